package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

/**
 * Typed wrapper for one XML element whose content is a MetricValueType; every property and parse
 * call routes through the runtime type named in TYPE rather than local fields.
 */
public class ActivityLevelMetrics_PoolTempXdaPReads extends gw.xml.XmlElement implements gw.internal.xml.IXmlGeneratedClass {
  /**
   * Element name and namespace that this class binds; the empty third argument means no prefix is
   * fixed.
   */
  public final static javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "pool_temp_xda_p_reads", "" );
  /**
   * Lazily resolved under the type system's global lock, avoiding lookups at class load and giving
   * one result across threads.
   */
  public final static gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType> TYPE = new gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType>(gw.lang.reflect.TypeSystem.getGlobalLock()) {
    @Override
    protected gw.lang.reflect.IType init() {
      // This name must match the runtime type exactly or all reflective calls below fail.
      return gw.lang.reflect.TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempXdaPReads");
    }
  };
  /**
   * Content type shared with the sibling classes; they differ only in element name.
   */
  private final static gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType> TYPEINSTANCETYPE = new gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType>(gw.lang.reflect.TypeSystem.getGlobalLock()) {
    @Override
    protected gw.lang.reflect.IType init() {
      return gw.lang.reflect.TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType");
    }
  };
  /**
   * Shared with the sibling classes, so it follows the schema as a whole; keep it unchanged unless
   * the schema changes.
   */
  private final static long FINGERPRINT = -439312705767404099L;

  /**
   * Starts with an empty MetricValueType; getValue returns that empty instance's value until one
   * is set.
   */
  public ActivityLevelMetrics_PoolTempXdaPReads() {
    this(new gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType());
  }

  /**
   * The first construction resolves both lazy types under the global lock.
   */
  public ActivityLevelMetrics_PoolTempXdaPReads(gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType typeInstance) {
    super(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempXdaPReads.$QNAME, gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempXdaPReads.TYPE.get(), gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempXdaPReads.TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * For subclasses; accepts any AnyType content, which the narrowing getTypeInstance cast rejects
   * unless it is a MetricValueType.
   */
  protected ActivityLevelMetrics_PoolTempXdaPReads(javax.xml.namespace.QName qname, gw.lang.reflect.IType type, gw.lang.reflect.IType schemaDefinedTypeInstanceType, gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  /**
   * Throws ClassCastException if the content is not a MetricValueType.
   */
  @Override
  public gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType getTypeInstance() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType) super.getTypeInstance();
  }

  /**
   * Only MetricValueType is accepted, keeping the narrowing getter valid.
   */
  public void setTypeInstance(gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType typeInstance) {
    super.setTypeInstance(typeInstance);
  }

  /**
   * Reads "$Value" through a by-name property lookup on every call; the result is a Long, so
   * counts are bounded by the signed 64-bit range.
   */
  public java.lang.Long getValue() {
    return (java.lang.Long) gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempXdaPReads.TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  /**
   * Writes through the same accessor as getValue.
   */
  public void setValue(java.lang.Long value) {
    gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempXdaPReads.TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, value);
  }

  
  /**
   * Each parse overload finds the runtime static "parse" by exact parameter types and casts the
   * result; a root element of another kind fails there.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempXdaPReads parse( byte[] byteArray) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempXdaPReads)gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempXdaPReads.TYPE.get().getTypeInfo().getMethod( "parse", new gw.lang.reflect.IType[] { gw.lang.reflect.TypeSystem.get(byte[].class) } ).getCallHandler().handleCall(null , new Object[] {byteArray});
  }

  /**
   * The options argument is forwarded to the runtime parser unchanged.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempXdaPReads parse( byte[] byteArray, gw.xml.XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempXdaPReads)gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempXdaPReads.TYPE.get().getTypeInfo().getMethod( "parse", new gw.lang.reflect.IType[] { gw.lang.reflect.TypeSystem.get(byte[].class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class) } ).getCallHandler().handleCall(null , new Object[] {byteArray, options});
  }

  /**
   * The remaining overloads differ only in the source type; keep the type array and argument array
   * in the same order.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempXdaPReads parse( java.io.File file) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempXdaPReads)gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempXdaPReads.TYPE.get().getTypeInfo().getMethod( "parse", new gw.lang.reflect.IType[] { gw.lang.reflect.TypeSystem.get(java.io.File.class) } ).getCallHandler().handleCall(null , new Object[] {file});
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempXdaPReads parse( java.io.File file, gw.xml.XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempXdaPReads)gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempXdaPReads.TYPE.get().getTypeInfo().getMethod( "parse", new gw.lang.reflect.IType[] { gw.lang.reflect.TypeSystem.get(java.io.File.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class) } ).getCallHandler().handleCall(null , new Object[] {file, options});
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempXdaPReads parse( java.io.InputStream inputStream) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempXdaPReads)gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempXdaPReads.TYPE.get().getTypeInfo().getMethod( "parse", new gw.lang.reflect.IType[] { gw.lang.reflect.TypeSystem.get(java.io.InputStream.class) } ).getCallHandler().handleCall(null , new Object[] {inputStream});
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempXdaPReads parse( java.io.InputStream inputStream, gw.xml.XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempXdaPReads)gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempXdaPReads.TYPE.get().getTypeInfo().getMethod( "parse", new gw.lang.reflect.IType[] { gw.lang.reflect.TypeSystem.get(java.io.InputStream.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class) } ).getCallHandler().handleCall(null , new Object[] {inputStream, options});
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempXdaPReads parse( java.io.Reader reader) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempXdaPReads)gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempXdaPReads.TYPE.get().getTypeInfo().getMethod( "parse", new gw.lang.reflect.IType[] { gw.lang.reflect.TypeSystem.get(java.io.Reader.class) } ).getCallHandler().handleCall(null , new Object[] {reader});
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempXdaPReads parse( java.io.Reader reader, gw.xml.XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempXdaPReads)gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempXdaPReads.TYPE.get().getTypeInfo().getMethod( "parse", new gw.lang.reflect.IType[] { gw.lang.reflect.TypeSystem.get(java.io.Reader.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class) } ).getCallHandler().handleCall(null , new Object[] {reader, options});
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempXdaPReads parse( java.lang.String xmlString) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempXdaPReads)gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempXdaPReads.TYPE.get().getTypeInfo().getMethod( "parse", new gw.lang.reflect.IType[] { gw.lang.reflect.TypeSystem.get(java.lang.String.class) } ).getCallHandler().handleCall(null , new Object[] {xmlString});
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempXdaPReads parse( java.lang.String xmlString, gw.xml.XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempXdaPReads)gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempXdaPReads.TYPE.get().getTypeInfo().getMethod( "parse", new gw.lang.reflect.IType[] { gw.lang.reflect.TypeSystem.get(java.lang.String.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class) } ).getCallHandler().handleCall(null , new Object[] {xmlString, options});
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempXdaPReads parse( java.net.URL url) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempXdaPReads)gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempXdaPReads.TYPE.get().getTypeInfo().getMethod( "parse", new gw.lang.reflect.IType[] { gw.lang.reflect.TypeSystem.get(java.net.URL.class) } ).getCallHandler().handleCall(null , new Object[] {url});
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempXdaPReads parse( java.net.URL url, gw.xml.XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempXdaPReads)gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempXdaPReads.TYPE.get().getTypeInfo().getMethod( "parse", new gw.lang.reflect.IType[] { gw.lang.reflect.TypeSystem.get(java.net.URL.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class) } ).getCallHandler().handleCall(null , new Object[] {url, options});
  }

}
