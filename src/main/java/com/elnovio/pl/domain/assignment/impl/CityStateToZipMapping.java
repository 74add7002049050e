/*
 * Collects, for one city and state pair, the distinct zip codes and counties added to it. Both
 * lists keep insertion order and skip values already present.
 */
package com.elnovio.pl.domain.assignment.impl;

import gw.pl.geodata.zone.typekey.State;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps a city and state to the corresponding zip codes.
 */
public class CityStateToZipMapping {
  private CityStatePair _csPair;
  private List _zipCodes = new ArrayList();
  private List _counties = new ArrayList();

  public void setCityState(CityStatePair csPair) {
    _csPair = csPair;
  }
  public void setCityState(String city, State state) {
    _csPair = new CityStatePair(city, state);
  }
  public void addCounty(String county) {
    // The contains check is a linear scan, which keeps entries unique. Adding "Orange" twice
    // leaves one entry.
    if (!(_counties.contains(county))) {
      _counties.add(county);
    }
  }
  public void addZipCode(String zipcode) {
    if (!(_zipCodes.contains(zipcode))) {
      _zipCodes.add(zipcode);
    }
  }
  public CityStatePair getCityState() {
    return _csPair;
  }
  /**
   * Returns the live list rather than a copy, so callers' changes bypass the duplicate check.
   */
  public List getZipCodes() {
    return _zipCodes;
  }
  public List getCounties() {
    return _counties;
  }
}
