package com.elnovio.pl.domain.community;

import gw.api.database.IQueryBeanResult;
import gw.pl.community.entity.GroupUser;
import gw.pl.community.entity.UserSearchCriteria;
import gw.pl.persistence.core.Key;

/**
 * Query contract for GroupUser membership records.
 */
public interface GroupUserFinder {
  /**
   * Finds GroupUsers joined to the user based on the search parameters, and additionally matching
   * users based on the search criteria.
   *
   * @param criteria the search parameter of the user
   * @param searchDownRecursively true if user should look in subgroups
   * @return               an IQueryBeanResult of GroupUsers
   */
  public IQueryBeanResult<GroupUser> findVisibleByUserName(final UserSearchCriteria criteria, final boolean searchDownRecursively);

  /**
   * Only membership records, whereas findAllGroupUsersByUser returns every record for the user.
   */
  public IQueryBeanResult<GroupUser> findMembershipGroupUsersByUser(final Key userID);

  public IQueryBeanResult<GroupUser> findAllGroupUsersByUser(final Key userID);

  /**
   * Returns the GroupUser for the given group and user
   * @param userID id of user to find
   * @param groupID id of group to find
   * @return  found GroupUser or null if not found
   */
  public GroupUser findGroupUserByUserAndGroup( final Key userID, final Key groupID );

  /**
   * includeInactive also brings back inactive users.
   */
  public IQueryBeanResult<GroupUser> findByProximity(final UserSearchCriteria criteria, final boolean includeInactive);
}
