/*
 * Concrete UpgradeDBStorageSetColumn entity class; all of its behaviour comes from the generated
 * stub it extends.
 */
package com.elnovio.pl.domain.upgrader.impl;

import com.elnovio.pl.domain.upgrader.gen.UpgradeDBStorageSetColumnStub;

@SuppressWarnings({"cast", "RedundantIfStatement", "UnnecessaryLocalVariable"})
public class UpgradeDBStorageSetColumnImpl extends UpgradeDBStorageSetColumnStub implements UpgradeDBStorageSetColumnInternal {
}
