/*
 * Represents one XML element, pool_data_gbp_invalid_pages, whose content is a MetricValueType
 * value exposed as a Long. Each constructor binds the element's qualified name, its own runtime
 * type and the content type, and the element then carries a MetricValueType content object. The
 * value accessors and every parse overload do no work locally. Each one resolves the runtime type
 * through TYPE, looks up a property or method on its type info by name and signature, and hands
 * the call to that member's accessor or call handler.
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

public class ActivityLevelMetrics_PoolDataGbpInvalidPages extends XmlElement implements IXmlGeneratedClass {
  /**
   * Element name in the DB2 monitor namespace, with an empty prefix. The public constructors pass
   * it to XmlElement, while the protected constructor lets a subclass supply a different name.
   */
  public static final QName $QNAME = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "pool_data_gbp_invalid_pages", "");
  /**
   * Resolves the runtime type by full name on the first get() and keeps the result. The type
   * system's global lock guards that initialization. The value accessors and all parse overloads
   * depend on this lookup.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()){protected IType init() { return (IType) TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolDataGbpInvalidPages");}};
  /**
   * Lazily resolved type of the element content, handed to the superclass as the schema-defined
   * content type by the public constructors.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()){protected IType init() { return (IType) TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType");}};
  private static final long FINGERPRINT = -439312705767404099L;

  
  
  /**
   * Creates a fresh MetricValueType, so an element built this way starts with its own content
   * object rather than one shared with another element.
   */
  public ActivityLevelMetrics_PoolDataGbpInvalidPages() {
    this(new MetricValueType());
  }
  
  public ActivityLevelMetrics_PoolDataGbpInvalidPages(MetricValueType typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }
  
  /**
   * For subclasses that need another name or type. It accepts any AnyType content, so the
   * narrowing cast in getTypeInstance holds only when a MetricValueType is passed.
   */
  protected ActivityLevelMetrics_PoolDataGbpInvalidPages(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }
  
  /**
   * Narrows the superclass result to MetricValueType. Content of any other AnyType subtype would
   * raise ClassCastException here.
   */
  @Override
  public MetricValueType getTypeInstance() {
    return (MetricValueType) super.getTypeInstance();
  }
  
  /**
   * Accepts only MetricValueType, which keeps content set through this overload compatible with
   * the cast in getTypeInstance.
   */
  public void setTypeInstance(MetricValueType param) {
    super.setTypeInstance(param);
  }
  
  /**
   * Looks up the $Value property on the type info on every call; the accessor is not cached. The
   * cast assumes the accessor yields a Long or null.
   */
  public java.lang.Long getValue() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }
  
  /**
   * Writes through the same $Value property accessor that getValue reads. A null argument is
   * handed to that accessor unchanged.
   */
  public void setValue(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }
  
  /**
   * Finds the parse method whose only parameter is a byte array and invokes its call handler with
   * a null receiver, as for a static call. The returned object is cast to this class.
   */
  public static ActivityLevelMetrics_PoolDataGbpInvalidPages parse(byte[] byteArray)  {
    return (ActivityLevelMetrics_PoolDataGbpInvalidPages) TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(byte[].class)}).getCallHandler().handleCall(null, new Object[] {byteArray} );
  }
  
  /**
   * The IType array lists byte array and then XmlParseOptions, in the order of the target
   * signature. This is how the lookup tells this form apart from the one-argument form.
   */
  public static ActivityLevelMetrics_PoolDataGbpInvalidPages parse(byte[] byteArray, XmlParseOptions options)  {
    return (ActivityLevelMetrics_PoolDataGbpInvalidPages) TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[] {byteArray, options} );
  }
  
  public static ActivityLevelMetrics_PoolDataGbpInvalidPages parse(File file)  {
    return (ActivityLevelMetrics_PoolDataGbpInvalidPages) TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(File.class)}).getCallHandler().handleCall(null, new Object[] {file} );
  }

  public static ActivityLevelMetrics_PoolDataGbpInvalidPages parse(File file, XmlParseOptions options)  {
    return (ActivityLevelMetrics_PoolDataGbpInvalidPages) TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[] {file, options} );
  }

  public static ActivityLevelMetrics_PoolDataGbpInvalidPages parse(InputStream inputStream)  {
    return (ActivityLevelMetrics_PoolDataGbpInvalidPages) TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(InputStream.class)}).getCallHandler().handleCall(null, new Object[] {inputStream} );
  }

  public static ActivityLevelMetrics_PoolDataGbpInvalidPages parse(InputStream inputStream, XmlParseOptions options)  {
    return (ActivityLevelMetrics_PoolDataGbpInvalidPages) TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[] {inputStream, options} );
  }

  public static ActivityLevelMetrics_PoolDataGbpInvalidPages parse(Reader reader)  {
    return (ActivityLevelMetrics_PoolDataGbpInvalidPages) TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(Reader.class)}).getCallHandler().handleCall(null, new Object[] {reader} );
  }

  public static ActivityLevelMetrics_PoolDataGbpInvalidPages parse(Reader reader, XmlParseOptions options)  {
    return (ActivityLevelMetrics_PoolDataGbpInvalidPages) TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[] {reader, options} );
  }

  /**
   * The argument is the XML text itself, not a path or a URL. It travels to the handler unchanged
   * inside a one-element array.
   */
  public static ActivityLevelMetrics_PoolDataGbpInvalidPages parse(String xmlString)  {
    return (ActivityLevelMetrics_PoolDataGbpInvalidPages) TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(String.class)}).getCallHandler().handleCall(null, new Object[] {xmlString} );
  }

  public static ActivityLevelMetrics_PoolDataGbpInvalidPages parse(String xmlString, XmlParseOptions options)  {
    return (ActivityLevelMetrics_PoolDataGbpInvalidPages) TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[] {xmlString, options} );
  }

  /**
   * Dispatched like the other overloads; fetching and reading the URL's content is left to the
   * resolved parse method.
   */
  public static ActivityLevelMetrics_PoolDataGbpInvalidPages parse(URL url)  {
    return (ActivityLevelMetrics_PoolDataGbpInvalidPages) TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(URL.class)}).getCallHandler().handleCall(null, new Object[] {url} );
  }

  public static ActivityLevelMetrics_PoolDataGbpInvalidPages parse(URL url, XmlParseOptions options)  {
    return (ActivityLevelMetrics_PoolDataGbpInvalidPages) TYPE.get().getTypeInfo().getMethod("parse", new IType[] {TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[] {url, options} );
  }

}
