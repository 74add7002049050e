/*
 * Wraps one XML element, named by $QNAME, whose content is a MetricValueType and whose value
 * surfaces as a Long. No field holds the value or the parse logic. Instead, every member resolves
 * TYPE lazily from the global TypeSystem and works through its type info. Value access uses the
 * "$Value" property accessor, and each parse overload reflectively calls the "parse" method whose
 * parameter types match its own. The type system must therefore be able to resolve both full names
 * before anything here is constructed, read or parsed.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType;
import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;
import gw.xml.XmlParseOptions;

import javax.xml.namespace.QName;

/**
 * Ties the element name, its IType and its MetricValueType content together in one XmlElement
 * subclass.
 */
public class SystemLevelMetrics_AgentWaitTime extends XmlElement implements IXmlGeneratedClass {

  /**
   * Used only by the public constructor; subclasses going through the protected constructor can
   * supply their own name.
   */
  public final static javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "agent_wait_time", "" );
  /**
   * Lazily resolved element type; init runs under the global type-system lock, and later get()
   * calls return the same IType.
   */
  public final static LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) { protected IType init() { return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_AgentWaitTime" ); } };
  /**
   * Resolved the same way, but private, because it is only needed to tell XmlElement the expected
   * content type.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) { protected IType init() { return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.types.simple.MetricValueType" ); } };
  private static final long FINGERPRINT = -439312705767404099L;

  /**
   * Builds content with a new MetricValueType, then takes the typed path below.
   */
  public SystemLevelMetrics_AgentWaitTime() {
    this( new MetricValueType() );
  }

  /**
   * Passing a null typeInstance is not checked here; whatever XmlElement does with it applies.
   */
  public SystemLevelMetrics_AgentWaitTime( MetricValueType typeInstance ) {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }

  /**
   * No narrowing of the content type happens here, so getTypeInstance's cast holds only when a
   * MetricValueType is supplied.
   */
  protected SystemLevelMetrics_AgentWaitTime( QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance ) {
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }

  /**
   * Returns the inherited content cast to MetricValueType.
   */
  @Override
  public MetricValueType getTypeInstance() {
    return (MetricValueType) super.getTypeInstance();
  }

  public void setTypeInstance( MetricValueType typeInstance ) {
    super.setTypeInstance( typeInstance );
  }

  /**
   * Each call repeats the type-info and property lookups; the accessor's result is cast to Long,
   * and null passes the cast unchanged.
   */
  public java.lang.Long getValue() {
    return (java.lang.Long)TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }

  /**
   * Routes the write through the "$Value" accessor, with this element as target.
   */
  public void setValue( java.lang.Long value ) {
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, value );
  }

  /**
   * The IType array must list the parameter types in order so getMethod picks the byte[] overload;
   * handleCall gets null as receiver because parse is static.
   */
  public static SystemLevelMetrics_AgentWaitTime parse( byte[] byteArray ) {
    return (SystemLevelMetrics_AgentWaitTime)TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{ TypeSystem.get( byte[].class ) } ).getCallHandler().handleCall(null, new Object[]{byteArray} );
  }

  /**
   * Adds XmlParseOptions as the second signature entry and second argument.
   */
  public static SystemLevelMetrics_AgentWaitTime parse( byte[] byteArray, XmlParseOptions options ) {
    return (SystemLevelMetrics_AgentWaitTime)TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{ TypeSystem.get( byte[].class ),TypeSystem.get( XmlParseOptions.class ) } ).getCallHandler().handleCall(null, new Object[]{byteArray, options} );
  }

  public static SystemLevelMetrics_AgentWaitTime parse( java.io.File file ) {
    return (SystemLevelMetrics_AgentWaitTime)TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{ TypeSystem.get( java.io.File.class ) } ).getCallHandler().handleCall(null, new Object[]{file} );
  }

  public static SystemLevelMetrics_AgentWaitTime parse( java.io.File file, XmlParseOptions options ) {
    return (SystemLevelMetrics_AgentWaitTime)TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{ TypeSystem.get( java.io.File.class ),TypeSystem.get( XmlParseOptions.class ) } ).getCallHandler().handleCall(null, new Object[]{file, options} );
  }

  /**
   * InputStream source, passed as the only argument to the call handler.
   */
  public static SystemLevelMetrics_AgentWaitTime parse( java.io.InputStream inputStream ) {
    return (SystemLevelMetrics_AgentWaitTime)TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{ TypeSystem.get( java.io.InputStream.class ) } ).getCallHandler().handleCall(null, new Object[]{inputStream} );
  }

  public static SystemLevelMetrics_AgentWaitTime parse( java.io.InputStream inputStream, XmlParseOptions options ) {
    return (SystemLevelMetrics_AgentWaitTime)TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{ TypeSystem.get( java.io.InputStream.class ),TypeSystem.get( XmlParseOptions.class ) } ).getCallHandler().handleCall(null, new Object[]{inputStream, options} );
  }

  /**
   * Reader source; same dispatch, Reader-typed signature.
   */
  public static SystemLevelMetrics_AgentWaitTime parse( java.io.Reader reader ) {
    return (SystemLevelMetrics_AgentWaitTime)TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{ TypeSystem.get( java.io.Reader.class ) } ).getCallHandler().handleCall(null, new Object[]{reader} );
  }

  public static SystemLevelMetrics_AgentWaitTime parse( java.io.Reader reader, XmlParseOptions options ) {
    return (SystemLevelMetrics_AgentWaitTime)TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{ TypeSystem.get( java.io.Reader.class ),TypeSystem.get( XmlParseOptions.class ) } ).getCallHandler().handleCall(null, new Object[]{reader, options} );
  }

  public static SystemLevelMetrics_AgentWaitTime parse( java.lang.String xmlString ) {
    return (SystemLevelMetrics_AgentWaitTime)TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{ TypeSystem.get( java.lang.String.class ) } ).getCallHandler().handleCall(null, new Object[]{xmlString} );
  }

  /**
   * String plus options, with both types listed in argument order.
   */
  public static SystemLevelMetrics_AgentWaitTime parse( java.lang.String xmlString, XmlParseOptions options ) {
    return (SystemLevelMetrics_AgentWaitTime)TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{ TypeSystem.get( java.lang.String.class ),TypeSystem.get( XmlParseOptions.class ) } ).getCallHandler().handleCall(null, new Object[]{xmlString, options} );
  }

  public static SystemLevelMetrics_AgentWaitTime parse( java.net.URL url ) {
    return (SystemLevelMetrics_AgentWaitTime)TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{ TypeSystem.get( java.net.URL.class ) } ).getCallHandler().handleCall(null, new Object[]{url} );
  }

  /**
   * URL plus options; the result is cast to this class like every other overload.
   */
  public static SystemLevelMetrics_AgentWaitTime parse( java.net.URL url, XmlParseOptions options ) {
    return (SystemLevelMetrics_AgentWaitTime)TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{ TypeSystem.get( java.net.URL.class ),TypeSystem.get( XmlParseOptions.class ) } ).getCallHandler().handleCall(null, new Object[]{url, options} );
  }
}
