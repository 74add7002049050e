/*
 * Declares the public contract of the contact search criteria entity. It holds the entity type
 * reference, a property reference for each searchable field, link and versioning column, and
 * getter and setter pairs for the fields. The constants come in three kinds that match the
 * accessor path used by implementations: column caches for plain values, typekey caches for coded
 * values and link caches for references to other entities. Key-level access to the links is left
 * to its internal extension.
 */
package com.elnovio.pl.domain.contact.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.contact.entity.Address;
import gw.pl.contact.entity.ContactSearchCriteria;
import gw.pl.contact.entity.ProximitySearchParameters;
import gw.pl.contact.typekey.Contact;
import gw.pl.contact.typekey.ContactMatchResultType;
import gw.pl.contact.typekey.ContactSearchType;
import gw.pl.contact.typekey.VendorType;
import gw.pl.persistence.core.entity.Versionable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

public interface ContactSearchCriteriaStubI extends Versionable {
   /**
    * Every property constant below is built from TYPE, which is resolved from the entity name
    * string. Fields in an interface are implicitly public static final.
    */
   EntityTypeReference<ContactSearchCriteria> TYPE = new EntityIntrinsicTypeReference("entity.ContactSearchCriteria");
   /**
    * ExternalSearchEnabled and PreferredVendors are plain columns even though they hold Boolean
    * values; only the four typekey properties use TypekeyPropertyInfoCache.
    */
   EntityPropertyInfoReference<IColumnPropertyInfo> EXTERNALSEARCHENABLED_PROP = new ColumnPropertyInfoCache(TYPE, "ExternalSearchEnabled");
   EntityPropertyInfoReference<IColumnPropertyInfo> ORGANIZATIONNAME_PROP = new ColumnPropertyInfoCache(TYPE, "OrganizationName");
   EntityPropertyInfoReference<IColumnPropertyInfo> PREFERREDVENDORS_PROP = new ColumnPropertyInfoCache(TYPE, "PreferredVendors");
   EntityPropertyInfoReference<IColumnPropertyInfo> TAXID_PROP = new ColumnPropertyInfoCache(TYPE, "TaxID");
   EntityPropertyInfoReference<IColumnPropertyInfo> OFFICIALID_PROP = new ColumnPropertyInfoCache(TYPE, "OfficialId");
   /**
    * The typekey caches yield ITypekeyPropertyInfo, which the implementation passes to
    * getFieldValue for MatchType, SearchType, ContactSubtype and VendorType.
    */
   EntityPropertyInfoReference<ITypekeyPropertyInfo> MATCHTYPE_PROP = new TypekeyPropertyInfoCache(TYPE, "MatchType");
   EntityPropertyInfoReference<ITypekeyPropertyInfo> SEARCHTYPE_PROP = new TypekeyPropertyInfoCache(TYPE, "SearchType");
   EntityPropertyInfoReference<ITypekeyPropertyInfo> CONTACTSUBTYPE_PROP = new TypekeyPropertyInfoCache(TYPE, "ContactSubtype");
   EntityPropertyInfoReference<ITypekeyPropertyInfo> VENDORTYPE_PROP = new TypekeyPropertyInfoCache(TYPE, "VendorType");
   EntityPropertyInfoReference<IColumnPropertyInfo> FIRSTNAME_PROP = new ColumnPropertyInfoCache(TYPE, "FirstName");
   EntityPropertyInfoReference<IColumnPropertyInfo> KEYWORD_PROP = new ColumnPropertyInfoCache(TYPE, "Keyword");
   /**
    * The three link properties have no Key accessors here. The Key views are declared in the
    * internal extension and implemented against these same constants.
    */
   EntityPropertyInfoReference<ILinkPropertyInfo> ADDRESS_PROP = new LinkPropertyInfoCache(TYPE, "Address");
   EntityPropertyInfoReference<ILinkPropertyInfo> PROXIMITYSEARCHPARAMETERS_PROP = new LinkPropertyInfoCache(TYPE, "ProximitySearchParameters");
   EntityPropertyInfoReference<ILinkPropertyInfo> PROXIMITYSEARCHCENTER_PROP = new LinkPropertyInfoCache(TYPE, "ProximitySearchCenter");
   /**
    * BeanVersion, ID and PublicID have constants but no accessors in this interface, unlike the
    * search fields above.
    */
   EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = new ColumnPropertyInfoCache(TYPE, "BeanVersion");
   EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache(TYPE, "ID");
   EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache(TYPE, "PublicID");

   Boolean isExternalSearchEnabled();

   void setExternalSearchEnabled(Boolean externalSearchEnabled);

   String getOrganizationName();

   void setOrganizationName(String organizationName);

   Boolean isPreferredVendors();

   void setPreferredVendors(Boolean preferredVendors);

   String getTaxID();

   void setTaxID(String taxID);

   String getOfficialId();

   void setOfficialId(String officialId);

   ContactMatchResultType getMatchType();

   void setMatchType(ContactMatchResultType matchType);

   ContactSearchType getSearchType();

   void setSearchType(ContactSearchType searchType);

   Contact getContactSubtype();

   void setContactSubtype(Contact contactSubtype);

   VendorType getVendorType();

   void setVendorType(VendorType vendorType);

   String getFirstName();

   void setFirstName(String firstName);

   String getKeyword();

   void setKeyword(String keyword);

   Address getAddress();

   void setAddress(Address address);

   ProximitySearchParameters getProximitySearchParameters();

   void setProximitySearchParameters(ProximitySearchParameters proximitySearchParameters);

   Address getProximitySearchCenter();

   void setProximitySearchCenter(Address proximitySearchCenter);
}
