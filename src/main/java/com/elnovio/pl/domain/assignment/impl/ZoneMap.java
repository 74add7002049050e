package com.elnovio.pl.domain.assignment.impl;

import com.elnovio.pl.system.dependency.Startable;

import gw.pl.community.typekey.RegionType;
import gw.pl.contact.entity.Address;
import gw.pl.geodata.zone.typekey.State;

/**
 * Lookups from geographic data between zones, zip codes and city/state pairs. Implementations are
 * Startable.
 */
interface ZoneMap extends Startable {

  public static final String GEODATA_CONFIG_DIR = "geodata";

  /**
   * Returns
   *   null - if the Address is null or doesn't match anything in the zoneMaps
   *   "" - if there is no zone information in the ZoneMaps
   *   "Portland Zone" - a string representing a particular zone
   */
  public String getZoneForRegionType( RegionType regionType, Address address );

  /**
   * Returns a ZipToCityStateMapping with the cities and states
   *
   * or
   *
   * null if there is no data for this zip
   */
  public ZipToCityStateMapping getCityStateInfoFromZip( String zipCode );

  /**
   * Returns a CityStateToZipMapping with the zip codes for the given city/state combination
   *
   * or
   *
   * null if there is no data for the given city/state combination
   */
  public CityStateToZipMapping getZipInfoFromCityState( String city, State state );

  /**
   * returns number of entries from the zip map for this zip code
   */
  public int getNumEntriesForZip(String zipCode);

  /**
   * returns number of entries for this city / state combo
   */
  public int getNumEntriesForCityState(String city, State state);
}
