/*
 * Models a single XML element with the local name FCM_TQ_SEND_WAIT_TIME, unqualified by any
 * namespace, whose content is an XML Schema long stored in a typed instance. The element type and
 * the content type are both found by full name in the type system on first use and then cached.
 * Reading or writing the value and every parse variant are delegated reflectively to members of
 * that element type's TypeInfo. As a result, the named type must be resolvable before any of these
 * calls can complete.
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

public class DB2NEWPKGCACHE_FCM_TQ_SEND_WAIT_TIME extends XmlElement implements IXmlGeneratedClass {
  /**
   * Empty namespace URI and empty prefix make this an unqualified element name, which the public
   * constructor hands to XmlElement.
   */
  public static final QName $QNAME = new QName("", "FCM_TQ_SEND_WAIT_TIME", "");
  /**
   * Lazily resolved element type; the first get() looks it up under the type system's global lock,
   * and later calls return the cached result.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {

    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_TQ_SEND_WAIT_TIME");
    }

  };

  /**
   * Content type of the element, resolved lazily in the same way and passed to XmlElement as the
   * schema-defined instance type.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {

    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.Long");
    }

  };

  private static final long FINGERPRINT = 5855801708258795276L;

  /**
   * Creates a new Long type instance for each element, so elements made by this constructor never
   * share their content object.
   */
  public DB2NEWPKGCACHE_FCM_TQ_SEND_WAIT_TIME() {
    this(new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long());
  }

  /**
   * TYPE.get() and TYPEINSTANCETYPE.get() here trigger both lazy lookups the first time any
   * element of this class is built.
   */
  public DB2NEWPKGCACHE_FCM_TQ_SEND_WAIT_TIME(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Gives subclasses a way to pass their own name, element type and instance type.
   */
  protected DB2NEWPKGCACHE_FCM_TQ_SEND_WAIT_TIME(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  /**
   * Casts the inherited result to the Long type instance; a stored instance of another class makes
   * the cast throw ClassCastException.
   */
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long getTypeInstance() {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long) super.getTypeInstance();
  }

  public void setTypeInstance(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long param) {
    super.setTypeInstance(param);
  }

  /**
   * Fetches the "$Value" property from TYPE's type info on each call and reads it through the
   * accessor, with this element as the target. The accessor must return a Long or null for the
   * cast to succeed.
   */
  public Long getValue() {
    return (Long) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  /**
   * Stores the value through the same "$Value" accessor, which is looked up afresh each time.
   */
  public void setValue(Long param) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }

  /**
   * Every parse overload finds the "parse" method on TYPE's type info by its exact parameter
   * types. It calls that method with a null receiver, as a static call, and casts the return value
   * to this class; nothing is cached between calls.
   */
  public static DB2NEWPKGCACHE_FCM_TQ_SEND_WAIT_TIME parse(byte[] byteArray) {
    return (DB2NEWPKGCACHE_FCM_TQ_SEND_WAIT_TIME) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, new Object[] {byteArray});
  }

  /**
   * Passing options as a second argument selects the two-parameter parse method rather than the
   * single-argument one.
   */
  public static DB2NEWPKGCACHE_FCM_TQ_SEND_WAIT_TIME parse(byte[] byteArray, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_FCM_TQ_SEND_WAIT_TIME) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[] {byteArray, options});
  }

  public static DB2NEWPKGCACHE_FCM_TQ_SEND_WAIT_TIME parse(File file) {
    return (DB2NEWPKGCACHE_FCM_TQ_SEND_WAIT_TIME) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class)).getCallHandler().handleCall(null, new Object[] {file});
  }

  public static DB2NEWPKGCACHE_FCM_TQ_SEND_WAIT_TIME parse(File file, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_FCM_TQ_SEND_WAIT_TIME) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[] {file, options});
  }

  public static DB2NEWPKGCACHE_FCM_TQ_SEND_WAIT_TIME parse(InputStream inputStream) {
    return (DB2NEWPKGCACHE_FCM_TQ_SEND_WAIT_TIME) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class)).getCallHandler().handleCall(null, new Object[] {inputStream});
  }

  public static DB2NEWPKGCACHE_FCM_TQ_SEND_WAIT_TIME parse(InputStream inputStream, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_FCM_TQ_SEND_WAIT_TIME) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[] {inputStream, options});
  }

  public static DB2NEWPKGCACHE_FCM_TQ_SEND_WAIT_TIME parse(Reader reader) {
    return (DB2NEWPKGCACHE_FCM_TQ_SEND_WAIT_TIME) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class)).getCallHandler().handleCall(null, new Object[] {reader});
  }

  public static DB2NEWPKGCACHE_FCM_TQ_SEND_WAIT_TIME parse(Reader reader, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_FCM_TQ_SEND_WAIT_TIME) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[] {reader, options});
  }

  public static DB2NEWPKGCACHE_FCM_TQ_SEND_WAIT_TIME parse(String string) {
    return (DB2NEWPKGCACHE_FCM_TQ_SEND_WAIT_TIME) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class)).getCallHandler().handleCall(null, new Object[] {string});
  }

  public static DB2NEWPKGCACHE_FCM_TQ_SEND_WAIT_TIME parse(String string, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_FCM_TQ_SEND_WAIT_TIME) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[] {string, options});
  }

  public static DB2NEWPKGCACHE_FCM_TQ_SEND_WAIT_TIME parse(URL url) {
    return (DB2NEWPKGCACHE_FCM_TQ_SEND_WAIT_TIME) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class)).getCallHandler().handleCall(null, new Object[] {url});
  }

  public static DB2NEWPKGCACHE_FCM_TQ_SEND_WAIT_TIME parse(URL url, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_FCM_TQ_SEND_WAIT_TIME) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[] {url, options});
  }

}
