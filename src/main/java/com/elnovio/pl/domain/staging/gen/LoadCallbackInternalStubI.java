package com.elnovio.pl.domain.staging.gen;

import com.elnovio.pl.domain.persistence.core.impl.KeyableBeanInternal;
import com.elnovio.pl.domain.staging.impl.OrdereddLoaderObjectInternal;
import com.elnovio.pl.domain.staging.impl.TimedLoaderObjectInternal;

import gw.pl.persistence.core.Key;

/**
 * Generated interface for the <code>LoadCallback</code> entity.
 * <p>
 * This interface has only internal methods.
 */
public interface LoadCallbackInternalStubI extends KeyableBeanInternal, LoadCallbackStubI, OrdereddLoaderObjectInternal, TimedLoaderObjectInternal {

  /** Value accessor */
  Key getLoadOperationID();

  /** Value accessor */
  void setLoadOperationID(Key value);

  /** Value accessor */
  Key getLoadCommandID();

  /** Value accessor */
  void setLoadCommandID(Key value);

}
