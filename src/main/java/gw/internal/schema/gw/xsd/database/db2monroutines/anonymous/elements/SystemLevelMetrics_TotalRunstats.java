/*
 * Models the XML element total_runstats, in the namespace given below, whose content is a
 * MetricValueType simple value read and written as a Long. Constructors hand the element name, the
 * element's runtime type and the content's runtime type to XmlElement. Value access and every
 * parse overload go back to the element's runtime type: they fetch its type info, find a property
 * or method by name, call through its accessor or call handler, and cast the result. Both type
 * lookups are lazy, so the type system must resolve these full names before the first constructor,
 * value or parse call.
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
public class SystemLevelMetrics_TotalRunstats extends XmlElement implements IXmlGeneratedClass {
  public static final QName $QNAME = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "total_runstats", "");
  
  /**
   * Runtime type of this element, looked up by full name on the first get() under the type
   * system's global lock and reused after that. Constructors, getValue, setValue and all parse
   * methods depend on it.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalRunstats");
    }
  };
  
  /**
   * Runtime type of the element's content, resolved the same way. In this class only the typed
   * public constructor reads it.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType");
    }
  };
  
private static final long FINGERPRINT = -439312705767404099L;
  
  /**
   * Starts with a new MetricValueType as content, so the element has a content object before any
   * value is set.
   */
  public SystemLevelMetrics_TotalRunstats()
  {
    this(new MetricValueType());
  }
  
  /**
   * Name, element type and content type are fixed here, so the caller chooses only the content
   * object.
   */
  public SystemLevelMetrics_TotalRunstats(MetricValueType typeInstance)
  {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * The caller supplies name and types, and the content may be any AnyType. If it is not a
   * MetricValueType, the cast in getTypeInstance throws ClassCastException.
   */
  protected SystemLevelMetrics_TotalRunstats(QName qname, IType type, IType paramTypeInstance, AnyType typeInstance)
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
   * Looks up the "$Value" property and its accessor on every call, with no caching, and casts what
   * it reads to Long.
   */
  public java.lang.Long getValue() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }
  
  public void setValue(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }
  
  /**
   * Finds the parse overload that takes byte[] on the runtime type and calls it with a null
   * receiver, as for a static method. A result of another class makes the cast throw
   * ClassCastException.
   */
  public static SystemLevelMetrics_TotalRunstats parse(byte[] byteArray) {
    return (SystemLevelMetrics_TotalRunstats) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, byteArray);
  }
  
  /**
   * The method is matched on both parameter types, byte[] and XmlParseOptions, and the options go
   * through as the second argument.
   */
  public static SystemLevelMetrics_TotalRunstats parse(byte[] byteArray, gw.xml.XmlParseOptions options) {
    return (SystemLevelMetrics_TotalRunstats) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, byteArray, options);
  }
  
  public static SystemLevelMetrics_TotalRunstats parse(java.io.File file) {
    return (SystemLevelMetrics_TotalRunstats) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.File.class)).getCallHandler().handleCall(null, file);
  }
  
  public static SystemLevelMetrics_TotalRunstats parse(java.io.File file, gw.xml.XmlParseOptions options) {
    return (SystemLevelMetrics_TotalRunstats) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.File.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, file, options);
  }
  
  public static SystemLevelMetrics_TotalRunstats parse(java.io.InputStream inputStream) {
    return (SystemLevelMetrics_TotalRunstats) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.InputStream.class)).getCallHandler().handleCall(null, inputStream);
  }
  
  public static SystemLevelMetrics_TotalRunstats parse(java.io.InputStream inputStream, gw.xml.XmlParseOptions options) {
    return (SystemLevelMetrics_TotalRunstats) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.InputStream.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, inputStream, options);
  }
  
  public static SystemLevelMetrics_TotalRunstats parse(java.io.Reader reader) {
    return (SystemLevelMetrics_TotalRunstats) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.Reader.class)).getCallHandler().handleCall(null, reader);
  }
  
  public static SystemLevelMetrics_TotalRunstats parse(java.io.Reader reader, gw.xml.XmlParseOptions options) {
    return (SystemLevelMetrics_TotalRunstats) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.Reader.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, reader, options);
  }
  
  /**
   * For example, parse(xml) looks up parse(String), passes xml to its call handler and casts the
   * returned element.
   */
  public static SystemLevelMetrics_TotalRunstats parse(String xmlString) {
    return (SystemLevelMetrics_TotalRunstats) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class)).getCallHandler().handleCall(null, xmlString);
  }
  
  public static SystemLevelMetrics_TotalRunstats parse(String xmlString, gw.xml.XmlParseOptions options) {
    return (SystemLevelMetrics_TotalRunstats) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, xmlString, options);
  }
  
  public static SystemLevelMetrics_TotalRunstats parse(java.net.URL url) {
    return (SystemLevelMetrics_TotalRunstats) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.net.URL.class)).getCallHandler().handleCall(null, url);
  }
  
  public static SystemLevelMetrics_TotalRunstats parse(java.net.URL url, gw.xml.XmlParseOptions options) {
    return (SystemLevelMetrics_TotalRunstats) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.net.URL.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, url, options);
  }
  
}
