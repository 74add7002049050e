package gw.pl.contact.entity;

import com.elnovio.pl.domain.contact.gen.AddressBookLinkableStubI;

import gw.lang.PublishInGosu;

/**
 * Extensions to the entity for Address Book Linkable.
 */
@PublishInGosu
public interface AddressBookLinkable extends AddressBookLinkableStubI {
}
