/*
 * Backs the H2 alias ST_WITHIN_POLYGON, which tests whether a point lies inside a multipolygon,
 * both given as well-known text.
 */
package com.elnovio.pl.system.database.support;

import com.elnovio.pl.system.database.datamodel.spatial.MultiPolygon;
import com.elnovio.pl.system.database.datamodel.spatial.Polygon;
import com.elnovio.pl.system.database.datamodel.spatial.SpatialPolygonWKTTransformer;

import gw.api.database.spatial.SpatialPoint;

public class H2PointInPolyFunction {

  public static final String POINT_IN_POLY = "ST_WITHIN_POLYGON";

  public static boolean PointInPoly(String pointAsWKT, String polygonAsWKT)
  {
    // A null on either side gives false, not SQL NULL.
    if (pointAsWKT == null || polygonAsWKT == null) return false;

    SpatialPoint point = SpatialPoint.parse(pointAsWKT);
    MultiPolygon multiPolygon = SpatialPolygonWKTTransformer.fromWellKnownText(polygonAsWKT);

    // True as soon as any member polygon contains the point; a multipolygon with no polygons gives
    // false.
    for (Polygon poly : multiPolygon.getPolygons()) {
      if (poly.contains(point)) {
        return true;
      }
    }

    return false;
  }

}
