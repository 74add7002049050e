/*
 * Adds the LockingColumn setter and both Constant accessors to the public contract, which keeps
 * them off the public interface.
 */
package com.elnovio.pl.domain.clusterinfo.gen;

import com.elnovio.pl.domain.persistence.core.impl.KeyableBeanInternal;

public interface BatchServerInternalStubI extends BatchServerStubI, KeyableBeanInternal {
  public void setLockingColumn(Integer value);

  public Boolean isConstant();

  public void setConstant(Boolean value);
}
