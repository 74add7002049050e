package com.elnovio.pl.domain.contact.gen;

/**
 * Provides access to {@code gw.pl.contact.entity.AddressBookConvertable} methods.
 * Subtypes of AddressBookConvertable will extend this interface.
 */
public interface AddressBookConvertableInternalStubI
  extends AddressBookConvertableStubI
{
}
