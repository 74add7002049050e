/*
 * Wraps a single XML element, lock_wait_time_global in the given namespace, whose content is a
 * MetricValueType instance carrying a Long. Two lazily resolved types drive everything: the
 * element's own type and the type of its content, both looked up by full name in the type system.
 * The constructors hand these to XmlElement together with the content object. getValue, setValue
 * and all parse overloads find a property or method on the element type at call time and delegate
 * to it, giving those reflective calls typed Java signatures.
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

public class ActivityLevelMetrics_LockWaitTimeGlobal extends XmlElement implements IXmlGeneratedClass
{
  /**
   * Qualified name that the public constructors pass to the superclass; the third argument is an
   * empty prefix.
   */
  static public final javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "lock_wait_time_global", "" );
  
  /**
   * The type lookup runs on the first get() rather than when the class loads, and it holds the
   * type system's global lock; later calls reuse the cached result. Every accessor and parse
   * method below starts from this value.
   */
  static public final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockWaitTimeGlobal" );
    }
    
  };
  
  /**
   * Content type passed to the superclass alongside the instance, resolved in the same lazy,
   * locked way as TYPE.
   */
  static private final LockingLazyVar<IType> TYPEINSTANCETYPE     = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
  	@Override
  	protected IType init() {
  		return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType");
  	}
  };		
  
  private static final long FINGERPRINT = -439312705767404099L;
  
  /**
   * Starts with a fresh MetricValueType as content; the value can be filled in afterwards through
   * setValue.
   */
  public ActivityLevelMetrics_LockWaitTimeGlobal() {
    this( new MetricValueType() );
  }
  
  public ActivityLevelMetrics_LockWaitTimeGlobal(MetricValueType typeInstance) {
    super( $QNAME, (IType)TYPE.get(), (IType)TYPEINSTANCETYPE.get(), typeInstance );
  }
  
  /**
   * Lets a subclass supply its own name, types and content; here the content is only typed as
   * AnyType, while getTypeInstance below casts it to MetricValueType.
   */
  protected ActivityLevelMetrics_LockWaitTimeGlobal( javax.xml.namespace.QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance ) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }

  /**
   * Narrows the superclass result by a cast so callers get the content type without casting
   * themselves.
   */
  @Override
  public MetricValueType getTypeInstance() {
    return (MetricValueType)super.getTypeInstance();
  }
  
  public void setTypeInstance(MetricValueType param) {
    super.setTypeInstance( param);
  }

  /**
   * Looks up the $Value property on the resolved type on each call, reads it through the
   * property's accessor and casts the result to Long; only the type itself is cached, not the
   * property.
   */
  public Long getValue(  ){
    return (Long)TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }
  
  public void setValue(  Long param ) {
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, param );
  }
  
  /**
   * Looks up the static parse method whose parameter list is exactly (byte[]) on the resolved
   * type, then invokes it with a null receiver because no instance is involved; the returned
   * object is cast back to this class.
   */
  public static ActivityLevelMetrics_LockWaitTimeGlobal parse(  byte[] byteArray ) {
    return (ActivityLevelMetrics_LockWaitTimeGlobal) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class )).getCallHandler().handleCall( null, byteArray );
  }
  
  /**
   * Same dispatch as the one-argument form, except the lookup adds XmlParseOptions as a second
   * parameter type and the options object is forwarded with the input.
   */
  public static ActivityLevelMetrics_LockWaitTimeGlobal parse(  byte[] byteArray, XmlParseOptions options ) {
    return (ActivityLevelMetrics_LockWaitTimeGlobal) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, byteArray, options );
  }
  
  public static ActivityLevelMetrics_LockWaitTimeGlobal parse(  java.io.File file  ) {
    return (ActivityLevelMetrics_LockWaitTimeGlobal) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.File.class )).getCallHandler().handleCall( null, file );
  }
  
  public static ActivityLevelMetrics_LockWaitTimeGlobal parse(  java.io.File file , XmlParseOptions options ) {
    return (ActivityLevelMetrics_LockWaitTimeGlobal) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.File.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, file, options );
  }
  
  public static ActivityLevelMetrics_LockWaitTimeGlobal parse(  java.io.InputStream inputStream ) {
    return (ActivityLevelMetrics_LockWaitTimeGlobal) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.InputStream.class )).getCallHandler().handleCall( null, inputStream );
  }
  
  public static ActivityLevelMetrics_LockWaitTimeGlobal parse(  java.io.InputStream inputStream , XmlParseOptions options ) {
    return (ActivityLevelMetrics_LockWaitTimeGlobal) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.InputStream.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, inputStream, options );
  }
  
  public static ActivityLevelMetrics_LockWaitTimeGlobal parse(  java.io.Reader reader  ) {
    return (ActivityLevelMetrics_LockWaitTimeGlobal) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.Reader.class )).getCallHandler().handleCall( null, reader );
  }
  
  public static ActivityLevelMetrics_LockWaitTimeGlobal parse(  java.io.Reader reader , XmlParseOptions options ) {
    return (ActivityLevelMetrics_LockWaitTimeGlobal) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.Reader.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, reader, options );
  }
  
  /**
   * The lookup is keyed by the declared parameter type, so this String form and the File and URL
   * forms each reach their own parse method; every source has a plain and an options variant.
   */
  public static ActivityLevelMetrics_LockWaitTimeGlobal parse(  java.lang.String xmlString  ) {
    return (ActivityLevelMetrics_LockWaitTimeGlobal) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.lang.String.class )).getCallHandler().handleCall( null, xmlString );
  }
  
  public static ActivityLevelMetrics_LockWaitTimeGlobal parse(  java.lang.String xmlString , XmlParseOptions options ) {
    return (ActivityLevelMetrics_LockWaitTimeGlobal) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.lang.String.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, xmlString, options );
  }
  
  public static ActivityLevelMetrics_LockWaitTimeGlobal parse(  java.net.URL url  ) {
    return (ActivityLevelMetrics_LockWaitTimeGlobal) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.net.URL.class )).getCallHandler().handleCall( null, url );
  }
  
  /**
   * Like every parse form here, this repeats the method lookup on each call instead of caching it.
   */
  public static ActivityLevelMetrics_LockWaitTimeGlobal parse(  java.net.URL url , XmlParseOptions options ) {
    return (ActivityLevelMetrics_LockWaitTimeGlobal) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.net.URL.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, url, options );
  }
  
}
