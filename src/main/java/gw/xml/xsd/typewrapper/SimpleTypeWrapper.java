package gw.xml.xsd.typewrapper;

import gw.internal.xml.XmlSimpleValues;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;

/**
 * Stores values of a Java class the XML value conversions know (strings, booleans, numbers) as
 * their schema lexical form.
 */
public class SimpleTypeWrapper extends XSDTypeWrapper {

  private final Class<?> _javaClass;

  public SimpleTypeWrapper( Class<?> javaClass ) {
    _javaClass = javaClass;
  }

  @Override
  public IType getType() {
    // The type is looked up on each call from the class given at construction.
    return TypeSystem.get( _javaClass );
  }

  @Override
  public String toStorage( Object value ) {
    // Null is handed on as is, unlike fromStorage, which checks for it.
    return XmlSimpleValues.toString( value, null );
  }

  @Override
  public Object fromStorage( Object value ) {
    // Parses to the class given at construction, e.g. Integer for both int and Integer.
    return value == null ? null : XmlSimpleValues.parse( (String) value, _javaClass, null );
  }
}
