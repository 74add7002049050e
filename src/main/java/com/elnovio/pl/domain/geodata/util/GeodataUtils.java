package com.elnovio.pl.domain.geodata.util;

import gw.api.database.spatial.SpatialPoint;
import gw.api.geocode.GeocodeUtils;
import gw.api.system.PLConfigParameters;
import gw.pl.contact.entity.Address;
import gw.pl.contact.typekey.UnitOfDistance;

import java.math.BigDecimal;

import org.apache.commons.math.util.MathUtils;

public class GeodataUtils {
  private static long getMaxRadiusInMillimeters() {
    // The config value is in km or miles depending on the metric setting. Adding 1 mm makes the
    // limit inclusive: 25 miles gives 40233601 mm.
    final long max = PLConfigParameters.ProximitySearchOrdinalMaxDistance.getValue().intValue();
    assert max > 1;
    if (GeocodeUtils.useMetricDistance()) {
      return max * GeodataConstants.KILOMETER_IN_MILLIMETERS.longValue() + 1l;
    }
    return max * GeodataConstants.INTERNATIONAL_STATUTE_MILE_IN_MILLIMETERS.longValue() + 1l;
  }

  public static String getMaxRadiusString() {
    final UnitOfDistance unit = GeocodeUtils.getDefaultUnitOfDistance();
    final BigDecimal dist = BigDecimal.valueOf(convertDistanceFromMillimeters(unit, getMaxRadiusInMillimeters()));
    return GeocodeUtils.distanceToString(dist, unit);
  }

  public static int convertDistanceFromMillimeters(final UnitOfDistance unit, final long distanceInMillis) {
    // Truncates the one-decimal result toward zero, so 24.9 becomes 24.
    return convertExactDistanceFromMillimeters(unit, distanceInMillis).intValue();
  }

  public static BigDecimal getUnitOfDistanceInMilimeters(final UnitOfDistance unit) {
    if (UnitOfDistance.TC_MILE.get().equals(unit)) {
      return GeodataConstants.INTERNATIONAL_STATUTE_MILE_IN_MILLIMETERS;
    } else if (UnitOfDistance.TC_KILOMETER.get().equals(unit)) {
      return GeodataConstants.KILOMETER_IN_MILLIMETERS;
    } else if (UnitOfDistance.TC_METER.get().equals(unit)) {
      return GeodataConstants.METER_IN_MILLIMETERS;
    } else if (UnitOfDistance.TC_FOOT.get().equals(unit)) {
      return GeodataConstants.FOOT_IN_MILLIMETERS;
    }
    // The only units supported are mile, kilometer, meter and foot; any other unit, or null, is
    // rejected.
    throw new IllegalArgumentException(unit + " is not a recognized unit of distance");
  }

  public static BigDecimal convertExactDistanceFromMillimeters(final UnitOfDistance unit, final long distanceInMillis) {
    if (unit == null) {
      throw new IllegalArgumentException("Unit of distance cannot be null.");
    }
    BigDecimal convertedDistance = BigDecimal.valueOf(distanceInMillis);
    final BigDecimal conversionFactor = getUnitOfDistanceInMilimeters(unit);
    //assuming 1 digit after decimal is sufficient
    convertedDistance = convertedDistance.divide( conversionFactor, 1, BigDecimal.ROUND_UP);
    return convertedDistance;
  }

  public static long convertDistanceToMillimeters(final UnitOfDistance unit, final BigDecimal distance) {
    if (unit == null) {
      throw new IllegalArgumentException("Unit of distance cannot be null.");
    }
    final BigDecimal conversionFactor = getUnitOfDistanceInMilimeters(unit);
    final BigDecimal distanceInMillimeters = distance.multiply(conversionFactor);
    // Any fraction of a millimeter is truncated.
    return distanceInMillimeters.longValue();
  }

  /**
   * Uses the Haversine formula to calculate the great circle distance between two points on the globe.
   *
   * @param origin      a bean with real values in the latitude and longitude fields
   * @param destination another bean with real values in the latitude and longitude fields
   * @return the great circle distance between the two pairs of latitude/longitudes in millimeters.
   */
  public static long getGCDistanceInMillimeters(final Address origin, final Address destination) {
    return getGCDistanceInMillimeters(origin.getLatitude(), destination.getLatitude(), origin.getLongitude(), destination.getLongitude());
  }

  /**
   * Uses the Haversine formula to calculate the great circle distance between two points on the globe.
   *
   * @return the great circle distance between the two pairs of latitude/longitudes in millimeters.
   */
  public static long getGCDistanceInMillimeters(final BigDecimal latitude1, final BigDecimal latitude2, final BigDecimal longitude1, final BigDecimal longitude2) {
    final double lat1 = latitude1.doubleValue();
    final double lat2 = latitude2.doubleValue();
    final double dLat = lat1 - lat2;
    final double halfDLat = dLat / 2;
    final double dLong = longitude1.doubleValue() - longitude2.doubleValue();
    final double halfDLong = dLong / 2;

    final double sinHalfDLat = sinInDegrees(halfDLat);
    final double haversinDLat = square(sinHalfDLat); //haversin(dLat) == sin(dLat/2)^2

    final double sinHalfDLong = sinInDegrees(halfDLong);
    final double haversinDLong = square(sinHalfDLong);

    final double cosLat1 = cosInDegrees(lat1);
    final double cosLat2 = cosInDegrees(lat2);
    final double cosLat1TimesCosLat2 = cosLat1 * cosLat2;

    final double haversin = haversinDLat + cosLat1TimesCosLat2 * haversinDLong;
    // it should be the case that 0 < haversin < 1
    // due to rounding, it may be that haversin slightly exceeds 1
    final double distanceInRadians = 2 * Math.asin(Math.min(1, Math.sqrt(haversin)));

    return convertDistanceFromRadiansToMillimeters(distanceInRadians);
  }

  private static double sinInDegrees(final double degrees) {
    return Math.sin(convertDegreesToRadians(degrees));
  }

  private static double square(final double x) {
    return x * x;
  }

  private static double cosInDegrees(final double degrees) {
    return Math.cos(convertDegreesToRadians(degrees));
  }

  private static double convertDegreesToRadians(final double degrees) {
    return degrees * GeodataConstants.DEGREES_TO_RADIANS;
  }

  private static long convertDistanceFromRadiansToMillimeters(final double distanceInRadians) {
    // Truncation toward zero drops the part below a millimeter.
    return (long) (distanceInRadians * GeodataConstants.RADIUS_OF_THE_EARTH_IN_MILLIMETERS);
  }

  /**
   * This method is an inverse of getGCDistanceInMillimeters.
   *
   * @param latOfCenter                a valid latitude between -90 and 90 (inclusive, presumably)
   * @param lonOfCenter                a valid longitude between -180 and 180.
   * @param trueCourse                 a number between 0 and 360 (presumably with the main cluster of values between 0 and 180).
   * @param distanceInMillis           how far from the center point to create this point, in millimeters.
   * @param numDecimalPlacesForLatAndLong how many digits of precision after the decimal point for latitude and longitude.
   * @param roundTowardsCenter         whether the rounding should be towards the center of this point
   * @return a point at roughly the distance and angle given from the central point.
   */
  public static SpatialPoint getPointAtGivenDistanceAndAngleFromCenterPointForTests(final double latOfCenter, final double lonOfCenter, final double trueCourse, final long distanceInMillis, final int numDecimalPlacesForLatAndLong, final boolean roundTowardsCenter) {
    final double distanceInRadians = convertDistanceFromMillimetersToRadians(distanceInMillis);

    final double lat = convertRadiansToDegrees(Math.asin(sinInDegrees(latOfCenter) * Math.cos(distanceInRadians) + cosInDegrees(latOfCenter) * Math.sin(distanceInRadians) * cosInDegrees(trueCourse)));

    final double dlon = convertRadiansToDegrees(Math.atan2(sinInDegrees(trueCourse) * Math.sin(distanceInRadians) * cosInDegrees(latOfCenter), Math.cos(distanceInRadians) - sinInDegrees(latOfCenter) * sinInDegrees(lat)));
    // The longitude is subtracted here, so in this formula a positive course moves west; the
    // result is wrapped into (-180, 180].
    final double lon = normalizeLongitudeDouble(lonOfCenter - dlon);
    // get a new lat/long that's very close to the old lat/long but rounded to numDecimalPlacesForLatAndLong
    final double roundedLat = MathUtils.round(lat, numDecimalPlacesForLatAndLong, roundTowardsCenter != lat > latOfCenter ? BigDecimal.ROUND_CEILING : BigDecimal.ROUND_FLOOR);
    final double roundedLon = MathUtils.round(lon, numDecimalPlacesForLatAndLong, roundTowardsCenter != lon > lonOfCenter ? BigDecimal.ROUND_CEILING : BigDecimal.ROUND_FLOOR);
    return new SpatialPoint(roundedLon, roundedLat);
  }

  private static double convertDistanceFromMillimetersToRadians(final long distanceInMillimeters) {
    return (double) distanceInMillimeters / GeodataConstants.RADIUS_OF_THE_EARTH_IN_MILLIMETERS;
  }

  private static double convertRadiansToDegrees(final double radians) {
    return radians / GeodataConstants.DEGREES_TO_RADIANS;
  }

  private static double normalizeLongitudeDouble(double v) {
    // The loops bring any finite value into (-180, 180]; -180 becomes 180.
    for (; v <= -180; v+=360);
    for (; v > 180; v-= 360);
    return v;
  }
}
