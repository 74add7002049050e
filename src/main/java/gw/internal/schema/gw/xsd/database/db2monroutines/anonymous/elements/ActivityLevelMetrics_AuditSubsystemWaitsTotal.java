/*
 * Models the audit_subsystem_waits_total element of the DB2 monitoring namespace as an XmlElement
 * whose content is a MetricValueType with a Long value. The public constructors fix the qualified
 * name and hand the superclass two types looked up by name on first use. getValue, setValue and
 * the parse overloads all resolve TYPE first and then call a property accessor or parse method
 * found in its type info, so the real parsing and value storage happen behind those reflective
 * calls.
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

public class ActivityLevelMetrics_AuditSubsystemWaitsTotal extends XmlElement implements IXmlGeneratedClass {

  /**
   * Qualified name given to the superclass by the public constructors; the prefix argument is
   * empty.
   */
  public static final QName $QNAME = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "audit_subsystem_waits_total", "");
  /**
   * Looked up by full name on first get(), guarded by the type system's global lock; both public
   * constructors and every reflective call in this class go through it.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_AuditSubsystemWaitsTotal");
    }

  };
  /**
   * Content type resolved the same lazy way and given to the superclass as the schema-defined type
   * of the wrapped instance.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType");
    }

  };
  private static final long FINGERPRINT = -439312705767404099L;

  /**
   * Supplies a new MetricValueType so a default-built element has content of the declared type
   * from the start.
   */
  public ActivityLevelMetrics_AuditSubsystemWaitsTotal() {
    this(new MetricValueType());
  }

  public ActivityLevelMetrics_AuditSubsystemWaitsTotal(MetricValueType typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Accepts any AnyType content and arbitrary name and type, so instances made here need not match
   * $QNAME or MetricValueType.
   */
  protected ActivityLevelMetrics_AuditSubsystemWaitsTotal(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  /**
   * Casts the superclass's content back to MetricValueType; this throws ClassCastException if the
   * protected constructor was given a different AnyType subtype.
   */
  public MetricValueType getTypeInstance() {
    return (MetricValueType) super.getTypeInstance();
  }

  public void setTypeInstance(MetricValueType param) {
    super.setTypeInstance(param);
  }

  /**
   * Fetches the $Value property from TYPE's type info on each call and casts what its accessor
   * returns, so that accessor must produce a Long or null.
   */
  public Long getValue() {
    return (Long) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  /**
   * Mirrors getValue: the same property is looked up again and the Long is handed to its
   * accessor's setter.
   */
  public void setValue(Long param) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }

  /**
   * Every parse overload finds parse on TYPE's info by exact parameter types, calls it through the
   * call handler with a null receiver since it is static, and casts the returned object to this
   * class.
   */
  public static ActivityLevelMetrics_AuditSubsystemWaitsTotal parse(byte[] byteArray) {
    return (ActivityLevelMetrics_AuditSubsystemWaitsTotal) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, byteArray);
  }

  /**
   * Variant that adds XmlParseOptions to both the signature lookup and the argument list.
   */
  public static ActivityLevelMetrics_AuditSubsystemWaitsTotal parse(byte[] byteArray, XmlParseOptions options) {
    return (ActivityLevelMetrics_AuditSubsystemWaitsTotal) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, byteArray, options);
  }

  public static ActivityLevelMetrics_AuditSubsystemWaitsTotal parse(File file) {
    return (ActivityLevelMetrics_AuditSubsystemWaitsTotal) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class)).getCallHandler().handleCall(null, file);
  }

  public static ActivityLevelMetrics_AuditSubsystemWaitsTotal parse(File file, XmlParseOptions options) {
    return (ActivityLevelMetrics_AuditSubsystemWaitsTotal) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, file, options);
  }

  public static ActivityLevelMetrics_AuditSubsystemWaitsTotal parse(InputStream inputStream) {
    return (ActivityLevelMetrics_AuditSubsystemWaitsTotal) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class)).getCallHandler().handleCall(null, inputStream);
  }

  public static ActivityLevelMetrics_AuditSubsystemWaitsTotal parse(InputStream inputStream, XmlParseOptions options) {
    return (ActivityLevelMetrics_AuditSubsystemWaitsTotal) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, inputStream, options);
  }

  public static ActivityLevelMetrics_AuditSubsystemWaitsTotal parse(Reader reader) {
    return (ActivityLevelMetrics_AuditSubsystemWaitsTotal) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class)).getCallHandler().handleCall(null, reader);
  }

  public static ActivityLevelMetrics_AuditSubsystemWaitsTotal parse(Reader reader, XmlParseOptions options) {
    return (ActivityLevelMetrics_AuditSubsystemWaitsTotal) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, reader, options);
  }

  public static ActivityLevelMetrics_AuditSubsystemWaitsTotal parse(String xmlString) {
    return (ActivityLevelMetrics_AuditSubsystemWaitsTotal) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class)).getCallHandler().handleCall(null, xmlString);
  }

  public static ActivityLevelMetrics_AuditSubsystemWaitsTotal parse(String xmlString, XmlParseOptions options) {
    return (ActivityLevelMetrics_AuditSubsystemWaitsTotal) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, xmlString, options);
  }

  public static ActivityLevelMetrics_AuditSubsystemWaitsTotal parse(URL url) {
    return (ActivityLevelMetrics_AuditSubsystemWaitsTotal) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class)).getCallHandler().handleCall(null, url);
  }

  /**
   * Last overload: URL source plus options, resolved and invoked the same way as the others.
   */
  public static ActivityLevelMetrics_AuditSubsystemWaitsTotal parse(URL url, XmlParseOptions options) {
    return (ActivityLevelMetrics_AuditSubsystemWaitsTotal) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, url, options);
  }

}
