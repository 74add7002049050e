/*
 * Joins the generated internal stub interface with the public UpgradeDBStorageSetColumn entity
 * type, for the implementation class to implement.
 */
package com.elnovio.pl.domain.upgrader.impl;

import com.elnovio.pl.domain.upgrader.gen.UpgradeDBStorageSetColumnInternalStubI;

import gw.pl.upgrader.entity.UpgradeDBStorageSetColumn;

@SuppressWarnings({"cast", "RedundantIfStatement", "UnnecessaryLocalVariable"})
public interface UpgradeDBStorageSetColumnInternal extends UpgradeDBStorageSetColumnInternalStubI, UpgradeDBStorageSetColumn {
}
