/*
 * Wraps a single XML element with no namespace, local name POOL_QUEUED_ASYNC_XDA_REQS, whose
 * content is the schema's built-in simple Long type. The constructors hand the fixed QName, the
 * element's runtime type and a Long type instance to the XmlElement superclass. Value access and
 * every parse overload are routed through the runtime type info, either its $Value property or a
 * parse method matched by parameter types. Both full type names must resolve in the type system
 * before any constructor, value accessor or parse method is called.
 */
package gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements;

import gw.lang.reflect.IHasTypeInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;

public class DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_XDA_REQS extends gw.xml.XmlElement implements gw.internal.xml.IXmlGeneratedClass
{
  
  
  /**
   * Empty namespace URI and prefix mean only the local name identifies the element; this QName is
   * what the public constructors pass up.
   */
  public final static javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName( "", "POOL_QUEUED_ASYNC_XDA_REQS", "" );
  /**
   * Resolved by name on the first get() while holding the type system's global lock, then cached,
   * so resolution is deferred until the class is first used.
   */
  public final static LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
      return (IType)TypeSystem.getByFullName( "gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_XDA_REQS" );
    }
  };
  
  /**
   * The Long simple type the schema declares for the content, given to the superclass as the
   * expected type-instance type alongside the actual instance.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
      return (IType)TypeSystem.getByFullName( "gw.xsd.w3c.xmlschema.types.simple.Long" );
    }
  };;

  private final static long FINGERPRINT = 5855801708258795276L;
  
  /**
   * Creates a new Long type instance and forwards to the one-argument constructor, so both public
   * paths share one superclass call.
   */
  public DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_XDA_REQS() {
    this( new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long() );
  }
  
  /**
   * Passes the fixed QName and both lazily resolved types; this is where their lookups run if no
   * earlier get() has done so.
   */
  public DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_XDA_REQS(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(),typeInstance);
  }

  /**
   * For subclasses that need a different name, types or an AnyType instance other than Long, this
   * skips the fixed values the public constructors use.
   */
  protected DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_XDA_REQS(javax.xml.namespace.QName name, gw.lang.reflect.IType type, gw.lang.reflect.IType schemaDefinedTypeInstanceType ,gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType typeInstance ) {
    super( name, type, schemaDefinedTypeInstanceType, typeInstance );
  }
  
  /**
   * Casts the stored instance to Long, which throws ClassCastException if the protected
   * constructor stored a different AnyType subtype.
   */
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long getTypeInstance() {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long) super.getTypeInstance();
  }
  
  /**
   * The Long parameter type keeps instances stored through this method compatible with the cast in
   * getTypeInstance.
   */
  public void setTypeInstance( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long param) {
    super.setTypeInstance(param); 
  }
  
 
  /**
   * Each call fetches the $Value property from the runtime type info and reads it with this
   * element as the target; a null value comes back as null after the Long cast.
   */
  public java.lang.Long getValue()
  {
    return (java.lang.Long) ((gw.lang.reflect.IHasTypeInfo)TYPE.get()).getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }
  
  /**
   * Uses the same $Value accessor as getValue, so a value written here is read back there; the
   * property lookup happens on each call.
   */
  public void setValue( java.lang.Long param)
  {
    ((gw.lang.reflect.IHasTypeInfo)TYPE.get()).getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }
  
  
  /**
   * All parse overloads share this shape: they look up the runtime parse method whose parameter
   * types equal their own, call it with a null receiver as a static call, and cast the result to
   * this class. For a byte array that is parse(byte[]) with the array as the sole argument.
   */
  public static gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_XDA_REQS parse(final byte[] byteArray) {
    return (DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_XDA_REQS) ((IHasTypeInfo) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, byteArray);
  }
  /**
   * Adding options only extends the looked-up signature with XmlParseOptions and passes the
   * options as the second argument.
   */
  public static gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_XDA_REQS parse(final byte[] byteArray, final gw.xml.XmlParseOptions options) {
    return (DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_XDA_REQS) ((IHasTypeInfo) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, byteArray, options);
  }
  public static gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_XDA_REQS parse(final java.io.File file) {
    return (DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_XDA_REQS) ((IHasTypeInfo) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(java.io.File.class)).getCallHandler().handleCall(null, file);
  }
  public static gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_XDA_REQS parse(final java.io.File file, final gw.xml.XmlParseOptions options) {
    return (DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_XDA_REQS) ((IHasTypeInfo) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(java.io.File.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, file, options);
  }
  public static gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_XDA_REQS parse(final java.io.InputStream is) {
    return (DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_XDA_REQS) ((IHasTypeInfo) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(java.io.InputStream.class)).getCallHandler().handleCall(null, is);
  }
  public static gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_XDA_REQS parse(final java.io.InputStream is, final gw.xml.XmlParseOptions options) {
    return (DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_XDA_REQS) ((IHasTypeInfo) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(java.io.InputStream.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, is, options);
  }
  public static gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_XDA_REQS parse(final java.io.Reader reader) {
    return (DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_XDA_REQS) ((IHasTypeInfo) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(java.io.Reader.class)).getCallHandler().handleCall(null, reader);
  }
  public static gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_XDA_REQS parse(final java.io.Reader reader, final gw.xml.XmlParseOptions options) {
    return (DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_XDA_REQS) ((IHasTypeInfo) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(java.io.Reader.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, reader, options);
  }
  /**
   * The parse(String) lookup is distinct from the File and URL ones, so any String argument, even
   * a path, is handled by this overload.
   */
  public static gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_XDA_REQS parse(final java.lang.String content) {
    return (DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_XDA_REQS) ((IHasTypeInfo) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(java.lang.String.class)).getCallHandler().handleCall(null, content);
  }
  public static gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_XDA_REQS parse(final java.lang.String content, final gw.xml.XmlParseOptions options) {
    return (DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_XDA_REQS) ((IHasTypeInfo) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(java.lang.String.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, content, options);
  }
  public static gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_XDA_REQS parse(final java.net.URL url) {
    return (DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_XDA_REQS) ((IHasTypeInfo) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(java.net.URL.class)).getCallHandler().handleCall(null, url);
  }
  public static gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_XDA_REQS parse(final java.net.URL url, final gw.xml.XmlParseOptions options) {
    return (DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_XDA_REQS) ((IHasTypeInfo) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(java.net.URL.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, url, options);
  }
  
}
