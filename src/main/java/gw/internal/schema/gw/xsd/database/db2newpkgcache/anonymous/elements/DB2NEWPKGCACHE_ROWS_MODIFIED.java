/*
 * Wraps one XML element with local name ROWS_MODIFIED and schema long content as a Java class over
 * the generic XmlElement runtime. All instances share two lazily resolved handles: the element
 * type and the long type of its content. The public constructors supply both handles and a content
 * instance to the base class. getValue, setValue and the parse overloads do their work through
 * members looked up by name on the element type's type info, so each of them first forces the
 * element type handle to resolve.
 */
package gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements;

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

public class DB2NEWPKGCACHE_ROWS_MODIFIED extends XmlElement implements IXmlGeneratedClass {

  /**
   * Fixed element name for instances from the public constructors; namespace URI and prefix are
   * both empty strings.
   */
  public final static QName $QNAME = new QName( "", "ROWS_MODIFIED", "" );

  /**
   * Type lookup is deferred until the first get() and then kept; the type system's global lock
   * guards the one-time initialization.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init() {
      return (IType) TypeSystem.getByFullName( "gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_ROWS_MODIFIED" );
    }
  };

  /**
   * Resolves the long content type that the public constructor passes to the base class.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init() {
      return (IType) TypeSystem.getByFullName( "gw.xsd.w3c.xmlschema.types.simple.Long" );
    }
  };

  private static final long FINGERPRINT = 5855801708258795276L;

  /**
   * Default form: an empty long content instance, routed through the typed constructor.
   */
  public DB2NEWPKGCACHE_ROWS_MODIFIED() {
    this( new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long() );
  }

  /**
   * Both lazy handles are read here, so constructing an element requires both type names to be
   * resolvable.
   */
  public DB2NEWPKGCACHE_ROWS_MODIFIED( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance ) {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }

  /**
   * Subclass hook taking any AnyType content together with caller-chosen name and types.
   */
  protected DB2NEWPKGCACHE_ROWS_MODIFIED( QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance ) {
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }

  /**
   * Casts the base class's type instance to the long wrapper; ClassCastException follows if a
   * subclass stored another AnyType.
   */
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long getTypeInstance() {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long) super.getTypeInstance();
  }

  /**
   * Accepts only the long wrapper, which keeps the cast in getTypeInstance valid for values stored
   * through this setter.
   */
  public void setTypeInstance( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long param ) {
    super.setTypeInstance( param );
  }

  /**
   * Reads "$Value" through the property accessor found on the element type's info; the lookup is
   * repeated on each call.
   */
  public java.lang.Long getValue() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }

  /**
   * Writes through that same "$Value" accessor, with this element as the target.
   */
  public void setValue( java.lang.Long param ) {
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, param );
  }

  /**
   * Each parse overload selects the static parse method matching its argument types, calls it with
   * a null receiver, and casts the result.
   */
  public static DB2NEWPKGCACHE_ROWS_MODIFIED parse( byte[] byteArray ) {
    return (DB2NEWPKGCACHE_ROWS_MODIFIED) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ) ).getCallHandler().handleCall( null, byteArray );
  }

  public static DB2NEWPKGCACHE_ROWS_MODIFIED parse( byte[] byteArray, XmlParseOptions options ) {
    // Adding XmlParseOptions selects the two-argument overload and passes the options as given.
    return (DB2NEWPKGCACHE_ROWS_MODIFIED) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, byteArray, options );
  }

  public static DB2NEWPKGCACHE_ROWS_MODIFIED parse( File file ) {
    return (DB2NEWPKGCACHE_ROWS_MODIFIED) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class ) ).getCallHandler().handleCall( null, file );
  }

  public static DB2NEWPKGCACHE_ROWS_MODIFIED parse( File file, XmlParseOptions options ) {
    return (DB2NEWPKGCACHE_ROWS_MODIFIED) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, file, options );
  }

  public static DB2NEWPKGCACHE_ROWS_MODIFIED parse( InputStream inputStream ) {
    return (DB2NEWPKGCACHE_ROWS_MODIFIED) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class ) ).getCallHandler().handleCall( null, inputStream );
  }

  public static DB2NEWPKGCACHE_ROWS_MODIFIED parse( InputStream inputStream, XmlParseOptions options ) {
    return (DB2NEWPKGCACHE_ROWS_MODIFIED) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, inputStream, options );
  }

  public static DB2NEWPKGCACHE_ROWS_MODIFIED parse( Reader reader ) {
    // A Reader supplies characters rather than bytes, so this overload differs from the
    // InputStream one only in which parse is looked up.
    return (DB2NEWPKGCACHE_ROWS_MODIFIED) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class ) ).getCallHandler().handleCall( null, reader );
  }

  public static DB2NEWPKGCACHE_ROWS_MODIFIED parse( Reader reader, XmlParseOptions options ) {
    return (DB2NEWPKGCACHE_ROWS_MODIFIED) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, reader, options );
  }

  public static DB2NEWPKGCACHE_ROWS_MODIFIED parse( String xml ) {
    return (DB2NEWPKGCACHE_ROWS_MODIFIED) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ) ).getCallHandler().handleCall( null, xml );
  }

  public static DB2NEWPKGCACHE_ROWS_MODIFIED parse( String xml, XmlParseOptions options ) {
    return (DB2NEWPKGCACHE_ROWS_MODIFIED) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, xml, options );
  }

  public static DB2NEWPKGCACHE_ROWS_MODIFIED parse( URL url ) {
    return (DB2NEWPKGCACHE_ROWS_MODIFIED) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class ) ).getCallHandler().handleCall( null, url );
  }

  public static DB2NEWPKGCACHE_ROWS_MODIFIED parse( URL url, XmlParseOptions options ) {
    // Same lookup-and-call pattern as the other overloads, with the URL and options passed through
    // unchanged.
    return (DB2NEWPKGCACHE_ROWS_MODIFIED) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, url, options );
  }

}
