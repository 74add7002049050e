/*
 * Represents the XML element fcm_recv_wait_time, whose content is a MetricValueType read and
 * written as a Long value. Construction passes XmlElement the element name and two runtime types
 * that are resolved lazily through the type system. Getters, setters and the static parse
 * overloads do not handle XML directly: they find a property or method on the type in TYPE by name
 * and parameter types, then delegate to it.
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

public class SystemLevelMetrics_FcmRecvWaitTime extends XmlElement implements IXmlGeneratedClass {
  /**
   * Qualified name for every element built through the public constructors; it has an empty
   * prefix.
   */
  public static final javax.xml.namespace.QName $QNAME = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "fcm_recv_wait_time",
      "");

  /**
   * Runtime type that is resolved on the first get() and held afterwards; the lookup takes
   * TypeSystem's global lock, and every reflective call in this class starts from it.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmRecvWaitTime");
    }
  };

  /**
   * Declared type of the wrapped content, supplied to XmlElement so the base class knows the
   * content type this element carries.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType");
    }
  };

  private static final long FINGERPRINT = -439312705767404099L;

  /**
   * A new, empty MetricValueType is created here, so an element built with no arguments still has
   * content to which a value can be written.
   */
  public SystemLevelMetrics_FcmRecvWaitTime() {
    this(new MetricValueType());
  }

  /**
   * The two get() calls here are where type lookup first happens for this element.
   */
  public SystemLevelMetrics_FcmRecvWaitTime(MetricValueType typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Subclass hook that takes an explicit name, types and AnyType content instead of the fixed
   * defaults.
   */
  protected SystemLevelMetrics_FcmRecvWaitTime(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  /**
   * Casts the inherited content back to MetricValueType, which holds when it came through the
   * public constructors or the typed setter.
   */
  public MetricValueType getTypeInstance() {
    return (MetricValueType) super.getTypeInstance();
  }

  /**
   * Accepts only MetricValueType, so the getter's cast stays valid.
   */
  public void setTypeInstance(MetricValueType param) {
    super.setTypeInstance(param);
  }

  /**
   * Reads the "$Value" property through TYPE's type info each time; the accessor, not this class,
   * produces the Long, and the cast expects a Long or null.
   */
  public Long getValue() {
    return (Long) TYPE.get().getTypeInfo().getProperty("$Value")
        .getAccessor().getValue(this);
  }

  /**
   * Passes the new value to the same accessor; null is passed through as is.
   */
  public void setValue(Long param) {
    TYPE.get().getTypeInfo().getProperty("$Value")
        .getAccessor().setValue(this, param);
  }

  /**
   * Resolves the static parse(byte[]) on the runtime type by its exact parameter types, invokes it
   * with no receiver and casts the element it returns.
   */
  public static SystemLevelMetrics_FcmRecvWaitTime parse(byte[] byteArray) {
    return (SystemLevelMetrics_FcmRecvWaitTime) TYPE.get().getTypeInfo().getMethod("parse",
        new IType[] {TypeSystem.get(byte[].class)}).getCallHandler()
        .handleCall(null, new Object[] {byteArray});
  }

  /**
   * Chooses the (byte[], XmlParseOptions) method; the remaining overloads follow the same pattern
   * for File, InputStream, Reader, String and URL.
   */
  public static SystemLevelMetrics_FcmRecvWaitTime parse(byte[] byteArray, XmlParseOptions options) {
    return (SystemLevelMetrics_FcmRecvWaitTime) TYPE.get().getTypeInfo().getMethod("parse",
        new IType[] {TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler()
        .handleCall(null, new Object[] {byteArray, options});
  }

  public static SystemLevelMetrics_FcmRecvWaitTime parse(File file) {
    return (SystemLevelMetrics_FcmRecvWaitTime) TYPE.get().getTypeInfo().getMethod("parse",
        new IType[] {TypeSystem.get(File.class)}).getCallHandler()
        .handleCall(null, new Object[] {file});
  }

  public static SystemLevelMetrics_FcmRecvWaitTime parse(File file, XmlParseOptions options) {
    return (SystemLevelMetrics_FcmRecvWaitTime) TYPE.get().getTypeInfo().getMethod("parse",
        new IType[] {TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler()
        .handleCall(null, new Object[] {file, options});
  }

  public static SystemLevelMetrics_FcmRecvWaitTime parse(InputStream inputStream) {
    return (SystemLevelMetrics_FcmRecvWaitTime) TYPE.get().getTypeInfo().getMethod("parse",
        new IType[] {TypeSystem.get(InputStream.class)}).getCallHandler()
        .handleCall(null, new Object[] {inputStream});
  }

  public static SystemLevelMetrics_FcmRecvWaitTime parse(InputStream inputStream, XmlParseOptions options) {
    return (SystemLevelMetrics_FcmRecvWaitTime) TYPE.get().getTypeInfo().getMethod("parse",
        new IType[] {TypeSystem.get(InputStream.class),
            TypeSystem.get(XmlParseOptions.class)}).getCallHandler()
        .handleCall(null, new Object[] {inputStream, options});
  }

  public static SystemLevelMetrics_FcmRecvWaitTime parse(Reader reader) {
    return (SystemLevelMetrics_FcmRecvWaitTime) TYPE.get().getTypeInfo().getMethod("parse",
        new IType[] {TypeSystem.get(Reader.class)}).getCallHandler()
        .handleCall(null, new Object[] {reader});
  }

  public static SystemLevelMetrics_FcmRecvWaitTime parse(Reader reader, XmlParseOptions options) {
    return (SystemLevelMetrics_FcmRecvWaitTime) TYPE.get().getTypeInfo().getMethod("parse",
        new IType[] {TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler()
        .handleCall(null, new Object[] {reader, options});
  }

  public static SystemLevelMetrics_FcmRecvWaitTime parse(String xmlString) {
    return (SystemLevelMetrics_FcmRecvWaitTime) TYPE.get().getTypeInfo().getMethod("parse",
        new IType[] {TypeSystem.get(String.class)}).getCallHandler()
        .handleCall(null, new Object[] {xmlString});
  }

  public static SystemLevelMetrics_FcmRecvWaitTime parse(String xmlString, XmlParseOptions options) {
    return (SystemLevelMetrics_FcmRecvWaitTime) TYPE.get().getTypeInfo().getMethod("parse",
        new IType[] {TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler()
        .handleCall(null, new Object[] {xmlString, options});
  }

  public static SystemLevelMetrics_FcmRecvWaitTime parse(URL url) {
    return (SystemLevelMetrics_FcmRecvWaitTime) TYPE.get().getTypeInfo().getMethod("parse",
        new IType[] {TypeSystem.get(URL.class)}).getCallHandler()
        .handleCall(null, new Object[] {url});
  }

  public static SystemLevelMetrics_FcmRecvWaitTime parse(URL url, XmlParseOptions options) {
    return (SystemLevelMetrics_FcmRecvWaitTime) TYPE.get().getTypeInfo().getMethod("parse",
        new IType[] {TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler()
        .handleCall(null, new Object[] {url, options});
  }
}
