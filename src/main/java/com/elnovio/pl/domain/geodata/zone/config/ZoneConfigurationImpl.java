/*
 * Loads each country's zone configuration from XML into a map from Country to Zones and answers
 * zone-type queries from that map. init creates one shared instance and registers it with
 * PLDependencies. start reads the configuration once, while the map is null, and then compares the
 * configured countries against the countries whose zones are loaded in the database, logging any
 * mismatch as a warning. stop clears the map so that the next start reads the files again. Every
 * query goes through checkLoaded, which throws until a map exists and the validated flag is set.
 * setConfig is a second way in: it merges an already-parsed ZoneConfig into the map.
 */
package com.elnovio.pl.domain.geodata.zone.config;

import com.elnovio.commons.xml.parser.ConfigErrorContext;
import com.elnovio.commons.xml.parser.ConfigHandler;
import com.elnovio.commons.xml.parser.ConfigParser;
import com.elnovio.commons.xml.parser.ExceptionHandlingConfigHandler;
import com.elnovio.modules.key.LocalizedSingleFileKey;
import com.elnovio.pl.config.PLConfigResourceKeys;
import com.elnovio.pl.domain.geodata.zone.CountryZonesDefinition;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.dependency.Startable;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.system.server.InitTab;

import gw.api.system.PLConfigParameters;
import gw.pl.geodata.zone.typekey.Country;
import gw.pl.geodata.zone.typekey.ZoneType;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;

public class ZoneConfigurationImpl implements ZoneConfiguration, Startable {
  public final static Logger _logger = PLLoggerCategory.GEODATA;

  /**
   * Set by readConfig after its file loop, and by setConfig only when the config validates;
   * together with a non-null map it decides isValid.
   */
  private boolean _validated = false;
  /**
   * Null means not loaded: start reads only while this is null, and stop sets it back to null.
   */
  private Map<Country, Zones> _countryZoneMap = null;
  private static ZoneConfigurationImpl _instance = null;

  /**
   * Package-private, so instances come from init or from code in this package.
   */
  ZoneConfigurationImpl() {
  }

  public void start() {
    // Guard so that repeated start calls without a stop in between do not read the files again.
    if (_countryZoneMap == null) {
      readConfig();
      // Runs after readConfig, so the key set holds only countries whose file was found and
      // validated.
      checkZonesLoaded(_countryZoneMap.keySet());
    }
  }

  /**
   * Codes are sorted so that log lines list countries alphabetically, e.g. {US, CA} gives [CA,
   * US].
   */
  private List<String> sortedCountries(Collection<Country> countryCodes) {
    List<String> countryList = new ArrayList<String>();
    for (Country country : countryCodes) {
      countryList.add(country.getCode());
    }
    Collections.sort(countryList);
    return countryList;
  }
  private void checkZonesLoaded(Collection<Country> countryCodes) {
    // Skip the checks when running under the config tool.
    if (InitTab.getInstance().isConfigToolMain()) {
      return;
    }

    // Removing from the map's keySet view would remove entries from the map itself, so the
    // removals below work on this copy.
    countryCodes = new HashSet<Country>(countryCodes);  // use a copy so we don't destroy the data.
    PLLoggerCategory.CONFIG.info("Zone config defined for countries " + sortedCountries(countryCodes));

    try {
      Set<Country> loadedCountries = gw.pl.geodata.zone.entity.Zone.finder.findLoadedCountries();
      if (PLLoggerCategory.CONFIG.isDebugEnabled()) {
        Set<String> loadedCountryCodes = new HashSet<String>();
        for (Country c : loadedCountries) {
          loadedCountryCodes.add(c.getCode());
        }
        PLLoggerCategory.CONFIG.debug("Zone config loaded countries " + loadedCountryCodes);
      }
      // Each database country is crossed off the copy; if it is not there, the database has zones
      // that the config lacks. Example: config {CA, US} and database {US, DE} warns about DE here
      // and about [CA] below.
      for (Country country : loadedCountries) {
        if (!countryCodes.remove(country)) {
          PLLoggerCategory.CONFIG.warn("Zone for Country '" + country + "' defined in database but not in config");
        }
      }
      // if any are left they were not loaded.
      if (!countryCodes.isEmpty()) {
        PLLoggerCategory.CONFIG.warn("The following country codes are configured zones but have not been loaded: " + sortedCountries(countryCodes));
      }
    } catch (Exception e) {
      PLLoggerCategory.CONFIG.warn("Caught exception trying to check if zones were loaded.", e);
    }
  }

  public void stop() throws Exception {
    // After this, isValid is false and every query throws until start runs again, even though
    // _validated stays true.
    _countryZoneMap = null;
  }

  /**
   * The instance is created once, but it is registered with PLDependencies on every call.
   */
  public static void init() {
    if (_instance == null) {
      _instance = new ZoneConfigurationImpl();
    }
    PLDependencies.setZoneConfiguration(_instance);
  }

  public List<ZoneType> getZoneTypesOrderedByRegionOrder(Country country) {
    assert (country != null);
    checkLoaded();
    // A country with no zone file gets an empty immutable list, not null.
    if (_countryZoneMap.get(country) == null) {
      return Collections.emptyList();
    }
    return _countryZoneMap.get(country).getZoneTypesOrderedByRegionOrder();
  }

  public List<Country> getAllCountriesThatHaveZonesDefined()   {
    checkLoaded();
    Set<Country> countrySet = _countryZoneMap.keySet();
    // Copies the keys into a fresh array, so the fixed-size list does not follow later map
    // changes.
    Country[] countries = countrySet.toArray(new Country[countrySet.size()]);
    return Arrays.asList(countries);
  }

  public CountryZonesDefinition getCountryZonesDefinition(Country country) {
    checkLoaded();
    // Returns null both for a null country and for a country with no configuration.
    return country == null ? null : (CountryZonesDefinition) _countryZoneMap.get(country);
  }

  public Collection<? extends CountryZonesDefinition> getCountryZonesDefinitions() {
    checkLoaded();
    // This is the map's live values view, not a copy.
    return _countryZoneMap.values();
  }

  public boolean isValid() {
    return _countryZoneMap!=null && _validated;
  }

  public List<ZoneType> getZoneTypesOrderedByGranularity(Country country) {
    assert (country != null);
    checkLoaded();
    if (_countryZoneMap.get(country) == null) {
      return Collections.emptyList();
    } else {
      return _countryZoneMap.get(country).getZoneTypesOrderedByGranularity();
    }
  }

  void setConfig(ZoneConfig config) {
    // Creates the map if readConfig has not, so this also works before start; an entry for a
    // country that is already present is replaced.
    if (_countryZoneMap == null) {
      _countryZoneMap = new HashMap<Country,Zones>();
    }
    // An invalid config leaves both the map and the flag unchanged.
    if (config.validate()) {
      Collection<Zones> zonesByCountry = config.getZonesByCountry();
      for (Zones zones : zonesByCountry) {
        Country country = zones.getCountry();
        _countryZoneMap.put(country, zones);
      }
      _validated = true;
    }
  }

  private void checkLoaded() {
    if (!isValid()) {
      throw new IllegalStateException("Zone configuration was not properly loaded.  Please check the logs for further details.");
    }
  }

  public void readConfig() {

    ZoneConfig config = null;
    ConfigParser parser = new ZoneConfigParser();
    // A fresh map, so reading again drops countries whose files have since disappeared.
    _countryZoneMap = new HashMap<Country, Zones>();
    File xsdFile = PLConfigResourceKeys.ZONE_CONFIG_XSD.getFile();
    LocalizedSingleFileKey singleFileKey = PLConfigResourceKeys.ZONE_CONFIG_FILE;
    for (final Country country : Country.TYPE.get().getTypeKeys(false)) {
      // The second argument is true only for the country whose code equals the DefaultCountryCode
      // parameter.
      File countryFile = singleFileKey.getFileByCountry(country.getCode(), country.getCode().equals(PLConfigParameters.DefaultCountryCode.getValue()));
      // Countries without a file are skipped with no log message and get no map entry.
      if (countryFile != null && countryFile.exists()) {
        config = (ZoneConfig) parser.parse(countryFile, xsdFile, ZoneConfigurationImpl.class.getPackage().getName(), (ConfigErrorContext) null);
        if (config.validate()) {
          Zones zones = config.getCountryZones(country);
          _countryZoneMap.put(country, zones);
        } else {
          // A validation failure skips only this country; the loop continues with the others.
          _logger.error("Failed to validate zone configuration in " + country.getCode() + "/zone-config.xml.  You will not be able to use functionality that relies on zone configuration.");
        }
      }
    }
    // Set whatever the per-country results were, so queries are allowed even when some files
    // failed validation.
    _validated = true;
  }

  private ZoneConfig createEmptyConfig() {
    ZoneConfig config = new ZoneConfig();
    config.validate();
    return config;
  }

  /**
   * Parser whose only change is to supply an ExceptionHandlingConfigHandler for each parse.
   */
  private static class ZoneConfigParser extends ConfigParser {
    protected ConfigHandler makeConfigHandler() {
      return new ExceptionHandlingConfigHandler(this, false, true);
    }
  }

  public ZoneType getOrgZoneTypeForCountry(Country country) {
    // Goes through getCountryZonesDefinition, so the checkLoaded rule applies here too.
    return getCountryZonesDefinition(country).getOrgZoneType();
  }

}
