/*
 * Represents the XML element pool_queued_async_data_pages as an object that wraps a
 * MetricValueType instance and exposes its content as a Long. The element's runtime type and the
 * wrapped value's type are fetched by full name from the type system on first need and cached in
 * static lazy holders common to all instances. Constructors forward the element name, both types
 * and the instance to XmlElement. Reading and writing the value and every static parse overload
 * resolve a property or method on the cached type's info at call time, hand the work to it and
 * cast the outcome back to the expected Java type.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

public class SystemLevelMetrics_PoolQueuedAsyncDataPages extends gw.xml.XmlElement implements gw.internal.xml.IXmlGeneratedClass {
  /**
   * Element name set by the public constructors: local part pool_queued_async_data_pages in this
   * schema's namespace, with an empty prefix.
   */
  public final static javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "pool_queued_async_data_pages", "" );
  /**
   * Public lazy holder for this element's runtime type. The lookup in init runs under the type
   * system's global lock when get() is first called, and every later use receives the same IType.
   */
  public static final gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType> TYPE = new gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType>(gw.lang.reflect.TypeSystem.getGlobalLock()) {
        
    protected gw.lang.reflect.IType init() {
      return gw.lang.reflect.TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolQueuedAsyncDataPages" );
    }
        
  };
  
  /**
   * Private lazy holder for the expected type of the wrapped instance, resolved the same way and
   * passed up at construction.
   */
  private static final gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType> TYPEINSTANCETYPE = new gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType>(gw.lang.reflect.TypeSystem.getGlobalLock()) {
        
    protected gw.lang.reflect.IType init() {
      return gw.lang.reflect.TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.types.simple.MetricValueType" );
    }
        
  };
  
  /**
   * Private constant that no member of this class reads.
   */
  private static final long FINGERPRINT = -439312705767404099L;
  
  /**
   * Default constructor, uses the default instance.
   */
  public SystemLevelMetrics_PoolQueuedAsyncDataPages() {
    // Supplies a brand-new MetricValueType to the wrapping constructor, so each default-built
    // element wraps its own instance.
    this( new gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType() );
  }

  /**
   * Constructor which wraps the given type instance.
   */
  public SystemLevelMetrics_PoolQueuedAsyncDataPages( gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType typeInstance ) {
    // The two get() calls make the first construction perform both type lookups; subsequent
    // constructions reuse them.
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }
  
  /**
   * Lets a caller substitute the name and both types and wrap any AnyType. In that case
   * getTypeInstance below succeeds only if the instance is actually a MetricValueType.
   */
  protected SystemLevelMetrics_PoolQueuedAsyncDataPages(javax.xml.namespace.QName $qname, gw.lang.reflect.IType actual, gw.lang.reflect.IType expected, gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType typeInstance) {
    super($qname, actual, expected, typeInstance);
  }
  
  /**
   * Returns the wrapped instance of the element.
   */
  public gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType getTypeInstance() {
    // Narrowing cast on the base result; it throws ClassCastException when the wrapped instance is
    // of a different type.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType)super.getTypeInstance();
  }

  /**
   * Sets the wrapped instance of the element.
   */
  public void setTypeInstance(gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType param) {
    // The MetricValueType parameter keeps the wrapped instance compatible with getTypeInstance's
    // cast when set through this method.
    super.setTypeInstance(param);
  }
  
  
  
  //## begin property implementations
  /**
   * The value of the wrapped element instance, read through the "$Value"
   * property accessor.
   */
  public java.lang.Long getValue() {
    // Resolves $Value and its accessor on each call, with nothing cached, and reads it from this
    // element. The Long cast lets null through and throws for any other non-Long result.
    return (java.lang.Long)TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue(this);
  }

  public void setValue(java.lang.Long value) {
    // Writes via the same $Value accessor, which decides how the Long, or a null, is applied.
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue(this, value);
  }
   
  //## end property implementations
  
  //## begin parse methods implementation
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolQueuedAsyncDataPages parse(byte[] bytes){
    // Resolves parse by its sole parameter type byte[] and invokes the handler with a null
    // receiver, as for a static method. The result is cast to this class and throws if it is of
    // another class.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolQueuedAsyncDataPages)TYPE.get().getTypeInfo().getMethod( "parse", new gw.lang.reflect.IType[] { gw.lang.reflect.TypeSystem.get( byte[].class ) }).getCallHandler().handleCall( null, (Object[])new Object[] { bytes } );
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolQueuedAsyncDataPages parse(byte[] bytes, gw.xml.XmlParseOptions options){
    // Pair lookup on byte[] and XmlParseOptions, in that order; the options reach the target
    // unchanged.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolQueuedAsyncDataPages)TYPE.get().getTypeInfo().getMethod( "parse", new gw.lang.reflect.IType[] { gw.lang.reflect.TypeSystem.get( byte[].class ),gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall( null, (Object[])new Object[] { bytes,options } );
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolQueuedAsyncDataPages parse(java.io.File file){
    // Keyed by File alone; the lookup is repeated on each call.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolQueuedAsyncDataPages)TYPE.get().getTypeInfo().getMethod( "parse", new gw.lang.reflect.IType[] { gw.lang.reflect.TypeSystem.get( java.io.File.class ) }).getCallHandler().handleCall( null, (Object[])new Object[] { file } );
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolQueuedAsyncDataPages parse(java.io.File file, gw.xml.XmlParseOptions options){
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolQueuedAsyncDataPages)TYPE.get().getTypeInfo().getMethod( "parse", new gw.lang.reflect.IType[] { gw.lang.reflect.TypeSystem.get( java.io.File.class ),gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall( null, (Object[])new Object[] { file,options } );
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolQueuedAsyncDataPages parse(java.io.InputStream is){
    // InputStream variant of the same find-and-invoke steps.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolQueuedAsyncDataPages)TYPE.get().getTypeInfo().getMethod( "parse", new gw.lang.reflect.IType[] { gw.lang.reflect.TypeSystem.get( java.io.InputStream.class ) }).getCallHandler().handleCall( null, (Object[])new Object[] { is } );
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolQueuedAsyncDataPages parse(java.io.InputStream is, gw.xml.XmlParseOptions options){
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolQueuedAsyncDataPages)TYPE.get().getTypeInfo().getMethod( "parse", new gw.lang.reflect.IType[] { gw.lang.reflect.TypeSystem.get( java.io.InputStream.class ),gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall( null, (Object[])new Object[] { is,options } );
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolQueuedAsyncDataPages parse(java.io.Reader reader){
    // Reader variant, dispatched like the others.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolQueuedAsyncDataPages)TYPE.get().getTypeInfo().getMethod( "parse", new gw.lang.reflect.IType[] { gw.lang.reflect.TypeSystem.get( java.io.Reader.class ) }).getCallHandler().handleCall( null, (Object[])new Object[] { reader } );
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolQueuedAsyncDataPages parse(java.io.Reader reader, gw.xml.XmlParseOptions options){
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolQueuedAsyncDataPages)TYPE.get().getTypeInfo().getMethod( "parse", new gw.lang.reflect.IType[] { gw.lang.reflect.TypeSystem.get( java.io.Reader.class ),gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall( null, (Object[])new Object[] { reader,options } );
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolQueuedAsyncDataPages parse(java.lang.String str){
    // String variant; the call and cast match the byte[] overload.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolQueuedAsyncDataPages)TYPE.get().getTypeInfo().getMethod( "parse", new gw.lang.reflect.IType[] { gw.lang.reflect.TypeSystem.get( java.lang.String.class ) }).getCallHandler().handleCall( null, (Object[])new Object[] { str } );
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolQueuedAsyncDataPages parse(java.lang.String str, gw.xml.XmlParseOptions options){
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolQueuedAsyncDataPages)TYPE.get().getTypeInfo().getMethod( "parse", new gw.lang.reflect.IType[] { gw.lang.reflect.TypeSystem.get( java.lang.String.class ),gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall( null, (Object[])new Object[] { str,options } );
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolQueuedAsyncDataPages parse(java.net.URL url){
    // URL variant of the same dispatch.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolQueuedAsyncDataPages)TYPE.get().getTypeInfo().getMethod( "parse", new gw.lang.reflect.IType[] { gw.lang.reflect.TypeSystem.get( java.net.URL.class ) }).getCallHandler().handleCall( null, (Object[])new Object[] { url } );
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolQueuedAsyncDataPages parse(java.net.URL url, gw.xml.XmlParseOptions options){
    // URL with options, the last overload. It repeats the lookup, the null-receiver call and the
    // cast, like every overload above.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolQueuedAsyncDataPages)TYPE.get().getTypeInfo().getMethod( "parse", new gw.lang.reflect.IType[] { gw.lang.reflect.TypeSystem.get( java.net.URL.class ),gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall( null, (Object[])new Object[] { url,options } );
  }

  //## end parse methods implementation
}
