package com.elnovio.pl.system.util;

import gw.api.financials.IMoney;
import gw.pl.util.BigDecimalUtil;

import java.math.BigDecimal;

public class NumberUtil {
  /**
   * Only Double, BigDecimal, Integer and IMoney count; Long, Float and other Numbers return false.
   */
  public static boolean isNumber(final Object modelValue) {
    boolean number = false;

    if( modelValue instanceof Double ) {
      number = true;
    }
    else if( modelValue instanceof BigDecimal ) {
      number = true;
    }
    else if( modelValue instanceof Integer ) {
      number = true;
    }
    else if( modelValue instanceof IMoney ) {
      number = true;
    }
    return number;
  }

  public static boolean isNegative(final Object modelValue) {
    boolean negative = false;

    if( modelValue instanceof Double ) {
      Double doubleValue = (Double) modelValue;
      // Negative zero compares below 0.0 under Double.compareTo, so -0.0 counts as negative; NaN
      // does not.
      negative = doubleValue.compareTo( new Double("0.00") ) < 0;
    }
    else if( modelValue instanceof BigDecimal ) {
      BigDecimal decValue = (BigDecimal) modelValue;
      negative = BigDecimalUtil.isNegative( decValue );
    }
    else if( modelValue instanceof Integer ) {
      Integer intValue = (Integer) modelValue;
      negative = intValue.intValue() < 0;
    }
    else if( modelValue instanceof IMoney ) {
      BigDecimal decValue = ((IMoney) modelValue).getAmount();
      negative = BigDecimalUtil.isNegative( decValue );
    }
    // Null and unsupported types are reported as not negative.
    return negative;
  }

  /**
   * Creates a {@code BigDecimal} with the same value and scale as {@code value}. For integral
   * number type, no scale is defined and {@code BigDecimal.valueOf} is used to create a scale 0
   * {@code BigDecimal}. For other input types this implementation calls
   * {@code new BigDecimal(value.toString())}.
   * @param value number value
   * @return a {@code BigDecimal} with the same value and scale as {@code value}
   */
  public static BigDecimal toBigDecimal(Number value) {
    BigDecimal result;
    if (value == null) {
      result = null;
    } else if (value instanceof BigDecimal ) {
      result = (BigDecimal) value;
    } else if (value instanceof Byte || value instanceof Short || value instanceof Integer || value instanceof Long) {
      // Integral types go through long for an exact scale-0 value; Float and Double use toString,
      // so 0.1f becomes 0.1, not its binary expansion.
      result = BigDecimal.valueOf(value.longValue());
    } else {
      result = new BigDecimal(value.toString());
    }

    return result;
  }

}
