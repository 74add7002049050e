/*
 * Applies the decentralized admin filter to activity patterns, using the ActivityPattern type and
 * its organization property as the link DecentralizedAdminFilter restricts on.
 */
package gw.api.admin;

import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.pl.activity.entity.ActivityPattern;

public class DecentralizedAdminActivityPatternFilter extends DecentralizedAdminFilter {

  protected IEntityType getType(){
    return ActivityPattern.TYPE.get();     
  }

  protected IEntityPropertyInfo getOrganizationLink() {
    return ActivityPattern.ORGANIZATION_PROP.get();
  }
}
