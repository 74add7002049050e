/*
 * Internal view of ContactAddress that adds write access to LoadCommandID and raw Key access to
 * the address and contact references.
 */
package com.elnovio.pl.domain.contact.gen;

import com.elnovio.pl.domain.contact.impl.AddressBookLinkableInternal;
import com.elnovio.pl.domain.contact.impl.CommonContactAddressInternal;
import com.elnovio.pl.domain.persistence.core.impl.VersionableInternal;

import gw.pl.persistence.core.Key;

public interface ContactAddressInternalStubI extends ContactAddressStubI, AddressBookLinkableInternal, CommonContactAddressInternal, VersionableInternal {
  /**
   * This setter is absent from the public ContactAddressStubI, which exposes only the getter.
   */
  public void setLoadCommandID(Long value);

  /**
   * These keys hold the Address and Contact links as raw IDs rather than as entities.
   */
  public Key getAddressID();
  public void setAddressID(Key value);

  public Key getContactID();
  public void setContactID(Key value);

}
