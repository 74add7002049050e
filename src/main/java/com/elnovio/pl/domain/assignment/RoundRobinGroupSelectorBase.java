package com.elnovio.pl.domain.assignment;

import com.elnovio.pl.system.transaction.SystemServiceTransaction;

import gw.api.assignment.AssignmentType;
import gw.api.assignment.DynamicAssignmentUtil;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.util.GWRunnable;

import java.util.Set;

abstract public class RoundRobinGroupSelectorBase extends RoundRobinSelectorBase {

  public RoundRobinGroupSelectorBase(AssignmentResolver resolver) {
    super(resolver);
  }

  protected Key maybeFindGroupAssignmentInTransaction(final Object stateKey, final Set<Key> groupsToChooseFrom, final AssignmentType type, final KeyableBean assignableOwner) {
    // A one-element array lets the anonymous runnable hand its result back to this method.
    final Key[] assginmentResult = new Key[1];
    // The state is looked up outside the transaction; subclasses reload it inside the transaction
    // before use.
    final Object assignmentState = getAssignmentStateForKey(stateKey);

    SystemServiceTransaction assignmentBlock = new SystemServiceTransaction(new GWRunnable() {
      public void run() throws Exception {
        assginmentResult[0] = findGroupAssignmentAndManageState(assignmentState, groupsToChooseFrom, type, assignableOwner);
      }
    });
    // The retry count is set, but executeOnce runs the block once and does not retry, so a
    // concurrency failure is logged and the result stays null.
    assignmentBlock.getBundle().getCommitOptions().setMaxRetryCount( 10 ); // override standard retry count
    new RetriableTransactionInNewSession().executeOnce( assignmentBlock );

    return assginmentResult[0];
  }

  protected abstract RoundRobinState loadAndLockRoundRobinState(Object state, Set groupsToChooseFrom, AssignmentType type, KeyableBean assignableOwner);

  //These are left abstract to force extending classes to create the appropriate kind of state
  protected abstract Object getAssignmentStateForKey(Object stateKey);

  private Key findGroupAssignmentAndManageState(Object assignmentState, Set<Key> groupsToChooseFrom, AssignmentType type, KeyableBean assignableOwner) {
    //This is not considered sufficiently concurrent unless it is done within a transaction since it relies on a
    //select to identify the assigned group.
    RoundRobinState state = loadAndLockRoundRobinState(assignmentState, groupsToChooseFrom, type, assignableOwner);
    // Returns null when the transaction failed or no assignee was found.
    return  DynamicAssignmentUtil.findAssignment(state, groupsToChooseFrom, type, assignableOwner);
  }


}
