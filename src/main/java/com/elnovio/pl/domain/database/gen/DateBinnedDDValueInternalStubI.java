/*
 * Extends the public value contract with KeyableBeanInternal and with Key-level get and set access
 * to the DateBinnedDataDist link.
 */
package com.elnovio.pl.domain.database.gen;

import com.elnovio.pl.domain.persistence.core.impl.KeyableBeanInternal;

import gw.pl.persistence.core.Key;

public interface DateBinnedDDValueInternalStubI
  extends DateBinnedDDValueStubI, KeyableBeanInternal
{

  public Key getDateBinnedDataDistID();

  public void setDateBinnedDataDistID( Key incomingval0 );

}
