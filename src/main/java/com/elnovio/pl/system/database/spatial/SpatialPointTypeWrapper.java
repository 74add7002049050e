/*
 * Converts SpatialPoint values to and from their well-known-text strings for XSD storage.
 */
package com.elnovio.pl.system.database.spatial;

import gw.api.database.spatial.SpatialPoint;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.xml.xsd.typewrapper.XSDTypeWrapper;

public class SpatialPointTypeWrapper extends XSDTypeWrapper {
  @Override
  public Object toStorage(Object value) {
    // Any value that is not a SpatialPoint fails the cast.
    return ((SpatialPoint) value).getWellKnownText();
  }

  public Object fromStorage(Object value) {
    // The stored form must be a string that SpatialPoint.parse accepts.
    return SpatialPoint.parse((String) value);
  }

  @Override
  public IType getType() {
    return TypeSystem.get(SpatialPoint.class);
  }
}
