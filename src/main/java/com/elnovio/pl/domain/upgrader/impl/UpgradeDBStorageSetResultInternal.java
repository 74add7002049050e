/*
 * Joins the generated internal stub interface with the public UpgradeDBStorageSetResult entity
 * type, for the implementation class to implement.
 */
package com.elnovio.pl.domain.upgrader.impl;

import com.elnovio.pl.domain.upgrader.gen.UpgradeDBStorageSetResultInternalStubI;

import gw.pl.upgrader.entity.UpgradeDBStorageSetResult;

@SuppressWarnings({"cast", "RedundantIfStatement", "UnnecessaryLocalVariable"})
public interface UpgradeDBStorageSetResultInternal extends UpgradeDBStorageSetResultInternalStubI, UpgradeDBStorageSetResult {
}
