/*
 * Maps the XML element named in $QNAME to a Java object whose content is a MetricValueType
 * instance, so parsed monitoring data can be read and set as a Long. Constructors give XmlElement
 * the element name, the two lazily resolved runtime types and the content object. The getter, the
 * setter and the ten parse overloads hold no logic of their own. Each looks up a property or
 * method by name on TYPE's type info and calls it, so this class only adds casts to its own types.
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
public class SystemLevelMetrics_PoolQueuedAsyncDataReqs extends XmlElement implements IXmlGeneratedClass {
  
  public static final javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "pool_queued_async_data_reqs", "");
  // Resolved by full name through TypeSystem on the first get(), under the type system's global
  // lock. The first construction, value access or parse call pays for that lookup, and later calls
  // reuse the result.
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) { protected IType init() { return gw.lang.reflect.TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolQueuedAsyncDataReqs"); } };
  // Runtime type of the content object, handed to XmlElement beside TYPE. Only the public typed
  // constructor reads it; the protected one takes its own value.
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) { protected IType init() { return gw.lang.reflect.TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType"); } };
  private static final long FINGERPRINT = -439312705767404099L;
  
  // Builds a fresh MetricValueType, so a default-built element has content from the start and no
  // separate setTypeInstance call is needed.
  public SystemLevelMetrics_PoolQueuedAsyncDataReqs() {
    this(new gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType());
  }
  
  // Passes the content object straight to XmlElement. Calling get() on both lazy types here forces
  // their lookup the first time an instance is built.
  public SystemLevelMetrics_PoolQueuedAsyncDataReqs(gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }
  
  // Lets subclasses supply any name, types and content. Content that is not a MetricValueType
  // makes the narrowed getTypeInstance throw ClassCastException.
  protected SystemLevelMetrics_PoolQueuedAsyncDataReqs(javax.xml.namespace.QName qname, IType elementType, IType typeInstanceType, gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType typeInstance) {
    super(qname, elementType, typeInstanceType, typeInstance);
  }
  
  // Narrows the inherited result by cast. Null content passes through as null.
  @Override
  public gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType getTypeInstance() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType) super.getTypeInstance();
  }
  
  public void setTypeInstance(gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType param) {
    super.setTypeInstance(param);
  }
  
  // Looks up "$Value" in TYPE's type info on every call, reads it through its accessor and casts
  // the result. A null result stays null, and a non-Long result throws ClassCastException.
  public java.lang.Long getValue() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }
  
  // Writes through the same reflective "$Value" accessor. Any conversion or check of param happens
  // there, not here.
  public void setValue(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }
  
  // Finds the type's parse method by name and exact parameter types on every call, invokes it with
  // a null receiver because it is static, and casts the result to this class.
  public static SystemLevelMetrics_PoolQueuedAsyncDataReqs parse(byte[] byteArray) {
    return (SystemLevelMetrics_PoolQueuedAsyncDataReqs) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, byteArray);
  }

  public static SystemLevelMetrics_PoolQueuedAsyncDataReqs parse(byte[] byteArray, gw.xml.XmlParseOptions options) {
    return (SystemLevelMetrics_PoolQueuedAsyncDataReqs) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, byteArray, options);
  }

  public static SystemLevelMetrics_PoolQueuedAsyncDataReqs parse(File file) {
    return (SystemLevelMetrics_PoolQueuedAsyncDataReqs) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class)).getCallHandler().handleCall(null, file);
  }

  public static SystemLevelMetrics_PoolQueuedAsyncDataReqs parse(File file, gw.xml.XmlParseOptions options) {
    return (SystemLevelMetrics_PoolQueuedAsyncDataReqs) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, file, options);
  }

  public static SystemLevelMetrics_PoolQueuedAsyncDataReqs parse(InputStream inputStream) {
    // The stream goes to the called method as is, and this wrapper neither reads nor closes it.
    return (SystemLevelMetrics_PoolQueuedAsyncDataReqs) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class)).getCallHandler().handleCall(null, inputStream);
  }

  public static SystemLevelMetrics_PoolQueuedAsyncDataReqs parse(InputStream inputStream, gw.xml.XmlParseOptions options) {
    return (SystemLevelMetrics_PoolQueuedAsyncDataReqs) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, inputStream, options);
  }

  public static SystemLevelMetrics_PoolQueuedAsyncDataReqs parse(Reader reader) {
    return (SystemLevelMetrics_PoolQueuedAsyncDataReqs) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class)).getCallHandler().handleCall(null, reader);
  }

  public static SystemLevelMetrics_PoolQueuedAsyncDataReqs parse(Reader reader, gw.xml.XmlParseOptions options) {
    return (SystemLevelMetrics_PoolQueuedAsyncDataReqs) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, reader, options);
  }

  public static SystemLevelMetrics_PoolQueuedAsyncDataReqs parse(String xmlString) {
    return (SystemLevelMetrics_PoolQueuedAsyncDataReqs) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class)).getCallHandler().handleCall(null, xmlString);
  }

  public static SystemLevelMetrics_PoolQueuedAsyncDataReqs parse(String xmlString, gw.xml.XmlParseOptions options) {
    return (SystemLevelMetrics_PoolQueuedAsyncDataReqs) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, xmlString, options);
  }

  public static SystemLevelMetrics_PoolQueuedAsyncDataReqs parse(URL url) {
    return (SystemLevelMetrics_PoolQueuedAsyncDataReqs) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class)).getCallHandler().handleCall(null, url);
  }

  public static SystemLevelMetrics_PoolQueuedAsyncDataReqs parse(URL url, gw.xml.XmlParseOptions options) {
    // Works like the other overloads, with the options object forwarded unchanged as the second
    // argument.
    return (SystemLevelMetrics_PoolQueuedAsyncDataReqs) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class), TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, url, options);
  }
}
