/*
 * Backs the H2 alias ST_LONGITUDE: parses a point's well-known text and returns its longitude.
 */
package com.elnovio.pl.system.database.support;

import gw.api.database.spatial.SpatialPoint;

import java.math.BigDecimal;

public class H2LongitudeFunction {

  public static final String LONGITUDE_FUNCTION_NAME = "ST_LONGITUDE";

  public static BigDecimal Longitude(String wkt) {
    return SpatialPoint.parse(wkt).getLongitude();
  }

}
