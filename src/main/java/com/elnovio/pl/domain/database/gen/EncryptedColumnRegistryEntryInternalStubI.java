/*
 * Declares no members beyond those of EncryptedColumnRegistryEntryStubI.
 */
package com.elnovio.pl.domain.database.gen;

public interface EncryptedColumnRegistryEntryInternalStubI extends EncryptedColumnRegistryEntryStubI {
}
