package com.elnovio.pl.system.database.datamodel.spatial;

import gw.api.database.spatial.SpatialPoint;
import gw.pl.util.ArgCheck;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * This class represents a polygon in 2D space.
 *
 * A polygon is a list of rings, where the first ring is the outer ring
 * and any subsequent rings are "holes".  While simple polygons may be
 * represented with a single ring, to handle shapes such as donuts, one
 * must use polygons with multiple rings.
 *
 * A ring is an ordered collection of points (longitude,latitude pairs) that
 * forms a line segment.  Connecting the points between 0 and n-1 (where n is
 * the total number of points) produces a polygon when all n-1 line segments
 * do not intersect each other.  Points must be sorted so as they are traced
 * either clockwise or counter clockwise, together they form a polygon.
 * In order to create a simple ring (e.g. not intersecting itself), the first
 * and last points in the ring must be the same without any duplicated points.
 *
 * This class is immutable.
 */
public class Polygon
{
  private final List<Ring> _rings;

  public static boolean intersects( List<Polygon> intersectees )
  {
    List<Ring> plines = new ArrayList<Ring>();
    for (Polygon polygon : intersectees)
    {
      // Only the outer ring of each polygon takes part; holes cannot collide with other polygons'
      // rings.
      plines.add(polygon.getRings().get(0));
    }
    return Ring.intersects(plines);
  }

  public Polygon(SpatialPoint... points)
  {
    this(new Ring(points));
  }

  public Polygon(Ring... rings)
  {
    this(Arrays.asList(rings));
    ArgCheck.nonNull(rings, "rings");
  }

  public Polygon(List<Ring> rings)
  {
    ArgCheck.nonNull(rings, "rings");
    assert (!rings.isEmpty());
    // With assertions off this is the check that rejects an empty ring list.
    ArgCheck.satisfiesCriteria(rings.size() > 0, "Must be at least one polyline in a polygon.");

    List<Ring> polys = new ArrayList<Ring>();
    // The outer ring is normalized to counter-clockwise and holes to clockwise, so equal shapes
    // given in either direction compare equal.
    polys.add( Ring.counterClockwisePolyline(Ring.closedPolyline(rings.get(0))) );
    for (int pindex = 1; pindex < rings.size(); pindex++)
    {
      polys.add( Ring.clockwisePolyline(Ring.closedPolyline(rings.get(pindex))) );
    }
    _rings = Collections.unmodifiableList(polys);
  }

  public boolean isValid()
  {
    // Test for intersections
    if (Ring.intersects(_rings)) {
      return false;
    }

    //Test for holes outside outer ring
    List<Ring> subPolys = null;
    if (_rings.size() > 1) {
      // subList is a view of the unmodifiable list; holes are every ring after index 0.
      subPolys = _rings.subList(1, _rings.size());
    }
    if (subPolys != null) {
      for (Ring subPoly : subPolys) {
        if (!_rings.get(0).contains(subPoly)) {
          return false;
        }
      }
    }

    return true;
  }

  public boolean contains( Polygon poly )
  {
    ArgCheck.nonNull(poly, "polygon");
    ArgCheck.satisfiesCriteria(_rings.size() > 0, "Doesn't have at least one ring.");

    List<Ring> containedPolys = poly.getRings();
    ArgCheck.satisfiesCriteria(containedPolys.size() > 0, "contained poly doesn't have at least one ring.");

    // Only outer rings are compared, so a polygon lying inside another's hole still counts as
    // contained.
    return _rings.get(0).contains(containedPolys.get(0));
  }

  /**
   * The basic idea for contains is that first we check whether the outer polyline contains the point.
   * Then we figure out whether it is inside an inner polyline.  If it is inside the outer ring and not in any of the
   * inner rings, then we return true.
   *
   * @param point the point to check
   * @return true if the point is within the outer ring and not in an inner ring.  False if the point is outside the
   * outer ring or if it is inside an inner ring.
   */
  public boolean contains( SpatialPoint point )
  {
    ArgCheck.nonNull(point, "point");
    //top level ring is the outer polygon boundary. If the point is not contained
    //by the top level ring, it is outside the polygon.
    if( _rings.get(0).containsPoint(point)  )
    {
      //only need to test inner rings if point is inside outer boundary.
      for( int index=1;index<_rings.size();index++)
      {
        // A point inside any hole is outside the polygon, even if it also lies inside the outer
        // ring.
        if( _rings.get(index).containsPoint(point) )
        {
          return false;
        }
      }
      return true;
    }
    else
    {
      return false;
    }
  }

  public List<Ring> getRings()
  {
    return _rings;
  }

  void toWellKnownText(StringBuilder wkt)
  {
    wkt.append("(");
    boolean first = true;
    for (Ring ring : _rings) {
      if (first) {
        first = false;
      } else {
        wkt.append(", ");
      }
      ring.toWellKnownText(wkt);
    }
    wkt.append(")");
  }

  @Override
  public boolean equals(Object o)
  {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    Polygon polygon = (Polygon) o;

    if (!_rings.equals(polygon._rings)) {
        return false;
    }

    return true;
  }

  @Override
  public int hashCode()
  {
    return _rings.hashCode();
  }
}
