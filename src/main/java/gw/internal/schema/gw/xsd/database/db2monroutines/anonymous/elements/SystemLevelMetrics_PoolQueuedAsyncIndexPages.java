/*
 * Connects the XML element named by $QNAME to a Java class whose content object is a
 * MetricValueType, exposed to callers as a Long value. A new instance passes its name, its element
 * type, its content type and the content itself to XmlElement. Reading or writing the value and
 * all ten parse variants go through TYPE's runtime type info. They fetch a property or method by
 * name and signature and invoke it, so the methods here are thin, typed casts around that
 * reflective call.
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
public class SystemLevelMetrics_PoolQueuedAsyncIndexPages extends XmlElement implements IXmlGeneratedClass {
  
  public static final javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "pool_queued_async_index_pages", "");
  // Looked up by full name through TypeSystem the first time get() runs, guarded by the global
  // type-system lock. Construction, getValue, setValue and every parse overload depend on it.
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) { protected IType init() { return gw.lang.reflect.TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolQueuedAsyncIndexPages"); } };
  // Content type given to XmlElement by the public typed constructor. The protected constructor
  // ignores it in favour of its typeInstanceType argument.
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) { protected IType init() { return gw.lang.reflect.TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType"); } };
  private static final long FINGERPRINT = -439312705767404099L;
  
  // Supplies a new empty MetricValueType, so the element never starts without a content object.
  public SystemLevelMetrics_PoolQueuedAsyncIndexPages() {
    this(new gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType());
  }
  
  // Both get() calls here resolve the lazy types if nothing has yet, before XmlElement receives
  // them with $QNAME and the caller's content.
  public SystemLevelMetrics_PoolQueuedAsyncIndexPages(gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }
  
  // Subclass entry point that accepts content of any schema type. Unless that content is a
  // MetricValueType, getTypeInstance fails with ClassCastException.
  protected SystemLevelMetrics_PoolQueuedAsyncIndexPages(javax.xml.namespace.QName qname, IType elementType, IType typeInstanceType, gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType typeInstance) {
    super(qname, elementType, typeInstanceType, typeInstance);
  }
  
  // Returns the inherited content cast to MetricValueType, and null if none is set.
  @Override
  public gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType getTypeInstance() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType) super.getTypeInstance();
  }
  
  // Restricts the content argument to MetricValueType at compile time. Beyond that it simply
  // delegates.
  public void setTypeInstance(gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType param) {
    super.setTypeInstance(param);
  }
  
  // Each call fetches the "$Value" property from TYPE's type info and reads it via the accessor.
  // Casting to Long keeps null as null and throws on any other type.
  public java.lang.Long getValue() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }
  
  // Delegates the write to the "$Value" accessor, which decides how param is stored or rejected.
  public void setValue(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }
  
  // Resolves parse(byte[]) on the runtime type by name and signature at every call. It passes null
  // as the receiver and casts the returned element.
  public static SystemLevelMetrics_PoolQueuedAsyncIndexPages parse(byte[] byteArray) {
    return (SystemLevelMetrics_PoolQueuedAsyncIndexPages) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, byteArray);
  }

  public static SystemLevelMetrics_PoolQueuedAsyncIndexPages parse(byte[] byteArray, gw.xml.XmlParseOptions options) {
    return (SystemLevelMetrics_PoolQueuedAsyncIndexPages) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, byteArray, options);
  }

  public static SystemLevelMetrics_PoolQueuedAsyncIndexPages parse(File file) {
    return (SystemLevelMetrics_PoolQueuedAsyncIndexPages) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class)).getCallHandler().handleCall(null, file);
  }

  public static SystemLevelMetrics_PoolQueuedAsyncIndexPages parse(File file, gw.xml.XmlParseOptions options) {
    return (SystemLevelMetrics_PoolQueuedAsyncIndexPages) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, file, options);
  }

  public static SystemLevelMetrics_PoolQueuedAsyncIndexPages parse(InputStream inputStream) {
    return (SystemLevelMetrics_PoolQueuedAsyncIndexPages) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class)).getCallHandler().handleCall(null, inputStream);
  }

  public static SystemLevelMetrics_PoolQueuedAsyncIndexPages parse(InputStream inputStream, gw.xml.XmlParseOptions options) {
    return (SystemLevelMetrics_PoolQueuedAsyncIndexPages) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, inputStream, options);
  }

  public static SystemLevelMetrics_PoolQueuedAsyncIndexPages parse(Reader reader) {
    // The reader is forwarded unchanged, and closing it is not done in this class.
    return (SystemLevelMetrics_PoolQueuedAsyncIndexPages) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class)).getCallHandler().handleCall(null, reader);
  }

  public static SystemLevelMetrics_PoolQueuedAsyncIndexPages parse(Reader reader, gw.xml.XmlParseOptions options) {
    return (SystemLevelMetrics_PoolQueuedAsyncIndexPages) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, reader, options);
  }

  public static SystemLevelMetrics_PoolQueuedAsyncIndexPages parse(String xmlString) {
    // Hands the whole XML text to the type's parse(String) method. Any parsing error comes from
    // that call.
    return (SystemLevelMetrics_PoolQueuedAsyncIndexPages) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class)).getCallHandler().handleCall(null, xmlString);
  }

  public static SystemLevelMetrics_PoolQueuedAsyncIndexPages parse(String xmlString, gw.xml.XmlParseOptions options) {
    return (SystemLevelMetrics_PoolQueuedAsyncIndexPages) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, xmlString, options);
  }

  public static SystemLevelMetrics_PoolQueuedAsyncIndexPages parse(URL url) {
    return (SystemLevelMetrics_PoolQueuedAsyncIndexPages) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class)).getCallHandler().handleCall(null, url);
  }

  public static SystemLevelMetrics_PoolQueuedAsyncIndexPages parse(URL url, gw.xml.XmlParseOptions options) {
    // The URL and options reach the two-argument parse unchanged, and the result is cast like the
    // others.
    return (SystemLevelMetrics_PoolQueuedAsyncIndexPages) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, url, options);
  }
}
