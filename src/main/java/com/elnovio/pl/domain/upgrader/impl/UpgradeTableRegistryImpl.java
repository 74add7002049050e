/*
 * Binds UpgradeTableRegistryStub to UpgradeTableRegistryInternal, adding no members of its own.
 */
package com.elnovio.pl.domain.upgrader.impl;

import com.elnovio.pl.domain.upgrader.gen.UpgradeTableRegistryStub;

public class UpgradeTableRegistryImpl extends UpgradeTableRegistryStub implements UpgradeTableRegistryInternal {
}
