/*
 * Wraps one XML element holding a single MetricValueType value, with its work done through a
 * runtime type looked up by full name. Two static lazy fields resolve the element type and the
 * content type. The constructors give XmlElement the qualified name, both types and a content
 * instance. The value accessors and all parse overloads begin at TYPE's type info, so they depend
 * on that name resolving.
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

public class ActivityLevelMetrics_PoolQueuedAsyncOtherReqs extends XmlElement implements IXmlGeneratedClass {

  /**
   * Qualified name with an empty prefix; only the public constructors hand it to XmlElement.
   */
  public final static QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "pool_queued_async_other_reqs", "" );
  /**
   * Looked up by full name under the type system's global lock when get() is first called, then
   * reused.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolQueuedAsyncOtherReqs");
    }
  };
  /**
   * Content type, used only by the public constructor.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType");
    }
  };
  private static final long FINGERPRINT = -439312705767404099l;

  /**
   * The content starts as a freshly created MetricValueType.
   */
  public ActivityLevelMetrics_PoolQueuedAsyncOtherReqs() {
    this(new MetricValueType());
  }

  /**
   * Both lazy fields are read here, so building the first instance triggers both type lookups.
   */
  public ActivityLevelMetrics_PoolQueuedAsyncOtherReqs(MetricValueType typeInstance) {
    super($QNAME, (IType) TYPE.get(), (IType) TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Open to subclasses that pass their own name, types and any AnyType instance; if that instance
   * is not a MetricValueType, getTypeInstance throws ClassCastException.
   */
  protected ActivityLevelMetrics_PoolQueuedAsyncOtherReqs(QName qname, IType t, IType tti, AnyType instance) {
    super(qname, t, tti, instance);
  }

  public MetricValueType getTypeInstance() {
    return (MetricValueType) super.getTypeInstance();
  }

  public void setTypeInstance(MetricValueType typeInstance) {
    super.setTypeInstance(typeInstance);
  }

  /**
   * Gets the "$Value" property from the type info each time, reads it through its accessor and
   * casts the value to Long.
   */
  public Long getValue() {
    return (Long) ((IType) TYPE.get()).getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  /**
   * Writes through the "$Value" accessor that getValue reads from.
   */
  public void setValue(Long value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("$Value").getAccessor().setValue(this, value);
  }

  /**
   * Locates the runtime "parse" method whose only parameter is byte[], invokes it statically with
   * a null receiver and casts the result; no lookup is cached between calls.
   */
  public static ActivityLevelMetrics_PoolQueuedAsyncOtherReqs parse(byte[] content) {
    return (ActivityLevelMetrics_PoolQueuedAsyncOtherReqs) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, new Object[]{ content });
  }

  /**
   * The two-argument form also matches on XmlParseOptions and passes options straight through.
   */
  public static ActivityLevelMetrics_PoolQueuedAsyncOtherReqs parse(byte[] content, XmlParseOptions options) {
    return (ActivityLevelMetrics_PoolQueuedAsyncOtherReqs) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{ content, options });
  }

  /**
   * getMethod matches on the exact parameter types, which here picks the overload taking File.
   */
  public static ActivityLevelMetrics_PoolQueuedAsyncOtherReqs parse(File file) {
    return (ActivityLevelMetrics_PoolQueuedAsyncOtherReqs) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(File.class)).getCallHandler().handleCall(null, new Object[]{ file });
  }

  public static ActivityLevelMetrics_PoolQueuedAsyncOtherReqs parse(File file, XmlParseOptions options) {
    return (ActivityLevelMetrics_PoolQueuedAsyncOtherReqs) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{ file, options });
  }

  /**
   * Picks the overload taking InputStream.
   */
  public static ActivityLevelMetrics_PoolQueuedAsyncOtherReqs parse(InputStream stream) {
    return (ActivityLevelMetrics_PoolQueuedAsyncOtherReqs) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class)).getCallHandler().handleCall(null, new Object[]{ stream });
  }

  public static ActivityLevelMetrics_PoolQueuedAsyncOtherReqs parse(InputStream stream, XmlParseOptions options) {
    return (ActivityLevelMetrics_PoolQueuedAsyncOtherReqs) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{ stream, options });
  }

  /**
   * Picks the overload taking Reader.
   */
  public static ActivityLevelMetrics_PoolQueuedAsyncOtherReqs parse(Reader reader) {
    return (ActivityLevelMetrics_PoolQueuedAsyncOtherReqs) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class)).getCallHandler().handleCall(null, new Object[]{ reader });
  }

  public static ActivityLevelMetrics_PoolQueuedAsyncOtherReqs parse(Reader reader, XmlParseOptions options) {
    return (ActivityLevelMetrics_PoolQueuedAsyncOtherReqs) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{ reader, options });
  }

  /**
   * Picks the overload taking String, with text as the XML itself.
   */
  public static ActivityLevelMetrics_PoolQueuedAsyncOtherReqs parse(String text) {
    return (ActivityLevelMetrics_PoolQueuedAsyncOtherReqs) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(String.class)).getCallHandler().handleCall(null, new Object[]{ text });
  }

  public static ActivityLevelMetrics_PoolQueuedAsyncOtherReqs parse(String text, XmlParseOptions options) {
    return (ActivityLevelMetrics_PoolQueuedAsyncOtherReqs) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{ text, options });
  }

  /**
   * Picks the overload taking URL.
   */
  public static ActivityLevelMetrics_PoolQueuedAsyncOtherReqs parse(URL document) {
    return (ActivityLevelMetrics_PoolQueuedAsyncOtherReqs) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(URL.class)).getCallHandler().handleCall(null, new Object[]{ document });
  }

  public static ActivityLevelMetrics_PoolQueuedAsyncOtherReqs parse(URL document, XmlParseOptions options) {
    return (ActivityLevelMetrics_PoolQueuedAsyncOtherReqs) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{ document, options });
  }

}
