package com.elnovio.pl.domain.staging.gen;

import com.elnovio.pl.domain.persistence.core.impl.KeyableBeanInternal;
import com.elnovio.pl.domain.staging.impl.OrdereddLoaderObjectInternal;
import com.elnovio.pl.domain.staging.impl.TimedLoaderObjectInternal;
import gw.pl.persistence.core.Key;

/**
 * Internal view of LoadOperation: raw keys of its links and the accessors kept off the public view.
 */
public interface LoadOperationInternalStubI extends LoadOperationStubI, KeyableBeanInternal, OrdereddLoaderObjectInternal, TimedLoaderObjectInternal {
  /**
   * Raw Key of the LoadStep link, not the LoadStep entity. setLoadStepID writes into the same
   * property as setLoadStep.
   */
  public Key getLoadStepID();

  public void setLoadStepID(Key value);
}
