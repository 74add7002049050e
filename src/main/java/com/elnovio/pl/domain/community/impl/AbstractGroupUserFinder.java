/*
 * Builds and runs queries over GroupUser rows, which link users to groups. Simple lookups restrict
 * GroupUser directly by user key, group key or the Member flag. Criteria searches go through
 * findVisibleMatchingCriteriaQuery. It builds the user, credential, contact and role restrictions
 * in findByUserCriteriaQuery, then joins Group and applies the current user's security restriction
 * on groups. findByProximity runs that same query either plainly or as a proximity search, using a
 * spatial column and bean path that subclasses supply.
 */
package com.elnovio.pl.domain.community.impl;

import com.elnovio.commons.util.Relop;
import com.elnovio.pl.domain.community.GroupUserFinder;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.QueryRestrictionHelper;
import com.elnovio.pl.system.database.Restriction;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.database.TableObjectColumn;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.query.Finder;

import gw.api.database.IQueryBeanResult;
import gw.pl.community.entity.Credential;
import gw.pl.community.entity.GroupUser;
import gw.pl.community.entity.User;
import gw.pl.community.entity.UserSearchCriteria;
import gw.pl.contact.entity.ContactSearchCriteria;
import gw.pl.persistence.core.Key;
import gw.pl.security.entity.UserRole;

/**
 * Subclasses must implement the two spatial hooks that findByProximity needs.
 */
public abstract class AbstractGroupUserFinder extends Finder<GroupUser> implements GroupUserFinder
{
  public IQueryBeanResult<GroupUser> findVisibleByUserName( UserSearchCriteria criteria, boolean includeNonMembers )
  {
    // The flag is inverted: includeNonMembers=false becomes membersOnly=true, which keeps only
    // rows with Member = true.
    Query<GroupUser> query = findVisibleMatchingCriteriaQuery( criteria, !includeNonMembers );
    return query.getProcessor();
  }

  /**
   * Returns only the user's rows whose Member flag is true.
   */
  public IQueryBeanResult findMembershipGroupUsersByUser( Key user )
  {
    Query q = new QueryImpl( GroupUser.TYPE.get() );
    q.getPrimaryTableObject().getRestriction().compareEquals( GroupUser.USER_PROP.get(), user, true );
    q.getPrimaryTableObject().getRestriction().compareEquals( GroupUser.MEMBER_PROP.get(), true, false );

    return q.getProcessor();
  }

  /**
   * Returns every GroupUser row for the user, whatever its Member flag.
   */
  public IQueryBeanResult findAllGroupUsersByUser( Key user )
  {
    Query q = new QueryImpl( GroupUser.TYPE.get() );
    q.getPrimaryTableObject().getRestriction().compareEquals( GroupUser.USER_PROP.get(), user, true );

    return q.getProcessor();
  }

  /**
   * If several rows match, this returns the first one the processor yields, and no ordering is
   * set.
   */
  public GroupUser findGroupUserByUserAndGroup( Key user, Key group )
  {
    Query q = new QueryImpl( GroupUser.TYPE.get() );
    q.getPrimaryTableObject().getRestriction().compareEquals( GroupUser.USER_PROP.get(), user, true );
    q.getPrimaryTableObject().getRestriction().compareEquals( GroupUser.GROUP_PROP.get(), group, true );

    return (GroupUser) q.getProcessor().getFirstResult();
  }


  public IQueryBeanResult findByProximity(UserSearchCriteria userCriteria, boolean includeNonMembers)
  {
    // Visibility and criteria restrictions are applied before the proximity branch, so both
    // branches see the same filtered query.
    QueryImpl<GroupUser> query = findVisibleMatchingCriteriaQuery(userCriteria, !includeNonMembers);

    ContactSearchCriteria searchCriteria = userCriteria.getContact();
    if(searchCriteria.isProximitySearch()) {
      // prepareForProximitySearch runs before getProximitySearchParameters reads the parameters.
      searchCriteria.prepareForProximitySearch();
      String beanPathToSpatialColumn = getBeanPathToSpatialColumnFromGroupUser();
      SpatialTableAndColumn spatialTableAndColumn = getSpatialTableAndColumn(query, userCriteria);
      return InternalMethods.asProximitySearchParametersInternal(searchCriteria.getProximitySearchParameters()).performSearch(query, spatialTableAndColumn._spatialColumn, beanPathToSpatialColumn);
    }
    else {
      return query.getProcessor();
    }
  }

  public abstract String getBeanPathToSpatialColumnFromGroupUser();

  public abstract SpatialTableAndColumn getSpatialTableAndColumn(QueryImpl<GroupUser> query, UserSearchCriteria userCriteria);

  /**
   * Pairs the spatial table object and column returned by getSpatialTableAndColumn. It is an inner
   * class, so each instance needs an enclosing finder.
   */
  protected class SpatialTableAndColumn {
    private TableObject _spatialTable;
    private TableObjectColumn _spatialColumn;
    public SpatialTableAndColumn(TableObject spatialTable, TableObjectColumn spatialColumn) {
      _spatialTable = spatialTable;
      _spatialColumn = spatialColumn;
    }
  }
    
  private QueryImpl<GroupUser> findVisibleMatchingCriteriaQuery(UserSearchCriteria userCriteria, boolean membersOnly) {
    QueryImpl<GroupUser> query = findByUserCriteriaQuery( userCriteria, membersOnly);
    // The user is read when the query is built, so which groups are visible depends on whoever is
    // current at that moment.
    User currentUser = PLDependencies.getCommonDependencies().getCurrentUser();

    // Joining Group gives the security restriction a table object for Group columns to filter on.
    Restriction groupRestriction = query.getPrimaryTableObject().join( GroupUser.GROUP_PROP.get() ).getRestriction();
    InternalMethods.asUserInternal( currentUser ).applySecurityRestrictionOnGroup( groupRestriction );
    return query;
  }
    
  private QueryImpl<GroupUser> findByUserCriteriaQuery(UserSearchCriteria criteria, boolean membersOnly) {
    // Invalid criteria build no query; the method throws a RuntimeException with "Criteria isn't
    // valid".
    if(InternalMethods.asUserSearchCriteriaInternal(criteria).validate()) {
      QueryImpl<GroupUser> query = new QueryImpl(GroupUser.TYPE.get());
      if(membersOnly) {
        query.getPrimaryTableObject().getRestriction().compareEquals(GroupUser.MEMBER_PROP.get(), true, false);
      }

      TableObject user = query.getPrimaryTableObject().join(GroupUser.USER_PROP.get());
      // SystemUserType EQ null keeps only users with no system user type set, which removes system
      // users from results.
      user.getRestriction().compare(User.SYSTEMUSERTYPE_PROP.get(), Relop.EQ_RELOP, null, false);

      // Contact is always joined; the contact criteria restrictions are added to it further down.
      TableObject contact = user.join(User.CONTACT_PROP.get());

      TableObject credential = user.join(User.CREDENTIAL_PROP.get());
      // Only users whose credential is active can match.
      credential.getRestriction().compareEquals(Credential.ACTIVE_PROP.get(), true, false);

      InternalMethods.asContactSearchCriteriaInternal(criteria.getContact()).addCriteria(contact);
        
      if(criteria.getUsername() != null) {
        // A username is matched as a prefix, so "jo" matches "john" and "jones".
        credential.getRestriction().compareStartsWith(Credential.USERNAME_PROP.get(), criteria.getUsername(), true, true);
      }

      if(criteria.getRole() != null) {
        // Role is matched through a subquery on UserRole rows that point back at the user, not
        // through a row join from the user.
        TableObject userRole = user.getRestriction().reverseJoinThroughSubquery(UserRole.USER_PROP.get());
        QueryRestrictionHelper.instance().compareEqualsIfNotNull(userRole, UserRole.ROLE_PROP.get(), criteria.getRole());
      }

      // The extension and search-config restrictions are added last, on top of every base
      // restriction.
      InternalMethods.asUserSearchCriteriaInternal(criteria).addExtendedGroupUserFinderSearchCriteria(query, user);
      InternalMethods.asUserSearchCriteriaInternal(criteria).addSearchConfigCriteria(user);

      return query;
    }
    else {
        throw new RuntimeException("Criteria isn't valid");
    }
  }

}
