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
 * Typed wrapper for the element pool_data_writes in the db2 monitor namespace, whose content is a
 * MetricValueType; all real behaviour lives in XmlElement and in the runtime type looked up by
 * name.
 */
public class ActivityLevelMetrics_PoolDataWrites extends XmlElement implements IXmlGeneratedClass {

  /**
   * The empty prefix means serialization picks or declares a prefix itself; matching against
   * parsed input depends only on namespace URI and local name.
   */
  public final static QName $QNAME = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "pool_data_writes", "");
  /**
   * Resolved lazily under the type system's global lock, so the class can load before the runtime
   * type exists; the first get() fails if no type of this exact full name is registered.
   */
  public final static LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(gw.lang.reflect.TypeSystem.getGlobalLock()) {@Override protected IType init() { return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolDataWrites");}};
  /**
   * The schema-declared content type is passed to the superclass separately from the instance, so
   * a subtype instance can be told apart from the declared type.
   */
  private final static LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(gw.lang.reflect.TypeSystem.getGlobalLock()) {@Override protected IType init() { return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType");}};
  /**
   * Shared by the sibling element classes of this schema; it is a private constant that nothing
   * shown reads.
   */
  private static final long FINGERPRINT = -439312705767404099L;
  
  /**
   *  Constructor.
   * 
   * 
   */
  public ActivityLevelMetrics_PoolDataWrites(){
    // Each new element gets its own fresh content instance, so two default-built elements never
    // share a value.
    this(new MetricValueType());
  }
  
  /**
   *  Constructor.
   * 
   * @param typeInstance is the instance of the object by its non-substitutable base type.
   */
  public ActivityLevelMetrics_PoolDataWrites(MetricValueType typeInstance){
    // Both lazy types are forced here, so building any element also triggers the type lookups and
    // needs the global lock on first use.
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }
  
  /**
   *  Constructor for subclasses of this element
   */
  protected ActivityLevelMetrics_PoolDataWrites(QName qname, IType type, IType schemaSpecifiedTypeInstance, AnyType typeInstance){
    // Lets a subclass supply its own name, type and content; the content is typed AnyType, so
    // nothing at this level checks that it is a MetricValueType.
    super(qname, type, schemaSpecifiedTypeInstance, typeInstance);
  }
  
  /**
   *  @return the type instance as an instance of its declared type.
   */
  @Override
  public MetricValueType getTypeInstance() {
    // The cast throws ClassCastException if a subclass or the generic setter stored content that
    // is not a MetricValueType.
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
    // Looked up by property name on every call rather than cached; the $Value property must exist
    // on the runtime type or this throws. A null return means no value is set.
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }
  
  public void setValue(java.lang.Long value) {
    // Goes through the same reflective accessor as getValue, so any conversion or checking is done
    // by the runtime type; null is passed through as given.
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, value);
  }

  
  /**
   *  Reads an <code>ActivityLevelMetrics_PoolDataWrites</code> in from a byte array.
   * 
   * @param bytes is the byte array to read in from
   * 
   * @return an <code>ActivityLevelMetrics_PoolDataWrites</code> object read in from the byte array
   */
  public static ActivityLevelMetrics_PoolDataWrites parse( byte[] bytes ) {
    // All parse overloads call the static parse method on the runtime type reflectively, with a
    // null receiver, and cast the result; the parameter types given must match that method's
    // signature exactly or the lookup finds nothing.
    return (ActivityLevelMetrics_PoolDataWrites)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ) ).getCallHandler().handleCall( null, new Object[] {bytes} );
  }
  
  /**
   *  Reads an <code>ActivityLevelMetrics_PoolDataWrites</code> in from a byte array.
   * 
   * @param bytes is the byte array to read in from
   * @param parseOptions are the options to use when parsing
   * 
   * @return an <code>ActivityLevelMetrics_PoolDataWrites</code> object read in from the byte array
   */
  public static ActivityLevelMetrics_PoolDataWrites parse( byte[] bytes, XmlParseOptions parseOptions ) {
    // Same as the one-argument form; null options are handed on unchanged to the runtime method.
    return (ActivityLevelMetrics_PoolDataWrites)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( byte[].class ), TypeSystem.get(XmlParseOptions.class) ).getCallHandler().handleCall( null, new Object[] {bytes, parseOptions } );
  }
  
  /**
   *  Reads an <code>ActivityLevelMetrics_PoolDataWrites</code> in from a File.
   * 
   * @param file is the File to read in from
   * 
   * @return an <code>ActivityLevelMetrics_PoolDataWrites</code> object read in from the File
   */
  public static ActivityLevelMetrics_PoolDataWrites parse( java.io.File file ) {
    return (ActivityLevelMetrics_PoolDataWrites)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.File.class ) ).getCallHandler().handleCall( null, new Object[] {file} );
  }
  
  /**
   *  Reads an <code>ActivityLevelMetrics_PoolDataWrites</code> in from a File.
   * 
   * @param file is the File to read in from
   * @param parseOptions are the options to use when parsing
   * 
   * @return an <code>ActivityLevelMetrics_PoolDataWrites</code> object read in from the File
   */
  public static ActivityLevelMetrics_PoolDataWrites parse( java.io.File file, XmlParseOptions parseOptions ) {
    return (ActivityLevelMetrics_PoolDataWrites)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.File.class ), TypeSystem.get(XmlParseOptions.class) ).getCallHandler().handleCall( null, new Object[] {file, parseOptions } );
  }
  
  /**
   *  Reads an <code>ActivityLevelMetrics_PoolDataWrites</code> in from a InputStream.
   * 
   * @param istream is the InputStream to read in from
   * 
   * @return an <code>ActivityLevelMetrics_PoolDataWrites</code> object read in from the InputStream
   */
  public static ActivityLevelMetrics_PoolDataWrites parse( java.io.InputStream istream ) {
    return (ActivityLevelMetrics_PoolDataWrites)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.InputStream.class ) ).getCallHandler().handleCall( null, new Object[] {istream} );
  }
  
  /**
   *  Reads an <code>ActivityLevelMetrics_PoolDataWrites</code> in from a InputStream.
   * 
   * @param istream is the InputStream to read in from
   * @param parseOptions are the options to use when parsing
   * 
   * @return an <code>ActivityLevelMetrics_PoolDataWrites</code> object read in from the InputStream
   */
  public static ActivityLevelMetrics_PoolDataWrites parse( java.io.InputStream istream, XmlParseOptions parseOptions ) {
    return (ActivityLevelMetrics_PoolDataWrites)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.InputStream.class ), TypeSystem.get(XmlParseOptions.class) ).getCallHandler().handleCall( null, new Object[] {istream, parseOptions } );
  }
  
  /**
   *  Reads an <code>ActivityLevelMetrics_PoolDataWrites</code> in from a Reader.
   * 
   * @param reader is the Reader to read in from
   * 
   * @return an <code>ActivityLevelMetrics_PoolDataWrites</code> object read in from the Reader
   */
  public static ActivityLevelMetrics_PoolDataWrites parse( java.io.Reader reader ) {
    return (ActivityLevelMetrics_PoolDataWrites)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.Reader.class ) ).getCallHandler().handleCall( null, new Object[] {reader} );
  }
  
  /**
   *  Reads an <code>ActivityLevelMetrics_PoolDataWrites</code> in from a Reader.
   * 
   * @param reader is the Reader to read in from
   * @param parseOptions are the options to use when parsing
   * 
   * @return an <code>ActivityLevelMetrics_PoolDataWrites</code> object read in from the Reader
   */
  public static ActivityLevelMetrics_PoolDataWrites parse( java.io.Reader reader, XmlParseOptions parseOptions ) {
    return (ActivityLevelMetrics_PoolDataWrites)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.io.Reader.class ), TypeSystem.get(XmlParseOptions.class) ).getCallHandler().handleCall( null, new Object[] {reader, parseOptions } );
  }
  
  /**
   *  Reads an <code>ActivityLevelMetrics_PoolDataWrites</code> in from a String.
   * 
   * @param input is the String to read in from
   * 
   * @return an <code>ActivityLevelMetrics_PoolDataWrites</code> object read in from the String
   */
  public static ActivityLevelMetrics_PoolDataWrites parse( String input ) {
    return (ActivityLevelMetrics_PoolDataWrites)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ) ).getCallHandler().handleCall( null, new Object[] {input} );
  }
  
  /**
   *  Reads an <code>ActivityLevelMetrics_PoolDataWrites</code> in from a String.
   * 
   * @param input is the String to read in from
   * @param parseOptions are the options to use when parsing
   * 
   * @return an <code>ActivityLevelMetrics_PoolDataWrites</code> object read in from the String
   */
  public static ActivityLevelMetrics_PoolDataWrites parse( String input, XmlParseOptions parseOptions ) {
    return (ActivityLevelMetrics_PoolDataWrites)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( String.class ), TypeSystem.get(XmlParseOptions.class) ).getCallHandler().handleCall( null, new Object[] {input, parseOptions } );
  }
  
  /**
   *  Reads an <code>ActivityLevelMetrics_PoolDataWrites</code> in from a URL.
   * 
   * @param url is the URL to read in from
   * 
   * @return an <code>ActivityLevelMetrics_PoolDataWrites</code> object read in from the URL
   */
  public static ActivityLevelMetrics_PoolDataWrites parse( java.net.URL url ) {
    return (ActivityLevelMetrics_PoolDataWrites)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.net.URL.class ) ).getCallHandler().handleCall( null, new Object[] {url} );
  }
  
  /**
   *  Reads an <code>ActivityLevelMetrics_PoolDataWrites</code> in from a URL.
   * 
   * @param url is the URL to read in from
   * @param parseOptions are the options to use when parsing
   * 
   * @return an <code>ActivityLevelMetrics_PoolDataWrites</code> object read in from the URL
   */
  public static ActivityLevelMetrics_PoolDataWrites parse( java.net.URL url, XmlParseOptions parseOptions ) {
    return (ActivityLevelMetrics_PoolDataWrites)TYPE.get().getTypeInfo().getMethod( "parse", TypeSystem.get( java.net.URL.class ), TypeSystem.get(XmlParseOptions.class) ).getCallHandler().handleCall( null, new Object[] {url, parseOptions } );
  }
}
