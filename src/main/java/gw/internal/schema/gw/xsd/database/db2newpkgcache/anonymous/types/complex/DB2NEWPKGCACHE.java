package gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.types.complex;
import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
import gw.internal.xml.IXmlGeneratedClass;

import javax.xml.namespace.QName;

/**
 * Generated schema type for one complex element. It holds no state or methods of its own; it only
 * adds a QName constant for each child element name. All other behaviour comes from AnyType.
 */
public class DB2NEWPKGCACHE extends AnyType implements IXmlGeneratedClass
{
  /**
   * Every constant uses the same three-argument QName form: an empty namespace URI
   * (XMLConstants.NULL_NS_URI, meaning no namespace), the local part, and an empty prefix.
   * QName.equals and hashCode compare only the namespace URI and the local part, so the prefix
   * never affects matching. The local part is compared exactly and is case sensitive, so an
   * element named rows_read would not match the ROWS_READ constant.
   */
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_AUDIT_EVENTS_TOTAL = new javax.xml.namespace.QName( "", "AUDIT_EVENTS_TOTAL", "" );
  /**
   * The list is sorted by local part in code-point order, not by word. WRITES_TOTAL comes before
   * WRITE_WAIT_TIME because 'S' (0x53) sorts before '_' (0x5F). Insert new names at their
   * code-point position to keep that order.
   */
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_AUDIT_FILE_WRITES_TOTAL = new javax.xml.namespace.QName( "", "AUDIT_FILE_WRITES_TOTAL", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_AUDIT_FILE_WRITE_WAIT_TIME = new javax.xml.namespace.QName( "", "AUDIT_FILE_WRITE_WAIT_TIME", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_AUDIT_SUBSYSTEM_WAITS_TOTAL = new javax.xml.namespace.QName( "", "AUDIT_SUBSYSTEM_WAITS_TOTAL", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_AUDIT_SUBSYSTEM_WAIT_TIME = new javax.xml.namespace.QName( "", "AUDIT_SUBSYSTEM_WAIT_TIME", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_CF_WAITS = new javax.xml.namespace.QName( "", "CF_WAITS", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_CF_WAIT_TIME = new javax.xml.namespace.QName( "", "CF_WAIT_TIME", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_COORD_STMT_EXEC_TIME = new javax.xml.namespace.QName( "", "COORD_STMT_EXEC_TIME", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_DEADLOCKS = new javax.xml.namespace.QName( "", "DEADLOCKS", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_DIAGLOG_WRITES_TOTAL = new javax.xml.namespace.QName( "", "DIAGLOG_WRITES_TOTAL", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_DIAGLOG_WRITE_WAIT_TIME = new javax.xml.namespace.QName( "", "DIAGLOG_WRITE_WAIT_TIME", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_DIRECT_READS = new javax.xml.namespace.QName( "", "DIRECT_READS", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_DIRECT_READ_REQS = new javax.xml.namespace.QName( "", "DIRECT_READ_REQS", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_DIRECT_READ_TIME = new javax.xml.namespace.QName( "", "DIRECT_READ_TIME", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_DIRECT_WRITES = new javax.xml.namespace.QName( "", "DIRECT_WRITES", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_DIRECT_WRITE_REQS = new javax.xml.namespace.QName( "", "DIRECT_WRITE_REQS", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_DIRECT_WRITE_TIME = new javax.xml.namespace.QName( "", "DIRECT_WRITE_TIME", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_DISABLED_PEDS = new javax.xml.namespace.QName( "", "DISABLED_PEDS", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_EFFECTIVE_ISOLATION = new javax.xml.namespace.QName( "", "EFFECTIVE_ISOLATION", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_EVMON_WAITS_TOTAL = new javax.xml.namespace.QName( "", "EVMON_WAITS_TOTAL", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_EVMON_WAIT_TIME = new javax.xml.namespace.QName( "", "EVMON_WAIT_TIME", "" );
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
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_INSERT_TIMESTAMP = new javax.xml.namespace.QName( "", "INSERT_TIMESTAMP", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_LAST_METRICS_UPDATE = new javax.xml.namespace.QName( "", "LAST_METRICS_UPDATE", "" );
  /**
   * A name that is a prefix of another sorts first. That is why LOCK_ESCALS precedes
   * LOCK_ESCALS_GLOBAL, LOCK_ESCALS_LOCKLIST and LOCK_ESCALS_MAXLOCKS.
   */
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_LOCK_ESCALS = new javax.xml.namespace.QName( "", "LOCK_ESCALS", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_LOCK_ESCALS_GLOBAL = new javax.xml.namespace.QName( "", "LOCK_ESCALS_GLOBAL", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_LOCK_ESCALS_LOCKLIST = new javax.xml.namespace.QName( "", "LOCK_ESCALS_LOCKLIST", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_LOCK_ESCALS_MAXLOCKS = new javax.xml.namespace.QName( "", "LOCK_ESCALS_MAXLOCKS", "" );
  /**
   * LOCK_TIMEOUTS precedes LOCK_TIMEOUTS_GLOBAL for the same reason: the shorter name is a prefix
   * of the longer one.
   */
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_LOCK_TIMEOUTS = new javax.xml.namespace.QName( "", "LOCK_TIMEOUTS", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_LOCK_TIMEOUTS_GLOBAL = new javax.xml.namespace.QName( "", "LOCK_TIMEOUTS_GLOBAL", "" );
  /**
   * LOCK_WAITS and LOCK_WAITS_GLOBAL come before LOCK_WAIT_TIME because 'S' sorts before '_'.
   */
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_LOCK_WAITS = new javax.xml.namespace.QName( "", "LOCK_WAITS", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_LOCK_WAITS_GLOBAL = new javax.xml.namespace.QName( "", "LOCK_WAITS_GLOBAL", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_LOCK_WAIT_TIME = new javax.xml.namespace.QName( "", "LOCK_WAIT_TIME", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_LOCK_WAIT_TIME_GLOBAL = new javax.xml.namespace.QName( "", "LOCK_WAIT_TIME_GLOBAL", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_LOG_BUFFER_WAIT_TIME = new javax.xml.namespace.QName( "", "LOG_BUFFER_WAIT_TIME", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_LOG_DISK_WAITS_TOTAL = new javax.xml.namespace.QName( "", "LOG_DISK_WAITS_TOTAL", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_LOG_DISK_WAIT_TIME = new javax.xml.namespace.QName( "", "LOG_DISK_WAIT_TIME", "" );
  /**
   * Code-point order places MAX_COORD_STMT_EXEC_TIMESTAMP between MAX_COORD_STMT_EXEC_TIME and
   * MAX_COORD_STMT_EXEC_TIME_ARGS. After the shared TIME, 'S' (0x53) sorts before '_' (0x5F).
   */
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_MAX_COORD_STMT_EXEC_TIME = new javax.xml.namespace.QName( "", "MAX_COORD_STMT_EXEC_TIME", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_MAX_COORD_STMT_EXEC_TIMESTAMP = new javax.xml.namespace.QName( "", "MAX_COORD_STMT_EXEC_TIMESTAMP", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_MAX_COORD_STMT_EXEC_TIME_ARGS = new javax.xml.namespace.QName( "", "MAX_COORD_STMT_EXEC_TIME_ARGS", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_MEMBER = new javax.xml.namespace.QName( "", "MEMBER", "" );
  /**
   * NUM_COORD_EXEC_WITH_METRICS sorts right after its prefix NUM_COORD_EXEC. NUM_EXECUTIONS comes
   * before NUM_EXEC_WITH_METRICS because 'U' (0x55) sorts before '_'.
   */
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_NUM_COORD_EXEC = new javax.xml.namespace.QName( "", "NUM_COORD_EXEC", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_NUM_COORD_EXEC_WITH_METRICS = new javax.xml.namespace.QName( "", "NUM_COORD_EXEC_WITH_METRICS", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_NUM_EXECUTIONS = new javax.xml.namespace.QName( "", "NUM_EXECUTIONS", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_NUM_EXEC_WITH_METRICS = new javax.xml.namespace.QName( "", "NUM_EXEC_WITH_METRICS", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_NUM_LOG_BUFFER_FULL = new javax.xml.namespace.QName( "", "NUM_LOG_BUFFER_FULL", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_NUM_LW_THRESH_EXCEEDED = new javax.xml.namespace.QName( "", "NUM_LW_THRESH_EXCEEDED", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_PACKAGE_NAME = new javax.xml.namespace.QName( "", "PACKAGE_NAME", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_PACKAGE_SCHEMA = new javax.xml.namespace.QName( "", "PACKAGE_SCHEMA", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_PACKAGE_VERSION_ID = new javax.xml.namespace.QName( "", "PACKAGE_VERSION_ID", "" );
  /**
   * The POOL_DATA_GBP_* names come before POOL_DATA_LBP_PAGES_FOUND and POOL_DATA_L_READS. Among
   * those later names, 'B' (0x42) in LBP sorts before '_' in L_READS. POOL_INDEX_* and POOL_XDA_*
   * follow the same pattern.
   */
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_POOL_DATA_GBP_INDEP_PAGES_FOUND_IN_LBP = new javax.xml.namespace.QName( "", "POOL_DATA_GBP_INDEP_PAGES_FOUND_IN_LBP", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_POOL_DATA_GBP_INVALID_PAGES = new javax.xml.namespace.QName( "", "POOL_DATA_GBP_INVALID_PAGES", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_POOL_DATA_GBP_L_READS = new javax.xml.namespace.QName( "", "POOL_DATA_GBP_L_READS", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_POOL_DATA_GBP_P_READS = new javax.xml.namespace.QName( "", "POOL_DATA_GBP_P_READS", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_POOL_DATA_LBP_PAGES_FOUND = new javax.xml.namespace.QName( "", "POOL_DATA_LBP_PAGES_FOUND", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_POOL_DATA_L_READS = new javax.xml.namespace.QName( "", "POOL_DATA_L_READS", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_POOL_DATA_P_READS = new javax.xml.namespace.QName( "", "POOL_DATA_P_READS", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_POOL_DATA_WRITES = new javax.xml.namespace.QName( "", "POOL_DATA_WRITES", "" );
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
   * Within POOL_QUEUED_ASYNC_*, each _PAGES name precedes its _REQS partner because 'P' sorts
   * before 'R'. The OTHER and TEMP groups fall between INDEX and XDA in plain letter order.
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
   * POOL_READ_TIME sorts after all POOL_QUEUED_* names ('R' follows 'Q') and before the
   * POOL_TEMP_* names ('R' precedes 'T').
   */
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_POOL_READ_TIME = new javax.xml.namespace.QName( "", "POOL_READ_TIME", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_POOL_TEMP_DATA_L_READS = new javax.xml.namespace.QName( "", "POOL_TEMP_DATA_L_READS", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_POOL_TEMP_DATA_P_READS = new javax.xml.namespace.QName( "", "POOL_TEMP_DATA_P_READS", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_POOL_TEMP_INDEX_L_READS = new javax.xml.namespace.QName( "", "POOL_TEMP_INDEX_L_READS", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_POOL_TEMP_INDEX_P_READS = new javax.xml.namespace.QName( "", "POOL_TEMP_INDEX_P_READS", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_POOL_TEMP_XDA_L_READS = new javax.xml.namespace.QName( "", "POOL_TEMP_XDA_L_READS", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_POOL_TEMP_XDA_P_READS = new javax.xml.namespace.QName( "", "POOL_TEMP_XDA_P_READS", "" );
  /**
   * POOL_WRITE_TIME precedes the POOL_XDA_* block because 'W' (0x57) sorts before 'X' (0x58).
   */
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
   * POST_SHRTHRESHOLD_SORTS precedes POST_THRESHOLD_* because 'S' sorts before 'T'. Within
   * POST_THRESHOLD_*, PEAS and PEDS sort by their third letter, and both come before SORTS.
   */
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_POST_SHRTHRESHOLD_SORTS = new javax.xml.namespace.QName( "", "POST_SHRTHRESHOLD_SORTS", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_POST_THRESHOLD_PEAS = new javax.xml.namespace.QName( "", "POST_THRESHOLD_PEAS", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_POST_THRESHOLD_PEDS = new javax.xml.namespace.QName( "", "POST_THRESHOLD_PEDS", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_POST_THRESHOLD_SORTS = new javax.xml.namespace.QName( "", "POST_THRESHOLD_SORTS", "" );
  /**
   * PREFETCH_WAITS precedes PREFETCH_WAIT_TIME, and both precede PREP_TIME because 'F' (0x46)
   * sorts before 'P' (0x50).
   */
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_PREFETCH_WAITS = new javax.xml.namespace.QName( "", "PREFETCH_WAITS", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_PREFETCH_WAIT_TIME = new javax.xml.namespace.QName( "", "PREFETCH_WAIT_TIME", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_PREP_TIME = new javax.xml.namespace.QName( "", "PREP_TIME", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_QUERY_COST_ESTIMATE = new javax.xml.namespace.QName( "", "QUERY_COST_ESTIMATE", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_QUERY_DATA_TAG_LIST = new javax.xml.namespace.QName( "", "QUERY_DATA_TAG_LIST", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_RECLAIM_WAIT_TIME = new javax.xml.namespace.QName( "", "RECLAIM_WAIT_TIME", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_ROUTINE_ID = new javax.xml.namespace.QName( "", "ROUTINE_ID", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_ROWS_MODIFIED = new javax.xml.namespace.QName( "", "ROWS_MODIFIED", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_ROWS_READ = new javax.xml.namespace.QName( "", "ROWS_READ", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_ROWS_RETURNED = new javax.xml.namespace.QName( "", "ROWS_RETURNED", "" );
  /**
   * SECTION_NUMBER and SECTION_TYPE sort by their first differing letter. SORT_OVERFLOWS follows
   * them, and SPACEMAPPAGE_RECLAIM_WAIT_TIME closes the list because 'P' sorts after 'O'.
   */
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_SECTION_NUMBER = new javax.xml.namespace.QName( "", "SECTION_NUMBER", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_SECTION_TYPE = new javax.xml.namespace.QName( "", "SECTION_TYPE", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_SORT_OVERFLOWS = new javax.xml.namespace.QName( "", "SORT_OVERFLOWS", "" );
  public final static javax.xml.namespace.QName $ELEMENT_QNAME_SPACEMAPPAGE_RECLAIM_WAIT_TIME = new javax.xml.namespace.QName( "", "SPACEMAPPAGE_RECLAIM_WAIT_TIME", "" );

}
