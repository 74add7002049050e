/*
 * Maps the system_level_metrics XML complex type onto a Java class made of QName constants and
 * typed property accessors. The QName constants fix the name of one attribute and of many metric
 * elements. No accessor uses those constants: each one looks up a property by its string name on
 * the type info of TYPE, a lazily resolved type handle shared by every instance, and then reads or
 * writes through that property's accessor. Each metric has a Long getter and a set...$ setter, and
 * all but Release also have an _elem getter and setter typed to a per-metric element class. The
 * public constructor resolves TYPE and then SCHEMAINFO before calling the superclass, and every
 * accessor also calls TYPE.get(), so the type is resolved on whichever use comes first.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines.types.complex;
import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalAppRqstTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalAppSectionExecutions;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalCommitProcTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalCommitTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalCompilations;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalCompileProcTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalCompileTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalConnectAuthenticationProcTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalConnectAuthenticationTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalConnectAuthentications;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalConnectRequestProcTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalConnectRequestTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalConnectRequests;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalCpuTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalDispRunQueueTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalExtendedLatchWaitTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalExtendedLatchWaits;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalImplicitCompilations;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalImplicitCompileProcTime;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalImplicitCompileTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalLoadProcTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalLoadTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalLoads;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalPeas;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalPeds;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalReorgProcTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalReorgTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalReorgs;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalRollbackProcTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalRollbackTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalRoutineInvocations;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalRoutineTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalRoutineUserCodeProcTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalRoutineUserCodeTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalRqstMappedIn;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalRqstMappedOut;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalRqstTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalRunstatsProcTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalRunstatsTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalRunstats;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalSectionProcTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalSectionSortProcTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalSectionSortTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalSectionSorts;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalSectionTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalSorts;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalStatsFabricationProcTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalStatsFabricationTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalStatsFabrications;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalSyncRunstats;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalSyncRunstatsProcTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalSyncRunstatsTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalWaitTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TqSortHeapRejections;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TqSortHeapRequests;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TqTotSendSpills;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_WlmQueueAssignmentsTotal;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_WlmQueueTimeTotal;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_ActAbortedTotal;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_ActCompletedTotal;
import javax.xml.namespace.QName;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_CommExitWaits;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_Deadlocks;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_DiaglogWriteWaitTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_DiaglogWritesTotal;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_DirectReadReqs;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_DirectReadTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_DirectReads;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_DirectWriteReqs;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_DirectWriteTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_DirectWrites;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_DisabledPeds;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_EvmonWaitTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_EvmonWaitsTotal;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmMessageRecvVolume;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmMessageRecvWaitTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmMessageRecvsTotal;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmMessageSendVolume;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmMessageSendWaitTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmMessageSendsTotal;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmRecvVolume;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmRecvWaitTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmRecvsTotal;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmSendVolume;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmSendWaitTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmSendsTotal;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmTqRecvVolume;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmTqRecvWaitTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmTqRecvsTotal;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmTqSendVolume;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmTqSendWaitTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmTqSendsTotal;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_IntCommits;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_IntRollbacks;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_IpcRecvVolume;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_IpcRecvWaitTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_IpcRecvsTotal;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_IpcSendVolume;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_IpcSendWaitTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_IpcSendsTotal;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_LockEscalsGlobal;
import gw.lang.reflect.IPropertyInfo;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolDataGbpPReads;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolDataLReads;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolDataLbpPagesFound;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolDataPReads;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolDataWrites;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolFailedAsyncDataReqs;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolFailedAsyncIndexReqs;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolFailedAsyncOtherReqs;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolFailedAsyncTempDataReqs;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolFailedAsyncTempIndexReqs;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolFailedAsyncTempXdaReqs;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolFailedAsyncXdaReqs;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolIndexGbpIndepPagesFoundInLbp;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolIndexGbpInvalidPages;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolIndexGbpLReads;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolIndexGbpPReads;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolIndexLReads;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolIndexLbpPagesFound;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PrefetchWaits;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_ReclaimWaitTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_RowsModified;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_RowsRead;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_RowsReturned;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_RqstsCompletedTotal;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_SortOverflows;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_SpacemappageReclaimWaitTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TcpipRecvVolume;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TcpipRecvWaitTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TcpipRecvsTotal;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TcpipSendVolume;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TcpipSendWaitTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TcpipSendsTotal;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_ThreshViolations;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalActTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalActWaitTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalAppCommits;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalAppRollbacks;

/**
 * Qualified-name constants for the release attribute and the system-level
 * metric elements.
 */
public class SystemLevelMetrics extends AnyType implements IXmlGeneratedClass
{
  /**
   * The namespace URI is empty, so this names an unqualified release attribute. QName.equals
   * compares only the namespace URI and the local part, so new QName("release") equals this
   * constant, while a QName with any non-empty namespace and the same local part does not. Release
   * is the only metric that has an attribute constant, and it has no _elem accessors.
   */
  public static final javax.xml.namespace.QName $ATTRIBUTE_QNAME_Release = new javax.xml.namespace.QName( "", "release", "" ) ;
  /**
   * Every element constant uses one shared namespace URI and an empty prefix. The prefix plays no
   * part in QName.equals, so an element read back as m:act_aborted_total still equals this
   * constant. The local part is the snake-case spelling of the ActAbortedTotal property used
   * below, but nothing in the class ties the two, so renaming the property does not rename the
   * element.
   */
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_ActAbortedTotal = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "act_aborted_total", "" ) ;
  /**
   * QName instances are immutable, so a public static final one cannot be changed by a caller;
   * sharing one instance across all threads and instances needs no copying.
   */
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_ActCompletedTotal = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "act_completed_total", "" ) ;
  /**
   * act_rejected_total differs from act_aborted_total only in its middle word. A lookup that
   * matches by equals needs the exact local part, because a single differing character makes two
   * QNames unequal.
   */
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_ActRejectedTotal = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "act_rejected_total", "" ) ;
  /**
   * These constants are built once, when the class is initialized. They do not depend on TYPE or
   * SCHEMAINFO, so reading one never triggers the lazy type lookup.
   */
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_ActRqstsTotal = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "act_rqsts_total", "" ) ;
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_AgentWaitTime = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "agent_wait_time", "" ) ;
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_AgentWaitsTotal = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "agent_waits_total", "" ) ;
  /**
   * app_act_aborted_total is a separate element from act_aborted_total, with its own constant and
   * its own AppActAbortedTotal accessors. The two are not aliases, and the class never adds or
   * compares them.
   */
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_AppActAbortedTotal = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "app_act_aborted_total", "" ) ;
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_AppActCompletedTotal = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "app_act_completed_total", "" ) ;
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_AppActRejectedTotal = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "app_act_rejected_total", "" ) ;
  /**
   * app_rqsts_completed_total and rqsts_completed_total, declared much later, name two distinct
   * elements. Each has its own accessors, so a caller who wants the count of completed requests
   * must choose the right one.
   */
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_AppRqstsCompletedTotal = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "app_rqsts_completed_total", "" ) ;
  /**
   * The audit_ group spans five constants here and maps to the Audit... accessors. As with every
   * group, the constant spelling and the property spelling are kept in step by hand, not by code.
   */
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_AuditEventsTotal = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "audit_events_total", "" ) ;
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_AuditFileWriteWaitTime = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "audit_file_write_wait_time", "" ) ;
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_AuditFileWritesTotal = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "audit_file_writes_total", "" ) ;
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_AuditSubsystemWaitTime = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "audit_subsystem_wait_time", "" ) ;
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_AuditSubsystemWaitsTotal = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "audit_subsystem_waits_total", "" ) ;
  /**
   * cat_cache_inserts and cat_cache_lookups come in a pair. The class computes no ratio between
   * them, so a caller deriving one, such as 30 inserts over 200 lookups giving 0.15, must
   * null-check both getters and guard against zero lookups first.
   */
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_CatCacheInserts = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "cat_cache_inserts", "" ) ;
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_CatCacheLookups = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "cat_cache_lookups", "" ) ;
  /**
   * cf_wait_time and cf_waits pair a time with a count. Any average, for example 900 over 30
   * giving 30, is the caller's to compute, and it needs a check that the count is not zero.
   */
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_CfWaitTime = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "cf_wait_time", "" ) ;
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_CfWaits = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "cf_waits", "" ) ;
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_ClientIdleWaitTime = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "client_idle_wait_time", "" ) ;
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_CommExitWaitTime = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "comm_exit_wait_time", "" ) ;
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_CommExitWaits = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "comm_exit_waits", "" ) ;
  /**
   * deadlocks is the only single-word local part in the first block. Its property name Deadlocks
   * is simply the same word capitalised.
   */
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_Deadlocks = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "deadlocks", "" ) ;
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_DiaglogWriteWaitTime = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "diaglog_write_wait_time", "" ) ;
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_DiaglogWritesTotal = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "diaglog_writes_total", "" ) ;
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_DirectReadReqs = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "direct_read_reqs", "" ) ;
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_DirectReadTime = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "direct_read_time", "" ) ;
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_DirectReads = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "direct_reads", "" ) ;
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_DirectWriteReqs = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "direct_write_reqs", "" ) ;
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_DirectWriteTime = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "direct_write_time", "" ) ;
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_DirectWrites = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "direct_writes", "" ) ;
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_DisabledPeds = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "disabled_peds", "" ) ;
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_EvmonWaitTime = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "evmon_wait_time", "" ) ;
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_EvmonWaitsTotal = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "evmon_waits_total", "" ) ;
  /**
   * The fcm_ constants below cover message, plain and tq variants, each with recv and send, a
   * volume, a wait time and a total. Only the local parts separate the variants, so they must be
   * copied exactly when matching elements.
   */
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_FcmMessageRecvVolume = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "fcm_message_recv_volume", "" ) ;
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_FcmMessageRecvWaitTime = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "fcm_message_recv_wait_time", "" ) ;
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_FcmMessageRecvsTotal = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "fcm_message_recvs_total", "" ) ;
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_FcmMessageSendVolume = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "fcm_message_send_volume", "" ) ;
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_FcmMessageSendWaitTime = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "fcm_message_send_wait_time", "" ) ;
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_FcmMessageSendsTotal = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "fcm_message_sends_total", "" ) ;
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_FcmRecvVolume = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "fcm_recv_volume", "" ) ;
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_FcmRecvWaitTime = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "fcm_recv_wait_time", "" ) ;
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_FcmRecvsTotal = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "fcm_recvs_total", "" ) ;
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_FcmSendVolume = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "fcm_send_volume", "" ) ;
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_FcmSendWaitTime = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "fcm_send_wait_time", "" ) ;
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_FcmSendsTotal = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "fcm_sends_total", "" ) ;
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_FcmTqRecvVolume = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "fcm_tq_recv_volume", "" ) ;
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_FcmTqRecvWaitTime = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "fcm_tq_recv_wait_time", "" ) ;
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_FcmTqRecvsTotal = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "fcm_tq_recvs_total", "" ) ;
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_FcmTqSendVolume = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "fcm_tq_send_volume", "" ) ;
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_FcmTqSendWaitTime = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "fcm_tq_send_wait_time", "" ) ;
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_FcmTqSendsTotal = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "fcm_tq_sends_total", "" ) ;
  /**
   * int_commits and int_rollbacks map to the IntCommits and IntRollbacks accessors. The names
   * stand as they are and are not expanded anywhere in the code.
   */
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_IntCommits = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "int_commits", "" ) ;
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_IntRollbacks = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "int_rollbacks", "" ) ;
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_IpcRecvVolume = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "ipc_recv_volume", "" ) ;
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_IpcRecvWaitTime = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "ipc_recv_wait_time", "" ) ;
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_IpcRecvsTotal = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "ipc_recvs_total", "" ) ;
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_IpcSendVolume = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "ipc_send_volume", "" ) ;
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_IpcSendWaitTime = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "ipc_send_wait_time", "" ) ;
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_IpcSendsTotal = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "ipc_sends_total", "" ) ;
  /**
   * lock_escals has three siblings with the suffixes _global, _locklist and _maxlocks. All four
   * are separate elements with separate accessors, and the class neither sums nor checks them
   * against one another.
   */
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_LockEscals = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "lock_escals", "" ) ;
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_LockEscalsGlobal = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "lock_escals_global", "" ) ;
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_LockEscalsLocklist = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "lock_escals_locklist", "" ) ;
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_LockEscalsMaxlocks = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "lock_escals_maxlocks", "" ) ;
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_LockTimeouts = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "lock_timeouts", "" ) ;
  /**
   * lock_timeouts_global and lock_timeouts are distinct elements. Because QName.equals compares
   * the whole local part, a prefix match does not count as equal.
   */
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_LockTimeoutsGlobal = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "lock_timeouts_global", "" ) ;
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_LockWaitTime = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "lock_wait_time", "" ) ;
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_LockWaitTimeGlobal = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "lock_wait_time_global", "" ) ;
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_LockWaits = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "lock_waits", "" ) ;
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_LockWaitsGlobal = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "lock_waits_global", "" ) ;
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_LogBufferWaitTime = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "log_buffer_wait_time", "" ) ;
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_LogDiskWaitTime = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "log_disk_wait_time", "" ) ;
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_LogDiskWaitsTotal = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "log_disk_waits_total", "" ) ;
  /**
   * num_log_buffer_full and num_lw_thresh_exceeded are the only local parts in this block that
   * begin with num_. Their property names keep that prefix as Num.
   */
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_NumLogBufferFull = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "num_log_buffer_full", "" ) ;
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_NumLwThreshExceeded = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "num_lw_thresh_exceeded", "" ) ;
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_PkgCacheInserts = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "pkg_cache_inserts", "" ) ;
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_PkgCacheLookups = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "pkg_cache_lookups", "" ) ;
  /**
   * At 38 characters, pool_data_gbp_indep_pages_found_in_lbp is among the longest local parts. The
   * XML element name has no length cap that affects it, and the matching property is
   * PoolDataGbpIndepPagesFoundInLbp.
   */
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_PoolDataGbpIndepPagesFoundInLbp = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "pool_data_gbp_indep_pages_found_in_lbp", "" ) ;
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_PoolDataGbpInvalidPages = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "pool_data_gbp_invalid_pages", "" ) ;
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_PoolDataGbpLReads = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "pool_data_gbp_l_reads", "" ) ;
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_PoolDataGbpPReads = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "pool_data_gbp_p_reads", "" ) ;
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_PoolDataLReads = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "pool_data_l_reads", "" ) ;
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_PoolDataLbpPagesFound = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "pool_data_lbp_pages_found", "" ) ;
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_PoolDataPReads = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "pool_data_p_reads", "" ) ;
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_PoolDataWrites = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "pool_data_writes", "" ) ;
  /**
   * The pool_failed_async_ group lists data, index, other, temp_data, temp_index, temp_xda and xda
   * requests. Each maps to a PoolFailedAsync... accessor pair further down the class.
   */
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_PoolFailedAsyncDataReqs = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "pool_failed_async_data_reqs", "" ) ;
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_PoolFailedAsyncIndexReqs = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "pool_failed_async_index_reqs", "" ) ;
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_PoolFailedAsyncOtherReqs = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "pool_failed_async_other_reqs", "" ) ;
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_PoolFailedAsyncTempDataReqs = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "pool_failed_async_temp_data_reqs", "" ) ;
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_PoolFailedAsyncTempIndexReqs = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "pool_failed_async_temp_index_reqs", "" ) ;
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_PoolFailedAsyncTempXdaReqs = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "pool_failed_async_temp_xda_reqs", "" ) ;
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_PoolFailedAsyncXdaReqs = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "pool_failed_async_xda_reqs", "" ) ;
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_PoolIndexGbpIndepPagesFoundInLbp = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "pool_index_gbp_indep_pages_found_in_lbp", "" ) ;
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_PoolIndexGbpInvalidPages = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "pool_index_gbp_invalid_pages", "" ) ;
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_PoolIndexGbpLReads = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "pool_index_gbp_l_reads", "" ) ;
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_PoolIndexGbpPReads = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "pool_index_gbp_p_reads", "" ) ;
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_PoolIndexLReads = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "pool_index_l_reads", "" ) ;
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_PoolIndexLbpPagesFound = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "pool_index_lbp_pages_found", "" ) ;
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_PoolIndexPReads = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "pool_index_p_reads", "" ) ;
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_PoolIndexWrites = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "pool_index_writes", "" ) ;
  /**
   * The pool_queued_async_ constants pair a pages count with a reqs count for each storage kind.
   * The class declares these names but computes nothing from them.
   */
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_PoolQueuedAsyncDataPages = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "pool_queued_async_data_pages", "" ) ;
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_PoolQueuedAsyncDataReqs = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "pool_queued_async_data_reqs", "" ) ;
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_PoolQueuedAsyncIndexPages = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "pool_queued_async_index_pages", "" ) ;
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_PoolQueuedAsyncIndexReqs = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "pool_queued_async_index_reqs", "" ) ;
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_PoolQueuedAsyncOtherReqs = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "pool_queued_async_other_reqs", "" ) ;
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_PoolQueuedAsyncTempDataPages = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "pool_queued_async_temp_data_pages", "" ) ;
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_PoolQueuedAsyncTempDataReqs = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "pool_queued_async_temp_data_reqs", "" ) ;
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_PoolQueuedAsyncTempIndexPages = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "pool_queued_async_temp_index_pages", "" ) ;
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_PoolQueuedAsyncTempIndexReqs = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "pool_queued_async_temp_index_reqs", "" ) ;
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_PoolQueuedAsyncTempXdaPages = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "pool_queued_async_temp_xda_pages", "" ) ;
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_PoolQueuedAsyncTempXdaReqs = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "pool_queued_async_temp_xda_reqs", "" ) ;
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_PoolQueuedAsyncXdaPages = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "pool_queued_async_xda_pages", "" ) ;
  /**
   * This ends the first constant block. The second block, after the accessor groups, is written
   * with the imported QName instead of the fully qualified javax.xml.namespace.QName, but both
   * spellings name the same class.
   */
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_PoolQueuedAsyncXdaReqs = new javax.xml.namespace.QName( "http://www.ibm.com/xmlns/prod/db2/mon", "pool_queued_async_xda_reqs", "" ) ;

  /**
 * Generated XML-mapped type for system-level database metrics.
 * Its properties are read and written through the type system's property accessors.
 */


  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    // init is the hook LockingLazyVar calls to produce the value that get() then returns. The lock
    // passed in is the type system's global lock, so creating this handle is serialised with other
    // work that takes that same lock.
    @Override
    protected IType init() {
      // The type is looked up by its full name, which lacks this class's gw.internal.schema
      // package prefix. The handle is therefore the type system's type rather than a reflection of
      // this Java class. A misspelled name is not caught when this file is compiled; it shows up
      // only when init first runs.
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.complex.SystemLevelMetrics");
    }
  };

  /**
   * Stores an element object under the TotalAppRqstTime_elem property. Its getter sits at the end
   * of the class beside TotalAppRqstTime and setTotalAppRqstTime$, so the four members for this
   * metric are split across the file. A null argument is handed to the accessor unchanged, because
   * this class adds no null check.
   */
  public void setTotalAppRqstTime_elem$(SystemLevelMetrics_TotalAppRqstTime param) {
    // The whole chain runs on every call. TYPE.get() returns the stored type after the first
    // resolution, while getTypeInfo, getProperty and getAccessor are repeated each time, since the
    // class keeps no per-property cache. The property name is a plain string, so a typo compiles
    // and fails only when this line runs.
    TYPE.get().getTypeInfo().getProperty("TotalAppRqstTime_elem").getAccessor().setValue(this, param);
  }

  /**
   * Returns the count as a boxed Long. The (Long) cast accepts null, so an absent value comes back
   * as null rather than failing here. Unboxing it, as in long n = m.TotalAppSectionExecutions(),
   * throws NullPointerException when the result is null. If the accessor returned some other type,
   * such as Integer, the cast would throw ClassCastException.
   */
  public Long TotalAppSectionExecutions() {
    return (Long) TYPE.get().getTypeInfo().getProperty("TotalAppSectionExecutions").getAccessor().getValue(this);
  }

  /**
   * Takes a Long, not a long, so callers pass 42L or Long.valueOf(42). A bare int literal such as
   * 42 does not compile, because Java boxes an int only to Integer. No range check happens here,
   * so a negative value reaches the accessor unchanged.
   */
  public void setTotalAppSectionExecutions$(Long param) {
    TYPE.get().getTypeInfo().getProperty("TotalAppSectionExecutions").getAccessor().setValue(this, param);
  }

  /**
   * Reads the separate TotalAppSectionExecutions_elem property and casts the result to this
   * metric's element class. The code does not derive it from the Long that
   * TotalAppSectionExecutions returns, so whether the two views agree is up to the accessors.
   */
  public SystemLevelMetrics_TotalAppSectionExecutions TotalAppSectionExecutions_elem() {
    return (SystemLevelMetrics_TotalAppSectionExecutions) TYPE.get().getTypeInfo().getProperty("TotalAppSectionExecutions_elem").getAccessor().getValue(this);
  }

  /**
   * The parameter type is the element class for this one metric. An element object of another
   * metric, such as SystemLevelMetrics_TotalCommitTime, is therefore rejected at compile time
   * rather than stored under the wrong property.
   */
  public void setTotalAppSectionExecutions_elem$(SystemLevelMetrics_TotalAppSectionExecutions param) {
    TYPE.get().getTypeInfo().getProperty("TotalAppSectionExecutions_elem").getAccessor().setValue(this, param);
  }

  /**
   * Results are boxed Longs, so comparing two of them with == compares references. Long.valueOf
   * caches only -128 to 127, so two reads of 128 may differ under == and still be equal under
   * equals; compare with equals or after unboxing.
   */
  public Long TotalCommitProcTime() {
    return (Long) TYPE.get().getTypeInfo().getProperty("TotalCommitProcTime").getAccessor().getValue(this);
  }

  /**
   * Replaces the stored value in one accessor call and never reads the old value first, so nothing
   * accumulates: calling it with 5L and then 7L leaves 7L, not 12L.
   */
  public void setTotalCommitProcTime$(Long param) {
    TYPE.get().getTypeInfo().getProperty("TotalCommitProcTime").getAccessor().setValue(this, param);
  }

  /**
   * The element classes live in the anonymous.elements package, one per metric, which is why each
   * _elem getter has its own return type instead of a shared base type.
   */
  public SystemLevelMetrics_TotalCommitProcTime TotalCommitProcTime_elem() {
    return (SystemLevelMetrics_TotalCommitProcTime) TYPE.get().getTypeInfo().getProperty("TotalCommitProcTime_elem").getAccessor().getValue(this);
  }

  /**
   * This uses the same accessor path as the Long setter but with the name
   * TotalCommitProcTime_elem. Getter and setter each spell the name on their own, so changing one
   * string means changing its partner too.
   */
  public void setTotalCommitProcTime_elem$(SystemLevelMetrics_TotalCommitProcTime param) {
    TYPE.get().getTypeInfo().getProperty("TotalCommitProcTime_elem").getAccessor().setValue(this, param);
  }

  /**
   * Sibling of TotalCommitProcTime. The class derives nothing from the pair, so a difference such
   * as 120 minus 80 giving 40 is the caller's to compute, after null-checking both values.
   */
  public Long TotalCommitTime() {
    return (Long) TYPE.get().getTypeInfo().getProperty("TotalCommitTime").getAccessor().getValue(this);
  }

  /**
   * The setter runs on the calling thread, and this class adds no synchronization. The global lock
   * guards only TYPE's first resolution, so two threads writing one instance depend on whatever
   * the accessor itself does.
   */
  public void setTotalCommitTime$(Long param) {
    TYPE.get().getTypeInfo().getProperty("TotalCommitTime").getAccessor().setValue(this, param);
  }

  /**
   * Casts the accessor's Object result to SystemLevelMetrics_TotalCommitTime. The cast is checked
   * at run time, so a stored element of the wrong class fails here with ClassCastException rather
   * than later in the caller.
   */
  public SystemLevelMetrics_TotalCommitTime TotalCommitTime_elem() {
    return (SystemLevelMetrics_TotalCommitTime) TYPE.get().getTypeInfo().getProperty("TotalCommitTime_elem").getAccessor().getValue(this);
  }

  public void setTotalCommitTime_elem$(SystemLevelMetrics_TotalCommitTime param) {
    TYPE.get().getTypeInfo().getProperty("TotalCommitTime_elem").getAccessor().setValue(this, param);
  }

  /**
   * TotalCompilations is a count, yet it shares the Long type with every time metric. The code
   * draws no type distinction between counts and durations, so callers must go by the name.
   */
  public Long TotalCompilations() {
    return (Long) TYPE.get().getTypeInfo().getProperty("TotalCompilations").getAccessor().getValue(this);
  }

  /**
   * Long's range tops out at 9223372036854775807, and the setter checks no bounds. Any value a
   * caller can box as a Long, including Long.MIN_VALUE, is forwarded unchanged.
   */
  public void setTotalCompilations$(Long param) {
    TYPE.get().getTypeInfo().getProperty("TotalCompilations").getAccessor().setValue(this, param);
  }

  /**
   * Returns null whenever the accessor yields null, because a cast of null always succeeds.
   * Callers that chain calls, as in m.TotalCompilations_elem().something(), must check for null
   * first.
   */
  public SystemLevelMetrics_TotalCompilations TotalCompilations_elem() {
    return (SystemLevelMetrics_TotalCompilations) TYPE.get().getTypeInfo().getProperty("TotalCompilations_elem").getAccessor().getValue(this);
  }

  public void setTotalCompilations_elem$(SystemLevelMetrics_TotalCompilations param) {
    TYPE.get().getTypeInfo().getProperty("TotalCompilations_elem").getAccessor().setValue(this, param);
  }

  /**
   * TotalCompileProcTime, TotalCompileTime and TotalImplicitCompile... form one family of
   * properties. Each is looked up by its own string, so the family shares no code path beyond the
   * common accessor chain.
   */
  public Long TotalCompileProcTime() {
    return (Long) TYPE.get().getTypeInfo().getProperty("TotalCompileProcTime").getAccessor().getValue(this);
  }

  /**
   * Reached only through the type info, so subclasses that override getProperty behaviour in their
   * type info change what this setter does without any edit to this class.
   */
  public void setTotalCompileProcTime$(Long param) {
    TYPE.get().getTypeInfo().getProperty("TotalCompileProcTime").getAccessor().setValue(this, param);
  }

  public SystemLevelMetrics_TotalCompileProcTime TotalCompileProcTime_elem() {
    return (SystemLevelMetrics_TotalCompileProcTime) TYPE.get().getTypeInfo().getProperty("TotalCompileProcTime_elem").getAccessor().getValue(this);
  }

  public void setTotalCompileProcTime_elem$(SystemLevelMetrics_TotalCompileProcTime param) {
    TYPE.get().getTypeInfo().getProperty("TotalCompileProcTime_elem").getAccessor().setValue(this, param);
  }

  /**
   * Every getter in the class follows this shape. Its result depends entirely on the accessor that
   * the type info returns for the name, so changing the schema type can change these results
   * without any edit here.
   */
  public Long TotalCompileTime() {
    return (Long) TYPE.get().getTypeInfo().getProperty("TotalCompileTime").getAccessor().getValue(this);
  }

  /**
   * Passing null is allowed by the Long parameter and forwarded as is. Whether null clears the
   * value or is stored as null is decided by the accessor, not here.
   */
  public void setTotalCompileTime$(Long param) {
    TYPE.get().getTypeInfo().getProperty("TotalCompileTime").getAccessor().setValue(this, param);
  }

  public SystemLevelMetrics_TotalCompileTime TotalCompileTime_elem() {
    return (SystemLevelMetrics_TotalCompileTime) TYPE.get().getTypeInfo().getProperty("TotalCompileTime_elem").getAccessor().getValue(this);
  }

  public void setTotalCompileTime_elem$(SystemLevelMetrics_TotalCompileTime param) {
    TYPE.get().getTypeInfo().getProperty("TotalCompileTime_elem").getAccessor().setValue(this, param);
  }

  /**
   * TotalConnectAuthenticationProcTime is one of the longest property strings. Because lookup is
   * by exact string, a change in case, such as Totalconnect..., would not match.
   */
  public Long TotalConnectAuthenticationProcTime() {
    return (Long) TYPE.get().getTypeInfo().getProperty("TotalConnectAuthenticationProcTime").getAccessor().getValue(this);
  }

  public void setTotalConnectAuthenticationProcTime$(Long param) {
    TYPE.get().getTypeInfo().getProperty("TotalConnectAuthenticationProcTime").getAccessor().setValue(this, param);
  }

  /**
   * Its element class name repeats the property name after the SystemLevelMetrics_ prefix, and the
   * same rule holds for every _elem accessor in the class.
   */
  public SystemLevelMetrics_TotalConnectAuthenticationProcTime TotalConnectAuthenticationProcTime_elem() {
    return (SystemLevelMetrics_TotalConnectAuthenticationProcTime) TYPE.get().getTypeInfo().getProperty("TotalConnectAuthenticationProcTime_elem").getAccessor().getValue(this);
  }

  public void setTotalConnectAuthenticationProcTime_elem$(SystemLevelMetrics_TotalConnectAuthenticationProcTime param) {
    TYPE.get().getTypeInfo().getProperty("TotalConnectAuthenticationProcTime_elem").getAccessor().setValue(this, param);
  }

  /**
   * Reads TotalConnectAuthenticationTime. Like every getter, it performs no arithmetic and no
   * defaulting, so a missing value is returned as null, never as 0.
   */
  public Long TotalConnectAuthenticationTime() {
    return (Long) TYPE.get().getTypeInfo().getProperty("TotalConnectAuthenticationTime").getAccessor().getValue(this);
  }

  public void setTotalConnectAuthenticationTime$(Long param) {
    TYPE.get().getTypeInfo().getProperty("TotalConnectAuthenticationTime").getAccessor().setValue(this, param);
  }

  public SystemLevelMetrics_TotalConnectAuthenticationTime TotalConnectAuthenticationTime_elem() {
    return (SystemLevelMetrics_TotalConnectAuthenticationTime) TYPE.get().getTypeInfo().getProperty("TotalConnectAuthenticationTime_elem").getAccessor().getValue(this);
  }

  public void setTotalConnectAuthenticationTime_elem$(SystemLevelMetrics_TotalConnectAuthenticationTime param) {
    TYPE.get().getTypeInfo().getProperty("TotalConnectAuthenticationTime_elem").getAccessor().setValue(this, param);
  }

  /**
   * TotalConnectAuthentications is the count that goes with the two time properties above. Nothing
   * here checks that a time is zero when its count is zero.
   */
  public Long TotalConnectAuthentications() {
    return (Long) TYPE.get().getTypeInfo().getProperty("TotalConnectAuthentications").getAccessor().getValue(this);
  }

  public void setTotalConnectAuthentications$(Long param) {
    TYPE.get().getTypeInfo().getProperty("TotalConnectAuthentications").getAccessor().setValue(this, param);
  }

  public SystemLevelMetrics_TotalConnectAuthentications TotalConnectAuthentications_elem() {
    return (SystemLevelMetrics_TotalConnectAuthentications) TYPE.get().getTypeInfo().getProperty("TotalConnectAuthentications_elem").getAccessor().getValue(this);
  }

  public void setTotalConnectAuthentications_elem$(SystemLevelMetrics_TotalConnectAuthentications param) {
    TYPE.get().getTypeInfo().getProperty("TotalConnectAuthentications_elem").getAccessor().setValue(this, param);
  }

  /**
   * This begins the TotalConnectRequest... trio, which mirrors the TotalConnectAuthentication...
   * trio: two times and one count, each reached through its own property name.
   */
  public Long TotalConnectRequestProcTime() {
    return (Long) TYPE.get().getTypeInfo().getProperty("TotalConnectRequestProcTime").getAccessor().getValue(this);
  }

  public void setTotalConnectRequestProcTime$(Long param) {
    TYPE.get().getTypeInfo().getProperty("TotalConnectRequestProcTime").getAccessor().setValue(this, param);
  }

  public SystemLevelMetrics_TotalConnectRequestProcTime TotalConnectRequestProcTime_elem() {
    return (SystemLevelMetrics_TotalConnectRequestProcTime) TYPE.get().getTypeInfo().getProperty("TotalConnectRequestProcTime_elem").getAccessor().getValue(this);
  }

  public void setTotalConnectRequestProcTime_elem$(SystemLevelMetrics_TotalConnectRequestProcTime param) {
    TYPE.get().getTypeInfo().getProperty("TotalConnectRequestProcTime_elem").getAccessor().setValue(this, param);
  }

  /**
   * Has the same shape as TotalConnectRequestProcTime. The two differ only in the property string
   * passed to getProperty, so a swap between them would compile and go unnoticed until values were
   * compared.
   */
  public Long TotalConnectRequestTime() {
    return (Long) TYPE.get().getTypeInfo().getProperty("TotalConnectRequestTime").getAccessor().getValue(this);
  }

  public void setTotalConnectRequestTime$(Long param) {
    TYPE.get().getTypeInfo().getProperty("TotalConnectRequestTime").getAccessor().setValue(this, param);
  }

  public SystemLevelMetrics_TotalConnectRequestTime TotalConnectRequestTime_elem() {
    return (SystemLevelMetrics_TotalConnectRequestTime) TYPE.get().getTypeInfo().getProperty("TotalConnectRequestTime_elem").getAccessor().getValue(this);
  }

  public void setTotalConnectRequestTime_elem$(SystemLevelMetrics_TotalConnectRequestTime param) {
    TYPE.get().getTypeInfo().getProperty("TotalConnectRequestTime_elem").getAccessor().setValue(this, param);
  }

  /**
   * TotalConnectRequests is read as a Long. If it is null, a caller summing requests with the +
   * operator gets a NullPointerException from unboxing, so check for null before any arithmetic.
   */
  public Long TotalConnectRequests() {
    return (Long) TYPE.get().getTypeInfo().getProperty("TotalConnectRequests").getAccessor().getValue(this);
  }

  public void setTotalConnectRequests$(Long param) {
    TYPE.get().getTypeInfo().getProperty("TotalConnectRequests").getAccessor().setValue(this, param);
  }

  public SystemLevelMetrics_TotalConnectRequests TotalConnectRequests_elem() {
    return (SystemLevelMetrics_TotalConnectRequests) TYPE.get().getTypeInfo().getProperty("TotalConnectRequests_elem").getAccessor().getValue(this);
  }

  public void setTotalConnectRequests_elem$(SystemLevelMetrics_TotalConnectRequests param) {
    TYPE.get().getTypeInfo().getProperty("TotalConnectRequests_elem").getAccessor().setValue(this, param);
  }

  /**
   * TotalCpuTime comes back in whatever units the stored value uses. The class applies no
   * conversion, so 1500 stays 1500.
   */
  public Long TotalCpuTime() {
    return (Long) TYPE.get().getTypeInfo().getProperty("TotalCpuTime").getAccessor().getValue(this);
  }

  /**
   * Overwrites TotalCpuTime. Since the value is boxed, a caller that keeps its own Long reference
   * does not see later changes made through this setter, because Long objects are immutable.
   */
  public void setTotalCpuTime$(Long param) {
    TYPE.get().getTypeInfo().getProperty("TotalCpuTime").getAccessor().setValue(this, param);
  }

  /**
   * The element getter for TotalCpuTime. Its result type, SystemLevelMetrics_TotalCpuTime, is
   * imported at the top of the file, unlike several later groups that spell out the full package
   * name inline.
   */
  public SystemLevelMetrics_TotalCpuTime TotalCpuTime_elem() {
    return (SystemLevelMetrics_TotalCpuTime) TYPE.get().getTypeInfo().getProperty("TotalCpuTime_elem").getAccessor().getValue(this);
  }

  public void setTotalCpuTime_elem$(SystemLevelMetrics_TotalCpuTime param) {
    TYPE.get().getTypeInfo().getProperty("TotalCpuTime_elem").getAccessor().setValue(this, param);
  }

  /**
   * TotalDispRunQueueTime keeps the abbreviation Disp exactly as written in both the property
   * string and the element class name. It is not expanded anywhere in the code.
   */
  public Long TotalDispRunQueueTime() {
    return (Long) TYPE.get().getTypeInfo().getProperty("TotalDispRunQueueTime").getAccessor().getValue(this);
  }

  public void setTotalDispRunQueueTime$(Long param) {
    TYPE.get().getTypeInfo().getProperty("TotalDispRunQueueTime").getAccessor().setValue(this, param);
  }

  public SystemLevelMetrics_TotalDispRunQueueTime TotalDispRunQueueTime_elem() {
    return (SystemLevelMetrics_TotalDispRunQueueTime) TYPE.get().getTypeInfo().getProperty("TotalDispRunQueueTime_elem").getAccessor().getValue(this);
  }

  public void setTotalDispRunQueueTime_elem$(SystemLevelMetrics_TotalDispRunQueueTime param) {
    TYPE.get().getTypeInfo().getProperty("TotalDispRunQueueTime_elem").getAccessor().setValue(this, param);
  }

  /**
   * TotalExtendedLatchWaitTime and TotalExtendedLatchWaits pair a time with a count. No average is
   * derived here, and a caller dividing them must guard against a zero or null count.
   */
  public Long TotalExtendedLatchWaitTime() {
    return (Long) TYPE.get().getTypeInfo().getProperty("TotalExtendedLatchWaitTime").getAccessor().getValue(this);
  }

  public void setTotalExtendedLatchWaitTime$(Long param) {
    TYPE.get().getTypeInfo().getProperty("TotalExtendedLatchWaitTime").getAccessor().setValue(this, param);
  }

  public SystemLevelMetrics_TotalExtendedLatchWaitTime TotalExtendedLatchWaitTime_elem() {
    return (SystemLevelMetrics_TotalExtendedLatchWaitTime) TYPE.get().getTypeInfo().getProperty("TotalExtendedLatchWaitTime_elem").getAccessor().getValue(this);
  }

  public void setTotalExtendedLatchWaitTime_elem$(SystemLevelMetrics_TotalExtendedLatchWaitTime param) {
    TYPE.get().getTypeInfo().getProperty("TotalExtendedLatchWaitTime_elem").getAccessor().setValue(this, param);
  }

  /**
   * The count half of the extended-latch pair. It is a separate property lookup from the time
   * half, so the two are read at different moments and are not an atomic snapshot.
   */
  public Long TotalExtendedLatchWaits() {
    return (Long) TYPE.get().getTypeInfo().getProperty("TotalExtendedLatchWaits").getAccessor().getValue(this);
  }

  public void setTotalExtendedLatchWaits$(Long param) {
    TYPE.get().getTypeInfo().getProperty("TotalExtendedLatchWaits").getAccessor().setValue(this, param);
  }

  public SystemLevelMetrics_TotalExtendedLatchWaits TotalExtendedLatchWaits_elem() {
    return (SystemLevelMetrics_TotalExtendedLatchWaits) TYPE.get().getTypeInfo().getProperty("TotalExtendedLatchWaits_elem").getAccessor().getValue(this);
  }

  public void setTotalExtendedLatchWaits_elem$(SystemLevelMetrics_TotalExtendedLatchWaits param) {
    TYPE.get().getTypeInfo().getProperty("TotalExtendedLatchWaits_elem").getAccessor().setValue(this, param);
  }

  /**
   * TotalImplicitCompilations is kept apart from TotalCompilations above. The class never adds one
   * to the other or checks that one is at most the other.
   */
  public Long TotalImplicitCompilations() {
    return (Long) TYPE.get().getTypeInfo().getProperty("TotalImplicitCompilations").getAccessor().getValue(this);
  }

  public void setTotalImplicitCompilations$(Long param) {
    TYPE.get().getTypeInfo().getProperty("TotalImplicitCompilations").getAccessor().setValue(this, param);
  }

  public SystemLevelMetrics_TotalImplicitCompilations TotalImplicitCompilations_elem() {
    return (SystemLevelMetrics_TotalImplicitCompilations) TYPE.get().getTypeInfo().getProperty("TotalImplicitCompilations_elem").getAccessor().getValue(this);
  }

  public void setTotalImplicitCompilations_elem$(SystemLevelMetrics_TotalImplicitCompilations param) {
    TYPE.get().getTypeInfo().getProperty("TotalImplicitCompilations_elem").getAccessor().setValue(this, param);
  }

  /**
   * TotalImplicitCompileProcTime is read through its own property; the caller sees null, not zero,
   * when nothing is stored.
   */
  public Long TotalImplicitCompileProcTime() {
    return (Long) TYPE.get().getTypeInfo().getProperty("TotalImplicitCompileProcTime").getAccessor().getValue(this);
  }

  public void setTotalImplicitCompileProcTime$(Long param) {
    TYPE.get().getTypeInfo().getProperty("TotalImplicitCompileProcTime").getAccessor().setValue(this, param);
  }

  public SystemLevelMetrics_TotalImplicitCompileProcTime TotalImplicitCompileProcTime_elem() {
    return (SystemLevelMetrics_TotalImplicitCompileProcTime) TYPE.get().getTypeInfo().getProperty("TotalImplicitCompileProcTime_elem").getAccessor().getValue(this);
  }

  public void setTotalImplicitCompileProcTime_elem$(SystemLevelMetrics_TotalImplicitCompileProcTime param) {
    TYPE.get().getTypeInfo().getProperty("TotalImplicitCompileProcTime_elem").getAccessor().setValue(this, param);
  }

  /**
   * Final getter before the run of wider-indented accessors. The indentation changes below are
   * only layout and do not alter behaviour.
   */
  public Long TotalImplicitCompileTime() {
    return (Long) TYPE.get().getTypeInfo().getProperty("TotalImplicitCompileTime").getAccessor().getValue(this);
  }

  /**
   * Forwards param to the TotalImplicitCompileTime accessor. Like every setter here it returns
   * void, so a caller gets no sign of whether the value was accepted other than an exception.
   */
  public void setTotalImplicitCompileTime$(Long param) {
    TYPE.get().getTypeInfo().getProperty("TotalImplicitCompileTime").getAccessor().setValue(this, param);
  }

  // Property accessors for the total-count and total-time metrics, each read and written through
  // the type info by property name.


     public SystemLevelMetrics_TotalImplicitCompileTime TotalImplicitCompileTime_elem() {
        // Casts to SystemLevelMetrics_TotalImplicitCompileTime. A wrong element class stored under
        // this name surfaces as ClassCastException at this line.
        return (SystemLevelMetrics_TotalImplicitCompileTime) TYPE.get().getTypeInfo().getProperty("TotalImplicitCompileTime_elem").getAccessor().getValue(this);
     }
     
  /**
   * The space before the parameter list is only formatting. The method name callers use is still
   * setTotalImplicitCompileTime_elem$.
   */
  public void setTotalImplicitCompileTime_elem$ (SystemLevelMetrics_TotalImplicitCompileTime param) {
    TYPE.get().getTypeInfo().getProperty("TotalImplicitCompileTime_elem").getAccessor().setValue(this, param);
  }

     /**
      * The TotalLoad... group begins here with two times and a count, TotalLoads. All three go
      * through separate name lookups on the same type info.
      */
     public Long TotalLoadProcTime () {
        return (Long) TYPE.get().getTypeInfo().getProperty("TotalLoadProcTime").getAccessor().getValue(this);
     }
     
  /**
   * Sets TotalLoadProcTime. Like its siblings, it cannot be chained, because it returns void
   * rather than this.
   */
  public void setTotalLoadProcTime$ (Long param) {
    TYPE.get().getTypeInfo().getProperty("TotalLoadProcTime").getAccessor().setValue(this, param);
  }

     public SystemLevelMetrics_TotalLoadProcTime TotalLoadProcTime_elem() {
        return (SystemLevelMetrics_TotalLoadProcTime) TYPE.get().getTypeInfo().getProperty("TotalLoadProcTime_elem").getAccessor().getValue(this);
     }
     
  public void setTotalLoadProcTime_elem$ (SystemLevelMetrics_TotalLoadProcTime param) {
    TYPE.get().getTypeInfo().getProperty("TotalLoadProcTime_elem").getAccessor().setValue(this, param);
  }

     /**
      * Reads TotalLoadTime. If TotalLoadProcTime is, say, 40 and this returns 100, the class
      * itself never relates the two numbers.
      */
     public Long TotalLoadTime () {
        return (Long) TYPE.get().getTypeInfo().getProperty("TotalLoadTime").getAccessor().getValue(this);
     }
     
  public void setTotalLoadTime$ (Long param) {
    TYPE.get().getTypeInfo().getProperty("TotalLoadTime").getAccessor().setValue(this, param);
  }

     public SystemLevelMetrics_TotalLoadTime TotalLoadTime_elem() {
        return (SystemLevelMetrics_TotalLoadTime) TYPE.get().getTypeInfo().getProperty("TotalLoadTime_elem").getAccessor().getValue(this);
     }
     
  public void setTotalLoadTime_elem$ (SystemLevelMetrics_TotalLoadTime param) {
    TYPE.get().getTypeInfo().getProperty("TotalLoadTime_elem").getAccessor().setValue(this, param);
  }

     /**
      * TotalLoads is the count for the load group. Callers wanting time per load, such as 100 over
      * 4 giving 25, must do the division and handle a count of 0 or null themselves.
      */
     public Long TotalLoads () {
        return (Long) TYPE.get().getTypeInfo().getProperty("TotalLoads").getAccessor().getValue(this);
     }
     
  public void setTotalLoads$ (Long param) {
    TYPE.get().getTypeInfo().getProperty("TotalLoads").getAccessor().setValue(this, param);
  }

     public SystemLevelMetrics_TotalLoads TotalLoads_elem() {
        return (SystemLevelMetrics_TotalLoads) TYPE.get().getTypeInfo().getProperty("TotalLoads_elem").getAccessor().getValue(this);
     }
     
  public void setTotalLoads_elem$ (SystemLevelMetrics_TotalLoads param) {
    TYPE.get().getTypeInfo().getProperty("TotalLoads_elem").getAccessor().setValue(this, param);
  }

     /**
      * TotalPeas is used as it stands, and the name is not expanded. The getter returns the Long
      * stored under exactly that string.
      */
     public Long TotalPeas () {
        return (Long) TYPE.get().getTypeInfo().getProperty("TotalPeas").getAccessor().getValue(this);
     }
     
  /**
   * Writes TotalPeas. The setter does not touch PostThresholdPeas further down, so the two stay
   * independent.
   */
  public void setTotalPeas$ (Long param) {
    TYPE.get().getTypeInfo().getProperty("TotalPeas").getAccessor().setValue(this, param);
  }

     public SystemLevelMetrics_TotalPeas TotalPeas_elem() {
        return (SystemLevelMetrics_TotalPeas) TYPE.get().getTypeInfo().getProperty("TotalPeas_elem").getAccessor().getValue(this);
     }
     
  public void setTotalPeas_elem$ (SystemLevelMetrics_TotalPeas param) {
    TYPE.get().getTypeInfo().getProperty("TotalPeas_elem").getAccessor().setValue(this, param);
  }

     /**
      * TotalPeds is used as it stands. It has separate siblings, DisabledPeds and
      * PostThresholdPeds, with their own accessors elsewhere in the class.
      */
     public Long TotalPeds () {
        return (Long) TYPE.get().getTypeInfo().getProperty("TotalPeds").getAccessor().getValue(this);
     }
     
  public void setTotalPeds$ (Long param) {
    TYPE.get().getTypeInfo().getProperty("TotalPeds").getAccessor().setValue(this, param);
  }

     public SystemLevelMetrics_TotalPeds TotalPeds_elem() {
        return (SystemLevelMetrics_TotalPeds) TYPE.get().getTypeInfo().getProperty("TotalPeds_elem").getAccessor().getValue(this);
     }
     
  public void setTotalPeds_elem$ (SystemLevelMetrics_TotalPeds param) {
    TYPE.get().getTypeInfo().getProperty("TotalPeds_elem").getAccessor().setValue(this, param);
  }

     /**
      * TotalReorgProcTime starts the reorg group. The group has the same three-property layout as
      * the load group, with two times and one count.
      */
     public Long TotalReorgProcTime () {
        return (Long) TYPE.get().getTypeInfo().getProperty("TotalReorgProcTime").getAccessor().getValue(this);
     }
     
  public void setTotalReorgProcTime$ (Long param) {
    TYPE.get().getTypeInfo().getProperty("TotalReorgProcTime").getAccessor().setValue(this, param);
  }

     public SystemLevelMetrics_TotalReorgProcTime TotalReorgProcTime_elem() {
        return (SystemLevelMetrics_TotalReorgProcTime) TYPE.get().getTypeInfo().getProperty("TotalReorgProcTime_elem").getAccessor().getValue(this);
     }
     
  public void setTotalReorgProcTime_elem$ (SystemLevelMetrics_TotalReorgProcTime param) {
    TYPE.get().getTypeInfo().getProperty("TotalReorgProcTime_elem").getAccessor().setValue(this, param);
  }

     /**
      * Reads TotalReorgTime. A null here and a non-null TotalReorgProcTime can coexist, since each
      * property is fetched and stored independently.
      */
     public Long TotalReorgTime () {
        return (Long) TYPE.get().getTypeInfo().getProperty("TotalReorgTime").getAccessor().getValue(this);
     }
     
  public void setTotalReorgTime$ (Long param) {
    TYPE.get().getTypeInfo().getProperty("TotalReorgTime").getAccessor().setValue(this, param);
  }

     public SystemLevelMetrics_TotalReorgTime TotalReorgTime_elem() {
        return (SystemLevelMetrics_TotalReorgTime) TYPE.get().getTypeInfo().getProperty("TotalReorgTime_elem").getAccessor().getValue(this);
     }
     
  public void setTotalReorgTime_elem$ (SystemLevelMetrics_TotalReorgTime param) {
    TYPE.get().getTypeInfo().getProperty("TotalReorgTime_elem").getAccessor().setValue(this, param);
  }

     /**
      * TotalReorgs is the count of the reorg group. It is kept as a Long even though it is a
      * count, matching every other metric here.
      */
     public Long TotalReorgs () {
        return (Long) TYPE.get().getTypeInfo().getProperty("TotalReorgs").getAccessor().getValue(this);
     }
     
  public void setTotalReorgs$ (Long param) {
    TYPE.get().getTypeInfo().getProperty("TotalReorgs").getAccessor().setValue(this, param);
  }

     public SystemLevelMetrics_TotalReorgs TotalReorgs_elem() {
        return (SystemLevelMetrics_TotalReorgs) TYPE.get().getTypeInfo().getProperty("TotalReorgs_elem").getAccessor().getValue(this);
     }
     
  public void setTotalReorgs_elem$ (SystemLevelMetrics_TotalReorgs param) {
    TYPE.get().getTypeInfo().getProperty("TotalReorgs_elem").getAccessor().setValue(this, param);
  }

     /**
      * The rollback group begins with TotalRollbackProcTime. The class has no TotalRollbacks count
      * property, so only the two times are reachable by these names.
      */
     public Long TotalRollbackProcTime () {
        return (Long) TYPE.get().getTypeInfo().getProperty("TotalRollbackProcTime").getAccessor().getValue(this);
     }
     
  public void setTotalRollbackProcTime$ (Long param) {
    TYPE.get().getTypeInfo().getProperty("TotalRollbackProcTime").getAccessor().setValue(this, param);
  }

     public SystemLevelMetrics_TotalRollbackProcTime TotalRollbackProcTime_elem() {
        return (SystemLevelMetrics_TotalRollbackProcTime) TYPE.get().getTypeInfo().getProperty("TotalRollbackProcTime_elem").getAccessor().getValue(this);
     }
     
  public void setTotalRollbackProcTime_elem$ (SystemLevelMetrics_TotalRollbackProcTime param) {
    TYPE.get().getTypeInfo().getProperty("TotalRollbackProcTime_elem").getAccessor().setValue(this, param);
  }

     /**
      * Reads TotalRollbackTime. Like every getter, it allocates nothing itself: the Long comes
      * from the accessor, and the cast only checks its type.
      */
     public Long TotalRollbackTime () {
        return (Long) TYPE.get().getTypeInfo().getProperty("TotalRollbackTime").getAccessor().getValue(this);
     }
     
  public void setTotalRollbackTime$ (Long param) {
    TYPE.get().getTypeInfo().getProperty("TotalRollbackTime").getAccessor().setValue(this, param);
  }

     public SystemLevelMetrics_TotalRollbackTime TotalRollbackTime_elem() {
        return (SystemLevelMetrics_TotalRollbackTime) TYPE.get().getTypeInfo().getProperty("TotalRollbackTime_elem").getAccessor().getValue(this);
     }
     
  public void setTotalRollbackTime_elem$ (SystemLevelMetrics_TotalRollbackTime param) {
    TYPE.get().getTypeInfo().getProperty("TotalRollbackTime_elem").getAccessor().setValue(this, param);
  }

     /**
      * TotalRoutineInvocations counts routine calls and pairs with the TotalRoutine...Time
      * properties below. No per-call figure is derived here.
      */
     public Long TotalRoutineInvocations () {
        return (Long) TYPE.get().getTypeInfo().getProperty("TotalRoutineInvocations").getAccessor().getValue(this);
     }
     
  public void setTotalRoutineInvocations$ (Long param) {
    TYPE.get().getTypeInfo().getProperty("TotalRoutineInvocations").getAccessor().setValue(this, param);
  }

     public SystemLevelMetrics_TotalRoutineInvocations TotalRoutineInvocations_elem() {
        return (SystemLevelMetrics_TotalRoutineInvocations) TYPE.get().getTypeInfo().getProperty("TotalRoutineInvocations_elem").getAccessor().getValue(this);
     }
     
  public void setTotalRoutineInvocations_elem$ (SystemLevelMetrics_TotalRoutineInvocations param) {
    TYPE.get().getTypeInfo().getProperty("TotalRoutineInvocations_elem").getAccessor().setValue(this, param);
  }

     /**
      * Reads TotalRoutineTime. Its element getter, TotalRoutineTime_elem, is a separate lookup and
      * may be read at a different moment.
      */
     public Long TotalRoutineTime () {
        return (Long) TYPE.get().getTypeInfo().getProperty("TotalRoutineTime").getAccessor().getValue(this);
     }
     
  public void setTotalRoutineTime$ (Long param) {
    TYPE.get().getTypeInfo().getProperty("TotalRoutineTime").getAccessor().setValue(this, param);
  }

     public SystemLevelMetrics_TotalRoutineTime TotalRoutineTime_elem() {
        return (SystemLevelMetrics_TotalRoutineTime) TYPE.get().getTypeInfo().getProperty("TotalRoutineTime_elem").getAccessor().getValue(this);
     }
     
  public void setTotalRoutineTime_elem$ (SystemLevelMetrics_TotalRoutineTime param) {
    TYPE.get().getTypeInfo().getProperty("TotalRoutineTime_elem").getAccessor().setValue(this, param);
  }

     /**
      * TotalRoutineUserCodeProcTime and TotalRoutineUserCodeTime form another pair of times. The
      * class does not check that one is no larger than the other.
      */
     public Long TotalRoutineUserCodeProcTime () {
        return (Long) TYPE.get().getTypeInfo().getProperty("TotalRoutineUserCodeProcTime").getAccessor().getValue(this);
     }
     
  public void setTotalRoutineUserCodeProcTime$ (Long param) {
    TYPE.get().getTypeInfo().getProperty("TotalRoutineUserCodeProcTime").getAccessor().setValue(this, param);
  }

     public SystemLevelMetrics_TotalRoutineUserCodeProcTime TotalRoutineUserCodeProcTime_elem() {
        return (SystemLevelMetrics_TotalRoutineUserCodeProcTime) TYPE.get().getTypeInfo().getProperty("TotalRoutineUserCodeProcTime_elem").getAccessor().getValue(this);
     }
     
  public void setTotalRoutineUserCodeProcTime_elem$ (SystemLevelMetrics_TotalRoutineUserCodeProcTime param) {
    TYPE.get().getTypeInfo().getProperty("TotalRoutineUserCodeProcTime_elem").getAccessor().setValue(this, param);
  }

     /**
      * Reads TotalRoutineUserCodeTime. A caller comparing it with TotalRoutineTime, for example 30
      * against 100, does that comparison outside this class.
      */
     public Long TotalRoutineUserCodeTime () {
        return (Long) TYPE.get().getTypeInfo().getProperty("TotalRoutineUserCodeTime").getAccessor().getValue(this);
     }
     
  public void setTotalRoutineUserCodeTime$ (Long param) {
    TYPE.get().getTypeInfo().getProperty("TotalRoutineUserCodeTime").getAccessor().setValue(this, param);
  }

     public SystemLevelMetrics_TotalRoutineUserCodeTime TotalRoutineUserCodeTime_elem() {
        return (SystemLevelMetrics_TotalRoutineUserCodeTime) TYPE.get().getTypeInfo().getProperty("TotalRoutineUserCodeTime_elem").getAccessor().getValue(this);
     }
     
  public void setTotalRoutineUserCodeTime_elem$ (SystemLevelMetrics_TotalRoutineUserCodeTime param) {
    TYPE.get().getTypeInfo().getProperty("TotalRoutineUserCodeTime_elem").getAccessor().setValue(this, param);
  }

     /**
      * TotalRqstMappedIn and TotalRqstMappedOut are two sibling counts. The name part Rqst is used
      * as it stands in both the property string and the element class.
      */
     public Long TotalRqstMappedIn () {
        return (Long) TYPE.get().getTypeInfo().getProperty("TotalRqstMappedIn").getAccessor().getValue(this);
     }
     
  public void setTotalRqstMappedIn$ (Long param) {
    TYPE.get().getTypeInfo().getProperty("TotalRqstMappedIn").getAccessor().setValue(this, param);
  }

     public SystemLevelMetrics_TotalRqstMappedIn TotalRqstMappedIn_elem() {
        return (SystemLevelMetrics_TotalRqstMappedIn) TYPE.get().getTypeInfo().getProperty("TotalRqstMappedIn_elem").getAccessor().getValue(this);
     }
     
  public void setTotalRqstMappedIn_elem$ (SystemLevelMetrics_TotalRqstMappedIn param) {
    TYPE.get().getTypeInfo().getProperty("TotalRqstMappedIn_elem").getAccessor().setValue(this, param);
  }

     /**
      * Reads TotalRqstMappedOut. The code does not tie its value to TotalRqstMappedIn, so any
      * difference between them is left for callers to interpret.
      */
     public Long TotalRqstMappedOut () {
        return (Long) TYPE.get().getTypeInfo().getProperty("TotalRqstMappedOut").getAccessor().getValue(this);
     }
     
  public void setTotalRqstMappedOut$ (Long param) {
    TYPE.get().getTypeInfo().getProperty("TotalRqstMappedOut").getAccessor().setValue(this, param);
  }

     public SystemLevelMetrics_TotalRqstMappedOut TotalRqstMappedOut_elem() {
        return (SystemLevelMetrics_TotalRqstMappedOut) TYPE.get().getTypeInfo().getProperty("TotalRqstMappedOut_elem").getAccessor().getValue(this);
     }
     
  public void setTotalRqstMappedOut_elem$ (SystemLevelMetrics_TotalRqstMappedOut param) {
    TYPE.get().getTypeInfo().getProperty("TotalRqstMappedOut_elem").getAccessor().setValue(this, param);
  }

     /**
      * Reads TotalRqstTime. Note that TotalAppRqstTime, whose accessors sit at the very end and
      * start of the class, is a different property.
      */
     public Long TotalRqstTime () {
        return (Long) TYPE.get().getTypeInfo().getProperty("TotalRqstTime").getAccessor().getValue(this);
     }
     
  public void setTotalRqstTime$ (Long param) {
    TYPE.get().getTypeInfo().getProperty("TotalRqstTime").getAccessor().setValue(this, param);
  }

     public SystemLevelMetrics_TotalRqstTime TotalRqstTime_elem() {
        return (SystemLevelMetrics_TotalRqstTime) TYPE.get().getTypeInfo().getProperty("TotalRqstTime_elem").getAccessor().getValue(this);
     }
     
  public void setTotalRqstTime_elem$ (SystemLevelMetrics_TotalRqstTime param) {
    TYPE.get().getTypeInfo().getProperty("TotalRqstTime_elem").getAccessor().setValue(this, param);
  }

     /**
      * The getter for TotalRunstats appears here, while its _elem getter and setter follow after
      * TotalRunstatsTime. Both members of the pair are found by name, so their position in the
      * file has no effect.
      */
     public Long TotalRunstats () {
        return (Long) TYPE.get().getTypeInfo().getProperty("TotalRunstats").getAccessor().getValue(this);
     }
     
  /**
   * Sets TotalRunstats. TotalSyncRunstats further down is a separate property that this setter
   * never changes.
   */
  public void setTotalRunstats$ (Long param) {
    TYPE.get().getTypeInfo().getProperty("TotalRunstats").getAccessor().setValue(this, param);
  }

     /**
      * TotalRunstatsProcTime has its own Long and _elem accessors. It is written independently of
      * TotalRunstatsTime.
      */
     public Long TotalRunstatsProcTime () {
        return (Long) TYPE.get().getTypeInfo().getProperty("TotalRunstatsProcTime").getAccessor().getValue(this);
     }
     
  public void setTotalRunstatsProcTime$ (Long param) {
    TYPE.get().getTypeInfo().getProperty("TotalRunstatsProcTime").getAccessor().setValue(this, param);
  }

     public SystemLevelMetrics_TotalRunstatsProcTime TotalRunstatsProcTime_elem() {
        return (SystemLevelMetrics_TotalRunstatsProcTime) TYPE.get().getTypeInfo().getProperty("TotalRunstatsProcTime_elem").getAccessor().getValue(this);
     }
     
  public void setTotalRunstatsProcTime_elem$ (SystemLevelMetrics_TotalRunstatsProcTime param) {
    TYPE.get().getTypeInfo().getProperty("TotalRunstatsProcTime_elem").getAccessor().setValue(this, param);
  }

     /**
      * Reads TotalRunstatsTime. Its setter takes a Long, while setTotalRunstatsTime_elem$ below
      * takes the element class.
      */
     public Long TotalRunstatsTime () {
        return (Long) TYPE.get().getTypeInfo().getProperty("TotalRunstatsTime").getAccessor().getValue(this);
     }
     
  public void setTotalRunstatsTime$ (Long param) {
    TYPE.get().getTypeInfo().getProperty("TotalRunstatsTime").getAccessor().setValue(this, param);
  }

     /**
      * The element getter for TotalRunstatsTime. Its setter follows after the group comment below
      * and uses a parameter name that repeats the method name, which has no effect on behaviour.
      */
     public SystemLevelMetrics_TotalRunstatsTime TotalRunstatsTime_elem() {
        return (SystemLevelMetrics_TotalRunstatsTime) TYPE.get().getTypeInfo().getProperty("TotalRunstatsTime_elem").getAccessor().getValue(this);
     }

  // Property accessors for the system-level total counters and their matching element accessors,
  // which read and write through the type system's property lookup on the shared type handle TYPE.


  public void setTotalRunstatsTime_elem$(SystemLevelMetrics_TotalRunstatsTime TotalRunstatsTime_elem$) {
    // The parameter name TotalRunstatsTime_elem$ ends in $ like the method name. That is a legal
    // Java identifier and changes nothing about the call.
    TYPE.get().getTypeInfo().getProperty("TotalRunstatsTime_elem").getAccessor().setValue(this, TotalRunstatsTime_elem$);
  }

  /**
   * Returns the element object for TotalRunstats. It is placed after the TotalRunstatsTime
   * accessors, but that has no effect, because lookup is by the property string alone.
   */
  public SystemLevelMetrics_TotalRunstats TotalRunstats_elem() {
    return (SystemLevelMetrics_TotalRunstats) TYPE.get().getTypeInfo().getProperty("TotalRunstats_elem").getAccessor().getValue(this);
  }

  /**
   * Writes the TotalRunstats element. If it were passed the element of TotalSyncRunstats,
   * compilation would fail, because the parameter type is specific to this metric.
   */
  public void setTotalRunstats_elem$(SystemLevelMetrics_TotalRunstats TotalRunstats_elem$) {
    TYPE.get().getTypeInfo().getProperty("TotalRunstats_elem").getAccessor().setValue(this, TotalRunstats_elem$);
  }

  /**
   * TotalSectionProcTime starts the section group, which covers a proc time, two sort times, a
   * sort count and a total time. Each is a separate name lookup.
   */
  public Long TotalSectionProcTime() {
    return (Long) TYPE.get().getTypeInfo().getProperty("TotalSectionProcTime").getAccessor().getValue(this);
  }

  /**
   * Sets TotalSectionProcTime. The parameter named TotalSectionProcTime$ reuses the method's own
   * name apart from the set prefix, which is legal and only cosmetic.
   */
  public void setTotalSectionProcTime$(Long TotalSectionProcTime$) {
    TYPE.get().getTypeInfo().getProperty("TotalSectionProcTime").getAccessor().setValue(this, TotalSectionProcTime$);
  }

  public SystemLevelMetrics_TotalSectionProcTime TotalSectionProcTime_elem() {
    return (SystemLevelMetrics_TotalSectionProcTime) TYPE.get().getTypeInfo().getProperty("TotalSectionProcTime_elem").getAccessor().getValue(this);
  }

  public void setTotalSectionProcTime_elem$(SystemLevelMetrics_TotalSectionProcTime TotalSectionProcTime_elem$) {
    TYPE.get().getTypeInfo().getProperty("TotalSectionProcTime_elem").getAccessor().setValue(this, TotalSectionProcTime_elem$);
  }

  /**
   * TotalSectionSortProcTime is a nested sibling of TotalSectionProcTime by name. The class does
   * not require it to be no larger than its parent value.
   */
  public Long TotalSectionSortProcTime() {
    return (Long) TYPE.get().getTypeInfo().getProperty("TotalSectionSortProcTime").getAccessor().getValue(this);
  }

  public void setTotalSectionSortProcTime$(Long TotalSectionSortProcTime$) {
    TYPE.get().getTypeInfo().getProperty("TotalSectionSortProcTime").getAccessor().setValue(this, TotalSectionSortProcTime$);
  }

  public SystemLevelMetrics_TotalSectionSortProcTime TotalSectionSortProcTime_elem() {
    return (SystemLevelMetrics_TotalSectionSortProcTime) TYPE.get().getTypeInfo().getProperty("TotalSectionSortProcTime_elem").getAccessor().getValue(this);
  }

  public void setTotalSectionSortProcTime_elem$(SystemLevelMetrics_TotalSectionSortProcTime TotalSectionSortProcTime_elem$) {
    TYPE.get().getTypeInfo().getProperty("TotalSectionSortProcTime_elem").getAccessor().setValue(this, TotalSectionSortProcTime_elem$);
  }

  /**
   * Reads TotalSectionSortTime. Together with TotalSectionSorts it allows a per-sort average,
   * which callers must compute with care for a zero count.
   */
  public Long TotalSectionSortTime() {
    return (Long) TYPE.get().getTypeInfo().getProperty("TotalSectionSortTime").getAccessor().getValue(this);
  }

  public void setTotalSectionSortTime$(Long TotalSectionSortTime$) {
    TYPE.get().getTypeInfo().getProperty("TotalSectionSortTime").getAccessor().setValue(this, TotalSectionSortTime$);
  }

  public SystemLevelMetrics_TotalSectionSortTime TotalSectionSortTime_elem() {
    return (SystemLevelMetrics_TotalSectionSortTime) TYPE.get().getTypeInfo().getProperty("TotalSectionSortTime_elem").getAccessor().getValue(this);
  }

  public void setTotalSectionSortTime_elem$(SystemLevelMetrics_TotalSectionSortTime TotalSectionSortTime_elem$) {
    TYPE.get().getTypeInfo().getProperty("TotalSectionSortTime_elem").getAccessor().setValue(this, TotalSectionSortTime_elem$);
  }

  /**
   * TotalSectionSorts differs from TotalSorts further down, and each has its own accessors. A
   * caller after every sort must pick deliberately between the two.
   */
  public Long TotalSectionSorts() {
    return (Long) TYPE.get().getTypeInfo().getProperty("TotalSectionSorts").getAccessor().getValue(this);
  }

  public void setTotalSectionSorts$(Long TotalSectionSorts$) {
    TYPE.get().getTypeInfo().getProperty("TotalSectionSorts").getAccessor().setValue(this, TotalSectionSorts$);
  }

  public SystemLevelMetrics_TotalSectionSorts TotalSectionSorts_elem() {
    return (SystemLevelMetrics_TotalSectionSorts) TYPE.get().getTypeInfo().getProperty("TotalSectionSorts_elem").getAccessor().getValue(this);
  }

  public void setTotalSectionSorts_elem$(SystemLevelMetrics_TotalSectionSorts TotalSectionSorts_elem$) {
    TYPE.get().getTypeInfo().getProperty("TotalSectionSorts_elem").getAccessor().setValue(this, TotalSectionSorts_elem$);
  }

  /**
   * Reads TotalSectionTime, the broadest of the section properties by name. The class computes
   * nothing from it and the narrower ones.
   */
  public Long TotalSectionTime() {
    return (Long) TYPE.get().getTypeInfo().getProperty("TotalSectionTime").getAccessor().getValue(this);
  }

  public void setTotalSectionTime$(Long TotalSectionTime$) {
    TYPE.get().getTypeInfo().getProperty("TotalSectionTime").getAccessor().setValue(this, TotalSectionTime$);
  }

  public SystemLevelMetrics_TotalSectionTime TotalSectionTime_elem() {
    return (SystemLevelMetrics_TotalSectionTime) TYPE.get().getTypeInfo().getProperty("TotalSectionTime_elem").getAccessor().getValue(this);
  }

  public void setTotalSectionTime_elem$(SystemLevelMetrics_TotalSectionTime TotalSectionTime_elem$) {
    TYPE.get().getTypeInfo().getProperty("TotalSectionTime_elem").getAccessor().setValue(this, TotalSectionTime_elem$);
  }

  /**
   * TotalSorts is read independently of SortOverflows and the post-threshold sort counts. No
   * share, such as 5 overflows in 50 sorts giving 10 percent, is computed here.
   */
  public Long TotalSorts() {
    return (Long) TYPE.get().getTypeInfo().getProperty("TotalSorts").getAccessor().getValue(this);
  }

  public void setTotalSorts$(Long TotalSorts$) {
    TYPE.get().getTypeInfo().getProperty("TotalSorts").getAccessor().setValue(this, TotalSorts$);
  }

  public SystemLevelMetrics_TotalSorts TotalSorts_elem() {
    return (SystemLevelMetrics_TotalSorts) TYPE.get().getTypeInfo().getProperty("TotalSorts_elem").getAccessor().getValue(this);
  }

  public void setTotalSorts_elem$(SystemLevelMetrics_TotalSorts TotalSorts_elem$) {
    TYPE.get().getTypeInfo().getProperty("TotalSorts_elem").getAccessor().setValue(this, TotalSorts_elem$);
  }

  /**
   * TotalStatsFabricationProcTime begins the stats-fabrication trio of two times and one count,
   * TotalStatsFabrications.
   */
  public Long TotalStatsFabricationProcTime() {
    return (Long) TYPE.get().getTypeInfo().getProperty("TotalStatsFabricationProcTime").getAccessor().getValue(this);
  }

  public void setTotalStatsFabricationProcTime$(Long TotalStatsFabricationProcTime$) {
    TYPE.get().getTypeInfo().getProperty("TotalStatsFabricationProcTime").getAccessor().setValue(this, TotalStatsFabricationProcTime$);
  }

  public SystemLevelMetrics_TotalStatsFabricationProcTime TotalStatsFabricationProcTime_elem() {
    return (SystemLevelMetrics_TotalStatsFabricationProcTime) TYPE.get().getTypeInfo().getProperty("TotalStatsFabricationProcTime_elem").getAccessor().getValue(this);
  }

  public void setTotalStatsFabricationProcTime_elem$(SystemLevelMetrics_TotalStatsFabricationProcTime TotalStatsFabricationProcTime_elem$) {
    TYPE.get().getTypeInfo().getProperty("TotalStatsFabricationProcTime_elem").getAccessor().setValue(this, TotalStatsFabricationProcTime_elem$);
  }

  /**
   * Reads TotalStatsFabricationTime. As with every time metric, the unit is whatever the stored
   * value carries, and nothing is scaled.
   */
  public Long TotalStatsFabricationTime() {
    return (Long) TYPE.get().getTypeInfo().getProperty("TotalStatsFabricationTime").getAccessor().getValue(this);
  }

  public void setTotalStatsFabricationTime$(Long TotalStatsFabricationTime$) {
    TYPE.get().getTypeInfo().getProperty("TotalStatsFabricationTime").getAccessor().setValue(this, TotalStatsFabricationTime$);
  }

  public SystemLevelMetrics_TotalStatsFabricationTime TotalStatsFabricationTime_elem() {
    return (SystemLevelMetrics_TotalStatsFabricationTime) TYPE.get().getTypeInfo().getProperty("TotalStatsFabricationTime_elem").getAccessor().getValue(this);
  }

  public void setTotalStatsFabricationTime_elem$(SystemLevelMetrics_TotalStatsFabricationTime TotalStatsFabricationTime_elem$) {
    TYPE.get().getTypeInfo().getProperty("TotalStatsFabricationTime_elem").getAccessor().setValue(this, TotalStatsFabricationTime_elem$);
  }

  /**
   * TotalStatsFabrications is the count of the trio. Callers dividing a time by it must check for
   * null and zero first.
   */
  public Long TotalStatsFabrications() {
    return (Long) TYPE.get().getTypeInfo().getProperty("TotalStatsFabrications").getAccessor().getValue(this);
  }

  public void setTotalStatsFabrications$(Long TotalStatsFabrications$) {
    TYPE.get().getTypeInfo().getProperty("TotalStatsFabrications").getAccessor().setValue(this, TotalStatsFabrications$);
  }

  public SystemLevelMetrics_TotalStatsFabrications TotalStatsFabrications_elem() {
    return (SystemLevelMetrics_TotalStatsFabrications) TYPE.get().getTypeInfo().getProperty("TotalStatsFabrications_elem").getAccessor().getValue(this);
  }

  public void setTotalStatsFabrications_elem$(SystemLevelMetrics_TotalStatsFabrications TotalStatsFabrications_elem$) {
    TYPE.get().getTypeInfo().getProperty("TotalStatsFabrications_elem").getAccessor().setValue(this, TotalStatsFabrications_elem$);
  }

  /**
   * TotalSyncRunstats is separate from TotalRunstats. The sync figure is not subtracted from or
   * added to the other anywhere in this class.
   */
  public Long TotalSyncRunstats() {
    return (Long) TYPE.get().getTypeInfo().getProperty("TotalSyncRunstats").getAccessor().getValue(this);
  }

  public void setTotalSyncRunstats$(Long TotalSyncRunstats$) {
    TYPE.get().getTypeInfo().getProperty("TotalSyncRunstats").getAccessor().setValue(this, TotalSyncRunstats$);
  }

  /**
   * Reads TotalSyncRunstatsProcTime. Its _elem accessors follow, while the _elem pair for
   * TotalSyncRunstats comes after TotalSyncRunstatsTime.
   */
  public Long TotalSyncRunstatsProcTime() {
    return (Long) TYPE.get().getTypeInfo().getProperty("TotalSyncRunstatsProcTime").getAccessor().getValue(this);
  }

  public void setTotalSyncRunstatsProcTime$(Long TotalSyncRunstatsProcTime$) {
    TYPE.get().getTypeInfo().getProperty("TotalSyncRunstatsProcTime").getAccessor().setValue(this, TotalSyncRunstatsProcTime$);
  }

  public SystemLevelMetrics_TotalSyncRunstatsProcTime TotalSyncRunstatsProcTime_elem() {
    return (SystemLevelMetrics_TotalSyncRunstatsProcTime) TYPE.get().getTypeInfo().getProperty("TotalSyncRunstatsProcTime_elem").getAccessor().getValue(this);
  }

  public void setTotalSyncRunstatsProcTime_elem$(SystemLevelMetrics_TotalSyncRunstatsProcTime TotalSyncRunstatsProcTime_elem$) {
    TYPE.get().getTypeInfo().getProperty("TotalSyncRunstatsProcTime_elem").getAccessor().setValue(this, TotalSyncRunstatsProcTime_elem$);
  }

  /**
   * Reads TotalSyncRunstatsTime. The three sync properties are fetched one at a time, so reading
   * all three gives no consistent snapshot if another thread writes in between.
   */
  public Long TotalSyncRunstatsTime() {
    return (Long) TYPE.get().getTypeInfo().getProperty("TotalSyncRunstatsTime").getAccessor().getValue(this);
  }

  public void setTotalSyncRunstatsTime$(Long TotalSyncRunstatsTime$) {
    TYPE.get().getTypeInfo().getProperty("TotalSyncRunstatsTime").getAccessor().setValue(this, TotalSyncRunstatsTime$);
  }

  public SystemLevelMetrics_TotalSyncRunstatsTime TotalSyncRunstatsTime_elem() {
    return (SystemLevelMetrics_TotalSyncRunstatsTime) TYPE.get().getTypeInfo().getProperty("TotalSyncRunstatsTime_elem").getAccessor().getValue(this);
  }

  public void setTotalSyncRunstatsTime_elem$(SystemLevelMetrics_TotalSyncRunstatsTime TotalSyncRunstatsTime_elem$) {
    TYPE.get().getTypeInfo().getProperty("TotalSyncRunstatsTime_elem").getAccessor().setValue(this, TotalSyncRunstatsTime_elem$);
  }

  /**
   * The element getter for TotalSyncRunstats sits after its time siblings. Only the string
   * TotalSyncRunstats_elem decides what it returns.
   */
  public SystemLevelMetrics_TotalSyncRunstats TotalSyncRunstats_elem() {
    return (SystemLevelMetrics_TotalSyncRunstats) TYPE.get().getTypeInfo().getProperty("TotalSyncRunstats_elem").getAccessor().getValue(this);
  }

  public void setTotalSyncRunstats_elem$(SystemLevelMetrics_TotalSyncRunstats TotalSyncRunstats_elem$) {
    TYPE.get().getTypeInfo().getProperty("TotalSyncRunstats_elem").getAccessor().setValue(this, TotalSyncRunstats_elem$);
  }

  /**
   * TotalWaitTime is one of several wait-time totals, alongside TotalActWaitTime and the specific
   * ...WaitTime properties. The class does not check that any of them sum to it.
   */
  public Long TotalWaitTime() {
    return (Long) TYPE.get().getTypeInfo().getProperty("TotalWaitTime").getAccessor().getValue(this);
  }

  /**
   * Overwrites TotalWaitTime. Changing it leaves the narrower wait-time properties untouched, so
   * they can disagree with the total after a write.
   */
  public void setTotalWaitTime$(Long TotalWaitTime$) {
    TYPE.get().getTypeInfo().getProperty("TotalWaitTime").getAccessor().setValue(this, TotalWaitTime$);
  }

  public SystemLevelMetrics_TotalWaitTime TotalWaitTime_elem() {
    return (SystemLevelMetrics_TotalWaitTime) TYPE.get().getTypeInfo().getProperty("TotalWaitTime_elem").getAccessor().getValue(this);
  }

  public void setTotalWaitTime_elem$(SystemLevelMetrics_TotalWaitTime TotalWaitTime_elem$) {
    TYPE.get().getTypeInfo().getProperty("TotalWaitTime_elem").getAccessor().setValue(this, TotalWaitTime_elem$);
  }

  /**
   * TqSortHeapRejections and TqSortHeapRequests pair a rejection count with a request count.
   * Nothing here checks that rejections do not exceed requests.
   */
  public Long TqSortHeapRejections() {
    return (Long) TYPE.get().getTypeInfo().getProperty("TqSortHeapRejections").getAccessor().getValue(this);
  }

  public void setTqSortHeapRejections$(Long TqSortHeapRejections$) {
    TYPE.get().getTypeInfo().getProperty("TqSortHeapRejections").getAccessor().setValue(this, TqSortHeapRejections$);
  }

  public SystemLevelMetrics_TqSortHeapRejections TqSortHeapRejections_elem() {
    return (SystemLevelMetrics_TqSortHeapRejections) TYPE.get().getTypeInfo().getProperty("TqSortHeapRejections_elem").getAccessor().getValue(this);
  }

  public void setTqSortHeapRejections_elem$(SystemLevelMetrics_TqSortHeapRejections TqSortHeapRejections_elem$) {
    TYPE.get().getTypeInfo().getProperty("TqSortHeapRejections_elem").getAccessor().setValue(this, TqSortHeapRejections_elem$);
  }

  /**
   * Reads TqSortHeapRequests. A caller computing a rejection share, such as 3 of 60 giving 0.05,
   * must guard against a zero request count.
   */
  public Long TqSortHeapRequests() {
    return (Long) TYPE.get().getTypeInfo().getProperty("TqSortHeapRequests").getAccessor().getValue(this);
  }

  public void setTqSortHeapRequests$(Long TqSortHeapRequests$) {
    TYPE.get().getTypeInfo().getProperty("TqSortHeapRequests").getAccessor().setValue(this, TqSortHeapRequests$);
  }

  public SystemLevelMetrics_TqSortHeapRequests TqSortHeapRequests_elem() {
    return (SystemLevelMetrics_TqSortHeapRequests) TYPE.get().getTypeInfo().getProperty("TqSortHeapRequests_elem").getAccessor().getValue(this);
  }

  public void setTqSortHeapRequests_elem$(SystemLevelMetrics_TqSortHeapRequests TqSortHeapRequests_elem$) {
    TYPE.get().getTypeInfo().getProperty("TqSortHeapRequests_elem").getAccessor().setValue(this, TqSortHeapRequests_elem$);
  }

  /**
   * TqTotSendSpills is used exactly as named. The Tot in the middle is part of the property string
   * and is not expanded.
   */
  public Long TqTotSendSpills() {
    return (Long) TYPE.get().getTypeInfo().getProperty("TqTotSendSpills").getAccessor().getValue(this);
  }

  public void setTqTotSendSpills$(Long TqTotSendSpills$) {
    TYPE.get().getTypeInfo().getProperty("TqTotSendSpills").getAccessor().setValue(this, TqTotSendSpills$);
  }

  public SystemLevelMetrics_TqTotSendSpills TqTotSendSpills_elem() {
    return (SystemLevelMetrics_TqTotSendSpills) TYPE.get().getTypeInfo().getProperty("TqTotSendSpills_elem").getAccessor().getValue(this);
  }

  public void setTqTotSendSpills_elem$(SystemLevelMetrics_TqTotSendSpills TqTotSendSpills_elem$) {
    TYPE.get().getTypeInfo().getProperty("TqTotSendSpills_elem").getAccessor().setValue(this, TqTotSendSpills_elem$);
  }

  /**
   * WlmQueueAssignmentsTotal and WlmQueueTimeTotal put Total at the end of the name rather than
   * the start, and that spelling must be matched exactly in the string.
   */
  public Long WlmQueueAssignmentsTotal() {
    return (Long) TYPE.get().getTypeInfo().getProperty("WlmQueueAssignmentsTotal").getAccessor().getValue(this);
  }

  public void setWlmQueueAssignmentsTotal$(Long WlmQueueAssignmentsTotal$) {
    TYPE.get().getTypeInfo().getProperty("WlmQueueAssignmentsTotal").getAccessor().setValue(this, WlmQueueAssignmentsTotal$);
  }

  public SystemLevelMetrics_WlmQueueAssignmentsTotal WlmQueueAssignmentsTotal_elem() {
    return (SystemLevelMetrics_WlmQueueAssignmentsTotal) TYPE.get().getTypeInfo().getProperty("WlmQueueAssignmentsTotal_elem").getAccessor().getValue(this);
  }

  public void setWlmQueueAssignmentsTotal_elem$(SystemLevelMetrics_WlmQueueAssignmentsTotal WlmQueueAssignmentsTotal_elem$) {
    TYPE.get().getTypeInfo().getProperty("WlmQueueAssignmentsTotal_elem").getAccessor().setValue(this, WlmQueueAssignmentsTotal_elem$);
  }

  /**
   * Reads WlmQueueTimeTotal. Like all getters, it returns null rather than zero when the accessor
   * holds no value.
   */
  public Long WlmQueueTimeTotal() {
    return (Long) TYPE.get().getTypeInfo().getProperty("WlmQueueTimeTotal").getAccessor().getValue(this);
  }

  public void setWlmQueueTimeTotal$(Long WlmQueueTimeTotal$) {
    TYPE.get().getTypeInfo().getProperty("WlmQueueTimeTotal").getAccessor().setValue(this, WlmQueueTimeTotal$);
  }

  public SystemLevelMetrics_WlmQueueTimeTotal WlmQueueTimeTotal_elem() {
    return (SystemLevelMetrics_WlmQueueTimeTotal) TYPE.get().getTypeInfo().getProperty("WlmQueueTimeTotal_elem").getAccessor().getValue(this);
  }

  public void setWlmQueueTimeTotal_elem$(SystemLevelMetrics_WlmQueueTimeTotal WlmQueueTimeTotal_elem$) {
    TYPE.get().getTypeInfo().getProperty("WlmQueueTimeTotal_elem").getAccessor().setValue(this, WlmQueueTimeTotal_elem$);
  }

  /**
 * Qualified-name constants for the DB2 monitoring metrics, the type and schema-info holders,
 * and property accessors that go through the type system by property name.
 */

  public static final QName $ELEMENT_QNAME_PoolReadTime = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "pool_read_time", "" );
  /**
   * This block uses the imported QName name but the same three-argument constructor, with the
   * namespace URI first, the local part second and an empty prefix last.
   */
  public static final QName $ELEMENT_QNAME_PoolTempDataLReads = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "pool_temp_data_l_reads", "" );
  public static final QName $ELEMENT_QNAME_PoolTempDataPReads = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "pool_temp_data_p_reads", "" );
  public static final QName $ELEMENT_QNAME_PoolTempIndexLReads = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "pool_temp_index_l_reads", "" );
  public static final QName $ELEMENT_QNAME_PoolTempIndexPReads = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "pool_temp_index_p_reads", "" );
  public static final QName $ELEMENT_QNAME_PoolTempXdaLReads = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "pool_temp_xda_l_reads", "" );
  public static final QName $ELEMENT_QNAME_PoolTempXdaPReads = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "pool_temp_xda_p_reads", "" );
  /**
   * pool_write_time pairs with the PoolWriteTime accessors further down. This constant is not
   * passed to them, since they find the property by string.
   */
  public static final QName $ELEMENT_QNAME_PoolWriteTime = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "pool_write_time", "" );
  public static final QName $ELEMENT_QNAME_PoolXdaGbpIndepPagesFoundInLbp = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "pool_xda_gbp_indep_pages_found_in_lbp", "" );
  public static final QName $ELEMENT_QNAME_PoolXdaGbpInvalidPages = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "pool_xda_gbp_invalid_pages", "" );
  public static final QName $ELEMENT_QNAME_PoolXdaGbpLReads = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "pool_xda_gbp_l_reads", "" );
  public static final QName $ELEMENT_QNAME_PoolXdaGbpPReads = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "pool_xda_gbp_p_reads", "" );
  public static final QName $ELEMENT_QNAME_PoolXdaLReads = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "pool_xda_l_reads", "" );
  public static final QName $ELEMENT_QNAME_PoolXdaLbpPagesFound = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "pool_xda_lbp_pages_found", "" );
  public static final QName $ELEMENT_QNAME_PoolXdaPReads = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "pool_xda_p_reads", "" );
  public static final QName $ELEMENT_QNAME_PoolXdaWrites = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "pool_xda_writes", "" );
  /**
   * post_shrthreshold_sorts keeps shrthreshold as one word, and its property PostShrthresholdSorts
   * does the same. Neither is split or expanded.
   */
  public static final QName $ELEMENT_QNAME_PostShrthresholdSorts = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "post_shrthreshold_sorts", "" );
  public static final QName $ELEMENT_QNAME_PostThresholdPeas = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "post_threshold_peas", "" );
  public static final QName $ELEMENT_QNAME_PostThresholdPeds = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "post_threshold_peds", "" );
  public static final QName $ELEMENT_QNAME_PostThresholdSorts = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "post_threshold_sorts", "" );
  public static final QName $ELEMENT_QNAME_PrefetchWaitTime = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "prefetch_wait_time", "" );
  public static final QName $ELEMENT_QNAME_PrefetchWaits = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "prefetch_waits", "" );
  public static final QName $ELEMENT_QNAME_ReclaimWaitTime = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "reclaim_wait_time", "" );
  public static final QName $ELEMENT_QNAME_RowsModified = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "rows_modified", "" );
  public static final QName $ELEMENT_QNAME_RowsRead = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "rows_read", "" );
  public static final QName $ELEMENT_QNAME_RowsReturned = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "rows_returned", "" );
  /**
   * rqsts_completed_total is a different element from app_rqsts_completed_total in the first
   * block. Their constants must not be swapped when matching incoming elements.
   */
  public static final QName $ELEMENT_QNAME_RqstsCompletedTotal = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "rqsts_completed_total", "" );
  public static final QName $ELEMENT_QNAME_SortOverflows = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "sort_overflows", "" );
  public static final QName $ELEMENT_QNAME_SpacemappageReclaimWaitTime = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "spacemappage_reclaim_wait_time", "" );
  public static final QName $ELEMENT_QNAME_TcpipRecvVolume = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "tcpip_recv_volume", "" );
  public static final QName $ELEMENT_QNAME_TcpipRecvWaitTime = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "tcpip_recv_wait_time", "" );
  public static final QName $ELEMENT_QNAME_TcpipRecvsTotal = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "tcpip_recvs_total", "" );
  public static final QName $ELEMENT_QNAME_TcpipSendVolume = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "tcpip_send_volume", "" );
  public static final QName $ELEMENT_QNAME_TcpipSendWaitTime = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "tcpip_send_wait_time", "" );
  public static final QName $ELEMENT_QNAME_TcpipSendsTotal = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "tcpip_sends_total", "" );
  public static final QName $ELEMENT_QNAME_ThreshViolations = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "thresh_violations", "" );
  /**
   * total_act_time starts the run of total_ constants that repeat, in snake case, the names of the
   * accessor groups declared earlier in the class.
   */
  public static final QName $ELEMENT_QNAME_TotalActTime = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "total_act_time", "" );
  public static final QName $ELEMENT_QNAME_TotalActWaitTime = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "total_act_wait_time", "" );
  public static final QName $ELEMENT_QNAME_TotalAppCommits = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "total_app_commits", "" );
  public static final QName $ELEMENT_QNAME_TotalAppRollbacks = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "total_app_rollbacks", "" );
  /**
   * total_app_rqst_time names the element behind the TotalAppRqstTime accessors, which are split
   * between the start and the end of the class.
   */
  public static final QName $ELEMENT_QNAME_TotalAppRqstTime = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "total_app_rqst_time", "" );
  public static final QName $ELEMENT_QNAME_TotalAppSectionExecutions = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "total_app_section_executions", "" );
  public static final QName $ELEMENT_QNAME_TotalCommitProcTime = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "total_commit_proc_time", "" );
  public static final QName $ELEMENT_QNAME_TotalCommitTime = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "total_commit_time", "" );
  public static final QName $ELEMENT_QNAME_TotalCompilations = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "total_compilations", "" );
  public static final QName $ELEMENT_QNAME_TotalCompileProcTime = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "total_compile_proc_time", "" );
  public static final QName $ELEMENT_QNAME_TotalCompileTime = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "total_compile_time", "" );
  public static final QName $ELEMENT_QNAME_TotalConnectAuthenticationProcTime = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "total_connect_authentication_proc_time", "" );
  public static final QName $ELEMENT_QNAME_TotalConnectAuthenticationTime = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "total_connect_authentication_time", "" );
  public static final QName $ELEMENT_QNAME_TotalConnectAuthentications = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "total_connect_authentications", "" );
  public static final QName $ELEMENT_QNAME_TotalConnectRequestProcTime = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "total_connect_request_proc_time", "" );
  public static final QName $ELEMENT_QNAME_TotalConnectRequestTime = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "total_connect_request_time", "" );
  public static final QName $ELEMENT_QNAME_TotalConnectRequests = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "total_connect_requests", "" );
  public static final QName $ELEMENT_QNAME_TotalCpuTime = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "total_cpu_time", "" );
  public static final QName $ELEMENT_QNAME_TotalDispRunQueueTime = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "total_disp_run_queue_time", "" );
  public static final QName $ELEMENT_QNAME_TotalExtendedLatchWaitTime = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "total_extended_latch_wait_time", "" );
  public static final QName $ELEMENT_QNAME_TotalExtendedLatchWaits = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "total_extended_latch_waits", "" );
  public static final QName $ELEMENT_QNAME_TotalImplicitCompilations = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "total_implicit_compilations", "" );
  public static final QName $ELEMENT_QNAME_TotalImplicitCompileProcTime = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "total_implicit_compile_proc_time", "" );
  public static final QName $ELEMENT_QNAME_TotalImplicitCompileTime = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "total_implicit_compile_time", "" );
  public static final QName $ELEMENT_QNAME_TotalLoadProcTime = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "total_load_proc_time", "" );
  public static final QName $ELEMENT_QNAME_TotalLoadTime = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "total_load_time", "" );
  public static final QName $ELEMENT_QNAME_TotalLoads = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "total_loads", "" );
  public static final QName $ELEMENT_QNAME_TotalPeas = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "total_peas", "" );
  public static final QName $ELEMENT_QNAME_TotalPeds = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "total_peds", "" );
  public static final QName $ELEMENT_QNAME_TotalReorgProcTime = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "total_reorg_proc_time", "" );
  public static final QName $ELEMENT_QNAME_TotalReorgTime = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "total_reorg_time", "" );
  public static final QName $ELEMENT_QNAME_TotalReorgs = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "total_reorgs", "" );
  public static final QName $ELEMENT_QNAME_TotalRollbackProcTime = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "total_rollback_proc_time", "" );
  public static final QName $ELEMENT_QNAME_TotalRollbackTime = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "total_rollback_time", "" );
  public static final QName $ELEMENT_QNAME_TotalRoutineInvocations = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "total_routine_invocations", "" );
  public static final QName $ELEMENT_QNAME_TotalRoutineTime = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "total_routine_time", "" );
  public static final QName $ELEMENT_QNAME_TotalRoutineUserCodeProcTime = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "total_routine_user_code_proc_time", "" );
  public static final QName $ELEMENT_QNAME_TotalRoutineUserCodeTime = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "total_routine_user_code_time", "" );
  public static final QName $ELEMENT_QNAME_TotalRqstMappedIn = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "total_rqst_mapped_in", "" );
  public static final QName $ELEMENT_QNAME_TotalRqstMappedOut = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "total_rqst_mapped_out", "" );
  public static final QName $ELEMENT_QNAME_TotalRqstTime = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "total_rqst_time", "" );
  public static final QName $ELEMENT_QNAME_TotalRunstats = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "total_runstats", "" );
  public static final QName $ELEMENT_QNAME_TotalRunstatsProcTime = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "total_runstats_proc_time", "" );
  public static final QName $ELEMENT_QNAME_TotalRunstatsTime = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "total_runstats_time", "" );
  public static final QName $ELEMENT_QNAME_TotalSectionProcTime = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "total_section_proc_time", "" );
  public static final QName $ELEMENT_QNAME_TotalSectionSortProcTime = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "total_section_sort_proc_time", "" );
  public static final QName $ELEMENT_QNAME_TotalSectionSortTime = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "total_section_sort_time", "" );
  public static final QName $ELEMENT_QNAME_TotalSectionSorts = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "total_section_sorts", "" );
  public static final QName $ELEMENT_QNAME_TotalSectionTime = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "total_section_time", "" );
  public static final QName $ELEMENT_QNAME_TotalSorts = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "total_sorts", "" );
  public static final QName $ELEMENT_QNAME_TotalStatsFabricationProcTime = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "total_stats_fabrication_proc_time", "" );
  public static final QName $ELEMENT_QNAME_TotalStatsFabricationTime = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "total_stats_fabrication_time", "" );
  public static final QName $ELEMENT_QNAME_TotalStatsFabrications = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "total_stats_fabrications", "" );
  public static final QName $ELEMENT_QNAME_TotalSyncRunstats = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "total_sync_runstats", "" );
  public static final QName $ELEMENT_QNAME_TotalSyncRunstatsProcTime = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "total_sync_runstats_proc_time", "" );
  public static final QName $ELEMENT_QNAME_TotalSyncRunstatsTime = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "total_sync_runstats_time", "" );
  /**
   * total_wait_time is the element name for TotalWaitTime. Like the others, it is never passed to
   * the accessors, which rely on the property string instead.
   */
  public static final QName $ELEMENT_QNAME_TotalWaitTime = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "total_wait_time", "" );
  public static final QName $ELEMENT_QNAME_TqSortHeapRejections = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "tq_sort_heap_rejections", "" );
  public static final QName $ELEMENT_QNAME_TqSortHeapRequests = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "tq_sort_heap_requests", "" );
  public static final QName $ELEMENT_QNAME_TqTotSendSpills = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "tq_tot_send_spills", "" );
  public static final QName $ELEMENT_QNAME_WlmQueueAssignmentsTotal = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "wlm_queue_assignments_total", "" );
  /**
   * wlm_queue_time_total is the last metric element constant. $QNAME next names the containing
   * element itself.
   */
  public static final QName $ELEMENT_QNAME_WlmQueueTimeTotal = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "wlm_queue_time_total", "" );
  /**
   * The element name for this whole type, system_level_metrics, in the same namespace as its
   * metric children. A parser that matches the root by equals needs both the namespace and the
   * local part to agree.
   */
  public static final QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "system_level_metrics", "" );
  /**
   * Schema info is resolved lazily under the same global lock as TYPE. Because init calls
   * TYPE.get() first, the schema info can never be requested for an unresolved type, so the lookup
   * order is always type first and schema info second.
   */
  private static final LockingLazyVar<Object> SCHEMAINFO = new LockingLazyVar<Object>( TypeSystem.getGlobalLock() ) {
    // init runs once, when SCHEMAINFO.get() is first called, which the public constructor does.
    // Later instances reuse the stored value without looking it up again.
    protected Object init() {
      // Going through TYPE.get() rather than calling TypeSystem again keeps one shared type
      // object. The schema info is then keyed to the very handle that every accessor uses.
      IType type = TYPE.get();
      // getSchemaInfoByType is called with no instance of this class available, since this runs
      // inside a static field's anonymous class. The result is kept as a plain Object and is only
      // passed on to the superclass constructor.
      return getSchemaInfoByType( type );
    }
  };
  private static final long FINGERPRINT = -439312705767404099L;

  ///////////////////////////////////////////////////////////////////////////
  // Constructors
  //
  public SystemLevelMetrics()
  {
    // Forces both lazy values in order: TYPE first, as the first argument, and then SCHEMAINFO,
    // whose init also calls TYPE.get() and so finds it already resolved. The very first
    // construction therefore pays for both lookups, and later constructions only read the stored
    // values.
    super( TYPE.get(), SCHEMAINFO.get() );
  }

  /**
   * Lets a subclass supply its own type and schema info instead of this class's. Accessors
   * inherited from this class still look up properties on TYPE, not on the type passed here.
   */
  protected SystemLevelMetrics( IType type, Object schemaInfo )
  {
    // Passes the given pair straight up without touching TYPE or SCHEMAINFO, so constructing
    // through this path does not by itself resolve either lazy value.
    super( type, schemaInfo );
  }

  /**
   * Begins the Act... accessor groups, written in brace-on-next-line style. The layout differs
   * from the groups above, but the lookup chain is the same.
   */
  public Long ActAbortedTotal()
  {
    // Looks up ActAbortedTotal by name and casts to Long. A null result passes through the cast,
    // so callers must check before unboxing.
    return (Long)TYPE.get().getTypeInfo().getProperty( "ActAbortedTotal" ).getAccessor().getValue( this );
  }

  /**
   * Stores param as ActAbortedTotal. Nothing reads ActCompletedTotal or ActRejectedTotal here, so
   * the totals can be set in any order and are never checked against one another.
   */
  public void setActAbortedTotal$( Long param )
  {
    TYPE.get().getTypeInfo().getProperty( "ActAbortedTotal" ).getAccessor().setValue( this, param );
  }

  /**
   * The element getter for ActAbortedTotal. The element class is imported at the top, so the short
   * name SystemLevelMetrics_ActAbortedTotal compiles.
   */
  public SystemLevelMetrics_ActAbortedTotal ActAbortedTotal_elem()
  {
    return (SystemLevelMetrics_ActAbortedTotal)TYPE.get().getTypeInfo().getProperty( "ActAbortedTotal_elem" ).getAccessor().getValue( this );
  }

  public void setActAbortedTotal_elem$( SystemLevelMetrics_ActAbortedTotal param )
  {
    TYPE.get().getTypeInfo().getProperty( "ActAbortedTotal_elem" ).getAccessor().setValue( this, param );
  }

  /**
   * Reads ActCompletedTotal. A caller comparing completed with aborted, for example 95 against 5,
   * does the comparison outside this class.
   */
  public Long ActCompletedTotal()
  {
    return (Long)TYPE.get().getTypeInfo().getProperty( "ActCompletedTotal" ).getAccessor().getValue( this );
  }

  public void setActCompletedTotal$( Long param )
  {
    TYPE.get().getTypeInfo().getProperty( "ActCompletedTotal" ).getAccessor().setValue( this, param );
  }

  public SystemLevelMetrics_ActCompletedTotal ActCompletedTotal_elem()
  {
    return (SystemLevelMetrics_ActCompletedTotal)TYPE.get().getTypeInfo().getProperty( "ActCompletedTotal_elem" ).getAccessor().getValue( this );
  }

  public void setActCompletedTotal_elem$( SystemLevelMetrics_ActCompletedTotal param )
  {
    TYPE.get().getTypeInfo().getProperty( "ActCompletedTotal_elem" ).getAccessor().setValue( this, param );
  }

  public Long ActRejectedTotal()
  {
    // Reads ActRejectedTotal. From this group onward several methods write the element class with
    // its full package name instead of the short imported name; both refer to the same class.
    return (Long)TYPE.get().getTypeInfo().getProperty( "ActRejectedTotal" ).getAccessor().getValue( this );
  }

  /**
   * The parameter is named value instead of param. That is only a naming difference and does not
   * change the call.
   */
  public void setActRejectedTotal$(Long value) {
    TYPE.get().getTypeInfo().getProperty("ActRejectedTotal").getAccessor().setValue(this, value);
  }
  
  /**
   * The return type is written with its full package name here.
   * SystemLevelMetrics_ActRejectedTotal is resolved the same way as the imported names used
   * elsewhere.
   */
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_ActRejectedTotal ActRejectedTotal_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_ActRejectedTotal) TYPE.get().getTypeInfo().getProperty("ActRejectedTotal_elem").getAccessor().getValue(this);
  }
  
  public void setActRejectedTotal_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_ActRejectedTotal value) {
    TYPE.get().getTypeInfo().getProperty("ActRejectedTotal_elem").getAccessor().setValue(this, value);
  }
  
  /**
   * ActRqstsTotal keeps the Rqsts spelling in the property string. A lookup spelled
   * ActRequestsTotal would not match.
   */
  public Long ActRqstsTotal() {
    return (Long) TYPE.get().getTypeInfo().getProperty("ActRqstsTotal").getAccessor().getValue(this);
  }
  
  public void setActRqstsTotal$(Long value) {
    TYPE.get().getTypeInfo().getProperty("ActRqstsTotal").getAccessor().setValue(this, value);
  }
  
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_ActRqstsTotal ActRqstsTotal_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_ActRqstsTotal) TYPE.get().getTypeInfo().getProperty("ActRqstsTotal_elem").getAccessor().getValue(this);
  }
  
  public void setActRqstsTotal_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_ActRqstsTotal value) {
    TYPE.get().getTypeInfo().getProperty("ActRqstsTotal_elem").getAccessor().setValue(this, value);
  }
  
  /**
   * AgentWaitTime and AgentWaitsTotal pair a time with a count. No average is computed here, and a
   * caller doing it must guard against a zero count.
   */
  public Long AgentWaitTime() {
    return (Long) TYPE.get().getTypeInfo().getProperty("AgentWaitTime").getAccessor().getValue(this);
  }
  
  public void setAgentWaitTime$(Long value) {
    TYPE.get().getTypeInfo().getProperty("AgentWaitTime").getAccessor().setValue(this, value);
  }
  
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_AgentWaitTime AgentWaitTime_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_AgentWaitTime) TYPE.get().getTypeInfo().getProperty("AgentWaitTime_elem").getAccessor().getValue(this);
  }
  
  public void setAgentWaitTime_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_AgentWaitTime value) {
    TYPE.get().getTypeInfo().getProperty("AgentWaitTime_elem").getAccessor().setValue(this, value);
  }
  
  /**
   * Reads AgentWaitsTotal, which is fetched separately from AgentWaitTime, so a concurrent write
   * can land between the two reads.
   */
  public Long AgentWaitsTotal() {
    return (Long) TYPE.get().getTypeInfo().getProperty("AgentWaitsTotal").getAccessor().getValue(this);
  }
  
  public void setAgentWaitsTotal$(Long value) {
    TYPE.get().getTypeInfo().getProperty("AgentWaitsTotal").getAccessor().setValue(this, value);
  }
  
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_AgentWaitsTotal AgentWaitsTotal_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_AgentWaitsTotal) TYPE.get().getTypeInfo().getProperty("AgentWaitsTotal_elem").getAccessor().getValue(this);
  }
  
  public void setAgentWaitsTotal_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_AgentWaitsTotal value) {
    TYPE.get().getTypeInfo().getProperty("AgentWaitsTotal_elem").getAccessor().setValue(this, value);
  }
  
  /**
   * The AppAct... accessors mirror the Act... ones above with an App prefix. They are distinct
   * properties, and setting one never changes the other.
   */
  public Long AppActAbortedTotal() {
    return (Long) TYPE.get().getTypeInfo().getProperty("AppActAbortedTotal").getAccessor().getValue(this);
  }
  
  public void setAppActAbortedTotal$(Long value) {
    TYPE.get().getTypeInfo().getProperty("AppActAbortedTotal").getAccessor().setValue(this, value);
  }
  
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_AppActAbortedTotal AppActAbortedTotal_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_AppActAbortedTotal) TYPE.get().getTypeInfo().getProperty("AppActAbortedTotal_elem").getAccessor().getValue(this);
  }
  
  public void setAppActAbortedTotal_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_AppActAbortedTotal value) {
    TYPE.get().getTypeInfo().getProperty("AppActAbortedTotal_elem").getAccessor().setValue(this, value);
  }
  
  public Long AppActCompletedTotal() {
    return (Long) TYPE.get().getTypeInfo().getProperty("AppActCompletedTotal").getAccessor().getValue(this);
  }
  
  public void setAppActCompletedTotal$(Long value) {
    TYPE.get().getTypeInfo().getProperty("AppActCompletedTotal").getAccessor().setValue(this, value);
  }
  
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_AppActCompletedTotal AppActCompletedTotal_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_AppActCompletedTotal) TYPE.get().getTypeInfo().getProperty("AppActCompletedTotal_elem").getAccessor().getValue(this);
  }
  
  public void setAppActCompletedTotal_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_AppActCompletedTotal value) {
    TYPE.get().getTypeInfo().getProperty("AppActCompletedTotal_elem").getAccessor().setValue(this, value);
  }
  
  /**
   * Reads AppActRejectedTotal. It has no tie to ActRejectedTotal in this class, so the two can
   * hold different numbers.
   */
  public Long AppActRejectedTotal() {
    return (Long) TYPE.get().getTypeInfo().getProperty("AppActRejectedTotal").getAccessor().getValue(this);
  }
  
  public void setAppActRejectedTotal$(Long value) {
    TYPE.get().getTypeInfo().getProperty("AppActRejectedTotal").getAccessor().setValue(this, value);
  }
  
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_AppActRejectedTotal AppActRejectedTotal_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_AppActRejectedTotal) TYPE.get().getTypeInfo().getProperty("AppActRejectedTotal_elem").getAccessor().getValue(this);
  }
  
  public void setAppActRejectedTotal_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_AppActRejectedTotal value) {
    TYPE.get().getTypeInfo().getProperty("AppActRejectedTotal_elem").getAccessor().setValue(this, value);
  }
  
  /**
   * AppRqstsCompletedTotal is separate from RqstsCompletedTotal near the end of the class. Pick by
   * name, since both return Long.
   */
  public Long AppRqstsCompletedTotal() {
    return (Long) TYPE.get().getTypeInfo().getProperty("AppRqstsCompletedTotal").getAccessor().getValue(this);
  }
  
  public void setAppRqstsCompletedTotal$(Long value) {
    TYPE.get().getTypeInfo().getProperty("AppRqstsCompletedTotal").getAccessor().setValue(this, value);
  }
  
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_AppRqstsCompletedTotal AppRqstsCompletedTotal_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_AppRqstsCompletedTotal) TYPE.get().getTypeInfo().getProperty("AppRqstsCompletedTotal_elem").getAccessor().getValue(this);
  }
  
  public void setAppRqstsCompletedTotal_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_AppRqstsCompletedTotal value) {
    TYPE.get().getTypeInfo().getProperty("AppRqstsCompletedTotal_elem").getAccessor().setValue(this, value);
  }
  
  /**
   * AuditEventsTotal begins the audit group of one total, a file-write time and count, and a
   * subsystem time and count.
   */
  public Long AuditEventsTotal() {
    return (Long) TYPE.get().getTypeInfo().getProperty("AuditEventsTotal").getAccessor().getValue(this);
  }
  
  public void setAuditEventsTotal$(Long value) {
    TYPE.get().getTypeInfo().getProperty("AuditEventsTotal").getAccessor().setValue(this, value);
  }
  
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_AuditEventsTotal AuditEventsTotal_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_AuditEventsTotal) TYPE.get().getTypeInfo().getProperty("AuditEventsTotal_elem").getAccessor().getValue(this);
  }
  
  public void setAuditEventsTotal_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_AuditEventsTotal value) {
    TYPE.get().getTypeInfo().getProperty("AuditEventsTotal_elem").getAccessor().setValue(this, value);
  }
  
  /**
   * Reads AuditFileWriteWaitTime. Dividing it by AuditFileWritesTotal, for instance 600 by 20
   * giving 30, is the caller's job and needs a zero check.
   */
  public Long AuditFileWriteWaitTime() {
    return (Long) TYPE.get().getTypeInfo().getProperty("AuditFileWriteWaitTime").getAccessor().getValue(this);
  }
  
  public void setAuditFileWriteWaitTime$(Long value) {
    TYPE.get().getTypeInfo().getProperty("AuditFileWriteWaitTime").getAccessor().setValue(this, value);
  }
  
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_AuditFileWriteWaitTime AuditFileWriteWaitTime_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_AuditFileWriteWaitTime) TYPE.get().getTypeInfo().getProperty("AuditFileWriteWaitTime_elem").getAccessor().getValue(this);
  }
  
  public void setAuditFileWriteWaitTime_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_AuditFileWriteWaitTime value) {
    TYPE.get().getTypeInfo().getProperty("AuditFileWriteWaitTime_elem").getAccessor().setValue(this, value);
  }
  
  public Long AuditFileWritesTotal() {
    return (Long) TYPE.get().getTypeInfo().getProperty("AuditFileWritesTotal").getAccessor().getValue(this);
  }
  
  public void setAuditFileWritesTotal$(Long value) {
    TYPE.get().getTypeInfo().getProperty("AuditFileWritesTotal").getAccessor().setValue(this, value);
  }
  
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_AuditFileWritesTotal AuditFileWritesTotal_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_AuditFileWritesTotal) TYPE.get().getTypeInfo().getProperty("AuditFileWritesTotal_elem").getAccessor().getValue(this);
  }
  
  public void setAuditFileWritesTotal_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_AuditFileWritesTotal value) {
    TYPE.get().getTypeInfo().getProperty("AuditFileWritesTotal_elem").getAccessor().setValue(this, value);
  }
  
  /**
   * AuditSubsystemWaitTime pairs with AuditSubsystemWaitsTotal below. Both go through their own
   * property strings.
   */
  public Long AuditSubsystemWaitTime() {
    return (Long) TYPE.get().getTypeInfo().getProperty("AuditSubsystemWaitTime").getAccessor().getValue(this);
  }
  
  public void setAuditSubsystemWaitTime$(Long value) {
    TYPE.get().getTypeInfo().getProperty("AuditSubsystemWaitTime").getAccessor().setValue(this, value);
  }
  
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_AuditSubsystemWaitTime AuditSubsystemWaitTime_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_AuditSubsystemWaitTime) TYPE.get().getTypeInfo().getProperty("AuditSubsystemWaitTime_elem").getAccessor().getValue(this);
  }
  
  public void setAuditSubsystemWaitTime_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_AuditSubsystemWaitTime value) {
    TYPE.get().getTypeInfo().getProperty("AuditSubsystemWaitTime_elem").getAccessor().setValue(this, value);
  }
  
  public Long AuditSubsystemWaitsTotal() {
    return (Long) TYPE.get().getTypeInfo().getProperty("AuditSubsystemWaitsTotal").getAccessor().getValue(this);
  }
  
  public void setAuditSubsystemWaitsTotal$(Long value) {
    TYPE.get().getTypeInfo().getProperty("AuditSubsystemWaitsTotal").getAccessor().setValue(this, value);
  }
  
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_AuditSubsystemWaitsTotal AuditSubsystemWaitsTotal_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_AuditSubsystemWaitsTotal) TYPE.get().getTypeInfo().getProperty("AuditSubsystemWaitsTotal_elem").getAccessor().getValue(this);
  }
  
  public void setAuditSubsystemWaitsTotal_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_AuditSubsystemWaitsTotal value) {
    TYPE.get().getTypeInfo().getProperty("AuditSubsystemWaitsTotal_elem").getAccessor().setValue(this, value);
  }
  
  /**
   * CatCacheInserts and CatCacheLookups are read independently. A hit rate computed as 1 minus 30
   * over 200, giving 0.85, is outside this class's scope.
   */
  public Long CatCacheInserts() {
    return (Long) TYPE.get().getTypeInfo().getProperty("CatCacheInserts").getAccessor().getValue(this);
  }
  
  public void setCatCacheInserts$(Long value) {
    TYPE.get().getTypeInfo().getProperty("CatCacheInserts").getAccessor().setValue(this, value);
  }
  
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_CatCacheInserts CatCacheInserts_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_CatCacheInserts) TYPE.get().getTypeInfo().getProperty("CatCacheInserts_elem").getAccessor().getValue(this);
  }
  
  public void setCatCacheInserts_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_CatCacheInserts value) {
    TYPE.get().getTypeInfo().getProperty("CatCacheInserts_elem").getAccessor().setValue(this, value);
  }
  
  public Long CatCacheLookups() {
    return (Long) TYPE.get().getTypeInfo().getProperty("CatCacheLookups").getAccessor().getValue(this);
  }
  
  public void setCatCacheLookups$(Long value) {
    TYPE.get().getTypeInfo().getProperty("CatCacheLookups").getAccessor().setValue(this, value);
  }
  
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_CatCacheLookups CatCacheLookups_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_CatCacheLookups) TYPE.get().getTypeInfo().getProperty("CatCacheLookups_elem").getAccessor().getValue(this);
  }
  
  public void setCatCacheLookups_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_CatCacheLookups value) {
    TYPE.get().getTypeInfo().getProperty("CatCacheLookups_elem").getAccessor().setValue(this, value);
  }
  
  /**
   * CfWaitTime is looked up with the short prefix Cf exactly as written. The prefix is not
   * expanded in either the property string or the element class.
   */
  public Long CfWaitTime() {
    return (Long) TYPE.get().getTypeInfo().getProperty("CfWaitTime").getAccessor().getValue(this);
  }
  
  public void setCfWaitTime$(Long value) {
    TYPE.get().getTypeInfo().getProperty("CfWaitTime").getAccessor().setValue(this, value);
  }
  
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_CfWaitTime CfWaitTime_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_CfWaitTime) TYPE.get().getTypeInfo().getProperty("CfWaitTime_elem").getAccessor().getValue(this);
  }
  
  public void setCfWaitTime_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_CfWaitTime value) {
    TYPE.get().getTypeInfo().getProperty("CfWaitTime_elem").getAccessor().setValue(this, value);
  }
  
  /**
   * Reads CfWaits. Its element setter follows the usual layout, while later groups split getters
   * and setters into separate runs.
   */
  public Long CfWaits() {
    return (Long) TYPE.get().getTypeInfo().getProperty("CfWaits").getAccessor().getValue(this);
  }
  
  public void setCfWaits$(Long value) {
    TYPE.get().getTypeInfo().getProperty("CfWaits").getAccessor().setValue(this, value);
  }
  
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_CfWaits CfWaits_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_CfWaits) TYPE.get().getTypeInfo().getProperty("CfWaits_elem").getAccessor().getValue(this);
  }
  
  public void setCfWaits_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_CfWaits value) {
    TYPE.get().getTypeInfo().getProperty("CfWaits_elem").getAccessor().setValue(this, value);
  }
  
  /**
   * ClientIdleWaitTime is only read and written here. It is not subtracted from or added to any
   * other wait time in this class.
   */
  public Long ClientIdleWaitTime() {
    return (Long) TYPE.get().getTypeInfo().getProperty("ClientIdleWaitTime").getAccessor().getValue(this);
  }
  
  public void setClientIdleWaitTime$(Long value) {
    TYPE.get().getTypeInfo().getProperty("ClientIdleWaitTime").getAccessor().setValue(this, value);
  }
  
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_ClientIdleWaitTime ClientIdleWaitTime_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_ClientIdleWaitTime) TYPE.get().getTypeInfo().getProperty("ClientIdleWaitTime_elem").getAccessor().getValue(this);
  }
  
  public void setClientIdleWaitTime_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_ClientIdleWaitTime value) {
    TYPE.get().getTypeInfo().getProperty("ClientIdleWaitTime_elem").getAccessor().setValue(this, value);
  }
  
  /**
   * CommExitWaitTime and CommExitWaits pair a time with a count. The setter for CommExitWaits_elem
   * is declared far below, among the one-line element setters.
   */
  public Long CommExitWaitTime() {
    return (Long) TYPE.get().getTypeInfo().getProperty("CommExitWaitTime").getAccessor().getValue(this);
  }
  
  public void setCommExitWaitTime$(Long value) {
    TYPE.get().getTypeInfo().getProperty("CommExitWaitTime").getAccessor().setValue(this, value);
  }
  
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_CommExitWaitTime CommExitWaitTime_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_CommExitWaitTime) TYPE.get().getTypeInfo().getProperty("CommExitWaitTime_elem").getAccessor().getValue(this);
  }
  
  public void setCommExitWaitTime_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_CommExitWaitTime value) {
    TYPE.get().getTypeInfo().getProperty("CommExitWaitTime_elem").getAccessor().setValue(this, value);
  }
  
  /**
   * Reads CommExitWaits. Its _elem getter follows directly, but its _elem setter is placed after
   * the long run of Long setters, and placement has no effect on lookup.
   */
  public Long CommExitWaits() {
    return (Long) TYPE.get().getTypeInfo().getProperty("CommExitWaits").getAccessor().getValue(this);
  }
  
  public void setCommExitWaits$(Long value) {
    TYPE.get().getTypeInfo().getProperty("CommExitWaits").getAccessor().setValue(this, value);
  }
  
  /**
   * The CommExitWaits element getter. The file moves into one-line and grouped accessors right
   * after it.
   */
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_CommExitWaits CommExitWaits_elem() {
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_CommExitWaits) TYPE.get().getTypeInfo().getProperty("CommExitWaits_elem").getAccessor().getValue(this);
  }

  /**
   * Begins a run of Long setters from Deadlocks to FcmRecvWaitTime. Their getters and element
   * accessors are declared in separate runs below, so the members of one metric are spread over
   * three places.
   */
  public void setDeadlocks$( java.lang.Long value )
  {
    // Writes Deadlocks by name. The java.lang.Long parameter type is the same class as the Long
    // used elsewhere, only written out in full.
    TYPE.get().getTypeInfo().getProperty( "Deadlocks" ).getAccessor().setValue( this, value );
  }
  public void setDiaglogWriteWaitTime$( java.lang.Long value )
  {
    TYPE.get().getTypeInfo().getProperty( "DiaglogWriteWaitTime" ).getAccessor().setValue( this, value );
  }
  public void setDiaglogWritesTotal$( java.lang.Long value )
  {
    TYPE.get().getTypeInfo().getProperty( "DiaglogWritesTotal" ).getAccessor().setValue( this, value );
  }
  /**
   * The DirectRead... setters cover Reqs, Time and the plain DirectReads count. Each targets its
   * own property and leaves the other two alone.
   */
  public void setDirectReadReqs$( java.lang.Long value )
  {
    TYPE.get().getTypeInfo().getProperty( "DirectReadReqs" ).getAccessor().setValue( this, value );
  }
  public void setDirectReadTime$( java.lang.Long value )
  {
    TYPE.get().getTypeInfo().getProperty( "DirectReadTime" ).getAccessor().setValue( this, value );
  }
  public void setDirectReads$( java.lang.Long value )
  {
    TYPE.get().getTypeInfo().getProperty( "DirectReads" ).getAccessor().setValue( this, value );
  }
  /**
   * The DirectWrite... setters mirror the DirectRead ones. A caller can set writes without
   * touching reads, and no total is kept in step.
   */
  public void setDirectWriteReqs$( java.lang.Long value )
  {
    TYPE.get().getTypeInfo().getProperty( "DirectWriteReqs" ).getAccessor().setValue( this, value );
  }
  public void setDirectWriteTime$( java.lang.Long value )
  {
    TYPE.get().getTypeInfo().getProperty( "DirectWriteTime" ).getAccessor().setValue( this, value );
  }
  public void setDirectWrites$( java.lang.Long value )
  {
    TYPE.get().getTypeInfo().getProperty( "DirectWrites" ).getAccessor().setValue( this, value );
  }
  /**
   * Sets DisabledPeds, which is a separate property from TotalPeds. Nothing here checks that
   * disabled is at most the total.
   */
  public void setDisabledPeds$( java.lang.Long value )
  {
    TYPE.get().getTypeInfo().getProperty( "DisabledPeds" ).getAccessor().setValue( this, value );
  }
  /**
   * EvmonWaitTime and EvmonWaitsTotal are written by separate calls. A value pair such as 500 and
   * 10 is only consistent if the caller sets both.
   */
  public void setEvmonWaitTime$( java.lang.Long value )
  {
    TYPE.get().getTypeInfo().getProperty( "EvmonWaitTime" ).getAccessor().setValue( this, value );
  }
  public void setEvmonWaitsTotal$( java.lang.Long value )
  {
    TYPE.get().getTypeInfo().getProperty( "EvmonWaitsTotal" ).getAccessor().setValue( this, value );
  }
  /**
   * The FcmMessage... setters come in recv and send halves, each with a volume, a wait time and a
   * total. This run covers all six, and the plain Fcm setters follow.
   */
  public void setFcmMessageRecvVolume$( java.lang.Long value )
  {
    TYPE.get().getTypeInfo().getProperty( "FcmMessageRecvVolume" ).getAccessor().setValue( this, value );
  }
  public void setFcmMessageRecvWaitTime$( java.lang.Long value )
  {
    TYPE.get().getTypeInfo().getProperty( "FcmMessageRecvWaitTime" ).getAccessor().setValue( this, value );
  }
  public void setFcmMessageRecvsTotal$( java.lang.Long value )
  {
    TYPE.get().getTypeInfo().getProperty( "FcmMessageRecvsTotal" ).getAccessor().setValue( this, value );
  }
  public void setFcmMessageSendVolume$( java.lang.Long value )
  {
    TYPE.get().getTypeInfo().getProperty( "FcmMessageSendVolume" ).getAccessor().setValue( this, value );
  }
  public void setFcmMessageSendWaitTime$( java.lang.Long value )
  {
    TYPE.get().getTypeInfo().getProperty( "FcmMessageSendWaitTime" ).getAccessor().setValue( this, value );
  }
  public void setFcmMessageSendsTotal$( java.lang.Long value )
  {
    TYPE.get().getTypeInfo().getProperty( "FcmMessageSendsTotal" ).getAccessor().setValue( this, value );
  }
  /**
   * Sets FcmRecvVolume. Its getter and element getter appear in the one-line runs below, and its
   * element setter in the run just after this one.
   */
  public void setFcmRecvVolume$( java.lang.Long value )
  {
    TYPE.get().getTypeInfo().getProperty( "FcmRecvVolume" ).getAccessor().setValue( this, value );
  }
  public void setFcmRecvWaitTime$( java.lang.Long value )
  {
    TYPE.get().getTypeInfo().getProperty( "FcmRecvWaitTime" ).getAccessor().setValue( this, value );
  }

  /**
   * These one-line element setters start at CommExitWaits and end at FcmRecvVolume. Each passes
   * its typed element object to the accessor named by the metric plus _elem.
   */
  public void setCommExitWaits_elem$( SystemLevelMetrics_CommExitWaits value ) { TYPE.get().getTypeInfo().getProperty( "CommExitWaits_elem" ).getAccessor().setValue( this, value ); }
  /**
   * Deadlocks_elem is written with a SystemLevelMetrics_Deadlocks argument. Passing null compiles
   * and reaches the accessor unchanged.
   */
  public void setDeadlocks_elem$( SystemLevelMetrics_Deadlocks value ) { TYPE.get().getTypeInfo().getProperty( "Deadlocks_elem" ).getAccessor().setValue( this, value ); }
  public void setDiaglogWriteWaitTime_elem$( SystemLevelMetrics_DiaglogWriteWaitTime value ) { TYPE.get().getTypeInfo().getProperty( "DiaglogWriteWaitTime_elem" ).getAccessor().setValue( this, value ); }
  public void setDiaglogWritesTotal_elem$( SystemLevelMetrics_DiaglogWritesTotal value ) { TYPE.get().getTypeInfo().getProperty( "DiaglogWritesTotal_elem" ).getAccessor().setValue( this, value ); }
  public void setDirectReadReqs_elem$( SystemLevelMetrics_DirectReadReqs value ) { TYPE.get().getTypeInfo().getProperty( "DirectReadReqs_elem" ).getAccessor().setValue( this, value ); }
  public void setDirectReadTime_elem$( SystemLevelMetrics_DirectReadTime value ) { TYPE.get().getTypeInfo().getProperty( "DirectReadTime_elem" ).getAccessor().setValue( this, value ); }
  /**
   * DirectReads_elem takes the element class for the plain count, not DirectReadReqs, so the
   * compiler keeps these close names apart.
   */
  public void setDirectReads_elem$( SystemLevelMetrics_DirectReads value ) { TYPE.get().getTypeInfo().getProperty( "DirectReads_elem" ).getAccessor().setValue( this, value ); }
  public void setDirectWriteReqs_elem$( SystemLevelMetrics_DirectWriteReqs value ) { TYPE.get().getTypeInfo().getProperty( "DirectWriteReqs_elem" ).getAccessor().setValue( this, value ); }
  public void setDirectWriteTime_elem$( SystemLevelMetrics_DirectWriteTime value ) { TYPE.get().getTypeInfo().getProperty( "DirectWriteTime_elem" ).getAccessor().setValue( this, value ); }
  public void setDirectWrites_elem$( SystemLevelMetrics_DirectWrites value ) { TYPE.get().getTypeInfo().getProperty( "DirectWrites_elem" ).getAccessor().setValue( this, value ); }
  /**
   * DisabledPeds_elem writes the element for DisabledPeds only. TotalPeds_elem is a different
   * property set elsewhere.
   */
  public void setDisabledPeds_elem$( SystemLevelMetrics_DisabledPeds value ) { TYPE.get().getTypeInfo().getProperty( "DisabledPeds_elem" ).getAccessor().setValue( this, value ); }
  public void setEvmonWaitTime_elem$( SystemLevelMetrics_EvmonWaitTime value ) { TYPE.get().getTypeInfo().getProperty( "EvmonWaitTime_elem" ).getAccessor().setValue( this, value ); }
  public void setEvmonWaitsTotal_elem$( SystemLevelMetrics_EvmonWaitsTotal value ) { TYPE.get().getTypeInfo().getProperty( "EvmonWaitsTotal_elem" ).getAccessor().setValue( this, value ); }
  /**
   * FcmMessageRecvVolume_elem begins the FcmMessage element setters. Each one's parameter type
   * guards against passing a sibling metric's element.
   */
  public void setFcmMessageRecvVolume_elem$( SystemLevelMetrics_FcmMessageRecvVolume value ) { TYPE.get().getTypeInfo().getProperty( "FcmMessageRecvVolume_elem" ).getAccessor().setValue( this, value ); }
  public void setFcmMessageRecvWaitTime_elem$( SystemLevelMetrics_FcmMessageRecvWaitTime value ) { TYPE.get().getTypeInfo().getProperty( "FcmMessageRecvWaitTime_elem" ).getAccessor().setValue( this, value ); }
  public void setFcmMessageRecvsTotal_elem$( SystemLevelMetrics_FcmMessageRecvsTotal value ) { TYPE.get().getTypeInfo().getProperty( "FcmMessageRecvsTotal_elem" ).getAccessor().setValue( this, value ); }
  public void setFcmMessageSendVolume_elem$( SystemLevelMetrics_FcmMessageSendVolume value ) { TYPE.get().getTypeInfo().getProperty( "FcmMessageSendVolume_elem" ).getAccessor().setValue( this, value ); }
  public void setFcmMessageSendWaitTime_elem$( SystemLevelMetrics_FcmMessageSendWaitTime value ) { TYPE.get().getTypeInfo().getProperty( "FcmMessageSendWaitTime_elem" ).getAccessor().setValue( this, value ); }
  public void setFcmMessageSendsTotal_elem$( SystemLevelMetrics_FcmMessageSendsTotal value ) { TYPE.get().getTypeInfo().getProperty( "FcmMessageSendsTotal_elem" ).getAccessor().setValue( this, value ); }
  /**
   * FcmRecvVolume_elem is the last element setter in this run. FcmRecvWaitTime_elem's setter is
   * declared in the next group instead.
   */
  public void setFcmRecvVolume_elem$( SystemLevelMetrics_FcmRecvVolume value ) { TYPE.get().getTypeInfo().getProperty( "FcmRecvVolume_elem" ).getAccessor().setValue( this, value ); }

  /**
   * One-line getters from here to FcmRecvWaitTime return the Long values whose setters appear
   * above. Null passes through each cast unchanged.
   */
  public java.lang.Long Deadlocks() { return (java.lang.Long) TYPE.get().getTypeInfo().getProperty( "Deadlocks" ).getAccessor().getValue( this ); }
  
  public java.lang.Long DiaglogWriteWaitTime() { return (java.lang.Long) TYPE.get().getTypeInfo().getProperty( "DiaglogWriteWaitTime" ).getAccessor().getValue( this ); }
  
  public java.lang.Long DiaglogWritesTotal() { return (java.lang.Long) TYPE.get().getTypeInfo().getProperty( "DiaglogWritesTotal" ).getAccessor().getValue( this ); }
  
  /**
   * Reads DirectReadReqs. A caller computing reads per request, such as 400 over 100 giving 4,
   * must check both values for null and the divisor for zero.
   */
  public java.lang.Long DirectReadReqs() { return (java.lang.Long) TYPE.get().getTypeInfo().getProperty( "DirectReadReqs" ).getAccessor().getValue( this ); }
  
  public java.lang.Long DirectReadTime() { return (java.lang.Long) TYPE.get().getTypeInfo().getProperty( "DirectReadTime" ).getAccessor().getValue( this ); }
  
  public java.lang.Long DirectReads() { return (java.lang.Long) TYPE.get().getTypeInfo().getProperty( "DirectReads" ).getAccessor().getValue( this ); }
  
  public java.lang.Long DirectWriteReqs() { return (java.lang.Long) TYPE.get().getTypeInfo().getProperty( "DirectWriteReqs" ).getAccessor().getValue( this ); }
  
  public java.lang.Long DirectWriteTime() { return (java.lang.Long) TYPE.get().getTypeInfo().getProperty( "DirectWriteTime" ).getAccessor().getValue( this ); }
  
  public java.lang.Long DirectWrites() { return (java.lang.Long) TYPE.get().getTypeInfo().getProperty( "DirectWrites" ).getAccessor().getValue( this ); }
  
  /**
   * Reads DisabledPeds. As everywhere in this class, a missing value is returned as null, never
   * defaulted to 0.
   */
  public java.lang.Long DisabledPeds() { return (java.lang.Long) TYPE.get().getTypeInfo().getProperty( "DisabledPeds" ).getAccessor().getValue( this ); }
  
  public java.lang.Long EvmonWaitTime() { return (java.lang.Long) TYPE.get().getTypeInfo().getProperty( "EvmonWaitTime" ).getAccessor().getValue( this ); }
  
  public java.lang.Long EvmonWaitsTotal() { return (java.lang.Long) TYPE.get().getTypeInfo().getProperty( "EvmonWaitsTotal" ).getAccessor().getValue( this ); }
  
  /**
   * Reads FcmMessageRecvVolume, the first of the FcmMessage getters. The volume is returned as
   * stored, with no unit conversion.
   */
  public java.lang.Long FcmMessageRecvVolume() { return (java.lang.Long) TYPE.get().getTypeInfo().getProperty( "FcmMessageRecvVolume" ).getAccessor().getValue( this ); }
  
  public java.lang.Long FcmMessageRecvWaitTime() { return (java.lang.Long) TYPE.get().getTypeInfo().getProperty( "FcmMessageRecvWaitTime" ).getAccessor().getValue( this ); }
  
  public java.lang.Long FcmMessageRecvsTotal() { return (java.lang.Long) TYPE.get().getTypeInfo().getProperty( "FcmMessageRecvsTotal" ).getAccessor().getValue( this ); }
  
  public java.lang.Long FcmMessageSendVolume() { return (java.lang.Long) TYPE.get().getTypeInfo().getProperty( "FcmMessageSendVolume" ).getAccessor().getValue( this ); }
  
  public java.lang.Long FcmMessageSendWaitTime() { return (java.lang.Long) TYPE.get().getTypeInfo().getProperty( "FcmMessageSendWaitTime" ).getAccessor().getValue( this ); }
  
  public java.lang.Long FcmMessageSendsTotal() { return (java.lang.Long) TYPE.get().getTypeInfo().getProperty( "FcmMessageSendsTotal" ).getAccessor().getValue( this ); }
  
  public java.lang.Long FcmRecvVolume() { return (java.lang.Long) TYPE.get().getTypeInfo().getProperty( "FcmRecvVolume" ).getAccessor().getValue( this ); }
  
  /**
   * Reads FcmRecvWaitTime, whose setter is the last in the earlier setter run. Its element getter
   * and setter follow in the next group.
   */
  public java.lang.Long FcmRecvWaitTime() { return (java.lang.Long) TYPE.get().getTypeInfo().getProperty( "FcmRecvWaitTime" ).getAccessor().getValue( this ); }
  
  /**
   * One-line element getters from here to FcmRecvVolume_elem cast the accessor result to each
   * metric's element class. A wrong stored class fails at the cast.
   */
  public SystemLevelMetrics_Deadlocks Deadlocks_elem() { return (SystemLevelMetrics_Deadlocks) TYPE.get().getTypeInfo().getProperty( "Deadlocks_elem" ).getAccessor().getValue( this ); }
  
  public SystemLevelMetrics_DiaglogWriteWaitTime DiaglogWriteWaitTime_elem() { return (SystemLevelMetrics_DiaglogWriteWaitTime) TYPE.get().getTypeInfo().getProperty( "DiaglogWriteWaitTime_elem" ).getAccessor().getValue( this ); }
  
  public SystemLevelMetrics_DiaglogWritesTotal DiaglogWritesTotal_elem() { return (SystemLevelMetrics_DiaglogWritesTotal) TYPE.get().getTypeInfo().getProperty( "DiaglogWritesTotal_elem" ).getAccessor().getValue( this ); }
  
  public SystemLevelMetrics_DirectReadReqs DirectReadReqs_elem() { return (SystemLevelMetrics_DirectReadReqs) TYPE.get().getTypeInfo().getProperty( "DirectReadReqs_elem" ).getAccessor().getValue( this ); }
  
  public SystemLevelMetrics_DirectReadTime DirectReadTime_elem() { return (SystemLevelMetrics_DirectReadTime) TYPE.get().getTypeInfo().getProperty( "DirectReadTime_elem" ).getAccessor().getValue( this ); }
  
  /**
   * DirectReads_elem returns the element for the plain DirectReads count. DirectReadReqs_elem and
   * DirectReadTime_elem are separate lookups.
   */
  public SystemLevelMetrics_DirectReads DirectReads_elem() { return (SystemLevelMetrics_DirectReads) TYPE.get().getTypeInfo().getProperty( "DirectReads_elem" ).getAccessor().getValue( this ); }
  
  public SystemLevelMetrics_DirectWriteReqs DirectWriteReqs_elem() { return (SystemLevelMetrics_DirectWriteReqs) TYPE.get().getTypeInfo().getProperty( "DirectWriteReqs_elem" ).getAccessor().getValue( this ); }
  
  public SystemLevelMetrics_DirectWriteTime DirectWriteTime_elem() { return (SystemLevelMetrics_DirectWriteTime) TYPE.get().getTypeInfo().getProperty( "DirectWriteTime_elem" ).getAccessor().getValue( this ); }
  
  public SystemLevelMetrics_DirectWrites DirectWrites_elem() { return (SystemLevelMetrics_DirectWrites) TYPE.get().getTypeInfo().getProperty( "DirectWrites_elem" ).getAccessor().getValue( this ); }
  
  public SystemLevelMetrics_DisabledPeds DisabledPeds_elem() { return (SystemLevelMetrics_DisabledPeds) TYPE.get().getTypeInfo().getProperty( "DisabledPeds_elem" ).getAccessor().getValue( this ); }
  
  public SystemLevelMetrics_EvmonWaitTime EvmonWaitTime_elem() { return (SystemLevelMetrics_EvmonWaitTime) TYPE.get().getTypeInfo().getProperty( "EvmonWaitTime_elem" ).getAccessor().getValue( this ); }
  
  public SystemLevelMetrics_EvmonWaitsTotal EvmonWaitsTotal_elem() { return (SystemLevelMetrics_EvmonWaitsTotal) TYPE.get().getTypeInfo().getProperty( "EvmonWaitsTotal_elem" ).getAccessor().getValue( this ); }
  
  /**
   * FcmMessageRecvVolume_elem begins the FcmMessage element getters. Each returns null when its
   * accessor holds nothing.
   */
  public SystemLevelMetrics_FcmMessageRecvVolume FcmMessageRecvVolume_elem() { return (SystemLevelMetrics_FcmMessageRecvVolume) TYPE.get().getTypeInfo().getProperty( "FcmMessageRecvVolume_elem" ).getAccessor().getValue( this ); }
  
  public SystemLevelMetrics_FcmMessageRecvWaitTime FcmMessageRecvWaitTime_elem() { return (SystemLevelMetrics_FcmMessageRecvWaitTime) TYPE.get().getTypeInfo().getProperty( "FcmMessageRecvWaitTime_elem" ).getAccessor().getValue( this ); }
  
  public SystemLevelMetrics_FcmMessageRecvsTotal FcmMessageRecvsTotal_elem() { return (SystemLevelMetrics_FcmMessageRecvsTotal) TYPE.get().getTypeInfo().getProperty( "FcmMessageRecvsTotal_elem" ).getAccessor().getValue( this ); }
  
  public SystemLevelMetrics_FcmMessageSendVolume FcmMessageSendVolume_elem() { return (SystemLevelMetrics_FcmMessageSendVolume) TYPE.get().getTypeInfo().getProperty( "FcmMessageSendVolume_elem" ).getAccessor().getValue( this ); }
  
  public SystemLevelMetrics_FcmMessageSendWaitTime FcmMessageSendWaitTime_elem() { return (SystemLevelMetrics_FcmMessageSendWaitTime) TYPE.get().getTypeInfo().getProperty( "FcmMessageSendWaitTime_elem" ).getAccessor().getValue( this ); }
  
  public SystemLevelMetrics_FcmMessageSendsTotal FcmMessageSendsTotal_elem() { return (SystemLevelMetrics_FcmMessageSendsTotal) TYPE.get().getTypeInfo().getProperty( "FcmMessageSendsTotal_elem" ).getAccessor().getValue( this ); }
  
  /**
   * FcmRecvVolume_elem is the last one-line element getter. From the next group on, every metric
   * again keeps its four accessors together.
   */
  public SystemLevelMetrics_FcmRecvVolume FcmRecvVolume_elem() { return (SystemLevelMetrics_FcmRecvVolume) TYPE.get().getTypeInfo().getProperty( "FcmRecvVolume_elem" ).getAccessor().getValue( this ); }

  /**
 * Accessors and setters for the FCM, internal commit and rollback, IPC and lock escalation
 * metric properties, each property being read and written through the type system's
 * property accessors.
 */

    

    public SystemLevelMetrics_FcmRecvWaitTime FcmRecvWaitTime_elem() {
        // TYPE.get() already returns IType, because TYPE is declared as LockingLazyVar<IType>. The
        // cast to gw.lang.reflect.IType therefore changes neither the type nor the behaviour.
        return (SystemLevelMetrics_FcmRecvWaitTime)((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("FcmRecvWaitTime_elem").getAccessor().getValue(this);
    }

    /**
     * Writes the FcmRecvWaitTime element. Its Long getter and setter are found in the earlier runs
     * rather than beside it.
     */
    public void setFcmRecvWaitTime_elem$(SystemLevelMetrics_FcmRecvWaitTime param) {
        ((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("FcmRecvWaitTime_elem").getAccessor().setValue(this, param);
    }



    /**
     * Reads FcmRecvsTotal. Dividing FcmRecvVolume by it, for example 8000 over 40 giving 200, is
     * left to callers, who need a zero check.
     */
    public java.lang.Long FcmRecvsTotal() {
        return (java.lang.Long)((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("FcmRecvsTotal").getAccessor().getValue(this);
    }

    /**
     * Sets FcmRecvsTotal. The setter and its element twin below write two different property
     * names, so setting one does not set the other.
     */
    public void setFcmRecvsTotal$(java.lang.Long param) {
        ((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("FcmRecvsTotal").getAccessor().setValue(this, param);
    }

    public SystemLevelMetrics_FcmRecvsTotal FcmRecvsTotal_elem() {
        return (SystemLevelMetrics_FcmRecvsTotal)((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("FcmRecvsTotal_elem").getAccessor().getValue(this);
    }

    public void setFcmRecvsTotal_elem$(SystemLevelMetrics_FcmRecvsTotal param) {
        ((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("FcmRecvsTotal_elem").getAccessor().setValue(this, param);
    }



    /**
     * The send side of the plain Fcm metrics begins with FcmSendVolume. It is independent of
     * FcmRecvVolume.
     */
    public java.lang.Long FcmSendVolume() {
        return (java.lang.Long)((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("FcmSendVolume").getAccessor().getValue(this);
    }

    public void setFcmSendVolume$(java.lang.Long param) {
        ((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("FcmSendVolume").getAccessor().setValue(this, param);
    }

    public SystemLevelMetrics_FcmSendVolume FcmSendVolume_elem() {
        return (SystemLevelMetrics_FcmSendVolume)((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("FcmSendVolume_elem").getAccessor().getValue(this);
    }

    public void setFcmSendVolume_elem$(SystemLevelMetrics_FcmSendVolume param) {
        ((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("FcmSendVolume_elem").getAccessor().setValue(this, param);
    }



    /**
     * Reads FcmSendWaitTime. It is fetched separately from FcmSendsTotal, so the two may reflect
     * different moments.
     */
    public java.lang.Long FcmSendWaitTime() {
        return (java.lang.Long)((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("FcmSendWaitTime").getAccessor().getValue(this);
    }

    public void setFcmSendWaitTime$(java.lang.Long param) {
        ((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("FcmSendWaitTime").getAccessor().setValue(this, param);
    }

    public SystemLevelMetrics_FcmSendWaitTime FcmSendWaitTime_elem() {
        return (SystemLevelMetrics_FcmSendWaitTime)((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("FcmSendWaitTime_elem").getAccessor().getValue(this);
    }

    public void setFcmSendWaitTime_elem$(SystemLevelMetrics_FcmSendWaitTime param) {
        ((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("FcmSendWaitTime_elem").getAccessor().setValue(this, param);
    }



    /**
     * Reads FcmSendsTotal, the count for the send side. Nothing checks that it matches any receive
     * count.
     */
    public java.lang.Long FcmSendsTotal() {
        return (java.lang.Long)((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("FcmSendsTotal").getAccessor().getValue(this);
    }

    public void setFcmSendsTotal$(java.lang.Long param) {
        ((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("FcmSendsTotal").getAccessor().setValue(this, param);
    }

    public SystemLevelMetrics_FcmSendsTotal FcmSendsTotal_elem() {
        return (SystemLevelMetrics_FcmSendsTotal)((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("FcmSendsTotal_elem").getAccessor().getValue(this);
    }

    public void setFcmSendsTotal_elem$(SystemLevelMetrics_FcmSendsTotal param) {
        ((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("FcmSendsTotal_elem").getAccessor().setValue(this, param);
    }



    /**
     * FcmTq... accessors follow, a further recv and send set. The Tq in their names is kept
     * exactly in the property strings.
     */
    public java.lang.Long FcmTqRecvVolume() {
        return (java.lang.Long)((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("FcmTqRecvVolume").getAccessor().getValue(this);
    }

    public void setFcmTqRecvVolume$(java.lang.Long param) {
        ((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("FcmTqRecvVolume").getAccessor().setValue(this, param);
    }

    public SystemLevelMetrics_FcmTqRecvVolume FcmTqRecvVolume_elem() {
        return (SystemLevelMetrics_FcmTqRecvVolume)((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("FcmTqRecvVolume_elem").getAccessor().getValue(this);
    }

    public void setFcmTqRecvVolume_elem$(SystemLevelMetrics_FcmTqRecvVolume param) {
        ((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("FcmTqRecvVolume_elem").getAccessor().setValue(this, param);
    }



    /**
     * Reads FcmTqRecvWaitTime. As with the other wait times, the class keeps no running total and
     * does no scaling.
     */
    public java.lang.Long FcmTqRecvWaitTime() {
        return (java.lang.Long)((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("FcmTqRecvWaitTime").getAccessor().getValue(this);
    }

    public void setFcmTqRecvWaitTime$(java.lang.Long param) {
        ((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("FcmTqRecvWaitTime").getAccessor().setValue(this, param);
    }

    public SystemLevelMetrics_FcmTqRecvWaitTime FcmTqRecvWaitTime_elem() {
        return (SystemLevelMetrics_FcmTqRecvWaitTime)((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("FcmTqRecvWaitTime_elem").getAccessor().getValue(this);
    }

    public void setFcmTqRecvWaitTime_elem$(SystemLevelMetrics_FcmTqRecvWaitTime param) {
        ((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("FcmTqRecvWaitTime_elem").getAccessor().setValue(this, param);
    }



    /**
     * Reads FcmTqRecvsTotal. A per-receive volume would be FcmTqRecvVolume divided by this value,
     * computed outside the class.
     */
    public java.lang.Long FcmTqRecvsTotal() {
        return (java.lang.Long)((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("FcmTqRecvsTotal").getAccessor().getValue(this);
    }

    public void setFcmTqRecvsTotal$(java.lang.Long param) {
        ((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("FcmTqRecvsTotal").getAccessor().setValue(this, param);
    }

    public SystemLevelMetrics_FcmTqRecvsTotal FcmTqRecvsTotal_elem() {
        return (SystemLevelMetrics_FcmTqRecvsTotal)((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("FcmTqRecvsTotal_elem").getAccessor().getValue(this);
    }

    public void setFcmTqRecvsTotal_elem$(SystemLevelMetrics_FcmTqRecvsTotal param) {
        ((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("FcmTqRecvsTotal_elem").getAccessor().setValue(this, param);
    }



    /**
     * FcmTqSendVolume begins the tq send half, which matches the receive half property for
     * property.
     */
    public java.lang.Long FcmTqSendVolume() {
        return (java.lang.Long)((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("FcmTqSendVolume").getAccessor().getValue(this);
    }

    public void setFcmTqSendVolume$(java.lang.Long param) {
        ((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("FcmTqSendVolume").getAccessor().setValue(this, param);
    }

    public SystemLevelMetrics_FcmTqSendVolume FcmTqSendVolume_elem() {
        return (SystemLevelMetrics_FcmTqSendVolume)((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("FcmTqSendVolume_elem").getAccessor().getValue(this);
    }

    public void setFcmTqSendVolume_elem$(SystemLevelMetrics_FcmTqSendVolume param) {
        ((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("FcmTqSendVolume_elem").getAccessor().setValue(this, param);
    }



    /**
     * Reads FcmTqSendWaitTime through its own property lookup, with no link to the receive wait
     * time.
     */
    public java.lang.Long FcmTqSendWaitTime() {
        return (java.lang.Long)((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("FcmTqSendWaitTime").getAccessor().getValue(this);
    }

    public void setFcmTqSendWaitTime$(java.lang.Long param) {
        ((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("FcmTqSendWaitTime").getAccessor().setValue(this, param);
    }

    public SystemLevelMetrics_FcmTqSendWaitTime FcmTqSendWaitTime_elem() {
        return (SystemLevelMetrics_FcmTqSendWaitTime)((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("FcmTqSendWaitTime_elem").getAccessor().getValue(this);
    }

    public void setFcmTqSendWaitTime_elem$(SystemLevelMetrics_FcmTqSendWaitTime param) {
        ((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("FcmTqSendWaitTime_elem").getAccessor().setValue(this, param);
    }



    /**
     * Reads FcmTqSendsTotal, the last of the Fcm getters. Internal commit and rollback counts
     * follow.
     */
    public java.lang.Long FcmTqSendsTotal() {
        return (java.lang.Long)((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("FcmTqSendsTotal").getAccessor().getValue(this);
    }

    public void setFcmTqSendsTotal$(java.lang.Long param) {
        ((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("FcmTqSendsTotal").getAccessor().setValue(this, param);
    }

    public SystemLevelMetrics_FcmTqSendsTotal FcmTqSendsTotal_elem() {
        return (SystemLevelMetrics_FcmTqSendsTotal)((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("FcmTqSendsTotal_elem").getAccessor().getValue(this);
    }

    public void setFcmTqSendsTotal_elem$(SystemLevelMetrics_FcmTqSendsTotal param) {
        ((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("FcmTqSendsTotal_elem").getAccessor().setValue(this, param);
    }



    /**
     * Reads IntCommits. The class never adds it to TotalAppCommits, so a caller wanting all
     * commits must sum the two with null checks.
     */
    public java.lang.Long IntCommits() {
        return (java.lang.Long)((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("IntCommits").getAccessor().getValue(this);
    }

    public void setIntCommits$(java.lang.Long param) {
        ((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("IntCommits").getAccessor().setValue(this, param);
    }

    public SystemLevelMetrics_IntCommits IntCommits_elem() {
        return (SystemLevelMetrics_IntCommits)((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("IntCommits_elem").getAccessor().getValue(this);
    }

    public void setIntCommits_elem$(SystemLevelMetrics_IntCommits param) {
        ((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("IntCommits_elem").getAccessor().setValue(this, param);
    }



    /**
     * Reads IntRollbacks. It is independent of TotalAppRollbacks and of the rollback times.
     */
    public java.lang.Long IntRollbacks() {
        return (java.lang.Long)((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("IntRollbacks").getAccessor().getValue(this);
    }

    public void setIntRollbacks$(java.lang.Long param) {
        ((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("IntRollbacks").getAccessor().setValue(this, param);
    }

    public SystemLevelMetrics_IntRollbacks IntRollbacks_elem() {
        return (SystemLevelMetrics_IntRollbacks)((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("IntRollbacks_elem").getAccessor().getValue(this);
    }

    public void setIntRollbacks_elem$(SystemLevelMetrics_IntRollbacks param) {
        ((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("IntRollbacks_elem").getAccessor().setValue(this, param);
    }



    /**
     * IpcRecvVolume starts the Ipc group, shaped like the Fcm groups with a volume, a wait time
     * and a total for each direction.
     */
    public java.lang.Long IpcRecvVolume() {
        return (java.lang.Long)((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("IpcRecvVolume").getAccessor().getValue(this);
    }

    public void setIpcRecvVolume$(java.lang.Long param) {
        ((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("IpcRecvVolume").getAccessor().setValue(this, param);
    }

    public SystemLevelMetrics_IpcRecvVolume IpcRecvVolume_elem() {
        return (SystemLevelMetrics_IpcRecvVolume)((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("IpcRecvVolume_elem").getAccessor().getValue(this);
    }

    public void setIpcRecvVolume_elem$(SystemLevelMetrics_IpcRecvVolume param) {
        ((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("IpcRecvVolume_elem").getAccessor().setValue(this, param);
    }



    /**
     * Reads IpcRecvWaitTime. A null result unboxed in arithmetic throws NullPointerException in
     * the caller, not here.
     */
    public java.lang.Long IpcRecvWaitTime() {
        return (java.lang.Long)((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("IpcRecvWaitTime").getAccessor().getValue(this);
    }

    public void setIpcRecvWaitTime$(java.lang.Long param) {
        ((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("IpcRecvWaitTime").getAccessor().setValue(this, param);
    }

    public SystemLevelMetrics_IpcRecvWaitTime IpcRecvWaitTime_elem() {
        return (SystemLevelMetrics_IpcRecvWaitTime)((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("IpcRecvWaitTime_elem").getAccessor().getValue(this);
    }

    public void setIpcRecvWaitTime_elem$(SystemLevelMetrics_IpcRecvWaitTime param) {
        ((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("IpcRecvWaitTime_elem").getAccessor().setValue(this, param);
    }



    /**
     * Reads IpcRecvsTotal. Volume per receive, such as 1200 over 30 giving 40, is left for callers
     * to compute.
     */
    public java.lang.Long IpcRecvsTotal() {
        return (java.lang.Long)((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("IpcRecvsTotal").getAccessor().getValue(this);
    }

    public void setIpcRecvsTotal$(java.lang.Long param) {
        ((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("IpcRecvsTotal").getAccessor().setValue(this, param);
    }

    public SystemLevelMetrics_IpcRecvsTotal IpcRecvsTotal_elem() {
        return (SystemLevelMetrics_IpcRecvsTotal)((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("IpcRecvsTotal_elem").getAccessor().getValue(this);
    }

    public void setIpcRecvsTotal_elem$(SystemLevelMetrics_IpcRecvsTotal param) {
        ((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("IpcRecvsTotal_elem").getAccessor().setValue(this, param);
    }



    /**
     * IpcSendVolume is the send-side volume. It is set and read separately from IpcRecvVolume.
     */
    public java.lang.Long IpcSendVolume() {
        return (java.lang.Long)((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("IpcSendVolume").getAccessor().getValue(this);
    }

    public void setIpcSendVolume$(java.lang.Long param) {
        ((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("IpcSendVolume").getAccessor().setValue(this, param);
    }

    public SystemLevelMetrics_IpcSendVolume IpcSendVolume_elem() {
        return (SystemLevelMetrics_IpcSendVolume)((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("IpcSendVolume_elem").getAccessor().getValue(this);
    }

    public void setIpcSendVolume_elem$(SystemLevelMetrics_IpcSendVolume param) {
        ((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("IpcSendVolume_elem").getAccessor().setValue(this, param);
    }



    /**
     * Reads IpcSendWaitTime; the cast is to java.lang.Long, the same class as the short name Long
     * used elsewhere.
     */
    public java.lang.Long IpcSendWaitTime() {
        return (java.lang.Long)((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("IpcSendWaitTime").getAccessor().getValue(this);
    }

    public void setIpcSendWaitTime$(java.lang.Long param) {
        ((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("IpcSendWaitTime").getAccessor().setValue(this, param);
    }

    public SystemLevelMetrics_IpcSendWaitTime IpcSendWaitTime_elem() {
        return (SystemLevelMetrics_IpcSendWaitTime)((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("IpcSendWaitTime_elem").getAccessor().getValue(this);
    }

    public void setIpcSendWaitTime_elem$(SystemLevelMetrics_IpcSendWaitTime param) {
        ((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("IpcSendWaitTime_elem").getAccessor().setValue(this, param);
    }



    /**
     * Reads IpcSendsTotal, the last Ipc getter. Lock metrics follow.
     */
    public java.lang.Long IpcSendsTotal() {
        return (java.lang.Long)((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("IpcSendsTotal").getAccessor().getValue(this);
    }

    public void setIpcSendsTotal$(java.lang.Long param) {
        ((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("IpcSendsTotal").getAccessor().setValue(this, param);
    }

    public SystemLevelMetrics_IpcSendsTotal IpcSendsTotal_elem() {
        return (SystemLevelMetrics_IpcSendsTotal)((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("IpcSendsTotal_elem").getAccessor().getValue(this);
    }

    public void setIpcSendsTotal_elem$(SystemLevelMetrics_IpcSendsTotal param) {
        ((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("IpcSendsTotal_elem").getAccessor().setValue(this, param);
    }



    /**
     * Reads LockEscals. Its element accessors are declared after the LockEscalsMaxlocks group, not
     * beside this getter.
     */
    public java.lang.Long LockEscals() {
        return (java.lang.Long)((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("LockEscals").getAccessor().getValue(this);
    }

    /**
     * Sets LockEscals without touching LockEscalsGlobal, LockEscalsLocklist or LockEscalsMaxlocks.
     * The class keeps no sum of them in step.
     */
    public void setLockEscals$(java.lang.Long param) {
        ((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("LockEscals").getAccessor().setValue(this, param);
    }



    /**
     * Reads LockEscalsGlobal. A caller comparing it with LockEscals, for example 2 against 10,
     * must null-check both.
     */
    public java.lang.Long LockEscalsGlobal() {
        return (java.lang.Long)((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("LockEscalsGlobal").getAccessor().getValue(this);
    }

    public void setLockEscalsGlobal$(java.lang.Long param) {
        ((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("LockEscalsGlobal").getAccessor().setValue(this, param);
    }

    /**
     * The LockEscalsGlobal element getter. Its setter below uses a different code layout and a
     * cast to IPropertyInfo, but resolves the same property.
     */
    public SystemLevelMetrics_LockEscalsGlobal LockEscalsGlobal_elem() {
        return (SystemLevelMetrics_LockEscalsGlobal)((gw.lang.reflect.IType)TYPE.get()).getTypeInfo().getProperty("LockEscalsGlobal_elem").getAccessor().getValue(this);
    }

			/**
			 * This setter casts getProperty's result to IPropertyInfo before calling getAccessor.
			 * The lookup name, LockEscalsGlobal_elem, matches the getter above.
			 */
			public void setLockEscalsGlobal_elem$( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_LockEscalsGlobal value )
	{
		((IPropertyInfo) (TYPE.get().getTypeInfo()).getProperty("LockEscalsGlobal_elem")).getAccessor().setValue(this, value);
	}

			/**
			 * From here the lock and pool accessors use the IPropertyInfo-cast layout. Each still
			 * fetches by the exact property string on every call.
			 */
			public java.lang.Long LockEscalsLocklist(  )
	{
		// Reads LockEscalsLocklist. A null stays null through both casts, so the caller must check
		// before unboxing.
		return (java.lang.Long)((IPropertyInfo) (TYPE.get().getTypeInfo()).getProperty("LockEscalsLocklist")).getAccessor().getValue(this);
	}

			public void setLockEscalsLocklist$( java.lang.Long value )
	{
		((IPropertyInfo) (TYPE.get().getTypeInfo()).getProperty("LockEscalsLocklist")).getAccessor().setValue(this, value);
	}

			/**
			 * Returns the LockEscalsLocklist element. The full package name in the return type
			 * resolves to the same class as the import would.
			 */
			public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_LockEscalsLocklist LockEscalsLocklist_elem(  )
	{
		return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_LockEscalsLocklist)((IPropertyInfo) (TYPE.get().getTypeInfo()).getProperty("LockEscalsLocklist_elem")).getAccessor().getValue(this);
	}

			public void setLockEscalsLocklist_elem$( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_LockEscalsLocklist value )
	{
		((IPropertyInfo) (TYPE.get().getTypeInfo()).getProperty("LockEscalsLocklist_elem")).getAccessor().setValue(this, value);
	}

			/**
			 * LockEscalsMaxlocks is read by its own string. It is not combined with
			 * LockEscalsLocklist to make LockEscals.
			 */
			public java.lang.Long LockEscalsMaxlocks(  )
	{
		return (java.lang.Long)((IPropertyInfo) (TYPE.get().getTypeInfo()).getProperty("LockEscalsMaxlocks")).getAccessor().getValue(this);
	}

			public void setLockEscalsMaxlocks$( java.lang.Long value )
	{
		((IPropertyInfo) (TYPE.get().getTypeInfo()).getProperty("LockEscalsMaxlocks")).getAccessor().setValue(this, value);
	}

			public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_LockEscalsMaxlocks LockEscalsMaxlocks_elem(  )
	{
		return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_LockEscalsMaxlocks)((IPropertyInfo) (TYPE.get().getTypeInfo()).getProperty("LockEscalsMaxlocks_elem")).getAccessor().getValue(this);
	}

			public void setLockEscalsMaxlocks_elem$( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_LockEscalsMaxlocks value )
	{
		((IPropertyInfo) (TYPE.get().getTypeInfo()).getProperty("LockEscalsMaxlocks_elem")).getAccessor().setValue(this, value);
	}

			/**
			 * The LockEscals element getter, placed after its siblings. The lookup key
			 * LockEscals_elem alone decides what it returns.
			 */
			public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_LockEscals LockEscals_elem(  )
	{
		return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_LockEscals)((IPropertyInfo) (TYPE.get().getTypeInfo()).getProperty("LockEscals_elem")).getAccessor().getValue(this);
	}

			public void setLockEscals_elem$( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_LockEscals value )
	{
		((IPropertyInfo) (TYPE.get().getTypeInfo()).getProperty("LockEscals_elem")).getAccessor().setValue(this, value);
	}

			/**
			 * Reads LockTimeouts. LockTimeoutsGlobal below is a separate property, and neither is
			 * derived from the other.
			 */
			public java.lang.Long LockTimeouts(  )
	{
		return (java.lang.Long)((IPropertyInfo) (TYPE.get().getTypeInfo()).getProperty("LockTimeouts")).getAccessor().getValue(this);
	}

			public void setLockTimeouts$( java.lang.Long value )
	{
		((IPropertyInfo) (TYPE.get().getTypeInfo()).getProperty("LockTimeouts")).getAccessor().setValue(this, value);
	}

			/**
			 * Reads LockTimeoutsGlobal. Its element accessors come before the LockTimeouts element
			 * accessors, and the order is irrelevant to lookup.
			 */
			public java.lang.Long LockTimeoutsGlobal(  )
	{
		return (java.lang.Long)((IPropertyInfo) (TYPE.get().getTypeInfo()).getProperty("LockTimeoutsGlobal")).getAccessor().getValue(this);
	}

			public void setLockTimeoutsGlobal$( java.lang.Long value )
	{
		((IPropertyInfo) (TYPE.get().getTypeInfo()).getProperty("LockTimeoutsGlobal")).getAccessor().setValue(this, value);
	}

			public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_LockTimeoutsGlobal LockTimeoutsGlobal_elem(  )
	{
		return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_LockTimeoutsGlobal)((IPropertyInfo) (TYPE.get().getTypeInfo()).getProperty("LockTimeoutsGlobal_elem")).getAccessor().getValue(this);
	}

			public void setLockTimeoutsGlobal_elem$( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_LockTimeoutsGlobal value )
	{
		((IPropertyInfo) (TYPE.get().getTypeInfo()).getProperty("LockTimeoutsGlobal_elem")).getAccessor().setValue(this, value);
	}

			/**
			 * The LockTimeouts element getter, placed after the global pair. It returns null when
			 * nothing is stored.
			 */
			public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_LockTimeouts LockTimeouts_elem(  )
	{
		return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_LockTimeouts)((IPropertyInfo) (TYPE.get().getTypeInfo()).getProperty("LockTimeouts_elem")).getAccessor().getValue(this);
	}

			public void setLockTimeouts_elem$( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_LockTimeouts value )
	{
		((IPropertyInfo) (TYPE.get().getTypeInfo()).getProperty("LockTimeouts_elem")).getAccessor().setValue(this, value);
	}

			/**
			 * Reads LockWaitTime. An average wait, such as 900 over LockWaits of 30 giving 30, is
			 * the caller's to compute, with care for zero.
			 */
			public java.lang.Long LockWaitTime(  )
	{
		return (java.lang.Long)((IPropertyInfo) (TYPE.get().getTypeInfo()).getProperty("LockWaitTime")).getAccessor().getValue(this);
	}

			public void setLockWaitTime$( java.lang.Long value )
	{
		((IPropertyInfo) (TYPE.get().getTypeInfo()).getProperty("LockWaitTime")).getAccessor().setValue(this, value);
	}

			/**
			 * LockWaitTimeGlobal is independent of LockWaitTime. The class does not check that
			 * global is at most total.
			 */
			public java.lang.Long LockWaitTimeGlobal(  )
	{
		return (java.lang.Long)((IPropertyInfo) (TYPE.get().getTypeInfo()).getProperty("LockWaitTimeGlobal")).getAccessor().getValue(this);
	}

			public void setLockWaitTimeGlobal$( java.lang.Long value )
	{
		((IPropertyInfo) (TYPE.get().getTypeInfo()).getProperty("LockWaitTimeGlobal")).getAccessor().setValue(this, value);
	}

			public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_LockWaitTimeGlobal LockWaitTimeGlobal_elem(  )
	{
		return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_LockWaitTimeGlobal)((IPropertyInfo) (TYPE.get().getTypeInfo()).getProperty("LockWaitTimeGlobal_elem")).getAccessor().getValue(this);
	}

			public void setLockWaitTimeGlobal_elem$( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_LockWaitTimeGlobal value )
	{
		((IPropertyInfo) (TYPE.get().getTypeInfo()).getProperty("LockWaitTimeGlobal_elem")).getAccessor().setValue(this, value);
	}

			/**
			 * The LockWaitTime element getter follows the global pair, mirroring how the
			 * LockTimeouts element accessors are ordered.
			 */
			public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_LockWaitTime LockWaitTime_elem(  )
	{
		return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_LockWaitTime)((IPropertyInfo) (TYPE.get().getTypeInfo()).getProperty("LockWaitTime_elem")).getAccessor().getValue(this);
	}

			public void setLockWaitTime_elem$( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_LockWaitTime value )
	{
		((IPropertyInfo) (TYPE.get().getTypeInfo()).getProperty("LockWaitTime_elem")).getAccessor().setValue(this, value);
	}

			/**
			 * Reads LockWaits, the count paired with LockWaitTime. It is fetched in a separate
			 * call.
			 */
			public java.lang.Long LockWaits(  )
	{
		return (java.lang.Long)((IPropertyInfo) (TYPE.get().getTypeInfo()).getProperty("LockWaits")).getAccessor().getValue(this);
	}

			public void setLockWaits$( java.lang.Long value )
	{
		((IPropertyInfo) (TYPE.get().getTypeInfo()).getProperty("LockWaits")).getAccessor().setValue(this, value);
	}

			/**
			 * Reads LockWaitsGlobal. As with the other global variants, nothing here ties it to
			 * LockWaits.
			 */
			public java.lang.Long LockWaitsGlobal(  )
	{
		return (java.lang.Long)((IPropertyInfo) (TYPE.get().getTypeInfo()).getProperty("LockWaitsGlobal")).getAccessor().getValue(this);
	}

			public void setLockWaitsGlobal$( java.lang.Long value )
	{
		((IPropertyInfo) (TYPE.get().getTypeInfo()).getProperty("LockWaitsGlobal")).getAccessor().setValue(this, value);
	}

			public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_LockWaitsGlobal LockWaitsGlobal_elem(  )
	{
		return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_LockWaitsGlobal)((IPropertyInfo) (TYPE.get().getTypeInfo()).getProperty("LockWaitsGlobal_elem")).getAccessor().getValue(this);
	}

			public void setLockWaitsGlobal_elem$( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_LockWaitsGlobal value )
	{
		((IPropertyInfo) (TYPE.get().getTypeInfo()).getProperty("LockWaitsGlobal_elem")).getAccessor().setValue(this, value);
	}

			/**
			 * Returns the LockWaits element. The lock group ends here and log-related metrics
			 * follow.
			 */
			public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_LockWaits LockWaits_elem(  )
	{
		return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_LockWaits)((IPropertyInfo) (TYPE.get().getTypeInfo()).getProperty("LockWaits_elem")).getAccessor().getValue(this);
	}

			public void setLockWaits_elem$( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_LockWaits value )
	{
		((IPropertyInfo) (TYPE.get().getTypeInfo()).getProperty("LockWaits_elem")).getAccessor().setValue(this, value);
	}

			/**
			 * Reads LogBufferWaitTime. NumLogBufferFull below is a related count, but the class
			 * never combines the two.
			 */
			public java.lang.Long LogBufferWaitTime(  )
	{
		return (java.lang.Long)((IPropertyInfo) (TYPE.get().getTypeInfo()).getProperty("LogBufferWaitTime")).getAccessor().getValue(this);
	}

			public void setLogBufferWaitTime$( java.lang.Long value )
	{
		((IPropertyInfo) (TYPE.get().getTypeInfo()).getProperty("LogBufferWaitTime")).getAccessor().setValue(this, value);
	}

			public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_LogBufferWaitTime LogBufferWaitTime_elem(  )
	{
		return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_LogBufferWaitTime)((IPropertyInfo) (TYPE.get().getTypeInfo()).getProperty("LogBufferWaitTime_elem")).getAccessor().getValue(this);
	}

			public void setLogBufferWaitTime_elem$( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_LogBufferWaitTime value )
	{
		((IPropertyInfo) (TYPE.get().getTypeInfo()).getProperty("LogBufferWaitTime_elem")).getAccessor().setValue(this, value);
	}

			/**
			 * LogDiskWaitTime and LogDiskWaitsTotal pair a time with a count, each read by its own
			 * property lookup.
			 */
			public java.lang.Long LogDiskWaitTime(  )
	{
		return (java.lang.Long)((IPropertyInfo) (TYPE.get().getTypeInfo()).getProperty("LogDiskWaitTime")).getAccessor().getValue(this);
	}

			public void setLogDiskWaitTime$( java.lang.Long value )
	{
		((IPropertyInfo) (TYPE.get().getTypeInfo()).getProperty("LogDiskWaitTime")).getAccessor().setValue(this, value);
	}

			public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_LogDiskWaitTime LogDiskWaitTime_elem(  )
	{
		return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_LogDiskWaitTime)((IPropertyInfo) (TYPE.get().getTypeInfo()).getProperty("LogDiskWaitTime_elem")).getAccessor().getValue(this);
	}

			public void setLogDiskWaitTime_elem$( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_LogDiskWaitTime value )
	{
		((IPropertyInfo) (TYPE.get().getTypeInfo()).getProperty("LogDiskWaitTime_elem")).getAccessor().setValue(this, value);
	}

			/**
			 * Reads LogDiskWaitsTotal. A time per wait, such as 300 over 15 giving 20, must be
			 * computed and zero-guarded by callers.
			 */
			public java.lang.Long LogDiskWaitsTotal(  )
	{
		return (java.lang.Long)((IPropertyInfo) (TYPE.get().getTypeInfo()).getProperty("LogDiskWaitsTotal")).getAccessor().getValue(this);
	}

			public void setLogDiskWaitsTotal$( java.lang.Long value )
	{
		((IPropertyInfo) (TYPE.get().getTypeInfo()).getProperty("LogDiskWaitsTotal")).getAccessor().setValue(this, value);
	}

			public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_LogDiskWaitsTotal LogDiskWaitsTotal_elem(  )
	{
		return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_LogDiskWaitsTotal)((IPropertyInfo) (TYPE.get().getTypeInfo()).getProperty("LogDiskWaitsTotal_elem")).getAccessor().getValue(this);
	}

			public void setLogDiskWaitsTotal_elem$( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_LogDiskWaitsTotal value )
	{
		((IPropertyInfo) (TYPE.get().getTypeInfo()).getProperty("LogDiskWaitsTotal_elem")).getAccessor().setValue(this, value);
	}

			/**
			 * Reads NumLogBufferFull, the only getter whose name starts with Num apart from
			 * NumLwThreshExceeded.
			 */
			public java.lang.Long NumLogBufferFull(  )
	{
		return (java.lang.Long)((IPropertyInfo) (TYPE.get().getTypeInfo()).getProperty("NumLogBufferFull")).getAccessor().getValue(this);
	}

			public void setNumLogBufferFull$( java.lang.Long value )
	{
		((IPropertyInfo) (TYPE.get().getTypeInfo()).getProperty("NumLogBufferFull")).getAccessor().setValue(this, value);
	}

			public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_NumLogBufferFull NumLogBufferFull_elem(  )
	{
		return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_NumLogBufferFull)((IPropertyInfo) (TYPE.get().getTypeInfo()).getProperty("NumLogBufferFull_elem")).getAccessor().getValue(this);
	}

			public void setNumLogBufferFull_elem$( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_NumLogBufferFull value )
	{
		((IPropertyInfo) (TYPE.get().getTypeInfo()).getProperty("NumLogBufferFull_elem")).getAccessor().setValue(this, value);
	}

			/**
			 * Reads NumLwThreshExceeded. Lw is kept as written in both the property string and the
			 * element class name.
			 */
			public java.lang.Long NumLwThreshExceeded(  )
	{
		return (java.lang.Long)((IPropertyInfo) (TYPE.get().getTypeInfo()).getProperty("NumLwThreshExceeded")).getAccessor().getValue(this);
	}

			public void setNumLwThreshExceeded$( java.lang.Long value )
	{
		((IPropertyInfo) (TYPE.get().getTypeInfo()).getProperty("NumLwThreshExceeded")).getAccessor().setValue(this, value);
	}

			public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_NumLwThreshExceeded NumLwThreshExceeded_elem(  )
	{
		return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_NumLwThreshExceeded)((IPropertyInfo) (TYPE.get().getTypeInfo()).getProperty("NumLwThreshExceeded_elem")).getAccessor().getValue(this);
	}

			public void setNumLwThreshExceeded_elem$( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_NumLwThreshExceeded value )
	{
		((IPropertyInfo) (TYPE.get().getTypeInfo()).getProperty("NumLwThreshExceeded_elem")).getAccessor().setValue(this, value);
	}

			/**
			 * PkgCacheInserts and PkgCacheLookups pair like the catalog cache counts. No ratio is
			 * derived in this class.
			 */
			public java.lang.Long PkgCacheInserts(  )
	{
		return (java.lang.Long)((IPropertyInfo) (TYPE.get().getTypeInfo()).getProperty("PkgCacheInserts")).getAccessor().getValue(this);
	}

			public void setPkgCacheInserts$( java.lang.Long value )
	{
		((IPropertyInfo) (TYPE.get().getTypeInfo()).getProperty("PkgCacheInserts")).getAccessor().setValue(this, value);
	}

			public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PkgCacheInserts PkgCacheInserts_elem(  )
	{
		return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PkgCacheInserts)((IPropertyInfo) (TYPE.get().getTypeInfo()).getProperty("PkgCacheInserts_elem")).getAccessor().getValue(this);
	}

			public void setPkgCacheInserts_elem$( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PkgCacheInserts value )
	{
		((IPropertyInfo) (TYPE.get().getTypeInfo()).getProperty("PkgCacheInserts_elem")).getAccessor().setValue(this, value);
	}

			/**
			 * Reads PkgCacheLookups. A caller computing a hit rate must check that this value is
			 * neither null nor zero.
			 */
			public java.lang.Long PkgCacheLookups(  )
	{
		return (java.lang.Long)((IPropertyInfo) (TYPE.get().getTypeInfo()).getProperty("PkgCacheLookups")).getAccessor().getValue(this);
	}

			public void setPkgCacheLookups$( java.lang.Long value )
	{
		((IPropertyInfo) (TYPE.get().getTypeInfo()).getProperty("PkgCacheLookups")).getAccessor().setValue(this, value);
	}

			public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PkgCacheLookups PkgCacheLookups_elem(  )
	{
		return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PkgCacheLookups)((IPropertyInfo) (TYPE.get().getTypeInfo()).getProperty("PkgCacheLookups_elem")).getAccessor().getValue(this);
	}

			public void setPkgCacheLookups_elem$( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PkgCacheLookups value )
	{
		((IPropertyInfo) (TYPE.get().getTypeInfo()).getProperty("PkgCacheLookups_elem")).getAccessor().setValue(this, value);
	}

			/**
			 * PoolDataGbpIndepPagesFoundInLbp starts the pool data accessors. Its long name must
			 * be matched exactly by the property string.
			 */
			public java.lang.Long PoolDataGbpIndepPagesFoundInLbp(  )
	{
		return (java.lang.Long)((IPropertyInfo) (TYPE.get().getTypeInfo()).getProperty("PoolDataGbpIndepPagesFoundInLbp")).getAccessor().getValue(this);
	}

			public void setPoolDataGbpIndepPagesFoundInLbp$( java.lang.Long value )
	{
		((IPropertyInfo) (TYPE.get().getTypeInfo()).getProperty("PoolDataGbpIndepPagesFoundInLbp")).getAccessor().setValue(this, value);
	}

			public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolDataGbpIndepPagesFoundInLbp PoolDataGbpIndepPagesFoundInLbp_elem(  )
	{
		return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolDataGbpIndepPagesFoundInLbp)((IPropertyInfo) (TYPE.get().getTypeInfo()).getProperty("PoolDataGbpIndepPagesFoundInLbp_elem")).getAccessor().getValue(this);
	}

			public void setPoolDataGbpIndepPagesFoundInLbp_elem$( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolDataGbpIndepPagesFoundInLbp value )
	{
		((IPropertyInfo) (TYPE.get().getTypeInfo()).getProperty("PoolDataGbpIndepPagesFoundInLbp_elem")).getAccessor().setValue(this, value);
	}

			/**
			 * Reads PoolDataGbpInvalidPages by name. The code does not relate it to the read
			 * counts that follow.
			 */
			public java.lang.Long PoolDataGbpInvalidPages(  )
	{
		return (java.lang.Long)((IPropertyInfo) (TYPE.get().getTypeInfo()).getProperty("PoolDataGbpInvalidPages")).getAccessor().getValue(this);
	}

			public void setPoolDataGbpInvalidPages$( java.lang.Long value )
	{
		((IPropertyInfo) (TYPE.get().getTypeInfo()).getProperty("PoolDataGbpInvalidPages")).getAccessor().setValue(this, value);
	}

			public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolDataGbpInvalidPages PoolDataGbpInvalidPages_elem(  )
	{
		return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolDataGbpInvalidPages)((IPropertyInfo) (TYPE.get().getTypeInfo()).getProperty("PoolDataGbpInvalidPages_elem")).getAccessor().getValue(this);
	}

			public void setPoolDataGbpInvalidPages_elem$( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolDataGbpInvalidPages value )
	{
		((IPropertyInfo) (TYPE.get().getTypeInfo()).getProperty("PoolDataGbpInvalidPages_elem")).getAccessor().setValue(this, value);
	}

			/**
			 * Reads PoolDataGbpLReads. The LReads and PReads names are separate properties, so
			 * reading one never fetches the other.
			 */
			public java.lang.Long PoolDataGbpLReads(  )
	{
		return (java.lang.Long)((IPropertyInfo) (TYPE.get().getTypeInfo()).getProperty("PoolDataGbpLReads")).getAccessor().getValue(this);
	}

			public void setPoolDataGbpLReads$( java.lang.Long value )
	{
		((IPropertyInfo) (TYPE.get().getTypeInfo()).getProperty("PoolDataGbpLReads")).getAccessor().setValue(this, value);
	}

			public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolDataGbpLReads PoolDataGbpLReads_elem(  )
	{
		return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolDataGbpLReads)((IPropertyInfo) (TYPE.get().getTypeInfo()).getProperty("PoolDataGbpLReads_elem")).getAccessor().getValue(this);
	}

			public void setPoolDataGbpLReads_elem$( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolDataGbpLReads value )
	{
		((IPropertyInfo) (TYPE.get().getTypeInfo()).getProperty("PoolDataGbpLReads_elem")).getAccessor().setValue(this, value);
	}

			/**
			 * Reads PoolDataGbpPReads. Its element accessors follow in yet another code layout,
			 * with the same lookup behaviour.
			 */
			public java.lang.Long PoolDataGbpPReads(  )
	{
		return (java.lang.Long)((IPropertyInfo) (TYPE.get().getTypeInfo()).getProperty("PoolDataGbpPReads")).getAccessor().getValue(this);
	}

			public void setPoolDataGbpPReads$( java.lang.Long value )
	{
		((IPropertyInfo) (TYPE.get().getTypeInfo()).getProperty("PoolDataGbpPReads")).getAccessor().setValue(this, value);
	}

  /**
 * Accessors for the buffer pool data and index metrics, each read and written
 * through the type's property info.
 */


    public SystemLevelMetrics_PoolDataGbpPReads PoolDataGbpPReads_elem(){
        // Returns the PoolDataGbpPReads element. The parameter name obj in the setter below is
        // cosmetic.
        return (SystemLevelMetrics_PoolDataGbpPReads)TYPE.get().getTypeInfo().getProperty("PoolDataGbpPReads_elem").getAccessor().getValue(this);
    }

    public void setPoolDataGbpPReads_elem$(SystemLevelMetrics_PoolDataGbpPReads obj){
        TYPE.get().getTypeInfo().getProperty("PoolDataGbpPReads_elem").getAccessor().setValue(this, obj);
    }

    /**
     * Reads PoolDataLReads. A physical-to-logical share, such as PoolDataPReads 20 over 200 giving
     * 0.1, is left for callers to compute.
     */
    public java.lang.Long PoolDataLReads(){
        return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("PoolDataLReads").getAccessor().getValue(this);
    }

    public void setPoolDataLReads$(java.lang.Long obj){
        TYPE.get().getTypeInfo().getProperty("PoolDataLReads").getAccessor().setValue(this, obj);
    }

    public SystemLevelMetrics_PoolDataLReads PoolDataLReads_elem(){
        return (SystemLevelMetrics_PoolDataLReads)TYPE.get().getTypeInfo().getProperty("PoolDataLReads_elem").getAccessor().getValue(this);
    }

    public void setPoolDataLReads_elem$(SystemLevelMetrics_PoolDataLReads obj){
        TYPE.get().getTypeInfo().getProperty("PoolDataLReads_elem").getAccessor().setValue(this, obj);
    }

    /**
     * PoolDataLbpPagesFound is read without reference to PoolDataLReads. No found-ratio is
     * calculated here.
     */
    public java.lang.Long PoolDataLbpPagesFound(){
        return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("PoolDataLbpPagesFound").getAccessor().getValue(this);
    }

    public void setPoolDataLbpPagesFound$(java.lang.Long obj){
        TYPE.get().getTypeInfo().getProperty("PoolDataLbpPagesFound").getAccessor().setValue(this, obj);
    }

    public SystemLevelMetrics_PoolDataLbpPagesFound PoolDataLbpPagesFound_elem(){
        return (SystemLevelMetrics_PoolDataLbpPagesFound)TYPE.get().getTypeInfo().getProperty("PoolDataLbpPagesFound_elem").getAccessor().getValue(this);
    }

    public void setPoolDataLbpPagesFound_elem$(SystemLevelMetrics_PoolDataLbpPagesFound obj){
        TYPE.get().getTypeInfo().getProperty("PoolDataLbpPagesFound_elem").getAccessor().setValue(this, obj);
    }

    /**
     * Reads PoolDataPReads. Its pairing with PoolDataLReads is by name only, and each is fetched
     * on its own.
     */
    public java.lang.Long PoolDataPReads(){
        return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("PoolDataPReads").getAccessor().getValue(this);
    }

    public void setPoolDataPReads$(java.lang.Long obj){
        TYPE.get().getTypeInfo().getProperty("PoolDataPReads").getAccessor().setValue(this, obj);
    }

    public SystemLevelMetrics_PoolDataPReads PoolDataPReads_elem(){
        return (SystemLevelMetrics_PoolDataPReads)TYPE.get().getTypeInfo().getProperty("PoolDataPReads_elem").getAccessor().getValue(this);
    }

    public void setPoolDataPReads_elem$(SystemLevelMetrics_PoolDataPReads obj){
        TYPE.get().getTypeInfo().getProperty("PoolDataPReads_elem").getAccessor().setValue(this, obj);
    }

    /**
     * Reads PoolDataWrites. Writes and reads are independent properties, and neither updates the
     * other.
     */
    public java.lang.Long PoolDataWrites(){
        return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("PoolDataWrites").getAccessor().getValue(this);
    }

    public void setPoolDataWrites$(java.lang.Long obj){
        TYPE.get().getTypeInfo().getProperty("PoolDataWrites").getAccessor().setValue(this, obj);
    }

    public SystemLevelMetrics_PoolDataWrites PoolDataWrites_elem(){
        return (SystemLevelMetrics_PoolDataWrites)TYPE.get().getTypeInfo().getProperty("PoolDataWrites_elem").getAccessor().getValue(this);
    }

    public void setPoolDataWrites_elem$(SystemLevelMetrics_PoolDataWrites obj){
        TYPE.get().getTypeInfo().getProperty("PoolDataWrites_elem").getAccessor().setValue(this, obj);
    }

    /**
     * The PoolFailedAsync... accessors begin with data requests. Seven kinds follow, each with its
     * own Long and element pair.
     */
    public java.lang.Long PoolFailedAsyncDataReqs(){
        return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncDataReqs").getAccessor().getValue(this);
    }

    public void setPoolFailedAsyncDataReqs$(java.lang.Long obj){
        TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncDataReqs").getAccessor().setValue(this, obj);
    }

    public SystemLevelMetrics_PoolFailedAsyncDataReqs PoolFailedAsyncDataReqs_elem(){
        return (SystemLevelMetrics_PoolFailedAsyncDataReqs)TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncDataReqs_elem").getAccessor().getValue(this);
    }

    public void setPoolFailedAsyncDataReqs_elem$(SystemLevelMetrics_PoolFailedAsyncDataReqs obj){
        TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncDataReqs_elem").getAccessor().setValue(this, obj);
    }

    /**
     * Reads PoolFailedAsyncIndexReqs; it is not summed with the other failed-async counts anywhere
     * in this class.
     */
    public java.lang.Long PoolFailedAsyncIndexReqs(){
        return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncIndexReqs").getAccessor().getValue(this);
    }

    public void setPoolFailedAsyncIndexReqs$(java.lang.Long obj){
        TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncIndexReqs").getAccessor().setValue(this, obj);
    }

    public SystemLevelMetrics_PoolFailedAsyncIndexReqs PoolFailedAsyncIndexReqs_elem(){
        return (SystemLevelMetrics_PoolFailedAsyncIndexReqs)TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncIndexReqs_elem").getAccessor().getValue(this);
    }

    public void setPoolFailedAsyncIndexReqs_elem$(SystemLevelMetrics_PoolFailedAsyncIndexReqs obj){
        TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncIndexReqs_elem").getAccessor().setValue(this, obj);
    }

    /**
     * PoolFailedAsyncOtherReqs covers the kind named Other, used exactly as spelled.
     */
    public java.lang.Long PoolFailedAsyncOtherReqs(){
        return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncOtherReqs").getAccessor().getValue(this);
    }

    public void setPoolFailedAsyncOtherReqs$(java.lang.Long obj){
        TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncOtherReqs").getAccessor().setValue(this, obj);
    }

    public SystemLevelMetrics_PoolFailedAsyncOtherReqs PoolFailedAsyncOtherReqs_elem(){
        return (SystemLevelMetrics_PoolFailedAsyncOtherReqs)TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncOtherReqs_elem").getAccessor().getValue(this);
    }

    public void setPoolFailedAsyncOtherReqs_elem$(SystemLevelMetrics_PoolFailedAsyncOtherReqs obj){
        TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncOtherReqs_elem").getAccessor().setValue(this, obj);
    }

    /**
     * The Temp kinds, PoolFailedAsyncTempDataReqs and its index and xda siblings, are separate
     * from their non-temp counterparts.
     */
    public java.lang.Long PoolFailedAsyncTempDataReqs(){
        return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncTempDataReqs").getAccessor().getValue(this);
    }

    public void setPoolFailedAsyncTempDataReqs$(java.lang.Long obj){
        TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncTempDataReqs").getAccessor().setValue(this, obj);
    }

    public SystemLevelMetrics_PoolFailedAsyncTempDataReqs PoolFailedAsyncTempDataReqs_elem(){
        return (SystemLevelMetrics_PoolFailedAsyncTempDataReqs)TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncTempDataReqs_elem").getAccessor().getValue(this);
    }

    public void setPoolFailedAsyncTempDataReqs_elem$(SystemLevelMetrics_PoolFailedAsyncTempDataReqs obj){
        TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncTempDataReqs_elem").getAccessor().setValue(this, obj);
    }

    public java.lang.Long PoolFailedAsyncTempIndexReqs(){
        return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncTempIndexReqs").getAccessor().getValue(this);
    }

    public void setPoolFailedAsyncTempIndexReqs$(java.lang.Long obj){
        TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncTempIndexReqs").getAccessor().setValue(this, obj);
    }

    public SystemLevelMetrics_PoolFailedAsyncTempIndexReqs PoolFailedAsyncTempIndexReqs_elem(){
        return (SystemLevelMetrics_PoolFailedAsyncTempIndexReqs)TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncTempIndexReqs_elem").getAccessor().getValue(this);
    }

    public void setPoolFailedAsyncTempIndexReqs_elem$(SystemLevelMetrics_PoolFailedAsyncTempIndexReqs obj){
        TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncTempIndexReqs_elem").getAccessor().setValue(this, obj);
    }

    /**
     * Reads PoolFailedAsyncTempXdaReqs. Xda is kept as written and is not expanded.
     */
    public java.lang.Long PoolFailedAsyncTempXdaReqs(){
        return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncTempXdaReqs").getAccessor().getValue(this);
    }

    public void setPoolFailedAsyncTempXdaReqs$(java.lang.Long obj){
        TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncTempXdaReqs").getAccessor().setValue(this, obj);
    }

    public SystemLevelMetrics_PoolFailedAsyncTempXdaReqs PoolFailedAsyncTempXdaReqs_elem(){
        return (SystemLevelMetrics_PoolFailedAsyncTempXdaReqs)TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncTempXdaReqs_elem").getAccessor().getValue(this);
    }

    public void setPoolFailedAsyncTempXdaReqs_elem$(SystemLevelMetrics_PoolFailedAsyncTempXdaReqs obj){
        TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncTempXdaReqs_elem").getAccessor().setValue(this, obj);
    }

    /**
     * Reads PoolFailedAsyncXdaReqs, the last failed-async kind. Index pool accessors follow.
     */
    public java.lang.Long PoolFailedAsyncXdaReqs(){
        return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncXdaReqs").getAccessor().getValue(this);
    }

    public void setPoolFailedAsyncXdaReqs$(java.lang.Long obj){
        TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncXdaReqs").getAccessor().setValue(this, obj);
    }

    public SystemLevelMetrics_PoolFailedAsyncXdaReqs PoolFailedAsyncXdaReqs_elem(){
        return (SystemLevelMetrics_PoolFailedAsyncXdaReqs)TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncXdaReqs_elem").getAccessor().getValue(this);
    }

    public void setPoolFailedAsyncXdaReqs_elem$(SystemLevelMetrics_PoolFailedAsyncXdaReqs obj){
        TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncXdaReqs_elem").getAccessor().setValue(this, obj);
    }

    /**
     * PoolIndexGbpIndepPagesFoundInLbp mirrors the data-pool property of the same shape, with
     * Index in place of Data.
     */
    public java.lang.Long PoolIndexGbpIndepPagesFoundInLbp(){
        return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("PoolIndexGbpIndepPagesFoundInLbp").getAccessor().getValue(this);
    }

    public void setPoolIndexGbpIndepPagesFoundInLbp$(java.lang.Long obj){
        TYPE.get().getTypeInfo().getProperty("PoolIndexGbpIndepPagesFoundInLbp").getAccessor().setValue(this, obj);
    }

    public SystemLevelMetrics_PoolIndexGbpIndepPagesFoundInLbp PoolIndexGbpIndepPagesFoundInLbp_elem(){
        return (SystemLevelMetrics_PoolIndexGbpIndepPagesFoundInLbp)TYPE.get().getTypeInfo().getProperty("PoolIndexGbpIndepPagesFoundInLbp_elem").getAccessor().getValue(this);
    }

    public void setPoolIndexGbpIndepPagesFoundInLbp_elem$(SystemLevelMetrics_PoolIndexGbpIndepPagesFoundInLbp obj){
        TYPE.get().getTypeInfo().getProperty("PoolIndexGbpIndepPagesFoundInLbp_elem").getAccessor().setValue(this, obj);
    }

    /**
     * Reads PoolIndexGbpInvalidPages. No link to the index read counts is made here.
     */
    public java.lang.Long PoolIndexGbpInvalidPages(){
        return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("PoolIndexGbpInvalidPages").getAccessor().getValue(this);
    }

    public void setPoolIndexGbpInvalidPages$(java.lang.Long obj){
        TYPE.get().getTypeInfo().getProperty("PoolIndexGbpInvalidPages").getAccessor().setValue(this, obj);
    }

    public SystemLevelMetrics_PoolIndexGbpInvalidPages PoolIndexGbpInvalidPages_elem(){
        return (SystemLevelMetrics_PoolIndexGbpInvalidPages)TYPE.get().getTypeInfo().getProperty("PoolIndexGbpInvalidPages_elem").getAccessor().getValue(this);
    }

    public void setPoolIndexGbpInvalidPages_elem$(SystemLevelMetrics_PoolIndexGbpInvalidPages obj){
        TYPE.get().getTypeInfo().getProperty("PoolIndexGbpInvalidPages_elem").getAccessor().setValue(this, obj);
    }

    /**
     * Reads PoolIndexGbpLReads. Paired with PoolIndexGbpPReads only by name.
     */
    public java.lang.Long PoolIndexGbpLReads(){
        return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("PoolIndexGbpLReads").getAccessor().getValue(this);
    }

    public void setPoolIndexGbpLReads$(java.lang.Long obj){
        TYPE.get().getTypeInfo().getProperty("PoolIndexGbpLReads").getAccessor().setValue(this, obj);
    }

    public SystemLevelMetrics_PoolIndexGbpLReads PoolIndexGbpLReads_elem(){
        return (SystemLevelMetrics_PoolIndexGbpLReads)TYPE.get().getTypeInfo().getProperty("PoolIndexGbpLReads_elem").getAccessor().getValue(this);
    }

    public void setPoolIndexGbpLReads_elem$(SystemLevelMetrics_PoolIndexGbpLReads obj){
        TYPE.get().getTypeInfo().getProperty("PoolIndexGbpLReads_elem").getAccessor().setValue(this, obj);
    }

    public java.lang.Long PoolIndexGbpPReads(){
        return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("PoolIndexGbpPReads").getAccessor().getValue(this);
    }

    public void setPoolIndexGbpPReads$(java.lang.Long obj){
        TYPE.get().getTypeInfo().getProperty("PoolIndexGbpPReads").getAccessor().setValue(this, obj);
    }

    public SystemLevelMetrics_PoolIndexGbpPReads PoolIndexGbpPReads_elem(){
        return (SystemLevelMetrics_PoolIndexGbpPReads)TYPE.get().getTypeInfo().getProperty("PoolIndexGbpPReads_elem").getAccessor().getValue(this);
    }

    public void setPoolIndexGbpPReads_elem$(SystemLevelMetrics_PoolIndexGbpPReads obj){
        TYPE.get().getTypeInfo().getProperty("PoolIndexGbpPReads_elem").getAccessor().setValue(this, obj);
    }

    /**
     * Reads PoolIndexLReads. A ratio against PoolIndexLbpPagesFound, such as 150 over 300 giving
     * 0.5, is computed by callers.
     */
    public java.lang.Long PoolIndexLReads(){
        return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("PoolIndexLReads").getAccessor().getValue(this);
    }

    public void setPoolIndexLReads$(java.lang.Long obj){
        TYPE.get().getTypeInfo().getProperty("PoolIndexLReads").getAccessor().setValue(this, obj);
    }

    public SystemLevelMetrics_PoolIndexLReads PoolIndexLReads_elem(){
        return (SystemLevelMetrics_PoolIndexLReads)TYPE.get().getTypeInfo().getProperty("PoolIndexLReads_elem").getAccessor().getValue(this);
    }

    public void setPoolIndexLReads_elem$(SystemLevelMetrics_PoolIndexLReads obj){
        TYPE.get().getTypeInfo().getProperty("PoolIndexLReads_elem").getAccessor().setValue(this, obj);
    }

    /**
     * Reads PoolIndexLbpPagesFound, the last index-pool getter. Temp-pool accessors follow in a
     * different layout.
     */
    public java.lang.Long PoolIndexLbpPagesFound(){
        return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("PoolIndexLbpPagesFound").getAccessor().getValue(this);
    }

    public void setPoolIndexLbpPagesFound$(java.lang.Long obj){
        TYPE.get().getTypeInfo().getProperty("PoolIndexLbpPagesFound").getAccessor().setValue(this, obj);
    }

    public SystemLevelMetrics_PoolIndexLbpPagesFound PoolIndexLbpPagesFound_elem(){
        return (SystemLevelMetrics_PoolIndexLbpPagesFound)TYPE.get().getTypeInfo().getProperty("PoolIndexLbpPagesFound_elem").getAccessor().getValue(this);
    }

    public void setPoolIndexLbpPagesFound_elem$(SystemLevelMetrics_PoolIndexLbpPagesFound obj){
        TYPE.get().getTypeInfo().getProperty("PoolIndexLbpPagesFound_elem").getAccessor().setValue(this, obj);
    }
           /**
            * PoolTempDataPReads starts the temp and xda pool accessors. The call is split across
            * two lines, but the chain is identical.
            */
           public java.lang.Long PoolTempDataPReads() {
      // The cast to IType repeats what TYPE.get() already returns. The getValue call on the next
      // line is the same single call, only wrapped.
      return (java.lang.Long)((IType)TYPE.get()).getTypeInfo().getProperty("PoolTempDataPReads").getAccessor()
        .getValue(this );
    }

       public  void setPoolTempDataPReads$( java.lang.Long param ) {
      ((IType)TYPE.get()).getTypeInfo().getProperty("PoolTempDataPReads").getAccessor()
        .setValue(this, param  );
    }
      
       /**
        * Returns the PoolTempDataPReads element, with the full package name written out in both
        * the return type and the cast.
        */
       public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolTempDataPReads PoolTempDataPReads_elem() {
      return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolTempDataPReads)((IType)TYPE.get()).getTypeInfo().getProperty("PoolTempDataPReads_elem").getAccessor()
        .getValue(this );
    }

       public  void setPoolTempDataPReads_elem$( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolTempDataPReads param ) {
      ((IType)TYPE.get()).getTypeInfo().getProperty("PoolTempDataPReads_elem").getAccessor()
        .setValue(this, param  );
    }
  
  
         /**
          * Reads PoolTempIndexLReads. Temp index reads are separate from PoolIndexLReads, and
          * neither is added into the other.
          */
         public java.lang.Long PoolTempIndexLReads() {
      return (java.lang.Long)((IType)TYPE.get()).getTypeInfo().getProperty("PoolTempIndexLReads").getAccessor()
        .getValue(this );
    }

       public  void setPoolTempIndexLReads$( java.lang.Long param ) {
      ((IType)TYPE.get()).getTypeInfo().getProperty("PoolTempIndexLReads").getAccessor()
        .setValue(this, param  );
    }
      
       public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolTempIndexLReads PoolTempIndexLReads_elem() {
      return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolTempIndexLReads)((IType)TYPE.get()).getTypeInfo().getProperty("PoolTempIndexLReads_elem").getAccessor()
        .getValue(this );
    }

       public  void setPoolTempIndexLReads_elem$( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolTempIndexLReads param ) {
      ((IType)TYPE.get()).getTypeInfo().getProperty("PoolTempIndexLReads_elem").getAccessor()
        .setValue(this, param  );
    }
  
  
         /**
          * Reads PoolTempIndexPReads; like every getter it returns the stored Long or null, never
          * a computed value.
          */
         public java.lang.Long PoolTempIndexPReads() {
      return (java.lang.Long)((IType)TYPE.get()).getTypeInfo().getProperty("PoolTempIndexPReads").getAccessor()
        .getValue(this );
    }

       public  void setPoolTempIndexPReads$( java.lang.Long param ) {
      ((IType)TYPE.get()).getTypeInfo().getProperty("PoolTempIndexPReads").getAccessor()
        .setValue(this, param  );
    }
      
       public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolTempIndexPReads PoolTempIndexPReads_elem() {
      return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolTempIndexPReads)((IType)TYPE.get()).getTypeInfo().getProperty("PoolTempIndexPReads_elem").getAccessor()
        .getValue(this );
    }

       public  void setPoolTempIndexPReads_elem$( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolTempIndexPReads param ) {
      ((IType)TYPE.get()).getTypeInfo().getProperty("PoolTempIndexPReads_elem").getAccessor()
        .setValue(this, param  );
    }
  
  
         /**
          * PoolTempXdaLReads and PoolTempXdaPReads pair logical and physical reads for the temp
          * xda pool, each fetched by its own name.
          */
         public java.lang.Long PoolTempXdaLReads() {
      return (java.lang.Long)((IType)TYPE.get()).getTypeInfo().getProperty("PoolTempXdaLReads").getAccessor()
        .getValue(this );
    }

       public  void setPoolTempXdaLReads$( java.lang.Long param ) {
      ((IType)TYPE.get()).getTypeInfo().getProperty("PoolTempXdaLReads").getAccessor()
        .setValue(this, param  );
    }
      
       public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolTempXdaLReads PoolTempXdaLReads_elem() {
      return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolTempXdaLReads)((IType)TYPE.get()).getTypeInfo().getProperty("PoolTempXdaLReads_elem").getAccessor()
        .getValue(this );
    }

       public  void setPoolTempXdaLReads_elem$( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolTempXdaLReads param ) {
      ((IType)TYPE.get()).getTypeInfo().getProperty("PoolTempXdaLReads_elem").getAccessor()
        .setValue(this, param  );
    }
  
  
         public java.lang.Long PoolTempXdaPReads() {
      return (java.lang.Long)((IType)TYPE.get()).getTypeInfo().getProperty("PoolTempXdaPReads").getAccessor()
        .getValue(this );
    }

       public  void setPoolTempXdaPReads$( java.lang.Long param ) {
      ((IType)TYPE.get()).getTypeInfo().getProperty("PoolTempXdaPReads").getAccessor()
        .setValue(this, param  );
    }
      
       public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolTempXdaPReads PoolTempXdaPReads_elem() {
      return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolTempXdaPReads)((IType)TYPE.get()).getTypeInfo().getProperty("PoolTempXdaPReads_elem").getAccessor()
        .getValue(this );
    }

       public  void setPoolTempXdaPReads_elem$( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolTempXdaPReads param ) {
      ((IType)TYPE.get()).getTypeInfo().getProperty("PoolTempXdaPReads_elem").getAccessor()
        .setValue(this, param  );
    }
  
  
         /**
          * Reads PoolWriteTime. It is not divided by any write count in this class.
          */
         public java.lang.Long PoolWriteTime() {
      return (java.lang.Long)((IType)TYPE.get()).getTypeInfo().getProperty("PoolWriteTime").getAccessor()
        .getValue(this );
    }

       public  void setPoolWriteTime$( java.lang.Long param ) {
      ((IType)TYPE.get()).getTypeInfo().getProperty("PoolWriteTime").getAccessor()
        .setValue(this, param  );
    }
      
       public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolWriteTime PoolWriteTime_elem() {
      return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolWriteTime)((IType)TYPE.get()).getTypeInfo().getProperty("PoolWriteTime_elem").getAccessor()
        .getValue(this );
    }

       public  void setPoolWriteTime_elem$( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolWriteTime param ) {
      ((IType)TYPE.get()).getTypeInfo().getProperty("PoolWriteTime_elem").getAccessor()
        .setValue(this, param  );
    }
  
  
         /**
          * PoolXdaGbpIndepPagesFoundInLbp starts the xda pool group, which mirrors the data and
          * index groups with Xda in the name.
          */
         public java.lang.Long PoolXdaGbpIndepPagesFoundInLbp() {
      return (java.lang.Long)((IType)TYPE.get()).getTypeInfo().getProperty("PoolXdaGbpIndepPagesFoundInLbp").getAccessor()
        .getValue(this );
    }

       public  void setPoolXdaGbpIndepPagesFoundInLbp$( java.lang.Long param ) {
      ((IType)TYPE.get()).getTypeInfo().getProperty("PoolXdaGbpIndepPagesFoundInLbp").getAccessor()
        .setValue(this, param  );
    }
      
       public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolXdaGbpIndepPagesFoundInLbp PoolXdaGbpIndepPagesFoundInLbp_elem() {
      return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolXdaGbpIndepPagesFoundInLbp)((IType)TYPE.get()).getTypeInfo().getProperty("PoolXdaGbpIndepPagesFoundInLbp_elem").getAccessor()
        .getValue(this );
    }

       public  void setPoolXdaGbpIndepPagesFoundInLbp_elem$( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolXdaGbpIndepPagesFoundInLbp param ) {
      ((IType)TYPE.get()).getTypeInfo().getProperty("PoolXdaGbpIndepPagesFoundInLbp_elem").getAccessor()
        .setValue(this, param  );
    }
  
  
         /**
          * Reads PoolXdaGbpInvalidPages by exact string. Case matters: PoolXDAGbpInvalidPages
          * would not match.
          */
         public java.lang.Long PoolXdaGbpInvalidPages() {
      return (java.lang.Long)((IType)TYPE.get()).getTypeInfo().getProperty("PoolXdaGbpInvalidPages").getAccessor()
        .getValue(this );
    }

       public  void setPoolXdaGbpInvalidPages$( java.lang.Long param ) {
      ((IType)TYPE.get()).getTypeInfo().getProperty("PoolXdaGbpInvalidPages").getAccessor()
        .setValue(this, param  );
    }
      
       public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolXdaGbpInvalidPages PoolXdaGbpInvalidPages_elem() {
      return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolXdaGbpInvalidPages)((IType)TYPE.get()).getTypeInfo().getProperty("PoolXdaGbpInvalidPages_elem").getAccessor()
        .getValue(this );
    }

       public  void setPoolXdaGbpInvalidPages_elem$( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolXdaGbpInvalidPages param ) {
      ((IType)TYPE.get()).getTypeInfo().getProperty("PoolXdaGbpInvalidPages_elem").getAccessor()
        .setValue(this, param  );
    }
  
  
         /**
          * Reads PoolXdaGbpLReads. Its physical-read sibling PoolXdaGbpPReads follows as a
          * separate lookup.
          */
         public java.lang.Long PoolXdaGbpLReads() {
      return (java.lang.Long)((IType)TYPE.get()).getTypeInfo().getProperty("PoolXdaGbpLReads").getAccessor()
        .getValue(this );
    }

       public  void setPoolXdaGbpLReads$( java.lang.Long param ) {
      ((IType)TYPE.get()).getTypeInfo().getProperty("PoolXdaGbpLReads").getAccessor()
        .setValue(this, param  );
    }
      
       public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolXdaGbpLReads PoolXdaGbpLReads_elem() {
      return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolXdaGbpLReads)((IType)TYPE.get()).getTypeInfo().getProperty("PoolXdaGbpLReads_elem").getAccessor()
        .getValue(this );
    }

       public  void setPoolXdaGbpLReads_elem$( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolXdaGbpLReads param ) {
      ((IType)TYPE.get()).getTypeInfo().getProperty("PoolXdaGbpLReads_elem").getAccessor()
        .setValue(this, param  );
    }
  
  
         public java.lang.Long PoolXdaGbpPReads() {
      return (java.lang.Long)((IType)TYPE.get()).getTypeInfo().getProperty("PoolXdaGbpPReads").getAccessor()
        .getValue(this );
    }

       public  void setPoolXdaGbpPReads$( java.lang.Long param ) {
      ((IType)TYPE.get()).getTypeInfo().getProperty("PoolXdaGbpPReads").getAccessor()
        .setValue(this, param  );
    }
      
       public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolXdaGbpPReads PoolXdaGbpPReads_elem() {
      return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolXdaGbpPReads)((IType)TYPE.get()).getTypeInfo().getProperty("PoolXdaGbpPReads_elem").getAccessor()
        .getValue(this );
    }

       public  void setPoolXdaGbpPReads_elem$( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolXdaGbpPReads param ) {
      ((IType)TYPE.get()).getTypeInfo().getProperty("PoolXdaGbpPReads_elem").getAccessor()
        .setValue(this, param  );
    }
  
  
         /**
          * Reads PoolXdaLReads. A found-ratio with PoolXdaLbpPagesFound is left to callers.
          */
         public java.lang.Long PoolXdaLReads() {
      return (java.lang.Long)((IType)TYPE.get()).getTypeInfo().getProperty("PoolXdaLReads").getAccessor()
        .getValue(this );
    }

       public  void setPoolXdaLReads$( java.lang.Long param ) {
      ((IType)TYPE.get()).getTypeInfo().getProperty("PoolXdaLReads").getAccessor()
        .setValue(this, param  );
    }
      
       public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolXdaLReads PoolXdaLReads_elem() {
      return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolXdaLReads)((IType)TYPE.get()).getTypeInfo().getProperty("PoolXdaLReads_elem").getAccessor()
        .getValue(this );
    }

       public  void setPoolXdaLReads_elem$( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolXdaLReads param ) {
      ((IType)TYPE.get()).getTypeInfo().getProperty("PoolXdaLReads_elem").getAccessor()
        .setValue(this, param  );
    }
  
  
         public java.lang.Long PoolXdaLbpPagesFound() {
      return (java.lang.Long)((IType)TYPE.get()).getTypeInfo().getProperty("PoolXdaLbpPagesFound").getAccessor()
        .getValue(this );
    }

       public  void setPoolXdaLbpPagesFound$( java.lang.Long param ) {
      ((IType)TYPE.get()).getTypeInfo().getProperty("PoolXdaLbpPagesFound").getAccessor()
        .setValue(this, param  );
    }
      
       public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolXdaLbpPagesFound PoolXdaLbpPagesFound_elem() {
      return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolXdaLbpPagesFound)((IType)TYPE.get()).getTypeInfo().getProperty("PoolXdaLbpPagesFound_elem").getAccessor()
        .getValue(this );
    }

       public  void setPoolXdaLbpPagesFound_elem$( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolXdaLbpPagesFound param ) {
      ((IType)TYPE.get()).getTypeInfo().getProperty("PoolXdaLbpPagesFound_elem").getAccessor()
        .setValue(this, param  );
    }
  
  
         /**
          * Reads PoolXdaPReads. The class never compares it with PoolXdaLReads.
          */
         public java.lang.Long PoolXdaPReads() {
      return (java.lang.Long)((IType)TYPE.get()).getTypeInfo().getProperty("PoolXdaPReads").getAccessor()
        .getValue(this );
    }

       public  void setPoolXdaPReads$( java.lang.Long param ) {
      ((IType)TYPE.get()).getTypeInfo().getProperty("PoolXdaPReads").getAccessor()
        .setValue(this, param  );
    }
      
       public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolXdaPReads PoolXdaPReads_elem() {
      return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolXdaPReads)((IType)TYPE.get()).getTypeInfo().getProperty("PoolXdaPReads_elem").getAccessor()
        .getValue(this );
    }

       public  void setPoolXdaPReads_elem$( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolXdaPReads param ) {
      ((IType)TYPE.get()).getTypeInfo().getProperty("PoolXdaPReads_elem").getAccessor()
        .setValue(this, param  );
    }
  
  
         /**
          * Reads PoolXdaWrites, the last xda pool getter. Post-threshold counts follow.
          */
         public java.lang.Long PoolXdaWrites() {
      return (java.lang.Long)((IType)TYPE.get()).getTypeInfo().getProperty("PoolXdaWrites").getAccessor()
        .getValue(this );
    }

       public  void setPoolXdaWrites$( java.lang.Long param ) {
      ((IType)TYPE.get()).getTypeInfo().getProperty("PoolXdaWrites").getAccessor()
        .setValue(this, param  );
    }
      
       public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolXdaWrites PoolXdaWrites_elem() {
      return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolXdaWrites)((IType)TYPE.get()).getTypeInfo().getProperty("PoolXdaWrites_elem").getAccessor()
        .getValue(this );
    }

       public  void setPoolXdaWrites_elem$( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolXdaWrites param ) {
      ((IType)TYPE.get()).getTypeInfo().getProperty("PoolXdaWrites_elem").getAccessor()
        .setValue(this, param  );
    }
  
  
         /**
          * PostShrthresholdSorts is used exactly as spelled. It is independent of
          * PostThresholdSorts below.
          */
         public java.lang.Long PostShrthresholdSorts() {
      return (java.lang.Long)((IType)TYPE.get()).getTypeInfo().getProperty("PostShrthresholdSorts").getAccessor()
        .getValue(this );
    }

       public  void setPostShrthresholdSorts$( java.lang.Long param ) {
      ((IType)TYPE.get()).getTypeInfo().getProperty("PostShrthresholdSorts").getAccessor()
        .setValue(this, param  );
    }
      
       public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PostShrthresholdSorts PostShrthresholdSorts_elem() {
      return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PostShrthresholdSorts)((IType)TYPE.get()).getTypeInfo().getProperty("PostShrthresholdSorts_elem").getAccessor()
        .getValue(this );
    }

       public  void setPostShrthresholdSorts_elem$( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PostShrthresholdSorts param ) {
      ((IType)TYPE.get()).getTypeInfo().getProperty("PostShrthresholdSorts_elem").getAccessor()
        .setValue(this, param  );
    }
  
  
         /**
          * PostThresholdPeas and PostThresholdPeds are separate counts. Nothing here relates them
          * to TotalPeas or TotalPeds.
          */
         public java.lang.Long PostThresholdPeas() {
      return (java.lang.Long)((IType)TYPE.get()).getTypeInfo().getProperty("PostThresholdPeas").getAccessor()
        .getValue(this );
    }

       public  void setPostThresholdPeas$( java.lang.Long param ) {
      ((IType)TYPE.get()).getTypeInfo().getProperty("PostThresholdPeas").getAccessor()
        .setValue(this, param  );
    }
      
       public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PostThresholdPeas PostThresholdPeas_elem() {
      return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PostThresholdPeas)((IType)TYPE.get()).getTypeInfo().getProperty("PostThresholdPeas_elem").getAccessor()
        .getValue(this );
    }

       public  void setPostThresholdPeas_elem$( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PostThresholdPeas param ) {
      ((IType)TYPE.get()).getTypeInfo().getProperty("PostThresholdPeas_elem").getAccessor()
        .setValue(this, param  );
    }
  
  
         public java.lang.Long PostThresholdPeds() {
      return (java.lang.Long)((IType)TYPE.get()).getTypeInfo().getProperty("PostThresholdPeds").getAccessor()
        .getValue(this );
    }

       public  void setPostThresholdPeds$( java.lang.Long param ) {
      ((IType)TYPE.get()).getTypeInfo().getProperty("PostThresholdPeds").getAccessor()
        .setValue(this, param  );
    }
      
       public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PostThresholdPeds PostThresholdPeds_elem() {
      return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PostThresholdPeds)((IType)TYPE.get()).getTypeInfo().getProperty("PostThresholdPeds_elem").getAccessor()
        .getValue(this );
    }

       public  void setPostThresholdPeds_elem$( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PostThresholdPeds param ) {
      ((IType)TYPE.get()).getTypeInfo().getProperty("PostThresholdPeds_elem").getAccessor()
        .setValue(this, param  );
    }
  
  
         /**
          * Reads PostThresholdSorts. A share of TotalSorts, such as 4 over 80 giving 0.05, is
          * computed outside the class.
          */
         public java.lang.Long PostThresholdSorts() {
      return (java.lang.Long)((IType)TYPE.get()).getTypeInfo().getProperty("PostThresholdSorts").getAccessor()
        .getValue(this );
    }

       public  void setPostThresholdSorts$( java.lang.Long param ) {
      ((IType)TYPE.get()).getTypeInfo().getProperty("PostThresholdSorts").getAccessor()
        .setValue(this, param  );
    }
      
       public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PostThresholdSorts PostThresholdSorts_elem() {
      return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PostThresholdSorts)((IType)TYPE.get()).getTypeInfo().getProperty("PostThresholdSorts_elem").getAccessor()
        .getValue(this );
    }

       public  void setPostThresholdSorts_elem$( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PostThresholdSorts param ) {
      ((IType)TYPE.get()).getTypeInfo().getProperty("PostThresholdSorts_elem").getAccessor()
        .setValue(this, param  );
    }
  
  
         /**
          * Reads PrefetchWaitTime. PrefetchWaits, its count, is in the next group, which uses a
          * different layout.
          */
         public java.lang.Long PrefetchWaitTime() {
      return (java.lang.Long)((IType)TYPE.get()).getTypeInfo().getProperty("PrefetchWaitTime").getAccessor()
        .getValue(this );
    }

       /**
        * Sets PrefetchWaitTime, wrapped over two lines. It stores param without reading or
        * checking PrefetchWaits.
        */
       public  void setPrefetchWaitTime$( java.lang.Long param ) {
      ((IType)TYPE.get()).getTypeInfo().getProperty("PrefetchWaitTime").getAccessor()
        .setValue(this, param  );
    }
      
       public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PrefetchWaitTime PrefetchWaitTime_elem() {
      return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PrefetchWaitTime)((IType)TYPE.get()).getTypeInfo().getProperty("PrefetchWaitTime_elem").getAccessor()
        .getValue(this );
    }

       public  void setPrefetchWaitTime_elem$( gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PrefetchWaitTime param ) {
      ((IType)TYPE.get()).getTypeInfo().getProperty("PrefetchWaitTime_elem").getAccessor()
        .setValue(this, param  );
    }

  /**
 * Accessors for the system-level metric properties, each a value getter and setter plus an
 * element getter and setter that read and write through the type's property accessors.
 */


  @SuppressWarnings({"UnusedDeclaration"})
  public Long PrefetchWaits()
  {
    // The @SuppressWarnings on these methods silences an unused-declaration inspection at edit
    // time. It has no effect at run time, so the lookup here behaves as in every other getter.
    return (Long) TYPE.get().getTypeInfo().getProperty( "PrefetchWaits" ).getAccessor().getValue( this );
  }

  /**
   * The annotation repeats on each method, because it applies only to the declaration it precedes.
   */
  @SuppressWarnings({"UnusedDeclaration"})
  public void setPrefetchWaits$( Long param )
  {
    TYPE.get().getTypeInfo().getProperty( "PrefetchWaits" ).getAccessor().setValue( this, param );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public SystemLevelMetrics_PrefetchWaits PrefetchWaits_elem()
  {
    // Returns the PrefetchWaits element. With PrefetchWaitTime above, a time per wait, such as 240
    // over 12 giving 20, is left to callers.
    return (SystemLevelMetrics_PrefetchWaits) TYPE.get().getTypeInfo().getProperty( "PrefetchWaits_elem" ).getAccessor().getValue( this );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public void setPrefetchWaits_elem$( SystemLevelMetrics_PrefetchWaits param )
  {
    TYPE.get().getTypeInfo().getProperty( "PrefetchWaits_elem" ).getAccessor().setValue( this, param );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public Long ReclaimWaitTime()
  {
    // Reads ReclaimWaitTime. SpacemappageReclaimWaitTime below is a separate property and is not
    // part of this value as far as this class is concerned.
    return (Long) TYPE.get().getTypeInfo().getProperty( "ReclaimWaitTime" ).getAccessor().getValue( this );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public void setReclaimWaitTime$( Long param )
  {
    TYPE.get().getTypeInfo().getProperty( "ReclaimWaitTime" ).getAccessor().setValue( this, param );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public SystemLevelMetrics_ReclaimWaitTime ReclaimWaitTime_elem()
  {
    return (SystemLevelMetrics_ReclaimWaitTime) TYPE.get().getTypeInfo().getProperty( "ReclaimWaitTime_elem" ).getAccessor().getValue( this );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public void setReclaimWaitTime_elem$( SystemLevelMetrics_ReclaimWaitTime param )
  {
    TYPE.get().getTypeInfo().getProperty( "ReclaimWaitTime_elem" ).getAccessor().setValue( this, param );
  }

  /**
   * Release is the attribute-backed property, matching $ATTRIBUTE_QNAME_Release. Unlike every
   * other metric, it has no _elem accessors.
   */
  @SuppressWarnings({"UnusedDeclaration"})
  public Long Release()
  {
    // Reads Release as a Long. A null result means the accessor holds no value, and unboxing it in
    // the caller would throw NullPointerException.
    return (Long) TYPE.get().getTypeInfo().getProperty( "Release" ).getAccessor().getValue( this );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public void setRelease$( Long param )
  {
    // Sets the Release value. It is typed Long like the metrics, so a value such as 11L must be
    // passed with the L suffix or boxed explicitly.
    TYPE.get().getTypeInfo().getProperty( "Release" ).getAccessor().setValue( this, param );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public Long RowsModified()
  {
    // Reads RowsModified. The rows group also holds RowsRead and RowsReturned, and none is derived
    // from another.
    return (Long) TYPE.get().getTypeInfo().getProperty( "RowsModified" ).getAccessor().getValue( this );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public void setRowsModified$( Long param )
  {
    TYPE.get().getTypeInfo().getProperty( "RowsModified" ).getAccessor().setValue( this, param );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public SystemLevelMetrics_RowsModified RowsModified_elem()
  {
    return (SystemLevelMetrics_RowsModified) TYPE.get().getTypeInfo().getProperty( "RowsModified_elem" ).getAccessor().getValue( this );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public void setRowsModified_elem$( SystemLevelMetrics_RowsModified param )
  {
    TYPE.get().getTypeInfo().getProperty( "RowsModified_elem" ).getAccessor().setValue( this, param );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public Long RowsRead()
  {
    // Reads RowsRead. A caller computing rows read per row returned, such as 1000 over 50 giving
    // 20, must check the divisor.
    return (Long) TYPE.get().getTypeInfo().getProperty( "RowsRead" ).getAccessor().getValue( this );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public void setRowsRead$( Long param )
  {
    TYPE.get().getTypeInfo().getProperty( "RowsRead" ).getAccessor().setValue( this, param );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public SystemLevelMetrics_RowsRead RowsRead_elem()
  {
    return (SystemLevelMetrics_RowsRead) TYPE.get().getTypeInfo().getProperty( "RowsRead_elem" ).getAccessor().getValue( this );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public void setRowsRead_elem$( SystemLevelMetrics_RowsRead param )
  {
    TYPE.get().getTypeInfo().getProperty( "RowsRead_elem" ).getAccessor().setValue( this, param );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public Long RowsReturned()
  {
    // Reads RowsReturned. It is fetched separately from RowsRead, so the two reads are not an
    // atomic pair.
    return (Long) TYPE.get().getTypeInfo().getProperty( "RowsReturned" ).getAccessor().getValue( this );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public void setRowsReturned$( Long param )
  {
    TYPE.get().getTypeInfo().getProperty( "RowsReturned" ).getAccessor().setValue( this, param );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public SystemLevelMetrics_RowsReturned RowsReturned_elem()
  {
    return (SystemLevelMetrics_RowsReturned) TYPE.get().getTypeInfo().getProperty( "RowsReturned_elem" ).getAccessor().getValue( this );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public void setRowsReturned_elem$( SystemLevelMetrics_RowsReturned param )
  {
    TYPE.get().getTypeInfo().getProperty( "RowsReturned_elem" ).getAccessor().setValue( this, param );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public Long RqstsCompletedTotal()
  {
    // Reads RqstsCompletedTotal, which is distinct from AppRqstsCompletedTotal earlier in the
    // class.
    return (Long) TYPE.get().getTypeInfo().getProperty( "RqstsCompletedTotal" ).getAccessor().getValue( this );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public void setRqstsCompletedTotal$( Long param )
  {
    TYPE.get().getTypeInfo().getProperty( "RqstsCompletedTotal" ).getAccessor().setValue( this, param );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public SystemLevelMetrics_RqstsCompletedTotal RqstsCompletedTotal_elem()
  {
    return (SystemLevelMetrics_RqstsCompletedTotal) TYPE.get().getTypeInfo().getProperty( "RqstsCompletedTotal_elem" ).getAccessor().getValue( this );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public void setRqstsCompletedTotal_elem$( SystemLevelMetrics_RqstsCompletedTotal param )
  {
    TYPE.get().getTypeInfo().getProperty( "RqstsCompletedTotal_elem" ).getAccessor().setValue( this, param );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public Long SortOverflows()
  {
    // Reads SortOverflows. The class does not check it against TotalSorts or TotalSectionSorts.
    return (Long) TYPE.get().getTypeInfo().getProperty( "SortOverflows" ).getAccessor().getValue( this );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public void setSortOverflows$( Long param )
  {
    TYPE.get().getTypeInfo().getProperty( "SortOverflows" ).getAccessor().setValue( this, param );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public SystemLevelMetrics_SortOverflows SortOverflows_elem()
  {
    return (SystemLevelMetrics_SortOverflows) TYPE.get().getTypeInfo().getProperty( "SortOverflows_elem" ).getAccessor().getValue( this );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public void setSortOverflows_elem$( SystemLevelMetrics_SortOverflows param )
  {
    TYPE.get().getTypeInfo().getProperty( "SortOverflows_elem" ).getAccessor().setValue( this, param );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public Long SpacemappageReclaimWaitTime()
  {
    // SpacemappageReclaimWaitTime keeps Spacemappage as a single word in the property string, and
    // a split spelling would not match.
    return (Long) TYPE.get().getTypeInfo().getProperty( "SpacemappageReclaimWaitTime" ).getAccessor().getValue( this );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public void setSpacemappageReclaimWaitTime$( Long param )
  {
    TYPE.get().getTypeInfo().getProperty( "SpacemappageReclaimWaitTime" ).getAccessor().setValue( this, param );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public SystemLevelMetrics_SpacemappageReclaimWaitTime SpacemappageReclaimWaitTime_elem()
  {
    return (SystemLevelMetrics_SpacemappageReclaimWaitTime) TYPE.get().getTypeInfo().getProperty( "SpacemappageReclaimWaitTime_elem" ).getAccessor().getValue( this );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public void setSpacemappageReclaimWaitTime_elem$( SystemLevelMetrics_SpacemappageReclaimWaitTime param )
  {
    TYPE.get().getTypeInfo().getProperty( "SpacemappageReclaimWaitTime_elem" ).getAccessor().setValue( this, param );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public Long TcpipRecvVolume()
  {
    // The Tcpip group mirrors the Ipc and Fcm groups, with a volume, a wait time and a total for
    // each direction.
    return (Long) TYPE.get().getTypeInfo().getProperty( "TcpipRecvVolume" ).getAccessor().getValue( this );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public void setTcpipRecvVolume$( Long param )
  {
    TYPE.get().getTypeInfo().getProperty( "TcpipRecvVolume" ).getAccessor().setValue( this, param );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public SystemLevelMetrics_TcpipRecvVolume TcpipRecvVolume_elem()
  {
    return (SystemLevelMetrics_TcpipRecvVolume) TYPE.get().getTypeInfo().getProperty( "TcpipRecvVolume_elem" ).getAccessor().getValue( this );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public void setTcpipRecvVolume_elem$( SystemLevelMetrics_TcpipRecvVolume param )
  {
    TYPE.get().getTypeInfo().getProperty( "TcpipRecvVolume_elem" ).getAccessor().setValue( this, param );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public Long TcpipRecvWaitTime()
  {
    // Reads TcpipRecvWaitTime. It is independent of IpcRecvWaitTime and FcmRecvWaitTime.
    return (Long) TYPE.get().getTypeInfo().getProperty( "TcpipRecvWaitTime" ).getAccessor().getValue( this );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public void setTcpipRecvWaitTime$( Long param )
  {
    TYPE.get().getTypeInfo().getProperty( "TcpipRecvWaitTime" ).getAccessor().setValue( this, param );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public SystemLevelMetrics_TcpipRecvWaitTime TcpipRecvWaitTime_elem()
  {
    return (SystemLevelMetrics_TcpipRecvWaitTime) TYPE.get().getTypeInfo().getProperty( "TcpipRecvWaitTime_elem" ).getAccessor().getValue( this );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public void setTcpipRecvWaitTime_elem$( SystemLevelMetrics_TcpipRecvWaitTime param )
  {
    TYPE.get().getTypeInfo().getProperty( "TcpipRecvWaitTime_elem" ).getAccessor().setValue( this, param );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public Long TcpipRecvsTotal()
  {
    // Reads TcpipRecvsTotal. Volume per receive, such as 5000 over 25 giving 200, is the caller's
    // to compute.
    return (Long) TYPE.get().getTypeInfo().getProperty( "TcpipRecvsTotal" ).getAccessor().getValue( this );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public void setTcpipRecvsTotal$( Long param )
  {
    TYPE.get().getTypeInfo().getProperty( "TcpipRecvsTotal" ).getAccessor().setValue( this, param );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public SystemLevelMetrics_TcpipRecvsTotal TcpipRecvsTotal_elem()
  {
    return (SystemLevelMetrics_TcpipRecvsTotal) TYPE.get().getTypeInfo().getProperty( "TcpipRecvsTotal_elem" ).getAccessor().getValue( this );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public void setTcpipRecvsTotal_elem$( SystemLevelMetrics_TcpipRecvsTotal param )
  {
    TYPE.get().getTypeInfo().getProperty( "TcpipRecvsTotal_elem" ).getAccessor().setValue( this, param );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public Long TcpipSendVolume()
  {
    // Reads TcpipSendVolume, fetched with no link to TcpipRecvVolume.
    return (Long) TYPE.get().getTypeInfo().getProperty( "TcpipSendVolume" ).getAccessor().getValue( this );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public void setTcpipSendVolume$( Long param )
  {
    TYPE.get().getTypeInfo().getProperty( "TcpipSendVolume" ).getAccessor().setValue( this, param );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public SystemLevelMetrics_TcpipSendVolume TcpipSendVolume_elem()
  {
    return (SystemLevelMetrics_TcpipSendVolume) TYPE.get().getTypeInfo().getProperty( "TcpipSendVolume_elem" ).getAccessor().getValue( this );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public void setTcpipSendVolume_elem$( SystemLevelMetrics_TcpipSendVolume param )
  {
    TYPE.get().getTypeInfo().getProperty( "TcpipSendVolume_elem" ).getAccessor().setValue( this, param );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public Long TcpipSendWaitTime()
  {
    // Reads TcpipSendWaitTime through the standard chain; null passes through the cast.
    return (Long) TYPE.get().getTypeInfo().getProperty( "TcpipSendWaitTime" ).getAccessor().getValue( this );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public void setTcpipSendWaitTime$( Long param )
  {
    TYPE.get().getTypeInfo().getProperty( "TcpipSendWaitTime" ).getAccessor().setValue( this, param );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public SystemLevelMetrics_TcpipSendWaitTime TcpipSendWaitTime_elem()
  {
    return (SystemLevelMetrics_TcpipSendWaitTime) TYPE.get().getTypeInfo().getProperty( "TcpipSendWaitTime_elem" ).getAccessor().getValue( this );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public void setTcpipSendWaitTime_elem$( SystemLevelMetrics_TcpipSendWaitTime param )
  {
    TYPE.get().getTypeInfo().getProperty( "TcpipSendWaitTime_elem" ).getAccessor().setValue( this, param );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public Long TcpipSendsTotal()
  {
    // Reads TcpipSendsTotal, the last Tcpip getter.
    return (Long) TYPE.get().getTypeInfo().getProperty( "TcpipSendsTotal" ).getAccessor().getValue( this );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public void setTcpipSendsTotal$( Long param )
  {
    TYPE.get().getTypeInfo().getProperty( "TcpipSendsTotal" ).getAccessor().setValue( this, param );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public SystemLevelMetrics_TcpipSendsTotal TcpipSendsTotal_elem()
  {
    return (SystemLevelMetrics_TcpipSendsTotal) TYPE.get().getTypeInfo().getProperty( "TcpipSendsTotal_elem" ).getAccessor().getValue( this );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public void setTcpipSendsTotal_elem$( SystemLevelMetrics_TcpipSendsTotal param )
  {
    TYPE.get().getTypeInfo().getProperty( "TcpipSendsTotal_elem" ).getAccessor().setValue( this, param );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public Long ThreshViolations()
  {
    // Reads ThreshViolations. It is a plain stored count, and the class applies no threshold logic
    // of its own.
    return (Long) TYPE.get().getTypeInfo().getProperty( "ThreshViolations" ).getAccessor().getValue( this );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public void setThreshViolations$( Long param )
  {
    TYPE.get().getTypeInfo().getProperty( "ThreshViolations" ).getAccessor().setValue( this, param );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public SystemLevelMetrics_ThreshViolations ThreshViolations_elem()
  {
    return (SystemLevelMetrics_ThreshViolations) TYPE.get().getTypeInfo().getProperty( "ThreshViolations_elem" ).getAccessor().getValue( this );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public void setThreshViolations_elem$( SystemLevelMetrics_ThreshViolations param )
  {
    TYPE.get().getTypeInfo().getProperty( "ThreshViolations_elem" ).getAccessor().setValue( this, param );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public Long TotalActTime()
  {
    // Reads TotalActTime. TotalActWaitTime next is a separate property, and the class does not
    // subtract one from the other.
    return (Long) TYPE.get().getTypeInfo().getProperty( "TotalActTime" ).getAccessor().getValue( this );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public void setTotalActTime$( Long param )
  {
    TYPE.get().getTypeInfo().getProperty( "TotalActTime" ).getAccessor().setValue( this, param );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public SystemLevelMetrics_TotalActTime TotalActTime_elem()
  {
    return (SystemLevelMetrics_TotalActTime) TYPE.get().getTypeInfo().getProperty( "TotalActTime_elem" ).getAccessor().getValue( this );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public void setTotalActTime_elem$( SystemLevelMetrics_TotalActTime param )
  {
    TYPE.get().getTypeInfo().getProperty( "TotalActTime_elem" ).getAccessor().setValue( this, param );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public Long TotalActWaitTime()
  {
    // Reads TotalActWaitTime. A wait share, such as 30 over TotalActTime of 120 giving 0.25, must
    // be computed and zero-guarded by callers.
    return (Long) TYPE.get().getTypeInfo().getProperty( "TotalActWaitTime" ).getAccessor().getValue( this );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public void setTotalActWaitTime$( Long param )
  {
    TYPE.get().getTypeInfo().getProperty( "TotalActWaitTime" ).getAccessor().setValue( this, param );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public SystemLevelMetrics_TotalActWaitTime TotalActWaitTime_elem()
  {
    return (SystemLevelMetrics_TotalActWaitTime) TYPE.get().getTypeInfo().getProperty( "TotalActWaitTime_elem" ).getAccessor().getValue( this );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public void setTotalActWaitTime_elem$( SystemLevelMetrics_TotalActWaitTime param )
  {
    TYPE.get().getTypeInfo().getProperty( "TotalActWaitTime_elem" ).getAccessor().setValue( this, param );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public Long TotalAppCommits()
  {
    // Reads TotalAppCommits. It is independent of IntCommits, which the class never adds to it.
    return (Long) TYPE.get().getTypeInfo().getProperty( "TotalAppCommits" ).getAccessor().getValue( this );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public void setTotalAppCommits$( Long param )
  {
    TYPE.get().getTypeInfo().getProperty( "TotalAppCommits" ).getAccessor().setValue( this, param );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public SystemLevelMetrics_TotalAppCommits TotalAppCommits_elem()
  {
    return (SystemLevelMetrics_TotalAppCommits) TYPE.get().getTypeInfo().getProperty( "TotalAppCommits_elem" ).getAccessor().getValue( this );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public void setTotalAppCommits_elem$( SystemLevelMetrics_TotalAppCommits param )
  {
    TYPE.get().getTypeInfo().getProperty( "TotalAppCommits_elem" ).getAccessor().setValue( this, param );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public Long TotalAppRollbacks()
  {
    // Reads TotalAppRollbacks. The rollback times, TotalRollbackTime and TotalRollbackProcTime,
    // are looked up separately.
    return (Long) TYPE.get().getTypeInfo().getProperty( "TotalAppRollbacks" ).getAccessor().getValue( this );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public void setTotalAppRollbacks$( Long param )
  {
    TYPE.get().getTypeInfo().getProperty( "TotalAppRollbacks" ).getAccessor().setValue( this, param );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public SystemLevelMetrics_TotalAppRollbacks TotalAppRollbacks_elem()
  {
    return (SystemLevelMetrics_TotalAppRollbacks) TYPE.get().getTypeInfo().getProperty( "TotalAppRollbacks_elem" ).getAccessor().getValue( this );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public void setTotalAppRollbacks_elem$( SystemLevelMetrics_TotalAppRollbacks param )
  {
    TYPE.get().getTypeInfo().getProperty( "TotalAppRollbacks_elem" ).getAccessor().setValue( this, param );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public Long TotalAppRqstTime()
  {
    // Reads TotalAppRqstTime. Its element setter is declared at the very start of the accessors,
    // not beside this getter.
    return (Long) TYPE.get().getTypeInfo().getProperty( "TotalAppRqstTime" ).getAccessor().getValue( this );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public void setTotalAppRqstTime$( Long param )
  {
    // Sets TotalAppRqstTime. The matching setTotalAppRqstTime_elem$ writes a different property
    // name, so calling one does not update the other.
    TYPE.get().getTypeInfo().getProperty( "TotalAppRqstTime" ).getAccessor().setValue( this, param );
  }

  @SuppressWarnings({"UnusedDeclaration"})
  public SystemLevelMetrics_TotalAppRqstTime TotalAppRqstTime_elem()
  {
    // Returns the TotalAppRqstTime element, the last accessor in the class. It uses the same name
    // that setTotalAppRqstTime_elem$ writes, so the two stay paired even though they sit at
    // opposite ends of the file.
    return (SystemLevelMetrics_TotalAppRqstTime) TYPE.get().getTypeInfo().getProperty( "TotalAppRqstTime_elem" ).getAccessor().getValue( this );
  }
}
