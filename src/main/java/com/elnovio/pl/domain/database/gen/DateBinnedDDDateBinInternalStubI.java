/*
 * Extends the public date-bin contract with KeyableBeanInternal and with Key-level get and set
 * access to the Value link.
 */
package com.elnovio.pl.domain.database.gen;

import com.elnovio.pl.domain.persistence.core.impl.KeyableBeanInternal;

import gw.pl.persistence.core.Key;

public interface DateBinnedDDDateBinInternalStubI
  extends DateBinnedDDDateBinStubI, KeyableBeanInternal
{

  public Key getValueID();

  public void setValueID( Key incomingval0 );

}
