/*
 * Adds access to the raw Key of the UpgradeInstance link on UpgradeDBStorageSet, for code that
 * works with the key instead of the linked entity.
 */
package com.elnovio.pl.domain.upgrader.gen;

import com.elnovio.pl.domain.persistence.core.impl.KeyableBeanInternal;

import gw.pl.persistence.core.Key;

public interface UpgradeDBStorageSetInternalStubI extends KeyableBeanInternal, UpgradeDBStorageSetStubI {
  public Key getUpgradeInstanceID();
  public void setUpgradeInstanceID(Key value);
}
