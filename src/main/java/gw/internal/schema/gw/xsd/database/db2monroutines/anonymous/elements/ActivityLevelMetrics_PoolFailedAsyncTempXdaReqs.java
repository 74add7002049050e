/*
 * Represents one XML element with its own fixed qualified name, holding a MetricValueType whose
 * value is a Long. The public constructors pass that name, the element's runtime type and the
 * expected content type to the base element, and the two types are found by full name only when
 * first needed, under the type system's global lock. The value is read and written through the
 * reflective "$Value" property, and every parse overload calls the static "parse" method of the
 * runtime type that matches its parameter types and casts the result.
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

public class ActivityLevelMetrics_PoolFailedAsyncTempXdaReqs extends XmlElement implements IXmlGeneratedClass {
  /**
   * Namespace and local name match this element when it is read or written; no prefix is set.
   */
  public static final javax.xml.namespace.QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "pool_failed_async_temp_xda_reqs", "" );
  /**
   * Looked up by full name on the first get() and reused after; the lookup holds the type system's
   * global lock.
   */
  public static final gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType> TYPE = new gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType>( gw.lang.reflect.TypeSystem.getGlobalLock() ){ protected final gw.lang.reflect.IType init() { return gw.lang.reflect.TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolFailedAsyncTempXdaReqs"); } };
  /**
   * Content type that the base element is told to expect.
   */
  private static final gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType> TYPEINSTANCETYPE = new gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType>( gw.lang.reflect.TypeSystem.getGlobalLock() ){ protected final gw.lang.reflect.IType init() { return gw.lang.reflect.TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType"); } }; 
  private static final long FINGERPRINT = -439312705767404099l;
  
  /**
   * Begins with a fresh MetricValueType, so getValue has nothing set until a value is stored.
   */
  public ActivityLevelMetrics_PoolFailedAsyncTempXdaReqs() {
    this( new MetricValueType() );
  }
  
  /**
   * Resolves both lazy types, so type-system errors show up on the first instance built.
   */
  public ActivityLevelMetrics_PoolFailedAsyncTempXdaReqs(MetricValueType typeInstance) {
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }
  
  /**
   * Open to subclasses that need another name, type or content of any AnyType.
   */
  protected ActivityLevelMetrics_PoolFailedAsyncTempXdaReqs(javax.xml.namespace.QName qname, gw.lang.reflect.IType type, gw.lang.reflect.IType schemaDefinedTypeInstanceType, gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType typeInstance) {
    super( qname, type, schemaDefinedTypeInstanceType, typeInstance );
  }
  
  @Override
  public MetricValueType getTypeInstance() {
    // Narrows the stored content; a content object of another type makes this cast throw.
    return (MetricValueType) super.getTypeInstance();
  }
  
  /**
   * Restricts the argument to MetricValueType so the cast in getTypeInstance holds for content
   * stored here.
   */
  public void setTypeInstance(MetricValueType param) {
    super.setTypeInstance( param );
  }
  
  public Long getValue() {
    // Goes through the type's "$Value" property on every call and casts the result to Long.
    return (Long) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }
  
  public void setValue(Long param) {
    // Stores through the same accessor, so a following getValue reads this value back.
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }
  
  public static ActivityLevelMetrics_PoolFailedAsyncTempXdaReqs parse( byte[] byteArray ) {
    // Static dispatch: null stands in for the receiver, and the target is found by the byte[]
    // parameter type.
    return (ActivityLevelMetrics_PoolFailedAsyncTempXdaReqs) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ) ).getCallHandler().handleCall( null, byteArray  );
  }
  
  public static ActivityLevelMetrics_PoolFailedAsyncTempXdaReqs parse( byte[] byteArray, XmlParseOptions options ) {
    // Looks up the two-parameter method and passes the options on.
    return (ActivityLevelMetrics_PoolFailedAsyncTempXdaReqs) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, byteArray  ,options );
  }
  
  public static ActivityLevelMetrics_PoolFailedAsyncTempXdaReqs parse( File file ) {
    // Parses the file at the given path through the same reflective dispatch.
    return (ActivityLevelMetrics_PoolFailedAsyncTempXdaReqs) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class ) ).getCallHandler().handleCall( null, file  );
  }
  
  public static ActivityLevelMetrics_PoolFailedAsyncTempXdaReqs parse( File file, XmlParseOptions options ) {
    // File variant that also takes parse options.
    return (ActivityLevelMetrics_PoolFailedAsyncTempXdaReqs) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( File.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, file  ,options );
  }
  
  public static ActivityLevelMetrics_PoolFailedAsyncTempXdaReqs parse( InputStream inputStream ) {
    // This method neither wraps nor closes the stream it passes on.
    return (ActivityLevelMetrics_PoolFailedAsyncTempXdaReqs) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class ) ).getCallHandler().handleCall( null, inputStream  );
  }
  
  public static ActivityLevelMetrics_PoolFailedAsyncTempXdaReqs parse( InputStream inputStream, XmlParseOptions options ) {
    return (ActivityLevelMetrics_PoolFailedAsyncTempXdaReqs) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( InputStream.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, inputStream  ,options );
  }
  
  public static ActivityLevelMetrics_PoolFailedAsyncTempXdaReqs parse( Reader reader ) {
    // Character-based input; no encoding step is done here.
    return (ActivityLevelMetrics_PoolFailedAsyncTempXdaReqs) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class ) ).getCallHandler().handleCall( null, reader  );
  }
  
  public static ActivityLevelMetrics_PoolFailedAsyncTempXdaReqs parse( Reader reader, XmlParseOptions options ) {
    return (ActivityLevelMetrics_PoolFailedAsyncTempXdaReqs) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( Reader.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, reader  ,options );
  }
  
  public static ActivityLevelMetrics_PoolFailedAsyncTempXdaReqs parse( String xmlString ) {
    // Takes the XML text itself.
    return (ActivityLevelMetrics_PoolFailedAsyncTempXdaReqs) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ) ).getCallHandler().handleCall( null, xmlString  );
  }
  
  public static ActivityLevelMetrics_PoolFailedAsyncTempXdaReqs parse( String xmlString, XmlParseOptions options ) {
    return (ActivityLevelMetrics_PoolFailedAsyncTempXdaReqs) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, xmlString  ,options );
  }
  
  public static ActivityLevelMetrics_PoolFailedAsyncTempXdaReqs parse( URL url ) {
    // Passes the URL to the reflective "parse" method, which does the fetching and parsing.
    return (ActivityLevelMetrics_PoolFailedAsyncTempXdaReqs) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class ) ).getCallHandler().handleCall( null, url  );
  }
  
  public static ActivityLevelMetrics_PoolFailedAsyncTempXdaReqs parse( URL url, XmlParseOptions options ) {
    // URL variant that also takes parse options.
    return (ActivityLevelMetrics_PoolFailedAsyncTempXdaReqs) TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( URL.class ), TypeSystem.get( XmlParseOptions.class ) ).getCallHandler().handleCall( null, url  ,options );
  }
}
