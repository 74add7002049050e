/*
 * Models the XML element post_shrthreshold_sorts as an XmlElement whose content is a
 * MetricValueType with a Long value. Constructors resolve two types lazily by full name, the
 * element's own type and MetricValueType, and give them to XmlElement with the qualified name. The
 * value accessors and all parse overloads read TYPE's type info, look up a property or method by
 * name and parameter types, and call through the accessor or call handler it returns. Apart from
 * the two lazily held types, nothing is cached, so every getValue, setValue and parse call repeats
 * its lookup.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType;
import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.TypeSystem;
import gw.xml.XmlElement;

import java.io.File;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

public class SystemLevelMetrics_PostShrthresholdSorts extends XmlElement implements IXmlGeneratedClass {
  /**
   * Namespace URI and local name that become this element's name in the public constructor.
   */
  public static final javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon",
  "post_shrthreshold_sorts",
  "");
  
  /**
   * Resolved on first get() through the type system, with its global lock given to the lazy
   * holder; later gets reuse the held type, and every accessor and parse method starts here.
   */
  public static final gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType> TYPE = new gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType>(gw.lang.reflect.TypeSystem.getGlobalLock()) {
    protected gw.lang.reflect.IType init() {
      return gw.lang.reflect.TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PostShrthresholdSorts");
    }
  };
  
  /**
   * Supplies the schema-defined content type that XmlElement receives alongside the content
   * instance.
   */
  private static final gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType> TYPEINSTANCETYPE = new gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType>(gw.lang.reflect.TypeSystem.getGlobalLock()) {
    protected gw.lang.reflect.IType init() {
      return gw.lang.reflect.TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType");
    }
  };
  
  private static final long FINGERPRINT = -439312705767404099L;
  
  public SystemLevelMetrics_PostShrthresholdSorts() {
    // Creates the element with a fresh MetricValueType as content, so no content object has to be
    // built by the caller.
    this(new MetricValueType());
  }
  
  public SystemLevelMetrics_PostShrthresholdSorts(MetricValueType typeInstance) {
    // Reading both holders here makes the first construction perform both type lookups.
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }
  
  protected SystemLevelMetrics_PostShrthresholdSorts(javax.xml.namespace.QName qname, gw.lang.reflect.IType type, gw.lang.reflect.IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    // Takes any AnyType as content, which the public constructors do not allow; content that is
    // not a MetricValueType makes getTypeInstance throw ClassCastException.
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }
  
  public MetricValueType getTypeInstance() {
    // Narrows the stored content back to MetricValueType by cast.
    return (MetricValueType) super.getTypeInstance();
  }
  
  public void setTypeInstance(MetricValueType param) {
    super.setTypeInstance(param);
  }
  
  public java.lang.Long getValue() {
    // The "$Value" property is found again on every call and read through its accessor; the Long
    // cast passes a null value back as null.
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }
  
  public void setValue(java.lang.Long param) {
    // Writes through the same "$Value" accessor that getValue reads, without changing the Long
    // first.
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }
  
  public static SystemLevelMetrics_PostShrthresholdSorts parse(byte[] byteArray) {
    // Looks up the "parse" method with exactly one byte[] parameter and calls it with a null
    // receiver; casting the result to this class means a handler returning another element type
    // fails with ClassCastException.
    return (SystemLevelMetrics_PostShrthresholdSorts) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{TypeSystem.get(byte[].class)}).getCallHandler().handleCall(null, new Object[]{byteArray});
  }
  
  public static SystemLevelMetrics_PostShrthresholdSorts parse(byte[] byteArray, gw.xml.XmlParseOptions options) {
    // Listing XmlParseOptions second in the type array picks the two-argument overload, and the
    // options value must sit second in the argument array.
    return (SystemLevelMetrics_PostShrthresholdSorts) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{TypeSystem.get(byte[].class), TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{byteArray, options});
  }
  
  public static SystemLevelMetrics_PostShrthresholdSorts parse(File file) {
    // The File is passed through unopened; reading it is left to the handler.
    return (SystemLevelMetrics_PostShrthresholdSorts) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{TypeSystem.get(File.class)}).getCallHandler().handleCall(null, new Object[]{file});
  }
  
  public static SystemLevelMetrics_PostShrthresholdSorts parse(File file, gw.xml.XmlParseOptions options) {
    return (SystemLevelMetrics_PostShrthresholdSorts) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{TypeSystem.get(File.class), TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{file, options});
  }
  
  public static SystemLevelMetrics_PostShrthresholdSorts parse(InputStream inputStream) {
    // This method neither reads nor closes the stream.
    return (SystemLevelMetrics_PostShrthresholdSorts) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{TypeSystem.get(InputStream.class)}).getCallHandler().handleCall(null, new Object[]{inputStream});
  }
  
  public static SystemLevelMetrics_PostShrthresholdSorts parse(InputStream inputStream, gw.xml.XmlParseOptions options) {
    return (SystemLevelMetrics_PostShrthresholdSorts) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{TypeSystem.get(InputStream.class), TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{inputStream, options});
  }
  
  public static SystemLevelMetrics_PostShrthresholdSorts parse(Reader reader) {
    // The reader is handed on as is and not closed here.
    return (SystemLevelMetrics_PostShrthresholdSorts) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{TypeSystem.get(Reader.class)}).getCallHandler().handleCall(null, new Object[]{reader});
  }
  
  public static SystemLevelMetrics_PostShrthresholdSorts parse(Reader reader, gw.xml.XmlParseOptions options) {
    return (SystemLevelMetrics_PostShrthresholdSorts) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{TypeSystem.get(Reader.class), TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{reader, options});
  }
  
  public static SystemLevelMetrics_PostShrthresholdSorts parse(String xmlString) {
    // Keyed on String.class, which keeps this lookup from matching the Reader or byte[] overloads.
    return (SystemLevelMetrics_PostShrthresholdSorts) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{TypeSystem.get(String.class)}).getCallHandler().handleCall(null, new Object[]{xmlString});
  }
  
  public static SystemLevelMetrics_PostShrthresholdSorts parse(String xmlString, gw.xml.XmlParseOptions options) {
    return (SystemLevelMetrics_PostShrthresholdSorts) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{TypeSystem.get(String.class), TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{xmlString, options});
  }
  
  public static SystemLevelMetrics_PostShrthresholdSorts parse(URL url) {
    // The URL goes to the handler without being opened in this method.
    return (SystemLevelMetrics_PostShrthresholdSorts) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{TypeSystem.get(URL.class)}).getCallHandler().handleCall(null, new Object[]{url});
  }
  
  public static SystemLevelMetrics_PostShrthresholdSorts parse(URL url, gw.xml.XmlParseOptions options) {
    // Last options overload, keyed on URL then XmlParseOptions, in the same order as its argument
    // array.
    return (SystemLevelMetrics_PostShrthresholdSorts) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{TypeSystem.get(URL.class), TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{url, options});
  }
}
