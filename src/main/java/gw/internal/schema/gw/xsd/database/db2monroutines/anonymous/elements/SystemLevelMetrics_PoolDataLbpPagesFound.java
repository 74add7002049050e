/*
 * Models the XML element pool_data_lbp_pages_found, whose content is a MetricValueType, as a Java
 * class backed by a type that the type system resolves from its full name. The constructors pass
 * the element name, that type and the content type up to XmlElement. The value accessors and all
 * sixteen parse overloads do no work of their own: each fetches a property or method from the
 * resolved type's info and delegates the call to it. Any failure to resolve the type therefore
 * surfaces at the first construction, value access or parse.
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

public class SystemLevelMetrics_PoolDataLbpPagesFound extends XmlElement implements IXmlGeneratedClass {
  /**
   * The qualified name is built from the namespace URI, the local name pool_data_lbp_pages_found
   * and an empty prefix, and is used as the element name by the public constructors.
   */
  public final static QName $QNAME = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "pool_data_lbp_pages_found", "");
  /**
   * The first get() runs init under the type system's global lock to find this element's type by
   * full name; every later get() returns the stored type without another lookup.
   */
  public final static LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolDataLbpPagesFound");
    }
  };
  /**
   * The content type, MetricValueType, is resolved lazily under the same lock and handed to
   * XmlElement as the expected type of the content instance.
   */
  private final static LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType");
    }
  };
  private final static long FINGERPRINT = -439312705767404099l;
  
  /**
   * Supplies a new, empty MetricValueType and chains to the constructor that takes one.
   */
  public SystemLevelMetrics_PoolDataLbpPagesFound() {
    this(new MetricValueType());
  }

  /**
   * Both lazy holders are forced here, so constructing an element is what first triggers the type
   * lookups if nothing else has.
   */
  public SystemLevelMetrics_PoolDataLbpPagesFound(MetricValueType typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Lets subclasses choose their own name, types and content; because the content is typed only as
   * AnyType, getTypeInstance's cast fails if it is not a MetricValueType.
   */
  protected SystemLevelMetrics_PoolDataLbpPagesFound(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  public MetricValueType getTypeInstance() {
    return (MetricValueType) super.getTypeInstance();
  }

  public void setTypeInstance(MetricValueType param) {
    super.setTypeInstance(param);
  }

  /**
   * The value is obtained through the "$Value" property accessor of the resolved type's info and
   * cast to Long.
   */
  public java.lang.Long getValue() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  /**
   * setValue stores through the "$Value" accessor, the same property getValue reads.
   */
  public void setValue(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }

  /**
   * The overload is found by name "parse" and by a byte-array parameter type on the resolved type.
   * It is called statically with a null receiver, and the result is cast to this class.
   */
  public static SystemLevelMetrics_PoolDataLbpPagesFound parse(byte[] byteArray) {
    return (SystemLevelMetrics_PoolDataLbpPagesFound) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, new Object[] {byteArray});
  }

  /**
   * This overload matches the byte-array plus XmlParseOptions signature; the other overloads below
   * follow the same pattern for File, InputStream, Reader, String and URL.
   */
  public static SystemLevelMetrics_PoolDataLbpPagesFound parse(byte[] byteArray, XmlParseOptions options) {
    return (SystemLevelMetrics_PoolDataLbpPagesFound) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[] {byteArray, options});
  }

  public static SystemLevelMetrics_PoolDataLbpPagesFound parse(File file) {
    return (SystemLevelMetrics_PoolDataLbpPagesFound) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class)).getCallHandler().handleCall(null, new Object[] {file});
  }

  public static SystemLevelMetrics_PoolDataLbpPagesFound parse(File file, XmlParseOptions options) {
    return (SystemLevelMetrics_PoolDataLbpPagesFound) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[] {file, options});
  }

  public static SystemLevelMetrics_PoolDataLbpPagesFound parse(InputStream inputStream) {
    return (SystemLevelMetrics_PoolDataLbpPagesFound) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class)).getCallHandler().handleCall(null, new Object[] {inputStream});
  }

  public static SystemLevelMetrics_PoolDataLbpPagesFound parse(InputStream inputStream, XmlParseOptions options) {
    return (SystemLevelMetrics_PoolDataLbpPagesFound) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[] {inputStream, options});
  }

  public static SystemLevelMetrics_PoolDataLbpPagesFound parse(Reader reader) {
    return (SystemLevelMetrics_PoolDataLbpPagesFound) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class)).getCallHandler().handleCall(null, new Object[] {reader});
  }

  public static SystemLevelMetrics_PoolDataLbpPagesFound parse(Reader reader, XmlParseOptions options) {
    return (SystemLevelMetrics_PoolDataLbpPagesFound) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[] {reader, options});
  }

  public static SystemLevelMetrics_PoolDataLbpPagesFound parse(String xmlString) {
    return (SystemLevelMetrics_PoolDataLbpPagesFound) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class)).getCallHandler().handleCall(null, new Object[] {xmlString});
  }

  public static SystemLevelMetrics_PoolDataLbpPagesFound parse(String xmlString, XmlParseOptions options) {
    return (SystemLevelMetrics_PoolDataLbpPagesFound) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[] {xmlString, options});
  }

  public static SystemLevelMetrics_PoolDataLbpPagesFound parse(URL url) {
    return (SystemLevelMetrics_PoolDataLbpPagesFound) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class)).getCallHandler().handleCall(null, new Object[] {url});
  }

  /**
   * The method is looked up again on each call, with no cached handle, like every parse overload
   * here.
   */
  public static SystemLevelMetrics_PoolDataLbpPagesFound parse(URL url, XmlParseOptions options) {
    return (SystemLevelMetrics_PoolDataLbpPagesFound) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[] {url, options});
  }

}
