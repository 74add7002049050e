/*
 * Wraps one XML element of the monitor namespace whose content is a MetricValueType holding a Long
 * count. Its own runtime type and its content type come lazily from TypeSystem the first time they
 * are needed and are cached afterwards. The value getter and setter and all twelve static parse
 * overloads forward by name to the runtime type info, then cast the result back to the expected
 * Java type. Elements are made with fresh content, with caller-given content, or through a
 * subclass that supplies its own name and types.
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
 * The total number of times that sorts are done for the activity.
 */
public class ActivityLevelMetrics_TotalSectionSorts extends XmlElement implements IXmlGeneratedClass {
  public static final javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "total_section_sorts", "" );
  /**
   * Resolved by full name at the first get() and cached; the shared global type-system lock keeps
   * concurrent first calls from racing the init.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_TotalSectionSorts" );
    }
   };
  /**
   * Content type, resolved lazily as well and passed to the superclass as the schema-defined type
   * of the content.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.types.simple.MetricValueType" );
    }
   };
  private static final long FINGERPRINT = -439312705767404099L;
  
  /**
   * Creates new MetricValueType content, so an element made this way is never without content.
   */
  public ActivityLevelMetrics_TotalSectionSorts() {
    this(new MetricValueType());
  }
  
  /**
   * The first instance created forces both lazy lookups; later ones reuse the cached types.
   */
  public ActivityLevelMetrics_TotalSectionSorts( MetricValueType typeInstance ) {
    super($QNAME, (IType)TYPE.get(), (IType)TYPEINSTANCETYPE.get(), typeInstance);
  }
  
  /**
   * Allows a subclass its own name, types and any AnyType content; since getTypeInstance casts to
   * MetricValueType, content of another type would fail that cast.
   */
  protected ActivityLevelMetrics_TotalSectionSorts( javax.xml.namespace.QName qname, IType type, IType schemaDefinedTypeInstanceType, gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType typeInstance ) {
    super( qname, type, schemaDefinedTypeInstanceType,typeInstance );
  }
  
  /**
   * A null from the superclass comes back as null.
   */
  public MetricValueType getTypeInstance() {
    return (MetricValueType)super.getTypeInstance();
  }
  
  public void setTypeInstance(MetricValueType param) {
    super.setTypeInstance(param);
  }
  
  
  /**
   * Looks up $Value by name on the type info on each call and reads it via its accessor; the Long
   * cast leaves a null result as null.
   */
  public Long getValue() {
    return (Long)((IType)TYPE.get()).getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }
  
  /**
   * Writes via the same named accessor, passing the Long as given.
   */
  public void setValue(Long param) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }
  
  
  /**
   * Locates the static parse method matching this overload's parameter types, here [byte[]], and
   * calls it with a null receiver, as it is static, and the arguments {bytes}; the lookup is
   * redone on every call and the result is cast to this class.
   */
  public static ActivityLevelMetrics_TotalSectionSorts parse( byte[] bytes ) {
    return (ActivityLevelMetrics_TotalSectionSorts)((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(byte[].class)}).getCallHandler()
    .handleCall(null, new Object[] { bytes});
  }
  
  /**
   * Matched as [byte[], XmlParseOptions], with the options following the bytes.
   */
  public static ActivityLevelMetrics_TotalSectionSorts parse( byte[] bytes, XmlParseOptions options ) {
    return (ActivityLevelMetrics_TotalSectionSorts)((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler()
    .handleCall(null, new Object[] { bytes,  options});
  }
  
  /**
   * The File is forwarded unopened; reading and any I/O failure happen in the called method.
   */
  public static ActivityLevelMetrics_TotalSectionSorts parse( java.io.File file ) {
    return (ActivityLevelMetrics_TotalSectionSorts)((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.io.File.class)}).getCallHandler()
    .handleCall(null, new Object[] { file});
  }
  
  public static ActivityLevelMetrics_TotalSectionSorts parse( java.io.File file, XmlParseOptions options ) {
    return (ActivityLevelMetrics_TotalSectionSorts)((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.io.File.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler()
    .handleCall(null, new Object[] { file,  options});
  }
  
  /**
   * Forwarded as given; the stream is not closed or wrapped here.
   */
  public static ActivityLevelMetrics_TotalSectionSorts parse( java.io.InputStream stream ) {
    return (ActivityLevelMetrics_TotalSectionSorts)((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.io.InputStream.class)}).getCallHandler()
    .handleCall(null, new Object[] { stream});
  }
  
  public static ActivityLevelMetrics_TotalSectionSorts parse( java.io.InputStream stream, XmlParseOptions options ) {
    return (ActivityLevelMetrics_TotalSectionSorts)((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.io.InputStream.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler()
    .handleCall(null, new Object[] { stream,  options});
  }
  
  public static ActivityLevelMetrics_TotalSectionSorts parse( java.io.Reader reader ) {
    return (ActivityLevelMetrics_TotalSectionSorts)((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.io.Reader.class)}).getCallHandler()
    .handleCall(null, new Object[] { reader});
  }
  
  public static ActivityLevelMetrics_TotalSectionSorts parse( java.io.Reader reader, XmlParseOptions options ) {
    return (ActivityLevelMetrics_TotalSectionSorts)((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.io.Reader.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler()
    .handleCall(null, new Object[] { reader,  options});
  }
  
  /**
   * Matched as [String]; the text passes to the called method unchanged.
   */
  public static ActivityLevelMetrics_TotalSectionSorts parse( String xmlString ) {
    return (ActivityLevelMetrics_TotalSectionSorts)((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(String.class)}).getCallHandler()
    .handleCall(null, new Object[] { xmlString});
  }
  
  public static ActivityLevelMetrics_TotalSectionSorts parse( String xmlString, XmlParseOptions options ) {
    return (ActivityLevelMetrics_TotalSectionSorts)((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler()
    .handleCall(null, new Object[] { xmlString,  options});
  }
  
  public static ActivityLevelMetrics_TotalSectionSorts parse( java.net.URL url ) {
    return (ActivityLevelMetrics_TotalSectionSorts)((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.net.URL.class)}).getCallHandler()
    .handleCall(null, new Object[] { url});
  }
  
  /**
   * Final overload; like the others it differs only in the parameter types it matches and the
   * arguments it forwards.
   */
  public static ActivityLevelMetrics_TotalSectionSorts parse( java.net.URL url, XmlParseOptions options ) {
    return (ActivityLevelMetrics_TotalSectionSorts)((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{TypeSystem.get(java.net.URL.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler()
    .handleCall(null, new Object[] { url,  options});
  }
  
}
