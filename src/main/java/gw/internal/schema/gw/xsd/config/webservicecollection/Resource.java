/*
 * Wraps one "resource" XML element: the constructors tie this object to its element name, the
 * element type and the type of its content instance, and every accessor and parser reaches that
 * element through the type system. Both types are looked up lazily under the type system's global
 * lock, on the first call that needs them. Reads and writes of the "url" child go through
 * properties that are looked up by name on the element type. Each parse overload looks up the
 * matching "parse" method on the same type and casts its result back to this class.
 */
package gw.internal.schema.gw.xsd.config.webservicecollection;

import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;
import gw.xml.XmlParseOptions;

import java.io.File;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.namespace.QName;

@SuppressWarnings("UnusedDeclaration")
public class Resource extends XmlElement implements IXmlGeneratedClass {
  /**
   * Qualified name of the "url" child element, in the same namespace as this element and with an
   * empty prefix string.
   */
  public final static QName $ELEMENT_QNAME_Url = new QName( "http://elnovio.com/config/webservicecollection", "url", "" );

  public final static QName $QNAME = new QName( "http://elnovio.com/config/webservicecollection", "resource", "" );

  /**
   * Resolved on the first get(), not when the class loads, and under the type system's global
   * lock. Every constructor, accessor and parse method below goes through this value.
   */
  public final static LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.config.webservicecollection.Resource");
    }
  };

  /**
   * Type of the content instance this element holds; it is passed to the superclass together with
   * TYPE so that the element and its content are typed separately.
   */
  private final static LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.config.webservicecollection.anonymous.types.complex.Resource");
    }
  };

  private static final long FINGERPRINT = 4156206517062818664L;

  /**
   * Starts from a new, empty content instance, so a fresh element has no children until its
   * setters are called.
   */
  public Resource() {
    this( new gw.internal.schema.gw.xsd.config.webservicecollection.anonymous.types.complex.Resource() );
  }

  /**
   * The element name is always $QNAME here, and both lazy types are resolved at this point, so
   * constructing an element triggers the type system lookup.
   */
  public Resource(gw.internal.schema.gw.xsd.config.webservicecollection.anonymous.types.complex.Resource typeInstance) {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }

  /**
   * Accepts any name, types and AnyType content, which subclasses can use. getTypeInstance below
   * still casts, so content of another class makes that getter throw ClassCastException.
   */
  protected Resource(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }

  /**
   * Narrows the superclass result with a cast, which holds whenever the content was set through
   * the public constructors or the typed setter.
   */
  public gw.internal.schema.gw.xsd.config.webservicecollection.anonymous.types.complex.Resource getTypeInstance() {
    return (gw.internal.schema.gw.xsd.config.webservicecollection.anonymous.types.complex.Resource) super.getTypeInstance();
  }

  public void setTypeInstance(gw.internal.schema.gw.xsd.config.webservicecollection.anonymous.types.complex.Resource param) {
    super.setTypeInstance( param );
  }

  /**
   * Reads the "Url" property of TYPE by its string name and casts the result to String. The name
   * must match the property in the type info exactly, because a mismatch is not caught at compile
   * time.
   */
  public String Url() {
    return (String) TYPE.get().getTypeInfo().getProperty( "Url" ).getAccessor().getValue( this );
  }

  public void setUrl$(String param) {
    TYPE.get().getTypeInfo().getProperty( "Url" ).getAccessor().setValue( this, param );
  }

  /**
   * Same child as Url(), but returned as its element object through the "Url_elem" property rather
   * than as a text value.
   */
  public gw.internal.schema.gw.xsd.config.webservicecollection.anonymous.elements.Resource_Url Url_elem() {
    return (gw.internal.schema.gw.xsd.config.webservicecollection.anonymous.elements.Resource_Url) TYPE.get().getTypeInfo().getProperty( "Url_elem" ).getAccessor().getValue( this );
  }

  public void setUrl_elem$(gw.internal.schema.gw.xsd.config.webservicecollection.anonymous.elements.Resource_Url param) {
    TYPE.get().getTypeInfo().getProperty( "Url_elem" ).getAccessor().setValue( this, param );
  }

  /**
   * Picks the overload by the exact list of parameter types (here one byte[]), then calls it with
   * a null receiver because the method is static. The result is cast to Resource.
   */
  public static Resource parse( byte[] byteArray ) {
    return (Resource) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ) ).getCallHandler().handleCall( null, byteArray );
  }

  /**
   * As the single-argument form, but the lookup key has a second parameter type, XmlParseOptions,
   * so the two-argument overload is the one called.
   */
  public static Resource parse( byte[] byteArray, XmlParseOptions options ) {
    return (Resource) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, byteArray, options );
  }

  public static Resource parse( File file ) {
    return (Resource) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class ) ).getCallHandler().handleCall( null, file );
  }

  public static Resource parse( File file, XmlParseOptions options ) {
    return (Resource) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, file, options );
  }

  public static Resource parse( InputStream inputStream ) {
    return (Resource) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class ) ).getCallHandler().handleCall( null, inputStream );
  }

  public static Resource parse( InputStream inputStream, XmlParseOptions options ) {
    return (Resource) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, inputStream, options );
  }

  public static Resource parse( Reader reader ) {
    return (Resource) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class ) ).getCallHandler().handleCall( null, reader );
  }

  public static Resource parse( Reader reader, XmlParseOptions options ) {
    return (Resource) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, reader, options );
  }

  public static Resource parse( String xmlString ) {
    return (Resource) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ) ).getCallHandler().handleCall( null, xmlString );
  }

  public static Resource parse( String xmlString, XmlParseOptions options ) {
    return (Resource) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, xmlString, options );
  }

  public static Resource parse( URL url ) {
    return (Resource) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class ) ).getCallHandler().handleCall( null, url );
  }

  /**
   * Every parse overload follows this pattern: parse(URL, options) looks up "parse" with types
   * (URL, XmlParseOptions) and passes null, url, options to the call handler.
   */
  public static Resource parse( URL url, XmlParseOptions options ) {
    return (Resource) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, url, options );
  }
}
