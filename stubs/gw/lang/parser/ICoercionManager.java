// Stand-in for the scripting language's runtime (not the maker's code): converts values between types, and formats and parses values.
package gw.lang.parser;

import gw.lang.reflect.IType;

import java.text.ParseException;
import java.util.Date;

public interface ICoercionManager {
  Object convertValue(Object value, IType intrType);

  boolean canCoerce(IType lhsType, IType rhsType);

  Object convertNullAsPrimitive(IType intrType, boolean isForBoxing);

  IType verifyTypesComparable(IType lhsType, IType rhsType, boolean bBiDirectional) throws gw.lang.parser.exceptions.ParseException;

  Boolean makeBooleanFrom(Object obj);

  boolean makePrimitiveBooleanFrom(Object obj);

  Double makeDoubleFrom(Object obj);

  double makePrimitiveDoubleFrom(Object obj);

  Integer makeIntegerFrom(Object obj);

  int makePrimitiveIntegerFrom(Object obj);

  Long makeLongFrom(Object obj);

  java.math.BigDecimal makeBigDecimalFrom(Object obj);

  String makeStringFrom(Object obj);

  Date makeDateFrom(Object obj);

  Date parseDateTime(String str) throws ParseException;

  String formatDate(Date value, String strFormat);

  String formatTime(Date value, String strFormat);

  String formatNumber(Double value, String strFormat);

  Number parseNumber(String strValue);
}
