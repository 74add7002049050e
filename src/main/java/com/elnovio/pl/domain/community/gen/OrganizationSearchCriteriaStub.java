/*
 * Abstract proxy base for organization search criteria: a carrier flag, a name, a business type,
 * and a contact's name, city, state, postal code and country. Each accessor reads or writes the
 * inherited property store of AbstractVersionableBeanProxy under a property constant from
 * OrganizationSearchCriteriaStubI. Free-text values go through the ForCodegen variants, while the
 * Boolean and typekey values go through the plain field methods.
 */
package com.elnovio.pl.domain.community.gen;

import com.elnovio.pl.system.entity.proxy.AbstractVersionableBeanProxy;

import gw.pl.community.typekey.BusinessType;
import gw.pl.geodata.zone.typekey.Country;
import gw.pl.geodata.zone.typekey.State;

abstract public class OrganizationSearchCriteriaStub extends AbstractVersionableBeanProxy implements OrganizationSearchCriteriaInternalStubI {


  //*** Carrier ***/

  public Boolean isCarrier() {
    return (Boolean) getFieldValue(CARRIER_PROP.get());
  }

  public void setCarrier(Boolean value) {
    setFieldValue(CARRIER_PROP.get(), value);
  }


  //*** Name ***/

  public String getName() {
    // Name is a String column, so it goes through the ForCodegen read rather than getFieldValue.
    return (String) getFieldValueForCodegen(NAME_PROP.get());
  }

  public void setName(String value) {
    setFieldValueForCodegen(NAME_PROP.get(), value);
  }


  //*** Type ***/

  public BusinessType getType() {
    // TYPE_PROP is the business-type property. It is distinct from TYPE, the entity type reference
    // the constants are built from.
    return (BusinessType) getFieldValue(TYPE_PROP.get());
  }

  public void setType(BusinessType value) {
    setFieldValue(TYPE_PROP.get(), value);
  }


  //*** ContactName ***/

  public String getContactName() {
    return (String) getFieldValueForCodegen(CONTACTNAME_PROP.get());
  }

  public void setContactName(String value) {
    setFieldValueForCodegen(CONTACTNAME_PROP.get(), value);
  }


  //*** ContactCity ***/

  public String getContactCity() {
    return (String) getFieldValueForCodegen(CONTACTCITY_PROP.get());
  }

  public void setContactCity(String value) {
    setFieldValueForCodegen(CONTACTCITY_PROP.get(), value);
  }


  //*** ContactState ***/

  public State getContactState() {
    // State and Country are typekey values, so they use the plain getFieldValue followed by a
    // cast, like Type.
    return (State) getFieldValue(CONTACTSTATE_PROP.get());
  }

  public void setContactState(State value) {
    setFieldValue(CONTACTSTATE_PROP.get(), value);
  }


  //*** ContactPostal ***/

  public String getContactPostal() {
    return (String) getFieldValueForCodegen(CONTACTPOSTAL_PROP.get());
  }

  public void setContactPostal(String value) {
    setFieldValueForCodegen(CONTACTPOSTAL_PROP.get(), value);
  }


  //*** ContactCountry ***/

  public Country getContactCountry() {
    // The cast throws ClassCastException if the value stored under this property is not a Country.
    return (Country) getFieldValue(CONTACTCOUNTRY_PROP.get());
  }

  public void setContactCountry(Country value) {
    setFieldValue(CONTACTCOUNTRY_PROP.get(), value);
  }


}
