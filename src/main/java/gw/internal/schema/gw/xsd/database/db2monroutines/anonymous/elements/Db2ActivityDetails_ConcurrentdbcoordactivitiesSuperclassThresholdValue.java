/*
 * Binds one XML schema element, whose content is the simple type ThresholdValueType with a Long
 * value, to a Java class built on gw.xml.XmlElement. Each constructor hands the element's
 * qualified name and two lazily resolved type-system types to the superclass, which holds the
 * wrapped type instance. The value accessors and all parse overloads do no work of their own. They
 * resolve TYPE, look up a property or method by name on its type info, and call it reflectively,
 * so the type system must be able to load both named types before any of these members is used.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

@SuppressWarnings("all")
public class Db2ActivityDetails_ConcurrentdbcoordactivitiesSuperclassThresholdValue extends gw.xml.XmlElement implements gw.internal.xml.IXmlGeneratedClass {

  /**
   * Qualified name with an empty prefix. The public constructors pass it to the superclass as the
   * element's name, while the protected constructor lets a subclass supply a different one.
   */
  public final static javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "concurrentdbcoordactivities_superclass_threshold_value", "" );
  /**
   * Resolved under the type system's global lock the first time get() is called, not when this
   * class loads. Every constructor, value accessor and parse method goes through it, so the lookup
   * happens at the first such call.
   */
  public static final gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType> TYPE = new gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType>(gw.lang.reflect.TypeSystem.getGlobalLock()) {
    // The looked-up name is this class's own name without the gw.internal.schema prefix. Its type
    // info supplies the $Value property and the parse methods used below.
    protected gw.lang.reflect.IType init() { return gw.lang.reflect.TypeSystem.getByFullName ( "gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ConcurrentdbcoordactivitiesSuperclassThresholdValue"); }
  };
  /**
   * Type of the wrapped simple-type content. Only the public constructor that takes a
   * ThresholdValueType uses it; the protected constructor receives its own.
   */
  private static final gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType> TYPEINSTANCETYPE = new gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType>(gw.lang.reflect.TypeSystem.getGlobalLock()) {
    // Resolves the same ThresholdValueType that getTypeInstance casts to, so the two stay in step
    // only while these names agree.
    protected gw.lang.reflect.IType init() { return gw.lang.reflect.TypeSystem.getByFullName ( "gw.xsd.database.db2monroutines.types.simple.ThresholdValueType"); }
  };
  private static final long FINGERPRINT = -439312705767404099L;

  /**
   * Creates a new ThresholdValueType and delegates to the next constructor, so a no-argument
   * element still has a type instance to hold.
   */
  public Db2ActivityDetails_ConcurrentdbcoordactivitiesSuperclassThresholdValue() {
    this(new gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.ThresholdValueType());
  }

  /**
   * Calls get() on both lazy types, so constructing any element of this class triggers the
   * type-system lookups if they have not already run.
   */
  public Db2ActivityDetails_ConcurrentdbcoordactivitiesSuperclassThresholdValue(gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.ThresholdValueType typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Lets a subclass choose the name, both types and the instance. It accepts any AnyType, so if a
   * subclass passes something other than a ThresholdValueType, getTypeInstance below throws
   * ClassCastException.
   */
  protected Db2ActivityDetails_ConcurrentdbcoordactivitiesSuperclassThresholdValue(javax.xml.namespace.QName qname, gw.lang.reflect.IType type, gw.lang.reflect.IType schemaDefinedTypeInstanceType, gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  /**
   * Narrows the superclass result by a cast. The setter below accepts only ThresholdValueType,
   * which keeps instances set through this class castable here.
   */
  public gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.ThresholdValueType getTypeInstance() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.ThresholdValueType) super.getTypeInstance();
  }

  /**
   * The parameter type is narrower than the superclass setter's, which restricts what callers of
   * this class can store.
   */
  public void setTypeInstance(gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.ThresholdValueType param) {
    super.setTypeInstance(param);
  }

  /**
   * Reads the element value through the reflective "$Value" property of TYPE's type info rather
   * than a field, then casts the result to Long. The property name is only checked at runtime.
   */
  public java.lang.Long getValue() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  /**
   * Writes through the same "$Value" accessor that getValue reads, passing the argument, including
   * null, straight to the accessor.
   */
  public void setValue(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }

  /**
   * Every parse overload follows one pattern. It looks up the static parse method on TYPE's type
   * info by an exact parameter-type array, invokes its call handler with a null receiver because
   * the target is static, and casts the result to this class. This overload matches byte[].
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ConcurrentdbcoordactivitiesSuperclassThresholdValue parse(byte[] byteArray) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ConcurrentdbcoordactivitiesSuperclassThresholdValue) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(byte[].class)}).getCallHandler().handleCall(null, byteArray);
  }

  /**
   * Appends XmlParseOptions to the lookup array. The order of the array must match the order of
   * the arguments given to handleCall, or a different overload or none is found.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ConcurrentdbcoordactivitiesSuperclassThresholdValue parse(byte[] byteArray, gw.xml.XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ConcurrentdbcoordactivitiesSuperclassThresholdValue) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(byte[].class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, byteArray, options);
  }

  /**
   * Matches parse(File) and forwards the File object as given; this method opens nothing itself.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ConcurrentdbcoordactivitiesSuperclassThresholdValue parse(java.io.File file) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ConcurrentdbcoordactivitiesSuperclassThresholdValue) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(java.io.File.class)}).getCallHandler().handleCall(null, file);
  }

  /**
   * File source with options, following the same two-type lookup as the byte[] variant.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ConcurrentdbcoordactivitiesSuperclassThresholdValue parse(java.io.File file, gw.xml.XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ConcurrentdbcoordactivitiesSuperclassThresholdValue) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(java.io.File.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, file, options);
  }

  /**
   * Forwards the stream unchanged; this method neither reads nor closes it.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ConcurrentdbcoordactivitiesSuperclassThresholdValue parse(java.io.InputStream inputStream) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ConcurrentdbcoordactivitiesSuperclassThresholdValue) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(java.io.InputStream.class)}).getCallHandler().handleCall(null, inputStream);
  }

  /**
   * Stream plus options. The handler receives both arguments in the order of the lookup array.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ConcurrentdbcoordactivitiesSuperclassThresholdValue parse(java.io.InputStream inputStream, gw.xml.XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ConcurrentdbcoordactivitiesSuperclassThresholdValue) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(java.io.InputStream.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, inputStream, options);
  }

  /**
   * Character-based input. TypeSystem.get(Reader.class) selects this overload rather than the
   * InputStream one.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ConcurrentdbcoordactivitiesSuperclassThresholdValue parse(java.io.Reader reader) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ConcurrentdbcoordactivitiesSuperclassThresholdValue) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(java.io.Reader.class)}).getCallHandler().handleCall(null, reader);
  }

  /**
   * Reader plus options, same lookup and cast as the other two-argument overloads.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ConcurrentdbcoordactivitiesSuperclassThresholdValue parse(java.io.Reader reader, gw.xml.XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ConcurrentdbcoordactivitiesSuperclassThresholdValue) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(java.io.Reader.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, reader, options);
  }

  /**
   * Takes XML text itself, not a path or URL. The String parameter type is what distinguishes it
   * from the File and URL overloads.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ConcurrentdbcoordactivitiesSuperclassThresholdValue parse(java.lang.String xmlString) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ConcurrentdbcoordactivitiesSuperclassThresholdValue) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(java.lang.String.class)}).getCallHandler().handleCall(null, xmlString);
  }

  /**
   * XML text plus options, resolved by the String and XmlParseOptions parameter types.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ConcurrentdbcoordactivitiesSuperclassThresholdValue parse(java.lang.String xmlString, gw.xml.XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ConcurrentdbcoordactivitiesSuperclassThresholdValue) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(java.lang.String.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, xmlString, options);
  }

  /**
   * Passes the URL object through to the invoked parse method without opening it here.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ConcurrentdbcoordactivitiesSuperclassThresholdValue parse(java.net.URL url) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ConcurrentdbcoordactivitiesSuperclassThresholdValue) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(java.net.URL.class)}).getCallHandler().handleCall(null, url);
  }

  /**
   * Completes the set of two-argument overloads. The result is cast to this class like the others.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ConcurrentdbcoordactivitiesSuperclassThresholdValue parse(java.net.URL url, gw.xml.XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ConcurrentdbcoordactivitiesSuperclassThresholdValue) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(java.net.URL.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, url, options);
  }



}
