package gw.api.assignment;

import gw.pl.assignment.entity.Assignable;
import gw.pl.community.entity.Group;

import java.util.Set;

/**
 * A strategy that picks a group for an Assignable from candidate groups under a root group.
 */
public interface DynamicGroupAssignmentStrategy extends DynamicAssignmentStrategy {
  Set       getCandidateGroups( Assignable assignable, Group rootGroup, boolean ignoreRestrictivePermissions );

  /**
   * Determine set of locks (if any) to obtain for the given assignable and set of candidates.
   * @param assignable The Assignable to determine the locks for
   * @param candidates The set of candidate Assignees considered for the object.
   * @return A set of locks to obtain
   */
  Set getLocksForAssignable(Assignable assignable,
                            Set candidates);

  /**
   * candidateIdsToLock names the candidates whose locks guard the round robin state while a group
   * is chosen.
   */
  Group     findGroupToAssign( Assignable assignable, Set assigneesToChooseFrom, Set candidateIdsToLock);
}
