/*
 * Wraps the disabled_peds XML element, whose content is a MetricValueType, as a typed Java object
 * built on XmlElement. The constructors pass the element's qualified name and two lazily resolved
 * types to the XmlElement superclass, and the typed getters and setters cast or forward to it.
 * Reading or writing the value and every parse overload go through the element's IType from TYPE,
 * finding a property or method on its type info and calling through it. Both full names must
 * therefore be resolvable by the type system before these members are used.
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

public class SystemLevelMetrics_DisabledPeds extends XmlElement implements IXmlGeneratedClass
{
  /**
   * Qualified name used by the public constructor: the monitoring namespace, the local name
   * disabled_peds and an empty prefix.
   */
  public static final javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "disabled_peds", "" );
  /**
   * Element type, resolved by full name on the first get() while holding the type system's global
   * lock and reused afterwards. It is shared by the constructor, the value accessors and every
   * parse overload.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() )
  {
    protected IType init()
    {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_DisabledPeds" );
    }
  };
  /**
   * Content type, resolved the same lazy way. It is read only in the public typed constructor.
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
   * Delegates to the typed constructor with a new MetricValueType, so each element gets its own
   * content object.
   */
  public  SystemLevelMetrics_DisabledPeds()
  {
    this( new MetricValueType() );
  }

  /**
   * Forces TYPE and TYPEINSTANCETYPE to resolve, then registers this element under $QNAME with
   * MetricValueType as its instance type.
   */
  public  SystemLevelMetrics_DisabledPeds( MetricValueType typeInstance )
  {
    super( $QNAME, (IType) SystemLevelMetrics_DisabledPeds.TYPE.get(), (IType) SystemLevelMetrics_DisabledPeds.TYPEINSTANCETYPE.get(), typeInstance );
  }

  /**
   * Lets subclasses bypass the fixed name and types, taking content of any schema type.
   */
  protected SystemLevelMetrics_DisabledPeds( javax.xml.namespace.QName qName, IType elementType, IType instanceType, AnyType typeInstance )
  {
    super( qName, elementType, instanceType, typeInstance );
  }

  /**
   * Casts the stored content back to MetricValueType. The cast throws ClassCastException if a
   * subclass stored content of another type.
   */
  public MetricValueType getTypeInstance()
  {
    return (MetricValueType) super.getTypeInstance();
  }

  /**
   * Restricting the parameter to MetricValueType keeps content set here compatible with the cast
   * in getTypeInstance.
   */
  public void setTypeInstance( MetricValueType typeInstance )
  {
    super.setTypeInstance( typeInstance );
  }

  /**
   * Fetches the $Value property from TYPE's type info on each call and casts its accessor's result
   * to Long. No lookup result is kept.
   */
  public Long getValue()
  {
    return (Long) ((IType) TYPE.get()).getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }

  /**
   * Uses the same $Value accessor as getValue, so a value written here is what the next read
   * returns through the type system.
   */
  public void setValue( Long value )
  {
    ((IType) TYPE.get()).getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, value );
  }

  /**
   * Every parse overload works the same way: it looks up parse by an exact array of parameter
   * types, calls the handler with a null receiver, and casts the result. Here the types are
   * {byte[]} and the arguments {input}.
   */
  public static SystemLevelMetrics_DisabledPeds parse( byte[] input )
  {
    return (SystemLevelMetrics_DisabledPeds ) ((IType)SystemLevelMetrics_DisabledPeds.TYPE.get()).getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get(byte[].class)} ).getCallHandler().handleCall( null, new Object[]{input} );
  }

  /**
   * Adding XmlParseOptions at the same position in both arrays keeps the looked-up signature
   * matched to the arguments passed.
   */
  public static SystemLevelMetrics_DisabledPeds parse( byte[] input, XmlParseOptions options )
  {
    return (SystemLevelMetrics_DisabledPeds ) ((IType)SystemLevelMetrics_DisabledPeds.TYPE.get()).getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)} ).getCallHandler().handleCall( null, new Object[]{input, options} );
  }

  public static SystemLevelMetrics_DisabledPeds parse( File f )
  {
    return (SystemLevelMetrics_DisabledPeds ) ((IType)SystemLevelMetrics_DisabledPeds.TYPE.get()).getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get(File.class)} ).getCallHandler().handleCall( null, new Object[]{f} );
  }
  public static SystemLevelMetrics_DisabledPeds parse( File f, XmlParseOptions options )
  {
    return (SystemLevelMetrics_DisabledPeds ) ((IType)SystemLevelMetrics_DisabledPeds.TYPE.get()).getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)} ).getCallHandler().handleCall( null, new Object[]{f, options} );
  }

  public static SystemLevelMetrics_DisabledPeds parse( InputStream is )
  {
    return (SystemLevelMetrics_DisabledPeds ) ((IType)SystemLevelMetrics_DisabledPeds.TYPE.get()).getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get(InputStream.class)} ).getCallHandler().handleCall( null, new Object[]{is} );
  }
  public static SystemLevelMetrics_DisabledPeds parse( InputStream is, XmlParseOptions options )
  {
    return (SystemLevelMetrics_DisabledPeds ) ((IType)SystemLevelMetrics_DisabledPeds.TYPE.get()).getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)} ).getCallHandler().handleCall( null, new Object[]{is, options} );
  }

  public static SystemLevelMetrics_DisabledPeds parse( Reader reader )
  {
    return (SystemLevelMetrics_DisabledPeds ) ((IType)SystemLevelMetrics_DisabledPeds.TYPE.get()).getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get(Reader.class)} ).getCallHandler().handleCall( null, new Object[]{reader} );
  }
  public static SystemLevelMetrics_DisabledPeds parse( Reader reader, XmlParseOptions options )
  {
    return (SystemLevelMetrics_DisabledPeds ) ((IType)SystemLevelMetrics_DisabledPeds.TYPE.get()).getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)} ).getCallHandler().handleCall( null, new Object[]{reader, options} );
  }

  public static SystemLevelMetrics_DisabledPeds parse( String strInput )
  {
    return (SystemLevelMetrics_DisabledPeds ) ((IType)SystemLevelMetrics_DisabledPeds.TYPE.get()).getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get(String.class)} ).getCallHandler().handleCall( null, new Object[]{strInput} );
  }
  public static SystemLevelMetrics_DisabledPeds parse( String strInput, XmlParseOptions options )
  {
    return (SystemLevelMetrics_DisabledPeds ) ((IType)SystemLevelMetrics_DisabledPeds.TYPE.get()).getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)} ).getCallHandler().handleCall( null, new Object[]{strInput, options} );
  }

  /**
   * Same pattern for a URL source. Failures from the handler are not caught here and reach the
   * caller unchanged.
   */
  public static SystemLevelMetrics_DisabledPeds parse( URL url )
  {
    return (SystemLevelMetrics_DisabledPeds ) ((IType)SystemLevelMetrics_DisabledPeds.TYPE.get()).getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get(URL.class)} ).getCallHandler().handleCall( null, new Object[]{url} );
  }
  public static SystemLevelMetrics_DisabledPeds parse( URL url, XmlParseOptions options )
  {
    return (SystemLevelMetrics_DisabledPeds ) ((IType)SystemLevelMetrics_DisabledPeds.TYPE.get()).getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)} ).getCallHandler().handleCall( null, new Object[]{url, options} );
  }

    }
