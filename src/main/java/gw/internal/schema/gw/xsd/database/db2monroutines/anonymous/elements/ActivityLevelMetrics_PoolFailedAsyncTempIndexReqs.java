/*
 * Represents one XML element with a fixed qualified name whose content is a MetricValueType
 * carrying a Long. Constructors bind that name, the element's runtime type and the content's type,
 * and both types are looked up lazily by full name under the type system's global lock on first
 * use. Getting and setting the value goes through the "$Value" property of the element's runtime
 * type. Each parse overload finds a static "parse" method on that same runtime type by its
 * parameter types and casts whatever it returns to this class.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.TypeSystem;
import gw.xml.XmlElement;
import gw.xml.XmlParseOptions;

import java.io.File;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.namespace.QName;

public class ActivityLevelMetrics_PoolFailedAsyncTempIndexReqs extends XmlElement implements IXmlGeneratedClass {
  /**
   * Namespace plus local name identify the element when it is read or written; the empty third
   * argument leaves it without a prefix.
   */
  public static final javax.xml.namespace.QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "pool_failed_async_temp_index_reqs", "" );
  /**
   * The type is resolved on the first get() and kept after that, so a missing type name only fails
   * at first use, not at class load.
   */
  public static final gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType> TYPE = new gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType>( gw.lang.reflect.TypeSystem.getGlobalLock() ){ protected final gw.lang.reflect.IType init() { return gw.lang.reflect.TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolFailedAsyncTempIndexReqs"); } };
  /**
   * Type that the element's content must have, resolved the same lazy way as TYPE.
   */
  private static final gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType> TYPEINSTANCETYPE = new gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType>( gw.lang.reflect.TypeSystem.getGlobalLock() ){ protected final gw.lang.reflect.IType init() { return gw.lang.reflect.TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType"); } }; 
  private static final long FINGERPRINT = -439312705767404099l;
  
  /**
   * Starts from an empty MetricValueType, so the value stays unset until setValue or
   * setTypeInstance is called.
   */
  public ActivityLevelMetrics_PoolFailedAsyncTempIndexReqs() {
    this( new MetricValueType() );
  }
  
  /**
   * Calling get() on both lazy types here means the first construction pays for the type-system
   * lookups.
   */
  public ActivityLevelMetrics_PoolFailedAsyncTempIndexReqs(MetricValueType typeInstance) {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }
  
  /**
   * Lets a subclass pass its own name and types with any AnyType content, skipping the fixed
   * values used by the public constructors.
   */
  protected ActivityLevelMetrics_PoolFailedAsyncTempIndexReqs(javax.xml.namespace.QName qname, gw.lang.reflect.IType type, gw.lang.reflect.IType schemaDefinedTypeInstanceType, gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType typeInstance) {
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }
  
  @Override
  public MetricValueType getTypeInstance() {
    return (MetricValueType) super.getTypeInstance();
  }
  
  /**
   * Accepts only MetricValueType, so content set through this class always passes the cast in
   * getTypeInstance.
   */
  public void setTypeInstance(MetricValueType param) {
    super.setTypeInstance( param );
  }
  
  public Long getValue() {
    // The property is looked up again on every call, nothing is cached, and the result is cast to
    // Long.
    return (Long) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }
  
  public void setValue(Long param) {
    // Writes through the same "$Value" accessor that getValue reads.
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }
  
  public static ActivityLevelMetrics_PoolFailedAsyncTempIndexReqs parse( byte[] byteArray ) {
    // The null first argument to handleCall means no receiver, matching a static method; the
    // method is chosen by its exact parameter list.
    return (ActivityLevelMetrics_PoolFailedAsyncTempIndexReqs) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ) ).getCallHandler().handleCall( null, byteArray  );
  }
  
  public static ActivityLevelMetrics_PoolFailedAsyncTempIndexReqs parse( byte[] byteArray, XmlParseOptions options ) {
    // Same lookup as the one-argument form but with XmlParseOptions as a second parameter type,
    // passed on as given.
    return (ActivityLevelMetrics_PoolFailedAsyncTempIndexReqs) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, byteArray  ,options );
  }
  
  public static ActivityLevelMetrics_PoolFailedAsyncTempIndexReqs parse( File file ) {
    // File variant; the call handler does the reading and parsing.
    return (ActivityLevelMetrics_PoolFailedAsyncTempIndexReqs) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class ) ).getCallHandler().handleCall( null, file  );
  }
  
  public static ActivityLevelMetrics_PoolFailedAsyncTempIndexReqs parse( File file, XmlParseOptions options ) {
    // File variant that also takes parse options.
    return (ActivityLevelMetrics_PoolFailedAsyncTempIndexReqs) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, file  ,options );
  }
  
  public static ActivityLevelMetrics_PoolFailedAsyncTempIndexReqs parse( InputStream inputStream ) {
    // Stream variant; this method itself neither closes nor buffers the stream.
    return (ActivityLevelMetrics_PoolFailedAsyncTempIndexReqs) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class ) ).getCallHandler().handleCall( null, inputStream  );
  }
  
  public static ActivityLevelMetrics_PoolFailedAsyncTempIndexReqs parse( InputStream inputStream, XmlParseOptions options ) {
    return (ActivityLevelMetrics_PoolFailedAsyncTempIndexReqs) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, inputStream  ,options );
  }
  
  public static ActivityLevelMetrics_PoolFailedAsyncTempIndexReqs parse( Reader reader ) {
    // Reader variant that reads characters, not bytes.
    return (ActivityLevelMetrics_PoolFailedAsyncTempIndexReqs) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class ) ).getCallHandler().handleCall( null, reader  );
  }
  
  public static ActivityLevelMetrics_PoolFailedAsyncTempIndexReqs parse( Reader reader, XmlParseOptions options ) {
    return (ActivityLevelMetrics_PoolFailedAsyncTempIndexReqs) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, reader  ,options );
  }
  
  public static ActivityLevelMetrics_PoolFailedAsyncTempIndexReqs parse( String xmlString ) {
    // The string is the XML text itself, not a path.
    return (ActivityLevelMetrics_PoolFailedAsyncTempIndexReqs) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ) ).getCallHandler().handleCall( null, xmlString  );
  }
  
  public static ActivityLevelMetrics_PoolFailedAsyncTempIndexReqs parse( String xmlString, XmlParseOptions options ) {
    return (ActivityLevelMetrics_PoolFailedAsyncTempIndexReqs) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, xmlString  ,options );
  }
  
  public static ActivityLevelMetrics_PoolFailedAsyncTempIndexReqs parse( URL url ) {
    // URL variant; fetching the content is left to the call handler.
    return (ActivityLevelMetrics_PoolFailedAsyncTempIndexReqs) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class ) ).getCallHandler().handleCall( null, url  );
  }
  
  public static ActivityLevelMetrics_PoolFailedAsyncTempIndexReqs parse( URL url, XmlParseOptions options ) {
    return (ActivityLevelMetrics_PoolFailedAsyncTempIndexReqs) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, url  ,options );
  }
}
