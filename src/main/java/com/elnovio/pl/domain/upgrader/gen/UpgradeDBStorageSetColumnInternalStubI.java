/*
 * Adds access to the raw Key of the UpgradeDBStorageSet link, for code that works with the key
 * rather than the linked set.
 */
package com.elnovio.pl.domain.upgrader.gen;

import com.elnovio.pl.domain.persistence.core.impl.KeyableBeanInternal;

import gw.pl.persistence.core.Key;

public interface UpgradeDBStorageSetColumnInternalStubI extends KeyableBeanInternal, UpgradeDBStorageSetColumnStubI {
  public Key getUpgradeDBStorageSetID();
  public void setUpgradeDBStorageSetID(Key value);
}
