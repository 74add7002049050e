/*
 * Represents one XML element, audit_subsystem_wait_time in the DB2 monitoring namespace, whose
 * content is a MetricValueType carrying a Long value. Construction binds the fixed qualified name
 * and two lazily resolved types to the XmlElement superclass. Value access and all parsing go
 * through the type system: each call resolves TYPE, reads its type info, then invokes a named
 * property accessor or parse method reflectively, so no XML is parsed and no value is stored in
 * this class itself.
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

public class ActivityLevelMetrics_AuditSubsystemWaitTime extends XmlElement implements IXmlGeneratedClass {

  /**
   * Namespace and local name used by both public constructors; the empty third argument means no
   * prefix is set here.
   */
  public static final QName $QNAME = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "audit_subsystem_wait_time", "");
  /**
   * Resolved by full name only when get() is first called, under the type system's global lock;
   * every public constructor, the value accessors and each parse overload depend on this lookup.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_AuditSubsystemWaitTime");
    }

  };
  /**
   * Lazily resolved schema type of the element's content, passed to the superclass as the declared
   * type of the instance it wraps.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType");
    }

  };
  private static final long FINGERPRINT = -439312705767404099L;

  /**
   * Delegates with a new MetricValueType, so an element built this way starts with its own empty
   * content rather than none.
   */
  public ActivityLevelMetrics_AuditSubsystemWaitTime() {
    this(new MetricValueType());
  }

  public ActivityLevelMetrics_AuditSubsystemWaitTime(MetricValueType typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Lets a caller pass any name, type and AnyType content, skipping the fixed $QNAME, TYPE and
   * MetricValueType used by the public constructors.
   */
  protected ActivityLevelMetrics_AuditSubsystemWaitTime(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  /**
   * Narrows the stored content to MetricValueType; content given through the protected constructor
   * as another AnyType subtype makes this cast throw ClassCastException.
   */
  public MetricValueType getTypeInstance() {
    return (MetricValueType) super.getTypeInstance();
  }

  public void setTypeInstance(MetricValueType param) {
    super.setTypeInstance(param);
  }

  /**
   * Reads the $Value property reflectively from TYPE's type info on every call, with nothing
   * cached; the cast requires that property to yield a Long or null.
   */
  public Long getValue() {
    return (Long) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  /**
   * Writes through the same $Value accessor, so any conversion or checking of the Long happens in
   * that accessor, not here.
   */
  public void setValue(Long param) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }

  /**
   * Each parse overload looks up the parse method on TYPE's info by its exact parameter types,
   * invokes its call handler with a null receiver because the method is static, and casts the
   * result to this class.
   */
  public static ActivityLevelMetrics_AuditSubsystemWaitTime parse(byte[] byteArray) {
    return (ActivityLevelMetrics_AuditSubsystemWaitTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, byteArray);
  }

  /**
   * Same lookup with XmlParseOptions as a second parameter type, so the options object is passed
   * straight through as the second argument.
   */
  public static ActivityLevelMetrics_AuditSubsystemWaitTime parse(byte[] byteArray, XmlParseOptions options) {
    return (ActivityLevelMetrics_AuditSubsystemWaitTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, byteArray, options);
  }

  public static ActivityLevelMetrics_AuditSubsystemWaitTime parse(File file) {
    return (ActivityLevelMetrics_AuditSubsystemWaitTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class)).getCallHandler().handleCall(null, file);
  }

  public static ActivityLevelMetrics_AuditSubsystemWaitTime parse(File file, XmlParseOptions options) {
    return (ActivityLevelMetrics_AuditSubsystemWaitTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, file, options);
  }

  public static ActivityLevelMetrics_AuditSubsystemWaitTime parse(InputStream inputStream) {
    return (ActivityLevelMetrics_AuditSubsystemWaitTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class)).getCallHandler().handleCall(null, inputStream);
  }

  public static ActivityLevelMetrics_AuditSubsystemWaitTime parse(InputStream inputStream, XmlParseOptions options) {
    return (ActivityLevelMetrics_AuditSubsystemWaitTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, inputStream, options);
  }

  public static ActivityLevelMetrics_AuditSubsystemWaitTime parse(Reader reader) {
    return (ActivityLevelMetrics_AuditSubsystemWaitTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class)).getCallHandler().handleCall(null, reader);
  }

  public static ActivityLevelMetrics_AuditSubsystemWaitTime parse(Reader reader, XmlParseOptions options) {
    return (ActivityLevelMetrics_AuditSubsystemWaitTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, reader, options);
  }

  public static ActivityLevelMetrics_AuditSubsystemWaitTime parse(String xmlString) {
    return (ActivityLevelMetrics_AuditSubsystemWaitTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class)).getCallHandler().handleCall(null, xmlString);
  }

  public static ActivityLevelMetrics_AuditSubsystemWaitTime parse(String xmlString, XmlParseOptions options) {
    return (ActivityLevelMetrics_AuditSubsystemWaitTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, xmlString, options);
  }

  public static ActivityLevelMetrics_AuditSubsystemWaitTime parse(URL url) {
    return (ActivityLevelMetrics_AuditSubsystemWaitTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class)).getCallHandler().handleCall(null, url);
  }

  public static ActivityLevelMetrics_AuditSubsystemWaitTime parse(URL url, XmlParseOptions options) {
    return (ActivityLevelMetrics_AuditSubsystemWaitTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, url, options);
  }

}
