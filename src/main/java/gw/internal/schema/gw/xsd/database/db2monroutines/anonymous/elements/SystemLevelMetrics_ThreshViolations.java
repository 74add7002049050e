/*
 * Models one XML element, named by the qualified name in $QNAME, whose content is a
 * MetricValueType instance and whose value is read and written as a Long. The class has no
 * instance fields of its own; the name, the element type and the content are handed to the
 * XmlElement superclass at construction. The element type and the content type are looked up by
 * full name in the type system on first use. Value access and each parse overload go through the
 * element type's runtime type info: they find a property or method by name, call it reflectively
 * and cast the result back to this class.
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

public class SystemLevelMetrics_ThreshViolations extends XmlElement implements IXmlGeneratedClass
{
  /**
   * Holds the namespace URI, the local name and an empty prefix; each instance built by the public
   * constructors carries this name.
   */
  public static final QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "thresh_violations", "" );

  /**
   * Resolves this element's runtime type from the type system by its full name, under the type
   * system's global lock; getValue, setValue and every parse overload depend on it.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() )
  {
    protected IType init()
    {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_ThreshViolations" );
    }
  };

  /**
   * Runtime type of the content, passed to the superclass together with the element type so the
   * superclass knows what kind of instance it holds.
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
   * Starts the element with a new, empty MetricValueType as its content.
   */
  public SystemLevelMetrics_ThreshViolations()
  {
    this( new MetricValueType() );
  }

  /**
   * Binds the given content to the fixed element name and the two resolved types; both lazy
   * lookups run here if no earlier call has run them.
   */
  public SystemLevelMetrics_ThreshViolations( MetricValueType type )
  {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), type );
  }

  /**
   * Lets a subclass supply its own name, types and content instead of the fixed ones used by the
   * public constructors.
   */
  protected SystemLevelMetrics_ThreshViolations( QName $Name, IType $LocalType, IType $TypeInstanceType, AnyType $TypeInstance )
  {
    super( $Name, $LocalType, $TypeInstanceType, $TypeInstance );
  }

  /**
   * Narrows the superclass result; if the stored instance has another type, the cast throws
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
   * Looks up the "$Value" property on the element type on every call, reads it through the
   * property's accessor and casts the result to Long.
   */
  public java.lang.Long getValue()
  {
    return (java.lang.Long)TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }

  /**
   * Writes through the same "$Value" accessor that getValue reads from.
   */
  public void setValue( java.lang.Long param )
  {
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, param );
  }


  /**
   * Finds the parse method on the element type whose single parameter type is byte[] and calls its
   * handler with a null receiver, because the call is static; the returned element is then cast to
   * this class.
   */
  public static SystemLevelMetrics_ThreshViolations parse( byte[] file )
  {
    return (SystemLevelMetrics_ThreshViolations)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ) ).getCallHandler().handleCall( null, new Object[] { file } );
  }

  /**
   * Uses the same lookup keyed on the two parameter types byte[] and XmlParseOptions, so the
   * options reach the parser.
   */
  public static SystemLevelMetrics_ThreshViolations parse( byte[] file, XmlParseOptions parseOptions )
  {
    return (SystemLevelMetrics_ThreshViolations)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, new Object[] { file, parseOptions } );
  }

  /**
   * Each overload below repeats this pattern and differs only in the parameter types used as the
   * lookup key and in the argument array.
   */
  public static SystemLevelMetrics_ThreshViolations parse( File file )
  {
    return (SystemLevelMetrics_ThreshViolations)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class ) ).getCallHandler().handleCall( null, new Object[] { file } );
  }

  public static SystemLevelMetrics_ThreshViolations parse( File file, XmlParseOptions parseOptions )
  {
    return (SystemLevelMetrics_ThreshViolations)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, new Object[] { file, parseOptions } );
  }

  public static SystemLevelMetrics_ThreshViolations parse( InputStream file )
  {
    return (SystemLevelMetrics_ThreshViolations)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class ) ).getCallHandler().handleCall( null, new Object[] { file } );
  }

  public static SystemLevelMetrics_ThreshViolations parse( InputStream file, XmlParseOptions parseOptions )
  {
    return (SystemLevelMetrics_ThreshViolations)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, new Object[] { file, parseOptions } );
  }

  public static SystemLevelMetrics_ThreshViolations parse( Reader file )
  {
    return (SystemLevelMetrics_ThreshViolations)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class ) ).getCallHandler().handleCall( null, new Object[] { file } );
  }

  public static SystemLevelMetrics_ThreshViolations parse( Reader file, XmlParseOptions parseOptions )
  {
    return (SystemLevelMetrics_ThreshViolations)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, new Object[] { file, parseOptions } );
  }

  public static SystemLevelMetrics_ThreshViolations parse( String file )
  {
    return (SystemLevelMetrics_ThreshViolations)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ) ).getCallHandler().handleCall( null, new Object[] { file } );
  }

  public static SystemLevelMetrics_ThreshViolations parse( String file, XmlParseOptions parseOptions )
  {
    return (SystemLevelMetrics_ThreshViolations)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, new Object[] { file, parseOptions } );
  }

  public static SystemLevelMetrics_ThreshViolations parse( java.net.URL file )
  {
    return (SystemLevelMetrics_ThreshViolations)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.net.URL.class ) ).getCallHandler().handleCall( null, new Object[] { file } );
  }

  /**
   * Two-argument URL form; as in the other two-argument overloads, the options follow the source
   * in the argument array.
   */
  public static SystemLevelMetrics_ThreshViolations parse( java.net.URL file, XmlParseOptions parseOptions )
  {
    return (SystemLevelMetrics_ThreshViolations)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.net.URL.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, new Object[] { file, parseOptions } );
  }
}
