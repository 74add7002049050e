/*
 * Builds a snapshot of zone lookups when it is constructed and answers zone queries from it. The
 * constructor queries whole-country zones into a map from Country to zone ID. It then creates one
 * ZoneIdsByCode for each country and zone type named in the zone configuration. getZone chooses
 * the country map or the nested maps by zone type, then loads the found ID from the shared
 * read-only bundle. ZoneCache builds a new instance each time it recreates its state.
 */
package com.elnovio.pl.domain.geodata.zone.impl;

import com.google.common.collect.Maps;
import com.elnovio.commons.system.database.ExpressionSQLFunction;
import com.elnovio.commons.system.database.QueryColumnBeanPath;
import com.elnovio.pl.domain.geodata.zone.config.ZoneConfiguration;
import com.elnovio.pl.metadata.datatype.PLDataTypes;
import com.elnovio.pl.system.bundle.ReadOnlyBundle;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.dependency.PLDependencies;

import gw.api.database.IQueryResult;
import gw.api.database.QueryRow;
import gw.entity.IColumnPropertyInfo;
import gw.entity.IEntityPropertyInfo;
import gw.pl.geodata.zone.entity.Zone;
import gw.pl.geodata.zone.typekey.Country;
import gw.pl.geodata.zone.typekey.ZoneType;
import gw.pl.persistence.core.Key;

import java.util.HashMap;
import java.util.Map;

/**
 * Defines the internal state of the Zone Cache.
 */
class InternalState {

  /**
   * Maps each country, then each zone type, to an ID lookup by zone code; only countries and types
   * in the zone configuration appear here.
   */
  private Map<Country, Map<ZoneType, ZoneIdsByCode>> _zones;
  /**
   * Maps each country to the ID of its TC_COUNTRY zone; if two such zones share a country, the row
   * read last wins.
   */
  private Map<Country, Long> _countryZones;

  public InternalState() {
    _countryZones = addWholeCountryZones();
    _zones = addIntraCountryZones();
  }

  public Zone getZone(Country country, ZoneType zoneType, String zoneCode) {
    Long keyValue = null;
    // Country zones are keyed by country alone, so zoneCode is ignored. Other types go through the
    // nested maps, and a missing country, type or code leaves keyValue null.
    if (ZoneType.TC_COUNTRY.get().equals(zoneType)) {
      keyValue = _countryZones.get(country);
    }
    else {
      Map<ZoneType, ZoneIdsByCode> typeMap = _zones.get(country);
      if (typeMap != null) {
        ZoneIdsByCode codeMap = typeMap.get(zoneType);
        if (codeMap != null) {
          keyValue = codeMap.getZoneIdByCode(zoneCode);
        }
      }
    }
    // Only the ID is kept here; the Zone bean is loaded from the shared read-only bundle on every
    // call.
    return keyValue == null ?
        null :
        (Zone) ReadOnlyBundle.getSharedInstance().loadBean(new Key(Zone.TYPE.get(), keyValue.longValue()));
  }

  private Map<Country, Long> addWholeCountryZones() {
    Query<Zone> query = new QueryImpl<Zone>(Zone.TYPE.get());
    query.getPrimaryTableObject().getRestriction().compareEquals(
        Zone.ZONETYPE_PROP.get(),
        ZoneType.TC_COUNTRY.get(),
        true
    );
    // Column 0 is the zone ID and column 1 is its Country, matching the reads in the loop below.
    IQueryResult<Zone, QueryRow> queryResult = query.select(
        idAsLongQueryColumnBeanPath(),
        new QueryColumnBeanPath(Zone.COUNTRY_PROP.get())
    );

    Map<Country, Long> result = new HashMap<Country, Long>(queryResult.getCount());
    for (QueryRow queryRow : queryResult) {
      result.put((Country) queryRow.getColumn(1), (Long) queryRow.getColumn(0));
    }
    return result;
  }

  private Map<Country, Map<ZoneType, ZoneIdsByCode>> addIntraCountryZones() {
    Map<Country, Map<ZoneType, ZoneIdsByCode>> result = Maps.newHashMap();

    ZoneConfiguration zoneConfiguration = PLDependencies.getZoneConfiguration();
    for (Country country : zoneConfiguration.getAllCountriesThatHaveZonesDefined()) {
      Map<ZoneType, ZoneIdsByCode> perCountryMap = Maps.newHashMap();
      result.put(country, perCountryMap);

      for (ZoneType type : zoneConfiguration.getCountryZonesDefinition(country).getAllZoneTypes()) {
        perCountryMap.put(type, new ZoneIdsByCode(country, type));
      }
    }
    return result;
  }

  private QueryColumnBeanPath idAsLongQueryColumnBeanPath() {
    IColumnPropertyInfo idProperty = Zone.ID_PROP.get();
    // Wraps the ID column in an expression whose only argument is the ID property and gives it the
    // softentityreference type, so the loop reads it back as a Long.
    ExpressionSQLFunction sqlFunction = new ExpressionSQLFunction("${1}", new IEntityPropertyInfo[]{idProperty});
    sqlFunction.setDataTypeForColumn(PLDataTypes.softentityreference());
    return new QueryColumnBeanPath(sqlFunction, idProperty);
  }
}
