/*
 * Represents one XML element named pool_queued_async_xda_pages in the DB2 monitoring namespace,
 * whose content is a MetricValueType and whose value is read and written as a Long. The class
 * keeps no state of its own. Constructors hand the name, two type-system types and the content
 * object to XmlElement. Value access and every parse overload look up a property or method on this
 * element's type info and invoke it reflectively, so both type names must be known to the type
 * system before the first constructor, value or parse call.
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

public class ActivityLevelMetrics_PoolQueuedAsyncXdaPages extends XmlElement implements IXmlGeneratedClass
{
  /**
   * The third QName argument is the prefix; it is empty, so only the namespace URI and local name
   * identify the element.
   */
  public static final QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "pool_queued_async_xda_pages", "" ) ;
  /**
   * This element's own type, shared by the constructors, getValue, setValue and all parse
   * overloads through get(); the holder is built with the type system's global lock.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() )
  {
    @Override
    protected IType init()
    {
      // The literal must match the full name the type system holds for this element, so moving or
      // renaming the class means changing it here too.
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolQueuedAsyncXdaPages" ) ;
    }
  } ;

  /**
   * Type of the element's content, passed to XmlElement as the schema-defined type instance type
   * next to TYPE.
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

  public ActivityLevelMetrics_PoolQueuedAsyncXdaPages()
  {
    // Starts with a new MetricValueType as content and delegates to the typed constructor.
    this( new MetricValueType() ) ;
  }

  public ActivityLevelMetrics_PoolQueuedAsyncXdaPages( MetricValueType typeInstance )
  {
    // Calling both get() methods here means creating even one element needs both type names to
    // resolve.
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance ) ;
  }

  /**
   * Lets subclasses pass their own name, types and any AnyType content instead of the fixed $QNAME
   * and MetricValueType.
   */
  protected ActivityLevelMetrics_PoolQueuedAsyncXdaPages( QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance )
  {
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance ) ;
  }

  @Override
  public MetricValueType getTypeInstance()
  {
    // Narrows the inherited result by cast; content given as another AnyType through the protected
    // constructor would make this throw ClassCastException.
    return (MetricValueType) super.getTypeInstance() ;
  }

  public void setTypeInstance( MetricValueType param )
  {
    super.setTypeInstance( param ) ;
  }

  public Long getValue()
  {
    // Looks up the $Value property on each call, reads it through its accessor and casts the
    // result to Long.
    return (Long) TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this ) ;
  }

  public void setValue( Long param )
  {
    // Writes through the same $Value accessor, passing the Long as given, null included.
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, param ) ;
  }

  public static ActivityLevelMetrics_PoolQueuedAsyncXdaPages parse( byte[] byteArray )
  {
    // Each parse overload finds the parse method on the type info whose parameter types match its
    // own, calls it with a null receiver as a static call and casts the result to this class.
    return (ActivityLevelMetrics_PoolQueuedAsyncXdaPages) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class) ).getCallHandler().handleCall(
        null,
        new Object[] { byteArray } ) ;
  }

  public static ActivityLevelMetrics_PoolQueuedAsyncXdaPages parse( byte[] byteArray, XmlParseOptions options )
  {
    // The options variants add XmlParseOptions as a second parameter type and forward the options
    // unchanged.
    return (ActivityLevelMetrics_PoolQueuedAsyncXdaPages) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class), TypeSystem.get( XmlParseOptions.class)).getCallHandler().handleCall(
        null,
        new Object[] { byteArray, options } ) ;
  }

  public static ActivityLevelMetrics_PoolQueuedAsyncXdaPages parse( File file )
  {
    return (ActivityLevelMetrics_PoolQueuedAsyncXdaPages) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class) ).getCallHandler().handleCall(
        null,
        new Object[] { file } ) ;
  }

  public static ActivityLevelMetrics_PoolQueuedAsyncXdaPages parse( File file, XmlParseOptions options )
  {
    return (ActivityLevelMetrics_PoolQueuedAsyncXdaPages) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class), TypeSystem.get( XmlParseOptions.class)).getCallHandler().handleCall(
        null,
        new Object[] { file, options } ) ;
  }

  public static ActivityLevelMetrics_PoolQueuedAsyncXdaPages parse( InputStream inputStream )
  {
    // The stream is passed on as is; nothing in this method closes it.
    return (ActivityLevelMetrics_PoolQueuedAsyncXdaPages) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class) ).getCallHandler().handleCall(
        null,
        new Object[] { inputStream } ) ;
  }

  public static ActivityLevelMetrics_PoolQueuedAsyncXdaPages parse( InputStream inputStream, XmlParseOptions options )
  {
    return (ActivityLevelMetrics_PoolQueuedAsyncXdaPages) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class), TypeSystem.get( XmlParseOptions.class)).getCallHandler().handleCall(
        null,
        new Object[] { inputStream, options } ) ;
  }

  public static ActivityLevelMetrics_PoolQueuedAsyncXdaPages parse( Reader reader )
  {
    return (ActivityLevelMetrics_PoolQueuedAsyncXdaPages) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class) ).getCallHandler().handleCall(
        null,
        new Object[] { reader } ) ;
  }

  public static ActivityLevelMetrics_PoolQueuedAsyncXdaPages parse( Reader reader, XmlParseOptions options )
  {
    return (ActivityLevelMetrics_PoolQueuedAsyncXdaPages) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class), TypeSystem.get( XmlParseOptions.class)).getCallHandler().handleCall(
        null,
        new Object[] { reader, options } ) ;
  }

  public static ActivityLevelMetrics_PoolQueuedAsyncXdaPages parse( String xmlString )
  {
    // Selects the parse method typed on String, which is a separate overload from the File and URL
    // ones.
    return (ActivityLevelMetrics_PoolQueuedAsyncXdaPages) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class) ).getCallHandler().handleCall(
        null,
        new Object[] { xmlString } ) ;
  }

  public static ActivityLevelMetrics_PoolQueuedAsyncXdaPages parse( String xmlString, XmlParseOptions options )
  {
    return (ActivityLevelMetrics_PoolQueuedAsyncXdaPages) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class), TypeSystem.get( XmlParseOptions.class)).getCallHandler().handleCall(
        null,
        new Object[] { xmlString, options } ) ;
  }

  public static ActivityLevelMetrics_PoolQueuedAsyncXdaPages parse( URL url )
  {
    return (ActivityLevelMetrics_PoolQueuedAsyncXdaPages) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class) ).getCallHandler().handleCall(
        null,
        new Object[] { url } ) ;
  }

  public static ActivityLevelMetrics_PoolQueuedAsyncXdaPages parse( URL url, XmlParseOptions options )
  {
    return (ActivityLevelMetrics_PoolQueuedAsyncXdaPages) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class), TypeSystem.get( XmlParseOptions.class)).getCallHandler().handleCall(
        null,
        new Object[] { url, options } ) ;
  }
}
