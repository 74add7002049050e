/*
 * Internal ContactAddress type that joins the generated stub interface with the public
 * ContactAddress entity.
 */
package com.elnovio.pl.domain.contact.impl;

import com.elnovio.pl.domain.contact.gen.ContactAddressInternalStubI;

import gw.pl.contact.entity.ContactAddress;

public interface ContactAddressInternal extends ContactAddressInternalStubI, ContactAddress {

}
