/*
 * Wraps one XML element, named by $QNAME, whose content is a MetricValueType that holds a Long.
 * The element's own type and its content type are looked up by full name in the type system on
 * first use, then kept in two static lazy holders. Every other member goes through those holders:
 * the constructors pass the name and both types to XmlElement, getValue and setValue reach the
 * content through the type's "$Value" property, and each parse overload finds a matching "parse"
 * method on the type and calls it.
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

public class SystemLevelMetrics_TqTotSendSpills extends XmlElement implements IXmlGeneratedClass
{

  /**
   * The namespace URI and local part form this element's name; every public constructor uses this
   * name.
   */
  public final static QName $QNAME = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "tq_tot_send_spills", "");
  /**
   * Resolved on the first get() and reused afterwards; initialisation is guarded by the type
   * system's global lock passed in here.
   */
  public final static LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TqTotSendSpills" );
    }
  };
  /**
   * The content type handed to XmlElement as the schema-defined type of this element's content,
   * next to TYPE.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.types.simple.MetricValueType" );
    }
  };

  private static final long FINGERPRINT = -439312705767404099L;

  /**
   * Gives the element a new MetricValueType as content, so getValue has an instance behind it from
   * the start.
   */
  public SystemLevelMetrics_TqTotSendSpills()
  {
    this( new MetricValueType() );
  }

  /**
   * Calling get() on both holders here means the first construction triggers both type-system
   * lookups.
   */
  public SystemLevelMetrics_TqTotSendSpills( MetricValueType typeInstance )
  {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }

  /**
   * Lets a subclass supply its own name, element type and content type, skipping $QNAME and both
   * lazy holders; the content may be any AnyType.
   */
  protected SystemLevelMetrics_TqTotSendSpills( QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance )
  {
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }

  /**
   * The cast narrows the inherited result to MetricValueType; content of any other type throws
   * ClassCastException here.
   */
  @Override
  public gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType getTypeInstance()
  {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType)super.getTypeInstance();
  }

  public void setTypeInstance( gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType param)
  {
    super.setTypeInstance( param );
  }

  /**
   * Looks up the "$Value" property on the element type's info on every call, with no caching, and
   * reads it for this element; a null result passes through the Long cast as null.
   */
  public Long getValue()
  {
    return (Long)TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }

  /**
   * Uses the same per-call property lookup as getValue, then hands this element and the Long to
   * the accessor's setter.
   */
  public void setValue( Long param )
  {
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, param );
  }

  /**
   * Each parse overload follows one pattern: select the "parse" method on TYPE whose parameter
   * types match the listed Java classes, call it with a null receiver and the arguments in the
   * same order, and cast the result to this class.
   */
  public static SystemLevelMetrics_TqTotSendSpills parse( byte[] byteArray)
  {
    return (SystemLevelMetrics_TqTotSendSpills)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall( null, new Object[]{byteArray} );
  }

  /**
   * Passing options changes the lookup key to the two-parameter signature (byte[],
   * XmlParseOptions).
   */
  public static SystemLevelMetrics_TqTotSendSpills parse( byte[] byteArray,gw.xml.XmlParseOptions options)
  {
    return (SystemLevelMetrics_TqTotSendSpills)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(byte[].class),TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall( null, new Object[]{byteArray,options} );
  }

  public static SystemLevelMetrics_TqTotSendSpills parse( File file)
  {
    return (SystemLevelMetrics_TqTotSendSpills)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(File.class)).getCallHandler().handleCall( null, new Object[]{file} );
  }

  public static SystemLevelMetrics_TqTotSendSpills parse( File file,gw.xml.XmlParseOptions options)
  {
    return (SystemLevelMetrics_TqTotSendSpills)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(File.class),TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall( null, new Object[]{file,options} );
  }

  public static SystemLevelMetrics_TqTotSendSpills parse( InputStream inputStream)
  {
    return (SystemLevelMetrics_TqTotSendSpills)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(InputStream.class)).getCallHandler().handleCall( null, new Object[]{inputStream} );
  }

  public static SystemLevelMetrics_TqTotSendSpills parse( InputStream inputStream,gw.xml.XmlParseOptions options)
  {
    return (SystemLevelMetrics_TqTotSendSpills)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(InputStream.class),TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall( null, new Object[]{inputStream,options} );
  }

  public static SystemLevelMetrics_TqTotSendSpills parse( Reader reader)
  {
    return (SystemLevelMetrics_TqTotSendSpills)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(Reader.class)).getCallHandler().handleCall( null, new Object[]{reader} );
  }

  public static SystemLevelMetrics_TqTotSendSpills parse( Reader reader,gw.xml.XmlParseOptions options)
  {
    return (SystemLevelMetrics_TqTotSendSpills)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(Reader.class),TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall( null, new Object[]{reader,options} );
  }

  /**
   * The String argument is matched by String.class, so the one-argument String method on the type
   * receives it unchanged.
   */
  public static SystemLevelMetrics_TqTotSendSpills parse( String xmlString)
  {
    return (SystemLevelMetrics_TqTotSendSpills)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(String.class)).getCallHandler().handleCall( null, new Object[]{xmlString} );
  }

  public static SystemLevelMetrics_TqTotSendSpills parse( String xmlString,gw.xml.XmlParseOptions options)
  {
    return (SystemLevelMetrics_TqTotSendSpills)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(String.class),TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall( null, new Object[]{xmlString,options} );
  }

  public static SystemLevelMetrics_TqTotSendSpills parse( URL url)
  {
    return (SystemLevelMetrics_TqTotSendSpills)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(URL.class)).getCallHandler().handleCall( null, new Object[]{url} );
  }

  /**
   * The URL pair ends the set; no overload caches its method lookup, so each call repeats the
   * getTypeInfo and getMethod steps.
   */
  public static SystemLevelMetrics_TqTotSendSpills parse( URL url,gw.xml.XmlParseOptions options)
  {
    return (SystemLevelMetrics_TqTotSendSpills)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(URL.class),TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall( null, new Object[]{url,options} );
  }

}
