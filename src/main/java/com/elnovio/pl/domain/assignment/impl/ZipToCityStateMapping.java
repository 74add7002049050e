package com.elnovio.pl.domain.assignment.impl;

import gw.pl.geodata.zone.typekey.State;

import java.util.ArrayList;
import java.util.List;

/**
 * One zip code's cities, states and counties. Every list holds distinct values in insertion order,
 * and the getters return the live lists.
 */
public class ZipToCityStateMapping {

  private String _zipCode;
  private List _csPairs = new ArrayList();
  private List _counties = new ArrayList();
  private List _cities = new ArrayList();
  private List _states = new ArrayList();

  public String getZipCode() {
    return _zipCode;
  }

  public void setZipCode(String zipCode) {
    _zipCode = zipCode;
  }

  public List getCitiesAndStates() {
    return _csPairs;
  }

  public List getCounties() {
    return _counties;
  }

  public void addCounty(String county) {
    if(!_counties.contains(county)) {
      _counties.add(county);
    }
  }

  /**
   * This class maps from a zip code to possibly multiple cities and/or states.
   * The city/state pair is used and _csPairs is the master data for this mapping
   * class.  _cities and _states hold the distinct cities and states of those pairs.
   */
  public void addCityStatePair(CityStatePair csPair) {
    // Each list is deduplicated separately, so a city shared by two states appears once in the
    // city list while both pairs are kept.
    if(!_csPairs.contains(csPair)) {
      _csPairs.add(csPair);
    }
    if(!_cities.contains(csPair.getCity())) {
      _cities.add(csPair.getCity());
    }
    if(!_states.contains(csPair.getState())) {
      _states.add(csPair.getState());
    }
  }

  public List getCitiesOnly() {
    return _cities;
  }

  public List getStatesOnly() {
    return _states;
  }

  /**
   * Relies on CityStatePair equality, so a city and state that only ever appeared in separate
   * pairs is not a valid combination.
   */
  public boolean isValidCityStateCombo(String city, State state) {
    CityStatePair csPair = new CityStatePair(city, state);
    return _csPairs.contains(csPair);
  }
}
