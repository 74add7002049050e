/*
 * Implements the AddressCorrection accessors over AbstractVersionableBeanProxy. Each record holds
 * the entered address fields (two lines, city, county, postal code, Country and State), a
 * corrected counterpart for each of them, and a link to an Address. Getters cast what
 * getFieldValue returns, and setters pass their argument to setFieldValue. The Address link can
 * also be read as a raw Key and written from one.
 */
package com.elnovio.pl.domain.contact.gen;

import com.elnovio.pl.system.entity.proxy.AbstractVersionableBeanProxy;
import gw.pl.contact.entity.Address;
import gw.pl.geodata.zone.typekey.Country;
import gw.pl.geodata.zone.typekey.State;
import gw.pl.persistence.core.Key;

/**
 * Proxy for the AddressCorrection entity; each accessor reads or writes its property through the matching
 * property constant.
 */
public abstract class AddressCorrectionStub extends AbstractVersionableBeanProxy implements AddressCorrectionInternalStubI {
  /**
   * The entered address fields come first; each is a String except Country and State.
   */
  public String getAddressLine1() {
    return (String) getFieldValue(ADDRESSLINE1_PROP.get());
  }

  public void setAddressLine1(String value) {
    setFieldValue(ADDRESSLINE1_PROP.get(), value);
  }

  public String getAddressLine2() {
    return (String) getFieldValue(ADDRESSLINE2_PROP.get());
  }

  public void setAddressLine2(String value) {
    setFieldValue(ADDRESSLINE2_PROP.get(), value);
  }

  public String getCity() {
    return (String) getFieldValue(CITY_PROP.get());
  }

  public void setCity(String value) {
    setFieldValue(CITY_PROP.get(), value);
  }

  /**
   * Country and State here are typekeys, while their corrected counterparts below are plain
   * Strings, so a value cannot be assigned from one to the other without a conversion.
   */
  public Country getCountry() {
    return (Country) getFieldValue(COUNTRY_PROP.get());
  }

  public void setCountry(Country value) {
    setFieldValue(COUNTRY_PROP.get(), value);
  }

  public String getCounty() {
    return (String) getFieldValue(COUNTY_PROP.get());
  }

  public void setCounty(String value) {
    setFieldValue(COUNTY_PROP.get(), value);
  }

  public String getPostalCode() {
    return (String) getFieldValue(POSTALCODE_PROP.get());
  }

  public void setPostalCode(String value) {
    setFieldValue(POSTALCODE_PROP.get(), value);
  }

  public State getState() {
    return (State) getFieldValue(STATE_PROP.get());
  }

  public void setState(State value) {
    setFieldValue(STATE_PROP.get(), value);
  }

  /**
   * The Corrected accessors mirror the entered fields one for one, and each has its own handle.
   */
  public String getCorrectedAddressLine1() {
    return (String) getFieldValue(CORRECTEDADDRESSLINE1_PROP.get());
  }

  public void setCorrectedAddressLine1(String value) {
    setFieldValue(CORRECTEDADDRESSLINE1_PROP.get(), value);
  }

  public String getCorrectedAddressLine2() {
    return (String) getFieldValue(CORRECTEDADDRESSLINE2_PROP.get());
  }

  public void setCorrectedAddressLine2(String value) {
    setFieldValue(CORRECTEDADDRESSLINE2_PROP.get(), value);
  }

  public String getCorrectedCity() {
    return (String) getFieldValue(CORRECTEDCITY_PROP.get());
  }

  public void setCorrectedCity(String value) {
    setFieldValue(CORRECTEDCITY_PROP.get(), value);
  }

  /**
   * getCorrectedCountry returns a String, not the Country typekey that getCountry returns.
   */
  public String getCorrectedCountry() {
    return (String) getFieldValue(CORRECTEDCOUNTRY_PROP.get());
  }

  public void setCorrectedCountry(String value) {
    setFieldValue(CORRECTEDCOUNTRY_PROP.get(), value);
  }

  public String getCorrectedCounty() {
    return (String) getFieldValue(CORRECTEDCOUNTY_PROP.get());
  }

  public void setCorrectedCounty(String value) {
    setFieldValue(CORRECTEDCOUNTY_PROP.get(), value);
  }

  public String getCorrectedPostalCode() {
    return (String) getFieldValue(CORRECTEDPOSTALCODE_PROP.get());
  }

  public void setCorrectedPostalCode(String value) {
    setFieldValue(CORRECTEDPOSTALCODE_PROP.get(), value);
  }

  /**
   * getCorrectedState is likewise a String, where getState returns a State.
   */
  public String getCorrectedState() {
    return (String) getFieldValue(CORRECTEDSTATE_PROP.get());
  }

  public void setCorrectedState(String value) {
    setFieldValue(CORRECTEDSTATE_PROP.get(), value);
  }

  /**
   * Casts the linked value to Address. getAddressID below reads the same ADDRESS_PROP field
   * through getRawFieldValue and returns a Key instead.
   */
  public Address getAddress() {
    return (Address) getFieldValue(ADDRESS_PROP.get());
  }

  public void setAddress(Address value) {
    setFieldValue(ADDRESS_PROP.get(), value);
  }

  public Key getAddressID() {
    return (Key) getRawFieldValue(ADDRESS_PROP.get());
  }

  /**
   * Passes a Key to the same ADDRESS_PROP field that setAddress writes with an entity.
   */
  public void setAddressID(Key value) {
    setFieldValue(ADDRESS_PROP.get(), value);
  }
}
