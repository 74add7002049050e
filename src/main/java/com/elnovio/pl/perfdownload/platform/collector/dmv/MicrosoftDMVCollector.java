/*
 * Reads SQL Server dynamic management views in five fixed queries and stores each result as a
 * queries/NAME.json entry. The callback's filters are pasted into the SQL text as conditions
 * rather than bound, and the only bind variable is the row count of the CPU query. The where and
 * and helpers turn an empty filter into an empty string, so the same SQL works with or without a
 * filter.
 */
package com.elnovio.pl.perfdownload.platform.collector.dmv;

import com.elnovio.pl.perfdownload.platform.collector.PDCollector;
import com.elnovio.pl.perfdownload.platform.collector.PDQueryExecutor;
import com.elnovio.pl.perfdownload.platform.collector.PDSnapshotWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * Reads SQL Server's dynamic management views: executed statements, sessions, CPU history and
 * table and index usage.
 */
public class MicrosoftDMVCollector implements PDCollector<MicrosoftDMVClientCallback> {

  public String getName() {
    return "MicrosoftDMV";
  }

  public void collect(PDQueryExecutor executor, MicrosoftDMVClientCallback callback, PDSnapshotWriter out) throws IOException {
    List<Object> none = Collections.emptyList();
    // The statement text is joined inside a derived table so that the filter can refer to
    // querytext and last_execution_time, and TOP 500 then keeps the 500 filtered rows with the
    // highest total elapsed time.
    out.writeQueryResult(executor.executeQuery("querystats",
        "SELECT TOP 500 * FROM (SELECT qs.execution_count, qs.total_elapsed_time, qs.total_worker_time,"
        + " qs.total_logical_reads, qs.total_physical_reads, qs.total_rows, qs.last_execution_time, st.text querytext"
        + " FROM sys.dm_exec_query_stats qs CROSS APPLY sys.dm_exec_sql_text(qs.sql_handle) st) q"
        + where(callback.getFilterForExecutedQueriesStatisticsQuery()) + " ORDER BY total_elapsed_time DESC", none));
    out.writeQueryResult(executor.executeQuery("activesessions",
        "SELECT session_id, login_time, host_name, program_name, status, cpu_time, reads, writes, logical_reads"
        + " FROM sys.dm_exec_sessions" + where(callback.getFilterForActiveSessionsQuery()) + " ORDER BY session_id", none));
    // Returns the newest scheduler-monitor records, as many as getNumMinutesForCPUUtilization
    // gives, so a value of 30 keeps the 30 newest records.
    out.writeQueryResult(executor.executeQuery("cpuutilization",
        "SELECT TOP (?) timestamp, CAST(record AS NVARCHAR(MAX)) record FROM sys.dm_os_ring_buffers"
        + " WHERE ring_buffer_type = N'RING_BUFFER_SCHEDULER_MONITOR' ORDER BY timestamp DESC",
        Collections.<Object>singletonList(callback.getNumMinutesForCPUUtilization())));
    // index_id 0 or 1 selects only the heap or clustered index partitions, so each table's rows
    // are counted once rather than once per index.
    out.writeQueryResult(executor.executeQuery("tablesizes",
        "SELECT t.name table_name, SUM(p.rows) row_count FROM sys.tables t"
        + " JOIN sys.partitions p ON p.object_id = t.object_id AND p.index_id IN (0, 1)"
        + where(callback.getFilterForRestrictingTablesByName("t.name")) + " GROUP BY t.name ORDER BY t.name", none));
    // This query already has a WHERE clause for the current database, so the table filter is
    // joined with and() instead of where().
    out.writeQueryResult(executor.executeQuery("indexusage",
        "SELECT OBJECT_NAME(s.object_id) table_name, i.name index_name, s.user_seeks, s.user_scans, s.user_lookups,"
        + " s.user_updates FROM sys.dm_db_index_usage_stats s"
        + " JOIN sys.indexes i ON i.object_id = s.object_id AND i.index_id = s.index_id"
        + " WHERE s.database_id = DB_ID()" + and(callback.getFilterForRestrictingTablesByName("OBJECT_NAME(s.object_id)"))
        + " ORDER BY table_name, index_name", none));
  }

  private static String where(StringBuilder filter) {
    return filter.length() == 0 ? "" : " WHERE " + filter;
  }

  private static String and(StringBuilder filter) {
    return filter.length() == 0 ? "" : " AND " + filter;
  }
}
