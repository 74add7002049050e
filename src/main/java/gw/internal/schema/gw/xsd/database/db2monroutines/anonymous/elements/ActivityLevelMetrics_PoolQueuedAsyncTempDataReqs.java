/*
 * Maps the XML element pool_queued_async_temp_data_reqs in the DB2 monitor namespace to a Java
 * class whose content is a MetricValueType with a Long value. The constructors give XmlElement the
 * element name plus two Gosu types that are resolved lazily. The value accessors and the twelve
 * parse overloads then find a property or method by name in the element's Gosu type info and call
 * it reflectively, so this class holds no parsing code. The only shared state is the pair of lazy
 * type holders, each resolved once when first read.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType;
import gw.lang.reflect.TypeSystem;
import gw.xml.XmlElement;
import gw.xml.XmlParseOptions;

import java.io.File;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.namespace.QName;

/**
 * Generated XML element for pool_queued_async_temp_data_reqs in the DB2 monitor namespace.
 * Parsing and value access are delegated to the Gosu type system.
 */
@SuppressWarnings("all")
public class ActivityLevelMetrics_PoolQueuedAsyncTempDataReqs extends XmlElement implements gw.internal.xml.IXmlGeneratedClass
{
  /**
   * The public constructors hand this name to XmlElement, so each instance they create carries it;
   * a different name can come only through the protected constructor.
   */
  public static final QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "pool_queued_async_temp_data_reqs", "" );
  /**
   * The full-name lookup of the element's Gosu type is deferred to the first get() and guarded by
   * the type system's global lock, so class loading alone does not query the type system. The
   * value accessors and all parse overloads take their type info from here.
   */
  public static final gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType> TYPE = new gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType>( gw.lang.reflect.TypeSystem.getGlobalLock() ) {
    @Override protected gw.lang.reflect.IType init() { return gw.lang.reflect.TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolQueuedAsyncTempDataReqs" ); }
  };
  /**
   * MetricValueType is resolved the same deferred way and becomes the schema-defined type that
   * XmlElement records for the element's content.
   */
  private static final gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType> TYPEINSTANCETYPE = new gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType>( gw.lang.reflect.TypeSystem.getGlobalLock() ) {
    @Override protected gw.lang.reflect.IType init() { return gw.lang.reflect.TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.types.simple.MetricValueType" ); }
  };
  
  private static final long FINGERPRINT = -439312705767404099L;
  
  /**
   * This constructor supplies a newly constructed MetricValueType as content and delegates the
   * rest of the setup.
   */
  public ActivityLevelMetrics_PoolQueuedAsyncTempDataReqs()
  {
    this( new MetricValueType() );
  }
  
  /**
   * Both holders are read here, so the first construction performs both type lookups unless
   * something has triggered them already.
   */
  public ActivityLevelMetrics_PoolQueuedAsyncTempDataReqs( MetricValueType typeInstance )
  {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }
  
  /**
   * Subclasses may give their own name, types and any AnyType content. Because getTypeInstance
   * casts to MetricValueType, the content passed here has to be one for that getter to work.
   */
  protected ActivityLevelMetrics_PoolQueuedAsyncTempDataReqs( QName $qname, gw.lang.reflect.IType type, gw.lang.reflect.IType schemaDefinedTypeInstanceType, gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType typeInstance )
  {
    super( $qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }
  
  /**
   * The cast narrows the inherited return type. The setter below only takes MetricValueType, so
   * content set through it always passes this cast.
   */
  public MetricValueType getTypeInstance() {
        return (MetricValueType) super.getTypeInstance();
    }
  
  public void setTypeInstance(MetricValueType param) {
        super.setTypeInstance(param);
    }
  
  /**
   * Each call repeats the $Value property lookup on the Gosu type info and reads through the
   * accessor, with nothing cached. Returning a boxed Long allows a null result.
   */
  public java.lang.Long getValue()
  {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }
  
  /**
   * The write uses the same $Value accessor as getValue, so Java and Gosu code share one property.
   */
  public void setValue( java.lang.Long param )
  {
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, param );
  }
  
  /**
   * The Gosu parse method is chosen by its exact parameter types and invoked with a null receiver,
   * which makes it a static call; the returned object is cast to this class.
   */
  public static ActivityLevelMetrics_PoolQueuedAsyncTempDataReqs parse( byte[] byteArray )
  {
    return (ActivityLevelMetrics_PoolQueuedAsyncTempDataReqs) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(byte[].class) ).getCallHandler().handleCall( null, new Object[] {byteArray} );
  }
  
  /**
   * Matching on both parameter types sends the form with options to a separate Gosu overload from
   * the plain form.
   */
  public static ActivityLevelMetrics_PoolQueuedAsyncTempDataReqs parse( byte[] byteArray, XmlParseOptions options )
  {
    return (ActivityLevelMetrics_PoolQueuedAsyncTempDataReqs) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class) ).getCallHandler().handleCall( null, new Object[] {byteArray, options} );
  }
  
  public static ActivityLevelMetrics_PoolQueuedAsyncTempDataReqs parse( File file )
  {
    return (ActivityLevelMetrics_PoolQueuedAsyncTempDataReqs) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(File.class) ).getCallHandler().handleCall( null, new Object[] {file} );
  }
  
  public static ActivityLevelMetrics_PoolQueuedAsyncTempDataReqs parse( File file, XmlParseOptions options )
  {
    return (ActivityLevelMetrics_PoolQueuedAsyncTempDataReqs) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class) ).getCallHandler().handleCall( null, new Object[] {file, options} );
  }
  
  public static ActivityLevelMetrics_PoolQueuedAsyncTempDataReqs parse( InputStream inputStream )
  {
    return (ActivityLevelMetrics_PoolQueuedAsyncTempDataReqs) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(InputStream.class) ).getCallHandler().handleCall( null, new Object[] {inputStream} );
  }
  
  public static ActivityLevelMetrics_PoolQueuedAsyncTempDataReqs parse( InputStream inputStream, XmlParseOptions options )
  {
    return (ActivityLevelMetrics_PoolQueuedAsyncTempDataReqs) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class) ).getCallHandler().handleCall( null, new Object[] {inputStream, options} );
  }
  
  /**
   * This form takes already-decoded characters, while the byte[], File, InputStream and URL forms
   * supply raw bytes.
   */
  public static ActivityLevelMetrics_PoolQueuedAsyncTempDataReqs parse( java.io.Reader reader )
  {
    return (ActivityLevelMetrics_PoolQueuedAsyncTempDataReqs) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(Reader.class) ).getCallHandler().handleCall( null, new Object[] {reader} );
  }
  
  public static ActivityLevelMetrics_PoolQueuedAsyncTempDataReqs parse( java.io.Reader reader, XmlParseOptions options )
  {
    return (ActivityLevelMetrics_PoolQueuedAsyncTempDataReqs) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class) ).getCallHandler().handleCall( null, new Object[] {reader, options} );
  }
  
  public static ActivityLevelMetrics_PoolQueuedAsyncTempDataReqs parse( String xmlString )
  {
    return (ActivityLevelMetrics_PoolQueuedAsyncTempDataReqs) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(String.class) ).getCallHandler().handleCall( null, new Object[] {xmlString} );
  }
  
  public static ActivityLevelMetrics_PoolQueuedAsyncTempDataReqs parse( String xmlString, XmlParseOptions options )
  {
    return (ActivityLevelMetrics_PoolQueuedAsyncTempDataReqs) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class) ).getCallHandler().handleCall( null, new Object[] {xmlString, options} );
  }
  
  public static ActivityLevelMetrics_PoolQueuedAsyncTempDataReqs parse( URL url )
  {
    return (ActivityLevelMetrics_PoolQueuedAsyncTempDataReqs) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(URL.class) ).getCallHandler().handleCall( null, new Object[] {url} );
  }
  
  /**
   * Together the overloads accept six inputs, byte array, File, InputStream, Reader, String and
   * URL, each with or without XmlParseOptions.
   */
  public static ActivityLevelMetrics_PoolQueuedAsyncTempDataReqs parse( URL url, XmlParseOptions options )
  {
    return (ActivityLevelMetrics_PoolQueuedAsyncTempDataReqs) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class) ).getCallHandler().handleCall( null, new Object[] {url, options} );
  }
}
