/*
 * Exposes an XML complex type as a Java class whose typed getters and setters all delegate to
 * property accessors that the type system finds at run time. The static TYPE holder resolves the
 * runtime type by its full name on first use, and SCHEMAINFO then derives schema data from that
 * resolved type, so TYPE must resolve before SCHEMAINFO can. Every accessor repeats one chain: get
 * the type, get its type info, look up a property by a string name, and read or write through that
 * property's accessor with this instance. Most fields come in pairs, a simple Java value and an
 * element object under the same name with _elem appended.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.types.complex;

import gw.internal.schema.gw.xsd.database.db2monroutines.SystemMetrics;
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
import gw.xml.date.XmlDateTime;

import javax.xml.namespace.QName;

/**
 * The annotation silences unchecked and deprecation warnings for every member, so members added to
 * this class will not raise those warnings either. AnyType receives the type and schema info
 * through the constructors below, which makes it the holder of the instance's runtime identity.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public class Db2UnitOfWork
  extends AnyType
  implements IXmlGeneratedClass
{

  // This is the only attribute name here, and its namespace URI is empty, so it is unqualified,
  // unlike every element name below. The third QName argument is the prefix, which is empty in all
  // of these constants.
  public static final QName $ATTRIBUTE_QNAME_Release = new javax.xml.namespace.QName( "", "release", "" );
  // Every element constant shares one namespace URI and uses the XML local name in lower snake
  // case, while the matching Java accessor uses the CamelCase form, e.g. application_handle here
  // and ApplicationHandle below.
  public static final QName $ELEMENT_QNAME_ApplicationHandle = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "application_handle", "" );
  public static final QName $ELEMENT_QNAME_ApplicationId = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "application_id", "" );
  public static final QName $ELEMENT_QNAME_ClientAcctng = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "client_acctng", "" );
  public static final QName $ELEMENT_QNAME_ClientApplname = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "client_applname", "" );
  public static final QName $ELEMENT_QNAME_ClientHostname = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "client_hostname", "" );
  public static final QName $ELEMENT_QNAME_ClientPortNumber = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "client_port_number", "" );
  public static final QName $ELEMENT_QNAME_ClientUserid = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "client_userid", "" );
  public static final QName $ELEMENT_QNAME_ClientWrkstnname = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "client_wrkstnname", "" );
  public static final QName $ELEMENT_QNAME_CoordMember = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "coord_member", "" );
  public static final QName $ELEMENT_QNAME_IntraParallelState = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "intra_parallel_state", "" );
  public static final QName $ELEMENT_QNAME_LastExecutableId = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "last_executable_id", "" );
  public static final QName $ELEMENT_QNAME_LastRequestType = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "last_request_type", "" );
  // Member and CoordMember have separate local names, member and coord_member, and separate
  // accessors, so they are distinct fields even though both are typed Short.
  public static final QName $ELEMENT_QNAME_Member = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "member", "" );
  public static final QName $ELEMENT_QNAME_NumLocksHeld = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "num_locks_held", "" );
  public static final QName $ELEMENT_QNAME_ServiceClassId = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "service_class_id", "" );
  public static final QName $ELEMENT_QNAME_ServiceSubclassName = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "service_subclass_name", "" );
  public static final QName $ELEMENT_QNAME_ServiceSuperclassName = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "service_superclass_name", "" );
  public static final QName $ELEMENT_QNAME_SessionAuthId = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "session_auth_id", "" );
  // Unlike the other elements, system_metrics maps to the SystemMetrics class imported from the
  // parent schema package, not to a class in the anonymous elements package.
  public static final QName $ELEMENT_QNAME_SystemMetrics = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "system_metrics", "" );
  public static final QName $ELEMENT_QNAME_UowId = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "uow_id", "" );
  public static final QName $ELEMENT_QNAME_UowLogSpaceUsed = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "uow_log_space_used", "" );
  public static final QName $ELEMENT_QNAME_UowStartTime = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "uow_start_time", "" );
  public static final QName $ELEMENT_QNAME_WorkloadName = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "workload_name", "" );
  public static final QName $ELEMENT_QNAME_WorkloadOccurrenceId = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "workload_occurrence_id", "" );
  public static final QName $ELEMENT_QNAME_WorkloadOccurrenceState = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "workload_occurrence_state", "" );
  // Holds the runtime type for this class. The value is computed at most once, on the first get(),
  // and that computation is guarded by the type system's global lock, so concurrent first callers
  // do not resolve it twice.
  public final static LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init()
    {
      // The lookup uses the type-system name gw.xsd..., not this class's Java package
      // gw.internal.schema.gw.xsd..., so renaming or moving the schema type means changing this
      // string as well as the package.
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.types.complex.Db2UnitOfWork" );
    }
  };
  // Schema info is cached the same way as TYPE and under the same global lock. It is private, so
  // outside code reaches it only through the no-argument constructor.
  private final static LockingLazyVar<Object> SCHEMAINFO = new LockingLazyVar<Object>( TypeSystem.getGlobalLock() ) {
    @Override
    protected Object init()
    {
      // Calling TYPE.get() inside init means the first SCHEMAINFO.get() also resolves TYPE if
      // nothing has yet, and the two values stay consistent because one is derived from the other.
      return getSchemaInfoByType( TYPE.get() );
    }
  };
  private static final long FINGERPRINT = -439312705767404099L;

  // The no-argument constructor is the usual way to build a fresh instance, and the first call
  // anywhere pays the cost of resolving both lazy values.
  public Db2UnitOfWork()
  {
    // Java evaluates arguments left to right, so TYPE.get() runs before SCHEMAINFO.get(). Because
    // SCHEMAINFO's init reads TYPE too, the order would not change the result.
    super( TYPE.get(), SCHEMAINFO.get() );
  }

  // Subclasses pass their own type and schema info here and skip this class's lazy holders. The
  // getters below still look properties up on TYPE, not on the type that was passed in.
  protected Db2UnitOfWork( IType type, Object schemaInfo )
  {
    super( type, schemaInfo );
  }

  // Trace: TYPE.get() yields the runtime type for ...Db2UnitOfWork, getTypeInfo() gives its
  // members, getProperty("ApplicationHandle") selects one property, and its accessor reads the
  // value from this, which is then cast to Long. None of these steps is cached per call.
  public Long ApplicationHandle()
  {
    return (Long) TYPE.get().getTypeInfo().getProperty( "ApplicationHandle" ).getAccessor().getValue( this );
  }

  // Writes go through the same property's accessor as the getter, so a value set here is what
  // ApplicationHandle() later reads back through that accessor. The boxed Long parameter lets a
  // caller pass null.
  public void setApplicationHandle$( Long value )
  {
    TYPE.get().getTypeInfo().getProperty( "ApplicationHandle" ).getAccessor().setValue( this, value );
  }

  // The _elem property is a separate entry in the type info from the plain one, and it returns the
  // element object typed as the imported Db2UnitOfWork_ApplicationHandle class, not a bare number.
  public Db2UnitOfWork_ApplicationHandle ApplicationHandle_elem()
  {
    return (Db2UnitOfWork_ApplicationHandle) TYPE.get().getTypeInfo().getProperty( "ApplicationHandle_elem" ).getAccessor().getValue( this );
  }

  // This setter replaces the element object as a whole through the _elem accessor, while
  // setApplicationHandle$ writes through the plain property's accessor.
  public void setApplicationHandle_elem$( Db2UnitOfWork_ApplicationHandle value )
  {
    TYPE.get().getTypeInfo().getProperty( "ApplicationHandle_elem" ).getAccessor().setValue( this, value );
  }

  // The string passed to getProperty must match the property name in the type info exactly,
  // including case, because the lookup is by name and not through a compiled member.
  public String ApplicationId()
  {
    return (String) TYPE.get().getTypeInfo().getProperty( "ApplicationId" ).getAccessor().getValue( this );
  }

  public void setApplicationId$( String value )
  {
    TYPE.get().getTypeInfo().getProperty( "ApplicationId" ).getAccessor().setValue( this, value );
  }

  public Db2UnitOfWork_ApplicationId ApplicationId_elem()
  {
    return (Db2UnitOfWork_ApplicationId) TYPE.get().getTypeInfo().getProperty( "ApplicationId_elem" ).getAccessor().getValue( this );
  }

  public void setApplicationId_elem$( Db2UnitOfWork_ApplicationId value )
  {
    TYPE.get().getTypeInfo().getProperty( "ApplicationId_elem" ).getAccessor().setValue( this, value );
  }

  // Same pattern as ApplicationId. The cast to String assumes the accessor returns a String, and
  // any other runtime type would fail here with ClassCastException.
  public String ClientAcctng()
  {
    return (String) TYPE.get().getTypeInfo().getProperty( "ClientAcctng" ).getAccessor().getValue( this );
  }

  public void setClientAcctng$( String value )
  {
    TYPE.get().getTypeInfo().getProperty( "ClientAcctng" ).getAccessor().setValue( this, value );
  }

  public Db2UnitOfWork_ClientAcctng ClientAcctng_elem()
  {
    return (Db2UnitOfWork_ClientAcctng) TYPE.get().getTypeInfo().getProperty( "ClientAcctng_elem" ).getAccessor().getValue( this );
  }

  public void setClientAcctng_elem$( Db2UnitOfWork_ClientAcctng value )
  {
    TYPE.get().getTypeInfo().getProperty( "ClientAcctng_elem" ).getAccessor().setValue( this, value );
  }

  public String ClientApplname()
  {
    return (String) TYPE.get().getTypeInfo().getProperty( "ClientApplname" ).getAccessor().getValue( this );
  }

  public void setClientApplname$( String value )
  {
    TYPE.get().getTypeInfo().getProperty( "ClientApplname" ).getAccessor().setValue( this, value );
  }

  // The cast targets the element class imported for client_applname, so it depends on the type
  // info producing that exact class for ClientApplname_elem.
  public Db2UnitOfWork_ClientApplname ClientApplname_elem()
  {
    return (Db2UnitOfWork_ClientApplname) TYPE.get().getTypeInfo().getProperty( "ClientApplname_elem" ).getAccessor().getValue( this );
  }

  public void setClientApplname_elem$( Db2UnitOfWork_ClientApplname value )
  {
    TYPE.get().getTypeInfo().getProperty( "ClientApplname_elem" ).getAccessor().setValue( this, value );
  }

  public String ClientHostname()
  {
    return (String) TYPE.get().getTypeInfo().getProperty( "ClientHostname" ).getAccessor().getValue( this );
  }

  public void setClientHostname$( String value )
  {
    TYPE.get().getTypeInfo().getProperty( "ClientHostname" ).getAccessor().setValue( this, value );
  }

  public Db2UnitOfWork_ClientHostname ClientHostname_elem()
  {
    return (Db2UnitOfWork_ClientHostname) TYPE.get().getTypeInfo().getProperty( "ClientHostname_elem" ).getAccessor().getValue( this );
  }

  public void setClientHostname_elem$( Db2UnitOfWork_ClientHostname value )
  {
    TYPE.get().getTypeInfo().getProperty( "ClientHostname_elem" ).getAccessor().setValue( this, value );
  }

  // The port number is read as a boxed Integer. Its range limits come from whatever the accessor
  // enforces, not from this method, which only casts.
  public Integer ClientPortNumber()
  {
    return (Integer) TYPE.get().getTypeInfo().getProperty( "ClientPortNumber" ).getAccessor().getValue( this );
  }

  public void setClientPortNumber$( Integer value )
  {
    TYPE.get().getTypeInfo().getProperty( "ClientPortNumber" ).getAccessor().setValue( this, value );
  }

  public Db2UnitOfWork_ClientPortNumber ClientPortNumber_elem()
  {
    return (Db2UnitOfWork_ClientPortNumber) TYPE.get().getTypeInfo().getProperty( "ClientPortNumber_elem" ).getAccessor().getValue( this );
  }

  public void setClientPortNumber_elem$( Db2UnitOfWork_ClientPortNumber value )
  {
    TYPE.get().getTypeInfo().getProperty( "ClientPortNumber_elem" ).getAccessor().setValue( this, value );
  }

  // The same getter and setter pairing applies to the remaining client fields through
  // ClientWrkstnname, and each differs only in the property name and the cast type.
  public String ClientUserid()
  {
    return (String) TYPE.get().getTypeInfo().getProperty( "ClientUserid" ).getAccessor().getValue( this );
  }

  public void setClientUserid$( String value )
  {
    TYPE.get().getTypeInfo().getProperty( "ClientUserid" ).getAccessor().setValue( this, value );
  }

  public Db2UnitOfWork_ClientUserid ClientUserid_elem()
  {
    return (Db2UnitOfWork_ClientUserid) TYPE.get().getTypeInfo().getProperty( "ClientUserid_elem" ).getAccessor().getValue( this );
  }

  public void setClientUserid_elem$( Db2UnitOfWork_ClientUserid value )
  {
    TYPE.get().getTypeInfo().getProperty( "ClientUserid_elem" ).getAccessor().setValue( this, value );
  }

  public String ClientWrkstnname()
  {
    return (String) TYPE.get().getTypeInfo().getProperty( "ClientWrkstnname" ).getAccessor().getValue( this );
  }

  public void setClientWrkstnname$( String value )
  {
    TYPE.get().getTypeInfo().getProperty( "ClientWrkstnname" ).getAccessor().setValue( this, value );
  }

  public Db2UnitOfWork_ClientWrkstnname ClientWrkstnname_elem()
  {
    return (Db2UnitOfWork_ClientWrkstnname) TYPE.get().getTypeInfo().getProperty( "ClientWrkstnname_elem" ).getAccessor().getValue( this );
  }

  public void setClientWrkstnname_elem$( Db2UnitOfWork_ClientWrkstnname value )
  {
    TYPE.get().getTypeInfo().getProperty( "ClientWrkstnname_elem" ).getAccessor().setValue( this, value );
  }

  // CoordMember is typed Short, so a value that the accessor returns as another numeric box would
  // fail the cast instead of widening or narrowing.
  public Short CoordMember()
  {
    return (Short) TYPE.get().getTypeInfo().getProperty( "CoordMember" ).getAccessor().getValue( this );
  }

  public void setCoordMember$( Short value )
  {
    TYPE.get().getTypeInfo().getProperty( "CoordMember" ).getAccessor().setValue( this, value );
  }

  public Db2UnitOfWork_CoordMember CoordMember_elem()
  {
    return (Db2UnitOfWork_CoordMember) TYPE.get().getTypeInfo().getProperty( "CoordMember_elem" ).getAccessor().getValue( this );
  }

  public void setCoordMember_elem$( Db2UnitOfWork_CoordMember value )
  {
    TYPE.get().getTypeInfo().getProperty( "CoordMember_elem" ).getAccessor().setValue( this, value );
  }

  public String IntraParallelState()
  {
    return (String) TYPE.get().getTypeInfo().getProperty( "IntraParallelState" ).getAccessor().getValue( this );
  }

  public void setIntraParallelState$( String value )
  {
    TYPE.get().getTypeInfo().getProperty( "IntraParallelState" ).getAccessor().setValue( this, value );
  }

  public Db2UnitOfWork_IntraParallelState IntraParallelState_elem()
  {
    return (Db2UnitOfWork_IntraParallelState) TYPE.get().getTypeInfo().getProperty( "IntraParallelState_elem" ).getAccessor().getValue( this );
  }

  public void setIntraParallelState_elem$( Db2UnitOfWork_IntraParallelState value )
  {
    TYPE.get().getTypeInfo().getProperty( "IntraParallelState_elem" ).getAccessor().setValue( this, value );
  }

  // The byte array is passed through as the accessor hands it over. This method makes no copy of
  // its own, so whether the caller shares the stored array depends on the accessor.
  public byte[] LastExecutableId()
  {
    return (byte[]) TYPE.get().getTypeInfo().getProperty( "LastExecutableId" ).getAccessor().getValue( this );
  }

  // The array reference goes straight to the accessor, and this method neither copies nor checks
  // it, so a null or empty array reaches the accessor unchanged.
  public void setLastExecutableId$( byte[] value )
  {
    TYPE.get().getTypeInfo().getProperty( "LastExecutableId" ).getAccessor().setValue( this, value );
  }

  public Db2UnitOfWork_LastExecutableId LastExecutableId_elem()
  {
    return (Db2UnitOfWork_LastExecutableId) TYPE.get().getTypeInfo().getProperty( "LastExecutableId_elem" ).getAccessor().getValue( this );
  }

  public void setLastExecutableId_elem$( Db2UnitOfWork_LastExecutableId value )
  {
    TYPE.get().getTypeInfo().getProperty( "LastExecutableId_elem" ).getAccessor().setValue( this, value );
  }

  public String LastRequestType()
  {
    return (String) TYPE.get().getTypeInfo().getProperty( "LastRequestType" ).getAccessor().getValue( this );
  }

  public void setLastRequestType$( String value )
  {
    TYPE.get().getTypeInfo().getProperty( "LastRequestType" ).getAccessor().setValue( this, value );
  }

  public Db2UnitOfWork_LastRequestType LastRequestType_elem()
  {
    return (Db2UnitOfWork_LastRequestType) TYPE.get().getTypeInfo().getProperty( "LastRequestType_elem" ).getAccessor().getValue( this );
  }

  public void setLastRequestType_elem$( Db2UnitOfWork_LastRequestType value )
  {
    TYPE.get().getTypeInfo().getProperty( "LastRequestType_elem" ).getAccessor().setValue( this, value );
  }

  // Member mirrors CoordMember: a Short value plus a Db2UnitOfWork_Member element object, read
  // through separate properties.
  public Short Member()
  {
    return (Short) TYPE.get().getTypeInfo().getProperty( "Member" ).getAccessor().getValue( this );
  }

  public void setMember$( Short value )
  {
    TYPE.get().getTypeInfo().getProperty( "Member" ).getAccessor().setValue( this, value );
  }

  public Db2UnitOfWork_Member Member_elem()
  {
    return (Db2UnitOfWork_Member) TYPE.get().getTypeInfo().getProperty( "Member_elem" ).getAccessor().getValue( this );
  }

  public void setMember_elem$( Db2UnitOfWork_Member value )
  {
    TYPE.get().getTypeInfo().getProperty( "Member_elem" ).getAccessor().setValue( this, value );
  }

  // NumLocksHeld uses Long, matching ApplicationHandle. Integer, Short and Long are chosen per
  // field, so the cast type here must change whenever the schema's numeric type does.
  public Long NumLocksHeld()
  {
    return (Long) TYPE.get().getTypeInfo().getProperty( "NumLocksHeld" ).getAccessor().getValue( this );
  }

  public void setNumLocksHeld$( Long value )
  {
    TYPE.get().getTypeInfo().getProperty( "NumLocksHeld" ).getAccessor().setValue( this, value );
  }

  public Db2UnitOfWork_NumLocksHeld NumLocksHeld_elem()
  {
    return (Db2UnitOfWork_NumLocksHeld) TYPE.get().getTypeInfo().getProperty( "NumLocksHeld_elem" ).getAccessor().getValue( this );
  }

  public void setNumLocksHeld_elem$( Db2UnitOfWork_NumLocksHeld value )
  {
    TYPE.get().getTypeInfo().getProperty( "NumLocksHeld_elem" ).getAccessor().setValue( this, value );
  }

  // Release reads the attribute named by $ATTRIBUTE_QNAME_Release. It has no _elem counterpart, so
  // only the value form exists for it.
  public Long Release()
  {
    return (Long) TYPE.get().getTypeInfo().getProperty( "Release" ).getAccessor().getValue( this );
  }

  // Attribute writes use the same accessor path as the element properties. The only difference
  // visible here is the property name.
  public void setRelease$( Long value )
  {
    TYPE.get().getTypeInfo().getProperty( "Release" ).getAccessor().setValue( this, value );
  }

  // ServiceClassId comes back as Integer, while the two service class name fields that follow are
  // Strings, each with its own element object.
  public Integer ServiceClassId()
  {
    return (Integer) TYPE.get().getTypeInfo().getProperty( "ServiceClassId" ).getAccessor().getValue( this );
  }

  public void setServiceClassId$( Integer value )
  {
    TYPE.get().getTypeInfo().getProperty( "ServiceClassId" ).getAccessor().setValue( this, value );
  }

  public Db2UnitOfWork_ServiceClassId ServiceClassId_elem()
  {
    return (Db2UnitOfWork_ServiceClassId) TYPE.get().getTypeInfo().getProperty( "ServiceClassId_elem" ).getAccessor().getValue( this );
  }

  public void setServiceClassId_elem$( Db2UnitOfWork_ServiceClassId value )
  {
    TYPE.get().getTypeInfo().getProperty( "ServiceClassId_elem" ).getAccessor().setValue( this, value );
  }

  public String ServiceSubclassName()
  {
    return (String) TYPE.get().getTypeInfo().getProperty( "ServiceSubclassName" ).getAccessor().getValue( this );
  }

  public void setServiceSubclassName$( String value )
  {
    TYPE.get().getTypeInfo().getProperty( "ServiceSubclassName" ).getAccessor().setValue( this, value );
  }

  public Db2UnitOfWork_ServiceSubclassName ServiceSubclassName_elem()
  {
    return (Db2UnitOfWork_ServiceSubclassName) TYPE.get().getTypeInfo().getProperty( "ServiceSubclassName_elem" ).getAccessor().getValue( this );
  }

  public void setServiceSubclassName_elem$( Db2UnitOfWork_ServiceSubclassName value )
  {
    TYPE.get().getTypeInfo().getProperty( "ServiceSubclassName_elem" ).getAccessor().setValue( this, value );
  }

  public String ServiceSuperclassName()
  {
    return (String) TYPE.get().getTypeInfo().getProperty( "ServiceSuperclassName" ).getAccessor().getValue( this );
  }

  public void setServiceSuperclassName$( String value )
  {
    TYPE.get().getTypeInfo().getProperty( "ServiceSuperclassName" ).getAccessor().setValue( this, value );
  }

  public Db2UnitOfWork_ServiceSuperclassName ServiceSuperclassName_elem()
  {
    return (Db2UnitOfWork_ServiceSuperclassName) TYPE.get().getTypeInfo().getProperty( "ServiceSuperclassName_elem" ).getAccessor().getValue( this );
  }

  public void setServiceSuperclassName_elem$( Db2UnitOfWork_ServiceSuperclassName value )
  {
    TYPE.get().getTypeInfo().getProperty( "ServiceSuperclassName_elem" ).getAccessor().setValue( this, value );
  }

  // SessionAuthId follows the same read path as ApplicationId: property lookup by name, then the
  // accessor, then a cast to String.
  public String SessionAuthId()
  {
    return (String) TYPE.get().getTypeInfo().getProperty( "SessionAuthId" ).getAccessor().getValue( this );
  }

  public void setSessionAuthId$( String value )
  {
    TYPE.get().getTypeInfo().getProperty( "SessionAuthId" ).getAccessor().setValue( this, value );
  }

  public Db2UnitOfWork_SessionAuthId SessionAuthId_elem()
  {
    return (Db2UnitOfWork_SessionAuthId) TYPE.get().getTypeInfo().getProperty( "SessionAuthId_elem" ).getAccessor().getValue( this );
  }

  public void setSessionAuthId_elem$( Db2UnitOfWork_SessionAuthId value )
  {
    TYPE.get().getTypeInfo().getProperty( "SessionAuthId_elem" ).getAccessor().setValue( this, value );
  }

  // SystemMetrics has no _elem pair. Its getter returns the SystemMetrics class itself, so the
  // element object and the value are one and the same here.
  public SystemMetrics SystemMetrics()
  {
    return (SystemMetrics) TYPE.get().getTypeInfo().getProperty( "SystemMetrics" ).getAccessor().getValue( this );
  }

  // Setting SystemMetrics replaces the whole nested object through one accessor. There is no
  // separate element or value setter to keep in step.
  public void setSystemMetrics$( SystemMetrics value )
  {
    TYPE.get().getTypeInfo().getProperty( "SystemMetrics" ).getAccessor().setValue( this, value );
  }

  // UowId is an Integer, so a caller unboxing it to int must handle a null result if the accessor
  // returns null.
  public Integer UowId()
  {
    return (Integer) TYPE.get().getTypeInfo().getProperty( "UowId" ).getAccessor().getValue( this );
  }

  public void setUowId$( Integer value )
  {
    TYPE.get().getTypeInfo().getProperty( "UowId" ).getAccessor().setValue( this, value );
  }

  public Db2UnitOfWork_UowId UowId_elem()
  {
    return (Db2UnitOfWork_UowId) TYPE.get().getTypeInfo().getProperty( "UowId_elem" ).getAccessor().getValue( this );
  }

  public void setUowId_elem$( Db2UnitOfWork_UowId value )
  {
    TYPE.get().getTypeInfo().getProperty( "UowId_elem" ).getAccessor().setValue( this, value );
  }

  // UowLogSpaceUsed is a Long, unlike UowId, because each cast follows the type the property
  // declares and is not shared across fields.
  public Long UowLogSpaceUsed()
  {
    return (Long) TYPE.get().getTypeInfo().getProperty( "UowLogSpaceUsed" ).getAccessor().getValue( this );
  }

  public void setUowLogSpaceUsed$( Long value )
  {
    TYPE.get().getTypeInfo().getProperty( "UowLogSpaceUsed" ).getAccessor().setValue( this, value );
  }

  public Db2UnitOfWork_UowLogSpaceUsed UowLogSpaceUsed_elem()
  {
    return (Db2UnitOfWork_UowLogSpaceUsed) TYPE.get().getTypeInfo().getProperty( "UowLogSpaceUsed_elem" ).getAccessor().getValue( this );
  }

  public void setUowLogSpaceUsed_elem$( Db2UnitOfWork_UowLogSpaceUsed value )
  {
    TYPE.get().getTypeInfo().getProperty( "UowLogSpaceUsed_elem" ).getAccessor().setValue( this, value );
  }

  // The start time comes back as XmlDateTime from gw.xml.date, not as a java.time or java.util
  // type, so callers convert it themselves if they need one of those.
  public XmlDateTime UowStartTime()
  {
    return (XmlDateTime) TYPE.get().getTypeInfo().getProperty( "UowStartTime" ).getAccessor().getValue( this );
  }

  // The setter accepts an XmlDateTime, which keeps the setter's type matched to the cast in
  // UowStartTime().
  public void setUowStartTime$( XmlDateTime value )
  {
    TYPE.get().getTypeInfo().getProperty( "UowStartTime" ).getAccessor().setValue( this, value );
  }

  public Db2UnitOfWork_UowStartTime UowStartTime_elem()
  {
    return (Db2UnitOfWork_UowStartTime) TYPE.get().getTypeInfo().getProperty( "UowStartTime_elem" ).getAccessor().getValue( this );
  }

  public void setUowStartTime_elem$( Db2UnitOfWork_UowStartTime value )
  {
    TYPE.get().getTypeInfo().getProperty( "UowStartTime_elem" ).getAccessor().setValue( this, value );
  }

  // WorkloadName, WorkloadOccurrenceId and WorkloadOccurrenceState use String, Integer and String,
  // each with a matching element class for its _elem form.
  public String WorkloadName()
  {
    return (String) TYPE.get().getTypeInfo().getProperty( "WorkloadName" ).getAccessor().getValue( this );
  }

  public void setWorkloadName$( String value )
  {
    TYPE.get().getTypeInfo().getProperty( "WorkloadName" ).getAccessor().setValue( this, value );
  }

  public Db2UnitOfWork_WorkloadName WorkloadName_elem()
  {
    return (Db2UnitOfWork_WorkloadName) TYPE.get().getTypeInfo().getProperty( "WorkloadName_elem" ).getAccessor().getValue( this );
  }

  public void setWorkloadName_elem$( Db2UnitOfWork_WorkloadName value )
  {
    TYPE.get().getTypeInfo().getProperty( "WorkloadName_elem" ).getAccessor().setValue( this, value );
  }

  public Integer WorkloadOccurrenceId()
  {
    return (Integer) TYPE.get().getTypeInfo().getProperty( "WorkloadOccurrenceId" ).getAccessor().getValue( this );
  }

  public void setWorkloadOccurrenceId$( Integer value )
  {
    TYPE.get().getTypeInfo().getProperty( "WorkloadOccurrenceId" ).getAccessor().setValue( this, value );
  }

  public Db2UnitOfWork_WorkloadOccurrenceId WorkloadOccurrenceId_elem()
  {
    return (Db2UnitOfWork_WorkloadOccurrenceId) TYPE.get().getTypeInfo().getProperty( "WorkloadOccurrenceId_elem" ).getAccessor().getValue( this );
  }

  public void setWorkloadOccurrenceId_elem$( Db2UnitOfWork_WorkloadOccurrenceId value )
  {
    TYPE.get().getTypeInfo().getProperty( "WorkloadOccurrenceId_elem" ).getAccessor().setValue( this, value );
  }

  // The last value getter follows the shared chain and casts to String. Adding a field means
  // repeating this pattern with a new property name, a new QName constant and the matching element
  // import.
  public String WorkloadOccurrenceState()
  {
    return (String) TYPE.get().getTypeInfo().getProperty( "WorkloadOccurrenceState" ).getAccessor().getValue( this );
  }

  public void setWorkloadOccurrenceState$( String value )
  {
    TYPE.get().getTypeInfo().getProperty( "WorkloadOccurrenceState" ).getAccessor().setValue( this, value );
  }

  public Db2UnitOfWork_WorkloadOccurrenceState WorkloadOccurrenceState_elem()
  {
    return (Db2UnitOfWork_WorkloadOccurrenceState) TYPE.get().getTypeInfo().getProperty( "WorkloadOccurrenceState_elem" ).getAccessor().getValue( this );
  }

  // This setter closes the accessor set. Each call still resolves TYPE, the type info and the
  // property by name, so repeated writes in a loop repeat that lookup every time.
  public void setWorkloadOccurrenceState_elem$( Db2UnitOfWork_WorkloadOccurrenceState value )
  {
    TYPE.get().getTypeInfo().getProperty( "WorkloadOccurrenceState_elem" ).getAccessor().setValue( this, value );
  }

}
