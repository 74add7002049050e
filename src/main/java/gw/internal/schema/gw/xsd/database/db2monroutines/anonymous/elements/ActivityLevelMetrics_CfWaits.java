/*
 * Wraps one XML element, cf_waits in a monitoring namespace, whose content is a MetricValueType
 * holding a Long value. The constructors pass the element name, the element's runtime type and the
 * content type to XmlElement. Value access and every parse overload look up members by name on the
 * runtime type in TYPE and call them reflectively. Both type handles resolve lazily under the type
 * system's global lock, so the first construction, value access or parse does the lookup.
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

public class ActivityLevelMetrics_CfWaits extends XmlElement implements IXmlGeneratedClass {

  /**
   * Qualified name given to each instance built through the public constructors; the prefix
   * argument is empty, so no prefix is fixed here.
   */
  public static final QName $QNAME = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "cf_waits", "");

  /**
   * Resolved on first get() by full name from the type system. The name lacks the
   * gw.internal.schema prefix, so it names the type-system type rather than this Java class. Its
   * type info supplies the $Value property and the parse methods used below.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() { return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_CfWaits"); }
  };

  /**
   * Content type handed to the superclass as the schema-defined type of the type instance.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() { return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType"); }
  };

  private static final long FINGERPRINT = -439312705767404099L;
  public ActivityLevelMetrics_CfWaits() {
    // Delegates to the one-argument constructor with a newly made MetricValueType as content.
    this(new MetricValueType());
  }

  public ActivityLevelMetrics_CfWaits(MetricValueType typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Lets a subclass supply its own name and types. Content is typed as AnyType here, so if
   * anything other than a MetricValueType is passed, getTypeInstance's cast throws
   * ClassCastException.
   */
  protected ActivityLevelMetrics_CfWaits(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  public MetricValueType getTypeInstance() {
    return (MetricValueType) super.getTypeInstance();
  }

  public void setTypeInstance(MetricValueType param) {
    super.setTypeInstance(param);
  }

  /**
   * Looks up the $Value property on each call and reads it through its accessor; the cast to Long
   * lets a null result through unchanged.
   */
  public Long getValue() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  /**
   * Writes through the same reflective $Value accessor that getValue reads, so both go through the
   * runtime type rather than the type instance directly.
   */
  public void setValue(Long param) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }

  /**
   * Each parse overload finds the static parse method with matching parameter types on the runtime
   * type. It calls that method with a null receiver because the method is static, then casts the
   * result to this class. The lookup repeats on every call.
   */
  public static ActivityLevelMetrics_CfWaits parse(byte[] byteArray) {
    return (ActivityLevelMetrics_CfWaits)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class))
        .getCallHandler().handleCall(null,byteArray);
  }

  /**
   * Adds XmlParseOptions as a second parameter type in the lookup and forwards the options as the
   * second argument.
   */
  public static ActivityLevelMetrics_CfWaits parse(byte[] byteArray, XmlParseOptions options) {
    return (ActivityLevelMetrics_CfWaits)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class))
        .getCallHandler().handleCall(null,byteArray, options);
  }

  public static ActivityLevelMetrics_CfWaits parse(File file) {
    return (ActivityLevelMetrics_CfWaits)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class))
        .getCallHandler().handleCall(null,file);
  }

  public static ActivityLevelMetrics_CfWaits parse(File file, XmlParseOptions options) {
    return (ActivityLevelMetrics_CfWaits)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class))
        .getCallHandler().handleCall(null,file, options);
  }

  public static ActivityLevelMetrics_CfWaits parse(InputStream inputStream) {
    return (ActivityLevelMetrics_CfWaits)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.InputStream.class))
        .getCallHandler().handleCall(null,inputStream);
  }

  public static ActivityLevelMetrics_CfWaits parse(InputStream inputStream, XmlParseOptions options) {
    return (ActivityLevelMetrics_CfWaits)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.InputStream.class), TypeSystem.get(XmlParseOptions.class))
        .getCallHandler().handleCall(null,inputStream, options);
  }

  public static ActivityLevelMetrics_CfWaits parse(Reader reader) {
    return (ActivityLevelMetrics_CfWaits)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.Reader.class))
        .getCallHandler().handleCall(null,reader);
  }

  public static ActivityLevelMetrics_CfWaits parse(Reader reader, XmlParseOptions options) {
    return (ActivityLevelMetrics_CfWaits)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.Reader.class), TypeSystem.get(XmlParseOptions.class))
        .getCallHandler().handleCall(null,reader, options);
  }

  public static ActivityLevelMetrics_CfWaits parse(String xmlString) {
    return (ActivityLevelMetrics_CfWaits)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class))
        .getCallHandler().handleCall(null,xmlString);
  }

  public static ActivityLevelMetrics_CfWaits parse(String xmlString, XmlParseOptions options) {
    return (ActivityLevelMetrics_CfWaits)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class))
        .getCallHandler().handleCall(null,xmlString, options);
  }

  public static ActivityLevelMetrics_CfWaits parse(URL url) {
    return (ActivityLevelMetrics_CfWaits)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.net.URL.class))
        .getCallHandler().handleCall(null, url);
  }

  public static ActivityLevelMetrics_CfWaits parse(URL url, XmlParseOptions options) {
    return (ActivityLevelMetrics_CfWaits)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.net.URL.class), TypeSystem.get(XmlParseOptions.class))
        .getCallHandler().handleCall(null, url, options);
  }
}
