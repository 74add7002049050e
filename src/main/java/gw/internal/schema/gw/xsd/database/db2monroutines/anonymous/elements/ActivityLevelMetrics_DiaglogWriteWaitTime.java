/*
 * Represents one XML element, diaglog_write_wait_time in the DB2 monitoring namespace. Its content
 * is a MetricValueType, and its value is read as a Long. Two lazily resolved type handles link
 * this Java class to types in the type system. The constructors, the value accessors and every
 * static parse overload go through TYPE, so the first use of any of them triggers the lookup.
 * Reading, writing and parsing are not done here: each is dispatched through the type info.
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

public class ActivityLevelMetrics_DiaglogWriteWaitTime extends XmlElement implements IXmlGeneratedClass {

  /**
   * Every instance built by the public constructors gets this name: local part
   * diaglog_write_wait_time, with an empty prefix.
   */
  public static final QName $QNAME = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "diaglog_write_wait_time", "");
  /**
   * Resolved by full name on the first get() and reused after that. init runs under the type
   * system's global lock, so a first get() from several threads is serialised.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_DiaglogWriteWaitTime");
    }
  };
  /**
   * Schema type of the element content. It is handed to XmlElement so the element knows which kind
   * of type instance it carries.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType");
    }
  };
  private static final long FINGERPRINT = -439312705767404099l;

  public ActivityLevelMetrics_DiaglogWriteWaitTime() {
    // Delegates with a fresh MetricValueType, so a no-argument element still has content for
    // getValue and setValue to work on.
    this(new MetricValueType());
  }

  public ActivityLevelMetrics_DiaglogWriteWaitTime(MetricValueType typeInstance) {
    // Calls TYPE.get() and TYPEINSTANCETYPE.get(), so building the first instance also resolves
    // both types.
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Lets a subclass choose its own name, type and content. The content is declared as AnyType, but
   * getTypeInstance casts it to MetricValueType, so other content throws ClassCastException there.
   */
  protected ActivityLevelMetrics_DiaglogWriteWaitTime(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  @Override
  public MetricValueType getTypeInstance() {
    // Narrows the inherited return type, so callers get MetricValueType without a cast of their
    // own.
    return (MetricValueType) super.getTypeInstance();
  }

  public void setTypeInstance(MetricValueType param) {
    super.setTypeInstance(param);
  }

  public Long getValue() {
    // Looks up the $Value property on the type info on every call, reads it through the property
    // accessor with this element as the target, and casts the result to Long.
    return (Long) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  public void setValue(Long param) {
    // Repeats the same $Value lookup as getValue and writes param through the accessor instead of
    // reading.
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }

  public static ActivityLevelMetrics_DiaglogWriteWaitTime parse(byte[] byteArray) {
    // Finds the parse method on the type info whose single parameter type is byte[]. It is static,
    // so it is invoked with a null receiver, and the result is cast back to this class.
    return (ActivityLevelMetrics_DiaglogWriteWaitTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, byteArray);
  }

  public static ActivityLevelMetrics_DiaglogWriteWaitTime parse(byte[] byteArray, XmlParseOptions options) {
    // The parameter list in the lookup must match the arguments passed to handleCall, here byte[]
    // followed by XmlParseOptions.
    return (ActivityLevelMetrics_DiaglogWriteWaitTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, byteArray, options);
  }

  public static ActivityLevelMetrics_DiaglogWriteWaitTime parse(File file) {
    // Same dispatch as the byte[] form; only the parameter type used to choose the overload
    // changes.
    return (ActivityLevelMetrics_DiaglogWriteWaitTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class)).getCallHandler().handleCall(null, file);
  }

  public static ActivityLevelMetrics_DiaglogWriteWaitTime parse(File file, XmlParseOptions options) {
    return (ActivityLevelMetrics_DiaglogWriteWaitTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, file, options);
  }

  public static ActivityLevelMetrics_DiaglogWriteWaitTime parse(InputStream inputStream) {
    return (ActivityLevelMetrics_DiaglogWriteWaitTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class)).getCallHandler().handleCall(null, inputStream);
  }

  public static ActivityLevelMetrics_DiaglogWriteWaitTime parse(InputStream inputStream, XmlParseOptions options) {
    return (ActivityLevelMetrics_DiaglogWriteWaitTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, inputStream, options);
  }

  public static ActivityLevelMetrics_DiaglogWriteWaitTime parse(Reader reader) {
    return (ActivityLevelMetrics_DiaglogWriteWaitTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class)).getCallHandler().handleCall(null, reader);
  }

  public static ActivityLevelMetrics_DiaglogWriteWaitTime parse(Reader reader, XmlParseOptions options) {
    return (ActivityLevelMetrics_DiaglogWriteWaitTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, reader, options);
  }

  public static ActivityLevelMetrics_DiaglogWriteWaitTime parse(String xmlString) {
    return (ActivityLevelMetrics_DiaglogWriteWaitTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class)).getCallHandler().handleCall(null, xmlString);
  }

  public static ActivityLevelMetrics_DiaglogWriteWaitTime parse(String xmlString, XmlParseOptions options) {
    return (ActivityLevelMetrics_DiaglogWriteWaitTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, xmlString, options);
  }

  public static ActivityLevelMetrics_DiaglogWriteWaitTime parse(URL url) {
    return (ActivityLevelMetrics_DiaglogWriteWaitTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class)).getCallHandler().handleCall(null, url);
  }

  public static ActivityLevelMetrics_DiaglogWriteWaitTime parse(URL url, XmlParseOptions options) {
    // Last of the URL pair. Each parse call repeats the method lookup rather than caching it.
    return (ActivityLevelMetrics_DiaglogWriteWaitTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, url, options);
  }
}
