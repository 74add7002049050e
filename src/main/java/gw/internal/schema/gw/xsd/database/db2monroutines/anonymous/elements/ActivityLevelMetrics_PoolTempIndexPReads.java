package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

/**
 * Typed wrapper for one XML element whose content is a MetricValueType; every property and parse
 * call routes through the runtime type named in TYPE rather than local fields.
 */
public class ActivityLevelMetrics_PoolTempIndexPReads extends gw.xml.XmlElement implements gw.internal.xml.IXmlGeneratedClass {
  /**
   * Element name and namespace that this class reads and writes; the empty third argument means no
   * prefix is fixed here, so serialization picks one.
   */
  public final static javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "pool_temp_index_p_reads", "" );
  /**
   * Resolved on first use under the type system's global lock, so class loading never forces
   * type-system lookups and concurrent first calls see one resolved type.
   */
  public final static gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType> TYPE = new gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType>(gw.lang.reflect.TypeSystem.getGlobalLock()) {
    @Override
    protected gw.lang.reflect.IType init() {
      // This string must match the runtime type's full name exactly; a mismatch leaves TYPE
      // unresolved and every getValue, setValue and parse call here fails.
      return gw.lang.reflect.TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempIndexPReads");
    }
  };
  /**
   * Type that the element's content is checked against; shared by all three classes in this set,
   * which differ only in element name.
   */
  private final static gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType> TYPEINSTANCETYPE = new gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType>(gw.lang.reflect.TypeSystem.getGlobalLock()) {
    @Override
    protected gw.lang.reflect.IType init() {
      return gw.lang.reflect.TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType");
    }
  };
  /**
   * Identical in all three classes, so it tracks the shared schema rather than any one element;
   * keep it unchanged unless the schema changes.
   */
  private final static long FINGERPRINT = -439312705767404099L;

  /**
   * Starts with a fresh, empty MetricValueType, so getValue returns whatever that empty instance
   * yields until a value is set.
   */
  public ActivityLevelMetrics_PoolTempIndexPReads() {
    this(new gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType());
  }

  /**
   * TYPE and TYPEINSTANCETYPE are resolved here, so the first construction pays the lookup cost
   * and takes the global lock.
   */
  public ActivityLevelMetrics_PoolTempIndexPReads(gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType typeInstance) {
    super(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempIndexPReads.$QNAME, gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempIndexPReads.TYPE.get(), gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempIndexPReads.TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * For subclasses that bind a different name or type; the content may be any AnyType, so
   * getTypeInstance's cast can fail for content that is not a MetricValueType.
   */
  protected ActivityLevelMetrics_PoolTempIndexPReads(javax.xml.namespace.QName qname, gw.lang.reflect.IType type, gw.lang.reflect.IType schemaDefinedTypeInstanceType, gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  /**
   * Narrows the inherited return type; throws ClassCastException if the content was replaced
   * through the protected constructor with another type.
   */
  @Override
  public gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType getTypeInstance() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType) super.getTypeInstance();
  }

  /**
   * Overload that accepts only MetricValueType, keeping content replaced through this class
   * castable by getTypeInstance.
   */
  public void setTypeInstance(gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType typeInstance) {
    super.setTypeInstance(typeInstance);
  }

  /**
   * Looks up the "$Value" property by name on each call; the content is read as a Long, so metric
   * counts must fit in a signed 64-bit value.
   */
  public java.lang.Long getValue() {
    return (java.lang.Long) gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempIndexPReads.TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  /**
   * Writes through the same "$Value" accessor as getValue, so both stay consistent with the
   * runtime type's conversion rules.
   */
  public void setValue(java.lang.Long value) {
    gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempIndexPReads.TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, value);
  }

  
  /**
   * Every parse overload finds the runtime "parse" method by exact parameter types and calls it
   * statically (null receiver); the result is cast, so input whose root is a different element
   * fails at the cast or in the runtime parser.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempIndexPReads parse( byte[] byteArray) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempIndexPReads)gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempIndexPReads.TYPE.get().getTypeInfo().getMethod( "parse", new gw.lang.reflect.IType[] { gw.lang.reflect.TypeSystem.get(byte[].class) } ).getCallHandler().handleCall(null , new Object[] {byteArray});
  }

  /**
   * The options argument is passed to the runtime parser unchanged.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempIndexPReads parse( byte[] byteArray, gw.xml.XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempIndexPReads)gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempIndexPReads.TYPE.get().getTypeInfo().getMethod( "parse", new gw.lang.reflect.IType[] { gw.lang.reflect.TypeSystem.get(byte[].class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class) } ).getCallHandler().handleCall(null , new Object[] {byteArray, options});
  }

  /**
   * The file, stream, reader, string and URL overloads differ only in the parameter type used to
   * select the runtime method; the signature array must stay in step with the argument array.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempIndexPReads parse( java.io.File file) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempIndexPReads)gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempIndexPReads.TYPE.get().getTypeInfo().getMethod( "parse", new gw.lang.reflect.IType[] { gw.lang.reflect.TypeSystem.get(java.io.File.class) } ).getCallHandler().handleCall(null , new Object[] {file});
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempIndexPReads parse( java.io.File file, gw.xml.XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempIndexPReads)gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempIndexPReads.TYPE.get().getTypeInfo().getMethod( "parse", new gw.lang.reflect.IType[] { gw.lang.reflect.TypeSystem.get(java.io.File.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class) } ).getCallHandler().handleCall(null , new Object[] {file, options});
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempIndexPReads parse( java.io.InputStream inputStream) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempIndexPReads)gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempIndexPReads.TYPE.get().getTypeInfo().getMethod( "parse", new gw.lang.reflect.IType[] { gw.lang.reflect.TypeSystem.get(java.io.InputStream.class) } ).getCallHandler().handleCall(null , new Object[] {inputStream});
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempIndexPReads parse( java.io.InputStream inputStream, gw.xml.XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempIndexPReads)gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempIndexPReads.TYPE.get().getTypeInfo().getMethod( "parse", new gw.lang.reflect.IType[] { gw.lang.reflect.TypeSystem.get(java.io.InputStream.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class) } ).getCallHandler().handleCall(null , new Object[] {inputStream, options});
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempIndexPReads parse( java.io.Reader reader) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempIndexPReads)gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempIndexPReads.TYPE.get().getTypeInfo().getMethod( "parse", new gw.lang.reflect.IType[] { gw.lang.reflect.TypeSystem.get(java.io.Reader.class) } ).getCallHandler().handleCall(null , new Object[] {reader});
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempIndexPReads parse( java.io.Reader reader, gw.xml.XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempIndexPReads)gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempIndexPReads.TYPE.get().getTypeInfo().getMethod( "parse", new gw.lang.reflect.IType[] { gw.lang.reflect.TypeSystem.get(java.io.Reader.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class) } ).getCallHandler().handleCall(null , new Object[] {reader, options});
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempIndexPReads parse( java.lang.String xmlString) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempIndexPReads)gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempIndexPReads.TYPE.get().getTypeInfo().getMethod( "parse", new gw.lang.reflect.IType[] { gw.lang.reflect.TypeSystem.get(java.lang.String.class) } ).getCallHandler().handleCall(null , new Object[] {xmlString});
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempIndexPReads parse( java.lang.String xmlString, gw.xml.XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempIndexPReads)gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempIndexPReads.TYPE.get().getTypeInfo().getMethod( "parse", new gw.lang.reflect.IType[] { gw.lang.reflect.TypeSystem.get(java.lang.String.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class) } ).getCallHandler().handleCall(null , new Object[] {xmlString, options});
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempIndexPReads parse( java.net.URL url) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempIndexPReads)gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempIndexPReads.TYPE.get().getTypeInfo().getMethod( "parse", new gw.lang.reflect.IType[] { gw.lang.reflect.TypeSystem.get(java.net.URL.class) } ).getCallHandler().handleCall(null , new Object[] {url});
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempIndexPReads parse( java.net.URL url, gw.xml.XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempIndexPReads)gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempIndexPReads.TYPE.get().getTypeInfo().getMethod( "parse", new gw.lang.reflect.IType[] { gw.lang.reflect.TypeSystem.get(java.net.URL.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class) } ).getCallHandler().handleCall(null , new Object[] {url, options});
  }

}
