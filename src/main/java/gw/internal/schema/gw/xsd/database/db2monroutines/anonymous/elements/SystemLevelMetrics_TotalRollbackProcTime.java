/*
 * Represents one XML element, named total_rollback_proc_time in the namespace held by $QNAME,
 * whose content is a MetricValueType carrying a Long value. The name, the runtime type and the
 * content object are handed to the XmlElement superclass, and this class narrows them back to
 * concrete types. Reading or writing the value and every parse overload first resolve the runtime
 * type lazily through TYPE. They then dispatch by reflection, either to the "$Value" property or
 * to the type's static parse method with matching parameter types.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;

import java.io.File;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

/**
 * All element state lives in XmlElement; this class adds only a fixed name, lazily resolved type
 * handles, narrowed accessors and typed parse entry points.
 */
public class SystemLevelMetrics_TotalRollbackProcTime
  extends XmlElement
  implements gw.internal.xml.IXmlGeneratedClass {
  
  /**
   * Element name built from the namespace URI, the local part total_rollback_proc_time and an
   * empty prefix; the public constructors pass it to the superclass, while the protected one takes
   * a name from its caller instead.
   */
  public final static javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "total_rollback_proc_time", "" );
  /**
   * Resolved once, on the first get(), by full type name while holding the type system's global
   * lock, so threads racing on first use share one result; getValue, setValue and every parse
   * overload call get() and look members up on this type.
   */
  public final static LockingLazyVar<gw.lang.reflect.IType> TYPE = new LockingLazyVar<gw.lang.reflect.IType>( gw.lang.reflect.TypeSystem.getGlobalLock() ) {
    @Override
    protected gw.lang.reflect.IType init() {
      return gw.lang.reflect.TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalRollbackProcTime" );
    }
  };
  /**
   * Schema-declared type of the element's content, resolved lazily in the same way; the public
   * constructors give it to the superclass as the expected content type alongside the instance
   * they pass.
   */
  private static final LockingLazyVar<gw.lang.reflect.IType> TYPEINSTANCETYPE = new LockingLazyVar<gw.lang.reflect.IType>( gw.lang.reflect.TypeSystem.getGlobalLock() ) {
    @Override
    protected gw.lang.reflect.IType init() {
      return gw.lang.reflect.TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.types.simple.MetricValueType" );
    }
  };
  private static final long FINGERPRINT = -439312705767404099L;

  /**
   * Starts from a new, empty MetricValueType, so the element already has a content object before
   * setValue is called.
   */
  public SystemLevelMetrics_TotalRollbackProcTime() {
    this(new gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType());
  }

  /**
   * The first call here forces both lazy types to resolve, and it may block on the global lock
   * while another thread is resolving them.
   */
  public SystemLevelMetrics_TotalRollbackProcTime(gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType typeInstance) {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }

  /**
   * Lets a subclass supply its own name and types; the content is typed only as AnyType here, so
   * if it is not a MetricValueType, the cast in getTypeInstance throws ClassCastException.
   */
  protected SystemLevelMetrics_TotalRollbackProcTime(javax.xml.namespace.QName qname, gw.lang.reflect.IType type, gw.lang.reflect.IType schemaDefinedTypeInstanceType, gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType typeInstance) {
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }


  /**
   * Narrows the superclass's content object with a plain cast, with no instance check beforehand.
   */
  @Override
  public gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType getTypeInstance() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType)super.getTypeInstance();
  }

  /**
   * Accepts only MetricValueType, which keeps the stored content compatible with the cast in
   * getTypeInstance, then stores it through the superclass.
   */
  public void setTypeInstance(gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType param) {
    super.setTypeInstance(param);
  }
  
  /**
   * Looks up the "$Value" property on the resolved type's type info on every call, reads it
   * reflectively for this element and casts the result to Long; a null from the accessor passes
   * through the cast as null.
   */
  public java.lang.Long getValue() {
    return (java.lang.Long)TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue(this );
  }

  /**
   * Writes through the same reflective "$Value" accessor; the Long, including null, is handed on
   * unchanged, so any conversion or checking happens inside that accessor.
   */
  public void setValue(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, param );
  }

  /**
   * Finds the type's parse method whose single parameter is byte[], invokes it with a null
   * receiver as a static call and casts the result to this class; the other overloads repeat this
   * pattern with their own parameter types.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalRollbackProcTime parse(byte[] byteArray) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalRollbackProcTime)TYPE.get().getTypeInfo().getMethod( "parse", gw.lang.reflect.TypeSystem.get(byte[].class) ).getCallHandler().handleCall( null , byteArray );
  }

  /**
   * Same lookup with XmlParseOptions as a second parameter type, so the options reach the resolved
   * parse method along with the bytes.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalRollbackProcTime parse(byte[] byteArray, gw.xml.XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalRollbackProcTime)TYPE.get().getTypeInfo().getMethod( "parse", gw.lang.reflect.TypeSystem.get(byte[].class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class) ).getCallHandler().handleCall( null , byteArray, options );
  }

  /**
   * Dispatches on File; the File object itself is forwarded, and this method does no file access
   * of its own.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalRollbackProcTime parse(File file) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalRollbackProcTime)TYPE.get().getTypeInfo().getMethod( "parse", gw.lang.reflect.TypeSystem.get(File.class) ).getCallHandler().handleCall( null , file );
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalRollbackProcTime parse(File file, gw.xml.XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalRollbackProcTime)TYPE.get().getTypeInfo().getMethod( "parse", gw.lang.reflect.TypeSystem.get(File.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class) ).getCallHandler().handleCall( null , file, options );
  }

  /**
   * Stream variant; this method neither opens nor closes the stream and only forwards it.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalRollbackProcTime parse(InputStream inputStream) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalRollbackProcTime)TYPE.get().getTypeInfo().getMethod( "parse", gw.lang.reflect.TypeSystem.get(InputStream.class) ).getCallHandler().handleCall( null , inputStream );
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalRollbackProcTime parse(InputStream inputStream, gw.xml.XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalRollbackProcTime)TYPE.get().getTypeInfo().getMethod( "parse", gw.lang.reflect.TypeSystem.get(InputStream.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class) ).getCallHandler().handleCall( null , inputStream, options );
  }

  /**
   * Reader variant, which forwards the character source unchanged.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalRollbackProcTime parse(Reader reader) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalRollbackProcTime)TYPE.get().getTypeInfo().getMethod( "parse", gw.lang.reflect.TypeSystem.get(Reader.class) ).getCallHandler().handleCall( null , reader );
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalRollbackProcTime parse(Reader reader, gw.xml.XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalRollbackProcTime)TYPE.get().getTypeInfo().getMethod( "parse", gw.lang.reflect.TypeSystem.get(Reader.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class) ).getCallHandler().handleCall( null , reader, options );
  }

  /**
   * The argument is forwarded as is to the parse method that the type registers for a single
   * String parameter.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalRollbackProcTime parse(String xmlString) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalRollbackProcTime)TYPE.get().getTypeInfo().getMethod( "parse", gw.lang.reflect.TypeSystem.get(String.class) ).getCallHandler().handleCall( null , xmlString );
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalRollbackProcTime parse(String xmlString, gw.xml.XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalRollbackProcTime)TYPE.get().getTypeInfo().getMethod( "parse", gw.lang.reflect.TypeSystem.get(String.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class) ).getCallHandler().handleCall( null , xmlString, options );
  }

  /**
   * URL variant; the URL is forwarded unchanged, and this method performs no I/O itself.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalRollbackProcTime parse(URL url) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalRollbackProcTime)TYPE.get().getTypeInfo().getMethod( "parse", gw.lang.reflect.TypeSystem.get(URL.class) ).getCallHandler().handleCall( null , url );
  }

  /**
   * Parameter types are listed in the order URL, XmlParseOptions, and that order must match the
   * parse method declared on the type for the lookup to find it.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalRollbackProcTime parse(URL url, gw.xml.XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalRollbackProcTime)TYPE.get().getTypeInfo().getMethod( "parse", gw.lang.reflect.TypeSystem.get(URL.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class) ).getCallHandler().handleCall( null , url, options );
  }

}
