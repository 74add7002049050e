/*
 * Wraps one XML element whose content is a MetricValueType and whose value is read and written as
 * a Long. The element's IType and its content's IType are each resolved once from the global
 * TypeSystem by full name, on first use. Construction, value access and parsing all run through
 * those resolved types. getValue and setValue go through the "$Value" property of TYPE's type
 * info. Each parse overload finds the "parse" method with matching parameter types there and
 * invokes it with no receiver.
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

public class SystemLevelMetrics_ActRqstsTotal extends XmlElement implements IXmlGeneratedClass {

  /**
   * Every instance built by the two public constructors gets this qualified name; only the
   * protected constructor can give another.
   */
  public final static javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "act_rqsts_total", "" );
  /**
   * Resolved on the first get() while holding the TypeSystem global lock, then reused; every
   * constructor, value accessor and parse call below goes through it.
   */
  public final static LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) { protected IType init() { return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_ActRqstsTotal" ); } };
  /**
   * Schema-defined content type, handed to XmlElement alongside TYPE by the public typed
   * constructor.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) { protected IType init() { return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.types.simple.MetricValueType" ); } };
  private static final long FINGERPRINT = -439312705767404099L;

  /**
   * Delegates to the typed constructor with a new MetricValueType, so a default instance always
   * starts with a content object.
   */
  public SystemLevelMetrics_ActRqstsTotal() {
    this( new MetricValueType() );
  }

  /**
   * The first call here forces both lazy type lookups, which wait on the global type-system lock.
   */
  public SystemLevelMetrics_ActRqstsTotal( MetricValueType typeInstance ) {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }

  /**
   * Accepts any AnyType content, so callers that later use getTypeInstance must pass a
   * MetricValueType or that cast throws ClassCastException.
   */
  protected SystemLevelMetrics_ActRqstsTotal( QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance ) {
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }

  @Override
  public MetricValueType getTypeInstance() {
    return (MetricValueType) super.getTypeInstance();
  }

  public void setTypeInstance( MetricValueType typeInstance ) {
    super.setTypeInstance( typeInstance );
  }

  /**
   * Looks up the "$Value" property by name on every call, reads it through its accessor with this
   * element as target, then casts the result to Long.
   */
  public java.lang.Long getValue() {
    return (java.lang.Long)TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }

  /**
   * Mirror of getValue: the same per-call property lookup, writing value through the accessor
   * instead.
   */
  public void setValue( java.lang.Long value ) {
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, value );
  }

  /**
   * Picks the "parse" method whose parameter list is exactly byte[], calls it with a null receiver
   * as a static call, and casts the result to this class.
   */
  public static SystemLevelMetrics_ActRqstsTotal parse( byte[] byteArray ) {
    return (SystemLevelMetrics_ActRqstsTotal)TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{ TypeSystem.get( byte[].class ) } ).getCallHandler().handleCall(null, new Object[]{byteArray} );
  }

  /**
   * Same lookup with a second XmlParseOptions parameter; options goes in as the second argument.
   */
  public static SystemLevelMetrics_ActRqstsTotal parse( byte[] byteArray, XmlParseOptions options ) {
    return (SystemLevelMetrics_ActRqstsTotal)TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{ TypeSystem.get( byte[].class ),TypeSystem.get( XmlParseOptions.class ) } ).getCallHandler().handleCall(null, new Object[]{byteArray, options} );
  }

  /**
   * The one-element File signature selects the File overload of the type-info parse method.
   */
  public static SystemLevelMetrics_ActRqstsTotal parse( java.io.File file ) {
    return (SystemLevelMetrics_ActRqstsTotal)TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{ TypeSystem.get( java.io.File.class ) } ).getCallHandler().handleCall(null, new Object[]{file} );
  }

  public static SystemLevelMetrics_ActRqstsTotal parse( java.io.File file, XmlParseOptions options ) {
    return (SystemLevelMetrics_ActRqstsTotal)TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{ TypeSystem.get( java.io.File.class ),TypeSystem.get( XmlParseOptions.class ) } ).getCallHandler().handleCall(null, new Object[]{file, options} );
  }

  public static SystemLevelMetrics_ActRqstsTotal parse( java.io.InputStream inputStream ) {
    return (SystemLevelMetrics_ActRqstsTotal)TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{ TypeSystem.get( java.io.InputStream.class ) } ).getCallHandler().handleCall(null, new Object[]{inputStream} );
  }

  public static SystemLevelMetrics_ActRqstsTotal parse( java.io.InputStream inputStream, XmlParseOptions options ) {
    return (SystemLevelMetrics_ActRqstsTotal)TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{ TypeSystem.get( java.io.InputStream.class ),TypeSystem.get( XmlParseOptions.class ) } ).getCallHandler().handleCall(null, new Object[]{inputStream, options} );
  }

  public static SystemLevelMetrics_ActRqstsTotal parse( java.io.Reader reader ) {
    return (SystemLevelMetrics_ActRqstsTotal)TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{ TypeSystem.get( java.io.Reader.class ) } ).getCallHandler().handleCall(null, new Object[]{reader} );
  }

  public static SystemLevelMetrics_ActRqstsTotal parse( java.io.Reader reader, XmlParseOptions options ) {
    return (SystemLevelMetrics_ActRqstsTotal)TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{ TypeSystem.get( java.io.Reader.class ),TypeSystem.get( XmlParseOptions.class ) } ).getCallHandler().handleCall(null, new Object[]{reader, options} );
  }

  /**
   * String source, dispatched through a String-typed signature in the same way.
   */
  public static SystemLevelMetrics_ActRqstsTotal parse( java.lang.String xmlString ) {
    return (SystemLevelMetrics_ActRqstsTotal)TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{ TypeSystem.get( java.lang.String.class ) } ).getCallHandler().handleCall(null, new Object[]{xmlString} );
  }

  public static SystemLevelMetrics_ActRqstsTotal parse( java.lang.String xmlString, XmlParseOptions options ) {
    return (SystemLevelMetrics_ActRqstsTotal)TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{ TypeSystem.get( java.lang.String.class ),TypeSystem.get( XmlParseOptions.class ) } ).getCallHandler().handleCall(null, new Object[]{xmlString, options} );
  }

  public static SystemLevelMetrics_ActRqstsTotal parse( java.net.URL url ) {
    return (SystemLevelMetrics_ActRqstsTotal)TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{ TypeSystem.get( java.net.URL.class ) } ).getCallHandler().handleCall(null, new Object[]{url} );
  }

  /**
   * URL plus options, passed to the handler in signature order like the other two-argument
   * overloads.
   */
  public static SystemLevelMetrics_ActRqstsTotal parse( java.net.URL url, XmlParseOptions options ) {
    return (SystemLevelMetrics_ActRqstsTotal)TYPE.get().getTypeInfo().getMethod( "parse", new IType[]{ TypeSystem.get( java.net.URL.class ),TypeSystem.get( XmlParseOptions.class ) } ).getCallHandler().handleCall(null, new Object[]{url, options} );
  }
}
