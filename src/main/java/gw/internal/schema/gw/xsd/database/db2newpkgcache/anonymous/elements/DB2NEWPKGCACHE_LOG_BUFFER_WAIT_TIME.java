/*
 * Models the unqualified XML element LOG_BUFFER_WAIT_TIME, whose content is a schema long, as a
 * typed XmlElement subclass. Construction gives the superclass the static $QNAME plus two types
 * that are resolved by name on first use, under the type system's global lock. Value access and
 * each parse overload go through TYPE's type info and call its $Value accessor or a matching parse
 * method reflectively, so this class holds no parsing or conversion logic. Those names must
 * resolve in the type system before the first constructor, accessor or parse call.
 */
package gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements;

import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;

import javax.xml.namespace.QName;

public class DB2NEWPKGCACHE_LOG_BUFFER_WAIT_TIME extends XmlElement implements gw.internal.xml.IXmlGeneratedClass {

  /**
   * Set once in the closing static block during class initialization, so it is already assigned
   * when any constructor passes it on.
   */
  public final static javax.xml.namespace.QName $QNAME;
  
  /**
   * Looked up by full name on the first get() and cached afterwards; it names the schema long type
   * required for this element's content.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.Long");
    }
  };
  private static final long FINGERPRINT = 5855801708258795276L;

  /**
   * Supplies a new default-constructed schema Long, so the element always starts with content of
   * the required type.
   */
  public DB2NEWPKGCACHE_LOG_BUFFER_WAIT_TIME() {
    this(new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long());
  }
  
  public DB2NEWPKGCACHE_LOG_BUFFER_WAIT_TIME(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance) {
    // The first construction triggers both lazy lookups through these get() calls.
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * A subclass can pass any name, types and AnyType content here, without the Long defaults.
   */
  protected DB2NEWPKGCACHE_LOG_BUFFER_WAIT_TIME(javax.xml.namespace.QName $QName, gw.lang.reflect.IType type, gw.lang.reflect.IType schemaDefinedTypeInstanceType, gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType typeInstance) {
    super($QName, type, schemaDefinedTypeInstanceType, typeInstance);
  }
  
  @SuppressWarnings("all")
  @Override
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long getTypeInstance() {
    // Throws ClassCastException if the content is not a schema Long, which can only happen through
    // the protected constructor.
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long) super.getTypeInstance();
  }

  @SuppressWarnings("all")
  public void setTypeInstance(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance) {
    super.setTypeInstance(typeInstance);
  }
  
  /**
   * Fetches the $Value property from TYPE's type info on each call, with no caching, and casts
   * what its accessor returns to java.lang.Long.
   */
  public java.lang.Long getValue() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }
  
  
  /**
   * Stores the value through the same $Value accessor that getValue reads.
   */
  public void setValue(java.lang.Long value) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, value);
  }
  
  /**
   * Matches a static "parse" method on the type info by exact parameter types, here byte[] alone,
   * invokes it with a null receiver and casts the result to this class.
   */
  public static DB2NEWPKGCACHE_LOG_BUFFER_WAIT_TIME parse(byte[] bytes) {
    return (DB2NEWPKGCACHE_LOG_BUFFER_WAIT_TIME) TYPE.get().getTypeInfo().getMethod("parse", new IType[] { TypeSystem.get(byte[].class) }).getCallHandler().handleCall(null, new Object[] { bytes });
  }
    
  /**
   * The two-type lookup picks the overload that also takes parse options.
   */
  public static DB2NEWPKGCACHE_LOG_BUFFER_WAIT_TIME parse(byte[] bytes, gw.xml.XmlParseOptions options) {
    return (DB2NEWPKGCACHE_LOG_BUFFER_WAIT_TIME) TYPE.get().getTypeInfo().getMethod("parse", new IType[] { TypeSystem.get(byte[].class), TypeSystem.get(gw.xml.XmlParseOptions.class) }).getCallHandler().handleCall(null, new Object[] { bytes, options });
  }
    
  public static DB2NEWPKGCACHE_LOG_BUFFER_WAIT_TIME parse(java.io.File file) {
    return (DB2NEWPKGCACHE_LOG_BUFFER_WAIT_TIME) TYPE.get().getTypeInfo().getMethod("parse", new IType[] { TypeSystem.get(java.io.File.class) }).getCallHandler().handleCall(null, new Object[] { file });
  }
    
  public static DB2NEWPKGCACHE_LOG_BUFFER_WAIT_TIME parse(java.io.File file, gw.xml.XmlParseOptions options) {
    return (DB2NEWPKGCACHE_LOG_BUFFER_WAIT_TIME) TYPE.get().getTypeInfo().getMethod("parse", new IType[] { TypeSystem.get(java.io.File.class), TypeSystem.get(gw.xml.XmlParseOptions.class) }).getCallHandler().handleCall(null, new Object[] { file, options });
  }
    
  public static DB2NEWPKGCACHE_LOG_BUFFER_WAIT_TIME parse(java.io.InputStream stream) {
    return (DB2NEWPKGCACHE_LOG_BUFFER_WAIT_TIME) TYPE.get().getTypeInfo().getMethod("parse", new IType[] { TypeSystem.get(java.io.InputStream.class) }).getCallHandler().handleCall(null, new Object[] { stream });
  }
    
  public static DB2NEWPKGCACHE_LOG_BUFFER_WAIT_TIME parse(java.io.InputStream stream, gw.xml.XmlParseOptions options) {
    return (DB2NEWPKGCACHE_LOG_BUFFER_WAIT_TIME) TYPE.get().getTypeInfo().getMethod("parse", new IType[] { TypeSystem.get(java.io.InputStream.class), TypeSystem.get(gw.xml.XmlParseOptions.class) }).getCallHandler().handleCall(null, new Object[] { stream, options });
  }
    
  public static DB2NEWPKGCACHE_LOG_BUFFER_WAIT_TIME parse(java.io.Reader reader) {
    return (DB2NEWPKGCACHE_LOG_BUFFER_WAIT_TIME) TYPE.get().getTypeInfo().getMethod("parse", new IType[] { TypeSystem.get(java.io.Reader.class) }).getCallHandler().handleCall(null, new Object[] { reader });
  }
    
  public static DB2NEWPKGCACHE_LOG_BUFFER_WAIT_TIME parse(java.io.Reader reader, gw.xml.XmlParseOptions options) {
    return (DB2NEWPKGCACHE_LOG_BUFFER_WAIT_TIME) TYPE.get().getTypeInfo().getMethod("parse", new IType[] { TypeSystem.get(java.io.Reader.class), TypeSystem.get(gw.xml.XmlParseOptions.class) }).getCallHandler().handleCall(null, new Object[] { reader, options });
  }
    
  public static DB2NEWPKGCACHE_LOG_BUFFER_WAIT_TIME parse(String string) {
    return (DB2NEWPKGCACHE_LOG_BUFFER_WAIT_TIME) TYPE.get().getTypeInfo().getMethod("parse", new IType[] { TypeSystem.get(String.class) }).getCallHandler().handleCall(null, new Object[] { string });
  }
    
  public static DB2NEWPKGCACHE_LOG_BUFFER_WAIT_TIME parse(String string, gw.xml.XmlParseOptions options) {
    return (DB2NEWPKGCACHE_LOG_BUFFER_WAIT_TIME) TYPE.get().getTypeInfo().getMethod("parse", new IType[] { TypeSystem.get(String.class), TypeSystem.get(gw.xml.XmlParseOptions.class) }).getCallHandler().handleCall(null, new Object[] { string, options });
  }
    
  /**
   * For example, parse(URL) looks up parse taking exactly one URL and passes the url as its single
   * argument.
   */
  public static DB2NEWPKGCACHE_LOG_BUFFER_WAIT_TIME parse(java.net.URL url) {
    return (DB2NEWPKGCACHE_LOG_BUFFER_WAIT_TIME) TYPE.get().getTypeInfo().getMethod("parse", new IType[] { TypeSystem.get(java.net.URL.class) }).getCallHandler().handleCall(null, new Object[] { url });
  }
    
  public static DB2NEWPKGCACHE_LOG_BUFFER_WAIT_TIME parse(java.net.URL url, gw.xml.XmlParseOptions options) {
    return (DB2NEWPKGCACHE_LOG_BUFFER_WAIT_TIME) TYPE.get().getTypeInfo().getMethod("parse", new IType[] { TypeSystem.get(java.net.URL.class), TypeSystem.get(gw.xml.XmlParseOptions.class) }).getCallHandler().handleCall(null, new Object[] { url, options });
  }
    
  /**
   * Shared by all accessors and parse overloads. It is initialized before the static block below
   * and resolved lazily on the first get().
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_LOG_BUFFER_WAIT_TIME");
    }
  };
  
  static {
    // Empty namespace URI and empty prefix leave the element name unqualified.
    $QNAME = new QName("", "LOG_BUFFER_WAIT_TIME", "");
  }
}
