/*
 * Exposes a ContactAddress's own address link through the common-address callback, so shared code
 * can read and write it as a common address.
 */
package com.elnovio.pl.domain.contact.impl;

import com.elnovio.pl.domain.contact.gen.ContactAddressStub;

import gw.pl.contact.entity.Address;

public class ContactAddressImpl extends ContactAddressStub implements CommonContactAddressImplCallback, ContactAddressInternal {

  /**
   * Writes straight through to the stub's address link; the getter below reads the same link.
   */
  public void setCommonAddress(Address address) {
    setAddress(address);
  }

  public Address getCommonAddress() {
    return getAddress();
  }
}
