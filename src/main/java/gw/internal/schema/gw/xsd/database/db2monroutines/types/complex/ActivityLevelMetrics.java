package gw.internal.schema.gw.xsd.database.db2monroutines.types.complex;
import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;

import javax.xml.namespace.QName;

/**
 * Declares the QName constants for the release attribute and the activity level
 * metric elements of the DB2 monitoring namespace.
 */
public class ActivityLevelMetrics extends AnyType implements IXmlGeneratedClass {

  /**
   * The attribute name uses the empty namespace URI, unlike every element below. An unqualified
   * "release" attribute only matches this constant if it is looked up with no namespace. Giving it
   * the monitoring namespace would make it stop matching. QName equality compares only the
   * namespace URI and the local part.
   */
  public static final QName $ATTRIBUTE_QNAME_Release =
      new javax.xml.namespace.QName("", "release", "");

  /**
   * Every element constant from here on shares one namespace URI and differs only in its local
   * part. A misspelled URI or local part still compiles and still builds a QName, but that QName
   * never equals the name read from a document, so the element is silently skipped. The empty
   * third argument is the prefix, which equals() ignores; passing null there makes the QName
   * constructor throw instead.
   */
  public static final QName $ELEMENT_QNAME_RowsModified =
      new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "rows_modified", "");
  public static final QName $ELEMENT_QNAME_RowsRead =
      new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "rows_read", "");
  public static final QName $ELEMENT_QNAME_PoolDataGbpLReads =
      new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "pool_data_gbp_l_reads", "");
  public static final QName $ELEMENT_QNAME_PoolDataGbpPReads =
      new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "pool_data_gbp_p_reads", "");
  public static final QName $ELEMENT_QNAME_PoolIndexGbpLReads =
      new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "pool_index_gbp_l_reads", "");
  public static final QName $ELEMENT_QNAME_PoolIndexGbpPReads =
      new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "pool_index_gbp_p_reads", "");
  public static final QName $ELEMENT_QNAME_PoolXdaGbpLReads =
      new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "pool_xda_gbp_l_reads", "");
  public static final QName $ELEMENT_QNAME_PoolXdaGbpPReads =
      new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "pool_xda_gbp_p_reads", "");
  /**
   * These local names form triples of volume, wait time and total, repeated for the plain, message
   * and tq variants. Adding or renaming a member of one triple does not change the others, so each
   * needs its own constant.
   */
  public static final QName $ELEMENT_QNAME_FcmRecvVolume =
      new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "fcm_recv_volume", "");
  public static final QName $ELEMENT_QNAME_FcmRecvWaitTime =
      new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "fcm_recv_wait_time", "");
  public static final QName $ELEMENT_QNAME_FcmRecvsTotal =
      new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "fcm_recvs_total", "");
  public static final QName $ELEMENT_QNAME_FcmSendVolume =
      new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "fcm_send_volume", "");
  public static final QName $ELEMENT_QNAME_FcmSendWaitTime =
      new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "fcm_send_wait_time", "");
  public static final QName $ELEMENT_QNAME_FcmSendsTotal =
      new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "fcm_sends_total", "");
  public static final QName $ELEMENT_QNAME_FcmMessageRecvVolume =
      new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "fcm_message_recv_volume", "");
  public static final QName $ELEMENT_QNAME_FcmMessageRecvWaitTime =
      new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "fcm_message_recv_wait_time", "");
  public static final QName $ELEMENT_QNAME_FcmMessageRecvsTotal =
      new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "fcm_message_recvs_total", "");
  public static final QName $ELEMENT_QNAME_FcmMessageSendVolume =
      new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "fcm_message_send_volume", "");
  public static final QName $ELEMENT_QNAME_FcmMessageSendWaitTime =
      new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "fcm_message_send_wait_time", "");
  public static final QName $ELEMENT_QNAME_FcmMessageSendsTotal =
      new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "fcm_message_sends_total", "");
  public static final QName $ELEMENT_QNAME_FcmTqRecvVolume =
      new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "fcm_tq_recv_volume", "");
  public static final QName $ELEMENT_QNAME_FcmTqRecvWaitTime =
      new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "fcm_tq_recv_wait_time", "");
  public static final QName $ELEMENT_QNAME_FcmTqRecvsTotal =
      new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "fcm_tq_recvs_total", "");
  public static final QName $ELEMENT_QNAME_FcmTqSendVolume =
      new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "fcm_tq_send_volume", "");
  public static final QName $ELEMENT_QNAME_FcmTqSendWaitTime =
      new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "fcm_tq_send_wait_time", "");
  public static final QName $ELEMENT_QNAME_FcmTqSendsTotal =
      new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "fcm_tq_sends_total", "");
  /**
   * Each field is public static final, so other classes bind to these exact field names. Renaming
   * a field breaks those callers at compile time. Changing only the string argument compiles
   * cleanly but moves the match to a different element. A QName is an object rather than a
   * compile-time constant, so callers read the new value at run time without being recompiled.
   */
  public static final QName $ELEMENT_QNAME_CfWaits =
      new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "cf_waits", "");
  public static final QName $ELEMENT_QNAME_CfWaitTime =
      new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "cf_wait_time", "");
  public static final QName $ELEMENT_QNAME_PostThresholdSorts =
      new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "post_threshold_sorts", "");
  public static final QName $ELEMENT_QNAME_PostShrthresholdSorts =
      new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "post_shrthreshold_sorts", "");
  public static final QName $ELEMENT_QNAME_DirectReads =
      new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "direct_reads", "");
  public static final QName $ELEMENT_QNAME_DirectWrites =
      new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "direct_writes", "");
  public static final QName $ELEMENT_QNAME_DirectReadReqs =
      new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "direct_read_reqs", "");
  public static final QName $ELEMENT_QNAME_DirectWriteReqs =
      new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "direct_write_reqs", "");
  public static final QName $ELEMENT_QNAME_DirectReadTime =
      new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "direct_read_time", "");
  public static final QName $ELEMENT_QNAME_DirectWriteTime =
      new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "direct_write_time", "");
  /**
   * Each lock counter has a separate "_global" sibling element, for example lock_timeouts and
   * lock_timeouts_global. The two are distinct QNames that never compare equal, so matching the
   * plain name does not also match the global one.
   */
  public static final QName $ELEMENT_QNAME_LockTimeouts =
      new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "lock_timeouts", "");
  public static final QName $ELEMENT_QNAME_LockTimeoutsGlobal =
      new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "lock_timeouts_global", "");
  public static final QName $ELEMENT_QNAME_LockWaits =
      new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "lock_waits", "");
  public static final QName $ELEMENT_QNAME_LockWaitsGlobal =
      new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "lock_waits_global", "");
  public static final QName $ELEMENT_QNAME_LockWaitTime =
      new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "lock_wait_time", "");
  public static final QName $ELEMENT_QNAME_LockWaitTimeGlobal =
      new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "lock_wait_time_global", "");
  public static final QName $ELEMENT_QNAME_LockEscals =
      new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "lock_escals", "");
  public static final QName $ELEMENT_QNAME_LockEscalsGlobal =
      new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "lock_escals_global", "");
  /**
   * The two escalation names differ from lock_escals only by a suffix. They are separate elements
   * with their own constants, not variants of lock_escals.
   */
  public static final QName $ELEMENT_QNAME_LockEscalsLocklist =
      new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "lock_escals_locklist", "");
  public static final QName $ELEMENT_QNAME_LockEscalsMaxlocks =
      new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "lock_escals_maxlocks", "");
  public static final QName $ELEMENT_QNAME_Deadlocks =
      new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "deadlocks", "");
  public static final QName $ELEMENT_QNAME_PostThresholdPeas =
      new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "post_threshold_peas", "");
  public static final QName $ELEMENT_QNAME_PostThresholdPeds =
      new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "post_threshold_peds", "");
  public static final QName $ELEMENT_QNAME_PrefetchWaitTime =
      new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "prefetch_wait_time", "");
  public static final QName $ELEMENT_QNAME_PrefetchWaits =
      new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "prefetch_waits", "");
  public static final QName $ELEMENT_QNAME_PoolReadTime =
      new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "pool_read_time", "");
  public static final QName $ELEMENT_QNAME_PoolWriteTime =
      new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "pool_write_time", "");
  /**
   * The l_reads and p_reads names come in pairs per pool kind, here data and index, with xda
   * following further down. The two members of a pair differ by a single letter in the local part,
   * so a swapped letter maps a value onto the other counter without any error.
   */
  public static final QName $ELEMENT_QNAME_PoolDataLReads =
      new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "pool_data_l_reads", "");
  public static final QName $ELEMENT_QNAME_PoolDataPReads =
      new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "pool_data_p_reads", "");
  public static final QName $ELEMENT_QNAME_PoolIndexLReads =
      new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "pool_index_l_reads", "");
  public static final QName $ELEMENT_QNAME_PoolIndexPReads =
      new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "pool_index_p_reads", "");
  /**
   * The gbp_invalid_pages, gbp_indep_pages_found_in_lbp and lbp_pages_found names each repeat
   * across the data, index and xda kinds. Only the middle word of the local part changes between
   * them.
   */
  public static final QName $ELEMENT_QNAME_PoolDataGbpInvalidPages =
      new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "pool_data_gbp_invalid_pages", "");
  public static final QName $ELEMENT_QNAME_PoolIndexGbpInvalidPages =
      new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "pool_index_gbp_invalid_pages", "");
  public static final QName $ELEMENT_QNAME_PoolXdaGbpInvalidPages =
      new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "pool_xda_gbp_invalid_pages", "");
  public static final QName $ELEMENT_QNAME_PoolDataGbpIndepPagesFoundInLbp =
      new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "pool_data_gbp_indep_pages_found_in_lbp", "");
  public static final QName $ELEMENT_QNAME_PoolIndexGbpIndepPagesFoundInLbp =
      new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "pool_index_gbp_indep_pages_found_in_lbp", "");
  public static final QName $ELEMENT_QNAME_PoolXdaGbpIndepPagesFoundInLbp =
      new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "pool_xda_gbp_indep_pages_found_in_lbp", "");
  public static final QName $ELEMENT_QNAME_PoolDataLbpPagesFound =
      new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "pool_data_lbp_pages_found", "");
  public static final QName $ELEMENT_QNAME_PoolIndexLbpPagesFound =
      new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "pool_index_lbp_pages_found", "");
  public static final QName $ELEMENT_QNAME_PoolXdaLbpPagesFound =
      new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "pool_xda_lbp_pages_found", "");
  public static final QName $ELEMENT_QNAME_PoolDataWrites =
      new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "pool_data_writes", "");
  public static final QName $ELEMENT_QNAME_PoolIndexWrites =
      new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "pool_index_writes", "");
  public static final QName $ELEMENT_QNAME_PoolXdaLReads =
      new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "pool_xda_l_reads", "");
  public static final QName $ELEMENT_QNAME_PoolXdaPReads =
      new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "pool_xda_p_reads", "");
  public static final QName $ELEMENT_QNAME_PoolXdaWrites =
      new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "pool_xda_writes", "");
  /**
   * The queued async request names cover seven kinds, ending with "other". The page names that
   * follow cover only six: no other_pages element is declared, so a document element with that
   * name has no constant here.
   */
  public static final QName $ELEMENT_QNAME_PoolQueuedAsyncDataReqs =
      new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "pool_queued_async_data_reqs", "");
  public static final QName $ELEMENT_QNAME_PoolQueuedAsyncIndexReqs =
      new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "pool_queued_async_index_reqs", "");
  public static final QName $ELEMENT_QNAME_PoolQueuedAsyncXdaReqs =
      new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "pool_queued_async_xda_reqs", "");
  public static final QName $ELEMENT_QNAME_PoolQueuedAsyncTempDataReqs =
      new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "pool_queued_async_temp_data_reqs", "");
  public static final QName $ELEMENT_QNAME_PoolQueuedAsyncTempIndexReqs =
      new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "pool_queued_async_temp_index_reqs", "");
  public static final QName $ELEMENT_QNAME_PoolQueuedAsyncTempXdaReqs =
      new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "pool_queued_async_temp_xda_reqs", "");
  public static final QName $ELEMENT_QNAME_PoolQueuedAsyncOtherReqs =
      new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "pool_queued_async_other_reqs", "");
  public static final QName $ELEMENT_QNAME_PoolQueuedAsyncDataPages =
      new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "pool_queued_async_data_pages", "");
  public static final QName $ELEMENT_QNAME_PoolQueuedAsyncIndexPages =
      new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "pool_queued_async_index_pages", "");
  public static final QName $ELEMENT_QNAME_PoolQueuedAsyncXdaPages =
      new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "pool_queued_async_xda_pages", "");
  public static final QName $ELEMENT_QNAME_PoolQueuedAsyncTempDataPages =
      new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "pool_queued_async_temp_data_pages", "");
  public static final QName $ELEMENT_QNAME_PoolQueuedAsyncTempIndexPages =
      new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "pool_queued_async_temp_index_pages", "");
  public static final QName $ELEMENT_QNAME_PoolQueuedAsyncTempXdaPages =
      new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "pool_queued_async_temp_xda_pages", "");
  /**
   * Failed async counts exist only as request names, not as page names, for the same seven kinds
   * as the queued request names.
   */
  public static final QName $ELEMENT_QNAME_PoolFailedAsyncDataReqs =
      new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "pool_failed_async_data_reqs", "");
  public static final QName $ELEMENT_QNAME_PoolFailedAsyncIndexReqs =
      new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "pool_failed_async_index_reqs", "");
  public static final QName $ELEMENT_QNAME_PoolFailedAsyncXdaReqs =
      new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "pool_failed_async_xda_reqs", "");
  public static final QName $ELEMENT_QNAME_PoolFailedAsyncTempDataReqs =
      new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "pool_failed_async_temp_data_reqs", "");
  public static final QName $ELEMENT_QNAME_PoolFailedAsyncTempIndexReqs =
      new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "pool_failed_async_temp_index_reqs", "");
  public static final QName $ELEMENT_QNAME_PoolFailedAsyncTempXdaReqs =
      new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "pool_failed_async_temp_xda_reqs", "");
  public static final QName $ELEMENT_QNAME_PoolFailedAsyncOtherReqs =
      new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "pool_failed_async_other_reqs", "");
  /**
   * Within each temp kind the p_reads name is declared before l_reads, the reverse of the non-temp
   * pairs above. Declaration order has no effect on matching, because each constant stands alone.
   */
  public static final QName $ELEMENT_QNAME_PoolTempDataPReads =
      new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "pool_temp_data_p_reads", "");
  public static final QName $ELEMENT_QNAME_PoolTempDataLReads =
      new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "pool_temp_data_l_reads", "");
  public static final QName $ELEMENT_QNAME_PoolTempIndexPReads =
      new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "pool_temp_index_p_reads", "");
  public static final QName $ELEMENT_QNAME_PoolTempIndexLReads =
      new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "pool_temp_index_l_reads", "");
  public static final QName $ELEMENT_QNAME_PoolTempXdaPReads =
      new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "pool_temp_xda_p_reads", "");
  public static final QName $ELEMENT_QNAME_PoolTempXdaLReads =
      new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "pool_temp_xda_l_reads", "");
  /**
   * The wait names use two suffix styles. Some pair a "_wait_time" with "_waits_total", while
   * others such as audit_file_writes_total and diaglog_writes_total count writes instead. The
   * local part must be copied exactly as spelled, not derived from the field name.
   */
  public static final QName $ELEMENT_QNAME_EvmonWaitTime =
      new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "evmon_wait_time", "");
  public static final QName $ELEMENT_QNAME_EvmonWaitsTotal =
      new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "evmon_waits_total", "");
  public static final QName $ELEMENT_QNAME_AuditSubsystemWaitTime =
      new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "audit_subsystem_wait_time", "");
  public static final QName $ELEMENT_QNAME_AuditSubsystemWaitsTotal =
      new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "audit_subsystem_waits_total", "");
  public static final QName $ELEMENT_QNAME_AuditFileWritesTotal =
      new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "audit_file_writes_total", "");
  public static final QName $ELEMENT_QNAME_AuditFileWriteWaitTime =
      new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "audit_file_write_wait_time", "");
  public static final QName $ELEMENT_QNAME_DiaglogWritesTotal =
      new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "diaglog_writes_total", "");
  public static final QName $ELEMENT_QNAME_DiaglogWriteWaitTime =
      new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "diaglog_write_wait_time", "");
  public static final QName $ELEMENT_QNAME_LogBufferWaitTime =
      new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "log_buffer_wait_time", "");
  public static final QName $ELEMENT_QNAME_NumLogBufferFull =
      new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "num_log_buffer_full", "");
  public static final QName $ELEMENT_QNAME_LogDiskWaitsTotal =
      new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "log_disk_waits_total", "");
  public static final QName $ELEMENT_QNAME_LogDiskWaitTime =
      new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "log_disk_wait_time", "");
  public static final QName $ELEMENT_QNAME_ReclaimWaitTime =
      new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "reclaim_wait_time", "");
  /**
   * Field names here are the local part in camel case, with underscores removed and each word
   * capitalised. A new constant that follows this pattern stays searchable alongside the rest. The
   * field name itself has no effect on which element it matches.
   */
  public static final QName $ELEMENT_QNAME_CoordStmtExecTime =
      new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "coord_stmt_exec_time", "");
  public static final QName $ELEMENT_QNAME_DisabledPeds =
      new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "disabled_peds", "");
  public static final QName $ELEMENT_QNAME_NumLwThreshExceeded =
      new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "num_lw_thresh_exceeded", "");
  /**
   * QName instances are immutable, so these shared constants can be read from any thread without
   * copying or locking.
   */
  public static final QName $ELEMENT_QNAME_AuditEventsTotal =
      new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "audit_events_total", "");
}
