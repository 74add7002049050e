/*
 * Models one XML element, pool_data_l_reads, whose content is a MetricValueType, and binds the
 * Java class to a type looked up by name in the type system. Construction, value access and
 * parsing all depend on that looked-up type. The constructors hand the element name, the resolved
 * type and the content type to XmlElement. getValue, setValue and every parse overload find a
 * property or method on the type's info reflectively and call it. So the type must resolve by name
 * before any constructor, accessor or static parse can succeed.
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

public class SystemLevelMetrics_PoolDataLReads extends XmlElement implements IXmlGeneratedClass {
  /**
   * The namespace URI and local name identify the element, and the prefix is empty; both public
   * constructors pass this to XmlElement as the element's name.
   */
  public final static QName $QNAME = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "pool_data_l_reads", "");
  /**
   * The element's type is looked up by full name only on the first get(), under the type system's
   * global lock, and later calls reuse that result.
   */
  public final static LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolDataLReads");
    }
  };
  /**
   * The content type is resolved lazily in the same way; constructors pass it to XmlElement as the
   * type the content instance is expected to have.
   */
  private final static LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType");
    }
  };
  private final static long FINGERPRINT = -439312705767404099l;
  
  /**
   * Creates a fresh MetricValueType as content, then takes the same path as the one-argument
   * constructor.
   */
  public SystemLevelMetrics_PoolDataLReads() {
    this(new MetricValueType());
  }

  public SystemLevelMetrics_PoolDataLReads(MetricValueType typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Lets a subclass supply its own name, types and any AnyType content; content that is not a
   * MetricValueType makes getTypeInstance throw ClassCastException.
   */
  protected SystemLevelMetrics_PoolDataLReads(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  public MetricValueType getTypeInstance() {
    return (MetricValueType) super.getTypeInstance();
  }

  public void setTypeInstance(MetricValueType param) {
    super.setTypeInstance(param);
  }

  /**
   * Reads the simple value through the "$Value" property accessor on the resolved type's info, not
   * through a field, and casts the result to Long.
   */
  public java.lang.Long getValue() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  /**
   * Writes through the same "$Value" accessor that getValue reads, so the two always act on the
   * same property.
   */
  public void setValue(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }

  /**
   * Each parse overload looks up the static "parse" method on the resolved type whose parameter
   * types match its own. It invokes that method with a null receiver and casts the result to this
   * class. The lookup is repeated on every call.
   */
  public static SystemLevelMetrics_PoolDataLReads parse(byte[] byteArray) {
    return (SystemLevelMetrics_PoolDataLReads) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, new Object[] {byteArray});
  }

  /**
   * The options variant picks the two-parameter "parse" and passes the options on unchanged.
   */
  public static SystemLevelMetrics_PoolDataLReads parse(byte[] byteArray, XmlParseOptions options) {
    return (SystemLevelMetrics_PoolDataLReads) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[] {byteArray, options});
  }

  public static SystemLevelMetrics_PoolDataLReads parse(File file) {
    return (SystemLevelMetrics_PoolDataLReads) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class)).getCallHandler().handleCall(null, new Object[] {file});
  }

  public static SystemLevelMetrics_PoolDataLReads parse(File file, XmlParseOptions options) {
    return (SystemLevelMetrics_PoolDataLReads) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[] {file, options});
  }

  public static SystemLevelMetrics_PoolDataLReads parse(InputStream inputStream) {
    return (SystemLevelMetrics_PoolDataLReads) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class)).getCallHandler().handleCall(null, new Object[] {inputStream});
  }

  public static SystemLevelMetrics_PoolDataLReads parse(InputStream inputStream, XmlParseOptions options) {
    return (SystemLevelMetrics_PoolDataLReads) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[] {inputStream, options});
  }

  public static SystemLevelMetrics_PoolDataLReads parse(Reader reader) {
    return (SystemLevelMetrics_PoolDataLReads) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class)).getCallHandler().handleCall(null, new Object[] {reader});
  }

  public static SystemLevelMetrics_PoolDataLReads parse(Reader reader, XmlParseOptions options) {
    return (SystemLevelMetrics_PoolDataLReads) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[] {reader, options});
  }

  public static SystemLevelMetrics_PoolDataLReads parse(String xmlString) {
    return (SystemLevelMetrics_PoolDataLReads) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class)).getCallHandler().handleCall(null, new Object[] {xmlString});
  }

  public static SystemLevelMetrics_PoolDataLReads parse(String xmlString, XmlParseOptions options) {
    return (SystemLevelMetrics_PoolDataLReads) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[] {xmlString, options});
  }

  public static SystemLevelMetrics_PoolDataLReads parse(URL url) {
    return (SystemLevelMetrics_PoolDataLReads) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class)).getCallHandler().handleCall(null, new Object[] {url});
  }

  public static SystemLevelMetrics_PoolDataLReads parse(URL url, XmlParseOptions options) {
    return (SystemLevelMetrics_PoolDataLReads) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[] {url, options});
  }

}
