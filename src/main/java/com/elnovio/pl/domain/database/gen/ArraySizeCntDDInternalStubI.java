/*
 * Adds raw key access to the ArrayDataDist link on top of the entity interface and the internal
 * keyable-bean contract.
 */
package com.elnovio.pl.domain.database.gen;

import com.elnovio.pl.domain.persistence.core.impl.KeyableBeanInternal;

import gw.pl.persistence.core.Key;

public interface ArraySizeCntDDInternalStubI extends ArraySizeCntDDStubI, KeyableBeanInternal {

  public Key getArrayDataDistID();

  public void setArrayDataDistID(Key value);
}
