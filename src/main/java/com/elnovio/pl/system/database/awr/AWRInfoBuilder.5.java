package com.elnovio.pl.system.database.awr;

import com.elnovio.pl.system.database.datamodel.PreparedSelectByADTValuePairListHandler;
import com.elnovio.pl.system.database.oracleinstrumentation.ASHWaitEvent;
import com.elnovio.pl.system.database.oracleinstrumentation.AWROutline;
import com.elnovio.pl.system.database.oracleinstrumentation.AWRQueryResourceUsage;
import com.elnovio.pl.system.database.oracleinstrumentation.IntervalBasedOracleCluster;
import com.elnovio.pl.system.database.oracleinstrumentation.OracleAction;
import com.elnovio.pl.system.database.oracleinstrumentation.OracleInstance;
import com.elnovio.pl.system.database.oracleinstrumentation.OraclePersistedTable;
import com.elnovio.pl.system.database.oracleinstrumentation.OracleQuery;
import com.elnovio.pl.system.database.oracleinstrumentation.SQLIDActionASHIOWaitEvent;
import com.elnovio.pl.system.database.query.ADTValuePair;
import com.elnovio.pl.system.server.Version;
import gw.datatype.JdbcType;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Builds the AWR/ASH analysis from Oracle history views for a snapshot interval and attaches the
 * results to the queries, actions and tables of the Oracle instances in the given cluster.
 */
public class AWRInfoBuilder {
    /**
     * Divisor for the time values read from the history views. Each one is turned into a quotient
     * with 3 decimal places, so 1234567 becomes 1234.567.
     */
    public static final BigDecimal DECIMAL_1000 = new BigDecimal(1000);

    /**
     * ASH waits for user I/O and enqueues, within sql_id, within action, with event, within objects,
     * outputs estimated DB time (the sample count scaled by the ASH disk filter ratio).
     * When restricted on module, does it only for our module.
     */
    static void getEstimatedDBTimeBySQLIDActionWaitEventAndObjectForIO(AWRContext context, IntervalBasedOracleCluster oracleCluster) {
        StringBuilder sb = new StringBuilder();
        sb.append("SELECT instance_number, sql_id, action, event, ")
        .append("session_state, o.object_name, o.object_type, (CASE WHEN wait_class = 'User I/O' THEN p3 ELSE 0 END) p3, ")
        .append("COUNT(*), MIN(time_waited), MAX(time_waited), AVG(time_waited) ")
        .append("FROM dba_hist_active_sess_history LEFT OUTER JOIN user_objects o ON current_obj# = o.object_id ")
        .append("WHERE ");
        // The module filter is the first bind parameter. The binding order below must match, with
        // the module name first, then the begin and end snap IDs.
        if (context.isRestrictOnModule()) {
            sb.append("module = ? AND ");
        }
        // The snap range is half-open, excluding begin and including end, so adjacent intervals
        // never count the same snapshot twice.
        sb.append("SNAP_ID > ? AND SNAP_ID <= ? AND (wait_class = 'User I/O' OR EVENT LIKE 'enq:%') ")
        .append("GROUP BY instance_number, sql_id, action, event, session_state, o.object_name, o.object_type, (CASE WHEN wait_class = 'User I/O' THEN p3 ELSE 0 END)");


        List<ADTValuePair> pairs = new ArrayList<>();
        String moduleName = Version.getAppName();
        if (context.isRestrictOnModule()) {
            // The module value must be added before the snap IDs, because its placeholder comes
            // first in this SQL text.
            pairs.add(new ADTValuePair(getShortTextDataType(), moduleName));
        }
        pairs.add(new ADTValuePair(getIntegerDataType(), oracleCluster.getBeginSnapID()));
        pairs.add(new ADTValuePair(getIntegerDataType(), oracleCluster.getEndSnapID()));
        PreparedSelectByADTValuePairListHandler pssh = new PreparedSelectByADTValuePairListHandler(sb.toString(), pairs, 100);
        String desc = "Drill down on user i/o and enqueues.  Get DB time for user i/o and enqueue wait events from ASH, aggregated by (sql_id, action, event, session_state, object_name, p3)" +
                       (context.isRestrictOnModule() ? ", for muodule '" + moduleName + "'" : "") + " for the interval";

        // The column types must line up one-to-one with the twelve columns of the SELECT list.
        // COUNT, MIN, MAX and AVG are read as DECIMAL.
        List<Object[]> ashResults = context.read(new JdbcType[] {JdbcType.INTEGER, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR,
        JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.DECIMAL, JdbcType.DECIMAL, JdbcType.DECIMAL, JdbcType.DECIMAL, JdbcType.DECIMAL},
                                                 pssh,
                                                 desc,
                                                 Arrays.asList(new String[]{"dba_hist_active_sess_history", "user_objects"}));
        for(Object[] row : ashResults) {
            Integer instanceID = (Integer)row[0];
            OracleInstance oracleInstance = oracleCluster.getOracleInstance(instanceID);
            String actionName = (String)row[2];
            // Rows without an action get no OracleAction. The resulting event is then linked only
            // to its query or table, if any.
            OracleAction action = actionName != null ? oracleInstance.getActionForOurModule(actionName) : null;
            String sqlid = (String)row[1];
            // Queries seen here are registered under our module even if no module filter was
            // applied. addQuery is called once per row, so the same sql_id may be passed many
            // times.
            OracleQuery oracleQuery = sqlid != null ? oracleInstance.addQuery(sqlid, null, oracleInstance.getOurModule(), action) : null;
            String eventName = (String)row[3];
            String sessionState = (String)row[4];
            // This lookup must succeed, because the event's wait class is read without a null
            // check when the event object is built below.
            ASHWaitEvent event = oracleInstance.getASHWaitEventAndMarkAsFound(eventName);
            String objectName = (String)row[5];
            String objectType = (String)row[6];
            BigDecimal numBlocks = (BigDecimal)row[7];

            String tableName = null;
            OraclePersistedTable oraclePersistedTable = null;
            // The outer join leaves object columns null for waits with no matching user object.
            // Such rows keep a null table name.
            if( objectType != null) {
                switch (objectType) {
                    case "TABLE" :
                        tableName = objectName;
                        break;
                    case "INDEX" :
                        // Index segments are charged to their owning table via the context's index
                        // map. An index missing from the map leaves tableName null.
                        tableName = (String) context.getIndexNameToTableNameMap().get( objectName);
                        break;
                    case "MATERIALIZED VIEW" :
                        tableName = objectName;
                        break;
                    // LOB segments fall through with no table name, so their waits are not
                    // attached to any table.
                    case "LOB" :
                        //TODO: lookup table name of LOB column
                }
            }
            if(tableName != null) {
                oraclePersistedTable = oracleInstance.returnExistingOracleTable(tableName);
                // Falls back to materialized views when no plain table has this name.
                if (oraclePersistedTable == null) {
                    oraclePersistedTable = oracleInstance.returnExistingOracleMViewImpl(tableName);
                }
            }
            BigDecimal dbTime = (BigDecimal)row[8];
            // COUNT(*) is scaled by the ASH disk filter ratio to estimate DB time. For example, 30
            // samples with a ratio of 10 give 300.
            dbTime = dbTime.multiply(context.getAshDiskFilterRatio());
            BigDecimal minTimeWaited = (BigDecimal)row[9];
            // Every row is divided this way, so a null MIN, MAX or AVG of time_waited would throw
            // here.
            minTimeWaited = minTimeWaited.divide(DECIMAL_1000, 3, RoundingMode.HALF_UP);
            BigDecimal maxTimeWaited = (BigDecimal)row[10];
            maxTimeWaited = maxTimeWaited.divide(DECIMAL_1000, 3, RoundingMode.HALF_UP);
            BigDecimal avgTimeWaited = (BigDecimal)row[11];
            avgTimeWaited = avgTimeWaited.divide(DECIMAL_1000, 3, RoundingMode.HALF_UP);
            // A single event object is shared by the query, the action and the table it touches. A
            // later change to it is visible from all three.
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

        // These are positions in the SELECT list below. Reordering or adding columns in the SQL
        // needs matching changes here and in the JdbcType array.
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

        String awrQuery = "SELECT s.instance_number, S.sql_id, S.sql_profile, SUM(executions_delta), SUM(loads_delta), MAX(loads_total), " +
                          "SUM(disk_reads_delta), SUM(buffer_gets_delta), SUM(direct_writes_delta), SUM(cpu_time_delta), SUM(elapsed_time_delta), SUM(rows_processed_delta), " +
                          "SUM(iowait_delta), SUM(ccwait_delta), SUM(apwait_delta), SUM(clwait_delta), SUM(javexec_time_delta), SUM(plsexec_time_delta), SUM(invalidations_delta), AVG(version_count), SUM(optimized_physical_reads_delta), " +
                          "SUM(cell_uncompressed_bytes_delta), SUM(io_offload_return_bytes_delta), SUM(io_interconnect_bytes_delta), plan_hash_value " +
                          "FROM  DBA_HIST_SQLSTAT S " +
                          "WHERE S.SNAP_ID > ? AND S.SNAP_ID <= ?";

        // Unlike the ASH query, the module placeholder comes after the snap IDs here, so the
        // module value is bound last.
        if (context.isRestrictOnModule()) {
            awrQuery += " AND S.module = ?";
        }
        // The grouping includes plan_hash_value, so a single sql_id can yield several rows, one
        // per plan and profile.
        awrQuery += " AND s.sql_id IS NOT NULL " +
                    "GROUP BY s.instance_number, sql_id, sql_profile, plan_hash_value";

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

        // Twenty-five types, one for each index constant above. Only the first three are not
        // DECIMAL.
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
            // Only queries that were already registered, for example by the ASH pass, receive AWR
            // usage. Rows for unknown sql_ids are built and then dropped.
            OracleQuery oracleQuery = sqlid != null ? oracleInstance.getQuery(sqlid) : null;
            String sqlProfile = (String)row[SQL_PROFILE];
            List<AWROutline> outlines = oracleQuery != null ? oracleQuery.getAWROutlines() : Collections.emptyList();
            // Only the first outline of the query is attached. An empty list gives null.
            AWROutline awrOutline = outlines.size() > 0 ? outlines.get(0) : null;

            BigDecimal cpuTime = (BigDecimal)row[NUM_CPU_TIME];
            // Time columns are divided by 1000 with banker's rounding to 3 places. For example,
            // 2500 becomes 2.500, and 0.0005 becomes 0.000.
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
            // This value is an AVG over the snapshots, while the other counters here are SUMs of
            // deltas.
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
                // Usage is kept per plan hash value. Several plans for one query are stored
                // separately.
                oracleQuery.addAWRQueryResourceUsage(planHashValue, awrqru);
            }
        }

    }

    /**
     * Builds the AWR query for per-segment I/O statistics in the snapshot interval, resolving each segment
     * to its table, and adds the system tables that the query reads to accessedTableNames.
     */
    private static String getIOStatisticsFromAWRQuery(AWRContextBase context, Collection<String> accessedTableNames) {

        // dba_segments is read once in a CTE so that the scalar subqueries for block counts below
        // can reuse it.
        String awrQuery = "WITH sys_segs AS (\n" +
                          "SELECT owner, segment_name, partition_name, blocks, segment_type FROM dba_segments \n";
        if (context.isRestrictOnModule()) {
            // With module restriction, the schema name is concatenated into the SQL text rather
            // than bound, because this method returns bare SQL with no parameter list.
            awrQuery += " WHERE owner = '" + getDatabase().getSchemaName() + "'";
        }

        awrQuery += ") ";

        // Each segment is mapped to its owning table. Index and LOB segments are resolved through
        // dba_indexes and dba_lobs. Any other type yields the marker 'UNEXPECTED_OBJECT_TYPE'.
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

        if (context.isRestrictOnModule()) {
            // This applies the same owner filter to the segment objects themselves, not only to
            // the CTE.
            awrQuery += " AND n.owner = '" + getDatabase().getSchemaName() + "'";
        }

        //DBA_INDEXES, DBA_LOBS, DBA_SEGMENTS, DBA_HIST_SEG_STAT_OBJ, DBA_HIST_SEG_STAT
        accessedTableNames.add("dba_indexes");
        // These names are reported to the caller as the views this query touches. They must be
        // updated if the SQL starts reading other views.
        accessedTableNames.add("dba_lobs");
        accessedTableNames.add("dba_segments");
        accessedTableNames.add("dba_hist_seg_stat_obj");
        accessedTableNames.add("dba_hist_seg_stat");
        return awrQuery;
    }
}
