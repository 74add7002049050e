/*
 * Represents one XML element, named by $QNAME, whose content is a MetricValueType holding a Long.
 * Its constructors, getValue, setValue and the parse overloads all work through the runtime type
 * that TYPE looks up by full name. They reach members reflectively through its type info: the
 * "$Value" property for access and a "parse" method per overload. TYPE and TYPEINSTANCETYPE are
 * static, shared by all instances, and each is resolved once on first read, so both names must be
 * resolvable before the first instance or parse.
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

public class SystemLevelMetrics_PoolDataGbpPReads extends XmlElement implements IXmlGeneratedClass {
  /**
   * Namespace URI, local name and an empty prefix; it is the name the public constructors give
   * every instance.
   */
  public final static QName $QNAME =
      new QName("http://www.ibm.com/xmlns/prod/db2/mon", "pool_data_gbp_p_reads", "");

  /**
   * Lazily looks up this element's runtime type by full name on the first get, under the type
   * system's global lock so only one lookup result is kept.
   */
  public final static LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolDataGbpPReads");
    }
  };

  /**
   * Type declared for the element's content, given to XmlElement along with the actual instance;
   * resolved lazily like TYPE.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType");
    }
  };

  private static final long FINGERPRINT = -439312705767404099L;

  /**
   * Uses a freshly created MetricValueType as initial content and forwards to the typed
   * constructor.
   */
  public SystemLevelMetrics_PoolDataGbpPReads() {
    this(new MetricValueType());
  }

  /**
   * Reading both lazy fields here means the first construction resolves them.
   */
  public SystemLevelMetrics_PoolDataGbpPReads(MetricValueType typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Available to subclasses that need their own name and types or content of any AnyType.
   */
  protected SystemLevelMetrics_PoolDataGbpPReads(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  @Override
  public MetricValueType getTypeInstance() {
    // The cast relies on the content being a MetricValueType; other AnyType content, which only
    // the protected constructor admits here, would throw ClassCastException.
    return (MetricValueType)super.getTypeInstance();
  }

  /**
   * Restricting the parameter to MetricValueType keeps content set here valid for
   * getTypeInstance's cast.
   */
  public void setTypeInstance(MetricValueType param) {
    super.setTypeInstance(param);
  }

  public Long getValue() {
    // Looks up the "$Value" property through TYPE's type info each time; the result is cast to
    // Long, so the accessor must yield a Long or null.
    return (Long)TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  public void setValue(Long param) {
    // Follows the same lookup as getValue and hands this element and the new Long to the
    // accessor's setter.
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }

  /**
   * Each overload looks up "parse" on TYPE by exact parameter types, invokes it with a null
   * receiver because the method is static, and casts the result to this class.
   */
  public static SystemLevelMetrics_PoolDataGbpPReads parse(byte[] byteArray) {
    return
    (SystemLevelMetrics_PoolDataGbpPReads) TYPE.get().getTypeInfo().getMethod("parse",
    new IType[]{TypeSystem.get(byte[].class)}).getCallHandler().handleCall(null, new Object[]{byteArray});
  }

  /**
   * With options, both the type array and the argument array grow by one entry, kept in matching
   * order.
   */
  public static SystemLevelMetrics_PoolDataGbpPReads parse(byte[] byteArray, XmlParseOptions options) {
    return
    (SystemLevelMetrics_PoolDataGbpPReads) TYPE.get().getTypeInfo().getMethod("parse",
    new IType[]{TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{byteArray, options});
  }

  public static SystemLevelMetrics_PoolDataGbpPReads parse(File file) {
    return
    (SystemLevelMetrics_PoolDataGbpPReads) TYPE.get().getTypeInfo().getMethod("parse",
    new IType[]{TypeSystem.get(File.class)}).getCallHandler().handleCall(null, new Object[]{file});
  }

  public static SystemLevelMetrics_PoolDataGbpPReads parse(File file, XmlParseOptions options) {
    return
    (SystemLevelMetrics_PoolDataGbpPReads) TYPE.get().getTypeInfo().getMethod("parse",
    new IType[]{TypeSystem.get(File.class),TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{file, options});
  }

  public static SystemLevelMetrics_PoolDataGbpPReads parse(InputStream inputStream) {
    return
    (SystemLevelMetrics_PoolDataGbpPReads) TYPE.get().getTypeInfo().getMethod("parse",
    new IType[]{TypeSystem.get(InputStream.class)}).getCallHandler().handleCall(null, new Object[]{inputStream});
  }

  public static SystemLevelMetrics_PoolDataGbpPReads parse(InputStream inputStream, XmlParseOptions options) {
    return
    (SystemLevelMetrics_PoolDataGbpPReads) TYPE.get().getTypeInfo().getMethod("parse",
    new IType[]{TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{inputStream, options});
  }

  /**
   * Reader.class in the type array is what selects the character-stream overload.
   */
  public static SystemLevelMetrics_PoolDataGbpPReads parse(Reader reader) {
    return
    (SystemLevelMetrics_PoolDataGbpPReads) TYPE.get().getTypeInfo().getMethod("parse",
    new IType[]{TypeSystem.get(Reader.class)}).getCallHandler().handleCall(null, new Object[]{reader});
  }

  public static SystemLevelMetrics_PoolDataGbpPReads parse(Reader reader, XmlParseOptions options) {
    return
    (SystemLevelMetrics_PoolDataGbpPReads) TYPE.get().getTypeInfo().getMethod("parse",
    new IType[]{TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{reader, options});
  }

  public static SystemLevelMetrics_PoolDataGbpPReads parse(String xmlString) {
    return
    (SystemLevelMetrics_PoolDataGbpPReads) TYPE.get().getTypeInfo().getMethod("parse",
    new IType[]{TypeSystem.get(String.class)}).getCallHandler().handleCall(null, new Object[]{xmlString});
  }

  public static SystemLevelMetrics_PoolDataGbpPReads parse(String xmlString, XmlParseOptions options) {
    return
    (SystemLevelMetrics_PoolDataGbpPReads) TYPE.get().getTypeInfo().getMethod("parse",
    new IType[]{TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{xmlString, options});
  }

  public static SystemLevelMetrics_PoolDataGbpPReads parse(URL url) {
    return
    (SystemLevelMetrics_PoolDataGbpPReads) TYPE.get().getTypeInfo().getMethod("parse",
    new IType[]{TypeSystem.get(URL.class)}).getCallHandler().handleCall(null, new Object[]{url});
  }

  /**
   * Same as the URL overload above, plus XmlParseOptions as the second parameter.
   */
  public static SystemLevelMetrics_PoolDataGbpPReads parse(URL url, XmlParseOptions options) {
    return
    (SystemLevelMetrics_PoolDataGbpPReads) TYPE.get().getTypeInfo().getMethod("parse",
    new IType[]{TypeSystem.get(URL.class),TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{url, options});
  }
}
