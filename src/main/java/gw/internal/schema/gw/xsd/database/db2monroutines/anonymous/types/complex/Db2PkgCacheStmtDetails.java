/*
 * Gives typed Java access to an XML complex type made of elements in one monitoring namespace plus
 * an unqualified release attribute. Every getter and setter works the same way: it resolves the
 * static TYPE to an IType, asks its type info for a property by a literal name, and reads or
 * writes through that property's accessor. The class declares no instance fields of its own. TYPE
 * is looked up first and SCHEMAINFO is derived from it, and the public constructor needs both
 * before the AnyType superclass is built. Most values come in pairs: a plain accessor for the
 * converted value and an _elem accessor for the element object, each with a setter whose name ends
 * in $.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.types.complex;

import gw.internal.schema.gw.xsd.database.db2monroutines.ActivityMetrics;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2PkgCacheStmtDetails_CompEnvDesc;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2PkgCacheStmtDetails_EffectiveIsolation;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2PkgCacheStmtDetails_ExecutableId;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2PkgCacheStmtDetails_InsertTimestamp;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2PkgCacheStmtDetails_LastMetricsUpdate;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2PkgCacheStmtDetails_MaxCoordStmtExecTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2PkgCacheStmtDetails_MaxCoordStmtExecTimeArg;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2PkgCacheStmtDetails_MaxCoordStmtExecTimestamp;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2PkgCacheStmtDetails_Member;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2PkgCacheStmtDetails_NumCoordExec;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2PkgCacheStmtDetails_NumCoordExecWithMetrics;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2PkgCacheStmtDetails_NumExecWithMetrics;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2PkgCacheStmtDetails_NumExecutions;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2PkgCacheStmtDetails_NumWorkingCopies;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2PkgCacheStmtDetails_PackageName;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2PkgCacheStmtDetails_PackageSchema;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2PkgCacheStmtDetails_PackageVersionId;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2PkgCacheStmtDetails_PrepTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2PkgCacheStmtDetails_QueryCostEstimate;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2PkgCacheStmtDetails_QueryDataTagList;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2PkgCacheStmtDetails_RoutineId;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2PkgCacheStmtDetails_SectionNumber;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2PkgCacheStmtDetails_SectionType;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2PkgCacheStmtDetails_StmtPkgCacheId;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2PkgCacheStmtDetails_StmtText;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2PkgCacheStmtDetails_StmtTypeId;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2PkgCacheStmtDetails_TotalStatsFabricationTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2PkgCacheStmtDetails_TotalStatsFabrications;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2PkgCacheStmtDetails_TotalSyncRunstats;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2PkgCacheStmtDetails_TotalSyncRunstatsTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2PkgCacheStmtDetails_Valid;
import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.date.XmlDateTime;

import java.util.List;

import javax.xml.namespace.QName;

/**
 * Extends AnyType and implements IXmlGeneratedClass while declaring no instance fields, so every
 * value the methods below read or write passes through the type system's property accessors rather
 * than through state kept in this object.
 */
public class Db2PkgCacheStmtDetails extends AnyType implements IXmlGeneratedClass {
  /**
   * Names the release attribute with an empty namespace URI and an empty prefix, which sets it
   * apart from every element name below; its matching property, Release, has no _elem counterpart.
   */
  public static final QName $ATTRIBUTE_QNAME_Release = new QName( "", "release", "" );
  /**
   * All element names share one namespace URI and an empty prefix, and each local part is the
   * snake_case spelling of a property, so NumCoordExecWithMetrics pairs with
   * num_coord_exec_with_metrics. The accessor methods never read these constants; they look
   * properties up by separate string literals, so editing a local name here does not change which
   * property a method reaches.
   */
  public static final QName $ELEMENT_QNAME_ActivityMetrics = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "activity_metrics", "" );
  public static final QName $ELEMENT_QNAME_CompEnvDesc = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "comp_env_desc", "" );
  public static final QName $ELEMENT_QNAME_EffectiveIsolation = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "effective_isolation", "" );
  public static final QName $ELEMENT_QNAME_ExecutableId = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "executable_id", "" );
  public static final QName $ELEMENT_QNAME_InsertTimestamp = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "insert_timestamp", "" );
  public static final QName $ELEMENT_QNAME_LastMetricsUpdate = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "last_metrics_update", "" );
  public static final QName $ELEMENT_QNAME_MaxCoordStmtExecTime = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "max_coord_stmt_exec_time", "" );
  /**
   * Local name of the repeated element behind MaxCoordStmtExecTimeArg, the one property that is
   * read and written as a List.
   */
  public static final QName $ELEMENT_QNAME_MaxCoordStmtExecTimeArg = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "max_coord_stmt_exec_time_arg", "" );
  public static final QName $ELEMENT_QNAME_MaxCoordStmtExecTimestamp = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "max_coord_stmt_exec_timestamp", "" );
  public static final QName $ELEMENT_QNAME_Member = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "member", "" );
  public static final QName $ELEMENT_QNAME_NumCoordExec = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "num_coord_exec", "" );
  public static final QName $ELEMENT_QNAME_NumCoordExecWithMetrics = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "num_coord_exec_with_metrics", "" );
  public static final QName $ELEMENT_QNAME_NumExecWithMetrics = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "num_exec_with_metrics", "" );
  public static final QName $ELEMENT_QNAME_NumExecutions = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "num_executions", "" );
  public static final QName $ELEMENT_QNAME_NumWorkingCopies = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "num_working_copies", "" );
  public static final QName $ELEMENT_QNAME_PackageName = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "package_name", "" );
  public static final QName $ELEMENT_QNAME_PackageSchema = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "package_schema", "" );
  public static final QName $ELEMENT_QNAME_PackageVersionId = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "package_version_id", "" );
  public static final QName $ELEMENT_QNAME_PrepTime = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "prep_time", "" );
  public static final QName $ELEMENT_QNAME_QueryCostEstimate = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "query_cost_estimate", "" );
  public static final QName $ELEMENT_QNAME_QueryDataTagList = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "query_data_tag_list", "" );
  public static final QName $ELEMENT_QNAME_RoutineId = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "routine_id", "" );
  public static final QName $ELEMENT_QNAME_SectionNumber = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "section_number", "" );
  public static final QName $ELEMENT_QNAME_SectionType = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "section_type", "" );
  public static final QName $ELEMENT_QNAME_StmtPkgCacheId = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "stmt_pkg_cache_id", "" );
  public static final QName $ELEMENT_QNAME_StmtText = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "stmt_text", "" );
  public static final QName $ELEMENT_QNAME_StmtTypeId = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "stmt_type_id", "" );
  public static final QName $ELEMENT_QNAME_TotalStatsFabricationTime = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "total_stats_fabrication_time", "" );
  public static final QName $ELEMENT_QNAME_TotalStatsFabrications = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "total_stats_fabrications", "" );
  public static final QName $ELEMENT_QNAME_TotalSyncRunstats = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "total_sync_runstats", "" );
  public static final QName $ELEMENT_QNAME_TotalSyncRunstatsTime = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "total_sync_runstats_time", "" );
  public static final QName $ELEMENT_QNAME_Valid = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "valid", "" );

  /**
   * Resolves the IType by its full name on the first get() and reuses it afterwards. The string
   * names a gw.xsd type while this class lives under gw.internal.schema.gw.xsd, so the literal has
   * to be updated separately if either moves.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    // Runs on demand rather than during class initialization, guarded by the TypeSystem global
    // lock handed to the lazy var's constructor.
    protected IType init() {
      return TypeSystem.getByFullName( "gw.xsd.database.db2monroutines.anonymous.types.complex.Db2PkgCacheStmtDetails" );
    }
  };
  /**
   * Holds the schema info that the public constructor hands to AnyType; it is computed from TYPE,
   * so the first SCHEMAINFO.get() also forces TYPE's lookup if that has not happened yet.
   */
  private static final LockingLazyVar<Object> SCHEMAINFO = new LockingLazyVar<Object>( TypeSystem.getGlobalLock() ) {
    protected Object init() {
      IType type = TYPE.get();
      // getSchemaInfoByType is called unqualified from a static context, so it must be a static
      // method visible to this class; its result is kept as a plain Object and is only passed on
      // to the superclass constructor here.
      return getSchemaInfoByType( type );
    }
  };
  private static final long FINGERPRINT = -439312705767404099L;

  /**
   * Java evaluates the two arguments left to right, so TYPE is resolved before SCHEMAINFO and both
   * lookups finish before the AnyType constructor runs; the first instance created therefore bears
   * the cost of both lookups.
   */
  public Db2PkgCacheStmtDetails() {
    super( TYPE.get(), SCHEMAINFO.get() );
  }

  /**
   * Lets a subclass supply its own type and schema info without touching the lazy vars. The
   * accessor methods still resolve properties through this class's static TYPE, not through the
   * type passed in, so they only ever reach property names defined on TYPE.
   */
  protected Db2PkgCacheStmtDetails( IType type, Object schemaInfo ) {
    super( type, schemaInfo );
  }

  /**
   * Returns the nested complex value as one ActivityMetrics object, with no _elem variant. If the
   * accessor yields another type, the cast throws ClassCastException. Each call repeats the whole
   * TYPE, type info, property, accessor lookup; nothing is cached per instance.
   */
  public ActivityMetrics ActivityMetrics() {
    return ( (ActivityMetrics)(((IType)TYPE.get()).getTypeInfo().getProperty("ActivityMetrics").getAccessor().getValue( this )) );
  }

  /**
   * Passes the object to the same named property's accessor. Like every setter here, it returns
   * nothing, so calls cannot be chained, and it does not check its argument before handing it on.
   */
  public void setActivityMetrics$( ActivityMetrics param_ActivityMetrics ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("ActivityMetrics").getAccessor().setValue( this, param_ActivityMetrics );
  }

  /**
   * One of two byte-array properties, along with ExecutableId. The value passes through two
   * identical byte[] casts, and a null result survives both and is returned as null.
   */
  public byte[] CompEnvDesc() {
    return ( (byte[]) ((byte[]) ((IType)TYPE.get()).getTypeInfo().getProperty("CompEnvDesc").getAccessor().getValue( this )) );
  }

  /**
   * Uses the same chain as the getter but calls setValue instead of getValue; the getter and
   * setter act on one value only because both use the same property-name literal.
   */
  public void setCompEnvDesc$( byte[] param_CompEnvDesc ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("CompEnvDesc").getAccessor().setValue( this, param_CompEnvDesc );
  }

  /**
   * Returns the comp_env_desc element object through a separate property named CompEnvDesc_elem,
   * not through the CompEnvDesc property the byte[] getter uses.
   */
  public Db2PkgCacheStmtDetails_CompEnvDesc CompEnvDesc_elem() {
    return ( (Db2PkgCacheStmtDetails_CompEnvDesc)(((IType)TYPE.get()).getTypeInfo().getProperty("CompEnvDesc_elem").getAccessor().getValue( this )) );
  }

  /**
   * The parameter name is the same as the plain setter's, and only its type differs, so
   * overload-style confusion is avoided only by the _elem in the method name.
   */
  public void setCompEnvDesc_elem$( Db2PkgCacheStmtDetails_CompEnvDesc param_CompEnvDesc ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("CompEnvDesc_elem").getAccessor().setValue( this, param_CompEnvDesc );
  }

  /**
   * Returns the effective_isolation content as a String; this class applies no check to the text
   * itself.
   */
  public String EffectiveIsolation() {
    return ( (String)(((IType)TYPE.get()).getTypeInfo().getProperty("EffectiveIsolation").getAccessor().getValue( this )) );
  }

  public void setEffectiveIsolation$( String param_EffectiveIsolation ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("EffectiveIsolation").getAccessor().setValue( this, param_EffectiveIsolation );
  }

  /**
   * The element-object form of EffectiveIsolation, for callers that need the element rather than
   * the String that the plain getter returns.
   */
  public Db2PkgCacheStmtDetails_EffectiveIsolation EffectiveIsolation_elem() {
    return ( (Db2PkgCacheStmtDetails_EffectiveIsolation)(((IType)TYPE.get()).getTypeInfo().getProperty("EffectiveIsolation_elem").getAccessor().getValue( this )) );
  }

  public void setEffectiveIsolation_elem$( Db2PkgCacheStmtDetails_EffectiveIsolation param_EffectiveIsolation ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("EffectiveIsolation_elem").getAccessor().setValue( this, param_EffectiveIsolation );
  }

  /**
   * Like CompEnvDesc, this is cast twice to byte[]; a wrong runtime type fails at the first cast
   * with ClassCastException.
   */
  public byte[] ExecutableId() {
    return ( (byte[]) ((byte[]) ((IType)TYPE.get()).getTypeInfo().getProperty("ExecutableId").getAccessor().getValue( this )) );
  }

  public void setExecutableId$( byte[] param_ExecutableId ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("ExecutableId").getAccessor().setValue( this, param_ExecutableId );
  }

  /**
   * Returns the executable_id element object; the byte[] getter and this method reach different
   * property names, ExecutableId and ExecutableId_elem.
   */
  public Db2PkgCacheStmtDetails_ExecutableId ExecutableId_elem() {
    return ( (Db2PkgCacheStmtDetails_ExecutableId)(((IType)TYPE.get()).getTypeInfo().getProperty("ExecutableId_elem").getAccessor().getValue( this )) );
  }

  public void setExecutableId_elem$( Db2PkgCacheStmtDetails_ExecutableId param_ExecutableId ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("ExecutableId_elem").getAccessor().setValue( this, param_ExecutableId );
  }

  /**
   * First of three XmlDateTime properties, with LastMetricsUpdate and MaxCoordStmtExecTimestamp;
   * none of them is converted to a java.util or java.time type here.
   */
  public XmlDateTime InsertTimestamp() {
    return ( (XmlDateTime)(((IType)TYPE.get()).getTypeInfo().getProperty("InsertTimestamp").getAccessor().getValue( this )) );
  }

  public void setInsertTimestamp$( XmlDateTime param_InsertTimestamp ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("InsertTimestamp").getAccessor().setValue( this, param_InsertTimestamp );
  }

  /**
   * Element form of InsertTimestamp, reached through the InsertTimestamp_elem property.
   */
  public Db2PkgCacheStmtDetails_InsertTimestamp InsertTimestamp_elem() {
    return ( (Db2PkgCacheStmtDetails_InsertTimestamp)(((IType)TYPE.get()).getTypeInfo().getProperty("InsertTimestamp_elem").getAccessor().getValue( this )) );
  }

  public void setInsertTimestamp_elem$( Db2PkgCacheStmtDetails_InsertTimestamp param_InsertTimestamp ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("InsertTimestamp_elem").getAccessor().setValue( this, param_InsertTimestamp );
  }

  /**
   * Read independently of InsertTimestamp; this class keeps no rule linking the two timestamps, so
   * their order is not checked when either is set.
   */
  public XmlDateTime LastMetricsUpdate() {
    return ( (XmlDateTime)(((IType)TYPE.get()).getTypeInfo().getProperty("LastMetricsUpdate").getAccessor().getValue( this )) );
  }

  public void setLastMetricsUpdate$( XmlDateTime param_LastMetricsUpdate ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("LastMetricsUpdate").getAccessor().setValue( this, param_LastMetricsUpdate );
  }

  public Db2PkgCacheStmtDetails_LastMetricsUpdate LastMetricsUpdate_elem() {
    return ( (Db2PkgCacheStmtDetails_LastMetricsUpdate)(((IType)TYPE.get()).getTypeInfo().getProperty("LastMetricsUpdate_elem").getAccessor().getValue( this )) );
  }

  public void setLastMetricsUpdate_elem$( Db2PkgCacheStmtDetails_LastMetricsUpdate param_LastMetricsUpdate ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("LastMetricsUpdate_elem").getAccessor().setValue( this, param_LastMetricsUpdate );
  }

  /**
   * Returned as a boxed Long, so null is a possible result; assigning it to a primitive long
   * unboxes it and throws NullPointerException on null. The same applies to every Long and Short
   * getter below.
   */
  public Long MaxCoordStmtExecTime() {
    return ( (Long)(((IType)TYPE.get()).getTypeInfo().getProperty("MaxCoordStmtExecTime").getAccessor().getValue( this )) );
  }

  /**
   * Nothing here compares the new value with MaxCoordStmtExecTimestamp or the argument list, so
   * these three values can be set out of step with one another.
   */
  public void setMaxCoordStmtExecTime$( Long param_MaxCoordStmtExecTime ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("MaxCoordStmtExecTime").getAccessor().setValue( this, param_MaxCoordStmtExecTime );
  }

  /**
   * The cast to List of the element type is unchecked: at runtime Java checks only that the value
   * is a List, so a wrong item type shows up later as ClassCastException when an item is read. The
   * items are already Db2PkgCacheStmtDetails_MaxCoordStmtExecTimeArg objects, and there is no
   * separate _elem property.
   */
  public List<Db2PkgCacheStmtDetails_MaxCoordStmtExecTimeArg> MaxCoordStmtExecTimeArg() {
    return ( (List<Db2PkgCacheStmtDetails_MaxCoordStmtExecTimeArg>)(((IType)TYPE.get()).getTypeInfo().getProperty("MaxCoordStmtExecTimeArg").getAccessor().getValue( this )) );
  }

  /**
   * Replaces the value by passing one whole list to the accessor; there is no per-item setter.
   */
  public void setMaxCoordStmtExecTimeArg$( List<Db2PkgCacheStmtDetails_MaxCoordStmtExecTimeArg> param_MaxCoordStmtExecTimeArg ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("MaxCoordStmtExecTimeArg").getAccessor().setValue( this, param_MaxCoordStmtExecTimeArg );
  }

  /**
   * Placed after MaxCoordStmtExecTimeArg and before MaxCoordStmtExecTimestamp because the members
   * follow ASCII order of property names: 'A' (65) sorts before '_' (95), which sorts before 's'
   * (115).
   */
  public Db2PkgCacheStmtDetails_MaxCoordStmtExecTime MaxCoordStmtExecTime_elem() {
    return ( (Db2PkgCacheStmtDetails_MaxCoordStmtExecTime)(((IType)TYPE.get()).getTypeInfo().getProperty("MaxCoordStmtExecTime_elem").getAccessor().getValue( this )) );
  }

  public void setMaxCoordStmtExecTime_elem$( Db2PkgCacheStmtDetails_MaxCoordStmtExecTime param_MaxCoordStmtExecTime ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("MaxCoordStmtExecTime_elem").getAccessor().setValue( this, param_MaxCoordStmtExecTime );
  }

  /**
   * Paired with MaxCoordStmtExecTime only by name; each is read from its own property.
   */
  public XmlDateTime MaxCoordStmtExecTimestamp() {
    return ( (XmlDateTime)(((IType)TYPE.get()).getTypeInfo().getProperty("MaxCoordStmtExecTimestamp").getAccessor().getValue( this )) );
  }

  public void setMaxCoordStmtExecTimestamp$( XmlDateTime param_MaxCoordStmtExecTimestamp ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("MaxCoordStmtExecTimestamp").getAccessor().setValue( this, param_MaxCoordStmtExecTimestamp );
  }

  public Db2PkgCacheStmtDetails_MaxCoordStmtExecTimestamp MaxCoordStmtExecTimestamp_elem() {
    return ( (Db2PkgCacheStmtDetails_MaxCoordStmtExecTimestamp)(((IType)TYPE.get()).getTypeInfo().getProperty("MaxCoordStmtExecTimestamp_elem").getAccessor().getValue( this )) );
  }

  public void setMaxCoordStmtExecTimestamp_elem$( Db2PkgCacheStmtDetails_MaxCoordStmtExecTimestamp param_MaxCoordStmtExecTimestamp ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("MaxCoordStmtExecTimestamp_elem").getAccessor().setValue( this, param_MaxCoordStmtExecTimestamp );
  }

  /**
   * The only Short-typed property. A caller with an int must narrow it before calling setMember$,
   * and a narrowing cast wraps without warning; for example, (short) 40000 becomes -25536.
   */
  public Short Member() {
    return ( (Short)(((IType)TYPE.get()).getTypeInfo().getProperty("Member").getAccessor().getValue( this )) );
  }

  public void setMember$( Short param_Member ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("Member").getAccessor().setValue( this, param_Member );
  }

  /**
   * Element form of Member, read through the Member_elem property rather than Member.
   */
  public Db2PkgCacheStmtDetails_Member Member_elem() {
    return ( (Db2PkgCacheStmtDetails_Member)(((IType)TYPE.get()).getTypeInfo().getProperty("Member_elem").getAccessor().getValue( this )) );
  }

  public void setMember_elem$( Db2PkgCacheStmtDetails_Member param_Member ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("Member_elem").getAccessor().setValue( this, param_Member );
  }

  /**
   * A boxed Long count with no lower bound enforced here; a negative value passes through to the
   * accessor unchanged.
   */
  public Long NumCoordExec() {
    return ( (Long)(((IType)TYPE.get()).getTypeInfo().getProperty("NumCoordExec").getAccessor().getValue( this )) );
  }

  public void setNumCoordExec$( Long param_NumCoordExec ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("NumCoordExec").getAccessor().setValue( this, param_NumCoordExec );
  }

  /**
   * No relation between this count and NumCoordExec is enforced here, so a caller can store a
   * with-metrics count larger than the total.
   */
  public Long NumCoordExecWithMetrics() {
    return ( (Long)(((IType)TYPE.get()).getTypeInfo().getProperty("NumCoordExecWithMetrics").getAccessor().getValue( this )) );
  }

  public void setNumCoordExecWithMetrics$( Long param_NumCoordExecWithMetrics ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("NumCoordExecWithMetrics").getAccessor().setValue( this, param_NumCoordExecWithMetrics );
  }

  /**
   * Sorts ahead of NumCoordExec_elem because 'W' (87) comes before '_' (95) in the property names.
   */
  public Db2PkgCacheStmtDetails_NumCoordExecWithMetrics NumCoordExecWithMetrics_elem() {
    return ( (Db2PkgCacheStmtDetails_NumCoordExecWithMetrics)(((IType)TYPE.get()).getTypeInfo().getProperty("NumCoordExecWithMetrics_elem").getAccessor().getValue( this )) );
  }

  public void setNumCoordExecWithMetrics_elem$( Db2PkgCacheStmtDetails_NumCoordExecWithMetrics param_NumCoordExecWithMetrics ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("NumCoordExecWithMetrics_elem").getAccessor().setValue( this, param_NumCoordExecWithMetrics );
  }

  /**
   * Element form of NumCoordExec; it appears after the NumCoordExecWithMetrics pair because of the
   * ASCII ordering of property names.
   */
  public Db2PkgCacheStmtDetails_NumCoordExec NumCoordExec_elem() {
    return ( (Db2PkgCacheStmtDetails_NumCoordExec)(((IType)TYPE.get()).getTypeInfo().getProperty("NumCoordExec_elem").getAccessor().getValue( this )) );
  }

  public void setNumCoordExec_elem$( Db2PkgCacheStmtDetails_NumCoordExec param_NumCoordExec ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("NumCoordExec_elem").getAccessor().setValue( this, param_NumCoordExec );
  }

  /**
   * Its relation to NumExecutions is not checked here, just as NumCoordExecWithMetrics is not
   * checked against NumCoordExec.
   */
  public Long NumExecWithMetrics() {
    return ( (Long)(((IType)TYPE.get()).getTypeInfo().getProperty("NumExecWithMetrics").getAccessor().getValue( this )) );
  }

  public void setNumExecWithMetrics$( Long param_NumExecWithMetrics ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("NumExecWithMetrics").getAccessor().setValue( this, param_NumExecWithMetrics );
  }

  public Db2PkgCacheStmtDetails_NumExecWithMetrics NumExecWithMetrics_elem() {
    return ( (Db2PkgCacheStmtDetails_NumExecWithMetrics)(((IType)TYPE.get()).getTypeInfo().getProperty("NumExecWithMetrics_elem").getAccessor().getValue( this )) );
  }

  public void setNumExecWithMetrics_elem$( Db2PkgCacheStmtDetails_NumExecWithMetrics param_NumExecWithMetrics ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("NumExecWithMetrics_elem").getAccessor().setValue( this, param_NumExecWithMetrics );
  }

  /**
   * A Long count read through the NumExecutions property; a null result must be checked before
   * unboxing.
   */
  public Long NumExecutions() {
    return ( (Long)(((IType)TYPE.get()).getTypeInfo().getProperty("NumExecutions").getAccessor().getValue( this )) );
  }

  public void setNumExecutions$( Long param_NumExecutions ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("NumExecutions").getAccessor().setValue( this, param_NumExecutions );
  }

  /**
   * Element form of NumExecutions, through its own NumExecutions_elem property.
   */
  public Db2PkgCacheStmtDetails_NumExecutions NumExecutions_elem() {
    return ( (Db2PkgCacheStmtDetails_NumExecutions)(((IType)TYPE.get()).getTypeInfo().getProperty("NumExecutions_elem").getAccessor().getValue( this )) );
  }

  public void setNumExecutions_elem$( Db2PkgCacheStmtDetails_NumExecutions param_NumExecutions ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("NumExecutions_elem").getAccessor().setValue( this, param_NumExecutions );
  }

  /**
   * A Long; when an int is passed to setNumWorkingCopies$, Java widens it before boxing, so
   * setNumWorkingCopies$(3L) is needed only for literals beyond the int range.
   */
  public Long NumWorkingCopies() {
    return ( (Long)(((IType)TYPE.get()).getTypeInfo().getProperty("NumWorkingCopies").getAccessor().getValue( this )) );
  }

  public void setNumWorkingCopies$( Long param_NumWorkingCopies ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("NumWorkingCopies").getAccessor().setValue( this, param_NumWorkingCopies );
  }

  public Db2PkgCacheStmtDetails_NumWorkingCopies NumWorkingCopies_elem() {
    return ( (Db2PkgCacheStmtDetails_NumWorkingCopies)(((IType)TYPE.get()).getTypeInfo().getProperty("NumWorkingCopies_elem").getAccessor().getValue( this )) );
  }

  public void setNumWorkingCopies_elem$( Db2PkgCacheStmtDetails_NumWorkingCopies param_NumWorkingCopies ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("NumWorkingCopies_elem").getAccessor().setValue( this, param_NumWorkingCopies );
  }

  /**
   * PackageName, PackageSchema and PackageVersionId are three independent String properties;
   * nothing here joins them into one qualified name or requires them to be set together.
   */
  public String PackageName() {
    return ( (String)(((IType)TYPE.get()).getTypeInfo().getProperty("PackageName").getAccessor().getValue( this )) );
  }

  public void setPackageName$( String param_PackageName ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("PackageName").getAccessor().setValue( this, param_PackageName );
  }

  public Db2PkgCacheStmtDetails_PackageName PackageName_elem() {
    return ( (Db2PkgCacheStmtDetails_PackageName)(((IType)TYPE.get()).getTypeInfo().getProperty("PackageName_elem").getAccessor().getValue( this )) );
  }

  public void setPackageName_elem$( Db2PkgCacheStmtDetails_PackageName param_PackageName ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("PackageName_elem").getAccessor().setValue( this, param_PackageName );
  }

  /**
   * Returns the schema part as its own String, with no trimming or case change applied by this
   * class.
   */
  public String PackageSchema() {
    return ( (String)(((IType)TYPE.get()).getTypeInfo().getProperty("PackageSchema").getAccessor().getValue( this )) );
  }

  public void setPackageSchema$( String param_PackageSchema ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("PackageSchema").getAccessor().setValue( this, param_PackageSchema );
  }

  public Db2PkgCacheStmtDetails_PackageSchema PackageSchema_elem() {
    return ( (Db2PkgCacheStmtDetails_PackageSchema)(((IType)TYPE.get()).getTypeInfo().getProperty("PackageSchema_elem").getAccessor().getValue( this )) );
  }

  public void setPackageSchema_elem$( Db2PkgCacheStmtDetails_PackageSchema param_PackageSchema ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("PackageSchema_elem").getAccessor().setValue( this, param_PackageSchema );
  }

  /**
   * A String, not a number, so version identifiers are stored exactly as given.
   */
  public String PackageVersionId() {
    return ( (String)(((IType)TYPE.get()).getTypeInfo().getProperty("PackageVersionId").getAccessor().getValue( this )) );
  }

  public void setPackageVersionId$( String param_PackageVersionId ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("PackageVersionId").getAccessor().setValue( this, param_PackageVersionId );
  }

  public Db2PkgCacheStmtDetails_PackageVersionId PackageVersionId_elem() {
    return ( (Db2PkgCacheStmtDetails_PackageVersionId)(((IType)TYPE.get()).getTypeInfo().getProperty("PackageVersionId_elem").getAccessor().getValue( this )) );
  }

  public void setPackageVersionId_elem$( Db2PkgCacheStmtDetails_PackageVersionId param_PackageVersionId ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("PackageVersionId_elem").getAccessor().setValue( this, param_PackageVersionId );
  }

  /**
   * A Long read through the PrepTime property; this class attaches no unit to the value.
   */
  public Long PrepTime() {
    return ( (Long)(((IType)TYPE.get()).getTypeInfo().getProperty("PrepTime").getAccessor().getValue( this )) );
  }

  public void setPrepTime$( Long param_PrepTime ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("PrepTime").getAccessor().setValue( this, param_PrepTime );
  }

  public Db2PkgCacheStmtDetails_PrepTime PrepTime_elem() {
    return ( (Db2PkgCacheStmtDetails_PrepTime)(((IType)TYPE.get()).getTypeInfo().getProperty("PrepTime_elem").getAccessor().getValue( this )) );
  }

  public void setPrepTime_elem$( Db2PkgCacheStmtDetails_PrepTime param_PrepTime ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("PrepTime_elem").getAccessor().setValue( this, param_PrepTime );
  }

  /**
   * A Long estimate; this class does no arithmetic on it, so callers summing many values must
   * handle long overflow themselves.
   */
  public Long QueryCostEstimate() {
    return ( (Long)(((IType)TYPE.get()).getTypeInfo().getProperty("QueryCostEstimate").getAccessor().getValue( this )) );
  }

  public void setQueryCostEstimate$( Long param_QueryCostEstimate ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("QueryCostEstimate").getAccessor().setValue( this, param_QueryCostEstimate );
  }

  public Db2PkgCacheStmtDetails_QueryCostEstimate QueryCostEstimate_elem() {
    return ( (Db2PkgCacheStmtDetails_QueryCostEstimate)(((IType)TYPE.get()).getTypeInfo().getProperty("QueryCostEstimate_elem").getAccessor().getValue( this )) );
  }

  public void setQueryCostEstimate_elem$( Db2PkgCacheStmtDetails_QueryCostEstimate param_QueryCostEstimate ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("QueryCostEstimate_elem").getAccessor().setValue( this, param_QueryCostEstimate );
  }

  /**
   * Despite its name, this returns a single String, not a List; the only list-valued property is
   * MaxCoordStmtExecTimeArg.
   */
  public String QueryDataTagList() {
    return ( (String)(((IType)TYPE.get()).getTypeInfo().getProperty("QueryDataTagList").getAccessor().getValue( this )) );
  }

  public void setQueryDataTagList$( String param_QueryDataTagList ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("QueryDataTagList").getAccessor().setValue( this, param_QueryDataTagList );
  }

  public Db2PkgCacheStmtDetails_QueryDataTagList QueryDataTagList_elem() {
    return ( (Db2PkgCacheStmtDetails_QueryDataTagList)(((IType)TYPE.get()).getTypeInfo().getProperty("QueryDataTagList_elem").getAccessor().getValue( this )) );
  }

  public void setQueryDataTagList_elem$( Db2PkgCacheStmtDetails_QueryDataTagList param_QueryDataTagList ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("QueryDataTagList_elem").getAccessor().setValue( this, param_QueryDataTagList );
  }

  /**
   * Has no _elem counterpart, and its name pairs with the attribute constant
   * $ATTRIBUTE_QNAME_Release rather than with an element constant.
   */
  public Long Release() {
    return ( (Long)(((IType)TYPE.get()).getTypeInfo().getProperty("Release").getAccessor().getValue( this )) );
  }

  public void setRelease$( Long param_Release ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("Release").getAccessor().setValue( this, param_Release );
  }

  /**
   * A Long identifier, unlike StmtTypeId, which despite its Id suffix is a String.
   */
  public Long RoutineId() {
    return ( (Long)(((IType)TYPE.get()).getTypeInfo().getProperty("RoutineId").getAccessor().getValue( this )) );
  }

  public void setRoutineId$( Long param_RoutineId ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("RoutineId").getAccessor().setValue( this, param_RoutineId );
  }

  public Db2PkgCacheStmtDetails_RoutineId RoutineId_elem() {
    return ( (Db2PkgCacheStmtDetails_RoutineId)(((IType)TYPE.get()).getTypeInfo().getProperty("RoutineId_elem").getAccessor().getValue( this )) );
  }

  public void setRoutineId_elem$( Db2PkgCacheStmtDetails_RoutineId param_RoutineId ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("RoutineId_elem").getAccessor().setValue( this, param_RoutineId );
  }

  /**
   * A Long read through the SectionNumber property; no range is enforced by this class.
   */
  public Long SectionNumber() {
    return ( (Long)(((IType)TYPE.get()).getTypeInfo().getProperty("SectionNumber").getAccessor().getValue( this )) );
  }

  public void setSectionNumber$( Long param_SectionNumber ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("SectionNumber").getAccessor().setValue( this, param_SectionNumber );
  }

  public Db2PkgCacheStmtDetails_SectionNumber SectionNumber_elem() {
    return ( (Db2PkgCacheStmtDetails_SectionNumber)(((IType)TYPE.get()).getTypeInfo().getProperty("SectionNumber_elem").getAccessor().getValue( this )) );
  }

  public void setSectionNumber_elem$( Db2PkgCacheStmtDetails_SectionNumber param_SectionNumber ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("SectionNumber_elem").getAccessor().setValue( this, param_SectionNumber );
  }

  /**
   * A String with no set of allowed values checked here.
   */
  public String SectionType() {
    return ( (String)(((IType)TYPE.get()).getTypeInfo().getProperty("SectionType").getAccessor().getValue( this )) );
  }

  public void setSectionType$( String param_SectionType ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("SectionType").getAccessor().setValue( this, param_SectionType );
  }

  public Db2PkgCacheStmtDetails_SectionType SectionType_elem() {
    return ( (Db2PkgCacheStmtDetails_SectionType)(((IType)TYPE.get()).getTypeInfo().getProperty("SectionType_elem").getAccessor().getValue( this )) );
  }

  public void setSectionType_elem$( Db2PkgCacheStmtDetails_SectionType param_SectionType ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("SectionType_elem").getAccessor().setValue( this, param_SectionType );
  }

  /**
   * A Long identifier that is stored and read as it is; nothing here makes it unique across
   * instances.
   */
  public Long StmtPkgCacheId() {
    return ( (Long)(((IType)TYPE.get()).getTypeInfo().getProperty("StmtPkgCacheId").getAccessor().getValue( this )) );
  }

  public void setStmtPkgCacheId$( Long param_StmtPkgCacheId ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("StmtPkgCacheId").getAccessor().setValue( this, param_StmtPkgCacheId );
  }

  public Db2PkgCacheStmtDetails_StmtPkgCacheId StmtPkgCacheId_elem() {
    return ( (Db2PkgCacheStmtDetails_StmtPkgCacheId)(((IType)TYPE.get()).getTypeInfo().getProperty("StmtPkgCacheId_elem").getAccessor().getValue( this )) );
  }

  public void setStmtPkgCacheId_elem$( Db2PkgCacheStmtDetails_StmtPkgCacheId param_StmtPkgCacheId ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("StmtPkgCacheId_elem").getAccessor().setValue( this, param_StmtPkgCacheId );
  }

  /**
   * Returns the statement text as one String; this class imposes no length limit and does no
   * formatting.
   */
  public String StmtText() {
    return ( (String)(((IType)TYPE.get()).getTypeInfo().getProperty("StmtText").getAccessor().getValue( this )) );
  }

  public void setStmtText$( String param_StmtText ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("StmtText").getAccessor().setValue( this, param_StmtText );
  }

  public Db2PkgCacheStmtDetails_StmtText StmtText_elem() {
    return ( (Db2PkgCacheStmtDetails_StmtText)(((IType)TYPE.get()).getTypeInfo().getProperty("StmtText_elem").getAccessor().getValue( this )) );
  }

  public void setStmtText_elem$( Db2PkgCacheStmtDetails_StmtText param_StmtText ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("StmtText_elem").getAccessor().setValue( this, param_StmtText );
  }

  /**
   * A String, unlike the Long-typed RoutineId and StmtPkgCacheId, so comparing identifiers across
   * these properties needs conversion by the caller.
   */
  public String StmtTypeId() {
    return ( (String)(((IType)TYPE.get()).getTypeInfo().getProperty("StmtTypeId").getAccessor().getValue( this )) );
  }

  public void setStmtTypeId$( String param_StmtTypeId ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("StmtTypeId").getAccessor().setValue( this, param_StmtTypeId );
  }

  public Db2PkgCacheStmtDetails_StmtTypeId StmtTypeId_elem() {
    return ( (Db2PkgCacheStmtDetails_StmtTypeId)(((IType)TYPE.get()).getTypeInfo().getProperty("StmtTypeId_elem").getAccessor().getValue( this )) );
  }

  public void setStmtTypeId_elem$( Db2PkgCacheStmtDetails_StmtTypeId param_StmtTypeId ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("StmtTypeId_elem").getAccessor().setValue( this, param_StmtTypeId );
  }

  /**
   * A Long total read through its own property, with no link enforced to TotalStatsFabrications.
   */
  public Long TotalStatsFabricationTime() {
    return ( (Long)(((IType)TYPE.get()).getTypeInfo().getProperty("TotalStatsFabricationTime").getAccessor().getValue( this )) );
  }

  public void setTotalStatsFabricationTime$( Long param_TotalStatsFabricationTime ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("TotalStatsFabricationTime").getAccessor().setValue( this, param_TotalStatsFabricationTime );
  }

  public Db2PkgCacheStmtDetails_TotalStatsFabricationTime TotalStatsFabricationTime_elem() {
    return ( (Db2PkgCacheStmtDetails_TotalStatsFabricationTime)(((IType)TYPE.get()).getTypeInfo().getProperty("TotalStatsFabricationTime_elem").getAccessor().getValue( this )) );
  }

  public void setTotalStatsFabricationTime_elem$( Db2PkgCacheStmtDetails_TotalStatsFabricationTime param_TotalStatsFabricationTime ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("TotalStatsFabricationTime_elem").getAccessor().setValue( this, param_TotalStatsFabricationTime );
  }

  /**
   * A Long count; it is not checked against TotalStatsFabricationTime, so a zero count with a
   * nonzero time can be stored.
   */
  public Long TotalStatsFabrications() {
    return ( (Long)(((IType)TYPE.get()).getTypeInfo().getProperty("TotalStatsFabrications").getAccessor().getValue( this )) );
  }

  public void setTotalStatsFabrications$( Long param_TotalStatsFabrications ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("TotalStatsFabrications").getAccessor().setValue( this, param_TotalStatsFabrications );
  }

  public Db2PkgCacheStmtDetails_TotalStatsFabrications TotalStatsFabrications_elem() {
    return ( (Db2PkgCacheStmtDetails_TotalStatsFabrications)(((IType)TYPE.get()).getTypeInfo().getProperty("TotalStatsFabrications_elem").getAccessor().getValue( this )) );
  }

  public void setTotalStatsFabrications_elem$( Db2PkgCacheStmtDetails_TotalStatsFabrications param_TotalStatsFabrications ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("TotalStatsFabrications_elem").getAccessor().setValue( this, param_TotalStatsFabrications );
  }

  /**
   * A Long count with no _elem method directly after it; its element form comes after the
   * TotalSyncRunstatsTime pair.
   */
  public Long TotalSyncRunstats() {
    return ( (Long)(((IType)TYPE.get()).getTypeInfo().getProperty("TotalSyncRunstats").getAccessor().getValue( this )) );
  }

  public void setTotalSyncRunstats$( Long param_TotalSyncRunstats ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("TotalSyncRunstats").getAccessor().setValue( this, param_TotalSyncRunstats );
  }

  /**
   * A Long total; no relation to TotalSyncRunstats is kept by this class.
   */
  public Long TotalSyncRunstatsTime() {
    return ( (Long)(((IType)TYPE.get()).getTypeInfo().getProperty("TotalSyncRunstatsTime").getAccessor().getValue( this )) );
  }

  public void setTotalSyncRunstatsTime$( Long param_TotalSyncRunstatsTime ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("TotalSyncRunstatsTime").getAccessor().setValue( this, param_TotalSyncRunstatsTime );
  }

  public Db2PkgCacheStmtDetails_TotalSyncRunstatsTime TotalSyncRunstatsTime_elem() {
    return ( (Db2PkgCacheStmtDetails_TotalSyncRunstatsTime)(((IType)TYPE.get()).getTypeInfo().getProperty("TotalSyncRunstatsTime_elem").getAccessor().getValue( this )) );
  }

  public void setTotalSyncRunstatsTime_elem$( Db2PkgCacheStmtDetails_TotalSyncRunstatsTime param_TotalSyncRunstatsTime ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("TotalSyncRunstatsTime_elem").getAccessor().setValue( this, param_TotalSyncRunstatsTime );
  }

  /**
   * Comes after TotalSyncRunstatsTime_elem because 'T' (84) sorts before '_' (95), so search by
   * full name rather than expecting the _elem method next to its plain getter.
   */
  public Db2PkgCacheStmtDetails_TotalSyncRunstats TotalSyncRunstats_elem() {
    return ( (Db2PkgCacheStmtDetails_TotalSyncRunstats)(((IType)TYPE.get()).getTypeInfo().getProperty("TotalSyncRunstats_elem").getAccessor().getValue( this )) );
  }

  public void setTotalSyncRunstats_elem$( Db2PkgCacheStmtDetails_TotalSyncRunstats param_TotalSyncRunstats ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("TotalSyncRunstats_elem").getAccessor().setValue( this, param_TotalSyncRunstats );
  }

  /**
   * A String, not a Boolean, so callers must interpret the text themselves; this class neither
   * parses nor restricts it.
   */
  public String Valid() {
    return ( (String)(((IType)TYPE.get()).getTypeInfo().getProperty("Valid").getAccessor().getValue( this )) );
  }

  public void setValid$( String param_Valid ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("Valid").getAccessor().setValue( this, param_Valid );
  }

  /**
   * The last element accessor, reached through the Valid_elem property; like the others, a wrong
   * runtime type fails at the cast.
   */
  public Db2PkgCacheStmtDetails_Valid Valid_elem() {
    return ( (Db2PkgCacheStmtDetails_Valid)(((IType)TYPE.get()).getTypeInfo().getProperty("Valid_elem").getAccessor().getValue( this )) );
  }

  public void setValid_elem$( Db2PkgCacheStmtDetails_Valid param_Valid ) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("Valid_elem").getAccessor().setValue( this, param_Valid );
  }

}
