/*
 * Maps an XML element named FCM_SEND_WAIT_TIME in the empty namespace, with content of the
 * schema's simple Long type, onto a Java class. Construction combines the QName with two type
 * handles that are resolved lazily. TYPE is the element's own runtime type, and TYPEINSTANCETYPE
 * is the Long content type. Reading or writing the value and all parse variants call into TYPE's
 * type information by name, with no logic of their own. They therefore depend on TYPE resolving
 * successfully.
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

import javax.xml.namespace.QName;

public class DB2NEWPKGCACHE_FCM_SEND_WAIT_TIME extends XmlElement implements IXmlGeneratedClass {

  /**
   * The namespace URI and prefix are both empty, so only the local name FCM_SEND_WAIT_TIME
   * distinguishes this element.
   */
  public static final javax.xml.namespace.QName $QNAME = new QName("", "FCM_SEND_WAIT_TIME", "");
  /**
   * This handle is resolved once, on the first get(), and is reused from then on. Resolution is
   * guarded by the global type-system lock passed to LockingLazyVar.
   */
  public static final gw.util.concurrent.LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
      protected IType init() {
        return TypeSystem.getByFullName("gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_SEND_WAIT_TIME");
      }
  };
  /**
   * The schema-declared Long content type, given to XmlElement at construction beside the concrete
   * instance.
   */
  private static final gw.util.concurrent.LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
      protected IType init() {
        return TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.Long");
      }
  };
  private static final long FINGERPRINT = 5855801708258795276L;

  /**
   * Delegates with a newly created Long instance, so the element never starts without a content
   * object.
   */
  public DB2NEWPKGCACHE_FCM_SEND_WAIT_TIME() {
    this(new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long());
  }

  public DB2NEWPKGCACHE_FCM_SEND_WAIT_TIME(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * A subclass can supply a different QName, type and content type through this constructor. Since
   * any AnyType is accepted, getTypeInstance's cast to Long succeeds only if a Long was supplied.
   */
  protected DB2NEWPKGCACHE_FCM_SEND_WAIT_TIME(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  /**
   * Narrows the superclass result to Long with a cast; the setter below accepts only Long, but the
   * protected constructor does not restrict it.
   */
  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long getTypeInstance() {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long) super.getTypeInstance();
  }

  public void setTypeInstance(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long param) {
    super.setTypeInstance(param);
  }

  /**
   * Resolves the "$Value" property by name through TYPE's type info on every call, then casts its
   * result to java.lang.Long.
   */
  public java.lang.Long getValue() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  /**
   * Uses the same "$Value" accessor as getValue, so a value written here is what getValue later
   * reads back.
   */
  public void setValue(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }

  /**
   * Each parse variant resolves the static parse method on TYPE that matches its argument types.
   * It invokes that method with a null receiver and casts the result to this element class.
   */
  public static DB2NEWPKGCACHE_FCM_SEND_WAIT_TIME parse(byte[] byteArray) {
    return (DB2NEWPKGCACHE_FCM_SEND_WAIT_TIME) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, byteArray);
  }

  /**
   * Including XmlParseOptions among the looked-up parameter types picks the overload that takes
   * options as its second argument.
   */
  public static DB2NEWPKGCACHE_FCM_SEND_WAIT_TIME parse(byte[] byteArray, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_FCM_SEND_WAIT_TIME) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, byteArray, options);
  }

  public static DB2NEWPKGCACHE_FCM_SEND_WAIT_TIME parse(File file) {
    return (DB2NEWPKGCACHE_FCM_SEND_WAIT_TIME) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class)).getCallHandler().handleCall(null, file);
  }

  public static DB2NEWPKGCACHE_FCM_SEND_WAIT_TIME parse(File file, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_FCM_SEND_WAIT_TIME) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, file, options);
  }

  public static DB2NEWPKGCACHE_FCM_SEND_WAIT_TIME parse(InputStream inputStream) {
    return (DB2NEWPKGCACHE_FCM_SEND_WAIT_TIME) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class)).getCallHandler().handleCall(null, inputStream);
  }

  public static DB2NEWPKGCACHE_FCM_SEND_WAIT_TIME parse(InputStream inputStream, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_FCM_SEND_WAIT_TIME) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, inputStream, options);
  }

  public static DB2NEWPKGCACHE_FCM_SEND_WAIT_TIME parse(Reader reader) {
    return (DB2NEWPKGCACHE_FCM_SEND_WAIT_TIME) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class)).getCallHandler().handleCall(null, reader);
  }

  public static DB2NEWPKGCACHE_FCM_SEND_WAIT_TIME parse(Reader reader, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_FCM_SEND_WAIT_TIME) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, reader, options);
  }

  public static DB2NEWPKGCACHE_FCM_SEND_WAIT_TIME parse(String xmlString) {
    return (DB2NEWPKGCACHE_FCM_SEND_WAIT_TIME) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class)).getCallHandler().handleCall(null, xmlString);
  }

  public static DB2NEWPKGCACHE_FCM_SEND_WAIT_TIME parse(String xmlString, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_FCM_SEND_WAIT_TIME) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, xmlString, options);
  }

  public static DB2NEWPKGCACHE_FCM_SEND_WAIT_TIME parse(java.net.URL url) {
    return (DB2NEWPKGCACHE_FCM_SEND_WAIT_TIME) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.net.URL.class)).getCallHandler().handleCall(null, url);
  }

  public static DB2NEWPKGCACHE_FCM_SEND_WAIT_TIME parse(java.net.URL url, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_FCM_SEND_WAIT_TIME) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.net.URL.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, url, options);
  }

}
