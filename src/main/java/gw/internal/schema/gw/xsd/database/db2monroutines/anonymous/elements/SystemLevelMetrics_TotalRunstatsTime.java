/*
 * Models the XML element total_runstats_time, whose content is a MetricValueType exposed as a
 * Long. Its constructors forward the element name plus two runtime types to XmlElement. These are
 * the element type and the content type, both found by full name on first use. Reading or writing
 * the value and every parse overload look up a named member on the element type's info and run it
 * through its accessor or call handler. The returned object is then cast to Long or to this class,
 * so a mismatch surfaces as ClassCastException.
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
public class SystemLevelMetrics_TotalRunstatsTime extends XmlElement implements IXmlGeneratedClass {
  /**
   * Namespace URI, local name and an empty prefix for this element.
   */
  public static final QName $QNAME = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "total_runstats_time", "");
  
  /**
   * The element's runtime type, resolved once on first get() under the type system's global lock.
   * Everything after the constructors reaches the reflective members through it.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalRunstatsTime");
    }
  };
  
  /**
   * The content's runtime type, resolved the same way and used by the typed constructor alone.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType");
    }
  };
  
private static final long FINGERPRINT = -439312705767404099L;
  
  /**
   * Builds the element around a new, empty MetricValueType.
   */
  public SystemLevelMetrics_TotalRunstatsTime()
  {
    this(new MetricValueType());
  }
  
  /**
   * Fixes name and both types, taking only the content object from the caller.
   */
  public SystemLevelMetrics_TotalRunstatsTime(MetricValueType typeInstance)
  {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Accepts any AnyType as content. If that content is not a MetricValueType, getTypeInstance
   * fails with ClassCastException.
   */
  protected SystemLevelMetrics_TotalRunstatsTime(QName qname, IType type, IType paramTypeInstance, AnyType typeInstance)
  {
    super(qname, type, paramTypeInstance, typeInstance);
  }
  
  @Override
  public MetricValueType getTypeInstance() {
    return (MetricValueType) super.getTypeInstance();
  }
  
  public void setTypeInstance(MetricValueType param) {
    super.setTypeInstance(param);
  }
  
  /**
   * Fetches "$Value" and its accessor afresh on each call, then casts the value to Long.
   */
  public java.lang.Long getValue() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }
  
  /**
   * Uses the same "$Value" accessor, so what the setter accepts is decided there.
   */
  public void setValue(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }
  
  /**
   * Locates parse(byte[]) on the element's type info and calls its handler with a null instance,
   * as for a static method, then casts the returned object to this class.
   */
  public static SystemLevelMetrics_TotalRunstatsTime parse(byte[] byteArray) {
    return (SystemLevelMetrics_TotalRunstatsTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, byteArray);
  }
  
  /**
   * Same path with the parse options added; the lookup matches byte[] and XmlParseOptions
   * together.
   */
  public static SystemLevelMetrics_TotalRunstatsTime parse(byte[] byteArray, gw.xml.XmlParseOptions options) {
    return (SystemLevelMetrics_TotalRunstatsTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, byteArray, options);
  }
  
  public static SystemLevelMetrics_TotalRunstatsTime parse(java.io.File file) {
    return (SystemLevelMetrics_TotalRunstatsTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.File.class)).getCallHandler().handleCall(null, file);
  }
  
  public static SystemLevelMetrics_TotalRunstatsTime parse(java.io.File file, gw.xml.XmlParseOptions options) {
    return (SystemLevelMetrics_TotalRunstatsTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.File.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, file, options);
  }
  
  public static SystemLevelMetrics_TotalRunstatsTime parse(java.io.InputStream inputStream) {
    return (SystemLevelMetrics_TotalRunstatsTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.InputStream.class)).getCallHandler().handleCall(null, inputStream);
  }
  
  public static SystemLevelMetrics_TotalRunstatsTime parse(java.io.InputStream inputStream, gw.xml.XmlParseOptions options) {
    return (SystemLevelMetrics_TotalRunstatsTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.InputStream.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, inputStream, options);
  }
  
  public static SystemLevelMetrics_TotalRunstatsTime parse(java.io.Reader reader) {
    return (SystemLevelMetrics_TotalRunstatsTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.Reader.class)).getCallHandler().handleCall(null, reader);
  }
  
  public static SystemLevelMetrics_TotalRunstatsTime parse(java.io.Reader reader, gw.xml.XmlParseOptions options) {
    return (SystemLevelMetrics_TotalRunstatsTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.Reader.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, reader, options);
  }
  
  /**
   * For example, parse(xml) resolves parse(String), sends xml through the call handler and casts
   * the element that comes back.
   */
  public static SystemLevelMetrics_TotalRunstatsTime parse(String xmlString) {
    return (SystemLevelMetrics_TotalRunstatsTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class)).getCallHandler().handleCall(null, xmlString);
  }
  
  public static SystemLevelMetrics_TotalRunstatsTime parse(String xmlString, gw.xml.XmlParseOptions options) {
    return (SystemLevelMetrics_TotalRunstatsTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, xmlString, options);
  }
  
  public static SystemLevelMetrics_TotalRunstatsTime parse(java.net.URL url) {
    return (SystemLevelMetrics_TotalRunstatsTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.net.URL.class)).getCallHandler().handleCall(null, url);
  }
  
  /**
   * Matches on URL and XmlParseOptions and forwards both arguments in that order.
   */
  public static SystemLevelMetrics_TotalRunstatsTime parse(java.net.URL url, gw.xml.XmlParseOptions options) {
    return (SystemLevelMetrics_TotalRunstatsTime) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.net.URL.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, url, options);
  }
  
}
