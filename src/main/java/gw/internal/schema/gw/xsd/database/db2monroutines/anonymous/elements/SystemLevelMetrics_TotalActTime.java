/*
 * Represents a single XML element, named by $QNAME, that wraps a MetricValueType as its content
 * and exposes that content's value as a Long. No instance state is declared here: the constructors
 * pass the name, the element type and the content up to XmlElement. Two lazily resolved
 * type-system lookups supply the element type and the content type. Reading, writing and parsing
 * are forwarded by name to members of the element type's runtime type info and invoked
 * reflectively, and their results are cast to this class or to Long.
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

import javax.xml.namespace.QName;

public class SystemLevelMetrics_TotalActTime extends XmlElement implements IXmlGeneratedClass
{
  /**
   * Namespace URI, local name and empty prefix shared by every instance made through the public
   * constructors.
   */
  public static final QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "total_act_time", "" );

  /**
   * Fetches the runtime type for this element by full name while holding the type system's global
   * lock; the value accessors and all parse overloads go through it.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() )
  {
    protected IType init()
    {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalActTime" );
    }
  };

  /**
   * Content type resolved the same way and given to the superclass along with the element type.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() )
  {
    protected IType init()
    {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.types.simple.MetricValueType" );
    }
  };

  private static final long FINGERPRINT = -439312705767404099l;

  /**
   * Creates the element around a fresh, empty MetricValueType.
   */
  public SystemLevelMetrics_TotalActTime()
  {
    this( new MetricValueType() );
  }

  /**
   * Joins the supplied content with the fixed name and both resolved types, which triggers the
   * lazy lookups if they have not run yet.
   */
  public SystemLevelMetrics_TotalActTime( MetricValueType type )
  {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), type );
  }

  /**
   * Lets a subclass pass its own name, types and content in place of the fixed ones.
   */
  protected SystemLevelMetrics_TotalActTime( QName $Name, IType $LocalType, IType $TypeInstanceType, AnyType $TypeInstance )
  {
    super( $Name, $LocalType, $TypeInstanceType, $TypeInstance );
  }

  /**
   * Casts whatever the superclass stores; content of any other type makes this throw
   * ClassCastException.
   */
  public MetricValueType getTypeInstance()
  {
    return (MetricValueType)super.getTypeInstance();
  }

  public void setTypeInstance( MetricValueType param )
  {
    super.setTypeInstance(param);
  }

  /**
   * Finds the "$Value" property afresh on each call, reads it through its accessor and casts the
   * result to Long.
   */
  public java.lang.Long getValue()
  {
    return (java.lang.Long)TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }

  /**
   * Stores the value through the same "$Value" accessor that getValue uses.
   */
  public void setValue( java.lang.Long param )
  {
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, param );
  }


  /**
   * Looks up the static parse method taking a single byte[], invokes its call handler with a null
   * receiver and casts the returned element to this class.
   */
  public static SystemLevelMetrics_TotalActTime parse( byte[] file )
  {
    return (SystemLevelMetrics_TotalActTime)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ) ).getCallHandler().handleCall( null, new Object[] { file } );
  }

  /**
   * The lookup key here also includes XmlParseOptions, and the options are passed second in the
   * argument array.
   */
  public static SystemLevelMetrics_TotalActTime parse( byte[] file, XmlParseOptions parseOptions )
  {
    return (SystemLevelMetrics_TotalActTime)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, new Object[] { file, parseOptions } );
  }

  /**
   * The remaining overloads follow the same steps and change only the parameter types named in the
   * lookup and the arguments passed.
   */
  public static SystemLevelMetrics_TotalActTime parse( File file )
  {
    return (SystemLevelMetrics_TotalActTime)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class ) ).getCallHandler().handleCall( null, new Object[] { file } );
  }

  public static SystemLevelMetrics_TotalActTime parse( File file, XmlParseOptions parseOptions )
  {
    return (SystemLevelMetrics_TotalActTime)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, new Object[] { file, parseOptions } );
  }

  public static SystemLevelMetrics_TotalActTime parse( InputStream file )
  {
    return (SystemLevelMetrics_TotalActTime)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class ) ).getCallHandler().handleCall( null, new Object[] { file } );
  }

  public static SystemLevelMetrics_TotalActTime parse( InputStream file, XmlParseOptions parseOptions )
  {
    return (SystemLevelMetrics_TotalActTime)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, new Object[] { file, parseOptions } );
  }

  public static SystemLevelMetrics_TotalActTime parse( Reader file )
  {
    return (SystemLevelMetrics_TotalActTime)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class ) ).getCallHandler().handleCall( null, new Object[] { file } );
  }

  public static SystemLevelMetrics_TotalActTime parse( Reader file, XmlParseOptions parseOptions )
  {
    return (SystemLevelMetrics_TotalActTime)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, new Object[] { file, parseOptions } );
  }

  public static SystemLevelMetrics_TotalActTime parse( String file )
  {
    return (SystemLevelMetrics_TotalActTime)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ) ).getCallHandler().handleCall( null, new Object[] { file } );
  }

  public static SystemLevelMetrics_TotalActTime parse( String file, XmlParseOptions parseOptions )
  {
    return (SystemLevelMetrics_TotalActTime)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, new Object[] { file, parseOptions } );
  }

  public static SystemLevelMetrics_TotalActTime parse( java.net.URL file )
  {
    return (SystemLevelMetrics_TotalActTime)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.net.URL.class ) ).getCallHandler().handleCall( null, new Object[] { file } );
  }

  /**
   * URL source with options; the argument array holds the source first and the options second,
   * matching the lookup order.
   */
  public static SystemLevelMetrics_TotalActTime parse( java.net.URL file, XmlParseOptions parseOptions )
  {
    return (SystemLevelMetrics_TotalActTime)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.net.URL.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, new Object[] { file, parseOptions } );
  }
}
