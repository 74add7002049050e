/*
 * A static method that the H2 alias ST_DISTANCE calls to give the great-circle distance from a
 * stored point to given coordinates.
 */
package com.elnovio.pl.system.database.support;

import com.elnovio.pl.domain.geodata.util.GeodataUtils;

import gw.api.database.spatial.SpatialPoint;

import java.math.BigDecimal;

public class H2DistanceFunction {

  public static final String DISTANCE_FUNCTION_NAME = "ST_DISTANCE";

  public static Long Distance(String wellKnownText, BigDecimal latitude1, BigDecimal longitude1) {
    // A null WKT yields SQL NULL; the result is in millimetres.
    if (wellKnownText == null) return null;
    SpatialPoint point = SpatialPoint.parse(wellKnownText);
    return GeodataUtils.getGCDistanceInMillimeters(latitude1, point.getLatitude(), longitude1, point.getLongitude());
  }

}
