package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

/**
 * Typed wrapper for one XML element whose content is a MetricValueType; every property and parse
 * call routes through the runtime type named in TYPE rather than local fields.
 */
public class ActivityLevelMetrics_PoolTempXdaLReads extends gw.xml.XmlElement implements gw.internal.xml.IXmlGeneratedClass {
  /**
   * Element name and namespace that this class reads and writes; the empty third argument means no
   * prefix is fixed here.
   */
  public final static javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "pool_temp_xda_l_reads", "" );
  /**
   * Resolved on first use under the type system's global lock, so concurrent first calls see one
   * resolved type and class loading does no lookup.
   */
  public final static gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType> TYPE = new gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType>(gw.lang.reflect.TypeSystem.getGlobalLock()) {
    @Override
    protected gw.lang.reflect.IType init() {
      // Must match the runtime type's full name exactly, or every accessor and parse call here
      // fails.
      return gw.lang.reflect.TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempXdaLReads");
    }
  };
  /**
   * Content type shared with the sibling classes in this set; only the element name differs.
   */
  private final static gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType> TYPEINSTANCETYPE = new gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType>(gw.lang.reflect.TypeSystem.getGlobalLock()) {
    @Override
    protected gw.lang.reflect.IType init() {
      return gw.lang.reflect.TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.MetricValueType");
    }
  };
  /**
   * Same value as in the sibling classes, so it tracks the shared schema rather than this element;
   * keep it unchanged unless the schema changes.
   */
  private final static long FINGERPRINT = -439312705767404099L;

  /**
   * Starts with an empty MetricValueType, so getValue reflects that empty content until setValue
   * is called.
   */
  public ActivityLevelMetrics_PoolTempXdaLReads() {
    this(new gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType());
  }

  /**
   * The first construction resolves both lazy types and so takes the global lock.
   */
  public ActivityLevelMetrics_PoolTempXdaLReads(gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType typeInstance) {
    super(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempXdaLReads.$QNAME, gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempXdaLReads.TYPE.get(), gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempXdaLReads.TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * For subclasses binding another name or type; content may be any AnyType, which
   * getTypeInstance's cast does not tolerate unless it is a MetricValueType.
   */
  protected ActivityLevelMetrics_PoolTempXdaLReads(javax.xml.namespace.QName qname, gw.lang.reflect.IType type, gw.lang.reflect.IType schemaDefinedTypeInstanceType, gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  /**
   * Narrowing cast; fails with ClassCastException when content of another type was supplied
   * through the protected constructor.
   */
  @Override
  public gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType getTypeInstance() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType) super.getTypeInstance();
  }

  /**
   * Restricts replacement content to MetricValueType so the narrowing getter stays valid.
   */
  public void setTypeInstance(gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.MetricValueType typeInstance) {
    super.setTypeInstance(typeInstance);
  }

  /**
   * The "$Value" property is looked up by name on each call; values are Long, limiting counts to
   * the signed 64-bit range.
   */
  public java.lang.Long getValue() {
    return (java.lang.Long) gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempXdaLReads.TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  /**
   * Uses the same accessor as getValue, so reads and writes share one conversion path.
   */
  public void setValue(java.lang.Long value) {
    gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempXdaLReads.TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, value);
  }

  
  /**
   * Parse overloads resolve the runtime static "parse" by exact parameter types and cast the
   * result; a document rooted at another element fails there.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempXdaLReads parse( byte[] byteArray) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempXdaLReads)gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempXdaLReads.TYPE.get().getTypeInfo().getMethod( "parse", new gw.lang.reflect.IType[] { gw.lang.reflect.TypeSystem.get(byte[].class) } ).getCallHandler().handleCall(null , new Object[] {byteArray});
  }

  /**
   * The options argument is forwarded to the runtime parser unchanged.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempXdaLReads parse( byte[] byteArray, gw.xml.XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempXdaLReads)gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempXdaLReads.TYPE.get().getTypeInfo().getMethod( "parse", new gw.lang.reflect.IType[] { gw.lang.reflect.TypeSystem.get(byte[].class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class) } ).getCallHandler().handleCall(null , new Object[] {byteArray, options});
  }

  /**
   * The remaining overloads differ only in the source type; the type array and argument array must
   * list parameters in the same order.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempXdaLReads parse( java.io.File file) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempXdaLReads)gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempXdaLReads.TYPE.get().getTypeInfo().getMethod( "parse", new gw.lang.reflect.IType[] { gw.lang.reflect.TypeSystem.get(java.io.File.class) } ).getCallHandler().handleCall(null , new Object[] {file});
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempXdaLReads parse( java.io.File file, gw.xml.XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempXdaLReads)gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempXdaLReads.TYPE.get().getTypeInfo().getMethod( "parse", new gw.lang.reflect.IType[] { gw.lang.reflect.TypeSystem.get(java.io.File.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class) } ).getCallHandler().handleCall(null , new Object[] {file, options});
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempXdaLReads parse( java.io.InputStream inputStream) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempXdaLReads)gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempXdaLReads.TYPE.get().getTypeInfo().getMethod( "parse", new gw.lang.reflect.IType[] { gw.lang.reflect.TypeSystem.get(java.io.InputStream.class) } ).getCallHandler().handleCall(null , new Object[] {inputStream});
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempXdaLReads parse( java.io.InputStream inputStream, gw.xml.XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempXdaLReads)gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempXdaLReads.TYPE.get().getTypeInfo().getMethod( "parse", new gw.lang.reflect.IType[] { gw.lang.reflect.TypeSystem.get(java.io.InputStream.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class) } ).getCallHandler().handleCall(null , new Object[] {inputStream, options});
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempXdaLReads parse( java.io.Reader reader) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempXdaLReads)gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempXdaLReads.TYPE.get().getTypeInfo().getMethod( "parse", new gw.lang.reflect.IType[] { gw.lang.reflect.TypeSystem.get(java.io.Reader.class) } ).getCallHandler().handleCall(null , new Object[] {reader});
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempXdaLReads parse( java.io.Reader reader, gw.xml.XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempXdaLReads)gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempXdaLReads.TYPE.get().getTypeInfo().getMethod( "parse", new gw.lang.reflect.IType[] { gw.lang.reflect.TypeSystem.get(java.io.Reader.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class) } ).getCallHandler().handleCall(null , new Object[] {reader, options});
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempXdaLReads parse( java.lang.String xmlString) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempXdaLReads)gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempXdaLReads.TYPE.get().getTypeInfo().getMethod( "parse", new gw.lang.reflect.IType[] { gw.lang.reflect.TypeSystem.get(java.lang.String.class) } ).getCallHandler().handleCall(null , new Object[] {xmlString});
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempXdaLReads parse( java.lang.String xmlString, gw.xml.XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempXdaLReads)gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempXdaLReads.TYPE.get().getTypeInfo().getMethod( "parse", new gw.lang.reflect.IType[] { gw.lang.reflect.TypeSystem.get(java.lang.String.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class) } ).getCallHandler().handleCall(null , new Object[] {xmlString, options});
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempXdaLReads parse( java.net.URL url) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempXdaLReads)gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempXdaLReads.TYPE.get().getTypeInfo().getMethod( "parse", new gw.lang.reflect.IType[] { gw.lang.reflect.TypeSystem.get(java.net.URL.class) } ).getCallHandler().handleCall(null , new Object[] {url});
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempXdaLReads parse( java.net.URL url, gw.xml.XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempXdaLReads)gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempXdaLReads.TYPE.get().getTypeInfo().getMethod( "parse", new gw.lang.reflect.IType[] { gw.lang.reflect.TypeSystem.get(java.net.URL.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class) } ).getCallHandler().handleCall(null , new Object[] {url, options});
  }

}
