/*
 * Adds nothing to EncryptedColumnRegistryEntryStub; it only declares that it implements
 * EncryptedColumnRegistryEntryInternal.
 */
package com.elnovio.pl.domain.database.impl;

import com.elnovio.pl.domain.database.gen.EncryptedColumnRegistryEntryStub;

public class EncryptedColumnRegistryEntryImpl extends EncryptedColumnRegistryEntryStub implements EncryptedColumnRegistryEntryInternal {

}
