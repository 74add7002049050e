/*
 * Converts point and polygon geography values to and from a little-endian binary layout: a
 * six-byte header (SRID 4326, a version byte, a property byte), then either one latitude/longitude
 * pair or three tables of points, figures and shapes. Readers share the byte-array
 * createByteBuffer to check the header, then walk the tables in that order. Writers flatten the
 * polygon through the MultiPolygon model, size the buffer exactly, and share the object
 * createByteBuffer to validate polygons and write the header. Each written polygon yields one
 * multi-polygon container shape followed by one shape per polygon.
 */
package com.elnovio.pl.system.database.support;

import com.elnovio.pl.system.database.datamodel.spatial.MultiPolygon;
import com.elnovio.pl.system.database.datamodel.spatial.Polygon;
import com.elnovio.pl.system.database.datamodel.spatial.Ring;
import com.elnovio.pl.system.database.datamodel.spatial.SpatialPolygonWKTTransformer;
import com.elnovio.pl.system.locale.PLDisplayKeys;

import gw.api.database.spatial.SpatialObject;
import gw.api.database.spatial.SpatialPoint;
import gw.api.database.spatial.SpatialPolygon;
import gw.pl.util.ArgCheck;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

/**
 * Converts geography objects to/from their MSSQL serialized form.
 *
 * NOTES:
 *
 * - We don't support SRIDs other than 4326.
 *
 * - Ditto for Z & M values.
 *
 * - Polygons are always written as multi-polygons.
 */
public class MSGeographySerializer extends GeographySerializerBase {

  /**
   * Only static methods are offered, so no instance is ever created.
   */
  private MSGeographySerializer() {
  }

  /**
   * When reading, either version is accepted for points and for polygons; the version is not
   * matched against the kind of value being read.
   */
  public static final byte VERSION_POLYGON      = (byte) 0x01;
  public static final byte VERSION_SINGLE_POINT = (byte) 0x02;

  /**
   * Bit flags combined in the property byte; the writers never set Z or M, and the reader rejects
   * any byte that is not exactly the expected combination.
   */
  private static final byte SERIALIZATION_PROPERTY_Z_VALUES                          = (byte) 0x01;
  private static final byte SERIALIZATION_PROPERTY_M_VALUES                          = (byte) 0x02;
  private static final byte SERIALIZATION_PROPERTY_VALID                             = (byte) 0x04;
  private static final byte SERIALIZATION_PROPERTY_SINGLE_POINT                      = (byte) 0x08;
  private static final byte SERIALIZATION_PROPERTY_LINE_SEGMENT                      = (byte) 0x10;
  private static final byte SERIALIZATION_PROPERTY_GEOGRAPHY_LARGER_THAN_A_HEMISPHERE = (byte) 0x20;

  /**
   * Writers mark the first ring of each polygon as exterior and every later ring as interior.
   */
  private static final byte FIGURE_ATTRIBUTE_INTERIOR_RING = (byte) 0x00;
  private static final byte FIGURE_ATTRIBUTE_EXTERIOR_RING = (byte) 0x02;

  /**
   * OpenGIS type codes stored in each shape entry; the reader requires the first shape to be a
   * multi-polygon.
   */
  private static final byte GIS_POINT        = (byte) 0x01;
  private static final byte GIS_POLYGON      = (byte) 0x03;
  private static final byte GIS_MULTIPOLYGON = (byte) 0x06;

  public static SpatialPoint toPoint(final byte[] points) {
    // The property byte must equal 0x0C (VALID | SINGLE_POINT), which is exactly what fromPoint
    // writes.
    final ByteBuffer buffer = createByteBuffer(points, (byte) (SERIALIZATION_PROPERTY_VALID | SERIALIZATION_PROPERTY_SINGLE_POINT));
    final SpatialPoint point = getPoint(buffer);
    assert !buffer.hasRemaining();
    return point;
  }

  /**
   * Stored order is latitude then longitude, the same order putSpatialPoint writes.
   */
  private static SpatialPoint getPoint(final ByteBuffer buffer) {
    final double latitude = buffer.getDouble();
    final double longitude = buffer.getDouble();
    return new SpatialPoint(longitude, latitude);
  }

  public static SpatialPolygon toPolygon(final byte[] points) {
    // The property byte must be exactly 0x04 (VALID), which fromPolygon writes because it passes 0
    // and the header adds VALID.
    final ByteBuffer buffer = createByteBuffer(points, SERIALIZATION_PROPERTY_VALID);

    // Points

    final int pointCount = buffer.getInt();
    final List<SpatialPoint> spatialPoints = new ArrayList<SpatialPoint>(pointCount);
    for (int i = 0; i < pointCount; i++) {
      final SpatialPoint point = getPoint(buffer);
      spatialPoints.add(point);
    }

    // Figures

    final int figureCount = buffer.getInt();
    // Offset -1 means no figure has been read yet; each figure's start offset closes the previous
    // ring, and the last ring runs to pointCount. Offsets 0, 5, 9 over 12 points give rings [0,5),
    // [5,9), [9,12).
    int offset = -1;
    final List<Ring> rings = new ArrayList<Ring>(figureCount);
    for (int i = 0; i < figureCount; i++) {
      final byte figureAttribute = buffer.get();
      // The attribute is only checked here; which rings belong to which polygon comes from the
      // shape table.
      if (figureAttribute != FIGURE_ATTRIBUTE_INTERIOR_RING && figureAttribute != FIGURE_ATTRIBUTE_EXTERIOR_RING) {
        throw new IllegalStateException(PLDisplayKeys.Java_Database_Spatial_Microsoft_UnexpectedFigureAttribute.localize(figureAttribute));
      }
      final int nextOffset = buffer.getInt();
      if (offset != -1) {
        rings.add(new Ring(spatialPoints.subList(offset, nextOffset)));
      }
      offset = nextOffset;
    }
    rings.add(new Ring(spatialPoints.subList(offset, pointCount)));

    // Shapes

    final int shapeCount = buffer.getInt();
    offset = -1;
    final List<Polygon> polygons = new ArrayList<Polygon>(shapeCount);
    for (int i = 0; i < shapeCount; i++) {
      final int parentOffset = buffer.getInt();
      final int figureOffset = buffer.getInt();
      final int openGISType = buffer.get();
      // The first shape is the container with parent -1 and figure offset 0; later shapes each
      // give the index of their polygon's first ring.
      if (i == 0) {
        assert parentOffset == -1 : parentOffset;
        assert figureOffset == 0;
        if (openGISType != GIS_MULTIPOLYGON) {
          throw new IllegalStateException(PLDisplayKeys.Java_Database_Spatial_Microsoft_UnexpectedOpenGISType.localize(openGISType));
        }
      } else {
        // Each later shape closes the previous polygon's ring range, in the same way as the figure
        // loop. Figure offsets 0 (container), 0, 2 over 3 rings give polygons [0,2) and [2,3).
        if (offset != -1) {
          polygons.add(new Polygon(rings.subList(offset, figureOffset)));
        }
        offset = figureOffset;
      }
    }
    // The final polygon takes every remaining ring up to figureCount.
    polygons.add(new Polygon(rings.subList(offset, figureCount)));

    final MultiPolygon multiPolygon = new MultiPolygon(null, polygons);

    assert !buffer.hasRemaining();
    return SpatialPolygonWKTTransformer.toSpatialPolygon(multiPolygon);
  }

  /**
   * Checks the header in stream order and returns the buffer positioned at the first byte after
   * it.
   */
  private static ByteBuffer createByteBuffer(final byte[] bytes, final byte expectedSerializationProperties) {
    final ByteBuffer buffer = ByteBuffer.wrap(bytes);
    buffer.order(ByteOrder.LITTLE_ENDIAN);

    final int srid = buffer.getInt();
    if (srid != 4326) {
      throw new IllegalStateException(PLDisplayKeys.Java_Database_Spatial_Microsoft_WrongSRID.localize(srid, 4326));
    }

    final byte version = buffer.get();
    if (version != VERSION_POLYGON && version != VERSION_SINGLE_POINT) {
      throw new IllegalStateException(PLDisplayKeys.Java_Database_Spatial_Microsoft_UnknownVersion.localize(version));
    }

    final byte serializationProperties = buffer.get();
    // Checked before the equality test so that this case gets its own message.
    if ((serializationProperties & SERIALIZATION_PROPERTY_GEOGRAPHY_LARGER_THAN_A_HEMISPHERE) != 0) {
      throw new IllegalStateException(PLDisplayKeys.Java_Database_Spatial_Microsoft_GeographyLargerThanHemisphere.localize());
    }
    if (serializationProperties != expectedSerializationProperties) {
      throw new IllegalStateException(PLDisplayKeys.Java_Database_Spatial_Microsoft_UnexpectedSerializationProperties.localize(serializationProperties));
    }

    return buffer;
  }

  public static byte[] fromPoint(final SpatialPoint point) {

    ArgCheck.nonNull(point, "spatialPoint");

    // SRID, version and properties take 6 bytes and two doubles take 16, so the total of 22 fills
    // the buffer exactly.
    final int size = 4
                     + 1
                     + 1
                     + 8 + 8;

    // The header ORs in VALID, giving the 0x0C that toPoint expects.
    final ByteBuffer buffer = createByteBuffer(point, size, VERSION_SINGLE_POINT, SERIALIZATION_PROPERTY_SINGLE_POINT);
    putSpatialPoint(buffer, point);

    assert !buffer.hasRemaining();
    return buffer.array();
  }

  public static byte[] fromPolygon(final SpatialPolygon spatialPolygon) {

    final MultiPolygon multiPolygon = SpatialPolygonWKTTransformer.fromSpatialPolygon(spatialPolygon);

    final List<SpatialPoint> points = new ArrayList<SpatialPoint>();
    final List<Integer> figureOffsets = new ArrayList<Integer>();
    final List<Integer> shapeOffsets = new ArrayList<Integer>();

    // The leading 0 is the container shape's entry. Each polygon then records the index of its
    // first ring, and each ring the index of its first point. Two polygons, the first with rings
    // of 5 and 4 points and the second with one ring of 4, give 13 points, figure offsets [0,5,9]
    // and shape offsets [0,0,2].
    shapeOffsets.add(0);
    for (Polygon polygon : multiPolygon.getPolygons()) {
      shapeOffsets.add(figureOffsets.size());
      for (Ring ring : polygon.getRings()) {
        final int offset = points.size();
        figureOffsets.add(offset);
        points.addAll(ring.getPoints());
      }
    }

    // Exact byte count, so the final assertion holds. For the example above: 6 + (4 + 13·16) + (4
    // + 3·5) + (4 + 3·9) = 268.
    final int size = 4
                     + 1
                     + 1
                     + (4 + points.size() * 2 * 8)
                     + (4 + figureOffsets.size() * (1 + 4))
                     + (4 + shapeOffsets.size() * (4 + 4 + 1));

    final ByteBuffer buffer = createByteBuffer(spatialPolygon, size, VERSION_POLYGON, (byte) 0);

    buffer.putInt(points.size());
    for (SpatialPoint point : points) {
      putSpatialPoint(buffer, point);
    }

    buffer.putInt(figureOffsets.size());
    int j = 0;
    for (Integer figureOffset : figureOffsets) {
      // j is the figure index; a figure whose index appears among the shape offsets starts a
      // polygon. With [0,0,2], figures 0 and 2 are exterior and figure 1 is interior.
      if (shapeOffsets.contains(j++)) {
        buffer.put(FIGURE_ATTRIBUTE_EXTERIOR_RING);
      } else {
        buffer.put(FIGURE_ATTRIBUTE_INTERIOR_RING);
      }
      buffer.putInt(figureOffset);
    }

    buffer.putInt(shapeOffsets.size());
    // The first entry becomes the container with parent -1; every later entry is a polygon whose
    // parent is shape 0.
    boolean isMulti = true;
    for (Integer shapeOffset : shapeOffsets) {
      final byte polygonType;
      if (isMulti) {
        buffer.putInt(-1);
        polygonType = GIS_MULTIPOLYGON;
        isMulti = false;
      } else {
        buffer.putInt(0);
        polygonType = GIS_POLYGON;
      }
      buffer.putInt(shapeOffset);
      buffer.put(polygonType);
    }

    assert !buffer.hasRemaining();
    return buffer.array();
  }

  /**
   * Latitude is written first, matching the order getPoint reads.
   */
  private static void putSpatialPoint(final ByteBuffer buffer, final SpatialPoint spatialPoint) {
    buffer.putDouble(spatialPoint.getLatitude().doubleValue());
    buffer.putDouble(spatialPoint.getLongitude().doubleValue());
  }

  private static ByteBuffer createByteBuffer(final SpatialObject spatialObject,
                                             final int size,
                                             final byte version,
                                             final byte serializationProperties) {
    // Only polygons are checked, using validate from the base class; a failure throws before any
    // bytes are written.
    if (spatialObject instanceof SpatialPolygon) {
      final SpatialPolygon spatialPolygon = (SpatialPolygon) spatialObject;
      assert version == VERSION_POLYGON;
      final boolean isValid = validate(spatialPolygon);
      if (!isValid) {
        throw new IllegalArgumentException(PLDisplayKeys.Java_Database_Spatial_Microsoft_InvalidPolygon.localize(spatialObject.toString()));
      }
    }
    // The buffer has the exact size, so array() returns the whole serialized value.
    final ByteBuffer buffer = ByteBuffer.allocate(size);
    buffer.order(ByteOrder.LITTLE_ENDIAN);
    buffer.putInt(4326);
    buffer.put(version);
    buffer.put((byte) (SERIALIZATION_PROPERTY_VALID | serializationProperties));
    return buffer;
  }

}
