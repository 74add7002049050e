/*
 * Provides a typed wrapper for the XML element PREDICATE_TEXT, with no namespace, whose body is a
 * string. Its element type and string content type come from lazily resolved type-system lookups.
 * Both public constructors pass those types to the XmlElement base. Value get and set and the
 * whole family of static parse overloads are routed through the element type's type info, so
 * behaviour there is defined by the resolved type rather than by this class.
 */
package gw.internal.schema.gw.xsd.database.db2queryplan.anonymous.elements;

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

public class PREDICATE_PREDICATE_TEXT extends XmlElement implements IXmlGeneratedClass {
  /**
   * Local name PREDICATE_TEXT, with empty namespace URI and prefix.
   */
  public static final QName $QNAME = new QName( "", "PREDICATE_TEXT", "" );
  /**
   * First access resolves the element type under the global type-system lock and caches it; the
   * constructors, value accessors and parse methods all go through this handle.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2queryplan.anonymous.elements.PREDICATE_PREDICATE_TEXT" );
    }
  };
  /**
   * Content type handle, resolved the same lazy way; it is passed to the base only from the public
   * constructors.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.w3c.xmlschema.types.simple.String" );
    }
  };
  private static final long FINGERPRINT = 9091650529059279050L;

  /**
   * Creates the element holding a new, empty string content object; the first construction
   * triggers both lazy type lookups.
   */
  public PREDICATE_PREDICATE_TEXT() {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String() );
  }

  /**
   * Same fixed name and types as the default constructor, with the supplied content in place of a
   * fresh one.
   */
  public PREDICATE_PREDICATE_TEXT( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String elementTypeInstance ) {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), elementTypeInstance );
  }

  /**
   * Subclass hook; whatever name, types and content are given go straight to the base unchecked.
   */
  protected PREDICATE_PREDICATE_TEXT( QName qname, IType type, IType typeinstanceType, AnyType typeInstance ) {
    super( qname, type, typeinstanceType, typeInstance );
  }

  /**
   * Cast from the base's content object to the string type; content of another type makes it throw
   * ClassCastException.
   */
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String getTypeInstance() {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String) super.getTypeInstance();
  }

  public void setTypeInstance( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.String param ) {
    super.setTypeInstance( param );
  }

  /**
   * Reads the element's text via the $Value property accessor found on the element type's type
   * info, then casts it to String; the lookup is repeated on each call.
   */
  public String getValue() {
    return (String) TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }

  /**
   * Updates the text via that same $Value accessor with this element as target.
   */
  public void setValue( String param ) {
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, param );
  }

  /**
   * Looks up the static parse overload whose single parameter is byte[] and calls it with a null
   * receiver. The result is cast to this class, so a result of another class throws
   * ClassCastException.
   */
  public static PREDICATE_PREDICATE_TEXT parse( byte[] bytes ) {
    return (PREDICATE_PREDICATE_TEXT) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ) ).getCallHandler().handleCall( null, bytes );
  }

  /**
   * Adds XmlParseOptions to both the method lookup and the call; the options are not inspected
   * here.
   */
  public static PREDICATE_PREDICATE_TEXT parse( byte[] bytes, XmlParseOptions options ) {
    return (PREDICATE_PREDICATE_TEXT) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, bytes, options );
  }

  public static PREDICATE_PREDICATE_TEXT parse( File file ) {
    return (PREDICATE_PREDICATE_TEXT) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class ) ).getCallHandler().handleCall( null, file );
  }

  public static PREDICATE_PREDICATE_TEXT parse( File file, XmlParseOptions options ) {
    return (PREDICATE_PREDICATE_TEXT) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, file, options );
  }

  public static PREDICATE_PREDICATE_TEXT parse( InputStream inputStream ) {
    return (PREDICATE_PREDICATE_TEXT) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class ) ).getCallHandler().handleCall( null, inputStream );
  }

  public static PREDICATE_PREDICATE_TEXT parse( InputStream inputStream, XmlParseOptions options ) {
    return (PREDICATE_PREDICATE_TEXT) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, inputStream, options );
  }

  public static PREDICATE_PREDICATE_TEXT parse( Reader reader ) {
    return (PREDICATE_PREDICATE_TEXT) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class ) ).getCallHandler().handleCall( null, reader );
  }

  public static PREDICATE_PREDICATE_TEXT parse( Reader reader, XmlParseOptions options ) {
    return (PREDICATE_PREDICATE_TEXT) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, reader, options );
  }

  public static PREDICATE_PREDICATE_TEXT parse( String string ) {
    return (PREDICATE_PREDICATE_TEXT) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ) ).getCallHandler().handleCall( null, string );
  }

  public static PREDICATE_PREDICATE_TEXT parse( String string, XmlParseOptions options ) {
    return (PREDICATE_PREDICATE_TEXT) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, string, options );
  }

  /**
   * Parses from a URL through the same reflective static-call route as the overloads above.
   */
  public static PREDICATE_PREDICATE_TEXT parse( URL url ) {
    return (PREDICATE_PREDICATE_TEXT) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class ) ).getCallHandler().handleCall( null, url );
  }

  public static PREDICATE_PREDICATE_TEXT parse( URL url, XmlParseOptions options ) {
    return (PREDICATE_PREDICATE_TEXT) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, url, options );
  }
}
