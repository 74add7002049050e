/*
 * Adds raw key access to the TableDataDist link, alongside the entity interface and the internal
 * keyable-bean contract.
 */
package com.elnovio.pl.domain.database.gen;

import com.elnovio.pl.domain.persistence.core.impl.KeyableBeanInternal;

import gw.pl.persistence.core.Key;

public interface ArrayDataDistInternalStubI extends ArrayDataDistStubI, KeyableBeanInternal {

  public Key getTableDataDistID();

  public void setTableDataDistID(Key value);
}
