/*
 * Represents the XML element fcm_recv_volume, with MetricValueType content and a value exposed as
 * a Long. A new element is given its qualified name, its own runtime type and its content type,
 * and the last two are fetched from the type system only when first needed. Reading or writing the
 * value and parsing from bytes, files, streams, readers, strings or URLs are all forwarded to the
 * property and static methods that the runtime type in TYPE exposes.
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

public class SystemLevelMetrics_FcmRecvVolume extends XmlElement implements IXmlGeneratedClass {
  /**
   * Namespace and local name that identify this element; the empty third argument leaves the
   * prefix unset.
   */
  public static final javax.xml.namespace.QName $QNAME = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "fcm_recv_volume",
      "");

  /**
   * Lazily resolves the runtime type for this element by full name under TypeSystem's global lock;
   * all value and parse calls go through it.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmRecvVolume");
    }
  };

  /**
   * Lazily resolved content type, MetricValueType, which the public constructor gives XmlElement
   * as the declared type of the wrapped instance.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType");
    }
  };

  private static final long FINGERPRINT = -439312705767404099L;

  /**
   * Builds the element around a new MetricValueType, so the content exists from the start.
   */
  public SystemLevelMetrics_FcmRecvVolume() {
    this(new MetricValueType());
  }

  /**
   * The first call here is what forces TYPE and TYPEINSTANCETYPE to resolve.
   */
  public SystemLevelMetrics_FcmRecvVolume(MetricValueType typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Protected path for subclasses that need a different qualified name or types; it bypasses the
   * MetricValueType default.
   */
  protected SystemLevelMetrics_FcmRecvVolume(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  /**
   * Narrows the inherited result; this relies on the content having been set as a MetricValueType.
   */
  public MetricValueType getTypeInstance() {
    return (MetricValueType) super.getTypeInstance();
  }

  /**
   * Restricting the parameter to MetricValueType keeps getTypeInstance's cast valid.
   */
  public void setTypeInstance(MetricValueType param) {
    super.setTypeInstance(param);
  }

  /**
   * Goes through the "$Value" property of TYPE's type info instead of a field, so any conversion
   * to Long happens in that accessor; the result may be null.
   */
  public Long getValue() {
    return (Long) TYPE.get().getTypeInfo().getProperty("$Value")
        .getAccessor().getValue(this);
  }

  /**
   * Sets the value through the same reflective accessor, looking the property up by name on each
   * call.
   */
  public void setValue(Long param) {
    TYPE.get().getTypeInfo().getProperty("$Value")
        .getAccessor().setValue(this, param);
  }

  /**
   * Looks up the static "parse" method taking byte[] on the runtime type, calls it with null as
   * the receiver and casts the returned element to this class.
   */
  public static SystemLevelMetrics_FcmRecvVolume parse(byte[] byteArray) {
    return (SystemLevelMetrics_FcmRecvVolume) TYPE.get().getTypeInfo().getMethod("parse",
        new IType[] {TypeSystem.get(byte[].class)}).getCallHandler()
        .handleCall(null, new Object[] {byteArray});
  }

  /**
   * Same lookup with the two-parameter signature, so the options reach the parser as its second
   * argument.
   */
  public static SystemLevelMetrics_FcmRecvVolume parse(byte[] byteArray, XmlParseOptions options) {
    return (SystemLevelMetrics_FcmRecvVolume) TYPE.get().getTypeInfo().getMethod("parse",
        new IType[] {TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler()
        .handleCall(null, new Object[] {byteArray, options});
  }

  public static SystemLevelMetrics_FcmRecvVolume parse(File file) {
    return (SystemLevelMetrics_FcmRecvVolume) TYPE.get().getTypeInfo().getMethod("parse",
        new IType[] {TypeSystem.get(File.class)}).getCallHandler()
        .handleCall(null, new Object[] {file});
  }

  public static SystemLevelMetrics_FcmRecvVolume parse(File file, XmlParseOptions options) {
    return (SystemLevelMetrics_FcmRecvVolume) TYPE.get().getTypeInfo().getMethod("parse",
        new IType[] {TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler()
        .handleCall(null, new Object[] {file, options});
  }

  public static SystemLevelMetrics_FcmRecvVolume parse(InputStream inputStream) {
    return (SystemLevelMetrics_FcmRecvVolume) TYPE.get().getTypeInfo().getMethod("parse",
        new IType[] {TypeSystem.get(InputStream.class)}).getCallHandler()
        .handleCall(null, new Object[] {inputStream});
  }

  public static SystemLevelMetrics_FcmRecvVolume parse(InputStream inputStream, XmlParseOptions options) {
    return (SystemLevelMetrics_FcmRecvVolume) TYPE.get().getTypeInfo().getMethod("parse",
        new IType[] {TypeSystem.get(InputStream.class),
            TypeSystem.get(XmlParseOptions.class)}).getCallHandler()
        .handleCall(null, new Object[] {inputStream, options});
  }

  public static SystemLevelMetrics_FcmRecvVolume parse(Reader reader) {
    return (SystemLevelMetrics_FcmRecvVolume) TYPE.get().getTypeInfo().getMethod("parse",
        new IType[] {TypeSystem.get(Reader.class)}).getCallHandler()
        .handleCall(null, new Object[] {reader});
  }

  public static SystemLevelMetrics_FcmRecvVolume parse(Reader reader, XmlParseOptions options) {
    return (SystemLevelMetrics_FcmRecvVolume) TYPE.get().getTypeInfo().getMethod("parse",
        new IType[] {TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler()
        .handleCall(null, new Object[] {reader, options});
  }

  public static SystemLevelMetrics_FcmRecvVolume parse(String xmlString) {
    return (SystemLevelMetrics_FcmRecvVolume) TYPE.get().getTypeInfo().getMethod("parse",
        new IType[] {TypeSystem.get(String.class)}).getCallHandler()
        .handleCall(null, new Object[] {xmlString});
  }

  public static SystemLevelMetrics_FcmRecvVolume parse(String xmlString, XmlParseOptions options) {
    return (SystemLevelMetrics_FcmRecvVolume) TYPE.get().getTypeInfo().getMethod("parse",
        new IType[] {TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler()
        .handleCall(null, new Object[] {xmlString, options});
  }

  public static SystemLevelMetrics_FcmRecvVolume parse(URL url) {
    return (SystemLevelMetrics_FcmRecvVolume) TYPE.get().getTypeInfo().getMethod("parse",
        new IType[] {TypeSystem.get(URL.class)}).getCallHandler()
        .handleCall(null, new Object[] {url});
  }

  public static SystemLevelMetrics_FcmRecvVolume parse(URL url, XmlParseOptions options) {
    return (SystemLevelMetrics_FcmRecvVolume) TYPE.get().getTypeInfo().getMethod("parse",
        new IType[] {TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler()
        .handleCall(null, new Object[] {url, options});
  }
}
