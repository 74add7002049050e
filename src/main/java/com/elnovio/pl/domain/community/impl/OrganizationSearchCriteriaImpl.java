/*
 * Turns organization search criteria into restrictions on a query's table object. Organization
 * fields are matched on the primary table. Contact fields add joins to the organization's contact
 * and that contact's primary address, but only when at least one contact criterion is set, so
 * plain organization searches add no joins. The kanji name and city values are read by property
 * name, so a criteria type without those fields reports null and adds no restriction.
 */
package com.elnovio.pl.domain.community.impl;

import com.elnovio.pl.domain.community.gen.OrganizationSearchCriteriaStub;
import com.elnovio.pl.system.database.QueryRestrictionHelper;
import com.elnovio.pl.system.database.TableObject;

import gw.entity.IColumnPropertyInfo;
import gw.lang.reflect.ITypeInfo;
import gw.pl.community.entity.Organization;
import gw.pl.contact.entity.Address;
import gw.pl.contact.entity.Contact;

public class OrganizationSearchCriteriaImpl extends OrganizationSearchCriteriaStub implements OrganizationSearchCriteriaInternal {
  /**
   * Shared helper whose IfNotNull methods skip a criterion whose value is null.
   */
  QueryRestrictionHelper _queryRestrictionHelper = QueryRestrictionHelper.instance();

  public void addCriteria(TableObject tableObject) {

    // Rejects table objects whose primary type is not an Organization or a subtype of it.
    if (!Organization.TYPE.get().isAssignableFrom(tableObject.getPrimaryObjectType())) {
      throw new IllegalArgumentException("Expected OrganizationBase TableObject");
    }
    _queryRestrictionHelper.compareEqualsIfNotNull(tableObject, Organization.CARRIER_PROP.get(), isCarrier());

    _queryRestrictionHelper.compareStartsWithIfNotNull(tableObject, Organization.NAME_PROP.get(), getName());
    _queryRestrictionHelper.compareEqualsIfNotNull(tableObject, Organization.TYPE_PROP.get(), getType());

    // The kanji name is matched on the organization's own NameKanji column, not on the contact.
    maybeAddKanjiCriteria(tableObject, maybeGetContactNameKanji(), "NameKanji", Organization.TYPE.get().getTypeInfo());

    // If any of the Contact criteria are specified
    String contactCityKanji = maybeGetContactCityKanji();

    if (getContactName() != null ||
        getContactCity() != null ||
        contactCityKanji != null ||
        getContactState() != null ||
        getContactPostal() != null ||
        getContactCountry() != null) {

      // The address join is added even when only the contact name is set.
      TableObject contact = tableObject.join(Organization.CONTACT_PROP.get());
      _queryRestrictionHelper.compareStartsWithIfNotNull(contact, Contact.NAME_PROP.get(), getContactName());

      TableObject address = contact.join(Contact.PRIMARYADDRESS_PROP.get());
      _queryRestrictionHelper.compareStartsWithIfNotNull(address, Address.CITY_PROP.get(), getContactCity());

      maybeAddKanjiCriteria(address, contactCityKanji, "CityKanji", Address.TYPE.get().getTypeInfo());

      _queryRestrictionHelper.compareEqualsIfNotNull(address, Address.STATE_PROP.get(), getContactState());
      _queryRestrictionHelper.compareStartsWithIfNotNull(address, Address.POSTALCODE_PROP.get(), getContactPostal());
      _queryRestrictionHelper.compareEqualsIfNotNull(address, Address.COUNTRY_PROP.get(), getContactCountry());
    }
  }

  /**
   * True when any one of the listed values is non-null. Example: only a postal code set gives
   * true, and nothing set gives false.
   */
  public boolean isAnyCriteriaSet() {
    return getContactCity() != null ||
           maybeGetContactCityKanji() != null ||
           getContactName() != null ||
           maybeGetContactNameKanji() != null ||
           getContactPostal() != null ||
           getContactState() != null ||
           getName() != null ||
           getType() != null;
  }

  /**
   * Type info of this criteria type, looked up once per instance and used to find optional fields
   * by name.
   */
  private ITypeInfo _criteriaTypeInfo = TYPE.get().getTypeInfo();

  /**
   * Returns the value of the named criteria field, or null if this criteria type has no such field.
   */
  private String maybeGetFieldValue(String fieldName) {
    // Returns null when the property is absent, and otherwise casts the stored value to String.
    IColumnPropertyInfo fieldProp = (IColumnPropertyInfo) _criteriaTypeInfo.getProperty(fieldName);
    return fieldProp != null ? (String) getFieldValueForCodegen(fieldProp) : null;
  }

  private String maybeGetContactNameKanji() {
    return maybeGetFieldValue("NameKanji");
  }

  private String maybeGetContactCityKanji() {
    return maybeGetFieldValue("CityKanji");
  }

  /**
   * Skips null and empty values. When a value is given but the target type has no such column, it
   * throws IllegalStateException naming the type and the property.
   */
  private void maybeAddKanjiCriteria(TableObject tableObject, String criteriaFieldValue, String kanjiPropertyName, ITypeInfo typeInfo) {
    if (criteriaFieldValue != null && criteriaFieldValue.length() > 0) {
      IColumnPropertyInfo kanjiColumn = (IColumnPropertyInfo) typeInfo.getProperty(kanjiPropertyName);
      if (kanjiColumn == null)
        throw new IllegalStateException("Attempting to search using non-existent field on " + typeInfo.getDisplayName() + ": " + kanjiPropertyName);

      tableObject.getRestriction().compareStartsWith(kanjiColumn, criteriaFieldValue, false, true);
    }
  }

}
