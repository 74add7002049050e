/*
 * Represents one connection record from a monitoring XML schema as a typed element whose content
 * sits in a separate complex-type instance held by XmlElement. Every property getter and setter,
 * and every static parse overload, looks up its member by name on the type info of TYPE and calls
 * that member's accessor or call handler reflectively, casting the result to the declared Java
 * type. TYPE and TYPEINSTANCETYPE resolve lazily under the type system's global lock, so the first
 * constructor or accessor call triggers the lookups. Most simple values come in two forms: a plain
 * Java value (Long, Integer, Short, String, XmlDateTime, byte[]) and an _elem form that returns
 * the child element object wrapping that value. The no-argument constructor supplies a fresh type
 * instance, so a new element can be filled through the setters.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines;

import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2Connection_ApplicationHandle;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2Connection_ApplicationId;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2Connection_ApplicationName;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2Connection_ClientAcctng;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2Connection_ClientApplname;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2Connection_ClientHostname;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2Connection_ClientPid;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2Connection_ClientPlatform;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2Connection_ClientPortNumber;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2Connection_ClientPrdid;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2Connection_ClientProtocol;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2Connection_ClientUserid;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2Connection_ClientWrkstnname;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2Connection_ConnectionStartTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2Connection_CoordMember;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2Connection_IntraParallelState;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2Connection_LastExecutableId;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2Connection_LastRequestType;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2Connection_Member;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2Connection_NumLocksHeld;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2Connection_SessionAuthId;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2Connection_SystemAuthId;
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
 * XSD-generated class for the db2_connection element.
 */
public class Db2Connection extends XmlElement implements IXmlGeneratedClass {
  //==============================================================================================
  // Constants

  public static final QName $ATTRIBUTE_QNAME_Release = new QName("", "release", "");
  /**
   * Qualified names of the child elements, all in one shared namespace URI. The strings passed to
   * getProperty in the accessors below are camel-case property names such as ApplicationHandle,
   * not these underscore local names, so renaming a property does not change these constants.
   */
  public static final QName $ELEMENT_QNAME_ApplicationHandle = new QName("http://www.ibm.com/xmlns/prod/db2/mon","application_handle", "");
  public static final QName $ELEMENT_QNAME_ApplicationId = new QName("http://www.ibm.com/xmlns/prod/db2/mon","application_id", "");
  public static final QName $ELEMENT_QNAME_ApplicationName = new QName("http://www.ibm.com/xmlns/prod/db2/mon","application_name", "");
  public static final QName $ELEMENT_QNAME_ClientAcctng = new QName("http://www.ibm.com/xmlns/prod/db2/mon","client_acctng", "");
  public static final QName $ELEMENT_QNAME_ClientApplname = new QName("http://www.ibm.com/xmlns/prod/db2/mon","client_applname", "");
  public static final QName $ELEMENT_QNAME_ClientHostname = new QName("http://www.ibm.com/xmlns/prod/db2/mon","client_hostname", "");
  /**
   * The child element for this name is read and written through ClientPid and ClientPid_elem,
   * which carry the value as a Long.
   */
  public static final QName $ELEMENT_QNAME_ClientPid = new QName("http://www.ibm.com/xmlns/prod/db2/mon","client_pid", "");
  public static final QName $ELEMENT_QNAME_ClientPlatform = new QName("http://www.ibm.com/xmlns/prod/db2/mon","client_platform", "");
  public static final QName $ELEMENT_QNAME_ClientPortNumber = new QName("http://www.ibm.com/xmlns/prod/db2/mon","client_port_number", "");
  public static final QName $ELEMENT_QNAME_ClientPrdid = new QName("http://www.ibm.com/xmlns/prod/db2/mon","client_prdid", "");
  public static final QName $ELEMENT_QNAME_ClientProtocol = new QName("http://www.ibm.com/xmlns/prod/db2/mon","client_protocol", "");
  public static final QName $ELEMENT_QNAME_ClientUserid = new QName("http://www.ibm.com/xmlns/prod/db2/mon","client_userid", "");
  public static final QName $ELEMENT_QNAME_ClientWrkstnname = new QName("http://www.ibm.com/xmlns/prod/db2/mon","client_wrkstnname", "");
  /**
   * The child element for this name is the only one exposed as XmlDateTime, through
   * ConnectionStartTime and ConnectionStartTime_elem.
   */
  public static final QName $ELEMENT_QNAME_ConnectionStartTime = new QName("http://www.ibm.com/xmlns/prod/db2/mon","connection_start_time", "");
  public static final QName $ELEMENT_QNAME_CoordMember = new QName("http://www.ibm.com/xmlns/prod/db2/mon","coord_member", "");
  public static final QName $ELEMENT_QNAME_IntraParallelState = new QName("http://www.ibm.com/xmlns/prod/db2/mon","intra_parallel_state", "");
  public static final QName $ELEMENT_QNAME_LastExecutableId = new QName("http://www.ibm.com/xmlns/prod/db2/mon","last_executable_id", "");
  public static final QName $ELEMENT_QNAME_LastRequestType = new QName("http://www.ibm.com/xmlns/prod/db2/mon","last_request_type", "");
  public static final QName $ELEMENT_QNAME_Member = new QName("http://www.ibm.com/xmlns/prod/db2/mon","member", "");
  public static final QName $ELEMENT_QNAME_NumLocksHeld = new QName("http://www.ibm.com/xmlns/prod/db2/mon","num_locks_held", "");
  public static final QName $ELEMENT_QNAME_SessionAuthId = new QName("http://www.ibm.com/xmlns/prod/db2/mon","session_auth_id", "");
  public static final QName $ELEMENT_QNAME_SystemAuthId = new QName("http://www.ibm.com/xmlns/prod/db2/mon","system_auth_id", "");
  /**
   * Unlike the other children, this element is exposed only through SystemMetrics(), which returns
   * a SystemMetrics element directly and has no separate _elem pair.
   */
  public static final QName $ELEMENT_QNAME_SystemMetrics = new QName("http://www.ibm.com/xmlns/prod/db2/mon","system_metrics", "");
  /**
   * This element's own name, given to the superclass by the public constructor that takes a type
   * instance.
   */
  public static final QName $QNAME = new QName("http://www.ibm.com/xmlns/prod/db2/mon","db2_connection", "");
  /**
   * Resolved on the first get() and reused afterwards. The global type-system lock serializes that
   * first resolution across threads. Every accessor and parse method below starts with TYPE.get(),
   * so any failure to resolve the type surfaces on the first such call.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init() {
      // This full name has no internal.schema segment, unlike this class's Java package. It names
      // the type-system type this class fronts, and its property and method names are the strings
      // used throughout the file.
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.Db2Connection" );
    }
  };

  /**
   * Type of the anonymous complex type that holds the element's content. It is private and read
   * only by the public constructor, which passes it to the superclass.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.types.complex.Db2Connection" );
    }
  };

  private static final long FINGERPRINT = -439312705767404099l;

  //==============================================================================================
  // Constructors

  public Db2Connection() {
    // Creates an empty content instance and hands it to the typed constructor, so TYPE and
    // TYPEINSTANCETYPE are resolved here as well.
    this(
        new gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.types.complex.Db2Connection()
        );
  }

  /**
   * Wraps an existing content instance under $QNAME. Resolving TYPE and TYPEINSTANCETYPE here
   * means the first construction pays for both type-system lookups.
   */
  public Db2Connection(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.types.complex.Db2Connection typeInstance) {
    // The superclass takes the arguments in this order: element name, element type, content type,
    // content instance. The protected constructor relies on the same order.
    super(
        $QNAME,
        TYPE.get(),
        TYPEINSTANCETYPE.get(),
        typeInstance
        );
  }

  /**
   * Lets a subclass pass its own name and types, bypassing $QNAME, TYPE and TYPEINSTANCETYPE. The
   * instance is typed only as AnyType, so a subclass that passes any other content type gets a
   * ClassCastException from getTypeInstance.
   */
  protected Db2Connection(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super(qname,
          type,
          schemaDefinedTypeInstanceType,
          typeInstance);
  }

  //==============================================================================================
  // Type Instance Access Methods (getter / setter)

  @Override
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.types.complex.Db2Connection getTypeInstance() {
    // Narrows the superclass result with a cast. The cast holds for instances supplied through the
    // public constructors or setTypeInstance, and a null passes through it unchanged.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.types.complex.Db2Connection)super.getTypeInstance();
  }

  /**
   * Accepts only the complex Db2Connection type, which keeps the cast in getTypeInstance valid for
   * values set here.
   */
  public void setTypeInstance(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.types.complex.Db2Connection value) {
    super.setTypeInstance(value);
  }

  //==============================================================================================
  // Property Access Methods
  // Each property is resolved by name through the Gosu type system.

  public Long ApplicationHandle() {
    // Each call resolves TYPE, fetches its type info, looks up the property by name and reads it
    // through its accessor with this element as the target. Nothing is cached per property, so the
    // lookup repeats on every call. The result is boxed, so a null from the accessor passes the
    // cast, and unboxing it at the call site would throw NullPointerException.
    return(Long)TYPE.get().getTypeInfo().getProperty("ApplicationHandle").getAccessor().getValue(this);
  }
  /**
   * Setters end in $ and hand the value unchanged to the property accessor. Any conversion or
   * checking happens inside that accessor, not here.
   */
  public void setApplicationHandle$(Long value) {
    TYPE.get().getTypeInfo().getProperty("ApplicationHandle").getAccessor().setValue(this, value);

  }

  /**
   * The _elem form returns the child element object rather than its simple value. Callers can
   * reach that element's own members this way, while ApplicationHandle() yields only the Long.
   */
  public Db2Connection_ApplicationHandle ApplicationHandle_elem() {
    return(Db2Connection_ApplicationHandle)TYPE.get().getTypeInfo().getProperty("ApplicationHandle_elem").getAccessor().getValue(this);
  }
  /**
   * Replaces the whole child element through the ApplicationHandle_elem property. The plain
   * ApplicationHandle setter above writes through a separate property of its own.
   */
  public void setApplicationHandle_elem$(Db2Connection_ApplicationHandle value) {
    TYPE.get().getTypeInfo().getProperty("ApplicationHandle_elem").getAccessor().setValue(this, value);

  }

  /**
   * Textual value cast to String. The lookup string must match the type-system property name
   * exactly, or getProperty finds a different member or none.
   */
  public String ApplicationId() {
    return(String)TYPE.get().getTypeInfo().getProperty("ApplicationId").getAccessor().getValue(this);
  }
  public void setApplicationId$(String value) {
    TYPE.get().getTypeInfo().getProperty("ApplicationId").getAccessor().setValue(this, value);

  }

  /**
   * Child element wrapping the ApplicationId text. Its return type is the anonymous element class
   * imported for this child.
   */
  public Db2Connection_ApplicationId ApplicationId_elem() {
    return(Db2Connection_ApplicationId)TYPE.get().getTypeInfo().getProperty("ApplicationId_elem").getAccessor().getValue(this);
  }
  public void setApplicationId_elem$(Db2Connection_ApplicationId value) {
    TYPE.get().getTypeInfo().getProperty("ApplicationId_elem").getAccessor().setValue(this, value);

  }

  /**
   * Same lookup pattern as ApplicationId, keyed by the string ApplicationName.
   */
  public String ApplicationName() {
    return(String)TYPE.get().getTypeInfo().getProperty("ApplicationName").getAccessor().getValue(this);
  }
  public void setApplicationName$(String value) {
    TYPE.get().getTypeInfo().getProperty("ApplicationName").getAccessor().setValue(this, value);

  }

  /**
   * Child element form of ApplicationName. If the accessor returns an object of another class, the
   * cast throws ClassCastException.
   */
  public Db2Connection_ApplicationName ApplicationName_elem() {
    return(Db2Connection_ApplicationName)TYPE.get().getTypeInfo().getProperty("ApplicationName_elem").getAccessor().getValue(this);
  }
  public void setApplicationName_elem$(Db2Connection_ApplicationName value) {
    TYPE.get().getTypeInfo().getProperty("ApplicationName_elem").getAccessor().setValue(this, value);

  }

  /**
   * String view of the ClientAcctng property. The plain and _elem accessors are two separate
   * properties, each resolved on its own.
   */
  public String ClientAcctng() {
    return(String)TYPE.get().getTypeInfo().getProperty("ClientAcctng").getAccessor().getValue(this);
  }
  public void setClientAcctng$(String value) {
    TYPE.get().getTypeInfo().getProperty("ClientAcctng").getAccessor().setValue(this, value);

  }

  /**
   * Child element form of ClientAcctng.
   */
  public Db2Connection_ClientAcctng ClientAcctng_elem() {
    return(Db2Connection_ClientAcctng)TYPE.get().getTypeInfo().getProperty("ClientAcctng_elem").getAccessor().getValue(this);
  }
  public void setClientAcctng_elem$(Db2Connection_ClientAcctng value) {
    TYPE.get().getTypeInfo().getProperty("ClientAcctng_elem").getAccessor().setValue(this, value);

  }

  /**
   * String view of ClientApplname, read through the same name-based accessor path.
   */
  public String ClientApplname() {
    return(String)TYPE.get().getTypeInfo().getProperty("ClientApplname").getAccessor().getValue(this);
  }
  public void setClientApplname$(String value) {
    TYPE.get().getTypeInfo().getProperty("ClientApplname").getAccessor().setValue(this, value);

  }

  /**
   * Child element wrapping ClientApplname.
   */
  public Db2Connection_ClientApplname ClientApplname_elem() {
    return(Db2Connection_ClientApplname)TYPE.get().getTypeInfo().getProperty("ClientApplname_elem").getAccessor().getValue(this);
  }
  public void setClientApplname_elem$(Db2Connection_ClientApplname value) {
    TYPE.get().getTypeInfo().getProperty("ClientApplname_elem").getAccessor().setValue(this, value);

  }

  /**
   * String view of ClientHostname.
   */
  public String ClientHostname() {
    return(String)TYPE.get().getTypeInfo().getProperty("ClientHostname").getAccessor().getValue(this);
  }
  public void setClientHostname$(String value) {
    TYPE.get().getTypeInfo().getProperty("ClientHostname").getAccessor().setValue(this, value);

  }

  /**
   * Child element wrapping ClientHostname.
   */
  public Db2Connection_ClientHostname ClientHostname_elem() {
    return(Db2Connection_ClientHostname)TYPE.get().getTypeInfo().getProperty("ClientHostname_elem").getAccessor().getValue(this);
  }
  public void setClientHostname_elem$(Db2Connection_ClientHostname value) {
    TYPE.get().getTypeInfo().getProperty("ClientHostname_elem").getAccessor().setValue(this, value);

  }

  /**
   * Read as a Long, like ApplicationHandle and NumLocksHeld. The accessor must yield a
   * java.lang.Long, because an Integer would fail the cast.
   */
  public Long ClientPid() {
    return(Long)TYPE.get().getTypeInfo().getProperty("ClientPid").getAccessor().getValue(this);
  }
  public void setClientPid$(Long value) {
    TYPE.get().getTypeInfo().getProperty("ClientPid").getAccessor().setValue(this, value);

  }

  /**
   * Child element wrapping the ClientPid value.
   */
  public Db2Connection_ClientPid ClientPid_elem() {
    return(Db2Connection_ClientPid)TYPE.get().getTypeInfo().getProperty("ClientPid_elem").getAccessor().getValue(this);
  }
  public void setClientPid_elem$(Db2Connection_ClientPid value) {
    TYPE.get().getTypeInfo().getProperty("ClientPid_elem").getAccessor().setValue(this, value);

  }

  /**
   * String view of ClientPlatform.
   */
  public String ClientPlatform() {
    return(String)TYPE.get().getTypeInfo().getProperty("ClientPlatform").getAccessor().getValue(this);
  }
  public void setClientPlatform$(String value) {
    TYPE.get().getTypeInfo().getProperty("ClientPlatform").getAccessor().setValue(this, value);

  }

  /**
   * Child element wrapping ClientPlatform.
   */
  public Db2Connection_ClientPlatform ClientPlatform_elem() {
    return(Db2Connection_ClientPlatform)TYPE.get().getTypeInfo().getProperty("ClientPlatform_elem").getAccessor().getValue(this);
  }
  public void setClientPlatform_elem$(Db2Connection_ClientPlatform value) {
    TYPE.get().getTypeInfo().getProperty("ClientPlatform_elem").getAccessor().setValue(this, value);

  }

  /**
   * The only property read as Integer. A caller that assigns it to int must check for null first.
   */
  public Integer ClientPortNumber() {
    return(Integer)TYPE.get().getTypeInfo().getProperty("ClientPortNumber").getAccessor().getValue(this);
  }
  /**
   * Passing null hands null to the accessor's setValue. What that does to the content is decided
   * by the accessor, not here.
   */
  public void setClientPortNumber$(Integer value) {
    TYPE.get().getTypeInfo().getProperty("ClientPortNumber").getAccessor().setValue(this, value);

  }

  /**
   * Child element wrapping ClientPortNumber.
   */
  public Db2Connection_ClientPortNumber ClientPortNumber_elem() {
    return(Db2Connection_ClientPortNumber)TYPE.get().getTypeInfo().getProperty("ClientPortNumber_elem").getAccessor().getValue(this);
  }
  public void setClientPortNumber_elem$(Db2Connection_ClientPortNumber value) {
    TYPE.get().getTypeInfo().getProperty("ClientPortNumber_elem").getAccessor().setValue(this, value);

  }

  /**
   * String view of ClientPrdid.
   */
  public String ClientPrdid() {
    return(String)TYPE.get().getTypeInfo().getProperty("ClientPrdid").getAccessor().getValue(this);
  }
  public void setClientPrdid$(String value) {
    TYPE.get().getTypeInfo().getProperty("ClientPrdid").getAccessor().setValue(this, value);

  }

  /**
   * Child element wrapping ClientPrdid.
   */
  public Db2Connection_ClientPrdid ClientPrdid_elem() {
    return(Db2Connection_ClientPrdid)TYPE.get().getTypeInfo().getProperty("ClientPrdid_elem").getAccessor().getValue(this);
  }
  public void setClientPrdid_elem$(Db2Connection_ClientPrdid value) {
    TYPE.get().getTypeInfo().getProperty("ClientPrdid_elem").getAccessor().setValue(this, value);

  }

  /**
   * String view of ClientProtocol.
   */
  public String ClientProtocol() {
    return(String)TYPE.get().getTypeInfo().getProperty("ClientProtocol").getAccessor().getValue(this);
  }
  public void setClientProtocol$(String value) {
    TYPE.get().getTypeInfo().getProperty("ClientProtocol").getAccessor().setValue(this, value);

  }

  /**
   * Child element wrapping ClientProtocol.
   */
  public Db2Connection_ClientProtocol ClientProtocol_elem() {
    return(Db2Connection_ClientProtocol)TYPE.get().getTypeInfo().getProperty("ClientProtocol_elem").getAccessor().getValue(this);
  }
  public void setClientProtocol_elem$(Db2Connection_ClientProtocol value) {
    TYPE.get().getTypeInfo().getProperty("ClientProtocol_elem").getAccessor().setValue(this, value);

  }

  /**
   * String view of ClientUserid.
   */
  public String ClientUserid() {
    return(String)TYPE.get().getTypeInfo().getProperty("ClientUserid").getAccessor().getValue(this);
  }
  public void setClientUserid$(String value) {
    TYPE.get().getTypeInfo().getProperty("ClientUserid").getAccessor().setValue(this, value);

  }

  /**
   * Child element wrapping ClientUserid.
   */
  public Db2Connection_ClientUserid ClientUserid_elem() {
    return(Db2Connection_ClientUserid)TYPE.get().getTypeInfo().getProperty("ClientUserid_elem").getAccessor().getValue(this);
  }
  public void setClientUserid_elem$(Db2Connection_ClientUserid value) {
    TYPE.get().getTypeInfo().getProperty("ClientUserid_elem").getAccessor().setValue(this, value);

  }

  /**
   * String view of ClientWrkstnname.
   */
  public String ClientWrkstnname() {
    return(String)TYPE.get().getTypeInfo().getProperty("ClientWrkstnname").getAccessor().getValue(this);
  }
  public void setClientWrkstnname$(String value) {
    TYPE.get().getTypeInfo().getProperty("ClientWrkstnname").getAccessor().setValue(this, value);

  }

  /**
   * Child element wrapping ClientWrkstnname.
   */
  public Db2Connection_ClientWrkstnname ClientWrkstnname_elem() {
    return(Db2Connection_ClientWrkstnname)TYPE.get().getTypeInfo().getProperty("ClientWrkstnname_elem").getAccessor().getValue(this);
  }
  public void setClientWrkstnname_elem$(Db2Connection_ClientWrkstnname value) {
    TYPE.get().getTypeInfo().getProperty("ClientWrkstnname_elem").getAccessor().setValue(this, value);

  }

  /**
   * Returns an XmlDateTime, not a java.util or java.time value. Any conversion to another date
   * type is left to the caller.
   */
  public XmlDateTime ConnectionStartTime() {
    return(XmlDateTime)TYPE.get().getTypeInfo().getProperty("ConnectionStartTime").getAccessor().getValue(this);
  }
  public void setConnectionStartTime$(XmlDateTime value) {
    TYPE.get().getTypeInfo().getProperty("ConnectionStartTime").getAccessor().setValue(this, value);

  }

  /**
   * Child element wrapping ConnectionStartTime.
   */
  public Db2Connection_ConnectionStartTime ConnectionStartTime_elem() {
    return(Db2Connection_ConnectionStartTime)TYPE.get().getTypeInfo().getProperty("ConnectionStartTime_elem").getAccessor().getValue(this);
  }
  public void setConnectionStartTime_elem$(Db2Connection_ConnectionStartTime value) {
    TYPE.get().getTypeInfo().getProperty("ConnectionStartTime_elem").getAccessor().setValue(this, value);

  }

  /**
   * Read as a Short, as Member is. Values are cast, not converted, so the accessor must return a
   * java.lang.Short.
   */
  public Short CoordMember() {
    return(Short)TYPE.get().getTypeInfo().getProperty("CoordMember").getAccessor().getValue(this);
  }
  public void setCoordMember$(Short value) {
    TYPE.get().getTypeInfo().getProperty("CoordMember").getAccessor().setValue(this, value);

  }

  /**
   * Child element wrapping CoordMember.
   */
  public Db2Connection_CoordMember CoordMember_elem() {
    return(Db2Connection_CoordMember)TYPE.get().getTypeInfo().getProperty("CoordMember_elem").getAccessor().getValue(this);
  }
  public void setCoordMember_elem$(Db2Connection_CoordMember value) {
    TYPE.get().getTypeInfo().getProperty("CoordMember_elem").getAccessor().setValue(this, value);

  }

  /**
   * String view of IntraParallelState.
   */
  public String IntraParallelState() {
    return(String)TYPE.get().getTypeInfo().getProperty("IntraParallelState").getAccessor().getValue(this);
  }
  public void setIntraParallelState$(String value) {
    TYPE.get().getTypeInfo().getProperty("IntraParallelState").getAccessor().setValue(this, value);

  }

  /**
   * Child element wrapping IntraParallelState.
   */
  public Db2Connection_IntraParallelState IntraParallelState_elem() {
    return(Db2Connection_IntraParallelState)TYPE.get().getTypeInfo().getProperty("IntraParallelState_elem").getAccessor().getValue(this);
  }
  public void setIntraParallelState_elem$(Db2Connection_IntraParallelState value) {
    TYPE.get().getTypeInfo().getProperty("IntraParallelState_elem").getAccessor().setValue(this, value);

  }

  /**
   * The cast is to a primitive byte array, so the accessor must return byte[], and a Byte[] would
   * fail the cast. Whether the array is shared with the content is decided by the accessor.
   */
  public byte[] LastExecutableId() {
    return(byte[])TYPE.get().getTypeInfo().getProperty("LastExecutableId").getAccessor().getValue(this);
  }
  public void setLastExecutableId$(byte[] value) {
    TYPE.get().getTypeInfo().getProperty("LastExecutableId").getAccessor().setValue(this, value);

  }

  /**
   * Child element wrapping LastExecutableId.
   */
  public Db2Connection_LastExecutableId LastExecutableId_elem() {
    return(Db2Connection_LastExecutableId)TYPE.get().getTypeInfo().getProperty("LastExecutableId_elem").getAccessor().getValue(this);
  }
  public void setLastExecutableId_elem$(Db2Connection_LastExecutableId value) {
    TYPE.get().getTypeInfo().getProperty("LastExecutableId_elem").getAccessor().setValue(this, value);

  }

  /**
   * String view of LastRequestType.
   */
  public String LastRequestType() {
    return(String)TYPE.get().getTypeInfo().getProperty("LastRequestType").getAccessor().getValue(this);
  }
  public void setLastRequestType$(String value) {
    TYPE.get().getTypeInfo().getProperty("LastRequestType").getAccessor().setValue(this, value);

  }

  /**
   * Child element wrapping LastRequestType.
   */
  public Db2Connection_LastRequestType LastRequestType_elem() {
    return(Db2Connection_LastRequestType)TYPE.get().getTypeInfo().getProperty("LastRequestType_elem").getAccessor().getValue(this);
  }
  public void setLastRequestType_elem$(Db2Connection_LastRequestType value) {
    TYPE.get().getTypeInfo().getProperty("LastRequestType_elem").getAccessor().setValue(this, value);

  }

  /**
   * Short value of Member, read the same way as CoordMember.
   */
  public Short Member() {
    return(Short)TYPE.get().getTypeInfo().getProperty("Member").getAccessor().getValue(this);
  }
  public void setMember$(Short value) {
    TYPE.get().getTypeInfo().getProperty("Member").getAccessor().setValue(this, value);

  }

  /**
   * Child element wrapping Member.
   */
  public Db2Connection_Member Member_elem() {
    return(Db2Connection_Member)TYPE.get().getTypeInfo().getProperty("Member_elem").getAccessor().getValue(this);
  }
  public void setMember_elem$(Db2Connection_Member value) {
    TYPE.get().getTypeInfo().getProperty("Member_elem").getAccessor().setValue(this, value);

  }

  /**
   * Long value of NumLocksHeld.
   */
  public Long NumLocksHeld() {
    return(Long)TYPE.get().getTypeInfo().getProperty("NumLocksHeld").getAccessor().getValue(this);
  }
  public void setNumLocksHeld$(Long value) {
    TYPE.get().getTypeInfo().getProperty("NumLocksHeld").getAccessor().setValue(this, value);

  }

  /**
   * Child element wrapping NumLocksHeld.
   */
  public Db2Connection_NumLocksHeld NumLocksHeld_elem() {
    return(Db2Connection_NumLocksHeld)TYPE.get().getTypeInfo().getProperty("NumLocksHeld_elem").getAccessor().getValue(this);
  }
  public void setNumLocksHeld_elem$(Db2Connection_NumLocksHeld value) {
    TYPE.get().getTypeInfo().getProperty("NumLocksHeld_elem").getAccessor().setValue(this, value);

  }

  /**
   * Release matches $ATTRIBUTE_QNAME_Release and, unlike the child values, has no _elem accessor
   * in this class.
   */
  public Long Release() {
    return(Long)TYPE.get().getTypeInfo().getProperty("Release").getAccessor().getValue(this);
  }
  public void setRelease$(Long value) {
    TYPE.get().getTypeInfo().getProperty("Release").getAccessor().setValue(this, value);

  }

  /**
   * String view of SessionAuthId.
   */
  public String SessionAuthId() {
    return(String)TYPE.get().getTypeInfo().getProperty("SessionAuthId").getAccessor().getValue(this);
  }
  public void setSessionAuthId$(String value) {
    TYPE.get().getTypeInfo().getProperty("SessionAuthId").getAccessor().setValue(this, value);

  }

  /**
   * Child element wrapping SessionAuthId.
   */
  public Db2Connection_SessionAuthId SessionAuthId_elem() {
    return(Db2Connection_SessionAuthId)TYPE.get().getTypeInfo().getProperty("SessionAuthId_elem").getAccessor().getValue(this);
  }
  public void setSessionAuthId_elem$(Db2Connection_SessionAuthId value) {
    TYPE.get().getTypeInfo().getProperty("SessionAuthId_elem").getAccessor().setValue(this, value);

  }

  /**
   * String view of SystemAuthId.
   */
  public String SystemAuthId() {
    return(String)TYPE.get().getTypeInfo().getProperty("SystemAuthId").getAccessor().getValue(this);
  }
  public void setSystemAuthId$(String value) {
    TYPE.get().getTypeInfo().getProperty("SystemAuthId").getAccessor().setValue(this, value);

  }

  /**
   * Child element wrapping SystemAuthId.
   */
  public Db2Connection_SystemAuthId SystemAuthId_elem() {
    return(Db2Connection_SystemAuthId)TYPE.get().getTypeInfo().getProperty("SystemAuthId_elem").getAccessor().getValue(this);
  }
  public void setSystemAuthId_elem$(Db2Connection_SystemAuthId value) {
    TYPE.get().getTypeInfo().getProperty("SystemAuthId_elem").getAccessor().setValue(this, value);

  }

  /**
   * Returns the nested SystemMetrics element itself, so there is one property here instead of a
   * plain and _elem pair.
   */
  public SystemMetrics SystemMetrics() {
    return(SystemMetrics)TYPE.get().getTypeInfo().getProperty("SystemMetrics").getAccessor().getValue(this);
  }
  public void setSystemMetrics$(SystemMetrics value) {
    TYPE.get().getTypeInfo().getProperty("SystemMetrics").getAccessor().setValue(this, value);

  }

  //==============================================================================================
  // Method Access Methods

  public static Db2Connection parse(byte[] byteArray) {
    // Each parse overload looks up the type's parse method by name and exact parameter types,
    // building a fresh IType array on every call. It invokes that method with a null receiver, as
    // for a static member, and casts the result to Db2Connection. A parameter list that does not
    // match a declared parse method exactly would not find this overload.
    return( Db2Connection )( TYPE.get().getTypeInfo().getMethod( "parse", new IType[] { TypeSystem.get( byte[].class ) } ).getCallHandler().handleCall( null, new Object[] { byteArray } ) );
  }
  /**
   * Adds XmlParseOptions as the second parameter type, so the lookup selects the two-argument
   * parse. The options object is passed through untouched.
   */
  public static Db2Connection parse(byte[] byteArray, XmlParseOptions options) {
    return( Db2Connection )( TYPE.get().getTypeInfo().getMethod( "parse", new IType[] { TypeSystem.get( byte[].class ),TypeSystem.get( XmlParseOptions.class ) } ).getCallHandler().handleCall( null, new Object[] { byteArray, options } ) );
  }
  /**
   * Same dispatch keyed on File. The file argument travels inside the Object array without being
   * checked here.
   */
  public static Db2Connection parse(File file) {
    return( Db2Connection )( TYPE.get().getTypeInfo().getMethod( "parse", new IType[] { TypeSystem.get( File.class ) } ).getCallHandler().handleCall( null, new Object[] { file } ) );
  }
  /**
   * File plus XmlParseOptions variant, resolved by the two-type signature.
   */
  public static Db2Connection parse(File file, XmlParseOptions options) {
    return( Db2Connection )( TYPE.get().getTypeInfo().getMethod( "parse", new IType[] { TypeSystem.get( File.class ),TypeSystem.get( XmlParseOptions.class ) } ).getCallHandler().handleCall( null, new Object[] { file, options } ) );
  }
  /**
   * Same dispatch keyed on InputStream. Whether the stream is closed afterwards depends on the
   * parse method it reaches.
   */
  public static Db2Connection parse(InputStream inputStream) {
    return( Db2Connection )( TYPE.get().getTypeInfo().getMethod( "parse", new IType[] { TypeSystem.get( InputStream.class ) } ).getCallHandler().handleCall( null, new Object[] { inputStream } ) );
  }
  /**
   * InputStream plus XmlParseOptions variant.
   */
  public static Db2Connection parse(InputStream inputStream, XmlParseOptions options) {
    return( Db2Connection )( TYPE.get().getTypeInfo().getMethod( "parse", new IType[] { TypeSystem.get( InputStream.class ),TypeSystem.get( XmlParseOptions.class ) } ).getCallHandler().handleCall( null, new Object[] { inputStream, options } ) );
  }
  /**
   * Same dispatch keyed on Reader, for input that is already decoded into characters.
   */
  public static Db2Connection parse(Reader reader) {
    return( Db2Connection )( TYPE.get().getTypeInfo().getMethod( "parse", new IType[] { TypeSystem.get( Reader.class ) } ).getCallHandler().handleCall( null, new Object[] { reader } ) );
  }
  /**
   * Reader plus XmlParseOptions variant.
   */
  public static Db2Connection parse(Reader reader, XmlParseOptions options) {
    return( Db2Connection )( TYPE.get().getTypeInfo().getMethod( "parse", new IType[] { TypeSystem.get( Reader.class ),TypeSystem.get( XmlParseOptions.class ) } ).getCallHandler().handleCall( null, new Object[] { reader, options } ) );
  }
  /**
   * Same dispatch keyed on String. This overload is selected by String.class, so a String argument
   * is not routed to the File or URL overloads.
   */
  public static Db2Connection parse(String xmlString) {
    return( Db2Connection )( TYPE.get().getTypeInfo().getMethod( "parse", new IType[] { TypeSystem.get( String.class ) } ).getCallHandler().handleCall( null, new Object[] { xmlString } ) );
  }
  /**
   * String plus XmlParseOptions variant.
   */
  public static Db2Connection parse(String xmlString, XmlParseOptions options) {
    return( Db2Connection )( TYPE.get().getTypeInfo().getMethod( "parse", new IType[] { TypeSystem.get( String.class ),TypeSystem.get( XmlParseOptions.class ) } ).getCallHandler().handleCall( null, new Object[] { xmlString, options } ) );
  }
  /**
   * Same dispatch keyed on URL. The URL is handed to the parse method as given.
   */
  public static Db2Connection parse(URL url) {
    return( Db2Connection )( TYPE.get().getTypeInfo().getMethod( "parse", new IType[] { TypeSystem.get( URL.class ) } ).getCallHandler().handleCall( null, new Object[] { url } ) );
  }
  /**
   * URL plus XmlParseOptions variant, the last of the paired overloads. Each source type has one
   * overload with options and one without.
   */
  public static Db2Connection parse(URL url, XmlParseOptions options) {
    return( Db2Connection )( TYPE.get().getTypeInfo().getMethod( "parse", new IType[] { TypeSystem.get( URL.class ),TypeSystem.get( XmlParseOptions.class ) } ).getCallHandler().handleCall( null, new Object[] { url, options } ) );
  }
}
