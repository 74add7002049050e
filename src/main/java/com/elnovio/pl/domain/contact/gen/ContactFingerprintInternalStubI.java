/*
 * Holds the fingerprint members that ContactFingerprintStubI leaves out: writing LoadCommandID,
 * key access to the Contact link, and both reading and writing AddressBookFingerprint.
 */
package com.elnovio.pl.domain.contact.gen;

import com.elnovio.pl.domain.persistence.core.impl.EditableInternal;

/**
 * (Internal)
 */
public interface ContactFingerprintInternalStubI
  extends ContactFingerprintStubI, EditableInternal
{
  public void setLoadCommandID(java.lang.Long value);
  
  public gw.pl.persistence.core.Key getContactID();
  public void setContactID(gw.pl.persistence.core.Key value);
  
  public java.lang.String getAddressBookFingerprint();
  public void setAddressBookFingerprint(java.lang.String value);
  
}
