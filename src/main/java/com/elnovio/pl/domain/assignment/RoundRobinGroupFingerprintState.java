/*
 * Reads and stores the last assigned group by delegating to the assignment type with the held
 * dynamic assignment state. The group rotation position therefore lives in that state.
 */
package com.elnovio.pl.domain.assignment;

import gw.api.assignment.AssignmentType;
import gw.pl.assignment.entity.DynamicAssignmentState;
import gw.pl.persistence.core.Key;

import java.util.Set;

public class RoundRobinGroupFingerprintState extends RoundRobinFingerprintStateBase {

  public RoundRobinGroupFingerprintState( DynamicAssignmentState assignmentState, Set<Key> asssigneeIds, AssignmentType type ) {
    super(assignmentState, asssigneeIds, type);
  }

  public Key getLastAssignee() {
    return _type.getLastAssignedGroup(_assignmentState);
  }

  public void setLastAssignee( Key assigneeId ) {
    _type.setLastAssignedGroup( _assignmentState, assigneeId );
  }
}
