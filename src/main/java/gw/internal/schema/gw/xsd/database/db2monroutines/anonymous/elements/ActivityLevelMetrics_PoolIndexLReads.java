/*
 * Models one XML element, named by $QNAME, whose content is a MetricValueType instance exposing a
 * Long value. The element type and the content type are both looked up by full name through
 * TypeSystem and cached in lazy holders, which the constructors, the value accessors and the parse
 * overloads read. Value access and parsing do no work of their own here. They fetch a property or
 * a static method from the element type's runtime type info and delegate to its accessor or call
 * handler, so their behaviour is defined by that runtime type.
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

public class ActivityLevelMetrics_PoolIndexLReads extends XmlElement implements IXmlGeneratedClass
{
  /**
   * Qualified name the public constructors hand to XmlElement; subclasses using the protected
   * constructor may supply a different one.
   */
  public static final QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "pool_index_l_reads", "" );
  /**
   * Element type, produced by init() through a name lookup and then held by the lazy var for all
   * instances and static parse calls; the holder is built on TypeSystem's global lock.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar(TypeSystem.getGlobalLock())
  {
    protected gw.lang.reflect.IType init()
    {
      return (gw.lang.reflect.IType)TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolIndexLReads" );
    }
  };
  /**
   * Content type, passed to XmlElement as the schema-defined type-instance type; only the public
   * one-argument constructor reads it.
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
   * Starts from a newly constructed MetricValueType and chains to the one-argument constructor, so
   * both public paths resolve the two lazy types the same way.
   */
  public ActivityLevelMetrics_PoolIndexLReads()
  {
    this( new MetricValueType() );
  }

  /**
   * Pairs the given content with the fixed $QNAME and the two cached types; the first construction
   * also triggers resolution of any lazy type not yet resolved.
   */
  public ActivityLevelMetrics_PoolIndexLReads( MetricValueType typeInstance )
  {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }

  /**
   * Lets subclasses choose the name, types and any AnyType content; getTypeInstance later casts
   * that content to MetricValueType, so another AnyType subtype fails there with
   * ClassCastException.
   */
  protected ActivityLevelMetrics_PoolIndexLReads( QName qname, gw.lang.reflect.IType type, gw.lang.reflect.IType schemaDefinedTypeInstanceType, AnyType typeInstance )
  {
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }

  /**
   * Narrows the inherited result by cast; it returns whatever content was given to a constructor
   * or to setTypeInstance.
   */
  @Override
  public MetricValueType getTypeInstance()
  {
    return (MetricValueType)super.getTypeInstance();
  }

  /**
   * Accepting only MetricValueType keeps the cast in getTypeInstance valid for content set through
   * this method.
   */
  public void setTypeInstance( MetricValueType param )
  {
    super.setTypeInstance( param );
  }

  /**
   * Looks up the "$Value" property on the element type's type info on every call and casts what
   * its accessor returns to Long.
   */
  public java.lang.Long getValue()
  {
    return (java.lang.Long)TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }

  /**
   * Writes through the same "$Value" accessor that getValue reads, so both follow whatever the
   * runtime type defines for that property.
   */
  public void setValue( java.lang.Long param )
  {
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, param );
  }

  /**
   * Each parse overload finds the static "parse" method whose parameter types match its own, calls
   * it with a null receiver and its arguments in order, and casts the result to this class. The
   * lookup repeats on every call. Example: this form searches for a parse taking byte[] and passes
   * new Object[]{byteArray}.
   */
  public static ActivityLevelMetrics_PoolIndexLReads parse( byte[] byteArray )
  {
    return (ActivityLevelMetrics_PoolIndexLReads)TYPE.get().getTypeInfo().getMethod( "parse", new IType[] {TypeSystem.get( byte[].class )} ).getCallHandler().handleCall( 
      null, 
      new Object[] {byteArray} );
  }

  /**
   * Same lookup with XmlParseOptions as a second parameter type; options are passed unchanged as
   * the second argument.
   */
  public static ActivityLevelMetrics_PoolIndexLReads parse( byte[] byteArray, XmlParseOptions options )
  {
    return (ActivityLevelMetrics_PoolIndexLReads)TYPE.get().getTypeInfo().getMethod( "parse", new IType[] {TypeSystem.get( byte[].class ), TypeSystem.get( XmlParseOptions.class )} ).getCallHandler().handleCall( 
      null, 
      new Object[] {byteArray, options} );
  }

  public static ActivityLevelMetrics_PoolIndexLReads parse( File file )
  {
    return (ActivityLevelMetrics_PoolIndexLReads)TYPE.get().getTypeInfo().getMethod( "parse", new IType[] {TypeSystem.get( File.class )} ).getCallHandler().handleCall( 
      null, 
      new Object[] {file} );
  }

  public static ActivityLevelMetrics_PoolIndexLReads parse( File file, XmlParseOptions options )
  {
    return (ActivityLevelMetrics_PoolIndexLReads)TYPE.get().getTypeInfo().getMethod( "parse", new IType[] {TypeSystem.get( File.class ), TypeSystem.get( XmlParseOptions.class )} ).getCallHandler().handleCall( 
      null, 
      new Object[] {file, options} );
  }

  public static ActivityLevelMetrics_PoolIndexLReads parse( InputStream inputStream )
  {
    return (ActivityLevelMetrics_PoolIndexLReads)TYPE.get().getTypeInfo().getMethod( "parse", new IType[] {TypeSystem.get( InputStream.class )} ).getCallHandler().handleCall( 
      null, 
      new Object[] {inputStream} );
  }

  public static ActivityLevelMetrics_PoolIndexLReads parse( InputStream inputStream, XmlParseOptions options )
  {
    return (ActivityLevelMetrics_PoolIndexLReads)TYPE.get().getTypeInfo().getMethod( "parse", new IType[] {TypeSystem.get( InputStream.class ), TypeSystem.get( XmlParseOptions.class )} ).getCallHandler().handleCall( 
      null, 
      new Object[] {inputStream, options} );
  }

  public static ActivityLevelMetrics_PoolIndexLReads parse( Reader reader )
  {
    return (ActivityLevelMetrics_PoolIndexLReads)TYPE.get().getTypeInfo().getMethod( "parse", new IType[] {TypeSystem.get( Reader.class )} ).getCallHandler().handleCall( 
      null, 
      new Object[] {reader} );
  }

  public static ActivityLevelMetrics_PoolIndexLReads parse( Reader reader, XmlParseOptions options )
  {
    return (ActivityLevelMetrics_PoolIndexLReads)TYPE.get().getTypeInfo().getMethod( "parse", new IType[] {TypeSystem.get( Reader.class ), TypeSystem.get( XmlParseOptions.class )} ).getCallHandler().handleCall( 
      null, 
      new Object[] {reader, options} );
  }

  public static ActivityLevelMetrics_PoolIndexLReads parse( String xmlString )
  {
    return (ActivityLevelMetrics_PoolIndexLReads)TYPE.get().getTypeInfo().getMethod( "parse", new IType[] {TypeSystem.get( String.class )} ).getCallHandler().handleCall( 
      null, 
      new Object[] {xmlString} );
  }

  public static ActivityLevelMetrics_PoolIndexLReads parse( String xmlString, XmlParseOptions options )
  {
    return (ActivityLevelMetrics_PoolIndexLReads)TYPE.get().getTypeInfo().getMethod( "parse", new IType[] {TypeSystem.get( String.class ), TypeSystem.get( XmlParseOptions.class )} ).getCallHandler().handleCall( 
      null, 
      new Object[] {xmlString, options} );
  }

  public static ActivityLevelMetrics_PoolIndexLReads parse( URL url )
  {
    return (ActivityLevelMetrics_PoolIndexLReads)TYPE.get().getTypeInfo().getMethod( "parse", new IType[] {TypeSystem.get( URL.class )} ).getCallHandler().handleCall( 
      null, 
      new Object[] {url} );
  }

  /**
   * Last overload; as with all of them, if the called method returns an object that is not of this
   * class, the cast throws ClassCastException.
   */
  public static ActivityLevelMetrics_PoolIndexLReads parse( URL url, XmlParseOptions options )
  {
    return (ActivityLevelMetrics_PoolIndexLReads)TYPE.get().getTypeInfo().getMethod( "parse", new IType[] {TypeSystem.get( URL.class ), TypeSystem.get( XmlParseOptions.class )} ).getCallHandler().handleCall( 
      null, 
      new Object[] {url, options} );
  }

}
