/*
 * Mirrors SystemLevelMetrics_PoolFailedAsyncTempXdaReqs for the element whose local name is
 * "pool_failed_async_xda_reqs", again with a MetricValueType content instance holding a Long
 * value. XmlElement stores the name, element type, content type and instance that the constructors
 * pass up. The value accessors go through the "$Value" property of the runtime type info rather
 * than local state. The parse overloads look up a same-named method by parameter types on that
 * type info, call it statically and cast the result. Both lazy types are read from the type system
 * under its global lock, and TYPE must resolve for any of this to run.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.lang.reflect.TypeSystem;
import gw.xml.XmlParseOptions;

import java.io.File;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

public class SystemLevelMetrics_PoolFailedAsyncXdaReqs  extends gw.xml.XmlElement implements gw.internal.xml.IXmlGeneratedClass {



  /**
   * Element name used by the public constructors; it shares its namespace with the temp variant's
   * name and differs only in local name.
   */
  public static final javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "pool_failed_async_xda_reqs", "");


  /**
   * Deferred lookup of this class's own type by full name; every constructor, value accessor and
   * parse overload depends on it through TYPE.get().
   */
  public static final gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType> TYPE =  new gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType>( gw.lang.reflect.TypeSystem.getGlobalLock() ) { 
    @Override
    protected gw.lang.reflect.IType init() {
      return gw.lang.reflect.TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolFailedAsyncXdaReqs");
    }
  };


  /**
   * Content type, resolved the same deferred way; it names the same MetricValueType as the Java
   * class used for the content instance.
   */
  private static final gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType> TYPEINSTANCETYPE =  new gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType>( gw.lang.reflect.TypeSystem.getGlobalLock() ) { 
    @Override
    protected gw.lang.reflect.IType init() {
      return gw.lang.reflect.TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType");
    }
  };


  /**
   * Delegates with a new MetricValueType, so the no-argument path always supplies a content
   * instance.
   */
  public SystemLevelMetrics_PoolFailedAsyncXdaReqs() {
    this(new gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType());
  }

  /**
   * Public path: the caller picks the content, while the name and both types are fixed to this
   * element.
   */
  public SystemLevelMetrics_PoolFailedAsyncXdaReqs( final gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * For subclasses; all four values go to XmlElement unchanged, and the instance only has to be an
   * AnyType.
   */
  protected SystemLevelMetrics_PoolFailedAsyncXdaReqs( final javax.xml.namespace.QName qname, final gw.lang.reflect.IType type, final gw.lang.reflect.IType schemaDefinedTypeInstanceType, final gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  /**
   * Narrows the inherited result; a non-MetricValueType instance from the protected constructor
   * makes this cast throw ClassCastException.
   */
  @Override
  public gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType getTypeInstance() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType) super.getTypeInstance();
  }


  /**
   * Accepts only MetricValueType, which keeps getTypeInstance's cast valid for content replaced
   * this way.
   */
  public void setTypeInstance(final gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType param) {
    super.setTypeInstance(param);
  }


  /**
   * @return The value of the simple content of this xml element.
   */
  public java.lang.Long getValue() {
    // Resolves TYPE, its type info and the "$Value" property anew each time, then casts the
    // accessor's result to Long.
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }


  /**
   * @param param A value to assign to the simple content of this xml element.
   */
  public void setValue(final java.lang.Long param) {
    // Uses the same accessor as getValue, so a Long written here is the value read back.
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }


  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolFailedAsyncXdaReqs parse( final byte[] byteArray ){
    // getMethod matches on this exact, ordered list of parameter types; one byte[] picks the
    // single-argument byte overload.
    final gw.lang.reflect.IType[] param_types_array = { TypeSystem.get(byte[].class) };
    final gw.lang.reflect.ITypeInfo typeInfo = TYPE.get().getTypeInfo();
    // Null target because parse is called as a static method; the Object[] must hold the arguments
    // in the order of param_types_array.
    return (SystemLevelMetrics_PoolFailedAsyncXdaReqs) typeInfo.getMethod("parse", param_types_array).getCallHandler().handleCall(null, new Object[] {byteArray});
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolFailedAsyncXdaReqs parse( final byte[] byteArray, final gw.xml.XmlParseOptions options ){
    // Adding XmlParseOptions as the second type selects the two-argument overload, and options
    // fills the second argument slot.
    final gw.lang.reflect.IType[] param_types_array = { TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class) };
    final gw.lang.reflect.ITypeInfo typeInfo = TYPE.get().getTypeInfo();
    return (SystemLevelMetrics_PoolFailedAsyncXdaReqs) typeInfo.getMethod("parse", param_types_array).getCallHandler().handleCall(null, new Object[] {byteArray, options});
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolFailedAsyncXdaReqs parse( final java.io.File file ){
    // File variant; the file is read by the invoked parse method, not by this wrapper.
    final gw.lang.reflect.IType[] param_types_array = { TypeSystem.get(File.class) };
    final gw.lang.reflect.ITypeInfo typeInfo = TYPE.get().getTypeInfo();
    return (SystemLevelMetrics_PoolFailedAsyncXdaReqs) typeInfo.getMethod("parse", param_types_array).getCallHandler().handleCall(null, new Object[] {file});
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolFailedAsyncXdaReqs parse( final java.io.File file, final gw.xml.XmlParseOptions options ){
    final gw.lang.reflect.IType[] param_types_array = { TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class) };
    final gw.lang.reflect.ITypeInfo typeInfo = TYPE.get().getTypeInfo();
    return (SystemLevelMetrics_PoolFailedAsyncXdaReqs) typeInfo.getMethod("parse", param_types_array).getCallHandler().handleCall(null, new Object[] {file, options});
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolFailedAsyncXdaReqs parse( final java.io.InputStream is ){
    // This wrapper does not close the stream; any closing happens in the invoked method or is the
    // caller's job.
    final gw.lang.reflect.IType[] param_types_array = { TypeSystem.get(InputStream.class) };
    final gw.lang.reflect.ITypeInfo typeInfo = TYPE.get().getTypeInfo();
    return (SystemLevelMetrics_PoolFailedAsyncXdaReqs) typeInfo.getMethod("parse", param_types_array).getCallHandler().handleCall(null, new Object[] {is});
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolFailedAsyncXdaReqs parse( final java.io.InputStream is, final gw.xml.XmlParseOptions options ){
    final gw.lang.reflect.IType[] param_types_array = { TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class) };
    final gw.lang.reflect.ITypeInfo typeInfo = TYPE.get().getTypeInfo();
    return (SystemLevelMetrics_PoolFailedAsyncXdaReqs) typeInfo.getMethod("parse", param_types_array).getCallHandler().handleCall(null, new Object[] {is, options});
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolFailedAsyncXdaReqs parse( final java.io.Reader reader ){
    // Reader variant; as with the stream, nothing here reads or closes the reader.
    final gw.lang.reflect.IType[] param_types_array = { TypeSystem.get(Reader.class) };
    final gw.lang.reflect.ITypeInfo typeInfo = TYPE.get().getTypeInfo();
    return (SystemLevelMetrics_PoolFailedAsyncXdaReqs) typeInfo.getMethod("parse", param_types_array).getCallHandler().handleCall(null, new Object[] {reader});
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolFailedAsyncXdaReqs parse( final java.io.Reader reader, final gw.xml.XmlParseOptions options ){
    final gw.lang.reflect.IType[] param_types_array = { TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class) };
    final gw.lang.reflect.ITypeInfo typeInfo = TYPE.get().getTypeInfo();
    return (SystemLevelMetrics_PoolFailedAsyncXdaReqs) typeInfo.getMethod("parse", param_types_array).getCallHandler().handleCall(null, new Object[] {reader, options});
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolFailedAsyncXdaReqs parse( final java.lang.String xmlString ){
    // The type lookups run again on every call; nothing is cached between parse invocations.
    final gw.lang.reflect.IType[] param_types_array = { TypeSystem.get(String.class) };
    final gw.lang.reflect.ITypeInfo typeInfo = TYPE.get().getTypeInfo();
    return (SystemLevelMetrics_PoolFailedAsyncXdaReqs) typeInfo.getMethod("parse", param_types_array).getCallHandler().handleCall(null, new Object[] {xmlString});
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolFailedAsyncXdaReqs parse( final java.lang.String xmlString, final gw.xml.XmlParseOptions options ){
    final gw.lang.reflect.IType[] param_types_array = { TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class) };
    final gw.lang.reflect.ITypeInfo typeInfo = TYPE.get().getTypeInfo();
    return (SystemLevelMetrics_PoolFailedAsyncXdaReqs) typeInfo.getMethod("parse", param_types_array).getCallHandler().handleCall(null, new Object[] {xmlString, options});
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolFailedAsyncXdaReqs parse( final java.net.URL url ){
    // URL variant; retrieving the content behind the URL is done by the invoked parse method.
    final gw.lang.reflect.IType[] param_types_array = { TypeSystem.get(URL.class) };
    final gw.lang.reflect.ITypeInfo typeInfo = TYPE.get().getTypeInfo();
    return (SystemLevelMetrics_PoolFailedAsyncXdaReqs) typeInfo.getMethod("parse", param_types_array).getCallHandler().handleCall(null, new Object[] {url});
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolFailedAsyncXdaReqs parse( final java.net.URL url, final gw.xml.XmlParseOptions options ){
    final gw.lang.reflect.IType[] param_types_array = { TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class) };
    final gw.lang.reflect.ITypeInfo typeInfo = TYPE.get().getTypeInfo();
    return (SystemLevelMetrics_PoolFailedAsyncXdaReqs) typeInfo.getMethod("parse", param_types_array).getCallHandler().handleCall(null, new Object[] {url, options});
  }
  private static final long FINGERPRINT = -439312705767404099L;
}
