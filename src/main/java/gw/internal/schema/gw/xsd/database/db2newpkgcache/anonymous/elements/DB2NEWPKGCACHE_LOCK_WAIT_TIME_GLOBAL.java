/*
 * Wraps one XML element, LOG-free and unqualified, named LOCK_WAIT_TIME_GLOBAL, whose content is a
 * schema long, as a typed subclass of XmlElement. Constructors hand the static $QNAME and two
 * lazily resolved type-system types to the superclass. getValue, setValue and every parse overload
 * do no work of their own: they reach the generated type's info through TYPE and invoke its
 * property accessor or parse method reflectively. Both lazy types are looked up by full name under
 * the type system's global lock on first get(), so those names must resolve before any
 * constructor, accessor or parse call runs.
 */
package gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements;

import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;

import javax.xml.namespace.QName;

public class DB2NEWPKGCACHE_LOCK_WAIT_TIME_GLOBAL extends XmlElement implements gw.internal.xml.IXmlGeneratedClass {

  /**
   * Final but assigned in the static block at the end of the class, which finishes during class
   * initialization, before any constructor can read it.
   */
  public final static javax.xml.namespace.QName $QNAME;
  
  /**
   * Resolved by name on the first get() only, under the type system's global lock, then cached; it
   * names the schema long type that this element's content must have.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.Long");
    }
  };
  private static final long FINGERPRINT = 5855801708258795276L;

  /**
   * Delegates with a new default-constructed schema Long, so even a no-argument element carries
   * content of the expected type.
   */
  public DB2NEWPKGCACHE_LOCK_WAIT_TIME_GLOBAL() {
    this(new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long());
  }
  
  public DB2NEWPKGCACHE_LOCK_WAIT_TIME_GLOBAL(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance) {
    // Calling TYPE.get() and TYPEINSTANCETYPE.get() here forces both lazy lookups on the first
    // construction.
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Lets a subclass supply its own name, types and any AnyType content, bypassing the
   * Long-specific defaults above.
   */
  protected DB2NEWPKGCACHE_LOCK_WAIT_TIME_GLOBAL(javax.xml.namespace.QName $QName, gw.lang.reflect.IType type, gw.lang.reflect.IType schemaDefinedTypeInstanceType, gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType typeInstance) {
    super($QName, type, schemaDefinedTypeInstanceType, typeInstance);
  }
  
  @SuppressWarnings("all")
  @Override
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long getTypeInstance() {
    // The cast holds only while the stored content is a schema Long; content of another AnyType
    // given through the protected constructor makes it throw ClassCastException.
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long) super.getTypeInstance();
  }

  @SuppressWarnings("all")
  public void setTypeInstance(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance) {
    super.setTypeInstance(typeInstance);
  }
  
  /**
   * Looks up the $Value property on TYPE's type info on every call, reads it from this element and
   * casts the result to java.lang.Long.
   */
  public java.lang.Long getValue() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }
  
  
  /**
   * Writes through the same reflective $Value accessor, so any conversion or checking is whatever
   * that accessor does.
   */
  public void setValue(java.lang.Long value) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, value);
  }
  
  /**
   * Finds the "parse" method on the type info whose parameter types match exactly, here a single
   * byte[], and calls it with a null receiver because it is static, casting the result back to
   * this class.
   */
  public static DB2NEWPKGCACHE_LOCK_WAIT_TIME_GLOBAL parse(byte[] bytes) {
    return (DB2NEWPKGCACHE_LOCK_WAIT_TIME_GLOBAL) TYPE.get().getTypeInfo().getMethod("parse", new IType[] { TypeSystem.get(byte[].class) }).getCallHandler().handleCall(null, new Object[] { bytes });
  }
    
  /**
   * Same lookup with two parameter types, so the options reach the parse method alongside the
   * bytes.
   */
  public static DB2NEWPKGCACHE_LOCK_WAIT_TIME_GLOBAL parse(byte[] bytes, gw.xml.XmlParseOptions options) {
    return (DB2NEWPKGCACHE_LOCK_WAIT_TIME_GLOBAL) TYPE.get().getTypeInfo().getMethod("parse", new IType[] { TypeSystem.get(byte[].class), TypeSystem.get(gw.xml.XmlParseOptions.class) }).getCallHandler().handleCall(null, new Object[] { bytes, options });
  }
    
  public static DB2NEWPKGCACHE_LOCK_WAIT_TIME_GLOBAL parse(java.io.File file) {
    return (DB2NEWPKGCACHE_LOCK_WAIT_TIME_GLOBAL) TYPE.get().getTypeInfo().getMethod("parse", new IType[] { TypeSystem.get(java.io.File.class) }).getCallHandler().handleCall(null, new Object[] { file });
  }
    
  public static DB2NEWPKGCACHE_LOCK_WAIT_TIME_GLOBAL parse(java.io.File file, gw.xml.XmlParseOptions options) {
    return (DB2NEWPKGCACHE_LOCK_WAIT_TIME_GLOBAL) TYPE.get().getTypeInfo().getMethod("parse", new IType[] { TypeSystem.get(java.io.File.class), TypeSystem.get(gw.xml.XmlParseOptions.class) }).getCallHandler().handleCall(null, new Object[] { file, options });
  }
    
  public static DB2NEWPKGCACHE_LOCK_WAIT_TIME_GLOBAL parse(java.io.InputStream stream) {
    return (DB2NEWPKGCACHE_LOCK_WAIT_TIME_GLOBAL) TYPE.get().getTypeInfo().getMethod("parse", new IType[] { TypeSystem.get(java.io.InputStream.class) }).getCallHandler().handleCall(null, new Object[] { stream });
  }
    
  public static DB2NEWPKGCACHE_LOCK_WAIT_TIME_GLOBAL parse(java.io.InputStream stream, gw.xml.XmlParseOptions options) {
    return (DB2NEWPKGCACHE_LOCK_WAIT_TIME_GLOBAL) TYPE.get().getTypeInfo().getMethod("parse", new IType[] { TypeSystem.get(java.io.InputStream.class), TypeSystem.get(gw.xml.XmlParseOptions.class) }).getCallHandler().handleCall(null, new Object[] { stream, options });
  }
    
  public static DB2NEWPKGCACHE_LOCK_WAIT_TIME_GLOBAL parse(java.io.Reader reader) {
    return (DB2NEWPKGCACHE_LOCK_WAIT_TIME_GLOBAL) TYPE.get().getTypeInfo().getMethod("parse", new IType[] { TypeSystem.get(java.io.Reader.class) }).getCallHandler().handleCall(null, new Object[] { reader });
  }
    
  public static DB2NEWPKGCACHE_LOCK_WAIT_TIME_GLOBAL parse(java.io.Reader reader, gw.xml.XmlParseOptions options) {
    return (DB2NEWPKGCACHE_LOCK_WAIT_TIME_GLOBAL) TYPE.get().getTypeInfo().getMethod("parse", new IType[] { TypeSystem.get(java.io.Reader.class), TypeSystem.get(gw.xml.XmlParseOptions.class) }).getCallHandler().handleCall(null, new Object[] { reader, options });
  }
    
  /**
   * For example, parse(String) looks up parse taking exactly one String and passes the string as
   * the only argument.
   */
  public static DB2NEWPKGCACHE_LOCK_WAIT_TIME_GLOBAL parse(String string) {
    return (DB2NEWPKGCACHE_LOCK_WAIT_TIME_GLOBAL) TYPE.get().getTypeInfo().getMethod("parse", new IType[] { TypeSystem.get(String.class) }).getCallHandler().handleCall(null, new Object[] { string });
  }
    
  public static DB2NEWPKGCACHE_LOCK_WAIT_TIME_GLOBAL parse(String string, gw.xml.XmlParseOptions options) {
    return (DB2NEWPKGCACHE_LOCK_WAIT_TIME_GLOBAL) TYPE.get().getTypeInfo().getMethod("parse", new IType[] { TypeSystem.get(String.class), TypeSystem.get(gw.xml.XmlParseOptions.class) }).getCallHandler().handleCall(null, new Object[] { string, options });
  }
    
  public static DB2NEWPKGCACHE_LOCK_WAIT_TIME_GLOBAL parse(java.net.URL url) {
    return (DB2NEWPKGCACHE_LOCK_WAIT_TIME_GLOBAL) TYPE.get().getTypeInfo().getMethod("parse", new IType[] { TypeSystem.get(java.net.URL.class) }).getCallHandler().handleCall(null, new Object[] { url });
  }
    
  public static DB2NEWPKGCACHE_LOCK_WAIT_TIME_GLOBAL parse(java.net.URL url, gw.xml.XmlParseOptions options) {
    return (DB2NEWPKGCACHE_LOCK_WAIT_TIME_GLOBAL) TYPE.get().getTypeInfo().getMethod("parse", new IType[] { TypeSystem.get(java.net.URL.class), TypeSystem.get(gw.xml.XmlParseOptions.class) }).getCallHandler().handleCall(null, new Object[] { url, options });
  }
    
  /**
   * Public and shared by every accessor and parse overload. Its static initializer runs before the
   * static block below, and like TYPEINSTANCETYPE it resolves only on the first get().
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_LOCK_WAIT_TIME_GLOBAL");
    }
  };
  
  static {
    // Empty namespace URI and empty prefix make the element name unqualified.
    $QNAME = new QName("", "LOCK_WAIT_TIME_GLOBAL", "");
  }
}
