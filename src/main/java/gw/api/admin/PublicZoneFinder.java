/*
 * Lookup contract for zones, published to Gosu through its annotation. Methods take a country, a
 * zone type and a code or name, and return either single zones, query results of zones, zone codes
 * or a boolean. Several overloads also take a second, return zone type, which selects the type of
 * the zones returned for a given zone.
 */
package gw.api.admin;

import com.elnovio.pl.domain.geodata.zone.ZoneKey;

import gw.api.database.IQueryBeanResult;
import gw.lang.PublishInGosu;
import gw.pl.geodata.zone.entity.Zone;
import gw.pl.geodata.zone.typekey.Country;
import gw.pl.geodata.zone.typekey.ZoneType;

import java.util.Set;

/**
 * Finds zones (such as states, cities and postal codes) by country, type, code and name, and the
 * zones linked to them.
 */
@PublishInGosu
public interface PublicZoneFinder {

  Set<Country> findLoadedCountries();

  IQueryBeanResult<Zone> findAdminZones();

  /**
   * Single-zone lookups return a Zone, either by ZoneKey or by country, zone type and code.
   */
  Zone findZone(ZoneKey key);

  Zone findZone(Country country, ZoneType zoneType, String zoneCode);

  IQueryBeanResult<Zone> findZones(Country country, ZoneType zoneType, String[] zoneCodes);

  /**
   * Same as the array-of-codes overload above, without a country argument.
   */
  IQueryBeanResult<Zone> findZonesInAllCountries(ZoneType zoneType, String[] zoneCodes);

  IQueryBeanResult<Zone> findZones(Country country, ZoneType zoneType);

  /**
   * Returns plain codes instead of zones, for a country, a zone type and a linked zone.
   */
  String[] findZoneCodes(Country country, ZoneType zoneType, Zone linkedZone);

  IQueryBeanResult<Zone> findZonesByName(Country country, ZoneType zoneType, String zoneName, boolean startsWith);

  IQueryBeanResult<Zone> findZonesByCode(Country country, ZoneType zoneType, String zoneCode, boolean startsWith);

  /**
   * The zones of returnZoneType linked to the given zone.
   */
  IQueryBeanResult<Zone> findZones(Country country, ZoneType zoneType, String zoneCode, ZoneType returnZoneType);

  IQueryBeanResult<Zone> findZonesByName(Country linkedCountry, ZoneType linkedZoneType, String linkedZoneName, ZoneType zoneType);

  IQueryBeanResult<Zone> findZones(Country country, ZoneType zoneType, String zoneCode, ZoneType returnZoneType, String returnZoneNameStartsWith);

  IQueryBeanResult<Zone> findZonesByName(Country country, ZoneType zoneType, String zoneName, ZoneType returnZoneType, String returnZoneNameStartsWith);

  /**
   * Answers with a boolean instead of zones, for a linked zone's type and code and a zone's type
   * and code.
   */
  boolean hasLink(Country country, ZoneType linkedZoneType, String linkedZoneCode, ZoneType zoneType, String zoneCode);
}
