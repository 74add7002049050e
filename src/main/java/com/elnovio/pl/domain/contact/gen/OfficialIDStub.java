/*
 * Implements the official ID entity on an editable, retireable bean proxy, keeping each property
 * in field storage under the references in OfficialIDStubI. The subtype, load command ID, official
 * ID type and state are single values. The contact is a link with an entity view and a Key view
 * over one property. The official ID value uses the getFieldValueForCodegen and
 * setFieldValueForCodegen pair instead of the plain field accessors.
 */
package com.elnovio.pl.domain.contact.gen;

import com.elnovio.pl.system.entity.proxy.AbstractEditableRetireableBeanProxy;

import gw.pl.contact.entity.Contact;
import gw.pl.contact.typekey.OfficialID;
import gw.pl.contact.typekey.OfficialIDType;
import gw.pl.geodata.zone.typekey.Jurisdiction;
import gw.pl.persistence.core.Key;

public abstract class OfficialIDStub extends AbstractEditableRetireableBeanProxy implements OfficialIDInternalStubI {
   public OfficialID getSubtype() {
      return (OfficialID)this.getFieldValue(OfficialIDStubI.SUBTYPE_PROP.get());
   }

   public void setSubtype(OfficialID value) {
      this.setFieldValue(OfficialIDStubI.SUBTYPE_PROP.get(), value);
   }

   public Long getLoadCommandID() {
      return (Long)this.getFieldValue(OfficialIDStubI.LOADCOMMANDID_PROP.get());
   }

   public void setLoadCommandID(Long value) {
      this.setFieldValue(OfficialIDStubI.LOADCOMMANDID_PROP.get(), value);
   }

   public Contact getContact() {
      return (Contact)this.getFieldValue(OfficialIDStubI.CONTACT_PROP.get());
   }

   public void setContact(Contact value) {
      this.setFieldValue(OfficialIDStubI.CONTACT_PROP.get(), value);
   }

   /**
    * Returns the raw Key stored for the contact link. setContact and setContactID both write
    * CONTACT_PROP, so whichever runs last sets the link.
    */
   public Key getContactID() {
      return (Key)this.getRawFieldValue(OfficialIDStubI.CONTACT_PROP.get());
   }

   public void setContactID(Key value) {
      this.setFieldValue(OfficialIDStubI.CONTACT_PROP.get(), value);
   }

   /**
    * This is the only property here handled by the ForCodegen accessor pair; switching it to
    * getFieldValue or setFieldValue would send it down a different proxy path.
    */
   public String getOfficialIDValue() {
      return (String)this.getFieldValueForCodegen(OfficialIDStubI.OFFICIALIDVALUE_PROP.get());
   }

   public void setOfficialIDValue(String value) {
      this.setFieldValueForCodegen(OfficialIDStubI.OFFICIALIDVALUE_PROP.get(), value);
   }

   public OfficialIDType getOfficialIDType() {
      return (OfficialIDType)this.getFieldValue(OfficialIDStubI.OFFICIALIDTYPE_PROP.get());
   }

   public void setOfficialIDType(OfficialIDType value) {
      this.setFieldValue(OfficialIDStubI.OFFICIALIDTYPE_PROP.get(), value);
   }

   /**
    * The state is held as a Jurisdiction typekey and is cast to that type on read.
    */
   public Jurisdiction getState() {
      return (Jurisdiction)this.getFieldValue(OfficialIDStubI.STATE_PROP.get());
   }

   public void setState(Jurisdiction value) {
      this.setFieldValue(OfficialIDStubI.STATE_PROP.get(), value);
   }
}
