/*
 * Joins the generated internal stub interface with the public UpgradeDBStorageSet entity type, for
 * the implementation to implement.
 */
package com.elnovio.pl.domain.upgrader.impl;

import com.elnovio.pl.domain.upgrader.gen.UpgradeDBStorageSetInternalStubI;

import gw.pl.upgrader.entity.UpgradeDBStorageSet;

@SuppressWarnings({"cast", "RedundantIfStatement", "UnnecessaryLocalVariable"})
public interface UpgradeDBStorageSetInternal extends UpgradeDBStorageSetInternalStubI, UpgradeDBStorageSet {
}
