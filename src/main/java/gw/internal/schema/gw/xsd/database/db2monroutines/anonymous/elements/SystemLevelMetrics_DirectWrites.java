/*
 * Wraps the direct_writes XML element, whose content is a MetricValueType, as a typed Java object
 * built on XmlElement. The constructors hand the element's qualified name and two type-system
 * types to the XmlElement superclass, and the typed getters and setters cast or forward to it.
 * Value access and every parse overload do no work of their own: each fetches the element's IType
 * through TYPE, finds a property or method on its type info, and calls through that. The type
 * system must therefore resolve both full names before any of these members can run.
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

public class SystemLevelMetrics_DirectWrites extends XmlElement implements IXmlGeneratedClass
{
  /**
   * Qualified name given to the superclass by the public constructor: the monitoring namespace,
   * the local name direct_writes and an empty prefix.
   */
  public static final javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "direct_writes", "" );
  /**
   * Element type, resolved by full name on the first get() under the type system's global lock and
   * then reused. The constructor, both value accessors and all parse overloads read it.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() )
  {
    protected IType init()
    {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_DirectWrites" );
    }
  };
  /**
   * Type of the element's content, resolved in the same lazy way. Only the public typed
   * constructor reads it.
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
   * Delegates to the typed constructor, so a new element always starts with its own
   * MetricValueType content object.
   */
  public  SystemLevelMetrics_DirectWrites()
  {
    this( new MetricValueType() );
  }

  /**
   * Binds this element to $QNAME, the element type and MetricValueType as the instance type.
   * Calling it forces both TYPE and TYPEINSTANCETYPE to resolve.
   */
  public  SystemLevelMetrics_DirectWrites( MetricValueType typeInstance )
  {
    super( $QNAME, (IType) SystemLevelMetrics_DirectWrites.TYPE.get(), (IType) SystemLevelMetrics_DirectWrites.TYPEINSTANCETYPE.get(), typeInstance );
  }

  /**
   * Lets subclasses supply their own name, types and content of any schema type instead of the
   * fixed values the public constructors use.
   */
  protected SystemLevelMetrics_DirectWrites( javax.xml.namespace.QName qName, IType elementType, IType instanceType, AnyType typeInstance )
  {
    super( qName, elementType, instanceType, typeInstance );
  }

  /**
   * Narrows the superclass content to MetricValueType. The cast throws ClassCastException if
   * content of another type came in through the protected constructor.
   */
  public MetricValueType getTypeInstance()
  {
    return (MetricValueType) super.getTypeInstance();
  }

  /**
   * The typed parameter keeps content set through this method compatible with the cast in
   * getTypeInstance.
   */
  public void setTypeInstance( MetricValueType typeInstance )
  {
    super.setTypeInstance( typeInstance );
  }

  /**
   * Looks up the $Value property on TYPE's type info on every call and casts what its accessor
   * returns to Long. Nothing is cached between calls.
   */
  public Long getValue()
  {
    return (Long) ((IType) TYPE.get()).getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }

  /**
   * Writes through the same $Value accessor that getValue reads, so reads and writes take one path
   * through the type system.
   */
  public void setValue( Long value )
  {
    ((IType) TYPE.get()).getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, value );
  }

  /**
   * Each parse overload finds the type's parse method whose parameter types match, invokes its
   * call handler with a null receiver, and casts the result to this class. For example, this one
   * looks up parse(byte[]) and passes {input}.
   */
  public static SystemLevelMetrics_DirectWrites parse( byte[] input )
  {
    return (SystemLevelMetrics_DirectWrites ) ((IType)SystemLevelMetrics_DirectWrites.TYPE.get()).getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get(byte[].class)} ).getCallHandler().handleCall( null, new Object[]{input} );
  }

  /**
   * The options variants append XmlParseOptions to both the parameter-type array and the argument
   * array, in the same position, so the lookup and the call stay aligned.
   */
  public static SystemLevelMetrics_DirectWrites parse( byte[] input, XmlParseOptions options )
  {
    return (SystemLevelMetrics_DirectWrites ) ((IType)SystemLevelMetrics_DirectWrites.TYPE.get()).getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)} ).getCallHandler().handleCall( null, new Object[]{input, options} );
  }

  public static SystemLevelMetrics_DirectWrites parse( File f )
  {
    return (SystemLevelMetrics_DirectWrites ) ((IType)SystemLevelMetrics_DirectWrites.TYPE.get()).getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get(File.class)} ).getCallHandler().handleCall( null, new Object[]{f} );
  }
  public static SystemLevelMetrics_DirectWrites parse( File f, XmlParseOptions options )
  {
    return (SystemLevelMetrics_DirectWrites ) ((IType)SystemLevelMetrics_DirectWrites.TYPE.get()).getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)} ).getCallHandler().handleCall( null, new Object[]{f, options} );
  }

  public static SystemLevelMetrics_DirectWrites parse( InputStream is )
  {
    return (SystemLevelMetrics_DirectWrites ) ((IType)SystemLevelMetrics_DirectWrites.TYPE.get()).getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get(InputStream.class)} ).getCallHandler().handleCall( null, new Object[]{is} );
  }
  public static SystemLevelMetrics_DirectWrites parse( InputStream is, XmlParseOptions options )
  {
    return (SystemLevelMetrics_DirectWrites ) ((IType)SystemLevelMetrics_DirectWrites.TYPE.get()).getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)} ).getCallHandler().handleCall( null, new Object[]{is, options} );
  }

  public static SystemLevelMetrics_DirectWrites parse( Reader reader )
  {
    return (SystemLevelMetrics_DirectWrites ) ((IType)SystemLevelMetrics_DirectWrites.TYPE.get()).getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get(Reader.class)} ).getCallHandler().handleCall( null, new Object[]{reader} );
  }
  public static SystemLevelMetrics_DirectWrites parse( Reader reader, XmlParseOptions options )
  {
    return (SystemLevelMetrics_DirectWrites ) ((IType)SystemLevelMetrics_DirectWrites.TYPE.get()).getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)} ).getCallHandler().handleCall( null, new Object[]{reader, options} );
  }

  /**
   * Same lookup-and-call pattern keyed on String.class. An exception from the handler propagates
   * unchanged, since nothing here catches it.
   */
  public static SystemLevelMetrics_DirectWrites parse( String strInput )
  {
    return (SystemLevelMetrics_DirectWrites ) ((IType)SystemLevelMetrics_DirectWrites.TYPE.get()).getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get(String.class)} ).getCallHandler().handleCall( null, new Object[]{strInput} );
  }
  public static SystemLevelMetrics_DirectWrites parse( String strInput, XmlParseOptions options )
  {
    return (SystemLevelMetrics_DirectWrites ) ((IType)SystemLevelMetrics_DirectWrites.TYPE.get()).getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)} ).getCallHandler().handleCall( null, new Object[]{strInput, options} );
  }

  public static SystemLevelMetrics_DirectWrites parse( URL url )
  {
    return (SystemLevelMetrics_DirectWrites ) ((IType)SystemLevelMetrics_DirectWrites.TYPE.get()).getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get(URL.class)} ).getCallHandler().handleCall( null, new Object[]{url} );
  }
  public static SystemLevelMetrics_DirectWrites parse( URL url, XmlParseOptions options )
  {
    return (SystemLevelMetrics_DirectWrites ) ((IType)SystemLevelMetrics_DirectWrites.TYPE.get()).getTypeInfo().getMethod( "parse", new IType[]{TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)} ).getCallHandler().handleCall( null, new Object[]{url, options} );
  }

    }
