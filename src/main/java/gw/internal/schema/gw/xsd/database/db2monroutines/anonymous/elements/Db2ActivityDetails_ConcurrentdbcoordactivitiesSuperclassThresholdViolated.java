/*
 * Binds one XML schema element, whose content is the simple type ThresholdYesNoType with a Short
 * value, to a Java class built on gw.xml.XmlElement. The constructors give the superclass the
 * element's qualified name, its own lazily resolved type and the content type, and the superclass
 * keeps the wrapped instance. Reading or writing the value and every parse overload work by
 * reflection: they resolve TYPE, find a property or method by name on its type info and invoke it.
 * Both named types must therefore be loadable before any member of this class is used.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

@SuppressWarnings("all")
public class Db2ActivityDetails_ConcurrentdbcoordactivitiesSuperclassThresholdViolated extends gw.xml.XmlElement implements gw.internal.xml.IXmlGeneratedClass {

  /**
   * Qualified name with an empty prefix. It is used by the public constructors, and the protected
   * constructor accepts another name from a subclass instead.
   */
  public final static javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "concurrentdbcoordactivities_superclass_threshold_violated", "" );
  /**
   * Looked up on first get(), under the type system's global lock, instead of during class
   * initialization. Constructors, getValue, setValue and all parse methods depend on it.
   */
  public static final gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType> TYPE = new gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType>(gw.lang.reflect.TypeSystem.getGlobalLock()) {
    // Names this class's type as the type system sees it, without the gw.internal.schema prefix.
    // The "$Value" property and the parse methods come from its type info.
    protected gw.lang.reflect.IType init() { return gw.lang.reflect.TypeSystem.getByFullName ( "gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ConcurrentdbcoordactivitiesSuperclassThresholdViolated"); }
  };
  /**
   * Content type handed to the superclass by the public constructor that takes a
   * ThresholdYesNoType. Subclasses using the protected constructor pass their own.
   */
  private static final gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType> TYPEINSTANCETYPE = new gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType>(gw.lang.reflect.TypeSystem.getGlobalLock()) {
    // Resolves ThresholdYesNoType, the same type getTypeInstance and setTypeInstance use, so the
    // resolved name and the Java type must refer to the same thing.
    protected gw.lang.reflect.IType init() { return gw.lang.reflect.TypeSystem.getByFullName ( "gw.xsd.database.db2monroutines.types.simple.ThresholdYesNoType"); }
  };
  private static final long FINGERPRINT = -439312705767404099L;

  /**
   * Builds a fresh ThresholdYesNoType and chains to the next constructor, so even a no-argument
   * element wraps an instance.
   */
  public Db2ActivityDetails_ConcurrentdbcoordactivitiesSuperclassThresholdViolated() {
    this(new gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.ThresholdYesNoType());
  }

  /**
   * Calling get() on both lazy types here means the first construction of this class performs the
   * type-system lookups if nothing else has yet.
   */
  public Db2ActivityDetails_ConcurrentdbcoordactivitiesSuperclassThresholdViolated(gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.ThresholdYesNoType typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Subclass hook that takes any AnyType as content. Passing anything other than a
   * ThresholdYesNoType makes the cast in getTypeInstance fail with ClassCastException.
   */
  protected Db2ActivityDetails_ConcurrentdbcoordactivitiesSuperclassThresholdViolated(javax.xml.namespace.QName qname, gw.lang.reflect.IType type, gw.lang.reflect.IType schemaDefinedTypeInstanceType, gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  /**
   * Casts the superclass's content down to ThresholdYesNoType. The narrower setter below keeps
   * values stored through this class compatible with the cast.
   */
  public gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.ThresholdYesNoType getTypeInstance() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.ThresholdYesNoType) super.getTypeInstance();
  }

  /**
   * Accepts only ThresholdYesNoType, narrower than the superclass setter, which limits what
   * callers of this class can store.
   */
  public void setTypeInstance(gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.ThresholdYesNoType param) {
    super.setTypeInstance(param);
  }

  /**
   * Obtains the element value by invoking the "$Value" property accessor from TYPE's type info and
   * casting to Short. Because the property is found by name, a mismatch shows up only at runtime.
   */
  public java.lang.Short getValue() {
    return (java.lang.Short) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  /**
   * Stores through the same "$Value" accessor that getValue reads, handing the argument, null
   * included, to the accessor as is.
   */
  public void setValue(java.lang.Short param) {
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }

  /**
   * Each parse overload resolves the static parse method on TYPE's type info using an exact array
   * of parameter types, calls it through its call handler with a null receiver since the method is
   * static, and casts the result to this class. This one selects the byte[] signature.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ConcurrentdbcoordactivitiesSuperclassThresholdViolated parse(byte[] byteArray) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ConcurrentdbcoordactivitiesSuperclassThresholdViolated) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(byte[].class)}).getCallHandler().handleCall(null, byteArray);
  }

  /**
   * Adds XmlParseOptions as the second parameter type. The arguments passed to handleCall must
   * follow the same order as that array.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ConcurrentdbcoordactivitiesSuperclassThresholdViolated parse(byte[] byteArray, gw.xml.XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ConcurrentdbcoordactivitiesSuperclassThresholdViolated) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(byte[].class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, byteArray, options);
  }

  /**
   * Selects parse(File) and passes the File along untouched; no file access happens in this
   * method.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ConcurrentdbcoordactivitiesSuperclassThresholdViolated parse(java.io.File file) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ConcurrentdbcoordactivitiesSuperclassThresholdViolated) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(java.io.File.class)}).getCallHandler().handleCall(null, file);
  }

  /**
   * File plus options, looked up by the two-element parameter array like the other option-taking
   * overloads.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ConcurrentdbcoordactivitiesSuperclassThresholdViolated parse(java.io.File file, gw.xml.XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ConcurrentdbcoordactivitiesSuperclassThresholdViolated) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(java.io.File.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, file, options);
  }

  /**
   * The stream is forwarded as given; this method does not read from it or close it.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ConcurrentdbcoordactivitiesSuperclassThresholdViolated parse(java.io.InputStream inputStream) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ConcurrentdbcoordactivitiesSuperclassThresholdViolated) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(java.io.InputStream.class)}).getCallHandler().handleCall(null, inputStream);
  }

  /**
   * InputStream together with options, matched by both parameter types in order.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ConcurrentdbcoordactivitiesSuperclassThresholdViolated parse(java.io.InputStream inputStream, gw.xml.XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ConcurrentdbcoordactivitiesSuperclassThresholdViolated) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(java.io.InputStream.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, inputStream, options);
  }

  /**
   * Chosen by TypeSystem.get(Reader.class), which keeps it distinct from the InputStream overload
   * for character input.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ConcurrentdbcoordactivitiesSuperclassThresholdViolated parse(java.io.Reader reader) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ConcurrentdbcoordactivitiesSuperclassThresholdViolated) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(java.io.Reader.class)}).getCallHandler().handleCall(null, reader);
  }

  /**
   * Reader and options, using the same lookup, invocation and cast as the other two-argument
   * forms.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ConcurrentdbcoordactivitiesSuperclassThresholdViolated parse(java.io.Reader reader, gw.xml.XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ConcurrentdbcoordactivitiesSuperclassThresholdViolated) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(java.io.Reader.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, reader, options);
  }

  /**
   * Parses XML text given directly in the string; the String parameter type separates it from the
   * File and URL overloads.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ConcurrentdbcoordactivitiesSuperclassThresholdViolated parse(java.lang.String xmlString) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ConcurrentdbcoordactivitiesSuperclassThresholdViolated) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(java.lang.String.class)}).getCallHandler().handleCall(null, xmlString);
  }

  /**
   * XML text with options, resolved from the String and XmlParseOptions parameter types.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ConcurrentdbcoordactivitiesSuperclassThresholdViolated parse(java.lang.String xmlString, gw.xml.XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ConcurrentdbcoordactivitiesSuperclassThresholdViolated) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(java.lang.String.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, xmlString, options);
  }

  /**
   * Hands the URL to the invoked parse method; this method does not open the URL.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ConcurrentdbcoordactivitiesSuperclassThresholdViolated parse(java.net.URL url) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ConcurrentdbcoordactivitiesSuperclassThresholdViolated) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(java.net.URL.class)}).getCallHandler().handleCall(null, url);
  }

  /**
   * Last of the option-taking overloads, with URL and XmlParseOptions in that order, and the
   * result cast to this class.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ConcurrentdbcoordactivitiesSuperclassThresholdViolated parse(java.net.URL url, gw.xml.XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ConcurrentdbcoordactivitiesSuperclassThresholdViolated) TYPE.get().getTypeInfo().getMethod("parse", new gw.lang.reflect.IType[]{gw.lang.reflect.TypeSystem.get(java.net.URL.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, url, options);
  }



}
