/*
 * Binds the XML element pool_queued_async_other_reqs in the DB2 monitoring namespace to a Java
 * wrapper whose content is a MetricValueType and whose value is read and written as a Long. Two
 * lazily resolved type-system handles are shared by every instance and looked up under the global
 * type-system lock on first use: TYPE for the element and TYPEINSTANCETYPE for its content type.
 * The constructors pass the element name, both handles and the content object to XmlElement. Value
 * access and every parse overload go back through TYPE's type info, where they look up a property
 * or a static method by name and call it reflectively.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType;
import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;

/**
 * The typed getters and setters narrow the general XmlElement API to MetricValueType content and
 * Long values.
 */
@SuppressWarnings({"UnusedDeclaration", "FinalPrivateMethod", "ConstantIfStatement"})
public class SystemLevelMetrics_PoolQueuedAsyncOtherReqs extends gw.xml.XmlElement implements gw.internal.xml.IXmlGeneratedClass {
  // The prefix is empty, so only the namespace URI and the local name identify the element, and
  // every constructor tags its instance with this name.
  public final static javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "pool_queued_async_other_reqs", "" );

  // The type is resolved on the first get() and cached after that. Running init under the global
  // type-system lock keeps concurrent first calls from racing with type loading, and both value
  // accessors and all parse overloads start from this handle.
  public final static LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock()) {
    protected IType init() {
      // The lookup uses the type-system name under gw.xsd, which differs from this Java class's
      // gw.internal.schema package.
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolQueuedAsyncOtherReqs" );
    }
  };

  // Holds the content type's handle, which the public constructor passes to XmlElement next to
  // TYPE.
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType");
    }
  };

  private final static long FINGERPRINT = -439312705767404099L;

  // Starts from a fresh MetricValueType, so a new element always has a content object ready to
  // hold a value.
  public SystemLevelMetrics_PoolQueuedAsyncOtherReqs() {
    this(new MetricValueType());
  }

  // Calling TYPE.get() and TYPEINSTANCETYPE.get() here forces both type lookups the first time any
  // instance is built.
  public SystemLevelMetrics_PoolQueuedAsyncOtherReqs(MetricValueType typeInstance) {
    super($QNAME,  TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }

  // Lets subclasses supply their own name and types. getTypeInstance casts to MetricValueType, so
  // ti must be one or that getter throws ClassCastException.
  protected SystemLevelMetrics_PoolQueuedAsyncOtherReqs(javax.xml.namespace.QName qname, IType t, IType i, AnyType ti) {
    super( qname, t, i, ti );
  }

  // Covariant override that only narrows the inherited result with a cast.
  @Override
  public MetricValueType getTypeInstance() {
    return (MetricValueType) super.getTypeInstance();
  }

  // Accepts only MetricValueType, which keeps the content in the type that getTypeInstance casts
  // to.
  public void setTypeInstance(MetricValueType t) {
    super.setTypeInstance(t);
  }

  // Reads the $Value property through TYPE's type info on each call instead of a field, so the
  // result follows the current content. The accessor's result is then cast to Long.
  public java.lang.Long getValue() {
      return (java.lang.Long) ((IType) TYPE.get()).getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }

  // Writes through the same $Value accessor that getValue reads, so a Long set here is what
  // getValue returns next.
  public void setValue(java.lang.Long param) {
      ((IType) TYPE.get()).getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, param );
  }

  // Each parse overload finds the static parse method on TYPE whose parameter types match its own.
  // It calls that method's handler with a null receiver because the method is static, then casts
  // the result to this class.
  public static SystemLevelMetrics_PoolQueuedAsyncOtherReqs parse( byte[] byteArray) {
    return (SystemLevelMetrics_PoolQueuedAsyncOtherReqs) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", (IType) TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, new Object[] {byteArray});
  }

  // Does the same lookup with an XmlParseOptions parameter added, passing the options object
  // unchanged in the argument array.
  public static SystemLevelMetrics_PoolQueuedAsyncOtherReqs parse( byte[] byteArray, gw.xml.XmlParseOptions options) {
    return (SystemLevelMetrics_PoolQueuedAsyncOtherReqs) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", (IType) TypeSystem.get(byte[].class), (IType) TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[] {byteArray, options});
  }

  // Picks the parse(File) signature through TypeSystem.get(java.io.File.class).
  public static SystemLevelMetrics_PoolQueuedAsyncOtherReqs parse( java.io.File file) {
    return (SystemLevelMetrics_PoolQueuedAsyncOtherReqs) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", (IType) TypeSystem.get(java.io.File.class)).getCallHandler().handleCall(null, new Object[] {file});
  }

  public static SystemLevelMetrics_PoolQueuedAsyncOtherReqs parse( java.io.File file, gw.xml.XmlParseOptions options) {
    return (SystemLevelMetrics_PoolQueuedAsyncOtherReqs) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", (IType) TypeSystem.get(java.io.File.class), (IType) TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[] {file, options});
  }

  // The Java parameter type alone decides which reflective parse signature is chosen.
  public static SystemLevelMetrics_PoolQueuedAsyncOtherReqs parse( java.io.InputStream is) {
    return (SystemLevelMetrics_PoolQueuedAsyncOtherReqs) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", (IType) TypeSystem.get(java.io.InputStream.class)).getCallHandler().handleCall(null, new Object[] {is});
  }

  public static SystemLevelMetrics_PoolQueuedAsyncOtherReqs parse( java.io.InputStream is, gw.xml.XmlParseOptions options) {
    return (SystemLevelMetrics_PoolQueuedAsyncOtherReqs) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", (IType) TypeSystem.get(java.io.InputStream.class), (IType) TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[] {is, options});
  }

  // Does the same dispatch for character input given as a Reader.
  public static SystemLevelMetrics_PoolQueuedAsyncOtherReqs parse( java.io.Reader reader) {
    return (SystemLevelMetrics_PoolQueuedAsyncOtherReqs) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", (IType) TypeSystem.get(java.io.Reader.class)).getCallHandler().handleCall(null, new Object[] {reader});
  }

  public static SystemLevelMetrics_PoolQueuedAsyncOtherReqs parse( java.io.Reader reader, gw.xml.XmlParseOptions options) {
    return (SystemLevelMetrics_PoolQueuedAsyncOtherReqs) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", (IType) TypeSystem.get(java.io.Reader.class), (IType) TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[] {reader, options});
  }

  // Treats the string as XML text to parse; the String parameter type selects this signature.
  public static SystemLevelMetrics_PoolQueuedAsyncOtherReqs parse( java.lang.String xmlString) {
    return (SystemLevelMetrics_PoolQueuedAsyncOtherReqs) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", (IType) TypeSystem.get(java.lang.String.class)).getCallHandler().handleCall(null, new Object[] {xmlString});
  }

  public static SystemLevelMetrics_PoolQueuedAsyncOtherReqs parse( java.lang.String xmlString, gw.xml.XmlParseOptions options) {
    return (SystemLevelMetrics_PoolQueuedAsyncOtherReqs) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", (IType) TypeSystem.get(java.lang.String.class), (IType) TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[] {xmlString, options});
  }

  // Does the same reflective dispatch for a URL source.
  public static SystemLevelMetrics_PoolQueuedAsyncOtherReqs parse( java.net.URL url) {
    return (SystemLevelMetrics_PoolQueuedAsyncOtherReqs) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", (IType) TypeSystem.get(java.net.URL.class)).getCallHandler().handleCall(null, new Object[] {url});
  }

  // Works like the URL overload but also passes parse options.
  public static SystemLevelMetrics_PoolQueuedAsyncOtherReqs parse( java.net.URL url, gw.xml.XmlParseOptions options) {
    return (SystemLevelMetrics_PoolQueuedAsyncOtherReqs) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", (IType) TypeSystem.get(java.net.URL.class), (IType) TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[] {url, options});
  }

}
