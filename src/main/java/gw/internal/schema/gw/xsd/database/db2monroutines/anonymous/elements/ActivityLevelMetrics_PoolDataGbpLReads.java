/*
 * Wraps the XML element pool_data_gbp_l_reads, whose content is a MetricValueType and whose value
 * is read and written as a Long. Construction binds the qualified name, the element's runtime type
 * and the content type, then attaches a MetricValueType content object. Value access and parsing
 * go through reflection. TYPE is resolved lazily, then a named property or a parse method matching
 * the argument types is found on its type info, and the work is delegated to that member.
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

public class ActivityLevelMetrics_PoolDataGbpLReads extends XmlElement implements IXmlGeneratedClass {
  /**
   * Qualified element name with an empty prefix. The public constructors give it to XmlElement,
   * and subclasses may pass another through the protected constructor.
   */
  public static final QName $QNAME = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "pool_data_gbp_l_reads", "");
  /**
   * Looks the runtime type up by full name only when get() is first called, under the type
   * system's global lock, and reuses the result afterward. All value access and parsing start from
   * it.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()){protected IType init() { return (IType) TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolDataGbpLReads");}};
  /**
   * Content type given to the superclass as the schema-defined type, resolved lazily in the same
   * way as TYPE.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()){protected IType init() { return (IType) TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType");}};
  private static final long FINGERPRINT = -439312705767404099L;

  
  
  /**
   * Delegates with a newly made MetricValueType, giving each element built this way a separate
   * content object.
   */
  public ActivityLevelMetrics_PoolDataGbpLReads() {
    this(new MetricValueType());
  }
  
  public ActivityLevelMetrics_PoolDataGbpLReads(MetricValueType typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }
  
  /**
   * Lets a subclass choose the name, types and an arbitrary AnyType content. The cast in
   * getTypeInstance succeeds only if that content is a MetricValueType.
   */
  protected ActivityLevelMetrics_PoolDataGbpLReads(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }
  
  /**
   * Returns the superclass content cast to MetricValueType; other content types fail here with
   * ClassCastException.
   */
  @Override
  public MetricValueType getTypeInstance() {
    return (MetricValueType) super.getTypeInstance();
  }
  
  /**
   * Typed setter that admits only MetricValueType content, matching what getTypeInstance casts to.
   */
  public void setTypeInstance(MetricValueType param) {
    super.setTypeInstance(param);
  }
  
  /**
   * Fetches the $Value property from the type info on every call and reads it through its
   * accessor. The result is cast to Long, so the accessor must produce a Long or null.
   */
  public java.lang.Long getValue() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }
  
  /**
   * Stores the Long through the same $Value accessor used by getValue; null is forwarded
   * unchanged.
   */
  public void setValue(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }
  
  /**
   * Resolves the static parse method taking a byte array, calls it with a null receiver and casts
   * the returned element to this class.
   */
  public static ActivityLevelMetrics_PoolDataGbpLReads parse(byte[] byteArray)  {
    return (ActivityLevelMetrics_PoolDataGbpLReads) TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(byte[].class)}).getCallHandler().handleCall(null, new Object[] {byteArray} );
  }
  
  /**
   * Signature lookup uses byte array followed by XmlParseOptions, the same order in which the
   * arguments are packed into the Object array.
   */
  public static ActivityLevelMetrics_PoolDataGbpLReads parse(byte[] byteArray, XmlParseOptions options)  {
    return (ActivityLevelMetrics_PoolDataGbpLReads) TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[] {byteArray, options} );
  }
  
  public static ActivityLevelMetrics_PoolDataGbpLReads parse(File file)  {
    return (ActivityLevelMetrics_PoolDataGbpLReads) TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(File.class)}).getCallHandler().handleCall(null, new Object[] {file} );
  }

  public static ActivityLevelMetrics_PoolDataGbpLReads parse(File file, XmlParseOptions options)  {
    return (ActivityLevelMetrics_PoolDataGbpLReads) TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[] {file, options} );
  }

  public static ActivityLevelMetrics_PoolDataGbpLReads parse(InputStream inputStream)  {
    return (ActivityLevelMetrics_PoolDataGbpLReads) TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(InputStream.class)}).getCallHandler().handleCall(null, new Object[] {inputStream} );
  }

  public static ActivityLevelMetrics_PoolDataGbpLReads parse(InputStream inputStream, XmlParseOptions options)  {
    return (ActivityLevelMetrics_PoolDataGbpLReads) TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[] {inputStream, options} );
  }

  /**
   * The Reader is passed through unchanged; reading it, and whether it is closed, are up to the
   * resolved parse method.
   */
  public static ActivityLevelMetrics_PoolDataGbpLReads parse(Reader reader)  {
    return (ActivityLevelMetrics_PoolDataGbpLReads) TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(Reader.class)}).getCallHandler().handleCall(null, new Object[] {reader} );
  }

  public static ActivityLevelMetrics_PoolDataGbpLReads parse(Reader reader, XmlParseOptions options)  {
    return (ActivityLevelMetrics_PoolDataGbpLReads) TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[] {reader, options} );
  }

  /**
   * Treats the string as XML content, not as a file name; it is wrapped in a one-element argument
   * array.
   */
  public static ActivityLevelMetrics_PoolDataGbpLReads parse(String xmlString)  {
    return (ActivityLevelMetrics_PoolDataGbpLReads) TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(String.class)}).getCallHandler().handleCall(null, new Object[] {xmlString} );
  }

  public static ActivityLevelMetrics_PoolDataGbpLReads parse(String xmlString, XmlParseOptions options)  {
    return (ActivityLevelMetrics_PoolDataGbpLReads) TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[] {xmlString, options} );
  }

  public static ActivityLevelMetrics_PoolDataGbpLReads parse(URL url)  {
    return (ActivityLevelMetrics_PoolDataGbpLReads) TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(URL.class)}).getCallHandler().handleCall(null, new Object[] {url} );
  }

  /**
   * Same dispatch as the other option-taking overloads, with the URL and then the options.
   */
  public static ActivityLevelMetrics_PoolDataGbpLReads parse(URL url, XmlParseOptions options)  {
    return (ActivityLevelMetrics_PoolDataGbpLReads) TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[] {url, options} );
  }

}
