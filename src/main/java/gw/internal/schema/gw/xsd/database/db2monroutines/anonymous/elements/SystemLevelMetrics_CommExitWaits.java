/*
 * Represents one XML element, comm_exit_waits in the monitoring namespace, whose content is a
 * MetricValueType simple value that callers read and write as a Long. The class is a thin shell.
 * Its own runtime type and its content type are looked up by full name through TypeSystem the
 * first time they are needed. The value accessors and all parse overloads then delegate by
 * reflection to that runtime type's property accessor and method call handlers.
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

public class SystemLevelMetrics_CommExitWaits extends XmlElement implements IXmlGeneratedClass {

  /**
   * Every instance built by the public constructors carries this qualified name, so it must match
   * the element's namespace and local name in the XML.
   */
  public static final QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "comm_exit_waits", "" );
  /**
   * Resolved on the first get() while the type system's global lock is held, so concurrent first
   * callers cannot race. Later calls return the cached type, which every accessor and parse method
   * below relies on.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_CommExitWaits" );
    }
  };
  /**
   * Content type handed to XmlElement as the schema-defined type that the element's type instance
   * belongs to.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE =  new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
                protected IType init() {
                  return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.types.simple.MetricValueType" );
                }
              };
  private static final long FINGERPRINT = -439312705767404099L;
    
  /**
   * Each element made this way gets its own newly created, empty MetricValueType as content.
   */
  public SystemLevelMetrics_CommExitWaits() {
    this( new gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType() );
  }
    
  /**
   * The two get() calls here trigger the lazy type lookups if nothing has done so earlier.
   */
  public SystemLevelMetrics_CommExitWaits ( gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType typeInstance) {
      super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }
  /**
   * Lets subclasses supply their own name, types and content in place of $QNAME and the resolved
   * types.
   */
  protected SystemLevelMetrics_CommExitWaits ( QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType instance ) {
    super( qname, type, schemaDefinedTypeInstanceType, instance );
  }

  /**
   * Narrows the inherited result by a cast, which throws ClassCastException if the stored instance
   * is not a MetricValueType.
   */
  @Override
  public gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType getTypeInstance() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType) super.getTypeInstance();
  }

  public void setTypeInstance( gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType param ) {
    super.setTypeInstance( param );
  }

  /**
   * Looks up the "$Value" property on the runtime type on each call and casts what its accessor
   * returns to Long.
   */
  public Long getValue(){
    return (Long) TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue( this );
  }

  /**
   * Any conversion or checking of the value is done by the runtime type's accessor, not by this
   * class.
   */
  public void setValue(Long param){
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue( this, param );
  }

  /**
   * Finds the runtime type's parse method by name and by parameter types matching this overload.
   * It calls the method with a null receiver as a static call and casts the result to this class.
   */
  public static SystemLevelMetrics_CommExitWaits parse(byte[] param) {
    return (SystemLevelMetrics_CommExitWaits)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ) ).getCallHandler().handleCall( null, new Object[]{ param } );
  }

  public static SystemLevelMetrics_CommExitWaits parse(byte[] param, XmlParseOptions options) {
    return (SystemLevelMetrics_CommExitWaits)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, new Object[]{ param, options } );
  }

  public static SystemLevelMetrics_CommExitWaits parse(java.io.File param) {
    return (SystemLevelMetrics_CommExitWaits)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.File.class ) ).getCallHandler().handleCall( null, new Object[]{ param } );
  }

  public static SystemLevelMetrics_CommExitWaits parse(java.io.File param, XmlParseOptions options) {
    return (SystemLevelMetrics_CommExitWaits)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.File.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, new Object[]{ param, options } );
  }

  public static SystemLevelMetrics_CommExitWaits parse(java.io.InputStream param) {
    return (SystemLevelMetrics_CommExitWaits)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.InputStream.class ) ).getCallHandler().handleCall( null, new Object[]{ param } );
  }

  public static SystemLevelMetrics_CommExitWaits parse(java.io.InputStream param, XmlParseOptions options) {
    return (SystemLevelMetrics_CommExitWaits)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.InputStream.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, new Object[]{ param, options } );
  }

  public static SystemLevelMetrics_CommExitWaits parse(java.io.Reader param) {
    return (SystemLevelMetrics_CommExitWaits)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.Reader.class ) ).getCallHandler().handleCall( null, new Object[]{ param } );
  }

  public static SystemLevelMetrics_CommExitWaits parse(java.io.Reader param, XmlParseOptions options) {
    return (SystemLevelMetrics_CommExitWaits)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.Reader.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, new Object[]{ param, options } );
  }

  public static SystemLevelMetrics_CommExitWaits parse(String param) {
    return (SystemLevelMetrics_CommExitWaits)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ) ).getCallHandler().handleCall( null, new Object[]{ param } );
  }

  public static SystemLevelMetrics_CommExitWaits parse(String param, XmlParseOptions options) {
    return (SystemLevelMetrics_CommExitWaits)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, new Object[]{ param, options } );
  }

  public static SystemLevelMetrics_CommExitWaits parse(java.net.URL param) {
    return (SystemLevelMetrics_CommExitWaits)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.net.URL.class ) ).getCallHandler().handleCall( null, new Object[]{ param } );
  }

  /**
   * As with every overload, the method is looked up again on each call, and nothing here caches
   * the lookup.
   */
  public static SystemLevelMetrics_CommExitWaits parse(java.net.URL param, XmlParseOptions options) {
    return (SystemLevelMetrics_CommExitWaits)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.net.URL.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, new Object[]{ param, options } );
  }
}
