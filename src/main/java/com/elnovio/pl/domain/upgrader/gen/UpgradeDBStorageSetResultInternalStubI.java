/*
 * Adds access to the raw Key of a result's UpgradeDBStorageSet link, for code that works with the
 * key instead of the linked set.
 */
package com.elnovio.pl.domain.upgrader.gen;

import com.elnovio.pl.domain.persistence.core.impl.KeyableBeanInternal;

import gw.pl.persistence.core.Key;

public interface UpgradeDBStorageSetResultInternalStubI extends KeyableBeanInternal, UpgradeDBStorageSetResultStubI {
  public Key getUpgradeDBStorageSetID();
  public void setUpgradeDBStorageSetID(Key value);
}
