/*
 * Implements contact search criteria. It turns the criteria fields into restrictions on a Contact
 * query, sends searches either to the address book or to an external source, and builds the center
 * address and parameters for proximity searches. addCriteria adds equality and starts-with
 * restrictions on the contact table, picking name columns by whether the table is a Person. It
 * then joins the primary address only when address criteria carry data, and keeps that join in
 * _addressTable for getJoinToAddressTable. isExternalSearch decides both which
 * ExternalContactSource is built and which ContactFinder method performSearch calls. initNew
 * creates the address and proximity-center beans that the address setters and proximity methods
 * depend on.
 */
package com.elnovio.pl.domain.contact.impl;

import com.elnovio.commons.entity.BundleProvider;
import com.elnovio.commons.entity.type2.IEntityPropInfoInternal;
import com.elnovio.commons.entity.type2.IEntityTypeInternal;
import com.elnovio.commons.typelist.SubtypeKey;
import com.elnovio.pl.domain.contact.ContactFinder;
import com.elnovio.pl.domain.contact.gen.ContactSearchCriteriaStub;
import com.elnovio.pl.system.database.QueryRestrictionHelper;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.entity.proxy.BeanProxy;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.locale.DisplayKey;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.service.search.config.CriteriaDef;
import com.elnovio.pl.web.addressbook.AddressBookContactSourceImpl;
import com.elnovio.pl.web.addressbook.ContactSearchAdapterContactSourceImpl;

import gw.api.contact.ExternalContactSource;
import gw.api.database.IQueryBeanResult;
import gw.api.geocode.GeocodeUtils;
import gw.entity.IColumnPropertyInfo;
import gw.entity.IEntityType;
import gw.lang.reflect.IType;
import gw.lang.reflect.ITypeInfo;
import gw.pl.contact.entity.Address;
import gw.pl.contact.entity.Contact;
import gw.pl.contact.entity.ContactSearchCriteria;
import gw.pl.contact.entity.OfficialID;
import gw.pl.contact.entity.Person;
import gw.pl.contact.entity.ProximitySearchParameters;
import gw.pl.contact.typekey.ContactSearchType;
import gw.pl.contact.typekey.UnitOfDistance;
import gw.pl.geodata.zone.typekey.State;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.core.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * @see ContactSearchCriteriaStub
 */
public class ContactSearchCriteriaImpl extends ContactSearchCriteriaStub 
  implements ContactSearchCriteriaInternal
{
  /**
   * Set only by addAddressRestriction, and only when address criteria are set. Otherwise it stays
   * null or keeps the join from an earlier call, so getJoinToAddressTable may return null.
   */
  private TableObject _addressTable;
  
	public void addCriteria( TableObject contact ) {
    // Accepts a Contact table or a table of any Contact subtype. Anything else throws before any
    // restriction is added.
    if(!Contact.TYPE.get().isAssignableFrom(contact.getPrimaryObjectType()))
    {
      throw new IllegalArgumentException( "Expected Contact, Person or Company TableObject" );
    }

		// Preferred vendors, tax ID and vendor type go to the helper's IfNotNull equality variant
		// with the criteria values as read, which may be null.
		QueryRestrictionHelper.instance().compareEqualsIfNotNull( contact, Contact.PREFERRED_PROP.get(),
                                                              isPreferredVendors() );
		QueryRestrictionHelper.instance().compareEqualsIfNotNull( contact, Contact.TAXID_PROP.get(),
                                                              getTaxID() );
		QueryRestrictionHelper.instance().compareEqualsIfNotNull( contact, Contact.VENDORTYPE_PROP.get(),
                                                              getVendorType() );
    // The official ID lives in a separate table that points back at the contact, so it needs a
    // reverse join on OfficialID.CONTACT. The join is made only when an ID is given, so other
    // searches carry no extra table.
    if (getOfficialId() != null) {
      TableObject officialIdTable = contact.reverseJoin( OfficialID.CONTACT_PROP.get());
      officialIdTable.getRestriction().compareEquals( OfficialID.OFFICIALIDVALUE_PROP.get(), getOfficialId(), true );
    }
    // Person tables match the first name, and match the keyword against the last name. Other
    // contact tables match the keyword against Name instead.
    if( Person.TYPE.get().isAssignableFrom(contact.getPrimaryObjectType()) ) {
      QueryRestrictionHelper.instance().compareStartsWithIfNotNull( contact, Person.FIRSTNAME_PROP.get(), getFirstName() );
      QueryRestrictionHelper.instance().compareStartsWithIfNotNull( contact, Person.LASTNAME_PROP.get(), getKeyword() );

      // The Kanji properties are looked up by name at runtime. A missing Person column skips the
      // block, and a missing criteria field makes maybeGetFieldValue return null.
      IColumnPropertyInfo firstNameKanjiColumn = (IColumnPropertyInfo) Person.TYPE.get().getTypeInfo().getProperty("FirstNameKanji");
      if (firstNameKanjiColumn != null) { // ensure there is a FirstNameKanji field in the Person bean
        String firstNameKanji = maybeGetFieldValue(this, ContactSearchCriteria.TYPE.get().getTypeInfo(), "FirstNameKanji");
        QueryRestrictionHelper.instance().compareStartsWithIfNotNull(contact, firstNameKanjiColumn, firstNameKanji, false);
      }
      
      IColumnPropertyInfo lastNameKanjiColumn = (IColumnPropertyInfo) Person.TYPE.get().getTypeInfo().getProperty("LastNameKanji");
      if (lastNameKanjiColumn != null) { // ensure there is a LastNameKanji field in the Person bean
        // The keyword Kanji value is matched against the last-name Kanji column, in the same way
        // that Keyword is matched against LastName.
        String keywordKanji = maybeGetFieldValue(this, ContactSearchCriteria.TYPE.get().getTypeInfo(), "KeywordKanji");
        QueryRestrictionHelper.instance().compareStartsWithIfNotNull(contact, lastNameKanjiColumn, keywordKanji, false);
      }
    } else {// Company contact, not Person
      QueryRestrictionHelper.instance().compareStartsWithIfNotNull( contact, Contact.NAME_PROP.get(), getKeyword() );

      // Uses the same runtime lookup as the Person branch: KeywordKanji is compared against
      // NameKanji only if Contact defines that column.
      IColumnPropertyInfo nameKanjiColumn = (IColumnPropertyInfo) Contact.TYPE.get().getTypeInfo().getProperty("NameKanji");
      if (nameKanjiColumn != null) { // ensure there is a NameKanji field in the Contact bean
        String keywordKanji = maybeGetFieldValue(this, ContactSearchCriteria.TYPE.get().getTypeInfo(), "KeywordKanji");
        QueryRestrictionHelper.instance().compareStartsWithIfNotNull(contact, nameKanjiColumn, keywordKanji, false);
      }
    }

		// Address restrictions are added last, and they add a join only when the address criteria
		// hold data.
		addAddressRestriction( contact );
	}

  /**
   * Attempt to get the value of a field, returning null if it is not available
   */
  private String maybeGetFieldValue(Bean criteria, ITypeInfo typeInfo, String fieldName)
  {
    // Returns null both when the type has no such property and when the field is empty, so callers
    // cannot tell the two apart. fieldName must name a column property that holds a String, or the
    // casts throw ClassCastException.
    String fieldValue = null;
    IColumnPropertyInfo fieldProperty = (IColumnPropertyInfo) typeInfo.getProperty(fieldName);

    if (fieldProperty != null) { // confirm this field exists
      fieldValue = (String) criteria.getFieldValue(fieldProperty);
    }
    return fieldValue;
  }

  /**
   * @see ContactSearchCriteria#getContactIntrinsicType()
   */
  public IEntityType getContactIntrinsicType() {
    // With no subtype chosen, the search targets the base Contact type. Otherwise it targets the
    // entity type of the chosen subtype key.
    return getContactSubtype() == null ?
           Contact.TYPE.get() :
           getContactSubtype().getEntityIntrinsicType();
	}

  /**
   * @see ContactSearchCriteria#isExternalSearch() 
   */
  public boolean isExternalSearch() {
    // A null search type counts as internal, and so does TC_INTERNAL. Any other value makes the
    // search external.
    return getSearchType() != null && !ContactSearchType.TC_INTERNAL.get().equals(getSearchType());
  }

  /**
   * @see gw.pl.contact.entity.ContactSearchCriteria#getExternalContactSource()
   */
  public ExternalContactSource getExternalContactSource() {
    ExternalContactSource result;
    // Builds a new source on every call: the adapter-backed source for external searches, and the
    // address book source for everything else.
    if (isExternalSearch()) {
      result = new ContactSearchAdapterContactSourceImpl();
    }
    else {
      result = new AddressBookContactSourceImpl();
    }
    return result;
  }

  /**
   * Returns the subtype key of the given type first, followed by the keys of its subtypes in
   * getAllSubtypes order. The argument must be an IEntityType whose keys are Contact typekeys, or
   * the casts throw.
   */
  public gw.pl.contact.typekey.Contact[] getAvailableSubtypes(IType requiredContactType) {
    IEntityType contactType = (IEntityType) requiredContactType;
    List<gw.pl.contact.typekey.Contact> retList = new ArrayList<gw.pl.contact.typekey.Contact>();

    retList.add( (gw.pl.contact.typekey.Contact) contactType.getSubtypeTypeKey() );
    
    for (IEntityType subtype : contactType.getAllSubtypes()) {
      retList.add((gw.pl.contact.typekey.Contact) subtype.getSubtypeTypeKey());
    }

    return retList.toArray(new gw.pl.contact.typekey.Contact[retList.size()]);
  }

  public boolean isSearchFor(IType contactType) {
    // True when the criteria target the given type or one of its subtypes. For example, criteria
    // for the base Contact type are not a search for Person, because Person is not assignable from
    // Contact.
    return contactType.isAssignableFrom(getContactIntrinsicType());
  }

  /**
   * @see ContactSearchCriteria#validate()
   */
  public boolean validate() {
    // Always accepts the criteria; no checks are made here.
    return true;
  }

  /**
   * @see ContactSearchCriteria#performSearch(BundleProvider)
   */
  public IQueryBeanResult performSearch(BundleProvider bundleProvider) {
    // The finder comes from PLDependencies. The same isExternalSearch test used by
    // getExternalContactSource chooses between externalSearch and findInAddressBook, and both run
    // in the provider's bundle.
    ContactFinder contactFinder = PLDependencies.getContactFinder();
    IQueryBeanResult result;
    if (isExternalSearch()) {
      result = contactFinder.externalSearch(this, bundleProvider.getBundle());
    }
    else {
      result = contactFinder.findInAddressBook(this, bundleProvider.getBundle());
    }
    return result;
  }

  public void setSearchableContactSubtype( SubtypeKey value )
  {
    // Narrows the generic SubtypeKey to a Contact typekey; any other key type throws
    // ClassCastException.
    super.setContactSubtype((gw.pl.contact.typekey.Contact) value);
  }

  /**
   * @see ContactSearchCriteria#isProximitySearch()
   */
  public boolean isProximitySearch()
  {
    // Null parameters mean there is no proximity search; otherwise the parameters' own
    // isSearchValid decides.
    ProximitySearchParameters psp = getProximitySearchParameters();
    return psp != null && psp.isSearchValid();
  }

  /**
   * @see ContactSearchCriteria#createProximitySearchCenter()
   */
  public Address createProximitySearchCenter(){
      // The new center is created in this criteria's bundle and replaces any earlier center.
      Bundle bundle = getBundle();
      Address proximitySearchCenter = Address.TYPE.newInstance(bundle);
      setProximitySearchCenter(proximitySearchCenter); 
      return proximitySearchCenter;
  }

  /**
   * @see ContactSearchCriteria#createProximitySearchCenter(gw.pl.contact.entity.Address)
   */
  public Address createProximitySearchCenter(Address address) {
      Address proximitySearchCenter = Address.TYPE.newInstance(getBundle());
      setProximitySearchCenter(proximitySearchCenter);

      // copy every indexed field that is not GW-defined from the given address
      IEntityTypeInternal type = (IEntityTypeInternal)proximitySearchCenter.getIntrinsicType();
      // Walks the center's indexed properties by index and copies only those that are not
      // GW-defined, reading each value from the source address by name. The new center's
      // GW-defined fields keep their new-instance values, and a null address throws
      // NullPointerException.
      int numIndexedProperties = type.getNumIndexedProperties();
      for (int i=0; i<numIndexedProperties; i++) {
        IEntityPropInfoInternal property = type.getPropertyByIndex(i);
        if (!property.isGWDefinedField()) {
            Object fieldValue = address.getFieldValue(property.getName());
            proximitySearchCenter.setFieldValue(property, fieldValue);
        }
      }

      return proximitySearchCenter;
  }

  /**
   * @see ContactSearchCriteria#createProximitySearchParams()
   */
  public ProximitySearchParameters createProximitySearchParams()
  {
      // Replaces any existing parameters with a new bean in the same bundle.
      ProximitySearchParameters proximitySearchParams = ProximitySearchParameters.TYPE.newInstance(getBundle());
      setProximitySearchParameters(proximitySearchParams);   
      return proximitySearchParams;
  }
  
  /**
   * @see ContactSearchCriteria#setupProximitySearch(gw.pl.contact.entity.Address, Boolean, Integer, gw.pl.contact.typekey.UnitOfDistance)
   */
  public ProximitySearchParameters setupProximitySearch(Address address, Boolean isDistanceBased, Integer number, UnitOfDistance unitOfDistance) {
      // Replaces both the center, copied from the given address, and the parameters. Only the
      // parameters are returned; the new center is reached through getProximitySearchCenter.
      createProximitySearchCenter(address);
      return createProximitySearchParams(isDistanceBased, number, unitOfDistance);
  }

  /**
   * @see ContactSearchCriteria#createProximitySearchParams(Boolean, Integer, gw.pl.contact.typekey.UnitOfDistance)
   */
  public ProximitySearchParameters createProximitySearchParams( Boolean isDistanceBased, Integer number,
                                                               UnitOfDistance unitOfDistance) 
  {
    // Stores the values as given, including nulls.
    ProximitySearchParameters psp = createProximitySearchParams();
    psp.setDistanceBasedSearch(isDistanceBased);
    psp.setNumber(number);
    psp.setUnitOfDistance( unitOfDistance );
    return psp;
  }

  /**
   * @see ContactSearchCriteria#createProximitySearchParams(Boolean, Integer)
   */
  public ProximitySearchParameters createProximitySearchParams(Boolean isDistanceBased, Integer number) {
    // Falls back to the geocoding default unit of distance.
    return createProximitySearchParams(isDistanceBased, number, GeocodeUtils.getDefaultUnitOfDistance());
  }

  /**
   * @see ContactSearchCriteria#setCity(String)
   */
  public void setCity(String value) {
    // City, state and postal code are stored on the criteria's own Address bean. These setters
    // therefore need initNew to have created it, and with no address they throw
    // NullPointerException.
    getAddress().setCity(value);
  }

  /**
   * @see ContactSearchCriteria#setState(gw.pl.geodata.zone.typekey.State)
   */
  public void setState(State value) {
    getAddress().setState(value);
  }

  /**
   * @see ContactSearchCriteria#setPostalCode(String)
   */
  public void setPostalCode(String value) {
    getAddress().setPostalCode(value);
  }

  /**
   * @see ContactSearchCriteria#isSet()
   */
  public boolean isSet() {
    // True as soon as any one criterion is present. Address values count only as the CriteriaDef
    // judges them, and proximity settings and the contact subtype play no part.
    CriteriaDef criteriaDef = getAddressCriteria();
    Address address = getAddress();

    String firstNameKanji = maybeGetFieldValue(this, ContactSearchCriteria.TYPE.get().getTypeInfo(), "FirstNameKanji");
    String keywordKanji = maybeGetFieldValue(this, ContactSearchCriteria.TYPE.get().getTypeInfo(), "KeywordKanji");

    return  isPreferredVendors() != null ||
            getTaxID() != null ||
            getVendorType() != null ||
            getOfficialId() != null ||
            getFirstName() != null ||
            getKeyword() != null ||
            firstNameKanji != null || // false if the field does not exist
            keywordKanji != null ||
            addressCriteriaIsSet(address, criteriaDef);
  }

  /**
   * @see ContactSearchCriteriaStub#initNew()
   */
  public void initNew() {
    super.initNew();
    
    // The search address and the proximity center are created in this bundle, start with no
    // country, and are marked as not persisting.
    setAddress(Address.TYPE.newInstance(getBundle()));
    getAddress().setCountry(null); // clear out the default country
    ((BeanProxy) getAddress()).markAsNotPersisting();

    setProximitySearchCenter(Address.TYPE.newInstance(getBundle()));
    getProximitySearchCenter().setCountry(null); // clear out the default country
    ((BeanProxy) getProximitySearchCenter()).markAsNotPersisting();
  }

  /**
   * Add a restriction on address-table columns to a query being built to find
   * contacts who match the given criteria.
   */
	protected void addAddressRestriction( TableObject contact ){
		Address address = getAddress(); 
		CriteriaDef criteriaDef = getAddressCriteria();

		if( addressCriteriaIsSet( address, criteriaDef ) ) { // if there is data in the clause of the address
			// Replaces any earlier join in _addressTable, so getJoinToAddressTable returns this
			// one.
			_addressTable = contact.join( Contact.PRIMARYADDRESS_PROP.get());
			criteriaDef.addToRestriction( _addressTable, address ); // create where clause relative to the newly created table
		}
	}

  /**
   * Gets the table used in the join to the address table.
   */
  public TableObject getJoinToAddressTable() {
    return _addressTable;
  }
  
  public boolean addressCriteriaIsSet( Address address, CriteriaDef criteriaDef ) {
    // A null address means there are no address criteria; otherwise the CriteriaDef decides which
    // fields count.
    return address != null && criteriaDef.isSet(address);
  }

  public CriteriaDef getAddressCriteria() {
    // Looks up the configured criteria definition on every call, passing the Address entity type
    // as both arguments.
    return PLDependencies.getSearchConfiguration().findCriteriaDef( Address.TYPE.get(), Address.TYPE.get() );
  }
  
	public void prepareForProximitySearch()
	{
	  // The parameters must exist, or a NullPointerException is thrown. They must also be valid,
	  // or a localized IllegalArgumentException is thrown.
	  ProximitySearchParameters proximitySearchParameters = this.getProximitySearchParameters();
	  if (!proximitySearchParameters.isSearchValid())
	  {
	    throw new IllegalArgumentException (PLDisplayKeys.Java_ProximitySearch_Invalid.localize ());
	  }  
	    
	  //compute spatial point if it's not there yet
	  if( ! proximitySearchParameters.containsValidGeocodeForSearch() ) {
	    // Runs only when no usable geocode is stored: it geocodes the center, copies its spatial
	    // point into the parameters, and then checks the center. Because the point is copied
	    // first, the parameters are already updated when the check throws.
	    Address proximitySearchCenterAddress = this.getProximitySearchCenter();
	    
	    InternalMethods.asAddressInternal(proximitySearchCenterAddress).geocodeForProximitySearch();

	    proximitySearchParameters.setSpatialPoint (proximitySearchCenterAddress.getSpatialPoint ());	    
	    assertAddress (proximitySearchCenterAddress);
	  
	  } 
	}	

	private static void assertAddress (Address address)
	{
	  // Checks, in order, that the center is non-null, that it was geocoded successfully, and that
	  // its geocode status is non-null. The first failure throws with its localized message.
	  assertNonNullArgument (address, PLDisplayKeys.Java_ProximitySearch_Argument_Center.localize ());
	  assertTrue (address.isSuccessfullyGeocoded(), PLDisplayKeys.Java_ProximitySearch_Error_NonGeocodedCenter);
	  assertNonNullArgument (address.getGeocodeStatus (), PLDisplayKeys.Java_ProximitySearch_Argument_GeocodeStatus.localize ());    
	}
	
	private static void assertNonNullArgument (Object argument, String argumentName)
	{
	  // Fills the null-argument message with the argument's localized display name.
	  assertNonNull (argument, PLDisplayKeys.Java_ProximitySearch_Error_NullArgument, argumentName);
	}

	private static void assertNonNull (Object value, DisplayKey displayKey, Object... displayKeyArgs)
	{
	  assertTrue (value != null, displayKey, displayKeyArgs);
	}
	
	private static void assertTrue (boolean value, DisplayKey displayKey, Object... displayKeyArgs)
	{
	  if (!value) {
	    // Every assertion failure surfaces as an IllegalArgumentException that carries the key
	    // localized with its arguments.
	    throw new IllegalArgumentException (displayKey.localize (displayKeyArgs));
	  }  
	}
}
