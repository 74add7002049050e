/*
 * Concrete TableRegistryEntry class; TableRegistryEntryStub supplies all of its behaviour.
 */
package com.elnovio.pl.domain.database.impl;

import com.elnovio.pl.domain.database.gen.TableRegistryEntryStub;

public class TableRegistryEntryImpl extends TableRegistryEntryStub
    implements TableRegistryEntryInternal {

}
