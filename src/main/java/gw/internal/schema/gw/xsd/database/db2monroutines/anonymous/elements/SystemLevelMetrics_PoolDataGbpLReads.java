/*
 * Represents one XML element, named by $QNAME, whose content is a MetricValueType carrying a Long.
 * Its constructors, the value accessors and the parse overloads all reach the runtime type that
 * TYPE resolves by full name. The accessors use that type's "$Value" property, and each parse
 * overload uses the matching "parse" method. The two static lazy fields are the only shared state,
 * each resolved once when first read, so both type names must be known to the type system before
 * use.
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

public class SystemLevelMetrics_PoolDataGbpLReads extends XmlElement implements IXmlGeneratedClass {
  /**
   * Namespace plus local name and an empty prefix; both public constructors pass it to XmlElement
   * as the element's name.
   */
  public final static QName $QNAME =
      new QName("http://www.ibm.com/xmlns/prod/db2/mon", "pool_data_gbp_l_reads", "");

  /**
   * The lookup by full name is deferred to the first get and guarded by the type system's global
   * lock, so it happens once even with concurrent callers.
   */
  public final static LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolDataGbpLReads");
    }
  };

  /**
   * Declared schema type of the content, passed to XmlElement together with the instance; lazily
   * resolved in the same way as TYPE.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType");
    }
  };

  private static final long FINGERPRINT = -439312705767404099L;

  /**
   * Delegates with a new MetricValueType as the initial content.
   */
  public SystemLevelMetrics_PoolDataGbpLReads() {
    this(new MetricValueType());
  }

  /**
   * Both lazy fields are read here, so building the first instance triggers their resolution.
   */
  public SystemLevelMetrics_PoolDataGbpLReads(MetricValueType typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Open to subclasses that need a different name, types or any AnyType content than the public
   * constructors allow.
   */
  protected SystemLevelMetrics_PoolDataGbpLReads(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  @Override
  public MetricValueType getTypeInstance() {
    // Casts whatever XmlElement holds; content of another AnyType, possible through the protected
    // constructor, would fail here with ClassCastException.
    return (MetricValueType)super.getTypeInstance();
  }

  /**
   * Accepting only MetricValueType keeps content set this way compatible with the cast in
   * getTypeInstance.
   */
  public void setTypeInstance(MetricValueType param) {
    super.setTypeInstance(param);
  }

  public Long getValue() {
    // Goes through TYPE's type info to the "$Value" property on each call; the result is cast to
    // Long, so the accessor must yield a Long or null.
    return (Long)TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  public void setValue(Long param) {
    // Same property path as getValue, but calls the accessor's setter with this element and the
    // new value.
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }

  /**
   * The IType array selects the runtime "parse" overload by exact parameter types; the receiver is
   * null because the method is static, and the returned object is cast to this class.
   */
  public static SystemLevelMetrics_PoolDataGbpLReads parse(byte[] byteArray) {
    return
    (SystemLevelMetrics_PoolDataGbpLReads) TYPE.get().getTypeInfo().getMethod("parse",
    new IType[]{TypeSystem.get(byte[].class)}).getCallHandler().handleCall(null, new Object[]{byteArray});
  }

  /**
   * The options variants extend both arrays with XmlParseOptions; positions in the type array and
   * the argument array must correspond.
   */
  public static SystemLevelMetrics_PoolDataGbpLReads parse(byte[] byteArray, XmlParseOptions options) {
    return
    (SystemLevelMetrics_PoolDataGbpLReads) TYPE.get().getTypeInfo().getMethod("parse",
    new IType[]{TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{byteArray, options});
  }

  public static SystemLevelMetrics_PoolDataGbpLReads parse(File file) {
    return
    (SystemLevelMetrics_PoolDataGbpLReads) TYPE.get().getTypeInfo().getMethod("parse",
    new IType[]{TypeSystem.get(File.class)}).getCallHandler().handleCall(null, new Object[]{file});
  }

  public static SystemLevelMetrics_PoolDataGbpLReads parse(File file, XmlParseOptions options) {
    return
    (SystemLevelMetrics_PoolDataGbpLReads) TYPE.get().getTypeInfo().getMethod("parse",
    new IType[]{TypeSystem.get(File.class),TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{file, options});
  }

  /**
   * Differs from the byte-array overload only in InputStream.class as the first parameter type.
   */
  public static SystemLevelMetrics_PoolDataGbpLReads parse(InputStream inputStream) {
    return
    (SystemLevelMetrics_PoolDataGbpLReads) TYPE.get().getTypeInfo().getMethod("parse",
    new IType[]{TypeSystem.get(InputStream.class)}).getCallHandler().handleCall(null, new Object[]{inputStream});
  }

  public static SystemLevelMetrics_PoolDataGbpLReads parse(InputStream inputStream, XmlParseOptions options) {
    return
    (SystemLevelMetrics_PoolDataGbpLReads) TYPE.get().getTypeInfo().getMethod("parse",
    new IType[]{TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{inputStream, options});
  }

  public static SystemLevelMetrics_PoolDataGbpLReads parse(Reader reader) {
    return
    (SystemLevelMetrics_PoolDataGbpLReads) TYPE.get().getTypeInfo().getMethod("parse",
    new IType[]{TypeSystem.get(Reader.class)}).getCallHandler().handleCall(null, new Object[]{reader});
  }

  public static SystemLevelMetrics_PoolDataGbpLReads parse(Reader reader, XmlParseOptions options) {
    return
    (SystemLevelMetrics_PoolDataGbpLReads) TYPE.get().getTypeInfo().getMethod("parse",
    new IType[]{TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{reader, options});
  }

  /**
   * String.class picks the overload that takes the XML text directly.
   */
  public static SystemLevelMetrics_PoolDataGbpLReads parse(String xmlString) {
    return
    (SystemLevelMetrics_PoolDataGbpLReads) TYPE.get().getTypeInfo().getMethod("parse",
    new IType[]{TypeSystem.get(String.class)}).getCallHandler().handleCall(null, new Object[]{xmlString});
  }

  public static SystemLevelMetrics_PoolDataGbpLReads parse(String xmlString, XmlParseOptions options) {
    return
    (SystemLevelMetrics_PoolDataGbpLReads) TYPE.get().getTypeInfo().getMethod("parse",
    new IType[]{TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{xmlString, options});
  }

  public static SystemLevelMetrics_PoolDataGbpLReads parse(URL url) {
    return
    (SystemLevelMetrics_PoolDataGbpLReads) TYPE.get().getTypeInfo().getMethod("parse",
    new IType[]{TypeSystem.get(URL.class)}).getCallHandler().handleCall(null, new Object[]{url});
  }

  /**
   * Same pattern as the other options variants, with URL.class first.
   */
  public static SystemLevelMetrics_PoolDataGbpLReads parse(URL url, XmlParseOptions options) {
    return
    (SystemLevelMetrics_PoolDataGbpLReads) TYPE.get().getTypeInfo().getMethod("parse",
    new IType[]{TypeSystem.get(URL.class),TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{url, options});
  }
}
