package com.elnovio.pl.domain.geodata.zone.config;

import com.elnovio.pl.domain.geodata.zone.CountryZonesDefinition;
import com.elnovio.pl.system.dependency.Startable;

import gw.pl.geodata.zone.typekey.Country;
import gw.pl.geodata.zone.typekey.ZoneType;

import java.util.Collection;
import java.util.List;

public interface ZoneConfiguration extends Startable{

  // Get all zone types defined on the region in the match order for this country - valid only if you
  // are MATCHING addresses to zones, as order is nonsensical otherwise
  List<ZoneType> getZoneTypesOrderedByRegionOrder(Country country);

  List<Country> getAllCountriesThatHaveZonesDefined();

  CountryZonesDefinition getCountryZonesDefinition(Country country);

  Collection<? extends CountryZonesDefinition> getCountryZonesDefinitions();

  boolean isValid();

  /**
   * Zone types for the country, from least to most granular.
   */
  List<ZoneType> getZoneTypesOrderedByGranularity(Country country);

  ZoneType getOrgZoneTypeForCountry(Country country);
}
