/*
 * Wraps one XML element, named by the fixed $QNAME, whose content is held in a ThresholdYesNoType
 * instance. The element's runtime type (TYPE) and its content type (TYPEINSTANCETYPE) are resolved
 * lazily and handed to the XmlElement superclass when the element is built. The value accessors
 * hold no logic of their own, and neither do the twelve parse overloads. Each one looks up a
 * property or method on TYPE's type info by name and invokes it reflectively. So TYPE must resolve
 * to a type that declares "$Value" and a parse method for every signature used here.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.ThresholdYesNoType;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;

public class Db2ActivityDetails_DatataginscThresholdViolated extends gw.xml.XmlElement implements gw.internal.xml.IXmlGeneratedClass {
  
  /**
   * Namespace URI, local part and an empty prefix. The public constructors pass this name to the
   * superclass, so every element built through them carries it.
   */
  public final static javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "datataginsc_threshold_violated", "" );
  
  /**
   * Resolved by full name on the first get and cached after that. The lookup runs under the type
   * system's global lock, so concurrent first calls do not resolve it twice. The full name has to
   * match the type that declares the "$Value" property and the parse methods used below.
   */
  public final static LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( gw.lang.reflect.TypeSystem.getGlobalLock() ) {
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_DatataginscThresholdViolated" );
    }
  };
  /**
   * Runtime type of the element's content. It is passed to the superclass as the schema-defined
   * type of the type instance, and only the public constructor reads it.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( gw.lang.reflect.TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.types.simple.ThresholdYesNoType" );
    }
  };
  
  private static final long FINGERPRINT = -439312705767404099L;
  
  /**
   * Starts the element with a newly constructed ThresholdYesNoType, which can be replaced later
   * through setTypeInstance or filled in through setValue.
   */
  public Db2ActivityDetails_DatataginscThresholdViolated() {
    this(new gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.ThresholdYesNoType());
  }
  
  /**
   * Binds the fixed $QNAME and both lazy types, so calling it forces TYPE and TYPEINSTANCETYPE to
   * resolve if they have not been resolved yet.
   */
  public Db2ActivityDetails_DatataginscThresholdViolated(gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.ThresholdYesNoType typeInstance) {
    super($QNAME, (IType) TYPE.get(), (IType)TYPEINSTANCETYPE.get(), typeInstance);
  }
  
  /**
   * Lets subclasses choose a different name, type and content type. The content may be any
   * AnyType, but getTypeInstance below casts it, so it must be a ThresholdYesNoType or that getter
   * throws ClassCastException.
   */
  protected Db2ActivityDetails_DatataginscThresholdViolated(javax.xml.namespace.QName qname, IType type,
      IType schemaDefinedTypeInstanceType,
      gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }
  
  
  
  
  /**
   * Narrows the superclass result with a cast, so callers get the simple-type content directly.
   */
  @Override
  public ThresholdYesNoType getTypeInstance() {
    return (ThresholdYesNoType)super.getTypeInstance();
  }
  
  /**
   * Accepts only ThresholdYesNoType content, which keeps the cast in getTypeInstance valid for
   * anything set through this method.
   */
  public void setTypeInstance(ThresholdYesNoType param) {
    super.setTypeInstance(param);
  }
  
  
  /**
   * Reads the simple value through the "$Value" property accessor on TYPE's type info rather than
   * from a field. The property is looked up again on every call, and the result is cast to Short.
   */
  public java.lang.Short getValue() {
    return ((java.lang.Short)((IType)TYPE.get()).getTypeInfo().getProperty("$Value").getAccessor().getValue(this));
  }
  
  /**
   * Writes through the same "$Value" accessor that getValue reads, so both directions go through
   * one path.
   */
  public void setValue(java.lang.Short param) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }
  
  
  
  
  /**
   * Finds the static parse method whose only parameter is the byte-array type and calls it with a
   * null receiver. For example, parse(bytes) builds the one-element array
   * {TypeSystem.get(byte[].class)}, which selects this signature over the two-argument one, and
   * the result is then cast to this class.
   */
  public static Db2ActivityDetails_DatataginscThresholdViolated parse(byte[] byteArray) {
    return (Db2ActivityDetails_DatataginscThresholdViolated)((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{gw.lang.reflect.TypeSystem.get(byte[].class)}).getCallHandler().handleCall(null, new Object[]{byteArray});
  }
  
  /**
   * Same lookup with the two-element signature (byte array, XmlParseOptions), so the options reach
   * the resolved method unchanged.
   */
  public static Db2ActivityDetails_DatataginscThresholdViolated parse(byte[] byteArray, gw.xml.XmlParseOptions xmlParseOptions ) {
    return (Db2ActivityDetails_DatataginscThresholdViolated)((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{gw.lang.reflect.TypeSystem.get(byte[].class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{byteArray, xmlParseOptions});
  }
  
  /**
   * The File overloads differ from the byte-array ones only in the IType used to pick the
   * signature.
   */
  public static Db2ActivityDetails_DatataginscThresholdViolated parse(java.io.File file) {
    return (Db2ActivityDetails_DatataginscThresholdViolated)((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{gw.lang.reflect.TypeSystem.get(java.io.File.class)}).getCallHandler().handleCall(null, new Object[]{file});
  }
  
  public static Db2ActivityDetails_DatataginscThresholdViolated parse(java.io.File file, gw.xml.XmlParseOptions xmlParseOptions ) {
    return (Db2ActivityDetails_DatataginscThresholdViolated)((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{gw.lang.reflect.TypeSystem.get(java.io.File.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{file, xmlParseOptions});
  }
  
  public static Db2ActivityDetails_DatataginscThresholdViolated parse(java.io.InputStream inputStream) {
    return (Db2ActivityDetails_DatataginscThresholdViolated)((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{gw.lang.reflect.TypeSystem.get(java.io.InputStream.class)}).getCallHandler().handleCall(null, new Object[]{inputStream});
  }
  
  public static Db2ActivityDetails_DatataginscThresholdViolated parse(java.io.InputStream inputStream, gw.xml.XmlParseOptions xmlParseOptions ) {
    return (Db2ActivityDetails_DatataginscThresholdViolated)((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{gw.lang.reflect.TypeSystem.get(java.io.InputStream.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{inputStream, xmlParseOptions});
  }
  
  public static Db2ActivityDetails_DatataginscThresholdViolated parse(java.io.Reader reader) {
    return (Db2ActivityDetails_DatataginscThresholdViolated)((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{gw.lang.reflect.TypeSystem.get(java.io.Reader.class)}).getCallHandler().handleCall(null, new Object[]{reader});
  }
  
  public static Db2ActivityDetails_DatataginscThresholdViolated parse(java.io.Reader reader, gw.xml.XmlParseOptions xmlParseOptions ) {
    return (Db2ActivityDetails_DatataginscThresholdViolated)((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{gw.lang.reflect.TypeSystem.get(java.io.Reader.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{reader, xmlParseOptions});
  }
  
  /**
   * The xmlStr argument is matched through TypeSystem.get(String.class), so this overload never
   * collides with the Reader or URL forms.
   */
  public static Db2ActivityDetails_DatataginscThresholdViolated parse(java.lang.String xmlStr) {
    return (Db2ActivityDetails_DatataginscThresholdViolated)((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{gw.lang.reflect.TypeSystem.get(java.lang.String.class)}).getCallHandler().handleCall(null, new Object[]{xmlStr});
  }
  
  public static Db2ActivityDetails_DatataginscThresholdViolated parse(java.lang.String xmlStr, gw.xml.XmlParseOptions xmlParseOptions ) {
    return (Db2ActivityDetails_DatataginscThresholdViolated)((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{gw.lang.reflect.TypeSystem.get(java.lang.String.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{xmlStr, xmlParseOptions});
  }
  
  public static Db2ActivityDetails_DatataginscThresholdViolated parse(java.net.URL url) {
    return (Db2ActivityDetails_DatataginscThresholdViolated)((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{gw.lang.reflect.TypeSystem.get(java.net.URL.class)}).getCallHandler().handleCall(null, new Object[]{url});
  }
  
  /**
   * Like every overload here, the call fails at lookup time if TYPE's type info declares no parse
   * method with exactly these two parameter types.
   */
  public static Db2ActivityDetails_DatataginscThresholdViolated parse(java.net.URL url, gw.xml.XmlParseOptions xmlParseOptions ) {
    return (Db2ActivityDetails_DatataginscThresholdViolated)((IType)TYPE.get()).getTypeInfo().getMethod("parse", new IType[]{gw.lang.reflect.TypeSystem.get(java.net.URL.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{url, xmlParseOptions});
  }
  
  
}
