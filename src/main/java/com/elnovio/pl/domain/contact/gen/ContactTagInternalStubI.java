/*
 * Extends the public ContactTag contract with internal writers. It adds a LoadCommandID setter and
 * direct Contact and contact-key accessors, which ContactTagStubI leaves read-only or omits.
 */
package com.elnovio.pl.domain.contact.gen;

import com.elnovio.pl.domain.contact.impl.AddressBookLinkableInternal;
import com.elnovio.pl.domain.persistence.core.impl.RetireableInternal;

import gw.pl.contact.entity.Contact;
import gw.pl.persistence.core.Key;

public interface ContactTagInternalStubI extends ContactTagStubI, AddressBookLinkableInternal, RetireableInternal
{

  public void setLoadCommandID(java.lang.Long loadCommandIDBatch);

  public void setContact(Contact contact);
  public Key getContactID();
  public void setContactID(Key contactID);
}
