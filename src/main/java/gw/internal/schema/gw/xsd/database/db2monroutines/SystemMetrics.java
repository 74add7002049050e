/*
 * Exposes one system_metrics XML element to Java by sending metric reads, metric writes and
 * parsing through the runtime type system; the class keeps no metric data in fields of its own.
 * TYPE lazily resolves the element's type by its full name, and TYPEINSTANCETYPE resolves the
 * complex type behind that element. The public constructors pair a SystemLevelMetrics content
 * object with both resolved types and with $QNAME before handing them to XmlElement. The parse
 * overloads look up and invoke the type's own parse method. Most metrics have a Long getter and
 * setter plus a getter and setter for an _elem object, and each of these finds its property by a
 * string name on every call. The QName constants give the namespace and local name of the release
 * attribute and of each metric element.
 */
package gw.internal.schema.gw.xsd.database.db2monroutines;
import gw.internal.xml.IXmlGeneratedClass;
import gw.xml.XmlElement;

import javax.xml.namespace.QName;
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
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalImplicitCompileTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalLoadProcTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalLoadTime;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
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
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalRunstats;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalRunstatsProcTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalRunstatsTime;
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
import gw.xml.XmlParseOptions;
import java.io.File;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_ActAbortedTotal;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_ActCompletedTotal;
import gw.internal.schema.gw.xsd.database.db2monroutines.types.complex.SystemLevelMetrics;
import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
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
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_LockEscalsLocklist;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_LockEscals;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_LockEscalsMaxlocks;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_LockTimeouts;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_LockTimeoutsGlobal;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_LockWaitTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_LockWaitTimeGlobal;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_LockWaits;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_LockWaitsGlobal;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_LogBufferWaitTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_LogDiskWaitTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_LogDiskWaitsTotal;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_NumLogBufferFull;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_NumLwThreshExceeded;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PkgCacheInserts;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PkgCacheLookups;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolDataGbpIndepPagesFoundInLbp;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolDataGbpInvalidPages;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolDataGbpLReads;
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
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolIndexPReads;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolIndexWrites;
import gw.lang.reflect.IPropertyInfo;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolTempIndexLReads;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolTempIndexPReads;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolTempXdaLReads;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolTempXdaPReads;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolWriteTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolXdaGbpIndepPagesFoundInLbp;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolXdaGbpInvalidPages;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolXdaGbpLReads;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolXdaGbpPReads;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolXdaLReads;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolXdaLbpPagesFound;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolXdaPReads;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolXdaWrites;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PostShrthresholdSorts;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PostThresholdPeas;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PostThresholdPeds;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PostThresholdSorts;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PrefetchWaitTime;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PrefetchWaits;
import gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_ReclaimWaitTime;

/**
 * XML element for DB2 system metrics. Declares the QName constants that identify the attribute and
 * the DB2 monitoring elements of the system metrics type.
 */
public class SystemMetrics extends XmlElement implements IXmlGeneratedClass {

    /**
     * The attribute name uses an empty namespace URI, so it matches only a release attribute that
     * has no namespace. QName.equals compares the URI and the local part and ignores the empty
     * prefix given as the third argument. Release() and setRelease$ reach the attribute's value
     * through the type info, not through this constant.
     */
    public static final javax.xml.namespace.QName $ATTRIBUTE_QNAME_Release = new javax.xml.namespace.QName("", "release", "");
    /**
     * Every $ELEMENT_QNAME constant in this class uses this same namespace URI and differs only in
     * its local part. The local part is the constant's suffix split at each capital and
     * lower-cased, so ActAbortedTotal gives act_aborted_total.
     */
    public static final javax.xml.namespace.QName $ELEMENT_QNAME_ActAbortedTotal = new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "act_aborted_total", "");
    public static final javax.xml.namespace.QName $ELEMENT_QNAME_ActCompletedTotal = new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "act_completed_total", "");
    /**
     * ActRejectedTotal follows the same rule and gives act_rejected_total. Its value accessors use
     * the property name "ActRejectedTotal", which is the same stem as this constant.
     */
    public static final javax.xml.namespace.QName $ELEMENT_QNAME_ActRejectedTotal = new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "act_rejected_total", "");
    public static final javax.xml.namespace.QName $ELEMENT_QNAME_ActRqstsTotal = new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "act_rqsts_total", "");
    public static final javax.xml.namespace.QName $ELEMENT_QNAME_AgentWaitTime = new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "agent_wait_time", "");
    /**
     * Singular and plural stems stay distinct: AgentWaitTime gives agent_wait_time, while
     * AgentWaitsTotal gives agent_waits_total. A lookup by QName therefore has to use the exact
     * constant.
     */
    public static final javax.xml.namespace.QName $ELEMENT_QNAME_AgentWaitsTotal = new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "agent_waits_total", "");
    public static final javax.xml.namespace.QName $ELEMENT_QNAME_AppActAbortedTotal = new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "app_act_aborted_total", "");
    public static final javax.xml.namespace.QName $ELEMENT_QNAME_AppActCompletedTotal = new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "app_act_completed_total", "");
    public static final javax.xml.namespace.QName $ELEMENT_QNAME_AppActRejectedTotal = new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "app_act_rejected_total", "");
    public static final javax.xml.namespace.QName $ELEMENT_QNAME_AppRqstsCompletedTotal = new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "app_rqsts_completed_total", "");
    public static final javax.xml.namespace.QName $ELEMENT_QNAME_AuditEventsTotal = new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "audit_events_total", "");
    public static final javax.xml.namespace.QName $ELEMENT_QNAME_AuditFileWriteWaitTime = new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "audit_file_write_wait_time", "");
    public static final javax.xml.namespace.QName $ELEMENT_QNAME_AuditFileWritesTotal = new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "audit_file_writes_total", "");
    public static final javax.xml.namespace.QName $ELEMENT_QNAME_AuditSubsystemWaitTime = new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "audit_subsystem_wait_time", "");
    public static final javax.xml.namespace.QName $ELEMENT_QNAME_AuditSubsystemWaitsTotal = new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "audit_subsystem_waits_total", "");
    public static final javax.xml.namespace.QName $ELEMENT_QNAME_CatCacheInserts = new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "cat_cache_inserts", "");
    public static final javax.xml.namespace.QName $ELEMENT_QNAME_CatCacheLookups = new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "cat_cache_lookups", "");
    public static final javax.xml.namespace.QName $ELEMENT_QNAME_CfWaitTime = new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "cf_wait_time", "");
    public static final javax.xml.namespace.QName $ELEMENT_QNAME_CfWaits = new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "cf_waits", "");
    public static final javax.xml.namespace.QName $ELEMENT_QNAME_ClientIdleWaitTime = new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "client_idle_wait_time", "");
    public static final javax.xml.namespace.QName $ELEMENT_QNAME_CommExitWaitTime = new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "comm_exit_wait_time", "");
    public static final javax.xml.namespace.QName $ELEMENT_QNAME_CommExitWaits = new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "comm_exit_waits", "");
    /**
     * A one-word stem gives a one-word local part, so Deadlocks gives deadlocks. The matching
     * Deadlocks_elem accessor reads the property "Deadlocks_elem".
     */
    public static final javax.xml.namespace.QName $ELEMENT_QNAME_Deadlocks = new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "deadlocks", "");
    public static final javax.xml.namespace.QName $ELEMENT_QNAME_DiaglogWriteWaitTime = new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "diaglog_write_wait_time", "");
    public static final javax.xml.namespace.QName $ELEMENT_QNAME_DiaglogWritesTotal = new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "diaglog_writes_total", "");
    public static final javax.xml.namespace.QName $ELEMENT_QNAME_DirectReadReqs = new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "direct_read_reqs", "");
    public static final javax.xml.namespace.QName $ELEMENT_QNAME_DirectReadTime = new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "direct_read_time", "");
    public static final javax.xml.namespace.QName $ELEMENT_QNAME_DirectReads = new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "direct_reads", "");
    public static final javax.xml.namespace.QName $ELEMENT_QNAME_DirectWriteReqs = new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "direct_write_reqs", "");
    public static final javax.xml.namespace.QName $ELEMENT_QNAME_DirectWriteTime = new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "direct_write_time", "");
    public static final javax.xml.namespace.QName $ELEMENT_QNAME_DirectWrites = new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "direct_writes", "");
    public static final javax.xml.namespace.QName $ELEMENT_QNAME_DisabledPeds = new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "disabled_peds", "");
    public static final javax.xml.namespace.QName $ELEMENT_QNAME_EvmonWaitTime = new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "evmon_wait_time", "");
    public static final javax.xml.namespace.QName $ELEMENT_QNAME_EvmonWaitsTotal = new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "evmon_waits_total", "");
    /**
     * The FcmMessage names use a three-word prefix, so FcmMessageRecvVolume gives
     * fcm_message_recv_volume. That is a different local part from fcm_recv_volume further down,
     * and the two never compare equal.
     */
    public static final javax.xml.namespace.QName $ELEMENT_QNAME_FcmMessageRecvVolume = new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "fcm_message_recv_volume", "");
    public static final javax.xml.namespace.QName $ELEMENT_QNAME_FcmMessageRecvWaitTime = new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "fcm_message_recv_wait_time", "");
    public static final javax.xml.namespace.QName $ELEMENT_QNAME_FcmMessageRecvsTotal = new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "fcm_message_recvs_total", "");
    public static final javax.xml.namespace.QName $ELEMENT_QNAME_FcmMessageSendVolume = new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "fcm_message_send_volume", "");
    public static final javax.xml.namespace.QName $ELEMENT_QNAME_FcmMessageSendWaitTime = new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "fcm_message_send_wait_time", "");
    public static final javax.xml.namespace.QName $ELEMENT_QNAME_FcmMessageSendsTotal = new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "fcm_message_sends_total", "");
    public static final javax.xml.namespace.QName $ELEMENT_QNAME_FcmRecvVolume = new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "fcm_recv_volume", "");
    public static final javax.xml.namespace.QName $ELEMENT_QNAME_FcmRecvWaitTime = new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "fcm_recv_wait_time", "");
    public static final javax.xml.namespace.QName $ELEMENT_QNAME_FcmRecvsTotal = new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "fcm_recvs_total", "");
    public static final javax.xml.namespace.QName $ELEMENT_QNAME_FcmSendVolume = new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "fcm_send_volume", "");
    public static final javax.xml.namespace.QName $ELEMENT_QNAME_FcmSendWaitTime = new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "fcm_send_wait_time", "");
    public static final javax.xml.namespace.QName $ELEMENT_QNAME_FcmSendsTotal = new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "fcm_sends_total", "");
    /**
     * Tq splits off as a word of its own, so FcmTqRecvVolume gives fcm_tq_recv_volume rather than
     * running the letters together.
     */
    public static final javax.xml.namespace.QName $ELEMENT_QNAME_FcmTqRecvVolume = new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "fcm_tq_recv_volume", "");
    public static final javax.xml.namespace.QName $ELEMENT_QNAME_FcmTqRecvWaitTime = new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "fcm_tq_recv_wait_time", "");
    public static final javax.xml.namespace.QName $ELEMENT_QNAME_FcmTqRecvsTotal = new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "fcm_tq_recvs_total", "");
    public static final javax.xml.namespace.QName $ELEMENT_QNAME_FcmTqSendVolume = new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "fcm_tq_send_volume", "");
    public static final javax.xml.namespace.QName $ELEMENT_QNAME_FcmTqSendWaitTime = new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "fcm_tq_send_wait_time", "");
    public static final javax.xml.namespace.QName $ELEMENT_QNAME_FcmTqSendsTotal = new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "fcm_tq_sends_total", "");
    public static final javax.xml.namespace.QName $ELEMENT_QNAME_IntCommits = new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "int_commits", "");
    public static final javax.xml.namespace.QName $ELEMENT_QNAME_IntRollbacks = new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "int_rollbacks", "");
    public static final javax.xml.namespace.QName $ELEMENT_QNAME_IpcRecvVolume = new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "ipc_recv_volume", "");
    public static final javax.xml.namespace.QName $ELEMENT_QNAME_IpcRecvWaitTime = new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "ipc_recv_wait_time", "");
    public static final javax.xml.namespace.QName $ELEMENT_QNAME_IpcRecvsTotal = new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "ipc_recvs_total", "");
    public static final javax.xml.namespace.QName $ELEMENT_QNAME_IpcSendVolume = new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "ipc_send_volume", "");
    public static final javax.xml.namespace.QName $ELEMENT_QNAME_IpcSendWaitTime = new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "ipc_send_wait_time", "");
    public static final javax.xml.namespace.QName $ELEMENT_QNAME_IpcSendsTotal = new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "ipc_sends_total", "");
    /**
     * Lock escalation names come as a plain form and three suffixed forms. lock_escals,
     * lock_escals_global, lock_escals_locklist and lock_escals_maxlocks are four separate QNames,
     * and each is paired by stem with its own property name.
     */
    public static final javax.xml.namespace.QName $ELEMENT_QNAME_LockEscals = new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "lock_escals", "");
    public static final javax.xml.namespace.QName $ELEMENT_QNAME_LockEscalsGlobal = new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "lock_escals_global", "");
    public static final javax.xml.namespace.QName $ELEMENT_QNAME_LockEscalsLocklist = new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "lock_escals_locklist", "");
    public static final javax.xml.namespace.QName $ELEMENT_QNAME_LockEscalsMaxlocks = new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "lock_escals_maxlocks", "");
    public static final javax.xml.namespace.QName $ELEMENT_QNAME_LockTimeouts = new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "lock_timeouts", "");
    /**
     * The _global suffix is part of the local part, so lock_timeouts and lock_timeouts_global are
     * separate names and never compare equal.
     */
    public static final javax.xml.namespace.QName $ELEMENT_QNAME_LockTimeoutsGlobal = new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "lock_timeouts_global", "");
    public static final javax.xml.namespace.QName $ELEMENT_QNAME_LockWaitTime = new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "lock_wait_time", "");
    public static final javax.xml.namespace.QName $ELEMENT_QNAME_LockWaitTimeGlobal = new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "lock_wait_time_global", "");
    public static final javax.xml.namespace.QName $ELEMENT_QNAME_LockWaits = new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "lock_waits", "");
    public static final javax.xml.namespace.QName $ELEMENT_QNAME_LockWaitsGlobal = new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "lock_waits_global", "");
    public static final javax.xml.namespace.QName $ELEMENT_QNAME_LogBufferWaitTime = new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "log_buffer_wait_time", "");
    public static final javax.xml.namespace.QName $ELEMENT_QNAME_LogDiskWaitTime = new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "log_disk_wait_time", "");
    public static final javax.xml.namespace.QName $ELEMENT_QNAME_LogDiskWaitsTotal = new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "log_disk_waits_total", "");
    public static final javax.xml.namespace.QName $ELEMENT_QNAME_NumLogBufferFull = new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "num_log_buffer_full", "");
    /**
     * Abbreviations in the stem keep their letters and are only lower-cased: NumLwThreshExceeded
     * gives num_lw_thresh_exceeded.
     */
    public static final javax.xml.namespace.QName $ELEMENT_QNAME_NumLwThreshExceeded = new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "num_lw_thresh_exceeded", "");
    public static final javax.xml.namespace.QName $ELEMENT_QNAME_PkgCacheInserts = new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "pkg_cache_inserts", "");
    public static final javax.xml.namespace.QName $ELEMENT_QNAME_PkgCacheLookups = new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "pkg_cache_lookups", "");
    /**
     * Long stems convert word by word. PoolDataGbpIndepPagesFoundInLbp gives
     * pool_data_gbp_indep_pages_found_in_lbp, which has eight underscore-separated parts.
     */
    public static final javax.xml.namespace.QName $ELEMENT_QNAME_PoolDataGbpIndepPagesFoundInLbp = new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "pool_data_gbp_indep_pages_found_in_lbp", "");
    public static final javax.xml.namespace.QName $ELEMENT_QNAME_PoolDataGbpInvalidPages = new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "pool_data_gbp_invalid_pages", "");
    /**
     * A lone capital letter counts as a word of its own. The L in PoolDataGbpLReads gives
     * pool_data_gbp_l_reads, and the P in the next constant gives p_reads.
     */
    public static final javax.xml.namespace.QName $ELEMENT_QNAME_PoolDataGbpLReads = new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "pool_data_gbp_l_reads", "");
    public static final javax.xml.namespace.QName $ELEMENT_QNAME_PoolDataGbpPReads = new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "pool_data_gbp_p_reads", "");
    public static final javax.xml.namespace.QName $ELEMENT_QNAME_PoolDataLReads = new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "pool_data_l_reads", "");
    public static final javax.xml.namespace.QName $ELEMENT_QNAME_PoolDataLbpPagesFound = new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "pool_data_lbp_pages_found", "");
    public static final javax.xml.namespace.QName $ELEMENT_QNAME_PoolDataPReads = new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "pool_data_p_reads", "");
    public static final javax.xml.namespace.QName $ELEMENT_QNAME_PoolDataWrites = new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "pool_data_writes", "");
    /**
     * The failed-async names repeat one pattern over Data, Index, Other, TempData, TempIndex,
     * TempXda and Xda. The Temp forms gain an extra word, as in pool_failed_async_temp_data_reqs.
     */
    public static final javax.xml.namespace.QName $ELEMENT_QNAME_PoolFailedAsyncDataReqs = new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "pool_failed_async_data_reqs", "");
    public static final javax.xml.namespace.QName $ELEMENT_QNAME_PoolFailedAsyncIndexReqs = new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "pool_failed_async_index_reqs", "");
    public static final javax.xml.namespace.QName $ELEMENT_QNAME_PoolFailedAsyncOtherReqs = new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "pool_failed_async_other_reqs", "");
    public static final javax.xml.namespace.QName $ELEMENT_QNAME_PoolFailedAsyncTempDataReqs = new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "pool_failed_async_temp_data_reqs", "");
    public static final javax.xml.namespace.QName $ELEMENT_QNAME_PoolFailedAsyncTempIndexReqs = new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "pool_failed_async_temp_index_reqs", "");
    public static final javax.xml.namespace.QName $ELEMENT_QNAME_PoolFailedAsyncTempXdaReqs = new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "pool_failed_async_temp_xda_reqs", "");
    public static final javax.xml.namespace.QName $ELEMENT_QNAME_PoolFailedAsyncXdaReqs = new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "pool_failed_async_xda_reqs", "");
    public static final javax.xml.namespace.QName $ELEMENT_QNAME_PoolIndexGbpIndepPagesFoundInLbp = new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "pool_index_gbp_indep_pages_found_in_lbp", "");
    public static final javax.xml.namespace.QName $ELEMENT_QNAME_PoolIndexGbpInvalidPages = new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "pool_index_gbp_invalid_pages", "");
    public static final javax.xml.namespace.QName $ELEMENT_QNAME_PoolIndexGbpLReads = new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "pool_index_gbp_l_reads", "");
    public static final javax.xml.namespace.QName $ELEMENT_QNAME_PoolIndexGbpPReads = new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "pool_index_gbp_p_reads", "");
    public static final javax.xml.namespace.QName $ELEMENT_QNAME_PoolIndexLReads = new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "pool_index_l_reads", "");
    public static final javax.xml.namespace.QName $ELEMENT_QNAME_PoolIndexLbpPagesFound = new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "pool_index_lbp_pages_found", "");
    public static final javax.xml.namespace.QName $ELEMENT_QNAME_PoolIndexPReads = new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "pool_index_p_reads", "");
    public static final javax.xml.namespace.QName $ELEMENT_QNAME_PoolIndexWrites = new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "pool_index_writes", "");
    /**
     * The queued-async names pair a pages constant with a reqs constant for data, index, temp
     * data, temp index, temp xda and xda. Other appears with reqs alone.
     */
    public static final javax.xml.namespace.QName $ELEMENT_QNAME_PoolQueuedAsyncDataPages = new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "pool_queued_async_data_pages", "");
    public static final javax.xml.namespace.QName $ELEMENT_QNAME_PoolQueuedAsyncDataReqs = new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "pool_queued_async_data_reqs", "");
    public static final javax.xml.namespace.QName $ELEMENT_QNAME_PoolQueuedAsyncIndexPages = new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "pool_queued_async_index_pages", "");
    public static final javax.xml.namespace.QName $ELEMENT_QNAME_PoolQueuedAsyncIndexReqs = new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "pool_queued_async_index_reqs", "");
    public static final javax.xml.namespace.QName $ELEMENT_QNAME_PoolQueuedAsyncOtherReqs = new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "pool_queued_async_other_reqs", "");
    public static final javax.xml.namespace.QName $ELEMENT_QNAME_PoolQueuedAsyncTempDataPages = new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "pool_queued_async_temp_data_pages", "");
    public static final javax.xml.namespace.QName $ELEMENT_QNAME_PoolQueuedAsyncTempDataReqs = new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "pool_queued_async_temp_data_reqs", "");
    public static final javax.xml.namespace.QName $ELEMENT_QNAME_PoolQueuedAsyncTempIndexPages = new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "pool_queued_async_temp_index_pages", "");
    public static final javax.xml.namespace.QName $ELEMENT_QNAME_PoolQueuedAsyncTempIndexReqs = new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "pool_queued_async_temp_index_reqs", "");
    public static final javax.xml.namespace.QName $ELEMENT_QNAME_PoolQueuedAsyncTempXdaPages = new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "pool_queued_async_temp_xda_pages", "");
    public static final javax.xml.namespace.QName $ELEMENT_QNAME_PoolQueuedAsyncTempXdaReqs = new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "pool_queued_async_temp_xda_reqs", "");
    public static final javax.xml.namespace.QName $ELEMENT_QNAME_PoolQueuedAsyncXdaPages = new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "pool_queued_async_xda_pages", "");
    public static final javax.xml.namespace.QName $ELEMENT_QNAME_PoolQueuedAsyncXdaReqs = new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "pool_queued_async_xda_reqs", "");
    /**
     * PoolReadTime gives pool_read_time; its counterpart PoolWriteTime is declared among the
     * constants that follow the parse methods.
     */
    public static final javax.xml.namespace.QName $ELEMENT_QNAME_PoolReadTime = new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "pool_read_time", "");
    /**
     * The constant list resumes after the parse overloads. Their position does not matter, because
     * nothing reads a QName constant during class initialization; only the constructors read
     * $QNAME, and that happens after initialization.
     */
    public static final javax.xml.namespace.QName $ELEMENT_QNAME_PoolTempDataLReads = new javax.xml.namespace.QName("http://www.ibm.com/xmlns/prod/db2/mon", "pool_temp_data_l_reads", "");

  // Property accessors for the total counter and timing values, and for their matching
  // element properties, which are looked up through the type system at run time.

  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    // The lazy holder calls this on the first TYPE.get(), under the type system's global lock, and
    // later calls reuse the IType it returned. Every accessor, every parse overload and the public
    // constructors go through this one lookup.
    protected IType init() {
      // The full name lies in the gw.xsd namespace, not in the Java package gw.internal.schema
      // that holds this class. The string is matched by name, so renaming the type elsewhere would
      // break every method here, and only at run time.
      return TypeSystem.getByFullName("gw.xsd.database.db2monroutines.SystemMetrics");
    }
  };

  public Long TotalCommitTime() {
    // Resolves TYPE, takes its type info, finds the property "TotalCommitTime" by name and asks
    // that property's accessor for this element's value. Nothing is cached here except the IType,
    // so each call repeats the property lookup. The constant $ELEMENT_QNAME_TotalCommitTime holds
    // the matching local part total_commit_time.
    return (java.lang.Long) ((IType) TYPE.get()).getTypeInfo().getProperty("TotalCommitTime").getAccessor().getValue(this);
  }

  /**
   * Writes through the same named property. The method adds no checks, so any validation or
   * conversion of param, including what a null does, is left to the accessor.
   */
  public void setTotalCommitTime$(Long param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TotalCommitTime").getAccessor().setValue(this, param);
  }

  public SystemLevelMetrics_TotalCommitTime TotalCommitTime_elem() {
    // Reads "TotalCommitTime_elem", which is a separate property from "TotalCommitTime", and casts
    // the result to SystemLevelMetrics_TotalCommitTime. A null result passes the cast, while an
    // object of any other class throws ClassCastException.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalCommitTime) ((IType) TYPE.get()).getTypeInfo().getProperty("TotalCommitTime_elem").getAccessor().getValue(this);
  }

  /**
   * Stores an element object under the _elem property. The compiler does not check the name
   * string, so a misspelling would only show up when this method runs.
   */
  public void setTotalCommitTime_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalCommitTime param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TotalCommitTime_elem").getAccessor().setValue(this, param);
  }

  public Long TotalCompilations() {
    // The cast to Long lets a null from the accessor through unchanged. A caller writing long n =
    // TotalCompilations() would therefore throw NullPointerException on unboxing whenever the
    // accessor returns null.
    return (java.lang.Long) ((IType) TYPE.get()).getTypeInfo().getProperty("TotalCompilations").getAccessor().getValue(this);
  }

  public void setTotalCompilations$(Long param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TotalCompilations").getAccessor().setValue(this, param);
  }

  public SystemLevelMetrics_TotalCompilations TotalCompilations_elem() {
    // Element getter paired by name with total_compilations. It casts whatever the accessor for
    // "TotalCompilations_elem" returns to SystemLevelMetrics_TotalCompilations.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalCompilations) ((IType) TYPE.get()).getTypeInfo().getProperty("TotalCompilations_elem").getAccessor().getValue(this);
  }

  public void setTotalCompilations_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalCompilations param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TotalCompilations_elem").getAccessor().setValue(this, param);
  }

  public Long TotalCompileProcTime() {
    // The property string is the constant's stem without the $ELEMENT_QNAME_ prefix. Keeping the
    // two spellings in step is the only thing that ties total_compile_proc_time to this getter.
    return (java.lang.Long) ((IType) TYPE.get()).getTypeInfo().getProperty("TotalCompileProcTime").getAccessor().getValue(this);
  }

  public void setTotalCompileProcTime$(Long param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TotalCompileProcTime").getAccessor().setValue(this, param);
  }

  public SystemLevelMetrics_TotalCompileProcTime TotalCompileProcTime_elem() {
    // Returns the element object rather than the number. Reading the Long and reading the element
    // are two independent property lookups, so calling both costs two name searches on the type
    // info.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalCompileProcTime) ((IType) TYPE.get()).getTypeInfo().getProperty("TotalCompileProcTime_elem").getAccessor().getValue(this);
  }

  public void setTotalCompileProcTime_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalCompileProcTime param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TotalCompileProcTime_elem").getAccessor().setValue(this, param);
  }

  public Long TotalCompileTime() {
    // Getter for the total_compile_time value. TYPE.get() may perform the first type lookup if no
    // earlier call has done so; after that the lookup is served from the lazy holder.
    return (java.lang.Long) ((IType) TYPE.get()).getTypeInfo().getProperty("TotalCompileTime").getAccessor().getValue(this);
  }

  public void setTotalCompileTime$(Long param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TotalCompileTime").getAccessor().setValue(this, param);
  }

  public SystemLevelMetrics_TotalCompileTime TotalCompileTime_elem() {
    // The property lookup is repeated on every call. Code that reads many metrics in a loop pays
    // one getProperty name search per read.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalCompileTime) ((IType) TYPE.get()).getTypeInfo().getProperty("TotalCompileTime_elem").getAccessor().getValue(this);
  }

  public void setTotalCompileTime_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalCompileTime param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TotalCompileTime_elem").getAccessor().setValue(this, param);
  }

  public Long TotalConnectAuthenticationProcTime() {
    // Reads the Long behind "TotalConnectAuthenticationProcTime". If the accessor yields a Number
    // of another boxed class, such as Integer, the cast throws ClassCastException; Java does not
    // widen it to Long.
    return (java.lang.Long) ((IType) TYPE.get()).getTypeInfo().getProperty("TotalConnectAuthenticationProcTime").getAccessor().getValue(this);
  }

  /**
   * Hands param to the accessor with this element as the target object. The void return means any
   * change is visible only through a later read.
   */
  public void setTotalConnectAuthenticationProcTime$(Long param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TotalConnectAuthenticationProcTime").getAccessor().setValue(this, param);
  }

  public SystemLevelMetrics_TotalConnectAuthenticationProcTime TotalConnectAuthenticationProcTime_elem() {
    // Element getter for total_connect_authentication_proc_time. Its cast target is the anonymous
    // element class imported at the top of the file under the same stem.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalConnectAuthenticationProcTime) ((IType) TYPE.get()).getTypeInfo().getProperty("TotalConnectAuthenticationProcTime_elem").getAccessor().getValue(this);
  }

  public void setTotalConnectAuthenticationProcTime_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalConnectAuthenticationProcTime param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TotalConnectAuthenticationProcTime_elem").getAccessor().setValue(this, param);
  }

  public Long TotalConnectAuthenticationTime() {
    // Value getter for total_connect_authentication_time. It differs from the ProcTime getter
    // above only in the property string, and swapping the two strings would silently return each
    // other's values.
    return (java.lang.Long) ((IType) TYPE.get()).getTypeInfo().getProperty("TotalConnectAuthenticationTime").getAccessor().getValue(this);
  }

  public void setTotalConnectAuthenticationTime$(Long param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TotalConnectAuthenticationTime").getAccessor().setValue(this, param);
  }

  public SystemLevelMetrics_TotalConnectAuthenticationTime TotalConnectAuthenticationTime_elem() {
    // Same pattern for the _elem property. The returned object is the element instance itself, so
    // changes made through it go to the element the accessor returned, not to a copy made here.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalConnectAuthenticationTime) ((IType) TYPE.get()).getTypeInfo().getProperty("TotalConnectAuthenticationTime_elem").getAccessor().getValue(this);
  }

  public void setTotalConnectAuthenticationTime_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalConnectAuthenticationTime param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TotalConnectAuthenticationTime_elem").getAccessor().setValue(this, param);
  }

  public Long TotalConnectAuthentications() {
    // Getter for total_connect_authentications. The stem is plural; the singular
    // "TotalConnectAuthentication" would not match this property.
    return (java.lang.Long) ((IType) TYPE.get()).getTypeInfo().getProperty("TotalConnectAuthentications").getAccessor().getValue(this);
  }

  public void setTotalConnectAuthentications$(Long param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TotalConnectAuthentications").getAccessor().setValue(this, param);
  }

  public SystemLevelMetrics_TotalConnectAuthentications TotalConnectAuthentications_elem() {
    // Casts the "TotalConnectAuthentications_elem" accessor result to its element class. A null
    // passes through, so callers should test for null before using the element.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalConnectAuthentications) ((IType) TYPE.get()).getTypeInfo().getProperty("TotalConnectAuthentications_elem").getAccessor().getValue(this);
  }

  public void setTotalConnectAuthentications_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalConnectAuthentications param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TotalConnectAuthentications_elem").getAccessor().setValue(this, param);
  }

  public Long TotalConnectRequestProcTime() {
    // Getter for total_connect_request_proc_time, found by the name "TotalConnectRequestProcTime"
    // on the type info.
    return (java.lang.Long) ((IType) TYPE.get()).getTypeInfo().getProperty("TotalConnectRequestProcTime").getAccessor().getValue(this);
  }

  public void setTotalConnectRequestProcTime$(Long param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TotalConnectRequestProcTime").getAccessor().setValue(this, param);
  }

  public SystemLevelMetrics_TotalConnectRequestProcTime TotalConnectRequestProcTime_elem() {
    // Element getter for the same stem. The _elem suffix names the element-object property, not
    // the numeric one.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalConnectRequestProcTime) ((IType) TYPE.get()).getTypeInfo().getProperty("TotalConnectRequestProcTime_elem").getAccessor().getValue(this);
  }

  public void setTotalConnectRequestProcTime_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalConnectRequestProcTime param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TotalConnectRequestProcTime_elem").getAccessor().setValue(this, param);
  }

  public Long TotalConnectRequestTime() {
    // Getter for total_connect_request_time. The returned Long is boxed, so comparing two results
    // with == tests object identity rather than numeric equality; equals or unboxing compares the
    // numbers.
    return (java.lang.Long) ((IType) TYPE.get()).getTypeInfo().getProperty("TotalConnectRequestTime").getAccessor().getValue(this);
  }

  public void setTotalConnectRequestTime$(Long param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TotalConnectRequestTime").getAccessor().setValue(this, param);
  }

  public SystemLevelMetrics_TotalConnectRequestTime TotalConnectRequestTime_elem() {
    // Returns the TotalConnectRequestTime element. A non-null value here is an object of the
    // element class named in the cast.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalConnectRequestTime) ((IType) TYPE.get()).getTypeInfo().getProperty("TotalConnectRequestTime_elem").getAccessor().getValue(this);
  }

  public void setTotalConnectRequestTime_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalConnectRequestTime param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TotalConnectRequestTime_elem").getAccessor().setValue(this, param);
  }

  public Long TotalConnectRequests() {
    // Getter for total_connect_requests. Unboxing a null result throws NullPointerException, so
    // code that needs a default must supply one itself.
    return (java.lang.Long) ((IType) TYPE.get()).getTypeInfo().getProperty("TotalConnectRequests").getAccessor().getValue(this);
  }

  public void setTotalConnectRequests$(Long param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TotalConnectRequests").getAccessor().setValue(this, param);
  }

  public SystemLevelMetrics_TotalConnectRequests TotalConnectRequests_elem() {
    // Element getter for total_connect_requests; the accessor receives this element as its target.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalConnectRequests) ((IType) TYPE.get()).getTypeInfo().getProperty("TotalConnectRequests_elem").getAccessor().getValue(this);
  }

  public void setTotalConnectRequests_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalConnectRequests param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TotalConnectRequests_elem").getAccessor().setValue(this, param);
  }

  public Long TotalCpuTime() {
    // Getter for total_cpu_time. As with every value getter here, the work is done by the accessor
    // that the type info hands back; this method only picks the name and casts the result.
    return (java.lang.Long) ((IType) TYPE.get()).getTypeInfo().getProperty("TotalCpuTime").getAccessor().getValue(this);
  }

  /**
   * Setter for the total_cpu_time value. Because the property is found by name at call time, a
   * property missing from the type info would surface only when this runs.
   */
  public void setTotalCpuTime$(Long param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TotalCpuTime").getAccessor().setValue(this, param);
  }

  public SystemLevelMetrics_TotalCpuTime TotalCpuTime_elem() {
    // Reads the TotalCpuTime element object. Its class, SystemLevelMetrics_TotalCpuTime, is
    // distinct from Long, so the element and the value cannot be mixed up at compile time.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalCpuTime) ((IType) TYPE.get()).getTypeInfo().getProperty("TotalCpuTime_elem").getAccessor().getValue(this);
  }

  public void setTotalCpuTime_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalCpuTime param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TotalCpuTime_elem").getAccessor().setValue(this, param);
  }

  public Long TotalDispRunQueueTime() {
    // Getter for total_disp_run_queue_time, read through the property "TotalDispRunQueueTime".
    return (java.lang.Long) ((IType) TYPE.get()).getTypeInfo().getProperty("TotalDispRunQueueTime").getAccessor().getValue(this);
  }

  public void setTotalDispRunQueueTime$(Long param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TotalDispRunQueueTime").getAccessor().setValue(this, param);
  }

  public SystemLevelMetrics_TotalDispRunQueueTime TotalDispRunQueueTime_elem() {
    // Element getter for the same metric. A wrongly typed value from the accessor fails at the
    // cast, not later.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalDispRunQueueTime) ((IType) TYPE.get()).getTypeInfo().getProperty("TotalDispRunQueueTime_elem").getAccessor().getValue(this);
  }

  public void setTotalDispRunQueueTime_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalDispRunQueueTime param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TotalDispRunQueueTime_elem").getAccessor().setValue(this, param);
  }

  public Long TotalExtendedLatchWaitTime() {
    // Getter for total_extended_latch_wait_time. It sits next to TotalExtendedLatchWaits, whose
    // name differs only by the trailing Time, so the two strings must not be swapped.
    return (java.lang.Long) ((IType) TYPE.get()).getTypeInfo().getProperty("TotalExtendedLatchWaitTime").getAccessor().getValue(this);
  }

  public void setTotalExtendedLatchWaitTime$(Long param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TotalExtendedLatchWaitTime").getAccessor().setValue(this, param);
  }

  public SystemLevelMetrics_TotalExtendedLatchWaitTime TotalExtendedLatchWaitTime_elem() {
    // Element getter for total_extended_latch_wait_time.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalExtendedLatchWaitTime) ((IType) TYPE.get()).getTypeInfo().getProperty("TotalExtendedLatchWaitTime_elem").getAccessor().getValue(this);
  }

  public void setTotalExtendedLatchWaitTime_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalExtendedLatchWaitTime param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TotalExtendedLatchWaitTime_elem").getAccessor().setValue(this, param);
  }

  public Long TotalExtendedLatchWaits() {
    // Getter for total_extended_latch_waits, the count paired with the wait time above.
    return (java.lang.Long) ((IType) TYPE.get()).getTypeInfo().getProperty("TotalExtendedLatchWaits").getAccessor().getValue(this);
  }

  public void setTotalExtendedLatchWaits$(Long param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TotalExtendedLatchWaits").getAccessor().setValue(this, param);
  }

  public SystemLevelMetrics_TotalExtendedLatchWaits TotalExtendedLatchWaits_elem() {
    // Element getter for total_extended_latch_waits; the _elem property name is the stem plus that
    // suffix.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalExtendedLatchWaits) ((IType) TYPE.get()).getTypeInfo().getProperty("TotalExtendedLatchWaits_elem").getAccessor().getValue(this);
  }

  public void setTotalExtendedLatchWaits_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalExtendedLatchWaits param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TotalExtendedLatchWaits_elem").getAccessor().setValue(this, param);
  }

  public Long TotalImplicitCompilations() {
    // Getter for total_implicit_compilations. This is a separate property from TotalCompilations;
    // the Implicit word is part of the name string.
    return (java.lang.Long) ((IType) TYPE.get()).getTypeInfo().getProperty("TotalImplicitCompilations").getAccessor().getValue(this);
  }

  public void setTotalImplicitCompilations$(Long param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TotalImplicitCompilations").getAccessor().setValue(this, param);
  }

  public SystemLevelMetrics_TotalImplicitCompilations TotalImplicitCompilations_elem() {
    // Element getter for total_implicit_compilations.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalImplicitCompilations) ((IType) TYPE.get()).getTypeInfo().getProperty("TotalImplicitCompilations_elem").getAccessor().getValue(this);
  }

  public void setTotalImplicitCompilations_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalImplicitCompilations param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TotalImplicitCompilations_elem").getAccessor().setValue(this, param);
  }

  public Long TotalImplicitCompileProcTime() {
    // Getter for total_implicit_compile_proc_time. The lookup chain is TYPE, then type info, then
    // the property by name, then its accessor, then getValue on this element.
    return (java.lang.Long) ((IType) TYPE.get()).getTypeInfo().getProperty("TotalImplicitCompileProcTime").getAccessor().getValue(this);
  }

  public void setTotalImplicitCompileProcTime$(Long param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TotalImplicitCompileProcTime").getAccessor().setValue(this, param);
  }

  public SystemLevelMetrics_TotalImplicitCompileProcTime TotalImplicitCompileProcTime_elem() {
    // Element getter for the same metric. A subclass created through the protected constructor
    // still resolves properties against TYPE, the type held by this class, not against the type it
    // passed to the superclass.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalImplicitCompileProcTime) ((IType) TYPE.get()).getTypeInfo().getProperty("TotalImplicitCompileProcTime_elem").getAccessor().getValue(this);
  }

  public void setTotalImplicitCompileProcTime_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalImplicitCompileProcTime param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TotalImplicitCompileProcTime_elem").getAccessor().setValue(this, param);
  }

  public Long TotalImplicitCompileTime() {
    // Getter for total_implicit_compile_time.
    return (java.lang.Long) ((IType) TYPE.get()).getTypeInfo().getProperty("TotalImplicitCompileTime").getAccessor().getValue(this);
  }

  public void setTotalImplicitCompileTime$(Long param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TotalImplicitCompileTime").getAccessor().setValue(this, param);
  }

  public SystemLevelMetrics_TotalImplicitCompileTime TotalImplicitCompileTime_elem() {
    // Element getter for total_implicit_compile_time.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalImplicitCompileTime) ((IType) TYPE.get()).getTypeInfo().getProperty("TotalImplicitCompileTime_elem").getAccessor().getValue(this);
  }

  public void setTotalImplicitCompileTime_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalImplicitCompileTime param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TotalImplicitCompileTime_elem").getAccessor().setValue(this, param);
  }

  public Long TotalLoadProcTime() {
    // Getter for total_load_proc_time.
    return (java.lang.Long) ((IType) TYPE.get()).getTypeInfo().getProperty("TotalLoadProcTime").getAccessor().getValue(this);
  }

  public void setTotalLoadProcTime$(Long param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TotalLoadProcTime").getAccessor().setValue(this, param);
  }

  public SystemLevelMetrics_TotalLoadProcTime TotalLoadProcTime_elem() {
    // Element getter for total_load_proc_time; the cast target matches the imported
    // SystemLevelMetrics_TotalLoadProcTime.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalLoadProcTime) ((IType) TYPE.get()).getTypeInfo().getProperty("TotalLoadProcTime_elem").getAccessor().getValue(this);
  }

  public void setTotalLoadProcTime_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalLoadProcTime param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TotalLoadProcTime_elem").getAccessor().setValue(this, param);
  }

  public Long TotalLoadTime() {
    // Getter for total_load_time.
    return (java.lang.Long) ((IType) TYPE.get()).getTypeInfo().getProperty("TotalLoadTime").getAccessor().getValue(this);
  }

  public void setTotalLoadTime$(Long param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TotalLoadTime").getAccessor().setValue(this, param);
  }

  public SystemLevelMetrics_TotalLoadTime TotalLoadTime_elem() {
    // Element getter for total_load_time.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalLoadTime) ((IType) TYPE.get()).getTypeInfo().getProperty("TotalLoadTime_elem").getAccessor().getValue(this);
  }

  public void setTotalLoadTime_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalLoadTime param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TotalLoadTime_elem").getAccessor().setValue(this, param);
  }

  public Long TotalLoads() {
    // Getter for total_loads. From here on the methods call TYPE.get() without the extra IType
    // cast, which the generic type of TYPE makes unneeded, so the behaviour is unchanged.
    return (java.lang.Long) ((IType) TYPE.get()).getTypeInfo().getProperty("TotalLoads").getAccessor().getValue(this);
  }

  /**
   * Setter for total_loads written on one line. Like every setter in this class, it passes param
   * straight to the accessor and returns nothing.
   */
  public void setTotalLoads$( Long param )
  { TYPE.get().getTypeInfo().getProperty( "TotalLoads" ).getAccessor().setValue( this, param ); }

  public SystemLevelMetrics_TotalLoads TotalLoads_elem()
  {
    // Element getter for total_loads. The fully qualified cast and the imported short name refer
    // to the same class.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalLoads)TYPE.get().getTypeInfo().getProperty( "TotalLoads_elem" ).getAccessor().getValue( this );
  }

  /**
   * Element setter for total_loads. Its parameter uses the imported short class name, which
   * resolves to the same class the getter casts to.
   */
  public void setTotalLoads_elem$( SystemLevelMetrics_TotalLoads param )
  { TYPE.get().getTypeInfo().getProperty( "TotalLoads_elem" ).getAccessor().setValue( this, param ); }

  public Long TotalPeas()
  {
    // Getter for total_peas, read from the property "TotalPeas".
    return (Long)TYPE.get().getTypeInfo().getProperty( "TotalPeas" ).getAccessor().getValue( this );
  }

  public void setTotalPeas$( Long param )
  { TYPE.get().getTypeInfo().getProperty( "TotalPeas" ).getAccessor().setValue( this, param ); }

  public SystemLevelMetrics_TotalPeas TotalPeas_elem()
  {
    // Element getter for total_peas.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalPeas)TYPE.get().getTypeInfo().getProperty( "TotalPeas_elem" ).getAccessor().getValue( this );
  }

  public void setTotalPeas_elem$( SystemLevelMetrics_TotalPeas param )
  { TYPE.get().getTypeInfo().getProperty( "TotalPeas_elem" ).getAccessor().setValue( this, param ); }

  public Long TotalPeds()
  {
    // Getter for total_peds. "TotalPeds" and "TotalPeas" differ by a single letter, so a slip in
    // either string would read the other metric without any error.
    return (Long)TYPE.get().getTypeInfo().getProperty( "TotalPeds" ).getAccessor().getValue( this );
  }

  public void setTotalPeds$( Long param )
  { TYPE.get().getTypeInfo().getProperty( "TotalPeds" ).getAccessor().setValue( this, param ); }

  public SystemLevelMetrics_TotalPeds TotalPeds_elem()
  {
    // Element getter for total_peds.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalPeds)TYPE.get().getTypeInfo().getProperty( "TotalPeds_elem" ).getAccessor().getValue( this );
  }

  public void setTotalPeds_elem$( SystemLevelMetrics_TotalPeds param )
  { TYPE.get().getTypeInfo().getProperty( "TotalPeds_elem" ).getAccessor().setValue( this, param ); }

  public Long TotalReorgProcTime()
  {
    // Getter for total_reorg_proc_time.
    return (Long)TYPE.get().getTypeInfo().getProperty( "TotalReorgProcTime" ).getAccessor().getValue( this );
  }

  public void setTotalReorgProcTime$( Long param )
  { TYPE.get().getTypeInfo().getProperty( "TotalReorgProcTime" ).getAccessor().setValue( this, param ); }

  public SystemLevelMetrics_TotalReorgProcTime TotalReorgProcTime_elem()
  {
    // Element getter for total_reorg_proc_time.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalReorgProcTime)TYPE.get().getTypeInfo().getProperty( "TotalReorgProcTime_elem" ).getAccessor().getValue( this );
  }

  public void setTotalReorgProcTime_elem$( SystemLevelMetrics_TotalReorgProcTime param )
  { TYPE.get().getTypeInfo().getProperty( "TotalReorgProcTime_elem" ).getAccessor().setValue( this, param ); }

  public Long TotalReorgTime()
  {
    // Getter for total_reorg_time.
    return (Long)TYPE.get().getTypeInfo().getProperty( "TotalReorgTime" ).getAccessor().getValue( this );
  }

  public void setTotalReorgTime$( Long param )
  { TYPE.get().getTypeInfo().getProperty( "TotalReorgTime" ).getAccessor().setValue( this, param ); }

  public SystemLevelMetrics_TotalReorgTime TotalReorgTime_elem()
  {
    // Element getter for total_reorg_time.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalReorgTime)TYPE.get().getTypeInfo().getProperty( "TotalReorgTime_elem" ).getAccessor().getValue( this );
  }

  public void setTotalReorgTime_elem$( SystemLevelMetrics_TotalReorgTime param )
  { TYPE.get().getTypeInfo().getProperty( "TotalReorgTime_elem" ).getAccessor().setValue( this, param ); }

  public Long TotalReorgs()
  {
    // Getter for total_reorgs, the count that goes with the two reorg times.
    return (Long)TYPE.get().getTypeInfo().getProperty( "TotalReorgs" ).getAccessor().getValue( this );
  }

  public void setTotalReorgs$( Long param )
  { TYPE.get().getTypeInfo().getProperty( "TotalReorgs" ).getAccessor().setValue( this, param ); }

  public SystemLevelMetrics_TotalReorgs TotalReorgs_elem()
  {
    // Element getter for total_reorgs.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalReorgs)TYPE.get().getTypeInfo().getProperty( "TotalReorgs_elem" ).getAccessor().getValue( this );
  }

  public void setTotalReorgs_elem$( SystemLevelMetrics_TotalReorgs param )
  { TYPE.get().getTypeInfo().getProperty( "TotalReorgs_elem" ).getAccessor().setValue( this, param ); }

  public Long TotalRollbackProcTime()
  {
    // Getter for total_rollback_proc_time.
    return (Long)TYPE.get().getTypeInfo().getProperty( "TotalRollbackProcTime" ).getAccessor().getValue( this );
  }

  public void setTotalRollbackProcTime$( Long param )
  { TYPE.get().getTypeInfo().getProperty( "TotalRollbackProcTime" ).getAccessor().setValue( this, param ); }

  public SystemLevelMetrics_TotalRollbackProcTime TotalRollbackProcTime_elem()
  {
    // Element getter for total_rollback_proc_time.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalRollbackProcTime)TYPE.get().getTypeInfo().getProperty( "TotalRollbackProcTime_elem" ).getAccessor().getValue( this );
  }

  public void setTotalRollbackProcTime_elem$( SystemLevelMetrics_TotalRollbackProcTime param )
  { TYPE.get().getTypeInfo().getProperty( "TotalRollbackProcTime_elem" ).getAccessor().setValue( this, param ); }

  public Long TotalRollbackTime()
  {
    // Getter for total_rollback_time.
    return (Long)TYPE.get().getTypeInfo().getProperty( "TotalRollbackTime" ).getAccessor().getValue( this );
  }

  public void setTotalRollbackTime$( Long param )
  { TYPE.get().getTypeInfo().getProperty( "TotalRollbackTime" ).getAccessor().setValue( this, param ); }

  public SystemLevelMetrics_TotalRollbackTime TotalRollbackTime_elem()
  {
    // Element getter for total_rollback_time.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalRollbackTime)TYPE.get().getTypeInfo().getProperty( "TotalRollbackTime_elem" ).getAccessor().getValue( this );
  }

  public void setTotalRollbackTime_elem$( SystemLevelMetrics_TotalRollbackTime param )
  { TYPE.get().getTypeInfo().getProperty( "TotalRollbackTime_elem" ).getAccessor().setValue( this, param ); }

  public Long TotalRoutineInvocations()
  {
    // Getter for total_routine_invocations.
    return (Long)TYPE.get().getTypeInfo().getProperty( "TotalRoutineInvocations" ).getAccessor().getValue( this );
  }

  public void setTotalRoutineInvocations$( Long param )
  { TYPE.get().getTypeInfo().getProperty( "TotalRoutineInvocations" ).getAccessor().setValue( this, param ); }

  public SystemLevelMetrics_TotalRoutineInvocations TotalRoutineInvocations_elem()
  {
    // Element getter for total_routine_invocations.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalRoutineInvocations)TYPE.get().getTypeInfo().getProperty( "TotalRoutineInvocations_elem" ).getAccessor().getValue( this );
  }

  public void setTotalRoutineInvocations_elem$( SystemLevelMetrics_TotalRoutineInvocations param )
  { TYPE.get().getTypeInfo().getProperty( "TotalRoutineInvocations_elem" ).getAccessor().setValue( this, param ); }

  public Long TotalRoutineTime()
  {
    // Getter for total_routine_time.
    return (Long)TYPE.get().getTypeInfo().getProperty( "TotalRoutineTime" ).getAccessor().getValue( this );
  }

  public void setTotalRoutineTime$( Long param )
  { TYPE.get().getTypeInfo().getProperty( "TotalRoutineTime" ).getAccessor().setValue( this, param ); }

  public SystemLevelMetrics_TotalRoutineTime TotalRoutineTime_elem()
  {
    // Element getter for total_routine_time.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalRoutineTime)TYPE.get().getTypeInfo().getProperty( "TotalRoutineTime_elem" ).getAccessor().getValue( this );
  }

  public void setTotalRoutineTime_elem$( SystemLevelMetrics_TotalRoutineTime param )
  { TYPE.get().getTypeInfo().getProperty( "TotalRoutineTime_elem" ).getAccessor().setValue( this, param ); }

  public Long TotalRoutineUserCodeProcTime()
  {
    // Getter for total_routine_user_code_proc_time; the name has five words after Total and all of
    // them must match the property exactly.
    return (Long)TYPE.get().getTypeInfo().getProperty( "TotalRoutineUserCodeProcTime" ).getAccessor().getValue( this );
  }

  public void setTotalRoutineUserCodeProcTime$( Long param )
  { TYPE.get().getTypeInfo().getProperty( "TotalRoutineUserCodeProcTime" ).getAccessor().setValue( this, param ); }

  public SystemLevelMetrics_TotalRoutineUserCodeProcTime TotalRoutineUserCodeProcTime_elem()
  {
    // Element getter for total_routine_user_code_proc_time.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalRoutineUserCodeProcTime)TYPE.get().getTypeInfo().getProperty( "TotalRoutineUserCodeProcTime_elem" ).getAccessor().getValue( this );
  }

  public void setTotalRoutineUserCodeProcTime_elem$( SystemLevelMetrics_TotalRoutineUserCodeProcTime param )
  { TYPE.get().getTypeInfo().getProperty( "TotalRoutineUserCodeProcTime_elem" ).getAccessor().setValue( this, param ); }

  public Long TotalRoutineUserCodeTime()
  {
    // Getter for total_routine_user_code_time.
    return (Long)TYPE.get().getTypeInfo().getProperty( "TotalRoutineUserCodeTime" ).getAccessor().getValue( this );
  }

  public void setTotalRoutineUserCodeTime$( Long param )
  { TYPE.get().getTypeInfo().getProperty( "TotalRoutineUserCodeTime" ).getAccessor().setValue( this, param ); }

  public SystemLevelMetrics_TotalRoutineUserCodeTime TotalRoutineUserCodeTime_elem()
  {
    // Element getter for total_routine_user_code_time.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalRoutineUserCodeTime)TYPE.get().getTypeInfo().getProperty( "TotalRoutineUserCodeTime_elem" ).getAccessor().getValue( this );
  }

  public void setTotalRoutineUserCodeTime_elem$( SystemLevelMetrics_TotalRoutineUserCodeTime param )
  { TYPE.get().getTypeInfo().getProperty( "TotalRoutineUserCodeTime_elem" ).getAccessor().setValue( this, param ); }

  public Long TotalRqstMappedIn()
  {
    // Getter for total_rqst_mapped_in. Rqst is kept as written in both the property string and the
    // QName.
    return (Long)TYPE.get().getTypeInfo().getProperty( "TotalRqstMappedIn" ).getAccessor().getValue( this );
  }

  public void setTotalRqstMappedIn$( Long param )
  { TYPE.get().getTypeInfo().getProperty( "TotalRqstMappedIn" ).getAccessor().setValue( this, param ); }

  public SystemLevelMetrics_TotalRqstMappedIn TotalRqstMappedIn_elem()
  {
    // Element getter for total_rqst_mapped_in.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalRqstMappedIn)TYPE.get().getTypeInfo().getProperty( "TotalRqstMappedIn_elem" ).getAccessor().getValue( this );
  }

  public void setTotalRqstMappedIn_elem$( SystemLevelMetrics_TotalRqstMappedIn param )
  { TYPE.get().getTypeInfo().getProperty( "TotalRqstMappedIn_elem" ).getAccessor().setValue( this, param ); }

  public Long TotalRqstMappedOut()
  {
    // Getter for total_rqst_mapped_out, the counterpart of MappedIn and found under its own
    // property name.
    return (Long)TYPE.get().getTypeInfo().getProperty( "TotalRqstMappedOut" ).getAccessor().getValue( this );
  }

  public void setTotalRqstMappedOut$( Long param )
  { TYPE.get().getTypeInfo().getProperty( "TotalRqstMappedOut" ).getAccessor().setValue( this, param ); }

  public SystemLevelMetrics_TotalRqstMappedOut TotalRqstMappedOut_elem()
  {
    // Element getter for total_rqst_mapped_out.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalRqstMappedOut)TYPE.get().getTypeInfo().getProperty( "TotalRqstMappedOut_elem" ).getAccessor().getValue( this );
  }

  public void setTotalRqstMappedOut_elem$( SystemLevelMetrics_TotalRqstMappedOut param )
  { TYPE.get().getTypeInfo().getProperty( "TotalRqstMappedOut_elem" ).getAccessor().setValue( this, param ); }

  public Long TotalRqstTime()
  {
    // Getter for total_rqst_time.
    return (Long)TYPE.get().getTypeInfo().getProperty( "TotalRqstTime" ).getAccessor().getValue( this );
  }

  public void setTotalRqstTime$( Long param )
  { TYPE.get().getTypeInfo().getProperty( "TotalRqstTime" ).getAccessor().setValue( this, param ); }

  public SystemLevelMetrics_TotalRqstTime TotalRqstTime_elem()
  {
    // Element getter for total_rqst_time.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalRqstTime)TYPE.get().getTypeInfo().getProperty( "TotalRqstTime_elem" ).getAccessor().getValue( this );
  }

  public void setTotalRqstTime_elem$( SystemLevelMetrics_TotalRqstTime param )
  { TYPE.get().getTypeInfo().getProperty( "TotalRqstTime_elem" ).getAccessor().setValue( this, param ); }

  public Long TotalRunstats()
  {
    // Getter for total_runstats. Its element getter is declared further down, after the ProcTime
    // and Time accessors, and declaration order has no effect on behaviour.
    return (Long)TYPE.get().getTypeInfo().getProperty( "TotalRunstats" ).getAccessor().getValue( this );
  }

  /**
   * Setter for total_runstats.
   */
  public void setTotalRunstats$( Long param )
  { TYPE.get().getTypeInfo().getProperty( "TotalRunstats" ).getAccessor().setValue( this, param ); }

  public Long TotalRunstatsProcTime()
  {
    // Getter for total_runstats_proc_time.
    return (Long)TYPE.get().getTypeInfo().getProperty( "TotalRunstatsProcTime" ).getAccessor().getValue( this );
  }

  public void setTotalRunstatsProcTime$( Long param )
  { TYPE.get().getTypeInfo().getProperty( "TotalRunstatsProcTime" ).getAccessor().setValue( this, param ); }

  public SystemLevelMetrics_TotalRunstatsProcTime TotalRunstatsProcTime_elem()
  {
    // Element getter for total_runstats_proc_time.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalRunstatsProcTime)TYPE.get().getTypeInfo().getProperty( "TotalRunstatsProcTime_elem" ).getAccessor().getValue( this );
  }

  public void setTotalRunstatsProcTime_elem$( SystemLevelMetrics_TotalRunstatsProcTime param )
  { TYPE.get().getTypeInfo().getProperty( "TotalRunstatsProcTime_elem" ).getAccessor().setValue( this, param ); }

  public Long TotalRunstatsTime()
  {
    // Getter for total_runstats_time.
    return (Long)TYPE.get().getTypeInfo().getProperty( "TotalRunstatsTime" ).getAccessor().getValue( this );
  }

  public void setTotalRunstatsTime$( Long param )
  { TYPE.get().getTypeInfo().getProperty( "TotalRunstatsTime" ).getAccessor().setValue( this, param ); }

  public SystemLevelMetrics_TotalRunstatsTime TotalRunstatsTime_elem()
  {
    // Element getter for total_runstats_time.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalRunstatsTime)TYPE.get().getTypeInfo().getProperty( "TotalRunstatsTime_elem" ).getAccessor().getValue( this );
  }

  public void setTotalRunstatsTime_elem$( SystemLevelMetrics_TotalRunstatsTime param )
  { TYPE.get().getTypeInfo().getProperty( "TotalRunstatsTime_elem" ).getAccessor().setValue( this, param ); }

  public SystemLevelMetrics_TotalRunstats TotalRunstats_elem()
  {
    // Element getter for total_runstats itself. It reads "TotalRunstats_elem", which is the plain
    // stem plus the suffix and not the ProcTime or Time forms above.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalRunstats)TYPE.get().getTypeInfo().getProperty( "TotalRunstats_elem" ).getAccessor().getValue( this );
  }

  public void setTotalRunstats_elem$( SystemLevelMetrics_TotalRunstats param )
  { TYPE.get().getTypeInfo().getProperty( "TotalRunstats_elem" ).getAccessor().setValue( this, param ); }

  public Long TotalSectionProcTime()
  {
    // Getter for total_section_proc_time.
    return (Long)TYPE.get().getTypeInfo().getProperty( "TotalSectionProcTime" ).getAccessor().getValue( this );
  }

  public void setTotalSectionProcTime$( Long param )
  { TYPE.get().getTypeInfo().getProperty( "TotalSectionProcTime" ).getAccessor().setValue( this, param ); }

  public SystemLevelMetrics_TotalSectionProcTime TotalSectionProcTime_elem()
  {
    // Element getter for total_section_proc_time.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalSectionProcTime)TYPE.get().getTypeInfo().getProperty( "TotalSectionProcTime_elem" ).getAccessor().getValue( this );
  }

  public void setTotalSectionProcTime_elem$( SystemLevelMetrics_TotalSectionProcTime param )
  { TYPE.get().getTypeInfo().getProperty( "TotalSectionProcTime_elem" ).getAccessor().setValue( this, param ); }

  public Long TotalSectionSortProcTime()
  {
    // Getter for total_section_sort_proc_time. Section and Sort are both in the name;
    // TotalSortProcTime would be a different, unrelated string.
    return (Long)TYPE.get().getTypeInfo().getProperty( "TotalSectionSortProcTime" ).getAccessor().getValue( this );
  }

  public void setTotalSectionSortProcTime$( Long param )
  { TYPE.get().getTypeInfo().getProperty( "TotalSectionSortProcTime" ).getAccessor().setValue( this, param ); }

  public SystemLevelMetrics_TotalSectionSortProcTime TotalSectionSortProcTime_elem()
  {
    // Element getter for total_section_sort_proc_time.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalSectionSortProcTime)TYPE.get().getTypeInfo().getProperty( "TotalSectionSortProcTime_elem" ).getAccessor().getValue( this );
  }

  public void setTotalSectionSortProcTime_elem$( SystemLevelMetrics_TotalSectionSortProcTime param )
  { TYPE.get().getTypeInfo().getProperty( "TotalSectionSortProcTime_elem" ).getAccessor().setValue( this, param ); }

  public Long TotalSectionSortTime()
  {
    // Getter for total_section_sort_time.
    return (Long)TYPE.get().getTypeInfo().getProperty( "TotalSectionSortTime" ).getAccessor().getValue( this );
  }

  // type info of gw.xsd.database.db2monroutines.SystemMetrics.



  public void setTotalSectionSortTime$(Long elem) {
    // Setter body for total_section_sort_time. The parameter is named elem but carries the Long
    // value, not an element object; the _elem property is written by the next setter.
    TYPE.get().getTypeInfo().getProperty("TotalSectionSortTime").getAccessor().setValue(this, elem);
  }

  public SystemLevelMetrics_TotalSectionSortTime TotalSectionSortTime_elem() {
    // Element getter for total_section_sort_time. It casts with the imported short class name,
    // which names the same class as the qualified form used elsewhere.
    return (SystemLevelMetrics_TotalSectionSortTime) TYPE.get().getTypeInfo().getProperty("TotalSectionSortTime_elem").getAccessor().getValue(this);
  }

  public void setTotalSectionSortTime_elem$(SystemLevelMetrics_TotalSectionSortTime elem) {
    // Writes the element object for total_section_sort_time under the "_elem" property.
    TYPE.get().getTypeInfo().getProperty("TotalSectionSortTime_elem").getAccessor().setValue(this, elem);
  }

  public Long TotalSectionSorts() {
    // Getter for total_section_sorts, the count matching the section sort times.
    return (Long) TYPE.get().getTypeInfo().getProperty("TotalSectionSorts").getAccessor().getValue(this);
  }

  public void setTotalSectionSorts$(Long elem) {
    // Setter for total_section_sorts. Here too the parameter named elem holds a Long.
    TYPE.get().getTypeInfo().getProperty("TotalSectionSorts").getAccessor().setValue(this, elem);
  }

  public SystemLevelMetrics_TotalSectionSorts TotalSectionSorts_elem() {
    // Element getter for total_section_sorts.
    return (SystemLevelMetrics_TotalSectionSorts) TYPE.get().getTypeInfo().getProperty("TotalSectionSorts_elem").getAccessor().getValue(this);
  }

  public void setTotalSectionSorts_elem$(SystemLevelMetrics_TotalSectionSorts elem) {
    // Element setter for total_section_sorts.
    TYPE.get().getTypeInfo().getProperty("TotalSectionSorts_elem").getAccessor().setValue(this, elem);
  }

  public Long TotalSectionTime() {
    // Getter for total_section_time.
    return (Long) TYPE.get().getTypeInfo().getProperty("TotalSectionTime").getAccessor().getValue(this);
  }

  public void setTotalSectionTime$(Long elem) {
    // Setter for total_section_time.
    TYPE.get().getTypeInfo().getProperty("TotalSectionTime").getAccessor().setValue(this, elem);
  }

  public SystemLevelMetrics_TotalSectionTime TotalSectionTime_elem() {
    // Element getter for total_section_time.
    return (SystemLevelMetrics_TotalSectionTime) TYPE.get().getTypeInfo().getProperty("TotalSectionTime_elem").getAccessor().getValue(this);
  }

  public void setTotalSectionTime_elem$(SystemLevelMetrics_TotalSectionTime elem) {
    // Element setter for total_section_time.
    TYPE.get().getTypeInfo().getProperty("TotalSectionTime_elem").getAccessor().setValue(this, elem);
  }

  public Long TotalSorts() {
    // Getter for total_sorts. This is a separate property from TotalSectionSorts, and only the
    // name strings tell the two apart.
    return (Long) TYPE.get().getTypeInfo().getProperty("TotalSorts").getAccessor().getValue(this);
  }

  public void setTotalSorts$(Long elem) {
    // Setter for total_sorts.
    TYPE.get().getTypeInfo().getProperty("TotalSorts").getAccessor().setValue(this, elem);
  }

  public SystemLevelMetrics_TotalSorts TotalSorts_elem() {
    // Element getter for total_sorts.
    return (SystemLevelMetrics_TotalSorts) TYPE.get().getTypeInfo().getProperty("TotalSorts_elem").getAccessor().getValue(this);
  }

  public void setTotalSorts_elem$(SystemLevelMetrics_TotalSorts elem) {
    // Element setter for total_sorts.
    TYPE.get().getTypeInfo().getProperty("TotalSorts_elem").getAccessor().setValue(this, elem);
  }

  public Long TotalStatsFabricationProcTime() {
    // Getter for total_stats_fabrication_proc_time.
    return (Long) TYPE.get().getTypeInfo().getProperty("TotalStatsFabricationProcTime").getAccessor().getValue(this);
  }

  public void setTotalStatsFabricationProcTime$(Long elem) {
    // Setter for total_stats_fabrication_proc_time.
    TYPE.get().getTypeInfo().getProperty("TotalStatsFabricationProcTime").getAccessor().setValue(this, elem);
  }

  public SystemLevelMetrics_TotalStatsFabricationProcTime TotalStatsFabricationProcTime_elem() {
    // Element getter for total_stats_fabrication_proc_time.
    return (SystemLevelMetrics_TotalStatsFabricationProcTime) TYPE.get().getTypeInfo().getProperty("TotalStatsFabricationProcTime_elem").getAccessor().getValue(this);
  }

  public void setTotalStatsFabricationProcTime_elem$(SystemLevelMetrics_TotalStatsFabricationProcTime elem) {
    // Element setter for total_stats_fabrication_proc_time.
    TYPE.get().getTypeInfo().getProperty("TotalStatsFabricationProcTime_elem").getAccessor().setValue(this, elem);
  }

  public Long TotalStatsFabricationTime() {
    // Getter for total_stats_fabrication_time.
    return (Long) TYPE.get().getTypeInfo().getProperty("TotalStatsFabricationTime").getAccessor().getValue(this);
  }

  public void setTotalStatsFabricationTime$(Long elem) {
    // Setter for total_stats_fabrication_time.
    TYPE.get().getTypeInfo().getProperty("TotalStatsFabricationTime").getAccessor().setValue(this, elem);
  }

  public SystemLevelMetrics_TotalStatsFabricationTime TotalStatsFabricationTime_elem() {
    // Element getter for total_stats_fabrication_time.
    return (SystemLevelMetrics_TotalStatsFabricationTime) TYPE.get().getTypeInfo().getProperty("TotalStatsFabricationTime_elem").getAccessor().getValue(this);
  }

  public void setTotalStatsFabricationTime_elem$(SystemLevelMetrics_TotalStatsFabricationTime elem) {
    // Element setter for total_stats_fabrication_time.
    TYPE.get().getTypeInfo().getProperty("TotalStatsFabricationTime_elem").getAccessor().setValue(this, elem);
  }

  public Long TotalStatsFabrications() {
    // Getter for total_stats_fabrications, the count paired with the two fabrication times.
    return (Long) TYPE.get().getTypeInfo().getProperty("TotalStatsFabrications").getAccessor().getValue(this);
  }

  public void setTotalStatsFabrications$(Long elem) {
    // Setter for total_stats_fabrications.
    TYPE.get().getTypeInfo().getProperty("TotalStatsFabrications").getAccessor().setValue(this, elem);
  }

  public SystemLevelMetrics_TotalStatsFabrications TotalStatsFabrications_elem() {
    // Element getter for total_stats_fabrications.
    return (SystemLevelMetrics_TotalStatsFabrications) TYPE.get().getTypeInfo().getProperty("TotalStatsFabrications_elem").getAccessor().getValue(this);
  }

  public void setTotalStatsFabrications_elem$(SystemLevelMetrics_TotalStatsFabrications elem) {
    // Element setter for total_stats_fabrications.
    TYPE.get().getTypeInfo().getProperty("TotalStatsFabrications_elem").getAccessor().setValue(this, elem);
  }

  public Long TotalSyncRunstats() {
    // Getter for total_sync_runstats. This is a separate property from TotalRunstats; the Sync
    // word is part of the lookup string.
    return (Long) TYPE.get().getTypeInfo().getProperty("TotalSyncRunstats").getAccessor().getValue(this);
  }

  public void setTotalSyncRunstats$(Long elem) {
    // Setter for total_sync_runstats.
    TYPE.get().getTypeInfo().getProperty("TotalSyncRunstats").getAccessor().setValue(this, elem);
  }

  public Long TotalSyncRunstatsProcTime() {
    // Getter for total_sync_runstats_proc_time.
    return (Long) TYPE.get().getTypeInfo().getProperty("TotalSyncRunstatsProcTime").getAccessor().getValue(this);
  }

  public void setTotalSyncRunstatsProcTime$(Long elem) {
    // Setter for total_sync_runstats_proc_time.
    TYPE.get().getTypeInfo().getProperty("TotalSyncRunstatsProcTime").getAccessor().setValue(this, elem);
  }

  public SystemLevelMetrics_TotalSyncRunstatsProcTime TotalSyncRunstatsProcTime_elem() {
    // Element getter for total_sync_runstats_proc_time.
    return (SystemLevelMetrics_TotalSyncRunstatsProcTime) TYPE.get().getTypeInfo().getProperty("TotalSyncRunstatsProcTime_elem").getAccessor().getValue(this);
  }

  public void setTotalSyncRunstatsProcTime_elem$(SystemLevelMetrics_TotalSyncRunstatsProcTime elem) {
    // Element setter for total_sync_runstats_proc_time.
    TYPE.get().getTypeInfo().getProperty("TotalSyncRunstatsProcTime_elem").getAccessor().setValue(this, elem);
  }

  public Long TotalSyncRunstatsTime() {
    // Getter for total_sync_runstats_time.
    return (Long) TYPE.get().getTypeInfo().getProperty("TotalSyncRunstatsTime").getAccessor().getValue(this);
  }

  public void setTotalSyncRunstatsTime$(Long elem) {
    // Setter for total_sync_runstats_time.
    TYPE.get().getTypeInfo().getProperty("TotalSyncRunstatsTime").getAccessor().setValue(this, elem);
  }

  public SystemLevelMetrics_TotalSyncRunstatsTime TotalSyncRunstatsTime_elem() {
    // Element getter for total_sync_runstats_time.
    return (SystemLevelMetrics_TotalSyncRunstatsTime) TYPE.get().getTypeInfo().getProperty("TotalSyncRunstatsTime_elem").getAccessor().getValue(this);
  }

  public void setTotalSyncRunstatsTime_elem$(SystemLevelMetrics_TotalSyncRunstatsTime elem) {
    // Element setter for total_sync_runstats_time.
    TYPE.get().getTypeInfo().getProperty("TotalSyncRunstatsTime_elem").getAccessor().setValue(this, elem);
  }

  public SystemLevelMetrics_TotalSyncRunstats TotalSyncRunstats_elem() {
    // Element getter for total_sync_runstats. As with TotalRunstats, it sits after the ProcTime
    // and Time accessors but reads the plain stem's _elem property.
    return (SystemLevelMetrics_TotalSyncRunstats) TYPE.get().getTypeInfo().getProperty("TotalSyncRunstats_elem").getAccessor().getValue(this);
  }

  public void setTotalSyncRunstats_elem$(SystemLevelMetrics_TotalSyncRunstats elem) {
    // Element setter for total_sync_runstats.
    TYPE.get().getTypeInfo().getProperty("TotalSyncRunstats_elem").getAccessor().setValue(this, elem);
  }

  public Long TotalWaitTime() {
    // Getter for total_wait_time.
    return (Long) TYPE.get().getTypeInfo().getProperty("TotalWaitTime").getAccessor().getValue(this);
  }

  public void setTotalWaitTime$(Long elem) {
    // Setter for total_wait_time.
    TYPE.get().getTypeInfo().getProperty("TotalWaitTime").getAccessor().setValue(this, elem);
  }

  public SystemLevelMetrics_TotalWaitTime TotalWaitTime_elem() {
    // Element getter for total_wait_time.
    return (SystemLevelMetrics_TotalWaitTime) TYPE.get().getTypeInfo().getProperty("TotalWaitTime_elem").getAccessor().getValue(this);
  }

  public void setTotalWaitTime_elem$(SystemLevelMetrics_TotalWaitTime elem) {
    // Element setter for total_wait_time.
    TYPE.get().getTypeInfo().getProperty("TotalWaitTime_elem").getAccessor().setValue(this, elem);
  }

  public Long TqSortHeapRejections() {
    // Getter for tq_sort_heap_rejections. The stem starts with Tq, not Total, so it sorts after
    // the Total group.
    return (Long) TYPE.get().getTypeInfo().getProperty("TqSortHeapRejections").getAccessor().getValue(this);
  }

  public void setTqSortHeapRejections$(Long elem) {
    // Setter for tq_sort_heap_rejections.
    TYPE.get().getTypeInfo().getProperty("TqSortHeapRejections").getAccessor().setValue(this, elem);
  }

  public SystemLevelMetrics_TqSortHeapRejections TqSortHeapRejections_elem() {
    // Element getter for tq_sort_heap_rejections.
    return (SystemLevelMetrics_TqSortHeapRejections) TYPE.get().getTypeInfo().getProperty("TqSortHeapRejections_elem").getAccessor().getValue(this);
  }

  public void setTqSortHeapRejections_elem$(SystemLevelMetrics_TqSortHeapRejections elem) {
    // Element setter for tq_sort_heap_rejections.
    TYPE.get().getTypeInfo().getProperty("TqSortHeapRejections_elem").getAccessor().setValue(this, elem);
  }

  public Long TqSortHeapRequests() {
    // Getter for tq_sort_heap_requests. It differs from the rejections getter only in the last
    // word of the property string.
    return (Long) TYPE.get().getTypeInfo().getProperty("TqSortHeapRequests").getAccessor().getValue(this);
  }

  public void setTqSortHeapRequests$(Long elem) {
    // Setter for tq_sort_heap_requests.
    TYPE.get().getTypeInfo().getProperty("TqSortHeapRequests").getAccessor().setValue(this, elem);
  }

  public SystemLevelMetrics_TqSortHeapRequests TqSortHeapRequests_elem() {
    // Element getter for tq_sort_heap_requests.
    return (SystemLevelMetrics_TqSortHeapRequests) TYPE.get().getTypeInfo().getProperty("TqSortHeapRequests_elem").getAccessor().getValue(this);
  }

  public void setTqSortHeapRequests_elem$(SystemLevelMetrics_TqSortHeapRequests elem) {
    // Element setter for tq_sort_heap_requests.
    TYPE.get().getTypeInfo().getProperty("TqSortHeapRequests_elem").getAccessor().setValue(this, elem);
  }

  public Long TqTotSendSpills() {
    // Getter for tq_tot_send_spills. Tot is spelled as it stands in both the property string and
    // the QName.
    return (Long) TYPE.get().getTypeInfo().getProperty("TqTotSendSpills").getAccessor().getValue(this);
  }

  public void setTqTotSendSpills$(Long elem) {
    // Setter for tq_tot_send_spills.
    TYPE.get().getTypeInfo().getProperty("TqTotSendSpills").getAccessor().setValue(this, elem);
  }

  public SystemLevelMetrics_TqTotSendSpills TqTotSendSpills_elem() {
    // Element getter for tq_tot_send_spills.
    return (SystemLevelMetrics_TqTotSendSpills) TYPE.get().getTypeInfo().getProperty("TqTotSendSpills_elem").getAccessor().getValue(this);
  }

  public void setTqTotSendSpills_elem$(SystemLevelMetrics_TqTotSendSpills elem) {
    // Element setter for tq_tot_send_spills.
    TYPE.get().getTypeInfo().getProperty("TqTotSendSpills_elem").getAccessor().setValue(this, elem);
  }

  public Long WlmQueueAssignmentsTotal() {
    // Getter for wlm_queue_assignments_total.
    return (Long) TYPE.get().getTypeInfo().getProperty("WlmQueueAssignmentsTotal").getAccessor().getValue(this);
  }

  public void setWlmQueueAssignmentsTotal$(Long elem) {
    // Setter for wlm_queue_assignments_total.
    TYPE.get().getTypeInfo().getProperty("WlmQueueAssignmentsTotal").getAccessor().setValue(this, elem);
  }

  public SystemLevelMetrics_WlmQueueAssignmentsTotal WlmQueueAssignmentsTotal_elem() {
    // Element getter for wlm_queue_assignments_total.
    return (SystemLevelMetrics_WlmQueueAssignmentsTotal) TYPE.get().getTypeInfo().getProperty("WlmQueueAssignmentsTotal_elem").getAccessor().getValue(this);
  }

  public void setWlmQueueAssignmentsTotal_elem$(SystemLevelMetrics_WlmQueueAssignmentsTotal elem) {
    // Element setter for wlm_queue_assignments_total.
    TYPE.get().getTypeInfo().getProperty("WlmQueueAssignmentsTotal_elem").getAccessor().setValue(this, elem);
  }

  public Long WlmQueueTimeTotal() {
    // Getter for wlm_queue_time_total.
    return (Long) TYPE.get().getTypeInfo().getProperty("WlmQueueTimeTotal").getAccessor().getValue(this);
  }

  public void setWlmQueueTimeTotal$(Long elem) {
    // Setter for wlm_queue_time_total.
    TYPE.get().getTypeInfo().getProperty("WlmQueueTimeTotal").getAccessor().setValue(this, elem);
  }

  public SystemLevelMetrics_WlmQueueTimeTotal WlmQueueTimeTotal_elem() {
    // Element getter for wlm_queue_time_total.
    return (SystemLevelMetrics_WlmQueueTimeTotal) TYPE.get().getTypeInfo().getProperty("WlmQueueTimeTotal_elem").getAccessor().getValue(this);
  }

  public void setWlmQueueTimeTotal_elem$(SystemLevelMetrics_WlmQueueTimeTotal elem) {
    // Element setter for wlm_queue_time_total.
    TYPE.get().getTypeInfo().getProperty("WlmQueueTimeTotal_elem").getAccessor().setValue(this, elem);
  }

  public static SystemMetrics parse(byte[] rawXmlBytes) {
    // Picks the parse method on the type info by its exact parameter types, here a single byte[]
    // type. handleCall gets a null receiver because the method is static, and the argument array
    // has to list values in the same order as the IType array. The result is cast to
    // SystemMetrics, so a parsed root of another element type throws ClassCastException here.
    return ((SystemMetrics) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{ TypeSystem.get(byte[].class)}).getCallHandler().handleCall(null, new Object[]{ rawXmlBytes }));
  }

  public static SystemMetrics parse(byte[] rawXmlBytes, XmlParseOptions options) {
    // Adds XmlParseOptions as the second parameter type. The Object array lists rawXmlBytes and
    // then options to match, and the two arrays must stay aligned position by position.
    return ((SystemMetrics) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{ TypeSystem.get(byte[].class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{ rawXmlBytes, options }));
  }

  public static SystemMetrics parse(File xmlFile) {
    // The same dispatch keyed on File. Whatever reading the file involves happens inside the
    // called parse method, not in this class.
    return ((SystemMetrics) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{ TypeSystem.get(File.class)}).getCallHandler().handleCall(null, new Object[]{ xmlFile }));
  }

  public static SystemMetrics parse(File xmlFile, XmlParseOptions options) {
    // File plus options. The parameter type array and the argument array both have length two, and
    // a mismatch in order would select a different signature or pass mismatched arguments.
    return ((SystemMetrics) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{ TypeSystem.get(File.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{ xmlFile, options }));
  }

  public static SystemMetrics parse(InputStream inputStream) {
    // Dispatches on InputStream. This method never closes the stream itself, so closing it is left
    // to the caller or to the called parse method.
    return ((SystemMetrics) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{ TypeSystem.get(InputStream.class)}).getCallHandler().handleCall(null, new Object[]{ inputStream }));
  }

  public static SystemMetrics parse(InputStream inputStream, XmlParseOptions options) {
    // InputStream with parse options; it shares the same two-argument lookup pattern as the other
    // option overloads.
    return ((SystemMetrics) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{ TypeSystem.get(InputStream.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{ inputStream, options }));
  }

  public static SystemMetrics parse(Reader reader) {
    // Reader variant. The lookup uses Reader.class, so a subclass such as a StringReader still
    // selects this signature through Java overload resolution at compile time.
    return ((SystemMetrics) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{ TypeSystem.get(Reader.class)}).getCallHandler().handleCall(null, new Object[]{ reader }));
  }

  public static SystemMetrics parse(Reader reader, XmlParseOptions options) {
    // Reader with options.
    return ((SystemMetrics) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{ TypeSystem.get(Reader.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{ reader, options }));
  }

  public static SystemMetrics parse(String xmlContent) {
    // Passes xmlContent as the only argument. Java picks this overload from the String static
    // type, and the IType array built from String.class then selects the matching method on the
    // type info.
    return ((SystemMetrics) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{ TypeSystem.get(String.class)}).getCallHandler().handleCall(null, new Object[]{ xmlContent }));
  }

  public static SystemMetrics parse(String xmlContent, XmlParseOptions options) {
    // String content with parse options.
    return ((SystemMetrics) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{ TypeSystem.get(String.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{ xmlContent, options }));
  }

  public static SystemMetrics parse(URL url) {
    // URL variant. The URL object is passed through unchanged, and any fetching it needs happens
    // in the called parse method.
    return ((SystemMetrics) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{ TypeSystem.get(URL.class)}).getCallHandler().handleCall(null, new Object[]{ url }));
  }

  public static SystemMetrics parse(URL url, XmlParseOptions options) {
    // URL with parse options, the last of the ten parse overloads, which are five input kinds each
    // with and without options.
    return ((SystemMetrics) TYPE.get().getTypeInfo().getMethod("parse", new IType[]{ TypeSystem.get(URL.class), TypeSystem.get(XmlParseOptions.class)}).getCallHandler().handleCall(null, new Object[]{ url, options }));
  }
  /**
   * The element names continue here in alphabetical order, starting with pool_temp_data_p_reads
   * straight after pool_temp_data_l_reads from the first block.
   */
  public static final QName $ELEMENT_QNAME_PoolTempDataPReads = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "pool_temp_data_p_reads", "");
  public static final QName $ELEMENT_QNAME_PoolTempIndexLReads = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "pool_temp_index_l_reads", "");
  public static final QName $ELEMENT_QNAME_PoolTempIndexPReads = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "pool_temp_index_p_reads", "");
  /**
   * Xda splits off as a word: PoolTempXdaLReads gives pool_temp_xda_l_reads.
   */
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
  /**
   * Compound words with no internal capital stay whole. PostShrthresholdSorts gives
   * post_shrthreshold_sorts while PostThresholdSorts gives post_threshold_sorts, and the two
   * differ only in that prefix.
   */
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
  /**
   * SpacemappageReclaimWaitTime gives spacemappage_reclaim_wait_time, again keeping an
   * uncapitalised compound as one word.
   */
  public static final QName $ELEMENT_QNAME_SpacemappageReclaimWaitTime = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "spacemappage_reclaim_wait_time", "");
  /**
   * The Tcpip names mirror the plain Ipc and Fcm groups: volume, wait time and total for both recv
   * and send, six constants in all.
   */
  public static final QName $ELEMENT_QNAME_TcpipRecvVolume = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "tcpip_recv_volume", "");
  public static final QName $ELEMENT_QNAME_TcpipRecvWaitTime = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "tcpip_recv_wait_time", "");
  public static final QName $ELEMENT_QNAME_TcpipRecvsTotal = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "tcpip_recvs_total", "");
  public static final QName $ELEMENT_QNAME_TcpipSendVolume = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "tcpip_send_volume", "");
  public static final QName $ELEMENT_QNAME_TcpipSendWaitTime = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "tcpip_send_wait_time", "");
  public static final QName $ELEMENT_QNAME_TcpipSendsTotal = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "tcpip_sends_total", "");
  public static final QName $ELEMENT_QNAME_ThreshViolations = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "thresh_violations", "");
  /**
   * The Total constants run from total_act_time to total_wait_time. Many have accessors above; for
   * example TotalCpuTime reads the property "TotalCpuTime".
   */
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
  /**
   * Tq becomes a word of its own, so TqSortHeapRejections gives tq_sort_heap_rejections.
   */
  public static final QName $ELEMENT_QNAME_TqSortHeapRejections = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "tq_sort_heap_rejections", "");
  public static final QName $ELEMENT_QNAME_TqSortHeapRequests = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "tq_sort_heap_requests", "");
  public static final QName $ELEMENT_QNAME_TqTotSendSpills = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "tq_tot_send_spills", "");
  /**
   * Wlm splits off as a word: WlmQueueAssignmentsTotal gives wlm_queue_assignments_total.
   */
  public static final QName $ELEMENT_QNAME_WlmQueueAssignmentsTotal = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "wlm_queue_assignments_total", "");
  public static final QName $ELEMENT_QNAME_WlmQueueTimeTotal = new QName("http://www.ibm.com/xmlns/prod/db2/mon", "wlm_queue_time_total", "");
  /**
   * The element's own name, which both public constructors pass to the superclass. Static fields
   * are set during class initialization, which finishes before any constructor body runs, so this
   * declaration's late position does no harm.
   */
  public static final QName $QNAME = new QName( "http://www.ibm.com/xmlns/prod/db2/mon", "system_metrics", "" );
  /**
   * Holds the complex type that describes the element's content. It is resolved lazily under the
   * same global lock as TYPE, and the public constructors hand it to XmlElement as the
   * schema-defined type instance type.
   */
  private static final gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType> TYPEINSTANCETYPE = new gw.util.concurrent.LockingLazyVar<gw.lang.reflect.IType>(gw.lang.reflect.TypeSystem.getGlobalLock()) {
    @Override
    protected gw.lang.reflect.IType init() {
      // The lookup is by string, so this must match the full name of the SystemLevelMetrics
      // complex type in the gw.xsd namespace, which parallels the Java class imported from
      // gw.internal.schema.
      return gw.lang.reflect.TypeSystem.getByFullName("gw.xsd.database.db2monroutines.types.complex.SystemLevelMetrics");
    }
  };
  private static final long FINGERPRINT = -439312705767404099L;

  public SystemMetrics() {
    // Builds a new SystemLevelMetrics content object and delegates to the one-argument
    // constructor, so both public paths resolve TYPE and TYPEINSTANCETYPE in the same way.
    this(new SystemLevelMetrics());
  }

  public SystemMetrics(SystemLevelMetrics typeInstance) {
    // Calling TYPE.get() and TYPEINSTANCETYPE.get() here forces both lazy lookups on the first
    // construction; later constructions reuse the cached types. The element name is fixed to
    // $QNAME.
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  protected SystemMetrics(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    // Passes every argument through unchanged, which lets a subclass choose its own element name,
    // element type and content type. Unlike the public constructors it resolves neither lazy type
    // itself, and it accepts any AnyType as content.
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  @Override
  public SystemLevelMetrics getTypeInstance() {
    // Narrows the inherited result to SystemLevelMetrics by a cast. If content of another AnyType
    // subtype was given through the protected constructor, this cast throws ClassCastException.
    return (SystemLevelMetrics) super.getTypeInstance();
  }

  public void setTypeInstance(SystemLevelMetrics param) {
    // Accepts only SystemLevelMetrics, so typed callers cannot store other content through this
    // overload; the superclass performs the actual replacement.
    super.setTypeInstance(param);
  }

  public Long ActAbortedTotal() {
    // Getter for act_aborted_total. From here the methods call TYPE.get() directly, and the
    // property lookup is the same as in the earlier group.
    return (Long) TYPE.get().getTypeInfo().getProperty("ActAbortedTotal").getAccessor().getValue(this);
  }

  public void setActAbortedTotal$(Long param) {
    // Setter for act_aborted_total.
    TYPE.get().getTypeInfo().getProperty("ActAbortedTotal").getAccessor().setValue(this, param);
  }

  public SystemLevelMetrics_ActAbortedTotal ActAbortedTotal_elem() {
    // Element getter for act_aborted_total.
    return (SystemLevelMetrics_ActAbortedTotal) TYPE.get().getTypeInfo().getProperty("ActAbortedTotal_elem").getAccessor().getValue(this);
  }

  public void setActAbortedTotal_elem$(SystemLevelMetrics_ActAbortedTotal param) {
    // Element setter for act_aborted_total.
    TYPE.get().getTypeInfo().getProperty("ActAbortedTotal_elem").getAccessor().setValue(this, param);
  }

  public Long ActCompletedTotal() {
    // Getter for act_completed_total.
    return (Long) TYPE.get().getTypeInfo().getProperty("ActCompletedTotal").getAccessor().getValue(this);
  }

  public void setActCompletedTotal$(Long param) {
    // Setter for act_completed_total.
    TYPE.get().getTypeInfo().getProperty("ActCompletedTotal").getAccessor().setValue(this, param);
  }

  public SystemLevelMetrics_ActCompletedTotal ActCompletedTotal_elem() {
    // Element getter for act_completed_total.
    return (SystemLevelMetrics_ActCompletedTotal) TYPE.get().getTypeInfo().getProperty("ActCompletedTotal_elem").getAccessor().getValue(this);
  }

  public void setActCompletedTotal_elem$(SystemLevelMetrics_ActCompletedTotal param) {
    // Element setter for act_completed_total.
    TYPE.get().getTypeInfo().getProperty("ActCompletedTotal_elem").getAccessor().setValue(this, param);
  }

  public Long ActRejectedTotal() {
    // Getter for act_rejected_total. Like every getter here, the cast to Long lets a null through
    // and rejects other classes.
    return (Long) TYPE.get().getTypeInfo().getProperty("ActRejectedTotal").getAccessor().getValue(this);
  }

  public void setActRejectedTotal$(Long param) {
    // Setter for act_rejected_total.
    TYPE.get().getTypeInfo().getProperty("ActRejectedTotal").getAccessor().setValue(this, param);
  }

  // Typed getters and setters that read and write the system-level metric properties through the
  // type system's accessors, along with the matching element accessors for each metric.


  //--------------------------------------------------------------------------
  // Properties

  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_Deadlocks Deadlocks_elem() {
    // Element getter for deadlocks. The stem is a single word, so the property string is just
    // "Deadlocks_elem".
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_Deadlocks) TYPE.get().getTypeInfo().getProperty("Deadlocks_elem").getAccessor().getValue(this);
  }


  public void setDeadlocks_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_Deadlocks param) {
    // Element setter for deadlocks.
    TYPE.get().getTypeInfo().getProperty("Deadlocks_elem").getAccessor().setValue(this, param);
  }

  public java.lang.Long DiaglogWriteWaitTime() {
    // Getter for diaglog_write_wait_time. Diaglog is kept as one word in both names.
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("DiaglogWriteWaitTime").getAccessor().getValue(this);
  }


  public void setDiaglogWriteWaitTime$(java.lang.Long param) {
    // Setter for diaglog_write_wait_time.
    TYPE.get().getTypeInfo().getProperty("DiaglogWriteWaitTime").getAccessor().setValue(this, param);
  }

  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_DiaglogWriteWaitTime DiaglogWriteWaitTime_elem() {
    // Element getter for diaglog_write_wait_time.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_DiaglogWriteWaitTime) TYPE.get().getTypeInfo().getProperty("DiaglogWriteWaitTime_elem").getAccessor().getValue(this);
  }


  public void setDiaglogWriteWaitTime_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_DiaglogWriteWaitTime param) {
    // Element setter for diaglog_write_wait_time.
    TYPE.get().getTypeInfo().getProperty("DiaglogWriteWaitTime_elem").getAccessor().setValue(this, param);
  }

  public java.lang.Long DiaglogWritesTotal() {
    // Getter for diaglog_writes_total, the count that goes with the wait time above.
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("DiaglogWritesTotal").getAccessor().getValue(this);
  }


  public void setDiaglogWritesTotal$(java.lang.Long param) {
    // Setter for diaglog_writes_total.
    TYPE.get().getTypeInfo().getProperty("DiaglogWritesTotal").getAccessor().setValue(this, param);
  }

  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_DiaglogWritesTotal DiaglogWritesTotal_elem() {
    // Element getter for diaglog_writes_total.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_DiaglogWritesTotal) TYPE.get().getTypeInfo().getProperty("DiaglogWritesTotal_elem").getAccessor().getValue(this);
  }


  public void setDiaglogWritesTotal_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_DiaglogWritesTotal param) {
    // Element setter for diaglog_writes_total.
    TYPE.get().getTypeInfo().getProperty("DiaglogWritesTotal_elem").getAccessor().setValue(this, param);
  }

  public java.lang.Long DirectReadReqs() {
    // Getter for direct_read_reqs. It is one of three direct-read properties, Reqs, Time and
    // Reads, each found under its own string.
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("DirectReadReqs").getAccessor().getValue(this);
  }


  public void setDirectReadReqs$(java.lang.Long param) {
    // Setter for direct_read_reqs.
    TYPE.get().getTypeInfo().getProperty("DirectReadReqs").getAccessor().setValue(this, param);
  }

  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_DirectReadReqs DirectReadReqs_elem() {
    // Element getter for direct_read_reqs.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_DirectReadReqs) TYPE.get().getTypeInfo().getProperty("DirectReadReqs_elem").getAccessor().getValue(this);
  }


  public void setDirectReadReqs_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_DirectReadReqs param) {
    // Element setter for direct_read_reqs.
    TYPE.get().getTypeInfo().getProperty("DirectReadReqs_elem").getAccessor().setValue(this, param);
  }

  public java.lang.Long DirectReadTime() {
    // Getter for direct_read_time.
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("DirectReadTime").getAccessor().getValue(this);
  }


  public void setDirectReadTime$(java.lang.Long param) {
    // Setter for direct_read_time.
    TYPE.get().getTypeInfo().getProperty("DirectReadTime").getAccessor().setValue(this, param);
  }

  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_DirectReadTime DirectReadTime_elem() {
    // Element getter for direct_read_time.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_DirectReadTime) TYPE.get().getTypeInfo().getProperty("DirectReadTime_elem").getAccessor().getValue(this);
  }


  public void setDirectReadTime_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_DirectReadTime param) {
    // Element setter for direct_read_time.
    TYPE.get().getTypeInfo().getProperty("DirectReadTime_elem").getAccessor().setValue(this, param);
  }

  public java.lang.Long DirectReads() {
    // Getter for direct_reads. The plural "DirectReads" is a different string from
    // "DirectReadReqs" and "DirectReadTime".
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("DirectReads").getAccessor().getValue(this);
  }


  public void setDirectReads$(java.lang.Long param) {
    // Setter for direct_reads.
    TYPE.get().getTypeInfo().getProperty("DirectReads").getAccessor().setValue(this, param);
  }

  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_DirectReads DirectReads_elem() {
    // Element getter for direct_reads.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_DirectReads) TYPE.get().getTypeInfo().getProperty("DirectReads_elem").getAccessor().getValue(this);
  }


  public void setDirectReads_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_DirectReads param) {
    // Element setter for direct_reads.
    TYPE.get().getTypeInfo().getProperty("DirectReads_elem").getAccessor().setValue(this, param);
  }

  public java.lang.Long DirectWriteReqs() {
    // Getter for direct_write_reqs, the write-side counterpart of DirectReadReqs.
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("DirectWriteReqs").getAccessor().getValue(this);
  }


  public void setDirectWriteReqs$(java.lang.Long param) {
    // Setter for direct_write_reqs.
    TYPE.get().getTypeInfo().getProperty("DirectWriteReqs").getAccessor().setValue(this, param);
  }

  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_DirectWriteReqs DirectWriteReqs_elem() {
    // Element getter for direct_write_reqs.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_DirectWriteReqs) TYPE.get().getTypeInfo().getProperty("DirectWriteReqs_elem").getAccessor().getValue(this);
  }


  public void setDirectWriteReqs_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_DirectWriteReqs param) {
    // Element setter for direct_write_reqs.
    TYPE.get().getTypeInfo().getProperty("DirectWriteReqs_elem").getAccessor().setValue(this, param);
  }

  public java.lang.Long DirectWriteTime() {
    // Getter for direct_write_time.
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("DirectWriteTime").getAccessor().getValue(this);
  }


  public void setDirectWriteTime$(java.lang.Long param) {
    // Setter for direct_write_time.
    TYPE.get().getTypeInfo().getProperty("DirectWriteTime").getAccessor().setValue(this, param);
  }

  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_DirectWriteTime DirectWriteTime_elem() {
    // Element getter for direct_write_time.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_DirectWriteTime) TYPE.get().getTypeInfo().getProperty("DirectWriteTime_elem").getAccessor().getValue(this);
  }


  public void setDirectWriteTime_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_DirectWriteTime param) {
    // Element setter for direct_write_time.
    TYPE.get().getTypeInfo().getProperty("DirectWriteTime_elem").getAccessor().setValue(this, param);
  }

  public java.lang.Long DirectWrites() {
    // Getter for direct_writes.
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("DirectWrites").getAccessor().getValue(this);
  }


  public void setDirectWrites$(java.lang.Long param) {
    // Setter for direct_writes.
    TYPE.get().getTypeInfo().getProperty("DirectWrites").getAccessor().setValue(this, param);
  }

  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_DirectWrites DirectWrites_elem() {
    // Element getter for direct_writes.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_DirectWrites) TYPE.get().getTypeInfo().getProperty("DirectWrites_elem").getAccessor().getValue(this);
  }


  public void setDirectWrites_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_DirectWrites param) {
    // Element setter for direct_writes.
    TYPE.get().getTypeInfo().getProperty("DirectWrites_elem").getAccessor().setValue(this, param);
  }

  public java.lang.Long DisabledPeds() {
    // Getter for disabled_peds.
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("DisabledPeds").getAccessor().getValue(this);
  }


  public void setDisabledPeds$(java.lang.Long param) {
    // Setter for disabled_peds.
    TYPE.get().getTypeInfo().getProperty("DisabledPeds").getAccessor().setValue(this, param);
  }

  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_DisabledPeds DisabledPeds_elem() {
    // Element getter for disabled_peds.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_DisabledPeds) TYPE.get().getTypeInfo().getProperty("DisabledPeds_elem").getAccessor().getValue(this);
  }


  public void setDisabledPeds_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_DisabledPeds param) {
    // Element setter for disabled_peds.
    TYPE.get().getTypeInfo().getProperty("DisabledPeds_elem").getAccessor().setValue(this, param);
  }

  public java.lang.Long EvmonWaitTime() {
    // Getter for evmon_wait_time.
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("EvmonWaitTime").getAccessor().getValue(this);
  }


  public void setEvmonWaitTime$(java.lang.Long param) {
    // Setter for evmon_wait_time.
    TYPE.get().getTypeInfo().getProperty("EvmonWaitTime").getAccessor().setValue(this, param);
  }

  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_EvmonWaitTime EvmonWaitTime_elem() {
    // Element getter for evmon_wait_time.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_EvmonWaitTime) TYPE.get().getTypeInfo().getProperty("EvmonWaitTime_elem").getAccessor().getValue(this);
  }


  public void setEvmonWaitTime_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_EvmonWaitTime param) {
    // Element setter for evmon_wait_time.
    TYPE.get().getTypeInfo().getProperty("EvmonWaitTime_elem").getAccessor().setValue(this, param);
  }

  public java.lang.Long EvmonWaitsTotal() {
    // Getter for evmon_waits_total; the stem uses the plural Waits, unlike the wait-time getter
    // above.
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("EvmonWaitsTotal").getAccessor().getValue(this);
  }


  public void setEvmonWaitsTotal$(java.lang.Long param) {
    // Setter for evmon_waits_total.
    TYPE.get().getTypeInfo().getProperty("EvmonWaitsTotal").getAccessor().setValue(this, param);
  }

  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_EvmonWaitsTotal EvmonWaitsTotal_elem() {
    // Element getter for evmon_waits_total.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_EvmonWaitsTotal) TYPE.get().getTypeInfo().getProperty("EvmonWaitsTotal_elem").getAccessor().getValue(this);
  }


  public void setEvmonWaitsTotal_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_EvmonWaitsTotal param) {
    // Element setter for evmon_waits_total.
    TYPE.get().getTypeInfo().getProperty("EvmonWaitsTotal_elem").getAccessor().setValue(this, param);
  }

  public java.lang.Long FcmMessageRecvVolume() {
    // Getter for fcm_message_recv_volume. The FcmMessage properties are separate from the plain
    // Fcm ones further down even though their last words match.
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("FcmMessageRecvVolume").getAccessor().getValue(this);
  }


  public void setFcmMessageRecvVolume$(java.lang.Long param) {
    // Setter for fcm_message_recv_volume.
    TYPE.get().getTypeInfo().getProperty("FcmMessageRecvVolume").getAccessor().setValue(this, param);
  }

  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmMessageRecvVolume FcmMessageRecvVolume_elem() {
    // Element getter for fcm_message_recv_volume.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmMessageRecvVolume) TYPE.get().getTypeInfo().getProperty("FcmMessageRecvVolume_elem").getAccessor().getValue(this);
  }


  public void setFcmMessageRecvVolume_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmMessageRecvVolume param) {
    // Element setter for fcm_message_recv_volume.
    TYPE.get().getTypeInfo().getProperty("FcmMessageRecvVolume_elem").getAccessor().setValue(this, param);
  }

  public java.lang.Long FcmMessageRecvWaitTime() {
    // Getter for fcm_message_recv_wait_time.
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("FcmMessageRecvWaitTime").getAccessor().getValue(this);
  }


  public void setFcmMessageRecvWaitTime$(java.lang.Long param) {
    // Setter for fcm_message_recv_wait_time.
    TYPE.get().getTypeInfo().getProperty("FcmMessageRecvWaitTime").getAccessor().setValue(this, param);
  }

  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmMessageRecvWaitTime FcmMessageRecvWaitTime_elem() {
    // Element getter for fcm_message_recv_wait_time.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmMessageRecvWaitTime) TYPE.get().getTypeInfo().getProperty("FcmMessageRecvWaitTime_elem").getAccessor().getValue(this);
  }


  public void setFcmMessageRecvWaitTime_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmMessageRecvWaitTime param) {
    // Element setter for fcm_message_recv_wait_time.
    TYPE.get().getTypeInfo().getProperty("FcmMessageRecvWaitTime_elem").getAccessor().setValue(this, param);
  }

  public java.lang.Long FcmMessageRecvsTotal() {
    // Getter for fcm_message_recvs_total; Recvs is plural here, whereas the volume and wait-time
    // stems use Recv.
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("FcmMessageRecvsTotal").getAccessor().getValue(this);
  }


  public void setFcmMessageRecvsTotal$(java.lang.Long param) {
    // Setter for fcm_message_recvs_total.
    TYPE.get().getTypeInfo().getProperty("FcmMessageRecvsTotal").getAccessor().setValue(this, param);
  }

  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmMessageRecvsTotal FcmMessageRecvsTotal_elem() {
    // Element getter for fcm_message_recvs_total.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmMessageRecvsTotal) TYPE.get().getTypeInfo().getProperty("FcmMessageRecvsTotal_elem").getAccessor().getValue(this);
  }


  public void setFcmMessageRecvsTotal_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmMessageRecvsTotal param) {
    // Element setter for fcm_message_recvs_total.
    TYPE.get().getTypeInfo().getProperty("FcmMessageRecvsTotal_elem").getAccessor().setValue(this, param);
  }

  public java.lang.Long FcmMessageSendVolume() {
    // Getter for fcm_message_send_volume.
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("FcmMessageSendVolume").getAccessor().getValue(this);
  }


  public void setFcmMessageSendVolume$(java.lang.Long param) {
    // Setter for fcm_message_send_volume.
    TYPE.get().getTypeInfo().getProperty("FcmMessageSendVolume").getAccessor().setValue(this, param);
  }

  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmMessageSendVolume FcmMessageSendVolume_elem() {
    // Element getter for fcm_message_send_volume.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmMessageSendVolume) TYPE.get().getTypeInfo().getProperty("FcmMessageSendVolume_elem").getAccessor().getValue(this);
  }


  public void setFcmMessageSendVolume_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmMessageSendVolume param) {
    // Element setter for fcm_message_send_volume.
    TYPE.get().getTypeInfo().getProperty("FcmMessageSendVolume_elem").getAccessor().setValue(this, param);
  }

  public java.lang.Long FcmMessageSendWaitTime() {
    // Getter for fcm_message_send_wait_time.
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("FcmMessageSendWaitTime").getAccessor().getValue(this);
  }


  public void setFcmMessageSendWaitTime$(java.lang.Long param) {
    // Setter for fcm_message_send_wait_time.
    TYPE.get().getTypeInfo().getProperty("FcmMessageSendWaitTime").getAccessor().setValue(this, param);
  }

  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmMessageSendWaitTime FcmMessageSendWaitTime_elem() {
    // Element getter for fcm_message_send_wait_time.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmMessageSendWaitTime) TYPE.get().getTypeInfo().getProperty("FcmMessageSendWaitTime_elem").getAccessor().getValue(this);
  }


  public void setFcmMessageSendWaitTime_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmMessageSendWaitTime param) {
    // Element setter for fcm_message_send_wait_time.
    TYPE.get().getTypeInfo().getProperty("FcmMessageSendWaitTime_elem").getAccessor().setValue(this, param);
  }

  public java.lang.Long FcmMessageSendsTotal() {
    // Getter for fcm_message_sends_total.
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("FcmMessageSendsTotal").getAccessor().getValue(this);
  }


  public void setFcmMessageSendsTotal$(java.lang.Long param) {
    // Setter for fcm_message_sends_total.
    TYPE.get().getTypeInfo().getProperty("FcmMessageSendsTotal").getAccessor().setValue(this, param);
  }

  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmMessageSendsTotal FcmMessageSendsTotal_elem() {
    // Element getter for fcm_message_sends_total.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmMessageSendsTotal) TYPE.get().getTypeInfo().getProperty("FcmMessageSendsTotal_elem").getAccessor().getValue(this);
  }


  public void setFcmMessageSendsTotal_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmMessageSendsTotal param) {
    // Element setter for fcm_message_sends_total.
    TYPE.get().getTypeInfo().getProperty("FcmMessageSendsTotal_elem").getAccessor().setValue(this, param);
  }

  public java.lang.Long FcmRecvVolume() {
    // Getter for fcm_recv_volume, the plain Fcm form without the Message word.
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("FcmRecvVolume").getAccessor().getValue(this);
  }


  public void setFcmRecvVolume$(java.lang.Long param) {
    // Setter for fcm_recv_volume.
    TYPE.get().getTypeInfo().getProperty("FcmRecvVolume").getAccessor().setValue(this, param);
  }

  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmRecvVolume FcmRecvVolume_elem() {
    // Element getter for fcm_recv_volume.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmRecvVolume) TYPE.get().getTypeInfo().getProperty("FcmRecvVolume_elem").getAccessor().getValue(this);
  }


  public void setFcmRecvVolume_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmRecvVolume param) {
    // Element setter for fcm_recv_volume.
    TYPE.get().getTypeInfo().getProperty("FcmRecvVolume_elem").getAccessor().setValue(this, param);
  }

  public java.lang.Long FcmRecvWaitTime() {
    // Getter for fcm_recv_wait_time.
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("FcmRecvWaitTime").getAccessor().getValue(this);
  }


  public void setFcmRecvWaitTime$(java.lang.Long param) {
    // Setter for fcm_recv_wait_time.
    TYPE.get().getTypeInfo().getProperty("FcmRecvWaitTime").getAccessor().setValue(this, param);
  }

  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmRecvWaitTime FcmRecvWaitTime_elem() {
    // Element getter for fcm_recv_wait_time.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmRecvWaitTime) TYPE.get().getTypeInfo().getProperty("FcmRecvWaitTime_elem").getAccessor().getValue(this);
  }


  public void setFcmRecvWaitTime_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_FcmRecvWaitTime param) {
    // Element setter for fcm_recv_wait_time.
    TYPE.get().getTypeInfo().getProperty("FcmRecvWaitTime_elem").getAccessor().setValue(this, param);
  }

  public java.lang.Long FcmRecvsTotal() {
    // Getter for fcm_recvs_total.
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("FcmRecvsTotal").getAccessor().getValue(this);
  }


  public void setFcmRecvsTotal$(java.lang.Long param) {
    // Setter for fcm_recvs_total. Its element accessors follow after a blank stretch and use the
    // imported short class names.
    TYPE.get().getTypeInfo().getProperty("FcmRecvsTotal").getAccessor().setValue(this, param);
  }

  // Resolved lazily; every property below is read and written through this type's info.


    public SystemLevelMetrics_FcmRecvsTotal FcmRecvsTotal_elem() {
        // Element getter for fcm_recvs_total. From here each metric's element accessors come
        // before its value accessors, which changes nothing about behaviour.
        return (SystemLevelMetrics_FcmRecvsTotal) TYPE.get().getTypeInfo().getProperty("FcmRecvsTotal_elem").getAccessor().getValue(this);
    }

    public void setFcmRecvsTotal_elem$(SystemLevelMetrics_FcmRecvsTotal param) {
        // Element setter for fcm_recvs_total.
        TYPE.get().getTypeInfo().getProperty("FcmRecvsTotal_elem").getAccessor().setValue(this, param);
    }

    public SystemLevelMetrics_FcmSendVolume FcmSendVolume_elem() {
        // Element getter for fcm_send_volume.
        return (SystemLevelMetrics_FcmSendVolume) TYPE.get().getTypeInfo().getProperty("FcmSendVolume_elem").getAccessor().getValue(this);
    }

    public void setFcmSendVolume_elem$(SystemLevelMetrics_FcmSendVolume param) {
        // Element setter for fcm_send_volume.
        TYPE.get().getTypeInfo().getProperty("FcmSendVolume_elem").getAccessor().setValue(this, param);
    }

    public Long FcmSendVolume() {
        // Getter for fcm_send_volume. The value and the element are read by two independent
        // lookups, "FcmSendVolume" and "FcmSendVolume_elem".
        return (Long) TYPE.get().getTypeInfo().getProperty("FcmSendVolume").getAccessor().getValue(this);
    }

    public void setFcmSendVolume$(Long param) {
        // Setter for fcm_send_volume.
        TYPE.get().getTypeInfo().getProperty("FcmSendVolume").getAccessor().setValue(this, param);
    }

    public SystemLevelMetrics_FcmSendWaitTime FcmSendWaitTime_elem() {
        // Element getter for fcm_send_wait_time.
        return (SystemLevelMetrics_FcmSendWaitTime) TYPE.get().getTypeInfo().getProperty("FcmSendWaitTime_elem").getAccessor().getValue(this);
    }

    public void setFcmSendWaitTime_elem$(SystemLevelMetrics_FcmSendWaitTime param) {
        // Element setter for fcm_send_wait_time.
        TYPE.get().getTypeInfo().getProperty("FcmSendWaitTime_elem").getAccessor().setValue(this, param);
    }

    public Long FcmSendWaitTime() {
        // Getter for fcm_send_wait_time.
        return (Long) TYPE.get().getTypeInfo().getProperty("FcmSendWaitTime").getAccessor().getValue(this);
    }

    public void setFcmSendWaitTime$(Long param) {
        // Setter for fcm_send_wait_time.
        TYPE.get().getTypeInfo().getProperty("FcmSendWaitTime").getAccessor().setValue(this, param);
    }

    public SystemLevelMetrics_FcmSendsTotal FcmSendsTotal_elem() {
        // Element getter for fcm_sends_total.
        return (SystemLevelMetrics_FcmSendsTotal) TYPE.get().getTypeInfo().getProperty("FcmSendsTotal_elem").getAccessor().getValue(this);
    }

    public void setFcmSendsTotal_elem$(SystemLevelMetrics_FcmSendsTotal param) {
        // Element setter for fcm_sends_total.
        TYPE.get().getTypeInfo().getProperty("FcmSendsTotal_elem").getAccessor().setValue(this, param);
    }

    public Long FcmSendsTotal() {
        // Getter for fcm_sends_total.
        return (Long) TYPE.get().getTypeInfo().getProperty("FcmSendsTotal").getAccessor().getValue(this);
    }

    public void setFcmSendsTotal$(Long param) {
        // Setter for fcm_sends_total.
        TYPE.get().getTypeInfo().getProperty("FcmSendsTotal").getAccessor().setValue(this, param);
    }

    public SystemLevelMetrics_FcmTqRecvVolume FcmTqRecvVolume_elem() {
        // Element getter for fcm_tq_recv_volume. The Tq word sits between Fcm and the direction in
        // the name string.
        return (SystemLevelMetrics_FcmTqRecvVolume) TYPE.get().getTypeInfo().getProperty("FcmTqRecvVolume_elem").getAccessor().getValue(this);
    }

    public void setFcmTqRecvVolume_elem$(SystemLevelMetrics_FcmTqRecvVolume param) {
        // Element setter for fcm_tq_recv_volume.
        TYPE.get().getTypeInfo().getProperty("FcmTqRecvVolume_elem").getAccessor().setValue(this, param);
    }

    public Long FcmTqRecvVolume() {
        // Getter for fcm_tq_recv_volume.
        return (Long) TYPE.get().getTypeInfo().getProperty("FcmTqRecvVolume").getAccessor().getValue(this);
    }

    public void setFcmTqRecvVolume$(Long param) {
        // Setter for fcm_tq_recv_volume.
        TYPE.get().getTypeInfo().getProperty("FcmTqRecvVolume").getAccessor().setValue(this, param);
    }

    public SystemLevelMetrics_FcmTqRecvWaitTime FcmTqRecvWaitTime_elem() {
        // Element getter for fcm_tq_recv_wait_time.
        return (SystemLevelMetrics_FcmTqRecvWaitTime) TYPE.get().getTypeInfo().getProperty("FcmTqRecvWaitTime_elem").getAccessor().getValue(this);
    }

    public void setFcmTqRecvWaitTime_elem$(SystemLevelMetrics_FcmTqRecvWaitTime param) {
        // Element setter for fcm_tq_recv_wait_time.
        TYPE.get().getTypeInfo().getProperty("FcmTqRecvWaitTime_elem").getAccessor().setValue(this, param);
    }

    public Long FcmTqRecvWaitTime() {
        // Getter for fcm_tq_recv_wait_time.
        return (Long) TYPE.get().getTypeInfo().getProperty("FcmTqRecvWaitTime").getAccessor().getValue(this);
    }

    public void setFcmTqRecvWaitTime$(Long param) {
        // Setter for fcm_tq_recv_wait_time.
        TYPE.get().getTypeInfo().getProperty("FcmTqRecvWaitTime").getAccessor().setValue(this, param);
    }

    public SystemLevelMetrics_FcmTqRecvsTotal FcmTqRecvsTotal_elem() {
        // Element getter for fcm_tq_recvs_total.
        return (SystemLevelMetrics_FcmTqRecvsTotal) TYPE.get().getTypeInfo().getProperty("FcmTqRecvsTotal_elem").getAccessor().getValue(this);
    }

    public void setFcmTqRecvsTotal_elem$(SystemLevelMetrics_FcmTqRecvsTotal param) {
        // Element setter for fcm_tq_recvs_total.
        TYPE.get().getTypeInfo().getProperty("FcmTqRecvsTotal_elem").getAccessor().setValue(this, param);
    }

    public Long FcmTqRecvsTotal() {
        // Getter for fcm_tq_recvs_total.
        return (Long) TYPE.get().getTypeInfo().getProperty("FcmTqRecvsTotal").getAccessor().getValue(this);
    }

    public void setFcmTqRecvsTotal$(Long param) {
        // Setter for fcm_tq_recvs_total.
        TYPE.get().getTypeInfo().getProperty("FcmTqRecvsTotal").getAccessor().setValue(this, param);
    }

    public SystemLevelMetrics_FcmTqSendVolume FcmTqSendVolume_elem() {
        // Element getter for fcm_tq_send_volume.
        return (SystemLevelMetrics_FcmTqSendVolume) TYPE.get().getTypeInfo().getProperty("FcmTqSendVolume_elem").getAccessor().getValue(this);
    }

    public void setFcmTqSendVolume_elem$(SystemLevelMetrics_FcmTqSendVolume param) {
        // Element setter for fcm_tq_send_volume.
        TYPE.get().getTypeInfo().getProperty("FcmTqSendVolume_elem").getAccessor().setValue(this, param);
    }

    public Long FcmTqSendVolume() {
        // Getter for fcm_tq_send_volume.
        return (Long) TYPE.get().getTypeInfo().getProperty("FcmTqSendVolume").getAccessor().getValue(this);
    }

    public void setFcmTqSendVolume$(Long param) {
        // Setter for fcm_tq_send_volume.
        TYPE.get().getTypeInfo().getProperty("FcmTqSendVolume").getAccessor().setValue(this, param);
    }

    public SystemLevelMetrics_FcmTqSendWaitTime FcmTqSendWaitTime_elem() {
        // Element getter for fcm_tq_send_wait_time.
        return (SystemLevelMetrics_FcmTqSendWaitTime) TYPE.get().getTypeInfo().getProperty("FcmTqSendWaitTime_elem").getAccessor().getValue(this);
    }

    public void setFcmTqSendWaitTime_elem$(SystemLevelMetrics_FcmTqSendWaitTime param) {
        // Element setter for fcm_tq_send_wait_time.
        TYPE.get().getTypeInfo().getProperty("FcmTqSendWaitTime_elem").getAccessor().setValue(this, param);
    }

    public Long FcmTqSendWaitTime() {
        // Getter for fcm_tq_send_wait_time.
        return (Long) TYPE.get().getTypeInfo().getProperty("FcmTqSendWaitTime").getAccessor().getValue(this);
    }

    public void setFcmTqSendWaitTime$(Long param) {
        // Setter for fcm_tq_send_wait_time.
        TYPE.get().getTypeInfo().getProperty("FcmTqSendWaitTime").getAccessor().setValue(this, param);
    }

    public SystemLevelMetrics_FcmTqSendsTotal FcmTqSendsTotal_elem() {
        // Element getter for fcm_tq_sends_total.
        return (SystemLevelMetrics_FcmTqSendsTotal) TYPE.get().getTypeInfo().getProperty("FcmTqSendsTotal_elem").getAccessor().getValue(this);
    }

    public void setFcmTqSendsTotal_elem$(SystemLevelMetrics_FcmTqSendsTotal param) {
        // Element setter for fcm_tq_sends_total.
        TYPE.get().getTypeInfo().getProperty("FcmTqSendsTotal_elem").getAccessor().setValue(this, param);
    }

    public Long FcmTqSendsTotal() {
        // Getter for fcm_tq_sends_total.
        return (Long) TYPE.get().getTypeInfo().getProperty("FcmTqSendsTotal").getAccessor().getValue(this);
    }

    public void setFcmTqSendsTotal$(Long param) {
        // Setter for fcm_tq_sends_total.
        TYPE.get().getTypeInfo().getProperty("FcmTqSendsTotal").getAccessor().setValue(this, param);
    }

    public SystemLevelMetrics_IntCommits IntCommits_elem() {
        // Element getter for int_commits. Int is part of the metric name here, and the value is
        // still returned as a Long.
        return (SystemLevelMetrics_IntCommits) TYPE.get().getTypeInfo().getProperty("IntCommits_elem").getAccessor().getValue(this);
    }

    public void setIntCommits_elem$(SystemLevelMetrics_IntCommits param) {
        // Element setter for int_commits.
        TYPE.get().getTypeInfo().getProperty("IntCommits_elem").getAccessor().setValue(this, param);
    }

    public Long IntCommits() {
        // Getter for int_commits; the method name reads like a type but returns the boxed Long
        // from the "IntCommits" property.
        return (Long) TYPE.get().getTypeInfo().getProperty("IntCommits").getAccessor().getValue(this);
    }

    public void setIntCommits$(Long param) {
        // Setter for int_commits.
        TYPE.get().getTypeInfo().getProperty("IntCommits").getAccessor().setValue(this, param);
    }

    public SystemLevelMetrics_IntRollbacks IntRollbacks_elem() {
        // Element getter for int_rollbacks.
        return (SystemLevelMetrics_IntRollbacks) TYPE.get().getTypeInfo().getProperty("IntRollbacks_elem").getAccessor().getValue(this);
    }

    public void setIntRollbacks_elem$(SystemLevelMetrics_IntRollbacks param) {
        // Element setter for int_rollbacks.
        TYPE.get().getTypeInfo().getProperty("IntRollbacks_elem").getAccessor().setValue(this, param);
    }

    public Long IntRollbacks() {
        // Getter for int_rollbacks.
        return (Long) TYPE.get().getTypeInfo().getProperty("IntRollbacks").getAccessor().getValue(this);
    }

    public void setIntRollbacks$(Long param) {
        // Setter for int_rollbacks.
        TYPE.get().getTypeInfo().getProperty("IntRollbacks").getAccessor().setValue(this, param);
    }

    public SystemLevelMetrics_IpcRecvVolume IpcRecvVolume_elem() {
        // Element getter for ipc_recv_volume.
        return (SystemLevelMetrics_IpcRecvVolume) TYPE.get().getTypeInfo().getProperty("IpcRecvVolume_elem").getAccessor().getValue(this);
    }

    public void setIpcRecvVolume_elem$(SystemLevelMetrics_IpcRecvVolume param) {
        // Element setter for ipc_recv_volume.
        TYPE.get().getTypeInfo().getProperty("IpcRecvVolume_elem").getAccessor().setValue(this, param);
    }

    public Long IpcRecvVolume() {
        // Getter for ipc_recv_volume.
        return (Long) TYPE.get().getTypeInfo().getProperty("IpcRecvVolume").getAccessor().getValue(this);
    }

    public void setIpcRecvVolume$(Long param) {
        // Setter for ipc_recv_volume.
        TYPE.get().getTypeInfo().getProperty("IpcRecvVolume").getAccessor().setValue(this, param);
    }

    public SystemLevelMetrics_IpcRecvWaitTime IpcRecvWaitTime_elem() {
        // Element getter for ipc_recv_wait_time.
        return (SystemLevelMetrics_IpcRecvWaitTime) TYPE.get().getTypeInfo().getProperty("IpcRecvWaitTime_elem").getAccessor().getValue(this);
    }

    public void setIpcRecvWaitTime_elem$(SystemLevelMetrics_IpcRecvWaitTime param) {
        // Element setter for ipc_recv_wait_time.
        TYPE.get().getTypeInfo().getProperty("IpcRecvWaitTime_elem").getAccessor().setValue(this, param);
    }

    public Long IpcRecvWaitTime() {
        // Getter for ipc_recv_wait_time.
        return (Long) TYPE.get().getTypeInfo().getProperty("IpcRecvWaitTime").getAccessor().getValue(this);
    }

    public void setIpcRecvWaitTime$(Long param) {
        // Setter for ipc_recv_wait_time.
        TYPE.get().getTypeInfo().getProperty("IpcRecvWaitTime").getAccessor().setValue(this, param);
    }

    public SystemLevelMetrics_IpcRecvsTotal IpcRecvsTotal_elem() {
        // Element getter for ipc_recvs_total.
        return (SystemLevelMetrics_IpcRecvsTotal) TYPE.get().getTypeInfo().getProperty("IpcRecvsTotal_elem").getAccessor().getValue(this);
    }

    public void setIpcRecvsTotal_elem$(SystemLevelMetrics_IpcRecvsTotal param) {
        // Element setter for ipc_recvs_total.
        TYPE.get().getTypeInfo().getProperty("IpcRecvsTotal_elem").getAccessor().setValue(this, param);
    }

    public Long IpcRecvsTotal() {
        // Getter for ipc_recvs_total.
        return (Long) TYPE.get().getTypeInfo().getProperty("IpcRecvsTotal").getAccessor().getValue(this);
    }

    public void setIpcRecvsTotal$(Long param) {
        // Setter for ipc_recvs_total.
        TYPE.get().getTypeInfo().getProperty("IpcRecvsTotal").getAccessor().setValue(this, param);
    }

    public SystemLevelMetrics_IpcSendVolume IpcSendVolume_elem() {
        // Element getter for ipc_send_volume.
        return (SystemLevelMetrics_IpcSendVolume) TYPE.get().getTypeInfo().getProperty("IpcSendVolume_elem").getAccessor().getValue(this);
    }

    public void setIpcSendVolume_elem$(SystemLevelMetrics_IpcSendVolume param) {
        // Element setter for ipc_send_volume.
        TYPE.get().getTypeInfo().getProperty("IpcSendVolume_elem").getAccessor().setValue(this, param);
    }

    public Long IpcSendVolume() {
        // Getter for ipc_send_volume.
        return (Long) TYPE.get().getTypeInfo().getProperty("IpcSendVolume").getAccessor().getValue(this);
    }

    public void setIpcSendVolume$(Long param) {
        // Setter for ipc_send_volume.
        TYPE.get().getTypeInfo().getProperty("IpcSendVolume").getAccessor().setValue(this, param);
    }

    public SystemLevelMetrics_IpcSendWaitTime IpcSendWaitTime_elem() {
        // Element getter for ipc_send_wait_time.
        return (SystemLevelMetrics_IpcSendWaitTime) TYPE.get().getTypeInfo().getProperty("IpcSendWaitTime_elem").getAccessor().getValue(this);
    }

    public void setIpcSendWaitTime_elem$(SystemLevelMetrics_IpcSendWaitTime param) {
        // Element setter for ipc_send_wait_time.
        TYPE.get().getTypeInfo().getProperty("IpcSendWaitTime_elem").getAccessor().setValue(this, param);
    }

    public Long IpcSendWaitTime() {
        // Getter for ipc_send_wait_time.
        return (Long) TYPE.get().getTypeInfo().getProperty("IpcSendWaitTime").getAccessor().getValue(this);
    }

    public void setIpcSendWaitTime$(Long param) {
        // Setter for ipc_send_wait_time.
        TYPE.get().getTypeInfo().getProperty("IpcSendWaitTime").getAccessor().setValue(this, param);
    }

    public SystemLevelMetrics_IpcSendsTotal IpcSendsTotal_elem() {
        // Element getter for ipc_sends_total.
        return (SystemLevelMetrics_IpcSendsTotal) TYPE.get().getTypeInfo().getProperty("IpcSendsTotal_elem").getAccessor().getValue(this);
    }

    public void setIpcSendsTotal_elem$(SystemLevelMetrics_IpcSendsTotal param) {
        // Element setter for ipc_sends_total.
        TYPE.get().getTypeInfo().getProperty("IpcSendsTotal_elem").getAccessor().setValue(this, param);
    }

    public Long IpcSendsTotal() {
        // Getter for ipc_sends_total.
        return (Long) TYPE.get().getTypeInfo().getProperty("IpcSendsTotal").getAccessor().getValue(this);
    }

    public void setIpcSendsTotal$(Long param) {
        // Setter for ipc_sends_total.
        TYPE.get().getTypeInfo().getProperty("IpcSendsTotal").getAccessor().setValue(this, param);
    }

    public Long LockEscals() {
        // Getter for lock_escals. Its element accessors come after the Global, Locklist and
        // Maxlocks forms, but they still read the plain "LockEscals_elem".
        return (Long) TYPE.get().getTypeInfo().getProperty("LockEscals").getAccessor().getValue(this);
    }

    public void setLockEscals$(Long param) {
        // Setter for lock_escals.
        TYPE.get().getTypeInfo().getProperty("LockEscals").getAccessor().setValue(this, param);
    }

    public SystemLevelMetrics_LockEscalsGlobal LockEscalsGlobal_elem() {
        // Element getter for lock_escals_global.
        return (SystemLevelMetrics_LockEscalsGlobal) TYPE.get().getTypeInfo().getProperty("LockEscalsGlobal_elem").getAccessor().getValue(this);
    }

    public void setLockEscalsGlobal_elem$(SystemLevelMetrics_LockEscalsGlobal param) {
        // Element setter for lock_escals_global.
        TYPE.get().getTypeInfo().getProperty("LockEscalsGlobal_elem").getAccessor().setValue(this, param);
    }

    public Long LockEscalsGlobal() {
        // Getter for lock_escals_global, a separate property from "LockEscals".
        return (Long) TYPE.get().getTypeInfo().getProperty("LockEscalsGlobal").getAccessor().getValue(this);
    }

    public void setLockEscalsGlobal$(Long param) {
        // Setter for lock_escals_global.
        TYPE.get().getTypeInfo().getProperty("LockEscalsGlobal").getAccessor().setValue(this, param);
    }

    public SystemLevelMetrics_LockEscalsLocklist LockEscalsLocklist_elem() {
        // Element getter for lock_escals_locklist.
        return (SystemLevelMetrics_LockEscalsLocklist) TYPE.get().getTypeInfo().getProperty("LockEscalsLocklist_elem").getAccessor().getValue(this);
    }

    public void setLockEscalsLocklist_elem$(SystemLevelMetrics_LockEscalsLocklist param) {
        // Element setter for lock_escals_locklist.
        TYPE.get().getTypeInfo().getProperty("LockEscalsLocklist_elem").getAccessor().setValue(this, param);
    }

    public Long LockEscalsLocklist() {
        // Getter for lock_escals_locklist.
        return (Long) TYPE.get().getTypeInfo().getProperty("LockEscalsLocklist").getAccessor().getValue(this);
    }

    public void setLockEscalsLocklist$(Long param) {
        // Setter for lock_escals_locklist.
        TYPE.get().getTypeInfo().getProperty("LockEscalsLocklist").getAccessor().setValue(this, param);
    }

  /**
 * Property accessors for the lock, log buffer, package cache and buffer pool metrics,
 * each read and written through the type info of the class.
 */



  public Long LockEscalsMaxlocks() {
    // Getter for lock_escals_maxlocks. The stem ends in Maxlocks with a lower-case l, so
    // "LockEscalsMaxLocks" would not match.
    return (Long) TYPE.get().getTypeInfo().getProperty("LockEscalsMaxlocks").getAccessor().getValue(this);
  }
  /**
   * Setter for lock_escals_maxlocks written on one line. The final parameter only stops
   * reassignment inside the method body and does not affect callers.
   */
  public void setLockEscalsMaxlocks$(final Long value) {TYPE.get().getTypeInfo().getProperty("LockEscalsMaxlocks").getAccessor().setValue(this, value);
  }


  public SystemLevelMetrics_LockEscalsMaxlocks LockEscalsMaxlocks_elem() {
    // Element getter for lock_escals_maxlocks.
    return (SystemLevelMetrics_LockEscalsMaxlocks) TYPE.get().getTypeInfo().getProperty("LockEscalsMaxlocks_elem").getAccessor().getValue(this);
  }
  /**
   * Element setter for lock_escals_maxlocks.
   */
  public void setLockEscalsMaxlocks_elem$(final SystemLevelMetrics_LockEscalsMaxlocks value) {TYPE.get().getTypeInfo().getProperty("LockEscalsMaxlocks_elem").getAccessor().setValue(this, value);
  }


  public SystemLevelMetrics_LockEscals LockEscals_elem() {
    // Element getter for the plain lock_escals metric, completing the pair whose value accessors
    // appear earlier.
    return (SystemLevelMetrics_LockEscals) TYPE.get().getTypeInfo().getProperty("LockEscals_elem").getAccessor().getValue(this);
  }
  /**
   * Element setter for lock_escals.
   */
  public void setLockEscals_elem$(final SystemLevelMetrics_LockEscals value) {TYPE.get().getTypeInfo().getProperty("LockEscals_elem").getAccessor().setValue(this, value);
  }


  public Long LockTimeouts() {
    // Getter for lock_timeouts.
    return (Long) TYPE.get().getTypeInfo().getProperty("LockTimeouts").getAccessor().getValue(this);
  }
  /**
   * Setter for lock_timeouts.
   */
  public void setLockTimeouts$(final Long value) {TYPE.get().getTypeInfo().getProperty("LockTimeouts").getAccessor().setValue(this, value);
  }


  public Long LockTimeoutsGlobal() {
    // Getter for lock_timeouts_global.
    return (Long) TYPE.get().getTypeInfo().getProperty("LockTimeoutsGlobal").getAccessor().getValue(this);
  }
  /**
   * Setter for lock_timeouts_global.
   */
  public void setLockTimeoutsGlobal$(final Long value) {TYPE.get().getTypeInfo().getProperty("LockTimeoutsGlobal").getAccessor().setValue(this, value);
  }


  public SystemLevelMetrics_LockTimeoutsGlobal LockTimeoutsGlobal_elem() {
    // Element getter for lock_timeouts_global.
    return (SystemLevelMetrics_LockTimeoutsGlobal) TYPE.get().getTypeInfo().getProperty("LockTimeoutsGlobal_elem").getAccessor().getValue(this);
  }
  /**
   * Element setter for lock_timeouts_global.
   */
  public void setLockTimeoutsGlobal_elem$(final SystemLevelMetrics_LockTimeoutsGlobal value) {TYPE.get().getTypeInfo().getProperty("LockTimeoutsGlobal_elem").getAccessor().setValue(this, value);
  }


  public SystemLevelMetrics_LockTimeouts LockTimeouts_elem() {
    // Element getter for the plain lock_timeouts metric.
    return (SystemLevelMetrics_LockTimeouts) TYPE.get().getTypeInfo().getProperty("LockTimeouts_elem").getAccessor().getValue(this);
  }
  /**
   * Element setter for lock_timeouts.
   */
  public void setLockTimeouts_elem$(final SystemLevelMetrics_LockTimeouts value) {TYPE.get().getTypeInfo().getProperty("LockTimeouts_elem").getAccessor().setValue(this, value);
  }


  public Long LockWaitTime() {
    // Getter for lock_wait_time.
    return (Long) TYPE.get().getTypeInfo().getProperty("LockWaitTime").getAccessor().getValue(this);
  }
  /**
   * Setter for lock_wait_time.
   */
  public void setLockWaitTime$(final Long value) {TYPE.get().getTypeInfo().getProperty("LockWaitTime").getAccessor().setValue(this, value);
  }


  public Long LockWaitTimeGlobal() {
    // Getter for lock_wait_time_global. The Global suffix follows Time, so the string is
    // "LockWaitTimeGlobal", not "LockWaitGlobalTime".
    return (Long) TYPE.get().getTypeInfo().getProperty("LockWaitTimeGlobal").getAccessor().getValue(this);
  }
  /**
   * Setter for lock_wait_time_global.
   */
  public void setLockWaitTimeGlobal$(final Long value) {TYPE.get().getTypeInfo().getProperty("LockWaitTimeGlobal").getAccessor().setValue(this, value);
  }


  public SystemLevelMetrics_LockWaitTimeGlobal LockWaitTimeGlobal_elem() {
    // Element getter for lock_wait_time_global.
    return (SystemLevelMetrics_LockWaitTimeGlobal) TYPE.get().getTypeInfo().getProperty("LockWaitTimeGlobal_elem").getAccessor().getValue(this);
  }
  /**
   * Element setter for lock_wait_time_global.
   */
  public void setLockWaitTimeGlobal_elem$(final SystemLevelMetrics_LockWaitTimeGlobal value) {TYPE.get().getTypeInfo().getProperty("LockWaitTimeGlobal_elem").getAccessor().setValue(this, value);
  }


  public SystemLevelMetrics_LockWaitTime LockWaitTime_elem() {
    // Element getter for the plain lock_wait_time metric.
    return (SystemLevelMetrics_LockWaitTime) TYPE.get().getTypeInfo().getProperty("LockWaitTime_elem").getAccessor().getValue(this);
  }
  /**
   * Element setter for lock_wait_time.
   */
  public void setLockWaitTime_elem$(final SystemLevelMetrics_LockWaitTime value) {TYPE.get().getTypeInfo().getProperty("LockWaitTime_elem").getAccessor().setValue(this, value);
  }


  public Long LockWaits() {
    // Getter for lock_waits, the count paired with lock_wait_time.
    return (Long) TYPE.get().getTypeInfo().getProperty("LockWaits").getAccessor().getValue(this);
  }
  /**
   * Setter for lock_waits.
   */
  public void setLockWaits$(final Long value) {TYPE.get().getTypeInfo().getProperty("LockWaits").getAccessor().setValue(this, value);
  }


  public Long LockWaitsGlobal() {
    // Getter for lock_waits_global.
    return (Long) TYPE.get().getTypeInfo().getProperty("LockWaitsGlobal").getAccessor().getValue(this);
  }
  /**
   * Setter for lock_waits_global.
   */
  public void setLockWaitsGlobal$(final Long value) {TYPE.get().getTypeInfo().getProperty("LockWaitsGlobal").getAccessor().setValue(this, value);
  }


  public SystemLevelMetrics_LockWaitsGlobal LockWaitsGlobal_elem() {
    // Element getter for lock_waits_global.
    return (SystemLevelMetrics_LockWaitsGlobal) TYPE.get().getTypeInfo().getProperty("LockWaitsGlobal_elem").getAccessor().getValue(this);
  }
  /**
   * Element setter for lock_waits_global.
   */
  public void setLockWaitsGlobal_elem$(final SystemLevelMetrics_LockWaitsGlobal value) {TYPE.get().getTypeInfo().getProperty("LockWaitsGlobal_elem").getAccessor().setValue(this, value);
  }


  public SystemLevelMetrics_LockWaits LockWaits_elem() {
    // Element getter for the plain lock_waits metric.
    return (SystemLevelMetrics_LockWaits) TYPE.get().getTypeInfo().getProperty("LockWaits_elem").getAccessor().getValue(this);
  }
  /**
   * Element setter for lock_waits.
   */
  public void setLockWaits_elem$(final SystemLevelMetrics_LockWaits value) {TYPE.get().getTypeInfo().getProperty("LockWaits_elem").getAccessor().setValue(this, value);
  }


  public Long LogBufferWaitTime() {
    // Getter for log_buffer_wait_time.
    return (Long) TYPE.get().getTypeInfo().getProperty("LogBufferWaitTime").getAccessor().getValue(this);
  }
  /**
   * Setter for log_buffer_wait_time.
   */
  public void setLogBufferWaitTime$(final Long value) {TYPE.get().getTypeInfo().getProperty("LogBufferWaitTime").getAccessor().setValue(this, value);
  }


  public SystemLevelMetrics_LogBufferWaitTime LogBufferWaitTime_elem() {
    // Element getter for log_buffer_wait_time.
    return (SystemLevelMetrics_LogBufferWaitTime) TYPE.get().getTypeInfo().getProperty("LogBufferWaitTime_elem").getAccessor().getValue(this);
  }
  /**
   * Element setter for log_buffer_wait_time.
   */
  public void setLogBufferWaitTime_elem$(final SystemLevelMetrics_LogBufferWaitTime value) {TYPE.get().getTypeInfo().getProperty("LogBufferWaitTime_elem").getAccessor().setValue(this, value);
  }


  public Long LogDiskWaitTime() {
    // Getter for log_disk_wait_time.
    return (Long) TYPE.get().getTypeInfo().getProperty("LogDiskWaitTime").getAccessor().getValue(this);
  }
  /**
   * Setter for log_disk_wait_time.
   */
  public void setLogDiskWaitTime$(final Long value) {TYPE.get().getTypeInfo().getProperty("LogDiskWaitTime").getAccessor().setValue(this, value);
  }


  public SystemLevelMetrics_LogDiskWaitTime LogDiskWaitTime_elem() {
    // Element getter for log_disk_wait_time.
    return (SystemLevelMetrics_LogDiskWaitTime) TYPE.get().getTypeInfo().getProperty("LogDiskWaitTime_elem").getAccessor().getValue(this);
  }
  /**
   * Element setter for log_disk_wait_time.
   */
  public void setLogDiskWaitTime_elem$(final SystemLevelMetrics_LogDiskWaitTime value) {TYPE.get().getTypeInfo().getProperty("LogDiskWaitTime_elem").getAccessor().setValue(this, value);
  }


  public Long LogDiskWaitsTotal() {
    // Getter for log_disk_waits_total.
    return (Long) TYPE.get().getTypeInfo().getProperty("LogDiskWaitsTotal").getAccessor().getValue(this);
  }
  /**
   * Setter for log_disk_waits_total.
   */
  public void setLogDiskWaitsTotal$(final Long value) {TYPE.get().getTypeInfo().getProperty("LogDiskWaitsTotal").getAccessor().setValue(this, value);
  }


  public SystemLevelMetrics_LogDiskWaitsTotal LogDiskWaitsTotal_elem() {
    // Element getter for log_disk_waits_total.
    return (SystemLevelMetrics_LogDiskWaitsTotal) TYPE.get().getTypeInfo().getProperty("LogDiskWaitsTotal_elem").getAccessor().getValue(this);
  }
  /**
   * Element setter for log_disk_waits_total.
   */
  public void setLogDiskWaitsTotal_elem$(final SystemLevelMetrics_LogDiskWaitsTotal value) {TYPE.get().getTypeInfo().getProperty("LogDiskWaitsTotal_elem").getAccessor().setValue(this, value);
  }


  public Long NumLogBufferFull() {
    // Getter for num_log_buffer_full.
    return (Long) TYPE.get().getTypeInfo().getProperty("NumLogBufferFull").getAccessor().getValue(this);
  }
  /**
   * Setter for num_log_buffer_full.
   */
  public void setNumLogBufferFull$(final Long value) {TYPE.get().getTypeInfo().getProperty("NumLogBufferFull").getAccessor().setValue(this, value);
  }


  public SystemLevelMetrics_NumLogBufferFull NumLogBufferFull_elem() {
    // Element getter for num_log_buffer_full.
    return (SystemLevelMetrics_NumLogBufferFull) TYPE.get().getTypeInfo().getProperty("NumLogBufferFull_elem").getAccessor().getValue(this);
  }
  /**
   * Element setter for num_log_buffer_full.
   */
  public void setNumLogBufferFull_elem$(final SystemLevelMetrics_NumLogBufferFull value) {TYPE.get().getTypeInfo().getProperty("NumLogBufferFull_elem").getAccessor().setValue(this, value);
  }


  public Long NumLwThreshExceeded() {
    // Getter for num_lw_thresh_exceeded.
    return (Long) TYPE.get().getTypeInfo().getProperty("NumLwThreshExceeded").getAccessor().getValue(this);
  }
  /**
   * Setter for num_lw_thresh_exceeded.
   */
  public void setNumLwThreshExceeded$(final Long value) {TYPE.get().getTypeInfo().getProperty("NumLwThreshExceeded").getAccessor().setValue(this, value);
  }


  public SystemLevelMetrics_NumLwThreshExceeded NumLwThreshExceeded_elem() {
    // Element getter for num_lw_thresh_exceeded.
    return (SystemLevelMetrics_NumLwThreshExceeded) TYPE.get().getTypeInfo().getProperty("NumLwThreshExceeded_elem").getAccessor().getValue(this);
  }
  /**
   * Element setter for num_lw_thresh_exceeded.
   */
  public void setNumLwThreshExceeded_elem$(final SystemLevelMetrics_NumLwThreshExceeded value) {TYPE.get().getTypeInfo().getProperty("NumLwThreshExceeded_elem").getAccessor().setValue(this, value);
  }


  public Long PkgCacheInserts() {
    // Getter for pkg_cache_inserts.
    return (Long) TYPE.get().getTypeInfo().getProperty("PkgCacheInserts").getAccessor().getValue(this);
  }
  /**
   * Setter for pkg_cache_inserts.
   */
  public void setPkgCacheInserts$(final Long value) {TYPE.get().getTypeInfo().getProperty("PkgCacheInserts").getAccessor().setValue(this, value);
  }


  public SystemLevelMetrics_PkgCacheInserts PkgCacheInserts_elem() {
    // Element getter for pkg_cache_inserts.
    return (SystemLevelMetrics_PkgCacheInserts) TYPE.get().getTypeInfo().getProperty("PkgCacheInserts_elem").getAccessor().getValue(this);
  }
  /**
   * Element setter for pkg_cache_inserts.
   */
  public void setPkgCacheInserts_elem$(final SystemLevelMetrics_PkgCacheInserts value) {TYPE.get().getTypeInfo().getProperty("PkgCacheInserts_elem").getAccessor().setValue(this, value);
  }


  public Long PkgCacheLookups() {
    // Getter for pkg_cache_lookups.
    return (Long) TYPE.get().getTypeInfo().getProperty("PkgCacheLookups").getAccessor().getValue(this);
  }
  /**
   * Setter for pkg_cache_lookups.
   */
  public void setPkgCacheLookups$(final Long value) {TYPE.get().getTypeInfo().getProperty("PkgCacheLookups").getAccessor().setValue(this, value);
  }


  public SystemLevelMetrics_PkgCacheLookups PkgCacheLookups_elem() {
    // Element getter for pkg_cache_lookups.
    return (SystemLevelMetrics_PkgCacheLookups) TYPE.get().getTypeInfo().getProperty("PkgCacheLookups_elem").getAccessor().getValue(this);
  }
  /**
   * Element setter for pkg_cache_lookups.
   */
  public void setPkgCacheLookups_elem$(final SystemLevelMetrics_PkgCacheLookups value) {TYPE.get().getTypeInfo().getProperty("PkgCacheLookups_elem").getAccessor().setValue(this, value);
  }


  public Long PoolDataGbpIndepPagesFoundInLbp() {
    // Getter for pool_data_gbp_indep_pages_found_in_lbp, the longest data-pool property name.
    // Every one of its eight words must match the type info's spelling.
    return (Long) TYPE.get().getTypeInfo().getProperty("PoolDataGbpIndepPagesFoundInLbp").getAccessor().getValue(this);
  }
  /**
   * Setter for pool_data_gbp_indep_pages_found_in_lbp.
   */
  public void setPoolDataGbpIndepPagesFoundInLbp$(final Long value) {TYPE.get().getTypeInfo().getProperty("PoolDataGbpIndepPagesFoundInLbp").getAccessor().setValue(this, value);
  }


  public SystemLevelMetrics_PoolDataGbpIndepPagesFoundInLbp PoolDataGbpIndepPagesFoundInLbp_elem() {
    // Element getter for pool_data_gbp_indep_pages_found_in_lbp.
    return (SystemLevelMetrics_PoolDataGbpIndepPagesFoundInLbp) TYPE.get().getTypeInfo().getProperty("PoolDataGbpIndepPagesFoundInLbp_elem").getAccessor().getValue(this);
  }
  /**
   * Element setter for pool_data_gbp_indep_pages_found_in_lbp.
   */
  public void setPoolDataGbpIndepPagesFoundInLbp_elem$(final SystemLevelMetrics_PoolDataGbpIndepPagesFoundInLbp value) {TYPE.get().getTypeInfo().getProperty("PoolDataGbpIndepPagesFoundInLbp_elem").getAccessor().setValue(this, value);
  }


  public Long PoolDataGbpInvalidPages() {
    // Getter for pool_data_gbp_invalid_pages.
    return (Long) TYPE.get().getTypeInfo().getProperty("PoolDataGbpInvalidPages").getAccessor().getValue(this);
  }
  /**
   * Setter for pool_data_gbp_invalid_pages.
   */
  public void setPoolDataGbpInvalidPages$(final Long value) {TYPE.get().getTypeInfo().getProperty("PoolDataGbpInvalidPages").getAccessor().setValue(this, value);
  }


  public SystemLevelMetrics_PoolDataGbpInvalidPages PoolDataGbpInvalidPages_elem() {
    // Element getter for pool_data_gbp_invalid_pages.
    return (SystemLevelMetrics_PoolDataGbpInvalidPages) TYPE.get().getTypeInfo().getProperty("PoolDataGbpInvalidPages_elem").getAccessor().getValue(this);
  }
  /**
   * Element setter for pool_data_gbp_invalid_pages.
   */
  public void setPoolDataGbpInvalidPages_elem$(final SystemLevelMetrics_PoolDataGbpInvalidPages value) {TYPE.get().getTypeInfo().getProperty("PoolDataGbpInvalidPages_elem").getAccessor().setValue(this, value);
  }


  public Long PoolDataGbpLReads() {
    // Getter for pool_data_gbp_l_reads. In the property string the L is a single capital, written
    // "LReads".
    return (Long) TYPE.get().getTypeInfo().getProperty("PoolDataGbpLReads").getAccessor().getValue(this);
  }
  /**
   * Setter for pool_data_gbp_l_reads.
   */
  public void setPoolDataGbpLReads$(final Long value) {TYPE.get().getTypeInfo().getProperty("PoolDataGbpLReads").getAccessor().setValue(this, value);
  }


  public SystemLevelMetrics_PoolDataGbpLReads PoolDataGbpLReads_elem() {
    // Element getter for pool_data_gbp_l_reads.
    return (SystemLevelMetrics_PoolDataGbpLReads) TYPE.get().getTypeInfo().getProperty("PoolDataGbpLReads_elem").getAccessor().getValue(this);
  }
  /**
   * Element setter for pool_data_gbp_l_reads.
   */
  public void setPoolDataGbpLReads_elem$(final SystemLevelMetrics_PoolDataGbpLReads value) {TYPE.get().getTypeInfo().getProperty("PoolDataGbpLReads_elem").getAccessor().setValue(this, value);
  }


  public Long PoolDataGbpPReads() {
    // Getter for pool_data_gbp_p_reads, which differs from the LReads property by one letter.
    return (Long) TYPE.get().getTypeInfo().getProperty("PoolDataGbpPReads").getAccessor().getValue(this);
  }
  /**
   * Setter for pool_data_gbp_p_reads.
   */
  public void setPoolDataGbpPReads$(final Long value) {TYPE.get().getTypeInfo().getProperty("PoolDataGbpPReads").getAccessor().setValue(this, value);
  }


  public SystemLevelMetrics_PoolDataGbpPReads PoolDataGbpPReads_elem() {
    // Element getter for pool_data_gbp_p_reads.
    return (SystemLevelMetrics_PoolDataGbpPReads) TYPE.get().getTypeInfo().getProperty("PoolDataGbpPReads_elem").getAccessor().getValue(this);
  }
  /**
   * Element setter for pool_data_gbp_p_reads.
   */
  public void setPoolDataGbpPReads_elem$(final SystemLevelMetrics_PoolDataGbpPReads value) {TYPE.get().getTypeInfo().getProperty("PoolDataGbpPReads_elem").getAccessor().setValue(this, value);
  }


  public Long PoolDataLReads() {
    // Getter for pool_data_l_reads, the form without Gbp.
    return (Long) TYPE.get().getTypeInfo().getProperty("PoolDataLReads").getAccessor().getValue(this);
  }
  /**
   * Setter for pool_data_l_reads.
   */
  public void setPoolDataLReads$(final Long value) {TYPE.get().getTypeInfo().getProperty("PoolDataLReads").getAccessor().setValue(this, value);
  }


  public SystemLevelMetrics_PoolDataLReads PoolDataLReads_elem() {
    // Element getter for pool_data_l_reads.
    return (SystemLevelMetrics_PoolDataLReads) TYPE.get().getTypeInfo().getProperty("PoolDataLReads_elem").getAccessor().getValue(this);
  }
  /**
   * Element setter for pool_data_l_reads.
   */
  public void setPoolDataLReads_elem$(final SystemLevelMetrics_PoolDataLReads value) {TYPE.get().getTypeInfo().getProperty("PoolDataLReads_elem").getAccessor().setValue(this, value);
  }

  /**
 * Accessors for the buffer pool metric properties: each property has a value getter and setter,
 * and an element getter and setter, all resolved through the class's type info.
 */


  public Long PoolDataLbpPagesFound() {
    // Getter for pool_data_lbp_pages_found. Lbp here is a separate word from the Gbp used in the
    // neighbouring properties.
    return (Long) TYPE.get().getTypeInfo().getProperty("PoolDataLbpPagesFound").getAccessor().getValue(this);
  }

  public void setPoolDataLbpPagesFound$(Long param) {
    // Setter for pool_data_lbp_pages_found.
    TYPE.get().getTypeInfo().getProperty("PoolDataLbpPagesFound").getAccessor().setValue(this, param);
  }

  public SystemLevelMetrics_PoolDataLbpPagesFound PoolDataLbpPagesFound_elem() {
    // Element getter for pool_data_lbp_pages_found.
    return (SystemLevelMetrics_PoolDataLbpPagesFound) TYPE.get().getTypeInfo().getProperty("PoolDataLbpPagesFound_elem").getAccessor().getValue(this);
  }

  public void setPoolDataLbpPagesFound_elem$(SystemLevelMetrics_PoolDataLbpPagesFound param) {
    // Element setter for pool_data_lbp_pages_found.
    TYPE.get().getTypeInfo().getProperty("PoolDataLbpPagesFound_elem").getAccessor().setValue(this, param);
  }

  public Long PoolDataPReads() {
    // Getter for pool_data_p_reads.
    return (Long) TYPE.get().getTypeInfo().getProperty("PoolDataPReads").getAccessor().getValue(this);
  }

  public void setPoolDataPReads$(Long param) {
    // Setter for pool_data_p_reads.
    TYPE.get().getTypeInfo().getProperty("PoolDataPReads").getAccessor().setValue(this, param);
  }

  public SystemLevelMetrics_PoolDataPReads PoolDataPReads_elem() {
    // Element getter for pool_data_p_reads.
    return (SystemLevelMetrics_PoolDataPReads) TYPE.get().getTypeInfo().getProperty("PoolDataPReads_elem").getAccessor().getValue(this);
  }

  public void setPoolDataPReads_elem$(SystemLevelMetrics_PoolDataPReads param) {
    // Element setter for pool_data_p_reads.
    TYPE.get().getTypeInfo().getProperty("PoolDataPReads_elem").getAccessor().setValue(this, param);
  }

  public Long PoolDataWrites() {
    // Getter for pool_data_writes.
    return (Long) TYPE.get().getTypeInfo().getProperty("PoolDataWrites").getAccessor().getValue(this);
  }

  public void setPoolDataWrites$(Long param) {
    // Setter for pool_data_writes.
    TYPE.get().getTypeInfo().getProperty("PoolDataWrites").getAccessor().setValue(this, param);
  }

  public SystemLevelMetrics_PoolDataWrites PoolDataWrites_elem() {
    // Element getter for pool_data_writes.
    return (SystemLevelMetrics_PoolDataWrites) TYPE.get().getTypeInfo().getProperty("PoolDataWrites_elem").getAccessor().getValue(this);
  }

  public void setPoolDataWrites_elem$(SystemLevelMetrics_PoolDataWrites param) {
    // Element setter for pool_data_writes.
    TYPE.get().getTypeInfo().getProperty("PoolDataWrites_elem").getAccessor().setValue(this, param);
  }

  public Long PoolFailedAsyncDataReqs() {
    // Getter for pool_failed_async_data_reqs, the first of seven failed-async properties that
    // differ only in the kind word.
    return (Long) TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncDataReqs").getAccessor().getValue(this);
  }

  public void setPoolFailedAsyncDataReqs$(Long param) {
    // Setter for pool_failed_async_data_reqs.
    TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncDataReqs").getAccessor().setValue(this, param);
  }

  public SystemLevelMetrics_PoolFailedAsyncDataReqs PoolFailedAsyncDataReqs_elem() {
    // Element getter for pool_failed_async_data_reqs.
    return (SystemLevelMetrics_PoolFailedAsyncDataReqs) TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncDataReqs_elem").getAccessor().getValue(this);
  }

  public void setPoolFailedAsyncDataReqs_elem$(SystemLevelMetrics_PoolFailedAsyncDataReqs param) {
    // Element setter for pool_failed_async_data_reqs.
    TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncDataReqs_elem").getAccessor().setValue(this, param);
  }

  public Long PoolFailedAsyncIndexReqs() {
    // Getter for pool_failed_async_index_reqs.
    return (Long) TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncIndexReqs").getAccessor().getValue(this);
  }

  public void setPoolFailedAsyncIndexReqs$(Long param) {
    // Setter for pool_failed_async_index_reqs.
    TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncIndexReqs").getAccessor().setValue(this, param);
  }

  public SystemLevelMetrics_PoolFailedAsyncIndexReqs PoolFailedAsyncIndexReqs_elem() {
    // Element getter for pool_failed_async_index_reqs.
    return (SystemLevelMetrics_PoolFailedAsyncIndexReqs) TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncIndexReqs_elem").getAccessor().getValue(this);
  }

  public void setPoolFailedAsyncIndexReqs_elem$(SystemLevelMetrics_PoolFailedAsyncIndexReqs param) {
    // Element setter for pool_failed_async_index_reqs.
    TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncIndexReqs_elem").getAccessor().setValue(this, param);
  }

  public Long PoolFailedAsyncOtherReqs() {
    // Getter for pool_failed_async_other_reqs.
    return (Long) TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncOtherReqs").getAccessor().getValue(this);
  }

  public void setPoolFailedAsyncOtherReqs$(Long param) {
    // Setter for pool_failed_async_other_reqs.
    TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncOtherReqs").getAccessor().setValue(this, param);
  }

  public SystemLevelMetrics_PoolFailedAsyncOtherReqs PoolFailedAsyncOtherReqs_elem() {
    // Element getter for pool_failed_async_other_reqs.
    return (SystemLevelMetrics_PoolFailedAsyncOtherReqs) TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncOtherReqs_elem").getAccessor().getValue(this);
  }

  public void setPoolFailedAsyncOtherReqs_elem$(SystemLevelMetrics_PoolFailedAsyncOtherReqs param) {
    // Element setter for pool_failed_async_other_reqs.
    TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncOtherReqs_elem").getAccessor().setValue(this, param);
  }

  public Long PoolFailedAsyncTempDataReqs() {
    // Getter for pool_failed_async_temp_data_reqs; Temp comes before Data in the name string.
    return (Long) TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncTempDataReqs").getAccessor().getValue(this);
  }

  public void setPoolFailedAsyncTempDataReqs$(Long param) {
    // Setter for pool_failed_async_temp_data_reqs.
    TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncTempDataReqs").getAccessor().setValue(this, param);
  }

  public SystemLevelMetrics_PoolFailedAsyncTempDataReqs PoolFailedAsyncTempDataReqs_elem() {
    // Element getter for pool_failed_async_temp_data_reqs.
    return (SystemLevelMetrics_PoolFailedAsyncTempDataReqs) TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncTempDataReqs_elem").getAccessor().getValue(this);
  }

  public void setPoolFailedAsyncTempDataReqs_elem$(SystemLevelMetrics_PoolFailedAsyncTempDataReqs param) {
    // Element setter for pool_failed_async_temp_data_reqs.
    TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncTempDataReqs_elem").getAccessor().setValue(this, param);
  }

  public Long PoolFailedAsyncTempIndexReqs() {
    // Getter for pool_failed_async_temp_index_reqs.
    return (Long) TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncTempIndexReqs").getAccessor().getValue(this);
  }

  public void setPoolFailedAsyncTempIndexReqs$(Long param) {
    // Setter for pool_failed_async_temp_index_reqs.
    TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncTempIndexReqs").getAccessor().setValue(this, param);
  }

  public SystemLevelMetrics_PoolFailedAsyncTempIndexReqs PoolFailedAsyncTempIndexReqs_elem() {
    // Element getter for pool_failed_async_temp_index_reqs.
    return (SystemLevelMetrics_PoolFailedAsyncTempIndexReqs) TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncTempIndexReqs_elem").getAccessor().getValue(this);
  }

  public void setPoolFailedAsyncTempIndexReqs_elem$(SystemLevelMetrics_PoolFailedAsyncTempIndexReqs param) {
    // Element setter for pool_failed_async_temp_index_reqs.
    TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncTempIndexReqs_elem").getAccessor().setValue(this, param);
  }

  public Long PoolFailedAsyncTempXdaReqs() {
    // Getter for pool_failed_async_temp_xda_reqs.
    return (Long) TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncTempXdaReqs").getAccessor().getValue(this);
  }

  public void setPoolFailedAsyncTempXdaReqs$(Long param) {
    // Setter for pool_failed_async_temp_xda_reqs.
    TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncTempXdaReqs").getAccessor().setValue(this, param);
  }

  public SystemLevelMetrics_PoolFailedAsyncTempXdaReqs PoolFailedAsyncTempXdaReqs_elem() {
    // Element getter for pool_failed_async_temp_xda_reqs.
    return (SystemLevelMetrics_PoolFailedAsyncTempXdaReqs) TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncTempXdaReqs_elem").getAccessor().getValue(this);
  }

  public void setPoolFailedAsyncTempXdaReqs_elem$(SystemLevelMetrics_PoolFailedAsyncTempXdaReqs param) {
    // Element setter for pool_failed_async_temp_xda_reqs.
    TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncTempXdaReqs_elem").getAccessor().setValue(this, param);
  }

  public Long PoolFailedAsyncXdaReqs() {
    // Getter for pool_failed_async_xda_reqs, the non-temp form of the line above.
    return (Long) TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncXdaReqs").getAccessor().getValue(this);
  }

  public void setPoolFailedAsyncXdaReqs$(Long param) {
    // Setter for pool_failed_async_xda_reqs.
    TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncXdaReqs").getAccessor().setValue(this, param);
  }

  public SystemLevelMetrics_PoolFailedAsyncXdaReqs PoolFailedAsyncXdaReqs_elem() {
    // Element getter for pool_failed_async_xda_reqs.
    return (SystemLevelMetrics_PoolFailedAsyncXdaReqs) TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncXdaReqs_elem").getAccessor().getValue(this);
  }

  public void setPoolFailedAsyncXdaReqs_elem$(SystemLevelMetrics_PoolFailedAsyncXdaReqs param) {
    // Element setter for pool_failed_async_xda_reqs.
    TYPE.get().getTypeInfo().getProperty("PoolFailedAsyncXdaReqs_elem").getAccessor().setValue(this, param);
  }

  public Long PoolIndexGbpIndepPagesFoundInLbp() {
    // Getter for pool_index_gbp_indep_pages_found_in_lbp, the index counterpart of the data
    // property with the same tail.
    return (Long) TYPE.get().getTypeInfo().getProperty("PoolIndexGbpIndepPagesFoundInLbp").getAccessor().getValue(this);
  }

  public void setPoolIndexGbpIndepPagesFoundInLbp$(Long param) {
    // Setter for pool_index_gbp_indep_pages_found_in_lbp.
    TYPE.get().getTypeInfo().getProperty("PoolIndexGbpIndepPagesFoundInLbp").getAccessor().setValue(this, param);
  }

  public SystemLevelMetrics_PoolIndexGbpIndepPagesFoundInLbp PoolIndexGbpIndepPagesFoundInLbp_elem() {
    // Element getter for pool_index_gbp_indep_pages_found_in_lbp.
    return (SystemLevelMetrics_PoolIndexGbpIndepPagesFoundInLbp) TYPE.get().getTypeInfo().getProperty("PoolIndexGbpIndepPagesFoundInLbp_elem").getAccessor().getValue(this);
  }

  public void setPoolIndexGbpIndepPagesFoundInLbp_elem$(SystemLevelMetrics_PoolIndexGbpIndepPagesFoundInLbp param) {
    // Element setter for pool_index_gbp_indep_pages_found_in_lbp.
    TYPE.get().getTypeInfo().getProperty("PoolIndexGbpIndepPagesFoundInLbp_elem").getAccessor().setValue(this, param);
  }

  public Long PoolIndexGbpInvalidPages() {
    // Getter for pool_index_gbp_invalid_pages.
    return (Long) TYPE.get().getTypeInfo().getProperty("PoolIndexGbpInvalidPages").getAccessor().getValue(this);
  }

  public void setPoolIndexGbpInvalidPages$(Long param) {
    // Setter for pool_index_gbp_invalid_pages.
    TYPE.get().getTypeInfo().getProperty("PoolIndexGbpInvalidPages").getAccessor().setValue(this, param);
  }

  public SystemLevelMetrics_PoolIndexGbpInvalidPages PoolIndexGbpInvalidPages_elem() {
    // Element getter for pool_index_gbp_invalid_pages.
    return (SystemLevelMetrics_PoolIndexGbpInvalidPages) TYPE.get().getTypeInfo().getProperty("PoolIndexGbpInvalidPages_elem").getAccessor().getValue(this);
  }

  public void setPoolIndexGbpInvalidPages_elem$(SystemLevelMetrics_PoolIndexGbpInvalidPages param) {
    // Element setter for pool_index_gbp_invalid_pages.
    TYPE.get().getTypeInfo().getProperty("PoolIndexGbpInvalidPages_elem").getAccessor().setValue(this, param);
  }

  public Long PoolIndexGbpLReads() {
    // Getter for pool_index_gbp_l_reads.
    return (Long) TYPE.get().getTypeInfo().getProperty("PoolIndexGbpLReads").getAccessor().getValue(this);
  }

  public void setPoolIndexGbpLReads$(Long param) {
    // Setter for pool_index_gbp_l_reads.
    TYPE.get().getTypeInfo().getProperty("PoolIndexGbpLReads").getAccessor().setValue(this, param);
  }

  public SystemLevelMetrics_PoolIndexGbpLReads PoolIndexGbpLReads_elem() {
    // Element getter for pool_index_gbp_l_reads.
    return (SystemLevelMetrics_PoolIndexGbpLReads) TYPE.get().getTypeInfo().getProperty("PoolIndexGbpLReads_elem").getAccessor().getValue(this);
  }

  public void setPoolIndexGbpLReads_elem$(SystemLevelMetrics_PoolIndexGbpLReads param) {
    // Element setter for pool_index_gbp_l_reads.
    TYPE.get().getTypeInfo().getProperty("PoolIndexGbpLReads_elem").getAccessor().setValue(this, param);
  }

  public Long PoolIndexGbpPReads() {
    // Getter for pool_index_gbp_p_reads.
    return (Long) TYPE.get().getTypeInfo().getProperty("PoolIndexGbpPReads").getAccessor().getValue(this);
  }

  public void setPoolIndexGbpPReads$(Long param) {
    // Setter for pool_index_gbp_p_reads.
    TYPE.get().getTypeInfo().getProperty("PoolIndexGbpPReads").getAccessor().setValue(this, param);
  }

  public SystemLevelMetrics_PoolIndexGbpPReads PoolIndexGbpPReads_elem() {
    // Element getter for pool_index_gbp_p_reads.
    return (SystemLevelMetrics_PoolIndexGbpPReads) TYPE.get().getTypeInfo().getProperty("PoolIndexGbpPReads_elem").getAccessor().getValue(this);
  }

  public void setPoolIndexGbpPReads_elem$(SystemLevelMetrics_PoolIndexGbpPReads param) {
    // Element setter for pool_index_gbp_p_reads.
    TYPE.get().getTypeInfo().getProperty("PoolIndexGbpPReads_elem").getAccessor().setValue(this, param);
  }

  public Long PoolIndexLReads() {
    // Getter for pool_index_l_reads.
    return (Long) TYPE.get().getTypeInfo().getProperty("PoolIndexLReads").getAccessor().getValue(this);
  }

  public void setPoolIndexLReads$(Long param) {
    // Setter for pool_index_l_reads.
    TYPE.get().getTypeInfo().getProperty("PoolIndexLReads").getAccessor().setValue(this, param);
  }

  public SystemLevelMetrics_PoolIndexLReads PoolIndexLReads_elem() {
    // Element getter for pool_index_l_reads.
    return (SystemLevelMetrics_PoolIndexLReads) TYPE.get().getTypeInfo().getProperty("PoolIndexLReads_elem").getAccessor().getValue(this);
  }

  public void setPoolIndexLReads_elem$(SystemLevelMetrics_PoolIndexLReads param) {
    // Element setter for pool_index_l_reads.
    TYPE.get().getTypeInfo().getProperty("PoolIndexLReads_elem").getAccessor().setValue(this, param);
  }

  public Long PoolIndexLbpPagesFound() {
    // Getter for pool_index_lbp_pages_found.
    return (Long) TYPE.get().getTypeInfo().getProperty("PoolIndexLbpPagesFound").getAccessor().getValue(this);
  }

  public void setPoolIndexLbpPagesFound$(Long param) {
    // Setter for pool_index_lbp_pages_found.
    TYPE.get().getTypeInfo().getProperty("PoolIndexLbpPagesFound").getAccessor().setValue(this, param);
  }

  public SystemLevelMetrics_PoolIndexLbpPagesFound PoolIndexLbpPagesFound_elem() {
    // Element getter for pool_index_lbp_pages_found.
    return (SystemLevelMetrics_PoolIndexLbpPagesFound) TYPE.get().getTypeInfo().getProperty("PoolIndexLbpPagesFound_elem").getAccessor().getValue(this);
  }

  public void setPoolIndexLbpPagesFound_elem$(SystemLevelMetrics_PoolIndexLbpPagesFound param) {
    // Element setter for pool_index_lbp_pages_found.
    TYPE.get().getTypeInfo().getProperty("PoolIndexLbpPagesFound_elem").getAccessor().setValue(this, param);
  }

  public Long PoolIndexPReads() {
    // Getter for pool_index_p_reads.
    return (Long) TYPE.get().getTypeInfo().getProperty("PoolIndexPReads").getAccessor().getValue(this);
  }

  public void setPoolIndexPReads$(Long param) {
    // Setter for pool_index_p_reads.
    TYPE.get().getTypeInfo().getProperty("PoolIndexPReads").getAccessor().setValue(this, param);
  }

  public SystemLevelMetrics_PoolIndexPReads PoolIndexPReads_elem() {
    // Element getter for pool_index_p_reads.
    return (SystemLevelMetrics_PoolIndexPReads) TYPE.get().getTypeInfo().getProperty("PoolIndexPReads_elem").getAccessor().getValue(this);
  }

  public void setPoolIndexPReads_elem$(SystemLevelMetrics_PoolIndexPReads param) {
    // Element setter for pool_index_p_reads.
    TYPE.get().getTypeInfo().getProperty("PoolIndexPReads_elem").getAccessor().setValue(this, param);
  }

  public Long PoolIndexWrites() {
    // Getter for pool_index_writes.
    return (Long) TYPE.get().getTypeInfo().getProperty("PoolIndexWrites").getAccessor().getValue(this);
  }

  public void setPoolIndexWrites$(Long param) {
    // Setter for pool_index_writes.
    TYPE.get().getTypeInfo().getProperty("PoolIndexWrites").getAccessor().setValue(this, param);
  }

  public SystemLevelMetrics_PoolIndexWrites PoolIndexWrites_elem() {
    // Element getter for pool_index_writes. The accessors that follow wrap getProperty in an
    // IPropertyInfo cast, which changes the form of the call but not the lookup.
    return (SystemLevelMetrics_PoolIndexWrites) TYPE.get().getTypeInfo().getProperty("PoolIndexWrites_elem").getAccessor().getValue(this);
  }

  // Read/Write property 'PoolIndexWrites_elem' of the instance. 
  public void setPoolIndexWrites_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolIndexWrites value) {

    ((IPropertyInfo) TYPE.get().getTypeInfo().getProperty( "PoolIndexWrites_elem" )).getAccessor().setValue( this, value ); 

   }

  // Reads property 'PoolQueuedAsyncDataPages' of the instance. 
  public java.lang.Long PoolQueuedAsyncDataPages() {
    // Returns the boxed value for pool_queued_async_data_pages, found under
    // "PoolQueuedAsyncDataPages". The extra parentheses around the call do not change the order of
    // evaluation.
    return (java.lang.Long) ( ((IPropertyInfo) TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncDataPages" )).getAccessor().getValue( this ) ); 

  }

  // Read/Write property 'PoolQueuedAsyncDataPages' of the instance. 
  public void setPoolQueuedAsyncDataPages$(java.lang.Long value) {

    ((IPropertyInfo) TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncDataPages" )).getAccessor().setValue( this, value ); 

   }

  // Reads property 'PoolQueuedAsyncDataPages_elem' of the instance. 
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolQueuedAsyncDataPages PoolQueuedAsyncDataPages_elem() {
    // The cast selects the element class for pool_queued_async_data_pages. A null passes through,
    // and any other class throws ClassCastException.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolQueuedAsyncDataPages) ( ((IPropertyInfo) TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncDataPages_elem" )).getAccessor().getValue( this ) ); 

  }

  // Read/Write property 'PoolQueuedAsyncDataPages_elem' of the instance. 
  public void setPoolQueuedAsyncDataPages_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolQueuedAsyncDataPages value) {

    ((IPropertyInfo) TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncDataPages_elem" )).getAccessor().setValue( this, value ); 

   }

  // Reads property 'PoolQueuedAsyncDataReqs' of the instance. 
  public java.lang.Long PoolQueuedAsyncDataReqs() {
    // Value for pool_queued_async_data_reqs; the string ends in Reqs, not Pages, so it names a
    // different property from the one just above.
    return (java.lang.Long) ( ((IPropertyInfo) TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncDataReqs" )).getAccessor().getValue( this ) ); 

  }

  // Read/Write property 'PoolQueuedAsyncDataReqs' of the instance. 
  public void setPoolQueuedAsyncDataReqs$(java.lang.Long value) {

    ((IPropertyInfo) TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncDataReqs" )).getAccessor().setValue( this, value ); 

   }

  // Reads property 'PoolQueuedAsyncDataReqs_elem' of the instance. 
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolQueuedAsyncDataReqs PoolQueuedAsyncDataReqs_elem() {
    // Element object for pool_queued_async_data_reqs.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolQueuedAsyncDataReqs) ( ((IPropertyInfo) TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncDataReqs_elem" )).getAccessor().getValue( this ) ); 

  }

  // Read/Write property 'PoolQueuedAsyncDataReqs_elem' of the instance. 
  public void setPoolQueuedAsyncDataReqs_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolQueuedAsyncDataReqs value) {

    ((IPropertyInfo) TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncDataReqs_elem" )).getAccessor().setValue( this, value ); 

   }

  // Reads property 'PoolQueuedAsyncIndexPages' of the instance. 
  public java.lang.Long PoolQueuedAsyncIndexPages() {
    // Value for pool_queued_async_index_pages.
    return (java.lang.Long) ( ((IPropertyInfo) TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncIndexPages" )).getAccessor().getValue( this ) ); 

  }

  // Read/Write property 'PoolQueuedAsyncIndexPages' of the instance. 
  public void setPoolQueuedAsyncIndexPages$(java.lang.Long value) {

    ((IPropertyInfo) TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncIndexPages" )).getAccessor().setValue( this, value ); 

   }

  // Reads property 'PoolQueuedAsyncIndexPages_elem' of the instance. 
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolQueuedAsyncIndexPages PoolQueuedAsyncIndexPages_elem() {
    // Element object for pool_queued_async_index_pages.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolQueuedAsyncIndexPages) ( ((IPropertyInfo) TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncIndexPages_elem" )).getAccessor().getValue( this ) ); 

  }

  // Read/Write property 'PoolQueuedAsyncIndexPages_elem' of the instance. 
  public void setPoolQueuedAsyncIndexPages_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolQueuedAsyncIndexPages value) {

    ((IPropertyInfo) TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncIndexPages_elem" )).getAccessor().setValue( this, value ); 

   }

  // Reads property 'PoolQueuedAsyncIndexReqs' of the instance. 
  public java.lang.Long PoolQueuedAsyncIndexReqs() {
    // Value for pool_queued_async_index_reqs.
    return (java.lang.Long) ( ((IPropertyInfo) TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncIndexReqs" )).getAccessor().getValue( this ) ); 

  }

  // Read/Write property 'PoolQueuedAsyncIndexReqs' of the instance. 
  public void setPoolQueuedAsyncIndexReqs$(java.lang.Long value) {

    ((IPropertyInfo) TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncIndexReqs" )).getAccessor().setValue( this, value ); 

   }

  // Reads property 'PoolQueuedAsyncIndexReqs_elem' of the instance. 
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolQueuedAsyncIndexReqs PoolQueuedAsyncIndexReqs_elem() {
    // Element object for pool_queued_async_index_reqs.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolQueuedAsyncIndexReqs) ( ((IPropertyInfo) TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncIndexReqs_elem" )).getAccessor().getValue( this ) ); 

  }

  // Read/Write property 'PoolQueuedAsyncIndexReqs_elem' of the instance. 
  public void setPoolQueuedAsyncIndexReqs_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolQueuedAsyncIndexReqs value) {

    ((IPropertyInfo) TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncIndexReqs_elem" )).getAccessor().setValue( this, value ); 

   }

  // Reads property 'PoolQueuedAsyncOtherReqs' of the instance. 
  public java.lang.Long PoolQueuedAsyncOtherReqs() {
    // Value for pool_queued_async_other_reqs; Other comes with a Reqs property only, and there is
    // no Pages property for it.
    return (java.lang.Long) ( ((IPropertyInfo) TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncOtherReqs" )).getAccessor().getValue( this ) ); 

  }

  // Read/Write property 'PoolQueuedAsyncOtherReqs' of the instance. 
  public void setPoolQueuedAsyncOtherReqs$(java.lang.Long value) {

    ((IPropertyInfo) TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncOtherReqs" )).getAccessor().setValue( this, value ); 

   }

  // Reads property 'PoolQueuedAsyncOtherReqs_elem' of the instance. 
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolQueuedAsyncOtherReqs PoolQueuedAsyncOtherReqs_elem() {
    // Element object for pool_queued_async_other_reqs.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolQueuedAsyncOtherReqs) ( ((IPropertyInfo) TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncOtherReqs_elem" )).getAccessor().getValue( this ) ); 

  }

  // Read/Write property 'PoolQueuedAsyncOtherReqs_elem' of the instance. 
  public void setPoolQueuedAsyncOtherReqs_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolQueuedAsyncOtherReqs value) {

    ((IPropertyInfo) TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncOtherReqs_elem" )).getAccessor().setValue( this, value ); 

   }

  // Reads property 'PoolQueuedAsyncTempDataPages' of the instance. 
  public java.lang.Long PoolQueuedAsyncTempDataPages() {
    // Value for pool_queued_async_temp_data_pages.
    return (java.lang.Long) ( ((IPropertyInfo) TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncTempDataPages" )).getAccessor().getValue( this ) ); 

  }

  // Read/Write property 'PoolQueuedAsyncTempDataPages' of the instance. 
  public void setPoolQueuedAsyncTempDataPages$(java.lang.Long value) {

    ((IPropertyInfo) TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncTempDataPages" )).getAccessor().setValue( this, value ); 

   }

  // Reads property 'PoolQueuedAsyncTempDataPages_elem' of the instance. 
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolQueuedAsyncTempDataPages PoolQueuedAsyncTempDataPages_elem() {
    // Element object for pool_queued_async_temp_data_pages.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolQueuedAsyncTempDataPages) ( ((IPropertyInfo) TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncTempDataPages_elem" )).getAccessor().getValue( this ) ); 

  }

  // Read/Write property 'PoolQueuedAsyncTempDataPages_elem' of the instance. 
  public void setPoolQueuedAsyncTempDataPages_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolQueuedAsyncTempDataPages value) {

    ((IPropertyInfo) TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncTempDataPages_elem" )).getAccessor().setValue( this, value ); 

   }

  // Reads property 'PoolQueuedAsyncTempDataReqs' of the instance. 
  public java.lang.Long PoolQueuedAsyncTempDataReqs() {
    // Value for pool_queued_async_temp_data_reqs.
    return (java.lang.Long) ( ((IPropertyInfo) TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncTempDataReqs" )).getAccessor().getValue( this ) ); 

  }

  // Read/Write property 'PoolQueuedAsyncTempDataReqs' of the instance. 
  public void setPoolQueuedAsyncTempDataReqs$(java.lang.Long value) {

    ((IPropertyInfo) TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncTempDataReqs" )).getAccessor().setValue( this, value ); 

   }

  // Reads property 'PoolQueuedAsyncTempDataReqs_elem' of the instance. 
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolQueuedAsyncTempDataReqs PoolQueuedAsyncTempDataReqs_elem() {
    // Element object for pool_queued_async_temp_data_reqs.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolQueuedAsyncTempDataReqs) ( ((IPropertyInfo) TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncTempDataReqs_elem" )).getAccessor().getValue( this ) ); 

  }

  // Read/Write property 'PoolQueuedAsyncTempDataReqs_elem' of the instance. 
  public void setPoolQueuedAsyncTempDataReqs_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolQueuedAsyncTempDataReqs value) {

    ((IPropertyInfo) TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncTempDataReqs_elem" )).getAccessor().setValue( this, value ); 

   }

  // Reads property 'PoolQueuedAsyncTempIndexPages' of the instance. 
  public java.lang.Long PoolQueuedAsyncTempIndexPages() {
    // Value for pool_queued_async_temp_index_pages.
    return (java.lang.Long) ( ((IPropertyInfo) TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncTempIndexPages" )).getAccessor().getValue( this ) ); 

  }

  // Read/Write property 'PoolQueuedAsyncTempIndexPages' of the instance. 
  public void setPoolQueuedAsyncTempIndexPages$(java.lang.Long value) {

    ((IPropertyInfo) TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncTempIndexPages" )).getAccessor().setValue( this, value ); 

   }

  // Reads property 'PoolQueuedAsyncTempIndexPages_elem' of the instance. 
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolQueuedAsyncTempIndexPages PoolQueuedAsyncTempIndexPages_elem() {
    // Element object for pool_queued_async_temp_index_pages.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolQueuedAsyncTempIndexPages) ( ((IPropertyInfo) TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncTempIndexPages_elem" )).getAccessor().getValue( this ) ); 

  }

  // Read/Write property 'PoolQueuedAsyncTempIndexPages_elem' of the instance. 
  public void setPoolQueuedAsyncTempIndexPages_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolQueuedAsyncTempIndexPages value) {

    ((IPropertyInfo) TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncTempIndexPages_elem" )).getAccessor().setValue( this, value ); 

   }

  // Reads property 'PoolQueuedAsyncTempIndexReqs' of the instance. 
  public java.lang.Long PoolQueuedAsyncTempIndexReqs() {
    // Value for pool_queued_async_temp_index_reqs.
    return (java.lang.Long) ( ((IPropertyInfo) TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncTempIndexReqs" )).getAccessor().getValue( this ) ); 

  }

  // Read/Write property 'PoolQueuedAsyncTempIndexReqs' of the instance. 
  public void setPoolQueuedAsyncTempIndexReqs$(java.lang.Long value) {

    ((IPropertyInfo) TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncTempIndexReqs" )).getAccessor().setValue( this, value ); 

   }

  // Reads property 'PoolQueuedAsyncTempIndexReqs_elem' of the instance. 
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolQueuedAsyncTempIndexReqs PoolQueuedAsyncTempIndexReqs_elem() {
    // Element object for pool_queued_async_temp_index_reqs.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolQueuedAsyncTempIndexReqs) ( ((IPropertyInfo) TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncTempIndexReqs_elem" )).getAccessor().getValue( this ) ); 

  }

  // Read/Write property 'PoolQueuedAsyncTempIndexReqs_elem' of the instance. 
  public void setPoolQueuedAsyncTempIndexReqs_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolQueuedAsyncTempIndexReqs value) {

    ((IPropertyInfo) TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncTempIndexReqs_elem" )).getAccessor().setValue( this, value ); 

   }

  // Reads property 'PoolQueuedAsyncTempXdaPages' of the instance. 
  public java.lang.Long PoolQueuedAsyncTempXdaPages() {
    // Value for pool_queued_async_temp_xda_pages.
    return (java.lang.Long) ( ((IPropertyInfo) TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncTempXdaPages" )).getAccessor().getValue( this ) ); 

  }

  // Read/Write property 'PoolQueuedAsyncTempXdaPages' of the instance. 
  public void setPoolQueuedAsyncTempXdaPages$(java.lang.Long value) {

    ((IPropertyInfo) TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncTempXdaPages" )).getAccessor().setValue( this, value ); 

   }

  // Reads property 'PoolQueuedAsyncTempXdaPages_elem' of the instance. 
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolQueuedAsyncTempXdaPages PoolQueuedAsyncTempXdaPages_elem() {
    // Element object for pool_queued_async_temp_xda_pages.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolQueuedAsyncTempXdaPages) ( ((IPropertyInfo) TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncTempXdaPages_elem" )).getAccessor().getValue( this ) ); 

  }

  // Read/Write property 'PoolQueuedAsyncTempXdaPages_elem' of the instance. 
  public void setPoolQueuedAsyncTempXdaPages_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolQueuedAsyncTempXdaPages value) {

    ((IPropertyInfo) TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncTempXdaPages_elem" )).getAccessor().setValue( this, value ); 

   }

  // Reads property 'PoolQueuedAsyncTempXdaReqs' of the instance. 
  public java.lang.Long PoolQueuedAsyncTempXdaReqs() {
    // Value for pool_queued_async_temp_xda_reqs.
    return (java.lang.Long) ( ((IPropertyInfo) TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncTempXdaReqs" )).getAccessor().getValue( this ) ); 

  }

  // Read/Write property 'PoolQueuedAsyncTempXdaReqs' of the instance. 
  public void setPoolQueuedAsyncTempXdaReqs$(java.lang.Long value) {

    ((IPropertyInfo) TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncTempXdaReqs" )).getAccessor().setValue( this, value ); 

   }

  // Reads property 'PoolQueuedAsyncTempXdaReqs_elem' of the instance. 
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolQueuedAsyncTempXdaReqs PoolQueuedAsyncTempXdaReqs_elem() {
    // Element object for pool_queued_async_temp_xda_reqs.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolQueuedAsyncTempXdaReqs) ( ((IPropertyInfo) TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncTempXdaReqs_elem" )).getAccessor().getValue( this ) ); 

  }

  // Read/Write property 'PoolQueuedAsyncTempXdaReqs_elem' of the instance. 
  public void setPoolQueuedAsyncTempXdaReqs_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolQueuedAsyncTempXdaReqs value) {

    ((IPropertyInfo) TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncTempXdaReqs_elem" )).getAccessor().setValue( this, value ); 

   }

  // Reads property 'PoolQueuedAsyncXdaPages' of the instance. 
  public java.lang.Long PoolQueuedAsyncXdaPages() {
    // Value for pool_queued_async_xda_pages, the non-temp Xda form.
    return (java.lang.Long) ( ((IPropertyInfo) TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncXdaPages" )).getAccessor().getValue( this ) ); 

  }

  // Read/Write property 'PoolQueuedAsyncXdaPages' of the instance. 
  public void setPoolQueuedAsyncXdaPages$(java.lang.Long value) {

    ((IPropertyInfo) TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncXdaPages" )).getAccessor().setValue( this, value ); 

   }

  // Reads property 'PoolQueuedAsyncXdaPages_elem' of the instance. 
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolQueuedAsyncXdaPages PoolQueuedAsyncXdaPages_elem() {
    // Element object for pool_queued_async_xda_pages.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolQueuedAsyncXdaPages) ( ((IPropertyInfo) TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncXdaPages_elem" )).getAccessor().getValue( this ) ); 

  }

  // Read/Write property 'PoolQueuedAsyncXdaPages_elem' of the instance. 
  public void setPoolQueuedAsyncXdaPages_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolQueuedAsyncXdaPages value) {

    ((IPropertyInfo) TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncXdaPages_elem" )).getAccessor().setValue( this, value ); 

   }

  // Reads property 'PoolQueuedAsyncXdaReqs' of the instance. 
  public java.lang.Long PoolQueuedAsyncXdaReqs() {
    // Value for pool_queued_async_xda_reqs, the last of the queued-async properties.
    return (java.lang.Long) ( ((IPropertyInfo) TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncXdaReqs" )).getAccessor().getValue( this ) ); 

  }

  // Read/Write property 'PoolQueuedAsyncXdaReqs' of the instance. 
  public void setPoolQueuedAsyncXdaReqs$(java.lang.Long value) {

    ((IPropertyInfo) TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncXdaReqs" )).getAccessor().setValue( this, value ); 

   }

  // Reads property 'PoolQueuedAsyncXdaReqs_elem' of the instance. 
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolQueuedAsyncXdaReqs PoolQueuedAsyncXdaReqs_elem() {
    // Element object for pool_queued_async_xda_reqs.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolQueuedAsyncXdaReqs) ( ((IPropertyInfo) TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncXdaReqs_elem" )).getAccessor().getValue( this ) ); 

  }

  // Read/Write property 'PoolQueuedAsyncXdaReqs_elem' of the instance. 
  public void setPoolQueuedAsyncXdaReqs_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolQueuedAsyncXdaReqs value) {

    ((IPropertyInfo) TYPE.get().getTypeInfo().getProperty( "PoolQueuedAsyncXdaReqs_elem" )).getAccessor().setValue( this, value ); 

   }

  // Reads property 'PoolReadTime' of the instance. 
  public java.lang.Long PoolReadTime() {
    // Value for pool_read_time. A caller that unboxes it must first handle a null result.
    return (java.lang.Long) ( ((IPropertyInfo) TYPE.get().getTypeInfo().getProperty( "PoolReadTime" )).getAccessor().getValue( this ) ); 

  }

  // Read/Write property 'PoolReadTime' of the instance. 
  public void setPoolReadTime$(java.lang.Long value) {

    ((IPropertyInfo) TYPE.get().getTypeInfo().getProperty( "PoolReadTime" )).getAccessor().setValue( this, value ); 

   }

  // Reads property 'PoolReadTime_elem' of the instance. 
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolReadTime PoolReadTime_elem() {
    // Element object for pool_read_time.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolReadTime) ( ((IPropertyInfo) TYPE.get().getTypeInfo().getProperty( "PoolReadTime_elem" )).getAccessor().getValue( this ) ); 

  }

  // Read/Write property 'PoolReadTime_elem' of the instance. 
  public void setPoolReadTime_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolReadTime value) {

    ((IPropertyInfo) TYPE.get().getTypeInfo().getProperty( "PoolReadTime_elem" )).getAccessor().setValue( this, value ); 

   }

  // Reads property 'PoolTempDataLReads' of the instance. 
  public java.lang.Long PoolTempDataLReads() {
    // Value for pool_temp_data_l_reads.
    return (java.lang.Long) ( ((IPropertyInfo) TYPE.get().getTypeInfo().getProperty( "PoolTempDataLReads" )).getAccessor().getValue( this ) ); 

  }

  // Read/Write property 'PoolTempDataLReads' of the instance. 
  public void setPoolTempDataLReads$(java.lang.Long value) {

    ((IPropertyInfo) TYPE.get().getTypeInfo().getProperty( "PoolTempDataLReads" )).getAccessor().setValue( this, value ); 

   }

  // Reads property 'PoolTempDataLReads_elem' of the instance. 
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolTempDataLReads PoolTempDataLReads_elem() {
    // Element object for pool_temp_data_l_reads.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolTempDataLReads) ( ((IPropertyInfo) TYPE.get().getTypeInfo().getProperty( "PoolTempDataLReads_elem" )).getAccessor().getValue( this ) ); 

  }

  // Read/Write property 'PoolTempDataLReads_elem' of the instance. 
  public void setPoolTempDataLReads_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolTempDataLReads value) {

    ((IPropertyInfo) TYPE.get().getTypeInfo().getProperty( "PoolTempDataLReads_elem" )).getAccessor().setValue( this, value ); 

   }

  // Reads property 'PoolTempDataPReads' of the instance. 
  public java.lang.Long PoolTempDataPReads() {
    // Value for pool_temp_data_p_reads. Its QName constant is declared in the block after the
    // parse methods, and the two are tied only by the stem.
    return (java.lang.Long) ( ((IPropertyInfo) TYPE.get().getTypeInfo().getProperty( "PoolTempDataPReads" )).getAccessor().getValue( this ) ); 

  }

  // Read/Write property 'PoolTempDataPReads' of the instance. 
  public void setPoolTempDataPReads$(java.lang.Long value) {

    ((IPropertyInfo) TYPE.get().getTypeInfo().getProperty( "PoolTempDataPReads" )).getAccessor().setValue( this, value ); 

   }

  // Reads property 'PoolTempDataPReads_elem' of the instance. 
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolTempDataPReads PoolTempDataPReads_elem() {
    // Element object for pool_temp_data_p_reads.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolTempDataPReads) ( ((IPropertyInfo) TYPE.get().getTypeInfo().getProperty( "PoolTempDataPReads_elem" )).getAccessor().getValue( this ) ); 

  }

  // Read/Write property 'PoolTempDataPReads_elem' of the instance. 
  public void setPoolTempDataPReads_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolTempDataPReads value) {

    ((IPropertyInfo) TYPE.get().getTypeInfo().getProperty( "PoolTempDataPReads_elem" )).getAccessor().setValue( this, value ); 

   }

  // Reads property 'PoolTempIndexLReads' of the instance. 
  public java.lang.Long PoolTempIndexLReads() {
    // Value for pool_temp_index_l_reads.
    return (java.lang.Long) ( ((IPropertyInfo) TYPE.get().getTypeInfo().getProperty( "PoolTempIndexLReads" )).getAccessor().getValue( this ) ); 

  }

  // Read/Write property 'PoolTempIndexLReads' of the instance. 
  public void setPoolTempIndexLReads$(java.lang.Long value) {

    ((IPropertyInfo) TYPE.get().getTypeInfo().getProperty( "PoolTempIndexLReads" )).getAccessor().setValue( this, value ); 

   }

  // Reads property 'PoolTempIndexLReads_elem' of the instance. 
  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolTempIndexLReads PoolTempIndexLReads_elem() {
    // Element object for pool_temp_index_l_reads. Its setter, which follows, goes back to the
    // plain getProperty form without the IPropertyInfo cast.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_PoolTempIndexLReads) ( ((IPropertyInfo) TYPE.get().getTypeInfo().getProperty( "PoolTempIndexLReads_elem" )).getAccessor().getValue( this ) ); 

  }
  /**
   * Element setter for pool_temp_index_l_reads. The value is passed as is, and the accessor
   * decides whether a null clears the element.
   */
  public void setPoolTempIndexLReads_elem$(SystemLevelMetrics_PoolTempIndexLReads value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("PoolTempIndexLReads_elem").getAccessor().setValue(this, value);
  }
  
  public Long PoolTempIndexPReads() {
    // Getter for pool_temp_index_p_reads.
    return (Long) ((IType) TYPE.get()).getTypeInfo().getProperty("PoolTempIndexPReads").getAccessor().getValue(this);
  }
  
  /**
   * Setter for pool_temp_index_p_reads.
   */
  public void setPoolTempIndexPReads$(Long value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("PoolTempIndexPReads").getAccessor().setValue(this, value);
  }
  
  public SystemLevelMetrics_PoolTempIndexPReads PoolTempIndexPReads_elem() {
    // Element getter for pool_temp_index_p_reads.
    return (SystemLevelMetrics_PoolTempIndexPReads) ((IType) TYPE.get()).getTypeInfo().getProperty("PoolTempIndexPReads_elem").getAccessor().getValue(this);
  }
  
  /**
   * Element setter for pool_temp_index_p_reads.
   */
  public void setPoolTempIndexPReads_elem$(SystemLevelMetrics_PoolTempIndexPReads value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("PoolTempIndexPReads_elem").getAccessor().setValue(this, value);
  }
  
  public Long PoolTempXdaLReads() {
    // Getter for pool_temp_xda_l_reads.
    return (Long) ((IType) TYPE.get()).getTypeInfo().getProperty("PoolTempXdaLReads").getAccessor().getValue(this);
  }
  
  /**
   * Setter for pool_temp_xda_l_reads.
   */
  public void setPoolTempXdaLReads$(Long value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("PoolTempXdaLReads").getAccessor().setValue(this, value);
  }
  
  public SystemLevelMetrics_PoolTempXdaLReads PoolTempXdaLReads_elem() {
    // Element getter for pool_temp_xda_l_reads.
    return (SystemLevelMetrics_PoolTempXdaLReads) ((IType) TYPE.get()).getTypeInfo().getProperty("PoolTempXdaLReads_elem").getAccessor().getValue(this);
  }
  
  /**
   * Element setter for pool_temp_xda_l_reads.
   */
  public void setPoolTempXdaLReads_elem$(SystemLevelMetrics_PoolTempXdaLReads value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("PoolTempXdaLReads_elem").getAccessor().setValue(this, value);
  }
  
  public Long PoolTempXdaPReads() {
    // Getter for pool_temp_xda_p_reads.
    return (Long) ((IType) TYPE.get()).getTypeInfo().getProperty("PoolTempXdaPReads").getAccessor().getValue(this);
  }
  
  /**
   * Setter for pool_temp_xda_p_reads.
   */
  public void setPoolTempXdaPReads$(Long value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("PoolTempXdaPReads").getAccessor().setValue(this, value);
  }
  
  public SystemLevelMetrics_PoolTempXdaPReads PoolTempXdaPReads_elem() {
    // Element getter for pool_temp_xda_p_reads.
    return (SystemLevelMetrics_PoolTempXdaPReads) ((IType) TYPE.get()).getTypeInfo().getProperty("PoolTempXdaPReads_elem").getAccessor().getValue(this);
  }
  
  /**
   * Element setter for pool_temp_xda_p_reads.
   */
  public void setPoolTempXdaPReads_elem$(SystemLevelMetrics_PoolTempXdaPReads value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("PoolTempXdaPReads_elem").getAccessor().setValue(this, value);
  }
  
  public Long PoolWriteTime() {
    // Getter for pool_write_time, the counterpart of PoolReadTime.
    return (Long) ((IType) TYPE.get()).getTypeInfo().getProperty("PoolWriteTime").getAccessor().getValue(this);
  }
  
  /**
   * Setter for pool_write_time.
   */
  public void setPoolWriteTime$(Long value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("PoolWriteTime").getAccessor().setValue(this, value);
  }
  
  public SystemLevelMetrics_PoolWriteTime PoolWriteTime_elem() {
    // Element getter for pool_write_time.
    return (SystemLevelMetrics_PoolWriteTime) ((IType) TYPE.get()).getTypeInfo().getProperty("PoolWriteTime_elem").getAccessor().getValue(this);
  }
  
  /**
   * Element setter for pool_write_time.
   */
  public void setPoolWriteTime_elem$(SystemLevelMetrics_PoolWriteTime value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("PoolWriteTime_elem").getAccessor().setValue(this, value);
  }
  
  public Long PoolXdaGbpIndepPagesFoundInLbp() {
    // Getter for pool_xda_gbp_indep_pages_found_in_lbp, the Xda member of the long-named trio with
    // data and index.
    return (Long) ((IType) TYPE.get()).getTypeInfo().getProperty("PoolXdaGbpIndepPagesFoundInLbp").getAccessor().getValue(this);
  }
  
  /**
   * Setter for pool_xda_gbp_indep_pages_found_in_lbp.
   */
  public void setPoolXdaGbpIndepPagesFoundInLbp$(Long value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("PoolXdaGbpIndepPagesFoundInLbp").getAccessor().setValue(this, value);
  }
  
  public SystemLevelMetrics_PoolXdaGbpIndepPagesFoundInLbp PoolXdaGbpIndepPagesFoundInLbp_elem() {
    // Element getter for pool_xda_gbp_indep_pages_found_in_lbp.
    return (SystemLevelMetrics_PoolXdaGbpIndepPagesFoundInLbp) ((IType) TYPE.get()).getTypeInfo().getProperty("PoolXdaGbpIndepPagesFoundInLbp_elem").getAccessor().getValue(this);
  }
  
  /**
   * Element setter for pool_xda_gbp_indep_pages_found_in_lbp.
   */
  public void setPoolXdaGbpIndepPagesFoundInLbp_elem$(SystemLevelMetrics_PoolXdaGbpIndepPagesFoundInLbp value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("PoolXdaGbpIndepPagesFoundInLbp_elem").getAccessor().setValue(this, value);
  }
  
  public Long PoolXdaGbpInvalidPages() {
    // Getter for pool_xda_gbp_invalid_pages.
    return (Long) ((IType) TYPE.get()).getTypeInfo().getProperty("PoolXdaGbpInvalidPages").getAccessor().getValue(this);
  }
  
  /**
   * Setter for pool_xda_gbp_invalid_pages.
   */
  public void setPoolXdaGbpInvalidPages$(Long value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("PoolXdaGbpInvalidPages").getAccessor().setValue(this, value);
  }
  
  public SystemLevelMetrics_PoolXdaGbpInvalidPages PoolXdaGbpInvalidPages_elem() {
    // Element getter for pool_xda_gbp_invalid_pages.
    return (SystemLevelMetrics_PoolXdaGbpInvalidPages) ((IType) TYPE.get()).getTypeInfo().getProperty("PoolXdaGbpInvalidPages_elem").getAccessor().getValue(this);
  }
  
  /**
   * Element setter for pool_xda_gbp_invalid_pages.
   */
  public void setPoolXdaGbpInvalidPages_elem$(SystemLevelMetrics_PoolXdaGbpInvalidPages value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("PoolXdaGbpInvalidPages_elem").getAccessor().setValue(this, value);
  }
  
  public Long PoolXdaGbpLReads() {
    // Getter for pool_xda_gbp_l_reads.
    return (Long) ((IType) TYPE.get()).getTypeInfo().getProperty("PoolXdaGbpLReads").getAccessor().getValue(this);
  }
  
  /**
   * Setter for pool_xda_gbp_l_reads.
   */
  public void setPoolXdaGbpLReads$(Long value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("PoolXdaGbpLReads").getAccessor().setValue(this, value);
  }
  
  public SystemLevelMetrics_PoolXdaGbpLReads PoolXdaGbpLReads_elem() {
    // Element getter for pool_xda_gbp_l_reads.
    return (SystemLevelMetrics_PoolXdaGbpLReads) ((IType) TYPE.get()).getTypeInfo().getProperty("PoolXdaGbpLReads_elem").getAccessor().getValue(this);
  }
  
  /**
   * Element setter for pool_xda_gbp_l_reads.
   */
  public void setPoolXdaGbpLReads_elem$(SystemLevelMetrics_PoolXdaGbpLReads value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("PoolXdaGbpLReads_elem").getAccessor().setValue(this, value);
  }
  
  public Long PoolXdaGbpPReads() {
    // Getter for pool_xda_gbp_p_reads.
    return (Long) ((IType) TYPE.get()).getTypeInfo().getProperty("PoolXdaGbpPReads").getAccessor().getValue(this);
  }
  
  /**
   * Setter for pool_xda_gbp_p_reads.
   */
  public void setPoolXdaGbpPReads$(Long value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("PoolXdaGbpPReads").getAccessor().setValue(this, value);
  }
  
  public SystemLevelMetrics_PoolXdaGbpPReads PoolXdaGbpPReads_elem() {
    // Element getter for pool_xda_gbp_p_reads.
    return (SystemLevelMetrics_PoolXdaGbpPReads) ((IType) TYPE.get()).getTypeInfo().getProperty("PoolXdaGbpPReads_elem").getAccessor().getValue(this);
  }
  
  /**
   * Element setter for pool_xda_gbp_p_reads.
   */
  public void setPoolXdaGbpPReads_elem$(SystemLevelMetrics_PoolXdaGbpPReads value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("PoolXdaGbpPReads_elem").getAccessor().setValue(this, value);
  }
  
  public Long PoolXdaLReads() {
    // Getter for pool_xda_l_reads.
    return (Long) ((IType) TYPE.get()).getTypeInfo().getProperty("PoolXdaLReads").getAccessor().getValue(this);
  }
  
  /**
   * Setter for pool_xda_l_reads.
   */
  public void setPoolXdaLReads$(Long value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("PoolXdaLReads").getAccessor().setValue(this, value);
  }
  
  public SystemLevelMetrics_PoolXdaLReads PoolXdaLReads_elem() {
    // Element getter for pool_xda_l_reads.
    return (SystemLevelMetrics_PoolXdaLReads) ((IType) TYPE.get()).getTypeInfo().getProperty("PoolXdaLReads_elem").getAccessor().getValue(this);
  }
  
  /**
   * Element setter for pool_xda_l_reads.
   */
  public void setPoolXdaLReads_elem$(SystemLevelMetrics_PoolXdaLReads value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("PoolXdaLReads_elem").getAccessor().setValue(this, value);
  }
  
  public Long PoolXdaLbpPagesFound() {
    // Getter for pool_xda_lbp_pages_found.
    return (Long) ((IType) TYPE.get()).getTypeInfo().getProperty("PoolXdaLbpPagesFound").getAccessor().getValue(this);
  }
  
  /**
   * Setter for pool_xda_lbp_pages_found.
   */
  public void setPoolXdaLbpPagesFound$(Long value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("PoolXdaLbpPagesFound").getAccessor().setValue(this, value);
  }
  
  public SystemLevelMetrics_PoolXdaLbpPagesFound PoolXdaLbpPagesFound_elem() {
    // Element getter for pool_xda_lbp_pages_found.
    return (SystemLevelMetrics_PoolXdaLbpPagesFound) ((IType) TYPE.get()).getTypeInfo().getProperty("PoolXdaLbpPagesFound_elem").getAccessor().getValue(this);
  }
  
  /**
   * Element setter for pool_xda_lbp_pages_found.
   */
  public void setPoolXdaLbpPagesFound_elem$(SystemLevelMetrics_PoolXdaLbpPagesFound value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("PoolXdaLbpPagesFound_elem").getAccessor().setValue(this, value);
  }
  
  public Long PoolXdaPReads() {
    // Getter for pool_xda_p_reads.
    return (Long) ((IType) TYPE.get()).getTypeInfo().getProperty("PoolXdaPReads").getAccessor().getValue(this);
  }
  
  /**
   * Setter for pool_xda_p_reads.
   */
  public void setPoolXdaPReads$(Long value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("PoolXdaPReads").getAccessor().setValue(this, value);
  }
  
  public SystemLevelMetrics_PoolXdaPReads PoolXdaPReads_elem() {
    // Element getter for pool_xda_p_reads.
    return (SystemLevelMetrics_PoolXdaPReads) ((IType) TYPE.get()).getTypeInfo().getProperty("PoolXdaPReads_elem").getAccessor().getValue(this);
  }
  
  /**
   * Element setter for pool_xda_p_reads.
   */
  public void setPoolXdaPReads_elem$(SystemLevelMetrics_PoolXdaPReads value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("PoolXdaPReads_elem").getAccessor().setValue(this, value);
  }
  
  public Long PoolXdaWrites() {
    // Getter for pool_xda_writes.
    return (Long) ((IType) TYPE.get()).getTypeInfo().getProperty("PoolXdaWrites").getAccessor().getValue(this);
  }
  
  /**
   * Setter for pool_xda_writes.
   */
  public void setPoolXdaWrites$(Long value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("PoolXdaWrites").getAccessor().setValue(this, value);
  }
  
  public SystemLevelMetrics_PoolXdaWrites PoolXdaWrites_elem() {
    // Element getter for pool_xda_writes.
    return (SystemLevelMetrics_PoolXdaWrites) ((IType) TYPE.get()).getTypeInfo().getProperty("PoolXdaWrites_elem").getAccessor().getValue(this);
  }
  
  /**
   * Element setter for pool_xda_writes.
   */
  public void setPoolXdaWrites_elem$(SystemLevelMetrics_PoolXdaWrites value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("PoolXdaWrites_elem").getAccessor().setValue(this, value);
  }
  
  public Long PostShrthresholdSorts() {
    // Getter for post_shrthreshold_sorts. The property string keeps Shrthreshold as one word,
    // matching the QName's local part.
    return (Long) ((IType) TYPE.get()).getTypeInfo().getProperty("PostShrthresholdSorts").getAccessor().getValue(this);
  }
  
  /**
   * Setter for post_shrthreshold_sorts.
   */
  public void setPostShrthresholdSorts$(Long value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("PostShrthresholdSorts").getAccessor().setValue(this, value);
  }
  
  public SystemLevelMetrics_PostShrthresholdSorts PostShrthresholdSorts_elem() {
    // Element getter for post_shrthreshold_sorts.
    return (SystemLevelMetrics_PostShrthresholdSorts) ((IType) TYPE.get()).getTypeInfo().getProperty("PostShrthresholdSorts_elem").getAccessor().getValue(this);
  }
  
  /**
   * Element setter for post_shrthreshold_sorts.
   */
  public void setPostShrthresholdSorts_elem$(SystemLevelMetrics_PostShrthresholdSorts value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("PostShrthresholdSorts_elem").getAccessor().setValue(this, value);
  }
  
  public Long PostThresholdPeas() {
    // Getter for post_threshold_peas.
    return (Long) ((IType) TYPE.get()).getTypeInfo().getProperty("PostThresholdPeas").getAccessor().getValue(this);
  }
  
  /**
   * Setter for post_threshold_peas.
   */
  public void setPostThresholdPeas$(Long value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("PostThresholdPeas").getAccessor().setValue(this, value);
  }
  
  public SystemLevelMetrics_PostThresholdPeas PostThresholdPeas_elem() {
    // Element getter for post_threshold_peas.
    return (SystemLevelMetrics_PostThresholdPeas) ((IType) TYPE.get()).getTypeInfo().getProperty("PostThresholdPeas_elem").getAccessor().getValue(this);
  }
  
  /**
   * Element setter for post_threshold_peas.
   */
  public void setPostThresholdPeas_elem$(SystemLevelMetrics_PostThresholdPeas value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("PostThresholdPeas_elem").getAccessor().setValue(this, value);
  }
  
  public Long PostThresholdPeds() {
    // Getter for post_threshold_peds; as with TotalPeas and TotalPeds, one letter separates this
    // from the property above.
    return (Long) ((IType) TYPE.get()).getTypeInfo().getProperty("PostThresholdPeds").getAccessor().getValue(this);
  }
  
  /**
   * Setter for post_threshold_peds.
   */
  public void setPostThresholdPeds$(Long value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("PostThresholdPeds").getAccessor().setValue(this, value);
  }
  
  public SystemLevelMetrics_PostThresholdPeds PostThresholdPeds_elem() {
    // Element getter for post_threshold_peds.
    return (SystemLevelMetrics_PostThresholdPeds) ((IType) TYPE.get()).getTypeInfo().getProperty("PostThresholdPeds_elem").getAccessor().getValue(this);
  }
  
  /**
   * Element setter for post_threshold_peds.
   */
  public void setPostThresholdPeds_elem$(SystemLevelMetrics_PostThresholdPeds value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("PostThresholdPeds_elem").getAccessor().setValue(this, value);
  }
  
  public Long PostThresholdSorts() {
    // Getter for post_threshold_sorts, which has no Shr in its name, unlike PostShrthresholdSorts.
    return (Long) ((IType) TYPE.get()).getTypeInfo().getProperty("PostThresholdSorts").getAccessor().getValue(this);
  }
  
  /**
   * Setter for post_threshold_sorts.
   */
  public void setPostThresholdSorts$(Long value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("PostThresholdSorts").getAccessor().setValue(this, value);
  }
  
  public SystemLevelMetrics_PostThresholdSorts PostThresholdSorts_elem() {
    // Element getter for post_threshold_sorts.
    return (SystemLevelMetrics_PostThresholdSorts) ((IType) TYPE.get()).getTypeInfo().getProperty("PostThresholdSorts_elem").getAccessor().getValue(this);
  }
  
  /**
   * Element setter for post_threshold_sorts.
   */
  public void setPostThresholdSorts_elem$(SystemLevelMetrics_PostThresholdSorts value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("PostThresholdSorts_elem").getAccessor().setValue(this, value);
  }
  
  public Long PrefetchWaitTime() {
    // Getter for prefetch_wait_time.
    return (Long) ((IType) TYPE.get()).getTypeInfo().getProperty("PrefetchWaitTime").getAccessor().getValue(this);
  }
  
  /**
   * Setter for prefetch_wait_time.
   */
  public void setPrefetchWaitTime$(Long value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("PrefetchWaitTime").getAccessor().setValue(this, value);
  }
  
  public SystemLevelMetrics_PrefetchWaitTime PrefetchWaitTime_elem() {
    // Element getter for prefetch_wait_time.
    return (SystemLevelMetrics_PrefetchWaitTime) ((IType) TYPE.get()).getTypeInfo().getProperty("PrefetchWaitTime_elem").getAccessor().getValue(this);
  }
  
  /**
   * Element setter for prefetch_wait_time.
   */
  public void setPrefetchWaitTime_elem$(SystemLevelMetrics_PrefetchWaitTime value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("PrefetchWaitTime_elem").getAccessor().setValue(this, value);
  }
  
  public Long PrefetchWaits() {
    // Getter for prefetch_waits, the count paired with the wait time.
    return (Long) ((IType) TYPE.get()).getTypeInfo().getProperty("PrefetchWaits").getAccessor().getValue(this);
  }
  
  /**
   * Setter for prefetch_waits.
   */
  public void setPrefetchWaits$(Long value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("PrefetchWaits").getAccessor().setValue(this, value);
  }
  
  public SystemLevelMetrics_PrefetchWaits PrefetchWaits_elem() {
    // Element getter for prefetch_waits.
    return (SystemLevelMetrics_PrefetchWaits) ((IType) TYPE.get()).getTypeInfo().getProperty("PrefetchWaits_elem").getAccessor().getValue(this);
  }
  
  /**
   * Element setter for prefetch_waits.
   */
  public void setPrefetchWaits_elem$(SystemLevelMetrics_PrefetchWaits value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("PrefetchWaits_elem").getAccessor().setValue(this, value);
  }
  
  public Long ReclaimWaitTime() {
    // Getter for reclaim_wait_time. This is separate from SpacemappageReclaimWaitTime, whose
    // string has an extra leading word.
    return (Long) ((IType) TYPE.get()).getTypeInfo().getProperty("ReclaimWaitTime").getAccessor().getValue(this);
  }
  
  /**
   * Setter for reclaim_wait_time.
   */
  public void setReclaimWaitTime$(Long value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("ReclaimWaitTime").getAccessor().setValue(this, value);
  }
  
  public SystemLevelMetrics_ReclaimWaitTime ReclaimWaitTime_elem() {
    // Element getter for reclaim_wait_time.
    return (SystemLevelMetrics_ReclaimWaitTime) ((IType) TYPE.get()).getTypeInfo().getProperty("ReclaimWaitTime_elem").getAccessor().getValue(this);
  }
  
  /**
   * Element setter for reclaim_wait_time.
   */
  public void setReclaimWaitTime_elem$(SystemLevelMetrics_ReclaimWaitTime value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("ReclaimWaitTime_elem").getAccessor().setValue(this, value);
  }

  /**
 * Among the members of the SystemMetrics class are the accessors for the
 * system-level metric properties: each metric's value and its matching
 * element, read and written through the type's property accessors.
 */


  public java.lang.Long Release() {
    // Reads the property "Release", which pairs by stem with the release attribute constant rather
    // than an element. No _elem accessor exists for it, so only the Long value is available.
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("Release").getAccessor().getValue(this);
  }

  public void setRelease$(java.lang.Long value) {
    // Writes the release value through its accessor. Whether a null removes the attribute is
    // decided there, not here.
    TYPE.get().getTypeInfo().getProperty("Release").getAccessor().setValue(this, value);
  }

  public java.lang.Long RowsModified() {
    // Getter for rows_modified.
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("RowsModified").getAccessor().getValue(this);
  }

  public void setRowsModified$(java.lang.Long value) {
    // Setter for rows_modified.
    TYPE.get().getTypeInfo().getProperty("RowsModified").getAccessor().setValue(this, value);
  }

  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_RowsModified RowsModified_elem() {
    // Element getter for rows_modified.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_RowsModified) TYPE.get().getTypeInfo().getProperty("RowsModified_elem").getAccessor().getValue(this);
  }

  public void setRowsModified_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_RowsModified value) {
    // Element setter for rows_modified.
    TYPE.get().getTypeInfo().getProperty("RowsModified_elem").getAccessor().setValue(this, value);
  }

  public java.lang.Long RowsRead() {
    // Getter for rows_read.
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("RowsRead").getAccessor().getValue(this);
  }

  public void setRowsRead$(java.lang.Long value) {
    // Setter for rows_read.
    TYPE.get().getTypeInfo().getProperty("RowsRead").getAccessor().setValue(this, value);
  }

  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_RowsRead RowsRead_elem() {
    // Element getter for rows_read.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_RowsRead) TYPE.get().getTypeInfo().getProperty("RowsRead_elem").getAccessor().getValue(this);
  }

  public void setRowsRead_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_RowsRead value) {
    // Element setter for rows_read.
    TYPE.get().getTypeInfo().getProperty("RowsRead_elem").getAccessor().setValue(this, value);
  }

  public java.lang.Long RowsReturned() {
    // Getter for rows_returned.
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("RowsReturned").getAccessor().getValue(this);
  }

  public void setRowsReturned$(java.lang.Long value) {
    // Setter for rows_returned.
    TYPE.get().getTypeInfo().getProperty("RowsReturned").getAccessor().setValue(this, value);
  }

  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_RowsReturned RowsReturned_elem() {
    // Element getter for rows_returned.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_RowsReturned) TYPE.get().getTypeInfo().getProperty("RowsReturned_elem").getAccessor().getValue(this);
  }

  public void setRowsReturned_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_RowsReturned value) {
    // Element setter for rows_returned.
    TYPE.get().getTypeInfo().getProperty("RowsReturned_elem").getAccessor().setValue(this, value);
  }

  public java.lang.Long RqstsCompletedTotal() {
    // Getter for rqsts_completed_total. Rqsts is plural here, whereas the TotalRqst names use
    // Rqst.
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("RqstsCompletedTotal").getAccessor().getValue(this);
  }

  public void setRqstsCompletedTotal$(java.lang.Long value) {
    // Setter for rqsts_completed_total.
    TYPE.get().getTypeInfo().getProperty("RqstsCompletedTotal").getAccessor().setValue(this, value);
  }

  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_RqstsCompletedTotal RqstsCompletedTotal_elem() {
    // Element getter for rqsts_completed_total.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_RqstsCompletedTotal) TYPE.get().getTypeInfo().getProperty("RqstsCompletedTotal_elem").getAccessor().getValue(this);
  }

  public void setRqstsCompletedTotal_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_RqstsCompletedTotal value) {
    // Element setter for rqsts_completed_total.
    TYPE.get().getTypeInfo().getProperty("RqstsCompletedTotal_elem").getAccessor().setValue(this, value);
  }

  public java.lang.Long SortOverflows() {
    // Getter for sort_overflows.
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("SortOverflows").getAccessor().getValue(this);
  }

  public void setSortOverflows$(java.lang.Long value) {
    // Setter for sort_overflows.
    TYPE.get().getTypeInfo().getProperty("SortOverflows").getAccessor().setValue(this, value);
  }

  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_SortOverflows SortOverflows_elem() {
    // Element getter for sort_overflows.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_SortOverflows) TYPE.get().getTypeInfo().getProperty("SortOverflows_elem").getAccessor().getValue(this);
  }

  public void setSortOverflows_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_SortOverflows value) {
    // Element setter for sort_overflows.
    TYPE.get().getTypeInfo().getProperty("SortOverflows_elem").getAccessor().setValue(this, value);
  }

  public java.lang.Long SpacemappageReclaimWaitTime() {
    // Getter for spacemappage_reclaim_wait_time.
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("SpacemappageReclaimWaitTime").getAccessor().getValue(this);
  }

  public void setSpacemappageReclaimWaitTime$(java.lang.Long value) {
    // Setter for spacemappage_reclaim_wait_time.
    TYPE.get().getTypeInfo().getProperty("SpacemappageReclaimWaitTime").getAccessor().setValue(this, value);
  }

  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_SpacemappageReclaimWaitTime SpacemappageReclaimWaitTime_elem() {
    // Element getter for spacemappage_reclaim_wait_time.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_SpacemappageReclaimWaitTime) TYPE.get().getTypeInfo().getProperty("SpacemappageReclaimWaitTime_elem").getAccessor().getValue(this);
  }

  public void setSpacemappageReclaimWaitTime_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_SpacemappageReclaimWaitTime value) {
    // Element setter for spacemappage_reclaim_wait_time.
    TYPE.get().getTypeInfo().getProperty("SpacemappageReclaimWaitTime_elem").getAccessor().setValue(this, value);
  }

  public java.lang.Long TcpipRecvVolume() {
    // Getter for tcpip_recv_volume, the first of six Tcpip properties.
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("TcpipRecvVolume").getAccessor().getValue(this);
  }

  public void setTcpipRecvVolume$(java.lang.Long value) {
    // Setter for tcpip_recv_volume.
    TYPE.get().getTypeInfo().getProperty("TcpipRecvVolume").getAccessor().setValue(this, value);
  }

  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TcpipRecvVolume TcpipRecvVolume_elem() {
    // Element getter for tcpip_recv_volume.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TcpipRecvVolume) TYPE.get().getTypeInfo().getProperty("TcpipRecvVolume_elem").getAccessor().getValue(this);
  }

  public void setTcpipRecvVolume_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TcpipRecvVolume value) {
    // Element setter for tcpip_recv_volume.
    TYPE.get().getTypeInfo().getProperty("TcpipRecvVolume_elem").getAccessor().setValue(this, value);
  }

  public java.lang.Long TcpipRecvWaitTime() {
    // Getter for tcpip_recv_wait_time.
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("TcpipRecvWaitTime").getAccessor().getValue(this);
  }

  public void setTcpipRecvWaitTime$(java.lang.Long value) {
    // Setter for tcpip_recv_wait_time.
    TYPE.get().getTypeInfo().getProperty("TcpipRecvWaitTime").getAccessor().setValue(this, value);
  }

  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TcpipRecvWaitTime TcpipRecvWaitTime_elem() {
    // Element getter for tcpip_recv_wait_time.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TcpipRecvWaitTime) TYPE.get().getTypeInfo().getProperty("TcpipRecvWaitTime_elem").getAccessor().getValue(this);
  }

  public void setTcpipRecvWaitTime_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TcpipRecvWaitTime value) {
    // Element setter for tcpip_recv_wait_time.
    TYPE.get().getTypeInfo().getProperty("TcpipRecvWaitTime_elem").getAccessor().setValue(this, value);
  }

  public java.lang.Long TcpipRecvsTotal() {
    // Getter for tcpip_recvs_total.
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("TcpipRecvsTotal").getAccessor().getValue(this);
  }

  public void setTcpipRecvsTotal$(java.lang.Long value) {
    // Setter for tcpip_recvs_total.
    TYPE.get().getTypeInfo().getProperty("TcpipRecvsTotal").getAccessor().setValue(this, value);
  }

  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TcpipRecvsTotal TcpipRecvsTotal_elem() {
    // Element getter for tcpip_recvs_total.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TcpipRecvsTotal) TYPE.get().getTypeInfo().getProperty("TcpipRecvsTotal_elem").getAccessor().getValue(this);
  }

  public void setTcpipRecvsTotal_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TcpipRecvsTotal value) {
    // Element setter for tcpip_recvs_total.
    TYPE.get().getTypeInfo().getProperty("TcpipRecvsTotal_elem").getAccessor().setValue(this, value);
  }

  public java.lang.Long TcpipSendVolume() {
    // Getter for tcpip_send_volume.
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("TcpipSendVolume").getAccessor().getValue(this);
  }

  public void setTcpipSendVolume$(java.lang.Long value) {
    // Setter for tcpip_send_volume.
    TYPE.get().getTypeInfo().getProperty("TcpipSendVolume").getAccessor().setValue(this, value);
  }

  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TcpipSendVolume TcpipSendVolume_elem() {
    // Element getter for tcpip_send_volume.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TcpipSendVolume) TYPE.get().getTypeInfo().getProperty("TcpipSendVolume_elem").getAccessor().getValue(this);
  }

  public void setTcpipSendVolume_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TcpipSendVolume value) {
    // Element setter for tcpip_send_volume.
    TYPE.get().getTypeInfo().getProperty("TcpipSendVolume_elem").getAccessor().setValue(this, value);
  }

  public java.lang.Long TcpipSendWaitTime() {
    // Getter for tcpip_send_wait_time.
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("TcpipSendWaitTime").getAccessor().getValue(this);
  }

  public void setTcpipSendWaitTime$(java.lang.Long value) {
    // Setter for tcpip_send_wait_time.
    TYPE.get().getTypeInfo().getProperty("TcpipSendWaitTime").getAccessor().setValue(this, value);
  }

  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TcpipSendWaitTime TcpipSendWaitTime_elem() {
    // Element getter for tcpip_send_wait_time.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TcpipSendWaitTime) TYPE.get().getTypeInfo().getProperty("TcpipSendWaitTime_elem").getAccessor().getValue(this);
  }

  public void setTcpipSendWaitTime_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TcpipSendWaitTime value) {
    // Element setter for tcpip_send_wait_time.
    TYPE.get().getTypeInfo().getProperty("TcpipSendWaitTime_elem").getAccessor().setValue(this, value);
  }

  public java.lang.Long TcpipSendsTotal() {
    // Getter for tcpip_sends_total, the last of the Tcpip group.
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("TcpipSendsTotal").getAccessor().getValue(this);
  }

  public void setTcpipSendsTotal$(java.lang.Long value) {
    // Setter for tcpip_sends_total.
    TYPE.get().getTypeInfo().getProperty("TcpipSendsTotal").getAccessor().setValue(this, value);
  }

  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TcpipSendsTotal TcpipSendsTotal_elem() {
    // Element getter for tcpip_sends_total.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TcpipSendsTotal) TYPE.get().getTypeInfo().getProperty("TcpipSendsTotal_elem").getAccessor().getValue(this);
  }

  public void setTcpipSendsTotal_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TcpipSendsTotal value) {
    // Element setter for tcpip_sends_total.
    TYPE.get().getTypeInfo().getProperty("TcpipSendsTotal_elem").getAccessor().setValue(this, value);
  }

  public java.lang.Long ThreshViolations() {
    // Getter for thresh_violations. Thresh is kept as written in the property string.
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("ThreshViolations").getAccessor().getValue(this);
  }

  public void setThreshViolations$(java.lang.Long value) {
    // Setter for thresh_violations.
    TYPE.get().getTypeInfo().getProperty("ThreshViolations").getAccessor().setValue(this, value);
  }

  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_ThreshViolations ThreshViolations_elem() {
    // Element getter for thresh_violations.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_ThreshViolations) TYPE.get().getTypeInfo().getProperty("ThreshViolations_elem").getAccessor().getValue(this);
  }

  public void setThreshViolations_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_ThreshViolations value) {
    // Element setter for thresh_violations.
    TYPE.get().getTypeInfo().getProperty("ThreshViolations_elem").getAccessor().setValue(this, value);
  }

  public java.lang.Long TotalActTime() {
    // Getter for total_act_time, which opens the Total group that comes after the earlier Total
    // accessors.
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("TotalActTime").getAccessor().getValue(this);
  }

  public void setTotalActTime$(java.lang.Long value) {
    // Setter for total_act_time.
    TYPE.get().getTypeInfo().getProperty("TotalActTime").getAccessor().setValue(this, value);
  }

  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalActTime TotalActTime_elem() {
    // Element getter for total_act_time.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalActTime) TYPE.get().getTypeInfo().getProperty("TotalActTime_elem").getAccessor().getValue(this);
  }

  public void setTotalActTime_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalActTime value) {
    // Element setter for total_act_time.
    TYPE.get().getTypeInfo().getProperty("TotalActTime_elem").getAccessor().setValue(this, value);
  }

  public java.lang.Long TotalActWaitTime() {
    // Getter for total_act_wait_time.
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("TotalActWaitTime").getAccessor().getValue(this);
  }

  public void setTotalActWaitTime$(java.lang.Long value) {
    // Setter for total_act_wait_time.
    TYPE.get().getTypeInfo().getProperty("TotalActWaitTime").getAccessor().setValue(this, value);
  }

  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalActWaitTime TotalActWaitTime_elem() {
    // Element getter for total_act_wait_time.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalActWaitTime) TYPE.get().getTypeInfo().getProperty("TotalActWaitTime_elem").getAccessor().getValue(this);
  }

  public void setTotalActWaitTime_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalActWaitTime value) {
    // Element setter for total_act_wait_time.
    TYPE.get().getTypeInfo().getProperty("TotalActWaitTime_elem").getAccessor().setValue(this, value);
  }

  public java.lang.Long TotalAppCommits() {
    // Getter for total_app_commits. This is separate from IntCommits, and only the name strings
    // keep the two apart.
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("TotalAppCommits").getAccessor().getValue(this);
  }

  public void setTotalAppCommits$(java.lang.Long value) {
    // Setter for total_app_commits.
    TYPE.get().getTypeInfo().getProperty("TotalAppCommits").getAccessor().setValue(this, value);
  }

  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalAppCommits TotalAppCommits_elem() {
    // Element getter for total_app_commits.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalAppCommits) TYPE.get().getTypeInfo().getProperty("TotalAppCommits_elem").getAccessor().getValue(this);
  }

  public void setTotalAppCommits_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalAppCommits value) {
    // Element setter for total_app_commits.
    TYPE.get().getTypeInfo().getProperty("TotalAppCommits_elem").getAccessor().setValue(this, value);
  }

  public java.lang.Long TotalAppRollbacks() {
    // Getter for total_app_rollbacks, the App counterpart of IntRollbacks.
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("TotalAppRollbacks").getAccessor().getValue(this);
  }

  public void setTotalAppRollbacks$(java.lang.Long value) {
    // Setter for total_app_rollbacks.
    TYPE.get().getTypeInfo().getProperty("TotalAppRollbacks").getAccessor().setValue(this, value);
  }

  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalAppRollbacks TotalAppRollbacks_elem() {
    // Element getter for total_app_rollbacks.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalAppRollbacks) TYPE.get().getTypeInfo().getProperty("TotalAppRollbacks_elem").getAccessor().getValue(this);
  }

  public void setTotalAppRollbacks_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalAppRollbacks value) {
    // Element setter for total_app_rollbacks.
    TYPE.get().getTypeInfo().getProperty("TotalAppRollbacks_elem").getAccessor().setValue(this, value);
  }

  public java.lang.Long TotalAppRqstTime() {
    // Getter for total_app_rqst_time. It is a different property from TotalRqstTime because App is
    // part of the string.
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("TotalAppRqstTime").getAccessor().getValue(this);
  }

  public void setTotalAppRqstTime$(java.lang.Long value) {
    // Setter for total_app_rqst_time.
    TYPE.get().getTypeInfo().getProperty("TotalAppRqstTime").getAccessor().setValue(this, value);
  }

  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalAppRqstTime TotalAppRqstTime_elem() {
    // Element getter for total_app_rqst_time.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalAppRqstTime) TYPE.get().getTypeInfo().getProperty("TotalAppRqstTime_elem").getAccessor().getValue(this);
  }

  public void setTotalAppRqstTime_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalAppRqstTime value) {
    // Element setter for total_app_rqst_time.
    TYPE.get().getTypeInfo().getProperty("TotalAppRqstTime_elem").getAccessor().setValue(this, value);
  }

  public java.lang.Long TotalAppSectionExecutions() {
    // Getter for total_app_section_executions.
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("TotalAppSectionExecutions").getAccessor().getValue(this);
  }

  public void setTotalAppSectionExecutions$(java.lang.Long value) {
    // Setter for total_app_section_executions.
    TYPE.get().getTypeInfo().getProperty("TotalAppSectionExecutions").getAccessor().setValue(this, value);
  }

  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalAppSectionExecutions TotalAppSectionExecutions_elem() {
    // Element getter for total_app_section_executions.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalAppSectionExecutions) TYPE.get().getTypeInfo().getProperty("TotalAppSectionExecutions_elem").getAccessor().getValue(this);
  }

  public void setTotalAppSectionExecutions_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalAppSectionExecutions value) {
    // Element setter for total_app_section_executions.
    TYPE.get().getTypeInfo().getProperty("TotalAppSectionExecutions_elem").getAccessor().setValue(this, value);
  }

  public java.lang.Long TotalCommitProcTime() {
    // Getter for total_commit_proc_time. TotalCommitTime, read near the top of the class, is a
    // different property that shares the stem up to Commit.
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("TotalCommitProcTime").getAccessor().getValue(this);
  }

  public void setTotalCommitProcTime$(java.lang.Long value) {
    // Setter for total_commit_proc_time.
    TYPE.get().getTypeInfo().getProperty("TotalCommitProcTime").getAccessor().setValue(this, value);
  }

  public gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalCommitProcTime TotalCommitProcTime_elem() {
    // Element getter for total_commit_proc_time, the last element accessor in the class.
    return (gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalCommitProcTime) TYPE.get().getTypeInfo().getProperty("TotalCommitProcTime_elem").getAccessor().getValue(this);
  }

  public void setTotalCommitProcTime_elem$(gw.internal.schema.gw.xsd.database.db2monroutines.anonymous.elements.SystemLevelMetrics_TotalCommitProcTime value) {
    // Element setter for total_commit_proc_time. Like every setter here, it returns nothing, and
    // its effect is visible only through a later read.
    TYPE.get().getTypeInfo().getProperty("TotalCommitProcTime_elem").getAccessor().setValue(this, value);
  }

}
