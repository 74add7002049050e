/*
 * Extends the public stub contract with access to the LoadCommand link as a raw Key, for
 * keyable-bean internals.
 */
package com.elnovio.pl.domain.staging.gen;

import com.elnovio.pl.domain.persistence.core.impl.KeyableBeanInternal;

import gw.pl.persistence.core.Key;

/**
 * Internal Type
 */
public interface UpdateDBStatisticsCommandInternalStubI extends KeyableBeanInternal, UpdateDBStatisticsCommandStubI {
  

  Key getLoadCommandID();
  
  void setLoadCommandID(Key value);
    
}
