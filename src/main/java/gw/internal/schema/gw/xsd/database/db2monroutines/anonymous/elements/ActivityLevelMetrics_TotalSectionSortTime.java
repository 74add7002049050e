/*
 * Wraps a single XML element from the monitor namespace, with a MetricValueType as content and a
 * Long as its value. Two lazily resolved types, the element's own and its content's, are fetched
 * from TypeSystem on first use and shared by every instance. Reading or writing the value and each
 * of the twelve static parse overloads forward by name to the runtime type info and cast what
 * comes back. Construction can start from fresh content, from caller-given content, or from a
 * subclass passing its own name and types.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;
import gw.xml.XmlParseOptions;

/**
 * The total elapsed time taken for section sorts.
 */
public class ActivityLevelMetrics_TotalSectionSortTime extends XmlElement implements IXmlGeneratedClass {
  public static final javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "total_section_sort_time", "" );
  /**
   * Looked up by full name only when get() is first called, then cached; the global type-system
   * lock makes that one-time init safe against concurrent first calls.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_TotalSectionSortTime" );
    }
   };
  /**
   * Resolved in the same lazy way; handed to the superclass as the schema-defined type of the
   * content.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.types.simple.MetricValueType" );
    }
   };
  private static final long FINGERPRINT = -439312705767404099L;
  
  /**
   * Supplies a newly constructed MetricValueType, so no element built here starts without content.
   */
  public ActivityLevelMetrics_TotalSectionSortTime() {
    this(new MetricValueType());
  }
  
  /**
   * Building the first instance triggers both lazy lookups; every later instance reuses their
   * cached results.
   */
  public ActivityLevelMetrics_TotalSectionSortTime( MetricValueType typeInstance ) {
    super($QNAME, (IType)TYPE.get(), (IType)TYPEINSTANCETYPE.get(), typeInstance);
  }
  
  /**
   * For subclasses that set their own name and types; content may be any AnyType, but
   * getTypeInstance casts to MetricValueType, so content of another kind would fail there.
   */
  protected ActivityLevelMetrics_TotalSectionSortTime( javax.xml.namespace.QName qname, IType type, IType schemaDefinedTypeInstanceType, gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType typeInstance ) {
    super( qname, type, schemaDefinedTypeInstanceType,typeInstance );
  }
  
  /**
   * The cast lets a null result through as null.
   */
  public MetricValueType getTypeInstance() {
    return (MetricValueType)super.getTypeInstance();
  }
  
  public void setTypeInstance(MetricValueType param) {
    super.setTypeInstance(param);
  }
  
  
  /**
   * Gets the $Value property from the type info by name on each call and reads it via its
   * accessor; the cast to Long returns null when the accessor yields null.
   */
  public Long getValue() {
    return (Long)((IType)TYPE.get()).getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }
  
  /**
   * Uses the same $Value accessor to write, passing the Long unchanged.
   */
  public void setValue(Long param) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }
  
  
  /**
   * Looks up the static parse method matching this overload's parameter list, here [byte[]], then
   * invokes it with a null receiver, since it is static, and the arguments {bytes}; nothing is
   * cached, so the lookup runs on each call, and the result is cast to this class.
   */
  public static ActivityLevelMetrics_TotalSectionSortTime parse( byte[] bytes ) {
    return (ActivityLevelMetrics_TotalSectionSortTime)((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(byte[].class)}).getCallHandler()
    .handleCall(null, new Object[] { bytes});
  }
  
  /**
   * Same lookup, matched as [byte[], XmlParseOptions], with the options passed after the bytes.
   */
  public static ActivityLevelMetrics_TotalSectionSortTime parse( byte[] bytes, XmlParseOptions options ) {
    return (ActivityLevelMetrics_TotalSectionSortTime)((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler()
    .handleCall(null, new Object[] { bytes,  options});
  }
  
  /**
   * Only the File object is forwarded; opening and reading it, and any I/O error, belong to the
   * called method.
   */
  public static ActivityLevelMetrics_TotalSectionSortTime parse( java.io.File file ) {
    return (ActivityLevelMetrics_TotalSectionSortTime)((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.io.File.class)}).getCallHandler()
    .handleCall(null, new Object[] { file});
  }
  
  public static ActivityLevelMetrics_TotalSectionSortTime parse( java.io.File file, XmlParseOptions options ) {
    return (ActivityLevelMetrics_TotalSectionSortTime)((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.io.File.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler()
    .handleCall(null, new Object[] { file,  options});
  }
  
  /**
   * The stream is neither closed nor wrapped here before it is forwarded.
   */
  public static ActivityLevelMetrics_TotalSectionSortTime parse( java.io.InputStream stream ) {
    return (ActivityLevelMetrics_TotalSectionSortTime)((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.io.InputStream.class)}).getCallHandler()
    .handleCall(null, new Object[] { stream});
  }
  
  public static ActivityLevelMetrics_TotalSectionSortTime parse( java.io.InputStream stream, XmlParseOptions options ) {
    return (ActivityLevelMetrics_TotalSectionSortTime)((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.io.InputStream.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler()
    .handleCall(null, new Object[] { stream,  options});
  }
  
  public static ActivityLevelMetrics_TotalSectionSortTime parse( java.io.Reader reader ) {
    return (ActivityLevelMetrics_TotalSectionSortTime)((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.io.Reader.class)}).getCallHandler()
    .handleCall(null, new Object[] { reader});
  }
  
  public static ActivityLevelMetrics_TotalSectionSortTime parse( java.io.Reader reader, XmlParseOptions options ) {
    return (ActivityLevelMetrics_TotalSectionSortTime)((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.io.Reader.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler()
    .handleCall(null, new Object[] { reader,  options});
  }
  
  /**
   * Matched as [String] and forwarded without change.
   */
  public static ActivityLevelMetrics_TotalSectionSortTime parse( String xmlString ) {
    return (ActivityLevelMetrics_TotalSectionSortTime)((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(String.class)}).getCallHandler()
    .handleCall(null, new Object[] { xmlString});
  }
  
  public static ActivityLevelMetrics_TotalSectionSortTime parse( String xmlString, XmlParseOptions options ) {
    return (ActivityLevelMetrics_TotalSectionSortTime)((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler()
    .handleCall(null, new Object[] { xmlString,  options});
  }
  
  /**
   * Fetching from the URL is left to the called method; this wrapper only forwards it.
   */
  public static ActivityLevelMetrics_TotalSectionSortTime parse( java.net.URL url ) {
    return (ActivityLevelMetrics_TotalSectionSortTime)((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.net.URL.class)}).getCallHandler()
    .handleCall(null, new Object[] { url});
  }
  
  public static ActivityLevelMetrics_TotalSectionSortTime parse( java.net.URL url, XmlParseOptions options ) {
    return (ActivityLevelMetrics_TotalSectionSortTime)((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.net.URL.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler()
    .handleCall(null, new Object[] { url,  options});
  }
  
}
