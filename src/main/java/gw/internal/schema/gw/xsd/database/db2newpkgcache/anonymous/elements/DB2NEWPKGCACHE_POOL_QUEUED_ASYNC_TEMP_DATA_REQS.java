/*
 * Wraps one XML element whose content is a schema long, tying this Java class to a runtime type
 * found by its full name. TYPE is resolved lazily and then serves getValue, setValue and each
 * parse overload, which fetch a property or method from that type's info and invoke it
 * reflectively. The public constructors give XmlElement this element's QName, both resolved types
 * and a schema Long content instance.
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

public class DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_DATA_REQS extends XmlElement implements IXmlGeneratedClass {
  /**
   * The public constructors give this qualified name to XmlElement, with the namespace URI and
   * prefix passed as empty strings.
   */
  public static final javax.xml.namespace.QName $QNAME = new QName("", "POOL_QUEUED_ASYNC_TEMP_DATA_REQS", "");
  
  /**
   * Found by full name on the first get() and reused after that. Initialization runs under the
   * type system's global lock, so threads racing on the first call share one result.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_DATA_REQS");
    }
  };
  
  /**
   * The simple Long type, used as the schema-defined content type. Both public constructors
   * resolve it through get().
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.Long");
    }
  };
  
  private static final long FINGERPRINT = 5855801708258795276L;
  
  /**
   * Delegates with a new schema Long instance, so a no-argument element still has a content object
   * to hold its value.
   */
  public DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_DATA_REQS() {
    this(new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long());
  }
  
  public DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_DATA_REQS(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance) {
    // Calling this resolves TYPE and TYPEINSTANCETYPE if they are not yet resolved, so the first
    // construction may wait on the global lock.
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }
  
  /**
   * Subclasses can give a different name, types and any AnyType content instead of this element's
   * defaults.
   */
  protected DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_DATA_REQS(javax.xml.namespace.QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }
  
  /**
   * This override narrows the inherited result by a cast. The cast succeeds only while the content
   * really is a schema Long, and the protected constructor does not check that.
   */
  @Override
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long getTypeInstance() {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long) super.getTypeInstance();
  }
  
  /**
   * Accepts only the schema Long type and passes it to the inherited setter unchanged.
   */
  public void setTypeInstance(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance) {
    super.setTypeInstance(typeInstance);
  }
  
  /**
   * Returns java.lang.Long, not the schema wrapper. The $Value property is resolved from the
   * runtime type's info on every call and read for this element through its accessor.
   */
  public Long getValue() {
    return (Long) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }
  
  /**
   * Uses the same reflectively resolved $Value accessor as getValue, so a value set here is what
   * getValue later reads.
   */
  public void setValue(Long value) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, value);
  }
  
  // Parsing is delegated to the matching parse method of the runtime type.
  public static DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_DATA_REQS parse(byte[] byteArray) {
    // The parameter types given to getMethod must match the runtime overload exactly, here one
    // byte array. The receiver is null because the method is static, and the result is cast to
    // this class.
    return (DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_DATA_REQS) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, byteArray);
  }
  
  public static DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_DATA_REQS parse(byte[] byteArray, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_DATA_REQS) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, byteArray, options);
  }
  
  public static DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_DATA_REQS parse(java.io.File file) {
    return (DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_DATA_REQS) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.File.class)).getCallHandler().handleCall(null, file);
  }
  
  public static DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_DATA_REQS parse(java.io.File file, XmlParseOptions options) {
    // File plus options: both parameter types must be listed in this order for the lookup to find
    // the overload.
    return (DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_DATA_REQS) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.File.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, file, options);
  }
  
  public static DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_DATA_REQS parse(java.io.InputStream inputStream) {
    return (DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_DATA_REQS) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.InputStream.class)).getCallHandler().handleCall(null, inputStream);
  }
  
  public static DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_DATA_REQS parse(java.io.InputStream inputStream, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_DATA_REQS) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.InputStream.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, inputStream, options);
  }
  
  public static DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_DATA_REQS parse(java.io.Reader reader) {
    return (DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_DATA_REQS) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.Reader.class)).getCallHandler().handleCall(null, reader);
  }
  
  public static DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_DATA_REQS parse(java.io.Reader reader, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_DATA_REQS) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.Reader.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, reader, options);
  }
  
  public static DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_DATA_REQS parse(String xmlString) {
    return (DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_DATA_REQS) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class)).getCallHandler().handleCall(null, xmlString);
  }
  
  public static DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_DATA_REQS parse(String xmlString, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_DATA_REQS) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, xmlString, options);
  }
  
  public static DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_DATA_REQS parse(java.net.URL url) {
    return (DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_DATA_REQS) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.net.URL.class)).getCallHandler().handleCall(null, url);
  }
  
  public static DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_DATA_REQS parse(java.net.URL url, XmlParseOptions options) {
    // As with the other overloads, the method is looked up again on each call instead of being
    // cached.
    return (DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_DATA_REQS) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.net.URL.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, url, options);
  }
  
}
