/*
 * Backs a contact-to-contact relationship record with typed accessors over the field storage of
 * AbstractVersionableBeanProxy. Each property accessor looks up its property info from a constant
 * on ContactContactStubI at call time. It then reads or writes through getFieldValue,
 * getFieldValueForCodegen or getRawFieldValue, so all state lives in the proxy's fields. The
 * CommonContactContact operations hold no logic here and pass straight to the entity delegate
 * obtained for CommonContactContact.
 */
package com.elnovio.pl.domain.contact.gen;

import com.elnovio.pl.domain.contact.impl.CommonContactContactInternal;

/**
 * (Internal)
 */
public abstract class ContactContactStub extends com.elnovio.pl.system.entity.proxy.AbstractVersionableBeanProxy implements ContactContactInternalStubI {

  @Override
  public java.lang.Long getLoadCommandID() {
    // The cast is unchecked at compile time, so a stored value of another type fails here with
    // ClassCastException rather than when it was written.
    return (java.lang.Long)this.getFieldValue( LOADCOMMANDID_PROP.get() );
  }
  
  @Override
  public void setLoadCommandID(java.lang.Long  value) {
    setFieldValue( LOADCOMMANDID_PROP.get(), value );
  }
  
  @Override
  public java.lang.String getAddressBookUID() {
    // AddressBookUID goes through getFieldValueForCodegen, and its setter through
    // setFieldValueForCodegen, unlike the getFieldValue path the other properties here use.
    return (java.lang.String)this.getFieldValueForCodegen( ADDRESSBOOKUID_PROP.get() );
  }
  
  @Override
  public void setAddressBookUID(java.lang.String  value) {
    setFieldValueForCodegen( ADDRESSBOOKUID_PROP.get(), value );
  }
  
  @Override
  public gw.pl.contact.typekey.ContactRel getRelationship() {
    return (gw.pl.contact.typekey.ContactRel)this.getFieldValue( RELATIONSHIP_PROP.get() );
  }
  
  @Override
  public void setRelationship(gw.pl.contact.typekey.ContactRel  value) {
    setFieldValue( RELATIONSHIP_PROP.get(), value );
  }
  
  @Override
  public gw.pl.contact.entity.Contact getRelatedContact() {
    return (gw.pl.contact.entity.Contact)this.getFieldValue( RELATEDCONTACT_PROP.get() );
  }
  
  @Override
  public void setRelatedContact(gw.pl.contact.entity.Contact  value) {
    setFieldValue( RELATEDCONTACT_PROP.get(), value );
  }
  
  @Override
  public gw.pl.persistence.core.Key getRelatedContactID() {
    // Returns the Key stored for the RelatedContact link rather than the Contact that
    // getRelatedContact resolves from the same property.
    return (gw.pl.persistence.core.Key)getRawFieldValue( RELATEDCONTACT_PROP.get() );
  }
  
  @Override
  public void setRelatedContactID(gw.pl.persistence.core.Key  value) {
    // Writes a Key into the same RELATEDCONTACT_PROP field that setRelatedContact writes a Contact
    // into, so whichever of the two setters runs last decides the link.
    setFieldValue( RELATEDCONTACT_PROP.get(), value );
  }
  
  @Override
  public gw.pl.contact.entity.Contact getSourceContact() {
    return (gw.pl.contact.entity.Contact)this.getFieldValue( SOURCECONTACT_PROP.get() );
  }
  
  @Override
  public void setSourceContact(gw.pl.contact.entity.Contact  value) {
    setFieldValue( SOURCECONTACT_PROP.get(), value );
  }
  
  @Override
  public gw.pl.persistence.core.Key getSourceContactID() {
    // Same raw-key read as getRelatedContactID, applied to the SourceContact link through
    // SOURCECONTACT_PROP.
    return (gw.pl.persistence.core.Key)getRawFieldValue( SOURCECONTACT_PROP.get() );
  }
  
  @Override
  public void setSourceContactID(gw.pl.persistence.core.Key  value) {
    setFieldValue( SOURCECONTACT_PROP.get(), value );
  }
  
  @Override
  public gw.pl.contact.typekey.ContactBidiRel getOtherBidiRel(gw.pl.contact.entity.CommonContact contact,
                                                     gw.pl.contact.typekey.ContactBidiRel rel) {
    // Needs no cast, unlike the methods below, because the delegate's declared type already
    // exposes getOtherBidiRel.
    return getEntityDelegate(gw.pl.contact.entity.CommonContactContact.class).getOtherBidiRel(contact, rel);
  }
  
  // from interface CommonContactContactInternal
  @Override
  public gw.pl.contact.entity.CommonContact getOtherCommonContact(gw.pl.contact.entity.CommonContact contact) {
    // The delegate is cast to CommonContactContactInternal; if the object returned for
    // CommonContactContact does not implement it, this throws ClassCastException, and the same
    // holds for each cast call below.
    return ((CommonContactContactInternal) getEntityDelegate(gw.pl.contact.entity.CommonContactContact.class)).getOtherCommonContact(contact);
  }
  
  // from interface CommonContactContactInternal
  @Override
  public gw.pl.contact.typekey.ContactBidiRel getCommonBidiRel(gw.pl.contact.entity.CommonContact contact) {
    return ((CommonContactContactInternal) getEntityDelegate(gw.pl.contact.entity.CommonContactContact.class)).getCommonBidiRel(contact);
  }
  
  // from interface CommonContactContactInternal
  @Override
  public gw.lang.reflect.IType getOtherCommonContactType(gw.pl.contact.entity.CommonContact contact) {
    return ((CommonContactContactInternal) getEntityDelegate(gw.pl.contact.entity.CommonContactContact.class)).getOtherCommonContactType(contact);
  }
  
  // from interface CommonContactContactInternal
  @Override
  public void setOtherCommonContact(gw.pl.contact.entity.CommonContact contact,
                                    gw.pl.contact.entity.CommonContact value) {
    ((CommonContactContactInternal) getEntityDelegate(gw.pl.contact.entity.CommonContactContact.class)).setOtherCommonContact(contact, value);
  }
  
  // from interface CommonContactContactInternal
  @Override
  public void setCommonBidiRel(gw.pl.contact.entity.CommonContact contact,
                               gw.pl.contact.typekey.ContactBidiRel value) {
    ((CommonContactContactInternal) getEntityDelegate(gw.pl.contact.entity.CommonContactContact.class)).setCommonBidiRel(contact, value);
  }
  
}
