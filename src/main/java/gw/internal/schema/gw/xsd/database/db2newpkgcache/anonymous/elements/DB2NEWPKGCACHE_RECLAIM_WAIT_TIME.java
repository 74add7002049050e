/*
 * Wraps one XML element with local name RECLAIM_WAIT_TIME and schema long content as a Java class
 * on top of the generic XmlElement runtime. Two lazily resolved type handles are shared by every
 * instance: one for this element type and one for its long content type. The constructors pass
 * these handles and a content instance to the base class. Value access and all parsing are routed
 * through the element type's reflective type info rather than implemented here, so the type system
 * must resolve both names before the first constructor, value or parse call.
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

public class DB2NEWPKGCACHE_RECLAIM_WAIT_TIME extends XmlElement implements IXmlGeneratedClass {

  /**
   * Given to every instance built by the public constructors; the namespace URI and prefix are
   * both empty strings, so only the local name is set.
   */
  public final static QName $QNAME = new QName( "", "RECLAIM_WAIT_TIME", "" );

  /**
   * Resolved by full name on the first get(), under the type system's global lock, and reused
   * afterwards; getValue, setValue and every parse overload query its type info.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init() {
      return (IType) TypeSystem.getByFullName( "gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_RECLAIM_WAIT_TIME" );
    }
  };

  /**
   * Handle for the long content type; it is private because only the public constructor reads it.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init() {
      return (IType) TypeSystem.getByFullName( "gw.xsd.w3c.xmlschema.types.simple.Long" );
    }
  };

  private static final long FINGERPRINT = 5855801708258795276L;

  /**
   * Starts from a new, empty long content instance, so both public constructors end in the same
   * base-class call.
   */
  public DB2NEWPKGCACHE_RECLAIM_WAIT_TIME() {
    this( new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long() );
  }

  /**
   * The first construction forces both lazy handles to resolve; the given long becomes this
   * element's type instance.
   */
  public DB2NEWPKGCACHE_RECLAIM_WAIT_TIME( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance ) {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }

  /**
   * Lets subclasses bind another name, type or content type; because the content may be any
   * AnyType, the cast in getTypeInstance throws ClassCastException if a subclass stores something
   * other than the long wrapper.
   */
  protected DB2NEWPKGCACHE_RECLAIM_WAIT_TIME( QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance ) {
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }

  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long getTypeInstance() {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long) super.getTypeInstance();
  }

  public void setTypeInstance( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long param ) {
    super.setTypeInstance( param );
  }

  /**
   * Looks up the "$Value" property on the element type's info on every call and reads it through
   * its accessor with this element as target; nothing is cached in this class.
   */
  public java.lang.Long getValue() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }

  /**
   * Writes through the same "$Value" accessor that getValue reads, so both directions share one
   * path.
   */
  public void setValue( java.lang.Long param ) {
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, param );
  }

  /**
   * Each parse overload finds the static parse method on the element type whose parameter types
   * match its Java arguments, calls its handler with a null receiver, and casts the result to this
   * class.
   */
  public static DB2NEWPKGCACHE_RECLAIM_WAIT_TIME parse( byte[] byteArray ) {
    return (DB2NEWPKGCACHE_RECLAIM_WAIT_TIME) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ) ).getCallHandler().handleCall( null, byteArray );
  }

  /**
   * The options variants add XmlParseOptions as a second parameter type, so they resolve the
   * two-argument parse rather than the one-argument form.
   */
  public static DB2NEWPKGCACHE_RECLAIM_WAIT_TIME parse( byte[] byteArray, XmlParseOptions options ) {
    return (DB2NEWPKGCACHE_RECLAIM_WAIT_TIME) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, byteArray, options );
  }

  public static DB2NEWPKGCACHE_RECLAIM_WAIT_TIME parse( File file ) {
    return (DB2NEWPKGCACHE_RECLAIM_WAIT_TIME) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class ) ).getCallHandler().handleCall( null, file );
  }

  public static DB2NEWPKGCACHE_RECLAIM_WAIT_TIME parse( File file, XmlParseOptions options ) {
    return (DB2NEWPKGCACHE_RECLAIM_WAIT_TIME) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, file, options );
  }

  public static DB2NEWPKGCACHE_RECLAIM_WAIT_TIME parse( InputStream inputStream ) {
    return (DB2NEWPKGCACHE_RECLAIM_WAIT_TIME) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class ) ).getCallHandler().handleCall( null, inputStream );
  }

  public static DB2NEWPKGCACHE_RECLAIM_WAIT_TIME parse( InputStream inputStream, XmlParseOptions options ) {
    return (DB2NEWPKGCACHE_RECLAIM_WAIT_TIME) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, inputStream, options );
  }

  public static DB2NEWPKGCACHE_RECLAIM_WAIT_TIME parse( Reader reader ) {
    return (DB2NEWPKGCACHE_RECLAIM_WAIT_TIME) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class ) ).getCallHandler().handleCall( null, reader );
  }

  public static DB2NEWPKGCACHE_RECLAIM_WAIT_TIME parse( Reader reader, XmlParseOptions options ) {
    return (DB2NEWPKGCACHE_RECLAIM_WAIT_TIME) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, reader, options );
  }

  public static DB2NEWPKGCACHE_RECLAIM_WAIT_TIME parse( String xml ) {
    return (DB2NEWPKGCACHE_RECLAIM_WAIT_TIME) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ) ).getCallHandler().handleCall( null, xml );
  }

  public static DB2NEWPKGCACHE_RECLAIM_WAIT_TIME parse( String xml, XmlParseOptions options ) {
    return (DB2NEWPKGCACHE_RECLAIM_WAIT_TIME) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, xml, options );
  }

  public static DB2NEWPKGCACHE_RECLAIM_WAIT_TIME parse( URL url ) {
    return (DB2NEWPKGCACHE_RECLAIM_WAIT_TIME) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class ) ).getCallHandler().handleCall( null, url );
  }

  public static DB2NEWPKGCACHE_RECLAIM_WAIT_TIME parse( URL url, XmlParseOptions options ) {
    // Like every overload above, this repeats the method lookup on each call and hands the URL
    // over unchanged.
    return (DB2NEWPKGCACHE_RECLAIM_WAIT_TIME) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, url, options );
  }

}
