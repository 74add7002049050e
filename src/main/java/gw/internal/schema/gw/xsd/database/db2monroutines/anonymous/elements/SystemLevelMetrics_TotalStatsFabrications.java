/*
 * Models the XML element total_stats_fabrications in the monitoring namespace, with a
 * MetricValueType as its content and a Long as its value. The constructors give XmlElement the
 * element name, the resolved element type and the content type. Value access and the parse
 * overloads for each input source all route through TYPE, which looks up the $Value property or
 * the parse method matching the argument types and invokes it reflectively.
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

public class SystemLevelMetrics_TotalStatsFabrications extends XmlElement implements IXmlGeneratedClass {
  /**
   * Uses an empty prefix with the namespace URI; this is the name every element created by the
   * public constructors reports.
   */
  public final static QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "total_stats_fabrications", "");
  /**
   * Lazily resolves this element's runtime type under the type system's global lock, so concurrent
   * first calls share a single resolution, and everything below depends on the result.
   */
  public final static LockingLazyVar<IType> TYPE = new gw.util.concurrent.LockingLazyVar<IType>(gw.lang.reflect.TypeSystem.getGlobalLock()){ 
       @Override 
       protected gw.lang.reflect.IType init() { 
            return gw.lang.reflect.TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalStatsFabrications" );
       }
  };
  /**
   * The MetricValueType resolved in the same lazy way, recorded by XmlElement as the content type
   * the schema declares.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new gw.util.concurrent.LockingLazyVar<IType>(TypeSystem.getGlobalLock()){
    @Override
    protected gw.lang.reflect.IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.types.simple.MetricValueType" );
    }
  };
  private static final long FINGERPRINT = -439312705767404099l;

  /**
   * Supplies a new MetricValueType, so even a default element has content to hold its value.
   */
  public SystemLevelMetrics_TotalStatsFabrications() {
    this ( new MetricValueType() );
  }

  public SystemLevelMetrics_TotalStatsFabrications( MetricValueType typeInstance ) {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }

  /**
   * Passes caller-chosen name, types and AnyType content straight to XmlElement, skipping $QNAME
   * and the lazily resolved types.
   */
  protected SystemLevelMetrics_TotalStatsFabrications( QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance ) {
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }

  /**
   * Casts the inherited content to MetricValueType; if a subtype stored any other AnyType, this
   * cast throws ClassCastException.
   */
  @Override
  public MetricValueType getTypeInstance() {
    return (MetricValueType) super.getTypeInstance();
  }

  /**
   * Narrows the inherited setter to MetricValueType, which keeps the getter's cast valid.
   */
  public void setTypeInstance( MetricValueType param ) {
    super.setTypeInstance( param );
  }

  /**
   * Repeats the $Value property lookup on every call and casts the accessor's result to Long, so
   * the value's storage is controlled by the resolved type and not by this class.
   */
  public Long getValue() {
    return (Long)TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }

  /**
   * Stores through the same $Value accessor, keeping it symmetric with getValue.
   */
  public void setValue( Long param ) {
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, param );
  }

  /**
   * Asks the resolved type for a parse method taking exactly byte[], calls it with a null receiver
   * because it is static, and casts the result to this class.
   */
  public static SystemLevelMetrics_TotalStatsFabrications parse( byte[] byteArray ) {
    return (SystemLevelMetrics_TotalStatsFabrications) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ) ).getCallHandler().handleCall( null, byteArray );
  }

  /**
   * Adds XmlParseOptions to the lookup's parameter list, so the two-argument parse method receives
   * the options.
   */
  public static SystemLevelMetrics_TotalStatsFabrications parse( byte[] byteArray, XmlParseOptions options ) {
    return (SystemLevelMetrics_TotalStatsFabrications) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ), TypeSystem.get( XmlParseOptions.class )  ).getCallHandler().handleCall( null, byteArray, options );
  }

  public static SystemLevelMetrics_TotalStatsFabrications parse( File file ) {
    return (SystemLevelMetrics_TotalStatsFabrications) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class ) ).getCallHandler().handleCall( null, file );
  }

  public static SystemLevelMetrics_TotalStatsFabrications parse( File file, XmlParseOptions options ) {
    return (SystemLevelMetrics_TotalStatsFabrications) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class ), TypeSystem.get( XmlParseOptions.class )  ).getCallHandler().handleCall( null, file, options );
  }

  public static SystemLevelMetrics_TotalStatsFabrications parse( InputStream inputStream ) {
    return (SystemLevelMetrics_TotalStatsFabrications) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class ) ).getCallHandler().handleCall( null, inputStream );
  }

  public static SystemLevelMetrics_TotalStatsFabrications parse( InputStream inputStream, XmlParseOptions options ) {
    return (SystemLevelMetrics_TotalStatsFabrications) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class ), TypeSystem.get( XmlParseOptions.class )  ).getCallHandler().handleCall( null, inputStream, options );
  }

  public static SystemLevelMetrics_TotalStatsFabrications parse( Reader reader ) {
    return (SystemLevelMetrics_TotalStatsFabrications) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class ) ).getCallHandler().handleCall( null, reader );
  }

  public static SystemLevelMetrics_TotalStatsFabrications parse( Reader reader, XmlParseOptions options ) {
    return (SystemLevelMetrics_TotalStatsFabrications) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class ), TypeSystem.get( XmlParseOptions.class )  ).getCallHandler().handleCall( null, reader, options );
  }

  public static SystemLevelMetrics_TotalStatsFabrications parse( String xmlString ) {
    return (SystemLevelMetrics_TotalStatsFabrications) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ) ).getCallHandler().handleCall( null, xmlString );
  }

  public static SystemLevelMetrics_TotalStatsFabrications parse( String xmlString, XmlParseOptions options ) {
    return (SystemLevelMetrics_TotalStatsFabrications) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ), TypeSystem.get( XmlParseOptions.class )  ).getCallHandler().handleCall( null, xmlString, options );
  }

  /**
   * The URL overloads use the same lookup-and-cast path, and the source class given to
   * TypeSystem.get selects which parse method runs.
   */
  public static SystemLevelMetrics_TotalStatsFabrications parse( URL url ) {
    return (SystemLevelMetrics_TotalStatsFabrications) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class ) ).getCallHandler().handleCall( null, url );
  }

  public static SystemLevelMetrics_TotalStatsFabrications parse( URL url, XmlParseOptions options ) {
    return (SystemLevelMetrics_TotalStatsFabrications) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class ), TypeSystem.get( XmlParseOptions.class )  ).getCallHandler().handleCall( null, url, options );
  }

}
