/*
 * Represents one XML element, named total_routine_invocations in the namespace held by $QNAME,
 * whose content is a MetricValueType with a Long value. The element's name, runtime type and
 * content object are stored by the XmlElement superclass, and this class narrows the content back
 * to MetricValueType. All value access and parsing first resolve the runtime type through the lazy
 * TYPE holder. They then reach the "$Value" property accessor or a static parse method on that
 * type by reflection, choosing the method by its parameter types.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;

import java.io.File;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

/**
 * Adds no mutable state; its members are a constant name, two lazy type holders and methods that
 * delegate to XmlElement or to the resolved type.
 */
public class SystemLevelMetrics_TotalRoutineInvocations
  extends XmlElement
  implements gw.internal.xml.IXmlGeneratedClass {
  
  /**
   * Qualified element name whose local part is total_routine_invocations, with an empty prefix;
   * both public constructors use it, while the protected constructor accepts any name.
   */
  public final static javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "total_routine_invocations", "" );
  /**
   * The type is looked up by full name only on the first get(), under the type system's global
   * lock, and then cached; getValue, setValue and the parse overloads all depend on it.
   */
  public final static LockingLazyVar<gw.lang.reflect.IType> TYPE = new LockingLazyVar<gw.lang.reflect.IType>( gw.lang.reflect.TypeSystem.getGlobalLock() ) {
    @Override
    protected gw.lang.reflect.IType init() {
      return gw.lang.reflect.TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalRoutineInvocations" );
    }
  };
  /**
   * Lazily resolved schema type for the element content, MetricValueType, given to the superclass
   * as the expected content type.
   */
  private static final LockingLazyVar<gw.lang.reflect.IType> TYPEINSTANCETYPE = new LockingLazyVar<gw.lang.reflect.IType>( gw.lang.reflect.TypeSystem.getGlobalLock() ) {
    @Override
    protected gw.lang.reflect.IType init() {
      return gw.lang.reflect.TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.types.simple.MetricValueType" );
    }
  };
  private static final long FINGERPRINT = -439312705767404099L;

  /**
   * Builds the element around a new, empty MetricValueType, so there is content to hold a value
   * before setValue runs.
   */
  public SystemLevelMetrics_TotalRoutineInvocations() {
    this(new gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType());
  }

  /**
   * Both lazy holders are read here, so creating the first instance resolves the two types and may
   * wait on the global lock.
   */
  public SystemLevelMetrics_TotalRoutineInvocations(gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType typeInstance) {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }

  /**
   * Subclass hook taking content typed as AnyType; if that content is not a MetricValueType, a
   * later getTypeInstance call throws ClassCastException.
   */
  protected SystemLevelMetrics_TotalRoutineInvocations(javax.xml.namespace.QName qname, gw.lang.reflect.IType type, gw.lang.reflect.IType schemaDefinedTypeInstanceType, gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType typeInstance) {
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }


  /**
   * Covariant override that casts the superclass's content object without checking its type.
   */
  @Override
  public gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType getTypeInstance() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType)super.getTypeInstance();
  }

  /**
   * Typed setter that only accepts MetricValueType and delegates to the superclass, keeping the
   * cast in getTypeInstance valid.
   */
  public void setTypeInstance(gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType param) {
    super.setTypeInstance(param);
  }
  
  /**
   * Reads the "$Value" property reflectively through a fresh property lookup on each call and
   * casts the result to Long; a missing value comes back as null.
   */
  public java.lang.Long getValue() {
    return (java.lang.Long)TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue(this );
  }

  /**
   * Hands the Long, null included, to the "$Value" accessor, which decides how it is stored in the
   * content.
   */
  public void setValue(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, param );
  }

  /**
   * Resolves the parse method on the type by its byte[] parameter, invokes it statically with a
   * null receiver and casts the returned element to this class.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalRoutineInvocations parse(byte[] byteArray) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalRoutineInvocations)TYPE.get().getTypeInfo().getMethod( "parse", gw.lang.reflect.TypeSystem.get(byte[].class) ).getCallHandler().handleCall( null , byteArray );
  }

  /**
   * Matches the two-parameter parse method and passes the options alongside the byte array.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalRoutineInvocations parse(byte[] byteArray, gw.xml.XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalRoutineInvocations)TYPE.get().getTypeInfo().getMethod( "parse", gw.lang.reflect.TypeSystem.get(byte[].class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class) ).getCallHandler().handleCall( null , byteArray, options );
  }

  /**
   * File variant; the File is forwarded without being opened here.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalRoutineInvocations parse(File file) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalRoutineInvocations)TYPE.get().getTypeInfo().getMethod( "parse", gw.lang.reflect.TypeSystem.get(File.class) ).getCallHandler().handleCall( null , file );
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalRoutineInvocations parse(File file, gw.xml.XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalRoutineInvocations)TYPE.get().getTypeInfo().getMethod( "parse", gw.lang.reflect.TypeSystem.get(File.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class) ).getCallHandler().handleCall( null , file, options );
  }

  /**
   * Stream variant; the stream is forwarded as is and is not closed by this method.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalRoutineInvocations parse(InputStream inputStream) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalRoutineInvocations)TYPE.get().getTypeInfo().getMethod( "parse", gw.lang.reflect.TypeSystem.get(InputStream.class) ).getCallHandler().handleCall( null , inputStream );
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalRoutineInvocations parse(InputStream inputStream, gw.xml.XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalRoutineInvocations)TYPE.get().getTypeInfo().getMethod( "parse", gw.lang.reflect.TypeSystem.get(InputStream.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class) ).getCallHandler().handleCall( null , inputStream, options );
  }

  /**
   * Forwards the Reader unchanged to the parse method resolved for Reader.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalRoutineInvocations parse(Reader reader) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalRoutineInvocations)TYPE.get().getTypeInfo().getMethod( "parse", gw.lang.reflect.TypeSystem.get(Reader.class) ).getCallHandler().handleCall( null , reader );
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalRoutineInvocations parse(Reader reader, gw.xml.XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalRoutineInvocations)TYPE.get().getTypeInfo().getMethod( "parse", gw.lang.reflect.TypeSystem.get(Reader.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class) ).getCallHandler().handleCall( null , reader, options );
  }

  /**
   * Chooses the parse method registered for a String parameter and forwards the string unchanged.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalRoutineInvocations parse(String xmlString) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalRoutineInvocations)TYPE.get().getTypeInfo().getMethod( "parse", gw.lang.reflect.TypeSystem.get(String.class) ).getCallHandler().handleCall( null , xmlString );
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalRoutineInvocations parse(String xmlString, gw.xml.XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalRoutineInvocations)TYPE.get().getTypeInfo().getMethod( "parse", gw.lang.reflect.TypeSystem.get(String.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class) ).getCallHandler().handleCall( null , xmlString, options );
  }

  /**
   * Forwards the URL to the resolved parse method; this method makes no connection itself.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalRoutineInvocations parse(URL url) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalRoutineInvocations)TYPE.get().getTypeInfo().getMethod( "parse", gw.lang.reflect.TypeSystem.get(URL.class) ).getCallHandler().handleCall( null , url );
  }

  /**
   * Looks up the signature as URL then XmlParseOptions and passes the arguments in the same order,
   * mirroring the other option-taking overloads.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalRoutineInvocations parse(URL url, gw.xml.XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalRoutineInvocations)TYPE.get().getTypeInfo().getMethod( "parse", gw.lang.reflect.TypeSystem.get(URL.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class) ).getCallHandler().handleCall( null , url, options );
  }

}
