package com.elnovio.pl.system.database.datamodel.spatial;

import com.elnovio.pl.system.locale.PLDisplayKeys;

import gw.api.database.spatial.SpatialPoint;
import gw.pl.util.ArgCheck;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class Ring
{
  private final List<SpatialPoint> _points;
  private final int _direction;

  //computed lazily after the ring is constructed.
  private List<SpatialPoint> _reversedPoints;

  /*
   * Create a simple polyline (e.g. non-self-intersecting polyline)
   * out of the points in a clockwise or counter-clockwise order.
   */
  public Ring(SpatialPoint... points)
  {
    this(Arrays.asList(points));
    ArgCheck.nonNull(points, "points");
  }

  /**
   * Create a ring, based on a list of points.  The first point of the list
   * must equal the last in order to precisely define a polygon.
   */
  public Ring(List<SpatialPoint> points)
  {
    ArgCheck.nonNull(points, "points");
    // An empty list throws IndexOutOfBoundsException here rather than the localized message.
    if( !points.get(0).equals(points.get(points.size() - 1)) )
    {
      throw new IllegalArgumentException(PLDisplayKeys.Java_Database_Spatial_RingMustStartAndEndWithSamePoint.localize() );
    }

    // Only consecutive duplicates are removed; the equal first and last points stay, so the ring
    // remains closed.
    _points = Collections.unmodifiableList(removeDuplicates(points) );
    // Needs at least four points after duplicate removal, e.g. a triangle A,B,C,A; fewer throws
    // from directionOfPoints.
    _direction = SpatialGeometry.directionOfPoints(_points);
    // A zero direction means the points are collinear, so the ring has no area.
    if (_direction == 0) {
      throw new IllegalArgumentException(PLDisplayKeys.Java_Database_Spatial_NotAPolygonButALine.localize());
    }
  }

  //Collapses consecutive duplicate points into one, so no line segment
  //starts and ends at the same point.
  private static List<SpatialPoint> removeDuplicates( List<SpatialPoint> points )
  {
    List<SpatialPoint> noDupPoints = new ArrayList<SpatialPoint>(points.size());
    SpatialPoint lastPoint = null;
    for( SpatialPoint point : points )
    {
      // The first point always passes because lastPoint starts null.
      if( !point.equals(lastPoint) )
      {
        noDupPoints.add(point);
      }
      lastPoint = point;
    }
    return noDupPoints;
  }

  public List<SpatialPoint> getPoints()
  {
    return _points;
  }

  private List<SpatialPoint> getReversedPoints()
  {
    // Lazily cached; the race between threads is harmless since each would build an equal list.
    if( _reversedPoints == null )
    {
      List<SpatialPoint> points = new ArrayList<SpatialPoint>(_points);
      int size = points.size();
      // Swaps from both ends toward the middle; with an odd size the middle point stays put, e.g.
      // size 5 swaps 0-4 and 1-3.
      for( int i=0; i<(size/2); i++ )
      {
        SpatialPoint point = points.get(i);
        int other = size - 1 -i;
        points.set(i, points.get(other));
        points.set(other, point);
      }
      _reversedPoints = Collections.unmodifiableList(points);
    }
    return _reversedPoints;
  }

  /**
   * Given a polyLine, return it with the vertices ordered such that
   * they are traced in clockwise order.
   */
  public static Ring clockwisePolyline(Ring pline)
  {
    // -1 means clockwise, so the ring is returned as is; otherwise a reversed copy is built and
    // re-validated.
    if (pline.getDirection() == -1) {
      return pline;
    } else {
      return new Ring(pline.getReversedPoints());
    }
  }

  /**
   * Given a polyLine, return it with the vertices ordered such that
   * they are traced in counter clockwise order.
   */
  public static Ring counterClockwisePolyline(Ring pline)
  {
    if (pline.getDirection() == 1) {
      return pline;
    } else {
      return new Ring(pline.getReversedPoints());
    }
  }

  /**
   * Given a polyLine, return a new polyline that is guaranteed to be closed.
   * In order for a polyline to be closed, the first and last end points must
   * be equal.
   */
  public static Ring closedPolyline(Ring pline)
  {
    if (pline.isClosed()) {
      return pline;
    } else {
      List<SpatialPoint> points = new ArrayList<SpatialPoint>();
      points.addAll(pline.getPoints());
      // The constructor already rejects unclosed lists, so this branch is reached only if that
      // check changes.
      points.add(points.get(0));
      return new Ring(points);
    }
  }

  /**
   * Return the direction a polyline traces the points.
   * This is determined by the orientation at the point furthest to the
   * west (and then south).
   * It takes longitude and latitude into account, so it is independent of
   * whether it is in degrees, radians, or points.
   *
   * @return if it is going counter-clock-wise then return 1.
   * If it is going clockwise then return -1.
   * If it is not a polygon but a line then return 0.
   */
  public int getDirection()
  {
    return _direction;
  }

  /**
   * Return whether the first and last point are the same.
   *
   * @return true if the first and last points are the same.
   */
  public boolean isClosed()
  {
    // A single point is never treated as closed.
    if (_points.size() > 1)
    {
      return _points.get(0).equals(_points.get(_points.size() - 1));
    } else {
      return false;
    }
  }

  /**
   * Checks whether a ring is simple, e.g. the only point of
   * intersection of the line segments is at their end points.
   * Inefficient to call this method multiple times inside
   * construction methods for geometrys.  Create more efficient
   * composite methods instead.
   *
   * @return true if it is simple and false if it is not.
   */
  public boolean isSimple()
  {
    // The sweep requires endpoints sorted by longitude, then latitude.
    List<SegmentEndpoint> sortedVertices = SpatialGeometry.sortByXThenY( SegmentEndpoint.segmentListFromPoints(_points) );
    return !SpatialGeometry.segmentsIntersect(sortedVertices);
  }

  /**
   * Checks whether this ring intersects e.g. any parts of the line segments
   * of self (this) and another (intersectee) ring intersect one another.
   *
   * @param intersectee the "other ring" with which "this ring" is being intersected
   *
   * @return true when two rings intersect
   */
  public boolean intersects( Ring intersectee )
  {
    List<SegmentEndpoint> vertices = SegmentEndpoint.segmentListFromPoints(_points);
    vertices.addAll(SegmentEndpoint.segmentListFromPoints(intersectee.getPoints()));
    vertices = SpatialGeometry.sortByXThenY(vertices);
    return SpatialGeometry.segmentsIntersect(vertices);
  }

  public static boolean intersects( List<Ring> intersectees )
  {
    List<SegmentEndpoint> vertices = new ArrayList<SegmentEndpoint>();
    for( Ring pline : intersectees)
    {
      vertices.addAll(SegmentEndpoint.segmentListFromPoints(pline.getPoints()));
    }
    vertices = SpatialGeometry.sortByXThenY(vertices);
    return SpatialGeometry.segmentsIntersect(vertices);
  }

  /**
   * checks whether this ring (the container) contains another ring (containee):
   * the rings must not intersect and the first point of the containee must
   * lie inside the container.
   */
  public boolean contains(Ring containee)
  {
    // Testing one point suffices only because non-intersection was checked first: without
    // crossings the containee lies wholly inside or wholly outside.
    return !this.intersects(containee) && containsPoint(containee.getPoints().get(0));
  }

  /**
   * Tests whether a point is contained within the polygon
   * using the non-zero winding number algorithm.
   * @param piq
   *
   * @return true if a point is inside a polygon.  False if a point is outside
   * a polygon
   */
  public boolean containsPoint( SpatialPoint piq )
  {
    int windingNumber = 0;
    List<SpatialVertex> vertices = SpatialVertex.fromListOfPoints(_points);
    for( SpatialVertex vertex : vertices )
    {
      // Half-open latitude tests count an edge crossing at a shared vertex exactly once.
      if( vertex.getLatitude().compareTo(piq.getLatitude()) <= 0 )
      {  // start y <= P.y
        if( vertex.getNextVertex().getLatitude().compareTo(piq.getLatitude()) > 0 )  // an upward crossing
        {
            // Upward edge with the point to its left adds one winding.
            if ( (new SpatialLineSegment(vertex, vertex.getNextVertex())).isLeft( piq )  > 0 )
            {
              ++windingNumber; // have a valid up intersect
            }
        }
      } else {                         // start y > P.y (no test needed)
        if( vertex.getNextVertex().getLatitude().compareTo(piq.getLatitude()) <= 0 )  // a downward crossing
        {
            // Downward edge with the point to its right subtracts one winding.
            if ((new SpatialLineSegment(vertex, vertex.getNextVertex())).isLeft( piq ) < 0 )
            {
              --windingNumber; // have a valid down intersect
            }
        }
      }
    }
    // Non-zero winding means inside; points on the boundary may fall either way.
    return windingNumber != 0;
  }


  void toWellKnownText(StringBuilder wkt)
  {
    wkt.append("(");
    boolean first = true;
    for ( SpatialPoint point : _points ) {
      if (first) {
        first = false;
      } else {
        wkt.append(", ");
      }
      SpatialPolygonWKTTransformer.toWellKnownText(wkt, point);
    }
    wkt.append(")");
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    Ring ring = (Ring) o;

    // Both sides are compared in counter-clockwise order so a ring equals its reverse; hashCode
    // follows the same rule.
    List<SpatialPoint> thisPoints = _direction == 1 ? _points : getReversedPoints() ;
    List<SpatialPoint> otherPoints = ring._direction == 1 ? ring._points : ring.getReversedPoints() ;
    if (!thisPoints.equals(otherPoints)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode()
  {
    List<SpatialPoint> points =  _direction == 1 ? _points : getReversedPoints();
    return points.hashCode();
  }
}
