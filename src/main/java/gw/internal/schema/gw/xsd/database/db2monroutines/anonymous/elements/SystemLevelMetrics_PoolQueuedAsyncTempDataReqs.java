/*
 * Wraps the XML element pool_queued_async_temp_data_reqs from the DB2 monitoring namespace as a
 * Java object whose content is a MetricValueType and whose value is handled as a Long. TYPE
 * describes the element and TYPEINSTANCETYPE its content type; both are resolved lazily under the
 * global type-system lock and shared across instances. The constructors give XmlElement the name,
 * both handles and the content. The value accessors and the parse family resolve a property or
 * static method by name on TYPE's type info and call it reflectively.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType;
import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;

/**
 * Its typed getters and setters restrict the inherited XmlElement API to MetricValueType content
 * and Long values.
 */
@SuppressWarnings({"UnusedDeclaration", "FinalPrivateMethod", "ConstantIfStatement"})
public class SystemLevelMetrics_PoolQueuedAsyncTempDataReqs extends gw.xml.XmlElement implements gw.internal.xml.IXmlGeneratedClass {
  // Because the prefix is empty, the namespace URI and the local name are what identify the
  // element; constructors stamp every instance with this name.
  public final static javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "pool_queued_async_temp_data_reqs", "" );

  // The lookup runs once, on the first get(), and its result is kept afterwards. Holding the
  // global type-system lock during init keeps simultaneous first calls from colliding with type
  // loading. Value access and parsing all begin here.
  public final static LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock()) {
    protected IType init() {
      // This looks up the type-system name under gw.xsd, which differs from the gw.internal.schema
      // Java package of this class.
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolQueuedAsyncTempDataReqs" );
    }
  };

  // Holds the content type's handle, which XmlElement receives from the public constructor
  // together with TYPE.
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType");
    }
  };

  private final static long FINGERPRINT = -439312705767404099L;

  // Creates an empty MetricValueType, so the element has content from the start.
  public SystemLevelMetrics_PoolQueuedAsyncTempDataReqs() {
    this(new MetricValueType());
  }

  public SystemLevelMetrics_PoolQueuedAsyncTempDataReqs(MetricValueType typeInstance) {
    // Both lazy handles are forced here, so the first constructed instance pays for the two type
    // lookups.
    super($QNAME,  TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }

  // Lets subclasses pass their own name and types. ti must really be a MetricValueType, or the
  // cast in getTypeInstance throws ClassCastException.
  protected SystemLevelMetrics_PoolQueuedAsyncTempDataReqs(javax.xml.namespace.QName qname, IType t, IType i, AnyType ti) {
    super( qname, t, i, ti );
  }

  // Only narrows the inherited return type with a cast.
  @Override
  public MetricValueType getTypeInstance() {
    return (MetricValueType) super.getTypeInstance();
  }

  // Typed overload that keeps the content a MetricValueType, the type getTypeInstance relies on.
  public void setTypeInstance(MetricValueType t) {
    super.setTypeInstance(t);
  }

  // Looks up the $Value property on TYPE's type info and reads it through its accessor on each
  // call, so no copy is held. The result is cast to Long.
  public java.lang.Long getValue() {
      return (java.lang.Long) ((IType) TYPE.get()).getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }

  // Stores through the $Value accessor that getValue reads, so the two stay consistent.
  public void setValue(java.lang.Long param) {
      ((IType) TYPE.get()).getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, param );
  }

  // Every parse variant finds the static parse method on TYPE by matching parameter types. It
  // calls that method's handler with a null receiver because the method is static, and casts the
  // result to this class.
  public static SystemLevelMetrics_PoolQueuedAsyncTempDataReqs parse( byte[] byteArray) {
    return (SystemLevelMetrics_PoolQueuedAsyncTempDataReqs) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", (IType) TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, new Object[] {byteArray});
  }

  // Extends the lookup key with XmlParseOptions and passes the options along unchanged.
  public static SystemLevelMetrics_PoolQueuedAsyncTempDataReqs parse( byte[] byteArray, gw.xml.XmlParseOptions options) {
    return (SystemLevelMetrics_PoolQueuedAsyncTempDataReqs) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", (IType) TypeSystem.get(byte[].class), (IType) TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[] {byteArray, options});
  }

  // The signature is chosen through TypeSystem.get(java.io.File.class).
  public static SystemLevelMetrics_PoolQueuedAsyncTempDataReqs parse( java.io.File file) {
    return (SystemLevelMetrics_PoolQueuedAsyncTempDataReqs) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", (IType) TypeSystem.get(java.io.File.class)).getCallHandler().handleCall(null, new Object[] {file});
  }

  public static SystemLevelMetrics_PoolQueuedAsyncTempDataReqs parse( java.io.File file, gw.xml.XmlParseOptions options) {
    return (SystemLevelMetrics_PoolQueuedAsyncTempDataReqs) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", (IType) TypeSystem.get(java.io.File.class), (IType) TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[] {file, options});
  }

  // Only the Java class of the argument decides which parse signature is looked up.
  public static SystemLevelMetrics_PoolQueuedAsyncTempDataReqs parse( java.io.InputStream is) {
    return (SystemLevelMetrics_PoolQueuedAsyncTempDataReqs) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", (IType) TypeSystem.get(java.io.InputStream.class)).getCallHandler().handleCall(null, new Object[] {is});
  }

  public static SystemLevelMetrics_PoolQueuedAsyncTempDataReqs parse( java.io.InputStream is, gw.xml.XmlParseOptions options) {
    return (SystemLevelMetrics_PoolQueuedAsyncTempDataReqs) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", (IType) TypeSystem.get(java.io.InputStream.class), (IType) TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[] {is, options});
  }

  // Does the same dispatch for a Reader.
  public static SystemLevelMetrics_PoolQueuedAsyncTempDataReqs parse( java.io.Reader reader) {
    return (SystemLevelMetrics_PoolQueuedAsyncTempDataReqs) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", (IType) TypeSystem.get(java.io.Reader.class)).getCallHandler().handleCall(null, new Object[] {reader});
  }

  public static SystemLevelMetrics_PoolQueuedAsyncTempDataReqs parse( java.io.Reader reader, gw.xml.XmlParseOptions options) {
    return (SystemLevelMetrics_PoolQueuedAsyncTempDataReqs) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", (IType) TypeSystem.get(java.io.Reader.class), (IType) TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[] {reader, options});
  }

  // Parses the given text as XML; the String parameter selects this signature.
  public static SystemLevelMetrics_PoolQueuedAsyncTempDataReqs parse( java.lang.String xmlString) {
    return (SystemLevelMetrics_PoolQueuedAsyncTempDataReqs) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", (IType) TypeSystem.get(java.lang.String.class)).getCallHandler().handleCall(null, new Object[] {xmlString});
  }

  public static SystemLevelMetrics_PoolQueuedAsyncTempDataReqs parse( java.lang.String xmlString, gw.xml.XmlParseOptions options) {
    return (SystemLevelMetrics_PoolQueuedAsyncTempDataReqs) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", (IType) TypeSystem.get(java.lang.String.class), (IType) TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[] {xmlString, options});
  }

  // Does the same reflective dispatch for a URL.
  public static SystemLevelMetrics_PoolQueuedAsyncTempDataReqs parse( java.net.URL url) {
    return (SystemLevelMetrics_PoolQueuedAsyncTempDataReqs) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", (IType) TypeSystem.get(java.net.URL.class)).getCallHandler().handleCall(null, new Object[] {url});
  }

  // Matches the URL case, with options forwarded too.
  public static SystemLevelMetrics_PoolQueuedAsyncTempDataReqs parse( java.net.URL url, gw.xml.XmlParseOptions options) {
    return (SystemLevelMetrics_PoolQueuedAsyncTempDataReqs) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", (IType) TypeSystem.get(java.net.URL.class), (IType) TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[] {url, options});
  }

}
