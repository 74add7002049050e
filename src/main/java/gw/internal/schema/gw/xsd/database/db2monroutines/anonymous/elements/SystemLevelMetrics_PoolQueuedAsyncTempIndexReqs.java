/*
 * Maps one XML element carrying a long metric value onto a Java class derived from XmlElement,
 * with MetricValueType as its content type. The constructors hand the superclass the element's
 * qualified name, the element and content types fetched lazily by full name, and a content
 * instance. Reading or writing the value and parsing from any source are done reflectively: each
 * call finds a named property or method on the element type's type info and runs it. The Java side
 * adds typing and casts only.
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

/**
 * Content is pinned to MetricValueType, which is why the type-instance getter and setter below
 * take and return that type instead of AnyType.
 */
public class SystemLevelMetrics_PoolQueuedAsyncTempIndexReqs extends XmlElement implements IXmlGeneratedClass {

  /**
   * Node name used by both public constructors: namespace and local name with an empty prefix.
   */
  public final static QName $QNAME = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "pool_queued_async_temp_index_reqs", "");
  /**
   * Element type fetched through init on the first get, not when the class loads; the holder is
   * given the type system's global lock, and value access and parsing all rely on it.
   */
  public final static LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolQueuedAsyncTempIndexReqs");
    }
  };
  /**
   * Content type passed to the superclass beside TYPE, so the element knows both its fixed type
   * and the type of its instance.
   */
  private final static LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType");
    }
  };
  private final static long FINGERPRINT = -439312705767404099L;

  public SystemLevelMetrics_PoolQueuedAsyncTempIndexReqs() {
    // Delegates with a newly constructed MetricValueType, giving the element a content object
    // before any value is set.
    this( new MetricValueType() );
  }

  public SystemLevelMetrics_PoolQueuedAsyncTempIndexReqs(final MetricValueType typeInstance) {
    // Both lazy holders are read here, so the first construction of this element performs the type
    // lookups.
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }

  /**
   * Lets a subclass pass a different node name, types and content than the fixed public path uses.
   */
  protected SystemLevelMetrics_PoolQueuedAsyncTempIndexReqs(QName nodeName, IType fixedType, IType typeInstanceType, AnyType typeInstance) {
    super( nodeName, fixedType, typeInstanceType, typeInstance );
  }

  @Override
  public MetricValueType getTypeInstance() {
    // Casts the inherited instance to MetricValueType; a stored instance of another AnyType
    // subtype would make this throw ClassCastException.
    return (MetricValueType) super.getTypeInstance();
  }

  /**
   * Restricting the parameter to MetricValueType keeps the getter's cast sound for content set
   * here.
   */
  public void setTypeInstance(MetricValueType newTypeInstance) {
    super.setTypeInstance( newTypeInstance );
  }

  /**
   * Gets the content as a Long from the accessor of the $Value property on TYPE's type info,
   * applied to this element; the lookup repeats on every call.
   */
  public java.lang.Long getValue() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue( this );
  }

  /**
   * Stores the value through the $Value accessor unchanged, null included, leaving any conversion
   * to the type system.
   */
  public void setValue(java.lang.Long value) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue( this, value );
  }

  /**
   * All parse overloads look up the type-info method parse by this overload's exact parameter
   * types, invoke it statically with a null receiver, and cast the result. For example,
   * parse(String) resolves the one-String parse and returns the element read from that text.
   */
  public static SystemLevelMetrics_PoolQueuedAsyncTempIndexReqs parse(byte[] bytes) {
    return (SystemLevelMetrics_PoolQueuedAsyncTempIndexReqs) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall( null, bytes );
  }

  /**
   * Adding options selects the two-argument parse, so the parameter types must be listed source
   * first and XmlParseOptions second.
   */
  public static SystemLevelMetrics_PoolQueuedAsyncTempIndexReqs parse(byte[] bytes, XmlParseOptions options) {
    return (SystemLevelMetrics_PoolQueuedAsyncTempIndexReqs) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall( null, bytes, options );
  }

  public static SystemLevelMetrics_PoolQueuedAsyncTempIndexReqs parse(File file) {
    return (SystemLevelMetrics_PoolQueuedAsyncTempIndexReqs) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class)).getCallHandler().handleCall( null, file );
  }

  public static SystemLevelMetrics_PoolQueuedAsyncTempIndexReqs parse(File file, XmlParseOptions options) {
    return (SystemLevelMetrics_PoolQueuedAsyncTempIndexReqs) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall( null, file, options );
  }

  public static SystemLevelMetrics_PoolQueuedAsyncTempIndexReqs parse(InputStream stream) {
    return (SystemLevelMetrics_PoolQueuedAsyncTempIndexReqs) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class)).getCallHandler().handleCall( null, stream );
  }

  public static SystemLevelMetrics_PoolQueuedAsyncTempIndexReqs parse(InputStream stream, XmlParseOptions options) {
    return (SystemLevelMetrics_PoolQueuedAsyncTempIndexReqs) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall( null, stream, options );
  }

  /**
   * The reader is passed straight to the type-system parse; nothing here closes it afterwards.
   */
  public static SystemLevelMetrics_PoolQueuedAsyncTempIndexReqs parse(Reader reader) {
    return (SystemLevelMetrics_PoolQueuedAsyncTempIndexReqs) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class)).getCallHandler().handleCall( null, reader );
  }

  public static SystemLevelMetrics_PoolQueuedAsyncTempIndexReqs parse(Reader reader, XmlParseOptions options) {
    return (SystemLevelMetrics_PoolQueuedAsyncTempIndexReqs) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall( null, reader, options );
  }

  public static SystemLevelMetrics_PoolQueuedAsyncTempIndexReqs parse(String str) {
    return (SystemLevelMetrics_PoolQueuedAsyncTempIndexReqs) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class)).getCallHandler().handleCall( null, str );
  }

  public static SystemLevelMetrics_PoolQueuedAsyncTempIndexReqs parse(String str, XmlParseOptions options) {
    return (SystemLevelMetrics_PoolQueuedAsyncTempIndexReqs) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall( null, str, options );
  }

  public static SystemLevelMetrics_PoolQueuedAsyncTempIndexReqs parse(URL url) {
    return (SystemLevelMetrics_PoolQueuedAsyncTempIndexReqs) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class)).getCallHandler().handleCall( null, url );
  }

  public static SystemLevelMetrics_PoolQueuedAsyncTempIndexReqs parse(URL url, XmlParseOptions options) {
    return (SystemLevelMetrics_PoolQueuedAsyncTempIndexReqs) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall( null, url, options );
  }

}
