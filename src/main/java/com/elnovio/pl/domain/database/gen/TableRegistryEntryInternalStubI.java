/*
 * Marker interface adding no members to the TableRegistryEntry stub contract.
 */
package com.elnovio.pl.domain.database.gen;

public interface TableRegistryEntryInternalStubI extends TableRegistryEntryStubI
{
}
