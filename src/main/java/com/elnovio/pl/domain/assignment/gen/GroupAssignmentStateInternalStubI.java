/*
 * Internal view of group assignment state that adds a LockingColumn setter and raw Key accessors
 * for the Group link.
 */
package com.elnovio.pl.domain.assignment.gen;

import com.elnovio.pl.domain.assignment.impl.LastAssignedUserContainerBaseInternal;
import com.elnovio.pl.domain.persistence.core.impl.RetireableInternal;

import gw.pl.persistence.core.Key;

public interface GroupAssignmentStateInternalStubI extends GroupAssignmentStateStubI, LastAssignedUserContainerBaseInternal, RetireableInternal {
  public void setLockingColumn(Integer value);

  /**
   * Returns the Group link's stored key without loading the Group entity.
   */
  public Key getGroupID();

  public void setGroupID(Key value);
}
