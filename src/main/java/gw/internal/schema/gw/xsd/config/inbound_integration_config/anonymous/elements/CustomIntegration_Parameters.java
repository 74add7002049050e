/*
 * Element wrapper for an unqualified parameters element whose content is a key-value pair type
 * with key and value children. Each child is reached through two properties of the element type:
 * Key and Value give its text, and Key_elem and Value_elem give the child element object. A new
 * instance starts from a fresh, empty pair instance. TYPE and TYPEINSTANCETYPE are resolved lazily
 * on first use. The parse overloads look up the matching parse method on the resolved type and
 * invoke it statically.
 */
package gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements;

import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;
import gw.xml.XmlParseOptions;

import javax.xml.namespace.QName;

/**
 * One parameters element of a custom integration: a key and its value, handed to the integration plugin.
 */
public class CustomIntegration_Parameters extends XmlElement implements IXmlGeneratedClass {

  /**
   * The child element names have no namespace, so they match unprefixed key and value children.
   */
  public static final QName $ELEMENT_QNAME_Key = new QName( "", "key", "" );
  public static final QName $ELEMENT_QNAME_Value = new QName( "", "value", "" );
  /**
   * The element's own name, also unqualified.
   */
  public static final QName $QNAME = new QName( "", "parameters", "" );

  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.config.inbound_integration_config.anonymous.elements.CustomIntegration_Parameters" );
    }
  };

  /**
   * The content is declared as the Keyvaluepair complex type rather than a simple string, unlike
   * the string-valued sibling elements.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.config.inbound_integration_config.types.complex.Keyvaluepair" );
    }
  };

  private static final long FINGERPRINT = 5418137097317092753L;

  /**
   * Delegates with a new empty pair, so neither key nor value is set at first.
   */
  public CustomIntegration_Parameters() {
    this( new gw.internal.schema.gw.xsd.config.inbound_integration_config.types.complex.Keyvaluepair() );
  }

  /**
   * Fixes the element name to $QNAME and passes the declared pair type with the given instance.
   */
  public CustomIntegration_Parameters( gw.internal.schema.gw.xsd.config.inbound_integration_config.types.complex.Keyvaluepair typeInstance ) {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }

  /**
   * Lets a subclass supply any AnyType. getTypeInstance then assumes it is a Keyvaluepair.
   */
  protected CustomIntegration_Parameters( QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance ) {
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }

  /**
   * Narrows the result by a cast, which throws ClassCastException if the stored instance is not a
   * Keyvaluepair.
   */
  @Override
  public gw.internal.schema.gw.xsd.config.inbound_integration_config.types.complex.Keyvaluepair getTypeInstance() {
    return (gw.internal.schema.gw.xsd.config.inbound_integration_config.types.complex.Keyvaluepair) super.getTypeInstance();
  }

  /**
   * Overload that accepts only the pair type and delegates to the inherited setter.
   */
  public void setTypeInstance( gw.internal.schema.gw.xsd.config.inbound_integration_config.types.complex.Keyvaluepair param ) {
    super.setTypeInstance( param );
  }

  /**
   * Returns the key as text. Use Key_elem for the key element object.
   */
  @SuppressWarnings("unchecked")
  public String Key() {
    return (String) TYPE.get().getTypeInfo().getProperty( "Key" ).getAccessor().getValue( this );
  }

  /**
   * Sets the key text through the Key property.
   */
  public void setKey$( String param ) {
    TYPE.get().getTypeInfo().getProperty( "Key" ).getAccessor().setValue( this, param );
  }

  /**
   * Reads through the separate Key_elem property, so the element and its text go through different
   * accessors.
   */
  public gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.Keyvaluepair_Key Key_elem() {
    return (gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.Keyvaluepair_Key) TYPE.get().getTypeInfo().getProperty( "Key_elem" ).getAccessor().getValue( this );
  }

  /**
   * Replaces the key child element itself rather than only its text.
   */
  public void setKey_elem$( gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.Keyvaluepair_Key param ) {
    TYPE.get().getTypeInfo().getProperty( "Key_elem" ).getAccessor().setValue( this, param );
  }

  /**
   * Returns the value as text through the Value property.
   */
  @SuppressWarnings("unchecked")
  public String Value() {
    return (String) TYPE.get().getTypeInfo().getProperty( "Value" ).getAccessor().getValue( this );
  }

  public void setValue$( String param ) {
    TYPE.get().getTypeInfo().getProperty( "Value" ).getAccessor().setValue( this, param );
  }

  /**
   * Returns the value child element object through the Value_elem property.
   */
  public gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.Keyvaluepair_Value Value_elem() {
    return (gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.Keyvaluepair_Value) TYPE.get().getTypeInfo().getProperty( "Value_elem" ).getAccessor().getValue( this );
  }

  /**
   * Replaces the value child element itself.
   */
  public void setValue_elem$( gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements.Keyvaluepair_Value param ) {
    TYPE.get().getTypeInfo().getProperty( "Value_elem" ).getAccessor().setValue( this, param );
  }

  /**
   * Looks up parse(byte[]) on the element type and calls it with a null receiver. The lookup
   * repeats on every call.
   */
  public static CustomIntegration_Parameters parse( byte[] byteArray ) {
    return (CustomIntegration_Parameters) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( byte[].class )} ).getCallHandler().handleCall( null, new Object[]{byteArray} );
  }

  /**
   * Adds XmlParseOptions as a second parameter. The IType array order must match the argument
   * order.
   */
  public static CustomIntegration_Parameters parse( byte[] byteArray, XmlParseOptions options ) {
    return (CustomIntegration_Parameters) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( byte[].class ), TypeSystem.get( XmlParseOptions.class )} ).getCallHandler().handleCall( null, new Object[]{byteArray, options} );
  }

  /**
   * The I/O types here are fully qualified. The IType array built from them must name the same
   * classes the target method declares.
   */
  public static CustomIntegration_Parameters parse( java.io.File file ) {
    return (CustomIntegration_Parameters) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.io.File.class )} ).getCallHandler().handleCall( null, new Object[]{file} );
  }

  public static CustomIntegration_Parameters parse( java.io.File file, XmlParseOptions options ) {
    return (CustomIntegration_Parameters) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.io.File.class ), TypeSystem.get( XmlParseOptions.class )} ).getCallHandler().handleCall( null, new Object[]{file, options} );
  }

  public static CustomIntegration_Parameters parse( java.io.InputStream inputStream ) {
    return (CustomIntegration_Parameters) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.io.InputStream.class )} ).getCallHandler().handleCall( null, new Object[]{inputStream} );
  }

  public static CustomIntegration_Parameters parse( java.io.InputStream inputStream, XmlParseOptions options ) {
    return (CustomIntegration_Parameters) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.io.InputStream.class ), TypeSystem.get( XmlParseOptions.class )} ).getCallHandler().handleCall( null, new Object[]{inputStream, options} );
  }

  public static CustomIntegration_Parameters parse( java.io.Reader reader ) {
    return (CustomIntegration_Parameters) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.io.Reader.class )} ).getCallHandler().handleCall( null, new Object[]{reader} );
  }

  public static CustomIntegration_Parameters parse( java.io.Reader reader, XmlParseOptions options ) {
    return (CustomIntegration_Parameters) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.io.Reader.class ), TypeSystem.get( XmlParseOptions.class )} ).getCallHandler().handleCall( null, new Object[]{reader, options} );
  }

  /**
   * Plain String is java.lang.String, so this passes the XML text itself.
   */
  public static CustomIntegration_Parameters parse( String xmlString ) {
    return (CustomIntegration_Parameters) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( String.class )} ).getCallHandler().handleCall( null, new Object[]{xmlString} );
  }

  public static CustomIntegration_Parameters parse( String xmlString, XmlParseOptions options ) {
    return (CustomIntegration_Parameters) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( String.class ), TypeSystem.get( XmlParseOptions.class )} ).getCallHandler().handleCall( null, new Object[]{xmlString, options} );
  }

  /**
   * Selects the URL overload by its parameter type.
   */
  public static CustomIntegration_Parameters parse( java.net.URL url ) {
    return (CustomIntegration_Parameters) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.net.URL.class )} ).getCallHandler().handleCall( null, new Object[]{url} );
  }

  public static CustomIntegration_Parameters parse( java.net.URL url, XmlParseOptions options ) {
    return (CustomIntegration_Parameters) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.net.URL.class ), TypeSystem.get( XmlParseOptions.class )} ).getCallHandler().handleCall( null, new Object[]{url, options} );
  }

}
