/*
 * Holds the parameters of a spatial search against either one point or one polygon: whether
 * matches are found inside, and an optional buffer distance with its unit. The public constructors
 * choose between plain mode and buffer mode, and a given distance is rounded half-up to two
 * decimals.
 */
package com.elnovio.pl.system.database.spatial;

import com.elnovio.pl.system.database.impl.DBColumnData;
import com.elnovio.pl.system.util.NumberUtil;

import gw.api.database.spatial.SpatialPoint;
import gw.api.database.spatial.SpatialPolygon;
import gw.pl.contact.typekey.UnitOfDistance;

import java.math.BigDecimal;

public class PolygonSearchData extends SpatialSearchData {
  private final boolean _findIn;
  private final SpatialPoint _point;
  private final SpatialPolygon _polygon;
  private final boolean _isBuffer;
  private final BigDecimal _distance;
  private final UnitOfDistance _unitOfDistance;

  /**
   * Plain mode: buffer is off, and the distance and unit are null.
   */
  public PolygonSearchData(DBColumnData column, String beanPath, boolean findIn, SpatialPoint point, SpatialPolygon polygon) {
    this(column, beanPath, findIn, point, polygon, false, null, null);
  }

  /**
   * Buffer mode is set even if the distance passed is null.
   */
  public PolygonSearchData(DBColumnData column, String beanPath, boolean findIn, SpatialPoint point, SpatialPolygon polygon, Number distance, UnitOfDistance unitOfDistance) {
    this(column, beanPath, findIn, point, polygon, true, distance, unitOfDistance);
  }

  private PolygonSearchData(DBColumnData column, String beanPath, boolean findIn, SpatialPoint point, SpatialPolygon polygon, boolean isBuffer, Number distance, UnitOfDistance unitOfDistance) {
    super(column, beanPath);
    // Requires exactly one of point and polygon; the check fails both when both are given and when
    // neither is.
    assert (point == null || polygon == null) && (point != null || polygon != null) : "Cannot provide both point and polygon";
    _findIn = findIn;
    _point = point;
    _polygon = polygon;
    _isBuffer = isBuffer;
    if (distance == null) {
      _distance = null;
    } else {
      // Rounds half-up to two places, for example a BigDecimal 2.345 becomes 2.35 and 2.344
      // becomes 2.34.
      _distance = NumberUtil.toBigDecimal(distance).setScale(2, BigDecimal.ROUND_HALF_UP);
    }
    _unitOfDistance = unitOfDistance;
  }

  public boolean isFindIn() {
    return _findIn;
  }

  public SpatialPoint getPoint() {
    return _point;
  }

  public SpatialPolygon getPolygon() {
    return _polygon;
  }

  public boolean isBuffer()
  {
    return _isBuffer;
  }

  public BigDecimal getDistance()
  {
    return _distance;
  }

  public UnitOfDistance getUnitOfDistance()
  {
    return _unitOfDistance;
  }
}
