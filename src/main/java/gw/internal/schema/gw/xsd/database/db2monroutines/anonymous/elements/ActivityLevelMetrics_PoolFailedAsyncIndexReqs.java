package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType;
import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;
import gw.xml.XmlParseOptions;

import javax.xml.namespace.QName;

/**
 * Typed wrapper for the element pool_failed_async_index_reqs in the db2 monitor namespace, whose
 * content is a MetricValueType; it differs from its siblings only in element name and type name.
 */
public class ActivityLevelMetrics_PoolFailedAsyncIndexReqs extends XmlElement implements IXmlGeneratedClass {

  /**
   * The empty prefix means serialization picks or declares a prefix itself; matching against
   * parsed input depends only on namespace URI and local name.
   */
  public final static QName $QNAME = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "pool_failed_async_index_reqs", "");
  /**
   * Resolved lazily under the type system's global lock so the class can load before the runtime
   * type exists; the first get() fails if no type of this exact name is registered.
   */
  public final static LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(gw.lang.reflect.TypeSystem.getGlobalLock()) {@Override protected IType init() { return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolFailedAsyncIndexReqs");}};
  /**
   * The declared content type is kept apart from the instance, so the superclass can tell a
   * subtype instance from the schema-specified type.
   */
  private final static LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(gw.lang.reflect.TypeSystem.getGlobalLock()) {@Override protected IType init() { return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType");}};
  /**
   * The same value as the sibling element classes of this schema; it is a private constant that
   * nothing shown reads.
   */
  private static final long FINGERPRINT = -439312705767404099L;
  
  /**
   *  Constructor.
   * 
   * 
   */
  public ActivityLevelMetrics_PoolFailedAsyncIndexReqs(){
    // Each new element gets its own fresh content instance, so two default-built elements never
    // share a value.
    this(new MetricValueType());
  }
  
  /**
   *  Constructor.
   * 
   * @param typeInstance is the instance of the object by its non-substitutable base type.
   */
  public ActivityLevelMetrics_PoolFailedAsyncIndexReqs(MetricValueType typeInstance){
    // Forces both lazy type lookups, so the first construction anywhere takes the global lock.
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }
  
  /**
   *  Constructor for subclasses of this element
   */
  protected ActivityLevelMetrics_PoolFailedAsyncIndexReqs(QName qname, IType type, IType schemaSpecifiedTypeInstance, AnyType typeInstance){
    // Lets a subclass supply its own name, type and content; the content is typed AnyType, so
    // nothing here checks that it is a MetricValueType.
    super(qname, type, schemaSpecifiedTypeInstance, typeInstance);
  }
  
  /**
   *  @return the type instance as an instance of its declared type.
   */
  @Override
  public MetricValueType getTypeInstance() {
    // The cast throws ClassCastException if content other than a MetricValueType was stored
    // through the subclass constructor or the generic setter.
    return (MetricValueType) super.getTypeInstance();
  }

  /**
   *  Set the type instance for this XML element.
   * 
   * @param typeInstance is the new type instance.
   * 
   */
  public void setTypeInstance(MetricValueType typeInstance) {
    super.setTypeInstance(typeInstance);
  }
  
  public java.lang.Long getValue() {
    // Looks up the $Value property by name on every call; the property must exist on the runtime
    // type or this throws. A null return means no value is set.
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }
  
  public void setValue(java.lang.Long value) {
    // Any conversion or checking of the value is done by the runtime accessor; null is passed
    // through as given.
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, value);
  }

  
  /**
   *  Reads an <code>ActivityLevelMetrics_PoolFailedAsyncIndexReqs</code> in from a byte array.
   * 
   * @param bytes is the byte array to read in from
   * 
   * @return an <code>ActivityLevelMetrics_PoolFailedAsyncIndexReqs</code> object read in from the byte array
   */
  public static ActivityLevelMetrics_PoolFailedAsyncIndexReqs parse( byte[] bytes ) {
    // Every parse overload reflectively calls the static parse method on the runtime type with a
    // null receiver; the argument types must exactly match that method's parameters or the lookup
    // finds nothing.
    return (ActivityLevelMetrics_PoolFailedAsyncIndexReqs)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ) ).getCallHandler().handleCall( null, new Object[] {bytes} );
  }
  
  /**
   *  Reads an <code>ActivityLevelMetrics_PoolFailedAsyncIndexReqs</code> in from a byte array.
   * 
   * @param bytes is the byte array to read in from
   * @param parseOptions are the options to use when parsing
   * 
   * @return an <code>ActivityLevelMetrics_PoolFailedAsyncIndexReqs</code> object read in from the byte array
   */
  public static ActivityLevelMetrics_PoolFailedAsyncIndexReqs parse( byte[] bytes, XmlParseOptions parseOptions ) {
    // Null options are handed on unchanged to the runtime method.
    return (ActivityLevelMetrics_PoolFailedAsyncIndexReqs)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ), TypeSystem.get(XmlParseOptions.class) ).getCallHandler().handleCall( null, new Object[] {bytes, parseOptions } );
  }
  
  /**
   *  Reads an <code>ActivityLevelMetrics_PoolFailedAsyncIndexReqs</code> in from a File.
   * 
   * @param file is the File to read in from
   * 
   * @return an <code>ActivityLevelMetrics_PoolFailedAsyncIndexReqs</code> object read in from the File
   */
  public static ActivityLevelMetrics_PoolFailedAsyncIndexReqs parse( java.io.File file ) {
    return (ActivityLevelMetrics_PoolFailedAsyncIndexReqs)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.File.class ) ).getCallHandler().handleCall( null, new Object[] {file} );
  }
  
  /**
   *  Reads an <code>ActivityLevelMetrics_PoolFailedAsyncIndexReqs</code> in from a File.
   * 
   * @param file is the File to read in from
   * @param parseOptions are the options to use when parsing
   * 
   * @return an <code>ActivityLevelMetrics_PoolFailedAsyncIndexReqs</code> object read in from the File
   */
  public static ActivityLevelMetrics_PoolFailedAsyncIndexReqs parse( java.io.File file, XmlParseOptions parseOptions ) {
    return (ActivityLevelMetrics_PoolFailedAsyncIndexReqs)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.File.class ), TypeSystem.get(XmlParseOptions.class) ).getCallHandler().handleCall( null, new Object[] {file, parseOptions } );
  }
  
  /**
   *  Reads an <code>ActivityLevelMetrics_PoolFailedAsyncIndexReqs</code> in from a InputStream.
   * 
   * @param istream is the InputStream to read in from
   * 
   * @return an <code>ActivityLevelMetrics_PoolFailedAsyncIndexReqs</code> object read in from the InputStream
   */
  public static ActivityLevelMetrics_PoolFailedAsyncIndexReqs parse( java.io.InputStream istream ) {
    return (ActivityLevelMetrics_PoolFailedAsyncIndexReqs)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.InputStream.class ) ).getCallHandler().handleCall( null, new Object[] {istream} );
  }
  
  /**
   *  Reads an <code>ActivityLevelMetrics_PoolFailedAsyncIndexReqs</code> in from a InputStream.
   * 
   * @param istream is the InputStream to read in from
   * @param parseOptions are the options to use when parsing
   * 
   * @return an <code>ActivityLevelMetrics_PoolFailedAsyncIndexReqs</code> object read in from the InputStream
   */
  public static ActivityLevelMetrics_PoolFailedAsyncIndexReqs parse( java.io.InputStream istream, XmlParseOptions parseOptions ) {
    return (ActivityLevelMetrics_PoolFailedAsyncIndexReqs)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.InputStream.class ), TypeSystem.get(XmlParseOptions.class) ).getCallHandler().handleCall( null, new Object[] {istream, parseOptions } );
  }
  
  /**
   *  Reads an <code>ActivityLevelMetrics_PoolFailedAsyncIndexReqs</code> in from a Reader.
   * 
   * @param reader is the Reader to read in from
   * 
   * @return an <code>ActivityLevelMetrics_PoolFailedAsyncIndexReqs</code> object read in from the Reader
   */
  public static ActivityLevelMetrics_PoolFailedAsyncIndexReqs parse( java.io.Reader reader ) {
    return (ActivityLevelMetrics_PoolFailedAsyncIndexReqs)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.Reader.class ) ).getCallHandler().handleCall( null, new Object[] {reader} );
  }
  
  /**
   *  Reads an <code>ActivityLevelMetrics_PoolFailedAsyncIndexReqs</code> in from a Reader.
   * 
   * @param reader is the Reader to read in from
   * @param parseOptions are the options to use when parsing
   * 
   * @return an <code>ActivityLevelMetrics_PoolFailedAsyncIndexReqs</code> object read in from the Reader
   */
  public static ActivityLevelMetrics_PoolFailedAsyncIndexReqs parse( java.io.Reader reader, XmlParseOptions parseOptions ) {
    return (ActivityLevelMetrics_PoolFailedAsyncIndexReqs)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.Reader.class ), TypeSystem.get(XmlParseOptions.class) ).getCallHandler().handleCall( null, new Object[] {reader, parseOptions } );
  }
  
  /**
   *  Reads an <code>ActivityLevelMetrics_PoolFailedAsyncIndexReqs</code> in from a String.
   * 
   * @param input is the String to read in from
   * 
   * @return an <code>ActivityLevelMetrics_PoolFailedAsyncIndexReqs</code> object read in from the String
   */
  public static ActivityLevelMetrics_PoolFailedAsyncIndexReqs parse( String input ) {
    return (ActivityLevelMetrics_PoolFailedAsyncIndexReqs)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ) ).getCallHandler().handleCall( null, new Object[] {input} );
  }
  
  /**
   *  Reads an <code>ActivityLevelMetrics_PoolFailedAsyncIndexReqs</code> in from a String.
   * 
   * @param input is the String to read in from
   * @param parseOptions are the options to use when parsing
   * 
   * @return an <code>ActivityLevelMetrics_PoolFailedAsyncIndexReqs</code> object read in from the String
   */
  public static ActivityLevelMetrics_PoolFailedAsyncIndexReqs parse( String input, XmlParseOptions parseOptions ) {
    return (ActivityLevelMetrics_PoolFailedAsyncIndexReqs)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ), TypeSystem.get(XmlParseOptions.class) ).getCallHandler().handleCall( null, new Object[] {input, parseOptions } );
  }
  
  /**
   *  Reads an <code>ActivityLevelMetrics_PoolFailedAsyncIndexReqs</code> in from a URL.
   * 
   * @param url is the URL to read in from
   * 
   * @return an <code>ActivityLevelMetrics_PoolFailedAsyncIndexReqs</code> object read in from the URL
   */
  public static ActivityLevelMetrics_PoolFailedAsyncIndexReqs parse( java.net.URL url ) {
    return (ActivityLevelMetrics_PoolFailedAsyncIndexReqs)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.net.URL.class ) ).getCallHandler().handleCall( null, new Object[] {url} );
  }
  
  /**
   *  Reads an <code>ActivityLevelMetrics_PoolFailedAsyncIndexReqs</code> in from a URL.
   * 
   * @param url is the URL to read in from
   * @param parseOptions are the options to use when parsing
   * 
   * @return an <code>ActivityLevelMetrics_PoolFailedAsyncIndexReqs</code> object read in from the URL
   */
  public static ActivityLevelMetrics_PoolFailedAsyncIndexReqs parse( java.net.URL url, XmlParseOptions parseOptions ) {
    return (ActivityLevelMetrics_PoolFailedAsyncIndexReqs)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.net.URL.class ), TypeSystem.get(XmlParseOptions.class) ).getCallHandler().handleCall( null, new Object[] {url, parseOptions } );
  }
  
}
