/*
 * Backs the H2 alias ST_LATITUDE: parses a point's well-known text and returns its latitude.
 */
package com.elnovio.pl.system.database.support;

import gw.api.database.spatial.SpatialPoint;

import java.math.BigDecimal;

public class H2LatitudeFunction {

  public static final String LATITUDE_FUNCTION_NAME = "ST_LATITUDE";

  public static BigDecimal Latitude(String wkt) {
    return SpatialPoint.parse(wkt).getLatitude();
  }

}
