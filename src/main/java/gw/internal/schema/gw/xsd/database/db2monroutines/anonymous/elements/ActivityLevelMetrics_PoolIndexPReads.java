/*
 * Models one XML element, named by $QNAME, whose content is a MetricValueType instance exposing a
 * Long value. Lazy holders resolve the element type and the content type by full name through
 * TypeSystem, and the constructors, value accessors and parse overloads all read them. Apart from
 * casts and argument arrays, this class does no work of its own for value access or parsing. It
 * fetches a property or a static method from the element type's runtime type info and delegates to
 * its accessor or call handler.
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

public class ActivityLevelMetrics_PoolIndexPReads extends XmlElement implements IXmlGeneratedClass
{
  /**
   * Qualified name passed to XmlElement by the public constructors; subclasses may pass another
   * through the protected one.
   */
  public static final QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "pool_index_p_reads", "" );
  /**
   * Element type, produced by init() from a name lookup and then held by the lazy var for all
   * instances and parse calls; the holder uses TypeSystem's global lock.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar(TypeSystem.getGlobalLock())
  {
    protected gw.lang.reflect.IType init()
    {
      return (gw.lang.reflect.IType)TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolIndexPReads" );
    }
  };
  /**
   * Content type, supplied to XmlElement as the schema-defined type-instance type; read only by
   * the one-argument constructor.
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
   * Builds a new MetricValueType and chains to the one-argument constructor, so both public paths
   * set up the element identically.
   */
  public ActivityLevelMetrics_PoolIndexPReads()
  {
    this( new MetricValueType() );
  }

  /**
   * Joins the given content with $QNAME and the two cached types; the first construction also
   * triggers resolution of any lazy type not yet resolved.
   */
  public ActivityLevelMetrics_PoolIndexPReads( MetricValueType typeInstance )
  {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }

  /**
   * Subclass hook for a different name, types and any AnyType content; because getTypeInstance
   * casts to MetricValueType, other content throws ClassCastException there.
   */
  protected ActivityLevelMetrics_PoolIndexPReads( QName qname, gw.lang.reflect.IType type, gw.lang.reflect.IType schemaDefinedTypeInstanceType, AnyType typeInstance )
  {
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }

  /**
   * Casts the inherited content back to MetricValueType; it is what a constructor or
   * setTypeInstance last supplied.
   */
  @Override
  public MetricValueType getTypeInstance()
  {
    return (MetricValueType)super.getTypeInstance();
  }

  /**
   * Taking only MetricValueType keeps the cast in getTypeInstance valid for content set through
   * this method.
   */
  public void setTypeInstance( MetricValueType param )
  {
    super.setTypeInstance( param );
  }

  /**
   * Looks up the "$Value" property on the element type's type info each time and casts the
   * accessor's result to Long.
   */
  public java.lang.Long getValue()
  {
    return (java.lang.Long)TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }

  /**
   * Uses the same "$Value" accessor as getValue, so writes and reads follow one runtime
   * definition.
   */
  public void setValue( java.lang.Long param )
  {
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, param );
  }

  /**
   * Every parse overload looks up a static "parse" with parameter types matching its own, invokes
   * it with a null receiver and its arguments in order, and casts the result to this class. The
   * lookup is redone on every call. Example: this variant looks for a parse taking byte[] and
   * passes new Object[]{byteArray}.
   */
  public static ActivityLevelMetrics_PoolIndexPReads parse( byte[] byteArray )
  {
    return (ActivityLevelMetrics_PoolIndexPReads)TYPE.get().getTypeInfo().getMethod( "parse", new IType[] {TypeSystem.get( byte[].class )} ).getCallHandler().handleCall( 
      null, 
      new Object[] {byteArray} );
  }

  /**
   * The lookup adds XmlParseOptions as a second parameter type; options are forwarded as given.
   */
  public static ActivityLevelMetrics_PoolIndexPReads parse( byte[] byteArray, XmlParseOptions options )
  {
    return (ActivityLevelMetrics_PoolIndexPReads)TYPE.get().getTypeInfo().getMethod( "parse", new IType[] {TypeSystem.get( byte[].class ), TypeSystem.get( XmlParseOptions.class )} ).getCallHandler().handleCall( 
      null, 
      new Object[] {byteArray, options} );
  }

  public static ActivityLevelMetrics_PoolIndexPReads parse( File file )
  {
    return (ActivityLevelMetrics_PoolIndexPReads)TYPE.get().getTypeInfo().getMethod( "parse", new IType[] {TypeSystem.get( File.class )} ).getCallHandler().handleCall( 
      null, 
      new Object[] {file} );
  }

  public static ActivityLevelMetrics_PoolIndexPReads parse( File file, XmlParseOptions options )
  {
    return (ActivityLevelMetrics_PoolIndexPReads)TYPE.get().getTypeInfo().getMethod( "parse", new IType[] {TypeSystem.get( File.class ), TypeSystem.get( XmlParseOptions.class )} ).getCallHandler().handleCall( 
      null, 
      new Object[] {file, options} );
  }

  public static ActivityLevelMetrics_PoolIndexPReads parse( InputStream inputStream )
  {
    return (ActivityLevelMetrics_PoolIndexPReads)TYPE.get().getTypeInfo().getMethod( "parse", new IType[] {TypeSystem.get( InputStream.class )} ).getCallHandler().handleCall( 
      null, 
      new Object[] {inputStream} );
  }

  public static ActivityLevelMetrics_PoolIndexPReads parse( InputStream inputStream, XmlParseOptions options )
  {
    return (ActivityLevelMetrics_PoolIndexPReads)TYPE.get().getTypeInfo().getMethod( "parse", new IType[] {TypeSystem.get( InputStream.class ), TypeSystem.get( XmlParseOptions.class )} ).getCallHandler().handleCall( 
      null, 
      new Object[] {inputStream, options} );
  }

  public static ActivityLevelMetrics_PoolIndexPReads parse( Reader reader )
  {
    return (ActivityLevelMetrics_PoolIndexPReads)TYPE.get().getTypeInfo().getMethod( "parse", new IType[] {TypeSystem.get( Reader.class )} ).getCallHandler().handleCall( 
      null, 
      new Object[] {reader} );
  }

  public static ActivityLevelMetrics_PoolIndexPReads parse( Reader reader, XmlParseOptions options )
  {
    return (ActivityLevelMetrics_PoolIndexPReads)TYPE.get().getTypeInfo().getMethod( "parse", new IType[] {TypeSystem.get( Reader.class ), TypeSystem.get( XmlParseOptions.class )} ).getCallHandler().handleCall( 
      null, 
      new Object[] {reader, options} );
  }

  public static ActivityLevelMetrics_PoolIndexPReads parse( String xmlString )
  {
    return (ActivityLevelMetrics_PoolIndexPReads)TYPE.get().getTypeInfo().getMethod( "parse", new IType[] {TypeSystem.get( String.class )} ).getCallHandler().handleCall( 
      null, 
      new Object[] {xmlString} );
  }

  public static ActivityLevelMetrics_PoolIndexPReads parse( String xmlString, XmlParseOptions options )
  {
    return (ActivityLevelMetrics_PoolIndexPReads)TYPE.get().getTypeInfo().getMethod( "parse", new IType[] {TypeSystem.get( String.class ), TypeSystem.get( XmlParseOptions.class )} ).getCallHandler().handleCall( 
      null, 
      new Object[] {xmlString, options} );
  }

  public static ActivityLevelMetrics_PoolIndexPReads parse( URL url )
  {
    return (ActivityLevelMetrics_PoolIndexPReads)TYPE.get().getTypeInfo().getMethod( "parse", new IType[] {TypeSystem.get( URL.class )} ).getCallHandler().handleCall( 
      null, 
      new Object[] {url} );
  }

  /**
   * Last overload; like the rest, it ends in ClassCastException if the runtime parse returns an
   * object that is not of this class.
   */
  public static ActivityLevelMetrics_PoolIndexPReads parse( URL url, XmlParseOptions options )
  {
    return (ActivityLevelMetrics_PoolIndexPReads)TYPE.get().getTypeInfo().getMethod( "parse", new IType[] {TypeSystem.get( URL.class ), TypeSystem.get( XmlParseOptions.class )} ).getCallHandler().handleCall( 
      null, 
      new Object[] {url, options} );
  }

}
