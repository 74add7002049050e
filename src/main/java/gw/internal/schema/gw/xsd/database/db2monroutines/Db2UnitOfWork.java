/*
 * Represents one db2_unit_of_work element from the DB2 monitoring namespace as a typed Java object
 * built on XmlElement, with its content held in an instance of the anonymous complex type that
 * shares the simple name Db2UnitOfWork. None of the property getters, setters or parse overloads
 * does the work itself. Each resolves the type registered under a fixed full name through
 * TypeSystem, looks up a property or method by its string name, and hands off to that member's
 * accessor or call handler. The two IType values are resolved once, lazily, under the type
 * system's global lock, and every instance shares them. No call order is required, but the type
 * system must be able to resolve both full names when they are first used.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines;

import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_ApplicationHandle;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_ApplicationId;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_ClientAcctng;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_ClientApplname;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_ClientHostname;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_ClientPortNumber;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_ClientUserid;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_ClientWrkstnname;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_CoordMember;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_IntraParallelState;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_LastExecutableId;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_LastRequestType;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_Member;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_NumLocksHeld;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_ServiceClassId;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_ServiceSubclassName;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_ServiceSuperclassName;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_SessionAuthId;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_UowId;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_UowLogSpaceUsed;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_UowStartTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_WorkloadName;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_WorkloadOccurrenceId;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2UnitOfWork_WorkloadOccurrenceState;
import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;
import gw.xml.XmlParseOptions;
import gw.xml.date.XmlDateTime;

import java.io.File;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.namespace.QName;

/**
 * Declares no instance fields of its own, only static ones, so all per-element state lives in the
 * XmlElement superclass and the content instance passed to it. The QName constants below name the
 * one attribute and the child elements that the properties map to.
 */
public class Db2UnitOfWork extends XmlElement implements IXmlGeneratedClass {

  /**
   * The release attribute has an empty namespace URI and an empty prefix, so it is unqualified,
   * unlike every child element name below. It backs the Release property, which has no _elem
   * accessor.
   */
  public static final QName $ATTRIBUTE_QNAME_Release = new QName("", "release", "");
  /**
   * Each child element QName uses the same DB2 monitoring namespace URI with an empty prefix. Its
   * local part is the snake_case element name, and the camel-case form of that name is the
   * property used by the accessors below.
   */
  public static final QName $ELEMENT_QNAME_ApplicationHandle = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "application_handle", "");
  public static final QName $ELEMENT_QNAME_ApplicationId = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "application_id", "");
  public static final QName $ELEMENT_QNAME_ClientAcctng = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "client_acctng", "");
  public static final QName $ELEMENT_QNAME_ClientApplname = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "client_applname", "");
  public static final QName $ELEMENT_QNAME_ClientHostname = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "client_hostname", "");
  public static final QName $ELEMENT_QNAME_ClientPortNumber = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "client_port_number", "");
  public static final QName $ELEMENT_QNAME_ClientUserid = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "client_userid", "");
  public static final QName $ELEMENT_QNAME_ClientWrkstnname = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "client_wrkstnname", "");
  public static final QName $ELEMENT_QNAME_CoordMember = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "coord_member", "");
  public static final QName $ELEMENT_QNAME_IntraParallelState = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "intra_parallel_state", "");
  public static final QName $ELEMENT_QNAME_LastExecutableId = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "last_executable_id", "");
  public static final QName $ELEMENT_QNAME_LastRequestType = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "last_request_type", "");
  public static final QName $ELEMENT_QNAME_Member = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "member", "");
  public static final QName $ELEMENT_QNAME_NumLocksHeld = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "num_locks_held", "");
  public static final QName $ELEMENT_QNAME_ServiceClassId = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "service_class_id", "");
  public static final QName $ELEMENT_QNAME_ServiceSubclassName = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "service_subclass_name", "");
  public static final QName $ELEMENT_QNAME_ServiceSuperclassName = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "service_superclass_name", "");
  public static final QName $ELEMENT_QNAME_SessionAuthId = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "session_auth_id", "");
  /**
   * system_metrics gets a QName like the others, but its property returns a SystemMetrics object
   * instead of a simple value paired with an element accessor.
   */
  public static final QName $ELEMENT_QNAME_SystemMetrics = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "system_metrics", "");
  public static final QName $ELEMENT_QNAME_UowId = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "uow_id", "");
  public static final QName $ELEMENT_QNAME_UowLogSpaceUsed = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "uow_log_space_used", "");
  public static final QName $ELEMENT_QNAME_UowStartTime = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "uow_start_time", "");
  public static final QName $ELEMENT_QNAME_WorkloadName = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "workload_name", "");
  public static final QName $ELEMENT_QNAME_WorkloadOccurrenceId = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "workload_occurrence_id", "");
  public static final QName $ELEMENT_QNAME_WorkloadOccurrenceState = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "workload_occurrence_state", "");
  /**
   * Name of this root element itself. The public constructors pass it to XmlElement, while the
   * protected constructor lets a subclass supply a different one.
   */
  public static final QName $QNAME = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "db2_unit_of_work", "");
  /**
   * Resolves this element's own type by full name on the first get and keeps the result.
   * LockingLazyVar runs that initialization under the type system's global lock. Every property
   * accessor and every parse overload below reads its member lookups from this value.
   */
  public static final LockingLazyVar<IType> TYPE =
                         new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
                                // Runs on the first get rather than when the class loads, so
                                // loading this class does not itself force a type-system lookup.
                                protected IType init() {
                                  return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.Db2UnitOfWork");
                                }};

  /**
   * Uses the same lazy pattern for the type of the content instance, which lives under a separate
   * full name in the anonymous complex-types package. It is private because only the typed public
   * constructor reads it.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE =
                         new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) { 
                                protected IType init() {
                                  return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.types.complex.Db2UnitOfWork");
                                }};

  private static final long FINGERPRINT = -439312705767404099L;

  /**
   * Creates an element with a fresh, empty content instance. It delegates to the typed constructor
   * so both public paths set the same QName and types.
   */
  public Db2UnitOfWork() {
    this(new gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.types.complex.Db2UnitOfWork());
  }

  /**
   * Binds the given content instance to this element under $QNAME. The calls to TYPE.get() and
   * TYPEINSTANCETYPE.get() here force both lazy lookups the first time any instance is built.
   */
  public Db2UnitOfWork(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.types.complex.Db2UnitOfWork typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Passes every argument through unchanged, for subclasses that need a different element name or
   * types while keeping this class's accessors. Its content parameter is any AnyType, not just
   * this complex type.
   */
  protected Db2UnitOfWork(QName qname, IType type, IType typeInstanceType, AnyType typeInstance) {
    super(qname, type, typeInstanceType, typeInstance);
  }

  /**
   * Narrows the superclass result with a cast, so it throws ClassCastException if the stored
   * content is some other AnyType, for instance one given to the protected constructor.
   */
  @Override
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.types.complex.Db2UnitOfWork getTypeInstance() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.types.complex.Db2UnitOfWork) super.getTypeInstance();
  }

  /**
   * Takes only this complex type, which keeps the cast in getTypeInstance valid for any content
   * set through this method.
   */
  public void setTypeInstance(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.types.complex.Db2UnitOfWork typeInstance) {
    super.setTypeInstance(typeInstance);
  }

    /**
     * Looks up the property named "ApplicationHandle" on TYPE on every call and reads it through
     * that property's accessor. The name is a plain string, so renaming either the property or
     * this literal is not caught by the Java compiler. The boxed Long allows null, and unboxing a
     * null result into a long throws NullPointerException.
     */
    public Long ApplicationHandle() {
      // The chain getTypeInfo, getProperty, getAccessor, getValue(this) passes this element as the
      // object whose property is read, then casts the Object result to the declared return type.
      return (Long)(((IType)TYPE.get()).getTypeInfo().getProperty("ApplicationHandle").getAccessor().getValue(this));
    }

    /**
     * Setters end in $ and write through the same named property's accessor. Like every setter
     * here, it returns nothing, so it reports no outcome to the caller.
     */
    public void setApplicationHandle$(Long value) {
      ((IType)TYPE.get()).getTypeInfo().getProperty("ApplicationHandle").getAccessor().setValue(this, value);
    }

    /**
     * The _elem form returns the child element object itself rather than its simple value. The
     * cast throws ClassCastException if the accessor yields any other type.
     */
    public Db2UnitOfWork_ApplicationHandle ApplicationHandle_elem() {
      return (Db2UnitOfWork_ApplicationHandle) (((IType)TYPE.get()).getTypeInfo().getProperty("ApplicationHandle_elem").getAccessor().getValue(this));
    }

    /**
     * Replaces the whole child element. This setter and setApplicationHandle$ both go through
     * properties of TYPE, so how the value view and the element view stay in step is decided by
     * those accessors, not by this class.
     */
    public void setApplicationHandle_elem$(Db2UnitOfWork_ApplicationHandle value) {
      ((IType)TYPE.get()).getTypeInfo().getProperty("ApplicationHandle_elem").getAccessor().setValue(this, value);
    }

    /**
     * String-valued properties follow the same lookup-then-cast pattern as the Long one above;
     * only the property name and the cast target differ.
     */
    public String ApplicationId() {
      return (String)(((IType)TYPE.get()).getTypeInfo().getProperty("ApplicationId").getAccessor().getValue(this));
    }

    public void setApplicationId$(String value) {
      ((IType)TYPE.get()).getTypeInfo().getProperty("ApplicationId").getAccessor().setValue(this, value);
    }

    /**
     * Returns the application_id child as its element wrapper type, resolved by the property name
     * with the _elem suffix.
     */
    public Db2UnitOfWork_ApplicationId ApplicationId_elem() {
      return (Db2UnitOfWork_ApplicationId) (((IType)TYPE.get()).getTypeInfo().getProperty("ApplicationId_elem").getAccessor().getValue(this));
    }

    public void setApplicationId_elem$(Db2UnitOfWork_ApplicationId value) {
      ((IType)TYPE.get()).getTypeInfo().getProperty("ApplicationId_elem").getAccessor().setValue(this, value);
    }

    public String ClientAcctng() {
      return (String)(((IType)TYPE.get()).getTypeInfo().getProperty("ClientAcctng").getAccessor().getValue(this));
    }

    public void setClientAcctng$(String value) {
      ((IType)TYPE.get()).getTypeInfo().getProperty("ClientAcctng").getAccessor().setValue(this, value);
    }

    public Db2UnitOfWork_ClientAcctng ClientAcctng_elem() {
      return (Db2UnitOfWork_ClientAcctng) (((IType)TYPE.get()).getTypeInfo().getProperty("ClientAcctng_elem").getAccessor().getValue(this));
    }

    public void setClientAcctng_elem$(Db2UnitOfWork_ClientAcctng value) {
      ((IType)TYPE.get()).getTypeInfo().getProperty("ClientAcctng_elem").getAccessor().setValue(this, value);
    }

    public String ClientApplname() {
      return (String)(((IType)TYPE.get()).getTypeInfo().getProperty("ClientApplname").getAccessor().getValue(this));
    }

    public void setClientApplname$(String value) {
      ((IType)TYPE.get()).getTypeInfo().getProperty("ClientApplname").getAccessor().setValue(this, value);
    }

    public Db2UnitOfWork_ClientApplname ClientApplname_elem() {
      return (Db2UnitOfWork_ClientApplname) (((IType)TYPE.get()).getTypeInfo().getProperty("ClientApplname_elem").getAccessor().getValue(this));
    }

    public void setClientApplname_elem$(Db2UnitOfWork_ClientApplname value) {
      ((IType)TYPE.get()).getTypeInfo().getProperty("ClientApplname_elem").getAccessor().setValue(this, value);
    }

    public String ClientHostname() {
      return (String)(((IType)TYPE.get()).getTypeInfo().getProperty("ClientHostname").getAccessor().getValue(this));
    }

    public void setClientHostname$(String value) {
      ((IType)TYPE.get()).getTypeInfo().getProperty("ClientHostname").getAccessor().setValue(this, value);
    }

    public Db2UnitOfWork_ClientHostname ClientHostname_elem() {
      return (Db2UnitOfWork_ClientHostname) (((IType)TYPE.get()).getTypeInfo().getProperty("ClientHostname_elem").getAccessor().getValue(this));
    }

    public void setClientHostname_elem$(Db2UnitOfWork_ClientHostname value) {
      ((IType)TYPE.get()).getTypeInfo().getProperty("ClientHostname_elem").getAccessor().setValue(this, value);
    }

    /**
     * The port number comes back as Integer. If the property ever yielded a value of another Java
     * type, this cast would throw ClassCastException at run time.
     */
    public Integer ClientPortNumber() {
      return (Integer)(((IType)TYPE.get()).getTypeInfo().getProperty("ClientPortNumber").getAccessor().getValue(this));
    }

    public void setClientPortNumber$(Integer value) {
      ((IType)TYPE.get()).getTypeInfo().getProperty("ClientPortNumber").getAccessor().setValue(this, value);
    }

    public Db2UnitOfWork_ClientPortNumber ClientPortNumber_elem() {
      return (Db2UnitOfWork_ClientPortNumber) (((IType)TYPE.get()).getTypeInfo().getProperty("ClientPortNumber_elem").getAccessor().getValue(this));
    }

    public void setClientPortNumber_elem$(Db2UnitOfWork_ClientPortNumber value) {
      ((IType)TYPE.get()).getTypeInfo().getProperty("ClientPortNumber_elem").getAccessor().setValue(this, value);
    }

    public String ClientUserid() {
      return (String)(((IType)TYPE.get()).getTypeInfo().getProperty("ClientUserid").getAccessor().getValue(this));
    }

    public void setClientUserid$(String value) {
      ((IType)TYPE.get()).getTypeInfo().getProperty("ClientUserid").getAccessor().setValue(this, value);
    }

    public Db2UnitOfWork_ClientUserid ClientUserid_elem() {
      return (Db2UnitOfWork_ClientUserid) (((IType)TYPE.get()).getTypeInfo().getProperty("ClientUserid_elem").getAccessor().getValue(this));
    }

    public void setClientUserid_elem$(Db2UnitOfWork_ClientUserid value) {
      ((IType)TYPE.get()).getTypeInfo().getProperty("ClientUserid_elem").getAccessor().setValue(this, value);
    }

    public String ClientWrkstnname() {
      return (String)(((IType)TYPE.get()).getTypeInfo().getProperty("ClientWrkstnname").getAccessor().getValue(this));
    }

    public void setClientWrkstnname$(String value) {
      ((IType)TYPE.get()).getTypeInfo().getProperty("ClientWrkstnname").getAccessor().setValue(this, value);
    }

    public Db2UnitOfWork_ClientWrkstnname ClientWrkstnname_elem() {
      return (Db2UnitOfWork_ClientWrkstnname) (((IType)TYPE.get()).getTypeInfo().getProperty("ClientWrkstnname_elem").getAccessor().getValue(this));
    }

    public void setClientWrkstnname_elem$(Db2UnitOfWork_ClientWrkstnname value) {
      ((IType)TYPE.get()).getTypeInfo().getProperty("ClientWrkstnname_elem").getAccessor().setValue(this, value);
    }

    /**
     * CoordMember and Member come back as Short, narrower than the Integer and Long properties.
     * Assigning the result to an int widens it without loss once null has been ruled out.
     */
    public Short CoordMember() {
      return (Short)(((IType)TYPE.get()).getTypeInfo().getProperty("CoordMember").getAccessor().getValue(this));
    }

    public void setCoordMember$(Short value) {
      ((IType)TYPE.get()).getTypeInfo().getProperty("CoordMember").getAccessor().setValue(this, value);
    }

    public Db2UnitOfWork_CoordMember CoordMember_elem() {
      return (Db2UnitOfWork_CoordMember) (((IType)TYPE.get()).getTypeInfo().getProperty("CoordMember_elem").getAccessor().getValue(this));
    }

    public void setCoordMember_elem$(Db2UnitOfWork_CoordMember value) {
      ((IType)TYPE.get()).getTypeInfo().getProperty("CoordMember_elem").getAccessor().setValue(this, value);
    }

    public String IntraParallelState() {
      return (String)(((IType)TYPE.get()).getTypeInfo().getProperty("IntraParallelState").getAccessor().getValue(this));
    }

    public void setIntraParallelState$(String value) {
      ((IType)TYPE.get()).getTypeInfo().getProperty("IntraParallelState").getAccessor().setValue(this, value);
    }

    public Db2UnitOfWork_IntraParallelState IntraParallelState_elem() {
      return (Db2UnitOfWork_IntraParallelState) (((IType)TYPE.get()).getTypeInfo().getProperty("IntraParallelState_elem").getAccessor().getValue(this));
    }

    public void setIntraParallelState_elem$(Db2UnitOfWork_IntraParallelState value) {
      ((IType)TYPE.get()).getTypeInfo().getProperty("IntraParallelState_elem").getAccessor().setValue(this, value);
    }

    /**
     * This method makes no copy of the array the accessor returns, and setLastExecutableId$ passes
     * the caller's array on without copying either.
     */
    public byte[] LastExecutableId() {
      return (byte[])(((IType)TYPE.get()).getTypeInfo().getProperty("LastExecutableId").getAccessor().getValue(this));
    }

    public void setLastExecutableId$(byte[] value) {
      ((IType)TYPE.get()).getTypeInfo().getProperty("LastExecutableId").getAccessor().setValue(this, value);
    }

    public Db2UnitOfWork_LastExecutableId LastExecutableId_elem() {
      return (Db2UnitOfWork_LastExecutableId) (((IType)TYPE.get()).getTypeInfo().getProperty("LastExecutableId_elem").getAccessor().getValue(this));
    }

    public void setLastExecutableId_elem$(Db2UnitOfWork_LastExecutableId value) {
      ((IType)TYPE.get()).getTypeInfo().getProperty("LastExecutableId_elem").getAccessor().setValue(this, value);
    }

    public String LastRequestType() {
      return (String)(((IType)TYPE.get()).getTypeInfo().getProperty("LastRequestType").getAccessor().getValue(this));
    }

    public void setLastRequestType$(String value) {
      ((IType)TYPE.get()).getTypeInfo().getProperty("LastRequestType").getAccessor().setValue(this, value);
    }

    public Db2UnitOfWork_LastRequestType LastRequestType_elem() {
      return (Db2UnitOfWork_LastRequestType) (((IType)TYPE.get()).getTypeInfo().getProperty("LastRequestType_elem").getAccessor().getValue(this));
    }

    public void setLastRequestType_elem$(Db2UnitOfWork_LastRequestType value) {
      ((IType)TYPE.get()).getTypeInfo().getProperty("LastRequestType_elem").getAccessor().setValue(this, value);
    }

    /**
     * Same Short-valued pattern as CoordMember, under the property name "Member".
     */
    public Short Member() {
      return (Short)(((IType)TYPE.get()).getTypeInfo().getProperty("Member").getAccessor().getValue(this));
    }

    public void setMember$(Short value) {
      ((IType)TYPE.get()).getTypeInfo().getProperty("Member").getAccessor().setValue(this, value);
    }

    public Db2UnitOfWork_Member Member_elem() {
      return (Db2UnitOfWork_Member) (((IType)TYPE.get()).getTypeInfo().getProperty("Member_elem").getAccessor().getValue(this));
    }

    public void setMember_elem$(Db2UnitOfWork_Member value) {
      ((IType)TYPE.get()).getTypeInfo().getProperty("Member_elem").getAccessor().setValue(this, value);
    }

    /**
     * Returns the lock count as a Long. Like every getter here, it fetches TYPE, its type info and
     * the property again on each call, so a loop over many reads pays for that lookup each time.
     */
    public Long NumLocksHeld() {
      return (Long)(((IType)TYPE.get()).getTypeInfo().getProperty("NumLocksHeld").getAccessor().getValue(this));
    }

    public void setNumLocksHeld$(Long value) {
      ((IType)TYPE.get()).getTypeInfo().getProperty("NumLocksHeld").getAccessor().setValue(this, value);
    }

    public Db2UnitOfWork_NumLocksHeld NumLocksHeld_elem() {
      return (Db2UnitOfWork_NumLocksHeld) (((IType)TYPE.get()).getTypeInfo().getProperty("NumLocksHeld_elem").getAccessor().getValue(this));
    }

    public void setNumLocksHeld_elem$(Db2UnitOfWork_NumLocksHeld value) {
      ((IType)TYPE.get()).getTypeInfo().getProperty("NumLocksHeld_elem").getAccessor().setValue(this, value);
    }

    /**
     * Reads the value behind the unqualified release attribute named by $ATTRIBUTE_QNAME_Release.
     * There is no Release_elem accessor, so no element wrapper exists for it.
     */
    public Long Release() {
      return (Long)(((IType)TYPE.get()).getTypeInfo().getProperty("Release").getAccessor().getValue(this));
    }

    /**
     * Writes the attribute value through the same Release property, taking a boxed Long that may
     * be null.
     */
    public void setRelease$(Long value) {
      ((IType)TYPE.get()).getTypeInfo().getProperty("Release").getAccessor().setValue(this, value);
    }

    /**
     * The service class id is Integer-valued and is paired with the ServiceClassId_elem accessor
     * below.
     */
    public Integer ServiceClassId() {
      return (Integer)(((IType)TYPE.get()).getTypeInfo().getProperty("ServiceClassId").getAccessor().getValue(this));
    }

    public void setServiceClassId$(Integer value) {
      ((IType)TYPE.get()).getTypeInfo().getProperty("ServiceClassId").getAccessor().setValue(this, value);
    }

    public Db2UnitOfWork_ServiceClassId ServiceClassId_elem() {
      return (Db2UnitOfWork_ServiceClassId) (((IType)TYPE.get()).getTypeInfo().getProperty("ServiceClassId_elem").getAccessor().getValue(this));
    }

    public void setServiceClassId_elem$(Db2UnitOfWork_ServiceClassId value) {
      ((IType)TYPE.get()).getTypeInfo().getProperty("ServiceClassId_elem").getAccessor().setValue(this, value);
    }

    public String ServiceSubclassName() {
      return (String)(((IType)TYPE.get()).getTypeInfo().getProperty("ServiceSubclassName").getAccessor().getValue(this));
    }

    public void setServiceSubclassName$(String value) {
      ((IType)TYPE.get()).getTypeInfo().getProperty("ServiceSubclassName").getAccessor().setValue(this, value);
    }

    public Db2UnitOfWork_ServiceSubclassName ServiceSubclassName_elem() {
      return (Db2UnitOfWork_ServiceSubclassName) (((IType)TYPE.get()).getTypeInfo().getProperty("ServiceSubclassName_elem").getAccessor().getValue(this));
    }

    public void setServiceSubclassName_elem$(Db2UnitOfWork_ServiceSubclassName value) {
      ((IType)TYPE.get()).getTypeInfo().getProperty("ServiceSubclassName_elem").getAccessor().setValue(this, value);
    }

    public String ServiceSuperclassName() {
      return (String)(((IType)TYPE.get()).getTypeInfo().getProperty("ServiceSuperclassName").getAccessor().getValue(this));
    }

    public void setServiceSuperclassName$(String value) {
      ((IType)TYPE.get()).getTypeInfo().getProperty("ServiceSuperclassName").getAccessor().setValue(this, value);
    }

    public Db2UnitOfWork_ServiceSuperclassName ServiceSuperclassName_elem() {
      return (Db2UnitOfWork_ServiceSuperclassName) (((IType)TYPE.get()).getTypeInfo().getProperty("ServiceSuperclassName_elem").getAccessor().getValue(this));
    }

    public void setServiceSuperclassName_elem$(Db2UnitOfWork_ServiceSuperclassName value) {
      ((IType)TYPE.get()).getTypeInfo().getProperty("ServiceSuperclassName_elem").getAccessor().setValue(this, value);
    }

    public String SessionAuthId() {
      return (String)(((IType)TYPE.get()).getTypeInfo().getProperty("SessionAuthId").getAccessor().getValue(this));
    }

    public void setSessionAuthId$(String value) {
      ((IType)TYPE.get()).getTypeInfo().getProperty("SessionAuthId").getAccessor().setValue(this, value);
    }

    public Db2UnitOfWork_SessionAuthId SessionAuthId_elem() {
      return (Db2UnitOfWork_SessionAuthId) (((IType)TYPE.get()).getTypeInfo().getProperty("SessionAuthId_elem").getAccessor().getValue(this));
    }

    public void setSessionAuthId_elem$(Db2UnitOfWork_SessionAuthId value) {
      ((IType)TYPE.get()).getTypeInfo().getProperty("SessionAuthId_elem").getAccessor().setValue(this, value);
    }

    /**
     * Returns the nested metrics as one SystemMetrics element rather than a value plus element
     * pair. It is the only child-element property here without a separate _elem accessor.
     */
    public SystemMetrics SystemMetrics() {
      return (SystemMetrics)(((IType)TYPE.get()).getTypeInfo().getProperty("SystemMetrics").getAccessor().getValue(this));
    }

    /**
     * Replaces the nested SystemMetrics element through its property. The argument type is the
     * element class itself.
     */
    public void setSystemMetrics$(SystemMetrics value) {
      ((IType)TYPE.get()).getTypeInfo().getProperty("SystemMetrics").getAccessor().setValue(this, value);
    }

    /**
     * The unit-of-work id is Integer-valued. Its boxed type allows null, like every other
     * simple-value getter here.
     */
    public Integer UowId() {
      return (Integer)(((IType)TYPE.get()).getTypeInfo().getProperty("UowId").getAccessor().getValue(this));
    }

    public void setUowId$(Integer value) {
      ((IType)TYPE.get()).getTypeInfo().getProperty("UowId").getAccessor().setValue(this, value);
    }

    public Db2UnitOfWork_UowId UowId_elem() {
      return (Db2UnitOfWork_UowId) (((IType)TYPE.get()).getTypeInfo().getProperty("UowId_elem").getAccessor().getValue(this));
    }

    public void setUowId_elem$(Db2UnitOfWork_UowId value) {
      ((IType)TYPE.get()).getTypeInfo().getProperty("UowId_elem").getAccessor().setValue(this, value);
    }

    /**
     * The log space figure is a Long, wider than the Integer id properties, so keep it as long
     * when computing with it.
     */
    public Long UowLogSpaceUsed() {
      return (Long)(((IType)TYPE.get()).getTypeInfo().getProperty("UowLogSpaceUsed").getAccessor().getValue(this));
    }

    public void setUowLogSpaceUsed$(Long value) {
      ((IType)TYPE.get()).getTypeInfo().getProperty("UowLogSpaceUsed").getAccessor().setValue(this, value);
    }

    public Db2UnitOfWork_UowLogSpaceUsed UowLogSpaceUsed_elem() {
      return (Db2UnitOfWork_UowLogSpaceUsed) (((IType)TYPE.get()).getTypeInfo().getProperty("UowLogSpaceUsed_elem").getAccessor().getValue(this));
    }

    public void setUowLogSpaceUsed_elem$(Db2UnitOfWork_UowLogSpaceUsed value) {
      ((IType)TYPE.get()).getTypeInfo().getProperty("UowLogSpaceUsed_elem").getAccessor().setValue(this, value);
    }

    /**
     * The start time comes back as XmlDateTime, the library's XML date-time type, not a java.util
     * or java.time type.
     */
    public XmlDateTime UowStartTime() {
      return (XmlDateTime)(((IType)TYPE.get()).getTypeInfo().getProperty("UowStartTime").getAccessor().getValue(this));
    }

    public void setUowStartTime$(XmlDateTime value) {
      ((IType)TYPE.get()).getTypeInfo().getProperty("UowStartTime").getAccessor().setValue(this, value);
    }

    /**
     * Returns the uow_start_time child element wrapper, which is separate from the XmlDateTime
     * value returned by UowStartTime.
     */
    public Db2UnitOfWork_UowStartTime UowStartTime_elem() {
      return (Db2UnitOfWork_UowStartTime) (((IType)TYPE.get()).getTypeInfo().getProperty("UowStartTime_elem").getAccessor().getValue(this));
    }

    public void setUowStartTime_elem$(Db2UnitOfWork_UowStartTime value) {
      ((IType)TYPE.get()).getTypeInfo().getProperty("UowStartTime_elem").getAccessor().setValue(this, value);
    }

    public String WorkloadName() {
      return (String)(((IType)TYPE.get()).getTypeInfo().getProperty("WorkloadName").getAccessor().getValue(this));
    }

    public void setWorkloadName$(String value) {
      ((IType)TYPE.get()).getTypeInfo().getProperty("WorkloadName").getAccessor().setValue(this, value);
    }

    public Db2UnitOfWork_WorkloadName WorkloadName_elem() {
      return (Db2UnitOfWork_WorkloadName) (((IType)TYPE.get()).getTypeInfo().getProperty("WorkloadName_elem").getAccessor().getValue(this));
    }

    public void setWorkloadName_elem$(Db2UnitOfWork_WorkloadName value) {
      ((IType)TYPE.get()).getTypeInfo().getProperty("WorkloadName_elem").getAccessor().setValue(this, value);
    }

    /**
     * The workload occurrence id is Integer-valued and is paired with its own _elem accessor.
     */
    public Integer WorkloadOccurrenceId() {
      return (Integer)(((IType)TYPE.get()).getTypeInfo().getProperty("WorkloadOccurrenceId").getAccessor().getValue(this));
    }

    public void setWorkloadOccurrenceId$(Integer value) {
      ((IType)TYPE.get()).getTypeInfo().getProperty("WorkloadOccurrenceId").getAccessor().setValue(this, value);
    }

    public Db2UnitOfWork_WorkloadOccurrenceId WorkloadOccurrenceId_elem() {
      return (Db2UnitOfWork_WorkloadOccurrenceId) (((IType)TYPE.get()).getTypeInfo().getProperty("WorkloadOccurrenceId_elem").getAccessor().getValue(this));
    }

    public void setWorkloadOccurrenceId_elem$(Db2UnitOfWork_WorkloadOccurrenceId value) {
      ((IType)TYPE.get()).getTypeInfo().getProperty("WorkloadOccurrenceId_elem").getAccessor().setValue(this, value);
    }

    /**
     * The workload occurrence state is a plain String here; this class applies no check on which
     * strings are allowed.
     */
    public String WorkloadOccurrenceState() {
      return (String)(((IType)TYPE.get()).getTypeInfo().getProperty("WorkloadOccurrenceState").getAccessor().getValue(this));
    }

    public void setWorkloadOccurrenceState$(String value) {
      ((IType)TYPE.get()).getTypeInfo().getProperty("WorkloadOccurrenceState").getAccessor().setValue(this, value);
    }

    public Db2UnitOfWork_WorkloadOccurrenceState WorkloadOccurrenceState_elem() {
      return (Db2UnitOfWork_WorkloadOccurrenceState) (((IType)TYPE.get()).getTypeInfo().getProperty("WorkloadOccurrenceState_elem").getAccessor().getValue(this));
    }

    /**
     * The last setter in the accessor block, with the same property-name lookup as the rest.
     */
    public void setWorkloadOccurrenceState_elem$(Db2UnitOfWork_WorkloadOccurrenceState value) {
      ((IType)TYPE.get()).getTypeInfo().getProperty("WorkloadOccurrenceState_elem").getAccessor().setValue(this, value);
    }

  /**
   * Finds a static method named "parse" that takes byte[] on TYPE and invokes its call handler
   * with a null receiver, since no instance exists yet. The result is cast to this class. Despite
   * the parameter name, this overload takes the document's bytes.
   */
  public static Db2UnitOfWork parse(byte[] url) {
    return (Db2UnitOfWork) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, url );
  }

  /**
   * The options overloads add XmlParseOptions to the lookup's parameter types so that the
   * two-argument parse is chosen. The IType list must match the registered signature exactly for
   * the lookup to find it.
   */
  public static Db2UnitOfWork parse(byte[] url, XmlParseOptions options) {
    return (Db2UnitOfWork) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, url , options);
  }

  /**
   * Same dispatch as the byte[] form, with File as the lookup parameter type.
   */
  public static Db2UnitOfWork parse(File url) {
    return (Db2UnitOfWork) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class)).getCallHandler().handleCall(null, url );
  }

  public static Db2UnitOfWork parse(File url, XmlParseOptions options) {
    return (Db2UnitOfWork) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, url , options);
  }

  /**
   * Forwards the stream as is. This method neither reads nor closes it, so the caller keeps
   * ownership of the stream.
   */
  public static Db2UnitOfWork parse(InputStream url) {
    return (Db2UnitOfWork) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class)).getCallHandler().handleCall(null, url );
  }

  /**
   * The stream-with-options variant; the stream is again passed through untouched by this method.
   */
  public static Db2UnitOfWork parse(InputStream url, XmlParseOptions options) {
    return (Db2UnitOfWork) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, url , options);
  }

  /**
   * Forwards the Reader unchanged. Closing it is left to the caller, since this method does not do
   * so.
   */
  public static Db2UnitOfWork parse(Reader url) {
    return (Db2UnitOfWork) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class)).getCallHandler().handleCall(null, url );
  }

  public static Db2UnitOfWork parse(Reader url, XmlParseOptions options) {
    return (Db2UnitOfWork) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, url , options);
  }

  /**
   * Selects the parse registered for a String parameter. Whether that handler treats the text as
   * XML content or as a location is up to the handler; this method only forwards it.
   */
  public static Db2UnitOfWork parse(String url) {
    return (Db2UnitOfWork) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class)).getCallHandler().handleCall(null, url );
  }

  public static Db2UnitOfWork parse(String url, XmlParseOptions options) {
    return (Db2UnitOfWork) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, url , options);
  }

  /**
   * Selects the URL-typed parse, so here the parameter name matches what is actually passed.
   */
  public static Db2UnitOfWork parse(URL url) {
    return (Db2UnitOfWork) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class)).getCallHandler().handleCall(null, url );
  }

  /**
   * The last overload: URL plus XmlParseOptions, dispatched and cast the same way as the others,
   * with ClassCastException if the handler returns any other type.
   */
  public static Db2UnitOfWork parse(URL url, XmlParseOptions options) {
    return (Db2UnitOfWork) TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)).getCallHandler().handleCall(null, url , options);
  }
}
