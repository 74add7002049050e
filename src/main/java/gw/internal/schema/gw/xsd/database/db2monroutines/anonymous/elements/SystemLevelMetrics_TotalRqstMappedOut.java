/*
 * Wraps one XML element named total_rqst_mapped_out whose content is a MetricValueType, and
 * exposes the content's value as a Long. The constructors give XmlElement the element name, the
 * element type and the content type, and the content instance stored there is what getTypeInstance
 * and setTypeInstance work on. The value accessors and all parse overloads carry no logic of their
 * own. Each one resolves TYPE, finds a property or method on its type info by name or signature,
 * and delegates the work to it.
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
 * Content is always read back as MetricValueType, so the stored instance must be of that class for
 * the typed getter to succeed.
 */
public class SystemLevelMetrics_TotalRqstMappedOut extends XmlElement implements IXmlGeneratedClass {

  /**
   * Name given to XmlElement by the public constructors; with an empty prefix string, namespace
   * and local part alone name the element.
   */
  public static final QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "total_rqst_mapped_out", "" );
  /**
   * Lazily resolves this element's type by its full name the first time get() is called, holding
   * the type system's global lock during that lookup.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( gw.lang.reflect.TypeSystem.getGlobalLock() ) {@Override protected IType init() {return gw.lang.reflect.TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalRqstMappedOut" );}};
  /**
   * Content type for this element, resolved the same lazy way and passed to XmlElement alongside
   * the content instance.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( gw.lang.reflect.TypeSystem.getGlobalLock() ) {@Override protected IType init() {return gw.lang.reflect.TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.types.simple.MetricValueType" );}};
  private static final long FINGERPRINT = -439312705767404099l;

  /**
   * Delegates to the typed constructor with a freshly built MetricValueType, so a new element
   * always has a content object to hold its value.
   */
  public SystemLevelMetrics_TotalRqstMappedOut() {
    this(new MetricValueType());
  }

  public SystemLevelMetrics_TotalRqstMappedOut(MetricValueType typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Subclass entry point that bypasses $QNAME and the lazy types; passing AnyType content that is
   * not a MetricValueType makes the typed getter fail with ClassCastException.
   */
  protected SystemLevelMetrics_TotalRqstMappedOut(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  /**
   * Cast of the content XmlElement stores; it holds whenever content came from the public
   * constructors or setTypeInstance.
   */
  public MetricValueType getTypeInstance() {
    return (MetricValueType)super.getTypeInstance();
  }

  public void setTypeInstance(MetricValueType typeInstance) {
    super.setTypeInstance(typeInstance);
  }

    /**
     * Reads the $Value property via reflection, repeating the property lookup on every call, and
     * casts the result to Long.
     */
    public java.lang.Long getValue() {
      return (java.lang.Long) ((IType) TYPE.get()).getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
    }
    /**
     * Writes the $Value property through the same reflective accessor, so any checks or conversion
     * happen in that accessor, not here.
     */
    public void setValue(java.lang.Long value) {
      ((IType) TYPE.get()).getTypeInfo().getProperty("$Value").getAccessor().setValue(this, value);
    }

  /**
   * Builds a one-entry signature of byte[], finds the matching parse on the element type, invokes
   * it statically with a null receiver and casts the returned element.
   */
  public static SystemLevelMetrics_TotalRqstMappedOut parse(byte[] byteArray) {
    return (SystemLevelMetrics_TotalRqstMappedOut)((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[] {gw.lang.reflect.TypeSystem.get(byte[].class)}).getCallHandler().handleCall(null, byteArray);
  }

  /**
   * Adds XmlParseOptions to the signature so the two-argument parse is chosen and the options are
   * forwarded.
   */
  public static SystemLevelMetrics_TotalRqstMappedOut parse(byte[] byteArray, XmlParseOptions options) {
    return (SystemLevelMetrics_TotalRqstMappedOut)((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[] {gw.lang.reflect.TypeSystem.get(byte[].class), gw.lang.reflect.TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, byteArray, options);
  }

  public static SystemLevelMetrics_TotalRqstMappedOut parse(File file) {
    return (SystemLevelMetrics_TotalRqstMappedOut)((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[] {gw.lang.reflect.TypeSystem.get(File.class)}).getCallHandler().handleCall(null, file);
  }

  public static SystemLevelMetrics_TotalRqstMappedOut parse(File file, XmlParseOptions options) {
    return (SystemLevelMetrics_TotalRqstMappedOut)((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[] {gw.lang.reflect.TypeSystem.get(File.class), gw.lang.reflect.TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, file, options);
  }

  /**
   * Stream source; the lookup and call pattern matches the byte array overloads, with only the
   * signature class changed.
   */
  public static SystemLevelMetrics_TotalRqstMappedOut parse(InputStream inputStream) {
    return (SystemLevelMetrics_TotalRqstMappedOut)((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[] {gw.lang.reflect.TypeSystem.get(InputStream.class)}).getCallHandler().handleCall(null, inputStream);
  }

  public static SystemLevelMetrics_TotalRqstMappedOut parse(InputStream inputStream, XmlParseOptions options) {
    return (SystemLevelMetrics_TotalRqstMappedOut)((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[] {gw.lang.reflect.TypeSystem.get(InputStream.class), gw.lang.reflect.TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, inputStream, options);
  }

  public static SystemLevelMetrics_TotalRqstMappedOut parse(Reader reader) {
    return (SystemLevelMetrics_TotalRqstMappedOut)((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[] {gw.lang.reflect.TypeSystem.get(Reader.class)}).getCallHandler().handleCall(null, reader);
  }

  public static SystemLevelMetrics_TotalRqstMappedOut parse(Reader reader, XmlParseOptions options) {
    return (SystemLevelMetrics_TotalRqstMappedOut)((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[] {gw.lang.reflect.TypeSystem.get(Reader.class), gw.lang.reflect.TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, reader, options);
  }

  public static SystemLevelMetrics_TotalRqstMappedOut parse(String xmlString) {
    return (SystemLevelMetrics_TotalRqstMappedOut)((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[] {gw.lang.reflect.TypeSystem.get(String.class)}).getCallHandler().handleCall(null, xmlString);
  }

  public static SystemLevelMetrics_TotalRqstMappedOut parse(String xmlString, XmlParseOptions options) {
    return (SystemLevelMetrics_TotalRqstMappedOut)((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[] {gw.lang.reflect.TypeSystem.get(String.class), gw.lang.reflect.TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, xmlString, options);
  }

  public static SystemLevelMetrics_TotalRqstMappedOut parse(URL url) {
    return (SystemLevelMetrics_TotalRqstMappedOut)((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[] {gw.lang.reflect.TypeSystem.get(URL.class)}).getCallHandler().handleCall(null, url);
  }

  /**
   * Last overload follows the same pattern; a maintainer adding a source kind must build its IType
   * signature the same way for getMethod to find it.
   */
  public static SystemLevelMetrics_TotalRqstMappedOut parse(URL url, XmlParseOptions options) {
    return (SystemLevelMetrics_TotalRqstMappedOut)((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[] {gw.lang.reflect.TypeSystem.get(URL.class), gw.lang.reflect.TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, url, options);
  }

}
