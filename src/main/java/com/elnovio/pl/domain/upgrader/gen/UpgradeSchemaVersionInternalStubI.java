/*
 * Declares no members of its own; it only extends UpgradeSchemaVersionStubI.
 */
package com.elnovio.pl.domain.upgrader.gen;

public interface UpgradeSchemaVersionInternalStubI extends UpgradeSchemaVersionStubI
{
}
