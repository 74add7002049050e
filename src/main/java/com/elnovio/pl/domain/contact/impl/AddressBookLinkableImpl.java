/*
 * Wraps an AddressBookLinkable bean in the generated stub by passing it unchanged to the
 * superclass constructor.
 */
package com.elnovio.pl.domain.contact.impl;

import com.elnovio.pl.domain.contact.gen.AddressBookLinkableStub;

import gw.pl.contact.entity.AddressBookLinkable;

public class AddressBookLinkableImpl extends AddressBookLinkableStub implements AddressBookLinkableInternal
{
  public AddressBookLinkableImpl(AddressBookLinkable bean)
  {
    super(bean);
  }
}
