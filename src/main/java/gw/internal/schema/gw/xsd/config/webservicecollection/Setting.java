/*
 * Wraps one "setting" XML element whose content has a named complex type, unlike the anonymous
 * content types of its sibling elements. Its constructors bind the element name and the two lazily
 * resolved types. Its accessors reach three children, "env", "server" and "service", through
 * properties looked up by string name on the element type. Env and Server can each be read either
 * as a String or as an element object, while Service is reachable only as an element object. The
 * static parse overloads call the type's "parse" method that has the same parameter types and cast
 * the result to Setting.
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
public class Setting extends XmlElement implements IXmlGeneratedClass {
  /**
   * Qualified name of the "env" child. This constant and the next two share this element's
   * namespace and an empty prefix string.
   */
  public final static QName $ELEMENT_QNAME_Env = new QName( "http://elnovio.com/config/webservicecollection", "env", "" );

  public final static QName $ELEMENT_QNAME_Server = new QName( "http://elnovio.com/config/webservicecollection", "server", "" );

  public final static QName $ELEMENT_QNAME_Service = new QName( "http://elnovio.com/config/webservicecollection", "service", "" );

  public final static QName $QNAME = new QName( "http://elnovio.com/config/webservicecollection", "setting", "" );

  /**
   * Lazily resolved under the type system's global lock. All accessors and parsers depend on it,
   * so the first such call performs the lookup.
   */
  public final static LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.config.webservicecollection.Setting");
    }
  };

  /**
   * Content type for this element; it points at the named complex type "Setting", not an anonymous
   * one, and is handed to the superclass with TYPE.
   */
  private final static LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.config.webservicecollection.types.complex.Setting");
    }
  };

  private static final long FINGERPRINT = 4156206517062818664L;

  /**
   * Builds the element around a new, empty content instance of the named complex type.
   */
  public Setting() {
    this( new gw.internal.schema.gw.xsd.config.webservicecollection.types.complex.Setting() );
  }

  /**
   * Fixes the element name to $QNAME; resolving both lazy types here means construction needs the
   * type system to be available.
   */
  public Setting(gw.internal.schema.gw.xsd.config.webservicecollection.types.complex.Setting typeInstance) {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }

  /**
   * Subclass entry point that takes any name, types and AnyType content. getTypeInstance then
   * casts, so content of another class fails there with ClassCastException.
   */
  protected Setting(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }

  /**
   * Cast narrows the stored content to the named complex type. The typed setter below keeps that
   * cast valid.
   */
  public gw.internal.schema.gw.xsd.config.webservicecollection.types.complex.Setting getTypeInstance() {
    return (gw.internal.schema.gw.xsd.config.webservicecollection.types.complex.Setting) super.getTypeInstance();
  }

  public void setTypeInstance(gw.internal.schema.gw.xsd.config.webservicecollection.types.complex.Setting param) {
    super.setTypeInstance( param );
  }

  /**
   * Looks up the "Env" property by name on TYPE's type info and casts its value to String. The
   * name string must match exactly, since a mismatch only shows up at runtime.
   */
  public String Env() {
    return (String) TYPE.get().getTypeInfo().getProperty( "Env" ).getAccessor().getValue( this );
  }

  public void setEnv$(String param) {
    TYPE.get().getTypeInfo().getProperty( "Env" ).getAccessor().setValue( this, param );
  }

  /**
   * Same "env" child as Env(), returned as an element object through the "Env_elem" property.
   */
  public gw.internal.schema.gw.xsd.config.webservicecollection.anonymous.elements.Setting_Env Env_elem() {
    return (gw.internal.schema.gw.xsd.config.webservicecollection.anonymous.elements.Setting_Env) TYPE.get().getTypeInfo().getProperty( "Env_elem" ).getAccessor().getValue( this );
  }

  public void setEnv_elem$(gw.internal.schema.gw.xsd.config.webservicecollection.anonymous.elements.Setting_Env param) {
    TYPE.get().getTypeInfo().getProperty( "Env_elem" ).getAccessor().setValue( this, param );
  }

  /**
   * String view of the "server" child, read through the "Server" property.
   */
  public String Server() {
    return (String) TYPE.get().getTypeInfo().getProperty( "Server" ).getAccessor().getValue( this );
  }

  public void setServer$(String param) {
    TYPE.get().getTypeInfo().getProperty( "Server" ).getAccessor().setValue( this, param );
  }

  /**
   * Element view of the "server" child, through the "Server_elem" property.
   */
  public gw.internal.schema.gw.xsd.config.webservicecollection.anonymous.elements.Setting_Server Server_elem() {
    return (gw.internal.schema.gw.xsd.config.webservicecollection.anonymous.elements.Setting_Server) TYPE.get().getTypeInfo().getProperty( "Server_elem" ).getAccessor().getValue( this );
  }

  public void setServer_elem$(gw.internal.schema.gw.xsd.config.webservicecollection.anonymous.elements.Setting_Server param) {
    TYPE.get().getTypeInfo().getProperty( "Server_elem" ).getAccessor().setValue( this, param );
  }

  /**
   * Unlike Env and Server, the "service" child has no String accessor here: the "Service" property
   * itself returns the element object.
   */
  public gw.internal.schema.gw.xsd.config.webservicecollection.anonymous.elements.Setting_Service Service() {
    return (gw.internal.schema.gw.xsd.config.webservicecollection.anonymous.elements.Setting_Service) TYPE.get().getTypeInfo().getProperty( "Service" ).getAccessor().getValue( this );
  }

  public void setService$(gw.internal.schema.gw.xsd.config.webservicecollection.anonymous.elements.Setting_Service param) {
    TYPE.get().getTypeInfo().getProperty( "Service" ).getAccessor().setValue( this, param );
  }

  /**
   * Finds "parse" by the exact parameter type list (one byte[]) and invokes it with a null
   * receiver, as it is static. The returned object is cast to Setting.
   */
  public static Setting parse( byte[] byteArray ) {
    return (Setting) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ) ).getCallHandler().handleCall( null, byteArray );
  }

  public static Setting parse( byte[] byteArray, XmlParseOptions options ) {
    return (Setting) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, byteArray, options );
  }

  public static Setting parse( File file ) {
    return (Setting) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class ) ).getCallHandler().handleCall( null, file );
  }

  /**
   * With options the lookup key grows to (File, XmlParseOptions), so the two-argument overload is
   * chosen. Passing options to a one-argument key would select nothing matching.
   */
  public static Setting parse( File file, XmlParseOptions options ) {
    return (Setting) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, file, options );
  }

  public static Setting parse( InputStream inputStream ) {
    return (Setting) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class ) ).getCallHandler().handleCall( null, inputStream );
  }

  public static Setting parse( InputStream inputStream, XmlParseOptions options ) {
    return (Setting) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, inputStream, options );
  }

  public static Setting parse( Reader reader ) {
    return (Setting) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class ) ).getCallHandler().handleCall( null, reader );
  }

  public static Setting parse( Reader reader, XmlParseOptions options ) {
    return (Setting) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, reader, options );
  }

  /**
   * parse("<...>") resolves TypeSystem.get(String.class) as the single parameter type and calls
   * handleCall(null, xmlString).
   */
  public static Setting parse( String xmlString ) {
    return (Setting) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ) ).getCallHandler().handleCall( null, xmlString );
  }

  public static Setting parse( String xmlString, XmlParseOptions options ) {
    return (Setting) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, xmlString, options );
  }

  public static Setting parse( URL url ) {
    return (Setting) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class ) ).getCallHandler().handleCall( null, url );
  }

  /**
   * Last overload: it looks up types (URL, XmlParseOptions) and forwards null, url and options.
   */
  public static Setting parse( URL url, XmlParseOptions options ) {
    return (Setting) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, url, options );
  }
}
