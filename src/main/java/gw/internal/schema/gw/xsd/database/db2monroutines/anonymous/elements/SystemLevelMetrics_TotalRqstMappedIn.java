/*
 * Wraps one XML element named total_rqst_mapped_in whose content is a MetricValueType, and exposes
 * that content's value as a Long. Construction passes the element name, the element type and the
 * content type to XmlElement, which then holds the content instance that the typed getters and
 * setters share. Reading or writing the value and every parse overload go through the type system
 * at run time. Each call resolves TYPE, looks up a property or a parse method on its type info and
 * invokes it, so no text is parsed or converted in this class itself.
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
 * Pairs this element name with a MetricValueType content object stored by XmlElement; the
 * overrides below narrow that stored content to MetricValueType.
 */
public class SystemLevelMetrics_TotalRqstMappedIn extends XmlElement implements IXmlGeneratedClass {

  /**
   * Element name used by both public constructors; the prefix argument is an empty string, so only
   * the namespace and the local part identify the element.
   */
  public static final QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "total_rqst_mapped_in", "" );
  /**
   * Resolved by full type name on the first get(), under the type system's global lock; every
   * constructor, value accessor and parse method below relies on this lookup succeeding.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( gw.lang.reflect.TypeSystem.getGlobalLock() ) {@Override protected IType init() {return gw.lang.reflect.TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalRqstMappedIn" );}};
  /**
   * Type of the element's content, resolved lazily the same way and handed to XmlElement as the
   * schema-defined content type.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( gw.lang.reflect.TypeSystem.getGlobalLock() ) {@Override protected IType init() {return gw.lang.reflect.TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.types.simple.MetricValueType" );}};
  private static final long FINGERPRINT = -439312705767404099l;

  /**
   * Starts with a newly constructed MetricValueType as content, which stays in place until
   * setTypeInstance or setValue changes it.
   */
  public SystemLevelMetrics_TotalRqstMappedIn() {
    this(new MetricValueType());
  }

  public SystemLevelMetrics_TotalRqstMappedIn(MetricValueType typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Lets a subclass supply its own name, types and content; because the content is only typed as
   * AnyType here, getTypeInstance throws ClassCastException if anything other than a
   * MetricValueType was passed.
   */
  protected SystemLevelMetrics_TotalRqstMappedIn(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  public MetricValueType getTypeInstance() {
    return (MetricValueType)super.getTypeInstance();
  }

  public void setTypeInstance(MetricValueType typeInstance) {
    super.setTypeInstance(typeInstance);
  }

    /**
     * Looks up the $Value property on TYPE's type info on every call and reads it through its
     * accessor; the cast to Long lets a null result pass through as null.
     */
    public java.lang.Long getValue() {
      return (java.lang.Long) ((IType) TYPE.get()).getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
    }
    /**
     * Writes through the same $Value accessor; a null argument is handed on unchanged, and
     * whatever the accessor does with it decides the result.
     */
    public void setValue(java.lang.Long value) {
      ((IType) TYPE.get()).getTypeInfo().getProperty("$Value").getAccessor().setValue(this, value);
    }

  /**
   * Finds the parse method whose parameter list is exactly (byte[]) on TYPE's type info and calls
   * it with a null receiver, as a static call; the lookup is repeated on each call and the result
   * is cast to this class.
   */
  public static SystemLevelMetrics_TotalRqstMappedIn parse(byte[] byteArray) {
    return (SystemLevelMetrics_TotalRqstMappedIn)((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[] {gw.lang.reflect.TypeSystem.get(byte[].class)}).getCallHandler().handleCall(null, byteArray);
  }

  /**
   * Same lookup with a two-entry signature, so the options reach the parse variant that takes
   * XmlParseOptions.
   */
  public static SystemLevelMetrics_TotalRqstMappedIn parse(byte[] byteArray, XmlParseOptions options) {
    return (SystemLevelMetrics_TotalRqstMappedIn)((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[] {gw.lang.reflect.TypeSystem.get(byte[].class), gw.lang.reflect.TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, byteArray, options);
  }

  public static SystemLevelMetrics_TotalRqstMappedIn parse(File file) {
    return (SystemLevelMetrics_TotalRqstMappedIn)((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[] {gw.lang.reflect.TypeSystem.get(File.class)}).getCallHandler().handleCall(null, file);
  }

  public static SystemLevelMetrics_TotalRqstMappedIn parse(File file, XmlParseOptions options) {
    return (SystemLevelMetrics_TotalRqstMappedIn)((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[] {gw.lang.reflect.TypeSystem.get(File.class), gw.lang.reflect.TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, file, options);
  }

  public static SystemLevelMetrics_TotalRqstMappedIn parse(InputStream inputStream) {
    return (SystemLevelMetrics_TotalRqstMappedIn)((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[] {gw.lang.reflect.TypeSystem.get(InputStream.class)}).getCallHandler().handleCall(null, inputStream);
  }

  public static SystemLevelMetrics_TotalRqstMappedIn parse(InputStream inputStream, XmlParseOptions options) {
    return (SystemLevelMetrics_TotalRqstMappedIn)((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[] {gw.lang.reflect.TypeSystem.get(InputStream.class), gw.lang.reflect.TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, inputStream, options);
  }

  public static SystemLevelMetrics_TotalRqstMappedIn parse(Reader reader) {
    return (SystemLevelMetrics_TotalRqstMappedIn)((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[] {gw.lang.reflect.TypeSystem.get(Reader.class)}).getCallHandler().handleCall(null, reader);
  }

  public static SystemLevelMetrics_TotalRqstMappedIn parse(Reader reader, XmlParseOptions options) {
    return (SystemLevelMetrics_TotalRqstMappedIn)((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[] {gw.lang.reflect.TypeSystem.get(Reader.class), gw.lang.reflect.TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, reader, options);
  }

  public static SystemLevelMetrics_TotalRqstMappedIn parse(String xmlString) {
    return (SystemLevelMetrics_TotalRqstMappedIn)((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[] {gw.lang.reflect.TypeSystem.get(String.class)}).getCallHandler().handleCall(null, xmlString);
  }

  public static SystemLevelMetrics_TotalRqstMappedIn parse(String xmlString, XmlParseOptions options) {
    return (SystemLevelMetrics_TotalRqstMappedIn)((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[] {gw.lang.reflect.TypeSystem.get(String.class), gw.lang.reflect.TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, xmlString, options);
  }

  /**
   * As with the other sources, the parse implementation that runs is chosen only by the IType
   * array built from the argument classes, here URL.
   */
  public static SystemLevelMetrics_TotalRqstMappedIn parse(URL url) {
    return (SystemLevelMetrics_TotalRqstMappedIn)((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[] {gw.lang.reflect.TypeSystem.get(URL.class)}).getCallHandler().handleCall(null, url);
  }

  public static SystemLevelMetrics_TotalRqstMappedIn parse(URL url, XmlParseOptions options) {
    return (SystemLevelMetrics_TotalRqstMappedIn)((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[] {gw.lang.reflect.TypeSystem.get(URL.class), gw.lang.reflect.TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, url, options);
  }

}
