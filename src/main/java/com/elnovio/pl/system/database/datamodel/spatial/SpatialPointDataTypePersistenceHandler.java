package com.elnovio.pl.system.database.datamodel.spatial;

import com.elnovio.pl.system.cache2.SizeOfUtil;

import gw.api.database.spatial.SpatialPoint;
import gw.datatype.JdbcType;
import gw.datatype.handler.IDataTypePersistenceHandler;
import gw.datatype.impl.DataTypePersistenceHandlerBase;

/**
 * Persistence handler for entity properties of type SpatialPoint.
 */
public class SpatialPointDataTypePersistenceHandler extends DataTypePersistenceHandlerBase implements IDataTypePersistenceHandler
{
  public JdbcType getJdbcType()
  {
    return JdbcType.SPATIAL_POINT;
  }

  /**
   * beanValue must be a non-null SpatialPoint. Anything else fails on the cast or the call.
   */
  public int getSize(Object beanValue)
  {
    // Counted as the size of the point's well-known text, as for polygons.
    return SizeOfUtil.sizeOf(((SpatialPoint) beanValue).getWellKnownText());
  }
}
