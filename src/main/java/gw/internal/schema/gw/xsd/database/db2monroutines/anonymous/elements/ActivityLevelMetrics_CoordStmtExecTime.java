/*
 * Wraps the coord_stmt_exec_time element of a monitoring namespace, whose content is a
 * MetricValueType carrying a Long. The public constructors bind the fixed element name and two
 * lazily resolved type handles to an XmlElement. Reads, writes and parsing are dispatched
 * reflectively through the runtime type in TYPE, so the Java methods here only look up members by
 * name and cast results. The first use of either handle takes the type system's global lock to
 * resolve it.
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

public class ActivityLevelMetrics_CoordStmtExecTime extends XmlElement implements IXmlGeneratedClass {

  public static final QName $QNAME = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "coord_stmt_exec_time", "");

  /**
   * Lazily resolved runtime type for this element. Its type info is queried on every value access
   * and parse call, and the type-system name differs from this class's package.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() { return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_CoordStmtExecTime"); }
  };

  /**
   * Schema type of the element's content; resolved once, then reused by every public construction.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() { return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType"); }
  };

  private static final long FINGERPRINT = -439312705767404099L;
  public ActivityLevelMetrics_CoordStmtExecTime() {
    // Supplies a fresh MetricValueType so the element always starts with a content object of the
    // declared content type.
    this(new MetricValueType());
  }

  public ActivityLevelMetrics_CoordStmtExecTime(MetricValueType typeInstance) {
    // Calling TYPE.get() and TYPEINSTANCETYPE.get() here forces both lazy lookups at the first
    // construction.
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  protected ActivityLevelMetrics_CoordStmtExecTime(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  /**
   * Narrows the superclass result by a cast; it holds only while the content set on this element
   * is a MetricValueType.
   */
  public MetricValueType getTypeInstance() {
    return (MetricValueType) super.getTypeInstance();
  }

  /**
   * Overload taking MetricValueType, so callers of this class can only set content of the declared
   * type.
   */
  public void setTypeInstance(MetricValueType param) {
    super.setTypeInstance(param);
  }

  /**
   * The $Value property is looked up by name on each call and read via its accessor; a null result
   * passes the Long cast.
   */
  public Long getValue() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  public void setValue(Long param) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }

  /**
   * Resolves the static parse(byte[]) method on the runtime type and invokes it with a null
   * receiver. The result is cast, so a parse that yields another element type fails with
   * ClassCastException.
   */
  public static ActivityLevelMetrics_CoordStmtExecTime parse(byte[] byteArray) {
    return (ActivityLevelMetrics_CoordStmtExecTime)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class))
        .getCallHandler().handleCall(null,byteArray);
  }

  public static ActivityLevelMetrics_CoordStmtExecTime parse(byte[] byteArray, XmlParseOptions options) {
    return (ActivityLevelMetrics_CoordStmtExecTime)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class))
        .getCallHandler().handleCall(null,byteArray, options);
  }

  public static ActivityLevelMetrics_CoordStmtExecTime parse(File file) {
    return (ActivityLevelMetrics_CoordStmtExecTime)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class))
        .getCallHandler().handleCall(null,file);
  }

  public static ActivityLevelMetrics_CoordStmtExecTime parse(File file, XmlParseOptions options) {
    return (ActivityLevelMetrics_CoordStmtExecTime)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class))
        .getCallHandler().handleCall(null,file, options);
  }

  public static ActivityLevelMetrics_CoordStmtExecTime parse(InputStream inputStream) {
    return (ActivityLevelMetrics_CoordStmtExecTime)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.InputStream.class))
        .getCallHandler().handleCall(null,inputStream);
  }

  /**
   * Stream variant with options: the lookup matches both the InputStream and XmlParseOptions
   * parameter types, and both arguments are forwarded in that order.
   */
  public static ActivityLevelMetrics_CoordStmtExecTime parse(InputStream inputStream, XmlParseOptions options) {
    return (ActivityLevelMetrics_CoordStmtExecTime)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.InputStream.class), TypeSystem.get(XmlParseOptions.class))
        .getCallHandler().handleCall(null,inputStream, options);
  }

  public static ActivityLevelMetrics_CoordStmtExecTime parse(Reader reader) {
    return (ActivityLevelMetrics_CoordStmtExecTime)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.Reader.class))
        .getCallHandler().handleCall(null,reader);
  }

  public static ActivityLevelMetrics_CoordStmtExecTime parse(Reader reader, XmlParseOptions options) {
    return (ActivityLevelMetrics_CoordStmtExecTime)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.Reader.class), TypeSystem.get(XmlParseOptions.class))
        .getCallHandler().handleCall(null,reader, options);
  }

  /**
   * String input is passed whole to the runtime parse method found by the String parameter type.
   */
  public static ActivityLevelMetrics_CoordStmtExecTime parse(String xmlString) {
    return (ActivityLevelMetrics_CoordStmtExecTime)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class))
        .getCallHandler().handleCall(null,xmlString);
  }

  public static ActivityLevelMetrics_CoordStmtExecTime parse(String xmlString, XmlParseOptions options) {
    return (ActivityLevelMetrics_CoordStmtExecTime)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class))
        .getCallHandler().handleCall(null,xmlString, options);
  }

  /**
   * The URL overloads follow the same pattern, looking up parse by the java.net.URL parameter type
   * on each call.
   */
  public static ActivityLevelMetrics_CoordStmtExecTime parse(URL url) {
    return (ActivityLevelMetrics_CoordStmtExecTime)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.net.URL.class))
        .getCallHandler().handleCall(null, url);
  }

  public static ActivityLevelMetrics_CoordStmtExecTime parse(URL url, XmlParseOptions options) {
    return (ActivityLevelMetrics_CoordStmtExecTime)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.net.URL.class), TypeSystem.get(XmlParseOptions.class))
        .getCallHandler().handleCall(null, url, options);
  }
}
