/*
 * Models the lock_waits XML element as an object whose content is a MetricValueType holding a Long
 * value. The element type and the content type are resolved once, on demand, from the type system
 * by full name, and both go to XmlElement at construction. Reading or writing the value and
 * parsing from bytes, files, streams, readers, strings or URLs all go through that resolved type:
 * a named property or method is looked up and invoked, and the result is cast to the Java type.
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

public class ActivityLevelMetrics_LockWaits extends XmlElement implements IXmlGeneratedClass
{
  /**
   * Namespace and local name fixed for this element; the public constructors always use this
   * QName.
   */
  static public final javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "lock_waits", "" );
  
  /**
   * Deferred until the first get(), which performs the lookup while holding the type system's
   * global lock and caches the outcome for later callers.
   */
  static public final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockWaits" );
    }
    
  };
  
  /**
   * Schema type of the element's content, resolved lazily like TYPE and handed to the superclass
   * with the instance.
   */
  static private final LockingLazyVar<IType> TYPEINSTANCETYPE     = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
  	@Override
  	protected IType init() {
  		return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType");
  	}
  };		
  
  private static final long FINGERPRINT = -439312705767404099L;
  
  /**
   * Delegates to the typed constructor with a newly created MetricValueType, so the element never
   * starts without content.
   */
  public ActivityLevelMetrics_LockWaits() {
    this( new MetricValueType() );
  }
  
  public ActivityLevelMetrics_LockWaits(MetricValueType typeInstance) {
    super( $QNAME, (IType)TYPE.get(), (IType)TYPEINSTANCETYPE.get(), typeInstance );
  }
  
  /**
   * Exists for subclasses that need a different name or types; the content parameter is the
   * broader AnyType.
   */
  protected ActivityLevelMetrics_LockWaits( javax.xml.namespace.QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance ) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }

  /**
   * Casts the stored content to MetricValueType.
   */
  @Override
  public MetricValueType getTypeInstance() {
    return (MetricValueType)super.getTypeInstance();
  }
  
  public void setTypeInstance(MetricValueType param) {
    super.setTypeInstance( param);
  }

  /**
   * Fetches the $Value property from the resolved type's info on every call, reads it via its
   * accessor and casts to Long.
   */
  public Long getValue(  ){
    return (Long)TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }
  
  /**
   * Writes through the same $Value property accessor that getValue reads, so both stay consistent
   * with the type's definition.
   */
  public void setValue(  Long param ) {
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, param );
  }
  
  /**
   * Resolves the static parse method declared for (byte[]), calls it with null as the target since
   * the call is static, and casts the returned element to this class.
   */
  public static ActivityLevelMetrics_LockWaits parse(  byte[] byteArray ) {
    return (ActivityLevelMetrics_LockWaits) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class )).getCallHandler().handleCall( null, byteArray );
  }
  
  public static ActivityLevelMetrics_LockWaits parse(  byte[] byteArray, XmlParseOptions options ) {
    return (ActivityLevelMetrics_LockWaits) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, byteArray, options );
  }
  
  public static ActivityLevelMetrics_LockWaits parse(  java.io.File file  ) {
    return (ActivityLevelMetrics_LockWaits) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.File.class )).getCallHandler().handleCall( null, file );
  }
  
  /**
   * The options variant looks up a two-parameter parse signature with XmlParseOptions second and
   * passes the options along unchanged.
   */
  public static ActivityLevelMetrics_LockWaits parse(  java.io.File file , XmlParseOptions options ) {
    return (ActivityLevelMetrics_LockWaits) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.File.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, file, options );
  }
  
  public static ActivityLevelMetrics_LockWaits parse(  java.io.InputStream inputStream ) {
    return (ActivityLevelMetrics_LockWaits) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.InputStream.class )).getCallHandler().handleCall( null, inputStream );
  }
  
  public static ActivityLevelMetrics_LockWaits parse(  java.io.InputStream inputStream , XmlParseOptions options ) {
    return (ActivityLevelMetrics_LockWaits) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.InputStream.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, inputStream, options );
  }
  
  /**
   * Reader input gets its own lookup keyed on java.io.Reader, separate from the InputStream forms
   * above.
   */
  public static ActivityLevelMetrics_LockWaits parse(  java.io.Reader reader  ) {
    return (ActivityLevelMetrics_LockWaits) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.Reader.class )).getCallHandler().handleCall( null, reader );
  }
  
  public static ActivityLevelMetrics_LockWaits parse(  java.io.Reader reader , XmlParseOptions options ) {
    return (ActivityLevelMetrics_LockWaits) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.Reader.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, reader, options );
  }
  
  public static ActivityLevelMetrics_LockWaits parse(  java.lang.String xmlString  ) {
    return (ActivityLevelMetrics_LockWaits) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.lang.String.class )).getCallHandler().handleCall( null, xmlString );
  }
  
  public static ActivityLevelMetrics_LockWaits parse(  java.lang.String xmlString , XmlParseOptions options ) {
    return (ActivityLevelMetrics_LockWaits) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.lang.String.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, xmlString, options );
  }
  
  public static ActivityLevelMetrics_LockWaits parse(  java.net.URL url  ) {
    return (ActivityLevelMetrics_LockWaits) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.net.URL.class )).getCallHandler().handleCall( null, url );
  }
  
  /**
   * The URL form with options ends the set, and like the others it resolves the method anew on
   * each call.
   */
  public static ActivityLevelMetrics_LockWaits parse(  java.net.URL url , XmlParseOptions options ) {
    return (ActivityLevelMetrics_LockWaits) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.net.URL.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, url, options );
  }
  
}
