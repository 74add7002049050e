/*
 * Wraps one XML element, total_section_sort_proc_time, whose content is a MetricValueType carrying
 * a Long value. Both the element's own type and its content type are resolved lazily from the type
 * system under its global lock. Reading and writing the value, and all static parsing, are
 * delegated reflectively to members of the resolved element type. No instance state is kept beyond
 * what XmlElement holds, so the class depends fully on TYPE resolving.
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

public class SystemLevelMetrics_TotalSectionSortProcTime extends XmlElement implements IXmlGeneratedClass {
  /**
   * This qualified name, with its DB2 monitor namespace, local name and empty prefix, is what the
   * element is written and matched as.
   */
  public static final QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon" , "total_section_sort_proc_time", "");
  /**
   * The type is resolved from its full name the first time get() is called, and later calls reuse
   * the cached result. A lookup failure surfaces in whichever constructor, accessor or parse runs
   * first.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalSectionSortProcTime");
    }
  };
  /**
   * This lazily resolved content type tells XmlElement which schema type the content instance must
   * conform to.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType");
    }
  };
  private static final long FINGERPRINT = -439312705767404099L;

  /**
   * Starts the element with an empty MetricValueType as its content.
   */
  public SystemLevelMetrics_TotalSectionSortProcTime() {
    this(new MetricValueType());
  }
  public SystemLevelMetrics_TotalSectionSortProcTime(MetricValueType typeInstance) {
    // Calling get() on both lazy variables here means that creating an instance triggers type
    // lookup if no earlier call has done so.
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }
  /**
   * Callers of this constructor choose the name, type and content, and the content is typed only
   * as AnyType.
   */
  protected SystemLevelMetrics_TotalSectionSortProcTime(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  @Override
  public MetricValueType getTypeInstance() {
    // The narrowing cast fails with ClassCastException when the stored content is not a
    // MetricValueType.
    return (MetricValueType)super.getTypeInstance();
  }

  public void setTypeInstance( MetricValueType param) {
    super.setTypeInstance(param);
  }

  public Long getValue()
  {
    // Looks up the "$Value" property reflectively on each call and casts its accessor result to
    // Long, so a null content value comes back as null.
    return (Long)((IType)TYPE.get()).getTypeInfo().getProperty("$Value").getAccessor().getValue( this );
  }

  /**
   * Stores the value through the same "$Value" accessor that getValue uses.
   */
  public void setValue(Long param)
  {
    ((IType)TYPE.get()).getTypeInfo().getProperty("$Value").getAccessor().setValue( this, param);
  }

  /**
   * Resolves the static "parse" method matching byte[] on the element type and calls it with a
   * null instance, then casts the result to this class.
   */
  public static SystemLevelMetrics_TotalSectionSortProcTime parse(byte[] byteArray) {
    return (SystemLevelMetrics_TotalSectionSortProcTime)((IType)TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, byteArray);
  }
  /**
   * The options overloads match a second XmlParseOptions parameter in the lookup, and they
   * otherwise behave like their single-argument counterparts.
   */
  public static SystemLevelMetrics_TotalSectionSortProcTime parse(byte[] byteArray, XmlParseOptions options) {
    return (SystemLevelMetrics_TotalSectionSortProcTime)((IType)TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, byteArray, options);
  }
  public static SystemLevelMetrics_TotalSectionSortProcTime parse(java.io.File file) {
    return (SystemLevelMetrics_TotalSectionSortProcTime)((IType)TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(java.io.File.class)).getCallHandler().handleCall(null, file);
  }
  public static SystemLevelMetrics_TotalSectionSortProcTime parse(java.io.File file, XmlParseOptions options) {
    return (SystemLevelMetrics_TotalSectionSortProcTime)((IType)TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(java.io.File.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, file, options);
  }
  public static SystemLevelMetrics_TotalSectionSortProcTime parse(java.io.InputStream inputStream) {
    return (SystemLevelMetrics_TotalSectionSortProcTime)((IType)TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(java.io.InputStream.class)).getCallHandler().handleCall(null, inputStream);
  }
  public static SystemLevelMetrics_TotalSectionSortProcTime parse(java.io.InputStream inputStream, XmlParseOptions options) {
    return (SystemLevelMetrics_TotalSectionSortProcTime)((IType)TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(java.io.InputStream.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, inputStream, options);
  }
  public static SystemLevelMetrics_TotalSectionSortProcTime parse(java.io.Reader reader) {
    return (SystemLevelMetrics_TotalSectionSortProcTime)((IType)TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(java.io.Reader.class)).getCallHandler().handleCall(null, reader);
  }
  public static SystemLevelMetrics_TotalSectionSortProcTime parse(java.io.Reader reader, XmlParseOptions options) {
    return (SystemLevelMetrics_TotalSectionSortProcTime)((IType)TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(java.io.Reader.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, reader, options);
  }
  public static SystemLevelMetrics_TotalSectionSortProcTime parse(String xmlString) {
    return (SystemLevelMetrics_TotalSectionSortProcTime)((IType)TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(String.class)).getCallHandler().handleCall(null, xmlString);
  }
  public static SystemLevelMetrics_TotalSectionSortProcTime parse(String xmlString, XmlParseOptions options) {
    return (SystemLevelMetrics_TotalSectionSortProcTime)((IType)TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, xmlString, options);
  }
  /**
   * The URL source is handed unchanged to the resolved parse method.
   */
  public static SystemLevelMetrics_TotalSectionSortProcTime parse(java.net.URL url) {
    return (SystemLevelMetrics_TotalSectionSortProcTime)((IType)TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(java.net.URL.class)).getCallHandler().handleCall(null, url);
  }
  public static SystemLevelMetrics_TotalSectionSortProcTime parse(java.net.URL url, XmlParseOptions options) {
    return (SystemLevelMetrics_TotalSectionSortProcTime)((IType)TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(java.net.URL.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, url, options);
  }
}
