/*
 * Collects per-user assignment states from a group's state, or from its subgroup states when any
 * are given, into a map keyed by user ID. Loads are read and written through the AssignmentType on
 * each user's GroupUserAssignmentState, while the last assignee is always kept on the top group
 * state. Load factors come from a caller-supplied map, with 100 as the default.
 */
package com.elnovio.pl.domain.assignment;

import com.elnovio.pl.system.internal.InternalMethods;

import gw.api.assignment.AssignmentType;
import gw.pl.assignment.entity.GroupAssignmentState;
import gw.pl.assignment.entity.GroupUserAssignmentState;
import gw.pl.persistence.core.Key;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * This is an implementation of RoundRobinState used for RoundRobinUserSelector. It maps each user id
 * to the user's assignment state, taken from the group or, if given, from its subgroups.
 */
public class RoundRobinUserState implements RoundRobinState {
  /**
   * If a user appears in several subgroups, the last put wins, so each user ID maps to exactly one
   * state.
   */
  private HashMap _userStateMap = new HashMap();
  private GroupAssignmentState _state;
  private GroupAssignmentState[] _subGroupStates;
  private Map _userLoadFactors;
  private AssignmentType _type;

  RoundRobinUserState(GroupAssignmentState state, Set subGroupStates, Map userLoadFactors, AssignmentType type) {
    _state = state;
    _subGroupStates = (GroupAssignmentState[]) subGroupStates.toArray(new GroupAssignmentState[subGroupStates.size()]);
    _userLoadFactors= userLoadFactors;
    _type = type;
    // Users are drawn from the top state only when the set is empty. Otherwise only the subgroup
    // states supply users; for example, two subgroup states give the union of their users, not
    // those of the top group.
    if (subGroupStates.size() == 0) {
      addUserLoadFactorStateForGroup(state);
    } else {
      for (int i = 0; i < _subGroupStates.length; i++) {
        addUserLoadFactorStateForGroup(_subGroupStates[i]);
      }
    }
  }

  public int getCurrentLoad(Key userId) {
    // An ID that is not among the assignees gives a null state to getUserLoad.
    GroupUserAssignmentState userState = (GroupUserAssignmentState) _userStateMap.get(userId);
    return _type.getUserLoad(userState);
  }

  public Key getLastAssignee() {
    return _type.getLastAssignedUser(_state);
  }

  public void setCurrentLoad(Key userId, int load) {
    GroupUserAssignmentState userState = (GroupUserAssignmentState) _userStateMap.get(userId);
    _type.setUserLoad(userState, load);
  }

  public void setLastAssignee(Key userId) {
    _type.setLastAssignedUser(_state, userId);
  }

  public GroupAssignmentState getState() {
    return _state;
  }

  public Key[] getAssigneeIds() {
    return (Key[]) _userStateMap.keySet().toArray(new Key[_userStateMap.size()]);
  }

  public int getLoadFactor(Key userId) {
    Integer result = (Integer) _userLoadFactors.get(userId);
    // A user with no entry, or a null entry, gets 100. For example, a map holding only {u1=50}
    // gives u1 50 and every other user 100.
    return result != null ? result.intValue() : 100;
  }

  private void addUserLoadFactorStateForGroup(GroupAssignmentState state) {
    GroupUserAssignmentState[] userState = state.getUsers();
    for (int j = 0; j < userState.length; j++) {
      _userStateMap.put(InternalMethods.asGroupUserAssignmentStateInternal(userState[j]).getUserID(), userState[j]);
    }
  }
}
