/*
 * Models the XML element pool_data_p_reads, whose content is a MetricValueType, by pairing a Java
 * class with a type resolved by name from the type system. Constructors give XmlElement the
 * element name, the resolved type and the content type. Value reads, value writes and parsing go
 * through properties and methods looked up on that type's info and invoked reflectively. As a
 * result, all behaviour beyond the casts comes from the resolved type, not from code in this
 * class.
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

public class SystemLevelMetrics_PoolDataPReads extends XmlElement implements IXmlGeneratedClass {
  /**
   * Both public constructors use this qualified name, made of the namespace URI, the local name
   * pool_data_p_reads and an empty prefix.
   */
  public final static QName $QNAME = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "pool_data_p_reads", "");
  /**
   * The element's own type is resolved by full name on the first get() only, with the type
   * system's global lock held during init; the result is kept for later calls.
   */
  public final static LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolDataPReads");
    }
  };
  /**
   * The content type is resolved under the same lock and passed to XmlElement as the type the
   * content instance should have.
   */
  private final static LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType");
    }
  };
  private final static long FINGERPRINT = -439312705767404099l;
  
  /**
   * Begins with a new MetricValueType as content before delegating to the one-argument
   * constructor.
   */
  public SystemLevelMetrics_PoolDataPReads() {
    this(new MetricValueType());
  }

  public SystemLevelMetrics_PoolDataPReads(MetricValueType typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Accepts any AnyType content for subclasses; content of another type passes here but makes
   * getTypeInstance throw ClassCastException.
   */
  protected SystemLevelMetrics_PoolDataPReads(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  /**
   * Casts the content held by XmlElement to MetricValueType.
   */
  public MetricValueType getTypeInstance() {
    return (MetricValueType) super.getTypeInstance();
  }

  public void setTypeInstance(MetricValueType param) {
    super.setTypeInstance(param);
  }

  /**
   * Fetches the "$Value" property of the resolved type's info and reads it through its accessor
   * with this element as the target, then casts the result to Long.
   */
  public java.lang.Long getValue() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  /**
   * Writes through the "$Value" accessor, so it acts on the same property that getValue reads.
   */
  public void setValue(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }

  /**
   * The static "parse" method with a byte-array parameter is looked up on the resolved type and
   * invoked with a null receiver. The returned object is cast to this class.
   */
  public static SystemLevelMetrics_PoolDataPReads parse(byte[] byteArray) {
    return (SystemLevelMetrics_PoolDataPReads) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, new Object[] {byteArray});
  }

  /**
   * Selects the two-parameter "parse" and forwards the options unchanged; the File, InputStream,
   * Reader, String and URL overloads repeat this pairing.
   */
  public static SystemLevelMetrics_PoolDataPReads parse(byte[] byteArray, XmlParseOptions options) {
    return (SystemLevelMetrics_PoolDataPReads) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[] {byteArray, options});
  }

  public static SystemLevelMetrics_PoolDataPReads parse(File file) {
    return (SystemLevelMetrics_PoolDataPReads) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class)).getCallHandler().handleCall(null, new Object[] {file});
  }

  public static SystemLevelMetrics_PoolDataPReads parse(File file, XmlParseOptions options) {
    return (SystemLevelMetrics_PoolDataPReads) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[] {file, options});
  }

  public static SystemLevelMetrics_PoolDataPReads parse(InputStream inputStream) {
    return (SystemLevelMetrics_PoolDataPReads) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class)).getCallHandler().handleCall(null, new Object[] {inputStream});
  }

  public static SystemLevelMetrics_PoolDataPReads parse(InputStream inputStream, XmlParseOptions options) {
    return (SystemLevelMetrics_PoolDataPReads) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[] {inputStream, options});
  }

  public static SystemLevelMetrics_PoolDataPReads parse(Reader reader) {
    return (SystemLevelMetrics_PoolDataPReads) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class)).getCallHandler().handleCall(null, new Object[] {reader});
  }

  public static SystemLevelMetrics_PoolDataPReads parse(Reader reader, XmlParseOptions options) {
    return (SystemLevelMetrics_PoolDataPReads) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[] {reader, options});
  }

  public static SystemLevelMetrics_PoolDataPReads parse(String xmlString) {
    return (SystemLevelMetrics_PoolDataPReads) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class)).getCallHandler().handleCall(null, new Object[] {xmlString});
  }

  public static SystemLevelMetrics_PoolDataPReads parse(String xmlString, XmlParseOptions options) {
    return (SystemLevelMetrics_PoolDataPReads) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[] {xmlString, options});
  }

  public static SystemLevelMetrics_PoolDataPReads parse(URL url) {
    return (SystemLevelMetrics_PoolDataPReads) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class)).getCallHandler().handleCall(null, new Object[] {url});
  }

  /**
   * The lookup and the call happen fresh on each invocation, as in every overload above.
   */
  public static SystemLevelMetrics_PoolDataPReads parse(URL url, XmlParseOptions options) {
    return (SystemLevelMetrics_PoolDataPReads) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[] {url, options});
  }

}
