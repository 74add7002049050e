package com.elnovio.pl.domain.contact.impl;

import com.elnovio.pl.domain.contact.gen.ContactTagStub;

/**
 * @see ContactTagStub
 */
public class ContactTagImpl extends ContactTagStub
  implements ContactTagInternal
{
}
