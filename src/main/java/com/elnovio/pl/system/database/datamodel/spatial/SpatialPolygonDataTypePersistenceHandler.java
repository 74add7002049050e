/*
 * Tells the persistence layer that SpatialPolygon properties map to the SPATIAL_POLYGON JDBC type,
 * and reports a value's size from its well-known text.
 */
package com.elnovio.pl.system.database.datamodel.spatial;

import com.elnovio.pl.system.cache2.SizeOfUtil;

import gw.api.database.spatial.SpatialPolygon;
import gw.datatype.JdbcType;
import gw.datatype.handler.IDataTypePersistenceHandler;
import gw.datatype.impl.DataTypePersistenceHandlerBase;

/**
 * Persistence handler for entity properties of type SpatialPolygon.
 */
public class SpatialPolygonDataTypePersistenceHandler extends DataTypePersistenceHandlerBase implements IDataTypePersistenceHandler
{
  public JdbcType getJdbcType()
  {
    return JdbcType.SPATIAL_POLYGON;
  }
  
  public int getSize(Object beanValue)
  {
    // The cast throws ClassCastException for any value that is not a SpatialPolygon.
    return SizeOfUtil.sizeOf((((SpatialPolygon)beanValue).getWellKnownText()));
  } 
}
