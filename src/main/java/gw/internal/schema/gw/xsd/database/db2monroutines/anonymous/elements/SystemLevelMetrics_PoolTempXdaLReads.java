/*
 * Exposes one XML element, pool_temp_xda_l_reads, as a typed Java class over the generic
 * XmlElement. The element's content is a MetricValueType that holds a Long. Both type handles are
 * looked up lazily by full name from the runtime type system, so no lookup happens until first
 * use. Value access and all ten parse overloads are forwarded reflectively. Each one finds a
 * property or static method on the resolved type's info, invokes it, and casts the result back to
 * Long or to this class.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType;
import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.ITypeInfo;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;

import java.io.File;
import java.io.InputStream;
import java.io.Reader;

public class SystemLevelMetrics_PoolTempXdaLReads extends XmlElement implements IXmlGeneratedClass {

  /**
   * Qualified name that the public constructor passes to the superclass; the empty third argument
   * is the prefix, so no prefix is fixed here.
   */
  public final static javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "pool_temp_xda_l_reads", "" ) ;
  /**
   * Resolves this element's runtime type by full name on the first get(), under the type system's
   * global lock. The constructors, value accessors and parse methods all depend on it.
   */
  public final static LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( gw.lang.reflect.TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolTempXdaLReads" ) ;
    }
  } ;
  /**
   * Resolves the content type the same lazy way; only the typed public constructor passes it on,
   * as the schema base type.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( gw.lang.reflect.TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.types.simple.MetricValueType" ) ;
    }
  } ;

  private static final long FINGERPRINT = -439312705767404099L;

  /**
   * Starts from a new MetricValueType made by its no-argument constructor, then delegates to the
   * typed constructor.
   */
  public SystemLevelMetrics_PoolTempXdaLReads() {
    this( new MetricValueType() ) ;
  }
  /**
   * Binds the given content to the fixed name, the element type and the content type, and resolves
   * either lazy type still pending.
   */
  public SystemLevelMetrics_PoolTempXdaLReads( MetricValueType ttType ) {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), ttType ) ;
  }
  /**
   * Lets subclasses and same-package code supply the name, both types and the instance directly,
   * bypassing the fixed QName and the lazy lookups.
   */
  protected SystemLevelMetrics_PoolTempXdaLReads( javax.xml.namespace.QName element, IType type, IType xsdBaseType, AnyType instance )
  {
    super( element, type, xsdBaseType, instance ) ;
  }

  /**
   * Narrows the inherited content to MetricValueType; stored content of any other type fails here
   * with ClassCastException.
   */
  @Override
  public MetricValueType getTypeInstance() {
    return (MetricValueType)super.getTypeInstance();
  }

  public void setTypeInstance( MetricValueType value ) {
    super.setTypeInstance( value );
  }

  /**
   * Reads the "$Value" property through the runtime type's accessor rather than through the
   * content object, then casts the result to Long.
   */
  public Long getValue()
  {
    return (Long)TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this ) ;
  }
  /**
   * Writes through the same "$Value" accessor, so any conversion it performs applies to the given
   * Long.
   */
  public void setValue( Long value )
  {
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, value ) ;
  }

  /**
   * Finds the static "parse" on the runtime type whose parameter types match this overload's. It
   * calls that method with a null receiver and casts the result. The lookup is repeated on every
   * call, and each later overload follows the same pattern.
   */
  public static SystemLevelMetrics_PoolTempXdaLReads parse( byte [] xmlBytes )
  {
    return (SystemLevelMetrics_PoolTempXdaLReads)((ITypeInfo)TYPE.get().getTypeInfo()).getMethod( "parse", TypeSystem.get( byte[].class ) ).getCallHandler().handleCall( null, new Object[] { xmlBytes } );
  }
  /**
   * Matches the two-parameter "parse" and forwards the options unchanged alongside the bytes.
   */
  public static SystemLevelMetrics_PoolTempXdaLReads parse( byte [] xmlBytes, gw.xml.XmlParseOptions options )
  {
    return (SystemLevelMetrics_PoolTempXdaLReads)((ITypeInfo)TYPE.get().getTypeInfo()).getMethod( "parse", TypeSystem.get( byte[].class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) ).getCallHandler().handleCall( null, new Object[] { xmlBytes, options} );
  }
  public static SystemLevelMetrics_PoolTempXdaLReads parse( File xmlFile )
  {
    return (SystemLevelMetrics_PoolTempXdaLReads)((ITypeInfo)TYPE.get().getTypeInfo()).getMethod( "parse", TypeSystem.get( File.class ) ).getCallHandler().handleCall( null, new Object[] { xmlFile } );
  }
  public static SystemLevelMetrics_PoolTempXdaLReads parse( File xmlFile, gw.xml.XmlParseOptions options )
  {
    return (SystemLevelMetrics_PoolTempXdaLReads)((ITypeInfo)TYPE.get().getTypeInfo()).getMethod( "parse", TypeSystem.get( File.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) ).getCallHandler().handleCall( null, new Object[] { xmlFile, options } );
  }
  public static SystemLevelMetrics_PoolTempXdaLReads parse( InputStream xmlStream )
  {
    return (SystemLevelMetrics_PoolTempXdaLReads)((ITypeInfo)TYPE.get().getTypeInfo()).getMethod( "parse", TypeSystem.get( InputStream.class ) ).getCallHandler().handleCall( null, new Object[] { xmlStream } );
  }
  public static SystemLevelMetrics_PoolTempXdaLReads parse( InputStream xmlStream, gw.xml.XmlParseOptions options )
  {
    return (SystemLevelMetrics_PoolTempXdaLReads)((ITypeInfo)TYPE.get().getTypeInfo()).getMethod( "parse", TypeSystem.get( InputStream.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) ).getCallHandler().handleCall( null, new Object[] { xmlStream, options } );
  }
  public static SystemLevelMetrics_PoolTempXdaLReads parse( Reader xmlReader )
  {
    return (SystemLevelMetrics_PoolTempXdaLReads)((ITypeInfo)TYPE.get().getTypeInfo()).getMethod( "parse", TypeSystem.get( Reader.class ) ).getCallHandler().handleCall( null, new Object[] { xmlReader } );
  }
  public static SystemLevelMetrics_PoolTempXdaLReads parse( Reader xmlReader, gw.xml.XmlParseOptions options )
  {
    return (SystemLevelMetrics_PoolTempXdaLReads)((ITypeInfo)TYPE.get().getTypeInfo()).getMethod( "parse", TypeSystem.get( Reader.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) ).getCallHandler().handleCall( null, new Object[] { xmlReader, options } );
  }
  public static SystemLevelMetrics_PoolTempXdaLReads parse( String xmlString )
  {
    return (SystemLevelMetrics_PoolTempXdaLReads)((ITypeInfo)TYPE.get().getTypeInfo()).getMethod( "parse", TypeSystem.get( String.class ) ).getCallHandler().handleCall( null, new Object[] { xmlString } );
  }
  public static SystemLevelMetrics_PoolTempXdaLReads parse( String xmlString, gw.xml.XmlParseOptions options )
  {
    return (SystemLevelMetrics_PoolTempXdaLReads)((ITypeInfo)TYPE.get().getTypeInfo()).getMethod( "parse", TypeSystem.get( String.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) ).getCallHandler().handleCall( null, new Object[] { xmlString, options } );
  }
  /**
   * The URL form resolves "parse" by the java.net.URL parameter type, just as the File, stream,
   * Reader and String forms use their own types.
   */
  public static SystemLevelMetrics_PoolTempXdaLReads parse( java.net.URL xmlURL )
  {
    return (SystemLevelMetrics_PoolTempXdaLReads)((ITypeInfo)TYPE.get().getTypeInfo()).getMethod( "parse", TypeSystem.get( java.net.URL.class ) ).getCallHandler().handleCall( null, new Object[] { xmlURL } );
  }
  public static SystemLevelMetrics_PoolTempXdaLReads parse( java.net.URL xmlURL, gw.xml.XmlParseOptions options )
  {
    return (SystemLevelMetrics_PoolTempXdaLReads)((ITypeInfo)TYPE.get().getTypeInfo()).getMethod( "parse", TypeSystem.get( java.net.URL.class ), TypeSystem.get( gw.xml.XmlParseOptions.class ) ).getCallHandler().handleCall( null, new Object[] { xmlURL, options } );
  }

}
