/*
 * Concrete UpgradeDBStorageSetResult entity class; all of its behaviour comes from the generated
 * stub it extends.
 */
package com.elnovio.pl.domain.upgrader.impl;

import com.elnovio.pl.domain.upgrader.gen.UpgradeDBStorageSetResultStub;

@SuppressWarnings({"cast", "RedundantIfStatement", "UnnecessaryLocalVariable"})
public class UpgradeDBStorageSetResultImpl extends UpgradeDBStorageSetResultStub implements UpgradeDBStorageSetResultInternal {
}
