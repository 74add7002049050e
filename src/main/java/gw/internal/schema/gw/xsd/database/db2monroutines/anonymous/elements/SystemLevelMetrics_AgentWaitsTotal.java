/*
 * Represents one XML element, named by $QNAME, whose content is a MetricValueType and whose value
 * is exposed as a Long. Two lazily resolved types drive it: TYPE, the element's own IType, and
 * TYPEINSTANCETYPE, its content type, both looked up by full name under the TypeSystem global
 * lock. The constructors pass these to XmlElement. getValue and setValue go through TYPE's
 * "$Value" property accessor. Every parse overload dispatches by parameter types to the reflective
 * "parse" method of TYPE and casts the returned object to this class.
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
 * Each instance carries one MetricValueType as content, reachable through getTypeInstance.
 */
public class SystemLevelMetrics_AgentWaitsTotal extends XmlElement implements IXmlGeneratedClass {

  /**
   * Fixed qualified name that both public constructors give to XmlElement.
   */
  public final static javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "agent_waits_total", "" );
  /**
   * Public and lazily initialised; the first get() resolves the IType under the global lock, and
   * every later use shares it.
   */
  public final static LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) { protected IType init() { return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_AgentWaitsTotal" ); } };
  /**
   * The content type that the public constructor reports to the superclass.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) { protected IType init() { return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.types.simple.MetricValueType" ); } };
  private static final long FINGERPRINT = -439312705767404099L;

  /**
   * Supplies a new MetricValueType so the typed constructor always receives a content object.
   */
  public SystemLevelMetrics_AgentWaitsTotal() {
    this( new MetricValueType() );
  }

  /**
   * Calling get() on both lazy holders here means construction waits for type resolution the first
   * time.
   */
  public SystemLevelMetrics_AgentWaitsTotal( MetricValueType typeInstance ) {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }

  /**
   * Lets a caller set name, types and content directly; content typed only as AnyType breaks
   * getTypeInstance's cast unless it is a MetricValueType.
   */
  protected SystemLevelMetrics_AgentWaitsTotal( QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance ) {
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }

  @Override
  public MetricValueType getTypeInstance() {
    return (MetricValueType) super.getTypeInstance();
  }

  /**
   * Only MetricValueType arguments are accepted by this overload, which stores through the
   * inherited setter.
   */
  public void setTypeInstance( MetricValueType typeInstance ) {
    super.setTypeInstance( typeInstance );
  }

  /**
   * Reads through the "$Value" property accessor found by name on each call, with the result cast
   * to Long.
   */
  public java.lang.Long getValue() {
    return (java.lang.Long)TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }

  /**
   * Writes through that same property accessor; nothing is cached between calls.
   */
  public void setValue( java.lang.Long value ) {
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, value );
  }

  /**
   * Selects the byte[] form of the type-info parse method by exact signature and calls it with a
   * null receiver.
   */
  public static SystemLevelMetrics_AgentWaitsTotal parse( byte[] byteArray ) {
    return (SystemLevelMetrics_AgentWaitsTotal)TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{ TypeSystem.get( byte[].class ) } ).getCallHandler().handleCall(null, new Object[]{byteArray} );
  }

  /**
   * Two-entry signature, byte[] then XmlParseOptions, matching the argument array order.
   */
  public static SystemLevelMetrics_AgentWaitsTotal parse( byte[] byteArray, XmlParseOptions options ) {
    return (SystemLevelMetrics_AgentWaitsTotal)TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{ TypeSystem.get( byte[].class ),TypeSystem.get( XmlParseOptions.class ) } ).getCallHandler().handleCall(null, new Object[]{byteArray, options} );
  }

  /**
   * File source, dispatched through a one-element File signature.
   */
  public static SystemLevelMetrics_AgentWaitsTotal parse( java.io.File file ) {
    return (SystemLevelMetrics_AgentWaitsTotal)TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{ TypeSystem.get( java.io.File.class ) } ).getCallHandler().handleCall(null, new Object[]{file} );
  }

  public static SystemLevelMetrics_AgentWaitsTotal parse( java.io.File file, XmlParseOptions options ) {
    return (SystemLevelMetrics_AgentWaitsTotal)TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{ TypeSystem.get( java.io.File.class ),TypeSystem.get( XmlParseOptions.class ) } ).getCallHandler().handleCall(null, new Object[]{file, options} );
  }

  /**
   * InputStream source; the stream is passed straight into the argument array.
   */
  public static SystemLevelMetrics_AgentWaitsTotal parse( java.io.InputStream inputStream ) {
    return (SystemLevelMetrics_AgentWaitsTotal)TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{ TypeSystem.get( java.io.InputStream.class ) } ).getCallHandler().handleCall(null, new Object[]{inputStream} );
  }

  public static SystemLevelMetrics_AgentWaitsTotal parse( java.io.InputStream inputStream, XmlParseOptions options ) {
    return (SystemLevelMetrics_AgentWaitsTotal)TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{ TypeSystem.get( java.io.InputStream.class ),TypeSystem.get( XmlParseOptions.class ) } ).getCallHandler().handleCall(null, new Object[]{inputStream, options} );
  }

  /**
   * Reader source, same dispatch through a Reader-typed signature.
   */
  public static SystemLevelMetrics_AgentWaitsTotal parse( java.io.Reader reader ) {
    return (SystemLevelMetrics_AgentWaitsTotal)TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{ TypeSystem.get( java.io.Reader.class ) } ).getCallHandler().handleCall(null, new Object[]{reader} );
  }

  public static SystemLevelMetrics_AgentWaitsTotal parse( java.io.Reader reader, XmlParseOptions options ) {
    return (SystemLevelMetrics_AgentWaitsTotal)TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{ TypeSystem.get( java.io.Reader.class ),TypeSystem.get( XmlParseOptions.class ) } ).getCallHandler().handleCall(null, new Object[]{reader, options} );
  }

  /**
   * String source; the handler's result is cast to this class.
   */
  public static SystemLevelMetrics_AgentWaitsTotal parse( java.lang.String xmlString ) {
    return (SystemLevelMetrics_AgentWaitsTotal)TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{ TypeSystem.get( java.lang.String.class ) } ).getCallHandler().handleCall(null, new Object[]{xmlString} );
  }

  public static SystemLevelMetrics_AgentWaitsTotal parse( java.lang.String xmlString, XmlParseOptions options ) {
    return (SystemLevelMetrics_AgentWaitsTotal)TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{ TypeSystem.get( java.lang.String.class ),TypeSystem.get( XmlParseOptions.class ) } ).getCallHandler().handleCall(null, new Object[]{xmlString, options} );
  }

  /**
   * URL source, dispatched like the others.
   */
  public static SystemLevelMetrics_AgentWaitsTotal parse( java.net.URL url ) {
    return (SystemLevelMetrics_AgentWaitsTotal)TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{ TypeSystem.get( java.net.URL.class ) } ).getCallHandler().handleCall(null, new Object[]{url} );
  }

  /**
   * URL plus options; as in every overload, the method is looked up again on each call.
   */
  public static SystemLevelMetrics_AgentWaitsTotal parse( java.net.URL url, XmlParseOptions options ) {
    return (SystemLevelMetrics_AgentWaitsTotal)TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{ TypeSystem.get( java.net.URL.class ),TypeSystem.get( XmlParseOptions.class ) } ).getCallHandler().handleCall(null, new Object[]{url, options} );
  }
}
