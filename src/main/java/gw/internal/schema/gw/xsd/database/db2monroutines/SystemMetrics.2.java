package gw.internal.schema.gw.xsd.database.db2monroutines;

import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_ActAbortedTotal;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_ActCompletedTotal;
import gw.internal.schema.gw.xsd.database.db2monroutines.types.complex.SystemLevelMetrics;
import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.xml.XmlElement;

import javax.xml.namespace.QName;

public class SystemMetrics extends XmlElement implements IXmlGeneratedClass {
  public static final QName $ELEMENT_QNAME_PoolTempDataPReads = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "pool_temp_data_p_reads", "");
  public static final QName $ELEMENT_QNAME_PoolTempIndexLReads = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "pool_temp_index_l_reads", "");
  public static final QName $ELEMENT_QNAME_PoolTempIndexPReads = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "pool_temp_index_p_reads", "");
  public static final QName $ELEMENT_QNAME_PoolTempXdaLReads = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "pool_temp_xda_l_reads", "");
  public static final QName $ELEMENT_QNAME_PoolTempXdaPReads = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "pool_temp_xda_p_reads", "");
  public static final QName $ELEMENT_QNAME_PoolWriteTime = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "pool_write_time", "");
  public static final QName $ELEMENT_QNAME_PoolXdaGbpIndepPagesFoundInLbp = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "pool_xda_gbp_indep_pages_found_in_lbp", "");
  public static final QName $ELEMENT_QNAME_PoolXdaGbpInvalidPages = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "pool_xda_gbp_invalid_pages", "");
  public static final QName $ELEMENT_QNAME_PoolXdaGbpLReads = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "pool_xda_gbp_l_reads", "");
  public static final QName $ELEMENT_QNAME_PoolXdaGbpPReads = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "pool_xda_gbp_p_reads", "");
  public static final QName $ELEMENT_QNAME_PoolXdaLReads = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "pool_xda_l_reads", "");
  public static final QName $ELEMENT_QNAME_PoolXdaLbpPagesFound = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "pool_xda_lbp_pages_found", "");
  public static final QName $ELEMENT_QNAME_PoolXdaPReads = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "pool_xda_p_reads", "");
  public static final QName $ELEMENT_QNAME_PoolXdaWrites = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "pool_xda_writes", "");
  public static final QName $ELEMENT_QNAME_PostShrthresholdSorts = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "post_shrthreshold_sorts", "");
  public static final QName $ELEMENT_QNAME_PostThresholdPeas = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "post_threshold_peas", "");
  public static final QName $ELEMENT_QNAME_PostThresholdPeds = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "post_threshold_peds", "");
  public static final QName $ELEMENT_QNAME_PostThresholdSorts = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "post_threshold_sorts", "");
  public static final QName $ELEMENT_QNAME_PrefetchWaitTime = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "prefetch_wait_time", "");
  public static final QName $ELEMENT_QNAME_PrefetchWaits = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "prefetch_waits", "");
  public static final QName $ELEMENT_QNAME_ReclaimWaitTime = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "reclaim_wait_time", "");
  public static final QName $ELEMENT_QNAME_RowsModified = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "rows_modified", "");
  public static final QName $ELEMENT_QNAME_RowsRead = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "rows_read", "");
  public static final QName $ELEMENT_QNAME_RowsReturned = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "rows_returned", "");
  public static final QName $ELEMENT_QNAME_RqstsCompletedTotal = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "rqsts_completed_total", "");
  public static final QName $ELEMENT_QNAME_SortOverflows = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "sort_overflows", "");
  public static final QName $ELEMENT_QNAME_SpacemappageReclaimWaitTime = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "spacemappage_reclaim_wait_time", "");
  public static final QName $ELEMENT_QNAME_TcpipRecvVolume = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "tcpip_recv_volume", "");
  public static final QName $ELEMENT_QNAME_TcpipRecvWaitTime = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "tcpip_recv_wait_time", "");
  public static final QName $ELEMENT_QNAME_TcpipRecvsTotal = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "tcpip_recvs_total", "");
  public static final QName $ELEMENT_QNAME_TcpipSendVolume = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "tcpip_send_volume", "");
  public static final QName $ELEMENT_QNAME_TcpipSendWaitTime = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "tcpip_send_wait_time", "");
  public static final QName $ELEMENT_QNAME_TcpipSendsTotal = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "tcpip_sends_total", "");
  public static final QName $ELEMENT_QNAME_ThreshViolations = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "thresh_violations", "");
  public static final QName $ELEMENT_QNAME_TotalActTime = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "total_act_time", "");
  public static final QName $ELEMENT_QNAME_TotalActWaitTime = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "total_act_wait_time", "");
  public static final QName $ELEMENT_QNAME_TotalAppCommits = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "total_app_commits", "");
  public static final QName $ELEMENT_QNAME_TotalAppRollbacks = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "total_app_rollbacks", "");
  public static final QName $ELEMENT_QNAME_TotalAppRqstTime = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "total_app_rqst_time", "");
  public static final QName $ELEMENT_QNAME_TotalAppSectionExecutions = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "total_app_section_executions", "");
  public static final QName $ELEMENT_QNAME_TotalCommitProcTime = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "total_commit_proc_time", "");
  public static final QName $ELEMENT_QNAME_TotalCommitTime = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "total_commit_time", "");
  public static final QName $ELEMENT_QNAME_TotalCompilations = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "total_compilations", "");
  public static final QName $ELEMENT_QNAME_TotalCompileProcTime = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "total_compile_proc_time", "");
  public static final QName $ELEMENT_QNAME_TotalCompileTime = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "total_compile_time", "");
  public static final QName $ELEMENT_QNAME_TotalConnectAuthenticationProcTime = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "total_connect_authentication_proc_time", "");
  public static final QName $ELEMENT_QNAME_TotalConnectAuthenticationTime = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "total_connect_authentication_time", "");
  public static final QName $ELEMENT_QNAME_TotalConnectAuthentications = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "total_connect_authentications", "");
  public static final QName $ELEMENT_QNAME_TotalConnectRequestProcTime = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "total_connect_request_proc_time", "");
  public static final QName $ELEMENT_QNAME_TotalConnectRequestTime = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "total_connect_request_time", "");
  public static final QName $ELEMENT_QNAME_TotalConnectRequests = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "total_connect_requests", "");
  public static final QName $ELEMENT_QNAME_TotalCpuTime = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "total_cpu_time", "");
  public static final QName $ELEMENT_QNAME_TotalDispRunQueueTime = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "total_disp_run_queue_time", "");
  public static final QName $ELEMENT_QNAME_TotalExtendedLatchWaitTime = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "total_extended_latch_wait_time", "");
  public static final QName $ELEMENT_QNAME_TotalExtendedLatchWaits = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "total_extended_latch_waits", "");
  public static final QName $ELEMENT_QNAME_TotalImplicitCompilations = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "total_implicit_compilations", "");
  public static final QName $ELEMENT_QNAME_TotalImplicitCompileProcTime = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "total_implicit_compile_proc_time", "");
  public static final QName $ELEMENT_QNAME_TotalImplicitCompileTime = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "total_implicit_compile_time", "");
  public static final QName $ELEMENT_QNAME_TotalLoadProcTime = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "total_load_proc_time", "");
  public static final QName $ELEMENT_QNAME_TotalLoadTime = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "total_load_time", "");
  public static final QName $ELEMENT_QNAME_TotalLoads = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "total_loads", "");
  public static final QName $ELEMENT_QNAME_TotalPeas = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "total_peas", "");
  public static final QName $ELEMENT_QNAME_TotalPeds = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "total_peds", "");
  public static final QName $ELEMENT_QNAME_TotalReorgProcTime = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "total_reorg_proc_time", "");
  public static final QName $ELEMENT_QNAME_TotalReorgTime = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "total_reorg_time", "");
  public static final QName $ELEMENT_QNAME_TotalReorgs = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "total_reorgs", "");
  public static final QName $ELEMENT_QNAME_TotalRollbackProcTime = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "total_rollback_proc_time", "");
  public static final QName $ELEMENT_QNAME_TotalRollbackTime = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "total_rollback_time", "");
  public static final QName $ELEMENT_QNAME_TotalRoutineInvocations = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "total_routine_invocations", "");
  public static final QName $ELEMENT_QNAME_TotalRoutineTime = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "total_routine_time", "");
  public static final QName $ELEMENT_QNAME_TotalRoutineUserCodeProcTime = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "total_routine_user_code_proc_time", "");
  public static final QName $ELEMENT_QNAME_TotalRoutineUserCodeTime = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "total_routine_user_code_time", "");
  public static final QName $ELEMENT_QNAME_TotalRqstMappedIn = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "total_rqst_mapped_in", "");
  public static final QName $ELEMENT_QNAME_TotalRqstMappedOut = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "total_rqst_mapped_out", "");
  public static final QName $ELEMENT_QNAME_TotalRqstTime = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "total_rqst_time", "");
  public static final QName $ELEMENT_QNAME_TotalRunstats = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "total_runstats", "");
  public static final QName $ELEMENT_QNAME_TotalRunstatsProcTime = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "total_runstats_proc_time", "");
  public static final QName $ELEMENT_QNAME_TotalRunstatsTime = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "total_runstats_time", "");
  public static final QName $ELEMENT_QNAME_TotalSectionProcTime = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "total_section_proc_time", "");
  public static final QName $ELEMENT_QNAME_TotalSectionSortProcTime = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "total_section_sort_proc_time", "");
  public static final QName $ELEMENT_QNAME_TotalSectionSortTime = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "total_section_sort_time", "");
  public static final QName $ELEMENT_QNAME_TotalSectionSorts = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "total_section_sorts", "");
  public static final QName $ELEMENT_QNAME_TotalSectionTime = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "total_section_time", "");
  public static final QName $ELEMENT_QNAME_TotalSorts = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "total_sorts", "");
  public static final QName $ELEMENT_QNAME_TotalStatsFabricationProcTime = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "total_stats_fabrication_proc_time", "");
  public static final QName $ELEMENT_QNAME_TotalStatsFabricationTime = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "total_stats_fabrication_time", "");
  public static final QName $ELEMENT_QNAME_TotalStatsFabrications = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "total_stats_fabrications", "");
  public static final QName $ELEMENT_QNAME_TotalSyncRunstats = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "total_sync_runstats", "");
  public static final QName $ELEMENT_QNAME_TotalSyncRunstatsProcTime = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "total_sync_runstats_proc_time", "");
  public static final QName $ELEMENT_QNAME_TotalSyncRunstatsTime = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "total_sync_runstats_time", "");
  public static final QName $ELEMENT_QNAME_TotalWaitTime = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "total_wait_time", "");
  public static final QName $ELEMENT_QNAME_TqSortHeapRejections = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "tq_sort_heap_rejections", "");
  public static final QName $ELEMENT_QNAME_TqSortHeapRequests = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "tq_sort_heap_requests", "");
  public static final QName $ELEMENT_QNAME_TqTotSendSpills = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "tq_tot_send_spills", "");
  public static final QName $ELEMENT_QNAME_WlmQueueAssignmentsTotal = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "wlm_queue_assignments_total", "");
  public static final QName $ELEMENT_QNAME_WlmQueueTimeTotal = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "wlm_queue_time_total", "");
  public static final QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "system_metrics", "" );

  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) { @Override protected IType init() { return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.SystemMetrics"); } };
  private static final gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType> TYPEINSTANCETYPE = new gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType>(gw.lang.reflect.TypeSystem.getGlobalLock()) {
    @Override
    protected gw.lang.reflect.IType init() {
      return gw.lang.reflect.TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.complex.SystemLevelMetrics");
    }
  };
  private static final long FINGERPRINT = -439312705767404099L;

  public SystemMetrics() {
    this(new SystemLevelMetrics());
  }

  public SystemMetrics(SystemLevelMetrics typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  protected SystemMetrics(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  @Override
  public SystemLevelMetrics getTypeInstance() {
    return (SystemLevelMetrics) super.getTypeInstance();
  }

  public void setTypeInstance(SystemLevelMetrics param) {
    super.setTypeInstance(param);
  }

  public Long ActAbortedTotal() {
    return (Long) TYPE.get().getTypeInfo().getProperty("ActAbortedTotal").getAccessor().getValue(this);
  }

  public void setActAbortedTotal$(Long param) {
    TYPE.get().getTypeInfo().getProperty("ActAbortedTotal").getAccessor().setValue(this, param);
  }

  public SystemLevelMetrics_ActAbortedTotal ActAbortedTotal_elem() {
    return (SystemLevelMetrics_ActAbortedTotal) TYPE.get().getTypeInfo().getProperty("ActAbortedTotal_elem").getAccessor().getValue(this);
  }

  public void setActAbortedTotal_elem$(SystemLevelMetrics_ActAbortedTotal param) {
    TYPE.get().getTypeInfo().getProperty("ActAbortedTotal_elem").getAccessor().setValue(this, param);
  }

  public Long ActCompletedTotal() {
    return (Long) TYPE.get().getTypeInfo().getProperty("ActCompletedTotal").getAccessor().getValue(this);
  }

  public void setActCompletedTotal$(Long param) {
    TYPE.get().getTypeInfo().getProperty("ActCompletedTotal").getAccessor().setValue(this, param);
  }

  public SystemLevelMetrics_ActCompletedTotal ActCompletedTotal_elem() {
    return (SystemLevelMetrics_ActCompletedTotal) TYPE.get().getTypeInfo().getProperty("ActCompletedTotal_elem").getAccessor().getValue(this);
  }

  public void setActCompletedTotal_elem$(SystemLevelMetrics_ActCompletedTotal param) {
    TYPE.get().getTypeInfo().getProperty("ActCompletedTotal_elem").getAccessor().setValue(this, param);
  }

  public Long ActRejectedTotal() {
    return (Long) TYPE.get().getTypeInfo().getProperty("ActRejectedTotal").getAccessor().getValue(this);
  }

  public void setActRejectedTotal$(Long param) {
    TYPE.get().getTypeInfo().getProperty("ActRejectedTotal").getAccessor().setValue(this, param);
  }
}
