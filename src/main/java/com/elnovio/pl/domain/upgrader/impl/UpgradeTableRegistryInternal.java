/*
 * Joins UpgradeTableRegistryInternalStubI and the UpgradeTableRegistry interface into one type,
 * declaring nothing further.
 */
package com.elnovio.pl.domain.upgrader.impl;

import com.elnovio.pl.domain.upgrader.gen.UpgradeTableRegistryInternalStubI;

import gw.pl.upgrader.entity.UpgradeTableRegistry;

public interface UpgradeTableRegistryInternal extends UpgradeTableRegistryInternalStubI, UpgradeTableRegistry {
}
