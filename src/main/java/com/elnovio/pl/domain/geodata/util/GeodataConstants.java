/*
 * Numeric constants shared by the geodata code: SQL decimal types for coordinates and distances,
 * Earth dimensions in millimeters, and unit conversion factors. GeodataUtils divides or multiplies
 * by the millimeter values to convert between units.
 */
package com.elnovio.pl.domain.geodata.util;

import com.elnovio.pl.metadata.datatype.PLDataTypes;

import gw.datatype.IDataType;

import java.math.BigDecimal;

public class GeodataConstants {
  // longitude must be defined between -180 and 180 and latitude between -90 and 90, that is why we need a
  // total of 3 places to the left of the decimal.  All lat/longs are given with 12 decimal places
  // after the decimal, thus decimal(15, 12)
  public static final int LATITUDE_LONGITUDE_PRECISION = 15;
  public static final int LATITUDE_LONGITUDE_SCALE = 12;
  public static final IDataType LATITUDE_LONGITUDE_DATATYPE = PLDataTypes.decimal(LATITUDE_LONGITUDE_PRECISION, LATITUDE_LONGITUDE_SCALE);

  public static final int DISTANCE_PRECISION = 8;
  /**
   * decimal(8, 2) leaves 6 integer digits, so stored distances go up to 999999.99.
   */
  public static final int DISTANCE_SCALE     = 2;
  public static final IDataType DISTANCE_DATATYPE = PLDataTypes.decimal(DISTANCE_PRECISION, DISTANCE_SCALE);

  public static final double DEGREES_TO_RADIANS = Math.PI / 180;
  /**
   * Proximity search uses this as its widening factor. Each step multiplies the radius by √2,
   * which doubles the searched area, for example 2, 2.83, 4, 5.66, 8.
   */
  public static final double ROOT_TWO = Math.sqrt(2);

  public static final long RADIUS_OF_THE_EARTH_IN_MILLIMETERS = 6372795478L; //about 6372.8 kilometers
  /**
   * Equals 2π times the radius above, rounded. The half circumference is this divided by 2 with
   * the .5 dropped. The arc minute is this divided by 21600 (360 × 60), which gives 1853771.06,
   * truncated.
   */
  public static final long CIRCUMFERENCE_OF_THE_EARTH_IN_MILLIMETERS = 40041454913L;     //about 40041 kilometers
  public static final long HALF_CIRCUMFERENCE_OF_THE_EARTH_IN_MILLIMETERS = 20020727456L;
  public static final long ARC_MINUTE_IN_MILLIMETERS = 1853771L;

  public static final BigDecimal KILOMETER_IN_MILLIMETERS = new BigDecimal(1000000L); // 10^6
  public static final BigDecimal METER_IN_MILLIMETERS = new BigDecimal(1000L); // 10^3
  public static final BigDecimal INTERNATIONAL_STATUTE_MILE_IN_MILLIMETERS = new BigDecimal(1609344L); // 5280 * 12 * 25,4
  public static final double     INTERNATIONAL_STATUTE_MILE_IN_METERS = 1609.344d;
  /**
   * One tenth of the statute mile in millimeters: 160934.4, truncated.
   */
  public static final BigDecimal TENTH_MILE_IN_MILLIMETERS = new BigDecimal(160934L);
  public static final BigDecimal FOOT_IN_MILLIMETERS = new BigDecimal("304.8"); // 12 * 25,4
  public static final double     FOOT_IN_METERS = 0.3048;
  public static final double     INTERNATIONAL_STATUTE_MILE_IN_KILOMETERS = 1.609344;
  public static final double     KILOMETER_IN_INTERNATIONAL_STATUTE_MILES = 0.6213712;
  public static final double     KILOMETER_IN_FEET = 3280.84;
  public static final double     MILE_IN_FEET      = 5280.00;

}
