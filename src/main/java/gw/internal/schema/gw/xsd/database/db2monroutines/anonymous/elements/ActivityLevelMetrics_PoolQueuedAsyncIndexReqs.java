/*
 * Wraps one XML element carrying a single MetricValueType value, with its operations delegated to
 * a runtime type found by name. The static fields TYPE and TYPEINSTANCETYPE resolve that element
 * type and the content type lazily. Constructors pass the qualified name, both types and a content
 * instance to XmlElement. getValue, setValue and every parse overload work through TYPE's type
 * info, so each of them needs that full name to resolve.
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

public class ActivityLevelMetrics_PoolQueuedAsyncIndexReqs extends XmlElement implements IXmlGeneratedClass {

  /**
   * Qualified name, with an empty prefix, that the public constructors give to XmlElement.
   */
  public final static QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "pool_queued_async_index_reqs", "" );
  /**
   * The full-name lookup happens on the first get(), under the type system's global lock, and its
   * result is reused.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolQueuedAsyncIndexReqs");
    }
  };
  /**
   * Type of the content; only the public constructor passes it on.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType");
    }
  };
  private static final long FINGERPRINT = -439312705767404099l;

  /**
   * Uses a newly constructed MetricValueType as the content.
   */
  public ActivityLevelMetrics_PoolQueuedAsyncIndexReqs() {
    this(new MetricValueType());
  }

  /**
   * Both get() calls are made here, so the first instance built forces both lookups.
   */
  public ActivityLevelMetrics_PoolQueuedAsyncIndexReqs(MetricValueType typeInstance) {
    super($QNAME, (IType) TYPE.get(), (IType) TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * For subclasses that supply their own name, types and AnyType content; a content object that is
   * not a MetricValueType would make getTypeInstance throw ClassCastException.
   */
  protected ActivityLevelMetrics_PoolQueuedAsyncIndexReqs(QName qname, IType t, IType tti, AnyType instance) {
    super(qname, t, tti, instance);
  }

  public MetricValueType getTypeInstance() {
    return (MetricValueType) super.getTypeInstance();
  }

  public void setTypeInstance(MetricValueType typeInstance) {
    super.setTypeInstance(typeInstance);
  }

  /**
   * Fetches the "$Value" property from the type info on each call, reads it with that property's
   * accessor and casts the result to Long.
   */
  public Long getValue() {
    return (Long) ((IType) TYPE.get()).getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  /**
   * Uses the same "$Value" accessor as getValue, writing instead of reading.
   */
  public void setValue(Long value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("$Value").getAccessor().setValue(this, value);
  }

  /**
   * Looks up the runtime "parse" method with one byte[] parameter, calls it with a null receiver
   * because it is static, and casts what it returns; the lookup is repeated on every call.
   */
  public static ActivityLevelMetrics_PoolQueuedAsyncIndexReqs parse(byte[] content) {
    return (ActivityLevelMetrics_PoolQueuedAsyncIndexReqs) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, new Object[]{ content });
  }

  /**
   * Adds XmlParseOptions as the second parameter type and forwards options as given.
   */
  public static ActivityLevelMetrics_PoolQueuedAsyncIndexReqs parse(byte[] content, XmlParseOptions options) {
    return (ActivityLevelMetrics_PoolQueuedAsyncIndexReqs) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{ content, options });
  }

  /**
   * The types passed to getMethod choose the runtime overload, here the File one.
   */
  public static ActivityLevelMetrics_PoolQueuedAsyncIndexReqs parse(File file) {
    return (ActivityLevelMetrics_PoolQueuedAsyncIndexReqs) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(File.class)).getCallHandler().handleCall(null, new Object[]{ file });
  }

  public static ActivityLevelMetrics_PoolQueuedAsyncIndexReqs parse(File file, XmlParseOptions options) {
    return (ActivityLevelMetrics_PoolQueuedAsyncIndexReqs) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{ file, options });
  }

  /**
   * Chooses the InputStream overload.
   */
  public static ActivityLevelMetrics_PoolQueuedAsyncIndexReqs parse(InputStream stream) {
    return (ActivityLevelMetrics_PoolQueuedAsyncIndexReqs) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class)).getCallHandler().handleCall(null, new Object[]{ stream });
  }

  public static ActivityLevelMetrics_PoolQueuedAsyncIndexReqs parse(InputStream stream, XmlParseOptions options) {
    return (ActivityLevelMetrics_PoolQueuedAsyncIndexReqs) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{ stream, options });
  }

  /**
   * Chooses the Reader overload.
   */
  public static ActivityLevelMetrics_PoolQueuedAsyncIndexReqs parse(Reader reader) {
    return (ActivityLevelMetrics_PoolQueuedAsyncIndexReqs) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class)).getCallHandler().handleCall(null, new Object[]{ reader });
  }

  public static ActivityLevelMetrics_PoolQueuedAsyncIndexReqs parse(Reader reader, XmlParseOptions options) {
    return (ActivityLevelMetrics_PoolQueuedAsyncIndexReqs) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{ reader, options });
  }

  /**
   * Chooses the String overload, where text is the XML content itself.
   */
  public static ActivityLevelMetrics_PoolQueuedAsyncIndexReqs parse(String text) {
    return (ActivityLevelMetrics_PoolQueuedAsyncIndexReqs) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(String.class)).getCallHandler().handleCall(null, new Object[]{ text });
  }

  public static ActivityLevelMetrics_PoolQueuedAsyncIndexReqs parse(String text, XmlParseOptions options) {
    return (ActivityLevelMetrics_PoolQueuedAsyncIndexReqs) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{ text, options });
  }

  /**
   * Chooses the URL overload.
   */
  public static ActivityLevelMetrics_PoolQueuedAsyncIndexReqs parse(URL document) {
    return (ActivityLevelMetrics_PoolQueuedAsyncIndexReqs) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(URL.class)).getCallHandler().handleCall(null, new Object[]{ document });
  }

  public static ActivityLevelMetrics_PoolQueuedAsyncIndexReqs parse(URL document, XmlParseOptions options) {
    return (ActivityLevelMetrics_PoolQueuedAsyncIndexReqs) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{ document, options });
  }

}
