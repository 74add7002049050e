/*
 * Resolves a value's string form to a typekey of the target typelist. It throws when no typecode
 * matches instead of returning null.
 */
package com.elnovio.pl.system.gosu.coercer;

import gw.entity.ITypeList;
import gw.entity.TypeKey;
import gw.lang.parser.coercers.BaseCoercer;
import gw.lang.reflect.IType;

/**
 * Coerces a String to a Typekey by resolving the typecode based on the typelist.
 */
public class StringToTypekeyCoercer extends BaseCoercer {
  private static final StringToTypekeyCoercer INSTANCE = new StringToTypekeyCoercer();

  public Object coerceValue(IType typeToCoerceTo, Object value) {
    ITypeList tlType = (ITypeList) typeToCoerceTo;
    // The target must be an ITypeList. The code is looked up through toString, so the value must
    // not be null.
    TypeKey key = tlType.getTypeKey(value.toString());
    // An unknown code raises IllegalArgumentException that names both the value and the target
    // type.
    if (key == null) {
      throw new IllegalArgumentException("Cannot convert value \"" + value + "\" to typekey of type " + typeToCoerceTo.getName());
    }
    return key;
  }

  @Override
  public boolean handlesNull() {
    return false;
  }

  @Override
  public boolean isExplicitCoercion() {
    return false;
  }

  @Override
  public int getPriority(IType toType, IType fromType) {
    return 0;
  }

  public static StringToTypekeyCoercer instance() {
    return INSTANCE;
  }
}
