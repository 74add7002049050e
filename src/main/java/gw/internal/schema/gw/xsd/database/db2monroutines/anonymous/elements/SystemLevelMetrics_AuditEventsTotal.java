/*
 * Models one metric element as an XmlElement named by $QNAME, whose content is a MetricValueType
 * carrying a Long value. The element's runtime type comes from the lazy TYPE holder and the
 * content's type from TYPEINSTANCETYPE, both found by name in TypeSystem. The public constructors
 * feed both types into XmlElement. Value access and all parsing go reflectively through TYPE's
 * type info: the property "$Value" for values, and the matching static parse method for input.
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

public class SystemLevelMetrics_AuditEventsTotal extends XmlElement implements IXmlGeneratedClass {

  /**
   * Namespace plus local name that XmlElement receives from the public constructors; no prefix is
   * set.
   */
  public static final QName $QNAME =  new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "audit_events_total", "");

  /**
   * Holds this element's runtime type, found by full name on the first get() under TypeSystem's
   * global lock; later calls reuse it.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( gw.lang.reflect.TypeSystem.getGlobalLock() ) {
    protected IType init() {
      IType type = TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_AuditEventsTotal" );
      return type;
    }
  };

  /**
   * Holds MetricValueType's runtime type for use as the declared content type; it stays private
   * because nothing outside the public constructor reads it.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( gw.lang.reflect.TypeSystem.getGlobalLock() ) {
    protected IType init() {
      IType aType = TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.types.simple.MetricValueType" );
      return aType;
    }
  }; 

  private static final long FINGERPRINT = -439312705767404099l; 

  /**
   * Chains to the typed constructor with an empty MetricValueType instead of null content.
   */
  public SystemLevelMetrics_AuditEventsTotal() { 
  this(new MetricValueType()); 
  }

  /**
   * Passes the fixed name, both resolved types and the given content up to XmlElement; resolving
   * TYPE here means constructing an element requires the type system lookup to succeed.
   */
  public SystemLevelMetrics_AuditEventsTotal(MetricValueType typeInstance) { 
  super( SystemLevelMetrics_AuditEventsTotal.$QNAME, SystemLevelMetrics_AuditEventsTotal.TYPE.get(), SystemLevelMetrics_AuditEventsTotal.TYPEINSTANCETYPE.get(), typeInstance );
  }

  /**
   * Subclass entry point that bypasses $QNAME and both lazy types; the content is typed only as
   * AnyType here.
   */
  protected SystemLevelMetrics_AuditEventsTotal(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) { 
  super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }

  /**
   * Casts XmlElement's content to MetricValueType; content from the typed paths of this class
   * always satisfies the cast.
   */
  public MetricValueType getTypeInstance() { return (MetricValueType) super.getTypeInstance(); }

  public void setTypeInstance( MetricValueType param ) { 
  super.setTypeInstance( param ); 
  }

  /**
   * Reads the simple content by a fresh "$Value" property lookup and accessor call each time, then
   * casts to Long.
   */
  public Long getValue() {
  return (Long)SystemLevelMetrics_AuditEventsTotal.TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }

  /**
   * Stores the value through that same reflective accessor, passing the Long unchanged.
   */
  public void setValue( Long param ) {
  SystemLevelMetrics_AuditEventsTotal.TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, param );
  }

  /**
   * Dispatches to the runtime type's static parse(byte[]) through its call handler, using a null
   * instance and a one-element argument array. The result is cast to this class.
   */
  public static SystemLevelMetrics_AuditEventsTotal parse( byte[] byteArray ) {
  return (SystemLevelMetrics_AuditEventsTotal) SystemLevelMetrics_AuditEventsTotal.TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ) ).getCallHandler().handleCall( (Object[])null, new Object[]{ byteArray } );
  }

  /**
   * The options form selects the (byte[], XmlParseOptions) overload, and the argument array keeps
   * the same order.
   */
  public static SystemLevelMetrics_AuditEventsTotal parse( byte[] byteArray, XmlParseOptions options ) {
  return (SystemLevelMetrics_AuditEventsTotal) SystemLevelMetrics_AuditEventsTotal.TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( (Object[])null, new Object[]{ byteArray, options } );
  }

  public static SystemLevelMetrics_AuditEventsTotal parse( File file ) {
  return (SystemLevelMetrics_AuditEventsTotal) SystemLevelMetrics_AuditEventsTotal.TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class ) ).getCallHandler().handleCall( (Object[])null, new Object[]{ file } );
  }

  public static SystemLevelMetrics_AuditEventsTotal parse( File file, XmlParseOptions options ) {
  return (SystemLevelMetrics_AuditEventsTotal) SystemLevelMetrics_AuditEventsTotal.TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( (Object[])null, new Object[]{ file, options } );
  }

  public static SystemLevelMetrics_AuditEventsTotal parse( InputStream inputStream ) {
  return (SystemLevelMetrics_AuditEventsTotal) SystemLevelMetrics_AuditEventsTotal.TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class ) ).getCallHandler().handleCall( (Object[])null, new Object[]{ inputStream } );
  }

  public static SystemLevelMetrics_AuditEventsTotal parse( InputStream inputStream, XmlParseOptions options ) {
  return (SystemLevelMetrics_AuditEventsTotal) SystemLevelMetrics_AuditEventsTotal.TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( (Object[])null, new Object[]{ inputStream, options } );
  }

  public static SystemLevelMetrics_AuditEventsTotal parse( Reader reader ) {
  return (SystemLevelMetrics_AuditEventsTotal) SystemLevelMetrics_AuditEventsTotal.TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class ) ).getCallHandler().handleCall( (Object[])null, new Object[]{ reader } );
  }

  public static SystemLevelMetrics_AuditEventsTotal parse( Reader reader, XmlParseOptions options ) {
  return (SystemLevelMetrics_AuditEventsTotal) SystemLevelMetrics_AuditEventsTotal.TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( (Object[])null, new Object[]{ reader, options } );
  }

  /**
   * Each source kind, whether bytes, File, InputStream, Reader, String or URL, maps to the runtime
   * overload with the identical Java parameter type; a new source kind would need its own pairing
   * here.
   */
  public static SystemLevelMetrics_AuditEventsTotal parse( String xmlString ) {
  return (SystemLevelMetrics_AuditEventsTotal) SystemLevelMetrics_AuditEventsTotal.TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ) ).getCallHandler().handleCall( (Object[])null, new Object[]{ xmlString } );
  }

  public static SystemLevelMetrics_AuditEventsTotal parse( String xmlString, XmlParseOptions options ) {
  return (SystemLevelMetrics_AuditEventsTotal) SystemLevelMetrics_AuditEventsTotal.TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( (Object[])null, new Object[]{ xmlString, options } );
  }

  public static SystemLevelMetrics_AuditEventsTotal parse( URL url ) {
  return (SystemLevelMetrics_AuditEventsTotal) SystemLevelMetrics_AuditEventsTotal.TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class ) ).getCallHandler().handleCall( (Object[])null, new Object[]{ url } );
  }

  /**
   * The last overload follows the same pattern: a type lookup through TYPE, a method lookup by
   * name and parameter types, and a static call whose result is cast.
   */
  public static SystemLevelMetrics_AuditEventsTotal parse( URL url, XmlParseOptions options ) {
  return (SystemLevelMetrics_AuditEventsTotal) SystemLevelMetrics_AuditEventsTotal.TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( (Object[])null, new Object[]{ url, options } );
  }

}
