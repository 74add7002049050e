package com.elnovio.pl.system.database.dmv;

import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.util.DateTimeUtil;

import gw.datatype.JdbcType;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * Constants used to provide an equivalent experience of the standard diagnostics query that is the selected top queries
 */
public class DMVReportConstants extends com.elnovio.pl.perfdownload.platform.analyzer.internal.dmv.DMVReportConstants {
    /**
     * The row limit goes between this and the column list, so getTopQueriesQuery must append
     * selectTopN first.
     */
    private final static String SELECT_TOP_START             = "SELECT TOP ";
    final private static String TOP_QUERIES_PART2 =
            "         plan_handle,"+
            "         sql_handle,"+
            "         execution_count,"+
            "         total_worker_time,"+
            "         last_worker_time,"+
            "         min_worker_time,"+
            "         max_worker_time,"+
            "         total_elapsed_time,"+
            "         last_elapsed_time,"+
            "         min_elapsed_time,"+
            "         max_elapsed_time,"+
            "         total_physical_reads,"+
            "         last_physical_reads,"+
            "         min_physical_reads,"+
            "         max_physical_reads,"+
            "         total_logical_reads,"+
            "         last_logical_reads,"+
            "         min_logical_reads,"+
            "         max_logical_reads,"+
            "         total_logical_writes,"+
            "         last_logical_writes,"+
            "         min_logical_writes,"+
            "         max_logical_writes,"+
            "         total_rows,"+
            "         last_rows,"+
            "         min_rows,"+
            "         max_rows,"+
            "         args,"+
            "         querytext,"+
            "         creation_time,"+
            "         last_execution_time,"+
            "         queryplan,"+
            "         query_hash,"+
            "         query_plan_hash,"+
            "         plan_generation_num FROM"+
            "         (SELECT eqs.*,"+
            "                 (SELECT query_plan FROM sys.dm_exec_query_plan(eqs.plan_handle)) AS QueryPlan,"+
            "                         (CASE WHEN statement_start_offset < 10 \n"+
            "                         THEN ''" +
            "                          ELSE 'DECLARE ' + SUBSTRING(s2.text, 2, statement_start_offset/2 - 2) " +
            "                          END) AS  args,"+
            "                 (SELECT TOP 1 SUBSTRING(s2.text,statement_start_offset / 2 + 1 , (("+
            "                        CASE"+
            "                                 WHEN    statement_end_offset = -1"+
            "                                 THEN (LEN(CONVERT(nvarchar(max),s2.text)) * 2)"+
            "                                 ELSE    statement_end_offset"+
            "                         END) - statement_start_offset) / 2 + 1)"+
            "                ) AS querytext"+
            "         FROM    sys.dm_exec_query_stats eqs CROSS APPLY sys.dm_exec_sql_text(sql_handle) AS s2" +
            "         )" +
            "         c CROSS APPLY sys.dm_exec_plan_attributes(plan_handle) AS epa WHERE epa.attribute = 'dbid' AND cast(epa.value as integer) = DB_ID() ";

    final public static List<String> TOP_QUERIES_TABLENAMES = Arrays.asList("sys.dm_exec_query_plan",
            "sys.dm_exec_query_stats", "sys.dm_exec_sql_text");

    /**
     * The space after the percent sign makes the pattern match the argument only where it follows
     * a space in the query text.
     */
    final private static String TOP_QUERIES_WHERE_LIKE_PREFIX = " querytext LIKE '% ";

    /**
     * Backslash is the escape character, so callers can escape % and _ in the argument.
     */
    final private static String TOP_QUERIES_WHERE_CLAUSE_LIKE_SUFFIX = "%' escape '\\'\n";

    private static final String TOP_QUERIES_ORDER_BY_CLAUSE = "ORDER BY total_elapsed_time DESC";

    /**
     * Array position is one less than the result column index given in each note.
     */
    public final static JdbcType[] TOP_QUERIES_CLASSES =
            {
                    JdbcType.VARBINARY, //at index 1 plan_handle
                    JdbcType.VARBINARY, //at index 2 sql_handle
                    JdbcType.BIGINT,//at table index 3 execution_count
                    JdbcType.BIGINT,//at table index 4 total_worker_time
                    JdbcType.BIGINT,//at table index 5 last_worker_time
                    JdbcType.BIGINT,//at table index 6 min_worker_time
                    JdbcType.BIGINT,//at table index 7 max_worker_time
                    JdbcType.BIGINT,//at table index 8 total_elapsed_time
                    JdbcType.BIGINT,//at table index 9 last_elapsed_time
                    JdbcType.BIGINT,//at table index 10 min_elapsed_time
                    JdbcType.BIGINT,//at table index 11 max_elapsed_time
                    JdbcType.BIGINT,//at table index 12 total_physical_reads
                    JdbcType.BIGINT,//at table index 13 last_physical_reads
                    JdbcType.BIGINT,//at table index 14 min_physical_reads
                    JdbcType.BIGINT,//at table index 15 max_physical_reads
                    JdbcType.BIGINT,//at table index 16 total_logical_reads
                    JdbcType.BIGINT,//at table index 17 last_logical_reads
                    JdbcType.BIGINT,//at table index 18 min_logical_reads
                    JdbcType.BIGINT,//at table index 19 max_logical_reads
                    JdbcType.BIGINT,//at table index 20 total_logical_writes
                    JdbcType.BIGINT,//at table index 21 last_logical_writes
                    JdbcType.BIGINT,//at table index 22 min_logical_writes
                    JdbcType.BIGINT,//at table index 23 max_logical_writes
                    JdbcType.BIGINT,//at table index 24 total_rows
                    JdbcType.BIGINT,//at table index 25 last_rows
                    JdbcType.BIGINT,//at table index 26 min_rows
                    JdbcType.BIGINT,//at table index 27 max_rows
                    JdbcType.VARCHAR,//at index 28 args
                    JdbcType.VARCHAR,//at index 29 querytext
                    JdbcType.TIMESTAMP,//at index 30 creation_time
                    JdbcType.TIMESTAMP,//at index 31 last_execution_time
                    JdbcType.VARCHAR,//at index 32 queryplan
                    JdbcType.VARBINARY,//at index 33 query_hash
                    JdbcType.VARBINARY,//at index 34 query_plan_hash
                    JdbcType.INTEGER//at index 35 plan_generation_num
            };

    /**
     * The result is WHERE filter, optional extra predicates, then ORDER BY, so the slowest queries
     * by total elapsed time come first.
     */
    public static String getTopQueriesQuery(String productLikeArg, int selectTopN, Date earliestFirstExecutionTime, Date latestFirstExecutionTime) {
        return SELECT_TOP_START + Integer.toString(selectTopN) + TOP_QUERIES_PART2 +
            getTopQueriesAdditionalPredicatesForWhereClause(productLikeArg, earliestFirstExecutionTime, latestFirstExecutionTime) +
            TOP_QUERIES_ORDER_BY_CLAUSE;
    }

    private static String getTopQueriesAdditionalPredicatesForWhereClause(
            String productLikeArg, Date earliestFirstExecutionTime, Date latestFirstExecutionTime) {
        StringBuilder sb = new StringBuilder();
        
        if (productLikeArg!=null) {
            sb.append(TOP_QUERIES_WHERE_LIKE_PREFIX);
            // quotes are doubled so the argument stays inside the SQL literal
            sb.append(productLikeArg.replace("'", "''"));
            sb.append(TOP_QUERIES_WHERE_CLAUSE_LIKE_SUFFIX);
        }

        // Both bounds give an inclusive BETWEEN; only one bound gives >= or <=. The filter is on
        // last_execution_time although the parameters name first execution.
        if (earliestFirstExecutionTime!=null) 
        {
            if (sb.length() > 0) 
            {
                sb.append(" AND ");
            }
            
            sb.append(" last_execution_time ");
            
            if (latestFirstExecutionTime != null)
            {
                sb.append("BETWEEN ").append(getDateString(earliestFirstExecutionTime)).append(" AND ").append(getDateString(latestFirstExecutionTime));
            }
            else
            {
                sb.append(">= ").append(getDateString(earliestFirstExecutionTime));
            }
        }
        else if (latestFirstExecutionTime != null)
        {
            if (sb.length() > 0) 
            {
                sb.append(" AND ");
            }
            
            sb.append(" last_execution_time ");
            sb.append("<= ").append(getDateString(latestFirstExecutionTime));
        }
        
        // An empty predicate list returns nothing, so no dangling AND is added to the query.
        if (sb.length() == 0) 
        {
            return "";
        }
        else 
        {
            return "AND " + sb.toString();
        }
    }

    private static String getDateString(Date date)
    {
        // Date literals are rendered by the active database support as SQL text instead of bind
        // parameters.
        return DatabaseDependencies.getDatabase().getDBSupport().getSQLStringValue(DateTimeUtil.convertDateToTimestamp(date), JdbcType.TIMESTAMP);
    }
}
