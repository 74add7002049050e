/*
 * Wraps the root "webservice-collection" XML element, which holds a "resources" child and a
 * "settings" child. The constructors give it its element name, a lazily resolved element type and
 * an anonymous complex content type. The two child accessors read and write, by property name on
 * the element type, the element objects for those children, not text values. The static parse
 * overloads are the entry points for loading a whole document from bytes, a file, a stream, a
 * reader, a string or a URL. Each one calls the type's "parse" method with the same parameter
 * types and casts the result to this class.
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
public class WebserviceCollection extends XmlElement implements IXmlGeneratedClass {
  /**
   * Qualified names of the two children, "resources" and "settings". Both share the root element's
   * namespace and use an empty prefix string.
   */
  public final static QName $ELEMENT_QNAME_Resources = new QName( "http://elnovio.com/config/webservicecollection", "resources", "" );

  public final static QName $ELEMENT_QNAME_Settings = new QName( "http://elnovio.com/config/webservicecollection", "settings", "" );

  /**
   * Name of the root element itself; the public constructors always use it.
   */
  public final static QName $QNAME = new QName( "http://elnovio.com/config/webservicecollection", "webservice-collection", "" );

  /**
   * Resolved on the first get() under the type system's global lock. Each accessor and parse
   * method repeats this get() and the property or method lookup on every call.
   */
  public final static LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.config.webservicecollection.WebserviceCollection");
    }
  };

  /**
   * Anonymous complex type of the root's content, passed to the superclass alongside TYPE.
   */
  private final static LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.config.webservicecollection.anonymous.types.complex.WebserviceCollection");
    }
  };

  private static final long FINGERPRINT = 4156206517062818664L;

  /**
   * Starts with empty content, so Resources() and Settings() reflect only what is set afterwards.
   */
  public WebserviceCollection() {
    this( new gw.internal.schema.gw.xsd.config.webservicecollection.anonymous.types.complex.WebserviceCollection() );
  }

  /**
   * Both lazy types are resolved while constructing, and the element name is always $QNAME.
   */
  public WebserviceCollection(gw.internal.schema.gw.xsd.config.webservicecollection.anonymous.types.complex.WebserviceCollection typeInstance) {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }

  /**
   * Lets a subclass pass any name, types and AnyType content. getTypeInstance later casts to the
   * anonymous complex class and throws ClassCastException if the content is of another class.
   */
  protected WebserviceCollection(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }

  /**
   * Cast is valid for content supplied through the public constructors or setTypeInstance below.
   */
  public gw.internal.schema.gw.xsd.config.webservicecollection.anonymous.types.complex.WebserviceCollection getTypeInstance() {
    return (gw.internal.schema.gw.xsd.config.webservicecollection.anonymous.types.complex.WebserviceCollection) super.getTypeInstance();
  }

  public void setTypeInstance(gw.internal.schema.gw.xsd.config.webservicecollection.anonymous.types.complex.WebserviceCollection param) {
    super.setTypeInstance( param );
  }

  /**
   * Reads the "Resources" property by string name and casts it to the element class for the
   * "resources" child. A renamed property fails only at runtime.
   */
  public gw.internal.schema.gw.xsd.config.webservicecollection.anonymous.elements.WebserviceCollection_Resources Resources() {
    return (gw.internal.schema.gw.xsd.config.webservicecollection.anonymous.elements.WebserviceCollection_Resources) TYPE.get().getTypeInfo().getProperty( "Resources" ).getAccessor().getValue( this );
  }

  public void setResources$(gw.internal.schema.gw.xsd.config.webservicecollection.anonymous.elements.WebserviceCollection_Resources param) {
    TYPE.get().getTypeInfo().getProperty( "Resources" ).getAccessor().setValue( this, param );
  }

  /**
   * Same pattern for the "settings" child through the "Settings" property.
   */
  public gw.internal.schema.gw.xsd.config.webservicecollection.anonymous.elements.WebserviceCollection_Settings Settings() {
    return (gw.internal.schema.gw.xsd.config.webservicecollection.anonymous.elements.WebserviceCollection_Settings) TYPE.get().getTypeInfo().getProperty( "Settings" ).getAccessor().getValue( this );
  }

  public void setSettings$(gw.internal.schema.gw.xsd.config.webservicecollection.anonymous.elements.WebserviceCollection_Settings param) {
    TYPE.get().getTypeInfo().getProperty( "Settings" ).getAccessor().setValue( this, param );
  }

  /**
   * Selects "parse" by the exact parameter types (byte[]) and calls it with a null receiver
   * because it is static; the result is cast to WebserviceCollection.
   */
  public static WebserviceCollection parse( byte[] byteArray ) {
    return (WebserviceCollection) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ) ).getCallHandler().handleCall( null, byteArray );
  }

  public static WebserviceCollection parse( byte[] byteArray, XmlParseOptions options ) {
    return (WebserviceCollection) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, byteArray, options );
  }

  public static WebserviceCollection parse( File file ) {
    return (WebserviceCollection) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class ) ).getCallHandler().handleCall( null, file );
  }

  /**
   * Adding XmlParseOptions changes the lookup key to (File, XmlParseOptions), which selects the
   * two-argument overload.
   */
  public static WebserviceCollection parse( File file, XmlParseOptions options ) {
    return (WebserviceCollection) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, file, options );
  }

  public static WebserviceCollection parse( InputStream inputStream ) {
    return (WebserviceCollection) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class ) ).getCallHandler().handleCall( null, inputStream );
  }

  public static WebserviceCollection parse( InputStream inputStream, XmlParseOptions options ) {
    return (WebserviceCollection) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, inputStream, options );
  }

  public static WebserviceCollection parse( Reader reader ) {
    return (WebserviceCollection) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class ) ).getCallHandler().handleCall( null, reader );
  }

  public static WebserviceCollection parse( Reader reader, XmlParseOptions options ) {
    return (WebserviceCollection) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, reader, options );
  }

  /**
   * For a document held in a string: the key is (String), and the call is handleCall(null,
   * xmlString).
   */
  public static WebserviceCollection parse( String xmlString ) {
    return (WebserviceCollection) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ) ).getCallHandler().handleCall( null, xmlString );
  }

  public static WebserviceCollection parse( String xmlString, XmlParseOptions options ) {
    return (WebserviceCollection) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, xmlString, options );
  }

  public static WebserviceCollection parse( URL url ) {
    return (WebserviceCollection) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class ) ).getCallHandler().handleCall( null, url );
  }

  /**
   * Reads from a URL with options; the key is (URL, XmlParseOptions), and url and options are
   * forwarded after the null receiver.
   */
  public static WebserviceCollection parse( URL url, XmlParseOptions options ) {
    return (WebserviceCollection) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, url, options );
  }
}
