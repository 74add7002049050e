/*
 * Maps the XML element pool_queued_async_temp_data_pages in the DB2 monitoring namespace to a Java
 * class that holds a MetricValueType and exposes its value as a Long. The static handles TYPE and
 * TYPEINSTANCETYPE are resolved once, on demand, under the global type-system lock, and all
 * instances share them. Construction sends the element name, both handles and the content object
 * to XmlElement. Reading or writing the value and parsing from any source all go reflectively
 * through TYPE's type info: each looks up a named property or static method and invokes it.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType;
import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;

/**
 * These typed accessors specialize XmlElement for MetricValueType content.
 */
@SuppressWarnings({"UnusedDeclaration", "FinalPrivateMethod", "ConstantIfStatement"})
public class SystemLevelMetrics_PoolQueuedAsyncTempDataPages extends gw.xml.XmlElement implements gw.internal.xml.IXmlGeneratedClass {
  // The QName has an empty prefix, so the namespace URI and local name alone identify this
  // element; each instance carries it.
  public final static javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "pool_queued_async_temp_data_pages", "" );

  // The type is looked up on the first get() only and served from the cache afterwards. Init holds
  // the global type-system lock so that first calls on separate threads do not race type loading.
  // getValue, setValue and every parse start from this handle.
  public final static LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock()) {
    protected IType init() {
      // The name used for the lookup lives under gw.xsd, not under this class's Java package.
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolQueuedAsyncTempDataPages" );
    }
  };

  // Holds the handle for the content type, which the public constructor passes to XmlElement
  // together with TYPE.
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType");
    }
  };

  private final static long FINGERPRINT = -439312705767404099L;

  // Supplies a new, empty MetricValueType, so an element made this way is never without content.
  public SystemLevelMetrics_PoolQueuedAsyncTempDataPages() {
    this(new MetricValueType());
  }

  public SystemLevelMetrics_PoolQueuedAsyncTempDataPages(MetricValueType typeInstance) {
    // Building the first instance triggers both lazy lookups, because get() is called on each
    // handle here.
    super($QNAME,  TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }

  // This path is for subclasses that choose their own name and types. ti must be a
  // MetricValueType, since getTypeInstance casts to that type and would otherwise throw
  // ClassCastException.
  protected SystemLevelMetrics_PoolQueuedAsyncTempDataPages(javax.xml.namespace.QName qname, IType t, IType i, AnyType ti) {
    super( qname, t, i, ti );
  }

  // Narrows the inherited getter's return type with a cast and does nothing else.
  @Override
  public MetricValueType getTypeInstance() {
    return (MetricValueType) super.getTypeInstance();
  }

  // The parameter type restricts new content to MetricValueType, matching the cast in
  // getTypeInstance.
  public void setTypeInstance(MetricValueType t) {
    super.setTypeInstance(t);
  }

  // Fetches the $Value property from TYPE's type info and reads it through its accessor on every
  // call. The result therefore tracks the current content and is cast to Long.
  public java.lang.Long getValue() {
      return (java.lang.Long) ((IType) TYPE.get()).getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }

  // Uses the same $Value accessor as getValue, so getValue returns the Long stored here.
  public void setValue(java.lang.Long param) {
      ((IType) TYPE.get()).getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, param );
  }

  // Every parse overload looks up the static parse method on TYPE by its exact parameter types. It
  // then invokes that method's call handler with a null target, since the method is static, and
  // casts the returned object to this class.
  public static SystemLevelMetrics_PoolQueuedAsyncTempDataPages parse( byte[] byteArray) {
    return (SystemLevelMetrics_PoolQueuedAsyncTempDataPages) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", (IType) TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, new Object[] {byteArray});
  }

  // Adds XmlParseOptions to the lookup key and forwards the options as the second argument.
  public static SystemLevelMetrics_PoolQueuedAsyncTempDataPages parse( byte[] byteArray, gw.xml.XmlParseOptions options) {
    return (SystemLevelMetrics_PoolQueuedAsyncTempDataPages) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", (IType) TypeSystem.get(byte[].class), (IType) TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[] {byteArray, options});
  }

  // TypeSystem.get(java.io.File.class) selects the file-based signature.
  public static SystemLevelMetrics_PoolQueuedAsyncTempDataPages parse( java.io.File file) {
    return (SystemLevelMetrics_PoolQueuedAsyncTempDataPages) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", (IType) TypeSystem.get(java.io.File.class)).getCallHandler().handleCall(null, new Object[] {file});
  }

  public static SystemLevelMetrics_PoolQueuedAsyncTempDataPages parse( java.io.File file, gw.xml.XmlParseOptions options) {
    return (SystemLevelMetrics_PoolQueuedAsyncTempDataPages) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", (IType) TypeSystem.get(java.io.File.class), (IType) TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[] {file, options});
  }

  // The parameter's Java class alone decides which signature the lookup finds.
  public static SystemLevelMetrics_PoolQueuedAsyncTempDataPages parse( java.io.InputStream is) {
    return (SystemLevelMetrics_PoolQueuedAsyncTempDataPages) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", (IType) TypeSystem.get(java.io.InputStream.class)).getCallHandler().handleCall(null, new Object[] {is});
  }

  public static SystemLevelMetrics_PoolQueuedAsyncTempDataPages parse( java.io.InputStream is, gw.xml.XmlParseOptions options) {
    return (SystemLevelMetrics_PoolQueuedAsyncTempDataPages) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", (IType) TypeSystem.get(java.io.InputStream.class), (IType) TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[] {is, options});
  }

  // Does the same lookup for a Reader source.
  public static SystemLevelMetrics_PoolQueuedAsyncTempDataPages parse( java.io.Reader reader) {
    return (SystemLevelMetrics_PoolQueuedAsyncTempDataPages) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", (IType) TypeSystem.get(java.io.Reader.class)).getCallHandler().handleCall(null, new Object[] {reader});
  }

  public static SystemLevelMetrics_PoolQueuedAsyncTempDataPages parse( java.io.Reader reader, gw.xml.XmlParseOptions options) {
    return (SystemLevelMetrics_PoolQueuedAsyncTempDataPages) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", (IType) TypeSystem.get(java.io.Reader.class), (IType) TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[] {reader, options});
  }

  // Parses the string content as XML; the String parameter type chooses this variant.
  public static SystemLevelMetrics_PoolQueuedAsyncTempDataPages parse( java.lang.String xmlString) {
    return (SystemLevelMetrics_PoolQueuedAsyncTempDataPages) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", (IType) TypeSystem.get(java.lang.String.class)).getCallHandler().handleCall(null, new Object[] {xmlString});
  }

  public static SystemLevelMetrics_PoolQueuedAsyncTempDataPages parse( java.lang.String xmlString, gw.xml.XmlParseOptions options) {
    return (SystemLevelMetrics_PoolQueuedAsyncTempDataPages) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", (IType) TypeSystem.get(java.lang.String.class), (IType) TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[] {xmlString, options});
  }

  // Does the same reflective call for input read from a URL.
  public static SystemLevelMetrics_PoolQueuedAsyncTempDataPages parse( java.net.URL url) {
    return (SystemLevelMetrics_PoolQueuedAsyncTempDataPages) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", (IType) TypeSystem.get(java.net.URL.class)).getCallHandler().handleCall(null, new Object[] {url});
  }

  // Works like the URL variant, with options forwarded as well.
  public static SystemLevelMetrics_PoolQueuedAsyncTempDataPages parse( java.net.URL url, gw.xml.XmlParseOptions options) {
    return (SystemLevelMetrics_PoolQueuedAsyncTempDataPages) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", (IType) TypeSystem.get(java.net.URL.class), (IType) TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[] {url, options});
  }

}
