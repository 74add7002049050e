package gw.api.database.spatial;

import com.google.common.base.Preconditions;
import com.google.gdata.util.common.base.Pair;
import com.elnovio.pl.system.database.datamodel.spatial.MultiPolygon;
import com.elnovio.pl.system.database.datamodel.spatial.Polygon;
import com.elnovio.pl.system.database.datamodel.spatial.Ring;
import com.elnovio.pl.system.database.datamodel.spatial.SpatialPolygonAccessor;
import com.elnovio.pl.system.database.datamodel.spatial.SpatialPolygonWKTTransformer;
import com.elnovio.pl.system.database.support.SpatialPolygonValidator;
import com.elnovio.pl.system.locale.PLDisplayKeys;

import gw.lang.PublishInGosu;
import gw.pl.util.ArgCheck;

import java.io.InputStream;
import java.math.BigDecimal;

/**
 * A polygon is a two-dimensional surface stored as a sequence of points, a tuple of the form <x, y>, where x is Longitude, and y is latitude.
 * The last point in a Polygon should be the same as the first point, in order for the polygon to be considered valid.
 */
@PublishInGosu
public final class SpatialPolygon implements SpatialObject {

  private String _wellKnownText;
  private String _streamName;

  private MultiPolygon _multiPolygon;
  private final SpatialPolygonValidator _validator;


  /**
   * Creates a {@link SpatialPolygon SpatialPolygon} object with the given bottom-left and top-right points.
   *
   * @param bottomLeft {@link SpatialPoint SpatialPoint} object representing the bottom-left point (southwest corner)
   * @param topRight   {@link SpatialPoint SpatialPoint} object representing the top-right point (northeast corner)
   * @return {@link SpatialPolygon SpatialPolygon} representing a rectangle formed by the given bottom-left and top-right points.
   * @throws IllegalArgumentException If the bottom-left and top-right points are vertical or horizontal to each other.
   */
  public static SpatialPolygon createRectangle(SpatialPoint bottomLeft, SpatialPoint topRight) {
    // Rejects corners that share a latitude or a longitude; it does not check that bottomLeft
    // really lies south-west of topRight.
    assertRectangle(bottomLeft, topRight);

    // Create polygon points
    Ring ring = new Ring(bottomLeft,
                         new SpatialPoint(topRight.getLongitude(), bottomLeft.getLatitude()),
                         topRight,
                         new SpatialPoint(bottomLeft.getLongitude(), topRight.getLatitude()),
                         bottomLeft);

    // Create polygon
    Polygon polygon = new Polygon(ring);
    // A one-polygon multipolygon; the null first argument is passed through to MultiPolygon as it
    // stands.
    MultiPolygon multiPolygon = new MultiPolygon(null, polygon);

    return SpatialPolygonWKTTransformer.toSpatialPolygon(multiPolygon);
  }

  /**
   * Returns the center point of the given bottom-left and top-right points.
   *
   * @param bottomLeft {@link SpatialPoint SpatialPoint} object representing the bottom-left point (southwest corner)
   * @param topRight   {@link SpatialPoint SpatialPoint} object representing the top-right point (northeast corner)
   * @return {@link SpatialPoint SpatialPoint} representing the center point of the two given points.
   * @throws IllegalArgumentException If the bottom-left and top-right points are vertical or horizontal to each other.
   */
  public static SpatialPoint centerOfRectangle(SpatialPoint bottomLeft, SpatialPoint topRight) {
    assertRectangle(bottomLeft, topRight);

    return new SpatialPoint(average(bottomLeft.getLongitude(), topRight.getLongitude()),
                            average(bottomLeft.getLatitude(), topRight.getLatitude()));
  }

  private static BigDecimal average(BigDecimal bigDecimal1, BigDecimal bigDecimal2) {
    // Exact division with no MathContext: the sum over 2 always terminates, so (1 + 2) / 2 = 1.5
    // and never throws.
    return bigDecimal1.add(bigDecimal2).divide(new BigDecimal(2));
  }

  private static void assertRectangle(SpatialPoint bottomLeft, SpatialPoint topRight) {
    // If either the longitudes or the latitudes are the same, then these points fall on a line instead of a rectangle
    if (bottomLeft.getLatitude().equals(topRight.getLatitude())
        || bottomLeft.getLongitude().equals(topRight.getLongitude())) {
      throw new IllegalArgumentException(
              PLDisplayKeys.Java_Database_Spatial_FailedToCreateRectangleBecausePointsFormLine.localize(bottomLeft.getWellKnownText(), topRight.getWellKnownText()));
    }
  }

  static {
    //init the FRIEND_ACCESS reference in SpatialPolygonAccessor
    SpatialPolygonAccessor.FRIEND_ACCESS.init(new SpatialPolygonAccessor.FriendAccess() {
      @Override
      public boolean hasBeenValidated(SpatialPolygon polygon) {
        return polygon.hasBeenValidated();
      }
      @Override
      public MultiPolygon asMultiPolygon(SpatialPolygon polygon) {
        return polygon.asMultiPolygon();
      }
    });
  }

  /**
   * Not intended to be invoked directly from within Gosu.
   *
   * @internal
   */
  public SpatialPolygon() {
    // Leaves the text, the stream name and the geometry null; setWellKnownText can fill in the
    // text later.
    _validator = new SpatialPolygonValidator(this);
  }

  /**
   * Creates a SpatialPolygon from a well-known text value.
   */
  public SpatialPolygon(String wellKnownText) {
    ArgCheck.nonNull(wellKnownText, "wellKnownText");

    _wellKnownText = wellKnownText;
    _validator = new SpatialPolygonValidator(this);
    // The text is parsed right away, so malformed WKT fails here and not at first use.
    _multiPolygon = SpatialPolygonWKTTransformer.fromWellKnownText(_wellKnownText);
  }

  /**
   * Creates a SpatialPolygon from a named stream.
   */
  public SpatialPolygon(String streamName, InputStream stream) {
    // Only the stream is required to be non-null, and the text stays null, so getWellKnownText
    // returns null for a polygon built this way.
    ArgCheck.nonNull(stream, "stream");
    _streamName = streamName;
    _validator = new SpatialPolygonValidator(this);
    _multiPolygon = SpatialPolygonWKTTransformer.fromWellKnownStream(streamName, stream);
  }


  @Override
  public String getWellKnownText() {
    return _wellKnownText;
  }

  public String getStreamName() {
    return _streamName;
  }

  void setWellKnownText(String wellKnownText) {
    Preconditions.checkState(_wellKnownText == null, "Cannot set Well-Known Text because it is already initialized.");
    _wellKnownText = wellKnownText;
  }

  public boolean isValid() {
    // Both results come from the same validator and are computed once it has loaded;
    // hasBeenValidated reports whether that has happened.
    return _validator.get().getFirst();
  }

  public String getValidationResult() {
    return _validator.get().getSecond();
  }

  private boolean hasBeenValidated() {
    return _validator.isLoaded();
  }

  private MultiPolygon asMultiPolygon() {
    // Parsed lazily for polygons whose text was set through setWellKnownText after the no-argument
    // constructor.
    if (_multiPolygon == null) {
      _multiPolygon = SpatialPolygonWKTTransformer.fromWellKnownText(_wellKnownText);
    }

    return _multiPolygon;
  }

  @Override
  public String toString() {
    if (_wellKnownText != null) {
      return getWellKnownText();
    } else {
      // Falls back to the stream name, which is null for a polygon made with the no-argument
      // constructor.
      return getStreamName();
    }
  }
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    SpatialPolygon that = (SpatialPolygon) o;

    // Equality and the hash code both come from the parsed geometry, not the text, so differently
    // formatted WKT for the same shape compares equal.
    return SpatialPolygonAccessor.FRIEND_ACCESS.access().asMultiPolygon(this).equals(SpatialPolygonAccessor.FRIEND_ACCESS.access().asMultiPolygon(that));
  }

  @Override
  public int hashCode() {
    return SpatialPolygonAccessor.FRIEND_ACCESS.access().asMultiPolygon(this).hashCode();
  }
}
