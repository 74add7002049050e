/*
 * Represents a single XML element, named by $QNAME, whose content is a MetricValueType carrying a
 * Long value. Two static lazy holders resolve, by full name and only when first needed, the
 * element's type and its content type. Construction, value access and parsing all depend on those
 * holders: XmlElement receives the name and both types, the value is read and written through the
 * "$Value" property of the element type, and every parse variant is a reflective call to a "parse"
 * method that the element type declares.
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

public class SystemLevelMetrics_WlmQueueAssignmentsTotal extends XmlElement implements IXmlGeneratedClass
{

  /**
   * The namespace and local part identify the element; both public constructors fix the element to
   * this name.
   */
  public final static QName $QNAME = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "wlm_queue_assignments_total", "");
  /**
   * Computed lazily on the first get() under the type system's global lock, and then cached for
   * the life of the class.
   */
  public final static LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_WlmQueueAssignmentsTotal" );
    }
  };
  /**
   * The declared type of the element's content; the public constructors send it to XmlElement
   * together with TYPE.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.types.simple.MetricValueType" );
    }
  };

  /**
   * Held at the same value as the matching constant in the sibling element classes shown here.
   */
  private static final long FINGERPRINT = -439312705767404099L;

  /**
   * Delegates to the content-taking constructor with a newly created MetricValueType, so the
   * element never starts without content.
   */
  public SystemLevelMetrics_WlmQueueAssignmentsTotal()
  {
    this( new MetricValueType() );
  }

  /**
   * The first call of this constructor forces both lazy holders, which makes the type system
   * resolve both full names.
   */
  public SystemLevelMetrics_WlmQueueAssignmentsTotal( MetricValueType typeInstance )
  {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }

  /**
   * A subclass can pass any name, element type and AnyType content here, without using $QNAME,
   * TYPE or TYPEINSTANCETYPE.
   */
  protected SystemLevelMetrics_WlmQueueAssignmentsTotal( QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance )
  {
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }

  /**
   * Narrows the inherited getter to MetricValueType by a cast; content of a different type raises
   * ClassCastException.
   */
  @Override
  public gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType getTypeInstance()
  {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType)super.getTypeInstance();
  }

  /**
   * Takes only a MetricValueType and forwards it unchanged to the inherited setter.
   */
  public void setTypeInstance( gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType param)
  {
    super.setTypeInstance( param );
  }

  /**
   * Fetches the "$Value" property afresh from the element type's info on every call and reads it
   * for this instance; the cast lets null through but rejects any non-Long value.
   */
  public Long getValue()
  {
    return (Long)TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }

  /**
   * Repeats the property lookup done by getValue and passes this element and the new Long to the
   * accessor.
   */
  public void setValue( Long param )
  {
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, param );
  }

  /**
   * Every parse variant chooses the type's "parse" method by exact parameter types, calls its
   * handler with a null receiver and an argument array in declaration order, and casts the
   * returned object to this class.
   */
  public static SystemLevelMetrics_WlmQueueAssignmentsTotal parse( byte[] byteArray)
  {
    return (SystemLevelMetrics_WlmQueueAssignmentsTotal)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall( null, new Object[]{byteArray} );
  }

  /**
   * Adding XmlParseOptions turns the lookup into a two-parameter one, so a different "parse"
   * method is selected than for byte[] alone.
   */
  public static SystemLevelMetrics_WlmQueueAssignmentsTotal parse( byte[] byteArray,gw.xml.XmlParseOptions options)
  {
    return (SystemLevelMetrics_WlmQueueAssignmentsTotal)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(byte[].class),TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall( null, new Object[]{byteArray,options} );
  }

  public static SystemLevelMetrics_WlmQueueAssignmentsTotal parse( File file)
  {
    return (SystemLevelMetrics_WlmQueueAssignmentsTotal)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(File.class)).getCallHandler().handleCall( null, new Object[]{file} );
  }

  public static SystemLevelMetrics_WlmQueueAssignmentsTotal parse( File file,gw.xml.XmlParseOptions options)
  {
    return (SystemLevelMetrics_WlmQueueAssignmentsTotal)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(File.class),TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall( null, new Object[]{file,options} );
  }

  public static SystemLevelMetrics_WlmQueueAssignmentsTotal parse( InputStream inputStream)
  {
    return (SystemLevelMetrics_WlmQueueAssignmentsTotal)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(InputStream.class)).getCallHandler().handleCall( null, new Object[]{inputStream} );
  }

  public static SystemLevelMetrics_WlmQueueAssignmentsTotal parse( InputStream inputStream,gw.xml.XmlParseOptions options)
  {
    return (SystemLevelMetrics_WlmQueueAssignmentsTotal)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(InputStream.class),TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall( null, new Object[]{inputStream,options} );
  }

  /**
   * The Reader variants follow the same pattern, keyed on Reader.class.
   */
  public static SystemLevelMetrics_WlmQueueAssignmentsTotal parse( Reader reader)
  {
    return (SystemLevelMetrics_WlmQueueAssignmentsTotal)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(Reader.class)).getCallHandler().handleCall( null, new Object[]{reader} );
  }

  public static SystemLevelMetrics_WlmQueueAssignmentsTotal parse( Reader reader,gw.xml.XmlParseOptions options)
  {
    return (SystemLevelMetrics_WlmQueueAssignmentsTotal)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(Reader.class),TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall( null, new Object[]{reader,options} );
  }

  public static SystemLevelMetrics_WlmQueueAssignmentsTotal parse( String xmlString)
  {
    return (SystemLevelMetrics_WlmQueueAssignmentsTotal)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(String.class)).getCallHandler().handleCall( null, new Object[]{xmlString} );
  }

  public static SystemLevelMetrics_WlmQueueAssignmentsTotal parse( String xmlString,gw.xml.XmlParseOptions options)
  {
    return (SystemLevelMetrics_WlmQueueAssignmentsTotal)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(String.class),TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall( null, new Object[]{xmlString,options} );
  }

  public static SystemLevelMetrics_WlmQueueAssignmentsTotal parse( URL url)
  {
    return (SystemLevelMetrics_WlmQueueAssignmentsTotal)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(URL.class)).getCallHandler().handleCall( null, new Object[]{url} );
  }

  /**
   * As with each overload, nothing is cached: getTypeInfo, getMethod and getCallHandler run again
   * on every call.
   */
  public static SystemLevelMetrics_WlmQueueAssignmentsTotal parse( URL url,gw.xml.XmlParseOptions options)
  {
    return (SystemLevelMetrics_WlmQueueAssignmentsTotal)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get(URL.class),TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall( null, new Object[]{url,options} );
  }

}
