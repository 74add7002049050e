package gw.internal.schema.gw.xsd.database.db2newpkgcache;

import gw.internal.xml.IXmlGeneratedClass;
import gw.xml.XmlElement;

import javax.xml.namespace.QName;

/**
 * Generated XML element for a DB2 new package cache record.
 */
public class DB2NEWPKGCACHE extends XmlElement implements IXmlGeneratedClass {

  /**
   * Each name is built with an empty namespace URI, so it matches only an element that has no
   * namespace. An element with the same local part in any namespace is a different QName. QName
   * equality and hashing compare the namespace URI and local part and ignore the prefix. The empty
   * prefix therefore only affects how the name is written out, never what it matches. QName
   * rejects a null local part or prefix with IllegalArgumentException, which is why empty strings
   * are passed here rather than null.
   */
  public static final QName $ELEMENT_QNAME_STMT_TEXT = new QName("", "STMT_TEXT", "");
  /**
   * STMT_TEXT and STMT_TYPE_ID sit ahead of the sorted run that follows. No field reads another,
   * so declaration order only sets static initialisation order and never changes a value. Moving
   * them would not change what any constant matches.
   */
  public static final QName $ELEMENT_QNAME_STMT_TYPE_ID = new QName("", "STMT_TYPE_ID", "");
  /**
   * From here to the end the fields are sorted by plain character order. An underscore sorts after
   * letters, so "RECVS_TOTAL" comes before "RECV_VOLUME". Keep that order when adding a name so
   * that a duplicate shows up next to its twin. A repeated field name fails to compile. A repeated
   * local part under a new field name compiles, but the two constants would then be equal QNames.
   */
  public static final QName $ELEMENT_QNAME_AUDIT_EVENTS_TOTAL = new QName("", "AUDIT_EVENTS_TOTAL", "");
  public static final QName $ELEMENT_QNAME_AUDIT_FILE_WRITES_TOTAL = new QName("", "AUDIT_FILE_WRITES_TOTAL", "");
  public static final QName $ELEMENT_QNAME_AUDIT_FILE_WRITE_WAIT_TIME = new QName("", "AUDIT_FILE_WRITE_WAIT_TIME", "");
  public static final QName $ELEMENT_QNAME_AUDIT_SUBSYSTEM_WAITS_TOTAL = new QName("", "AUDIT_SUBSYSTEM_WAITS_TOTAL", "");
  public static final QName $ELEMENT_QNAME_AUDIT_SUBSYSTEM_WAIT_TIME = new QName("", "AUDIT_SUBSYSTEM_WAIT_TIME", "");
  public static final QName $ELEMENT_QNAME_CF_WAITS = new QName("", "CF_WAITS", "");
  public static final QName $ELEMENT_QNAME_CF_WAIT_TIME = new QName("", "CF_WAIT_TIME", "");
  public static final QName $ELEMENT_QNAME_COORD_STMT_EXEC_TIME = new QName("", "COORD_STMT_EXEC_TIME", "");
  public static final QName $ELEMENT_QNAME_DEADLOCKS = new QName("", "DEADLOCKS", "");
  public static final QName $ELEMENT_QNAME_DIAGLOG_WRITES_TOTAL = new QName("", "DIAGLOG_WRITES_TOTAL", "");
  public static final QName $ELEMENT_QNAME_DIAGLOG_WRITE_WAIT_TIME = new QName("", "DIAGLOG_WRITE_WAIT_TIME", "");
  public static final QName $ELEMENT_QNAME_DIRECT_READS = new QName("", "DIRECT_READS", "");
  public static final QName $ELEMENT_QNAME_DIRECT_READ_REQS = new QName("", "DIRECT_READ_REQS", "");
  public static final QName $ELEMENT_QNAME_DIRECT_READ_TIME = new QName("", "DIRECT_READ_TIME", "");
  public static final QName $ELEMENT_QNAME_DIRECT_WRITES = new QName("", "DIRECT_WRITES", "");
  public static final QName $ELEMENT_QNAME_DIRECT_WRITE_REQS = new QName("", "DIRECT_WRITE_REQS", "");
  public static final QName $ELEMENT_QNAME_DIRECT_WRITE_TIME = new QName("", "DIRECT_WRITE_TIME", "");
  public static final QName $ELEMENT_QNAME_DISABLED_PEDS = new QName("", "DISABLED_PEDS", "");
  public static final QName $ELEMENT_QNAME_EFFECTIVE_ISOLATION = new QName("", "EFFECTIVE_ISOLATION", "");
  public static final QName $ELEMENT_QNAME_EVMON_WAITS_TOTAL = new QName("", "EVMON_WAITS_TOTAL", "");
  public static final QName $ELEMENT_QNAME_EVMON_WAIT_TIME = new QName("", "EVMON_WAIT_TIME", "");
  public static final QName $ELEMENT_QNAME_FCM_MESSAGE_RECVS_TOTAL = new QName("", "FCM_MESSAGE_RECVS_TOTAL", "");
  public static final QName $ELEMENT_QNAME_FCM_MESSAGE_RECV_VOLUME = new QName("", "FCM_MESSAGE_RECV_VOLUME", "");
  public static final QName $ELEMENT_QNAME_FCM_MESSAGE_RECV_WAIT_TIME = new QName("", "FCM_MESSAGE_RECV_WAIT_TIME", "");
  public static final QName $ELEMENT_QNAME_FCM_MESSAGE_SENDS_TOTAL = new QName("", "FCM_MESSAGE_SENDS_TOTAL", "");
  public static final QName $ELEMENT_QNAME_FCM_MESSAGE_SEND_VOLUME = new QName("", "FCM_MESSAGE_SEND_VOLUME", "");
  public static final QName $ELEMENT_QNAME_FCM_MESSAGE_SEND_WAIT_TIME = new QName("", "FCM_MESSAGE_SEND_WAIT_TIME", "");
  public static final QName $ELEMENT_QNAME_FCM_RECVS_TOTAL = new QName("", "FCM_RECVS_TOTAL", "");
  public static final QName $ELEMENT_QNAME_FCM_RECV_VOLUME = new QName("", "FCM_RECV_VOLUME", "");
  public static final QName $ELEMENT_QNAME_FCM_RECV_WAIT_TIME = new QName("", "FCM_RECV_WAIT_TIME", "");
  public static final QName $ELEMENT_QNAME_FCM_SENDS_TOTAL = new QName("", "FCM_SENDS_TOTAL", "");
  public static final QName $ELEMENT_QNAME_FCM_SEND_VOLUME = new QName("", "FCM_SEND_VOLUME", "");
  public static final QName $ELEMENT_QNAME_FCM_SEND_WAIT_TIME = new QName("", "FCM_SEND_WAIT_TIME", "");
  public static final QName $ELEMENT_QNAME_FCM_TQ_RECVS_TOTAL = new QName("", "FCM_TQ_RECVS_TOTAL", "");
  public static final QName $ELEMENT_QNAME_FCM_TQ_RECV_VOLUME = new QName("", "FCM_TQ_RECV_VOLUME", "");
  public static final QName $ELEMENT_QNAME_FCM_TQ_RECV_WAIT_TIME = new QName("", "FCM_TQ_RECV_WAIT_TIME", "");
  public static final QName $ELEMENT_QNAME_FCM_TQ_SENDS_TOTAL = new QName("", "FCM_TQ_SENDS_TOTAL", "");
  public static final QName $ELEMENT_QNAME_FCM_TQ_SEND_VOLUME = new QName("", "FCM_TQ_SEND_VOLUME", "");
  public static final QName $ELEMENT_QNAME_FCM_TQ_SEND_WAIT_TIME = new QName("", "FCM_TQ_SEND_WAIT_TIME", "");
  public static final QName $ELEMENT_QNAME_INSERT_TIMESTAMP = new QName("", "INSERT_TIMESTAMP", "");
  public static final QName $ELEMENT_QNAME_LAST_METRICS_UPDATE = new QName("", "LAST_METRICS_UPDATE", "");
  public static final QName $ELEMENT_QNAME_LOCK_ESCALS = new QName("", "LOCK_ESCALS", "");
  /**
   * The _GLOBAL, _LOCKLIST and _MAXLOCKS variants are separate local parts. A QName for
   * LOCK_ESCALS never equals one for LOCK_ESCALS_GLOBAL, so each needs its own constant.
   */
  public static final QName $ELEMENT_QNAME_LOCK_ESCALS_GLOBAL = new QName("", "LOCK_ESCALS_GLOBAL", "");
  public static final QName $ELEMENT_QNAME_LOCK_ESCALS_LOCKLIST = new QName("", "LOCK_ESCALS_LOCKLIST", "");
  public static final QName $ELEMENT_QNAME_LOCK_ESCALS_MAXLOCKS = new QName("", "LOCK_ESCALS_MAXLOCKS", "");
  public static final QName $ELEMENT_QNAME_LOCK_TIMEOUTS = new QName("", "LOCK_TIMEOUTS", "");
  public static final QName $ELEMENT_QNAME_LOCK_TIMEOUTS_GLOBAL = new QName("", "LOCK_TIMEOUTS_GLOBAL", "");
  public static final QName $ELEMENT_QNAME_LOCK_WAITS = new QName("", "LOCK_WAITS", "");
  public static final QName $ELEMENT_QNAME_LOCK_WAITS_GLOBAL = new QName("", "LOCK_WAITS_GLOBAL", "");
  /**
   * LOCK_WAIT_TIME follows LOCK_WAITS_GLOBAL because "S" sorts before "_". The same rule places
   * LOCK_WAITS above both.
   */
  public static final QName $ELEMENT_QNAME_LOCK_WAIT_TIME = new QName("", "LOCK_WAIT_TIME", "");
  public static final QName $ELEMENT_QNAME_LOCK_WAIT_TIME_GLOBAL = new QName("", "LOCK_WAIT_TIME_GLOBAL", "");
  public static final QName $ELEMENT_QNAME_LOG_BUFFER_WAIT_TIME = new QName("", "LOG_BUFFER_WAIT_TIME", "");
  public static final QName $ELEMENT_QNAME_LOG_DISK_WAITS_TOTAL = new QName("", "LOG_DISK_WAITS_TOTAL", "");
  public static final QName $ELEMENT_QNAME_LOG_DISK_WAIT_TIME = new QName("", "LOG_DISK_WAIT_TIME", "");
  /**
   * Three names share the MAX_COORD_STMT_EXEC_TIME stem. The bare stem sorts first. TIMESTAMP
   * comes next because its "S" sorts before the "_" of TIME_ARGS. All three are distinct local
   * parts.
   */
  public static final QName $ELEMENT_QNAME_MAX_COORD_STMT_EXEC_TIME = new QName("", "MAX_COORD_STMT_EXEC_TIME", "");
  public static final QName $ELEMENT_QNAME_MAX_COORD_STMT_EXEC_TIMESTAMP = new QName("", "MAX_COORD_STMT_EXEC_TIMESTAMP", "");
  public static final QName $ELEMENT_QNAME_MAX_COORD_STMT_EXEC_TIME_ARGS = new QName("", "MAX_COORD_STMT_EXEC_TIME_ARGS", "");
  public static final QName $ELEMENT_QNAME_MEMBER = new QName("", "MEMBER", "");
  public static final QName $ELEMENT_QNAME_NUM_COORD_EXEC = new QName("", "NUM_COORD_EXEC", "");
  public static final QName $ELEMENT_QNAME_NUM_COORD_EXEC_WITH_METRICS = new QName("", "NUM_COORD_EXEC_WITH_METRICS", "");
  /**
   * NUM_EXECUTIONS sorts before NUM_EXEC_WITH_METRICS because "U" comes before "_". Both sort
   * after NUM_COORD_EXEC, where "C" comes before "E".
   */
  public static final QName $ELEMENT_QNAME_NUM_EXECUTIONS = new QName("", "NUM_EXECUTIONS", "");
  public static final QName $ELEMENT_QNAME_NUM_EXEC_WITH_METRICS = new QName("", "NUM_EXEC_WITH_METRICS", "");
  public static final QName $ELEMENT_QNAME_NUM_LOG_BUFFER_FULL = new QName("", "NUM_LOG_BUFFER_FULL", "");
  public static final QName $ELEMENT_QNAME_NUM_LW_THRESH_EXCEEDED = new QName("", "NUM_LW_THRESH_EXCEEDED", "");
  public static final QName $ELEMENT_QNAME_PACKAGE_NAME = new QName("", "PACKAGE_NAME", "");
  public static final QName $ELEMENT_QNAME_PACKAGE_SCHEMA = new QName("", "PACKAGE_SCHEMA", "");
  public static final QName $ELEMENT_QNAME_PACKAGE_VERSION_ID = new QName("", "PACKAGE_VERSION_ID", "");
  public static final QName $ELEMENT_QNAME_POOL_DATA_GBP_INDEP_PAGES_FOUND_IN_LBP = new QName("", "POOL_DATA_GBP_INDEP_PAGES_FOUND_IN_LBP", "");
  public static final QName $ELEMENT_QNAME_POOL_DATA_GBP_INVALID_PAGES = new QName("", "POOL_DATA_GBP_INVALID_PAGES", "");
  public static final QName $ELEMENT_QNAME_POOL_DATA_GBP_L_READS = new QName("", "POOL_DATA_GBP_L_READS", "");
  public static final QName $ELEMENT_QNAME_POOL_DATA_GBP_P_READS = new QName("", "POOL_DATA_GBP_P_READS", "");
  /**
   * LBP_PAGES_FOUND sorts before L_READS because "B" comes before "_". The INDEX and XDA groups
   * below repeat this pattern.
   */
  public static final QName $ELEMENT_QNAME_POOL_DATA_LBP_PAGES_FOUND = new QName("", "POOL_DATA_LBP_PAGES_FOUND", "");
  public static final QName $ELEMENT_QNAME_POOL_DATA_L_READS = new QName("", "POOL_DATA_L_READS", "");
  public static final QName $ELEMENT_QNAME_POOL_DATA_P_READS = new QName("", "POOL_DATA_P_READS", "");
  public static final QName $ELEMENT_QNAME_POOL_DATA_WRITES = new QName("", "POOL_DATA_WRITES", "");
  public static final QName $ELEMENT_QNAME_POOL_FAILED_ASYNC_DATA_REQS = new QName("", "POOL_FAILED_ASYNC_DATA_REQS", "");
  public static final QName $ELEMENT_QNAME_POOL_FAILED_ASYNC_INDEX_REQS = new QName("", "POOL_FAILED_ASYNC_INDEX_REQS", "");
  public static final QName $ELEMENT_QNAME_POOL_FAILED_ASYNC_OTHER_REQS = new QName("", "POOL_FAILED_ASYNC_OTHER_REQS", "");
  public static final QName $ELEMENT_QNAME_POOL_FAILED_ASYNC_TEMP_DATA_REQS = new QName("", "POOL_FAILED_ASYNC_TEMP_DATA_REQS", "");
  public static final QName $ELEMENT_QNAME_POOL_FAILED_ASYNC_TEMP_INDEX_REQS = new QName("", "POOL_FAILED_ASYNC_TEMP_INDEX_REQS", "");
  public static final QName $ELEMENT_QNAME_POOL_FAILED_ASYNC_TEMP_XDA_REQS = new QName("", "POOL_FAILED_ASYNC_TEMP_XDA_REQS", "");
  public static final QName $ELEMENT_QNAME_POOL_FAILED_ASYNC_XDA_REQS = new QName("", "POOL_FAILED_ASYNC_XDA_REQS", "");
  public static final QName $ELEMENT_QNAME_POOL_INDEX_GBP_INDEP_PAGES_FOUND_IN_LBP = new QName("", "POOL_INDEX_GBP_INDEP_PAGES_FOUND_IN_LBP", "");
  public static final QName $ELEMENT_QNAME_POOL_INDEX_GBP_INVALID_PAGES = new QName("", "POOL_INDEX_GBP_INVALID_PAGES", "");
  public static final QName $ELEMENT_QNAME_POOL_INDEX_GBP_L_READS = new QName("", "POOL_INDEX_GBP_L_READS", "");
  public static final QName $ELEMENT_QNAME_POOL_INDEX_GBP_P_READS = new QName("", "POOL_INDEX_GBP_P_READS", "");
  public static final QName $ELEMENT_QNAME_POOL_INDEX_LBP_PAGES_FOUND = new QName("", "POOL_INDEX_LBP_PAGES_FOUND", "");
  public static final QName $ELEMENT_QNAME_POOL_INDEX_L_READS = new QName("", "POOL_INDEX_L_READS", "");
  public static final QName $ELEMENT_QNAME_POOL_INDEX_P_READS = new QName("", "POOL_INDEX_P_READS", "");
  public static final QName $ELEMENT_QNAME_POOL_INDEX_WRITES = new QName("", "POOL_INDEX_WRITES", "");
  /**
   * The QUEUED_ASYNC names come in PAGES and REQS pairs per pool kind, and each is its own local
   * part. A pair member left out would simply have no constant to match against.
   */
  public static final QName $ELEMENT_QNAME_POOL_QUEUED_ASYNC_DATA_PAGES = new QName("", "POOL_QUEUED_ASYNC_DATA_PAGES", "");
  public static final QName $ELEMENT_QNAME_POOL_QUEUED_ASYNC_DATA_REQS = new QName("", "POOL_QUEUED_ASYNC_DATA_REQS", "");
  public static final QName $ELEMENT_QNAME_POOL_QUEUED_ASYNC_INDEX_PAGES = new QName("", "POOL_QUEUED_ASYNC_INDEX_PAGES", "");
  public static final QName $ELEMENT_QNAME_POOL_QUEUED_ASYNC_INDEX_REQS = new QName("", "POOL_QUEUED_ASYNC_INDEX_REQS", "");
  public static final QName $ELEMENT_QNAME_POOL_QUEUED_ASYNC_OTHER_REQS = new QName("", "POOL_QUEUED_ASYNC_OTHER_REQS", "");
  public static final QName $ELEMENT_QNAME_POOL_QUEUED_ASYNC_TEMP_DATA_PAGES = new QName("", "POOL_QUEUED_ASYNC_TEMP_DATA_PAGES", "");
  public static final QName $ELEMENT_QNAME_POOL_QUEUED_ASYNC_TEMP_DATA_REQS = new QName("", "POOL_QUEUED_ASYNC_TEMP_DATA_REQS", "");
  public static final QName $ELEMENT_QNAME_POOL_QUEUED_ASYNC_TEMP_INDEX_PAGES = new QName("", "POOL_QUEUED_ASYNC_TEMP_INDEX_PAGES", "");
  public static final QName $ELEMENT_QNAME_POOL_QUEUED_ASYNC_TEMP_INDEX_REQS = new QName("", "POOL_QUEUED_ASYNC_TEMP_INDEX_REQS", "");
  public static final QName $ELEMENT_QNAME_POOL_QUEUED_ASYNC_TEMP_XDA_PAGES = new QName("", "POOL_QUEUED_ASYNC_TEMP_XDA_PAGES", "");
  public static final QName $ELEMENT_QNAME_POOL_QUEUED_ASYNC_TEMP_XDA_REQS = new QName("", "POOL_QUEUED_ASYNC_TEMP_XDA_REQS", "");
  public static final QName $ELEMENT_QNAME_POOL_QUEUED_ASYNC_XDA_PAGES = new QName("", "POOL_QUEUED_ASYNC_XDA_PAGES", "");
  public static final QName $ELEMENT_QNAME_POOL_QUEUED_ASYNC_XDA_REQS = new QName("", "POOL_QUEUED_ASYNC_XDA_REQS", "");
  public static final QName $ELEMENT_QNAME_POOL_READ_TIME = new QName("", "POOL_READ_TIME", "");
  public static final QName $ELEMENT_QNAME_POOL_TEMP_DATA_L_READS = new QName("", "POOL_TEMP_DATA_L_READS", "");
  public static final QName $ELEMENT_QNAME_POOL_TEMP_DATA_P_READS = new QName("", "POOL_TEMP_DATA_P_READS", "");
  public static final QName $ELEMENT_QNAME_POOL_TEMP_INDEX_L_READS = new QName("", "POOL_TEMP_INDEX_L_READS", "");
  public static final QName $ELEMENT_QNAME_POOL_TEMP_INDEX_P_READS = new QName("", "POOL_TEMP_INDEX_P_READS", "");
  public static final QName $ELEMENT_QNAME_POOL_TEMP_XDA_L_READS = new QName("", "POOL_TEMP_XDA_L_READS", "");
  public static final QName $ELEMENT_QNAME_POOL_TEMP_XDA_P_READS = new QName("", "POOL_TEMP_XDA_P_READS", "");
  public static final QName $ELEMENT_QNAME_POOL_WRITE_TIME = new QName("", "POOL_WRITE_TIME", "");
  public static final QName $ELEMENT_QNAME_POOL_XDA_GBP_INDEP_PAGES_FOUND_IN_LBP = new QName("", "POOL_XDA_GBP_INDEP_PAGES_FOUND_IN_LBP", "");
  public static final QName $ELEMENT_QNAME_POOL_XDA_GBP_INVALID_PAGES = new QName("", "POOL_XDA_GBP_INVALID_PAGES", "");
  public static final QName $ELEMENT_QNAME_POOL_XDA_GBP_L_READS = new QName("", "POOL_XDA_GBP_L_READS", "");
  public static final QName $ELEMENT_QNAME_POOL_XDA_GBP_P_READS = new QName("", "POOL_XDA_GBP_P_READS", "");
  public static final QName $ELEMENT_QNAME_POOL_XDA_LBP_PAGES_FOUND = new QName("", "POOL_XDA_LBP_PAGES_FOUND", "");
  public static final QName $ELEMENT_QNAME_POOL_XDA_L_READS = new QName("", "POOL_XDA_L_READS", "");
  public static final QName $ELEMENT_QNAME_POOL_XDA_P_READS = new QName("", "POOL_XDA_P_READS", "");
  public static final QName $ELEMENT_QNAME_POOL_XDA_WRITES = new QName("", "POOL_XDA_WRITES", "");
  public static final QName $ELEMENT_QNAME_POST_SHRTHRESHOLD_SORTS = new QName("", "POST_SHRTHRESHOLD_SORTS", "");
  public static final QName $ELEMENT_QNAME_POST_THRESHOLD_PEAS = new QName("", "POST_THRESHOLD_PEAS", "");
  public static final QName $ELEMENT_QNAME_POST_THRESHOLD_PEDS = new QName("", "POST_THRESHOLD_PEDS", "");
  public static final QName $ELEMENT_QNAME_POST_THRESHOLD_SORTS = new QName("", "POST_THRESHOLD_SORTS", "");
  public static final QName $ELEMENT_QNAME_PREFETCH_WAITS = new QName("", "PREFETCH_WAITS", "");
  public static final QName $ELEMENT_QNAME_PREFETCH_WAIT_TIME = new QName("", "PREFETCH_WAIT_TIME", "");
  public static final QName $ELEMENT_QNAME_PREP_TIME = new QName("", "PREP_TIME", "");
  public static final QName $ELEMENT_QNAME_QUERY_COST_ESTIMATE = new QName("", "QUERY_COST_ESTIMATE", "");
  public static final QName $ELEMENT_QNAME_QUERY_DATA_TAG_LIST = new QName("", "QUERY_DATA_TAG_LIST", "");
  public static final QName $ELEMENT_QNAME_RECLAIM_WAIT_TIME = new QName("", "RECLAIM_WAIT_TIME", "");
  public static final QName $ELEMENT_QNAME_ROUTINE_ID = new QName("", "ROUTINE_ID", "");
  public static final QName $ELEMENT_QNAME_ROWS_MODIFIED = new QName("", "ROWS_MODIFIED", "");
  public static final QName $ELEMENT_QNAME_ROWS_READ = new QName("", "ROWS_READ", "");
  public static final QName $ELEMENT_QNAME_ROWS_RETURNED = new QName("", "ROWS_RETURNED", "");
  public static final QName $ELEMENT_QNAME_SECTION_NUMBER = new QName("", "SECTION_NUMBER", "");
  public static final QName $ELEMENT_QNAME_SECTION_TYPE = new QName("", "SECTION_TYPE", "");
  public static final QName $ELEMENT_QNAME_SORT_OVERFLOWS = new QName("", "SORT_OVERFLOWS", "");
  public static final QName $ELEMENT_QNAME_SPACEMAPPAGE_RECLAIM_WAIT_TIME = new QName("", "SPACEMAPPAGE_RECLAIM_WAIT_TIME", "");
  public static final QName $ELEMENT_QNAME_STMT_EXEC_TIME = new QName("", "STMT_EXEC_TIME", "");
  /**
   * QName instances are immutable, so this one shared static instance can serve every caller that
   * looks up the element. The same holds for every field above.
   */
  public static final QName $ELEMENT_QNAME_STMT_PKG_CACHE_ID = new QName("", "STMT_PKG_CACHE_ID", "");
}
