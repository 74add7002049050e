/*
 * Reads and writes values of one class through text. Writing uses the value's toString, and
 * reading tries a public static parse(String), then valueOf(String), then a public String
 * constructor, and wraps the result in Value. The class must offer one of these ways, or every
 * read fails.
 */
package gw.internal.xml.xsd.typeprovider.simplevaluefactory;

import gw.internal.xml.XmlDeserializationContext;
import gw.internal.xml.XmlSerializationContext;
import gw.internal.xml.XmlSimpleValueBase;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.xml.XmlSimpleValue;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * Simple values of a class whose lexical form is its toString(), read back with its static
 * parse(String) or valueOf(String) method or its String constructor.
 */
public class SimpleSimpleValueFactory extends XmlSimpleValueFactory {

  private final Class<?> _valueClass;

  public SimpleSimpleValueFactory( Class<?> valueClass ) {
    _valueClass = valueClass;
  }

  @Override
  public IType getGosuValueType() {
    return TypeSystem.get( _valueClass );
  }

  @Override
  protected XmlSimpleValue _gosuValueToStorageValue( Object gosuValue ) {
    return new Value( gosuValue );
  }

  @Override
  protected XmlSimpleValue _deserialize( XmlDeserializationContext context, String stringValue, boolean isDefault ) {
    return new Value( fromString( stringValue ) );
  }

  private Object fromString( String s ) {
    try {
      for ( String name : new String[]{"parse", "valueOf"} ) {
        try {
          Method m = _valueClass.getMethod( name, String.class );
          // An instance method of that name, or one returning an unrelated type, is skipped.
          // Integer, for example, has no parse(String), so its static valueOf(String) returning
          // Integer is used.
          if ( Modifier.isStatic( m.getModifiers() ) && _valueClass.isAssignableFrom( m.getReturnType() ) ) {
            return m.invoke( null, s );
          }
        }
        catch ( NoSuchMethodException e ) {
          // try the next way
        }
      }
      // This is reached only when neither method fits; a missing constructor throws
      // NoSuchMethodException, which is reported below as IllegalStateException.
      Constructor<?> c = _valueClass.getConstructor( String.class );
      return c.newInstance( s );
    }
    catch ( InvocationTargetException e ) {
      // A failure inside the parsing code itself, such as NumberFormatException, means the text is
      // bad, so it becomes IllegalArgumentException carrying that cause.
      throw new IllegalArgumentException( "'" + s + "' is not a " + _valueClass.getName(), e.getCause() );
    }
    catch ( Exception e ) {
      // Any other failure, such as no way to read or an access or instantiation error, means the
      // class itself cannot be read from text.
      throw new IllegalStateException( _valueClass.getName() + " cannot be read from text", e );
    }
  }

  private class Value extends XmlSimpleValueBase {
    private final Object _value;

    Value( Object value ) {
      _value = value;
    }

    @Override
    public IType getGosuValueType() {
      return SimpleSimpleValueFactory.this.getGosuValueType();
    }

    @Override
    protected Object _getGosuValue() {
      return _value;
    }

    @Override
    protected String _getStringValue( boolean isEnumCode ) {
      return _value.toString();
    }

    @Override
    protected String _serialize( XmlSerializationContext context ) {
      return _value.toString();
    }
  }
}
