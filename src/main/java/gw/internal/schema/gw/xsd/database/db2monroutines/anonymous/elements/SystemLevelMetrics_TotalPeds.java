/*
 * Represents one XML element, local name total_peds, whose content is a MetricValueType instance
 * that holds a Long value. The constructors keep nothing locally; they forward the qualified name,
 * the element type and the content type to XmlElement. The value getter and setter, and each parse
 * overload, resolve a "$Value" property or a "parse" method on TYPE's type info at call time and
 * invoke it through the type system. TYPE and TYPEINSTANCETYPE are resolved lazily and only once,
 * under the type system's global lock.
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

public class SystemLevelMetrics_TotalPeds extends XmlElement implements IXmlGeneratedClass
{
  /**
   * Namespace plus local part total_peds, with an empty prefix; instances made by the public
   * constructor always carry this name.
   */
  public final static QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "total_peds", "" );
  /**
   * Looked up by full name on the first get(), then cached; holding the global lock keeps that
   * first lookup from racing with other type-system changes.
   */
  public final static LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() )
  {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalPeds" );
    }
  };
  
  /**
   * Content type for this element, passed to XmlElement only by the public constructor.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.types.simple.MetricValueType" );
    }
  };

  private final static long FINGERPRINT = -439312705767404099L;
  
  /**
   * Gives the element a newly constructed MetricValueType as its content.
   */
  public SystemLevelMetrics_TotalPeds() {
      this(new gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType());
  }

  /**
   * Both lazy types are resolved here, so constructing the first instance pays for both lookups.
   */
  public SystemLevelMetrics_TotalPeds(gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType typeInstance)
  {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }
  /**
   * Subclass hook that skips the fixed name and content type; any AnyType is accepted, but
   * getTypeInstance later casts it to MetricValueType and throws if it is something else.
   */
  protected SystemLevelMetrics_TotalPeds( QName name, IType type, IType typeInstanceType, AnyType typeInstance )
  {
    super( name, type, typeInstanceType, typeInstance );
  }

  /**
   * Cast of the inherited content to MetricValueType.
   */
  @Override
  public gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType getTypeInstance() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType) super.getTypeInstance();
  }
  /**
   * Forwards to XmlElement, with the parameter narrowed to the type that the getter casts to.
   */
  public void setTypeInstance(gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType param) {
    super.setTypeInstance(param);
  }

  /**
   * Resolves the "$Value" property from TYPE's type info on each call, reads it for this element
   * and casts the value to Long.
   */
  public Long getValue()
  {
    return (Long) TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }
  
  /**
   * Writes the Long, null included, through the same property accessor.
   */
  public void setValue( Long param )
  {
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, param );
  }
  
  /**
   * Locates the "parse" method with a single byte[] parameter, invokes its call handler with a
   * null receiver, and casts the returned element; every overload here works this way with
   * different parameter types.
   */
  public static SystemLevelMetrics_TotalPeds parse(byte[] byteArray) {
    return (SystemLevelMetrics_TotalPeds) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ) ).getCallHandler().handleCall( null, new Object[]{ byteArray } ); 
  }
  
  /**
   * The lookup requires byte[] followed by XmlParseOptions, and the arguments are passed in that
   * order.
   */
  public static SystemLevelMetrics_TotalPeds parse(byte[] byteArray, XmlParseOptions options) {
    return (SystemLevelMetrics_TotalPeds) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, new Object[]{ byteArray, options } ); 
  }
  
  /**
   * File source; errors from reading or parsing come from the handler.
   */
  public static SystemLevelMetrics_TotalPeds parse(File file) {
    return (SystemLevelMetrics_TotalPeds) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class ) ).getCallHandler().handleCall( null, new Object[]{ file } ); 
  }
  
  public static SystemLevelMetrics_TotalPeds parse(File file, XmlParseOptions options) {
    return (SystemLevelMetrics_TotalPeds) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, new Object[]{ file, options } ); 
  }
  
  /**
   * InputStream source.
   */
  public static SystemLevelMetrics_TotalPeds parse(InputStream is) {
    return (SystemLevelMetrics_TotalPeds) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class ) ).getCallHandler().handleCall( null, new Object[]{ is } ); 
  }
  
  public static SystemLevelMetrics_TotalPeds parse(InputStream is, XmlParseOptions options) {
    return (SystemLevelMetrics_TotalPeds) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, new Object[]{ is, options } ); 
  }
  
  /**
   * Reader source.
   */
  public static SystemLevelMetrics_TotalPeds parse(Reader reader) {
    return (SystemLevelMetrics_TotalPeds) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class ) ).getCallHandler().handleCall( null, new Object[]{ reader } ); 
  }
  
  public static SystemLevelMetrics_TotalPeds parse(Reader reader, XmlParseOptions options) {
    return (SystemLevelMetrics_TotalPeds) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, new Object[]{ reader, options } ); 
  }
  
  /**
   * Parses XML text given directly as a String.
   */
  public static SystemLevelMetrics_TotalPeds parse(String xmlString) {
    return (SystemLevelMetrics_TotalPeds) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ) ).getCallHandler().handleCall( null, new Object[]{ xmlString } ); 
  }
  
  public static SystemLevelMetrics_TotalPeds parse(String xmlString, XmlParseOptions options) {
    return (SystemLevelMetrics_TotalPeds) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, new Object[]{ xmlString, options } ); 
  }
  
  /**
   * URL source, with the same dispatch as the other overloads.
   */
  public static SystemLevelMetrics_TotalPeds parse(URL url) {
    return (SystemLevelMetrics_TotalPeds) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class ) ).getCallHandler().handleCall( null, new Object[]{ url } ); 
  }
  
  public static SystemLevelMetrics_TotalPeds parse(URL url, XmlParseOptions options) {
    return (SystemLevelMetrics_TotalPeds) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, new Object[]{ url, options } ); 
  }

}
