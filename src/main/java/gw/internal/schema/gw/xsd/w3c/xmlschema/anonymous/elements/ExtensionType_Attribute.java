/*
 * Models an xs:attribute element that appears inside an extension, pairing the element type with a
 * content object of the anonymous complex type ExtensionType_Attribute. Both types are looked up
 * by full name the first time they are needed. The name, type, use and default values are not
 * fields. Each one is read and written through TYPE's reflective property accessors, and the
 * static parse overloads likewise dispatch to reflectively found parse methods. The property and
 * method name strings must therefore match TYPE's type info.
 */
package gw.internal.schema.gw.xsd.w3c.xmlschema.anonymous.elements;

import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;
import gw.xml.XmlParseOptions;

import javax.xml.namespace.QName;

/**
 * An xs:attribute element inside an extension: an attribute declaration of the extended type.
 */
public class ExtensionType_Attribute extends XmlElement implements IXmlGeneratedClass {

  /**
   * Attribute names for default, name, type and use, each with an empty namespace as unprefixed
   * XML attributes have.
   */
  public static final QName $ATTRIBUTE_QNAME_Default = new QName( "", "default", "" );
  public static final QName $ATTRIBUTE_QNAME_Name = new QName( "", "name", "" );
  public static final QName $ATTRIBUTE_QNAME_Type = new QName( "", "type", "" );
  public static final QName $ATTRIBUTE_QNAME_Use = new QName( "", "use", "" );
  /**
   * This element's QName in the XML Schema namespace with an empty prefix; the content type uses
   * xs instead.
   */
  public static final QName $QNAME = new QName( "http://www.w3.org/2001/XMLSchema", "attribute", "" );

  /**
   * Element type, found by full name on the first get() under the type system's global lock. All
   * accessors and parse methods below depend on it.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.w3c.xmlschema.anonymous.elements.ExtensionType_Attribute" );
    }
  };

  /**
   * Content type handed to XmlElement at construction; nothing else here reads it.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.w3c.xmlschema.anonymous.types.complex.ExtensionType_Attribute" );
    }
  };

  private static final long FINGERPRINT = -6151290476208316915L;

  /**
   * Default construction creates an empty content object. The qualified name is needed because the
   * simple name here refers to this element class.
   */
  public ExtensionType_Attribute() {
    this( new gw.internal.schema.gw.xsd.w3c.xmlschema.anonymous.types.complex.ExtensionType_Attribute() );
  }

  /**
   * Binds the given content to this element. The first call resolves both lazy type handles.
   */
  public ExtensionType_Attribute( gw.internal.schema.gw.xsd.w3c.xmlschema.anonymous.types.complex.ExtensionType_Attribute typeInstance ) {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }

  /**
   * For subclasses that need a different name, types or AnyType content than the public
   * constructors supply.
   */
  protected ExtensionType_Attribute( QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance ) {
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }

  /**
   * Narrowing cast over the inherited content. It holds as long as content is set through these
   * constructors or the typed setter.
   */
  @Override
  public gw.internal.schema.gw.xsd.w3c.xmlschema.anonymous.types.complex.ExtensionType_Attribute getTypeInstance() {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.anonymous.types.complex.ExtensionType_Attribute) super.getTypeInstance();
  }

  /**
   * Restricts content to this element's own content type so the cast in getTypeInstance stays
   * valid.
   */
  public void setTypeInstance( gw.internal.schema.gw.xsd.w3c.xmlschema.anonymous.types.complex.ExtensionType_Attribute param ) {
    super.setTypeInstance( param );
  }

  /**
   * Reads name as a String via the Name property, looked up by name each call.
   */
  @SuppressWarnings("unchecked")
  public String Name() {
    return (String) TYPE.get().getTypeInfo().getProperty( "Name" ).getAccessor().getValue( this );
  }

  public void setName$( String param ) {
    TYPE.get().getTypeInfo().getProperty( "Name" ).getAccessor().setValue( this, param );
  }

  /**
   * Reads type as a QName, so a prefixed value such as xs:string comes back split into namespace
   * and local part.
   */
  @SuppressWarnings("unchecked")
  public javax.xml.namespace.QName Type() {
    return (javax.xml.namespace.QName) TYPE.get().getTypeInfo().getProperty( "Type" ).getAccessor().getValue( this );
  }

  public void setType$( javax.xml.namespace.QName param ) {
    TYPE.get().getTypeInfo().getProperty( "Type" ).getAccessor().setValue( this, param );
  }

  /**
   * Reads use as the Attribute_Use enum rather than raw text.
   */
  @SuppressWarnings("unchecked")
  public gw.internal.schema.gw.xsd.w3c.xmlschema.enums.Attribute_Use Use() {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.enums.Attribute_Use) TYPE.get().getTypeInfo().getProperty( "Use" ).getAccessor().getValue( this );
  }

  public void setUse$( gw.internal.schema.gw.xsd.w3c.xmlschema.enums.Attribute_Use param ) {
    TYPE.get().getTypeInfo().getProperty( "Use" ).getAccessor().setValue( this, param );
  }

  /**
   * Reads the default value as plain text; it is not converted to the declared type.
   */
  @SuppressWarnings("unchecked")
  public String Default() {
    return (String) TYPE.get().getTypeInfo().getProperty( "Default" ).getAccessor().getValue( this );
  }

  /**
   * Writes default through the same accessor Default() uses.
   */
  public void setDefault$( String param ) {
    TYPE.get().getTypeInfo().getProperty( "Default" ).getAccessor().setValue( this, param );
  }

  /**
   * Looks up the static parse method on TYPE by an exact parameter-type match, calls it with a
   * null receiver and casts the result.
   */
  public static ExtensionType_Attribute parse( byte[] byteArray ) {
    return (ExtensionType_Attribute) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( byte[].class )} ).getCallHandler().handleCall( null, new Object[]{byteArray} );
  }

  /**
   * Adds an XmlParseOptions parameter to the lookup and forwards the options unchanged.
   */
  public static ExtensionType_Attribute parse( byte[] byteArray, XmlParseOptions options ) {
    return (ExtensionType_Attribute) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( byte[].class ), TypeSystem.get( XmlParseOptions.class )} ).getCallHandler().handleCall( null, new Object[]{byteArray, options} );
  }

  public static ExtensionType_Attribute parse( java.io.File file ) {
    return (ExtensionType_Attribute) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.io.File.class )} ).getCallHandler().handleCall( null, new Object[]{file} );
  }

  public static ExtensionType_Attribute parse( java.io.File file, XmlParseOptions options ) {
    return (ExtensionType_Attribute) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.io.File.class ), TypeSystem.get( XmlParseOptions.class )} ).getCallHandler().handleCall( null, new Object[]{file, options} );
  }

  public static ExtensionType_Attribute parse( java.io.InputStream inputStream ) {
    return (ExtensionType_Attribute) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.io.InputStream.class )} ).getCallHandler().handleCall( null, new Object[]{inputStream} );
  }

  public static ExtensionType_Attribute parse( java.io.InputStream inputStream, XmlParseOptions options ) {
    return (ExtensionType_Attribute) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.io.InputStream.class ), TypeSystem.get( XmlParseOptions.class )} ).getCallHandler().handleCall( null, new Object[]{inputStream, options} );
  }

  public static ExtensionType_Attribute parse( java.io.Reader reader ) {
    return (ExtensionType_Attribute) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.io.Reader.class )} ).getCallHandler().handleCall( null, new Object[]{reader} );
  }

  public static ExtensionType_Attribute parse( java.io.Reader reader, XmlParseOptions options ) {
    return (ExtensionType_Attribute) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.io.Reader.class ), TypeSystem.get( XmlParseOptions.class )} ).getCallHandler().handleCall( null, new Object[]{reader, options} );
  }

  /**
   * The String is parsed as XML text, not treated as a location.
   */
  public static ExtensionType_Attribute parse( String xmlString ) {
    return (ExtensionType_Attribute) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( String.class )} ).getCallHandler().handleCall( null, new Object[]{xmlString} );
  }

  public static ExtensionType_Attribute parse( String xmlString, XmlParseOptions options ) {
    return (ExtensionType_Attribute) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( String.class ), TypeSystem.get( XmlParseOptions.class )} ).getCallHandler().handleCall( null, new Object[]{xmlString, options} );
  }

  /**
   * Forwards the URL object; fetching its content is left to the invoked parse method.
   */
  public static ExtensionType_Attribute parse( java.net.URL url ) {
    return (ExtensionType_Attribute) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.net.URL.class )} ).getCallHandler().handleCall( null, new Object[]{url} );
  }

  public static ExtensionType_Attribute parse( java.net.URL url, XmlParseOptions options ) {
    return (ExtensionType_Attribute) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.net.URL.class ), TypeSystem.get( XmlParseOptions.class )} ).getCallHandler().handleCall( null, new Object[]{url, options} );
  }

}
