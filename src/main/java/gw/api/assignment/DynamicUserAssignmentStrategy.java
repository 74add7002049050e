package gw.api.assignment;

import gw.pl.assignment.entity.Assignable;
import gw.pl.community.entity.Group;
import gw.pl.community.entity.GroupUser;

import java.util.Set;

/**
 * A strategy that picks a user, returned together with their group as a GroupUser, for an
 * Assignable.
 */
public interface DynamicUserAssignmentStrategy extends DynamicAssignmentStrategy {
  Set       getCandidateUsers( Assignable assignable, Group launchGroup, boolean allMembers );

  /**
   * Determine set of locks (if any) to obtain for the given assignable and set of candidates.
   * @param assignable The Assignable to determine the locks for
   * @param candidates The set of candidate Assignees considered for the object.
   * @return A set of locks to obtain
   */
  Set getLocksForAssignable(Assignable assignable,
                            Set candidates);

  /**
   * candidateIdsToLock names the candidates whose locks guard the round robin state while a user
   * is chosen.
   */
  GroupUser  findUserToAssign( Assignable assignable, Set assigneesToChooseFrom, Set candidateIdsToLock );
}
