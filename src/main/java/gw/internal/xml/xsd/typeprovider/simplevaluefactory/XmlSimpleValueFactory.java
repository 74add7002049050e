package gw.internal.xml.xsd.typeprovider.simplevaluefactory;

import gw.internal.xml.XmlDeserializationContext;
import gw.lang.reflect.IType;
import gw.xml.XmlSimpleValue;

/**
 * Makes the simple values of one kind of application value: from the value itself, and from its
 * lexical form in a document.
 */
public abstract class XmlSimpleValueFactory {

  /**
   * Strings that may hold characters XML cannot carry: such characters (and the backslash that
   * introduces the escapes) are written as backslash escapes, e.g. a NUL as \u0000.
   */
  public static final XmlSimpleValueFactory ENCODED_STRING_INSTANCE = new EncodedStringSimpleValueFactory();

  /** The type of the application values this factory makes simple values for. */
  public abstract IType getGosuValueType();

  protected abstract XmlSimpleValue _gosuValueToStorageValue( Object gosuValue );

  protected abstract XmlSimpleValue _deserialize( XmlDeserializationContext context, String stringValue, boolean isDefault );

  /** The simple value holding the given value; null for null. */
  public XmlSimpleValue gosuValueToStorageValue( Object gosuValue ) {
    return gosuValue == null ? null : _gosuValueToStorageValue( gosuValue );
  }

  /** The simple value read from its lexical form in a document. */
  public XmlSimpleValue deserialize( String stringValue ) {
    return deserialize( null, stringValue, false );
  }

  /** The simple value read from its lexical form; isDefault tells a schema default from document text. */
  public XmlSimpleValue deserialize( XmlDeserializationContext context, String stringValue, boolean isDefault ) {
    return stringValue == null ? null : _deserialize( context, stringValue, isDefault );
  }
}
