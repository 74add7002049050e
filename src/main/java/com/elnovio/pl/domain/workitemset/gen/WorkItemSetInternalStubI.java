/*
 * Adds internal-only read and write access to the WorkerDone value on top of the public work item
 * set contract and the keyable bean internals.
 */
package com.elnovio.pl.domain.workitemset.gen;

import com.elnovio.pl.domain.persistence.core.impl.KeyableBeanInternal;

public interface WorkItemSetInternalStubI extends KeyableBeanInternal, com.elnovio.pl.domain.workitemset.gen.WorkItemSetStubI {
  
  public abstract java.lang.Long getWorkerDone();
  public abstract void setWorkerDone(java.lang.Long value);
}
