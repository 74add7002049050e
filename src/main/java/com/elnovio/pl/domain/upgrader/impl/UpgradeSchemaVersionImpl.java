/*
 * Binds UpgradeSchemaVersionStub to UpgradeSchemaVersionInternal, adding no members of its own.
 */
package com.elnovio.pl.domain.upgrader.impl;

import com.elnovio.pl.domain.upgrader.gen.UpgradeSchemaVersionStub;

public class UpgradeSchemaVersionImpl extends UpgradeSchemaVersionStub implements UpgradeSchemaVersionInternal {
}
