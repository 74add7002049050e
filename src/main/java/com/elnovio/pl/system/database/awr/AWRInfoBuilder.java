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

// Gathers Oracle cluster, instance, query and active-session-history data for AWR reporting.
public class AWRInfoBuilder {

  public static final BigDecimal DECIMAL_100 = new BigDecimal( 100 );
  public static final BigDecimal DECIMAL_1000 = new BigDecimal( 1000 );

  // Columns of interest from ASH on disk in HTML
  private static final List<String> ASH_ON_DISK_COLUMNS_OF_INTEREST_LIST = Arrays.asList(
      "SAMPLE_ID", "SAMPLE_TIME", "SNAP_ID", "'<a href=\"query' || SQL_ID || '.html\">' || SQL_ID || '</a>' AS LINK_TO_QUERY", "ACTION", "SQL_PLAN_LINE_ID", "SQL_PLAN_OPERATION", "SQL_PLAN_OPTIONS", "SQL_EXEC_ID", "SQL_EXEC_START", "EVENT", "MACHINE", "P1TEXT", "P1", "P2TEXT", "P2", "P3TEXT", "P3", "WAIT_TIME", "TIME_WAITED", "CLIENT_ID", "SQL_OPNAME", "SESSION_STATE", "SESSION_SERIAL#", "SESSION_ID", "INSTANCE_NUMBER", "XID", "BLOCKING_SESSION_STATUS", "BLOCKING_INST_ID", "BLOCKING_SESSION_SERIAL#", "BLOCKING_SESSION"
      );

  private static final Set<String> ASH_ON_DISK_COLUMNS_OF_INTEREST_SET = new HashSet<String>( ASH_ON_DISK_COLUMNS_OF_INTEREST_LIST );
  protected static String ASH_ON_DISK_EVENT_SELECT_LIST = null;

  // Columns of interest from ASH on disk in CSV
  private static final List<String> ASH_ON_DISK_CSV_COLUMNS_OF_INTEREST_LIST = Arrays.asList(
      "SAMPLE_ID", "SAMPLE_TIME", "SNAP_ID", "SQL_ID", "ACTION", "SQL_PLAN_LINE_ID", "SQL_PLAN_OPERATION", "SQL_PLAN_OPTIONS", "SQL_EXEC_ID", "SQL_EXEC_START", "EVENT", "MACHINE", "P1TEXT", "P1", "P2TEXT", "P2", "P3TEXT", "P3", "WAIT_TIME", "TIME_WAITED", "CLIENT_ID", "SQL_OPNAME", "SESSION_STATE", "SESSION_SERIAL#", "SESSION_ID", "INSTANCE_NUMBER", "XID", "BLOCKING_SESSION_STATUS", "BLOCKING_INST_ID", "BLOCKING_SESSION_SERIAL#", "BLOCKING_SESSION"
      );

  private static final Set<String> ASH_ON_DISK_CSV_COLUMNS_OF_INTEREST_SET = new HashSet<String>( ASH_ON_DISK_CSV_COLUMNS_OF_INTEREST_LIST );
  protected static String[] ASH_ON_DISK_CSV_EVENT_SELECT_COLUMNS;
  protected static String ASH_ON_DISK_CSV_EVENT_SELECT_LIST = null;

  // Columns of interest from ASH in memory in HTML
  private static final List<String> ASH_IN_MEMORY_COLUMNS_OF_INTEREST_LIST = Arrays.asList(
      "SAMPLE_ID", "SAMPLE_TIME", "'<a href=\"query' || SQL_ID || '.html\">' || SQL_ID || '</a>' AS LINK_TO_QUERY", "ACTION", "SQL_PLAN_LINE_ID", "SQL_PLAN_OPERATION", "SQL_PLAN_OPTIONS", "SQL_EXEC_ID", "SQL_EXEC_START", "EVENT", "MACHINE", "P1TEXT", "P1", "P2TEXT", "P2", "P3TEXT", "P3", "WAIT_TIME", "TIME_WAITED", "CLIENT_ID", "SQL_OPNAME", "SESSION_STATE", "SESSION_SERIAL#", "SESSION_ID", "INST_ID", "XID", "BLOCKING_SESSION_STATUS", "BLOCKING_INST_ID", "BLOCKING_SESSION_SERIAL#", "BLOCKING_SESSION"
      );

  private static final Set<String> ASH_IN_MEMORY_COLUMNS_OF_INTEREST_SET = new HashSet<String>( ASH_IN_MEMORY_COLUMNS_OF_INTEREST_LIST );
  protected static String ASH_IN_MEMORY_EVENT_SELECT_LIST = null;


  // Columns of interest from ASH in memory in CSV
  private static final List<String> ASH_IN_MEMORY_CSV_COLUMNS_OF_INTEREST_LIST = Arrays.asList(
      "SAMPLE_ID", "SAMPLE_TIME", "SQL_ID", "ACTION", "SQL_PLAN_LINE_ID", "SQL_PLAN_OPERATION", "SQL_PLAN_OPTIONS", "SQL_EXEC_ID", "SQL_EXEC_START", "EVENT", "MACHINE", "P1TEXT", "P1", "P2TEXT", "P2", "P3TEXT", "P3", "WAIT_TIME", "TIME_WAITED", "CLIENT_ID", "SQL_OPNAME", "SESSION_STATE", "SESSION_SERIAL#", "SESSION_ID", "INST_ID", "XID", "BLOCKING_SESSION_STATUS", "BLOCKING_INST_ID", "BLOCKING_SESSION_SERIAL#", "BLOCKING_SESSION"
      );

  private static final Set<String> ASH_IN_MEMORY_CSV_COLUMNS_OF_INTEREST_SET = new HashSet<String>( ASH_IN_MEMORY_CSV_COLUMNS_OF_INTEREST_LIST );
  protected static String[] ASH_IN_MEMORY_CSV_EVENT_SELECT_COLUMNS;
  protected static String ASH_IN_MEMORY_CSV_EVENT_SELECT_LIST = null;

  /**
   * Each query gets every instance-level result type that applies to it under either AWR or ASH.
   * Per-type grouping on each instance is then recalculated, so it must follow the adds.
   */
  static void addQueryTypeResultsToQueries( AWRContext context, IntervalBasedOracleCluster oracleCluster ) {
    for ( OracleInstance oracleInstance : oracleCluster.getAllOracleInstances() ) {
      AWRQueryTypeResults[] queryTypeResults = AWRQueryTypeResults.ALL_INSTANCE_QUERY_TYPE_RESULTS;
      Collection<OracleQuery> oracleQueries = oracleInstance.getQueries();
      for ( OracleQuery oracleQuery : oracleQueries ) {
        for ( AWRQueryTypeResults qtr : queryTypeResults ) {
          // A type is added at most once per query, even when both checks pass.
          if ( qtr.isApplicableForAWR( context, oracleQuery ) || qtr.isApplicableForASH( context, oracleQuery ) ) {
            oracleQuery.addQueryTypeResult( qtr );
          }
        }
      }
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
    
    if ( existingOracleCluster == null ) {
      StringBuilder sb = new StringBuilder();
      sb.append( "SELECT inst_id, instance_number, instance_name, host_name, version, startup_time, " );
      sb.append( "status, parallel, thread#, archiver, log_switch_wait, logins, shutdown_pending, database_status, " );
      sb.append( "instance_role, active_state, blocked " );
      sb.append( "FROM gv$instance" );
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
      List<Object[]> results = context.read( classes, sb.toString(), "Get info on instance(s).", Arrays.asList( "gv$instance" ) );

      // More than one row from gv$instance means several instances, so a RAC cluster is built;
      // zero or one row gives a non-RAC cluster, and with zero rows it has no instances.
      if ( results.size() > 1 ) {
        oracleCluster = new RACIntervalBasedOracleClusterImpl( beginSnap, endSnap );
      } else {
        oracleCluster = new NonRACIntervalBasedOracleClusterImpl( beginSnap, endSnap );
      }

      for ( Object[] row : results ) {
        Integer instanceId = (Integer) row[0];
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

        IntervalBasedOracleInstance instance = new IntervalBasedOracleInstanceImpl( instanceId, instanceNumber, instanceName, hostName,
                version, startupTime, status, parallel, threadNumber, archiver, logSwitchWait, logins, shutdownPending,
                databaseStatus, instanceRole, activeState, blocked, beginSnap, endSnap );

        oracleCluster.addOracleInstance( instance );
      }

      // Get the interval times for the begin and end snapshots for all instances
      if (context instanceof AWRContext) {
        // The range is open at beginSnap and closed at endSnap, so the begin snapshot's own row is
        // skipped; each returned row overwrites the instance's interval times, so the last row
        // read per instance wins.
        String query = "SELECT s.instance_number, s.begin_interval_time, s.end_interval_time, s.dbid FROM DBA_HIST_SNAPSHOT s WHERE s.snap_id > " + beginSnap + " AND s.snap_id <= " + endSnap;
        List<Object[]> list = context.read( new JdbcType[]{JdbcType.INTEGER, JdbcType.TIMESTAMP, JdbcType.TIMESTAMP, JdbcType.DECIMAL}, query,
                "Get the interval times for the begin and end snapshots for all instances", Arrays.asList( "DBA_HIST_SNAPSHOT" ) );
        for (Object[] row : list) {
          Integer instanceID = (Integer) row[0];
          // Assumes every instance_number in DBA_HIST_SNAPSHOT matches an instance read from
          // gv$instance above; an unmatched number fails here.
          IntervalBasedOracleInstance oracleInstance = oracleCluster.getOracleInstance(instanceID).asIntervalBasedInstance();
          Date beginIntervalTime = (Date) row[1];
          Date endIntervalTime = (Date) row[2];
          oracleInstance.setBeginIntervalTime(beginIntervalTime);
          oracleInstance.setEndIntervalTime(endIntervalTime);

          // The dbid is set once per row, so with several rows the context keeps the value from
          // the last row read.
          BigDecimal dbid = (BigDecimal) row[3];
          ( (AWRContext) context).setDbId(dbid.longValue() );
        }
      }
    } else {
      Collection<OracleInstance> allOracleInstances = existingOracleCluster.getAllOracleInstances();
      // Same RAC rule as for a fresh read, applied to the existing cluster's instance count.
      if ( allOracleInstances.size() > 1) {
        oracleCluster = new RACIntervalBasedOracleClusterImpl( beginSnap, endSnap );
      } else {
        oracleCluster = new NonRACIntervalBasedOracleClusterImpl( beginSnap, endSnap );
      }
      for ( OracleInstance oracleInstance : allOracleInstances ) {
         // The cast assumes every instance of the existing cluster is interval based; any other
         // kind throws ClassCastException.
         IntervalBasedOracleInstance intervalBasedOracleInstance = (IntervalBasedOracleInstance) oracleInstance;
         // The copy keeps the existing instance's own begin and end snap IDs rather than beginSnap
         // and endSnap, although the new cluster is built with the new pair.
         IntervalBasedOracleInstance instance = new IntervalBasedOracleInstanceImpl(
            intervalBasedOracleInstance.getInstanceId(), intervalBasedOracleInstance.getInstanceNumber(), intervalBasedOracleInstance.getInstanceName(),
            intervalBasedOracleInstance.getHostName(), intervalBasedOracleInstance.getVersion(), intervalBasedOracleInstance.getStartupTime(),
            intervalBasedOracleInstance.getStatus(), intervalBasedOracleInstance.getParallel(), intervalBasedOracleInstance.getThreadNumber(),
            intervalBasedOracleInstance.getArchiver(), intervalBasedOracleInstance.getLogSwitchWait(), intervalBasedOracleInstance.getLogins(),
            intervalBasedOracleInstance.getShutdownPending(), intervalBasedOracleInstance.getDatabaseStatus(), intervalBasedOracleInstance.getInstanceRole(),
            intervalBasedOracleInstance.getActiveState(), intervalBasedOracleInstance.getBlocked(), intervalBasedOracleInstance.getBeginSnapID(),
            intervalBasedOracleInstance.getEndSnapID() );
         // Interval times are not constructor arguments, so they are copied separately after the
         // instance is added.
         oracleCluster.addOracleInstance( instance );
        // carry over time information
        instance.setBeginIntervalTime(intervalBasedOracleInstance.getBeginIntervalTime());
        instance.setEndIntervalTime(intervalBasedOracleInstance.getEndIntervalTime());
      }
    }

    return oracleCluster;
  }

  /**
   * Get query plans recorded in AWR outside of the interval
   */
  static void getAWRQueryPlansOutsideOfInterval( AWRContext context, IntervalBasedOracleCluster oracleCluster ) {
    getAWRQueryPlans( context, oracleCluster, false );
  }

  /**
   * Get query plans recorded in AWR for the interval
   */
  static void getAWRQueryPlansForInterval( AWRContext context, IntervalBasedOracleCluster oracleCluster ) {
    getAWRQueryPlans( context, oracleCluster, true );
  }

  /**
   * Runs per instance, so only queries within the same instance are compared.
   */
  static void getQueryPlansSharedByMultipleQueries( IntervalBasedOracleCluster oracleCluster ) {
    for ( OracleInstance instance : oracleCluster.getAllOracleInstances() ) {
      instance.findQueryPlansSharedByMultipleQueries();
    }
  }

  static void getAvailableSQLHints( AWRContext context, IntervalBasedOracleCluster oracleCluster ) {
    List<OracleAvailableSQLHint> sqlHints = new ArrayList<OracleAvailableSQLHint>();

    // The builder fills the list passed in; the cluster receives that list after execute returns.
    AWRObjectBuilderFactory.getOracleAvailableSQLHintBuilder().execute( context, sqlHints );

    oracleCluster.setAvailableSQLHints( sqlHints );
  }
  
  static void getAWROptimizerInfo( AWRContext context, IntervalBasedOracleCluster oracleCluster ) {
    List<AWROptimizerInfo> optimizerInfos = new ArrayList<AWROptimizerInfo>();
    
    // Same pattern as the SQL hints: the list is filled in place, then handed to the cluster.
    AWRObjectBuilderFactory.getAWROptimizerInfoBuilder().execute( context, optimizerInfos );

    oracleCluster.setOptimizerInfos( optimizerInfos );
  }

  /**
   * Rebuilds shared static select lists, so concurrent reports on different databases can
   * overwrite each other's lists. The fixed columns come first, in declared order, followed by
   * every other column the view reports; a fixed name that the view lacks would still be selected.
   */
  protected static void buildSelectListForOnDiskASHEventQueries( AWRContext context ) {
    List<String> selectList = new ArrayList<String>( ASH_ON_DISK_COLUMNS_OF_INTEREST_LIST );
    List<String> selectCSVList = new ArrayList<String>( ASH_ON_DISK_CSV_COLUMNS_OF_INTEREST_LIST );

    List<Object[]> results = context.read( new JdbcType[] {JdbcType.VARCHAR},
            "SELECT column_name FROM dba_tab_columns WHERE table_name = 'DBA_HIST_ACTIVE_SESS_HISTORY'",
            "Get column names for DBA_HIST_ACTIVE_SESS_HISTORY, since they change between releases",
            Arrays.asList("dba_tab_columns") );

    for ( Object[] row : results ) {
      String columnName = (String) row[0];
      // The set is keyed by plain column names, so the computed LINK_TO_QUERY entry never matches
      // and SQL_ID is appended after it in the HTML list as well.
      if ( !ASH_ON_DISK_COLUMNS_OF_INTEREST_SET.contains( columnName ) ) {
        selectList.add( columnName );
      }
      if ( !ASH_ON_DISK_CSV_COLUMNS_OF_INTEREST_SET.contains( columnName ) ) {
        selectCSVList.add( columnName );
      }
    }

    // Example: fixed columns A, B and a view reporting B, C give "A, B, C".
    ASH_ON_DISK_EVENT_SELECT_LIST = StringUtil.join( ", ", selectList.toArray( new String[ selectList.size() ] ) ).toString();

    // The column array is kept alongside the joined string, so the CSV header and the select list
    // share one order.
    ASH_ON_DISK_CSV_EVENT_SELECT_COLUMNS = selectCSVList.toArray( new String[ selectCSVList.size() ] );
    ASH_ON_DISK_CSV_EVENT_SELECT_LIST = StringUtil.join( ", ", ASH_ON_DISK_CSV_EVENT_SELECT_COLUMNS ).toString();
  }

  /**
   * Same construction as the on-disk lists, but for the in-memory view, which uses INST_ID where
   * the on-disk view uses INSTANCE_NUMBER.
   */
  protected static void buildSelectListForInMemoryASHEventQueries( AWRContext context ) {
    List<String> selectList = new ArrayList<String>( ASH_IN_MEMORY_COLUMNS_OF_INTEREST_LIST );
    List<String> selectCSVList = new ArrayList<String>( ASH_IN_MEMORY_CSV_COLUMNS_OF_INTEREST_LIST );

    // Get column names for GV$_ACTIVE_SESSION_HISTORY, since they change between releases
    List<Object[]> results = context.read( new JdbcType[] {JdbcType.VARCHAR},
            "SELECT column_name FROM dba_tab_columns WHERE table_name = 'GV_$ACTIVE_SESSION_HISTORY'",
            "Get column names for GV$_ACTIVE_SESSION_HISTORY, since they change between releases",
            Arrays.asList("dba_tab_columns") );

    for ( Object[] row : results ) {
      String columnName = (String) row[0];
      if ( !ASH_IN_MEMORY_COLUMNS_OF_INTEREST_SET.contains( columnName ) ) {
        selectList.add( columnName );
      }
      if ( !ASH_IN_MEMORY_CSV_COLUMNS_OF_INTEREST_SET.contains( columnName ) ) {
        selectCSVList.add( columnName );
      }
    }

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
    StringBuilder sb = new StringBuilder();
    sb.append( "SELECT instance_number, sql_id, sql_exec_id, action, client_id, COUNT(*), MIN(sample_time), MAX(sample_time) " );
    sb.append( "FROM dba_hist_active_sess_history " );
    sb.append( "WHERE " );
    // The module predicate is inserted first, so its bind value must be added to the pairs before
    // the snap IDs; the two checks of isRestrictOnModule must stay in step.
    if ( context.isRestrictOnModule() ) {
      sb.append( "module = ? AND " );
    }
    // BETWEEN includes both the begin and end snapshots, unlike the snapshot-time query, which
    // excludes the begin snapshot.
    sb.append( "snap_id BETWEEN ? AND ? " );
    sb.append( "GROUP BY instance_number, sql_id, sql_exec_id, action, client_id " );
    // A single sample gives no time span for an execution, so only executions sampled at least
    // twice are summarised.
    sb.append( "HAVING COUNT(*) > 1 " );
    // The most frequently sampled executions come first, and sql_id and sql_exec_id break ties so
    // the order is repeatable.
    sb.append( "ORDER BY COUNT(*) DESC, sql_id, sql_exec_id " );
    List<String> tablenames = Arrays.asList("dba_hist_active_sess_history");
    JdbcType[] classes = {JdbcType.INTEGER, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.INTEGER, JdbcType.TIMESTAMP, JdbcType.TIMESTAMP};
  
    List< ADTValuePair > pairs = new ArrayList< ADTValuePair >();
    if (context.isRestrictOnModule()) {
      final String moduleName = Version.getAppName();
      pairs.add( new ADTValuePair( getShortTextDataType(), moduleName ) );
    }
   
    pairs.add( new ADTValuePair( getIntegerDataType(), oracleCluster.getBeginSnapID() ) );
    pairs.add( new ADTValuePair( getIntegerDataType(), oracleCluster.getEndSnapID() ) );
    // The 100 is passed to the handler together with the SQL text and bind pairs.
    PreparedSelectByADTValuePairListHandler pssh = new PreparedSelectByADTValuePairListHandler(
            sb.toString(), pairs, 100 );

    List<Object[]> results = context.read( classes, pssh, "Get summary information for query execution time histograms from ASH for queries executed in the interval, where there a query execution appears in multiple samples", tablenames );
    for ( Object[] row : results ) {
      // Assumes every instance_number in ASH belongs to a cluster instance; an unknown one gives
      // null and fails below.
      OracleInstance oracleInstance = oracleCluster.getOracleInstance( (Integer) row[0] );
      String sqlid = (String) row[1];
      OracleQuery oracleQuery = oracleInstance.getQuery( sqlid );
      String sqlexecid = (String) row[2];
      String action = (String) row[3];
      String clientid = (String) row[4];
      Integer count = (Integer) row[5];
      Date minSampleTime = (Date) row[6];
      Date maxSampleTime = (Date) row[7];
      ASHQueryExecutionSampleSummary summary = new ASHQueryExecutionSampleSummary( sqlid, sqlexecid, action, clientid, count, minSampleTime, maxSampleTime );
      if ( oracleQuery != null ) {  // the instance may not know this query
        oracleQuery.addAshQueryExecutionSampleSummary( summary );
      }
      // The summary is always kept on the instance, even when the query is unknown, so
      // per-instance totals cover all executions.
      oracleInstance.addAshQueryExecutionSampleSummary( summary );
    }
  }

}
