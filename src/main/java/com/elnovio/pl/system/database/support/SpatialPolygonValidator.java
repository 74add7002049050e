/*
 * Determines, as the value of a lazy variable, whether a spatial polygon is valid, and gives a
 * pair of a validity flag and a message. It reads the polygon as a multipolygon and rebuilds it
 * from new Ring and Polygon objects. It then turns the result into well-known text and passes that
 * to the database support's validation.
 */
package com.elnovio.pl.system.database.support;

import com.google.gdata.util.common.base.Pair;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.datamodel.spatial.MultiPolygon;
import com.elnovio.pl.system.database.datamodel.spatial.Polygon;
import com.elnovio.pl.system.database.datamodel.spatial.Ring;
import com.elnovio.pl.system.database.datamodel.spatial.SpatialPolygonAccessor;
import com.elnovio.pl.system.database.datamodel.spatial.SpatialPolygonWKTTransformer;

import gw.api.database.spatial.SpatialPolygon;
import gw.api.system.PLLoggerCategory;
import gw.util.concurrent.LockingLazyVar;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"RefusedBequest"})
public final class SpatialPolygonValidator extends LockingLazyVar<Pair<Boolean, String>> {
  private final SpatialPolygon _spatialPolygon;

  public SpatialPolygonValidator(SpatialPolygon spatialPolygon) {
    _spatialPolygon = spatialPolygon;
  }

  @Override
  protected Pair<Boolean, String> init() {
    try {
      MultiPolygon multiPolygon = SpatialPolygonAccessor.FRIEND_ACCESS.access().asMultiPolygon(_spatialPolygon);

      // Rebuild the multipolygon from new Ring and Polygon objects before converting it to WKT.
      List<Polygon> polygons = new ArrayList<Polygon>(multiPolygon.getPolygons().size());
      for (Polygon polygon : multiPolygon.getPolygons()) {
        List<Ring> rings = new ArrayList<Ring>(polygon.getRings().size());
        for (Ring ring : polygon.getRings()) {
          rings.add(new Ring(ring.getPoints()));
        }
        polygons.add(new Polygon(rings));
      }

      MultiPolygon correctedMultiPolygon = new MultiPolygon(null, polygons);

      String correctedWKT = SpatialPolygonWKTTransformer.toWellKnownText(correctedMultiPolygon);

      return DatabaseDependencies.getDatabase().getDBSupport().validateSpatialGeometry(correctedWKT);
    } catch (Throwable t) {
      PLLoggerCategory.SERVER_DATABASE.error("", t);
      return new Pair<Boolean, String>(Boolean.FALSE, t.getMessage());
    }
  }
}
