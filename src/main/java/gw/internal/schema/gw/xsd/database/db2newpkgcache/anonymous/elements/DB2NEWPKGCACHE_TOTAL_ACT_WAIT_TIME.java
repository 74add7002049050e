/*
 * Wraps an XML element with local name TOTAL_ACT_WAIT_TIME, no namespace, and schema long content
 * as a Java object backed by a runtime type that is looked up by its full name. The constructors
 * hand the element name, the element type and the long content type to the XmlElement base, which
 * keeps the content instance. Value access and every parse overload work through reflection on
 * that runtime type, so they need it to resolve in the type system when first used. Both type
 * holders resolve lazily under the type system's global lock.
 */
package gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements;

import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;

public class DB2NEWPKGCACHE_TOTAL_ACT_WAIT_TIME extends gw.xml.XmlElement implements gw.internal.xml.IXmlGeneratedClass {
  /**
   * Namespace URI and prefix are both empty strings, so the element is unqualified; the public
   * constructors pass this name to the base class.
   */
  public final static javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName( "", "TOTAL_ACT_WAIT_TIME","");

  /**
   * Resolved once, on the first get, while holding the global type system lock, so concurrent
   * first callers see a single lookup; the constructors, getValue, setValue and every parse method
   * all depend on it.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_TOTAL_ACT_WAIT_TIME" );
    }
  };

  /**
   * Passed to the base constructor as the schema-defined type of the content instance, which tells
   * the base to treat the content as a long.
   */
  private final static LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.w3c.xmlschema.types.simple.Long" );
    }
  };

  private static final long FINGERPRINT = 5855801708258795276L;

  /**
   * Chains to the typed constructor with a newly created long content instance, so each element
   * gets its own content object.
   */
  public DB2NEWPKGCACHE_TOTAL_ACT_WAIT_TIME() {
    this( new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long() );
  }

  public DB2NEWPKGCACHE_TOTAL_ACT_WAIT_TIME( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance ) {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }

  /**
   * Unlike the public constructors, this one accepts any content instance and any name and types;
   * it is intended for subclasses.
   */
  protected DB2NEWPKGCACHE_TOTAL_ACT_WAIT_TIME( javax.xml.namespace.QName qname, IType type, IType schemaDefinedTypeInstanceType, gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType typeInstance ) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  /**
   * The cast holds when the content came from a public constructor or setTypeInstance; a non-long
   * content passed through the protected constructor would make this throw ClassCastException.
   */
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long getTypeInstance() {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long) super.getTypeInstance();
  }

  public void setTypeInstance( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long param ) {
    super.setTypeInstance( param );
  }

  /**
   * Fetches the $Value property accessor from the runtime type's info on every call and reads it
   * against this element, casting the result to the boxed Long.
   */
  public Long getValue() {
    return (Long) TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }

  /**
   * Writes through the same reflective $Value accessor that getValue reads, so the two stay
   * consistent.
   */
  public void setValue( Long param ) {
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, param );
  }

  /**
   * Finds the parse method on the runtime type whose parameter types match the argument and calls
   * it with a null receiver, as a static call; the returned element is cast to this class.
   */
  public static DB2NEWPKGCACHE_TOTAL_ACT_WAIT_TIME parse( byte[] byteArray ) {
    return (DB2NEWPKGCACHE_TOTAL_ACT_WAIT_TIME)
     TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ) ).getCallHandler().handleCall( null, byteArray );
  }

  /**
   * Same reflective lookup, matching a two-parameter parse that also takes parse options.
   */
  public static DB2NEWPKGCACHE_TOTAL_ACT_WAIT_TIME parse( byte[] byteArray, gw.xml.XmlParseOptions options ) {
    return (DB2NEWPKGCACHE_TOTAL_ACT_WAIT_TIME)
     TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) ).getCallHandler().handleCall( null, byteArray, options );
  }

  /**
   * The File, InputStream, Reader, String and URL overloads below differ only in the parameter
   * type used to select the parse method.
   */
  public static DB2NEWPKGCACHE_TOTAL_ACT_WAIT_TIME parse( java.io.File f ) {
    return (DB2NEWPKGCACHE_TOTAL_ACT_WAIT_TIME)
     TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.File.class ) ).getCallHandler().handleCall( null, f );
  }

  public static DB2NEWPKGCACHE_TOTAL_ACT_WAIT_TIME parse( java.io.File f, gw.xml.XmlParseOptions options ) {
    return (DB2NEWPKGCACHE_TOTAL_ACT_WAIT_TIME)
     TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.File.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) ).getCallHandler().handleCall( null, f, options );
  }

  public static DB2NEWPKGCACHE_TOTAL_ACT_WAIT_TIME parse( java.io.InputStream is ) {
    return (DB2NEWPKGCACHE_TOTAL_ACT_WAIT_TIME)
     TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.InputStream.class ) ).getCallHandler().handleCall( null, is );
  }

  public static DB2NEWPKGCACHE_TOTAL_ACT_WAIT_TIME parse( java.io.InputStream is, gw.xml.XmlParseOptions options ) {
    return (DB2NEWPKGCACHE_TOTAL_ACT_WAIT_TIME)
     TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.InputStream.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) ).getCallHandler().handleCall( null, is, options );
  }

  public static DB2NEWPKGCACHE_TOTAL_ACT_WAIT_TIME parse( java.io.Reader reader ) {
    return (DB2NEWPKGCACHE_TOTAL_ACT_WAIT_TIME)
     TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.Reader.class ) ).getCallHandler().handleCall( null, reader );
  }

  public static DB2NEWPKGCACHE_TOTAL_ACT_WAIT_TIME parse( java.io.Reader reader, gw.xml.XmlParseOptions options ) {
    return (DB2NEWPKGCACHE_TOTAL_ACT_WAIT_TIME)
     TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.Reader.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) ).getCallHandler().handleCall( null, reader, options );
  }

  public static DB2NEWPKGCACHE_TOTAL_ACT_WAIT_TIME parse( String str ) {
    return (DB2NEWPKGCACHE_TOTAL_ACT_WAIT_TIME)
     TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ) ).getCallHandler().handleCall( null, str );
  }

  public static DB2NEWPKGCACHE_TOTAL_ACT_WAIT_TIME parse( String str, gw.xml.XmlParseOptions options ) {
    return (DB2NEWPKGCACHE_TOTAL_ACT_WAIT_TIME)
     TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) ).getCallHandler().handleCall( null, str, options );
  }

  public static DB2NEWPKGCACHE_TOTAL_ACT_WAIT_TIME parse( java.net.URL url ) {
    return (DB2NEWPKGCACHE_TOTAL_ACT_WAIT_TIME)
     TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.net.URL.class ) ).getCallHandler().handleCall( null, url );
  }

  public static DB2NEWPKGCACHE_TOTAL_ACT_WAIT_TIME parse( java.net.URL url, gw.xml.XmlParseOptions options ) {
    return (DB2NEWPKGCACHE_TOTAL_ACT_WAIT_TIME)
     TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.net.URL.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) ).getCallHandler().handleCall( null, url, options );
  }
}
