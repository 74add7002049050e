package com.elnovio.pl.system.database.datamodel.spatial;

import gw.api.database.spatial.SpatialPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * This class represents an endpoint of a line segment in 2D space.
 * It is a pair of latitude and longitude values which keeps a
 * reference to the segment it belongs to.
 */
class SegmentEndpoint extends SpatialPoint
{
  private SpatialLineSegment _segment = null;

  public SegmentEndpoint(SpatialPoint vertex,SpatialLineSegment segment)
  {
    super(vertex.getLongitude(),vertex.getLatitude());
    _segment = segment;
  }

  public SpatialLineSegment getSegment()
  {
    return _segment;
  }

  public void setSegment(SpatialLineSegment segment)
  {
    _segment = segment;
  }

  public static List<SegmentEndpoint> segmentListFromPoints(List<SpatialPoint> points)
  {
    ArrayList<SegmentEndpoint> vertices = new ArrayList<SegmentEndpoint>();
    SpatialPoint leftVertex = null;
    for( SpatialPoint vertex : points )
    {
      if (leftVertex != null) {
        SpatialLineSegment segment = new SpatialLineSegment(leftVertex,vertex);
        // Each segment gives two endpoints, so n points yield 2*(n-1) endpoints; fewer than two
        // points yield an empty list.
        vertices.add(segment.getLeftEndpoint());
        vertices.add(segment.getRightEndpoint());
        leftVertex = vertex;
      } else {
        leftVertex = vertex;
      }
    }
    return vertices;
  }

}
