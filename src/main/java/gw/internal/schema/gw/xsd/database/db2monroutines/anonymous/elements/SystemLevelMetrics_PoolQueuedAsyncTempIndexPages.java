/*
 * Binds one XML element, whose content is a long-valued MetricValueType, to a Java class built on
 * XmlElement. The constructors pair the element's qualified name with two type-system types, each
 * looked up by full name only when first needed, plus the wrapped type instance. The value
 * accessors and every parse overload hold no logic of their own. Each looks up a property or
 * method on the element type's type info and invokes it reflectively, so the real behaviour is
 * decided by the type system at runtime.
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
 * The element's schema type is fixed to MetricValueType, so getTypeInstance and setTypeInstance
 * below narrow the inherited AnyType methods to it.
 */
public class SystemLevelMetrics_PoolQueuedAsyncTempIndexPages extends XmlElement implements IXmlGeneratedClass {

  /**
   * Qualified name (namespace plus local name, empty prefix) that the public constructors pass as
   * the node name.
   */
  public final static QName $QNAME = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "pool_queued_async_temp_index_pages", "");
  /**
   * Element type resolved through init on first get instead of at class load, with the type
   * system's global lock handed to the holder; the value accessors and all parse overloads depend
   * on it.
   */
  public final static LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolQueuedAsyncTempIndexPages");
    }
  };
  /**
   * Type of the wrapped content, given to the superclass next to TYPE so the element carries both
   * its fixed type and its instance type.
   */
  private final static LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType");
    }
  };
  private final static long FINGERPRINT = -439312705767404099L;

  public SystemLevelMetrics_PoolQueuedAsyncTempIndexPages() {
    // Starts from a freshly constructed MetricValueType, so a default-built element already has a
    // content object for setValue to write into.
    this( new MetricValueType() );
  }

  public SystemLevelMetrics_PoolQueuedAsyncTempIndexPages(final MetricValueType typeInstance) {
    // Calling get on both lazy holders here means building the first element triggers the
    // type-system lookups.
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }

  /**
   * Protected so a subclass can supply its own node name, types and content instance in place of
   * the fixed ones used above.
   */
  protected SystemLevelMetrics_PoolQueuedAsyncTempIndexPages(QName nodeName, IType fixedType, IType typeInstanceType, AnyType typeInstance) {
    super( nodeName, fixedType, typeInstanceType, typeInstance );
  }

  @Override
  public MetricValueType getTypeInstance() {
    return (MetricValueType) super.getTypeInstance();
  }

  /**
   * Takes only MetricValueType, which keeps the getter's cast valid for content set through this
   * class.
   */
  public void setTypeInstance(MetricValueType newTypeInstance) {
    super.setTypeInstance( newTypeInstance );
  }

  /**
   * Reads the simple content as a Long by fetching the $Value property from TYPE's type info and
   * calling its accessor on this element; the property is looked up again on each call.
   */
  public java.lang.Long getValue() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue( this );
  }

  /**
   * Writes through the same $Value property accessor, so any conversion or checking happens in the
   * type system; the Long is handed over as given, null included.
   */
  public void setValue(java.lang.Long value) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue( this, value );
  }

  /**
   * Every parse overload follows one pattern: find the type-info method named parse whose
   * parameter types match this overload's, call its handler with a null receiver as a static call,
   * and cast the result to this class. For example, parse(byte[]) looks up parse with one byte[]
   * parameter and returns the element built from those bytes.
   */
  public static SystemLevelMetrics_PoolQueuedAsyncTempIndexPages parse(byte[] bytes) {
    return (SystemLevelMetrics_PoolQueuedAsyncTempIndexPages) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall( null, bytes );
  }

  /**
   * The options variant selects the two-parameter parse, so the lookup must list the source type
   * first and XmlParseOptions second.
   */
  public static SystemLevelMetrics_PoolQueuedAsyncTempIndexPages parse(byte[] bytes, XmlParseOptions options) {
    return (SystemLevelMetrics_PoolQueuedAsyncTempIndexPages) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall( null, bytes, options );
  }

  public static SystemLevelMetrics_PoolQueuedAsyncTempIndexPages parse(File file) {
    return (SystemLevelMetrics_PoolQueuedAsyncTempIndexPages) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class)).getCallHandler().handleCall( null, file );
  }

  public static SystemLevelMetrics_PoolQueuedAsyncTempIndexPages parse(File file, XmlParseOptions options) {
    return (SystemLevelMetrics_PoolQueuedAsyncTempIndexPages) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall( null, file, options );
  }

  /**
   * The stream goes to the type-system parse as it is; this method itself neither opens nor closes
   * it.
   */
  public static SystemLevelMetrics_PoolQueuedAsyncTempIndexPages parse(InputStream stream) {
    return (SystemLevelMetrics_PoolQueuedAsyncTempIndexPages) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class)).getCallHandler().handleCall( null, stream );
  }

  public static SystemLevelMetrics_PoolQueuedAsyncTempIndexPages parse(InputStream stream, XmlParseOptions options) {
    return (SystemLevelMetrics_PoolQueuedAsyncTempIndexPages) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall( null, stream, options );
  }

  public static SystemLevelMetrics_PoolQueuedAsyncTempIndexPages parse(Reader reader) {
    return (SystemLevelMetrics_PoolQueuedAsyncTempIndexPages) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class)).getCallHandler().handleCall( null, reader );
  }

  public static SystemLevelMetrics_PoolQueuedAsyncTempIndexPages parse(Reader reader, XmlParseOptions options) {
    return (SystemLevelMetrics_PoolQueuedAsyncTempIndexPages) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall( null, reader, options );
  }

  public static SystemLevelMetrics_PoolQueuedAsyncTempIndexPages parse(String str) {
    return (SystemLevelMetrics_PoolQueuedAsyncTempIndexPages) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class)).getCallHandler().handleCall( null, str );
  }

  public static SystemLevelMetrics_PoolQueuedAsyncTempIndexPages parse(String str, XmlParseOptions options) {
    return (SystemLevelMetrics_PoolQueuedAsyncTempIndexPages) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall( null, str, options );
  }

  public static SystemLevelMetrics_PoolQueuedAsyncTempIndexPages parse(URL url) {
    return (SystemLevelMetrics_PoolQueuedAsyncTempIndexPages) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class)).getCallHandler().handleCall( null, url );
  }

  public static SystemLevelMetrics_PoolQueuedAsyncTempIndexPages parse(URL url, XmlParseOptions options) {
    return (SystemLevelMetrics_PoolQueuedAsyncTempIndexPages) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall( null, url, options );
  }

}
