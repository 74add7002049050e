/*
 * Wraps one XML element with local name ROUTINE_ID and schema long content as a Java class over
 * the generic XmlElement runtime. Every instance shares two lazily resolved handles: the element
 * type and the long type of its content. Construction passes both handles with a content instance
 * to the base class. Reading and writing the value, and every parse overload, delegate to members
 * found on the element type's type info by name and parameter types, so both type names must be
 * resolvable by the type system before any of these run.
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

public class DB2NEWPKGCACHE_ROUTINE_ID extends XmlElement implements IXmlGeneratedClass {

  /**
   * Element name used by the public constructors, built from empty namespace and prefix strings
   * with ROUTINE_ID as the local part.
   */
  public final static QName $QNAME = new QName( "", "ROUTINE_ID", "" );

  /**
   * Public so callers can reach this element's type info; init runs once, on the first get(),
   * under the type system's global lock.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init() {
      return (IType) TypeSystem.getByFullName( "gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_ROUTINE_ID" );
    }
  };

  /**
   * Content type handle; only the public constructor passes it on, as the schema-defined type of
   * the type instance.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init() {
      return (IType) TypeSystem.getByFullName( "gw.xsd.w3c.xmlschema.types.simple.Long" );
    }
  };

  private static final long FINGERPRINT = 5855801708258795276L;

  /**
   * Creates a fresh long content instance and delegates to the constructor below.
   */
  public DB2NEWPKGCACHE_ROUTINE_ID() {
    this( new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long() );
  }

  /**
   * Calling get() on both handles here means the first element built triggers the type lookups.
   */
  public DB2NEWPKGCACHE_ROUTINE_ID( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance ) {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }

  /**
   * For subclasses that supply their own name, type and content type; the content is typed only as
   * AnyType.
   */
  protected DB2NEWPKGCACHE_ROUTINE_ID( QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance ) {
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }

  /**
   * Narrows the base result by cast, so it throws ClassCastException when the stored instance is
   * not the long wrapper.
   */
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long getTypeInstance() {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long) super.getTypeInstance();
  }

  public void setTypeInstance( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long param ) {
    super.setTypeInstance( param );
  }

  /**
   * Resolves the "$Value" property afresh on each call and reads it through its accessor, with
   * this element as the target object.
   */
  public java.lang.Long getValue() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }

  /**
   * Uses the same property lookup as getValue, but calls the accessor's setter instead.
   */
  public void setValue( java.lang.Long param ) {
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, param );
  }

  /**
   * Locates parse(byte[]) on the element type, invokes it statically through a null receiver, and
   * casts what it returns.
   */
  public static DB2NEWPKGCACHE_ROUTINE_ID parse( byte[] byteArray ) {
    return (DB2NEWPKGCACHE_ROUTINE_ID) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ) ).getCallHandler().handleCall( null, byteArray );
  }

  public static DB2NEWPKGCACHE_ROUTINE_ID parse( byte[] byteArray, XmlParseOptions options ) {
    // The XmlParseOptions argument changes only which parse overload is looked up; it is forwarded
    // unchanged.
    return (DB2NEWPKGCACHE_ROUTINE_ID) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, byteArray, options );
  }

  public static DB2NEWPKGCACHE_ROUTINE_ID parse( File file ) {
    return (DB2NEWPKGCACHE_ROUTINE_ID) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class ) ).getCallHandler().handleCall( null, file );
  }

  public static DB2NEWPKGCACHE_ROUTINE_ID parse( File file, XmlParseOptions options ) {
    return (DB2NEWPKGCACHE_ROUTINE_ID) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, file, options );
  }

  public static DB2NEWPKGCACHE_ROUTINE_ID parse( InputStream inputStream ) {
    return (DB2NEWPKGCACHE_ROUTINE_ID) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class ) ).getCallHandler().handleCall( null, inputStream );
  }

  public static DB2NEWPKGCACHE_ROUTINE_ID parse( InputStream inputStream, XmlParseOptions options ) {
    return (DB2NEWPKGCACHE_ROUTINE_ID) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, inputStream, options );
  }

  public static DB2NEWPKGCACHE_ROUTINE_ID parse( Reader reader ) {
    return (DB2NEWPKGCACHE_ROUTINE_ID) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class ) ).getCallHandler().handleCall( null, reader );
  }

  public static DB2NEWPKGCACHE_ROUTINE_ID parse( Reader reader, XmlParseOptions options ) {
    return (DB2NEWPKGCACHE_ROUTINE_ID) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, reader, options );
  }

  public static DB2NEWPKGCACHE_ROUTINE_ID parse( String xml ) {
    // Picks the String overload, so the argument is passed as XML text, not as a file path or URL.
    return (DB2NEWPKGCACHE_ROUTINE_ID) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ) ).getCallHandler().handleCall( null, xml );
  }

  public static DB2NEWPKGCACHE_ROUTINE_ID parse( String xml, XmlParseOptions options ) {
    return (DB2NEWPKGCACHE_ROUTINE_ID) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, xml, options );
  }

  public static DB2NEWPKGCACHE_ROUTINE_ID parse( URL url ) {
    return (DB2NEWPKGCACHE_ROUTINE_ID) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class ) ).getCallHandler().handleCall( null, url );
  }

  public static DB2NEWPKGCACHE_ROUTINE_ID parse( URL url, XmlParseOptions options ) {
    // Last of the paired overloads; like the rest, it does the method lookup on every call.
    return (DB2NEWPKGCACHE_ROUTINE_ID) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, url, options );
  }

}
