/*
 * Backs the contact search criteria entity with the versionable bean proxy. Every getter fetches
 * the property info from the matching constant, reads the value through the proxy and casts it to
 * the declared type, and every setter writes through the same property. String columns go through
 * getFieldValueForCodegen and setFieldValueForCodegen, while Boolean, typekey and link properties
 * use getFieldValue and setFieldValue. Each of the three links has both an entity accessor and a
 * Key accessor, and both read and write the same property, so they are not independent fields.
 */
package com.elnovio.pl.domain.contact.gen;

import com.elnovio.pl.system.entity.proxy.AbstractVersionableBeanProxy;

import gw.pl.contact.entity.Address;
import gw.pl.contact.entity.ProximitySearchParameters;
import gw.pl.contact.typekey.Contact;
import gw.pl.contact.typekey.ContactMatchResultType;
import gw.pl.contact.typekey.ContactSearchType;
import gw.pl.contact.typekey.VendorType;
import gw.pl.persistence.core.Key;

public abstract class ContactSearchCriteriaStub extends AbstractVersionableBeanProxy implements ContactSearchCriteriaInternalStubI {
   /**
    * Returns a boxed Boolean despite the is- prefix, so a caller that unboxes a null result
    * directly gets a NullPointerException.
    */
   public Boolean isExternalSearchEnabled() {
      return (Boolean)this.getFieldValue(EXTERNALSEARCHENABLED_PROP.get());
   }

   public void setExternalSearchEnabled(Boolean value) {
      this.setFieldValue(EXTERNALSEARCHENABLED_PROP.get(), value);
   }

   /**
    * String columns use the ForCodegen accessor pair; a new string property should keep its getter
    * and setter on the same variant.
    */
   public String getOrganizationName() {
      return (String)this.getFieldValueForCodegen(ORGANIZATIONNAME_PROP.get());
   }

   public void setOrganizationName(String value) {
      this.setFieldValueForCodegen(ORGANIZATIONNAME_PROP.get(), value);
   }

   public Boolean isPreferredVendors() {
      return (Boolean)this.getFieldValue(PREFERREDVENDORS_PROP.get());
   }

   public void setPreferredVendors(Boolean value) {
      this.setFieldValue(PREFERREDVENDORS_PROP.get(), value);
   }

   public String getTaxID() {
      return (String)this.getFieldValueForCodegen(TAXID_PROP.get());
   }

   public void setTaxID(String value) {
      this.setFieldValueForCodegen(TAXID_PROP.get(), value);
   }

   public String getOfficialId() {
      return (String)this.getFieldValueForCodegen(OFFICIALID_PROP.get());
   }

   public void setOfficialId(String value) {
      this.setFieldValueForCodegen(OFFICIALID_PROP.get(), value);
   }

   /**
    * Typekey values are cast to their own typekey class. Pairing a getter with the wrong constant
    * would throw ClassCastException at runtime rather than fail to compile.
    */
   public ContactMatchResultType getMatchType() {
      return (ContactMatchResultType)this.getFieldValue(MATCHTYPE_PROP.get());
   }

   public void setMatchType(ContactMatchResultType value) {
      this.setFieldValue(MATCHTYPE_PROP.get(), value);
   }

   public ContactSearchType getSearchType() {
      return (ContactSearchType)this.getFieldValue(SEARCHTYPE_PROP.get());
   }

   public void setSearchType(ContactSearchType value) {
      this.setFieldValue(SEARCHTYPE_PROP.get(), value);
   }

   /**
    * Contact here is the typekey imported from the typekey package, not the Contact entity, so
    * this property holds a subtype code rather than a linked contact.
    */
   public Contact getContactSubtype() {
      return (Contact)this.getFieldValue(CONTACTSUBTYPE_PROP.get());
   }

   public void setContactSubtype(Contact value) {
      this.setFieldValue(CONTACTSUBTYPE_PROP.get(), value);
   }

   public VendorType getVendorType() {
      return (VendorType)this.getFieldValue(VENDORTYPE_PROP.get());
   }

   public void setVendorType(VendorType value) {
      this.setFieldValue(VENDORTYPE_PROP.get(), value);
   }

   public String getFirstName() {
      return (String)this.getFieldValueForCodegen(FIRSTNAME_PROP.get());
   }

   public void setFirstName(String value) {
      this.setFieldValueForCodegen(FIRSTNAME_PROP.get(), value);
   }

   public String getKeyword() {
      return (String)this.getFieldValueForCodegen(KEYWORD_PROP.get());
   }

   public void setKeyword(String value) {
      this.setFieldValueForCodegen(KEYWORD_PROP.get(), value);
   }

   public Address getAddress() {
      return (Address)this.getFieldValue(ADDRESS_PROP.get());
   }

   public void setAddress(Address value) {
      this.setFieldValue(ADDRESS_PROP.get(), value);
   }

   /**
    * Reads the stored link with getRawFieldValue and casts it to Key, whereas getAddress reads the
    * same property through getFieldValue and casts it to Address.
    */
   public Key getAddressID() {
      return (Key)this.getRawFieldValue(ADDRESS_PROP.get());
   }

   /**
    * Writes a Key into the same link property that setAddress writes an Address to, so whichever
    * of the two calls comes last decides the link.
    */
   public void setAddressID(Key value) {
      this.setFieldValue(ADDRESS_PROP.get(), value);
   }

   public ProximitySearchParameters getProximitySearchParameters() {
      return (ProximitySearchParameters)this.getFieldValue(PROXIMITYSEARCHPARAMETERS_PROP.get());
   }

   public void setProximitySearchParameters(ProximitySearchParameters value) {
      this.setFieldValue(PROXIMITYSEARCHPARAMETERS_PROP.get(), value);
   }

   public Key getProximitySearchParametersID() {
      return (Key)this.getRawFieldValue(PROXIMITYSEARCHPARAMETERS_PROP.get());
   }

   public void setProximitySearchParametersID(Key value) {
      this.setFieldValue(PROXIMITYSEARCHPARAMETERS_PROP.get(), value);
   }

   /**
    * The proximity center is a second link to an Address, separate from the Address property
    * above, since ADDRESS_PROP and PROXIMITYSEARCHCENTER_PROP name different properties.
    */
   public Address getProximitySearchCenter() {
      return (Address)this.getFieldValue(PROXIMITYSEARCHCENTER_PROP.get());
   }

   public void setProximitySearchCenter(Address value) {
      this.setFieldValue(PROXIMITYSEARCHCENTER_PROP.get(), value);
   }

   public Key getProximitySearchCenterID() {
      return (Key)this.getRawFieldValue(PROXIMITYSEARCHCENTER_PROP.get());
   }

   public void setProximitySearchCenterID(Key value) {
      this.setFieldValue(PROXIMITYSEARCHCENTER_PROP.get(), value);
   }
}
