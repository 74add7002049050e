/*
 * Implements the contact update result properties on a versionable bean proxy. Every accessor goes
 * through the proxy's field storage, keyed by the property references declared in
 * ContactUpdateResultStubI. Each link has two views: the object getter uses getFieldValue and
 * casts to the entity type, while the ID getter uses getRawFieldValue and casts to Key. Both
 * setters of a link write the same property, so a later call with either one overrides the
 * earlier. The TempToPermEntrys array is read as a whole but changed one element at a time.
 */
package com.elnovio.pl.domain.contact.gen;

import com.elnovio.pl.system.entity.proxy.AbstractVersionableBeanProxy;

import gw.pl.contact.entity.Contact;
import gw.pl.contact.entity.TempToPermEntry;
import gw.pl.persistence.core.Key;
import gw.pl.validation.old.entity.ValidationResult;

public abstract class ContactUpdateResultStub extends AbstractVersionableBeanProxy implements ContactUpdateResultInternalStubI {
   public ValidationResult getContactValidationResult() {
      return (ValidationResult)this.getFieldValue(ContactUpdateResultStubI.CONTACTVALIDATIONRESULT_PROP.get());
   }

   public void setContactValidationResult(ValidationResult value) {
      this.setFieldValue(ContactUpdateResultStubI.CONTACTVALIDATIONRESULT_PROP.get(), value);
   }

   /**
    * Reads the same property as getContactValidationResult, but through getRawFieldValue, so the
    * result is the stored Key rather than the ValidationResult.
    */
   public Key getContactValidationResultID() {
      return (Key)this.getRawFieldValue(ContactUpdateResultStubI.CONTACTVALIDATIONRESULT_PROP.get());
   }

   public void setContactValidationResultID(Key value) {
      this.setFieldValue(ContactUpdateResultStubI.CONTACTVALIDATIONRESULT_PROP.get(), value);
   }

   public Contact getContact() {
      return (Contact)this.getFieldValue(ContactUpdateResultStubI.CONTACT_PROP.get());
   }

   public void setContact(Contact value) {
      this.setFieldValue(ContactUpdateResultStubI.CONTACT_PROP.get(), value);
   }

   public Key getContactID() {
      return (Key)this.getRawFieldValue(ContactUpdateResultStubI.CONTACT_PROP.get());
   }

   public void setContactID(Key value) {
      this.setFieldValue(ContactUpdateResultStubI.CONTACT_PROP.get(), value);
   }

   /**
    * Returns the whole array as held by the field storage; callers change its contents through the
    * add and remove methods below, not by writing into the returned array.
    */
   public TempToPermEntry[] getTempToPermEntrys() {
      return (TempToPermEntry[])((TempToPermEntry[])this.getFieldValue(ContactUpdateResultStubI.TEMPTOPERMENTRYS_PROP.get()));
   }

   /**
    * Adding and removing go through addArrayElement and removeArrayElement on
    * TEMPTOPERMENTRYS_PROP, so each call changes one element instead of replacing the array.
    */
   public void addToTempToPermEntrys(TempToPermEntry value) {
      this.addArrayElement(ContactUpdateResultStubI.TEMPTOPERMENTRYS_PROP.get(), value);
   }

   public void removeFromTempToPermEntrys(TempToPermEntry value) {
      this.removeArrayElement(ContactUpdateResultStubI.TEMPTOPERMENTRYS_PROP.get(), value);
   }
}
