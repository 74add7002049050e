package com.elnovio.pl.domain.assignment;

import com.elnovio.pl.system.dependency.PLDependencies;

import gw.api.assignment.AssignmentType;
import gw.pl.assignment.entity.GroupAssignmentState;
import gw.pl.community.entity.Group;
import gw.pl.persistence.core.Key;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * State for round robin assignment of groups, used with
 * DynamicAssignmentUtil to support drop through over multiple
 * levels of groups
 */
class RoundRobinGroupState implements RoundRobinState {

  private AssignmentType _assignmentType;
  // defensive copy of subGroupIds
  private List _subGroupIds;
  private GroupAssignmentState _parentGroupAssignmentState;

  /** keyed by the subgroup ids and the parent group id */
  private Map _groupAssignmentStates;

  /**
   * If groupIdsToUse is null, assignableGroupState will not count as
   * an assignee, and all of its subgroup ids will be assignees. If
   * groupIdsToUse is not null, its values will be used as assignees,
   * subgroup ids will not be counted, and assignableGroupState will
   * be used to maintain the round robin state.
   */
  public RoundRobinGroupState(GroupAssignmentState assignableGroupState,
                              Set groupIdsToUse,
                              AssignmentType assignmentType,
                              GroupAssignmentStatePersistence statePersistence) {
    Key parentGroupId;
    if(assignableGroupState != null)
    {
      parentGroupId = assignableGroupState.getGroup().getID();
    }
    else
    {
      // With no assignable group state, the root group found by the group finder becomes the
      // parent, so every subgroup under the root is a candidate.
      parentGroupId = PLDependencies.getGroupFinder().findRootGroup(null).getID();
    }
    _assignmentType = assignmentType;
    // The given set is copied into a new list so later changes to the caller's set do not alter
    // the assignee list.
    _subGroupIds = groupIdsToUse == null ? GroupSelectorUtil.findAllSubGroupIds(parentGroupId)
            : new ArrayList(groupIdsToUse);
    // Load states are prepared for the subgroups and the parent together, before the parent's own
    // state is prepared separately below.
    _groupAssignmentStates = prepareGroupAssignmentStates(statePersistence,
                                                          parentGroupId,
                                                          _subGroupIds);
    // This is the state that holds the last assignee; with a null assignable group state, the
    // result depends on what prepareGroupAssignmentState does with null.
    _parentGroupAssignmentState =
            statePersistence.prepareGroupAssignmentState(assignableGroupState);
  }

  public Key[] getAssigneeIds() {
    return (Key[]) _subGroupIds.toArray(new Key[_subGroupIds.size()]);
  }

  /**
   * An unknown group id gives a load factor of 0, and a group without a load factor counts as 100.
   */
  public int getLoadFactor(Key assigneeId) {
    Group group = PLDependencies.getGroupFinder().findById(assigneeId);
    if(group == null)
    {
      return 0;
    }
    return group.getLoadFactor() != null ? group.getLoadFactor()
            : 100;
  }

  /**
   * Returns the load kept in that group's assignment state; an id outside the subgroups and the
   * parent finds no state, and the null goes to the assignment type.
   */
  public int getCurrentLoad(Key assigneeId) {
    GroupAssignmentState state = getGroupAssignmentState(assigneeId);
    return _assignmentType.getGroupLoad(state);
  }

  public void setCurrentLoad(Key assigneeId, int load) {
    GroupAssignmentState state = getGroupAssignmentState(assigneeId);
    _assignmentType.setGroupLoad(state, load);
  }

  /**
   * Each RoundRobinState tracks the last assignee for its
   * GroupAssignmentState. This will be the Group ID of one of the
   * subgroups, or the Group ID of the group with this
   * AssignableGroupState.
   */
  public Key getLastAssignee() {
    return _assignmentType.getLastAssignedGroup(_parentGroupAssignmentState);
  }

  public void setLastAssignee(Key assigneeId) {
    _assignmentType.setLastAssignedGroup(_parentGroupAssignmentState, assigneeId);
  }

  public int getSubGroupCount() {
    return _subGroupIds.size();
  }

  private Map prepareGroupAssignmentStates(GroupAssignmentStatePersistence statePersistence, 
                                           Key parentGroupId,
                                           List subGroupIds) {

    int subGroupCount = subGroupIds.size();
    // The extra slot is for the parent group, which is kept next to its subgroups.
    Map result = new HashMap(subGroupCount + 1);
    
    Key[] groupIds = new Key[subGroupCount + 1];
    
    subGroupIds.toArray(groupIds);
    
    // The parent id goes in the last slot, which toArray leaves free because the array is one
    // longer than the list.
    groupIds[subGroupCount] = parentGroupId;
    
    // sort groupIds to lock objects in a well-defined order, avoiding the
    // possibilty of deadlock
    Arrays.sort(groupIds);
    for (int i = 0; i < groupIds.length; i++) {
      Key groupId = groupIds[i];
      // Each state is fetched without subgroups and then prepared, in sorted id order, so every
      // caller takes locks in the same sequence.
      GroupAssignmentState state = statePersistence.prepareGroupAssignmentState(
              statePersistence.getGroupAssignmentState(groupId,false));
      result.put(groupId, state);
    }
    return result;
  }

  private GroupAssignmentState getGroupAssignmentState(Key assigneeId) {
    return (GroupAssignmentState)_groupAssignmentStates.get(assigneeId);
  }
}
