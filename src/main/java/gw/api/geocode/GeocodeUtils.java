/*
 * Gives shared access to the configured geocode plugin and turns place names into state and
 * country typekeys. Capability checks and reverse lookups resolve the plugin through
 * getCurrentGeocodePlugin. That method prefers the static _plugin override; otherwise it reads
 * plugin config, requires the plugin to be enabled and started, and throws one of the two nested
 * exceptions if not. Reverse lookups return null for empty results and mark returned addresses as
 * not persisting. State and country lookups search case-insensitive maps built lazily from
 * hard-coded name tables, then fall back to typecodes; the country map and its overrides are
 * guarded by LOCK.
 */
package gw.api.geocode;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.entity.proxy.BeanProxy;
import com.elnovio.pl.system.integration.plugins.PluginConfig;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.logging.PLLoggerCategory;

import gw.api.startable.StartablePluginState;
import gw.api.system.PLConfigParameters;
import gw.lang.PublishInGosu;
import gw.pl.contact.entity.Address;
import gw.pl.contact.typekey.GeocodeStatus;
import gw.pl.contact.typekey.UnitOfDistance;
import gw.pl.geodata.zone.typekey.Country;
import gw.pl.geodata.zone.typekey.State;
import gw.plugin.geocode.GeocodePlugin;
import gw.util.CiHashMap;
import gw.util.Pair;
import gw.util.concurrent.LockingLazyVar;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@PublishInGosu
public class GeocodeUtils {
  /**
   * Thrown by getPlugin when plugin config reports the geocode plugin as disabled; isPluginEnabled
   * avoids it by checking enablement before calling getPlugin.
   */
  public static class GeocodePluginNotEnabledException extends RuntimeException {
    public GeocodePluginNotEnabledException() {
      super("The GeocodePlugin is not enabled");
    }
  }

  /**
   * Thrown when the plugin is enabled but config returns null or a plugin whose state is anything
   * other than Started; isPluginEnabled turns this into false.
   */
  public static class GeocodePluginNotStartedException extends RuntimeException {
    public GeocodePluginNotStartedException() {
      super("The GeocodePlugin is not started");
    }
  }

  /**
   * When non-null, getCurrentGeocodePlugin returns this instance directly, skipping both the
   * enabled check and the Started check.
   */
  protected static GeocodePlugin _plugin = null;

  /**
   * Every build and update of _countriesByName synchronizes on this; the nested acquisitions in
   * addCountryNameOverride and createCountryNameMapIfNecessary work because Java monitors are
   * reentrant.
   */
  private final static Object LOCK = new Object();
  /**
   * Both name tables are filled in their constructors during static initialization, so their
   * typekey lookups run when this class loads, before any lazy map is built.
   */
  private static StateTypelistToMappointUtil stateTypelistToMappointUtil = new StateTypelistToMappointUtil();
  private static CountryTypelistToMappointUtil countryTypelistToMappointUtil = new CountryTypelistToMappointUtil();

  // Map<String, State>
  private static LockingLazyVar<Map<String, State>> _statesByName = new LockingLazyVar<Map<String, State>>(){
    @Override
    protected Map<String, State> init() {
      // Maps state names to state typekeys.  Note: this map is searched with case-insensitive keys
      List<State> states = State.TYPE.get().getTypeKeys(false);
      // Only states with a non-empty name in the table get a key, so a state missing from it is
      // found only by typecode in getStateByNameOrCode; CiHashMap lets "new york" match "New
      // York".
      Map<String, State> statesByName = new CiHashMap<String, State>(states.size());

      for (State state : states) {
        String s = stateTypelistToMappointUtil.getMappointName(state);
        if (s != null && s.length() > 0) {
          statesByName.put(s, state);
        }
      }
      return statesByName;
    }
  };

  /**
   * Null until createCountryNameMapIfNecessary builds it under LOCK; a non-null value means the
   * full table has already been loaded.
   */
  private static Map<String, Country> _countriesByName = null;

  /**
   * Each capability check below resolves the plugin first, so with no override and no usable
   * plugin it throws the not-enabled or not-started exception instead of returning false.
   */
  public static boolean currentPluginSupportsCorrections() {
    return getCurrentGeocodePlugin().pluginSupportsCorrections();
  }

  public static boolean currentPluginSupportsMultipleCorrections() {
    return getCurrentGeocodePlugin().pluginSupportsMultipleCorrections();
  }

  public static boolean currentPluginSupportsDrivingDirections() {
    return getCurrentGeocodePlugin().pluginSupportsDrivingDirections();
  }

  public static boolean currentPluginSupportsMappingByAddress() {
    return getCurrentGeocodePlugin().pluginSupportsMappingByAddress();
  }

  public static boolean currentPluginSupportsFindByGeocode() {
    return getCurrentGeocodePlugin().pluginSupportsFindByGeocode();
  }

  public static boolean currentPluginSupportsFindByGeocodeMultiple() {
    return getCurrentGeocodePlugin().pluginSupportsFindByGeocodeMultiple();
  }

  public static boolean currentPluginReturnsOverviewMapWithDrivingDirections() {
    return getCurrentGeocodePlugin(). pluginReturnsOverviewMapWithDrivingDirections();
  }

  public static boolean currentPluginReturnsStepByStepMapsWithDrivingDirections() {
    return getCurrentGeocodePlugin().pluginReturnsStepByStepMapsWithDrivingDirections();
  }

  /**
   * Any status other than TC_FAILURE and TC_NONE counts as success, so status codes beyond those
   * two are treated as successes.
   */
  public static boolean isSuccessStatus(GeocodeStatus status) {
    return !isFailureStatus(status) && !isNeverGeocodedStatus(status);
  }

  public static boolean isFailureStatus(GeocodeStatus status) {
    return GeocodeStatus.TC_FAILURE.get().equals(status);
  }

  public static boolean isNeverGeocodedStatus(GeocodeStatus initialGeocodeStatus) {
    return GeocodeStatus.TC_NONE.get().equals(initialGeocodeStatus);
  }

  /**
   * Checking enablement first means getPlugin can only throw the not-started exception here, which
   * is the one the catch handles; this check ignores the _plugin override.
   */
  public static boolean isPluginEnabled() {
    if (!PLDependencies.getPluginConfig().isPluginEnabled(GeocodePlugin.class)) {
      return false;
    }
    try {
      getPlugin();
      return true;
    } catch (GeocodePluginNotStartedException e) {
      return false;
    }
  }

  /**
   * Resolves the plugin from config on every call; nothing is cached here.
   */
  private static GeocodePlugin getPlugin() {
    PluginConfig pluginConfig = PLDependencies.getPluginConfig();
    if (pluginConfig.isPluginEnabled(GeocodePlugin.class)) {
      GeocodePlugin plugin = pluginConfig.getPlugin(GeocodePlugin.class);
      if (plugin != null && plugin.getState() == StartablePluginState.Started) {
        return plugin;
      } else {
        throw new GeocodePluginNotStartedException();
      }
    } else {
      throw new GeocodePluginNotEnabledException();
    }
  }

  public static GeocodePlugin getCurrentGeocodePlugin() {
    if (_plugin != null) {
      return _plugin;
    } else {
      return getPlugin();
    }
  }

  /**
   * Follows the UseMetricDistancesByDefault config parameter: true gives kilometers, false gives
   * miles.
   */
  public static UnitOfDistance getDefaultUnitOfDistance() {
    if (useMetricDistance()) {
      return UnitOfDistance.TC_KILOMETER.get();
    } else {
      return UnitOfDistance.TC_MILE.get();
    }
  }

  public static boolean useMetricDistance() {
    return PLConfigParameters.UseMetricDistancesByDefault.getValue();
  }

  /**
   * Returns null, not an empty list, when the plugin lacks find-by-geocode support or finds
   * nothing; otherwise returns a new list whose addresses are marked as not persisting.
   */
  public static List<Address> getAddressByGeocode(BigDecimal latitude, BigDecimal longitude) throws RemoteException {
    if (getCurrentGeocodePlugin() == null || !currentPluginSupportsFindByGeocode()) {
      return null;
    }

    List<Address> list = getCurrentGeocodePlugin().getAddressByGeocode(latitude, longitude);
    if (checkForEmptyListOfAddresses(list)) {
      return null;
    } else {
      return markListOfAddressesAsNonPersistent(list);
    }
  }

  /**
   * Same flow as the two-argument form; maxResults goes to the plugin unchanged, and the gate is
   * still currentPluginSupportsFindByGeocode.
   */
  public static List<Address> getAddressByGeocode(BigDecimal latitude, BigDecimal longitude, int maxResults) throws RemoteException {
    if (getCurrentGeocodePlugin() == null || !currentPluginSupportsFindByGeocode()) {
      return null;
    }

    List<Address> list = getCurrentGeocodePlugin().getAddressByGeocode(latitude, longitude, maxResults);
    if (checkForEmptyListOfAddresses(list)) {
      return null;
    } else {
      return markListOfAddressesAsNonPersistent(list);
    }
  }

  public static Address getAddressByGeocodeBestMatch(BigDecimal latitude, BigDecimal longitude) throws RemoteException {
    if (getCurrentGeocodePlugin() == null || !currentPluginSupportsFindByGeocode()) {
      return null;
    }

    Address addr = getCurrentGeocodePlugin().getAddressByGeocodeBestMatch(latitude, longitude);
    // The single-address result is marked the same way markListOfAddressesAsNonPersistent marks
    // list results; a null result is passed through unchanged.
    if (addr != null) {
      ((BeanProxy)addr).markAsNotPersisting();
    }
    return addr;
  }

  public static String distanceToString(BigDecimal distance, UnitOfDistance unit) {
    // Uses the default-locale pattern with exactly one fraction digit and at least one integer
    // digit, so 3.14159 gives "3.1" and 0.04 gives "0.0"; distance must be non-null.
    DecimalFormat nf = new DecimalFormat();
    nf.setMinimumIntegerDigits(1);
    nf.setMinimumFractionDigits(1);
    nf.setMaximumFractionDigits(1);
    String distanceString = nf.format(distance.doubleValue());

    // A null unit yields the bare number; otherwise a Kilometer unit turns 3.1 into "3.1 "
    // followed by the localized kilometers label.
    if (unit == null) {
      return distanceString;
    }
    return distanceString + " " + getUnitsString(unit);
  }

  public static State getStateByNameOrCode(String stateName) {
    assert stateName != null;
    // The lazy var builds the state map on first get, so the first lookup pays for scanning every
    // State typekey.
    Map<String, State> stringStateMap = _statesByName.get();
    assert stringStateMap != null;
    // A name match is tried first, then stateName is treated as a typecode: "texas" hits the map
    // and gives TX, while "TX" misses the map and resolves by code; null if neither matches.
    State state = stringStateMap.get(stateName);

    if (state == null) {
      state = State.getTypeKey(stateName);
    }

    if (state != null) {
      PLLoggerCategory.GEODATA.debug("getStateByNameOrCode(): '" + stateName + "'='" + state.toString() + "'");
    } else {
      PLLoggerCategory.GEODATA.debug("getStateByNameOrCode(): '" + stateName + "'= null");
    }

    return state;
  }

  /**
   * Resolution order matches getStateByNameOrCode: "usa" finds US through an alias, "France"
   * through the comma-derived short name, and "FR" only through the typecode fallback.
   */
  public static Country getCountryByNameOrCode(String countryName) {
    assert countryName != null;
    createCountryNameMapIfNecessary();
    assert _countriesByName != null;
    Country country = _countriesByName.get(countryName);

    if (country == null) {
      country = Country.getTypeKey(countryName);
    }

    if (country != null) {
      PLLoggerCategory.GEODATA.debug("getCountryByNameOrCode(): '" + countryName + "'='" + country.getCode() + "'");
    } else {
      PLLoggerCategory.GEODATA.debug("getCountryByNameOrCode(): '" + countryName + "'= null");
    }

    return country;
  }

  /**
   * The map is built before the override is added, so the override lands in the complete table and
   * is never dropped by a later build, which returns early once the map is non-null.
   */
  public static void addCountryNameOverride(Country country, String nameOverride) {
    synchronized (LOCK) {
      createCountryNameMapIfNecessary();
      mapNameToCountry(country, nameOverride);
    }
  }

  private static void createCountryNameMapIfNecessary() {
    synchronized (LOCK) {  // hold the lock through the entire setup so no other thread sees a partially built map
      if (_countriesByName != null) {
        return;
      }
      // Maps country long names, short names and aliases to country typekeys.
      // Note: this map is searched with case-insensitive keys
      List<Country> countries = Country.TYPE.get().getTypeKeys(false);
      // Twice the country count leaves room for short names and aliases beyond each long name.
      _countriesByName = new CiHashMap<String, Country>(countries.size() * 2);  // room for aliases

      // Only countries with a long name in CountryTypelistToMappointUtil get name entries; every
      // other country resolves only by typecode.
      for (Country country : countries) {
        String longName = countryTypelistToMappointUtil.getMappointLongName(country);
        if (longName != null && longName.length() > 0) {
          mapNameToCountry(country, longName);

          // map the short name, or else the part before the first comma, if applicable
          int commaAt = longName.indexOf(',');
          String shortName = countryTypelistToMappointUtil.getMappointShortName(country);
          if( !longName.equals(shortName) ) {
            mapNameToCountry(country, shortName);
          } else if( commaAt > 0 ) {
            shortName = longName.substring(0, commaAt);
            mapNameToCountry(country, shortName);
          }

          // add alternate names for some countries
          if( country.getCode().equals("US")) {
            mapNameToCountry(country, "United States");
            mapNameToCountry(country, "USA");
          }
          if( country.getCode().equals("DE") ) {
            mapNameToCountry(country, "Deutschland");
          }
          if( country.getCode().equals("GB") ) {
            mapNameToCountry(country, "UK");
            mapNameToCountry(country, "United Kingdom");
          }
        }
      }
    }
  }

  /**
   * Always puts, so a later name that matches an existing key case-insensitively replaces its
   * country; containsKey only chooses the log message. Callers must have built _countriesByName
   * first.
   */
  private static void mapNameToCountry(Country country, String name) {
    synchronized (LOCK) {
      if (_countriesByName.containsKey(name)) {
        PLLoggerCategory.GEODATA.debug("Duplicate call to mapNameToCountry(): '" + name + "'= " + country.getCode() + "... previously mapped to "+ _countriesByName.get(name).getCode());
      } else {
        PLLoggerCategory.GEODATA.debug("mapNameToCountry(): '" + name + "'= " + country.getCode());
      }

      _countriesByName.put(name, country);
    }
  }

  /**
   * Returns a new list of the same size and order; every element is cast to BeanProxy, so the
   * plugin must return bean proxies.
   */
  private static List<Address> markListOfAddressesAsNonPersistent(List<Address> list) {
    List<Address> outlist = new ArrayList<Address>(list.size());
    for (Address addr : list) {
      ((BeanProxy)addr).markAsNotPersisting();
      outlist.add(addr);
    }

    return outlist;
  }

  /**
   * Counts as empty when null, zero-size, or exactly one null element: [null] is empty, but [a,
   * null] is not.
   */
  private static boolean checkForEmptyListOfAddresses(List<Address> list) {
    return (list == null || (list.size() == 0)) || (list.size() == 1 && list.get(0) == null);
  }

  /**
   * Matches exact typecode strings; any other code throws RuntimeException, and a null unit must
   * be screened out first, as distanceToString does.
   */
  public static String getUnitsString(UnitOfDistance unit) {
	  if (unit.getCode().equals("Mile"))
		  return PLDisplayKeys.Java_AddressBook_Directions_Miles.localize();
	  if (unit.getCode().equals("Kilometer"))
		  return PLDisplayKeys.Java_AddressBook_Directions_Kilometers.localize();
	  if (unit.getCode().equals("Meter"))
		  return PLDisplayKeys.Java_AddressBook_Directions_Meters.localize();
	  if (unit.getCode().equals("Foot"))
		  return PLDisplayKeys.Java_AddressBook_Directions_Feet.localize();
	  throw new RuntimeException("Unknown unit of distance: " + unit);
  }

  /**
   * Fixed table from state typecode to display name, covering the US states plus DC and PR, then
   * the Canadian provinces and territories; only these names feed _statesByName.
   */
  private static class StateTypelistToMappointUtil {
    //inner class for creating a map that maps typecodes to mappoint name
    private Map<State, String> map = new HashMap<State, String>();

    StateTypelistToMappointUtil() {
      // US States
      map.put(State.getTypeKey("AK"), "Alaska");
      map.put(State.getTypeKey("AL"), "Alabama");
      map.put(State.getTypeKey("AR"), "Arkansas");
      map.put(State.getTypeKey("AZ"), "Arizona");
      map.put(State.getTypeKey("CA"), "California");
      map.put(State.getTypeKey("CO"), "Colorado");
      map.put(State.getTypeKey("CT"), "Connecticut");
      map.put(State.getTypeKey("DC"), "District of Columbia");
      map.put(State.getTypeKey("DE"), "Delaware");
      map.put(State.getTypeKey("FL"), "Florida");
      map.put(State.getTypeKey("GA"), "Georgia");
      map.put(State.getTypeKey("HI"), "Hawaii");
      map.put(State.getTypeKey("IA"), "Iowa");
      map.put(State.getTypeKey("ID"), "Idaho");
      map.put(State.getTypeKey("IL"), "Illinois");
      map.put(State.getTypeKey("IN"), "Indiana");
      map.put(State.getTypeKey("KS"), "Kansas");
      map.put(State.getTypeKey("KY"), "Kentucky");
      map.put(State.getTypeKey("LA"), "Louisiana");
      map.put(State.getTypeKey("MA"), "Massachusetts");
      map.put(State.getTypeKey("MD"), "Maryland");
      map.put(State.getTypeKey("ME"), "Maine");
      map.put(State.getTypeKey("MI"), "Michigan");
      map.put(State.getTypeKey("MN"), "Minnesota");
      map.put(State.getTypeKey("MO"), "Missouri");
      map.put(State.getTypeKey("MS"), "Mississippi");
      map.put(State.getTypeKey("MT"), "Montana");
      map.put(State.getTypeKey("NC"), "North Carolina");
      map.put(State.getTypeKey("ND"), "North Dakota");
      map.put(State.getTypeKey("NE"), "Nebraska");
      map.put(State.getTypeKey("NH"), "New Hampshire");
      map.put(State.getTypeKey("NJ"), "New Jersey");
      map.put(State.getTypeKey("NM"), "New Mexico");
      map.put(State.getTypeKey("NV"), "Nevada");
      map.put(State.getTypeKey("NY"), "New York");
      map.put(State.getTypeKey("OH"), "Ohio");
      map.put(State.getTypeKey("OK"), "Oklahoma");
      map.put(State.getTypeKey("OR"), "Oregon");
      map.put(State.getTypeKey("PA"), "Pennsylvania");
      map.put(State.getTypeKey("PR"), "Puerto Rico");
      map.put(State.getTypeKey("RI"), "Rhode Island");
      map.put(State.getTypeKey("SC"), "South Carolina");
      map.put(State.getTypeKey("SD"), "South Dakota");
      map.put(State.getTypeKey("TN"), "Tennessee");
      map.put(State.getTypeKey("TX"), "Texas");
      map.put(State.getTypeKey("UT"), "Utah");
      map.put(State.getTypeKey("VA"), "Virginia");
      map.put(State.getTypeKey("VT"), "Vermont");
      map.put(State.getTypeKey("WA"), "Washington");
      map.put(State.getTypeKey("WI"), "Wisconsin");
      map.put(State.getTypeKey("WV"), "West Virginia");
      map.put(State.getTypeKey("WY"), "Wyoming");

      // Canadian Provinces
      map.put(State.getTypeKey("AB"), "Alberta");
      map.put(State.getTypeKey("BC"), "British Columbia");
      map.put(State.getTypeKey("MB"), "Manitoba");
      map.put(State.getTypeKey("NB"), "New Brunswick");
      map.put(State.getTypeKey("NL"), "Newfoundland and Labrador");
      map.put(State.getTypeKey("NT"), "Northwest Territories");
      map.put(State.getTypeKey("NS"), "Nova Scotia");
      map.put(State.getTypeKey("NU"), "Nunavut");
      map.put(State.getTypeKey("ON"), "Ontario");
      map.put(State.getTypeKey("PE"), "Prince Edward Island");
      map.put(State.getTypeKey("QC"), "Quebec");
      map.put(State.getTypeKey("SK"), "Saskatchewan");
      map.put(State.getTypeKey("YT"), "Yukon");
    }

    //map the type key to the MapPoint name
    public String getMappointName(State state) {
      // Returns null for a state absent from the table, which makes the _statesByName build skip
      // it.
      return map.get(state);
    }
  }

  /**
   * Each entry pairs a long and a short name; here both are always identical, so the country map
   * build always takes the comma-split branch for short names.
   */
  private static class CountryTypelistToMappointUtil {
    //inner class for creating a map that maps typecodes to mappoint name
    private Map<Country, Pair<String,String>> map = new HashMap<Country, Pair<String,String> >();

    CountryTypelistToMappointUtil() {
      map.put(Country.getTypeKey("AU"), Pair.make("Australia, Commonwealth of", "Australia, Commonwealth of"));
      map.put(Country.getTypeKey("BR"), Pair.make("Brazil, Federative Republic of", "Brazil, Federative Republic of"));
      map.put(Country.getTypeKey("CA"), Pair.make("Canada", "Canada"));
      map.put(Country.getTypeKey("DE"), Pair.make("Germany", "Germany"));
      map.put(Country.getTypeKey("FR"), Pair.make("France, French Republic", "France, French Republic"));
      map.put(Country.getTypeKey("GB"), Pair.make("United Kingdom of Great Britain and N. Ireland", "United Kingdom of Great Britain and N. Ireland"));
      map.put(Country.getTypeKey("HK"), Pair.make("Hong Kong, Special Administrative Region of China", "Hong Kong, Special Administrative Region of China"));
      map.put(Country.getTypeKey("MX"), Pair.make("Mexico, United Mexican States", "Mexico, United Mexican States"));
      map.put(Country.getTypeKey("MY"), Pair.make("Malaysia", "Malaysia"));
      map.put(Country.getTypeKey("NZ"), Pair.make("New Zealand", "New Zealand"));
      map.put(Country.getTypeKey("PR"), Pair.make("Puerto Rico", "Puerto Rico"));
      map.put(Country.getTypeKey("SG"), Pair.make("Singapore, Republic of", "Singapore, Republic of"));
      map.put(Country.getTypeKey("TW"), Pair.make("Taiwan, Province of China", "Taiwan, Province of China"));
      map.put(Country.getTypeKey("US"), Pair.make("United States of America", "United States of America"));
    }

    //map the type key to the MapPoint long name
    public String getMappointLongName(Country country) {
      // A null result for an unlisted country makes createCountryNameMapIfNecessary skip it
      // entirely.
      Pair<String,String> pair = map.get(country);
      if( pair != null ) {
        return pair.getFirst();
      } else {
        return null;
      }
    }

    //map the type key to the MapPoint short name
    public String getMappointShortName(Country country) {
      // Read only after the long name was found, so the pair exists at that point and this returns
      // a non-null value.
      Pair<String,String> pair = map.get(country);
      if( pair != null ) {
        return pair.getSecond();
      } else {
        return null;
      }
    }
  }
}
