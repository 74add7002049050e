/*
 * Maps zone codes to zone IDs for one country and one zone type, reading them from the database
 * the first time a code is looked up. The LockingLazyVar runs readZones once on the first get and
 * keeps the map, so later lookups read memory. readZones builds a parameterised SELECT from the
 * Zone entity's table and column metadata, binds the country and zone type, and puts each returned
 * code and ID into a CiHashMap.
 */
package com.elnovio.pl.domain.geodata.zone.impl;

import com.google.common.collect.ImmutableList;
import com.elnovio.pl.metadata.datatype.PLDataTypes;
import com.elnovio.pl.system.database.DBType;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.ResultSetHandler;
import com.elnovio.pl.system.database.datamodel.PreparedSelectByADTValuePairListHandler;
import com.elnovio.pl.system.database.query.ADTValuePair;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.logging.PLLoggerCategory;

import gw.pl.geodata.zone.entity.Zone;
import gw.pl.geodata.zone.typekey.Country;
import gw.pl.geodata.zone.typekey.ZoneType;
import gw.util.CiHashMap;
import gw.util.concurrent.LockingLazyVar;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Map;

class ZoneIdsByCode {
  
  /**
   * Fetch size used for Oracle connections.
   */
  private static final int ORACLE_LARGE_RESULT_SET_FETCH_SIZE = 1024;

  private final Country _country;
  private final ZoneType _zoneType;
  /**
   * Filled by readZones on first access and reused after that, so zones added to the database
   * later are not seen by this instance.
   */
  private LockingLazyVar<Map<String, Long>> _zoneIdsByCode = new LockingLazyVar<Map<String, Long>>() {
    @Override
    protected Map<String, Long> init() {
      return readZones();
    }
  };

  ZoneIdsByCode(Country country, ZoneType zoneType) {
    _country = country;
    _zoneType = zoneType;
  }
  
  /**
   * Returns null when the code has no row for this country and zone type; the first call also pays
   * for the database read.
   */
  public Long getZoneIdByCode(String code) {
    return _zoneIdsByCode.get().get(code);
  }

  private Map<String, Long> readZones() {
    PLLoggerCategory.GEODATA.info("Caching zones for country " + _country +  " zone type " +_zoneType);
    long start = System.currentTimeMillis();

    final Map<String, Long> result = new CiHashMap<String, Long>();

    // special handling for oracle prefetching
    int fetchSize = DBType.getCurrentType() == DBType.ORACLE ? ORACLE_LARGE_RESULT_SET_FETCH_SIZE : 20;
    // The SELECT lists the code column before the ID column, which readRow relies on; the two
    // placeholders are bound in order, country then zone type.
    String sql =
        "SELECT " + InternalMethods.asIEntityPropInfoInternal(Zone.CODE_PROP.get()).getColumnName() + ", "
            + InternalMethods.asIEntityPropInfoInternal(Zone.ID_PROP.get()).getColumnName() + " "
            + "FROM " + DatabaseDependencies.getTableMetadataFactory().getTableMetadata(Zone.TYPE.get()).getTableName() + " "
            + "WHERE " + InternalMethods.asIEntityPropInfoInternal(Zone.COUNTRY_PROP.get()).getColumnName() + " = ? AND "
            + InternalMethods.asIEntityPropInfoInternal(Zone.ZONETYPE_PROP.get()).getColumnName() + " = ?";

    // The ADTValuePair order must match the placeholders; fetchSize is 1024 on Oracle and 20 on
    // other databases.
    PreparedSelectByADTValuePairListHandler query =
        new PreparedSelectByADTValuePairListHandler(sql,
            ImmutableList.of(
                new ADTValuePair(PLDataTypes.typekey(), _country),
                new ADTValuePair(PLDataTypes.typekey(), _zoneType)
            ), fetchSize);

    DatabaseDependencies.getDatabase().read(new ResultSetHandler() {
      @Override
      public void readRow(ResultSet rs) throws SQLException {
        // Column 1 is the code and column 2 the ID; if two rows share a code, the later row
        // overwrites the earlier one.
        result.put(rs.getString(1), rs.getLong(2));
      }
    }, query);

    long end = System.currentTimeMillis();
    // The elapsed time is the wall-clock difference between start and end, which includes both the
    // query and filling the map.
    PLLoggerCategory.GEODATA.info("Zones cached in " + (end - start) + " milliseconds");
    return result;
  }
}
