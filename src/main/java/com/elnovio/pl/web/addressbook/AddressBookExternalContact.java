/*
 * Pairs a contact with the address book source that wrapped it. Two wrappers are equal when their
 * contacts' address book context equality values are equal, and the hash code comes from that same
 * value, so equal wrappers hash alike even when they hold different Contact instances.
 */
package com.elnovio.pl.web.addressbook;

import com.elnovio.pl.system.internal.InternalMethods;

import gw.api.contact.ExternalContact;
import gw.api.contact.ExternalContactSource;
import gw.pl.contact.entity.Contact;

public class AddressBookExternalContact implements ExternalContact {
  private final Contact _contact;
  private final AddressBookContactSourceImpl _addressBookContactSource;

  AddressBookExternalContact(AddressBookContactSourceImpl addressBookContactSource, Contact contact) {
    this._addressBookContactSource = addressBookContactSource;
    this._contact = contact;
  }

  public Contact getContact() {
    return _contact;
  }

  public ExternalContactSource getSource() {
    return _addressBookContactSource;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // The runtime classes must match exactly, so a subclass instance never equals this class.
    if (o == null || getClass() != o.getClass()) return false;

    AddressBookExternalContact that = (AddressBookExternalContact) o;

    // This wrapper's equality value is the receiver of equals, so it must be non-null.
    if (!InternalMethods.asContactInternal( _contact ).getAddressBookContextEqualityValue().equals( InternalMethods.asContactInternal( that._contact ).getAddressBookContextEqualityValue() )) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return InternalMethods.asContactInternal( _contact ).getAddressBookContextEqualityValue().hashCode();
  }
}
