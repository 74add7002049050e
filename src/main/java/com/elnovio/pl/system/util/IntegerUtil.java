package com.elnovio.pl.system.util;

/**
 * Helper methods for working with <code>Integer</code>s.
 */
public class IntegerUtil {
  /**
   * Get primitive <code>int</code> value for the given <code>Integer</code>. <p/> This can be replaced
   * directly in code with the function call <code>value.intValue()</code>.
   */
  public static int intValue(Integer integer) {
    // Auto-unboxing throws NullPointerException for null; use intValueOrZero to accept null.
    return integer;
  }

  /**
   * Get primitive <code>int</code> value for the given <code>Integer</code>.
   * @param integer The value to retrieve, or null
   * @return <code>integer.intValue()</code> if <code>integer</code> is non-null, or the value
   * <code>0</code> if the <code>integer</code> is null
   */
  public static int intValueOrZero(Integer integer) {
    return (integer == null)?0:integer.intValue();
  }
}
