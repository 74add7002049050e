/*
 * Represents the pool_queued_async_xda_reqs element of the DB2 monitoring namespace, carrying a
 * MetricValueType as content and exposing its value as a Long. No instance fields exist here. The
 * constructors pass the fixed name and two type-system types to XmlElement. getValue, setValue and
 * the parse overloads resolve a property or method on the element's type info by name and call it,
 * so the type names used below have to be registered before any of them runs.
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

public class ActivityLevelMetrics_PoolQueuedAsyncXdaReqs extends XmlElement implements IXmlGeneratedClass
{
  /**
   * An empty third argument is the prefix, leaving the namespace URI and the local name as the
   * element's identity.
   */
  public static final QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "pool_queued_async_xda_reqs", "" ) ;
  /**
   * Resolves this element's type by full name; all value and parse calls go through its get(), and
   * the holder uses the type system's global lock.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() )
  {
    @Override
    protected IType init()
    {
      // This string must equal the type system's full name for the element; a rename or move has
      // to be copied here.
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolQueuedAsyncXdaReqs" ) ;
    }
  } ;

  /**
   * Content type, given to XmlElement as the schema-defined type instance type.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() )
  {
    @Override
    protected IType init()
    {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.types.simple.MetricValueType" ) ;
    }
  } ;

  private static final long FINGERPRINT = -439312705767404099L ;

  public ActivityLevelMetrics_PoolQueuedAsyncXdaReqs()
  {
    // Uses a fresh MetricValueType as the initial content.
    this( new MetricValueType() ) ;
  }

  public ActivityLevelMetrics_PoolQueuedAsyncXdaReqs( MetricValueType typeInstance )
  {
    // Both types are fetched here, so every construction depends on both lookups succeeding.
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance ) ;
  }

  /**
   * Subclass hook taking any name, types and AnyType content, bypassing $QNAME and
   * MetricValueType.
   */
  protected ActivityLevelMetrics_PoolQueuedAsyncXdaReqs( QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance )
  {
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance ) ;
  }

  @Override
  public MetricValueType getTypeInstance()
  {
    // The cast assumes MetricValueType content; AnyType content of another kind, set through the
    // protected constructor, would fail with ClassCastException.
    return (MetricValueType) super.getTypeInstance() ;
  }

  public void setTypeInstance( MetricValueType param )
  {
    // Typed overload that forwards the content to the inherited setter.
    super.setTypeInstance( param ) ;
  }

  public Long getValue()
  {
    // Each call repeats the $Value property lookup on the type info before reading and casting to
    // Long.
    return (Long) TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this ) ;
  }

  public void setValue( Long param )
  {
    // Passes the given Long, even null, to the $Value accessor.
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, param ) ;
  }

  public static ActivityLevelMetrics_PoolQueuedAsyncXdaReqs parse( byte[] byteArray )
  {
    // Every parse overload picks the type info's parse method with matching parameter types,
    // invokes it statically with a null receiver and casts the result to this class.
    return (ActivityLevelMetrics_PoolQueuedAsyncXdaReqs) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class) ).getCallHandler().handleCall(
        null,
        new Object[] { byteArray } ) ;
  }

  public static ActivityLevelMetrics_PoolQueuedAsyncXdaReqs parse( byte[] byteArray, XmlParseOptions options )
  {
    // XmlParseOptions becomes the second parameter type and is forwarded untouched.
    return (ActivityLevelMetrics_PoolQueuedAsyncXdaReqs) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class), TypeSystem.get( XmlParseOptions.class)).getCallHandler().handleCall(
        null,
        new Object[] { byteArray, options } ) ;
  }

  public static ActivityLevelMetrics_PoolQueuedAsyncXdaReqs parse( File file )
  {
    return (ActivityLevelMetrics_PoolQueuedAsyncXdaReqs) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class) ).getCallHandler().handleCall(
        null,
        new Object[] { file } ) ;
  }

  public static ActivityLevelMetrics_PoolQueuedAsyncXdaReqs parse( File file, XmlParseOptions options )
  {
    return (ActivityLevelMetrics_PoolQueuedAsyncXdaReqs) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class), TypeSystem.get( XmlParseOptions.class)).getCallHandler().handleCall(
        null,
        new Object[] { file, options } ) ;
  }

  public static ActivityLevelMetrics_PoolQueuedAsyncXdaReqs parse( InputStream inputStream )
  {
    // The stream goes to the resolved method unchanged; this method does not close it.
    return (ActivityLevelMetrics_PoolQueuedAsyncXdaReqs) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class) ).getCallHandler().handleCall(
        null,
        new Object[] { inputStream } ) ;
  }

  public static ActivityLevelMetrics_PoolQueuedAsyncXdaReqs parse( InputStream inputStream, XmlParseOptions options )
  {
    return (ActivityLevelMetrics_PoolQueuedAsyncXdaReqs) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class), TypeSystem.get( XmlParseOptions.class)).getCallHandler().handleCall(
        null,
        new Object[] { inputStream, options } ) ;
  }

  public static ActivityLevelMetrics_PoolQueuedAsyncXdaReqs parse( Reader reader )
  {
    return (ActivityLevelMetrics_PoolQueuedAsyncXdaReqs) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class) ).getCallHandler().handleCall(
        null,
        new Object[] { reader } ) ;
  }

  public static ActivityLevelMetrics_PoolQueuedAsyncXdaReqs parse( Reader reader, XmlParseOptions options )
  {
    return (ActivityLevelMetrics_PoolQueuedAsyncXdaReqs) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class), TypeSystem.get( XmlParseOptions.class)).getCallHandler().handleCall(
        null,
        new Object[] { reader, options } ) ;
  }

  public static ActivityLevelMetrics_PoolQueuedAsyncXdaReqs parse( String xmlString )
  {
    return (ActivityLevelMetrics_PoolQueuedAsyncXdaReqs) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class) ).getCallHandler().handleCall(
        null,
        new Object[] { xmlString } ) ;
  }

  public static ActivityLevelMetrics_PoolQueuedAsyncXdaReqs parse( String xmlString, XmlParseOptions options )
  {
    return (ActivityLevelMetrics_PoolQueuedAsyncXdaReqs) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class), TypeSystem.get( XmlParseOptions.class)).getCallHandler().handleCall(
        null,
        new Object[] { xmlString, options } ) ;
  }

  public static ActivityLevelMetrics_PoolQueuedAsyncXdaReqs parse( URL url )
  {
    // URL source; any reading from the URL happens inside the resolved parse method.
    return (ActivityLevelMetrics_PoolQueuedAsyncXdaReqs) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class) ).getCallHandler().handleCall(
        null,
        new Object[] { url } ) ;
  }

  public static ActivityLevelMetrics_PoolQueuedAsyncXdaReqs parse( URL url, XmlParseOptions options )
  {
    return (ActivityLevelMetrics_PoolQueuedAsyncXdaReqs) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class), TypeSystem.get( XmlParseOptions.class)).getCallHandler().handleCall(
        null,
        new Object[] { url, options } ) ;
  }
}
