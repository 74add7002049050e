/*
 * Binds a complex type of activity-level database metrics. Static QName constants name the release
 * attribute and each metric element in one shared namespace, and reads and writes go through the
 * type system rather than through fields. TYPE resolves the IType by full name on first use, and
 * SCHEMAINFO is derived from it, so the type must resolve first. The public constructor hands both
 * to AnyType, and the protected one lets a subclass pass its own pair. Most metrics get a Long
 * getter and setter plus a getter and setter for a per-element class, each looking up its property
 * by string name and calling that property's accessor with this instance.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.types.complex;
import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;

import javax.xml.namespace.QName;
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
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_DirectWriteReqs;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_DirectWriteTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_DirectWrites;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_DisabledPeds;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_EvmonWaitTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_EvmonWaitsTotal;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_FcmMessageRecvVolume;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_FcmMessageRecvWaitTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_FcmMessageRecvsTotal;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_FcmMessageSendVolume;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_FcmMessageSendWaitTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_FcmMessageSendsTotal;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_FcmRecvVolume;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_FcmRecvWaitTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_FcmRecvsTotal;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_FcmSendVolume;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_FcmSendWaitTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_FcmSendsTotal;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_FcmTqRecvVolume;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_FcmTqRecvWaitTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_FcmTqRecvsTotal;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_FcmTqSendVolume;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_FcmTqSendWaitTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_FcmTqSendsTotal;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockEscals;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockEscalsGlobal;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockEscalsLocklist;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockEscalsMaxlocks;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockTimeouts;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockTimeoutsGlobal;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockWaitTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockWaitTimeGlobal;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockWaits;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LockWaitsGlobal;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LogBufferWaitTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LogDiskWaitTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_LogDiskWaitsTotal;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_NumLogBufferFull;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_NumLwThreshExceeded;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolIndexGbpLReads;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolIndexGbpPReads;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolIndexLReads;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolIndexLbpPagesFound;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolIndexPReads;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolIndexWrites;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolQueuedAsyncDataPages;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolQueuedAsyncDataReqs;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolQueuedAsyncIndexPages;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolQueuedAsyncIndexReqs;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolQueuedAsyncOtherReqs;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolQueuedAsyncTempDataPages;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolQueuedAsyncTempDataReqs;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolQueuedAsyncTempIndexPages;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolQueuedAsyncTempIndexReqs;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolQueuedAsyncTempXdaPages;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolQueuedAsyncTempXdaReqs;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PostThresholdPeas;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PostThresholdPeds;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PostThresholdSorts;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PrefetchWaitTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PrefetchWaits;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_ReclaimWaitTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_RowsModified;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_RowsRead;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_RowsReturned;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_SortOverflows;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_SpacemappageReclaimWaitTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_StmtExecTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_ThreshViolations;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_TotalActTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_TotalActWaitTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_TotalAppSectionExecutions;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_TotalCpuTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_TotalDispRunQueueTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_TotalExtendedLatchWaitTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_TotalExtendedLatchWaits;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_TotalPeas;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_TotalPeds;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_TotalRoutineInvocations;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_TotalRoutineNonSectProcTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_TotalRoutineNonSectTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_TotalRoutineTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_TotalRoutineUserCodeProcTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_TotalRoutineUserCodeTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_TotalSectionProcTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_TotalSectionSortProcTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_TotalSectionSortTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_TotalSectionSorts;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_TotalSectionTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_TotalSorts;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_TqSortHeapRejections;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_TqSortHeapRequests;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_TqTotSendSpills;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_WlmQueueAssignmentsTotal;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_WlmQueueTimeTotal;

/**
 * Declares the QName constants for the release attribute and the activity level
 * metric elements of the DB2 monitoring namespace.
 */
public class ActivityLevelMetrics extends AnyType implements IXmlGeneratedClass {

  /**
   * This is the only attribute constant. Its namespace URI and its prefix are both empty strings,
   * so it names an attribute with no namespace, while every $ELEMENT_QNAME_ constant carries the
   * monitoring namespace URI. The matching property, Release, has only a Long getter and setter
   * and, unlike the metrics, no _elem pair.
   */
  public static final QName $ATTRIBUTE_QNAME_Release =
      new javax.xml.namespace.QName("", "release", "");

  /**
   * Every element constant below passes the same namespace URI and an empty prefix. QName equality
   * compares only the namespace URI and the local part. This constant therefore equals a QName for
   * rows_modified in that namespace even when the other QName carries a prefix such as m, so the
   * prefix given here never affects matching.
   */
  public static final QName $ELEMENT_QNAME_RowsModified =
      new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "rows_modified", "");
  /**
   * Constant names follow one rule: the suffix is the local part in CamelCase. Here rows_read
   * becomes RowsRead, and the getter RowsRead() looks up its property by that same string. The
   * three spellings agree only because they were written to agree, and nothing ties them together
   * at compile time.
   */
  public static final QName $ELEMENT_QNAME_RowsRead =
      new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "rows_read", "");
  /**
   * Single-letter words survive the conversion as capitals, so pool_data_gbp_l_reads gives
   * PoolDataGbpLReads, with L standing as a word of its own. Data, index and xda variants follow
   * in that order, with an l and a p constant for each, giving six constants.
   */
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
   * Eighteen fcm_ constants follow in three blocks of six: plain, message and tq. Each block has
   * receive volume, receive wait time and receive total, then the same three for send. Only the
   * total names are plural, so fcm_recvs_total maps to FcmRecvsTotal, not FcmRecvTotal, and the
   * property strings in the accessors keep that s.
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
  /**
   * The message block inserts message after fcm, so fcm_message_recv_volume becomes
   * FcmMessageRecvVolume. It is a separate element from fcm_recv_volume, and no method in this
   * class adds or compares the two.
   */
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
  /**
   * The tq block inserts tq after fcm: fcm_tq_send_wait_time becomes FcmTqSendWaitTime, with tq
   * kept as a single two-letter word and raised to Tq.
   */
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
   * cf_waits and cf_wait_time form a waits and wait_time pair of names. The same pairing recurs
   * for prefetch and, with _total added to the count name, for evmon, audit subsystem and log disk
   * waits.
   */
  public static final QName $ELEMENT_QNAME_CfWaits =
      new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "cf_waits", "");
  public static final QName $ELEMENT_QNAME_CfWaitTime =
      new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "cf_wait_time", "");
  /**
   * post_threshold_sorts and post_shrthreshold_sorts differ only by the shr infix. The second
   * becomes PostShrthresholdSorts, with shrthreshold kept as one word because the local part has
   * no underscore inside it.
   */
  public static final QName $ELEMENT_QNAME_PostThresholdSorts =
      new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "post_threshold_sorts", "");
  public static final QName $ELEMENT_QNAME_PostShrthresholdSorts =
      new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "post_shrthreshold_sorts", "");
  /**
   * There are six direct_ constants: reads, writes, read_reqs, write_reqs, read_time and
   * write_time. Their accessors run in property-name order instead, so DirectReadReqs and
   * DirectReadTime come before DirectReads, since after DirectRead the capital R and T sort before
   * the lower-case s.
   */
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
   * The lock constants come in plain and _global forms: timeouts, waits, wait_time and escals.
   * lock_escals is also split by _locklist and _maxlocks. Each form is its own element with its
   * own accessors, and no method here sums one form into another or derives it from another.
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
  public static final QName $ELEMENT_QNAME_LockEscalsLocklist =
      new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "lock_escals_locklist", "");
  public static final QName $ELEMENT_QNAME_LockEscalsMaxlocks =
      new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "lock_escals_maxlocks", "");
  /**
   * deadlocks is a one-word local part, so the suffix Deadlocks has no inner capitals, and the
   * property string used by the Deadlocks accessors is spelled the same way.
   */
  public static final QName $ELEMENT_QNAME_Deadlocks =
      new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "deadlocks", "");
  /**
   * post_threshold_peas and post_threshold_peds differ by one letter, as do their property strings
   * PostThresholdPeas and PostThresholdPeds. A one-letter slip in either literal can therefore
   * select the neighbouring property without any compile error.
   */
  public static final QName $ELEMENT_QNAME_PostThresholdPeas =
      new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "post_threshold_peas", "");
  public static final QName $ELEMENT_QNAME_PostThresholdPeds =
      new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "post_threshold_peds", "");
  /**
   * prefetch_wait_time and prefetch_waits are declared time first, and their accessors keep that
   * order by name. After PrefetchWait, the capital T of Time sorts before the lower-case s of
   * Waits.
   */
  public static final QName $ELEMENT_QNAME_PrefetchWaitTime =
      new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "prefetch_wait_time", "");
  public static final QName $ELEMENT_QNAME_PrefetchWaits =
      new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "prefetch_waits", "");
  /**
   * pool_read_time and pool_write_time sit apart from the pool counters around them. Their
   * accessors are likewise split by name order: PoolReadTime falls between the queued async and
   * temp groups, and PoolWriteTime falls just before the xda group.
   */
  public static final QName $ELEMENT_QNAME_PoolReadTime =
      new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "pool_read_time", "");
  public static final QName $ELEMENT_QNAME_PoolWriteTime =
      new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "pool_write_time", "");
  public static final QName $ELEMENT_QNAME_PoolDataLReads =
      new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "pool_data_l_reads", "");
  public static final QName $ELEMENT_QNAME_PoolDataPReads =
      new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "pool_data_p_reads", "");
  public static final QName $ELEMENT_QNAME_PoolIndexLReads =
      new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "pool_index_l_reads", "");
  public static final QName $ELEMENT_QNAME_PoolIndexPReads =
      new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "pool_index_p_reads", "");
  /**
   * The gbp_invalid_pages constants cover data, index and xda, and the
   * gbp_indep_pages_found_in_lbp constants after them cover the same three. Every
   * underscore-separated word is capitalised, so pool_data_gbp_indep_pages_found_in_lbp becomes
   * PoolDataGbpIndepPagesFoundInLbp, with In raised like any other word.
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
  /**
   * The lbp_pages_found constants cover data, index and xda. pool_index_lbp_pages_found becomes
   * PoolIndexLbpPagesFound, and the PoolIndexLbpPagesFound accessors use that exact string.
   */
  public static final QName $ELEMENT_QNAME_PoolDataLbpPagesFound =
      new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "pool_data_lbp_pages_found", "");
  public static final QName $ELEMENT_QNAME_PoolIndexLbpPagesFound =
      new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "pool_index_lbp_pages_found", "");
  public static final QName $ELEMENT_QNAME_PoolXdaLbpPagesFound =
      new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "pool_xda_lbp_pages_found", "");
  /**
   * Writes are declared for data and index here, and pool_xda_writes comes after the xda read
   * pair. The accessor names PoolDataWrites, PoolIndexWrites and PoolXdaWrites all end in Writes
   * with a trailing s.
   */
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
   * There are seven queued async _reqs names: data, index, xda, temp_data, temp_index, temp_xda
   * and other. The six _pages names that follow have no other variant. The accessors match that
   * count, so there is a PoolQueuedAsyncOtherReqs method but no PoolQueuedAsyncOtherPages.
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
   * The failed async constants mirror the seven queued _reqs names but have no _pages
   * counterparts. For example, pool_failed_async_temp_xda_reqs becomes PoolFailedAsyncTempXdaReqs.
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
   * The temp read constants are declared with p before l for each of data, index and xda. The
   * accessors reverse that, PoolTempDataLReads before PoolTempDataPReads, because the capital L
   * sorts before the capital P.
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
   * evmon_wait_time and evmon_waits_total give EvmonWaitTime and EvmonWaitsTotal. evmon is one
   * word in the local part, so only its first letter is raised.
   */
  public static final QName $ELEMENT_QNAME_EvmonWaitTime =
      new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "evmon_wait_time", "");
  public static final QName $ELEMENT_QNAME_EvmonWaitsTotal =
      new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "evmon_waits_total", "");
  /**
   * There are four audit constants here: subsystem wait time, subsystem waits total, file writes
   * total and file write wait time. audit_events_total is declared separately at the end of the
   * list, but by name order its accessors open the method section.
   */
  public static final QName $ELEMENT_QNAME_AuditSubsystemWaitTime =
      new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "audit_subsystem_wait_time", "");
  public static final QName $ELEMENT_QNAME_AuditSubsystemWaitsTotal =
      new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "audit_subsystem_waits_total", "");
  public static final QName $ELEMENT_QNAME_AuditFileWritesTotal =
      new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "audit_file_writes_total", "");
  public static final QName $ELEMENT_QNAME_AuditFileWriteWaitTime =
      new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "audit_file_write_wait_time", "");
  /**
   * diaglog_writes_total and diaglog_write_wait_time keep diaglog as one word, giving
   * DiaglogWritesTotal and DiaglogWriteWaitTime with a lower-case l inside.
   */
  public static final QName $ELEMENT_QNAME_DiaglogWritesTotal =
      new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "diaglog_writes_total", "");
  public static final QName $ELEMENT_QNAME_DiaglogWriteWaitTime =
      new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "diaglog_write_wait_time", "");
  /**
   * The log constants here are log_buffer_wait_time, num_log_buffer_full, log_disk_waits_total and
   * log_disk_wait_time. num_log_buffer_full becomes NumLogBufferFull, so its accessors sort under
   * N, away from the Log ones.
   */
  public static final QName $ELEMENT_QNAME_LogBufferWaitTime =
      new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "log_buffer_wait_time", "");
  public static final QName $ELEMENT_QNAME_NumLogBufferFull =
      new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "num_log_buffer_full", "");
  public static final QName $ELEMENT_QNAME_LogDiskWaitsTotal =
      new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "log_disk_waits_total", "");
  public static final QName $ELEMENT_QNAME_LogDiskWaitTime =
      new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "log_disk_wait_time", "");
  /**
   * reclaim_wait_time is a separate element from spacemappage_reclaim_wait_time, which is declared
   * after TYPE. Each has its own accessor pair, ReclaimWaitTime and SpacemappageReclaimWaitTime.
   */
  public static final QName $ELEMENT_QNAME_ReclaimWaitTime =
      new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "reclaim_wait_time", "");
  /**
   * coord_stmt_exec_time and the later stmt_exec_time are distinct elements. The coord prefix
   * becomes Coord in the property string, so the two are read through different accessors.
   */
  public static final QName $ELEMENT_QNAME_CoordStmtExecTime =
      new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "coord_stmt_exec_time", "");
  public static final QName $ELEMENT_QNAME_DisabledPeds =
      new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "disabled_peds", "");
  /**
   * num_lw_thresh_exceeded becomes NumLwThreshExceeded, with lw raised to Lw as a word of its own.
   * The accessors use that exact mixed case.
   */
  public static final QName $ELEMENT_QNAME_NumLwThreshExceeded =
      new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "num_lw_thresh_exceeded", "");
  /**
   * This is the last element constant before the type-level name, and it uses the fully qualified
   * QName class name like the constants above it. The constants after TYPE use the imported QName,
   * which is the same class.
   */
  public static final QName $ELEMENT_QNAME_AuditEventsTotal =
      new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "audit_events_total", "");

  /**
   * This is the only constant whose local part is not a metric child but activity_level_metrics,
   * the snake_case form of the class name, in the same namespace as the elements. It is built with
   * the imported QName, so it is the same class as the fully qualified constants.
   */
  public static final QName $QNAME = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "activity_level_metrics", "");

  /**
   * TYPE is public static, so code outside this class reads the same resolved IType that the
   * accessors use. TYPE and SCHEMAINFO are both built with TypeSystem.getGlobalLock(), so the two
   * lazy vars share one lock object.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.complex.ActivityLevelMetrics");
    }
  };

  /**
   * SCHEMAINFO is private and typed as Object, so its content is opaque here. Its one use in this
   * class is as the second argument to AnyType from the public constructor.
   */
  private static final LockingLazyVar<Object> SCHEMAINFO = new LockingLazyVar<Object>(TypeSystem.getGlobalLock()) {
    protected Object init() {
      // The resolved type is passed on as the argument, so schema info is looked up for exactly
      // the IType that every accessor reads properties from, not for a separately resolved one.
      IType type = TYPE.get(); // ensure type is initialized first
      return getSchemaInfoByType(type);
    }
  };

  /**
   * The constants from here on are declared after TYPE and SCHEMAINFO. Static finals initialise in
   * text order, but none of these reads TYPE, so their position relative to the lazy vars changes
   * nothing, and all of them exist before any constructor can run.
   */
  public static final QName $ELEMENT_QNAME_RowsReturned = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "rows_returned", "");


  /**
   * sort_overflows becomes SortOverflows. It is one of several sort counters, with TotalSorts,
   * TotalSectionSorts and the post threshold sorts, and no method here relates their values.
   */
  public static final QName $ELEMENT_QNAME_SortOverflows = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "sort_overflows", "");


  /**
   * spacemappage_reclaim_wait_time keeps spacemappage as one word, giving
   * SpacemappageReclaimWaitTime with only its S raised.
   */
  public static final QName $ELEMENT_QNAME_SpacemappageReclaimWaitTime = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "spacemappage_reclaim_wait_time", "");


  /**
   * stmt_exec_time pairs by name with the earlier coord_stmt_exec_time. The property strings
   * differ only by the Coord prefix.
   */
  public static final QName $ELEMENT_QNAME_StmtExecTime = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "stmt_exec_time", "");


  public static final QName $ELEMENT_QNAME_ThreshViolations = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "thresh_violations", "");


  /**
   * total_act_time and total_act_wait_time give TotalActTime and TotalActWaitTime. These are two
   * properties, and nothing here computes one from the other.
   */
  public static final QName $ELEMENT_QNAME_TotalActTime = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "total_act_time", "");


  public static final QName $ELEMENT_QNAME_TotalActWaitTime = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "total_act_wait_time", "");


  /**
   * total_app_section_executions becomes TotalAppSectionExecutions, a separate element from the
   * total_section_ group that follows further down.
   */
  public static final QName $ELEMENT_QNAME_TotalAppSectionExecutions = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "total_app_section_executions", "");


  public static final QName $ELEMENT_QNAME_TotalCpuTime = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "total_cpu_time", "");


  /**
   * total_disp_run_queue_time becomes TotalDispRunQueueTime, with disp raised as a word of its
   * own.
   */
  public static final QName $ELEMENT_QNAME_TotalDispRunQueueTime = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "total_disp_run_queue_time", "");


  /**
   * total_extended_latch_wait_time and total_extended_latch_waits are declared time first, and
   * their accessors keep that order, since the capital T sorts before the lower-case s after
   * TotalExtendedLatchWait.
   */
  public static final QName $ELEMENT_QNAME_TotalExtendedLatchWaitTime = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "total_extended_latch_wait_time", "");


  public static final QName $ELEMENT_QNAME_TotalExtendedLatchWaits = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "total_extended_latch_waits", "");


  /**
   * total_peas and total_peds give TotalPeas and TotalPeds, separate from DisabledPeds and the
   * PostThreshold pair.
   */
  public static final QName $ELEMENT_QNAME_TotalPeas = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "total_peas", "");


  public static final QName $ELEMENT_QNAME_TotalPeds = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "total_peds", "");


  /**
   * Six routine constants follow: invocations, non_sect_proc_time, non_sect_time, time,
   * user_code_proc_time and user_code_time. The accessors list TotalRoutineTime between the
   * NonSect and UserCode pairs, because the capital T sorts between N and U.
   */
  public static final QName $ELEMENT_QNAME_TotalRoutineInvocations = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "total_routine_invocations", "");


  public static final QName $ELEMENT_QNAME_TotalRoutineNonSectProcTime = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "total_routine_non_sect_proc_time", "");


  public static final QName $ELEMENT_QNAME_TotalRoutineNonSectTime = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "total_routine_non_sect_time", "");


  public static final QName $ELEMENT_QNAME_TotalRoutineTime = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "total_routine_time", "");


  public static final QName $ELEMENT_QNAME_TotalRoutineUserCodeProcTime = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "total_routine_user_code_proc_time", "");


  public static final QName $ELEMENT_QNAME_TotalRoutineUserCodeTime = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "total_routine_user_code_time", "");


  /**
   * There are five section constants: proc_time, sort_proc_time, sort_time, sorts and time.
   * total_section_sort_proc_time becomes TotalSectionSortProcTime, and it is a distinct element
   * from total_section_proc_time.
   */
  public static final QName $ELEMENT_QNAME_TotalSectionProcTime = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "total_section_proc_time", "");


  public static final QName $ELEMENT_QNAME_TotalSectionSortProcTime = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "total_section_sort_proc_time", "");


  public static final QName $ELEMENT_QNAME_TotalSectionSortTime = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "total_section_sort_time", "");


  public static final QName $ELEMENT_QNAME_TotalSectionSorts = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "total_section_sorts", "");


  public static final QName $ELEMENT_QNAME_TotalSectionTime = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "total_section_time", "");


  /**
   * total_sorts is a separate element from total_section_sorts. TotalSorts and TotalSectionSorts
   * each read their own property.
   */
  public static final QName $ELEMENT_QNAME_TotalSorts = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "total_sorts", "");


  /**
   * The three tq constants are sort_heap_rejections, sort_heap_requests and tot_send_spills. tot
   * stays a short word, so tq_tot_send_spills becomes TqTotSendSpills.
   */
  public static final QName $ELEMENT_QNAME_TqSortHeapRejections = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "tq_sort_heap_rejections", "");


  public static final QName $ELEMENT_QNAME_TqSortHeapRequests = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "tq_sort_heap_requests", "");


  public static final QName $ELEMENT_QNAME_TqTotSendSpills = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "tq_tot_send_spills", "");


  /**
   * wlm_queue_assignments_total and wlm_queue_time_total give WlmQueueAssignmentsTotal and
   * WlmQueueTimeTotal, whose accessors close the class.
   */
  public static final QName $ELEMENT_QNAME_WlmQueueAssignmentsTotal = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "wlm_queue_assignments_total", "");


  public static final QName $ELEMENT_QNAME_WlmQueueTimeTotal = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "wlm_queue_time_total", "");

  private static final long FINGERPRINT = -439312705767404099L;

  /**
   * Java evaluates the arguments left to right, so TYPE.get() runs before SCHEMAINFO.get(). Inside
   * SCHEMAINFO's init, TYPE.get() then returns the already resolved type. The first instance pays
   * for both lookups; a second instance created later triggers neither, because both lazy vars
   * keep their first result.
   */
  public ActivityLevelMetrics() {
    // super must be the first statement, so both lazy values are fetched inside the argument list
    // rather than in earlier local statements.
    super(TYPE.get(), SCHEMAINFO.get());
  }

  /**
   * A subclass passes its own type and schema info and skips both lazy vars here. The accessors
   * still resolve properties on this class's TYPE, not on the type passed in, so the first
   * accessor call on such an instance still resolves TYPE.
   */
  protected ActivityLevelMetrics(IType type, Object schemaInfo) {
    super(type, schemaInfo);
  }


  /**
   * Reads by walking TYPE.get(), getTypeInfo(), getProperty("AuditEventsTotal"), getAccessor() and
   * getValue(this), then casting to Long. This class caches no property handle, so each call
   * repeats the whole chain, name lookup included.
   */
  public Long AuditEventsTotal() {
    return (Long) TYPE.get().getTypeInfo().getProperty("AuditEventsTotal").getAccessor().getValue(this);
  }

  /**
   * Writes by handing this instance and param to the same property's accessor. The value is passed
   * through unchanged, null included; whether null is accepted is decided by the accessor, not
   * here.
   */
  public void setAuditEventsTotal$(Long param) {
    TYPE.get().getTypeInfo().getProperty("AuditEventsTotal").getAccessor().setValue(this, param);
  }

  /**
   * AuditEventsTotal_elem is a separate property from AuditEventsTotal. The getter casts whatever
   * the accessor returns to the per-element class: a value of another class fails here with
   * ClassCastException, while null passes the cast.
   */
  public ActivityLevelMetrics_AuditEventsTotal AuditEventsTotal_elem() {
    return (ActivityLevelMetrics_AuditEventsTotal) TYPE.get().getTypeInfo().getProperty("AuditEventsTotal_elem").getAccessor().getValue(this);
  }

  /**
   * Setting the element form goes only through the _elem property. This method never touches
   * AuditEventsTotal, so any link between the Long view and the element view lives in the
   * accessors, not in this class.
   */
  public void setAuditEventsTotal_elem$(ActivityLevelMetrics_AuditEventsTotal param) {
    TYPE.get().getTypeInfo().getProperty("AuditEventsTotal_elem").getAccessor().setValue(this, param);
  }

  /**
   * The Long return lets null through the cast. A caller writing long t =
   * m.AuditFileWriteWaitTime() unboxes the value, and that line throws NullPointerException
   * whenever the accessor yields null, so code that may meet an unset metric should keep the Long.
   */
  public Long AuditFileWriteWaitTime() {
    return (Long) TYPE.get().getTypeInfo().getProperty("AuditFileWriteWaitTime").getAccessor().getValue(this);
  }

  public void setAuditFileWriteWaitTime$(Long param) {
    TYPE.get().getTypeInfo().getProperty("AuditFileWriteWaitTime").getAccessor().setValue(this, param);
  }

  /**
   * As with every _elem getter here, the property name is the Long property name plus _elem, so
   * AuditFileWriteWaitTime becomes AuditFileWriteWaitTime_elem. Changing one literal without the
   * other leaves the pair naming different properties.
   */
  public ActivityLevelMetrics_AuditFileWriteWaitTime AuditFileWriteWaitTime_elem() {
    return (ActivityLevelMetrics_AuditFileWriteWaitTime) TYPE.get().getTypeInfo().getProperty("AuditFileWriteWaitTime_elem").getAccessor().getValue(this);
  }

  public void setAuditFileWriteWaitTime_elem$(ActivityLevelMetrics_AuditFileWriteWaitTime param) {
    TYPE.get().getTypeInfo().getProperty("AuditFileWriteWaitTime_elem").getAccessor().setValue(this, param);
  }

  /**
   * The property string AuditFileWritesTotal matches the suffix of
   * $ELEMENT_QNAME_AuditFileWritesTotal, whose local part is audit_file_writes_total. The plural
   * Writes stays plural in both.
   */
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

  /**
   * The string passed to getProperty is a literal. Renaming this method or the constant leaves it
   * untouched; only an edit to the literal itself changes which property is read.
   */
  public Long AuditSubsystemWaitTime() {
    return (Long) TYPE.get().getTypeInfo().getProperty("AuditSubsystemWaitTime").getAccessor().getValue(this);
  }

  /**
   * Setter names end with $ and take the value as their only argument. The return type is void, so
   * the caller gets no signal from this method about what setValue did with the value.
   */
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
   * AuditSubsystemWaitsTotal and AuditSubsystemWaitTime differ only in Waits against Wait and
   * Total against Time. A slip in the literal can therefore select the other existing property
   * without any compile error.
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
   * Methods run in property-name order by character, which puts CfWaitTime before CfWaits: after
   * CfWait, the capital T sorts before the lower-case s.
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

  /**
   * cf_waits becomes CfWaits. Cf is raised only at its first letter, as the literal here shows, so
   * a search for CFWaits finds nothing.
   */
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

  /**
   * This is a separate property from StmtExecTime further down. The coord_ prefix of the local
   * part becomes Coord here, and the two values are read through distinct accessors.
   */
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

  /**
   * The one-word local part deadlocks becomes Deadlocks with only its first letter raised, so this
   * property name has no inner capitals to match.
   */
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

  /**
   * diaglog_write_wait_time gives DiaglogWriteWaitTime. diaglog is a single word in the local
   * part, so it keeps its lower-case l.
   */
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

  /**
   * DiaglogWritesTotal sorts after DiaglogWriteWaitTime because, after DiaglogWrite, the capital W
   * of WaitTime comes before the lower-case s of Writes.
   */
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
   * DirectReadReqs comes before DirectReads in name order, since the capital R sorts before the
   * lower-case s. The matching constants are declared in a different order, with reads first.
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

  /**
   * direct_read_time becomes DirectReadTime. It is read through its own property, separate from
   * the DirectReads and DirectReadReqs counts.
   */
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

  /**
   * DirectReads is the plain plural form. Its _elem getter casts to
   * ActivityLevelMetrics_DirectReads, the element class named with the same suffix.
   */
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
    // The element setter passes its argument straight to the DirectReads_elem accessor, so this
    // class does nothing to keep the Long view DirectReads in step with it.
    TYPE.get().getTypeInfo().getProperty("DirectReads_elem").getAccessor().setValue(this, param);
  }

  /**
 * Accessors for the ActivityLevelMetrics metric properties, each reading or writing
 * a value through the type system's property accessors.
 */
  /**
   * The type is resolved on the first TYPE.get() and guarded by the type system's global lock.
   * Concurrent first calls therefore run init once and do not race other work holding that lock,
   * and later calls return the same IType. This class declares no instance fields. Every value is
   * read and written through the property accessors with this as the target, so the state lives
   * wherever those accessors keep it.
   */
  // The lookup name drops the "gw.internal.schema." prefix that this Java package carries. The
  // class sits in gw.internal.schema.gw.xsd.database.db2monroutines.types.complex, but the
  // type is looked up as gw.xsd.database.db2monroutines.types.complex.ActivityLevelMetrics.
  // Every accessor below starts from this type, so renaming or moving one side without the
  // other breaks all of them.


  public Long DirectWriteReqs() {
    // This reads DirectWriteReqs in the same form as the read-side DirectReadReqs, with Write in
    // place of Read in both the method name and the string literal.
    return (Long) TYPE.get().getTypeInfo().getProperty( "DirectWriteReqs" ).getAccessor().getValue( this );
  }

  /**
   * The setter names its argument p here. The name has no effect, since the value goes straight to
   * setValue with this as the target.
   */
  public void setDirectWriteReqs$(Long p) {
    TYPE.get().getTypeInfo().getProperty( "DirectWriteReqs" ).getAccessor().setValue( this, p );
  }
  /**
   * Returns the element form cast to ActivityLevelMetrics_DirectWriteReqs. A null from the
   * accessor comes back as null rather than as an empty element.
   */
  public ActivityLevelMetrics_DirectWriteReqs DirectWriteReqs_elem() {
    return (ActivityLevelMetrics_DirectWriteReqs) TYPE.get().getTypeInfo().getProperty( "DirectWriteReqs_elem" ).getAccessor().getValue( this );
  }

  public void setDirectWriteReqs_elem$(ActivityLevelMetrics_DirectWriteReqs p) {
    TYPE.get().getTypeInfo().getProperty( "DirectWriteReqs_elem" ).getAccessor().setValue( this, p );
  }

  /**
   * direct_write_time becomes DirectWriteTime. Its literal differs from DirectReadTime only in
   * Write against Read.
   */
  public Long DirectWriteTime() {
    return (Long) TYPE.get().getTypeInfo().getProperty( "DirectWriteTime" ).getAccessor().getValue( this );
  }

  public void setDirectWriteTime$(Long p) {
    TYPE.get().getTypeInfo().getProperty( "DirectWriteTime" ).getAccessor().setValue( this, p );
  }
  public ActivityLevelMetrics_DirectWriteTime DirectWriteTime_elem() {
    return (ActivityLevelMetrics_DirectWriteTime) TYPE.get().getTypeInfo().getProperty( "DirectWriteTime_elem" ).getAccessor().getValue( this );
  }

  public void setDirectWriteTime_elem$(ActivityLevelMetrics_DirectWriteTime p) {
    TYPE.get().getTypeInfo().getProperty( "DirectWriteTime_elem" ).getAccessor().setValue( this, p );
  }

  /**
   * A subclass instance works here too: getValue(this) receives the subclass object, but the
   * property is still looked up on this class's TYPE.
   */
  public Long DirectWrites() {
    return (Long) TYPE.get().getTypeInfo().getProperty( "DirectWrites" ).getAccessor().getValue( this );
  }

  public void setDirectWrites$(Long p) {
    TYPE.get().getTypeInfo().getProperty( "DirectWrites" ).getAccessor().setValue( this, p );
  }
  public ActivityLevelMetrics_DirectWrites DirectWrites_elem() {
    return (ActivityLevelMetrics_DirectWrites) TYPE.get().getTypeInfo().getProperty( "DirectWrites_elem" ).getAccessor().getValue( this );
  }

  public void setDirectWrites_elem$(ActivityLevelMetrics_DirectWrites p) {
    TYPE.get().getTypeInfo().getProperty( "DirectWrites_elem" ).getAccessor().setValue( this, p );
  }

  /**
   * disabled_peds becomes DisabledPeds. The neighbouring TotalPeds and PostThresholdPeds are other
   * properties with their own accessors, and nothing here derives one from another.
   */
  public Long DisabledPeds() {
    return (Long) TYPE.get().getTypeInfo().getProperty( "DisabledPeds" ).getAccessor().getValue( this );
  }

  public void setDisabledPeds$(Long p) {
    TYPE.get().getTypeInfo().getProperty( "DisabledPeds" ).getAccessor().setValue( this, p );
  }
  public ActivityLevelMetrics_DisabledPeds DisabledPeds_elem() {
    return (ActivityLevelMetrics_DisabledPeds) TYPE.get().getTypeInfo().getProperty( "DisabledPeds_elem" ).getAccessor().getValue( this );
  }

  public void setDisabledPeds_elem$(ActivityLevelMetrics_DisabledPeds p) {
    TYPE.get().getTypeInfo().getProperty( "DisabledPeds_elem" ).getAccessor().setValue( this, p );
  }

  /**
   * evmon_wait_time becomes EvmonWaitTime, with evmon kept as a single word raised only at the E.
   */
  public Long EvmonWaitTime() {
    return (Long) TYPE.get().getTypeInfo().getProperty( "EvmonWaitTime" ).getAccessor().getValue( this );
  }

  public void setEvmonWaitTime$(Long p) {
    TYPE.get().getTypeInfo().getProperty( "EvmonWaitTime" ).getAccessor().setValue( this, p );
  }
  public ActivityLevelMetrics_EvmonWaitTime EvmonWaitTime_elem() {
    return (ActivityLevelMetrics_EvmonWaitTime) TYPE.get().getTypeInfo().getProperty( "EvmonWaitTime_elem" ).getAccessor().getValue( this );
  }

  public void setEvmonWaitTime_elem$(ActivityLevelMetrics_EvmonWaitTime p) {
    TYPE.get().getTypeInfo().getProperty( "EvmonWaitTime_elem" ).getAccessor().setValue( this, p );
  }

  /**
   * EvmonWaitsTotal sorts after EvmonWaitTime because, after EvmonWait, the capital T comes before
   * the lower-case s.
   */
  public Long EvmonWaitsTotal() {
    return (Long) TYPE.get().getTypeInfo().getProperty( "EvmonWaitsTotal" ).getAccessor().getValue( this );
  }

  public void setEvmonWaitsTotal$(Long p) {
    TYPE.get().getTypeInfo().getProperty( "EvmonWaitsTotal" ).getAccessor().setValue( this, p );
  }
  public ActivityLevelMetrics_EvmonWaitsTotal EvmonWaitsTotal_elem() {
    return (ActivityLevelMetrics_EvmonWaitsTotal) TYPE.get().getTypeInfo().getProperty( "EvmonWaitsTotal_elem" ).getAccessor().getValue( this );
  }

  public void setEvmonWaitsTotal_elem$(ActivityLevelMetrics_EvmonWaitsTotal p) {
    TYPE.get().getTypeInfo().getProperty( "EvmonWaitsTotal_elem" ).getAccessor().setValue( this, p );
  }

  /**
   * Property names keep Fcm with only the first letter raised, because the local part spells fcm
   * in lower case, so fcm_message_recv_volume becomes FcmMessageRecvVolume.
   */
  public Long FcmMessageRecvVolume() {
    return (Long) TYPE.get().getTypeInfo().getProperty( "FcmMessageRecvVolume" ).getAccessor().getValue( this );
  }

  public void setFcmMessageRecvVolume$(Long p) {
    TYPE.get().getTypeInfo().getProperty( "FcmMessageRecvVolume" ).getAccessor().setValue( this, p );
  }
  public ActivityLevelMetrics_FcmMessageRecvVolume FcmMessageRecvVolume_elem() {
    return (ActivityLevelMetrics_FcmMessageRecvVolume) TYPE.get().getTypeInfo().getProperty( "FcmMessageRecvVolume_elem" ).getAccessor().getValue( this );
  }

  public void setFcmMessageRecvVolume_elem$(ActivityLevelMetrics_FcmMessageRecvVolume p) {
    TYPE.get().getTypeInfo().getProperty( "FcmMessageRecvVolume_elem" ).getAccessor().setValue( this, p );
  }

  /**
   * FcmMessageRecvWaitTime is the message-block wait time, separate from FcmRecvWaitTime and
   * FcmTqRecvWaitTime, which differ from it only by the middle word.
   */
  public Long FcmMessageRecvWaitTime() {
    return (Long) TYPE.get().getTypeInfo().getProperty( "FcmMessageRecvWaitTime" ).getAccessor().getValue( this );
  }

  public void setFcmMessageRecvWaitTime$(Long p) {
    TYPE.get().getTypeInfo().getProperty( "FcmMessageRecvWaitTime" ).getAccessor().setValue( this, p );
  }
  public ActivityLevelMetrics_FcmMessageRecvWaitTime FcmMessageRecvWaitTime_elem() {
    return (ActivityLevelMetrics_FcmMessageRecvWaitTime) TYPE.get().getTypeInfo().getProperty( "FcmMessageRecvWaitTime_elem" ).getAccessor().getValue( this );
  }

  public void setFcmMessageRecvWaitTime_elem$(ActivityLevelMetrics_FcmMessageRecvWaitTime p) {
    TYPE.get().getTypeInfo().getProperty( "FcmMessageRecvWaitTime_elem" ).getAccessor().setValue( this, p );
  }

  /**
   * The total uses the plural Recvs, so the literal is FcmMessageRecvsTotal. Writing
   * FcmMessageRecvTotal would name a different string.
   */
  public Long FcmMessageRecvsTotal() {
    return (Long) TYPE.get().getTypeInfo().getProperty( "FcmMessageRecvsTotal" ).getAccessor().getValue( this );
  }

  public void setFcmMessageRecvsTotal$(Long p) {
    TYPE.get().getTypeInfo().getProperty( "FcmMessageRecvsTotal" ).getAccessor().setValue( this, p );
  }
  public ActivityLevelMetrics_FcmMessageRecvsTotal FcmMessageRecvsTotal_elem() {
    return (ActivityLevelMetrics_FcmMessageRecvsTotal) TYPE.get().getTypeInfo().getProperty( "FcmMessageRecvsTotal_elem" ).getAccessor().getValue( this );
  }

  public void setFcmMessageRecvsTotal_elem$(ActivityLevelMetrics_FcmMessageRecvsTotal p) {
    TYPE.get().getTypeInfo().getProperty( "FcmMessageRecvsTotal_elem" ).getAccessor().setValue( this, p );
  }

  /**
   * The send side mirrors the receive side, so FcmMessageSendVolume pairs by name with
   * FcmMessageRecvVolume. No method here compares or combines the two.
   */
  public Long FcmMessageSendVolume() {
    return (Long) TYPE.get().getTypeInfo().getProperty( "FcmMessageSendVolume" ).getAccessor().getValue( this );
  }

  public void setFcmMessageSendVolume$(Long p) {
    TYPE.get().getTypeInfo().getProperty( "FcmMessageSendVolume" ).getAccessor().setValue( this, p );
  }
  public ActivityLevelMetrics_FcmMessageSendVolume FcmMessageSendVolume_elem() {
    return (ActivityLevelMetrics_FcmMessageSendVolume) TYPE.get().getTypeInfo().getProperty( "FcmMessageSendVolume_elem" ).getAccessor().getValue( this );
  }

  public void setFcmMessageSendVolume_elem$(ActivityLevelMetrics_FcmMessageSendVolume p) {
    TYPE.get().getTypeInfo().getProperty( "FcmMessageSendVolume_elem" ).getAccessor().setValue( this, p );
  }

  /**
   * FcmMessageSendWaitTime sits before FcmMessageSendsTotal in name order, since the capital W of
   * WaitTime comes before the lower-case s of Sends.
   */
  public Long FcmMessageSendWaitTime() {
    return (Long) TYPE.get().getTypeInfo().getProperty( "FcmMessageSendWaitTime" ).getAccessor().getValue( this );
  }

  public void setFcmMessageSendWaitTime$(Long p) {
    TYPE.get().getTypeInfo().getProperty( "FcmMessageSendWaitTime" ).getAccessor().setValue( this, p );
  }
  public ActivityLevelMetrics_FcmMessageSendWaitTime FcmMessageSendWaitTime_elem() {
    return (ActivityLevelMetrics_FcmMessageSendWaitTime) TYPE.get().getTypeInfo().getProperty( "FcmMessageSendWaitTime_elem" ).getAccessor().getValue( this );
  }

  public void setFcmMessageSendWaitTime_elem$(ActivityLevelMetrics_FcmMessageSendWaitTime p) {
    TYPE.get().getTypeInfo().getProperty( "FcmMessageSendWaitTime_elem" ).getAccessor().setValue( this, p );
  }

  /**
   * FcmMessageSendsTotal closes the message block, and the plain Fcm block follows because Message
   * sorts before Recv.
   */
  public Long FcmMessageSendsTotal() {
    return (Long) TYPE.get().getTypeInfo().getProperty( "FcmMessageSendsTotal" ).getAccessor().getValue( this );
  }

  public void setFcmMessageSendsTotal$(Long p) {
    TYPE.get().getTypeInfo().getProperty( "FcmMessageSendsTotal" ).getAccessor().setValue( this, p );
  }
  public ActivityLevelMetrics_FcmMessageSendsTotal FcmMessageSendsTotal_elem() {
    return (ActivityLevelMetrics_FcmMessageSendsTotal) TYPE.get().getTypeInfo().getProperty( "FcmMessageSendsTotal_elem" ).getAccessor().getValue( this );
  }

  public void setFcmMessageSendsTotal_elem$(ActivityLevelMetrics_FcmMessageSendsTotal p) {
    TYPE.get().getTypeInfo().getProperty( "FcmMessageSendsTotal_elem" ).getAccessor().setValue( this, p );
  }

  /**
   * FcmRecvVolume is the plain block, with no middle word. Its literal is the shortest of the
   * three receive-volume names.
   */
  public Long FcmRecvVolume() {
    return (Long) TYPE.get().getTypeInfo().getProperty( "FcmRecvVolume" ).getAccessor().getValue( this );
  }

  public void setFcmRecvVolume$(Long p) {
    TYPE.get().getTypeInfo().getProperty( "FcmRecvVolume" ).getAccessor().setValue( this, p );
  }
  public ActivityLevelMetrics_FcmRecvVolume FcmRecvVolume_elem() {
    return (ActivityLevelMetrics_FcmRecvVolume) TYPE.get().getTypeInfo().getProperty( "FcmRecvVolume_elem" ).getAccessor().getValue( this );
  }

  public void setFcmRecvVolume_elem$(ActivityLevelMetrics_FcmRecvVolume p) {
    TYPE.get().getTypeInfo().getProperty( "FcmRecvVolume_elem" ).getAccessor().setValue( this, p );
  }

  /**
   * fcm_recv_wait_time becomes FcmRecvWaitTime. Its _elem getter casts to
   * ActivityLevelMetrics_FcmRecvWaitTime, the imported class with the same suffix.
   */
  public Long FcmRecvWaitTime() {
    return (Long) TYPE.get().getTypeInfo().getProperty( "FcmRecvWaitTime" ).getAccessor().getValue( this );
  }

  public void setFcmRecvWaitTime$(Long p) {
    TYPE.get().getTypeInfo().getProperty( "FcmRecvWaitTime" ).getAccessor().setValue( this, p );
  }
  public ActivityLevelMetrics_FcmRecvWaitTime FcmRecvWaitTime_elem() {
    return (ActivityLevelMetrics_FcmRecvWaitTime) TYPE.get().getTypeInfo().getProperty( "FcmRecvWaitTime_elem" ).getAccessor().getValue( this );
  }

  public void setFcmRecvWaitTime_elem$(ActivityLevelMetrics_FcmRecvWaitTime p) {
    TYPE.get().getTypeInfo().getProperty( "FcmRecvWaitTime_elem" ).getAccessor().setValue( this, p );
  }

  /**
   * FcmRecvsTotal keeps the plural Recvs from fcm_recvs_total, matching the constant
   * $ELEMENT_QNAME_FcmRecvsTotal.
   */
  public Long FcmRecvsTotal() {
    return (Long) TYPE.get().getTypeInfo().getProperty( "FcmRecvsTotal" ).getAccessor().getValue( this );
  }

  public void setFcmRecvsTotal$(Long p) {
    TYPE.get().getTypeInfo().getProperty( "FcmRecvsTotal" ).getAccessor().setValue( this, p );
  }
  public ActivityLevelMetrics_FcmRecvsTotal FcmRecvsTotal_elem() {
    return (ActivityLevelMetrics_FcmRecvsTotal) TYPE.get().getTypeInfo().getProperty( "FcmRecvsTotal_elem" ).getAccessor().getValue( this );
  }

  public void setFcmRecvsTotal_elem$(ActivityLevelMetrics_FcmRecvsTotal p) {
    TYPE.get().getTypeInfo().getProperty( "FcmRecvsTotal_elem" ).getAccessor().setValue( this, p );
  }

  /**
   * FcmSendVolume opens the plain send trio. Its setter and element pair follow the same accessor
   * pattern as the receive side.
   */
  public Long FcmSendVolume() {
    return (Long) TYPE.get().getTypeInfo().getProperty( "FcmSendVolume" ).getAccessor().getValue( this );
  }

  public void setFcmSendVolume$(Long p) {
    TYPE.get().getTypeInfo().getProperty( "FcmSendVolume" ).getAccessor().setValue( this, p );
  }
  public ActivityLevelMetrics_FcmSendVolume FcmSendVolume_elem() {
    return (ActivityLevelMetrics_FcmSendVolume) TYPE.get().getTypeInfo().getProperty( "FcmSendVolume_elem" ).getAccessor().getValue( this );
  }

  public void setFcmSendVolume_elem$(ActivityLevelMetrics_FcmSendVolume p) {
    TYPE.get().getTypeInfo().getProperty( "FcmSendVolume_elem" ).getAccessor().setValue( this, p );
  }

  /**
   * FcmSendWaitTime reads its own property. A caller that needs the send and receive wait times
   * together must call both getters, since this class holds neither value.
   */
  public Long FcmSendWaitTime() {
    return (Long) TYPE.get().getTypeInfo().getProperty( "FcmSendWaitTime" ).getAccessor().getValue( this );
  }

  public void setFcmSendWaitTime$(Long p) {
    TYPE.get().getTypeInfo().getProperty( "FcmSendWaitTime" ).getAccessor().setValue( this, p );
  }
  public ActivityLevelMetrics_FcmSendWaitTime FcmSendWaitTime_elem() {
    return (ActivityLevelMetrics_FcmSendWaitTime) TYPE.get().getTypeInfo().getProperty( "FcmSendWaitTime_elem" ).getAccessor().getValue( this );
  }

  public void setFcmSendWaitTime_elem$(ActivityLevelMetrics_FcmSendWaitTime p) {
    TYPE.get().getTypeInfo().getProperty( "FcmSendWaitTime_elem" ).getAccessor().setValue( this, p );
  }

  /**
   * FcmSendsTotal uses the plural Sends, and it closes the plain block before the Tq block,
   * because S sorts before T.
   */
  public Long FcmSendsTotal() {
    return (Long) TYPE.get().getTypeInfo().getProperty( "FcmSendsTotal" ).getAccessor().getValue( this );
  }

  public void setFcmSendsTotal$(Long p) {
    TYPE.get().getTypeInfo().getProperty( "FcmSendsTotal" ).getAccessor().setValue( this, p );
  }
  public ActivityLevelMetrics_FcmSendsTotal FcmSendsTotal_elem() {
    return (ActivityLevelMetrics_FcmSendsTotal) TYPE.get().getTypeInfo().getProperty( "FcmSendsTotal_elem" ).getAccessor().getValue( this );
  }

  public void setFcmSendsTotal_elem$(ActivityLevelMetrics_FcmSendsTotal p) {
    TYPE.get().getTypeInfo().getProperty( "FcmSendsTotal_elem" ).getAccessor().setValue( this, p );
  }

  /**
   * FcmTqRecvVolume opens the tq block. Tq is raised as a word, so the literal has a capital T and
   * a lower-case q.
   */
  public Long FcmTqRecvVolume() {
    return (Long) TYPE.get().getTypeInfo().getProperty( "FcmTqRecvVolume" ).getAccessor().getValue( this );
  }

  public void setFcmTqRecvVolume$(Long p) {
    TYPE.get().getTypeInfo().getProperty( "FcmTqRecvVolume" ).getAccessor().setValue( this, p );
  }
  public ActivityLevelMetrics_FcmTqRecvVolume FcmTqRecvVolume_elem() {
    return (ActivityLevelMetrics_FcmTqRecvVolume) TYPE.get().getTypeInfo().getProperty( "FcmTqRecvVolume_elem" ).getAccessor().getValue( this );
  }

  public void setFcmTqRecvVolume_elem$(ActivityLevelMetrics_FcmTqRecvVolume p) {
    TYPE.get().getTypeInfo().getProperty( "FcmTqRecvVolume_elem" ).getAccessor().setValue( this, p );
  }

  /**
   * fcm_tq_recv_wait_time becomes FcmTqRecvWaitTime, which differs from FcmRecvWaitTime only by
   * the Tq word.
   */
  public Long FcmTqRecvWaitTime() {
    return (Long) TYPE.get().getTypeInfo().getProperty( "FcmTqRecvWaitTime" ).getAccessor().getValue( this );
  }

  public void setFcmTqRecvWaitTime$(Long p) {
    TYPE.get().getTypeInfo().getProperty( "FcmTqRecvWaitTime" ).getAccessor().setValue( this, p );
  }

  /**
 * Holds the type reference and the property accessors for the FCM table queue, lock, and log
 * activity metrics, each read and written through the type system's property accessors.
 */
  /**
   * The type is looked up on the first get(), not when the class loads. The lookup runs under the
   * type system's global lock, so it cannot overlap other work that holds that lock. Every
   * accessor below goes through this one value, so the first accessor call from any thread may
   * wait on that lock.
   */
  // This full name is a plain string and must match the type's registered name exactly.
  // Renaming or moving this class does not change it.



	public ActivityLevelMetrics_FcmTqRecvWaitTime FcmTqRecvWaitTime_elem(){
	    // Casts the element form to ActivityLevelMetrics_FcmTqRecvWaitTime. The cast fails with
	    // ClassCastException if the accessor hands back an object of another class.
	    return (ActivityLevelMetrics_FcmTqRecvWaitTime) TYPE.get().getTypeInfo().getProperty("FcmTqRecvWaitTime_elem").getAccessor().getValue(this);
	}
		
	public void setFcmTqRecvWaitTime_elem$( ActivityLevelMetrics_FcmTqRecvWaitTime param){
	    TYPE.get().getTypeInfo().getProperty("FcmTqRecvWaitTime_elem").getAccessor().setValue(this, param);
	}
		
	/**
	 * This block spells the return type as java.lang.Long in full. java.lang is imported
	 * implicitly, so it is the same type as the plain Long used elsewhere.
	 */
	public java.lang.Long FcmTqRecvsTotal(){
	    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("FcmTqRecvsTotal").getAccessor().getValue(this);
	}
		
	public void setFcmTqRecvsTotal$( java.lang.Long param){
	    TYPE.get().getTypeInfo().getProperty("FcmTqRecvsTotal").getAccessor().setValue(this, param);
	}
		
	public ActivityLevelMetrics_FcmTqRecvsTotal FcmTqRecvsTotal_elem(){
	    return (ActivityLevelMetrics_FcmTqRecvsTotal) TYPE.get().getTypeInfo().getProperty("FcmTqRecvsTotal_elem").getAccessor().getValue(this);
	}
		
	public void setFcmTqRecvsTotal_elem$( ActivityLevelMetrics_FcmTqRecvsTotal param){
	    TYPE.get().getTypeInfo().getProperty("FcmTqRecvsTotal_elem").getAccessor().setValue(this, param);
	}
		
	/**
	 * FcmTqSendVolume mirrors FcmTqRecvVolume on the send side, with its own property and element
	 * class.
	 */
	public java.lang.Long FcmTqSendVolume(){
	    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("FcmTqSendVolume").getAccessor().getValue(this);
	}
		
	public void setFcmTqSendVolume$( java.lang.Long param){
	    TYPE.get().getTypeInfo().getProperty("FcmTqSendVolume").getAccessor().setValue(this, param);
	}
		
	public ActivityLevelMetrics_FcmTqSendVolume FcmTqSendVolume_elem(){
	    return (ActivityLevelMetrics_FcmTqSendVolume) TYPE.get().getTypeInfo().getProperty("FcmTqSendVolume_elem").getAccessor().getValue(this);
	}
		
	public void setFcmTqSendVolume_elem$( ActivityLevelMetrics_FcmTqSendVolume param){
	    TYPE.get().getTypeInfo().getProperty("FcmTqSendVolume_elem").getAccessor().setValue(this, param);
	}
		
	/**
	 * fcm_tq_send_wait_time becomes FcmTqSendWaitTime. It sorts before FcmTqSendsTotal, because
	 * the capital W comes before the lower-case s.
	 */
	public java.lang.Long FcmTqSendWaitTime(){
	    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("FcmTqSendWaitTime").getAccessor().getValue(this);
	}
		
	public void setFcmTqSendWaitTime$( java.lang.Long param){
	    TYPE.get().getTypeInfo().getProperty("FcmTqSendWaitTime").getAccessor().setValue(this, param);
	}
		
	public ActivityLevelMetrics_FcmTqSendWaitTime FcmTqSendWaitTime_elem(){
	    return (ActivityLevelMetrics_FcmTqSendWaitTime) TYPE.get().getTypeInfo().getProperty("FcmTqSendWaitTime_elem").getAccessor().getValue(this);
	}
		
	public void setFcmTqSendWaitTime_elem$( ActivityLevelMetrics_FcmTqSendWaitTime param){
	    TYPE.get().getTypeInfo().getProperty("FcmTqSendWaitTime_elem").getAccessor().setValue(this, param);
	}
		
	/**
	 * FcmTqSendsTotal closes the fcm_ accessors. Its plural Sends matches fcm_tq_sends_total.
	 */
	public java.lang.Long FcmTqSendsTotal(){
	    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("FcmTqSendsTotal").getAccessor().getValue(this);
	}
		
	public void setFcmTqSendsTotal$( java.lang.Long param){
	    TYPE.get().getTypeInfo().getProperty("FcmTqSendsTotal").getAccessor().setValue(this, param);
	}
		
	public ActivityLevelMetrics_FcmTqSendsTotal FcmTqSendsTotal_elem(){
	    return (ActivityLevelMetrics_FcmTqSendsTotal) TYPE.get().getTypeInfo().getProperty("FcmTqSendsTotal_elem").getAccessor().getValue(this);
	}
		
	public void setFcmTqSendsTotal_elem$( ActivityLevelMetrics_FcmTqSendsTotal param){
	    TYPE.get().getTypeInfo().getProperty("FcmTqSendsTotal_elem").getAccessor().setValue(this, param);
	}
		
	/**
	 * LockEscals has its _elem pair further down, after LockEscalsMaxlocks_elem, because in
	 * character order the underscore sorts after the capitals that start Global, Locklist and
	 * Maxlocks.
	 */
	public java.lang.Long LockEscals(){
	    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("LockEscals").getAccessor().getValue(this);
	}
		
	public void setLockEscals$( java.lang.Long param){
	    TYPE.get().getTypeInfo().getProperty("LockEscals").getAccessor().setValue(this, param);
	}
		
	/**
	 * LockEscalsGlobal is its own property. Reading it does not read LockEscals, and setting one
	 * leaves the other to the accessors.
	 */
	public java.lang.Long LockEscalsGlobal(){
	    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("LockEscalsGlobal").getAccessor().getValue(this);
	}
		
	public void setLockEscalsGlobal$( java.lang.Long param){
	    TYPE.get().getTypeInfo().getProperty("LockEscalsGlobal").getAccessor().setValue(this, param);
	}
		
	public ActivityLevelMetrics_LockEscalsGlobal LockEscalsGlobal_elem(){
	    return (ActivityLevelMetrics_LockEscalsGlobal) TYPE.get().getTypeInfo().getProperty("LockEscalsGlobal_elem").getAccessor().getValue(this);
	}
		
	public void setLockEscalsGlobal_elem$( ActivityLevelMetrics_LockEscalsGlobal param){
	    TYPE.get().getTypeInfo().getProperty("LockEscalsGlobal_elem").getAccessor().setValue(this, param);
	}
		
	/**
	 * lock_escals_locklist gives LockEscalsLocklist, with locklist kept as one word, so the
	 * lower-case l in its middle is part of the literal.
	 */
	public java.lang.Long LockEscalsLocklist(){
	    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("LockEscalsLocklist").getAccessor().getValue(this);
	}
		
	public void setLockEscalsLocklist$( java.lang.Long param){
	    TYPE.get().getTypeInfo().getProperty("LockEscalsLocklist").getAccessor().setValue(this, param);
	}
		
	public ActivityLevelMetrics_LockEscalsLocklist LockEscalsLocklist_elem(){
	    return (ActivityLevelMetrics_LockEscalsLocklist) TYPE.get().getTypeInfo().getProperty("LockEscalsLocklist_elem").getAccessor().getValue(this);
	}
		
	public void setLockEscalsLocklist_elem$( ActivityLevelMetrics_LockEscalsLocklist param){
	    TYPE.get().getTypeInfo().getProperty("LockEscalsLocklist_elem").getAccessor().setValue(this, param);
	}
		
	/**
	 * lock_escals_maxlocks gives LockEscalsMaxlocks, again one word with a lower-case l inside.
	 */
	public java.lang.Long LockEscalsMaxlocks(){
	    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("LockEscalsMaxlocks").getAccessor().getValue(this);
	}
		
	public void setLockEscalsMaxlocks$( java.lang.Long param){
	    TYPE.get().getTypeInfo().getProperty("LockEscalsMaxlocks").getAccessor().setValue(this, param);
	}
		
	public ActivityLevelMetrics_LockEscalsMaxlocks LockEscalsMaxlocks_elem(){
	    return (ActivityLevelMetrics_LockEscalsMaxlocks) TYPE.get().getTypeInfo().getProperty("LockEscalsMaxlocks_elem").getAccessor().getValue(this);
	}
		
	public void setLockEscalsMaxlocks_elem$( ActivityLevelMetrics_LockEscalsMaxlocks param){
	    TYPE.get().getTypeInfo().getProperty("LockEscalsMaxlocks_elem").getAccessor().setValue(this, param);
	}
		
	/**
	 * This is the _elem getter for the plain LockEscals property, placed here only by character
	 * order. It casts to ActivityLevelMetrics_LockEscals.
	 */
	public ActivityLevelMetrics_LockEscals LockEscals_elem(){
	    return (ActivityLevelMetrics_LockEscals) TYPE.get().getTypeInfo().getProperty("LockEscals_elem").getAccessor().getValue(this);
	}
		
	public void setLockEscals_elem$( ActivityLevelMetrics_LockEscals param){
	    TYPE.get().getTypeInfo().getProperty("LockEscals_elem").getAccessor().setValue(this, param);
	}
		
	/**
	 * LockTimeouts follows the same split as LockEscals, so its own _elem pair comes after the
	 * LockTimeoutsGlobal methods.
	 */
	public java.lang.Long LockTimeouts(){
	    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("LockTimeouts").getAccessor().getValue(this);
	}
		
	public void setLockTimeouts$( java.lang.Long param){
	    TYPE.get().getTypeInfo().getProperty("LockTimeouts").getAccessor().setValue(this, param);
	}
		
	/**
	 * LockTimeoutsGlobal and LockTimeouts are separate properties. No method here checks whether
	 * one is at least the other.
	 */
	public java.lang.Long LockTimeoutsGlobal(){
	    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("LockTimeoutsGlobal").getAccessor().getValue(this);
	}
		
	public void setLockTimeoutsGlobal$( java.lang.Long param){
	    TYPE.get().getTypeInfo().getProperty("LockTimeoutsGlobal").getAccessor().setValue(this, param);
	}
		
	public ActivityLevelMetrics_LockTimeoutsGlobal LockTimeoutsGlobal_elem(){
	    return (ActivityLevelMetrics_LockTimeoutsGlobal) TYPE.get().getTypeInfo().getProperty("LockTimeoutsGlobal_elem").getAccessor().getValue(this);
	}
		
	public void setLockTimeoutsGlobal_elem$( ActivityLevelMetrics_LockTimeoutsGlobal param){
	    TYPE.get().getTypeInfo().getProperty("LockTimeoutsGlobal_elem").getAccessor().setValue(this, param);
	}
		
	/**
	 * This is the element form of the plain LockTimeouts, found after the Global pair because the
	 * underscore sorts after the capital G.
	 */
	public ActivityLevelMetrics_LockTimeouts LockTimeouts_elem(){
	    return (ActivityLevelMetrics_LockTimeouts) TYPE.get().getTypeInfo().getProperty("LockTimeouts_elem").getAccessor().getValue(this);
	}
		
	public void setLockTimeouts_elem$( ActivityLevelMetrics_LockTimeouts param){
	    TYPE.get().getTypeInfo().getProperty("LockTimeouts_elem").getAccessor().setValue(this, param);
	}
		
	/**
	 * LockWaitTime again precedes LockWaitTimeGlobal, whose methods come before LockWaitTime_elem
	 * for the same underscore ordering.
	 */
	public java.lang.Long LockWaitTime(){
	    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("LockWaitTime").getAccessor().getValue(this);
	}
		
	public void setLockWaitTime$( java.lang.Long param){
	    TYPE.get().getTypeInfo().getProperty("LockWaitTime").getAccessor().setValue(this, param);
	}
		
	/**
	 * lock_wait_time_global becomes LockWaitTimeGlobal, with Global appended as the last word.
	 */
	public java.lang.Long LockWaitTimeGlobal(){
	    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("LockWaitTimeGlobal").getAccessor().getValue(this);
	}
		
	public void setLockWaitTimeGlobal$( java.lang.Long param){
	    TYPE.get().getTypeInfo().getProperty("LockWaitTimeGlobal").getAccessor().setValue(this, param);
	}
		
	public ActivityLevelMetrics_LockWaitTimeGlobal LockWaitTimeGlobal_elem(){
	    return (ActivityLevelMetrics_LockWaitTimeGlobal) TYPE.get().getTypeInfo().getProperty("LockWaitTimeGlobal_elem").getAccessor().getValue(this);
	}
		
	public void setLockWaitTimeGlobal_elem$( ActivityLevelMetrics_LockWaitTimeGlobal param){
	    TYPE.get().getTypeInfo().getProperty("LockWaitTimeGlobal_elem").getAccessor().setValue(this, param);
	}
		
	public ActivityLevelMetrics_LockWaitTime LockWaitTime_elem(){
	    return (ActivityLevelMetrics_LockWaitTime) TYPE.get().getTypeInfo().getProperty("LockWaitTime_elem").getAccessor().getValue(this);
	}
		
	public void setLockWaitTime_elem$( ActivityLevelMetrics_LockWaitTime param){
	    TYPE.get().getTypeInfo().getProperty("LockWaitTime_elem").getAccessor().setValue(this, param);
	}
		
	/**
	 * LockWaits comes after LockWaitTime, because the capital T sorts before the lower-case s.
	 */
	public java.lang.Long LockWaits(){
	    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("LockWaits").getAccessor().getValue(this);
	}
		
	public void setLockWaits$( java.lang.Long param){
	    TYPE.get().getTypeInfo().getProperty("LockWaits").getAccessor().setValue(this, param);
	}
		
	public java.lang.Long LockWaitsGlobal(){
	    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("LockWaitsGlobal").getAccessor().getValue(this);
	}
		
	public void setLockWaitsGlobal$( java.lang.Long param){
	    TYPE.get().getTypeInfo().getProperty("LockWaitsGlobal").getAccessor().setValue(this, param);
	}
		
	public ActivityLevelMetrics_LockWaitsGlobal LockWaitsGlobal_elem(){
	    return (ActivityLevelMetrics_LockWaitsGlobal) TYPE.get().getTypeInfo().getProperty("LockWaitsGlobal_elem").getAccessor().getValue(this);
	}
		
	public void setLockWaitsGlobal_elem$( ActivityLevelMetrics_LockWaitsGlobal param){
	    TYPE.get().getTypeInfo().getProperty("LockWaitsGlobal_elem").getAccessor().setValue(this, param);
	}
		
	public ActivityLevelMetrics_LockWaits LockWaits_elem(){
	    return (ActivityLevelMetrics_LockWaits) TYPE.get().getTypeInfo().getProperty("LockWaits_elem").getAccessor().getValue(this);
	}
		
	public void setLockWaits_elem$( ActivityLevelMetrics_LockWaits param){
	    TYPE.get().getTypeInfo().getProperty("LockWaits_elem").getAccessor().setValue(this, param);
	}
		
	/**
	 * log_buffer_wait_time becomes LogBufferWaitTime. It is separate from NumLogBufferFull, which
	 * sorts under N.
	 */
	public java.lang.Long LogBufferWaitTime(){
	    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("LogBufferWaitTime").getAccessor().getValue(this);
	}
		
	public void setLogBufferWaitTime$( java.lang.Long param){
	    TYPE.get().getTypeInfo().getProperty("LogBufferWaitTime").getAccessor().setValue(this, param);
	}
		
	public ActivityLevelMetrics_LogBufferWaitTime LogBufferWaitTime_elem(){
	    return (ActivityLevelMetrics_LogBufferWaitTime) TYPE.get().getTypeInfo().getProperty("LogBufferWaitTime_elem").getAccessor().getValue(this);
	}
		
	public void setLogBufferWaitTime_elem$( ActivityLevelMetrics_LogBufferWaitTime param){
	    TYPE.get().getTypeInfo().getProperty("LogBufferWaitTime_elem").getAccessor().setValue(this, param);
	}
		
	/**
	 * LogDiskWaitTime sorts before LogDiskWaitsTotal, since the capital T comes before the
	 * lower-case s after LogDiskWait.
	 */
	public java.lang.Long LogDiskWaitTime(){
	    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("LogDiskWaitTime").getAccessor().getValue(this);
	}
		
	public void setLogDiskWaitTime$( java.lang.Long param){
	    TYPE.get().getTypeInfo().getProperty("LogDiskWaitTime").getAccessor().setValue(this, param);
	}
		
	public ActivityLevelMetrics_LogDiskWaitTime LogDiskWaitTime_elem(){
	    return (ActivityLevelMetrics_LogDiskWaitTime) TYPE.get().getTypeInfo().getProperty("LogDiskWaitTime_elem").getAccessor().getValue(this);
	}
		
	public void setLogDiskWaitTime_elem$( ActivityLevelMetrics_LogDiskWaitTime param){
	    TYPE.get().getTypeInfo().getProperty("LogDiskWaitTime_elem").getAccessor().setValue(this, param);
	}
		
	public java.lang.Long LogDiskWaitsTotal(){
	    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("LogDiskWaitsTotal").getAccessor().getValue(this);
	}
		
	public void setLogDiskWaitsTotal$( java.lang.Long param){
	    TYPE.get().getTypeInfo().getProperty("LogDiskWaitsTotal").getAccessor().setValue(this, param);
	}
		
	public ActivityLevelMetrics_LogDiskWaitsTotal LogDiskWaitsTotal_elem(){
	    return (ActivityLevelMetrics_LogDiskWaitsTotal) TYPE.get().getTypeInfo().getProperty("LogDiskWaitsTotal_elem").getAccessor().getValue(this);
	}
		
	public void setLogDiskWaitsTotal_elem$( ActivityLevelMetrics_LogDiskWaitsTotal param){
	    TYPE.get().getTypeInfo().getProperty("LogDiskWaitsTotal_elem").getAccessor().setValue(this, param);
	}
		
	/**
	 * num_log_buffer_full becomes NumLogBufferFull, whose Num prefix moves it away from the other
	 * Log properties in name order.
	 */
	public java.lang.Long NumLogBufferFull(){
	    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("NumLogBufferFull").getAccessor().getValue(this);
	}
		
	public void setNumLogBufferFull$( java.lang.Long param){
	    TYPE.get().getTypeInfo().getProperty("NumLogBufferFull").getAccessor().setValue(this, param);
	}
		
	public ActivityLevelMetrics_NumLogBufferFull NumLogBufferFull_elem(){
	    return (ActivityLevelMetrics_NumLogBufferFull) TYPE.get().getTypeInfo().getProperty("NumLogBufferFull_elem").getAccessor().getValue(this);
	}
		
	public void setNumLogBufferFull_elem$( ActivityLevelMetrics_NumLogBufferFull param){
	    TYPE.get().getTypeInfo().getProperty("NumLogBufferFull_elem").getAccessor().setValue(this, param);
	}
		
	/**
	 * NumLwThreshExceeded keeps Lw as a two-letter word, and the literal must match that mixed
	 * case exactly.
	 */
	public java.lang.Long NumLwThreshExceeded(){
	    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("NumLwThreshExceeded").getAccessor().getValue(this);
	}
		
	public void setNumLwThreshExceeded$( java.lang.Long param){
	    TYPE.get().getTypeInfo().getProperty("NumLwThreshExceeded").getAccessor().setValue(this, param);
	}
		
	public ActivityLevelMetrics_NumLwThreshExceeded NumLwThreshExceeded_elem(){
	    return (ActivityLevelMetrics_NumLwThreshExceeded) TYPE.get().getTypeInfo().getProperty("NumLwThreshExceeded_elem").getAccessor().getValue(this);
	}
		
	public void setNumLwThreshExceeded_elem$( ActivityLevelMetrics_NumLwThreshExceeded param){
	    TYPE.get().getTypeInfo().getProperty("NumLwThreshExceeded_elem").getAccessor().setValue(this, param);
	}

  /**
 * Each property is read and written through the type system's property accessors.
 */

  
  public java.lang.Long PoolDataGbpIndepPagesFoundInLbp() { return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("PoolDataGbpIndepPagesFoundInLbp").getAccessor().getValue(this); }
  /**
   * The one-line getter above this setter reads PoolDataGbpIndepPagesFoundInLbp through the same
   * accessor chain. This setter writes it with this instance as the target.
   */
  public void setPoolDataGbpIndepPagesFoundInLbp$(java.lang.Long param) { TYPE.get().getTypeInfo().getProperty("PoolDataGbpIndepPagesFoundInLbp").getAccessor().setValue(this, param); }
  
  /**
   * The element class is written fully qualified here. Under the same package and simple name it
   * would be the same class, so the cast behaves as in the imported style.
   */
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolDataGbpIndepPagesFoundInLbp PoolDataGbpIndepPagesFoundInLbp_elem() { return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolDataGbpIndepPagesFoundInLbp)TYPE.get().getTypeInfo().getProperty("PoolDataGbpIndepPagesFoundInLbp_elem").getAccessor().getValue(this); }
  public void setPoolDataGbpIndepPagesFoundInLbp_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolDataGbpIndepPagesFoundInLbp param) { TYPE.get().getTypeInfo().getProperty("PoolDataGbpIndepPagesFoundInLbp_elem").getAccessor().setValue(this, param); }
  
  public java.lang.Long PoolDataGbpInvalidPages() { return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("PoolDataGbpInvalidPages").getAccessor().getValue(this); }
  public void setPoolDataGbpInvalidPages$(java.lang.Long param) { TYPE.get().getTypeInfo().getProperty("PoolDataGbpInvalidPages").getAccessor().setValue(this, param); }
  
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolDataGbpInvalidPages PoolDataGbpInvalidPages_elem() { return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolDataGbpInvalidPages)TYPE.get().getTypeInfo().getProperty("PoolDataGbpInvalidPages_elem").getAccessor().getValue(this); }
  public void setPoolDataGbpInvalidPages_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolDataGbpInvalidPages param) { TYPE.get().getTypeInfo().getProperty("PoolDataGbpInvalidPages_elem").getAccessor().setValue(this, param); }
  
  /**
   * PoolDataGbpLReads uses the literal with a capital L for the single-letter word l, so
   * PoolDataGbpLreads would be a different string.
   */
  public java.lang.Long PoolDataGbpLReads() { return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("PoolDataGbpLReads").getAccessor().getValue(this); }
  public void setPoolDataGbpLReads$(java.lang.Long param) { TYPE.get().getTypeInfo().getProperty("PoolDataGbpLReads").getAccessor().setValue(this, param); }
  
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolDataGbpLReads PoolDataGbpLReads_elem() { return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolDataGbpLReads)TYPE.get().getTypeInfo().getProperty("PoolDataGbpLReads_elem").getAccessor().getValue(this); }
  public void setPoolDataGbpLReads_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolDataGbpLReads param) { TYPE.get().getTypeInfo().getProperty("PoolDataGbpLReads_elem").getAccessor().setValue(this, param); }
  
  /**
   * PoolDataGbpPReads mirrors PoolDataGbpLReads, with a capital P in place of the L.
   */
  public java.lang.Long PoolDataGbpPReads() { return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("PoolDataGbpPReads").getAccessor().getValue(this); }
  public void setPoolDataGbpPReads$(java.lang.Long param) { TYPE.get().getTypeInfo().getProperty("PoolDataGbpPReads").getAccessor().setValue(this, param); }
  
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolDataGbpPReads PoolDataGbpPReads_elem() { return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolDataGbpPReads)TYPE.get().getTypeInfo().getProperty("PoolDataGbpPReads_elem").getAccessor().getValue(this); }
  public void setPoolDataGbpPReads_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolDataGbpPReads param) { TYPE.get().getTypeInfo().getProperty("PoolDataGbpPReads_elem").getAccessor().setValue(this, param); }
  
  /**
   * PoolDataLReads drops the Gbp word. It is a separate property from PoolDataGbpLReads, and
   * nothing here relates the two.
   */
  public java.lang.Long PoolDataLReads() { return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("PoolDataLReads").getAccessor().getValue(this); }
  public void setPoolDataLReads$(java.lang.Long param) { TYPE.get().getTypeInfo().getProperty("PoolDataLReads").getAccessor().setValue(this, param); }
  
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolDataLReads PoolDataLReads_elem() { return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolDataLReads)TYPE.get().getTypeInfo().getProperty("PoolDataLReads_elem").getAccessor().getValue(this); }
  public void setPoolDataLReads_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolDataLReads param) { TYPE.get().getTypeInfo().getProperty("PoolDataLReads_elem").getAccessor().setValue(this, param); }
  
  /**
   * PoolDataLbpPagesFound comes after PoolDataLReads, because after PoolDataL the capital R sorts
   * before the lower-case b.
   */
  public java.lang.Long PoolDataLbpPagesFound() { return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("PoolDataLbpPagesFound").getAccessor().getValue(this); }
  public void setPoolDataLbpPagesFound$(java.lang.Long param) { TYPE.get().getTypeInfo().getProperty("PoolDataLbpPagesFound").getAccessor().setValue(this, param); }
  
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolDataLbpPagesFound PoolDataLbpPagesFound_elem() { return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolDataLbpPagesFound)TYPE.get().getTypeInfo().getProperty("PoolDataLbpPagesFound_elem").getAccessor().getValue(this); }
  public void setPoolDataLbpPagesFound_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolDataLbpPagesFound param) { TYPE.get().getTypeInfo().getProperty("PoolDataLbpPagesFound_elem").getAccessor().setValue(this, param); }
  
  /**
   * pool_data_p_reads becomes PoolDataPReads. Its _elem getter casts to the matching fully
   * qualified element class.
   */
  public java.lang.Long PoolDataPReads() { return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("PoolDataPReads").getAccessor().getValue(this); }
  public void setPoolDataPReads$(java.lang.Long param) { TYPE.get().getTypeInfo().getProperty("PoolDataPReads").getAccessor().setValue(this, param); }
  
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolDataPReads PoolDataPReads_elem() { return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolDataPReads)TYPE.get().getTypeInfo().getProperty("PoolDataPReads_elem").getAccessor().getValue(this); }
  public void setPoolDataPReads_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolDataPReads param) { TYPE.get().getTypeInfo().getProperty("PoolDataPReads_elem").getAccessor().setValue(this, param); }
  
  /**
   * PoolDataWrites closes the data group, and the failed async group follows because F sorts
   * before I.
   */
  public java.lang.Long PoolDataWrites() { return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("PoolDataWrites").getAccessor().getValue(this); }
  public void setPoolDataWrites$(java.lang.Long param) { TYPE.get().getTypeInfo().getProperty("PoolDataWrites").getAccessor().setValue(this, param); }
  
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolDataWrites PoolDataWrites_elem() { return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolDataWrites)TYPE.get().getTypeInfo().getProperty("PoolDataWrites_elem").getAccessor().getValue(this); }
  public void setPoolDataWrites_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolDataWrites param) { TYPE.get().getTypeInfo().getProperty("PoolDataWrites_elem").getAccessor().setValue(this, param); }
  
  /**
   * pool_failed_async_data_reqs becomes PoolFailedAsyncDataReqs. Like all seven failed async
   * names, it has only a _reqs form.
   */
  public java.lang.Long PoolFailedAsyncDataReqs() { return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncDataReqs").getAccessor().getValue(this); }
  public void setPoolFailedAsyncDataReqs$(java.lang.Long param) { TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncDataReqs").getAccessor().setValue(this, param); }
  
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolFailedAsyncDataReqs PoolFailedAsyncDataReqs_elem() { return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolFailedAsyncDataReqs)TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncDataReqs_elem").getAccessor().getValue(this); }
  public void setPoolFailedAsyncDataReqs_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolFailedAsyncDataReqs param) { TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncDataReqs_elem").getAccessor().setValue(this, param); }
  
  public java.lang.Long PoolFailedAsyncIndexReqs() { return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncIndexReqs").getAccessor().getValue(this); }
  public void setPoolFailedAsyncIndexReqs$(java.lang.Long param) { TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncIndexReqs").getAccessor().setValue(this, param); }
  
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolFailedAsyncIndexReqs PoolFailedAsyncIndexReqs_elem() { return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolFailedAsyncIndexReqs)TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncIndexReqs_elem").getAccessor().getValue(this); }
  public void setPoolFailedAsyncIndexReqs_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolFailedAsyncIndexReqs param) { TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncIndexReqs_elem").getAccessor().setValue(this, param); }
  
  /**
   * PoolFailedAsyncOtherReqs is the only failed async name without a data, index or xda word, and
   * it sorts between Index and Temp.
   */
  public java.lang.Long PoolFailedAsyncOtherReqs() { return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncOtherReqs").getAccessor().getValue(this); }
  public void setPoolFailedAsyncOtherReqs$(java.lang.Long param) { TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncOtherReqs").getAccessor().setValue(this, param); }
  
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolFailedAsyncOtherReqs PoolFailedAsyncOtherReqs_elem() { return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolFailedAsyncOtherReqs)TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncOtherReqs_elem").getAccessor().getValue(this); }
  public void setPoolFailedAsyncOtherReqs_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolFailedAsyncOtherReqs param) { TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncOtherReqs_elem").getAccessor().setValue(this, param); }
  
  /**
   * PoolFailedAsyncTempDataReqs adds the Temp word. It is a distinct property from
   * PoolFailedAsyncDataReqs.
   */
  public java.lang.Long PoolFailedAsyncTempDataReqs() { return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncTempDataReqs").getAccessor().getValue(this); }
  public void setPoolFailedAsyncTempDataReqs$(java.lang.Long param) { TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncTempDataReqs").getAccessor().setValue(this, param); }
  
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolFailedAsyncTempDataReqs PoolFailedAsyncTempDataReqs_elem() { return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolFailedAsyncTempDataReqs)TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncTempDataReqs_elem").getAccessor().getValue(this); }
  public void setPoolFailedAsyncTempDataReqs_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolFailedAsyncTempDataReqs param) { TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncTempDataReqs_elem").getAccessor().setValue(this, param); }
  
  public java.lang.Long PoolFailedAsyncTempIndexReqs() { return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncTempIndexReqs").getAccessor().getValue(this); }
  public void setPoolFailedAsyncTempIndexReqs$(java.lang.Long param) { TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncTempIndexReqs").getAccessor().setValue(this, param); }
  
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolFailedAsyncTempIndexReqs PoolFailedAsyncTempIndexReqs_elem() { return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolFailedAsyncTempIndexReqs)TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncTempIndexReqs_elem").getAccessor().getValue(this); }
  public void setPoolFailedAsyncTempIndexReqs_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolFailedAsyncTempIndexReqs param) { TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncTempIndexReqs_elem").getAccessor().setValue(this, param); }
  
  /**
   * PoolFailedAsyncTempXdaReqs keeps Xda raised only at the X, as pool_failed_async_temp_xda_reqs
   * spells xda in lower case.
   */
  public java.lang.Long PoolFailedAsyncTempXdaReqs() { return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncTempXdaReqs").getAccessor().getValue(this); }
  public void setPoolFailedAsyncTempXdaReqs$(java.lang.Long param) { TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncTempXdaReqs").getAccessor().setValue(this, param); }
  
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolFailedAsyncTempXdaReqs PoolFailedAsyncTempXdaReqs_elem() { return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolFailedAsyncTempXdaReqs)TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncTempXdaReqs_elem").getAccessor().getValue(this); }
  public void setPoolFailedAsyncTempXdaReqs_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolFailedAsyncTempXdaReqs param) { TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncTempXdaReqs_elem").getAccessor().setValue(this, param); }
  
  /**
   * PoolFailedAsyncXdaReqs comes last in the failed group because X sorts after T.
   */
  public java.lang.Long PoolFailedAsyncXdaReqs() { return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncXdaReqs").getAccessor().getValue(this); }
  public void setPoolFailedAsyncXdaReqs$(java.lang.Long param) { TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncXdaReqs").getAccessor().setValue(this, param); }
  
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolFailedAsyncXdaReqs PoolFailedAsyncXdaReqs_elem() { return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolFailedAsyncXdaReqs)TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncXdaReqs_elem").getAccessor().getValue(this); }
  public void setPoolFailedAsyncXdaReqs_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolFailedAsyncXdaReqs param) { TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncXdaReqs_elem").getAccessor().setValue(this, param); }
  
  /**
   * PoolIndexGbpIndepPagesFoundInLbp opens the index group, matching the data group's first
   * property with Index in place of Data.
   */
  public java.lang.Long PoolIndexGbpIndepPagesFoundInLbp() { return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("PoolIndexGbpIndepPagesFoundInLbp").getAccessor().getValue(this); }
  public void setPoolIndexGbpIndepPagesFoundInLbp$(java.lang.Long param) { TYPE.get().getTypeInfo().getProperty("PoolIndexGbpIndepPagesFoundInLbp").getAccessor().setValue(this, param); }
  
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolIndexGbpIndepPagesFoundInLbp PoolIndexGbpIndepPagesFoundInLbp_elem() { return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolIndexGbpIndepPagesFoundInLbp)TYPE.get().getTypeInfo().getProperty("PoolIndexGbpIndepPagesFoundInLbp_elem").getAccessor().getValue(this); }
  public void setPoolIndexGbpIndepPagesFoundInLbp_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolIndexGbpIndepPagesFoundInLbp param) { TYPE.get().getTypeInfo().getProperty("PoolIndexGbpIndepPagesFoundInLbp_elem").getAccessor().setValue(this, param); }
  
  /**
   * pool_index_gbp_invalid_pages becomes PoolIndexGbpInvalidPages. Its value is read independently
   * of the data and xda counterparts.
   */
  public java.lang.Long PoolIndexGbpInvalidPages() { return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("PoolIndexGbpInvalidPages").getAccessor().getValue(this); }
  public void setPoolIndexGbpInvalidPages$(java.lang.Long param) { TYPE.get().getTypeInfo().getProperty("PoolIndexGbpInvalidPages").getAccessor().setValue(this, param); }
  
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolIndexGbpInvalidPages PoolIndexGbpInvalidPages_elem() { return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolIndexGbpInvalidPages)TYPE.get().getTypeInfo().getProperty("PoolIndexGbpInvalidPages_elem").getAccessor().getValue(this); }
  public void setPoolIndexGbpInvalidPages_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolIndexGbpInvalidPages param) { TYPE.get().getTypeInfo().getProperty("PoolIndexGbpInvalidPages_elem").getAccessor().setValue(this, param); }
  
  /**
   * PoolIndexGbpLReads uses the same single-letter L word as the data version. Its _elem pair
   * follows after the next comment block.
   */
  public java.lang.Long PoolIndexGbpLReads() { return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("PoolIndexGbpLReads").getAccessor().getValue(this); }
  public void setPoolIndexGbpLReads$(java.lang.Long param) { TYPE.get().getTypeInfo().getProperty("PoolIndexGbpLReads").getAccessor().setValue(this, param); }

  /**
 * Generated binding for the ActivityLevelMetrics complex type. Every getter and setter reaches its
 * data through the Gosu type system by property name rather than through fields, so the class
 * holds no state of its own beyond what AnyType keeps. Warnings are suppressed for the whole
 * class, so deprecated calls made here raise no notice.
 */
  // The IType is resolved on the first get() and then reused. The lazy var takes the type system's
  // global lock for that first init, so threads that race to the first access share one resolved
  // type instead of each looking it up.
  // This full name must match the schema type registered with the type system. Every
  // accessor below depends on it, so a mismatch shows up on the first property read or
  // write, not when the class is loaded.


  public ActivityLevelMetrics_PoolIndexGbpLReads PoolIndexGbpLReads_elem() {
    // Casts the element form to ActivityLevelMetrics_PoolIndexGbpLReads. A null result passes the
    // cast unchanged.
    return (ActivityLevelMetrics_PoolIndexGbpLReads)TYPE.get().getTypeInfo().getProperty("PoolIndexGbpLReads_elem").getAccessor().getValue(this);
  }
  public void setPoolIndexGbpLReads_elem$(ActivityLevelMetrics_PoolIndexGbpLReads param) {
   TYPE.get().getTypeInfo().getProperty("PoolIndexGbpLReads_elem").getAccessor().setValue(this, param);
  }
  
  /**
   * This style returns the plain Long again. PoolIndexGbpPReads mirrors the L form with a capital
   * P.
   */
  public Long PoolIndexGbpPReads() {
    return (Long)TYPE.get().getTypeInfo().getProperty("PoolIndexGbpPReads").getAccessor().getValue(this);
  }
  public void setPoolIndexGbpPReads$(Long param) {
   TYPE.get().getTypeInfo().getProperty("PoolIndexGbpPReads").getAccessor().setValue(this, param);
  }
  
  public ActivityLevelMetrics_PoolIndexGbpPReads PoolIndexGbpPReads_elem() {
    return (ActivityLevelMetrics_PoolIndexGbpPReads)TYPE.get().getTypeInfo().getProperty("PoolIndexGbpPReads_elem").getAccessor().getValue(this);
  }
  public void setPoolIndexGbpPReads_elem$(ActivityLevelMetrics_PoolIndexGbpPReads param) {
   TYPE.get().getTypeInfo().getProperty("PoolIndexGbpPReads_elem").getAccessor().setValue(this, param);
  }
  
  /**
   * PoolIndexLReads drops the Gbp word and is a separate property from PoolIndexGbpLReads.
   */
  public Long PoolIndexLReads() {
    return (Long)TYPE.get().getTypeInfo().getProperty("PoolIndexLReads").getAccessor().getValue(this);
  }
  public void setPoolIndexLReads$(Long param) {
   TYPE.get().getTypeInfo().getProperty("PoolIndexLReads").getAccessor().setValue(this, param);
  }
  
  public ActivityLevelMetrics_PoolIndexLReads PoolIndexLReads_elem() {
    return (ActivityLevelMetrics_PoolIndexLReads)TYPE.get().getTypeInfo().getProperty("PoolIndexLReads_elem").getAccessor().getValue(this);
  }
  public void setPoolIndexLReads_elem$(ActivityLevelMetrics_PoolIndexLReads param) {
   TYPE.get().getTypeInfo().getProperty("PoolIndexLReads_elem").getAccessor().setValue(this, param);
  }
  
  /**
   * PoolIndexLbpPagesFound follows PoolIndexLReads, because the capital R sorts before the
   * lower-case b after PoolIndexL.
   */
  public Long PoolIndexLbpPagesFound() {
    return (Long)TYPE.get().getTypeInfo().getProperty("PoolIndexLbpPagesFound").getAccessor().getValue(this);
  }
  public void setPoolIndexLbpPagesFound$(Long param) {
   TYPE.get().getTypeInfo().getProperty("PoolIndexLbpPagesFound").getAccessor().setValue(this, param);
  }
  
  public ActivityLevelMetrics_PoolIndexLbpPagesFound PoolIndexLbpPagesFound_elem() {
    return (ActivityLevelMetrics_PoolIndexLbpPagesFound)TYPE.get().getTypeInfo().getProperty("PoolIndexLbpPagesFound_elem").getAccessor().getValue(this);
  }
  public void setPoolIndexLbpPagesFound_elem$(ActivityLevelMetrics_PoolIndexLbpPagesFound param) {
   TYPE.get().getTypeInfo().getProperty("PoolIndexLbpPagesFound_elem").getAccessor().setValue(this, param);
  }
  
  /**
   * pool_index_p_reads becomes PoolIndexPReads. Its accessors mirror PoolIndexLReads with P in
   * place of L.
   */
  public Long PoolIndexPReads() {
    return (Long)TYPE.get().getTypeInfo().getProperty("PoolIndexPReads").getAccessor().getValue(this);
  }
  public void setPoolIndexPReads$(Long param) {
   TYPE.get().getTypeInfo().getProperty("PoolIndexPReads").getAccessor().setValue(this, param);
  }
  
  public ActivityLevelMetrics_PoolIndexPReads PoolIndexPReads_elem() {
    return (ActivityLevelMetrics_PoolIndexPReads)TYPE.get().getTypeInfo().getProperty("PoolIndexPReads_elem").getAccessor().getValue(this);
  }
  public void setPoolIndexPReads_elem$(ActivityLevelMetrics_PoolIndexPReads param) {
   TYPE.get().getTypeInfo().getProperty("PoolIndexPReads_elem").getAccessor().setValue(this, param);
  }
  
  /**
   * PoolIndexWrites closes the index group, and the queued async group follows it in name order.
   */
  public Long PoolIndexWrites() {
    return (Long)TYPE.get().getTypeInfo().getProperty("PoolIndexWrites").getAccessor().getValue(this);
  }
  public void setPoolIndexWrites$(Long param) {
   TYPE.get().getTypeInfo().getProperty("PoolIndexWrites").getAccessor().setValue(this, param);
  }
  
  public ActivityLevelMetrics_PoolIndexWrites PoolIndexWrites_elem() {
    return (ActivityLevelMetrics_PoolIndexWrites)TYPE.get().getTypeInfo().getProperty("PoolIndexWrites_elem").getAccessor().getValue(this);
  }
  public void setPoolIndexWrites_elem$(ActivityLevelMetrics_PoolIndexWrites param) {
   TYPE.get().getTypeInfo().getProperty("PoolIndexWrites_elem").getAccessor().setValue(this, param);
  }
  
  /**
   * PoolQueuedAsyncDataPages comes before PoolQueuedAsyncDataReqs because the capital P sorts
   * before the capital R.
   */
  public Long PoolQueuedAsyncDataPages() {
    return (Long)TYPE.get().getTypeInfo().getProperty("PoolQueuedAsyncDataPages").getAccessor().getValue(this);
  }
  public void setPoolQueuedAsyncDataPages$(Long param) {
   TYPE.get().getTypeInfo().getProperty("PoolQueuedAsyncDataPages").getAccessor().setValue(this, param);
  }
  
  public ActivityLevelMetrics_PoolQueuedAsyncDataPages PoolQueuedAsyncDataPages_elem() {
    return (ActivityLevelMetrics_PoolQueuedAsyncDataPages)TYPE.get().getTypeInfo().getProperty("PoolQueuedAsyncDataPages_elem").getAccessor().getValue(this);
  }
  public void setPoolQueuedAsyncDataPages_elem$(ActivityLevelMetrics_PoolQueuedAsyncDataPages param) {
   TYPE.get().getTypeInfo().getProperty("PoolQueuedAsyncDataPages_elem").getAccessor().setValue(this, param);
  }
  
  /**
   * PoolQueuedAsyncDataReqs is separate from PoolQueuedAsyncDataPages. No method here computes
   * pages from requests or the reverse.
   */
  public Long PoolQueuedAsyncDataReqs() {
    return (Long)TYPE.get().getTypeInfo().getProperty("PoolQueuedAsyncDataReqs").getAccessor().getValue(this);
  }
  public void setPoolQueuedAsyncDataReqs$(Long param) {
   TYPE.get().getTypeInfo().getProperty("PoolQueuedAsyncDataReqs").getAccessor().setValue(this, param);
  }
  
  public ActivityLevelMetrics_PoolQueuedAsyncDataReqs PoolQueuedAsyncDataReqs_elem() {
    return (ActivityLevelMetrics_PoolQueuedAsyncDataReqs)TYPE.get().getTypeInfo().getProperty("PoolQueuedAsyncDataReqs_elem").getAccessor().getValue(this);
  }
  public void setPoolQueuedAsyncDataReqs_elem$(ActivityLevelMetrics_PoolQueuedAsyncDataReqs param) {
   TYPE.get().getTypeInfo().getProperty("PoolQueuedAsyncDataReqs_elem").getAccessor().setValue(this, param);
  }
  
  /**
   * pool_queued_async_index_pages becomes PoolQueuedAsyncIndexPages, with the same
   * Pages-before-Reqs order as the data pair.
   */
  public Long PoolQueuedAsyncIndexPages() {
    return (Long)TYPE.get().getTypeInfo().getProperty("PoolQueuedAsyncIndexPages").getAccessor().getValue(this);
  }
  public void setPoolQueuedAsyncIndexPages$(Long param) {
   TYPE.get().getTypeInfo().getProperty("PoolQueuedAsyncIndexPages").getAccessor().setValue(this, param);
  }
  
  public ActivityLevelMetrics_PoolQueuedAsyncIndexPages PoolQueuedAsyncIndexPages_elem() {
    return (ActivityLevelMetrics_PoolQueuedAsyncIndexPages)TYPE.get().getTypeInfo().getProperty("PoolQueuedAsyncIndexPages_elem").getAccessor().getValue(this);
  }
  public void setPoolQueuedAsyncIndexPages_elem$(ActivityLevelMetrics_PoolQueuedAsyncIndexPages param) {
   TYPE.get().getTypeInfo().getProperty("PoolQueuedAsyncIndexPages_elem").getAccessor().setValue(this, param);
  }
  
  public Long PoolQueuedAsyncIndexReqs() {
    return (Long)TYPE.get().getTypeInfo().getProperty("PoolQueuedAsyncIndexReqs").getAccessor().getValue(this);
  }
  public void setPoolQueuedAsyncIndexReqs$(Long param) {
   TYPE.get().getTypeInfo().getProperty("PoolQueuedAsyncIndexReqs").getAccessor().setValue(this, param);
  }
  
  public ActivityLevelMetrics_PoolQueuedAsyncIndexReqs PoolQueuedAsyncIndexReqs_elem() {
    return (ActivityLevelMetrics_PoolQueuedAsyncIndexReqs)TYPE.get().getTypeInfo().getProperty("PoolQueuedAsyncIndexReqs_elem").getAccessor().getValue(this);
  }
  public void setPoolQueuedAsyncIndexReqs_elem$(ActivityLevelMetrics_PoolQueuedAsyncIndexReqs param) {
   TYPE.get().getTypeInfo().getProperty("PoolQueuedAsyncIndexReqs_elem").getAccessor().setValue(this, param);
  }
  
  /**
   * PoolQueuedAsyncOtherReqs has no Pages partner, matching the constants, where no other_pages
   * name is declared.
   */
  public Long PoolQueuedAsyncOtherReqs() {
    return (Long)TYPE.get().getTypeInfo().getProperty("PoolQueuedAsyncOtherReqs").getAccessor().getValue(this);
  }
  public void setPoolQueuedAsyncOtherReqs$(Long param) {
   TYPE.get().getTypeInfo().getProperty("PoolQueuedAsyncOtherReqs").getAccessor().setValue(this, param);
  }
  
  public ActivityLevelMetrics_PoolQueuedAsyncOtherReqs PoolQueuedAsyncOtherReqs_elem() {
    return (ActivityLevelMetrics_PoolQueuedAsyncOtherReqs)TYPE.get().getTypeInfo().getProperty("PoolQueuedAsyncOtherReqs_elem").getAccessor().getValue(this);
  }
  public void setPoolQueuedAsyncOtherReqs_elem$(ActivityLevelMetrics_PoolQueuedAsyncOtherReqs param) {
   TYPE.get().getTypeInfo().getProperty("PoolQueuedAsyncOtherReqs_elem").getAccessor().setValue(this, param);
  }
  
  /**
   * The temp variants add Temp after Async, so pool_queued_async_temp_data_pages becomes
   * PoolQueuedAsyncTempDataPages.
   */
  public Long PoolQueuedAsyncTempDataPages() {
    return (Long)TYPE.get().getTypeInfo().getProperty("PoolQueuedAsyncTempDataPages").getAccessor().getValue(this);
  }
  public void setPoolQueuedAsyncTempDataPages$(Long param) {
   TYPE.get().getTypeInfo().getProperty("PoolQueuedAsyncTempDataPages").getAccessor().setValue(this, param);
  }
  
  public ActivityLevelMetrics_PoolQueuedAsyncTempDataPages PoolQueuedAsyncTempDataPages_elem() {
    return (ActivityLevelMetrics_PoolQueuedAsyncTempDataPages)TYPE.get().getTypeInfo().getProperty("PoolQueuedAsyncTempDataPages_elem").getAccessor().getValue(this);
  }
  public void setPoolQueuedAsyncTempDataPages_elem$(ActivityLevelMetrics_PoolQueuedAsyncTempDataPages param) {
   TYPE.get().getTypeInfo().getProperty("PoolQueuedAsyncTempDataPages_elem").getAccessor().setValue(this, param);
  }
  
  public Long PoolQueuedAsyncTempDataReqs() {
    return (Long)TYPE.get().getTypeInfo().getProperty("PoolQueuedAsyncTempDataReqs").getAccessor().getValue(this);
  }
  public void setPoolQueuedAsyncTempDataReqs$(Long param) {
   TYPE.get().getTypeInfo().getProperty("PoolQueuedAsyncTempDataReqs").getAccessor().setValue(this, param);
  }
  
  public ActivityLevelMetrics_PoolQueuedAsyncTempDataReqs PoolQueuedAsyncTempDataReqs_elem() {
    return (ActivityLevelMetrics_PoolQueuedAsyncTempDataReqs)TYPE.get().getTypeInfo().getProperty("PoolQueuedAsyncTempDataReqs_elem").getAccessor().getValue(this);
  }
  public void setPoolQueuedAsyncTempDataReqs_elem$(ActivityLevelMetrics_PoolQueuedAsyncTempDataReqs param) {
   TYPE.get().getTypeInfo().getProperty("PoolQueuedAsyncTempDataReqs_elem").getAccessor().setValue(this, param);
  }
  
  /**
   * PoolQueuedAsyncTempIndexPages pairs with PoolQueuedAsyncTempIndexReqs just below it. They are
   * separate properties.
   */
  public Long PoolQueuedAsyncTempIndexPages() {
    return (Long)TYPE.get().getTypeInfo().getProperty("PoolQueuedAsyncTempIndexPages").getAccessor().getValue(this);
  }
  public void setPoolQueuedAsyncTempIndexPages$(Long param) {
   TYPE.get().getTypeInfo().getProperty("PoolQueuedAsyncTempIndexPages").getAccessor().setValue(this, param);
  }
  
  public ActivityLevelMetrics_PoolQueuedAsyncTempIndexPages PoolQueuedAsyncTempIndexPages_elem() {
    return (ActivityLevelMetrics_PoolQueuedAsyncTempIndexPages)TYPE.get().getTypeInfo().getProperty("PoolQueuedAsyncTempIndexPages_elem").getAccessor().getValue(this);
  }
  public void setPoolQueuedAsyncTempIndexPages_elem$(ActivityLevelMetrics_PoolQueuedAsyncTempIndexPages param) {
   TYPE.get().getTypeInfo().getProperty("PoolQueuedAsyncTempIndexPages_elem").getAccessor().setValue(this, param);
  }
  
  public Long PoolQueuedAsyncTempIndexReqs() {
    return (Long)TYPE.get().getTypeInfo().getProperty("PoolQueuedAsyncTempIndexReqs").getAccessor().getValue(this);
  }
  public void setPoolQueuedAsyncTempIndexReqs$(Long param) {
   TYPE.get().getTypeInfo().getProperty("PoolQueuedAsyncTempIndexReqs").getAccessor().setValue(this, param);
  }
  
  public ActivityLevelMetrics_PoolQueuedAsyncTempIndexReqs PoolQueuedAsyncTempIndexReqs_elem() {
    return (ActivityLevelMetrics_PoolQueuedAsyncTempIndexReqs)TYPE.get().getTypeInfo().getProperty("PoolQueuedAsyncTempIndexReqs_elem").getAccessor().getValue(this);
  }
  public void setPoolQueuedAsyncTempIndexReqs_elem$(ActivityLevelMetrics_PoolQueuedAsyncTempIndexReqs param) {
   TYPE.get().getTypeInfo().getProperty("PoolQueuedAsyncTempIndexReqs_elem").getAccessor().setValue(this, param);
  }
  
  /**
   * PoolQueuedAsyncTempXdaPages comes before the non-temp xda pair, because T sorts before X.
   */
  public Long PoolQueuedAsyncTempXdaPages() {
    return (Long)TYPE.get().getTypeInfo().getProperty("PoolQueuedAsyncTempXdaPages").getAccessor().getValue(this);
  }
  public void setPoolQueuedAsyncTempXdaPages$(Long param) {
   TYPE.get().getTypeInfo().getProperty("PoolQueuedAsyncTempXdaPages").getAccessor().setValue(this, param);
  }
  
  public ActivityLevelMetrics_PoolQueuedAsyncTempXdaPages PoolQueuedAsyncTempXdaPages_elem() {
    return (ActivityLevelMetrics_PoolQueuedAsyncTempXdaPages)TYPE.get().getTypeInfo().getProperty("PoolQueuedAsyncTempXdaPages_elem").getAccessor().getValue(this);
  }
  public void setPoolQueuedAsyncTempXdaPages_elem$(ActivityLevelMetrics_PoolQueuedAsyncTempXdaPages param) {
   TYPE.get().getTypeInfo().getProperty("PoolQueuedAsyncTempXdaPages_elem").getAccessor().setValue(this, param);
  }
  
  public Long PoolQueuedAsyncTempXdaReqs() {
    return (Long)TYPE.get().getTypeInfo().getProperty("PoolQueuedAsyncTempXdaReqs").getAccessor().getValue(this);
  }
  public void setPoolQueuedAsyncTempXdaReqs$(Long param) {
   TYPE.get().getTypeInfo().getProperty("PoolQueuedAsyncTempXdaReqs").getAccessor().setValue(this, param);
  }
  
  public ActivityLevelMetrics_PoolQueuedAsyncTempXdaReqs PoolQueuedAsyncTempXdaReqs_elem() {
    return (ActivityLevelMetrics_PoolQueuedAsyncTempXdaReqs)TYPE.get().getTypeInfo().getProperty("PoolQueuedAsyncTempXdaReqs_elem").getAccessor().getValue(this);
  }
  public void setPoolQueuedAsyncTempXdaReqs_elem$(ActivityLevelMetrics_PoolQueuedAsyncTempXdaReqs param) {
   TYPE.get().getTypeInfo().getProperty("PoolQueuedAsyncTempXdaReqs_elem").getAccessor().setValue(this, param);
  }
  
  /**
   * PoolQueuedAsyncXdaPages is the last Pages name. Its element methods follow after the comment
   * block.
   */
  public Long PoolQueuedAsyncXdaPages() {
    return (Long)TYPE.get().getTypeInfo().getProperty("PoolQueuedAsyncXdaPages").getAccessor().getValue(this);
  }
  public void setPoolQueuedAsyncXdaPages$(Long param) {
   TYPE.get().getTypeInfo().getProperty("PoolQueuedAsyncXdaPages").getAccessor().setValue(this, param);
  }

  /**
 * Accessors for the pool and post-threshold metrics, each read and written through the type info.
 */
  /**
   * Resolved once, on the first get(), while holding the type system's global lock. Later calls
   * return the same IType. Every accessor below starts with TYPE.get(), so the first read or write
   * on any instance pays for the lookup and can wait on that lock.
   */
  // This string must match the type's full name exactly, and nothing checks it at compile
  // time. It is the package and class name of this class with the leading gw.internal.schema
  // removed.


  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolQueuedAsyncXdaPages PoolQueuedAsyncXdaPages_elem() {
    // Casts to the fully qualified ActivityLevelMetrics_PoolQueuedAsyncXdaPages. The long name
    // changes nothing about the cast or the accessor call.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolQueuedAsyncXdaPages) TYPE.get().getTypeInfo().getProperty("PoolQueuedAsyncXdaPages_elem").getAccessor().getValue(this);
  }

  public void setPoolQueuedAsyncXdaPages_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolQueuedAsyncXdaPages param) {
    TYPE.get().getTypeInfo().getProperty("PoolQueuedAsyncXdaPages_elem").getAccessor().setValue(this, param);
  }

  /**
   * PoolQueuedAsyncXdaReqs closes the queued async group, and PoolReadTime follows because R sorts
   * after Q.
   */
  public java.lang.Long PoolQueuedAsyncXdaReqs() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("PoolQueuedAsyncXdaReqs").getAccessor().getValue(this);
  }

  public void setPoolQueuedAsyncXdaReqs$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("PoolQueuedAsyncXdaReqs").getAccessor().setValue(this, param);
  }

  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolQueuedAsyncXdaReqs PoolQueuedAsyncXdaReqs_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolQueuedAsyncXdaReqs) TYPE.get().getTypeInfo().getProperty("PoolQueuedAsyncXdaReqs_elem").getAccessor().getValue(this);
  }

  public void setPoolQueuedAsyncXdaReqs_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolQueuedAsyncXdaReqs param) {
    TYPE.get().getTypeInfo().getProperty("PoolQueuedAsyncXdaReqs_elem").getAccessor().setValue(this, param);
  }

  /**
   * pool_read_time becomes PoolReadTime, set apart from the read counters by name order, as its
   * constant is in the declarations.
   */
  public java.lang.Long PoolReadTime() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("PoolReadTime").getAccessor().getValue(this);
  }

  public void setPoolReadTime$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("PoolReadTime").getAccessor().setValue(this, param);
  }

  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolReadTime PoolReadTime_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolReadTime) TYPE.get().getTypeInfo().getProperty("PoolReadTime_elem").getAccessor().getValue(this);
  }

  public void setPoolReadTime_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolReadTime param) {
    TYPE.get().getTypeInfo().getProperty("PoolReadTime_elem").getAccessor().setValue(this, param);
  }

  /**
   * PoolTempDataLReads comes before PoolTempDataPReads, since the capital L sorts before the
   * capital P, the reverse of the declaration order.
   */
  public java.lang.Long PoolTempDataLReads() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("PoolTempDataLReads").getAccessor().getValue(this);
  }

  public void setPoolTempDataLReads$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("PoolTempDataLReads").getAccessor().setValue(this, param);
  }

  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempDataLReads PoolTempDataLReads_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempDataLReads) TYPE.get().getTypeInfo().getProperty("PoolTempDataLReads_elem").getAccessor().getValue(this);
  }

  public void setPoolTempDataLReads_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempDataLReads param) {
    TYPE.get().getTypeInfo().getProperty("PoolTempDataLReads_elem").getAccessor().setValue(this, param);
  }

  /**
   * PoolTempDataPReads reads its own property, and nothing here combines it with
   * PoolTempDataLReads.
   */
  public java.lang.Long PoolTempDataPReads() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("PoolTempDataPReads").getAccessor().getValue(this);
  }

  public void setPoolTempDataPReads$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("PoolTempDataPReads").getAccessor().setValue(this, param);
  }

  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempDataPReads PoolTempDataPReads_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempDataPReads) TYPE.get().getTypeInfo().getProperty("PoolTempDataPReads_elem").getAccessor().getValue(this);
  }

  public void setPoolTempDataPReads_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempDataPReads param) {
    TYPE.get().getTypeInfo().getProperty("PoolTempDataPReads_elem").getAccessor().setValue(this, param);
  }

  /**
   * pool_temp_index_l_reads becomes PoolTempIndexLReads, with the same single-letter L word as the
   * data version.
   */
  public java.lang.Long PoolTempIndexLReads() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("PoolTempIndexLReads").getAccessor().getValue(this);
  }

  public void setPoolTempIndexLReads$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("PoolTempIndexLReads").getAccessor().setValue(this, param);
  }

  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempIndexLReads PoolTempIndexLReads_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempIndexLReads) TYPE.get().getTypeInfo().getProperty("PoolTempIndexLReads_elem").getAccessor().getValue(this);
  }

  public void setPoolTempIndexLReads_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempIndexLReads param) {
    TYPE.get().getTypeInfo().getProperty("PoolTempIndexLReads_elem").getAccessor().setValue(this, param);
  }

  /**
   * PoolTempIndexPReads mirrors PoolTempIndexLReads with P, through its own accessor.
   */
  public java.lang.Long PoolTempIndexPReads() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("PoolTempIndexPReads").getAccessor().getValue(this);
  }

  public void setPoolTempIndexPReads$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("PoolTempIndexPReads").getAccessor().setValue(this, param);
  }

  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempIndexPReads PoolTempIndexPReads_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempIndexPReads) TYPE.get().getTypeInfo().getProperty("PoolTempIndexPReads_elem").getAccessor().getValue(this);
  }

  public void setPoolTempIndexPReads_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempIndexPReads param) {
    TYPE.get().getTypeInfo().getProperty("PoolTempIndexPReads_elem").getAccessor().setValue(this, param);
  }

  /**
   * PoolTempXdaLReads keeps Xda raised only at the X, matching pool_temp_xda_l_reads.
   */
  public java.lang.Long PoolTempXdaLReads() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("PoolTempXdaLReads").getAccessor().getValue(this);
  }

  public void setPoolTempXdaLReads$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("PoolTempXdaLReads").getAccessor().setValue(this, param);
  }

  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempXdaLReads PoolTempXdaLReads_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempXdaLReads) TYPE.get().getTypeInfo().getProperty("PoolTempXdaLReads_elem").getAccessor().getValue(this);
  }

  public void setPoolTempXdaLReads_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempXdaLReads param) {
    TYPE.get().getTypeInfo().getProperty("PoolTempXdaLReads_elem").getAccessor().setValue(this, param);
  }

  /**
   * PoolTempXdaPReads closes the temp group, and PoolWriteTime follows because W sorts after T.
   */
  public java.lang.Long PoolTempXdaPReads() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("PoolTempXdaPReads").getAccessor().getValue(this);
  }

  public void setPoolTempXdaPReads$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("PoolTempXdaPReads").getAccessor().setValue(this, param);
  }

  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempXdaPReads PoolTempXdaPReads_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempXdaPReads) TYPE.get().getTypeInfo().getProperty("PoolTempXdaPReads_elem").getAccessor().getValue(this);
  }

  public void setPoolTempXdaPReads_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolTempXdaPReads param) {
    TYPE.get().getTypeInfo().getProperty("PoolTempXdaPReads_elem").getAccessor().setValue(this, param);
  }

  /**
   * pool_write_time becomes PoolWriteTime. It pairs by name with PoolReadTime, but the two are
   * read through separate accessors.
   */
  public java.lang.Long PoolWriteTime() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("PoolWriteTime").getAccessor().getValue(this);
  }

  public void setPoolWriteTime$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("PoolWriteTime").getAccessor().setValue(this, param);
  }

  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolWriteTime PoolWriteTime_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolWriteTime) TYPE.get().getTypeInfo().getProperty("PoolWriteTime_elem").getAccessor().getValue(this);
  }

  public void setPoolWriteTime_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolWriteTime param) {
    TYPE.get().getTypeInfo().getProperty("PoolWriteTime_elem").getAccessor().setValue(this, param);
  }

  /**
   * The xda group starts with PoolXdaGbpIndepPagesFoundInLbp, the third of the three
   * GbpIndepPagesFoundInLbp properties.
   */
  public java.lang.Long PoolXdaGbpIndepPagesFoundInLbp() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("PoolXdaGbpIndepPagesFoundInLbp").getAccessor().getValue(this);
  }

  public void setPoolXdaGbpIndepPagesFoundInLbp$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("PoolXdaGbpIndepPagesFoundInLbp").getAccessor().setValue(this, param);
  }

  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolXdaGbpIndepPagesFoundInLbp PoolXdaGbpIndepPagesFoundInLbp_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolXdaGbpIndepPagesFoundInLbp) TYPE.get().getTypeInfo().getProperty("PoolXdaGbpIndepPagesFoundInLbp_elem").getAccessor().getValue(this);
  }

  public void setPoolXdaGbpIndepPagesFoundInLbp_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolXdaGbpIndepPagesFoundInLbp param) {
    TYPE.get().getTypeInfo().getProperty("PoolXdaGbpIndepPagesFoundInLbp_elem").getAccessor().setValue(this, param);
  }

  /**
   * PoolXdaGbpInvalidPages completes the InvalidPages trio of data, index and xda, each read
   * independently.
   */
  public java.lang.Long PoolXdaGbpInvalidPages() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("PoolXdaGbpInvalidPages").getAccessor().getValue(this);
  }

  public void setPoolXdaGbpInvalidPages$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("PoolXdaGbpInvalidPages").getAccessor().setValue(this, param);
  }

  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolXdaGbpInvalidPages PoolXdaGbpInvalidPages_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolXdaGbpInvalidPages) TYPE.get().getTypeInfo().getProperty("PoolXdaGbpInvalidPages_elem").getAccessor().getValue(this);
  }

  public void setPoolXdaGbpInvalidPages_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolXdaGbpInvalidPages param) {
    TYPE.get().getTypeInfo().getProperty("PoolXdaGbpInvalidPages_elem").getAccessor().setValue(this, param);
  }

  /**
   * PoolXdaGbpLReads uses the single-letter L word like its data and index counterparts.
   */
  public java.lang.Long PoolXdaGbpLReads() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("PoolXdaGbpLReads").getAccessor().getValue(this);
  }

  public void setPoolXdaGbpLReads$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("PoolXdaGbpLReads").getAccessor().setValue(this, param);
  }

  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolXdaGbpLReads PoolXdaGbpLReads_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolXdaGbpLReads) TYPE.get().getTypeInfo().getProperty("PoolXdaGbpLReads_elem").getAccessor().getValue(this);
  }

  public void setPoolXdaGbpLReads_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolXdaGbpLReads param) {
    TYPE.get().getTypeInfo().getProperty("PoolXdaGbpLReads_elem").getAccessor().setValue(this, param);
  }

  /**
   * PoolXdaGbpPReads mirrors PoolXdaGbpLReads with P and casts its element form to the matching
   * xda element class.
   */
  public java.lang.Long PoolXdaGbpPReads() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("PoolXdaGbpPReads").getAccessor().getValue(this);
  }

  public void setPoolXdaGbpPReads$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("PoolXdaGbpPReads").getAccessor().setValue(this, param);
  }

  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolXdaGbpPReads PoolXdaGbpPReads_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolXdaGbpPReads) TYPE.get().getTypeInfo().getProperty("PoolXdaGbpPReads_elem").getAccessor().getValue(this);
  }

  public void setPoolXdaGbpPReads_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolXdaGbpPReads param) {
    TYPE.get().getTypeInfo().getProperty("PoolXdaGbpPReads_elem").getAccessor().setValue(this, param);
  }

  /**
   * PoolXdaLReads drops the Gbp word and is separate from PoolXdaGbpLReads.
   */
  public java.lang.Long PoolXdaLReads() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("PoolXdaLReads").getAccessor().getValue(this);
  }

  public void setPoolXdaLReads$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("PoolXdaLReads").getAccessor().setValue(this, param);
  }

  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolXdaLReads PoolXdaLReads_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolXdaLReads) TYPE.get().getTypeInfo().getProperty("PoolXdaLReads_elem").getAccessor().getValue(this);
  }

  public void setPoolXdaLReads_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolXdaLReads param) {
    TYPE.get().getTypeInfo().getProperty("PoolXdaLReads_elem").getAccessor().setValue(this, param);
  }

  /**
   * PoolXdaLbpPagesFound follows PoolXdaLReads, because the capital R sorts before the lower-case
   * b after PoolXdaL.
   */
  public java.lang.Long PoolXdaLbpPagesFound() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("PoolXdaLbpPagesFound").getAccessor().getValue(this);
  }

  public void setPoolXdaLbpPagesFound$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("PoolXdaLbpPagesFound").getAccessor().setValue(this, param);
  }

  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolXdaLbpPagesFound PoolXdaLbpPagesFound_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolXdaLbpPagesFound) TYPE.get().getTypeInfo().getProperty("PoolXdaLbpPagesFound_elem").getAccessor().getValue(this);
  }

  public void setPoolXdaLbpPagesFound_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolXdaLbpPagesFound param) {
    TYPE.get().getTypeInfo().getProperty("PoolXdaLbpPagesFound_elem").getAccessor().setValue(this, param);
  }

  /**
   * pool_xda_p_reads becomes PoolXdaPReads. Its element class carries the same suffix.
   */
  public java.lang.Long PoolXdaPReads() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("PoolXdaPReads").getAccessor().getValue(this);
  }

  public void setPoolXdaPReads$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("PoolXdaPReads").getAccessor().setValue(this, param);
  }

  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolXdaPReads PoolXdaPReads_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolXdaPReads) TYPE.get().getTypeInfo().getProperty("PoolXdaPReads_elem").getAccessor().getValue(this);
  }

  public void setPoolXdaPReads_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolXdaPReads param) {
    TYPE.get().getTypeInfo().getProperty("PoolXdaPReads_elem").getAccessor().setValue(this, param);
  }

  /**
   * PoolXdaWrites closes the pool accessors, and the Post names follow in name order.
   */
  public java.lang.Long PoolXdaWrites() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("PoolXdaWrites").getAccessor().getValue(this);
  }

  public void setPoolXdaWrites$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("PoolXdaWrites").getAccessor().setValue(this, param);
  }

  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolXdaWrites PoolXdaWrites_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolXdaWrites) TYPE.get().getTypeInfo().getProperty("PoolXdaWrites_elem").getAccessor().getValue(this);
  }

  public void setPoolXdaWrites_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PoolXdaWrites param) {
    TYPE.get().getTypeInfo().getProperty("PoolXdaWrites_elem").getAccessor().setValue(this, param);
  }

  /**
   * post_shrthreshold_sorts becomes PostShrthresholdSorts. It sorts before PostThreshold names
   * because the lower-case h comes after the S, which comes before T.
   */
  public java.lang.Long PostShrthresholdSorts() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("PostShrthresholdSorts").getAccessor().getValue(this);
  }

  public void setPostShrthresholdSorts$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("PostShrthresholdSorts").getAccessor().setValue(this, param);
  }

  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PostShrthresholdSorts PostShrthresholdSorts_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PostShrthresholdSorts) TYPE.get().getTypeInfo().getProperty("PostShrthresholdSorts_elem").getAccessor().getValue(this);
  }

  public void setPostShrthresholdSorts_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.ActivityLevelMetrics_PostShrthresholdSorts param) {
    TYPE.get().getTypeInfo().getProperty("PostShrthresholdSorts_elem").getAccessor().setValue(this, param);
  }

  /**
   * PostThresholdPeas is read here, and its setter and element pair follow after the comment
   * block.
   */
  public java.lang.Long PostThresholdPeas() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("PostThresholdPeas").getAccessor().getValue(this);
  }

  /**
 * Property accessors for the activity-level metric fields: each metric has a plain value
 * getter and setter, plus a getter and setter for its matching element wrapper.
 */
  /**
   * The type is looked up lazily under the type system's global lock rather than a private one.
   * Loading this class does not resolve the type. The first accessor call does, and every later
   * call reuses the result.
   */
  // This full name must match the registered type exactly, because every accessor below
  // reaches its property through the type this returns.


    public  void setPostThresholdPeas$(java.lang.Long postThresholdPeas) {
      // The setter's continuation splits the chain across two lines. It still ends in a single
      // setValue call with this as the target.
      TYPE.get().getTypeInfo().getProperty("PostThresholdPeas").getAccessor()
          .setValue(this, postThresholdPeas);
    }
    public ActivityLevelMetrics_PostThresholdPeas PostThresholdPeas_elem() {
      return (ActivityLevelMetrics_PostThresholdPeas)TYPE.get().getTypeInfo().getProperty("PostThresholdPeas_elem").getAccessor()
          .getValue(this);
    }
    public  void setPostThresholdPeas_elem$(ActivityLevelMetrics_PostThresholdPeas element) {
      TYPE.get().getTypeInfo().getProperty("PostThresholdPeas_elem").getAccessor()
          .setValue(this, element);
    }
    /**
     * PostThresholdPeds differs from PostThresholdPeas by one letter, so a slip in the literal
     * silently picks the other property.
     */
    public java.lang.Long PostThresholdPeds() {
      return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("PostThresholdPeds").getAccessor().getValue(this);
    }
    public  void setPostThresholdPeds$(java.lang.Long postThresholdPeds) {
      TYPE.get().getTypeInfo().getProperty("PostThresholdPeds").getAccessor()
          .setValue(this, postThresholdPeds);
    }
    public ActivityLevelMetrics_PostThresholdPeds PostThresholdPeds_elem() {
      return (ActivityLevelMetrics_PostThresholdPeds)TYPE.get().getTypeInfo().getProperty("PostThresholdPeds_elem").getAccessor()
          .getValue(this);
    }
    public  void setPostThresholdPeds_elem$(ActivityLevelMetrics_PostThresholdPeds element) {
      TYPE.get().getTypeInfo().getProperty("PostThresholdPeds_elem").getAccessor()
          .setValue(this, element);
    }
    /**
     * PostThresholdSorts is a separate property from PostShrthresholdSorts, whose literal adds Shr
     * after Post.
     */
    public java.lang.Long PostThresholdSorts() {
      return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("PostThresholdSorts").getAccessor().getValue(this);
    }
    public  void setPostThresholdSorts$(java.lang.Long postThresholdSorts) {
      TYPE.get().getTypeInfo().getProperty("PostThresholdSorts").getAccessor()
          .setValue(this, postThresholdSorts);
    }
    public ActivityLevelMetrics_PostThresholdSorts PostThresholdSorts_elem() {
      return (ActivityLevelMetrics_PostThresholdSorts)TYPE.get().getTypeInfo().getProperty("PostThresholdSorts_elem").getAccessor()
          .getValue(this);
    }
    public  void setPostThresholdSorts_elem$(ActivityLevelMetrics_PostThresholdSorts element) {
      TYPE.get().getTypeInfo().getProperty("PostThresholdSorts_elem").getAccessor()
          .setValue(this, element);
    }
    /**
     * prefetch_wait_time becomes PrefetchWaitTime. It comes before PrefetchWaits because the
     * capital T sorts before the lower-case s.
     */
    public java.lang.Long PrefetchWaitTime() {
      return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("PrefetchWaitTime").getAccessor().getValue(this);
    }
    public  void setPrefetchWaitTime$(java.lang.Long prefetchWaitTime) {
      TYPE.get().getTypeInfo().getProperty("PrefetchWaitTime").getAccessor()
          .setValue(this, prefetchWaitTime);
    }
    public ActivityLevelMetrics_PrefetchWaitTime PrefetchWaitTime_elem() {
      return (ActivityLevelMetrics_PrefetchWaitTime)TYPE.get().getTypeInfo().getProperty("PrefetchWaitTime_elem").getAccessor()
          .getValue(this);
    }
    public  void setPrefetchWaitTime_elem$(ActivityLevelMetrics_PrefetchWaitTime element) {
      TYPE.get().getTypeInfo().getProperty("PrefetchWaitTime_elem").getAccessor()
          .setValue(this, element);
    }
    /**
     * PrefetchWaits reads the count named by prefetch_waits, separate from the wait time above.
     */
    public java.lang.Long PrefetchWaits() {
      return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("PrefetchWaits").getAccessor().getValue(this);
    }
    public  void setPrefetchWaits$(java.lang.Long prefetchWaits) {
      TYPE.get().getTypeInfo().getProperty("PrefetchWaits").getAccessor()
          .setValue(this, prefetchWaits);
    }
    public ActivityLevelMetrics_PrefetchWaits PrefetchWaits_elem() {
      return (ActivityLevelMetrics_PrefetchWaits)TYPE.get().getTypeInfo().getProperty("PrefetchWaits_elem").getAccessor()
          .getValue(this);
    }
    public  void setPrefetchWaits_elem$(ActivityLevelMetrics_PrefetchWaits element) {
      TYPE.get().getTypeInfo().getProperty("PrefetchWaits_elem").getAccessor()
          .setValue(this, element);
    }
    /**
     * ReclaimWaitTime is separate from SpacemappageReclaimWaitTime. Each has its own accessors,
     * and nothing here derives one from the other.
     */
    public java.lang.Long ReclaimWaitTime() {
      return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("ReclaimWaitTime").getAccessor().getValue(this);
    }
    public  void setReclaimWaitTime$(java.lang.Long reclaimWaitTime) {
      TYPE.get().getTypeInfo().getProperty("ReclaimWaitTime").getAccessor()
          .setValue(this, reclaimWaitTime);
    }
    public ActivityLevelMetrics_ReclaimWaitTime ReclaimWaitTime_elem() {
      return (ActivityLevelMetrics_ReclaimWaitTime)TYPE.get().getTypeInfo().getProperty("ReclaimWaitTime_elem").getAccessor()
          .getValue(this);
    }
    public  void setReclaimWaitTime_elem$(ActivityLevelMetrics_ReclaimWaitTime element) {
      TYPE.get().getTypeInfo().getProperty("ReclaimWaitTime_elem").getAccessor()
          .setValue(this, element);
    }
    /**
     * Release reads the attribute's property, not an element. It returns Long, and unlike the
     * metrics it has no _elem getter or setter.
     */
    public java.lang.Long Release() {
      return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("Release").getAccessor().getValue(this);
    }
    /**
     * Setting Release goes through the same kind of accessor as the metrics, even though its QName
     * is the attribute constant with an empty namespace.
     */
    public  void setRelease$(java.lang.Long release) {
      TYPE.get().getTypeInfo().getProperty("Release").getAccessor()
          .setValue(this, release);
    }
    /**
     * rows_modified becomes RowsModified, the first of three Rows properties, which are read
     * independently of each other.
     */
    public java.lang.Long RowsModified() {
      return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("RowsModified").getAccessor().getValue(this);
    }
    public  void setRowsModified$(java.lang.Long rowsModified) {
      TYPE.get().getTypeInfo().getProperty("RowsModified").getAccessor()
          .setValue(this, rowsModified);
    }
    public ActivityLevelMetrics_RowsModified RowsModified_elem() {
      return (ActivityLevelMetrics_RowsModified)TYPE.get().getTypeInfo().getProperty("RowsModified_elem").getAccessor()
          .getValue(this);
    }
    public  void setRowsModified_elem$(ActivityLevelMetrics_RowsModified element) {
      TYPE.get().getTypeInfo().getProperty("RowsModified_elem").getAccessor()
          .setValue(this, element);
    }
    /**
     * RowsRead sorts before RowsReturned because, after RowsRe, the lower-case a sorts before the
     * lower-case t.
     */
    public java.lang.Long RowsRead() {
      return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("RowsRead").getAccessor().getValue(this);
    }
    public  void setRowsRead$(java.lang.Long rowsRead) {
      TYPE.get().getTypeInfo().getProperty("RowsRead").getAccessor()
          .setValue(this, rowsRead);
    }
    public ActivityLevelMetrics_RowsRead RowsRead_elem() {
      return (ActivityLevelMetrics_RowsRead)TYPE.get().getTypeInfo().getProperty("RowsRead_elem").getAccessor()
          .getValue(this);
    }
    public  void setRowsRead_elem$(ActivityLevelMetrics_RowsRead element) {
      TYPE.get().getTypeInfo().getProperty("RowsRead_elem").getAccessor()
          .setValue(this, element);
    }
    /**
     * RowsReturned is declared after TYPE among the constants, but its accessors follow the same
     * pattern as every other metric.
     */
    public java.lang.Long RowsReturned() {
      return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("RowsReturned").getAccessor().getValue(this);
    }
    public  void setRowsReturned$(java.lang.Long rowsReturned) {
      TYPE.get().getTypeInfo().getProperty("RowsReturned").getAccessor()
          .setValue(this, rowsReturned);
    }
    public ActivityLevelMetrics_RowsReturned RowsReturned_elem() {
      return (ActivityLevelMetrics_RowsReturned)TYPE.get().getTypeInfo().getProperty("RowsReturned_elem").getAccessor()
          .getValue(this);
    }
    public  void setRowsReturned_elem$(ActivityLevelMetrics_RowsReturned element) {
      TYPE.get().getTypeInfo().getProperty("RowsReturned_elem").getAccessor()
          .setValue(this, element);
    }
    /**
     * sort_overflows becomes SortOverflows, a separate property from TotalSorts and the other sort
     * counters.
     */
    public java.lang.Long SortOverflows() {
      return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("SortOverflows").getAccessor().getValue(this);
    }
    public  void setSortOverflows$(java.lang.Long sortOverflows) {
      TYPE.get().getTypeInfo().getProperty("SortOverflows").getAccessor()
          .setValue(this, sortOverflows);
    }
    public ActivityLevelMetrics_SortOverflows SortOverflows_elem() {
      return (ActivityLevelMetrics_SortOverflows)TYPE.get().getTypeInfo().getProperty("SortOverflows_elem").getAccessor()
          .getValue(this);
    }
    public  void setSortOverflows_elem$(ActivityLevelMetrics_SortOverflows element) {
      TYPE.get().getTypeInfo().getProperty("SortOverflows_elem").getAccessor()
          .setValue(this, element);
    }
    /**
     * SpacemappageReclaimWaitTime keeps spacemappage as one word, so the literal has a single
     * capital S at its start.
     */
    public java.lang.Long SpacemappageReclaimWaitTime() {
      return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("SpacemappageReclaimWaitTime").getAccessor().getValue(this);
    }
    public  void setSpacemappageReclaimWaitTime$(java.lang.Long spacemappageReclaimWaitTime) {
      TYPE.get().getTypeInfo().getProperty("SpacemappageReclaimWaitTime").getAccessor()
          .setValue(this, spacemappageReclaimWaitTime);
    }
    public ActivityLevelMetrics_SpacemappageReclaimWaitTime SpacemappageReclaimWaitTime_elem() {
      return (ActivityLevelMetrics_SpacemappageReclaimWaitTime)TYPE.get().getTypeInfo().getProperty("SpacemappageReclaimWaitTime_elem").getAccessor()
          .getValue(this);
    }
    public  void setSpacemappageReclaimWaitTime_elem$(ActivityLevelMetrics_SpacemappageReclaimWaitTime element) {
      TYPE.get().getTypeInfo().getProperty("SpacemappageReclaimWaitTime_elem").getAccessor()
          .setValue(this, element);
    }
    /**
     * StmtExecTime is read without the Coord prefix. CoordStmtExecTime is a different property
     * with its own accessors.
     */
    public java.lang.Long StmtExecTime() {
      return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("StmtExecTime").getAccessor().getValue(this);
    }
    public  void setStmtExecTime$(java.lang.Long stmtExecTime) {
      TYPE.get().getTypeInfo().getProperty("StmtExecTime").getAccessor()
          .setValue(this, stmtExecTime);
    }
    public ActivityLevelMetrics_StmtExecTime StmtExecTime_elem() {
      return (ActivityLevelMetrics_StmtExecTime)TYPE.get().getTypeInfo().getProperty("StmtExecTime_elem").getAccessor()
          .getValue(this);
    }
    public  void setStmtExecTime_elem$(ActivityLevelMetrics_StmtExecTime element) {
      TYPE.get().getTypeInfo().getProperty("StmtExecTime_elem").getAccessor()
          .setValue(this, element);
    }
    /**
     * thresh_violations becomes ThreshViolations, with thresh kept as the short word from the
     * local part.
     */
    public java.lang.Long ThreshViolations() {
      return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("ThreshViolations").getAccessor().getValue(this);
    }
    public  void setThreshViolations$(java.lang.Long threshViolations) {
      TYPE.get().getTypeInfo().getProperty("ThreshViolations").getAccessor()
          .setValue(this, threshViolations);
    }
    public ActivityLevelMetrics_ThreshViolations ThreshViolations_elem() {
      return (ActivityLevelMetrics_ThreshViolations)TYPE.get().getTypeInfo().getProperty("ThreshViolations_elem").getAccessor()
          .getValue(this);
    }
    public  void setThreshViolations_elem$(ActivityLevelMetrics_ThreshViolations element) {
      TYPE.get().getTypeInfo().getProperty("ThreshViolations_elem").getAccessor()
          .setValue(this, element);
    }
    /**
     * TotalActTime comes before TotalActWaitTime, because the capital T of Time sorts before the
     * capital W.
     */
    public java.lang.Long TotalActTime() {
      return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("TotalActTime").getAccessor().getValue(this);
    }
    public  void setTotalActTime$(java.lang.Long totalActTime) {
      TYPE.get().getTypeInfo().getProperty("TotalActTime").getAccessor()
          .setValue(this, totalActTime);
    }
    public ActivityLevelMetrics_TotalActTime TotalActTime_elem() {
      return (ActivityLevelMetrics_TotalActTime)TYPE.get().getTypeInfo().getProperty("TotalActTime_elem").getAccessor()
          .getValue(this);
    }
    public  void setTotalActTime_elem$(ActivityLevelMetrics_TotalActTime element) {
      TYPE.get().getTypeInfo().getProperty("TotalActTime_elem").getAccessor()
          .setValue(this, element);
    }
    /**
     * TotalActWaitTime is its own property. No method here checks it against TotalActTime.
     */
    public java.lang.Long TotalActWaitTime() {
      return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("TotalActWaitTime").getAccessor().getValue(this);
    }
    public  void setTotalActWaitTime$(java.lang.Long totalActWaitTime) {
      TYPE.get().getTypeInfo().getProperty("TotalActWaitTime").getAccessor()
          .setValue(this, totalActWaitTime);
    }
    public ActivityLevelMetrics_TotalActWaitTime TotalActWaitTime_elem() {
      return (ActivityLevelMetrics_TotalActWaitTime)TYPE.get().getTypeInfo().getProperty("TotalActWaitTime_elem").getAccessor()
          .getValue(this);
    }
    public  void setTotalActWaitTime_elem$(ActivityLevelMetrics_TotalActWaitTime element) {
      TYPE.get().getTypeInfo().getProperty("TotalActWaitTime_elem").getAccessor()
          .setValue(this, element);
    }
    /**
     * total_app_section_executions becomes TotalAppSectionExecutions, which is separate from the
     * TotalSection group.
     */
    public java.lang.Long TotalAppSectionExecutions() {
      return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("TotalAppSectionExecutions").getAccessor().getValue(this);
    }
    public  void setTotalAppSectionExecutions$(java.lang.Long totalAppSectionExecutions) {
      TYPE.get().getTypeInfo().getProperty("TotalAppSectionExecutions").getAccessor()
          .setValue(this, totalAppSectionExecutions);
    }
    public ActivityLevelMetrics_TotalAppSectionExecutions TotalAppSectionExecutions_elem() {
      return (ActivityLevelMetrics_TotalAppSectionExecutions)TYPE.get().getTypeInfo().getProperty("TotalAppSectionExecutions_elem").getAccessor()
          .getValue(this);
    }
    public  void setTotalAppSectionExecutions_elem$(ActivityLevelMetrics_TotalAppSectionExecutions element) {
      TYPE.get().getTypeInfo().getProperty("TotalAppSectionExecutions_elem").getAccessor()
          .setValue(this, element);
    }
    /**
     * total_cpu_time becomes TotalCpuTime, with cpu raised only at the C, as the literal shows.
     */
    public java.lang.Long TotalCpuTime() {
      return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("TotalCpuTime").getAccessor().getValue(this);
    }
    public  void setTotalCpuTime$(java.lang.Long totalCpuTime) {
      TYPE.get().getTypeInfo().getProperty("TotalCpuTime").getAccessor()
          .setValue(this, totalCpuTime);
    }
    public ActivityLevelMetrics_TotalCpuTime TotalCpuTime_elem() {
      return (ActivityLevelMetrics_TotalCpuTime)TYPE.get().getTypeInfo().getProperty("TotalCpuTime_elem").getAccessor()
          .getValue(this);
    }
    public  void setTotalCpuTime_elem$(ActivityLevelMetrics_TotalCpuTime element) {
      TYPE.get().getTypeInfo().getProperty("TotalCpuTime_elem").getAccessor()
          .setValue(this, element);
    }
    /**
     * TotalDispRunQueueTime keeps Disp as one word, matching total_disp_run_queue_time.
     */
    public java.lang.Long TotalDispRunQueueTime() {
      return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("TotalDispRunQueueTime").getAccessor().getValue(this);
    }
    public  void setTotalDispRunQueueTime$(java.lang.Long totalDispRunQueueTime) {
      TYPE.get().getTypeInfo().getProperty("TotalDispRunQueueTime").getAccessor()
          .setValue(this, totalDispRunQueueTime);
    }
    public ActivityLevelMetrics_TotalDispRunQueueTime TotalDispRunQueueTime_elem() {
      return (ActivityLevelMetrics_TotalDispRunQueueTime)TYPE.get().getTypeInfo().getProperty("TotalDispRunQueueTime_elem").getAccessor()
          .getValue(this);
    }
    public  void setTotalDispRunQueueTime_elem$(ActivityLevelMetrics_TotalDispRunQueueTime element) {
      TYPE.get().getTypeInfo().getProperty("TotalDispRunQueueTime_elem").getAccessor()
          .setValue(this, element);
    }
    /**
     * TotalExtendedLatchWaitTime comes before TotalExtendedLatchWaits, since the capital T sorts
     * before the lower-case s.
     */
    public java.lang.Long TotalExtendedLatchWaitTime() {
      return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("TotalExtendedLatchWaitTime").getAccessor().getValue(this);
    }
    public  void setTotalExtendedLatchWaitTime$(java.lang.Long totalExtendedLatchWaitTime) {
      TYPE.get().getTypeInfo().getProperty("TotalExtendedLatchWaitTime").getAccessor()
          .setValue(this, totalExtendedLatchWaitTime);
    }
    public ActivityLevelMetrics_TotalExtendedLatchWaitTime TotalExtendedLatchWaitTime_elem() {
      return (ActivityLevelMetrics_TotalExtendedLatchWaitTime)TYPE.get().getTypeInfo().getProperty("TotalExtendedLatchWaitTime_elem").getAccessor()
          .getValue(this);
    }
    public  void setTotalExtendedLatchWaitTime_elem$(ActivityLevelMetrics_TotalExtendedLatchWaitTime element) {
      TYPE.get().getTypeInfo().getProperty("TotalExtendedLatchWaitTime_elem").getAccessor()
          .setValue(this, element);
    }
    /**
     * TotalExtendedLatchWaits reads the count property, separate from the wait time above.
     */
    public java.lang.Long TotalExtendedLatchWaits() {
      return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("TotalExtendedLatchWaits").getAccessor().getValue(this);
    }
    public  void setTotalExtendedLatchWaits$(java.lang.Long totalExtendedLatchWaits) {
      TYPE.get().getTypeInfo().getProperty("TotalExtendedLatchWaits").getAccessor()
          .setValue(this, totalExtendedLatchWaits);
    }
    public ActivityLevelMetrics_TotalExtendedLatchWaits TotalExtendedLatchWaits_elem() {
      return (ActivityLevelMetrics_TotalExtendedLatchWaits)TYPE.get().getTypeInfo().getProperty("TotalExtendedLatchWaits_elem").getAccessor()
          .getValue(this);
    }
    public  void setTotalExtendedLatchWaits_elem$(ActivityLevelMetrics_TotalExtendedLatchWaits element) {
      TYPE.get().getTypeInfo().getProperty("TotalExtendedLatchWaits_elem").getAccessor()
          .setValue(this, element);
    }

  /**
   * Resolved lazily and at most once, under the type system's global lock, so the lookup does not
   * run during class loading. Any thread calling TYPE.get() while another holds that lock waits
   * for it.
   */
  // This is the type's name in the type system, which differs from this Java class's package.
  // It must match exactly. A mismatch is only found at run time, on the first access of any
  // property.


  public Long TotalPeas() {
    // This block casts TYPE.get() to IType explicitly. TYPE is already a LockingLazyVar of IType,
    // so the call behaves the same as the uncast form used above.
    return (Long) ((IType) TYPE.get()).getTypeInfo().getProperty("TotalPeas").getAccessor().getValue(this);
  }

  /**
   * The setter uses the same explicit cast before the accessor chain, and it passes value
   * unchanged to setValue.
   */
  public void setTotalPeas$(Long value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TotalPeas").getAccessor().setValue(this, value);
  }

  public ActivityLevelMetrics_TotalPeas TotalPeas_elem() {
    return (ActivityLevelMetrics_TotalPeas) ((IType) TYPE.get()).getTypeInfo().getProperty("TotalPeas_elem").getAccessor().getValue(this);
  }

  public void setTotalPeas_elem$(ActivityLevelMetrics_TotalPeas value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TotalPeas_elem").getAccessor().setValue(this, value);
  }

  /**
   * TotalPeds sorts after TotalPeas because the lower-case d comes after the lower-case a.
   */
  public Long TotalPeds() {
    return (Long) ((IType) TYPE.get()).getTypeInfo().getProperty("TotalPeds").getAccessor().getValue(this);
  }

  public void setTotalPeds$(Long value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TotalPeds").getAccessor().setValue(this, value);
  }

  public ActivityLevelMetrics_TotalPeds TotalPeds_elem() {
    return (ActivityLevelMetrics_TotalPeds) ((IType) TYPE.get()).getTypeInfo().getProperty("TotalPeds_elem").getAccessor().getValue(this);
  }

  public void setTotalPeds_elem$(ActivityLevelMetrics_TotalPeds value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TotalPeds_elem").getAccessor().setValue(this, value);
  }

  /**
   * TotalRoutineInvocations opens the routine group. Its literal matches total_routine_invocations
   * raised word by word.
   */
  public Long TotalRoutineInvocations() {
    return (Long) ((IType) TYPE.get()).getTypeInfo().getProperty("TotalRoutineInvocations").getAccessor().getValue(this);
  }

  public void setTotalRoutineInvocations$(Long value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TotalRoutineInvocations").getAccessor().setValue(this, value);
  }

  public ActivityLevelMetrics_TotalRoutineInvocations TotalRoutineInvocations_elem() {
    return (ActivityLevelMetrics_TotalRoutineInvocations) ((IType) TYPE.get()).getTypeInfo().getProperty("TotalRoutineInvocations_elem").getAccessor().getValue(this);
  }

  public void setTotalRoutineInvocations_elem$(ActivityLevelMetrics_TotalRoutineInvocations value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TotalRoutineInvocations_elem").getAccessor().setValue(this, value);
  }

  /**
   * TotalRoutineNonSectProcTime comes before TotalRoutineNonSectTime, because the capital P sorts
   * before the capital T.
   */
  public Long TotalRoutineNonSectProcTime() {
    return (Long) ((IType) TYPE.get()).getTypeInfo().getProperty("TotalRoutineNonSectProcTime").getAccessor().getValue(this);
  }

  public void setTotalRoutineNonSectProcTime$(Long value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TotalRoutineNonSectProcTime").getAccessor().setValue(this, value);
  }

  public ActivityLevelMetrics_TotalRoutineNonSectProcTime TotalRoutineNonSectProcTime_elem() {
    return (ActivityLevelMetrics_TotalRoutineNonSectProcTime) ((IType) TYPE.get()).getTypeInfo().getProperty("TotalRoutineNonSectProcTime_elem").getAccessor().getValue(this);
  }

  public void setTotalRoutineNonSectProcTime_elem$(ActivityLevelMetrics_TotalRoutineNonSectProcTime value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TotalRoutineNonSectProcTime_elem").getAccessor().setValue(this, value);
  }

  /**
   * TotalRoutineNonSectTime is read independently of its Proc variant, and nothing here subtracts
   * one from the other.
   */
  public Long TotalRoutineNonSectTime() {
    return (Long) ((IType) TYPE.get()).getTypeInfo().getProperty("TotalRoutineNonSectTime").getAccessor().getValue(this);
  }

  public void setTotalRoutineNonSectTime$(Long value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TotalRoutineNonSectTime").getAccessor().setValue(this, value);
  }

  public ActivityLevelMetrics_TotalRoutineNonSectTime TotalRoutineNonSectTime_elem() {
    return (ActivityLevelMetrics_TotalRoutineNonSectTime) ((IType) TYPE.get()).getTypeInfo().getProperty("TotalRoutineNonSectTime_elem").getAccessor().getValue(this);
  }

  public void setTotalRoutineNonSectTime_elem$(ActivityLevelMetrics_TotalRoutineNonSectTime value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TotalRoutineNonSectTime_elem").getAccessor().setValue(this, value);
  }

  /**
   * TotalRoutineTime falls between the NonSect and UserCode pairs, because the capital T sorts
   * between N and U.
   */
  public Long TotalRoutineTime() {
    return (Long) ((IType) TYPE.get()).getTypeInfo().getProperty("TotalRoutineTime").getAccessor().getValue(this);
  }

  public void setTotalRoutineTime$(Long value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TotalRoutineTime").getAccessor().setValue(this, value);
  }

  public ActivityLevelMetrics_TotalRoutineTime TotalRoutineTime_elem() {
    return (ActivityLevelMetrics_TotalRoutineTime) ((IType) TYPE.get()).getTypeInfo().getProperty("TotalRoutineTime_elem").getAccessor().getValue(this);
  }

  public void setTotalRoutineTime_elem$(ActivityLevelMetrics_TotalRoutineTime value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TotalRoutineTime_elem").getAccessor().setValue(this, value);
  }

  /**
   * total_routine_user_code_proc_time becomes TotalRoutineUserCodeProcTime, with Proc before Time
   * as in the NonSect pair.
   */
  public Long TotalRoutineUserCodeProcTime() {
    return (Long) ((IType) TYPE.get()).getTypeInfo().getProperty("TotalRoutineUserCodeProcTime").getAccessor().getValue(this);
  }

  public void setTotalRoutineUserCodeProcTime$(Long value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TotalRoutineUserCodeProcTime").getAccessor().setValue(this, value);
  }

  public ActivityLevelMetrics_TotalRoutineUserCodeProcTime TotalRoutineUserCodeProcTime_elem() {
    return (ActivityLevelMetrics_TotalRoutineUserCodeProcTime) ((IType) TYPE.get()).getTypeInfo().getProperty("TotalRoutineUserCodeProcTime_elem").getAccessor().getValue(this);
  }

  public void setTotalRoutineUserCodeProcTime_elem$(ActivityLevelMetrics_TotalRoutineUserCodeProcTime value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TotalRoutineUserCodeProcTime_elem").getAccessor().setValue(this, value);
  }

  /**
   * TotalRoutineUserCodeTime closes the routine group, and the section group follows because S
   * sorts after R.
   */
  public Long TotalRoutineUserCodeTime() {
    return (Long) ((IType) TYPE.get()).getTypeInfo().getProperty("TotalRoutineUserCodeTime").getAccessor().getValue(this);
  }

  public void setTotalRoutineUserCodeTime$(Long value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TotalRoutineUserCodeTime").getAccessor().setValue(this, value);
  }

  public ActivityLevelMetrics_TotalRoutineUserCodeTime TotalRoutineUserCodeTime_elem() {
    return (ActivityLevelMetrics_TotalRoutineUserCodeTime) ((IType) TYPE.get()).getTypeInfo().getProperty("TotalRoutineUserCodeTime_elem").getAccessor().getValue(this);
  }

  public void setTotalRoutineUserCodeTime_elem$(ActivityLevelMetrics_TotalRoutineUserCodeTime value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TotalRoutineUserCodeTime_elem").getAccessor().setValue(this, value);
  }

  /**
   * TotalSectionProcTime comes before the Sort names, because the capital P sorts before the
   * capital S.
   */
  public Long TotalSectionProcTime() {
    return (Long) ((IType) TYPE.get()).getTypeInfo().getProperty("TotalSectionProcTime").getAccessor().getValue(this);
  }

  public void setTotalSectionProcTime$(Long value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TotalSectionProcTime").getAccessor().setValue(this, value);
  }

  public ActivityLevelMetrics_TotalSectionProcTime TotalSectionProcTime_elem() {
    return (ActivityLevelMetrics_TotalSectionProcTime) ((IType) TYPE.get()).getTypeInfo().getProperty("TotalSectionProcTime_elem").getAccessor().getValue(this);
  }

  public void setTotalSectionProcTime_elem$(ActivityLevelMetrics_TotalSectionProcTime value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TotalSectionProcTime_elem").getAccessor().setValue(this, value);
  }

  /**
   * TotalSectionSortProcTime adds Sort before Proc, which makes it a distinct property from
   * TotalSectionProcTime.
   */
  public Long TotalSectionSortProcTime() {
    return (Long) ((IType) TYPE.get()).getTypeInfo().getProperty("TotalSectionSortProcTime").getAccessor().getValue(this);
  }

  public void setTotalSectionSortProcTime$(Long value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TotalSectionSortProcTime").getAccessor().setValue(this, value);
  }

  public ActivityLevelMetrics_TotalSectionSortProcTime TotalSectionSortProcTime_elem() {
    return (ActivityLevelMetrics_TotalSectionSortProcTime) ((IType) TYPE.get()).getTypeInfo().getProperty("TotalSectionSortProcTime_elem").getAccessor().getValue(this);
  }

  public void setTotalSectionSortProcTime_elem$(ActivityLevelMetrics_TotalSectionSortProcTime value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TotalSectionSortProcTime_elem").getAccessor().setValue(this, value);
  }

  /**
   * TotalSectionSortTime comes before TotalSectionSorts, because the capital T sorts before the
   * lower-case s.
   */
  public Long TotalSectionSortTime() {
    return (Long) ((IType) TYPE.get()).getTypeInfo().getProperty("TotalSectionSortTime").getAccessor().getValue(this);
  }

  public void setTotalSectionSortTime$(Long value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TotalSectionSortTime").getAccessor().setValue(this, value);
  }

  public ActivityLevelMetrics_TotalSectionSortTime TotalSectionSortTime_elem() {
    return (ActivityLevelMetrics_TotalSectionSortTime) ((IType) TYPE.get()).getTypeInfo().getProperty("TotalSectionSortTime_elem").getAccessor().getValue(this);
  }

  public void setTotalSectionSortTime_elem$(ActivityLevelMetrics_TotalSectionSortTime value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TotalSectionSortTime_elem").getAccessor().setValue(this, value);
  }

  /**
   * TotalSectionSorts is separate from TotalSorts, and each reads its own property.
   */
  public Long TotalSectionSorts() {
    return (Long) ((IType) TYPE.get()).getTypeInfo().getProperty("TotalSectionSorts").getAccessor().getValue(this);
  }

  public void setTotalSectionSorts$(Long value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TotalSectionSorts").getAccessor().setValue(this, value);
  }

  public ActivityLevelMetrics_TotalSectionSorts TotalSectionSorts_elem() {
    return (ActivityLevelMetrics_TotalSectionSorts) ((IType) TYPE.get()).getTypeInfo().getProperty("TotalSectionSorts_elem").getAccessor().getValue(this);
  }

  public void setTotalSectionSorts_elem$(ActivityLevelMetrics_TotalSectionSorts value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TotalSectionSorts_elem").getAccessor().setValue(this, value);
  }

  /**
   * TotalSectionTime closes the section group by name order, after the Sort names.
   */
  public Long TotalSectionTime() {
    return (Long) ((IType) TYPE.get()).getTypeInfo().getProperty("TotalSectionTime").getAccessor().getValue(this);
  }

  public void setTotalSectionTime$(Long value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TotalSectionTime").getAccessor().setValue(this, value);
  }

  public ActivityLevelMetrics_TotalSectionTime TotalSectionTime_elem() {
    return (ActivityLevelMetrics_TotalSectionTime) ((IType) TYPE.get()).getTypeInfo().getProperty("TotalSectionTime_elem").getAccessor().getValue(this);
  }

  public void setTotalSectionTime_elem$(ActivityLevelMetrics_TotalSectionTime value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TotalSectionTime_elem").getAccessor().setValue(this, value);
  }

  /**
   * TotalSorts reads total_sorts. No method here ties it to TotalSectionSorts or SortOverflows.
   */
  public Long TotalSorts() {
    return (Long) ((IType) TYPE.get()).getTypeInfo().getProperty("TotalSorts").getAccessor().getValue(this);
  }

  public void setTotalSorts$(Long value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TotalSorts").getAccessor().setValue(this, value);
  }

  public ActivityLevelMetrics_TotalSorts TotalSorts_elem() {
    return (ActivityLevelMetrics_TotalSorts) ((IType) TYPE.get()).getTypeInfo().getProperty("TotalSorts_elem").getAccessor().getValue(this);
  }

  public void setTotalSorts_elem$(ActivityLevelMetrics_TotalSorts value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TotalSorts_elem").getAccessor().setValue(this, value);
  }

  /**
   * TqSortHeapRejections comes before TqSortHeapRequests, because after TqSortHeapRe the
   * lower-case j sorts before the lower-case q.
   */
  public Long TqSortHeapRejections() {
    return (Long) ((IType) TYPE.get()).getTypeInfo().getProperty("TqSortHeapRejections").getAccessor().getValue(this);
  }

  public void setTqSortHeapRejections$(Long value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TqSortHeapRejections").getAccessor().setValue(this, value);
  }

  public ActivityLevelMetrics_TqSortHeapRejections TqSortHeapRejections_elem() {
    return (ActivityLevelMetrics_TqSortHeapRejections) ((IType) TYPE.get()).getTypeInfo().getProperty("TqSortHeapRejections_elem").getAccessor().getValue(this);
  }

  public void setTqSortHeapRejections_elem$(ActivityLevelMetrics_TqSortHeapRejections value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TqSortHeapRejections_elem").getAccessor().setValue(this, value);
  }

  /**
   * TqSortHeapRequests reads its own property. A ratio with the rejections count would have to be
   * computed by the caller.
   */
  public Long TqSortHeapRequests() {
    return (Long) ((IType) TYPE.get()).getTypeInfo().getProperty("TqSortHeapRequests").getAccessor().getValue(this);
  }

  public void setTqSortHeapRequests$(Long value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TqSortHeapRequests").getAccessor().setValue(this, value);
  }

  public ActivityLevelMetrics_TqSortHeapRequests TqSortHeapRequests_elem() {
    return (ActivityLevelMetrics_TqSortHeapRequests) ((IType) TYPE.get()).getTypeInfo().getProperty("TqSortHeapRequests_elem").getAccessor().getValue(this);
  }

  public void setTqSortHeapRequests_elem$(ActivityLevelMetrics_TqSortHeapRequests value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TqSortHeapRequests_elem").getAccessor().setValue(this, value);
  }

  /**
   * tq_tot_send_spills becomes TqTotSendSpills, with tot kept as a short word raised to Tot.
   */
  public Long TqTotSendSpills() {
    return (Long) ((IType) TYPE.get()).getTypeInfo().getProperty("TqTotSendSpills").getAccessor().getValue(this);
  }

  public void setTqTotSendSpills$(Long value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TqTotSendSpills").getAccessor().setValue(this, value);
  }

  public ActivityLevelMetrics_TqTotSendSpills TqTotSendSpills_elem() {
    return (ActivityLevelMetrics_TqTotSendSpills) ((IType) TYPE.get()).getTypeInfo().getProperty("TqTotSendSpills_elem").getAccessor().getValue(this);
  }

  public void setTqTotSendSpills_elem$(ActivityLevelMetrics_TqTotSendSpills value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TqTotSendSpills_elem").getAccessor().setValue(this, value);
  }

  /**
   * WlmQueueAssignmentsTotal comes before WlmQueueTimeTotal, because the capital A sorts before
   * the capital T.
   */
  public Long WlmQueueAssignmentsTotal() {
    return (Long) ((IType) TYPE.get()).getTypeInfo().getProperty("WlmQueueAssignmentsTotal").getAccessor().getValue(this);
  }

  public void setWlmQueueAssignmentsTotal$(Long value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("WlmQueueAssignmentsTotal").getAccessor().setValue(this, value);
  }

  public ActivityLevelMetrics_WlmQueueAssignmentsTotal WlmQueueAssignmentsTotal_elem() {
    return (ActivityLevelMetrics_WlmQueueAssignmentsTotal) ((IType) TYPE.get()).getTypeInfo().getProperty("WlmQueueAssignmentsTotal_elem").getAccessor().getValue(this);
  }

  public void setWlmQueueAssignmentsTotal_elem$(ActivityLevelMetrics_WlmQueueAssignmentsTotal value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("WlmQueueAssignmentsTotal_elem").getAccessor().setValue(this, value);
  }

  /**
   * WlmQueueTimeTotal is the last property in name order. Its accessors follow the same chain as
   * every other metric.
   */
  public Long WlmQueueTimeTotal() {
    return (Long) ((IType) TYPE.get()).getTypeInfo().getProperty("WlmQueueTimeTotal").getAccessor().getValue(this);
  }

  public void setWlmQueueTimeTotal$(Long value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("WlmQueueTimeTotal").getAccessor().setValue(this, value);
  }

  public ActivityLevelMetrics_WlmQueueTimeTotal WlmQueueTimeTotal_elem() {
    return (ActivityLevelMetrics_WlmQueueTimeTotal) ((IType) TYPE.get()).getTypeInfo().getProperty("WlmQueueTimeTotal_elem").getAccessor().getValue(this);
  }

  public void setWlmQueueTimeTotal_elem$(ActivityLevelMetrics_WlmQueueTimeTotal value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("WlmQueueTimeTotal_elem").getAccessor().setValue(this, value);
  }
}
