/*
 * Joins UpgradeRowCountInternalStubI and the UpgradeRowCount interface into one type, declaring
 * nothing further.
 */
package com.elnovio.pl.domain.upgrader.impl;

import com.elnovio.pl.domain.upgrader.gen.UpgradeRowCountInternalStubI;

import gw.pl.upgrader.entity.UpgradeRowCount;

public interface UpgradeRowCountInternal extends UpgradeRowCountInternalStubI, UpgradeRowCount {
}
