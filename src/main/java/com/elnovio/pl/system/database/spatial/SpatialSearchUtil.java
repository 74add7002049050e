package com.elnovio.pl.system.database.spatial;

import com.elnovio.pl.system.database.DBSupport;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.datamodel.PreparedSelectByADTValuePairListHandler;
import com.elnovio.pl.system.database.query.QueryDebugUtil;
import com.elnovio.pl.system.database.query.impl.SQLDataHolder;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.api.database.Query;
import gw.api.database.spatial.SpatialPoint;
import gw.api.system.PLConfigParameters;
import gw.datatype.JdbcType;
import gw.entity.IEntityPropertyInfo;
import gw.pl.contact.typekey.UnitOfDistance;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;

/** Utility functions for spatial search queries. */
public class SpatialSearchUtil {
  private SpatialSearchUtil() {}

  /**
   * Returns the default max radius for proximity searches in the given unit of distance.
   */
  public static double getDefaultMaxRadiusForProximitySearchInUnit(UnitOfDistance unitOfDistance) {
    // The configured distance is read in kilometers when metric is the default and in miles
    // otherwise; with 100 and metric, meters give 100000 and miles about 62.14.
    int ordinalRadius = PLConfigParameters.ProximitySearchOrdinalMaxDistance.getValue().intValue();
    if (PLConfigParameters.UseMetricDistancesByDefault.getValue().booleanValue()) {
      if (unitOfDistance.equals(UnitOfDistance.TC_KILOMETER.get())) {
        return ordinalRadius;
      } else if (unitOfDistance.equals(UnitOfDistance.TC_METER.get())) {
        return ordinalRadius * 1000.0;
      // multiply the number of miles in a kilometer by the max kilometers desired, so we don't
      // have lots of magic round-off numbers in the code
      } else if (unitOfDistance.equals(UnitOfDistance.TC_MILE.get())) {
        // 0.6213712 miles per kilometer and 3280.84 feet per kilometer.
        return ordinalRadius * 0.6213712;
      } else if (unitOfDistance.equals(UnitOfDistance.TC_FOOT.get())) {
        return ordinalRadius * 3280.84;
      } else {
        throw new IllegalArgumentException("Unknown unit of distance: " + unitOfDistance);
      }
    } else {
      if (unitOfDistance.equals(UnitOfDistance.TC_MILE.get())) {
        return ordinalRadius;
      } else if (unitOfDistance.equals(UnitOfDistance.TC_KILOMETER.get())) {
        // 1.609344 kilometers per mile, so 100 miles is 160.9344 km or 160934.4 m; feet use 5280
        // per mile.
        return ordinalRadius * 1.609344;
      } else if (unitOfDistance.equals(UnitOfDistance.TC_METER.get())) {
        return ordinalRadius * 1.609344 * 1000.0;
      } else if (unitOfDistance.equals(UnitOfDistance.TC_FOOT.get())) {
        return ordinalRadius * 5280.0;
      } else {
        throw new IllegalArgumentException("Unknown unit of distance: " + unitOfDistance);
      }
    }
  }

  /**
   * Retrieves the minimum bounding rectangle containing the result set of a spatial query.
   *
   * @param   q                       The spatial search query.
   * @param   spatialPoint            The property info for the SpatialPoint property to minimally bound.
   * @return                          The BigDecimal SpatialPoints containing the result set of the query.
   */
  public static SpatialPoint[] getMinimumBoundingRectangle(Query q, IEntityPropertyInfo spatialPoint) {
    // build the SQL
    final DBSupport dbSupport = DatabaseDependencies.getDatabase().getDBSupport();
    String minLongitudeSQL = dbSupport.getMinLongitudeSQL(
        InternalMethods.asIEntityPropInfoInternal(spatialPoint).getColumnName());
    String maxLongitudeSQL = dbSupport.getMaxLongitudeSQL(
        InternalMethods.asIEntityPropInfoInternal(spatialPoint).getColumnName());
    String minLatitudeSQL = dbSupport.getMinLatitudeSQL(
        InternalMethods.asIEntityPropInfoInternal(spatialPoint).getColumnName());
    String maxLatitudeSQL = dbSupport.getMaxLatitudeSQL(
        InternalMethods.asIEntityPropInfoInternal(spatialPoint).getColumnName());
    StringBuilder sqlText = new StringBuilder("SELECT ");
    // Column order is min longitude, max latitude, max longitude, min latitude, matching the
    // upper-left and lower-right corners built below.
    sqlText.append(minLongitudeSQL).append(", ")
           .append(maxLatitudeSQL).append(", ")
           .append(maxLongitudeSQL).append(", ")
           .append(minLatitudeSQL).append(" ");
    // get the "FROM ..." part
    final SQLDataHolder sourceQuery = q.getRawQuery().generateSQL(
        Collections.emptyList(), Collections.emptyList(), false, false);
    String sourceQueryText = sourceQuery.getSqlText().toString();
    assert sourceQueryText.startsWith("SELECT ");
    // Keeps the FROM, WHERE and later clauses of the source query and replaces only its select
    // list, so the bind values still line up.
    int start = sourceQueryText.indexOf(" FROM ");
    sqlText.append(sourceQueryText.substring(start));
    QueryDebugUtil.logSQL(q.isLogSQL(), sqlText, Collections.emptyList());
    // execute the SQL and return the resulting BigDecimals
    List<Object[]> rows = DatabaseDependencies.getDatabase().read(
        new JdbcType[]{
            JdbcType.DECIMAL, JdbcType.DECIMAL, JdbcType.DECIMAL, JdbcType.DECIMAL
        },
        new PreparedSelectByADTValuePairListHandler(
            sqlText.toString(), sourceQuery.getValues(), 0));
    // The aggregates always give one row; with no matching rows its values may be null.
    assert rows.size() == 1;
    Object[] row = rows.get(0);
    assert row.length == 4;
    SpatialPoint upperLeft = new SpatialPoint((BigDecimal) row[0], (BigDecimal) row[1]);
    SpatialPoint lowerRight = new SpatialPoint((BigDecimal) row[2], (BigDecimal) row[3]);
    return new SpatialPoint[]{upperLeft, lowerRight};
  }
}
