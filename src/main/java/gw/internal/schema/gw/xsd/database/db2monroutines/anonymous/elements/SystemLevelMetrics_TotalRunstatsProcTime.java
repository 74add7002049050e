/*
 * Models the XML element total_runstats_proc_time, whose content is a MetricValueType holding a
 * Long. Creating it passes the element's qualified name and two lazily resolved runtime types to
 * XmlElement. getValue, setValue and the parse overloads do no work of their own: each looks up a
 * named property or method on the element's runtime type and forwards to it. The result is cast
 * back to this class or to Long. Any call that reaches TYPE.get() first triggers resolution of the
 * full type name, so that type must be known to the type system by then.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType;
import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;

import javax.xml.namespace.QName;

@SuppressWarnings("all")
public class SystemLevelMetrics_TotalRunstatsProcTime extends XmlElement implements IXmlGeneratedClass {
  /**
   * Qualified name handed to XmlElement by the public constructors; the third argument leaves the
   * prefix empty.
   */
  public static final QName $QNAME = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "total_runstats_proc_time", "");
  
  /**
   * Resolved on the first get() under the global type-system lock and shared by all instances and
   * by the static parse methods.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalRunstatsProcTime");
    }
  };
  
  /**
   * Content type, resolved the same way and passed only by the typed constructor.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType");
    }
  };
  
private static final long FINGERPRINT = -439312705767404099L;
  
  /**
   * Delegates with a fresh MetricValueType, so a no-argument element has content ready for
   * setValue.
   */
  public SystemLevelMetrics_TotalRunstatsProcTime()
  {
    this(new MetricValueType());
  }
  
  public SystemLevelMetrics_TotalRunstatsProcTime(MetricValueType typeInstance)
  {
    // The element name and both runtime types come from the static fields, never from the caller.
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Lets the caller supply name and both types. Content that is not a MetricValueType makes
   * getTypeInstance throw ClassCastException.
   */
  protected SystemLevelMetrics_TotalRunstatsProcTime(QName qname, IType type, IType paramTypeInstance, AnyType typeInstance)
  {
    super(qname, type, paramTypeInstance, typeInstance);
  }
  
  /**
   * Only narrows the inherited content by cast.
   */
  @Override
  public MetricValueType getTypeInstance() {
    return (MetricValueType) super.getTypeInstance();
  }
  
  public void setTypeInstance(MetricValueType param) {
    super.setTypeInstance(param);
  }
  
  /**
   * Re-reads the "$Value" property from the type info on each call and casts it to Long.
   */
  public java.lang.Long getValue() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }
  
  /**
   * Writes through the same accessor, so any conversion or checking is left to it.
   */
  public void setValue(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }
  
  /**
   * Resolves parse(byte[]) on the runtime type and invokes it with a null target, as for a static
   * method, then casts the result to this class.
   */
  public static SystemLevelMetrics_TotalRunstatsProcTime parse(byte[] byteArray) {
    return (SystemLevelMetrics_TotalRunstatsProcTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, byteArray);
  }
  
  public static SystemLevelMetrics_TotalRunstatsProcTime parse(byte[] byteArray, gw.xml.XmlParseOptions options) {
    return (SystemLevelMetrics_TotalRunstatsProcTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, byteArray, options);
  }
  
  public static SystemLevelMetrics_TotalRunstatsProcTime parse(java.io.File file) {
    return (SystemLevelMetrics_TotalRunstatsProcTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.File.class)).getCallHandler().handleCall(null, file);
  }
  
  public static SystemLevelMetrics_TotalRunstatsProcTime parse(java.io.File file, gw.xml.XmlParseOptions options) {
    return (SystemLevelMetrics_TotalRunstatsProcTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.File.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, file, options);
  }
  
  public static SystemLevelMetrics_TotalRunstatsProcTime parse(java.io.InputStream inputStream) {
    return (SystemLevelMetrics_TotalRunstatsProcTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.InputStream.class)).getCallHandler().handleCall(null, inputStream);
  }
  
  public static SystemLevelMetrics_TotalRunstatsProcTime parse(java.io.InputStream inputStream, gw.xml.XmlParseOptions options) {
    return (SystemLevelMetrics_TotalRunstatsProcTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.InputStream.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, inputStream, options);
  }
  
  public static SystemLevelMetrics_TotalRunstatsProcTime parse(java.io.Reader reader) {
    return (SystemLevelMetrics_TotalRunstatsProcTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.Reader.class)).getCallHandler().handleCall(null, reader);
  }
  
  public static SystemLevelMetrics_TotalRunstatsProcTime parse(java.io.Reader reader, gw.xml.XmlParseOptions options) {
    return (SystemLevelMetrics_TotalRunstatsProcTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.Reader.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, reader, options);
  }
  
  /**
   * For example, parse(xmlString) resolves parse(String), hands xmlString to the call handler and
   * casts the element it returns.
   */
  public static SystemLevelMetrics_TotalRunstatsProcTime parse(String xmlString) {
    return (SystemLevelMetrics_TotalRunstatsProcTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class)).getCallHandler().handleCall(null, xmlString);
  }
  
  public static SystemLevelMetrics_TotalRunstatsProcTime parse(String xmlString, gw.xml.XmlParseOptions options) {
    return (SystemLevelMetrics_TotalRunstatsProcTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, xmlString, options);
  }
  
  public static SystemLevelMetrics_TotalRunstatsProcTime parse(java.net.URL url) {
    return (SystemLevelMetrics_TotalRunstatsProcTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.net.URL.class)).getCallHandler().handleCall(null, url);
  }
  
  /**
   * Matches on URL and XmlParseOptions and passes both along in that order.
   */
  public static SystemLevelMetrics_TotalRunstatsProcTime parse(java.net.URL url, gw.xml.XmlParseOptions options) {
    return (SystemLevelMetrics_TotalRunstatsProcTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.net.URL.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, url, options);
  }
  
}
