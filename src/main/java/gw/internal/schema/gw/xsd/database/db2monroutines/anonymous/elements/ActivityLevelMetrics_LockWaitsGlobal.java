/*
 * Represents the lock_waits_global XML element, whose content is a MetricValueType instance
 * storing a Long. On first use, two lazy holders resolve the element's type and its content type
 * from the type system by full name. The constructors pass both, with a content instance, to
 * XmlElement. The value accessors and the parse overloads delegate to a property or method found
 * on the element type at call time, then cast the result to the matching Java type.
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

public class ActivityLevelMetrics_LockWaitsGlobal extends XmlElement implements IXmlGeneratedClass
{
  /**
   * Qualified name given to the superclass for every instance built through the public
   * constructors; the prefix argument is empty.
   */
  static public final javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "lock_waits_global", "" );
  
  /**
   * The lookup is lazy and guarded by the type system's global lock, so it runs once on the first
   * get() and the cached type serves every later call, including those from the parse methods.
   */
  static public final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockWaitsGlobal" );
    }
    
  };
  
  /**
   * Content type resolved the same way, and passed with the instance so the superclass receives
   * the schema-defined type of its content.
   */
  static private final LockingLazyVar<IType> TYPEINSTANCETYPE     = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
  	@Override
  	protected IType init() {
  		return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType");
  	}
  };		
  
  private static final long FINGERPRINT = -439312705767404099L;
  
  /**
   * Supplies a new MetricValueType as content and hands off to the typed constructor.
   */
  public ActivityLevelMetrics_LockWaitsGlobal() {
    this( new MetricValueType() );
  }
  
  /**
   * Both lazy types are forced here, so the first construction triggers their lookups if nothing
   * else has.
   */
  public ActivityLevelMetrics_LockWaitsGlobal(MetricValueType typeInstance) {
    super( $QNAME, (IType)TYPE.get(), (IType)TYPEINSTANCETYPE.get(), typeInstance );
  }
  
  /**
   * Protected path for subclasses with their own name and types; content arrives as AnyType, and
   * getTypeInstance below assumes it is a MetricValueType.
   */
  protected ActivityLevelMetrics_LockWaitsGlobal( javax.xml.namespace.QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance ) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }

  /**
   * Returns the superclass content cast to MetricValueType.
   */
  @Override
  public MetricValueType getTypeInstance() {
    return (MetricValueType)super.getTypeInstance();
  }
  
  public void setTypeInstance(MetricValueType param) {
    super.setTypeInstance( param);
  }

  /**
   * Each call asks the resolved type for its $Value property and reads it through the accessor,
   * casting the result to Long.
   */
  public Long getValue(  ){
    return (Long)TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }
  
  /**
   * Stores the value through the $Value property accessor on the resolved type rather than
   * touching the content object directly.
   */
  public void setValue(  Long param ) {
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, param );
  }
  
  /**
   * The static parse method is located by name plus the exact parameter type byte[] and then
   * invoked with a null instance argument; the returned object is cast to this class.
   */
  public static ActivityLevelMetrics_LockWaitsGlobal parse(  byte[] byteArray ) {
    return (ActivityLevelMetrics_LockWaitsGlobal) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class )).getCallHandler().handleCall( null, byteArray );
  }
  
  /**
   * Adds XmlParseOptions to both the signature lookup and the argument list; otherwise the same as
   * the plain byte[] form.
   */
  public static ActivityLevelMetrics_LockWaitsGlobal parse(  byte[] byteArray, XmlParseOptions options ) {
    return (ActivityLevelMetrics_LockWaitsGlobal) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, byteArray, options );
  }
  
  public static ActivityLevelMetrics_LockWaitsGlobal parse(  java.io.File file  ) {
    return (ActivityLevelMetrics_LockWaitsGlobal) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.File.class )).getCallHandler().handleCall( null, file );
  }
  
  public static ActivityLevelMetrics_LockWaitsGlobal parse(  java.io.File file , XmlParseOptions options ) {
    return (ActivityLevelMetrics_LockWaitsGlobal) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.File.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, file, options );
  }
  
  /**
   * InputStream input is matched to its own parse signature, separate from the Reader and byte[]
   * forms.
   */
  public static ActivityLevelMetrics_LockWaitsGlobal parse(  java.io.InputStream inputStream ) {
    return (ActivityLevelMetrics_LockWaitsGlobal) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.InputStream.class )).getCallHandler().handleCall( null, inputStream );
  }
  
  public static ActivityLevelMetrics_LockWaitsGlobal parse(  java.io.InputStream inputStream , XmlParseOptions options ) {
    return (ActivityLevelMetrics_LockWaitsGlobal) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.InputStream.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, inputStream, options );
  }
  
  public static ActivityLevelMetrics_LockWaitsGlobal parse(  java.io.Reader reader  ) {
    return (ActivityLevelMetrics_LockWaitsGlobal) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.Reader.class )).getCallHandler().handleCall( null, reader );
  }
  
  public static ActivityLevelMetrics_LockWaitsGlobal parse(  java.io.Reader reader , XmlParseOptions options ) {
    return (ActivityLevelMetrics_LockWaitsGlobal) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.Reader.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, reader, options );
  }
  
  /**
   * Chosen by the declared String parameter type, so it reaches the String parse method and not
   * the File or URL ones.
   */
  public static ActivityLevelMetrics_LockWaitsGlobal parse(  java.lang.String xmlString  ) {
    return (ActivityLevelMetrics_LockWaitsGlobal) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.lang.String.class )).getCallHandler().handleCall( null, xmlString );
  }
  
  public static ActivityLevelMetrics_LockWaitsGlobal parse(  java.lang.String xmlString , XmlParseOptions options ) {
    return (ActivityLevelMetrics_LockWaitsGlobal) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.lang.String.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, xmlString, options );
  }
  
  public static ActivityLevelMetrics_LockWaitsGlobal parse(  java.net.URL url  ) {
    return (ActivityLevelMetrics_LockWaitsGlobal) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.net.URL.class )).getCallHandler().handleCall( null, url );
  }
  
  /**
   * The last overload follows the same pattern and repeats the method lookup on each call.
   */
  public static ActivityLevelMetrics_LockWaitsGlobal parse(  java.net.URL url , XmlParseOptions options ) {
    return (ActivityLevelMetrics_LockWaitsGlobal) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.net.URL.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, url, options );
  }
  
}
