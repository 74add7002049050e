/*
 * Represents the XML element pool_index_p_reads as an object that wraps a MetricValueType instance
 * and exposes its content as a Long. The element's own type and the wrapped value's type are both
 * looked up by name in the runtime type system the first time they are needed, then kept in static
 * lazy holders shared by every instance. Construction hands the element name, both types and the
 * wrapped instance to XmlElement. Value access and every static parse overload do no work of their
 * own: each finds a property or method on the resolved type's info, delegates to it and casts the
 * result back.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

public class SystemLevelMetrics_PoolIndexPReads extends gw.xml.XmlElement implements gw.internal.xml.IXmlGeneratedClass {
  /**
   * Element name given to every instance built through the public constructors: local name
   * pool_index_p_reads in this schema's namespace, with an empty prefix as the third argument.
   */
  public final static javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "pool_index_p_reads", "" );
  /**
   * Public handle on this element's runtime type. init runs under the type system's global lock
   * when the value is first requested, so loading the class does not query the type system.
   * Constructors, value access and all parse overloads then reuse the same IType.
   */
  public static final gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType> TYPE = new gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType>(gw.lang.reflect.TypeSystem.getGlobalLock()) {
        
    protected gw.lang.reflect.IType init() {
      return gw.lang.reflect.TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolIndexPReads" );
    }
        
  };
  
  /**
   * Type the wrapped instance is expected to have. It is private, resolved lazily under the same
   * lock, and passed to XmlElement as the expected type.
   */
  private static final gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType> TYPEINSTANCETYPE = new gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType>(gw.lang.reflect.TypeSystem.getGlobalLock()) {
        
    protected gw.lang.reflect.IType init() {
      return gw.lang.reflect.TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.types.simple.MetricValueType" );
    }
        
  };
  
  private static final long FINGERPRINT = -439312705767404099L;
  
  /**
   * Default constructor, uses the default instance.
   */
  public SystemLevelMetrics_PoolIndexPReads() {
    // Delegates to the wrapping constructor with a new MetricValueType, so each element built this
    // way gets its own instance rather than sharing one.
    this( new gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType() );
  }

  /**
   * Constructor which wraps the given type instance.
   */
  public SystemLevelMetrics_PoolIndexPReads( gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType typeInstance ) {
    // Each get() here triggers the matching lazy lookup on the first construction; later
    // constructions reuse the cached types.
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }
  
  /**
   * Lets a caller supply its own name, actual type, expected type and any AnyType instance in
   * place of this class's fixed ones. If that instance is not a MetricValueType, getTypeInstance
   * below fails on its cast.
   */
  protected SystemLevelMetrics_PoolIndexPReads(javax.xml.namespace.QName $qname, gw.lang.reflect.IType actual, gw.lang.reflect.IType expected, gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType typeInstance) {
    super($qname, actual, expected, typeInstance);
  }
  
  /**
   * Returns the wrapped instance of the element.
   */
  public gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType getTypeInstance() {
    // Narrows the base-class result by cast, which throws ClassCastException when the wrapped
    // instance has another type.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType)super.getTypeInstance();
  }

  /**
   * Sets the wrapped instance of the element.
   */
  public void setTypeInstance(gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType param) {
    // This overload accepts only MetricValueType, so instances set through it keep the type
    // getTypeInstance casts to.
    super.setTypeInstance(param);
  }
  
  
  
  //## begin property implementations
  /**
   * The value of the wrapped element instance, read through the "$Value"
   * property accessor.
   */
  public java.lang.Long getValue() {
    // Looks up the $Value property on every call instead of caching its accessor, then reads it
    // from this element. The cast passes a Long or null and throws on any other result.
    return (java.lang.Long)TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue(this);
  }

  public void setValue(java.lang.Long value) {
    // Writes through the same $Value accessor. Whatever happens to the Long, including null, is
    // decided by that accessor and not here.
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue(this, value);
  }
   
  //## end property implementations
  
  //## begin parse methods implementation
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolIndexPReads parse(byte[] bytes){
    // Finds the parse method whose only parameter type is byte[] and invokes its call handler with
    // a null receiver, as for a static call. The returned object is cast to this class, so a
    // result of another class throws.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolIndexPReads)TYPE.get().getTypeInfo().getMethod( "parse", new gw.lang.reflect.IType[] { gw.lang.reflect.TypeSystem.get( byte[].class ) }).getCallHandler().handleCall( null, (Object[])new Object[] { bytes } );
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolIndexPReads parse(byte[] bytes, gw.xml.XmlParseOptions options){
    // Same dispatch, keyed by the parameter pair byte[] and XmlParseOptions; this code passes the
    // options on untouched.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolIndexPReads)TYPE.get().getTypeInfo().getMethod( "parse", new gw.lang.reflect.IType[] { gw.lang.reflect.TypeSystem.get( byte[].class ),gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall( null, (Object[])new Object[] { bytes,options } );
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolIndexPReads parse(java.io.File file){
    // Single-argument lookup keyed by File; the method is found again on every call.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolIndexPReads)TYPE.get().getTypeInfo().getMethod( "parse", new gw.lang.reflect.IType[] { gw.lang.reflect.TypeSystem.get( java.io.File.class ) }).getCallHandler().handleCall( null, (Object[])new Object[] { file } );
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolIndexPReads parse(java.io.File file, gw.xml.XmlParseOptions options){
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolIndexPReads)TYPE.get().getTypeInfo().getMethod( "parse", new gw.lang.reflect.IType[] { gw.lang.reflect.TypeSystem.get( java.io.File.class ),gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall( null, (Object[])new Object[] { file,options } );
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolIndexPReads parse(java.io.InputStream is){
    // InputStream variant of the same lookup-and-invoke path.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolIndexPReads)TYPE.get().getTypeInfo().getMethod( "parse", new gw.lang.reflect.IType[] { gw.lang.reflect.TypeSystem.get( java.io.InputStream.class ) }).getCallHandler().handleCall( null, (Object[])new Object[] { is } );
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolIndexPReads parse(java.io.InputStream is, gw.xml.XmlParseOptions options){
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolIndexPReads)TYPE.get().getTypeInfo().getMethod( "parse", new gw.lang.reflect.IType[] { gw.lang.reflect.TypeSystem.get( java.io.InputStream.class ),gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall( null, (Object[])new Object[] { is,options } );
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolIndexPReads parse(java.io.Reader reader){
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolIndexPReads)TYPE.get().getTypeInfo().getMethod( "parse", new gw.lang.reflect.IType[] { gw.lang.reflect.TypeSystem.get( java.io.Reader.class ) }).getCallHandler().handleCall( null, (Object[])new Object[] { reader } );
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolIndexPReads parse(java.io.Reader reader, gw.xml.XmlParseOptions options){
    // Reader plus XmlParseOptions; the two-element parameter-type array must match the target's
    // signature exactly for getMethod to find it.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolIndexPReads)TYPE.get().getTypeInfo().getMethod( "parse", new gw.lang.reflect.IType[] { gw.lang.reflect.TypeSystem.get( java.io.Reader.class ),gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall( null, (Object[])new Object[] { reader,options } );
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolIndexPReads parse(java.lang.String str){
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolIndexPReads)TYPE.get().getTypeInfo().getMethod( "parse", new gw.lang.reflect.IType[] { gw.lang.reflect.TypeSystem.get( java.lang.String.class ) }).getCallHandler().handleCall( null, (Object[])new Object[] { str } );
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolIndexPReads parse(java.lang.String str, gw.xml.XmlParseOptions options){
    // String plus options, dispatched like the byte[] pair above.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolIndexPReads)TYPE.get().getTypeInfo().getMethod( "parse", new gw.lang.reflect.IType[] { gw.lang.reflect.TypeSystem.get( java.lang.String.class ),gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall( null, (Object[])new Object[] { str,options } );
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolIndexPReads parse(java.net.URL url){
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolIndexPReads)TYPE.get().getTypeInfo().getMethod( "parse", new gw.lang.reflect.IType[] { gw.lang.reflect.TypeSystem.get( java.net.URL.class ) }).getCallHandler().handleCall( null, (Object[])new Object[] { url } );
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolIndexPReads parse(java.net.URL url, gw.xml.XmlParseOptions options){
    // URL plus options. It is the last overload, and its cast back to this class works like the
    // others.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolIndexPReads)TYPE.get().getTypeInfo().getMethod( "parse", new gw.lang.reflect.IType[] { gw.lang.reflect.TypeSystem.get( java.net.URL.class ),gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall( null, (Object[])new Object[] { url,options } );
  }

  //## end parse methods implementation
}
