/*
 * Represents one XML element, named by $QNAME, whose content is a MetricValueType instance holding
 * a Long. Construction, value access and every parse overload go through the runtime type that
 * TYPE finds by full name, using its type info to reach the "$Value" property or a "parse" method.
 * TYPE and TYPEINSTANCETYPE are shared static state, and each is resolved once on its first get.
 * The type system must therefore know both names before any instance is built or parsed.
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

public class SystemLevelMetrics_PoolDataGbpInvalidPages extends XmlElement implements IXmlGeneratedClass {
  /**
   * Namespace URI and local name with an empty prefix; the public constructors pass it to
   * XmlElement, so every instance they build carries this name.
   */
  public final static QName $QNAME =
      new QName("http://www.ibm.com/xmlns/prod/db2/mon", "pool_data_gbp_invalid_pages", "");

  /**
   * Resolved on the first get rather than at class load; the lookup runs under the type system's
   * global lock, so concurrent first callers share one result.
   */
  public final static LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolDataGbpInvalidPages");
    }
  };

  /**
   * Schema-declared type of the element's content, handed to XmlElement next to the actual
   * instance; resolved lazily in the same way as TYPE.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType");
    }
  };

  private static final long FINGERPRINT = -439312705767404099L;

  /**
   * Starts from a freshly created MetricValueType and delegates to the typed constructor below.
   */
  public SystemLevelMetrics_PoolDataGbpInvalidPages() {
    this(new MetricValueType());
  }

  /**
   * Calling both get methods here forces both lookups, so the first construction pays the
   * resolution cost.
   */
  public SystemLevelMetrics_PoolDataGbpInvalidPages(MetricValueType typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Lets a subclass supply its own name, types and any AnyType content, bypassing $QNAME and the
   * MetricValueType parameter of the public constructors.
   */
  protected SystemLevelMetrics_PoolDataGbpInvalidPages(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  @Override
  public MetricValueType getTypeInstance() {
    // The cast assumes the stored content is a MetricValueType; other AnyType content passed
    // through the protected constructor would raise ClassCastException here.
    return (MetricValueType)super.getTypeInstance();
  }

  /**
   * Accepts only MetricValueType, so content stored through this method keeps the cast in
   * getTypeInstance valid.
   */
  public void setTypeInstance(MetricValueType param) {
    super.setTypeInstance(param);
  }

  public Long getValue() {
    // The "$Value" property is looked up in the type info on every call, not cached; the
    // accessor's result is cast to Long, so it must be a Long or null.
    return (Long)TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  public void setValue(Long param) {
    // Uses the same property lookup as getValue, passing the new Long to the accessor's setter
    // with this element as the target.
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }

  /**
   * Each parse overload finds the "parse" method on TYPE whose parameter types match the IType
   * array, calls it with a null receiver because it is static, and casts the result to this class.
   */
  public static SystemLevelMetrics_PoolDataGbpInvalidPages parse(byte[] byteArray) {
    return
    (SystemLevelMetrics_PoolDataGbpInvalidPages) TYPE.get().getTypeInfo().getMethod("parse",
    new IType[]{TypeSystem.get(byte[].class)}).getCallHandler().handleCall(null, new Object[]{byteArray});
  }

  /**
   * The options variant adds XmlParseOptions to both the type array and the argument array, and
   * the two arrays must list their entries in the same order.
   */
  public static SystemLevelMetrics_PoolDataGbpInvalidPages parse(byte[] byteArray, XmlParseOptions options) {
    return
    (SystemLevelMetrics_PoolDataGbpInvalidPages) TYPE.get().getTypeInfo().getMethod("parse",
    new IType[]{TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{byteArray, options});
  }

  public static SystemLevelMetrics_PoolDataGbpInvalidPages parse(File file) {
    return
    (SystemLevelMetrics_PoolDataGbpInvalidPages) TYPE.get().getTypeInfo().getMethod("parse",
    new IType[]{TypeSystem.get(File.class)}).getCallHandler().handleCall(null, new Object[]{file});
  }

  public static SystemLevelMetrics_PoolDataGbpInvalidPages parse(File file, XmlParseOptions options) {
    return
    (SystemLevelMetrics_PoolDataGbpInvalidPages) TYPE.get().getTypeInfo().getMethod("parse",
    new IType[]{TypeSystem.get(File.class),TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{file, options});
  }

  /**
   * Only the first entry of the type array differs from the byte-array form; the stream is passed
   * on as given.
   */
  public static SystemLevelMetrics_PoolDataGbpInvalidPages parse(InputStream inputStream) {
    return
    (SystemLevelMetrics_PoolDataGbpInvalidPages) TYPE.get().getTypeInfo().getMethod("parse",
    new IType[]{TypeSystem.get(InputStream.class)}).getCallHandler().handleCall(null, new Object[]{inputStream});
  }

  public static SystemLevelMetrics_PoolDataGbpInvalidPages parse(InputStream inputStream, XmlParseOptions options) {
    return
    (SystemLevelMetrics_PoolDataGbpInvalidPages) TYPE.get().getTypeInfo().getMethod("parse",
    new IType[]{TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{inputStream, options});
  }

  public static SystemLevelMetrics_PoolDataGbpInvalidPages parse(Reader reader) {
    return
    (SystemLevelMetrics_PoolDataGbpInvalidPages) TYPE.get().getTypeInfo().getMethod("parse",
    new IType[]{TypeSystem.get(Reader.class)}).getCallHandler().handleCall(null, new Object[]{reader});
  }

  public static SystemLevelMetrics_PoolDataGbpInvalidPages parse(Reader reader, XmlParseOptions options) {
    return
    (SystemLevelMetrics_PoolDataGbpInvalidPages) TYPE.get().getTypeInfo().getMethod("parse",
    new IType[]{TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{reader, options});
  }

  /**
   * Here the String overload is chosen by String.class in the type array, so the text is handed to
   * the runtime method as the XML content itself.
   */
  public static SystemLevelMetrics_PoolDataGbpInvalidPages parse(String xmlString) {
    return
    (SystemLevelMetrics_PoolDataGbpInvalidPages) TYPE.get().getTypeInfo().getMethod("parse",
    new IType[]{TypeSystem.get(String.class)}).getCallHandler().handleCall(null, new Object[]{xmlString});
  }

  public static SystemLevelMetrics_PoolDataGbpInvalidPages parse(String xmlString, XmlParseOptions options) {
    return
    (SystemLevelMetrics_PoolDataGbpInvalidPages) TYPE.get().getTypeInfo().getMethod("parse",
    new IType[]{TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{xmlString, options});
  }

  public static SystemLevelMetrics_PoolDataGbpInvalidPages parse(URL url) {
    return
    (SystemLevelMetrics_PoolDataGbpInvalidPages) TYPE.get().getTypeInfo().getMethod("parse",
    new IType[]{TypeSystem.get(URL.class)}).getCallHandler().handleCall(null, new Object[]{url});
  }

  /**
   * Mirrors the other options variants, with URL.class as the first parameter type.
   */
  public static SystemLevelMetrics_PoolDataGbpInvalidPages parse(URL url, XmlParseOptions options) {
    return
    (SystemLevelMetrics_PoolDataGbpInvalidPages) TYPE.get().getTypeInfo().getMethod("parse",
    new IType[]{TypeSystem.get(URL.class),TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{url, options});
  }
}
