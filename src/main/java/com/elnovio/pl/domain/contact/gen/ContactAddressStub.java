/*
 * Reads and writes a ContactAddress (its load command ID, address book UID, and links to one
 * Address and one Contact) by passing each property constant's handle to the inherited field
 * accessors. Each link is exposed two ways: the entity getter uses getFieldValue, while the ID
 * getter uses getRawFieldValue on the same handle and returns a Key. Both setters of a link write
 * through that one handle, so whichever is called last decides the stored value.
 */
package com.elnovio.pl.domain.contact.gen;

import com.elnovio.pl.system.entity.proxy.AbstractVersionableBeanProxy;
import gw.pl.contact.entity.Address;
import gw.pl.contact.entity.Contact;
import gw.pl.contact.entity.ContactAddress;
import gw.pl.persistence.core.Key;

/**
 * Proxy for the ContactAddress entity; each accessor reads or writes its property through the matching
 * property constant.
 */
public abstract class ContactAddressStub extends AbstractVersionableBeanProxy implements ContactAddressInternalStubI {
  public Long getLoadCommandID() {
    return (Long) getFieldValue(LOADCOMMANDID_PROP.get());
  }

  public String getAddressBookUID() {
    return (String) getFieldValue(ADDRESSBOOKUID_PROP.get());
  }

  public void setAddressBookUID(String value) {
    setFieldValue(ADDRESSBOOKUID_PROP.get(), value);
  }

  public Address getAddress() {
    return (Address) getFieldValue(ADDRESS_PROP.get());
  }

  public void setAddress(Address value) {
    setFieldValue(ADDRESS_PROP.get(), value);
  }

  public Contact getContact() {
    return (Contact) getFieldValue(CONTACT_PROP.get());
  }

  public void setContact(Contact value) {
    setFieldValue(CONTACT_PROP.get(), value);
  }

  public void setLoadCommandID(Long value) {
    setFieldValue(LOADCOMMANDID_PROP.get(), value);
  }

  /**
   * Returns the Address link's stored value as a Key from getRawFieldValue, instead of the Address
   * entity that getAddress obtains through getFieldValue.
   */
  public Key getAddressID() {
    return (Key) getRawFieldValue(ADDRESS_PROP.get());
  }

  public void setAddressID(Key value) {
    setFieldValue(ADDRESS_PROP.get(), value);
  }

  public Key getContactID() {
    return (Key) getRawFieldValue(CONTACT_PROP.get());
  }

  public void setContactID(Key value) {
    setFieldValue(CONTACT_PROP.get(), value);
  }
}
