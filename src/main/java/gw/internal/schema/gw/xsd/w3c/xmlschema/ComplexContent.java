/*
 * Models the XML Schema complexContent element and offers typed access to its extension child,
 * plus static parse methods for several input sources. Unlike the WSDL element classes, it
 * resolves two runtime types: TYPE for the element and TYPEINSTANCETYPE for its anonymous content
 * type. It passes both to XmlElement, so the content object is narrowed to the anonymous
 * ComplexContent type. Every accessor and every parse overload looks up a property or method by
 * name on TYPE's type info, calls it and casts the result back to the Java type.
 */
package gw.internal.schema.gw.xsd.w3c.xmlschema;

import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;
import gw.xml.XmlParseOptions;

import javax.xml.namespace.QName;

/**
 * The xs:complexContent element of a complex type: content derived from another complex type.
 */
public class ComplexContent extends XmlElement implements IXmlGeneratedClass {

  /**
   * The child name is qualified with the XML Schema namespace;
   * ComplexType.$ELEMENT_QNAME_ComplexContent equals $QNAME below.
   */
  public static final QName $ELEMENT_QNAME_Extension = new QName( "http://www.w3.org/2001/XMLSchema", "extension", "" );
  public static final QName $QNAME = new QName( "http://www.w3.org/2001/XMLSchema", "complexContent", "" );

  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.w3c.xmlschema.ComplexContent" );
    }
  };

  /**
   * Private and used only by the public typed constructor, which hands it to XmlElement as the
   * schema-defined instance type.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.w3c.xmlschema.anonymous.types.complex.ComplexContent" );
    }
  };

  private static final long FINGERPRINT = -6151290476208316915L;

  /**
   * The element class and its content type share the simple name ComplexContent, so the content
   * type is always written fully qualified.
   */
  public ComplexContent() {
    this( new gw.internal.schema.gw.xsd.w3c.xmlschema.anonymous.types.complex.ComplexContent() );
  }

  public ComplexContent( gw.internal.schema.gw.xsd.w3c.xmlschema.anonymous.types.complex.ComplexContent typeInstance ) {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }

  /**
   * Accepts any AnyType as content, so a subclass can bypass the narrowed content type that the
   * public constructors enforce.
   */
  protected ComplexContent( QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance ) {
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }

  /**
   * Narrows the inherited result by a cast, which holds for content set through the public
   * constructors and setTypeInstance.
   */
  @Override
  public gw.internal.schema.gw.xsd.w3c.xmlschema.anonymous.types.complex.ComplexContent getTypeInstance() {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.anonymous.types.complex.ComplexContent) super.getTypeInstance();
  }

  /**
   * Accepts only the anonymous content type, so the narrowing cast in getTypeInstance keeps
   * holding after the content is replaced.
   */
  public void setTypeInstance( gw.internal.schema.gw.xsd.w3c.xmlschema.anonymous.types.complex.ComplexContent param ) {
    super.setTypeInstance( param );
  }

  /**
   * Reads the single Extension child by property name; its class lives in the anonymous elements
   * package.
   */
  @SuppressWarnings("unchecked")
  public gw.internal.schema.gw.xsd.w3c.xmlschema.anonymous.elements.ComplexContent_Extension Extension() {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.anonymous.elements.ComplexContent_Extension) TYPE.get().getTypeInfo().getProperty( "Extension" ).getAccessor().getValue( this );
  }

  public void setExtension$( gw.internal.schema.gw.xsd.w3c.xmlschema.anonymous.elements.ComplexContent_Extension param ) {
    TYPE.get().getTypeInfo().getProperty( "Extension" ).getAccessor().setValue( this, param );
  }

  /**
   * Finds the static parse method on the type info by its exact parameter types and invokes it
   * with a null receiver, since a static call needs none; the result is then cast to this class.
   */
  public static ComplexContent parse( byte[] byteArray ) {
    return (ComplexContent) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( byte[].class )} ).getCallHandler().handleCall( null, new Object[]{byteArray} );
  }

  /**
   * The options overload differs only in the extra XmlParseOptions entry in both the
   * parameter-type array and the argument array; the two arrays must stay in the same order.
   */
  public static ComplexContent parse( byte[] byteArray, XmlParseOptions options ) {
    return (ComplexContent) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( byte[].class ), TypeSystem.get( XmlParseOptions.class )} ).getCallHandler().handleCall( null, new Object[]{byteArray, options} );
  }

  /**
   * The remaining overloads repeat the same lookup for File, InputStream, Reader, String and URL
   * sources, each with and without XmlParseOptions.
   */
  public static ComplexContent parse( java.io.File file ) {
    return (ComplexContent) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.io.File.class )} ).getCallHandler().handleCall( null, new Object[]{file} );
  }

  public static ComplexContent parse( java.io.File file, XmlParseOptions options ) {
    return (ComplexContent) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.io.File.class ), TypeSystem.get( XmlParseOptions.class )} ).getCallHandler().handleCall( null, new Object[]{file, options} );
  }

  public static ComplexContent parse( java.io.InputStream inputStream ) {
    return (ComplexContent) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.io.InputStream.class )} ).getCallHandler().handleCall( null, new Object[]{inputStream} );
  }

  public static ComplexContent parse( java.io.InputStream inputStream, XmlParseOptions options ) {
    return (ComplexContent) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.io.InputStream.class ), TypeSystem.get( XmlParseOptions.class )} ).getCallHandler().handleCall( null, new Object[]{inputStream, options} );
  }

  public static ComplexContent parse( java.io.Reader reader ) {
    return (ComplexContent) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.io.Reader.class )} ).getCallHandler().handleCall( null, new Object[]{reader} );
  }

  public static ComplexContent parse( java.io.Reader reader, XmlParseOptions options ) {
    return (ComplexContent) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.io.Reader.class ), TypeSystem.get( XmlParseOptions.class )} ).getCallHandler().handleCall( null, new Object[]{reader, options} );
  }

  public static ComplexContent parse( String xmlString ) {
    return (ComplexContent) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( String.class )} ).getCallHandler().handleCall( null, new Object[]{xmlString} );
  }

  public static ComplexContent parse( String xmlString, XmlParseOptions options ) {
    return (ComplexContent) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( String.class ), TypeSystem.get( XmlParseOptions.class )} ).getCallHandler().handleCall( null, new Object[]{xmlString, options} );
  }

  public static ComplexContent parse( java.net.URL url ) {
    return (ComplexContent) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.net.URL.class )} ).getCallHandler().handleCall( null, new Object[]{url} );
  }

  /**
   * The URL is passed on as is; opening it is up to the resolved parse method.
   */
  public static ComplexContent parse( java.net.URL url, XmlParseOptions options ) {
    return (ComplexContent) TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get( java.net.URL.class ), TypeSystem.get( XmlParseOptions.class )} ).getCallHandler().handleCall( null, new Object[]{url, options} );
  }

}
