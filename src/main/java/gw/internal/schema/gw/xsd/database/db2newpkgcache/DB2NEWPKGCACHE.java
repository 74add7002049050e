/*
 * Gives typed access to the child values of one generated XML element by handing property names to
 * a runtime type, not by reading Java fields. Each property getter and setter takes the same path:
 * TYPE.get() returns the shared IType, getTypeInfo().getProperty(name) finds the property, and
 * that property's accessor runs getValue(this) or setValue(this, value). Most properties come as a
 * pair: a plain value (Long, String or XmlDateTime) and an element object whose property name ends
 * in _elem. The static parse overloads take the same route to a runtime method named parse, and
 * the public constructors pass $QNAME and two lazily resolved types to XmlElement.
 */
package gw.internal.schema.gw.xsd.database.db2newpkgcache;

import gw.internal.xml.IXmlGeneratedClass;
import gw.xml.XmlElement;

import javax.xml.namespace.QName;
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
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.util.concurrent.LockingLazyVar;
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
import gw.xml.XmlParseOptions;
import java.io.File;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;
import gw.internal.schema.gw.xsd.w3c.xmlschema.types.complex.AnyType;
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
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_RECV_VOLUME;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_RECV_WAIT_TIME;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_SENDS_TOTAL;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_SEND_VOLUME;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_SEND_WAIT_TIME;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_TQ_RECVS_TOTAL;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_TQ_RECV_VOLUME;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_TQ_RECV_WAIT_TIME;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_TQ_SENDS_TOTAL;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_TQ_SEND_VOLUME;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_FCM_TQ_SEND_WAIT_TIME;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_INSERT_TIMESTAMP;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_LAST_METRICS_UPDATE;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_LOCK_ESCALS;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_LOCK_ESCALS_GLOBAL;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_LOCK_ESCALS_LOCKLIST;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_LOCK_ESCALS_MAXLOCKS;
import gw.xml.date.XmlDateTime;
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
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_MAX_COORD_STMT_EXEC_TIME_ARGS;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_MEMBER;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_NUM_COORD_EXEC;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_NUM_COORD_EXEC_WITH_METRICS;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_NUM_EXECUTIONS;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_NUM_EXEC_WITH_METRICS;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_NUM_LOG_BUFFER_FULL;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_NUM_LW_THRESH_EXCEEDED;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_PACKAGE_NAME;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_PACKAGE_SCHEMA;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_PACKAGE_VERSION_ID;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_DATA_GBP_INDEP_PAGES_FOUND_IN_LBP;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_DATA_GBP_INVALID_PAGES;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_DATA_GBP_L_READS;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_DATA_GBP_P_READS;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_DATA_LBP_PAGES_FOUND;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_DATA_L_READS;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_DATA_P_READS;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_DATA_WRITES;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_FAILED_ASYNC_DATA_REQS;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_FAILED_ASYNC_INDEX_REQS;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_FAILED_ASYNC_OTHER_REQS;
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
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_TEMP_INDEX_L_READS;
import gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_TEMP_INDEX_P_READS;

/**
 * Generated XML element for a DB2 new package cache record.
 */
public class DB2NEWPKGCACHE extends XmlElement implements IXmlGeneratedClass {

  /**
   * Element names built from an empty namespace URI, a local part and an empty prefix. Their local
   * parts are the same strings the accessors below pass as property names, for example STMT_TEXT.
   * Each constant is static final and QName is immutable, so every caller shares one object that
   * no caller can change.
   */
  public static final QName $ELEMENT_QNAME_STMT_TEXT = new QName("", "STMT_TEXT", "");
  public static final QName $ELEMENT_QNAME_STMT_TYPE_ID = new QName("", "STMT_TYPE_ID", "");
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
  /**
   * QName.equals compares only the namespace URI and the local part and ignores the prefix. A name
   * with the same URI and the local part DIRECT_READS therefore equals this constant whatever
   * prefix it carries.
   */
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
  /**
   * QName.hashCode is built from the same two parts that equals compares, so these constants work
   * as HashMap or HashSet keys alongside QNames created elsewhere.
   */
  public static final QName $ELEMENT_QNAME_INSERT_TIMESTAMP = new QName("", "INSERT_TIMESTAMP", "");
  public static final QName $ELEMENT_QNAME_LAST_METRICS_UPDATE = new QName("", "LAST_METRICS_UPDATE", "");
  public static final QName $ELEMENT_QNAME_LOCK_ESCALS = new QName("", "LOCK_ESCALS", "");
  public static final QName $ELEMENT_QNAME_LOCK_ESCALS_GLOBAL = new QName("", "LOCK_ESCALS_GLOBAL", "");
  public static final QName $ELEMENT_QNAME_LOCK_ESCALS_LOCKLIST = new QName("", "LOCK_ESCALS_LOCKLIST", "");
  public static final QName $ELEMENT_QNAME_LOCK_ESCALS_MAXLOCKS = new QName("", "LOCK_ESCALS_MAXLOCKS", "");
  public static final QName $ELEMENT_QNAME_LOCK_TIMEOUTS = new QName("", "LOCK_TIMEOUTS", "");
  public static final QName $ELEMENT_QNAME_LOCK_TIMEOUTS_GLOBAL = new QName("", "LOCK_TIMEOUTS_GLOBAL", "");
  public static final QName $ELEMENT_QNAME_LOCK_WAITS = new QName("", "LOCK_WAITS", "");
  public static final QName $ELEMENT_QNAME_LOCK_WAITS_GLOBAL = new QName("", "LOCK_WAITS_GLOBAL", "");
  public static final QName $ELEMENT_QNAME_LOCK_WAIT_TIME = new QName("", "LOCK_WAIT_TIME", "");
  public static final QName $ELEMENT_QNAME_LOCK_WAIT_TIME_GLOBAL = new QName("", "LOCK_WAIT_TIME_GLOBAL", "");
  public static final QName $ELEMENT_QNAME_LOG_BUFFER_WAIT_TIME = new QName("", "LOG_BUFFER_WAIT_TIME", "");
  public static final QName $ELEMENT_QNAME_LOG_DISK_WAITS_TOTAL = new QName("", "LOG_DISK_WAITS_TOTAL", "");
  public static final QName $ELEMENT_QNAME_LOG_DISK_WAIT_TIME = new QName("", "LOG_DISK_WAIT_TIME", "");
  public static final QName $ELEMENT_QNAME_MAX_COORD_STMT_EXEC_TIME = new QName("", "MAX_COORD_STMT_EXEC_TIME", "");
  public static final QName $ELEMENT_QNAME_MAX_COORD_STMT_EXEC_TIMESTAMP = new QName("", "MAX_COORD_STMT_EXEC_TIMESTAMP", "");
  public static final QName $ELEMENT_QNAME_MAX_COORD_STMT_EXEC_TIME_ARGS = new QName("", "MAX_COORD_STMT_EXEC_TIME_ARGS", "");
  /**
   * Example: $ELEMENT_QNAME_MEMBER.getLocalPart() returns "MEMBER", and getPrefix() returns the
   * empty prefix passed as the third argument.
   */
  public static final QName $ELEMENT_QNAME_MEMBER = new QName("", "MEMBER", "");
  public static final QName $ELEMENT_QNAME_NUM_COORD_EXEC = new QName("", "NUM_COORD_EXEC", "");
  public static final QName $ELEMENT_QNAME_NUM_COORD_EXEC_WITH_METRICS = new QName("", "NUM_COORD_EXEC_WITH_METRICS", "");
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
  /**
   * The constants are plain data. Declaring them starts no lookup, unlike TYPE, so referring to
   * one never touches the type system.
   */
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
  public static final QName $ELEMENT_QNAME_STMT_PKG_CACHE_ID = new QName("", "STMT_PKG_CACHE_ID", "");


  /**
   * Represents the gw.xsd.database.db2newpkgcache.DB2NEWPKGCACHE type.
   */
  public static final LockingLazyVar<IType> TYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()){protected IType init(){return TypeSystem.getByFullName("gw.xsd.database.db2newpkgcache.DB2NEWPKGCACHE");}};

  /**
   * Replaces the TOTAL_ACT_WAIT_TIME_elem property with the given child element object, passing
   * this as the target. The parameter's declared class is the only check made, so null reaches
   * setValue as well.
   */
  public void setTOTAL_ACT_WAIT_TIME_elem$( DB2NEWPKGCACHE_TOTAL_ACT_WAIT_TIME param )
  {
     TYPE.get().getTypeInfo().getProperty("TOTAL_ACT_WAIT_TIME_elem").getAccessor().setValue( this, param );
  }

  /**
   * Reads property TOTAL_APP_SECTION_EXECUTIONS from this element and casts the result to Long. A
   * null result stays null, so writing long n = TOTAL_APP_SECTION_EXECUTIONS() would then throw
   * NullPointerException when it unboxes.
   */
  public Long TOTAL_APP_SECTION_EXECUTIONS()
  {
    return (Long)TYPE.get().getTypeInfo().getProperty("TOTAL_APP_SECTION_EXECUTIONS").getAccessor().getValue(this);
  }
  /**
   * Takes a boxed Long, so setTOTAL_APP_SECTION_EXECUTIONS$(5) with an int literal does not
   * compile; pass 5L. The value, null included, goes to setValue without checks.
   */
  public void setTOTAL_APP_SECTION_EXECUTIONS$(Long param)
  {
    TYPE.get().getTypeInfo().getProperty("TOTAL_APP_SECTION_EXECUTIONS").getAccessor().setValue(this, param);
  }
  /**
   * Returns the element-object form of this value under its own property name ending in _elem. The
   * cast throws ClassCastException if the accessor yields any other class.
   */
  public DB2NEWPKGCACHE_TOTAL_APP_SECTION_EXECUTIONS TOTAL_APP_SECTION_EXECUTIONS_elem()
  {
    return (DB2NEWPKGCACHE_TOTAL_APP_SECTION_EXECUTIONS)TYPE.get().getTypeInfo().getProperty("TOTAL_APP_SECTION_EXECUTIONS_elem").getAccessor().getValue(this);
  }
  /**
   * Writes the element-object form. Its parameter type ties it to
   * DB2NEWPKGCACHE_TOTAL_APP_SECTION_EXECUTIONS, so passing any other child element class is a
   * compile error.
   */
  public void setTOTAL_APP_SECTION_EXECUTIONS_elem$( DB2NEWPKGCACHE_TOTAL_APP_SECTION_EXECUTIONS param )
  {
     TYPE.get().getTypeInfo().getProperty("TOTAL_APP_SECTION_EXECUTIONS_elem").getAccessor().setValue( this, param );
  }

  /**
   * Each call repeats TYPE.get(), getTypeInfo() and the getProperty("TOTAL_CPU_TIME") lookup, and
   * nothing is cached per property here. Code that needs the value several times should keep the
   * returned Long in a local.
   */
  public Long TOTAL_CPU_TIME()
  {
    return (Long)TYPE.get().getTypeInfo().getProperty("TOTAL_CPU_TIME").getAccessor().getValue(this);
  }
  /**
   * Example: setTOTAL_CPU_TIME$(1500L) boxes 1500 and calls the TOTAL_CPU_TIME accessor's setValue
   * with this as the target. setTOTAL_CPU_TIME$(1500) would not compile, because an int does not
   * box to Long.
   */
  public void setTOTAL_CPU_TIME$(Long param)
  {
    TYPE.get().getTypeInfo().getProperty("TOTAL_CPU_TIME").getAccessor().setValue(this, param);
  }
  /**
   * Casts to DB2NEWPKGCACHE_TOTAL_CPU_TIME. The getter and setter of this form both use the
   * property name TOTAL_CPU_TIME_elem, not TOTAL_CPU_TIME.
   */
  public DB2NEWPKGCACHE_TOTAL_CPU_TIME TOTAL_CPU_TIME_elem()
  {
    return (DB2NEWPKGCACHE_TOTAL_CPU_TIME)TYPE.get().getTypeInfo().getProperty("TOTAL_CPU_TIME_elem").getAccessor().getValue(this);
  }
  /**
   * Hands the element object to the TOTAL_CPU_TIME_elem accessor. It returns void, so setter calls
   * cannot be chained.
   */
  public void setTOTAL_CPU_TIME_elem$( DB2NEWPKGCACHE_TOTAL_CPU_TIME param )
  {
     TYPE.get().getTypeInfo().getProperty("TOTAL_CPU_TIME_elem").getAccessor().setValue( this, param );
  }

  /**
   * Compare results with equals or after unboxing. == on two Long objects compares references, so
   * two reads that are equal need not be == to each other.
   */
  public Long TOTAL_DISP_RUN_QUEUE_TIME()
  {
    return (Long)TYPE.get().getTypeInfo().getProperty("TOTAL_DISP_RUN_QUEUE_TIME").getAccessor().getValue(this);
  }
  /**
   * Accepts any Long from -9,223,372,036,854,775,808 to 9,223,372,036,854,775,807, or null. No
   * range check is made before setValue.
   */
  public void setTOTAL_DISP_RUN_QUEUE_TIME$(Long param)
  {
    TYPE.get().getTypeInfo().getProperty("TOTAL_DISP_RUN_QUEUE_TIME").getAccessor().setValue(this, param);
  }
  /**
   * The element-object form of TOTAL_DISP_RUN_QUEUE_TIME, read through the property
   * TOTAL_DISP_RUN_QUEUE_TIME_elem and cast to its own generated class.
   */
  public DB2NEWPKGCACHE_TOTAL_DISP_RUN_QUEUE_TIME TOTAL_DISP_RUN_QUEUE_TIME_elem()
  {
    return (DB2NEWPKGCACHE_TOTAL_DISP_RUN_QUEUE_TIME)TYPE.get().getTypeInfo().getProperty("TOTAL_DISP_RUN_QUEUE_TIME_elem").getAccessor().getValue(this);
  }
  /**
   * Writes that element object back with this as the target. Null is not rejected here.
   */
  public void setTOTAL_DISP_RUN_QUEUE_TIME_elem$( DB2NEWPKGCACHE_TOTAL_DISP_RUN_QUEUE_TIME param )
  {
     TYPE.get().getTypeInfo().getProperty("TOTAL_DISP_RUN_QUEUE_TIME_elem").getAccessor().setValue( this, param );
  }

  /**
   * The accessor receives this as its target object, which lets one property description, shared
   * through the static TYPE, serve every DB2NEWPKGCACHE instance.
   */
  public Long TOTAL_EXTENDED_LATCH_WAITS()
  {
    return (Long)TYPE.get().getTypeInfo().getProperty("TOTAL_EXTENDED_LATCH_WAITS").getAccessor().getValue(this);
  }
  /**
   * Forwards param, null included, to setValue without any checks of its own.
   */
  public void setTOTAL_EXTENDED_LATCH_WAITS$(Long param)
  {
    TYPE.get().getTypeInfo().getProperty("TOTAL_EXTENDED_LATCH_WAITS").getAccessor().setValue(this, param);
  }
  /**
   * Returns the DB2NEWPKGCACHE_TOTAL_EXTENDED_LATCH_WAITS object for
   * TOTAL_EXTENDED_LATCH_WAITS_elem. A result of a different class fails at the cast with
   * ClassCastException.
   */
  public DB2NEWPKGCACHE_TOTAL_EXTENDED_LATCH_WAITS TOTAL_EXTENDED_LATCH_WAITS_elem()
  {
    return (DB2NEWPKGCACHE_TOTAL_EXTENDED_LATCH_WAITS)TYPE.get().getTypeInfo().getProperty("TOTAL_EXTENDED_LATCH_WAITS_elem").getAccessor().getValue(this);
  }
  /**
   * Sets that element object. The compiler accepts only DB2NEWPKGCACHE_TOTAL_EXTENDED_LATCH_WAITS
   * arguments, or null.
   */
  public void setTOTAL_EXTENDED_LATCH_WAITS_elem$( DB2NEWPKGCACHE_TOTAL_EXTENDED_LATCH_WAITS param )
  {
     TYPE.get().getTypeInfo().getProperty("TOTAL_EXTENDED_LATCH_WAITS_elem").getAccessor().setValue( this, param );
  }

  /**
   * Arithmetic over these getters unboxes each Long, as in TOTAL_EXTENDED_LATCH_WAIT_TIME() /
   * TOTAL_EXTENDED_LATCH_WAITS(). A null from either throws NullPointerException, and a zero
   * divisor throws ArithmeticException, as long division by zero does.
   */
  public Long TOTAL_EXTENDED_LATCH_WAIT_TIME()
  {
    return (Long)TYPE.get().getTypeInfo().getProperty("TOTAL_EXTENDED_LATCH_WAIT_TIME").getAccessor().getValue(this);
  }
  /**
   * Setter for the same Long property. A primitive long argument is autoboxed at the call site
   * before it reaches setValue.
   */
  public void setTOTAL_EXTENDED_LATCH_WAIT_TIME$(Long param)
  {
    TYPE.get().getTypeInfo().getProperty("TOTAL_EXTENDED_LATCH_WAIT_TIME").getAccessor().setValue(this, param);
  }
  /**
   * Element-object getter. Its name, TOTAL_EXTENDED_LATCH_WAIT_TIME_elem, is a separate lookup
   * from the one the Long getter makes.
   */
  public DB2NEWPKGCACHE_TOTAL_EXTENDED_LATCH_WAIT_TIME TOTAL_EXTENDED_LATCH_WAIT_TIME_elem()
  {
    return (DB2NEWPKGCACHE_TOTAL_EXTENDED_LATCH_WAIT_TIME)TYPE.get().getTypeInfo().getProperty("TOTAL_EXTENDED_LATCH_WAIT_TIME_elem").getAccessor().getValue(this);
  }
  /**
   * Element-object setter paired with the getter above; it forwards param unchanged.
   */
  public void setTOTAL_EXTENDED_LATCH_WAIT_TIME_elem$( DB2NEWPKGCACHE_TOTAL_EXTENDED_LATCH_WAIT_TIME param )
  {
     TYPE.get().getTypeInfo().getProperty("TOTAL_EXTENDED_LATCH_WAIT_TIME_elem").getAccessor().setValue( this, param );
  }

  /**
   * Reads TOTAL_PEAS as a Long. Summing such values can overflow without notice: Long.MAX_VALUE +
   * 1 wraps to -9,223,372,036,854,775,808, so use Math.addExact where a sum could exceed the long
   * range.
   */
  public Long TOTAL_PEAS()
  {
    return (Long)TYPE.get().getTypeInfo().getProperty("TOTAL_PEAS").getAccessor().getValue(this);
  }
  /**
   * setTOTAL_PEAS$(0L) and setTOTAL_PEAS$(null) reach setValue as different arguments: a boxed
   * zero in the first case, no object in the second.
   */
  public void setTOTAL_PEAS$(Long param)
  {
    TYPE.get().getTypeInfo().getProperty("TOTAL_PEAS").getAccessor().setValue(this, param);
  }
  /**
   * Getter for the element object, looked up under TOTAL_PEAS_elem and cast to
   * DB2NEWPKGCACHE_TOTAL_PEAS.
   */
  public DB2NEWPKGCACHE_TOTAL_PEAS TOTAL_PEAS_elem()
  {
    return (DB2NEWPKGCACHE_TOTAL_PEAS)TYPE.get().getTypeInfo().getProperty("TOTAL_PEAS_elem").getAccessor().getValue(this);
  }
  /**
   * Setter for that element object. The argument's class is fixed at compile time.
   */
  public void setTOTAL_PEAS_elem$( DB2NEWPKGCACHE_TOTAL_PEAS param )
  {
     TYPE.get().getTypeInfo().getProperty("TOTAL_PEAS_elem").getAccessor().setValue( this, param );
  }

  /**
   * TOTAL_PEDS and TOTAL_PEAS differ by one letter, yet both exist with the same Long type, so the
   * compiler cannot catch a caller that picks the wrong one.
   */
  public Long TOTAL_PEDS()
  {
    return (Long)TYPE.get().getTypeInfo().getProperty("TOTAL_PEDS").getAccessor().getValue(this);
  }
  /**
   * Writes the TOTAL_PEDS Long through setValue with this as the target object.
   */
  public void setTOTAL_PEDS$(Long param)
  {
    TYPE.get().getTypeInfo().getProperty("TOTAL_PEDS").getAccessor().setValue(this, param);
  }
  /**
   * Returns the TOTAL_PEDS_elem object cast to DB2NEWPKGCACHE_TOTAL_PEDS.
   */
  public DB2NEWPKGCACHE_TOTAL_PEDS TOTAL_PEDS_elem()
  {
    return (DB2NEWPKGCACHE_TOTAL_PEDS)TYPE.get().getTypeInfo().getProperty("TOTAL_PEDS_elem").getAccessor().getValue(this);
  }
  /**
   * Stores a DB2NEWPKGCACHE_TOTAL_PEDS object under TOTAL_PEDS_elem.
   */
  public void setTOTAL_PEDS_elem$( DB2NEWPKGCACHE_TOTAL_PEDS param )
  {
     TYPE.get().getTypeInfo().getProperty("TOTAL_PEDS_elem").getAccessor().setValue( this, param );
  }

  /**
   * Returns the TOTAL_ROUTINE_INVOCATIONS value as a boxed Long. A caller expecting int must
   * narrow it explicitly, and values above 2,147,483,647 do not fit.
   */
  public Long TOTAL_ROUTINE_INVOCATIONS()
  {
    return (Long)TYPE.get().getTypeInfo().getProperty("TOTAL_ROUTINE_INVOCATIONS").getAccessor().getValue(this);
  }
  /**
   * Widening happens at the call site: setTOTAL_ROUTINE_INVOCATIONS$((long) count) turns an int
   * count into a long that can then box to Long.
   */
  public void setTOTAL_ROUTINE_INVOCATIONS$(Long param)
  {
    TYPE.get().getTypeInfo().getProperty("TOTAL_ROUTINE_INVOCATIONS").getAccessor().setValue(this, param);
  }
  /**
   * Element-object getter, cast to DB2NEWPKGCACHE_TOTAL_ROUTINE_INVOCATIONS.
   */
  public DB2NEWPKGCACHE_TOTAL_ROUTINE_INVOCATIONS TOTAL_ROUTINE_INVOCATIONS_elem()
  {
    return (DB2NEWPKGCACHE_TOTAL_ROUTINE_INVOCATIONS)TYPE.get().getTypeInfo().getProperty("TOTAL_ROUTINE_INVOCATIONS_elem").getAccessor().getValue(this);
  }
  /**
   * Element-object setter; only DB2NEWPKGCACHE_TOTAL_ROUTINE_INVOCATIONS arguments compile.
   */
  public void setTOTAL_ROUTINE_INVOCATIONS_elem$( DB2NEWPKGCACHE_TOTAL_ROUTINE_INVOCATIONS param )
  {
     TYPE.get().getTypeInfo().getProperty("TOTAL_ROUTINE_INVOCATIONS_elem").getAccessor().setValue( this, param );
  }

  /**
   * Reads TOTAL_ROUTINE_NON_SECT_PROC_TIME. The result goes straight from the accessor through the
   * cast, with no default substituted for null.
   */
  public Long TOTAL_ROUTINE_NON_SECT_PROC_TIME()
  {
    return (Long)TYPE.get().getTypeInfo().getProperty("TOTAL_ROUTINE_NON_SECT_PROC_TIME").getAccessor().getValue(this);
  }
  /**
   * Passes the Long through unchanged. Negative values are not refused here.
   */
  public void setTOTAL_ROUTINE_NON_SECT_PROC_TIME$(Long param)
  {
    TYPE.get().getTypeInfo().getProperty("TOTAL_ROUTINE_NON_SECT_PROC_TIME").getAccessor().setValue(this, param);
  }
  /**
   * Looks up TOTAL_ROUTINE_NON_SECT_PROC_TIME_elem and casts the accessor's result to its
   * generated element class.
   */
  public DB2NEWPKGCACHE_TOTAL_ROUTINE_NON_SECT_PROC_TIME TOTAL_ROUTINE_NON_SECT_PROC_TIME_elem()
  {
    return (DB2NEWPKGCACHE_TOTAL_ROUTINE_NON_SECT_PROC_TIME)TYPE.get().getTypeInfo().getProperty("TOTAL_ROUTINE_NON_SECT_PROC_TIME_elem").getAccessor().getValue(this);
  }
  /**
   * Writes that element object with this as the target.
   */
  public void setTOTAL_ROUTINE_NON_SECT_PROC_TIME_elem$( DB2NEWPKGCACHE_TOTAL_ROUTINE_NON_SECT_PROC_TIME param )
  {
     TYPE.get().getTypeInfo().getProperty("TOTAL_ROUTINE_NON_SECT_PROC_TIME_elem").getAccessor().setValue( this, param );
  }

  /**
   * Same pattern for TOTAL_ROUTINE_NON_SECT_TIME. Note the name lacks the _PROC segment of the
   * getter above, and the two are separate properties.
   */
  public Long TOTAL_ROUTINE_NON_SECT_TIME()
  {
    return (Long)TYPE.get().getTypeInfo().getProperty("TOTAL_ROUTINE_NON_SECT_TIME").getAccessor().getValue(this);
  }
  /**
   * Setter for TOTAL_ROUTINE_NON_SECT_TIME; param, null included, goes to setValue.
   */
  public void setTOTAL_ROUTINE_NON_SECT_TIME$(Long param)
  {
    TYPE.get().getTypeInfo().getProperty("TOTAL_ROUTINE_NON_SECT_TIME").getAccessor().setValue(this, param);
  }
  /**
   * Element-object getter for TOTAL_ROUTINE_NON_SECT_TIME_elem.
   */
  public DB2NEWPKGCACHE_TOTAL_ROUTINE_NON_SECT_TIME TOTAL_ROUTINE_NON_SECT_TIME_elem()
  {
    return (DB2NEWPKGCACHE_TOTAL_ROUTINE_NON_SECT_TIME)TYPE.get().getTypeInfo().getProperty("TOTAL_ROUTINE_NON_SECT_TIME_elem").getAccessor().getValue(this);
  }
  /**
   * Element-object setter for TOTAL_ROUTINE_NON_SECT_TIME_elem.
   */
  public void setTOTAL_ROUTINE_NON_SECT_TIME_elem$( DB2NEWPKGCACHE_TOTAL_ROUTINE_NON_SECT_TIME param )
  {
     TYPE.get().getTypeInfo().getProperty("TOTAL_ROUTINE_NON_SECT_TIME_elem").getAccessor().setValue( this, param );
  }

  /**
   * Reads TOTAL_ROUTINE_TIME. Example: long t = TOTAL_ROUTINE_TIME(); unboxes the result and
   * throws NullPointerException if it is null, whereas Long t = TOTAL_ROUTINE_TIME(); keeps the
   * null.
   */
  public Long TOTAL_ROUTINE_TIME()
  {
    return (Long)TYPE.get().getTypeInfo().getProperty("TOTAL_ROUTINE_TIME").getAccessor().getValue(this);
  }
  /**
   * Boxed parameter; setTOTAL_ROUTINE_TIME$(250L) passes Long 250 to the accessor.
   */
  public void setTOTAL_ROUTINE_TIME$(Long param)
  {
    TYPE.get().getTypeInfo().getProperty("TOTAL_ROUTINE_TIME").getAccessor().setValue(this, param);
  }
  /**
   * Returns the DB2NEWPKGCACHE_TOTAL_ROUTINE_TIME element object.
   */
  public DB2NEWPKGCACHE_TOTAL_ROUTINE_TIME TOTAL_ROUTINE_TIME_elem()
  {
    return (DB2NEWPKGCACHE_TOTAL_ROUTINE_TIME)TYPE.get().getTypeInfo().getProperty("TOTAL_ROUTINE_TIME_elem").getAccessor().getValue(this);
  }
  /**
   * Replaces that element object with param.
   */
  public void setTOTAL_ROUTINE_TIME_elem$( DB2NEWPKGCACHE_TOTAL_ROUTINE_TIME param )
  {
     TYPE.get().getTypeInfo().getProperty("TOTAL_ROUTINE_TIME_elem").getAccessor().setValue( this, param );
  }

  /**
   * Reads TOTAL_ROUTINE_USER_CODE_PROC_TIME as a Long through a fresh property lookup on this
   * call.
   */
  public Long TOTAL_ROUTINE_USER_CODE_PROC_TIME()
  {
    return (Long)TYPE.get().getTypeInfo().getProperty("TOTAL_ROUTINE_USER_CODE_PROC_TIME").getAccessor().getValue(this);
  }
  /**
   * Forwards the Long to setValue; the method does no conversion of its own.
   */
  public void setTOTAL_ROUTINE_USER_CODE_PROC_TIME$(Long param)
  {
    TYPE.get().getTypeInfo().getProperty("TOTAL_ROUTINE_USER_CODE_PROC_TIME").getAccessor().setValue(this, param);
  }
  /**
   * Element-object form, under the name with the _elem suffix.
   */
  public DB2NEWPKGCACHE_TOTAL_ROUTINE_USER_CODE_PROC_TIME TOTAL_ROUTINE_USER_CODE_PROC_TIME_elem()
  {
    return (DB2NEWPKGCACHE_TOTAL_ROUTINE_USER_CODE_PROC_TIME)TYPE.get().getTypeInfo().getProperty("TOTAL_ROUTINE_USER_CODE_PROC_TIME_elem").getAccessor().getValue(this);
  }
  /**
   * Writes the element-object form.
   */
  public void setTOTAL_ROUTINE_USER_CODE_PROC_TIME_elem$( DB2NEWPKGCACHE_TOTAL_ROUTINE_USER_CODE_PROC_TIME param )
  {
     TYPE.get().getTypeInfo().getProperty("TOTAL_ROUTINE_USER_CODE_PROC_TIME_elem").getAccessor().setValue( this, param );
  }

  /**
   * TOTAL_ROUTINE_USER_CODE_TIME is a separate property from the _PROC_TIME one above. Each getter
   * reads only its own name.
   */
  public Long TOTAL_ROUTINE_USER_CODE_TIME()
  {
    return (Long)TYPE.get().getTypeInfo().getProperty("TOTAL_ROUTINE_USER_CODE_TIME").getAccessor().getValue(this);
  }
  /**
   * Setter for TOTAL_ROUTINE_USER_CODE_TIME.
   */
  public void setTOTAL_ROUTINE_USER_CODE_TIME$(Long param)
  {
    TYPE.get().getTypeInfo().getProperty("TOTAL_ROUTINE_USER_CODE_TIME").getAccessor().setValue(this, param);
  }
  /**
   * Getter for its element object, cast to DB2NEWPKGCACHE_TOTAL_ROUTINE_USER_CODE_TIME.
   */
  public DB2NEWPKGCACHE_TOTAL_ROUTINE_USER_CODE_TIME TOTAL_ROUTINE_USER_CODE_TIME_elem()
  {
    return (DB2NEWPKGCACHE_TOTAL_ROUTINE_USER_CODE_TIME)TYPE.get().getTypeInfo().getProperty("TOTAL_ROUTINE_USER_CODE_TIME_elem").getAccessor().getValue(this);
  }
  /**
   * Setter for that element object.
   */
  public void setTOTAL_ROUTINE_USER_CODE_TIME_elem$( DB2NEWPKGCACHE_TOTAL_ROUTINE_USER_CODE_TIME param )
  {
     TYPE.get().getTypeInfo().getProperty("TOTAL_ROUTINE_USER_CODE_TIME_elem").getAccessor().setValue( this, param );
  }

  /**
   * Reads TOTAL_SECTION_PROC_TIME. If the accessor returns a non-Long object, the cast throws
   * ClassCastException rather than converting it.
   */
  public Long TOTAL_SECTION_PROC_TIME()
  {
    return (Long)TYPE.get().getTypeInfo().getProperty("TOTAL_SECTION_PROC_TIME").getAccessor().getValue(this);
  }
  /**
   * Writes TOTAL_SECTION_PROC_TIME via setValue(this, param).
   */
  public void setTOTAL_SECTION_PROC_TIME$(Long param)
  {
    TYPE.get().getTypeInfo().getProperty("TOTAL_SECTION_PROC_TIME").getAccessor().setValue(this, param);
  }
  /**
   * Element-object getter for TOTAL_SECTION_PROC_TIME_elem.
   */
  public DB2NEWPKGCACHE_TOTAL_SECTION_PROC_TIME TOTAL_SECTION_PROC_TIME_elem()
  {
    return (DB2NEWPKGCACHE_TOTAL_SECTION_PROC_TIME)TYPE.get().getTypeInfo().getProperty("TOTAL_SECTION_PROC_TIME_elem").getAccessor().getValue(this);
  }
  /**
   * Element-object setter for TOTAL_SECTION_PROC_TIME_elem.
   */
  public void setTOTAL_SECTION_PROC_TIME_elem$( DB2NEWPKGCACHE_TOTAL_SECTION_PROC_TIME param )
  {
     TYPE.get().getTypeInfo().getProperty("TOTAL_SECTION_PROC_TIME_elem").getAccessor().setValue( this, param );
  }

  /**
   * Reads TOTAL_SECTION_SORTS as a Long; null passes the cast unchanged.
   */
  public Long TOTAL_SECTION_SORTS()
  {
    return (Long)TYPE.get().getTypeInfo().getProperty("TOTAL_SECTION_SORTS").getAccessor().getValue(this);
  }
  /**
   * Setter; setTOTAL_SECTION_SORTS$(3L) compiles, setTOTAL_SECTION_SORTS$(3) does not.
   */
  public void setTOTAL_SECTION_SORTS$(Long param)
  {
    TYPE.get().getTypeInfo().getProperty("TOTAL_SECTION_SORTS").getAccessor().setValue(this, param);
  }
  /**
   * Element-object getter, cast to DB2NEWPKGCACHE_TOTAL_SECTION_SORTS.
   */
  public DB2NEWPKGCACHE_TOTAL_SECTION_SORTS TOTAL_SECTION_SORTS_elem()
  {
    return (DB2NEWPKGCACHE_TOTAL_SECTION_SORTS)TYPE.get().getTypeInfo().getProperty("TOTAL_SECTION_SORTS_elem").getAccessor().getValue(this);
  }
  /**
   * Element-object setter.
   */
  public void setTOTAL_SECTION_SORTS_elem$( DB2NEWPKGCACHE_TOTAL_SECTION_SORTS param )
  {
     TYPE.get().getTypeInfo().getProperty("TOTAL_SECTION_SORTS_elem").getAccessor().setValue( this, param );
  }

  /**
   * Reads TOTAL_SECTION_SORT_PROC_TIME. Its name has SORT_PROC between SECTION and TIME, unlike
   * TOTAL_SECTION_PROC_TIME above.
   */
  public Long TOTAL_SECTION_SORT_PROC_TIME()
  {
    return (Long)TYPE.get().getTypeInfo().getProperty("TOTAL_SECTION_SORT_PROC_TIME").getAccessor().getValue(this);
  }
  /**
   * Writes TOTAL_SECTION_SORT_PROC_TIME with this as the target.
   */
  public void setTOTAL_SECTION_SORT_PROC_TIME$(Long param)
  {
    TYPE.get().getTypeInfo().getProperty("TOTAL_SECTION_SORT_PROC_TIME").getAccessor().setValue(this, param);
  }

  /**
 * Generated XML element type. Properties are read and written through the runtime type info,
 * and the static parse overloads read an instance from bytes, files, streams, readers, strings or URLs.
 */
  /**
   * Resolved on the first get() rather than at class load, and under the type system's global
   * lock, so concurrent first calls from the accessors below share one lookup. Every accessor and
   * parse overload in this class reads this value.
   */
  // This is the runtime type's full name, not this Java class's name: it lacks the
  // "gw.internal.schema" prefix of the package. It must match the schema type exactly, since
  // every property and method lookup here goes through the type it returns.

  public DB2NEWPKGCACHE_TOTAL_SECTION_SORT_PROC_TIME TOTAL_SECTION_SORT_PROC_TIME_elem()
  {
    // Returns the TOTAL_SECTION_SORT_PROC_TIME_elem object, cast to its generated class; the whole
    // chain runs again on each call.
    return (DB2NEWPKGCACHE_TOTAL_SECTION_SORT_PROC_TIME)TYPE.get().getTypeInfo().getProperty("TOTAL_SECTION_SORT_PROC_TIME_elem").getAccessor().getValue(this);
  }

  /**
   * Stores the element object under TOTAL_SECTION_SORT_PROC_TIME_elem.
   */
  public void setTOTAL_SECTION_SORT_PROC_TIME_elem$(DB2NEWPKGCACHE_TOTAL_SECTION_SORT_PROC_TIME param)
  {
    TYPE.get().getTypeInfo().getProperty("TOTAL_SECTION_SORT_PROC_TIME_elem").getAccessor().setValue(this, param);
  }

  /**
   * Reads TOTAL_SECTION_SORT_TIME as a boxed Long.
   */
  public Long TOTAL_SECTION_SORT_TIME()
  {
    return (Long)TYPE.get().getTypeInfo().getProperty("TOTAL_SECTION_SORT_TIME").getAccessor().getValue(this);
  }

  /**
   * Writes TOTAL_SECTION_SORT_TIME. Boxing of a long argument happens before the call.
   */
  public void setTOTAL_SECTION_SORT_TIME$(Long param)
  {
    TYPE.get().getTypeInfo().getProperty("TOTAL_SECTION_SORT_TIME").getAccessor().setValue(this, param);
  }

  /**
   * Element-object getter for TOTAL_SECTION_SORT_TIME_elem.
   */
  public DB2NEWPKGCACHE_TOTAL_SECTION_SORT_TIME TOTAL_SECTION_SORT_TIME_elem()
  {
    return (DB2NEWPKGCACHE_TOTAL_SECTION_SORT_TIME)TYPE.get().getTypeInfo().getProperty("TOTAL_SECTION_SORT_TIME_elem").getAccessor().getValue(this);
  }

  /**
   * Element-object setter for TOTAL_SECTION_SORT_TIME_elem.
   */
  public void setTOTAL_SECTION_SORT_TIME_elem$(DB2NEWPKGCACHE_TOTAL_SECTION_SORT_TIME param)
  {
    TYPE.get().getTypeInfo().getProperty("TOTAL_SECTION_SORT_TIME_elem").getAccessor().setValue(this, param);
  }

  /**
   * Reads TOTAL_SECTION_TIME. A ratio such as TOTAL_SECTION_PROC_TIME() * 100 /
   * TOTAL_SECTION_TIME() is long division: 37 * 100 / 120 gives 30, not 30.8, and a zero divisor
   * throws ArithmeticException.
   */
  public Long TOTAL_SECTION_TIME()
  {
    return (Long)TYPE.get().getTypeInfo().getProperty("TOTAL_SECTION_TIME").getAccessor().getValue(this);
  }

  /**
   * Setter for TOTAL_SECTION_TIME; null is forwarded.
   */
  public void setTOTAL_SECTION_TIME$(Long param)
  {
    TYPE.get().getTypeInfo().getProperty("TOTAL_SECTION_TIME").getAccessor().setValue(this, param);
  }

  /**
   * Element-object getter, cast to DB2NEWPKGCACHE_TOTAL_SECTION_TIME.
   */
  public DB2NEWPKGCACHE_TOTAL_SECTION_TIME TOTAL_SECTION_TIME_elem()
  {
    return (DB2NEWPKGCACHE_TOTAL_SECTION_TIME)TYPE.get().getTypeInfo().getProperty("TOTAL_SECTION_TIME_elem").getAccessor().getValue(this);
  }

  /**
   * Element-object setter.
   */
  public void setTOTAL_SECTION_TIME_elem$(DB2NEWPKGCACHE_TOTAL_SECTION_TIME param)
  {
    TYPE.get().getTypeInfo().getProperty("TOTAL_SECTION_TIME_elem").getAccessor().setValue(this, param);
  }

  /**
   * Reads TOTAL_SORTS. Both this getter and its _elem partner start from TYPE.get(), so they share
   * one resolved runtime type.
   */
  public Long TOTAL_SORTS()
  {
    return (Long)TYPE.get().getTypeInfo().getProperty("TOTAL_SORTS").getAccessor().getValue(this);
  }

  /**
   * Writes TOTAL_SORTS.
   */
  public void setTOTAL_SORTS$(Long param)
  {
    TYPE.get().getTypeInfo().getProperty("TOTAL_SORTS").getAccessor().setValue(this, param);
  }

  /**
   * Element-object getter for TOTAL_SORTS_elem.
   */
  public DB2NEWPKGCACHE_TOTAL_SORTS TOTAL_SORTS_elem()
  {
    return (DB2NEWPKGCACHE_TOTAL_SORTS)TYPE.get().getTypeInfo().getProperty("TOTAL_SORTS_elem").getAccessor().getValue(this);
  }

  /**
   * Element-object setter; passing a DB2NEWPKGCACHE_TOTAL_SECTION_SORTS object here does not
   * compile.
   */
  public void setTOTAL_SORTS_elem$(DB2NEWPKGCACHE_TOTAL_SORTS param)
  {
    TYPE.get().getTypeInfo().getProperty("TOTAL_SORTS_elem").getAccessor().setValue(this, param);
  }

  /**
   * Reads TOTAL_STATS_FABRICATIONS as a Long.
   */
  public Long TOTAL_STATS_FABRICATIONS()
  {
    return (Long)TYPE.get().getTypeInfo().getProperty("TOTAL_STATS_FABRICATIONS").getAccessor().getValue(this);
  }

  /**
   * Writes TOTAL_STATS_FABRICATIONS; no validation before setValue.
   */
  public void setTOTAL_STATS_FABRICATIONS$(Long param)
  {
    TYPE.get().getTypeInfo().getProperty("TOTAL_STATS_FABRICATIONS").getAccessor().setValue(this, param);
  }

  /**
   * Element-object getter.
   */
  public DB2NEWPKGCACHE_TOTAL_STATS_FABRICATIONS TOTAL_STATS_FABRICATIONS_elem()
  {
    return (DB2NEWPKGCACHE_TOTAL_STATS_FABRICATIONS)TYPE.get().getTypeInfo().getProperty("TOTAL_STATS_FABRICATIONS_elem").getAccessor().getValue(this);
  }

  /**
   * Element-object setter.
   */
  public void setTOTAL_STATS_FABRICATIONS_elem$(DB2NEWPKGCACHE_TOTAL_STATS_FABRICATIONS param)
  {
    TYPE.get().getTypeInfo().getProperty("TOTAL_STATS_FABRICATIONS_elem").getAccessor().setValue(this, param);
  }

  /**
   * Reads TOTAL_STATS_FABRICATION_TIME; singular FABRICATION here, plural in the property above.
   */
  public Long TOTAL_STATS_FABRICATION_TIME()
  {
    return (Long)TYPE.get().getTypeInfo().getProperty("TOTAL_STATS_FABRICATION_TIME").getAccessor().getValue(this);
  }

  /**
   * Setter for TOTAL_STATS_FABRICATION_TIME.
   */
  public void setTOTAL_STATS_FABRICATION_TIME$(Long param)
  {
    TYPE.get().getTypeInfo().getProperty("TOTAL_STATS_FABRICATION_TIME").getAccessor().setValue(this, param);
  }

  /**
   * Element-object getter for TOTAL_STATS_FABRICATION_TIME_elem.
   */
  public DB2NEWPKGCACHE_TOTAL_STATS_FABRICATION_TIME TOTAL_STATS_FABRICATION_TIME_elem()
  {
    return (DB2NEWPKGCACHE_TOTAL_STATS_FABRICATION_TIME)TYPE.get().getTypeInfo().getProperty("TOTAL_STATS_FABRICATION_TIME_elem").getAccessor().getValue(this);
  }

  /**
   * Element-object setter for TOTAL_STATS_FABRICATION_TIME_elem.
   */
  public void setTOTAL_STATS_FABRICATION_TIME_elem$(DB2NEWPKGCACHE_TOTAL_STATS_FABRICATION_TIME param)
  {
    TYPE.get().getTypeInfo().getProperty("TOTAL_STATS_FABRICATION_TIME_elem").getAccessor().setValue(this, param);
  }

  /**
   * Reads TOTAL_SYNC_RUNSTATS. Its element-object pair sits further down, after the _TIME
   * property, and is looked up under TOTAL_SYNC_RUNSTATS_elem.
   */
  public Long TOTAL_SYNC_RUNSTATS()
  {
    return (Long)TYPE.get().getTypeInfo().getProperty("TOTAL_SYNC_RUNSTATS").getAccessor().getValue(this);
  }

  /**
   * Writes TOTAL_SYNC_RUNSTATS.
   */
  public void setTOTAL_SYNC_RUNSTATS$(Long param)
  {
    TYPE.get().getTypeInfo().getProperty("TOTAL_SYNC_RUNSTATS").getAccessor().setValue(this, param);
  }

  /**
   * Reads TOTAL_SYNC_RUNSTATS_TIME, a separate property from TOTAL_SYNC_RUNSTATS.
   */
  public Long TOTAL_SYNC_RUNSTATS_TIME()
  {
    return (Long)TYPE.get().getTypeInfo().getProperty("TOTAL_SYNC_RUNSTATS_TIME").getAccessor().getValue(this);
  }

  /**
   * Writes TOTAL_SYNC_RUNSTATS_TIME.
   */
  public void setTOTAL_SYNC_RUNSTATS_TIME$(Long param)
  {
    TYPE.get().getTypeInfo().getProperty("TOTAL_SYNC_RUNSTATS_TIME").getAccessor().setValue(this, param);
  }

  /**
   * Element-object getter for TOTAL_SYNC_RUNSTATS_TIME_elem.
   */
  public DB2NEWPKGCACHE_TOTAL_SYNC_RUNSTATS_TIME TOTAL_SYNC_RUNSTATS_TIME_elem()
  {
    return (DB2NEWPKGCACHE_TOTAL_SYNC_RUNSTATS_TIME)TYPE.get().getTypeInfo().getProperty("TOTAL_SYNC_RUNSTATS_TIME_elem").getAccessor().getValue(this);
  }

  /**
   * Element-object setter for TOTAL_SYNC_RUNSTATS_TIME_elem.
   */
  public void setTOTAL_SYNC_RUNSTATS_TIME_elem$(DB2NEWPKGCACHE_TOTAL_SYNC_RUNSTATS_TIME param)
  {
    TYPE.get().getTypeInfo().getProperty("TOTAL_SYNC_RUNSTATS_TIME_elem").getAccessor().setValue(this, param);
  }

  /**
   * Element-object getter for TOTAL_SYNC_RUNSTATS, cast to DB2NEWPKGCACHE_TOTAL_SYNC_RUNSTATS.
   */
  public DB2NEWPKGCACHE_TOTAL_SYNC_RUNSTATS TOTAL_SYNC_RUNSTATS_elem()
  {
    return (DB2NEWPKGCACHE_TOTAL_SYNC_RUNSTATS)TYPE.get().getTypeInfo().getProperty("TOTAL_SYNC_RUNSTATS_elem").getAccessor().getValue(this);
  }

  /**
   * Element-object setter for TOTAL_SYNC_RUNSTATS_elem.
   */
  public void setTOTAL_SYNC_RUNSTATS_elem$(DB2NEWPKGCACHE_TOTAL_SYNC_RUNSTATS param)
  {
    TYPE.get().getTypeInfo().getProperty("TOTAL_SYNC_RUNSTATS_elem").getAccessor().setValue(this, param);
  }

  /**
   * Reads TQ_SORT_HEAP_REJECTIONS as a Long.
   */
  public Long TQ_SORT_HEAP_REJECTIONS()
  {
    return (Long)TYPE.get().getTypeInfo().getProperty("TQ_SORT_HEAP_REJECTIONS").getAccessor().getValue(this);
  }

  /**
   * Writes TQ_SORT_HEAP_REJECTIONS.
   */
  public void setTQ_SORT_HEAP_REJECTIONS$(Long param)
  {
    TYPE.get().getTypeInfo().getProperty("TQ_SORT_HEAP_REJECTIONS").getAccessor().setValue(this, param);
  }

  /**
   * Element-object getter.
   */
  public DB2NEWPKGCACHE_TQ_SORT_HEAP_REJECTIONS TQ_SORT_HEAP_REJECTIONS_elem()
  {
    return (DB2NEWPKGCACHE_TQ_SORT_HEAP_REJECTIONS)TYPE.get().getTypeInfo().getProperty("TQ_SORT_HEAP_REJECTIONS_elem").getAccessor().getValue(this);
  }

  /**
   * Element-object setter.
   */
  public void setTQ_SORT_HEAP_REJECTIONS_elem$(DB2NEWPKGCACHE_TQ_SORT_HEAP_REJECTIONS param)
  {
    TYPE.get().getTypeInfo().getProperty("TQ_SORT_HEAP_REJECTIONS_elem").getAccessor().setValue(this, param);
  }

  /**
   * Reads TQ_SORT_HEAP_REQUESTS. Dividing TQ_SORT_HEAP_REJECTIONS() by this value unboxes both, so
   * null or zero here makes the expression throw.
   */
  public Long TQ_SORT_HEAP_REQUESTS()
  {
    return (Long)TYPE.get().getTypeInfo().getProperty("TQ_SORT_HEAP_REQUESTS").getAccessor().getValue(this);
  }

  /**
   * Writes TQ_SORT_HEAP_REQUESTS.
   */
  public void setTQ_SORT_HEAP_REQUESTS$(Long param)
  {
    TYPE.get().getTypeInfo().getProperty("TQ_SORT_HEAP_REQUESTS").getAccessor().setValue(this, param);
  }

  /**
   * Element-object getter.
   */
  public DB2NEWPKGCACHE_TQ_SORT_HEAP_REQUESTS TQ_SORT_HEAP_REQUESTS_elem()
  {
    return (DB2NEWPKGCACHE_TQ_SORT_HEAP_REQUESTS)TYPE.get().getTypeInfo().getProperty("TQ_SORT_HEAP_REQUESTS_elem").getAccessor().getValue(this);
  }

  /**
   * Element-object setter.
   */
  public void setTQ_SORT_HEAP_REQUESTS_elem$(DB2NEWPKGCACHE_TQ_SORT_HEAP_REQUESTS param)
  {
    TYPE.get().getTypeInfo().getProperty("TQ_SORT_HEAP_REQUESTS_elem").getAccessor().setValue(this, param);
  }

  /**
   * Reads TQ_TOT_SEND_SPILLS as a Long.
   */
  public Long TQ_TOT_SEND_SPILLS()
  {
    return (Long)TYPE.get().getTypeInfo().getProperty("TQ_TOT_SEND_SPILLS").getAccessor().getValue(this);
  }

  /**
   * Writes TQ_TOT_SEND_SPILLS.
   */
  public void setTQ_TOT_SEND_SPILLS$(Long param)
  {
    TYPE.get().getTypeInfo().getProperty("TQ_TOT_SEND_SPILLS").getAccessor().setValue(this, param);
  }

  /**
   * Element-object getter, cast to DB2NEWPKGCACHE_TQ_TOT_SEND_SPILLS.
   */
  public DB2NEWPKGCACHE_TQ_TOT_SEND_SPILLS TQ_TOT_SEND_SPILLS_elem()
  {
    return (DB2NEWPKGCACHE_TQ_TOT_SEND_SPILLS)TYPE.get().getTypeInfo().getProperty("TQ_TOT_SEND_SPILLS_elem").getAccessor().getValue(this);
  }

  /**
   * Element-object setter.
   */
  public void setTQ_TOT_SEND_SPILLS_elem$(DB2NEWPKGCACHE_TQ_TOT_SEND_SPILLS param)
  {
    TYPE.get().getTypeInfo().getProperty("TQ_TOT_SEND_SPILLS_elem").getAccessor().setValue(this, param);
  }

  /**
   * Reads WLM_QUEUE_ASSIGNMENTS_TOTAL.
   */
  public Long WLM_QUEUE_ASSIGNMENTS_TOTAL()
  {
    return (Long)TYPE.get().getTypeInfo().getProperty("WLM_QUEUE_ASSIGNMENTS_TOTAL").getAccessor().getValue(this);
  }

  /**
   * Writes WLM_QUEUE_ASSIGNMENTS_TOTAL.
   */
  public void setWLM_QUEUE_ASSIGNMENTS_TOTAL$(Long param)
  {
    TYPE.get().getTypeInfo().getProperty("WLM_QUEUE_ASSIGNMENTS_TOTAL").getAccessor().setValue(this, param);
  }

  /**
   * Element-object getter.
   */
  public DB2NEWPKGCACHE_WLM_QUEUE_ASSIGNMENTS_TOTAL WLM_QUEUE_ASSIGNMENTS_TOTAL_elem()
  {
    return (DB2NEWPKGCACHE_WLM_QUEUE_ASSIGNMENTS_TOTAL)TYPE.get().getTypeInfo().getProperty("WLM_QUEUE_ASSIGNMENTS_TOTAL_elem").getAccessor().getValue(this);
  }

  /**
   * Element-object setter.
   */
  public void setWLM_QUEUE_ASSIGNMENTS_TOTAL_elem$(DB2NEWPKGCACHE_WLM_QUEUE_ASSIGNMENTS_TOTAL param)
  {
    TYPE.get().getTypeInfo().getProperty("WLM_QUEUE_ASSIGNMENTS_TOTAL_elem").getAccessor().setValue(this, param);
  }

  /**
   * Reads WLM_QUEUE_TIME_TOTAL. An average such as WLM_QUEUE_TIME_TOTAL() /
   * WLM_QUEUE_ASSIGNMENTS_TOTAL() truncates: 7 / 2 gives 3.
   */
  public Long WLM_QUEUE_TIME_TOTAL()
  {
    return (Long)TYPE.get().getTypeInfo().getProperty("WLM_QUEUE_TIME_TOTAL").getAccessor().getValue(this);
  }

  /**
   * Writes WLM_QUEUE_TIME_TOTAL.
   */
  public void setWLM_QUEUE_TIME_TOTAL$(Long param)
  {
    TYPE.get().getTypeInfo().getProperty("WLM_QUEUE_TIME_TOTAL").getAccessor().setValue(this, param);
  }

  /**
   * Element-object getter.
   */
  public DB2NEWPKGCACHE_WLM_QUEUE_TIME_TOTAL WLM_QUEUE_TIME_TOTAL_elem()
  {
    return (DB2NEWPKGCACHE_WLM_QUEUE_TIME_TOTAL)TYPE.get().getTypeInfo().getProperty("WLM_QUEUE_TIME_TOTAL_elem").getAccessor().getValue(this);
  }

  /**
   * Element-object setter.
   */
  public void setWLM_QUEUE_TIME_TOTAL_elem$(DB2NEWPKGCACHE_WLM_QUEUE_TIME_TOTAL param)
  {
    TYPE.get().getTypeInfo().getProperty("WLM_QUEUE_TIME_TOTAL_elem").getAccessor().setValue(this, param);
  }

  /**
   * Static, so handleCall gets null as the receiver. The runtime method is chosen by the name
   * parse plus the exact parameter list, here the single IType for byte[], and the result is cast
   * to DB2NEWPKGCACHE. A bare parse(null) does not compile, because byte[], File, InputStream,
   * Reader, String and URL are unrelated reference types; cast the null to pick an overload.
   */
  public static DB2NEWPKGCACHE parse(byte[] byteArray)
  {
    return (DB2NEWPKGCACHE)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( byte[].class )).getCallHandler().handleCall(null, byteArray);
  }

  /**
   * Same route, but getMethod asks for the two-parameter parse taking byte[] and XmlParseOptions,
   * so a different runtime method is selected. options goes through unchanged, null included.
   */
  public static DB2NEWPKGCACHE parse(byte[] byteArray, XmlParseOptions options)
  {
    return (DB2NEWPKGCACHE)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( byte[].class ), TypeSystem.get( XmlParseOptions.class )).getCallHandler().handleCall(null, byteArray, options);
  }

  /**
   * Selected by the IType for File. parse(new File("a.xml")) and parse("a.xml") therefore reach
   * different runtime methods, because Java picks the String overload for the second.
   */
  public static DB2NEWPKGCACHE parse(File file)
  {
    return (DB2NEWPKGCACHE)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( File.class )).getCallHandler().handleCall(null, file);
  }

  /**
   * File plus XmlParseOptions. The lookup needs both parameter types to match a runtime parse
   * method.
   */
  public static DB2NEWPKGCACHE parse(File file, XmlParseOptions options)
  {
    return (DB2NEWPKGCACHE)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( File.class ), TypeSystem.get( XmlParseOptions.class )).getCallHandler().handleCall(null, file, options);
  }

  /**
   * Java's static overload choice sends a FileInputStream or ByteArrayInputStream argument here,
   * since both are InputStreams. The lookup always uses InputStream.class, not the argument's own
   * class.
   */
  public static DB2NEWPKGCACHE parse(InputStream inputStream)
  {
    return (DB2NEWPKGCACHE)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( InputStream.class )).getCallHandler().handleCall(null, inputStream);
  }

  /**
   * InputStream plus options; like the others, the method lookup repeats on each call.
   */
  public static DB2NEWPKGCACHE parse(InputStream inputStream, XmlParseOptions options)
  {
    return (DB2NEWPKGCACHE)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( InputStream.class ), TypeSystem.get( XmlParseOptions.class )).getCallHandler().handleCall(null, inputStream, options);
  }

  /**
   * Takes characters rather than bytes, so any charset decoding has already happened in the Reader
   * the caller built. A StringReader argument selects this overload.
   */
  public static DB2NEWPKGCACHE parse(Reader reader)
  {
    return (DB2NEWPKGCACHE)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( Reader.class )).getCallHandler().handleCall(null, reader);
  }

  /**
   * Reader plus options, forwarded together to handleCall.
   */
  public static DB2NEWPKGCACHE parse(Reader reader, XmlParseOptions options)
  {
    return (DB2NEWPKGCACHE)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( Reader.class ), TypeSystem.get( XmlParseOptions.class )).getCallHandler().handleCall(null, reader, options);
  }

  /**
   * The String argument itself is passed on. As the File overload shows, a path held in a String
   * does not select the File route.
   */
  public static DB2NEWPKGCACHE parse(String xmlString)
  {
    return (DB2NEWPKGCACHE)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( String.class )).getCallHandler().handleCall(null, xmlString);
  }

  /**
   * String plus options; the cast of the result is the same as in the single-argument form.
   */
  public static DB2NEWPKGCACHE parse(String xmlString, XmlParseOptions options)
  {
    return (DB2NEWPKGCACHE)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( String.class ), TypeSystem.get( XmlParseOptions.class )).getCallHandler().handleCall(null, xmlString, options);
  }

  /**
   * Forwards the URL object and opens nothing itself. The runtime method found for URL.class
   * receives it as is.
   */
  public static DB2NEWPKGCACHE parse(URL url)
  {
    return (DB2NEWPKGCACHE)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( URL.class )).getCallHandler().handleCall(null, url);
  }

  /**
   * URL plus options, the last of the twelve overloads; each pairs a source type with an optional
   * XmlParseOptions.
   */
  public static DB2NEWPKGCACHE parse(URL url, XmlParseOptions options)
  {
    return (DB2NEWPKGCACHE)TYPE.get().getTypeInfo().getMethod("parse", TypeSystem.get( URL.class ), TypeSystem.get( XmlParseOptions.class )).getCallHandler().handleCall(null, url, options);
  }


  /**
   * The modifier order static public final means the same as public static final in Java, so this
   * second block declares the same kind of constant as the block near the top of the class.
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

  /**
   * This is the last of the $ELEMENT_QNAME constants. $QNAME below differs from them: it is the
   * name the public constructor passes to XmlElement for this element.
   */
  static public final QName $ELEMENT_QNAME_WLM_QUEUE_TIME_TOTAL = new QName("", "WLM_QUEUE_TIME_TOTAL", "");

  /**
   * It is handed to super by the public typed constructor, so every element built through the
   * public constructors carries this name. Subclasses using the protected constructor choose their
   * own name.
   */
  public static final QName $QNAME = new QName("", "DB2NEWPKGCACHE", "");

  /**
   * A second lazily resolved type, for the element's content rather than the element itself. It is
   * private, and only the public typed constructor reads it, passing it to XmlElement as the
   * schema-defined type-instance type.
   */
  private static final LockingLazyVar<IType> TYPEINSTANCETYPE = new LockingLazyVar<IType>(TypeSystem.getGlobalLock()) {
    protected IType init() {
      // This full name ends in anonymous.types.complex.DB2NEWPKGCACHE, the same trailing segments
      // as the Java class that the no-argument constructor instantiates. It differs from TYPE's
      // name by that anonymous.types.complex part.
      return TypeSystem.getByFullName("gw.xsd.database.db2newpkgcache.anonymous.types.complex.DB2NEWPKGCACHE");
    }
  };

  private static final long FINGERPRINT = 5855801708258795276L;

  /**
   * Creates a new instance of the anonymous complex class and delegates, so each element made this
   * way gets its own new type instance rather than sharing one with another element.
   */
  public DB2NEWPKGCACHE() {
    this(new gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.types.complex.DB2NEWPKGCACHE());
  }

  /**
   * Calls TYPE.get() and TYPEINSTANCETYPE.get() during construction, so building an element
   * triggers both name lookups. Constructing an element can therefore be the first point where
   * either lookup runs, before any accessor is called.
   */
  public DB2NEWPKGCACHE(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.types.complex.DB2NEWPKGCACHE typeInstance) {
    super($QNAME, TYPE.get(), TYPEINSTANCETYPE.get(), typeInstance);
  }

  /**
   * Lets a subclass supply its own QName, type, instance type and any AnyType instance. Unlike the
   * public constructor, it resolves neither lazy type itself, and it forwards all four arguments
   * to XmlElement unchanged.
   */
  protected DB2NEWPKGCACHE(QName qname, IType type, IType schemaDefinedTypeInstanceType, AnyType typeInstance) {
    super(qname, type, schemaDefinedTypeInstanceType, typeInstance);
  }

  /**
   * Narrows the inherited result by casting it to the anonymous complex class. If
   * super.getTypeInstance() returns another AnyType subtype, this cast throws ClassCastException.
   */
  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.types.complex.DB2NEWPKGCACHE getTypeInstance() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.types.complex.DB2NEWPKGCACHE) super.getTypeInstance();
  }

  /**
   * Restricts callers to the anonymous complex class at compile time; the argument itself goes to
   * the superclass method unchanged.
   */
  public void setTypeInstance(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.types.complex.DB2NEWPKGCACHE param) {
    super.setTypeInstance(param);
  }

  /**
   * Reads AUDIT_EVENTS_TOTAL. The return type is spelled java.lang.Long in full here, the same
   * class as the Long used elsewhere.
   */
  public java.lang.Long AUDIT_EVENTS_TOTAL() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("AUDIT_EVENTS_TOTAL").getAccessor().getValue(this);
  }

  /**
   * Writes AUDIT_EVENTS_TOTAL with this as the target object.
   */
  public void setAUDIT_EVENTS_TOTAL$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("AUDIT_EVENTS_TOTAL").getAccessor().setValue(this, param);
  }

  /**
   * Returns the element object, naming its class in full rather than by import. The cast fails
   * with ClassCastException on any other class.
   */
  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_AUDIT_EVENTS_TOTAL AUDIT_EVENTS_TOTAL_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_AUDIT_EVENTS_TOTAL) TYPE.get().getTypeInfo().getProperty("AUDIT_EVENTS_TOTAL_elem").getAccessor().getValue(this);
  }

  /**
   * Sets the AUDIT_EVENTS_TOTAL_elem object.
   */
  public void setAUDIT_EVENTS_TOTAL_elem$(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_AUDIT_EVENTS_TOTAL param) {
    TYPE.get().getTypeInfo().getProperty("AUDIT_EVENTS_TOTAL_elem").getAccessor().setValue(this, param);
  }

  /**
   * Reads AUDIT_FILE_WRITES_TOTAL; null passes the cast.
   */
  public java.lang.Long AUDIT_FILE_WRITES_TOTAL() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("AUDIT_FILE_WRITES_TOTAL").getAccessor().getValue(this);
  }

  /**
   * Writes AUDIT_FILE_WRITES_TOTAL.
   */
  public void setAUDIT_FILE_WRITES_TOTAL$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("AUDIT_FILE_WRITES_TOTAL").getAccessor().setValue(this, param);
  }

  /**
   * Element-object getter for AUDIT_FILE_WRITES_TOTAL_elem.
   */
  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_AUDIT_FILE_WRITES_TOTAL AUDIT_FILE_WRITES_TOTAL_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_AUDIT_FILE_WRITES_TOTAL) TYPE.get().getTypeInfo().getProperty("AUDIT_FILE_WRITES_TOTAL_elem").getAccessor().getValue(this);
  }

  /**
   * Element-object setter for AUDIT_FILE_WRITES_TOTAL_elem.
   */
  public void setAUDIT_FILE_WRITES_TOTAL_elem$(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_AUDIT_FILE_WRITES_TOTAL param) {
    TYPE.get().getTypeInfo().getProperty("AUDIT_FILE_WRITES_TOTAL_elem").getAccessor().setValue(this, param);
  }

  /**
   * Reads AUDIT_FILE_WRITE_WAIT_TIME; WRITE is singular here and plural in
   * AUDIT_FILE_WRITES_TOTAL.
   */
  public java.lang.Long AUDIT_FILE_WRITE_WAIT_TIME() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("AUDIT_FILE_WRITE_WAIT_TIME").getAccessor().getValue(this);
  }

  /**
   * Writes AUDIT_FILE_WRITE_WAIT_TIME.
   */
  public void setAUDIT_FILE_WRITE_WAIT_TIME$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("AUDIT_FILE_WRITE_WAIT_TIME").getAccessor().setValue(this, param);
  }

  /**
   * Element-object getter.
   */
  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_AUDIT_FILE_WRITE_WAIT_TIME AUDIT_FILE_WRITE_WAIT_TIME_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_AUDIT_FILE_WRITE_WAIT_TIME) TYPE.get().getTypeInfo().getProperty("AUDIT_FILE_WRITE_WAIT_TIME_elem").getAccessor().getValue(this);
  }

  /**
   * Element-object setter.
   */
  public void setAUDIT_FILE_WRITE_WAIT_TIME_elem$(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_AUDIT_FILE_WRITE_WAIT_TIME param) {
    TYPE.get().getTypeInfo().getProperty("AUDIT_FILE_WRITE_WAIT_TIME_elem").getAccessor().setValue(this, param);
  }

  /**
   * Reads AUDIT_SUBSYSTEM_WAITS_TOTAL as a Long.
   */
  public java.lang.Long AUDIT_SUBSYSTEM_WAITS_TOTAL() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("AUDIT_SUBSYSTEM_WAITS_TOTAL").getAccessor().getValue(this);
  }

  /**
   * Writes AUDIT_SUBSYSTEM_WAITS_TOTAL.
   */
  public void setAUDIT_SUBSYSTEM_WAITS_TOTAL$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("AUDIT_SUBSYSTEM_WAITS_TOTAL").getAccessor().setValue(this, param);
  }

  /**
   * Element-object getter.
   */
  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_AUDIT_SUBSYSTEM_WAITS_TOTAL AUDIT_SUBSYSTEM_WAITS_TOTAL_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_AUDIT_SUBSYSTEM_WAITS_TOTAL) TYPE.get().getTypeInfo().getProperty("AUDIT_SUBSYSTEM_WAITS_TOTAL_elem").getAccessor().getValue(this);
  }

  /**
   * Element-object setter.
   */
  public void setAUDIT_SUBSYSTEM_WAITS_TOTAL_elem$(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_AUDIT_SUBSYSTEM_WAITS_TOTAL param) {
    TYPE.get().getTypeInfo().getProperty("AUDIT_SUBSYSTEM_WAITS_TOTAL_elem").getAccessor().setValue(this, param);
  }

  /**
   * Reads AUDIT_SUBSYSTEM_WAIT_TIME. Unboxing it into a long throws NullPointerException on a null
   * result.
   */
  public java.lang.Long AUDIT_SUBSYSTEM_WAIT_TIME() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("AUDIT_SUBSYSTEM_WAIT_TIME").getAccessor().getValue(this);
  }

  /**
   * Writes AUDIT_SUBSYSTEM_WAIT_TIME.
   */
  public void setAUDIT_SUBSYSTEM_WAIT_TIME$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("AUDIT_SUBSYSTEM_WAIT_TIME").getAccessor().setValue(this, param);
  }

  /**
   * Element-object getter.
   */
  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_AUDIT_SUBSYSTEM_WAIT_TIME AUDIT_SUBSYSTEM_WAIT_TIME_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_AUDIT_SUBSYSTEM_WAIT_TIME) TYPE.get().getTypeInfo().getProperty("AUDIT_SUBSYSTEM_WAIT_TIME_elem").getAccessor().getValue(this);
  }

  /**
   * Element-object setter.
   */
  public void setAUDIT_SUBSYSTEM_WAIT_TIME_elem$(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_AUDIT_SUBSYSTEM_WAIT_TIME param) {
    TYPE.get().getTypeInfo().getProperty("AUDIT_SUBSYSTEM_WAIT_TIME_elem").getAccessor().setValue(this, param);
  }

  /**
   * Reads CF_WAITS as a Long.
   */
  public java.lang.Long CF_WAITS() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("CF_WAITS").getAccessor().getValue(this);
  }

  /**
   * Writes CF_WAITS.
   */
  public void setCF_WAITS$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("CF_WAITS").getAccessor().setValue(this, param);
  }

  /**
   * Element-object getter, cast to DB2NEWPKGCACHE_CF_WAITS.
   */
  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_CF_WAITS CF_WAITS_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_CF_WAITS) TYPE.get().getTypeInfo().getProperty("CF_WAITS_elem").getAccessor().getValue(this);
  }

  /**
   * Element-object setter.
   */
  public void setCF_WAITS_elem$(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_CF_WAITS param) {
    TYPE.get().getTypeInfo().getProperty("CF_WAITS_elem").getAccessor().setValue(this, param);
  }

  /**
   * Reads CF_WAIT_TIME. With CF_WAITS() it gives an average only after both are checked for null
   * and CF_WAITS() for zero.
   */
  public java.lang.Long CF_WAIT_TIME() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("CF_WAIT_TIME").getAccessor().getValue(this);
  }

  /**
   * Writes CF_WAIT_TIME.
   */
  public void setCF_WAIT_TIME$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("CF_WAIT_TIME").getAccessor().setValue(this, param);
  }

  /**
   * Element-object getter.
   */
  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_CF_WAIT_TIME CF_WAIT_TIME_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_CF_WAIT_TIME) TYPE.get().getTypeInfo().getProperty("CF_WAIT_TIME_elem").getAccessor().getValue(this);
  }

  /**
   * Element-object setter.
   */
  public void setCF_WAIT_TIME_elem$(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_CF_WAIT_TIME param) {
    TYPE.get().getTypeInfo().getProperty("CF_WAIT_TIME_elem").getAccessor().setValue(this, param);
  }

  /**
   * Reads COORD_STMT_EXEC_TIME. It is a different property from MAX_COORD_STMT_EXEC_TIME further
   * down.
   */
  public java.lang.Long COORD_STMT_EXEC_TIME() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("COORD_STMT_EXEC_TIME").getAccessor().getValue(this);
  }

  /**
   * Writes COORD_STMT_EXEC_TIME.
   */
  public void setCOORD_STMT_EXEC_TIME$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("COORD_STMT_EXEC_TIME").getAccessor().setValue(this, param);
  }

  /**
   * Element-object getter.
   */
  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_COORD_STMT_EXEC_TIME COORD_STMT_EXEC_TIME_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_COORD_STMT_EXEC_TIME) TYPE.get().getTypeInfo().getProperty("COORD_STMT_EXEC_TIME_elem").getAccessor().getValue(this);
  }

  /**
   * Element-object setter.
   */
  public void setCOORD_STMT_EXEC_TIME_elem$(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_COORD_STMT_EXEC_TIME param) {
    TYPE.get().getTypeInfo().getProperty("COORD_STMT_EXEC_TIME_elem").getAccessor().setValue(this, param);
  }

  /**
   * Reads DEADLOCKS as a Long.
   */
  public java.lang.Long DEADLOCKS() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("DEADLOCKS").getAccessor().getValue(this);
  }

  /**
   * Writes DEADLOCKS.
   */
  public void setDEADLOCKS$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("DEADLOCKS").getAccessor().setValue(this, param);
  }

  /**
   * Element-object getter.
   */
  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_DEADLOCKS DEADLOCKS_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_DEADLOCKS) TYPE.get().getTypeInfo().getProperty("DEADLOCKS_elem").getAccessor().getValue(this);
  }

  /**
   * Element-object setter.
   */
  public void setDEADLOCKS_elem$(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_DEADLOCKS param) {
    TYPE.get().getTypeInfo().getProperty("DEADLOCKS_elem").getAccessor().setValue(this, param);
  }

  /**
   * Reads DIAGLOG_WRITES_TOTAL.
   */
  public java.lang.Long DIAGLOG_WRITES_TOTAL() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("DIAGLOG_WRITES_TOTAL").getAccessor().getValue(this);
  }

  /**
   * Writes DIAGLOG_WRITES_TOTAL.
   */
  public void setDIAGLOG_WRITES_TOTAL$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("DIAGLOG_WRITES_TOTAL").getAccessor().setValue(this, param);
  }

  /**
   * Element-object getter.
   */
  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_DIAGLOG_WRITES_TOTAL DIAGLOG_WRITES_TOTAL_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_DIAGLOG_WRITES_TOTAL) TYPE.get().getTypeInfo().getProperty("DIAGLOG_WRITES_TOTAL_elem").getAccessor().getValue(this);
  }

  /**
   * Element-object setter.
   */
  public void setDIAGLOG_WRITES_TOTAL_elem$(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_DIAGLOG_WRITES_TOTAL param) {
    TYPE.get().getTypeInfo().getProperty("DIAGLOG_WRITES_TOTAL_elem").getAccessor().setValue(this, param);
  }

  /**
   * Reads DIAGLOG_WRITE_WAIT_TIME.
   */
  public java.lang.Long DIAGLOG_WRITE_WAIT_TIME() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("DIAGLOG_WRITE_WAIT_TIME").getAccessor().getValue(this);
  }

  /**
   * Writes DIAGLOG_WRITE_WAIT_TIME.
   */
  public void setDIAGLOG_WRITE_WAIT_TIME$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("DIAGLOG_WRITE_WAIT_TIME").getAccessor().setValue(this, param);
  }

  /**
   * Element-object getter.
   */
  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_DIAGLOG_WRITE_WAIT_TIME DIAGLOG_WRITE_WAIT_TIME_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_DIAGLOG_WRITE_WAIT_TIME) TYPE.get().getTypeInfo().getProperty("DIAGLOG_WRITE_WAIT_TIME_elem").getAccessor().getValue(this);
  }

  /**
   * Element-object setter.
   */
  public void setDIAGLOG_WRITE_WAIT_TIME_elem$(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_DIAGLOG_WRITE_WAIT_TIME param) {
    TYPE.get().getTypeInfo().getProperty("DIAGLOG_WRITE_WAIT_TIME_elem").getAccessor().setValue(this, param);
  }

  /**
   * Reads DIRECT_READS. From here on the method bodies put spaces inside the parentheses, which
   * changes nothing about the call chain.
   */
  public java.lang.Long DIRECT_READS() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("DIRECT_READS").getAccessor().getValue(this);
  }

  /**
   * Writes DIRECT_READS.
   */
  public void setDIRECT_READS$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("DIRECT_READS").getAccessor().setValue(this, param);
  }

  /**
   * Shared by every instance and resolved only on the first get(). The lazy init takes the type
   * system's global lock, so the first accessor call on any thread may block on that lock. Later
   * calls reuse the cached IType.
   */
  // Must match the registered full type name exactly. A mismatch does not show when this class
  // loads; it shows at the first accessor call.


  public DB2NEWPKGCACHE_DIRECT_READS DIRECT_READS_elem() {
    // Getter body for DIRECT_READS_elem. Its return type uses the imported simple class name, the
    // same class as the fully qualified one used in earlier methods.
    return (DB2NEWPKGCACHE_DIRECT_READS) TYPE.get().getTypeInfo().getProperty( "DIRECT_READS_elem" ).getAccessor().getValue( this );
  }

  /**
   * Element-object setter for DIRECT_READS_elem.
   */
  public void setDIRECT_READS_elem$( DB2NEWPKGCACHE_DIRECT_READS param ) {
    TYPE.get().getTypeInfo().getProperty( "DIRECT_READS_elem" ).getAccessor().setValue( this, param );
  }

  /**
   * Reads DIRECT_READ_REQS. DIRECT_READS and DIRECT_READ_REQS are separate properties with
   * separate lookups.
   */
  public Long DIRECT_READ_REQS() {
    return (Long) TYPE.get().getTypeInfo().getProperty( "DIRECT_READ_REQS" ).getAccessor().getValue( this );
  }

  /**
   * Writes DIRECT_READ_REQS.
   */
  public void setDIRECT_READ_REQS$( Long param ) {
    TYPE.get().getTypeInfo().getProperty( "DIRECT_READ_REQS" ).getAccessor().setValue( this, param );
  }

  /**
   * Element-object getter.
   */
  public DB2NEWPKGCACHE_DIRECT_READ_REQS DIRECT_READ_REQS_elem() {
    return (DB2NEWPKGCACHE_DIRECT_READ_REQS) TYPE.get().getTypeInfo().getProperty( "DIRECT_READ_REQS_elem" ).getAccessor().getValue( this );
  }

  /**
   * Element-object setter.
   */
  public void setDIRECT_READ_REQS_elem$( DB2NEWPKGCACHE_DIRECT_READ_REQS param ) {
    TYPE.get().getTypeInfo().getProperty( "DIRECT_READ_REQS_elem" ).getAccessor().setValue( this, param );
  }

  /**
   * Reads DIRECT_READ_TIME.
   */
  public Long DIRECT_READ_TIME() {
    return (Long) TYPE.get().getTypeInfo().getProperty( "DIRECT_READ_TIME" ).getAccessor().getValue( this );
  }

  /**
   * Writes DIRECT_READ_TIME.
   */
  public void setDIRECT_READ_TIME$( Long param ) {
    TYPE.get().getTypeInfo().getProperty( "DIRECT_READ_TIME" ).getAccessor().setValue( this, param );
  }

  /**
   * Element-object getter.
   */
  public DB2NEWPKGCACHE_DIRECT_READ_TIME DIRECT_READ_TIME_elem() {
    return (DB2NEWPKGCACHE_DIRECT_READ_TIME) TYPE.get().getTypeInfo().getProperty( "DIRECT_READ_TIME_elem" ).getAccessor().getValue( this );
  }

  /**
   * Element-object setter.
   */
  public void setDIRECT_READ_TIME_elem$( DB2NEWPKGCACHE_DIRECT_READ_TIME param ) {
    TYPE.get().getTypeInfo().getProperty( "DIRECT_READ_TIME_elem" ).getAccessor().setValue( this, param );
  }

  /**
   * Reads DIRECT_WRITES.
   */
  public Long DIRECT_WRITES() {
    return (Long) TYPE.get().getTypeInfo().getProperty( "DIRECT_WRITES" ).getAccessor().getValue( this );
  }

  /**
   * Writes DIRECT_WRITES.
   */
  public void setDIRECT_WRITES$( Long param ) {
    TYPE.get().getTypeInfo().getProperty( "DIRECT_WRITES" ).getAccessor().setValue( this, param );
  }

  /**
   * Element-object getter.
   */
  public DB2NEWPKGCACHE_DIRECT_WRITES DIRECT_WRITES_elem() {
    return (DB2NEWPKGCACHE_DIRECT_WRITES) TYPE.get().getTypeInfo().getProperty( "DIRECT_WRITES_elem" ).getAccessor().getValue( this );
  }

  /**
   * Element-object setter.
   */
  public void setDIRECT_WRITES_elem$( DB2NEWPKGCACHE_DIRECT_WRITES param ) {
    TYPE.get().getTypeInfo().getProperty( "DIRECT_WRITES_elem" ).getAccessor().setValue( this, param );
  }

  /**
   * Reads DIRECT_WRITE_REQS.
   */
  public Long DIRECT_WRITE_REQS() {
    return (Long) TYPE.get().getTypeInfo().getProperty( "DIRECT_WRITE_REQS" ).getAccessor().getValue( this );
  }

  /**
   * Writes DIRECT_WRITE_REQS.
   */
  public void setDIRECT_WRITE_REQS$( Long param ) {
    TYPE.get().getTypeInfo().getProperty( "DIRECT_WRITE_REQS" ).getAccessor().setValue( this, param );
  }

  /**
   * Element-object getter.
   */
  public DB2NEWPKGCACHE_DIRECT_WRITE_REQS DIRECT_WRITE_REQS_elem() {
    return (DB2NEWPKGCACHE_DIRECT_WRITE_REQS) TYPE.get().getTypeInfo().getProperty( "DIRECT_WRITE_REQS_elem" ).getAccessor().getValue( this );
  }

  /**
   * Element-object setter.
   */
  public void setDIRECT_WRITE_REQS_elem$( DB2NEWPKGCACHE_DIRECT_WRITE_REQS param ) {
    TYPE.get().getTypeInfo().getProperty( "DIRECT_WRITE_REQS_elem" ).getAccessor().setValue( this, param );
  }

  /**
   * Reads DIRECT_WRITE_TIME.
   */
  public Long DIRECT_WRITE_TIME() {
    return (Long) TYPE.get().getTypeInfo().getProperty( "DIRECT_WRITE_TIME" ).getAccessor().getValue( this );
  }

  /**
   * Writes DIRECT_WRITE_TIME.
   */
  public void setDIRECT_WRITE_TIME$( Long param ) {
    TYPE.get().getTypeInfo().getProperty( "DIRECT_WRITE_TIME" ).getAccessor().setValue( this, param );
  }

  /**
   * Element-object getter.
   */
  public DB2NEWPKGCACHE_DIRECT_WRITE_TIME DIRECT_WRITE_TIME_elem() {
    return (DB2NEWPKGCACHE_DIRECT_WRITE_TIME) TYPE.get().getTypeInfo().getProperty( "DIRECT_WRITE_TIME_elem" ).getAccessor().getValue( this );
  }

  /**
   * Element-object setter.
   */
  public void setDIRECT_WRITE_TIME_elem$( DB2NEWPKGCACHE_DIRECT_WRITE_TIME param ) {
    TYPE.get().getTypeInfo().getProperty( "DIRECT_WRITE_TIME_elem" ).getAccessor().setValue( this, param );
  }

  /**
   * Reads DISABLED_PEDS as a Long.
   */
  public Long DISABLED_PEDS() {
    return (Long) TYPE.get().getTypeInfo().getProperty( "DISABLED_PEDS" ).getAccessor().getValue( this );
  }

  /**
   * Writes DISABLED_PEDS.
   */
  public void setDISABLED_PEDS$( Long param ) {
    TYPE.get().getTypeInfo().getProperty( "DISABLED_PEDS" ).getAccessor().setValue( this, param );
  }

  /**
   * Element-object getter.
   */
  public DB2NEWPKGCACHE_DISABLED_PEDS DISABLED_PEDS_elem() {
    return (DB2NEWPKGCACHE_DISABLED_PEDS) TYPE.get().getTypeInfo().getProperty( "DISABLED_PEDS_elem" ).getAccessor().getValue( this );
  }

  /**
   * Element-object setter.
   */
  public void setDISABLED_PEDS_elem$( DB2NEWPKGCACHE_DISABLED_PEDS param ) {
    TYPE.get().getTypeInfo().getProperty( "DISABLED_PEDS_elem" ).getAccessor().setValue( this, param );
  }

  /**
   * Unlike the counters, this value is cast to String. Compare it with equals, since == tests
   * reference identity for strings, and check for null before calling methods on it.
   */
  public String EFFECTIVE_ISOLATION() {
    return (String) TYPE.get().getTypeInfo().getProperty( "EFFECTIVE_ISOLATION" ).getAccessor().getValue( this );
  }

  /**
   * Takes a String; any text, including an empty string or null, reaches setValue unchecked.
   */
  public void setEFFECTIVE_ISOLATION$( String param ) {
    TYPE.get().getTypeInfo().getProperty( "EFFECTIVE_ISOLATION" ).getAccessor().setValue( this, param );
  }

  /**
   * Element-object getter for EFFECTIVE_ISOLATION_elem, cast to its generated class rather than
   * String.
   */
  public DB2NEWPKGCACHE_EFFECTIVE_ISOLATION EFFECTIVE_ISOLATION_elem() {
    return (DB2NEWPKGCACHE_EFFECTIVE_ISOLATION) TYPE.get().getTypeInfo().getProperty( "EFFECTIVE_ISOLATION_elem" ).getAccessor().getValue( this );
  }

  /**
   * Element-object setter for EFFECTIVE_ISOLATION_elem.
   */
  public void setEFFECTIVE_ISOLATION_elem$( DB2NEWPKGCACHE_EFFECTIVE_ISOLATION param ) {
    TYPE.get().getTypeInfo().getProperty( "EFFECTIVE_ISOLATION_elem" ).getAccessor().setValue( this, param );
  }

  /**
   * Reads EVMON_WAITS_TOTAL.
   */
  public Long EVMON_WAITS_TOTAL() {
    return (Long) TYPE.get().getTypeInfo().getProperty( "EVMON_WAITS_TOTAL" ).getAccessor().getValue( this );
  }

  /**
   * Writes EVMON_WAITS_TOTAL.
   */
  public void setEVMON_WAITS_TOTAL$( Long param ) {
    TYPE.get().getTypeInfo().getProperty( "EVMON_WAITS_TOTAL" ).getAccessor().setValue( this, param );
  }

  /**
   * Element-object getter.
   */
  public DB2NEWPKGCACHE_EVMON_WAITS_TOTAL EVMON_WAITS_TOTAL_elem() {
    return (DB2NEWPKGCACHE_EVMON_WAITS_TOTAL) TYPE.get().getTypeInfo().getProperty( "EVMON_WAITS_TOTAL_elem" ).getAccessor().getValue( this );
  }

  /**
   * Element-object setter.
   */
  public void setEVMON_WAITS_TOTAL_elem$( DB2NEWPKGCACHE_EVMON_WAITS_TOTAL param ) {
    TYPE.get().getTypeInfo().getProperty( "EVMON_WAITS_TOTAL_elem" ).getAccessor().setValue( this, param );
  }

  /**
   * Reads EVMON_WAIT_TIME.
   */
  public Long EVMON_WAIT_TIME() {
    return (Long) TYPE.get().getTypeInfo().getProperty( "EVMON_WAIT_TIME" ).getAccessor().getValue( this );
  }

  /**
   * Writes EVMON_WAIT_TIME.
   */
  public void setEVMON_WAIT_TIME$( Long param ) {
    TYPE.get().getTypeInfo().getProperty( "EVMON_WAIT_TIME" ).getAccessor().setValue( this, param );
  }

  /**
   * Element-object getter.
   */
  public DB2NEWPKGCACHE_EVMON_WAIT_TIME EVMON_WAIT_TIME_elem() {
    return (DB2NEWPKGCACHE_EVMON_WAIT_TIME) TYPE.get().getTypeInfo().getProperty( "EVMON_WAIT_TIME_elem" ).getAccessor().getValue( this );
  }

  /**
   * Element-object setter.
   */
  public void setEVMON_WAIT_TIME_elem$( DB2NEWPKGCACHE_EVMON_WAIT_TIME param ) {
    TYPE.get().getTypeInfo().getProperty( "EVMON_WAIT_TIME_elem" ).getAccessor().setValue( this, param );
  }

  /**
   * Reads FCM_MESSAGE_RECVS_TOTAL. The FCM_ properties below come in RECV and SEND groups with
   * TOTAL, VOLUME and WAIT_TIME variants, each its own property.
   */
  public Long FCM_MESSAGE_RECVS_TOTAL() {
    return (Long) TYPE.get().getTypeInfo().getProperty( "FCM_MESSAGE_RECVS_TOTAL" ).getAccessor().getValue( this );
  }

  /**
   * Writes FCM_MESSAGE_RECVS_TOTAL.
   */
  public void setFCM_MESSAGE_RECVS_TOTAL$( Long param ) {
    TYPE.get().getTypeInfo().getProperty( "FCM_MESSAGE_RECVS_TOTAL" ).getAccessor().setValue( this, param );
  }

  /**
   * Element-object getter.
   */
  public DB2NEWPKGCACHE_FCM_MESSAGE_RECVS_TOTAL FCM_MESSAGE_RECVS_TOTAL_elem() {
    return (DB2NEWPKGCACHE_FCM_MESSAGE_RECVS_TOTAL) TYPE.get().getTypeInfo().getProperty( "FCM_MESSAGE_RECVS_TOTAL_elem" ).getAccessor().getValue( this );
  }

  /**
   * Element-object setter.
   */
  public void setFCM_MESSAGE_RECVS_TOTAL_elem$( DB2NEWPKGCACHE_FCM_MESSAGE_RECVS_TOTAL param ) {
    TYPE.get().getTypeInfo().getProperty( "FCM_MESSAGE_RECVS_TOTAL_elem" ).getAccessor().setValue( this, param );
  }

  /**
   * Reads FCM_MESSAGE_RECV_VOLUME as a Long; the 64-bit range bounds what the value can hold.
   */
  public Long FCM_MESSAGE_RECV_VOLUME() {
    return (Long) TYPE.get().getTypeInfo().getProperty( "FCM_MESSAGE_RECV_VOLUME" ).getAccessor().getValue( this );
  }

  /**
   * Writes FCM_MESSAGE_RECV_VOLUME.
   */
  public void setFCM_MESSAGE_RECV_VOLUME$( Long param ) {
    TYPE.get().getTypeInfo().getProperty( "FCM_MESSAGE_RECV_VOLUME" ).getAccessor().setValue( this, param );
  }

  /**
   * Element-object getter.
   */
  public DB2NEWPKGCACHE_FCM_MESSAGE_RECV_VOLUME FCM_MESSAGE_RECV_VOLUME_elem() {
    return (DB2NEWPKGCACHE_FCM_MESSAGE_RECV_VOLUME) TYPE.get().getTypeInfo().getProperty( "FCM_MESSAGE_RECV_VOLUME_elem" ).getAccessor().getValue( this );
  }

  /**
   * Element-object setter.
   */
  public void setFCM_MESSAGE_RECV_VOLUME_elem$( DB2NEWPKGCACHE_FCM_MESSAGE_RECV_VOLUME param ) {
    TYPE.get().getTypeInfo().getProperty( "FCM_MESSAGE_RECV_VOLUME_elem" ).getAccessor().setValue( this, param );
  }

  /**
   * Reads FCM_MESSAGE_RECV_WAIT_TIME.
   */
  public Long FCM_MESSAGE_RECV_WAIT_TIME() {
    return (Long) TYPE.get().getTypeInfo().getProperty( "FCM_MESSAGE_RECV_WAIT_TIME" ).getAccessor().getValue( this );
  }

  /**
   * Writes FCM_MESSAGE_RECV_WAIT_TIME.
   */
  public void setFCM_MESSAGE_RECV_WAIT_TIME$( Long param ) {
    TYPE.get().getTypeInfo().getProperty( "FCM_MESSAGE_RECV_WAIT_TIME" ).getAccessor().setValue( this, param );
  }

  /**
   * Element-object getter.
   */
  public DB2NEWPKGCACHE_FCM_MESSAGE_RECV_WAIT_TIME FCM_MESSAGE_RECV_WAIT_TIME_elem() {
    return (DB2NEWPKGCACHE_FCM_MESSAGE_RECV_WAIT_TIME) TYPE.get().getTypeInfo().getProperty( "FCM_MESSAGE_RECV_WAIT_TIME_elem" ).getAccessor().getValue( this );
  }

  /**
   * Element-object setter.
   */
  public void setFCM_MESSAGE_RECV_WAIT_TIME_elem$( DB2NEWPKGCACHE_FCM_MESSAGE_RECV_WAIT_TIME param ) {
    TYPE.get().getTypeInfo().getProperty( "FCM_MESSAGE_RECV_WAIT_TIME_elem" ).getAccessor().setValue( this, param );
  }

  /**
   * Reads FCM_MESSAGE_SENDS_TOTAL.
   */
  public Long FCM_MESSAGE_SENDS_TOTAL() {
    return (Long) TYPE.get().getTypeInfo().getProperty( "FCM_MESSAGE_SENDS_TOTAL" ).getAccessor().getValue( this );
  }

  /**
   * Writes FCM_MESSAGE_SENDS_TOTAL.
   */
  public void setFCM_MESSAGE_SENDS_TOTAL$( Long param ) {
    TYPE.get().getTypeInfo().getProperty( "FCM_MESSAGE_SENDS_TOTAL" ).getAccessor().setValue( this, param );
  }

  /**
   * Element-object getter.
   */
  public DB2NEWPKGCACHE_FCM_MESSAGE_SENDS_TOTAL FCM_MESSAGE_SENDS_TOTAL_elem() {
    return (DB2NEWPKGCACHE_FCM_MESSAGE_SENDS_TOTAL) TYPE.get().getTypeInfo().getProperty( "FCM_MESSAGE_SENDS_TOTAL_elem" ).getAccessor().getValue( this );
  }

  /**
   * Element-object setter.
   */
  public void setFCM_MESSAGE_SENDS_TOTAL_elem$( DB2NEWPKGCACHE_FCM_MESSAGE_SENDS_TOTAL param ) {
    TYPE.get().getTypeInfo().getProperty( "FCM_MESSAGE_SENDS_TOTAL_elem" ).getAccessor().setValue( this, param );
  }

  /**
   * Reads FCM_MESSAGE_SEND_VOLUME.
   */
  public Long FCM_MESSAGE_SEND_VOLUME() {
    return (Long) TYPE.get().getTypeInfo().getProperty( "FCM_MESSAGE_SEND_VOLUME" ).getAccessor().getValue( this );
  }

  /**
   * Writes FCM_MESSAGE_SEND_VOLUME.
   */
  public void setFCM_MESSAGE_SEND_VOLUME$( Long param ) {
    TYPE.get().getTypeInfo().getProperty( "FCM_MESSAGE_SEND_VOLUME" ).getAccessor().setValue( this, param );
  }

  /**
   * Element-object getter.
   */
  public DB2NEWPKGCACHE_FCM_MESSAGE_SEND_VOLUME FCM_MESSAGE_SEND_VOLUME_elem() {
    return (DB2NEWPKGCACHE_FCM_MESSAGE_SEND_VOLUME) TYPE.get().getTypeInfo().getProperty( "FCM_MESSAGE_SEND_VOLUME_elem" ).getAccessor().getValue( this );
  }

  /**
   * Element-object setter.
   */
  public void setFCM_MESSAGE_SEND_VOLUME_elem$( DB2NEWPKGCACHE_FCM_MESSAGE_SEND_VOLUME param ) {
    TYPE.get().getTypeInfo().getProperty( "FCM_MESSAGE_SEND_VOLUME_elem" ).getAccessor().setValue( this, param );
  }

  /**
   * Reads FCM_MESSAGE_SEND_WAIT_TIME.
   */
  public Long FCM_MESSAGE_SEND_WAIT_TIME() {
    return (Long) TYPE.get().getTypeInfo().getProperty( "FCM_MESSAGE_SEND_WAIT_TIME" ).getAccessor().getValue( this );
  }

  /**
   * Writes FCM_MESSAGE_SEND_WAIT_TIME.
   */
  public void setFCM_MESSAGE_SEND_WAIT_TIME$( Long param ) {
    TYPE.get().getTypeInfo().getProperty( "FCM_MESSAGE_SEND_WAIT_TIME" ).getAccessor().setValue( this, param );
  }

  /**
   * Element-object getter.
   */
  public DB2NEWPKGCACHE_FCM_MESSAGE_SEND_WAIT_TIME FCM_MESSAGE_SEND_WAIT_TIME_elem() {
    return (DB2NEWPKGCACHE_FCM_MESSAGE_SEND_WAIT_TIME) TYPE.get().getTypeInfo().getProperty( "FCM_MESSAGE_SEND_WAIT_TIME_elem" ).getAccessor().getValue( this );
  }

  /**
   * Element-object setter.
   */
  public void setFCM_MESSAGE_SEND_WAIT_TIME_elem$( DB2NEWPKGCACHE_FCM_MESSAGE_SEND_WAIT_TIME param ) {
    TYPE.get().getTypeInfo().getProperty( "FCM_MESSAGE_SEND_WAIT_TIME_elem" ).getAccessor().setValue( this, param );
  }

  /**
   * Reads FCM_RECVS_TOTAL, without the MESSAGE segment, so it is distinct from
   * FCM_MESSAGE_RECVS_TOTAL.
   */
  public Long FCM_RECVS_TOTAL() {
    return (Long) TYPE.get().getTypeInfo().getProperty( "FCM_RECVS_TOTAL" ).getAccessor().getValue( this );
  }

  /**
   * Writes FCM_RECVS_TOTAL.
   */
  public void setFCM_RECVS_TOTAL$( Long param ) {
    TYPE.get().getTypeInfo().getProperty( "FCM_RECVS_TOTAL" ).getAccessor().setValue( this, param );
  }

  /**
   * Element-object getter.
   */
  public DB2NEWPKGCACHE_FCM_RECVS_TOTAL FCM_RECVS_TOTAL_elem() {
    return (DB2NEWPKGCACHE_FCM_RECVS_TOTAL) TYPE.get().getTypeInfo().getProperty( "FCM_RECVS_TOTAL_elem" ).getAccessor().getValue( this );
  }

  /**
   * Element-object setter.
   */
  public void setFCM_RECVS_TOTAL_elem$( DB2NEWPKGCACHE_FCM_RECVS_TOTAL param ) {
    TYPE.get().getTypeInfo().getProperty( "FCM_RECVS_TOTAL_elem" ).getAccessor().setValue( this, param );
  }

  /**
   * Reads FCM_RECV_VOLUME.
   */
  public Long FCM_RECV_VOLUME() {
    return (Long) TYPE.get().getTypeInfo().getProperty( "FCM_RECV_VOLUME" ).getAccessor().getValue( this );
  }

  /**
   * Writes FCM_RECV_VOLUME.
   */
  public void setFCM_RECV_VOLUME$( Long param ) {
    TYPE.get().getTypeInfo().getProperty( "FCM_RECV_VOLUME" ).getAccessor().setValue( this, param );
  }

  /**
   * The type is resolved on the first get(), not when this class loads, so a failing lookup shows
   * up at the first accessor call. The lazy init runs under TypeSystem's global lock.
   */
  // This full name and every property string in the class must match the registered type's
  // property names exactly. If a name is renamed in one place, it has to be renamed in all the
  // others that use it.


  public DB2NEWPKGCACHE_FCM_RECV_VOLUME FCM_RECV_VOLUME_elem() {
    // Getter body for FCM_RECV_VOLUME_elem; the cast names the imported element class.
    return (DB2NEWPKGCACHE_FCM_RECV_VOLUME)TYPE.get().getTypeInfo().getProperty("FCM_RECV_VOLUME_elem").getAccessor().getValue(this);
  }
  
  /**
   * Element-object setter for FCM_RECV_VOLUME_elem.
   */
  public void setFCM_RECV_VOLUME_elem$(DB2NEWPKGCACHE_FCM_RECV_VOLUME param) {
    TYPE.get().getTypeInfo().getProperty("FCM_RECV_VOLUME_elem").getAccessor().setValue(this, param);
  }
  
  /**
   * Reads FCM_RECV_WAIT_TIME.
   */
  public java.lang.Long FCM_RECV_WAIT_TIME() {
    return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("FCM_RECV_WAIT_TIME").getAccessor().getValue(this);
  }
  
  /**
   * Writes FCM_RECV_WAIT_TIME.
   */
  public void setFCM_RECV_WAIT_TIME$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("FCM_RECV_WAIT_TIME").getAccessor().setValue(this, param);
  }
  
  /**
   * Element-object getter.
   */
  public DB2NEWPKGCACHE_FCM_RECV_WAIT_TIME FCM_RECV_WAIT_TIME_elem() {
    return (DB2NEWPKGCACHE_FCM_RECV_WAIT_TIME)TYPE.get().getTypeInfo().getProperty("FCM_RECV_WAIT_TIME_elem").getAccessor().getValue(this);
  }
  
  /**
   * Element-object setter.
   */
  public void setFCM_RECV_WAIT_TIME_elem$(DB2NEWPKGCACHE_FCM_RECV_WAIT_TIME param) {
    TYPE.get().getTypeInfo().getProperty("FCM_RECV_WAIT_TIME_elem").getAccessor().setValue(this, param);
  }
  
  /**
   * Reads FCM_SENDS_TOTAL.
   */
  public java.lang.Long FCM_SENDS_TOTAL() {
    return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("FCM_SENDS_TOTAL").getAccessor().getValue(this);
  }
  
  /**
   * Writes FCM_SENDS_TOTAL.
   */
  public void setFCM_SENDS_TOTAL$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("FCM_SENDS_TOTAL").getAccessor().setValue(this, param);
  }
  
  /**
   * Element-object getter.
   */
  public DB2NEWPKGCACHE_FCM_SENDS_TOTAL FCM_SENDS_TOTAL_elem() {
    return (DB2NEWPKGCACHE_FCM_SENDS_TOTAL)TYPE.get().getTypeInfo().getProperty("FCM_SENDS_TOTAL_elem").getAccessor().getValue(this);
  }
  
  /**
   * Element-object setter.
   */
  public void setFCM_SENDS_TOTAL_elem$(DB2NEWPKGCACHE_FCM_SENDS_TOTAL param) {
    TYPE.get().getTypeInfo().getProperty("FCM_SENDS_TOTAL_elem").getAccessor().setValue(this, param);
  }
  
  /**
   * Reads FCM_SEND_VOLUME.
   */
  public java.lang.Long FCM_SEND_VOLUME() {
    return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("FCM_SEND_VOLUME").getAccessor().getValue(this);
  }
  
  /**
   * Writes FCM_SEND_VOLUME.
   */
  public void setFCM_SEND_VOLUME$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("FCM_SEND_VOLUME").getAccessor().setValue(this, param);
  }
  
  /**
   * Element-object getter.
   */
  public DB2NEWPKGCACHE_FCM_SEND_VOLUME FCM_SEND_VOLUME_elem() {
    return (DB2NEWPKGCACHE_FCM_SEND_VOLUME)TYPE.get().getTypeInfo().getProperty("FCM_SEND_VOLUME_elem").getAccessor().getValue(this);
  }
  
  /**
   * Element-object setter.
   */
  public void setFCM_SEND_VOLUME_elem$(DB2NEWPKGCACHE_FCM_SEND_VOLUME param) {
    TYPE.get().getTypeInfo().getProperty("FCM_SEND_VOLUME_elem").getAccessor().setValue(this, param);
  }
  
  /**
   * Reads FCM_SEND_WAIT_TIME.
   */
  public java.lang.Long FCM_SEND_WAIT_TIME() {
    return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("FCM_SEND_WAIT_TIME").getAccessor().getValue(this);
  }
  
  /**
   * Writes FCM_SEND_WAIT_TIME.
   */
  public void setFCM_SEND_WAIT_TIME$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("FCM_SEND_WAIT_TIME").getAccessor().setValue(this, param);
  }
  
  /**
   * Element-object getter.
   */
  public DB2NEWPKGCACHE_FCM_SEND_WAIT_TIME FCM_SEND_WAIT_TIME_elem() {
    return (DB2NEWPKGCACHE_FCM_SEND_WAIT_TIME)TYPE.get().getTypeInfo().getProperty("FCM_SEND_WAIT_TIME_elem").getAccessor().getValue(this);
  }
  
  /**
   * Element-object setter.
   */
  public void setFCM_SEND_WAIT_TIME_elem$(DB2NEWPKGCACHE_FCM_SEND_WAIT_TIME param) {
    TYPE.get().getTypeInfo().getProperty("FCM_SEND_WAIT_TIME_elem").getAccessor().setValue(this, param);
  }
  
  /**
   * Reads FCM_TQ_RECVS_TOTAL; the TQ segment makes it another distinct property in the FCM family.
   */
  public java.lang.Long FCM_TQ_RECVS_TOTAL() {
    return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("FCM_TQ_RECVS_TOTAL").getAccessor().getValue(this);
  }
  
  /**
   * Writes FCM_TQ_RECVS_TOTAL.
   */
  public void setFCM_TQ_RECVS_TOTAL$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("FCM_TQ_RECVS_TOTAL").getAccessor().setValue(this, param);
  }
  
  /**
   * Element-object getter.
   */
  public DB2NEWPKGCACHE_FCM_TQ_RECVS_TOTAL FCM_TQ_RECVS_TOTAL_elem() {
    return (DB2NEWPKGCACHE_FCM_TQ_RECVS_TOTAL)TYPE.get().getTypeInfo().getProperty("FCM_TQ_RECVS_TOTAL_elem").getAccessor().getValue(this);
  }
  
  /**
   * Element-object setter.
   */
  public void setFCM_TQ_RECVS_TOTAL_elem$(DB2NEWPKGCACHE_FCM_TQ_RECVS_TOTAL param) {
    TYPE.get().getTypeInfo().getProperty("FCM_TQ_RECVS_TOTAL_elem").getAccessor().setValue(this, param);
  }
  
  /**
   * Reads FCM_TQ_RECV_VOLUME.
   */
  public java.lang.Long FCM_TQ_RECV_VOLUME() {
    return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("FCM_TQ_RECV_VOLUME").getAccessor().getValue(this);
  }
  
  /**
   * Writes FCM_TQ_RECV_VOLUME.
   */
  public void setFCM_TQ_RECV_VOLUME$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("FCM_TQ_RECV_VOLUME").getAccessor().setValue(this, param);
  }
  
  /**
   * Element-object getter.
   */
  public DB2NEWPKGCACHE_FCM_TQ_RECV_VOLUME FCM_TQ_RECV_VOLUME_elem() {
    return (DB2NEWPKGCACHE_FCM_TQ_RECV_VOLUME)TYPE.get().getTypeInfo().getProperty("FCM_TQ_RECV_VOLUME_elem").getAccessor().getValue(this);
  }
  
  /**
   * Element-object setter.
   */
  public void setFCM_TQ_RECV_VOLUME_elem$(DB2NEWPKGCACHE_FCM_TQ_RECV_VOLUME param) {
    TYPE.get().getTypeInfo().getProperty("FCM_TQ_RECV_VOLUME_elem").getAccessor().setValue(this, param);
  }
  
  /**
   * Reads FCM_TQ_RECV_WAIT_TIME.
   */
  public java.lang.Long FCM_TQ_RECV_WAIT_TIME() {
    return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("FCM_TQ_RECV_WAIT_TIME").getAccessor().getValue(this);
  }
  
  /**
   * Writes FCM_TQ_RECV_WAIT_TIME.
   */
  public void setFCM_TQ_RECV_WAIT_TIME$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("FCM_TQ_RECV_WAIT_TIME").getAccessor().setValue(this, param);
  }
  
  /**
   * Element-object getter.
   */
  public DB2NEWPKGCACHE_FCM_TQ_RECV_WAIT_TIME FCM_TQ_RECV_WAIT_TIME_elem() {
    return (DB2NEWPKGCACHE_FCM_TQ_RECV_WAIT_TIME)TYPE.get().getTypeInfo().getProperty("FCM_TQ_RECV_WAIT_TIME_elem").getAccessor().getValue(this);
  }
  
  /**
   * Element-object setter.
   */
  public void setFCM_TQ_RECV_WAIT_TIME_elem$(DB2NEWPKGCACHE_FCM_TQ_RECV_WAIT_TIME param) {
    TYPE.get().getTypeInfo().getProperty("FCM_TQ_RECV_WAIT_TIME_elem").getAccessor().setValue(this, param);
  }
  
  /**
   * Reads FCM_TQ_SENDS_TOTAL.
   */
  public java.lang.Long FCM_TQ_SENDS_TOTAL() {
    return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("FCM_TQ_SENDS_TOTAL").getAccessor().getValue(this);
  }
  
  /**
   * Writes FCM_TQ_SENDS_TOTAL.
   */
  public void setFCM_TQ_SENDS_TOTAL$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("FCM_TQ_SENDS_TOTAL").getAccessor().setValue(this, param);
  }
  
  /**
   * Element-object getter.
   */
  public DB2NEWPKGCACHE_FCM_TQ_SENDS_TOTAL FCM_TQ_SENDS_TOTAL_elem() {
    return (DB2NEWPKGCACHE_FCM_TQ_SENDS_TOTAL)TYPE.get().getTypeInfo().getProperty("FCM_TQ_SENDS_TOTAL_elem").getAccessor().getValue(this);
  }
  
  /**
   * Element-object setter.
   */
  public void setFCM_TQ_SENDS_TOTAL_elem$(DB2NEWPKGCACHE_FCM_TQ_SENDS_TOTAL param) {
    TYPE.get().getTypeInfo().getProperty("FCM_TQ_SENDS_TOTAL_elem").getAccessor().setValue(this, param);
  }
  
  /**
   * Reads FCM_TQ_SEND_VOLUME.
   */
  public java.lang.Long FCM_TQ_SEND_VOLUME() {
    return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("FCM_TQ_SEND_VOLUME").getAccessor().getValue(this);
  }
  
  /**
   * Writes FCM_TQ_SEND_VOLUME.
   */
  public void setFCM_TQ_SEND_VOLUME$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("FCM_TQ_SEND_VOLUME").getAccessor().setValue(this, param);
  }
  
  /**
   * Element-object getter.
   */
  public DB2NEWPKGCACHE_FCM_TQ_SEND_VOLUME FCM_TQ_SEND_VOLUME_elem() {
    return (DB2NEWPKGCACHE_FCM_TQ_SEND_VOLUME)TYPE.get().getTypeInfo().getProperty("FCM_TQ_SEND_VOLUME_elem").getAccessor().getValue(this);
  }
  
  /**
   * Element-object setter.
   */
  public void setFCM_TQ_SEND_VOLUME_elem$(DB2NEWPKGCACHE_FCM_TQ_SEND_VOLUME param) {
    TYPE.get().getTypeInfo().getProperty("FCM_TQ_SEND_VOLUME_elem").getAccessor().setValue(this, param);
  }
  
  /**
   * Reads FCM_TQ_SEND_WAIT_TIME.
   */
  public java.lang.Long FCM_TQ_SEND_WAIT_TIME() {
    return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("FCM_TQ_SEND_WAIT_TIME").getAccessor().getValue(this);
  }
  
  /**
   * Writes FCM_TQ_SEND_WAIT_TIME.
   */
  public void setFCM_TQ_SEND_WAIT_TIME$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("FCM_TQ_SEND_WAIT_TIME").getAccessor().setValue(this, param);
  }
  
  /**
   * Element-object getter.
   */
  public DB2NEWPKGCACHE_FCM_TQ_SEND_WAIT_TIME FCM_TQ_SEND_WAIT_TIME_elem() {
    return (DB2NEWPKGCACHE_FCM_TQ_SEND_WAIT_TIME)TYPE.get().getTypeInfo().getProperty("FCM_TQ_SEND_WAIT_TIME_elem").getAccessor().getValue(this);
  }
  
  /**
   * Element-object setter.
   */
  public void setFCM_TQ_SEND_WAIT_TIME_elem$(DB2NEWPKGCACHE_FCM_TQ_SEND_WAIT_TIME param) {
    TYPE.get().getTypeInfo().getProperty("FCM_TQ_SEND_WAIT_TIME_elem").getAccessor().setValue(this, param);
  }
  
  /**
   * The result is cast to gw.xml.date.XmlDateTime, not to java.util.Date or a java.time type. Code
   * needing those must convert explicitly, and must check for null first.
   */
  public XmlDateTime INSERT_TIMESTAMP() {
    return (XmlDateTime)TYPE.get().getTypeInfo().getProperty("INSERT_TIMESTAMP").getAccessor().getValue(this);
  }
  
  /**
   * Takes an XmlDateTime; null is forwarded unchanged.
   */
  public void setINSERT_TIMESTAMP$(XmlDateTime param) {
    TYPE.get().getTypeInfo().getProperty("INSERT_TIMESTAMP").getAccessor().setValue(this, param);
  }
  
  /**
   * Element-object getter for INSERT_TIMESTAMP_elem, a different class from the XmlDateTime value
   * form.
   */
  public DB2NEWPKGCACHE_INSERT_TIMESTAMP INSERT_TIMESTAMP_elem() {
    return (DB2NEWPKGCACHE_INSERT_TIMESTAMP)TYPE.get().getTypeInfo().getProperty("INSERT_TIMESTAMP_elem").getAccessor().getValue(this);
  }
  
  /**
   * Element-object setter for INSERT_TIMESTAMP_elem.
   */
  public void setINSERT_TIMESTAMP_elem$(DB2NEWPKGCACHE_INSERT_TIMESTAMP param) {
    TYPE.get().getTypeInfo().getProperty("INSERT_TIMESTAMP_elem").getAccessor().setValue(this, param);
  }
  
  /**
   * Reads LAST_METRICS_UPDATE as an XmlDateTime through the same cast pattern as INSERT_TIMESTAMP.
   */
  public XmlDateTime LAST_METRICS_UPDATE() {
    return (XmlDateTime)TYPE.get().getTypeInfo().getProperty("LAST_METRICS_UPDATE").getAccessor().getValue(this);
  }
  
  /**
   * Writes LAST_METRICS_UPDATE.
   */
  public void setLAST_METRICS_UPDATE$(XmlDateTime param) {
    TYPE.get().getTypeInfo().getProperty("LAST_METRICS_UPDATE").getAccessor().setValue(this, param);
  }
  
  /**
   * Element-object getter.
   */
  public DB2NEWPKGCACHE_LAST_METRICS_UPDATE LAST_METRICS_UPDATE_elem() {
    return (DB2NEWPKGCACHE_LAST_METRICS_UPDATE)TYPE.get().getTypeInfo().getProperty("LAST_METRICS_UPDATE_elem").getAccessor().getValue(this);
  }
  
  /**
   * Element-object setter.
   */
  public void setLAST_METRICS_UPDATE_elem$(DB2NEWPKGCACHE_LAST_METRICS_UPDATE param) {
    TYPE.get().getTypeInfo().getProperty("LAST_METRICS_UPDATE_elem").getAccessor().setValue(this, param);
  }
  
  /**
   * Reads LOCK_ESCALS. Its element-object pair appears below the three LOCK_ESCALS_ variants,
   * under LOCK_ESCALS_elem.
   */
  public java.lang.Long LOCK_ESCALS() {
    return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("LOCK_ESCALS").getAccessor().getValue(this);
  }
  
  /**
   * Writes LOCK_ESCALS.
   */
  public void setLOCK_ESCALS$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("LOCK_ESCALS").getAccessor().setValue(this, param);
  }
  
  /**
   * Reads LOCK_ESCALS_GLOBAL, a separate property from LOCK_ESCALS.
   */
  public java.lang.Long LOCK_ESCALS_GLOBAL() {
    return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("LOCK_ESCALS_GLOBAL").getAccessor().getValue(this);
  }
  
  /**
   * Writes LOCK_ESCALS_GLOBAL.
   */
  public void setLOCK_ESCALS_GLOBAL$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("LOCK_ESCALS_GLOBAL").getAccessor().setValue(this, param);
  }
  
  /**
   * Element-object getter.
   */
  public DB2NEWPKGCACHE_LOCK_ESCALS_GLOBAL LOCK_ESCALS_GLOBAL_elem() {
    return (DB2NEWPKGCACHE_LOCK_ESCALS_GLOBAL)TYPE.get().getTypeInfo().getProperty("LOCK_ESCALS_GLOBAL_elem").getAccessor().getValue(this);
  }
  
  /**
   * Element-object setter.
   */
  public void setLOCK_ESCALS_GLOBAL_elem$(DB2NEWPKGCACHE_LOCK_ESCALS_GLOBAL param) {
    TYPE.get().getTypeInfo().getProperty("LOCK_ESCALS_GLOBAL_elem").getAccessor().setValue(this, param);
  }
  
  /**
   * Reads LOCK_ESCALS_LOCKLIST.
   */
  public java.lang.Long LOCK_ESCALS_LOCKLIST() {
    return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("LOCK_ESCALS_LOCKLIST").getAccessor().getValue(this);
  }
  
  /**
   * Writes LOCK_ESCALS_LOCKLIST.
   */
  public void setLOCK_ESCALS_LOCKLIST$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("LOCK_ESCALS_LOCKLIST").getAccessor().setValue(this, param);
  }
  
  /**
   * Element-object getter.
   */
  public DB2NEWPKGCACHE_LOCK_ESCALS_LOCKLIST LOCK_ESCALS_LOCKLIST_elem() {
    return (DB2NEWPKGCACHE_LOCK_ESCALS_LOCKLIST)TYPE.get().getTypeInfo().getProperty("LOCK_ESCALS_LOCKLIST_elem").getAccessor().getValue(this);
  }
  
  /**
   * Element-object setter.
   */
  public void setLOCK_ESCALS_LOCKLIST_elem$(DB2NEWPKGCACHE_LOCK_ESCALS_LOCKLIST param) {
    TYPE.get().getTypeInfo().getProperty("LOCK_ESCALS_LOCKLIST_elem").getAccessor().setValue(this, param);
  }
  
  /**
   * Reads LOCK_ESCALS_MAXLOCKS.
   */
  public java.lang.Long LOCK_ESCALS_MAXLOCKS() {
    return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("LOCK_ESCALS_MAXLOCKS").getAccessor().getValue(this);
  }
  
  /**
   * Writes LOCK_ESCALS_MAXLOCKS.
   */
  public void setLOCK_ESCALS_MAXLOCKS$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("LOCK_ESCALS_MAXLOCKS").getAccessor().setValue(this, param);
  }
  
  /**
   * Element-object getter.
   */
  public DB2NEWPKGCACHE_LOCK_ESCALS_MAXLOCKS LOCK_ESCALS_MAXLOCKS_elem() {
    return (DB2NEWPKGCACHE_LOCK_ESCALS_MAXLOCKS)TYPE.get().getTypeInfo().getProperty("LOCK_ESCALS_MAXLOCKS_elem").getAccessor().getValue(this);
  }
  
  /**
   * Element-object setter.
   */
  public void setLOCK_ESCALS_MAXLOCKS_elem$(DB2NEWPKGCACHE_LOCK_ESCALS_MAXLOCKS param) {
    TYPE.get().getTypeInfo().getProperty("LOCK_ESCALS_MAXLOCKS_elem").getAccessor().setValue(this, param);
  }
  
  /**
   * Element-object getter for LOCK_ESCALS, cast to DB2NEWPKGCACHE_LOCK_ESCALS.
   */
  public DB2NEWPKGCACHE_LOCK_ESCALS LOCK_ESCALS_elem() {
    return (DB2NEWPKGCACHE_LOCK_ESCALS)TYPE.get().getTypeInfo().getProperty("LOCK_ESCALS_elem").getAccessor().getValue(this);
  }
  
  /**
   * Element-object setter for LOCK_ESCALS_elem.
   */
  public void setLOCK_ESCALS_elem$(DB2NEWPKGCACHE_LOCK_ESCALS param) {
    TYPE.get().getTypeInfo().getProperty("LOCK_ESCALS_elem").getAccessor().setValue(this, param);
  }
  
  /**
   * Reads LOCK_TIMEOUTS.
   */
  public java.lang.Long LOCK_TIMEOUTS() {
    return (java.lang.Long)TYPE.get().getTypeInfo().getProperty("LOCK_TIMEOUTS").getAccessor().getValue(this);
  }
  
  /**
   * Writes LOCK_TIMEOUTS; its element-object pair follows the LOCK_TIMEOUTS_GLOBAL methods.
   */
  public void setLOCK_TIMEOUTS$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("LOCK_TIMEOUTS").getAccessor().setValue(this, param);
  }

  /**
 * Typed view of the DB2NEWPKGCACHE element. The class declares no instance fields: every getter
 * and setter hands `this` to an accessor of the runtime type in TYPE. Each stored value therefore
 * lives outside this class's own fields.
 */
  // Property values are read and written through the runtime type resolved here.
  // The full name is resolved on the first TYPE.get() only, under the type system's global
  // lock. Later calls reuse that IType, so every accessor in this class goes through the same
  // resolved type.


  
  public java.lang.Long LOCK_TIMEOUTS_GLOBAL() {
    // Getter body for LOCK_TIMEOUTS_GLOBAL; same cast-and-return pattern as the other Long
    // getters.
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty( "LOCK_TIMEOUTS_GLOBAL" ).getAccessor().getValue( this );
  }
  /**
   * The final modifier on param only stops reassignment inside this method; it does not affect
   * callers.
   */
  public void setLOCK_TIMEOUTS_GLOBAL$( final java.lang.Long param ) {
    TYPE.get().getTypeInfo().getProperty( "LOCK_TIMEOUTS_GLOBAL" ).getAccessor().setValue( this, param );
  }
  /**
   * Element-object getter for LOCK_TIMEOUTS_GLOBAL_elem.
   */
  public DB2NEWPKGCACHE_LOCK_TIMEOUTS_GLOBAL LOCK_TIMEOUTS_GLOBAL_elem() {
    return (DB2NEWPKGCACHE_LOCK_TIMEOUTS_GLOBAL) TYPE.get().getTypeInfo().getProperty( "LOCK_TIMEOUTS_GLOBAL_elem" ).getAccessor().getValue( this );
  }
  /**
   * Element-object setter for LOCK_TIMEOUTS_GLOBAL_elem.
   */
  public void setLOCK_TIMEOUTS_GLOBAL_elem$( final DB2NEWPKGCACHE_LOCK_TIMEOUTS_GLOBAL param ) {
    TYPE.get().getTypeInfo().getProperty( "LOCK_TIMEOUTS_GLOBAL_elem" ).getAccessor().setValue( this, param );
  }
  
  /**
   * Element-object getter for LOCK_TIMEOUTS_elem.
   */
  public DB2NEWPKGCACHE_LOCK_TIMEOUTS LOCK_TIMEOUTS_elem() {
    return (DB2NEWPKGCACHE_LOCK_TIMEOUTS) TYPE.get().getTypeInfo().getProperty( "LOCK_TIMEOUTS_elem" ).getAccessor().getValue( this );
  }
  /**
   * Element-object setter for LOCK_TIMEOUTS_elem.
   */
  public void setLOCK_TIMEOUTS_elem$( final DB2NEWPKGCACHE_LOCK_TIMEOUTS param ) {
    TYPE.get().getTypeInfo().getProperty( "LOCK_TIMEOUTS_elem" ).getAccessor().setValue( this, param );
  }
  
  
  
  /**
   * Reads LOCK_WAITS.
   */
  public java.lang.Long LOCK_WAITS() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty( "LOCK_WAITS" ).getAccessor().getValue( this );
  }
  /**
   * Writes LOCK_WAITS.
   */
  public void setLOCK_WAITS$( final java.lang.Long param ) {
    TYPE.get().getTypeInfo().getProperty( "LOCK_WAITS" ).getAccessor().setValue( this, param );
  }
  
  
  
  /**
   * Reads LOCK_WAITS_GLOBAL.
   */
  public java.lang.Long LOCK_WAITS_GLOBAL() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty( "LOCK_WAITS_GLOBAL" ).getAccessor().getValue( this );
  }
  /**
   * Writes LOCK_WAITS_GLOBAL.
   */
  public void setLOCK_WAITS_GLOBAL$( final java.lang.Long param ) {
    TYPE.get().getTypeInfo().getProperty( "LOCK_WAITS_GLOBAL" ).getAccessor().setValue( this, param );
  }
  /**
   * Element-object getter.
   */
  public DB2NEWPKGCACHE_LOCK_WAITS_GLOBAL LOCK_WAITS_GLOBAL_elem() {
    return (DB2NEWPKGCACHE_LOCK_WAITS_GLOBAL) TYPE.get().getTypeInfo().getProperty( "LOCK_WAITS_GLOBAL_elem" ).getAccessor().getValue( this );
  }
  /**
   * Element-object setter.
   */
  public void setLOCK_WAITS_GLOBAL_elem$( final DB2NEWPKGCACHE_LOCK_WAITS_GLOBAL param ) {
    TYPE.get().getTypeInfo().getProperty( "LOCK_WAITS_GLOBAL_elem" ).getAccessor().setValue( this, param );
  }
  
  /**
   * Element-object getter for LOCK_WAITS_elem.
   */
  public DB2NEWPKGCACHE_LOCK_WAITS LOCK_WAITS_elem() {
    return (DB2NEWPKGCACHE_LOCK_WAITS) TYPE.get().getTypeInfo().getProperty( "LOCK_WAITS_elem" ).getAccessor().getValue( this );
  }
  /**
   * Element-object setter for LOCK_WAITS_elem.
   */
  public void setLOCK_WAITS_elem$( final DB2NEWPKGCACHE_LOCK_WAITS param ) {
    TYPE.get().getTypeInfo().getProperty( "LOCK_WAITS_elem" ).getAccessor().setValue( this, param );
  }
  
  
  
  /**
   * Reads LOCK_WAIT_TIME; LOCK_WAIT_TIME() / LOCK_WAITS() is long division and throws
   * ArithmeticException when the divisor is zero.
   */
  public java.lang.Long LOCK_WAIT_TIME() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty( "LOCK_WAIT_TIME" ).getAccessor().getValue( this );
  }
  /**
   * Writes LOCK_WAIT_TIME.
   */
  public void setLOCK_WAIT_TIME$( final java.lang.Long param ) {
    TYPE.get().getTypeInfo().getProperty( "LOCK_WAIT_TIME" ).getAccessor().setValue( this, param );
  }
  
  
  
  /**
   * Reads LOCK_WAIT_TIME_GLOBAL.
   */
  public java.lang.Long LOCK_WAIT_TIME_GLOBAL() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty( "LOCK_WAIT_TIME_GLOBAL" ).getAccessor().getValue( this );
  }
  /**
   * Writes LOCK_WAIT_TIME_GLOBAL.
   */
  public void setLOCK_WAIT_TIME_GLOBAL$( final java.lang.Long param ) {
    TYPE.get().getTypeInfo().getProperty( "LOCK_WAIT_TIME_GLOBAL" ).getAccessor().setValue( this, param );
  }
  /**
   * Element-object getter.
   */
  public DB2NEWPKGCACHE_LOCK_WAIT_TIME_GLOBAL LOCK_WAIT_TIME_GLOBAL_elem() {
    return (DB2NEWPKGCACHE_LOCK_WAIT_TIME_GLOBAL) TYPE.get().getTypeInfo().getProperty( "LOCK_WAIT_TIME_GLOBAL_elem" ).getAccessor().getValue( this );
  }
  /**
   * Element-object setter.
   */
  public void setLOCK_WAIT_TIME_GLOBAL_elem$( final DB2NEWPKGCACHE_LOCK_WAIT_TIME_GLOBAL param ) {
    TYPE.get().getTypeInfo().getProperty( "LOCK_WAIT_TIME_GLOBAL_elem" ).getAccessor().setValue( this, param );
  }
  
  /**
   * Element-object getter for LOCK_WAIT_TIME_elem.
   */
  public DB2NEWPKGCACHE_LOCK_WAIT_TIME LOCK_WAIT_TIME_elem() {
    return (DB2NEWPKGCACHE_LOCK_WAIT_TIME) TYPE.get().getTypeInfo().getProperty( "LOCK_WAIT_TIME_elem" ).getAccessor().getValue( this );
  }
  /**
   * Element-object setter for LOCK_WAIT_TIME_elem.
   */
  public void setLOCK_WAIT_TIME_elem$( final DB2NEWPKGCACHE_LOCK_WAIT_TIME param ) {
    TYPE.get().getTypeInfo().getProperty( "LOCK_WAIT_TIME_elem" ).getAccessor().setValue( this, param );
  }
  
  
  
  /**
   * Reads LOG_BUFFER_WAIT_TIME.
   */
  public java.lang.Long LOG_BUFFER_WAIT_TIME() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty( "LOG_BUFFER_WAIT_TIME" ).getAccessor().getValue( this );
  }
  /**
   * Writes LOG_BUFFER_WAIT_TIME.
   */
  public void setLOG_BUFFER_WAIT_TIME$( final java.lang.Long param ) {
    TYPE.get().getTypeInfo().getProperty( "LOG_BUFFER_WAIT_TIME" ).getAccessor().setValue( this, param );
  }
  /**
   * Element-object getter.
   */
  public DB2NEWPKGCACHE_LOG_BUFFER_WAIT_TIME LOG_BUFFER_WAIT_TIME_elem() {
    return (DB2NEWPKGCACHE_LOG_BUFFER_WAIT_TIME) TYPE.get().getTypeInfo().getProperty( "LOG_BUFFER_WAIT_TIME_elem" ).getAccessor().getValue( this );
  }
  /**
   * Element-object setter.
   */
  public void setLOG_BUFFER_WAIT_TIME_elem$( final DB2NEWPKGCACHE_LOG_BUFFER_WAIT_TIME param ) {
    TYPE.get().getTypeInfo().getProperty( "LOG_BUFFER_WAIT_TIME_elem" ).getAccessor().setValue( this, param );
  }
  
  
  
  /**
   * Reads LOG_DISK_WAITS_TOTAL.
   */
  public java.lang.Long LOG_DISK_WAITS_TOTAL() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty( "LOG_DISK_WAITS_TOTAL" ).getAccessor().getValue( this );
  }
  /**
   * Writes LOG_DISK_WAITS_TOTAL.
   */
  public void setLOG_DISK_WAITS_TOTAL$( final java.lang.Long param ) {
    TYPE.get().getTypeInfo().getProperty( "LOG_DISK_WAITS_TOTAL" ).getAccessor().setValue( this, param );
  }
  /**
   * Element-object getter.
   */
  public DB2NEWPKGCACHE_LOG_DISK_WAITS_TOTAL LOG_DISK_WAITS_TOTAL_elem() {
    return (DB2NEWPKGCACHE_LOG_DISK_WAITS_TOTAL) TYPE.get().getTypeInfo().getProperty( "LOG_DISK_WAITS_TOTAL_elem" ).getAccessor().getValue( this );
  }
  /**
   * Element-object setter.
   */
  public void setLOG_DISK_WAITS_TOTAL_elem$( final DB2NEWPKGCACHE_LOG_DISK_WAITS_TOTAL param ) {
    TYPE.get().getTypeInfo().getProperty( "LOG_DISK_WAITS_TOTAL_elem" ).getAccessor().setValue( this, param );
  }
  
  
  
  /**
   * Reads LOG_DISK_WAIT_TIME.
   */
  public java.lang.Long LOG_DISK_WAIT_TIME() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty( "LOG_DISK_WAIT_TIME" ).getAccessor().getValue( this );
  }
  /**
   * Writes LOG_DISK_WAIT_TIME.
   */
  public void setLOG_DISK_WAIT_TIME$( final java.lang.Long param ) {
    TYPE.get().getTypeInfo().getProperty( "LOG_DISK_WAIT_TIME" ).getAccessor().setValue( this, param );
  }
  /**
   * Element-object getter.
   */
  public DB2NEWPKGCACHE_LOG_DISK_WAIT_TIME LOG_DISK_WAIT_TIME_elem() {
    return (DB2NEWPKGCACHE_LOG_DISK_WAIT_TIME) TYPE.get().getTypeInfo().getProperty( "LOG_DISK_WAIT_TIME_elem" ).getAccessor().getValue( this );
  }
  /**
   * Element-object setter.
   */
  public void setLOG_DISK_WAIT_TIME_elem$( final DB2NEWPKGCACHE_LOG_DISK_WAIT_TIME param ) {
    TYPE.get().getTypeInfo().getProperty( "LOG_DISK_WAIT_TIME_elem" ).getAccessor().setValue( this, param );
  }
  
  
  
  /**
   * Reads MAX_COORD_STMT_EXEC_TIME as a Long; its element-object pair comes after the _TIMESTAMP
   * and _ARGS methods.
   */
  public java.lang.Long MAX_COORD_STMT_EXEC_TIME() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty( "MAX_COORD_STMT_EXEC_TIME" ).getAccessor().getValue( this );
  }
  /**
   * Writes MAX_COORD_STMT_EXEC_TIME.
   */
  public void setMAX_COORD_STMT_EXEC_TIME$( final java.lang.Long param ) {
    TYPE.get().getTypeInfo().getProperty( "MAX_COORD_STMT_EXEC_TIME" ).getAccessor().setValue( this, param );
  }
  
  
  
  /**
   * An XmlDateTime value, like INSERT_TIMESTAMP, though the class is named in full here.
   */
  public gw.xml.date.XmlDateTime MAX_COORD_STMT_EXEC_TIMESTAMP() {
    return (gw.xml.date.XmlDateTime) TYPE.get().getTypeInfo().getProperty( "MAX_COORD_STMT_EXEC_TIMESTAMP" ).getAccessor().getValue( this );
  }
  /**
   * Writes MAX_COORD_STMT_EXEC_TIMESTAMP.
   */
  public void setMAX_COORD_STMT_EXEC_TIMESTAMP$( final gw.xml.date.XmlDateTime param ) {
    TYPE.get().getTypeInfo().getProperty( "MAX_COORD_STMT_EXEC_TIMESTAMP" ).getAccessor().setValue( this, param );
  }
  /**
   * Element-object getter for MAX_COORD_STMT_EXEC_TIMESTAMP_elem.
   */
  public DB2NEWPKGCACHE_MAX_COORD_STMT_EXEC_TIMESTAMP MAX_COORD_STMT_EXEC_TIMESTAMP_elem() {
    return (DB2NEWPKGCACHE_MAX_COORD_STMT_EXEC_TIMESTAMP) TYPE.get().getTypeInfo().getProperty( "MAX_COORD_STMT_EXEC_TIMESTAMP_elem" ).getAccessor().getValue( this );
  }
  /**
   * Element-object setter for MAX_COORD_STMT_EXEC_TIMESTAMP_elem.
   */
  public void setMAX_COORD_STMT_EXEC_TIMESTAMP_elem$( final DB2NEWPKGCACHE_MAX_COORD_STMT_EXEC_TIMESTAMP param ) {
    TYPE.get().getTypeInfo().getProperty( "MAX_COORD_STMT_EXEC_TIMESTAMP_elem" ).getAccessor().setValue( this, param );
  }
  
  
  
  /**
   * Unlike most properties here, the name without _elem returns an element class,
   * DB2NEWPKGCACHE_MAX_COORD_STMT_EXEC_TIME_ARGS, rather than a Long, String or XmlDateTime.
   */
  public DB2NEWPKGCACHE_MAX_COORD_STMT_EXEC_TIME_ARGS MAX_COORD_STMT_EXEC_TIME_ARGS() {
    return (DB2NEWPKGCACHE_MAX_COORD_STMT_EXEC_TIME_ARGS) TYPE.get().getTypeInfo().getProperty( "MAX_COORD_STMT_EXEC_TIME_ARGS" ).getAccessor().getValue( this );
  }
  /**
   * The setter likewise takes that element class under the plain property name.
   */
  public void setMAX_COORD_STMT_EXEC_TIME_ARGS$( final DB2NEWPKGCACHE_MAX_COORD_STMT_EXEC_TIME_ARGS param ) {
    TYPE.get().getTypeInfo().getProperty( "MAX_COORD_STMT_EXEC_TIME_ARGS" ).getAccessor().setValue( this, param );
  }
  
  /**
   * Element-object getter for MAX_COORD_STMT_EXEC_TIME_elem.
   */
  public DB2NEWPKGCACHE_MAX_COORD_STMT_EXEC_TIME MAX_COORD_STMT_EXEC_TIME_elem() {
    return (DB2NEWPKGCACHE_MAX_COORD_STMT_EXEC_TIME) TYPE.get().getTypeInfo().getProperty( "MAX_COORD_STMT_EXEC_TIME_elem" ).getAccessor().getValue( this );
  }
  /**
   * Element-object setter for MAX_COORD_STMT_EXEC_TIME_elem.
   */
  public void setMAX_COORD_STMT_EXEC_TIME_elem$( final DB2NEWPKGCACHE_MAX_COORD_STMT_EXEC_TIME param ) {
    TYPE.get().getTypeInfo().getProperty( "MAX_COORD_STMT_EXEC_TIME_elem" ).getAccessor().setValue( this, param );
  }
  
  
  
  /**
   * Reads MEMBER as a Long.
   */
  public java.lang.Long MEMBER() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty( "MEMBER" ).getAccessor().getValue( this );
  }
  /**
   * Writes MEMBER.
   */
  public void setMEMBER$( final java.lang.Long param ) {
    TYPE.get().getTypeInfo().getProperty( "MEMBER" ).getAccessor().setValue( this, param );
  }
  /**
   * Element-object getter, cast to DB2NEWPKGCACHE_MEMBER.
   */
  public DB2NEWPKGCACHE_MEMBER MEMBER_elem() {
    return (DB2NEWPKGCACHE_MEMBER) TYPE.get().getTypeInfo().getProperty( "MEMBER_elem" ).getAccessor().getValue( this );
  }
  /**
   * Element-object setter.
   */
  public void setMEMBER_elem$( final DB2NEWPKGCACHE_MEMBER param ) {
    TYPE.get().getTypeInfo().getProperty( "MEMBER_elem" ).getAccessor().setValue( this, param );
  }
  
  
  
  /**
   * Reads NUM_COORD_EXEC; its element-object pair follows the _WITH_METRICS methods.
   */
  public java.lang.Long NUM_COORD_EXEC() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty( "NUM_COORD_EXEC" ).getAccessor().getValue( this );
  }
  /**
   * Writes NUM_COORD_EXEC.
   */
  public void setNUM_COORD_EXEC$( final java.lang.Long param ) {
    TYPE.get().getTypeInfo().getProperty( "NUM_COORD_EXEC" ).getAccessor().setValue( this, param );
  }
  
  
  
  /**
   * Reads NUM_COORD_EXEC_WITH_METRICS, a separate property from NUM_COORD_EXEC.
   */
  public java.lang.Long NUM_COORD_EXEC_WITH_METRICS() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty( "NUM_COORD_EXEC_WITH_METRICS" ).getAccessor().getValue( this );
  }
  /**
   * Writes NUM_COORD_EXEC_WITH_METRICS.
   */
  public void setNUM_COORD_EXEC_WITH_METRICS$( final java.lang.Long param ) {
    TYPE.get().getTypeInfo().getProperty( "NUM_COORD_EXEC_WITH_METRICS" ).getAccessor().setValue( this, param );
  }
  /**
   * Element-object getter.
   */
  public DB2NEWPKGCACHE_NUM_COORD_EXEC_WITH_METRICS NUM_COORD_EXEC_WITH_METRICS_elem() {
    return (DB2NEWPKGCACHE_NUM_COORD_EXEC_WITH_METRICS) TYPE.get().getTypeInfo().getProperty( "NUM_COORD_EXEC_WITH_METRICS_elem" ).getAccessor().getValue( this );
  }
  /**
   * Element-object setter.
   */
  public void setNUM_COORD_EXEC_WITH_METRICS_elem$( final DB2NEWPKGCACHE_NUM_COORD_EXEC_WITH_METRICS param ) {
    TYPE.get().getTypeInfo().getProperty( "NUM_COORD_EXEC_WITH_METRICS_elem" ).getAccessor().setValue( this, param );
  }
  
  /**
   * Element-object getter for NUM_COORD_EXEC_elem.
   */
  public DB2NEWPKGCACHE_NUM_COORD_EXEC NUM_COORD_EXEC_elem() {
    return (DB2NEWPKGCACHE_NUM_COORD_EXEC) TYPE.get().getTypeInfo().getProperty( "NUM_COORD_EXEC_elem" ).getAccessor().getValue( this );
  }
  /**
   * Element-object setter for NUM_COORD_EXEC_elem.
   */
  public void setNUM_COORD_EXEC_elem$( final DB2NEWPKGCACHE_NUM_COORD_EXEC param ) {
    TYPE.get().getTypeInfo().getProperty( "NUM_COORD_EXEC_elem" ).getAccessor().setValue( this, param );
  }
  
  
  
  /**
   * Reads NUM_EXECUTIONS. Dividing a total by it needs a null check and a zero check first, as for
   * the other counters.
   */
  public java.lang.Long NUM_EXECUTIONS() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty( "NUM_EXECUTIONS" ).getAccessor().getValue( this );
  }
  /**
   * Writes NUM_EXECUTIONS.
   */
  public void setNUM_EXECUTIONS$( final java.lang.Long param ) {
    TYPE.get().getTypeInfo().getProperty( "NUM_EXECUTIONS" ).getAccessor().setValue( this, param );
  }
  /**
   * Element-object getter.
   */
  public DB2NEWPKGCACHE_NUM_EXECUTIONS NUM_EXECUTIONS_elem() {
    return (DB2NEWPKGCACHE_NUM_EXECUTIONS) TYPE.get().getTypeInfo().getProperty( "NUM_EXECUTIONS_elem" ).getAccessor().getValue( this );
  }
  /**
   * Element-object setter.
   */
  public void setNUM_EXECUTIONS_elem$( final DB2NEWPKGCACHE_NUM_EXECUTIONS param ) {
    TYPE.get().getTypeInfo().getProperty( "NUM_EXECUTIONS_elem" ).getAccessor().setValue( this, param );
  }
  
  
  
  /**
   * Reads NUM_EXEC_WITH_METRICS.
   */
  public java.lang.Long NUM_EXEC_WITH_METRICS() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty( "NUM_EXEC_WITH_METRICS" ).getAccessor().getValue( this );
  }
  /**
   * Writes NUM_EXEC_WITH_METRICS.
   */
  public void setNUM_EXEC_WITH_METRICS$( final java.lang.Long param ) {
    TYPE.get().getTypeInfo().getProperty( "NUM_EXEC_WITH_METRICS" ).getAccessor().setValue( this, param );
  }
  /**
   * Element-object getter.
   */
  public DB2NEWPKGCACHE_NUM_EXEC_WITH_METRICS NUM_EXEC_WITH_METRICS_elem() {
    return (DB2NEWPKGCACHE_NUM_EXEC_WITH_METRICS) TYPE.get().getTypeInfo().getProperty( "NUM_EXEC_WITH_METRICS_elem" ).getAccessor().getValue( this );
  }
  /**
   * Element-object setter.
   */
  public void setNUM_EXEC_WITH_METRICS_elem$( final DB2NEWPKGCACHE_NUM_EXEC_WITH_METRICS param ) {
    TYPE.get().getTypeInfo().getProperty( "NUM_EXEC_WITH_METRICS_elem" ).getAccessor().setValue( this, param );
  }
  
  
  
  /**
   * Reads NUM_LOG_BUFFER_FULL.
   */
  public java.lang.Long NUM_LOG_BUFFER_FULL() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty( "NUM_LOG_BUFFER_FULL" ).getAccessor().getValue( this );
  }
  /**
   * Writes NUM_LOG_BUFFER_FULL.
   */
  public void setNUM_LOG_BUFFER_FULL$( final java.lang.Long param ) {
    TYPE.get().getTypeInfo().getProperty( "NUM_LOG_BUFFER_FULL" ).getAccessor().setValue( this, param );
  }

  /**
   * Resolved lazily on the first get() and guarded by the type system's global lock, so concurrent
   * first callers share one lookup. Every accessor below depends on this resolving.
   */
  // This must be the full name of the schema type in the gw.xsd namespace, not this Java
  // class's package. If it doesn't resolve, every getter and setter in the class fails.

  public DB2NEWPKGCACHE_NUM_LOG_BUFFER_FULL NUM_LOG_BUFFER_FULL_elem() {
    // The cast names the element class in full while the return type uses the imported simple
    // name; both refer to the same class.
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_NUM_LOG_BUFFER_FULL) TYPE.get().getTypeInfo().getProperty("NUM_LOG_BUFFER_FULL_elem").getAccessor().getValue(this);
  }
  
  /**
   * Element-object setter for NUM_LOG_BUFFER_FULL_elem.
   */
  public void setNUM_LOG_BUFFER_FULL_elem$(DB2NEWPKGCACHE_NUM_LOG_BUFFER_FULL param) {
    TYPE.get().getTypeInfo().getProperty("NUM_LOG_BUFFER_FULL_elem").getAccessor().setValue(this, param);
  }
  
  /**
   * Reads NUM_LW_THRESH_EXCEEDED.
   */
  public java.lang.Long NUM_LW_THRESH_EXCEEDED() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("NUM_LW_THRESH_EXCEEDED").getAccessor().getValue(this);
  }
  
  /**
   * Writes NUM_LW_THRESH_EXCEEDED.
   */
  public void setNUM_LW_THRESH_EXCEEDED$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("NUM_LW_THRESH_EXCEEDED").getAccessor().setValue(this, param);
  }
  
  /**
   * Element-object getter.
   */
  public DB2NEWPKGCACHE_NUM_LW_THRESH_EXCEEDED NUM_LW_THRESH_EXCEEDED_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_NUM_LW_THRESH_EXCEEDED) TYPE.get().getTypeInfo().getProperty("NUM_LW_THRESH_EXCEEDED_elem").getAccessor().getValue(this);
  }
  
  /**
   * Element-object setter.
   */
  public void setNUM_LW_THRESH_EXCEEDED_elem$(DB2NEWPKGCACHE_NUM_LW_THRESH_EXCEEDED param) {
    TYPE.get().getTypeInfo().getProperty("NUM_LW_THRESH_EXCEEDED_elem").getAccessor().setValue(this, param);
  }
  
  /**
   * A String value; null passes the cast, so check before calls such as PACKAGE_NAME().trim().
   */
  public java.lang.String PACKAGE_NAME() {
    return (java.lang.String) TYPE.get().getTypeInfo().getProperty("PACKAGE_NAME").getAccessor().getValue(this);
  }
  
  /**
   * Writes PACKAGE_NAME; the String is forwarded as given.
   */
  public void setPACKAGE_NAME$(java.lang.String param) {
    TYPE.get().getTypeInfo().getProperty("PACKAGE_NAME").getAccessor().setValue(this, param);
  }
  
  /**
   * Element-object getter for PACKAGE_NAME_elem.
   */
  public DB2NEWPKGCACHE_PACKAGE_NAME PACKAGE_NAME_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_PACKAGE_NAME) TYPE.get().getTypeInfo().getProperty("PACKAGE_NAME_elem").getAccessor().getValue(this);
  }
  
  /**
   * Element-object setter for PACKAGE_NAME_elem.
   */
  public void setPACKAGE_NAME_elem$(DB2NEWPKGCACHE_PACKAGE_NAME param) {
    TYPE.get().getTypeInfo().getProperty("PACKAGE_NAME_elem").getAccessor().setValue(this, param);
  }
  
  /**
   * Reads PACKAGE_SCHEMA as a String.
   */
  public java.lang.String PACKAGE_SCHEMA() {
    return (java.lang.String) TYPE.get().getTypeInfo().getProperty("PACKAGE_SCHEMA").getAccessor().getValue(this);
  }
  
  /**
   * Writes PACKAGE_SCHEMA.
   */
  public void setPACKAGE_SCHEMA$(java.lang.String param) {
    TYPE.get().getTypeInfo().getProperty("PACKAGE_SCHEMA").getAccessor().setValue(this, param);
  }
  
  /**
   * Element-object getter.
   */
  public DB2NEWPKGCACHE_PACKAGE_SCHEMA PACKAGE_SCHEMA_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_PACKAGE_SCHEMA) TYPE.get().getTypeInfo().getProperty("PACKAGE_SCHEMA_elem").getAccessor().getValue(this);
  }
  
  /**
   * Element-object setter.
   */
  public void setPACKAGE_SCHEMA_elem$(DB2NEWPKGCACHE_PACKAGE_SCHEMA param) {
    TYPE.get().getTypeInfo().getProperty("PACKAGE_SCHEMA_elem").getAccessor().setValue(this, param);
  }
  
  /**
   * PACKAGE_VERSION_ID is typed String, not Long, so compare versions as text unless the caller
   * parses them.
   */
  public java.lang.String PACKAGE_VERSION_ID() {
    return (java.lang.String) TYPE.get().getTypeInfo().getProperty("PACKAGE_VERSION_ID").getAccessor().getValue(this);
  }
  
  /**
   * Writes PACKAGE_VERSION_ID.
   */
  public void setPACKAGE_VERSION_ID$(java.lang.String param) {
    TYPE.get().getTypeInfo().getProperty("PACKAGE_VERSION_ID").getAccessor().setValue(this, param);
  }
  
  /**
   * Element-object getter.
   */
  public DB2NEWPKGCACHE_PACKAGE_VERSION_ID PACKAGE_VERSION_ID_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_PACKAGE_VERSION_ID) TYPE.get().getTypeInfo().getProperty("PACKAGE_VERSION_ID_elem").getAccessor().getValue(this);
  }
  
  /**
   * Element-object setter.
   */
  public void setPACKAGE_VERSION_ID_elem$(DB2NEWPKGCACHE_PACKAGE_VERSION_ID param) {
    TYPE.get().getTypeInfo().getProperty("PACKAGE_VERSION_ID_elem").getAccessor().setValue(this, param);
  }
  
  /**
   * Reads POOL_DATA_GBP_INDEP_PAGES_FOUND_IN_LBP. The POOL_ properties that follow repeat one name
   * scheme across DATA, INDEX, TEMP and XDA variants, each with its own lookup string.
   */
  public java.lang.Long POOL_DATA_GBP_INDEP_PAGES_FOUND_IN_LBP() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("POOL_DATA_GBP_INDEP_PAGES_FOUND_IN_LBP").getAccessor().getValue(this);
  }
  
  /**
   * Writes POOL_DATA_GBP_INDEP_PAGES_FOUND_IN_LBP.
   */
  public void setPOOL_DATA_GBP_INDEP_PAGES_FOUND_IN_LBP$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("POOL_DATA_GBP_INDEP_PAGES_FOUND_IN_LBP").getAccessor().setValue(this, param);
  }
  
  /**
   * Element-object getter.
   */
  public DB2NEWPKGCACHE_POOL_DATA_GBP_INDEP_PAGES_FOUND_IN_LBP POOL_DATA_GBP_INDEP_PAGES_FOUND_IN_LBP_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_DATA_GBP_INDEP_PAGES_FOUND_IN_LBP) TYPE.get().getTypeInfo().getProperty("POOL_DATA_GBP_INDEP_PAGES_FOUND_IN_LBP_elem").getAccessor().getValue(this);
  }
  
  /**
   * Element-object setter.
   */
  public void setPOOL_DATA_GBP_INDEP_PAGES_FOUND_IN_LBP_elem$(DB2NEWPKGCACHE_POOL_DATA_GBP_INDEP_PAGES_FOUND_IN_LBP param) {
    TYPE.get().getTypeInfo().getProperty("POOL_DATA_GBP_INDEP_PAGES_FOUND_IN_LBP_elem").getAccessor().setValue(this, param);
  }
  
  /**
   * Reads POOL_DATA_GBP_INVALID_PAGES.
   */
  public java.lang.Long POOL_DATA_GBP_INVALID_PAGES() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("POOL_DATA_GBP_INVALID_PAGES").getAccessor().getValue(this);
  }
  
  /**
   * Writes POOL_DATA_GBP_INVALID_PAGES.
   */
  public void setPOOL_DATA_GBP_INVALID_PAGES$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("POOL_DATA_GBP_INVALID_PAGES").getAccessor().setValue(this, param);
  }
  
  /**
   * Element-object getter.
   */
  public DB2NEWPKGCACHE_POOL_DATA_GBP_INVALID_PAGES POOL_DATA_GBP_INVALID_PAGES_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_DATA_GBP_INVALID_PAGES) TYPE.get().getTypeInfo().getProperty("POOL_DATA_GBP_INVALID_PAGES_elem").getAccessor().getValue(this);
  }
  
  /**
   * Element-object setter.
   */
  public void setPOOL_DATA_GBP_INVALID_PAGES_elem$(DB2NEWPKGCACHE_POOL_DATA_GBP_INVALID_PAGES param) {
    TYPE.get().getTypeInfo().getProperty("POOL_DATA_GBP_INVALID_PAGES_elem").getAccessor().setValue(this, param);
  }
  
  /**
   * Reads POOL_DATA_GBP_L_READS.
   */
  public java.lang.Long POOL_DATA_GBP_L_READS() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("POOL_DATA_GBP_L_READS").getAccessor().getValue(this);
  }
  
  /**
   * Writes POOL_DATA_GBP_L_READS.
   */
  public void setPOOL_DATA_GBP_L_READS$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("POOL_DATA_GBP_L_READS").getAccessor().setValue(this, param);
  }
  
  /**
   * Element-object getter.
   */
  public DB2NEWPKGCACHE_POOL_DATA_GBP_L_READS POOL_DATA_GBP_L_READS_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_DATA_GBP_L_READS) TYPE.get().getTypeInfo().getProperty("POOL_DATA_GBP_L_READS_elem").getAccessor().getValue(this);
  }
  
  /**
   * Element-object setter.
   */
  public void setPOOL_DATA_GBP_L_READS_elem$(DB2NEWPKGCACHE_POOL_DATA_GBP_L_READS param) {
    TYPE.get().getTypeInfo().getProperty("POOL_DATA_GBP_L_READS_elem").getAccessor().setValue(this, param);
  }
  
  /**
   * Reads POOL_DATA_GBP_P_READS; it differs from the L_READS property above by one letter, and
   * both are Long.
   */
  public java.lang.Long POOL_DATA_GBP_P_READS() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("POOL_DATA_GBP_P_READS").getAccessor().getValue(this);
  }
  
  /**
   * Writes POOL_DATA_GBP_P_READS.
   */
  public void setPOOL_DATA_GBP_P_READS$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("POOL_DATA_GBP_P_READS").getAccessor().setValue(this, param);
  }
  
  /**
   * Element-object getter.
   */
  public DB2NEWPKGCACHE_POOL_DATA_GBP_P_READS POOL_DATA_GBP_P_READS_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_DATA_GBP_P_READS) TYPE.get().getTypeInfo().getProperty("POOL_DATA_GBP_P_READS_elem").getAccessor().getValue(this);
  }
  
  /**
   * Element-object setter.
   */
  public void setPOOL_DATA_GBP_P_READS_elem$(DB2NEWPKGCACHE_POOL_DATA_GBP_P_READS param) {
    TYPE.get().getTypeInfo().getProperty("POOL_DATA_GBP_P_READS_elem").getAccessor().setValue(this, param);
  }
  
  /**
   * Reads POOL_DATA_LBP_PAGES_FOUND.
   */
  public java.lang.Long POOL_DATA_LBP_PAGES_FOUND() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("POOL_DATA_LBP_PAGES_FOUND").getAccessor().getValue(this);
  }
  
  /**
   * Writes POOL_DATA_LBP_PAGES_FOUND.
   */
  public void setPOOL_DATA_LBP_PAGES_FOUND$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("POOL_DATA_LBP_PAGES_FOUND").getAccessor().setValue(this, param);
  }
  
  /**
   * Element-object getter.
   */
  public DB2NEWPKGCACHE_POOL_DATA_LBP_PAGES_FOUND POOL_DATA_LBP_PAGES_FOUND_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_DATA_LBP_PAGES_FOUND) TYPE.get().getTypeInfo().getProperty("POOL_DATA_LBP_PAGES_FOUND_elem").getAccessor().getValue(this);
  }
  
  /**
   * Element-object setter.
   */
  public void setPOOL_DATA_LBP_PAGES_FOUND_elem$(DB2NEWPKGCACHE_POOL_DATA_LBP_PAGES_FOUND param) {
    TYPE.get().getTypeInfo().getProperty("POOL_DATA_LBP_PAGES_FOUND_elem").getAccessor().setValue(this, param);
  }
  
  /**
   * Reads POOL_DATA_L_READS. A hit ratio computed as (L - P) * 100 / L from this and
   * POOL_DATA_P_READS() gives 90 for 1000 and 100, and throws ArithmeticException when L is 0.
   */
  public java.lang.Long POOL_DATA_L_READS() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("POOL_DATA_L_READS").getAccessor().getValue(this);
  }
  
  /**
   * Writes POOL_DATA_L_READS.
   */
  public void setPOOL_DATA_L_READS$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("POOL_DATA_L_READS").getAccessor().setValue(this, param);
  }
  
  /**
   * Element-object getter.
   */
  public DB2NEWPKGCACHE_POOL_DATA_L_READS POOL_DATA_L_READS_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_DATA_L_READS) TYPE.get().getTypeInfo().getProperty("POOL_DATA_L_READS_elem").getAccessor().getValue(this);
  }
  
  /**
   * Element-object setter.
   */
  public void setPOOL_DATA_L_READS_elem$(DB2NEWPKGCACHE_POOL_DATA_L_READS param) {
    TYPE.get().getTypeInfo().getProperty("POOL_DATA_L_READS_elem").getAccessor().setValue(this, param);
  }
  
  /**
   * Reads POOL_DATA_P_READS.
   */
  public java.lang.Long POOL_DATA_P_READS() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("POOL_DATA_P_READS").getAccessor().getValue(this);
  }
  
  /**
   * Writes POOL_DATA_P_READS.
   */
  public void setPOOL_DATA_P_READS$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("POOL_DATA_P_READS").getAccessor().setValue(this, param);
  }
  
  /**
   * Element-object getter.
   */
  public DB2NEWPKGCACHE_POOL_DATA_P_READS POOL_DATA_P_READS_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_DATA_P_READS) TYPE.get().getTypeInfo().getProperty("POOL_DATA_P_READS_elem").getAccessor().getValue(this);
  }
  
  /**
   * Element-object setter.
   */
  public void setPOOL_DATA_P_READS_elem$(DB2NEWPKGCACHE_POOL_DATA_P_READS param) {
    TYPE.get().getTypeInfo().getProperty("POOL_DATA_P_READS_elem").getAccessor().setValue(this, param);
  }
  
  /**
   * Reads POOL_DATA_WRITES.
   */
  public java.lang.Long POOL_DATA_WRITES() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("POOL_DATA_WRITES").getAccessor().getValue(this);
  }
  
  /**
   * Writes POOL_DATA_WRITES.
   */
  public void setPOOL_DATA_WRITES$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("POOL_DATA_WRITES").getAccessor().setValue(this, param);
  }
  
  /**
   * Element-object getter.
   */
  public DB2NEWPKGCACHE_POOL_DATA_WRITES POOL_DATA_WRITES_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_DATA_WRITES) TYPE.get().getTypeInfo().getProperty("POOL_DATA_WRITES_elem").getAccessor().getValue(this);
  }
  
  /**
   * Element-object setter.
   */
  public void setPOOL_DATA_WRITES_elem$(DB2NEWPKGCACHE_POOL_DATA_WRITES param) {
    TYPE.get().getTypeInfo().getProperty("POOL_DATA_WRITES_elem").getAccessor().setValue(this, param);
  }
  
  /**
   * Reads POOL_FAILED_ASYNC_DATA_REQS.
   */
  public java.lang.Long POOL_FAILED_ASYNC_DATA_REQS() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("POOL_FAILED_ASYNC_DATA_REQS").getAccessor().getValue(this);
  }
  
  /**
   * Writes POOL_FAILED_ASYNC_DATA_REQS.
   */
  public void setPOOL_FAILED_ASYNC_DATA_REQS$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("POOL_FAILED_ASYNC_DATA_REQS").getAccessor().setValue(this, param);
  }
  
  /**
   * Element-object getter.
   */
  public DB2NEWPKGCACHE_POOL_FAILED_ASYNC_DATA_REQS POOL_FAILED_ASYNC_DATA_REQS_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_FAILED_ASYNC_DATA_REQS) TYPE.get().getTypeInfo().getProperty("POOL_FAILED_ASYNC_DATA_REQS_elem").getAccessor().getValue(this);
  }
  
  /**
   * Element-object setter.
   */
  public void setPOOL_FAILED_ASYNC_DATA_REQS_elem$(DB2NEWPKGCACHE_POOL_FAILED_ASYNC_DATA_REQS param) {
    TYPE.get().getTypeInfo().getProperty("POOL_FAILED_ASYNC_DATA_REQS_elem").getAccessor().setValue(this, param);
  }
  
  /**
   * Reads POOL_FAILED_ASYNC_INDEX_REQS.
   */
  public java.lang.Long POOL_FAILED_ASYNC_INDEX_REQS() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("POOL_FAILED_ASYNC_INDEX_REQS").getAccessor().getValue(this);
  }
  
  /**
   * Writes POOL_FAILED_ASYNC_INDEX_REQS.
   */
  public void setPOOL_FAILED_ASYNC_INDEX_REQS$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("POOL_FAILED_ASYNC_INDEX_REQS").getAccessor().setValue(this, param);
  }
  
  /**
   * Element-object getter.
   */
  public DB2NEWPKGCACHE_POOL_FAILED_ASYNC_INDEX_REQS POOL_FAILED_ASYNC_INDEX_REQS_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_FAILED_ASYNC_INDEX_REQS) TYPE.get().getTypeInfo().getProperty("POOL_FAILED_ASYNC_INDEX_REQS_elem").getAccessor().getValue(this);
  }
  
  /**
   * Element-object setter.
   */
  public void setPOOL_FAILED_ASYNC_INDEX_REQS_elem$(DB2NEWPKGCACHE_POOL_FAILED_ASYNC_INDEX_REQS param) {
    TYPE.get().getTypeInfo().getProperty("POOL_FAILED_ASYNC_INDEX_REQS_elem").getAccessor().setValue(this, param);
  }
  
  /**
   * Reads POOL_FAILED_ASYNC_OTHER_REQS.
   */
  public java.lang.Long POOL_FAILED_ASYNC_OTHER_REQS() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("POOL_FAILED_ASYNC_OTHER_REQS").getAccessor().getValue(this);
  }
  
  /**
   * Writes POOL_FAILED_ASYNC_OTHER_REQS.
   */
  public void setPOOL_FAILED_ASYNC_OTHER_REQS$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("POOL_FAILED_ASYNC_OTHER_REQS").getAccessor().setValue(this, param);
  }
  
  /**
   * Element-object getter.
   */
  public DB2NEWPKGCACHE_POOL_FAILED_ASYNC_OTHER_REQS POOL_FAILED_ASYNC_OTHER_REQS_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_FAILED_ASYNC_OTHER_REQS) TYPE.get().getTypeInfo().getProperty("POOL_FAILED_ASYNC_OTHER_REQS_elem").getAccessor().getValue(this);
  }
  
  /**
   * Element-object setter.
   */
  public void setPOOL_FAILED_ASYNC_OTHER_REQS_elem$(DB2NEWPKGCACHE_POOL_FAILED_ASYNC_OTHER_REQS param) {
    TYPE.get().getTypeInfo().getProperty("POOL_FAILED_ASYNC_OTHER_REQS_elem").getAccessor().setValue(this, param);
  }
  
  /**
   * Reads POOL_FAILED_ASYNC_TEMP_DATA_REQS.
   */
  public java.lang.Long POOL_FAILED_ASYNC_TEMP_DATA_REQS() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("POOL_FAILED_ASYNC_TEMP_DATA_REQS").getAccessor().getValue(this);
  }
  
  /**
   * Writes POOL_FAILED_ASYNC_TEMP_DATA_REQS.
   */
  public void setPOOL_FAILED_ASYNC_TEMP_DATA_REQS$(java.lang.Long param) {
    TYPE.get().getTypeInfo().getProperty("POOL_FAILED_ASYNC_TEMP_DATA_REQS").getAccessor().setValue(this, param);
  }

  /**
   * TYPE is resolved only on the first TYPE.get(), under the type system's global lock, so loading
   * this class does not touch the type system. Concurrent first callers wait on that lock and then
   * share the one resolved type.
   */
  // The type is found by its full dotted name at run time. Renaming or moving the schema
  // type breaks this lookup without any compile error, and every getter and setter below
  // goes through it.

  
  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_FAILED_ASYNC_TEMP_DATA_REQS POOL_FAILED_ASYNC_TEMP_DATA_REQS_elem() {
    // Getter body for POOL_FAILED_ASYNC_TEMP_DATA_REQS_elem; both the return type and the cast
    // name the class in full.
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_FAILED_ASYNC_TEMP_DATA_REQS) TYPE.get().getTypeInfo().getProperty("POOL_FAILED_ASYNC_TEMP_DATA_REQS_elem").getAccessor().getValue(this);
  }
  

  /**
   * Element-object setter; the parameter is named value here instead of param, with the same
   * effect.
   */
  public void setPOOL_FAILED_ASYNC_TEMP_DATA_REQS_elem$(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_FAILED_ASYNC_TEMP_DATA_REQS value) {
    TYPE.get().getTypeInfo().getProperty("POOL_FAILED_ASYNC_TEMP_DATA_REQS_elem").getAccessor().setValue(this, value);
  }
  

  /**
   * Reads POOL_FAILED_ASYNC_TEMP_INDEX_REQS.
   */
  public Long POOL_FAILED_ASYNC_TEMP_INDEX_REQS() {
    return (Long) TYPE.get().getTypeInfo().getProperty("POOL_FAILED_ASYNC_TEMP_INDEX_REQS").getAccessor().getValue(this);
  }
  

  /**
   * Writes POOL_FAILED_ASYNC_TEMP_INDEX_REQS.
   */
  public void setPOOL_FAILED_ASYNC_TEMP_INDEX_REQS$(Long value) {
    TYPE.get().getTypeInfo().getProperty("POOL_FAILED_ASYNC_TEMP_INDEX_REQS").getAccessor().setValue(this, value);
  }
  

  /**
   * Element-object getter.
   */
  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_FAILED_ASYNC_TEMP_INDEX_REQS POOL_FAILED_ASYNC_TEMP_INDEX_REQS_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_FAILED_ASYNC_TEMP_INDEX_REQS) TYPE.get().getTypeInfo().getProperty("POOL_FAILED_ASYNC_TEMP_INDEX_REQS_elem").getAccessor().getValue(this);
  }
  

  /**
   * Element-object setter.
   */
  public void setPOOL_FAILED_ASYNC_TEMP_INDEX_REQS_elem$(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_FAILED_ASYNC_TEMP_INDEX_REQS value) {
    TYPE.get().getTypeInfo().getProperty("POOL_FAILED_ASYNC_TEMP_INDEX_REQS_elem").getAccessor().setValue(this, value);
  }
  

  /**
   * Reads POOL_FAILED_ASYNC_TEMP_XDA_REQS.
   */
  public Long POOL_FAILED_ASYNC_TEMP_XDA_REQS() {
    return (Long) TYPE.get().getTypeInfo().getProperty("POOL_FAILED_ASYNC_TEMP_XDA_REQS").getAccessor().getValue(this);
  }
  

  /**
   * Writes POOL_FAILED_ASYNC_TEMP_XDA_REQS.
   */
  public void setPOOL_FAILED_ASYNC_TEMP_XDA_REQS$(Long value) {
    TYPE.get().getTypeInfo().getProperty("POOL_FAILED_ASYNC_TEMP_XDA_REQS").getAccessor().setValue(this, value);
  }
  

  /**
   * Element-object getter.
   */
  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_FAILED_ASYNC_TEMP_XDA_REQS POOL_FAILED_ASYNC_TEMP_XDA_REQS_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_FAILED_ASYNC_TEMP_XDA_REQS) TYPE.get().getTypeInfo().getProperty("POOL_FAILED_ASYNC_TEMP_XDA_REQS_elem").getAccessor().getValue(this);
  }
  

  /**
   * Element-object setter.
   */
  public void setPOOL_FAILED_ASYNC_TEMP_XDA_REQS_elem$(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_FAILED_ASYNC_TEMP_XDA_REQS value) {
    TYPE.get().getTypeInfo().getProperty("POOL_FAILED_ASYNC_TEMP_XDA_REQS_elem").getAccessor().setValue(this, value);
  }
  

  /**
   * Reads POOL_FAILED_ASYNC_XDA_REQS, distinct from the TEMP_XDA variant above.
   */
  public Long POOL_FAILED_ASYNC_XDA_REQS() {
    return (Long) TYPE.get().getTypeInfo().getProperty("POOL_FAILED_ASYNC_XDA_REQS").getAccessor().getValue(this);
  }
  

  /**
   * Writes POOL_FAILED_ASYNC_XDA_REQS.
   */
  public void setPOOL_FAILED_ASYNC_XDA_REQS$(Long value) {
    TYPE.get().getTypeInfo().getProperty("POOL_FAILED_ASYNC_XDA_REQS").getAccessor().setValue(this, value);
  }
  

  /**
   * Element-object getter.
   */
  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_FAILED_ASYNC_XDA_REQS POOL_FAILED_ASYNC_XDA_REQS_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_FAILED_ASYNC_XDA_REQS) TYPE.get().getTypeInfo().getProperty("POOL_FAILED_ASYNC_XDA_REQS_elem").getAccessor().getValue(this);
  }
  

  /**
   * Element-object setter.
   */
  public void setPOOL_FAILED_ASYNC_XDA_REQS_elem$(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_FAILED_ASYNC_XDA_REQS value) {
    TYPE.get().getTypeInfo().getProperty("POOL_FAILED_ASYNC_XDA_REQS_elem").getAccessor().setValue(this, value);
  }
  

  /**
   * Reads POOL_INDEX_GBP_INDEP_PAGES_FOUND_IN_LBP, the INDEX counterpart of the DATA property
   * above.
   */
  public Long POOL_INDEX_GBP_INDEP_PAGES_FOUND_IN_LBP() {
    return (Long) TYPE.get().getTypeInfo().getProperty("POOL_INDEX_GBP_INDEP_PAGES_FOUND_IN_LBP").getAccessor().getValue(this);
  }
  

  /**
   * Writes POOL_INDEX_GBP_INDEP_PAGES_FOUND_IN_LBP.
   */
  public void setPOOL_INDEX_GBP_INDEP_PAGES_FOUND_IN_LBP$(Long value) {
    TYPE.get().getTypeInfo().getProperty("POOL_INDEX_GBP_INDEP_PAGES_FOUND_IN_LBP").getAccessor().setValue(this, value);
  }
  

  /**
   * Element-object getter.
   */
  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_INDEX_GBP_INDEP_PAGES_FOUND_IN_LBP POOL_INDEX_GBP_INDEP_PAGES_FOUND_IN_LBP_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_INDEX_GBP_INDEP_PAGES_FOUND_IN_LBP) TYPE.get().getTypeInfo().getProperty("POOL_INDEX_GBP_INDEP_PAGES_FOUND_IN_LBP_elem").getAccessor().getValue(this);
  }
  

  /**
   * Element-object setter.
   */
  public void setPOOL_INDEX_GBP_INDEP_PAGES_FOUND_IN_LBP_elem$(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_INDEX_GBP_INDEP_PAGES_FOUND_IN_LBP value) {
    TYPE.get().getTypeInfo().getProperty("POOL_INDEX_GBP_INDEP_PAGES_FOUND_IN_LBP_elem").getAccessor().setValue(this, value);
  }
  

  /**
   * Reads POOL_INDEX_GBP_INVALID_PAGES.
   */
  public Long POOL_INDEX_GBP_INVALID_PAGES() {
    return (Long) TYPE.get().getTypeInfo().getProperty("POOL_INDEX_GBP_INVALID_PAGES").getAccessor().getValue(this);
  }
  

  /**
   * Writes POOL_INDEX_GBP_INVALID_PAGES.
   */
  public void setPOOL_INDEX_GBP_INVALID_PAGES$(Long value) {
    TYPE.get().getTypeInfo().getProperty("POOL_INDEX_GBP_INVALID_PAGES").getAccessor().setValue(this, value);
  }
  

  /**
   * Element-object getter.
   */
  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_INDEX_GBP_INVALID_PAGES POOL_INDEX_GBP_INVALID_PAGES_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_INDEX_GBP_INVALID_PAGES) TYPE.get().getTypeInfo().getProperty("POOL_INDEX_GBP_INVALID_PAGES_elem").getAccessor().getValue(this);
  }
  

  /**
   * Element-object setter.
   */
  public void setPOOL_INDEX_GBP_INVALID_PAGES_elem$(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_INDEX_GBP_INVALID_PAGES value) {
    TYPE.get().getTypeInfo().getProperty("POOL_INDEX_GBP_INVALID_PAGES_elem").getAccessor().setValue(this, value);
  }
  

  /**
   * Reads POOL_INDEX_GBP_L_READS.
   */
  public Long POOL_INDEX_GBP_L_READS() {
    return (Long) TYPE.get().getTypeInfo().getProperty("POOL_INDEX_GBP_L_READS").getAccessor().getValue(this);
  }
  

  /**
   * Writes POOL_INDEX_GBP_L_READS.
   */
  public void setPOOL_INDEX_GBP_L_READS$(Long value) {
    TYPE.get().getTypeInfo().getProperty("POOL_INDEX_GBP_L_READS").getAccessor().setValue(this, value);
  }
  

  /**
   * Element-object getter.
   */
  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_INDEX_GBP_L_READS POOL_INDEX_GBP_L_READS_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_INDEX_GBP_L_READS) TYPE.get().getTypeInfo().getProperty("POOL_INDEX_GBP_L_READS_elem").getAccessor().getValue(this);
  }
  

  /**
   * Element-object setter.
   */
  public void setPOOL_INDEX_GBP_L_READS_elem$(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_INDEX_GBP_L_READS value) {
    TYPE.get().getTypeInfo().getProperty("POOL_INDEX_GBP_L_READS_elem").getAccessor().setValue(this, value);
  }
  

  /**
   * Reads POOL_INDEX_GBP_P_READS.
   */
  public Long POOL_INDEX_GBP_P_READS() {
    return (Long) TYPE.get().getTypeInfo().getProperty("POOL_INDEX_GBP_P_READS").getAccessor().getValue(this);
  }
  

  /**
   * Writes POOL_INDEX_GBP_P_READS.
   */
  public void setPOOL_INDEX_GBP_P_READS$(Long value) {
    TYPE.get().getTypeInfo().getProperty("POOL_INDEX_GBP_P_READS").getAccessor().setValue(this, value);
  }
  

  /**
   * Element-object getter.
   */
  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_INDEX_GBP_P_READS POOL_INDEX_GBP_P_READS_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_INDEX_GBP_P_READS) TYPE.get().getTypeInfo().getProperty("POOL_INDEX_GBP_P_READS_elem").getAccessor().getValue(this);
  }
  

  /**
   * Element-object setter.
   */
  public void setPOOL_INDEX_GBP_P_READS_elem$(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_INDEX_GBP_P_READS value) {
    TYPE.get().getTypeInfo().getProperty("POOL_INDEX_GBP_P_READS_elem").getAccessor().setValue(this, value);
  }
  

  /**
   * Reads POOL_INDEX_LBP_PAGES_FOUND.
   */
  public Long POOL_INDEX_LBP_PAGES_FOUND() {
    return (Long) TYPE.get().getTypeInfo().getProperty("POOL_INDEX_LBP_PAGES_FOUND").getAccessor().getValue(this);
  }
  

  /**
   * Writes POOL_INDEX_LBP_PAGES_FOUND.
   */
  public void setPOOL_INDEX_LBP_PAGES_FOUND$(Long value) {
    TYPE.get().getTypeInfo().getProperty("POOL_INDEX_LBP_PAGES_FOUND").getAccessor().setValue(this, value);
  }
  

  /**
   * Element-object getter.
   */
  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_INDEX_LBP_PAGES_FOUND POOL_INDEX_LBP_PAGES_FOUND_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_INDEX_LBP_PAGES_FOUND) TYPE.get().getTypeInfo().getProperty("POOL_INDEX_LBP_PAGES_FOUND_elem").getAccessor().getValue(this);
  }
  

  /**
   * Element-object setter.
   */
  public void setPOOL_INDEX_LBP_PAGES_FOUND_elem$(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_INDEX_LBP_PAGES_FOUND value) {
    TYPE.get().getTypeInfo().getProperty("POOL_INDEX_LBP_PAGES_FOUND_elem").getAccessor().setValue(this, value);
  }
  

  /**
   * Reads POOL_INDEX_L_READS.
   */
  public Long POOL_INDEX_L_READS() {
    return (Long) TYPE.get().getTypeInfo().getProperty("POOL_INDEX_L_READS").getAccessor().getValue(this);
  }
  

  /**
   * Writes POOL_INDEX_L_READS.
   */
  public void setPOOL_INDEX_L_READS$(Long value) {
    TYPE.get().getTypeInfo().getProperty("POOL_INDEX_L_READS").getAccessor().setValue(this, value);
  }
  

  /**
   * Element-object getter.
   */
  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_INDEX_L_READS POOL_INDEX_L_READS_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_INDEX_L_READS) TYPE.get().getTypeInfo().getProperty("POOL_INDEX_L_READS_elem").getAccessor().getValue(this);
  }
  

  /**
   * Element-object setter.
   */
  public void setPOOL_INDEX_L_READS_elem$(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_INDEX_L_READS value) {
    TYPE.get().getTypeInfo().getProperty("POOL_INDEX_L_READS_elem").getAccessor().setValue(this, value);
  }
  

  /**
   * Reads POOL_INDEX_P_READS.
   */
  public Long POOL_INDEX_P_READS() {
    return (Long) TYPE.get().getTypeInfo().getProperty("POOL_INDEX_P_READS").getAccessor().getValue(this);
  }
  

  /**
   * Writes POOL_INDEX_P_READS.
   */
  public void setPOOL_INDEX_P_READS$(Long value) {
    TYPE.get().getTypeInfo().getProperty("POOL_INDEX_P_READS").getAccessor().setValue(this, value);
  }
  

  /**
   * Element-object getter.
   */
  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_INDEX_P_READS POOL_INDEX_P_READS_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_INDEX_P_READS) TYPE.get().getTypeInfo().getProperty("POOL_INDEX_P_READS_elem").getAccessor().getValue(this);
  }
  

  /**
   * Element-object setter.
   */
  public void setPOOL_INDEX_P_READS_elem$(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_INDEX_P_READS value) {
    TYPE.get().getTypeInfo().getProperty("POOL_INDEX_P_READS_elem").getAccessor().setValue(this, value);
  }
  

  /**
   * Reads POOL_INDEX_WRITES.
   */
  public Long POOL_INDEX_WRITES() {
    return (Long) TYPE.get().getTypeInfo().getProperty("POOL_INDEX_WRITES").getAccessor().getValue(this);
  }
  

  /**
   * Writes POOL_INDEX_WRITES.
   */
  public void setPOOL_INDEX_WRITES$(Long value) {
    TYPE.get().getTypeInfo().getProperty("POOL_INDEX_WRITES").getAccessor().setValue(this, value);
  }
  

  /**
   * Element-object getter.
   */
  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_INDEX_WRITES POOL_INDEX_WRITES_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_INDEX_WRITES) TYPE.get().getTypeInfo().getProperty("POOL_INDEX_WRITES_elem").getAccessor().getValue(this);
  }
  

  /**
   * Element-object setter.
   */
  public void setPOOL_INDEX_WRITES_elem$(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_INDEX_WRITES value) {
    TYPE.get().getTypeInfo().getProperty("POOL_INDEX_WRITES_elem").getAccessor().setValue(this, value);
  }
  

  /**
   * Reads POOL_QUEUED_ASYNC_DATA_PAGES. The QUEUED_ASYNC properties pair PAGES with REQS for each
   * of DATA, INDEX, TEMP and XDA, each pair being two separate properties.
   */
  public Long POOL_QUEUED_ASYNC_DATA_PAGES() {
    return (Long) TYPE.get().getTypeInfo().getProperty("POOL_QUEUED_ASYNC_DATA_PAGES").getAccessor().getValue(this);
  }
  

  /**
   * Writes POOL_QUEUED_ASYNC_DATA_PAGES.
   */
  public void setPOOL_QUEUED_ASYNC_DATA_PAGES$(Long value) {
    TYPE.get().getTypeInfo().getProperty("POOL_QUEUED_ASYNC_DATA_PAGES").getAccessor().setValue(this, value);
  }
  

  /**
   * Element-object getter.
   */
  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_DATA_PAGES POOL_QUEUED_ASYNC_DATA_PAGES_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_DATA_PAGES) TYPE.get().getTypeInfo().getProperty("POOL_QUEUED_ASYNC_DATA_PAGES_elem").getAccessor().getValue(this);
  }
  

  /**
   * Element-object setter.
   */
  public void setPOOL_QUEUED_ASYNC_DATA_PAGES_elem$(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_DATA_PAGES value) {
    TYPE.get().getTypeInfo().getProperty("POOL_QUEUED_ASYNC_DATA_PAGES_elem").getAccessor().setValue(this, value);
  }
  

  /**
   * Reads POOL_QUEUED_ASYNC_DATA_REQS.
   */
  public Long POOL_QUEUED_ASYNC_DATA_REQS() {
    return (Long) TYPE.get().getTypeInfo().getProperty("POOL_QUEUED_ASYNC_DATA_REQS").getAccessor().getValue(this);
  }
  

  /**
   * Writes POOL_QUEUED_ASYNC_DATA_REQS.
   */
  public void setPOOL_QUEUED_ASYNC_DATA_REQS$(Long value) {
    TYPE.get().getTypeInfo().getProperty("POOL_QUEUED_ASYNC_DATA_REQS").getAccessor().setValue(this, value);
  }
  

  /**
   * Element-object getter.
   */
  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_DATA_REQS POOL_QUEUED_ASYNC_DATA_REQS_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_DATA_REQS) TYPE.get().getTypeInfo().getProperty("POOL_QUEUED_ASYNC_DATA_REQS_elem").getAccessor().getValue(this);
  }
  

  /**
   * Element-object setter.
   */
  public void setPOOL_QUEUED_ASYNC_DATA_REQS_elem$(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_DATA_REQS value) {
    TYPE.get().getTypeInfo().getProperty("POOL_QUEUED_ASYNC_DATA_REQS_elem").getAccessor().setValue(this, value);
  }
  

  /**
   * Reads POOL_QUEUED_ASYNC_INDEX_PAGES.
   */
  public Long POOL_QUEUED_ASYNC_INDEX_PAGES() {
    return (Long) TYPE.get().getTypeInfo().getProperty("POOL_QUEUED_ASYNC_INDEX_PAGES").getAccessor().getValue(this);
  }
  

  /**
   * Writes POOL_QUEUED_ASYNC_INDEX_PAGES.
   */
  public void setPOOL_QUEUED_ASYNC_INDEX_PAGES$(Long value) {
    TYPE.get().getTypeInfo().getProperty("POOL_QUEUED_ASYNC_INDEX_PAGES").getAccessor().setValue(this, value);
  }
  

  /**
   * Element-object getter.
   */
  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_INDEX_PAGES POOL_QUEUED_ASYNC_INDEX_PAGES_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_INDEX_PAGES) TYPE.get().getTypeInfo().getProperty("POOL_QUEUED_ASYNC_INDEX_PAGES_elem").getAccessor().getValue(this);
  }
  

  /**
   * Element-object setter.
   */
  public void setPOOL_QUEUED_ASYNC_INDEX_PAGES_elem$(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_INDEX_PAGES value) {
    TYPE.get().getTypeInfo().getProperty("POOL_QUEUED_ASYNC_INDEX_PAGES_elem").getAccessor().setValue(this, value);
  }
  

  /**
   * Reads POOL_QUEUED_ASYNC_INDEX_REQS.
   */
  public Long POOL_QUEUED_ASYNC_INDEX_REQS() {
    return (Long) TYPE.get().getTypeInfo().getProperty("POOL_QUEUED_ASYNC_INDEX_REQS").getAccessor().getValue(this);
  }
  

  /**
   * Writes POOL_QUEUED_ASYNC_INDEX_REQS.
   */
  public void setPOOL_QUEUED_ASYNC_INDEX_REQS$(Long value) {
    TYPE.get().getTypeInfo().getProperty("POOL_QUEUED_ASYNC_INDEX_REQS").getAccessor().setValue(this, value);
  }

  // Accessor pairs for the pool-related properties and their element forms,
  // each reading or writing through the type system's property accessors.
  /**
   * The type is resolved on the first get(), not when the class loads, so this class can load
   * before the type system has registered the schema type. The global type-system lock serialises
   * that first lookup with other type-system work, and later calls reuse the stored result.
   */
  // The full name is a string, not a class reference, so renaming or moving the schema type is
  // not caught at compile time. Every accessor below depends on this lookup succeeding.


  public DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_INDEX_REQS POOL_QUEUED_ASYNC_INDEX_REQS_elem() {
    // The explicit ITypeInfo cast only fixes the static type for the getProperty call; the lookup
    // chain is otherwise the same as in the accessors without it.
    return (DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_INDEX_REQS)((gw.lang.reflect.ITypeInfo) TYPE.get().getTypeInfo()).getProperty("POOL_QUEUED_ASYNC_INDEX_REQS_elem").getAccessor().getValue(this);
  }
  /**
   * Element-object setter for POOL_QUEUED_ASYNC_INDEX_REQS_elem, using the same ITypeInfo cast.
   */
  public void setPOOL_QUEUED_ASYNC_INDEX_REQS_elem$(DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_INDEX_REQS param) {
    ((gw.lang.reflect.ITypeInfo) TYPE.get().getTypeInfo()).getProperty("POOL_QUEUED_ASYNC_INDEX_REQS_elem").getAccessor().setValue(this, param);
  }

  /**
   * Reads POOL_QUEUED_ASYNC_OTHER_REQS; the OTHER group has REQS but no PAGES property in this run
   * of methods.
   */
  public Long POOL_QUEUED_ASYNC_OTHER_REQS() {
    return (Long)((gw.lang.reflect.ITypeInfo) TYPE.get().getTypeInfo()).getProperty("POOL_QUEUED_ASYNC_OTHER_REQS").getAccessor().getValue(this);
  }
  /**
   * Writes POOL_QUEUED_ASYNC_OTHER_REQS.
   */
  public void setPOOL_QUEUED_ASYNC_OTHER_REQS$(Long param) {
    ((gw.lang.reflect.ITypeInfo) TYPE.get().getTypeInfo()).getProperty("POOL_QUEUED_ASYNC_OTHER_REQS").getAccessor().setValue(this, param);
  }

  /**
   * Element-object getter.
   */
  public DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_OTHER_REQS POOL_QUEUED_ASYNC_OTHER_REQS_elem() {
    return (DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_OTHER_REQS)((gw.lang.reflect.ITypeInfo) TYPE.get().getTypeInfo()).getProperty("POOL_QUEUED_ASYNC_OTHER_REQS_elem").getAccessor().getValue(this);
  }
  /**
   * Element-object setter.
   */
  public void setPOOL_QUEUED_ASYNC_OTHER_REQS_elem$(DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_OTHER_REQS param) {
    ((gw.lang.reflect.ITypeInfo) TYPE.get().getTypeInfo()).getProperty("POOL_QUEUED_ASYNC_OTHER_REQS_elem").getAccessor().setValue(this, param);
  }

  /**
   * Reads POOL_QUEUED_ASYNC_TEMP_DATA_PAGES.
   */
  public Long POOL_QUEUED_ASYNC_TEMP_DATA_PAGES() {
    return (Long)((gw.lang.reflect.ITypeInfo) TYPE.get().getTypeInfo()).getProperty("POOL_QUEUED_ASYNC_TEMP_DATA_PAGES").getAccessor().getValue(this);
  }
  /**
   * Writes POOL_QUEUED_ASYNC_TEMP_DATA_PAGES.
   */
  public void setPOOL_QUEUED_ASYNC_TEMP_DATA_PAGES$(Long param) {
    ((gw.lang.reflect.ITypeInfo) TYPE.get().getTypeInfo()).getProperty("POOL_QUEUED_ASYNC_TEMP_DATA_PAGES").getAccessor().setValue(this, param);
  }

  /**
   * Element-object getter.
   */
  public DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_DATA_PAGES POOL_QUEUED_ASYNC_TEMP_DATA_PAGES_elem() {
    return (DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_DATA_PAGES)((gw.lang.reflect.ITypeInfo) TYPE.get().getTypeInfo()).getProperty("POOL_QUEUED_ASYNC_TEMP_DATA_PAGES_elem").getAccessor().getValue(this);
  }
  /**
   * Element-object setter.
   */
  public void setPOOL_QUEUED_ASYNC_TEMP_DATA_PAGES_elem$(DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_DATA_PAGES param) {
    ((gw.lang.reflect.ITypeInfo) TYPE.get().getTypeInfo()).getProperty("POOL_QUEUED_ASYNC_TEMP_DATA_PAGES_elem").getAccessor().setValue(this, param);
  }

  /**
   * Reads POOL_QUEUED_ASYNC_TEMP_DATA_REQS.
   */
  public Long POOL_QUEUED_ASYNC_TEMP_DATA_REQS() {
    return (Long)((gw.lang.reflect.ITypeInfo) TYPE.get().getTypeInfo()).getProperty("POOL_QUEUED_ASYNC_TEMP_DATA_REQS").getAccessor().getValue(this);
  }
  /**
   * Writes POOL_QUEUED_ASYNC_TEMP_DATA_REQS.
   */
  public void setPOOL_QUEUED_ASYNC_TEMP_DATA_REQS$(Long param) {
    ((gw.lang.reflect.ITypeInfo) TYPE.get().getTypeInfo()).getProperty("POOL_QUEUED_ASYNC_TEMP_DATA_REQS").getAccessor().setValue(this, param);
  }

  /**
   * Element-object getter.
   */
  public DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_DATA_REQS POOL_QUEUED_ASYNC_TEMP_DATA_REQS_elem() {
    return (DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_DATA_REQS)((gw.lang.reflect.ITypeInfo) TYPE.get().getTypeInfo()).getProperty("POOL_QUEUED_ASYNC_TEMP_DATA_REQS_elem").getAccessor().getValue(this);
  }
  /**
   * Element-object setter.
   */
  public void setPOOL_QUEUED_ASYNC_TEMP_DATA_REQS_elem$(DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_DATA_REQS param) {
    ((gw.lang.reflect.ITypeInfo) TYPE.get().getTypeInfo()).getProperty("POOL_QUEUED_ASYNC_TEMP_DATA_REQS_elem").getAccessor().setValue(this, param);
  }

  /**
   * Reads POOL_QUEUED_ASYNC_TEMP_INDEX_PAGES.
   */
  public Long POOL_QUEUED_ASYNC_TEMP_INDEX_PAGES() {
    return (Long)((gw.lang.reflect.ITypeInfo) TYPE.get().getTypeInfo()).getProperty("POOL_QUEUED_ASYNC_TEMP_INDEX_PAGES").getAccessor().getValue(this);
  }
  /**
   * Writes POOL_QUEUED_ASYNC_TEMP_INDEX_PAGES.
   */
  public void setPOOL_QUEUED_ASYNC_TEMP_INDEX_PAGES$(Long param) {
    ((gw.lang.reflect.ITypeInfo) TYPE.get().getTypeInfo()).getProperty("POOL_QUEUED_ASYNC_TEMP_INDEX_PAGES").getAccessor().setValue(this, param);
  }

  /**
   * Element-object getter.
   */
  public DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_INDEX_PAGES POOL_QUEUED_ASYNC_TEMP_INDEX_PAGES_elem() {
    return (DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_INDEX_PAGES)((gw.lang.reflect.ITypeInfo) TYPE.get().getTypeInfo()).getProperty("POOL_QUEUED_ASYNC_TEMP_INDEX_PAGES_elem").getAccessor().getValue(this);
  }
  /**
   * Element-object setter.
   */
  public void setPOOL_QUEUED_ASYNC_TEMP_INDEX_PAGES_elem$(DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_INDEX_PAGES param) {
    ((gw.lang.reflect.ITypeInfo) TYPE.get().getTypeInfo()).getProperty("POOL_QUEUED_ASYNC_TEMP_INDEX_PAGES_elem").getAccessor().setValue(this, param);
  }

  /**
   * Reads POOL_QUEUED_ASYNC_TEMP_INDEX_REQS.
   */
  public Long POOL_QUEUED_ASYNC_TEMP_INDEX_REQS() {
    return (Long)((gw.lang.reflect.ITypeInfo) TYPE.get().getTypeInfo()).getProperty("POOL_QUEUED_ASYNC_TEMP_INDEX_REQS").getAccessor().getValue(this);
  }
  /**
   * Writes POOL_QUEUED_ASYNC_TEMP_INDEX_REQS.
   */
  public void setPOOL_QUEUED_ASYNC_TEMP_INDEX_REQS$(Long param) {
    ((gw.lang.reflect.ITypeInfo) TYPE.get().getTypeInfo()).getProperty("POOL_QUEUED_ASYNC_TEMP_INDEX_REQS").getAccessor().setValue(this, param);
  }

  /**
   * Element-object getter.
   */
  public DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_INDEX_REQS POOL_QUEUED_ASYNC_TEMP_INDEX_REQS_elem() {
    return (DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_INDEX_REQS)((gw.lang.reflect.ITypeInfo) TYPE.get().getTypeInfo()).getProperty("POOL_QUEUED_ASYNC_TEMP_INDEX_REQS_elem").getAccessor().getValue(this);
  }
  /**
   * Element-object setter.
   */
  public void setPOOL_QUEUED_ASYNC_TEMP_INDEX_REQS_elem$(DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_INDEX_REQS param) {
    ((gw.lang.reflect.ITypeInfo) TYPE.get().getTypeInfo()).getProperty("POOL_QUEUED_ASYNC_TEMP_INDEX_REQS_elem").getAccessor().setValue(this, param);
  }

  /**
   * Reads POOL_QUEUED_ASYNC_TEMP_XDA_PAGES.
   */
  public Long POOL_QUEUED_ASYNC_TEMP_XDA_PAGES() {
    return (Long)((gw.lang.reflect.ITypeInfo) TYPE.get().getTypeInfo()).getProperty("POOL_QUEUED_ASYNC_TEMP_XDA_PAGES").getAccessor().getValue(this);
  }
  /**
   * Writes POOL_QUEUED_ASYNC_TEMP_XDA_PAGES.
   */
  public void setPOOL_QUEUED_ASYNC_TEMP_XDA_PAGES$(Long param) {
    ((gw.lang.reflect.ITypeInfo) TYPE.get().getTypeInfo()).getProperty("POOL_QUEUED_ASYNC_TEMP_XDA_PAGES").getAccessor().setValue(this, param);
  }

  /**
   * Element-object getter.
   */
  public DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_XDA_PAGES POOL_QUEUED_ASYNC_TEMP_XDA_PAGES_elem() {
    return (DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_XDA_PAGES)((gw.lang.reflect.ITypeInfo) TYPE.get().getTypeInfo()).getProperty("POOL_QUEUED_ASYNC_TEMP_XDA_PAGES_elem").getAccessor().getValue(this);
  }
  /**
   * Element-object setter.
   */
  public void setPOOL_QUEUED_ASYNC_TEMP_XDA_PAGES_elem$(DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_XDA_PAGES param) {
    ((gw.lang.reflect.ITypeInfo) TYPE.get().getTypeInfo()).getProperty("POOL_QUEUED_ASYNC_TEMP_XDA_PAGES_elem").getAccessor().setValue(this, param);
  }

  /**
   * Reads POOL_QUEUED_ASYNC_TEMP_XDA_REQS.
   */
  public Long POOL_QUEUED_ASYNC_TEMP_XDA_REQS() {
    return (Long)((gw.lang.reflect.ITypeInfo) TYPE.get().getTypeInfo()).getProperty("POOL_QUEUED_ASYNC_TEMP_XDA_REQS").getAccessor().getValue(this);
  }
  /**
   * Writes POOL_QUEUED_ASYNC_TEMP_XDA_REQS.
   */
  public void setPOOL_QUEUED_ASYNC_TEMP_XDA_REQS$(Long param) {
    ((gw.lang.reflect.ITypeInfo) TYPE.get().getTypeInfo()).getProperty("POOL_QUEUED_ASYNC_TEMP_XDA_REQS").getAccessor().setValue(this, param);
  }

  /**
   * Element-object getter.
   */
  public DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_XDA_REQS POOL_QUEUED_ASYNC_TEMP_XDA_REQS_elem() {
    return (DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_XDA_REQS)((gw.lang.reflect.ITypeInfo) TYPE.get().getTypeInfo()).getProperty("POOL_QUEUED_ASYNC_TEMP_XDA_REQS_elem").getAccessor().getValue(this);
  }
  /**
   * Element-object setter.
   */
  public void setPOOL_QUEUED_ASYNC_TEMP_XDA_REQS_elem$(DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_TEMP_XDA_REQS param) {
    ((gw.lang.reflect.ITypeInfo) TYPE.get().getTypeInfo()).getProperty("POOL_QUEUED_ASYNC_TEMP_XDA_REQS_elem").getAccessor().setValue(this, param);
  }

  /**
   * Reads POOL_QUEUED_ASYNC_XDA_PAGES.
   */
  public Long POOL_QUEUED_ASYNC_XDA_PAGES() {
    return (Long)((gw.lang.reflect.ITypeInfo) TYPE.get().getTypeInfo()).getProperty("POOL_QUEUED_ASYNC_XDA_PAGES").getAccessor().getValue(this);
  }
  /**
   * Writes POOL_QUEUED_ASYNC_XDA_PAGES.
   */
  public void setPOOL_QUEUED_ASYNC_XDA_PAGES$(Long param) {
    ((gw.lang.reflect.ITypeInfo) TYPE.get().getTypeInfo()).getProperty("POOL_QUEUED_ASYNC_XDA_PAGES").getAccessor().setValue(this, param);
  }

  /**
   * Element-object getter.
   */
  public DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_XDA_PAGES POOL_QUEUED_ASYNC_XDA_PAGES_elem() {
    return (DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_XDA_PAGES)((gw.lang.reflect.ITypeInfo) TYPE.get().getTypeInfo()).getProperty("POOL_QUEUED_ASYNC_XDA_PAGES_elem").getAccessor().getValue(this);
  }
  /**
   * Element-object setter.
   */
  public void setPOOL_QUEUED_ASYNC_XDA_PAGES_elem$(DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_XDA_PAGES param) {
    ((gw.lang.reflect.ITypeInfo) TYPE.get().getTypeInfo()).getProperty("POOL_QUEUED_ASYNC_XDA_PAGES_elem").getAccessor().setValue(this, param);
  }

  /**
   * Reads POOL_QUEUED_ASYNC_XDA_REQS. Pages per request from these two values, such as 64 / 8 = 8,
   * is long division, so 63 / 8 gives 7.
   */
  public Long POOL_QUEUED_ASYNC_XDA_REQS() {
    return (Long)((gw.lang.reflect.ITypeInfo) TYPE.get().getTypeInfo()).getProperty("POOL_QUEUED_ASYNC_XDA_REQS").getAccessor().getValue(this);
  }
  /**
   * Writes POOL_QUEUED_ASYNC_XDA_REQS.
   */
  public void setPOOL_QUEUED_ASYNC_XDA_REQS$(Long param) {
    ((gw.lang.reflect.ITypeInfo) TYPE.get().getTypeInfo()).getProperty("POOL_QUEUED_ASYNC_XDA_REQS").getAccessor().setValue(this, param);
  }

  /**
   * Element-object getter.
   */
  public DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_XDA_REQS POOL_QUEUED_ASYNC_XDA_REQS_elem() {
    return (DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_XDA_REQS)((gw.lang.reflect.ITypeInfo) TYPE.get().getTypeInfo()).getProperty("POOL_QUEUED_ASYNC_XDA_REQS_elem").getAccessor().getValue(this);
  }
  /**
   * Element-object setter.
   */
  public void setPOOL_QUEUED_ASYNC_XDA_REQS_elem$(DB2NEWPKGCACHE_POOL_QUEUED_ASYNC_XDA_REQS param) {
    ((gw.lang.reflect.ITypeInfo) TYPE.get().getTypeInfo()).getProperty("POOL_QUEUED_ASYNC_XDA_REQS_elem").getAccessor().setValue(this, param);
  }

  /**
   * Reads POOL_READ_TIME.
   */
  public Long POOL_READ_TIME() {
    return (Long)((gw.lang.reflect.ITypeInfo) TYPE.get().getTypeInfo()).getProperty("POOL_READ_TIME").getAccessor().getValue(this);
  }
  /**
   * Writes POOL_READ_TIME.
   */
  public void setPOOL_READ_TIME$(Long param) {
    ((gw.lang.reflect.ITypeInfo) TYPE.get().getTypeInfo()).getProperty("POOL_READ_TIME").getAccessor().setValue(this, param);
  }

  /**
   * Element-object getter.
   */
  public DB2NEWPKGCACHE_POOL_READ_TIME POOL_READ_TIME_elem() {
    return (DB2NEWPKGCACHE_POOL_READ_TIME)((gw.lang.reflect.ITypeInfo) TYPE.get().getTypeInfo()).getProperty("POOL_READ_TIME_elem").getAccessor().getValue(this);
  }
  /**
   * Element-object setter.
   */
  public void setPOOL_READ_TIME_elem$(DB2NEWPKGCACHE_POOL_READ_TIME param) {
    ((gw.lang.reflect.ITypeInfo) TYPE.get().getTypeInfo()).getProperty("POOL_READ_TIME_elem").getAccessor().setValue(this, param);
  }

  /**
   * Reads POOL_TEMP_DATA_L_READS.
   */
  public Long POOL_TEMP_DATA_L_READS() {
    return (Long)((gw.lang.reflect.ITypeInfo) TYPE.get().getTypeInfo()).getProperty("POOL_TEMP_DATA_L_READS").getAccessor().getValue(this);
  }
  /**
   * Writes POOL_TEMP_DATA_L_READS.
   */
  public void setPOOL_TEMP_DATA_L_READS$(Long param) {
    ((gw.lang.reflect.ITypeInfo) TYPE.get().getTypeInfo()).getProperty("POOL_TEMP_DATA_L_READS").getAccessor().setValue(this, param);
  }

  /**
   * Element-object getter.
   */
  public DB2NEWPKGCACHE_POOL_TEMP_DATA_L_READS POOL_TEMP_DATA_L_READS_elem() {
    return (DB2NEWPKGCACHE_POOL_TEMP_DATA_L_READS)((gw.lang.reflect.ITypeInfo) TYPE.get().getTypeInfo()).getProperty("POOL_TEMP_DATA_L_READS_elem").getAccessor().getValue(this);
  }
  /**
   * Element-object setter.
   */
  public void setPOOL_TEMP_DATA_L_READS_elem$(DB2NEWPKGCACHE_POOL_TEMP_DATA_L_READS param) {
    ((gw.lang.reflect.ITypeInfo) TYPE.get().getTypeInfo()).getProperty("POOL_TEMP_DATA_L_READS_elem").getAccessor().setValue(this, param);
  }

  /**
   * Reads POOL_TEMP_DATA_P_READS.
   */
  public Long POOL_TEMP_DATA_P_READS() {
    return (Long)((gw.lang.reflect.ITypeInfo) TYPE.get().getTypeInfo()).getProperty("POOL_TEMP_DATA_P_READS").getAccessor().getValue(this);
  }
  /**
   * Writes POOL_TEMP_DATA_P_READS.
   */
  public void setPOOL_TEMP_DATA_P_READS$(Long param) {
    ((gw.lang.reflect.ITypeInfo) TYPE.get().getTypeInfo()).getProperty("POOL_TEMP_DATA_P_READS").getAccessor().setValue(this, param);
  }

  /**
   * Element-object getter.
   */
  public DB2NEWPKGCACHE_POOL_TEMP_DATA_P_READS POOL_TEMP_DATA_P_READS_elem() {
    return (DB2NEWPKGCACHE_POOL_TEMP_DATA_P_READS)((gw.lang.reflect.ITypeInfo) TYPE.get().getTypeInfo()).getProperty("POOL_TEMP_DATA_P_READS_elem").getAccessor().getValue(this);
  }
  /**
   * Element-object setter.
   */
  public void setPOOL_TEMP_DATA_P_READS_elem$(DB2NEWPKGCACHE_POOL_TEMP_DATA_P_READS param) {
    ((gw.lang.reflect.ITypeInfo) TYPE.get().getTypeInfo()).getProperty("POOL_TEMP_DATA_P_READS_elem").getAccessor().setValue(this, param);
  }

  /**
   * Reads POOL_TEMP_INDEX_L_READS.
   */
  public Long POOL_TEMP_INDEX_L_READS() {
    return (Long)((gw.lang.reflect.ITypeInfo) TYPE.get().getTypeInfo()).getProperty("POOL_TEMP_INDEX_L_READS").getAccessor().getValue(this);
  }
  /**
   * Writes POOL_TEMP_INDEX_L_READS.
   */
  public void setPOOL_TEMP_INDEX_L_READS$(Long param) {
    ((gw.lang.reflect.ITypeInfo) TYPE.get().getTypeInfo()).getProperty("POOL_TEMP_INDEX_L_READS").getAccessor().setValue(this, param);
  }

  /**
   * Element-object getter.
   */
  public DB2NEWPKGCACHE_POOL_TEMP_INDEX_L_READS POOL_TEMP_INDEX_L_READS_elem() {
    return (DB2NEWPKGCACHE_POOL_TEMP_INDEX_L_READS)((gw.lang.reflect.ITypeInfo) TYPE.get().getTypeInfo()).getProperty("POOL_TEMP_INDEX_L_READS_elem").getAccessor().getValue(this);
  }
  /**
   * Element-object setter.
   */
  public void setPOOL_TEMP_INDEX_L_READS_elem$(DB2NEWPKGCACHE_POOL_TEMP_INDEX_L_READS param) {
    ((gw.lang.reflect.ITypeInfo) TYPE.get().getTypeInfo()).getProperty("POOL_TEMP_INDEX_L_READS_elem").getAccessor().setValue(this, param);
  }

  /**
   * Reads POOL_TEMP_INDEX_P_READS.
   */
  public Long POOL_TEMP_INDEX_P_READS() {
    return (Long)((gw.lang.reflect.ITypeInfo) TYPE.get().getTypeInfo()).getProperty("POOL_TEMP_INDEX_P_READS").getAccessor().getValue(this);
  }
  /**
   * Writes POOL_TEMP_INDEX_P_READS.
   */
  public void setPOOL_TEMP_INDEX_P_READS$(Long param) {
    ((gw.lang.reflect.ITypeInfo) TYPE.get().getTypeInfo()).getProperty("POOL_TEMP_INDEX_P_READS").getAccessor().setValue(this, param);
  }

  /**
   * Element-object getter.
   */
  public DB2NEWPKGCACHE_POOL_TEMP_INDEX_P_READS POOL_TEMP_INDEX_P_READS_elem() {
    return (DB2NEWPKGCACHE_POOL_TEMP_INDEX_P_READS)((gw.lang.reflect.ITypeInfo) TYPE.get().getTypeInfo()).getProperty("POOL_TEMP_INDEX_P_READS_elem").getAccessor().getValue(this);
  }
  /**
   * Element-object setter; the ITypeInfo cast style ends here.
   */
  public void setPOOL_TEMP_INDEX_P_READS_elem$(DB2NEWPKGCACHE_POOL_TEMP_INDEX_P_READS param) {
    ((gw.lang.reflect.ITypeInfo) TYPE.get().getTypeInfo()).getProperty("POOL_TEMP_INDEX_P_READS_elem").getAccessor().setValue(this, param);
  }

  /**
 * Typed view over one generated XML element. Each of its 17 values gets four methods: get and set
 * the Long content, and get and set the element object under a name ending in "_elem". Methods are
 * ordered by property name in ASCII order. For example, PREFETCH_WAITS comes before
 * PREFETCH_WAIT_TIME because 'S' sorts before '_'. Keep that order when adding a property so the
 * next one can be found.
 */
  // Resolved lazily under the type system lock; every accessor below reads its property through this type's info.
  // Runs only on the first TYPE.get(), so no lookup happens while the class is loading.
  // This is the schema type's full name, not this Java class's name: it lacks the
  // "gw.internal.schema" prefix. Renaming or moving this class does not change the lookup, and
  // editing this string breaks every accessor below at once.

  
  
  public java.lang.Long POOL_TEMP_XDA_L_READS() {
    // Getter body for POOL_TEMP_XDA_L_READS; the chain again calls getTypeInfo() without the
    // explicit cast.
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("POOL_TEMP_XDA_L_READS").getAccessor().getValue(this);
  }
  
  /**
   * Writes POOL_TEMP_XDA_L_READS.
   */
  public void setPOOL_TEMP_XDA_L_READS$(java.lang.Long value) {
    TYPE.get().getTypeInfo().getProperty("POOL_TEMP_XDA_L_READS").getAccessor().setValue(this, value);
  }
  
  /**
   * Element-object getter.
   */
  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_TEMP_XDA_L_READS POOL_TEMP_XDA_L_READS_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_TEMP_XDA_L_READS) TYPE.get().getTypeInfo().getProperty("POOL_TEMP_XDA_L_READS_elem").getAccessor().getValue(this);
  }
  
  /**
   * Element-object setter.
   */
  public void setPOOL_TEMP_XDA_L_READS_elem$(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_TEMP_XDA_L_READS value) {
    TYPE.get().getTypeInfo().getProperty("POOL_TEMP_XDA_L_READS_elem").getAccessor().setValue(this, value);
  }
  
  /**
   * Reads POOL_TEMP_XDA_P_READS.
   */
  public java.lang.Long POOL_TEMP_XDA_P_READS() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("POOL_TEMP_XDA_P_READS").getAccessor().getValue(this);
  }
  
  /**
   * Writes POOL_TEMP_XDA_P_READS.
   */
  public void setPOOL_TEMP_XDA_P_READS$(java.lang.Long value) {
    TYPE.get().getTypeInfo().getProperty("POOL_TEMP_XDA_P_READS").getAccessor().setValue(this, value);
  }
  
  /**
   * Element-object getter.
   */
  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_TEMP_XDA_P_READS POOL_TEMP_XDA_P_READS_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_TEMP_XDA_P_READS) TYPE.get().getTypeInfo().getProperty("POOL_TEMP_XDA_P_READS_elem").getAccessor().getValue(this);
  }
  
  /**
   * Element-object setter.
   */
  public void setPOOL_TEMP_XDA_P_READS_elem$(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_TEMP_XDA_P_READS value) {
    TYPE.get().getTypeInfo().getProperty("POOL_TEMP_XDA_P_READS_elem").getAccessor().setValue(this, value);
  }
  
  /**
   * Reads POOL_WRITE_TIME, a separate property from POOL_READ_TIME.
   */
  public java.lang.Long POOL_WRITE_TIME() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("POOL_WRITE_TIME").getAccessor().getValue(this);
  }
  
  /**
   * Writes POOL_WRITE_TIME.
   */
  public void setPOOL_WRITE_TIME$(java.lang.Long value) {
    TYPE.get().getTypeInfo().getProperty("POOL_WRITE_TIME").getAccessor().setValue(this, value);
  }
  
  /**
   * Element-object getter.
   */
  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_WRITE_TIME POOL_WRITE_TIME_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_WRITE_TIME) TYPE.get().getTypeInfo().getProperty("POOL_WRITE_TIME_elem").getAccessor().getValue(this);
  }
  
  /**
   * Element-object setter.
   */
  public void setPOOL_WRITE_TIME_elem$(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_WRITE_TIME value) {
    TYPE.get().getTypeInfo().getProperty("POOL_WRITE_TIME_elem").getAccessor().setValue(this, value);
  }
  
  /**
   * Reads POOL_XDA_GBP_INDEP_PAGES_FOUND_IN_LBP.
   */
  public java.lang.Long POOL_XDA_GBP_INDEP_PAGES_FOUND_IN_LBP() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("POOL_XDA_GBP_INDEP_PAGES_FOUND_IN_LBP").getAccessor().getValue(this);
  }
  
  /**
   * Writes POOL_XDA_GBP_INDEP_PAGES_FOUND_IN_LBP.
   */
  public void setPOOL_XDA_GBP_INDEP_PAGES_FOUND_IN_LBP$(java.lang.Long value) {
    TYPE.get().getTypeInfo().getProperty("POOL_XDA_GBP_INDEP_PAGES_FOUND_IN_LBP").getAccessor().setValue(this, value);
  }
  
  /**
   * Element-object getter.
   */
  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_XDA_GBP_INDEP_PAGES_FOUND_IN_LBP POOL_XDA_GBP_INDEP_PAGES_FOUND_IN_LBP_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_XDA_GBP_INDEP_PAGES_FOUND_IN_LBP) TYPE.get().getTypeInfo().getProperty("POOL_XDA_GBP_INDEP_PAGES_FOUND_IN_LBP_elem").getAccessor().getValue(this);
  }
  
  /**
   * Element-object setter.
   */
  public void setPOOL_XDA_GBP_INDEP_PAGES_FOUND_IN_LBP_elem$(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_XDA_GBP_INDEP_PAGES_FOUND_IN_LBP value) {
    TYPE.get().getTypeInfo().getProperty("POOL_XDA_GBP_INDEP_PAGES_FOUND_IN_LBP_elem").getAccessor().setValue(this, value);
  }
  
  /**
   * Reads POOL_XDA_GBP_INVALID_PAGES.
   */
  public java.lang.Long POOL_XDA_GBP_INVALID_PAGES() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("POOL_XDA_GBP_INVALID_PAGES").getAccessor().getValue(this);
  }
  
  /**
   * Writes POOL_XDA_GBP_INVALID_PAGES.
   */
  public void setPOOL_XDA_GBP_INVALID_PAGES$(java.lang.Long value) {
    TYPE.get().getTypeInfo().getProperty("POOL_XDA_GBP_INVALID_PAGES").getAccessor().setValue(this, value);
  }
  
  /**
   * Element-object getter.
   */
  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_XDA_GBP_INVALID_PAGES POOL_XDA_GBP_INVALID_PAGES_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_XDA_GBP_INVALID_PAGES) TYPE.get().getTypeInfo().getProperty("POOL_XDA_GBP_INVALID_PAGES_elem").getAccessor().getValue(this);
  }
  
  /**
   * Element-object setter.
   */
  public void setPOOL_XDA_GBP_INVALID_PAGES_elem$(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_XDA_GBP_INVALID_PAGES value) {
    TYPE.get().getTypeInfo().getProperty("POOL_XDA_GBP_INVALID_PAGES_elem").getAccessor().setValue(this, value);
  }
  
  /**
   * Reads POOL_XDA_GBP_L_READS.
   */
  public java.lang.Long POOL_XDA_GBP_L_READS() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("POOL_XDA_GBP_L_READS").getAccessor().getValue(this);
  }
  
  /**
   * Writes POOL_XDA_GBP_L_READS.
   */
  public void setPOOL_XDA_GBP_L_READS$(java.lang.Long value) {
    TYPE.get().getTypeInfo().getProperty("POOL_XDA_GBP_L_READS").getAccessor().setValue(this, value);
  }
  
  /**
   * Element-object getter.
   */
  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_XDA_GBP_L_READS POOL_XDA_GBP_L_READS_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_XDA_GBP_L_READS) TYPE.get().getTypeInfo().getProperty("POOL_XDA_GBP_L_READS_elem").getAccessor().getValue(this);
  }
  
  /**
   * Element-object setter.
   */
  public void setPOOL_XDA_GBP_L_READS_elem$(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_XDA_GBP_L_READS value) {
    TYPE.get().getTypeInfo().getProperty("POOL_XDA_GBP_L_READS_elem").getAccessor().setValue(this, value);
  }
  
  /**
   * Reads POOL_XDA_GBP_P_READS.
   */
  public java.lang.Long POOL_XDA_GBP_P_READS() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("POOL_XDA_GBP_P_READS").getAccessor().getValue(this);
  }
  
  /**
   * Writes POOL_XDA_GBP_P_READS.
   */
  public void setPOOL_XDA_GBP_P_READS$(java.lang.Long value) {
    TYPE.get().getTypeInfo().getProperty("POOL_XDA_GBP_P_READS").getAccessor().setValue(this, value);
  }
  
  /**
   * Element-object getter.
   */
  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_XDA_GBP_P_READS POOL_XDA_GBP_P_READS_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_XDA_GBP_P_READS) TYPE.get().getTypeInfo().getProperty("POOL_XDA_GBP_P_READS_elem").getAccessor().getValue(this);
  }
  
  /**
   * Element-object setter.
   */
  public void setPOOL_XDA_GBP_P_READS_elem$(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_XDA_GBP_P_READS value) {
    TYPE.get().getTypeInfo().getProperty("POOL_XDA_GBP_P_READS_elem").getAccessor().setValue(this, value);
  }
  
  /**
   * Reads POOL_XDA_LBP_PAGES_FOUND.
   */
  public java.lang.Long POOL_XDA_LBP_PAGES_FOUND() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("POOL_XDA_LBP_PAGES_FOUND").getAccessor().getValue(this);
  }
  
  /**
   * Writes POOL_XDA_LBP_PAGES_FOUND.
   */
  public void setPOOL_XDA_LBP_PAGES_FOUND$(java.lang.Long value) {
    TYPE.get().getTypeInfo().getProperty("POOL_XDA_LBP_PAGES_FOUND").getAccessor().setValue(this, value);
  }
  
  /**
   * Element-object getter.
   */
  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_XDA_LBP_PAGES_FOUND POOL_XDA_LBP_PAGES_FOUND_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_XDA_LBP_PAGES_FOUND) TYPE.get().getTypeInfo().getProperty("POOL_XDA_LBP_PAGES_FOUND_elem").getAccessor().getValue(this);
  }
  
  /**
   * Element-object setter.
   */
  public void setPOOL_XDA_LBP_PAGES_FOUND_elem$(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_XDA_LBP_PAGES_FOUND value) {
    TYPE.get().getTypeInfo().getProperty("POOL_XDA_LBP_PAGES_FOUND_elem").getAccessor().setValue(this, value);
  }
  
  /**
   * Reads POOL_XDA_L_READS.
   */
  public java.lang.Long POOL_XDA_L_READS() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("POOL_XDA_L_READS").getAccessor().getValue(this);
  }
  
  /**
   * Writes POOL_XDA_L_READS.
   */
  public void setPOOL_XDA_L_READS$(java.lang.Long value) {
    TYPE.get().getTypeInfo().getProperty("POOL_XDA_L_READS").getAccessor().setValue(this, value);
  }
  
  /**
   * Element-object getter.
   */
  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_XDA_L_READS POOL_XDA_L_READS_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_XDA_L_READS) TYPE.get().getTypeInfo().getProperty("POOL_XDA_L_READS_elem").getAccessor().getValue(this);
  }
  
  /**
   * Element-object setter.
   */
  public void setPOOL_XDA_L_READS_elem$(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_XDA_L_READS value) {
    TYPE.get().getTypeInfo().getProperty("POOL_XDA_L_READS_elem").getAccessor().setValue(this, value);
  }
  
  /**
   * Reads POOL_XDA_P_READS.
   */
  public java.lang.Long POOL_XDA_P_READS() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("POOL_XDA_P_READS").getAccessor().getValue(this);
  }
  
  /**
   * Writes POOL_XDA_P_READS.
   */
  public void setPOOL_XDA_P_READS$(java.lang.Long value) {
    TYPE.get().getTypeInfo().getProperty("POOL_XDA_P_READS").getAccessor().setValue(this, value);
  }
  
  /**
   * Element-object getter.
   */
  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_XDA_P_READS POOL_XDA_P_READS_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_XDA_P_READS) TYPE.get().getTypeInfo().getProperty("POOL_XDA_P_READS_elem").getAccessor().getValue(this);
  }
  
  /**
   * Element-object setter.
   */
  public void setPOOL_XDA_P_READS_elem$(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_XDA_P_READS value) {
    TYPE.get().getTypeInfo().getProperty("POOL_XDA_P_READS_elem").getAccessor().setValue(this, value);
  }
  
  /**
   * Reads POOL_XDA_WRITES.
   */
  public java.lang.Long POOL_XDA_WRITES() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("POOL_XDA_WRITES").getAccessor().getValue(this);
  }
  
  /**
   * Writes POOL_XDA_WRITES.
   */
  public void setPOOL_XDA_WRITES$(java.lang.Long value) {
    TYPE.get().getTypeInfo().getProperty("POOL_XDA_WRITES").getAccessor().setValue(this, value);
  }
  
  /**
   * Element-object getter.
   */
  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_XDA_WRITES POOL_XDA_WRITES_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_XDA_WRITES) TYPE.get().getTypeInfo().getProperty("POOL_XDA_WRITES_elem").getAccessor().getValue(this);
  }
  
  /**
   * Element-object setter.
   */
  public void setPOOL_XDA_WRITES_elem$(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POOL_XDA_WRITES value) {
    TYPE.get().getTypeInfo().getProperty("POOL_XDA_WRITES_elem").getAccessor().setValue(this, value);
  }
  
  /**
   * Reads POST_SHRTHRESHOLD_SORTS; the name is used exactly as spelled, with SHR joined to
   * THRESHOLD.
   */
  public java.lang.Long POST_SHRTHRESHOLD_SORTS() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("POST_SHRTHRESHOLD_SORTS").getAccessor().getValue(this);
  }
  
  /**
   * Writes POST_SHRTHRESHOLD_SORTS.
   */
  public void setPOST_SHRTHRESHOLD_SORTS$(java.lang.Long value) {
    TYPE.get().getTypeInfo().getProperty("POST_SHRTHRESHOLD_SORTS").getAccessor().setValue(this, value);
  }
  
  /**
   * Element-object getter.
   */
  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POST_SHRTHRESHOLD_SORTS POST_SHRTHRESHOLD_SORTS_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POST_SHRTHRESHOLD_SORTS) TYPE.get().getTypeInfo().getProperty("POST_SHRTHRESHOLD_SORTS_elem").getAccessor().getValue(this);
  }
  
  /**
   * Element-object setter.
   */
  public void setPOST_SHRTHRESHOLD_SORTS_elem$(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POST_SHRTHRESHOLD_SORTS value) {
    TYPE.get().getTypeInfo().getProperty("POST_SHRTHRESHOLD_SORTS_elem").getAccessor().setValue(this, value);
  }
  
  /**
   * Reads POST_THRESHOLD_PEAS.
   */
  public java.lang.Long POST_THRESHOLD_PEAS() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("POST_THRESHOLD_PEAS").getAccessor().getValue(this);
  }
  
  /**
   * Writes POST_THRESHOLD_PEAS.
   */
  public void setPOST_THRESHOLD_PEAS$(java.lang.Long value) {
    TYPE.get().getTypeInfo().getProperty("POST_THRESHOLD_PEAS").getAccessor().setValue(this, value);
  }
  
  /**
   * Element-object getter.
   */
  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POST_THRESHOLD_PEAS POST_THRESHOLD_PEAS_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POST_THRESHOLD_PEAS) TYPE.get().getTypeInfo().getProperty("POST_THRESHOLD_PEAS_elem").getAccessor().getValue(this);
  }
  
  /**
   * Element-object setter.
   */
  public void setPOST_THRESHOLD_PEAS_elem$(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POST_THRESHOLD_PEAS value) {
    TYPE.get().getTypeInfo().getProperty("POST_THRESHOLD_PEAS_elem").getAccessor().setValue(this, value);
  }
  
  /**
   * Reads POST_THRESHOLD_PEDS; like TOTAL_PEAS and TOTAL_PEDS, it differs from the property above
   * by one letter.
   */
  public java.lang.Long POST_THRESHOLD_PEDS() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("POST_THRESHOLD_PEDS").getAccessor().getValue(this);
  }
  
  /**
   * Writes POST_THRESHOLD_PEDS.
   */
  public void setPOST_THRESHOLD_PEDS$(java.lang.Long value) {
    TYPE.get().getTypeInfo().getProperty("POST_THRESHOLD_PEDS").getAccessor().setValue(this, value);
  }
  
  /**
   * Element-object getter.
   */
  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POST_THRESHOLD_PEDS POST_THRESHOLD_PEDS_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POST_THRESHOLD_PEDS) TYPE.get().getTypeInfo().getProperty("POST_THRESHOLD_PEDS_elem").getAccessor().getValue(this);
  }
  
  /**
   * Element-object setter.
   */
  public void setPOST_THRESHOLD_PEDS_elem$(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POST_THRESHOLD_PEDS value) {
    TYPE.get().getTypeInfo().getProperty("POST_THRESHOLD_PEDS_elem").getAccessor().setValue(this, value);
  }
  
  /**
   * Reads POST_THRESHOLD_SORTS, distinct from POST_SHRTHRESHOLD_SORTS.
   */
  public java.lang.Long POST_THRESHOLD_SORTS() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("POST_THRESHOLD_SORTS").getAccessor().getValue(this);
  }
  
  /**
   * Writes POST_THRESHOLD_SORTS.
   */
  public void setPOST_THRESHOLD_SORTS$(java.lang.Long value) {
    TYPE.get().getTypeInfo().getProperty("POST_THRESHOLD_SORTS").getAccessor().setValue(this, value);
  }
  
  /**
   * Element-object getter.
   */
  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POST_THRESHOLD_SORTS POST_THRESHOLD_SORTS_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POST_THRESHOLD_SORTS) TYPE.get().getTypeInfo().getProperty("POST_THRESHOLD_SORTS_elem").getAccessor().getValue(this);
  }
  
  /**
   * Element-object setter.
   */
  public void setPOST_THRESHOLD_SORTS_elem$(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_POST_THRESHOLD_SORTS value) {
    TYPE.get().getTypeInfo().getProperty("POST_THRESHOLD_SORTS_elem").getAccessor().setValue(this, value);
  }
  
  /**
   * Reads PREFETCH_WAITS.
   */
  public java.lang.Long PREFETCH_WAITS() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("PREFETCH_WAITS").getAccessor().getValue(this);
  }
  
  /**
   * Writes PREFETCH_WAITS.
   */
  public void setPREFETCH_WAITS$(java.lang.Long value) {
    TYPE.get().getTypeInfo().getProperty("PREFETCH_WAITS").getAccessor().setValue(this, value);
  }
  
  /**
   * Element-object getter.
   */
  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_PREFETCH_WAITS PREFETCH_WAITS_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_PREFETCH_WAITS) TYPE.get().getTypeInfo().getProperty("PREFETCH_WAITS_elem").getAccessor().getValue(this);
  }
  
  /**
   * Element-object setter.
   */
  public void setPREFETCH_WAITS_elem$(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_PREFETCH_WAITS value) {
    TYPE.get().getTypeInfo().getProperty("PREFETCH_WAITS_elem").getAccessor().setValue(this, value);
  }
  
  /**
   * Reads PREFETCH_WAIT_TIME.
   */
  public java.lang.Long PREFETCH_WAIT_TIME() {
    return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("PREFETCH_WAIT_TIME").getAccessor().getValue(this);
  }
  
  /**
   * Writes PREFETCH_WAIT_TIME.
   */
  public void setPREFETCH_WAIT_TIME$(java.lang.Long value) {
    TYPE.get().getTypeInfo().getProperty("PREFETCH_WAIT_TIME").getAccessor().setValue(this, value);
  }
  
  /**
   * Element-object getter.
   */
  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_PREFETCH_WAIT_TIME PREFETCH_WAIT_TIME_elem() {
    return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_PREFETCH_WAIT_TIME) TYPE.get().getTypeInfo().getProperty("PREFETCH_WAIT_TIME_elem").getAccessor().getValue(this);
  }
  
  /**
   * Element-object setter.
   */
  public void setPREFETCH_WAIT_TIME_elem$(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_PREFETCH_WAIT_TIME value) {
    TYPE.get().getTypeInfo().getProperty("PREFETCH_WAIT_TIME_elem").getAccessor().setValue(this, value);
  }

  /**
   * Written on one line but taking the same path as the longer getters: the ROWS_MODIFIED lookup,
   * then the Long cast.
   */
  public java.lang.Long ROWS_MODIFIED() { return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("ROWS_MODIFIED").getAccessor().getValue(this);}
  /**
   * Writes ROWS_MODIFIED; setROWS_MODIFIED$(10L) compiles, setROWS_MODIFIED$(10) does not.
   */
  public void setROWS_MODIFIED$(java.lang.Long param) {TYPE.get().getTypeInfo().getProperty("ROWS_MODIFIED").getAccessor().setValue(this, param);}
  /**
   * Element-object getter for ROWS_MODIFIED_elem.
   */
  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_ROWS_MODIFIED ROWS_MODIFIED_elem() { return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_ROWS_MODIFIED) TYPE.get().getTypeInfo().getProperty("ROWS_MODIFIED_elem").getAccessor().getValue(this);}
  /**
   * Element-object setter for ROWS_MODIFIED_elem.
   */
  public void setROWS_MODIFIED_elem$(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_ROWS_MODIFIED param) {TYPE.get().getTypeInfo().getProperty("ROWS_MODIFIED_elem").getAccessor().setValue(this, param);}
  /**
   * Reads ROWS_RETURNED as a Long; null passes the cast.
   */
  public java.lang.Long ROWS_RETURNED() { return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("ROWS_RETURNED").getAccessor().getValue(this);}
  /**
   * Writes ROWS_RETURNED.
   */
  public void setROWS_RETURNED$(java.lang.Long param) {TYPE.get().getTypeInfo().getProperty("ROWS_RETURNED").getAccessor().setValue(this, param);}
  /**
   * Element-object getter for ROWS_RETURNED_elem.
   */
  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_ROWS_RETURNED ROWS_RETURNED_elem() { return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_ROWS_RETURNED) TYPE.get().getTypeInfo().getProperty("ROWS_RETURNED_elem").getAccessor().getValue(this);}
  /**
   * Element-object setter for ROWS_RETURNED_elem.
   */
  public void setROWS_RETURNED_elem$(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_ROWS_RETURNED param) {TYPE.get().getTypeInfo().getProperty("ROWS_RETURNED_elem").getAccessor().setValue(this, param);}
  /**
   * Reads SORT_OVERFLOWS.
   */
  public java.lang.Long SORT_OVERFLOWS() { return (java.lang.Long) TYPE.get().getTypeInfo().getProperty("SORT_OVERFLOWS").getAccessor().getValue(this);}
  /**
   * Writes SORT_OVERFLOWS.
   */
  public void setSORT_OVERFLOWS$(java.lang.Long param) {TYPE.get().getTypeInfo().getProperty("SORT_OVERFLOWS").getAccessor().setValue(this, param);}
  /**
   * Element-object getter for SORT_OVERFLOWS_elem.
   */
  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_SORT_OVERFLOWS SORT_OVERFLOWS_elem() { return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_SORT_OVERFLOWS) TYPE.get().getTypeInfo().getProperty("SORT_OVERFLOWS_elem").getAccessor().getValue(this);}
  /**
   * Element-object setter for SORT_OVERFLOWS_elem.
   */
  public void setSORT_OVERFLOWS_elem$(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_SORT_OVERFLOWS param) {TYPE.get().getTypeInfo().getProperty("SORT_OVERFLOWS_elem").getAccessor().setValue(this, param);}
  /**
   * A String value. A null result passes through, so check before calls such as
   * STMT_TEXT().length(), and compare texts with equals.
   */
  public java.lang.String STMT_TEXT() { return (java.lang.String) TYPE.get().getTypeInfo().getProperty("STMT_TEXT").getAccessor().getValue(this);}
  /**
   * Writes STMT_TEXT; the text goes to setValue as given, empty or null included.
   */
  public void setSTMT_TEXT$(java.lang.String param) {TYPE.get().getTypeInfo().getProperty("STMT_TEXT").getAccessor().setValue(this, param);}
  /**
   * Element-object getter for STMT_TEXT_elem, cast to DB2NEWPKGCACHE_STMT_TEXT rather than String.
   */
  public gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_STMT_TEXT STMT_TEXT_elem() { return (gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_STMT_TEXT) TYPE.get().getTypeInfo().getProperty("STMT_TEXT_elem").getAccessor().getValue(this);}
  /**
   * Element-object setter for STMT_TEXT_elem, the last accessor in the class.
   */
  public void setSTMT_TEXT_elem$(gw.internal.schema.gw.xsd.database.db2newpkgcache.anonymous.elements.DB2NEWPKGCACHE_STMT_TEXT param) {TYPE.get().getTypeInfo().getProperty("STMT_TEXT_elem").getAccessor().setValue(this, param);}
}
