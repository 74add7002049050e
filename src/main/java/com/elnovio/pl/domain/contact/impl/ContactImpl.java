package com.elnovio.pl.domain.contact.impl;

import com.elnovio.commons.entity.type.EntityUtil;
import com.elnovio.commons.metadata.MetadataDependencies;
import com.elnovio.commons.metadata.i18n.config.GWLocale;
import com.elnovio.pl.domain.contact.AddressBookUnavailableException;
import com.elnovio.pl.domain.contact.CommonCategoryScoreUtil;
import com.elnovio.pl.domain.contact.DefinitiveMatch;
import com.elnovio.pl.domain.contact.FindPotentialMatchesResult;
import com.elnovio.pl.domain.contact.LinkResult;
import com.elnovio.pl.domain.contact.OfficialIDBase;
import com.elnovio.pl.domain.contact.SyncResult;
import com.elnovio.pl.domain.contact.XmlElementByteContainer;
import com.elnovio.pl.domain.contact.config.ContactRelationshipConfigFile;
import com.elnovio.pl.domain.contact.gen.ContactStub;
import com.elnovio.pl.system.beanmatcher.PropertyMatchHandlerMap;
import com.elnovio.pl.system.beansyncer.PropertySyncHandlerMap;
import com.elnovio.pl.system.bundle.CommitCallback;
import com.elnovio.pl.system.bundle.InsertCallback;
import com.elnovio.pl.system.bundle.RemoveCallback;
import com.elnovio.pl.system.bundle.UpdateCallback;
import com.elnovio.pl.system.bundle.validation.EntityValidationException;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.entity.KeyUtil;
import com.elnovio.pl.system.entity.proxy.BeanProxy;
import com.elnovio.pl.system.exception.InsufficientPermissionException;
import com.elnovio.pl.system.locale.UserMessage;
import com.elnovio.pl.system.typelist.ValidationLevelUtil;

import gw.api.contact.LinkStatus;
import gw.api.database.IQueryBeanResult;
import gw.api.util.PhoneUtil;
import gw.api.util.phone.GWPhoneNumber;
import gw.api.util.phone.GWPhoneNumberBuilder;
import gw.api.validation.ValidationResult;
import gw.entity.IEntityType;
import gw.lang.reflect.TypeSystem;
import gw.pl.community.typekey.LanguageType;
import gw.pl.contact.entity.Address;
import gw.pl.contact.entity.AddressBookConvertable;
import gw.pl.contact.entity.CommonContact;
import gw.pl.contact.entity.CommonContactAddress;
import gw.pl.contact.entity.CommonContactContact;
import gw.pl.contact.entity.Company;
import gw.pl.contact.entity.Contact;
import gw.pl.contact.entity.ContactAddress;
import gw.pl.contact.entity.ContactCategoryScore;
import gw.pl.contact.entity.ContactContact;
import gw.pl.contact.entity.ContactFingerprint;
import gw.pl.contact.entity.ContactTag;
import gw.pl.contact.entity.OfficialID;
import gw.pl.contact.entity.Person;
import gw.pl.contact.typekey.ContactBidiRel;
import gw.pl.contact.typekey.ContactCreationApprovalStatus;
import gw.pl.contact.typekey.ContactTagType;
import gw.pl.contact.typekey.OfficialIDType;
import gw.pl.contact.typekey.PrimaryPhoneType;
import gw.pl.geodata.phone.typekey.PhoneCountryCode;
import gw.pl.geodata.zone.typekey.Jurisdiction;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.core.Bundle;
import gw.pl.util.ArgCheck;
import gw.pl.validation.typekey.ValidationLevel;
import gw.plugin.contact.OfficialIdToTaxIdMappingPlugin;
import gw.xml.XmlElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Implements Common contact APIs.
 */
public class ContactImpl extends ContactStub implements CommonContactImplCallback, 
  AddressBookConvertableImplCallback, InsertCallback, UpdateCallback, RemoveCallback, CommitCallback, ContactInternal
{
  /**
   * The original values XML representing the contact in the address book
   */
  private XmlElementByteContainer<XmlElement> _originalValuesXML = null; //will only be non-null for contacts that
                                                                         // were loaded from the Address Book
  
  /**
   * The creation approval status returned from the Address Book.  It is cleared after a database write or a
   * version rollback.
   */
  private ContactCreationApprovalStatus _creationApprovalStatus = null;

  /**
   * Default constructor
   */
  public ContactImpl() {
  }

  /**
   * @return the Company associated with the current Contact.  This will only return a non-null value if
   *         the current Contact is an Person, and that Person is an employee of a Company.
   */
  public Company getContactCompany() {
    if ( this instanceof Person ) {
      return ( (Company)getCommonContactByRelationship( ContactBidiRel.TC_EMPLOYER.get() ) );
    }
    return null;
  }

  /**
   * @return the display value for the primary address
   */
  public String getPrimaryAddressDisplayValue() {
    final Address address = getPrimaryAddress();
    return ( address != null ) ? address.getDisplayName() : null;
  }

  /**
   * @return the display value for the primary phone number, formatted with its localized extension
   */
  public String getPrimaryPhoneValue() {
    final PrimaryPhoneType primaryPhoneType = getPrimaryPhone();
    String value = null;
    // With no primary phone type chosen, the work phone is used when present, and the home phone
    // otherwise.
    if ( primaryPhoneType == null ) {
      if ( getWorkPhone() != null ) {
        // Default to work number
        final GWPhoneNumber phone = buildPrimaryPhoneValue(getWorkPhoneCountry(), getWorkPhone(),
            getWorkPhoneExtension());
        // When no phone number can be built, the raw stored string is shown unformatted.
        if (phone != null){
          value = phone.formatWithLocalizedExtension(PhoneUtil.getUserDefaultPhoneCountry());
        }else {
          value = getWorkPhone();
        }
      } else {
        // Default to home number
        final GWPhoneNumber phone = buildPrimaryPhoneValue(getHomePhoneCountry(), getHomePhone(),
            getHomePhoneExtension());
        if (phone != null){
          value = phone.formatWithLocalizedExtension(PhoneUtil.getUserDefaultPhoneCountry());
        }else {
          value = getHomePhone();
        }
      }
    } else {
      value = choosePrimaryPhoneValue();
    }

    return value;
  }

  /**
   * Getter for a container of the XML representing the original values of contact values in the Address Book, if any
   * @return a container of the XML representing the XMLElement of the original values of contact values in the
   * Address Book, if any
   */
  public XmlElementByteContainer<XmlElement> getOriginalValuesXML() {
    return _originalValuesXML;
  }

  /**
   * Getter for a container of the XML representing the original values of contact values from the Address Book, if any
   * @return the XMLElement of the original values of contact values from the Address Book, if any
   */
  public XmlElement getOriginalValuesXMLElement() {
    return ( _originalValuesXML == null ) ? null : _originalValuesXML.getElement();
  }

  /**
   * Setter for a container of the XML representing the original values of contact values in the Address Book, if any
   * @param originalValuesXML the container of XML representing the XMLElement of the values of contact values in the
   * Address Book, if any
   */
  public void setOriginalValuesXML( XmlElementByteContainer<XmlElement> originalValuesXML ) {
    _originalValuesXML = originalValuesXML;
  }

  /**
   * Setter for a container of the XML representing the original values of contact values in the Address Book, if any
   * @param originalValuesXML the XML representing the XMLElement of the values of contact values in the Address Book,
   * if any
   */
  public void setOriginalValuesXML( XmlElement originalValuesXML ) {
    _originalValuesXML = XmlElementByteContainer.getContainerForElement( originalValuesXML );
  }

  /**
   * @return a value that can be used to sort or filter Contacts, intended to easily divide the users into groups
   * of a size that is convenient for display or viewing.
   */
  public String getPrimarySortValue() {
    return getName();
  }

  /**
   * @return an optional second value that can be used to sort or filter Contacts
   */
  public String getSecondarySortValue() {
    return "";
  }

  /**
   * @return an optional thirdly value that can be used to sort or filter Contacts
   */
  public String getTertiarySortValue() {
    return "";
  }

  /**
   * @return an optional fourthly value that can be used to sort or filter Contacts
   */
  public String getQuaternarySortValue() {
    return "";
  }

  /**
   * @return the primary language of the contact, or if none has been specified, the language of the
   * current locale
   */
  public LanguageType getOrInferPrimaryLanguage() {
    final LanguageType contactLevelLanguageType = getPrimaryLanguage();
    if ( contactLevelLanguageType != null ) {
      return contactLevelLanguageType;
    }
    final GWLocale locale = MetadataDependencies.getCurrentLocaleProvider().getCurrentLocale();
    // Without a contact language, the language whose code matches the current locale is used,
    // which may be null if no such language exists.
    return LanguageType.getTypeKey( locale.getTypecode() );
  }
  
  /**
   * Sets the creation approval status returned from the Address Book
   */
  public void setCreateStatus( final ContactCreationApprovalStatus status ){
    _creationApprovalStatus = status;
  }
  
  /**
   * @return the creation approval status that was returned from the Address Book, taken from the original
   * values XML if it was not set directly, or null if unknown.
   */
  public ContactCreationApprovalStatus getCreateStatus(){
    // A status set directly takes precedence; otherwise it is looked up in the Address Book XML,
    // and null is returned when neither has it.
    if( _creationApprovalStatus != null ){
      return _creationApprovalStatus;
    }
    if( _originalValuesXML == null ){
      return null;
    }
    for( XmlElement x : _originalValuesXML.getElement().getChildren() ){
      // The first child whose name attribute matches is used; a child without a name attribute
      // would fail here.
      if( x.getAttributeValue( "name" ).equals( "CreateStatus" ) ){
        return( ContactCreationApprovalStatus.getTypeKey( x.getAttributeValue( "value" ) ) );
      }
    }
    return null;
  }
  
  /**
   * @return whether the original values XML from the Address Book marks this contact as having pending updates,
   * or null if there is no such XML or value
   */
  public Boolean getHasPendingUpdate(){
    if( _originalValuesXML == null ){
      return null;
    }
    for( XmlElement x : _originalValuesXML.getElement().getChildren() ){
      if( x.getAttributeValue( "name" ).equals( "HasPendingUpdates" ) ){
        // Only the exact text "true" gives true; any other value, such as "TRUE", gives false.
        return( x.getAttributeValue( "value" ).equals( "true" ) );
      }
    }
    return null;
  }
  
  /**
   * Returns this Contact in the guise of the contact subtype indicated by the given name, or null
   * if this contact doesn't have that subtype.
   */
  public Contact getAs( final String contactSubtypeName ) {
    final IEntityType type = (IEntityType) TypeSystem.getByFullNameIfValid( EntityUtil.getEntityTypeName( contactSubtypeName ) );
    // An unknown subtype name is an error, while a known subtype that this contact is not gives
    // null.
    if( type == null ) {
      throw new IllegalArgumentException( "Unknown entity type: " + contactSubtypeName );
    }
    return type.isAssignableFrom( getIntrinsicType() ) ? this : null;
  }

  /**
   * Enumerates all the contacts that are Contact Contacted recursively from this Contact
   */
  public Iterator iterateContactGraph() {
    return PLDependencies.getProductSpecificContactHandler().iterateRelatedContactGraph( this );
  }

  /**
   * Marks the contact with in-sync state
   */
  public void markInSync() {
      // The check allows only contacts that have not yet been saved, so the fingerprint taken here
      // is the one the contact starts life with.
      if ( !getID().isTemporary() ) {
          throw new IllegalStateException( "Cannot invoke markInSync on a non-temporary Contact: " 
            + KeyUtil.toVerboseString( getID() ) );
      }
      // The fingerprint records the current values, so later changes can be detected by comparing
      // against it.
      setAddressBookFingerprint( calculateFingerprint() );
  }

  /**
   * Copy copies a set of instance variables defined in this class.
   */
  @Override
  protected void copyInstanceVariables( final BeanProxy source ) {
    super.copyInstanceVariables( source );
    //copy the original values XML
    this._originalValuesXML = ( (ContactImpl)source )._originalValuesXML;
    this._creationApprovalStatus = ( (ContactImpl)source )._creationApprovalStatus;
  }

  /**
   * Creates the primary phone value {@link gw.api.util.phone.GWPhoneNumber} using the country code, phone number and
   * extension fields
   *
   * @param countryCode the country code for a phone number
   * @param nsn the phone number
   * @param ext the extension if provided
   * @return the generated primary phone value {@link gw.api.util.phone.GWPhoneNumber}
   */
  protected GWPhoneNumber buildPrimaryPhoneValue( PhoneCountryCode countryCode, String nsn, String ext ) {
    final GWPhoneNumberBuilder builder = new GWPhoneNumberBuilder();
    final GWPhoneNumber phone = builder.withCountryCode(countryCode)
        .withNationalNumber(nsn)
        .withExtension(ext)
        .build();

    return phone;
  }

  public void afterDatabaseWrite() {
    if ( canPersistToDatabase() ) {
      // Once the contact is written locally, the Address Book snapshot and create status no longer
      // describe its state, so they are dropped; a contact that cannot persist keeps them.
      _originalValuesXML = null;
      _creationApprovalStatus = null;
    }
  }

  public void rollbackVersion() {
    super.rollbackVersion();
    // A rolled-back version may no longer match the Address Book snapshot, so both cached values
    // are discarded.
    _originalValuesXML = null;
    _creationApprovalStatus = null;
  }
  
  public Bean createNewBeanFromData( final Bundle bundle, final boolean cloneOwnedArrays ) {
    final Bean bean = super.createNewBeanFromData( bundle, cloneOwnedArrays );
    ( (ContactImpl)bean )._originalValuesXML = this._originalValuesXML;
    ( (ContactImpl)bean )._creationApprovalStatus = this._creationApprovalStatus;
    return bean;
  }
  
  
  /**
   * @see BeanProxy#generateDeprecatedUpdateEvents()
   */
  @Override
  protected List generateDeprecatedUpdateEvents() {
    final List standardEvents = super.generateDeprecatedUpdateEvents();
 
    final List additionalEvents =
      PLDependencies.getProductSpecificContactHandler().generateAdditionalUpdateEvents( this );
    
    // A new list is built only when there are extra events, so the standard list is returned
    // unchanged otherwise.
    if ( additionalEvents.size() > 0 ) {
      final List retVal = new ArrayList( standardEvents );
      retVal.addAll( additionalEvents );
      return retVal;
    } else {
      return standardEvents;
    }
  }
  

  @Override
  protected List generateAdditionalUpdateEvents() {
    return PLDependencies.getProductSpecificContactHandler().generateAdditionalUpdateEvents( this );
  }

  /**
   * Getter for a single officialID value for the given type
   * @param officialIDType to display
   * @return the officialID value associated with the provided officialIDType
   */
  @Override
  public String getOfficialID( OfficialIDType officialIDType) {
    final OfficialID officialId = getOfficialIDByTypeAndState( officialIDType, null );
    return officialId == null ? null : officialId.getOfficialIDValue();
  }

  /**
   * Setter for a single officialID value for the given type
   * @param officialIDType - determines what to display
   * @param officialIDValue - set the officialID value associated with the provided officialIDType
   */
  @Override
  public void setOfficialID(OfficialIDType officialIDType, String officialIDValue) {
    final OfficialID existingId = getOfficialIDByTypeAndState( officialIDType, null );

    // A null value deletes the ID, updates it if one exists, or inserts a new one; the tax ID
    // below is updated in every case, so it can also be set to null.
    if ( officialIDValue == null ) {
      // Equivalent to deletion
      if ( existingId != null ) {
        removeFromOfficialIDs( existingId );
      }
    } else if ( existingId != null ) {
      // Update
      existingId.setOfficialIDValue( officialIDValue );
    }  else  {
      // Insert
      final OfficialID officialID = OfficialID.TYPE.newInstance( getBundle() );
      officialID.setOfficialIDType( officialIDType );
      officialID.setOfficialIDValue( officialIDValue );
      addToOfficialIDs( officialID );
    }

    // Update the tax ID, if necessary
    final OfficialIdToTaxIdMappingPlugin plugin =
      PLDependencies.getPluginConfig().getPlugin( OfficialIdToTaxIdMappingPlugin.class );
    // Only types that the plugin treats as tax IDs are copied to TaxID.
    if ( plugin.isTaxId( officialIDType ) ) {
      setTaxID( officialIDValue );
    }
  }

  /**
   * Getter for a single officialID value for the given type and state
   * @param officialIDType to display
   * @param state the jurisdiction associated
   * @return the officialID value associated with the provided officialIDType and state
   */
  @Override
  public OfficialID getOfficialIDByTypeAndState( OfficialIDType officialIDType, Jurisdiction state ) {
    for ( OfficialID oid : getOfficialIDs() ) {
      // A null state matches any state, so the first ID of the type is returned regardless of
      // jurisdiction.
      if ( oid.getOfficialIDType().equals( officialIDType ) && ( ( state == null )  || state.equals( oid.getState() ) ) ) {
        return oid;
      }
    }
    return null;
  }

  /**
   * Getter for the OfficialIDBases of this Contact
   * @return the OfficialIDBase values associated with this contact
   */
  public OfficialIDBase[] getOfficialIDBases() {
    return getOfficialIDs();
  }

  /**
   * Adds new {@link gw.pl.contact.entity.OfficialID} to the array of {@link gw.pl.contact.entity.OfficialID}.
   * @param officialIDType the type to be associated
   * @param state the state associated with the officialID
   */
  @Override
  public void addToOfficialIDs(final OfficialIDType officialIDType, final Jurisdiction state) {
    final OfficialID officialID = OfficialID.TYPE.newInstance( getBundle() );
    officialID.setOfficialIDType( officialIDType );
    officialID.setState( state );
    addToOfficialIDs( officialID );
  }

  /**
   * Returns the matches found by {@link #findPotentialMatches}.
   */
  public IQueryBeanResult findPotentialDuplicates() {
    return findPotentialMatches(null).getMatches();
  }

  /**
   * @return the value for checking equality in an AddressBookConvertable reference collection.  In these collections,
   * locally-created contacts are treated as distinct even if they are otherwise equal, but contacts originating from
   * an Address Book are never distinct from each other even if they don't match.  Thus those Address Book contacts are
   * keyed on their AddressBookUID.
   */
  public Object getAddressBookContextEqualityValue() {
    final String addressBookUID = getAddressBookUID();
    final Object result;
    // Address Book contacts are keyed by UID, so two beans with the same UID count as one; local
    // contacts are keyed by their own ID, so equal values stay distinct.
    if ( addressBookUID != null ) {
      result = addressBookUID;
    }
    else
    {
      result = getID();
    }
    return result;
  }

  /**
   * Collects the AddressBookUIDs of the contacts related to this contact by the given relationship.
   */
  private Set getRelatedAddressBookUIDs( final ContactBidiRel contactBidiRel )
  {
    final HashSet thisRelatedAddressBookUIDs = new HashSet();
    for ( Contact thisRelatedContact : (Contact[]) getCommonContactsByRelationship( contactBidiRel ) ) {
      thisRelatedAddressBookUIDs.add( thisRelatedContact.getAddressBookUID() );
    }
    return thisRelatedAddressBookUIDs;
  }

  /**
   * Depending on the value of PrimaryPhone field, choose the value for corresponding Work Phone/Home Phone fields
   */
  private String choosePrimaryPhoneValue() {
    final PrimaryPhoneType primaryPhoneType = getPrimaryPhone();
    String value = null;
    // Any type other than home or work gives null.
    if ( PrimaryPhoneType.TC_HOME.get().equals( primaryPhoneType ) ) { 
      final GWPhoneNumber phone = buildPrimaryPhoneValue(getHomePhoneCountry(), getHomePhone(),
          getHomePhoneExtension());
      if (phone != null)
        value = phone.formatWithLocalizedExtension( PhoneUtil.getUserDefaultPhoneCountry() );
      else{
        value = getHomePhone();
      }
    } else if ( PrimaryPhoneType.TC_WORK.get().equals( primaryPhoneType ) ) { 
      final GWPhoneNumber phone = buildPrimaryPhoneValue(getWorkPhoneCountry(), getWorkPhone(),
          getWorkPhoneExtension());
      if (phone != null){
        value = phone.formatWithLocalizedExtension( PhoneUtil.getUserDefaultPhoneCountry() );
      }else{
        value = getWorkPhone();
      }
    }
    return value;
  }

  /**
   * Getter for the contact relationship configuration file
   */
  public ContactRelationshipConfigFile getContactRelationshipConfig() {
    return PLDependencies.getContactConfiguration().getContactRelationshipConfigFile();
  }

  /**
   * @return the Common Address primary address  
   */
  public Address getPrimaryCommonAddress()
  {
    return getPrimaryAddress();
  }

  /**
   * Sets the primary particular CommonAddress
   */
  public void setPrimaryCommonAddress( final Address address )
  {
    setPrimaryAddress( address );
  }

  /**
   * Adds a ContactContact which represents an unidirectional contact reference from this Contact to another.
   * Valid only from <code>CommonContact</code> types.
   */
  public void addToTargetCommonContactContacts( final CommonContactContact contactContact )
  {
    addToTargetRelatedContacts( (ContactContact) contactContact );
  }

  /**
   * @return the type of <code>CommonContactAddress</code>
   */
  public IEntityType getContactAddressType()
  {
    return ContactAddress.TYPE.get();
  }

  /**
   * @return the type of <code>CommonContactContact</code>
   */
  public IEntityType getContactContactType()
  {
    return ContactContact.TYPE.get();
  }

  /**
   * Adds a CommonContactAddress which represents an unidirectional address collection reference to an address
   * Valid only from <code>CommonContact</code> types.
   */
  public void addToCommonContactAddresses( final CommonContactAddress contactAddress )
  {
    addToContactAddresses( (ContactAddress) contactAddress );
  }

  /**
   * Adds a ContactContact which represents an unidirectional contact reference from another contact to this one.
   * Valid only from <code>CommonContact</code> types.
   */
  public void addToSourceCommonContactContacts( final CommonContactContact contactContact )
  {
    addToSourceRelatedContacts( (ContactContact) contactContact );
  }

  /**
   * @return an array of ContactContacts from this <code>CommonContact</code> that refer to another
   */
  public CommonContactContact[] getTargetCommonContactContacts()
  {
    return getTargetRelatedContacts();
  }

  /**
   * @return an array of CommonContactContacts referring to this contact from other <code>CommonContact</code>s
   */
  public CommonContactContact[] getSourceCommonContactContacts()
  {
    return getSourceRelatedContacts();
  }

  /**
   * @return an array of CommonContactAddresses for this <code>CommonContact</code>
   */
  public CommonContactAddress[] getCommonContactAddresses()
  {
    return getContactAddresses();
  }

  /**
   * Removes a CommonContactAddress
   *
   * @param contactAddress the ContactAddress to remove
   */
  public void removeFromCommonContactAddresses( CommonContactAddress contactAddress )
  {
    removeFromContactAddresses( (ContactAddress) contactAddress );
  }
  
  /**
   * Validates the Contact.
   *
   * @return The validation result
   */
  public ValidationResult validate() { 
    // Start from the inherited validation result
    ValidationResult validationResult = super.validate();
    ValidationLevel currValidationLevel = getValidationLevel();
    // Relationship errors are reported at the contact's level, or at the default load-save level
    // when none is set.
    if ( currValidationLevel == null ) {
      currValidationLevel = getDefaultValidationLevel();
    }
    // Add relationship errors as errors
    for ( UserMessage validationFailure : validateRelationships().getErrors() ) {
      validationResult.reject( getID(), null, null, currValidationLevel, validationFailure.localize(), null, null, null );
    }
    // Adjust the validation level, if necessary
    ValidationLevel validationLevel = validationResult.getValidationLevelPassed();
    // The level is raised only when the passed level exceeds the current one; it is never lowered
    // here.
    if ( ValidationLevelUtil.exceedsLevel( validationLevel, getValidationLevel() ) ) {
      setValidationLevel( validationLevel );
    }
    return validationResult;
  }

  public PropertySyncHandlerMap getPropertySyncHandlerMap( final IEntityType keyType )
  {
    return new ContactPropertySyncHandlerMap( keyType );
  }

  public PropertyMatchHandlerMap getPropertyMatchHandlerMap()
  {
    return new ContactPropertyMatchHandlerMap();
  }

  public ContactBidiRel[] diffSyncableRelationships( final AddressBookConvertable other )
  {
    final HashSet differentRelationships = new HashSet();
    for ( Object syncableRelationship : PLDependencies.getContactConfiguration().getContactSyncConfigFile().getSyncableRelationships( getIntrinsicType() ) )
    {
      final ContactBidiRel contactBidiRel = (ContactBidiRel) syncableRelationship;
      final Set thisRelatedAddressBookUIDs = getRelatedAddressBookUIDs( contactBidiRel );
      // The other contact is cast to ContactImpl, so it must be backed by this class.
      final Set otherRelatedAddressBookUIDs = ( (ContactImpl) other ).getRelatedAddressBookUIDs( contactBidiRel );
      // The relationship counts as different when the sets of related AddressBookUIDs differ;
      // order and duplicates are ignored. Related contacts without a UID all add the same null
      // entry.
      if ( !thisRelatedAddressBookUIDs.equals( otherRelatedAddressBookUIDs ) )
      {
        differentRelationships.add( contactBidiRel );
      }
    }
    return (ContactBidiRel[]) differentRelationships.toArray( new ContactBidiRel[differentRelationships.size()] );
  }

  public boolean isLinked()
  {
    final LinkStatus linkStatus = generateLinkStatus();
    return linkStatus != null && linkStatus.isLinked();
  }

  public boolean isSynced()
  {
    final LinkStatus linkStatus = generateLinkStatus();
    return linkStatus != null && linkStatus.isSynced();
  }

  public ValidationLevel getDefaultValidationLevel()
  {
    return ValidationLevel.TC_LOADSAVE.get();
  }

  public ContactCategoryScore[] getSortedCategoryScores() {
    List oldList = Arrays.asList( super.getCategoryScores() );
    List newList = CommonCategoryScoreUtil.trimAndSortCategoryScores( oldList );
    // The trimmed list may be shorter than the original scores.
    return (ContactCategoryScore[])newList.toArray( new ContactCategoryScore[newList.size()] );
  }

  @Override
  public ContactTagType[] getTagTypes() {
    return getEntityDelegate( CommonContact.class ).getTagTypes();
  }

  @Override
  public void setTagTypes( final ContactTagType[] contactTagTypes ) {
    getEntityDelegate( CommonContact.class ).setTagTypes( contactTagTypes );
  }

  public void beforeInsert() {
    // Duplicate tag types are removed before the event check, so the event reflects the tags that
    // will actually be saved.
    removeDuplicateTagTypes();
    handleBeforeInsert();
    fireEventForTagChanges();
  }

  public void beforeRemove() {
    handleBeforeRemove();
  }

  public void beforeUpdate() {
    removeDuplicateTagTypes();
    handleBeforeUpdate();
    fireEventForTagChanges();
  }

  public void initNew() {
    super.initNew();
    handleInitNew();
  }

  private void fireEventForTagChanges() {
    // The event fires only when tags were added or removed and the contact will be written; a
    // contact that does not persist raises no event.
    if ( isArrayElementAddedOrRemoved( Contact.TAGS_PROP.get() ) && canPersistToDatabase() ) {
      addEvent( "ContactTagsUpdated" ) ;
    }
  }

  private void removeDuplicateTagTypes() {
    // Public IDs of the tags at the start of the change are collected so that tags already
    // persisted are never removed as duplicates.
    final ContactTag[] origTags = (ContactTag[]) getOriginalValue( Contact.TAGS_PROP.get() );
    final Set<String> origTagPublicIDs = new HashSet<String>();
    for ( ContactTag tag : origTags ) {
      origTagPublicIDs.add( tag.getPublicID() );
    }
    final ContactTag[] tags = getTags();
    final Set<ContactTagType> seenContactTagTypes = new HashSet<ContactTagType>();
    for ( ContactTag tag : tags ) {
      // A tag that was present before this change is always kept; a newly added tag is kept only
      // if no tag of its type was seen earlier in the array. For example, original tag A of type X
      // plus new tags B and C of type X leaves A alone and removes B and C, since X is already
      // seen once A is reached.
      boolean keep = origTagPublicIDs.contains( tag.getPublicID() ) || !seenContactTagTypes.contains( tag.getType() );
      if ( !keep ) {
        removeFromTags( tag );
      } else {
        seenContactTagTypes.add( tag.getType() );
      }
    }
  }

  public Address[] getAllAddresses()
  {
    return getAllCommonAddresses();
  }

  public Address[] getSecondaryAddresses()
  {
    return getSecondaryCommonAddresses();
  }

  public void makePrimaryAddress( final Address address )
  {
    makePrimaryCommonAddress( address );
  }

  public void removeAddress( final Address address )
  {
    removeCommonAddress( address );
  }

  public void addAddress( final Address address )
  {
    addCommonAddress( address );
  }

  public void addContactContact( final ContactContact contactContact )
  {
    addCommonContactContact( contactContact );
  }

  public void removeContactContact( final ContactContact contactContact )
  {
    removeCommonContactContact( contactContact );
  }

  public ContactContact[] getAllContactContacts()
  {
    return (ContactContact[]) getAllCommonContactContacts();
  }

  public ContactContact[] getContactContactsByRelationship( final ContactBidiRel relationship )
  {
    return (ContactContact[]) getCommonContactContactsByRelationship( relationship );
  }

  public ContactBidiRel[] getPossibleBidiRelsToContact( final Contact otherContact ) {
    return getPossibleBidiRelsToCommonContact( otherContact );
  }
  
  /**
   * Unlinks this contact and links it again to a definitive match in the Address Book, reports potential matches,
   * or creates the contact in the Address Book.
   */
  public LinkResult link()
  {
    // Any existing link is removed first so the result reflects only this attempt.
    unlink();
    
    LinkResult result;
    try {
      final DefinitiveMatch definitiveMatch = findDefinitiveMatch( null );
      if ( definitiveMatch.hasMatches() ) {
        final Contact matchingContact = definitiveMatch.getMatchingContact();
        
        // A definitive match that is not auto-linkable is reported, not linked
        if ( definitiveMatch.isAutoLinkable() ) {
          definitiveMatch.link();
          // The result is exact when all values match the Address Book contact, and plausible when
          // the link was made despite differences.
          result = matches( matchingContact ) ? LinkResult.exact( matchingContact ) : LinkResult.plausible( matchingContact );
        } else if (!canLinkTo(matchingContact)) {
          result = LinkResult.incompatibleType( matchingContact );
        } else {
          result = LinkResult.implausible( matchingContact );
        }
      } else if ( findPotentialMatches( null ).hasMatches() ) {
        result = LinkResult.potentialMatches();
      } else {
        result = createInAddressBook();
      }
    } catch ( AddressBookUnavailableException e ) {
      result = LinkResult.error( e );
    }
    return result;
  }

  /**
   * Syncs this contact to the Address Book and wraps the outcome in a result.
   */
  public SyncResult sync() {
    SyncResult result;
    try {
      final Contact contact = (Contact) syncToAB();
      
      // A null result means the contact is not linked, not that the sync failed.
      if ( contact == null ) {
        result = SyncResult.notLinked();
      } else {
        result = SyncResult.success( contact );
      }
    } catch ( AddressBookUnavailableException e ) {
      result = SyncResult.error( e );
    }
    return result;
  }
  
  /**
   * Finds potential matches for this contact and wraps the outcome in a result.
   */
  public FindPotentialMatchesResult findPotentialMatches() {
    try {
      return FindPotentialMatchesResult.success( findPotentialMatches( null ).getMatches() );
    } catch ( AddressBookUnavailableException e ) {
      return FindPotentialMatchesResult.error( e );
    }
  }

  /**
   * Links this contact to the given Address Book contact.
   */
  public void link( final Contact addressBookContact )
  {
    ArgCheck.nonNull( addressBookContact, "addressBookContact" );
    // The Address Book contact must be of this contact's type or a subtype; a Person cannot be
    // linked to a Company, for example.
    if ( !getIntrinsicType().isAssignableFrom( addressBookContact.getIntrinsicType() ) )
    {
      throw new IllegalArgumentException( "Cannot link a contact of type " + getIntrinsicType().getName()
        + " to a contact of type " + addressBookContact.getIntrinsicType().getName() );
    }
    // The link depends on the AddressBookUID, so a contact that lacks one is rejected.
    if ( addressBookContact.getAddressBookUID() == null )
    {
      throw new IllegalArgumentException( "Cannot link a contact to a contact with no AddressBookUID" );
    }
    linkTo( addressBookContact );
  }


  public void setAddressBookFingerprint(String fingerprint) {
    // Passing null clears the value on an existing fingerprint but never creates a new fingerprint
    // bean.
    if (fingerprint == null) {
      clearAddressBookFingerprint();
      return;
    }

    ContactFingerprintInternal contactFingerprint = (ContactFingerprintInternal)getFingerprint();
    if (contactFingerprint != null) {
      // Making the fingerprint writable in this bundle before setting it lets the change be
      // committed with the contact.
      getBundle().add(contactFingerprint).setAddressBookFingerprint(fingerprint);
    } else {
      if (contactFingerprint == null) {
        contactFingerprint = (ContactFingerprintInternal) ContactFingerprint.TYPE.newInstance(getBundle());
      }
      getBundle().add(contactFingerprint).setAddressBookFingerprint(fingerprint);
      setFingerprint(contactFingerprint);
      
      // if this contact is not set to persist, make sure that the fingerprint is NOT persisted.
      if (!canPersistToDatabase()) {
        ((BeanProxy)contactFingerprint).markAsNotPersisting();
      }
    }
  }

  public void clearAddressBookFingerprint() {
    ContactFingerprintInternal contactFingerprint = (ContactFingerprintInternal) getFingerprint();
    if (contactFingerprint != null) {
      // The fingerprint is added to this bundle so it can be edited; a contact with no fingerprint
      // is left untouched.
      contactFingerprint = getBundle().add(contactFingerprint);
      getBundle().add(contactFingerprint).setAddressBookFingerprint( null );
    }
  }

  public String getAddressBookFingerprint() {
    final ContactFingerprintInternal fingerprint = (ContactFingerprintInternal)getFingerprint();
    if (fingerprint == null) {
      return null;
    }
    // The value is read through this bundle's copy, so a value set earlier in the same bundle is
    // returned.
    return (getBundle().add(fingerprint)).getAddressBookFingerprint();
  }

  /**
   * Creates the current contact in the address book and maps failures to a link result.
   */
  private LinkResult createInAddressBook() {
    try {
      createInAddressBook( true );
    } catch (final AddressBookUnavailableException e) {
      return LinkResult.error(e);
    } catch (final EntityValidationException e) {
      return LinkResult.error(e);
    } catch (final InsufficientPermissionException e) {
      // Lacking permission is reported as a distinct result and not as an error.
      return LinkResult.noPermission();
    }
    return LinkResult.created();
  }

  
}
