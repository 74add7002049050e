/*
 * Represents the fcm_send_volume XML element, whose MetricValueType content carries a Long.
 * Construction, reads, writes and parsing all depend on the runtime type in TYPE. The value
 * accessors go through its "$Value" property, and each static parse overload resolves and calls a
 * "parse" method on it by parameter types. TYPE and TYPEINSTANCETYPE are resolved once, under the
 * type system's global lock, when first needed.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType;
import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.xml.XmlElement;
import gw.xml.XmlParseOptions;

import java.io.File;
import java.io.InputStream;
import java.io.Reader;

@SuppressWarnings("all")
public class SystemLevelMetrics_FcmSendVolume extends XmlElement implements IXmlGeneratedClass {

  /**
   * Qualified name given to elements built by the public constructors, with an empty prefix.
   */
  public static final javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "fcm_send_volume", "");
  /**
   * Filled on the first get() by a full-name lookup under the global lock, then returned
   * unchanged. The accessors and parse methods all read it.
   */
  public static final gw.util.concurrent.LockingLazyVar<IType> TYPE = new gw.util.concurrent.LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
      return (IType) TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmSendVolume");
    }
  };

  /**
   * Lazily resolved schema type of the content, passed to the superclass together with the
   * instance.
   */
  private final static gw.util.concurrent.LockingLazyVar<IType> TYPEINSTANCETYPE = new gw.util.concurrent.LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
      return (IType) TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType");
    }
  };

  private static final long FINGERPRINT = -439312705767404099L;

  /**
   * Starts from a new MetricValueType, so the element always has content to read and write.
   */
  public SystemLevelMetrics_FcmSendVolume() {
    this(
       new MetricValueType()
    );
  }

  /**
   * Both lazy types are resolved here, so the first construction triggers both lookups.
   */
  public SystemLevelMetrics_FcmSendVolume(MetricValueType typeInstance) {
    super(
      $QNAME,
      TYPE.get(),
      TYPEINSTANCETYPE.get(),
      typeInstance
    );
  }

  /**
   * For subclasses that set their own name and types. The instance is only an AnyType, yet
   * getTypeInstance casts to MetricValueType, so an instance of another type fails there with a
   * ClassCastException.
   */
  protected SystemLevelMetrics_FcmSendVolume(javax.xml.namespace.QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  @Override
  public MetricValueType getTypeInstance() {
    return (MetricValueType) super.getTypeInstance();
  }

  /**
   * Restricting the argument to MetricValueType keeps the cast in getTypeInstance valid for values
   * set here.
   */
  public void setTypeInstance(MetricValueType elem) {
    super.setTypeInstance(elem);
  }

  /**
   * Fetches the "$Value" property from the type info on each call and casts the accessor's result
   * for this element to Long.
   */
  public java.lang.Long getValue() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  /**
   * Same property lookup as getValue, but writes the given Long through its accessor.
   */
  public void setValue(java.lang.Long elem) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, elem);
  }

  /**
   * Each parse overload looks up "parse" by its exact parameter types on the type info. It invokes
   * it with a null receiver, as a static call, and casts the returned object to this class.
   */
  public static SystemLevelMetrics_FcmSendVolume parse(byte[] bytes) {
    return (SystemLevelMetrics_FcmSendVolume) TYPE.get().getTypeInfo().getMethod("parse",
      new IType[]{TypeSystem.get(byte[].class)}).getCallHandler().handleCall(null, new Object[]{bytes});
  }

  /**
   * Option-taking overloads differ only in the extra XmlParseOptions parameter type and the second
   * argument they pass on.
   */
  public static SystemLevelMetrics_FcmSendVolume parse(byte[] bytes, XmlParseOptions options) {
    return (SystemLevelMetrics_FcmSendVolume) TYPE.get().getTypeInfo().getMethod("parse",
      new IType[]{TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{bytes, options});
  }

  public static SystemLevelMetrics_FcmSendVolume parse(File file) {
    return (SystemLevelMetrics_FcmSendVolume) TYPE.get().getTypeInfo().getMethod("parse",
      new IType[]{TypeSystem.get(File.class)}).getCallHandler().handleCall(null, new Object[]{file});
  }

  public static SystemLevelMetrics_FcmSendVolume parse(File file, XmlParseOptions options) {
    return (SystemLevelMetrics_FcmSendVolume) TYPE.get().getTypeInfo().getMethod("parse",
      new IType[]{TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{file, options});
  }

  public static SystemLevelMetrics_FcmSendVolume parse(InputStream is) {
    return (SystemLevelMetrics_FcmSendVolume) TYPE.get().getTypeInfo().getMethod("parse",
      new IType[]{TypeSystem.get(InputStream.class)}).getCallHandler().handleCall(null, new Object[]{is});
  }

  public static SystemLevelMetrics_FcmSendVolume parse(InputStream is, XmlParseOptions options) {
    return (SystemLevelMetrics_FcmSendVolume) TYPE.get().getTypeInfo().getMethod("parse",
      new IType[]{TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{is, options});
  }

  public static SystemLevelMetrics_FcmSendVolume parse(Reader reader) {
    return (SystemLevelMetrics_FcmSendVolume) TYPE.get().getTypeInfo().getMethod("parse",
      new IType[]{TypeSystem.get(Reader.class)}).getCallHandler().handleCall(null, new Object[]{reader});
  }

  public static SystemLevelMetrics_FcmSendVolume parse(Reader reader, XmlParseOptions options) {
    return (SystemLevelMetrics_FcmSendVolume) TYPE.get().getTypeInfo().getMethod("parse",
      new IType[]{TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{reader, options});
  }

  public static SystemLevelMetrics_FcmSendVolume parse(String str) {
    return (SystemLevelMetrics_FcmSendVolume) TYPE.get().getTypeInfo().getMethod("parse",
      new IType[]{TypeSystem.get(String.class)}).getCallHandler().handleCall(null, new Object[]{str});
  }

  public static SystemLevelMetrics_FcmSendVolume parse(String str, XmlParseOptions options) {
    return (SystemLevelMetrics_FcmSendVolume) TYPE.get().getTypeInfo().getMethod("parse",
      new IType[]{TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{str, options});
  }

  public static SystemLevelMetrics_FcmSendVolume parse(java.net.URL url) {
    return (SystemLevelMetrics_FcmSendVolume) TYPE.get().getTypeInfo().getMethod("parse",
      new IType[]{TypeSystem.get(java.net.URL.class)}).getCallHandler().handleCall(null, new Object[]{url});
  }

  /**
   * As with the other overloads, the method is looked up again on every call.
   */
  public static SystemLevelMetrics_FcmSendVolume parse(java.net.URL url, XmlParseOptions options) {
    return (SystemLevelMetrics_FcmSendVolume) TYPE.get().getTypeInfo().getMethod("parse",
      new IType[]{TypeSystem.get(java.net.URL.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{url, options});
  }

}
