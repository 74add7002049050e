/*
 * Wraps one XML element, identified by $QNAME, around a MetricValueType content object and reads
 * and writes its value as a Long. The class keeps no per-instance fields: the name, the element
 * type and the content are given to XmlElement in the constructor. The element type and the
 * content type are each resolved once on demand by full name from the type system. Getting or
 * setting the value and every parse overload work by finding a named property or method on the
 * element type's runtime type info, invoking it and casting the result back.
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

public class SystemLevelMetrics_TotalActWaitTime extends XmlElement implements IXmlGeneratedClass
{
  /**
   * Namespace URI, local name and empty prefix that each instance from the public constructors
   * takes as its name.
   */
  public static final QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "total_act_wait_time", "" );

  /**
   * Obtains the runtime type of this element by full name under the type system's global lock; the
   * value accessors and every parse overload rely on it.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() )
  {
    protected IType init()
    {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalActWaitTime" );
    }
  };

  /**
   * Content type, looked up the same way and handed to the superclass alongside the element type.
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
   * Supplies a new, empty MetricValueType as the initial content.
   */
  public SystemLevelMetrics_TotalActWaitTime()
  {
    this( new MetricValueType() );
  }

  /**
   * Attaches the given content to the fixed name and both looked-up types; the first construction
   * triggers both lazy lookups.
   */
  public SystemLevelMetrics_TotalActWaitTime( MetricValueType type )
  {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), type );
  }

  /**
   * Lets a subclass pass a different name, types and content than the fixed ones.
   */
  protected SystemLevelMetrics_TotalActWaitTime( QName $Name, IType $LocalType, IType $TypeInstanceType, AnyType $TypeInstance )
  {
    super( $Name, $LocalType, $TypeInstanceType, $TypeInstance );
  }

  /**
   * Casts the superclass's stored content; content that is not a MetricValueType causes a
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
   * Resolves the "$Value" property on the element type on each call, reads it through its accessor
   * and casts the result to Long.
   */
  public java.lang.Long getValue()
  {
    return (java.lang.Long)TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }

  /**
   * Writes through the same "$Value" accessor that getValue reads.
   */
  public void setValue( java.lang.Long param )
  {
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, param );
  }


  /**
   * Selects the parse method whose only parameter type is byte[], calls its handler with a null
   * receiver because the call is static, and casts the resulting element to this class.
   */
  public static SystemLevelMetrics_TotalActWaitTime parse( byte[] file )
  {
    return (SystemLevelMetrics_TotalActWaitTime)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ) ).getCallHandler().handleCall( null, new Object[] { file } );
  }

  /**
   * The two-parameter lookup on byte[] and XmlParseOptions lets callers pass parse options through
   * to the parser.
   */
  public static SystemLevelMetrics_TotalActWaitTime parse( byte[] file, XmlParseOptions parseOptions )
  {
    return (SystemLevelMetrics_TotalActWaitTime)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, new Object[] { file, parseOptions } );
  }

  /**
   * The overloads that follow differ only in the parameter types given to the lookup and in the
   * contents of the argument array.
   */
  public static SystemLevelMetrics_TotalActWaitTime parse( File file )
  {
    return (SystemLevelMetrics_TotalActWaitTime)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class ) ).getCallHandler().handleCall( null, new Object[] { file } );
  }

  public static SystemLevelMetrics_TotalActWaitTime parse( File file, XmlParseOptions parseOptions )
  {
    return (SystemLevelMetrics_TotalActWaitTime)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, new Object[] { file, parseOptions } );
  }

  public static SystemLevelMetrics_TotalActWaitTime parse( InputStream file )
  {
    return (SystemLevelMetrics_TotalActWaitTime)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class ) ).getCallHandler().handleCall( null, new Object[] { file } );
  }

  public static SystemLevelMetrics_TotalActWaitTime parse( InputStream file, XmlParseOptions parseOptions )
  {
    return (SystemLevelMetrics_TotalActWaitTime)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, new Object[] { file, parseOptions } );
  }

  public static SystemLevelMetrics_TotalActWaitTime parse( Reader file )
  {
    return (SystemLevelMetrics_TotalActWaitTime)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class ) ).getCallHandler().handleCall( null, new Object[] { file } );
  }

  public static SystemLevelMetrics_TotalActWaitTime parse( Reader file, XmlParseOptions parseOptions )
  {
    return (SystemLevelMetrics_TotalActWaitTime)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, new Object[] { file, parseOptions } );
  }

  public static SystemLevelMetrics_TotalActWaitTime parse( String file )
  {
    return (SystemLevelMetrics_TotalActWaitTime)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ) ).getCallHandler().handleCall( null, new Object[] { file } );
  }

  public static SystemLevelMetrics_TotalActWaitTime parse( String file, XmlParseOptions parseOptions )
  {
    return (SystemLevelMetrics_TotalActWaitTime)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, new Object[] { file, parseOptions } );
  }

  public static SystemLevelMetrics_TotalActWaitTime parse( java.net.URL file )
  {
    return (SystemLevelMetrics_TotalActWaitTime)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.net.URL.class ) ).getCallHandler().handleCall( null, new Object[] { file } );
  }

  /**
   * Final URL variant with options; the source and the options go into the argument array in the
   * same order as the parameter types in the lookup.
   */
  public static SystemLevelMetrics_TotalActWaitTime parse( java.net.URL file, XmlParseOptions parseOptions )
  {
    return (SystemLevelMetrics_TotalActWaitTime)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.net.URL.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, new Object[] { file, parseOptions } );
  }
}
