/*
 * Represents the deadlocks XML element of the monitoring namespace, holding a MetricValueType
 * content value exposed as a Long. Both the element's own runtime type and the content type are
 * fetched by name from TypeSystem on first use and then cached. Construction, value access and
 * parsing all pass through those two types. Reads, writes and parses go through reflective
 * property and method handles rather than code in this class.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;
import gw.xml.XmlParseOptions;

import javax.xml.namespace.QName;

public class SystemLevelMetrics_Deadlocks extends XmlElement implements IXmlGeneratedClass {

  /**
   * Name stamped on each instance created by the public constructors.
   */
  public static final QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "deadlocks", "" );
  /**
   * Lazy and guarded by the type system's global lock, so the name lookup runs once even under
   * concurrent first access. Everything below that needs type info calls get() on it.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_Deadlocks" );
    }
  };
  /**
   * The schema-defined content type that XmlElement receives alongside the instance.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE =  new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
                protected IType init() {
                  return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.types.simple.MetricValueType" );
                }
              };
  private static final long FINGERPRINT = -439312705767404099L;
    
  /**
   * Supplies a fresh, empty MetricValueType, so no two elements made this way share content.
   */
  public SystemLevelMetrics_Deadlocks() {
    this( new gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType() );
  }
    
  /**
   * Resolving TYPE and TYPEINSTANCETYPE happens here at the latest, because XmlElement needs both
   * at construction.
   */
  public SystemLevelMetrics_Deadlocks ( gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType typeInstance) {
      super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }
  /**
   * Subclass hook: the caller picks the name, types and content rather than this class's fixed
   * ones.
   */
  protected SystemLevelMetrics_Deadlocks ( QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType instance ) {
    super( qname, type, schemaDefinedTypeInstanceType, instance );
  }

  /**
   * The cast throws ClassCastException if the stored type instance is not a MetricValueType.
   */
  @Override
  public gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType getTypeInstance() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType) super.getTypeInstance();
  }

  /**
   * Restricts the parameter to MetricValueType at compile time before handing it to the base
   * class.
   */
  public void setTypeInstance( gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType param ) {
    super.setTypeInstance( param );
  }

  /**
   * The "$Value" property and its accessor are fetched from the runtime type on every call. The
   * returned object is cast to Long.
   */
  public Long getValue(){
    return (Long) TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }

  /**
   * Stores through the same "$Value" accessor, so the runtime type decides how the Long becomes
   * content.
   */
  public void setValue(Long param){
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, param );
  }

  /**
   * Picks the runtime type's parse method whose parameter list is a single byte array and invokes
   * it with a null receiver, as it is static. The result is cast to this class.
   */
  public static SystemLevelMetrics_Deadlocks parse(byte[] param) {
    return (SystemLevelMetrics_Deadlocks)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ) ).getCallHandler().handleCall( null, new Object[]{ param } );
  }

  /**
   * The options object travels unchanged as the second element of the argument array.
   */
  public static SystemLevelMetrics_Deadlocks parse(byte[] param, XmlParseOptions options) {
    return (SystemLevelMetrics_Deadlocks)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, new Object[]{ param, options } );
  }

  public static SystemLevelMetrics_Deadlocks parse(java.io.File param) {
    return (SystemLevelMetrics_Deadlocks)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.File.class ) ).getCallHandler().handleCall( null, new Object[]{ param } );
  }

  public static SystemLevelMetrics_Deadlocks parse(java.io.File param, XmlParseOptions options) {
    return (SystemLevelMetrics_Deadlocks)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.File.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, new Object[]{ param, options } );
  }

  public static SystemLevelMetrics_Deadlocks parse(java.io.InputStream param) {
    return (SystemLevelMetrics_Deadlocks)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.InputStream.class ) ).getCallHandler().handleCall( null, new Object[]{ param } );
  }

  public static SystemLevelMetrics_Deadlocks parse(java.io.InputStream param, XmlParseOptions options) {
    return (SystemLevelMetrics_Deadlocks)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.InputStream.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, new Object[]{ param, options } );
  }

  public static SystemLevelMetrics_Deadlocks parse(java.io.Reader param) {
    return (SystemLevelMetrics_Deadlocks)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.Reader.class ) ).getCallHandler().handleCall( null, new Object[]{ param } );
  }

  public static SystemLevelMetrics_Deadlocks parse(java.io.Reader param, XmlParseOptions options) {
    return (SystemLevelMetrics_Deadlocks)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.Reader.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, new Object[]{ param, options } );
  }

  public static SystemLevelMetrics_Deadlocks parse(String param) {
    return (SystemLevelMetrics_Deadlocks)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ) ).getCallHandler().handleCall( null, new Object[]{ param } );
  }

  public static SystemLevelMetrics_Deadlocks parse(String param, XmlParseOptions options) {
    return (SystemLevelMetrics_Deadlocks)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, new Object[]{ param, options } );
  }

  public static SystemLevelMetrics_Deadlocks parse(java.net.URL param) {
    return (SystemLevelMetrics_Deadlocks)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.net.URL.class ) ).getCallHandler().handleCall( null, new Object[]{ param } );
  }

  /**
   * Same lookup-and-cast pattern as the other overloads; the method handle is not cached between
   * calls.
   */
  public static SystemLevelMetrics_Deadlocks parse(java.net.URL param, XmlParseOptions options) {
    return (SystemLevelMetrics_Deadlocks)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.net.URL.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, new Object[]{ param, options } );
  }
}
