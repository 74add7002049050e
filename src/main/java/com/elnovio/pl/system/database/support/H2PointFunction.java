/*
 * Backs the H2 alias ST_POINT, building a point from longitude then latitude and returning its
 * well-known text.
 */
package com.elnovio.pl.system.database.support;

import gw.api.database.spatial.SpatialPoint;

import java.math.BigDecimal;

public class H2PointFunction {

  public static final String POINT_FUNCTION_NAME = "ST_POINT";

  public static String Point(BigDecimal longitude, BigDecimal latitude) {
    return new SpatialPoint(longitude, latitude).getWellKnownText();
  }

}
