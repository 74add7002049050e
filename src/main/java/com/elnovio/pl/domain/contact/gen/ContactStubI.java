/*
 * Declares the Contact entity's contract for generated code. It holds a type reference for
 * "entity.Contact", one property reference per persisted property, three event names, and the
 * getters, setters, adders and removers. Every property reference is built from TYPE and the
 * property's name string. The cache class chosen matches the property's kind: column, typekey,
 * link or array. Implementations read and write fields by calling get() on these references and
 * passing the result to the bean's field access, as ContactTagStub does with its own constants.
 * Some properties, such as NameDenorm, Fingerprint and the audit columns, have a reference here
 * but no accessor in this interface.
 */
package com.elnovio.pl.domain.contact.gen;

import com.elnovio.commons.metadata.types.ArrayPropertyInfoCache;
import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;
import com.elnovio.pl.system.entity.SubtypeBean;

import gw.entity.IArrayPropertyInfo;
import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.contact.entity.Address;
import gw.pl.contact.entity.AddressBookConvertable;
import gw.pl.contact.entity.CommonContact;
import gw.pl.contact.entity.Contact;
import gw.pl.contact.entity.ContactAddress;
import gw.pl.contact.entity.ContactCategoryScore;
import gw.pl.contact.entity.ContactContact;
import gw.pl.contact.entity.ContactTag;
import gw.pl.contact.entity.GlobalContactName;
import gw.pl.contact.entity.OfficialID;
import gw.pl.messaging.entity.EventAware;
import gw.pl.persistence.core.entity.Retireable;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;
import gw.pl.validation.entity.Validatable;

/**
 * An implementing class must satisfy every interface in this extends list as well as the members
 * below, so adding a parent here adds obligations to every Contact implementation.
 */
public interface ContactStubI extends SubtypeBean,gw.api.contact.ContactLifecycle,gw.api.contact.ContactMinimalTags,AddressBookConvertable,CommonContact,GlobalContactName,EventAware,Retireable,Validatable
{
  /**
   * Every property reference below is built from TYPE. Interface fields are initialized in textual
   * order, so TYPE must stay above them or they would receive null.
   */
  public static final EntityTypeReference<Contact> TYPE = new EntityIntrinsicTypeReference<Contact>("entity.Contact");

  //Property References
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> SUBTYPE_PROP = new TypekeyPropertyInfoCache(TYPE, "Subtype");
  /**
   * LoadCommandID gets only a getter in this interface, so Contact code typed to this interface
   * cannot write it.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> LOADCOMMANDID_PROP = new ColumnPropertyInfoCache(TYPE, "LoadCommandID");
  /**
   * The two email slots are independent plain columns, and neither is treated as primary here.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> EMAILADDRESS1_PROP = new ColumnPropertyInfoCache(TYPE, "EmailAddress1");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> EMAILADDRESS2_PROP = new ColumnPropertyInfoCache(TYPE, "EmailAddress2");
  /**
   * Each phone is stored as three properties: a country typekey, the number column and the
   * extension column. Home and work phones follow the same pattern, so a change to one phone
   * usually needs the same change in all three.
   */
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> FAXPHONECOUNTRY_PROP = new TypekeyPropertyInfoCache(TYPE, "FaxPhoneCountry");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> FAXPHONE_PROP = new ColumnPropertyInfoCache(TYPE, "FaxPhone");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> FAXPHONEEXTENSION_PROP = new ColumnPropertyInfoCache(TYPE, "FaxPhoneExtension");
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> HOMEPHONECOUNTRY_PROP = new TypekeyPropertyInfoCache(TYPE, "HomePhoneCountry");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> HOMEPHONE_PROP = new ColumnPropertyInfoCache(TYPE, "HomePhone");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> HOMEPHONEEXTENSION_PROP = new ColumnPropertyInfoCache(TYPE, "HomePhoneExtension");
  /**
   * LoadRelatedContacts is a Boolean column read through isLoadRelatedContacts rather than a
   * get-prefixed getter.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> LOADRELATEDCONTACTS_PROP = new ColumnPropertyInfoCache(TYPE, "LoadRelatedContacts");
  /**
   * Name has accessors here, while NameDenorm has a reference only and no getter or setter in this
   * interface.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> NAME_PROP = new ColumnPropertyInfoCache(TYPE, "Name");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> NAMEDENORM_PROP = new ColumnPropertyInfoCache(TYPE, "NameDenorm");
  /**
   * Notes is a free-text column.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> NOTES_PROP = new ColumnPropertyInfoCache(TYPE, "Notes");
  /**
   * Preferred is a Boolean column, read through isPreferred.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PREFERRED_PROP = new ColumnPropertyInfoCache(TYPE, "Preferred");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> TAXID_PROP = new ColumnPropertyInfoCache(TYPE, "TaxID");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> VENDORNUMBER_PROP = new ColumnPropertyInfoCache(TYPE, "VendorNumber");
  /**
   * WithholdingRate is a decimal column exposed as BigDecimal.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> WITHHOLDINGRATE_PROP = new ColumnPropertyInfoCache(TYPE, "WithholdingRate");
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> WORKPHONECOUNTRY_PROP = new TypekeyPropertyInfoCache(TYPE, "WorkPhoneCountry");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> WORKPHONE_PROP = new ColumnPropertyInfoCache(TYPE, "WorkPhone");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> WORKPHONEEXTENSION_PROP = new ColumnPropertyInfoCache(TYPE, "WorkPhoneExtension");
  /**
   * Score is an integer column exposed as a boxed Integer.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> SCORE_PROP = new ColumnPropertyInfoCache(TYPE, "Score");
  /**
   * PrimaryPhone is a typekey, not a phone number. It holds a PrimaryPhoneType value that selects
   * among the phone triads above.
   */
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> PRIMARYPHONE_PROP = new TypekeyPropertyInfoCache(TYPE, "PrimaryPhone");
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> TAXSTATUS_PROP = new TypekeyPropertyInfoCache(TYPE, "TaxStatus");
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> VENDORTYPE_PROP = new TypekeyPropertyInfoCache(TYPE, "VendorType");
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> PRIMARYLANGUAGE_PROP = new TypekeyPropertyInfoCache(TYPE, "PrimaryLanguage");
  /**
   * PrimaryLanguage and PrimaryLocale are separate typekeys with different typelists, so setting
   * one does not set the other here.
   */
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> PRIMARYLOCALE_PROP = new TypekeyPropertyInfoCache(TYPE, "PrimaryLocale");
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> VALIDATIONLEVEL_PROP = new TypekeyPropertyInfoCache(TYPE, "ValidationLevel");
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> PREFERREDCURRENCY_PROP = new TypekeyPropertyInfoCache(TYPE, "PreferredCurrency");
  /**
   * AutoSync is a typekey, so its value comes from a typelist rather than being a Boolean flag.
   */
  public static final EntityPropertyInfoReference<ITypekeyPropertyInfo> AUTOSYNC_PROP = new TypekeyPropertyInfoCache(TYPE, "AutoSync");
  /**
   * PrimaryAddress is a single link to an Address, unlike ContactAddresses below, which is an
   * array.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> PRIMARYADDRESS_PROP = new LinkPropertyInfoCache(TYPE, "PrimaryAddress");
  /**
   * Each array property is read as a whole array and changed one element at a time through its
   * addTo and removeFrom methods.
   */
  public static final EntityPropertyInfoReference<IArrayPropertyInfo> CONTACTADDRESSES_PROP = new ArrayPropertyInfoCache(TYPE, "ContactAddresses");
  /**
   * SourceRelatedContacts and TargetRelatedContacts both hold ContactContact elements, so the
   * element type alone does not say which side of a relationship a row is on. Pick the array by
   * its property name.
   */
  public static final EntityPropertyInfoReference<IArrayPropertyInfo> SOURCERELATEDCONTACTS_PROP = new ArrayPropertyInfoCache(TYPE, "SourceRelatedContacts");
  public static final EntityPropertyInfoReference<IArrayPropertyInfo> TARGETRELATEDCONTACTS_PROP = new ArrayPropertyInfoCache(TYPE, "TargetRelatedContacts");
  public static final EntityPropertyInfoReference<IArrayPropertyInfo> OFFICIALIDS_PROP = new ArrayPropertyInfoCache(TYPE, "OfficialIDs");
  public static final EntityPropertyInfoReference<IArrayPropertyInfo> CATEGORYSCORES_PROP = new ArrayPropertyInfoCache(TYPE, "CategoryScores");
  public static final EntityPropertyInfoReference<IArrayPropertyInfo> TAGS_PROP = new ArrayPropertyInfoCache(TYPE, "Tags");
  /**
   * Fingerprint is a link with no accessor declared in this interface.
   */
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> FINGERPRINT_PROP = new LinkPropertyInfoCache(TYPE, "Fingerprint");
  /**
   * The references from here down cover retirement, audit, versioning and identity properties.
   * None has an accessor declared in this interface, so any access comes through the parent
   * interfaces or the field-access path.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> RETIREDVALUE_PROP = new ColumnPropertyInfoCache(TYPE, "RetiredValue");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> CREATETIME_PROP = new ColumnPropertyInfoCache(TYPE, "CreateTime");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> UPDATETIME_PROP = new ColumnPropertyInfoCache(TYPE, "UpdateTime");
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> CREATEUSER_PROP = new LinkPropertyInfoCache(TYPE, "CreateUser");
  public static final EntityPropertyInfoReference<ILinkPropertyInfo> UPDATEUSER_PROP = new LinkPropertyInfoCache(TYPE, "UpdateUser");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> BEANVERSION_PROP = new ColumnPropertyInfoCache(TYPE, "BeanVersion");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache(TYPE, "ID");
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache(TYPE, "PublicID");
  /**
   * AddressBookUID has a reference here but no accessor declared in this interface.
   */
  public static final EntityPropertyInfoReference<IColumnPropertyInfo> ADDRESSBOOKUID_PROP = new ColumnPropertyInfoCache(TYPE, "AddressBookUID");

  //Entity Events
  public static final String CONTACTADDED_EVENT = "ContactAdded";
  /**
   * The event names are plain strings, so a misspelled literal elsewhere would compile. Use these
   * constants instead of repeating the text.
   */
  public static final String CONTACTCHANGED_EVENT = "ContactChanged";
  public static final String CONTACTREMOVED_EVENT = "ContactRemoved";

  //Subtype Getter
  public gw.pl.contact.typekey.Contact getSubtype();

  //Base Getters
  public java.lang.Long getLoadCommandID();
  /**
   * Email getters return the raw String column, which may be null when the slot is unset.
   */
  public java.lang.String getEmailAddress1();
  public void setEmailAddress1( java.lang.String value );
  public java.lang.String getEmailAddress2();
  public void setEmailAddress2( java.lang.String value );
  /**
   * The country code is a PhoneCountryCode typekey that pairs with the FaxPhone number below. Both
   * need setting for a complete number.
   */
  public gw.pl.geodata.phone.typekey.PhoneCountryCode getFaxPhoneCountry();
  public void setFaxPhoneCountry( gw.pl.geodata.phone.typekey.PhoneCountryCode value );
  public java.lang.String getFaxPhone();
  public void setFaxPhone( java.lang.String value );
  public java.lang.String getFaxPhoneExtension();
  public void setFaxPhoneExtension( java.lang.String value );
  public gw.pl.geodata.phone.typekey.PhoneCountryCode getHomePhoneCountry();
  public void setHomePhoneCountry( gw.pl.geodata.phone.typekey.PhoneCountryCode value );
  public java.lang.String getHomePhone();
  public void setHomePhone( java.lang.String value );
  public java.lang.String getHomePhoneExtension();
  public void setHomePhoneExtension( java.lang.String value );
  /**
   * A boxed Boolean can be null, so callers that unbox the result need a null check first.
   */
  public java.lang.Boolean isLoadRelatedContacts();
  public void setLoadRelatedContacts( java.lang.Boolean value );
  public java.lang.String getName();
  public void setName( java.lang.String value );
  public java.lang.String getNotes();
  public void setNotes( java.lang.String value );
  /**
   * isPreferred also returns a boxed Boolean and may be null.
   */
  public java.lang.Boolean isPreferred();
  public void setPreferred( java.lang.Boolean value );
  public java.lang.String getTaxID();
  public void setTaxID( java.lang.String value );
  public java.lang.String getVendorNumber();
  public void setVendorNumber( java.lang.String value );
  /**
   * The rate travels as BigDecimal, so scale and rounding stay as the caller set them.
   */
  public java.math.BigDecimal getWithholdingRate();
  public void setWithholdingRate( java.math.BigDecimal value );
  public gw.pl.geodata.phone.typekey.PhoneCountryCode getWorkPhoneCountry();
  public void setWorkPhoneCountry( gw.pl.geodata.phone.typekey.PhoneCountryCode value );
  public java.lang.String getWorkPhone();
  public void setWorkPhone( java.lang.String value );
  public java.lang.String getWorkPhoneExtension();
  public void setWorkPhoneExtension( java.lang.String value );
  /**
   * Score is a boxed Integer and may be null.
   */
  public java.lang.Integer getScore();
  public void setScore( java.lang.Integer value );
  /**
   * The PrimaryPhone getter and setter work with the PrimaryPhoneType typekey.
   */
  public gw.pl.contact.typekey.PrimaryPhoneType getPrimaryPhone();
  public void setPrimaryPhone( gw.pl.contact.typekey.PrimaryPhoneType value );
  public gw.pl.contact.typekey.TaxStatus getTaxStatus();
  public void setTaxStatus( gw.pl.contact.typekey.TaxStatus value );
  public gw.pl.contact.typekey.VendorType getVendorType();
  public void setVendorType( gw.pl.contact.typekey.VendorType value );
  public gw.pl.community.typekey.LanguageType getPrimaryLanguage();
  public void setPrimaryLanguage( gw.pl.community.typekey.LanguageType value );
  public gw.pl.community.typekey.LocaleType getPrimaryLocale();
  public void setPrimaryLocale( gw.pl.community.typekey.LocaleType value );
  public gw.pl.validation.typekey.ValidationLevel getValidationLevel();
  public void setValidationLevel( gw.pl.validation.typekey.ValidationLevel value );
  public gw.pl.currency.typekey.Currency getPreferredCurrency();
  public void setPreferredCurrency( gw.pl.currency.typekey.Currency value );
  public gw.pl.autosync.typekey.AutoSync getAutoSync();
  public void setAutoSync( gw.pl.autosync.typekey.AutoSync value );
  /**
   * The getter returns the linked Address entity, and the setter replaces the link.
   */
  public Address getPrimaryAddress();
  public void setPrimaryAddress( Address value );
  /**
   * The getter returns an array. Elements are added or removed only through the two methods that
   * follow.
   */
  public ContactAddress[] getContactAddresses();
  public void addToContactAddresses( ContactAddress elt ); //Adder
  public void removeFromContactAddresses( ContactAddress elt ); //Remover
  /**
   * Source and target related contacts each have their own adder and remover, so the same
   * ContactContact must be added to the array that matches its side.
   */
  public ContactContact[] getSourceRelatedContacts();
  public void addToSourceRelatedContacts( ContactContact elt ); //Adder
  public void removeFromSourceRelatedContacts( ContactContact elt ); //Remover
  public ContactContact[] getTargetRelatedContacts();
  public void addToTargetRelatedContacts( ContactContact elt ); //Adder
  public void removeFromTargetRelatedContacts( ContactContact elt ); //Remover
  /**
   * Official IDs are held as OfficialID array elements. ContactTypeInfoHelper also exposes them
   * per type key through getOfficialID and setOfficialID.
   */
  public OfficialID[] getOfficialIDs();
  public void addToOfficialIDs( OfficialID elt ); //Adder
  public void removeFromOfficialIDs( OfficialID elt ); //Remover
  public ContactCategoryScore[] getCategoryScores();
  public void addToCategoryScores( ContactCategoryScore elt ); //Adder
  public void removeFromCategoryScores( ContactCategoryScore elt ); //Remover
  /**
   * Tags are ContactTag elements. Each tag also links back to its Contact through
   * ContactTagStubI's Contact property.
   */
  public ContactTag[] getTags();
  public void addToTags( ContactTag elt ); //Adder
  public void removeFromTags( ContactTag elt ); //Remover

}
