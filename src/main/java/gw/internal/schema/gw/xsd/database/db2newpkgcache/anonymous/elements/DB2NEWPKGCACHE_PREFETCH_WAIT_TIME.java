/*
 * Gives the PREFETCH_WAIT_TIME XML element a typed Java form whose content is a schema Long, built
 * on the generic XmlElement base. Two lazily resolved types drive it: the element type, used for
 * construction, value access and parsing, and the Long content type, used only at construction.
 * Getters, setters and the parse overloads find a property or method on the element type's info by
 * name and signature, call it reflectively, and cast what comes back.
 */
package gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements;

import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;
import gw.xml.XmlParseOptions;

public class DB2NEWPKGCACHE_PREFETCH_WAIT_TIME extends XmlElement implements IXmlGeneratedClass {

  /**
   * The name has no namespace and no prefix, only the local part PREFETCH_WAIT_TIME; it is the
   * QName the public constructor gives the base.
   */
  public static final javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName("", "PREFETCH_WAIT_TIME", "");

  
  /**
   * The element type is fetched by full name on the first get(), with init guarded by the type
   * system's global lock. Construction, the value accessors and all parse calls depend on it.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_PREFETCH_WAIT_TIME");
    }
  };
  /**
   * The declared content type, the schema simple Long, is also resolved lazily. The public
   * constructor hands it to the base as the schema-defined instance type.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.Long");
    }
  };
  private static final long FINGERPRINT = 5855801708258795276L;

  /**
   * Delegates to the typed constructor with a newly created Long instance.
   */
  public DB2NEWPKGCACHE_PREFETCH_WAIT_TIME() {
    this(new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long());
  }

  /**
   * Calling get() on both lazy holders here makes the first instance built this way trigger their
   * lookups.
   */
  public DB2NEWPKGCACHE_PREFETCH_WAIT_TIME(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Subclass hook that takes every base argument explicitly and skips the fixed name and the lazy
   * types.
   */
  protected DB2NEWPKGCACHE_PREFETCH_WAIT_TIME(javax.xml.namespace.QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  /**
   * Casts the base instance to Long. An instance of any other class held by the base makes the
   * cast throw ClassCastException.
   */
  @Override
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long getTypeInstance() {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long) super.getTypeInstance();
  }

  /**
   * Narrows the parameter to Long, which keeps the getter's cast sound for values set through this
   * method.
   */
  public void setTypeInstance(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long param) {
    super.setTypeInstance(param);
  }

  /**
   * The value is not stored in a field here. It is read through the element type's $Value property
   * accessor, looked up afresh each call, then cast to java.lang.Long.
   */
  public java.lang.Long getValue() {
    return ((java.lang.Long)TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this));
  }

  /**
   * Writes through the $Value accessor, so whatever handling that accessor applies to the Long
   * also applies here.
   */
  public void setValue(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }

  /**
   * Finds parse on the element type by name and exact parameter types, calls its handler with a
   * null receiver as a static call, and casts the returned object to this class.
   */
  public static DB2NEWPKGCACHE_PREFETCH_WAIT_TIME parse(byte[] byteArray) {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_PREFETCH_WAIT_TIME) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, new Object[] {byteArray});
  }

  public static DB2NEWPKGCACHE_PREFETCH_WAIT_TIME parse(byte[] byteArray, XmlParseOptions options) {
    // Adds XmlParseOptions to both the looked-up signature and the argument array.
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_PREFETCH_WAIT_TIME) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[] {byteArray, options});
  }

  public static DB2NEWPKGCACHE_PREFETCH_WAIT_TIME parse(java.io.File file) {
    // Each overload repeats the method lookup on every call. Nothing is cached.
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_PREFETCH_WAIT_TIME) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.File.class)).getCallHandler().handleCall(null, new Object[] {file});
  }

  public static DB2NEWPKGCACHE_PREFETCH_WAIT_TIME parse(java.io.File file, XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_PREFETCH_WAIT_TIME) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.File.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[] {file, options});
  }

  public static DB2NEWPKGCACHE_PREFETCH_WAIT_TIME parse(java.io.InputStream inputStream) {
    // A stream source is dispatched to the parse method whose single parameter is InputStream.
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_PREFETCH_WAIT_TIME) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.InputStream.class)).getCallHandler().handleCall(null, new Object[] {inputStream});
  }

  public static DB2NEWPKGCACHE_PREFETCH_WAIT_TIME parse(java.io.InputStream inputStream, XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_PREFETCH_WAIT_TIME) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.InputStream.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[] {inputStream, options});
  }

  public static DB2NEWPKGCACHE_PREFETCH_WAIT_TIME parse(java.io.Reader reader) {
    // A Reader source is dispatched the same way, by its own signature.
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_PREFETCH_WAIT_TIME) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.Reader.class)).getCallHandler().handleCall(null, new Object[] {reader});
  }

  public static DB2NEWPKGCACHE_PREFETCH_WAIT_TIME parse(java.io.Reader reader, XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_PREFETCH_WAIT_TIME) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.Reader.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[] {reader, options});
  }

  public static DB2NEWPKGCACHE_PREFETCH_WAIT_TIME parse(java.lang.String xmlString) {
    // The string is forwarded as XML text to the looked-up parse method.
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_PREFETCH_WAIT_TIME) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.lang.String.class)).getCallHandler().handleCall(null, new Object[] {xmlString});
  }

  public static DB2NEWPKGCACHE_PREFETCH_WAIT_TIME parse(java.lang.String xmlString, XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_PREFETCH_WAIT_TIME) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.lang.String.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[] {xmlString, options});
  }

  public static DB2NEWPKGCACHE_PREFETCH_WAIT_TIME parse(java.net.URL url) {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_PREFETCH_WAIT_TIME) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.net.URL.class)).getCallHandler().handleCall(null, new Object[] {url});
  }

  public static DB2NEWPKGCACHE_PREFETCH_WAIT_TIME parse(java.net.URL url, XmlParseOptions options) {
    // The URL and the options are forwarded in order, matching the looked-up signature.
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_PREFETCH_WAIT_TIME) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.net.URL.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[] {url, options});
  }
}
