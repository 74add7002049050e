/*
 * Reads and writes enumeration values by their codes. Reading looks the trimmed text up with
 * getEnumValue and wraps the result in Value, which gives back the code as its text whether or not
 * an enum code is asked for.
 */
package gw.internal.xml.xsd.typeprovider.simplevaluefactory;

import gw.internal.xml.XmlDeserializationContext;
import gw.internal.xml.XmlSerializationContext;
import gw.internal.xml.XmlSimpleValueBase;
import gw.lang.reflect.IEnumType;
import gw.lang.reflect.IEnumValue;
import gw.lang.reflect.IType;
import gw.xml.XmlSimpleValue;

/**
 * Simple values of an enumeration type: the lexical form of a value is its code.
 */
public class GosuEnumSimpleValueFactory extends XmlSimpleValueFactory {

  private final IEnumType _enumType;

  public GosuEnumSimpleValueFactory( IEnumType enumType ) {
    _enumType = enumType;
  }

  @Override
  public IType getGosuValueType() {
    return _enumType;
  }

  @Override
  protected XmlSimpleValue _gosuValueToStorageValue( Object gosuValue ) {
    return new Value( (IEnumValue) gosuValue );
  }

  @Override
  protected XmlSimpleValue _deserialize( XmlDeserializationContext context, String stringValue, boolean isDefault ) {
    // Surrounding whitespace is trimmed before the lookup, so text such as " x " finds the code x;
    // the error message still shows the untrimmed text.
    IEnumValue value = _enumType.getEnumValue( stringValue.trim() );
    // An unknown code fails with IllegalArgumentException instead of yielding a null value.
    if ( value == null ) {
      throw new IllegalArgumentException( "'" + stringValue + "' is not a code of " + _enumType.getName() );
    }
    return new Value( value );
  }

  private class Value extends XmlSimpleValueBase {
    private final IEnumValue _value;

    Value( IEnumValue value ) {
      _value = value;
    }

    @Override
    public IType getGosuValueType() {
      return _enumType;
    }

    @Override
    protected Object _getGosuValue() {
      return _value;
    }

    @Override
    protected String _getStringValue( boolean isEnumCode ) {
      return _value.getCode();
    }

    @Override
    protected String _serialize( XmlSerializationContext context ) {
      return _value.getCode();
    }
  }
}
