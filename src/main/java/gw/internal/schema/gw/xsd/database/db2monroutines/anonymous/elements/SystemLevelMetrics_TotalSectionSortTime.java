/*
 * Wraps one XML element, total_section_sort_time, whose content is a MetricValueType with a Long
 * value. The element type and content type are looked up by full name through lazily initialized,
 * lock-guarded holders, and the constructors pass them on to XmlElement. The value accessors and
 * the parse overloads do no work of their own. Each one finds a property or method on the resolved
 * type info and invokes it reflectively, so the behaviour lives with that type.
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

import javax.xml.namespace.QName;

public class SystemLevelMetrics_TotalSectionSortTime extends XmlElement implements IXmlGeneratedClass {
  /**
   * This name, made of the DB2 monitor namespace URI and local name with no prefix, identifies the
   * element.
   */
  public static final QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon" , "total_section_sort_time", "");
  /**
   * The element type is resolved under the type system's global lock at the first get() and cached
   * after that. All instance creation and parsing needs it.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalSectionSortTime");
    }
  };
  /**
   * The lazily resolved MetricValueType is handed to XmlElement as the schema-defined type of the
   * element's content.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType");
    }
  };
  private static final long FINGERPRINT = -439312705767404099L;

  /**
   * Supplies a new MetricValueType so that the element always starts with non-null content.
   */
  public SystemLevelMetrics_TotalSectionSortTime() {
    this(new MetricValueType());
  }
  public SystemLevelMetrics_TotalSectionSortTime(MetricValueType typeInstance) {
    // Resolving TYPE and TYPEINSTANCETYPE here means the first instance created triggers both type
    // lookups.
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }
  /**
   * This constructor bypasses the fixed name and types, so its content may be any AnyType.
   */
  protected SystemLevelMetrics_TotalSectionSortTime(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  @Override
  public MetricValueType getTypeInstance() {
    // The result is cast to MetricValueType and throws if the stored content is some other
    // AnyType.
    return (MetricValueType)super.getTypeInstance();
  }

  public void setTypeInstance( MetricValueType param) {
    super.setTypeInstance(param);
  }

  public Long getValue()
  {
    // Reads "$Value" by a reflective property lookup on each call, with the result cast to Long.
    return (Long)((IType)TYPE.get()).getTypeInfo().getProperty("$Value").getAccessor().getValue( this );
  }

  /**
   * The setter pairs with getValue through the same "$Value" property accessor.
   */
  public void setValue(Long param)
  {
    ((IType)TYPE.get()).getTypeInfo().getProperty("$Value").getAccessor().setValue( this, param);
  }

  /**
   * Finds the static "parse" method that takes byte[] on the resolved type and invokes it with no
   * receiver. The returned element is then cast to this class.
   */
  public static SystemLevelMetrics_TotalSectionSortTime parse(byte[] byteArray) {
    return (SystemLevelMetrics_TotalSectionSortTime)((IType)TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, byteArray);
  }
  /**
   * Adds XmlParseOptions to both the method lookup signature and the call arguments.
   */
  public static SystemLevelMetrics_TotalSectionSortTime parse(byte[] byteArray, XmlParseOptions options) {
    return (SystemLevelMetrics_TotalSectionSortTime)((IType)TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, byteArray, options);
  }
  public static SystemLevelMetrics_TotalSectionSortTime parse(java.io.File file) {
    return (SystemLevelMetrics_TotalSectionSortTime)((IType)TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(java.io.File.class)).getCallHandler().handleCall(null, file);
  }
  public static SystemLevelMetrics_TotalSectionSortTime parse(java.io.File file, XmlParseOptions options) {
    return (SystemLevelMetrics_TotalSectionSortTime)((IType)TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(java.io.File.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, file, options);
  }
  public static SystemLevelMetrics_TotalSectionSortTime parse(java.io.InputStream inputStream) {
    return (SystemLevelMetrics_TotalSectionSortTime)((IType)TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(java.io.InputStream.class)).getCallHandler().handleCall(null, inputStream);
  }
  public static SystemLevelMetrics_TotalSectionSortTime parse(java.io.InputStream inputStream, XmlParseOptions options) {
    return (SystemLevelMetrics_TotalSectionSortTime)((IType)TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(java.io.InputStream.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, inputStream, options);
  }
  public static SystemLevelMetrics_TotalSectionSortTime parse(java.io.Reader reader) {
    return (SystemLevelMetrics_TotalSectionSortTime)((IType)TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(java.io.Reader.class)).getCallHandler().handleCall(null, reader);
  }
  public static SystemLevelMetrics_TotalSectionSortTime parse(java.io.Reader reader, XmlParseOptions options) {
    return (SystemLevelMetrics_TotalSectionSortTime)((IType)TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(java.io.Reader.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, reader, options);
  }
  /**
   * The String overload parses the string as XML text through the resolved handler.
   */
  public static SystemLevelMetrics_TotalSectionSortTime parse(String xmlString) {
    return (SystemLevelMetrics_TotalSectionSortTime)((IType)TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(String.class)).getCallHandler().handleCall(null, xmlString);
  }
  public static SystemLevelMetrics_TotalSectionSortTime parse(String xmlString, XmlParseOptions options) {
    return (SystemLevelMetrics_TotalSectionSortTime)((IType)TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, xmlString, options);
  }
  public static SystemLevelMetrics_TotalSectionSortTime parse(java.net.URL url) {
    return (SystemLevelMetrics_TotalSectionSortTime)((IType)TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(java.net.URL.class)).getCallHandler().handleCall(null, url);
  }
  public static SystemLevelMetrics_TotalSectionSortTime parse(java.net.URL url, XmlParseOptions options) {
    return (SystemLevelMetrics_TotalSectionSortTime)((IType)TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(java.net.URL.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, url, options);
  }
}
