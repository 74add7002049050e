/*
 * Stores a matched Contact and a ContactMatchResultType, with each accessor reading or writing the
 * proxy field named by a ContactFindMatchResultStubI constant and keeping no state of its own.
 */
package com.elnovio.pl.domain.contact.gen;

/**
 * (Internal)
 */
public abstract class ContactFindMatchResultStub extends com.elnovio.pl.system.entity.proxy.AbstractVersionableBeanProxy implements ContactFindMatchResultInternalStubI {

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
    // Returns the stored Key of the Contact link; setContactID and setContact write the same
    // CONTACT_PROP field, so the later call decides the link.
    return (gw.pl.persistence.core.Key)getRawFieldValue( CONTACT_PROP.get() );
  }
  
  @Override
  public void setContactID(gw.pl.persistence.core.Key  value) {
    setFieldValue( CONTACT_PROP.get(), value );
  }
  
  @Override
  public gw.pl.contact.typekey.ContactMatchResultType getResultType() {
    return (gw.pl.contact.typekey.ContactMatchResultType)this.getFieldValue( RESULTTYPE_PROP.get() );
  }
  
  @Override
  public void setResultType(gw.pl.contact.typekey.ContactMatchResultType  value) {
    setFieldValue( RESULTTYPE_PROP.get(), value );
  }
  
}
