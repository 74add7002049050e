package com.elnovio.pl.system.database.datamodel.spatial;

import gw.api.database.spatial.SpatialPoint;
import gw.pl.util.ArgCheck;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * A vertex within a polygon.
 */
class SpatialVertex extends SpatialPoint
{
  private SpatialVertex _prevVertex = null;
  private SpatialVertex _nextVertex = null;

  public SpatialVertex(SpatialPoint vertex)
  {
    super(vertex.getLongitude(),vertex.getLatitude());
  }

  public void setPrevVertex( SpatialVertex prevVertex )
  {
    _prevVertex = prevVertex;
  }

  public SpatialVertex getPrevVertex()
  {
    return _prevVertex;
  }

  public void setNextVertex( SpatialVertex nextVertex )
  {
    _nextVertex = nextVertex;
  }

  public SpatialVertex getNextVertex( )
  {
    return _nextVertex;
  }


  /**
   * Creates a list of vertexes from a list of points.  Assumes that points are in order for a polygon
   * and so will link these vertexes in sequence to prev and next vertex.
   *
   * @param points Points to turn into vertexes
   * @return List of vertexes
   */
  public static List<SpatialVertex> fromListOfPoints( List<SpatialPoint> points )
  {
    // Links the vertices into a closed ring: each vertex points to its neighbours and the last
    // wraps to the first. An empty list gives an empty result, and a single point becomes its own
    // previous and next vertex.
    ArrayList<SpatialVertex> vertices = new ArrayList<SpatialVertex>();
    int lastPoint = points.size()-1;
    for (int x = 0; x <= lastPoint; x++)
    {
      SpatialVertex vertex = new SpatialVertex(points.get(x));
      vertices.add(vertex);
      if (x > 0 )
      {
        vertex.setPrevVertex(vertices.get(x-1));
        // Inside the loop x never exceeds lastPoint, so this condition always holds.
        if ( x <= lastPoint ) vertices.get(x-1).setNextVertex(vertex);
      }
      // Closing the ring must happen after the last vertex is added; for three points the third
      // gets the first as next, and the first gets the third as previous.
      if (x == lastPoint)
      {
        vertex.setNextVertex(vertices.get(0));
        vertices.get(0).setPrevVertex(vertex);
      }
    }
    return vertices;
  }

  /**
   * Sorts a list of vertexes by x, or longitude, and then by y, or latitude.
   *
   * @param points Vertexes to sort
   * @return Sorted list
   */
  public static List<SpatialVertex> sortByXThenY( List<SpatialVertex> points )
  {
    // The input list is sorted in place and returned, so the caller's list order changes.
    Collections.sort( points, SPATIAL_VERTEX_COMPARATOR_X_THEN_Y );
    return points;
  }

  /**
   * Calculates the orientation of this vertex, neighboring vertexes must have been set using
   * setPrevVertex and setNextVertex, otherwise the caclulation will fail.
   *
   * @return Calculated orientation
   */
  public BigDecimal calculateVertexOrientation()
  {
    // Both neighbours must already be linked, for example by fromListOfPoints; otherwise this
    // check fails.
    ArgCheck.nonNull(_prevVertex, "Previous Vertex");
    ArgCheck.nonNull(_nextVertex, "Next Vertex");
    // A neighbour equal to this vertex is skipped for the one beyond it, so a repeated coordinate
    // does not collapse the result to zero. equals is used, so any vertex at the same coordinates
    // counts as equal.
    SpatialVertex prevVertex = !_prevVertex.equals(this) ? _prevVertex : _prevVertex.getPrevVertex();
    SpatialVertex nextVertex = !_nextVertex.equals(this) ? _nextVertex : _nextVertex.getNextVertex();

    // This is the cross product (this - prev) x (next - prev). With prev (0,0), this (1,0) and
    // next (0,1), it gives 1*1 - 0*0 = 1. The sign shows which side of the prev-to-next line this
    // vertex lies on, and zero means the three points are collinear.
    return  getLongitude().subtract(prevVertex.getLongitude())
        .multiply( nextVertex.getLatitude().subtract(prevVertex.getLatitude()))
        .subtract( nextVertex.getLongitude().subtract(prevVertex.getLongitude())
            .multiply( getLatitude().subtract(prevVertex.getLatitude())));
  }

  private static final Comparator<SpatialVertex> SPATIAL_VERTEX_COMPARATOR_X_THEN_Y =
      new Comparator<SpatialVertex>()
      {
        /**
         * Compares its two arguments for order.  Returns a negative integer, zero, or a
         * positive integer as the first argument is less than, equal to, or greater than the
         * second.<p>
         * <p>
         * In the foregoing description, the notation
         * <tt>sgn(</tt><i>expression</i><tt>)</tt> designates the mathematical
         * <i>signum</i> function, which is defined to return one of <tt>-1</tt>,
         * <tt>0</tt>, or <tt>1</tt> according to whether the value of
         * <i>expression</i> is negative, zero or positive.<p>
         * <p>
         * The implementor must ensure that <tt>sgn(compare(x, y)) ==
         * -sgn(compare(y, x))</tt> for all <tt>x</tt> and <tt>y</tt>.  (This
         * implies that <tt>compare(x, y)</tt> must throw an exception if and only
         * if <tt>compare(y, x)</tt> throws an exception.)<p>
         * <p>
         * The implementor must also ensure that the relation is transitive:
         * <tt>((compare(x, y)&gt;0) &amp;&amp; (compare(y, z)&gt;0))</tt> implies
         * <tt>compare(x, z)&gt;0</tt>.<p>
         * <p>
         * Finally, the implementor must ensure that <tt>compare(x, y)==0</tt>
         * implies that <tt>sgn(compare(x, z))==sgn(compare(y, z))</tt> for all
         * <tt>z</tt>.<p>
         * <p>
         * It is generally the case, but <i>not</i> strictly required that
         * <tt>(compare(x, y)==0) == (x.equals(y))</tt>.  Generally speaking,
         * any comparator that violates this condition should clearly indicate
         * this fact.  The recommended language is "Note: this comparator
         * imposes orderings that are inconsistent with equals."
         *
         * @param o1 the first object to be compared.
         * @param o2 the second object to be compared.
         * @return a negative integer, zero, or a positive integer as the
         *         first argument is less than, equal to, or greater than the
         *         second.
         * @throws ClassCastException if the arguments' types prevent them from
         *                            being compared by this Comparator.
         */
        public int compare(SpatialVertex o1, SpatialVertex o2)
        {
          // The comparison is by longitude, then by latitude, using BigDecimal.compareTo, so 1.0
          // and 1.00 compare as equal.
          int comp 
        = o1.getLongitude().compareTo(o2.getLongitude());
          if ( comp == 0 ) comp
        = o1.getLatitude().compareTo(o2.getLatitude());
          return  comp;
        }
      };
}
