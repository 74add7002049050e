package com.elnovio.pl.system.util;

import gw.api.util.StringUtil;
import gw.pl.util.ArgCheck;

/**
 * Helper utility methods for rendering of percentage points and values in locale-specific formats.
 */
public class PercentFormatUtil {

  /**
   * Private constructor.
   */
  private PercentFormatUtil() {
  }

  /**
   * Returns a string which displays the given percentage points in a percentage format. For
   * example, if <code>points</code> is 17.24, returns <code>17.24%</code> for a US locale.
   *
   * @param points percentage points to display as a percentage.
   * @return the String containing the percentage.
   */
  public static String formatPercentagePoints(Number points) {
    ArgCheck.nonNull(points, "points");
    return formatPercentageValue(getValueFromPoints(points));
  }

  /**
   * Returns a string which displays the given percentage value in a percentage format. For
   * example, if <code>value</code> is 0.1724, returns <code>17.24%</code> for a US locale.
   *
   * @param value percentage value to display as a percentage.
   * @return the String containing the percentage.
   */
  public static String formatPercentageValue(Number value) {
    ArgCheck.nonNull(value, "value");
    return formatPercentageValue(value, "percent");
  }

  /**
   * Returns a string which displays the given percentage points in a percentage format with
   * a specified number of decimal places. For example, if <code>points</code> is 17.24 and
   * <code>decimalPlaces</code> is 1, returns <code>17.2%</code> for a US locale.
   *
   * @param points percentage points to display as a percentage.
   * @param decimalPlaces number of decimal places after the decimal.
   * @return the String containing the percentage.
   */
  public static String formatPercentagePoints(Number points, int decimalPlaces) {
    ArgCheck.nonNull(points, "points");
    return formatPercentageValue(getValueFromPoints(points), decimalPlaces);
  }

  /**
   * Returns a string which displays the given percentage value in a percentage format with
   * specified number of decimal places. For example, if <code>value</code> is 0.1724 and
   * <code>decimalPlaces</code> is 1, returns <code>17.2%</code> for a US locale.
   *
   * @param value percentage value to display as a percentage.
   * @param decimalPlaces number of decimal places after the decimal.
   * @return the String containing the percentage.
   */
  public static String formatPercentageValue(Number value, int decimalPlaces) {
    ArgCheck.nonNull(value, "value");
    ArgCheck.greaterThanOrEqual(decimalPlaces, 0, "decimalPlaces");

    final StringBuilder formatBuf = new StringBuilder();
    // Builds a pattern such as "#.00%" for two places or "#%" for zero; the % suffix makes the
    // formatter multiply by 100.
    formatBuf.append('#');
    // With zero places the value is rounded to a whole percent, for example 0.1724 formats as
    // "17%".
    if (decimalPlaces > 0) {
      formatBuf.append('.');
      for (int i = 0; i < decimalPlaces; i++) {
        formatBuf.append('0');
      }
    }
    formatBuf.append('%');

    return formatPercentageValue(value, formatBuf.toString());
  }

  /**
   * Given a percentage value, return the value of the percent in the given format.
   * <p/>
   * @param value the percentage value to display as a percentage.
   * @param format the format specifier for the percentage
   * @return the String containing the percentage.
   */
  private static String formatPercentageValue( Number value, String format ) {
    // The value is converted to a Double, so a BigDecimal beyond double precision is rounded
    // before formatting.
    Double d = (value instanceof Double) ? (Double) value : new Double( value.doubleValue() );
    return StringUtil.formatNumber( d, format);
  }

  /**
   * Get the percentage value for the given percentage points by dividing the points value by 100.
   *
   * @param points percentage points value to convert to percentage value.
   * @return the percentage value corresponding to the given percentage points value.
   */
  private static Double getValueFromPoints(Number points) {
    // Divides by 100 to undo the formatter's multiplication; for example 17.24 points becomes
    // 0.1724.
    return new Double(points.doubleValue() / 100);
  }

}
