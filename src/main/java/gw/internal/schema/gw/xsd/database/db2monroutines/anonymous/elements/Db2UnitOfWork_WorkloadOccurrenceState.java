package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.Db2StringType_32;
import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;
import gw.xml.XmlParseOptions;

import javax.xml.namespace.QName;

@SuppressWarnings({"UnusedDeclaration"})

public class Db2UnitOfWork_WorkloadOccurrenceState extends XmlElement implements IXmlGeneratedClass {

  // Starts from a fresh, empty Db2StringType_32, so getValue reads whatever the type system
  // reports for an unset value until setValue is called.
  public Db2UnitOfWork_WorkloadOccurrenceState () {
    this(new Db2StringType_32());
  }

  public Db2UnitOfWork_WorkloadOccurrenceState(Db2StringType_32 typeInstance) {
    // Both lazy types are resolved here, so the first construction takes the type system's global
    // lock and fails if either full name cannot be found.
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  
  // The cast holds as long as only Db2StringType_32 instances are set through this class; an
  // instance set through the protected AnyType constructor could make it throw ClassCastException.
  public Db2StringType_32 getTypeInstance() {
    return (Db2StringType_32) super.getTypeInstance();
  }

  public void setTypeInstance(Db2StringType_32 param) {
    super.setTypeInstance(param);
  }
  
  
  // The empty prefix leaves the choice of prefix to serialization; only the namespace URI and
  // local name identify the element.
  public static final QName $QNAME = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "workload_occurrence_state", "");

  // Resolved on first use under the type system's global lock, not at class load, so loading this
  // class does not depend on the type system being ready.
  final public static LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
      // The name lacks the "gw.internal.schema" prefix of this package, so it names the runtime
      // type, not this Java class; renaming either side breaks every lookup here.
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_WorkloadOccurrenceState");
    }
  };

  // Kept private because only the constructor needs it, to record the schema-defined content type
  // apart from the element type.
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.Db2StringType_32");
    }
  };

  /**
   * Gets the simple type value of this element.  Returns a 
   * {@link String}.
   *
   * @return The simple type value of this element.
   */
  public String getValue() {
    // Read reflectively through the "$Value" property on each call, so a schema change that drops
    // that property only fails at run time; the cast assumes the property yields a String.
    return (String) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }
  
  /**
   * Sets the simple type value of this element.  Takes a 
   * {@link String}.
   *
   * @param param The new simple type value.
   */
  public void setValue(String param) {
    // Passes through the same "$Value" accessor as getValue, so any conversion or checking of the
    // string is done by the runtime type, not here.
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }
  
  


  // Lets subclasses give their own name and types and any AnyType content, bypassing the
  // Db2StringType_32 typing of the public constructors.
  protected Db2UnitOfWork_WorkloadOccurrenceState(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance){
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  private static final long FINGERPRINT = -439312705767404099L;


  /**
   * Parse the specified {@link byte byte} array into an instance.
   */
  public static Db2UnitOfWork_WorkloadOccurrenceState parse (byte[]byteArray) {
    // Every parse overload looks up the matching "parse" method on the runtime type by its exact
    // parameter types and calls it statically with a null receiver; adding an overload needs a
    // runtime method with the same signature or the lookup fails.
    return (Db2UnitOfWork_WorkloadOccurrenceState) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, new Object[]{byteArray});
  }

  /**
   * Parse the specified {@link byte byte} array into an instance.
   */
  public static Db2UnitOfWork_WorkloadOccurrenceState parse (byte[]byteArray, XmlParseOptions options) {
    // The options are passed through unchanged; what a null options value means is up to the
    // runtime parse method.
    return (Db2UnitOfWork_WorkloadOccurrenceState) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{byteArray, options});
  }

  /**
   * Parse the specified {@link java.io.File file} into an instance.
   */
  public static Db2UnitOfWork_WorkloadOccurrenceState parse (java.io.File file) {
    return (Db2UnitOfWork_WorkloadOccurrenceState) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.File.class)).getCallHandler().handleCall(null, new Object[]{file});
  }

  /**
   * Parse the specified {@link java.io.File file} into an instance.
   */
  public static Db2UnitOfWork_WorkloadOccurrenceState parse (java.io.File file, XmlParseOptions options) {
    return (Db2UnitOfWork_WorkloadOccurrenceState) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.File.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{file, options});
  }

  /**
   * Parse the specified {@link java.io.InputStream input stream} into an instance.
   */
  public static Db2UnitOfWork_WorkloadOccurrenceState parse (java.io.InputStream inputStream) {
    return (Db2UnitOfWork_WorkloadOccurrenceState) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.InputStream.class)).getCallHandler().handleCall(null, new Object[]{inputStream});
  }

  /**
   * Parse the specified {@link java.io.InputStream input stream} into an instance.
   */
  public static Db2UnitOfWork_WorkloadOccurrenceState parse (java.io.InputStream inputStream, XmlParseOptions options) {
    return (Db2UnitOfWork_WorkloadOccurrenceState) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.InputStream.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{inputStream, options});
  }

  /**
   * Parse the specified {@link java.io.Reader reader} into an instance.
   */
  public static Db2UnitOfWork_WorkloadOccurrenceState parse (java.io.Reader reader) {
    return (Db2UnitOfWork_WorkloadOccurrenceState) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.Reader.class)).getCallHandler().handleCall(null, new Object[]{reader});
  }

  /**
   * Parse the specified {@link java.io.Reader reader} into an instance.
   */
  public static Db2UnitOfWork_WorkloadOccurrenceState parse (java.io.Reader reader, XmlParseOptions options) {
    return (Db2UnitOfWork_WorkloadOccurrenceState) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.Reader.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{reader, options});
  }

  /**
   * Parse the specified {@link java.lang.String string} into an instance.
   */
  public static Db2UnitOfWork_WorkloadOccurrenceState parse (java.lang.String xmlString) {
    return (Db2UnitOfWork_WorkloadOccurrenceState) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.lang.String.class)).getCallHandler().handleCall(null, new Object[]{xmlString});
  }

  /**
   * Parse the specified {@link java.lang.String string} into an instance.
   */
  public static Db2UnitOfWork_WorkloadOccurrenceState parse (java.lang.String xmlString, XmlParseOptions options) {
    return (Db2UnitOfWork_WorkloadOccurrenceState) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.lang.String.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{xmlString, options});
  }

  /**
   * Parse the specified {@link java.net.URL URL} into an instance.
   */
  public static Db2UnitOfWork_WorkloadOccurrenceState parse (java.net.URL url) {
    return (Db2UnitOfWork_WorkloadOccurrenceState) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.net.URL.class)).getCallHandler().handleCall(null, new Object[]{url});
  }

  /**
   * Parse the specified {@link java.net.URL URL} into an instance.
   */
  public static Db2UnitOfWork_WorkloadOccurrenceState parse (java.net.URL url, XmlParseOptions options) {
    return (Db2UnitOfWork_WorkloadOccurrenceState) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.net.URL.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{url, options});
  }

}
