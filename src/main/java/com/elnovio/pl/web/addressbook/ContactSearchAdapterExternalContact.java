/*
 * Pairs a search-adapter contact with its source. Equality and hash code follow the wrapped
 * Contact's own equals and hashCode, so wrappers around equal contacts are equal whatever source
 * they hold. The runtime class must match exactly, and a null contact makes both methods throw.
 */
package com.elnovio.pl.web.addressbook;

import gw.api.contact.ExternalContact;
import gw.api.contact.ExternalContactSource;
import gw.pl.contact.entity.Contact;

public class ContactSearchAdapterExternalContact implements ExternalContact {
  private final Contact _contact;
  private final ContactSearchAdapterContactSourceImpl _contactSearchAdapterContactSource;

  ContactSearchAdapterExternalContact( ContactSearchAdapterContactSourceImpl contactSearchAdapterContactSource, Contact contact) {
    this._contactSearchAdapterContactSource = contactSearchAdapterContactSource;
    this._contact = contact;
  }

  public Contact getContact() {
    return _contact;
  }

  public ExternalContactSource getSource() {
    return _contactSearchAdapterContactSource;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    ContactSearchAdapterExternalContact that = (ContactSearchAdapterExternalContact) o;

    if (!_contact.equals( that._contact )) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return _contact.hashCode();
  }

}
