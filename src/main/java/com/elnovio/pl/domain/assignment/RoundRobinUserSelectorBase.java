/*
 * Runs one round robin user choice inside a system service transaction. The subclass first turns
 * the caller's state key into an assignment state; then, inside the transaction, it loads and
 * locks a RoundRobinState from that state, which is handed to DynamicAssignmentUtil.findAssignment
 * along with the user filter, type and owner. The state lookup happens before the transaction
 * begins, while loading, locking and selection all happen within it. A TransactionException is
 * logged and yields null.
 */
package com.elnovio.pl.domain.assignment;

import com.elnovio.pl.system.dependency.ServerDependencies;
import com.elnovio.pl.system.exception.TransactionException;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.system.transaction.SystemServiceTransaction;

import gw.api.assignment.AssignmentType;
import gw.api.assignment.DynamicAssignmentUtil;
import gw.api.profiler.ProfilerTag;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.util.GWRunnable;

import java.util.Set;

/**
 * Base Class for RoundRobinUserSelector and RoundRobinUserFingerprintSelector
 */
public abstract class RoundRobinUserSelectorBase extends RoundRobinSelectorBase {
  
  protected UserSelectorPermissionChecker _permissionChecker;

  protected RoundRobinUserSelectorBase( AssignmentResolver resolver,
                                        UserSelectorPermissionChecker permissionChecker )
  {
    super( resolver );
    _permissionChecker = permissionChecker;
  }

  /**
   * Finds the user assignment within a system service transaction, joining the open session if there is one.
   * Returns null if the transaction fails.
   */
  protected Key maybeFindUserAssignmentInTransaction(Object stateKey, Set usersToChooseFrom, AssignmentType type, KeyableBean assignableOwner) {
    Key assignment = null;
    // A one-element array lets the anonymous runnable pass its result out, since locals it
    // captures must be final.
    final Key[] keyObj = new Key[1];
    // Resolved outside the transaction. Only the load-and-lock step and the selection run inside
    // it.
    final Object assignmentState = getAssignmentStateForKey(stateKey);
    final Set final_usersToChooseFrom = usersToChooseFrom;
    final AssignmentType final_type = type;
    final KeyableBean final_assignableOwner = assignableOwner;
    try {
      // With a session already open, the work joins it on a joined thread under the round robin
      // profiler tag. Otherwise it runs as its own transaction.
      if (ServerDependencies.getTransactionManager().isSessionOpen()) {
        ServerDependencies.getTransactionManager().executeInJoinedThread(new SystemServiceTransaction(new GWRunnable() {
          public void run() throws Exception {
            keyObj[0] = findUserAssignmentAndManageState(
                assignmentState, final_usersToChooseFrom, final_type, final_assignableOwner);
          }
        }), ProfilerTag.ROUND_ROBIN_USER_SELECTOR);
      } else {
        ServerDependencies.getTransactionManager().execute(new SystemServiceTransaction(new GWRunnable() {

          public void run() throws Exception {
            keyObj[0] = findUserAssignmentAndManageState(
                assignmentState, final_usersToChooseFrom, final_type, final_assignableOwner);
          }

        }));
      }      
      // Reached only when the transaction completed, so keyObj holds whatever findAssignment
      // returned, possibly null.
      assignment = keyObj[0];
    } catch(TransactionException e) {
      // The exception is logged and not rethrown, so assignment stays null and the caller gets
      // null.
      PLLoggerCategory.ASSIGNMENT.error("Transaction Exception while finding user assignment", e);      
    }
    return assignment;
  }

  protected abstract RoundRobinState loadAndLockRoundRobinState(
      Object state, Set usersToChooseFrom, AssignmentType type, KeyableBean assignableOwner);

  protected abstract Object getAssignmentStateForKey(Object stateKey);

  private Key findUserAssignmentAndManageState(Object assignmentState, Set usersToChooseFrom, AssignmentType type, KeyableBean assignableOwner) {
    // The state must be loaded and locked before selection runs, and the same user filter, type
    // and owner are passed through unchanged.
    RoundRobinState state = loadAndLockRoundRobinState(assignmentState, usersToChooseFrom, type, assignableOwner);
    return DynamicAssignmentUtil.findAssignment(state, usersToChooseFrom, type, assignableOwner);
  }
}
