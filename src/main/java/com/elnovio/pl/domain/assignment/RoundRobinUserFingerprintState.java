package com.elnovio.pl.domain.assignment;

import gw.api.assignment.AssignmentType;
import gw.pl.assignment.entity.DynamicAssignmentState;
import gw.pl.persistence.core.Key;

import java.util.Set;

/**
 * There are two key differences between this object and RoundRobinUserState.
 * <ol>
 * <li> Because fingerprinted users are likely to be members of multiple groups, we instead store per-user
 * rather than per-group load information. This per-user data is stored in the DynamicAssignmentState.
 * 
 * <li> This RoundRobinState does not need to worry about state and group information for lower group levels.
 * </ol>
 */
public class RoundRobinUserFingerprintState extends RoundRobinFingerprintStateBase {

  /**
   * This constructor requires a defensive copy of assigneeIds since assigneeIds can 
   * change in the course of use.
   */
  public RoundRobinUserFingerprintState(
    DynamicAssignmentState assignmentState, Set<Key> asssigneeIds, AssignmentType type) {
    // The base class is expected to copy the assignee ids, because the caller's set can change
    // while this state is in use.
    super(assignmentState, asssigneeIds, type);
  }    

  public Key getLastAssignee() {
    // The last user is kept on the shared DynamicAssignmentState, not on per-group state.
    return _type.getLastAssignedUser(_assignmentState);
  }

  public void setLastAssignee(final Key assigneeId) {
    _type.setLastAssignedUser(_assignmentState, assigneeId);
  }
}
