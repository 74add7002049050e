/*
 * Represents one XML element, local name total_peas, whose content is a MetricValueType instance
 * that holds a Long value. XmlElement keeps all state, since the constructors only forward the
 * qualified name, the element type and the content type. Access to the value and every parse
 * overload go through the type info of the lazily resolved TYPE: a "$Value" property or a "parse"
 * method with matching parameter types is looked up and invoked. Both lazy types resolve once, on
 * first use, while holding the type system's global lock.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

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

public class SystemLevelMetrics_TotalPeas extends XmlElement implements IXmlGeneratedClass
{
  /**
   * Namespace plus local part total_peas, with an empty prefix; the public constructor gives every
   * instance it builds this name.
   */
  public final static QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "total_peas", "" );
  /**
   * The first get() runs init to find the type by full name, and later calls reuse that result;
   * the value accessors, the parse overloads and the public constructor all go through it.
   */
  public final static LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() )
  {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalPeas" );
    }
  };
  
  /**
   * Content type of the element, resolved the same lazy way and used only by the public
   * constructor.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.types.simple.MetricValueType" );
    }
  };

  private final static long FINGERPRINT = -439312705767404099L;
  
  /**
   * Creates a new MetricValueType so that the element starts with a content instance.
   */
  public SystemLevelMetrics_TotalPeas() {
      this(new gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType());
  }

  /**
   * Calling get() on both lazy types here means constructing the first instance also triggers
   * their type-system lookups.
   */
  public SystemLevelMetrics_TotalPeas(gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType typeInstance)
  {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }
  /**
   * Lets subclasses choose any name, types and AnyType content; content that is not a
   * MetricValueType makes the cast in getTypeInstance throw.
   */
  protected SystemLevelMetrics_TotalPeas( QName name, IType type, IType typeInstanceType, AnyType typeInstance )
  {
    super( name, type, typeInstanceType, typeInstance );
  }

  /**
   * Returns the inherited content cast to MetricValueType.
   */
  @Override
  public gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType getTypeInstance() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType) super.getTypeInstance();
  }
  /**
   * Typed setter that forwards to XmlElement and accepts only the content type that
   * getTypeInstance expects.
   */
  public void setTypeInstance(gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType param) {
    super.setTypeInstance(param);
  }

  /**
   * Fetches the "$Value" property from TYPE's type info on every call and reads it via its
   * accessor for this element; the Object result is cast to Long.
   */
  public Long getValue()
  {
    return (Long) TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }
  
  /**
   * Stores the given Long, null included, through the same property accessor.
   */
  public void setValue( Long param )
  {
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, param );
  }
  
  /**
   * Looks up the "parse" method taking a single byte[] and calls its handler with a null receiver
   * and the bytes as the only argument; the result is cast to this class, and the overloads below
   * differ only in the parameter types and arguments.
   */
  public static SystemLevelMetrics_TotalPeas parse(byte[] byteArray) {
    return (SystemLevelMetrics_TotalPeas) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ) ).getCallHandler().handleCall( null, new Object[]{ byteArray } ); 
  }
  
  /**
   * Adds XmlParseOptions as the second parameter type in the lookup and the second argument in the
   * call.
   */
  public static SystemLevelMetrics_TotalPeas parse(byte[] byteArray, XmlParseOptions options) {
    return (SystemLevelMetrics_TotalPeas) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, new Object[]{ byteArray, options } ); 
  }
  
  /**
   * Reads from a file, with I/O and parse errors coming from the handler.
   */
  public static SystemLevelMetrics_TotalPeas parse(File file) {
    return (SystemLevelMetrics_TotalPeas) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class ) ).getCallHandler().handleCall( null, new Object[]{ file } ); 
  }
  
  public static SystemLevelMetrics_TotalPeas parse(File file, XmlParseOptions options) {
    return (SystemLevelMetrics_TotalPeas) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, new Object[]{ file, options } ); 
  }
  
  /**
   * Reads from a byte stream, looked up by InputStream.
   */
  public static SystemLevelMetrics_TotalPeas parse(InputStream is) {
    return (SystemLevelMetrics_TotalPeas) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class ) ).getCallHandler().handleCall( null, new Object[]{ is } ); 
  }
  
  public static SystemLevelMetrics_TotalPeas parse(InputStream is, XmlParseOptions options) {
    return (SystemLevelMetrics_TotalPeas) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, new Object[]{ is, options } ); 
  }
  
  /**
   * Reads from a character stream, looked up by Reader.
   */
  public static SystemLevelMetrics_TotalPeas parse(Reader reader) {
    return (SystemLevelMetrics_TotalPeas) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class ) ).getCallHandler().handleCall( null, new Object[]{ reader } ); 
  }
  
  public static SystemLevelMetrics_TotalPeas parse(Reader reader, XmlParseOptions options) {
    return (SystemLevelMetrics_TotalPeas) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, new Object[]{ reader, options } ); 
  }
  
  /**
   * Parses XML held in a string, looked up by String.
   */
  public static SystemLevelMetrics_TotalPeas parse(String xmlString) {
    return (SystemLevelMetrics_TotalPeas) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ) ).getCallHandler().handleCall( null, new Object[]{ xmlString } ); 
  }
  
  public static SystemLevelMetrics_TotalPeas parse(String xmlString, XmlParseOptions options) {
    return (SystemLevelMetrics_TotalPeas) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, new Object[]{ xmlString, options } ); 
  }
  
  /**
   * Reads from a URL, using the same lookup-and-invoke path.
   */
  public static SystemLevelMetrics_TotalPeas parse(URL url) {
    return (SystemLevelMetrics_TotalPeas) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class ) ).getCallHandler().handleCall( null, new Object[]{ url } ); 
  }
  
  public static SystemLevelMetrics_TotalPeas parse(URL url, XmlParseOptions options) {
    return (SystemLevelMetrics_TotalPeas) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, new Object[]{ url, options } ); 
  }

}
