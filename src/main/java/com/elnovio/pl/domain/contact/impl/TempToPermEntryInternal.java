/*
 * Internal interface joining the generated stub interface with the public entity type.
 */
package com.elnovio.pl.domain.contact.impl;

import com.elnovio.pl.domain.contact.gen.TempToPermEntryInternalStubI;

import gw.pl.contact.entity.TempToPermEntry;

public interface TempToPermEntryInternal extends TempToPermEntryInternalStubI, TempToPermEntry {
}
