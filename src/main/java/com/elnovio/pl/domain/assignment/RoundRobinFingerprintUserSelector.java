/*
 * Chooses a user in round-robin order for an owner, with the rotation kept in a dynamic assignment
 * state found by a fingerprint string. findUserAssignment checks the owner's AssignmentType and
 * the fingerprint, then calls maybeFindUserAssignmentInTransaction with the fingerprint as the
 * state key. Loading the state takes a concurrent read lock and drops cached copies. It then
 * reloads the state through the session bundle and wraps it with the candidate users in a
 * RoundRobinUserFingerprintState.
 */
package com.elnovio.pl.domain.assignment;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.dependency.ServerDependencies;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.logging.PLLoggerCategory;

import gw.api.assignment.AssignmentType;
import gw.api.assignment.DynamicAssignmentUtil;
import gw.pl.assignment.entity.DynamicAssignmentState;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.Set;

import org.apache.commons.lang.StringUtils;

public class RoundRobinFingerprintUserSelector extends RoundRobinUserSelectorBase {
  protected RoundRobinFingerprintUserSelector(AssignmentResolver resolver, UserSelectorPermissionChecker permissionChecker) {
    super(resolver, permissionChecker);
  }

  /**
   * Returns null without reaching any state when no AssignmentType fits the owner or the
   * fingerprint is null or empty.
   */
  public Key findUserAssignment(String fingerprint, Set<Key> usersToChooseFrom, KeyableBean assignableOwner) {
    AssignmentType type = getOwningAssignmentType( assignableOwner );
    if (type == null) {
      PLLoggerCategory.ASSIGNMENT.debug( "RoundRobinFingerprintUserSelector: Could not find AssignmentType implementation for owner, returning null: " + assignableOwner );
      return null;
    }
    if (StringUtils.isEmpty( fingerprint )) {
      PLLoggerCategory.ASSIGNMENT.debug( "RoundRobinFingerprintUserSelector: fingerprint is empty, returning null" );
      return null;
    }

    return maybeFindUserAssignmentInTransaction( fingerprint, usersToChooseFrom, type, assignableOwner);
  }

  protected Bundle acquireConcurrentReadLockForAssignmentState(DynamicAssignmentState assignmentState,
                                                               KeyableBean assignableOwner) {
    // Locks the state, then returns the bundle of the current session, into which the fresh copy
    // is loaded.
    ServerDependencies.getLockManagerFactory().getLockManager().acquireConcurrentReadLock(assignmentState, "round robin user assignment");
    return ServerDependencies.getTransactionManager().getSession().getBundle();
  }

  @Override
  protected RoundRobinState loadAndLockRoundRobinState( Object state,
                                                        Set usersToChooseFrom,
                                                        AssignmentType type,
                                                        KeyableBean assignableOwner) {
    if (!(state instanceof DynamicAssignmentState)) {
      throw new IllegalArgumentException( "state must be an instance of DynamicAssignmentStateBase but was " + state);
    }

    DynamicAssignmentState assignmentState = (DynamicAssignmentState)state;
    Bundle bundle = acquireConcurrentReadLockForAssignmentState(assignmentState, assignableOwner);
    //make sure we load a fresh copy setup for update.  This lets us get exclusive access
    InternalMethods.asBundleInternal(assignmentState.getBundle()).evict(assignmentState.getID());
    PLDependencies.getGlobalCache().evictBean(assignmentState.getID());
    // Unlike the group variant, which adds a bean read from the entity source, this reloads
    // straight through bundle.loadBean.
    assignmentState = (DynamicAssignmentState) bundle.loadBean(assignmentState.getID());

    return new RoundRobinUserFingerprintState(assignmentState, usersToChooseFrom, type);
  }

  @Override
  protected Object getAssignmentStateForKey(Object stateKey) {
    if (!(stateKey instanceof String)){
      throw new IllegalArgumentException("stateKey should be of type String.");
    }
    // Only a String fingerprint is accepted as a key. This selector passes false as the second
    // argument, where the group selector passes true.
    return DynamicAssignmentUtil.getOrCreateDynamicAssignmentState((String)stateKey, false);
  }
}
