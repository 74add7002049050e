/*
 * Models the XML element pool_xda_p_reads as an XmlElement whose content is a MetricValueType
 * carrying a Long value. Construction resolves two types by full name, the element's own type and
 * MetricValueType, and passes them to XmlElement with the qualified name. getValue, setValue and
 * each parse overload look up a property or method on TYPE's type info by name and parameter
 * types, then call its accessor or call handler. Only the two type lookups are held between calls,
 * so every value access and parse repeats its lookup.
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

public class SystemLevelMetrics_PoolXdaPReads extends XmlElement implements IXmlGeneratedClass {
  /**
   * Namespace URI and local name that the public constructor hands to XmlElement as this element's
   * name.
   */
  public static final javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon",
  "pool_xda_p_reads",
  "");
  
  /**
   * Resolved on the first get() and held by the lazy holder, which is given the type system's
   * global lock; every accessor and parse call below starts from this type.
   */
  public static final gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType> TYPE = new gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType>(gw.lang.reflect.TypeSystem.getGlobalLock()) {
    protected gw.lang.reflect.IType init() {
      return gw.lang.reflect.TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolXdaPReads");
    }
  };
  
  /**
   * Passed to XmlElement as the schema-defined type of the content, the slot the protected
   * constructor names schemaDefinedTypeInstanceType.
   */
  private static final gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType> TYPEINSTANCETYPE = new gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType>(gw.lang.reflect.TypeSystem.getGlobalLock()) {
    protected gw.lang.reflect.IType init() {
      return gw.lang.reflect.TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType");
    }
  };
  
  private static final long FINGERPRINT = -439312705767404099L;
  
  public SystemLevelMetrics_PoolXdaPReads() {
    // Gives the element a fresh MetricValueType as content, so a caller need not build one first.
    this(new MetricValueType());
  }
  
  public SystemLevelMetrics_PoolXdaPReads(MetricValueType typeInstance) {
    // Calling get() on both holders here means the first construction performs both type lookups.
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }
  
  protected SystemLevelMetrics_PoolXdaPReads(javax.xml.namespace.QName qname, gw.lang.reflect.IType type, gw.lang.reflect.IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    // Accepts any AnyType as content; if it is not a MetricValueType, getTypeInstance throws
    // ClassCastException.
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }
  
  public MetricValueType getTypeInstance() {
    return (MetricValueType) super.getTypeInstance();
  }
  
  public void setTypeInstance(MetricValueType param) {
    super.setTypeInstance(param);
  }
  
  public java.lang.Long getValue() {
    // The "$Value" property is looked up again on each call and read through its accessor; the
    // result is cast to Long, so a null read comes back as null.
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }
  
  public void setValue(java.lang.Long param) {
    // Writes through the same "$Value" accessor that getValue reads, passing the Long on
    // unchanged.
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }
  
  public static SystemLevelMetrics_PoolXdaPReads parse(byte[] byteArray) {
    // Finds the "parse" method whose parameter list is exactly byte[] and invokes it with a null
    // receiver; the result is cast to this class, so a handler returning another element type
    // fails with ClassCastException.
    return (SystemLevelMetrics_PoolXdaPReads) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{TypeSystem.get(byte[].class)}).getCallHandler().handleCall(null, new Object[]{byteArray});
  }
  
  public static SystemLevelMetrics_PoolXdaPReads parse(byte[] byteArray, gw.xml.XmlParseOptions options) {
    // Adding XmlParseOptions to the parameter-type array selects the two-argument overload; the
    // argument array must list values in that same order.
    return (SystemLevelMetrics_PoolXdaPReads) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{TypeSystem.get(byte[].class), TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{byteArray, options});
  }
  
  public static SystemLevelMetrics_PoolXdaPReads parse(File file) {
    // This wrapper never opens the file; the File object goes to the handler as is.
    return (SystemLevelMetrics_PoolXdaPReads) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{TypeSystem.get(File.class)}).getCallHandler().handleCall(null, new Object[]{file});
  }
  
  public static SystemLevelMetrics_PoolXdaPReads parse(File file, gw.xml.XmlParseOptions options) {
    return (SystemLevelMetrics_PoolXdaPReads) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{TypeSystem.get(File.class), TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{file, options});
  }
  
  public static SystemLevelMetrics_PoolXdaPReads parse(InputStream inputStream) {
    // This wrapper neither reads nor closes the stream; that is left to the handler and the
    // caller.
    return (SystemLevelMetrics_PoolXdaPReads) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{TypeSystem.get(InputStream.class)}).getCallHandler().handleCall(null, new Object[]{inputStream});
  }
  
  public static SystemLevelMetrics_PoolXdaPReads parse(InputStream inputStream, gw.xml.XmlParseOptions options) {
    return (SystemLevelMetrics_PoolXdaPReads) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{TypeSystem.get(InputStream.class), TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{inputStream, options});
  }
  
  public static SystemLevelMetrics_PoolXdaPReads parse(Reader reader) {
    return (SystemLevelMetrics_PoolXdaPReads) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{TypeSystem.get(Reader.class)}).getCallHandler().handleCall(null, new Object[]{reader});
  }
  
  public static SystemLevelMetrics_PoolXdaPReads parse(Reader reader, gw.xml.XmlParseOptions options) {
    return (SystemLevelMetrics_PoolXdaPReads) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{TypeSystem.get(Reader.class), TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{reader, options});
  }
  
  public static SystemLevelMetrics_PoolXdaPReads parse(String xmlString) {
    // Keyed on String.class, so the lookup cannot match the Reader or byte[] overloads.
    return (SystemLevelMetrics_PoolXdaPReads) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{TypeSystem.get(String.class)}).getCallHandler().handleCall(null, new Object[]{xmlString});
  }
  
  public static SystemLevelMetrics_PoolXdaPReads parse(String xmlString, gw.xml.XmlParseOptions options) {
    return (SystemLevelMetrics_PoolXdaPReads) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{TypeSystem.get(String.class), TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{xmlString, options});
  }
  
  public static SystemLevelMetrics_PoolXdaPReads parse(URL url) {
    // The URL is passed through without being opened here.
    return (SystemLevelMetrics_PoolXdaPReads) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{TypeSystem.get(URL.class)}).getCallHandler().handleCall(null, new Object[]{url});
  }
  
  public static SystemLevelMetrics_PoolXdaPReads parse(URL url, gw.xml.XmlParseOptions options) {
    // Same pattern as the other options overloads, keyed on URL and XmlParseOptions.
    return (SystemLevelMetrics_PoolXdaPReads) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{TypeSystem.get(URL.class), TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{url, options});
  }
}
