/*
 * Maps the XML element lock_timeouts onto a Java class that carries a MetricValueType as content
 * and exposes that content's simple value as a Long. Reading or writing the value and parsing from
 * any source all delegate by name to members of the lazily resolved TYPE, so nothing here works
 * until the type system can resolve it. TYPEINSTANCETYPE supplies the content type to XmlElement
 * when an instance is built.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType;
import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IMethodInfo;
import gw.lang.reflect.IPropertyAccessor;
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

public class SystemLevelMetrics_LockTimeouts extends XmlElement implements IXmlGeneratedClass
{
  /**
   * Element name the public constructors pass on: the local name lock_timeouts in the namespace
   * URI shown, with an empty prefix.
   */
  public static final QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "lock_timeouts", "" );
  /**
   * Runtime type of this element, found by full name the first time get() is called, with the type
   * system's global lock held; every accessor and parse method below depends on it.
   */
  public static final LockingLazyVar<IType> TYPE =
    new LockingLazyVar<IType>( TypeSystem.getGlobalLock() )
    {
      @Override
      protected IType init()
      {
        return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_LockTimeouts" );
      }
    };
  /**
   * Resolved the same way as TYPE; the MetricValueType it names is what getTypeInstance narrows
   * to.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE =
    new LockingLazyVar<IType>( TypeSystem.getGlobalLock() )
    {
      @Override
      protected IType init()
      {
        return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.types.simple.MetricValueType" );
      }
    };

  private static final long FINGERPRINT = -439312705767404099L;

  /**
   * Supplies a newly constructed MetricValueType as the content.
   */
  public SystemLevelMetrics_LockTimeouts()
  {
    this( new MetricValueType() );
  }

  /**
   * Resolves both lazy types on the way into XmlElement, so constructing the first instance waits
   * on the global lock.
   */
  public SystemLevelMetrics_LockTimeouts( MetricValueType typeInstance )
  {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }

  /**
   * Takes the name, runtime type and content type from the caller along with any AnyType content,
   * so the narrowing in getTypeInstance is valid only when that content is a MetricValueType.
   */
  protected SystemLevelMetrics_LockTimeouts( QName instanceQName, IType instanceType, IType typeInstanceType, AnyType typeInstance )
  {
    super( instanceQName, instanceType, typeInstanceType, typeInstance );
  }

  @Override
  public MetricValueType getTypeInstance()
  {
    // Throws ClassCastException if the stored content is non-null and not a MetricValueType.
    return (MetricValueType) super.getTypeInstance();
  }

  public void setTypeInstance( MetricValueType typeInstance )
  {
    super.setTypeInstance( typeInstance );
  }

  public Long getValue()
  {
    // The $Value property is fetched from TYPE anew on each call; its accessor's result must be a
    // Long or null for the cast to succeed.
    IPropertyAccessor accessor = TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor();
    return (Long) accessor.getValue( this );
  }

  public void setValue( Long value )
  {
    // Sets the value through that same $Value accessor, fetched again here.
    IPropertyAccessor accessor = TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor();
    accessor.setValue( this, value );
  }

  public static SystemLevelMetrics_LockTimeouts parse( byte[] strBytes )
  {
    // Every parse variant resolves the parse method on TYPE by name and by the type-system types
    // of its own Java parameters. It invokes that method with a null instance, as a static call,
    // then casts the returned element to this class.
    IMethodInfo mi = TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ) );
    return (SystemLevelMetrics_LockTimeouts) mi.getCallHandler().handleCall( null, strBytes );
  }

  public static SystemLevelMetrics_LockTimeouts parse( byte[] strBytes, XmlParseOptions parseOptions )
  {
    // The XmlParseOptions argument extends the looked-up signature and is forwarded with the
    // bytes.
    IMethodInfo mi = TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ), TypeSystem.get( XmlParseOptions.class ));
    return (SystemLevelMetrics_LockTimeouts) mi.getCallHandler().handleCall( null, strBytes, parseOptions );
  }

  public static SystemLevelMetrics_LockTimeouts parse( File schemaXmlFile )
  {
    IMethodInfo mi = TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class ) );
    return (SystemLevelMetrics_LockTimeouts) mi.getCallHandler().handleCall( null, schemaXmlFile );
  }

  public static SystemLevelMetrics_LockTimeouts parse( File schemaXmlFile, XmlParseOptions parseOptions )
  {
    IMethodInfo mi = TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class ), TypeSystem.get( XmlParseOptions.class ));
    return (SystemLevelMetrics_LockTimeouts) mi.getCallHandler().handleCall( null, schemaXmlFile, parseOptions );
  }

  /**
   * InputStream variant; the stream goes to the delegate unchanged.
   */
  public static SystemLevelMetrics_LockTimeouts parse( InputStream schemaXmlStream )
  {
    IMethodInfo mi = TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class ) );
    return (SystemLevelMetrics_LockTimeouts) mi.getCallHandler().handleCall( null, schemaXmlStream );
  }

  public static SystemLevelMetrics_LockTimeouts parse( InputStream schemaXmlStream, XmlParseOptions parseOptions )
  {
    IMethodInfo mi = TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class ), TypeSystem.get( XmlParseOptions.class ));
    return (SystemLevelMetrics_LockTimeouts) mi.getCallHandler().handleCall( null, schemaXmlStream, parseOptions );
  }

  public static SystemLevelMetrics_LockTimeouts parse( Reader schemaXmlReader )
  {
    IMethodInfo mi = TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class ) );
    return (SystemLevelMetrics_LockTimeouts) mi.getCallHandler().handleCall( null, schemaXmlReader );
  }

  public static SystemLevelMetrics_LockTimeouts parse( Reader schemaXmlReader, XmlParseOptions parseOptions )
  {
    IMethodInfo mi = TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class ), TypeSystem.get( XmlParseOptions.class ));
    return (SystemLevelMetrics_LockTimeouts) mi.getCallHandler().handleCall( null, schemaXmlReader, parseOptions );
  }

  /**
   * Selected by String.class, which keeps it apart from the byte[] lookup.
   */
  public static SystemLevelMetrics_LockTimeouts parse( String schemaXmlString )
  {
    IMethodInfo mi = TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ) );
    return (SystemLevelMetrics_LockTimeouts) mi.getCallHandler().handleCall( null, schemaXmlString );
  }

  public static SystemLevelMetrics_LockTimeouts parse( String schemaXmlString, XmlParseOptions parseOptions )
  {
    IMethodInfo mi = TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ), TypeSystem.get( XmlParseOptions.class ));
    return (SystemLevelMetrics_LockTimeouts) mi.getCallHandler().handleCall( null, schemaXmlString, parseOptions );
  }

  public static SystemLevelMetrics_LockTimeouts parse( URL schemaXmlUrl )
  {
    IMethodInfo mi = TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class ) );
    return (SystemLevelMetrics_LockTimeouts) mi.getCallHandler().handleCall( null, schemaXmlUrl );
  }

  /**
   * Final pairing: a URL together with XmlParseOptions.
   */
  public static SystemLevelMetrics_LockTimeouts parse( URL schemaXmlUrl, XmlParseOptions parseOptions )
  {
    IMethodInfo mi = TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class ), TypeSystem.get( XmlParseOptions.class ));
    return (SystemLevelMetrics_LockTimeouts) mi.getCallHandler().handleCall( null, schemaXmlUrl, parseOptions );
  }
}
