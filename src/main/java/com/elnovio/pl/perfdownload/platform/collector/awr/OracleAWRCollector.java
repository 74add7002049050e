/*
 * Reads Oracle AWR history for one client module between two snapshot IDs and stores each query's
 * rows as a queries/NAME.json entry. The snapshots, sqlstats and sqltext queries always run.
 * Peeked bind variables, the gv$ time model and SQL Monitor rows are read only when the callback
 * enables them. All SQL goes through the executor, with bind variables listed in the order of the
 * question marks.
 */
package com.elnovio.pl.perfdownload.platform.collector.awr;

import com.elnovio.pl.perfdownload.platform.collector.PDCollector;
import com.elnovio.pl.perfdownload.platform.collector.PDQueryExecutor;
import com.elnovio.pl.perfdownload.platform.collector.PDSnapshotWriter;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Reads the AWR history of the client's statements between two snapshots.
 */
public class OracleAWRCollector implements PDCollector<OracleAWRClientCallback> {

  public String getName() {
    return "OracleAWR";
  }

  public void collect(PDQueryExecutor executor, OracleAWRClientCallback callback, PDSnapshotWriter out) throws IOException {
    // interval binds the two placeholders of the BETWEEN; intervalAndModule binds the lower bound,
    // the upper bound and the module of the sqlstat filters, in that order.
    List<Object> interval = Arrays.<Object>asList(callback.getBeginSnapID(), callback.getEndSnapID());
    List<Object> intervalAndModule = Arrays.<Object>asList(callback.getBeginSnapID(), callback.getEndSnapID(), callback.getModule());
    out.writeQueryResult(executor.executeQuery("snapshots",
        "SELECT snap_id, instance_number, begin_interval_time, end_interval_time FROM dba_hist_snapshot"
        + " WHERE snap_id BETWEEN ? AND ? ORDER BY snap_id, instance_number", interval));
    // The lower bound is exclusive here: for begin 100 and end 105, snap_id > 100 AND snap_id <=
    // 105 reads snapshots 101 to 105, while the snapshots query above also lists 100.
    out.writeQueryResult(executor.executeQuery("sqlstats",
        "SELECT sql_id, plan_hash_value, SUM(executions_delta) executions, SUM(elapsed_time_delta) elapsed_time,"
        + " SUM(cpu_time_delta) cpu_time, SUM(buffer_gets_delta) buffer_gets, SUM(disk_reads_delta) disk_reads,"
        + " SUM(rows_processed_delta) rows_processed FROM dba_hist_sqlstat"
        + " WHERE snap_id > ? AND snap_id <= ? AND module = ?"
        + " GROUP BY sql_id, plan_hash_value ORDER BY elapsed_time DESC", intervalAndModule));
    out.writeQueryResult(executor.executeQuery("sqltext",
        "SELECT st.sql_id, st.sql_text FROM dba_hist_sqltext st WHERE st.sql_id IN"
        + " (SELECT ss.sql_id FROM dba_hist_sqlstat ss WHERE ss.snap_id > ? AND ss.snap_id <= ? AND ss.module = ?)",
        intervalAndModule));
    if (callback.isCapturePeakedBindVariablesFromAWR()) {
      // This query has five placeholders, so the interval is bound twice, first for the bind rows
      // and then for the sqlstat subquery, followed by the module.
      out.writeQueryResult(executor.executeQuery("peekedbinds",
          "SELECT sb.sql_id, sb.name, sb.position, sb.datatype_string, sb.value_string FROM dba_hist_sqlbind sb"
          + " WHERE sb.snap_id > ? AND sb.snap_id <= ? AND sb.sql_id IN"
          + " (SELECT ss.sql_id FROM dba_hist_sqlstat ss WHERE ss.snap_id > ? AND ss.snap_id <= ? AND ss.module = ?)"
          + " ORDER BY sb.sql_id, sb.position",
          Arrays.<Object>asList(callback.getBeginSnapID(), callback.getEndSnapID(),
              callback.getBeginSnapID(), callback.getEndSnapID(), callback.getModule())));
    }
    if (callback.isProbeGV$Tables()) {
      // Takes no bind variables and is not limited by the snapshot interval or the module.
      out.writeQueryResult(executor.executeQuery("systimemodel",
          "SELECT inst_id, stat_name, value FROM gv$sys_time_model ORDER BY inst_id, stat_name",
          Collections.emptyList()));
    }
    if (callback.isProbeSQLMonitor()) {
      out.writeQueryResult(executor.executeQuery("sqlmonitor",
          "SELECT inst_id, sql_id, status, elapsed_time, cpu_time, buffer_gets FROM gv$sql_monitor WHERE module = ?",
          Collections.<Object>singletonList(callback.getModule())));
    }
  }
}
