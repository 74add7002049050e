/*
 * Represents one XML element, named total_rollback_time in the namespace held by $QNAME, whose
 * content is a MetricValueType carrying a Long. XmlElement holds the element's name, runtime type
 * and content, and this class only narrows those to concrete types. Value access and every parse
 * overload go through the lazily resolved TYPE. From there they call, by reflection, either the
 * "$Value" property accessor or the type's static parse method chosen by parameter types.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;

import java.io.File;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

/**
 * Keeps no instance fields of its own; everything beyond the fixed name and type handles is
 * delegated to XmlElement or reached reflectively through TYPE.
 */
public class SystemLevelMetrics_TotalRollbackTime
  extends XmlElement
  implements gw.internal.xml.IXmlGeneratedClass {
  
  /**
   * Qualified name with local part total_rollback_time and an empty prefix, used by both public
   * constructors; subclasses calling the protected constructor can pass a different one.
   */
  public final static javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "total_rollback_time", "" );
  /**
   * Lazily resolved runtime type: the first get() runs init under the type system's global lock,
   * and later calls reuse that result; property access and parse dispatch all start here.
   */
  public final static LockingLazyVar<gw.lang.reflect.IType> TYPE = new LockingLazyVar<gw.lang.reflect.IType>( gw.lang.reflect.TypeSystem.getGlobalLock() ) {
    @Override
    protected gw.lang.reflect.IType init() {
      return gw.lang.reflect.TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalRollbackTime" );
    }
  };
  /**
   * Content type expected by the schema, resolved lazily under the same lock and given to the
   * superclass by both public constructors.
   */
  private static final LockingLazyVar<gw.lang.reflect.IType> TYPEINSTANCETYPE = new LockingLazyVar<gw.lang.reflect.IType>( gw.lang.reflect.TypeSystem.getGlobalLock() ) {
    @Override
    protected gw.lang.reflect.IType init() {
      return gw.lang.reflect.TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.types.simple.MetricValueType" );
    }
  };
  private static final long FINGERPRINT = -439312705767404099L;

  /**
   * Supplies a fresh, empty MetricValueType as content, so a value can be set right after
   * construction.
   */
  public SystemLevelMetrics_TotalRollbackTime() {
    this(new gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType());
  }

  /**
   * Calling TYPE.get() and TYPEINSTANCETYPE.get() here means constructing the first instance
   * triggers type resolution, which may wait on the global lock.
   */
  public SystemLevelMetrics_TotalRollbackTime(gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType typeInstance) {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }

  /**
   * Takes content typed as AnyType, so a subclass may store something other than MetricValueType;
   * getTypeInstance would then throw ClassCastException.
   */
  protected SystemLevelMetrics_TotalRollbackTime(javax.xml.namespace.QName qname, gw.lang.reflect.IType type, gw.lang.reflect.IType schemaDefinedTypeInstanceType, gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType typeInstance) {
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }


  /**
   * Returns the superclass's content cast to MetricValueType, with no type test beforehand.
   */
  @Override
  public gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType getTypeInstance() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType)super.getTypeInstance();
  }

  /**
   * Overload restricted to MetricValueType that delegates straight to the superclass setter, so
   * stored content stays castable in getTypeInstance.
   */
  public void setTypeInstance(gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType param) {
    super.setTypeInstance(param);
  }
  
  /**
   * Each call repeats the lookup of the "$Value" property through the type info, reads it for this
   * element and casts to Long; null stays null.
   */
  public java.lang.Long getValue() {
    return (java.lang.Long)TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue(this );
  }

  /**
   * Passes the given Long, null included, to the "$Value" accessor unchanged; any conversion lives
   * in that accessor.
   */
  public void setValue(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, param );
  }

  /**
   * Looks up the parse method taking byte[] on the resolved type, calls it with a null instance as
   * a static call and casts the result to this class.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalRollbackTime parse(byte[] byteArray) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalRollbackTime)TYPE.get().getTypeInfo().getMethod( "parse", gw.lang.reflect.TypeSystem.get(byte[].class) ).getCallHandler().handleCall( null , byteArray );
  }

  /**
   * Adds XmlParseOptions to both the looked-up signature and the arguments, so the options go to
   * the same resolved parse logic.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalRollbackTime parse(byte[] byteArray, gw.xml.XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalRollbackTime)TYPE.get().getTypeInfo().getMethod( "parse", gw.lang.reflect.TypeSystem.get(byte[].class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class) ).getCallHandler().handleCall( null , byteArray, options );
  }

  /**
   * Forwards the File object as is; no file is opened in this method.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalRollbackTime parse(File file) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalRollbackTime)TYPE.get().getTypeInfo().getMethod( "parse", gw.lang.reflect.TypeSystem.get(File.class) ).getCallHandler().handleCall( null , file );
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalRollbackTime parse(File file, gw.xml.XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalRollbackTime)TYPE.get().getTypeInfo().getMethod( "parse", gw.lang.reflect.TypeSystem.get(File.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class) ).getCallHandler().handleCall( null , file, options );
  }

  /**
   * Forwards the InputStream without reading, wrapping or closing it here.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalRollbackTime parse(InputStream inputStream) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalRollbackTime)TYPE.get().getTypeInfo().getMethod( "parse", gw.lang.reflect.TypeSystem.get(InputStream.class) ).getCallHandler().handleCall( null , inputStream );
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalRollbackTime parse(InputStream inputStream, gw.xml.XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalRollbackTime)TYPE.get().getTypeInfo().getMethod( "parse", gw.lang.reflect.TypeSystem.get(InputStream.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class) ).getCallHandler().handleCall( null , inputStream, options );
  }

  /**
   * Forwards the Reader unchanged to the parse method registered for Reader.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalRollbackTime parse(Reader reader) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalRollbackTime)TYPE.get().getTypeInfo().getMethod( "parse", gw.lang.reflect.TypeSystem.get(Reader.class) ).getCallHandler().handleCall( null , reader );
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalRollbackTime parse(Reader reader, gw.xml.XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalRollbackTime)TYPE.get().getTypeInfo().getMethod( "parse", gw.lang.reflect.TypeSystem.get(Reader.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class) ).getCallHandler().handleCall( null , reader, options );
  }

  /**
   * Selected by a String parameter type; the string is passed unchanged to the resolved parse
   * method.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalRollbackTime parse(String xmlString) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalRollbackTime)TYPE.get().getTypeInfo().getMethod( "parse", gw.lang.reflect.TypeSystem.get(String.class) ).getCallHandler().handleCall( null , xmlString );
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalRollbackTime parse(String xmlString, gw.xml.XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalRollbackTime)TYPE.get().getTypeInfo().getMethod( "parse", gw.lang.reflect.TypeSystem.get(String.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class) ).getCallHandler().handleCall( null , xmlString, options );
  }

  /**
   * URL variant; no connection is made in this method, which only forwards the URL.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalRollbackTime parse(URL url) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalRollbackTime)TYPE.get().getTypeInfo().getMethod( "parse", gw.lang.reflect.TypeSystem.get(URL.class) ).getCallHandler().handleCall( null , url );
  }

  /**
   * The signature is matched as URL followed by XmlParseOptions, and the arguments are passed in
   * that same order.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalRollbackTime parse(URL url, gw.xml.XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalRollbackTime)TYPE.get().getTypeInfo().getMethod( "parse", gw.lang.reflect.TypeSystem.get(URL.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class) ).getCallHandler().handleCall( null , url, options );
  }

}
