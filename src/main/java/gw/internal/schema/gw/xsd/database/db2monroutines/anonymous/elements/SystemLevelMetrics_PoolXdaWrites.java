/*
 * Models the XML element pool_xda_writes as an XmlElement whose content is a MetricValueType
 * holding a Long. Each constructor resolves the element's own type and MetricValueType through
 * lazy holders and passes both, with the qualified name, to XmlElement. getValue, setValue and the
 * parse overloads fetch TYPE's type info, find a property or method by name and parameter types,
 * and call through its accessor or call handler. Nothing but the two resolved types is kept
 * between calls, so each access does its lookup afresh.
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

public class SystemLevelMetrics_PoolXdaWrites extends XmlElement implements IXmlGeneratedClass {
  /**
   * Namespace URI and local name used by the public constructor as this element's name.
   */
  public static final javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon",
  "pool_xda_writes",
  "");
  
  /**
   * Looked up by full type-system name on first get() rather than at class load, under the type
   * system's global lock; all value and parse calls go through it.
   */
  public static final gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType> TYPE = new gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType>(gw.lang.reflect.TypeSystem.getGlobalLock()) {
    protected gw.lang.reflect.IType init() {
      return gw.lang.reflect.TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolXdaWrites");
    }
  };
  
  /**
   * The declared type of the element's content, handed to XmlElement beside the content instance
   * itself.
   */
  private static final gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType> TYPEINSTANCETYPE = new gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType>(gw.lang.reflect.TypeSystem.getGlobalLock()) {
    protected gw.lang.reflect.IType init() {
      return gw.lang.reflect.TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType");
    }
  };
  
  private static final long FINGERPRINT = -439312705767404099L;
  
  public SystemLevelMetrics_PoolXdaWrites() {
    // Starts the element with a new MetricValueType as its content.
    this(new MetricValueType());
  }
  
  public SystemLevelMetrics_PoolXdaWrites(MetricValueType typeInstance) {
    // Both lazy holders are read here, so the first instance created triggers both type lookups.
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }
  
  protected SystemLevelMetrics_PoolXdaWrites(javax.xml.namespace.QName qname, gw.lang.reflect.IType type, gw.lang.reflect.IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    // Lets a subclass supply its own name, types and any AnyType content; non-MetricValueType
    // content makes getTypeInstance throw ClassCastException.
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }
  
  public MetricValueType getTypeInstance() {
    return (MetricValueType) super.getTypeInstance();
  }
  
  public void setTypeInstance(MetricValueType param) {
    super.setTypeInstance(param);
  }
  
  public java.lang.Long getValue() {
    // Looks up "$Value" each time and reads it via the accessor; the cast to Long lets a null
    // value through as null.
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }
  
  public void setValue(java.lang.Long param) {
    // Uses the same "$Value" accessor as getValue, so a value set here is what getValue reads
    // back.
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }
  
  public static SystemLevelMetrics_PoolXdaWrites parse(byte[] byteArray) {
    // Selects the "parse" method taking exactly byte[] and calls it with a null receiver; the
    // result is cast to this class, and any other returned type raises ClassCastException.
    return (SystemLevelMetrics_PoolXdaWrites) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{TypeSystem.get(byte[].class)}).getCallHandler().handleCall(null, new Object[]{byteArray});
  }
  
  public static SystemLevelMetrics_PoolXdaWrites parse(byte[] byteArray, gw.xml.XmlParseOptions options) {
    // The parameter-type array and the argument array must match in length and order, here byte[]
    // then XmlParseOptions.
    return (SystemLevelMetrics_PoolXdaWrites) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{TypeSystem.get(byte[].class), TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{byteArray, options});
  }
  
  public static SystemLevelMetrics_PoolXdaWrites parse(File file) {
    // The File is handed over unopened; reading it is up to the handler.
    return (SystemLevelMetrics_PoolXdaWrites) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{TypeSystem.get(File.class)}).getCallHandler().handleCall(null, new Object[]{file});
  }
  
  public static SystemLevelMetrics_PoolXdaWrites parse(File file, gw.xml.XmlParseOptions options) {
    return (SystemLevelMetrics_PoolXdaWrites) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{TypeSystem.get(File.class), TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{file, options});
  }
  
  public static SystemLevelMetrics_PoolXdaWrites parse(InputStream inputStream) {
    // The stream is neither read nor closed in this method.
    return (SystemLevelMetrics_PoolXdaWrites) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{TypeSystem.get(InputStream.class)}).getCallHandler().handleCall(null, new Object[]{inputStream});
  }
  
  public static SystemLevelMetrics_PoolXdaWrites parse(InputStream inputStream, gw.xml.XmlParseOptions options) {
    return (SystemLevelMetrics_PoolXdaWrites) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{TypeSystem.get(InputStream.class), TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{inputStream, options});
  }
  
  public static SystemLevelMetrics_PoolXdaWrites parse(Reader reader) {
    // Reader version; closing the reader is not done here.
    return (SystemLevelMetrics_PoolXdaWrites) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{TypeSystem.get(Reader.class)}).getCallHandler().handleCall(null, new Object[]{reader});
  }
  
  public static SystemLevelMetrics_PoolXdaWrites parse(Reader reader, gw.xml.XmlParseOptions options) {
    return (SystemLevelMetrics_PoolXdaWrites) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{TypeSystem.get(Reader.class), TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{reader, options});
  }
  
  public static SystemLevelMetrics_PoolXdaWrites parse(String xmlString) {
    // String.class in the lookup keeps this overload apart from the Reader and byte[] ones.
    return (SystemLevelMetrics_PoolXdaWrites) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{TypeSystem.get(String.class)}).getCallHandler().handleCall(null, new Object[]{xmlString});
  }
  
  public static SystemLevelMetrics_PoolXdaWrites parse(String xmlString, gw.xml.XmlParseOptions options) {
    return (SystemLevelMetrics_PoolXdaWrites) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{TypeSystem.get(String.class), TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{xmlString, options});
  }
  
  public static SystemLevelMetrics_PoolXdaWrites parse(URL url) {
    // The URL is not opened here; the handler receives it as is.
    return (SystemLevelMetrics_PoolXdaWrites) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{TypeSystem.get(URL.class)}).getCallHandler().handleCall(null, new Object[]{url});
  }
  
  public static SystemLevelMetrics_PoolXdaWrites parse(URL url, gw.xml.XmlParseOptions options) {
    // Options overload keyed on URL and XmlParseOptions, in that order.
    return (SystemLevelMetrics_PoolXdaWrites) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{TypeSystem.get(URL.class), TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{url, options});
  }
}
