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
   * The transaction is retried on a ConcurrentDataChangeException until this many tries, after
   * which the exception is rethrown.
   */
  private static final int CDC_RETRY_COUNT = 3;

  public Assignable assignNextInQueueToUser(final AssignableQueueImpl toLock,
                                                                        final User assignTo)
    throws NoAssignmentFoundException, IllegalAssignmentException {
    // A one-element array lets the anonymous transaction pass its result out.
    final Assignable[] retVal = new Assignable[1]; // workaround lack of closure
    int tries = 0;
    while ( true ) {
      // A new transaction, and so a new bundle, for each try; a failed try leaves its bundle stale.
      Transaction t = new ActiveUserTransaction() {
        public void run() throws NoAssignmentFoundException, IllegalStateException {
          ServerDependencies.getLockManagerFactory().getLockManager().acquireConcurrentReadLock(toLock, "queue-based assignment");
          Bundle bundle = ServerDependencies.getTransactionManager().getSession().getBundle();
          retVal[0] = toLock.lockedassignNextInQueueToUser(bundle, assignTo);
        }
      };
      try {
        ServerDependencies.getTransactionManager().executeInJoinedThread(t, ProfilerTag.ASSIGN_NEXT_ITEM_IN_QUEUE);
        break;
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
    }
    // Set by the transaction run that completed without a concurrent change.
    return retVal[0];
  }

  public List assignListItemsInQueueToUser(final AssignableQueueImpl toLock,
                                                                         final KeyList idsToAssign,
                                                                         final User assignTo)
    throws IllegalAssignmentException {
    final List[] retVal = new ArrayList[1]; // final variable inside anonymous Transaction
    int tries = 0;
    while ( true ) {
      // A new transaction, and so a new bundle, for each try; a failed try leaves its bundle stale.
      Transaction t = new ActiveUserTransaction() {
        public void run() throws NoAssignmentFoundException, IllegalStateException {
          ServerDependencies.getLockManagerFactory().getLockManager().acquireConcurrentReadLock(toLock, "queue-based assignment");
          Bundle bundle = ServerDependencies.getTransactionManager().getSession().getBundle();
          retVal[0] = toLock.lockedAssignListItemsInQueueToUser(bundle, idsToAssign, assignTo);
        }
      };
      try {
        ServerDependencies.getTransactionManager().executeInJoinedThread(t, ProfilerTag.ASSIGN_LIST_ITEMS_IN_QUEUE);
        break;
      } catch ( TransactionException e ) {
        // A NoAssignmentFoundException cause is not declared here, so it reaches the caller as a RuntimeException.
        if ( e.getCause() instanceof TransactionException ) { e = (TransactionException) e.getCause(); }
        if ( e.getCause() instanceof ConcurrentDataChangeException ) {
          if ( ++tries >= CDC_RETRY_COUNT ) { throw (ConcurrentDataChangeException) e.getCause(); }
        } else if ( e.getCause() instanceof IllegalAssignmentException ) {
          throw (IllegalAssignmentException) e.getCause();
        } else {
          throw new RuntimeException(e);
        }
        // We'll let all other runtime exceptions propogate without definition throughout the framework
      }
    }
    // Set by the transaction run that completed without a concurrent change.
    return retVal[0];
  }
}
