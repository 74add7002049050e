/*
 * Represents the pool_read_time element of the DB2 monitoring namespace, with MetricValueType
 * content and a Long value. The class holds no fields beyond its static constants. Construction
 * passes the fixed name and two types fetched from the type system to XmlElement. Value access and
 * every parse overload look up a member of the element's type info by name and invoke it, so the
 * type names must be registered before the first call.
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

public class ActivityLevelMetrics_PoolReadTime extends XmlElement implements IXmlGeneratedClass
{
  /**
   * The empty last argument is the QName prefix, so the URI and local name alone name the element.
   */
  public static final QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "pool_read_time", "" ) ;
  /**
   * Lazily resolved type of this element, reached through get() by the constructors, the value
   * accessors and all parse overloads, and guarded by the type system's global lock.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() )
  {
    @Override
    protected IType init()
    {
      // Must stay identical to the type system's full name for this element, or the lookup will
      // not find it.
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolReadTime" ) ;
    }
  } ;

  /**
   * The content type handed to XmlElement as the schema-defined type instance type.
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

  public ActivityLevelMetrics_PoolReadTime()
  {
    // Supplies a new MetricValueType as the starting content.
    this( new MetricValueType() ) ;
  }

  public ActivityLevelMetrics_PoolReadTime( MetricValueType typeInstance )
  {
    // Resolving both types here makes each construction depend on both names being known.
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance ) ;
  }

  /**
   * Allows subclasses to choose the name, types and AnyType content instead of the fixed ones.
   */
  protected ActivityLevelMetrics_PoolReadTime( QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance )
  {
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance ) ;
  }

  @Override
  public MetricValueType getTypeInstance()
  {
    // Cast narrows the result; non-MetricValueType content from the protected constructor would
    // throw ClassCastException here.
    return (MetricValueType) super.getTypeInstance() ;
  }

  public void setTypeInstance( MetricValueType param )
  {
    super.setTypeInstance( param ) ;
  }

  public Long getValue()
  {
    // Finds the $Value property anew on each call, reads it through the accessor and casts to
    // Long.
    return (Long) TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this ) ;
  }

  public void setValue( Long param )
  {
    // The Long, including null, is handed to the same accessor unchanged.
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, param ) ;
  }

  public static ActivityLevelMetrics_PoolReadTime parse( byte[] byteArray )
  {
    // Each parse overload chooses the parse method on the type info whose parameter types match,
    // calls it with a null receiver and casts the result to this class.
    return (ActivityLevelMetrics_PoolReadTime) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class) ).getCallHandler().handleCall(
        null,
        new Object[] { byteArray } ) ;
  }

  public static ActivityLevelMetrics_PoolReadTime parse( byte[] byteArray, XmlParseOptions options )
  {
    // Options are forwarded as the second argument of the matching parse method.
    return (ActivityLevelMetrics_PoolReadTime) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class), TypeSystem.get( XmlParseOptions.class)).getCallHandler().handleCall(
        null,
        new Object[] { byteArray, options } ) ;
  }

  public static ActivityLevelMetrics_PoolReadTime parse( File file )
  {
    return (ActivityLevelMetrics_PoolReadTime) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class) ).getCallHandler().handleCall(
        null,
        new Object[] { file } ) ;
  }

  public static ActivityLevelMetrics_PoolReadTime parse( File file, XmlParseOptions options )
  {
    return (ActivityLevelMetrics_PoolReadTime) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class), TypeSystem.get( XmlParseOptions.class)).getCallHandler().handleCall(
        null,
        new Object[] { file, options } ) ;
  }

  public static ActivityLevelMetrics_PoolReadTime parse( InputStream inputStream )
  {
    // Hands the stream on unchanged; closing it is not done here.
    return (ActivityLevelMetrics_PoolReadTime) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class) ).getCallHandler().handleCall(
        null,
        new Object[] { inputStream } ) ;
  }

  public static ActivityLevelMetrics_PoolReadTime parse( InputStream inputStream, XmlParseOptions options )
  {
    return (ActivityLevelMetrics_PoolReadTime) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class), TypeSystem.get( XmlParseOptions.class)).getCallHandler().handleCall(
        null,
        new Object[] { inputStream, options } ) ;
  }

  public static ActivityLevelMetrics_PoolReadTime parse( Reader reader )
  {
    return (ActivityLevelMetrics_PoolReadTime) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class) ).getCallHandler().handleCall(
        null,
        new Object[] { reader } ) ;
  }

  public static ActivityLevelMetrics_PoolReadTime parse( Reader reader, XmlParseOptions options )
  {
    return (ActivityLevelMetrics_PoolReadTime) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class), TypeSystem.get( XmlParseOptions.class)).getCallHandler().handleCall(
        null,
        new Object[] { reader, options } ) ;
  }

  public static ActivityLevelMetrics_PoolReadTime parse( String xmlString )
  {
    // Dispatches to the parse method typed on String, separate from the File and URL variants.
    return (ActivityLevelMetrics_PoolReadTime) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class) ).getCallHandler().handleCall(
        null,
        new Object[] { xmlString } ) ;
  }

  public static ActivityLevelMetrics_PoolReadTime parse( String xmlString, XmlParseOptions options )
  {
    return (ActivityLevelMetrics_PoolReadTime) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class), TypeSystem.get( XmlParseOptions.class)).getCallHandler().handleCall(
        null,
        new Object[] { xmlString, options } ) ;
  }

  public static ActivityLevelMetrics_PoolReadTime parse( URL url )
  {
    return (ActivityLevelMetrics_PoolReadTime) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class) ).getCallHandler().handleCall(
        null,
        new Object[] { url } ) ;
  }

  public static ActivityLevelMetrics_PoolReadTime parse( URL url, XmlParseOptions options )
  {
    return (ActivityLevelMetrics_PoolReadTime) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class), TypeSystem.get( XmlParseOptions.class)).getCallHandler().handleCall(
        null,
        new Object[] { url, options } ) ;
  }
}
