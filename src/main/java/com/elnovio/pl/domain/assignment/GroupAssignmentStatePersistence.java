package com.elnovio.pl.domain.assignment;

import gw.api.assignment.AssignmentType;
import gw.pl.assignment.entity.GroupAssignmentState;
import gw.pl.community.entity.Group;
import gw.pl.community.typekey.GroupType;
import gw.pl.persistence.core.Key;

import java.util.List;

/**
 * This interface defines how the group assignment state used by the selectors
 * is loaded and prepared.
 */
public interface GroupAssignmentStatePersistence {
  /**
   * This method prepares the group assignment state before further calculations.
   * 
   * @param groupAssignmentState
   * @return the prepared GroupAssignmentState
   */
  public abstract GroupAssignmentState prepareGroupAssignmentState(
      GroupAssignmentState groupAssignmentState);

  /**
   * This method creates a {@link RoundRobinUserState} instance. The user lists of the
   * {@link GroupAssignmentState} instances involved are synchronized with the current
   * members of the corresponding groups.
   * 
   * @param groupAssignmentState
   * @param group
   * @param assignmentType
   * @param findDelegate - whether the sub groups of the group are included
   */
  public abstract RoundRobinUserState prepareAndSynchAssignmentState(
      GroupAssignmentState groupAssignmentState, Group group,
      AssignmentType assignmentType, boolean findDelegate);

  /**
   * Returns the GroupAssignment state of a group.
   * 
   * @param groupId - identifier of an appropriate group.
   * @param findDelegate - whether sub groups are included
   * @return GroupAssignment state object.
   */
  public GroupAssignmentState getGroupAssignmentState(Key groupId, boolean findDelegate);

  /**
   * Returns the GroupAssignment state of a group matching the given group type.
   * 
   * @param groupId - identifier of an appropriate group.
   * @param groupDescription - the group type to match
   * @param findDelegate - whether sub groups are included
   * @return GroupAssignment state object.
   */
  public GroupAssignmentState getGroupAssignmentState(Key groupId, GroupType groupDescription,
      boolean findDelegate);

  /**
   * Returns the keys of the groups from the given list whose assignment state matches
   * the given group type.
   * 
   * @param groupIdList - list of identifiers of an appropriate group.
   * @param groupDescription - the group type to match
   * @param findDelegate - whether sub groups are included
   * @return List of group keys that match the given group type
   */
  public List<Key> getGroupsMatchingState(List<Key> groupIdList, GroupType groupDescription,
      boolean findDelegate);

}
