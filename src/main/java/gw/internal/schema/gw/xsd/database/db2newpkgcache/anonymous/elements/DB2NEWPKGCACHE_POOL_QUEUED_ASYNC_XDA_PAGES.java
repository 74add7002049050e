/*
 * Wraps a single XML element with no namespace, local name POOL_QUEUED_ASYNC_XDA_PAGES, whose
 * content is the schema's built-in simple Long type. Construction binds the fixed QName, the
 * element's runtime type and the Long type instance into the XmlElement superclass. Reading and
 * writing the value, and every parse overload, look up the $Value property or the matching parse
 * method on the runtime type info and call it, rather than doing the work here. The type system
 * must therefore be able to resolve both full type names before any constructor, value accessor or
 * parse method is used.
 */
package gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements;

import gw.lang.reflect.IHasTypeInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;

public class DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_XDA_PAGES extends gw.xml.XmlElement implements gw.internal.xml.IXmlGeneratedClass
{
  
  
  /**
   * The namespace URI and prefix are both empty strings, so the element is identified by its local
   * name alone; both public constructors pass this QName to the superclass.
   */
  public final static javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName( "", "POOL_QUEUED_ASYNC_XDA_PAGES", "" );
  /**
   * The init body runs on the first get() under the type system's global lock, and its result is
   * reused afterwards, so the lookup by full name happens at first use rather than when the class
   * loads.
   */
  public final static LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
      return (IType)TypeSystem.getByFullName( "gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_XDA_PAGES" );
    }
  };
  
  /**
   * The schema-declared type of the element content, the built-in simple Long, is passed to the
   * superclass separately from the actual type instance object.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
      return (IType)TypeSystem.getByFullName( "gw.xsd.w3c.xmlschema.types.simple.Long" );
    }
  };;

  private final static long FINGERPRINT = 5855801708258795276L;
  
  /**
   * Starts from a fresh Long type instance and delegates to the one-argument constructor, so both
   * public constructors end in the same superclass call.
   */
  public DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_XDA_PAGES() {
    this( new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long() );
  }
  
  /**
   * Binds the fixed QName and both lazily resolved types; if nothing else has called get() yet,
   * this is where the TYPE and TYPEINSTANCETYPE lookups first run.
   */
  public DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_XDA_PAGES(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(),typeInstance);
  }

  /**
   * Lets a subclass supply its own name, types and any AnyType instance, bypassing the fixed QName
   * and the Long-only parameter of the public constructors.
   */
  protected DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_XDA_PAGES(javax.xml.namespace.QName name, gw.lang.reflect.IType type, gw.lang.reflect.IType schemaDefinedTypeInstanceType ,gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType typeInstance ) {
    super( name, type, schemaDefinedTypeInstanceType, typeInstance );
  }
  
  /**
   * Narrows the superclass result to Long; if an instance of another AnyType subtype was stored
   * through the protected constructor, this cast throws ClassCastException.
   */
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long getTypeInstance() {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long) super.getTypeInstance();
  }
  
  /**
   * Accepting only a Long keeps the narrowing cast in getTypeInstance valid for values set through
   * this method.
   */
  public void setTypeInstance( gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long param) {
    super.setTypeInstance(param); 
  }
  
 
  /**
   * Looks up the $Value property on the runtime type info on every call and reads it through its
   * accessor with this element as the target; a null result passes through the Long cast as null.
   */
  public java.lang.Long getValue()
  {
    return (java.lang.Long) ((gw.lang.reflect.IHasTypeInfo)TYPE.get()).getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }
  
  /**
   * Writes through the same $Value accessor that getValue reads, so a value set here is what
   * getValue returns; the property lookup is repeated on each call.
   */
  public void setValue( java.lang.Long param)
  {
    ((gw.lang.reflect.IHasTypeInfo)TYPE.get()).getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }
  
  
  /**
   * Each parse overload follows this pattern: it finds the parse method on the runtime type info
   * whose parameter types match its own, invokes it with a null receiver as a static call, and
   * casts the result to this class. For a byte array the lookup is parse(byte[]) and the array is
   * the only argument.
   */
  public static gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_XDA_PAGES parse(final byte[] byteArray) {
    return (DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_XDA_PAGES) ((IHasTypeInfo) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, byteArray);
  }
  /**
   * The options overloads differ only by adding XmlParseOptions to the signature lookup and
   * passing the options as the second argument.
   */
  public static gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_XDA_PAGES parse(final byte[] byteArray, final gw.xml.XmlParseOptions options) {
    return (DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_XDA_PAGES) ((IHasTypeInfo) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, byteArray, options);
  }
  public static gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_XDA_PAGES parse(final java.io.File file) {
    return (DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_XDA_PAGES) ((IHasTypeInfo) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(java.io.File.class)).getCallHandler().handleCall(null, file);
  }
  public static gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_XDA_PAGES parse(final java.io.File file, final gw.xml.XmlParseOptions options) {
    return (DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_XDA_PAGES) ((IHasTypeInfo) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(java.io.File.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, file, options);
  }
  public static gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_XDA_PAGES parse(final java.io.InputStream is) {
    return (DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_XDA_PAGES) ((IHasTypeInfo) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(java.io.InputStream.class)).getCallHandler().handleCall(null, is);
  }
  public static gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_XDA_PAGES parse(final java.io.InputStream is, final gw.xml.XmlParseOptions options) {
    return (DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_XDA_PAGES) ((IHasTypeInfo) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(java.io.InputStream.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, is, options);
  }
  public static gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_XDA_PAGES parse(final java.io.Reader reader) {
    return (DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_XDA_PAGES) ((IHasTypeInfo) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(java.io.Reader.class)).getCallHandler().handleCall(null, reader);
  }
  public static gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_XDA_PAGES parse(final java.io.Reader reader, final gw.xml.XmlParseOptions options) {
    return (DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_XDA_PAGES) ((IHasTypeInfo) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(java.io.Reader.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, reader, options);
  }
  /**
   * This overload is matched as parse(String), separate from the File and URL overloads, so a
   * String argument always reaches this method, even when it holds a path.
   */
  public static gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_XDA_PAGES parse(final java.lang.String content) {
    return (DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_XDA_PAGES) ((IHasTypeInfo) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(java.lang.String.class)).getCallHandler().handleCall(null, content);
  }
  public static gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_XDA_PAGES parse(final java.lang.String content, final gw.xml.XmlParseOptions options) {
    return (DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_XDA_PAGES) ((IHasTypeInfo) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(java.lang.String.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, content, options);
  }
  public static gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_XDA_PAGES parse(final java.net.URL url) {
    return (DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_XDA_PAGES) ((IHasTypeInfo) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(java.net.URL.class)).getCallHandler().handleCall(null, url);
  }
  public static gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_XDA_PAGES parse(final java.net.URL url, final gw.xml.XmlParseOptions options) {
    return (DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_XDA_PAGES) ((IHasTypeInfo) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(java.net.URL.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, url, options);
  }
  
}
