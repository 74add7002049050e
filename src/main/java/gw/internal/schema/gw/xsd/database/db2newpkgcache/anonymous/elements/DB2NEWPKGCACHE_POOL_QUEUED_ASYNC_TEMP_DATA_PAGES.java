/*
 * Wraps one XML element whose content is a schema long, binding this Java class to a runtime type
 * found by full name. TYPE is resolved lazily and then drives getValue, setValue and each parse
 * overload, which fetch a property or method from its type info and invoke it reflectively.
 * Constructors hand XmlElement the element's QName, both resolved types and a schema Long content
 * instance.
 */
package gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements;

import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;
import gw.xml.XmlParseOptions;

import javax.xml.namespace.QName;

public class DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_DATA_PAGES extends XmlElement implements IXmlGeneratedClass {
  /**
   * The public constructors give this qualified name to XmlElement, passing the namespace URI and
   * prefix as empty strings.
   */
  public static final javax.xml.namespace.QName $QNAME = new QName("", "POOL_QUEUED_ASYNC_TEMP_DATA_PAGES", "");
  
  /**
   * Looked up by full name on the first get() and reused afterwards. Initialization runs under the
   * type system's global lock, so concurrent first calls share one result.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_DATA_PAGES");
    }
  };
  
  /**
   * The simple Long type, used as the schema-defined content type; the public constructors pass it
   * to XmlElement.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.Long");
    }
  };
  
  private static final long FINGERPRINT = 5855801708258795276L;
  
  /**
   * Starts from a fresh schema Long instance, so the content stays unset until a value is
   * supplied.
   */
  public DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_DATA_PAGES() {
    this(new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long());
  }
  
  public DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_DATA_PAGES(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }
  
  /**
   * Lets subclasses supply their own name, types and content instead of these defaults.
   */
  protected DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_DATA_PAGES(javax.xml.namespace.QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }
  
  /**
   * Narrows the inherited result by a cast, which holds only while the content is a schema Long.
   * The public constructors ensure that, but the protected one does not check it.
   */
  @Override
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long getTypeInstance() {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long) super.getTypeInstance();
  }
  
  public void setTypeInstance(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance) {
    super.setTypeInstance(typeInstance);
  }
  
  /**
   * Returns a java.lang.Long rather than the schema wrapper. The $Value property is looked up on
   * the runtime type's info at every call and read for this element through its accessor.
   */
  public Long getValue() {
    return (Long) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }
  
  /**
   * Writes through the same reflectively found $Value accessor that getValue reads.
   */
  public void setValue(Long value) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, value);
  }
  
  // Parsing is delegated to the matching parse method of the runtime type.
  public static DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_DATA_PAGES parse(byte[] byteArray) {
    // The argument types given to getMethod must match the runtime overload exactly, here a byte
    // array. The receiver is null because the target is static, and the result is cast back to
    // this class.
    return (DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_DATA_PAGES) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, byteArray);
  }
  
  public static DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_DATA_PAGES parse(byte[] byteArray, XmlParseOptions options) {
    // Adds XmlParseOptions as a second parameter type and forwards the caller's options.
    return (DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_DATA_PAGES) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, byteArray, options);
  }
  
  public static DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_DATA_PAGES parse(java.io.File file) {
    return (DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_DATA_PAGES) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.File.class)).getCallHandler().handleCall(null, file);
  }
  
  public static DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_DATA_PAGES parse(java.io.File file, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_DATA_PAGES) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.File.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, file, options);
  }
  
  public static DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_DATA_PAGES parse(java.io.InputStream inputStream) {
    return (DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_DATA_PAGES) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.InputStream.class)).getCallHandler().handleCall(null, inputStream);
  }
  
  public static DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_DATA_PAGES parse(java.io.InputStream inputStream, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_DATA_PAGES) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.InputStream.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, inputStream, options);
  }
  
  public static DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_DATA_PAGES parse(java.io.Reader reader) {
    return (DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_DATA_PAGES) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.Reader.class)).getCallHandler().handleCall(null, reader);
  }
  
  public static DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_DATA_PAGES parse(java.io.Reader reader, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_DATA_PAGES) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.Reader.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, reader, options);
  }
  
  public static DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_DATA_PAGES parse(String xmlString) {
    return (DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_DATA_PAGES) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class)).getCallHandler().handleCall(null, xmlString);
  }
  
  public static DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_DATA_PAGES parse(String xmlString, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_DATA_PAGES) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, xmlString, options);
  }
  
  public static DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_DATA_PAGES parse(java.net.URL url) {
    return (DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_DATA_PAGES) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.net.URL.class)).getCallHandler().handleCall(null, url);
  }
  
  public static DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_DATA_PAGES parse(java.net.URL url, XmlParseOptions options) {
    // As in every overload here, the method is looked up again on each call and is not cached.
    return (DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_DATA_PAGES) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.net.URL.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, url, options);
  }
  
}
