/*
 * Converts a display key to its String form through the coercion manager's makeStringFrom. The
 * coercion is marked as implicit.
 */
package com.elnovio.pl.system.gosu.coercer;

import gw.config.CommonServices;
import gw.lang.parser.coercers.StandardCoercer;
import gw.lang.reflect.IType;

/**
 * Coerces a display key to a String
 */
public class DisplayKeyToStringCoercer extends StandardCoercer {
  static private final DisplayKeyToStringCoercer INSTANCE = new DisplayKeyToStringCoercer();

  public Object coerceValue(IType typeToCoerceTo, Object value) {
    return CommonServices.getCoercionManager().makeStringFrom(value);
  }

  /**
   * Returning false lets this conversion apply without an explicit cast in Gosu code.
   */
  public boolean isExplicitCoercion() {
    return false;
  }

  public static DisplayKeyToStringCoercer instance() {
    return INSTANCE;
  }
}
