/*
 * Applies the decentralized admin filter to roles, restricting on the Role entity's organization
 * property.
 */
package gw.api.admin;

import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.pl.security.entity.Role;

public class DecentralizedAdminRoleFilter extends DecentralizedAdminFilter {
  
  protected IEntityType getType(){
    return Role.TYPE.get();
  }

  protected IEntityPropertyInfo getOrganizationLink() {
    return Role.ORGANIZATION_PROP.get();
  }

}
