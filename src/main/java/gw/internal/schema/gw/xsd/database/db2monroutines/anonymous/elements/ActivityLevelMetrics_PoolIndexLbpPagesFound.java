/*
 * Models one XML element, named by $QNAME, holding a MetricValueType as content and exposing that
 * content's value as a Long. Two lazy holders resolve the element type and the content type by
 * full name through TypeSystem, and every constructor, accessor and parser here depends on them.
 * Reading or writing the value and each parse variant are delegated at runtime. A property or
 * static method is fetched from the element type's type info and invoked through its accessor or
 * call handler, so this class adds only casts and argument packing.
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

public class ActivityLevelMetrics_PoolIndexLbpPagesFound extends XmlElement implements IXmlGeneratedClass
{
  /**
   * Fixed element name used by both public constructors; the protected constructor takes its own.
   */
  public static final QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "pool_index_lbp_pages_found", "" );
  /**
   * Element type, obtained by init() through a full-name lookup and then kept by the lazy var for
   * every instance and static call; the holder is created with TypeSystem's global lock.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar(TypeSystem.getGlobalLock())
  {
    protected gw.lang.reflect.IType init()
    {
      return (gw.lang.reflect.IType)TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolIndexLbpPagesFound" );
    }
  };
  /**
   * Content type, given to XmlElement as the schema-defined type of the type instance; private
   * because only the constructor below reads it.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar(TypeSystem.getGlobalLock())
  {
    protected gw.lang.reflect.IType init()
    {
      return (gw.lang.reflect.IType)TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.types.simple.MetricValueType" );
    }
  };
  private static final long FINGERPRINT = -439312705767404099L;

  /**
   * Chains to the one-argument constructor with a newly created MetricValueType, keeping a single
   * path for resolving both lazy types.
   */
  public ActivityLevelMetrics_PoolIndexLbpPagesFound()
  {
    this( new MetricValueType() );
  }

  /**
   * Combines the supplied content with $QNAME and the two cached types; constructing the first
   * instance can trigger resolution of any lazy type not yet resolved.
   */
  public ActivityLevelMetrics_PoolIndexLbpPagesFound( MetricValueType typeInstance )
  {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }

  /**
   * For subclasses that need another name or types. Content may be any AnyType, but
   * getTypeInstance casts it to MetricValueType, so anything else makes that call throw
   * ClassCastException.
   */
  protected ActivityLevelMetrics_PoolIndexLbpPagesFound( QName qname, gw.lang.reflect.IType type, gw.lang.reflect.IType schemaDefinedTypeInstanceType, AnyType typeInstance )
  {
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }

  /**
   * Returns the content held by XmlElement, narrowed by cast to the type the public constructors
   * and setTypeInstance accept.
   */
  @Override
  public MetricValueType getTypeInstance()
  {
    return (MetricValueType)super.getTypeInstance();
  }

  /**
   * Restricting the parameter to MetricValueType keeps content set here compatible with the cast
   * in getTypeInstance.
   */
  public void setTypeInstance( MetricValueType param )
  {
    super.setTypeInstance( param );
  }

  /**
   * Fetches the "$Value" property from the element type's type info on each call and casts its
   * accessor's result to Long.
   */
  public java.lang.Long getValue()
  {
    return (java.lang.Long)TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }

  /**
   * Goes through the same "$Value" accessor as getValue, so reads and writes agree with the
   * runtime type's definition of that property.
   */
  public void setValue( java.lang.Long param )
  {
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, param );
  }

  /**
   * Each parse overload looks up a static "parse" on the element type with parameter types
   * matching its own, calls it with a null receiver and its arguments in order, and casts the
   * result to this class. No lookup is cached between calls. Example: here the lookup uses the
   * single type of byte[] and the call receives new Object[]{byteArray}.
   */
  public static ActivityLevelMetrics_PoolIndexLbpPagesFound parse( byte[] byteArray )
  {
    return (ActivityLevelMetrics_PoolIndexLbpPagesFound)TYPE.get().getTypeInfo().getMethod( "parse", new IType[] {TypeSystem.get( byte[].class )} ).getCallHandler().handleCall( 
      null, 
      new Object[] {byteArray} );
  }

  /**
   * Adds XmlParseOptions as the second parameter type in the lookup and passes options through
   * unchanged.
   */
  public static ActivityLevelMetrics_PoolIndexLbpPagesFound parse( byte[] byteArray, XmlParseOptions options )
  {
    return (ActivityLevelMetrics_PoolIndexLbpPagesFound)TYPE.get().getTypeInfo().getMethod( "parse", new IType[] {TypeSystem.get( byte[].class ), TypeSystem.get( XmlParseOptions.class )} ).getCallHandler().handleCall( 
      null, 
      new Object[] {byteArray, options} );
  }

  public static ActivityLevelMetrics_PoolIndexLbpPagesFound parse( File file )
  {
    return (ActivityLevelMetrics_PoolIndexLbpPagesFound)TYPE.get().getTypeInfo().getMethod( "parse", new IType[] {TypeSystem.get( File.class )} ).getCallHandler().handleCall( 
      null, 
      new Object[] {file} );
  }

  public static ActivityLevelMetrics_PoolIndexLbpPagesFound parse( File file, XmlParseOptions options )
  {
    return (ActivityLevelMetrics_PoolIndexLbpPagesFound)TYPE.get().getTypeInfo().getMethod( "parse", new IType[] {TypeSystem.get( File.class ), TypeSystem.get( XmlParseOptions.class )} ).getCallHandler().handleCall( 
      null, 
      new Object[] {file, options} );
  }

  public static ActivityLevelMetrics_PoolIndexLbpPagesFound parse( InputStream inputStream )
  {
    return (ActivityLevelMetrics_PoolIndexLbpPagesFound)TYPE.get().getTypeInfo().getMethod( "parse", new IType[] {TypeSystem.get( InputStream.class )} ).getCallHandler().handleCall( 
      null, 
      new Object[] {inputStream} );
  }

  public static ActivityLevelMetrics_PoolIndexLbpPagesFound parse( InputStream inputStream, XmlParseOptions options )
  {
    return (ActivityLevelMetrics_PoolIndexLbpPagesFound)TYPE.get().getTypeInfo().getMethod( "parse", new IType[] {TypeSystem.get( InputStream.class ), TypeSystem.get( XmlParseOptions.class )} ).getCallHandler().handleCall( 
      null, 
      new Object[] {inputStream, options} );
  }

  public static ActivityLevelMetrics_PoolIndexLbpPagesFound parse( Reader reader )
  {
    return (ActivityLevelMetrics_PoolIndexLbpPagesFound)TYPE.get().getTypeInfo().getMethod( "parse", new IType[] {TypeSystem.get( Reader.class )} ).getCallHandler().handleCall( 
      null, 
      new Object[] {reader} );
  }

  public static ActivityLevelMetrics_PoolIndexLbpPagesFound parse( Reader reader, XmlParseOptions options )
  {
    return (ActivityLevelMetrics_PoolIndexLbpPagesFound)TYPE.get().getTypeInfo().getMethod( "parse", new IType[] {TypeSystem.get( Reader.class ), TypeSystem.get( XmlParseOptions.class )} ).getCallHandler().handleCall( 
      null, 
      new Object[] {reader, options} );
  }

  /**
   * The lookup key here is the String type, distinct from the File and URL overloads below, so a
   * text argument reaches the String form of the runtime parse.
   */
  public static ActivityLevelMetrics_PoolIndexLbpPagesFound parse( String xmlString )
  {
    return (ActivityLevelMetrics_PoolIndexLbpPagesFound)TYPE.get().getTypeInfo().getMethod( "parse", new IType[] {TypeSystem.get( String.class )} ).getCallHandler().handleCall( 
      null, 
      new Object[] {xmlString} );
  }

  public static ActivityLevelMetrics_PoolIndexLbpPagesFound parse( String xmlString, XmlParseOptions options )
  {
    return (ActivityLevelMetrics_PoolIndexLbpPagesFound)TYPE.get().getTypeInfo().getMethod( "parse", new IType[] {TypeSystem.get( String.class ), TypeSystem.get( XmlParseOptions.class )} ).getCallHandler().handleCall( 
      null, 
      new Object[] {xmlString, options} );
  }

  public static ActivityLevelMetrics_PoolIndexLbpPagesFound parse( URL url )
  {
    return (ActivityLevelMetrics_PoolIndexLbpPagesFound)TYPE.get().getTypeInfo().getMethod( "parse", new IType[] {TypeSystem.get( URL.class )} ).getCallHandler().handleCall( 
      null, 
      new Object[] {url} );
  }

  /**
   * Final overload; like the others, it throws ClassCastException when the called method returns
   * something that is not of this class.
   */
  public static ActivityLevelMetrics_PoolIndexLbpPagesFound parse( URL url, XmlParseOptions options )
  {
    return (ActivityLevelMetrics_PoolIndexLbpPagesFound)TYPE.get().getTypeInfo().getMethod( "parse", new IType[] {TypeSystem.get( URL.class ), TypeSystem.get( XmlParseOptions.class )} ).getCallHandler().handleCall( 
      null, 
      new Object[] {url, options} );
  }

}
