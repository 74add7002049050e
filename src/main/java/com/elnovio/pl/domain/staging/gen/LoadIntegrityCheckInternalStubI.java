/*
 * Has the same shape as the LoadInsertSelect internal interface, but for LoadIntegrityCheck. It
 * joins that entity's public contract with the internal keyable, ordered and timed interfaces. It
 * adds Key-level get/set pairs for the LoadOperation and LoadCommand links.
 */
package com.elnovio.pl.domain.staging.gen;

import com.elnovio.pl.domain.persistence.core.impl.KeyableBeanInternal;
import com.elnovio.pl.domain.staging.impl.OrdereddLoaderObjectInternal;
import com.elnovio.pl.domain.staging.impl.TimedLoaderObjectInternal;

import gw.pl.persistence.core.Key;

public interface LoadIntegrityCheckInternalStubI extends KeyableBeanInternal, LoadIntegrityCheckStubI, OrdereddLoaderObjectInternal, TimedLoaderObjectInternal {


    
  //<editor-fold desc="Internal Entity Accessors">
  
  public Key getLoadOperationID();

  public void setLoadOperationID(Key value);

  public Key getLoadCommandID();

  public void setLoadCommandID(Key value);

  //</editor-fold>
}
