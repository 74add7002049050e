/*
 * Wraps one XML element whose content is a single MetricValueType value and routes its behaviour
 * through a runtime type looked up by name. Two static lazy fields hold that element type and the
 * content type. The constructors hand the qualified name, both types and a content instance to
 * XmlElement. The value accessors and every parse overload start from TYPE's type info, so they
 * only work once the type system can resolve that name.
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

public class ActivityLevelMetrics_PoolQueuedAsyncIndexPages extends XmlElement implements IXmlGeneratedClass {

  /**
   * Qualified name with an empty prefix, passed to XmlElement only by the public constructors.
   */
  public final static QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "pool_queued_async_index_pages", "" );
  /**
   * Resolved by full name on the first get() and reused afterwards; the lookup runs under the type
   * system's global lock.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolQueuedAsyncIndexPages");
    }
  };
  /**
   * Content type, supplied only by the public constructor; the protected constructor takes its
   * own.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType");
    }
  };
  private static final long FINGERPRINT = -439312705767404099l;

  /**
   * Starts from a freshly built MetricValueType as the element's content.
   */
  public ActivityLevelMetrics_PoolQueuedAsyncIndexPages() {
    this(new MetricValueType());
  }

  /**
   * Calling get() on both lazy fields here means the first construction triggers both type
   * lookups.
   */
  public ActivityLevelMetrics_PoolQueuedAsyncIndexPages(MetricValueType typeInstance) {
    super($QNAME, (IType) TYPE.get(), (IType) TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Lets a subclass choose the name, both types and any AnyType instance; getTypeInstance would
   * then throw ClassCastException if that instance is not a MetricValueType.
   */
  protected ActivityLevelMetrics_PoolQueuedAsyncIndexPages(QName qname, IType t, IType tti, AnyType instance) {
    super(qname, t, tti, instance);
  }

  public MetricValueType getTypeInstance() {
    return (MetricValueType) super.getTypeInstance();
  }

  public void setTypeInstance(MetricValueType typeInstance) {
    super.setTypeInstance(typeInstance);
  }

  /**
   * Looks up the "$Value" property on every call, reads it through its accessor and casts the
   * result to Long.
   */
  public Long getValue() {
    return (Long) ((IType) TYPE.get()).getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  /**
   * Writes through the same "$Value" accessor that getValue reads.
   */
  public void setValue(Long value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("$Value").getAccessor().setValue(this, value);
  }

  /**
   * Finds the runtime "parse" method with a single byte[] parameter and invokes it with a null
   * receiver, as a static call, then casts the result to this class; nothing caches the lookup.
   */
  public static ActivityLevelMetrics_PoolQueuedAsyncIndexPages parse(byte[] content) {
    return (ActivityLevelMetrics_PoolQueuedAsyncIndexPages) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, new Object[]{ content });
  }

  /**
   * Same lookup with XmlParseOptions added as a second parameter type; options is forwarded
   * unchanged.
   */
  public static ActivityLevelMetrics_PoolQueuedAsyncIndexPages parse(byte[] content, XmlParseOptions options) {
    return (ActivityLevelMetrics_PoolQueuedAsyncIndexPages) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{ content, options });
  }

  /**
   * The parameter types given to getMethod select the matching runtime overload, here the one
   * taking File.
   */
  public static ActivityLevelMetrics_PoolQueuedAsyncIndexPages parse(File file) {
    return (ActivityLevelMetrics_PoolQueuedAsyncIndexPages) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(File.class)).getCallHandler().handleCall(null, new Object[]{ file });
  }

  public static ActivityLevelMetrics_PoolQueuedAsyncIndexPages parse(File file, XmlParseOptions options) {
    return (ActivityLevelMetrics_PoolQueuedAsyncIndexPages) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{ file, options });
  }

  /**
   * Selects the overload taking InputStream.
   */
  public static ActivityLevelMetrics_PoolQueuedAsyncIndexPages parse(InputStream stream) {
    return (ActivityLevelMetrics_PoolQueuedAsyncIndexPages) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class)).getCallHandler().handleCall(null, new Object[]{ stream });
  }

  public static ActivityLevelMetrics_PoolQueuedAsyncIndexPages parse(InputStream stream, XmlParseOptions options) {
    return (ActivityLevelMetrics_PoolQueuedAsyncIndexPages) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{ stream, options });
  }

  /**
   * Selects the overload taking Reader.
   */
  public static ActivityLevelMetrics_PoolQueuedAsyncIndexPages parse(Reader reader) {
    return (ActivityLevelMetrics_PoolQueuedAsyncIndexPages) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class)).getCallHandler().handleCall(null, new Object[]{ reader });
  }

  public static ActivityLevelMetrics_PoolQueuedAsyncIndexPages parse(Reader reader, XmlParseOptions options) {
    return (ActivityLevelMetrics_PoolQueuedAsyncIndexPages) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{ reader, options });
  }

  /**
   * Selects the overload taking String, which holds the XML text itself.
   */
  public static ActivityLevelMetrics_PoolQueuedAsyncIndexPages parse(String text) {
    return (ActivityLevelMetrics_PoolQueuedAsyncIndexPages) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(String.class)).getCallHandler().handleCall(null, new Object[]{ text });
  }

  public static ActivityLevelMetrics_PoolQueuedAsyncIndexPages parse(String text, XmlParseOptions options) {
    return (ActivityLevelMetrics_PoolQueuedAsyncIndexPages) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{ text, options });
  }

  /**
   * Selects the overload taking URL.
   */
  public static ActivityLevelMetrics_PoolQueuedAsyncIndexPages parse(URL document) {
    return (ActivityLevelMetrics_PoolQueuedAsyncIndexPages) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(URL.class)).getCallHandler().handleCall(null, new Object[]{ document });
  }

  public static ActivityLevelMetrics_PoolQueuedAsyncIndexPages parse(URL document, XmlParseOptions options) {
    return (ActivityLevelMetrics_PoolQueuedAsyncIndexPages) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{ document, options });
  }

}
