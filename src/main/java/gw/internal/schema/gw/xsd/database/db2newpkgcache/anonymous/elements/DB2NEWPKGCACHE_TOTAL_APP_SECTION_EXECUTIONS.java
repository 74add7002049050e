/*
 * Wraps an XML element with local name TOTAL_APP_SECTION_EXECUTIONS, no namespace, and schema long
 * content, using a runtime type found by full name to carry its behaviour. An instance is built by
 * handing the XmlElement base the element name, the element type and the long content type, plus a
 * content object that the base keeps. Reading or writing the value and parsing from bytes, files,
 * streams, readers, strings or URLs all dispatch reflectively through that runtime type. The
 * element and content types are resolved lazily on first use under the type system's global lock.
 */
package gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements;

import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;

public class DB2NEWPKGCACHE_TOTAL_APP_SECTION_EXECUTIONS extends gw.xml.XmlElement implements gw.internal.xml.IXmlGeneratedClass {
  /**
   * Both the namespace URI and the prefix are empty, so the element has no namespace.
   */
  public final static javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName( "", "TOTAL_APP_SECTION_EXECUTIONS","");

  /**
   * Lazily resolved under the global type system lock, so only one lookup happens even when
   * several threads ask first; each constructor, value accessor and parse method calls get on it.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_TOTAL_APP_SECTION_EXECUTIONS" );
    }
  };

  /**
   * Names the content type the base class expects; the public constructors pass it with a long
   * content instance so the two agree.
   */
  private final static LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.w3c.xmlschema.types.simple.Long" );
    }
  };

  private static final long FINGERPRINT = 5855801708258795276L;

  /**
   * Creates a new long content instance and chains to the typed constructor, giving each element
   * its own content.
   */
  public DB2NEWPKGCACHE_TOTAL_APP_SECTION_EXECUTIONS() {
    this( new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long() );
  }

  public DB2NEWPKGCACHE_TOTAL_APP_SECTION_EXECUTIONS( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance ) {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }

  /**
   * Accepts any name, types and content instance without checking them against the long content
   * type; intended for subclasses.
   */
  protected DB2NEWPKGCACHE_TOTAL_APP_SECTION_EXECUTIONS( javax.xml.namespace.QName qname, IType type, IType schemaDefinedTypeInstanceType, gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType typeInstance ) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  /**
   * Casts the base's content to long; this succeeds for elements made by the public constructors
   * or setTypeInstance, and throws ClassCastException if a subclass supplied content of another
   * kind.
   */
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long getTypeInstance() {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long) super.getTypeInstance();
  }

  /**
   * Typed to long so callers cannot put other content here, which keeps the cast in
   * getTypeInstance valid.
   */
  public void setTypeInstance( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long param ) {
    super.setTypeInstance( param );
  }

  /**
   * Looks up the $Value property on the runtime type's info each time and reads it against this
   * element, then casts to the boxed Long.
   */
  public Long getValue() {
    return (Long) TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }

  /**
   * Uses the same reflective $Value accessor as getValue, so a value written here is what getValue
   * returns.
   */
  public void setValue( Long param ) {
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, param );
  }

  /**
   * Selects the parse method on the runtime type by the byte array parameter type and invokes it
   * with a null receiver, as a static call, casting the result to this class.
   */
  public static DB2NEWPKGCACHE_TOTAL_APP_SECTION_EXECUTIONS parse( byte[] byteArray ) {
    return (DB2NEWPKGCACHE_TOTAL_APP_SECTION_EXECUTIONS)
     TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ) ).getCallHandler().handleCall( null, byteArray );
  }

  /**
   * The two-argument overloads select a parse method that also takes parse options and pass both
   * arguments through.
   */
  public static DB2NEWPKGCACHE_TOTAL_APP_SECTION_EXECUTIONS parse( byte[] byteArray, gw.xml.XmlParseOptions options ) {
    return (DB2NEWPKGCACHE_TOTAL_APP_SECTION_EXECUTIONS)
     TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) ).getCallHandler().handleCall( null, byteArray, options );
  }

  /**
   * The remaining overloads repeat the same lookup and call, differing only in the argument type
   * that picks the parse method.
   */
  public static DB2NEWPKGCACHE_TOTAL_APP_SECTION_EXECUTIONS parse( java.io.File f ) {
    return (DB2NEWPKGCACHE_TOTAL_APP_SECTION_EXECUTIONS)
     TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.File.class ) ).getCallHandler().handleCall( null, f );
  }

  public static DB2NEWPKGCACHE_TOTAL_APP_SECTION_EXECUTIONS parse( java.io.File f, gw.xml.XmlParseOptions options ) {
    return (DB2NEWPKGCACHE_TOTAL_APP_SECTION_EXECUTIONS)
     TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.File.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) ).getCallHandler().handleCall( null, f, options );
  }

  public static DB2NEWPKGCACHE_TOTAL_APP_SECTION_EXECUTIONS parse( java.io.InputStream is ) {
    return (DB2NEWPKGCACHE_TOTAL_APP_SECTION_EXECUTIONS)
     TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.InputStream.class ) ).getCallHandler().handleCall( null, is );
  }

  public static DB2NEWPKGCACHE_TOTAL_APP_SECTION_EXECUTIONS parse( java.io.InputStream is, gw.xml.XmlParseOptions options ) {
    return (DB2NEWPKGCACHE_TOTAL_APP_SECTION_EXECUTIONS)
     TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.InputStream.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) ).getCallHandler().handleCall( null, is, options );
  }

  public static DB2NEWPKGCACHE_TOTAL_APP_SECTION_EXECUTIONS parse( java.io.Reader reader ) {
    return (DB2NEWPKGCACHE_TOTAL_APP_SECTION_EXECUTIONS)
     TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.Reader.class ) ).getCallHandler().handleCall( null, reader );
  }

  public static DB2NEWPKGCACHE_TOTAL_APP_SECTION_EXECUTIONS parse( java.io.Reader reader, gw.xml.XmlParseOptions options ) {
    return (DB2NEWPKGCACHE_TOTAL_APP_SECTION_EXECUTIONS)
     TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.Reader.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) ).getCallHandler().handleCall( null, reader, options );
  }

  public static DB2NEWPKGCACHE_TOTAL_APP_SECTION_EXECUTIONS parse( String str ) {
    return (DB2NEWPKGCACHE_TOTAL_APP_SECTION_EXECUTIONS)
     TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ) ).getCallHandler().handleCall( null, str );
  }

  public static DB2NEWPKGCACHE_TOTAL_APP_SECTION_EXECUTIONS parse( String str, gw.xml.XmlParseOptions options ) {
    return (DB2NEWPKGCACHE_TOTAL_APP_SECTION_EXECUTIONS)
     TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) ).getCallHandler().handleCall( null, str, options );
  }

  public static DB2NEWPKGCACHE_TOTAL_APP_SECTION_EXECUTIONS parse( java.net.URL url ) {
    return (DB2NEWPKGCACHE_TOTAL_APP_SECTION_EXECUTIONS)
     TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.net.URL.class ) ).getCallHandler().handleCall( null, url );
  }

  public static DB2NEWPKGCACHE_TOTAL_APP_SECTION_EXECUTIONS parse( java.net.URL url, gw.xml.XmlParseOptions options ) {
    return (DB2NEWPKGCACHE_TOTAL_APP_SECTION_EXECUTIONS)
     TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.net.URL.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) ).getCallHandler().handleCall( null, url, options );
  }
}
