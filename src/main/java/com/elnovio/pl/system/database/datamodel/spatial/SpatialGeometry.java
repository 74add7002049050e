package com.elnovio.pl.system.database.datamodel.spatial;

import com.elnovio.pl.system.locale.PLDisplayKeys;

import gw.api.database.spatial.SpatialPoint;
import gw.pl.util.ArgCheck;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.NavigableMap;
import java.util.TreeMap;

/**
 * This class provides helper methods for working on geometrys.
 */
public class SpatialGeometry
{

  public static <S extends SpatialPoint> List<S> sortByXThenY( List<S> points )
  {
      // Sorts the given list in place and returns the same list.
      Collections.sort(points,SPATIAL_POINT_COMPARATOR_X_THEN_Y);
      return points;
  }
  /**
   * Sweep line test for segment intersection.  The endpoints are expected
   * sorted along the x-axis; a line is swept across them and only segments
   * which are neighbours along the sweep line at any given time are compared,
   * rather than comparing all line segments to one another.
   */
  public static boolean segmentsIntersect(List<SegmentEndpoint> vertices)
  {
    //the segments currently crossing the sweep line, ordered by latitude
    NavigableMap<SpatialLineSegment, SpatialLineSegment> sl = new TreeMap<SpatialLineSegment, SpatialLineSegment>(SPATIAL_LINESEGMENT_COMPARATOR);
    for( SegmentEndpoint vertex : vertices )
    {
      SpatialLineSegment segment = vertex.getSegment();
      // Identity comparison: the endpoint must be the instance owned by its segment, so a copied
      // SegmentEndpoint matches neither branch.
      if (vertex == segment.getLeftEndpoint()) //entering the segment
      {
        // The TreeMap orders by endpoint latitudes, so two segments with equal left and right
        // latitudes collide and one replaces the other.
        sl.put(segment, segment);
        // There is no segment above if we are the largest key
        SpatialLineSegment segmentAbove = sl.higherKey(segment);
        if (segmentAbove != null && segment.intersects(segmentAbove))
        {
          return true;
        }
        // There is no segment below if we are the smallest key
        SpatialLineSegment segmentBelow = sl.lowerKey(segment);
        if (segmentBelow != null && segment.intersects(segmentBelow)) {
          return true;
        }
      }
      //exiting the segment
      else if (vertex == segment.getRightEndpoint())
      {
        //check that the segments above and below the segment about to be exited don't intersect
        SpatialLineSegment segmentAbove = sl.higherKey(segment);
        SpatialLineSegment segmentBelow = sl.lowerKey(segment);
        sl.remove(segment);
        if (segmentAbove != null && segmentBelow != null && segmentAbove.intersects(segmentBelow))
        {
          return true;
        }
      }
    }
    return false;
  }

  /**
   Return the direction in which the points are traced.

   @param points This array must have at least four points in it in order to be a closed ring.

   @return if it is going counter-clock-wise then return 1.
   If it is going clockwise then return -1.
   If it is not a polygon but a line then return 0.
   */
  public static int directionOfPoints(List <SpatialPoint> points)
  {
    ArgCheck.nonNull(points, "points");
    // Four points is the minimum closed ring, e.g. A,B,C,A.
    if (points.size() < 4)
    {
      throw new IllegalArgumentException(PLDisplayKeys.Java_Database_Spatial_PolygonRingMustHaveAtLeast4Points.localize(points.size()));
    }

    //Invariants: The first and last points must be the same.
    //There must be non-zero length edges in order to be a polygon.
    List<SpatialVertex> sortedVertices = SpatialVertex.sortByXThenY(SpatialVertex.fromListOfPoints(points));
    // The orientation at the west-most, then south-most vertex gives the winding of the whole
    // ring, since that vertex is always convex.
    double direction = sortedVertices.get(0).calculateVertexOrientation().doubleValue();
    if ( direction < 0 ) {
      return -1;
    } else if ( direction > 0 ) {
      return 1;
    } else {
      return 0;
    }
  }

  /**
   * This method takes a list of points as argument variable and returns
   * the points of a convex polygon which contains these points.  If a subset
   * of collinear regions are part of the hull, the hull may fail.  If the points
   * are not from a valid shape, the results are undefined.
   *
   * It uses Andrew's monotone chain convex hull algorithm to compute the result.
   *
   * @param points The points to compute a convex hull around.
   *
   * @return polygon
   */
  public static List<SpatialPoint> convexHull(List<SpatialPoint> points) {
    ArrayList<SpatialPoint> sortedPoints = new ArrayList<SpatialPoint>(points);
    Collections.sort(sortedPoints, SPATIAL_POINT_COMPARATOR_X_THEN_Y);

    // The forward pass over the sorted points builds one half hull and the reversed pass builds
    // the other; both start and end on the extreme points.
    List<SpatialPoint> upperHull = Collections.unmodifiableList(computeHalfHull(sortedPoints.iterator()));
    List<SpatialPoint> lowerHull = Collections.unmodifiableList(computeHalfHull(new ReverseIterator<SpatialPoint>(sortedPoints)));

    //Both upper and lower hulls include the first and last points.  It is worth checking that this
    //was indeed the case to augment our assumption that lower hulls list is in reverse order.
    assert(upperHull.get(0).equals(lowerHull.get(lowerHull.size()-1)));
    assert(upperHull.get(upperHull.size()-1).equals(lowerHull.get(0)));

    //the upper and lower hull include the end points twice, and this should be removed.
    //lowerHullSize == 2 handles the case of a line.
    List<SpatialPoint> convexHull;
    convexHull = new ArrayList<SpatialPoint>(upperHull);
    if (lowerHull.size() > 2) {
      // The end points are already in upperHull, so only the interior of lowerHull is appended;
      // with size 2 there is nothing between.
      convexHull.addAll(lowerHull.subList(1, lowerHull.size()-1));
    }

    assert(convexHull.size() >= 2);
    return convexHull;
  }

  private static List<SpatialPoint> computeHalfHull(Iterator<SpatialPoint> iterator) {
    // Needs at least two points; fewer throws from the iterator.
    Node first = new Node(iterator.next());
    Node last = addToEnd(first, first, iterator.next());
    int count = 2;
    //for each point, add it and check if it is part of the hull
    //(e.g. right turn or left turn)
    while (iterator.hasNext()) {
      last = addToEnd(first, last, iterator.next());
      count++;
      // Pops middle points until the last three turn right, keeping the chain convex; collinear
      // points are removed too.
      while (count > 2 && ! last3PointsMakeRightTurn(last)){
        removeMiddleOfLast3(last);
        count--;
      }
    }

    //return just part of the doubly linked list that is part of the result list
    List<SpatialPoint> halfHull = new ArrayList<SpatialPoint>();
    Node current = first;
    // The list is circular through first._prev, so the walk stops at last rather than on null.
    while (current != last) {
      halfHull.add(current._point);
      current = current._next;
    }
    //don't forget the last one
    halfHull.add(current._point);
    assert(halfHull.size() == count);
    return halfHull;
  }

  private static void removeMiddleOfLast3(Node last) {
    Node nodeToRemove = last._prev;
    nodeToRemove._prev._next = last;
    last._prev = nodeToRemove._prev;
    nodeToRemove._prev = null;
    nodeToRemove._next = null;
  }

  private static Node addToEnd(Node first, Node last, SpatialPoint point) {
    Node current = new Node(point);

    //add current to end of the circular list, e.g. between last and first
    first._prev = current;
    last._next = current;
    current._next = first;
    current._prev = last;
    return current;
  }

  //Checks whether the last three points make a right turn.
  //If they don't, the middle point is not part of the hull.
  private static boolean last3PointsMakeRightTurn(Node last) {
    Node last2 = last._prev;
    Node last3 = last2._prev;
    return directionOfTurn(last3._point, last2._point, last._point) == -1;
  }

  // sign of the cross product: 1 for a left turn, -1 for a right turn, 0 if collinear
  private static int directionOfTurn(SpatialPoint a, SpatialPoint b, SpatialPoint c) {
    double ax = a.getLongitude().doubleValue();
    double ay = a.getLatitude().doubleValue();
    double bx = b.getLongitude().doubleValue();
    double by = b.getLatitude().doubleValue();
    double cx = c.getLongitude().doubleValue();
    double cy = c.getLatitude().doubleValue();

    // Cross product of AB and AC, e.g. A(0,0), B(1,0), C(1,1) gives 1*1-1*0 = 1, a left turn.
    double dir = (bx-ax) * (cy-ay) - (cx-ax) * (by-ay);
    return  dir > 0 ? 1 : dir < 0 ? -1 : 0;
  }

  private static class Node
  {
    public final SpatialPoint _point;
    public Node _prev;
    public Node _next;

    public Node(SpatialPoint point) {
      _point = point;
    }
  }

  /**
   * The type parameter shadows the imported SpatialPoint class inside this iterator.
   */
  private static class ReverseIterator<SpatialPoint> implements Iterator<SpatialPoint>
  {
    private final ArrayList<SpatialPoint> _list;
    private int _lastIndex;

    public ReverseIterator(ArrayList<SpatialPoint> list) {
      _list = list;
      _lastIndex = list.size();
    }

    @Override
    public boolean hasNext() {
      return _lastIndex > 0;
    }

    @Override
    public SpatialPoint next() {
      if (!hasNext()) {
        throw new ArrayIndexOutOfBoundsException();
      }
      _lastIndex--;
      return _list.get(_lastIndex);
    }

    @Override
    public void remove() {
      throw new IllegalStateException("Should not be called");
    }

  }
  //used to compare/sort points.  To the east (right) is a point with larger longitude.
  //to the north (up) is point with larger latitude.
  private final static Comparator<SpatialPoint> SPATIAL_POINT_COMPARATOR_X_THEN_Y = new Comparator<SpatialPoint>() {
      @Override
      public int compare( SpatialPoint o1, SpatialPoint o2 ) {
          int comp = o1.getLongitude().compareTo( o2.getLongitude() );
          if (comp == 0) {
              comp = o1.getLatitude().compareTo( o2.getLatitude() );
          }
          return comp;
      }
  };
  
  private final static Comparator<SpatialLineSegment> SPATIAL_LINESEGMENT_COMPARATOR = new Comparator<SpatialLineSegment>() {
      @Override
      public int compare( SpatialLineSegment o1, SpatialLineSegment o2 ) {
          // Segments are ordered by left-endpoint latitude, then right-endpoint latitude, not by
          // their height at the sweep position.
          int comp = o1.getLeftEndpoint().getLatitude().compareTo( o2.getLeftEndpoint().getLatitude() );
          if (comp == 0) {
              comp = o1.getRightEndpoint().getLatitude().compareTo( o2.getRightEndpoint().getLatitude() );
          }
          return comp;
      }
  };
}
