/*
 * Builds an array of the target's component type from the value's string form by delegating to
 * StandardCoercionManager.makeArrayFromString.
 */
package com.elnovio.pl.system.gosu.coercer;

import gw.lang.parser.StandardCoercionManager;
import gw.lang.parser.coercers.StandardCoercer;
import gw.lang.reflect.IType;

/**
 * Coerces a String to an Array.
 */
public class StringToArrayCoercer extends StandardCoercer {

  private static final StringToArrayCoercer INSTANCE = new StringToArrayCoercer();;

  @Override
  public Object coerceValue(IType typeToCoerceTo, Object value) {

    // A null value stays null. Any other value is converted through toString, so non-String inputs
    // are accepted as well.
    if (value == null) {
      return null;
    }

    IType componentType = typeToCoerceTo.getComponentType();

    return StandardCoercionManager.makeArrayFromString(value.toString(), componentType);
  }

  public static StringToArrayCoercer instance() {
    return INSTANCE;
  }
}
