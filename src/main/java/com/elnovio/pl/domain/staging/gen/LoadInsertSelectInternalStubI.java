/*
 * Adds Key-level accessors for the LoadOperation and LoadCommand links to the public
 * LoadInsertSelect contract. It also joins that contract with the internal keyable, ordered and
 * timed interfaces whose delegates LoadInsertSelectStub casts to.
 */
package com.elnovio.pl.domain.staging.gen;

import com.elnovio.pl.domain.persistence.core.impl.KeyableBeanInternal;
import com.elnovio.pl.domain.staging.impl.OrdereddLoaderObjectInternal;
import com.elnovio.pl.domain.staging.impl.TimedLoaderObjectInternal;

import gw.pl.persistence.core.Key;

public interface LoadInsertSelectInternalStubI extends KeyableBeanInternal, LoadInsertSelectStubI, OrdereddLoaderObjectInternal, TimedLoaderObjectInternal {


    
  //<editor-fold desc="Internal Entity Accessors">
  
  public Key getLoadOperationID();

  public void setLoadOperationID(Key value);

  public Key getLoadCommandID();

  public void setLoadCommandID(Key value);

  //</editor-fold>
}
