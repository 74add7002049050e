package gw.internal.schema.gw.xsd.database.db2monroutines.types.complex;

import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_AuditEventsTotal;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_AuditFileWriteWaitTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_AuditFileWritesTotal;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_AuditSubsystemWaitTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_AuditSubsystemWaitsTotal;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_CfWaitTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_CfWaits;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_CoordStmtExecTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_Deadlocks;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_DiaglogWriteWaitTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_DiaglogWritesTotal;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_DirectReadReqs;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_DirectReadTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_DirectReads;
import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;

import javax.xml.namespace.QName;

public class ActivityLevelMetrics extends AnyType implements IXmlGeneratedClass {

  /**
   * Qualified name of this complex type: namespace URI, local name, empty prefix. QName equality
   * compares only namespace URI and local part, so the prefix plays no part in matching.
   */
  public static final QName $QNAME = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "activity_level_metrics", "");

  /**
   * Resolved lazily under the type system's global lock, so the lookup runs at most once and only
   * when first needed, not when the class loads.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
      // The lookup key is the type-system name, which lacks the "gw.internal.schema" prefix of
      // this Java package. It must match that name exactly, because a wrong string surfaces only
      // at runtime on the first TYPE.get().
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.complex.ActivityLevelMetrics");
    }
  };

  /**
   * Private, and read only by the public no-argument constructor. Subclasses supply their own
   * schema info through the protected constructor instead.
   */
  private static final LockingLazyVar<Object> SCHEMAINFO = new LockingLazyVar<Object>(TypeSystem.getGlobalLock()) {
    protected Object init() {
      IType type = TYPE.get(); // ensure type is initialized first
      // Schema info is derived from the resolved type, so this holder must never be read before
      // TYPE can resolve. The TYPE.get() call above is what guarantees that order.
      return getSchemaInfoByType(type);
    }
  };

  /**
   * Element names below follow the same pattern as the type's own QName. A local name that differs
   * by one character from the schema will not match, since QName comparison of the local part is
   * exact and case-sensitive.
   */
  public static final QName $ELEMENT_QNAME_RowsReturned = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "rows_returned", "");


  public static final QName $ELEMENT_QNAME_SortOverflows = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "sort_overflows", "");


  public static final QName $ELEMENT_QNAME_SpacemappageReclaimWaitTime = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "spacemappage_reclaim_wait_time", "");


  public static final QName $ELEMENT_QNAME_StmtExecTime = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "stmt_exec_time", "");


  public static final QName $ELEMENT_QNAME_ThreshViolations = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "thresh_violations", "");


  public static final QName $ELEMENT_QNAME_TotalActTime = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "total_act_time", "");


  public static final QName $ELEMENT_QNAME_TotalActWaitTime = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "total_act_wait_time", "");


  public static final QName $ELEMENT_QNAME_TotalAppSectionExecutions = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "total_app_section_executions", "");


  public static final QName $ELEMENT_QNAME_TotalCpuTime = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "total_cpu_time", "");


  public static final QName $ELEMENT_QNAME_TotalDispRunQueueTime = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "total_disp_run_queue_time", "");


  public static final QName $ELEMENT_QNAME_TotalExtendedLatchWaitTime = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "total_extended_latch_wait_time", "");


  public static final QName $ELEMENT_QNAME_TotalExtendedLatchWaits = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "total_extended_latch_waits", "");


  public static final QName $ELEMENT_QNAME_TotalPeas = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "total_peas", "");


  public static final QName $ELEMENT_QNAME_TotalPeds = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "total_peds", "");


  public static final QName $ELEMENT_QNAME_TotalRoutineInvocations = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "total_routine_invocations", "");


  public static final QName $ELEMENT_QNAME_TotalRoutineNonSectProcTime = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "total_routine_non_sect_proc_time", "");


  public static final QName $ELEMENT_QNAME_TotalRoutineNonSectTime = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "total_routine_non_sect_time", "");


  public static final QName $ELEMENT_QNAME_TotalRoutineTime = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "total_routine_time", "");


  public static final QName $ELEMENT_QNAME_TotalRoutineUserCodeProcTime = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "total_routine_user_code_proc_time", "");


  public static final QName $ELEMENT_QNAME_TotalRoutineUserCodeTime = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "total_routine_user_code_time", "");


  public static final QName $ELEMENT_QNAME_TotalSectionProcTime = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "total_section_proc_time", "");


  public static final QName $ELEMENT_QNAME_TotalSectionSortProcTime = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "total_section_sort_proc_time", "");


  public static final QName $ELEMENT_QNAME_TotalSectionSortTime = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "total_section_sort_time", "");


  public static final QName $ELEMENT_QNAME_TotalSectionSorts = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "total_section_sorts", "");


  public static final QName $ELEMENT_QNAME_TotalSectionTime = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "total_section_time", "");


  public static final QName $ELEMENT_QNAME_TotalSorts = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "total_sorts", "");


  public static final QName $ELEMENT_QNAME_TqSortHeapRejections = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "tq_sort_heap_rejections", "");


  public static final QName $ELEMENT_QNAME_TqSortHeapRequests = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "tq_sort_heap_requests", "");


  public static final QName $ELEMENT_QNAME_TqTotSendSpills = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "tq_tot_send_spills", "");


  public static final QName $ELEMENT_QNAME_WlmQueueAssignmentsTotal = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "wlm_queue_assignments_total", "");


  public static final QName $ELEMENT_QNAME_WlmQueueTimeTotal = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "wlm_queue_time_total", "");

  private static final long FINGERPRINT = -439312705767404099L;

  /**
   * Forces both lazy holders on first construction, so the first instance pays for the type and
   * schema lookup, and any failure in it is thrown from here.
   */
  public ActivityLevelMetrics() {
    super(TYPE.get(), SCHEMAINFO.get());
  }

  /**
   * For subclasses that bind an instance to a different type. The given type and schema info are
   * passed straight up, bypassing TYPE and SCHEMAINFO.
   */
  protected ActivityLevelMetrics(IType type, Object schemaInfo) {
    super(type, schemaInfo);
  }


  /**
   * Every accessor resolves its property by name through the type system on each call, and nothing
   * is cached in this class. The name string, not the method name, decides which property is read,
   * so a typo compiles but fails at runtime. A null from the accessor passes the Long cast as
   * null, and any other non-Long value throws ClassCastException.
   */
  public Long AuditEventsTotal() {
    return (Long) TYPE.get().getTypeInfo().getProperty("AuditEventsTotal").getAccessor().getValue(this);
  }

  /**
   * Setters carry a trailing "$" and write through the same named property as the matching getter.
   * The pair must use identical strings, or reads and writes reach different properties.
   */
  public void setAuditEventsTotal$(Long param) {
    TYPE.get().getTypeInfo().getProperty("AuditEventsTotal").getAccessor().setValue(this, param);
  }

  /**
   * Each metric is exposed twice: as the plain Long value and, under the "_elem" property name, as
   * an object of its anonymous element class. The cast here must name the class for this same
   * element, or the call throws ClassCastException.
   */
  public ActivityLevelMetrics_AuditEventsTotal AuditEventsTotal_elem() {
    return (ActivityLevelMetrics_AuditEventsTotal) TYPE.get().getTypeInfo().getProperty("AuditEventsTotal_elem").getAccessor().getValue(this);
  }

  /**
   * Writes the element object under the "_elem" property. How it relates to the plain Long value
   * is decided by the type system's accessor, not by this class.
   */
  public void setAuditEventsTotal_elem$(ActivityLevelMetrics_AuditEventsTotal param) {
    TYPE.get().getTypeInfo().getProperty("AuditEventsTotal_elem").getAccessor().setValue(this, param);
  }

  public Long AuditFileWriteWaitTime() {
    return (Long) TYPE.get().getTypeInfo().getProperty("AuditFileWriteWaitTime").getAccessor().getValue(this);
  }

  public void setAuditFileWriteWaitTime$(Long param) {
    TYPE.get().getTypeInfo().getProperty("AuditFileWriteWaitTime").getAccessor().setValue(this, param);
  }

  public ActivityLevelMetrics_AuditFileWriteWaitTime AuditFileWriteWaitTime_elem() {
    return (ActivityLevelMetrics_AuditFileWriteWaitTime) TYPE.get().getTypeInfo().getProperty("AuditFileWriteWaitTime_elem").getAccessor().getValue(this);
  }

  public void setAuditFileWriteWaitTime_elem$(ActivityLevelMetrics_AuditFileWriteWaitTime param) {
    TYPE.get().getTypeInfo().getProperty("AuditFileWriteWaitTime_elem").getAccessor().setValue(this, param);
  }

  public Long AuditFileWritesTotal() {
    return (Long) TYPE.get().getTypeInfo().getProperty("AuditFileWritesTotal").getAccessor().getValue(this);
  }

  public void setAuditFileWritesTotal$(Long param) {
    TYPE.get().getTypeInfo().getProperty("AuditFileWritesTotal").getAccessor().setValue(this, param);
  }

  public ActivityLevelMetrics_AuditFileWritesTotal AuditFileWritesTotal_elem() {
    return (ActivityLevelMetrics_AuditFileWritesTotal) TYPE.get().getTypeInfo().getProperty("AuditFileWritesTotal_elem").getAccessor().getValue(this);
  }

  public void setAuditFileWritesTotal_elem$(ActivityLevelMetrics_AuditFileWritesTotal param) {
    TYPE.get().getTypeInfo().getProperty("AuditFileWritesTotal_elem").getAccessor().setValue(this, param);
  }

  public Long AuditSubsystemWaitTime() {
    return (Long) TYPE.get().getTypeInfo().getProperty("AuditSubsystemWaitTime").getAccessor().getValue(this);
  }

  public void setAuditSubsystemWaitTime$(Long param) {
    TYPE.get().getTypeInfo().getProperty("AuditSubsystemWaitTime").getAccessor().setValue(this, param);
  }

  public ActivityLevelMetrics_AuditSubsystemWaitTime AuditSubsystemWaitTime_elem() {
    return (ActivityLevelMetrics_AuditSubsystemWaitTime) TYPE.get().getTypeInfo().getProperty("AuditSubsystemWaitTime_elem").getAccessor().getValue(this);
  }

  public void setAuditSubsystemWaitTime_elem$(ActivityLevelMetrics_AuditSubsystemWaitTime param) {
    TYPE.get().getTypeInfo().getProperty("AuditSubsystemWaitTime_elem").getAccessor().setValue(this, param);
  }

  /**
   * "AuditSubsystemWaitsTotal" and "AuditSubsystemWaitTime" above differ only in their endings.
   * When editing either block, keep each string paired with its own element class.
   */
  public Long AuditSubsystemWaitsTotal() {
    return (Long) TYPE.get().getTypeInfo().getProperty("AuditSubsystemWaitsTotal").getAccessor().getValue(this);
  }

  public void setAuditSubsystemWaitsTotal$(Long param) {
    TYPE.get().getTypeInfo().getProperty("AuditSubsystemWaitsTotal").getAccessor().setValue(this, param);
  }

  public ActivityLevelMetrics_AuditSubsystemWaitsTotal AuditSubsystemWaitsTotal_elem() {
    return (ActivityLevelMetrics_AuditSubsystemWaitsTotal) TYPE.get().getTypeInfo().getProperty("AuditSubsystemWaitsTotal_elem").getAccessor().getValue(this);
  }

  public void setAuditSubsystemWaitsTotal_elem$(ActivityLevelMetrics_AuditSubsystemWaitsTotal param) {
    TYPE.get().getTypeInfo().getProperty("AuditSubsystemWaitsTotal_elem").getAccessor().setValue(this, param);
  }

  /**
   * "CfWaitTime" and "CfWaits" differ only by suffix, and each must stay paired with its own
   * element class in both the cast and the setter parameter.
   */
  public Long CfWaitTime() {
    return (Long) TYPE.get().getTypeInfo().getProperty("CfWaitTime").getAccessor().getValue(this);
  }

  public void setCfWaitTime$(Long param) {
    TYPE.get().getTypeInfo().getProperty("CfWaitTime").getAccessor().setValue(this, param);
  }

  public ActivityLevelMetrics_CfWaitTime CfWaitTime_elem() {
    return (ActivityLevelMetrics_CfWaitTime) TYPE.get().getTypeInfo().getProperty("CfWaitTime_elem").getAccessor().getValue(this);
  }

  public void setCfWaitTime_elem$(ActivityLevelMetrics_CfWaitTime param) {
    TYPE.get().getTypeInfo().getProperty("CfWaitTime_elem").getAccessor().setValue(this, param);
  }

  public Long CfWaits() {
    return (Long) TYPE.get().getTypeInfo().getProperty("CfWaits").getAccessor().getValue(this);
  }

  public void setCfWaits$(Long param) {
    TYPE.get().getTypeInfo().getProperty("CfWaits").getAccessor().setValue(this, param);
  }

  public ActivityLevelMetrics_CfWaits CfWaits_elem() {
    return (ActivityLevelMetrics_CfWaits) TYPE.get().getTypeInfo().getProperty("CfWaits_elem").getAccessor().getValue(this);
  }

  public void setCfWaits_elem$(ActivityLevelMetrics_CfWaits param) {
    TYPE.get().getTypeInfo().getProperty("CfWaits_elem").getAccessor().setValue(this, param);
  }

  public Long CoordStmtExecTime() {
    return (Long) TYPE.get().getTypeInfo().getProperty("CoordStmtExecTime").getAccessor().getValue(this);
  }

  public void setCoordStmtExecTime$(Long param) {
    TYPE.get().getTypeInfo().getProperty("CoordStmtExecTime").getAccessor().setValue(this, param);
  }

  public ActivityLevelMetrics_CoordStmtExecTime CoordStmtExecTime_elem() {
    return (ActivityLevelMetrics_CoordStmtExecTime) TYPE.get().getTypeInfo().getProperty("CoordStmtExecTime_elem").getAccessor().getValue(this);
  }

  public void setCoordStmtExecTime_elem$(ActivityLevelMetrics_CoordStmtExecTime param) {
    TYPE.get().getTypeInfo().getProperty("CoordStmtExecTime_elem").getAccessor().setValue(this, param);
  }

  public Long Deadlocks() {
    return (Long) TYPE.get().getTypeInfo().getProperty("Deadlocks").getAccessor().getValue(this);
  }

  public void setDeadlocks$(Long param) {
    TYPE.get().getTypeInfo().getProperty("Deadlocks").getAccessor().setValue(this, param);
  }

  public ActivityLevelMetrics_Deadlocks Deadlocks_elem() {
    return (ActivityLevelMetrics_Deadlocks) TYPE.get().getTypeInfo().getProperty("Deadlocks_elem").getAccessor().getValue(this);
  }

  public void setDeadlocks_elem$(ActivityLevelMetrics_Deadlocks param) {
    TYPE.get().getTypeInfo().getProperty("Deadlocks_elem").getAccessor().setValue(this, param);
  }

  public Long DiaglogWriteWaitTime() {
    return (Long) TYPE.get().getTypeInfo().getProperty("DiaglogWriteWaitTime").getAccessor().getValue(this);
  }

  public void setDiaglogWriteWaitTime$(Long param) {
    TYPE.get().getTypeInfo().getProperty("DiaglogWriteWaitTime").getAccessor().setValue(this, param);
  }

  public ActivityLevelMetrics_DiaglogWriteWaitTime DiaglogWriteWaitTime_elem() {
    return (ActivityLevelMetrics_DiaglogWriteWaitTime) TYPE.get().getTypeInfo().getProperty("DiaglogWriteWaitTime_elem").getAccessor().getValue(this);
  }

  public void setDiaglogWriteWaitTime_elem$(ActivityLevelMetrics_DiaglogWriteWaitTime param) {
    TYPE.get().getTypeInfo().getProperty("DiaglogWriteWaitTime_elem").getAccessor().setValue(this, param);
  }

  public Long DiaglogWritesTotal() {
    return (Long) TYPE.get().getTypeInfo().getProperty("DiaglogWritesTotal").getAccessor().getValue(this);
  }

  public void setDiaglogWritesTotal$(Long param) {
    TYPE.get().getTypeInfo().getProperty("DiaglogWritesTotal").getAccessor().setValue(this, param);
  }

  public ActivityLevelMetrics_DiaglogWritesTotal DiaglogWritesTotal_elem() {
    return (ActivityLevelMetrics_DiaglogWritesTotal) TYPE.get().getTypeInfo().getProperty("DiaglogWritesTotal_elem").getAccessor().getValue(this);
  }

  public void setDiaglogWritesTotal_elem$(ActivityLevelMetrics_DiaglogWritesTotal param) {
    TYPE.get().getTypeInfo().getProperty("DiaglogWritesTotal_elem").getAccessor().setValue(this, param);
  }

  /**
   * DirectReadReqs, DirectReadTime and DirectReads are three distinct properties. Copying one
   * block to make another means changing all four name strings, both casts and the setter
   * parameter type together.
   */
  public Long DirectReadReqs() {
    return (Long) TYPE.get().getTypeInfo().getProperty("DirectReadReqs").getAccessor().getValue(this);
  }

  public void setDirectReadReqs$(Long param) {
    TYPE.get().getTypeInfo().getProperty("DirectReadReqs").getAccessor().setValue(this, param);
  }

  public ActivityLevelMetrics_DirectReadReqs DirectReadReqs_elem() {
    return (ActivityLevelMetrics_DirectReadReqs) TYPE.get().getTypeInfo().getProperty("DirectReadReqs_elem").getAccessor().getValue(this);
  }

  public void setDirectReadReqs_elem$(ActivityLevelMetrics_DirectReadReqs param) {
    TYPE.get().getTypeInfo().getProperty("DirectReadReqs_elem").getAccessor().setValue(this, param);
  }

  public Long DirectReadTime() {
    return (Long) TYPE.get().getTypeInfo().getProperty("DirectReadTime").getAccessor().getValue(this);
  }

  public void setDirectReadTime$(Long param) {
    TYPE.get().getTypeInfo().getProperty("DirectReadTime").getAccessor().setValue(this, param);
  }

  public ActivityLevelMetrics_DirectReadTime DirectReadTime_elem() {
    return (ActivityLevelMetrics_DirectReadTime) TYPE.get().getTypeInfo().getProperty("DirectReadTime_elem").getAccessor().getValue(this);
  }

  public void setDirectReadTime_elem$(ActivityLevelMetrics_DirectReadTime param) {
    TYPE.get().getTypeInfo().getProperty("DirectReadTime_elem").getAccessor().setValue(this, param);
  }

  public Long DirectReads() {
    return (Long) TYPE.get().getTypeInfo().getProperty("DirectReads").getAccessor().getValue(this);
  }

  public void setDirectReads$(Long param) {
    TYPE.get().getTypeInfo().getProperty("DirectReads").getAccessor().setValue(this, param);
  }

  public ActivityLevelMetrics_DirectReads DirectReads_elem() {
    return (ActivityLevelMetrics_DirectReads) TYPE.get().getTypeInfo().getProperty("DirectReads_elem").getAccessor().getValue(this);
  }

  public void setDirectReads_elem$(ActivityLevelMetrics_DirectReads param) {
    TYPE.get().getTypeInfo().getProperty("DirectReads_elem").getAccessor().setValue(this, param);
  }

}
