package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements;

import gw.internal.schema.gw.xsd.database.db2monroutines.types.simple.DbObjectIdType;
import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;
import gw.xml.XmlParseOptions;

import javax.xml.namespace.QName;

@SuppressWarnings({"UnusedDeclaration"})

public class Db2Workload_WorkloadId extends XmlElement implements IXmlGeneratedClass {

  // Builds an empty DbObjectIdType, so getValue reports whatever the type system gives for an
  // unset value until setValue runs.
  public Db2Workload_WorkloadId () {
    this(new DbObjectIdType());
  }

  public Db2Workload_WorkloadId(DbObjectIdType typeInstance) {
    // Construction forces both lazy type lookups under the type system's global lock; a missing
    // runtime type makes every constructor call fail.
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  
  // Safe to cast only while content comes from the public constructors or setTypeInstance; the
  // protected constructor accepts any AnyType.
  public DbObjectIdType getTypeInstance() {
    return (DbObjectIdType) super.getTypeInstance();
  }

  public void setTypeInstance(DbObjectIdType param) {
    super.setTypeInstance(param);
  }
  
  
  // The element is matched by namespace URI and local name "workload_id"; the prefix is left
  // empty.
  public static final QName $QNAME = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "workload_id", "");

  final public static LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
      // Refers to the runtime type name, not this Java class; the two must stay in step with the
      // schema.
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.elements.Db2Workload_WorkloadId");
    }
  };

  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.simple.DbObjectIdType");
    }
  };

  /**
   * Gets the simple type value of this element.  Returns a 
   * {@link java.lang.Integer}.
   *
   * @return The simple type value of this element.
   */
  public java.lang.Integer getValue() {
    // Looked up reflectively through "$Value" on every call; the cast assumes the accessor returns
    // an Integer and fails at run time if the schema maps it otherwise.
    return (java.lang.Integer) TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().getValue(this);
  }
  
  /**
   * Sets the simple type value of this element.  Takes a 
   * {@link java.lang.Integer}.
   *
   * @param param The new simple type value.
   */
  public void setValue(java.lang.Integer param) {
    // Range and form checks for the id, if any, belong to the runtime accessor, not to this
    // method.
    TYPE.get().getTypeInfo().getProperty("$Value").getAccessor().setValue(this, param);
  }
  
  


  // For subclasses that replace the element name or types; they lose the DbObjectIdType typing the
  // public constructors keep.
  protected Db2Workload_WorkloadId(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance){
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  private static final long FINGERPRINT = -439312705767404099L;


  /**
   * Parse the specified {@link byte byte} array into an instance.
   */
  public static Db2Workload_WorkloadId parse (byte[]byteArray) {
    // Each parse overload resolves the runtime "parse" method with the same parameter types and
    // invokes it statically; the cast fails if the parsed root is some other element type.
    return (Db2Workload_WorkloadId) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, new Object[]{byteArray});
  }

  /**
   * Parse the specified {@link byte byte} array into an instance.
   */
  public static Db2Workload_WorkloadId parse (byte[]byteArray, XmlParseOptions options) {
    // Options go to the runtime parse unchanged; this class adds no defaults or checks.
    return (Db2Workload_WorkloadId) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{byteArray, options});
  }

  /**
   * Parse the specified {@link java.io.File file} into an instance.
   */
  public static Db2Workload_WorkloadId parse (java.io.File file) {
    return (Db2Workload_WorkloadId) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.File.class)).getCallHandler().handleCall(null, new Object[]{file});
  }

  /**
   * Parse the specified {@link java.io.File file} into an instance.
   */
  public static Db2Workload_WorkloadId parse (java.io.File file, XmlParseOptions options) {
    return (Db2Workload_WorkloadId) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.File.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{file, options});
  }

  /**
   * Parse the specified {@link java.io.InputStream input stream} into an instance.
   */
  public static Db2Workload_WorkloadId parse (java.io.InputStream inputStream) {
    return (Db2Workload_WorkloadId) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.InputStream.class)).getCallHandler().handleCall(null, new Object[]{inputStream});
  }

  /**
   * Parse the specified {@link java.io.InputStream input stream} into an instance.
   */
  public static Db2Workload_WorkloadId parse (java.io.InputStream inputStream, XmlParseOptions options) {
    return (Db2Workload_WorkloadId) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.InputStream.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{inputStream, options});
  }

  /**
   * Parse the specified {@link java.io.Reader reader} into an instance.
   */
  public static Db2Workload_WorkloadId parse (java.io.Reader reader) {
    return (Db2Workload_WorkloadId) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.Reader.class)).getCallHandler().handleCall(null, new Object[]{reader});
  }

  /**
   * Parse the specified {@link java.io.Reader reader} into an instance.
   */
  public static Db2Workload_WorkloadId parse (java.io.Reader reader, XmlParseOptions options) {
    return (Db2Workload_WorkloadId) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.io.Reader.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{reader, options});
  }

  /**
   * Parse the specified {@link java.lang.String string} into an instance.
   */
  public static Db2Workload_WorkloadId parse (java.lang.String xmlString) {
    return (Db2Workload_WorkloadId) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.lang.String.class)).getCallHandler().handleCall(null, new Object[]{xmlString});
  }

  /**
   * Parse the specified {@link java.lang.String string} into an instance.
   */
  public static Db2Workload_WorkloadId parse (java.lang.String xmlString, XmlParseOptions options) {
    return (Db2Workload_WorkloadId) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.lang.String.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{xmlString, options});
  }

  /**
   * Parse the specified {@link java.net.URL URL} into an instance.
   */
  public static Db2Workload_WorkloadId parse (java.net.URL url) {
    return (Db2Workload_WorkloadId) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.net.URL.class)).getCallHandler().handleCall(null, new Object[]{url});
  }

  /**
   * Parse the specified {@link java.net.URL URL} into an instance.
   */
  public static Db2Workload_WorkloadId parse (java.net.URL url, XmlParseOptions options) {
    return (Db2Workload_WorkloadId) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(java.net.URL.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, new Object[]{url, options});
  }

}
