/*
 * Models one batchlimit XML element whose content is the schema's plain string type and which
 * exposes no attribute or child-element accessors, so its only data is its text value. It resolves
 * its runtime type lazily through TYPE, reads and writes the text through that type's $Value
 * property, and parses input by finding the type's parse methods by reflection. The constructors
 * follow the same pattern as the threadpool element above, differing only in the content type.
 */
package gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements;

import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.TypeSystem;
import gw.xml.XmlElement;

public class JmsIntegration_Batchlimit extends XmlElement implements IXmlGeneratedClass {

  // Root QName
  public static final javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName( "", "batchlimit", "" );

  /**
   * Looks up the element's runtime type by full name on first get() under the type system's global
   * lock; every constructor, accessor and parse method depends on it.
   */
  public static final gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType> TYPE = new gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType>(gw.lang.reflect.TypeSystem.getGlobalLock()) {
    @Override
    protected gw.lang.reflect.IType init() {
      return gw.lang.reflect.TypeSystem.getByFullName("gw.xsd.config.inbound_integration_config.anonymous.elements.JmsIntegration_Batchlimit");
    }
  };
  /**
   * The content type is the built-in schema string, unlike the complex content type of the
   * threadpool element.
   */
  private static final gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType> TYPEINSTANCETYPE = new gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType>(gw.lang.reflect.TypeSystem.getGlobalLock()) {
    @Override
    protected gw.lang.reflect.IType init() {
      return gw.lang.reflect.TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.String");
    }
  };
  private static final long FINGERPRINT = 5418137097317092753L;

  /**
   * Construct a new instance of the appropriate type using the normal no-args constructor.
   */
  public JmsIntegration_Batchlimit() {
    // Starts from a new schema string instance; the text is then set through setValue.
    this( new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String() );
  }

  /**
   * Construct a new instance of the appropriate element and type wrapper using the specified type instance.
   * @param typeInstance The type instance that will be used as the basis for this element and parent type.
   */
  public JmsIntegration_Batchlimit( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String typeInstance ) {
    // Both lazy type lookups run here on first construction, so an unresolvable type name would
    // first surface when an instance is built.
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Construct an instance from the specified element, type, schema-defined type and type instance. These arguments are
   * used by subclasses to properly set up this instance.
   */
  protected JmsIntegration_Batchlimit( javax.xml.namespace.QName elementName, gw.lang.reflect.IType elementType, gw.lang.reflect.IType definedType, gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType typeInstance ) {
    // Accepts any AnyType, but the instance should be the schema String type, because
    // getTypeInstance casts to it.
    super( elementName, elementType, definedType, typeInstance );
  }

  /**
   * Return the type instance for this element.
   */
  @Override
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String getTypeInstance() {
    // Narrows the inherited return type by a cast, which holds when the instance came in through
    // the typed constructor or setter.
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String)super.getTypeInstance();
  }

  /**
   * Set the type instance associated with this element.
   */
  public void setTypeInstance( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String param ) {
    super.setTypeInstance( param );
  }

  // Simple content value of this element
  public java.lang.String getValue() {
    // Returns the element text as a String through the $Value property, with no conversion to any
    // other type; converting it is up to the caller.
    return (java.lang.String)TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue( this );
  }

  // Simple content value of this element
  public void setValue(java.lang.String param) {
    // Writes the element text through the same $Value property that getValue reads.
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue( this, param );
  }


  /**
   * Each parse overload finds the type's static parse method by exact parameter types and calls it
   * with a null receiver; only the input source and the options argument vary.
   */
  public static JmsIntegration_Batchlimit parse( byte[] byteArray )  {
    return (JmsIntegration_Batchlimit)TYPE.get().getTypeInfo().getMethod(
      "parse", TypeSystem.get( byte[].class ) ).getCallHandler().handleCall( null, byteArray);
  }

  /**
   * Selects the two-parameter parse method, so the type list must match it in order.
   */
  public static JmsIntegration_Batchlimit parse( byte[] byteArray, gw.xml.XmlParseOptions options )  {
    return (JmsIntegration_Batchlimit)TYPE.get().getTypeInfo().getMethod(
      "parse", TypeSystem.get( byte[].class ), TypeSystem.get(gw.xml.XmlParseOptions.class) ).getCallHandler().handleCall( null, byteArray, options);
  }

  /**
   * Reads the XML from a file path.
   */
  public static JmsIntegration_Batchlimit parse( java.io.File file )  {
    return (JmsIntegration_Batchlimit)TYPE.get().getTypeInfo().getMethod(
      "parse", TypeSystem.get( java.io.File.class ) ).getCallHandler().handleCall( null, file);
  }

  public static JmsIntegration_Batchlimit parse( java.io.File file, gw.xml.XmlParseOptions options )  {
    return (JmsIntegration_Batchlimit)TYPE.get().getTypeInfo().getMethod(
      "parse", TypeSystem.get( java.io.File.class ), TypeSystem.get(gw.xml.XmlParseOptions.class) ).getCallHandler().handleCall( null, file, options);
  }

  /**
   * Takes an already open stream, which this method does not close.
   */
  public static JmsIntegration_Batchlimit parse( java.io.InputStream inputStream )  {
    return (JmsIntegration_Batchlimit)TYPE.get().getTypeInfo().getMethod(
      "parse", TypeSystem.get( java.io.InputStream.class ) ).getCallHandler().handleCall( null, inputStream);
  }

  public static JmsIntegration_Batchlimit parse( java.io.InputStream inputStream, gw.xml.XmlParseOptions options )  {
    return (JmsIntegration_Batchlimit)TYPE.get().getTypeInfo().getMethod(
      "parse", TypeSystem.get( java.io.InputStream.class ), TypeSystem.get(gw.xml.XmlParseOptions.class) ).getCallHandler().handleCall( null, inputStream, options);
  }

  /**
   * Character-based variant for input that is already decoded text.
   */
  public static JmsIntegration_Batchlimit parse( java.io.Reader reader )  {
    return (JmsIntegration_Batchlimit)TYPE.get().getTypeInfo().getMethod(
      "parse", TypeSystem.get( java.io.Reader.class ) ).getCallHandler().handleCall( null, reader);
  }

  public static JmsIntegration_Batchlimit parse( java.io.Reader reader, gw.xml.XmlParseOptions options )  {
    return (JmsIntegration_Batchlimit)TYPE.get().getTypeInfo().getMethod(
      "parse", TypeSystem.get( java.io.Reader.class ), TypeSystem.get(gw.xml.XmlParseOptions.class) ).getCallHandler().handleCall( null, reader, options);
  }

  /**
   * The argument is the XML text itself, not a path or address.
   */
  public static JmsIntegration_Batchlimit parse( String xmlString )  {
    return (JmsIntegration_Batchlimit)TYPE.get().getTypeInfo().getMethod(
      "parse", TypeSystem.get( String.class ) ).getCallHandler().handleCall( null, xmlString);
  }

  public static JmsIntegration_Batchlimit parse( String xmlString, gw.xml.XmlParseOptions options )  {
    return (JmsIntegration_Batchlimit)TYPE.get().getTypeInfo().getMethod(
      "parse", TypeSystem.get( String.class ), TypeSystem.get(gw.xml.XmlParseOptions.class) ).getCallHandler().handleCall( null, xmlString, options);
  }

  /**
   * Fetches and parses the document found at the given URL.
   */
  public static JmsIntegration_Batchlimit parse( java.net.URL url )  {
    return (JmsIntegration_Batchlimit)TYPE.get().getTypeInfo().getMethod(
      "parse", TypeSystem.get( java.net.URL.class ) ).getCallHandler().handleCall( null, url);
  }

  /**
   * Same as the URL overload, with parse options passed through to the underlying parse method.
   */
  public static JmsIntegration_Batchlimit parse( java.net.URL url, gw.xml.XmlParseOptions options )  {
    return (JmsIntegration_Batchlimit)TYPE.get().getTypeInfo().getMethod(
      "parse", TypeSystem.get( java.net.URL.class ), TypeSystem.get(gw.xml.XmlParseOptions.class) ).getCallHandler().handleCall( null, url, options);
  }

}
