/*
 * Represents the XML element fcm_message_sends_total, whose content is a MetricValueType and whose
 * value is read and written as a Long. Each instance wraps a MetricValueType type instance and
 * hands it to XmlElement along with the element's qualified name and two type-system types, which
 * are resolved lazily on first use. The value accessors and all parse overloads do no work of
 * their own: they look up the matching property or static method on the runtime type held by TYPE,
 * delegate to it, and cast the result back where needed.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType;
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

public class SystemLevelMetrics_FcmMessageSendsTotal extends XmlElement implements IXmlGeneratedClass {
  /**
   * Qualified name that the public constructors pass to XmlElement; the third argument is the
   * prefix, and because it is empty no particular prefix is fixed here.
   */
  public static final javax.xml.namespace.QName $QNAME = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "fcm_message_sends_total",
      "");

  /**
   * The element's runtime type is looked up by full name only when get() is first called, and the
   * lookup runs under the type system's global lock, so loading this class does not by itself
   * query the type system.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmMessageSendsTotal");
    }
  };

  /**
   * Runtime type of the element's content, passed to XmlElement as the schema-defined type
   * instance type; it is resolved lazily under the same global lock as TYPE.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType");
    }
  };

  private static final long FINGERPRINT = -439312705767404099L;

  /**
   * Starts the element with a fresh MetricValueType, so the default constructor never leaves the
   * type instance null.
   */
  public SystemLevelMetrics_FcmMessageSendsTotal() {
    this(new MetricValueType());
  }

  /**
   * This is the point where both lazy lookups first run, so constructing the first instance
   * triggers type-system resolution.
   */
  public SystemLevelMetrics_FcmMessageSendsTotal(MetricValueType typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Lets a subclass supply its own qualified name, types and any AnyType content instead of the
   * defaults this class fixes.
   */
  protected SystemLevelMetrics_FcmMessageSendsTotal(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  /**
   * The cast succeeds whenever the content came through a public constructor or the typed setter;
   * the protected constructor accepts any AnyType.
   */
  public MetricValueType getTypeInstance() {
    return (MetricValueType) super.getTypeInstance();
  }

  /**
   * Takes only MetricValueType, which keeps the stored instance compatible with the cast in
   * getTypeInstance.
   */
  public void setTypeInstance(MetricValueType param) {
    super.setTypeInstance(param);
  }

  /**
   * The value is not stored in a field: it comes from the "$Value" property accessor of TYPE's
   * type info, and the cast expects that accessor to yield a Long or null.
   */
  public Long getValue() {
    return (Long) TYPE.get().getTypeInfo().getProperty("$Value")
        .getAccessor().getValue(this);
  }

  /**
   * Writes through the same "$Value" accessor, which is looked up again on every call rather than
   * cached.
   */
  public void setValue(Long param) {
    TYPE.get().getTypeInfo().getProperty("$Value")
        .getAccessor().setValue(this, param);
  }

  /**
   * Every parse overload finds the static "parse" method on the runtime type whose parameter types
   * match its own, invokes it with a null receiver because the method is static, and casts the
   * result to this class; for example, a String argument selects parse(String).
   */
  public static SystemLevelMetrics_FcmMessageSendsTotal parse(byte[] byteArray) {
    return (SystemLevelMetrics_FcmMessageSendsTotal) TYPE.get().getTypeInfo().getMethod("parse",
        new IType[] {TypeSystem.get(byte[].class)}).getCallHandler()
        .handleCall(null, new Object[] {byteArray});
  }

  /**
   * Selects the two-parameter signature (byte[], XmlParseOptions) and forwards the options
   * unchanged as the second argument.
   */
  public static SystemLevelMetrics_FcmMessageSendsTotal parse(byte[] byteArray, XmlParseOptions options) {
    return (SystemLevelMetrics_FcmMessageSendsTotal) TYPE.get().getTypeInfo().getMethod("parse",
        new IType[] {TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler()
        .handleCall(null, new Object[] {byteArray, options});
  }

  public static SystemLevelMetrics_FcmMessageSendsTotal parse(File file) {
    return (SystemLevelMetrics_FcmMessageSendsTotal) TYPE.get().getTypeInfo().getMethod("parse",
        new IType[] {TypeSystem.get(File.class)}).getCallHandler()
        .handleCall(null, new Object[] {file});
  }

  public static SystemLevelMetrics_FcmMessageSendsTotal parse(File file, XmlParseOptions options) {
    return (SystemLevelMetrics_FcmMessageSendsTotal) TYPE.get().getTypeInfo().getMethod("parse",
        new IType[] {TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler()
        .handleCall(null, new Object[] {file, options});
  }

  public static SystemLevelMetrics_FcmMessageSendsTotal parse(InputStream inputStream) {
    return (SystemLevelMetrics_FcmMessageSendsTotal) TYPE.get().getTypeInfo().getMethod("parse",
        new IType[] {TypeSystem.get(InputStream.class)}).getCallHandler()
        .handleCall(null, new Object[] {inputStream});
  }

  public static SystemLevelMetrics_FcmMessageSendsTotal parse(InputStream inputStream, XmlParseOptions options) {
    return (SystemLevelMetrics_FcmMessageSendsTotal) TYPE.get().getTypeInfo().getMethod("parse",
        new IType[] {TypeSystem.get(InputStream.class),
            TypeSystem.get(XmlParseOptions.class)}).getCallHandler()
        .handleCall(null, new Object[] {inputStream, options});
  }

  public static SystemLevelMetrics_FcmMessageSendsTotal parse(Reader reader) {
    return (SystemLevelMetrics_FcmMessageSendsTotal) TYPE.get().getTypeInfo().getMethod("parse",
        new IType[] {TypeSystem.get(Reader.class)}).getCallHandler()
        .handleCall(null, new Object[] {reader});
  }

  public static SystemLevelMetrics_FcmMessageSendsTotal parse(Reader reader, XmlParseOptions options) {
    return (SystemLevelMetrics_FcmMessageSendsTotal) TYPE.get().getTypeInfo().getMethod("parse",
        new IType[] {TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler()
        .handleCall(null, new Object[] {reader, options});
  }

  public static SystemLevelMetrics_FcmMessageSendsTotal parse(String xmlString) {
    return (SystemLevelMetrics_FcmMessageSendsTotal) TYPE.get().getTypeInfo().getMethod("parse",
        new IType[] {TypeSystem.get(String.class)}).getCallHandler()
        .handleCall(null, new Object[] {xmlString});
  }

  public static SystemLevelMetrics_FcmMessageSendsTotal parse(String xmlString, XmlParseOptions options) {
    return (SystemLevelMetrics_FcmMessageSendsTotal) TYPE.get().getTypeInfo().getMethod("parse",
        new IType[] {TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler()
        .handleCall(null, new Object[] {xmlString, options});
  }

  public static SystemLevelMetrics_FcmMessageSendsTotal parse(URL url) {
    return (SystemLevelMetrics_FcmMessageSendsTotal) TYPE.get().getTypeInfo().getMethod("parse",
        new IType[] {TypeSystem.get(URL.class)}).getCallHandler()
        .handleCall(null, new Object[] {url});
  }

  public static SystemLevelMetrics_FcmMessageSendsTotal parse(URL url, XmlParseOptions options) {
    return (SystemLevelMetrics_FcmMessageSendsTotal) TYPE.get().getTypeInfo().getMethod("parse",
        new IType[] {TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler()
        .handleCall(null, new Object[] {url, options});
  }
}
