/*
 * Represents the diaglog_write_wait_time XML element of the monitoring namespace, whose content is
 * a MetricValueType value handled as a Long. The class resolves its own runtime type and the
 * content type lazily from TypeSystem by full name. Each instance is built by passing those types
 * and a content instance to XmlElement. Value access and the parse overloads delegate reflectively
 * to the runtime type's property accessor and call handlers, so their behaviour is defined there.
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

public class SystemLevelMetrics_DiaglogWriteWaitTime extends XmlElement implements IXmlGeneratedClass {

  /**
   * Given to every instance made through the public constructors; it has to agree with the element
   * name that parsing meets.
   */
  public static final QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "diaglog_write_wait_time", "" );
  /**
   * The first get() runs init() under the type system's global lock and caches the result.
   * Concurrent callers therefore all see one resolved type, and later calls skip the lookup.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_DiaglogWriteWaitTime" );
    }
  };
  /**
   * The type that XmlElement records as the schema-defined type of the element's content.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE =  new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
                protected IType init() {
                  return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.types.simple.MetricValueType" );
                }
              };
  private static final long FINGERPRINT = -439312705767404099L;
    
  /**
   * Creates a new empty MetricValueType for content, so each such element owns its instance.
   */
  public SystemLevelMetrics_DiaglogWriteWaitTime() {
    this( new gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType() );
  }
    
  /**
   * Both lazy types are forced here if not already resolved, since the base constructor takes them
   * directly.
   */
  public SystemLevelMetrics_DiaglogWriteWaitTime ( gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType typeInstance) {
      super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }
  /**
   * Allows subclasses to pass a different name, types and content instance.
   */
  protected SystemLevelMetrics_DiaglogWriteWaitTime ( QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType instance ) {
    super( qname, type, schemaDefinedTypeInstanceType, instance );
  }

  /**
   * Narrows the base result by a cast, which throws ClassCastException if the held instance is not
   * a MetricValueType.
   */
  @Override
  public gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType getTypeInstance() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType) super.getTypeInstance();
  }

  /**
   * Typed narrowly, so this class's own API accepts only MetricValueType content.
   */
  public void setTypeInstance( gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType param ) {
    super.setTypeInstance( param );
  }

  /**
   * Fetches the "$Value" property from the runtime type each time and casts the accessor's result
   * to Long. A value of another class would throw ClassCastException.
   */
  public Long getValue(){
    return (Long) TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }

  /**
   * Writes via the runtime type's "$Value" accessor, which owns any conversion of the Long.
   */
  public void setValue(Long param){
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, param );
  }

  /**
   * Looks up the runtime type's parse method by name and by a byte-array parameter, then calls it
   * with a null receiver because it is static. The returned object is cast to this class.
   */
  public static SystemLevelMetrics_DiaglogWriteWaitTime parse(byte[] param) {
    return (SystemLevelMetrics_DiaglogWriteWaitTime)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ) ).getCallHandler().handleCall( null, new Object[]{ param } );
  }

  public static SystemLevelMetrics_DiaglogWriteWaitTime parse(byte[] param, XmlParseOptions options) {
    return (SystemLevelMetrics_DiaglogWriteWaitTime)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, new Object[]{ param, options } );
  }

  public static SystemLevelMetrics_DiaglogWriteWaitTime parse(java.io.File param) {
    return (SystemLevelMetrics_DiaglogWriteWaitTime)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.File.class ) ).getCallHandler().handleCall( null, new Object[]{ param } );
  }

  public static SystemLevelMetrics_DiaglogWriteWaitTime parse(java.io.File param, XmlParseOptions options) {
    return (SystemLevelMetrics_DiaglogWriteWaitTime)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.File.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, new Object[]{ param, options } );
  }

  public static SystemLevelMetrics_DiaglogWriteWaitTime parse(java.io.InputStream param) {
    return (SystemLevelMetrics_DiaglogWriteWaitTime)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.InputStream.class ) ).getCallHandler().handleCall( null, new Object[]{ param } );
  }

  /**
   * Two-argument form: the lookup matches InputStream plus XmlParseOptions, and both arguments are
   * passed on unchanged.
   */
  public static SystemLevelMetrics_DiaglogWriteWaitTime parse(java.io.InputStream param, XmlParseOptions options) {
    return (SystemLevelMetrics_DiaglogWriteWaitTime)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.InputStream.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, new Object[]{ param, options } );
  }

  public static SystemLevelMetrics_DiaglogWriteWaitTime parse(java.io.Reader param) {
    return (SystemLevelMetrics_DiaglogWriteWaitTime)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.Reader.class ) ).getCallHandler().handleCall( null, new Object[]{ param } );
  }

  public static SystemLevelMetrics_DiaglogWriteWaitTime parse(java.io.Reader param, XmlParseOptions options) {
    return (SystemLevelMetrics_DiaglogWriteWaitTime)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.Reader.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, new Object[]{ param, options } );
  }

  public static SystemLevelMetrics_DiaglogWriteWaitTime parse(String param) {
    return (SystemLevelMetrics_DiaglogWriteWaitTime)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ) ).getCallHandler().handleCall( null, new Object[]{ param } );
  }

  public static SystemLevelMetrics_DiaglogWriteWaitTime parse(String param, XmlParseOptions options) {
    return (SystemLevelMetrics_DiaglogWriteWaitTime)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, new Object[]{ param, options } );
  }

  public static SystemLevelMetrics_DiaglogWriteWaitTime parse(java.net.URL param) {
    return (SystemLevelMetrics_DiaglogWriteWaitTime)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.net.URL.class ) ).getCallHandler().handleCall( null, new Object[]{ param } );
  }

  /**
   * Last overload, for a URL with options; like every other one, it repeats the method lookup on
   * each call.
   */
  public static SystemLevelMetrics_DiaglogWriteWaitTime parse(java.net.URL param, XmlParseOptions options) {
    return (SystemLevelMetrics_DiaglogWriteWaitTime)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.net.URL.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, new Object[]{ param, options } );
  }
}
