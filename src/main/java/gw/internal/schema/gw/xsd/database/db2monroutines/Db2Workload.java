/*
 * Wraps the db2_workload XML element as a Java class by forwarding each operation to a runtime
 * type that is looked up by name through TypeSystem. Each getter and setter fetches a property by
 * its string name from that type's type info, reads or writes it through the property's accessor
 * on this instance, and casts the result to the declared Java type. The static parse overloads
 * fetch a static parse method from the same type by its exact parameter types and invoke it. TYPE
 * has to resolve before any member works, because every member goes through it.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines;

import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;
import gw.xml.XmlParseOptions;

import java.io.File;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.namespace.QName;

/**
 * Holds the element name and the two resolved types, and passes a separate type-instance object of
 * the anonymous complex Db2Workload type to XmlElement along with them.
 */
public class Db2Workload extends XmlElement implements IXmlGeneratedClass {

  /**
   * Builds a new type instance and delegates to the next constructor, so each default-constructed
   * element gets its own instance object.
   */
  public Db2Workload() {
    this(new gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.types.complex.Db2Workload());
  }

  /**
   * Binds the given instance to the fixed name $QNAME and to the types from TYPE and
   * TYPEINSTANCETYPE; the get() calls here make the first construction run both lazy lookups.
   */
  public Db2Workload(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.types.complex.Db2Workload typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Lets a subclass pass its own element name and types instead of the fixed ones; they go
   * straight to XmlElement.
   */
  protected Db2Workload(QName $elementName, IType $elementType, IType $typeInstanceType, AnyType typeInstance) {
    super($elementName, $elementType, $typeInstanceType, typeInstance);
  }

  /**
   * Narrows the inherited return type by casting, so an instance of any other type held by the
   * superclass throws ClassCastException here.
   */
  @Override
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.types.complex.Db2Workload getTypeInstance() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.types.complex.Db2Workload) super.getTypeInstance();
  }

  /**
   * Accepts only the anonymous Db2Workload instance type, which keeps the cast in getTypeInstance
   * valid for values set through this overload.
   */
  public void setTypeInstance(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.types.complex.Db2Workload param) {
    super.setTypeInstance(param);
  }

  /**
   * The property is looked up by the literal "Member" on every call, and this must match the name
   * on TYPE exactly because a typo only fails at run time; the value is cast to Short, so it is
   * limited to -32768 through 32767.
   */
  public java.lang.Short Member() {
    return (java.lang.Short) TYPE.get().getTypeInfo().getProperty("Member").getAccessor().getValue(this);
  }

  public void setMember$(java.lang.Short param) {
    TYPE.get().getTypeInfo().getProperty("Member").getAccessor().setValue(this, param);
  }

  /**
   * Member_elem is a separate property from Member: it returns the element object typed
   * Db2Workload_Member, not a Short, for callers who need the element itself.
   */
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2Workload_Member Member_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2Workload_Member) TYPE.get().getTypeInfo().getProperty("Member_elem").getAccessor().getValue(this);
  }

  public void setMember_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2Workload_Member param) {
    TYPE.get().getTypeInfo().getProperty("Member_elem").getAccessor().setValue(this, param);
  }

  /**
   * Release has no _elem pair here, and release is the only attribute name among the QName
   * constants below.
   */
  public java.lang.Long Release() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("Release").getAccessor().getValue(this);
  }

  public void setRelease$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("Release").getAccessor().setValue(this, param);
  }

  /**
   * Returns the generated SystemMetrics element class directly, so this child has a single
   * property and no separate value/element pair.
   */
  public gw.internal.schema.gw.xsd.database.db2monroutines.SystemMetrics SystemMetrics() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.SystemMetrics) TYPE.get().getTypeInfo().getProperty("SystemMetrics").getAccessor().getValue(this);
  }

  public void setSystemMetrics$(gw.internal.schema.gw.xsd.database.db2monroutines.SystemMetrics param) {
    TYPE.get().getTypeInfo().getProperty("SystemMetrics").getAccessor().setValue(this, param);
  }

  /**
   * Same value/element split as Member: WorkloadId gives the Integer, and WorkloadId_elem below
   * gives the element object.
   */
  public java.lang.Integer WorkloadId() {
    return (java.lang.Integer) TYPE.get().getTypeInfo().getProperty("WorkloadId").getAccessor().getValue(this);
  }

  public void setWorkloadId$(java.lang.Integer param) {
    TYPE.get().getTypeInfo().getProperty("WorkloadId").getAccessor().setValue(this, param);
  }

  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2Workload_WorkloadId WorkloadId_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2Workload_WorkloadId) TYPE.get().getTypeInfo().getProperty("WorkloadId_elem").getAccessor().getValue(this);
  }

  public void setWorkloadId_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2Workload_WorkloadId param) {
    TYPE.get().getTypeInfo().getProperty("WorkloadId_elem").getAccessor().setValue(this, param);
  }

  public java.lang.String WorkloadName() {
    return (java.lang.String) TYPE.get().getTypeInfo().getProperty("WorkloadName").getAccessor().getValue(this);
  }

  public void setWorkloadName$(java.lang.String param) {
    TYPE.get().getTypeInfo().getProperty("WorkloadName").getAccessor().setValue(this, param);
  }

  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2Workload_WorkloadName WorkloadName_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2Workload_WorkloadName) TYPE.get().getTypeInfo().getProperty("WorkloadName_elem").getAccessor().getValue(this);
  }

  public void setWorkloadName_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2Workload_WorkloadName param) {
    TYPE.get().getTypeInfo().getProperty("WorkloadName_elem").getAccessor().setValue(this, param);
  }

  /**
   * Fetches the static parse method on TYPE whose parameter list is exactly (byte[]), invokes its
   * call handler with null as the receiver because the method is static, and casts the result to
   * this class.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.Db2Workload parse(byte[] byteArray) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.Db2Workload) TYPE.get().getTypeInfo().getMethod("parse",
      TypeSystem.get(byte[].class)).getCallHandler().handleCall(
      null, byteArray);
  }

  /**
   * Same lookup with the two-type signature (byte[], XmlParseOptions); options is handed to the
   * handler as given.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.Db2Workload parse(byte[] byteArray,
                                                                                    XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.Db2Workload) TYPE.get().getTypeInfo().getMethod("parse",
      TypeSystem.get(byte[].class),
      TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(
      null, byteArray, options);
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.Db2Workload parse(File file) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.Db2Workload) TYPE.get().getTypeInfo().getMethod("parse",
      TypeSystem.get(File.class)).getCallHandler().handleCall(
      null, file);
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.Db2Workload parse(File file,
                                                                                    XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.Db2Workload) TYPE.get().getTypeInfo().getMethod("parse",
      TypeSystem.get(File.class),
      TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(
      null, file, options);
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.Db2Workload parse(InputStream iStream) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.Db2Workload) TYPE.get().getTypeInfo().getMethod("parse",
      TypeSystem.get(InputStream.class)).getCallHandler().handleCall(
      null, iStream);
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.Db2Workload parse(InputStream iStream,
                                                                                    XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.Db2Workload) TYPE.get().getTypeInfo().getMethod("parse",
      TypeSystem.get(InputStream.class),
      TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(
      null, iStream, options);
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.Db2Workload parse(Reader r) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.Db2Workload) TYPE.get().getTypeInfo().getMethod("parse",
      TypeSystem.get(Reader.class)).getCallHandler().handleCall(
      null, r);
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.Db2Workload parse(Reader r,
                                                                                    XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.Db2Workload) TYPE.get().getTypeInfo().getMethod("parse",
      TypeSystem.get(Reader.class),
      TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(
      null, r, options);
  }

  /**
   * The String, File and URL overloads differ only by parameter type, so which one runs is fixed
   * at compile time by the static type of the argument.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.Db2Workload parse(java.lang.String xmlString) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.Db2Workload) TYPE.get().getTypeInfo().getMethod("parse",
      TypeSystem.get(String.class)).getCallHandler().handleCall(
      null, xmlString);
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.Db2Workload parse(java.lang.String xmlString,
                                                                                    XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.Db2Workload) TYPE.get().getTypeInfo().getMethod("parse",
      TypeSystem.get(String.class),
      TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(
      null, xmlString, options);
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.Db2Workload parse(java.net.URL url) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.Db2Workload) TYPE.get().getTypeInfo().getMethod("parse",
      TypeSystem.get(URL.class)).getCallHandler().handleCall(
      null, url);
  }

  public static gw.internal.schema.gw.xsd.database.db2monroutines.Db2Workload parse(java.net.URL url,
                                                                                    XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.Db2Workload) TYPE.get().getTypeInfo().getMethod("parse",
      TypeSystem.get(URL.class),
      TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(
      null, url, options);
  }


  /**
   * Attribute name with an empty namespace URI, whereas every element name below uses the same
   * non-empty namespace.
   */
  public static final javax.xml.namespace.QName $ATTRIBUTE_QNAME_Release = new javax.xml.namespace.QName("", "release", "");
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_Member = new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "member", "");
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_SystemMetrics = new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "system_metrics", "");
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_WorkloadId = new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "workload_id", "");
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_WorkloadName = new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "workload_name", "");
  /**
   * Name of this element itself; the public constructor passes it to XmlElement as the element
   * name.
   */
  public static final javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "db2_workload", "");
  /**
   * Runtime type for this element, built by init() under TypeSystem's global lock when get() is
   * first called; every accessor and parse method reads through it.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
        
        protected IType init() {
          return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.Db2Workload");
        }
      };

  /**
   * Type of the content instance, resolved the same way; only the public instance-taking
   * constructor reads it.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) { @Override protected IType init() {return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.types.complex.Db2Workload");}};

  private static final long FINGERPRINT = -439312705767404099L;
}
