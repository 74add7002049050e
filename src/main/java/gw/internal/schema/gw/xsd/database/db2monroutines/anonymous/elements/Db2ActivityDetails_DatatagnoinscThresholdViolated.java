/*
 * Models a single XML element under the qualified name in $QNAME, with its content kept in a
 * ThresholdYesNoType. Construction resolves two lazy runtime types: TYPE for the element itself
 * and TYPEINSTANCETYPE for the content. Both are passed, with the name, to the XmlElement
 * superclass. Reading or writing the Short value and parsing from bytes, files, streams, readers,
 * strings or URLs all work the same way. They ask TYPE's type info for a member by name and call
 * it reflectively, so the behavior lives in whatever TYPE resolves to.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.ThresholdYesNoType;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;

public class Db2ActivityDetails_DatatagnoinscThresholdViolated extends gw.xml.XmlElement implements gw.internal.xml.IXmlGeneratedClass {
  
  /**
   * The prefix is empty, and this exact namespace and local part are what the public constructors
   * give the superclass.
   */
  public final static javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "datatagnoinsc_threshold_violated", "" );
  
  /**
   * Computed once on first access and then cached. The type system's global lock guards the
   * computation, so threads racing on the first get share one result.
   */
  public final static LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( gw.lang.reflect.TypeSystem.getGlobalLock() ) {
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_DatatagnoinscThresholdViolated" );
    }
  };
  /**
   * Content type handed to the superclass as the schema-defined type of the type instance. It is
   * private because only the public constructor uses it.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( gw.lang.reflect.TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.types.simple.ThresholdYesNoType" );
    }
  };
  
  private static final long FINGERPRINT = -439312705767404099L;
  
  /**
   * Delegates to the typed constructor with a freshly made ThresholdYesNoType, so an element built
   * this way has content to work on from the start.
   */
  public Db2ActivityDetails_DatatagnoinscThresholdViolated() {
    this(new gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.ThresholdYesNoType());
  }
  
  /**
   * Reading TYPE and TYPEINSTANCETYPE here triggers their resolution on the first construction.
   */
  public Db2ActivityDetails_DatatagnoinscThresholdViolated(gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.ThresholdYesNoType typeInstance) {
    super($QNAME, (IType) TYPE.get(), (IType)TYPEINSTANCETYPE.get(), typeInstance);
  }
  
  /**
   * Subclass entry point with a free choice of name and types. Any content that is not a
   * ThresholdYesNoType makes getTypeInstance throw ClassCastException.
   */
  protected Db2ActivityDetails_DatatagnoinscThresholdViolated(javax.xml.namespace.QName qname, IType type,
      IType schemaDefinedTypeInstanceType,
      gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }
  
  
  
  
  /**
   * Returns the superclass content cast to ThresholdYesNoType, so callers avoid their own cast.
   */
  @Override
  public ThresholdYesNoType getTypeInstance() {
    return (ThresholdYesNoType)super.getTypeInstance();
  }
  
  /**
   * The narrower parameter type keeps content set here compatible with the cast in
   * getTypeInstance.
   */
  public void setTypeInstance(ThresholdYesNoType param) {
    super.setTypeInstance(param);
  }
  
  
  /**
   * Fetches the "$Value" property from TYPE's type info on each call and asks its accessor for
   * this element's value, casting it to Short. No value is cached in this class.
   */
  public java.lang.Short getValue() {
    return ((java.lang.Short)((IType)TYPE.get()).getTypeInfo().getProperty("$Value").getAccessor().getValue(this));
  }
  
  /**
   * Uses the same "$Value" accessor as getValue, so the stored value is whatever that accessor
   * writes for this element.
   */
  public void setValue(java.lang.Short param) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }
  
  
  
  
  /**
   * Selects the static parse method by its exact signature, here {TypeSystem.get(byte[].class)},
   * invokes it with a null receiver because no instance exists yet, and casts the returned object
   * to this class.
   */
  public static Db2ActivityDetails_DatatagnoinscThresholdViolated parse(byte[] byteArray) {
    return (Db2ActivityDetails_DatatagnoinscThresholdViolated)((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{gw.lang.reflect.TypeSystem.get(byte[].class)}).getCallHandler().handleCall(null, new Object[]{byteArray});
  }
  
  /**
   * With XmlParseOptions the signature array grows to two entries, byte array then options, and
   * both arguments go through in that order.
   */
  public static Db2ActivityDetails_DatatagnoinscThresholdViolated parse(byte[] byteArray, gw.xml.XmlParseOptions xmlParseOptions ) {
    return (Db2ActivityDetails_DatatagnoinscThresholdViolated)((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{gw.lang.reflect.TypeSystem.get(byte[].class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{byteArray, xmlParseOptions});
  }
  
  /**
   * Identical to the byte-array path apart from the File type used to pick the method.
   */
  public static Db2ActivityDetails_DatatagnoinscThresholdViolated parse(java.io.File file) {
    return (Db2ActivityDetails_DatatagnoinscThresholdViolated)((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{gw.lang.reflect.TypeSystem.get(java.io.File.class)}).getCallHandler().handleCall(null, new Object[]{file});
  }
  
  public static Db2ActivityDetails_DatatagnoinscThresholdViolated parse(java.io.File file, gw.xml.XmlParseOptions xmlParseOptions ) {
    return (Db2ActivityDetails_DatatagnoinscThresholdViolated)((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{gw.lang.reflect.TypeSystem.get(java.io.File.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{file, xmlParseOptions});
  }
  
  /**
   * The stream is passed as-is to the resolved method.
   */
  public static Db2ActivityDetails_DatatagnoinscThresholdViolated parse(java.io.InputStream inputStream) {
    return (Db2ActivityDetails_DatatagnoinscThresholdViolated)((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{gw.lang.reflect.TypeSystem.get(java.io.InputStream.class)}).getCallHandler().handleCall(null, new Object[]{inputStream});
  }
  
  public static Db2ActivityDetails_DatatagnoinscThresholdViolated parse(java.io.InputStream inputStream, gw.xml.XmlParseOptions xmlParseOptions ) {
    return (Db2ActivityDetails_DatatagnoinscThresholdViolated)((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{gw.lang.reflect.TypeSystem.get(java.io.InputStream.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{inputStream, xmlParseOptions});
  }
  
  public static Db2ActivityDetails_DatatagnoinscThresholdViolated parse(java.io.Reader reader) {
    return (Db2ActivityDetails_DatatagnoinscThresholdViolated)((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{gw.lang.reflect.TypeSystem.get(java.io.Reader.class)}).getCallHandler().handleCall(null, new Object[]{reader});
  }
  
  public static Db2ActivityDetails_DatatagnoinscThresholdViolated parse(java.io.Reader reader, gw.xml.XmlParseOptions xmlParseOptions ) {
    return (Db2ActivityDetails_DatatagnoinscThresholdViolated)((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{gw.lang.reflect.TypeSystem.get(java.io.Reader.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{reader, xmlParseOptions});
  }
  
  /**
   * The string overload is chosen by TypeSystem.get(String.class), which keeps it apart from the
   * Reader and URL forms.
   */
  public static Db2ActivityDetails_DatatagnoinscThresholdViolated parse(java.lang.String xmlStr) {
    return (Db2ActivityDetails_DatatagnoinscThresholdViolated)((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{gw.lang.reflect.TypeSystem.get(java.lang.String.class)}).getCallHandler().handleCall(null, new Object[]{xmlStr});
  }
  
  public static Db2ActivityDetails_DatatagnoinscThresholdViolated parse(java.lang.String xmlStr, gw.xml.XmlParseOptions xmlParseOptions ) {
    return (Db2ActivityDetails_DatatagnoinscThresholdViolated)((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{gw.lang.reflect.TypeSystem.get(java.lang.String.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{xmlStr, xmlParseOptions});
  }
  
  public static Db2ActivityDetails_DatatagnoinscThresholdViolated parse(java.net.URL url) {
    return (Db2ActivityDetails_DatatagnoinscThresholdViolated)((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{gw.lang.reflect.TypeSystem.get(java.net.URL.class)}).getCallHandler().handleCall(null, new Object[]{url});
  }
  
  /**
   * If TYPE's type info has no parse method with exactly (URL, XmlParseOptions), the lookup fails
   * before any input is read.
   */
  public static Db2ActivityDetails_DatatagnoinscThresholdViolated parse(java.net.URL url, gw.xml.XmlParseOptions xmlParseOptions ) {
    return (Db2ActivityDetails_DatatagnoinscThresholdViolated)((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{gw.lang.reflect.TypeSystem.get(java.net.URL.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{url, xmlParseOptions});
  }
  
  
}
