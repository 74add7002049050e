/*
 * Gives the XML element named by $QNAME a Java form whose content is a MetricValueType, with its
 * value exposed as a Long. The constructors feed XmlElement the name, the lazily looked-up element
 * and content types, and the content object. Value access and the ten parse overloads call members
 * found by name and signature on TYPE's runtime type info. This class adds only casts to its own
 * types around those calls.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;

import java.io.File;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

@SuppressWarnings({"UnusedDeclaration", "FieldCanBeLocal", "RedundantCast"})
public class SystemLevelMetrics_PoolQueuedAsyncIndexReqs extends XmlElement implements IXmlGeneratedClass {
  
  public static final javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "pool_queued_async_index_reqs", "");
  // TypeSystem resolves this full name lazily on the first get(), holding the global lock. Every
  // later read returns the cached type that parse, getValue and setValue look members up on.
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) { protected IType init() { return gw.lang.reflect.TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolQueuedAsyncIndexReqs"); } };
  // Content type passed to XmlElement by the public typed constructor. The no-argument constructor
  // reaches it through that constructor.
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) { protected IType init() { return gw.lang.reflect.TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType"); } };
  private static final long FINGERPRINT = -439312705767404099L;
  
  // Starts the element with a new MetricValueType instead of null content.
  public SystemLevelMetrics_PoolQueuedAsyncIndexReqs() {
    this(new gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType());
  }
  
  // Triggers resolution of TYPE and TYPEINSTANCETYPE if this is the first use, then hands them to
  // XmlElement with $QNAME and the given content.
  public SystemLevelMetrics_PoolQueuedAsyncIndexReqs(gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }
  
  // For subclasses that need a different name or types. It accepts any AnyType content, but
  // getTypeInstance will only succeed for a MetricValueType.
  protected SystemLevelMetrics_PoolQueuedAsyncIndexReqs(javax.xml.namespace.QName qname, IType elementType, IType typeInstanceType, gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType typeInstance) {
    super(qname, elementType, typeInstanceType, typeInstance);
  }
  
  // Casts the stored content to MetricValueType, so callers need no cast of their own. A null
  // value is returned unchanged.
  @Override
  public gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType getTypeInstance() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType) super.getTypeInstance();
  }
  
  public void setTypeInstance(gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType param) {
    super.setTypeInstance(param);
  }
  
  // Fetches the "$Value" property from TYPE's type info anew each time and reads it through its
  // accessor. The cast yields null for null and throws ClassCastException for a non-Long.
  public java.lang.Long getValue() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }
  
  // Stores param through the "$Value" accessor, which holds any validation. This setter adds none.
  public void setValue(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }
  
  // A static reflective call: the byte[] overload of parse is looked up on every invocation and
  // called with a null receiver, and its result is cast here.
  public static SystemLevelMetrics_PoolQueuedAsyncIndexReqs parse(byte[] byteArray) {
    return (SystemLevelMetrics_PoolQueuedAsyncIndexReqs) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, byteArray);
  }

  public static SystemLevelMetrics_PoolQueuedAsyncIndexReqs parse(byte[] byteArray, gw.xml.XmlParseOptions options) {
    return (SystemLevelMetrics_PoolQueuedAsyncIndexReqs) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, byteArray, options);
  }

  public static SystemLevelMetrics_PoolQueuedAsyncIndexReqs parse(File file) {
    return (SystemLevelMetrics_PoolQueuedAsyncIndexReqs) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class)).getCallHandler().handleCall(null, file);
  }

  public static SystemLevelMetrics_PoolQueuedAsyncIndexReqs parse(File file, gw.xml.XmlParseOptions options) {
    return (SystemLevelMetrics_PoolQueuedAsyncIndexReqs) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, file, options);
  }

  public static SystemLevelMetrics_PoolQueuedAsyncIndexReqs parse(InputStream inputStream) {
    // The stream is passed through untouched. This method neither reads it nor closes it.
    return (SystemLevelMetrics_PoolQueuedAsyncIndexReqs) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class)).getCallHandler().handleCall(null, inputStream);
  }

  public static SystemLevelMetrics_PoolQueuedAsyncIndexReqs parse(InputStream inputStream, gw.xml.XmlParseOptions options) {
    return (SystemLevelMetrics_PoolQueuedAsyncIndexReqs) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, inputStream, options);
  }

  public static SystemLevelMetrics_PoolQueuedAsyncIndexReqs parse(Reader reader) {
    return (SystemLevelMetrics_PoolQueuedAsyncIndexReqs) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class)).getCallHandler().handleCall(null, reader);
  }

  public static SystemLevelMetrics_PoolQueuedAsyncIndexReqs parse(Reader reader, gw.xml.XmlParseOptions options) {
    return (SystemLevelMetrics_PoolQueuedAsyncIndexReqs) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, reader, options);
  }

  public static SystemLevelMetrics_PoolQueuedAsyncIndexReqs parse(String xmlString) {
    return (SystemLevelMetrics_PoolQueuedAsyncIndexReqs) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class)).getCallHandler().handleCall(null, xmlString);
  }

  public static SystemLevelMetrics_PoolQueuedAsyncIndexReqs parse(String xmlString, gw.xml.XmlParseOptions options) {
    return (SystemLevelMetrics_PoolQueuedAsyncIndexReqs) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, xmlString, options);
  }

  public static SystemLevelMetrics_PoolQueuedAsyncIndexReqs parse(URL url) {
    // Forwards the URL object to the type's parse(URL) method, and any loading happens in that
    // method.
    return (SystemLevelMetrics_PoolQueuedAsyncIndexReqs) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class)).getCallHandler().handleCall(null, url);
  }

  public static SystemLevelMetrics_PoolQueuedAsyncIndexReqs parse(URL url, gw.xml.XmlParseOptions options) {
    // Same lookup-and-call pattern, with the options passed as the second argument.
    return (SystemLevelMetrics_PoolQueuedAsyncIndexReqs) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, url, options);
  }
}
