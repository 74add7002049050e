package com.elnovio.pl.domain.staging.gen;

import com.elnovio.pl.domain.persistence.core.impl.KeyableBeanInternal;
import com.elnovio.pl.domain.staging.impl.OrdereddLoaderObjectInternal;
import com.elnovio.pl.domain.staging.impl.TimedLoaderObjectInternal;

import gw.pl.persistence.core.Key;

/**
 * Generated interface for the <code>LoadCallbackResult</code> entity.
 * <p>
 * This interface has only internal methods.
 */
public interface LoadCallbackResultInternalStubI extends KeyableBeanInternal, LoadCallbackResultStubI, OrdereddLoaderObjectInternal, TimedLoaderObjectInternal {

  /** Value accessor */
  Key getLoadCallbackID();

  /** Value accessor */
  void setLoadCallbackID(Key value);

}
