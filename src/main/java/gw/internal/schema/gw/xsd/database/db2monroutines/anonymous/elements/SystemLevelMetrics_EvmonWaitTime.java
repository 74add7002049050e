/*
 * Wraps the evmon_wait_time XML element, whose content is a MetricValueType, as a typed Java
 * object built on XmlElement. The constructors give the superclass the element's qualified name,
 * its own IType and the content IType, and the typed getters and setters cast or forward to it.
 * The value accessors and all parse overloads find a property or method on TYPE's type info and
 * call through it rather than working directly. As a result, both full names must resolve in the
 * type system before any of these members run.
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

public class SystemLevelMetrics_EvmonWaitTime extends XmlElement implements IXmlGeneratedClass
{
  /**
   * Qualified name passed to the superclass by the public constructor: the monitoring namespace,
   * the local name evmon_wait_time and an empty prefix.
   */
  public static final javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "evmon_wait_time", "" );
  /**
   * Element type, looked up by full name on the first get() under the type system's global lock
   * and reused after that. The constructor, value accessors and all parse overloads depend on it.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() )
  {
    protected IType init()
    {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_EvmonWaitTime" );
    }
  };
  /**
   * Content type, resolved lazily in the same way. Only the public typed constructor reads it.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() )
  {
    protected IType init()
    {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.types.simple.MetricValueType" );
    }
  };

  private static final long FINGERPRINT = -439312705767404099L;

  /**
   * Delegates to the typed constructor with a new MetricValueType, so a default element never
   * shares content with another element.
   */
  public  SystemLevelMetrics_EvmonWaitTime()
  {
    this( new MetricValueType() );
  }

  /**
   * Resolves both lazy types and hands them to XmlElement together with $QNAME and the content.
   */
  public  SystemLevelMetrics_EvmonWaitTime( MetricValueType typeInstance )
  {
    super( $QNAME, (IType) SystemLevelMetrics_EvmonWaitTime.TYPE.get(), (IType) SystemLevelMetrics_EvmonWaitTime.TYPEINSTANCETYPE.get(), typeInstance );
  }

  /**
   * Lets subclasses set their own name and types, with content of any schema type.
   */
  protected SystemLevelMetrics_EvmonWaitTime( javax.xml.namespace.QName qName, IType elementType, IType instanceType, AnyType typeInstance )
  {
    super( qName, elementType, instanceType, typeInstance );
  }

  /**
   * Narrows the content to MetricValueType. It throws ClassCastException if a subclass stored
   * another schema type.
   */
  public MetricValueType getTypeInstance()
  {
    return (MetricValueType) super.getTypeInstance();
  }

  /**
   * Only a MetricValueType is accepted, which keeps the cast in getTypeInstance valid for content
   * set here.
   */
  public void setTypeInstance( MetricValueType typeInstance )
  {
    super.setTypeInstance( typeInstance );
  }

  /**
   * Resolves the $Value property through TYPE's type info on each call and casts the accessor's
   * result to Long. The lookup is repeated every time.
   */
  public Long getValue()
  {
    return (Long) ((IType) TYPE.get()).getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }

  /**
   * Writes through the same $Value accessor that getValue reads.
   */
  public void setValue( Long value )
  {
    ((IType) TYPE.get()).getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, value );
  }

  /**
   * Each parse overload selects the type's parse method by an exact parameter-type array, invokes
   * it with a null receiver and the same arguments, and casts the returned element. This one
   * matches {byte[]} and passes {input}.
   */
  public static SystemLevelMetrics_EvmonWaitTime parse( byte[] input )
  {
    return (SystemLevelMetrics_EvmonWaitTime ) ((IType)SystemLevelMetrics_EvmonWaitTime.TYPE.get()).getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get(byte[].class)} ).getCallHandler().handleCall( null, new Object[]{input} );
  }

  /**
   * The options overloads put XmlParseOptions second in both the type array and the argument
   * array, so the method found matches the values supplied.
   */
  public static SystemLevelMetrics_EvmonWaitTime parse( byte[] input, XmlParseOptions options )
  {
    return (SystemLevelMetrics_EvmonWaitTime ) ((IType)SystemLevelMetrics_EvmonWaitTime.TYPE.get()).getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)} ).getCallHandler().handleCall( null, new Object[]{input, options} );
  }

  public static SystemLevelMetrics_EvmonWaitTime parse( File f )
  {
    return (SystemLevelMetrics_EvmonWaitTime ) ((IType)SystemLevelMetrics_EvmonWaitTime.TYPE.get()).getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get(File.class)} ).getCallHandler().handleCall( null, new Object[]{f} );
  }
  public static SystemLevelMetrics_EvmonWaitTime parse( File f, XmlParseOptions options )
  {
    return (SystemLevelMetrics_EvmonWaitTime ) ((IType)SystemLevelMetrics_EvmonWaitTime.TYPE.get()).getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)} ).getCallHandler().handleCall( null, new Object[]{f, options} );
  }

  public static SystemLevelMetrics_EvmonWaitTime parse( InputStream is )
  {
    return (SystemLevelMetrics_EvmonWaitTime ) ((IType)SystemLevelMetrics_EvmonWaitTime.TYPE.get()).getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get(InputStream.class)} ).getCallHandler().handleCall( null, new Object[]{is} );
  }
  public static SystemLevelMetrics_EvmonWaitTime parse( InputStream is, XmlParseOptions options )
  {
    return (SystemLevelMetrics_EvmonWaitTime ) ((IType)SystemLevelMetrics_EvmonWaitTime.TYPE.get()).getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)} ).getCallHandler().handleCall( null, new Object[]{is, options} );
  }

  public static SystemLevelMetrics_EvmonWaitTime parse( Reader reader )
  {
    return (SystemLevelMetrics_EvmonWaitTime ) ((IType)SystemLevelMetrics_EvmonWaitTime.TYPE.get()).getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get(Reader.class)} ).getCallHandler().handleCall( null, new Object[]{reader} );
  }
  public static SystemLevelMetrics_EvmonWaitTime parse( Reader reader, XmlParseOptions options )
  {
    return (SystemLevelMetrics_EvmonWaitTime ) ((IType)SystemLevelMetrics_EvmonWaitTime.TYPE.get()).getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)} ).getCallHandler().handleCall( null, new Object[]{reader, options} );
  }

  /**
   * Same lookup keyed on String.class. Exceptions thrown by the handler are not caught and reach
   * the caller.
   */
  public static SystemLevelMetrics_EvmonWaitTime parse( String strInput )
  {
    return (SystemLevelMetrics_EvmonWaitTime ) ((IType)SystemLevelMetrics_EvmonWaitTime.TYPE.get()).getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get(String.class)} ).getCallHandler().handleCall( null, new Object[]{strInput} );
  }
  public static SystemLevelMetrics_EvmonWaitTime parse( String strInput, XmlParseOptions options )
  {
    return (SystemLevelMetrics_EvmonWaitTime ) ((IType)SystemLevelMetrics_EvmonWaitTime.TYPE.get()).getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)} ).getCallHandler().handleCall( null, new Object[]{strInput, options} );
  }

  public static SystemLevelMetrics_EvmonWaitTime parse( URL url )
  {
    return (SystemLevelMetrics_EvmonWaitTime ) ((IType)SystemLevelMetrics_EvmonWaitTime.TYPE.get()).getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get(URL.class)} ).getCallHandler().handleCall( null, new Object[]{url} );
  }
  /**
   * The last overload follows the same rule with URL and XmlParseOptions in matching order.
   */
  public static SystemLevelMetrics_EvmonWaitTime parse( URL url, XmlParseOptions options )
  {
    return (SystemLevelMetrics_EvmonWaitTime ) ((IType)SystemLevelMetrics_EvmonWaitTime.TYPE.get()).getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)} ).getCallHandler().handleCall( null, new Object[]{url, options} );
  }

    }
