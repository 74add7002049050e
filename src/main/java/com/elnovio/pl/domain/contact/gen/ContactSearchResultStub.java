/*
 * Backs the contact search result entity with the versionable bean proxy, reading and writing each
 * property through its constant from the contract interface. The Contact link is exposed both as
 * an entity and as a Key. Both sides use CONTACT_PROP, so setContact and setContactID overwrite
 * one another.
 */
package com.elnovio.pl.domain.contact.gen;

import com.elnovio.pl.system.entity.proxy.AbstractVersionableBeanProxy;

import gw.pl.contact.entity.Contact;
import gw.pl.contact.typekey.ContactMatchResultType;
import gw.pl.contact.typekey.ContactSearchResultType;
import gw.pl.persistence.core.Key;

public abstract class ContactSearchResultStub extends AbstractVersionableBeanProxy implements ContactSearchResultInternalStubI {
   /**
    * TotalResults is stored as a boxed Integer and cast on read, so unboxing a null result throws
    * NullPointerException.
    */
   public Integer getTotalResults() {
      return (Integer)this.getFieldValue(TOTALRESULTS_PROP.get());
   }

   public void setTotalResults(Integer value) {
      this.setFieldValue(TOTALRESULTS_PROP.get(), value);
   }

   public Contact getContact() {
      return (Contact)this.getFieldValue(CONTACT_PROP.get());
   }

   public void setContact(Contact value) {
      this.setFieldValue(CONTACT_PROP.get(), value);
   }

   public Key getContactID() {
      return (Key)this.getRawFieldValue(CONTACT_PROP.get());
   }

   public void setContactID(Key value) {
      this.setFieldValue(CONTACT_PROP.get(), value);
   }

   /**
    * SearchResultType and ResultType are distinct typekeys: this one is ContactSearchResultType,
    * and the one below is ContactMatchResultType.
    */
   public ContactSearchResultType getSearchResultType() {
      return (ContactSearchResultType)this.getFieldValue(SEARCHRESULTTYPE_PROP.get());
   }

   public void setSearchResultType(ContactSearchResultType value) {
      this.setFieldValue(SEARCHRESULTTYPE_PROP.get(), value);
   }

   public ContactMatchResultType getResultType() {
      return (ContactMatchResultType)this.getFieldValue(RESULTTYPE_PROP.get());
   }

   public void setResultType(ContactMatchResultType value) {
      this.setFieldValue(RESULTTYPE_PROP.get(), value);
   }
}
