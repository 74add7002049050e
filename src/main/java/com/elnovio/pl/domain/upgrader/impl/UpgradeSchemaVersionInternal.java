/*
 * Joins UpgradeSchemaVersionInternalStubI and the UpgradeSchemaVersion interface into one type,
 * declaring nothing further.
 */
package com.elnovio.pl.domain.upgrader.impl;

import com.elnovio.pl.domain.upgrader.gen.UpgradeSchemaVersionInternalStubI;

import gw.pl.upgrader.entity.UpgradeSchemaVersion;

public interface UpgradeSchemaVersionInternal extends UpgradeSchemaVersionInternalStubI, UpgradeSchemaVersion {
}
