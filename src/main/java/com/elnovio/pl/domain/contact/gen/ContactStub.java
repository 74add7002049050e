/*
 * Gives a contact entity typed access to its stored columns, child arrays and foreign keys, and
 * forwards every behavioral call to a delegate object. Field accessors get a property descriptor
 * from the matching _PROP constant's get(). They pass it to the base proxy's read or write method
 * and cast the result, so a value stored under a property must match the accessor's cast or a
 * ClassCastException follows. Validation, address-book conversion and syncing, shared-contact
 * relationships and events come from getEntityDelegate. Lifecycle hooks and minimum-tag handling
 * come from getInterfaceDelegate. The class declares no fields, so all state sits behind the base
 * proxy calls.
 */
package com.elnovio.pl.domain.contact.gen;

import com.elnovio.pl.domain.addressbook.ContactRelationshipLookupType;
import com.elnovio.pl.domain.addressbook.ContactRelationshipValidationException;
import com.elnovio.pl.domain.contact.AddressBookMatchContextType;
import com.elnovio.pl.domain.contact.ContactLinkStatus;
import com.elnovio.pl.domain.contact.DefinitiveMatch;
import com.elnovio.pl.domain.contact.PotentialMatches;
import com.elnovio.pl.domain.contact.impl.AddressBookConvertableInternal;
import com.elnovio.pl.domain.contact.impl.CommonContactInternal;
import com.elnovio.pl.domain.messaging.impl.EventAwareInternal;
import com.elnovio.pl.domain.validation.impl.ValidatableInternal;
import com.elnovio.pl.system.entity.BeanEvent;
import com.elnovio.pl.system.entity.proxy.AbstractEditableRetireableBeanProxy;
import com.elnovio.pl.web.validation.InternalValidationResult;

import gw.api.contact.ContactLifecycle;
import gw.api.contact.ContactMinimalTags;
import gw.api.contact.LinkStatus;
import gw.api.validation.ValidationResult;
import gw.pl.autosync.typekey.AutoSync;
import gw.pl.community.typekey.LanguageType;
import gw.pl.community.typekey.LocaleType;
import gw.pl.contact.entity.Address;
import gw.pl.contact.entity.AddressBookConvertable;
import gw.pl.contact.entity.CommonContact;
import gw.pl.contact.entity.CommonContactContact;
import gw.pl.contact.entity.ContactAddress;
import gw.pl.contact.entity.ContactCategoryScore;
import gw.pl.contact.entity.ContactContact;
import gw.pl.contact.entity.ContactFingerprint;
import gw.pl.contact.entity.ContactTag;
import gw.pl.contact.entity.OfficialID;
import gw.pl.contact.typekey.Contact;
import gw.pl.contact.typekey.ContactBidiRel;
import gw.pl.contact.typekey.PrimaryPhoneType;
import gw.pl.contact.typekey.TaxStatus;
import gw.pl.contact.typekey.VendorType;
import gw.pl.currency.typekey.Currency;
import gw.pl.geodata.phone.typekey.PhoneCountryCode;
import gw.pl.messaging.entity.EventAware;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.validation.entity.Validatable;
import gw.pl.validation.typekey.ValidationLevel;

import java.math.BigDecimal;
import java.util.List;

/**
 * Each method here answers an interface method in one of two ways: a property read or write
 * through the base proxy, or one forwarded call to a delegate fetched anew on every call. A new
 * accessor would follow the same pattern.
 */
public abstract class ContactStub extends AbstractEditableRetireableBeanProxy implements ContactInternalStubI
{

  @Override
  public Contact getSubtype()
  {
    // The cast is unchecked until runtime: if anything other than a Contact typekey was stored
    // under this property, the read throws ClassCastException here rather than at the write.
    return (Contact) this.getFieldValue(SUBTYPE_PROP.get());
  }

  @Override
  public void setSubtype(Contact value)
  {
    this.setFieldValue(SUBTYPE_PROP.get(), value);
  }

  @Override
  public Long getLoadCommandID()
  {
    // A stored null passes through the Long cast, so a caller that unboxes the result into a
    // primitive long would get a NullPointerException.
    return (Long) this.getFieldValue(LOADCOMMANDID_PROP.get());
  }

  @Override
  public void setLoadCommandID(Long value)
  {
    this.setFieldValue(LOADCOMMANDID_PROP.get(), value);
  }

  /**
   * Every String-typed column in this class goes through getFieldValueForCodegen and
   * setFieldValueForCodegen. Typekey, number, Boolean, Key and entity columns use the plain
   * getFieldValue and setFieldValue, so a new String accessor should use the ForCodegen pair to
   * match.
   */
  @Override
  public String getEmailAddress1()
  {
    return (String) this.getFieldValueForCodegen(EMAILADDRESS1_PROP.get());
  }

  @Override
  public void setEmailAddress1(String value)
  {
    this.setFieldValueForCodegen(EMAILADDRESS1_PROP.get(), value);
  }

  @Override
  public String getEmailAddress2()
  {
    return (String) this.getFieldValueForCodegen(EMAILADDRESS2_PROP.get());
  }

  @Override
  public void setEmailAddress2(String value)
  {
    this.setFieldValueForCodegen(EMAILADDRESS2_PROP.get(), value);
  }

  @Override
  public PhoneCountryCode getFaxPhoneCountry()
  {
    // Country code, number and extension are three separate properties. Each setter writes only
    // its own descriptor, and nothing in this class keeps the three consistent: setting FaxPhone
    // alone leaves FaxPhoneCountry as it was.
    return (PhoneCountryCode) this.getFieldValue(FAXPHONECOUNTRY_PROP.get());
  }

  @Override
  public void setFaxPhoneCountry(PhoneCountryCode value)
  {
    this.setFieldValue(FAXPHONECOUNTRY_PROP.get(), value);
  }

  @Override
  public String getFaxPhone()
  {
    return (String) this.getFieldValueForCodegen(FAXPHONE_PROP.get());
  }

  @Override
  public void setFaxPhone(String value)
  {
    this.setFieldValueForCodegen(FAXPHONE_PROP.get(), value);
  }

  @Override
  public String getFaxPhoneExtension()
  {
    return (String) this.getFieldValueForCodegen(FAXPHONEEXTENSION_PROP.get());
  }

  @Override
  public void setFaxPhoneExtension(String value)
  {
    this.setFieldValueForCodegen(FAXPHONEEXTENSION_PROP.get(), value);
  }

  @Override
  public PhoneCountryCode getHomePhoneCountry()
  {
    // The home phone triple works like the fax triple: country typekey through the plain path,
    // number and extension as Strings through the ForCodegen path.
    return (PhoneCountryCode) this.getFieldValue(HOMEPHONECOUNTRY_PROP.get());
  }

  @Override
  public void setHomePhoneCountry(PhoneCountryCode value)
  {
    this.setFieldValue(HOMEPHONECOUNTRY_PROP.get(), value);
  }

  @Override
  public String getHomePhone()
  {
    return (String) this.getFieldValueForCodegen(HOMEPHONE_PROP.get());
  }

  @Override
  public void setHomePhone(String value)
  {
    this.setFieldValueForCodegen(HOMEPHONE_PROP.get(), value);
  }

  @Override
  public String getHomePhoneExtension()
  {
    return (String) this.getFieldValueForCodegen(HOMEPHONEEXTENSION_PROP.get());
  }

  @Override
  public void setHomePhoneExtension(String value)
  {
    this.setFieldValueForCodegen(HOMEPHONEEXTENSION_PROP.get(), value);
  }

  @Override
  public Boolean isLoadRelatedContacts()
  {
    // Returns a boxed Boolean despite the is-prefix. A null stored value passes through, so
    // writing if (c.isLoadRelatedContacts()) throws NullPointerException when the column is unset.
    return (Boolean) this.getFieldValue(LOADRELATEDCONTACTS_PROP.get());
  }

  @Override
  public void setLoadRelatedContacts(Boolean value)
  {
    this.setFieldValue(LOADRELATEDCONTACTS_PROP.get(), value);
  }

  @Override
  public String getName()
  {
    // Name and NameDenorm are separate descriptors. setName writes only NAME_PROP, so these
    // accessors do not keep the two values in step.
    return (String) this.getFieldValueForCodegen(NAME_PROP.get());
  }

  @Override
  public void setName(String value)
  {
    this.setFieldValueForCodegen(NAME_PROP.get(), value);
  }

  @Override
  public String getNameDenorm()
  {
    return (String) this.getFieldValueForCodegen(NAMEDENORM_PROP.get());
  }

  @Override
  public void setNameDenorm(String value)
  {
    this.setFieldValueForCodegen(NAMEDENORM_PROP.get(), value);
  }

  @Override
  public String getNotes()
  {
    // Notes is a free-form String stored through the ForCodegen path like the other text columns,
    // with no length check here.
    return (String) this.getFieldValueForCodegen(NOTES_PROP.get());
  }

  @Override
  public void setNotes(String value)
  {
    this.setFieldValueForCodegen(NOTES_PROP.get(), value);
  }

  @Override
  public Boolean isPreferred()
  {
    // Same boxed-Boolean rule as isLoadRelatedContacts: a null stored value makes unboxing in a
    // condition throw.
    return (Boolean) this.getFieldValue(PREFERRED_PROP.get());
  }

  @Override
  public void setPreferred(Boolean value)
  {
    this.setFieldValue(PREFERRED_PROP.get(), value);
  }

  @Override
  public String getTaxID()
  {
    // TaxID is stored as given. No format check or link to TaxStatus or OfficialIDs happens in
    // these accessors.
    return (String) this.getFieldValueForCodegen(TAXID_PROP.get());
  }

  @Override
  public void setTaxID(String value)
  {
    this.setFieldValueForCodegen(TAXID_PROP.get(), value);
  }

  @Override
  public String getVendorNumber()
  {
    return (String) this.getFieldValueForCodegen(VENDORNUMBER_PROP.get());
  }

  @Override
  public void setVendorNumber(String value)
  {
    this.setFieldValueForCodegen(VENDORNUMBER_PROP.get(), value);
  }

  @Override
  public BigDecimal getWithholdingRate()
  {
    // The BigDecimal goes straight to setFieldValue and back with no scale or range check here.
    // For example, setWithholdingRate(new BigDecimal("0.15")) followed by getWithholdingRate()
    // returns a value equal to 0.15 unless the base proxy changes it.
    return (BigDecimal) this.getFieldValue(WITHHOLDINGRATE_PROP.get());
  }

  @Override
  public void setWithholdingRate(BigDecimal value)
  {
    this.setFieldValue(WITHHOLDINGRATE_PROP.get(), value);
  }

  @Override
  public PhoneCountryCode getWorkPhoneCountry()
  {
    // The work phone triple works like the fax and home ones: country code through the plain path,
    // number and extension through the ForCodegen path.
    return (PhoneCountryCode) this.getFieldValue(WORKPHONECOUNTRY_PROP.get());
  }

  @Override
  public void setWorkPhoneCountry(PhoneCountryCode value)
  {
    this.setFieldValue(WORKPHONECOUNTRY_PROP.get(), value);
  }

  @Override
  public String getWorkPhone()
  {
    return (String) this.getFieldValueForCodegen(WORKPHONE_PROP.get());
  }

  @Override
  public void setWorkPhone(String value)
  {
    this.setFieldValueForCodegen(WORKPHONE_PROP.get(), value);
  }

  @Override
  public String getWorkPhoneExtension()
  {
    return (String) this.getFieldValueForCodegen(WORKPHONEEXTENSION_PROP.get());
  }

  @Override
  public void setWorkPhoneExtension(String value)
  {
    this.setFieldValueForCodegen(WORKPHONEEXTENSION_PROP.get(), value);
  }

  @Override
  public Integer getScore()
  {
    // A boxed Integer: an unset score comes back as null, not 0, so arithmetic on the result must
    // check for null first.
    return (Integer) this.getFieldValue(SCORE_PROP.get());
  }

  @Override
  public void setScore(Integer value)
  {
    this.setFieldValue(SCORE_PROP.get(), value);
  }

  @Override
  public PrimaryPhoneType getPrimaryPhone()
  {
    // The primary-phone typekey is held apart from the phone number columns. Setting it does not
    // check that the matching number is filled in.
    return (PrimaryPhoneType) this.getFieldValue(PRIMARYPHONE_PROP.get());
  }

  @Override
  public void setPrimaryPhone(PrimaryPhoneType value)
  {
    this.setFieldValue(PRIMARYPHONE_PROP.get(), value);
  }

  @Override
  public TaxStatus getTaxStatus()
  {
    return (TaxStatus) this.getFieldValue(TAXSTATUS_PROP.get());
  }

  @Override
  public void setTaxStatus(TaxStatus value)
  {
    this.setFieldValue(TAXSTATUS_PROP.get(), value);
  }

  @Override
  public VendorType getVendorType()
  {
    return (VendorType) this.getFieldValue(VENDORTYPE_PROP.get());
  }

  @Override
  public void setVendorType(VendorType value)
  {
    this.setFieldValue(VENDORTYPE_PROP.get(), value);
  }

  @Override
  public LanguageType getPrimaryLanguage()
  {
    return (LanguageType) this.getFieldValue(PRIMARYLANGUAGE_PROP.get());
  }

  @Override
  public void setPrimaryLanguage(LanguageType value)
  {
    this.setFieldValue(PRIMARYLANGUAGE_PROP.get(), value);
  }

  @Override
  public LocaleType getPrimaryLocale()
  {
    return (LocaleType) this.getFieldValue(PRIMARYLOCALE_PROP.get());
  }

  @Override
  public void setPrimaryLocale(LocaleType value)
  {
    this.setFieldValue(PRIMARYLOCALE_PROP.get(), value);
  }

  @Override
  public ValidationLevel getValidationLevel()
  {
    // A stored column, not the same thing as the validation delegate's result: getValidationLevel
    // never calls validate() or reads getValidationResult().
    return (ValidationLevel) this.getFieldValue(VALIDATIONLEVEL_PROP.get());
  }

  @Override
  public void setValidationLevel(ValidationLevel value)
  {
    this.setFieldValue(VALIDATIONLEVEL_PROP.get(), value);
  }

  @Override
  public Currency getPreferredCurrency()
  {
    return (Currency) this.getFieldValue(PREFERREDCURRENCY_PROP.get());
  }

  @Override
  public void setPreferredCurrency(Currency value)
  {
    this.setFieldValue(PREFERREDCURRENCY_PROP.get(), value);
  }

  @Override
  public AutoSync getAutoSync()
  {
    return (AutoSync) this.getFieldValue(AUTOSYNC_PROP.get());
  }

  @Override
  public void setAutoSync(AutoSync value)
  {
    this.setFieldValue(AUTOSYNC_PROP.get(), value);
  }

  @Override
  public Address getPrimaryAddress()
  {
    // PrimaryAddress and PrimaryAddressID share PRIMARYADDRESS_PROP. This getter reads through
    // getFieldValue and casts to the Address entity, while getPrimaryAddressID reads the same slot
    // through getRawFieldValue and casts to Key.
    return (Address) this.getFieldValue(PRIMARYADDRESS_PROP.get());
  }

  @Override
  public void setPrimaryAddress(Address value)
  {
    this.setFieldValue(PRIMARYADDRESS_PROP.get(), value);
  }

  @Override
  public Key getPrimaryAddressID()
  {
    // Reads the stored reference without casting it to Address. If a raw value of another type
    // were held, the Key cast would throw.
    return (Key) this.getRawFieldValue(PRIMARYADDRESS_PROP.get());
  }

  @Override
  public void setPrimaryAddressID(Key value)
  {
    // Writes a Key into the same descriptor that setPrimaryAddress writes an Address into, so
    // whichever of the two setters runs last decides the reference both getters then see.
    this.setFieldValue(PRIMARYADDRESS_PROP.get(), value);
  }

  @Override
  public ContactAddress[] getContactAddresses()
  {
    // The array comes back exactly as the base proxy returns it. This class only changes
    // membership through addArrayElement and removeArrayElement, never by writing the array
    // property whole.
    return (ContactAddress[]) ((ContactAddress[]) this.getFieldValue(CONTACTADDRESSES_PROP.get()));
  }

  @Override
  public void addToContactAddresses(ContactAddress value)
  {
    // A null or duplicate element is passed on to addArrayElement unchanged; this class checks
    // neither.
    this.addArrayElement(CONTACTADDRESSES_PROP.get(), value);
  }

  @Override
  public void removeFromContactAddresses(ContactAddress value)
  {
    this.removeArrayElement(CONTACTADDRESSES_PROP.get(), value);
  }

  @Override
  public ContactContact[] getSourceRelatedContacts()
  {
    // Source and target related contacts are two distinct array properties of ContactContact.
    // Adding an element to one does not add anything to the other here.
    return (ContactContact[]) ((ContactContact[]) this.getFieldValue(SOURCERELATEDCONTACTS_PROP.get()));
  }

  @Override
  public void addToSourceRelatedContacts(ContactContact value)
  {
    this.addArrayElement(SOURCERELATEDCONTACTS_PROP.get(), value);
  }

  @Override
  public void removeFromSourceRelatedContacts(ContactContact value)
  {
    this.removeArrayElement(SOURCERELATEDCONTACTS_PROP.get(), value);
  }

  @Override
  public ContactContact[] getTargetRelatedContacts()
  {
    // Reads the second relationship array. Its add and remove methods below work only on
    // TARGETRELATEDCONTACTS_PROP and never touch the source array.
    return (ContactContact[]) ((ContactContact[]) this.getFieldValue(TARGETRELATEDCONTACTS_PROP.get()));
  }

  @Override
  public void addToTargetRelatedContacts(ContactContact value)
  {
    this.addArrayElement(TARGETRELATEDCONTACTS_PROP.get(), value);
  }

  @Override
  public void removeFromTargetRelatedContacts(ContactContact value)
  {
    this.removeArrayElement(TARGETRELATEDCONTACTS_PROP.get(), value);
  }

  @Override
  public OfficialID[] getOfficialIDs()
  {
    // Official IDs follow the same array pattern: read the whole array, add or remove one element
    // at a time through the base proxy.
    return (OfficialID[]) ((OfficialID[]) this.getFieldValue(OFFICIALIDS_PROP.get()));
  }

  @Override
  public void addToOfficialIDs(OfficialID value)
  {
    this.addArrayElement(OFFICIALIDS_PROP.get(), value);
  }

  @Override
  public void removeFromOfficialIDs(OfficialID value)
  {
    this.removeArrayElement(OFFICIALIDS_PROP.get(), value);
  }

  @Override
  public ContactCategoryScore[] getCategoryScores()
  {
    // Category scores are a child array separate from the single Score column above. Adding a
    // ContactCategoryScore does not change getScore().
    return (ContactCategoryScore[]) ((ContactCategoryScore[]) this.getFieldValue(CATEGORYSCORES_PROP.get()));
  }

  @Override
  public void addToCategoryScores(ContactCategoryScore value)
  {
    this.addArrayElement(CATEGORYSCORES_PROP.get(), value);
  }

  @Override
  public void removeFromCategoryScores(ContactCategoryScore value)
  {
    this.removeArrayElement(CATEGORYSCORES_PROP.get(), value);
  }

  @Override
  public ContactTag[] getTags()
  {
    // The tag array can be changed directly with addToTags and removeFromTags. ensureMinimumTags
    // at the end of the class is the one tag operation sent to a delegate.
    return (ContactTag[]) ((ContactTag[]) this.getFieldValue(TAGS_PROP.get()));
  }

  @Override
  public void addToTags(ContactTag value)
  {
    this.addArrayElement(TAGS_PROP.get(), value);
  }

  @Override
  public void removeFromTags(ContactTag value)
  {
    this.removeArrayElement(TAGS_PROP.get(), value);
  }

  @Override
  public ContactFingerprint getFingerprint()
  {
    // Fingerprint and FingerprintID share FINGERPRINT_PROP, as the primary address pair does: the
    // entity getter resolves through getFieldValue and the ID getter reads the raw Key.
    return (ContactFingerprint) this.getFieldValue(FINGERPRINT_PROP.get());
  }

  @Override
  public void setFingerprint(ContactFingerprint value)
  {
    this.setFieldValue(FINGERPRINT_PROP.get(), value);
  }

  @Override
  public Key getFingerprintID()
  {
    // This entity-backed fingerprint is separate from the String address-book fingerprint handled
    // further down by the delegate; neither accessor updates the other.
    return (Key) this.getRawFieldValue(FINGERPRINT_PROP.get());
  }

  @Override
  public void setFingerprintID(Key value)
  {
    // Like setPrimaryAddressID, this stores a Key in the slot that setFingerprint fills with an
    // entity, so the later call wins.
    this.setFieldValue(FINGERPRINT_PROP.get(), value);
  }

  @Override
  public ValidationResult getValidationResult()
  {
    // Each validation method calls getEntityDelegate(Validatable.class) again. This class caches
    // no reference, so the delegate returned at that moment receives the call.
    return ((Validatable)(this.getEntityDelegate(Validatable.class))).getValidationResult();
  }

  @Override
  public void rejectSubFieldWithFlowStep(KeyableBean bean, String field, ValidationLevel level, String reason, ValidationLevel flowLevel, String flowType, String flowDescription)
  {
    ((Validatable)(this.getEntityDelegate(Validatable.class))).rejectSubFieldWithFlowStep(bean, field, level, reason, flowLevel, flowType, flowDescription);
  }

  @Override
  public void reject(ValidationLevel level, String reason, ValidationLevel flowLevel, String flowType)
  {
    ((Validatable)(this.getEntityDelegate(Validatable.class))).reject(level, reason, flowLevel, flowType);
  }

  @Override
  public void rejectField(String field, ValidationLevel level, String reason, ValidationLevel flowLevel, String flowType)
  {
    ((Validatable)(this.getEntityDelegate(Validatable.class))).rejectField(field, level, reason, flowLevel, flowType);
  }

  @Override
  public void rejectSubField(KeyableBean bean, String field, ValidationLevel level, String reason, ValidationLevel flowLevel, String flowType)
  {
    ((Validatable)(this.getEntityDelegate(Validatable.class))).rejectSubField(bean, field, level, reason, flowLevel, flowType);
  }

  @Override
  public void rejectWithFlowStep(ValidationLevel level, String reason, ValidationLevel flowLevel, String flowType, String flowDescription)
  {
    ((Validatable)(this.getEntityDelegate(Validatable.class))).rejectWithFlowStep(level, reason, flowLevel, flowType, flowDescription);
  }

  @Override
  public void rejectFieldWithFlowStep(String field, ValidationLevel level, String reason, ValidationLevel flowLevel, String flowType, String flowDescription)
  {
    ((Validatable)(this.getEntityDelegate(Validatable.class))).rejectFieldWithFlowStep(field, level, reason, flowLevel, flowType, flowDescription);
  }

  @Override
  public ValidationResult validate()
  {
    // The delegate is looked up under Validatable.class but cast to ValidatableInternal, so it
    // must implement both interfaces or this call throws ClassCastException.
    return (ValidationResult) ((ValidatableInternal)(this.getEntityDelegate(Validatable.class))).validate();
  }

  @Override
  public void setValidationResult(ValidationResult value)
  {
    ((ValidatableInternal)(this.getEntityDelegate(Validatable.class))).setValidationResult(value);
  }

  @Override
  public String getAddressBookUID()
  {
    // Address-book methods all look up the delegate under AddressBookConvertable.class. Members
    // that exist only on AddressBookConvertableInternal cast to that type, so the delegate has to
    // implement both.
    return (String) ((AddressBookConvertableInternal)(this.getEntityDelegate(AddressBookConvertable.class))).getAddressBookUID();
  }

  @Override
  public void setAddressBookUID(String value)
  {
    ((AddressBookConvertableInternal)(this.getEntityDelegate(AddressBookConvertable.class))).setAddressBookUID(value);
  }

  @Override
  public void updateAddressBook(boolean reparent)
  {
    ((AddressBookConvertable)(this.getEntityDelegate(AddressBookConvertable.class))).updateAddressBook(reparent);
  }

  @Override
  public void unlink()
  {
    ((AddressBookConvertable)(this.getEntityDelegate(AddressBookConvertable.class))).unlink();
  }

  @Override
  public void createInAddressBook(boolean reparent)
  {
    ((AddressBookConvertable)(this.getEntityDelegate(AddressBookConvertable.class))).createInAddressBook(reparent);
  }

  @Override
  public void deleteFromAddressBook()
  {
    ((AddressBookConvertable)(this.getEntityDelegate(AddressBookConvertable.class))).deleteFromAddressBook();
  }

  @Override
  public AddressBookConvertable syncToAB()
  {
    // Three sync variants share one delegate. Each returns whatever AddressBookConvertable the
    // delegate produces, which this class does not compare with this.
    return (AddressBookConvertable) ((AddressBookConvertable)(this.getEntityDelegate(AddressBookConvertable.class))).syncToAB();
  }

  @Override
  public AddressBookConvertable syncToABIfNeeded()
  {
    return (AddressBookConvertable) ((AddressBookConvertable)(this.getEntityDelegate(AddressBookConvertable.class))).syncToABIfNeeded();
  }

  @Override
  public AddressBookConvertable syncToABWithoutRelatedContacts()
  {
    return (AddressBookConvertable) ((AddressBookConvertable)(this.getEntityDelegate(AddressBookConvertable.class))).syncToABWithoutRelatedContacts();
  }

  @Override
  public AddressBookConvertable linkAndSyncToAB(gw.pl.contact.entity.Contact contact)
  {
    // Link and sync happen inside the one delegate call. No separate linkTo or sync call is made
    // from here.
    return (AddressBookConvertable) ((AddressBookConvertable)(this.getEntityDelegate(AddressBookConvertable.class))).linkAndSyncToAB(contact);
  }

  @Override
  public gw.pl.contact.entity.Contact getLinkedContact()
  {
    // Two getLinkedContact overloads exist. This no-argument one goes to the public interface,
    // while the one taking a ContactRelationshipLookupType goes through the Internal cast.
    return (gw.pl.contact.entity.Contact) ((AddressBookConvertable)(this.getEntityDelegate(AddressBookConvertable.class))).getLinkedContact();
  }

  @Override
  public boolean canLinkTo(gw.pl.contact.entity.Contact contact)
  {
    // linkTo below does not call canLinkTo in this class, so a caller wanting that check must make
    // it first.
    return (boolean) ((AddressBookConvertable)(this.getEntityDelegate(AddressBookConvertable.class))).canLinkTo(contact);
  }

  @Override
  public void linkTo(gw.pl.contact.entity.Contact contact)
  {
    ((AddressBookConvertable)(this.getEntityDelegate(AddressBookConvertable.class))).linkTo(contact);
  }

  @Override
  public LinkStatus generateLinkStatus()
  {
    // Both link-status methods compute their result in the delegate; this class only forwards and
    // casts.
    return (LinkStatus) ((AddressBookConvertable)(this.getEntityDelegate(AddressBookConvertable.class))).generateLinkStatus();
  }

  @Override
  public ContactLinkStatus generateContactLinkStatus(gw.pl.contact.entity.Contact contact, gw.pl.contact.entity.Contact pcContact)
  {
    return (ContactLinkStatus) ((AddressBookConvertable)(this.getEntityDelegate(AddressBookConvertable.class))).generateContactLinkStatus(contact, pcContact);
  }

  @Override
  public gw.pl.contact.entity.Contact toContact()
  {
    return (gw.pl.contact.entity.Contact) ((AddressBookConvertable)(this.getEntityDelegate(AddressBookConvertable.class))).toContact();
  }

  @Override
  public AddressBookConvertable copyFromContact(gw.pl.contact.entity.Contact contact)
  {
    return (AddressBookConvertable) ((AddressBookConvertable)(this.getEntityDelegate(AddressBookConvertable.class))).copyFromContact(contact);
  }

  @Override
  public void setAddressBookFingerprint(String fingerprint)
  {
    ((AddressBookConvertable)(this.getEntityDelegate(AddressBookConvertable.class))).setAddressBookFingerprint(fingerprint);
  }

  @Override
  public String getAddressBookFingerprint()
  {
    return (String) ((AddressBookConvertable)(this.getEntityDelegate(AddressBookConvertable.class))).getAddressBookFingerprint();
  }

  @Override
  public void clearAddressBookFingerprint()
  {
    ((AddressBookConvertable)(this.getEntityDelegate(AddressBookConvertable.class))).clearAddressBookFingerprint();
  }

  @Override
  public void markAsUpdatedInAddressBook()
  {
    ((AddressBookConvertableInternal)(this.getEntityDelegate(AddressBookConvertable.class))).markAsUpdatedInAddressBook();
  }

  @Override
  public PotentialMatches findPotentialMatches(AddressBookMatchContextType context)
  {
    // Potential and definitive matching both take the same AddressBookMatchContextType and differ
    // only in the delegate method called and the result type.
    return (PotentialMatches) ((AddressBookConvertableInternal)(this.getEntityDelegate(AddressBookConvertable.class))).findPotentialMatches(context);
  }

  @Override
  public DefinitiveMatch findDefinitiveMatch(AddressBookMatchContextType context)
  {
    return (DefinitiveMatch) ((AddressBookConvertableInternal)(this.getEntityDelegate(AddressBookConvertable.class))).findDefinitiveMatch(context);
  }

  @Override
  public AddressBookConvertable syncToContact(gw.pl.contact.entity.Contact contact)
  {
    return (AddressBookConvertable) ((AddressBookConvertableInternal)(this.getEntityDelegate(AddressBookConvertable.class))).syncToContact(contact);
  }

  @Override
  public gw.pl.contact.entity.Contact getLinkedContact(ContactRelationshipLookupType lookup)
  {
    return (gw.pl.contact.entity.Contact) ((AddressBookConvertableInternal)(this.getEntityDelegate(AddressBookConvertable.class))).getLinkedContact(lookup);
  }

  @Override
  public boolean matches(AddressBookConvertable other)
  {
    // The other object goes to the delegate as given; this class adds no null or identity check
    // before matching.
    return (boolean) ((AddressBookConvertableInternal)(this.getEntityDelegate(AddressBookConvertable.class))).matches(other);
  }

  @Override
  public String calculateFingerprint()
  {
    return (String) ((AddressBookConvertableInternal)(this.getEntityDelegate(AddressBookConvertable.class))).calculateFingerprint();
  }

  @Override
  public InternalValidationResult validateRelationships()
  {
    // Looked up and cast as CommonContact, while the rest of the relationship methods below cast
    // to CommonContactInternal. The result is cast to InternalValidationResult, so the delegate
    // must return that subtype.
    return (InternalValidationResult) ((CommonContact)(this.getEntityDelegate(CommonContact.class))).validateRelationships();
  }

  @Override
  public CommonContact getCommonContactByRelationship(ContactBidiRel bidiRel)
  {
    // The single-valued and multi-valued relationship lookups take the same ContactBidiRel and
    // return one CommonContact or an array. Both read from the CommonContact delegate.
    return (CommonContact) ((CommonContactInternal)(this.getEntityDelegate(CommonContact.class))).getCommonContactByRelationship(bidiRel);
  }

  @Override
  public void setCommonContactByRelationship(ContactBidiRel bidiRel, CommonContact value)
  {
    ((CommonContactInternal)(this.getEntityDelegate(CommonContact.class))).setCommonContactByRelationship(bidiRel, value);
  }

  @Override
  public CommonContact[] getCommonContactsByRelationship(ContactBidiRel bidiRel)
  {
    return (CommonContact[]) ((CommonContactInternal)(this.getEntityDelegate(CommonContact.class))).getCommonContactsByRelationship(bidiRel);
  }

  @Override
  public void removeCommonContactByRelationship(ContactBidiRel bidiRel, CommonContact commonContact)
  {
    ((CommonContactInternal)(this.getEntityDelegate(CommonContact.class))).removeCommonContactByRelationship(bidiRel, commonContact);
  }

  @Override
  public CommonContactContact[] getAllCommonContactContacts()
  {
    return (CommonContactContact[]) ((CommonContactInternal)(this.getEntityDelegate(CommonContact.class))).getAllCommonContactContacts();
  }

  @Override
  public void addSecondaryCommonAddress(Address address)
  {
    ((CommonContactInternal)(this.getEntityDelegate(CommonContact.class))).addSecondaryCommonAddress(address);
  }

  @Override
  public void addCommonContactContact(CommonContactContact commonContactContact)
  {
    ((CommonContactInternal)(this.getEntityDelegate(CommonContact.class))).addCommonContactContact(commonContactContact);
  }

  @Override
  public void removeCommonContactContact(CommonContactContact commonContactContact)
  {
    ((CommonContactInternal)(this.getEntityDelegate(CommonContact.class))).removeCommonContactContact(commonContactContact);
  }

  @Override
  public ContactBidiRel[] getPossibleBidiRelsToCommonContact(CommonContact commonContact)
  {
    return (ContactBidiRel[]) ((CommonContactInternal)(this.getEntityDelegate(CommonContact.class))).getPossibleBidiRelsToCommonContact(commonContact);
  }

  @Override
  public void addCommonContactByRelationship(ContactBidiRel bidiRel, CommonContact otherSide) throws ContactRelationshipValidationException
  {
    ((CommonContactInternal)(this.getEntityDelegate(CommonContact.class))).addCommonContactByRelationship(bidiRel, otherSide);
  }

  @Override
  public void makePrimaryCommonAddress(Address address)
  {
    ((CommonContactInternal)(this.getEntityDelegate(CommonContact.class))).makePrimaryCommonAddress(address);
  }

  @Override
  public Address getPrimaryCommonAddress()
  {
    return (Address) ((CommonContactInternal)(this.getEntityDelegate(CommonContact.class))).getPrimaryCommonAddress();
  }

  @Override
  public Address[] getAllCommonAddresses()
  {
    return (Address[]) ((CommonContactInternal)(this.getEntityDelegate(CommonContact.class))).getAllCommonAddresses();
  }

  @Override
  public Address[] getSecondaryCommonAddresses()
  {
    return (Address[]) ((CommonContactInternal)(this.getEntityDelegate(CommonContact.class))).getSecondaryCommonAddresses();
  }

  @Override
  public void removeCommonAddress(Address commonAddress)
  {
    ((CommonContactInternal)(this.getEntityDelegate(CommonContact.class))).removeCommonAddress(commonAddress);
  }

  @Override
  public void addCommonAddress(Address commonAddress)
  {
    ((CommonContactInternal)(this.getEntityDelegate(CommonContact.class))).addCommonAddress(commonAddress);
  }

  @Override
  public CommonContactContact[] getCommonContactContactsByRelationship(ContactBidiRel bidiRel)
  {
    return (CommonContactContact[]) ((CommonContactInternal)(this.getEntityDelegate(CommonContact.class))).getCommonContactContactsByRelationship(bidiRel);
  }

  @Override
  public void addEvent(String eventName)
  {
    ((EventAware)(this.getEntityDelegate(EventAware.class))).addEvent(eventName);
  }

  @Override
  public void addEvent(BeanEvent event)
  {
    ((EventAwareInternal)(this.getEntityDelegate(EventAware.class))).addEvent(event);
  }

  @Override
  public BeanEvent[] getEvents()
  {
    return (BeanEvent[]) ((EventAwareInternal)(this.getEntityDelegate(EventAware.class))).getEvents();
  }

  @Override
  public List generateInsertEvents()
  {
    // The insert, update and remove event generators return a raw List from the delegate. Element
    // types are not checked at compile time, so callers must cast the elements themselves.
    return (List) ((EventAwareInternal)(this.getEntityDelegate(EventAware.class))).generateInsertEvents();
  }

  @Override
  public List generateUpdateEvents()
  {
    return (List) ((EventAwareInternal)(this.getEntityDelegate(EventAware.class))).generateUpdateEvents();
  }

  @Override
  public List generateRemoveEvents()
  {
    return (List) ((EventAwareInternal)(this.getEntityDelegate(EventAware.class))).generateRemoveEvents();
  }

  @Override
  public void handleBeforeInsert()
  {
    ((ContactLifecycle)(this.getInterfaceDelegate(ContactLifecycle.class))).handleBeforeInsert();
  }

  @Override
  public void handleBeforeUpdate()
  {
    ((ContactLifecycle)(this.getInterfaceDelegate(ContactLifecycle.class))).handleBeforeUpdate();
  }

  @Override
  public void handleBeforeRemove()
  {
    ((ContactLifecycle)(this.getInterfaceDelegate(ContactLifecycle.class))).handleBeforeRemove();
  }

  @Override
  public void handleInitNew()
  {
    ((ContactLifecycle)(this.getInterfaceDelegate(ContactLifecycle.class))).handleInitNew();
  }

  @Override
  public void ensureMinimumTags()
  {
    ((ContactMinimalTags)(this.getInterfaceDelegate(ContactMinimalTags.class))).ensureMinimumTags();
  }

}
