package com.elnovio.pl.system.database.awr;
import com.elnovio.pl.system.database.datamodel.PreparedSelectByADTValuePairListHandler;
import com.elnovio.pl.system.database.dbmsinstrumentation.OracleCommonInstrumentationSupport;
import com.elnovio.pl.system.database.oracleinstrumentation.AWRBindVariable;
import com.elnovio.pl.system.database.oracleinstrumentation.AWRHistoricQueryPlanInfo;
import com.elnovio.pl.system.database.oracleinstrumentation.AWROutline;
import com.elnovio.pl.system.database.oracleinstrumentation.IntervalBasedOracleCluster;
import com.elnovio.pl.system.database.oracleinstrumentation.OracleInstance;
import com.elnovio.pl.system.database.oracleinstrumentation.OracleQuery;
import com.elnovio.pl.system.database.oracleinstrumentation.OracleSessionUsage;
import com.elnovio.pl.system.database.oracleinstrumentation.OracleSysTimeModelStat;
import com.elnovio.pl.system.database.oracleinstrumentation.RowSourcePlanType;
import com.elnovio.pl.system.database.oracleinstrumentation.SQLMonitorInMemoryCapturedExecution;
import com.elnovio.pl.system.database.query.ADTValuePair;
import com.elnovio.pl.system.server.Version;
import gw.datatype.JdbcType;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class AWRInfoBuilder {

  /**
   * Read in query info elements captured by AWR during the interval being analyzed.
   *
   * @param ctx            the AWRContext for the Database being analyzed
   * @param oracleCluster-
   *                       the IntervalBasedOracleCluster built up during the interval being analyzed
   */
  static void getAllSQLBindVariablesWithinInterval(AWRContext ctx, IntervalBasedOracleCluster oracleCluster) {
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
    // The module placeholder is added to the SQL and to pairs under the same flag, so the
    // placeholder count and the bind list always agree.
    if (ctx.isRestrictOnModule()) {
      awrQuery += "AND s.module = ? ";
    }
    // Rows are ordered so that each query receives its bind variables grouped by capture time and
    // snapshot, in position order.
    awrQuery += ") ORDER BY b.instance_number, " +
      " b.sql_id, " +
      "b.last_captured, " +
      "b.snap_id, " +
      "b.position";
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
    // getOracleInstance and getQuery results are used without a null check, so a row for an
    // unknown instance or sql_id throws here.
    for (Object[] row : awrResults) {
      Integer instanceID = (Integer) row[0];
      OracleInstance oracleInstance = oracleCluster.getOracleInstance(instanceID);
      String sqlid = (String) row[1];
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
    String outlineQuery = "SELECT s.instance_number, s.sql_id, o.category, o.name, s.snap_id FROM " +
      "dba_hist_sqlstat s, user_outlines o, dba_hist_sql_plan p WHERE s.snap_id > ? AND s.snap_id <= ? ";
    if (ctx.isRestrictOnModule()) {
      outlineQuery += "AND s.module = ? ";
    }
    // An outline matches when its name appears anywhere in the plan's other_xml, so one outline
    // name that is a substring of another can match both.
    outlineQuery += "AND " +
      "s.sql_id = p.sql_id AND s.dbid = p.dbid AND s.plan_hash_value = p.plan_hash_value AND " +
      "p.other_xml LIKE '%' || o.name || '%'"; //Outlines are matched by name against the hints stored in the plan's other_xml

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
      // A null category yields just the outline name; otherwise the name is qualified as
      // category.name.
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
    String awrQuery = "SELECT o.instance_number, o.SQL_ID, o.PLAN_HASH_VALUE, o.SNAP_ID, " +
      "o.optimizer_cost, s.startup_time, s.begin_interval_time, " +
      "s.end_interval_time FROM DBA_HIST_SQLSTAT o, dba_hist_snapshot s WHERE ";
    if (ctx.isRestrictOnModule()) {
      // This filter restricts on the parsing schema name, not on module, so it binds the database
      // schema name rather than the application name.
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
    // Bind order must follow the placeholder order in the SQL: the schema name placeholder
    // precedes the two snap ID placeholders here, unlike the other queries in this class.
    List<ADTValuePair> pairs = new ArrayList<ADTValuePair>();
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
      // Only queries already known to the instance get plan history; rows for unknown sql_ids are
      // dropped.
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
    StringBuilder sb = new StringBuilder();
    // Time columns are divided by 1000000 in SQL so they arrive in seconds, for example an
    // elapsed_time of 2500000 becomes 2.5.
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
    sb.append("sql_id IN (SELECT sql_id FROM dba_hist_sqlstat WHERE snap_id > ? AND snap_id <= ?)");

    // The array order must match the select list column for column, since each row is read by
    // position below.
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

    // Bind order must match the placeholders: the module comes first because its condition is
    // appended before the sql_id subquery.
    List<ADTValuePair> pairs = new ArrayList<ADTValuePair>();
    if(ctx.isRestrictOnModule()) {
      String moduleName = Version.getAppName();
      pairs.add(new ADTValuePair(getShortTextDataType(), moduleName));
    }
    // Snap bounds come from the context here, not from the cluster as in the AWR methods; both are
    // half-open, so snap IDs in (begin, end] qualify.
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
    // Full row source plans are built first, before the peeked bind plans and IO statistics are
    // added.
    oracleCluster.buildFullRowSourcePlans(ctx);
    // Peeked bind plans are attached only to instance 1, even on a multi-instance cluster.
    getPeekedBindVariablesPlansFromV$Tables(ctx, oracleCluster.getOracleInstance(1).asIntervalBasedInstance());
    getRawIOStatisticsFromGV$Tables(ctx, oracleCluster);


    String sql = "SELECT inst_id, " +
      "sessions_max, " +
      "sessions_warning, " +
      "sessions_current, " +
      "sessions_highwater " +
      "FROM gv$license";

    JdbcType types[] = {JdbcType.INTEGER, JdbcType.INTEGER, JdbcType.INTEGER, JdbcType.INTEGER, JdbcType.INTEGER};

    // gv$license returns one row per instance; each row replaces that instance's session usage.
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

    // The ASH select list is built before printing, which depends on it.
    buildSelectListForInMemoryASHEventQueries(ctx);

    //ASH
    try {

      // An IOException while writing the ASH CSV is printed and swallowed, so the capture still
      // finishes.
      AWRInfoPrinter.printAllInMemoryASHEventsToCSVFile(ocis, ctx, oracleCluster);
    } catch (IOException e) {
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
    BigDecimal dbTime = null;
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
      // Stat names are matched exactly and case-sensitively; statName must be non-null or equals()
      // throws.
      if (statName.equals("DB time")) {
        dbTime = value;
        sysTimeModelStat.setDbTime(true);
      } else if (statName.equals("CPU time")) {
        sysTimeModelStat.setCpuTime(true);
      }

      instance.addV$SysTimeModeStats(sysTimeModelStat);
    }
    //Now that we know DB time, let's compute percentages for all instances and all SysTimeStats
    for (OracleInstance instance : oracleCluster.getAllOracleInstances()) {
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
    // DBMS_XPLAN.DISPLAY_CURSOR is called for each qualifying dba_hist_sqlstat row, and each
    // output line becomes a separate result row paired with its sql_id.
    String sql = "SELECT s.sql_id, t.* FROM dba_hist_sqlstat s, TABLE(DBMS_XPLAN.DISPLAY_CURSOR(s.sql_id,null,'PEEKED_BINDS OUTLINE')) t WHERE ";
    if (ctx.isRestrictOnModule()) {
      // The module and snap_id columns are unqualified and resolve against dba_hist_sqlstat.
      sql += "module = ? AND ";
    }
    sql += "snap_id > ? AND snap_id <= ?";

    List<ADTValuePair> pairs = new ArrayList<ADTValuePair>();

    String moduleName = Version.getAppName();
    if (ctx.isRestrictOnModule()) {
      pairs.add(new ADTValuePair(getShortTextDataType(), moduleName));
    }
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
    // The results are in plan-line order as produced by the table function, and the row source
    // plan builder reads them in that order.
    addRowSourcePlansToQueries(oracleInstance, results, RowSourcePlanType.PEEKED_BINDS_V$);
  }

}
