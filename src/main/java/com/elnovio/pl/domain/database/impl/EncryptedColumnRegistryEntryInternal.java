/*
 * Merges EncryptedColumnRegistryEntryInternalStubI with the EncryptedColumnRegistryEntry entity
 * interface, declaring no members of its own.
 */
package com.elnovio.pl.domain.database.impl;

import com.elnovio.pl.domain.database.gen.EncryptedColumnRegistryEntryInternalStubI;

import gw.pl.database.entity.EncryptedColumnRegistryEntry;

public interface EncryptedColumnRegistryEntryInternal extends EncryptedColumnRegistryEntryInternalStubI, EncryptedColumnRegistryEntry {

}
