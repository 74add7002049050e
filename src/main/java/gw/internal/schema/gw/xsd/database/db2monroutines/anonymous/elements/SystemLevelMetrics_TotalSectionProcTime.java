/*
 * Wraps one XML element, total_section_proc_time, whose content is a MetricValueType holding a
 * Long value. The class resolves its own type and its content type through the Gosu type system,
 * and does so lazily. Construction, value access and parsing then go through that resolved type's
 * reflective property and method handlers rather than through local logic. Parsing always goes
 * through TYPE, so the type system must be able to resolve the named type before any static parse
 * call succeeds.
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

public class SystemLevelMetrics_TotalSectionProcTime extends XmlElement implements IXmlGeneratedClass {
  /**
   * The namespace URI and the local name identify the element on output and parse, and the empty
   * prefix leaves prefix choice to the serializer.
   */
  public static final QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon" , "total_section_proc_time", "");
  /**
   * The type is resolved on the first get() while holding the type system's global lock, and the
   * result is reused after that. Every constructor, accessor and parse call below depends on this
   * resolution succeeding.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalSectionProcTime");
    }
  };
  /**
   * This is the schema-defined content type that the public constructor passes to XmlElement
   * alongside the element type.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType");
    }
  };
  private static final long FINGERPRINT = -439312705767404099L;

  /**
   * Creates the element with a new empty MetricValueType as its content.
   */
  public SystemLevelMetrics_TotalSectionProcTime() {
    this(new MetricValueType());
  }
  /**
   * This constructor forces both lazy types to resolve, so the first construction pays the lookup
   * cost.
   */
  public SystemLevelMetrics_TotalSectionProcTime(MetricValueType typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }
  /**
   * Subclasses can supply a different name, type or content instance, and this content may be any
   * AnyType, not just MetricValueType.
   */
  protected SystemLevelMetrics_TotalSectionProcTime(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  @Override
  public MetricValueType getTypeInstance() {
    // The cast throws ClassCastException if the content was set to some other AnyType through the
    // protected constructor.
    return (MetricValueType)super.getTypeInstance();
  }

  public void setTypeInstance( MetricValueType param) {
    super.setTypeInstance(param);
  }

  public Long getValue()
  {
    // The "$Value" property is looked up on the resolved type info on every call with no caching,
    // and its accessor result is cast to Long.
    return (Long)((IType)TYPE.get()).getTypeInfo().getProperty("$Value").getAccessor().getValue( this );
  }

  /**
   * Writes through the same reflective "$Value" accessor that getValue reads, so a value set here
   * is what getValue returns.
   */
  public void setValue(Long param)
  {
    ((IType)TYPE.get()).getTypeInfo().getProperty("$Value").getAccessor().setValue( this, param);
  }

  /**
   * Each parse overload looks up the matching static "parse" method by exact parameter types and
   * invokes it with a null receiver, because the call is static. The result is cast to this class.
   */
  public static SystemLevelMetrics_TotalSectionProcTime parse(byte[] byteArray) {
    return (SystemLevelMetrics_TotalSectionProcTime)((IType)TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, byteArray);
  }
  /**
   * Takes the same path as the single-argument form, adding XmlParseOptions as a second matched
   * parameter type.
   */
  public static SystemLevelMetrics_TotalSectionProcTime parse(byte[] byteArray, XmlParseOptions options) {
    return (SystemLevelMetrics_TotalSectionProcTime)((IType)TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, byteArray, options);
  }
  public static SystemLevelMetrics_TotalSectionProcTime parse(java.io.File file) {
    return (SystemLevelMetrics_TotalSectionProcTime)((IType)TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(java.io.File.class)).getCallHandler().handleCall(null, file);
  }
  public static SystemLevelMetrics_TotalSectionProcTime parse(java.io.File file, XmlParseOptions options) {
    return (SystemLevelMetrics_TotalSectionProcTime)((IType)TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(java.io.File.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, file, options);
  }
  public static SystemLevelMetrics_TotalSectionProcTime parse(java.io.InputStream inputStream) {
    return (SystemLevelMetrics_TotalSectionProcTime)((IType)TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(java.io.InputStream.class)).getCallHandler().handleCall(null, inputStream);
  }
  public static SystemLevelMetrics_TotalSectionProcTime parse(java.io.InputStream inputStream, XmlParseOptions options) {
    return (SystemLevelMetrics_TotalSectionProcTime)((IType)TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(java.io.InputStream.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, inputStream, options);
  }
  public static SystemLevelMetrics_TotalSectionProcTime parse(java.io.Reader reader) {
    return (SystemLevelMetrics_TotalSectionProcTime)((IType)TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(java.io.Reader.class)).getCallHandler().handleCall(null, reader);
  }
  public static SystemLevelMetrics_TotalSectionProcTime parse(java.io.Reader reader, XmlParseOptions options) {
    return (SystemLevelMetrics_TotalSectionProcTime)((IType)TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(java.io.Reader.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, reader, options);
  }
  public static SystemLevelMetrics_TotalSectionProcTime parse(String xmlString) {
    return (SystemLevelMetrics_TotalSectionProcTime)((IType)TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(String.class)).getCallHandler().handleCall(null, xmlString);
  }
  public static SystemLevelMetrics_TotalSectionProcTime parse(String xmlString, XmlParseOptions options) {
    return (SystemLevelMetrics_TotalSectionProcTime)((IType)TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, xmlString, options);
  }
  public static SystemLevelMetrics_TotalSectionProcTime parse(java.net.URL url) {
    return (SystemLevelMetrics_TotalSectionProcTime)((IType)TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(java.net.URL.class)).getCallHandler().handleCall(null, url);
  }
  public static SystemLevelMetrics_TotalSectionProcTime parse(java.net.URL url, XmlParseOptions options) {
    return (SystemLevelMetrics_TotalSectionProcTime)((IType)TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(java.net.URL.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, url, options);
  }
}
