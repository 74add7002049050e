package com.elnovio.pl.system.database.datamodel.spatial;

import gw.api.database.spatial.SpatialPoint;

import java.math.BigDecimal;

/**
 * A line segment between two points of a polygon's ring. Its left endpoint is the one that comes
 * first by longitude, then latitude; the segment keeps the direction it was made with for
 * {@link #isLeft}. Arithmetic is exact.
 */
class SpatialLineSegment
{
  private final SpatialPoint _from;
  private final SpatialPoint _to;
  private final SegmentEndpoint _leftEndpoint;
  private final SegmentEndpoint _rightEndpoint;

  public SpatialLineSegment(SpatialPoint from, SpatialPoint to)
  {
    _from = from;
    _to = to;
    // On a tie, from is taken as the left endpoint, so a zero-length segment has from on the left.
    boolean fromIsLeft = compareXThenY(from, to) <= 0;
    _leftEndpoint = new SegmentEndpoint(fromIsLeft ? from : to, this);
    _rightEndpoint = new SegmentEndpoint(fromIsLeft ? to : from, this);
  }

  public SegmentEndpoint getLeftEndpoint()
  {
    return _leftEndpoint;
  }

  public SegmentEndpoint getRightEndpoint()
  {
    return _rightEndpoint;
  }

  /**
   * Which side of the line through this segment, going from its first to its second point, the
   * point lies on: positive for the left, negative for the right, 0 on the line.
   */
  public int isLeft(SpatialPoint point)
  {
    // For example, from (0,0) to (1,0) with point (0,1): cross = 1*1 - 0*0 = 1, so the point is on
    // the left.
    return cross(_from, _to, point).signum();
  }

  /**
   * Whether the segments cross or overlap. Segments that only touch at an endpoint they share, as
   * neighbouring edges of a ring do, do not intersect.
   */
  public boolean intersects(SpatialLineSegment other)
  {
    // d1 and d2 place this segment's ends against the other's line; d3 and d4 do the reverse.
    int d1 = cross(other._from, other._to, _from).signum();
    int d2 = cross(other._from, other._to, _to).signum();
    int d3 = cross(_from, _to, other._from).signum();
    int d4 = cross(_from, _to, other._to).signum();
    boolean shareEndpoint = same(_from, other._from) || same(_from, other._to) || same(_to, other._from) || same(_to, other._to);

    // Strict sign changes across both lines mean the segments cross at an interior point.
    if (d1 * d2 < 0 && d3 * d4 < 0)
    {
      return true;
    }
    // Both ends of this segment lie on the other's line, so the two are collinear.
    if (d1 == 0 && d2 == 0)
    {
      // collinear: they intersect when they overlap in more than a shared endpoint
      SpatialPoint maxStart = compareXThenY(_leftEndpoint, other._leftEndpoint) >= 0 ? _leftEndpoint : other._leftEndpoint;
      SpatialPoint minEnd = compareXThenY(_rightEndpoint, other._rightEndpoint) <= 0 ? _rightEndpoint : other._rightEndpoint;
      // For example, (0,0)-(2,0) and (1,0)-(3,0) give (1,0) against (2,0), which is less than
      // zero, so they overlap. (0,0)-(1,0) and (1,0)-(2,0) give 0 with a shared endpoint, so they
      // do not intersect.
      int overlap = compareXThenY(maxStart, minEnd);
      return overlap < 0 || (overlap == 0 && !shareEndpoint);
    }
    // The segments are not collinear here, so they can meet at most once, and a shared endpoint is
    // that one point.
    if (shareEndpoint)
    {
      return false;
    }
    // an endpoint of one segment lies on the other
    return (d1 == 0 && onSegment(other, _from)) || (d2 == 0 && onSegment(other, _to))
        || (d3 == 0 && onSegment(this, other._from)) || (d4 == 0 && onSegment(this, other._to));
  }

  private static boolean onSegment(SpatialLineSegment segment, SpatialPoint point)
  {
    // Called only for a point already on the segment's line, so an x-then-y range test is enough.
    return compareXThenY(segment._leftEndpoint, point) <= 0 && compareXThenY(point, segment._rightEndpoint) <= 0;
  }

  private static boolean same(SpatialPoint a, SpatialPoint b)
  {
    // Uses compareTo instead of equals, so 1.0 and 1.00 count as the same coordinate.
    return a.getLongitude().compareTo(b.getLongitude()) == 0 && a.getLatitude().compareTo(b.getLatitude()) == 0;
  }

  private static int compareXThenY(SpatialPoint a, SpatialPoint b)
  {
    int comp = a.getLongitude().compareTo(b.getLongitude());
    return comp != 0 ? comp : a.getLatitude().compareTo(b.getLatitude());
  }

  /**
   * The cross product (b - a) x (p - a).
   */
  private static BigDecimal cross(SpatialPoint a, SpatialPoint b, SpatialPoint p)
  {
    BigDecimal bx = b.getLongitude().subtract(a.getLongitude());
    BigDecimal by = b.getLatitude().subtract(a.getLatitude());
    BigDecimal px = p.getLongitude().subtract(a.getLongitude());
    BigDecimal py = p.getLatitude().subtract(a.getLatitude());
    // BigDecimal arithmetic is exact, so no rounding can flip the sign of a result near zero.
    return bx.multiply(py).subtract(by.multiply(px));
  }

  @Override
  public String toString()
  {
    return "[" + _from + " - " + _to + "]";
  }
}
