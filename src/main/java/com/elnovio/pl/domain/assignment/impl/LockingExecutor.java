/*
 * Declares the two queue assignment operations: handing the next queued item to a user, or handing
 * over a given list of item keys. Both take the queue to lock and the target user.
 */
package com.elnovio.pl.domain.assignment.impl;

import com.elnovio.pl.system.entity.KeyList;
import com.elnovio.pl.system.exception.IllegalAssignmentException;
import com.elnovio.pl.system.exception.NoAssignmentFoundException;

import gw.pl.assignment.entity.Assignable;
import gw.pl.community.entity.User;

import java.util.List;

/*
 * Runs queue-based assignment under a concurrent read lock on the queue, inside its own transaction.
 */
interface LockingExecutor {

  /**
   * Returns the single item assigned; only this form declares NoAssignmentFoundException.
   */
  Assignable assignNextInQueueToUser(AssignableQueueImpl toLock,
                                     User assignTo)
      throws NoAssignmentFoundException, IllegalAssignmentException;

  List assignListItemsInQueueToUser(AssignableQueueImpl toLock,
                                                                    KeyList idsToAssign,
                                                                    User assignTo)
          throws IllegalAssignmentException;
}
