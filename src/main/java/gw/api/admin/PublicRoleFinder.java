/*
 * Queries every Role entity, ordered by name, and returns the result for the caller to iterate.
 */
package gw.api.admin;

import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.impl.QueryImpl;

import gw.api.database.IQueryBeanResult;
import gw.lang.PublishInGosu;
import gw.pl.security.entity.Role;

@PublishInGosu
public class PublicRoleFinder {

  public IQueryBeanResult<Role> allOrderedByName() {
    Query q = new QueryImpl<Role>(Role.TYPE.get());
    IQueryBeanResult<Role> allInstances = q.getProcessor();
    // Orders the result by the role's name property.
    allInstances.orderBy(Role.NAME_PROP.get());
    return allInstances;
  }
  
}
