package gw.pl.contact.entity;

import com.elnovio.pl.domain.contact.gen.TempToPermEntryStubI;

import gw.lang.PublishInGosu;

/**
 * Extensions to the entity for Temp to Perm Entry.
 */
@PublishInGosu
public interface TempToPermEntry extends TempToPermEntryStubI {
}
