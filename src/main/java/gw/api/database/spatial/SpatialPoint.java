/*
 * Holds one longitude/latitude point as BigDecimal values. The public constructors range-check
 * both coordinates before storing them. The no-arg constructor leaves both unset, and the
 * package-private setters fill each one in exactly once. getWellKnownText wraps the transformer's
 * coordinate output in POINT(...), and toString reuses it. Equality and hashing compare both
 * coordinates rounded to 12 decimal places.
 */
package gw.api.database.spatial;

import com.google.common.base.Preconditions;
import com.elnovio.pl.system.database.datamodel.spatial.SpatialPolygonWKTTransformer;
import com.elnovio.pl.system.locale.PLDisplayKeys;

import gw.lang.PublishInGosu;
import gw.pl.util.ArgCheck;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.apache.commons.lang.StringUtils;

/**
 * A point in space with latitude and longitude. 
 * @internal
 */
@PublishInGosu
public class SpatialPoint implements SpatialObject {

  private BigDecimal _longitude;
  private BigDecimal _latitude;

  /**
   * Creates a {@link SpatialPoint} instance from a well-known text representation.
   *
   * @param wellKnownText The well-known text representation
   * @return The {@link SpatialPoint} instance
   */
  public static SpatialPoint parse(String wellKnownText) {
    // Null or empty text yields null instead of an exception; any other text is parsed by the
    // transformer.
    return StringUtils.isEmpty(wellKnownText) ? null :
        SpatialPolygonWKTTransformer.extractPoint(wellKnownText);
  }

  public SpatialPoint() {
  }

  public SpatialPoint(String longitude, String latitude) {
    // Strings are parsed as BigDecimal first, so non-numeric text throws NumberFormatException
    // before any range check runs.
    this(new BigDecimal(longitude), new BigDecimal(latitude));
  }

  public SpatialPoint(Number longitude, Number latitude) {
    ArgCheck.nonNull(longitude, "longitude");
    ArgCheck.nonNull(latitude, "latitude");

    // Range checks use doubleValue and inclusive bounds: 180 passes, while 180.0001 throws.
    validateLongitude(longitude.doubleValue());
    validateLatitude(latitude.doubleValue());

    // A BigDecimal is kept as given, with its exact digits and scale. Other Number types pass
    // through doubleValue, so a Float 0.1f is stored as 0.10000000149011612.
    _longitude = (longitude instanceof BigDecimal) ? (BigDecimal) longitude : BigDecimal.valueOf(longitude.doubleValue());
    _latitude = (latitude instanceof BigDecimal) ? (BigDecimal) latitude : BigDecimal.valueOf(latitude.doubleValue());
  }

  private void validateLongitude(double longitude) {
    if (longitude < -180 || longitude > 180) {
      throw new IllegalArgumentException(
          PLDisplayKeys.Java_Database_Spatial_LongitudeRange.localize(longitude));
    }
  }
  private void validateLatitude(double latitude) {
    if (latitude < -90 || latitude > 90) {
      throw new IllegalArgumentException(
          PLDisplayKeys.Java_Database_Spatial_LatitudeRange.localize(latitude));
    }
  }

  @Override
  public String getWellKnownText() {
    StringBuilder wkt = new StringBuilder();
    wkt.append("POINT(");
    SpatialPolygonWKTTransformer.toWellKnownText(wkt, this);
    wkt.append(")");
    return wkt.toString();
  }

  public BigDecimal getLongitude() {
    // Throws IllegalStateException on a point built by the no-arg constructor until setLongitude
    // has run.
    Preconditions.checkState(_longitude != null, "Longitude is uninitialized");
    return _longitude;
  }

  void setLongitude(BigDecimal longitude) {
    // Write-once: a second call, or a call on a point built with coordinates, throws
    // IllegalStateException.
    Preconditions.checkState(_longitude == null, "Cannot set longitude because it is already initialized.");
    _longitude = longitude;
  }

  public BigDecimal getLatitude() {
    Preconditions.checkState(_latitude != null, "Latitude is uninitialized");
    return _latitude;
  }

  void setLatitude(BigDecimal latitude) {
    Preconditions.checkState(_latitude == null, "Cannot set latitude because it is already initialized.");
    _latitude = latitude;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    SpatialPoint that = (SpatialPoint) o;

    // BigDecimal#equals takes scale into account, so both sides are brought
    // to a fixed scale first; 12 decimal places is specific enough.
    if (!_longitude.setScale(12, RoundingMode.HALF_UP).equals(that._longitude.setScale(12, RoundingMode.HALF_UP))) {
      return false;
    }
    if (!_latitude.setScale(12, RoundingMode.HALF_UP).equals(that._latitude.setScale(12, RoundingMode.HALF_UP))) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Same scale as in equals, so that equal points have equal hash codes
    int result = _longitude.setScale(12, RoundingMode.HALF_UP).hashCode();
    result = 31 * result + _latitude.setScale(12, RoundingMode.HALF_UP).hashCode();
    return result;
  }
  @Override
  public String toString() {
    return getWellKnownText();
  }
}
