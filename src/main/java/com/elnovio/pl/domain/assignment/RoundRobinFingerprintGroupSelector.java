/*
 * Chooses a group in round-robin order for an owner, keeping the rotation in a dynamic assignment
 * state found by a fingerprint string. findGroupAssignment checks the owner's AssignmentType and
 * the fingerprint, then hands off to the base class. The base class fetches the state through
 * getAssignmentStateForKey and, inside a transaction run once, calls loadAndLockRoundRobinState
 * before picking the group. Loading takes a concurrent read lock, evicts cached copies and re-adds
 * a freshly loaded state to the session bundle.
 */
package com.elnovio.pl.domain.assignment;

import com.elnovio.pl.system.database.DatabaseDependencies;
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
import org.slf4j.Logger;

public class RoundRobinFingerprintGroupSelector extends RoundRobinGroupSelectorBase {
  private static final Logger LOGGER = PLLoggerCategory.ASSIGNMENT;

  protected RoundRobinFingerprintGroupSelector(AssignmentResolver resolver) {
    super(resolver);
  }

  /**
   * Returns null when the owner's type has no AssignmentType or the fingerprint is null or empty.
   * Otherwise it returns the transactional result, which is also null if that transaction throws,
   * because executeOnce logs the exception and swallows it.
   */
  public Key findGroupAssignment(String fingerprint, Set<Key> groupsToChooseFrom, KeyableBean assignableOwner) {
    AssignmentType type = AssignmentType.forEntityClass(assignableOwner.getIntrinsicType());
    if (type == null) {
      LOGGER.debug("RoundRobinFingerprintGroupSelector: Could not find AssignmentType implementation for owner, returning null: " + assignableOwner);
      return null;
    }
    if (StringUtils.isEmpty(fingerprint)) {
      LOGGER.debug("RoundRobinFingerprintGroupSelector: fingerprint is empty, returning null");
      return null;
    }

    return maybeFindGroupAssignmentInTransaction(fingerprint, groupsToChooseFrom, type, assignableOwner);
  }

  protected Bundle acquireConcurrentReadLockForAssignmentState(DynamicAssignmentState assignmentState,
                                                               KeyableBean assignableOwner) {
    ServerDependencies.getLockManagerFactory().getLockManager().acquireConcurrentReadLock(assignmentState, "round robin group assignment");
    return ServerDependencies.getTransactionManager().getSession().getBundle();
  }

  @Override
  protected RoundRobinState loadAndLockRoundRobinState(Object state,
                                                       Set groupsToChooseFrom,
                                                       AssignmentType type,
                                                       KeyableBean assignableOwner) {
    if (!(state instanceof DynamicAssignmentState)) {
      throw new IllegalArgumentException( "state must be an instance of DynamicAssignmentStateBase" );
    }

    DynamicAssignmentState assignmentState = (DynamicAssignmentState)state;
    // The lock is taken before the evictions and reload below, so the fresh copy is read while it
    // is held.
    Bundle bundle = acquireConcurrentReadLockForAssignmentState(assignmentState, assignableOwner);
    //make sure we load a fresh copy setup for update.  This lets us get exclusive access
    InternalMethods.asBundleInternal(assignmentState.getBundle()).evict(assignmentState.getID());
    // Evicting from both the state's own bundle and the global cache makes the next load come from
    // the entity source rather than a cached copy.
    PLDependencies.getGlobalCache().evictBean(assignmentState.getID());
    assignmentState = (DynamicAssignmentState)bundle.add(DatabaseDependencies.getEntitySource().loadBean(assignmentState.getID()));

    return new RoundRobinGroupFingerprintState(assignmentState, groupsToChooseFrom, type);
  }

  @Override
  protected Object getAssignmentStateForKey(Object stateKey) {
    if (!(stateKey instanceof String)){
      throw new IllegalArgumentException("stateKey should be of type String.");
    }
    // Only a String fingerprint is accepted as a key. This selector passes true as the second
    // argument, where the user selector passes false.
    return DynamicAssignmentUtil.getOrCreateDynamicAssignmentState((String)stateKey, true);
  }
}
