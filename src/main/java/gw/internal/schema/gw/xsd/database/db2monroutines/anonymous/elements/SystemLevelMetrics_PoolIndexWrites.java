/*
 * Represents the XML element pool_index_writes as an object around a MetricValueType instance,
 * with its content read and written as a Long. Two static lazy holders resolve, by full name, the
 * element's runtime type and the wrapped value's type the first time either is requested, and
 * every instance shares them. The constructors pass the element name, both types and the instance
 * up to XmlElement. getValue, setValue and the static parse overloads each look up a property or
 * method on the element type's info at call time, delegate to it and cast the answer.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

public class SystemLevelMetrics_PoolIndexWrites extends gw.xml.XmlElement implements gw.internal.xml.IXmlGeneratedClass {
  /**
   * Name used by the public constructors: local part pool_index_writes in this schema's namespace,
   * with an empty prefix.
   */
  public final static javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "pool_index_writes", "" );
  /**
   * Publicly visible lazy holder for this element's runtime type. init runs under the type
   * system's global lock on the first get(), and the resolved IType is then reused by
   * construction, value access and parsing.
   */
  public static final gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType> TYPE = new gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType>(gw.lang.reflect.TypeSystem.getGlobalLock()) {
        
    protected gw.lang.reflect.IType init() {
      return gw.lang.reflect.TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolIndexWrites" );
    }
        
  };
  
  /**
   * Private holder for the wrapped value's type, filled the same lazy way. Construction hands it
   * to XmlElement as the expected type.
   */
  private static final gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType> TYPEINSTANCETYPE = new gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType>(gw.lang.reflect.TypeSystem.getGlobalLock()) {
        
    protected gw.lang.reflect.IType init() {
      return gw.lang.reflect.TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.types.simple.MetricValueType" );
    }
        
  };
  
  /**
   * Private constant with no reader among the members of this class.
   */
  private static final long FINGERPRINT = -439312705767404099L;
  
  /**
   * Default constructor, uses the default instance.
   */
  public SystemLevelMetrics_PoolIndexWrites() {
    // Chains to the wrapping constructor with a freshly created MetricValueType, so default-built
    // elements never share an instance.
    this( new gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType() );
  }

  /**
   * Constructor which wraps the given type instance.
   */
  public SystemLevelMetrics_PoolIndexWrites( gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType typeInstance ) {
    // The first construction forces both lazy lookups through these get() calls; later ones use
    // the cached results.
    super( $QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance );
  }
  
  /**
   * Lets a caller replace the fixed name and both types and wrap any AnyType. The typed getter
   * below then throws if that instance is not a MetricValueType.
   */
  protected SystemLevelMetrics_PoolIndexWrites(javax.xml.namespace.QName $qname, gw.lang.reflect.IType actual, gw.lang.reflect.IType expected, gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType typeInstance) {
    super($qname, actual, expected, typeInstance);
  }
  
  /**
   * Returns the wrapped instance of the element.
   */
  public gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType getTypeInstance() {
    // The cast narrows the base result and throws ClassCastException for a wrapped instance of any
    // other type.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType)super.getTypeInstance();
  }

  /**
   * Sets the wrapped instance of the element.
   */
  public void setTypeInstance(gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType param) {
    // Restricting the parameter to MetricValueType keeps getTypeInstance's cast valid for
    // instances set this way.
    super.setTypeInstance(param);
  }
  
  
  
  //## begin property implementations
  /**
   * The value of the wrapped element instance, read through the "$Value"
   * property accessor.
   */
  public java.lang.Long getValue() {
    // Fetches the $Value property and its accessor anew on each call and reads it from this
    // element. A null result passes the Long cast; any non-Long value throws.
    return (java.lang.Long)TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().getValue(this);
  }

  public void setValue(java.lang.Long value) {
    // Delegates to the same $Value accessor, so handling of the given Long, null included, lives
    // there.
    TYPE.get().getTypeInfo().getProperty( "$Value" ).getAccessor().setValue(this, value);
  }
   
  //## end property implementations
  
  //## begin parse methods implementation
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolIndexWrites parse(byte[] bytes){
    // Looks up parse by the single parameter type byte[] and calls its handler with null as the
    // receiver, as a static call. The returned object must be of this class or the cast throws.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolIndexWrites)TYPE.get().getTypeInfo().getMethod( "parse", new gw.lang.reflect.IType[] { gw.lang.reflect.TypeSystem.get( byte[].class ) }).getCallHandler().handleCall( null, (Object[])new Object[] { bytes } );
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolIndexWrites parse(byte[] bytes, gw.xml.XmlParseOptions options){
    // Two-parameter lookup, byte[] then XmlParseOptions; the types must appear in this order for
    // the match.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolIndexWrites)TYPE.get().getTypeInfo().getMethod( "parse", new gw.lang.reflect.IType[] { gw.lang.reflect.TypeSystem.get( byte[].class ),gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall( null, (Object[])new Object[] { bytes,options } );
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolIndexWrites parse(java.io.File file){
    // File-only variant; each call repeats the method lookup.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolIndexWrites)TYPE.get().getTypeInfo().getMethod( "parse", new gw.lang.reflect.IType[] { gw.lang.reflect.TypeSystem.get( java.io.File.class ) }).getCallHandler().handleCall( null, (Object[])new Object[] { file } );
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolIndexWrites parse(java.io.File file, gw.xml.XmlParseOptions options){
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolIndexWrites)TYPE.get().getTypeInfo().getMethod( "parse", new gw.lang.reflect.IType[] { gw.lang.reflect.TypeSystem.get( java.io.File.class ),gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall( null, (Object[])new Object[] { file,options } );
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolIndexWrites parse(java.io.InputStream is){
    // Same path keyed by InputStream.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolIndexWrites)TYPE.get().getTypeInfo().getMethod( "parse", new gw.lang.reflect.IType[] { gw.lang.reflect.TypeSystem.get( java.io.InputStream.class ) }).getCallHandler().handleCall( null, (Object[])new Object[] { is } );
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolIndexWrites parse(java.io.InputStream is, gw.xml.XmlParseOptions options){
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolIndexWrites)TYPE.get().getTypeInfo().getMethod( "parse", new gw.lang.reflect.IType[] { gw.lang.reflect.TypeSystem.get( java.io.InputStream.class ),gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall( null, (Object[])new Object[] { is,options } );
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolIndexWrites parse(java.io.Reader reader){
    // Same path keyed by Reader.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolIndexWrites)TYPE.get().getTypeInfo().getMethod( "parse", new gw.lang.reflect.IType[] { gw.lang.reflect.TypeSystem.get( java.io.Reader.class ) }).getCallHandler().handleCall( null, (Object[])new Object[] { reader } );
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolIndexWrites parse(java.io.Reader reader, gw.xml.XmlParseOptions options){
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolIndexWrites)TYPE.get().getTypeInfo().getMethod( "parse", new gw.lang.reflect.IType[] { gw.lang.reflect.TypeSystem.get( java.io.Reader.class ),gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall( null, (Object[])new Object[] { reader,options } );
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolIndexWrites parse(java.lang.String str){
    // String-only variant, dispatched and cast like the byte[] one.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolIndexWrites)TYPE.get().getTypeInfo().getMethod( "parse", new gw.lang.reflect.IType[] { gw.lang.reflect.TypeSystem.get( java.lang.String.class ) }).getCallHandler().handleCall( null, (Object[])new Object[] { str } );
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolIndexWrites parse(java.lang.String str, gw.xml.XmlParseOptions options){
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolIndexWrites)TYPE.get().getTypeInfo().getMethod( "parse", new gw.lang.reflect.IType[] { gw.lang.reflect.TypeSystem.get( java.lang.String.class ),gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall( null, (Object[])new Object[] { str,options } );
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolIndexWrites parse(java.net.URL url){
    // URL-only variant of the same dispatch.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolIndexWrites)TYPE.get().getTypeInfo().getMethod( "parse", new gw.lang.reflect.IType[] { gw.lang.reflect.TypeSystem.get( java.net.URL.class ) }).getCallHandler().handleCall( null, (Object[])new Object[] { url } );
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolIndexWrites parse(java.net.URL url, gw.xml.XmlParseOptions options){
    // URL plus options, the final overload. It follows the same find, invoke and cast sequence as
    // the rest.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolIndexWrites)TYPE.get().getTypeInfo().getMethod( "parse", new gw.lang.reflect.IType[] { gw.lang.reflect.TypeSystem.get( java.net.URL.class ),gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall( null, (Object[])new Object[] { url,options } );
  }

  //## end parse methods implementation
}
