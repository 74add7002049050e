package com.elnovio.pl.domain.contact.gen;

/**
 * Provides access to {@code gw.pl.contact.entity.AddressBookLinkable} methods.
 * Subtypes of AddressBookLinkable will extend this interface.
 */
public interface AddressBookLinkableInternalStubI
  extends AddressBookLinkableStubI
{
}
