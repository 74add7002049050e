/*
 * Wraps one XML element named total_rqst_time whose content is a MetricValueType, and exposes that
 * content's value as a Long. XmlElement receives the element name, the element type and the
 * content type at construction and keeps the content instance that the typed accessors read and
 * replace. Getting or setting the value and parsing from any source all resolve TYPE first. They
 * then look up the matching property or parse method on its type info and call it, so behaviour
 * lives in the type system rather than in this class.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType;
import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;
import gw.xml.XmlParseOptions;

import java.io.File;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.namespace.QName;

/**
 * The typed getter and setter restrict the content held by XmlElement to MetricValueType.
 */
public class SystemLevelMetrics_TotalRqstTime extends XmlElement implements IXmlGeneratedClass {

  /**
   * Element name passed to XmlElement by the public constructors; its prefix is empty, so
   * namespace and local part alone identify it.
   */
  public static final QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "total_rqst_time", "" );
  /**
   * First get() looks this type up by full name while holding the type system's global lock;
   * constructors, value access and parsing all depend on it.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( gw.lang.reflect.TypeSystem.getGlobalLock() ) {@Override protected IType init() {return gw.lang.reflect.TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalRqstTime" );}};
  /**
   * Resolves the content type lazily in the same way; XmlElement receives it as the schema-defined
   * type of the content instance.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( gw.lang.reflect.TypeSystem.getGlobalLock() ) {@Override protected IType init() {return gw.lang.reflect.TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.types.simple.MetricValueType" );}};
  private static final long FINGERPRINT = -439312705767404099l;

  /**
   * Supplies a newly constructed MetricValueType so the element has content from the start.
   */
  public SystemLevelMetrics_TotalRqstTime() {
    this(new MetricValueType());
  }

  public SystemLevelMetrics_TotalRqstTime(MetricValueType typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * For subclasses that pick their own name, types and content; content that is not a
   * MetricValueType makes getTypeInstance throw ClassCastException.
   */
  protected SystemLevelMetrics_TotalRqstTime(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  public MetricValueType getTypeInstance() {
    return (MetricValueType)super.getTypeInstance();
  }

  /**
   * Replaces the content XmlElement holds; afterwards getValue and setValue act on the new
   * instance.
   */
  public void setTypeInstance(MetricValueType typeInstance) {
    super.setTypeInstance(typeInstance);
  }

    /**
     * Each call looks up the $Value property on the element type and reads it through its
     * accessor, cast to Long.
     */
    public java.lang.Long getValue() {
      return (java.lang.Long) ((IType) TYPE.get()).getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
    }
    /**
     * Stores the value through the same reflectively found accessor, with no checking in this
     * method.
     */
    public void setValue(java.lang.Long value) {
      ((IType) TYPE.get()).getTypeInfo().getProperty("$Value").getAccessor().setValue(this, value);
    }

  /**
   * Looks up parse by the exact signature (byte[]) on the element type, invokes it with a null
   * receiver and casts the result to this class; the lookup runs again on every call.
   */
  public static SystemLevelMetrics_TotalRqstTime parse(byte[] byteArray) {
    return (SystemLevelMetrics_TotalRqstTime)((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[] {gw.lang.reflect.TypeSystem.get(byte[].class)}).getCallHandler().handleCall(null, byteArray);
  }

  /**
   * The two-entry signature selects the parse that accepts XmlParseOptions and passes the options
   * through.
   */
  public static SystemLevelMetrics_TotalRqstTime parse(byte[] byteArray, XmlParseOptions options) {
    return (SystemLevelMetrics_TotalRqstTime)((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[] {gw.lang.reflect.TypeSystem.get(byte[].class), gw.lang.reflect.TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, byteArray, options);
  }

  public static SystemLevelMetrics_TotalRqstTime parse(File file) {
    return (SystemLevelMetrics_TotalRqstTime)((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[] {gw.lang.reflect.TypeSystem.get(File.class)}).getCallHandler().handleCall(null, file);
  }

  public static SystemLevelMetrics_TotalRqstTime parse(File file, XmlParseOptions options) {
    return (SystemLevelMetrics_TotalRqstTime)((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[] {gw.lang.reflect.TypeSystem.get(File.class), gw.lang.reflect.TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, file, options);
  }

  public static SystemLevelMetrics_TotalRqstTime parse(InputStream inputStream) {
    return (SystemLevelMetrics_TotalRqstTime)((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[] {gw.lang.reflect.TypeSystem.get(InputStream.class)}).getCallHandler().handleCall(null, inputStream);
  }

  public static SystemLevelMetrics_TotalRqstTime parse(InputStream inputStream, XmlParseOptions options) {
    return (SystemLevelMetrics_TotalRqstTime)((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[] {gw.lang.reflect.TypeSystem.get(InputStream.class), gw.lang.reflect.TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, inputStream, options);
  }

  public static SystemLevelMetrics_TotalRqstTime parse(Reader reader) {
    return (SystemLevelMetrics_TotalRqstTime)((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[] {gw.lang.reflect.TypeSystem.get(Reader.class)}).getCallHandler().handleCall(null, reader);
  }

  public static SystemLevelMetrics_TotalRqstTime parse(Reader reader, XmlParseOptions options) {
    return (SystemLevelMetrics_TotalRqstTime)((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[] {gw.lang.reflect.TypeSystem.get(Reader.class), gw.lang.reflect.TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, reader, options);
  }

  /**
   * The String class in the signature selects this overload's target; every source overload
   * differs only in that class.
   */
  public static SystemLevelMetrics_TotalRqstTime parse(String xmlString) {
    return (SystemLevelMetrics_TotalRqstTime)((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[] {gw.lang.reflect.TypeSystem.get(String.class)}).getCallHandler().handleCall(null, xmlString);
  }

  public static SystemLevelMetrics_TotalRqstTime parse(String xmlString, XmlParseOptions options) {
    return (SystemLevelMetrics_TotalRqstTime)((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[] {gw.lang.reflect.TypeSystem.get(String.class), gw.lang.reflect.TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, xmlString, options);
  }

  public static SystemLevelMetrics_TotalRqstTime parse(URL url) {
    return (SystemLevelMetrics_TotalRqstTime)((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[] {gw.lang.reflect.TypeSystem.get(URL.class)}).getCallHandler().handleCall(null, url);
  }

  /**
   * Ends the set of overloads; each pairs a source class with an optional XmlParseOptions and
   * delegates through the same lookup.
   */
  public static SystemLevelMetrics_TotalRqstTime parse(URL url, XmlParseOptions options) {
    return (SystemLevelMetrics_TotalRqstTime)((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[] {gw.lang.reflect.TypeSystem.get(URL.class), gw.lang.reflect.TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, url, options);
  }

}
