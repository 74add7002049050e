/*
 * Wraps the deadlocks element of a monitoring namespace, with MetricValueType content whose value
 * is a Long. Instances carry a fixed qualified name and two type handles resolved lazily from the
 * type system under its global lock. Getting or setting the value, and parsing from any of five
 * input kinds with or without options, go through reflective lookups on the runtime type in TYPE.
 * Results are cast back to this class.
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

public class ActivityLevelMetrics_Deadlocks extends XmlElement implements IXmlGeneratedClass {

  /**
   * Namespace URI and local name identify the element; the empty third argument means no prefix is
   * set.
   */
  public static final QName $QNAME = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "deadlocks", "");

  /**
   * Holds the runtime type, looked up once by full name on first get(). Every later reflective
   * call in this class starts from its type info.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() { return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_Deadlocks"); }
  };

  /**
   * Content type reference passed to XmlElement, naming the MetricValueType schema type.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() { return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType"); }
  };

  private static final long FINGERPRINT = -439312705767404099L;
  public ActivityLevelMetrics_Deadlocks() {
    // Builds the element around a new MetricValueType instance via the typed constructor.
    this(new MetricValueType());
  }

  public ActivityLevelMetrics_Deadlocks(MetricValueType typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Protected route for a subclass to pass a different name, runtime type and content type. It
   * accepts AnyType, so it does not enforce the MetricValueType content that getTypeInstance
   * assumes.
   */
  protected ActivityLevelMetrics_Deadlocks(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  /**
   * Casts the stored content to MetricValueType; a ClassCastException means content of another
   * type was set through the protected constructor.
   */
  public MetricValueType getTypeInstance() {
    return (MetricValueType) super.getTypeInstance();
  }

  public void setTypeInstance(MetricValueType param) {
    super.setTypeInstance(param);
  }

  /**
   * Reads $Value by property lookup on every call instead of through the content object; the Long
   * cast keeps null as null.
   */
  public Long getValue() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  /**
   * Writes $Value through the accessor found on the runtime type, the counterpart of getValue.
   */
  public void setValue(Long param) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }

  /**
   * Finds parse(byte[]) on the runtime type and calls it statically with a null receiver, then
   * casts the result to this class.
   */
  public static ActivityLevelMetrics_Deadlocks parse(byte[] byteArray) {
    return (ActivityLevelMetrics_Deadlocks)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class))
        .getCallHandler().handleCall(null,byteArray);
  }

  public static ActivityLevelMetrics_Deadlocks parse(byte[] byteArray, XmlParseOptions options) {
    return (ActivityLevelMetrics_Deadlocks)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class))
        .getCallHandler().handleCall(null,byteArray, options);
  }

  /**
   * File input is resolved against the parse method taking java.io.File.
   */
  public static ActivityLevelMetrics_Deadlocks parse(File file) {
    return (ActivityLevelMetrics_Deadlocks)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class))
        .getCallHandler().handleCall(null,file);
  }

  public static ActivityLevelMetrics_Deadlocks parse(File file, XmlParseOptions options) {
    return (ActivityLevelMetrics_Deadlocks)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class))
        .getCallHandler().handleCall(null,file, options);
  }

  public static ActivityLevelMetrics_Deadlocks parse(InputStream inputStream) {
    return (ActivityLevelMetrics_Deadlocks)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.InputStream.class))
        .getCallHandler().handleCall(null,inputStream);
  }

  public static ActivityLevelMetrics_Deadlocks parse(InputStream inputStream, XmlParseOptions options) {
    return (ActivityLevelMetrics_Deadlocks)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.InputStream.class), TypeSystem.get(XmlParseOptions.class))
        .getCallHandler().handleCall(null,inputStream, options);
  }

  /**
   * Reader input is matched by the java.io.Reader parameter type and forwarded unchanged.
   */
  public static ActivityLevelMetrics_Deadlocks parse(Reader reader) {
    return (ActivityLevelMetrics_Deadlocks)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.Reader.class))
        .getCallHandler().handleCall(null,reader);
  }

  public static ActivityLevelMetrics_Deadlocks parse(Reader reader, XmlParseOptions options) {
    return (ActivityLevelMetrics_Deadlocks)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.Reader.class), TypeSystem.get(XmlParseOptions.class))
        .getCallHandler().handleCall(null,reader, options);
  }

  public static ActivityLevelMetrics_Deadlocks parse(String xmlString) {
    return (ActivityLevelMetrics_Deadlocks)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class))
        .getCallHandler().handleCall(null,xmlString);
  }

  public static ActivityLevelMetrics_Deadlocks parse(String xmlString, XmlParseOptions options) {
    return (ActivityLevelMetrics_Deadlocks)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class))
        .getCallHandler().handleCall(null,xmlString, options);
  }

  public static ActivityLevelMetrics_Deadlocks parse(URL url) {
    return (ActivityLevelMetrics_Deadlocks)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.net.URL.class))
        .getCallHandler().handleCall(null, url);
  }

  /**
   * The last overload looks up parse by URL and XmlParseOptions together and passes the options
   * through as given.
   */
  public static ActivityLevelMetrics_Deadlocks parse(URL url, XmlParseOptions options) {
    return (ActivityLevelMetrics_Deadlocks)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.net.URL.class), TypeSystem.get(XmlParseOptions.class))
        .getCallHandler().handleCall(null, url, options);
  }
}
