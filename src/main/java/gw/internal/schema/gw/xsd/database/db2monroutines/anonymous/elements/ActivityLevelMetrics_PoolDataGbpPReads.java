/*
 * Maps the XML element pool_data_gbp_p_reads, whose content is a MetricValueType value surfaced as
 * a Long. The constructors tie the element to its qualified name, its runtime type and the content
 * type, and attach a MetricValueType content object. The value accessors and the parse overloads
 * delegate reflectively. Each resolves TYPE on demand, fetches a property or a signature-matched
 * parse method from its type info, and calls through that member's accessor or call handler.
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

public class ActivityLevelMetrics_PoolDataGbpPReads extends XmlElement implements IXmlGeneratedClass {
  /**
   * Element name in the DB2 monitor namespace, with an empty prefix. The public constructors use
   * it, while the protected constructor takes a caller-supplied name instead.
   */
  public static final QName $QNAME = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "pool_data_gbp_p_reads", "");
  /**
   * Deferred lookup of the element's runtime type by full name. It runs on the first get(), is
   * guarded by the type system's global lock, and is then reused by the value accessors and the
   * parse overloads.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()){protected IType init() { return (IType) TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolDataGbpPReads");}};
  /**
   * Deferred lookup of the MetricValueType type, passed to the superclass as the schema-defined
   * content type.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()){protected IType init() { return (IType) TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType");}};
  private static final long FINGERPRINT = -439312705767404099L;

  
  
  /**
   * Supplies a brand-new MetricValueType, so the element does not share its content object with
   * another element.
   */
  public ActivityLevelMetrics_PoolDataGbpPReads() {
    this(new MetricValueType());
  }
  
  public ActivityLevelMetrics_PoolDataGbpPReads(MetricValueType typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }
  
  /**
   * Subclass hook taking any AnyType content. Only MetricValueType content keeps the cast in
   * getTypeInstance valid.
   */
  protected ActivityLevelMetrics_PoolDataGbpPReads(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }
  
  /**
   * Casts the stored content to MetricValueType; any other AnyType subtype raises
   * ClassCastException.
   */
  @Override
  public MetricValueType getTypeInstance() {
    return (MetricValueType) super.getTypeInstance();
  }
  
  /**
   * Restricts the setter to MetricValueType, keeping content set here consistent with
   * getTypeInstance.
   */
  public void setTypeInstance(MetricValueType param) {
    super.setTypeInstance(param);
  }
  
  /**
   * Resolves the $Value property on each call, without caching, and casts its accessor's result to
   * Long. A null result passes through the cast.
   */
  public java.lang.Long getValue() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }
  
  /**
   * Sets the value through the $Value accessor, the same one getValue uses; null is passed on
   * unchanged.
   */
  public void setValue(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }
  
  /**
   * Looks up the parse method that takes a single byte array and calls its handler with a null
   * receiver because the method is static. The result is cast to this element class.
   */
  public static ActivityLevelMetrics_PoolDataGbpPReads parse(byte[] byteArray)  {
    return (ActivityLevelMetrics_PoolDataGbpPReads) TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(byte[].class)}).getCallHandler().handleCall(null, new Object[] {byteArray} );
  }
  
  /**
   * The parameter types byte array and XmlParseOptions must appear in the same order as the packed
   * arguments for the lookup and the call to line up.
   */
  public static ActivityLevelMetrics_PoolDataGbpPReads parse(byte[] byteArray, XmlParseOptions options)  {
    return (ActivityLevelMetrics_PoolDataGbpPReads) TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[] {byteArray, options} );
  }
  
  public static ActivityLevelMetrics_PoolDataGbpPReads parse(File file)  {
    return (ActivityLevelMetrics_PoolDataGbpPReads) TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(File.class)}).getCallHandler().handleCall(null, new Object[] {file} );
  }

  public static ActivityLevelMetrics_PoolDataGbpPReads parse(File file, XmlParseOptions options)  {
    return (ActivityLevelMetrics_PoolDataGbpPReads) TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[] {file, options} );
  }

  public static ActivityLevelMetrics_PoolDataGbpPReads parse(InputStream inputStream)  {
    return (ActivityLevelMetrics_PoolDataGbpPReads) TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(InputStream.class)}).getCallHandler().handleCall(null, new Object[] {inputStream} );
  }

  public static ActivityLevelMetrics_PoolDataGbpPReads parse(InputStream inputStream, XmlParseOptions options)  {
    return (ActivityLevelMetrics_PoolDataGbpPReads) TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[] {inputStream, options} );
  }

  /**
   * Hands the Reader to the resolved parse method unchanged, without reading it here.
   */
  public static ActivityLevelMetrics_PoolDataGbpPReads parse(Reader reader)  {
    return (ActivityLevelMetrics_PoolDataGbpPReads) TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(Reader.class)}).getCallHandler().handleCall(null, new Object[] {reader} );
  }

  public static ActivityLevelMetrics_PoolDataGbpPReads parse(Reader reader, XmlParseOptions options)  {
    return (ActivityLevelMetrics_PoolDataGbpPReads) TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[] {reader, options} );
  }

  /**
   * The string is parsed as XML text, not treated as a location, and is sent as the only argument.
   */
  public static ActivityLevelMetrics_PoolDataGbpPReads parse(String xmlString)  {
    return (ActivityLevelMetrics_PoolDataGbpPReads) TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(String.class)}).getCallHandler().handleCall(null, new Object[] {xmlString} );
  }

  public static ActivityLevelMetrics_PoolDataGbpPReads parse(String xmlString, XmlParseOptions options)  {
    return (ActivityLevelMetrics_PoolDataGbpPReads) TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[] {xmlString, options} );
  }

  public static ActivityLevelMetrics_PoolDataGbpPReads parse(URL url)  {
    return (ActivityLevelMetrics_PoolDataGbpPReads) TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(URL.class)}).getCallHandler().handleCall(null, new Object[] {url} );
  }

  /**
   * Final overload: the URL and the options are dispatched in the same way as for the other
   * sources.
   */
  public static ActivityLevelMetrics_PoolDataGbpPReads parse(URL url, XmlParseOptions options)  {
    return (ActivityLevelMetrics_PoolDataGbpPReads) TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[] {url, options} );
  }

}
