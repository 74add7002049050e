/*
 * Merges TableRegistryEntryInternalStubI with the TableRegistryEntry entity interface and declares
 * no members.
 */
package com.elnovio.pl.domain.database.impl;

import com.elnovio.pl.domain.database.gen.TableRegistryEntryInternalStubI;

import gw.pl.database.entity.TableRegistryEntry;

public interface TableRegistryEntryInternal extends TableRegistryEntryInternalStubI, TableRegistryEntry {
}
