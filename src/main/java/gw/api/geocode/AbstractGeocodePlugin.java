package gw.api.geocode;

import gw.api.contact.DrivingDirections;
import gw.api.contact.MapImageUrl;
import gw.api.startable.StartablePluginCallbackHandler;
import gw.api.startable.StartablePluginState;
import gw.api.system.PLLoggerCategory;
import gw.lang.PublishInGosu;
import gw.pl.contact.entity.Address;
import gw.pl.contact.typekey.GeocodeStatus;
import gw.pl.contact.typekey.UnitOfDistance;
import gw.pl.geodata.zone.typekey.Country;
import gw.pl.geodata.zone.typekey.State;
import gw.pl.persistence.core.Bundle;
import gw.plugin.geocode.GeocodePlugin;
import gw.transaction.Transaction;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

/**
 * = Geocode Plugin
 * 
 * Base class for geocode plugins. A geocode plugin provides latitude and longitude location information for an address.
 * 
 * The geocoding service entails the following major functions:
 * 
 *  * address lookup (given an address, returns location information)
 *  * geocode lookup (given location information, returns an address)
 * 
 * A geocoding service may also provide other functions, such as "address corrections", "driving directions", or "maps".
 * The default implementations here report those functions as unsupported.
 */

@PublishInGosu
public abstract class AbstractGeocodePlugin  implements GeocodePlugin {
  // Geocoding address property names
  public final static String ADDRESS_LINE1_PROP = Address.ADDRESSLINE1_PROP.get().getName();
  public final static String ADDRESS_LINE2_PROP = Address.ADDRESSLINE2_PROP.get().getName();
  public final static String ADDRESS_LINE3_PROP = Address.ADDRESSLINE3_PROP.get().getName();
  public final static String CITY_PROP = Address.CITY_PROP.get().getName();
  public final static String COUNTRY_PROP = Address.COUNTRY_PROP.get().getName();
  public final static String COUNTY_PROP = Address.COUNTY_PROP.get().getName();
  public final static String POSTAL_CODE_PROP = Address.POSTALCODE_PROP.get().getName();
  public final static String STATE_PROP = Address.STATE_PROP.get().getName();

  // Geocoding result codes
  public final static String NEVER_GEOCODED = GeocodeStatus.TC_NONE.get().getUnlocalizedName();
  public final static String CITY_MATCH = GeocodeStatus.TC_CITY.get().getUnlocalizedName();
  public final static String EXACT_MATCH = GeocodeStatus.TC_EXACT.get().getUnlocalizedName();
  public final static String POSTAL_CODE_MATCH = GeocodeStatus.TC_POSTALCODE.get().getUnlocalizedName();
  public final static String STATUS_FAILURE = GeocodeStatus.TC_FAILURE.get().getUnlocalizedName();
  public final static String STREET_MATCH = GeocodeStatus.TC_STREET.get().getUnlocalizedName();

  // Australia
  public final static String AUSTRALIA_TYPECODE=  "AU";
  public final static String AUSTRALIA_LONG=  "Australia, Commonwealth of";
  public final static String AUSTRALIA_SHORT=  "Australia";

  // United Kingdom
  public final static String UK_LONG = "United Kingdom of Great Britain and N. Ireland";
  public final static String UK_MEDIUM = "United Kingdom";
  public final static String UK_SHORT = "UK";
  public final static String UK_TYPECODE = "GB";

  // Germany
  public final static String DE_SHORT=  "Deutschland";
  public final static String DE_TYPECODE=  "DE";

  // United States
  public final static String USA_LONG = "United States of America";
  public final static String USA_MEDIUM = "United States";
  public final static String USA_SHORT = "USA";
  public final static String USA_TYPECODE = "US";

  // Canada
  public final static String CANADA_TYPECODE= "CA";

  private static final String pluginName = "GeocodePlugin";

  private StartablePluginCallbackHandler _pluginCallbackHandler;
  protected StartablePluginState _state = StartablePluginState.Stopped;
  protected static int DRIVING_DIRECTION_TEXT_MAX_LENGTH = 100;

  // holds a latitude and longitude pair
  public class LatLong {
    public BigDecimal _latitude = null;
    public BigDecimal _longitude = null;
    public LatLong(BigDecimal latitude, BigDecimal longitude) {
      this._latitude = latitude;
      this._longitude = longitude;
    }
    public boolean isValid() {
      return _latitude != null && _longitude != null;
    }
  }

  /**
   * Calls geo-coding web service using the address specified and returns an
   * address with a properly set gescoordinate
   *
   * @param address
   *          address to geocode
   * @return geocoded Address
   */
  public Address geocodeAddressBestMatch(Address address) throws java.rmi.RemoteException {
    if (address == null) {
      return null;
    }
    return _geocodeAddressBestMatch(address);
  }

  protected abstract Address _geocodeAddressBestMatch(Address address) throws java.rmi.RemoteException;

  /**
   * Calls geo-coding web service using the address specified and returns an
   * array of possible addresses, which correspond to the corrections the
   * geo-coding webs service could make to the address.
   *
   * @param address
   *          address to geocode
   * @return list of geocoded address
   */
  public List<Address> geocodeAddressWithCorrections(Address address) throws java.rmi.RemoteException {
    // -1 means no limit on results; the default implementation below ignores the limit anyway.
    return geocodeAddressWithCorrections(address, -1);
  }

  /**
   * Calls geo-coding web service using the address specified and returns an
   * array of possible addresses, which correspond to the corrections the
   * geo-coding webs service could make to the address.
   *
   * @param address
   *          address to geocode
   * @param maxNumResults
   *          maximum number of results to return
   * @return list of geocoded address
   */
  public List<Address> geocodeAddressWithCorrections(Address address, int maxNumResults) throws java.rmi.RemoteException {
    // Wraps the single best match in a one-element list, so a null best match yields a list
    // holding one null, never an empty list.
    ArrayList<Address> addresses = new ArrayList<Address>(1);
    addresses.add(geocodeAddressBestMatch(address));
    return addresses;
  }

  public MapImageUrl getMapForAddress(Address address, UnitOfDistance unitOfDistance) throws java.rmi.RemoteException {
    return null;
  }

  public MapImageUrl getMapForAddress(Address address, UnitOfDistance unitOfDistance, String type) throws java.rmi.RemoteException {
    // Note, you can override this method if your plugin uses the type parameter.
    return getMapForAddress(address, unitOfDistance);
  }

  /**
   * Gets a drivingDirection object for a route starting at startAddress,
   * ending at finishAddress. Addresses without a latitude and longitude are
   * geocoded first.
   *
   * @param startAddress
   * @param finishAddress
   *
   * @return the driving directions for the route, or null if an address could not be geocoded
   * @throws java.rmi.RemoteException
   *
   */
  public DrivingDirections getDrivingDirections(Address startAddress, Address finishAddress, UnitOfDistance unitOfDistance) throws java.rmi.RemoteException {
    // Both addresses must be non-null here, since tryGetValidAddress reads their coordinates; an
    // address that already has coordinates is passed through without a service call.
    startAddress = tryGetValidAddress(startAddress);
    finishAddress = tryGetValidAddress(finishAddress);
    // A geocoding failure, or a best match of null, makes this check fail, so the
    // subclass only ever sees addresses with both latitude and longitude set.
    if (startAddress != null && finishAddress != null && isValidLatLong(startAddress) && isValidLatLong(finishAddress)) {
      // A null unit is replaced with the geodata default before the subclass call, so
      // _getDrivingDirections always gets a unit.
      if (unitOfDistance == null) {
        unitOfDistance = GeocodeScriptHelper.getDefaultUnitOfDistance();
      }
      return _getDrivingDirections(startAddress, finishAddress, unitOfDistance);
    } else {
      PLLoggerCategory.GEODATA.warn("you've called getDrivingDirections with an ungeocoded address.");
      return null;
    }
  }

  protected abstract DrivingDirections _getDrivingDirections(Address start, Address end, UnitOfDistance unitOfDistance) throws java.rmi.RemoteException;

  protected Address tryGetValidAddress(Address address) throws java.rmi.RemoteException {
    // Returns the same instance when it already has both coordinates; otherwise returns whatever
    // the best-match geocode returns, which may be a different Address or null.
    Address returnAddress = address;
    LatLong latLong = new LatLong(address.getLatitude(), address.getLongitude());
    // A point with only one of latitude and longitude counts as ungeocoded and is geocoded again.
    if (!latLong.isValid()) {
      returnAddress = geocodeAddressBestMatch(returnAddress);
    }
    return returnAddress;
  }

  protected boolean isValidLatLong(Address address) throws java.rmi.RemoteException {
    LatLong latLong = getLatLongFromAddress(address);
    return latLong.isValid();
  }

  protected LatLong getLatLongFromAddress(Address address) throws java.rmi.RemoteException {
    return new LatLong(address.getLatitude(), address.getLongitude());
  }

  public List<Address> getAddressByGeocode(BigDecimal latitude, BigDecimal longitude) throws java.rmi.RemoteException {
    return getAddressByGeocode(latitude, longitude, -1);
  }

  public List<Address> getAddressByGeocode(BigDecimal latitude, BigDecimal longitude, int maxResults) throws java.rmi.RemoteException {
    // Same one-element shape as geocodeAddressWithCorrections: the default best match is null, so
    // the list holds a single null.
    ArrayList<Address> addresses = new ArrayList<Address>(1);
    addresses.add(getAddressByGeocodeBestMatch(latitude, longitude));
    return addresses;
  }

  /**
   * Get a contact's address based on its geocode.
   *
   * @param latitude
   *          from the contact's geocode
   * @param longitude
   *          from the contact's geocode
   * @return Address in contact's address form.
   */
  public Address getAddressByGeocodeBestMatch(BigDecimal latitude, BigDecimal longitude) throws java.rmi.RemoteException {
    // Default implementation, just in case this method isn't implemented
    return null;
  }

  public boolean pluginSupportsCorrections() {
    return false;
  }

  public boolean pluginSupportsDrivingDirections() {
    return false;
  }

  public boolean pluginSupportsMappingByAddress() {
    return false;
  }

  public boolean pluginSupportsMultipleCorrections() {
    return false;
  }

  public boolean pluginSupportsFindByGeocode() {
    return false;
  }

  public boolean pluginSupportsFindByGeocodeMultiple() {
    return false;
  }

  public boolean pluginReturnsStepByStepMapsWithDrivingDirections() {
    return false;
  }

  public boolean pluginReturnsOverviewMapWithDrivingDirections() {
    return false;
  }

  /**
   * Determines whether there&#39;s sufficient address information to geocode.
   *
   * @param address
   */
  public boolean isSufficientlyCompleteToGeocode(Address address) {
    // Either a postal code, or a city together with a state or a country.
    return (address.getPostalCode() != null && address.getPostalCode().trim().length() > 0) ||
            (address.getCity() != null && address.getCity().trim().length() > 0 && (address.getState() != null || address.getCountry() != null));
  }

  /**
   * Gets a State TypeKey from a String containing the State&#39;s name or code
   *
   * @param stateNameOrCode
   *          State name (such as "California") or code (such as "CA")
   * @return typekey of state or null if State unknown
   */
  public State getStateByNameOrCode(String stateNameOrCode) {
    // Thin delegate kept so subclasses can override state lookup per service.
    return GeocodeUtils.getStateByNameOrCode(stateNameOrCode);
  }

  /**
   * Gets a Country TypeKey from a String containing the Country's name or code
   *
   * @param countryNameOrCode
   *          Country name or code
   * @return Country typekey or null if Country is unknown
   */
  public Country getCountryTypeCodeByName(String countryNameOrCode) {
    // Null short-circuits before any lookup; an unknown name also ends as null after the second
    // attempt.
    if (countryNameOrCode == null) {
      return null;
    }

    // Tries the raw value first, then retries with the known long or short names mapped to
    // typecodes, e.g. "United States" becomes "US".
    Country country = GeocodeUtils.getCountryByNameOrCode(countryNameOrCode);
    if (country == null) {
      country = GeocodeUtils.getCountryByNameOrCode(getUsefulCountryName(countryNameOrCode));
    }
    return country;
  }

  /**
   * Maps some known long or short country names to their country typecode.
   *
   * @param countryNameOrCode
   * @return the typecode for a known name, otherwise countryNameOrCode unchanged
   */
  public static String getUsefulCountryName(String countryNameOrCode) {
    String retVal;
    // Matching is exact and case-sensitive, so "usa" or "United States " with a trailing space are
    // returned unchanged. UK_MEDIUM and the Germany constants are not matched here.
    if (countryNameOrCode == null) return null;
    if (countryNameOrCode.equals(USA_LONG)) retVal = USA_TYPECODE;
    else if (countryNameOrCode.equals(USA_MEDIUM)) retVal = USA_TYPECODE;
    else if (countryNameOrCode.equals(USA_SHORT)) retVal = USA_TYPECODE;
    else if (countryNameOrCode.equals(UK_LONG)) retVal = UK_TYPECODE;
    else if (countryNameOrCode.equals(UK_SHORT)) retVal = UK_TYPECODE;
    else if (countryNameOrCode.equals(AUSTRALIA_LONG)) retVal = AUSTRALIA_TYPECODE;
    else if (countryNameOrCode.equals(AUSTRALIA_SHORT)) retVal = AUSTRALIA_TYPECODE;
    else retVal = countryNameOrCode;
    return retVal;
  }

  /**
   * Replaces null with an empty String.
   *
   * @param str
   *          a string, may be null
   * @return empty String if str was null and str if str wasn't null
   */
  public String replaceNull(String str) {
    return (str == null) ? "" : str;
  }

  /**
   * The handler must be stored before setState runs, because setState reads it.
   */
  public void start(StartablePluginCallbackHandler pluginCallbackHandler, boolean serverStarting) throws Exception {
    _pluginCallbackHandler = pluginCallbackHandler;
    _pluginCallbackHandler.logStart(pluginName);
    // During server start the persisted state from the handler is adopted without writing;
    // otherwise Started is written through setState.
    if (serverStarting) {
      _state = _pluginCallbackHandler.getState(StartablePluginState.Started);
    } else {
      setState(StartablePluginState.Started);
    }
  }

  public void stop(boolean serverShuttingDown) {
    // Stop may run without a prior start, so the handler is checked before logging; it is
    // cleared once the state is set.
    if (_pluginCallbackHandler != null) {
      _pluginCallbackHandler.logStop(pluginName);
    }
    // On shutdown only the in-memory state changes. Otherwise the state is written through
    // setState, which reads the handler.
    if (serverShuttingDown) {
      _state = StartablePluginState.Stopped;
    } else {
      setState(StartablePluginState.Stopped);
    }
    _pluginCallbackHandler = null;
  }

  public StartablePluginState getState() {
    return _state;
  }

  protected void setState(final StartablePluginState state) {
    // Writes only when the persisted state differs, avoiding a new bundle and commit for a no-op
    // change.
    if (_pluginCallbackHandler.getState() != state) {
      Transaction.runWithNewBundle( new Transaction.BlockRunnable() {
        public void run(Bundle bundle) {
          _pluginCallbackHandler.setState(bundle, state);
        }
      });
    }
    // The in-memory state is updated even when no write was needed, keeping getState in line with
    // the handler.
    _state = state;
  }

  /**
   * Trims the driving instruction text to a maximum length of DRIVING_DIRECTION_TEXT_MAX_LENGTH characters.
   *
   * @param drivingInstructionText
   * @return the instruction text, truncated if it was too long
   */
  protected String formatDrivingInstruction(String drivingInstructionText) {
    String drivingInstruction  = drivingInstructionText;
    // Input must be non-null. With the limit of 100, a 130-character instruction keeps characters
    // 0 to 99 and drops the rest without an ellipsis.
    if (drivingInstruction.length() > DRIVING_DIRECTION_TEXT_MAX_LENGTH) {
      drivingInstruction = drivingInstruction.substring(0, DRIVING_DIRECTION_TEXT_MAX_LENGTH);
    }
    return drivingInstruction;
  }
}
