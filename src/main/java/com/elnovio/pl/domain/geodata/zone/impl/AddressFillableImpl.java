/*
 * Holds an address in memory. Each AddressFillable getter returns one field and each setter
 * overwrites it, with no validation, defaults or persistence. Every field starts null, so a part
 * that was never set reads back as null.
 */
package com.elnovio.pl.domain.geodata.zone.impl;

import gw.api.address.AddressFillable;
import gw.pl.geodata.zone.typekey.Country;
import gw.pl.geodata.zone.typekey.State;

public class AddressFillableImpl implements AddressFillable {
  @Override
  public String getAddressLine1() {
    return _addressLine1;
  }
  @Override
  public void setAddressLine1(String value) {
    _addressLine1 = value;
  }
  @Override
  public String getAddressLine2() {
    return _addressLine2;
  }
  @Override
  public void setAddressLine2(String value) {
    _addressLine2 = value;
  }
  @Override
  public String getAddressLine3() {
    return _addressLine3;
  }
  @Override
  public void setAddressLine3(String value) {
    _addressLine3 = value;
  }
  @Override
  public String getCity() {
    return _city;
  }
  @Override
  public void setCity(String value) {
    _city = value;
  }
  @Override
  public Country getCountry() {
    return _country;
  }
  @Override
  public void setCountry(Country value) {
    _country = value;
  }
  @Override
  public String getCounty() {
    return _county;
  }
  @Override
  public void setCounty(String value) {
    _county = value;
  }
  @Override
  public String getPostalCode() {
    return _postalCode;
  }
  @Override
  public void setPostalCode(String value) {
    _postalCode = value;
  }
  @Override
  public State getState() {
    return _state;
  }
  @Override
  public void setState(State value) {
    _state = value;
  }

  /**
   * The fields are package-private, so other classes in this package can read or write them
   * directly without going through the setters.
   */
  String _addressLine1;
  String _addressLine2;
  String _addressLine3;
  String _city;
  /**
   * Country and State hold typekeys; the other fields are plain strings.
   */
  Country _country;
  String _county;
  String _postalCode;
  State _state;
}
