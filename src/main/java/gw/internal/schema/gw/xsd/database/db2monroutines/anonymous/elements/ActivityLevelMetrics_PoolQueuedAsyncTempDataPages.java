/*
 * Binds the XML element pool_queued_async_temp_data_pages in the DB2 monitor namespace to a Java
 * class whose content is a MetricValueType carrying a Long value. Each constructor hands the
 * element name and two lazily resolved Gosu types to XmlElement. After that, value access and all
 * twelve parse overloads look up a property or method by name on the element's Gosu type info and
 * invoke it reflectively, so no parsing logic lives in this class. The two lazy type holders are
 * the only shared state, and each resolves once on first use.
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
 * Generated XML element for pool_queued_async_temp_data_pages in the DB2 monitor namespace.
 * Parsing and value access are delegated to the Gosu type system.
 */
@SuppressWarnings("all")
public class ActivityLevelMetrics_PoolQueuedAsyncTempDataPages extends XmlElement implements gw.internal.xml.IXmlGeneratedClass
{
  /**
   * The public constructors pass this name to XmlElement, so every instance they build carries it;
   * only the protected constructor can supply a different name.
   */
  public static final QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "pool_queued_async_temp_data_pages", "" );
  /**
   * The element's own Gosu type is looked up by full name only on the first get(), under the type
   * system's global lock, so loading this class does not itself query the type system. getValue,
   * setValue and every parse overload read their type info from this holder.
   */
  public static final gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType> TYPE = new gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType>( gw.lang.reflect.TypeSystem.getGlobalLock() ) {
    @Override protected gw.lang.reflect.IType init() { return gw.lang.reflect.TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolQueuedAsyncTempDataPages" ); }
  };
  /**
   * The same deferred lookup is used for MetricValueType, which XmlElement receives as the
   * schema-defined type of the element's content.
   */
  private static final gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType> TYPEINSTANCETYPE = new gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType>( gw.lang.reflect.TypeSystem.getGlobalLock() ) {
    @Override protected gw.lang.reflect.IType init() { return gw.lang.reflect.TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.types.simple.MetricValueType" ); }
  };
  
  private static final long FINGERPRINT = -439312705767404099L;
  
  /**
   * The content starts as a newly constructed MetricValueType, and the other public constructor
   * then does all the setup.
   */
  public ActivityLevelMetrics_PoolQueuedAsyncTempDataPages()
  {
    this( new MetricValueType() );
  }
  
  /**
   * Calling get() on both holders here means the first construction triggers both type lookups, if
   * nothing has triggered them before.
   */
  public ActivityLevelMetrics_PoolQueuedAsyncTempDataPages( MetricValueType typeInstance )
  {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }
  
  /**
   * Subclasses can pass any name, any types and any AnyType content here. getTypeInstance casts to
   * MetricValueType, so content given here must be one for that getter to succeed.
   */
  protected ActivityLevelMetrics_PoolQueuedAsyncTempDataPages( QName $qname, gw.lang.reflect.IType type, gw.lang.reflect.IType schemaDefinedTypeInstanceType, gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType typeInstance )
  {
    super( $qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }
  
  /**
   * The inherited getter is narrowed by a cast. Content set through the setter below is always a
   * MetricValueType, which keeps this cast valid.
   */
  public MetricValueType getTypeInstance() {
        return (MetricValueType) super.getTypeInstance();
    }
  
  public void setTypeInstance(MetricValueType param) {
        super.setTypeInstance(param);
    }
  
  /**
   * The $Value property is looked up on the element's Gosu type info on every call and read
   * through its accessor, with no caching. The boxed Long return type lets the accessor hand back
   * null.
   */
  public java.lang.Long getValue()
  {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }
  
  /**
   * The write goes through the same $Value accessor, so the Java getter and setter and the Gosu
   * property act on one value.
   */
  public void setValue( java.lang.Long param )
  {
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, param );
  }
  
  /**
   * The static Gosu parse method is found by its exact parameter types and called with a null
   * receiver, as a static call needs; the result is cast back to this class.
   */
  public static ActivityLevelMetrics_PoolQueuedAsyncTempDataPages parse( byte[] byteArray )
  {
    return (ActivityLevelMetrics_PoolQueuedAsyncTempDataPages) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(byte[].class) ).getCallHandler().handleCall( null, new Object[] {byteArray} );
  }
  
  /**
   * The lookup uses both parameter types, so the one-argument and two-argument forms reach
   * different Gosu parse overloads.
   */
  public static ActivityLevelMetrics_PoolQueuedAsyncTempDataPages parse( byte[] byteArray, XmlParseOptions options )
  {
    return (ActivityLevelMetrics_PoolQueuedAsyncTempDataPages) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class) ).getCallHandler().handleCall( null, new Object[] {byteArray, options} );
  }
  
  public static ActivityLevelMetrics_PoolQueuedAsyncTempDataPages parse( File file )
  {
    return (ActivityLevelMetrics_PoolQueuedAsyncTempDataPages) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(File.class) ).getCallHandler().handleCall( null, new Object[] {file} );
  }
  
  public static ActivityLevelMetrics_PoolQueuedAsyncTempDataPages parse( File file, XmlParseOptions options )
  {
    return (ActivityLevelMetrics_PoolQueuedAsyncTempDataPages) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class) ).getCallHandler().handleCall( null, new Object[] {file, options} );
  }
  
  public static ActivityLevelMetrics_PoolQueuedAsyncTempDataPages parse( InputStream inputStream )
  {
    return (ActivityLevelMetrics_PoolQueuedAsyncTempDataPages) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(InputStream.class) ).getCallHandler().handleCall( null, new Object[] {inputStream} );
  }
  
  public static ActivityLevelMetrics_PoolQueuedAsyncTempDataPages parse( InputStream inputStream, XmlParseOptions options )
  {
    return (ActivityLevelMetrics_PoolQueuedAsyncTempDataPages) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class) ).getCallHandler().handleCall( null, new Object[] {inputStream, options} );
  }
  
  /**
   * A Reader supplies characters that are already decoded, while the byte[], File, InputStream and
   * URL forms supply bytes.
   */
  public static ActivityLevelMetrics_PoolQueuedAsyncTempDataPages parse( java.io.Reader reader )
  {
    return (ActivityLevelMetrics_PoolQueuedAsyncTempDataPages) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(Reader.class) ).getCallHandler().handleCall( null, new Object[] {reader} );
  }
  
  public static ActivityLevelMetrics_PoolQueuedAsyncTempDataPages parse( java.io.Reader reader, XmlParseOptions options )
  {
    return (ActivityLevelMetrics_PoolQueuedAsyncTempDataPages) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class) ).getCallHandler().handleCall( null, new Object[] {reader, options} );
  }
  
  public static ActivityLevelMetrics_PoolQueuedAsyncTempDataPages parse( String xmlString )
  {
    return (ActivityLevelMetrics_PoolQueuedAsyncTempDataPages) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(String.class) ).getCallHandler().handleCall( null, new Object[] {xmlString} );
  }
  
  public static ActivityLevelMetrics_PoolQueuedAsyncTempDataPages parse( String xmlString, XmlParseOptions options )
  {
    return (ActivityLevelMetrics_PoolQueuedAsyncTempDataPages) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class) ).getCallHandler().handleCall( null, new Object[] {xmlString, options} );
  }
  
  public static ActivityLevelMetrics_PoolQueuedAsyncTempDataPages parse( URL url )
  {
    return (ActivityLevelMetrics_PoolQueuedAsyncTempDataPages) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(URL.class) ).getCallHandler().handleCall( null, new Object[] {url} );
  }
  
  /**
   * The overloads cover six input kinds, byte array, File, InputStream, Reader, String and URL,
   * each with and without options.
   */
  public static ActivityLevelMetrics_PoolQueuedAsyncTempDataPages parse( URL url, XmlParseOptions options )
  {
    return (ActivityLevelMetrics_PoolQueuedAsyncTempDataPages) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class) ).getCallHandler().handleCall( null, new Object[] {url, options} );
  }
}
