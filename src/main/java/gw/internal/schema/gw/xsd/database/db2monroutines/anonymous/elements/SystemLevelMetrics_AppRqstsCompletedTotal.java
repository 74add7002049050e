/*
 * Represents one XML element from a metric schema as a typed object whose fixed name is $QNAME and
 * whose content is a MetricValueType. Two static holders, TYPE and TYPEINSTANCETYPE, resolve the
 * runtime types for the element and its content through the shared TypeSystem. The constructors
 * hand those types to XmlElement. getValue, setValue and every parse overload reach the runtime
 * type through TYPE and act reflectively. The class keeps no instance state beyond what XmlElement
 * holds.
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

public class SystemLevelMetrics_AppRqstsCompletedTotal extends XmlElement implements IXmlGeneratedClass {

  /**
   * Element name and namespace given to XmlElement by the public constructors; the empty third
   * argument means no preferred prefix.
   */
  public static final QName $QNAME =  new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "app_rqsts_completed_total", "");

  /**
   * Looks up the element's runtime type by its full name while holding the type system's global
   * lock, and hands it back from get(). Every public constructor and every value and parse method
   * goes through it, so it must resolve before any of them can work.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( gw.lang.reflect.TypeSystem.getGlobalLock() ) {
    protected IType init() {
      IType type = TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_AppRqstsCompletedTotal" );
      return type;
    }
  };

  /**
   * Resolves MetricValueType's runtime type the same lazy way; only the public constructor uses
   * it, as the schema-defined type of the content.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( gw.lang.reflect.TypeSystem.getGlobalLock() ) {
    protected IType init() {
      IType aType = TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.types.simple.MetricValueType" );
      return aType;
    }
  }; 

  private static final long FINGERPRINT = -439312705767404099l; 

  /**
   * Supplies a fresh MetricValueType, so a new element always starts with a non-null content
   * instance.
   */
  public SystemLevelMetrics_AppRqstsCompletedTotal() { 
  this(new MetricValueType()); 
  }

  public SystemLevelMetrics_AppRqstsCompletedTotal(MetricValueType typeInstance) { 
  // Both get() calls are evaluated as arguments before XmlElement runs, so the first construction
  // also performs the first type lookups.
  super( SystemLevelMetrics_AppRqstsCompletedTotal.$QNAME, SystemLevelMetrics_AppRqstsCompletedTotal.TYPE.get(), SystemLevelMetrics_AppRqstsCompletedTotal.TYPEINSTANCETYPE.get(), typeInstance );
  }

  /**
   * Lets a subclass pass any name, type and AnyType content; getTypeInstance needs that content to
   * be a MetricValueType, so other content must not go through that getter.
   */
  protected SystemLevelMetrics_AppRqstsCompletedTotal(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) { 
  super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }

  /**
   * Narrows the stored content with a cast, which holds for content set by the public constructors
   * or by setTypeInstance below.
   */
  public MetricValueType getTypeInstance() { return (MetricValueType) super.getTypeInstance(); }

  public void setTypeInstance( MetricValueType param ) { 
  super.setTypeInstance( param ); 
  }

  /**
   * Finds the "$Value" property on the runtime type on each call and reads it through its
   * accessor; the result is cast to Long, so a value of another class raises ClassCastException.
   */
  public Long getValue() {
  return (Long)SystemLevelMetrics_AppRqstsCompletedTotal.TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }

  /**
   * Writes through the same "$Value" accessor that getValue reads, so both share one storage path
   * on the runtime type.
   */
  public void setValue( Long param ) {
  SystemLevelMetrics_AppRqstsCompletedTotal.TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, param );
  }

  /**
   * Finds the runtime type's parse method whose parameter types match this overload, built by
   * TypeSystem.get from the Java classes. It calls that method's handler with a null receiver,
   * since parse is static, and casts the result back to this class.
   */
  public static SystemLevelMetrics_AppRqstsCompletedTotal parse( byte[] byteArray ) {
  return (SystemLevelMetrics_AppRqstsCompletedTotal) SystemLevelMetrics_AppRqstsCompletedTotal.TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ) ).getCallHandler().handleCall( (Object[])null, new Object[]{ byteArray } );
  }

  /**
   * Options variants look up the two-parameter overload and pass the XmlParseOptions on as the
   * second argument.
   */
  public static SystemLevelMetrics_AppRqstsCompletedTotal parse( byte[] byteArray, XmlParseOptions options ) {
  return (SystemLevelMetrics_AppRqstsCompletedTotal) SystemLevelMetrics_AppRqstsCompletedTotal.TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( (Object[])null, new Object[]{ byteArray, options } );
  }

  public static SystemLevelMetrics_AppRqstsCompletedTotal parse( File file ) {
  return (SystemLevelMetrics_AppRqstsCompletedTotal) SystemLevelMetrics_AppRqstsCompletedTotal.TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class ) ).getCallHandler().handleCall( (Object[])null, new Object[]{ file } );
  }

  public static SystemLevelMetrics_AppRqstsCompletedTotal parse( File file, XmlParseOptions options ) {
  return (SystemLevelMetrics_AppRqstsCompletedTotal) SystemLevelMetrics_AppRqstsCompletedTotal.TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( (Object[])null, new Object[]{ file, options } );
  }

  public static SystemLevelMetrics_AppRqstsCompletedTotal parse( InputStream inputStream ) {
  return (SystemLevelMetrics_AppRqstsCompletedTotal) SystemLevelMetrics_AppRqstsCompletedTotal.TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class ) ).getCallHandler().handleCall( (Object[])null, new Object[]{ inputStream } );
  }

  public static SystemLevelMetrics_AppRqstsCompletedTotal parse( InputStream inputStream, XmlParseOptions options ) {
  return (SystemLevelMetrics_AppRqstsCompletedTotal) SystemLevelMetrics_AppRqstsCompletedTotal.TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( (Object[])null, new Object[]{ inputStream, options } );
  }

  public static SystemLevelMetrics_AppRqstsCompletedTotal parse( Reader reader ) {
  return (SystemLevelMetrics_AppRqstsCompletedTotal) SystemLevelMetrics_AppRqstsCompletedTotal.TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class ) ).getCallHandler().handleCall( (Object[])null, new Object[]{ reader } );
  }

  public static SystemLevelMetrics_AppRqstsCompletedTotal parse( Reader reader, XmlParseOptions options ) {
  return (SystemLevelMetrics_AppRqstsCompletedTotal) SystemLevelMetrics_AppRqstsCompletedTotal.TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( (Object[])null, new Object[]{ reader, options } );
  }

  public static SystemLevelMetrics_AppRqstsCompletedTotal parse( String xmlString ) {
  return (SystemLevelMetrics_AppRqstsCompletedTotal) SystemLevelMetrics_AppRqstsCompletedTotal.TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ) ).getCallHandler().handleCall( (Object[])null, new Object[]{ xmlString } );
  }

  public static SystemLevelMetrics_AppRqstsCompletedTotal parse( String xmlString, XmlParseOptions options ) {
  return (SystemLevelMetrics_AppRqstsCompletedTotal) SystemLevelMetrics_AppRqstsCompletedTotal.TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( (Object[])null, new Object[]{ xmlString, options } );
  }

  /**
   * As in every overload, the method lookup is repeated per call; only the type resolution behind
   * TYPE is held in the lazy variable.
   */
  public static SystemLevelMetrics_AppRqstsCompletedTotal parse( URL url ) {
  return (SystemLevelMetrics_AppRqstsCompletedTotal) SystemLevelMetrics_AppRqstsCompletedTotal.TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class ) ).getCallHandler().handleCall( (Object[])null, new Object[]{ url } );
  }

  public static SystemLevelMetrics_AppRqstsCompletedTotal parse( URL url, XmlParseOptions options ) {
  return (SystemLevelMetrics_AppRqstsCompletedTotal) SystemLevelMetrics_AppRqstsCompletedTotal.TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( (Object[])null, new Object[]{ url, options } );
  }

}
