/*
 * Converts between the lexical text of schema simple values and Java values. parse picks a branch
 * by the requested class. Numbers accept a leading plus, booleans accept "1", and hexBinary and
 * INF/-INF have helpers. QNames resolve through the context when one is given. Enums match by
 * code, then by name ignoring case. toString reverses this, writing uppercase hex, INF/NaN and
 * plain decimals. make wraps a Java value in Value, whose string forms come from toString.
 */
package gw.internal.xml;

import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.xml.XmlSimpleValue;
import gw.xml.date.XmlDate;
import gw.xml.date.XmlDateTime;
import gw.xml.date.XmlTime;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.URI;
import java.util.Collections;
import java.util.List;

import javax.xml.namespace.QName;

/**
 * Converts between the lexical form of a schema simple value and the Java value that the bound
 * classes hand out (String, Boolean, Integer, Long, BigDecimal, byte[] for hexBinary, QName,
 * XmlDateTime, generated enums, ...).
 */
public class XmlSimpleValues {

  private XmlSimpleValues() {
  }

  /** A simple value holding the given Java value; null gives null. */
  public static XmlSimpleValue make( Object value ) {
    return value == null ? null : new Value( value );
  }

  /** Reads text as a value of the given Java class. */
  public static Object parse( String text, Class<?> valueClass, XmlDeserializationContext context ) {
    if ( text == null ) {
      return null;
    }
    // These classes get the text untrimmed; every other class parses the trimmed text.
    if ( valueClass == null || valueClass == String.class || valueClass == Object.class ) {
      return text;
    }
    String t = text.trim();
    if ( valueClass == Boolean.class || valueClass == boolean.class ) {
      // Any other text gives false rather than an error, so "yes" reads as false.
      return "true".equals( t ) || "1".equals( t );
    }
    if ( valueClass == Integer.class || valueClass == int.class ) {
      // "+42" gives 42; non-numeric or out-of-range text throws NumberFormatException.
      return Integer.valueOf( stripPlus( t ) );
    }
    if ( valueClass == Long.class || valueClass == long.class ) {
      return Long.valueOf( stripPlus( t ) );
    }
    if ( valueClass == Short.class || valueClass == short.class ) {
      return Short.valueOf( stripPlus( t ) );
    }
    if ( valueClass == Byte.class || valueClass == byte.class ) {
      return Byte.valueOf( stripPlus( t ) );
    }
    if ( valueClass == Double.class || valueClass == double.class ) {
      return parseDouble( t );
    }
    if ( valueClass == Float.class || valueClass == float.class ) {
      // Going through parseDouble lets INF and -INF work for float as well.
      return (float) parseDouble( t );
    }
    if ( valueClass == BigDecimal.class ) {
      return new BigDecimal( stripPlus( t ) );
    }
    if ( valueClass == BigInteger.class ) {
      return new BigInteger( stripPlus( t ) );
    }
    if ( valueClass == byte[].class ) {
      return parseHex( t );
    }
    if ( valueClass == QName.class ) {
      // Without a context, the whole text becomes the local part with no namespace, so "p:x" stays
      // "p:x".
      return context != null ? context.resolveQName( t ) : new QName( t );
    }
    if ( valueClass == URI.class ) {
      return URI.create( t );
    }
    if ( valueClass == XmlDateTime.class ) {
      return new XmlDateTime( t );
    }
    if ( valueClass == XmlDate.class ) {
      return new XmlDate( t );
    }
    if ( valueClass == XmlTime.class ) {
      return new XmlTime( t );
    }
    // Codes are tried before names, so a constant whose getCode differs from its name is found by
    // code. Unmatched text throws.
    if ( valueClass.isEnum() ) {
      for ( Object constant : valueClass.getEnumConstants() ) {
        if ( t.equals( enumCode( constant ) ) ) {
          return constant;
        }
      }
      for ( Object constant : valueClass.getEnumConstants() ) {
        if ( t.equalsIgnoreCase( ( (Enum<?>) constant ).name() ) ) {
          return constant;
        }
      }
      throw new IllegalArgumentException( "'" + t + "' is not a value of " + valueClass.getName() );
    }
    return text;
  }

  /** The lexical form of a Java value. */
  public static String toString( Object value, XmlSerializationContext context ) {
    if ( value == null ) {
      return null;
    }
    if ( value instanceof XmlSimpleValue ) {
      return ( (XmlSimpleValue) value ).serialize( context == null ? new XmlSerializationContext() : context );
    }
    if ( value instanceof byte[] ) {
      return toHex( (byte[]) value );
    }
    if ( value instanceof QName ) {
      QName q = (QName) value;
      // Example: {urn:a}x with an empty context declares a new prefix and gives "ns0:x"; a QName
      // without a namespace is written bare.
      if ( q.getNamespaceURI().length() == 0 ) {
        return q.getLocalPart();
      }
      String prefix = context == null ? q.getPrefix() : context.getPrefix( q.getNamespaceURI() );
      return prefix == null || prefix.length() == 0 ? q.getLocalPart() : prefix + ":" + q.getLocalPart();
    }
    if ( value instanceof Double || value instanceof Float ) {
      double d = ( (Number) value ).doubleValue();
      if ( Double.isInfinite( d ) ) {
        return d > 0 ? "INF" : "-INF";
      }
      if ( Double.isNaN( d ) ) {
        return "NaN";
      }
      return value.toString();
    }
    if ( value instanceof BigDecimal ) {
      // Example: new BigDecimal("1E+3") is written as "1000", with no exponent.
      return ( (BigDecimal) value ).toPlainString();
    }
    if ( value instanceof Enum ) {
      return enumCode( value );
    }
    return value.toString();
  }

  /** The code an enum constant stands for: its getCode() if it has one, else its name. */
  public static String enumCode( Object constant ) {
    try {
      // A missing getCode, one that throws, or a null code all fall back to the constant's name.
      Method m = constant.getClass().getMethod( "getCode" );
      Object code = m.invoke( constant );
      if ( code != null ) {
        return code.toString();
      }
    }
    catch ( Exception e ) {
      // no code: the name is the lexical form
    }
    return ( (Enum<?>) constant ).name();
  }

  public static byte[] parseHex( String text ) {
    String t = text.trim();
    // Example: "0A1" throws, while "0AFF" gives {10, -1}; the cast below makes bytes above 0x7F
    // negative.
    if ( t.length() % 2 != 0 ) {
      throw new IllegalArgumentException( "hexBinary value of odd length: " + t );
    }
    byte[] bytes = new byte[t.length() / 2];
    for ( int i = 0; i < bytes.length; i++ ) {
      bytes[i] = (byte) Integer.parseInt( t.substring( 2 * i, 2 * i + 2 ), 16 );
    }
    return bytes;
  }

  public static String toHex( byte[] bytes ) {
    StringBuilder sb = new StringBuilder( bytes.length * 2 );
    for ( byte b : bytes ) {
      // Masking after the shift keeps negative bytes within 0..15, so -1 gives "FF".
      sb.append( Character.toUpperCase( Character.forDigit( ( b >> 4 ) & 0xF, 16 ) ) );
      sb.append( Character.toUpperCase( Character.forDigit( b & 0xF, 16 ) ) );
    }
    return sb.toString();
  }

  private static double parseDouble( String t ) {
    // "NaN" needs no case here because Double.parseDouble accepts it.
    if ( "INF".equals( t ) ) {
      return Double.POSITIVE_INFINITY;
    }
    if ( "-INF".equals( t ) ) {
      return Double.NEGATIVE_INFINITY;
    }
    return Double.parseDouble( t );
  }

  private static String stripPlus( String t ) {
    return t.startsWith( "+" ) ? t.substring( 1 ) : t;
  }

  /** A simple value that holds a plain Java value. */
  static class Value extends XmlSimpleValueBase {
    private final Object _value;

    Value( Object value ) {
      _value = value;
    }

    @Override
    public IType getGosuValueType() {
      // _value is non-null here because make returns null for null input.
      return TypeSystem.get( _value.getClass() );
    }

    @Override
    protected Object _getGosuValue() {
      return _value;
    }

    @Override
    protected String _getStringValue( boolean isEnumCode ) {
      // With no context, a QName is written with its own prefix, and an enum with its code.
      return XmlSimpleValues.toString( _value, null );
    }

    @Override
    protected String _serialize( XmlSerializationContext context ) {
      return XmlSimpleValues.toString( _value, context );
    }

    @Override
    protected List<QName> _getQNames() {
      return _value instanceof QName ? Collections.singletonList( (QName) _value ) : Collections.<QName>emptyList();
    }
  }
}
