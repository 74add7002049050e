/*
 * Combines the internal dump accessors with the public UpgradeVTDBMSDump entity interface.
 */
package com.elnovio.pl.domain.upgrader.impl;

import com.elnovio.pl.domain.upgrader.gen.UpgradeVTDBMSDumpInternalStubI;

public interface UpgradeVTDBMSDumpInternal extends UpgradeVTDBMSDumpInternalStubI, gw.pl.upgrader.entity.UpgradeVTDBMSDump
{
}
