// Stand-in for the scripting language's runtime (not the maker's code): converts values between Java types with the JDK.
package gw.lang.parser;

import gw.lang.reflect.IHasJavaClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.java.IJavaType;
import gw.lang.parser.exceptions.IncompatibleTypeException;

import java.lang.reflect.Array;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;

public class StandardCoercionManager implements ICoercionManager {
  private static final String[] DATE_FORMATS = {
    "yyyy-MM-dd'T'HH:mm:ss.SSSZ", "yyyy-MM-dd'T'HH:mm:ssZ", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss.SSS",
    "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd", "MM/dd/yyyy HH:mm:ss", "MM/dd/yyyy HH:mm", "MM/dd/yyyy",
    "EEE MMM dd HH:mm:ss zzz yyyy"
  };

  protected static Class<?> toClass(IType type) {
    if (type instanceof IHasJavaClass) {
      return ((IHasJavaClass) type).getBackingClass();
    }
    if (type instanceof IJavaType) {
      return ((IJavaType) type).getIntrinsicClass();
    }
    return null;
  }

  /** Splits a comma-separated string into an array of the component type, converting each part. */
  public static Object makeArrayFromString(String strValue, IType componentType) {
    String[] parts = strValue.trim().isEmpty() ? new String[0] : strValue.split("\\s*,\\s*");
    Class<?> c = toClass(componentType);
    if (c == null) c = Object.class;
    Object array = Array.newInstance(c, parts.length);
    StandardCoercionManager mgr = new StandardCoercionManager();
    for (int i = 0; i < parts.length; i++) {
      Array.set(array, i, mgr.convert(parts[i].trim(), c));
    }
    return array;
  }

  public Object convertValue(Object value, IType intrType) {
    Class<?> c = toClass(intrType);
    if (c == null) {
      if (value == null || intrType == null || intrType.isAssignableFrom(typeOf(value))) return value;
      throw new IncompatibleTypeException("Cannot convert " + value + " to " + intrType.getName());
    }
    return convert(value, c);
  }

  private static IType typeOf(Object value) {
    return gw.lang.reflect.TypeSystem.getFromObject(value);
  }

  public Object convert(Object value, Class<?> c) {
    if (value == null) {
      return c.isPrimitive() ? primitiveDefault(c) : null;
    }
    Class<?> boxed = box(c);
    if (boxed.isInstance(value)) return value;
    if (c == String.class) return makeStringFrom(value);
    if (c == Object.class) return value;
    if (boxed == Boolean.class) return makeBooleanFrom(value);
    if (boxed == Character.class) {
      String s = value.toString();
      if (s.length() == 1) return s.charAt(0);
    }
    if (Number.class.isAssignableFrom(boxed) && (value instanceof Number || value instanceof CharSequence)) {
      BigDecimal bd = makeBigDecimalFrom(value);
      if (boxed == Integer.class) return bd.intValue();
      if (boxed == Long.class) return bd.longValue();
      if (boxed == Double.class) return bd.doubleValue();
      if (boxed == Float.class) return bd.floatValue();
      if (boxed == Short.class) return bd.shortValue();
      if (boxed == Byte.class) return bd.byteValue();
      if (boxed == BigDecimal.class) return bd;
      if (boxed == BigInteger.class) return bd.toBigInteger();
    }
    if (Date.class.isAssignableFrom(c)) {
      Date d = makeDateFrom(value);
      if (d != null) return d;
    }
    if (c.isEnum() && value instanceof CharSequence) {
      for (Object constant : c.getEnumConstants()) {
        if (((Enum<?>) constant).name().equals(value.toString())) return constant;
      }
    }
    if (c.isArray()) {
      if (value instanceof Collection) {
        Collection<?> coll = (Collection<?>) value;
        Object array = Array.newInstance(c.getComponentType(), coll.size());
        int i = 0;
        for (Object o : coll) Array.set(array, i++, convert(o, c.getComponentType()));
        return array;
      }
      if (value.getClass().isArray()) {
        int n = Array.getLength(value);
        Object array = Array.newInstance(c.getComponentType(), n);
        for (int i = 0; i < n; i++) Array.set(array, i, convert(Array.get(value, i), c.getComponentType()));
        return array;
      }
    }
    if (Collection.class.isAssignableFrom(c) && value.getClass().isArray() && c.isAssignableFrom(java.util.ArrayList.class)) {
      java.util.List<Object> list = new java.util.ArrayList<Object>();
      for (int i = 0; i < Array.getLength(value); i++) list.add(Array.get(value, i));
      return list;
    }
    throw new IncompatibleTypeException("Cannot convert value of type " + value.getClass().getName() + " to " + c.getName());
  }

  private static Object primitiveDefault(Class<?> c) {
    return Array.get(Array.newInstance(c, 1), 0);
  }

  private static Class<?> box(Class<?> c) {
    if (!c.isPrimitive()) return c;
    return Array.get(Array.newInstance(c, 1), 0) == null ? Void.class : Array.get(Array.newInstance(c, 1), 0).getClass();
  }

  public boolean canCoerce(IType lhsType, IType rhsType) {
    if (lhsType == null || rhsType == null) return false;
    if (lhsType.isAssignableFrom(rhsType)) return true;
    Class<?> l = toClass(lhsType);
    Class<?> r = toClass(rhsType);
    if (l == null || r == null) return false;
    l = box(l);
    r = box(r);
    if (l == String.class) return true;
    if (Number.class.isAssignableFrom(l)) return Number.class.isAssignableFrom(r) || CharSequence.class.isAssignableFrom(r);
    if (l == Boolean.class) return r == Boolean.class || CharSequence.class.isAssignableFrom(r);
    if (Date.class.isAssignableFrom(l)) return CharSequence.class.isAssignableFrom(r) || Date.class.isAssignableFrom(r);
    return false;
  }

  public Object convertNullAsPrimitive(IType intrType, boolean isForBoxing) {
    Class<?> c = toClass(intrType);
    if (c == null || !c.isPrimitive() || c == void.class) return null;
    return primitiveDefault(c);
  }

  public IType verifyTypesComparable(IType lhsType, IType rhsType, boolean bBiDirectional) throws gw.lang.parser.exceptions.ParseException {
    if (lhsType.isAssignableFrom(rhsType)) return lhsType;
    if (bBiDirectional && rhsType.isAssignableFrom(lhsType)) return rhsType;
    if (canCoerce(lhsType, rhsType)) return lhsType;
    if (bBiDirectional && canCoerce(rhsType, lhsType)) return rhsType;
    throw new gw.lang.parser.exceptions.ParseException(gw.lang.parser.resources.Res.MSG_SYNTAX_ERROR,
        "Types " + lhsType.getName() + " and " + rhsType.getName() + " are not comparable");
  }

  public Boolean makeBooleanFrom(Object obj) {
    if (obj == null) return null;
    if (obj instanceof Boolean) return (Boolean) obj;
    if (obj instanceof Number) return ((Number) obj).doubleValue() != 0;
    String s = obj.toString().trim();
    return s.equalsIgnoreCase("true") || s.equalsIgnoreCase("yes") || s.equals("1");
  }

  public boolean makePrimitiveBooleanFrom(Object obj) {
    Boolean b = makeBooleanFrom(obj);
    return b != null && b;
  }

  public Double makeDoubleFrom(Object obj) {
    if (obj == null) return null;
    if (obj instanceof Number) return ((Number) obj).doubleValue();
    if (obj instanceof Boolean) return (Boolean) obj ? 1d : 0d;
    String s = obj.toString().trim();
    return s.isEmpty() ? null : Double.valueOf(s);
  }

  public double makePrimitiveDoubleFrom(Object obj) {
    Double d = makeDoubleFrom(obj);
    return d == null ? 0d : d;
  }

  public Integer makeIntegerFrom(Object obj) {
    BigDecimal bd = makeBigDecimalFrom(obj);
    return bd == null ? null : bd.intValue();
  }

  public int makePrimitiveIntegerFrom(Object obj) {
    Integer i = makeIntegerFrom(obj);
    return i == null ? 0 : i;
  }

  public Long makeLongFrom(Object obj) {
    BigDecimal bd = makeBigDecimalFrom(obj);
    return bd == null ? null : bd.longValue();
  }

  public BigDecimal makeBigDecimalFrom(Object obj) {
    if (obj == null) return null;
    if (obj instanceof BigDecimal) return (BigDecimal) obj;
    if (obj instanceof BigInteger) return new BigDecimal((BigInteger) obj);
    if (obj instanceof Double || obj instanceof Float) return BigDecimal.valueOf(((Number) obj).doubleValue());
    if (obj instanceof Number) return BigDecimal.valueOf(((Number) obj).longValue());
    if (obj instanceof Boolean) return (Boolean) obj ? BigDecimal.ONE : BigDecimal.ZERO;
    String s = obj.toString().trim();
    return s.isEmpty() ? null : new BigDecimal(s);
  }

  public String makeStringFrom(Object obj) {
    if (obj == null) return null;
    if (obj.getClass().isArray()) {
      StringBuilder sb = new StringBuilder();
      for (int i = 0; i < Array.getLength(obj); i++) {
        if (i > 0) sb.append(", ");
        sb.append(makeStringFrom(Array.get(obj, i)));
      }
      return sb.toString();
    }
    return obj.toString();
  }

  public Date makeDateFrom(Object obj) {
    if (obj == null) return null;
    if (obj instanceof Date) return (Date) obj;
    if (obj instanceof java.util.Calendar) return ((java.util.Calendar) obj).getTime();
    if (obj instanceof Number) return new Date(((Number) obj).longValue());
    try {
      return parseDateTime(obj.toString());
    }
    catch (ParseException e) {
      return null;
    }
  }

  public Date parseDateTime(String str) throws ParseException {
    if (str == null) return null;
    String s = str.trim();
    for (String format : DATE_FORMATS) {
      SimpleDateFormat df = new SimpleDateFormat(format, java.util.Locale.ENGLISH);
      df.setLenient(false);
      ParsePosition pos = new ParsePosition(0);
      Date d = df.parse(s, pos);
      if (d != null && pos.getIndex() == s.length()) return d;
    }
    throw new ParseException("Unparseable date: \"" + str + "\"", 0);
  }

  public String formatDate(Date value, String strFormat) {
    if (value == null) return null;
    return strFormat == null ? java.text.DateFormat.getDateInstance().format(value) : new SimpleDateFormat(strFormat).format(value);
  }

  public String formatTime(Date value, String strFormat) {
    if (value == null) return null;
    return strFormat == null ? java.text.DateFormat.getTimeInstance().format(value) : new SimpleDateFormat(strFormat).format(value);
  }

  public String formatNumber(Double value, String strFormat) {
    if (value == null) return null;
    return strFormat == null ? java.text.NumberFormat.getInstance().format(value) : new DecimalFormat(strFormat).format(value);
  }

  public Number parseNumber(String strValue) {
    return strValue == null ? null : makeBigDecimalFrom(strValue);
  }
}
