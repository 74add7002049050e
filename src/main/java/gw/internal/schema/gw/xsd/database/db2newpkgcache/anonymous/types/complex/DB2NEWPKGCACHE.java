/*
 * Holds one statistics record as an XML-backed object. Each element of the record has a getter and
 * a dollar-suffixed setter for its plain value, which is a Long, String or XmlDateTime, and most
 * elements also have a second pair, suffixed _elem, for the element wrapper object. No accessor
 * keeps state in this class: each resolves the shared TYPE lazy var, looks up a property on its
 * type info by a literal name, and reads or writes through that property's accessor with this
 * instance as the target. The static QName constants name the same elements by local part. The
 * public constructor forces TYPE and then SCHEMAINFO, whose init also reads TYPE.
 */
package gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.types.complex;
import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;

import javax.xml.namespace.QName;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POST_THRESHOLD_SORTS;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_PREFETCH_WAITS;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_PREFETCH_WAIT_TIME;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_PREP_TIME;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_QUERY_COST_ESTIMATE;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_QUERY_DATA_TAG_LIST;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_RECLAIM_WAIT_TIME;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_ROUTINE_ID;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_ROWS_MODIFIED;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_ROWS_READ;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_ROWS_RETURNED;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_SECTION_NUMBER;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_SECTION_TYPE;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_SORT_OVERFLOWS;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_SPACEMAPPAGE_RECLAIM_WAIT_TIME;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_STMT_EXEC_TIME;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_STMT_PKG_CACHE_ID;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_STMT_TEXT;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_STMT_TYPE_ID;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_THRESH_VIOLATIONS;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_TOTAL_ACT_TIME;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_TOTAL_ACT_WAIT_TIME;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_TOTAL_APP_SECTION_EXECUTIONS;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_TOTAL_CPU_TIME;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_TOTAL_DISP_RUN_QUEUE_TIME;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_TOTAL_EXTENDED_LATCH_WAITS;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_TOTAL_EXTENDED_LATCH_WAIT_TIME;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_TOTAL_PEAS;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_TOTAL_PEDS;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_TOTAL_ROUTINE_INVOCATIONS;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_TOTAL_ROUTINE_NON_SECT_PROC_TIME;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_TOTAL_ROUTINE_NON_SECT_TIME;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_TOTAL_ROUTINE_TIME;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_TOTAL_ROUTINE_USER_CODE_PROC_TIME;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_TOTAL_ROUTINE_USER_CODE_TIME;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_TOTAL_SECTION_PROC_TIME;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_TOTAL_SECTION_SORTS;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_TOTAL_SECTION_SORT_PROC_TIME;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_TOTAL_SECTION_SORT_TIME;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_TOTAL_SECTION_TIME;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_TOTAL_SORTS;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_TOTAL_STATS_FABRICATIONS;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_TOTAL_STATS_FABRICATION_TIME;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_TOTAL_SYNC_RUNSTATS;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_TOTAL_SYNC_RUNSTATS_TIME;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_TQ_SORT_HEAP_REJECTIONS;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_TQ_SORT_HEAP_REQUESTS;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_TQ_TOT_SEND_SPILLS;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_WLM_QUEUE_ASSIGNMENTS_TOTAL;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_WLM_QUEUE_TIME_TOTAL;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_DIRECT_READS;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_DIRECT_READ_REQS;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_DIRECT_READ_TIME;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_DIRECT_WRITES;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_DIRECT_WRITE_REQS;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_DIRECT_WRITE_TIME;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_DISABLED_PEDS;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_EFFECTIVE_ISOLATION;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_EVMON_WAITS_TOTAL;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_EVMON_WAIT_TIME;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_MESSAGE_RECVS_TOTAL;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_MESSAGE_RECV_VOLUME;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_MESSAGE_RECV_WAIT_TIME;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_MESSAGE_SENDS_TOTAL;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_MESSAGE_SEND_VOLUME;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_MESSAGE_SEND_WAIT_TIME;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_RECVS_TOTAL;
import gw.xml.date.XmlDateTime;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_LOCK_ESCALS;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_LOCK_TIMEOUTS;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_LOCK_TIMEOUTS_GLOBAL;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_LOCK_WAITS;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_LOCK_WAITS_GLOBAL;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_LOCK_WAIT_TIME;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_LOCK_WAIT_TIME_GLOBAL;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_LOG_BUFFER_WAIT_TIME;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_LOG_DISK_WAITS_TOTAL;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_LOG_DISK_WAIT_TIME;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_MAX_COORD_STMT_EXEC_TIME;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_MAX_COORD_STMT_EXEC_TIMESTAMP;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_MEMBER;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_NUM_COORD_EXEC;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_NUM_COORD_EXEC_WITH_METRICS;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_NUM_EXECUTIONS;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_FAILED_ASYNC_OTHER_REQS;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_FAILED_ASYNC_TEMP_DATA_REQS;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_FAILED_ASYNC_TEMP_INDEX_REQS;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_FAILED_ASYNC_TEMP_XDA_REQS;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_FAILED_ASYNC_XDA_REQS;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_INDEX_GBP_INDEP_PAGES_FOUND_IN_LBP;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_INDEX_GBP_INVALID_PAGES;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_INDEX_GBP_L_READS;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_INDEX_GBP_P_READS;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_INDEX_LBP_PAGES_FOUND;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_INDEX_L_READS;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_INDEX_P_READS;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_INDEX_WRITES;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_DATA_PAGES;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_DATA_REQS;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_INDEX_PAGES;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_INDEX_REQS;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_OTHER_REQS;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_DATA_PAGES;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_DATA_REQS;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_INDEX_PAGES;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_INDEX_REQS;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_XDA_PAGES;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_XDA_REQS;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_XDA_PAGES;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_XDA_REQS;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_READ_TIME;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_TEMP_DATA_L_READS;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_TEMP_DATA_P_READS;

public class DB2NEWPKGCACHE extends AnyType implements IXmlGeneratedClass
{
  /**
   * Each $ELEMENT_QNAME constant builds a QName from three strings: namespace URI, local part and
   * prefix. The first and third arguments are the same literal in every constant in this class, so
   * only the local part tells the constants apart. QName.equals compares namespace URI and local
   * part and ignores the prefix. The local part here is spelled exactly like the property name the
   * matching accessors use, for example AUDIT_EVENTS_TOTAL.
   */
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_AUDIT_EVENTS_TOTAL = new javax.xml.namespace.QName( "", "AUDIT_EVENTS_TOTAL", "" );
  /**
   * These are static finals, created once when the class initialises and shared by every instance.
   * QName is immutable, so reading these constants from several threads needs no locking, unlike
   * TYPE, which resolves under the type system's global lock on first use.
   */
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_AUDIT_FILE_WRITES_TOTAL = new javax.xml.namespace.QName( "", "AUDIT_FILE_WRITES_TOTAL", "" );
  /**
   * The local part is taken verbatim. Nothing here maps or escapes it, and String comparison is
   * case-sensitive, so a constant with "audit_file_write_wait_time" in lower case would not equal
   * this one.
   */
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_AUDIT_FILE_WRITE_WAIT_TIME = new javax.xml.namespace.QName( "", "AUDIT_FILE_WRITE_WAIT_TIME", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_AUDIT_SUBSYSTEM_WAITS_TOTAL = new javax.xml.namespace.QName( "", "AUDIT_SUBSYSTEM_WAITS_TOTAL", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_AUDIT_SUBSYSTEM_WAIT_TIME = new javax.xml.namespace.QName( "", "AUDIT_SUBSYSTEM_WAIT_TIME", "" );
  /**
   * CF_WAITS and CF_WAIT_TIME below are two separate names. The one-letter difference, WAITS
   * versus WAIT, is common in this list, so the local part has to be copied exactly when a new
   * constant is added.
   */
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_CF_WAITS = new javax.xml.namespace.QName( "", "CF_WAITS", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_CF_WAIT_TIME = new javax.xml.namespace.QName( "", "CF_WAIT_TIME", "" );
  /**
   * COORD_STMT_EXEC_TIME and MAX_COORD_STMT_EXEC_TIME further down are distinct elements, each
   * with its own constant and its own accessor pair. Nothing here relates their values, so the
   * class does not enforce that the maximum is at least as large as the value.
   */
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_COORD_STMT_EXEC_TIME = new javax.xml.namespace.QName( "", "COORD_STMT_EXEC_TIME", "" );
  /**
   * The accessors pass their own string literals to getProperty instead of reading these
   * constants. Changing the local part of this constant therefore changes only what the QName
   * names; DEADLOCKS() would still read the property called "DEADLOCKS".
   */
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_DEADLOCKS = new javax.xml.namespace.QName( "", "DEADLOCKS", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_DIAGLOG_WRITES_TOTAL = new javax.xml.namespace.QName( "", "DIAGLOG_WRITES_TOTAL", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_DIAGLOG_WRITE_WAIT_TIME = new javax.xml.namespace.QName( "", "DIAGLOG_WRITE_WAIT_TIME", "" );
  /**
   * DIRECT_READS through DIRECT_WRITE_TIME form one run of six constants. Their accessors sit far
   * below, just after the AUDIT_*, CF_*, DEADLOCKS and DIAGLOG_* accessors, so searching for the
   * quoted local part is the quickest way to find the getter and setter for any constant.
   */
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_DIRECT_READS = new javax.xml.namespace.QName( "", "DIRECT_READS", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_DIRECT_READ_REQS = new javax.xml.namespace.QName( "", "DIRECT_READ_REQS", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_DIRECT_READ_TIME = new javax.xml.namespace.QName( "", "DIRECT_READ_TIME", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_DIRECT_WRITES = new javax.xml.namespace.QName( "", "DIRECT_WRITES", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_DIRECT_WRITE_REQS = new javax.xml.namespace.QName( "", "DIRECT_WRITE_REQS", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_DIRECT_WRITE_TIME = new javax.xml.namespace.QName( "", "DIRECT_WRITE_TIME", "" );
  /**
   * DISABLED_PEDS is one of three *_PEDS names, with TOTAL_PEDS and POST_THRESHOLD_PEDS. Each has
   * its own constant and its own property, and no method in this class combines them.
   */
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_DISABLED_PEDS = new javax.xml.namespace.QName( "", "DISABLED_PEDS", "" );
  /**
   * The accessor pair for this name is typed java.lang.String rather than Long. The QName carries
   * no value type, so code that walks these constants cannot learn from them which class a getter
   * will return.
   */
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_EFFECTIVE_ISOLATION = new javax.xml.namespace.QName( "", "EFFECTIVE_ISOLATION", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_EVMON_WAITS_TOTAL = new javax.xml.namespace.QName( "", "EVMON_WAITS_TOTAL", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_EVMON_WAIT_TIME = new javax.xml.namespace.QName( "", "EVMON_WAIT_TIME", "" );
  /**
   * The FCM_MESSAGE_*, FCM_* and FCM_TQ_* groups each use the same suffixes: RECVS_TOTAL,
   * RECV_VOLUME, RECV_WAIT_TIME, SENDS_TOTAL, SEND_VOLUME and SEND_WAIT_TIME. Each combination is
   * a separate constant and property, and nothing in the class adds the groups together.
   */
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_FCM_MESSAGE_RECVS_TOTAL = new javax.xml.namespace.QName( "", "FCM_MESSAGE_RECVS_TOTAL", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_FCM_MESSAGE_RECV_VOLUME = new javax.xml.namespace.QName( "", "FCM_MESSAGE_RECV_VOLUME", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_FCM_MESSAGE_RECV_WAIT_TIME = new javax.xml.namespace.QName( "", "FCM_MESSAGE_RECV_WAIT_TIME", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_FCM_MESSAGE_SENDS_TOTAL = new javax.xml.namespace.QName( "", "FCM_MESSAGE_SENDS_TOTAL", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_FCM_MESSAGE_SEND_VOLUME = new javax.xml.namespace.QName( "", "FCM_MESSAGE_SEND_VOLUME", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_FCM_MESSAGE_SEND_WAIT_TIME = new javax.xml.namespace.QName( "", "FCM_MESSAGE_SEND_WAIT_TIME", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_FCM_RECVS_TOTAL = new javax.xml.namespace.QName( "", "FCM_RECVS_TOTAL", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_FCM_RECV_VOLUME = new javax.xml.namespace.QName( "", "FCM_RECV_VOLUME", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_FCM_RECV_WAIT_TIME = new javax.xml.namespace.QName( "", "FCM_RECV_WAIT_TIME", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_FCM_SENDS_TOTAL = new javax.xml.namespace.QName( "", "FCM_SENDS_TOTAL", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_FCM_SEND_VOLUME = new javax.xml.namespace.QName( "", "FCM_SEND_VOLUME", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_FCM_SEND_WAIT_TIME = new javax.xml.namespace.QName( "", "FCM_SEND_WAIT_TIME", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_FCM_TQ_RECVS_TOTAL = new javax.xml.namespace.QName( "", "FCM_TQ_RECVS_TOTAL", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_FCM_TQ_RECV_VOLUME = new javax.xml.namespace.QName( "", "FCM_TQ_RECV_VOLUME", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_FCM_TQ_RECV_WAIT_TIME = new javax.xml.namespace.QName( "", "FCM_TQ_RECV_WAIT_TIME", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_FCM_TQ_SENDS_TOTAL = new javax.xml.namespace.QName( "", "FCM_TQ_SENDS_TOTAL", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_FCM_TQ_SEND_VOLUME = new javax.xml.namespace.QName( "", "FCM_TQ_SEND_VOLUME", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_FCM_TQ_SEND_WAIT_TIME = new javax.xml.namespace.QName( "", "FCM_TQ_SEND_WAIT_TIME", "" );
  /**
   * This is one of three names whose plain getter returns XmlDateTime instead of Long. The other
   * two are LAST_METRICS_UPDATE and MAX_COORD_STMT_EXEC_TIMESTAMP, so a caller treating every
   * plain getter as numeric would fail the cast on these.
   */
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_INSERT_TIMESTAMP = new javax.xml.namespace.QName( "", "INSERT_TIMESTAMP", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_LAST_METRICS_UPDATE = new javax.xml.namespace.QName( "", "LAST_METRICS_UPDATE", "" );
  /**
   * LOCK_ESCALS, LOCK_TIMEOUTS, LOCK_WAITS and LOCK_WAIT_TIME each come in a plain form and a
   * _GLOBAL form. Both forms have their own constants and accessors, and nothing here adds one to
   * the other, so a caller wanting both figures reads two properties.
   */
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_LOCK_ESCALS = new javax.xml.namespace.QName( "", "LOCK_ESCALS", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_LOCK_ESCALS_GLOBAL = new javax.xml.namespace.QName( "", "LOCK_ESCALS_GLOBAL", "" );
  /**
   * LOCK_ESCALS_LOCKLIST and LOCK_ESCALS_MAXLOCKS are independent counters next to LOCK_ESCALS.
   * This class checks no relation between them, such as the two parts summing to the whole.
   */
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_LOCK_ESCALS_LOCKLIST = new javax.xml.namespace.QName( "", "LOCK_ESCALS_LOCKLIST", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_LOCK_ESCALS_MAXLOCKS = new javax.xml.namespace.QName( "", "LOCK_ESCALS_MAXLOCKS", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_LOCK_TIMEOUTS = new javax.xml.namespace.QName( "", "LOCK_TIMEOUTS", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_LOCK_TIMEOUTS_GLOBAL = new javax.xml.namespace.QName( "", "LOCK_TIMEOUTS_GLOBAL", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_LOCK_WAITS = new javax.xml.namespace.QName( "", "LOCK_WAITS", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_LOCK_WAITS_GLOBAL = new javax.xml.namespace.QName( "", "LOCK_WAITS_GLOBAL", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_LOCK_WAIT_TIME = new javax.xml.namespace.QName( "", "LOCK_WAIT_TIME", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_LOCK_WAIT_TIME_GLOBAL = new javax.xml.namespace.QName( "", "LOCK_WAIT_TIME_GLOBAL", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_LOG_BUFFER_WAIT_TIME = new javax.xml.namespace.QName( "", "LOG_BUFFER_WAIT_TIME", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_LOG_DISK_WAITS_TOTAL = new javax.xml.namespace.QName( "", "LOG_DISK_WAITS_TOTAL", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_LOG_DISK_WAIT_TIME = new javax.xml.namespace.QName( "", "LOG_DISK_WAIT_TIME", "" );
  /**
   * MAX_COORD_STMT_EXEC_TIME is a Long, but its neighbour MAX_COORD_STMT_EXEC_TIMESTAMP is read as
   * XmlDateTime. The two names share a prefix, so autocompletion can easily pick the wrong
   * accessor, and the cast in the getter would then reject the expected type.
   */
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_MAX_COORD_STMT_EXEC_TIME = new javax.xml.namespace.QName( "", "MAX_COORD_STMT_EXEC_TIME", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_MAX_COORD_STMT_EXEC_TIMESTAMP = new javax.xml.namespace.QName( "", "MAX_COORD_STMT_EXEC_TIMESTAMP", "" );
  /**
   * This name's only getter, MAX_COORD_STMT_EXEC_TIME_ARGS(), returns an element class directly.
   * It reads the property spelled without an _elem suffix, which breaks the pattern used by every
   * other name in this class.
   */
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_MAX_COORD_STMT_EXEC_TIME_ARGS = new javax.xml.namespace.QName( "", "MAX_COORD_STMT_EXEC_TIME_ARGS", "" );
  /**
   * MEMBER is read as a Long like the counters around it. Its accessors follow the same lookup
   * chain, so the shape of the code does not show that it is an identifier rather than a count.
   */
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_MEMBER = new javax.xml.namespace.QName( "", "MEMBER", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_NUM_COORD_EXEC = new javax.xml.namespace.QName( "", "NUM_COORD_EXEC", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_NUM_COORD_EXEC_WITH_METRICS = new javax.xml.namespace.QName( "", "NUM_COORD_EXEC_WITH_METRICS", "" );
  /**
   * NUM_EXECUTIONS, NUM_EXEC_WITH_METRICS, NUM_COORD_EXEC and NUM_COORD_EXEC_WITH_METRICS are four
   * separate properties. This class enforces no ordering between them, such as the WITH_METRICS
   * figure staying at or below the plain one.
   */
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_NUM_EXECUTIONS = new javax.xml.namespace.QName( "", "NUM_EXECUTIONS", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_NUM_EXEC_WITH_METRICS = new javax.xml.namespace.QName( "", "NUM_EXEC_WITH_METRICS", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_NUM_LOG_BUFFER_FULL = new javax.xml.namespace.QName( "", "NUM_LOG_BUFFER_FULL", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_NUM_LW_THRESH_EXCEEDED = new javax.xml.namespace.QName( "", "NUM_LW_THRESH_EXCEEDED", "" );
  /**
   * PACKAGE_NAME, PACKAGE_SCHEMA and PACKAGE_VERSION_ID are the String-valued names in this
   * stretch. Their setters hand the Java string to the property accessor without trimming or
   * changing case, so any normalising has to happen before the call.
   */
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_PACKAGE_NAME = new javax.xml.namespace.QName( "", "PACKAGE_NAME", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_PACKAGE_SCHEMA = new javax.xml.namespace.QName( "", "PACKAGE_SCHEMA", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_PACKAGE_VERSION_ID = new javax.xml.namespace.QName( "", "PACKAGE_VERSION_ID", "" );
  /**
   * The POOL_* names repeat the same suffixes, such as L_READS, P_READS, WRITES, GBP_* and
   * LBP_PAGES_FOUND, for data, index, temp and XDA variants. Each variant is its own constant and
   * property, and no method here sums across variants.
   */
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_POOL_DATA_GBP_INDEP_PAGES_FOUND_IN_LBP = new javax.xml.namespace.QName( "", "POOL_DATA_GBP_INDEP_PAGES_FOUND_IN_LBP", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_POOL_DATA_GBP_INVALID_PAGES = new javax.xml.namespace.QName( "", "POOL_DATA_GBP_INVALID_PAGES", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_POOL_DATA_GBP_L_READS = new javax.xml.namespace.QName( "", "POOL_DATA_GBP_L_READS", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_POOL_DATA_GBP_P_READS = new javax.xml.namespace.QName( "", "POOL_DATA_GBP_P_READS", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_POOL_DATA_LBP_PAGES_FOUND = new javax.xml.namespace.QName( "", "POOL_DATA_LBP_PAGES_FOUND", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_POOL_DATA_L_READS = new javax.xml.namespace.QName( "", "POOL_DATA_L_READS", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_POOL_DATA_P_READS = new javax.xml.namespace.QName( "", "POOL_DATA_P_READS", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_POOL_DATA_WRITES = new javax.xml.namespace.QName( "", "POOL_DATA_WRITES", "" );
  /**
   * The POOL_FAILED_ASYNC_* names cover data, index, other, temp data, temp index, temp XDA and
   * XDA, which makes seven constants. Each one is read and written on its own.
   */
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_POOL_FAILED_ASYNC_DATA_REQS = new javax.xml.namespace.QName( "", "POOL_FAILED_ASYNC_DATA_REQS", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_POOL_FAILED_ASYNC_INDEX_REQS = new javax.xml.namespace.QName( "", "POOL_FAILED_ASYNC_INDEX_REQS", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_POOL_FAILED_ASYNC_OTHER_REQS = new javax.xml.namespace.QName( "", "POOL_FAILED_ASYNC_OTHER_REQS", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_POOL_FAILED_ASYNC_TEMP_DATA_REQS = new javax.xml.namespace.QName( "", "POOL_FAILED_ASYNC_TEMP_DATA_REQS", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_POOL_FAILED_ASYNC_TEMP_INDEX_REQS = new javax.xml.namespace.QName( "", "POOL_FAILED_ASYNC_TEMP_INDEX_REQS", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_POOL_FAILED_ASYNC_TEMP_XDA_REQS = new javax.xml.namespace.QName( "", "POOL_FAILED_ASYNC_TEMP_XDA_REQS", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_POOL_FAILED_ASYNC_XDA_REQS = new javax.xml.namespace.QName( "", "POOL_FAILED_ASYNC_XDA_REQS", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_POOL_INDEX_GBP_INDEP_PAGES_FOUND_IN_LBP = new javax.xml.namespace.QName( "", "POOL_INDEX_GBP_INDEP_PAGES_FOUND_IN_LBP", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_POOL_INDEX_GBP_INVALID_PAGES = new javax.xml.namespace.QName( "", "POOL_INDEX_GBP_INVALID_PAGES", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_POOL_INDEX_GBP_L_READS = new javax.xml.namespace.QName( "", "POOL_INDEX_GBP_L_READS", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_POOL_INDEX_GBP_P_READS = new javax.xml.namespace.QName( "", "POOL_INDEX_GBP_P_READS", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_POOL_INDEX_LBP_PAGES_FOUND = new javax.xml.namespace.QName( "", "POOL_INDEX_LBP_PAGES_FOUND", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_POOL_INDEX_L_READS = new javax.xml.namespace.QName( "", "POOL_INDEX_L_READS", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_POOL_INDEX_P_READS = new javax.xml.namespace.QName( "", "POOL_INDEX_P_READS", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_POOL_INDEX_WRITES = new javax.xml.namespace.QName( "", "POOL_INDEX_WRITES", "" );
  /**
   * The queued-asynchronous names come in PAGES and REQS pairs for each pool kind, except OTHER,
   * which appears only as REQS. Any pages-per-request figure, such as 120 over 30 giving 4, is
   * arithmetic left to the caller, who must also guard against a zero request count.
   */
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_POOL_QUEUED_ASYNC_DATA_PAGES = new javax.xml.namespace.QName( "", "POOL_QUEUED_ASYNC_DATA_PAGES", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_POOL_QUEUED_ASYNC_DATA_REQS = new javax.xml.namespace.QName( "", "POOL_QUEUED_ASYNC_DATA_REQS", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_POOL_QUEUED_ASYNC_INDEX_PAGES = new javax.xml.namespace.QName( "", "POOL_QUEUED_ASYNC_INDEX_PAGES", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_POOL_QUEUED_ASYNC_INDEX_REQS = new javax.xml.namespace.QName( "", "POOL_QUEUED_ASYNC_INDEX_REQS", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_POOL_QUEUED_ASYNC_OTHER_REQS = new javax.xml.namespace.QName( "", "POOL_QUEUED_ASYNC_OTHER_REQS", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_POOL_QUEUED_ASYNC_TEMP_DATA_PAGES = new javax.xml.namespace.QName( "", "POOL_QUEUED_ASYNC_TEMP_DATA_PAGES", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_POOL_QUEUED_ASYNC_TEMP_DATA_REQS = new javax.xml.namespace.QName( "", "POOL_QUEUED_ASYNC_TEMP_DATA_REQS", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_POOL_QUEUED_ASYNC_TEMP_INDEX_PAGES = new javax.xml.namespace.QName( "", "POOL_QUEUED_ASYNC_TEMP_INDEX_PAGES", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_POOL_QUEUED_ASYNC_TEMP_INDEX_REQS = new javax.xml.namespace.QName( "", "POOL_QUEUED_ASYNC_TEMP_INDEX_REQS", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_POOL_QUEUED_ASYNC_TEMP_XDA_PAGES = new javax.xml.namespace.QName( "", "POOL_QUEUED_ASYNC_TEMP_XDA_PAGES", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_POOL_QUEUED_ASYNC_TEMP_XDA_REQS = new javax.xml.namespace.QName( "", "POOL_QUEUED_ASYNC_TEMP_XDA_REQS", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_POOL_QUEUED_ASYNC_XDA_PAGES = new javax.xml.namespace.QName( "", "POOL_QUEUED_ASYNC_XDA_PAGES", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_POOL_QUEUED_ASYNC_XDA_REQS = new javax.xml.namespace.QName( "", "POOL_QUEUED_ASYNC_XDA_REQS", "" );
  /**
   * POOL_READ_TIME and POOL_WRITE_TIME are the only time-valued POOL_* names. Like the counters,
   * their accessors are typed Long, so any unit comes from the property itself and not from
   * anything in this class.
   */
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_POOL_READ_TIME = new javax.xml.namespace.QName( "", "POOL_READ_TIME", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_POOL_TEMP_DATA_L_READS = new javax.xml.namespace.QName( "", "POOL_TEMP_DATA_L_READS", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_POOL_TEMP_DATA_P_READS = new javax.xml.namespace.QName( "", "POOL_TEMP_DATA_P_READS", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_POOL_TEMP_INDEX_L_READS = new javax.xml.namespace.QName( "", "POOL_TEMP_INDEX_L_READS", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_POOL_TEMP_INDEX_P_READS = new javax.xml.namespace.QName( "", "POOL_TEMP_INDEX_P_READS", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_POOL_TEMP_XDA_L_READS = new javax.xml.namespace.QName( "", "POOL_TEMP_XDA_L_READS", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_POOL_TEMP_XDA_P_READS = new javax.xml.namespace.QName( "", "POOL_TEMP_XDA_P_READS", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_POOL_WRITE_TIME = new javax.xml.namespace.QName( "", "POOL_WRITE_TIME", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_POOL_XDA_GBP_INDEP_PAGES_FOUND_IN_LBP = new javax.xml.namespace.QName( "", "POOL_XDA_GBP_INDEP_PAGES_FOUND_IN_LBP", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_POOL_XDA_GBP_INVALID_PAGES = new javax.xml.namespace.QName( "", "POOL_XDA_GBP_INVALID_PAGES", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_POOL_XDA_GBP_L_READS = new javax.xml.namespace.QName( "", "POOL_XDA_GBP_L_READS", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_POOL_XDA_GBP_P_READS = new javax.xml.namespace.QName( "", "POOL_XDA_GBP_P_READS", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_POOL_XDA_LBP_PAGES_FOUND = new javax.xml.namespace.QName( "", "POOL_XDA_LBP_PAGES_FOUND", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_POOL_XDA_L_READS = new javax.xml.namespace.QName( "", "POOL_XDA_L_READS", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_POOL_XDA_P_READS = new javax.xml.namespace.QName( "", "POOL_XDA_P_READS", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_POOL_XDA_WRITES = new javax.xml.namespace.QName( "", "POOL_XDA_WRITES", "" );
  /**
   * This local part differs from POST_THRESHOLD_SORTS only by the SHR segment. If a literal drops
   * SHR, it still names an existing property and reads the other counter instead of failing.
   */
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_POST_SHRTHRESHOLD_SORTS = new javax.xml.namespace.QName( "", "POST_SHRTHRESHOLD_SORTS", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_POST_THRESHOLD_PEAS = new javax.xml.namespace.QName( "", "POST_THRESHOLD_PEAS", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_POST_THRESHOLD_PEDS = new javax.xml.namespace.QName( "", "POST_THRESHOLD_PEDS", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_POST_THRESHOLD_SORTS = new javax.xml.namespace.QName( "", "POST_THRESHOLD_SORTS", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_PREFETCH_WAITS = new javax.xml.namespace.QName( "", "PREFETCH_WAITS", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_PREFETCH_WAIT_TIME = new javax.xml.namespace.QName( "", "PREFETCH_WAIT_TIME", "" );
  /**
   * PREP_TIME sits alphabetically between the PREFETCH_* and QUERY_* names. The constants are kept
   * in that order here, but the order has no effect at run time.
   */
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_PREP_TIME = new javax.xml.namespace.QName( "", "PREP_TIME", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_QUERY_COST_ESTIMATE = new javax.xml.namespace.QName( "", "QUERY_COST_ESTIMATE", "" );
  /**
   * The accessor for this name is typed as a single java.lang.String despite the LIST suffix.
   * Nothing here splits it into items, so a caller that needs parts must parse the string itself.
   */
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_QUERY_DATA_TAG_LIST = new javax.xml.namespace.QName( "", "QUERY_DATA_TAG_LIST", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_RECLAIM_WAIT_TIME = new javax.xml.namespace.QName( "", "RECLAIM_WAIT_TIME", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_ROUTINE_ID = new javax.xml.namespace.QName( "", "ROUTINE_ID", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_ROWS_MODIFIED = new javax.xml.namespace.QName( "", "ROWS_MODIFIED", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_ROWS_READ = new javax.xml.namespace.QName( "", "ROWS_READ", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_ROWS_RETURNED = new javax.xml.namespace.QName( "", "ROWS_RETURNED", "" );
  /**
   * SECTION_NUMBER is read as a Long, while SECTION_TYPE just below is read as a String. Shared
   * code that assumes one value class for both would hit ClassCastException inside the getter
   * cast.
   */
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_SECTION_NUMBER = new javax.xml.namespace.QName( "", "SECTION_NUMBER", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_SECTION_TYPE = new javax.xml.namespace.QName( "", "SECTION_TYPE", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_SORT_OVERFLOWS = new javax.xml.namespace.QName( "", "SORT_OVERFLOWS", "" );
  /**
   * The constants for names from STMT_EXEC_TIME onward are declared further down, after the WLM_*
   * accessors. Both groups are static finals and are initialised in textual order when the class
   * loads, so the split changes nothing at run time.
   */
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_SPACEMAPPAGE_RECLAIM_WAIT_TIME = new javax.xml.namespace.QName( "", "SPACEMAPPAGE_RECLAIM_WAIT_TIME", "" );

  /**
 * Generated property accessors that read and write the package cache statistics fields
 * through the type system.
 */

  public DB2NEWPKGCACHE_POST_THRESHOLD_SORTS POST_THRESHOLD_SORTS_elem() { return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POST_THRESHOLD_SORTS) TYPE.get().getTypeInfo().getProperty("POST_THRESHOLD_SORTS_elem").getAccessor().getValue(this);}
  /**
   * Writes the element wrapper, not the number. It passes the wrapper to the property
   * POST_THRESHOLD_SORTS_elem, while the plain Long for this element is set through
   * setPOST_THRESHOLD_SORTS$ at the end of the class, which targets the property named without the
   * suffix.
   */
  public void setPOST_THRESHOLD_SORTS_elem$(DB2NEWPKGCACHE_POST_THRESHOLD_SORTS param) {TYPE.get().getTypeInfo().getProperty("POST_THRESHOLD_SORTS_elem").getAccessor().setValue(this, param);}
  /**
   * Each call repeats the whole chain: TYPE.get(), getTypeInfo(), getProperty by name,
   * getAccessor(), then getValue(this). This class caches only the IType, so a loop reading this
   * value from many records repeats the property lookup on every iteration.
   */
  public java.lang.Long PREFETCH_WAITS() { return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("PREFETCH_WAITS").getAccessor().getValue(this);}
  /**
   * The trailing $ is part of the method name and keeps the setter apart from the getter of the
   * same element. A null argument reaches the property accessor unchanged, because this method
   * performs no check.
   */
  public void setPREFETCH_WAITS$(java.lang.Long param) {TYPE.get().getTypeInfo().getProperty("PREFETCH_WAITS").getAccessor().setValue(this, param);}
  /**
   * The _elem getters cast the accessor's result to the element class. If the property held an
   * object of another class, the ClassCastException would be thrown here, inside this getter, and
   * not at the caller's later use of the value.
   */
  public DB2NEWPKGCACHE_PREFETCH_WAITS PREFETCH_WAITS_elem() { return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_PREFETCH_WAITS) TYPE.get().getTypeInfo().getProperty("PREFETCH_WAITS_elem").getAccessor().getValue(this);}
  public void setPREFETCH_WAITS_elem$(DB2NEWPKGCACHE_PREFETCH_WAITS param) {TYPE.get().getTypeInfo().getProperty("PREFETCH_WAITS_elem").getAccessor().setValue(this, param);}
  /**
   * PREFETCH_WAIT_TIME and PREFETCH_WAITS are separate properties. A caller forming an average
   * wait, say 900 over 30 giving 30, has to read both and guard against a zero or null count,
   * since nothing in this class combines them.
   */
  public java.lang.Long PREFETCH_WAIT_TIME() { return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("PREFETCH_WAIT_TIME").getAccessor().getValue(this);}
  public void setPREFETCH_WAIT_TIME$(java.lang.Long param) {TYPE.get().getTypeInfo().getProperty("PREFETCH_WAIT_TIME").getAccessor().setValue(this, param);}
  public DB2NEWPKGCACHE_PREFETCH_WAIT_TIME PREFETCH_WAIT_TIME_elem() { return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_PREFETCH_WAIT_TIME) TYPE.get().getTypeInfo().getProperty("PREFETCH_WAIT_TIME_elem").getAccessor().getValue(this);}
  /**
   * The brace sits right after the parameter list here with no space. This is formatting only, and
   * the body is the same single setValue call as its neighbours.
   */
  public void setPREFETCH_WAIT_TIME_elem$(DB2NEWPKGCACHE_PREFETCH_WAIT_TIME param){TYPE.get().getTypeInfo().getProperty("PREFETCH_WAIT_TIME_elem").getAccessor().setValue(this, param);}
  /**
   * The result is a boxed Long. If the accessor yields null, the cast passes the null through, and
   * a caller assigning the result to a primitive long gets a NullPointerException on unboxing.
   */
  public java.lang.Long PREP_TIME() { return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("PREP_TIME").getAccessor().getValue(this);}
  public void setPREP_TIME$(java.lang.Long param) {TYPE.get().getTypeInfo().getProperty("PREP_TIME").getAccessor().setValue(this, param);}
  public DB2NEWPKGCACHE_PREP_TIME PREP_TIME_elem() { return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_PREP_TIME) TYPE.get().getTypeInfo().getProperty("PREP_TIME_elem").getAccessor().getValue(this);}
  public void setPREP_TIME_elem$(DB2NEWPKGCACHE_PREP_TIME param) {TYPE.get().getTypeInfo().getProperty("PREP_TIME_elem").getAccessor().setValue(this, param);}
  /**
   * This getter only casts and does no conversion. Whatever unit or scale the property holds is
   * returned exactly as the accessor gives it, with no rounding or scaling in this class.
   */
  public java.lang.Long QUERY_COST_ESTIMATE() { return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("QUERY_COST_ESTIMATE").getAccessor().getValue(this);}
  public void setQUERY_COST_ESTIMATE$(java.lang.Long param) {TYPE.get().getTypeInfo().getProperty("QUERY_COST_ESTIMATE").getAccessor().setValue(this, param);}
  public DB2NEWPKGCACHE_QUERY_COST_ESTIMATE QUERY_COST_ESTIMATE_elem() { return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_QUERY_COST_ESTIMATE) TYPE.get().getTypeInfo().getProperty("QUERY_COST_ESTIMATE_elem").getAccessor().getValue(this);}
  /**
   * Takes the element class for QUERY_COST_ESTIMATE, not a Long. Passing the wrapper sets the
   * whole element object through the _elem property, which is different from
   * setQUERY_COST_ESTIMATE$ just above.
   */
  public void setQUERY_COST_ESTIMATE_elem$(DB2NEWPKGCACHE_QUERY_COST_ESTIMATE param) {TYPE.get().getTypeInfo().getProperty("QUERY_COST_ESTIMATE_elem").getAccessor().setValue(this, param);}
  public java.lang.String QUERY_DATA_TAG_LIST() { return (java.lang.String) TYPE.get().getTypeInfo().getProperty("QUERY_DATA_TAG_LIST").getAccessor().getValue(this);}
  public void setQUERY_DATA_TAG_LIST$(java.lang.String param) {TYPE.get().getTypeInfo().getProperty("QUERY_DATA_TAG_LIST").getAccessor().setValue(this, param);}
  /**
   * Returns the wrapper for the tag-list element, typed by its own element class. It is cast the
   * same way the plain getter casts its String, so a mismatch fails here.
   */
  public DB2NEWPKGCACHE_QUERY_DATA_TAG_LIST QUERY_DATA_TAG_LIST_elem() { return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_QUERY_DATA_TAG_LIST) TYPE.get().getTypeInfo().getProperty("QUERY_DATA_TAG_LIST_elem").getAccessor().getValue(this);}
  public void setQUERY_DATA_TAG_LIST_elem$(DB2NEWPKGCACHE_QUERY_DATA_TAG_LIST param) {TYPE.get().getTypeInfo().getProperty("QUERY_DATA_TAG_LIST_elem").getAccessor().setValue(this, param);}
  public java.lang.Long RECLAIM_WAIT_TIME() { return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("RECLAIM_WAIT_TIME").getAccessor().getValue(this);}
  public void setRECLAIM_WAIT_TIME$(java.lang.Long param) {TYPE.get().getTypeInfo().getProperty("RECLAIM_WAIT_TIME").getAccessor().setValue(this, param);}
  public DB2NEWPKGCACHE_RECLAIM_WAIT_TIME RECLAIM_WAIT_TIME_elem() { return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_RECLAIM_WAIT_TIME) TYPE.get().getTypeInfo().getProperty("RECLAIM_WAIT_TIME_elem").getAccessor().getValue(this);}
  public void setRECLAIM_WAIT_TIME_elem$(DB2NEWPKGCACHE_RECLAIM_WAIT_TIME param) {TYPE.get().getTypeInfo().getProperty("RECLAIM_WAIT_TIME_elem").getAccessor().setValue(this, param);}
  /**
   * Reads through to the accessor every time and holds no copy on the instance. Two calls in a row
   * each query the property accessor again, so nothing in this class can go stale between them.
   */
  public java.lang.Long ROUTINE_ID() { return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("ROUTINE_ID").getAccessor().getValue(this);}
  public void setROUTINE_ID$(java.lang.Long param) {TYPE.get().getTypeInfo().getProperty("ROUTINE_ID").getAccessor().setValue(this, param);}
  public DB2NEWPKGCACHE_ROUTINE_ID ROUTINE_ID_elem() { return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_ROUTINE_ID) TYPE.get().getTypeInfo().getProperty("ROUTINE_ID_elem").getAccessor().getValue(this);}
  public void setROUTINE_ID_elem$(DB2NEWPKGCACHE_ROUTINE_ID param) {TYPE.get().getTypeInfo().getProperty("ROUTINE_ID_elem").getAccessor().setValue(this, param);}
  /**
   * ROWS_MODIFIED, ROWS_READ and ROWS_RETURNED are three separate Long properties. This class
   * keeps no relation between them, for example that rows returned stay at or below rows read.
   */
  public java.lang.Long ROWS_MODIFIED() { return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("ROWS_MODIFIED").getAccessor().getValue(this);}
  public void setROWS_MODIFIED$(java.lang.Long param) {TYPE.get().getTypeInfo().getProperty("ROWS_MODIFIED").getAccessor().setValue(this, param);}
  public DB2NEWPKGCACHE_ROWS_MODIFIED ROWS_MODIFIED_elem() { return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_ROWS_MODIFIED) TYPE.get().getTypeInfo().getProperty("ROWS_MODIFIED_elem").getAccessor().getValue(this);}
  public void setROWS_MODIFIED_elem$(DB2NEWPKGCACHE_ROWS_MODIFIED param) {TYPE.get().getTypeInfo().getProperty("ROWS_MODIFIED_elem").getAccessor().setValue(this, param);}
  /**
   * Any per-execution figure built from this, such as ROWS_READ() over NUM_EXECUTIONS() where 5000
   * over 0 cannot be divided, needs the caller to guard the divisor. Both getters return boxed
   * values with no defaulting here.
   */
  public java.lang.Long ROWS_READ() { return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("ROWS_READ").getAccessor().getValue(this);}
  public void setROWS_READ$(java.lang.Long param) {TYPE.get().getTypeInfo().getProperty("ROWS_READ").getAccessor().setValue(this, param);}
  public DB2NEWPKGCACHE_ROWS_READ ROWS_READ_elem() { return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_ROWS_READ) TYPE.get().getTypeInfo().getProperty("ROWS_READ_elem").getAccessor().getValue(this);}
  public void setROWS_READ_elem$(DB2NEWPKGCACHE_ROWS_READ param) {TYPE.get().getTypeInfo().getProperty("ROWS_READ_elem").getAccessor().setValue(this, param);}
  public java.lang.Long ROWS_RETURNED() { return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("ROWS_RETURNED").getAccessor().getValue(this);}
  public void setROWS_RETURNED$(java.lang.Long param) {TYPE.get().getTypeInfo().getProperty("ROWS_RETURNED").getAccessor().setValue(this, param);}
  public DB2NEWPKGCACHE_ROWS_RETURNED ROWS_RETURNED_elem() { return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_ROWS_RETURNED) TYPE.get().getTypeInfo().getProperty("ROWS_RETURNED_elem").getAccessor().getValue(this);}
  public void setROWS_RETURNED_elem$(DB2NEWPKGCACHE_ROWS_RETURNED param) {TYPE.get().getTypeInfo().getProperty("ROWS_RETURNED_elem").getAccessor().setValue(this, param);}
  public java.lang.Long SECTION_NUMBER() { return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("SECTION_NUMBER").getAccessor().getValue(this);}
  /**
   * The parameter is a Long, so a literal must be written as 12L. With a plain 12 the compiler
   * rejects the call, because an int does not box to Long.
   */
  public void setSECTION_NUMBER$(java.lang.Long param) {TYPE.get().getTypeInfo().getProperty("SECTION_NUMBER").getAccessor().setValue(this, param);}
  public DB2NEWPKGCACHE_SECTION_NUMBER SECTION_NUMBER_elem() { return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_SECTION_NUMBER) TYPE.get().getTypeInfo().getProperty("SECTION_NUMBER_elem").getAccessor().getValue(this);}
  public void setSECTION_NUMBER_elem$(DB2NEWPKGCACHE_SECTION_NUMBER param) {TYPE.get().getTypeInfo().getProperty("SECTION_NUMBER_elem").getAccessor().setValue(this, param);}
  /**
   * This is String-typed, unlike the Long SECTION_NUMBER above. The cast is the only type check,
   * so the property's value class must be String for this getter to succeed.
   */
  public java.lang.String SECTION_TYPE() { return (java.lang.String) TYPE.get().getTypeInfo().getProperty("SECTION_TYPE").getAccessor().getValue(this);}
  public void setSECTION_TYPE$(java.lang.String param) {TYPE.get().getTypeInfo().getProperty("SECTION_TYPE").getAccessor().setValue(this, param);}
  public DB2NEWPKGCACHE_SECTION_TYPE SECTION_TYPE_elem() { return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_SECTION_TYPE) TYPE.get().getTypeInfo().getProperty("SECTION_TYPE_elem").getAccessor().getValue(this);}
  public void setSECTION_TYPE_elem$(DB2NEWPKGCACHE_SECTION_TYPE param) {TYPE.get().getTypeInfo().getProperty("SECTION_TYPE_elem").getAccessor().setValue(this, param);}
  /**
   * Returned as a boxed Long. Comparing two results with == compares object identity, so two reads
   * that both give 300 can still be unequal objects; use equals to compare the values.
   */
  public java.lang.Long SORT_OVERFLOWS() { return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("SORT_OVERFLOWS").getAccessor().getValue(this);}
  public void setSORT_OVERFLOWS$(java.lang.Long param) {TYPE.get().getTypeInfo().getProperty("SORT_OVERFLOWS").getAccessor().setValue(this, param);}
  public DB2NEWPKGCACHE_SORT_OVERFLOWS SORT_OVERFLOWS_elem() { return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_SORT_OVERFLOWS) TYPE.get().getTypeInfo().getProperty("SORT_OVERFLOWS_elem").getAccessor().getValue(this);}
  public void setSORT_OVERFLOWS_elem$(DB2NEWPKGCACHE_SORT_OVERFLOWS param) {TYPE.get().getTypeInfo().getProperty("SORT_OVERFLOWS_elem").getAccessor().setValue(this, param);}
  /**
   * The name is long and appears twice in each accessor pair, once in the plain form and once with
   * _elem. A typo in either literal compiles without complaint and only surfaces when the lookup
   * runs.
   */
  public java.lang.Long SPACEMAPPAGE_RECLAIM_WAIT_TIME() { return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("SPACEMAPPAGE_RECLAIM_WAIT_TIME").getAccessor().getValue(this);}
  public void setSPACEMAPPAGE_RECLAIM_WAIT_TIME$(java.lang.Long param) {TYPE.get().getTypeInfo().getProperty("SPACEMAPPAGE_RECLAIM_WAIT_TIME").getAccessor().setValue(this, param);}
  public DB2NEWPKGCACHE_SPACEMAPPAGE_RECLAIM_WAIT_TIME SPACEMAPPAGE_RECLAIM_WAIT_TIME_elem() { return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_SPACEMAPPAGE_RECLAIM_WAIT_TIME) TYPE.get().getTypeInfo().getProperty("SPACEMAPPAGE_RECLAIM_WAIT_TIME_elem").getAccessor().getValue(this);}
  public void setSPACEMAPPAGE_RECLAIM_WAIT_TIME_elem$(DB2NEWPKGCACHE_SPACEMAPPAGE_RECLAIM_WAIT_TIME param) {TYPE.get().getTypeInfo().getProperty("SPACEMAPPAGE_RECLAIM_WAIT_TIME_elem").getAccessor().setValue(this, param);}
  /**
   * This getter sits well before its QName constant, $ELEMENT_QNAME_STMT_EXEC_TIME, which is
   * declared after the WLM accessors. The position of static fields does not affect instance
   * methods like this one.
   */
  public java.lang.Long STMT_EXEC_TIME() { return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("STMT_EXEC_TIME").getAccessor().getValue(this);}
  public void setSTMT_EXEC_TIME$(java.lang.Long param) {TYPE.get().getTypeInfo().getProperty("STMT_EXEC_TIME").getAccessor().setValue(this, param);}
  public DB2NEWPKGCACHE_STMT_EXEC_TIME STMT_EXEC_TIME_elem() { return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_STMT_EXEC_TIME) TYPE.get().getTypeInfo().getProperty("STMT_EXEC_TIME_elem").getAccessor().getValue(this);}
  public void setSTMT_EXEC_TIME_elem$(DB2NEWPKGCACHE_STMT_EXEC_TIME param) {TYPE.get().getTypeInfo().getProperty("STMT_EXEC_TIME_elem").getAccessor().setValue(this, param);}
  /**
   * STMT_PKG_CACHE_ID is a Long identifier. Boxed Long values outside the small cached range are
   * separate objects, so callers that use it as a key should compare with equals, never ==.
   */
  public java.lang.Long STMT_PKG_CACHE_ID() { return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("STMT_PKG_CACHE_ID").getAccessor().getValue(this);}
  public void setSTMT_PKG_CACHE_ID$(java.lang.Long param) {TYPE.get().getTypeInfo().getProperty("STMT_PKG_CACHE_ID").getAccessor().setValue(this, param);}
  public DB2NEWPKGCACHE_STMT_PKG_CACHE_ID STMT_PKG_CACHE_ID_elem() { return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_STMT_PKG_CACHE_ID) TYPE.get().getTypeInfo().getProperty("STMT_PKG_CACHE_ID_elem").getAccessor().getValue(this);}
  public void setSTMT_PKG_CACHE_ID_elem$(DB2NEWPKGCACHE_STMT_PKG_CACHE_ID param) {TYPE.get().getTypeInfo().getProperty("STMT_PKG_CACHE_ID_elem").getAccessor().setValue(this, param);}
  /**
   * Returns the whole statement text as one String. This method does not truncate or limit its
   * length, so even a very long text is passed through unchanged.
   */
  public java.lang.String STMT_TEXT() { return (java.lang.String) TYPE.get().getTypeInfo().getProperty("STMT_TEXT").getAccessor().getValue(this);}
  public void setSTMT_TEXT$(java.lang.String param) {TYPE.get().getTypeInfo().getProperty("STMT_TEXT").getAccessor().setValue(this, param);}
  public DB2NEWPKGCACHE_STMT_TEXT STMT_TEXT_elem() { return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_STMT_TEXT) TYPE.get().getTypeInfo().getProperty("STMT_TEXT_elem").getAccessor().getValue(this);}
  public void setSTMT_TEXT_elem$(DB2NEWPKGCACHE_STMT_TEXT param) {TYPE.get().getTypeInfo().getProperty("STMT_TEXT_elem").getAccessor().setValue(this, param);}
  /**
   * This is String-typed although the name ends in ID, unlike ROUTINE_ID and STMT_PKG_CACHE_ID,
   * which are Long. Code that treats every *_ID getter as the same type would fail the cast on
   * this one.
   */
  public java.lang.String STMT_TYPE_ID() { return (java.lang.String) TYPE.get().getTypeInfo().getProperty("STMT_TYPE_ID").getAccessor().getValue(this);}
  public void setSTMT_TYPE_ID$(java.lang.String param) {TYPE.get().getTypeInfo().getProperty("STMT_TYPE_ID").getAccessor().setValue(this, param);}
  /**
   * The matching setter, setSTMT_TYPE_ID_elem$, is declared after TYPE below. The two still form
   * one pair over the property STMT_TYPE_ID_elem, because pairs are matched by property name and
   * not by position in the file.
   */
  public DB2NEWPKGCACHE_STMT_TYPE_ID STMT_TYPE_ID_elem() { return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_STMT_TYPE_ID) TYPE.get().getTypeInfo().getProperty("STMT_TYPE_ID_elem").getAccessor().getValue(this);}
  
  
  /**
   * The field is public, so other code can resolve this schema type through the same cached
   * instance. It is also final, so the lazy var itself can never be swapped for another; only the
   * value it holds is filled in.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    // The @Override annotation makes the compiler check init against LockingLazyVar's protected
    // method. A misspelt or wrongly typed init then fails to compile instead of quietly becoming
    // an extra method.
    @Override
    protected IType init() {
      // If getByFullName cannot resolve the name, the failure happens inside TYPE.get(). It
      // therefore surfaces at the first accessor call or the first use of the public constructor,
      // not when the class loads.
      return TypeSystem.getByFullName( "gw.xsd.database.db2newpkgcache.anonymous.types.complex.DB2NEWPKGCACHE" );
    }
  };

  /**
 * The type is resolved lazily and cached, so it loads on the first accessor call rather than when
 * this class loads. Init runs under the global type system lock, so this lookup cannot interleave
 * with type loading on another thread.
 */
  // Runs at most once for this lazy var. Later get() calls return the cached IType without
  // another lookup.
  // This is the runtime type name. It starts with "gw.xsd", not with this class's Java package
  // "gw.internal.schema.gw.xsd". It must match the name the type system registers, or every
  // accessor below fails on its first call.


  //######################################
  //## synthetic element: STMT_TYPE_ID
  //######################################
  public void setSTMT_TYPE_ID_elem$(DB2NEWPKGCACHE_STMT_TYPE_ID value) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("STMT_TYPE_ID_elem").getAccessor().setValue(this, value);
  }
  
  
  //######################################
  //## element: THRESH_VIOLATIONS
  //######################################
  public Long THRESH_VIOLATIONS() { return ((Long)((IType)TYPE.get()).getTypeInfo().getProperty("THRESH_VIOLATIONS").getAccessor().getValue(this)); }
  
  /**
   * The Long parameter means a literal must be written as 7L. setTHRESH_VIOLATIONS$(7) does not
   * compile, because an int is not widened and boxed to Long.
   */
  public void setTHRESH_VIOLATIONS$(Long value) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("THRESH_VIOLATIONS").getAccessor().setValue(this, value);
  }
  
  //######################################
  //## synthetic element: THRESH_VIOLATIONS
  //######################################
  public DB2NEWPKGCACHE_THRESH_VIOLATIONS THRESH_VIOLATIONS_elem() { return ((DB2NEWPKGCACHE_THRESH_VIOLATIONS)((IType)TYPE.get()).getTypeInfo().getProperty("THRESH_VIOLATIONS_elem").getAccessor().getValue(this)); }
  
  /**
   * Replaces the wrapper element through the property THRESH_VIOLATIONS_elem. The plain-value
   * setter above targets a different property name, so these are two separate writes through two
   * different accessors.
   */
  public void setTHRESH_VIOLATIONS_elem$(DB2NEWPKGCACHE_THRESH_VIOLATIONS value) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("THRESH_VIOLATIONS_elem").getAccessor().setValue(this, value);
  }
  
  
  //######################################
  //## element: TOTAL_ACT_TIME
  //######################################
  public Long TOTAL_ACT_TIME() { return ((Long)((IType)TYPE.get()).getTypeInfo().getProperty("TOTAL_ACT_TIME").getAccessor().getValue(this)); }
  
  /**
   * In this section the (IType) cast wraps TYPE.get(). TYPE is already declared
   * LockingLazyVar<IType>, so the cast has no effect, and the lookup matches the uncast form used
   * elsewhere.
   */
  public void setTOTAL_ACT_TIME$(Long value) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("TOTAL_ACT_TIME").getAccessor().setValue(this, value);
  }
  
  //######################################
  //## synthetic element: TOTAL_ACT_TIME
  //######################################
  public DB2NEWPKGCACHE_TOTAL_ACT_TIME TOTAL_ACT_TIME_elem() { return ((DB2NEWPKGCACHE_TOTAL_ACT_TIME)((IType)TYPE.get()).getTypeInfo().getProperty("TOTAL_ACT_TIME_elem").getAccessor().getValue(this)); }
  
  /**
   * Accepts any DB2NEWPKGCACHE_TOTAL_ACT_TIME, including an instance of a subclass. The declared
   * parameter type is the only check made before the value goes to the accessor unchanged.
   */
  public void setTOTAL_ACT_TIME_elem$(DB2NEWPKGCACHE_TOTAL_ACT_TIME value) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("TOTAL_ACT_TIME_elem").getAccessor().setValue(this, value);
  }
  
  
  //######################################
  //## element: TOTAL_ACT_WAIT_TIME
  //######################################
  public Long TOTAL_ACT_WAIT_TIME() { return ((Long)((IType)TYPE.get()).getTypeInfo().getProperty("TOTAL_ACT_WAIT_TIME").getAccessor().getValue(this)); }
  
  /**
   * TOTAL_ACT_WAIT_TIME and TOTAL_ACT_TIME are separate properties. Nothing here makes the wait
   * part stay below the total, so a caller can set 50 here while TOTAL_ACT_TIME holds 10 without
   * any objection.
   */
  public void setTOTAL_ACT_WAIT_TIME$(Long value) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("TOTAL_ACT_WAIT_TIME").getAccessor().setValue(this, value);
  }
  
  //######################################
  //## synthetic element: TOTAL_ACT_WAIT_TIME
  //######################################
  public DB2NEWPKGCACHE_TOTAL_ACT_WAIT_TIME TOTAL_ACT_WAIT_TIME_elem() { return ((DB2NEWPKGCACHE_TOTAL_ACT_WAIT_TIME)((IType)TYPE.get()).getTypeInfo().getProperty("TOTAL_ACT_WAIT_TIME_elem").getAccessor().getValue(this)); }
  
  public void setTOTAL_ACT_WAIT_TIME_elem$(DB2NEWPKGCACHE_TOTAL_ACT_WAIT_TIME value) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("TOTAL_ACT_WAIT_TIME_elem").getAccessor().setValue(this, value);
  }
  
  
  //######################################
  //## element: TOTAL_APP_SECTION_EXECUTIONS
  //######################################
  public Long TOTAL_APP_SECTION_EXECUTIONS() { return ((Long)((IType)TYPE.get()).getTypeInfo().getProperty("TOTAL_APP_SECTION_EXECUTIONS").getAccessor().getValue(this)); }
  
  /**
   * Passes the given value, not a delta. To increment, a caller reads
   * TOTAL_APP_SECTION_EXECUTIONS(), adds, and writes the result back. That sequence is not atomic,
   * because this class takes no lock around it.
   */
  public void setTOTAL_APP_SECTION_EXECUTIONS$(Long value) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("TOTAL_APP_SECTION_EXECUTIONS").getAccessor().setValue(this, value);
  }
  
  //######################################
  //## synthetic element: TOTAL_APP_SECTION_EXECUTIONS
  //######################################
  public DB2NEWPKGCACHE_TOTAL_APP_SECTION_EXECUTIONS TOTAL_APP_SECTION_EXECUTIONS_elem() { return ((DB2NEWPKGCACHE_TOTAL_APP_SECTION_EXECUTIONS)((IType)TYPE.get()).getTypeInfo().getProperty("TOTAL_APP_SECTION_EXECUTIONS_elem").getAccessor().getValue(this)); }
  
  public void setTOTAL_APP_SECTION_EXECUTIONS_elem$(DB2NEWPKGCACHE_TOTAL_APP_SECTION_EXECUTIONS value) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("TOTAL_APP_SECTION_EXECUTIONS_elem").getAccessor().setValue(this, value);
  }
  
  
  //######################################
  //## element: TOTAL_CPU_TIME
  //######################################
  public Long TOTAL_CPU_TIME() { return ((Long)((IType)TYPE.get()).getTypeInfo().getProperty("TOTAL_CPU_TIME").getAccessor().getValue(this)); }
  
  /**
   * The global lock guards only TYPE's first resolution. This setter takes no lock of its own, so
   * two threads writing the same instance at the same moment are not ordered by anything in this
   * class.
   */
  public void setTOTAL_CPU_TIME$(Long value) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("TOTAL_CPU_TIME").getAccessor().setValue(this, value);
  }
  
  //######################################
  //## synthetic element: TOTAL_CPU_TIME
  //######################################
  public DB2NEWPKGCACHE_TOTAL_CPU_TIME TOTAL_CPU_TIME_elem() { return ((DB2NEWPKGCACHE_TOTAL_CPU_TIME)((IType)TYPE.get()).getTypeInfo().getProperty("TOTAL_CPU_TIME_elem").getAccessor().getValue(this)); }
  
  public void setTOTAL_CPU_TIME_elem$(DB2NEWPKGCACHE_TOTAL_CPU_TIME value) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("TOTAL_CPU_TIME_elem").getAccessor().setValue(this, value);
  }
  
  
  //######################################
  //## element: TOTAL_DISP_RUN_QUEUE_TIME
  //######################################
  public Long TOTAL_DISP_RUN_QUEUE_TIME() { return ((Long)((IType)TYPE.get()).getTypeInfo().getProperty("TOTAL_DISP_RUN_QUEUE_TIME").getAccessor().getValue(this)); }
  
  /**
   * This is one setter among several dozen that differ only in the literal property name and
   * parameter type. When copying one to add an element, both the string and the cast type must
   * change together.
   */
  public void setTOTAL_DISP_RUN_QUEUE_TIME$(Long value) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("TOTAL_DISP_RUN_QUEUE_TIME").getAccessor().setValue(this, value);
  }
  
  //######################################
  //## synthetic element: TOTAL_DISP_RUN_QUEUE_TIME
  //######################################
  public DB2NEWPKGCACHE_TOTAL_DISP_RUN_QUEUE_TIME TOTAL_DISP_RUN_QUEUE_TIME_elem() { return ((DB2NEWPKGCACHE_TOTAL_DISP_RUN_QUEUE_TIME)((IType)TYPE.get()).getTypeInfo().getProperty("TOTAL_DISP_RUN_QUEUE_TIME_elem").getAccessor().getValue(this)); }
  
  public void setTOTAL_DISP_RUN_QUEUE_TIME_elem$(DB2NEWPKGCACHE_TOTAL_DISP_RUN_QUEUE_TIME value) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("TOTAL_DISP_RUN_QUEUE_TIME_elem").getAccessor().setValue(this, value);
  }
  
  
  //######################################
  //## element: TOTAL_EXTENDED_LATCH_WAITS
  //######################################
  public Long TOTAL_EXTENDED_LATCH_WAITS() { return ((Long)((IType)TYPE.get()).getTypeInfo().getProperty("TOTAL_EXTENDED_LATCH_WAITS").getAccessor().getValue(this)); }
  
  /**
   * This counter has a matching time value, TOTAL_EXTENDED_LATCH_WAIT_TIME, just below. Any
   * average built from the pair, such as 900 over 30, needs both reads and a zero check on this
   * count.
   */
  public void setTOTAL_EXTENDED_LATCH_WAITS$(Long value) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("TOTAL_EXTENDED_LATCH_WAITS").getAccessor().setValue(this, value);
  }
  
  //######################################
  //## synthetic element: TOTAL_EXTENDED_LATCH_WAITS
  //######################################
  public DB2NEWPKGCACHE_TOTAL_EXTENDED_LATCH_WAITS TOTAL_EXTENDED_LATCH_WAITS_elem() { return ((DB2NEWPKGCACHE_TOTAL_EXTENDED_LATCH_WAITS)((IType)TYPE.get()).getTypeInfo().getProperty("TOTAL_EXTENDED_LATCH_WAITS_elem").getAccessor().getValue(this)); }
  
  public void setTOTAL_EXTENDED_LATCH_WAITS_elem$(DB2NEWPKGCACHE_TOTAL_EXTENDED_LATCH_WAITS value) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("TOTAL_EXTENDED_LATCH_WAITS_elem").getAccessor().setValue(this, value);
  }
  
  
  //######################################
  //## element: TOTAL_EXTENDED_LATCH_WAIT_TIME
  //######################################
  public Long TOTAL_EXTENDED_LATCH_WAIT_TIME() { return ((Long)((IType)TYPE.get()).getTypeInfo().getProperty("TOTAL_EXTENDED_LATCH_WAIT_TIME").getAccessor().getValue(this)); }
  
  /**
   * Writes the time figure for extended latch waits. It is independent of the
   * TOTAL_EXTENDED_LATCH_WAITS setter above, so updating one does not touch the other.
   */
  public void setTOTAL_EXTENDED_LATCH_WAIT_TIME$(Long value) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("TOTAL_EXTENDED_LATCH_WAIT_TIME").getAccessor().setValue(this, value);
  }
  
  //######################################
  //## synthetic element: TOTAL_EXTENDED_LATCH_WAIT_TIME
  //######################################
  public DB2NEWPKGCACHE_TOTAL_EXTENDED_LATCH_WAIT_TIME TOTAL_EXTENDED_LATCH_WAIT_TIME_elem() { return ((DB2NEWPKGCACHE_TOTAL_EXTENDED_LATCH_WAIT_TIME)((IType)TYPE.get()).getTypeInfo().getProperty("TOTAL_EXTENDED_LATCH_WAIT_TIME_elem").getAccessor().getValue(this)); }
  
  public void setTOTAL_EXTENDED_LATCH_WAIT_TIME_elem$(DB2NEWPKGCACHE_TOTAL_EXTENDED_LATCH_WAIT_TIME value) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("TOTAL_EXTENDED_LATCH_WAIT_TIME_elem").getAccessor().setValue(this, value);
  }
  
  
  //######################################
  //## element: TOTAL_PEAS
  //######################################
  public Long TOTAL_PEAS() { return ((Long)((IType)TYPE.get()).getTypeInfo().getProperty("TOTAL_PEAS").getAccessor().getValue(this)); }
  
  /**
   * TOTAL_PEAS and TOTAL_PEDS differ by one letter and both exist as properties. A copy-paste slip
   * in the literal would silently write the other counter, and the compiler cannot catch it.
   */
  public void setTOTAL_PEAS$(Long value) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("TOTAL_PEAS").getAccessor().setValue(this, value);
  }
  
  //######################################
  //## synthetic element: TOTAL_PEAS
  //######################################
  public DB2NEWPKGCACHE_TOTAL_PEAS TOTAL_PEAS_elem() { return ((DB2NEWPKGCACHE_TOTAL_PEAS)((IType)TYPE.get()).getTypeInfo().getProperty("TOTAL_PEAS_elem").getAccessor().getValue(this)); }
  
  public void setTOTAL_PEAS_elem$(DB2NEWPKGCACHE_TOTAL_PEAS value) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("TOTAL_PEAS_elem").getAccessor().setValue(this, value);
  }
  
  
  //######################################
  //## element: TOTAL_PEDS
  //######################################
  public Long TOTAL_PEDS() { return ((Long)((IType)TYPE.get()).getTypeInfo().getProperty("TOTAL_PEDS").getAccessor().getValue(this)); }
  
  /**
   * Writes only TOTAL_PEDS. DISABLED_PEDS and POST_THRESHOLD_PEDS are separate Long properties
   * with their own setters, and nothing here keeps them consistent with this total.
   */
  public void setTOTAL_PEDS$(Long value) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("TOTAL_PEDS").getAccessor().setValue(this, value);
  }
  
  //######################################
  //## synthetic element: TOTAL_PEDS
  //######################################
  public DB2NEWPKGCACHE_TOTAL_PEDS TOTAL_PEDS_elem() { return ((DB2NEWPKGCACHE_TOTAL_PEDS)((IType)TYPE.get()).getTypeInfo().getProperty("TOTAL_PEDS_elem").getAccessor().getValue(this)); }
  
  public void setTOTAL_PEDS_elem$(DB2NEWPKGCACHE_TOTAL_PEDS value) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("TOTAL_PEDS_elem").getAccessor().setValue(this, value);
  }
  
  
  //######################################
  //## element: TOTAL_ROUTINE_INVOCATIONS
  //######################################
  public Long TOTAL_ROUTINE_INVOCATIONS() { return ((Long)((IType)TYPE.get()).getTypeInfo().getProperty("TOTAL_ROUTINE_INVOCATIONS").getAccessor().getValue(this)); }
  
  /**
   * Sets the invocation count. The TOTAL_ROUTINE_*_TIME values are separate properties, so
   * changing this count leaves every routine time figure as it was.
   */
  public void setTOTAL_ROUTINE_INVOCATIONS$(Long value) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("TOTAL_ROUTINE_INVOCATIONS").getAccessor().setValue(this, value);
  }
  
  //######################################
  //## synthetic element: TOTAL_ROUTINE_INVOCATIONS
  //######################################
  public DB2NEWPKGCACHE_TOTAL_ROUTINE_INVOCATIONS TOTAL_ROUTINE_INVOCATIONS_elem() { return ((DB2NEWPKGCACHE_TOTAL_ROUTINE_INVOCATIONS)((IType)TYPE.get()).getTypeInfo().getProperty("TOTAL_ROUTINE_INVOCATIONS_elem").getAccessor().getValue(this)); }
  
  public void setTOTAL_ROUTINE_INVOCATIONS_elem$(DB2NEWPKGCACHE_TOTAL_ROUTINE_INVOCATIONS value) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("TOTAL_ROUTINE_INVOCATIONS_elem").getAccessor().setValue(this, value);
  }
  
  
  //######################################
  //## element: TOTAL_ROUTINE_NON_SECT_PROC_TIME
  //######################################
  public Long TOTAL_ROUTINE_NON_SECT_PROC_TIME() { return ((Long)((IType)TYPE.get()).getTypeInfo().getProperty("TOTAL_ROUTINE_NON_SECT_PROC_TIME").getAccessor().getValue(this)); }
  
  /**
   * The TOTAL_ROUTINE time family (plain, NON_SECT, NON_SECT_PROC, USER_CODE and USER_CODE_PROC)
   * consists of independent properties. No method derives one from another, so keeping any sum
   * consistent is up to whoever fills them.
   */
  public void setTOTAL_ROUTINE_NON_SECT_PROC_TIME$(Long value) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("TOTAL_ROUTINE_NON_SECT_PROC_TIME").getAccessor().setValue(this, value);
  }
  
  //######################################
  //## synthetic element: TOTAL_ROUTINE_NON_SECT_PROC_TIME
  //######################################
  public DB2NEWPKGCACHE_TOTAL_ROUTINE_NON_SECT_PROC_TIME TOTAL_ROUTINE_NON_SECT_PROC_TIME_elem() { return ((DB2NEWPKGCACHE_TOTAL_ROUTINE_NON_SECT_PROC_TIME)((IType)TYPE.get()).getTypeInfo().getProperty("TOTAL_ROUTINE_NON_SECT_PROC_TIME_elem").getAccessor().getValue(this)); }
  
  public void setTOTAL_ROUTINE_NON_SECT_PROC_TIME_elem$(DB2NEWPKGCACHE_TOTAL_ROUTINE_NON_SECT_PROC_TIME value) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("TOTAL_ROUTINE_NON_SECT_PROC_TIME_elem").getAccessor().setValue(this, value);
  }
  
  
  //######################################
  //## element: TOTAL_ROUTINE_NON_SECT_TIME
  //######################################
  public Long TOTAL_ROUTINE_NON_SECT_TIME() { return ((Long)((IType)TYPE.get()).getTypeInfo().getProperty("TOTAL_ROUTINE_NON_SECT_TIME").getAccessor().getValue(this)); }
  
  /**
   * This is the NON_SECT_TIME setter, not the NON_SECT_PROC_TIME one above. The two literals share
   * a long prefix, so check the full string when editing either.
   */
  public void setTOTAL_ROUTINE_NON_SECT_TIME$(Long value) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("TOTAL_ROUTINE_NON_SECT_TIME").getAccessor().setValue(this, value);
  }
  
  //######################################
  //## synthetic element: TOTAL_ROUTINE_NON_SECT_TIME
  //######################################
  public DB2NEWPKGCACHE_TOTAL_ROUTINE_NON_SECT_TIME TOTAL_ROUTINE_NON_SECT_TIME_elem() { return ((DB2NEWPKGCACHE_TOTAL_ROUTINE_NON_SECT_TIME)((IType)TYPE.get()).getTypeInfo().getProperty("TOTAL_ROUTINE_NON_SECT_TIME_elem").getAccessor().getValue(this)); }
  
  public void setTOTAL_ROUTINE_NON_SECT_TIME_elem$(DB2NEWPKGCACHE_TOTAL_ROUTINE_NON_SECT_TIME value) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("TOTAL_ROUTINE_NON_SECT_TIME_elem").getAccessor().setValue(this, value);
  }
  
  
  //######################################
  //## element: TOTAL_ROUTINE_TIME
  //######################################
  public Long TOTAL_ROUTINE_TIME() { return ((Long)((IType)TYPE.get()).getTypeInfo().getProperty("TOTAL_ROUTINE_TIME").getAccessor().getValue(this)); }
  
  /**
   * Sets the overall routine time. The class does not recompute it from the finer routine figures,
   * nor does it check it against them.
   */
  public void setTOTAL_ROUTINE_TIME$(Long value) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("TOTAL_ROUTINE_TIME").getAccessor().setValue(this, value);
  }
  
  //######################################
  //## synthetic element: TOTAL_ROUTINE_TIME
  //######################################
  public DB2NEWPKGCACHE_TOTAL_ROUTINE_TIME TOTAL_ROUTINE_TIME_elem() { return ((DB2NEWPKGCACHE_TOTAL_ROUTINE_TIME)((IType)TYPE.get()).getTypeInfo().getProperty("TOTAL_ROUTINE_TIME_elem").getAccessor().getValue(this)); }
  
  public void setTOTAL_ROUTINE_TIME_elem$(DB2NEWPKGCACHE_TOTAL_ROUTINE_TIME value) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("TOTAL_ROUTINE_TIME_elem").getAccessor().setValue(this, value);
  }
  
  
  //######################################
  //## element: TOTAL_ROUTINE_USER_CODE_PROC_TIME
  //######################################
  public Long TOTAL_ROUTINE_USER_CODE_PROC_TIME() { return ((Long)((IType)TYPE.get()).getTypeInfo().getProperty("TOTAL_ROUTINE_USER_CODE_PROC_TIME").getAccessor().getValue(this)); }
  
  /**
   * Writes USER_CODE_PROC_TIME. Its sibling USER_CODE_TIME follows, and the two differ only by the
   * PROC segment in both the method names and the property strings.
   */
  public void setTOTAL_ROUTINE_USER_CODE_PROC_TIME$(Long value) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("TOTAL_ROUTINE_USER_CODE_PROC_TIME").getAccessor().setValue(this, value);
  }
  
  //######################################
  //## synthetic element: TOTAL_ROUTINE_USER_CODE_PROC_TIME
  //######################################
  public DB2NEWPKGCACHE_TOTAL_ROUTINE_USER_CODE_PROC_TIME TOTAL_ROUTINE_USER_CODE_PROC_TIME_elem() { return ((DB2NEWPKGCACHE_TOTAL_ROUTINE_USER_CODE_PROC_TIME)((IType)TYPE.get()).getTypeInfo().getProperty("TOTAL_ROUTINE_USER_CODE_PROC_TIME_elem").getAccessor().getValue(this)); }
  
  public void setTOTAL_ROUTINE_USER_CODE_PROC_TIME_elem$(DB2NEWPKGCACHE_TOTAL_ROUTINE_USER_CODE_PROC_TIME value) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("TOTAL_ROUTINE_USER_CODE_PROC_TIME_elem").getAccessor().setValue(this, value);
  }
  
  
  //######################################
  //## element: TOTAL_ROUTINE_USER_CODE_TIME
  //######################################
  public Long TOTAL_ROUTINE_USER_CODE_TIME() { return ((Long)((IType)TYPE.get()).getTypeInfo().getProperty("TOTAL_ROUTINE_USER_CODE_TIME").getAccessor().getValue(this)); }
  
  /**
   * Its _elem pair comes after the documentation block below and uses a multi-line layout. The
   * property names involved are TOTAL_ROUTINE_USER_CODE_TIME and
   * TOTAL_ROUTINE_USER_CODE_TIME_elem.
   */
  public void setTOTAL_ROUTINE_USER_CODE_TIME$(Long value) {
    ((IType)TYPE.get()).getTypeInfo().getProperty("TOTAL_ROUTINE_USER_CODE_TIME").getAccessor().setValue(this, value);
  }

  /**
   * The type is resolved on the first get(), not at class load, and under the type system's global
   * lock. A lookup racing with type loading on another thread therefore waits instead of seeing a
   * partly built type. Every accessor below goes through this one shared instance.
   */
  // This full name must match the name the type system registers for the schema type. Every
  // property lookup in the class depends on it.


  public DB2NEWPKGCACHE_TOTAL_ROUTINE_USER_CODE_TIME TOTAL_ROUTINE_USER_CODE_TIME_elem() {
    // This multi-line body performs exactly the same single lookup chain as the one-line accessors
    // above. Only the layout differs; the behaviour is identical.
    return (DB2NEWPKGCACHE_TOTAL_ROUTINE_USER_CODE_TIME) ((IType) TYPE.get()).getTypeInfo().getProperty("TOTAL_ROUTINE_USER_CODE_TIME_elem").getAccessor().getValue(this);
  }

  /**
   * The parameter is named param in this stretch and value in others. The name is local to the
   * method and has no effect on which property receives the argument.
   */
  public void setTOTAL_ROUTINE_USER_CODE_TIME_elem$(DB2NEWPKGCACHE_TOTAL_ROUTINE_USER_CODE_TIME param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TOTAL_ROUTINE_USER_CODE_TIME_elem").getAccessor().setValue(this, param);
  }

  public Long TOTAL_SECTION_PROC_TIME() {
    // getValue(this) passes this instance as the target. One shared property accessor, fetched
    // from the class-wide type info, therefore serves every object, and the argument alone decides
    // whose value is read.
    return (Long) ((IType) TYPE.get()).getTypeInfo().getProperty("TOTAL_SECTION_PROC_TIME").getAccessor().getValue(this);
  }

  /**
   * A null argument is forwarded unchanged. Whether the property then clears the element or
   * rejects the null depends on the accessor, not on anything in this method.
   */
  public void setTOTAL_SECTION_PROC_TIME$(Long param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TOTAL_SECTION_PROC_TIME").getAccessor().setValue(this, param);
  }

  public DB2NEWPKGCACHE_TOTAL_SECTION_PROC_TIME TOTAL_SECTION_PROC_TIME_elem() {
    // The cast to DB2NEWPKGCACHE_TOTAL_SECTION_PROC_TIME binds to the whole chain, so it applies
    // to getValue's result. The parentheses around (IType) TYPE.get() cover only the receiver of
    // getTypeInfo().
    return (DB2NEWPKGCACHE_TOTAL_SECTION_PROC_TIME) ((IType) TYPE.get()).getTypeInfo().getProperty("TOTAL_SECTION_PROC_TIME_elem").getAccessor().getValue(this);
  }

  public void setTOTAL_SECTION_PROC_TIME_elem$(DB2NEWPKGCACHE_TOTAL_SECTION_PROC_TIME param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TOTAL_SECTION_PROC_TIME_elem").getAccessor().setValue(this, param);
  }

  /**
   * TOTAL_SECTION_SORTS counts section sorts, and TOTAL_SORTS further down is a separate property.
   * Nothing in this class makes either one include the other.
   */
  public Long TOTAL_SECTION_SORTS() {
    return (Long) ((IType) TYPE.get()).getTypeInfo().getProperty("TOTAL_SECTION_SORTS").getAccessor().getValue(this);
  }

  /**
   * Overwrites the stored count with the given Long. Like every setter here it returns void, so a
   * caller gets no indication of the previous value.
   */
  public void setTOTAL_SECTION_SORTS$(Long param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TOTAL_SECTION_SORTS").getAccessor().setValue(this, param);
  }

  public DB2NEWPKGCACHE_TOTAL_SECTION_SORTS TOTAL_SECTION_SORTS_elem() {
    return (DB2NEWPKGCACHE_TOTAL_SECTION_SORTS) ((IType) TYPE.get()).getTypeInfo().getProperty("TOTAL_SECTION_SORTS_elem").getAccessor().getValue(this);
  }

  public void setTOTAL_SECTION_SORTS_elem$(DB2NEWPKGCACHE_TOTAL_SECTION_SORTS param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TOTAL_SECTION_SORTS_elem").getAccessor().setValue(this, param);
  }

  /**
   * TOTAL_SECTION_SORT_PROC_TIME and TOTAL_SECTION_SORT_TIME are neighbours that differ by PROC.
   * Each has its own pair of property names, and the class relates neither to the other.
   */
  public Long TOTAL_SECTION_SORT_PROC_TIME() {
    return (Long) ((IType) TYPE.get()).getTypeInfo().getProperty("TOTAL_SECTION_SORT_PROC_TIME").getAccessor().getValue(this);
  }

  public void setTOTAL_SECTION_SORT_PROC_TIME$(Long param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TOTAL_SECTION_SORT_PROC_TIME").getAccessor().setValue(this, param);
  }

  public DB2NEWPKGCACHE_TOTAL_SECTION_SORT_PROC_TIME TOTAL_SECTION_SORT_PROC_TIME_elem() {
    return (DB2NEWPKGCACHE_TOTAL_SECTION_SORT_PROC_TIME) ((IType) TYPE.get()).getTypeInfo().getProperty("TOTAL_SECTION_SORT_PROC_TIME_elem").getAccessor().getValue(this);
  }

  public void setTOTAL_SECTION_SORT_PROC_TIME_elem$(DB2NEWPKGCACHE_TOTAL_SECTION_SORT_PROC_TIME param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TOTAL_SECTION_SORT_PROC_TIME_elem").getAccessor().setValue(this, param);
  }

  /**
   * This is the non-PROC sort time. A caller comparing it with the PROC figure reads both getters,
   * and no method here returns them together.
   */
  public Long TOTAL_SECTION_SORT_TIME() {
    return (Long) ((IType) TYPE.get()).getTypeInfo().getProperty("TOTAL_SECTION_SORT_TIME").getAccessor().getValue(this);
  }

  public void setTOTAL_SECTION_SORT_TIME$(Long param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TOTAL_SECTION_SORT_TIME").getAccessor().setValue(this, param);
  }

  public DB2NEWPKGCACHE_TOTAL_SECTION_SORT_TIME TOTAL_SECTION_SORT_TIME_elem() {
    return (DB2NEWPKGCACHE_TOTAL_SECTION_SORT_TIME) ((IType) TYPE.get()).getTypeInfo().getProperty("TOTAL_SECTION_SORT_TIME_elem").getAccessor().getValue(this);
  }

  public void setTOTAL_SECTION_SORT_TIME_elem$(DB2NEWPKGCACHE_TOTAL_SECTION_SORT_TIME param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TOTAL_SECTION_SORT_TIME_elem").getAccessor().setValue(this, param);
  }

  /**
   * Reads TOTAL_SECTION_TIME as a Long. It is not computed from the section sort or proc times,
   * but read as a stored value of its own.
   */
  public Long TOTAL_SECTION_TIME() {
    return (Long) ((IType) TYPE.get()).getTypeInfo().getProperty("TOTAL_SECTION_TIME").getAccessor().getValue(this);
  }

  public void setTOTAL_SECTION_TIME$(Long param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TOTAL_SECTION_TIME").getAccessor().setValue(this, param);
  }

  public DB2NEWPKGCACHE_TOTAL_SECTION_TIME TOTAL_SECTION_TIME_elem() {
    return (DB2NEWPKGCACHE_TOTAL_SECTION_TIME) ((IType) TYPE.get()).getTypeInfo().getProperty("TOTAL_SECTION_TIME_elem").getAccessor().getValue(this);
  }

  public void setTOTAL_SECTION_TIME_elem$(DB2NEWPKGCACHE_TOTAL_SECTION_TIME param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TOTAL_SECTION_TIME_elem").getAccessor().setValue(this, param);
  }

  /**
   * If a caller forms a share such as SORT_OVERFLOWS() over TOTAL_SORTS(), for example 4 of 200
   * giving 2 percent, it must divide as double and guard a zero or null total. Neither getter does
   * this.
   */
  public Long TOTAL_SORTS() {
    return (Long) ((IType) TYPE.get()).getTypeInfo().getProperty("TOTAL_SORTS").getAccessor().getValue(this);
  }

  public void setTOTAL_SORTS$(Long param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TOTAL_SORTS").getAccessor().setValue(this, param);
  }

  public DB2NEWPKGCACHE_TOTAL_SORTS TOTAL_SORTS_elem() {
    return (DB2NEWPKGCACHE_TOTAL_SORTS) ((IType) TYPE.get()).getTypeInfo().getProperty("TOTAL_SORTS_elem").getAccessor().getValue(this);
  }

  public void setTOTAL_SORTS_elem$(DB2NEWPKGCACHE_TOTAL_SORTS param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TOTAL_SORTS_elem").getAccessor().setValue(this, param);
  }

  /**
   * A count with a matching time value, TOTAL_STATS_FABRICATION_TIME, below. As elsewhere, the
   * count and the time are separate properties and are read separately.
   */
  public Long TOTAL_STATS_FABRICATIONS() {
    return (Long) ((IType) TYPE.get()).getTypeInfo().getProperty("TOTAL_STATS_FABRICATIONS").getAccessor().getValue(this);
  }

  public void setTOTAL_STATS_FABRICATIONS$(Long param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TOTAL_STATS_FABRICATIONS").getAccessor().setValue(this, param);
  }

  public DB2NEWPKGCACHE_TOTAL_STATS_FABRICATIONS TOTAL_STATS_FABRICATIONS_elem() {
    return (DB2NEWPKGCACHE_TOTAL_STATS_FABRICATIONS) ((IType) TYPE.get()).getTypeInfo().getProperty("TOTAL_STATS_FABRICATIONS_elem").getAccessor().getValue(this);
  }

  public void setTOTAL_STATS_FABRICATIONS_elem$(DB2NEWPKGCACHE_TOTAL_STATS_FABRICATIONS param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TOTAL_STATS_FABRICATIONS_elem").getAccessor().setValue(this, param);
  }

  /**
   * Writes nothing; it only reads the fabrication time. The setter below is the one that changes
   * it.
   */
  public Long TOTAL_STATS_FABRICATION_TIME() {
    return (Long) ((IType) TYPE.get()).getTypeInfo().getProperty("TOTAL_STATS_FABRICATION_TIME").getAccessor().getValue(this);
  }

  public void setTOTAL_STATS_FABRICATION_TIME$(Long param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TOTAL_STATS_FABRICATION_TIME").getAccessor().setValue(this, param);
  }

  public DB2NEWPKGCACHE_TOTAL_STATS_FABRICATION_TIME TOTAL_STATS_FABRICATION_TIME_elem() {
    return (DB2NEWPKGCACHE_TOTAL_STATS_FABRICATION_TIME) ((IType) TYPE.get()).getTypeInfo().getProperty("TOTAL_STATS_FABRICATION_TIME_elem").getAccessor().getValue(this);
  }

  public void setTOTAL_STATS_FABRICATION_TIME_elem$(DB2NEWPKGCACHE_TOTAL_STATS_FABRICATION_TIME param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TOTAL_STATS_FABRICATION_TIME_elem").getAccessor().setValue(this, param);
  }

  /**
   * The _elem accessors for TOTAL_SYNC_RUNSTATS come after those for TOTAL_SYNC_RUNSTATS_TIME, not
   * directly below. Accessors are paired by property name, not by their place in the file.
   */
  public Long TOTAL_SYNC_RUNSTATS() {
    return (Long) ((IType) TYPE.get()).getTypeInfo().getProperty("TOTAL_SYNC_RUNSTATS").getAccessor().getValue(this);
  }

  public void setTOTAL_SYNC_RUNSTATS$(Long param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TOTAL_SYNC_RUNSTATS").getAccessor().setValue(this, param);
  }

  /**
   * The time value for synchronous runstats. Its QName constant and this getter use the same
   * string, TOTAL_SYNC_RUNSTATS_TIME, but they are tied only by matching spelling.
   */
  public Long TOTAL_SYNC_RUNSTATS_TIME() {
    return (Long) ((IType) TYPE.get()).getTypeInfo().getProperty("TOTAL_SYNC_RUNSTATS_TIME").getAccessor().getValue(this);
  }

  public void setTOTAL_SYNC_RUNSTATS_TIME$(Long param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TOTAL_SYNC_RUNSTATS_TIME").getAccessor().setValue(this, param);
  }

  public DB2NEWPKGCACHE_TOTAL_SYNC_RUNSTATS_TIME TOTAL_SYNC_RUNSTATS_TIME_elem() {
    return (DB2NEWPKGCACHE_TOTAL_SYNC_RUNSTATS_TIME) ((IType) TYPE.get()).getTypeInfo().getProperty("TOTAL_SYNC_RUNSTATS_TIME_elem").getAccessor().getValue(this);
  }

  public void setTOTAL_SYNC_RUNSTATS_TIME_elem$(DB2NEWPKGCACHE_TOTAL_SYNC_RUNSTATS_TIME param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TOTAL_SYNC_RUNSTATS_TIME_elem").getAccessor().setValue(this, param);
  }

  /**
   * The wrapper getter for TOTAL_SYNC_RUNSTATS. It reads the property TOTAL_SYNC_RUNSTATS_elem,
   * even though it sits after the _TIME pair.
   */
  public DB2NEWPKGCACHE_TOTAL_SYNC_RUNSTATS TOTAL_SYNC_RUNSTATS_elem() {
    return (DB2NEWPKGCACHE_TOTAL_SYNC_RUNSTATS) ((IType) TYPE.get()).getTypeInfo().getProperty("TOTAL_SYNC_RUNSTATS_elem").getAccessor().getValue(this);
  }

  public void setTOTAL_SYNC_RUNSTATS_elem$(DB2NEWPKGCACHE_TOTAL_SYNC_RUNSTATS param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TOTAL_SYNC_RUNSTATS_elem").getAccessor().setValue(this, param);
  }

  /**
   * TQ_SORT_HEAP_REJECTIONS is read separately from TQ_SORT_HEAP_REQUESTS. A rejection share such
   * as 3 of 60, which is 5 percent, needs both getters and a zero check on the request count.
   */
  public Long TQ_SORT_HEAP_REJECTIONS() {
    return (Long) ((IType) TYPE.get()).getTypeInfo().getProperty("TQ_SORT_HEAP_REJECTIONS").getAccessor().getValue(this);
  }

  public void setTQ_SORT_HEAP_REJECTIONS$(Long param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TQ_SORT_HEAP_REJECTIONS").getAccessor().setValue(this, param);
  }

  public DB2NEWPKGCACHE_TQ_SORT_HEAP_REJECTIONS TQ_SORT_HEAP_REJECTIONS_elem() {
    return (DB2NEWPKGCACHE_TQ_SORT_HEAP_REJECTIONS) ((IType) TYPE.get()).getTypeInfo().getProperty("TQ_SORT_HEAP_REJECTIONS_elem").getAccessor().getValue(this);
  }

  public void setTQ_SORT_HEAP_REJECTIONS_elem$(DB2NEWPKGCACHE_TQ_SORT_HEAP_REJECTIONS param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TQ_SORT_HEAP_REJECTIONS_elem").getAccessor().setValue(this, param);
  }

  /**
   * The request counter that pairs with the rejections above. No method here checks that
   * rejections stay at or below requests.
   */
  public Long TQ_SORT_HEAP_REQUESTS() {
    return (Long) ((IType) TYPE.get()).getTypeInfo().getProperty("TQ_SORT_HEAP_REQUESTS").getAccessor().getValue(this);
  }

  public void setTQ_SORT_HEAP_REQUESTS$(Long param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TQ_SORT_HEAP_REQUESTS").getAccessor().setValue(this, param);
  }

  public DB2NEWPKGCACHE_TQ_SORT_HEAP_REQUESTS TQ_SORT_HEAP_REQUESTS_elem() {
    return (DB2NEWPKGCACHE_TQ_SORT_HEAP_REQUESTS) ((IType) TYPE.get()).getTypeInfo().getProperty("TQ_SORT_HEAP_REQUESTS_elem").getAccessor().getValue(this);
  }

  public void setTQ_SORT_HEAP_REQUESTS_elem$(DB2NEWPKGCACHE_TQ_SORT_HEAP_REQUESTS param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TQ_SORT_HEAP_REQUESTS_elem").getAccessor().setValue(this, param);
  }

  /**
   * TQ_TOT_SEND_SPILLS uses TOT rather than TOTAL in its name. The literal must keep that spelling
   * exactly, since a more natural TOTAL_ form would name a different, unknown property.
   */
  public Long TQ_TOT_SEND_SPILLS() {
    return (Long) ((IType) TYPE.get()).getTypeInfo().getProperty("TQ_TOT_SEND_SPILLS").getAccessor().getValue(this);
  }

  public void setTQ_TOT_SEND_SPILLS$(Long param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TQ_TOT_SEND_SPILLS").getAccessor().setValue(this, param);
  }

  public DB2NEWPKGCACHE_TQ_TOT_SEND_SPILLS TQ_TOT_SEND_SPILLS_elem() {
    return (DB2NEWPKGCACHE_TQ_TOT_SEND_SPILLS) ((IType) TYPE.get()).getTypeInfo().getProperty("TQ_TOT_SEND_SPILLS_elem").getAccessor().getValue(this);
  }

  public void setTQ_TOT_SEND_SPILLS_elem$(DB2NEWPKGCACHE_TQ_TOT_SEND_SPILLS param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("TQ_TOT_SEND_SPILLS_elem").getAccessor().setValue(this, param);
  }

  /**
   * If a caller averages queue time as WLM_QUEUE_TIME_TOTAL() over this count, for example 400
   * over 8 giving 50, then a count of 0 leaves nothing to divide by. The guard is the caller's
   * job.
   */
  public Long WLM_QUEUE_ASSIGNMENTS_TOTAL() {
    return (Long) ((IType) TYPE.get()).getTypeInfo().getProperty("WLM_QUEUE_ASSIGNMENTS_TOTAL").getAccessor().getValue(this);
  }

  public void setWLM_QUEUE_ASSIGNMENTS_TOTAL$(Long param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("WLM_QUEUE_ASSIGNMENTS_TOTAL").getAccessor().setValue(this, param);
  }

  public DB2NEWPKGCACHE_WLM_QUEUE_ASSIGNMENTS_TOTAL WLM_QUEUE_ASSIGNMENTS_TOTAL_elem() {
    return (DB2NEWPKGCACHE_WLM_QUEUE_ASSIGNMENTS_TOTAL) ((IType) TYPE.get()).getTypeInfo().getProperty("WLM_QUEUE_ASSIGNMENTS_TOTAL_elem").getAccessor().getValue(this);
  }

  public void setWLM_QUEUE_ASSIGNMENTS_TOTAL_elem$(DB2NEWPKGCACHE_WLM_QUEUE_ASSIGNMENTS_TOTAL param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("WLM_QUEUE_ASSIGNMENTS_TOTAL_elem").getAccessor().setValue(this, param);
  }

  /**
   * The time total for queuing. It is stored and read independently of
   * WLM_QUEUE_ASSIGNMENTS_TOTAL, and neither setter updates the other.
   */
  public Long WLM_QUEUE_TIME_TOTAL() {
    return (Long) ((IType) TYPE.get()).getTypeInfo().getProperty("WLM_QUEUE_TIME_TOTAL").getAccessor().getValue(this);
  }

  public void setWLM_QUEUE_TIME_TOTAL$(Long param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("WLM_QUEUE_TIME_TOTAL").getAccessor().setValue(this, param);
  }

  public DB2NEWPKGCACHE_WLM_QUEUE_TIME_TOTAL WLM_QUEUE_TIME_TOTAL_elem() {
    return (DB2NEWPKGCACHE_WLM_QUEUE_TIME_TOTAL) ((IType) TYPE.get()).getTypeInfo().getProperty("WLM_QUEUE_TIME_TOTAL_elem").getAccessor().getValue(this);
  }

  /**
   * The last accessor before the second run of QName constants. After it, the layout returns to
   * constant declarations for the STMT_* through WLM_* names.
   */
  public void setWLM_QUEUE_TIME_TOTAL_elem$(DB2NEWPKGCACHE_WLM_QUEUE_TIME_TOTAL param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("WLM_QUEUE_TIME_TOTAL_elem").getAccessor().setValue(this, param);
  }

  /**
   * Resolved lazily under the type system's global lock, so the lookup runs once and other threads
   * wait for the first result. This guards against the type system being touched during class
   * loading, before it is ready.
   */
  // This string must match the full name the type system registers for the schema type. It
  // does not match this Java class's own package. If the two drift apart, the lookup fails on
  // first use rather than at compile time.


  public static final javax.xml.namespace.QName $ELEMENT_QNAME_STMT_EXEC_TIME = new javax.xml.namespace.QName( "", "STMT_EXEC_TIME", "" );

  /**
   * Declared after the accessors that use the same names. Those accessors pass literals instead of
   * these constants, so editing a constant's local part would not change which property any
   * accessor reads.
   */
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_STMT_PKG_CACHE_ID = new javax.xml.namespace.QName( "", "STMT_PKG_CACHE_ID", "" );

  /**
   * The QName for STMT_TEXT. It differs from STMT_TYPE_ID below only in its local part, since the
   * namespace and prefix arguments are the same for every constant here.
   */
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_STMT_TEXT = new javax.xml.namespace.QName( "", "STMT_TEXT", "" );

  public static final javax.xml.namespace.QName $ELEMENT_QNAME_STMT_TYPE_ID = new javax.xml.namespace.QName( "", "STMT_TYPE_ID", "" );

  /**
   * The THRESH_VIOLATIONS constant is declared after its accessors, while most of the A-to-S
   * constants sit at the top. Both placements are plain static finals, so nothing depends on the
   * position.
   */
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_THRESH_VIOLATIONS = new javax.xml.namespace.QName( "", "THRESH_VIOLATIONS", "" );

  public static final javax.xml.namespace.QName $ELEMENT_QNAME_TOTAL_ACT_TIME = new javax.xml.namespace.QName( "", "TOTAL_ACT_TIME", "" );

  public static final javax.xml.namespace.QName $ELEMENT_QNAME_TOTAL_ACT_WAIT_TIME = new javax.xml.namespace.QName( "", "TOTAL_ACT_WAIT_TIME", "" );

  /**
   * TOTAL_APP_SECTION_EXECUTIONS as a QName. This constant and the accessor string must be spelled
   * the same for the two to refer to one element, and nothing checks that they do.
   */
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_TOTAL_APP_SECTION_EXECUTIONS = new javax.xml.namespace.QName( "", "TOTAL_APP_SECTION_EXECUTIONS", "" );

  public static final javax.xml.namespace.QName $ELEMENT_QNAME_TOTAL_CPU_TIME = new javax.xml.namespace.QName( "", "TOTAL_CPU_TIME", "" );

  public static final javax.xml.namespace.QName $ELEMENT_QNAME_TOTAL_DISP_RUN_QUEUE_TIME = new javax.xml.namespace.QName( "", "TOTAL_DISP_RUN_QUEUE_TIME", "" );

  public static final javax.xml.namespace.QName $ELEMENT_QNAME_TOTAL_EXTENDED_LATCH_WAITS = new javax.xml.namespace.QName( "", "TOTAL_EXTENDED_LATCH_WAITS", "" );

  public static final javax.xml.namespace.QName $ELEMENT_QNAME_TOTAL_EXTENDED_LATCH_WAIT_TIME = new javax.xml.namespace.QName( "", "TOTAL_EXTENDED_LATCH_WAIT_TIME", "" );

  /**
   * TOTAL_PEAS and TOTAL_PEDS, two lines apart, differ by one letter. Only the local part tells
   * them apart, since QName equality ignores the shared prefix argument.
   */
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_TOTAL_PEAS = new javax.xml.namespace.QName( "", "TOTAL_PEAS", "" );

  public static final javax.xml.namespace.QName $ELEMENT_QNAME_TOTAL_PEDS = new javax.xml.namespace.QName( "", "TOTAL_PEDS", "" );

  public static final javax.xml.namespace.QName $ELEMENT_QNAME_TOTAL_ROUTINE_INVOCATIONS = new javax.xml.namespace.QName( "", "TOTAL_ROUTINE_INVOCATIONS", "" );

  public static final javax.xml.namespace.QName $ELEMENT_QNAME_TOTAL_ROUTINE_NON_SECT_PROC_TIME = new javax.xml.namespace.QName( "", "TOTAL_ROUTINE_NON_SECT_PROC_TIME", "" );

  public static final javax.xml.namespace.QName $ELEMENT_QNAME_TOTAL_ROUTINE_NON_SECT_TIME = new javax.xml.namespace.QName( "", "TOTAL_ROUTINE_NON_SECT_TIME", "" );

  public static final javax.xml.namespace.QName $ELEMENT_QNAME_TOTAL_ROUTINE_TIME = new javax.xml.namespace.QName( "", "TOTAL_ROUTINE_TIME", "" );

  /**
   * The PROC and non-PROC variants of the routine user-code time each get their own constant.
   * Neither constant is derived from the other.
   */
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_TOTAL_ROUTINE_USER_CODE_PROC_TIME = new javax.xml.namespace.QName( "", "TOTAL_ROUTINE_USER_CODE_PROC_TIME", "" );

  public static final javax.xml.namespace.QName $ELEMENT_QNAME_TOTAL_ROUTINE_USER_CODE_TIME = new javax.xml.namespace.QName( "", "TOTAL_ROUTINE_USER_CODE_TIME", "" );

  public static final javax.xml.namespace.QName $ELEMENT_QNAME_TOTAL_SECTION_PROC_TIME = new javax.xml.namespace.QName( "", "TOTAL_SECTION_PROC_TIME", "" );

  public static final javax.xml.namespace.QName $ELEMENT_QNAME_TOTAL_SECTION_SORTS = new javax.xml.namespace.QName( "", "TOTAL_SECTION_SORTS", "" );

  public static final javax.xml.namespace.QName $ELEMENT_QNAME_TOTAL_SECTION_SORT_PROC_TIME = new javax.xml.namespace.QName( "", "TOTAL_SECTION_SORT_PROC_TIME", "" );

  public static final javax.xml.namespace.QName $ELEMENT_QNAME_TOTAL_SECTION_SORT_TIME = new javax.xml.namespace.QName( "", "TOTAL_SECTION_SORT_TIME", "" );

  /**
   * TOTAL_SECTION_TIME stands beside the section sort constants, but it is a distinct QName with
   * its own accessors.
   */
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_TOTAL_SECTION_TIME = new javax.xml.namespace.QName( "", "TOTAL_SECTION_TIME", "" );

  public static final javax.xml.namespace.QName $ELEMENT_QNAME_TOTAL_SORTS = new javax.xml.namespace.QName( "", "TOTAL_SORTS", "" );

  public static final javax.xml.namespace.QName $ELEMENT_QNAME_TOTAL_STATS_FABRICATIONS = new javax.xml.namespace.QName( "", "TOTAL_STATS_FABRICATIONS", "" );

  public static final javax.xml.namespace.QName $ELEMENT_QNAME_TOTAL_STATS_FABRICATION_TIME = new javax.xml.namespace.QName( "", "TOTAL_STATS_FABRICATION_TIME", "" );

  public static final javax.xml.namespace.QName $ELEMENT_QNAME_TOTAL_SYNC_RUNSTATS = new javax.xml.namespace.QName( "", "TOTAL_SYNC_RUNSTATS", "" );

  /**
   * TOTAL_SYNC_RUNSTATS_TIME follows TOTAL_SYNC_RUNSTATS here in alphabetical order. Their
   * accessors do not keep that order, which matters only for reading the file.
   */
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_TOTAL_SYNC_RUNSTATS_TIME = new javax.xml.namespace.QName( "", "TOTAL_SYNC_RUNSTATS_TIME", "" );

  public static final javax.xml.namespace.QName $ELEMENT_QNAME_TQ_SORT_HEAP_REJECTIONS = new javax.xml.namespace.QName( "", "TQ_SORT_HEAP_REJECTIONS", "" );

  public static final javax.xml.namespace.QName $ELEMENT_QNAME_TQ_SORT_HEAP_REQUESTS = new javax.xml.namespace.QName( "", "TQ_SORT_HEAP_REQUESTS", "" );

  public static final javax.xml.namespace.QName $ELEMENT_QNAME_TQ_TOT_SEND_SPILLS = new javax.xml.namespace.QName( "", "TQ_TOT_SEND_SPILLS", "" );

  public static final javax.xml.namespace.QName $ELEMENT_QNAME_WLM_QUEUE_ASSIGNMENTS_TOTAL = new javax.xml.namespace.QName( "", "WLM_QUEUE_ASSIGNMENTS_TOTAL", "" );

  /**
   * The last QName constant. SCHEMAINFO comes right after it, and static initialisers run in this
   * textual order, so all the constants exist before SCHEMAINFO's lazy var is even constructed.
   */
  public static final javax.xml.namespace.QName $ELEMENT_QNAME_WLM_QUEUE_TIME_TOTAL = new javax.xml.namespace.QName( "", "WLM_QUEUE_TIME_TOTAL", "" );
  /**
   * Private and typed Object, so no code outside this class can read the schema info through it.
   * Its value is used only as the second argument the public constructor passes to AnyType.
   */
  private static final LockingLazyVar<Object> SCHEMAINFO = new LockingLazyVar<Object>( TypeSystem.getGlobalLock() )
  {
    // @Override ties this init to LockingLazyVar's protected method, exactly as in TYPE. Both lazy
    // vars are built with the lock returned by TypeSystem.getGlobalLock().
    @Override
    protected Object init()
    {
      // Resolves TYPE first because the schema-info lookup needs the IType. If TYPE has already
      // been resolved, for example by an accessor call, this just returns the stored value.
      IType type = TYPE.get();
      // The call goes through the class name, so it is a static method reached via DB2NEWPKGCACHE.
      // Its result is stored once and handed to every instance made by the public constructor.
      return DB2NEWPKGCACHE.getSchemaInfoByType( type );
    }
  };

  private static final long FINGERPRINT = 5855801708258795276L ;

  /**
   * Forces both lazy vars before AnyType sees them. The first instance ever created pays for the
   * type lookup and the schema-info lookup; later instances reuse both results.
   */
  public DB2NEWPKGCACHE()
  {
    // Java evaluates the super arguments left to right, so TYPE.get() runs before
    // SCHEMAINFO.get(). SCHEMAINFO's init then calls TYPE.get() again and receives the IType
    // already stored.
    super( TYPE.get(), SCHEMAINFO.get() );
  }

  /**
   * Lets a subclass supply its own IType and schema info and skip TYPE and SCHEMAINFO. The
   * accessors still resolve properties from TYPE, so instances built this way are read and written
   * through this class's type info, not the type that was passed in.
   */
  protected DB2NEWPKGCACHE( IType type, Object schemaInfo )
  {
    // Forwards both arguments to AnyType unchanged. This constructor performs no null check, so a
    // null type or schema info reaches the base as given.
    super( type, schemaInfo );
  }

  /**
   * From here the code puts braces on their own lines and spaces inside the call parentheses. The
   * lookup chain is identical to the compact accessors above.
   */
  public Long AUDIT_EVENTS_TOTAL()
  {
    // No (IType) cast appears here, because TYPE.get() is already typed IType through the
    // LockingLazyVar<IType> declaration.
    return (Long) TYPE.get().getTypeInfo().getProperty( "AUDIT_EVENTS_TOTAL" ).getAccessor().getValue( this );
  }

  /**
   * Sets AUDIT_EVENTS_TOTAL by the literal property name. As with every setter, the string must
   * match the type system's property exactly, and no compile-time check catches a mismatch.
   */
  public void setAUDIT_EVENTS_TOTAL$( Long value )
  {
    TYPE.get().getTypeInfo().getProperty( "AUDIT_EVENTS_TOTAL" ).getAccessor().setValue( this, value );
  }

  /**
   * The element class is written fully qualified because it is not among the imports at the top.
   * Where an element class is imported, the short name is used instead, with the same meaning.
   */
  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_AUDIT_EVENTS_TOTAL AUDIT_EVENTS_TOTAL_elem()
  {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_AUDIT_EVENTS_TOTAL) TYPE.get().getTypeInfo().getProperty( "AUDIT_EVENTS_TOTAL_elem" ).getAccessor().getValue( this );
  }

  public void setAUDIT_EVENTS_TOTAL_elem$( gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_AUDIT_EVENTS_TOTAL value )
  {
    TYPE.get().getTypeInfo().getProperty( "AUDIT_EVENTS_TOTAL_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * AUDIT_FILE_WRITES_TOTAL counts writes, and AUDIT_FILE_WRITE_WAIT_TIME below holds a time. The
   * names differ by WRITES versus WRITE, which matters when typing the literal.
   */
  public Long AUDIT_FILE_WRITES_TOTAL()
  {
    return (Long) TYPE.get().getTypeInfo().getProperty( "AUDIT_FILE_WRITES_TOTAL" ).getAccessor().getValue( this );
  }

  public void setAUDIT_FILE_WRITES_TOTAL$( Long value )
  {
    TYPE.get().getTypeInfo().getProperty( "AUDIT_FILE_WRITES_TOTAL" ).getAccessor().setValue( this, value );
  }

  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_AUDIT_FILE_WRITES_TOTAL AUDIT_FILE_WRITES_TOTAL_elem()
  {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_AUDIT_FILE_WRITES_TOTAL) TYPE.get().getTypeInfo().getProperty( "AUDIT_FILE_WRITES_TOTAL_elem" ).getAccessor().getValue( this );
  }

  public void setAUDIT_FILE_WRITES_TOTAL_elem$( gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_AUDIT_FILE_WRITES_TOTAL value )
  {
    TYPE.get().getTypeInfo().getProperty( "AUDIT_FILE_WRITES_TOTAL_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * Any per-write wait a caller derives, for example 600 over 20 giving 30, needs this getter and
   * AUDIT_FILE_WRITES_TOTAL() together, with a zero guard on the count.
   */
  public Long AUDIT_FILE_WRITE_WAIT_TIME()
  {
    return (Long) TYPE.get().getTypeInfo().getProperty( "AUDIT_FILE_WRITE_WAIT_TIME" ).getAccessor().getValue( this );
  }

  public void setAUDIT_FILE_WRITE_WAIT_TIME$( Long value )
  {
    TYPE.get().getTypeInfo().getProperty( "AUDIT_FILE_WRITE_WAIT_TIME" ).getAccessor().setValue( this, value );
  }

  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_AUDIT_FILE_WRITE_WAIT_TIME AUDIT_FILE_WRITE_WAIT_TIME_elem()
  {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_AUDIT_FILE_WRITE_WAIT_TIME) TYPE.get().getTypeInfo().getProperty( "AUDIT_FILE_WRITE_WAIT_TIME_elem" ).getAccessor().getValue( this );
  }

  public void setAUDIT_FILE_WRITE_WAIT_TIME_elem$( gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_AUDIT_FILE_WRITE_WAIT_TIME value )
  {
    TYPE.get().getTypeInfo().getProperty( "AUDIT_FILE_WRITE_WAIT_TIME_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * AUDIT_SUBSYSTEM_WAITS_TOTAL and AUDIT_SUBSYSTEM_WAIT_TIME follow the same count-and-time
   * pattern as the file-write pair above. They are four independent properties in all.
   */
  public Long AUDIT_SUBSYSTEM_WAITS_TOTAL()
  {
    return (Long) TYPE.get().getTypeInfo().getProperty( "AUDIT_SUBSYSTEM_WAITS_TOTAL" ).getAccessor().getValue( this );
  }

  public void setAUDIT_SUBSYSTEM_WAITS_TOTAL$( Long value )
  {
    TYPE.get().getTypeInfo().getProperty( "AUDIT_SUBSYSTEM_WAITS_TOTAL" ).getAccessor().setValue( this, value );
  }

  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_AUDIT_SUBSYSTEM_WAITS_TOTAL AUDIT_SUBSYSTEM_WAITS_TOTAL_elem()
  {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_AUDIT_SUBSYSTEM_WAITS_TOTAL) TYPE.get().getTypeInfo().getProperty( "AUDIT_SUBSYSTEM_WAITS_TOTAL_elem" ).getAccessor().getValue( this );
  }

  public void setAUDIT_SUBSYSTEM_WAITS_TOTAL_elem$( gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_AUDIT_SUBSYSTEM_WAITS_TOTAL value )
  {
    TYPE.get().getTypeInfo().getProperty( "AUDIT_SUBSYSTEM_WAITS_TOTAL_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * Reads the subsystem wait time. It is independent of AUDIT_FILE_WRITE_WAIT_TIME, and no method
   * here adds the two.
   */
  public Long AUDIT_SUBSYSTEM_WAIT_TIME()
  {
    return (Long) TYPE.get().getTypeInfo().getProperty( "AUDIT_SUBSYSTEM_WAIT_TIME" ).getAccessor().getValue( this );
  }

  public void setAUDIT_SUBSYSTEM_WAIT_TIME$( Long value )
  {
    TYPE.get().getTypeInfo().getProperty( "AUDIT_SUBSYSTEM_WAIT_TIME" ).getAccessor().setValue( this, value );
  }

  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_AUDIT_SUBSYSTEM_WAIT_TIME AUDIT_SUBSYSTEM_WAIT_TIME_elem()
  {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_AUDIT_SUBSYSTEM_WAIT_TIME) TYPE.get().getTypeInfo().getProperty( "AUDIT_SUBSYSTEM_WAIT_TIME_elem" ).getAccessor().getValue( this );
  }

  public void setAUDIT_SUBSYSTEM_WAIT_TIME_elem$( gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_AUDIT_SUBSYSTEM_WAIT_TIME value )
  {
    TYPE.get().getTypeInfo().getProperty( "AUDIT_SUBSYSTEM_WAIT_TIME_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * The first of the CF pair. It returns a Long count that may need a null check before unboxing,
   * because the cast passes a null result through.
   */
  public Long CF_WAITS()
  {
    return (Long) TYPE.get().getTypeInfo().getProperty( "CF_WAITS" ).getAccessor().getValue( this );
  }

  public void setCF_WAITS$( Long value )
  {
    TYPE.get().getTypeInfo().getProperty( "CF_WAITS" ).getAccessor().setValue( this, value );
  }

  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_CF_WAITS CF_WAITS_elem()
  {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_CF_WAITS) TYPE.get().getTypeInfo().getProperty( "CF_WAITS_elem" ).getAccessor().getValue( this );
  }

  public void setCF_WAITS_elem$( gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_CF_WAITS value )
  {
    TYPE.get().getTypeInfo().getProperty( "CF_WAITS_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * CF_WAIT_TIME is read with the same chain as CF_WAITS but under its own literal. Both getters
   * must be called to relate a time to a count.
   */
  public Long CF_WAIT_TIME()
  {
    return (Long) TYPE.get().getTypeInfo().getProperty( "CF_WAIT_TIME" ).getAccessor().getValue( this );
  }

  public void setCF_WAIT_TIME$( Long value )
  {
    TYPE.get().getTypeInfo().getProperty( "CF_WAIT_TIME" ).getAccessor().setValue( this, value );
  }

  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_CF_WAIT_TIME CF_WAIT_TIME_elem()
  {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_CF_WAIT_TIME) TYPE.get().getTypeInfo().getProperty( "CF_WAIT_TIME_elem" ).getAccessor().getValue( this );
  }

  public void setCF_WAIT_TIME_elem$( gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_CF_WAIT_TIME value )
  {
    TYPE.get().getTypeInfo().getProperty( "CF_WAIT_TIME_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * COORD_STMT_EXEC_TIME is read as a Long. It is separate from STMT_EXEC_TIME and from
   * MAX_COORD_STMT_EXEC_TIME, and this class keeps no ordering rule among the three.
   */
  public Long COORD_STMT_EXEC_TIME()
  {
    return (Long) TYPE.get().getTypeInfo().getProperty( "COORD_STMT_EXEC_TIME" ).getAccessor().getValue( this );
  }

  public void setCOORD_STMT_EXEC_TIME$( Long value )
  {
    TYPE.get().getTypeInfo().getProperty( "COORD_STMT_EXEC_TIME" ).getAccessor().setValue( this, value );
  }

  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_COORD_STMT_EXEC_TIME COORD_STMT_EXEC_TIME_elem()
  {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_COORD_STMT_EXEC_TIME) TYPE.get().getTypeInfo().getProperty( "COORD_STMT_EXEC_TIME_elem" ).getAccessor().getValue( this );
  }

  public void setCOORD_STMT_EXEC_TIME_elem$( gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_COORD_STMT_EXEC_TIME value )
  {
    TYPE.get().getTypeInfo().getProperty( "COORD_STMT_EXEC_TIME_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * Returns the DEADLOCKS count as a boxed Long. As with every getter here, two reads with the
   * same value may be different objects, so compare them with equals.
   */
  public Long DEADLOCKS()
  {
    return (Long) TYPE.get().getTypeInfo().getProperty( "DEADLOCKS" ).getAccessor().getValue( this );
  }

  public void setDEADLOCKS$( Long value )
  {
    TYPE.get().getTypeInfo().getProperty( "DEADLOCKS" ).getAccessor().setValue( this, value );
  }

  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_DEADLOCKS DEADLOCKS_elem()
  {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_DEADLOCKS) TYPE.get().getTypeInfo().getProperty( "DEADLOCKS_elem" ).getAccessor().getValue( this );
  }

  public void setDEADLOCKS_elem$( gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_DEADLOCKS value )
  {
    TYPE.get().getTypeInfo().getProperty( "DEADLOCKS_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * DIAGLOG_WRITES_TOTAL and DIAGLOG_WRITE_WAIT_TIME follow the count-and-time shape. Each uses
   * its own literal property name.
   */
  public Long DIAGLOG_WRITES_TOTAL()
  {
    return (Long) TYPE.get().getTypeInfo().getProperty( "DIAGLOG_WRITES_TOTAL" ).getAccessor().getValue( this );
  }

  public void setDIAGLOG_WRITES_TOTAL$( Long value )
  {
    TYPE.get().getTypeInfo().getProperty( "DIAGLOG_WRITES_TOTAL" ).getAccessor().setValue( this, value );
  }

  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_DIAGLOG_WRITES_TOTAL DIAGLOG_WRITES_TOTAL_elem()
  {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_DIAGLOG_WRITES_TOTAL) TYPE.get().getTypeInfo().getProperty( "DIAGLOG_WRITES_TOTAL_elem" ).getAccessor().getValue( this );
  }

  public void setDIAGLOG_WRITES_TOTAL_elem$( gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_DIAGLOG_WRITES_TOTAL value )
  {
    TYPE.get().getTypeInfo().getProperty( "DIAGLOG_WRITES_TOTAL_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * Reads the diagnostic-log write wait time. It is stored as its own property and is not derived
   * from the writes count above.
   */
  public Long DIAGLOG_WRITE_WAIT_TIME()
  {
    return (Long) TYPE.get().getTypeInfo().getProperty( "DIAGLOG_WRITE_WAIT_TIME" ).getAccessor().getValue( this );
  }

  public void setDIAGLOG_WRITE_WAIT_TIME$( Long value )
  {
    TYPE.get().getTypeInfo().getProperty( "DIAGLOG_WRITE_WAIT_TIME" ).getAccessor().setValue( this, value );
  }

  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_DIAGLOG_WRITE_WAIT_TIME DIAGLOG_WRITE_WAIT_TIME_elem()
  {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_DIAGLOG_WRITE_WAIT_TIME) TYPE.get().getTypeInfo().getProperty( "DIAGLOG_WRITE_WAIT_TIME_elem" ).getAccessor().getValue( this );
  }

  public void setDIAGLOG_WRITE_WAIT_TIME_elem$( gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_DIAGLOG_WRITE_WAIT_TIME value )
  {
    TYPE.get().getTypeInfo().getProperty( "DIAGLOG_WRITE_WAIT_TIME_elem" ).getAccessor().setValue( this, value );
  }

  /**
   * DIRECT_READS and DIRECT_READ_REQS are separate counters. Reads per request, say 64 over 8
   * giving 8, needs both getters and a guard for zero requests.
   */
  public Long DIRECT_READS()
  {
    return (Long) TYPE.get().getTypeInfo().getProperty( "DIRECT_READS" ).getAccessor().getValue( this );
  }

  /**
   * Sets DIRECT_READS. The documentation block that follows covers TYPE and adds no behaviour
   * between this setter and the DIRECT_READS_elem getter.
   */
  public void setDIRECT_READS$( Long value )
  {
    TYPE.get().getTypeInfo().getProperty( "DIRECT_READS" ).getAccessor().setValue( this, value );
  }

  /**
   * Resolved lazily, so the type system is only consulted on first use. Passing the type system's
   * global lock means the first get() is serialized with other work that holds that lock. Every
   * later call returns the same IType.
   */
  // Only LockingLazyVar calls init, once, on the first get(). Calling it from elsewhere would
  // repeat the lookup outside that lock.
  // This name has no gw.internal.schema prefix, although the class lives in that package. It is
  // the name the type system knows the schema type by, and it must match exactly, since every
  // accessor below starts from the IType it returns.

  public DB2NEWPKGCACHE_DIRECT_READS DIRECT_READS_elem()
  {
    // The compact style returns here, with no space after the cast. The chain is the same TYPE,
    // type info, property and accessor sequence used everywhere in the class.
    return (DB2NEWPKGCACHE_DIRECT_READS)TYPE.get().getTypeInfo().getProperty("DIRECT_READS_elem").getAccessor().getValue(this);
  }
  public void setDIRECT_READS_elem$(DB2NEWPKGCACHE_DIRECT_READS value)
  {
    TYPE.get().getTypeInfo().getProperty("DIRECT_READS_elem").getAccessor().setValue(this, value);
  }
  /**
   * The return type is written as java.lang.Long in this stretch and as Long in others. Both name
   * the same class, since java.lang is imported implicitly.
   */
  public java.lang.Long DIRECT_READ_REQS()
  {
    return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("DIRECT_READ_REQS").getAccessor().getValue(this);
  }
  public void setDIRECT_READ_REQS$(java.lang.Long value)
  {
    TYPE.get().getTypeInfo().getProperty("DIRECT_READ_REQS").getAccessor().setValue(this, value);
  }
  public DB2NEWPKGCACHE_DIRECT_READ_REQS DIRECT_READ_REQS_elem()
  {
    return (DB2NEWPKGCACHE_DIRECT_READ_REQS)TYPE.get().getTypeInfo().getProperty("DIRECT_READ_REQS_elem").getAccessor().getValue(this);
  }
  public void setDIRECT_READ_REQS_elem$(DB2NEWPKGCACHE_DIRECT_READ_REQS value)
  {
    TYPE.get().getTypeInfo().getProperty("DIRECT_READ_REQS_elem").getAccessor().setValue(this, value);
  }
  /**
   * DIRECT_READ_TIME stands apart from the read counts; nothing here divides it by them. It is the
   * third of the DIRECT_READ* names and the only time value among them.
   */
  public java.lang.Long DIRECT_READ_TIME()
  {
    return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("DIRECT_READ_TIME").getAccessor().getValue(this);
  }
  public void setDIRECT_READ_TIME$(java.lang.Long value)
  {
    TYPE.get().getTypeInfo().getProperty("DIRECT_READ_TIME").getAccessor().setValue(this, value);
  }
  public DB2NEWPKGCACHE_DIRECT_READ_TIME DIRECT_READ_TIME_elem()
  {
    return (DB2NEWPKGCACHE_DIRECT_READ_TIME)TYPE.get().getTypeInfo().getProperty("DIRECT_READ_TIME_elem").getAccessor().getValue(this);
  }
  public void setDIRECT_READ_TIME_elem$(DB2NEWPKGCACHE_DIRECT_READ_TIME value)
  {
    TYPE.get().getTypeInfo().getProperty("DIRECT_READ_TIME_elem").getAccessor().setValue(this, value);
  }
  /**
   * The first of the DIRECT_WRITE* names, mirroring the read group: a count here, then REQS and
   * TIME below, each reached through its own literal.
   */
  public java.lang.Long DIRECT_WRITES()
  {
    return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("DIRECT_WRITES").getAccessor().getValue(this);
  }
  public void setDIRECT_WRITES$(java.lang.Long value)
  {
    TYPE.get().getTypeInfo().getProperty("DIRECT_WRITES").getAccessor().setValue(this, value);
  }
  public DB2NEWPKGCACHE_DIRECT_WRITES DIRECT_WRITES_elem()
  {
    return (DB2NEWPKGCACHE_DIRECT_WRITES)TYPE.get().getTypeInfo().getProperty("DIRECT_WRITES_elem").getAccessor().getValue(this);
  }
  public void setDIRECT_WRITES_elem$(DB2NEWPKGCACHE_DIRECT_WRITES value)
  {
    TYPE.get().getTypeInfo().getProperty("DIRECT_WRITES_elem").getAccessor().setValue(this, value);
  }
  /**
   * DIRECT_WRITE_REQS counts requests. A writes-per-request figure built from DIRECT_WRITES()
   * needs a zero check on this value.
   */
  public java.lang.Long DIRECT_WRITE_REQS()
  {
    return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("DIRECT_WRITE_REQS").getAccessor().getValue(this);
  }
  public void setDIRECT_WRITE_REQS$(java.lang.Long value)
  {
    TYPE.get().getTypeInfo().getProperty("DIRECT_WRITE_REQS").getAccessor().setValue(this, value);
  }
  public DB2NEWPKGCACHE_DIRECT_WRITE_REQS DIRECT_WRITE_REQS_elem()
  {
    return (DB2NEWPKGCACHE_DIRECT_WRITE_REQS)TYPE.get().getTypeInfo().getProperty("DIRECT_WRITE_REQS_elem").getAccessor().getValue(this);
  }
  public void setDIRECT_WRITE_REQS_elem$(DB2NEWPKGCACHE_DIRECT_WRITE_REQS value)
  {
    TYPE.get().getTypeInfo().getProperty("DIRECT_WRITE_REQS_elem").getAccessor().setValue(this, value);
  }
  /**
   * Reads the direct-write time. It has no link to DIRECT_READ_TIME, and the two are read and set
   * separately.
   */
  public java.lang.Long DIRECT_WRITE_TIME()
  {
    return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("DIRECT_WRITE_TIME").getAccessor().getValue(this);
  }
  public void setDIRECT_WRITE_TIME$(java.lang.Long value)
  {
    TYPE.get().getTypeInfo().getProperty("DIRECT_WRITE_TIME").getAccessor().setValue(this, value);
  }
  public DB2NEWPKGCACHE_DIRECT_WRITE_TIME DIRECT_WRITE_TIME_elem()
  {
    return (DB2NEWPKGCACHE_DIRECT_WRITE_TIME)TYPE.get().getTypeInfo().getProperty("DIRECT_WRITE_TIME_elem").getAccessor().getValue(this);
  }
  public void setDIRECT_WRITE_TIME_elem$(DB2NEWPKGCACHE_DIRECT_WRITE_TIME value)
  {
    TYPE.get().getTypeInfo().getProperty("DIRECT_WRITE_TIME_elem").getAccessor().setValue(this, value);
  }
  /**
   * DISABLED_PEDS is a Long counter, read exactly like the others. Its name shares the PEDS suffix
   * with TOTAL_PEDS and POST_THRESHOLD_PEDS, so check the prefix when editing.
   */
  public java.lang.Long DISABLED_PEDS()
  {
    return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("DISABLED_PEDS").getAccessor().getValue(this);
  }
  public void setDISABLED_PEDS$(java.lang.Long value)
  {
    TYPE.get().getTypeInfo().getProperty("DISABLED_PEDS").getAccessor().setValue(this, value);
  }
  public DB2NEWPKGCACHE_DISABLED_PEDS DISABLED_PEDS_elem()
  {
    return (DB2NEWPKGCACHE_DISABLED_PEDS)TYPE.get().getTypeInfo().getProperty("DISABLED_PEDS_elem").getAccessor().getValue(this);
  }
  public void setDISABLED_PEDS_elem$(DB2NEWPKGCACHE_DISABLED_PEDS value)
  {
    TYPE.get().getTypeInfo().getProperty("DISABLED_PEDS_elem").getAccessor().setValue(this, value);
  }
  /**
   * Returns a String, not a Long. Any comparison against expected isolation values must use
   * String.equals, since == compares references.
   */
  public java.lang.String EFFECTIVE_ISOLATION()
  {
    return (java.lang.String)TYPE.get().getTypeInfo().getProperty("EFFECTIVE_ISOLATION").getAccessor().getValue(this);
  }
  /**
   * Passes the String to the property accessor as is. An unexpected value is not rejected here;
   * only the accessor decides what to accept.
   */
  public void setEFFECTIVE_ISOLATION$(java.lang.String value)
  {
    TYPE.get().getTypeInfo().getProperty("EFFECTIVE_ISOLATION").getAccessor().setValue(this, value);
  }
  public DB2NEWPKGCACHE_EFFECTIVE_ISOLATION EFFECTIVE_ISOLATION_elem()
  {
    return (DB2NEWPKGCACHE_EFFECTIVE_ISOLATION)TYPE.get().getTypeInfo().getProperty("EFFECTIVE_ISOLATION_elem").getAccessor().getValue(this);
  }
  public void setEFFECTIVE_ISOLATION_elem$(DB2NEWPKGCACHE_EFFECTIVE_ISOLATION value)
  {
    TYPE.get().getTypeInfo().getProperty("EFFECTIVE_ISOLATION_elem").getAccessor().setValue(this, value);
  }
  /**
   * EVMON_WAITS_TOTAL counts waits, with EVMON_WAIT_TIME below holding the time. They are two
   * literals and two properties.
   */
  public java.lang.Long EVMON_WAITS_TOTAL()
  {
    return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("EVMON_WAITS_TOTAL").getAccessor().getValue(this);
  }
  public void setEVMON_WAITS_TOTAL$(java.lang.Long value)
  {
    TYPE.get().getTypeInfo().getProperty("EVMON_WAITS_TOTAL").getAccessor().setValue(this, value);
  }
  public DB2NEWPKGCACHE_EVMON_WAITS_TOTAL EVMON_WAITS_TOTAL_elem()
  {
    return (DB2NEWPKGCACHE_EVMON_WAITS_TOTAL)TYPE.get().getTypeInfo().getProperty("EVMON_WAITS_TOTAL_elem").getAccessor().getValue(this);
  }
  public void setEVMON_WAITS_TOTAL_elem$(DB2NEWPKGCACHE_EVMON_WAITS_TOTAL value)
  {
    TYPE.get().getTypeInfo().getProperty("EVMON_WAITS_TOTAL_elem").getAccessor().setValue(this, value);
  }
  /**
   * Reads the event-monitor wait time as a Long. As with every time value here, the unit is
   * whatever the property stores, since this getter only casts.
   */
  public java.lang.Long EVMON_WAIT_TIME()
  {
    return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("EVMON_WAIT_TIME").getAccessor().getValue(this);
  }
  public void setEVMON_WAIT_TIME$(java.lang.Long value)
  {
    TYPE.get().getTypeInfo().getProperty("EVMON_WAIT_TIME").getAccessor().setValue(this, value);
  }
  public DB2NEWPKGCACHE_EVMON_WAIT_TIME EVMON_WAIT_TIME_elem()
  {
    return (DB2NEWPKGCACHE_EVMON_WAIT_TIME)TYPE.get().getTypeInfo().getProperty("EVMON_WAIT_TIME_elem").getAccessor().getValue(this);
  }
  public void setEVMON_WAIT_TIME_elem$(DB2NEWPKGCACHE_EVMON_WAIT_TIME value)
  {
    TYPE.get().getTypeInfo().getProperty("EVMON_WAIT_TIME_elem").getAccessor().setValue(this, value);
  }
  /**
   * The FCM_MESSAGE_* group begins here. Six plain accessors follow, each with an _elem pair, and
   * they cover receive and send counts, volumes and wait times.
   */
  public java.lang.Long FCM_MESSAGE_RECVS_TOTAL()
  {
    return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("FCM_MESSAGE_RECVS_TOTAL").getAccessor().getValue(this);
  }
  public void setFCM_MESSAGE_RECVS_TOTAL$(java.lang.Long value)
  {
    TYPE.get().getTypeInfo().getProperty("FCM_MESSAGE_RECVS_TOTAL").getAccessor().setValue(this, value);
  }
  public DB2NEWPKGCACHE_FCM_MESSAGE_RECVS_TOTAL FCM_MESSAGE_RECVS_TOTAL_elem()
  {
    return (DB2NEWPKGCACHE_FCM_MESSAGE_RECVS_TOTAL)TYPE.get().getTypeInfo().getProperty("FCM_MESSAGE_RECVS_TOTAL_elem").getAccessor().getValue(this);
  }
  public void setFCM_MESSAGE_RECVS_TOTAL_elem$(DB2NEWPKGCACHE_FCM_MESSAGE_RECVS_TOTAL value)
  {
    TYPE.get().getTypeInfo().getProperty("FCM_MESSAGE_RECVS_TOTAL_elem").getAccessor().setValue(this, value);
  }
  /**
   * A volume value, read as a Long like the counts. The shape of the getter gives no hint that it
   * measures something other than a count.
   */
  public java.lang.Long FCM_MESSAGE_RECV_VOLUME()
  {
    return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("FCM_MESSAGE_RECV_VOLUME").getAccessor().getValue(this);
  }
  public void setFCM_MESSAGE_RECV_VOLUME$(java.lang.Long value)
  {
    TYPE.get().getTypeInfo().getProperty("FCM_MESSAGE_RECV_VOLUME").getAccessor().setValue(this, value);
  }
  public DB2NEWPKGCACHE_FCM_MESSAGE_RECV_VOLUME FCM_MESSAGE_RECV_VOLUME_elem()
  {
    return (DB2NEWPKGCACHE_FCM_MESSAGE_RECV_VOLUME)TYPE.get().getTypeInfo().getProperty("FCM_MESSAGE_RECV_VOLUME_elem").getAccessor().getValue(this);
  }
  public void setFCM_MESSAGE_RECV_VOLUME_elem$(DB2NEWPKGCACHE_FCM_MESSAGE_RECV_VOLUME value)
  {
    TYPE.get().getTypeInfo().getProperty("FCM_MESSAGE_RECV_VOLUME_elem").getAccessor().setValue(this, value);
  }
  /**
   * The message receive wait time. It is independent of FCM_RECV_WAIT_TIME and
   * FCM_TQ_RECV_WAIT_TIME, which are separate properties further down.
   */
  public java.lang.Long FCM_MESSAGE_RECV_WAIT_TIME()
  {
    return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("FCM_MESSAGE_RECV_WAIT_TIME").getAccessor().getValue(this);
  }
  public void setFCM_MESSAGE_RECV_WAIT_TIME$(java.lang.Long value)
  {
    TYPE.get().getTypeInfo().getProperty("FCM_MESSAGE_RECV_WAIT_TIME").getAccessor().setValue(this, value);
  }
  public DB2NEWPKGCACHE_FCM_MESSAGE_RECV_WAIT_TIME FCM_MESSAGE_RECV_WAIT_TIME_elem()
  {
    return (DB2NEWPKGCACHE_FCM_MESSAGE_RECV_WAIT_TIME)TYPE.get().getTypeInfo().getProperty("FCM_MESSAGE_RECV_WAIT_TIME_elem").getAccessor().getValue(this);
  }
  public void setFCM_MESSAGE_RECV_WAIT_TIME_elem$(DB2NEWPKGCACHE_FCM_MESSAGE_RECV_WAIT_TIME value)
  {
    TYPE.get().getTypeInfo().getProperty("FCM_MESSAGE_RECV_WAIT_TIME_elem").getAccessor().setValue(this, value);
  }
  /**
   * The send side of the message group mirrors the receive side above. The literals differ only by
   * SEND versus RECV.
   */
  public java.lang.Long FCM_MESSAGE_SENDS_TOTAL()
  {
    return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("FCM_MESSAGE_SENDS_TOTAL").getAccessor().getValue(this);
  }
  public void setFCM_MESSAGE_SENDS_TOTAL$(java.lang.Long value)
  {
    TYPE.get().getTypeInfo().getProperty("FCM_MESSAGE_SENDS_TOTAL").getAccessor().setValue(this, value);
  }
  public DB2NEWPKGCACHE_FCM_MESSAGE_SENDS_TOTAL FCM_MESSAGE_SENDS_TOTAL_elem()
  {
    return (DB2NEWPKGCACHE_FCM_MESSAGE_SENDS_TOTAL)TYPE.get().getTypeInfo().getProperty("FCM_MESSAGE_SENDS_TOTAL_elem").getAccessor().getValue(this);
  }
  public void setFCM_MESSAGE_SENDS_TOTAL_elem$(DB2NEWPKGCACHE_FCM_MESSAGE_SENDS_TOTAL value)
  {
    TYPE.get().getTypeInfo().getProperty("FCM_MESSAGE_SENDS_TOTAL_elem").getAccessor().setValue(this, value);
  }
  /**
   * FCM_MESSAGE_SEND_VOLUME is a Long. No method here adds the message, plain and TQ send volumes
   * into one figure.
   */
  public java.lang.Long FCM_MESSAGE_SEND_VOLUME()
  {
    return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("FCM_MESSAGE_SEND_VOLUME").getAccessor().getValue(this);
  }
  public void setFCM_MESSAGE_SEND_VOLUME$(java.lang.Long value)
  {
    TYPE.get().getTypeInfo().getProperty("FCM_MESSAGE_SEND_VOLUME").getAccessor().setValue(this, value);
  }
  public DB2NEWPKGCACHE_FCM_MESSAGE_SEND_VOLUME FCM_MESSAGE_SEND_VOLUME_elem()
  {
    return (DB2NEWPKGCACHE_FCM_MESSAGE_SEND_VOLUME)TYPE.get().getTypeInfo().getProperty("FCM_MESSAGE_SEND_VOLUME_elem").getAccessor().getValue(this);
  }
  public void setFCM_MESSAGE_SEND_VOLUME_elem$(DB2NEWPKGCACHE_FCM_MESSAGE_SEND_VOLUME value)
  {
    TYPE.get().getTypeInfo().getProperty("FCM_MESSAGE_SEND_VOLUME_elem").getAccessor().setValue(this, value);
  }
  /**
   * The last getter of the FCM_MESSAGE group. The plain FCM_* getters follow, reached through a
   * different literal prefix.
   */
  public java.lang.Long FCM_MESSAGE_SEND_WAIT_TIME()
  {
    return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("FCM_MESSAGE_SEND_WAIT_TIME").getAccessor().getValue(this);
  }
  public void setFCM_MESSAGE_SEND_WAIT_TIME$(java.lang.Long value)
  {
    TYPE.get().getTypeInfo().getProperty("FCM_MESSAGE_SEND_WAIT_TIME").getAccessor().setValue(this, value);
  }
  public DB2NEWPKGCACHE_FCM_MESSAGE_SEND_WAIT_TIME FCM_MESSAGE_SEND_WAIT_TIME_elem()
  {
    return (DB2NEWPKGCACHE_FCM_MESSAGE_SEND_WAIT_TIME)TYPE.get().getTypeInfo().getProperty("FCM_MESSAGE_SEND_WAIT_TIME_elem").getAccessor().getValue(this);
  }
  public void setFCM_MESSAGE_SEND_WAIT_TIME_elem$(DB2NEWPKGCACHE_FCM_MESSAGE_SEND_WAIT_TIME value)
  {
    TYPE.get().getTypeInfo().getProperty("FCM_MESSAGE_SEND_WAIT_TIME_elem").getAccessor().setValue(this, value);
  }
  /**
   * FCM_RECVS_TOTAL, without MESSAGE or TQ, is its own property. Its setter, getter and _elem pair
   * use this exact literal.
   */
  public java.lang.Long FCM_RECVS_TOTAL()
  {
    return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("FCM_RECVS_TOTAL").getAccessor().getValue(this);
  }
  public void setFCM_RECVS_TOTAL$(java.lang.Long value)
  {
    TYPE.get().getTypeInfo().getProperty("FCM_RECVS_TOTAL").getAccessor().setValue(this, value);
  }
  public DB2NEWPKGCACHE_FCM_RECVS_TOTAL FCM_RECVS_TOTAL_elem()
  {
    return (DB2NEWPKGCACHE_FCM_RECVS_TOTAL)TYPE.get().getTypeInfo().getProperty("FCM_RECVS_TOTAL_elem").getAccessor().getValue(this);
  }
  public void setFCM_RECVS_TOTAL_elem$(DB2NEWPKGCACHE_FCM_RECVS_TOTAL value)
  {
    TYPE.get().getTypeInfo().getProperty("FCM_RECVS_TOTAL_elem").getAccessor().setValue(this, value);
  }
  /**
   * The getter for FCM_RECV_VOLUME. Its setter follows the documentation block below and uses the
   * same literal property name.
   */
  public java.lang.Long FCM_RECV_VOLUME()
  {
    return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("FCM_RECV_VOLUME").getAccessor().getValue(this);
  }

  /**
 * Accessors for the FCM and lock-escalation properties, each paired with its
 * element accessors, reached through the type info of the shared type handle.
 */
  /**
   * Resolved once, on the first get(), while holding the type system's global lock, so concurrent
   * first callers do not race a type lookup against other type system work. Every accessor in this
   * class goes through this one handle, so nothing here touches the type system until an accessor
   * first runs.
   */
  // The full name is a plain string and does not follow renames of this package or class. It
  // must stay equal to the name the type system knows this schema type by. Because resolution
  // is lazy, a mismatch shows up only when an accessor first runs, not when the class loads.


  // === Element: FCM_RECV_VOLUME =========================================

  public void setFCM_RECV_VOLUME$(Long value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("FCM_RECV_VOLUME").getAccessor().setValue(this, value);
  }

  /**
   * Another formatting style: the element class is fully qualified and the (IType) cast is
   * present. The lookup remains identical.
   */
  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_RECV_VOLUME FCM_RECV_VOLUME_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_RECV_VOLUME) ((IType) TYPE.get()).getTypeInfo().getProperty("FCM_RECV_VOLUME_elem").getAccessor().getValue(this);
  }

  public void setFCM_RECV_VOLUME_elem$(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_RECV_VOLUME value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("FCM_RECV_VOLUME_elem").getAccessor().setValue(this, value);
  }

  // === Element: FCM_RECV_WAIT_TIME ======================================

  public Long FCM_RECV_WAIT_TIME() {
    // The plain FCM receive wait time. It sits next to the receive volume and count, and each of
    // the three is read through its own property.
    return (Long) ((IType) TYPE.get()).getTypeInfo().getProperty("FCM_RECV_WAIT_TIME").getAccessor().getValue(this);
  }

  public void setFCM_RECV_WAIT_TIME$(Long value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("FCM_RECV_WAIT_TIME").getAccessor().setValue(this, value);
  }

  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_RECV_WAIT_TIME FCM_RECV_WAIT_TIME_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_RECV_WAIT_TIME) ((IType) TYPE.get()).getTypeInfo().getProperty("FCM_RECV_WAIT_TIME_elem").getAccessor().getValue(this);
  }

  public void setFCM_RECV_WAIT_TIME_elem$(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_RECV_WAIT_TIME value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("FCM_RECV_WAIT_TIME_elem").getAccessor().setValue(this, value);
  }

  // === Element: FCM_SENDS_TOTAL =========================================

  public Long FCM_SENDS_TOTAL() {
    // FCM_SENDS_TOTAL opens the plain send group. SEND_VOLUME and SEND_WAIT_TIME follow in the
    // same pattern.
    return (Long) ((IType) TYPE.get()).getTypeInfo().getProperty("FCM_SENDS_TOTAL").getAccessor().getValue(this);
  }

  public void setFCM_SENDS_TOTAL$(Long value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("FCM_SENDS_TOTAL").getAccessor().setValue(this, value);
  }

  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_SENDS_TOTAL FCM_SENDS_TOTAL_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_SENDS_TOTAL) ((IType) TYPE.get()).getTypeInfo().getProperty("FCM_SENDS_TOTAL_elem").getAccessor().getValue(this);
  }

  public void setFCM_SENDS_TOTAL_elem$(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_SENDS_TOTAL value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("FCM_SENDS_TOTAL_elem").getAccessor().setValue(this, value);
  }

  // === Element: FCM_SEND_VOLUME =========================================

  public Long FCM_SEND_VOLUME() {
    // Reads the plain send volume. A caller comparing it with FCM_RECV_VOLUME reads both getters,
    // since no method here does the comparison.
    return (Long) ((IType) TYPE.get()).getTypeInfo().getProperty("FCM_SEND_VOLUME").getAccessor().getValue(this);
  }

  public void setFCM_SEND_VOLUME$(Long value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("FCM_SEND_VOLUME").getAccessor().setValue(this, value);
  }

  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_SEND_VOLUME FCM_SEND_VOLUME_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_SEND_VOLUME) ((IType) TYPE.get()).getTypeInfo().getProperty("FCM_SEND_VOLUME_elem").getAccessor().getValue(this);
  }

  public void setFCM_SEND_VOLUME_elem$(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_SEND_VOLUME value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("FCM_SEND_VOLUME_elem").getAccessor().setValue(this, value);
  }

  // === Element: FCM_SEND_WAIT_TIME ======================================

  public Long FCM_SEND_WAIT_TIME() {
    // The plain send wait time, a Long read by name. The literal must not be confused with
    // FCM_MESSAGE_SEND_WAIT_TIME or FCM_TQ_SEND_WAIT_TIME.
    return (Long) ((IType) TYPE.get()).getTypeInfo().getProperty("FCM_SEND_WAIT_TIME").getAccessor().getValue(this);
  }

  public void setFCM_SEND_WAIT_TIME$(Long value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("FCM_SEND_WAIT_TIME").getAccessor().setValue(this, value);
  }

  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_SEND_WAIT_TIME FCM_SEND_WAIT_TIME_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_SEND_WAIT_TIME) ((IType) TYPE.get()).getTypeInfo().getProperty("FCM_SEND_WAIT_TIME_elem").getAccessor().getValue(this);
  }

  public void setFCM_SEND_WAIT_TIME_elem$(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_SEND_WAIT_TIME value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("FCM_SEND_WAIT_TIME_elem").getAccessor().setValue(this, value);
  }

  // === Element: FCM_TQ_RECVS_TOTAL ======================================

  public Long FCM_TQ_RECVS_TOTAL() {
    // The FCM_TQ_* group begins here. It repeats the six-name pattern again, so the TQ segment in
    // each literal is what keeps these properties apart.
    return (Long) ((IType) TYPE.get()).getTypeInfo().getProperty("FCM_TQ_RECVS_TOTAL").getAccessor().getValue(this);
  }

  public void setFCM_TQ_RECVS_TOTAL$(Long value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("FCM_TQ_RECVS_TOTAL").getAccessor().setValue(this, value);
  }

  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_TQ_RECVS_TOTAL FCM_TQ_RECVS_TOTAL_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_TQ_RECVS_TOTAL) ((IType) TYPE.get()).getTypeInfo().getProperty("FCM_TQ_RECVS_TOTAL_elem").getAccessor().getValue(this);
  }

  public void setFCM_TQ_RECVS_TOTAL_elem$(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_TQ_RECVS_TOTAL value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("FCM_TQ_RECVS_TOTAL_elem").getAccessor().setValue(this, value);
  }

  // === Element: FCM_TQ_RECV_VOLUME ======================================

  public Long FCM_TQ_RECV_VOLUME() {
    // The TQ receive volume, read as a Long and otherwise unrelated to the other FCM volumes in
    // this class.
    return (Long) ((IType) TYPE.get()).getTypeInfo().getProperty("FCM_TQ_RECV_VOLUME").getAccessor().getValue(this);
  }

  public void setFCM_TQ_RECV_VOLUME$(Long value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("FCM_TQ_RECV_VOLUME").getAccessor().setValue(this, value);
  }

  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_TQ_RECV_VOLUME FCM_TQ_RECV_VOLUME_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_TQ_RECV_VOLUME) ((IType) TYPE.get()).getTypeInfo().getProperty("FCM_TQ_RECV_VOLUME_elem").getAccessor().getValue(this);
  }

  public void setFCM_TQ_RECV_VOLUME_elem$(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_TQ_RECV_VOLUME value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("FCM_TQ_RECV_VOLUME_elem").getAccessor().setValue(this, value);
  }

  // === Element: FCM_TQ_RECV_WAIT_TIME ===================================

  public Long FCM_TQ_RECV_WAIT_TIME() {
    // Reads the TQ receive wait time. Like every getter, it returns the accessor's value cast to
    // Long and does nothing more.
    return (Long) ((IType) TYPE.get()).getTypeInfo().getProperty("FCM_TQ_RECV_WAIT_TIME").getAccessor().getValue(this);
  }

  public void setFCM_TQ_RECV_WAIT_TIME$(Long value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("FCM_TQ_RECV_WAIT_TIME").getAccessor().setValue(this, value);
  }

  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_TQ_RECV_WAIT_TIME FCM_TQ_RECV_WAIT_TIME_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_TQ_RECV_WAIT_TIME) ((IType) TYPE.get()).getTypeInfo().getProperty("FCM_TQ_RECV_WAIT_TIME_elem").getAccessor().getValue(this);
  }

  public void setFCM_TQ_RECV_WAIT_TIME_elem$(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_TQ_RECV_WAIT_TIME value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("FCM_TQ_RECV_WAIT_TIME_elem").getAccessor().setValue(this, value);
  }

  // === Element: FCM_TQ_SENDS_TOTAL ======================================

  public Long FCM_TQ_SENDS_TOTAL() {
    // The TQ send count. The matching volume and wait-time getters follow and use the same TQ_SEND
    // prefix.
    return (Long) ((IType) TYPE.get()).getTypeInfo().getProperty("FCM_TQ_SENDS_TOTAL").getAccessor().getValue(this);
  }

  public void setFCM_TQ_SENDS_TOTAL$(Long value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("FCM_TQ_SENDS_TOTAL").getAccessor().setValue(this, value);
  }

  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_TQ_SENDS_TOTAL FCM_TQ_SENDS_TOTAL_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_TQ_SENDS_TOTAL) ((IType) TYPE.get()).getTypeInfo().getProperty("FCM_TQ_SENDS_TOTAL_elem").getAccessor().getValue(this);
  }

  public void setFCM_TQ_SENDS_TOTAL_elem$(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_TQ_SENDS_TOTAL value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("FCM_TQ_SENDS_TOTAL_elem").getAccessor().setValue(this, value);
  }

  // === Element: FCM_TQ_SEND_VOLUME ======================================

  public Long FCM_TQ_SEND_VOLUME() {
    // The TQ send volume. Any total across the FCM groups is left to the caller, since no method
    // sums them.
    return (Long) ((IType) TYPE.get()).getTypeInfo().getProperty("FCM_TQ_SEND_VOLUME").getAccessor().getValue(this);
  }

  public void setFCM_TQ_SEND_VOLUME$(Long value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("FCM_TQ_SEND_VOLUME").getAccessor().setValue(this, value);
  }

  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_TQ_SEND_VOLUME FCM_TQ_SEND_VOLUME_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_TQ_SEND_VOLUME) ((IType) TYPE.get()).getTypeInfo().getProperty("FCM_TQ_SEND_VOLUME_elem").getAccessor().getValue(this);
  }

  public void setFCM_TQ_SEND_VOLUME_elem$(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_TQ_SEND_VOLUME value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("FCM_TQ_SEND_VOLUME_elem").getAccessor().setValue(this, value);
  }

  // === Element: FCM_TQ_SEND_WAIT_TIME ===================================

  public Long FCM_TQ_SEND_WAIT_TIME() {
    // The last FCM getter in the class. The timestamp accessors follow and change the value type
    // from Long to XmlDateTime.
    return (Long) ((IType) TYPE.get()).getTypeInfo().getProperty("FCM_TQ_SEND_WAIT_TIME").getAccessor().getValue(this);
  }

  public void setFCM_TQ_SEND_WAIT_TIME$(Long value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("FCM_TQ_SEND_WAIT_TIME").getAccessor().setValue(this, value);
  }

  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_TQ_SEND_WAIT_TIME FCM_TQ_SEND_WAIT_TIME_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_TQ_SEND_WAIT_TIME) ((IType) TYPE.get()).getTypeInfo().getProperty("FCM_TQ_SEND_WAIT_TIME_elem").getAccessor().getValue(this);
  }

  public void setFCM_TQ_SEND_WAIT_TIME_elem$(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_TQ_SEND_WAIT_TIME value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("FCM_TQ_SEND_WAIT_TIME_elem").getAccessor().setValue(this, value);
  }

  // === Element: INSERT_TIMESTAMP ========================================

  public XmlDateTime INSERT_TIMESTAMP() {
    // Returns XmlDateTime rather than a java.util or java.time type. Nothing here converts the
    // value, so any conversion, including time zones, is left to the caller.
    return (XmlDateTime) ((IType) TYPE.get()).getTypeInfo().getProperty("INSERT_TIMESTAMP").getAccessor().getValue(this);
  }

  /**
   * Takes an XmlDateTime. Passing a Long or a String does not compile, because the declared
   * parameter type is the check.
   */
  public void setINSERT_TIMESTAMP$(XmlDateTime value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("INSERT_TIMESTAMP").getAccessor().setValue(this, value);
  }

  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_INSERT_TIMESTAMP INSERT_TIMESTAMP_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_INSERT_TIMESTAMP) ((IType) TYPE.get()).getTypeInfo().getProperty("INSERT_TIMESTAMP_elem").getAccessor().getValue(this);
  }

  public void setINSERT_TIMESTAMP_elem$(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_INSERT_TIMESTAMP value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("INSERT_TIMESTAMP_elem").getAccessor().setValue(this, value);
  }

  // === Element: LAST_METRICS_UPDATE =====================================

  public XmlDateTime LAST_METRICS_UPDATE() {
    // Reads LAST_METRICS_UPDATE as XmlDateTime. It is unrelated to INSERT_TIMESTAMP in this class,
    // and no ordering between the two is checked.
    return (XmlDateTime) ((IType) TYPE.get()).getTypeInfo().getProperty("LAST_METRICS_UPDATE").getAccessor().getValue(this);
  }

  /**
   * Writes the last-update time through its own property. Setting it does not update
   * INSERT_TIMESTAMP or any counter.
   */
  public void setLAST_METRICS_UPDATE$(XmlDateTime value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("LAST_METRICS_UPDATE").getAccessor().setValue(this, value);
  }

  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_LAST_METRICS_UPDATE LAST_METRICS_UPDATE_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_LAST_METRICS_UPDATE) ((IType) TYPE.get()).getTypeInfo().getProperty("LAST_METRICS_UPDATE_elem").getAccessor().getValue(this);
  }

  public void setLAST_METRICS_UPDATE_elem$(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_LAST_METRICS_UPDATE value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("LAST_METRICS_UPDATE_elem").getAccessor().setValue(this, value);
  }

  // === Element: LOCK_ESCALS =============================================

  public Long LOCK_ESCALS() {
    // Plain LOCK_ESCALS getter. Its _elem getter is placed after the LOCK_ESCALS_MAXLOCKS pair;
    // the accessors are matched by name, not position.
    return (Long) ((IType) TYPE.get()).getTypeInfo().getProperty("LOCK_ESCALS").getAccessor().getValue(this);
  }

  /**
   * Sets only the plain LOCK_ESCALS figure. The LOCKLIST, MAXLOCKS and GLOBAL variants are not
   * touched by this call.
   */
  public void setLOCK_ESCALS$(Long value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("LOCK_ESCALS").getAccessor().setValue(this, value);
  }

  // === Element: LOCK_ESCALS_GLOBAL ======================================

  public Long LOCK_ESCALS_GLOBAL() {
    // The _GLOBAL form is a separate property, not a view of LOCK_ESCALS. Reading it does not
    // combine anything with the plain value.
    return (Long) ((IType) TYPE.get()).getTypeInfo().getProperty("LOCK_ESCALS_GLOBAL").getAccessor().getValue(this);
  }

  public void setLOCK_ESCALS_GLOBAL$(Long value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("LOCK_ESCALS_GLOBAL").getAccessor().setValue(this, value);
  }

  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_LOCK_ESCALS_GLOBAL LOCK_ESCALS_GLOBAL_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_LOCK_ESCALS_GLOBAL) ((IType) TYPE.get()).getTypeInfo().getProperty("LOCK_ESCALS_GLOBAL_elem").getAccessor().getValue(this);
  }

  public void setLOCK_ESCALS_GLOBAL_elem$(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_LOCK_ESCALS_GLOBAL value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("LOCK_ESCALS_GLOBAL_elem").getAccessor().setValue(this, value);
  }

  // === Element: LOCK_ESCALS_LOCKLIST ====================================

  public Long LOCK_ESCALS_LOCKLIST() {
    // LOCK_ESCALS_LOCKLIST is one of the two variant counters. This class does not check that
    // LOCKLIST plus MAXLOCKS equals LOCK_ESCALS.
    return (Long) ((IType) TYPE.get()).getTypeInfo().getProperty("LOCK_ESCALS_LOCKLIST").getAccessor().getValue(this);
  }

  public void setLOCK_ESCALS_LOCKLIST$(Long value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("LOCK_ESCALS_LOCKLIST").getAccessor().setValue(this, value);
  }

  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_LOCK_ESCALS_LOCKLIST LOCK_ESCALS_LOCKLIST_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_LOCK_ESCALS_LOCKLIST) ((IType) TYPE.get()).getTypeInfo().getProperty("LOCK_ESCALS_LOCKLIST_elem").getAccessor().getValue(this);
  }

  public void setLOCK_ESCALS_LOCKLIST_elem$(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_LOCK_ESCALS_LOCKLIST value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("LOCK_ESCALS_LOCKLIST_elem").getAccessor().setValue(this, value);
  }

  // === Element: LOCK_ESCALS_MAXLOCKS ===================================

  public Long LOCK_ESCALS_MAXLOCKS() {
    // The MAXLOCKS variant counter is read by its own literal, independently of LOCKLIST and of
    // the plain total.
    return (Long) ((IType) TYPE.get()).getTypeInfo().getProperty("LOCK_ESCALS_MAXLOCKS").getAccessor().getValue(this);
  }

  public void setLOCK_ESCALS_MAXLOCKS$(Long value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("LOCK_ESCALS_MAXLOCKS").getAccessor().setValue(this, value);
  }

  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_LOCK_ESCALS_MAXLOCKS LOCK_ESCALS_MAXLOCKS_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_LOCK_ESCALS_MAXLOCKS) ((IType) TYPE.get()).getTypeInfo().getProperty("LOCK_ESCALS_MAXLOCKS_elem").getAccessor().getValue(this);
  }

  public void setLOCK_ESCALS_MAXLOCKS_elem$(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_LOCK_ESCALS_MAXLOCKS value) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("LOCK_ESCALS_MAXLOCKS_elem").getAccessor().setValue(this, value);
  }

  /**
   * The _elem getter for the plain LOCK_ESCALS. Its setter follows the documentation block below.
   */
  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_LOCK_ESCALS LOCK_ESCALS_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_LOCK_ESCALS) ((IType) TYPE.get()).getTypeInfo().getProperty("LOCK_ESCALS_elem").getAccessor().getValue(this);
  }

  /**
   * The type is resolved on the first get, not when the class loads. The type system's global lock
   * is passed in, so the lookup runs under the same lock the type system uses.
   */
  // This string is the type system name, not this class's Java package: it has no
  // "internal.schema" segment. Moving or renaming this Java class leaves the lookup unchanged;
  // editing this string changes which type every accessor below works against.


  public void setLOCK_ESCALS_elem$(DB2NEWPKGCACHE_LOCK_ESCALS param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("LOCK_ESCALS_elem").getAccessor().setValue(this, param);
  }

  /**
   * LOCK_TIMEOUTS is the local form; LOCK_TIMEOUTS_GLOBAL follows. Each has its own literal and
   * its own _elem pair.
   */
  public java.lang.Long LOCK_TIMEOUTS() {
    // The chain continues on the next line, which begins with a dot. The split is for width only
    // and changes nothing about the lookup.
    return (java.lang.Long) ((IType) TYPE.get()).getTypeInfo()
      .getProperty("LOCK_TIMEOUTS").getAccessor().getValue(this);
  }

  public void setLOCK_TIMEOUTS$(java.lang.Long param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("LOCK_TIMEOUTS").getAccessor().setValue(this, param);
  }

  /**
   * The global timeout count is read the same way as the local one. Which of the two a caller
   * wants is decided only by the method name.
   */
  public java.lang.Long LOCK_TIMEOUTS_GLOBAL() {
    return (java.lang.Long) ((IType) TYPE.get()).getTypeInfo()
      .getProperty("LOCK_TIMEOUTS_GLOBAL").getAccessor().getValue(this);
  }

  public void setLOCK_TIMEOUTS_GLOBAL$(java.lang.Long param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("LOCK_TIMEOUTS_GLOBAL").getAccessor().setValue(this, param);
  }

  public DB2NEWPKGCACHE_LOCK_TIMEOUTS_GLOBAL LOCK_TIMEOUTS_GLOBAL_elem() {
    return (DB2NEWPKGCACHE_LOCK_TIMEOUTS_GLOBAL) ((IType) TYPE.get()).getTypeInfo()
      .getProperty("LOCK_TIMEOUTS_GLOBAL_elem").getAccessor().getValue(this);
  }

  public void setLOCK_TIMEOUTS_GLOBAL_elem$(DB2NEWPKGCACHE_LOCK_TIMEOUTS_GLOBAL param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("LOCK_TIMEOUTS_GLOBAL_elem").getAccessor().setValue(this, param);
  }

  /**
   * The LOCK_TIMEOUTS_elem getter comes after the GLOBAL pair. As before, the pairing rests on the
   * property name, not on file order.
   */
  public DB2NEWPKGCACHE_LOCK_TIMEOUTS LOCK_TIMEOUTS_elem() {
    return (DB2NEWPKGCACHE_LOCK_TIMEOUTS) ((IType) TYPE.get()).getTypeInfo()
      .getProperty("LOCK_TIMEOUTS_elem").getAccessor().getValue(this);
  }

  public void setLOCK_TIMEOUTS_elem$(DB2NEWPKGCACHE_LOCK_TIMEOUTS param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("LOCK_TIMEOUTS_elem").getAccessor().setValue(this, param);
  }

  /**
   * LOCK_WAITS counts waits. LOCK_WAIT_TIME below holds the time, so an average such as 250 over 5
   * giving 50 needs both getters and a zero guard.
   */
  public java.lang.Long LOCK_WAITS() {
    return (java.lang.Long) ((IType) TYPE.get()).getTypeInfo()
      .getProperty("LOCK_WAITS").getAccessor().getValue(this);
  }

  public void setLOCK_WAITS$(java.lang.Long param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("LOCK_WAITS").getAccessor().setValue(this, param);
  }

  /**
   * The global lock-wait count. It is independent of LOCK_WAITS, and no method in this class
   * compares the two.
   */
  public java.lang.Long LOCK_WAITS_GLOBAL() {
    return (java.lang.Long) ((IType) TYPE.get()).getTypeInfo()
      .getProperty("LOCK_WAITS_GLOBAL").getAccessor().getValue(this);
  }

  public void setLOCK_WAITS_GLOBAL$(java.lang.Long param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("LOCK_WAITS_GLOBAL").getAccessor().setValue(this, param);
  }

  public DB2NEWPKGCACHE_LOCK_WAITS_GLOBAL LOCK_WAITS_GLOBAL_elem() {
    return (DB2NEWPKGCACHE_LOCK_WAITS_GLOBAL) ((IType) TYPE.get()).getTypeInfo()
      .getProperty("LOCK_WAITS_GLOBAL_elem").getAccessor().getValue(this);
  }

  public void setLOCK_WAITS_GLOBAL_elem$(DB2NEWPKGCACHE_LOCK_WAITS_GLOBAL param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("LOCK_WAITS_GLOBAL_elem").getAccessor().setValue(this, param);
  }

  public DB2NEWPKGCACHE_LOCK_WAITS LOCK_WAITS_elem() {
    return (DB2NEWPKGCACHE_LOCK_WAITS) ((IType) TYPE.get()).getTypeInfo()
      .getProperty("LOCK_WAITS_elem").getAccessor().getValue(this);
  }

  public void setLOCK_WAITS_elem$(DB2NEWPKGCACHE_LOCK_WAITS param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("LOCK_WAITS_elem").getAccessor().setValue(this, param);
  }

  /**
   * Reads the local lock wait time. Its _GLOBAL counterpart follows and is stored separately.
   */
  public java.lang.Long LOCK_WAIT_TIME() {
    return (java.lang.Long) ((IType) TYPE.get()).getTypeInfo()
      .getProperty("LOCK_WAIT_TIME").getAccessor().getValue(this);
  }

  public void setLOCK_WAIT_TIME$(java.lang.Long param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("LOCK_WAIT_TIME").getAccessor().setValue(this, param);
  }

  /**
   * The global lock wait time, a Long read by name, with no link enforced to LOCK_WAITS_GLOBAL.
   */
  public java.lang.Long LOCK_WAIT_TIME_GLOBAL() {
    return (java.lang.Long) ((IType) TYPE.get()).getTypeInfo()
      .getProperty("LOCK_WAIT_TIME_GLOBAL").getAccessor().getValue(this);
  }

  public void setLOCK_WAIT_TIME_GLOBAL$(java.lang.Long param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("LOCK_WAIT_TIME_GLOBAL").getAccessor().setValue(this, param);
  }

  public DB2NEWPKGCACHE_LOCK_WAIT_TIME_GLOBAL LOCK_WAIT_TIME_GLOBAL_elem() {
    return (DB2NEWPKGCACHE_LOCK_WAIT_TIME_GLOBAL) ((IType) TYPE.get()).getTypeInfo()
      .getProperty("LOCK_WAIT_TIME_GLOBAL_elem").getAccessor().getValue(this);
  }

  public void setLOCK_WAIT_TIME_GLOBAL_elem$(DB2NEWPKGCACHE_LOCK_WAIT_TIME_GLOBAL param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("LOCK_WAIT_TIME_GLOBAL_elem").getAccessor().setValue(this, param);
  }

  public DB2NEWPKGCACHE_LOCK_WAIT_TIME LOCK_WAIT_TIME_elem() {
    return (DB2NEWPKGCACHE_LOCK_WAIT_TIME) ((IType) TYPE.get()).getTypeInfo()
      .getProperty("LOCK_WAIT_TIME_elem").getAccessor().getValue(this);
  }

  public void setLOCK_WAIT_TIME_elem$(DB2NEWPKGCACHE_LOCK_WAIT_TIME param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("LOCK_WAIT_TIME_elem").getAccessor().setValue(this, param);
  }

  /**
   * LOG_BUFFER_WAIT_TIME is a time value. It is not derived from NUM_LOG_BUFFER_FULL, which is a
   * separate counter further down.
   */
  public java.lang.Long LOG_BUFFER_WAIT_TIME() {
    return (java.lang.Long) ((IType) TYPE.get()).getTypeInfo()
      .getProperty("LOG_BUFFER_WAIT_TIME").getAccessor().getValue(this);
  }

  public void setLOG_BUFFER_WAIT_TIME$(java.lang.Long param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("LOG_BUFFER_WAIT_TIME").getAccessor().setValue(this, param);
  }

  public DB2NEWPKGCACHE_LOG_BUFFER_WAIT_TIME LOG_BUFFER_WAIT_TIME_elem() {
    return (DB2NEWPKGCACHE_LOG_BUFFER_WAIT_TIME) ((IType) TYPE.get()).getTypeInfo()
      .getProperty("LOG_BUFFER_WAIT_TIME_elem").getAccessor().getValue(this);
  }

  public void setLOG_BUFFER_WAIT_TIME_elem$(DB2NEWPKGCACHE_LOG_BUFFER_WAIT_TIME param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("LOG_BUFFER_WAIT_TIME_elem").getAccessor().setValue(this, param);
  }

  /**
   * LOG_DISK_WAITS_TOTAL and LOG_DISK_WAIT_TIME follow the count-and-time pattern, as two literals
   * and two properties.
   */
  public java.lang.Long LOG_DISK_WAITS_TOTAL() {
    return (java.lang.Long) ((IType) TYPE.get()).getTypeInfo()
      .getProperty("LOG_DISK_WAITS_TOTAL").getAccessor().getValue(this);
  }

  public void setLOG_DISK_WAITS_TOTAL$(java.lang.Long param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("LOG_DISK_WAITS_TOTAL").getAccessor().setValue(this, param);
  }

  public DB2NEWPKGCACHE_LOG_DISK_WAITS_TOTAL LOG_DISK_WAITS_TOTAL_elem() {
    return (DB2NEWPKGCACHE_LOG_DISK_WAITS_TOTAL) ((IType) TYPE.get()).getTypeInfo()
      .getProperty("LOG_DISK_WAITS_TOTAL_elem").getAccessor().getValue(this);
  }

  public void setLOG_DISK_WAITS_TOTAL_elem$(DB2NEWPKGCACHE_LOG_DISK_WAITS_TOTAL param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("LOG_DISK_WAITS_TOTAL_elem").getAccessor().setValue(this, param);
  }

  /**
   * Reads the log disk wait time. Callers relating it to the waits count read both getters
   * themselves.
   */
  public java.lang.Long LOG_DISK_WAIT_TIME() {
    return (java.lang.Long) ((IType) TYPE.get()).getTypeInfo()
      .getProperty("LOG_DISK_WAIT_TIME").getAccessor().getValue(this);
  }

  public void setLOG_DISK_WAIT_TIME$(java.lang.Long param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("LOG_DISK_WAIT_TIME").getAccessor().setValue(this, param);
  }

  public DB2NEWPKGCACHE_LOG_DISK_WAIT_TIME LOG_DISK_WAIT_TIME_elem() {
    return (DB2NEWPKGCACHE_LOG_DISK_WAIT_TIME) ((IType) TYPE.get()).getTypeInfo()
      .getProperty("LOG_DISK_WAIT_TIME_elem").getAccessor().getValue(this);
  }

  public void setLOG_DISK_WAIT_TIME_elem$(DB2NEWPKGCACHE_LOG_DISK_WAIT_TIME param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("LOG_DISK_WAIT_TIME_elem").getAccessor().setValue(this, param);
  }

  /**
   * MAX_COORD_STMT_EXEC_TIME is a Long. Its _elem pair is placed after the ARGS accessors below,
   * with the pairing by name.
   */
  public java.lang.Long MAX_COORD_STMT_EXEC_TIME() {
    return (java.lang.Long) ((IType) TYPE.get()).getTypeInfo()
      .getProperty("MAX_COORD_STMT_EXEC_TIME").getAccessor().getValue(this);
  }

  public void setMAX_COORD_STMT_EXEC_TIME$(java.lang.Long param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("MAX_COORD_STMT_EXEC_TIME").getAccessor().setValue(this, param);
  }

  /**
   * Returns XmlDateTime, unlike MAX_COORD_STMT_EXEC_TIME just above. The two getters share a
   * prefix but return different classes.
   */
  public XmlDateTime MAX_COORD_STMT_EXEC_TIMESTAMP() {
    return (XmlDateTime) ((IType) TYPE.get()).getTypeInfo()
      .getProperty("MAX_COORD_STMT_EXEC_TIMESTAMP").getAccessor().getValue(this);
  }

  /**
   * Sets the timestamp with an XmlDateTime. Setting it does not change MAX_COORD_STMT_EXEC_TIME,
   * which is a separate property.
   */
  public void setMAX_COORD_STMT_EXEC_TIMESTAMP$(XmlDateTime param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("MAX_COORD_STMT_EXEC_TIMESTAMP").getAccessor().setValue(this, param);
  }

  public DB2NEWPKGCACHE_MAX_COORD_STMT_EXEC_TIMESTAMP MAX_COORD_STMT_EXEC_TIMESTAMP_elem() {
    return (DB2NEWPKGCACHE_MAX_COORD_STMT_EXEC_TIMESTAMP) ((IType) TYPE.get()).getTypeInfo()
      .getProperty("MAX_COORD_STMT_EXEC_TIMESTAMP_elem").getAccessor().getValue(this);
  }

  public void setMAX_COORD_STMT_EXEC_TIMESTAMP_elem$(DB2NEWPKGCACHE_MAX_COORD_STMT_EXEC_TIMESTAMP param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("MAX_COORD_STMT_EXEC_TIMESTAMP_elem").getAccessor().setValue(this, param);
  }

  /**
   * Returns an element class from the property MAX_COORD_STMT_EXEC_TIME_ARGS, which has no _elem
   * suffix. The matching setter likewise takes the element object directly.
   */
  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_MAX_COORD_STMT_EXEC_TIME_ARGS MAX_COORD_STMT_EXEC_TIME_ARGS() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_MAX_COORD_STMT_EXEC_TIME_ARGS) ((IType) TYPE.get()).getTypeInfo()
      .getProperty("MAX_COORD_STMT_EXEC_TIME_ARGS").getAccessor().getValue(this);
  }

  /**
   * The setter for the ARGS element. It passes the element object straight to the accessor for the
   * property MAX_COORD_STMT_EXEC_TIME_ARGS.
   */
  public void setMAX_COORD_STMT_EXEC_TIME_ARGS$(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_MAX_COORD_STMT_EXEC_TIME_ARGS param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("MAX_COORD_STMT_EXEC_TIME_ARGS").getAccessor().setValue(this, param);
  }

  public DB2NEWPKGCACHE_MAX_COORD_STMT_EXEC_TIME MAX_COORD_STMT_EXEC_TIME_elem() {
    return (DB2NEWPKGCACHE_MAX_COORD_STMT_EXEC_TIME) ((IType) TYPE.get()).getTypeInfo()
      .getProperty("MAX_COORD_STMT_EXEC_TIME_elem").getAccessor().getValue(this);
  }

  public void setMAX_COORD_STMT_EXEC_TIME_elem$(DB2NEWPKGCACHE_MAX_COORD_STMT_EXEC_TIME param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("MAX_COORD_STMT_EXEC_TIME_elem").getAccessor().setValue(this, param);
  }

  /**
   * MEMBER is read as a Long. Its _elem pair follows and wraps the same element under the property
   * MEMBER_elem.
   */
  public java.lang.Long MEMBER() {
    return (java.lang.Long) ((IType) TYPE.get()).getTypeInfo()
      .getProperty("MEMBER").getAccessor().getValue(this);
  }

  public void setMEMBER$(java.lang.Long param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("MEMBER").getAccessor().setValue(this, param);
  }

  public DB2NEWPKGCACHE_MEMBER MEMBER_elem() {
    return (DB2NEWPKGCACHE_MEMBER) ((IType) TYPE.get()).getTypeInfo()
      .getProperty("MEMBER_elem").getAccessor().getValue(this);
  }

  public void setMEMBER_elem$(DB2NEWPKGCACHE_MEMBER param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("MEMBER_elem").getAccessor().setValue(this, param);
  }

  /**
   * NUM_COORD_EXEC is the plain count. The WITH_METRICS form and this count's _elem pair follow in
   * that order.
   */
  public java.lang.Long NUM_COORD_EXEC() {
    return (java.lang.Long) ((IType) TYPE.get()).getTypeInfo()
      .getProperty("NUM_COORD_EXEC").getAccessor().getValue(this);
  }

  public void setNUM_COORD_EXEC$(java.lang.Long param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("NUM_COORD_EXEC").getAccessor().setValue(this, param);
  }

  /**
   * A separate property from NUM_COORD_EXEC. Nothing here checks that the WITH_METRICS count stays
   * at or below it.
   */
  public java.lang.Long NUM_COORD_EXEC_WITH_METRICS() {
    return (java.lang.Long) ((IType) TYPE.get()).getTypeInfo()
      .getProperty("NUM_COORD_EXEC_WITH_METRICS").getAccessor().getValue(this);
  }

  public void setNUM_COORD_EXEC_WITH_METRICS$(java.lang.Long param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("NUM_COORD_EXEC_WITH_METRICS").getAccessor().setValue(this, param);
  }

  public DB2NEWPKGCACHE_NUM_COORD_EXEC_WITH_METRICS NUM_COORD_EXEC_WITH_METRICS_elem() {
    return (DB2NEWPKGCACHE_NUM_COORD_EXEC_WITH_METRICS) ((IType) TYPE.get()).getTypeInfo()
      .getProperty("NUM_COORD_EXEC_WITH_METRICS_elem").getAccessor().getValue(this);
  }

  public void setNUM_COORD_EXEC_WITH_METRICS_elem$(DB2NEWPKGCACHE_NUM_COORD_EXEC_WITH_METRICS param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("NUM_COORD_EXEC_WITH_METRICS_elem").getAccessor().setValue(this, param);
  }

  public DB2NEWPKGCACHE_NUM_COORD_EXEC NUM_COORD_EXEC_elem() {
    return (DB2NEWPKGCACHE_NUM_COORD_EXEC) ((IType) TYPE.get()).getTypeInfo()
      .getProperty("NUM_COORD_EXEC_elem").getAccessor().getValue(this);
  }

  public void setNUM_COORD_EXEC_elem$(DB2NEWPKGCACHE_NUM_COORD_EXEC param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("NUM_COORD_EXEC_elem").getAccessor().setValue(this, param);
  }

  /**
   * NUM_EXECUTIONS is a Long count. Any per-execution average built on it must guard a zero or
   * null value, since the getter returns the accessor's result unchanged.
   */
  public java.lang.Long NUM_EXECUTIONS() {
    return (java.lang.Long) ((IType) TYPE.get()).getTypeInfo()
      .getProperty("NUM_EXECUTIONS").getAccessor().getValue(this);
  }

  public void setNUM_EXECUTIONS$(java.lang.Long param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("NUM_EXECUTIONS").getAccessor().setValue(this, param);
  }

  public DB2NEWPKGCACHE_NUM_EXECUTIONS NUM_EXECUTIONS_elem() {
    return (DB2NEWPKGCACHE_NUM_EXECUTIONS) ((IType) TYPE.get()).getTypeInfo()
      .getProperty("NUM_EXECUTIONS_elem").getAccessor().getValue(this);
  }

  public void setNUM_EXECUTIONS_elem$(DB2NEWPKGCACHE_NUM_EXECUTIONS param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("NUM_EXECUTIONS_elem").getAccessor().setValue(this, param);
  }

  /**
   * The NUM_EXEC_WITH_METRICS getter. Its _elem pair follows after the documentation block below.
   */
  public java.lang.Long NUM_EXEC_WITH_METRICS() {
    return (java.lang.Long) ((IType) TYPE.get()).getTypeInfo()
      .getProperty("NUM_EXEC_WITH_METRICS").getAccessor().getValue(this);
  }

  public void setNUM_EXEC_WITH_METRICS$(java.lang.Long param) {
    ((IType) TYPE.get()).getTypeInfo().getProperty("NUM_EXEC_WITH_METRICS").getAccessor().setValue(this, param);
  }

  /**
 * Accessor pairs for the package cache statistics and package identity properties, each read
 * and written through the type system by property name.
 */
  /**
   * Resolved lazily. The first get() runs init while holding the type system's global lock, and
   * later calls reuse the stored IType. Every accessor below shares that one lookup instead of
   * repeating it.
   */
  // This string must match the full name of the registered type exactly. It is not checked at
  // compile time, so a mismatch only surfaces when TYPE is first read.


  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_NUM_EXEC_WITH_METRICS NUM_EXEC_WITH_METRICS_elem() {
    // Qualifies TYPE with the class name and IType with its package. Inside this class both
    // resolve to the same static field and interface as the bare names used elsewhere.
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_NUM_EXEC_WITH_METRICS) ((gw.lang.reflect.IType) DB2NEWPKGCACHE.TYPE.get()).getTypeInfo().getProperty("NUM_EXEC_WITH_METRICS_elem").getAccessor().getValue(this);
  }
  public void setNUM_EXEC_WITH_METRICS_elem$(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_NUM_EXEC_WITH_METRICS value) {
    ((gw.lang.reflect.IType) DB2NEWPKGCACHE.TYPE.get()).getTypeInfo().getProperty("NUM_EXEC_WITH_METRICS_elem").getAccessor().setValue(this, value);
  }

  /**
   * NUM_LOG_BUFFER_FULL is a counter, not the LOG_BUFFER_WAIT_TIME value. The two are stored and
   * read separately.
   */
  public java.lang.Long NUM_LOG_BUFFER_FULL() {
    return (java.lang.Long) ((gw.lang.reflect.IType) DB2NEWPKGCACHE.TYPE.get()).getTypeInfo().getProperty("NUM_LOG_BUFFER_FULL").getAccessor().getValue(this);
  }
  public void setNUM_LOG_BUFFER_FULL$(java.lang.Long value) {
    ((gw.lang.reflect.IType) DB2NEWPKGCACHE.TYPE.get()).getTypeInfo().getProperty("NUM_LOG_BUFFER_FULL").getAccessor().setValue(this, value);
  }

  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_NUM_LOG_BUFFER_FULL NUM_LOG_BUFFER_FULL_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_NUM_LOG_BUFFER_FULL) ((gw.lang.reflect.IType) DB2NEWPKGCACHE.TYPE.get()).getTypeInfo().getProperty("NUM_LOG_BUFFER_FULL_elem").getAccessor().getValue(this);
  }
  public void setNUM_LOG_BUFFER_FULL_elem$(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_NUM_LOG_BUFFER_FULL value) {
    ((gw.lang.reflect.IType) DB2NEWPKGCACHE.TYPE.get()).getTypeInfo().getProperty("NUM_LOG_BUFFER_FULL_elem").getAccessor().setValue(this, value);
  }

  /**
   * The literal NUM_LW_THRESH_EXCEEDED uses the abbreviation LW. It must be kept exactly as
   * written, since the property is looked up by this string.
   */
  public java.lang.Long NUM_LW_THRESH_EXCEEDED() {
    return (java.lang.Long) ((gw.lang.reflect.IType) DB2NEWPKGCACHE.TYPE.get()).getTypeInfo().getProperty("NUM_LW_THRESH_EXCEEDED").getAccessor().getValue(this);
  }
  public void setNUM_LW_THRESH_EXCEEDED$(java.lang.Long value) {
    ((gw.lang.reflect.IType) DB2NEWPKGCACHE.TYPE.get()).getTypeInfo().getProperty("NUM_LW_THRESH_EXCEEDED").getAccessor().setValue(this, value);
  }

  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_NUM_LW_THRESH_EXCEEDED NUM_LW_THRESH_EXCEEDED_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_NUM_LW_THRESH_EXCEEDED) ((gw.lang.reflect.IType) DB2NEWPKGCACHE.TYPE.get()).getTypeInfo().getProperty("NUM_LW_THRESH_EXCEEDED_elem").getAccessor().getValue(this);
  }
  public void setNUM_LW_THRESH_EXCEEDED_elem$(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_NUM_LW_THRESH_EXCEEDED value) {
    ((gw.lang.reflect.IType) DB2NEWPKGCACHE.TYPE.get()).getTypeInfo().getProperty("NUM_LW_THRESH_EXCEEDED_elem").getAccessor().setValue(this, value);
  }

  /**
   * Returns PACKAGE_NAME as a String. Comparing names needs String.equals, and any
   * case-insensitive match is up to the caller.
   */
  public java.lang.String PACKAGE_NAME() {
    return (java.lang.String) ((gw.lang.reflect.IType) DB2NEWPKGCACHE.TYPE.get()).getTypeInfo().getProperty("PACKAGE_NAME").getAccessor().getValue(this);
  }
  public void setPACKAGE_NAME$(java.lang.String value) {
    ((gw.lang.reflect.IType) DB2NEWPKGCACHE.TYPE.get()).getTypeInfo().getProperty("PACKAGE_NAME").getAccessor().setValue(this, value);
  }

  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_PACKAGE_NAME PACKAGE_NAME_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_PACKAGE_NAME) ((gw.lang.reflect.IType) DB2NEWPKGCACHE.TYPE.get()).getTypeInfo().getProperty("PACKAGE_NAME_elem").getAccessor().getValue(this);
  }
  public void setPACKAGE_NAME_elem$(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_PACKAGE_NAME value) {
    ((gw.lang.reflect.IType) DB2NEWPKGCACHE.TYPE.get()).getTypeInfo().getProperty("PACKAGE_NAME_elem").getAccessor().setValue(this, value);
  }

  /**
   * PACKAGE_SCHEMA is read the same way as PACKAGE_NAME. Nothing here joins the two into one
   * qualified name.
   */
  public java.lang.String PACKAGE_SCHEMA() {
    return (java.lang.String) ((gw.lang.reflect.IType) DB2NEWPKGCACHE.TYPE.get()).getTypeInfo().getProperty("PACKAGE_SCHEMA").getAccessor().getValue(this);
  }
  public void setPACKAGE_SCHEMA$(java.lang.String value) {
    ((gw.lang.reflect.IType) DB2NEWPKGCACHE.TYPE.get()).getTypeInfo().getProperty("PACKAGE_SCHEMA").getAccessor().setValue(this, value);
  }

  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_PACKAGE_SCHEMA PACKAGE_SCHEMA_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_PACKAGE_SCHEMA) ((gw.lang.reflect.IType) DB2NEWPKGCACHE.TYPE.get()).getTypeInfo().getProperty("PACKAGE_SCHEMA_elem").getAccessor().getValue(this);
  }
  public void setPACKAGE_SCHEMA_elem$(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_PACKAGE_SCHEMA value) {
    ((gw.lang.reflect.IType) DB2NEWPKGCACHE.TYPE.get()).getTypeInfo().getProperty("PACKAGE_SCHEMA_elem").getAccessor().setValue(this, value);
  }

  /**
   * PACKAGE_VERSION_ID is a String, like STMT_TYPE_ID, even though it ends in ID. The cast would
   * reject a Long.
   */
  public java.lang.String PACKAGE_VERSION_ID() {
    return (java.lang.String) ((gw.lang.reflect.IType) DB2NEWPKGCACHE.TYPE.get()).getTypeInfo().getProperty("PACKAGE_VERSION_ID").getAccessor().getValue(this);
  }
  public void setPACKAGE_VERSION_ID$(java.lang.String value) {
    ((gw.lang.reflect.IType) DB2NEWPKGCACHE.TYPE.get()).getTypeInfo().getProperty("PACKAGE_VERSION_ID").getAccessor().setValue(this, value);
  }

  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_PACKAGE_VERSION_ID PACKAGE_VERSION_ID_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_PACKAGE_VERSION_ID) ((gw.lang.reflect.IType) DB2NEWPKGCACHE.TYPE.get()).getTypeInfo().getProperty("PACKAGE_VERSION_ID_elem").getAccessor().getValue(this);
  }
  public void setPACKAGE_VERSION_ID_elem$(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_PACKAGE_VERSION_ID value) {
    ((gw.lang.reflect.IType) DB2NEWPKGCACHE.TYPE.get()).getTypeInfo().getProperty("PACKAGE_VERSION_ID_elem").getAccessor().setValue(this, value);
  }

  /**
   * The first POOL_DATA getter. The long literal carries GBP and LBP segments that must match the
   * property name exactly.
   */
  public java.lang.Long POOL_DATA_GBP_INDEP_PAGES_FOUND_IN_LBP() {
    return (java.lang.Long) ((gw.lang.reflect.IType) DB2NEWPKGCACHE.TYPE.get()).getTypeInfo().getProperty("POOL_DATA_GBP_INDEP_PAGES_FOUND_IN_LBP").getAccessor().getValue(this);
  }
  public void setPOOL_DATA_GBP_INDEP_PAGES_FOUND_IN_LBP$(java.lang.Long value) {
    ((gw.lang.reflect.IType) DB2NEWPKGCACHE.TYPE.get()).getTypeInfo().getProperty("POOL_DATA_GBP_INDEP_PAGES_FOUND_IN_LBP").getAccessor().setValue(this, value);
  }

  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_DATA_GBP_INDEP_PAGES_FOUND_IN_LBP POOL_DATA_GBP_INDEP_PAGES_FOUND_IN_LBP_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_DATA_GBP_INDEP_PAGES_FOUND_IN_LBP) ((gw.lang.reflect.IType) DB2NEWPKGCACHE.TYPE.get()).getTypeInfo().getProperty("POOL_DATA_GBP_INDEP_PAGES_FOUND_IN_LBP_elem").getAccessor().getValue(this);
  }
  public void setPOOL_DATA_GBP_INDEP_PAGES_FOUND_IN_LBP_elem$(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_DATA_GBP_INDEP_PAGES_FOUND_IN_LBP value) {
    ((gw.lang.reflect.IType) DB2NEWPKGCACHE.TYPE.get()).getTypeInfo().getProperty("POOL_DATA_GBP_INDEP_PAGES_FOUND_IN_LBP_elem").getAccessor().setValue(this, value);
  }

  /**
   * Reads POOL_DATA_GBP_INVALID_PAGES. It is independent of the L_READS and P_READS values nearby.
   */
  public java.lang.Long POOL_DATA_GBP_INVALID_PAGES() {
    return (java.lang.Long) ((gw.lang.reflect.IType) DB2NEWPKGCACHE.TYPE.get()).getTypeInfo().getProperty("POOL_DATA_GBP_INVALID_PAGES").getAccessor().getValue(this);
  }
  public void setPOOL_DATA_GBP_INVALID_PAGES$(java.lang.Long value) {
    ((gw.lang.reflect.IType) DB2NEWPKGCACHE.TYPE.get()).getTypeInfo().getProperty("POOL_DATA_GBP_INVALID_PAGES").getAccessor().setValue(this, value);
  }

  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_DATA_GBP_INVALID_PAGES POOL_DATA_GBP_INVALID_PAGES_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_DATA_GBP_INVALID_PAGES) ((gw.lang.reflect.IType) DB2NEWPKGCACHE.TYPE.get()).getTypeInfo().getProperty("POOL_DATA_GBP_INVALID_PAGES_elem").getAccessor().getValue(this);
  }
  public void setPOOL_DATA_GBP_INVALID_PAGES_elem$(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_DATA_GBP_INVALID_PAGES value) {
    ((gw.lang.reflect.IType) DB2NEWPKGCACHE.TYPE.get()).getTypeInfo().getProperty("POOL_DATA_GBP_INVALID_PAGES_elem").getAccessor().setValue(this, value);
  }

  /**
   * POOL_DATA_GBP_L_READS differs from POOL_DATA_GBP_P_READS below by a single letter. A wrong
   * letter still names a real property, so the mistake compiles and runs.
   */
  public java.lang.Long POOL_DATA_GBP_L_READS() {
    return (java.lang.Long) ((gw.lang.reflect.IType) DB2NEWPKGCACHE.TYPE.get()).getTypeInfo().getProperty("POOL_DATA_GBP_L_READS").getAccessor().getValue(this);
  }
  public void setPOOL_DATA_GBP_L_READS$(java.lang.Long value) {
    ((gw.lang.reflect.IType) DB2NEWPKGCACHE.TYPE.get()).getTypeInfo().getProperty("POOL_DATA_GBP_L_READS").getAccessor().setValue(this, value);
  }

  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_DATA_GBP_L_READS POOL_DATA_GBP_L_READS_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_DATA_GBP_L_READS) ((gw.lang.reflect.IType) DB2NEWPKGCACHE.TYPE.get()).getTypeInfo().getProperty("POOL_DATA_GBP_L_READS_elem").getAccessor().getValue(this);
  }
  public void setPOOL_DATA_GBP_L_READS_elem$(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_DATA_GBP_L_READS value) {
    ((gw.lang.reflect.IType) DB2NEWPKGCACHE.TYPE.get()).getTypeInfo().getProperty("POOL_DATA_GBP_L_READS_elem").getAccessor().setValue(this, value);
  }

  public java.lang.Long POOL_DATA_GBP_P_READS() {
    return (java.lang.Long) ((gw.lang.reflect.IType) DB2NEWPKGCACHE.TYPE.get()).getTypeInfo().getProperty("POOL_DATA_GBP_P_READS").getAccessor().getValue(this);
  }
  public void setPOOL_DATA_GBP_P_READS$(java.lang.Long value) {
    ((gw.lang.reflect.IType) DB2NEWPKGCACHE.TYPE.get()).getTypeInfo().getProperty("POOL_DATA_GBP_P_READS").getAccessor().setValue(this, value);
  }

  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_DATA_GBP_P_READS POOL_DATA_GBP_P_READS_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_DATA_GBP_P_READS) ((gw.lang.reflect.IType) DB2NEWPKGCACHE.TYPE.get()).getTypeInfo().getProperty("POOL_DATA_GBP_P_READS_elem").getAccessor().getValue(this);
  }
  public void setPOOL_DATA_GBP_P_READS_elem$(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_DATA_GBP_P_READS value) {
    ((gw.lang.reflect.IType) DB2NEWPKGCACHE.TYPE.get()).getTypeInfo().getProperty("POOL_DATA_GBP_P_READS_elem").getAccessor().setValue(this, value);
  }

  /**
   * POOL_DATA_LBP_PAGES_FOUND is a separate counter. It is not derived from the GBP values above.
   */
  public java.lang.Long POOL_DATA_LBP_PAGES_FOUND() {
    return (java.lang.Long) ((gw.lang.reflect.IType) DB2NEWPKGCACHE.TYPE.get()).getTypeInfo().getProperty("POOL_DATA_LBP_PAGES_FOUND").getAccessor().getValue(this);
  }
  public void setPOOL_DATA_LBP_PAGES_FOUND$(java.lang.Long value) {
    ((gw.lang.reflect.IType) DB2NEWPKGCACHE.TYPE.get()).getTypeInfo().getProperty("POOL_DATA_LBP_PAGES_FOUND").getAccessor().setValue(this, value);
  }

  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_DATA_LBP_PAGES_FOUND POOL_DATA_LBP_PAGES_FOUND_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_DATA_LBP_PAGES_FOUND) ((gw.lang.reflect.IType) DB2NEWPKGCACHE.TYPE.get()).getTypeInfo().getProperty("POOL_DATA_LBP_PAGES_FOUND_elem").getAccessor().getValue(this);
  }
  public void setPOOL_DATA_LBP_PAGES_FOUND_elem$(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_DATA_LBP_PAGES_FOUND value) {
    ((gw.lang.reflect.IType) DB2NEWPKGCACHE.TYPE.get()).getTypeInfo().getProperty("POOL_DATA_LBP_PAGES_FOUND_elem").getAccessor().setValue(this, value);
  }

  /**
   * POOL_DATA_L_READS, without GBP, is a distinct property from POOL_DATA_GBP_L_READS. The literal
   * decides which of the two is read.
   */
  public java.lang.Long POOL_DATA_L_READS() {
    return (java.lang.Long) ((gw.lang.reflect.IType) DB2NEWPKGCACHE.TYPE.get()).getTypeInfo().getProperty("POOL_DATA_L_READS").getAccessor().getValue(this);
  }
  public void setPOOL_DATA_L_READS$(java.lang.Long value) {
    ((gw.lang.reflect.IType) DB2NEWPKGCACHE.TYPE.get()).getTypeInfo().getProperty("POOL_DATA_L_READS").getAccessor().setValue(this, value);
  }

  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_DATA_L_READS POOL_DATA_L_READS_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_DATA_L_READS) ((gw.lang.reflect.IType) DB2NEWPKGCACHE.TYPE.get()).getTypeInfo().getProperty("POOL_DATA_L_READS_elem").getAccessor().getValue(this);
  }
  public void setPOOL_DATA_L_READS_elem$(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_DATA_L_READS value) {
    ((gw.lang.reflect.IType) DB2NEWPKGCACHE.TYPE.get()).getTypeInfo().getProperty("POOL_DATA_L_READS_elem").getAccessor().setValue(this, value);
  }

  /**
   * If a caller derives something from logical and physical reads, for example (1000 - 50) / 1000
   * giving 0.95, it reads POOL_DATA_L_READS() and this getter separately and guards a zero logical
   * count.
   */
  public java.lang.Long POOL_DATA_P_READS() {
    return (java.lang.Long) ((gw.lang.reflect.IType) DB2NEWPKGCACHE.TYPE.get()).getTypeInfo().getProperty("POOL_DATA_P_READS").getAccessor().getValue(this);
  }
  public void setPOOL_DATA_P_READS$(java.lang.Long value) {
    ((gw.lang.reflect.IType) DB2NEWPKGCACHE.TYPE.get()).getTypeInfo().getProperty("POOL_DATA_P_READS").getAccessor().setValue(this, value);
  }

  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_DATA_P_READS POOL_DATA_P_READS_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_DATA_P_READS) ((gw.lang.reflect.IType) DB2NEWPKGCACHE.TYPE.get()).getTypeInfo().getProperty("POOL_DATA_P_READS_elem").getAccessor().getValue(this);
  }
  public void setPOOL_DATA_P_READS_elem$(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_DATA_P_READS value) {
    ((gw.lang.reflect.IType) DB2NEWPKGCACHE.TYPE.get()).getTypeInfo().getProperty("POOL_DATA_P_READS_elem").getAccessor().setValue(this, value);
  }

  /**
   * POOL_DATA_WRITES is the last POOL_DATA counter. The failed-async group follows.
   */
  public java.lang.Long POOL_DATA_WRITES() {
    return (java.lang.Long) ((gw.lang.reflect.IType) DB2NEWPKGCACHE.TYPE.get()).getTypeInfo().getProperty("POOL_DATA_WRITES").getAccessor().getValue(this);
  }
  public void setPOOL_DATA_WRITES$(java.lang.Long value) {
    ((gw.lang.reflect.IType) DB2NEWPKGCACHE.TYPE.get()).getTypeInfo().getProperty("POOL_DATA_WRITES").getAccessor().setValue(this, value);
  }

  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_DATA_WRITES POOL_DATA_WRITES_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_DATA_WRITES) ((gw.lang.reflect.IType) DB2NEWPKGCACHE.TYPE.get()).getTypeInfo().getProperty("POOL_DATA_WRITES_elem").getAccessor().getValue(this);
  }
  public void setPOOL_DATA_WRITES_elem$(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_DATA_WRITES value) {
    ((gw.lang.reflect.IType) DB2NEWPKGCACHE.TYPE.get()).getTypeInfo().getProperty("POOL_DATA_WRITES_elem").getAccessor().setValue(this, value);
  }

  /**
   * The first POOL_FAILED_ASYNC getter. Each of the seven kinds has its own property, so no single
   * read returns a total.
   */
  public java.lang.Long POOL_FAILED_ASYNC_DATA_REQS() {
    return (java.lang.Long) ((gw.lang.reflect.IType) DB2NEWPKGCACHE.TYPE.get()).getTypeInfo().getProperty("POOL_FAILED_ASYNC_DATA_REQS").getAccessor().getValue(this);
  }
  public void setPOOL_FAILED_ASYNC_DATA_REQS$(java.lang.Long value) {
    ((gw.lang.reflect.IType) DB2NEWPKGCACHE.TYPE.get()).getTypeInfo().getProperty("POOL_FAILED_ASYNC_DATA_REQS").getAccessor().setValue(this, value);
  }

  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_FAILED_ASYNC_DATA_REQS POOL_FAILED_ASYNC_DATA_REQS_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_FAILED_ASYNC_DATA_REQS) ((gw.lang.reflect.IType) DB2NEWPKGCACHE.TYPE.get()).getTypeInfo().getProperty("POOL_FAILED_ASYNC_DATA_REQS_elem").getAccessor().getValue(this);
  }
  public void setPOOL_FAILED_ASYNC_DATA_REQS_elem$(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_FAILED_ASYNC_DATA_REQS value) {
    ((gw.lang.reflect.IType) DB2NEWPKGCACHE.TYPE.get()).getTypeInfo().getProperty("POOL_FAILED_ASYNC_DATA_REQS_elem").getAccessor().setValue(this, value);
  }

  public java.lang.Long POOL_FAILED_ASYNC_INDEX_REQS() {
    return (java.lang.Long) ((gw.lang.reflect.IType) DB2NEWPKGCACHE.TYPE.get()).getTypeInfo().getProperty("POOL_FAILED_ASYNC_INDEX_REQS").getAccessor().getValue(this);
  }
  public void setPOOL_FAILED_ASYNC_INDEX_REQS$(java.lang.Long value) {
    ((gw.lang.reflect.IType) DB2NEWPKGCACHE.TYPE.get()).getTypeInfo().getProperty("POOL_FAILED_ASYNC_INDEX_REQS").getAccessor().setValue(this, value);
  }

  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_FAILED_ASYNC_INDEX_REQS POOL_FAILED_ASYNC_INDEX_REQS_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_FAILED_ASYNC_INDEX_REQS) ((gw.lang.reflect.IType) DB2NEWPKGCACHE.TYPE.get()).getTypeInfo().getProperty("POOL_FAILED_ASYNC_INDEX_REQS_elem").getAccessor().getValue(this);
  }
  public void setPOOL_FAILED_ASYNC_INDEX_REQS_elem$(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_FAILED_ASYNC_INDEX_REQS value) {
    ((gw.lang.reflect.IType) DB2NEWPKGCACHE.TYPE.get()).getTypeInfo().getProperty("POOL_FAILED_ASYNC_INDEX_REQS_elem").getAccessor().setValue(this, value);
  }

  /**
   * The OTHER kind of failed asynchronous requests. Its _elem pair follows after the documentation
   * block below.
   */
  public java.lang.Long POOL_FAILED_ASYNC_OTHER_REQS() {
    return (java.lang.Long) ((gw.lang.reflect.IType) DB2NEWPKGCACHE.TYPE.get()).getTypeInfo().getProperty("POOL_FAILED_ASYNC_OTHER_REQS").getAccessor().getValue(this);
  }
  public void setPOOL_FAILED_ASYNC_OTHER_REQS$(java.lang.Long value) {
    ((gw.lang.reflect.IType) DB2NEWPKGCACHE.TYPE.get()).getTypeInfo().getProperty("POOL_FAILED_ASYNC_OTHER_REQS").getAccessor().setValue(this, value);
  }

  /**
   * The IType is resolved on first get() rather than at class load, and under the type system's
   * global lock, so concurrent first calls share a single lookup. Every accessor below goes
   * through this field, so nothing here touches the type system until a property is actually read
   * or written.
   */
  // This fully qualified name must match the name the type system registers for this complex
  // type. It has no compile-time check, so a mismatch surfaces only when TYPE is first used.


  public DB2NEWPKGCACHE_POOL_FAILED_ASYNC_OTHER_REQS POOL_FAILED_ASYNC_OTHER_REQS_elem() {
    // From here the accessors call TYPE.get() with neither a cast nor a class qualifier. All three
    // spellings used in this class reach the same static field.
    return (DB2NEWPKGCACHE_POOL_FAILED_ASYNC_OTHER_REQS) TYPE.get().getTypeInfo().getProperty("POOL_FAILED_ASYNC_OTHER_REQS_elem").getAccessor().getValue(this);
  }

  public void setPOOL_FAILED_ASYNC_OTHER_REQS_elem$(DB2NEWPKGCACHE_POOL_FAILED_ASYNC_OTHER_REQS param) {
    // A plain setValue call with this instance and the wrapper. It returns nothing, so a caller
    // cannot learn from the call whether the accessor accepted the value.
    TYPE.get().getTypeInfo().getProperty("POOL_FAILED_ASYNC_OTHER_REQS_elem").getAccessor().setValue(this, param);
  }

  public Long POOL_FAILED_ASYNC_TEMP_DATA_REQS() {
    // Reads the failed asynchronous temp-data requests. The TEMP variants are separate properties
    // from their non-TEMP counterparts.
    return (Long) TYPE.get().getTypeInfo().getProperty("POOL_FAILED_ASYNC_TEMP_DATA_REQS").getAccessor().getValue(this);
  }

  public void setPOOL_FAILED_ASYNC_TEMP_DATA_REQS$(Long param) {
    TYPE.get().getTypeInfo().getProperty("POOL_FAILED_ASYNC_TEMP_DATA_REQS").getAccessor().setValue(this, param);
  }

  public DB2NEWPKGCACHE_POOL_FAILED_ASYNC_TEMP_DATA_REQS POOL_FAILED_ASYNC_TEMP_DATA_REQS_elem() {
    return (DB2NEWPKGCACHE_POOL_FAILED_ASYNC_TEMP_DATA_REQS) TYPE.get().getTypeInfo().getProperty("POOL_FAILED_ASYNC_TEMP_DATA_REQS_elem").getAccessor().getValue(this);
  }

  public void setPOOL_FAILED_ASYNC_TEMP_DATA_REQS_elem$(DB2NEWPKGCACHE_POOL_FAILED_ASYNC_TEMP_DATA_REQS param) {
    TYPE.get().getTypeInfo().getProperty("POOL_FAILED_ASYNC_TEMP_DATA_REQS_elem").getAccessor().setValue(this, param);
  }

  public Long POOL_FAILED_ASYNC_TEMP_INDEX_REQS() {
    // The temp-index failed requests count, read independently of POOL_FAILED_ASYNC_INDEX_REQS.
    return (Long) TYPE.get().getTypeInfo().getProperty("POOL_FAILED_ASYNC_TEMP_INDEX_REQS").getAccessor().getValue(this);
  }

  public void setPOOL_FAILED_ASYNC_TEMP_INDEX_REQS$(Long param) {
    TYPE.get().getTypeInfo().getProperty("POOL_FAILED_ASYNC_TEMP_INDEX_REQS").getAccessor().setValue(this, param);
  }

  public DB2NEWPKGCACHE_POOL_FAILED_ASYNC_TEMP_INDEX_REQS POOL_FAILED_ASYNC_TEMP_INDEX_REQS_elem() {
    return (DB2NEWPKGCACHE_POOL_FAILED_ASYNC_TEMP_INDEX_REQS) TYPE.get().getTypeInfo().getProperty("POOL_FAILED_ASYNC_TEMP_INDEX_REQS_elem").getAccessor().getValue(this);
  }

  public void setPOOL_FAILED_ASYNC_TEMP_INDEX_REQS_elem$(DB2NEWPKGCACHE_POOL_FAILED_ASYNC_TEMP_INDEX_REQS param) {
    TYPE.get().getTypeInfo().getProperty("POOL_FAILED_ASYNC_TEMP_INDEX_REQS_elem").getAccessor().setValue(this, param);
  }

  public Long POOL_FAILED_ASYNC_TEMP_XDA_REQS() {
    // The temp XDA failed requests. XDA and TEMP_XDA are distinct literals and distinct
    // properties.
    return (Long) TYPE.get().getTypeInfo().getProperty("POOL_FAILED_ASYNC_TEMP_XDA_REQS").getAccessor().getValue(this);
  }

  public void setPOOL_FAILED_ASYNC_TEMP_XDA_REQS$(Long param) {
    TYPE.get().getTypeInfo().getProperty("POOL_FAILED_ASYNC_TEMP_XDA_REQS").getAccessor().setValue(this, param);
  }

  public DB2NEWPKGCACHE_POOL_FAILED_ASYNC_TEMP_XDA_REQS POOL_FAILED_ASYNC_TEMP_XDA_REQS_elem() {
    return (DB2NEWPKGCACHE_POOL_FAILED_ASYNC_TEMP_XDA_REQS) TYPE.get().getTypeInfo().getProperty("POOL_FAILED_ASYNC_TEMP_XDA_REQS_elem").getAccessor().getValue(this);
  }

  public void setPOOL_FAILED_ASYNC_TEMP_XDA_REQS_elem$(DB2NEWPKGCACHE_POOL_FAILED_ASYNC_TEMP_XDA_REQS param) {
    TYPE.get().getTypeInfo().getProperty("POOL_FAILED_ASYNC_TEMP_XDA_REQS_elem").getAccessor().setValue(this, param);
  }

  public Long POOL_FAILED_ASYNC_XDA_REQS() {
    // The last failed-async kind. The POOL_INDEX group follows and repeats the data group's
    // suffixes.
    return (Long) TYPE.get().getTypeInfo().getProperty("POOL_FAILED_ASYNC_XDA_REQS").getAccessor().getValue(this);
  }

  public void setPOOL_FAILED_ASYNC_XDA_REQS$(Long param) {
    TYPE.get().getTypeInfo().getProperty("POOL_FAILED_ASYNC_XDA_REQS").getAccessor().setValue(this, param);
  }

  public DB2NEWPKGCACHE_POOL_FAILED_ASYNC_XDA_REQS POOL_FAILED_ASYNC_XDA_REQS_elem() {
    return (DB2NEWPKGCACHE_POOL_FAILED_ASYNC_XDA_REQS) TYPE.get().getTypeInfo().getProperty("POOL_FAILED_ASYNC_XDA_REQS_elem").getAccessor().getValue(this);
  }

  public void setPOOL_FAILED_ASYNC_XDA_REQS_elem$(DB2NEWPKGCACHE_POOL_FAILED_ASYNC_XDA_REQS param) {
    TYPE.get().getTypeInfo().getProperty("POOL_FAILED_ASYNC_XDA_REQS_elem").getAccessor().setValue(this, param);
  }

  public Long POOL_INDEX_GBP_INDEP_PAGES_FOUND_IN_LBP() {
    // POOL_INDEX_GBP_INDEP_PAGES_FOUND_IN_LBP mirrors the POOL_DATA version but is its own
    // property. Only the INDEX segment separates the two literals.
    return (Long) TYPE.get().getTypeInfo().getProperty("POOL_INDEX_GBP_INDEP_PAGES_FOUND_IN_LBP").getAccessor().getValue(this);
  }

  public void setPOOL_INDEX_GBP_INDEP_PAGES_FOUND_IN_LBP$(Long param) {
    TYPE.get().getTypeInfo().getProperty("POOL_INDEX_GBP_INDEP_PAGES_FOUND_IN_LBP").getAccessor().setValue(this, param);
  }

  public DB2NEWPKGCACHE_POOL_INDEX_GBP_INDEP_PAGES_FOUND_IN_LBP POOL_INDEX_GBP_INDEP_PAGES_FOUND_IN_LBP_elem() {
    return (DB2NEWPKGCACHE_POOL_INDEX_GBP_INDEP_PAGES_FOUND_IN_LBP) TYPE.get().getTypeInfo().getProperty("POOL_INDEX_GBP_INDEP_PAGES_FOUND_IN_LBP_elem").getAccessor().getValue(this);
  }

  public void setPOOL_INDEX_GBP_INDEP_PAGES_FOUND_IN_LBP_elem$(DB2NEWPKGCACHE_POOL_INDEX_GBP_INDEP_PAGES_FOUND_IN_LBP param) {
    TYPE.get().getTypeInfo().getProperty("POOL_INDEX_GBP_INDEP_PAGES_FOUND_IN_LBP_elem").getAccessor().setValue(this, param);
  }

  public Long POOL_INDEX_GBP_INVALID_PAGES() {
    return (Long) TYPE.get().getTypeInfo().getProperty("POOL_INDEX_GBP_INVALID_PAGES").getAccessor().getValue(this);
  }

  public void setPOOL_INDEX_GBP_INVALID_PAGES$(Long param) {
    TYPE.get().getTypeInfo().getProperty("POOL_INDEX_GBP_INVALID_PAGES").getAccessor().setValue(this, param);
  }

  public DB2NEWPKGCACHE_POOL_INDEX_GBP_INVALID_PAGES POOL_INDEX_GBP_INVALID_PAGES_elem() {
    return (DB2NEWPKGCACHE_POOL_INDEX_GBP_INVALID_PAGES) TYPE.get().getTypeInfo().getProperty("POOL_INDEX_GBP_INVALID_PAGES_elem").getAccessor().getValue(this);
  }

  public void setPOOL_INDEX_GBP_INVALID_PAGES_elem$(DB2NEWPKGCACHE_POOL_INDEX_GBP_INVALID_PAGES param) {
    TYPE.get().getTypeInfo().getProperty("POOL_INDEX_GBP_INVALID_PAGES_elem").getAccessor().setValue(this, param);
  }

  public Long POOL_INDEX_GBP_L_READS() {
    // Index GBP logical reads. As with the data group, L_READS and P_READS differ by one letter,
    // which the compiler cannot catch.
    return (Long) TYPE.get().getTypeInfo().getProperty("POOL_INDEX_GBP_L_READS").getAccessor().getValue(this);
  }

  public void setPOOL_INDEX_GBP_L_READS$(Long param) {
    TYPE.get().getTypeInfo().getProperty("POOL_INDEX_GBP_L_READS").getAccessor().setValue(this, param);
  }

  public DB2NEWPKGCACHE_POOL_INDEX_GBP_L_READS POOL_INDEX_GBP_L_READS_elem() {
    return (DB2NEWPKGCACHE_POOL_INDEX_GBP_L_READS) TYPE.get().getTypeInfo().getProperty("POOL_INDEX_GBP_L_READS_elem").getAccessor().getValue(this);
  }

  public void setPOOL_INDEX_GBP_L_READS_elem$(DB2NEWPKGCACHE_POOL_INDEX_GBP_L_READS param) {
    TYPE.get().getTypeInfo().getProperty("POOL_INDEX_GBP_L_READS_elem").getAccessor().setValue(this, param);
  }

  public Long POOL_INDEX_GBP_P_READS() {
    return (Long) TYPE.get().getTypeInfo().getProperty("POOL_INDEX_GBP_P_READS").getAccessor().getValue(this);
  }

  public void setPOOL_INDEX_GBP_P_READS$(Long param) {
    TYPE.get().getTypeInfo().getProperty("POOL_INDEX_GBP_P_READS").getAccessor().setValue(this, param);
  }

  public DB2NEWPKGCACHE_POOL_INDEX_GBP_P_READS POOL_INDEX_GBP_P_READS_elem() {
    return (DB2NEWPKGCACHE_POOL_INDEX_GBP_P_READS) TYPE.get().getTypeInfo().getProperty("POOL_INDEX_GBP_P_READS_elem").getAccessor().getValue(this);
  }

  public void setPOOL_INDEX_GBP_P_READS_elem$(DB2NEWPKGCACHE_POOL_INDEX_GBP_P_READS param) {
    TYPE.get().getTypeInfo().getProperty("POOL_INDEX_GBP_P_READS_elem").getAccessor().setValue(this, param);
  }

  public Long POOL_INDEX_LBP_PAGES_FOUND() {
    // POOL_INDEX_LBP_PAGES_FOUND is independent of the index read counts, and nothing here derives
    // one from the other.
    return (Long) TYPE.get().getTypeInfo().getProperty("POOL_INDEX_LBP_PAGES_FOUND").getAccessor().getValue(this);
  }

  public void setPOOL_INDEX_LBP_PAGES_FOUND$(Long param) {
    TYPE.get().getTypeInfo().getProperty("POOL_INDEX_LBP_PAGES_FOUND").getAccessor().setValue(this, param);
  }

  public DB2NEWPKGCACHE_POOL_INDEX_LBP_PAGES_FOUND POOL_INDEX_LBP_PAGES_FOUND_elem() {
    return (DB2NEWPKGCACHE_POOL_INDEX_LBP_PAGES_FOUND) TYPE.get().getTypeInfo().getProperty("POOL_INDEX_LBP_PAGES_FOUND_elem").getAccessor().getValue(this);
  }

  public void setPOOL_INDEX_LBP_PAGES_FOUND_elem$(DB2NEWPKGCACHE_POOL_INDEX_LBP_PAGES_FOUND param) {
    TYPE.get().getTypeInfo().getProperty("POOL_INDEX_LBP_PAGES_FOUND_elem").getAccessor().setValue(this, param);
  }

  public Long POOL_INDEX_L_READS() {
    // POOL_INDEX_L_READS is distinct from POOL_INDEX_GBP_L_READS. The GBP segment in the literal
    // selects which property is read.
    return (Long) TYPE.get().getTypeInfo().getProperty("POOL_INDEX_L_READS").getAccessor().getValue(this);
  }

  public void setPOOL_INDEX_L_READS$(Long param) {
    TYPE.get().getTypeInfo().getProperty("POOL_INDEX_L_READS").getAccessor().setValue(this, param);
  }

  public DB2NEWPKGCACHE_POOL_INDEX_L_READS POOL_INDEX_L_READS_elem() {
    return (DB2NEWPKGCACHE_POOL_INDEX_L_READS) TYPE.get().getTypeInfo().getProperty("POOL_INDEX_L_READS_elem").getAccessor().getValue(this);
  }

  public void setPOOL_INDEX_L_READS_elem$(DB2NEWPKGCACHE_POOL_INDEX_L_READS param) {
    TYPE.get().getTypeInfo().getProperty("POOL_INDEX_L_READS_elem").getAccessor().setValue(this, param);
  }

  public Long POOL_INDEX_P_READS() {
    return (Long) TYPE.get().getTypeInfo().getProperty("POOL_INDEX_P_READS").getAccessor().getValue(this);
  }

  public void setPOOL_INDEX_P_READS$(Long param) {
    TYPE.get().getTypeInfo().getProperty("POOL_INDEX_P_READS").getAccessor().setValue(this, param);
  }

  public DB2NEWPKGCACHE_POOL_INDEX_P_READS POOL_INDEX_P_READS_elem() {
    return (DB2NEWPKGCACHE_POOL_INDEX_P_READS) TYPE.get().getTypeInfo().getProperty("POOL_INDEX_P_READS_elem").getAccessor().getValue(this);
  }

  public void setPOOL_INDEX_P_READS_elem$(DB2NEWPKGCACHE_POOL_INDEX_P_READS param) {
    TYPE.get().getTypeInfo().getProperty("POOL_INDEX_P_READS_elem").getAccessor().setValue(this, param);
  }

  public Long POOL_INDEX_WRITES() {
    // The index writes counter. It is the last POOL_INDEX getter before the queued-async group.
    return (Long) TYPE.get().getTypeInfo().getProperty("POOL_INDEX_WRITES").getAccessor().getValue(this);
  }

  public void setPOOL_INDEX_WRITES$(Long param) {
    TYPE.get().getTypeInfo().getProperty("POOL_INDEX_WRITES").getAccessor().setValue(this, param);
  }

  public DB2NEWPKGCACHE_POOL_INDEX_WRITES POOL_INDEX_WRITES_elem() {
    return (DB2NEWPKGCACHE_POOL_INDEX_WRITES) TYPE.get().getTypeInfo().getProperty("POOL_INDEX_WRITES_elem").getAccessor().getValue(this);
  }

  public void setPOOL_INDEX_WRITES_elem$(DB2NEWPKGCACHE_POOL_INDEX_WRITES param) {
    TYPE.get().getTypeInfo().getProperty("POOL_INDEX_WRITES_elem").getAccessor().setValue(this, param);
  }

  public Long POOL_QUEUED_ASYNC_DATA_PAGES() {
    // POOL_QUEUED_ASYNC_DATA_PAGES pairs with DATA_REQS below by name only. Nothing links the two
    // values.
    return (Long) TYPE.get().getTypeInfo().getProperty("POOL_QUEUED_ASYNC_DATA_PAGES").getAccessor().getValue(this);
  }

  public void setPOOL_QUEUED_ASYNC_DATA_PAGES$(Long param) {
    TYPE.get().getTypeInfo().getProperty("POOL_QUEUED_ASYNC_DATA_PAGES").getAccessor().setValue(this, param);
  }

  public DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_DATA_PAGES POOL_QUEUED_ASYNC_DATA_PAGES_elem() {
    return (DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_DATA_PAGES) TYPE.get().getTypeInfo().getProperty("POOL_QUEUED_ASYNC_DATA_PAGES_elem").getAccessor().getValue(this);
  }

  public void setPOOL_QUEUED_ASYNC_DATA_PAGES_elem$(DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_DATA_PAGES param) {
    TYPE.get().getTypeInfo().getProperty("POOL_QUEUED_ASYNC_DATA_PAGES_elem").getAccessor().setValue(this, param);
  }

  public Long POOL_QUEUED_ASYNC_DATA_REQS() {
    // The data requests count. A pages-per-request figure would use it as the divisor, so it needs
    // a zero check first.
    return (Long) TYPE.get().getTypeInfo().getProperty("POOL_QUEUED_ASYNC_DATA_REQS").getAccessor().getValue(this);
  }

  public void setPOOL_QUEUED_ASYNC_DATA_REQS$(Long param) {
    TYPE.get().getTypeInfo().getProperty("POOL_QUEUED_ASYNC_DATA_REQS").getAccessor().setValue(this, param);
  }

  public DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_DATA_REQS POOL_QUEUED_ASYNC_DATA_REQS_elem() {
    return (DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_DATA_REQS) TYPE.get().getTypeInfo().getProperty("POOL_QUEUED_ASYNC_DATA_REQS_elem").getAccessor().getValue(this);
  }

  public void setPOOL_QUEUED_ASYNC_DATA_REQS_elem$(DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_DATA_REQS param) {
    TYPE.get().getTypeInfo().getProperty("POOL_QUEUED_ASYNC_DATA_REQS_elem").getAccessor().setValue(this, param);
  }

  /**
   * The type is resolved lazily on the first get(), under the type system's global lock. Loading
   * this class therefore does not trigger the lookup, and concurrent first callers share one
   * resolved IType.
   */
  // This string must match the package and class name exactly. Moving or renaming the class
  // without updating it breaks every accessor below, because all of them start from TYPE.

  
  public java.lang.Long POOL_QUEUED_ASYNC_INDEX_PAGES() {
    // The fluent chain is spread one call per line. Only getValue(this) touches this instance;
    // every step above it is shared by all instances.
    return (java.lang.Long) TYPE.get()
        .getTypeInfo()
        .getProperty("POOL_QUEUED_ASYNC_INDEX_PAGES")
        .getAccessor()
        .getValue(this);
  }
  
  /**
   * The setter chain mirrors the getter: the same steps, ending in setValue(this, param) instead
   * of getValue.
   */
  public void setPOOL_QUEUED_ASYNC_INDEX_PAGES$(java.lang.Long param) {
    TYPE.get()
        .getTypeInfo()
        .getProperty("POOL_QUEUED_ASYNC_INDEX_PAGES")
        .getAccessor()
        .setValue(this, param);
  }
  
  /**
   * The wrapper getter for queued async index pages. The cast applies to the whole chain, so it
   * converts getValue's result.
   */
  public DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_INDEX_PAGES POOL_QUEUED_ASYNC_INDEX_PAGES_elem() {
    return (DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_INDEX_PAGES) TYPE.get()
        .getTypeInfo()
        .getProperty("POOL_QUEUED_ASYNC_INDEX_PAGES_elem")
        .getAccessor()
        .getValue(this);
  }
  
  public void setPOOL_QUEUED_ASYNC_INDEX_PAGES_elem$(DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_INDEX_PAGES param) {
    TYPE.get()
        .getTypeInfo()
        .getProperty("POOL_QUEUED_ASYNC_INDEX_PAGES_elem")
        .getAccessor()
        .setValue(this, param);
  }
  
  /**
   * The index requests count. It sits beside INDEX_PAGES under a separate literal.
   */
  public java.lang.Long POOL_QUEUED_ASYNC_INDEX_REQS() {
    return (java.lang.Long) TYPE.get()
        .getTypeInfo()
        .getProperty("POOL_QUEUED_ASYNC_INDEX_REQS")
        .getAccessor()
        .getValue(this);
  }
  
  public void setPOOL_QUEUED_ASYNC_INDEX_REQS$(java.lang.Long param) {
    TYPE.get()
        .getTypeInfo()
        .getProperty("POOL_QUEUED_ASYNC_INDEX_REQS")
        .getAccessor()
        .setValue(this, param);
  }
  
  public DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_INDEX_REQS POOL_QUEUED_ASYNC_INDEX_REQS_elem() {
    return (DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_INDEX_REQS) TYPE.get()
        .getTypeInfo()
        .getProperty("POOL_QUEUED_ASYNC_INDEX_REQS_elem")
        .getAccessor()
        .getValue(this);
  }
  
  public void setPOOL_QUEUED_ASYNC_INDEX_REQS_elem$(DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_INDEX_REQS param) {
    TYPE.get()
        .getTypeInfo()
        .getProperty("POOL_QUEUED_ASYNC_INDEX_REQS_elem")
        .getAccessor()
        .setValue(this, param);
  }
  
  /**
   * The OTHER kind appears only as REQS among the queued-async names. It is read like every other
   * Long here.
   */
  public java.lang.Long POOL_QUEUED_ASYNC_OTHER_REQS() {
    return (java.lang.Long) TYPE.get()
        .getTypeInfo()
        .getProperty("POOL_QUEUED_ASYNC_OTHER_REQS")
        .getAccessor()
        .getValue(this);
  }
  
  public void setPOOL_QUEUED_ASYNC_OTHER_REQS$(java.lang.Long param) {
    TYPE.get()
        .getTypeInfo()
        .getProperty("POOL_QUEUED_ASYNC_OTHER_REQS")
        .getAccessor()
        .setValue(this, param);
  }
  
  public DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_OTHER_REQS POOL_QUEUED_ASYNC_OTHER_REQS_elem() {
    return (DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_OTHER_REQS) TYPE.get()
        .getTypeInfo()
        .getProperty("POOL_QUEUED_ASYNC_OTHER_REQS_elem")
        .getAccessor()
        .getValue(this);
  }
  
  public void setPOOL_QUEUED_ASYNC_OTHER_REQS_elem$(DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_OTHER_REQS param) {
    TYPE.get()
        .getTypeInfo()
        .getProperty("POOL_QUEUED_ASYNC_OTHER_REQS_elem")
        .getAccessor()
        .setValue(this, param);
  }
  
  /**
   * POOL_QUEUED_ASYNC_TEMP_DATA_PAGES, with the TEMP segment, is separate from
   * POOL_QUEUED_ASYNC_DATA_PAGES.
   */
  public java.lang.Long POOL_QUEUED_ASYNC_TEMP_DATA_PAGES() {
    return (java.lang.Long) TYPE.get()
        .getTypeInfo()
        .getProperty("POOL_QUEUED_ASYNC_TEMP_DATA_PAGES")
        .getAccessor()
        .getValue(this);
  }
  
  public void setPOOL_QUEUED_ASYNC_TEMP_DATA_PAGES$(java.lang.Long param) {
    TYPE.get()
        .getTypeInfo()
        .getProperty("POOL_QUEUED_ASYNC_TEMP_DATA_PAGES")
        .getAccessor()
        .setValue(this, param);
  }
  
  public DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_DATA_PAGES POOL_QUEUED_ASYNC_TEMP_DATA_PAGES_elem() {
    return (DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_DATA_PAGES) TYPE.get()
        .getTypeInfo()
        .getProperty("POOL_QUEUED_ASYNC_TEMP_DATA_PAGES_elem")
        .getAccessor()
        .getValue(this);
  }
  
  public void setPOOL_QUEUED_ASYNC_TEMP_DATA_PAGES_elem$(DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_DATA_PAGES param) {
    TYPE.get()
        .getTypeInfo()
        .getProperty("POOL_QUEUED_ASYNC_TEMP_DATA_PAGES_elem")
        .getAccessor()
        .setValue(this, param);
  }
  
  /**
   * The temp-data requests count, read independently of the temp-data pages value above.
   */
  public java.lang.Long POOL_QUEUED_ASYNC_TEMP_DATA_REQS() {
    return (java.lang.Long) TYPE.get()
        .getTypeInfo()
        .getProperty("POOL_QUEUED_ASYNC_TEMP_DATA_REQS")
        .getAccessor()
        .getValue(this);
  }
  
  public void setPOOL_QUEUED_ASYNC_TEMP_DATA_REQS$(java.lang.Long param) {
    TYPE.get()
        .getTypeInfo()
        .getProperty("POOL_QUEUED_ASYNC_TEMP_DATA_REQS")
        .getAccessor()
        .setValue(this, param);
  }
  
  public DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_DATA_REQS POOL_QUEUED_ASYNC_TEMP_DATA_REQS_elem() {
    return (DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_DATA_REQS) TYPE.get()
        .getTypeInfo()
        .getProperty("POOL_QUEUED_ASYNC_TEMP_DATA_REQS_elem")
        .getAccessor()
        .getValue(this);
  }
  
  public void setPOOL_QUEUED_ASYNC_TEMP_DATA_REQS_elem$(DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_DATA_REQS param) {
    TYPE.get()
        .getTypeInfo()
        .getProperty("POOL_QUEUED_ASYNC_TEMP_DATA_REQS_elem")
        .getAccessor()
        .setValue(this, param);
  }
  
  /**
   * Temp index pages queued. The TEMP_INDEX literal must not be confused with the plain INDEX one
   * higher up.
   */
  public java.lang.Long POOL_QUEUED_ASYNC_TEMP_INDEX_PAGES() {
    return (java.lang.Long) TYPE.get()
        .getTypeInfo()
        .getProperty("POOL_QUEUED_ASYNC_TEMP_INDEX_PAGES")
        .getAccessor()
        .getValue(this);
  }
  
  public void setPOOL_QUEUED_ASYNC_TEMP_INDEX_PAGES$(java.lang.Long param) {
    TYPE.get()
        .getTypeInfo()
        .getProperty("POOL_QUEUED_ASYNC_TEMP_INDEX_PAGES")
        .getAccessor()
        .setValue(this, param);
  }
  
  public DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_INDEX_PAGES POOL_QUEUED_ASYNC_TEMP_INDEX_PAGES_elem() {
    return (DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_INDEX_PAGES) TYPE.get()
        .getTypeInfo()
        .getProperty("POOL_QUEUED_ASYNC_TEMP_INDEX_PAGES_elem")
        .getAccessor()
        .getValue(this);
  }
  
  public void setPOOL_QUEUED_ASYNC_TEMP_INDEX_PAGES_elem$(DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_INDEX_PAGES param) {
    TYPE.get()
        .getTypeInfo()
        .getProperty("POOL_QUEUED_ASYNC_TEMP_INDEX_PAGES_elem")
        .getAccessor()
        .setValue(this, param);
  }
  
  /**
   * Temp index requests. Like each queued-async value, it is stored under its own property name.
   */
  public java.lang.Long POOL_QUEUED_ASYNC_TEMP_INDEX_REQS() {
    return (java.lang.Long) TYPE.get()
        .getTypeInfo()
        .getProperty("POOL_QUEUED_ASYNC_TEMP_INDEX_REQS")
        .getAccessor()
        .getValue(this);
  }
  
  public void setPOOL_QUEUED_ASYNC_TEMP_INDEX_REQS$(java.lang.Long param) {
    TYPE.get()
        .getTypeInfo()
        .getProperty("POOL_QUEUED_ASYNC_TEMP_INDEX_REQS")
        .getAccessor()
        .setValue(this, param);
  }
  
  public DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_INDEX_REQS POOL_QUEUED_ASYNC_TEMP_INDEX_REQS_elem() {
    return (DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_INDEX_REQS) TYPE.get()
        .getTypeInfo()
        .getProperty("POOL_QUEUED_ASYNC_TEMP_INDEX_REQS_elem")
        .getAccessor()
        .getValue(this);
  }
  
  public void setPOOL_QUEUED_ASYNC_TEMP_INDEX_REQS_elem$(DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_INDEX_REQS param) {
    TYPE.get()
        .getTypeInfo()
        .getProperty("POOL_QUEUED_ASYNC_TEMP_INDEX_REQS_elem")
        .getAccessor()
        .setValue(this, param);
  }
  
  /**
   * Temp XDA pages. Its REQS counterpart follows, and no method relates the two.
   */
  public java.lang.Long POOL_QUEUED_ASYNC_TEMP_XDA_PAGES() {
    return (java.lang.Long) TYPE.get()
        .getTypeInfo()
        .getProperty("POOL_QUEUED_ASYNC_TEMP_XDA_PAGES")
        .getAccessor()
        .getValue(this);
  }
  
  public void setPOOL_QUEUED_ASYNC_TEMP_XDA_PAGES$(java.lang.Long param) {
    TYPE.get()
        .getTypeInfo()
        .getProperty("POOL_QUEUED_ASYNC_TEMP_XDA_PAGES")
        .getAccessor()
        .setValue(this, param);
  }
  
  public DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_XDA_PAGES POOL_QUEUED_ASYNC_TEMP_XDA_PAGES_elem() {
    return (DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_XDA_PAGES) TYPE.get()
        .getTypeInfo()
        .getProperty("POOL_QUEUED_ASYNC_TEMP_XDA_PAGES_elem")
        .getAccessor()
        .getValue(this);
  }
  
  public void setPOOL_QUEUED_ASYNC_TEMP_XDA_PAGES_elem$(DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_XDA_PAGES param) {
    TYPE.get()
        .getTypeInfo()
        .getProperty("POOL_QUEUED_ASYNC_TEMP_XDA_PAGES_elem")
        .getAccessor()
        .setValue(this, param);
  }
  
  /**
   * The temp XDA requests count, a Long that may need a null check before unboxing.
   */
  public java.lang.Long POOL_QUEUED_ASYNC_TEMP_XDA_REQS() {
    return (java.lang.Long) TYPE.get()
        .getTypeInfo()
        .getProperty("POOL_QUEUED_ASYNC_TEMP_XDA_REQS")
        .getAccessor()
        .getValue(this);
  }
  
  public void setPOOL_QUEUED_ASYNC_TEMP_XDA_REQS$(java.lang.Long param) {
    TYPE.get()
        .getTypeInfo()
        .getProperty("POOL_QUEUED_ASYNC_TEMP_XDA_REQS")
        .getAccessor()
        .setValue(this, param);
  }
  
  public DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_XDA_REQS POOL_QUEUED_ASYNC_TEMP_XDA_REQS_elem() {
    return (DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_XDA_REQS) TYPE.get()
        .getTypeInfo()
        .getProperty("POOL_QUEUED_ASYNC_TEMP_XDA_REQS_elem")
        .getAccessor()
        .getValue(this);
  }
  
  public void setPOOL_QUEUED_ASYNC_TEMP_XDA_REQS_elem$(DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_XDA_REQS param) {
    TYPE.get()
        .getTypeInfo()
        .getProperty("POOL_QUEUED_ASYNC_TEMP_XDA_REQS_elem")
        .getAccessor()
        .setValue(this, param);
  }
  
  /**
   * Plain XDA pages queued. The TEMP_XDA values above are separate properties.
   */
  public java.lang.Long POOL_QUEUED_ASYNC_XDA_PAGES() {
    return (java.lang.Long) TYPE.get()
        .getTypeInfo()
        .getProperty("POOL_QUEUED_ASYNC_XDA_PAGES")
        .getAccessor()
        .getValue(this);
  }
  
  public void setPOOL_QUEUED_ASYNC_XDA_PAGES$(java.lang.Long param) {
    TYPE.get()
        .getTypeInfo()
        .getProperty("POOL_QUEUED_ASYNC_XDA_PAGES")
        .getAccessor()
        .setValue(this, param);
  }
  
  public DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_XDA_PAGES POOL_QUEUED_ASYNC_XDA_PAGES_elem() {
    return (DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_XDA_PAGES) TYPE.get()
        .getTypeInfo()
        .getProperty("POOL_QUEUED_ASYNC_XDA_PAGES_elem")
        .getAccessor()
        .getValue(this);
  }
  
  public void setPOOL_QUEUED_ASYNC_XDA_PAGES_elem$(DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_XDA_PAGES param) {
    TYPE.get()
        .getTypeInfo()
        .getProperty("POOL_QUEUED_ASYNC_XDA_PAGES_elem")
        .getAccessor()
        .setValue(this, param);
  }
  
  /**
   * The last queued-async getter. POOL_READ_TIME follows and changes the kind of figure from a
   * count to a time.
   */
  public java.lang.Long POOL_QUEUED_ASYNC_XDA_REQS() {
    return (java.lang.Long) TYPE.get()
        .getTypeInfo()
        .getProperty("POOL_QUEUED_ASYNC_XDA_REQS")
        .getAccessor()
        .getValue(this);
  }
  
  public void setPOOL_QUEUED_ASYNC_XDA_REQS$(java.lang.Long param) {
    TYPE.get()
        .getTypeInfo()
        .getProperty("POOL_QUEUED_ASYNC_XDA_REQS")
        .getAccessor()
        .setValue(this, param);
  }
  
  public DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_XDA_REQS POOL_QUEUED_ASYNC_XDA_REQS_elem() {
    return (DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_XDA_REQS) TYPE.get()
        .getTypeInfo()
        .getProperty("POOL_QUEUED_ASYNC_XDA_REQS_elem")
        .getAccessor()
        .getValue(this);
  }
  
  public void setPOOL_QUEUED_ASYNC_XDA_REQS_elem$(DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_XDA_REQS param) {
    TYPE.get()
        .getTypeInfo()
        .getProperty("POOL_QUEUED_ASYNC_XDA_REQS_elem")
        .getAccessor()
        .setValue(this, param);
  }
  
  /**
   * POOL_READ_TIME is read like the counters, but it holds a time value. It is independent of
   * POOL_WRITE_TIME, which comes much later in the file.
   */
  public java.lang.Long POOL_READ_TIME() {
    return (java.lang.Long) TYPE.get()
        .getTypeInfo()
        .getProperty("POOL_READ_TIME")
        .getAccessor()
        .getValue(this);
  }
  
  public void setPOOL_READ_TIME$(java.lang.Long param) {
    TYPE.get()
        .getTypeInfo()
        .getProperty("POOL_READ_TIME")
        .getAccessor()
        .setValue(this, param);
  }
  
  public DB2NEWPKGCACHE_POOL_READ_TIME POOL_READ_TIME_elem() {
    return (DB2NEWPKGCACHE_POOL_READ_TIME) TYPE.get()
        .getTypeInfo()
        .getProperty("POOL_READ_TIME_elem")
        .getAccessor()
        .getValue(this);
  }
  
  public void setPOOL_READ_TIME_elem$(DB2NEWPKGCACHE_POOL_READ_TIME param) {
    TYPE.get()
        .getTypeInfo()
        .getProperty("POOL_READ_TIME_elem")
        .getAccessor()
        .setValue(this, param);
  }
  
  /**
   * POOL_TEMP_DATA_L_READS opens the temp read group. Each of data, index and XDA has an L_READS
   * and a P_READS property.
   */
  public java.lang.Long POOL_TEMP_DATA_L_READS() {
    return (java.lang.Long) TYPE.get()
        .getTypeInfo()
        .getProperty("POOL_TEMP_DATA_L_READS")
        .getAccessor()
        .getValue(this);
  }
  
  public void setPOOL_TEMP_DATA_L_READS$(java.lang.Long param) {
    TYPE.get()
        .getTypeInfo()
        .getProperty("POOL_TEMP_DATA_L_READS")
        .getAccessor()
        .setValue(this, param);
  }
  
  public DB2NEWPKGCACHE_POOL_TEMP_DATA_L_READS POOL_TEMP_DATA_L_READS_elem() {
    return (DB2NEWPKGCACHE_POOL_TEMP_DATA_L_READS) TYPE.get()
        .getTypeInfo()
        .getProperty("POOL_TEMP_DATA_L_READS_elem")
        .getAccessor()
        .getValue(this);
  }
  
  public void setPOOL_TEMP_DATA_L_READS_elem$(DB2NEWPKGCACHE_POOL_TEMP_DATA_L_READS param) {
    TYPE.get()
        .getTypeInfo()
        .getProperty("POOL_TEMP_DATA_L_READS_elem")
        .getAccessor()
        .setValue(this, param);
  }
  
  /**
   * Temp-data physical reads. A caller combining them with the L_READS value above reads both
   * getters and guards a zero count.
   */
  public java.lang.Long POOL_TEMP_DATA_P_READS() {
    return (java.lang.Long) TYPE.get()
        .getTypeInfo()
        .getProperty("POOL_TEMP_DATA_P_READS")
        .getAccessor()
        .getValue(this);
  }
  
  public void setPOOL_TEMP_DATA_P_READS$(java.lang.Long param) {
    TYPE.get()
        .getTypeInfo()
        .getProperty("POOL_TEMP_DATA_P_READS")
        .getAccessor()
        .setValue(this, param);
  }
  
  public DB2NEWPKGCACHE_POOL_TEMP_DATA_P_READS POOL_TEMP_DATA_P_READS_elem() {
    return (DB2NEWPKGCACHE_POOL_TEMP_DATA_P_READS) TYPE.get()
        .getTypeInfo()
        .getProperty("POOL_TEMP_DATA_P_READS_elem")
        .getAccessor()
        .getValue(this);
  }
  
  public void setPOOL_TEMP_DATA_P_READS_elem$(DB2NEWPKGCACHE_POOL_TEMP_DATA_P_READS param) {
    TYPE.get()
        .getTypeInfo()
        .getProperty("POOL_TEMP_DATA_P_READS_elem")
        .getAccessor()
        .setValue(this, param);
  }

  /**
 * Property accessors for the pool read, write and threshold counters of a DB2 package cache entry.
 * Each accessor delegates to the property of the same name on the runtime type info.
 */
  /**
   * The type is resolved on the first get() under the type system's global lock and reused after
   * that. Concurrent first callers therefore share one lookup. Every accessor in this class reads
   * the type through this field and never calls getByFullName itself.
   */
  // The string is the type system's full name for this schema type. It lacks the
  // "gw.internal.schema" prefix of this Java package, so the two names are not
  // interchangeable. Moving or renaming this class leaves the string unchanged, and it must
  // keep matching the registered schema type for every accessor below to work.


  public Long POOL_TEMP_INDEX_L_READS() {
    // The parameter is named input in this section. The name is local to each setter and does not
    // affect which property is written.
    return (Long)TYPE.get().getTypeInfo().getProperty( "POOL_TEMP_INDEX_L_READS" ).getAccessor().getValue( this );
  }

  public void setPOOL_TEMP_INDEX_L_READS$( Long input ) {
    TYPE.get().getTypeInfo().getProperty( "POOL_TEMP_INDEX_L_READS" ).getAccessor().setValue( this, input );
  }

  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_TEMP_INDEX_L_READS POOL_TEMP_INDEX_L_READS_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_TEMP_INDEX_L_READS)TYPE.get().getTypeInfo().getProperty( "POOL_TEMP_INDEX_L_READS_elem" ).getAccessor().getValue( this );
  }

  public void setPOOL_TEMP_INDEX_L_READS_elem$( gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_TEMP_INDEX_L_READS input ) {
    TYPE.get().getTypeInfo().getProperty( "POOL_TEMP_INDEX_L_READS_elem" ).getAccessor().setValue( this, input );
  }

  public Long POOL_TEMP_INDEX_P_READS() {
    // Temp-index physical reads. Only the letter before _READS separates this literal from
    // POOL_TEMP_INDEX_L_READS.
    return (Long)TYPE.get().getTypeInfo().getProperty( "POOL_TEMP_INDEX_P_READS" ).getAccessor().getValue( this );
  }

  public void setPOOL_TEMP_INDEX_P_READS$( Long input ) {
    TYPE.get().getTypeInfo().getProperty( "POOL_TEMP_INDEX_P_READS" ).getAccessor().setValue( this, input );
  }

  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_TEMP_INDEX_P_READS POOL_TEMP_INDEX_P_READS_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_TEMP_INDEX_P_READS)TYPE.get().getTypeInfo().getProperty( "POOL_TEMP_INDEX_P_READS_elem" ).getAccessor().getValue( this );
  }

  public void setPOOL_TEMP_INDEX_P_READS_elem$( gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_TEMP_INDEX_P_READS input ) {
    TYPE.get().getTypeInfo().getProperty( "POOL_TEMP_INDEX_P_READS_elem" ).getAccessor().setValue( this, input );
  }

  public Long POOL_TEMP_XDA_L_READS() {
    // The temp XDA logical reads count, read under its own literal like the other temp values.
    return (Long)TYPE.get().getTypeInfo().getProperty( "POOL_TEMP_XDA_L_READS" ).getAccessor().getValue( this );
  }

  public void setPOOL_TEMP_XDA_L_READS$( Long input ) {
    TYPE.get().getTypeInfo().getProperty( "POOL_TEMP_XDA_L_READS" ).getAccessor().setValue( this, input );
  }

  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_TEMP_XDA_L_READS POOL_TEMP_XDA_L_READS_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_TEMP_XDA_L_READS)TYPE.get().getTypeInfo().getProperty( "POOL_TEMP_XDA_L_READS_elem" ).getAccessor().getValue( this );
  }

  public void setPOOL_TEMP_XDA_L_READS_elem$( gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_TEMP_XDA_L_READS input ) {
    TYPE.get().getTypeInfo().getProperty( "POOL_TEMP_XDA_L_READS_elem" ).getAccessor().setValue( this, input );
  }

  public Long POOL_TEMP_XDA_P_READS() {
    // Temp XDA physical reads, the last of the temp read group.
    return (Long)TYPE.get().getTypeInfo().getProperty( "POOL_TEMP_XDA_P_READS" ).getAccessor().getValue( this );
  }

  public void setPOOL_TEMP_XDA_P_READS$( Long input ) {
    TYPE.get().getTypeInfo().getProperty( "POOL_TEMP_XDA_P_READS" ).getAccessor().setValue( this, input );
  }

  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_TEMP_XDA_P_READS POOL_TEMP_XDA_P_READS_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_TEMP_XDA_P_READS)TYPE.get().getTypeInfo().getProperty( "POOL_TEMP_XDA_P_READS_elem" ).getAccessor().getValue( this );
  }

  public void setPOOL_TEMP_XDA_P_READS_elem$( gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_TEMP_XDA_P_READS input ) {
    TYPE.get().getTypeInfo().getProperty( "POOL_TEMP_XDA_P_READS_elem" ).getAccessor().setValue( this, input );
  }

  public Long POOL_WRITE_TIME() {
    // POOL_WRITE_TIME pairs in meaning with POOL_READ_TIME, but this class never combines the two
    // values.
    return (Long)TYPE.get().getTypeInfo().getProperty( "POOL_WRITE_TIME" ).getAccessor().getValue( this );
  }

  public void setPOOL_WRITE_TIME$( Long input ) {
    TYPE.get().getTypeInfo().getProperty( "POOL_WRITE_TIME" ).getAccessor().setValue( this, input );
  }

  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_WRITE_TIME POOL_WRITE_TIME_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_WRITE_TIME)TYPE.get().getTypeInfo().getProperty( "POOL_WRITE_TIME_elem" ).getAccessor().getValue( this );
  }

  public void setPOOL_WRITE_TIME_elem$( gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_WRITE_TIME input ) {
    TYPE.get().getTypeInfo().getProperty( "POOL_WRITE_TIME_elem" ).getAccessor().setValue( this, input );
  }

  public Long POOL_XDA_GBP_INDEP_PAGES_FOUND_IN_LBP() {
    // The POOL_XDA group begins here. It repeats the GBP, LBP and read suffixes used for data and
    // index, under the XDA segment.
    return (Long)TYPE.get().getTypeInfo().getProperty( "POOL_XDA_GBP_INDEP_PAGES_FOUND_IN_LBP" ).getAccessor().getValue( this );
  }

  public void setPOOL_XDA_GBP_INDEP_PAGES_FOUND_IN_LBP$( Long input ) {
    TYPE.get().getTypeInfo().getProperty( "POOL_XDA_GBP_INDEP_PAGES_FOUND_IN_LBP" ).getAccessor().setValue( this, input );
  }

  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_XDA_GBP_INDEP_PAGES_FOUND_IN_LBP POOL_XDA_GBP_INDEP_PAGES_FOUND_IN_LBP_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_XDA_GBP_INDEP_PAGES_FOUND_IN_LBP)TYPE.get().getTypeInfo().getProperty( "POOL_XDA_GBP_INDEP_PAGES_FOUND_IN_LBP_elem" ).getAccessor().getValue( this );
  }

  public void setPOOL_XDA_GBP_INDEP_PAGES_FOUND_IN_LBP_elem$( gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_XDA_GBP_INDEP_PAGES_FOUND_IN_LBP input ) {
    TYPE.get().getTypeInfo().getProperty( "POOL_XDA_GBP_INDEP_PAGES_FOUND_IN_LBP_elem" ).getAccessor().setValue( this, input );
  }

  public Long POOL_XDA_GBP_INVALID_PAGES() {
    // XDA GBP invalid pages, separate from the data and index versions of the same suffix.
    return (Long)TYPE.get().getTypeInfo().getProperty( "POOL_XDA_GBP_INVALID_PAGES" ).getAccessor().getValue( this );
  }

  public void setPOOL_XDA_GBP_INVALID_PAGES$( Long input ) {
    TYPE.get().getTypeInfo().getProperty( "POOL_XDA_GBP_INVALID_PAGES" ).getAccessor().setValue( this, input );
  }

  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_XDA_GBP_INVALID_PAGES POOL_XDA_GBP_INVALID_PAGES_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_XDA_GBP_INVALID_PAGES)TYPE.get().getTypeInfo().getProperty( "POOL_XDA_GBP_INVALID_PAGES_elem" ).getAccessor().getValue( this );
  }

  public void setPOOL_XDA_GBP_INVALID_PAGES_elem$( gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_XDA_GBP_INVALID_PAGES input ) {
    TYPE.get().getTypeInfo().getProperty( "POOL_XDA_GBP_INVALID_PAGES_elem" ).getAccessor().setValue( this, input );
  }

  public Long POOL_XDA_GBP_L_READS() {
    // XDA GBP logical reads. As elsewhere, a single L-versus-P slip in the literal still names an
    // existing property.
    return (Long)TYPE.get().getTypeInfo().getProperty( "POOL_XDA_GBP_L_READS" ).getAccessor().getValue( this );
  }

  public void setPOOL_XDA_GBP_L_READS$( Long input ) {
    TYPE.get().getTypeInfo().getProperty( "POOL_XDA_GBP_L_READS" ).getAccessor().setValue( this, input );
  }

  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_XDA_GBP_L_READS POOL_XDA_GBP_L_READS_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_XDA_GBP_L_READS)TYPE.get().getTypeInfo().getProperty( "POOL_XDA_GBP_L_READS_elem" ).getAccessor().getValue( this );
  }

  public void setPOOL_XDA_GBP_L_READS_elem$( gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_XDA_GBP_L_READS input ) {
    TYPE.get().getTypeInfo().getProperty( "POOL_XDA_GBP_L_READS_elem" ).getAccessor().setValue( this, input );
  }

  public Long POOL_XDA_GBP_P_READS() {
    return (Long)TYPE.get().getTypeInfo().getProperty( "POOL_XDA_GBP_P_READS" ).getAccessor().getValue( this );
  }

  public void setPOOL_XDA_GBP_P_READS$( Long input ) {
    TYPE.get().getTypeInfo().getProperty( "POOL_XDA_GBP_P_READS" ).getAccessor().setValue( this, input );
  }

  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_XDA_GBP_P_READS POOL_XDA_GBP_P_READS_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_XDA_GBP_P_READS)TYPE.get().getTypeInfo().getProperty( "POOL_XDA_GBP_P_READS_elem" ).getAccessor().getValue( this );
  }

  public void setPOOL_XDA_GBP_P_READS_elem$( gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_XDA_GBP_P_READS input ) {
    TYPE.get().getTypeInfo().getProperty( "POOL_XDA_GBP_P_READS_elem" ).getAccessor().setValue( this, input );
  }

  public Long POOL_XDA_LBP_PAGES_FOUND() {
    // XDA LBP pages found. It is independent of the XDA read counts.
    return (Long)TYPE.get().getTypeInfo().getProperty( "POOL_XDA_LBP_PAGES_FOUND" ).getAccessor().getValue( this );
  }

  public void setPOOL_XDA_LBP_PAGES_FOUND$( Long input ) {
    TYPE.get().getTypeInfo().getProperty( "POOL_XDA_LBP_PAGES_FOUND" ).getAccessor().setValue( this, input );
  }

  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_XDA_LBP_PAGES_FOUND POOL_XDA_LBP_PAGES_FOUND_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_XDA_LBP_PAGES_FOUND)TYPE.get().getTypeInfo().getProperty( "POOL_XDA_LBP_PAGES_FOUND_elem" ).getAccessor().getValue( this );
  }

  public void setPOOL_XDA_LBP_PAGES_FOUND_elem$( gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_XDA_LBP_PAGES_FOUND input ) {
    TYPE.get().getTypeInfo().getProperty( "POOL_XDA_LBP_PAGES_FOUND_elem" ).getAccessor().setValue( this, input );
  }

  public Long POOL_XDA_L_READS() {
    // Plain XDA logical reads, without GBP. This property is distinct from POOL_XDA_GBP_L_READS.
    return (Long)TYPE.get().getTypeInfo().getProperty( "POOL_XDA_L_READS" ).getAccessor().getValue( this );
  }

  public void setPOOL_XDA_L_READS$( Long input ) {
    TYPE.get().getTypeInfo().getProperty( "POOL_XDA_L_READS" ).getAccessor().setValue( this, input );
  }

  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_XDA_L_READS POOL_XDA_L_READS_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_XDA_L_READS)TYPE.get().getTypeInfo().getProperty( "POOL_XDA_L_READS_elem" ).getAccessor().getValue( this );
  }

  public void setPOOL_XDA_L_READS_elem$( gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_XDA_L_READS input ) {
    TYPE.get().getTypeInfo().getProperty( "POOL_XDA_L_READS_elem" ).getAccessor().setValue( this, input );
  }

  public Long POOL_XDA_P_READS() {
    return (Long)TYPE.get().getTypeInfo().getProperty( "POOL_XDA_P_READS" ).getAccessor().getValue( this );
  }

  public void setPOOL_XDA_P_READS$( Long input ) {
    TYPE.get().getTypeInfo().getProperty( "POOL_XDA_P_READS" ).getAccessor().setValue( this, input );
  }

  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_XDA_P_READS POOL_XDA_P_READS_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_XDA_P_READS)TYPE.get().getTypeInfo().getProperty( "POOL_XDA_P_READS_elem" ).getAccessor().getValue( this );
  }

  public void setPOOL_XDA_P_READS_elem$( gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_XDA_P_READS input ) {
    TYPE.get().getTypeInfo().getProperty( "POOL_XDA_P_READS_elem" ).getAccessor().setValue( this, input );
  }

  public Long POOL_XDA_WRITES() {
    // The XDA writes counter, the last POOL_XDA getter before the POST_* thresholds.
    return (Long)TYPE.get().getTypeInfo().getProperty( "POOL_XDA_WRITES" ).getAccessor().getValue( this );
  }

  public void setPOOL_XDA_WRITES$( Long input ) {
    TYPE.get().getTypeInfo().getProperty( "POOL_XDA_WRITES" ).getAccessor().setValue( this, input );
  }

  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_XDA_WRITES POOL_XDA_WRITES_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_XDA_WRITES)TYPE.get().getTypeInfo().getProperty( "POOL_XDA_WRITES_elem" ).getAccessor().getValue( this );
  }

  public void setPOOL_XDA_WRITES_elem$( gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_XDA_WRITES input ) {
    TYPE.get().getTypeInfo().getProperty( "POOL_XDA_WRITES_elem" ).getAccessor().setValue( this, input );
  }

  /**
   * POST_SHRTHRESHOLD_SORTS must keep the SHR segment. Without it, the literal names
   * POST_THRESHOLD_SORTS, a different property.
   */
  public Long POST_SHRTHRESHOLD_SORTS() {
    return (Long)TYPE.get().getTypeInfo().getProperty( "POST_SHRTHRESHOLD_SORTS" ).getAccessor().getValue( this );
  }

  public void setPOST_SHRTHRESHOLD_SORTS$( Long input ) {
    TYPE.get().getTypeInfo().getProperty( "POST_SHRTHRESHOLD_SORTS" ).getAccessor().setValue( this, input );
  }

  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POST_SHRTHRESHOLD_SORTS POST_SHRTHRESHOLD_SORTS_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POST_SHRTHRESHOLD_SORTS)TYPE.get().getTypeInfo().getProperty( "POST_SHRTHRESHOLD_SORTS_elem" ).getAccessor().getValue( this );
  }

  public void setPOST_SHRTHRESHOLD_SORTS_elem$( gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POST_SHRTHRESHOLD_SORTS input ) {
    TYPE.get().getTypeInfo().getProperty( "POST_SHRTHRESHOLD_SORTS_elem" ).getAccessor().setValue( this, input );
  }

  /**
   * POST_THRESHOLD_PEAS and POST_THRESHOLD_PEDS below differ by one letter. Each has its own
   * property and its own _elem pair.
   */
  public Long POST_THRESHOLD_PEAS() {
    return (Long)TYPE.get().getTypeInfo().getProperty( "POST_THRESHOLD_PEAS" ).getAccessor().getValue( this );
  }

  public void setPOST_THRESHOLD_PEAS$( Long input ) {
    TYPE.get().getTypeInfo().getProperty( "POST_THRESHOLD_PEAS" ).getAccessor().setValue( this, input );
  }

  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POST_THRESHOLD_PEAS POST_THRESHOLD_PEAS_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POST_THRESHOLD_PEAS)TYPE.get().getTypeInfo().getProperty( "POST_THRESHOLD_PEAS_elem" ).getAccessor().getValue( this );
  }

  public void setPOST_THRESHOLD_PEAS_elem$( gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POST_THRESHOLD_PEAS input ) {
    TYPE.get().getTypeInfo().getProperty( "POST_THRESHOLD_PEAS_elem" ).getAccessor().setValue( this, input );
  }

  /**
   * Reads POST_THRESHOLD_PEDS as a Long. It is independent of TOTAL_PEDS and DISABLED_PEDS.
   */
  public Long POST_THRESHOLD_PEDS() {
    return (Long)TYPE.get().getTypeInfo().getProperty( "POST_THRESHOLD_PEDS" ).getAccessor().getValue( this );
  }

  public void setPOST_THRESHOLD_PEDS$( Long input ) {
    TYPE.get().getTypeInfo().getProperty( "POST_THRESHOLD_PEDS" ).getAccessor().setValue( this, input );
  }

  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POST_THRESHOLD_PEDS POST_THRESHOLD_PEDS_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POST_THRESHOLD_PEDS)TYPE.get().getTypeInfo().getProperty( "POST_THRESHOLD_PEDS_elem" ).getAccessor().getValue( this );
  }

  public void setPOST_THRESHOLD_PEDS_elem$( gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POST_THRESHOLD_PEDS input ) {
    TYPE.get().getTypeInfo().getProperty( "POST_THRESHOLD_PEDS_elem" ).getAccessor().setValue( this, input );
  }

  /**
   * The plain Long getter for the name whose _elem pair sits near the top of the class. The two
   * read different properties, POST_THRESHOLD_SORTS and POST_THRESHOLD_SORTS_elem.
   */
  public Long POST_THRESHOLD_SORTS() {
    return (Long)TYPE.get().getTypeInfo().getProperty( "POST_THRESHOLD_SORTS" ).getAccessor().getValue( this );
  }

  /**
   * The last accessor in the class. It writes the plain POST_THRESHOLD_SORTS value and leaves the
   * wrapper element set through setPOST_THRESHOLD_SORTS_elem$ untouched.
   */
  public void setPOST_THRESHOLD_SORTS$( Long input ) {
    TYPE.get().getTypeInfo().getProperty( "POST_THRESHOLD_SORTS" ).getAccessor().setValue( this, input );
  }

}
