package gw.internal.schema.gw.xsd.database.db2newpkgcache;

import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;

import javax.xml.namespace.QName;

/**
 * XML element binding whose typed accessors hold no state of their own. Every get and set is
 * routed through the property accessors of the type resolved by TYPE.
 */
public class DB2NEWPKGCACHE extends XmlElement implements IXmlGeneratedClass {
  /**
   * Child element names are unqualified: the namespace URI and the prefix are both empty. A name
   * from any namespace will not be equal to these constants, because QName equality compares the
   * namespace URI and the local part.
   */
  static public final QName $ELEMENT_QNAME_THRESH_VIOLATIONS = new QName("", "THRESH_VIOLATIONS", "");

  static public final QName $ELEMENT_QNAME_TOTAL_ACT_TIME = new QName("", "TOTAL_ACT_TIME", "");

  static public final QName $ELEMENT_QNAME_TOTAL_ACT_WAIT_TIME = new QName("", "TOTAL_ACT_WAIT_TIME", "");

  static public final QName $ELEMENT_QNAME_TOTAL_APP_SECTION_EXECUTIONS = new QName("", "TOTAL_APP_SECTION_EXECUTIONS", "");

  static public final QName $ELEMENT_QNAME_TOTAL_CPU_TIME = new QName("", "TOTAL_CPU_TIME", "");

  static public final QName $ELEMENT_QNAME_TOTAL_DISP_RUN_QUEUE_TIME = new QName("", "TOTAL_DISP_RUN_QUEUE_TIME", "");

  static public final QName $ELEMENT_QNAME_TOTAL_EXTENDED_LATCH_WAITS = new QName("", "TOTAL_EXTENDED_LATCH_WAITS", "");

  static public final QName $ELEMENT_QNAME_TOTAL_EXTENDED_LATCH_WAIT_TIME = new QName("", "TOTAL_EXTENDED_LATCH_WAIT_TIME", "");

  static public final QName $ELEMENT_QNAME_TOTAL_PEAS = new QName("", "TOTAL_PEAS", "");

  static public final QName $ELEMENT_QNAME_TOTAL_PEDS = new QName("", "TOTAL_PEDS", "");

  static public final QName $ELEMENT_QNAME_TOTAL_ROUTINE_INVOCATIONS = new QName("", "TOTAL_ROUTINE_INVOCATIONS", "");

  static public final QName $ELEMENT_QNAME_TOTAL_ROUTINE_NON_SECT_PROC_TIME = new QName("", "TOTAL_ROUTINE_NON_SECT_PROC_TIME", "");

  static public final QName $ELEMENT_QNAME_TOTAL_ROUTINE_NON_SECT_TIME = new QName("", "TOTAL_ROUTINE_NON_SECT_TIME", "");

  static public final QName $ELEMENT_QNAME_TOTAL_ROUTINE_TIME = new QName("", "TOTAL_ROUTINE_TIME", "");

  static public final QName $ELEMENT_QNAME_TOTAL_ROUTINE_USER_CODE_PROC_TIME = new QName("", "TOTAL_ROUTINE_USER_CODE_PROC_TIME", "");

  static public final QName $ELEMENT_QNAME_TOTAL_ROUTINE_USER_CODE_TIME = new QName("", "TOTAL_ROUTINE_USER_CODE_TIME", "");

  static public final QName $ELEMENT_QNAME_TOTAL_SECTION_PROC_TIME = new QName("", "TOTAL_SECTION_PROC_TIME", "");

  static public final QName $ELEMENT_QNAME_TOTAL_SECTION_SORTS = new QName("", "TOTAL_SECTION_SORTS", "");

  static public final QName $ELEMENT_QNAME_TOTAL_SECTION_SORT_PROC_TIME = new QName("", "TOTAL_SECTION_SORT_PROC_TIME", "");

  static public final QName $ELEMENT_QNAME_TOTAL_SECTION_SORT_TIME = new QName("", "TOTAL_SECTION_SORT_TIME", "");

  static public final QName $ELEMENT_QNAME_TOTAL_SECTION_TIME = new QName("", "TOTAL_SECTION_TIME", "");

  static public final QName $ELEMENT_QNAME_TOTAL_SORTS = new QName("", "TOTAL_SORTS", "");

  static public final QName $ELEMENT_QNAME_TOTAL_STATS_FABRICATIONS = new QName("", "TOTAL_STATS_FABRICATIONS", "");

  static public final QName $ELEMENT_QNAME_TOTAL_STATS_FABRICATION_TIME = new QName("", "TOTAL_STATS_FABRICATION_TIME", "");

  static public final QName $ELEMENT_QNAME_TOTAL_SYNC_RUNSTATS = new QName("", "TOTAL_SYNC_RUNSTATS", "");

  static public final QName $ELEMENT_QNAME_TOTAL_SYNC_RUNSTATS_TIME = new QName("", "TOTAL_SYNC_RUNSTATS_TIME", "");

  static public final QName $ELEMENT_QNAME_TQ_SORT_HEAP_REJECTIONS = new QName("", "TQ_SORT_HEAP_REJECTIONS", "");

  static public final QName $ELEMENT_QNAME_TQ_SORT_HEAP_REQUESTS = new QName("", "TQ_SORT_HEAP_REQUESTS", "");

  static public final QName $ELEMENT_QNAME_TQ_TOT_SEND_SPILLS = new QName("", "TQ_TOT_SEND_SPILLS", "");

  static public final QName $ELEMENT_QNAME_WLM_QUEUE_ASSIGNMENTS_TOTAL = new QName("", "WLM_QUEUE_ASSIGNMENTS_TOTAL", "");

  static public final QName $ELEMENT_QNAME_WLM_QUEUE_TIME_TOTAL = new QName("", "WLM_QUEUE_TIME_TOTAL", "");

  /**
   * Name of the root element, with an empty namespace URI and an empty prefix. The public
   * constructors always bind to this name.
   */
  public static final QName $QNAME = new QName("", "DB2NEWPKGCACHE", "");

  /**
   * Resolved on the first get() under the type system's global lock, not at class load, so loading
   * this class never forces a type lookup. Every accessor below goes through it.
   */
  static public final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2newpkgcache.DB2NEWPKGCACHE");
    }
  };

  /**
   * Resolves the anonymous complex type that this element's content must conform to. It is passed
   * to the superclass as the schema-defined instance type and resolved lazily under the same lock
   * as TYPE.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2newpkgcache.anonymous.types.complex.DB2NEWPKGCACHE");
    }
  };

  private static final long FINGERPRINT = 5855801708258795276L;

  public DB2NEWPKGCACHE() {
    // Starts from a new, empty anonymous type instance, so each element built this way owns its
    // content separately.
    this(new gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.types.complex.DB2NEWPKGCACHE());
  }

  public DB2NEWPKGCACHE(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.types.complex.DB2NEWPKGCACHE typeInstance) {
    // The first construction through this path resolves both lazy types. The type system must be
    // able to find both full names by then, or construction cannot complete.
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  protected DB2NEWPKGCACHE(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    // Lets a subclass supply its own name, types and instance. Nothing here is resolved lazily,
    // and the instance is not checked against the anonymous complex type.
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.types.complex.DB2NEWPKGCACHE getTypeInstance() {
    // This cast holds only if the stored instance is the anonymous complex type. The protected
    // constructor and super.setTypeInstance accept any AnyType, so an instance of another type set
    // that way makes this throw ClassCastException.
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.types.complex.DB2NEWPKGCACHE) super.getTypeInstance();
  }

  public void setTypeInstance(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.types.complex.DB2NEWPKGCACHE param) {
    // Narrows the parameter to the anonymous complex type, so this overload cannot store a
    // mismatched instance.
    super.setTypeInstance(param);
  }

  /**
   * Reads the element's value as a boxed Long. The cast also passes for null, so callers that
   * unbox to a primitive long must handle a null result themselves.
   */
  public java.lang.Long AUDIT_EVENTS_TOTAL() {
    // Each call looks the property up by its name string, with no cached accessor. The string must
    // match the schema-defined property name exactly, and a mismatch only shows up at run time,
    // never at compile time.
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("AUDIT_EVENTS_TOTAL").getAccessor().getValue(this);
  }

  public void setAUDIT_EVENTS_TOTAL$(java.lang.Long param) {
    // Writes through the same type-info accessor that the getter reads. The value lands wherever
    // that accessor keeps it, not in any field of this class.
    TYPE.get().getTypeInfo().getProperty("AUDIT_EVENTS_TOTAL").getAccessor().setValue(this, param);
  }

  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_AUDIT_EVENTS_TOTAL AUDIT_EVENTS_TOTAL_elem() {
    // The "_elem" property is distinct from the plain value property. It yields the child element
    // wrapper rather than its value, so code that needs the element itself must use this form and
    // not the Long getter.
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_AUDIT_EVENTS_TOTAL) TYPE.get().getTypeInfo().getProperty("AUDIT_EVENTS_TOTAL_elem").getAccessor().getValue(this);
  }

  public void setAUDIT_EVENTS_TOTAL_elem$(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_AUDIT_EVENTS_TOTAL param) {
    // Replaces the child element as a whole through the "_elem" property, unlike the plain setter
    // above, which assigns only a Long value.
    TYPE.get().getTypeInfo().getProperty("AUDIT_EVENTS_TOTAL_elem").getAccessor().setValue(this, param);
  }

  public java.lang.Long AUDIT_FILE_WRITES_TOTAL() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("AUDIT_FILE_WRITES_TOTAL").getAccessor().getValue(this);
  }

  public void setAUDIT_FILE_WRITES_TOTAL$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("AUDIT_FILE_WRITES_TOTAL").getAccessor().setValue(this, param);
  }

  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_AUDIT_FILE_WRITES_TOTAL AUDIT_FILE_WRITES_TOTAL_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_AUDIT_FILE_WRITES_TOTAL) TYPE.get().getTypeInfo().getProperty("AUDIT_FILE_WRITES_TOTAL_elem").getAccessor().getValue(this);
  }

  public void setAUDIT_FILE_WRITES_TOTAL_elem$(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_AUDIT_FILE_WRITES_TOTAL param) {
    TYPE.get().getTypeInfo().getProperty("AUDIT_FILE_WRITES_TOTAL_elem").getAccessor().setValue(this, param);
  }

  public java.lang.Long AUDIT_FILE_WRITE_WAIT_TIME() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("AUDIT_FILE_WRITE_WAIT_TIME").getAccessor().getValue(this);
  }

  public void setAUDIT_FILE_WRITE_WAIT_TIME$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("AUDIT_FILE_WRITE_WAIT_TIME").getAccessor().setValue(this, param);
  }

  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_AUDIT_FILE_WRITE_WAIT_TIME AUDIT_FILE_WRITE_WAIT_TIME_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_AUDIT_FILE_WRITE_WAIT_TIME) TYPE.get().getTypeInfo().getProperty("AUDIT_FILE_WRITE_WAIT_TIME_elem").getAccessor().getValue(this);
  }

  public void setAUDIT_FILE_WRITE_WAIT_TIME_elem$(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_AUDIT_FILE_WRITE_WAIT_TIME param) {
    TYPE.get().getTypeInfo().getProperty("AUDIT_FILE_WRITE_WAIT_TIME_elem").getAccessor().setValue(this, param);
  }

  public java.lang.Long AUDIT_SUBSYSTEM_WAITS_TOTAL() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("AUDIT_SUBSYSTEM_WAITS_TOTAL").getAccessor().getValue(this);
  }

  public void setAUDIT_SUBSYSTEM_WAITS_TOTAL$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("AUDIT_SUBSYSTEM_WAITS_TOTAL").getAccessor().setValue(this, param);
  }

  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_AUDIT_SUBSYSTEM_WAITS_TOTAL AUDIT_SUBSYSTEM_WAITS_TOTAL_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_AUDIT_SUBSYSTEM_WAITS_TOTAL) TYPE.get().getTypeInfo().getProperty("AUDIT_SUBSYSTEM_WAITS_TOTAL_elem").getAccessor().getValue(this);
  }

  public void setAUDIT_SUBSYSTEM_WAITS_TOTAL_elem$(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_AUDIT_SUBSYSTEM_WAITS_TOTAL param) {
    TYPE.get().getTypeInfo().getProperty("AUDIT_SUBSYSTEM_WAITS_TOTAL_elem").getAccessor().setValue(this, param);
  }

  public java.lang.Long AUDIT_SUBSYSTEM_WAIT_TIME() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("AUDIT_SUBSYSTEM_WAIT_TIME").getAccessor().getValue(this);
  }

  public void setAUDIT_SUBSYSTEM_WAIT_TIME$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("AUDIT_SUBSYSTEM_WAIT_TIME").getAccessor().setValue(this, param);
  }

  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_AUDIT_SUBSYSTEM_WAIT_TIME AUDIT_SUBSYSTEM_WAIT_TIME_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_AUDIT_SUBSYSTEM_WAIT_TIME) TYPE.get().getTypeInfo().getProperty("AUDIT_SUBSYSTEM_WAIT_TIME_elem").getAccessor().getValue(this);
  }

  public void setAUDIT_SUBSYSTEM_WAIT_TIME_elem$(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_AUDIT_SUBSYSTEM_WAIT_TIME param) {
    TYPE.get().getTypeInfo().getProperty("AUDIT_SUBSYSTEM_WAIT_TIME_elem").getAccessor().setValue(this, param);
  }

  public java.lang.Long CF_WAITS() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("CF_WAITS").getAccessor().getValue(this);
  }

  public void setCF_WAITS$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("CF_WAITS").getAccessor().setValue(this, param);
  }

  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_CF_WAITS CF_WAITS_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_CF_WAITS) TYPE.get().getTypeInfo().getProperty("CF_WAITS_elem").getAccessor().getValue(this);
  }

  public void setCF_WAITS_elem$(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_CF_WAITS param) {
    TYPE.get().getTypeInfo().getProperty("CF_WAITS_elem").getAccessor().setValue(this, param);
  }

  public java.lang.Long CF_WAIT_TIME() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("CF_WAIT_TIME").getAccessor().getValue(this);
  }

  public void setCF_WAIT_TIME$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("CF_WAIT_TIME").getAccessor().setValue(this, param);
  }

  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_CF_WAIT_TIME CF_WAIT_TIME_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_CF_WAIT_TIME) TYPE.get().getTypeInfo().getProperty("CF_WAIT_TIME_elem").getAccessor().getValue(this);
  }

  public void setCF_WAIT_TIME_elem$(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_CF_WAIT_TIME param) {
    TYPE.get().getTypeInfo().getProperty("CF_WAIT_TIME_elem").getAccessor().setValue(this, param);
  }

  public java.lang.Long COORD_STMT_EXEC_TIME() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("COORD_STMT_EXEC_TIME").getAccessor().getValue(this);
  }

  public void setCOORD_STMT_EXEC_TIME$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("COORD_STMT_EXEC_TIME").getAccessor().setValue(this, param);
  }

  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_COORD_STMT_EXEC_TIME COORD_STMT_EXEC_TIME_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_COORD_STMT_EXEC_TIME) TYPE.get().getTypeInfo().getProperty("COORD_STMT_EXEC_TIME_elem").getAccessor().getValue(this);
  }

  public void setCOORD_STMT_EXEC_TIME_elem$(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_COORD_STMT_EXEC_TIME param) {
    TYPE.get().getTypeInfo().getProperty("COORD_STMT_EXEC_TIME_elem").getAccessor().setValue(this, param);
  }

  public java.lang.Long DEADLOCKS() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("DEADLOCKS").getAccessor().getValue(this);
  }

  public void setDEADLOCKS$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("DEADLOCKS").getAccessor().setValue(this, param);
  }

  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_DEADLOCKS DEADLOCKS_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_DEADLOCKS) TYPE.get().getTypeInfo().getProperty("DEADLOCKS_elem").getAccessor().getValue(this);
  }

  public void setDEADLOCKS_elem$(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_DEADLOCKS param) {
    TYPE.get().getTypeInfo().getProperty("DEADLOCKS_elem").getAccessor().setValue(this, param);
  }

  public java.lang.Long DIAGLOG_WRITES_TOTAL() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("DIAGLOG_WRITES_TOTAL").getAccessor().getValue(this);
  }

  public void setDIAGLOG_WRITES_TOTAL$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("DIAGLOG_WRITES_TOTAL").getAccessor().setValue(this, param);
  }

  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_DIAGLOG_WRITES_TOTAL DIAGLOG_WRITES_TOTAL_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_DIAGLOG_WRITES_TOTAL) TYPE.get().getTypeInfo().getProperty("DIAGLOG_WRITES_TOTAL_elem").getAccessor().getValue(this);
  }

  public void setDIAGLOG_WRITES_TOTAL_elem$(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_DIAGLOG_WRITES_TOTAL param) {
    TYPE.get().getTypeInfo().getProperty("DIAGLOG_WRITES_TOTAL_elem").getAccessor().setValue(this, param);
  }

  public java.lang.Long DIAGLOG_WRITE_WAIT_TIME() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("DIAGLOG_WRITE_WAIT_TIME").getAccessor().getValue(this);
  }

  public void setDIAGLOG_WRITE_WAIT_TIME$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("DIAGLOG_WRITE_WAIT_TIME").getAccessor().setValue(this, param);
  }

  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_DIAGLOG_WRITE_WAIT_TIME DIAGLOG_WRITE_WAIT_TIME_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_DIAGLOG_WRITE_WAIT_TIME) TYPE.get().getTypeInfo().getProperty("DIAGLOG_WRITE_WAIT_TIME_elem").getAccessor().getValue(this);
  }

  public void setDIAGLOG_WRITE_WAIT_TIME_elem$(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_DIAGLOG_WRITE_WAIT_TIME param) {
    TYPE.get().getTypeInfo().getProperty("DIAGLOG_WRITE_WAIT_TIME_elem").getAccessor().setValue(this, param);
  }

  public java.lang.Long DIRECT_READS() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("DIRECT_READS").getAccessor().getValue(this);
  }

  public void setDIRECT_READS$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("DIRECT_READS").getAccessor().setValue(this, param);
  }

}
