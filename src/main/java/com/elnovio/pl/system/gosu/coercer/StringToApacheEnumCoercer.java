/*
 * Looks up a Commons Lang enum constant by name. The name is the lowercased string form of the
 * value, and the lookup class is the Java class behind the target type.
 */
package com.elnovio.pl.system.gosu.coercer;

import gw.config.CommonServices;
import gw.lang.parser.coercers.BaseCoercer;
import gw.lang.reflect.IType;
import gw.lang.reflect.java.IJavaType;

import org.apache.commons.lang.enums.EnumUtils;

/**
 * Coerces a String to an apache enum.
 */
public class StringToApacheEnumCoercer extends BaseCoercer {
  private static final StringToApacheEnumCoercer INSTANCE = new StringToApacheEnumCoercer();

  public Object coerceValue(IType typeToCoerceTo, Object value) {
    // Because the name is lowercased, only constants registered with lowercase names can match.
    // For example, "RED" is looked up as "red".
    String name = CommonServices.getCoercionManager().makeStringFrom(value).toLowerCase();
    Class enumType = ((IJavaType) typeToCoerceTo).getIntrinsicClass();
    try {
      // Class.forName with initialize set to true runs the enum class's static initializer, so its
      // constants are registered before EnumUtils searches them. A missing class is rethrown as an
      // unchecked exception.
      Class.forName(enumType.getName(), true, enumType.getClassLoader());
    } catch (ClassNotFoundException e) {
      throw new RuntimeException(e);
    }
    // EnumUtils returns null when no constant has that name.
    return EnumUtils.getEnum(enumType, name);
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

  public static StringToApacheEnumCoercer instance() {
    return INSTANCE;
  }


}
