package com.elnovio.pl.domain.staging.gen;

import com.elnovio.pl.domain.persistence.core.impl.KeyableBeanInternal;
import com.elnovio.pl.domain.staging.impl.TimedLoaderObjectInternal;

import gw.pl.persistence.core.Key;

/**
 * Generated interface for the <code>LoadCommand</code> entity.
 * <p>
 * This interface has only internal methods.
 */
public interface LoadCommandInternalStubI extends KeyableBeanInternal, LoadCommandStubI, TimedLoaderObjectInternal {

  /** Value accessor */
  Key getCallingUserID();

  /** Value accessor */
  void setCallingUserID(Key value);

}
