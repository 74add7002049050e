/*
 * Models a single XML element, named by $QNAME, whose simple content is a MetricValueType carrying
 * a Long. The constructors pass that name, two lazily resolved types and a content instance up to
 * XmlElement, which holds the state. getValue and setValue touch no field here and go through the
 * "$Value" property of the element's type info instead. Each parse overload builds the exact
 * parameter-type list it wants, finds the matching parse method on that type info at run time,
 * invokes it with no receiver and casts the result to this class. Every path starts from
 * TYPE.get(), so that full type name must resolve before any call works.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.lang.reflect.TypeSystem;
import gw.xml.XmlParseOptions;

import java.io.File;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

public class SystemLevelMetrics_PoolFailedAsyncTempXdaReqs  extends gw.xml.XmlElement implements gw.internal.xml.IXmlGeneratedClass {



  /**
   * Qualified name that both public constructors hand to XmlElement; the protected constructor
   * lets a subclass pass a different one.
   */
  public static final javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "pool_failed_async_temp_xda_reqs", "");


  /**
   * The init body runs on demand from get() under the type system's global lock, not at class
   * load. The constructors, both value accessors and all twelve parse overloads read it.
   */
  public static final gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType> TYPE =  new gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType>( gw.lang.reflect.TypeSystem.getGlobalLock() ) { 
    @Override
    protected gw.lang.reflect.IType init() {
      return gw.lang.reflect.TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolFailedAsyncTempXdaReqs");
    }
  };


  /**
   * Type of the content instance, passed to XmlElement as the schema-defined type instance type;
   * private because only the public constructor reads it.
   */
  private static final gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType> TYPEINSTANCETYPE =  new gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType>( gw.lang.reflect.TypeSystem.getGlobalLock() ) { 
    @Override
    protected gw.lang.reflect.IType init() {
      return gw.lang.reflect.TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType");
    }
  };


  /**
   * Supplies a new MetricValueType so a freshly built element already holds content of the
   * expected type before setValue is called.
   */
  public SystemLevelMetrics_PoolFailedAsyncTempXdaReqs() {
    this(new gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType());
  }

  /**
   * Fixes the element name and both types; only the content instance comes from the caller.
   */
  public SystemLevelMetrics_PoolFailedAsyncTempXdaReqs( final gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Widened form for subclasses: any name, element type, content type and AnyType instance are
   * forwarded as given, with no check against MetricValueType.
   */
  protected SystemLevelMetrics_PoolFailedAsyncTempXdaReqs( final javax.xml.namespace.QName qname, final gw.lang.reflect.IType type, final gw.lang.reflect.IType schemaDefinedTypeInstanceType, final gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  /**
   * Narrowing cast over the inherited getter; it throws ClassCastException if an instance that is
   * not a MetricValueType was supplied through the protected constructor.
   */
  @Override
  public gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType getTypeInstance() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType) super.getTypeInstance();
  }


  /**
   * Typed overload that only admits MetricValueType and forwards to XmlElement, so content set
   * this way keeps getTypeInstance's cast valid.
   */
  public void setTypeInstance(final gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType param) {
    super.setTypeInstance(param);
  }


  /**
   * @return The value of the simple content of this xml element.
   */
  public java.lang.Long getValue() {
    // Fetches the "$Value" property from the type info on each call instead of caching its
    // accessor, then casts the accessor's result to Long.
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }


  /**
   * @param param A value to assign to the simple content of this xml element.
   */
  public void setValue(final java.lang.Long param) {
    // Writes through the same "$Value" accessor that getValue reads, so a value set here is what
    // getValue returns next.
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }


  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolFailedAsyncTempXdaReqs parse( final byte[] byteArray ){
    // getMethod matches on this array, so it must name the overload's parameter types exactly and
    // in order; here that is a single byte[].
    final gw.lang.reflect.IType[] param_types_array = { TypeSystem.get(byte[].class) };
    final gw.lang.reflect.ITypeInfo typeInfo = TYPE.get().getTypeInfo();
    // The call handler gets a null target because parse is invoked statically, and the argument
    // array must line up with param_types_array.
    return (SystemLevelMetrics_PoolFailedAsyncTempXdaReqs) typeInfo.getMethod("parse", param_types_array).getCallHandler().handleCall(null, new Object[] {byteArray});
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolFailedAsyncTempXdaReqs parse( final byte[] byteArray, final gw.xml.XmlParseOptions options ){
    // Appending XmlParseOptions resolves the two-parameter parse; options goes in the second
    // argument slot.
    final gw.lang.reflect.IType[] param_types_array = { TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class) };
    final gw.lang.reflect.ITypeInfo typeInfo = TYPE.get().getTypeInfo();
    return (SystemLevelMetrics_PoolFailedAsyncTempXdaReqs) typeInfo.getMethod("parse", param_types_array).getCallHandler().handleCall(null, new Object[] {byteArray, options});
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolFailedAsyncTempXdaReqs parse( final java.io.File file ){
    // Resolves the File overload; opening and reading the file is left to the invoked parse
    // method.
    final gw.lang.reflect.IType[] param_types_array = { TypeSystem.get(File.class) };
    final gw.lang.reflect.ITypeInfo typeInfo = TYPE.get().getTypeInfo();
    return (SystemLevelMetrics_PoolFailedAsyncTempXdaReqs) typeInfo.getMethod("parse", param_types_array).getCallHandler().handleCall(null, new Object[] {file});
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolFailedAsyncTempXdaReqs parse( final java.io.File file, final gw.xml.XmlParseOptions options ){
    final gw.lang.reflect.IType[] param_types_array = { TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class) };
    final gw.lang.reflect.ITypeInfo typeInfo = TYPE.get().getTypeInfo();
    return (SystemLevelMetrics_PoolFailedAsyncTempXdaReqs) typeInfo.getMethod("parse", param_types_array).getCallHandler().handleCall(null, new Object[] {file, options});
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolFailedAsyncTempXdaReqs parse( final java.io.InputStream is ){
    // Nothing here closes the stream; that is left to the invoked parse method or to the caller.
    final gw.lang.reflect.IType[] param_types_array = { TypeSystem.get(InputStream.class) };
    final gw.lang.reflect.ITypeInfo typeInfo = TYPE.get().getTypeInfo();
    return (SystemLevelMetrics_PoolFailedAsyncTempXdaReqs) typeInfo.getMethod("parse", param_types_array).getCallHandler().handleCall(null, new Object[] {is});
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolFailedAsyncTempXdaReqs parse( final java.io.InputStream is, final gw.xml.XmlParseOptions options ){
    final gw.lang.reflect.IType[] param_types_array = { TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class) };
    final gw.lang.reflect.ITypeInfo typeInfo = TYPE.get().getTypeInfo();
    return (SystemLevelMetrics_PoolFailedAsyncTempXdaReqs) typeInfo.getMethod("parse", param_types_array).getCallHandler().handleCall(null, new Object[] {is, options});
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolFailedAsyncTempXdaReqs parse( final java.io.Reader reader ){
    // As with the stream overload, this wrapper neither reads nor closes the reader itself.
    final gw.lang.reflect.IType[] param_types_array = { TypeSystem.get(Reader.class) };
    final gw.lang.reflect.ITypeInfo typeInfo = TYPE.get().getTypeInfo();
    return (SystemLevelMetrics_PoolFailedAsyncTempXdaReqs) typeInfo.getMethod("parse", param_types_array).getCallHandler().handleCall(null, new Object[] {reader});
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolFailedAsyncTempXdaReqs parse( final java.io.Reader reader, final gw.xml.XmlParseOptions options ){
    final gw.lang.reflect.IType[] param_types_array = { TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class) };
    final gw.lang.reflect.ITypeInfo typeInfo = TYPE.get().getTypeInfo();
    return (SystemLevelMetrics_PoolFailedAsyncTempXdaReqs) typeInfo.getMethod("parse", param_types_array).getCallHandler().handleCall(null, new Object[] {reader, options});
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolFailedAsyncTempXdaReqs parse( final java.lang.String xmlString ){
    // Each call repeats TYPE.get(), getTypeInfo() and getMethod; none of these lookups is cached
    // between calls.
    final gw.lang.reflect.IType[] param_types_array = { TypeSystem.get(String.class) };
    final gw.lang.reflect.ITypeInfo typeInfo = TYPE.get().getTypeInfo();
    return (SystemLevelMetrics_PoolFailedAsyncTempXdaReqs) typeInfo.getMethod("parse", param_types_array).getCallHandler().handleCall(null, new Object[] {xmlString});
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolFailedAsyncTempXdaReqs parse( final java.lang.String xmlString, final gw.xml.XmlParseOptions options ){
    final gw.lang.reflect.IType[] param_types_array = { TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class) };
    final gw.lang.reflect.ITypeInfo typeInfo = TYPE.get().getTypeInfo();
    return (SystemLevelMetrics_PoolFailedAsyncTempXdaReqs) typeInfo.getMethod("parse", param_types_array).getCallHandler().handleCall(null, new Object[] {xmlString, options});
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolFailedAsyncTempXdaReqs parse( final java.net.URL url ){
    // URL overload; fetching the content behind the URL is done by the invoked parse method.
    final gw.lang.reflect.IType[] param_types_array = { TypeSystem.get(URL.class) };
    final gw.lang.reflect.ITypeInfo typeInfo = TYPE.get().getTypeInfo();
    return (SystemLevelMetrics_PoolFailedAsyncTempXdaReqs) typeInfo.getMethod("parse", param_types_array).getCallHandler().handleCall(null, new Object[] {url});
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolFailedAsyncTempXdaReqs parse( final java.net.URL url, final gw.xml.XmlParseOptions options ){
    final gw.lang.reflect.IType[] param_types_array = { TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class) };
    final gw.lang.reflect.ITypeInfo typeInfo = TYPE.get().getTypeInfo();
    return (SystemLevelMetrics_PoolFailedAsyncTempXdaReqs) typeInfo.getMethod("parse", param_types_array).getCallHandler().handleCall(null, new Object[] {url, options});
  }
  private static final long FINGERPRINT = -439312705767404099L;
}
