package com.elnovio.pl.domain.contact.impl;

import com.elnovio.pl.domain.contact.gen.ContactTagInternalStubI;

import gw.pl.contact.entity.ContactTag;

/**
 * @see ContactTagStub
 */
public interface ContactTagInternal extends ContactTagInternalStubI, ContactTag
{
}
