/*
 * Represents the cf_wait_time element in the DB2 monitoring namespace, an XmlElement whose content
 * is a MetricValueType holding a Long. The public constructors pair a fixed qualified name with
 * two types that are looked up by name only when first needed. Reading or writing the value and
 * parsing from any source each start by resolving TYPE, then call a property accessor or parse
 * method taken from its type info, leaving the actual work to those reflective targets.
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

public class ActivityLevelMetrics_CfWaitTime extends XmlElement implements IXmlGeneratedClass {

  /**
   * Name used for elements built by the public constructors, with no prefix set.
   */
  public static final QName $QNAME = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "cf_wait_time", "");
  /**
   * Type of this element, fetched by full name on the first get() call under the type system's
   * global lock; all constructors but the protected one, and every reflective call here, rely on
   * it.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_CfWaitTime");
    }

  };
  /**
   * Lazily fetched content type, passed to the superclass as the expected type of the instance it
   * holds.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType");
    }

  };
  private static final long FINGERPRINT = -439312705767404099L;

  /**
   * Chains to the typed constructor with a new MetricValueType, giving the element fresh content
   * of the declared type.
   */
  public ActivityLevelMetrics_CfWaitTime() {
    this(new MetricValueType());
  }

  public ActivityLevelMetrics_CfWaitTime(MetricValueType typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Hands any name, type and AnyType content straight to the superclass, bypassing the fixed
   * values used above.
   */
  protected ActivityLevelMetrics_CfWaitTime(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  /**
   * Casts the content back to MetricValueType; content of another AnyType subtype, possible
   * through the protected constructor, makes this throw ClassCastException.
   */
  public MetricValueType getTypeInstance() {
    return (MetricValueType) super.getTypeInstance();
  }

  public void setTypeInstance(MetricValueType param) {
    super.setTypeInstance(param);
  }

  /**
   * Looks up the $Value property in TYPE's type info each time and casts its accessor's result,
   * which must be a Long or null.
   */
  public Long getValue() {
    return (Long) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  /**
   * Sets the value through that same accessor, so any conversion of the Long is done there.
   */
  public void setValue(Long param) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }

  /**
   * Each parse overload locates parse on TYPE's info by exact parameter types, invokes it with a
   * null receiver because it is static, and casts the result to this class.
   */
  public static ActivityLevelMetrics_CfWaitTime parse(byte[] byteArray) {
    return (ActivityLevelMetrics_CfWaitTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, byteArray);
  }

  /**
   * Adds XmlParseOptions to the signature used for the lookup and to the arguments passed on.
   */
  public static ActivityLevelMetrics_CfWaitTime parse(byte[] byteArray, XmlParseOptions options) {
    return (ActivityLevelMetrics_CfWaitTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, byteArray, options);
  }

  public static ActivityLevelMetrics_CfWaitTime parse(File file) {
    return (ActivityLevelMetrics_CfWaitTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class)).getCallHandler().handleCall(null, file);
  }

  public static ActivityLevelMetrics_CfWaitTime parse(File file, XmlParseOptions options) {
    return (ActivityLevelMetrics_CfWaitTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, file, options);
  }

  public static ActivityLevelMetrics_CfWaitTime parse(InputStream inputStream) {
    return (ActivityLevelMetrics_CfWaitTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class)).getCallHandler().handleCall(null, inputStream);
  }

  public static ActivityLevelMetrics_CfWaitTime parse(InputStream inputStream, XmlParseOptions options) {
    return (ActivityLevelMetrics_CfWaitTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, inputStream, options);
  }

  public static ActivityLevelMetrics_CfWaitTime parse(Reader reader) {
    return (ActivityLevelMetrics_CfWaitTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class)).getCallHandler().handleCall(null, reader);
  }

  public static ActivityLevelMetrics_CfWaitTime parse(Reader reader, XmlParseOptions options) {
    return (ActivityLevelMetrics_CfWaitTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, reader, options);
  }

  public static ActivityLevelMetrics_CfWaitTime parse(String xmlString) {
    return (ActivityLevelMetrics_CfWaitTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class)).getCallHandler().handleCall(null, xmlString);
  }

  public static ActivityLevelMetrics_CfWaitTime parse(String xmlString, XmlParseOptions options) {
    return (ActivityLevelMetrics_CfWaitTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, xmlString, options);
  }

  public static ActivityLevelMetrics_CfWaitTime parse(URL url) {
    return (ActivityLevelMetrics_CfWaitTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class)).getCallHandler().handleCall(null, url);
  }

  public static ActivityLevelMetrics_CfWaitTime parse(URL url, XmlParseOptions options) {
    return (ActivityLevelMetrics_CfWaitTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, url, options);
  }

}
