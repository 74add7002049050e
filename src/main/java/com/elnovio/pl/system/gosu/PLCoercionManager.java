/*
 * Adds three conversions to the standard coercion: display keys to strings, character sequences to
 * typekeys of a typelist, and money amounts to numbers. They are tried before the standard ones,
 * and only when both the value and the target type are non-null. Every other case, including
 * nulls, falls through to the superclass. INSTANCE is the shared manager.
 */
package com.elnovio.pl.system.gosu;

import com.elnovio.pl.system.gosu.coercer.CurrencyAmountToNumericCoercer;
import com.elnovio.pl.system.gosu.coercer.DisplayKeyToStringCoercer;
import com.elnovio.pl.system.gosu.coercer.StringToTypekeyCoercer;
import com.elnovio.pl.system.locale.DisplayKey;

import gw.entity.ITypeList;
import gw.lang.parser.StandardCoercionManager;
import gw.lang.reflect.IType;
import gw.api.financials.IMoney;

/**
 * The platform's coercion manager: besides the standard conversions it turns display keys into their text,
 * typekey codes into typekeys and currency amounts into numbers.
 */
public class PLCoercionManager extends StandardCoercionManager {
  public static final PLCoercionManager INSTANCE = new PLCoercionManager();

  protected PLCoercionManager() {
  }

  @Override
  public Object convertValue(Object value, IType intrType) {
    if (value != null && intrType != null) {
      if (value instanceof DisplayKey && isString(intrType)) {
        return DisplayKeyToStringCoercer.instance().coerceValue(intrType, value);
      }
      if (value instanceof CharSequence && intrType instanceof ITypeList) {
        return StringToTypekeyCoercer.instance().coerceValue(intrType, value);
      }
      if (value instanceof IMoney && isNumber(intrType)) {
        return CurrencyAmountToNumericCoercer.instance().coerceValue(intrType, value);
      }
    }
    return super.convertValue(value, intrType);
  }

  @Override
  public String makeStringFrom(Object obj) {
    // Display keys become their localized text rather than going through the standard conversion.
    if (obj instanceof DisplayKey) {
      return ((DisplayKey) obj).localize();
    }
    return super.makeStringFrom(obj);
  }

  /**
   * Only String and CharSequence count as string targets; a subtype such as StringBuilder does
   * not.
   */
  private static boolean isString(IType type) {
    Class<?> c = toClass(type);
    return c == String.class || c == CharSequence.class;
  }

  private static boolean isNumber(IType type) {
    Class<?> c = toClass(type);
    // Accepts Number subclasses and numeric primitives such as int or double, but not boolean,
    // char or void; a type with no class yields false.
    return c != null && (Number.class.isAssignableFrom(c) || (c.isPrimitive() && c != boolean.class && c != char.class && c != void.class));
  }
}
