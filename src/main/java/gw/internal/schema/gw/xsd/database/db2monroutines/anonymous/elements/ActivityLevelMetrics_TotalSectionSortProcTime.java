/*
 * Wraps one XML element from the monitor namespace whose content is a MetricValueType carrying a
 * Long. The element's runtime IType and its content type are resolved lazily from TypeSystem and
 * reused afterwards. Value access and the twelve static parse overloads hold no logic of their
 * own: each looks up a property or method by name on the runtime type info, forwards the call to
 * it, and casts the result back. Instances can be built empty, around given content, or by a
 * subclass with its own name and types.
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
 * The total amount of CPU time that has been used for section sorts within the activity.
 */
public class ActivityLevelMetrics_TotalSectionSortProcTime extends XmlElement implements IXmlGeneratedClass {
  public static final javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "total_section_sort_proc_time", "" );
  /**
   * Resolved by full name on the first get() and cached after that; the type system's global lock
   * guards that first init, so threads calling get() at the same time do not race.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_TotalSectionSortProcTime" );
    }
   };
  /**
   * Content type, resolved the same lazy way and passed to the superclass as the schema-defined
   * content type.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.types.simple.MetricValueType" );
    }
   };
  private static final long FINGERPRINT = -439312705767404099L;
  
  /**
   * Delegates with a newly built MetricValueType, so an element made this way always has content.
   */
  public ActivityLevelMetrics_TotalSectionSortProcTime() {
    this(new MetricValueType());
  }
  
  /**
   * The first instance built forces both lazy type lookups; later instances reuse the cached
   * types.
   */
  public ActivityLevelMetrics_TotalSectionSortProcTime( MetricValueType typeInstance ) {
    super($QNAME, (IType)TYPE.get(), (IType)TYPEINSTANCETYPE.get(), typeInstance);
  }
  
  /**
   * Lets a subclass supply its own name, types and any AnyType content; getTypeInstance casts to
   * MetricValueType, so other content would make that cast fail.
   */
  protected ActivityLevelMetrics_TotalSectionSortProcTime( javax.xml.namespace.QName qname, IType type, IType schemaDefinedTypeInstanceType, gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType typeInstance ) {
    super( qname, type, schemaDefinedTypeInstanceType,typeInstance );
  }
  
  /**
   * A null from the superclass is returned as null.
   */
  public MetricValueType getTypeInstance() {
    return (MetricValueType)super.getTypeInstance();
  }
  
  public void setTypeInstance(MetricValueType param) {
    super.setTypeInstance(param);
  }
  
  
  /**
   * Reads $Value through the runtime type's property accessor, looked up by name on every call;
   * the result is cast to Long, so a null from the accessor comes back as null.
   */
  public Long getValue() {
    return (Long)((IType)TYPE.get()).getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }
  
  /**
   * Writes through the same named accessor, passing the Long as is.
   */
  public void setValue(Long param) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }
  
  
  /**
   * Finds the static parse method whose parameter types match this overload's, here [byte[]], and
   * calls it with a null receiver because it is static, with the argument array {bytes}; the
   * lookup repeats on every call and the result is cast to this class.
   */
  public static ActivityLevelMetrics_TotalSectionSortProcTime parse( byte[] bytes ) {
    return (ActivityLevelMetrics_TotalSectionSortProcTime)((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(byte[].class)}).getCallHandler()
    .handleCall(null, new Object[] { bytes});
  }
  
  /**
   * As above, matched as [byte[], XmlParseOptions] with the options appended to the arguments.
   */
  public static ActivityLevelMetrics_TotalSectionSortProcTime parse( byte[] bytes, XmlParseOptions options ) {
    return (ActivityLevelMetrics_TotalSectionSortProcTime)((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler()
    .handleCall(null, new Object[] { bytes,  options});
  }
  
  /**
   * The file is passed along unopened, so reading it and any I/O failure happen in the called
   * method.
   */
  public static ActivityLevelMetrics_TotalSectionSortProcTime parse( java.io.File file ) {
    return (ActivityLevelMetrics_TotalSectionSortProcTime)((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.io.File.class)}).getCallHandler()
    .handleCall(null, new Object[] { file});
  }
  
  public static ActivityLevelMetrics_TotalSectionSortProcTime parse( java.io.File file, XmlParseOptions options ) {
    return (ActivityLevelMetrics_TotalSectionSortProcTime)((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.io.File.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler()
    .handleCall(null, new Object[] { file,  options});
  }
  
  /**
   * The stream is forwarded without being closed or wrapped here.
   */
  public static ActivityLevelMetrics_TotalSectionSortProcTime parse( java.io.InputStream stream ) {
    return (ActivityLevelMetrics_TotalSectionSortProcTime)((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.io.InputStream.class)}).getCallHandler()
    .handleCall(null, new Object[] { stream});
  }
  
  public static ActivityLevelMetrics_TotalSectionSortProcTime parse( java.io.InputStream stream, XmlParseOptions options ) {
    return (ActivityLevelMetrics_TotalSectionSortProcTime)((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.io.InputStream.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler()
    .handleCall(null, new Object[] { stream,  options});
  }
  
  public static ActivityLevelMetrics_TotalSectionSortProcTime parse( java.io.Reader reader ) {
    return (ActivityLevelMetrics_TotalSectionSortProcTime)((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.io.Reader.class)}).getCallHandler()
    .handleCall(null, new Object[] { reader});
  }
  
  public static ActivityLevelMetrics_TotalSectionSortProcTime parse( java.io.Reader reader, XmlParseOptions options ) {
    return (ActivityLevelMetrics_TotalSectionSortProcTime)((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.io.Reader.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler()
    .handleCall(null, new Object[] { reader,  options});
  }
  
  /**
   * Matched as [String]; the string reaches the called method unchanged.
   */
  public static ActivityLevelMetrics_TotalSectionSortProcTime parse( String xmlString ) {
    return (ActivityLevelMetrics_TotalSectionSortProcTime)((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(String.class)}).getCallHandler()
    .handleCall(null, new Object[] { xmlString});
  }
  
  public static ActivityLevelMetrics_TotalSectionSortProcTime parse( String xmlString, XmlParseOptions options ) {
    return (ActivityLevelMetrics_TotalSectionSortProcTime)((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler()
    .handleCall(null, new Object[] { xmlString,  options});
  }
  
  public static ActivityLevelMetrics_TotalSectionSortProcTime parse( java.net.URL url ) {
    return (ActivityLevelMetrics_TotalSectionSortProcTime)((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.net.URL.class)}).getCallHandler()
    .handleCall(null, new Object[] { url});
  }
  
  /**
   * Last of the twelve overloads; all share the same lookup-and-forward pattern and differ only in
   * the parameter types they match.
   */
  public static ActivityLevelMetrics_TotalSectionSortProcTime parse( java.net.URL url, XmlParseOptions options ) {
    return (ActivityLevelMetrics_TotalSectionSortProcTime)((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.net.URL.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler()
    .handleCall(null, new Object[] { url,  options});
  }
  
}
