/*
 * Holds the parameters of a proximity search: the column, bean path, center point, radius and unit
 * of distance, with the radius rounded half-up to two decimals.
 */
package com.elnovio.pl.system.database.spatial;

import com.elnovio.pl.system.database.impl.DBColumnData;
import com.elnovio.pl.system.util.NumberUtil;

import gw.api.database.spatial.SpatialPoint;
import gw.pl.contact.typekey.UnitOfDistance;

import java.math.BigDecimal;

public class ProximitySearchData extends SpatialSearchData {
  private final SpatialPoint _center;
  private final BigDecimal _radius;
  private final UnitOfDistance _unitOfDistance;

  public ProximitySearchData(DBColumnData column, String beanPath, SpatialPoint center, Number radius, UnitOfDistance unitOfDistance)
  {
    super(column, beanPath);
    _center = center;
    // For example a BigDecimal radius of 10.125 becomes 10.13.
    _radius = NumberUtil.toBigDecimal(radius).setScale(2, BigDecimal.ROUND_HALF_UP);
    _unitOfDistance = unitOfDistance;
  }

  public SpatialPoint getCenter() {
    return _center;
  }

  public BigDecimal getRadius()
  {
    return _radius;
  }

  public UnitOfDistance getUnitOfDistance()
  {
    return _unitOfDistance;
  }
}
