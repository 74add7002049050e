/*
 * Combines the generated internal stub interface with the AddressBookLinkable entity interface,
 * adding no members of its own.
 */
package com.elnovio.pl.domain.contact.impl;

import com.elnovio.pl.domain.contact.gen.AddressBookLinkableInternalStubI;

import gw.pl.contact.entity.AddressBookLinkable;

public interface AddressBookLinkableInternal extends AddressBookLinkableInternalStubI, AddressBookLinkable
{
}
