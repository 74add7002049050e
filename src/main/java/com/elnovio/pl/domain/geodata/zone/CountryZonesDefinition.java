package com.elnovio.pl.domain.geodata.zone;

import com.elnovio.pl.domain.geodata.zone.config.AddressExpression;
import com.elnovio.pl.domain.geodata.zone.config.ZoneCodeExpression;

import gw.pl.geodata.zone.typekey.Country;
import gw.pl.geodata.zone.typekey.ZoneType;

import java.util.List;
import java.util.Set;

/**
 * Zone setup for one country: which zone types exist, where each sits in the data file, and the
 * expressions that derive zone values from an address.
 */
public interface CountryZonesDefinition {
  String getDataFileName();

  Integer getZoneTypeFileColumn(ZoneType zoneType); // null if not present in file

  /**
   * Zone types linked from the given type, in lookup order.
   */
  List<ZoneType> getOrderedLinkedZoneTypes(ZoneType zoneType);

  // Get all zone types which are defined on the region in the desired match order.
  List<ZoneType> getZoneTypesOrderedByRegionOrder();

  // Get all zone types in the desired granularty order, from least to most granular.  Beware if you are getting zone
  // types for a region to make sure you only get ones that are actually in the file.
  List<ZoneType> getZoneTypesOrderedByGranularity();

  // Get all zone types which are in the data file in the order they appear in the file.
  List<ZoneType> getZoneTypesOrderedByFileColumn();

  ZoneCodeExpression getZoneCodeExpression(ZoneType type); // null if not defined for this type

  AddressExpression getAddressZoneValueExpression(ZoneType type);

  Set<String> getAddressFieldsForZoneType(ZoneType type);

  List<ZoneType> getAllZoneTypes();

  /**
   * True when a zone code of this type identifies one zone within the country.
   */
  boolean isZoneTypeUnique(ZoneType zoneType);

  /**
   * Returns the country that this zone type defines
   *
   * @return the country that this zone type defines
   */
  Country getCountry();

  /**
   * The zone type used as the organization zone for this country.
   */
  ZoneType getOrgZoneType();
}
