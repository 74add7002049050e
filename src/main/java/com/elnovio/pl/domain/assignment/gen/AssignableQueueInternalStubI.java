/*
 * Gives internal code setters for the locking and load command columns, plus key-level access to
 * the queue's Group link, on top of the retireable internals.
 */
package com.elnovio.pl.domain.assignment.gen;

import com.elnovio.pl.domain.persistence.core.impl.RetireableInternal;

import gw.pl.persistence.core.Key;

/**
 * Internal setters and ID accessors for "AssignableQueue".
 */
public interface AssignableQueueInternalStubI extends AssignableQueueStubI, RetireableInternal {
  void setLockingColumn(java.lang.Integer value);


  void setLoadCommandID(java.lang.Long value);


  Key getGroupID();

  void setGroupID(Key value);
}
