/*
 * Models the root element of a WSDL document, with name and target-namespace attributes and lists
 * of import, types, message, port type, binding and service children. Like the other elements here
 * it keeps no fields of its own; accessors read and write properties by name through the type
 * resolved by TYPE. The static parse overloads turn bytes, a file, a stream, a reader, a string or
 * a URL into a Definitions. Each overload, with or without XmlParseOptions, finds the matching
 * parse method on that type by its parameter types and invokes it.
 */
package gw.internal.schema.gw.xsd.w3c.wsdl;

import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;
import gw.xml.XmlParseOptions;

import javax.xml.namespace.QName;

/**
 * The root of a WSDL document: its messages, port types, bindings and services.
 */
public class Definitions extends XmlElement implements IXmlGeneratedClass {

  /**
   * Attributes are unqualified; the child element names below all share the WSDL namespace of
   * $QNAME, so only their local parts tell them apart.
   */
  public static final QName $ATTRIBUTE_QNAME_Name = new QName( "", "name", "" );
  public static final QName $ATTRIBUTE_QNAME_TargetNamespace = new QName( "", "targetNamespace", "" );
  public static final QName $ELEMENT_QNAME_Binding = new QName( "http://schemas.xmlsoap.org/wsdl/", "binding", "" );
  public static final QName $ELEMENT_QNAME_Import = new QName( "http://schemas.xmlsoap.org/wsdl/", "import", "" );
  public static final QName $ELEMENT_QNAME_Message = new QName( "http://schemas.xmlsoap.org/wsdl/", "message", "" );
  public static final QName $ELEMENT_QNAME_PortType = new QName( "http://schemas.xmlsoap.org/wsdl/", "portType", "" );
  public static final QName $ELEMENT_QNAME_Service = new QName( "http://schemas.xmlsoap.org/wsdl/", "service", "" );
  public static final QName $ELEMENT_QNAME_Types = new QName( "http://schemas.xmlsoap.org/wsdl/", "types", "" );
  public static final QName $QNAME = new QName( "http://schemas.xmlsoap.org/wsdl/", "definitions", "" );

  /**
   * Every accessor and parse overload goes through TYPE.get(), so the type must be resolvable by
   * this full name before any of them can run.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.w3c.wsdl.Definitions" );
    }
  };

  public Definitions() {
    this( new AnyType() );
  }

  public Definitions( AnyType typeInstance ) {
    // A new Definitions starts from an empty AnyType instance when built through the no-argument
    // constructor.
    super( $QNAME, TYPE.get(), null, typeInstance );
  }

  protected Definitions( QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance ) {
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }

  @SuppressWarnings("unchecked")
  public String Name() {
    // Name is optional in the sense that this getter may return whatever the accessor yields for
    // an absent attribute; nothing here supplies a default.
    return (String) TYPE.get().getTypeInfo().getProperty( "Name" ).getAccessor().getValue( this );
  }

  public void setName$( String param ) {
    TYPE.get().getTypeInfo().getProperty( "Name" ).getAccessor().setValue( this, param );
  }

  @SuppressWarnings("unchecked")
  public java.net.URI TargetNamespace() {
    // TargetNamespace is a URI, not a String; the cast fails with ClassCastException if the
    // accessor returns another class.
    return (java.net.URI) TYPE.get().getTypeInfo().getProperty( "TargetNamespace" ).getAccessor().getValue( this );
  }

  public void setTargetNamespace$( java.net.URI param ) {
    TYPE.get().getTypeInfo().getProperty( "TargetNamespace" ).getAccessor().setValue( this, param );
  }

  @SuppressWarnings("unchecked")
  public java.util.List<gw.internal.schema.gw.xsd.w3c.wsdl.anonymous.elements.TDefinitions_Import> Import() {
    // The list cast is unchecked, so item types are not verified here; a wrong item fails only
    // when it is taken out as TDefinitions_Import.
    return (java.util.List<gw.internal.schema.gw.xsd.w3c.wsdl.anonymous.elements.TDefinitions_Import>) TYPE.get().getTypeInfo().getProperty( "Import" ).getAccessor().getValue( this );
  }

  public void setImport$( java.util.List<gw.internal.schema.gw.xsd.w3c.wsdl.anonymous.elements.TDefinitions_Import> param ) {
    // Replaces the whole Import list through the property accessor, not a single item.
    TYPE.get().getTypeInfo().getProperty( "Import" ).getAccessor().setValue( this, param );
  }

  @SuppressWarnings("unchecked")
  public java.util.List<gw.internal.schema.gw.xsd.w3c.wsdl.anonymous.elements.TDefinitions_Types> Types() {
    // Same pattern as Import: a list of child elements read through the "Types" property.
    return (java.util.List<gw.internal.schema.gw.xsd.w3c.wsdl.anonymous.elements.TDefinitions_Types>) TYPE.get().getTypeInfo().getProperty( "Types" ).getAccessor().getValue( this );
  }

  public void setTypes$( java.util.List<gw.internal.schema.gw.xsd.w3c.wsdl.anonymous.elements.TDefinitions_Types> param ) {
    TYPE.get().getTypeInfo().getProperty( "Types" ).getAccessor().setValue( this, param );
  }

  @SuppressWarnings("unchecked")
  public java.util.List<gw.internal.schema.gw.xsd.w3c.wsdl.anonymous.elements.TDefinitions_Message> Message() {
    // Message holds the message children as a list; its name mirrors the element, not the Header
    // attribute of the same name.
    return (java.util.List<gw.internal.schema.gw.xsd.w3c.wsdl.anonymous.elements.TDefinitions_Message>) TYPE.get().getTypeInfo().getProperty( "Message" ).getAccessor().getValue( this );
  }

  public void setMessage$( java.util.List<gw.internal.schema.gw.xsd.w3c.wsdl.anonymous.elements.TDefinitions_Message> param ) {
    TYPE.get().getTypeInfo().getProperty( "Message" ).getAccessor().setValue( this, param );
  }

  @SuppressWarnings("unchecked")
  public java.util.List<gw.internal.schema.gw.xsd.w3c.wsdl.anonymous.elements.TDefinitions_PortType> PortType() {
    // Port type children come back as a list of TDefinitions_PortType, cast without a check.
    return (java.util.List<gw.internal.schema.gw.xsd.w3c.wsdl.anonymous.elements.TDefinitions_PortType>) TYPE.get().getTypeInfo().getProperty( "PortType" ).getAccessor().getValue( this );
  }

  public void setPortType$( java.util.List<gw.internal.schema.gw.xsd.w3c.wsdl.anonymous.elements.TDefinitions_PortType> param ) {
    TYPE.get().getTypeInfo().getProperty( "PortType" ).getAccessor().setValue( this, param );
  }

  @SuppressWarnings("unchecked")
  public java.util.List<gw.internal.schema.gw.xsd.w3c.wsdl.anonymous.elements.TDefinitions_Binding> Binding() {
    // Each item is a TDefinitions_Binding, whose Operation list holds the per-operation detail.
    return (java.util.List<gw.internal.schema.gw.xsd.w3c.wsdl.anonymous.elements.TDefinitions_Binding>) TYPE.get().getTypeInfo().getProperty( "Binding" ).getAccessor().getValue( this );
  }

  public void setBinding$( java.util.List<gw.internal.schema.gw.xsd.w3c.wsdl.anonymous.elements.TDefinitions_Binding> param ) {
    TYPE.get().getTypeInfo().getProperty( "Binding" ).getAccessor().setValue( this, param );
  }

  @SuppressWarnings("unchecked")
  public java.util.List<gw.internal.schema.gw.xsd.w3c.wsdl.anonymous.elements.TDefinitions_Service> Service() {
    // Service children, read like the other lists through the "Service" property.
    return (java.util.List<gw.internal.schema.gw.xsd.w3c.wsdl.anonymous.elements.TDefinitions_Service>) TYPE.get().getTypeInfo().getProperty( "Service" ).getAccessor().getValue( this );
  }

  public void setService$( java.util.List<gw.internal.schema.gw.xsd.w3c.wsdl.anonymous.elements.TDefinitions_Service> param ) {
    TYPE.get().getTypeInfo().getProperty( "Service" ).getAccessor().setValue( this, param );
  }

  public static Definitions parse( byte[] byteArray ) {
    // Finds the parse method whose parameter types are exactly {byte[]}; handleCall gets null as
    // the instance because parse is static, and the argument array must follow the type array's
    // order.
    return (Definitions) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( byte[].class )} ).getCallHandler().handleCall( null, new Object[]{byteArray} );
  }

  public static Definitions parse( byte[] byteArray, XmlParseOptions options ) {
    // With options both arrays grow to two entries in the same order, byte[] then XmlParseOptions;
    // swapping them would match no method.
    return (Definitions) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( byte[].class ), TypeSystem.get( XmlParseOptions.class )} ).getCallHandler().handleCall( null, new Object[]{byteArray, options} );
  }

  public static Definitions parse( java.io.File file ) {
    // The File overload is picked by the java.io.File type, so a path given as a String goes to
    // the String overload instead and is parsed as XML text.
    return (Definitions) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.io.File.class )} ).getCallHandler().handleCall( null, new Object[]{file} );
  }

  public static Definitions parse( java.io.File file, XmlParseOptions options ) {
    // Same lookup as the File overload plus an XmlParseOptions second parameter.
    return (Definitions) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.io.File.class ), TypeSystem.get( XmlParseOptions.class )} ).getCallHandler().handleCall( null, new Object[]{file, options} );
  }

  public static Definitions parse( java.io.InputStream inputStream ) {
    // Reads from the given stream; whether it is closed afterwards is decided by the handler, not
    // here.
    return (Definitions) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.io.InputStream.class )} ).getCallHandler().handleCall( null, new Object[]{inputStream} );
  }

  public static Definitions parse( java.io.InputStream inputStream, XmlParseOptions options ) {
    // Stream plus options: two-entry type and argument arrays in matching order.
    return (Definitions) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.io.InputStream.class ), TypeSystem.get( XmlParseOptions.class )} ).getCallHandler().handleCall( null, new Object[]{inputStream, options} );
  }

  public static Definitions parse( java.io.Reader reader ) {
    // Character input; the Reader type selects this overload rather than the byte-based ones.
    return (Definitions) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.io.Reader.class )} ).getCallHandler().handleCall( null, new Object[]{reader} );
  }

  public static Definitions parse( java.io.Reader reader, XmlParseOptions options ) {
    // Reader plus options, looked up by the pair {Reader, XmlParseOptions}.
    return (Definitions) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.io.Reader.class ), TypeSystem.get( XmlParseOptions.class )} ).getCallHandler().handleCall( null, new Object[]{reader, options} );
  }

  public static Definitions parse( String xmlString ) {
    // Takes the XML text itself, not a path or a URL; File and URL have their own overloads.
    return (Definitions) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( String.class )} ).getCallHandler().handleCall( null, new Object[]{xmlString} );
  }

  public static Definitions parse( String xmlString, XmlParseOptions options ) {
    // The XML text plus options, with types {String, XmlParseOptions}.
    return (Definitions) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( String.class ), TypeSystem.get( XmlParseOptions.class )} ).getCallHandler().handleCall( null, new Object[]{xmlString, options} );
  }

  public static Definitions parse( java.net.URL url ) {
    // The URL overload lets the handler fetch the document from its location.
    return (Definitions) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.net.URL.class )} ).getCallHandler().handleCall( null, new Object[]{url} );
  }

  public static Definitions parse( java.net.URL url, XmlParseOptions options ) {
    // URL plus options; the result is cast to Definitions like every other overload.
    return (Definitions) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.net.URL.class ), TypeSystem.get( XmlParseOptions.class )} ).getCallHandler().handleCall( null, new Object[]{url, options} );
  }

}
