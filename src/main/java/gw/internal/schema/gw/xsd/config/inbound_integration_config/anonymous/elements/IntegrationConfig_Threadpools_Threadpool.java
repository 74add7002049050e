/*
 * Models one threadpool XML element as an XmlElement whose content is a Threadpool complex-type
 * instance, and gives typed access to its disabled and name attributes and its gwthreadpoolsize,
 * gwthreadpooltype and workmanagerjndi child elements. Every accessor and every parse overload
 * first gets the element's runtime type from the lazily resolved TYPE holder, then dispatches by
 * property or method name through that type's type info. The class holds no instance fields of its
 * own; all element data lives in the XmlElement base and its type instance. The two public
 * constructors both end in the XmlElement constructor with the fixed root QName, while the
 * protected one lets subclasses pass their own name, types and instance.
 */
package gw.internal.schema.gw.xsd.config.inbound_integration_config.anonymous.elements;

import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.TypeSystem;
import gw.xml.XmlElement;

public class IntegrationConfig_Threadpools_Threadpool extends XmlElement implements IXmlGeneratedClass {

  // Attribute names
  public static final javax.xml.namespace.QName $ATTRIBUTE_QNAME_Disabled = new javax.xml.namespace.QName("", "disabled", "");
  public static final javax.xml.namespace.QName $ATTRIBUTE_QNAME_Name = new javax.xml.namespace.QName("", "name", "");

  // Element names
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_Gwthreadpoolsize = new javax.xml.namespace.QName("", "gwthreadpoolsize", "");
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_Gwthreadpooltype = new javax.xml.namespace.QName("", "gwthreadpooltype", "");
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_Workmanagerjndi = new javax.xml.namespace.QName("", "workmanagerjndi", "");

  // Root QName
  public static final javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName( "", "threadpool", "" );

  /**
   * Looks up the element's runtime type by full name on first get() and keeps it, guarded by the
   * type system's global lock; constructors, accessors and parse methods all depend on it.
   */
  public static final gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType> TYPE = new gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType>(gw.lang.reflect.TypeSystem.getGlobalLock()) {
    @Override
    protected gw.lang.reflect.IType init() {
      return gw.lang.reflect.TypeSystem.getByFullName("gw.xsd.config.inbound_integration_config.anonymous.elements.IntegrationConfig_Threadpools_Threadpool");
    }
  };
  /**
   * Runtime type of the content instance, which is separate from TYPE for the element itself; the
   * constructor passes both so the element knows its own type and its schema-defined content type.
   */
  private static final gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType> TYPEINSTANCETYPE = new gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType>(gw.lang.reflect.TypeSystem.getGlobalLock()) {
    @Override
    protected gw.lang.reflect.IType init() {
      return gw.lang.reflect.TypeSystem.getByFullName("gw.xsd.config.inbound_integration_config.types.complex.Threadpool");
    }
  };
  private static final long FINGERPRINT = 5418137097317092753L;

  /**
   * Construct a new instance of the appropriate type using the normal no-args constructor.
   */
  public IntegrationConfig_Threadpools_Threadpool() {
    // Creates a fresh Threadpool content instance and hands it to the typed constructor, which
    // fixes the element name to $QNAME.
    this( new gw.internal.schema.gw.xsd.config.inbound_integration_config.types.complex.Threadpool() );
  }

  /**
   * Construct a new instance of the appropriate element and type wrapper using the specified type instance.
   * @param typeInstance The type instance that will be used as the basis for this element and parent type.
   */
  public IntegrationConfig_Threadpools_Threadpool( gw.internal.schema.gw.xsd.config.inbound_integration_config.types.complex.Threadpool typeInstance ) {
    // Both lazy type lookups run here on first construction, so an unresolvable type name would
    // first surface when an instance is built.
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Construct an instance from the specified element, type, schema-defined type and type instance. These arguments are
   * used by subclasses to properly set up this instance.
   */
  protected IntegrationConfig_Threadpools_Threadpool( javax.xml.namespace.QName elementName, gw.lang.reflect.IType elementType, gw.lang.reflect.IType definedType, gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType typeInstance ) {
    // Accepts any AnyType, but callers should pass a Threadpool or a subtype of it, because
    // getTypeInstance casts the stored instance to Threadpool.
    super( elementName, elementType, definedType, typeInstance );
  }

  /**
   * Return the type instance for this element.
   */
  @Override
  public gw.internal.schema.gw.xsd.config.inbound_integration_config.types.complex.Threadpool getTypeInstance() {
    // Narrows the inherited return type by a cast, which holds as long as the instance came in
    // through the typed constructor or setTypeInstance.
    return (gw.internal.schema.gw.xsd.config.inbound_integration_config.types.complex.Threadpool)super.getTypeInstance();
  }

  /**
   * Set the type instance associated with this element.
   */
  public void setTypeInstance( gw.internal.schema.gw.xsd.config.inbound_integration_config.types.complex.Threadpool param ) {
    super.setTypeInstance( param );
  }

  // Attribute field for Disabled
  public java.lang.Boolean Disabled() {
    // The property is looked up by name on every call rather than cached, so the string must match
    // the name the type info exposes exactly; a mismatch shows up only at run time.
    return (java.lang.Boolean)TYPE.get().getTypeInfo().getProperty("Disabled").getAccessor().getValue( this );
  }

  // Attribute field for Disabled
  public void setDisabled$(java.lang.Boolean param) {
    // Writes through the same named property accessor that Disabled() reads.
    TYPE.get().getTypeInfo().getProperty("Disabled").getAccessor().setValue( this, param );
  }

  // elements of type string for field (Gwthreadpoolsize)
  public java.lang.String Gwthreadpoolsize() {
    // Returns the child's content as a String; the _elem pair below exposes the same child as a
    // Threadpool_Gwthreadpoolsize element object instead.
    return (java.lang.String)TYPE.get().getTypeInfo().getProperty("Gwthreadpoolsize").getAccessor().getValue( this );
  }

  // elements of type string for field (Gwthreadpoolsize)
  public void setGwthreadpoolsize$(java.lang.String param) {
    TYPE.get().getTypeInfo().getProperty("Gwthreadpoolsize").getAccessor().setValue( this, param );
  }

  // reference type for field (Gwthreadpoolsize)
  public Threadpool_Gwthreadpoolsize Gwthreadpoolsize_elem() {
    // Uses the separate Gwthreadpoolsize_elem property, which yields the child element itself
    // rather than its string content.
    return (Threadpool_Gwthreadpoolsize)TYPE.get().getTypeInfo().getProperty("Gwthreadpoolsize_elem").getAccessor().getValue( this );
  }

  // reference type for field (Gwthreadpoolsize)
  public void setGwthreadpoolsize_elem$(Threadpool_Gwthreadpoolsize param) {
    TYPE.get().getTypeInfo().getProperty("Gwthreadpoolsize_elem").getAccessor().setValue( this, param );
  }

  // elements of type string for field (Gwthreadpooltype)
  public java.lang.String Gwthreadpooltype() {
    // String view of the gwthreadpooltype child, read by property name like the other accessors.
    return (java.lang.String)TYPE.get().getTypeInfo().getProperty("Gwthreadpooltype").getAccessor().getValue( this );
  }

  // elements of type string for field (Gwthreadpooltype)
  public void setGwthreadpooltype$(java.lang.String param) {
    TYPE.get().getTypeInfo().getProperty("Gwthreadpooltype").getAccessor().setValue( this, param );
  }

  // reference type for field (Gwthreadpooltype)
  public Threadpool_Gwthreadpooltype Gwthreadpooltype_elem() {
    // Element view of the same child; use it when the element object is needed instead of its
    // text.
    return (Threadpool_Gwthreadpooltype)TYPE.get().getTypeInfo().getProperty("Gwthreadpooltype_elem").getAccessor().getValue( this );
  }

  // reference type for field (Gwthreadpooltype)
  public void setGwthreadpooltype_elem$(Threadpool_Gwthreadpooltype param) {
    TYPE.get().getTypeInfo().getProperty("Gwthreadpooltype_elem").getAccessor().setValue( this, param );
  }

  // Attribute field for Name
  public java.lang.String Name() {
    // Reads the name attribute through the Name property of the element type.
    return (java.lang.String)TYPE.get().getTypeInfo().getProperty("Name").getAccessor().getValue( this );
  }

  // Attribute field for Name
  public void setName$(java.lang.String param) {
    TYPE.get().getTypeInfo().getProperty("Name").getAccessor().setValue( this, param );
  }

  // elements of type string for field (Workmanagerjndi)
  public java.lang.String Workmanagerjndi() {
    // String view of the workmanagerjndi child; Workmanagerjndi_elem below returns the element
    // object.
    return (java.lang.String)TYPE.get().getTypeInfo().getProperty("Workmanagerjndi").getAccessor().getValue( this );
  }

  // elements of type string for field (Workmanagerjndi)
  public void setWorkmanagerjndi$(java.lang.String param) {
    TYPE.get().getTypeInfo().getProperty("Workmanagerjndi").getAccessor().setValue( this, param );
  }

  // reference type for field (Workmanagerjndi)
  public Threadpool_Workmanagerjndi Workmanagerjndi_elem() {
    // Element view of the workmanagerjndi child through its own _elem property.
    return (Threadpool_Workmanagerjndi)TYPE.get().getTypeInfo().getProperty("Workmanagerjndi_elem").getAccessor().getValue( this );
  }

  // reference type for field (Workmanagerjndi)
  public void setWorkmanagerjndi_elem$(Threadpool_Workmanagerjndi param) {
    TYPE.get().getTypeInfo().getProperty("Workmanagerjndi_elem").getAccessor().setValue( this, param );
  }


  /**
   * Each parse overload looks up the type's parse method by its exact parameter types and calls it
   * with a null receiver, as the method is static; overloads differ only in the input source and
   * whether XmlParseOptions is passed.
   */
  public static IntegrationConfig_Threadpools_Threadpool parse( byte[] byteArray )  {
    return (IntegrationConfig_Threadpools_Threadpool)TYPE.get().getTypeInfo().getMethod(
      "parse", TypeSystem.get( byte[].class ) ).getCallHandler().handleCall( null, byteArray);
  }

  /**
   * The options variant selects the two-parameter method, so the type list given to getMethod must
   * match it in order.
   */
  public static IntegrationConfig_Threadpools_Threadpool parse( byte[] byteArray, gw.xml.XmlParseOptions options )  {
    return (IntegrationConfig_Threadpools_Threadpool)TYPE.get().getTypeInfo().getMethod(
      "parse", TypeSystem.get( byte[].class ), TypeSystem.get(gw.xml.XmlParseOptions.class) ).getCallHandler().handleCall( null, byteArray, options);
  }

  /**
   * Reads the XML from a file path rather than from content already in memory.
   */
  public static IntegrationConfig_Threadpools_Threadpool parse( java.io.File file )  {
    return (IntegrationConfig_Threadpools_Threadpool)TYPE.get().getTypeInfo().getMethod(
      "parse", TypeSystem.get( java.io.File.class ) ).getCallHandler().handleCall( null, file);
  }

  public static IntegrationConfig_Threadpools_Threadpool parse( java.io.File file, gw.xml.XmlParseOptions options )  {
    return (IntegrationConfig_Threadpools_Threadpool)TYPE.get().getTypeInfo().getMethod(
      "parse", TypeSystem.get( java.io.File.class ), TypeSystem.get(gw.xml.XmlParseOptions.class) ).getCallHandler().handleCall( null, file, options);
  }

  /**
   * Takes an already open stream; this method does not close it.
   */
  public static IntegrationConfig_Threadpools_Threadpool parse( java.io.InputStream inputStream )  {
    return (IntegrationConfig_Threadpools_Threadpool)TYPE.get().getTypeInfo().getMethod(
      "parse", TypeSystem.get( java.io.InputStream.class ) ).getCallHandler().handleCall( null, inputStream);
  }

  public static IntegrationConfig_Threadpools_Threadpool parse( java.io.InputStream inputStream, gw.xml.XmlParseOptions options )  {
    return (IntegrationConfig_Threadpools_Threadpool)TYPE.get().getTypeInfo().getMethod(
      "parse", TypeSystem.get( java.io.InputStream.class ), TypeSystem.get(gw.xml.XmlParseOptions.class) ).getCallHandler().handleCall( null, inputStream, options);
  }

  /**
   * Character-based variant, for input that is already decoded text.
   */
  public static IntegrationConfig_Threadpools_Threadpool parse( java.io.Reader reader )  {
    return (IntegrationConfig_Threadpools_Threadpool)TYPE.get().getTypeInfo().getMethod(
      "parse", TypeSystem.get( java.io.Reader.class ) ).getCallHandler().handleCall( null, reader);
  }

  public static IntegrationConfig_Threadpools_Threadpool parse( java.io.Reader reader, gw.xml.XmlParseOptions options )  {
    return (IntegrationConfig_Threadpools_Threadpool)TYPE.get().getTypeInfo().getMethod(
      "parse", TypeSystem.get( java.io.Reader.class ), TypeSystem.get(gw.xml.XmlParseOptions.class) ).getCallHandler().handleCall( null, reader, options);
  }

  /**
   * The argument is the XML text itself, not a path or address; the File and URL overloads take a
   * location.
   */
  public static IntegrationConfig_Threadpools_Threadpool parse( String xmlString )  {
    return (IntegrationConfig_Threadpools_Threadpool)TYPE.get().getTypeInfo().getMethod(
      "parse", TypeSystem.get( String.class ) ).getCallHandler().handleCall( null, xmlString);
  }

  public static IntegrationConfig_Threadpools_Threadpool parse( String xmlString, gw.xml.XmlParseOptions options )  {
    return (IntegrationConfig_Threadpools_Threadpool)TYPE.get().getTypeInfo().getMethod(
      "parse", TypeSystem.get( String.class ), TypeSystem.get(gw.xml.XmlParseOptions.class) ).getCallHandler().handleCall( null, xmlString, options);
  }

  /**
   * Fetches and parses the document found at the given URL.
   */
  public static IntegrationConfig_Threadpools_Threadpool parse( java.net.URL url )  {
    return (IntegrationConfig_Threadpools_Threadpool)TYPE.get().getTypeInfo().getMethod(
      "parse", TypeSystem.get( java.net.URL.class ) ).getCallHandler().handleCall( null, url);
  }

  /**
   * Same as the URL overload, with parse options passed through to the underlying parse method.
   */
  public static IntegrationConfig_Threadpools_Threadpool parse( java.net.URL url, gw.xml.XmlParseOptions options )  {
    return (IntegrationConfig_Threadpools_Threadpool)TYPE.get().getTypeInfo().getMethod(
      "parse", TypeSystem.get( java.net.URL.class ), TypeSystem.get(gw.xml.XmlParseOptions.class) ).getCallHandler().handleCall( null, url, options);
  }

}
