/*
 * Holds the candidate assignee keys, the assignment type and the dynamic assignment state for
 * fingerprint round robin. Every assignee reports the same fixed load and zero current load, so
 * only the last-assignee rotation decides. Subclasses define where the last assignee lives.
 */
package com.elnovio.pl.domain.assignment;

import gw.api.assignment.AssignmentType;
import gw.pl.assignment.entity.DynamicAssignmentState;
import gw.pl.persistence.core.Key;

import java.util.Set;

public abstract class RoundRobinFingerprintStateBase implements RoundRobinState {
  private Key[] _assigneeIds;
  protected AssignmentType _type;
  protected DynamicAssignmentState _assignmentState;

  public RoundRobinFingerprintStateBase( DynamicAssignmentState assignmentState, Set<Key> asssigneeIds, AssignmentType type) {
    // Copied into an array once, so the order follows the set's iteration order at construction.
    _assigneeIds = asssigneeIds.toArray( new Key[asssigneeIds.size()] );
     _type = type;
    _assignmentState = assignmentState;
  }

  @Override
  public Key[] getAssigneeIds() {
    return _assigneeIds;
  }

  public int getLoadFactor( Key assigneeId ) {
    return 100;
  }

  public int getCurrentLoad( Key assigneeId ) {
    return 0;
  }

  public void setCurrentLoad( Key assigneeId, int load ) {
  }

  @Override
  public abstract Key getLastAssignee();

  @Override
  public abstract void setLastAssignee(Key assigneeId);
}
