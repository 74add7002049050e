/*
 * Converts SpatialPolygon values to and from well-known-text strings for XSD storage.
 */
package com.elnovio.pl.system.database.spatial;

import com.elnovio.pl.system.database.datamodel.spatial.SpatialPolygonAccessor;
import com.elnovio.pl.system.database.datamodel.spatial.SpatialPolygonWKTTransformer;

import gw.api.database.spatial.SpatialPolygon;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.xml.xsd.typewrapper.XSDTypeWrapper;

public class SpatialPolygonTypeWrapper extends XSDTypeWrapper {
  @Override
  public Object toStorage(Object value) {
    SpatialPolygon spatialPolygon = (SpatialPolygon) value;
    String wkt;
    // Uses the polygon's own text when it has one; otherwise it builds the text from the polygon's
    // multipolygon form, obtained through the friend accessor.
    if (spatialPolygon.getWellKnownText() != null) {
      wkt = spatialPolygon.getWellKnownText();
    } else {
      wkt = SpatialPolygonWKTTransformer.toWellKnownText(SpatialPolygonAccessor.FRIEND_ACCESS.access().asMultiPolygon(spatialPolygon));
    }
    return wkt;
  }

  public Object fromStorage(Object value) {
    // Reads back by passing the stored string straight to the SpatialPolygon constructor.
    return new SpatialPolygon((String) value);
  }

  @Override
  public IType getType() {
    return TypeSystem.get(SpatialPolygon.class);
  }
}
