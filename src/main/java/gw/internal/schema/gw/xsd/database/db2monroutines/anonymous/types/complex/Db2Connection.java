/*
 * Gives typed Java access to one XML schema complex type whose child elements carry monitor
 * readings for a single database connection, plus one unqualified attribute. The class declares no
 * instance fields. Every accessor resolves the runtime type through TYPE, asks its type info for a
 * property by string name, and reads or writes that property on this instance through the
 * property's accessor, casting the result to the declared Java type. The public constructor needs
 * both TYPE and SCHEMAINFO, and SCHEMAINFO resolves TYPE itself, so the type name must resolve
 * before any instance exists. Most fields come as a pair: a plain value property and an _elem
 * property typed as that element's own generated class.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.types.complex;

import gw.internal.schema.gw.xsd.database.db2monroutines.SystemMetrics;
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
import gw.xml.date.XmlDateTime;

import javax.xml.namespace.QName;

/**
 * Generated accessors for the anonymous complex type Db2Connection of the db2monroutines schema.
 * All properties are resolved reflectively through the type system.
 */
@SuppressWarnings({"all"})
public class Db2Connection extends AnyType implements IXmlGeneratedClass {

  // Attributes and their QNames
  public static final QName $ATTRIBUTE_QNAME_Release
      = new QName("", "release", "");

  // Properties Elements and their QName references
  public static final QName $ELEMENT_QNAME_ApplicationHandle
      = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "application_handle", "");
  // Each element name pairs one shared namespace URI with the schema's exact snake_case local name
  // and an empty prefix, while the release attribute above uses an empty namespace. QName equality
  // compares only namespace URI and local part, so the prefix never affects matching, but a
  // changed namespace or spelling does. The accessors below never read these constants; they look
  // up properties by Java-style names instead.
  public static final QName $ELEMENT_QNAME_ApplicationId
      = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "application_id", "");
  public static final QName $ELEMENT_QNAME_ApplicationName
      = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "application_name", "");
  public static final QName $ELEMENT_QNAME_ClientAcctng
      = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "client_acctng", "");
  public static final QName $ELEMENT_QNAME_ClientApplname
      = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "client_applname", "");
  public static final QName $ELEMENT_QNAME_ClientHostname
      = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "client_hostname", "");
  public static final QName $ELEMENT_QNAME_ClientPid
      = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "client_pid", "");
  public static final QName $ELEMENT_QNAME_ClientPlatform
      = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "client_platform", "");
  // The local name maps to the accessor names by dropping underscores and capitalising each word:
  // client_port_number becomes ClientPortNumber and ClientPortNumber_elem.
  public static final QName $ELEMENT_QNAME_ClientPortNumber
      = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "client_port_number", "");
  public static final QName $ELEMENT_QNAME_ClientPrdid
      = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "client_prdid", "");
  public static final QName $ELEMENT_QNAME_ClientProtocol
      = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "client_protocol", "");
  public static final QName $ELEMENT_QNAME_ClientUserid
      = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "client_userid", "");
  public static final QName $ELEMENT_QNAME_ClientWrkstnname
      = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "client_wrkstnname", "");
  // connection_start_time is the only element whose value accessor is typed XmlDateTime.
  public static final QName $ELEMENT_QNAME_ConnectionStartTime
      = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "connection_start_time", "");
  public static final QName $ELEMENT_QNAME_CoordMember
      = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "coord_member", "");
  public static final QName $ELEMENT_QNAME_IntraParallelState
      = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "intra_parallel_state", "");
  // last_executable_id is the only element whose value accessor is typed as an array, byte[].
  public static final QName $ELEMENT_QNAME_LastExecutableId
      = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "last_executable_id", "");
  public static final QName $ELEMENT_QNAME_LastRequestType
      = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "last_request_type", "");
  public static final QName $ELEMENT_QNAME_Member
      = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "member", "");
  public static final QName $ELEMENT_QNAME_NumLocksHeld
      = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "num_locks_held", "");
  public static final QName $ELEMENT_QNAME_SessionAuthId
      = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "session_auth_id", "");
  public static final QName $ELEMENT_QNAME_SystemAuthId
      = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "system_auth_id", "");
  // system_metrics differs from the other elements: its accessor pair returns and takes the
  // imported SystemMetrics class directly, and it has no _elem accessor, just as the release
  // attribute has none.
  public static final QName $ELEMENT_QNAME_SystemMetrics
      = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "system_metrics", "");

  // Holds the runtime type behind every accessor and both constructors' shared metadata. The
  // lookup by name lives in init(), so it runs lazily when get() is first called, guarded by the
  // type system's global lock rather than a lock of this class.
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    @Override
    protected IType init() {
      // The full name lacks the gw.internal.schema prefix of this class's own package: it names
      // the type-system type that owns the properties, not this Java class, so the two must be
      // kept in step when either is renamed.
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.types.complex.Db2Connection");
    }
  };

  // Schema metadata handed to the parent constructor, kept here as an opaque Object and computed
  // lazily under the same global lock as TYPE.
  private static final LockingLazyVar<Object> SCHEMAINFO = new LockingLazyVar<Object>(TypeSystem.getGlobalLock()) {
    @Override
    protected Object init() {
      // Deriving the schema info from TYPE ties it to exactly the type that every accessor later
      // queries, so the two cannot drift apart.
      IType type = TYPE.get();
      // getSchemaInfoByType comes from a parent class; its result is passed on to the parent
      // constructor without being inspected here.
      return getSchemaInfoByType(type);
    }
  };

  private static final long FINGERPRINT = -439312705767404099L;

  /**
   * Creates a new instance of Db2Connection.
   */
  public Db2Connection() {
    // Java evaluates the two arguments left to right, so TYPE resolves before SCHEMAINFO; the
    // order does not matter for correctness, because SCHEMAINFO's own init calls TYPE.get() first
    // anyway.
    super(TYPE.get(), SCHEMAINFO.get());
  }

  /**
   * For use by inheriting classes.
   */
  protected Db2Connection(IType type, Object schemaInfo) {
    // A subclass supplies its own type and schema info here. Every accessor below still looks up
    // properties on this class's static TYPE, not on the type passed in.
    super(type, schemaInfo);
  }

  // Reads by walking TYPE, its type info, the property named ApplicationHandle and that property's
  // accessor, then casts to Long. The compiler does not check the name string. A null value passes
  // the cast, so unboxing it into a primitive long throws NullPointerException.
  public Long ApplicationHandle() {
    return (Long)((IType)TYPE.get()).getTypeInfo().getProperty("ApplicationHandle").getAccessor().getValue(this);
  }

  // Writes through the same property as the getter above; the two name strings must stay
  // identical, or the getter and setter would address different properties.
  public void setApplicationHandle$(Long param) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("ApplicationHandle").getAccessor().setValue(this, param);
  }

  // Returns the element-level object for application_handle through a separate property whose name
  // adds _elem, typed as the generated element class rather than the bare Long. A value of any
  // other class fails the cast with ClassCastException.
  public Db2Connection_ApplicationHandle ApplicationHandle_elem() {
    return (Db2Connection_ApplicationHandle)((IType)TYPE.get()).getTypeInfo().getProperty("ApplicationHandle_elem").getAccessor().getValue(this);
  }

  // Sets the element form through the _elem property, not through the plain ApplicationHandle
  // property.
  public void setApplicationHandle_elem$(Db2Connection_ApplicationHandle param) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("ApplicationHandle_elem").getAccessor().setValue(this, param);
  }

  // Uses the same lookup chain as ApplicationHandle with a String cast. Every call repeats the
  // type-info and property lookup; nothing is cached per property.
  public String ApplicationId() {
    return (String)((IType)TYPE.get()).getTypeInfo().getProperty("ApplicationId").getAccessor().getValue(this);
  }

  public void setApplicationId$(String param) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("ApplicationId").getAccessor().setValue(this, param);
  }

  // Element form of application_id, typed as the class imported from the generated anonymous
  // elements package.
  public Db2Connection_ApplicationId ApplicationId_elem() {
    return (Db2Connection_ApplicationId)((IType)TYPE.get()).getTypeInfo().getProperty("ApplicationId_elem").getAccessor().getValue(this);
  }

  public void setApplicationId_elem$(Db2Connection_ApplicationId param) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("ApplicationId_elem").getAccessor().setValue(this, param);
  }

  // ApplicationName follows the plain String pattern; its _elem partner below is a distinct
  // property with its own element class.
  public String ApplicationName() {
    return (String)((IType)TYPE.get()).getTypeInfo().getProperty("ApplicationName").getAccessor().getValue(this);
  }

  public void setApplicationName$(String param) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("ApplicationName").getAccessor().setValue(this, param);
  }

  public Db2Connection_ApplicationName ApplicationName_elem() {
    return (Db2Connection_ApplicationName)((IType)TYPE.get()).getTypeInfo().getProperty("ApplicationName_elem").getAccessor().getValue(this);
  }

  public void setApplicationName_elem$(Db2Connection_ApplicationName param) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("ApplicationName_elem").getAccessor().setValue(this, param);
  }

  // ClientAcctng keeps the schema's abbreviation as it stands, so the lookup string must be
  // spelled exactly ClientAcctng.
  public String ClientAcctng() {
    return (String)((IType)TYPE.get()).getTypeInfo().getProperty("ClientAcctng").getAccessor().getValue(this);
  }

  public void setClientAcctng$(String param) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("ClientAcctng").getAccessor().setValue(this, param);
  }

  public Db2Connection_ClientAcctng ClientAcctng_elem() {
    return (Db2Connection_ClientAcctng)((IType)TYPE.get()).getTypeInfo().getProperty("ClientAcctng_elem").getAccessor().getValue(this);
  }

  public void setClientAcctng_elem$(Db2Connection_ClientAcctng param) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("ClientAcctng_elem").getAccessor().setValue(this, param);
  }

  // ClientApplname is a String read, separate from ApplicationName above; the two name strings
  // must not be swapped.
  public String ClientApplname() {
    return (String)((IType)TYPE.get()).getTypeInfo().getProperty("ClientApplname").getAccessor().getValue(this);
  }

  public void setClientApplname$(String param) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("ClientApplname").getAccessor().setValue(this, param);
  }

  public Db2Connection_ClientApplname ClientApplname_elem() {
    return (Db2Connection_ClientApplname)((IType)TYPE.get()).getTypeInfo().getProperty("ClientApplname_elem").getAccessor().getValue(this);
  }

  public void setClientApplname_elem$(Db2Connection_ClientApplname param) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("ClientApplname_elem").getAccessor().setValue(this, param);
  }

  public String ClientHostname() {
    return (String)((IType)TYPE.get()).getTypeInfo().getProperty("ClientHostname").getAccessor().getValue(this);
  }

  public void setClientHostname$(String param) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("ClientHostname").getAccessor().setValue(this, param);
  }

  public Db2Connection_ClientHostname ClientHostname_elem() {
    return (Db2Connection_ClientHostname)((IType)TYPE.get()).getTypeInfo().getProperty("ClientHostname_elem").getAccessor().getValue(this);
  }

  public void setClientHostname_elem$(Db2Connection_ClientHostname param) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("ClientHostname_elem").getAccessor().setValue(this, param);
  }

  // ClientPid casts to Long, like ApplicationHandle, NumLocksHeld and Release; the other
  // whole-number properties use Integer or Short, so callers needing one common type must convert
  // explicitly.
  public Long ClientPid() {
    return (Long)((IType)TYPE.get()).getTypeInfo().getProperty("ClientPid").getAccessor().getValue(this);
  }

  // Takes a boxed Long, so null compiles here; what happens to a null value is up to the
  // property's accessor, not this method.
  public void setClientPid$(Long param) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("ClientPid").getAccessor().setValue(this, param);
  }

  public Db2Connection_ClientPid ClientPid_elem() {
    return (Db2Connection_ClientPid)((IType)TYPE.get()).getTypeInfo().getProperty("ClientPid_elem").getAccessor().getValue(this);
  }

  public void setClientPid_elem$(Db2Connection_ClientPid param) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("ClientPid_elem").getAccessor().setValue(this, param);
  }

  public String ClientPlatform() {
    return (String)((IType)TYPE.get()).getTypeInfo().getProperty("ClientPlatform").getAccessor().getValue(this);
  }

  public void setClientPlatform$(String param) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("ClientPlatform").getAccessor().setValue(this, param);
  }

  public Db2Connection_ClientPlatform ClientPlatform_elem() {
    return (Db2Connection_ClientPlatform)((IType)TYPE.get()).getTypeInfo().getProperty("ClientPlatform_elem").getAccessor().getValue(this);
  }

  public void setClientPlatform_elem$(Db2Connection_ClientPlatform param) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("ClientPlatform_elem").getAccessor().setValue(this, param);
  }

  // ClientPortNumber is the only Integer-typed property. Reading it into a long works by widening,
  // but assigning a null result to an int throws NullPointerException.
  public Integer ClientPortNumber() {
    return (Integer)((IType)TYPE.get()).getTypeInfo().getProperty("ClientPortNumber").getAccessor().getValue(this);
  }

  public void setClientPortNumber$(Integer param) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("ClientPortNumber").getAccessor().setValue(this, param);
  }

  // Element form of client_port_number, cast to its own generated class rather than Integer.
  public Db2Connection_ClientPortNumber ClientPortNumber_elem() {
    return (Db2Connection_ClientPortNumber)((IType)TYPE.get()).getTypeInfo().getProperty("ClientPortNumber_elem").getAccessor().getValue(this);
  }

  public void setClientPortNumber_elem$(Db2Connection_ClientPortNumber param) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("ClientPortNumber_elem").getAccessor().setValue(this, param);
  }

  public String ClientPrdid() {
    return (String)((IType)TYPE.get()).getTypeInfo().getProperty("ClientPrdid").getAccessor().getValue(this);
  }

  public void setClientPrdid$(String param) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("ClientPrdid").getAccessor().setValue(this, param);
  }

  public Db2Connection_ClientPrdid ClientPrdid_elem() {
    return (Db2Connection_ClientPrdid)((IType)TYPE.get()).getTypeInfo().getProperty("ClientPrdid_elem").getAccessor().getValue(this);
  }

  public void setClientPrdid_elem$(Db2Connection_ClientPrdid param) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("ClientPrdid_elem").getAccessor().setValue(this, param);
  }

  // ClientProtocol is read as a String; this method applies no check on its content.
  public String ClientProtocol() {
    return (String)((IType)TYPE.get()).getTypeInfo().getProperty("ClientProtocol").getAccessor().getValue(this);
  }

  public void setClientProtocol$(String param) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("ClientProtocol").getAccessor().setValue(this, param);
  }

  public Db2Connection_ClientProtocol ClientProtocol_elem() {
    return (Db2Connection_ClientProtocol)((IType)TYPE.get()).getTypeInfo().getProperty("ClientProtocol_elem").getAccessor().getValue(this);
  }

  public void setClientProtocol_elem$(Db2Connection_ClientProtocol param) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("ClientProtocol_elem").getAccessor().setValue(this, param);
  }

  // ClientUserid follows the String pattern; its setter and _elem pair below use the matching
  // ClientUserid and ClientUserid_elem strings.
  public String ClientUserid() {
    return (String)((IType)TYPE.get()).getTypeInfo().getProperty("ClientUserid").getAccessor().getValue(this);
  }

  public void setClientUserid$(String param) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("ClientUserid").getAccessor().setValue(this, param);
  }

  public Db2Connection_ClientUserid ClientUserid_elem() {
    return (Db2Connection_ClientUserid)((IType)TYPE.get()).getTypeInfo().getProperty("ClientUserid_elem").getAccessor().getValue(this);
  }

  public void setClientUserid_elem$(Db2Connection_ClientUserid param) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("ClientUserid_elem").getAccessor().setValue(this, param);
  }

  // ClientWrkstnname keeps the schema's abbreviation as it stands in the lookup string.
  public String ClientWrkstnname() {
    return (String)((IType)TYPE.get()).getTypeInfo().getProperty("ClientWrkstnname").getAccessor().getValue(this);
  }

  public void setClientWrkstnname$(String param) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("ClientWrkstnname").getAccessor().setValue(this, param);
  }

  public Db2Connection_ClientWrkstnname ClientWrkstnname_elem() {
    return (Db2Connection_ClientWrkstnname)((IType)TYPE.get()).getTypeInfo().getProperty("ClientWrkstnname_elem").getAccessor().getValue(this);
  }

  public void setClientWrkstnname_elem$(Db2Connection_ClientWrkstnname param) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("ClientWrkstnname_elem").getAccessor().setValue(this, param);
  }

  // ConnectionStartTime casts to the XmlDateTime wrapper; an accessor result of any other date
  // class would fail the cast.
  public XmlDateTime ConnectionStartTime() {
    return (XmlDateTime)((IType)TYPE.get()).getTypeInfo().getProperty("ConnectionStartTime").getAccessor().getValue(this);
  }

  public void setConnectionStartTime$(XmlDateTime param) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("ConnectionStartTime").getAccessor().setValue(this, param);
  }

  public Db2Connection_ConnectionStartTime ConnectionStartTime_elem() {
    return (Db2Connection_ConnectionStartTime)((IType)TYPE.get()).getTypeInfo().getProperty("ConnectionStartTime_elem").getAccessor().getValue(this);
  }

  public void setConnectionStartTime_elem$(Db2Connection_ConnectionStartTime param) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("ConnectionStartTime_elem").getAccessor().setValue(this, param);
  }

  // CoordMember casts to Short, as Member does. The accessor must yield a Short object, because a
  // boxed Integer fails the cast even when its value would fit in a short.
  public Short CoordMember() {
    return (Short)((IType)TYPE.get()).getTypeInfo().getProperty("CoordMember").getAccessor().getValue(this);
  }

  public void setCoordMember$(Short param) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("CoordMember").getAccessor().setValue(this, param);
  }

  public Db2Connection_CoordMember CoordMember_elem() {
    return (Db2Connection_CoordMember)((IType)TYPE.get()).getTypeInfo().getProperty("CoordMember_elem").getAccessor().getValue(this);
  }

  public void setCoordMember_elem$(Db2Connection_CoordMember param) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("CoordMember_elem").getAccessor().setValue(this, param);
  }

  // IntraParallelState is exposed as a String, not an enum or boolean, so callers compare its text
  // themselves.
  public String IntraParallelState() {
    return (String)((IType)TYPE.get()).getTypeInfo().getProperty("IntraParallelState").getAccessor().getValue(this);
  }

  public void setIntraParallelState$(String param) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("IntraParallelState").getAccessor().setValue(this, param);
  }

  public Db2Connection_IntraParallelState IntraParallelState_elem() {
    return (Db2Connection_IntraParallelState)((IType)TYPE.get()).getTypeInfo().getProperty("IntraParallelState_elem").getAccessor().getValue(this);
  }

  public void setIntraParallelState_elem$(Db2Connection_IntraParallelState param) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("IntraParallelState_elem").getAccessor().setValue(this, param);
  }

  // LastExecutableId casts to byte[], the only array-typed property here; a null result passes the
  // cast unchanged.
  public byte[] LastExecutableId() {
    return (byte[])((IType)TYPE.get()).getTypeInfo().getProperty("LastExecutableId").getAccessor().getValue(this);
  }

  // Hands the given array to the accessor as is; this method makes no copy before the call.
  public void setLastExecutableId$(byte[] param) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("LastExecutableId").getAccessor().setValue(this, param);
  }

  public Db2Connection_LastExecutableId LastExecutableId_elem() {
    return (Db2Connection_LastExecutableId)((IType)TYPE.get()).getTypeInfo().getProperty("LastExecutableId_elem").getAccessor().getValue(this);
  }

  public void setLastExecutableId_elem$(Db2Connection_LastExecutableId param) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("LastExecutableId_elem").getAccessor().setValue(this, param);
  }

  // LastRequestType is a String read using the same lookup chain as the other text properties.
  public String LastRequestType() {
    return (String)((IType)TYPE.get()).getTypeInfo().getProperty("LastRequestType").getAccessor().getValue(this);
  }

  public void setLastRequestType$(String param) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("LastRequestType").getAccessor().setValue(this, param);
  }

  public Db2Connection_LastRequestType LastRequestType_elem() {
    return (Db2Connection_LastRequestType)((IType)TYPE.get()).getTypeInfo().getProperty("LastRequestType_elem").getAccessor().getValue(this);
  }

  public void setLastRequestType_elem$(Db2Connection_LastRequestType param) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("LastRequestType_elem").getAccessor().setValue(this, param);
  }

  // Member uses Short, like CoordMember; the two lookup strings differ only by the Coord prefix,
  // so an edit to one must not spill into the other.
  public Short Member() {
    return (Short)((IType)TYPE.get()).getTypeInfo().getProperty("Member").getAccessor().getValue(this);
  }

  public void setMember$(Short param) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("Member").getAccessor().setValue(this, param);
  }

  public Db2Connection_Member Member_elem() {
    return (Db2Connection_Member)((IType)TYPE.get()).getTypeInfo().getProperty("Member_elem").getAccessor().getValue(this);
  }

  public void setMember_elem$(Db2Connection_Member param) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("Member_elem").getAccessor().setValue(this, param);
  }

  // NumLocksHeld casts to Long; a null result unboxed into a primitive long throws
  // NullPointerException.
  public Long NumLocksHeld() {
    return (Long)((IType)TYPE.get()).getTypeInfo().getProperty("NumLocksHeld").getAccessor().getValue(this);
  }

  public void setNumLocksHeld$(Long param) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("NumLocksHeld").getAccessor().setValue(this, param);
  }

  public Db2Connection_NumLocksHeld NumLocksHeld_elem() {
    return (Db2Connection_NumLocksHeld)((IType)TYPE.get()).getTypeInfo().getProperty("NumLocksHeld_elem").getAccessor().getValue(this);
  }

  public void setNumLocksHeld_elem$(Db2Connection_NumLocksHeld param) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("NumLocksHeld_elem").getAccessor().setValue(this, param);
  }

  // Release is the property behind the release attribute declared at the top. Unlike the element
  // properties, it has no _elem counterpart, so only the plain Long value can be read or set.
  public Long Release() {
    return (Long)((IType)TYPE.get()).getTypeInfo().getProperty("Release").getAccessor().getValue(this);
  }

  // Sets the attribute value through the same Release property the getter reads.
  public void setRelease$(Long param) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("Release").getAccessor().setValue(this, param);
  }

  // SessionAuthId and SystemAuthId below differ only in their first word; each string must match
  // its own property exactly.
  public String SessionAuthId() {
    return (String)((IType)TYPE.get()).getTypeInfo().getProperty("SessionAuthId").getAccessor().getValue(this);
  }

  public void setSessionAuthId$(String param) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("SessionAuthId").getAccessor().setValue(this, param);
  }

  public Db2Connection_SessionAuthId SessionAuthId_elem() {
    return (Db2Connection_SessionAuthId)((IType)TYPE.get()).getTypeInfo().getProperty("SessionAuthId_elem").getAccessor().getValue(this);
  }

  public void setSessionAuthId_elem$(Db2Connection_SessionAuthId param) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("SessionAuthId_elem").getAccessor().setValue(this, param);
  }

  // SystemAuthId follows the String pattern; its _elem pair below uses the SystemAuthId_elem
  // property.
  public String SystemAuthId() {
    return (String)((IType)TYPE.get()).getTypeInfo().getProperty("SystemAuthId").getAccessor().getValue(this);
  }

  public void setSystemAuthId$(String param) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("SystemAuthId").getAccessor().setValue(this, param);
  }

  public Db2Connection_SystemAuthId SystemAuthId_elem() {
    return (Db2Connection_SystemAuthId)((IType)TYPE.get()).getTypeInfo().getProperty("SystemAuthId_elem").getAccessor().getValue(this);
  }

  public void setSystemAuthId_elem$(Db2Connection_SystemAuthId param) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("SystemAuthId_elem").getAccessor().setValue(this, param);
  }

  // SystemMetrics returns the class imported from the schema package itself rather than from the
  // anonymous elements package, and no _elem variant exists for it.
  public SystemMetrics SystemMetrics() {
    return (SystemMetrics)((IType)TYPE.get()).getTypeInfo().getProperty("SystemMetrics").getAccessor().getValue(this);
  }

  // Replaces the SystemMetrics value through the same property name the getter uses; this is the
  // last accessor and the only setter taking that class.
  public void setSystemMetrics$(SystemMetrics param) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("SystemMetrics").getAccessor().setValue(this, param);
  }

}
