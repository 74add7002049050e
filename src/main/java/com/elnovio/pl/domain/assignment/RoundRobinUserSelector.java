package com.elnovio.pl.domain.assignment;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.logging.PLLoggerCategory;

import gw.api.assignment.AssignmentType;
import gw.pl.assignment.entity.GroupAssignmentState;
import gw.pl.community.entity.Group;
import gw.pl.logging.LoggerCategory;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.Set;

/**
 * Round robin selector that assigns users from a group, optionally
 * including its subgroups.
 */
public class RoundRobinUserSelector extends RoundRobinUserSelectorBase
{
  private GroupAssignmentStatePersistence _groupAssignmentStatePersistence;
  
  public RoundRobinUserSelector( AssignmentResolver resolver, UserSelectorPermissionChecker permissionChecker, GroupAssignmentStatePersistence groupAssignmentStatePersistence )
  {
    super( resolver, permissionChecker );
    _groupAssignmentStatePersistence = groupAssignmentStatePersistence;
  }

  /**
   * Assign a user using this <code>RoundRobinUserSelector</code> config to the
   * passed Assignable, using the passed Group.
   *
   * @param groupId              The Group to assign the users from. The Group
   *                             that appears to "own" the Assignable is a good default.
   *
   * @param assignableOwner      The Assignable to assign a User to.
   *
   * @param includeSubGroups     whether or not the entire hierarchy below the
   *                             passed Group (inclusive) should be round-robined (if true) or whether only
   *                             the passed Group should be round-robined (if false)
   *
   * @return the appropriate new AssignedUser
   */
  public Key findUserAssignment( Key groupId, KeyableBean assignableOwner, boolean includeSubGroups ) {
    // Null arguments give a null result, not an exception, so callers can fall through to other
    // assignment strategies.
    if(groupId == null)
    {
      PLLoggerCategory.ASSIGNMENT.debug("RoundRobinUserSelector: groupId is null, returning null");
      return null;
    }
    if(assignableOwner == null)
    {
      PLLoggerCategory.ASSIGNMENT.debug("RoundRobinUserSelector: assignableOwner is null, returning null");
      return null;
    }
    AssignmentType type = getOwningAssignmentType(assignableOwner);
    // A null type means the entity was not set up as Assignable; both messages go to the config
    // log to point at the setup.
    if(type == null)
    {
    	LoggerCategory.CONFIG.error("Error encountered using RoundRobinUserSelector with entity: "+ assignableOwner.getIntrinsicType().getRelativeName());
    	LoggerCategory.CONFIG.error("You may not have created a valid AssignmentType subclass for, or a getAssignmentType property on, this class. Check to make sure that you have followed all of the required steps for making this entity class Assignable. ");
      return null;
    }
    // Loads the group bean by id; the overload below returns null if this yields no group.
    Group group = (Group)PLDependencies.getCommonDependencies().getEntitySource().loadBean(groupId);
    return findUserAssignment(group, type, assignableOwner, includeSubGroups );
  }
  /**
   * Assign a user using this <code>RoundRobinUserSelector</code> config to the
   * passed Assignable, using the passed Group.
   *
   * @param group                The Group to assign the users from. The Group
   *                             that appears to "own" the Assignable is a good default.
   *
   * @param type                 The Type of the "owner" of the <code>Assignable</code>
   *                             being routed. If the Assignable is a "User role"
   *                             then this would be the "owner" of the "User role".
   * @param assignableOwner      The owner of the <code>Assignable</code> being
   *                             routed.
   * @param includeSubGroups     whether or not the entire hierarchy below the
   *                             passed Group (inclusive) should be round-robined (if true) or whether only
   *                             the passed Group should be round-robined (if false)
   *
   * @return the appropriate new AssignedUser
   */
  public Key findUserAssignment( Group group, AssignmentType type, KeyableBean assignableOwner, boolean includeSubGroups ) {
    if(group == null)
    {
      return null;
    }
    
    // The key tells apart state that covers the group alone from state that includes its
    // subgroups.
    RoundRobinByGroupStateKey stateKey = new RoundRobinByGroupStateKey(group, includeSubGroups);
    // A null user set means every eligible member of the group may be chosen.
    return maybeFindUserAssignmentInTransaction(stateKey, null, type, assignableOwner);
  }
  
  /**
   * Assign a user using this <code>RoundRobinUserSelector</code> config to the
   * passed Assignable, using the passed Group.
   *
   * @param group                The Group to assign the users from. The Group
   *                             that appears to "own" the Assignable is a good default.
   *
   * @param usersToChooseFrom    The Set of user ids to route to. If null, this value is ignored.
   *
   * @param assignableOwner      Used for permission checking.
   *
   * @param includeSubGroups     whether or not the entire hierarchy below the
   *                             passed Group (inclusive) should be round-robined (if true) or whether only
   *                             the passed Group should be round-robined (if false)
   *
   * @return the appropriate new AssignedUser
   */
  public Key findUserAssignment( Group group, Set<Key> usersToChooseFrom, KeyableBean assignableOwner, boolean includeSubGroups ) {
    if(group == null)
    {
      return null;
    }
    // An empty set is rejected because null is how callers say "no restriction"; an empty set
    // would otherwise match no one.
    if(usersToChooseFrom != null && usersToChooseFrom.isEmpty())
    {
      throw new IllegalArgumentException("usersToChooseFrom Set must be either null or non-empty");
    }
    
    AssignmentType type = getOwningAssignmentType(assignableOwner);
    if(type == null)
    {
      // Unlike the groupId overload, this one returns null for an unknown type without logging.
      return null;
    }
    
    RoundRobinByGroupStateKey stateKey = new RoundRobinByGroupStateKey(group, includeSubGroups);
    return maybeFindUserAssignmentInTransaction(stateKey, usersToChooseFrom, type, assignableOwner);
  }

  /**
   * Load the round robin state for the group of the given state within the calling transaction.
   * 
   *  state should be of type GroupAssignmentStateBase. 
   */
  protected RoundRobinState loadAndLockRoundRobinState(
      Object state, Set usersToChooseFrom, AssignmentType type, KeyableBean assignableOwner) {
    // Only GroupAssignmentState is accepted here; any other state type is a programming error.
    if (!(state instanceof GroupAssignmentState)) {
      throw new IllegalArgumentException("state should be of type GroupAssignmentStateBase");
    }
    GroupAssignmentState groupAssignmentState = (GroupAssignmentState) state;
    Group group = groupAssignmentState.getGroup();
    boolean includeSubGroups = groupAssignmentState.isIncludeSubGroups();
    // This runs inside the selector's transaction, so the state is prepared and synched while
    // locked, before load counters are read.
    return _groupAssignmentStatePersistence.prepareAndSynchAssignmentState(groupAssignmentState, group, type, includeSubGroups);
  }

  /**
   * The key must be a RoundRobinByGroupStateKey; its group and subgroup flag select the stored
   * state.
   */
  protected Object getAssignmentStateForKey(Object stateKey) {
    if (!(stateKey instanceof RoundRobinByGroupStateKey)) {
      throw new IllegalArgumentException("stateKey should be of type RoundRobinByGroupStateKey.");
    }
    Group group = ((RoundRobinByGroupStateKey) stateKey).getGroup();
    boolean includeSubGroups = ((RoundRobinByGroupStateKey) stateKey).isIncludeSubGroups();
    return _groupAssignmentStatePersistence.getGroupAssignmentState(group.getID(), includeSubGroups);
  }

  /**
   * Key for retrieving the group assignment state of a group, with or
   * without its subgroups.
   */
  protected class RoundRobinByGroupStateKey {
    /**
     * Holds the group and the subgroup flag that pick one stored assignment state.
     */
    private Group group;
    private boolean includeSubGroups;

    public RoundRobinByGroupStateKey(Group group, boolean includeSubGroups) {
      this.group = group;
      this.includeSubGroups = includeSubGroups;
    }
    
    public Group getGroup() {
      return group;
    }

    public boolean isIncludeSubGroups() {
      return includeSubGroups;
    }
  }
}
