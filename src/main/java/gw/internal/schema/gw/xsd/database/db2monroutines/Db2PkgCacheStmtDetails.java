/*
 * Exposes one XML element in the db2 monitoring namespace as a typed Java object, with getters and
 * setters that go through reflection on the gw type system instead of reading fields. Each
 * accessor gets the element's IType from the shared TYPE holder and asks its type info for a
 * property by exact name. It then reads or writes through that property's accessor, with this
 * object as the receiver. Construction binds the element name, the element type and the type of
 * its content object into the XmlElement base, which holds all instance state. The static parse
 * overloads take the same route: they look up a "parse" method by its parameter types and invoke
 * it with no receiver.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines;

import gw.internal.xml.IXmlGeneratedClass;
import gw.xml.XmlElement;

import javax.xml.namespace.QName;

/**
 * Declares no instance fields. Every value read or written below lives in the XmlElement base or
 * in the content object given to it, so two wrappers around the same content object see the same
 * data.
 */
public class Db2PkgCacheStmtDetails
  extends XmlElement
  implements IXmlGeneratedClass
{
  /**
   * Attribute name with an empty namespace URI, so it stands for the unqualified release
   * attribute. The third argument is the prefix, and QName equality ignores it, comparing only the
   * URI and the local part.
   */
  public final static QName $ATTRIBUTE_QNAME_Release = new QName("", "release", "");
  /**
   * Each child element constant has the same namespace URI and an empty prefix. Two QNames are
   * equal only when both URI and local part match, so a typo in either string would produce a name
   * that matches no child element.
   */
  public final static QName $ELEMENT_QNAME_ActivityMetrics = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "activity_metrics", "");
  public final static QName $ELEMENT_QNAME_CompEnvDesc = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "comp_env_desc", "");
  public final static QName $ELEMENT_QNAME_EffectiveIsolation = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "effective_isolation", "");
  public final static QName $ELEMENT_QNAME_ExecutableId = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "executable_id", "");
  public final static QName $ELEMENT_QNAME_InsertTimestamp = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "insert_timestamp", "");
  public final static QName $ELEMENT_QNAME_LastMetricsUpdate = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "last_metrics_update", "");
  public final static QName $ELEMENT_QNAME_MaxCoordStmtExecTime = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "max_coord_stmt_exec_time", "");
  public final static QName $ELEMENT_QNAME_MaxCoordStmtExecTimeArg = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "max_coord_stmt_exec_time_arg", "");
  public final static QName $ELEMENT_QNAME_MaxCoordStmtExecTimestamp = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "max_coord_stmt_exec_timestamp", "");
  public final static QName $ELEMENT_QNAME_Member = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "member", "");
  public final static QName $ELEMENT_QNAME_NumCoordExec = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "num_coord_exec", "");
  public final static QName $ELEMENT_QNAME_NumCoordExecWithMetrics = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "num_coord_exec_with_metrics", "");
  public final static QName $ELEMENT_QNAME_NumExecWithMetrics = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "num_exec_with_metrics", "");
  public final static QName $ELEMENT_QNAME_NumExecutions = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "num_executions", "");
  public final static QName $ELEMENT_QNAME_NumWorkingCopies = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "num_working_copies", "");
  public final static QName $ELEMENT_QNAME_PackageName = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "package_name", "");
  public final static QName $ELEMENT_QNAME_PackageSchema = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "package_schema", "");
  public final static QName $ELEMENT_QNAME_PackageVersionId = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "package_version_id", "");
  public final static QName $ELEMENT_QNAME_PrepTime = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "prep_time", "");
  public final static QName $ELEMENT_QNAME_QueryCostEstimate = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "query_cost_estimate", "");
  /**
   * The name of this child ends in "list", but the matching accessors further down treat it as a
   * single String.
   */
  public final static QName $ELEMENT_QNAME_QueryDataTagList = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "query_data_tag_list", "");
  public final static QName $ELEMENT_QNAME_RoutineId = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "routine_id", "");
  public final static QName $ELEMENT_QNAME_SectionNumber = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "section_number", "");
  public final static QName $ELEMENT_QNAME_SectionType = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "section_type", "");
  public final static QName $ELEMENT_QNAME_StmtPkgCacheId = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "stmt_pkg_cache_id", "");
  public final static QName $ELEMENT_QNAME_StmtText = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "stmt_text", "");
  public final static QName $ELEMENT_QNAME_StmtTypeId = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "stmt_type_id", "");
  public final static QName $ELEMENT_QNAME_TotalStatsFabricationTime = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "total_stats_fabrication_time", "");
  public final static QName $ELEMENT_QNAME_TotalStatsFabrications = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "total_stats_fabrications", "");
  public final static QName $ELEMENT_QNAME_TotalSyncRunstats = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "total_sync_runstats", "");
  public final static QName $ELEMENT_QNAME_TotalSyncRunstatsTime = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "total_sync_runstats_time", "");
  /**
   * These constants name the child elements, and the attribute constant above names the attribute.
   * None of the shown accessors use them: the accessors find their data by property name strings,
   * not by these QNames.
   */
  public final static QName $ELEMENT_QNAME_Valid = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "valid", "");
  /**
   * Name of this element itself. Both public constructors hand it to XmlElement, so an instance
   * built through them always carries this name. The fully qualified type here is the same class
   * as the imported QName.
   */
  public final static javax.xml.namespace.QName $QNAME = new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "db2_pkg_cache_stmt_details", "");
  /**
   * Holds the element's IType, looked up by full name. Every accessor, setter and parse method
   * goes through TYPE.get(), so a failing lookup breaks all of them at once rather than one
   * member. The holder is built with the type system's global lock.
   */
  public final static gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType> TYPE = new gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType>(gw.lang.reflect.TypeSystem.getGlobalLock()) {
    protected gw.lang.reflect.IType init() {
      // The name looked up has no "internal.schema" segment, so it refers to the type-system type
      // for this element rather than naming this Java class directly.
      return gw.lang.reflect.TypeSystem.getByFullName("gw.xsd.database.db2monroutines.Db2PkgCacheStmtDetails");
    }
  };
  /**
   * Holds the type of the content object, which is the anonymous complex type. Only the public
   * constructor uses it, to tell XmlElement what kind of content it wraps, so the field can stay
   * private.
   */
  private final static gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType> TYPEINSTANCETYPE = new gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType>(gw.lang.reflect.TypeSystem.getGlobalLock()) {
    protected gw.lang.reflect.IType init() {
      return gw.lang.reflect.TypeSystem.getByFullName("gw.xsd.database.db2monroutines.anonymous.types.complex.Db2PkgCacheStmtDetails");
    }
  };
  private final static long FINGERPRINT = -439312705767404099L;
  
  /**
   * Builds an element around a newly constructed content object. It delegates to the next
   * constructor so that the name and type binding is written only once.
   */
  public Db2PkgCacheStmtDetails() {
    this(new gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.types.complex.Db2PkgCacheStmtDetails());
  }
  
  /**
   * Binds the fixed element name, element type and content type to the given content object. Both
   * TYPE.get() and TYPEINSTANCETYPE.get() run here, so creating an instance requires both type
   * lookups to succeed.
   */
  public Db2PkgCacheStmtDetails(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.types.complex.Db2PkgCacheStmtDetails typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }
  
  /**
   * Lets a subclass supply its own name and types, and accepts any AnyType as content. That is why
   * getTypeInstance has to cast rather than rely on the declared type.
   */
  protected Db2PkgCacheStmtDetails(javax.xml.namespace.QName qname, gw.lang.reflect.IType type, gw.lang.reflect.IType schemaDefinedTypeInstanceType, gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }
  
  /**
   * Narrows the inherited return type with a cast. If content of a different AnyType subtype was
   * installed through the protected constructor, this call throws ClassCastException.
   */
  @Override
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.types.complex.Db2PkgCacheStmtDetails getTypeInstance() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.types.complex.Db2PkgCacheStmtDetails) super.getTypeInstance();
  }
  
  /**
   * Accepts only the anonymous complex type, so content set through this method always passes the
   * cast in getTypeInstance.
   */
  public void setTypeInstance(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.types.complex.Db2PkgCacheStmtDetails param) {
    super.setTypeInstance(param);
  }
  
  /**
   * Returns a nested element object rather than a simple value, which is why this child has no
   * separate _elem accessor. The property name string must match the type info exactly, and a
   * mismatch shows up only at run time.
   */
  public gw.internal.schema.gw.xsd.database.db2monroutines.ActivityMetrics ActivityMetrics() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.ActivityMetrics) TYPE.get().getTypeInfo().getProperty("ActivityMetrics").getAccessor().getValue(this);
  }
  
  /**
   * Setters end in $ and take the same type their getter returns. The write is done entirely by
   * the property accessor, so this class applies no checks of its own to the value.
   */
  public void setActivityMetrics$(gw.internal.schema.gw.xsd.database.db2monroutines.ActivityMetrics param) {
    TYPE.get().getTypeInfo().getProperty("ActivityMetrics").getAccessor().setValue(this, param);
  }
  
  /**
   * Binary content comes back as byte[]. The cast only checks that the returned object is a byte
   * array; it says nothing about its length or contents.
   */
  public byte[] CompEnvDesc() {
    return (byte[]) TYPE.get().getTypeInfo().getProperty("CompEnvDesc").getAccessor().getValue(this);
  }
  
  /**
   * Passes the array reference straight to the accessor. This class keeps no copy of it.
   */
  public void setCompEnvDesc$(byte[] param) {
    TYPE.get().getTypeInfo().getProperty("CompEnvDesc").getAccessor().setValue(this, param);
  }
  
  /**
   * The _elem form returns the child element object instead of its simple value. Both forms reach
   * the same child, under the property names "CompEnvDesc" and "CompEnvDesc_elem".
   */
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2PkgCacheStmtDetails_CompEnvDesc CompEnvDesc_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2PkgCacheStmtDetails_CompEnvDesc) TYPE.get().getTypeInfo().getProperty("CompEnvDesc_elem").getAccessor().getValue(this);
  }
  
  /**
   * Takes a whole child element object, whereas setCompEnvDesc$ takes only the bytes.
   */
  public void setCompEnvDesc_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2PkgCacheStmtDetails_CompEnvDesc param) {
    TYPE.get().getTypeInfo().getProperty("CompEnvDesc_elem").getAccessor().setValue(this, param);
  }
  
  /**
   * A String-valued child. If the accessor returns null, the cast lets it through, since casting
   * null never fails in Java.
   */
  public java.lang.String EffectiveIsolation() {
    return (java.lang.String) TYPE.get().getTypeInfo().getProperty("EffectiveIsolation").getAccessor().getValue(this);
  }
  
  /**
   * Writes the isolation value as a plain String. This class does not check it against any list of
   * allowed values.
   */
  public void setEffectiveIsolation$(java.lang.String param) {
    TYPE.get().getTypeInfo().getProperty("EffectiveIsolation").getAccessor().setValue(this, param);
  }
  
  /**
   * Element form of EffectiveIsolation, for callers that need the child element wrapper rather
   * than its text.
   */
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2PkgCacheStmtDetails_EffectiveIsolation EffectiveIsolation_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2PkgCacheStmtDetails_EffectiveIsolation) TYPE.get().getTypeInfo().getProperty("EffectiveIsolation_elem").getAccessor().getValue(this);
  }
  
  public void setEffectiveIsolation_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2PkgCacheStmtDetails_EffectiveIsolation param) {
    TYPE.get().getTypeInfo().getProperty("EffectiveIsolation_elem").getAccessor().setValue(this, param);
  }
  
  /**
   * Another byte[] child, read the same way as CompEnvDesc but under the property name
   * "ExecutableId".
   */
  public byte[] ExecutableId() {
    return (byte[]) TYPE.get().getTypeInfo().getProperty("ExecutableId").getAccessor().getValue(this);
  }
  
  /**
   * The argument goes to the accessor unchanged, with no length or null check made here.
   */
  public void setExecutableId$(byte[] param) {
    TYPE.get().getTypeInfo().getProperty("ExecutableId").getAccessor().setValue(this, param);
  }
  
  /**
   * Element wrapper for ExecutableId. Its declared type is a separate generated class for each
   * child, so wrappers for different children cannot be mixed up at compile time.
   */
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2PkgCacheStmtDetails_ExecutableId ExecutableId_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2PkgCacheStmtDetails_ExecutableId) TYPE.get().getTypeInfo().getProperty("ExecutableId_elem").getAccessor().getValue(this);
  }
  
  public void setExecutableId_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2PkgCacheStmtDetails_ExecutableId param) {
    TYPE.get().getTypeInfo().getProperty("ExecutableId_elem").getAccessor().setValue(this, param);
  }
  
  /**
   * Date-time children come back as XmlDateTime, not as java.util or java.time types. Any
   * conversion is up to the caller.
   */
  public gw.xml.date.XmlDateTime InsertTimestamp() {
    return (gw.xml.date.XmlDateTime) TYPE.get().getTypeInfo().getProperty("InsertTimestamp").getAccessor().getValue(this);
  }
  
  /**
   * Expects an XmlDateTime. A value held in another date type has to be converted before this
   * call.
   */
  public void setInsertTimestamp$(gw.xml.date.XmlDateTime param) {
    TYPE.get().getTypeInfo().getProperty("InsertTimestamp").getAccessor().setValue(this, param);
  }
  
  /**
   * Element form of InsertTimestamp.
   */
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2PkgCacheStmtDetails_InsertTimestamp InsertTimestamp_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2PkgCacheStmtDetails_InsertTimestamp) TYPE.get().getTypeInfo().getProperty("InsertTimestamp_elem").getAccessor().getValue(this);
  }
  
  public void setInsertTimestamp_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2PkgCacheStmtDetails_InsertTimestamp param) {
    TYPE.get().getTypeInfo().getProperty("InsertTimestamp_elem").getAccessor().setValue(this, param);
  }
  
  /**
   * Read in the same way as InsertTimestamp; only the property name string differs.
   */
  public gw.xml.date.XmlDateTime LastMetricsUpdate() {
    return (gw.xml.date.XmlDateTime) TYPE.get().getTypeInfo().getProperty("LastMetricsUpdate").getAccessor().getValue(this);
  }
  
  public void setLastMetricsUpdate$(gw.xml.date.XmlDateTime param) {
    TYPE.get().getTypeInfo().getProperty("LastMetricsUpdate").getAccessor().setValue(this, param);
  }
  
  /**
   * Element wrapper for LastMetricsUpdate, reached under the property name with an "_elem" suffix.
   */
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2PkgCacheStmtDetails_LastMetricsUpdate LastMetricsUpdate_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2PkgCacheStmtDetails_LastMetricsUpdate) TYPE.get().getTypeInfo().getProperty("LastMetricsUpdate_elem").getAccessor().getValue(this);
  }
  
  public void setLastMetricsUpdate_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2PkgCacheStmtDetails_LastMetricsUpdate param) {
    TYPE.get().getTypeInfo().getProperty("LastMetricsUpdate_elem").getAccessor().setValue(this, param);
  }
  
  /**
   * Counters and durations come back boxed as Long, so they can be null and hold values from
   * -9223372036854775808 to 9223372036854775807. The cast throws if the accessor returns another
   * Number subtype, such as Integer.
   */
  public java.lang.Long MaxCoordStmtExecTime() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("MaxCoordStmtExecTime").getAccessor().getValue(this);
  }
  
  /**
   * Because the parameter is a boxed Long, an int argument is widened and boxed by the compiler.
   * For example, 5 becomes Long.valueOf(5L).
   */
  public void setMaxCoordStmtExecTime$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("MaxCoordStmtExecTime").getAccessor().setValue(this, param);
  }
  
  /**
   * The only list-valued property, and it has no plain-value form. Generic types are erased, so
   * the cast only checks that the result is a List; an item of another type would fail later, when
   * it is read as Db2PkgCacheStmtDetails_MaxCoordStmtExecTimeArg.
   */
  public java.util.List<gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2PkgCacheStmtDetails_MaxCoordStmtExecTimeArg> MaxCoordStmtExecTimeArg() {
    return (java.util.List<gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2PkgCacheStmtDetails_MaxCoordStmtExecTimeArg>) TYPE.get().getTypeInfo().getProperty("MaxCoordStmtExecTimeArg").getAccessor().getValue(this);
  }
  
  /**
   * This class has no per-item method, so the whole list goes through a single setValue call.
   */
  public void setMaxCoordStmtExecTimeArg$(java.util.List<gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2PkgCacheStmtDetails_MaxCoordStmtExecTimeArg> param) {
    TYPE.get().getTypeInfo().getProperty("MaxCoordStmtExecTimeArg").getAccessor().setValue(this, param);
  }
  
  /**
   * Declared after the list accessor. Each method looks its property up by its own name, so the
   * order of methods in the source has no effect.
   */
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2PkgCacheStmtDetails_MaxCoordStmtExecTime MaxCoordStmtExecTime_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2PkgCacheStmtDetails_MaxCoordStmtExecTime) TYPE.get().getTypeInfo().getProperty("MaxCoordStmtExecTime_elem").getAccessor().getValue(this);
  }
  
  /**
   * Takes the element wrapper for MaxCoordStmtExecTime, which is a different class from the list
   * item type above.
   */
  public void setMaxCoordStmtExecTime_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2PkgCacheStmtDetails_MaxCoordStmtExecTime param) {
    TYPE.get().getTypeInfo().getProperty("MaxCoordStmtExecTime_elem").getAccessor().setValue(this, param);
  }
  
  /**
   * A third date-time child, paired with the MaxCoordStmtExecTime value and read in the same way.
   */
  public gw.xml.date.XmlDateTime MaxCoordStmtExecTimestamp() {
    return (gw.xml.date.XmlDateTime) TYPE.get().getTypeInfo().getProperty("MaxCoordStmtExecTimestamp").getAccessor().getValue(this);
  }
  
  public void setMaxCoordStmtExecTimestamp$(gw.xml.date.XmlDateTime param) {
    TYPE.get().getTypeInfo().getProperty("MaxCoordStmtExecTimestamp").getAccessor().setValue(this, param);
  }
  
  /**
   * Element form of MaxCoordStmtExecTimestamp.
   */
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2PkgCacheStmtDetails_MaxCoordStmtExecTimestamp MaxCoordStmtExecTimestamp_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2PkgCacheStmtDetails_MaxCoordStmtExecTimestamp) TYPE.get().getTypeInfo().getProperty("MaxCoordStmtExecTimestamp_elem").getAccessor().getValue(this);
  }
  
  public void setMaxCoordStmtExecTimestamp_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2PkgCacheStmtDetails_MaxCoordStmtExecTimestamp param) {
    TYPE.get().getTypeInfo().getProperty("MaxCoordStmtExecTimestamp_elem").getAccessor().setValue(this, param);
  }
  
  /**
   * The only property boxed as Short, with a range of -32768 to 32767. The cast fails if the
   * accessor returns any other boxed type for it.
   */
  public java.lang.Short Member() {
    return (java.lang.Short) TYPE.get().getTypeInfo().getProperty("Member").getAccessor().getValue(this);
  }
  
  /**
   * A caller holding an int must narrow it before passing it. For example, (short) 3 is boxed to
   * Short.valueOf((short) 3), while an int such as 40000 would wrap to -25536.
   */
  public void setMember$(java.lang.Short param) {
    TYPE.get().getTypeInfo().getProperty("Member").getAccessor().setValue(this, param);
  }
  
  /**
   * Element wrapper for Member.
   */
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2PkgCacheStmtDetails_Member Member_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2PkgCacheStmtDetails_Member) TYPE.get().getTypeInfo().getProperty("Member_elem").getAccessor().getValue(this);
  }
  
  public void setMember_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2PkgCacheStmtDetails_Member param) {
    TYPE.get().getTypeInfo().getProperty("Member_elem").getAccessor().setValue(this, param);
  }
  
  /**
   * A count read as Long. Its element accessor appears further down, after the
   * NumCoordExecWithMetrics pair, and lookup by name makes that order irrelevant.
   */
  public java.lang.Long NumCoordExec() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("NumCoordExec").getAccessor().getValue(this);
  }
  
  public void setNumCoordExec$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("NumCoordExec").getAccessor().setValue(this, param);
  }
  
  /**
   * A separate property from NumCoordExec. The two names differ only by the "WithMetrics" suffix,
   * so swapping the strings would silently read the wrong child.
   */
  public java.lang.Long NumCoordExecWithMetrics() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("NumCoordExecWithMetrics").getAccessor().getValue(this);
  }
  
  public void setNumCoordExecWithMetrics$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("NumCoordExecWithMetrics").getAccessor().setValue(this, param);
  }
  
  /**
   * Element form of NumCoordExecWithMetrics.
   */
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2PkgCacheStmtDetails_NumCoordExecWithMetrics NumCoordExecWithMetrics_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2PkgCacheStmtDetails_NumCoordExecWithMetrics) TYPE.get().getTypeInfo().getProperty("NumCoordExecWithMetrics_elem").getAccessor().getValue(this);
  }
  
  public void setNumCoordExecWithMetrics_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2PkgCacheStmtDetails_NumCoordExecWithMetrics param) {
    TYPE.get().getTypeInfo().getProperty("NumCoordExecWithMetrics_elem").getAccessor().setValue(this, param);
  }
  
  /**
   * Element form of NumCoordExec, declared out of order, as noted at its value getter.
   */
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2PkgCacheStmtDetails_NumCoordExec NumCoordExec_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2PkgCacheStmtDetails_NumCoordExec) TYPE.get().getTypeInfo().getProperty("NumCoordExec_elem").getAccessor().getValue(this);
  }
  
  public void setNumCoordExec_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2PkgCacheStmtDetails_NumCoordExec param) {
    TYPE.get().getTypeInfo().getProperty("NumCoordExec_elem").getAccessor().setValue(this, param);
  }
  
  /**
   * A Long counter reached under the property name "NumExecWithMetrics", which is distinct from
   * NumCoordExecWithMetrics.
   */
  public java.lang.Long NumExecWithMetrics() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("NumExecWithMetrics").getAccessor().getValue(this);
  }
  
  public void setNumExecWithMetrics$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("NumExecWithMetrics").getAccessor().setValue(this, param);
  }
  
  /**
   * Element wrapper for NumExecWithMetrics.
   */
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2PkgCacheStmtDetails_NumExecWithMetrics NumExecWithMetrics_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2PkgCacheStmtDetails_NumExecWithMetrics) TYPE.get().getTypeInfo().getProperty("NumExecWithMetrics_elem").getAccessor().getValue(this);
  }
  
  public void setNumExecWithMetrics_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2PkgCacheStmtDetails_NumExecWithMetrics param) {
    TYPE.get().getTypeInfo().getProperty("NumExecWithMetrics_elem").getAccessor().setValue(this, param);
  }
  
  /**
   * A Long counter. A null result passes through the cast, so callers that unbox it to long should
   * check for null first.
   */
  public java.lang.Long NumExecutions() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("NumExecutions").getAccessor().getValue(this);
  }
  
  public void setNumExecutions$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("NumExecutions").getAccessor().setValue(this, param);
  }
  
  /**
   * Element wrapper for NumExecutions.
   */
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2PkgCacheStmtDetails_NumExecutions NumExecutions_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2PkgCacheStmtDetails_NumExecutions) TYPE.get().getTypeInfo().getProperty("NumExecutions_elem").getAccessor().getValue(this);
  }
  
  public void setNumExecutions_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2PkgCacheStmtDetails_NumExecutions param) {
    TYPE.get().getTypeInfo().getProperty("NumExecutions_elem").getAccessor().setValue(this, param);
  }
  
  /**
   * A Long count read by name. No range check is made here, so any value the accessor returns is
   * passed on as is.
   */
  public java.lang.Long NumWorkingCopies() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("NumWorkingCopies").getAccessor().getValue(this);
  }
  
  public void setNumWorkingCopies$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("NumWorkingCopies").getAccessor().setValue(this, param);
  }
  
  /**
   * Element form of NumWorkingCopies.
   */
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2PkgCacheStmtDetails_NumWorkingCopies NumWorkingCopies_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2PkgCacheStmtDetails_NumWorkingCopies) TYPE.get().getTypeInfo().getProperty("NumWorkingCopies_elem").getAccessor().getValue(this);
  }
  
  public void setNumWorkingCopies_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2PkgCacheStmtDetails_NumWorkingCopies param) {
    TYPE.get().getTypeInfo().getProperty("NumWorkingCopies_elem").getAccessor().setValue(this, param);
  }
  
  /**
   * String child, returned exactly as the accessor gives it, with no trimming or case change in
   * this class.
   */
  public java.lang.String PackageName() {
    return (java.lang.String) TYPE.get().getTypeInfo().getProperty("PackageName").getAccessor().getValue(this);
  }
  
  public void setPackageName$(java.lang.String param) {
    TYPE.get().getTypeInfo().getProperty("PackageName").getAccessor().setValue(this, param);
  }
  
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2PkgCacheStmtDetails_PackageName PackageName_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2PkgCacheStmtDetails_PackageName) TYPE.get().getTypeInfo().getProperty("PackageName_elem").getAccessor().getValue(this);
  }
  
  public void setPackageName_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2PkgCacheStmtDetails_PackageName param) {
    TYPE.get().getTypeInfo().getProperty("PackageName_elem").getAccessor().setValue(this, param);
  }
  
  /**
   * String child paired with PackageName. The two are read independently and never compared here.
   */
  public java.lang.String PackageSchema() {
    return (java.lang.String) TYPE.get().getTypeInfo().getProperty("PackageSchema").getAccessor().getValue(this);
  }
  
  public void setPackageSchema$(java.lang.String param) {
    TYPE.get().getTypeInfo().getProperty("PackageSchema").getAccessor().setValue(this, param);
  }
  
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2PkgCacheStmtDetails_PackageSchema PackageSchema_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2PkgCacheStmtDetails_PackageSchema) TYPE.get().getTypeInfo().getProperty("PackageSchema_elem").getAccessor().getValue(this);
  }
  
  public void setPackageSchema_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2PkgCacheStmtDetails_PackageSchema param) {
    TYPE.get().getTypeInfo().getProperty("PackageSchema_elem").getAccessor().setValue(this, param);
  }
  
  /**
   * Held as a String even though the name ends in Id, so no numeric parsing takes place.
   */
  public java.lang.String PackageVersionId() {
    return (java.lang.String) TYPE.get().getTypeInfo().getProperty("PackageVersionId").getAccessor().getValue(this);
  }
  
  public void setPackageVersionId$(java.lang.String param) {
    TYPE.get().getTypeInfo().getProperty("PackageVersionId").getAccessor().setValue(this, param);
  }
  
  /**
   * Element wrapper for PackageVersionId.
   */
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2PkgCacheStmtDetails_PackageVersionId PackageVersionId_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2PkgCacheStmtDetails_PackageVersionId) TYPE.get().getTypeInfo().getProperty("PackageVersionId_elem").getAccessor().getValue(this);
  }
  
  public void setPackageVersionId_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2PkgCacheStmtDetails_PackageVersionId param) {
    TYPE.get().getTypeInfo().getProperty("PackageVersionId_elem").getAccessor().setValue(this, param);
  }
  
  /**
   * A time value boxed as Long. This class does no unit conversion.
   */
  public java.lang.Long PrepTime() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("PrepTime").getAccessor().getValue(this);
  }
  
  public void setPrepTime$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("PrepTime").getAccessor().setValue(this, param);
  }
  
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2PkgCacheStmtDetails_PrepTime PrepTime_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2PkgCacheStmtDetails_PrepTime) TYPE.get().getTypeInfo().getProperty("PrepTime_elem").getAccessor().getValue(this);
  }
  
  public void setPrepTime_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2PkgCacheStmtDetails_PrepTime param) {
    TYPE.get().getTypeInfo().getProperty("PrepTime_elem").getAccessor().setValue(this, param);
  }
  
  /**
   * A Long estimate read by name, like the other numeric children.
   */
  public java.lang.Long QueryCostEstimate() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("QueryCostEstimate").getAccessor().getValue(this);
  }
  
  public void setQueryCostEstimate$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("QueryCostEstimate").getAccessor().setValue(this, param);
  }
  
  /**
   * Element form of QueryCostEstimate.
   */
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2PkgCacheStmtDetails_QueryCostEstimate QueryCostEstimate_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2PkgCacheStmtDetails_QueryCostEstimate) TYPE.get().getTypeInfo().getProperty("QueryCostEstimate_elem").getAccessor().getValue(this);
  }
  
  public void setQueryCostEstimate_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2PkgCacheStmtDetails_QueryCostEstimate param) {
    TYPE.get().getTypeInfo().getProperty("QueryCostEstimate_elem").getAccessor().setValue(this, param);
  }
  
  /**
   * Returned as one String. This class does not split it into items.
   */
  public java.lang.String QueryDataTagList() {
    return (java.lang.String) TYPE.get().getTypeInfo().getProperty("QueryDataTagList").getAccessor().getValue(this);
  }
  
  public void setQueryDataTagList$(java.lang.String param) {
    TYPE.get().getTypeInfo().getProperty("QueryDataTagList").getAccessor().setValue(this, param);
  }
  
  /**
   * Element wrapper for QueryDataTagList, a single element object rather than a list.
   */
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2PkgCacheStmtDetails_QueryDataTagList QueryDataTagList_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2PkgCacheStmtDetails_QueryDataTagList) TYPE.get().getTypeInfo().getProperty("QueryDataTagList_elem").getAccessor().getValue(this);
  }
  
  public void setQueryDataTagList_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2PkgCacheStmtDetails_QueryDataTagList param) {
    TYPE.get().getTypeInfo().getProperty("QueryDataTagList_elem").getAccessor().setValue(this, param);
  }
  
  /**
   * The Release attribute.
   */
  public java.lang.Long Release() {
    // Reads the attribute through the property named "Release". As an attribute it has no _elem
    // form, and its QName constant is the one with the empty namespace.
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("Release").getAccessor().getValue(this);
  }
  
  /**
   * The Release attribute.
   */
  public void setRelease$(java.lang.Long param) {
    // Writes the attribute through the same property accessor route that the child elements use.
    // Only the property name differs.
    TYPE.get().getTypeInfo().getProperty("Release").getAccessor().setValue(this, param);
  }
  
  /**
   * A Long identifier, not Short or Integer. Reading it into an int means narrowing, which can
   * lose high bits.
   */
  public java.lang.Long RoutineId() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("RoutineId").getAccessor().getValue(this);
  }
  
  public void setRoutineId$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("RoutineId").getAccessor().setValue(this, param);
  }
  
  /**
   * Element wrapper for RoutineId.
   */
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2PkgCacheStmtDetails_RoutineId RoutineId_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2PkgCacheStmtDetails_RoutineId) TYPE.get().getTypeInfo().getProperty("RoutineId_elem").getAccessor().getValue(this);
  }
  
  public void setRoutineId_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2PkgCacheStmtDetails_RoutineId param) {
    TYPE.get().getTypeInfo().getProperty("RoutineId_elem").getAccessor().setValue(this, param);
  }
  
  /**
   * A Long section number, read by name.
   */
  public java.lang.Long SectionNumber() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("SectionNumber").getAccessor().getValue(this);
  }
  
  public void setSectionNumber$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("SectionNumber").getAccessor().setValue(this, param);
  }
  
  /**
   * Element form of SectionNumber.
   */
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2PkgCacheStmtDetails_SectionNumber SectionNumber_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2PkgCacheStmtDetails_SectionNumber) TYPE.get().getTypeInfo().getProperty("SectionNumber_elem").getAccessor().getValue(this);
  }
  
  public void setSectionNumber_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2PkgCacheStmtDetails_SectionNumber param) {
    TYPE.get().getTypeInfo().getProperty("SectionNumber_elem").getAccessor().setValue(this, param);
  }
  
  /**
   * A String child. This class does not restrict it to any set of codes.
   */
  public java.lang.String SectionType() {
    return (java.lang.String) TYPE.get().getTypeInfo().getProperty("SectionType").getAccessor().getValue(this);
  }
  
  public void setSectionType$(java.lang.String param) {
    TYPE.get().getTypeInfo().getProperty("SectionType").getAccessor().setValue(this, param);
  }
  
  /**
   * Element wrapper for SectionType.
   */
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2PkgCacheStmtDetails_SectionType SectionType_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2PkgCacheStmtDetails_SectionType) TYPE.get().getTypeInfo().getProperty("SectionType_elem").getAccessor().getValue(this);
  }
  
  public void setSectionType_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2PkgCacheStmtDetails_SectionType param) {
    TYPE.get().getTypeInfo().getProperty("SectionType_elem").getAccessor().setValue(this, param);
  }
  
  /**
   * A Long identifier. Two instances are not compared or de-duplicated by it anywhere in this
   * class.
   */
  public java.lang.Long StmtPkgCacheId() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("StmtPkgCacheId").getAccessor().getValue(this);
  }
  
  public void setStmtPkgCacheId$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("StmtPkgCacheId").getAccessor().setValue(this, param);
  }
  
  /**
   * Element form of StmtPkgCacheId.
   */
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2PkgCacheStmtDetails_StmtPkgCacheId StmtPkgCacheId_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2PkgCacheStmtDetails_StmtPkgCacheId) TYPE.get().getTypeInfo().getProperty("StmtPkgCacheId_elem").getAccessor().getValue(this);
  }
  
  public void setStmtPkgCacheId_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2PkgCacheStmtDetails_StmtPkgCacheId param) {
    TYPE.get().getTypeInfo().getProperty("StmtPkgCacheId_elem").getAccessor().setValue(this, param);
  }
  
  /**
   * The statement text as a String, passed through without escaping or length limits in this
   * class.
   */
  public java.lang.String StmtText() {
    return (java.lang.String) TYPE.get().getTypeInfo().getProperty("StmtText").getAccessor().getValue(this);
  }
  
  /**
   * Hands the text to the accessor unchanged. Any XML escaping happens outside this method.
   */
  public void setStmtText$(java.lang.String param) {
    TYPE.get().getTypeInfo().getProperty("StmtText").getAccessor().setValue(this, param);
  }
  
  /**
   * Element wrapper for StmtText.
   */
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2PkgCacheStmtDetails_StmtText StmtText_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2PkgCacheStmtDetails_StmtText) TYPE.get().getTypeInfo().getProperty("StmtText_elem").getAccessor().getValue(this);
  }
  
  public void setStmtText_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2PkgCacheStmtDetails_StmtText param) {
    TYPE.get().getTypeInfo().getProperty("StmtText_elem").getAccessor().setValue(this, param);
  }
  
  /**
   * A String despite the Id suffix, unlike the Long identifiers above.
   */
  public java.lang.String StmtTypeId() {
    return (java.lang.String) TYPE.get().getTypeInfo().getProperty("StmtTypeId").getAccessor().getValue(this);
  }
  
  public void setStmtTypeId$(java.lang.String param) {
    TYPE.get().getTypeInfo().getProperty("StmtTypeId").getAccessor().setValue(this, param);
  }
  
  /**
   * Element form of StmtTypeId.
   */
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2PkgCacheStmtDetails_StmtTypeId StmtTypeId_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2PkgCacheStmtDetails_StmtTypeId) TYPE.get().getTypeInfo().getProperty("StmtTypeId_elem").getAccessor().getValue(this);
  }
  
  public void setStmtTypeId_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2PkgCacheStmtDetails_StmtTypeId param) {
    TYPE.get().getTypeInfo().getProperty("StmtTypeId_elem").getAccessor().setValue(this, param);
  }
  
  /**
   * A Long duration child, paired by name with TotalStatsFabrications below.
   */
  public java.lang.Long TotalStatsFabricationTime() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("TotalStatsFabricationTime").getAccessor().getValue(this);
  }
  
  public void setTotalStatsFabricationTime$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("TotalStatsFabricationTime").getAccessor().setValue(this, param);
  }
  
  /**
   * Element wrapper for TotalStatsFabricationTime.
   */
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2PkgCacheStmtDetails_TotalStatsFabricationTime TotalStatsFabricationTime_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2PkgCacheStmtDetails_TotalStatsFabricationTime) TYPE.get().getTypeInfo().getProperty("TotalStatsFabricationTime_elem").getAccessor().getValue(this);
  }
  
  public void setTotalStatsFabricationTime_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2PkgCacheStmtDetails_TotalStatsFabricationTime param) {
    TYPE.get().getTypeInfo().getProperty("TotalStatsFabricationTime_elem").getAccessor().setValue(this, param);
  }
  
  /**
   * A Long count. It is read independently of the matching time value, and this class never
   * relates the two.
   */
  public java.lang.Long TotalStatsFabrications() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("TotalStatsFabrications").getAccessor().getValue(this);
  }
  
  public void setTotalStatsFabrications$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("TotalStatsFabrications").getAccessor().setValue(this, param);
  }
  
  /**
   * Element form of TotalStatsFabrications.
   */
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2PkgCacheStmtDetails_TotalStatsFabrications TotalStatsFabrications_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2PkgCacheStmtDetails_TotalStatsFabrications) TYPE.get().getTypeInfo().getProperty("TotalStatsFabrications_elem").getAccessor().getValue(this);
  }
  
  public void setTotalStatsFabrications_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2PkgCacheStmtDetails_TotalStatsFabrications param) {
    TYPE.get().getTypeInfo().getProperty("TotalStatsFabrications_elem").getAccessor().setValue(this, param);
  }
  
  /**
   * Its element accessor comes after the TotalSyncRunstatsTime pair. Each method looks its
   * property up by name, so that order is harmless.
   */
  public java.lang.Long TotalSyncRunstats() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("TotalSyncRunstats").getAccessor().getValue(this);
  }
  
  public void setTotalSyncRunstats$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("TotalSyncRunstats").getAccessor().setValue(this, param);
  }
  
  /**
   * A separate Long property whose name is TotalSyncRunstats plus "Time". Both strings must stay
   * exact for each method to reach its own child.
   */
  public java.lang.Long TotalSyncRunstatsTime() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("TotalSyncRunstatsTime").getAccessor().getValue(this);
  }
  
  public void setTotalSyncRunstatsTime$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("TotalSyncRunstatsTime").getAccessor().setValue(this, param);
  }
  
  /**
   * Element wrapper for TotalSyncRunstatsTime, declared before the one for TotalSyncRunstats.
   */
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2PkgCacheStmtDetails_TotalSyncRunstatsTime TotalSyncRunstatsTime_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2PkgCacheStmtDetails_TotalSyncRunstatsTime) TYPE.get().getTypeInfo().getProperty("TotalSyncRunstatsTime_elem").getAccessor().getValue(this);
  }
  
  public void setTotalSyncRunstatsTime_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2PkgCacheStmtDetails_TotalSyncRunstatsTime param) {
    TYPE.get().getTypeInfo().getProperty("TotalSyncRunstatsTime_elem").getAccessor().setValue(this, param);
  }
  
  /**
   * Element form of TotalSyncRunstats, reached under the property name "TotalSyncRunstats_elem".
   */
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2PkgCacheStmtDetails_TotalSyncRunstats TotalSyncRunstats_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2PkgCacheStmtDetails_TotalSyncRunstats) TYPE.get().getTypeInfo().getProperty("TotalSyncRunstats_elem").getAccessor().getValue(this);
  }
  
  public void setTotalSyncRunstats_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2PkgCacheStmtDetails_TotalSyncRunstats param) {
    TYPE.get().getTypeInfo().getProperty("TotalSyncRunstats_elem").getAccessor().setValue(this, param);
  }
  
  /**
   * Returned as a String, not as a Boolean. Any interpretation of the text is left to the caller.
   */
  public java.lang.String Valid() {
    return (java.lang.String) TYPE.get().getTypeInfo().getProperty("Valid").getAccessor().getValue(this);
  }
  
  /**
   * Writes the text as given. This class does not check it against specific values.
   */
  public void setValid$(java.lang.String param) {
    TYPE.get().getTypeInfo().getProperty("Valid").getAccessor().setValue(this, param);
  }
  
  /**
   * Element wrapper for Valid, the last child property in this class.
   */
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2PkgCacheStmtDetails_Valid Valid_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2PkgCacheStmtDetails_Valid) TYPE.get().getTypeInfo().getProperty("Valid_elem").getAccessor().getValue(this);
  }
  
  public void setValid_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.Db2PkgCacheStmtDetails_Valid param) {
    TYPE.get().getTypeInfo().getProperty("Valid_elem").getAccessor().setValue(this, param);
  }
  
  /**
   * Finds the "parse" method whose single parameter type is byte[], converting the Java class to
   * an IType with TypeSystem.get. It calls that method with a null receiver because parse is
   * static, and casts the result to this class, which throws ClassCastException if another type
   * comes back.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.Db2PkgCacheStmtDetails parse(byte[] byteArray) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.Db2PkgCacheStmtDetails) TYPE.get().getTypeInfo().getMethod("parse", gw.lang.reflect.TypeSystem.get(byte[].class)).getCallHandler().handleCall(null, byteArray);
  }
  
  /**
   * The two-argument lookup lists the parameter types in order (byte[], then XmlParseOptions), and
   * that list must match the declared signature exactly for getMethod to find the overload.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.Db2PkgCacheStmtDetails parse(byte[] byteArray, gw.xml.XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.Db2PkgCacheStmtDetails) TYPE.get().getTypeInfo().getMethod("parse", gw.lang.reflect.TypeSystem.get(byte[].class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, byteArray, options);
  }
  
  /**
   * The File itself is passed on. This class does not open, check or read it.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.Db2PkgCacheStmtDetails parse(java.io.File file) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.Db2PkgCacheStmtDetails) TYPE.get().getTypeInfo().getMethod("parse", gw.lang.reflect.TypeSystem.get(java.io.File.class)).getCallHandler().handleCall(null, file);
  }
  
  /**
   * File with parse options, looked up by the pair of types (File, XmlParseOptions).
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.Db2PkgCacheStmtDetails parse(java.io.File file, gw.xml.XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.Db2PkgCacheStmtDetails) TYPE.get().getTypeInfo().getMethod("parse", gw.lang.reflect.TypeSystem.get(java.io.File.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, file, options);
  }
  
  /**
   * The stream is passed on unread, and this method neither reads nor closes it.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.Db2PkgCacheStmtDetails parse(java.io.InputStream inputStream) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.Db2PkgCacheStmtDetails) TYPE.get().getTypeInfo().getMethod("parse", gw.lang.reflect.TypeSystem.get(java.io.InputStream.class)).getCallHandler().handleCall(null, inputStream);
  }
  
  /**
   * Stream with parse options. The overload is selected by the pair of types (InputStream,
   * XmlParseOptions).
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.Db2PkgCacheStmtDetails parse(java.io.InputStream inputStream, gw.xml.XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.Db2PkgCacheStmtDetails) TYPE.get().getTypeInfo().getMethod("parse", gw.lang.reflect.TypeSystem.get(java.io.InputStream.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, inputStream, options);
  }
  
  /**
   * Character input for XML that is already decoded. This method neither reads nor closes the
   * Reader.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.Db2PkgCacheStmtDetails parse(java.io.Reader reader) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.Db2PkgCacheStmtDetails) TYPE.get().getTypeInfo().getMethod("parse", gw.lang.reflect.TypeSystem.get(java.io.Reader.class)).getCallHandler().handleCall(null, reader);
  }
  
  /**
   * Reader with parse options, chosen by the pair of types (Reader, XmlParseOptions).
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.Db2PkgCacheStmtDetails parse(java.io.Reader reader, gw.xml.XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.Db2PkgCacheStmtDetails) TYPE.get().getTypeInfo().getMethod("parse", gw.lang.reflect.TypeSystem.get(java.io.Reader.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, reader, options);
  }
  
  /**
   * The String is the XML text itself, not a path or URL. The String IType is what selects this
   * overload rather than the File or URL ones.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.Db2PkgCacheStmtDetails parse(String xmlString) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.Db2PkgCacheStmtDetails) TYPE.get().getTypeInfo().getMethod("parse", gw.lang.reflect.TypeSystem.get(java.lang.String.class)).getCallHandler().handleCall(null, xmlString);
  }
  
  /**
   * XML text with parse options, looked up by the pair of types (String, XmlParseOptions).
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.Db2PkgCacheStmtDetails parse(String xmlString, gw.xml.XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.Db2PkgCacheStmtDetails) TYPE.get().getTypeInfo().getMethod("parse", gw.lang.reflect.TypeSystem.get(java.lang.String.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, xmlString, options);
  }
  
  /**
   * Passes the URL object on. Fetching its content, if any, happens in the invoked method, not
   * here.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.Db2PkgCacheStmtDetails parse(java.net.URL url) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.Db2PkgCacheStmtDetails) TYPE.get().getTypeInfo().getMethod("parse", gw.lang.reflect.TypeSystem.get(java.net.URL.class)).getCallHandler().handleCall(null, url);
  }
  
  /**
   * URL with parse options. Like every parse overload, it resolves TYPE first, so it fails if the
   * element type cannot be found.
   */
  public static gw.internal.schema.gw.xsd.database.db2monroutines.Db2PkgCacheStmtDetails parse(java.net.URL url, gw.xml.XmlParseOptions options) {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.Db2PkgCacheStmtDetails) TYPE.get().getTypeInfo().getMethod("parse", gw.lang.reflect.TypeSystem.get(java.net.URL.class), gw.lang.reflect.TypeSystem.get(gw.xml.XmlParseOptions.class)).getCallHandler().handleCall(null, url, options);
  }
}
