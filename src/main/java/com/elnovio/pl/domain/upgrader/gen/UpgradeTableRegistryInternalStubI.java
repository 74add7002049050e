/*
 * Extends UpgradeTableRegistryStubI with the internal keyed-bean contract and lets callers read or
 * set the UpgradeInstance link as a raw Key.
 */
package com.elnovio.pl.domain.upgrader.gen;

import com.elnovio.pl.domain.persistence.core.impl.KeyableBeanInternal;

import gw.pl.persistence.core.Key;

public interface UpgradeTableRegistryInternalStubI extends KeyableBeanInternal,
                                                           UpgradeTableRegistryStubI
{
  public Key getUpgradeInstanceID();
  public void setUpgradeInstanceID( Key value);
}
