/*
 * Query filter base that limits admin lists by organization. Subclasses name the organization
 * property; filterQuery narrows a database query by that property, while applyFilter judges single
 * objects through the decentralized admin security handler.
 */
package gw.api.admin;

import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.filters.QueryBasedQueryFilter;
import com.elnovio.pl.system.security.impl.DecentralizedAdminSecurityHandler;

import gw.entity.IEntityPropertyInfo;
import gw.pl.community.entity.User;
import gw.pl.persistence.core.entity.Editable;

public abstract class DecentralizedAdminFilter implements QueryBasedQueryFilter {

  protected DecentralizedAdminFilter(){
  }

  /**
   * Read once when the filter is constructed, so an instance keeps the user who was current at
   * that time.
   */
  User _currentUser = User.util.getCurrentUser();
  
  protected abstract IEntityPropertyInfo getOrganizationLink();

  /**
   * Modify the query to filter out the unwanted values.
   */
  public Query filterQuery(final Query query) {

    // Narrowing applies only when decentralized admin is enabled and the user belongs to an
    // organization that is not the master admin; otherwise the query is returned unchanged.
    if (BaseAdminUtil.isDecentralizedAdminEnabled() &&          
        _currentUser.getOrganization() != null &&
        !_currentUser.getOrganization().isMasterAdmin()) {

      TableObject table = query.getPrimaryTableObject();

      // The organization link is compared with the master admin organization, with null, and with
      // the user's own organization, each through its own OR restriction.
      table.getRestriction().createOrRestriction()
        .compareEquals(getOrganizationLink(), PLDependencies.getOrganizationFinder().getMasterAdmin(),true);

      table.getRestriction().createOrRestriction()
        .compareEquals(getOrganizationLink(), null, true);

      table.getRestriction().createOrRestriction()
        .compareEquals(getOrganizationLink(), _currentUser.getOrganization(),true);
    }
     
    return query;

  }

  /**
   * The object is cast to Editable, so only editable entities may be passed in.
   */
  public boolean applyFilter(Object obj) {   
    return DecentralizedAdminSecurityHandler.canViewEntity(_currentUser, (Editable) obj);
  }
}
