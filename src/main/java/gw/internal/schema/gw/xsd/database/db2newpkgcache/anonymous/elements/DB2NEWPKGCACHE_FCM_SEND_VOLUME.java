/*
 * Represents one XML element named FCM_SEND_WAIT_TIME in no namespace, whose content is the
 * schema's simple Long type, as a typed Java object. Two lazily resolved type handles feed the
 * constructors: TYPE for the element itself and TYPEINSTANCETYPE for its Long content, both handed
 * to XmlElement along with the QName. No value access or parsing logic lives here: getValue,
 * setValue and every parse overload look up a property or method on TYPE's type information by
 * name and invoke it. For that reason TYPE has to resolve by full name before any of those calls
 * can succeed.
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

public class DB2NEWPKGCACHE_FCM_SEND_VOLUME extends XmlElement implements IXmlGeneratedClass {

  /**
   * An empty namespace URI and empty prefix mean the element is identified by its local name,
   * FCM_SEND_VOLUME, alone.
   */
  public static final javax.xml.namespace.QName $QNAME = new QName("", "FCM_SEND_VOLUME", "");
  /**
   * The type is looked up by full name on the first get() and kept afterwards. The lookup runs
   * under the type system's global lock rather than a private one.
   */
  public static final gw.util.concurrent.LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
      protected IType init() {
        return TypeSystem.getByFullName("gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_SEND_VOLUME");
      }
  };
  /**
   * This is the content type the schema declares for the element. The constructor passes it to the
   * superclass next to the actual content instance.
   */
  private static final gw.util.concurrent.LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
      protected IType init() {
        return TypeSystem.getByFullName("gw.xsd.w3c.xmlschema.types.simple.Long");
      }
  };
  private static final long FINGERPRINT = 5855801708258795276L;

  /**
   * Starts the element with a fresh, empty Long content instance, so a value can be set right
   * away.
   */
  public DB2NEWPKGCACHE_FCM_SEND_VOLUME() {
    this(new gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long());
  }

  public DB2NEWPKGCACHE_FCM_SEND_VOLUME(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Lets a subclass supply its own name and types. Because typeInstance is any AnyType here, the
   * Long cast in getTypeInstance holds only when a Long was passed.
   */
  protected DB2NEWPKGCACHE_FCM_SEND_VOLUME(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  public gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long getTypeInstance() {
    return (gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long) super.getTypeInstance();
  }

  public void setTypeInstance(gw.internal.schema.gw.xsd.w3c.xmlschema.types.simple.Long param) {
    super.setTypeInstance(param);
  }

  /**
   * The "$Value" property is found by name on TYPE's type info each time this runs; nothing is
   * cached between calls.
   */
  public java.lang.Long getValue() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  /**
   * Writes through the same "$Value" accessor that getValue reads, so the two stay consistent with
   * whatever that property does.
   */
  public void setValue(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }

  /**
   * Every parse overload follows one path. It finds the static parse method on TYPE whose
   * parameter types match its own, calls it with a null receiver because it is static, and casts
   * the returned element to this class.
   */
  public static DB2NEWPKGCACHE_FCM_SEND_VOLUME parse(byte[] byteArray) {
    return (DB2NEWPKGCACHE_FCM_SEND_VOLUME) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, byteArray);
  }

  /**
   * Adding XmlParseOptions to the lookup's parameter types selects the two-argument parse rather
   * than the one-argument form.
   */
  public static DB2NEWPKGCACHE_FCM_SEND_VOLUME parse(byte[] byteArray, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_FCM_SEND_VOLUME) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, byteArray, options);
  }

  public static DB2NEWPKGCACHE_FCM_SEND_VOLUME parse(File file) {
    return (DB2NEWPKGCACHE_FCM_SEND_VOLUME) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class)).getCallHandler().handleCall(null, file);
  }

  public static DB2NEWPKGCACHE_FCM_SEND_VOLUME parse(File file, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_FCM_SEND_VOLUME) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, file, options);
  }

  public static DB2NEWPKGCACHE_FCM_SEND_VOLUME parse(InputStream inputStream) {
    return (DB2NEWPKGCACHE_FCM_SEND_VOLUME) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class)).getCallHandler().handleCall(null, inputStream);
  }

  public static DB2NEWPKGCACHE_FCM_SEND_VOLUME parse(InputStream inputStream, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_FCM_SEND_VOLUME) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, inputStream, options);
  }

  public static DB2NEWPKGCACHE_FCM_SEND_VOLUME parse(Reader reader) {
    return (DB2NEWPKGCACHE_FCM_SEND_VOLUME) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class)).getCallHandler().handleCall(null, reader);
  }

  public static DB2NEWPKGCACHE_FCM_SEND_VOLUME parse(Reader reader, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_FCM_SEND_VOLUME) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, reader, options);
  }

  public static DB2NEWPKGCACHE_FCM_SEND_VOLUME parse(String xmlString) {
    return (DB2NEWPKGCACHE_FCM_SEND_VOLUME) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class)).getCallHandler().handleCall(null, xmlString);
  }

  public static DB2NEWPKGCACHE_FCM_SEND_VOLUME parse(String xmlString, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_FCM_SEND_VOLUME) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, xmlString, options);
  }

  public static DB2NEWPKGCACHE_FCM_SEND_VOLUME parse(java.net.URL url) {
    return (DB2NEWPKGCACHE_FCM_SEND_VOLUME) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.net.URL.class)).getCallHandler().handleCall(null, url);
  }

  public static DB2NEWPKGCACHE_FCM_SEND_VOLUME parse(java.net.URL url, XmlParseOptions options) {
    return (DB2NEWPKGCACHE_FCM_SEND_VOLUME) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.net.URL.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, url, options);
  }

}
