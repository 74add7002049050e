/*
 * Binds the unqualified XML element POOL_QUEUED_ASYNC_INDEX_REQS, whose content is an XML Schema
 * long, to a Java class. Two lazily resolved type-system handles are passed to the XmlElement base
 * when an instance is built: TYPE for the element and TYPEINSTANCETYPE for its long content. Value
 * access and every parse overload do no work here. Each one looks up a member on TYPE's type info
 * by name and signature, then forwards the call through that member's accessor or call handler.
 */
package gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements;

import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;

import javax.xml.namespace.QName;

public class DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_INDEX_REQS extends gw.xml.XmlElement implements gw.internal.xml.IXmlGeneratedClass {

  /**
   * Namespace URI and prefix are both empty, so the element is identified by its local name alone.
   */
  public static final QName $QNAME = new QName( "", "POOL_QUEUED_ASYNC_INDEX_REQS", "" );
  /**
   * Resolved by full name on the first get() and then reused, with the type system's global lock
   * guarding the lookup. Every constructor, value accessor and parse call depends on it.
   */
  public static final gw.util.concurrent.LockingLazyVar<IType> TYPE = new gw.util.concurrent.LockingLazyVar<IType>( gw.lang.reflect.TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {return TypeSystem.getByFullName( "gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_INDEX_REQS" );}
  };
  /**
   * Names the simple long schema type that the element's content must have; handed to the base
   * constructor alongside TYPE.
   */
  private static final gw.util.concurrent.LockingLazyVar<IType> TYPEINSTANCETYPE = new gw.util.concurrent.LockingLazyVar<IType>( gw.lang.reflect.TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {return TypeSystem.getByFullName( "gw.xsd.w3c.xmlschema.types.simple.Long" );}
  };
  private static final long FINGERPRINT = 5855801708258795276L;

  /**
   * Starts from a fresh long content instance and delegates to the typed constructor.
   */
  public DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_INDEX_REQS() {
    this( new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long() );
  }

  public DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_INDEX_REQS( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance ) {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }

  /**
   * For subclasses that supply their own name and types. The content is typed only as AnyType, so
   * passing anything other than a long instance makes the cast in getTypeInstance throw
   * ClassCastException.
   */
  protected DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_INDEX_REQS( QName qname, IType type, IType typeInstanceType, gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType typeInstance ) {
    super( qname, type, typeInstanceType, typeInstance );
  }

  @Override
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long getTypeInstance() {
    // Narrows the base result to the long type, which holds for instances built by the public
    // constructors since they accept only long content.
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long) super.getTypeInstance();
  }

  public void setTypeInstance( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance ) {
    super.setTypeInstance( typeInstance );
  }

  /**
   * Finds the "$Value" property on the element type again on every call, reads it through its
   * accessor, and casts the result to java.lang.Long.
   */
  public java.lang.Long getValue() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }

  /**
   * Writes through the same "$Value" accessor that getValue reads, so a set followed by a get goes
   * through one path.
   */
  public void setValue( java.lang.Long value ) {
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, value );
  }

  /**
   * Looks up the one-parameter parse method taking byte[] on the element type's info and invokes
   * it with a null receiver, as a static call, then casts the result to this class. Every overload
   * below follows this pattern and varies only the parameter types it matches.
   */
  public static DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_INDEX_REQS parse( byte[] byteArray ) {
     return (DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_INDEX_REQS) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ) ).getCallHandler().handleCall( null, byteArray );
  }

  /**
   * Matches the two-parameter signature instead and passes the options object through unchanged.
   */
  public static DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_INDEX_REQS parse( byte[] byteArray, gw.xml.XmlParseOptions options ) {
     return (DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_INDEX_REQS) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) ).getCallHandler().handleCall( null, byteArray, options );
  }

  public static DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_INDEX_REQS parse( java.io.File file ) {
     return (DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_INDEX_REQS) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.File.class ) ).getCallHandler().handleCall( null, file );
  }

  public static DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_INDEX_REQS parse( java.io.File file, gw.xml.XmlParseOptions options ) {
     return (DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_INDEX_REQS) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.File.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) ).getCallHandler().handleCall( null, file, options );
  }

  public static DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_INDEX_REQS parse( java.io.InputStream inputStream ) {
     return (DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_INDEX_REQS) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.InputStream.class ) ).getCallHandler().handleCall( null, inputStream );
  }

  public static DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_INDEX_REQS parse( java.io.InputStream inputStream, gw.xml.XmlParseOptions options ) {
     return (DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_INDEX_REQS) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.InputStream.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) ).getCallHandler().handleCall( null, inputStream, options );
  }

  public static DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_INDEX_REQS parse( java.io.Reader reader ) {
     return (DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_INDEX_REQS) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.Reader.class ) ).getCallHandler().handleCall( null, reader );
  }

  public static DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_INDEX_REQS parse( java.io.Reader reader, gw.xml.XmlParseOptions options ) {
     return (DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_INDEX_REQS) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.Reader.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) ).getCallHandler().handleCall( null, reader, options );
  }

  public static DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_INDEX_REQS parse( String xmlString ) {
     return (DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_INDEX_REQS) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.lang.String.class ) ).getCallHandler().handleCall( null, xmlString );
  }

  public static DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_INDEX_REQS parse( String xmlString, gw.xml.XmlParseOptions options ) {
     return (DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_INDEX_REQS) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.lang.String.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) ).getCallHandler().handleCall( null, xmlString, options );
  }

  public static DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_INDEX_REQS parse( java.net.URL url ) {
     return (DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_INDEX_REQS) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.net.URL.class ) ).getCallHandler().handleCall( null, url );
  }

  public static DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_INDEX_REQS parse( java.net.URL url, gw.xml.XmlParseOptions options ) {
     return (DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_INDEX_REQS) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.net.URL.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) ).getCallHandler().handleCall( null, url, options );
  }
}
