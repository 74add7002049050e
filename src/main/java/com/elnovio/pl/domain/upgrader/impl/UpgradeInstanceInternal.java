/*
 * Merges UpgradeInstanceInternalStubI with the UpgradeInstance interface into one type, which
 * UpgradeInstanceImpl implements.
 */
package com.elnovio.pl.domain.upgrader.impl;

import com.elnovio.pl.domain.upgrader.gen.UpgradeInstanceInternalStubI;

import gw.pl.upgrader.entity.UpgradeInstance;

public interface UpgradeInstanceInternal extends UpgradeInstanceInternalStubI, UpgradeInstance {
}
