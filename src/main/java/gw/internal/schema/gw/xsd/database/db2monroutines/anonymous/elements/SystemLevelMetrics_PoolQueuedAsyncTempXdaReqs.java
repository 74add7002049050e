/*
 * Binds one XML element, named by the namespace and local name in $QNAME, to a runtime type whose
 * content is a MetricValueType and whose simple value is a Long. TYPE is resolved by name on first
 * use, and construction, getValue, setValue and every parse overload read it. The typed
 * constructor hands the name, TYPE, the content type and a content instance to XmlElement. Each
 * parse overload looks up a parse method with the same parameter types on the resolved type and
 * casts its result back to this class.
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

public class SystemLevelMetrics_PoolQueuedAsyncTempXdaReqs extends XmlElement implements IXmlGeneratedClass
{
  
  /**
   * Element name with an empty prefix, passed to XmlElement by the public constructors.
   */
  public static final QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "pool_queued_async_temp_xda_reqs", "" );
  
  /**
   * Lazily resolved under the type system's global lock when get() is first called; the looked-up
   * name is the type-system name, not this class's Java package.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(
    TypeSystem.getGlobalLock() ) {
    protected IType init() {
      return TypeSystem.getByFullName(
        "gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolQueuedAsyncTempXdaReqs" );
    }
  };
  
  /**
   * Resolves the schema type of the element's content, passed to XmlElement as the expected
   * content type.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(
    TypeSystem.getGlobalLock() ) {
    protected IType init() {
      return TypeSystem.getByFullName(
        "gw.xsd.database.db2monroutines.types.simple.MetricValueType" );
    }
  };
  
  private static final long FINGERPRINT = -439312705767404099L;
  
  /**
   * Supplies a new MetricValueType so that an element built without arguments still has content of
   * the expected type.
   */
  public SystemLevelMetrics_PoolQueuedAsyncTempXdaReqs() {
    this( new MetricValueType() );
  }
  
  @SuppressWarnings( "all" )
  public SystemLevelMetrics_PoolQueuedAsyncTempXdaReqs( MetricValueType typeInstance ) {
    super( $QNAME, (IType)TYPE.get(), (IType)TYPEINSTANCETYPE.get(), typeInstance );
  }
  
  /**
   * Bypasses both lazy fields; the caller provides the name, types and content, which may be any
   * AnyType.
   */
  protected SystemLevelMetrics_PoolQueuedAsyncTempXdaReqs( QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance ) {
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }
  
  /**
   * Casts the inherited content; content of another AnyType, given through the protected
   * constructor, makes this throw ClassCastException.
   */
  @SuppressWarnings( "unchecked" )
  @Override
  public MetricValueType getTypeInstance()
  {
    return (MetricValueType)super.getTypeInstance();
  }
  
  /**
   * Restricts new content to MetricValueType, the type getTypeInstance casts to.
   */
  public void setTypeInstance( MetricValueType param ) {
    super.setTypeInstance( param );
  }
  
  /**
   * Reads the $Value property through the resolved type's accessor on each call; a null value
   * survives the Long cast.
   */
  public Long getValue() {
    return (Long)TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }
  public void setValue( Long param ) {
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, param );
  }
  
  /**
   * Dispatches to the resolved type's parse method with parameter types (byte[]), invoked with a
   * null receiver, and casts the returned element.
   */
  public static SystemLevelMetrics_PoolQueuedAsyncTempXdaReqs parse( byte[] byteArray )
  {
    return (SystemLevelMetrics_PoolQueuedAsyncTempXdaReqs)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ) ).getCallHandler().handleCall( null, byteArray );
  }
  public static SystemLevelMetrics_PoolQueuedAsyncTempXdaReqs parse( byte[] byteArray, XmlParseOptions options )
  {
    return (SystemLevelMetrics_PoolQueuedAsyncTempXdaReqs)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, byteArray, options );
  }
  public static SystemLevelMetrics_PoolQueuedAsyncTempXdaReqs parse( File file )
  {
    return (SystemLevelMetrics_PoolQueuedAsyncTempXdaReqs)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class ) ).getCallHandler().handleCall( null, file );
  }
  public static SystemLevelMetrics_PoolQueuedAsyncTempXdaReqs parse( File file, XmlParseOptions options )
  {
    return (SystemLevelMetrics_PoolQueuedAsyncTempXdaReqs)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, file, options );
  }
  /**
   * The stream variant matches a (InputStream) signature; the XmlParseOptions overload below
   * matches (InputStream, XmlParseOptions).
   */
  public static SystemLevelMetrics_PoolQueuedAsyncTempXdaReqs parse( InputStream inputStream )
  {
    return (SystemLevelMetrics_PoolQueuedAsyncTempXdaReqs)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class ) ).getCallHandler().handleCall( null, inputStream );
  }
  public static SystemLevelMetrics_PoolQueuedAsyncTempXdaReqs parse( InputStream inputStream, XmlParseOptions options )
  {
    return (SystemLevelMetrics_PoolQueuedAsyncTempXdaReqs)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, inputStream, options );
  }
  public static SystemLevelMetrics_PoolQueuedAsyncTempXdaReqs parse( Reader reader )
  {
    return (SystemLevelMetrics_PoolQueuedAsyncTempXdaReqs)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class ) ).getCallHandler().handleCall( null, reader );
  }
  public static SystemLevelMetrics_PoolQueuedAsyncTempXdaReqs parse( Reader reader, XmlParseOptions options )
  {
    return (SystemLevelMetrics_PoolQueuedAsyncTempXdaReqs)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, reader, options );
  }
  public static SystemLevelMetrics_PoolQueuedAsyncTempXdaReqs parse( String xmlString )
  {
    return (SystemLevelMetrics_PoolQueuedAsyncTempXdaReqs)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ) ).getCallHandler().handleCall( null, xmlString );
  }
  public static SystemLevelMetrics_PoolQueuedAsyncTempXdaReqs parse( String xmlString, XmlParseOptions options )
  {
    return (SystemLevelMetrics_PoolQueuedAsyncTempXdaReqs)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, xmlString, options );
  }
  public static SystemLevelMetrics_PoolQueuedAsyncTempXdaReqs parse( URL url )
  {
    return (SystemLevelMetrics_PoolQueuedAsyncTempXdaReqs)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class ) ).getCallHandler().handleCall( null, url );
  }
  public static SystemLevelMetrics_PoolQueuedAsyncTempXdaReqs parse( URL url, XmlParseOptions options )
  {
    return (SystemLevelMetrics_PoolQueuedAsyncTempXdaReqs)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, url, options );
  }

}
