package com.elnovio.pl.domain.assignment;

import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.Restriction;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.filters.QueryBasedQueryFilter;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.entity.ILinkPropertyInfo;
import gw.pl.assignment.entity.Assignable;
import gw.pl.assignment.entity.UserRoleAssignmentDelegate;
import gw.pl.community.entity.Group;
import gw.pl.community.typekey.AssignmentStatus;
import gw.pl.persistence.core.Key;

import org.apache.commons.lang.ArrayUtils;

/**
 * Various QueryFilters for retrieving assignable beans to perform various assignment type operations
 */
public class AssignableFilters {

  /**
   * Holder of filter classes only; not instantiable.
   */
  private AssignableFilters() {
  }

  /**
   * Keeps only Assignables that are assigned or pending assignment.
   */
  public static class AssignedOrPending implements QueryBasedQueryFilter {

    /**
     * Determines whether an Assignable has been assigned or is pending assignment
     */
    public boolean applyFilter(Object bean) {
      // Beans whose status is null, or anything other than ASSIGNED or PENDINGASSIGNMENT, are
      // rejected. The equals calls are on the typekey, so a null status is handled.
      Assignable assignable = (Assignable)bean;
      return AssignmentStatus.TC_ASSIGNED.get().equals(assignable.getAssignmentStatus()) || AssignmentStatus.TC_PENDINGASSIGNMENT.get().equals(assignable.getAssignmentStatus());
    }


    /**
     * Allows filtering to take place at the database level
     *
     * @param query a Query object
     * @return same Query object passed as a parameter
     */
    public Query filterQuery(Query query) {
      Restriction primaryRestriction2 = query.getPrimaryTableObject().getRestriction();
      // Database-side equivalent of applyFilter: an IN clause over the two statuses on the primary
      // table.
      primaryRestriction2.compareValueListWithInClause(
          Assignable.ASSIGNMENTSTATUS_DYNPROP.get(query.getPrimaryTableObject().getPrimaryObjectType()),
          new Object[] { AssignmentStatus.TC_ASSIGNED.get(), AssignmentStatus.TC_PENDINGASSIGNMENT.get() });
      
      return query;
    }
  }


  /**
   * Keeps only Assignables that have been assigned.
   */
  public static class Assigned extends AssignmentStatusFilter {

    @Override
    protected AssignmentStatus getAssignmentStatus() {
      // Return assigned status
      return AssignmentStatus.TC_ASSIGNED.get();
    }
  }

  /**
   * Keeps only Assignables pending assignment.
   */
  public static class PendingClaimAssignment extends AssignmentStatusFilter {

    @Override
    protected AssignmentStatus getAssignmentStatus() {
      // return pending assignment status
      return AssignmentStatus.TC_PENDINGASSIGNMENT.get();
    }
  }

  /**
   * Filter by an AssignmentStatus
   *
   * @see com.elnovio.pl.domain.assignment.AssignableFilters.Assigned
   * @see com.elnovio.pl.domain.assignment.AssignableFilters.PendingClaimAssignment
   */
  private static abstract class AssignmentStatusFilter implements QueryBasedQueryFilter {



    /**
     * Determines whether an Assignable has the status returned by getAssignmentStatus()
     */
    public boolean applyFilter(Object bean) {
        // Bean check and query restriction must stay in step, so both use getAssignmentStatus().
        Assignable assignable = (Assignable) bean;
        AssignmentStatus assignmentStatus = assignable.getAssignmentStatus();
        if (assignmentStatus == null){
            // return false if assignable does not have an assignment status
            return false;
        }
        return getAssignmentStatus().equals(assignmentStatus);
    }

    /**
     * Allows filtering to take place at the database level
     *
     * @param query a Query object
     * @return the Query object (with filter) passed as a parameter
     */
    public Query filterQuery(Query query) {
        // Obtain the restriction of the query's primary table
        Restriction primaryRestriction = query.getPrimaryTableObject().getRestriction();
        // A single equality restriction on the primary table's assignment status column.
        primaryRestriction.compareEquals(
                Assignable.ASSIGNMENTSTATUS_DYNPROP.get(query.getPrimaryTableObject().getPrimaryObjectType()),
                getAssignmentStatus(), false);
        return query;

    }

    /**
     * Abstract method which return an assignment status
     *
     * @return AssignmentStatus
     */
    abstract protected AssignmentStatus getAssignmentStatus();
  }


  /**
   * Filter so that the current user only sees Assignables for groups which that user supervises.
   */
  public static class AssignedToSupervisedGroup implements QueryBasedQueryFilter {
    /**
     * Query-only filter, because the current user's supervision is resolved through a join that
     * cannot be checked on a bean here.
     */
    public boolean applyFilter(final Object bean) {
      //do not apply filter, this is for QueryBasedQueryFilter only
      throw new UnsupportedOperationException(
          "AssignedToCurrentGroup filter can only filter queries, not objects");
    }

    public Query filterQuery(Query query) {
      // Get current user ID.
      Key userId = PLDependencies.getCommonDependencies().getCurrentUser().getID();

      // Join to "group".
      ILinkPropertyInfo property = Assignable.ASSIGNEDGROUP_DYNPROP.get(query.getPrimaryTableObject().getPrimaryObjectType());
      // Joins the primary table to its assigned group, then requires that group's supervisor to be
      // the current user.
      TableObject group = query.getPrimaryTableObject().join( property );

      // Add criterion to first join condition so that the user supervises the group.
      group.getRestriction().compareEquals(Group.SUPERVISOR_PROP.get(), userId, true);

      return query;
    }
  }
  /**
   * Filter Assignables based on Assignment details, specifically:
   *  - User assigned to, or
   *  - Group assigned to
   */
  public static class AssignedTo implements QueryBasedQueryFilter {
    protected final Key[] _userIds;
    protected final Key _groupId;

    /**
     * Enforces the AssignedTo filter that the Assignable be assigned to any of the
     * specified Users and/or to the specified Group.
     * @param userIds - the users to test for
     * @param groupId - the group to test for
     */
    public AssignedTo(Key[] userIds, Key groupId) {
      // Null and empty arrays both become null, so "no user criterion" has a single
      // representation. Callers should not modify the passed array afterwards, as it is kept
      // without copying.
      this._userIds = null != userIds && userIds.length > 0 ? userIds : null;
      this._groupId = groupId;
    }

    /**
     * Convenience method for generating AssignedTo instance for a single user id.
     * @param userId - the user to test for
     * @return the filter for testing against the specified user
     */
    public static AssignedTo forUser(Key userId) {
      return new AssignedTo(new Key[] {userId}, null);
    }

    /**
     * The user check requires ASSIGNED status and an assigned user in _userIds. The group check
     * then requires the assigned group to equal _groupId. With neither criterion set, every bean
     * passes.
     */
    public boolean applyFilter(final Object bean) {
      Assignable assignment = (Assignable) bean;
      boolean enabled = true;
      if (null != _userIds) {
        enabled =
            AssignmentStatus.TC_ASSIGNED.get().equals(assignment.getAssignmentStatus())
                && ArrayUtils.contains(_userIds,
                    InternalMethods.asAssignableInternal(assignment).getAssignedUserID());
      }

      if ( enabled && null != _groupId ) {
        // Only the assigned group id has to match
        enabled = _groupId.equals(InternalMethods.asAssignableInternal(assignment).getAssignedGroupID());
      }
      return enabled;
    }

    public Query filterQuery(Query query) {
      Restriction assigned = query.getPrimaryTableObject().getRestriction();
      // Mirrors applyFilter: the user criterion also forces ASSIGNED status.
      if (null != _userIds) {
        assigned.compareEquals(
            Assignable.ASSIGNMENTSTATUS_DYNPROP.get(query.getPrimaryTableObject().getPrimaryObjectType()),
            AssignmentStatus.TC_ASSIGNED.get(), false);
        assigned.compareValueListWithInClause(
            Assignable.ASSIGNEDUSER_DYNPROP.get(query.getPrimaryTableObject().getPrimaryObjectType()),
            _userIds);
      }

      if ( null != _groupId ) {
        assigned.compareEquals(
            Assignable.ASSIGNEDGROUP_DYNPROP.get(query.getPrimaryTableObject().getPrimaryObjectType()),
            _groupId, true);
      }
      return query;
    }

  }

  /**
   * Finds Assignables that are assigned to the user OR have related active assignments currently assigned to the user.
   * Related UserRoleAssignment criteria is specified via the single join property.
   */
  public static class RelatedTo extends AssignedTo {

    /**
     * Points from the related assignment entity back to the filtered entity. Its owner type
     * supplies the UserRoleAssignmentDelegate properties.
     */
    private IEntityPropertyInfo _joinProperty = null;

    /**
     * @param userIds
     * @param groupId
     * @param joinProperty a single IEntityPropertyInfo used to reverse join to the related assignments
     */
    public RelatedTo(Key[] userIds, Key groupId, IEntityPropertyInfo joinProperty) {
      super(userIds, groupId);
      this._joinProperty = joinProperty;
    }

    /**
     * Query-only, because the related-assignment side is a reverse subquery join.
     */
    public boolean applyFilter(final Object bean) {
      throw new UnsupportedOperationException("RelatedTo cannot be used as a table filter");
    }

    /**
     * The clone must be taken before filterAssignedTo modifies the query, so the two branches get
     * independent restrictions. The union then yields rows matching either branch.
     */
    public Query filterQuery(Query query) {
      Query related = cloneQuery(query);
      filterAssignedTo(query);
      filterRelatedTo(related);
      return query.union(related);
    }

    protected QueryImpl cloneQuery(Query query) {
      return ((QueryImpl)query).deepClone();
    }

    protected void filterAssignedTo(Query query) {
      super.filterQuery(query);
    }

    protected void filterRelatedTo(Query related) {
      Restriction relatedRestriction = related.getPrimaryTableObject().getRestriction();
      // Rows qualify if some related assignment exists through the join property. The criteria
      // below apply to that assignment, not to the row itself.
      TableObject userRoleAssignment = relatedRestriction.reverseJoinThroughSubquery(_joinProperty);
      IEntityType entityType = _joinProperty.getOwnersType();
      if ( null != _userIds ) {
        Restriction userRoleRestriction = userRoleAssignment.getRestriction();
        userRoleRestriction.compareValueListWithInClause(
            UserRoleAssignmentDelegate.ASSIGNEDUSER_DYNPROP.get(entityType),
            _userIds);
      }
      if ( null != _groupId ) {
        Restriction userRoleRestriction = userRoleAssignment.getRestriction();
        userRoleRestriction.compareEquals(
            UserRoleAssignmentDelegate.ASSIGNEDGROUP_DYNPROP.get(entityType),
            _groupId,
            true);
      }

      // Only active related assignments count, whatever user or group criteria are set.
      userRoleAssignment.getRestriction().compareEquals(UserRoleAssignmentDelegate.ACTIVE_DYNPROP.get(entityType), Boolean.TRUE, false);
    }


  }
}
