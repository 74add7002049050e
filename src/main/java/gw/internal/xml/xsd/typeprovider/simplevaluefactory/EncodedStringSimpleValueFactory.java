/*
 * Stores strings that may hold characters XML cannot carry. encode doubles each backslash and
 * writes any char outside the XML range as a backslash, u and four hex digits, and decode reverses
 * both. Value keeps the plain string and encodes it whenever its text is asked for, while reading
 * decodes the document text.
 */
package gw.internal.xml.xsd.typeprovider.simplevaluefactory;

import gw.internal.xml.XmlDeserializationContext;
import gw.internal.xml.XmlSerializationContext;
import gw.internal.xml.XmlSimpleValueBase;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.xml.XmlSimpleValue;

/**
 * Strings whose lexical form escapes what XML cannot carry: characters outside the XML character
 * range become a backslash, "u" and four hex digits, and a backslash becomes two.
 */
class EncodedStringSimpleValueFactory extends XmlSimpleValueFactory {

  @Override
  public IType getGosuValueType() {
    return TypeSystem.get( String.class );
  }

  @Override
  protected XmlSimpleValue _gosuValueToStorageValue( Object gosuValue ) {
    return new Value( (String) gosuValue );
  }

  @Override
  protected XmlSimpleValue _deserialize( XmlDeserializationContext context, String stringValue, boolean isDefault ) {
    return new Value( decode( stringValue ) );
  }

  static String encode( String s ) {
    StringBuilder sb = new StringBuilder( s.length() );
    for ( int i = 0; i < s.length(); i++ ) {
      char c = s.charAt( i );
      // This is checked before the range test: a backslash is valid XML, but it must be doubled so
      // decode can tell it from the start of an escape.
      if ( c == '\\' ) {
        sb.append( "\\\\" );
      }
      else if ( isXmlChar( s, i ) ) {
        sb.append( c );
      }
      else {
        sb.append( String.format( "\\u%04x", (int) c ) );
      }
    }
    return sb.toString();
  }

  static String decode( String s ) {
    StringBuilder sb = new StringBuilder( s.length() );
    for ( int i = 0; i < s.length(); i++ ) {
      char c = s.charAt( i );
      if ( c == '\\' && i + 1 < s.length() && s.charAt( i + 1 ) == '\\' ) {
        sb.append( '\\' );
        i++;
      }
      else if ( c == '\\' && i + 5 < s.length() && s.charAt( i + 1 ) == 'u' ) {
        sb.append( (char) Integer.parseInt( s.substring( i + 2, i + 6 ), 16 ) );
        i += 5;
      }
      else {
        sb.append( c );
      }
    }
    return sb.toString();
  }

  /** Whether the char at i may stand in an XML document (a surrogate only as part of a pair). */
  private static boolean isXmlChar( String s, int i ) {
    char c = s.charAt( i );
    if ( Character.isHighSurrogate( c ) ) {
      return i + 1 < s.length() && Character.isLowSurrogate( s.charAt( i + 1 ) );
    }
    if ( Character.isLowSurrogate( c ) ) {
      return i > 0 && Character.isHighSurrogate( s.charAt( i - 1 ) );
    }
    // Only tab, line feed, carriage return and 0x20 to 0xFFFD pass here, so other control chars
    // are escaped.
    return c == 0x9 || c == 0xA || c == 0xD || ( c >= 0x20 && c <= 0xFFFD );
  }

  private class Value extends XmlSimpleValueBase {
    private final String _value;

    Value( String value ) {
      _value = value;
    }

    @Override
    public IType getGosuValueType() {
      return EncodedStringSimpleValueFactory.this.getGosuValueType();
    }

    @Override
    protected Object _getGosuValue() {
      return _value;
    }

    @Override
    protected String _getStringValue( boolean isEnumCode ) {
      return encode( _value );
    }

    @Override
    protected String _serialize( XmlSerializationContext context ) {
      return encode( _value );
    }
  }
}
