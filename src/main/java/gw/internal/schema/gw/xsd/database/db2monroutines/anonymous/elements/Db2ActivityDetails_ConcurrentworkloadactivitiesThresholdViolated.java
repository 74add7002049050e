/*
 * Wraps one XML element, whose name and namespace are fixed by $QNAME and whose content is a
 * ThresholdYesNoType instance. Two lazily resolved type handles link this class to its type-system
 * counterparts. TYPE names the element itself and TYPEINSTANCETYPE names its content type, and the
 * public constructors pass both to the XmlElement superclass. The value accessors and every parse
 * overload do no work of their own. They look up a property or method by name on TYPE's type info
 * and delegate to it, so all of them depend on that type resolving at run time.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlParseOptions;

public class Db2ActivityDetails_ConcurrentworkloadactivitiesThresholdViolated extends gw.xml.XmlElement implements gw.internal.xml.IXmlGeneratedClass {
  /**
   * Qualified name of the element, made of a namespace URI, a local part and an empty prefix. The
   * public constructors hand it to the superclass, so every instance built through them carries
   * this name.
   */
  public static final javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "concurrentworkloadactivities_threshold_violated", "");
  /**
   * Resolved by full type name in init(), under the type system's global lock given to
   * LockingLazyVar. Every accessor and parse overload below calls TYPE.get() and looks members up
   * on its type info.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.Db2ActivityDetails_ConcurrentworkloadactivitiesThresholdViolated");
    }
  };
  /**
   * Type of the element's content. The typed public constructor reads it and passes it to the
   * superclass as the schema-defined type of the instance.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.ThresholdYesNoType");
    }
  };
  private static final long FINGERPRINT = -439312705767404099L;


  public Db2ActivityDetails_ConcurrentworkloadactivitiesThresholdViolated () {
    // Starts from a newly constructed ThresholdYesNoType and then takes the same path as the typed
    // constructor.
    this(new gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.ThresholdYesNoType());
  }

  public Db2ActivityDetails_ConcurrentworkloadactivitiesThresholdViolated (gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.ThresholdYesNoType typeInstance) {
    // Both lazy types are read here, so building an instance resolves them if nothing has done so
    // yet.
    super($QNAME, (IType) TYPE.get(), (IType) TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Lets a subclass supply its own name, types and any AnyType content in place of the fixed
   * values used by the public constructors.
   */
  protected Db2ActivityDetails_ConcurrentworkloadactivitiesThresholdViolated (javax.xml.namespace.QName $qname, IType type, IType schemaDefinedTypeInstanceType, gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType typeInstance) {
    super($qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  public gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.ThresholdYesNoType getTypeInstance() {
    // Narrows the stored content to ThresholdYesNoType. The public constructors and
    // setTypeInstance store that type, and this cast relies on it.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.ThresholdYesNoType) super.getTypeInstance();
  }

  public void setTypeInstance(gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.ThresholdYesNoType param) {
    // Takes only ThresholdYesNoType, which keeps the content in line with the narrowing getter
    // above.
    super.setTypeInstance(param);
  }
  // Property type: short
  public java.lang.Short getValue() {
    // Reads the value reflectively. TYPE's type info is asked for the property named $Value, its
    // accessor is applied to this instance, and the result is cast to Short. setValue below writes
    // through the same property. A null result stays null through the cast.
    return (java.lang.Short) ((IType) TYPE.get()).getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }

  // Property type: short
  public void setValue(java.lang.Short param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }

  /**
   * Finds the type's parse method whose parameter types match this overload's, here a single byte
   * array. It invokes that method with a null receiver and casts the result back to this class.
   * The lookup runs again on every call.
   */
  public static Db2ActivityDetails_ConcurrentworkloadactivitiesThresholdViolated parse(byte[] byteArray) {
    return (Db2ActivityDetails_ConcurrentworkloadactivitiesThresholdViolated) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, byteArray);
  }

  /**
   * The XmlParseOptions variant selects the two-parameter parse method and forwards conf unchanged
   * alongside the input.
   */
  public static Db2ActivityDetails_ConcurrentworkloadactivitiesThresholdViolated parse(byte[] byteArray, XmlParseOptions conf) {
    return (Db2ActivityDetails_ConcurrentworkloadactivitiesThresholdViolated) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, byteArray, conf);
  }

  /**
   * A File argument is matched on java.io.File, so Java overload resolution keeps it apart from
   * the String and URL variants.
   */
  public static Db2ActivityDetails_ConcurrentworkloadactivitiesThresholdViolated parse(java.io.File file) {
    return (Db2ActivityDetails_ConcurrentworkloadactivitiesThresholdViolated) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(java.io.File.class)).getCallHandler().handleCall(null, file);
  }

  public static Db2ActivityDetails_ConcurrentworkloadactivitiesThresholdViolated parse(java.io.File file, XmlParseOptions conf) {
    return (Db2ActivityDetails_ConcurrentworkloadactivitiesThresholdViolated) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(java.io.File.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, file, conf);
  }

  public static Db2ActivityDetails_ConcurrentworkloadactivitiesThresholdViolated parse(java.io.InputStream inputStream) {
    return (Db2ActivityDetails_ConcurrentworkloadactivitiesThresholdViolated) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(java.io.InputStream.class)).getCallHandler().handleCall(null, inputStream);
  }

  public static Db2ActivityDetails_ConcurrentworkloadactivitiesThresholdViolated parse(java.io.InputStream inputStream, XmlParseOptions conf) {
    return (Db2ActivityDetails_ConcurrentworkloadactivitiesThresholdViolated) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(java.io.InputStream.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, inputStream, conf);
  }

  public static Db2ActivityDetails_ConcurrentworkloadactivitiesThresholdViolated parse(java.io.Reader reader) {
    return (Db2ActivityDetails_ConcurrentworkloadactivitiesThresholdViolated) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(java.io.Reader.class)).getCallHandler().handleCall(null, reader);
  }

  public static Db2ActivityDetails_ConcurrentworkloadactivitiesThresholdViolated parse(java.io.Reader reader, XmlParseOptions conf) {
    return (Db2ActivityDetails_ConcurrentworkloadactivitiesThresholdViolated) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(java.io.Reader.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, reader, conf);
  }

  public static Db2ActivityDetails_ConcurrentworkloadactivitiesThresholdViolated parse(String xmlString) {
    return (Db2ActivityDetails_ConcurrentworkloadactivitiesThresholdViolated) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(String.class)).getCallHandler().handleCall(null, xmlString);
  }

  public static Db2ActivityDetails_ConcurrentworkloadactivitiesThresholdViolated parse(String xmlString, XmlParseOptions conf) {
    return (Db2ActivityDetails_ConcurrentworkloadactivitiesThresholdViolated) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, xmlString, conf);
  }

  /**
   * Matches on java.net.URL. Reading the content behind the URL is left to the delegated parse
   * method.
   */
  public static Db2ActivityDetails_ConcurrentworkloadactivitiesThresholdViolated parse(java.net.URL url) {
    return (Db2ActivityDetails_ConcurrentworkloadactivitiesThresholdViolated) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(java.net.URL.class)).getCallHandler().handleCall(null, url);
  }

  public static Db2ActivityDetails_ConcurrentworkloadactivitiesThresholdViolated parse(java.net.URL url, XmlParseOptions conf) {
    return (Db2ActivityDetails_ConcurrentworkloadactivitiesThresholdViolated) ((IType) TYPE.get()).getTypeInfo().getMethod("parse", TypeSystem.get(java.net.URL.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, url, conf);
  }

}
