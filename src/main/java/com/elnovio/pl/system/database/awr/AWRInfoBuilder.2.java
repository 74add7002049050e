package com.elnovio.pl.system.database.awr;

import com.elnovio.pl.system.database.datamodel.PreparedSelectByADTValuePairListHandler;
import com.elnovio.pl.system.database.dbmsinstrumentation.SystemTableColumnMetadata;
import com.elnovio.pl.system.database.dbmsinstrumentation.SystemTableMetadata;
import com.elnovio.pl.system.database.oracleinstrumentation.ASHQueryExecutionHistogram;
import com.elnovio.pl.system.database.oracleinstrumentation.IntervalBasedOracleCluster;
import com.elnovio.pl.system.database.oracleinstrumentation.OracleInstance;
import com.elnovio.pl.system.database.oracleinstrumentation.OraclePersistedTable;
import com.elnovio.pl.system.database.oracleinstrumentation.OracleQuery;
import com.elnovio.pl.system.database.oracleinstrumentation.SQLMonitorOnDiskCapturedExecution;
import com.elnovio.pl.system.database.oracleinstrumentation.SQLPlanDirective;
import com.elnovio.pl.system.database.query.ADTValuePair;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.system.server.Version;
import gw.datatype.JdbcType;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class AWRInfoBuilder {

  /**
   * Loads column metadata for every system table the AWR download touched, then records which
   * dictionary tables carry the columns used for joining, such as SQL_ID and SNAP_ID.
   */
  protected static void getMetadataForInstrumentationTables(AWRContext context, IntervalBasedOracleCluster oracleCluster) {
    final SystemTableMetadata systemTableMetadata = oracleCluster.getSystemTableMetadata();
    List<String> ourTableNames = new ArrayList<String>();
    List<String> oracleTableNames = new ArrayList<String>();
    for (String tableName : context.getAccessedSystemTableNames()) {
      // Names found among the schema's own tables are looked up in user_tab_columns, and all
      // others in dba_tab_columns. The comparison uses upper case because the dictionary stores
      // names that way.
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
    if (ourTableNames.size() > 0) {
      // The list names the dictionary views read, and it must agree with the UNION branches
      // actually built.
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
        sb.append("'").append(tableName.toUpperCase()).append("'");
      }
      // UNION ALL is used because the two branches query different tables, so duplicates are not
      // expected.
      sb.append(") UNION ALL ");
    } else {
      tableNames = Arrays.asList("dba_tab_columns");
    }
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
        if (upperCaseTableName.startsWith("GV$")) {
          // The dictionary lists the GV$ synonyms under their underlying GV_$ view names, so the
          // name is rewritten before lookup.
          upperCaseTableName = "GV_$" + upperCaseTableName.substring(3);
        }
        oracleTableNamesINListSB.append("'").append(upperCaseTableName).append("' ");
      }
      oracleTableNamesINListSB.append(")");
    }
    sb.append(oracleTableNamesINListSB).append(" ORDER BY table_name, column_name");
    // The types follow the SELECT column order: three text columns, three numeric columns,
    // nullable, then column_id.
    classes = new JdbcType[]{JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.INTEGER, JdbcType.INTEGER, JdbcType.INTEGER, JdbcType.VARCHAR, JdbcType.INTEGER};
    List<Object[]> results = context.read(classes, sb.toString(), "Get metadata for all Oracle and Elnovio tables accessed in AWR download", tableNames);
    final Map<String, List<SystemTableColumnMetadata>> columnMetadataBySystemTable = systemTableMetadata.getColumnMetadataBySystemTable();
    for (Object[] result : results) {
      int i = 0;
      String tableName = (String) result[i++];
      // The GV_$ rename is undone so the metadata is keyed by the name the rest of the download
      // uses.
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
      List<SystemTableColumnMetadata> columnMetadata = columnMetadataBySystemTable.get(tableName);
      // The map is filled in place, and a list is created the first time a table is seen.
      if (columnMetadata == null) {
        columnMetadata = new ArrayList<SystemTableColumnMetadata>();
        columnMetadataBySystemTable.put(tableName, columnMetadata);
      }
      columnMetadata.add(new SystemTableColumnMetadata(columnName, dataType, dataLength, precision, scale, nullable, columnID));
    }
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
      // The builder is reused, so it is cleared before the second query is built.
      sb.setLength(0);
      // This finds other dictionary tables that have any column of interest. Views named ALL… or
      // USER… are skipped, and so are names containing '$' unless they start with V or GV. Tables
      // already loaded above are excluded by reusing the same IN list.
      sb.append("SELECT table_name, column_name FROM dba_tab_columns WHERE column_name IN ").append(columnsOfInterestINList.toString()).append(" AND (table_name LIKE 'GV%' OR table_name LIKE 'V%' OR table_name NOT LIKE '%$%') AND table_name NOT LIKE 'ALL%' AND table_name NOT LIKE 'USER%' AND table_name NOT IN ").append(oracleTableNamesINListSB)
              .append(" ORDER BY table_name, column_name");
      results = context.read(classes, sb.toString(), "Find all Oracle tables having any columns in " + columnsOfInterestINList, Arrays.asList("dba_tab_columns"));
      for (Object[] result : results) {
        int i = 0;
        String tableName = (String) result[i++];
        String columnName = (String) result[i];

        systemTableMetadata.addColumnOfInterest(tableName, columnName);
      }
    }

  }

  @SuppressWarnings({"SpellCheckingInspection"})
  static void captureOnDiskInfoFromSQLMonitor(AWRContext context, IntervalBasedOracleCluster oracleCluster) {
    final StringBuilder sb = new StringBuilder();
    sb.append("SELECT sql.instance_number, sql.sql_id, rep.key2 AS sql_exec_id, rep.key3, ").append("rep.report_id, rep.session_id, rep.period_start_time, rep.period_end_time, rep.generation_time, rep.report_parameters, ")
            .append("DBMS_SQLTUNE.REPORT_SQL_MONITOR(inst_id=>sql.instance_number, sql_id=>sql.sql_id, sql_exec_id=>rep.key2, report_level=> 'ALL -BINDS', type => 'ACTIVE', report_id =>rep.report_id) ")
            .append("FROM dba_hist_sqlstat sql INNER JOIN dba_hist_reports rep ON sql.snap_id = rep.snap_id AND sql.dbid = rep.dbid AND sql.instance_number = rep.instance_number AND sql.sql_id = rep.key1 ")
            .append("WHERE ");
    // The optional module condition comes first, so its bind value must also be added first below.
    if (context.isRestrictOnModule()) {
      sb.append("sql.module = ? AND ");
    }
    // The range excludes the begin snapshot and includes the end snapshot.
    sb.append("sql.snap_id > ? AND sql.snap_id <= ? AND component_name = 'sqlmonitor'");
    final List<ADTValuePair> pairs = new ArrayList<ADTValuePair>();
    if (context.isRestrictOnModule()) {
      final String moduleName = Version.getAppName();
      pairs.add(new ADTValuePair(getShortTextDataType(), moduleName));
    }
    pairs.add(new ADTValuePair(getIntegerDataType(), context.getBeginSnapID()));
    pairs.add(new ADTValuePair(getIntegerDataType(), context.getEndSnapID()));
    final PreparedSelectByADTValuePairListHandler pssh = new PreparedSelectByADTValuePairListHandler(sb.toString(), pairs, 100);
    // Types follow the SELECT order, and the last column is the report CLOB.
    final JdbcType[] types = new JdbcType[]{JdbcType.INTEGER, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.DECIMAL, JdbcType.INTEGER, JdbcType.TIMESTAMP, JdbcType.TIMESTAMP, JdbcType.TIMESTAMP, JdbcType.VARCHAR, JdbcType.CLOB};
    List<Object[]> results = context.read(types, pssh, "Get info on long running queries from on disk SQL Monitor", Arrays.asList("dba_hist_sqlstat", "dba_hist_reports", "DBMS_SQLTUNE.REPORT_SQL_MONITOR"));
    for (Object[] result : results) {
      int i = 0;
      Integer instanceNumber = (Integer) result[i++];
      // Rows are matched to queries by instance number and then by sql_id.
      final OracleInstance instance = oracleCluster.getOracleInstance(instanceNumber);
      String sqlID = (String) result[i++];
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
      oracleQuery.addSQLMonitorOnDiskCapturedExecution(exec);
    }
  }

  /**
   * Loads SQL plan directives for objects owned by the application schema that were created by the
   * end snapshot time.
   */
  static void captureSQLPlanDirectives(AWRContext context, IntervalBasedOracleCluster oracleCluster) {
    final StringBuilder sb = new StringBuilder();
    sb.append("SELECT o.object_name, o.subobject_name, o.object_type, xmltype.getclobval(notes), ")
            .append("d.type, d.state, d.reason, d.created, d.last_modified, d.last_used, d.auto_drop, d.directive_id ")
            .append("FROM dba_sql_plan_directives d, dba_sql_plan_dir_objects o ")
            .append("WHERE d.directive_id = o.directive_id AND o.owner = ? AND d.created <= ?");
    final List<ADTValuePair> pairs = new ArrayList<ADTValuePair>();
    pairs.add(new ADTValuePair(getShortTextDataType(), context.getDatabase().getSchemaName()));
    // Directives created after the end snapshot are excluded, so the result matches the analysed
    // interval.
    pairs.add(new ADTValuePair(getTimestampDataType(), context.getEndSnap().getSnapTime()));
    final PreparedSelectByADTValuePairListHandler pssh = new PreparedSelectByADTValuePairListHandler(sb.toString(), pairs, 100);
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
      final SQLPlanDirective directive = new SQLPlanDirective(tableName, directiveID, subobjectName, objectType, notes, type, state, reason, created, lastModified, lastUsed, autoDrop);
      // Each directive is recorded once on the cluster and also on the matching table in every
      // instance.
      oracleCluster.addSQLPlanDirective(directive);
      for (OracleInstance instance : oracleCluster.getAllOracleInstances()) {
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
    if (context.isRestrictOnModule()) {
      sb.append("module = ? AND ");
    }
    // BETWEEN includes both the begin and the end snapshot.
    sb.append("snap_id BETWEEN ? AND ?\n").append("        )\n").append("   GROUP BY sql_id, sql_exec_id, instance_number\n").append(")\n").append(")\n").append(")\n")
            .append("SELECT sql_id, instance_number, ct, mx, mn, av, max_run_time, longest_sql_exec_id, longest_sql_exec_id_action, longest_sql_exec_id_client_id, \"1\", \"2\", \"3\", \"4\", \"5\" FROM pivot_data\n")
            .append("PIVOT ( COUNT(*) FOR bucket IN (1,2,3,4,5))\n").append("ORDER BY mx DESC,av DESC");
    List<String> tablenames = Arrays.asList("dba_hist_active_sess_history");
    // The order and types here must match the fifteen columns of the final SELECT, because rows
    // are read by position below.
    JdbcType[] classes = new JdbcType[]{JdbcType.VARCHAR, JdbcType.INTEGER, JdbcType.INTEGER, JdbcType.DECIMAL, JdbcType.DECIMAL, JdbcType.DECIMAL, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.INTEGER, JdbcType.INTEGER, JdbcType.INTEGER, JdbcType.INTEGER,
            JdbcType.INTEGER};
    final List<ADTValuePair> pairs = new ArrayList<ADTValuePair>();
    // Bind values are added in the same order as the placeholders: module only when restricting on
    // module, then the begin and end snapshot.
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
      final String sqlid = (String) oneResult[0];
      final OracleQuery oracleQuery = oracleInstance.getQuery(sqlid);
      final Integer count = (Integer) oneResult[2];
      final BigDecimal rawMax = (BigDecimal) oneResult[3];
      final BigDecimal rawMin = (BigDecimal) oneResult[4];
      final BigDecimal rawAvg = (BigDecimal) oneResult[5];
      final String maxRunTime = (String) oneResult[6];
      // Without a '$', the whole string is treated as the start time and the end time stays null.
      int delimiterIndex = maxRunTime.indexOf("$");  // find the '$' delimiter between start and end time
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
      // The text was produced by TO_CHAR 'YYYY-MM-DD HH24:MI:SS', which is the form
      // Timestamp.valueOf accepts. A value that cannot be parsed is logged and left null, so one
      // bad row does not stop the loop.
      if (maxStartTime != null && maxStartTime.length() > 0) {
        try {
          maxStartTimestamp = Timestamp.valueOf(maxStartTime);
        } catch (Exception e) {
          PLLoggerCategory.SERVER_DATABASE.error("Error extracting maxStartTime as Timestamp from ASH histogram query, maxRunTime = #" + maxRunTime + "#", e);
        }
      }
      Timestamp maxEndTimestamp = null;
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
      // The surrounding AWR interval is computed before the histogram is attached anywhere.
      ashHistogram.calculateSurroundingAWRIntervalForMaxExecutionTime(context);
      // A histogram whose query is not known to the instance is still added to the instance.
      if (oracleQuery != null) {
        oracleQuery.setAshHistogram(ashHistogram);
      }
      oracleInstance.addASHQueryExecutionHistogram(ashHistogram);
    }
  }

}
