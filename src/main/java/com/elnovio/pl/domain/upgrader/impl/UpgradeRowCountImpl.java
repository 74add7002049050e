/*
 * Binds UpgradeRowCountStub to UpgradeRowCountInternal, adding no members of its own.
 */
package com.elnovio.pl.domain.upgrader.impl;

import com.elnovio.pl.domain.upgrader.gen.UpgradeRowCountStub;

public class UpgradeRowCountImpl extends UpgradeRowCountStub implements UpgradeRowCountInternal {
}
