/*
 * Static helpers that run SQL through an AWR context's read method against Oracle AWR history
 * views, active session history, GV$ views and the data dictionary. They attach the results to an
 * IntervalBasedOracleCluster and to the instances, queries, tables, indexes and snapshots it
 * holds. getIntervalBasedClusterAndInstances creates the cluster first. Nearly every other method
 * then finds instances by the instance number in each result row and queries by sql_id. Several
 * methods dereference the query they find, so methods that add queries, such as
 * getAllSQLTextWithinInterval, have to run before methods that only look them up. Most history
 * reads bind a snapshot range, plus a module value when the context restricts on module, and the
 * bind pairs are built in the same order as the placeholders.
 */
package com.elnovio.pl.system.database.awr;

import com.elnovio.pl.system.database.datamodel.PreparedSelectByADTValuePairListHandler;
import com.elnovio.pl.system.database.oracleinstrumentation.ASHQueryExecutionSampleSummary;
import com.elnovio.pl.system.database.oracleinstrumentation.AWROptimizerInfo;
import com.elnovio.pl.system.database.oracleinstrumentation.IntervalBasedOracleCluster;
import com.elnovio.pl.system.database.oracleinstrumentation.IntervalBasedOracleInstance;
import com.elnovio.pl.system.database.oracleinstrumentation.IntervalBasedOracleInstanceImpl;
import com.elnovio.pl.system.database.oracleinstrumentation.NonRACIntervalBasedOracleClusterImpl;
import com.elnovio.pl.system.database.oracleinstrumentation.OracleAvailableSQLHint;
import com.elnovio.pl.system.database.oracleinstrumentation.OracleInstance;
import com.elnovio.pl.system.database.oracleinstrumentation.OracleQuery;
import com.elnovio.pl.system.database.oracleinstrumentation.RACIntervalBasedOracleClusterImpl;
import com.elnovio.pl.system.database.query.ADTValuePair;
import com.elnovio.pl.system.server.Version;
import gw.datatype.JdbcType;
import gw.pl.util.StringUtil;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import com.elnovio.pl.system.database.dbmsinstrumentation.SystemTableColumnMetadata;
import com.elnovio.pl.system.database.dbmsinstrumentation.SystemTableMetadata;
import com.elnovio.pl.system.database.oracleinstrumentation.ASHQueryExecutionHistogram;
import com.elnovio.pl.system.database.oracleinstrumentation.OraclePersistedTable;
import com.elnovio.pl.system.database.oracleinstrumentation.SQLMonitorOnDiskCapturedExecution;
import com.elnovio.pl.system.database.oracleinstrumentation.SQLPlanDirective;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import java.sql.Timestamp;
import java.util.Map;
import com.elnovio.pl.metadata.datatype.PLDataTypes;
import com.elnovio.pl.system.database.oracleinstrumentation.AWRQueryPlan;
import com.elnovio.pl.system.database.oracleinstrumentation.AWRQueryResourceUsage;
import com.elnovio.pl.system.database.oracleinstrumentation.AWRRowSource;
import com.elnovio.pl.system.database.oracleinstrumentation.AggregatedOracleQueryImpl;
import com.elnovio.pl.system.database.oracleinstrumentation.OracleIntervalResourceUsageLimit;
import com.elnovio.pl.system.database.oracleinstrumentation.OracleQueryGroup;
import com.elnovio.pl.system.database.oracleinstrumentation.OracleQueryStubImpl;
import com.elnovio.pl.system.database.oracleinstrumentation.OtherXML;
import com.elnovio.pl.system.database.oracleinstrumentation.OtherXMLType;
import com.elnovio.pl.system.database.oracleinstrumentation.TokenizedQueryGroup;
import gw.datatype.IDataType;
import java.util.HashMap;
import java.util.TreeMap;
import com.google.common.base.Joiner;
import com.elnovio.pl.system.database.oracleinstrumentation.AWRPeekedBindRowSourcePlan;
import com.elnovio.pl.system.database.oracleinstrumentation.ObjectTypeAndName;
import com.elnovio.pl.system.database.oracleinstrumentation.OracleAction;
import com.elnovio.pl.system.database.oracleinstrumentation.OracleClusterQuery;
import com.elnovio.pl.system.database.oracleinstrumentation.OracleIndex;
import com.elnovio.pl.system.database.oracleinstrumentation.OracleMViewImpl;
import com.elnovio.pl.system.database.oracleinstrumentation.OracleMViewIndexImpl;
import com.elnovio.pl.system.database.oracleinstrumentation.OracleTable;
import com.elnovio.pl.system.database.oracleinstrumentation.RACIntervalBasedOracleCluster;
import com.elnovio.pl.system.database.query.InListQueryHelper;
import java.util.Collections;
import com.elnovio.pl.system.database.oracleinstrumentation.ASHWaitEvent;
import com.elnovio.pl.system.database.oracleinstrumentation.AWROutline;
import com.elnovio.pl.system.database.oracleinstrumentation.SQLIDActionASHIOWaitEvent;
import java.math.RoundingMode;
import com.elnovio.pl.system.database.dbmsinstrumentation.OracleCommonInstrumentationSupport;
import com.elnovio.pl.system.database.oracleinstrumentation.AWRBindVariable;
import com.elnovio.pl.system.database.oracleinstrumentation.AWRHistoricQueryPlanInfo;
import com.elnovio.pl.system.database.oracleinstrumentation.OracleSessionUsage;
import com.elnovio.pl.system.database.oracleinstrumentation.OracleSysTimeModelStat;
import com.elnovio.pl.system.database.oracleinstrumentation.RowSourcePlanType;
import com.elnovio.pl.system.database.oracleinstrumentation.SQLMonitorInMemoryCapturedExecution;
import java.io.IOException;
import com.elnovio.pl.system.database.oracleinstrumentation.AWRSnapshot;
import com.elnovio.pl.system.database.oracleinstrumentation.OracleCluster;
import com.elnovio.pl.system.database.oracleinstrumentation.OracleHotObject;
import com.elnovio.pl.system.database.oracleinstrumentation.OraclePersistedIndex;
import com.elnovio.pl.system.database.oracleinstrumentation.RowSourcePlan;
import com.elnovio.pl.system.database.oracleinstrumentation.VDollarPeekedBindRowSourcePlan;
import com.elnovio.pl.system.database.Database;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.datamodel.statistics.DatabaseStatistics;
import com.elnovio.pl.system.database.dbmsinstrumentation.BatchProcessAnalysis;
import com.elnovio.pl.system.database.dbmsinstrumentation.HistoryAnalysis;
import com.elnovio.pl.system.database.dbmsinstrumentation.OverallMessagingAnalysis;
import com.elnovio.pl.system.database.dbmsinstrumentation.WorkerAnalysis;
import gw.api.database.TableStatistics;
import gw.util.CiHashMap;

// Gathers Oracle cluster, instance, query and active-session-history data for AWR reporting.
public class AWRInfoBuilder {

  /**
   * Shared BigDecimal constants. DECIMAL_1000 scales ASH time_waited aggregates down by a
   * thousand, rounded half-up to three decimals, in
   * getEstimatedDBTimeBySQLIDActionWaitEventAndObjectForIO.
   */
  public static final BigDecimal DECIMAL_100 = new BigDecimal( 100 );
  public static final BigDecimal DECIMAL_1000 = new BigDecimal( 1000 );

  // Columns of interest from ASH on disk in HTML
  private static final List<String> ASH_ON_DISK_COLUMNS_OF_INTEREST_LIST = Arrays.asList(
      "SAMPLE_ID", "SAMPLE_TIME", "SNAP_ID", "'<a href=\"query' || SQL_ID || '.html\">' || SQL_ID || '</a>' AS LINK_TO_QUERY", "ACTION", "SQL_PLAN_LINE_ID", "SQL_PLAN_OPERATION", "SQL_PLAN_OPTIONS", "SQL_EXEC_ID", "SQL_EXEC_START", "EVENT", "MACHINE", "P1TEXT", "P1", "P2TEXT", "P2", "P3TEXT", "P3", "WAIT_TIME", "TIME_WAITED", "CLIENT_ID", "SQL_OPNAME", "SESSION_STATE", "SESSION_SERIAL#", "SESSION_ID", "INSTANCE_NUMBER", "XID", "BLOCKING_SESSION_STATUS", "BLOCKING_INST_ID", "BLOCKING_SESSION_SERIAL#", "BLOCKING_SESSION"
      );

  /**
   * The set mirrors the list for membership tests while extra dictionary columns are appended.
   * Because the list holds the anchor expression rather than the bare SQL_ID, the set does not
   * contain SQL_ID. The plain SQL_ID column reported by the dictionary is therefore appended to
   * the HTML select list as well.
   */
  private static final Set<String> ASH_ON_DISK_COLUMNS_OF_INTEREST_SET = new HashSet<String>( ASH_ON_DISK_COLUMNS_OF_INTEREST_LIST );
  /**
   * Comma-joined HTML select list for DBA_HIST_ACTIVE_SESS_HISTORY. It stays null until
   * buildSelectListForOnDiskASHEventQueries runs, and each run replaces it.
   */
  protected static String ASH_ON_DISK_EVENT_SELECT_LIST = null;

  // Columns of interest from ASH on disk in CSV
  private static final List<String> ASH_ON_DISK_CSV_COLUMNS_OF_INTEREST_LIST = Arrays.asList(
      "SAMPLE_ID", "SAMPLE_TIME", "SNAP_ID", "SQL_ID", "ACTION", "SQL_PLAN_LINE_ID", "SQL_PLAN_OPERATION", "SQL_PLAN_OPTIONS", "SQL_EXEC_ID", "SQL_EXEC_START", "EVENT", "MACHINE", "P1TEXT", "P1", "P2TEXT", "P2", "P3TEXT", "P3", "WAIT_TIME", "TIME_WAITED", "CLIENT_ID", "SQL_OPNAME", "SESSION_STATE", "SESSION_SERIAL#", "SESSION_ID", "INSTANCE_NUMBER", "XID", "BLOCKING_SESSION_STATUS", "BLOCKING_INST_ID", "BLOCKING_SESSION_SERIAL#", "BLOCKING_SESSION"
      );

  /**
   * Membership set for the CSV list. Unlike the HTML set it contains SQL_ID itself, so SQL_ID is
   * not appended a second time.
   */
  private static final Set<String> ASH_ON_DISK_CSV_COLUMNS_OF_INTEREST_SET = new HashSet<String>( ASH_ON_DISK_CSV_COLUMNS_OF_INTEREST_LIST );
  /**
   * Column names in select order for the on-disk CSV export. They are assigned together with the
   * joined string below, so both always describe the same column sequence after a build.
   */
  protected static String[] ASH_ON_DISK_CSV_EVENT_SELECT_COLUMNS;
  protected static String ASH_ON_DISK_CSV_EVENT_SELECT_LIST = null;

  // Columns of interest from ASH in memory in HTML
  private static final List<String> ASH_IN_MEMORY_COLUMNS_OF_INTEREST_LIST = Arrays.asList(
      "SAMPLE_ID", "SAMPLE_TIME", "'<a href=\"query' || SQL_ID || '.html\">' || SQL_ID || '</a>' AS LINK_TO_QUERY", "ACTION", "SQL_PLAN_LINE_ID", "SQL_PLAN_OPERATION", "SQL_PLAN_OPTIONS", "SQL_EXEC_ID", "SQL_EXEC_START", "EVENT", "MACHINE", "P1TEXT", "P1", "P2TEXT", "P2", "P3TEXT", "P3", "WAIT_TIME", "TIME_WAITED", "CLIENT_ID", "SQL_OPNAME", "SESSION_STATE", "SESSION_SERIAL#", "SESSION_ID", "INST_ID", "XID", "BLOCKING_SESSION_STATUS", "BLOCKING_INST_ID", "BLOCKING_SESSION_SERIAL#", "BLOCKING_SESSION"
      );

  /**
   * Membership set for the in-memory HTML list. The in-memory lists use INST_ID where the on-disk
   * lists use INSTANCE_NUMBER, and they have no SNAP_ID.
   */
  private static final Set<String> ASH_IN_MEMORY_COLUMNS_OF_INTEREST_SET = new HashSet<String>( ASH_IN_MEMORY_COLUMNS_OF_INTEREST_LIST );
  /**
   * Comma-joined HTML select list for the in-memory ASH view. It is null until
   * buildSelectListForInMemoryASHEventQueries assigns it.
   */
  protected static String ASH_IN_MEMORY_EVENT_SELECT_LIST = null;


  // Columns of interest from ASH in memory in CSV
  private static final List<String> ASH_IN_MEMORY_CSV_COLUMNS_OF_INTEREST_LIST = Arrays.asList(
      "SAMPLE_ID", "SAMPLE_TIME", "SQL_ID", "ACTION", "SQL_PLAN_LINE_ID", "SQL_PLAN_OPERATION", "SQL_PLAN_OPTIONS", "SQL_EXEC_ID", "SQL_EXEC_START", "EVENT", "MACHINE", "P1TEXT", "P1", "P2TEXT", "P2", "P3TEXT", "P3", "WAIT_TIME", "TIME_WAITED", "CLIENT_ID", "SQL_OPNAME", "SESSION_STATE", "SESSION_SERIAL#", "SESSION_ID", "INST_ID", "XID", "BLOCKING_SESSION_STATUS", "BLOCKING_INST_ID", "BLOCKING_SESSION_SERIAL#", "BLOCKING_SESSION"
      );

  /**
   * Membership set for the in-memory CSV list. It includes SQL_ID, so that column is not repeated
   * when dictionary columns are appended.
   */
  private static final Set<String> ASH_IN_MEMORY_CSV_COLUMNS_OF_INTEREST_SET = new HashSet<String>( ASH_IN_MEMORY_CSV_COLUMNS_OF_INTEREST_LIST );
  /**
   * Array and joined string for the in-memory CSV export. Both are written by the same build call,
   * so they stay in step.
   */
  protected static String[] ASH_IN_MEMORY_CSV_EVENT_SELECT_COLUMNS;
  protected static String ASH_IN_MEMORY_CSV_EVENT_SELECT_LIST = null;

  /**
   * Tags every query of every instance with each query type result whose AWR or ASH applicability
   * test passes, then lets the instance regroup its queries by those types.
   */
  static void addQueryTypeResultsToQueries( AWRContext context, IntervalBasedOracleCluster oracleCluster ) {
    for ( OracleInstance oracleInstance : oracleCluster.getAllOracleInstances() ) {
      // The same static array is walked for each query, so every query is tested against the same
      // set of result types in the same order.
      AWRQueryTypeResults[] queryTypeResults = AWRQueryTypeResults.ALL_INSTANCE_QUERY_TYPE_RESULTS;
      Collection<OracleQuery> oracleQueries = oracleInstance.getQueries();
      for ( OracleQuery oracleQuery : oracleQueries ) {
        for ( AWRQueryTypeResults qtr : queryTypeResults ) {
          // Either test is enough to add the result, and a query can collect several results from
          // one pass.
          if ( qtr.isApplicableForAWR( context, oracleQuery ) || qtr.isApplicableForASH( context, oracleQuery ) ) {
            oracleQuery.addQueryTypeResult( qtr );
          }
        }
      }
      // Called only after all queries of this instance have been tagged, so the per-type grouping
      // sees the complete set.
      oracleInstance.calculateQueriesByQTR();
    }
  }

  /**
   *
   * Builds an interval-based oracle cluster for the given snapshots. Without an existing cluster the instances are
   * read from gv$instance (and, for an AWRContext, the interval times from DBA_HIST_SNAPSHOT); otherwise the
   * instances of the existing cluster are copied into a new cluster.
   *
   * @param context - AWRContext
   * @param beginSnap - begin snap for the interval
   * @param endSnap   - end snap for the interval
   * @param existingOracleCluster a cluster whose instances are copied, or null
   * @return  an IntervalBasedOracleCluster
   */
  static IntervalBasedOracleCluster getIntervalBasedClusterAndInstances( AWRContextBase context, int beginSnap, int endSnap, IntervalBasedOracleCluster existingOracleCluster ) {
    IntervalBasedOracleCluster oracleCluster;
    
    // A null existing cluster means instances are discovered from gv$instance. Otherwise the
    // existing instances are cloned, with no database read.
    if ( existingOracleCluster == null ) {
      StringBuilder sb = new StringBuilder();
      sb.append( "SELECT inst_id, instance_number, instance_name, host_name, version, startup_time, " );
      sb.append( "status, parallel, thread#, archiver, log_switch_wait, logins, shutdown_pending, database_status, " );
      sb.append( "instance_role, active_state, blocked " );
      sb.append( "FROM gv$instance" );
      // One JDBC type per selected column, seventeen in all, in select order. The row unpacking
      // below indexes by the same positions, so columns and types have to be edited together.
      JdbcType[] classes = {
              JdbcType.INTEGER,
              JdbcType.INTEGER,
              JdbcType.VARCHAR,
              JdbcType.VARCHAR,
              JdbcType.VARCHAR,
              JdbcType.TIMESTAMP,
              JdbcType.VARCHAR,
              JdbcType.VARCHAR,
              JdbcType.INTEGER,
              JdbcType.VARCHAR,
              JdbcType.VARCHAR,
              JdbcType.VARCHAR,
              JdbcType.VARCHAR,
              JdbcType.VARCHAR,
              JdbcType.VARCHAR,
              JdbcType.VARCHAR,
              JdbcType.VARCHAR };
      // The table-name list passed to read names the views the statement touches, and the text is
      // the description of this read.
      List<Object[]> results = context.read( classes, sb.toString(), "Get info on instance(s).", Arrays.asList( "gv$instance" ) );

      // The cluster kind is chosen from the row count: two or more gv$instance rows give a RAC
      // cluster, and one or zero rows give a non-RAC cluster.
      if ( results.size() > 1 ) {
        oracleCluster = new RACIntervalBasedOracleClusterImpl( beginSnap, endSnap );
      } else {
        oracleCluster = new NonRACIntervalBasedOracleClusterImpl( beginSnap, endSnap );
      }

      for ( Object[] row : results ) {
        Integer instanceId = (Integer) row[0];
        // These asserts run only when the JVM has assertions enabled. Otherwise a null instance id
        // or number passes through to the constructor.
        assert( instanceId != null );
        Integer instanceNumber = (Integer) row[1];
        assert( instanceNumber != null );
        String instanceName = (String) row[2];
        String hostName = (String) row[3];
        String version = (String) row[4];
        Date startupTime = (Date) row[5];
        String status = (String) row[6];
        String parallel = (String) row[7];
        assert( parallel != null );
        Integer threadNumber = (Integer) row[8];
        String archiver = (String) row[9];
        String logSwitchWait = (String) row[10];
        String logins = (String) row[11];
        String shutdownPending = (String) row[12];
        String databaseStatus = (String) row[13];
        String instanceRole = (String) row[14];
        String activeState = (String) row[15];
        String blocked = (String) row[16];

        // Each instance records the same begin and end snapshot IDs as the cluster built for them.
        IntervalBasedOracleInstance instance = new IntervalBasedOracleInstanceImpl( instanceId, instanceNumber, instanceName, hostName,
                version, startupTime, status, parallel, threadNumber, archiver, logSwitchWait, logins, shutdownPending,
                databaseStatus, instanceRole, activeState, blocked, beginSnap, endSnap );

        oracleCluster.addOracleInstance( instance );
      }

      // Get the interval times for the begin and end snapshots for all instances
      if (context instanceof AWRContext) {
        // Snapshots are read as begin-exclusive and end-inclusive. For example, begin 100 and end
        // 105 read snap_id 101 through 105, one row per instance per snapshot. The IDs are
        // concatenated into the text as integers, not bound.
        String query = "SELECT s.instance_number, s.begin_interval_time, s.end_interval_time, s.dbid FROM DBA_HIST_SNAPSHOT s WHERE s.snap_id > " + beginSnap + " AND s.snap_id <= " + endSnap;
        List<Object[]> list = context.read( new JdbcType[]{JdbcType.INTEGER, JdbcType.TIMESTAMP, JdbcType.TIMESTAMP, JdbcType.DECIMAL}, query,
                "Get the interval times for the begin and end snapshots for all instances", Arrays.asList( "DBA_HIST_SNAPSHOT" ) );
        for (Object[] row : list) {
          Integer instanceID = (Integer) row[0];
          // Instances are looked up by the instance_number column of DBA_HIST_SNAPSHOT, so the
          // cluster's lookup key and this column have to agree.
          IntervalBasedOracleInstance oracleInstance = oracleCluster.getOracleInstance(instanceID).asIntervalBasedInstance();
          Date beginIntervalTime = (Date) row[1];
          Date endIntervalTime = (Date) row[2];
          // Every row overwrites both times on its instance. With several snapshots in the range,
          // the values kept are those of the last row read for that instance, and the statement
          // has no ORDER BY.
          oracleInstance.setBeginIntervalTime(beginIntervalTime);
          oracleInstance.setEndIntervalTime(endIntervalTime);

          // The DECIMAL dbid is narrowed to long and stored on the context. Each row sets it
          // again, so the last row's dbid is the one kept.
          BigDecimal dbid = (BigDecimal) row[3];
          ( (AWRContext) context).setDbId(dbid.longValue() );
        }
      }
    } else {
      // Clone path: the RAC or non-RAC choice again depends on whether there is more than one
      // instance.
      Collection<OracleInstance> allOracleInstances = existingOracleCluster.getAllOracleInstances();
      if ( allOracleInstances.size() > 1) {
        oracleCluster = new RACIntervalBasedOracleClusterImpl( beginSnap, endSnap );
      } else {
        oracleCluster = new NonRACIntervalBasedOracleClusterImpl( beginSnap, endSnap );
      }
      for ( OracleInstance oracleInstance : allOracleInstances ) {
         // Every instance of the existing cluster has to be interval based, or this cast throws
         // ClassCastException.
         IntervalBasedOracleInstance intervalBasedOracleInstance = (IntervalBasedOracleInstance) oracleInstance;
         // The copy takes the begin and end snapshot IDs of the existing instance, not the
         // beginSnap and endSnap arguments. Only the new cluster itself receives the arguments.
         IntervalBasedOracleInstance instance = new IntervalBasedOracleInstanceImpl(
            intervalBasedOracleInstance.getInstanceId(), intervalBasedOracleInstance.getInstanceNumber(), intervalBasedOracleInstance.getInstanceName(),
            intervalBasedOracleInstance.getHostName(), intervalBasedOracleInstance.getVersion(), intervalBasedOracleInstance.getStartupTime(),
            intervalBasedOracleInstance.getStatus(), intervalBasedOracleInstance.getParallel(), intervalBasedOracleInstance.getThreadNumber(),
            intervalBasedOracleInstance.getArchiver(), intervalBasedOracleInstance.getLogSwitchWait(), intervalBasedOracleInstance.getLogins(),
            intervalBasedOracleInstance.getShutdownPending(), intervalBasedOracleInstance.getDatabaseStatus(), intervalBasedOracleInstance.getInstanceRole(),
            intervalBasedOracleInstance.getActiveState(), intervalBasedOracleInstance.getBlocked(), intervalBasedOracleInstance.getBeginSnapID(),
            intervalBasedOracleInstance.getEndSnapID() );
         oracleCluster.addOracleInstance( instance );
        // carry over time information
        instance.setBeginIntervalTime(intervalBasedOracleInstance.getBeginIntervalTime());
        instance.setEndIntervalTime(intervalBasedOracleInstance.getEndIntervalTime());
      }
    }

    // Either path returns a new cluster object. The existing cluster and its instances are not
    // modified.
    return oracleCluster;
  }

  /**
   * Get query plans recorded in AWR outside of the interval
   */
  static void getAWRQueryPlansOutsideOfInterval( AWRContext context, IntervalBasedOracleCluster oracleCluster ) {
    // False selects plans stored in AWR for the interval's sql_ids whose plan hash value was not
    // executed on that instance inside the snapshot range.
    getAWRQueryPlans( context, oracleCluster, false );
  }

  /**
   * Get query plans recorded in AWR for the interval
   */
  static void getAWRQueryPlansForInterval( AWRContext context, IntervalBasedOracleCluster oracleCluster ) {
    // True selects only plans whose plan hash value has statistics inside the snapshot range on
    // that instance.
    getAWRQueryPlans( context, oracleCluster, true );
  }

  /**
   * Asks each instance to find plans used by more than one of its queries. The cluster itself
   * holds no such result.
   */
  static void getQueryPlansSharedByMultipleQueries( IntervalBasedOracleCluster oracleCluster ) {
    for ( OracleInstance instance : oracleCluster.getAllOracleInstances() ) {
      instance.findQueryPlansSharedByMultipleQueries();
    }
  }

  /**
   * The builder from the factory fills the list in place. The filled list is then handed to the
   * cluster, replacing whatever it held.
   */
  static void getAvailableSQLHints( AWRContext context, IntervalBasedOracleCluster oracleCluster ) {
    List<OracleAvailableSQLHint> sqlHints = new ArrayList<OracleAvailableSQLHint>();

    AWRObjectBuilderFactory.getOracleAvailableSQLHintBuilder().execute( context, sqlHints );

    oracleCluster.setAvailableSQLHints( sqlHints );
  }
  
  /**
   * Same pattern as the SQL hint reader: the factory's builder fills a fresh list, which then
   * becomes the cluster's optimizer info.
   */
  static void getAWROptimizerInfo( AWRContext context, IntervalBasedOracleCluster oracleCluster ) {
    List<AWROptimizerInfo> optimizerInfos = new ArrayList<AWROptimizerInfo>();
    
    AWRObjectBuilderFactory.getAWROptimizerInfoBuilder().execute( context, optimizerInfos );

    oracleCluster.setOptimizerInfos( optimizerInfos );
  }

  /**
   * Builds the on-disk ASH select lists. The curated columns come first in their fixed order,
   * followed by every other column the dictionary reports for DBA_HIST_ACTIVE_SESS_HISTORY, in the
   * order the rows are returned. This keeps the export working when a release adds columns.
   */
  protected static void buildSelectListForOnDiskASHEventQueries( AWRContext context ) {
    List<String> selectList = new ArrayList<String>( ASH_ON_DISK_COLUMNS_OF_INTEREST_LIST );
    List<String> selectCSVList = new ArrayList<String>( ASH_ON_DISK_CSV_COLUMNS_OF_INTEREST_LIST );

    // Only column_name is read, and the statement has no owner filter, so every dictionary row for
    // that table name is considered.
    List<Object[]> results = context.read( new JdbcType[] {JdbcType.VARCHAR},
            "SELECT column_name FROM dba_tab_columns WHERE table_name = 'DBA_HIST_ACTIVE_SESS_HISTORY'",
            "Get column names for DBA_HIST_ACTIVE_SESS_HISTORY, since they change between releases",
            Arrays.asList("dba_tab_columns") );

    for ( Object[] row : results ) {
      String columnName = (String) row[0];
      // Membership is an exact, case-sensitive string match against the upper-case names the
      // dictionary returns. A curated name that differs only in case would be appended again.
      if ( !ASH_ON_DISK_COLUMNS_OF_INTEREST_SET.contains( columnName ) ) {
        selectList.add( columnName );
      }
      if ( !ASH_ON_DISK_CSV_COLUMNS_OF_INTEREST_SET.contains( columnName ) ) {
        selectCSVList.add( columnName );
      }
    }

    // The HTML list is stored only as a joined string, while the CSV list is kept both as an array
    // and as a string.
    ASH_ON_DISK_EVENT_SELECT_LIST = StringUtil.join( ", ", selectList.toArray( new String[ selectList.size() ] ) ).toString();

    // The array is kept so that CSV column headers can follow the exact select order of the joined
    // list.
    ASH_ON_DISK_CSV_EVENT_SELECT_COLUMNS = selectCSVList.toArray( new String[ selectCSVList.size() ] );
    ASH_ON_DISK_CSV_EVENT_SELECT_LIST = StringUtil.join( ", ", ASH_ON_DISK_CSV_EVENT_SELECT_COLUMNS ).toString();
  }

  /**
   * In-memory counterpart of the on-disk builder. It reads dictionary columns for
   * GV_$ACTIVE_SESSION_HISTORY, the view name under which the dictionary lists the GV$ view, and
   * appends the columns not already in the curated lists.
   */
  protected static void buildSelectListForInMemoryASHEventQueries( AWRContext context ) {
    List<String> selectList = new ArrayList<String>( ASH_IN_MEMORY_COLUMNS_OF_INTEREST_LIST );
    List<String> selectCSVList = new ArrayList<String>( ASH_IN_MEMORY_CSV_COLUMNS_OF_INTEREST_LIST );

    // Get column names for GV$_ACTIVE_SESSION_HISTORY, since they change between releases
    List<Object[]> results = context.read( new JdbcType[] {JdbcType.VARCHAR},
            "SELECT column_name FROM dba_tab_columns WHERE table_name = 'GV_$ACTIVE_SESSION_HISTORY'",
            "Get column names for GV$_ACTIVE_SESSION_HISTORY, since they change between releases",
            Arrays.asList("dba_tab_columns") );

    // Each dictionary column missing from a curated set is appended to that list, so the two lists
    // can grow by different columns, for example SQL_ID for the HTML list only.
    for ( Object[] row : results ) {
      String columnName = (String) row[0];
      if ( !ASH_IN_MEMORY_COLUMNS_OF_INTEREST_SET.contains( columnName ) ) {
        selectList.add( columnName );
      }
      if ( !ASH_IN_MEMORY_CSV_COLUMNS_OF_INTEREST_SET.contains( columnName ) ) {
        selectCSVList.add( columnName );
      }
    }

    // Writing the static fields replaces any list from an earlier build.
    ASH_IN_MEMORY_EVENT_SELECT_LIST = StringUtil.join( ", ", selectList.toArray( new String[ selectList.size() ] ) ).toString();

    ASH_IN_MEMORY_CSV_EVENT_SELECT_COLUMNS = selectCSVList.toArray( new String[ selectCSVList.size() ] );
    ASH_IN_MEMORY_CSV_EVENT_SELECT_LIST = StringUtil.join( ", ", ASH_IN_MEMORY_CSV_EVENT_SELECT_COLUMNS ).toString();
  }

  /**
   * Get any query executions seen in ASH that appear in multiple samples, and attach a summary of each
   * to its instance and, where known, to its query.
   */
  protected static void getSummaryOfASHEventsForQueryExecutionsInMultipleSamples(AWRContext context,
      IntervalBasedOracleCluster oracleCluster) {
    // Groups ASH samples by instance, sql_id, execution id, action and client. Groups with a
    // single sample are dropped by HAVING, and the ordering puts the most-sampled executions
    // first.
    StringBuilder sb = new StringBuilder();
    sb.append( "SELECT instance_number, sql_id, sql_exec_id, action, client_id, COUNT(*), MIN(sample_time), MAX(sample_time) " );
    sb.append( "FROM dba_hist_active_sess_history " );
    sb.append( "WHERE " );
    // The module placeholder comes first in the WHERE clause, so the module bind pair has to be
    // added before the snapshot pairs.
    if ( context.isRestrictOnModule() ) {
      sb.append( "module = ? AND " );
    }
    // BETWEEN includes both ends. Unlike the begin-exclusive ranges elsewhere in this class,
    // samples taken in the begin snapshot are counted here.
    sb.append( "snap_id BETWEEN ? AND ? " );
    sb.append( "GROUP BY instance_number, sql_id, sql_exec_id, action, client_id " );
    sb.append( "HAVING COUNT(*) > 1 " );
    sb.append( "ORDER BY COUNT(*) DESC, sql_id, sql_exec_id " );
    List<String> tablenames = Arrays.asList("dba_hist_active_sess_history");
    // COUNT(*) is read as INTEGER and both sample times as TIMESTAMP, matching the eight selected
    // columns in order.
    JdbcType[] classes = {JdbcType.INTEGER, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.INTEGER, JdbcType.TIMESTAMP, JdbcType.TIMESTAMP};
  
    List< ADTValuePair > pairs = new ArrayList< ADTValuePair >();
    // Bind pairs mirror the placeholders: optional module, then begin and end snapshot IDs.
    if (context.isRestrictOnModule()) {
      final String moduleName = Version.getAppName();
      pairs.add( new ADTValuePair( getShortTextDataType(), moduleName ) );
    }
   
    pairs.add( new ADTValuePair( getIntegerDataType(), oracleCluster.getBeginSnapID() ) );
    pairs.add( new ADTValuePair( getIntegerDataType(), oracleCluster.getEndSnapID() ) );
    PreparedSelectByADTValuePairListHandler pssh = new PreparedSelectByADTValuePairListHandler(
            sb.toString(), pairs, 100 );

    List<Object[]> results = context.read( classes, pssh, "Get summary information for query execution time histograms from ASH for queries executed in the interval, where there a query execution appears in multiple samples", tablenames );
    for ( Object[] row : results ) {
      OracleInstance oracleInstance = oracleCluster.getOracleInstance( (Integer) row[0] );
      String sqlid = (String) row[1];
      // The lookup yields null when the instance holds no query for this sql_id, including rows
      // whose sql_id is null.
      OracleQuery oracleQuery = oracleInstance.getQuery( sqlid );
      String sqlexecid = (String) row[2];
      String action = (String) row[3];
      String clientid = (String) row[4];
      Integer count = (Integer) row[5];
      Date minSampleTime = (Date) row[6];
      Date maxSampleTime = (Date) row[7];
      // The summary is built before the null check, so it is kept at instance level even when no
      // query can receive it.
      ASHQueryExecutionSampleSummary summary = new ASHQueryExecutionSampleSummary( sqlid, sqlexecid, action, clientid, count, minSampleTime, maxSampleTime );
      if ( oracleQuery != null ) {  // the instance may not know this query
        oracleQuery.addAshQueryExecutionSampleSummary( summary );
      }
      // The instance receives every summary row, whether or not the query was found.
      oracleInstance.addAshQueryExecutionSampleSummary( summary );
    }
  }


  /**
   * Describes the system tables the download accessed. Names found among the application's own
   * tables are described from user_tab_columns, and the rest from dba_tab_columns. The column
   * lists are stored per table in the cluster's metadata, and then every other dictionary table
   * carrying one of a few key columns is recorded.
   */
  protected static void getMetadataForInstrumentationTables(AWRContext context, IntervalBasedOracleCluster oracleCluster) {
    final SystemTableMetadata systemTableMetadata = oracleCluster.getSystemTableMetadata();
    List<String> ourTableNames = new ArrayList<String>();
    List<String> oracleTableNames = new ArrayList<String>();
    for (String tableName : context.getAccessedSystemTableNames()) {
      // The application table list is compared in upper case, but the original spelling goes into
      // ourTableNames and is upper-cased again when quoted.
      if (context.getAllTableNames().contains(tableName.toUpperCase())) {
        ourTableNames.add(tableName);
      } else {
        oracleTableNames.add(tableName);
      }
    }
    JdbcType[] classes;
    final StringBuilder sb = new StringBuilder();
    final StringBuilder oracleTableNamesINListSB = new StringBuilder();
    final List<String> tableNames;
    // The user_tab_columns branch and its UNION ALL are added only when there is at least one
    // application table. The table-name list passed to read follows the same choice.
    if (ourTableNames.size() > 0) {
      tableNames = Arrays.asList("dba_tab_columns", "user_tab_columns");
      boolean first;
      sb.append("SELECT table_name, column_name, data_type, data_length, data_precision, data_scale, nullable, column_id FROM user_tab_columns ").append("WHERE table_name IN (");
      first = true;
      for (String tableName : ourTableNames) {
        if (!first) {
          sb.append(", ");
        } else {
          first = false;
        }
        // Names are embedded as quoted literals rather than bound.
        sb.append("'").append(tableName.toUpperCase()).append("'");
      }
      sb.append(") UNION ALL ");
    } else {
      tableNames = Arrays.asList("dba_tab_columns");
    }
    // The dba_tab_columns branch is always appended. Its IN list is built in a separate builder so
    // the same text can be reused in the NOT IN of the second query.
    sb.append("SELECT table_name, column_name, data_type, data_length, data_precision, data_scale, nullable, column_id FROM dba_tab_columns ").append("WHERE table_name IN ");
    {
      boolean first = true;
      oracleTableNamesINListSB.append("(");
      for (String tableName : oracleTableNames) {
        if (!first) {
          oracleTableNamesINListSB.append(", ");
        } else {
          first = false;
        }
        String upperCaseTableName = tableName.toUpperCase();
        // GV$ names are rewritten to the underlying GV_$ view name, which is how the dictionary
        // lists them. For example GV$SQL_MONITOR becomes GV_$SQL_MONITOR, because substring(3)
        // drops the first three characters.
        if (upperCaseTableName.startsWith("GV$")) {
          upperCaseTableName = "GV_$" + upperCaseTableName.substring(3);
        }
        oracleTableNamesINListSB.append("'").append(upperCaseTableName).append("' ");
      }
      oracleTableNamesINListSB.append(")");
    }
    sb.append(oracleTableNamesINListSB).append(" ORDER BY table_name, column_name");
    // Eight types for the eight selected columns. Length, precision, scale and column id arrive as
    // Integer and can be null.
    classes = new JdbcType[]{JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.INTEGER, JdbcType.INTEGER, JdbcType.INTEGER, JdbcType.VARCHAR, JdbcType.INTEGER};
    List<Object[]> results = context.read(classes, sb.toString(), "Get metadata for all Oracle and Elnovio tables accessed in AWR download", tableNames);
    final Map<String, List<SystemTableColumnMetadata>> columnMetadataBySystemTable = systemTableMetadata.getColumnMetadataBySystemTable();
    for (Object[] result : results) {
      int i = 0;
      String tableName = (String) result[i++];
      // The reverse mapping turns GV_$ back into GV$, since substring(4) drops the four-character
      // prefix. The map keys then use the names the rest of the code accessed.
      if (tableName.startsWith("GV_$")) {
        tableName = "GV$" + tableName.substring(4);
      }
      String columnName = (String) result[i++];
      String dataType = (String) result[i++];
      Integer dataLength = (Integer) result[i++];
      Integer precision = (Integer) result[i++];
      Integer scale = (Integer) result[i++];
      String nullable = (String) result[i++];
      Integer columnID = (Integer) result[i];
      // The map belongs to the system table metadata and is changed in place. A list is created
      // the first time a table appears, and columns are appended in the statement's
      // table-then-column order.
      List<SystemTableColumnMetadata> columnMetadata = columnMetadataBySystemTable.get(tableName);
      if (columnMetadata == null) {
        columnMetadata = new ArrayList<SystemTableColumnMetadata>();
        columnMetadataBySystemTable.put(tableName, columnMetadata);
      }
      columnMetadata.add(new SystemTableColumnMetadata(columnName, dataType, dataLength, precision, scale, nullable, columnID));
    }
    // These five column names are recorded on the metadata and also form the IN list of the next
    // query.
    final List<String> columnsOfInterest = Arrays.asList("INSTANCE_NUMBER", "PLAN_HASH_VALUE", "SNAP_ID", "SQL_ID", "SQL_EXEC_ID");
    systemTableMetadata.addColumnNamesOfInterest(columnsOfInterest);
    {
      final StringBuilder columnsOfInterestINList = new StringBuilder();
      {
        boolean first = true;
        columnsOfInterestINList.append("(");
        for (String column : columnsOfInterest) {
          if (!first) {
            columnsOfInterestINList.append(", ");
          } else {
            first = false;
          }
          columnsOfInterestINList.append("'").append(column).append("'");
        }
        columnsOfInterestINList.append(")");
      }
      classes = new JdbcType[]{JdbcType.VARCHAR, JdbcType.VARCHAR};
      // The builder is cleared and reused for the second statement.
      sb.setLength(0);
      // Finds dictionary tables with any key column whose names start with GV or V or contain no
      // $, and skips ALL and USER views. The NOT IN reuses the earlier IN list, so tables already
      // described are not reported again.
      sb.append("SELECT table_name, column_name FROM dba_tab_columns WHERE column_name IN ").append(columnsOfInterestINList.toString()).append(" AND (table_name LIKE 'GV%' OR table_name LIKE 'V%' OR table_name NOT LIKE '%$%') AND table_name NOT LIKE 'ALL%' AND table_name NOT LIKE 'USER%' AND table_name NOT IN ").append(oracleTableNamesINListSB)
              .append(" ORDER BY table_name, column_name");
      results = context.read(classes, sb.toString(), "Find all Oracle tables having any columns in " + columnsOfInterestINList, Arrays.asList("dba_tab_columns"));
      for (Object[] result : results) {
        int i = 0;
        String tableName = (String) result[i++];
        String columnName = (String) result[i];

        // Each matching table and column pair is recorded, one call per result row.
        systemTableMetadata.addColumnOfInterest(tableName, columnName);
      }
    }

  }

  /**
   * Reads SQL Monitor reports stored in AWR. DBA_HIST_SQLSTAT rows in the range are joined to
   * DBA_HIST_REPORTS on snapshot, dbid, instance and sql_id stored as key1, and key2 is used as
   * the execution id. For each row, DBMS_SQLTUNE.REPORT_SQL_MONITOR generates the active report
   * without bind values.
   */
  @SuppressWarnings({"SpellCheckingInspection"})
  static void captureOnDiskInfoFromSQLMonitor(AWRContext context, IntervalBasedOracleCluster oracleCluster) {
    final StringBuilder sb = new StringBuilder();
    sb.append("SELECT sql.instance_number, sql.sql_id, rep.key2 AS sql_exec_id, rep.key3, ").append("rep.report_id, rep.session_id, rep.period_start_time, rep.period_end_time, rep.generation_time, rep.report_parameters, ")
            .append("DBMS_SQLTUNE.REPORT_SQL_MONITOR(inst_id=>sql.instance_number, sql_id=>sql.sql_id, sql_exec_id=>rep.key2, report_level=> 'ALL -BINDS', type => 'ACTIVE', report_id =>rep.report_id) ")
            .append("FROM dba_hist_sqlstat sql INNER JOIN dba_hist_reports rep ON sql.snap_id = rep.snap_id AND sql.dbid = rep.dbid AND sql.instance_number = rep.instance_number AND sql.sql_id = rep.key1 ")
            .append("WHERE ");
    // Module placeholder first, then the two snapshot bounds. The bind pairs below keep that
    // order.
    if (context.isRestrictOnModule()) {
      sb.append("sql.module = ? AND ");
    }
    // Begin-exclusive and end-inclusive range, limited to reports of the sqlmonitor component.
    sb.append("sql.snap_id > ? AND sql.snap_id <= ? AND component_name = 'sqlmonitor'");
    final List<ADTValuePair> pairs = new ArrayList<ADTValuePair>();
    if (context.isRestrictOnModule()) {
      final String moduleName = Version.getAppName();
      pairs.add(new ADTValuePair(getShortTextDataType(), moduleName));
    }
    // The bounds come from the context's snapshot IDs, not from the cluster as in most other
    // readers.
    pairs.add(new ADTValuePair(getIntegerDataType(), context.getBeginSnapID()));
    pairs.add(new ADTValuePair(getIntegerDataType(), context.getEndSnapID()));
    final PreparedSelectByADTValuePairListHandler pssh = new PreparedSelectByADTValuePairListHandler(sb.toString(), pairs, 100);
    // Eleven types in select order. report_id is DECIMAL and arrives as BigDecimal, and the
    // generated report is a CLOB read into a String.
    final JdbcType[] types = new JdbcType[]{JdbcType.INTEGER, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.DECIMAL, JdbcType.INTEGER, JdbcType.TIMESTAMP, JdbcType.TIMESTAMP, JdbcType.TIMESTAMP, JdbcType.VARCHAR, JdbcType.CLOB};
    List<Object[]> results = context.read(types, pssh, "Get info on long running queries from on disk SQL Monitor", Arrays.asList("dba_hist_sqlstat", "dba_hist_reports", "DBMS_SQLTUNE.REPORT_SQL_MONITOR"));
    for (Object[] result : results) {
      int i = 0;
      Integer instanceNumber = (Integer) result[i++];
      final OracleInstance instance = oracleCluster.getOracleInstance(instanceNumber);
      String sqlID = (String) result[i++];
      // The instance is expected to already hold a query for this sql_id, because the result is
      // dereferenced further down without a check.
      final OracleQuery oracleQuery = instance.getQuery(sqlID);
      String sqlExecID = (String) result[i++];
      String key3 = (String) result[i++];
      BigDecimal reportID = (BigDecimal) result[i++];
      Integer sessionID = (Integer) result[i++];
      Date periodStartTime = (Date) result[i++];
      Date periodEndTime = (Date) result[i++];
      Date generationTime = (Date) result[i++];
      String reportParameters = (String) result[i++];
      String report = (String) result[i];
      // The constructor takes the query and report first, so its argument order differs from the
      // column order above.
      final SQLMonitorOnDiskCapturedExecution exec =
              new SQLMonitorOnDiskCapturedExecution(
                      oracleQuery,
                      report,
                      sqlExecID,
                      key3,
                      reportID,
                      sessionID,
                      periodStartTime,
                      periodEndTime,
                      generationTime,
                      reportParameters);
      // Every report row becomes one captured execution on its query.
      oracleQuery.addSQLMonitorOnDiskCapturedExecution(exec);
    }
  }

  /**
   * Reads SQL plan directives on objects owned by the application schema and created no later than
   * the end snapshot's time. Each directive and object pair becomes a SQLPlanDirective, which is
   * added to the cluster and to the same-named table on every instance.
   */
  static void captureSQLPlanDirectives(AWRContext context, IntervalBasedOracleCluster oracleCluster) {
    final StringBuilder sb = new StringBuilder();
    // xmltype.getclobval turns the directive notes XML into a CLOB, read below as a String.
    sb.append("SELECT o.object_name, o.subobject_name, o.object_type, xmltype.getclobval(notes), ")
            .append("d.type, d.state, d.reason, d.created, d.last_modified, d.last_used, d.auto_drop, d.directive_id ")
            .append("FROM dba_sql_plan_directives d, dba_sql_plan_dir_objects o ")
            .append("WHERE d.directive_id = o.directive_id AND o.owner = ? AND d.created <= ?");
    final List<ADTValuePair> pairs = new ArrayList<ADTValuePair>();
    // Owner is the database schema name, and the cutoff is the end snapshot's time bound as a
    // datetime.
    pairs.add(new ADTValuePair(getShortTextDataType(), context.getDatabase().getSchemaName()));
    pairs.add(new ADTValuePair(getTimestampDataType(), context.getEndSnap().getSnapTime()));
    final PreparedSelectByADTValuePairListHandler pssh = new PreparedSelectByADTValuePairListHandler(sb.toString(), pairs, 100);
    // Twelve types for twelve columns. directive_id is read as VARCHAR, so the id is kept as text.
    final JdbcType[] types = new JdbcType[]{JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.CLOB, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.TIMESTAMP, JdbcType.TIMESTAMP, JdbcType.TIMESTAMP, JdbcType.VARCHAR, JdbcType.VARCHAR};
    final List<Object[]> results = context.read(types, pssh, "Get sql plan directives", Arrays.asList("dba_sql_plan_directives", "dba_sql_plan_dir_objects"));
    for (Object[] result : results) {
      String tableName = (String) result[0];
      String subobjectName = (String) result[1];
      String objectType = (String) result[2];
      String notes = (String) result[3];
      String type = (String) result[4];
      String state = (String) result[5];
      String reason = (String) result[6];
      Date created = (Date) result[7];
      Date lastModified = (Date) result[8];
      Date lastUsed = (Date) result[9];
      String autoDrop = (String) result[10];
      String directiveID = (String) result[11];
      // The constructor takes the directive id second, ahead of the subobject name, unlike the
      // column order.
      final SQLPlanDirective directive = new SQLPlanDirective(tableName, directiveID, subobjectName, objectType, notes, type, state, reason, created, lastModified, lastUsed, autoDrop);
      oracleCluster.addSQLPlanDirective(directive);
      // One directive object is shared by all instances' tables rather than copied per instance.
      for (OracleInstance instance : oracleCluster.getAllOracleInstances()) {
        // The table returned for the object name is dereferenced without a check, so a table of
        // that name is expected on each instance.
        OraclePersistedTable opt = instance.getTable(tableName);
        opt.addSQLPlanDirective(directive);
      }
    }
  }

  /**
   * produces query execution time histogram for queries executed in the interval, which were captured in the ASH
   */
  @SuppressWarnings("SpellCheckingInspection")
  protected static void getQueryHistogramsFromASH(AWRContext context, IntervalBasedOracleCluster oracleCluster) {

    // The innermost select turns each ASH sample of a running execution into seconds since
    // sql_exec_start, using a DATE difference in days times 86400. Per sql_id, execution and
    // instance, the largest value stands for that execution's run time. Each text column is
    // prefixed with LPAD(ROUND(max),10) and a space, so a string MAX picks the longest execution's
    // values. SUBSTR(...,12) later strips those 11 characters. The windows give count, max, min
    // and average per sql_id and instance, and width_bucket splits the min minus 0.1 to max plus
    // 0.1 span into five equal buckets.
    final StringBuilder sb = new StringBuilder(); // StringBuilder to format the PIVOT query parts
    // used to pivot on column data.
    sb.append("WITH pivot_data AS (\n").append("SELECT sql_id, instance_number, ct, mxdelta mx, mndelta mn, avdelta av,\n").append("      width_bucket(delta_in_seconds,mndelta-.1,mxdelta+.1,5) AS bucket  ,\n").append(
            "      SUBSTR(times,12) max_run_time,\n").append("      SUBSTR(longest_sql_exec_id, 12) longest_sql_exec_id,\n").append("      SUBSTR(longest_sql_exec_id_action, 12) longest_sql_exec_id_action,\n").append("      SUBSTR(longest_sql_exec_id_client_id, 12) longest_sql_exec_id_client_id\n").append("FROM (\n")
            .append("SELECT sql_id, instance_number, delta_in_seconds, COUNT(*) OVER (PARTITION BY sql_id, instance_number) ct,\n").append("   MAX(delta_in_seconds) OVER (PARTITION BY sql_id, instance_number) mxdelta,\n").append("   MIN(delta_in_seconds) OVER (PARTITION BY sql_id, instance_number) mndelta,\n")
            .append("   AVG(delta_in_seconds) OVER (PARTITION BY sql_id, instance_number) avdelta,\n").append("   MAX(times) OVER (PARTITION BY sql_id, instance_number) times,\n")
            .append("   MAX(longest_sql_exec_id) OVER (PARTITION BY sql_id, instance_number) longest_sql_exec_id,\n")
            .append("   MAX(longest_sql_exec_id_action) OVER (PARTITION BY sql_id, instance_number) longest_sql_exec_id_action,\n")
            .append("   MAX(longest_sql_exec_id_client_id) OVER (PARTITION BY sql_id, instance_number) longest_sql_exec_id_client_id\n").append("FROM (\n").append("   SELECT sql_id, sql_exec_id, instance_number,\n")
            .append("        MAX(delta_in_seconds) delta_in_seconds ,\n").append("        LPAD(ROUND(MAX(delta_in_seconds),0),10) || ' ' ||\n").append("       TO_CHAR(MIN(start_time),'YYYY-MM-DD HH24:MI:SS')  || '$' ||\n").append(
            "        TO_CHAR(MAX(end_time),'YYYY-MM-DD HH24:MI:SS')  times,\n").append("        LPAD(ROUND(MAX(delta_in_seconds),0),10) || ' ' ||\n").append("        TO_CHAR(MAX(sql_exec_id)) longest_sql_exec_id,\n")
            .append("        LPAD(ROUND(MAX(delta_in_seconds),0),10) || ' ' ||\n").append("        TO_CHAR(MAX(action)) longest_sql_exec_id_action,\n").append("        LPAD(ROUND(MAX(delta_in_seconds),0),10) || ' ' ||\n")
            .append("        TO_CHAR(MAX(client_id)) longest_sql_exec_id_client_id\n").append("   FROM ( SELECT sql_id, sql_exec_id, instance_number, action, client_id,\n").append("              CAST(sample_time AS DATE)     end_time,\n").append("              CAST(sql_exec_start AS DATE)  start_time,\n")
            .append("              ((CAST(sample_time    AS DATE)) -\n").append("               (CAST(sql_exec_start AS DATE))) * (3600*24) delta_in_seconds\n")

            .append("           FROM dba_hist_active_sess_history\n").append("           WHERE sql_exec_id IS NOT NULL AND ");
    // The optional module placeholder sits before the BETWEEN bounds, which include the begin
    // snapshot.
    if (context.isRestrictOnModule()) {
      sb.append("module = ? AND ");
    }
    // PIVOT counts executions per bucket into columns 1 to 5, and results come out longest first.
    // Example: run times 2, 10 and 50 give a 1.9 to 50.1 span with width 9.64. Then 2 and 10 fall
    // in bucket 1 and 50 in bucket 5, so the buckets read 2,0,0,0,1.
    sb.append("snap_id BETWEEN ? AND ?\n").append("        )\n").append("   GROUP BY sql_id, sql_exec_id, instance_number\n").append(")\n").append(")\n").append(")\n")
            .append("SELECT sql_id, instance_number, ct, mx, mn, av, max_run_time, longest_sql_exec_id, longest_sql_exec_id_action, longest_sql_exec_id_client_id, \"1\", \"2\", \"3\", \"4\", \"5\" FROM pivot_data\n")
            .append("PIVOT ( COUNT(*) FOR bucket IN (1,2,3,4,5))\n").append("ORDER BY mx DESC,av DESC");
    List<String> tablenames = Arrays.asList("dba_hist_active_sess_history");
    // Fifteen types: sql_id, instance, count, the three DECIMAL statistics, four text columns,
    // then five INTEGER bucket counts. sql_id comes before instance here, unlike most readers.
    JdbcType[] classes = new JdbcType[]{JdbcType.VARCHAR, JdbcType.INTEGER, JdbcType.INTEGER, JdbcType.DECIMAL, JdbcType.DECIMAL, JdbcType.DECIMAL, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.INTEGER, JdbcType.INTEGER, JdbcType.INTEGER, JdbcType.INTEGER,
            JdbcType.INTEGER};
    // Bind order mirrors the placeholders: optional module, begin snapshot, end snapshot.
    final List<ADTValuePair> pairs = new ArrayList<ADTValuePair>();
    if (context.isRestrictOnModule()) {
      final String moduleName = Version.getAppName();
      pairs.add(new ADTValuePair(getShortTextDataType(), moduleName));
    }
    pairs.add(new ADTValuePair(getIntegerDataType(), oracleCluster.getBeginSnapID()));
    pairs.add(new ADTValuePair(getIntegerDataType(), oracleCluster.getEndSnapID()));
    final PreparedSelectByADTValuePairListHandler pssh = new PreparedSelectByADTValuePairListHandler(sb.toString(), pairs, 100);
    final List<Object[]> allResults = context.read(classes, pssh, "Get query execution time histograms from ASH for queries executed in the interval", tablenames);
    for (Object[] oneResult : allResults) {
// capture and parse the query histogram data from result
      final OracleInstance oracleInstance = oracleCluster.getOracleInstance((Integer) oneResult[1]);
      // oneResult[6] holds start and end joined by a dollar sign once the padding is stripped, for
      // example "YYYY-MM-DD HH24:MI:SS$YYYY-MM-DD HH24:MI:SS" filled with digits.
      final String sqlid = (String) oneResult[0];
      // May be null when the instance has no query for this sql_id. The histogram is then kept at
      // instance level only.
      final OracleQuery oracleQuery = oracleInstance.getQuery(sqlid);
      final Integer count = (Integer) oneResult[2];
      final BigDecimal rawMax = (BigDecimal) oneResult[3];
      final BigDecimal rawMin = (BigDecimal) oneResult[4];
      final BigDecimal rawAvg = (BigDecimal) oneResult[5];
      final String maxRunTime = (String) oneResult[6];
      int delimiterIndex = maxRunTime.indexOf("$");  // find the '$' delimiter between start and end time
      // Without a dollar sign the whole string is taken as the start time and the end time stays
      // null.
      final String maxStartTime = (delimiterIndex != -1 ? maxRunTime.substring(0, delimiterIndex) : maxRunTime);
      final String maxEndTime = (delimiterIndex != -1 ? maxRunTime.substring(delimiterIndex + 1) : null);
      final String maxSQLExecID = (String) oneResult[7];
      final String maxSQLExecIDAction = (String) oneResult[8];
      final String maxSQLExecIDClientID = (String) oneResult[9];
      final Integer bucket1 = (Integer) oneResult[10];
      final Integer bucket2 = (Integer) oneResult[11];
      final Integer bucket3 = (Integer) oneResult[12];
      final Integer bucket4 = (Integer) oneResult[13];
      final Integer bucket5 = (Integer) oneResult[14];

      Timestamp maxStartTimestamp = null;
      // Timestamp.valueOf accepts the yyyy-mm-dd hh:mm:ss text that TO_CHAR produces. A parse
      // failure is logged and leaves the timestamp null instead of stopping the read.
      if (maxStartTime != null && maxStartTime.length() > 0) {
        try {
          maxStartTimestamp = Timestamp.valueOf(maxStartTime);
        } catch (Exception e) {
          PLLoggerCategory.SERVER_DATABASE.error("Error extracting maxStartTime as Timestamp from ASH histogram query, maxRunTime = #" + maxRunTime + "#", e);
        }
      }
      Timestamp maxEndTimestamp = null;
      // Same treatment as the start time: an empty or missing end leaves null, and a bad format is
      // logged.
      if (maxEndTime != null && maxEndTime.length() > 0) {
        try {
          maxEndTimestamp = Timestamp.valueOf(maxEndTime);
        } catch (Exception e) {
          PLLoggerCategory.SERVER_DATABASE.error("Error extracting maxEndTime as Timestamp from ASH histogram query, maxRunTime = #" + maxRunTime + "#", e);
        }
      }
// build the histogram and attach it to the query and the instance
      ASHQueryExecutionHistogram ashHistogram =
              new ASHQueryExecutionHistogram(
                      sqlid,
                      count,
                      rawMin,
                      rawMax,
                      rawAvg,
                      maxStartTimestamp,
                      maxEndTimestamp,
                      maxSQLExecID,
                      maxSQLExecIDAction,
                      maxSQLExecIDClientID,
                      bucket1,
                      bucket2,
                      bucket3,
                      bucket4,
                      bucket5);
      // The histogram works out the AWR interval around its longest execution from the context
      // before it is attached.
      ashHistogram.calculateSurroundingAWRIntervalForMaxExecutionTime(context);
      if (oracleQuery != null) {
        oracleQuery.setAshHistogram(ashHistogram);
      }
      // Every histogram row is added to its instance, even when no query received it.
      oracleInstance.addASHQueryExecutionHistogram(ashHistogram);
    }
  }

  /**
   * Loads AWR plan lines for sql_ids that have statistics in the range. The lines are folded into
   * AWRQueryPlan objects, each started by the line with id 0, and the flag decides whether the
   * plans count as executed in the interval or as historic.
   */
  private static void getAWRQueryPlans(AWRContext context, IntervalBasedOracleCluster oracleCluster, boolean forInterval) {

      // Get the relevant query plans from AWR for each of the SQL being
      // tracked in this interval.
      StringBuilder sb = new StringBuilder();
      sb.append("SELECT s.instance_number, p.sql_id, p.plan_hash_value, p.id, p.dbid, p.operation, p.options, ");
      sb.append("       p.object_node, p.object#, p.object_owner, p.object_name, p.object_alias, p.object_type, ");
      sb.append("       p.optimizer, p.parent_id, p.depth, p.position, p.search_columns, p.cost, p.cardinality, p.bytes, p.other_tag, ");
      sb.append("       p.partition_start, p.partition_stop, p.partition_id, p.other, p.distribution, p.cpu_cost, p.io_cost, p.temp_space, ");
      sb.append("       p.access_predicates, p.filter_predicates, p.projection, p.time, p.qblock_name, p.remarks, p.timestamp, p.other_xml ");
      sb.append("FROM dba_hist_sql_plan p, ");
      // With forInterval, plan_hash_value is part of the DISTINCT list so the join can match it.
      // Without it, only instance and sql_id come from the range.
      sb.append("   (SELECT DISTINCT instance_number, sql_id" + (forInterval ? ", plan_hash_value" : "") + "  FROM dba_hist_sqlstat s ");
      sb.append("    WHERE ");
      if( context.isRestrictOnModule() ) sb.append("module = ? AND ");
      sb.append("snap_id > ? AND snap_id <= ?) s ");
      // dba_hist_sql_plan has no instance column, so a plan joins to every instance row that has
      // its sql_id.
      sb.append("WHERE s.sql_id = p.sql_id AND ");
      // When forInterval is true, this keeps only plans that were executed inside the snapshot
      // range. Otherwise it keeps every stored plan for the same sql_id that was not executed in
      // the range on that instance, which gives the historic plans for queries seen in the interval.
      if(forInterval) sb.append("s.plan_hash_value = p.plan_hash_value ");
      else {
        // The NOT EXISTS has its own optional module and range placeholders, so its bind values
        // are appended a second time below.
        sb.append("NOT EXISTS (SELECT 1 FROM dba_hist_sqlstat s2 WHERE s2.instance_number = s.instance_number AND s2.sql_id = p.sql_id AND s2.plan_hash_value = p.plan_hash_value AND ");
        if( context.isRestrictOnModule() ) sb.append("s2.module = ? AND ");
        sb.append("s2.snap_id > ? AND s2.snap_id <= ?) ");
      }
      // The ordering makes each plan's lines contiguous and starts each plan with id 0. The loop
      // below depends on this to know when a new plan begins.
      sb.append("ORDER BY instance_number, sql_id, plan_hash_value, id");

      List<String> tablenames = Arrays.asList("dba_hist_sql_plan", "dba_hist_sqlstat");
      // Thirty-eight types in select order. position is BIGINT and arrives as Long, while object
      // number, cost, cardinality, bytes and similar columns arrive as BigDecimal.
      JdbcType[] classes = new JdbcType[]{ JdbcType.INTEGER, JdbcType.VARCHAR, JdbcType.DECIMAL, JdbcType.INTEGER, JdbcType.DECIMAL,
                                            JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.DECIMAL, JdbcType.VARCHAR,
                                            JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.INTEGER,
                                            JdbcType.INTEGER, JdbcType.BIGINT, JdbcType.INTEGER, JdbcType.DECIMAL, JdbcType.DECIMAL,
                                            JdbcType.DECIMAL, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.DECIMAL,
                                            JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.DECIMAL, JdbcType.DECIMAL, JdbcType.DECIMAL,
                                            JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.DECIMAL, JdbcType.VARCHAR,
                                            JdbcType.VARCHAR, JdbcType.TIMESTAMP, JdbcType.VARCHAR};

      // Pairs follow the placeholders: optional module, begin, end, and for historic plans the
      // same three again for the NOT EXISTS.
      List<ADTValuePair> pairs = new ArrayList<>();
      if( context.isRestrictOnModule() )
      {
        String moduleName = Version.getAppName();
        pairs.add(new ADTValuePair(getShortTextDataType(), moduleName));
      }
      pairs.add(new ADTValuePair(getIntegerDataType(), oracleCluster.getBeginSnapID()));
      pairs.add(new ADTValuePair(getIntegerDataType(), oracleCluster.getEndSnapID()));
      if( !forInterval )
      {
        if( context.isRestrictOnModule() ) pairs.add(new ADTValuePair(getShortTextDataType(), Version.getAppName()));
        pairs.add(new ADTValuePair(getIntegerDataType(), oracleCluster.getBeginSnapID()));
        pairs.add(new ADTValuePair(getIntegerDataType(), oracleCluster.getEndSnapID()));
      }
      PreparedSelectByADTValuePairListHandler pssh = new PreparedSelectByADTValuePairListHandler(sb.toString(), pairs, 100);
      // Holds the plan currently being filled. It carries over between iterations, so every row
      // after an id 0 row is attached to that plan.
      AWRQueryPlan awrQueryPlan = null;
      String queryDesc;
      if(forInterval) queryDesc = "Get all executed query plans from AWR for queries captured during interval";
      else queryDesc = "Get historic query plans from AWR for queries captured during interval";
      List<Object[]> results = context.read(classes, pssh, queryDesc, tablenames);
      for( Object[] row : results )
      {
        OracleInstance oracleInstance = oracleCluster.getOracleInstance((Integer) row[0]);
        String sqlid = (String) row[1];
        OracleQuery oracleQuery = oracleInstance.getQuery(sqlid);
        BigDecimal planHashValue = (BigDecimal) row[2];
        // rowSourceID, depth and searchColumns are unboxed into int, so a null in those columns
        // would throw NullPointerException.
        int rowSourceID = (Integer) row[3];
        BigDecimal dbid = (BigDecimal) row[4];
        String operation = (String) row[5];
        String options = (String) row[6];
        String objectNode = (String) row[7];
        BigDecimal objectNumber = (BigDecimal) row[8];
        String objectOwner = (String) row[9];
        String objectName = (String) row[10];
        String objectAlias = (String) row[11];
        String objectType = (String) row[12];
        String optimizer = (String) row[13];
        Integer parentID = (Integer) row[14];
        int depth = (Integer) row[15];
        Long position = (Long) row[16];
        int searchColumns = (Integer) row[17];
        BigDecimal cost = (BigDecimal) row[18];
        BigDecimal cardinality = (BigDecimal) row[19];
        BigDecimal bytes = (BigDecimal) row[20];
        String otherTag = (String) row[21];
        String partitionStart = (String) row[22];
        String partitionStop = (String) row[23];
        BigDecimal partitionID = (BigDecimal) row[24];
        String other = (String) row[25];
        String distribution = (String) row[26];
        BigDecimal cpuCost = (BigDecimal) row[27];
        BigDecimal ioCost = (BigDecimal) row[28];
        BigDecimal tempSpace = (BigDecimal) row[29];
        String accessPredicates = (String) row[30];
        String filterPredicates = (String) row[31];
        String projection = (String) row[32];
        BigDecimal time = (BigDecimal) row[33];
        String qblockName = (String) row[34];
        String remarks = (String) row[35];
        Date timestamp = (Date) row[36];
        String otherXMLString = (String) row[37];

        assert( oracleQuery != null );
        // An id 0 line opens a new plan with a fresh AWR OtherXML, which is also registered on the
        // query. The flag decides which list the plan joins.
        if( rowSourceID == 0 ) {
          OtherXML otherXML = new OtherXML(OtherXMLType.OTHER_XML_AWR);
          oracleQuery.addOtherXML(otherXML);
          awrQueryPlan = new AWRQueryPlan( planHashValue, dbid, timestamp, otherXML );
          awrQueryPlan.setOracleQuery( oracleQuery );
          if(forInterval) oracleQuery.addAWRQueryPlanForInterval(awrQueryPlan);
          else oracleQuery.addHistoricAWRQueryPlanForInterval(awrQueryPlan);
        }
        // Assertion-only check that a plan was opened and that the line carries the same timestamp
        // as its plan's first line.
        assert( awrQueryPlan != null && timestamp.equals(awrQueryPlan.getTimestamp()) );
        // Non-null other_xml text from any line is appended to the current plan's OtherXML in
        // arrival order.
        if( otherXMLString != null ) awrQueryPlan.getOtherXML().addLine(otherXMLString);

        AWRRowSource rowSource = new AWRRowSource( rowSourceID, operation, options, objectNode,
                                  objectNumber, objectOwner, objectName, objectAlias, objectType,
                                  optimizer, parentID, depth, position, searchColumns, cost,
                                  cardinality, bytes, otherTag, partitionStart, partitionStop, partitionID,
                                  other, distribution, cpuCost, ioCost, tempSpace, accessPredicates,
                                  filterPredicates, projection, time, qblockName, remarks );
        // The row source and its plan reference each other.
        awrQueryPlan.addRowSource( rowSource );
        rowSource.setAWRQueryPlan( awrQueryPlan );
      }

    }

  /**
   * These three helpers give the platform data types used for integer, short text and timestamp
   * bind values in this class.
   */
  private static IDataType getIntegerDataType()
  {
    return PLDataTypes.integer();
  }

  private static IDataType getShortTextDataType()
  {
    return PLDataTypes.shorttext();
  }

  private static IDataType getTimestampDataType()
  {
    return PLDataTypes.datetime();
  }

  /**
   * Highest NUM_CPUS per instance across the range becomes that instance's CPU count. For example,
   * readings of 8 and then 16 set 16.
   */
  static void getMaxNumCPUsForInterval(AWRContext context, IntervalBasedOracleCluster oracleCluster){
    String sql = "SELECT instance_number,MAX(value) FROM dba_hist_osstat WHERE stat_name = 'NUM_CPUS' AND snap_id > ? AND snap_id <= ? group by instance_number";

    List<ADTValuePair> pairs = new ArrayList<>();
    pairs.add(new ADTValuePair(getIntegerDataType(), oracleCluster.getBeginSnapID()));
    pairs.add(new ADTValuePair(getIntegerDataType(), oracleCluster.getEndSnapID()));
    PreparedSelectByADTValuePairListHandler pssh = new PreparedSelectByADTValuePairListHandler(sql, pairs, 10);
    // MAX(value) is read as INTEGER, and each row updates one instance through the instance_number
    // lookup.
    List<Object[]> results = context.read(new JdbcType[]{JdbcType.INTEGER,JdbcType.INTEGER}, pssh, "Get max number of CPUs for the interval across cluster", Arrays.asList("dba_hist_osstat"));
    for(Object[] row : results){
      Integer instanceNumber = (Integer) row[0];
      Integer numCPUs = (Integer) row[1];
      oracleCluster.getOracleInstance(instanceNumber).setCPUCount(numCPUs);
    }
  }

      /*
     * This static method will create an AggregatedOracleQuery object for
     * every
     * group in every IntervalBasedOracleInstance where there is more
     * than
     * one OracleQuery that
     * belongs to the group.
     */
  static void generateAggregatedQueries(IntervalBasedOracleCluster oracleCluster)
  {
    // For each instance, one aggregated query is built per plan hash value in its shared-plan map,
    // named "PHV_" plus the hash. Another is built per IN-list tokenized group with more than one
    // member, named "QS_" plus the set identifier. For example, hash 123 yields "PHV_123".
    for(OracleInstance oracleInstance : oracleCluster.getAllOracleInstances()) {
      Map<BigDecimal, OracleQueryGroup> awrQueryPlansSharedByMultipleQueries = oracleInstance.getAWRQueryPlansSharedByMultipleQueries();
      for( BigDecimal planHashValue : awrQueryPlansSharedByMultipleQueries.keySet() ) {
        OracleQueryGroup group = awrQueryPlansSharedByMultipleQueries.get(planHashValue);
        // The representative member supplies query text, parsing module and parsing action, while
        // the aggregate covers all group members.
        OracleQuery representativeQuery = group.getRepresentativeMember();
        AWRQueryResourceUsage aggregatedResourceUsage = group.getAggregatedResourceUsage();
        OracleQuery aggregatedQuery = new AggregatedOracleQueryImpl( oracleInstance, group.getQueries(),
                                                          "PHV_" + planHashValue.toString(),
                                                            representativeQuery.getQueryText(),
                                                            representativeQuery.getParsingModule(),
                                                            representativeQuery.getParsingAction() );
        // The group's combined AWR resource usage is set on the aggregate before it is added to
        // the instance.
        aggregatedQuery.setAWRAggregatedQueryResourceUsage(aggregatedResourceUsage);
        oracleInstance.addAggregatedGroupQuery( aggregatedQuery );
      }
      for (TokenizedQueryGroup tqg : oracleInstance.getFilteredINListTokenizedQueryGroupsWithMultipleMembers() ) {
        OracleQuery representativeQuery = tqg.getRepresentativeMember();
        AWRQueryResourceUsage aggregatedResourceUsage = tqg.getAggregatedResourceUsage();
        OracleQuery aggregatedQuery = new AggregatedOracleQueryImpl( oracleInstance, tqg.getQueries(),
                                                          "QS_" + tqg.getSetIdentifier(),
                                                            representativeQuery.getQueryText(),
                                                            representativeQuery.getParsingModule(),
                                                            representativeQuery.getParsingAction() );
        aggregatedQuery.setAWRAggregatedQueryResourceUsage(aggregatedResourceUsage);
        oracleInstance.addAggregatedGroupQuery( aggregatedQuery );
      }
    }
  }

  /*
   * Go through the dba_hist_resource_limit and collect all the resource
   * usage and
   * limits relating to the AWR snapshots included in this interval.
   */
  static void getAWRResourceUsageAndLimit(AWRContext context, IntervalBasedOracleCluster oracleCluster )
  {
    // Reads utilization and limits for each resource per snapshot in the range. The rows are
    // regrouped in memory, so the ORDER BY does not affect the result.
    String sql = "SELECT instance_number, resource_name, snap_id, current_utilization, max_utilization, initial_allocation, limit_value FROM dba_hist_resource_limit WHERE snap_id > ? AND snap_id <= ? ORDER BY resource_name, snap_id";
    List<ADTValuePair> pairs = new ArrayList<>();
    pairs.add(new ADTValuePair(getIntegerDataType(), oracleCluster.getBeginSnapID()));
    pairs.add(new ADTValuePair(getIntegerDataType(), oracleCluster.getEndSnapID()));
    PreparedSelectByADTValuePairListHandler pssh = new PreparedSelectByADTValuePairListHandler(sql, pairs, 10);
    // initial_allocation and limit_value are read as text, while the utilizations are integers.
    List<Object[]> results =
                context.read(new JdbcType[]{ JdbcType.INTEGER, JdbcType.VARCHAR, JdbcType.INTEGER, JdbcType.INTEGER, JdbcType.INTEGER, JdbcType.VARCHAR, JdbcType.VARCHAR },
                  pssh,
                  "Get resource usage from AWR for all snapshots in the interval",
                  Arrays.asList("dba_hist_resource_limit"));

    // Instance to resource name to snapshot id to raw row. TreeMaps keep names and snapshot ids
    // sorted for the pairing pass. Every known instance gets an empty entry first so per-row
    // lookups find a map.
    Map<Integer, Map<String, Map<Integer, Object[]>>> mapByInstanceID = new HashMap<>();
    for( OracleInstance oracleInstance : oracleCluster.getAllOracleInstances() ) {
      int instanceID = oracleInstance.getInstanceId();
      Map<String, Map<Integer, Object[]>> rowsByResourceNameAndSnapID = new TreeMap<>();
      mapByInstanceID.put(instanceID, rowsByResourceNameAndSnapID);
    }

    for( Object[] row : results ) {
      Integer instanceID = (Integer) row[0];
      Map<String, Map<Integer, Object[]>> rowsByResourceNameAndSnapID = mapByInstanceID.get(instanceID);
      String resourceName = (String) row[1];
      Integer snapID = (Integer) row[2];
      Map<Integer, Object[]> rowsBySnapID = rowsByResourceNameAndSnapID.get(resourceName);
      if( rowsBySnapID == null ) {
        rowsBySnapID = new TreeMap<>();
        rowsByResourceNameAndSnapID.put(resourceName, rowsBySnapID);
      }
      // A second row for the same instance, resource and snapshot replaces the first.
      rowsBySnapID.put(snapID, row);
    }


    for( OracleInstance oracleInstance : oracleCluster.getAllOracleInstances() ) {
      int instanceID = oracleInstance.getInstanceId();
      Map<String, Map<Integer, Object[]>> rowsByResourceNameAndSnapID = mapByInstanceID.get(instanceID);
      for( String resourceName : rowsByResourceNameAndSnapID.keySet() ) {
        Map<Integer, Object[]> rowsBySnapID = rowsByResourceNameAndSnapID.get(resourceName);
        // Builds before and after pairs per resource. The first snapshot gets nulls for its
        // previous values, and each later snapshot carries the previous row's values. For
        // snapshots 101, 102 and 103 the pairs are none to 101, 101 to 102, and 102 to 103.
        boolean firstSnapshotForResource = true;
        Object[] prevRow = null;
        for( Object[] row : rowsBySnapID.values() ) {
          Integer snapID = (Integer) row[2];
          if( firstSnapshotForResource ) {
            OracleIntervalResourceUsageLimit usage =
              new OracleIntervalResourceUsageLimit(resourceName, snapID,
                                null, (Integer) row[3],
                                null, (Integer) row[4],
                                null, (String) row[5],
                                null, (String) row[6]);
            oracleInstance.asIntervalBasedInstance().addOracleIntervalResourceUsageLimit(usage);
            firstSnapshotForResource = false;
          }
          else {
            OracleIntervalResourceUsageLimit usage =
              new OracleIntervalResourceUsageLimit(resourceName, snapID,
                                (Integer) prevRow[3], (Integer) row[3],
                                (Integer) prevRow[4], (Integer) row[4],
                                (String) prevRow[5], (String) row[5],
                                (String) prevRow[6], (String) row[6]);
            oracleInstance.asIntervalBasedInstance().addOracleIntervalResourceUsageLimit(usage);
          }
          // prevRow is reset for each resource because it is declared inside the resource loop.
          prevRow = row;
        }
      }
    }
  }

  // Gather resource usage for actions.
  static void getResourceUsageInfoForActions(AWRContext context, IntervalBasedOracleCluster oracleCluster ){
    // Resource usage for actions is gathered by the per-query AWR reader below.
    getResourceUsageByParsingAction(context, oracleCluster);
  }

  // Tag the queries that are present in AWR/ASH during the begin snapshot, but
  // not present during the end snapshot.
  static void getAllSQLInBeginButNotEndSnapshot(AWRContext context, IntervalBasedOracleCluster oracleCluster){
    // Finds sql_ids present in the begin snapshot's DBA_HIST_SQLSTAT with no row for the same
    // sql_id and instance in the end snapshot. The left join keeps queries that have no stored
    // text.
    String awrQuery = "SELECT s.instance_number, s.sql_id, s.action, t.sql_text FROM DBA_HIST_SQLSTAT S LEFT OUTER JOIN DBA_HIST_SQLTEXT T ON s.sql_id = t.sql_id WHERE SNAP_ID = ? ";
    if( context.isRestrictOnModule() ) awrQuery += "AND module = ? ";
    awrQuery += "AND NOT EXISTS " +
    "(SELECT * FROM dba_hist_sqlstat s2 WHERE snap_id = ? ";
    if( context.isRestrictOnModule() ) awrQuery += "AND module = ? ";
    awrQuery += "AND s2.sql_id = s.sql_id AND s.instance_number = s2.instance_number)";
    List<ADTValuePair> pairs = new ArrayList<>();
    // Bind order follows the placeholders: begin snapshot, optional module, end snapshot, optional
    // module.
    pairs.add(new ADTValuePair(getIntegerDataType(), oracleCluster.getBeginSnapID()));
    String moduleName = Version.getAppName();
    if( context.isRestrictOnModule() ) pairs.add(new ADTValuePair(getShortTextDataType(), moduleName));
    pairs.add(new ADTValuePair(getIntegerDataType(), oracleCluster.getEndSnapID()));
    if( context.isRestrictOnModule() ) pairs.add(new ADTValuePair(getShortTextDataType(), moduleName));
    PreparedSelectByADTValuePairListHandler pssh = new PreparedSelectByADTValuePairListHandler(awrQuery, pairs, 100);
    String desc = "Find the queries captured by AWR in begin, but not end snapshots" +
                        (context.isRestrictOnModule() ? ", for module '" + moduleName + "'" : "");
    List<Object[]> awrResults =
                    context.read(new JdbcType[]{
                      JdbcType.INTEGER, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR}, pssh, desc,
                      Arrays.asList("DBA_HIST_SQLSTAT", "DBA_HIST_SQLTEXT", "dba_hist_sqlstat"));
    for( Object[] row : awrResults )
    {
      Integer instanceID = (Integer) row[0];
      IntervalBasedOracleInstance oracleInstance = oracleCluster.getOracleInstance(instanceID).asIntervalBasedInstance();
      String sqlid = (String) row[1];
      // Null action and text become an HTML non-breaking space entity, so the report cells are
      // never empty.
      String action = row[2] != null ? (String) row[2] : "&nbsp;";
      String sqlText = row[3] != null ? (String) row[3] : "&nbsp;";
      // One stub is added per result row.
      oracleInstance.addQueryMissingFromEndAWRSnapshot( new OracleQueryStubImpl(sqlid, action, sqlText) );
    }

    // ASH version of the same comparison over samples of the begin and end snapshots, skipping
    // samples without a sql_id.
    String ashQuery =  "SELECT s.instance_number, s.sql_id, s.action, t.sql_text FROM dba_hist_active_sess_history S LEFT OUTER JOIN DBA_HIST_SQLTEXT T ON s.sql_id = t.sql_id WHERE SNAP_ID = ? ";
    if( context.isRestrictOnModule() ) ashQuery += "AND module = ? ";
    ashQuery += "AND s.sql_id IS NOT NULL AND NOT EXISTS " +
    "(SELECT * FROM dba_hist_active_sess_history s2 WHERE snap_id = ? ";
    if( context.isRestrictOnModule() ) ashQuery += "AND module = ? ";
    ashQuery += "AND s2.sql_id = s.sql_id AND s.instance_number = s2.instance_number)";
    pairs = new ArrayList<>();
    // Same placeholder order as the AWR statement, with the module bound twice when restricted.
    pairs.add(new ADTValuePair(getIntegerDataType(), oracleCluster.getBeginSnapID()));
    if( context.isRestrictOnModule() ) pairs.add(new ADTValuePair(getShortTextDataType(), moduleName));
    pairs.add(new ADTValuePair(getIntegerDataType(), oracleCluster.getEndSnapID()));
    if( context.isRestrictOnModule() ) pairs.add(new ADTValuePair(getShortTextDataType(), moduleName));
    pssh = new PreparedSelectByADTValuePairListHandler(ashQuery, pairs, 100);
    desc = "Find the queries captured by ASH in begin, but not end snapshots" +
    (context.isRestrictOnModule() ? ", for module '" + moduleName + "'" : "");
    List<Object[]> ashResults =
                   context.read(new JdbcType[]{
                     JdbcType.INTEGER, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR}, pssh, desc,
                     Arrays.asList("dba_hist_active_sess_history", "DBA_HIST_SQLTEXT"));
    for( Object[] row : ashResults ) {
      Integer instanceID = (Integer) row[0];
      IntervalBasedOracleInstance oracleInstance = oracleCluster.getOracleInstance(instanceID).asIntervalBasedInstance();
      String sqlid = (String) row[1];
      String action = row[2] != null ? (String) row[2] : "&nbsp;";
      String sqlText = row[3] != null ? (String) row[3] : "&nbsp;";

      // ASH stubs go to a separate list from the AWR stubs, so one sql_id can appear in both.
      oracleInstance.addQueryMissingFromEndASHSnapshot( new OracleQueryStubImpl(sqlid, action, sqlText) );
    }
  }

  /**
   * Reverse of the begin-not-end check: sql_ids in the end snapshot with no row in the begin
   * snapshot. It records the instance's existing query objects rather than stubs.
   */
  static void getAllSQLNewToEndSnapshot(final AWRContext context, final IntervalBasedOracleCluster oracleCluster) {
    // this gets every query from every instance that is new to AWR in the end snapshot
    //have to handle restricting to particular module if that is required
    String awrQuery = "SELECT s.instance_number, s.sql_id " +
           "FROM DBA_HIST_SQLSTAT s " +
           "WHERE SNAP_ID = ? ";
    if (context.isRestrictOnModule())
      awrQuery += "AND module = ? ";
    awrQuery += "AND NOT EXISTS " +
                  "(SELECT * FROM dba_hist_sqlstat s2 WHERE snap_id = ? ";
    if (context.isRestrictOnModule())
      awrQuery += "AND module = ? ";
    awrQuery += "AND s2.sql_id = s.sql_id AND s.instance_number = s2.instance_number)";
    List<ADTValuePair> pairs = new ArrayList<>();
    // The end snapshot is bound first because the outer select reads it, and the begin snapshot
    // goes into the NOT EXISTS.
    pairs.add(new ADTValuePair(getIntegerDataType(), oracleCluster.getEndSnapID()));
    String moduleName = Version.getAppName();
    if (context.isRestrictOnModule())
      pairs.add(new ADTValuePair(getShortTextDataType(), moduleName));
    pairs.add(new ADTValuePair(getIntegerDataType(), oracleCluster.getBeginSnapID()));
    if (context.isRestrictOnModule())
      pairs.add(new ADTValuePair(getShortTextDataType(), moduleName));
    PreparedSelectByADTValuePairListHandler pssh = new PreparedSelectByADTValuePairListHandler(awrQuery, pairs, 100);
    String desc = "Find the queries captured by AWR in end, but not begin snapshots" + (context.isRestrictOnModule() ? ", for module '" + moduleName + "'" : "");
    List<Object[]> awrResults = context.read(new JdbcType[]{JdbcType.INTEGER, JdbcType.VARCHAR}, pssh, desc, Arrays.asList("DBA_HIST_SQLSTAT"));
    for (Object[] row : awrResults) {
      Integer instanceID = (Integer) row[0];
      IntervalBasedOracleInstance oracleInstance = oracleCluster.getOracleInstance(instanceID).asIntervalBasedInstance();
      String sqlid = (String) row[1];
      // Whatever getQuery returns is recorded, including null when the instance lacks that sql_id.
      oracleInstance.addQueryNewToAWREndSnapshot(oracleInstance.getQuery(sqlid));
    }

    //repeat for ASH info
    String ashQuery = "SELECT DISTINCT s.instance_number, s.sql_id " +
           "FROM dba_hist_active_sess_history s " +
           "WHERE SNAP_ID = ? ";
    // The ASH statement uses DISTINCT, so each sql_id and instance pair is reported once rather
    // than once per sample.
    if (context.isRestrictOnModule())
      ashQuery += "AND module = ? ";
    ashQuery += "AND sql_id IS NOT NULL AND NOT EXISTS " +
                  "(SELECT * FROM dba_hist_active_sess_history s2 WHERE snap_id = ? ";
    if (context.isRestrictOnModule())
      ashQuery += "AND module = ? ";
    ashQuery += "AND s2.sql_id = s.sql_id AND s.instance_number = s2.instance_number)";
    pairs = new ArrayList<>();
    pairs.add(new ADTValuePair(getIntegerDataType(), oracleCluster.getEndSnapID()));
    if (context.isRestrictOnModule())
      pairs.add(new ADTValuePair(getShortTextDataType(), moduleName));
    pairs.add(new ADTValuePair(getIntegerDataType(), oracleCluster.getBeginSnapID()));
    if (context.isRestrictOnModule())
      pairs.add(new ADTValuePair(getShortTextDataType(), moduleName));
    pssh = new PreparedSelectByADTValuePairListHandler(ashQuery, pairs, 100);
    desc = "Find the queries captured by ASH in end, but not begin snapshots" + (context.isRestrictOnModule() ? ", for module '" + moduleName + "'" : "");
    List<Object[]> ashResults = context.read(new JdbcType[]{JdbcType.INTEGER, JdbcType.VARCHAR}, pssh, desc, Arrays.asList("dba_hist_active_sess_history"));
    for (Object[] row : ashResults) {
      Integer instanceID = (Integer) row[0];
      IntervalBasedOracleInstance oracleInstance = oracleCluster.getOracleInstance(instanceID).asIntervalBasedInstance();
      String sqlid = (String) row[1];
      oracleInstance.addQueryNewToASHEndSnapshot(oracleInstance.getQuery(sqlid));
    }


  }

  /**
   * Creates the instance's queries for the interval from DBA_HIST_SQLSTAT, with text from
   * DBA_HIST_SQLTEXT where present. Many other readers look these queries up later, so this one
   * has to run first.
   */
  static void getAllSQLTextWithinInterval(final AWRContext context, final IntervalBasedOracleCluster oracleCluster){
    //don't care about plan at this point, just text of query, with information about which instance (and from here which action)
    // we only want queries captured during our interval
    //have to handle restricting to particular module if that is required
    String awrQuery = "SELECT s.instance_number, s.sql_id, s.action, s.force_matching_signature, t.sql_text " +
                      "FROM DBA_HIST_SQLSTAT S LEFT OUTER JOIN DBA_HIST_SQLTEXT T ON s.sql_id = t.sql_id " +
                      "WHERE SNAP_ID > ? AND SNAP_ID <= ?";
    // The module placeholder comes last here, so its bind pair is added after the two snapshot
    // bounds.
    if (context.isRestrictOnModule())
      awrQuery += " AND module = ?";
    List<ADTValuePair> pairs = new ArrayList<>();
    pairs.add(new ADTValuePair(getIntegerDataType(), oracleCluster.getBeginSnapID()));
    pairs.add(new ADTValuePair(getIntegerDataType(), oracleCluster.getEndSnapID()));
    String moduleName = null;
    if (context.isRestrictOnModule()) {
      moduleName = Version.getAppName();
      pairs.add(new ADTValuePair(getShortTextDataType(), moduleName));
    }
    PreparedSelectByADTValuePairListHandler pssh = new PreparedSelectByADTValuePairListHandler(awrQuery, pairs, 100);
    String desc = "Get sql text from AWR for all queries" + (context.isRestrictOnModule() ? " from module '" + moduleName + "'" : "") + " captured by AWR during the interval";
    List<Object[]> awrResults = context.read(new JdbcType[]{JdbcType.INTEGER,
            JdbcType.VARCHAR,
            JdbcType.VARCHAR,
            JdbcType.DECIMAL,
            JdbcType.VARCHAR},
                                 pssh, desc, Arrays.asList("DBA_HIST_SQLSTAT", "DBA_HIST_SQLTEXT"));

    // A sql_id can appear in several rows, one per snapshot and plan. addQuery is then called once
    // per row, and what repeat calls do is decided by the instance.
    for (Object[] row : awrResults) {
      Integer instanceID = (Integer) row[0];
      OracleInstance oracleInstance = oracleCluster.getOracleInstance(instanceID);
      String sqlid = (String) row[1];
      String parsingActionName = (String) row[2];
      BigDecimal forceMatchingSignature = (BigDecimal) row[3];
      String sqlText = (String) row[4];
      //only add the action if not null
      OracleAction action = parsingActionName != null ? oracleInstance.addActionForOurModule(parsingActionName) : null;
      if (action != null)
        action.markFoundInAWR();

      // The query is registered under the instance's own module, with the action when one was
      // named.
      OracleQuery oracleQuery = oracleInstance.addQuery(sqlid, sqlText, oracleInstance.getOurModule(), action);
      // The force matching signature arrives as DECIMAL and is stored as BigDecimal.
      oracleQuery.setForceMatchingSignature(forceMatchingSignature);
      oracleQuery.markFoundInAWR();
    }
  }

  /**
   * Fills in text for queries that still lack it, chunking the sql_ids through InListQueryHelper
   * and querying DBA_HIST_SQLTEXT. A non-RAC cluster works on its single instance's queries,
   * skipping aggregated ones. A RAC cluster works on the cluster-level queries.
   */
  static void findMissingSQLText(final AWRContext context, final IntervalBasedOracleCluster oracleCluster) {
    if (!oracleCluster.isRACCluster()) {
      // Takes the first instance from the collection. A non-RAC cluster is expected to hold
      // exactly one.
      OracleInstance oracleInstance = oracleCluster.getAllOracleInstances().iterator().next();
      // Keyed by sql_id. The map must be effectively final so the anonymous operation below can
      // read it.
      final Map<String,OracleQuery> queriesBySQLID = new HashMap<>();
      for (OracleQuery oracleQuery : oracleInstance.getQueries()) {
        if (oracleQuery.getQueryText() == null)
          if (!oracleQuery.isAggregatedQuery())
            queriesBySQLID.put(oracleQuery.getSQLID(), oracleQuery);
      }
      if (!queriesBySQLID.isEmpty()) {
        // The helper receives the full id list and calls operate with chunks of it, so one SQL
        // statement runs per chunk.
        InListQueryHelper.operateOnPotentiallyLargeINList(new ArrayList<>(queriesBySQLID.keySet()), new InListQueryHelper.InListOperation<String>() {
          @Override
          public void operate(List<String> chunkedSqlIds) {
            StringBuilder sb = new StringBuilder();
            sb.append("SELECT sql_id, sql_text ")
                    .append("FROM dba_hist_sqltext ")
                    .append("WHERE sql_id IN ('");
            // The joiner separates ids with quote-comma-quote, and the surrounding text supplies
            // the outer quotes and parentheses. Ids X and Y give IN ('X', 'Y').
            Joiner.on("', '").appendTo(sb, chunkedSqlIds);
            sb.append("')");
            String desc = "Try to get sql text for all queries captured by ASH, but not by AWR";
            List<Object[]> ashResults = context.read(new JdbcType[]{JdbcType.VARCHAR,
                    JdbcType.VARCHAR},
                    sb.toString(), desc, Arrays.asList("dba_hist_sqltext"));
            for (Object[] row : ashResults) {
              String sqlid = (String) row[0];
              String text = (String) row[1];
              // Returned ids came from this map's keys, so the lookup finds the query.
              OracleQuery query = queriesBySQLID.get(sqlid);
              query.setQueryText(text);
            }
          }
        });
      }
    } else {
      // RAC branch: the same lookup over cluster-level queries, without the aggregated-query
      // filter.
      final Map<String,OracleClusterQuery> queriesBySQLID = new HashMap<>();
      for (OracleClusterQuery oracleClusterQuery : ((RACIntervalBasedOracleCluster) oracleCluster).getAllOracleClusterQueries()) {
        if (oracleClusterQuery.getQueryText() == null) {
          queriesBySQLID.put(oracleClusterQuery.getSQLID(), oracleClusterQuery);
        }
      }
      if (!queriesBySQLID.isEmpty()) {
        InListQueryHelper.operateOnPotentiallyLargeINList(new ArrayList<>(queriesBySQLID.keySet()), new InListQueryHelper.InListOperation<String>() {
          @Override
          public void operate(List<String> chunkedSqlIds) {
            StringBuilder sb = new StringBuilder();
            sb.append("SELECT sql_id, sql_text ")
                    .append("FROM dba_hist_sqltext ")
                    .append("WHERE sql_id IN ('");
            Joiner.on("', '").appendTo(sb, chunkedSqlIds);
            sb.append("')");
            String desc = "Try to get sql text for all queries captured by ASH, but not by AWR";
            List<Object[]> ashResults = context.read(new JdbcType[]{JdbcType.VARCHAR,
                    JdbcType.VARCHAR},
                    sb.toString(), desc, Arrays.asList("dba_hist_sqltext"));
            for (Object[] row : ashResults) {
              String sqlid = (String) row[0];
              String text = (String) row[1];
              OracleClusterQuery query = queriesBySQLID.get(sqlid);
              query.setQueryText(text);
            }
          }
        });
      }
    }
  }

  /**
   * Builds peeked-bind plans for one instance from DBMS_XPLAN.DISPLAY_AWR output, one plan per
   * sql_id that has statistics on that instance in the range.
   */
  static void getPeekedBindVariablesPlansFromAWR(final AWRContext context, final OracleInstance oracleInstance) {
    //query returns rows of
    //  SQL_ID, PLAN_TABLE_OUTPUT
    //one line of plan output per row; consecutive rows with the same sql_id are collected into one plan for that query
    String sql = "SELECT s.sql_id, t.* FROM (SELECT DISTINCT sql_id FROM dba_hist_sqlstat WHERE ";
    if (context.isRestrictOnModule())
      sql += "module = ? AND ";
    // The instance number is the last placeholder. The options string asks DISPLAY_AWR for all
    // details plus peeked binds and the outline.
    sql += "snap_id > ? AND snap_id <= ? AND instance_number = ?) s, TABLE(DBMS_XPLAN.DISPLAY_AWR(s.sql_id,null,null,'ALL PEEKED_BINDS OUTLINE')) t";
    List<ADTValuePair> pairs = new ArrayList<>();
    String moduleName = Version.getAppName();
    if (context.isRestrictOnModule())
      pairs.add(new ADTValuePair(getShortTextDataType(), moduleName));
    // Snapshot bounds come from the context rather than the cluster.
    pairs.add(new ADTValuePair(getIntegerDataType(), context.getBeginSnapID()));
    pairs.add(new ADTValuePair(getIntegerDataType(), context.getEndSnapID()));
    pairs.add(new ADTValuePair(getIntegerDataType(), oracleInstance.getInstanceId()));
    PreparedSelectByADTValuePairListHandler pssh = new PreparedSelectByADTValuePairListHandler(sql, pairs, 100);
    String desc = "Get peeked bind variables from AWR for all query plans" + (context.isRestrictOnModule() ? " from module '" + moduleName + "'" : "") + " captured by AWR during the interval";
    List<Object[]> results = context.read(new JdbcType[]{JdbcType.VARCHAR,
                                           JdbcType.VARCHAR},
                                 pssh, desc, Arrays.asList("dba_hist_sqlstat", "DBMS_XPLAN.DISPLAY_AWR"));
    //plan output is a continuous stream of lines; the plan is built up line by line
    //until the sql_id changes, oracleQuery is only used to detect that change
    OracleQuery oracleQuery = null;
    AWRPeekedBindRowSourcePlan rsp = null;
    for (Object[] row : results) {
      String sqlid = (String) row[0];
      String plan = (String) row[1];
      if (oracleQuery == null) {
        //first time, for this instance
        oracleQuery = oracleInstance.getQuery(sqlid);
        rsp = new AWRPeekedBindRowSourcePlan(oracleQuery);
        oracleQuery.addRowSourcePlan(rsp);
      } else {
        //nth time
        if (!oracleQuery.getSQLID().equals(sqlid)) {
          //new query, complete off prior plan, and create new one
          rsp.complete();
          oracleQuery = oracleInstance.getQuery(sqlid);
          rsp = new AWRPeekedBindRowSourcePlan(oracleQuery);
          oracleQuery.addRowSourcePlan(rsp);
        }
      }
      // All lines of one sql_id are expected to arrive consecutively. A sql_id seen again later
      // would start a second plan.
      rsp.addLine(plan);
    }
    if (rsp != null) //null if no rows were returned
            rsp.complete();
  }

  /**
   * Maps each query in the range to the objects its plan lines name. Each object is classified in
   * turn as an existing table, an index, a materialized view, or a materialized view index.
   * Objects matching none of these are skipped.
   */
  static void getAllAccessedTablesAndIndexesWithinInterval(final AWRContext context, final IntervalBasedOracleCluster oracleCluster) {
    String awrQuery = "SELECT DISTINCT s.instance_number, s.sql_id, p.object_name FROM DBA_HIST_SQLSTAT S, dba_hist_sql_plan p WHERE s.SNAP_ID > ? AND s.SNAP_ID <= ? ";
    if (context.isRestrictOnModule())
      awrQuery += " AND s.module = ? ";
    awrQuery +=     "AND s.sql_id = p.sql_id AND s.dbid = p.dbid AND s.plan_hash_value = p.plan_hash_value AND p.object_name IS NOT NULL " +
                         "ORDER BY s.instance_number, s.sql_id, p.object_name";
    List<ADTValuePair> pairs = new ArrayList<>();
    // Pairs are begin, end, then module, matching where the module filter sits in the statement.
    pairs.add(new ADTValuePair(getIntegerDataType(), oracleCluster.getBeginSnapID()));
    pairs.add(new ADTValuePair(getIntegerDataType(), oracleCluster.getEndSnapID()));
    String moduleName = Version.getAppName();
    if (context.isRestrictOnModule())
      pairs.add(new ADTValuePair(getShortTextDataType(), moduleName));
    PreparedSelectByADTValuePairListHandler pssh = new PreparedSelectByADTValuePairListHandler(awrQuery, pairs, 100);
    String desc = "Get all tables and indexes, from AWR, accessed by queries" + (context.isRestrictOnModule() ? " from module '" + moduleName + "'" : "") + " during interval";
    List<Object[]> tableResults = context.read(new JdbcType[]{JdbcType.INTEGER, JdbcType.VARCHAR, JdbcType.VARCHAR},
                                      pssh, desc, Arrays.asList("DBA_HIST_SQLSTAT", "dba_hist_sql_plan"));
    for (Object[] row : tableResults) {
      OracleInstance oracleInstance = oracleCluster.getOracleInstance((Integer) row[0]);
      String sqlid = (String) row[1];
      // The instance is expected to already hold the query, since it is used below without a
      // check.
      OracleQuery oracleQuery = oracleInstance.getQuery(sqlid);
      String object = (String) row[2];
      // Returns null when the instance has no table of that name, which moves the object on to the
      // index test.
      OracleTable oracleTable = oracleInstance.returnExistingOracleTable(object);
      if (oracleTable != null) {
        //table
        oracleInstance.addAccessedTable(oracleTable);
        oracleQuery.addAccessedTable(oracleTable);
        oracleTable.addAccessingQuery(oracleQuery);
      } else {
        //not a table, check whether it is an index
        if (context.getAllIndexNames().contains(object)) {
          //lookup table name for object
          String tableName = context.getIndexNameToTableNameMap().get(object);
          oracleTable = oracleInstance.getTable(tableName);
          // The index is created on the table when it is not yet known, so every accessed index
          // ends up registered.
          OracleIndex oracleIndex = oracleTable.getIndexOrForceCreation(object);
          oracleQuery.addAccessedIndex(oracleIndex);
          oracleIndex.addAccessingQuery(oracleQuery);
          //hookup the index's table at an instance level
          oracleInstance.addAccessedTable(oracleIndex.getTable());
        } else {
          //not a table or index, check for a materialized view
          OracleMViewImpl mView = context.getMaterializedView(object);
          if (mView != null) {
            oracleInstance.addAccessedMView(mView);
            oracleQuery.addAccessedMView(mView);
            mView.addAccessingQuery(oracleQuery);
          } else {
            //might be an mview index
            OracleMViewIndexImpl mViewIndex = context.getMaterializedViewIndex(object);
            // A materialized view index links the query to the index and records the owning view
            // at instance level, but does not add the view to the query.
            if (mViewIndex != null) {
              mView = mViewIndex.getOracleMView();
              oracleQuery.addAccessedMViewIndex(mViewIndex);
              mViewIndex.addAccessingQuery(oracleQuery);
              //hookup mview
              oracleInstance.addAccessedMView(mView);
            }
          }
        }
      }
    }
  }

  /**
   * Fills the context's object id map from user_objects for every non-LOB object. LOB segments are
   * then mapped to their owning table's name with type "LOB".
   */
  static void buildObjectIDToTypeAndNameMap(AWRContextBase context) {
    String sql = "SELECT object_id, object_type, object_name FROM user_objects WHERE object_type <> 'LOB'";
    String desc = "Get (object_id, object_type, object_name) for every non-LOB object";
    List<Object[]> results = context.read(new JdbcType[]{JdbcType.DECIMAL, JdbcType.VARCHAR, JdbcType.VARCHAR}, sql, desc, Collections.singletonList("user_objects"));
    for (Object[] row : results) {
      BigDecimal object_id = (BigDecimal) row[0];
      String object_type = (String) row[1];
      String object_name = (String) row[2];
      ObjectTypeAndName pair = new ObjectTypeAndName(object_type, object_name);
      context.addObjectTypeAndName(object_id, pair);
    }

    //now handle lobs. These are mapped from their segment to the owning table name via user_lobs
    sql = "SELECT object_id, table_name FROM user_lobs l, user_objects o WHERE o.object_name = l.segment_name";
    desc = "Get (object_id, table_name) for LOBs";
    results = context.read(new JdbcType[]{JdbcType.DECIMAL, JdbcType.VARCHAR}, sql, desc, Arrays.asList("user_lobs", "user_objects"));
    for (Object[] row : results) {
      BigDecimal object_id = (BigDecimal) row[0];
      String object_name = (String) row[1];
      ObjectTypeAndName pair = new ObjectTypeAndName("LOB", object_name);
      context.addObjectTypeAndName(object_id, pair);
    }


  }

    /**
     * ASH waits for user I/O and enqueues, within sql_id, within action, with event, within objects,
     * outputs estimated DB time (the sample count scaled by the ASH disk filter ratio).
     * When restricted on module, does it only for our module.
     */
    static void getEstimatedDBTimeBySQLIDActionWaitEventAndObjectForIO(AWRContext context, IntervalBasedOracleCluster oracleCluster) {
        // Groups ASH samples with User I/O waits or enqueue events by instance, sql_id, action,
        // event, session state, object and p3. The sample count is scaled by the context's ASH
        // disk filter ratio into estimated DB time. For example, 12 samples with a ratio of 10
        // give 120.
        StringBuilder sb = new StringBuilder();
        sb.append("SELECT instance_number, sql_id, action, event, ")
        .append("session_state, o.object_name, o.object_type, (CASE WHEN wait_class = 'User I/O' THEN p3 ELSE 0 END) p3, ")
        .append("COUNT(*), MIN(time_waited), MAX(time_waited), AVG(time_waited) ")
        .append("FROM dba_hist_active_sess_history LEFT OUTER JOIN user_objects o ON current_obj# = o.object_id ")
        .append("WHERE ");
        if (context.isRestrictOnModule()) {
            sb.append("module = ? AND ");
        }
        sb.append("SNAP_ID > ? AND SNAP_ID <= ? AND (wait_class = 'User I/O' OR EVENT LIKE 'enq:%') ")
        .append("GROUP BY instance_number, sql_id, action, event, session_state, o.object_name, o.object_type, (CASE WHEN wait_class = 'User I/O' THEN p3 ELSE 0 END)");


        List<ADTValuePair> pairs = new ArrayList<>();
        String moduleName = Version.getAppName();
        // Bind order: optional module, then begin and end of the begin-exclusive range.
        if (context.isRestrictOnModule()) {
            pairs.add(new ADTValuePair(getShortTextDataType(), moduleName));
        }
        pairs.add(new ADTValuePair(getIntegerDataType(), oracleCluster.getBeginSnapID()));
        pairs.add(new ADTValuePair(getIntegerDataType(), oracleCluster.getEndSnapID()));
        PreparedSelectByADTValuePairListHandler pssh = new PreparedSelectByADTValuePairListHandler(sb.toString(), pairs, 100);
        String desc = "Drill down on user i/o and enqueues.  Get DB time for user i/o and enqueue wait events from ASH, aggregated by (sql_id, action, event, session_state, object_name, p3)" +
                       (context.isRestrictOnModule() ? ", for muodule '" + moduleName + "'" : "") + " for the interval";

        List<Object[]> ashResults = context.read(new JdbcType[] {JdbcType.INTEGER, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR,
        JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.DECIMAL, JdbcType.DECIMAL, JdbcType.DECIMAL, JdbcType.DECIMAL, JdbcType.DECIMAL},
                                                 pssh,
                                                 desc,
                                                 Arrays.asList(new String[]{"dba_hist_active_sess_history", "user_objects"}));
        for(Object[] row : ashResults) {
            Integer instanceID = (Integer)row[0];
            OracleInstance oracleInstance = oracleCluster.getOracleInstance(instanceID);
            String actionName = (String)row[2];
            // The action is looked up, not created.
            OracleAction action = actionName != null ? oracleInstance.getActionForOurModule(actionName) : null;
            String sqlid = (String)row[1];
            // addQuery is used here, so queries seen only in ASH are created without text. Rows
            // with a null sql_id get no query.
            OracleQuery oracleQuery = sqlid != null ? oracleInstance.addQuery(sqlid, null, oracleInstance.getOurModule(), action) : null;
            String eventName = (String)row[3];
            String sessionState = (String)row[4];
            // The wait event found is dereferenced below for its wait class.
            ASHWaitEvent event = oracleInstance.getASHWaitEventAndMarkAsFound(eventName);
            String objectName = (String)row[5];
            String objectType = (String)row[6];
            BigDecimal numBlocks = (BigDecimal)row[7];

            String tableName = null;
            OraclePersistedTable oraclePersistedTable = null;
            if( objectType != null) {
                // Maps the object to a table name. Tables and materialized views use their own
                // name, and indexes go through the index-to-table map. LOB and any other type
                // leave the name null.
                switch (objectType) {
                    case "TABLE" :
                        tableName = objectName;
                        break;
                    case "INDEX" :
                        tableName = context.getIndexNameToTableNameMap().get( objectName);
                        break;
                    case "MATERIALIZED VIEW" :
                        tableName = objectName;
                        break;
                    case "LOB" :
                        //TODO: lookup table name of LOB column
                }
            }
            // The name is tried as a table first and then as a materialized view.
            if(tableName != null) {
                oraclePersistedTable = oracleInstance.returnExistingOracleTable(tableName);
                if (oraclePersistedTable == null) {
                    oraclePersistedTable = oracleInstance.returnExistingOracleMViewImpl(tableName);
                }
            }
            BigDecimal dbTime = (BigDecimal)row[8];
            // COUNT(*) arrives as DECIMAL, so the scaling stays in BigDecimal.
            dbTime = dbTime.multiply(context.getAshDiskFilterRatio());
            BigDecimal minTimeWaited = (BigDecimal)row[9];
            // The wait time aggregates are divided by a thousand, half-up to three decimals. For
            // example, 2500 becomes 2.500.
            minTimeWaited = minTimeWaited.divide(DECIMAL_1000, 3, RoundingMode.HALF_UP);
            BigDecimal maxTimeWaited = (BigDecimal)row[10];
            maxTimeWaited = maxTimeWaited.divide(DECIMAL_1000, 3, RoundingMode.HALF_UP);
            BigDecimal avgTimeWaited = (BigDecimal)row[11];
            avgTimeWaited = avgTimeWaited.divide(DECIMAL_1000, 3, RoundingMode.HALF_UP);
            // One event object is shared by the query, the action and the table lists it is added
            // to.
            SQLIDActionASHIOWaitEvent ashWaitEvent = new SQLIDActionASHIOWaitEvent(oracleQuery, action, event, sessionState, event.getWaitClass(), objectName, objectType, tableName, oraclePersistedTable, numBlocks, dbTime, minTimeWaited, maxTimeWaited, avgTimeWaited);
            if (oracleQuery != null) {
                oracleQuery.addASHActionIOWaitEvent(ashWaitEvent);
            }
            if (action != null) {
                action.addASHIOWaitEvent(ashWaitEvent);
            }
            if( oraclePersistedTable != null ) {
                oraclePersistedTable.addASHIOWaitEvent(ashWaitEvent);
            }
        }
    }

    /**
     * With all waits, we have gotten by sql_id, action, event, object and p3 in the ASH wait events, all queries should have the estimated DB time
     */
    public static void setDBTimeForAllQueries(AWRContext context, IntervalBasedOracleCluster oracleCluster) {
        // Each query's DB time becomes its wait event count times the ASH disk filter ratio. For
        // example, 7 events with a ratio of 10 give 70. Any earlier value is replaced.
        for(OracleInstance instance : oracleCluster.getAllOracleInstances()) {
            for(OracleQuery query : instance.getQueries()) {
                query.setDBTime(new BigDecimal(query.getNumWaitEvents()).multiply(context.getAshDiskFilterRatio()));
            }
        }
    }

    /**
     *   Separately from ASH data, we need to hit the AWR tables and get, per query and plan hash value:
     *    - the SQL ID
     *    - the SQL_PROFILE if any
     *    - the number of executions
     *    - the delta and total number of loads
     *    - disk reads, buffer gets and direct writes
     *    - the CPU time and elapsed time of the query
     *    - the user I/O, concurrency, application and cluster wait time
     *    - Java execution time and PL-SQL time
     *    - rows processed, invalidations and version count
     *    - optimized physical reads, cell uncompressed bytes, I/O offload return bytes and I/O interconnect bytes
     */
    static void getResourceUsageByParsingAction(AWRContext context, IntervalBasedOracleCluster oracleCluster) {

        // Positions of the selected columns, 0 to 24, in the order of the SELECT below. The
        // statement and these indexes have to change together.
        int INSTANCE_NUMBER_INDEX = 0;
        int SQLID_INDEX = 1;
        int SQL_PROFILE = 2;
        int NUM_EXECUTIONS = 3;
        int NUM_LOADS_DELTA = 4;
        int NUM_LOADS_TOTAL = 5;
        int NUM_DISK_READS = 6;
        int NUM_BUFFER_GETS = 7;
        int NUM_DIRECT_WRITES = 8;
        int NUM_CPU_TIME = 9;
        int NUM_ELAPSED_TIME = 10;
        int NUM_ROWS_PROCESSED = 11;
        int NUM_USER_IO_TIME = 12;
        int NUM_CONCURRENCY_TIME = 13;
        int NUM_APPLICATION_TIME = 14;
        int NUM_CLUSTER_TIME = 15;
        int NUM_JAVA_TIME = 16;
        int NUM_PLSQL_TIME = 17;
        int NUM_INVALIDATIONS = 18;
        int NUM_VERSION_COUNT = 19;
        int NUM_OPTIMIZED_PHYSICAL_READS = 20;
        int NUM_CELL_UNCOMPRESSED_BYTES = 21;
        int NUM_IO_OFFLOAD_RETURN_BYTES = 22;
        int NUM_IO_INTERCONNECT_BYTES = 23;
        int PLAN_HASH_VALUE_INDEX = 24;

        // Sums the per-snapshot deltas per instance, sql_id, SQL profile and plan hash value. It
        // takes MAX of the cumulative loads_total and AVG of version_count instead of summing
        // them.
        String awrQuery = "SELECT s.instance_number, S.sql_id, S.sql_profile, SUM(executions_delta), SUM(loads_delta), MAX(loads_total), " +
                          "SUM(disk_reads_delta), SUM(buffer_gets_delta), SUM(direct_writes_delta), SUM(cpu_time_delta), SUM(elapsed_time_delta), SUM(rows_processed_delta), " +
                          "SUM(iowait_delta), SUM(ccwait_delta), SUM(apwait_delta), SUM(clwait_delta), SUM(javexec_time_delta), SUM(plsexec_time_delta), SUM(invalidations_delta), AVG(version_count), SUM(optimized_physical_reads_delta), " +
                          "SUM(cell_uncompressed_bytes_delta), SUM(io_offload_return_bytes_delta), SUM(io_interconnect_bytes_delta), plan_hash_value " +
                          "FROM  DBA_HIST_SQLSTAT S " +
                          "WHERE S.SNAP_ID > ? AND S.SNAP_ID <= ?";

        if (context.isRestrictOnModule()) {
            awrQuery += " AND S.module = ?";
        }
        // sql_profile is part of the grouping, so one plan used with two profiles in the range
        // gives two rows with the same plan hash value.
        awrQuery += " AND s.sql_id IS NOT NULL " +
                    "GROUP BY s.instance_number, sql_id, sql_profile, plan_hash_value";

        // Begin, end, then module, matching the placeholder order.
        List<ADTValuePair> pairs = new ArrayList<>();
        pairs.add(new ADTValuePair(getIntegerDataType(), oracleCluster.getBeginSnapID()));
        pairs.add(new ADTValuePair(getIntegerDataType(), oracleCluster.getEndSnapID()));

        String moduleName = null;
        if (context.isRestrictOnModule()) {
            moduleName = Version.getAppName();
            pairs.add(new ADTValuePair(getShortTextDataType(), moduleName));
        }
        PreparedSelectByADTValuePairListHandler pssh = new PreparedSelectByADTValuePairListHandler(awrQuery, pairs, 100);
        String desc = "Get resource usage from AWR for every query" +
                (context.isRestrictOnModule() ? " from module '" + moduleName + "'" : "") +
                " in interval";

        List<Object[]> awrResults = context.read(new JdbcType[]
                        {JdbcType.INTEGER, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.DECIMAL, JdbcType.DECIMAL, JdbcType.DECIMAL, JdbcType.DECIMAL, JdbcType.DECIMAL,
                            JdbcType.DECIMAL, JdbcType.DECIMAL, JdbcType.DECIMAL, JdbcType.DECIMAL, JdbcType.DECIMAL, JdbcType.DECIMAL, JdbcType.DECIMAL, JdbcType.DECIMAL,
                            JdbcType.DECIMAL, JdbcType.DECIMAL, JdbcType.DECIMAL, JdbcType.DECIMAL, JdbcType.DECIMAL, JdbcType.DECIMAL, JdbcType.DECIMAL, JdbcType.DECIMAL,
                            JdbcType.DECIMAL},

                        pssh,
                        desc,
                        Arrays.asList(new String[]{"DBA_HIST_SQLSTAT"}));

        for(Object[] row : awrResults) {
            Integer instanceID = (Integer)row[INSTANCE_NUMBER_INDEX];
            OracleInstance oracleInstance = oracleCluster.getOracleInstance(instanceID);
            String sqlid = (String)row[SQLID_INDEX];
            // A null sql_id or an unknown query leaves oracleQuery null. The usage is then built
            // but not stored.
            OracleQuery oracleQuery = sqlid != null ? oracleInstance.getQuery(sqlid) : null;
            String sqlProfile = (String)row[SQL_PROFILE];
            // Only the query's first outline is used, and only if outlines were added to the query
            // before this runs.
            List<AWROutline> outlines = oracleQuery != null ? oracleQuery.getAWROutlines() : Collections.emptyList();
            AWROutline awrOutline = outlines.size() > 0 ? outlines.get(0) : null;

            BigDecimal cpuTime = (BigDecimal)row[NUM_CPU_TIME];
            // Time columns are divided by a thousand, half-even to three decimals. For example,
            // 1234567 becomes 1234.567.
            BigDecimal cpuTimeInMilliSeconds = cpuTime.divide(new BigDecimal(1000), 3, RoundingMode.HALF_EVEN);
            BigDecimal elapsedTime = (BigDecimal)row[NUM_ELAPSED_TIME];
            BigDecimal elapsedTimeInMilliSeconds = elapsedTime.divide(new BigDecimal(1000), 3, RoundingMode.HALF_EVEN);
            BigDecimal numExecutions = (BigDecimal)row[NUM_EXECUTIONS];
            BigDecimal numLoadsDelta = (BigDecimal)row[NUM_LOADS_DELTA];
            BigDecimal numLoadsTotal = (BigDecimal)row[NUM_LOADS_TOTAL];
            BigDecimal numDiskReads = (BigDecimal)row[NUM_DISK_READS];
            BigDecimal numBufferGets = (BigDecimal)row[NUM_BUFFER_GETS];
            BigDecimal numDirectWrites = (BigDecimal)row[NUM_DIRECT_WRITES];
            BigDecimal numRowsProcessed = (BigDecimal)row[NUM_ROWS_PROCESSED];
            BigDecimal userIOTime = (BigDecimal)row[NUM_USER_IO_TIME];
            BigDecimal userIOInMilliseconds = userIOTime.divide(new BigDecimal(1000), 3, RoundingMode.HALF_EVEN);
            BigDecimal clusterTime = (BigDecimal)row[NUM_CLUSTER_TIME];
            BigDecimal clusterTimeInMilliseconds = clusterTime.divide(new BigDecimal(1000), 3, RoundingMode.HALF_EVEN);
            BigDecimal applicationTime = (BigDecimal)row[NUM_APPLICATION_TIME];
            BigDecimal applicationTimeInMilliseconds = applicationTime.divide(new BigDecimal(1000), 3, RoundingMode.HALF_EVEN);
            BigDecimal concurrencyTime = (BigDecimal)row[NUM_CONCURRENCY_TIME];
            BigDecimal concurrencyTimeInMilliseconds = concurrencyTime.divide(new BigDecimal(1000), 3, RoundingMode.HALF_EVEN);
            BigDecimal javaTime = (BigDecimal)row[NUM_JAVA_TIME];
            BigDecimal javaTimeInMilliseconds = javaTime.divide(new BigDecimal(1000), 3, RoundingMode.HALF_EVEN);
            BigDecimal plsqlTime = (BigDecimal)row[NUM_PLSQL_TIME];
            BigDecimal plsqlTimeInMilliseconds = plsqlTime.divide(new BigDecimal(1000), 3, RoundingMode.HALF_EVEN);
            BigDecimal numInvalidations = (BigDecimal)row[NUM_INVALIDATIONS];
            BigDecimal versionCount = (BigDecimal)row[NUM_VERSION_COUNT];
            BigDecimal numOptimizedPhysicalReads = (BigDecimal)row[NUM_OPTIMIZED_PHYSICAL_READS];
            BigDecimal numCellUncompressedBytes = (BigDecimal)row[NUM_CELL_UNCOMPRESSED_BYTES];
            BigDecimal numIOOffloadReturnBytes = (BigDecimal)row[NUM_IO_OFFLOAD_RETURN_BYTES];
            BigDecimal numIOInterconnectBytes = (BigDecimal)row[NUM_IO_INTERCONNECT_BYTES];
            BigDecimal planHashValue = (BigDecimal)row[PLAN_HASH_VALUE_INDEX];
            AWRQueryResourceUsage awrqru = new AWRQueryResourceUsage(sqlProfile, awrOutline, numExecutions, numLoadsDelta, numLoadsTotal, numDiskReads,
                                                                      numBufferGets, numDirectWrites, cpuTimeInMilliSeconds, elapsedTimeInMilliSeconds, userIOInMilliseconds,
                                                                      concurrencyTimeInMilliseconds, applicationTimeInMilliseconds, clusterTimeInMilliseconds, javaTimeInMilliseconds,
                                                                      plsqlTimeInMilliseconds, numRowsProcessed, numInvalidations, versionCount,
                                                                      numOptimizedPhysicalReads, numCellUncompressedBytes, numIOOffloadReturnBytes,
                                                                      numIOInterconnectBytes);
            if( oracleQuery != null ) {
                // Usage is stored per plan hash value on the query. Two rows with the same hash
                // give two calls, and what the second call does is up to the query.
                oracleQuery.addAWRQueryResourceUsage(planHashValue, awrqru);
            }
        }

    }

    /**
     * Builds the AWR query for per-segment I/O statistics in the snapshot interval, resolving each segment
     * to its table, and adds the system tables that the query reads to accessedTableNames.
     */
    private static String getIOStatisticsFromAWRQuery(AWRContextBase context, Collection<String> accessedTableNames) {

        // The sys_segs block supplies segment block counts. Under module restriction it is limited
        // to the application schema's segments.
        String awrQuery = "WITH sys_segs AS (\n" +
                          "SELECT owner, segment_name, partition_name, blocks, segment_type FROM dba_segments \n";
        if (context.isRestrictOnModule()) {
            // The schema name is concatenated into the text as a literal, not bound.
            awrQuery += " WHERE owner = '" + getDatabase().getSchemaName() + "'";
        }

        awrQuery += ") ";

        // Per snapshot, instance and object, the inner select sums segment deltas and keeps rows
        // with any positive read, write or ITL delta. The CASE resolves indexes and LOBs to their
        // owning table, and any other object type gets UNEXPECTED_OBJECT_TYPE. Block counts come
        // from sys_segs at partition or segment level, and are 1 for other types.
        awrQuery += "SELECT r.snap_id, r.instance_number, n.object_name, n.tablespace_name, " +
                    "CASE WHEN n.object_type = 'TABLE' THEN n.object_name " +
                    "WHEN n.object_type = 'TABLE PARTITION' THEN n.object_name " +
                    "WHEN n.object_type = 'INDEX' THEN (SELECT table_name FROM dba_indexes WHERE index_name = n.object_name AND owner = n.owner) " +
                    "WHEN n.object_type = 'INDEX PARTITION' THEN (SELECT table_name FROM dba_indexes WHERE index_name = n.object_name AND owner = n.owner) " +
                    "WHEN n.object_type = 'LOB' THEN (SELECT table_name FROM dba_lobs WHERE segment_name = n.object_name AND owner = n.owner) " +
                    "WHEN n.object_type = 'LOB PARTITION' THEN (SELECT table_name FROM dba_lobs WHERE segment_name = n.object_name AND owner = n.owner) ELSE 'UNEXPECTED_OBJECT_TYPE' END AS Table_name, " +
                    "n.object_type, r.logical_reads, r.physical_reads, r.physical_writes, r.physical_reads_direct, r.physical_writes_direct, r.itl_waits, " +
                    "CASE WHEN n.object_type IN ('TABLE PARTITION', 'INDEX PARTITION', 'LOB PARTITION') THEN (SELECT blocks FROM sys_segs WHERE  sys_segs.segment_name = n.object_name AND sys_segs.partition_name = subobject_name AND sys_segs.owner = n.owner AND sys_segs.segment_type = n.object_type) WHEN object_type IN ('TABLE', 'INDEX', 'LOB') THEN (SELECT blocks FROM sys_segs WHERE sys_segs.segment_name = n.object_name AND sys_segs.owner = n.owner AND sys_segs.segment_type = n.object_type) ELSE 1 END AS actualblockcnt, " +
                    "r.buffer_busy_waits, r.chain_row_excess, r.db_block_changes, r.gc_buffer_busy," +
                    " r.gc_cr_blocks_received, gc_cr_blocks_served, r.gc_cu_blocks_received, r.gc_cu_blocks_served, r.optimized_physical_reads, n.subobject_name " +
                    "FROM dba_hist_seg_stat_obj n, (SELECT e.snap_id, e.instance_number, e.obj#, e.dbid, SUM(e.logical_reads_delta) logical_reads, " +
                    "SUM(e.physical_reads_delta) physical_reads, SUM(e.physical_writes_delta) " +
                    "physical_writes, SUM(e.physical_reads_direct_delta) physical_reads_direct, " +
                    "SUM(e.physical_writes_direct_delta) physical_writes_direct, SUM(e.itl_waits_delta) " +
                    "itl_waits, SUM(e.buffer_busy_waits_delta) buffer_busy_waits, SUM(e.chain_row_excess_delta) " +
                    "chain_row_excess, SUM(e.db_block_changes_delta) db_block_changes, SUM(e.gc_buffer_busy_delta) gc_buffer_busy, " +
                    "SUM(e.gc_cr_blocks_received_delta) gc_cr_blocks_received, SUM(e.gc_cr_blocks_served_delta) gc_cr_blocks_served, " +
                    "SUM(e.gc_cu_blocks_received_delta) gc_cu_blocks_received, SUM(e.gc_cu_blocks_served_delta) gc_cu_blocks_served, SUM(e.optimized_physical_reads_delta) optimized_physical_reads FROM dba_hist_seg_stat e WHERE " +
                    "e.snap_id > " + context.getBeginSnapID() +
                    " AND e.snap_id <= " + context.getEndSnapID() + " " +
                    "GROUP BY e.snap_id, e.instance_number, e.obj#, e.dbid HAVING SUM(e.logical_reads_delta) > 0 OR SUM(e.physical_reads_delta) > 0 OR SUM(e.physical_writes_delta) > 0 OR SUM(e.physical_reads_direct_delta) > 0 OR SUM(e.physical_writes_direct_delta) > 0 OR SUM(e.itl_waits_delta) > 0) r " +
                    "WHERE n.obj# = r.obj#";

        // The same owner filter applies to the segment names under module restriction. Without it,
        // segments of every owner are returned.
        if (context.isRestrictOnModule()) {
            awrQuery += " AND n.owner = '" + getDatabase().getSchemaName() + "'";
        }

        //DBA_INDEXES, DBA_LOBS, DBA_SEGMENTS, DBA_HIST_SEG_STAT_OBJ, DBA_HIST_SEG_STAT
        accessedTableNames.add("dba_indexes");
        // The caller passes this list to read as the tables the statement touches.
        accessedTableNames.add("dba_lobs");
        accessedTableNames.add("dba_segments");
        accessedTableNames.add("dba_hist_seg_stat_obj");
        accessedTableNames.add("dba_hist_seg_stat");
        return awrQuery;
    }

  /**
   * Read in query info elements captured by AWR during the interval being analyzed.
   *
   * @param ctx            the AWRContext for the Database being analyzed
   * @param oracleCluster-
   *                       the IntervalBasedOracleCluster built up during the interval being analyzed
   */
  static void getAllSQLBindVariablesWithinInterval(AWRContext ctx, IntervalBasedOracleCluster oracleCluster) {
    // Reads bind values captured in DBA_HIST_SQLBIND for snapshots where the same query has
    // statistics in the range. Captured TIMESTAMP binds are turned into text from their ANYDATA
    // value, and other binds use value_string.
    String awrQuery = "SELECT b.instance_number, " +
      "b.sql_id, " +
      "b.name, " +
      "(case when datatype_string = 'TIMESTAMP' and " +
      "was_captured = 'YES' then to_char(anydata.accesstimestamp(value_anydata)) " +
      "else " +
      "value_string " +
      "end), " +
      "b.position, " +
      "TO_CHAR(b.last_captured,'MM-DD-YYYY hh24:mi:ss'), " +
      "b.snap_id " +
      "FROM dba_hist_sqlbind b " +
      "WHERE  EXISTS (SELECT * FROM dba_hist_sqlstat s " +
      "WHERE s.SNAP_ID > ? AND s.SNAP_ID <= ? AND s.snap_id = b.snap_id AND " +
      "s.sql_id = b.sql_id AND s.dbid = b.dbid AND s.instance_number = b.instance_number ";
    if (ctx.isRestrictOnModule()) {
      awrQuery += "AND s.module = ? ";
    }
    // Ordering gives each query's captures in capture-time order, with positions ascending inside
    // each capture.
    awrQuery += ") ORDER BY b.instance_number, " +
      " b.sql_id, " +
      "b.last_captured, " +
      "b.snap_id, " +
      "b.position";
    // Begin, end, then module, matching the placeholders.
    List<ADTValuePair> pairs = new ArrayList<ADTValuePair>();
    pairs.add(new ADTValuePair(getIntegerDataType(), oracleCluster.getBeginSnapID()));
    pairs.add(new ADTValuePair(getIntegerDataType(), oracleCluster.getEndSnapID()));
    if (ctx.isRestrictOnModule()) {
      pairs.add(new ADTValuePair(getShortTextDataType(), Version.getAppName()));
    }
    PreparedSelectByADTValuePairListHandler pssh =
      new PreparedSelectByADTValuePairListHandler(awrQuery, pairs, 100);
    @SuppressWarnings("unchecked")
    List<Object[]> awrResults =
      ctx.read(new JdbcType[]{JdbcType.INTEGER, //instance #
          JdbcType.VARCHAR,  //sql_id
          JdbcType.VARCHAR,  //bind var name
          JdbcType.VARCHAR,  //bind var value
          JdbcType.INTEGER,  //bind var position
          JdbcType.VARCHAR,  //bind var last captured
          JdbcType.INTEGER
        }, //snap id bind var was last captured
        pssh,
        "Get all sampled bind variable values from AWR for all queries captured by AWR during the interval",
        Arrays.asList("dba_hist_sqlstat", "dba_hist_sqlbind"));
    for (Object[] row : awrResults) {
      Integer instanceID = (Integer) row[0];
      OracleInstance oracleInstance = oracleCluster.getOracleInstance(instanceID);
      String sqlid = (String) row[1];
      // The query is expected to already exist, because it is used below without a check.
      OracleQuery oracleQuery = oracleInstance.getQuery(sqlid);
      String variableName = (String) row[2];
      String variableValue = (String) row[3];
      Integer variablePosition = (Integer) row[4];
      String lastCaptured = (String) row[5];
      Integer snapID = (Integer) row[6];
      AWRBindVariable awrBindVariable = new AWRBindVariable(variableName,
        variableValue,
        variablePosition, lastCaptured, snapID);
      oracleQuery.addAWRBindVariable(awrBindVariable);
    }
  }

  /**
   * Gets a unique set of outlines that have been applied to all
   * queries executed during the interval being captured.
   *
   * @param ctx            the AWRContext of the Database being analyzed
   * @param oracleCluster- the IntervalBasedOracleCluster of Database queries currently being analyzed
   */
  static void getAllOutlinesForSQLInInterval(AWRContext ctx, IntervalBasedOracleCluster oracleCluster) {
    // Each DBA_HIST_SQLSTAT row in the range whose plan's other_xml contains a user outline name
    // gives one outline entry for that query and snapshot.
    String outlineQuery = "SELECT s.instance_number, s.sql_id, o.category, o.name, s.snap_id FROM " +
      "dba_hist_sqlstat s, user_outlines o, dba_hist_sql_plan p WHERE s.snap_id > ? AND s.snap_id <= ? ";
    if (ctx.isRestrictOnModule()) {
      outlineQuery += "AND s.module = ? ";
    }
    outlineQuery += "AND " +
      "s.sql_id = p.sql_id AND s.dbid = p.dbid AND s.plan_hash_value = p.plan_hash_value AND " +
      "p.other_xml LIKE '%' || o.name || '%'"; //Outlines are matched by name against the hints stored in the plan's other_xml

    // Begin, end, then module, matching the placeholder order.
    List<ADTValuePair> pairs = new ArrayList<ADTValuePair>();
    pairs.add(new ADTValuePair(getIntegerDataType(), oracleCluster.getBeginSnapID()));
    pairs.add(new ADTValuePair(getIntegerDataType(), oracleCluster.getEndSnapID()));
    if (ctx.isRestrictOnModule()) {
      pairs.add(new ADTValuePair(getShortTextDataType(), Version.getAppName()));
    }
    PreparedSelectByADTValuePairListHandler pssh =
      new PreparedSelectByADTValuePairListHandler(outlineQuery, pairs, 100);
    @SuppressWarnings("unchecked")
    List<Object[]> outlineResults =
      ctx.read(new JdbcType[]{JdbcType.INTEGER,
          JdbcType.VARCHAR,
          JdbcType.VARCHAR,
          JdbcType.VARCHAR,
          JdbcType.INTEGER},
        pssh,
        "Get outlines from AWR for all queries executed during the interval",
        Arrays.asList("dba_hist_sqlstat", "user_outlines", "dba_hist_sql_plan"));
    for (Object[] row : outlineResults) {
      Integer instanceID = (Integer) row[0];
      OracleInstance oracleInstance = oracleCluster.getOracleInstance(instanceID);
      String sqlid = (String) row[1];
      OracleQuery oracleQuery = oracleInstance.getQuery(sqlid);
      String category = (String) row[2];
      String outlineName = (String) row[3];
      String outline;
      // A category is prefixed with a dot. For example, category DEFAULT and name OL1 give
      // "DEFAULT.OL1".
      if (category != null) {
        outline = category + "." + outlineName;
      } else {
        outline = outlineName;
      }
      Integer snapID = (Integer) row[4];
      AWROutline awrOutline = new AWROutline(outline, snapID);
      oracleQuery.addAWROutline(awrOutline);
    }
  }

  /**
   * Searches AWR for multiple historic query plans of the queries
   * captured during the interval.
   */
  static void getAllQueriesWithMultiplePlans(AWRContext ctx, IntervalBasedOracleCluster oracleCluster) {
    // Lists every AWR snapshot row for sql_ids that ran in the range on an instance and have more
    // than one distinct plan hash value anywhere in AWR for that dbid, instance and parsing
    // schema. Rows are sorted by instance, sql_id and snapshot.
    String awrQuery = "SELECT o.instance_number, o.SQL_ID, o.PLAN_HASH_VALUE, o.SNAP_ID, " +
      "o.optimizer_cost, s.startup_time, s.begin_interval_time, " +
      "s.end_interval_time FROM DBA_HIST_SQLSTAT o, dba_hist_snapshot s WHERE ";
    // The restriction here compares the parsing schema name with the database schema name, not the
    // module.
    if (ctx.isRestrictOnModule()) {
      awrQuery += "o.parsing_schema_name = ? AND ";
    }
    awrQuery += "      o.snap_id = s.snap_id AND o.dbid = s.dbid " +
      "AND o.instance_number = s.instance_number AND o.instance_number = s.instance_number AND " +
      "      o.sql_id IN (SELECT SQL_ID " +
      "                   FROM DBA_HIST_SQLSTAT i " +
      "                   WHERE o.dbid = i.dbid AND o.instance_number = i.instance_number AND " +
      "o.parsing_schema_id = i.parsing_schema_id AND i.snap_id > ? AND i.snap_id <= ?) AND " +
      "      o.SQL_ID IN (SELECT SQL_ID " +
      "                   FROM DBA_HIST_SQLSTAT i " +
      "                   WHERE o.dbid = i.dbid AND o.instance_number = i.instance_number AND o.parsing_schema_id = i.parsing_schema_id " +
      "                   GROUP BY SQL_ID " +
      "                   HAVING   COUNT(DISTINCT PLAN_HASH_VALUE) > 1) " +
      "ORDER BY 1, 2, 4";
    List<ADTValuePair> pairs = new ArrayList<ADTValuePair>();
    // Schema name first, then the range bounds, following the placeholder order.
    if (ctx.isRestrictOnModule()) {
      pairs.add(new ADTValuePair(getShortTextDataType(), getDatabase().getSchemaName()));
    }
    pairs.add(new ADTValuePair(getIntegerDataType(), oracleCluster.getBeginSnapID()));
    pairs.add(new ADTValuePair(getIntegerDataType(), oracleCluster.getEndSnapID()));
    PreparedSelectByADTValuePairListHandler pssh = new PreparedSelectByADTValuePairListHandler(awrQuery, pairs, 100);
    @SuppressWarnings("unchecked")
    List<Object[]> awrResults =
      ctx.read(new JdbcType[]{JdbcType.INTEGER, //instance #
          JdbcType.VARCHAR,  //sql_id
          JdbcType.DECIMAL,  //plan_hash_value
          JdbcType.INTEGER,  //snap #
          JdbcType.DECIMAL,  //Optimizer_Cost
          JdbcType.TIMESTAMP,//startup_time of database
          JdbcType.TIMESTAMP,//begin_interval_time
          JdbcType.TIMESTAMP},//end_interval_time
        pssh,
        "Find queries executed during the interval that have multiple historic query plans",
        Arrays.asList("DBA_HIST_SQLSTAT", "dba_hist_snapshot", "DBA_HIST_SQLSTAT", "DBA_HIST_SQLSTAT"));
    for (Object[] row : awrResults) {
      Integer instanceID = (Integer) row[0];
      OracleInstance oracleInstance = oracleCluster.getOracleInstance(instanceID);
      String sqlid = (String) row[1];
      OracleQuery oracleQuery = oracleInstance.getQuery(sqlid);
      // Rows for sql_ids the instance does not hold are skipped.
      if (oracleQuery != null) {
        BigDecimal planHashValue = (BigDecimal) row[2];
        Integer snapID = (Integer) row[3];
        BigDecimal optimizerCost = (BigDecimal) row[4];
        Date startupTime = (Date) row[5];
        Date beginIntervalTime = (Date) row[6];
        Date endIntervalTime = (Date) row[7];
        AWRHistoricQueryPlanInfo planInfo =
          new AWRHistoricQueryPlanInfo(planHashValue,
            snapID,
            optimizerCost,
            startupTime,
            beginIntervalTime,
            endIntervalTime);
        oracleQuery.addAWRHistoricQueryPlanInfo(planInfo);
      }

    }
  }

  /**
   * Populates the OracleInstances in the OracleCluster with info from the in-memory gv$sql_monitor.
   *
   * @param ctx            the AWRContext of the Database being analyzed
   * @param oracleCluster- the IntervalBasedOracleCluster of Database queries currently being analyzed
   */
  static void captureInMemoryInfoFromSQLMonitor(AWRContext ctx, IntervalBasedOracleCluster oracleCluster) {
    // Reads in-memory SQL Monitor entries whose sql_id has AWR statistics in the range. Times are
    // divided by a million in SQL, and the Java names treat them as seconds. An active report
    // without binds is generated for each row.
    StringBuilder sb = new StringBuilder();
    sb.append("SELECT inst_id, sql_id, sql_exec_id, action, client_identifier, ")
      .append("elapsed_time/1000000, cpu_time/1000000, user_io_wait_time/1000000, queuing_time/1000000, ")
      .append("fetches, buffer_gets, disk_reads, physical_read_requests, physical_read_bytes, ")
      .append("sql_exec_start, first_refresh_time, last_refresh_time, refresh_count, sql_plan_hash_value, ")
      .append("direct_writes, io_interconnect_bytes, physical_write_requests, physical_write_bytes, ")
      .append("application_wait_time/1000000, concurrency_wait_time/1000000, cluster_wait_time/1000000, plsql_exec_time/1000000, java_exec_time/1000000, ")

      .append("status, binds_xml, ")
      .append("DBMS_SQLTUNE.REPORT_SQL_MONITOR(inst_id=>inst_id, sql_id=>sql_id, sql_exec_start=>")
      .append(" sql_exec_start, sql_exec_id=>sql_exec_id, report_level=>'ALL -BINDS', type => 'ACTIVE') ")
      .append("FROM gv$sql_monitor ")
      .append("WHERE ");
    if(ctx.isRestrictOnModule()) {
      sb.append("module = ? AND ");
    }
    // The sql_id subquery has no module or instance filter, so the module restriction applies only
    // to the monitor rows themselves.
    sb.append("sql_id IN (SELECT sql_id FROM dba_hist_sqlstat WHERE snap_id > ? AND snap_id <= ?)");

    // Thirty-one types in select order. binds_xml and the report are CLOBs read into Strings.
    JdbcType types[] = {JdbcType.INTEGER, //INST_ID
      JdbcType.VARCHAR, //SQL_ID
      JdbcType.VARCHAR, //SQL_EXEC_ID
      JdbcType.VARCHAR, //action
      JdbcType.VARCHAR, //client_identifier
      JdbcType.DECIMAL, //elapsed_time
      JdbcType.DECIMAL, //cpu_time
      JdbcType.DECIMAL, //user_io_wait_time
      JdbcType.DECIMAL, //queuing_time
      JdbcType.DECIMAL, //fetches
      JdbcType.DECIMAL, //buffer_gets
      JdbcType.DECIMAL, //disk_reads
      JdbcType.DECIMAL, //physical_read_requests
      JdbcType.DECIMAL, //physical_read_bytes
      JdbcType.TIMESTAMP, //sql_exec_start
      JdbcType.TIMESTAMP, //first_refresh_time
      JdbcType.TIMESTAMP, //last_refresh_time
      JdbcType.DECIMAL, //refresh_count
      JdbcType.DECIMAL, //sql_plan_hash_value
      JdbcType.DECIMAL, //direct_writes
      JdbcType.DECIMAL, //io_interconnect_bytes
      JdbcType.DECIMAL, //physical_write_requests
      JdbcType.DECIMAL, //physical_write_bytes
      JdbcType.DECIMAL, //application_wait_time
      JdbcType.DECIMAL, //concurrency_wait_time
      JdbcType.DECIMAL, //cluster_wait_time_time
      JdbcType.DECIMAL, //plsql_exec_time
      JdbcType.DECIMAL, //java_exec_time
      JdbcType.VARCHAR, //status
      JdbcType.CLOB, //binds_xml
      JdbcType.CLOB}; //report

    List<ADTValuePair> pairs = new ArrayList<ADTValuePair>();
    if(ctx.isRestrictOnModule()) {
      String moduleName = Version.getAppName();
      pairs.add(new ADTValuePair(getShortTextDataType(), moduleName));
    }
    // Snapshot bounds come from the context, after the optional module value.
    pairs.add(new ADTValuePair(getIntegerDataType(),  ctx.getBeginSnapID()));
    pairs.add(new ADTValuePair(getIntegerDataType(),  ctx.getEndSnapID()));
    PreparedSelectByADTValuePairListHandler pssh =
      new  PreparedSelectByADTValuePairListHandler(sb.toString(), pairs, 100);
    List<Object[]> results = ctx.read(types, pssh,
      "Get info on long running queries from in-memory SQL Monitor",
      Arrays.asList("DBMS_SQLTUNE.REPORT_SQL_MONITOR",  "gv$sql_monitor"));

    for (Object[] result : results) {
      Integer instID = (Integer) result[0];
      OracleInstance oracleInstance = oracleCluster.getOracleInstance(instID);
      String sqlID = (String) result[1];
      //In this query, we typically do not know the SQL Text
      //nor the module. Instead setting module to be the module for the current instance
      OracleQuery oracleQuery = oracleInstance.addQuery(sqlID, null, oracleInstance.getOurModule(), null);
      String sqlExecID = (String) result[2];
      String action = (String) result[3];
      String clientIdentifier = (String) result[4];
      BigDecimal elapsedTimeInSeconds = (BigDecimal) result[5];
      BigDecimal cpuTimeInSeconds = (BigDecimal) result[6];
      BigDecimal userIOWaitTimeInSeconds = (BigDecimal) result[7];
      BigDecimal queuingTimeInSeconds = (BigDecimal) result[8];
      BigDecimal fetches = (BigDecimal) result[9];
      BigDecimal bufferGets = (BigDecimal) result[10];
      BigDecimal diskReads = (BigDecimal) result[11];
      BigDecimal physicalReadRequests = (BigDecimal) result[12];

      BigDecimal physicalReadBytes = (BigDecimal) result[13];

      Date sqlExecStart = (Date) result[14];

      Date firstRefreshTime = (Date) result[15];
      Date lastRefreshTime = (Date) result[16];
      BigDecimal refreshCount = (BigDecimal) result[17];
      BigDecimal sqlPlanHashValue = (BigDecimal) result[18];

      BigDecimal directWrites = (BigDecimal) result[19];
      BigDecimal ioInterconnectBytes = (BigDecimal) result[20];
      BigDecimal physicalWriteRequests = (BigDecimal) result[21];
      BigDecimal physicalWriteBytes = (BigDecimal) result[22];

      BigDecimal applicationWaitTimeInSeconds = (BigDecimal) result[23];
      BigDecimal concurrencyWaitTimeInSeconds = (BigDecimal) result[24];
      BigDecimal clusterWaitTimeInSeconds = (BigDecimal) result[25];
      BigDecimal plsqlExecTimeInSeconds = (BigDecimal) result[26];
      BigDecimal javaExecTimeInSeconds = (BigDecimal) result[27];
      String status = (String) result[28];
      String bindsXML = (String) result[29];
      String report = (String) result[30];
      SQLMonitorInMemoryCapturedExecution execution =
        new SQLMonitorInMemoryCapturedExecution(oracleQuery,
          sqlExecID,
          action,
          clientIdentifier,
          elapsedTimeInSeconds,
          cpuTimeInSeconds,
          userIOWaitTimeInSeconds,
          queuingTimeInSeconds,
          fetches,
          bufferGets,
          diskReads,
          physicalReadRequests,
          physicalReadBytes,
          sqlExecStart,
          firstRefreshTime,
          lastRefreshTime,
          refreshCount,
          sqlPlanHashValue,
          directWrites,
          ioInterconnectBytes,
          physicalWriteRequests,
          physicalWriteBytes,
          applicationWaitTimeInSeconds,
          concurrencyWaitTimeInSeconds,
          clusterWaitTimeInSeconds,
          plsqlExecTimeInSeconds,
          javaExecTimeInSeconds,
          status,
          bindsXML,
          report
        );
      // Each monitor row becomes one captured execution on its query.
      oracleQuery.addSQLMonitorInMemoryCapturedExecution(execution);
    }
  }


  /**
   * This captures dynamic performance info from GV$ tables that is currently being collected for the interval:
   * row source plans, peeked bind variable plans, raw IO statistics, session usage and in-memory ASH events.
   *
   * @param ocis           an OracleCommonInstrumentationSupport instance
   * @param ctx            the AWRContext of the Database being analyzed
   * @param oracleCluster- the IntervalBasedOracleCluster of Database queries currently being analyzed
   */
  static void captureInfoFromGV$Tables(OracleCommonInstrumentationSupport ocis, AWRContext ctx, IntervalBasedOracleCluster oracleCluster) {
    // Gathers the GV$-side data in order: full row source plans from the cluster, peeked-bind
    // plans for the instance numbered 1 only, segment I/O, session usage from gv$license, and then
    // the in-memory ASH export.
    oracleCluster.buildFullRowSourcePlans(ctx);
    getPeekedBindVariablesPlansFromV$Tables(ctx, oracleCluster.getOracleInstance(1).asIntervalBasedInstance());
    getRawIOStatisticsFromGV$Tables(ctx, oracleCluster);


    String sql = "SELECT inst_id, " +
      "sessions_max, " +
      "sessions_warning, " +
      "sessions_current, " +
      "sessions_highwater " +
      "FROM gv$license";

    JdbcType types[] = {JdbcType.INTEGER, JdbcType.INTEGER, JdbcType.INTEGER, JdbcType.INTEGER, JdbcType.INTEGER};

    // One gv$license row per instance gives that instance's session usage.
    List<Object[]> results = ctx.read(types, sql, "Get session usage information from gv$license", Arrays.asList("gv$license"));

    for (Object[] row : results) {
      Integer instID = (Integer) row[0];
      Integer sessionsMax = (Integer) row[1];
      Integer sessionsWarning = (Integer) row[2];
      Integer sessionsCurrent = (Integer) row[3];
      Integer sessionsHighwater = (Integer) row[4];

      OracleSessionUsage usage = new OracleSessionUsage(sessionsMax, sessionsWarning, sessionsCurrent, sessionsHighwater);

      OracleInstance oracleInstance = oracleCluster.getOracleInstance(instID);
      oracleInstance.setOracleSessionUsage(usage);
    }

    // The in-memory select lists are rebuilt from the dictionary just before the ASH export.
    buildSelectListForInMemoryASHEventQueries(ctx);

    //ASH
    try {

      AWRInfoPrinter.printAllInMemoryASHEventsToCSVFile(ocis, ctx, oracleCluster);
    } catch (IOException e) {
      // An I/O failure in the export is printed to standard error and swallowed, so this method
      // still returns normally.
      e.printStackTrace();
    }
  }

  /**
   * Gets the current sys time model statistics per Oracle instance being analyzed.
   *
   * @param ctx, the AWRContext of the Database being profiled.
   * @param oracleCluster, the IntervalBasedOracleCluster of Database queries currently being analyzed
   */

  static void getSysTimeModelStatsFromGV$Tables(AWRContext ctx, IntervalBasedOracleCluster oracleCluster) {
    // DB time per instance is collected during the first pass and used by the second pass, once
    // every instance's stats are loaded.
    Map<OracleInstance, BigDecimal> dbTimeByInstance = new HashMap<OracleInstance, BigDecimal>();
    // Values are divided by a million in SQL, which the description reports as seconds.
    String query = "SELECT inst_id, stat_name, value/1000000 FROM gv$sys_time_model";
    List<Object[]> results = ctx.read(new JdbcType[]{JdbcType.INTEGER, JdbcType.VARCHAR, JdbcType.DECIMAL}, query,
      "Get the sys time model statistics (in seconds) from the GV$ tables for all instances",
      Arrays.asList("gv$sys_time_model"));

    for (Object[] row : results) {
      Integer instId = (Integer) row[0];

      OracleInstance instance = oracleCluster.getOracleInstance(instId);
      String statName = (String) row[1];
      BigDecimal value = (BigDecimal) row[2];
      OracleSysTimeModelStat sysTimeModelStat = new OracleSysTimeModelStat(statName, value);
      // Exact-name matches flag the DB time and CPU time stats. Only DB time is remembered for the
      // percentages.
      if (statName.equals("DB time")) {
        dbTimeByInstance.put(instance, value);
        sysTimeModelStat.setDbTime(true);
      } else if (statName.equals("CPU time")) {
        sysTimeModelStat.setCpuTime(true);
      }

      instance.addV$SysTimeModeStats(sysTimeModelStat);
    }
    //Now that we know DB time, let's compute percentages for all instances and all SysTimeStats
    for (OracleInstance instance : oracleCluster.getAllOracleInstances()) {
      // An instance without a DB time row passes null here.
      BigDecimal dbTime = dbTimeByInstance.get(instance);
      for (OracleSysTimeModelStat stat : instance.getV$SysTimeModelStats()) {
        stat.setPercentOfDBTime(dbTime);
      }
    }
  }

  /**
   * Sets the peeked bind variable plans from the last time queries were executed for each query currently being analyzed in the interval.
   *
   * @param ctx            the AWRContext of the Database being analyzed
   * @param oracleInstance - the OracleInstance currently being analyzed in the interval.
   */
  static void getPeekedBindVariablesPlansFromV$Tables(AWRContext ctx, OracleInstance oracleInstance) {
    // DBMS_XPLAN.DISPLAY_CURSOR is called once per distinct sql_id of the qualifying
    // dba_hist_sqlstat rows, and each output line becomes a result row paired with its sql_id.
    String sql = "SELECT s.sql_id, t.* FROM (SELECT DISTINCT sql_id FROM dba_hist_sqlstat WHERE ";
    if (ctx.isRestrictOnModule()) {
      sql += "module = ? AND ";
    }
    // DISPLAY_CURSOR runs with a null child number and no instance filter, yet every line is
    // attributed to the instance passed in.
    sql += "snap_id > ? AND snap_id <= ?) s, TABLE(DBMS_XPLAN.DISPLAY_CURSOR(s.sql_id,null,'PEEKED_BINDS OUTLINE')) t";

    List<ADTValuePair> pairs = new ArrayList<ADTValuePair>();

    String moduleName = Version.getAppName();
    if (ctx.isRestrictOnModule()) {
      pairs.add(new ADTValuePair(getShortTextDataType(), moduleName));
    }
    // Bounds come from the context, after the optional module value.
    pairs.add(new ADTValuePair(getIntegerDataType(), ctx.getBeginSnapID()));
    pairs.add(new ADTValuePair(getIntegerDataType(), ctx.getEndSnapID()));

    PreparedSelectByADTValuePairListHandler pssh =
      new PreparedSelectByADTValuePairListHandler(sql, pairs, 100);

    String desc = "Get peeked bind variables from V$ tables for all query plans " +
      (ctx.isRestrictOnModule() ? "from module '" + moduleName + "' " : "") +
      "captured by AWR during interval";
    @SuppressWarnings("unchecked")
    List<Object[]> results =
      ctx.read(new JdbcType[]{JdbcType.VARCHAR, JdbcType.VARCHAR},
        pssh,
        desc,
        Arrays.asList("dba_hist_sqlstat", "DBMS_XPLAN.DISPLAY_CURSOR"));
    // Grouping lines into plans is shared with other plan readers through this helper.
    addRowSourcePlansToQueries(oracleInstance, results, RowSourcePlanType.PEEKED_BINDS_V$);
  }
  /**
   * Groups consecutive rows with the same sql_id into one plan, starting a new plan whenever the
   * sql_id changes. Unlike the AWR reader it creates missing queries and marks them as found in
   * the V$ views.
   */
  private static void addRowSourcePlansToQueries( final OracleInstance oracleInstance, List<Object[]> results, RowSourcePlanType rspt )
  {
    OracleQuery oracleQuery = null;
    RowSourcePlan rsp = null;
    for ( Object[] row : results )
    {
      String sqlid = ( String ) row[ 0 ];
      String plan = ( String ) row[ 1 ];

      if ( oracleQuery == null )
      {
        oracleQuery = oracleInstance.addQuery( sqlid, null, oracleInstance.getOurModule(), null );
        rsp = getNewRowSourcePlan( rspt );
        oracleQuery.addRowSourcePlan( rsp );
        oracleQuery.markFoundInV$Tables();
      }
      else if ( !oracleQuery.getSQLID().equals( sqlid ) )
      {
        // The previous plan is completed before the next one starts, so each plan sees all of its
        // lines.
        rsp.complete();
        oracleQuery = oracleInstance.addQuery( sqlid, null, oracleInstance.getOurModule(), null );
        rsp = getNewRowSourcePlan( rspt );
        oracleQuery.addRowSourcePlan( rsp );
        oracleQuery.markFoundInV$Tables();
      }

      rsp.addLine( plan );
    }

    // rsp is null only when there were no rows. Otherwise the last plan is completed here.
    if ( rsp != null )
    {
      rsp.complete();
    }
  }

  /**
   * Handles only PEEKED_BINDS_V$. Other types fail the assertion when assertions are enabled.
   * Without assertions a V$ peeked-bind plan is returned for any type.
   */
  private static RowSourcePlan getNewRowSourcePlan( RowSourcePlanType rspt )
  {
    assert rspt.equals( RowSourcePlanType.PEEKED_BINDS_V$ );
    return new VDollarPeekedBindRowSourcePlan();
  }

  private static void getRawIOStatisticsFromGV$Tables( AWRContext context, IntervalBasedOracleCluster oracleCluster )
  {
    // The query builder adds the tables it reads to this list, which is then passed to read.
    Collection<String> accessedTableNames = new ArrayList<String>();

    String query = getIOStatisticsFromGV$Query( accessedTableNames );
    String description = "Get i/o statistics by segment from GV$ tables";

    List<Object[]> rawResults =
      context.read(
        new JdbcType[] { JdbcType.INTEGER, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.DECIMAL, JdbcType.DECIMAL, JdbcType.DECIMAL,
                         JdbcType.DECIMAL, JdbcType.DECIMAL, JdbcType.DECIMAL, JdbcType.DECIMAL, JdbcType.DECIMAL, JdbcType.DECIMAL, JdbcType.DECIMAL, JdbcType.DECIMAL,
                         JdbcType.DECIMAL, JdbcType.DECIMAL, JdbcType.DECIMAL, JdbcType.DECIMAL, JdbcType.DECIMAL, JdbcType.VARCHAR }, query, description, accessedTableNames );

    // Each row is one object on one instance with values since the GV$ counters started. There is
    // no snapshot here.
    for ( Object[] rawResult : rawResults )
    {
      int i = 0;
      Integer instanceID = ( Integer ) rawResult[ i++ ];
      OracleInstance oracleInstance = oracleCluster.getOracleInstance( instanceID );

      String objectName = ( String ) rawResult[ i++ ];
      String tablespaceName = ( String ) rawResult[ i++ ];
      String tableName = ( String ) rawResult[ i++ ];
      // The table comes from the CASE-resolved name, which can be UNEXPECTED_OBJECT_TYPE or null.
      OracleTable oracleTable = oracleInstance.getTable( tableName );
      String objectType = ( String ) rawResult[ i++ ];
      BigDecimal logicalReads = ( BigDecimal ) rawResult[ i++ ];
      BigDecimal physicalReads = ( BigDecimal ) rawResult[ i++ ];
      BigDecimal physicalWrites = ( BigDecimal ) rawResult[ i++ ];
      BigDecimal physicalReadsDirect = ( BigDecimal ) rawResult[ i++ ];
      BigDecimal physicalWritesDirect = ( BigDecimal ) rawResult[ i++ ];
      BigDecimal itlWaits = ( BigDecimal ) rawResult[ i++ ];
      BigDecimal actualBlockCount = ( BigDecimal ) rawResult[ i++ ];
      BigDecimal bufferBusyWaits = ( BigDecimal ) rawResult[ i++ ];
      BigDecimal chainRowExcess = ( BigDecimal ) rawResult[ i++ ];
      BigDecimal dbBlockChanges = ( BigDecimal ) rawResult[ i++ ];
      BigDecimal gcBufferBusy = ( BigDecimal ) rawResult[ i++ ];
      BigDecimal gcCRBlocksReceived = ( BigDecimal ) rawResult[ i++ ];
      BigDecimal gcCRBlocksServed = ( BigDecimal ) rawResult[ i++ ];
      BigDecimal gcCUBlocksReceived = ( BigDecimal ) rawResult[ i++ ];
      BigDecimal gcCUBlocksServed = ( BigDecimal ) rawResult[ i++ ];
      BigDecimal optimizedPhysicalReads = ( BigDecimal ) rawResult[ i++ ];
      String subobjectName = ( String ) rawResult[ i++ ];

      OraclePersistedIndex oracleIndex = null;
      // Only plain INDEX objects on a known table get an index object, created if needed. Index
      // partitions keep a null index.
      if ( oracleTable != null && objectType.equals( "INDEX" ) )
      {
        oracleIndex = oracleTable.getIndexOrForceCreation( objectName );
      }

      OracleHotObject hotObject =
        new OracleHotObject( objectName, subobjectName, tablespaceName, tableName, oracleTable, oracleIndex, objectType, logicalReads, physicalReads, physicalWrites, physicalReadsDirect,
          physicalWritesDirect, itlWaits, actualBlockCount, bufferBusyWaits, chainRowExcess, dbBlockChanges, gcBufferBusy, gcCRBlocksReceived, gcCRBlocksServed, gcCUBlocksReceived,
          gcCUBlocksServed, optimizedPhysicalReads );

      // Added once per row with no aggregation, unlike the AWR reader.
      oracleInstance.addV$IOStatistics( hotObject );
    }
  }

  /**
   * Builds hot objects per snapshot and keeps one running aggregate per object name per instance
   * for the whole interval.
   */
  protected static void getIOStatisticsFromAWR( AWRContext context, IntervalBasedOracleCluster oracleCluster )
  {
    Collection<String> accessedTableNames = new ArrayList<String>();

    String query = getIOStatisticsFromAWRQuery( context, accessedTableNames );
    String description = "Get i/o statistics by segment from AWR";

    List<Object[]> rawResults =
      context.read(
        new JdbcType[] { JdbcType.INTEGER, JdbcType.INTEGER, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.DECIMAL, JdbcType.DECIMAL, JdbcType.DECIMAL,
                         JdbcType.DECIMAL, JdbcType.DECIMAL, JdbcType.DECIMAL, JdbcType.DECIMAL, JdbcType.DECIMAL, JdbcType.DECIMAL, JdbcType.DECIMAL, JdbcType.DECIMAL, JdbcType.DECIMAL,
                         JdbcType.DECIMAL, JdbcType.DECIMAL, JdbcType.DECIMAL, JdbcType.DECIMAL, JdbcType.VARCHAR }, query, description, accessedTableNames );

    Map<OracleInstance, Map<String, OracleHotObject>> hotObjectsByNameAndInstance = new HashMap<OracleInstance, Map<String, OracleHotObject>>();

    for ( Object[] rawResult : rawResults )
    {
      int i = 0;
      Integer snapID = ( Integer ) rawResult[ i++ ];
      Integer instanceID = ( Integer ) rawResult[ i++ ];
      OracleInstance oracleInstance = oracleCluster.getOracleInstance( instanceID );
      // The instance's snapshot map is expected to contain every snapshot id in the range, since
      // the snapshot is used without a check.
      AWRSnapshot awrSnapshot = oracleInstance.getSnapshotsByID().get( snapID );

      String objectName = ( String ) rawResult[ i++ ];
      String tablespaceName = ( String ) rawResult[ i++ ];
      String tableName = ( String ) rawResult[ i++ ];
      OracleTable oracleTable = oracleInstance.getTable( tableName );

      String objectType = ( String ) rawResult[ i++ ];
      BigDecimal logicalReads = ( BigDecimal ) rawResult[ i++ ];
      BigDecimal physicalReads = ( BigDecimal ) rawResult[ i++ ];
      BigDecimal physicalWrites = ( BigDecimal ) rawResult[ i++ ];
      BigDecimal physicalReadsDirect = ( BigDecimal ) rawResult[ i++ ];
      BigDecimal physicalWritesDirect = ( BigDecimal ) rawResult[ i++ ];
      BigDecimal itlWaits = ( BigDecimal ) rawResult[ i++ ];
      BigDecimal actualBlockCount = ( BigDecimal ) rawResult[ i++ ];
      BigDecimal bufferBusyWaits = ( BigDecimal ) rawResult[ i++ ];
      BigDecimal chainRowExcess = ( BigDecimal ) rawResult[ i++ ];
      BigDecimal dbBlockChanges = ( BigDecimal ) rawResult[ i++ ];
      BigDecimal gcBufferBusy = ( BigDecimal ) rawResult[ i++ ];
      BigDecimal gcCRBlocksReceived = ( BigDecimal ) rawResult[ i++ ];
      BigDecimal gcCRBlocksServed = ( BigDecimal ) rawResult[ i++ ];
      BigDecimal gcCUBlocksReceived = ( BigDecimal ) rawResult[ i++ ];
      BigDecimal gcCUBlocksServed = ( BigDecimal ) rawResult[ i++ ];
      BigDecimal optimizedPhysicalReads = ( BigDecimal ) rawResult[ i++ ];
      String subobjectName = ( String ) rawResult[ i++ ];

      OraclePersistedIndex oracleIndex = null;
      if ( oracleTable != null && objectType.equals( "INDEX" ) )
      {
        oracleIndex = oracleTable.getIndexOrForceCreation( objectName );
      }

      OracleHotObject hotObject =
        new OracleHotObject( objectName, subobjectName, tablespaceName, tableName, oracleTable, oracleIndex, objectType, logicalReads, physicalReads, physicalWrites, physicalReadsDirect,
          physicalWritesDirect, itlWaits, actualBlockCount, bufferBusyWaits, chainRowExcess, dbBlockChanges, gcBufferBusy, gcCRBlocksReceived, gcCRBlocksServed, gcCUBlocksReceived,
          gcCUBlocksServed, optimizedPhysicalReads );

      // Every row is kept on its snapshot before aggregation.
      awrSnapshot.addHotObject( hotObject );

      Map<String, OracleHotObject> hotObjectsByName = hotObjectsByNameAndInstance.get( oracleInstance );
      if ( hotObjectsByName == null )
      {
        hotObjectsByName = new HashMap<String, OracleHotObject>();
        hotObjectsByNameAndInstance.put( oracleInstance, hotObjectsByName );
      }

      // Aggregates are keyed by object name only, so all partitions and snapshots of an object
      // merge into one entry per instance.
      OracleHotObject aggregatedObject = hotObjectsByName.get( objectName );
      if ( aggregatedObject == null )
      {
        // The rename is applied to hotObject itself, which is already on the snapshot, so that
        // snapshot entry also shows ALL PARTITIONS.
        if ( subobjectName != null )
        {
          hotObject.setSubobjectName( "ALL PARTITIONS" );
        }

        // The first occurrence produces the aggregate, and later rows for the same name are added
        // into it.
        aggregatedObject = hotObject.getInstanceForAggregation();
        oracleInstance.addAWRIOStatistics( aggregatedObject );

        hotObjectsByName.put( objectName, aggregatedObject );
      }
      else
      {
        aggregatedObject.aggregate( hotObject );
      }
    }
  }

  /**
   * gv$segment_statistics has one row per statistic name. The conditional SUMs pivot these into
   * one row per instance, object and subobject, and rows with no read, write or ITL activity are
   * dropped. The owner is limited to the application schema whether or not module restriction is
   * on.
   */
  private static String getIOStatisticsFromGV$Query( Collection<String> accessedTableNames )
  {
    // Indexes and LOBs resolve to their tables through dictionary subqueries filtered on the
    // schema name. Block counts come from sys_segs.
    String awrQuery = "WITH sys_segs AS (\n" +
                      "SELECT segment_name, partition_name, blocks, segment_type FROM dba_segments \n" +
                      "       WHERE owner = '" + getDatabase().getSchemaName() + "') " +
                      "SELECT inst_id, object_name, tablespace_name, " +
                      "CASE WHEN object_type = 'TABLE' THEN n.object_name " +
                      "WHEN object_type = 'TABLE PARTITION' THEN n.object_name " +
                      "WHEN object_type = 'INDEX' THEN (SELECT table_name FROM dba_indexes WHERE index_name = n.object_name AND owner = '" + getDatabase().getSchemaName() + "') " +
                      "WHEN object_type = 'INDEX PARTITION' THEN (SELECT table_name FROM dba_indexes WHERE index_name = n.object_name AND owner = '" + getDatabase().getSchemaName() + "') " +
                      "WHEN object_type = 'LOB' THEN (SELECT table_name FROM dba_lobs WHERE segment_name = n.object_name AND owner = '" + getDatabase().getSchemaName() + "') " +
                      "WHEN object_type = 'LOB PARTITION' THEN (SELECT table_name FROM dba_lobs WHERE segment_name = n.object_name AND owner = '" + getDatabase().getSchemaName() + "') " +
                      "ELSE 'UNEXPECTED_OBJECT_TYPE' END AS Table_name, " +
                      "object_type, logical_reads, physical_reads, physical_writes, physical_reads_direct, physical_writes_direct, itl_waits, " +
                      "CASE WHEN n.object_type IN ('TABLE PARTITION', 'INDEX PARTITION', 'LOB PARTITION') " +
                      "THEN (SELECT blocks FROM sys_segs WHERE  sys_segs.segment_name = n.object_name AND sys_segs.partition_name = subobject_name AND sys_segs.segment_type = n.object_type ) " +
                      "WHEN object_type IN ('TABLE', 'INDEX', 'LOB') " +
                      "THEN (SELECT blocks FROM sys_segs WHERE sys_segs.segment_name = n.object_name AND sys_segs.segment_type = n.object_type ) " +
                      "ELSE 1 END AS actualblockcnt, " +
                      "buffer_busy_waits, chain_row_excess, db_block_changes, gc_buffer_busy, gc_cr_blocks_received, gc_cr_blocks_served, " +
                      "gc_current_blocks_received, gc_current_blocks_served, optimized_physical_reads, subobject_name " +
                      "FROM (SELECT inst_id, object_name, tablespace_name, object_type, subobject_name, " +
                      "SUM(CASE WHEN statistic_name = 'logical reads' THEN value ELSE 0 END) logical_reads, " +
                      "SUM(CASE WHEN statistic_name = 'physical reads' THEN value ELSE 0 END) physical_reads, " +
                      "SUM(CASE WHEN statistic_name = 'physical writes' THEN value ELSE 0 END) physical_writes, " +
                      "SUM(CASE WHEN statistic_name = 'physical reads direct' THEN value ELSE 0 END) physical_reads_direct, " +
                      "SUM(CASE WHEN statistic_name = 'physical writes direct' THEN value ELSE 0 END) physical_writes_direct, " +
                      "SUM(CASE WHEN statistic_name = 'ITL waits' THEN value ELSE 0 END) itl_waits, " +
                      "SUM(CASE WHEN statistic_name = 'buffer busy waits' THEN value ELSE 0 END) buffer_busy_waits, " +
                      "SUM(CASE WHEN statistic_name = 'chain row excess' THEN value ELSE 0 END) chain_row_excess, " +
                      "SUM(CASE WHEN statistic_name = 'db block changes' THEN value ELSE 0 END) db_block_changes, " +
                      "SUM(CASE WHEN statistic_name = 'gc buffer busy' THEN value ELSE 0 END) gc_buffer_busy, " +
                      "SUM(CASE WHEN statistic_name = 'gc cr blocks received' THEN value ELSE 0 END) gc_cr_blocks_received, " +
                      "SUM(CASE WHEN statistic_name = 'gc cr blocks served' THEN value ELSE 0 END) gc_cr_blocks_served, " +
                      "SUM(CASE WHEN statistic_name = 'gc current blocks received' THEN value ELSE 0 END) gc_current_blocks_received, " +
                      "SUM(CASE WHEN statistic_name = 'gc current blocks served' THEN value ELSE 0 END) gc_current_blocks_served, " +
                      "SUM(CASE WHEN statistic_name = 'optimized physical reads' THEN value ELSE 0 END) optimized_physical_reads " +
                      "FROM gv$segment_statistics " +
                      "WHERE owner = '" + getDatabase().getSchemaName() + "' " +
                      "GROUP BY inst_id, object_name, tablespace_name, object_type, subobject_name " +
                      ") n " +
                      "WHERE logical_reads > 0 OR physical_reads > 0 OR physical_writes > 0 OR physical_reads_direct > 0 OR physical_writes_direct > 0 OR itl_waits > 0";

    // These names are reported to the caller as the tables the statement reads.
    accessedTableNames.add( "dba_indexes" );
    accessedTableNames.add( "dba_lobs" );
    accessedTableNames.add( "dba_segments" );
    accessedTableNames.add( "gv$segment_statistics" );

    return awrQuery;
  }

  static void getStatisticsFromDbaHistSysstat( AWRContextBase context, OracleCluster cluster )
  {
    // The range includes the begin snapshot so LAG has a baseline. The window has no PARTITION BY,
    // so each instance and stat group's first row, the begin snapshot, subtracts the previous
    // group's last value, and those rows are skipped below. For example, 1000 at the begin
    // snapshot and 1300 at the next give a delta of 300.
    String query =
      "SELECT instance_number, snap_id, stat_name, value, value - LAG(value) OVER (ORDER BY instance_number, stat_name, snap_id) " +
      "FROM dba_hist_sysstat WHERE snap_id >= ? AND snap_id <= ? ORDER BY instance_number, stat_name, snap_id";

    List<ADTValuePair> pairs = new ArrayList<ADTValuePair>();
    pairs.add( new ADTValuePair( getIntegerDataType(), context.getBeginSnapID() ) );
    pairs.add( new ADTValuePair( getIntegerDataType(), context.getEndSnapID() ) );
    PreparedSelectByADTValuePairListHandler pssh = new PreparedSelectByADTValuePairListHandler( query, pairs, 100 );

    String desc = "Get info from dba_hist_sysstat captured by AWR during interval";
    List<Object[]> results = context.read(
      new JdbcType[] { JdbcType.INTEGER, JdbcType.INTEGER, JdbcType.VARCHAR, JdbcType.DECIMAL, JdbcType.DECIMAL }, pssh, desc, Arrays.asList( "dba_hist_sysstat" ) );

    for ( Object[] row : results )
    {
      int i = 0;
      Integer instanceID = ( Integer ) row[ i++ ];
      OracleInstance instance = cluster.getOracleInstance( instanceID );

      Integer snapID = ( Integer ) row[ i++ ];
      if ( snapID.equals( context.getBeginSnapID() ) )
      {
        // the first snapshot in the range has no valid delta, since LAG looks back past the start of the interval
        continue;
      }
      // The snapshot is expected to exist in the instance's snapshot map.
      AWRSnapshot snapshot = instance.getSnapshotsByID().get( snapID );
      String statName = ( String ) row[ i++ ];
      // skip the cumulative value column; only the delta is used
      i++;
      // Only the delta is used.
      BigDecimal delta = ( BigDecimal ) row[ i++ ];

      // Each delta goes to its snapshot and into the instance-wide running total.
      snapshot.addSysstat( statName, delta );
      instance.aggregateSysstat( statName, delta );
    }
  }

  static void getStatisticsFromDbaHistWaitstat( AWRContextBase context, OracleCluster cluster )
  {
    // Two LAG deltas, wait count and time, follow the same skip-the-begin-snapshot scheme as
    // sysstat.
    String query =
      "SELECT instance_number, snap_id, class, wait_count, wait_count - LAG(wait_count) OVER (ORDER BY instance_number, class, snap_id), time, time - LAG(time) OVER (ORDER BY instance_number, class, snap_id) " +
      "FROM dba_hist_waitstat WHERE snap_id >= ? AND snap_id <= ? ORDER BY instance_number, class, snap_id";

    List<ADTValuePair> pairs = new ArrayList<ADTValuePair>();
    pairs.add( new ADTValuePair( getIntegerDataType(), context.getBeginSnapID() ) );
    pairs.add( new ADTValuePair( getIntegerDataType(), context.getEndSnapID() ) );
    PreparedSelectByADTValuePairListHandler pssh = new PreparedSelectByADTValuePairListHandler( query, pairs, 100 );

    String desc = "Get info from dba_hist_waitstat captured by AWR during interval";
    List<Object[]> results = context.read(
      new JdbcType[] { JdbcType.INTEGER, JdbcType.INTEGER, JdbcType.VARCHAR, JdbcType.DECIMAL, JdbcType.DECIMAL, JdbcType.DECIMAL, JdbcType.DECIMAL }, pssh, desc,
      Arrays.asList( "dba_hist_waitstat" ) );

    for ( Object[] row : results )
    {
      int i = 0;
      Integer instanceID = ( Integer ) row[ i++ ];
      OracleInstance instance = cluster.getOracleInstance( instanceID );

      Integer snapID = ( Integer ) row[ i++ ];
      if ( snapID.equals( context.getBeginSnapID() ) )
      {
        // the first snapshot in the range has no valid delta, since LAG looks back past the start of the interval
        continue;
      }
      AWRSnapshot snapshot = instance.getSnapshotsByID().get( snapID );
      String className = ( String ) row[ i++ ];
      // The cumulative columns are read only to step past them.
      BigDecimal waitCountNotUsed = ( BigDecimal ) row[ i++ ];
      BigDecimal waitCountDelta = ( BigDecimal ) row[ i++ ];
      BigDecimal time = ( BigDecimal ) row[ i++ ];
      BigDecimal timeDelta = ( BigDecimal ) row[ i++ ];

      // Deltas are stored per snapshot and also added to the instance totals by class.
      snapshot.addWaitstat( className, waitCountDelta, timeDelta );
      instance.aggregateWaitstat( className, waitCountDelta, timeDelta );
    }
  }
  /**
   * Same LAG pattern over dba_hist_sys_time_model, grouped by instance and stat name. The begin
   * snapshot rows are skipped.
   */
  static void getStatisticsFromDbaHistSysTimeModel(AWRContextBase context, OracleCluster cluster) {
    String query = "SELECT instance_number, snap_id, stat_name, value, value - LAG(value) OVER (ORDER BY instance_number, stat_name, snap_id) " +
                   "FROM dba_hist_sys_time_model " +
                   "WHERE snap_id >= ? AND snap_id <= ? " +
                   "ORDER BY instance_number, stat_name, snap_id";
    List<ADTValuePair> pairs = new ArrayList<ADTValuePair>();
    pairs.add(new ADTValuePair(getIntegerDataType(), context.getBeginSnapID()));
    pairs.add(new ADTValuePair(getIntegerDataType(), context.getEndSnapID()));
    PreparedSelectByADTValuePairListHandler pssh = new PreparedSelectByADTValuePairListHandler(query, pairs, 100);
    String desc = "Get info from dba_hist_sys_time_model captured by AWR during interval";
    List<Object[]> results = context.read(new JdbcType[]{JdbcType.INTEGER, JdbcType.INTEGER, JdbcType.VARCHAR, JdbcType.DECIMAL, JdbcType.DECIMAL}, pssh, desc, Arrays.asList(new String[]{ "dba_hist_sys_time_model" }));
    for (Object[] row : results) {
      Integer instanceID = (Integer) row[0];
      OracleInstance instance = cluster.getOracleInstance(instanceID);
      Integer snapID = (Integer) row[1];
      // Skip data from the first row of the first snapshot, which just helps compute the deltas used by subsequent rows
      // but is not needed in its own right.
      if (snapID.equals(context.getBeginSnapID())) {
        continue;
      }
      AWRSnapshot snapshot = instance.getSnapshotsByID().get(snapID);
      String statName = (String) row[2];
      // Column 4 is the delta. The cumulative value at column 3 is not read.
      BigDecimal delta = (BigDecimal) row[4];
      snapshot.addSysTimeModelDelta(statName, delta);
      instance.aggregateSysTimeModelDelta(statName, delta);
    }
  }

  /**
   * LAG runs per instance and snapshot over four counters. For example, total_sql of 500 at the
   * begin snapshot and 540 at the next stores 540 with a delta of 40.
   */
  static void getStatisticsFromDbaHistSqlSummary(AWRContextBase context, OracleCluster cluster) {
    String query = "SELECT instance_number, snap_id, " +
                   "total_sql, total_sql - LAG(total_sql) OVER (ORDER BY instance_number, snap_id), " +
                   "total_sql_mem, total_sql_mem - LAG(total_sql_mem) OVER (ORDER BY instance_number, snap_id), " +
                   "single_use_sql, single_use_sql - LAG(single_use_sql) OVER (ORDER BY instance_number, snap_id), " +
                   "single_use_sql_mem, single_use_sql_mem - LAG(single_use_sql_mem) OVER (ORDER BY instance_number, snap_id) " +
                   "FROM dba_hist_sql_summary " +
                   "WHERE snap_id >= ? AND snap_id <= ? " +
                   "ORDER BY instance_number, snap_id";
    List<ADTValuePair> pairs = new ArrayList<ADTValuePair>();
    pairs.add(new ADTValuePair(getIntegerDataType(), context.getBeginSnapID()));
    pairs.add(new ADTValuePair(getIntegerDataType(), context.getEndSnapID()));
    PreparedSelectByADTValuePairListHandler pssh = new PreparedSelectByADTValuePairListHandler(query, pairs, 100);
    String desc = "Get info from dba_hist_sql_summary captured by AWR during interval";
    List<Object[]> results = context.read(
    		new JdbcType[]{JdbcType.INTEGER, JdbcType.INTEGER, JdbcType.DECIMAL, JdbcType.DECIMAL,
    			JdbcType.DECIMAL, JdbcType.DECIMAL, JdbcType.DECIMAL, JdbcType.DECIMAL, JdbcType.DECIMAL, JdbcType.DECIMAL},
    		pssh, desc, Arrays.asList(new String[]{ "dba_hist_sql_summary" }));
    for (Object[] row : results) {
      Integer instanceID = (Integer) row[0];
      OracleInstance instance = cluster.getOracleInstance(instanceID);
      Integer snapID = (Integer) row[1];
      // Skip data from the first row of the first snapshot, which just helps compute the deltas used by subsequent rows
      // but is not needed in its own right.
      if (snapID.equals(context.getBeginSnapID())) {
        continue;
      }
      AWRSnapshot snapshot = instance.getSnapshotsByID().get(snapID);
      BigDecimal totalSql = (BigDecimal) row[2];
      BigDecimal totalSqlDelta = (BigDecimal) row[3];
      BigDecimal totalSqlMem = (BigDecimal) row[4];
      BigDecimal totalSqlMemDelta = (BigDecimal) row[5];
      BigDecimal singleUseSql = (BigDecimal) row[6];
      BigDecimal singleUseSqlDelta = (BigDecimal) row[7];
      BigDecimal singleUseSqlMem = (BigDecimal) row[8];
      BigDecimal singleUseSqlMemDelta = (BigDecimal) row[9];
      // Both the cumulative value and the delta of each counter are stored on the snapshot.
      snapshot.addSqlSummary(totalSql, totalSqlDelta, totalSqlMem, totalSqlMemDelta,
           singleUseSql, singleUseSqlDelta, singleUseSqlMem, singleUseSqlMemDelta);
    }
  }

  /**
   * Loads database statistics through the catalog support and stores them on the context. The
   * context's case-insensitive map is filled with each table's statistics under its table name.
   */
  static void getDatabaseStatistics(AWRContext context) {
    DatabaseStatistics databaseStatistics = DatabaseDependencies.getDatabase().getDBCatalogSupport().getDatabaseStatistics(false, null);
    context.setDatabaseStatistics(databaseStatistics);
    CiHashMap<String, TableStatistics> tableStatisticsByName = context.getTableStatisticsByName();
    TableStatistics[] tableCatalogStatisticsOrderedByName = databaseStatistics.getTableCatalogStatisticsOrderedByName(0);
    for (TableStatistics tableStatistics : tableCatalogStatisticsOrderedByName) {
      String tableName = tableStatistics.getTable().getName();
      // A repeated name, in any letter case, replaces the earlier entry.
      tableStatisticsByName.put(tableName, tableStatistics);
    }
  }

  /**
   * Both analyses cover the context's offset begin and end interval times, and every result is
   * added to the cluster.
   */
  static void getConcurrentBatchProcessInfo(AWRContext context, OracleCluster oracleCluster) {
    for (BatchProcessAnalysis bpa : getDatabase().getDBInstrumentationSupport().
                                 getBatchProcessAnalyses(context, context.getOffsetedBeginIntervalTimeAsTimestamp(),
                                                         context.getOffsetedEndIntervalTimeAsTimestamp())) {
      oracleCluster.addConcurrentBatchProcessAnalysis(bpa);
    }
    for (WorkerAnalysis wa : getDatabase().getDBInstrumentationSupport().
                                 getWorkerAnalyses(context, context.getOffsetedBeginIntervalTimeAsTimestamp(),
                                                         context.getOffsetedEndIntervalTimeAsTimestamp())) {
      oracleCluster.addConcurrentWorkerAnalysis(wa);
    }
  }

  /**
   * The history analysis for the offset interval replaces the cluster's previous one.
   */
  static void getConcurrentHistoryInfo(AWRContext context, IntervalBasedOracleCluster oracleCluster) {
    HistoryAnalysis historyAnalysis = getDatabase().getDBInstrumentationSupport().
                                        getHistoryAnalysis(context, context.getOffsetedBeginIntervalTimeAsTimestamp(),
                                            context.getOffsetedEndIntervalTimeAsTimestamp());
    oracleCluster.setHistoryAnalysis(historyAnalysis);
  }

  /**
   * The messaging analysis for the offset interval replaces the cluster's previous one.
   */
  static void getConcurrentMessagingInfo(AWRContext context, IntervalBasedOracleCluster oracleCluster) {
    OverallMessagingAnalysis overallMessagingAnalysis = getDatabase().getDBInstrumentationSupport().
                                getConcurrentMessagingInfo(context, context.getOffsetedBeginIntervalTimeAsTimestamp(),
                                      context.getOffsetedEndIntervalTimeAsTimestamp());
    oracleCluster.setConcurrentMessagingAnalysis(overallMessagingAnalysis);
  }

	/**
	 * Every use in this class goes through this single lookup.
	 */
	private static Database getDatabase() {
		return DatabaseDependencies.getDatabase();
	}
}
