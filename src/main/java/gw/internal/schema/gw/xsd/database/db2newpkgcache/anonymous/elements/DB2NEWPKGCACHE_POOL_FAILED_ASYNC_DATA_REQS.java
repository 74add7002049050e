/*
 * Wraps one XML element, POOL_FAILED_ASYNC_DATA_REQS in the empty namespace, whose content is a
 * schema Long simple value. The class holds its element name and two lazily resolved type handles,
 * and its constructors pass them to XmlElement together with a Long content instance. Value access
 * and parsing are not implemented here. Each such call looks up the element type's type info and
 * forwards to its "$Value" property accessor or to a matching "parse" method, so these calls work
 * only once the type system can resolve the element's full type name.
 */
package gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements;

import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;
import gw.xml.XmlParseOptions;

import java.io.File;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.namespace.QName;

public class DB2NEWPKGCACHE_POOL_FAILED_ASYNC_DATA_REQS extends XmlElement implements IXmlGeneratedClass {

  /**
   * Local name with empty namespace URI and empty prefix, so the element is unqualified; both
   * public constructors use this name.
   */
  public static final QName $QNAME = new QName("", "POOL_FAILED_ASYNC_DATA_REQS", "");

  /**
   * Resolved by full name on the first get() and then cached; the type system's global lock guards
   * that lookup so concurrent first callers share one result. Every getValue, setValue and parse
   * call starts from this handle.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_FAILED_ASYNC_DATA_REQS");
    }
  };
  /**
   * Type of the element's content, resolved in the same lazy way; only the public constructors
   * hand it to the superclass.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.Long");
    }
  };

  private static final long FINGERPRINT = 5855801708258795276L;

  /**
   * Supplies a new Long content instance so callers need not build one; the value itself is then
   * set through setValue.
   */
  public DB2NEWPKGCACHE_POOL_FAILED_ASYNC_DATA_REQS() {
    this(new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long());
  }

  /**
   * Both lazy types are forced here, so the first construction pays for the type system lookups.
   */
  public DB2NEWPKGCACHE_POOL_FAILED_ASYNC_DATA_REQS(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Lets a subclass supply its own name, types and content of any AnyType; the Long casts below
   * expect whatever is passed here to still be the schema Long type.
   */
  protected DB2NEWPKGCACHE_POOL_FAILED_ASYNC_DATA_REQS(QName name, IType type, IType typeInstanceType, AnyType typeInstance) {
    super(name, type, typeInstanceType, typeInstance);
  }

  /**
   * Narrows the inherited result by cast, which throws ClassCastException if the stored content is
   * not the schema Long type.
   */
  @Override
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long getTypeInstance() {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long) super.getTypeInstance();
  }

  /**
   * Accepting only the Long type keeps the cast in getTypeInstance valid for content set through
   * this method.
   */
  public void setTypeInstance(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance) {
    super.setTypeInstance(typeInstance);
  }

  /** Simple long value of schema element POOL_FAILED_ASYNC_DATA_REQS. */
  public java.lang.Long getValue() {
    // Looks up the type info and the "$Value" property by name on every call, then reads it with
    // this element as receiver; the cast expects the accessor to return a java.lang.Long or null.
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }
  /**
   * Writes through the same "$Value" accessor, so converting the java.lang.Long into the element's
   * content is left to the type system.
   */
  public void setValue(java.lang.Long value) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, value);
  }


  /**
   * Each parse overload picks the type's "parse" method whose parameter types match exactly, calls
   * its handler with a null receiver as for a static method, and casts the result to this class.
   */
  public static DB2NEWPKGCACHE_POOL_FAILED_ASYNC_DATA_REQS parse(byte[] xml) {
    return (DB2NEWPKGCACHE_POOL_FAILED_ASYNC_DATA_REQS) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, xml);
  }
  /**
   * Same lookup with a second XmlParseOptions parameter, which is passed along unchanged.
   */
  public static DB2NEWPKGCACHE_POOL_FAILED_ASYNC_DATA_REQS parse(byte[] xml, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_POOL_FAILED_ASYNC_DATA_REQS) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, xml, options);
  }
  public static DB2NEWPKGCACHE_POOL_FAILED_ASYNC_DATA_REQS parse(File xml) {
    return (DB2NEWPKGCACHE_POOL_FAILED_ASYNC_DATA_REQS) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class)).getCallHandler().handleCall(null, xml);
  }
  public static DB2NEWPKGCACHE_POOL_FAILED_ASYNC_DATA_REQS parse(File xml, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_POOL_FAILED_ASYNC_DATA_REQS) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, xml, options);
  }
  public static DB2NEWPKGCACHE_POOL_FAILED_ASYNC_DATA_REQS parse(InputStream xml) {
    return (DB2NEWPKGCACHE_POOL_FAILED_ASYNC_DATA_REQS) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class)).getCallHandler().handleCall(null, xml);
  }
  public static DB2NEWPKGCACHE_POOL_FAILED_ASYNC_DATA_REQS parse(InputStream xml, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_POOL_FAILED_ASYNC_DATA_REQS) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, xml, options);
  }
  public static DB2NEWPKGCACHE_POOL_FAILED_ASYNC_DATA_REQS parse(Reader xml) {
    return (DB2NEWPKGCACHE_POOL_FAILED_ASYNC_DATA_REQS) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class)).getCallHandler().handleCall(null, xml);
  }
  public static DB2NEWPKGCACHE_POOL_FAILED_ASYNC_DATA_REQS parse(Reader xml, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_POOL_FAILED_ASYNC_DATA_REQS) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, xml, options);
  }
  public static DB2NEWPKGCACHE_POOL_FAILED_ASYNC_DATA_REQS parse(String xml) {
    return (DB2NEWPKGCACHE_POOL_FAILED_ASYNC_DATA_REQS) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class)).getCallHandler().handleCall(null, xml);
  }
  public static DB2NEWPKGCACHE_POOL_FAILED_ASYNC_DATA_REQS parse(String xml, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_POOL_FAILED_ASYNC_DATA_REQS) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, xml, options);
  }
  public static DB2NEWPKGCACHE_POOL_FAILED_ASYNC_DATA_REQS parse(URL xml) {
    return (DB2NEWPKGCACHE_POOL_FAILED_ASYNC_DATA_REQS) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class)).getCallHandler().handleCall(null, xml);
  }
  public static DB2NEWPKGCACHE_POOL_FAILED_ASYNC_DATA_REQS parse(URL xml, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_POOL_FAILED_ASYNC_DATA_REQS) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, xml, options);
  }
}
