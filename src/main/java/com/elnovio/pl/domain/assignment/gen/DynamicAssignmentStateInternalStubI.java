/*
 * Internal view of DynamicAssignmentState that adds a LockingColumn setter, which the public
 * interface leaves read-only.
 */
package com.elnovio.pl.domain.assignment.gen;

import com.elnovio.pl.domain.assignment.impl.LastAssignedUserContainerBaseInternal;
import com.elnovio.pl.domain.persistence.core.impl.RetireableInternal;

public interface DynamicAssignmentStateInternalStubI extends DynamicAssignmentStateStubI, LastAssignedUserContainerBaseInternal, RetireableInternal {
  public void setLockingColumn(Integer value);
}
