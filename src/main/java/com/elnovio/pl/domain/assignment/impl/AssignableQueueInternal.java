/*
 * Declares the package-internal contract of an assignable queue: taking the next or chosen
 * activities for a user, clearing the queue and deleting it. AssignableQueueImpl implements it.
 */
package com.elnovio.pl.domain.assignment.impl;

import com.elnovio.pl.domain.assignment.gen.AssignableQueueInternalStubI;
import com.elnovio.pl.system.entity.KeyList;
import com.elnovio.pl.system.exception.IllegalAssignmentException;
import com.elnovio.pl.system.exception.NoAssignmentFoundException;

import gw.pl.assignment.entity.Assignable;
import gw.pl.assignment.entity.AssignableQueue;
import gw.pl.community.entity.User;

import java.util.List;

/**
 * Internal interface for the {@link AssignableQueue} interface. Provides methods not available
 * to any other classes.
 */
public interface AssignableQueueInternal extends AssignableQueueInternalStubI, AssignableQueue {

  public Assignable assignNextInQueueToUser(gw.pl.community.entity.User assignTo)
          throws NoAssignmentFoundException, IllegalAssignmentException;

  public List assignListItemsInQueueToUser(KeyList idsToAssign, gw.pl.community.entity.User assignTo);

  /**
   * The implementation reassigns each activity still in the queue to the group supervisor, or to
   * the default owner and root group. It returns every activity the queue held.
   */
  public List clear();

  public void delete();

}
