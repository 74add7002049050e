package com.elnovio.pl.domain.contact.impl;

import com.elnovio.pl.domain.contact.gen.AddressStub;
import com.elnovio.pl.domain.geodata.util.GeodataUtils;
import com.elnovio.pl.system.bundle.InsertCallback;
import com.elnovio.pl.system.bundle.UpdateCallback;
import com.elnovio.pl.system.entity.proxy.BeanProxy;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.web.controller.UserDisplayableException;

import gw.api.admin.BaseAdminUtil;
import gw.api.contact.MapImageUrl;
import gw.api.database.spatial.SpatialPoint;
import gw.api.geocode.GeocodeUtils;
import gw.pl.contact.entity.AddressCorrection;
import gw.pl.contact.typekey.GeocodeStatus;
import gw.pl.contact.typekey.UnitOfDistance;
import gw.pl.geodata.zone.typekey.Country;
import gw.pl.geodata.zone.typekey.State;
import gw.pl.persistence.core.Bundle;
import gw.plugin.geocode.GeocodePlugin;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang.StringUtils;

/**
 * Address entity behaviour: formatting, distance, geocoding and correction logging. The insert and
 * update callbacks keep GeocodeStatus and SpatialPoint consistent with the address fields.
 */
public class AddressImpl extends AddressStub implements UpdateCallback, InsertCallback, AddressInternal {
  @Override
  public void initNew() {
    super.initNew();
    // New addresses start with the admin default country, so formatting and geocoding see a
    // country even before the user picks one.
    setCountry(BaseAdminUtil.getDefaultCountry());
  }

  /**
   * Builds "City, ST 12345", leaving out separators for blank parts; e.g. with no city and state
   * CA it yields "CA 94000".
   */
  public String getCityStateZip() {
    StringBuilder result = new StringBuilder();

    // The building below handles case where City and/or State are blank, which should be true of all international addresses.
    // City
    if (!StringUtils.isBlank(this.getCity())) {
      result.append(this.getCity());
    }

    // State
    if (this.getState() != null) {
      if (!StringUtils.isBlank(this.getCity())) {
        result.append(", ");
      }
      result.append(this.getState().getCode());
    }

    // Zip
    if (!StringUtils.isBlank(this.getPostalCode())) {
      if (this.getState() != null || !StringUtils.isBlank(this.getCity())) {
        result.append(" ");
      }
      result.append(this.getPostalCode());
    }

    return result.toString();
  }

  /**
   * Marks the status as exact; a caller with a less precise result must set the status after this
   * call.
   */
  public void setGeocodeFieldsFromSpatialPoint(SpatialPoint spatialPoint) {
    setSpatialPoint(spatialPoint);
    setGeocodeStatus(GeocodeStatus.TC_EXACT.get()); // could get overwritten later if it's not exact.
  }

  /**
   * Developer facing variant of the method above which provides a simple wrap of the creating of latlong
   */
  public void setGeocodeFieldsFromLatLong(java.math.BigDecimal lat, java.math.BigDecimal lng) {
    if (lat != null && lng != null) {
      // SpatialPoint takes longitude first, so the arguments are swapped on purpose.
      setGeocodeFieldsFromSpatialPoint(new SpatialPoint(lng, lat));
    } else {
      throw new IllegalArgumentException("setGeocodeFieldsFromLatLong() called without both Latitude and Longitude being set");
    }
  }


  @Override
  public MapImageUrl getMap(UnitOfDistance units) throws RemoteException {
    GeocodePlugin plugin = GeocodeUtils.getCurrentGeocodePlugin();
    return plugin.getMapForAddress(this, units);
  }

  @Override
  public MapImageUrl getMap() throws RemoteException {
    return getMap(GeocodeUtils.getDefaultUnitOfDistance());
  }

  /**
   * Gets the distance from the given Address as a display string in the given UnitOfDistance.
   *
   * @return an empty string if either Address has no location information
   */
  @Override
  public String getDistanceFromAsString(gw.pl.contact.entity.Address from, UnitOfDistance units) {
    assert from != null;
    assert units != null;

    // An empty string, not an exception, signals that either side lacks coordinates.
    if (!this.hasLocationInformation() || !from.hasLocationInformation()) {
      return "";
    }

    // get distance
    long distInMilis = getDistanceFrom(from);

    // convert the distance
    BigDecimal distance = GeodataUtils.convertExactDistanceFromMillimeters(units, distInMilis);
    return GeocodeUtils.distanceToString(distance, units);
  }

  @Override
  public String getDistanceFromAsString(gw.pl.contact.entity.Address from) {
    return getDistanceFromAsString(from, GeocodeUtils.getDefaultUnitOfDistance());
  }

  @Override
  public String getDistanceFromAsString(BigDecimal latitude, BigDecimal longitude, UnitOfDistance units) {
    assert units != null;


    // can't calculate a distance if you don't have geocode information
    if (!this.hasLocationInformation()) {
      return "";
    }

    // get distance
    long distInMilis = getDistanceFrom(latitude, longitude);

    // convert the distance
    BigDecimal distance = GeodataUtils.convertExactDistanceFromMillimeters(units, distInMilis);
    return GeocodeUtils.distanceToString(distance, units);
  }

  @Override
  public String getDistanceFromAsString(BigDecimal latitude, BigDecimal longitude) {
    return getDistanceFromAsString(latitude, longitude, GeocodeUtils.getDefaultUnitOfDistance());
  }

  @Override
  public long getDistanceFrom(gw.pl.contact.entity.Address from) {
    assert from != null;

    if (!this.hasLocationInformation() || !from.hasLocationInformation()) {
      // Long.MIN_VALUE is the "no location" sentinel; callers must test for it before using the
      // value as a distance.
      return Long.MIN_VALUE;
    }
    return GeodataUtils.getGCDistanceInMillimeters(from, this);
  }

  @Override
  public long getDistanceFrom(BigDecimal latitude, BigDecimal longitude) {
    assert latitude != null;
    assert longitude != null;

    if (!this.hasLocationInformation()) {
      return Long.MIN_VALUE;
    }
    return GeodataUtils.getGCDistanceInMillimeters(this.getLatitude(), latitude, this.getLongitude(), longitude);
  }

  @Override
  public Boolean hasLocationInformation() {
    // Coordinates alone are not enough; the status must also be a success status.
    return isSuccessfullyGeocoded() && this.getLongitude() != null && this.getLatitude() != null;
  }

  public void beforeInsert() {
    handleUpdateOrEdit();
  }

  public void beforeUpdate() {
    handleUpdateOrEdit();
  }

  /**
   * Runs before both insert and update so any edit to a geocoded address drops its stale
   * coordinates.
   */
  private void handleUpdateOrEdit() {
    GeocodeStatus status = getGeocodeStatus();

    // A missing or NONE status has nothing to invalidate.
    if (status == null || status.equals(GeocodeStatus.TC_NONE.get())) {
      return;
    }

    if (!isChanged()) {
      return;
    }

    // if GeocodeStatus or SpatialPoint fields change, assume that they have been set intentionally.
    if (isFieldChanged("GeocodeStatus") || isFieldChanged("SpatialPoint")) {
      PLLoggerCategory.GEODATA.debug("Geocode fields changed; skipping.");
      return; // Do not reset the status
    }

    // If any of the Address fields change, then we reset the GeocodeStatus
    if (isFieldChanged("AddressLine1") || isFieldChanged("AddressLine2") || isFieldChanged("City") || //NOT i18n Safe for Metadata!
        isFieldChanged("County") || isFieldChanged("PostalCode") || isFieldChanged("State") || //NOT i18n Safe for Metadata!
        isFieldChanged("Country")) {

      PLLoggerCategory.GEODATA.debug("Geocodable fields changed; RESETTING GeocodeStatus to NONE.");
      resetGeocodeStatus();
    }
  }

  /**
   * The status and the point are cleared together so hasLocationInformation never sees coordinates
   * under a NONE status.
   */
  private void resetGeocodeStatus() {
    setGeocodeStatus(GeocodeStatus.TC_NONE.get());
    setSpatialPoint(null);
  }

  /**
   * An empty change set counts as true; field names are matched without regard to case and null
   * names are ignored.
   */
  public boolean onlyGeocodeFieldsChanged() {
    Set changedFields = getChangedFields();
    if (changedFields.isEmpty()) return true;

    for (Object changedField : changedFields) {
      String cf = (String) changedField;
      if (cf != null) {
        if (!(cf.equalsIgnoreCase("GeocodeStatus")) && !(cf.equalsIgnoreCase("SpatialPoint"))) return false;
      }
    }
    return true;
  }

  @Override
  public gw.pl.contact.entity.Address geocodeSynchronouslyIfNecessary() {
    // Only the never-geocoded status triggers a call; failed or successful statuses are returned
    // as they are.
    if (isNeverGeocoded()) {
      return geocodeSynchronously();
    }
    return this;
  }

  @Override
  public gw.pl.contact.entity.Address geocodeSynchronously() {

    // With the plugin disabled this address is returned unchanged and no completeness check is
    // made.
    if (!GeocodeUtils.isPluginEnabled()) {
      return this;
    }

    GeocodePlugin plugin = GeocodeUtils.getCurrentGeocodePlugin();
    PLLoggerCategory.GEODATA.debug("Address before geocoding = '" + this + "'");

    if (!this.isSufficientlyCompleteToGeocode(plugin)) {
      throw new UserDisplayableException(PLDisplayKeys.Java_AddressBook_Error_Geocode_InsufficientInformation.localize());
    }

    gw.pl.contact.entity.Address centerUsed;
    try {
      // The plugin result is marked not persisting so it is never committed alongside this
      // address.
      centerUsed = plugin.geocodeAddressBestMatch(this);
      ((BeanProxy) centerUsed).markAsNotPersisting();

    } catch (RemoteException re) {
      throw new RuntimeException("Unable to geocode address: '" + this + "'", re);
    }

    // Only a success copies coordinates; a failure copies just the status, keeping any earlier
    // point.
    if (centerUsed.isSuccessfullyGeocoded()) {
      this.setGeocodeFieldsOnBean(centerUsed);
    } else if (centerUsed.isFailureGeocoding()) {
      this.setGeocodeStatus(centerUsed.getGeocodeStatus());
    }

    PLLoggerCategory.GEODATA.debug("Search Center after geocoding = '" + this + "'");
    // Returns the plugin's match, not this address, even though this address was updated.
    return centerUsed;
  }

  /**
   * Returns the corrections suggested by the geocode plugin, without logging any correction information.
   * This is only intended to be used to populate lists and does NOT compare the addresses, so it cannot
   * be used to determine if corrections need to be logged.
   */
  @Override
  public java.util.List<gw.pl.contact.entity.Address> getCorrectionsFromGeocodingPlugin() {
    // -1 is passed as the result limit, and its meaning is left to the plugin.
    return getCorrectionsFromGeocodingPlugin(-1);
  }

  @Override
  public java.util.List<gw.pl.contact.entity.Address> getCorrectionsFromGeocodingPlugin(int maxResultsToReturn) {
    if (!GeocodeUtils.isPluginEnabled()) {
      // With the plugin disabled the list holds only this address itself.
      return Collections.singletonList(this);
    }

    GeocodePlugin plugin = GeocodeUtils.getCurrentGeocodePlugin();
    PLLoggerCategory.GEODATA.debug("Address before geocoding = '" + this + "'");

    if (!GeocodeUtils.currentPluginSupportsCorrections()) {
      throw new RuntimeException("Current Geocode Plugin does not support corrections.");
    }

    if (!GeocodeUtils.currentPluginSupportsMultipleCorrections()) {
      PLLoggerCategory.GEODATA.warn("getCorrectionsFromGeocodingPlugin called with a plugin that only supports single corrections; use geocodeSynchronously() instead.");
    }

    final List<gw.pl.contact.entity.Address> centerUsed;
    try {
      centerUsed = plugin.geocodeAddressWithCorrections(this, maxResultsToReturn);
    } catch (RemoteException re) {
      throw new RuntimeException("Unable to geocode address: '" + this + "'", re);
    }

    // A null, empty or single-null result is reported as null rather than an empty list.
    if (centerUsed == null || centerUsed.size() == 0 || (centerUsed.size() == 1 && centerUsed.get(0) == null)) {
      return null;
    }

    for (gw.pl.contact.entity.Address addr : centerUsed) {
      // Null entries are kept in the returned list and only skipped when marking.
      if (addr == null) continue;
      ((BeanProxy) addr).markAsNotPersisting();
    }
    return centerUsed;
  }

  /**
   * @return true if the address has never been geocoded.
   */
  public boolean isNeverGeocoded() {
    return GeocodeUtils.isNeverGeocodedStatus(getGeocodeStatus());
  }

  public boolean isFailureGeocoding() {
    return GeocodeUtils.isFailureStatus(getGeocodeStatus());
  }

  public boolean isSuccessfullyGeocoded() {
    return GeocodeUtils.isSuccessStatus(getGeocodeStatus());
  }

  /**
   * Joins the non-blank parts with ", " except before the postal code, which takes a space; e.g.
   * "1 Main St, Springfield, IL 62701, US".
   */
  public String getStandardizedString() {
    StringBuilder result = new StringBuilder();
    String s;

    s = getAddressLine1();
    if (s != null && s.trim().length() > 0) {
      result.append(s);
    }
    s = getAddressLine2();
    if (s != null && s.trim().length() > 0) {
      if (result.length() > 0) {
        result.append(", ");
      }
      result.append(s);
    }
    s = getCity();
    if (s != null && s.trim().length() > 0) {
      if (result.length() > 0) {
        result.append(", ");
      }
      result.append(s);
    }
    State st = getState();
    if (st != null) {
      s = st.getCode();
      if (s != null && s.trim().length() > 0) {
        if (result.length() > 0) {
          result.append(", ");
        }
        result.append(s);

      }
    }
    s = getPostalCode();
    if (s != null && s.trim().length() > 0) {
      if (result.length() > 0) {
        result.append(" ");
      }
      result.append(s);
    }
    Country c = getCountry();
    if (c != null) {
      s = c.getCode();
      if (s != null && s.trim().length() > 0) {
        if (result.length() > 0) {
          result.append(", ");
        }
        result.append(s);

      }
    }
    return result.toString();
  }

  /**
   * @param corrected - the estimated best match.
   * @return - the corrected address
   */
  private gw.pl.contact.entity.Address setGeocodeFieldsOnBean(gw.pl.contact.entity.Address corrected) {
    // The point is copied before the status, and corrections are compared afterwards.
    this.setSpatialPoint(corrected.getSpatialPoint());

    // Sets the GeocodeStatus.
    this.setGeocodeStatus(corrected.getGeocodeStatus());

    // Now call the method to compare this Address object with the returned center (Geocoded) and log corrections.
    return createAndLogCenterUsed(corrected);
  }

  private gw.pl.contact.entity.Address createAndLogCenterUsed(gw.pl.contact.entity.Address corrected)
  {
    if (!GeocodeUtils.currentPluginSupportsCorrections()) {
      return corrected;
    }

    // Correction records are created in this address's bundle, which must exist.
    Bundle bundle = getBundle();
    assert bundle != null;

    int numCorrections = countAndLogCorrections(corrected);
    if (numCorrections > 0) {
      // Without a persistable bundle, or on a temporary address, corrections are only counted and
      // logged.
      if (!InternalMethods.asBundleInternal(bundle).canPersist() || isTemporary()) {
        PLLoggerCategory.ADDRESS_CORRECTION.info("Address corrections on address " + this.getPublicID() + " not logged (nonpersistent address). Total corrections: " + numCorrections);
      } else {
        try {
          createCorrection(corrected);
        }
        catch (Exception e) {
          // A failure to create the record is printed and does not stop geocoding.
          e.printStackTrace();
        }
      }
      PLLoggerCategory.ADDRESS_CORRECTION.info("Address corrections on address " + this.getPublicID() + " logged. Total corrections: " + numCorrections);

    }
    PLLoggerCategory.GEODATA.debug("Returning corrected address: " + corrected);
    return corrected;
  }

  /**
   * Counts the fields of the corrected address that differ from this address, logging each one.
   * @param centerUsed - the corrected address.
   * @return - the # of corrections.
   */
  private int countAndLogCorrections(gw.pl.contact.entity.Address centerUsed)
  {
    // Inspect all changed (i.e. Corrected) fields and count those that differ from the original (non-geocoded) values.
    int numCorrections = 0;
    // Only fields the plugin changed on the match are compared; blank geocoded values never count.
    for (Object o : centerUsed.getChangedFields()) {
      String field = (String) o;
      Object geocodedValue = centerUsed.getFieldValue(field);
      Object fieldValue = getFieldValue(field);
      if (geocodedValue != null) {
        String geocodedString = geocodedValue.toString().trim();
        if (geocodedString.length() == 0) {
          continue;
        }
        // this could be a valid correction!
        if (fieldValue == null) {
          numCorrections++;
          PLLoggerCategory.ADDRESS_CORRECTION.debug("==> Correction : NEW FIELD '" + field + "' on address (" + this + ") set to '" + geocodedString + "'");
        } else {
          // If the new and old field is same value or if they differ only by case then its consider as not correction.

          String fieldString = fieldValue.toString().trim();
          // Values that are equal or differ only by case or surrounding space are not corrections;
          // e.g. "main st" and "Main St" count as the same.
          if (!fieldValue.equals(geocodedValue) && !fieldString.equalsIgnoreCase(geocodedValue.toString().trim())) {
            numCorrections++;
            PLLoggerCategory.ADDRESS_CORRECTION.debug("==> Correction : CHANGED '" + field + "' on address (" + this + ") from '" + fieldString + "'to '" + geocodedString + "'");
          }
        }
      }
    }
    return numCorrections;
  }

  private void createCorrection(gw.pl.contact.entity.Address corrected)
  {

    // The record keeps the original values, typed, next to the corrected ones, which are stored as
    // strings for country and state.
    AddressCorrection corr = AddressCorrection.TYPE.newInstance(getBundle());
    corr.setAddressLine1(getAddressLine1());
    corr.setAddressLine2(getAddressLine2());
    corr.setCity(getCity());
    corr.setCountry(getCountry());
    corr.setCounty(getCounty());
    corr.setPostalCode(getPostalCode());
    corr.setState(getState());

    corr.setCorrectedAddressLine1(corrected.getAddressLine1());
    corr.setCorrectedAddressLine2(corrected.getAddressLine2());
    String s = corrected.getCity();
    corr.setCorrectedCity(s);

    if (corrected.getCountry() != null) {
      corr.setCorrectedCountry(corrected.getCountry().toString());
    }

    corr.setCorrectedCounty(corrected.getCounty());
    corr.setCorrectedPostalCode(corrected.getPostalCode());
    if (corrected.getState() != null) {
      corr.setCorrectedState(corrected.getState().toString());
    }

    // The correction is linked back to this address.
    InternalMethods.asAddressCorrectionInternal(corr).setReference(this);
  }

  /**
   * Checks to see if all required info (based on plugin) is filled so a geocode call won't error out.
   */
  public boolean isSufficientlyCompleteToGeocode() {
    // With no plugin to consult, every address counts as complete.
    if (!GeocodeUtils.isPluginEnabled()) { // by default, always return true if plugin isn't enabled.
      return true;
    }
    GeocodePlugin plugin = GeocodeUtils.getCurrentGeocodePlugin();
    return isSufficientlyCompleteToGeocode(plugin);
  }

  /**
   * Package-private so callers that already hold the plugin need not look it up again.
   */
  boolean isSufficientlyCompleteToGeocode(GeocodePlugin plugin) {
    return plugin.isSufficientlyCompleteToGeocode(this);
  }

  @Override
  public java.math.BigDecimal getLatitude() {
    SpatialPoint spatialPoint = getSpatialPoint();
    if (spatialPoint == null) {
      return null;
    }
    else {
      return spatialPoint.getLatitude();
    }
  }

  @Override
  public java.math.BigDecimal getLongitude() {
    SpatialPoint spatialPoint = getSpatialPoint();
    if (spatialPoint == null) {
      return null;
    }
    else {
      return spatialPoint.getLongitude();
    }
  }

  @Override
  public void geocodeForProximitySearch() {
    // Incomplete addresses are refused before any plugin call.
    if (!isSufficientlyCompleteToGeocode()) {
      throw new UserDisplayableException(PLDisplayKeys.Java_AddressBook_Error_Geocode_InsufficientInformation.localize());
    }
    // If we've previously geocoded this proximity search center, warn the developer that
    // the correct fields aren't being set; the address is geocoded again below.
    if (!isNeverGeocoded()) {
      PLLoggerCategory.GEODATA.warn("*************************************\n" +
          " A proximity search is being performed with a previously geocoded Proximity Search Center,\n" +
          " but the Geocode fields on the Proximity Search Parameters were not set. This is not supported," +
          " so the address is being re-Geocoded to avoid errors.  If you're certain that the geocodes are" +
          " correct, edit your scripts to copy the geocodes to the Proximity Search Parameters." +
          "*************************************\n" +
          "The address is: " + toString());
    }
    // Always geocodes again, even if a result already exists.
    try {
      geocodeSynchronously();
    } catch (RuntimeException re) {
      PLLoggerCategory.GEODATA.info(PLDisplayKeys.Java_AddressBook_Error_Geocode_Generic.localize(), re);
      throw new UserDisplayableException(PLDisplayKeys.Java_AddressBook_Error_Geocode_Generic);
    }
    // The plugin answered but could not place the address; the user sees a bad-center message.
    if (isFailureGeocoding()) {
      // Handle gracefully, probably typo errors by the user
      throw new UserDisplayableException(PLDisplayKeys.Java_AddressBook_Error_Geocode_BadCenter);
    }
    final GeocodeStatus geocodeStatus = getGeocodeStatus();
    // After this method a proximity center always has a success status and a point.
    assert geocodeStatus != null && GeocodeUtils.isSuccessStatus(geocodeStatus) && getSpatialPoint() != null;
  }
}
