/*
 * Holds a zero constant and a sign test that treats null as not negative.
 */
package gw.pl.util;

import java.math.BigDecimal;

/**
 * BigDecimal helpers.
 */
public final class BigDecimalUtil {

  public static final BigDecimal ZERO = BigDecimal.ZERO;

  private BigDecimalUtil() {
  }

  public static boolean isNegative(BigDecimal value) {
    return value != null && value.signum() < 0;
  }
}
