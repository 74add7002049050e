/*
 * Takes a point-in-time DB2 performance snapshot and holds the results in memory for later reading
 * through getters. takeDB2PDSnapshotInternal drives the run. It resolves the configured event
 * monitors and explain schema, builds an optional time-window predicate and checks the limits. It
 * then clears the stored results and runs the snap steps in a fixed order, each reading through
 * one shared InstrumentationContext. Top queries, keyed by executable ID, decide which statements
 * explain_from_section explains, and which of the plans read back from the EXPLAIN tables are
 * kept. Tables are read before indexes so that each index can attach to its table. Optional
 * cleanup afterwards deletes event monitor rows and explain instances.
 */
package com.elnovio.pl.system.database.dmv;

import com.elnovio.pl.metadata.datatype.PLDataTypes;
import com.elnovio.pl.perfdownload.platform.analyzer.internal.QueryHandle;
import com.elnovio.pl.system.database.Database;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.datamodel.DBColumnBasedIndex;
import com.elnovio.pl.system.database.datamodel.DBKeyColumn;
import com.elnovio.pl.system.database.datamodel.DBTable;
import com.elnovio.pl.system.database.dbmsinstrumentation.InstrumentationContext;
import com.elnovio.pl.system.database.dbmsinstrumentation.InstrumentationContextBase;
import com.elnovio.pl.system.database.dmv.DB2MonClasses.DB2MonEventInfo;
import com.elnovio.pl.system.database.dmv.DB2MonClasses.DB2MonTotals;
import com.elnovio.pl.system.database.dmv.DB2MonClasses.DB2PDIndex;
import com.elnovio.pl.system.database.dmv.DB2MonClasses.DB2PDObjectUsage;
import com.elnovio.pl.system.database.dmv.DB2MonClasses.DB2PDPlan;
import com.elnovio.pl.system.database.dmv.DB2MonClasses.DB2PDQuery;
import com.elnovio.pl.system.database.dmv.DB2MonClasses.DB2PDSimpleXML;
import com.elnovio.pl.system.database.dmv.DB2MonClasses.DB2PDTable;
import com.elnovio.pl.system.database.dmv.DB2MonClasses.DB2PDWorkloadPeriods;
import com.elnovio.pl.system.database.query.ADTValuePair;
import com.elnovio.pl.system.database.query.DefaultPreparedUpdateStatementHandler;
import com.elnovio.pl.system.database.sqlhandler.PreparedUpdateStatementHandler;
import com.elnovio.pl.system.dependency.ServerDependencies;
import com.elnovio.pl.system.exception.DBException;
import com.elnovio.pl.system.exception.TransactionException;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.server.InitTab;
import com.elnovio.pl.system.server.config.database.DatabaseXMLNode;
import com.elnovio.pl.system.server.config.database.Db2SettingsXMLNode;
import com.elnovio.pl.system.transaction.BootstrapTransaction;
import com.elnovio.pl.system.transaction.ConnectionHandler;
import com.elnovio.pl.system.transaction.ConnectionHandlerFactory;
import com.elnovio.pl.web.controller.UserDisplayableException;

import gw.api.util.Logger;
import gw.datatype.JdbcType;
import gw.lang.Blob;
import gw.pl.util.ExceptionUtil;
import gw.pl.util.GWRunnable;

import java.text.FieldPosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.map.MultiValueMap;

public class DB2PDSupport extends DBDB2PerfRptSupport {

  /**
   * Insertion order follows the rows of snapTopQueries, which come sorted by TOTAL_ACT_TIME
   * descending, so getTopQueries and explainQueriesInSnapshot walk the heaviest queries first. A
   * repeated handle replaces the stored query but keeps the key's first position.
   */
  private final Map<QueryHandle, DB2PDQuery> _queries = new LinkedHashMap<QueryHandle, DB2PDQuery>();
  /**
   * Keyed by the table name from snapQueryTableData. snapQueryIndexData looks tables up here to
   * attach indexes, so this map must be filled first.
   */
  private final Map<String, DB2PDTable> _tableData = new HashMap<String, DB2PDTable>();
  /**
   * Keyed by index name alone. A later row with the same name replaces the earlier entry.
   */
  private final Map<String, DB2PDIndex> _indexData = new HashMap<String, DB2PDIndex>();
  /**
   * Each entry pairs a buffer pool name with one XMLROW string that holds all of that pool's
   * metrics.
   */
  private final List<DB2PDSimpleXML> _bufferPools = new ArrayList<DB2PDSimpleXML>();
  private final List<DB2PDSimpleXML> _tableSpaces = new ArrayList<DB2PDSimpleXML>();
  /**
   * One entry for each event monitor and event type pair read from the catalog.
   */
  private final List<DB2MonEventInfo> _eventInfos = new ArrayList<DB2MonEventInfo>();
  /**
   * Commons MultiValueMap adds each value to a collection under its key instead of replacing it,
   * so one executable ID keeps every table and index usage recorded for it.
   */
  private final MultiValueMap _objectUsagesByExecutableID = new MultiValueMap();
  /**
   * Same usages as the map above, grouped by table name instead of by executable ID.
   */
  private final MultiValueMap _objectUsagesByTable = new MultiValueMap();
  /**
   * Stays null when no statistics event monitor is configured, because snapWorkloadPeriods is then
   * skipped after clearStorage has reset it.
   */
  private DB2PDWorkloadPeriods _workloadPeriods = null;
  /**
   * Set only by snapWorkloadStats, and only when its query returns a row.
   */
  private DB2MonTotals _totals = null;
  private byte[] _workloadStats = null;
  /**
   * Replaced with a new context at the start of each snapshot. Every read goes through it, so
   * calling a snap method before any snapshot has run fails on null.
   */
  private InstrumentationContext _instrumentationContext = null;
  /**
   * Row count placed in the FETCH FIRST clause of the top-query SQL.
   */
  private int _numTopQueries;
  /**
   * Name of the package cache event monitor. It is used to find the monitor's event tables and is
   * embedded in the explain_from_section call.
   */
  private String _db2PkgCacheEvent;
  private boolean _clearPkgCacheEventMonitor;
  private boolean _clearExplainTables;
  /**
   * Schema prefix written into every EXPLAIN_* table name in the plan SQL and in the cleanup
   * delete, and also passed to explain_from_section.
   */
  private String _explainTableSchema;
  /**
   * Minimum TOTAL_ACT_TIME a statement needs to be read. It is written as text into both branches
   * of the top-query SQL.
   */
  private int _pkgCacheThreshold = 0;
  /**
   * SQL fragment appended after LAST_METRICS_UPDATE in the event monitor branch. Null means no
   * time filter.
   */
  private String _intervalPredicate = null;

  /**
   * Returns a new list, so callers can't change _queries through it. The order is that of
   * _queries, heaviest first.
   */
  public List<DB2PDQuery> getTopQueries() {
    return new ArrayList<DB2PDQuery>(_queries.values());
  }

  /**
   * Returns the live map, not a copy. The next snapshot's clearStorage empties it in place.
   */
  public Map<String, DB2PDIndex> getIndexData() {
    return _indexData;
  }

  @Override
  public void takeDMVSnapshot(Integer numTopQueries, Integer numHotObjects, Boolean includeDatabaseStatistics) {
    // do nothing; use the takeDB2PDSnapshot method instead
  }

  /**
   * Passes null begin and end times, so _intervalPredicate ends up null and the event monitor
   * branch reads all of its rows. Null limits fall back to 400 further down.
   */
  public void takeDB2PDSnapshot(Integer numTopQueries, Integer numHotObjects, boolean clearPkgCacheEventMonitor, boolean clearExplainTables, Integer pkgCacheThreshold) throws TransactionException {
    takeDB2PDSnapshotInternal(numTopQueries, numHotObjects, clearPkgCacheEventMonitor, clearExplainTables, pkgCacheThreshold, null, null);
  }

  /**
   * Uses fixed arguments: 400 top queries, 400 hot objects, a threshold of 1000 and no cleanup of
   * either kind. The checked TransactionException is wrapped in a RuntimeException, so callers
   * need no throws clause.
   */
  public void takeDB2PDSnapshotForInterval(Date beginTime, Date endTime, boolean restrictOnProductCode) {
    try {
      takeDB2PDSnapshotInternal(400, 400, false, false, 1000, beginTime, endTime);
    } catch (TransactionException e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Order matters throughout. The context must exist before the first read, tables before indexes,
   * top queries before explain, explain before plan reading, and cleanup last. Validation and
   * configuration run before clearStorage, so a bad limit throws while the previous snapshot's
   * data is still intact.
   */
  private void takeDB2PDSnapshotInternal(Integer numTopQueries, Integer numHotObjects, boolean clearPkgCacheEventMonitor, boolean clearExplainTables, Integer pkgCacheThreshold, Date beginTime, Date endTime) throws TransactionException {

    // A missing DB2 settings node means the default event monitor names are used, and the
    // database's own schema holds the explain tables.
    DatabaseXMLNode databaseXMLNode = DatabaseDependencies.getDatabaseConfiguration().getDatabaseXMLNode();
    Db2SettingsXMLNode db2SettingsXMLNode = databaseXMLNode.getDb2Settings();
    String db2StatsEvent;

    if(db2SettingsXMLNode == null) {
      _db2PkgCacheEvent = Db2SettingsXMLNode.EVMON_PKGCACHE.getDefault();
      db2StatsEvent = Db2SettingsXMLNode.EVMON_STATS.getDefault();
      _explainTableSchema = DatabaseDependencies.getDatabase().getSchemaName();
    } else {
      _db2PkgCacheEvent = db2SettingsXMLNode.getEventMonitorPackageCache();
      db2StatsEvent = db2SettingsXMLNode.getEventMonitorStats();
      // An explain schema absent from the settings falls back to the database schema, just as it
      // does when the settings node itself is missing.
      _explainTableSchema = db2SettingsXMLNode.getExplainSchema() == null ? DatabaseDependencies.getDatabase().getSchemaName() : db2SettingsXMLNode.getExplainSchema();
    }
    // Kept in fields because cleanDBMonitoringObjects and snapTopQueries read them later.
    // pkgCacheThreshold must not be null, since it is unboxed into an int.
    _clearPkgCacheEventMonitor = clearPkgCacheEventMonitor;
    _clearExplainTables = clearExplainTables;
    _pkgCacheThreshold = pkgCacheThreshold;

    // The format overload taking a StringBuffer appends to that buffer and needs a FieldPosition,
    // whose result is not used here. The pattern produces the dash-and-dot timestamp string form
    // DB2 compares against.
    FieldPosition zero = new FieldPosition(0);
    SimpleDateFormat db2DateFormat = new SimpleDateFormat("yyyy-MM-dd-HH.mm.ss.S");
    StringBuffer beginFormatted = new StringBuffer();
    StringBuffer endFormatted = new StringBuffer();
    // Reset on every call, so a window from an earlier snapshot never carries into one taken
    // without dates.
    _intervalPredicate = null;
    // Both dates give a BETWEEN range, only an end date gives "<=", and only a begin date gives
    // ">=". With neither date, the predicate stays null.
    if (beginTime != null && endTime != null) {
      db2DateFormat.format(beginTime, beginFormatted, zero);
      db2DateFormat.format(endTime, endFormatted, zero);
      _intervalPredicate = "BETWEEN '" + beginFormatted.toString() + "' AND '" + endFormatted.toString() + "'";
    } else if (beginTime == null && endTime != null) {
      db2DateFormat.format(endTime, endFormatted, zero);
      _intervalPredicate = " <= '" + endFormatted.toString() + "'";
    } else if (beginTime != null) {
      db2DateFormat.format(beginTime, beginFormatted, zero);
      _intervalPredicate = " >= '" + beginFormatted.toString() + "'";
    }

    // Null means 400. Zero or a negative count throws before any database work or clearing
    // happens.
    if (numTopQueries == null) {
      _numTopQueries = 400;
    } else {
      if (numTopQueries.intValue() <= 0) {
        throw new RuntimeException("Number of requested top queries must be a postive integer.  Is: " + numTopQueries);
      } else {
        _numTopQueries = numTopQueries.intValue();
      }
    }

    // Same rule for _numHotObjects, a field inherited from the superclass.
    if (numHotObjects == null) {
      _numHotObjects = 400;
    } else {
      if (numHotObjects.intValue() <= 0) {
        throw new RuntimeException("Number of requested hot objects must be a postive integer.  Is: " + numHotObjects);
      } else {
        _numHotObjects = numHotObjects.intValue();
      }
    }

    // Drops the previous snapshot's collections, so the maps and lists never mix results from two
    // runs.
    clearStorage();

    // Must come before getEventMonitorTable, the first read that goes through the context.
    _instrumentationContext = new InstrumentationContextBase();

    // Throws a UserDisplayableException when the package cache monitor has no event tables. This
    // ends the snapshot before any other read, with the stored results already cleared.
    Map<String, String> evmonTable = getEventMonitorTable(_db2PkgCacheEvent);
    snapTopQueries(_numTopQueries, evmonTable);
    // The statistics event monitor is optional. Without it, workload periods stay null.
    if (db2StatsEvent != null) {
      Map<String, String> statsTable = getEventMonitorTable(db2StatsEvent);
      snapWorkloadPeriods(statsTable);
    }
    snapWorkloadStats();
    // Runs before snapQueryIndexData, which attaches each index to a table it finds in _tableData.
    // An index whose table has no entry there is stored but attached to no table.
    snapQueryTableData();
    snapQueryIndexData();
    snapBufferPoolData();
    snapTablespaceData();
    snapObjectUsageListData();
    snapEventMonitorData();
    // Needs _queries from snapTopQueries, and writes the EXPLAIN rows that snapQueryPlans reads
    // next. Swapping these two steps would leave every query without a plan.
    explainQueriesInSnapshot();
    snapQueryPlans();

    // Runs last because explain_from_section reads the event monitor data and snapQueryPlans reads
    // the explain tables. An exception in any earlier step skips this cleanup.
    cleanDBMonitoringObjects(evmonTable);
  }

  /**
   * Each flag set by the latest snapshot decides whether its part runs. Each part submits its
   * deletes as its own bootstrap transaction.
   */
  public void cleanDBMonitoringObjects(Map<String, String> eventMonitorTable) throws TransactionException {
    if (_clearPkgCacheEventMonitor) {
      cleanEventMonitor(eventMonitorTable);
    }
    if (_clearExplainTables) {
      cleanExplainTables();
    }
  }

  /**
   * Empties all the collections and drops the workload periods. _totals, _workloadStats and the
   * context are left as they are, and change only when later reads replace them.
   */
  @Override
  public void clearStorage() {
    _queries.clear();
    _indexData.clear();
    _tableData.clear();
    _bufferPools.clear();
    _tableSpaces.clear();
    _eventInfos.clear();
    _objectUsagesByExecutableID.clear();
    _objectUsagesByTable.clear();
    _workloadPeriods = null;
  }


  /**
   * Reads the default user workload once. XMLTABLE parses the DETAILS document and pulls out the
   * system metrics. Logical reads and physical reads are each the sum of data and index reads, so
   * 1000 data and 200 index logical reads give 1200.
   */
  public void snapWorkloadStats() {
    String q =
  "SELECT T.DETAILS, "+
  "       X.TOTAL_ACT_TIME, "+
  "       X.TOTAL_ACT_WAIT_TIME, "+
  "       X.POOL_DATA_L_READS + X.POOL_INDEX_L_READS AS POOL_L_READS, "+
  "       X.POOL_DATA_P_READS + X.POOL_INDEX_P_READS AS POOL_L_READS, "+
  "       X.POOL_READ_TIME   FROM TABLE(MON_GET_WORKLOAD_DETAILS('SYSDEFAULTUSERWORKLOAD',NULL)) T, "+
  "        XMLTABLE(XMLNAMESPACES(DEFAULT 'http://www.ibm.com/xmlns/prod/db2/mon'), '$d/db2_workload/system_metrics' "+
  "           PASSING XMLPARSE(DOCUMENT T.DETAILS) AS \"d\" "+
  "           COLUMNS TOTAL_ACT_TIME      BIGINT PATH 'total_act_time', "+
  "                   TOTAL_ACT_WAIT_TIME BIGINT PATH 'total_act_wait_time', "+
  "                   POOL_DATA_L_READS   BIGINT PATH 'pool_data_l_reads', "+
  "                   POOL_DATA_P_READS   BIGINT PATH 'pool_data_p_reads', "+
  "                   POOL_READ_TIME      BIGINT PATH 'pool_read_time', "+
  "                   POOL_INDEX_L_READS  BIGINT PATH 'pool_index_l_reads', "+
  "                   POOL_INDEX_P_READS  BIGINT PATH 'pool_index_p_reads' "+
  "        ) X";

    List<Object[]> list = _instrumentationContext.read(new JdbcType[] { JdbcType.VARBINARY, JdbcType.BIGINT, JdbcType.BIGINT, JdbcType.BIGINT, JdbcType.BIGINT, JdbcType.BIGINT }, q, "Gets Workload Info", Arrays.asList(new String[]{"TABLE(MON_GET_WORKLOAD_DETAILS('SYSDEFAULTUSERWORKLOAD',NULL))"}));
    // Only the first row is used. With no row, _workloadStats and _totals keep whatever values
    // they held before.
    if (list.size() > 0) {
      _workloadStats = (byte[]) list.get(0)[0];
      // The constructor arguments follow the SELECT order: activity time, activity wait time,
      // summed logical reads, summed physical reads, then pool read time.
      _totals = new DB2MonTotals((Long)list.get(0)[1], (Long)list.get(0)[2], (Long)list.get(0)[3], (Long)list.get(0)[4], (Long)list.get(0)[5]);
    }
  }

  /**
   * MON_GET_BUFFERPOOL with null arguments returns a row for each buffer pool and member. XMLROW
   * packs every metric into one DB2BUFFERPOOL element string, and COALESCE turns the nullable page
   * counters into -1.
   */
  private void snapBufferPoolData() {
    String q =
    "SELECT BP_NAME, XMLROW(BP_NAME, MEMBER, AUTOMATIC, DIRECT_READS, DIRECT_READ_REQS, DIRECT_WRITES, DIRECT_WRITE_REQS, POOL_DATA_L_READS, POOL_TEMP_DATA_L_READS, POOL_XDA_L_READS, POOL_TEMP_XDA_L_READS,\n" +
    "             POOL_INDEX_L_READS, POOL_TEMP_INDEX_L_READS, POOL_DATA_P_READS, POOL_TEMP_DATA_P_READS, POOL_XDA_P_READS, POOL_TEMP_XDA_P_READS, POOL_INDEX_P_READS, POOL_TEMP_INDEX_P_READS, POOL_DATA_WRITES,\n" +
    "             POOL_XDA_WRITES, POOL_INDEX_WRITES, DIRECT_READ_TIME, DIRECT_WRITE_TIME, POOL_READ_TIME, POOL_WRITE_TIME, POOL_ASYNC_DATA_READS, POOL_ASYNC_DATA_READ_REQS, POOL_ASYNC_DATA_WRITES,\n" +
    "             POOL_ASYNC_INDEX_READS, POOL_ASYNC_INDEX_READ_REQS, POOL_ASYNC_INDEX_WRITES, POOL_ASYNC_XDA_READS, POOL_ASYNC_XDA_READ_REQS, POOL_ASYNC_XDA_WRITES, POOL_NO_VICTIM_BUFFER, POOL_LSN_GAP_CLNS,\n" +
    "             POOL_DRTY_PG_STEAL_CLNS, POOL_DRTY_PG_THRSH_CLNS, VECTORED_IOS, PAGES_FROM_VECTORED_IOS, BLOCK_IOS, PAGES_FROM_BLOCK_IOS, UNREAD_PREFETCH_PAGES, FILES_CLOSED, " +
    "            COALESCE(POOL_DATA_GBP_INDEP_PAGES_FOUND_IN_LBP,-1) AS POOL_DATA_GBP_INDEP_PAGES_FOUND_IN_LBP,\n" +
    "             COALESCE(POOL_INDEX_GBP_INDEP_PAGES_FOUND_IN_LBP,-1) AS POOL_INDEX_GBP_INDEP_PAGES_FOUND_IN_LBP,\n" +
    "             COALESCE(POOL_XDA_GBP_INDEP_PAGES_FOUND_IN_LBP,-1) AS POOL_XDA_GBP_INDEP_PAGES_FOUND_IN_LBP,\n" +
    "             COALESCE(POOL_ASYNC_DATA_GBP_INDEP_PAGES_FOUND_IN_LBP,-1) AS POOL_ASYNC_DATA_GBP_INDEP_PAGES_FOUND_IN_LBP,\n" +
    "             COALESCE(POOL_ASYNC_INDEX_GBP_INDEP_PAGES_FOUND_IN_LBP,-1) AS POOL_ASYNC_INDEX_GBP_INDEP_PAGES_FOUND_IN_LBP,\n" +
    "             COALESCE(POOL_ASYNC_XDA_GBP_INDEP_PAGES_FOUND_IN_LBP,-1) AS POOL_ASYNC_XDA_GBP_INDEP_PAGES_FOUND_IN_LBP\n" +
    "         OPTION ROW \"DB2BUFFERPOOL\" )\n" +
    "         FROM TABLE (MON_GET_BUFFERPOOL(NULL,NULL))";
    List<Object[]> list = _instrumentationContext.read(new JdbcType[] { JdbcType.VARCHAR, JdbcType.VARCHAR }, q, "Gets Bufferpool Stats", Arrays.asList(new String[]{"MON_GET_BUFFERPOOL(NULL,NULL)"}));
    // Column 0 is the pool name and column 1 the XML string, matching the two VARCHAR types
    // requested.
    for (Object[] row : list) {
      _bufferPools.add(new DB2PDSimpleXML((String)row[0], (String)row[1]));
    }
  }

  /**
   * Joins the catalog's event monitors with their events, giving one row per monitor and event
   * type. EVENT_MON_STATE reports the monitor's current state, and the last column lists the
   * monitor's event tables as comma-separated schema.table names.
   */
  private void snapEventMonitorData() {
    String q =
    "SELECT M.EVMONNAME, E.TYPE, E.FILTER, M.AUTOSTART, M.OWNER, M.OWNERTYPE, M.TARGET_TYPE, " +
    "         M.TARGET, MAXFILES, MAXFILESIZE, BUFFERSIZE, IO_MODE, WRITE_MODE, M.DEFINER, " +
    "         M.VERSIONNUMBER, EVENT_MON_STATE(M.EVMONNAME), " +
    "         (SELECT LISTAGG(TRIM(TABSCHEMA) || '.' || TABNAME,', ') FROM SYSCAT.EVENTTABLES T WHERE T.EVMONNAME = M.EVMONNAME) " +
    " FROM SYSCAT.EVENTMONITORS M, SYSCAT.EVENTS E " +
    " WHERE E.EVMONNAME = M.EVMONNAME";

    List<Object[]> list = _instrumentationContext.read(new JdbcType[] { JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.INTEGER, JdbcType.INTEGER, JdbcType.INTEGER, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.INTEGER, JdbcType.INTEGER, JdbcType.VARCHAR }, q, "Gets Bufferpool Stats", Arrays.asList(new String[]{"MON_GET_BUFFERPOOL(NULL,NULL)"}));
    // Each cast must line up with the JdbcType array. Positions 8, 9, 10, 14 and 15 are INTEGER,
    // and the rest are VARCHAR.
    for (Object[] row : list) {
      _eventInfos.add(new DB2MonEventInfo((String)row[0], (String)row[1], (String)row[2], (String)row[3], (String)row[4],
                                        (String)row[5], (String)row[6], (String)row[7], (Integer)row[8], (Integer)row[9],
                                        (Integer)row[10], (String)row[11], (String)row[12], (String)row[13], (Integer)row[14],
                                        (Integer)row[15], (String)row[16]));
    }
  }

  /**
   * Works like snapBufferPoolData, over MON_GET_TABLESPACE rows wrapped as DB2TABLESPACE elements.
   * Text columns that may be null become an empty string, and numeric ones become -1.
   */
  private void snapTablespaceData() {
    String q =
    "   SELECT TBSP_NAME, XMLROW(TBSP_NAME, TBSP_ID, MEMBER, TBSP_TYPE, TBSP_CONTENT_TYPE, TBSP_PAGE_SIZE, TBSP_EXTENT_SIZE, TBSP_PREFETCH_SIZE, TBSP_CUR_POOL_ID,\n" +
    "           TBSP_NEXT_POOL_ID, FS_CACHING, TBSP_REBALANCER_MODE, TBSP_USING_AUTO_STORAGE, TBSP_AUTO_RESIZE_ENABLED, DIRECT_READS, DIRECT_READ_REQS,\n" +
    "           DIRECT_WRITES, DIRECT_WRITE_REQS, POOL_DATA_L_READS, POOL_TEMP_DATA_L_READS, POOL_XDA_L_READS, POOL_TEMP_XDA_L_READS, POOL_INDEX_L_READS,\n" +
    "           POOL_TEMP_INDEX_L_READS, POOL_DATA_P_READS, POOL_TEMP_DATA_P_READS, POOL_XDA_P_READS, POOL_TEMP_XDA_P_READS, POOL_INDEX_P_READS, POOL_TEMP_INDEX_P_READS,\n" +
    "           POOL_DATA_WRITES, POOL_XDA_WRITES, POOL_INDEX_WRITES, DIRECT_READ_TIME, DIRECT_WRITE_TIME, POOL_READ_TIME, POOL_WRITE_TIME, POOL_ASYNC_DATA_READS,\n" +
    "           POOL_ASYNC_DATA_READ_REQS, POOL_ASYNC_DATA_WRITES, POOL_ASYNC_INDEX_READS, POOL_ASYNC_INDEX_READ_REQS, POOL_ASYNC_INDEX_WRITES, POOL_ASYNC_XDA_READS,\n" +
    "           POOL_ASYNC_XDA_READ_REQS, POOL_ASYNC_XDA_WRITES, VECTORED_IOS, PAGES_FROM_VECTORED_IOS, BLOCK_IOS, PAGES_FROM_BLOCK_IOS, UNREAD_PREFETCH_PAGES,\n" +
    "           FILES_CLOSED, TBSP_STATE, TBSP_USED_PAGES, TBSP_FREE_PAGES, TBSP_USABLE_PAGES, TBSP_TOTAL_PAGES, TBSP_PENDING_FREE_PAGES, TBSP_PAGE_TOP,\n" +
    "           TBSP_MAX_PAGE_TOP, RECLAIMABLE_SPACE_ENABLED, AUTO_STORAGE_HYBRID, TBSP_PATHS_DROPPED,COALESCE(POOL_ASYNC_READ_TIME,-1) AS POOL_ASYNC_READ_TIME,\n" +
    "           COALESCE(POOL_ASYNC_WRITE_TIME,-1) AS POOL_ASYNC_WRITE_TIME,\n" +
    "           COALESCE(TBSP_TRACKMOD_STATE,'') AS TBSP_TRACKMOD_STATE,\n" +
    "           COALESCE(STORAGE_GROUP_NAME,'') AS STORAGE_GROUP_NAME,\n" +
    "           COALESCE(STORAGE_GROUP_ID,-1) AS STORAGE_GROUP_ID,\n" +
    "           COALESCE(TBSP_DATATAG,-1) AS TBSP_DATATAG,\n" +
    "           COALESCE(TBSP_LAST_CONSEC_PAGE,-1) AS TBSP_LAST_CONSEC_PAGE,\n" +
    "           COALESCE(POOL_QUEUED_ASYNC_DATA_REQS,-1) AS POOL_QUEUED_ASYNC_DATA_REQS,\n" +
    "           COALESCE(POOL_QUEUED_ASYNC_INDEX_REQS,-1) AS POOL_QUEUED_ASYNC_INDEX_REQS,\n" +
    "           COALESCE(POOL_QUEUED_ASYNC_TEMP_DATA_REQS,-1) AS POOL_QUEUED_ASYNC_TEMP_DATA_REQS,\n" +
    "           COALESCE(POOL_QUEUED_ASYNC_TEMP_INDEX_REQS,-1) AS POOL_QUEUED_ASYNC_TEMP_INDEX_REQS,\n" +
    "           COALESCE(POOL_QUEUED_ASYNC_TEMP_XDA_REQS,-1) AS POOL_QUEUED_ASYNC_TEMP_XDA_REQS,\n" +
    "           COALESCE(POOL_QUEUED_ASYNC_OTHER_REQS,-1) AS POOL_QUEUED_ASYNC_OTHER_REQS,\n" +
    "           COALESCE(POOL_QUEUED_ASYNC_DATA_PAGES,-1) AS POOL_QUEUED_ASYNC_DATA_PAGES,\n" +
    "           COALESCE(POOL_QUEUED_ASYNC_INDEX_PAGES,-1) AS POOL_QUEUED_ASYNC_INDEX_PAGES,\n" +
    "           COALESCE(POOL_QUEUED_ASYNC_XDA_REQS,-1) AS POOL_QUEUED_ASYNC_XDA_REQS,\n" +
    "           COALESCE(POOL_QUEUED_ASYNC_TEMP_DATA_PAGES,-1) AS POOL_QUEUED_ASYNC_TEMP_DATA_PAGES,\n" +
    "           COALESCE(POOL_QUEUED_ASYNC_TEMP_INDEX_PAGES,-1) AS POOL_QUEUED_ASYNC_TEMP_INDEX_PAGES,\n" +
    "           COALESCE(POOL_QUEUED_ASYNC_TEMP_XDA_PAGES,-1) AS POOL_QUEUED_ASYNC_TEMP_XDA_PAGES,\n" +
    "           COALESCE(POOL_FAILED_ASYNC_DATA_REQS,-1) AS POOL_FAILED_ASYNC_DATA_REQS,\n" +
    "           COALESCE(POOL_FAILED_ASYNC_INDEX_REQS,-1) AS POOL_FAILED_ASYNC_INDEX_REQS,\n" +
    "           COALESCE(POOL_FAILED_ASYNC_XDA_REQS,-1) AS POOL_FAILED_ASYNC_XDA_REQS,\n" +
    "           COALESCE(POOL_FAILED_ASYNC_TEMP_DATA_REQS,-1) AS POOL_FAILED_ASYNC_TEMP_DATA_REQS,\n" +
    "           COALESCE(POOL_FAILED_ASYNC_TEMP_INDEX_REQS,-1) AS POOL_FAILED_ASYNC_TEMP_INDEX_REQS,\n" +
    "           COALESCE(POOL_FAILED_ASYNC_TEMP_XDA_REQS,-1) AS POOL_FAILED_ASYNC_TEMP_XDA_REQS,\n" +
    "           COALESCE(POOL_FAILED_ASYNC_OTHER_REQS,-1) AS POOL_FAILED_ASYNC_OTHER_REQS,\n" +
    "           COALESCE(SKIPPED_PREFETCH_DATA_P_READS,-1) AS SKIPPED_PREFETCH_DATA_P_READS,\n" +
    "           COALESCE(SKIPPED_PREFETCH_INDEX_P_READS,-1) AS SKIPPED_PREFETCH_INDEX_P_READS,\n" +
    "           COALESCE(SKIPPED_PREFETCH_XDA_P_READS,-1) AS SKIPPED_PREFETCH_XDA_P_READS,\n" +
    "           COALESCE(SKIPPED_PREFETCH_TEMP_DATA_P_READS,-1) AS SKIPPED_PREFETCH_TEMP_DATA_P_READS,\n" +
    "           COALESCE(SKIPPED_PREFETCH_TEMP_INDEX_P_READS,-1) AS SKIPPED_PREFETCH_TEMP_INDEX_P_READS,\n" +
    "           COALESCE(SKIPPED_PREFETCH_TEMP_XDA_P_READS,-1) AS SKIPPED_PREFETCH_TEMP_XDA_P_READS,\n" +
    "           COALESCE(SKIPPED_PREFETCH_UOW_DATA_P_READS,-1) AS SKIPPED_PREFETCH_UOW_DATA_P_READS,\n" +
    "           COALESCE(SKIPPED_PREFETCH_UOW_INDEX_P_READS,-1) AS SKIPPED_PREFETCH_UOW_INDEX_P_READS,\n" +
    "           COALESCE(SKIPPED_PREFETCH_UOW_XDA_P_READS,-1) AS SKIPPED_PREFETCH_UOW_XDA_P_READS,\n" +
    "           COALESCE(SKIPPED_PREFETCH_UOW_TEMP_DATA_P_READS,-1) AS SKIPPED_PREFETCH_UOW_TEMP_DATA_P_READS,\n" +
    "           COALESCE(SKIPPED_PREFETCH_UOW_TEMP_INDEX_P_READS,-1) AS SKIPPED_PREFETCH_UOW_TEMP_INDEX_P_READS,\n" +
    "           COALESCE(SKIPPED_PREFETCH_UOW_TEMP_XDA_P_READS,-1) AS SKIPPED_PREFETCH_UOW_TEMP_XDA_P_READS,\n" +
    "           COALESCE(PREFETCH_WAIT_TIME,-1) AS PREFETCH_WAIT_TIME,\n" +
    "           COALESCE(PREFETCH_WAITS,-1) AS PREFETCH_WAITS,\n" +
    "           COALESCE(POOL_DATA_GBP_INDEP_PAGES_FOUND_IN_LBP,-1) AS POOL_DATA_GBP_INDEP_PAGES_FOUND_IN_LBP,\n" +
    "           COALESCE(POOL_INDEX_GBP_INDEP_PAGES_FOUND_IN_LBP,-1) AS POOL_INDEX_GBP_INDEP_PAGES_FOUND_IN_LBP,\n" +
    "           COALESCE(POOL_XDA_GBP_INDEP_PAGES_FOUND_IN_LBP,-1) AS POOL_XDA_GBP_INDEP_PAGES_FOUND_IN_LBP,\n" +
    "           COALESCE(POOL_ASYNC_DATA_GBP_INDEP_PAGES_FOUND_IN_LBP,-1) AS POOL_ASYNC_DATA_GBP_INDEP_PAGES_FOUND_IN_LBP,\n" +
    "           COALESCE(POOL_ASYNC_INDEX_GBP_INDEP_PAGES_FOUND_IN_LBP,-1) AS POOL_ASYNC_INDEX_GBP_INDEP_PAGES_FOUND_IN_LBP,\n" +
    "           COALESCE(POOL_ASYNC_XDA_GBP_INDEP_PAGES_FOUND_IN_LBP,-1) AS POOL_ASYNC_XDA_GBP_INDEP_PAGES_FOUND_IN_LBP\n" +
    "   OPTION ROW \"DB2TABLESPACE\")\n" +
    "   FROM TABLE(MON_GET_TABLESPACE(NULL,NULL))";

    // Column 0 is the tablespace name and column 1 the XML string.
    List<Object[]> list = _instrumentationContext.read(new JdbcType[] { JdbcType.VARCHAR, JdbcType.VARCHAR }, q, "Gets Tablespace Stats", Arrays.asList(new String[]{"TABLE(MON_GET_TABLESPACE(NULL,NULL))"}));
    for (Object[] row : list) {
      _tableSpaces.add(new DB2PDSimpleXML((String)row[0], (String)row[1]));
    }
  }

  /**
   * Each table the current schema owns is joined laterally with MON_GET_TABLE for that table.
   * Scalar subqueries replace the data, index and long tablespace IDs with tablespace names, and
   * rows come back ordered by table name.
   */
  public void snapQueryTableData() {
    String q =
  "SELECT ST.NAME, XMLROW(NAME,\n" +
  "MGT.TABSCHEMA,MGT.TABNAME,MGT.MEMBER,MGT.TAB_TYPE,MGT.TAB_FILE_ID,MGT.DATA_PARTITION_ID,\n" +
  "    (SELECT TBSPACE FROM SYSIBM.SYSTABLESPACES WHERE TBSPACEID = TBSP_ID) AS TBSP_ID,(SELECT TBSPACE FROM SYSIBM.SYSTABLESPACES WHERE TBSPACEID = INDEX_TBSP_ID) AS INDEX_TBSP_ID,(SELECT TBSPACE FROM SYSIBM.SYSTABLESPACES WHERE TBSPACEID = LONG_TBSP_ID) AS LONG_TBSP_ID, MGT.TABLE_SCANS,MGT.ROWS_READ,MGT.ROWS_INSERTED,MGT.ROWS_UPDATED,     MGT.ROWS_DELETED,MGT.OVERFLOW_ACCESSES,MGT.OVERFLOW_CREATES,MGT.PAGE_REORGS,  COALESCE(MGT.DATA_OBJECT_L_PAGES,-1) AS DATA_OBJECT_L_PAGES,COALESCE(MGT.LOB_OBJECT_L_PAGES,-1) AS LOB_OBJECT_L_PAGES,COALESCE(MGT.LONG_OBJECT_L_PAGES,-1) AS LONG_OBJECT_L_PAGES,COALESCE(MGT.INDEX_OBJECT_L_PAGES,-1) AS INDEX_OBJECT_L_PAGES,COALESCE(MGT.XDA_OBJECT_L_PAGES,-1) AS XDA_OBJECT_L_PAGES,COALESCE(MGT.DBPARTITIONNUM,-1) AS DBPARTITIONNUM,COALESCE(MGT.NO_CHANGE_UPDATES,-1) AS NO_CHANGE_UPDATES,COALESCE(MGT.LOCK_WAIT_TIME,-1) AS LOCK_WAIT_TIME,COALESCE(MGT.LOCK_WAIT_TIME_GLOBAL,-1) AS LOCK_WAIT_TIME_GLOBAL,COALESCE(MGT.LOCK_WAITS,-1) AS LOCK_WAITS,COALESCE(MGT.LOCK_WAITS_GLOBAL,-1) AS LOCK_WAITS_GLOBAL,COALESCE(MGT.LOCK_ESCALS,-1) AS LOCK_ESCALS,COALESCE(MGT.LOCK_ESCALS_GLOBAL,-1) AS LOCK_ESCALS_GLOBAL,COALESCE(MGT.DIRECT_WRITES,-1) AS DIRECT_WRITES,COALESCE(MGT.DIRECT_WRITE_REQS,-1) AS DIRECT_WRITE_REQS,COALESCE(MGT.DIRECT_READS,-1) AS DIRECT_READS,COALESCE(MGT.DIRECT_READ_REQS,-1) AS DIRECT_READ_REQS,COALESCE(MGT.OBJECT_DATA_L_READS,-1) AS OBJECT_DATA_L_READS,COALESCE(MGT.OBJECT_DATA_P_READS,-1) AS OBJECT_DATA_P_READS,COALESCE(MGT.OBJECT_DATA_GBP_L_READS,-1) AS OBJECT_DATA_GBP_L_READS,COALESCE(MGT.OBJECT_DATA_GBP_P_READS,-1) AS OBJECT_DATA_GBP_P_READS,COALESCE(MGT.OBJECT_DATA_GBP_INVALID_PAGES,-1) AS OBJECT_DATA_GBP_INVALID_PAGES,COALESCE(MGT.OBJECT_DATA_LBP_PAGES_FOUND,-1) AS OBJECT_DATA_LBP_PAGES_FOUND,COALESCE(MGT.OBJECT_DATA_GBP_INDEP_PAGES_FOUND_IN_LBP,-1) AS OBJECT_DATA_GBP_INDEP_PAGES_FOUND_IN_LBP,COALESCE(MGT.OBJECT_XDA_L_READS,-1) AS OBJECT_XDA_L_READS,COALESCE(MGT.OBJECT_XDA_P_READS,-1) AS OBJECT_XDA_P_READS,COALESCE(MGT.OBJECT_XDA_GBP_L_READS,-1) AS OBJECT_XDA_GBP_L_READS,COALESCE(MGT.OBJECT_XDA_GBP_P_READS,-1) AS OBJECT_XDA_GBP_P_READS,COALESCE(MGT.OBJECT_XDA_GBP_INVALID_PAGES,-1) AS OBJECT_XDA_GBP_INVALID_PAGES,COALESCE(MGT.OBJECT_XDA_LBP_PAGES_FOUND,-1) AS OBJECT_XDA_LBP_PAGES_FOUND,COALESCE(MGT.OBJECT_XDA_GBP_INDEP_PAGES_FOUND_IN_LBP,-1) AS OBJECT_XDA_GBP_INDEP_PAGES_FOUND_IN_LBP,COALESCE(MGT.NUM_PAGE_DICT_BUILT,-1) AS NUM_PAGE_DICT_BUILT  OPTION ROW \"DB2TABLE\")" +
  "FROM SYSIBM.SYSTABLES ST," +
  "TABLE(MON_GET_TABLE(CURRENT SCHEMA, ST.NAME, NULL)) AS MGT " +
  "WHERE CREATOR = CURRENT SCHEMA ORDER BY ST.NAME"
    ;

    List<Object[]> list = _instrumentationContext.read(new JdbcType[] { JdbcType.VARCHAR, JdbcType.VARCHAR }, q, "Gets Table Statistics", Arrays.asList(new String[]{"SYSIBM.SYSTABLES", "TABLE(MON_GET_TABLE(CURRENT SCHEMA, ST.NAME, NULL))"}));
    for (Object[] row : list) {
      // The table name is the key, and the whole row goes to DB2PDTable. A later row with the same
      // name replaces the earlier entry.
      _tableData.put((String) row[0], new DB2PDTable(row));
    }
  }

  /**
   * Matches catalog indexes of current-schema tables to MON_GET_INDEX rows by IID. The UNIQUERULE
   * letter becomes a word: P gives PRIMARY, U gives UNIQUE, D gives DUPLICATES and anything else a
   * blank. The ORDER BY on table name is required by the grouping loop below.
   */
  public void snapQueryIndexData() {
    String q =
  "SELECT NAME, XMLROW(TBNAME || '.' || NAME AS NAME, CASE WHEN SI.UNIQUERULE = 'P' THEN 'PRIMARY' WHEN SI.UNIQUERULE = 'U' THEN 'UNIQUE' WHEN SI.UNIQUERULE = 'D' THEN 'DUPLICATES' ELSE ' ' END AS UNIQUERULE          ,COLNAMES, MGI.TABSCHEMA,MGI.TABNAME,MGI.IID,MGI.MEMBER,MGI.DATA_PARTITION_ID,MGI.NLEAF,MGI.NLEVELS,MGI.INDEX_SCANS,MGI.INDEX_ONLY_SCANS,MGI.KEY_UPDATES,MGI.INCLUDE_COL_UPDATES,MGI.PSEUDO_DELETES,MGI.DEL_KEYS_CLEANED,MGI.ROOT_NODE_SPLITS,MGI.INT_NODE_SPLITS,MGI.BOUNDARY_LEAF_NODE_SPLITS,MGI.NONBOUNDARY_LEAF_NODE_SPLITS,MGI.PAGE_ALLOCATIONS,MGI.PSEUDO_EMPTY_PAGES,MGI.EMPTY_PAGES_REUSED,MGI.EMPTY_PAGES_DELETED,MGI.PAGES_MERGED,COALESCE(MGI.OBJECT_INDEX_L_READS,-1) AS OBJECT_INDEX_L_READS,COALESCE(MGI.OBJECT_INDEX_P_READS,-1) AS OBJECT_INDEX_P_READS,COALESCE(MGI.OBJECT_INDEX_GBP_L_READS,-1) AS OBJECT_INDEX_GBP_L_READS,COALESCE(MGI.OBJECT_INDEX_GBP_P_READS,-1) AS OBJECT_INDEX_GBP_P_READS,COALESCE(MGI.OBJECT_INDEX_GBP_INVALID_PAGES,-1) AS OBJECT_INDEX_GBP_INVALID_PAGES,COALESCE(MGI.OBJECT_INDEX_LBP_PAGES_FOUND,-1) AS OBJECT_INDEX_LBP_PAGES_FOUND,COALESCE(MGI.OBJECT_INDEX_GBP_INDEP_PAGES_FOUND_IN_LBP,-1) AS OBJECT_INDEX_GBP_INDEP_PAGES_FOUND_IN_LBP,COALESCE(MGI.INDEX_JUMP_SCANS,-1) AS INDEX_JUMP_SCANS OPTION ROW \"DB2INDX\" ), SI.TBNAME, SI.COLNAMES " +
  "FROM SYSIBM.SYSINDEXES SI, " +
  "TABLE(MON_GET_INDEX(SI.TBCREATOR,SI.TBNAME, NULL)) MGI " +
  "WHERE        SI.TBCREATOR = CURRENT SCHEMA AND SI.IID = MGI.IID " +
  "ORDER BY TBNAME, NAME";

    List<Object[]> list = _instrumentationContext.read(new JdbcType[] { JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR}, q, "Gets Index Info", Arrays.asList(new String[]{"sysibm.sysindexes", "TABLE(MON_GET_INDEX(SI.TBCREATOR,SI.TBNAME, NULL))"}));
    // The loop gathers one table's indexes at a time, in indexesByKey, keyed by the catalog's
    // column list string.
    String oldTBName = "";
    HashMap<String, DB2PDIndex> indexesByKey = new HashMap<String, DB2PDIndex>();
    for (Object[] row : list) {
      // Row layout: 0 is the index name, 1 the XML, 2 the table name and 3 the catalog COLNAMES
      // string.
      String tbName = (String) row[2];
      DB2PDIndex index = new DB2PDIndex(row);
      _indexData.put((String) row[0], index);
      // The table normally comes from snapQueryTableData; a table with no row there gets no index.
      DB2PDTable table = _tableData.get(tbName);
      if (table != null) {
        table.addIndex(index);
      }
      // A change of table name closes the previous group. For rows A.i1, A.i2, B.i3, reaching B.i3
      // describes i1 and i2 against table A, then clears the group and starts B's with i3.
      if (!oldTBName.equals(tbName)) {
        addDescriptionToIndexesForTable(oldTBName, indexesByKey);
        oldTBName = tbName;
        indexesByKey.clear();
      }
      // Two indexes of one table with the same column string collide here. The later one replaces
      // the earlier, so only the later one can receive a description.
      indexesByKey.put((String) row[3], index);
    }
    // The last table's group has no following row to close it, so it is described after the loop.
    addDescriptionToIndexesForTable(oldTBName, indexesByKey);
  }

  /**
   * Unions table usage lists and index usage lists, keeping only objects with at least one
   * reference that has metrics. The index branch fills table-only metrics with -1. Row layout: 0
   * is the executable ID, 1 the XML, 2 the table or index name and 3 the owning table name.
   */
  public void snapObjectUsageListData() {
    String q =
  "SELECT MGT.EXECUTABLE_ID, XMLROW(MGT.TABNAME AS TABNAME, MGT.USAGELISTSCHEMA AS USAGELISTSCHEMA,\n" +
  "MGT.USAGELISTNAME AS USAGELISTNAME,\n" +
  "MGT.TABSCHEMA AS OBJSCHEMA,\n" +
  "MGT.TABNAME AS OBJNAME,\n" +
  "COALESCE(MGT.MEMBER,-1) AS MEMBER,\n" +
  "COALESCE(MGT.DATA_PARTITION_ID,-1) AS DATA_PARTITION_ID,\n" +
  "COALESCE(MGT.MON_INTERVAL_ID,-1) AS MON_INTERVAL_ID,\n" +
  "MGT.LAST_UPDATED AS LAST_UPDATED,\n" +
  "COALESCE(MGT.NUM_REFERENCES,-1) AS NUM_REFERENCES,\n" +
  "COALESCE(MGT.NUM_REF_WITH_METRICS,-1) AS NUM_REF_WITH_METRICS,\n" +
  "COALESCE(MGT.ROWS_INSERTED,-1) AS ROWS_INSERTED,\n" +
  "COALESCE(MGT.ROWS_DELETED,-1) AS ROWS_DELETED,\n" +
  "COALESCE(MGT.ROWS_UPDATED,-1) AS ROWS_UPDATED,\n" +
  "COALESCE(MGT.ROWS_READ,-1) AS ROWS_READ,\n" +
  "COALESCE(MGT.OVERFLOW_CREATES,-1) AS OVERFLOW_CREATES,\n" +
  "COALESCE(MGT.OVERFLOW_ACCESSES,-1) AS OVERFLOW_ACCESSES,\n" +
  "COALESCE(MGT.LOCK_WAIT_TIME,-1) AS LOCK_WAIT_TIME,\n" +
  "COALESCE(MGT.LOCK_WAIT_TIME_GLOBAL,-1) AS LOCK_WAIT_TIME_GLOBAL,\n" +
  "COALESCE(MGT.LOCK_WAITS,-1) AS LOCK_WAITS,\n" +
  "COALESCE(MGT.LOCK_WAITS_GLOBAL,-1) AS LOCK_WAITS_GLOBAL,\n" +
  "COALESCE(MGT.LOCK_ESCALS,-1) AS LOCK_ESCALS,\n" +
  "COALESCE(MGT.LOCK_ESCALS_GLOBAL,-1) AS LOCK_ESCALS_GLOBAL,\n" +
  "COALESCE(MGT.DIRECT_WRITES,-1) AS DIRECT_WRITES,\n" +
  "COALESCE(MGT.DIRECT_WRITE_REQS,-1) AS DIRECT_WRITE_REQS,\n" +
  "COALESCE(MGT.DIRECT_READS,-1) AS DIRECT_READS,\n" +
  "COALESCE(MGT.DIRECT_READ_REQS,-1) AS DIRECT_READ_REQS,\n" +
  "COALESCE(MGT.OBJECT_DATA_L_READS,-1) AS OBJECT_L_READS,\n" +
  "COALESCE(MGT.OBJECT_DATA_P_READS,-1) AS OBJECT_P_READS,\n" +
  "COALESCE(MGT.OBJECT_DATA_GBP_L_READS,-1) AS OBJECT_GBP_L_READS,\n" +
  "COALESCE(MGT.OBJECT_DATA_GBP_P_READS,-1) AS OBJECT_GBP_P_READS,\n" +
  "COALESCE(MGT.OBJECT_DATA_GBP_INVALID_PAGES,-1) AS OBJECT_GBP_INVALID_PAGES,\n" +
  "COALESCE(MGT.OBJECT_DATA_LBP_PAGES_FOUND,-1) AS OBJECT_LBP_PAGES_FOUND,\n" +
  "COALESCE(MGT.OBJECT_DATA_GBP_INDEP_PAGES_FOUND_IN_LBP,-1) AS OBJECT_GBP_INDEP_PAGES_FOUND_IN_LBP\n" +
  " OPTION ROW \"DB2OBJECTUSAGE\" ), MGT.TABNAME, MGT.TABNAME FROM TABLE(MON_GET_TABLE_USAGE_LIST(CURRENT SCHEMA, NULL, NULL)) MGT WHERE  MGT.NUM_REF_WITH_METRICS > 0 UNION ALL SELECT MUI.EXECUTABLE_ID, XMLROW(TBNAME AS TABNAME, MUI.USAGELISTSCHEMA,\n" +
  "MUI.USAGELISTNAME,\n" +
  "MUI.INDSCHEMA AS OBJSCHEMA,\n" +
  "MUI.INDNAME AS OBJNAME,\n" +
  "MUI.MEMBER,\n" +
  "COALESCE(MUI.DATA_PARTITION_ID,-1) AS DATA_PARTITION_ID,\n" +
  "MUI.MON_INTERVAL_ID,\n" +
  "MUI.LAST_UPDATED,\n" +
  "COALESCE(MUI.NUM_REFERENCES,-1) AS NUM_REFERENCES,\n" +
  "COALESCE(MUI.NUM_REF_WITH_METRICS,-1) AS NUM_REF_WITH_METRICS,\n" +
  "-1 AS ROWS_INSERTED,\n" +
  "-1 AS ROWS_DELETED,\n" +
  "-1 AS ROWS_UPDATED,\n" +
  "-1 AS ROWS_READ,\n" +
  "-1 AS OVERFLOW_CREATES,\n" +
  "-1 AS OVERFLOW_ACCESSES,\n" +
  "-1 AS LOCK_WAIT_TIME,\n" +
  "-1 AS LOCK_WAIT_TIME_GLOBAL,\n" +
  "-1 AS LOCK_WAITS,\n" +
  "-1 AS LOCK_WAITS_GLOBAL,\n" +
  "-1 AS LOCK_ESCALS,\n" +
  "-1 AS LOCK_ESCALS_GLOBAL,\n" +
  "-1 AS DIRECT_WRITES,\n" +
  "-1 AS DIRECT_WRITE_REQS,\n" +
  "-1 AS DIRECT_READS,\n" +
  "-1 AS DIRECT_READ_REQS,\n" +
  "COALESCE(MUI.OBJECT_INDEX_L_READS,-1) AS OBJECT_L_READS,\n" +
  "COALESCE(MUI.OBJECT_INDEX_P_READS,-1) AS OBJECT_P_READS,\n" +
  "COALESCE(MUI.OBJECT_INDEX_GBP_L_READS,-1) AS OBJECT_GBP_L_READS,\n" +
  "COALESCE(MUI.OBJECT_INDEX_GBP_P_READS,-1) AS OBJECT_GBP_P_READS,\n" +
  "COALESCE(MUI.OBJECT_INDEX_GBP_INVALID_PAGES,-1) AS OBJECT_GBP_INVALID_PAGES,\n" +
  "COALESCE(MUI.OBJECT_INDEX_LBP_PAGES_FOUND,-1) AS OBJECT_LBP_PAGES_FOUND,\n" +
  "COALESCE(MUI.OBJECT_INDEX_GBP_INDEP_PAGES_FOUND_IN_LBP,-1) AS OBJECT_GBP_INDEP_PAGES_FOUND_IN_LBP OPTION ROW \"DB2OBJECTUSAGE\" ), MUI.INDNAME, SI.TBNAME  FROM SYSIBM.SYSINDEXES SI, TABLE(MON_GET_INDEX_USAGE_LIST(SI.TBCREATOR,NULL, NULL)) MUI WHERE MUI.INDNAME = SI.NAME AND MUI.INDSCHEMA = SI.CREATOR AND MUI.NUM_REF_WITH_METRICS > 0";

    List<Object[]> list = _instrumentationContext.read(new JdbcType[] { JdbcType.VARBINARY, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR}, q, "Gets Table Usage List Info", Arrays.asList(new String[]{"sysibm.systables", "TABLE(MON_GET_TABLE_USAGE_LIST(SI.TBCREATOR,NULL, NULL)))"}));
    for (Object[] row : list) {
      DB2PDObjectUsage obUsage = new DB2PDObjectUsage(row);
      // Keyed by the string form of the handle, so lookups through getObjectUsagesByExecutableID
      // must pass that same string form.
      _objectUsagesByExecutableID.put(obUsage.getDmvHandle().toString(), obUsage);
      _objectUsagesByTable.put(obUsage.getTbName(), obUsage);
    }
  }

  /**
   * Finds the data model table by its lowercased DB2 name and gives each model index the
   * description and entity name of the DB2 index with the same key string. A null name or a table
   * unknown to the model changes nothing.
   */
  private void addDescriptionToIndexesForTable(String table, HashMap<String, DB2PDIndex> indexesByKey) {
    if(table != null) {
      DBTable dbt = DatabaseDependencies.getDatabase().getDataModel().getDBTableByName(table.toLowerCase());
      if(dbt != null) {
        DBColumnBasedIndex[] dbcis = dbt.getColumnBasedIndexes();
        if(dbcis != null) {
          DBColumnBasedIndex dbci;
          String db2StyleKeyColumnDisplayString;
          for(int x=0; x < dbcis.length; x++) {
            try {
              dbci = dbcis[x];
              db2StyleKeyColumnDisplayString = this.getDB2StyleKeyColumnDisplayString(dbci.getKeyColumns());
              // Any exception for one index, including a key string that matches no DB2 index in
              // the group, is printed and the loop moves on to the next index.
              indexesByKey.get(db2StyleKeyColumnDisplayString).setDescription(dbci.getDescription()).setEntityName(dbci.getName());
            } catch(Exception e) {
              e.printStackTrace();
            }
          }
        }
      }
    }
  }

  /**
   * Builds the key in the catalog's COLNAMES style, a sign and an uppercased name per column.
   * Columns id ascending and name descending give "+ID-NAME".
   */
  private String getDB2StyleKeyColumnDisplayString(DBKeyColumn[] keyColumns) {
    StringBuilder sb = new StringBuilder();
    for(DBKeyColumn keyColumn : keyColumns) {
      sb.append(keyColumn.isAscending() ? "+" : "-").append(keyColumn.getName().toUpperCase());
    }
    return sb.toString();
  }

  /**
   * Reads every explain instance in the explain schema as one XML plan. A plan is kept only when
   * its EXECUTID argument matches a top query from this snapshot.
   */
  public void snapQueryPlans() {
    List<Object[]> list = new ArrayList<Object[]>();
    // The recursive EXP_NODES part walks EXPLAIN_STREAM from each statement's root down to level
    // 99. It builds SRT as a sort key by writing the letter for STREAM_ID at position level + 1,
    // so a level-1 node with stream 2 below it sorts as "AC". Ordering by the first 50 characters
    // of SRT then lists operators depth first.
    String q = new StringBuilder().
    append("\n" +
    "WITH EXP_NODES (TARGET_ID,  SOURCE_ID, OBJECT_NAME, EXPLAIN_TIME, LEVEL, SRT, STREAM_COUNT, EXPLAIN_REQUESTER, SOURCE_NAME, SOURCE_SCHEMA, SOURCE_VERSION, STMTNO, SECTNO) AS \n" +
    "( SELECT  0, 1,  'TOP', ROOT.EXPLAIN_TIME, 1, CAST ('A' || CAST(REPEAT (' ', 99) AS VARCHAR(99)) AS " +
    "VARCHAR (100) FOR BIT DATA), 0, ROOT.EXPLAIN_REQUESTER,      ROOT.SOURCE_NAME, ROOT.SOURCE_SCHEMA, ROOT.SOURCE_VERSION, RXS.STMTNO, RXS.SECTNO FROM ").append(_explainTableSchema).
    append(".EXPLAIN_INSTANCE ROOT, ").append(_explainTableSchema).
    append(".EXPLAIN_STATEMENT RXS " +
    "WHERE ROOT.EXPLAIN_TIME = RXS.EXPLAIN_TIME AND RXS.EXPLAIN_LEVEL = 'S' " +
    "UNION ALL " +
    "   SELECT  S.TARGET_ID, S.SOURCE_ID, S.OBJECT_NAME, S.EXPLAIN_TIME, N.LEVEL + 1, " +
    "   OVERLAY(N.SRT PLACING CHR(65+S.STREAM_ID) FROM N.LEVEL + 1 FOR 1 USING OCTETS), S.STREAM_COUNT, S.EXPLAIN_REQUESTER, S.SOURCE_NAME, S.SOURCE_SCHEMA, S.SOURCE_VERSION, " +
    "      S.STMTNO, S.SECTNO").
    append("    FROM ").append(_explainTableSchema).
    append(".EXPLAIN_STREAM S, EXP_NODES N " +
    "  WHERE " +
    "    S.TARGET_ID = N.SOURCE_ID AND N.SOURCE_ID > 0 " +
    "AND (S.SOURCE_ID = -1 OR (S.SOURCE_ID > S.TARGET_ID)) /* remove any cycles */ " +
    "   AND S.EXPLAIN_TIME = N.EXPLAIN_TIME " +
    "   AND LEVEL < 100 " +
    " ) " +
    " " +
    "SELECT " +
    "(SELECT XMLCAST(XMLQUERY('xs:hexBinary($d)' PASSING XMLELEMENT(NAME \"D\",ARG.ARGUMENT_VALUE) AS \"d\") AS VARCHAR(32) FOR BIT DATA) " +
    "FROM ").append(_explainTableSchema).append(".EXPLAIN_ARGUMENT ARG  WHERE  ARG.ARGUMENT_TYPE = 'EXECUTID' AND ARG.EXPLAIN_TIME = IN.EXPLAIN_TIME FETCH FIRST 1 ROW ONLY )," +
    "XMLELEMENT(NAME DB2QUERYPLAN, " +
    " " +
    " XMLFOREST( " +
    "   IN.EXPLAIN_REQUESTER, IN.EXPLAIN_TIME, IN.SOURCE_NAME, IN.SOURCE_SCHEMA, IN.SOURCE_VERSION, IN.EXPLAIN_OPTION, IN.SNAPSHOT_TAKEN, IN.DB2_VERSION, IN.SQL_TYPE, IN.QUERYOPT,    " +
    " IN.BLOCK, IN.ISOLATION, IN.BUFFPAGE, IN.AVG_APPLS, IN.SORTHEAP, IN.LOCKLIST, IN.MAXLOCKS, IN.LOCKS_AVAIL, IN.CPU_SPEED, IN.REMARKS, IN.DBHEAP, IN.COMM_SPEED, IN.PARALLELISM,    " +
    " IN.DATAJOINER, " +
    " " +
    "  ( " +
    "      SELECT XMLAGG(XMLROW(ST.EXPLAIN_LEVEL, ST.STMTNO, ST.SECTNO, ST.QUERYNO, " +
    "                      ST.QUERYTAG, ST.STATEMENT_TYPE, ST.UPDATABLE, ST.DELETABLE, ST.TOTAL_COST, ST.STATEMENT_TEXT, ST.SNAPSHOT, ST.QUERY_DEGREE " +
    "            OPTION ROW STATEMENT))  " +
    "        FROM ").append(_explainTableSchema).append(".EXPLAIN_STATEMENT ST " +
    "        WHERE ST.EXPLAIN_TIME = IN.EXPLAIN_TIME " +
    "  )  AS STATEMENTS,  " +
    " " +
    " " +
    "  ( " +
    "      SELECT XMLAGG(XMLROW ( ").append("        X.SOURCE_ID, X.TARGET_ID, " +
    "         XMLCONCAT((SELECT XMLAGG(XMLROW (YS.SOURCE_ID AS CHILD_ID OPTION ROW CHILD)) ").
    append("           FROM ").append(_explainTableSchema).append(".EXPLAIN_STREAM YS WHERE YS.EXPLAIN_TIME = X.EXPLAIN_TIME AND YS.TARGET_ID = X.SOURCE_ID AND YS.SOURCE_ID > -1 " +
    "         ), XMLTEXT('') ) AS CHILDREN, ").append("        X.LEVEL, OPERATOR_TYPE AS NODENAME, " +
    "        COALESCE((SELECT COALESCE( SYSI.TBNAME || '.', '') || YST.OBJECT_NAME AS OBJECT_NAME FROM ").
    append(_explainTableSchema).
    append(".EXPLAIN_STREAM YST LEFT OUTER JOIN SYSIBM.SYSINDEXES SYSI ON SYSI.CREATOR = YST.OBJECT_SCHEMA AND YST.OBJECT_NAME = SYSI.NAME WHERE YST.EXPLAIN_TIME = IN.EXPLAIN_TIME AND YST.SOURCE_ID = -1 AND YST.TARGET_ID = X.SOURCE_ID FETCH FIRST 1 ROW ONLY),'') AS OBJNAME," +
    "                                                              " +
    "               X.STREAM_COUNT, XST.COLUMN_COUNT, XST.COLUMN_NAMES, " +
    " " +
    "        ( " +
    "           SELECT XMLFOREST(XOP.OPERATOR_ID,  XOP.OPERATOR_TYPE, DECIMAL(XOP.TOTAL_COST,22,8) AS TOTAL_COST,  XOP.IO_COST,  XOP.CPU_COST,  XOP.FIRST_ROW_COST, " +
    "                             XOP.RE_TOTAL_COST, XOP.RE_IO_COST,  XOP.RE_CPU_COST,  XOP.COMM_COST,  XOP.FIRST_COMM_COST,  XOP.BUFFERS, " +
    "                             XOP.REMOTE_TOTAL_COST,  XOP.REMOTE_COMM_COST ) ").append("                 FROM ").append(_explainTableSchema).append(".EXPLAIN_OPERATOR XOP " +
    "                 WHERE X.EXPLAIN_TIME = XOP.EXPLAIN_TIME AND X.EXPLAIN_REQUESTER = XOP.EXPLAIN_REQUESTER AND X.SOURCE_NAME = XOP.SOURCE_NAME" +
    "                 AND X.SOURCE_SCHEMA = XOP.SOURCE_SCHEMA AND X.SOURCE_VERSION = XOP.SOURCE_VERSION AND XOP.EXPLAIN_LEVEL = 'S' " +
    "                 AND X.STMTNO = XOP.STMTNO AND X.SECTNO = XOP.SECTNO " +
    "                 AND X.SOURCE_ID = XOP.OPERATOR_ID  ").
    append("        ) AS OPERATOR, " +
    "        ").append("   ").append("        XMLCONCAT((  " +
    "           SELECT XMLAGG(XMLROW(XARG.ARGUMENT_TYPE, COALESCE(XARG.ARGUMENT_VALUE, XARG.LONG_ARGUMENT_VALUE,'') AS ARGUMENT_VALUE " +
    "                 OPTION ROW ARGUMENT)) ").append("           FROM ").append(_explainTableSchema).append(".EXPLAIN_ARGUMENT XARG " +
    "           WHERE XARG.EXPLAIN_TIME = X.EXPLAIN_TIME AND X.SOURCE_ID = XARG.OPERATOR_ID " +
    "        ),XMLTEXT('')) AS ARGUMENTS, ").append("       XMLCONCAT(( " +
    "         SELECT XMLAGG(XMLROW(XP.EXPLAIN_LEVEL, XP.STMTNO, XP.SECTNO, " +
    "                    XP.OPERATOR_ID, XP.PREDICATE_ID, XP.HOW_APPLIED, XP.WHEN_EVALUATED, XP.RELOP_TYPE, " +
    "                    XP.SUBQUERY, XP.FILTER_FACTOR, XP.PREDICATE_TEXT, XP.RANGE_NUM " +
    "               OPTION ROW PREDICATE) ORDER BY XP.HOW_APPLIED) ").append("           FROM ").append(_explainTableSchema).append(".EXPLAIN_PREDICATE XP " +
    "           WHERE XP.OPERATOR_ID  = X.SOURCE_ID AND XP.EXPLAIN_TIME = X.EXPLAIN_TIME " +
    "       ),XMLTEXT(''))  AS PREDICATES   ").append("    OPTION ROW PLANNODE ) " +
    "     ORDER BY X.EXPLAIN_TIME, SUBSTR(SRT,1,50), X.SOURCE_ID) ").append("   FROM EXP_NODES X ").append("     LEFT OUTER JOIN ").append(_explainTableSchema).append(".EXPLAIN_STREAM XST ON X.EXPLAIN_TIME = XST.EXPLAIN_TIME AND X.TARGET_ID = XST.TARGET_ID AND X.SOURCE_ID = XST.SOURCE_ID " +
    "     LEFT OUTER JOIN ").append(_explainTableSchema).
    append(".EXPLAIN_OPERATOR O ON  X.SOURCE_ID = O.OPERATOR_ID AND X.EXPLAIN_REQUESTER = O.EXPLAIN_REQUESTER AND X.SOURCE_NAME = O.SOURCE_NAME " +
    "                AND X.SOURCE_SCHEMA = O.SOURCE_SCHEMA AND X.SOURCE_VERSION = O.SOURCE_VERSION AND O.EXPLAIN_LEVEL = 'S' AND X.STMTNO = O.STMTNO AND X.SECTNO = O.SECTNO" +
    "           AND O.EXPLAIN_TIME = X.EXPLAIN_TIME ").append("     WHERE X.SOURCE_ID >= 0 AND X.EXPLAIN_TIME = IN.EXPLAIN_TIME ").append("   ) AS QUERYTREE, \n").append("   (SELECT  XMLAGG(XMLROW( " +
    "          XJ.EXPLAIN_LEVEL, " +
    "         XJ.STMTNO, XJ.SECTNO, XJ.OBJECT_SCHEMA, COALESCE( SI.TBNAME || '.', '') || XJ.OBJECT_NAME AS OBJECT_NAME, XJ.OBJECT_TYPE, XJ.CREATE_TIME, XJ.STATISTICS_TIME, " +
    "            XJ.COLUMN_COUNT, XJ.ROW_COUNT, XJ.WIDTH, XJ.PAGES, CASE WHEN XJ.DISTINCT NOT IN ('Y','N') THEN ' ' ELSE XJ.DISTINCT END AS DISTINCT, XJ.TABLESPACE_NAME, XJ.OVERHEAD, XJ.TRANSFER_RATE, " +
    "            XJ.PREFETCHSIZE, XJ.EXTENTSIZE, XJ.CLUSTER, XJ.NLEAF, XJ.NLEVELS, XJ.FULLKEYCARD, XJ.OVERFLOW, XJ.FIRSTKEYCARD, " +
    "            XJ.FIRST2KEYCARD, XJ.FIRST3KEYCARD, XJ.FIRST4KEYCARD,  XJ.SEQUENTIAL_PAGES, XJ.DENSITY, XJ.AVERAGE_SEQUENCE_GAP, " +
    "            XJ.AVERAGE_SEQUENCE_FETCH_GAP, XJ.AVERAGE_SEQUENCE_PAGES, XJ.AVERAGE_SEQUENCE_FETCH_PAGES, XJ.AVERAGE_RANDOM_PAGES, " +
    "            XJ.AVERAGE_RANDOM_FETCH_PAGES, XJ.NUMRIDS, XJ.NUMRIDS_DELETED, XJ.NUM_EMPTY_LEAFS, XJ.ACTIVE_BLOCKS, XJ.NUM_DATA_PARTS," +
    "            COALESCE( TRIM(SI.TBNAME || ': ' || SI.COLNAMES) ,'') AS KEYCOLS"+
    "          OPTION ROW OBJECT) ORDER BY XJ.OBJECT_NAME)  ").append("          FROM (SELECT DISTINCT * FROM ").append(_explainTableSchema).append(".EXPLAIN_OBJECT YJ) XJ LEFT OUTER JOIN SYSIBM.SYSINDEXES SI ON SI.CREATOR = XJ.OBJECT_SCHEMA AND XJ.OBJECT_NAME = SI.NAME AND XJ.OBJECT_TYPE = 'IX' " +
    "           WHERE XJ.EXPLAIN_TIME = IN.EXPLAIN_TIME ").append("         ) AS OBJECTS ").append(")) FROM ").append(_explainTableSchema).append(".EXPLAIN_INSTANCE IN").
    toString();

    try {
      // Column 0 is the executable ID, taken from the EXECUTID explain argument as hex binary.
      // Column 1 is the DB2QUERYPLAN XML.
      list = _instrumentationContext.read(new JdbcType[] { JdbcType.VARBINARY, JdbcType.VARCHAR }, q, "Gets Query Plans in XML", Arrays.asList(new String[]{"EXPLAIN_INSTANCE"}));
    } catch (DBException e) {
      // Any other database error propagates out of the snapshot. On -204 the list stays empty and
      // the loop below does nothing.
      if (!e.getMessage().contains("SQLCODE=-204")) {
        throw e;
      }
      // SQLCODE=-204: EXPLAIN_INSTANCE not found, so there are no plans to read
    }
    // Plans whose executable ID matches no stored top query are dropped without notice.
    for (Object[] row : list) {
      byte[] executableID = (byte[]) row[0];
      QueryHandle plansHandle = new QueryHandle(executableID);
      DB2PDQuery plansQuery = _queries.get(plansHandle);
      if (null != plansQuery) {
        DB2PDPlan plan = new DB2PDPlan(row);
        plansQuery.setQueryPlan(plan);
      }
    }
  }

  /**
   * Reads from two sources in one UNION ALL: the live package cache through
   * MON_GET_PKG_CACHE_STMT, and the event monitor tables joined on event ID and timestamp. The
   * final ORDER BY and FETCH FIRST apply to the combined result, so the limit covers both sources
   * together. evmonTables must map the PKGCACHE, PKGCACHE_METRICS and PKGCACHE_STMT_ARGS groups to
   * table names.
   */
  public void snapTopQueries(Integer requestedNumTopQueries, Map<String, String> evmonTables) {
    // Overwrites the field set by the snapshot driver. A null argument means 400.
    _numTopQueries = (requestedNumTopQueries == null) ? 400 : requestedNumTopQueries.intValue();
    // The threshold is logged only during suite test runs.
    if (InitTab.isRunningTestsInSuite()) {
      Logger.logInfo("Gathering DB2 snapshot with threshold: " + _pkgCacheThreshold);
    }

    // Both branches report TOTAL_CPU_TIME as stored, in microseconds. Only the event monitor
    // branch gets the time interval predicate. Its statement arguments are built as XML, with
    // values whose first character code is 20 or below written in hex.
    String q =
    new StringBuilder().append("SELECT EXECUTABLE_ID, TOTAL_ACT_TIME, XMLROW(\n" +
    "MEMBER,\n" +
    "SECTION_TYPE,\n" +
    "INSERT_TIMESTAMP,\n" +
    "COALESCE(PACKAGE_SCHEMA,'') AS PACKAGE_SCHEMA,\n" +
    "COALESCE(PACKAGE_NAME,'') AS PACKAGE_NAME,\n" +
    "COALESCE(PACKAGE_VERSION_ID,'') AS PACKAGE_VERSION_ID,\n" +
    "COALESCE(SECTION_NUMBER,0) AS SECTION_NUMBER,\n" +
    "EFFECTIVE_ISOLATION,\n" +
    "NUM_EXECUTIONS,\n" +
    "NUM_EXEC_WITH_METRICS,\n" +
    "PREP_TIME,\n" +
    "TOTAL_ACT_TIME,\n" +
    "TOTAL_ACT_WAIT_TIME,\n" +
    "TOTAL_CPU_TIME,\n" +
    "POOL_READ_TIME,\n" +
    "POOL_WRITE_TIME,\n" +
    "DIRECT_READ_TIME,\n" +
    "DIRECT_WRITE_TIME,\n" +
    "LOCK_WAIT_TIME,\n" +
    "TOTAL_SECTION_SORT_TIME,\n" +
    "TOTAL_SECTION_SORT_PROC_TIME,\n" +
    "TOTAL_SECTION_SORTS,\n" +
    "LOCK_ESCALS,\n" +
    "LOCK_WAITS,\n" +
    "ROWS_MODIFIED,\n" +
    "ROWS_READ,\n" +
    "ROWS_RETURNED,\n" +
    "DIRECT_READS,\n" +
    "DIRECT_READ_REQS,\n" +
    "DIRECT_WRITES,\n" +
    "DIRECT_WRITE_REQS,\n" +
    "POOL_DATA_L_READS,\n" +
    "POOL_TEMP_DATA_L_READS,\n" +
    "POOL_XDA_L_READS,\n" +
    "POOL_TEMP_XDA_L_READS,\n" +
    "POOL_INDEX_L_READS,\n" +
    "POOL_TEMP_INDEX_L_READS,\n" +
    "POOL_DATA_P_READS,\n" +
    "POOL_TEMP_DATA_P_READS,\n" +
    "POOL_XDA_P_READS,\n" +
    "POOL_TEMP_XDA_P_READS,\n" +
    "POOL_INDEX_P_READS,\n" +
    "POOL_TEMP_INDEX_P_READS,\n" +
    "POOL_DATA_WRITES,\n" +
    "POOL_XDA_WRITES,\n" +
    "POOL_INDEX_WRITES,\n" +
    "TOTAL_SORTS,\n" +
    "POST_THRESHOLD_SORTS,\n" +
    "POST_SHRTHRESHOLD_SORTS,\n" +
    "SORT_OVERFLOWS,\n" +
    "WLM_QUEUE_TIME_TOTAL,\n" +
    "WLM_QUEUE_ASSIGNMENTS_TOTAL,\n" +
    "DEADLOCKS,\n" +
    "FCM_RECV_VOLUME,\n" +
    "FCM_RECVS_TOTAL,\n" +
    "FCM_SEND_VOLUME,\n" +
    "FCM_SENDS_TOTAL,\n" +
    "FCM_RECV_WAIT_TIME,\n" +
    "FCM_SEND_WAIT_TIME,\n" +
    "LOCK_TIMEOUTS,\n" +
    "LOG_BUFFER_WAIT_TIME,\n" +
    "NUM_LOG_BUFFER_FULL,\n" +
    "LOG_DISK_WAIT_TIME,\n" +
    "LOG_DISK_WAITS_TOTAL,\n" +
    "LAST_METRICS_UPDATE,\n" +
    "NUM_COORD_EXEC,\n" +
    "NUM_COORD_EXEC_WITH_METRICS,\n" +
    "TOTAL_ROUTINE_TIME,\n" +
    "TOTAL_ROUTINE_INVOCATIONS,\n" +
    "ROUTINE_ID,\n" +
    "STMT_TYPE_ID,\n" +
    "QUERY_COST_ESTIMATE,\n" +
    "STMT_PKG_CACHE_ID,\n" +
    "COORD_STMT_EXEC_TIME,\n" +
    "STMT_EXEC_TIME,\n" +
    "TOTAL_SECTION_TIME,\n" +
    "TOTAL_SECTION_PROC_TIME,\n" +
    "TOTAL_ROUTINE_NON_SECT_TIME,\n" +
    "TOTAL_ROUTINE_NON_SECT_PROC_TIME,\n" +
    "LOCK_WAITS_GLOBAL,\n" +
    "LOCK_WAIT_TIME_GLOBAL,\n" +
    "LOCK_TIMEOUTS_GLOBAL,\n" +
    "LOCK_ESCALS_MAXLOCKS,\n" +
    "LOCK_ESCALS_LOCKLIST,\n" +
    "LOCK_ESCALS_GLOBAL,\n" +
    "RECLAIM_WAIT_TIME,\n" +
    "SPACEMAPPAGE_RECLAIM_WAIT_TIME,\n" +
    "CF_WAITS,\n" +
    "CF_WAIT_TIME,\n" +
    "POOL_DATA_GBP_L_READS,\n" +
    "POOL_DATA_GBP_P_READS,\n" +
    "POOL_DATA_LBP_PAGES_FOUND,\n" +
    "POOL_DATA_GBP_INVALID_PAGES,\n" +
    "POOL_INDEX_GBP_L_READS,\n" +
    "POOL_INDEX_GBP_P_READS,\n" +
    "POOL_INDEX_LBP_PAGES_FOUND,\n" +
    "POOL_INDEX_GBP_INVALID_PAGES,\n" +
    "POOL_XDA_GBP_L_READS,\n" +
    "POOL_XDA_GBP_P_READS,\n" +
    "POOL_XDA_LBP_PAGES_FOUND,\n" +
    "POOL_XDA_GBP_INVALID_PAGES,\n" +
    "AUDIT_EVENTS_TOTAL,\n" +
    "AUDIT_FILE_WRITES_TOTAL,\n" +
    "AUDIT_FILE_WRITE_WAIT_TIME,\n" +
    "AUDIT_SUBSYSTEM_WAITS_TOTAL,\n" +
    "AUDIT_SUBSYSTEM_WAIT_TIME,\n" +
    "DIAGLOG_WRITES_TOTAL,\n" +
    "DIAGLOG_WRITE_WAIT_TIME,\n" +
    "FCM_MESSAGE_RECVS_TOTAL,\n" +
    "FCM_MESSAGE_RECV_VOLUME,\n" +
    "FCM_MESSAGE_RECV_WAIT_TIME,\n" +
    "FCM_MESSAGE_SENDS_TOTAL,\n" +
    "FCM_MESSAGE_SEND_VOLUME,\n" +
    "FCM_MESSAGE_SEND_WAIT_TIME,\n" +
    "FCM_TQ_RECVS_TOTAL,\n" +
    "FCM_TQ_RECV_VOLUME,\n" +
    "FCM_TQ_RECV_WAIT_TIME,\n" +
    "FCM_TQ_SENDS_TOTAL,\n" +
    "FCM_TQ_SEND_VOLUME,\n" +
    "FCM_TQ_SEND_WAIT_TIME,\n" +
    "NUM_LW_THRESH_EXCEEDED,\n" +
    "THRESH_VIOLATIONS,\n" +
    "TOTAL_APP_SECTION_EXECUTIONS,\n" +
    "TOTAL_ROUTINE_USER_CODE_PROC_TIME,\n" +
    "TOTAL_ROUTINE_USER_CODE_TIME,\n" +
    "TQ_TOT_SEND_SPILLS,\n" +
    "EVMON_WAIT_TIME,\n" +
    "EVMON_WAITS_TOTAL,\n" +
    "TOTAL_EXTENDED_LATCH_WAIT_TIME,\n" +
    "TOTAL_EXTENDED_LATCH_WAITS,\n" +
    "MAX_COORD_STMT_EXEC_TIME,\n" +
    "MAX_COORD_STMT_EXEC_TIMESTAMP,\n" +
    "TOTAL_DISP_RUN_QUEUE_TIME,\n" +
    "QUERY_DATA_TAG_LIST,\n" +
    "TOTAL_STATS_FABRICATION_TIME,\n" +
    "TOTAL_STATS_FABRICATIONS,\n" +
    "TOTAL_SYNC_RUNSTATS_TIME,\n" +
    "TOTAL_SYNC_RUNSTATS,\n" +
    "TOTAL_PEDS,\n" +
    "DISABLED_PEDS,\n" +
    "POST_THRESHOLD_PEDS,\n" +
    "TOTAL_PEAS,\n" +
    "POST_THRESHOLD_PEAS,\n" +
    "TQ_SORT_HEAP_REQUESTS,\n" +
    "TQ_SORT_HEAP_REJECTIONS,\n" +
    "POOL_QUEUED_ASYNC_DATA_REQS,\n" +
    "POOL_QUEUED_ASYNC_INDEX_REQS,\n" +
    "POOL_QUEUED_ASYNC_XDA_REQS,\n" +
    "POOL_QUEUED_ASYNC_TEMP_DATA_REQS,\n" +
    "POOL_QUEUED_ASYNC_TEMP_INDEX_REQS,\n" +
    "POOL_QUEUED_ASYNC_TEMP_XDA_REQS,\n" +
    "POOL_QUEUED_ASYNC_OTHER_REQS,\n" +
    "POOL_QUEUED_ASYNC_DATA_PAGES,\n" +
    "POOL_QUEUED_ASYNC_INDEX_PAGES,\n" +
    "POOL_QUEUED_ASYNC_XDA_PAGES,\n" +
    "POOL_QUEUED_ASYNC_TEMP_DATA_PAGES,\n" +
    "POOL_QUEUED_ASYNC_TEMP_INDEX_PAGES,\n" +
    "POOL_QUEUED_ASYNC_TEMP_XDA_PAGES,\n" +
    "POOL_FAILED_ASYNC_DATA_REQS,\n" +
    "POOL_FAILED_ASYNC_INDEX_REQS,\n" +
    "POOL_FAILED_ASYNC_XDA_REQS,\n" +
    "POOL_FAILED_ASYNC_TEMP_DATA_REQS,\n" +
    "POOL_FAILED_ASYNC_TEMP_INDEX_REQS,\n" +
    "POOL_FAILED_ASYNC_TEMP_XDA_REQS,\n" +
    "POOL_FAILED_ASYNC_OTHER_REQS,\n" +
    "PREFETCH_WAIT_TIME,\n" +
    "PREFETCH_WAITS,\n" +
    "POOL_DATA_GBP_INDEP_PAGES_FOUND_IN_LBP,\n" +
    "POOL_INDEX_GBP_INDEP_PAGES_FOUND_IN_LBP,\n" +
    "POOL_XDA_GBP_INDEP_PAGES_FOUND_IN_LBP,\n" +
    "STMT_TEXT,\n" +
    "COALESCE(XMLPARSE(DOCUMENT MAX_COORD_STMT_EXEC_TIME_ARGS), XMLTEXT('')  ) AS MAX_COORD_STMT_EXEC_TIME_ARGS\n" +
    "OPTION ROW DB2NEWPKGCACHE) AS DETAILS\n" +
    "FROM \n" +
    "TABLE (MON_GET_PKG_CACHE_STMT(NULL,NULL,NULL,NULL))\n" +
    " WHERE TOTAL_ACT_TIME >= ").append(_pkgCacheThreshold).append(" UNION ALL\n").
    append("SELECT EXECUTABLE_ID, TOTAL_ACT_TIME, XMLROW(\n").append("m.MEMBER,\n").append("SECTION_TYPE,\n").append("INSERT_TIMESTAMP,\n").append("COALESCE(PACKAGE_SCHEMA,'') AS PACKAGE_SCHEMA,\n").append("COALESCE(PACKAGE_NAME,'') AS PACKAGE_NAME,\n").append("COALESCE(PACKAGE_VERSION_ID,'') AS PACKAGE_VERSION_ID,\n").append("COALESCE(SECTION_NUMBER,0) AS SECTION_NUMBER,\n").append("EFFECTIVE_ISOLATION,\n").append("NUM_EXECUTIONS,\n").append("NUM_EXEC_WITH_METRICS,\n").append("PREP_TIME,\n").append("TOTAL_ACT_TIME,\n").append("TOTAL_ACT_WAIT_TIME,\n").append("TOTAL_CPU_TIME,\n").append("POOL_READ_TIME,\n").append("POOL_WRITE_TIME,\n").append("DIRECT_READ_TIME,\n").append("DIRECT_WRITE_TIME,\n").append("LOCK_WAIT_TIME,\n").append("TOTAL_SECTION_SORT_TIME,\n").append("TOTAL_SECTION_SORT_PROC_TIME,\n").append("TOTAL_SECTION_SORTS,\n").append("LOCK_ESCALS,\n").append("LOCK_WAITS,\n").append("ROWS_MODIFIED,\n").append("ROWS_READ,\n").append("ROWS_RETURNED,\n").append("DIRECT_READS,\n").append("DIRECT_READ_REQS,\n").append("DIRECT_WRITES,\n").append("DIRECT_WRITE_REQS,\n").append("POOL_DATA_L_READS,\n").append("POOL_TEMP_DATA_L_READS,\n").append("POOL_XDA_L_READS,\n").append("POOL_TEMP_XDA_L_READS,\n").append("POOL_INDEX_L_READS,\n").append("POOL_TEMP_INDEX_L_READS,\n").append("POOL_DATA_P_READS,\n").append("POOL_TEMP_DATA_P_READS,\n").append("POOL_XDA_P_READS,\n").append("POOL_TEMP_XDA_P_READS,\n").append("POOL_INDEX_P_READS,\n").append("POOL_TEMP_INDEX_P_READS,\n").append("POOL_DATA_WRITES,\n").append("POOL_XDA_WRITES,\n").append("POOL_INDEX_WRITES,\n").append("TOTAL_SORTS,\n").append("POST_THRESHOLD_SORTS,\n").append("POST_SHRTHRESHOLD_SORTS,\n").append("SORT_OVERFLOWS,\n").append("WLM_QUEUE_TIME_TOTAL,\n").append("WLM_QUEUE_ASSIGNMENTS_TOTAL,\n").append("DEADLOCKS,\n").append("FCM_RECV_VOLUME,\n").append("FCM_RECVS_TOTAL,\n").append("FCM_SEND_VOLUME,\n").append("FCM_SENDS_TOTAL,\n").append("FCM_RECV_WAIT_TIME,\n").append("FCM_SEND_WAIT_TIME,\n").append("LOCK_TIMEOUTS,\n").append("LOG_BUFFER_WAIT_TIME,\n").append("NUM_LOG_BUFFER_FULL,\n").append("LOG_DISK_WAIT_TIME,\n").append("LOG_DISK_WAITS_TOTAL,\n").append("LAST_METRICS_UPDATE,\n").append("NUM_COORD_EXEC,\n").append("NUM_COORD_EXEC_WITH_METRICS,\n").append("TOTAL_ROUTINE_TIME,\n").append("TOTAL_ROUTINE_INVOCATIONS,\n").append("ROUTINE_ID,\n").append("STMT_TYPE_ID,\n").append("QUERY_COST_ESTIMATE,\n").append("STMT_PKG_CACHE_ID,\n").append("COORD_STMT_EXEC_TIME,\n").append("STMT_EXEC_TIME,\n").append("TOTAL_SECTION_TIME,\n").append("TOTAL_SECTION_PROC_TIME,\n").append("TOTAL_ROUTINE_NON_SECT_TIME,\n").append("TOTAL_ROUTINE_NON_SECT_PROC_TIME,\n").append("LOCK_WAITS_GLOBAL,\n").append("LOCK_WAIT_TIME_GLOBAL,\n").append("LOCK_TIMEOUTS_GLOBAL,\n").append("LOCK_ESCALS_MAXLOCKS,\n").append("LOCK_ESCALS_LOCKLIST,\n").append("LOCK_ESCALS_GLOBAL,\n").append("RECLAIM_WAIT_TIME,\n").append("SPACEMAPPAGE_RECLAIM_WAIT_TIME,\n").append("CF_WAITS,\n").append("CF_WAIT_TIME,\n").append("POOL_DATA_GBP_L_READS,\n").append("POOL_DATA_GBP_P_READS,\n").append("POOL_DATA_LBP_PAGES_FOUND,\n").append("POOL_DATA_GBP_INVALID_PAGES,\n").append("POOL_INDEX_GBP_L_READS,\n").append("POOL_INDEX_GBP_P_READS,\n").append("POOL_INDEX_LBP_PAGES_FOUND,\n").append("POOL_INDEX_GBP_INVALID_PAGES,\n").append("POOL_XDA_GBP_L_READS,\n").append("POOL_XDA_GBP_P_READS,\n").append("POOL_XDA_LBP_PAGES_FOUND,\n").append("POOL_XDA_GBP_INVALID_PAGES,\n").append("AUDIT_EVENTS_TOTAL,\n").append("AUDIT_FILE_WRITES_TOTAL,\n").append("AUDIT_FILE_WRITE_WAIT_TIME,\n").append("AUDIT_SUBSYSTEM_WAITS_TOTAL,\n").append("AUDIT_SUBSYSTEM_WAIT_TIME,\n").append("DIAGLOG_WRITES_TOTAL,\n").append("DIAGLOG_WRITE_WAIT_TIME,\n").append("FCM_MESSAGE_RECVS_TOTAL,\n").append("FCM_MESSAGE_RECV_VOLUME,\n").append("FCM_MESSAGE_RECV_WAIT_TIME,\n").append("FCM_MESSAGE_SENDS_TOTAL,\n").append("FCM_MESSAGE_SEND_VOLUME,\n").append("FCM_MESSAGE_SEND_WAIT_TIME,\n").append("FCM_TQ_RECVS_TOTAL,\n").append("FCM_TQ_RECV_VOLUME,\n").append("FCM_TQ_RECV_WAIT_TIME,\n").append("FCM_TQ_SENDS_TOTAL,\n").append("FCM_TQ_SEND_VOLUME,\n").append("FCM_TQ_SEND_WAIT_TIME,\n").append("NUM_LW_THRESH_EXCEEDED,\n").append("THRESH_VIOLATIONS,\n").append("TOTAL_APP_SECTION_EXECUTIONS,\n").append("TOTAL_ROUTINE_USER_CODE_PROC_TIME,\n").append("TOTAL_ROUTINE_USER_CODE_TIME,\n").append("TQ_TOT_SEND_SPILLS,\n").append("EVMON_WAIT_TIME,\n").append("EVMON_WAITS_TOTAL,\n").append("TOTAL_EXTENDED_LATCH_WAIT_TIME,\n").append("TOTAL_EXTENDED_LATCH_WAITS,\n").append("MAX_COORD_STMT_EXEC_TIME,\n").append("MAX_COORD_STMT_EXEC_TIMESTAMP,\n").append("TOTAL_DISP_RUN_QUEUE_TIME,\n").append("QUERY_DATA_TAG_LIST,\n").append("TOTAL_STATS_FABRICATION_TIME,\n").append("TOTAL_STATS_FABRICATIONS,\n").append("TOTAL_SYNC_RUNSTATS_TIME,\n").append("TOTAL_SYNC_RUNSTATS,\n").append("TOTAL_PEDS,\n").append("DISABLED_PEDS,\n").append("POST_THRESHOLD_PEDS,\n").append("TOTAL_PEAS,\n").append("POST_THRESHOLD_PEAS,\n").append("TQ_SORT_HEAP_REQUESTS,\n").append("TQ_SORT_HEAP_REJECTIONS,\n").append("POOL_QUEUED_ASYNC_DATA_REQS,\n").append("POOL_QUEUED_ASYNC_INDEX_REQS,\n").append("POOL_QUEUED_ASYNC_XDA_REQS,\n").append("POOL_QUEUED_ASYNC_TEMP_DATA_REQS,\n").append("POOL_QUEUED_ASYNC_TEMP_INDEX_REQS,\n").append("POOL_QUEUED_ASYNC_TEMP_XDA_REQS,\n").append("POOL_QUEUED_ASYNC_OTHER_REQS,\n").append("POOL_QUEUED_ASYNC_DATA_PAGES,\n").append("POOL_QUEUED_ASYNC_INDEX_PAGES,\n").append("POOL_QUEUED_ASYNC_XDA_PAGES,\n").append("POOL_QUEUED_ASYNC_TEMP_DATA_PAGES,\n").append("POOL_QUEUED_ASYNC_TEMP_INDEX_PAGES,\n").append("POOL_QUEUED_ASYNC_TEMP_XDA_PAGES,\n").append("POOL_FAILED_ASYNC_DATA_REQS,\n").append("POOL_FAILED_ASYNC_INDEX_REQS,\n").append("POOL_FAILED_ASYNC_XDA_REQS,\n").append("POOL_FAILED_ASYNC_TEMP_DATA_REQS,\n").append("POOL_FAILED_ASYNC_TEMP_INDEX_REQS,\n").append("POOL_FAILED_ASYNC_TEMP_XDA_REQS,\n").append("POOL_FAILED_ASYNC_OTHER_REQS,\n").append("PREFETCH_WAIT_TIME,\n").append("PREFETCH_WAITS,\n").append("POOL_DATA_GBP_INDEP_PAGES_FOUND_IN_LBP,\n").append("POOL_INDEX_GBP_INDEP_PAGES_FOUND_IN_LBP,\n").append("POOL_XDA_GBP_INDEP_PAGES_FOUND_IN_LBP,\n").append("STMT_TEXT,\n").append("(select\n").append("xmlelement\n").append(" (name \"max_coord_stmt_exec_time_args\", xmlnamespaces (default 'http://www.ibm.com/xmlns/prod/db2/mon'),\n").append("  xmlattributes('10010000' as \"release\"),\n").append("  xmlagg(\n").append("    xmlelement(name \"max_coord_stmt_exec_time_arg\",\n").append("         xmlelement(name \"stmt_value_index\", v.stmt_value_index),\n").append("         xmlelement(name \"stmt_value_isreopt\", xmlattributes(v.stmt_value_isreopt as \"id\"), case v.stmt_value_isreopt when 1 then 'yes' else 'no' end),\n").append("         xmlelement(name \"stmt_value_isnull\", xmlattributes(v.stmt_value_isnull as \"id\"), case v.stmt_value_isnull when 1 then 'yes' else 'no' end),\n").append("         xmlelement(name \"stmt_value_type\",  trim(v.stmt_value_type)),\n").append("         xmlelement(name \"stmt_value_data\",  case when ascii(left(stmt_value_data,1)) <= 20 then hex(varchar(stmt_value_data,2000)) else stmt_value_data end)\n").append("     )\n").append("   )\n").append(" )\n").append(" from ").append(evmonTables.get("PKGCACHE_STMT_ARGS")).append(" v  where v.event_id = p.event_id and v.event_timestamp = p.event_timestamp)\n").append("as MAX_COORD_STMT_EXEC_TIME_ARGS \n").append("OPTION ROW DB2NEWPKGCACHE) AS DETAILS\n").append("FROM \n").append(evmonTables.get("PKGCACHE_METRICS")).append("  m , ").append(evmonTables.get("PKGCACHE")).append(" p  where p.event_id = m.event_id and p.event_timestamp = m.event_timestamp\n").append(" and m.TOTAL_ACT_TIME >= ").append(_pkgCacheThreshold).append((_intervalPredicate == null) ? "" : " AND LAST_METRICS_UPDATE " + _intervalPredicate).append(" ORDER BY TOTAL_ACT_TIME DESC").append(" FETCH FIRST ").append(_numTopQueries).append(" ROWS ONLY").
    toString();

    // Three columns come back: the executable ID, TOTAL_ACT_TIME and the DB2NEWPKGCACHE XML.
    // DB2PDQuery takes the whole row and supplies the handle used as the map key.
    List<Object[]> list = _instrumentationContext.read(new JdbcType[] { JdbcType.VARBINARY, JdbcType.BIGINT, JdbcType.VARBINARY }, q, "Gets Table and Index Info", Arrays.asList(new String[]{_db2PkgCacheEvent}));
    for (Object[] row : list) {
      DB2PDQuery r = new DB2PDQuery(row);
      _queries.put(r.getQueryHandle(), r);
    }
  }

  /**
   * Reads the statistics rows for the default user workload from the WLSTATS event table, oldest
   * first. tables must map WLSTATS to a table name.
   */
  public void snapWorkloadPeriods(Map<String,String> tables) {
    String q =
    "SELECT W.STATISTICS_TIMESTAMP, DETAILS_XML FROM " + tables.get("WLSTATS") + " W  " +
    "WHERE WORKLOAD_NAME = 'SYSDEFAULTUSERWORKLOAD' ORDER BY STATISTICS_TIMESTAMP";

    List<Object[]> list = _instrumentationContext.read(new JdbcType[] { JdbcType.VARCHAR, JdbcType.VARBINARY }, q, "Gets Periodic Workload Info", Arrays.asList(new String[]{_db2PkgCacheEvent}));
    // Sized from the row count before any row is added.
    _workloadPeriods = new DB2PDWorkloadPeriods(list.size());
    for (Object[] row : list) {
      _workloadPeriods.addRow(row);
    }
  }

  /**
   * Generate information into the Explain Tables based on Top-N queries executed. This
   * information will be queried to provide query plans information.
   *
   * @throws TransactionException if the call to explain_from_section fails
   */
  private void explainQueriesInSnapshot() throws TransactionException {
    // Only the event monitor name is written into the SQL text, with apostrophes doubled so it
    // stays one literal. 'M' and -1 are fixed arguments, and the seven markers take the values
    // below.
    String q = "call explain_from_section(?, 'M', '" + String.valueOf(_db2PkgCacheEvent).replace("'", "''") + "', -1, ?,?,?,?,?,?)";

    // One value per marker, in marker order: the executable ID first, then the explain schema.
    // Only the first value changes between queries.
    ArrayList<ADTValuePair> values = new ArrayList<ADTValuePair>(7);
    values.add(new ADTValuePair(PLDataTypes.varbinary(), null));        // executableID, set per query below
    values.add(new ADTValuePair(PLDataTypes.shorttext(), _explainTableSchema));  // explain schema
    values.add(new ADTValuePair(PLDataTypes.shorttext(), ""));
    values.add(new ADTValuePair(PLDataTypes.datetime(), null));
    values.add(new ADTValuePair(PLDataTypes.shorttext(), ""));
    values.add(new ADTValuePair(PLDataTypes.shorttext(), ""));
    values.add(new ADTValuePair(PLDataTypes.shorttext(), ""));

    // explain each top query by its executable ID
    for (QueryHandle h : _queries.keySet()) {
      // Wraps the handle bytes as a Blob so they bind as the varbinary first parameter.
      Blob executableID = new Blob(h.getHandle());
      values.set(0, new ADTValuePair(PLDataTypes.varbinary(), executableID));
      PreparedUpdateStatementHandler s = new DefaultPreparedUpdateStatementHandler(q, values, false);
      try {
        // Each explain call is submitted as a separate bootstrap transaction on the active
        // connection.
        ServerDependencies.getTransactionManager().execute(new BootstrapTransaction(new GWRunnable() {
          @Override
          public void run() throws Exception {
            ConnectionHandler c = ConnectionHandlerFactory.getActiveConnection();
            c.executeUpdate(s);
          }
        }));
      } catch (TransactionException e) {
        // The outcome is decided by searching the cause chain for a DBException and matching text
        // in its message. A skipped code moves on to the next query, -219 becomes a localized
        // missing-explain-tables error, and anything else rethrows and ends the loop.
        Throwable dbException = ExceptionUtil.findExceptionTypeOrCause(DBException.class, e);
        if (dbException == null) {
          throw e; // not a database exception
        } else if (dbException.getMessage().contains("Reason code = \"5\".. SQLCODE=-20503")) {
          // ignored: this query could not be explained
        } else if (dbException.getMessage().contains("SQLCODE=-20501")) {
          // ignored: this query could not be explained
        } else if(dbException.getMessage().contains("SQLCODE=-219")){
          throw new RuntimeException(PLDisplayKeys.Java_Database_DB2_ExplainTablesMissing.localize());
        } else {
          throw e;
        }
      }
    }
  }

  /**
   * Deletes every row of EXPLAIN_INSTANCE in the explain schema within one bootstrap transaction.
   * No other explain table is named here.
   */
  private void cleanExplainTables() throws TransactionException {
    ServerDependencies.getTransactionManager().execute(new BootstrapTransaction(new GWRunnable() {
      @Override
      public void run() throws Exception {
        getDatabase().update("DELETE FROM " + _explainTableSchema + ".EXPLAIN_INSTANCE");
      }
    }));
  }

  /**
   * Deletes every row from each event table found for the package cache monitor. All the deletes
   * run inside one bootstrap transaction.
   */
  private void cleanEventMonitor(final Map<String,String> eventMonitorTable) throws TransactionException {
    ServerDependencies.getTransactionManager().execute(new BootstrapTransaction(new GWRunnable() {
      @Override
      public void run() throws Exception {
        for(String tableName : eventMonitorTable.values()) {
          getDatabase().update("DELETE FROM " + tableName);
        }
      }
    }));
  }

  /**
   * Maps each logical group to its qualified SCHEMA.TABLE name. A null monitor name becomes the
   * text "null" through String.valueOf, and apostrophes are doubled to keep the literal intact.
   */
  private Map<String,String> getEventMonitorTable(String eventMonitor) {
    String q = "SELECT LOGICAL_GROUP, TRIM(TABSCHEMA) || '.' || TRIM(TABNAME) FROM SYSIBM.SYSEVENTTABLES WHERE EVMONNAME = '" + String.valueOf(eventMonitor).replace("'", "''") + "' ORDER BY 1";
    List<Object[]> list = _instrumentationContext.read(new JdbcType[] { JdbcType.VARCHAR, JdbcType.VARCHAR }, q, "Gets Table Associated with the Event Monitor", Arrays.asList(new String[]{"SYSIBM.SYSEVENTTABLES"}));
    // No event tables means the monitor is unknown, which is reported as a user-displayable error
    // naming it.
    if(list.size() < 1) {
      throw new UserDisplayableException("Event Monitor \"" + eventMonitor + "\" Not Found");
    }
    // The map is keyed by logical group, which snapTopQueries and snapWorkloadPeriods look up by
    // name.
    final Map<String,String> result = new HashMap<String, String>();
    for(Object[] row : list) {
      result.put((String)row[0], (String)row[1]);
    }
    return result;
  }

  /**
   * Raw DETAILS bytes of the default user workload. They stay null until a snapshot's workload
   * query returns a row.
   */
  public byte[] getWorkloadStats() {
    return _workloadStats;
  }

  /**
   * Returns the live list. The next snapshot empties it in place.
   */
  public List<DB2PDSimpleXML> getBufferPools() {
    return _bufferPools;
  }

  private Database getDatabase() {
    return DatabaseDependencies.getDatabase();
  }
  
  public List<DB2PDSimpleXML> getTableSpaces() {
    return _tableSpaces;
  }

  /**
   * Null until the first snapshot starts, then the context of the latest snapshot.
   */
  public InstrumentationContext getInstrumentationContext() {
    return _instrumentationContext;
  }

  public Map<String, DB2PDTable> getTableData() {
    return _tableData;
  }

  /**
   * Key must be the string form of the executable ID handle. MultiValueMap.get returns null when
   * no usage was recorded for that key.
   */
  public Collection<DB2PDObjectUsage> getObjectUsagesByExecutableID(String key) {
    return (Collection<DB2PDObjectUsage>)_objectUsagesByExecutableID.get(key);
  }

  /**
   * Null when no statistics event monitor was configured for the latest snapshot, or before any
   * snapshot.
   */
  public DB2PDWorkloadPeriods getWorkloadPeriods() {
    return _workloadPeriods;
  }

  /**
   * Key is the owning table name, as the usage query reports it. The result is null when that
   * table had no recorded usage.
   */
  public Collection<DB2PDObjectUsage> getObjectUsagesByTable(String key) {
    return (Collection<DB2PDObjectUsage>)_objectUsagesByTable.get(key);
  }

  /**
   * Null until a workload statistics read returns a row.
   */
  public DB2MonTotals getTotals() {
    return _totals;
  }

  public List<DB2MonEventInfo> getEventInfos() {
    return _eventInfos;
  }

}
