/*
 * Internal ContactContact type that joins the generated stub interface with the public
 * ContactContact entity.
 */
package com.elnovio.pl.domain.contact.impl;

import com.elnovio.pl.domain.contact.gen.ContactContactInternalStubI;

import gw.pl.contact.entity.ContactContact;

public interface ContactContactInternal extends ContactContactInternalStubI, ContactContact {
}
