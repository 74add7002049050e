/*
 * Models one XML element, total_stats_fabrication_proc_time in the monitoring namespace, whose
 * content is a MetricValueType that holds a Long. The constructors hand the element name, the
 * resolved element type and a content instance to XmlElement. After that, getValue, setValue and
 * every parse overload go through the runtime type system via TYPE, reaching either its $Value
 * property or a matching parse method by reflection. TYPE must therefore resolve before any of
 * these calls can work.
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

import java.io.File;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.namespace.QName;

public class SystemLevelMetrics_TotalStatsFabricationProcTime extends XmlElement implements IXmlGeneratedClass {
  /**
   * The name uses the namespace URI with an empty prefix; the public constructors pass it to
   * XmlElement, so elements built through them always carry this name.
   */
  public final static QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "total_stats_fabrication_proc_time", "");
  /**
   * Resolves the element's runtime type by full name on the first get() while holding the type
   * system's global lock, and returns that same result on later calls; every constructor, accessor
   * and parse method here relies on it.
   */
  public final static LockingLazyVar<IType> TYPE = new gw.util.concurrent.LockingLazyVar<IType>(gw.lang.reflect.TypeSystem.getGlobalLock()){ 
       @Override 
       protected gw.lang.reflect.IType init() { 
            return gw.lang.reflect.TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalStatsFabricationProcTime" );
       }
  };
  /**
   * Resolves MetricValueType lazily under the same global lock, and is passed to XmlElement as the
   * content type the schema defines for this element.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new gw.util.concurrent.LockingLazyVar<IType>(TypeSystem.getGlobalLock()){
    @Override
    protected gw.lang.reflect.IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.types.simple.MetricValueType" );
    }
  };
  private static final long FINGERPRINT = -439312705767404099l;

  /**
   * Starts from a fresh MetricValueType, so a new element is never left without a content holder.
   */
  public SystemLevelMetrics_TotalStatsFabricationProcTime() {
    this ( new MetricValueType() );
  }

  public SystemLevelMetrics_TotalStatsFabricationProcTime( MetricValueType typeInstance ) {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }

  /**
   * Lets a subtype supply its own name, types and any AnyType content; $QNAME and both lazy types
   * are bypassed on this path.
   */
  protected SystemLevelMetrics_TotalStatsFabricationProcTime( QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance ) {
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }

  /**
   * Narrows the stored content with a cast, which throws ClassCastException if the protected
   * constructor was given some other AnyType.
   */
  @Override
  public MetricValueType getTypeInstance() {
    return (MetricValueType) super.getTypeInstance();
  }

  /**
   * Accepts only MetricValueType, the type that getTypeInstance casts to.
   */
  public void setTypeInstance( MetricValueType param ) {
    super.setTypeInstance( param );
  }

  /**
   * Looks up the $Value property on the resolved type on every call, reads it through its
   * accessor, and casts the result to Long.
   */
  public Long getValue() {
    return (Long)TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }

  /**
   * Writes through the same $Value accessor that getValue reads, so the two stay consistent.
   */
  public void setValue( Long param ) {
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, param );
  }

  /**
   * Finds the static parse method on the resolved type whose single parameter is byte[], invokes
   * it with a null receiver, and casts its result to this class.
   */
  public static SystemLevelMetrics_TotalStatsFabricationProcTime parse( byte[] byteArray ) {
    return (SystemLevelMetrics_TotalStatsFabricationProcTime) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ) ).getCallHandler().handleCall( null, byteArray );
  }

  /**
   * Each options variant selects the two-parameter parse method instead, passing the options as
   * the second argument.
   */
  public static SystemLevelMetrics_TotalStatsFabricationProcTime parse( byte[] byteArray, XmlParseOptions options ) {
    return (SystemLevelMetrics_TotalStatsFabricationProcTime) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ), TypeSystem.get( XmlParseOptions.class )  ).getCallHandler().handleCall( null, byteArray, options );
  }

  public static SystemLevelMetrics_TotalStatsFabricationProcTime parse( File file ) {
    return (SystemLevelMetrics_TotalStatsFabricationProcTime) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class ) ).getCallHandler().handleCall( null, file );
  }

  public static SystemLevelMetrics_TotalStatsFabricationProcTime parse( File file, XmlParseOptions options ) {
    return (SystemLevelMetrics_TotalStatsFabricationProcTime) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class ), TypeSystem.get( XmlParseOptions.class )  ).getCallHandler().handleCall( null, file, options );
  }

  public static SystemLevelMetrics_TotalStatsFabricationProcTime parse( InputStream inputStream ) {
    return (SystemLevelMetrics_TotalStatsFabricationProcTime) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class ) ).getCallHandler().handleCall( null, inputStream );
  }

  public static SystemLevelMetrics_TotalStatsFabricationProcTime parse( InputStream inputStream, XmlParseOptions options ) {
    return (SystemLevelMetrics_TotalStatsFabricationProcTime) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class ), TypeSystem.get( XmlParseOptions.class )  ).getCallHandler().handleCall( null, inputStream, options );
  }

  public static SystemLevelMetrics_TotalStatsFabricationProcTime parse( Reader reader ) {
    return (SystemLevelMetrics_TotalStatsFabricationProcTime) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class ) ).getCallHandler().handleCall( null, reader );
  }

  public static SystemLevelMetrics_TotalStatsFabricationProcTime parse( Reader reader, XmlParseOptions options ) {
    return (SystemLevelMetrics_TotalStatsFabricationProcTime) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class ), TypeSystem.get( XmlParseOptions.class )  ).getCallHandler().handleCall( null, reader, options );
  }

  public static SystemLevelMetrics_TotalStatsFabricationProcTime parse( String xmlString ) {
    return (SystemLevelMetrics_TotalStatsFabricationProcTime) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ) ).getCallHandler().handleCall( null, xmlString );
  }

  public static SystemLevelMetrics_TotalStatsFabricationProcTime parse( String xmlString, XmlParseOptions options ) {
    return (SystemLevelMetrics_TotalStatsFabricationProcTime) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ), TypeSystem.get( XmlParseOptions.class )  ).getCallHandler().handleCall( null, xmlString, options );
  }

  public static SystemLevelMetrics_TotalStatsFabricationProcTime parse( URL url ) {
    return (SystemLevelMetrics_TotalStatsFabricationProcTime) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class ) ).getCallHandler().handleCall( null, url );
  }

  public static SystemLevelMetrics_TotalStatsFabricationProcTime parse( URL url, XmlParseOptions options ) {
    return (SystemLevelMetrics_TotalStatsFabricationProcTime) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class ), TypeSystem.get( XmlParseOptions.class )  ).getCallHandler().handleCall( null, url, options );
  }

}
