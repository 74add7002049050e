package com.elnovio.pl.domain.assignment.impl;

import com.elnovio.pl.system.dependency.ServerDependencies;
import com.elnovio.pl.system.entity.KeyList;
import com.elnovio.pl.system.exception.ConcurrentDataChangeException;
import com.elnovio.pl.system.exception.IllegalAssignmentException;
import com.elnovio.pl.system.exception.NoAssignmentFoundException;
import com.elnovio.pl.system.exception.TransactionException;
import com.elnovio.pl.system.transaction.ActiveUserTransaction;
import com.elnovio.pl.system.transaction.Transaction;

import gw.api.profiler.ProfilerTag;
import gw.pl.assignment.entity.Assignable;
import gw.pl.community.entity.User;
import gw.pl.persistence.core.Bundle;

import java.util.ArrayList;
import java.util.List;

public class LockingExecutorImpl implements LockingExecutor {

  /**
   * The retry count only limits when a ConcurrentDataChangeException is rethrown; the transaction
   * is run once per call, so tries reaches at most 1.
   */
  private static final int CDC_RETRY_COUNT = 3;

  public Assignable assignNextInQueueToUser(final AssignableQueueImpl toLock,
                                                                        final User assignTo)
    throws NoAssignmentFoundException, IllegalAssignmentException {
    // A one-element array lets the anonymous transaction pass its result out.
    final Assignable[] retVal = new Assignable[1]; // workaround lack of closure
    Transaction t = new ActiveUserTransaction() {
      public void run() throws NoAssignmentFoundException, IllegalStateException {
        ServerDependencies.getLockManagerFactory().getLockManager().acquireConcurrentReadLock(toLock, "queue-based assignment");
        Bundle bundle = ServerDependencies.getTransactionManager().getSession().getBundle();
        retVal[0] = toLock.lockedassignNextInQueueToUser(bundle, assignTo);
      }
    };
    int tries = 0;
    try {
      ServerDependencies.getTransactionManager().executeInJoinedThread(t, ProfilerTag.ASSIGN_NEXT_ITEM_IN_QUEUE);
    } catch ( TransactionException e ) {
      // The actual exception that interrupted our execution may be wrapped in one or two TransactionExceptions.
      TransactionException e1 = e;
      // Unwraps at most one nested TransactionException so the real cause can be checked.
      if ( e1.getCause() instanceof TransactionException ) { e1 = (TransactionException) e1.getCause(); }
      if ( e1.getCause() instanceof ConcurrentDataChangeException ) {
        if ( ++tries >= CDC_RETRY_COUNT ) { throw (ConcurrentDataChangeException) e1.getCause(); }
      } else if ( e1.getCause() instanceof NoAssignmentFoundException ) {
        throw (NoAssignmentFoundException) e1.getCause();
      } else if ( e1.getCause() instanceof IllegalAssignmentException ) {
        throw (IllegalAssignmentException) e1.getCause();
      } else {
        throw new RuntimeException(e1);
      }
      // We'll let all other runtime exceptions propogate without definition throughout the framework
    }
    // If a concurrent change was caught and not rethrown, this is still null and null is returned.
    Assignable retAssignable = retVal[0];
    return retAssignable;
  }

  public List assignListItemsInQueueToUser(final AssignableQueueImpl toLock,
                                                                         final KeyList idsToAssign,
                                                                         final User assignTo)
    throws IllegalAssignmentException {
    final List[] retVal = new ArrayList[1]; // final variable inside anonymous Transaction
    Transaction t = new ActiveUserTransaction() {
      public void run() throws NoAssignmentFoundException, IllegalStateException {
        ServerDependencies.getLockManagerFactory().getLockManager().acquireConcurrentReadLock(toLock, "queue-based assignment");
        Bundle bundle = ServerDependencies.getTransactionManager().getSession().getBundle();
        retVal[0] = toLock.lockedAssignListItemsInQueueToUser(bundle, idsToAssign, assignTo);
      }
    };
    int tries = 0;
    try {
      ServerDependencies.getTransactionManager().executeInJoinedThread(t, ProfilerTag.ASSIGN_LIST_ITEMS_IN_QUEUE);
    } catch ( TransactionException e ) {
      // Only one level of wrapping is checked here, so a NoAssignmentFoundException or
      // IllegalAssignmentException cause reaches the caller as a RuntimeException.
      if ( e.getCause() instanceof ConcurrentDataChangeException ) {
        if ( ++tries >= CDC_RETRY_COUNT ) { throw (ConcurrentDataChangeException) e.getCause(); }
      } else {
        throw new RuntimeException(e);
      }
      // We'll let all other runtime exceptions propogate without definition throughout the framework
    }
    // Null if a concurrent data change was caught and not rethrown.
    return retVal[0];
  }
}
