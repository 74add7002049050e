/*
 * Implements a contact fingerprint on top of AbstractEditableBeanProxy, mapping each accessor to
 * the field named by a ContactFingerprintStubI constant. The Contact link is reachable as an
 * entity or as a raw Key, and the fingerprint string uses the ForCodegen field calls.
 */
package com.elnovio.pl.domain.contact.gen;

/**
 * (Internal)
 */
public abstract class ContactFingerprintStub extends com.elnovio.pl.system.entity.proxy.AbstractEditableBeanProxy implements ContactFingerprintInternalStubI {

  @Override
  public java.lang.Long getLoadCommandID() {
    return (java.lang.Long)this.getFieldValue( LOADCOMMANDID_PROP.get() );
  }
  
  @Override
  public void setLoadCommandID(java.lang.Long  value) {
    setFieldValue( LOADCOMMANDID_PROP.get(), value );
  }
  
  @Override
  public gw.pl.contact.entity.Contact getContact() {
    return (gw.pl.contact.entity.Contact)this.getFieldValue( CONTACT_PROP.get() );
  }
  
  @Override
  public void setContact(gw.pl.contact.entity.Contact  value) {
    setFieldValue( CONTACT_PROP.get(), value );
  }
  
  @Override
  public gw.pl.persistence.core.Key getContactID() {
    // Returns the stored Key; setContact and setContactID both write CONTACT_PROP, so whichever
    // runs last sets the link.
    return (gw.pl.persistence.core.Key)getRawFieldValue( CONTACT_PROP.get() );
  }
  
  @Override
  public void setContactID(gw.pl.persistence.core.Key  value) {
    setFieldValue( CONTACT_PROP.get(), value );
  }
  
  @Override
  public java.lang.String getAddressBookFingerprint() {
    // Uses getFieldValueForCodegen, paired with setFieldValueForCodegen below, unlike the
    // getFieldValue path of the other properties.
    return (java.lang.String)this.getFieldValueForCodegen( ADDRESSBOOKFINGERPRINT_PROP.get() );
  }
  
  @Override
  public void setAddressBookFingerprint(java.lang.String  value) {
    setFieldValueForCodegen( ADDRESSBOOKFINGERPRINT_PROP.get(), value );
  }
  
}
