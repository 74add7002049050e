/*
 * Defines a fixed catalogue of query categories used to sort captured Oracle SQL statements into
 * HTML output files, each carrying a file name, header and h3 text and an optional flag
 * abbreviation. Every category is a constant built from a private nested subclass, and the two
 * public arrays list the categories for instance-level and cluster-level use. Callers ask
 * isApplicableForAWR or isApplicableForASH, which first require the query to be present in that
 * source and then defer to isApplicableCore, the test each subclass supplies. Tests look at
 * upper-cased query text, aggregated row counts, interval and historic plans, plan XML documents,
 * SQL Monitor captures, or how many cluster instances ran the statement. A cluster query matches
 * by default when any of its instance queries matches, unless the subclass overrides the cluster
 * overload.
 */
package com.elnovio.pl.system.database.awr;

import com.elnovio.pl.system.database.dbmsinstrumentation.InstrumentationCategory;
import com.elnovio.pl.system.database.oracleinstrumentation.AWRQueryPlan;
import com.elnovio.pl.system.database.oracleinstrumentation.AWRQueryResourceUsage;
import com.elnovio.pl.system.database.oracleinstrumentation.AWRRowSource;
import com.elnovio.pl.system.database.oracleinstrumentation.OracleClusterQuery;
import com.elnovio.pl.system.database.oracleinstrumentation.OracleQuery;
import com.elnovio.pl.system.database.oracleinstrumentation.OtherXML;
import com.elnovio.pl.system.database.oracleinstrumentation.OtherXMLType;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.List;

@SuppressWarnings({"PMD.AvoidProtectedFieldInFinalClass", "PMD.VariableNamingConventions"})
public abstract class AWRQueryTypeResults
{
  // Matches every query found in the chosen source, because its subclass keeps the default
  // isApplicableCore that returns true; it has no flag abbreviation and reports itself as key.
  public static final AWRQueryTypeResults ALL_QUERIES = new UnfilteredAWRQueryTypeResults("index.html", "All queries", "All queries");
  // Body-filter constants take the file name, header, h3 text, the substring to search for, the
  // flag abbreviation and the key flag, in that order. Leading and trailing spaces in the
  // substring are part of the match.
  public static final AWRQueryTypeResults ARRAY_LOAD_QUERIES = new SimpleBodyFilteredAWRQueryTypeResults("arrayloadqueries.html", "All array load queries", "All array load queries", " AROOT.", null, true);
  public static final AWRQueryTypeResults ARRAY_LOAD_MULTIPLE_PARENTS_QUERIES = new SimpleBodyFilteredAWRQueryTypeResults("arrayloadmultipleparentqueries.html", "All array load (with multiple parent ids) queries", "All array load (with multiple parent ids) queries", " AMROOT.", null, true);
  // The leading space keeps this filter apart from GOSU_FINDER_QUERIES: text containing RBROOT.
  // does not contain " BROOT." because the character before the B is R, not a space.
  public static final AWRQueryTypeResults BEAN_QUERIES = new SimpleBodyFilteredAWRQueryTypeResults("beanqueries.html", "All bean queries", "All bean queries", " BROOT.", null, true);
  // Prefix-filter constants match only when the word sits at index 0 of the text, so a statement
  // with anything before the word, such as a leading comment, is not counted here.
  public static final AWRQueryTypeResults DELETES = new PrefixFilteredAWRQueryTypeResults("deletes.html", "All DELETEs", "All DELETEs", "DELETE", null, true);
  // A non-null abbreviation such as EIL is what getFlaggedAbbreviation returns for this category;
  // the false key flag makes isKeyQTR report it as not key.
  public static final AWRQueryTypeResults EMPTY_IN_LISTS = new SimpleBodyFilteredAWRQueryTypeResults("emptyinlists.html", "All queries where query generator called with empty IN List", "All queries where query generator called with empty IN List", "/* EMPTY IN LIST", "EIL", false);
  public static final AWRQueryTypeResults FALSE_PREDICATE_QUERIES = new SimpleBodyFilteredAWRQueryTypeResults("falsepredicatequeries.html", "All queries with a false (1 = 0) predicate", "All queries with a false (1 = 0) predicate", "1 = 0", "FP", false);
  // Takes no substring argument because the first-chunk test is fixed in its subclass; it is the
  // counterpart of SUBSEQUENT_CHUNK_QUERIES, which searches for the OFFSET clause.
  public static final AWRQueryTypeResults FIRST_CHUNK_QUERIES = new FirstChunkAWRQueryTypeResults("firstchunks.html", "All first chunk queries", "All first chunk queries", null, false);
  public static final AWRQueryTypeResults FOR_UPDATE_QUERIES = new SimpleBodyFilteredAWRQueryTypeResults("forupdates.html", "All FOR UPDATE queries", "All FOR UPDATE queries", " FOR UPDATE ", null, true);
  public static final AWRQueryTypeResults GOSU_FINDER_QUERIES = new SimpleBodyFilteredAWRQueryTypeResults("gosufinderqueries.html", "All gosu finder queries", "All gosu finder queries", "RBROOT.", null,true);
  public static final AWRQueryTypeResults GOSU_QUERY_API = new SimpleBodyFilteredAWRQueryTypeResults("gosuapiqueries.html", "All gosu API queries", "All gosu API queries", "GROOT.", null,true);
  // Prefix-and-body constants take the prefix, then the body substring, then the abbreviation;
  // their key flag is always false because the subclass constructor passes false.
  public static final AWRQueryTypeResults GROUP_BY_QUERIES = new PrefixAndSimpleBodyFilteredAWRQueryTypeResults("groupbyqueries.html", "All queries with GROUP BY", "All queries with GROUP BY", "SELECT", " GROUP BY ", null);
  public static final AWRQueryTypeResults HINTED_QUERIES = new SimpleBodyFilteredAWRQueryTypeResults("hintedqueries.html", "All queries with hints", "All queries with hints", " /*+ ", null, false);
  public static final AWRQueryTypeResults INSERTS = new PrefixFilteredAWRQueryTypeResults("inserts.html", "All INSERTs", "All INSERTs", "INSERT", null, true);
  public static final AWRQueryTypeResults INSERT_VALUES = new PrefixAndSimpleBodyFilteredAWRQueryTypeResults("insertvalues.html", "All INSERT VALUEs", "All INSERT VALUEs", "INSERT", " VALUES", null);
  public static final AWRQueryTypeResults INSERT_SELECTS = new PrefixAndSimpleBodyFilteredAWRQueryTypeResults("insertselects.html", "All INSERT/SELECTs", "All INSERT/SELECTs", "INSERT", " SELECT ", null);
  public static final AWRQueryTypeResults ISNULLS = new SimpleBodyFilteredAWRQueryTypeResults("isnulls.html", "All queries with IS NULL", "All queries with IS NULL", "ISNULL:", null, false);
  public static final AWRQueryTypeResults INTERSECTS = new SimpleBodyFilteredAWRQueryTypeResults("intersects.html", "All INTERSECTs", "All INTERSECTs", " INTERSECT ", "INTERSECT", false);
  public static final AWRQueryTypeResults KEY_LOAD_QUERIES = new SimpleBodyFilteredAWRQueryTypeResults("keyloadqueries.html", "All key load queries", "All key load queries", " KEYTABLE:", null, true);
  public static final AWRQueryTypeResults LIKE_QUERIES = new SimpleBodyFilteredAWRQueryTypeResults("likes.html", "All queries with LIKE", "All queries with LIKE", " LIKE ", null, false);
  public static final AWRQueryTypeResults LINK_CHAIN_QUERIES = new SimpleBodyFilteredAWRQueryTypeResults("linkchainqueries.html", "All link chain queries", "All link chain queries", " LCROOT.", null, true);
  // Several constants share the UPDATE prefix. A statement that meets more than one of their tests
  // lands in each of those categories, because nothing here makes the categories exclusive.
  public static final AWRQueryTypeResults MULTIROW_UPDATE_LOCKS = new PrefixAndSimpleBodyFilteredAWRQueryTypeResults("multirowupdatelocks.html", "All multirow UPDATE locks", "All multirow UPDATE locks", "UPDATE", " SET ID = ID ", "MRUL");
  public static final AWRQueryTypeResults MULTIROW_UPDATES = new PrefixAndSimpleBodyFilteredAWRQueryTypeResults("multirowupdates.html", "All multirow UPDATEs", "All multirow UPDATEs", "UPDATE", "=  CASE  WHEN", "MRU");
  public static final AWRQueryTypeResults QUERY_GENERATOR_QUERIES = new SimpleBodyFilteredAWRQueryTypeResults("querygeneratorqueries.html", "All query generator queries", "All query generator queries", "QROOT.", null, false);
  // Searches for the same OFFSET text that FIRST_CHUNK_QUERIES rejects, so no query can match both
  // of these.
  public static final AWRQueryTypeResults SUBSEQUENT_CHUNK_QUERIES = new SimpleBodyFilteredAWRQueryTypeResults("subsequentchunks.html", "All subsequent chunk queries", "All subsequent chunk queries", "OFFSET ? ROWS", null,true);
  public static final AWRQueryTypeResults UPDATES = new PrefixFilteredAWRQueryTypeResults("updates.html", "All UPDATEs", "All UPDATEs", "UPDATE", null, true);
  public static final AWRQueryTypeResults VIEW_BEAN_QUERIES = new SimpleBodyFilteredAWRQueryTypeResults("viewbeanqueries.html", "All view bean queries", "All view bean queries", "VBROOT.", null,true);
  // This constant is listed in ALL_INSTANCE_QUERY_TYPE_RESULTS but not in
  // ALL_CLUSTER_QUERY_TYPE_RESULTS.
  public static final AWRQueryTypeResults SPATIAL_QUERIES = new SimpleBodyFilteredAWRQueryTypeResults("spatialqueries.html", "All spatial queries", "All spatial queries", " SDO_", null,false);

  //These query type results are based off of the aggregated row counts
  //  gathered from AWR
  public static final AWRQueryTypeResults LESS_THAN_1_ROW_QUERIES = new LessThan1RowsPerExecutionAWRQueryTypeResults("lessthan1rows.html", "All queries returning greater than 0 and less than 1 row per execution", "All queries returning greater than 0 and less than 1 row per execution", "0_1RQ");
  // The zero-row and less-than-one-row tests both read aggregated AWR resource usage and never
  // overlap: the first needs a total of zero rows, the second a non-zero total averaging under one
  // row per execution.
  public static final AWRQueryTypeResults ZERO_ROW_QUERIES = new ZeroRowsPerExecutionAWRQueryTypeResults("zerorows.html", "All queries returning 0 rows per execution", "All queries returning 0 rows per execution", "0RQ");

  //These query type results are based off of plan operations that are gathered
  //  from AWR rather than v$ tables
  public static final AWRQueryTypeResults BITMAP_CONVERSION_QUERIES = new PlanOperationAWRQueryTypeResults("bitmapConversionQueries.html", "All queries whose plan includes a bitmap conversion", "All queries whose plan includes a bitmap conversion", "BITMAP CONVERSION", "BC");
  // Operation-and-options constants take the plan operation, then the options text a matching row
  // source must equal ignoring case, then the abbreviation.
  public static final AWRQueryTypeResults COUNT_STOPKEY_QUERIES = new PlanOperationAndOptionsAWRQueryTypeResults("countStopKeyQueries.html", "All queries whose plan includes a count stopkey", "All queries whose plan includes a count stopkey", "COUNT", "STOPKEY", null);
  // Operation-only constants match when any plan from the interval reports a row source with this
  // operation, whatever its options.
  public static final AWRQueryTypeResults HASH_JOIN_QUERIES = new PlanOperationAWRQueryTypeResults("hashJoinQueries.html", "All queries whose plan includes a hash join", "All queries whose plan includes a hash join", "HASH JOIN", "HJ");
  public static final AWRQueryTypeResults HASH_UNIQUE_QUERIES = new PlanOperationAndOptionsAWRQueryTypeResults("hashUniqueQueries.html", "All queries whose plan includes a hash unique", "All queries whose plan includes a hash unique", "HASH", "UNIQUE", null);
  public static final AWRQueryTypeResults INDEX_FAST_FULL_SCAN_QUERIES = new PlanOperationAndOptionsAWRQueryTypeResults("indexFastFullScanQueries.html", "All queries whose plan includes an index fast full scan", "All queries whose plan includes an index fast full scan", "INDEX", "FAST FULL SCAN", "IFFS");
  public static final AWRQueryTypeResults INDEX_FULL_SCAN_QUERIES = new PlanOperationAndOptionsAWRQueryTypeResults("indexFullScanQueries.html", "All queries whose plan includes an index full scan", "All queries whose plan includes an index full scan", "INDEX", "FULL SCAN", "IFS");
  // The fifth argument here is an object name prefix, checked with a case-sensitive startsWith
  // against row sources that have the VIEW operation.
  public static final AWRQueryTypeResults INDEX_JOIN_VIEW_QUERIES= new PlanOperationAndObjectNamePrefixAWRQueryTypeResults("indexJoinViews.html", "All queries whose plan includes an index join view", "All queries whose plan includes an index join view", "VIEW", "index$_join$", "IJV");
  public static final AWRQueryTypeResults INDEX_SKIP_SCAN_QUERIES = new PlanOperationAndOptionsAWRQueryTypeResults("indexSkipScanQueries.html", "All queries whose plan includes an index skip scan", "All queries whose plan includes an index skip scan", "INDEX", "SKIP SCAN", "ISS");
  public static final AWRQueryTypeResults MERGE_JOIN_QUERIES = new PlanOperationAWRQueryTypeResults("mergeJoinQueries.html", "All queries whose plan includes a merge join", "All queries whose plan includes a merge join", "MERGE JOIN", "MJ");
  public static final AWRQueryTypeResults MERGE_JOIN_SEMI_QUERIES = new PlanOperationAndOptionsAWRQueryTypeResults("mergeJoinSemiQueries.html", "All queries whose plan includes a merge join semi", "All queries whose plan includes a merge join semi", "MERGE JOIN", "SEMI", "MJ");
  public static final AWRQueryTypeResults PARALLEL_QUERIES = new PlanOperationAWRQueryTypeResults("parallelQueries.html", "All queries whose plan includes parallelism", "All queries whose plan includes parallelism", "PX COORDINATOR", "PX");
  public static final AWRQueryTypeResults PARTITION_RANGE_ALL_QUERIES = new PlanOperationAndOptionsAWRQueryTypeResults("partitionRangeAllQueries.html", "All queries whose plan includes a parition range all", "All queries whose plan includes a parition range all", "PARTITION RANGE", "ALL", "PRA");
  public static final AWRQueryTypeResults SORT_AGGREGATE_QUERIES = new PlanOperationAndOptionsAWRQueryTypeResults("sortAggregateQueries.html", "All queries whose plan includes a sort aggregate", "All queries whose plan includes a sort aggregate", "SORT", "AGGREGATE", null);
  public static final AWRQueryTypeResults STATISTICS_COLLECTOR_QUERIES = new PlanOperationAWRQueryTypeResults("statisticsCollectorQueries.html", "All queries whose plan includes a statistics collector node", "All queries whose plan includes a statistics collector node", "STATISTICS COLLECTOR", "STATS COLLECT");
  public static final AWRQueryTypeResults TABLE_ACCESS_BY_INDEX_ROWID_QUERIES = new PlanOperationAndOptionsAWRQueryTypeResults("tableAccessByIndexRowIDQueries.html", "All queries whose plan includes a table access by index rowid", "All queries whose plan includes a table access by index rowid", "TABLE ACCESS", "BY INDEX ROWID", null);
  public static final AWRQueryTypeResults TABLE_ACCESS_FULL_QUERIES = new PlanOperationAndOptionsAWRQueryTypeResults("tableAccessFullQueries.html", "All queries whose plan includes a table access full", "All queries whose plan includes a table access full", "TABLE ACCESS", "FULL", "TAF");
  // Both union constants pass null as the abbreviation, so getFlaggedAbbreviation returns null for
  // them.
  public static final AWRQueryTypeResults UNION_ALL_QUERIES = new PlanOperationAWRQueryTypeResults("unions.html", "All UNIONs", "All UNIONs", "UNION-ALL", null);
  public static final AWRQueryTypeResults UNION_ALL_PUSHED_PREDICATE_QUERIES = new PlanOperationAWRQueryTypeResults("unionpushedpredicates.html", "All UNION ALL PUSHED PREDICATEs", "All UNION ALL PUSHED PREDICATEs", "UNION ALL PUSHED PREDICATE", null);

  //These query type results are based off of plan history, child cursors and
  //  plan XML documents gathered from AWR and v$ tables
  public static final AWRQueryTypeResults HISTORIC_PLANS_QUERIES = new HistoricPlansAWRQueryTypeResults("historicPlansQueries.html", "All queries which have historic query plans", "All queries which have historic query plans", "HIST");
  // Unlike most constants, the header and h3 text differ here, so the two getters return different
  // strings.
  public static final AWRQueryTypeResults MULTIPLE_CHILD_CURSOR_QUERIES = new MultipleChildCursorsAWRQueryTypeResults("multipleChildCursorQueries.html", "All queries which have (or had) multiple child cursors in the v$ tables", "All queries which have multiple child cursors in the v$ tables", "CHILD");
  public static final AWRQueryTypeResults MULTIPLE_PLANS_IN_INTERVAL_QUERIES = new MultiplePlansInIntervalAWRQueryTypeResults("multiplePlansQueries.html", "All queries which have multiple query plans in the interval", "All queries which have multiple query plans in the interval", "MULTIPLEPLANS");
  // Plan-XML constants like this one consult both the v$ and the AWR copies of the plan XML and
  // match when either copy has the feature.
  public static final AWRQueryTypeResults MATERIALIZED_VIEW_QUERIES = new MaterializedViewAWRQueryTypeResults("materializedViewQueries.html", "All queries which were rewritten due to a materialized view", "All queries which were rewritten due to a materialized view", null);
  // Although grouped with the plan-based constants, this one is a plain body filter on the
  // statement text.
  public static final AWRQueryTypeResults MV_REFRESH_STATEMENTS = new SimpleBodyFilteredAWRQueryTypeResults("mvrefresh.html", "All Materialized view refresh statements", "All Materialized view refresh statements", "/* MV_REFRESH", null, false);
  public static final AWRQueryTypeResults OPT_PARAM_QUERIES = new OptParamAWRQueryTypeResults("optParamQueries.html", "All queries which have optimizer settings altered on session", "All queries which have optimizer settings altered on session", null);
  public static final AWRQueryTypeResults OUTLINE_QUERIES = new OutlineAWRQueryTypeResults("outlineQueries.html", "All queries which have a plan that uses an outline", "All queries which have a plan that uses an outline", null);
  public static final AWRQueryTypeResults ADAPTIVE_PLAN_QUERIES = new AdaptivePlanAWRQueryTypeResults("adaptivePlanQueries.html", "All queries which have an adaptive plan", "All queries which have an adaptive plan", "ADAPTIVE PLAN");
  public static final AWRQueryTypeResults CARDINALITY_FEEDBACK_QUERIES = new CardinalityFeedbackAWRQueryTypeResults("cardinalityFeedbackQueries.html", "All queries which have a plan that used cardinality feedback", "All queries which have a plan that used cardinality feedback", "CARD");
  public static final AWRQueryTypeResults DYNAMIC_SAMPLING_QUERIES = new DynamicSamplingAWRQueryTypeResults("dynamicSamplingQueries.html", "All queries which have a plan that includes dynamic sampling", "All queries which have a plan that includes dynamic sampling", "DYNAMIC_SAMPLING");
  public static final AWRQueryTypeResults SWAP_JOIN_INPUTS_QUERIES = new SwapJoinInputsAWRQueryTypeResults("swapJoinInputsQueries.html", "All queries which have a plan that includes swap join inputs", "All queries which have a plan that includes swap join inputs", "S_J_INPUT");
  public static final AWRQueryTypeResults SQL_MONITOR_IN_MEMORY_CAPTURED_QUERIES = new SQLMonitorInMemoryCapturedAWRQueryTypeResults("sqlmonitorinmemorycapturedqueries.html", "All queries with an execution captured by in memory SQL Monitor", "All queries with an execution captured by in memory SQL Monitor", "SQLMONITOR_INMEMORY");
  public static final AWRQueryTypeResults SQL_MONITOR_ON_DISK_CAPTURED_QUERIES = new SQLMonitorOnDiskCapturedAWRQueryTypeResults("sqlmonitorondiskcapturedqueries.html", "All queries with an execution persisted to disk by SQL Monitor", "All queries with an execution persisted to disk by SQL Monitor", "SQLMONITOR_ONDISK");

  // The used and considered directive tests call different OtherXML lookups, so a query may match
  // one, both or neither.
  public static final AWRQueryTypeResults SQL_PLAN_DIRECTIVES_USED_QUERIES = new UsedSQLPlanDirectivesAWRQueryTypeResults("usedSQLPlanDirectivesQueries.html", "All queries where SQL Plan Directives were used", "All queries where SQL Plan Directives were used", "SPD_USED");
  public static final AWRQueryTypeResults SQL_PLAN_DIRECTIVES_CONSIDERED_QUERIES = new ValidSQLPlanDirectivesAWRQueryTypeResults("consideredSQLPlanDirectivesQueries.html", "All queries where SQL Plan Directives were considered", "All queries where SQL Plan Directives were considered", "SPD_CONSIDERED");

  //These query type results are based off of how a query executed across
  //  the instances in a cluster
  public static final AWRQueryTypeResults EXECUTED_ON_ALL_NODES_IN_CLUSTER_QUERIES = new ExecutedOnAllNodesInClusterAWRQueryTypeResults("executedOnAllNodes.html", "All queries executed on all nodes within the cluster", "All queries executed on all nodes within the cluster", null);
  // The four cluster constants return false for any OracleQuery, so they only ever match through
  // the cluster overloads; for that reason they appear only in ALL_CLUSTER_QUERY_TYPE_RESULTS.
  public static final AWRQueryTypeResults NOT_EXECUTED_ON_ALL_NODES_IN_CLUSTER_QUERIES = new NotExecutedOnAllNodesInClusterAWRQueryTypeResults("notExecutedOnAllNodes.html", "All queries not executed on all nodes within the cluster", "All queries not executed on all nodes within the cluster", null);
  public static final AWRQueryTypeResults EXECUTED_ON_SINGLE_NODE_IN_CLUSTER_QUERIES = new ExecutedOnSingleNodeInClusterAWRQueryTypeResults("executedOnSingleNode.html", "All queries executed on a single node within the cluster", "All queries executed on a single node within the cluster", null);
  public static final AWRQueryTypeResults QUERY_PLANS_DIFFER_BETWEEN_NODES_IN_CLUSTER_QUERIES = new QueryPlansDifferBetweenNodesInClusterAWRQueryTypeResults("queryPlansDifferBetweenNodes.html", "All queries whose plans differ between nodes within the cluster", "All queries whose plans differ between nodes within the cluster", null);

  // Every element is declared above this array, so it holds initialised references; static fields
  // initialise in textual order, and a constant declared after an array would be stored in it as
  // null.
  public static final AWRQueryTypeResults[] ALL_INSTANCE_QUERY_TYPE_RESULTS = new AWRQueryTypeResults[]{
      ALL_QUERIES,
      BEAN_QUERIES,
      QUERY_GENERATOR_QUERIES,
      GOSU_FINDER_QUERIES,
      GOSU_QUERY_API,
      VIEW_BEAN_QUERIES,
      ARRAY_LOAD_QUERIES,
      ARRAY_LOAD_MULTIPLE_PARENTS_QUERIES,
      KEY_LOAD_QUERIES,
      LINK_CHAIN_QUERIES,
      LIKE_QUERIES,
      GROUP_BY_QUERIES,
      HINTED_QUERIES,
      FIRST_CHUNK_QUERIES,
      SUBSEQUENT_CHUNK_QUERIES,
      EMPTY_IN_LISTS,
      FALSE_PREDICATE_QUERIES,
      DELETES,
      INSERTS,
      INSERT_VALUES,
      INSERT_SELECTS,
      UPDATES,
      MULTIROW_UPDATE_LOCKS,
      MULTIROW_UPDATES,
      MV_REFRESH_STATEMENTS,
      FOR_UPDATE_QUERIES,
      ZERO_ROW_QUERIES,
      LESS_THAN_1_ROW_QUERIES,
      HASH_JOIN_QUERIES,
      MERGE_JOIN_QUERIES,
      MERGE_JOIN_SEMI_QUERIES,
      PARALLEL_QUERIES,
      BITMAP_CONVERSION_QUERIES,
      STATISTICS_COLLECTOR_QUERIES,
      COUNT_STOPKEY_QUERIES,
      SORT_AGGREGATE_QUERIES,
      INDEX_FAST_FULL_SCAN_QUERIES,
      INDEX_FULL_SCAN_QUERIES,
      INDEX_JOIN_VIEW_QUERIES,
      INDEX_SKIP_SCAN_QUERIES,
      INTERSECTS,
      ISNULLS,
      TABLE_ACCESS_BY_INDEX_ROWID_QUERIES,
      TABLE_ACCESS_FULL_QUERIES,
      PARTITION_RANGE_ALL_QUERIES,
      UNION_ALL_QUERIES,
      UNION_ALL_PUSHED_PREDICATE_QUERIES,
      HASH_UNIQUE_QUERIES,
      HISTORIC_PLANS_QUERIES,
      MULTIPLE_PLANS_IN_INTERVAL_QUERIES,
      MULTIPLE_CHILD_CURSOR_QUERIES,
      MATERIALIZED_VIEW_QUERIES,
      SPATIAL_QUERIES,
      OPT_PARAM_QUERIES,
      OUTLINE_QUERIES,
      CARDINALITY_FEEDBACK_QUERIES,
      SWAP_JOIN_INPUTS_QUERIES,
      DYNAMIC_SAMPLING_QUERIES,
      ADAPTIVE_PLAN_QUERIES,
      SQL_MONITOR_IN_MEMORY_CAPTURED_QUERIES,
      SQL_MONITOR_ON_DISK_CAPTURED_QUERIES,
      SQL_PLAN_DIRECTIVES_CONSIDERED_QUERIES,
      SQL_PLAN_DIRECTIVES_USED_QUERIES,
  };
  // Note, we do not include ExecutedOnXNodesInCluster above, as they are not applicable at the
  // instance level.

  public static final AWRQueryTypeResults[] ALL_CLUSTER_QUERY_TYPE_RESULTS = new AWRQueryTypeResults[]{
      ALL_QUERIES,
      BEAN_QUERIES,
      QUERY_GENERATOR_QUERIES,
      GOSU_FINDER_QUERIES,
      GOSU_QUERY_API,
      VIEW_BEAN_QUERIES,
      ARRAY_LOAD_QUERIES,
      ARRAY_LOAD_MULTIPLE_PARENTS_QUERIES,
      KEY_LOAD_QUERIES,
      LINK_CHAIN_QUERIES,
      LIKE_QUERIES,
      GROUP_BY_QUERIES,
      HINTED_QUERIES,
      FIRST_CHUNK_QUERIES,
      SUBSEQUENT_CHUNK_QUERIES,
      EMPTY_IN_LISTS,
      FALSE_PREDICATE_QUERIES,
      DELETES,
      INSERTS,
      INSERT_VALUES,
      INSERT_SELECTS,
      UPDATES,
      MULTIROW_UPDATE_LOCKS,
      MULTIROW_UPDATES,
      FOR_UPDATE_QUERIES,
      MV_REFRESH_STATEMENTS,
      ZERO_ROW_QUERIES,
      LESS_THAN_1_ROW_QUERIES,
      HASH_JOIN_QUERIES,
      MERGE_JOIN_QUERIES,
      MERGE_JOIN_SEMI_QUERIES,
      PARALLEL_QUERIES,
      BITMAP_CONVERSION_QUERIES,
      STATISTICS_COLLECTOR_QUERIES,
      COUNT_STOPKEY_QUERIES,
      SORT_AGGREGATE_QUERIES,
      INDEX_FAST_FULL_SCAN_QUERIES,
      INDEX_FULL_SCAN_QUERIES,
      INDEX_JOIN_VIEW_QUERIES,
      INDEX_SKIP_SCAN_QUERIES,
      INTERSECTS,
      ISNULLS,
      TABLE_ACCESS_BY_INDEX_ROWID_QUERIES,
      TABLE_ACCESS_FULL_QUERIES,
      PARTITION_RANGE_ALL_QUERIES,
      UNION_ALL_QUERIES,
      UNION_ALL_PUSHED_PREDICATE_QUERIES,
      HASH_UNIQUE_QUERIES,
      HISTORIC_PLANS_QUERIES,
      MULTIPLE_PLANS_IN_INTERVAL_QUERIES,
      MULTIPLE_CHILD_CURSOR_QUERIES,
      MATERIALIZED_VIEW_QUERIES,
      OPT_PARAM_QUERIES,
      OUTLINE_QUERIES,
      CARDINALITY_FEEDBACK_QUERIES,
      SWAP_JOIN_INPUTS_QUERIES,
      DYNAMIC_SAMPLING_QUERIES,
      ADAPTIVE_PLAN_QUERIES,
      SQL_MONITOR_IN_MEMORY_CAPTURED_QUERIES,
      SQL_MONITOR_ON_DISK_CAPTURED_QUERIES,
      SQL_PLAN_DIRECTIVES_CONSIDERED_QUERIES,
      SQL_PLAN_DIRECTIVES_USED_QUERIES,
      EXECUTED_ON_ALL_NODES_IN_CLUSTER_QUERIES,
      NOT_EXECUTED_ON_ALL_NODES_IN_CLUSTER_QUERIES,
      EXECUTED_ON_SINGLE_NODE_IN_CLUSTER_QUERIES,
      QUERY_PLANS_DIFFER_BETWEEN_NODES_IN_CLUSTER_QUERIES,
  };

  // Each field is set once by the constructor and never reassigned. _fileName also defines
  // identity through equals and hashCode, so two instances with the same file name compare equal.
  private String _fileName;
  private String _htmlHeader;
  private String _h3String;
  private String _flaggedAbbreviation;

  // Private, so only the nested classes in this file can extend the class, and new categories can
  // only be created here.
  private AWRQueryTypeResults(final String fileName, final String htmlHeader, final String h3String, final String flaggedAbbreviation)
  {
    _fileName = fileName;
    _htmlHeader = htmlHeader;
    _h3String = h3String;
    _flaggedAbbreviation = flaggedAbbreviation;
  }

  public String getFileName()
  {
    return _fileName;
  }

  public String getHtmlHeader()
  {
    return _htmlHeader;
  }

  public String getH3String()
  {
    return _h3String;
  }

  // Abbreviation used to flag queries of this type; null when they are not flagged.
  public String getFlaggedAbbreviation()
  {
    return _flaggedAbbreviation;
  }

  /**
   * Determines if this is a "key" query type. Subclasses override this to mark their query type as key.
   */
  public boolean isKeyQTR()
  {
    // This default covers every kind that takes no key flag, including the plan, statistics,
    // cluster and plan-XML kinds.
    return false;
  }

  // The && short-circuits, so a query absent from AWR is rejected without running the subclass
  // test. Overloads are picked at compile time from the declared argument type, so a value typed
  // as OracleClusterQuery reaches the cluster version below.
  public boolean isApplicableForAWR(final AWRContext context, final OracleQuery oracleQuery)
  {
    return oracleQuery.isFoundInAWR() && isApplicableCore(context, oracleQuery);
  }

  // Package-private hook that the filtering subclasses override; this default accepts everything,
  // which is what ALL_QUERIES relies on.
  boolean isApplicableCore(final AWRContext context, final OracleQuery oracleQuery)
  {
    return true;
  }

  // Same shape as the AWR check but gated on ASH presence; both share isApplicableCore, so a
  // category's test is the same whichever source is asked.
  public boolean isApplicableForASH(final AWRContext context, final OracleQuery oracleQuery)
  {
    return oracleQuery.isFoundInASH() && isApplicableCore(context, oracleQuery);
  }

  // Cluster counterpart of the AWR check, gated on the cluster query's own AWR presence.
  public boolean isApplicableForAWR(final AWRContext context, final OracleClusterQuery oracleClusterQuery)
  {
    return oracleClusterQuery.isFoundInAWR() && isApplicableCore(context, oracleClusterQuery);
  }

  // Default cluster test: true as soon as one instance query passes the instance test, which
  // dispatches to the subclass override. Kinds that only override the OracleQuery version, such as
  // the plan and plan-XML kinds, get their cluster behaviour from this loop; an empty instance
  // list yields false.
  boolean isApplicableCore(final AWRContext context, final OracleClusterQuery oracleClusterQuery)
  {
    for (OracleQuery query : oracleClusterQuery.getInstanceQueries())
    {
      if (isApplicableCore(context, query))
      {
        return true;
      }
    }

    return false;
  }

  public boolean isApplicableForASH(final AWRContext context, final OracleClusterQuery oracleClusterQuery)
  {
    return oracleClusterQuery.isFoundInASH() && isApplicableCore(context, oracleClusterQuery);
  }

  public InstrumentationCategory getInstrumentationCategory()
  {
    return InstrumentationCategory.QUERY_TYPE_CATEGORY;
  }

  // Hashing and equality use only the file name, so the constants behave consistently as keys in
  // hash-based collections; every constant passes a non-null file name, which this call needs.
  public int hashCode()
  {
    return _fileName.hashCode();
  }

  public boolean equals(final Object obj)
  {
    // Classes are not compared: any two AWRQueryTypeResults with equal file names are equal,
    // whatever their subclass.
    if (!(obj instanceof AWRQueryTypeResults))
    {
      return false;
    }
    final AWRQueryTypeResults other = (AWRQueryTypeResults) obj;
    return _fileName.equals(other.getFileName());
  }

  // Grouping base for every filtering kind; it adds no state or behaviour of its own.
  private static abstract class FilteredAWRQueryTypeResults extends AWRQueryTypeResults
  {
    public FilteredAWRQueryTypeResults(final String fileName, final String htmlHeader, final String h3String, final String flaggedAbbreviation)
    {
      super(fileName, htmlHeader, h3String, flaggedAbbreviation);
    }
  }

  // Matches when the body substring occurs anywhere in the upper-cased text. indexOf is
  // case-sensitive, so a filter only hits text in the same case; every constant built from this
  // class passes a filter with no lower-case letters.
  private static class SimpleBodyFilteredAWRQueryTypeResults extends FilteredAWRQueryTypeResults
  {
    private String _bodyFilter;
    /**
     * Per-constant key flag returned by isKeyQTR in place of the base default of false.
     */
    private boolean _keyQTR;

    public SimpleBodyFilteredAWRQueryTypeResults(final String fileName, final String htmlHeader, final String h3String, final String bodyFilter, final String flaggedAbbreviation, final boolean keyQTR)
    {
      super(fileName, htmlHeader, h3String, flaggedAbbreviation);

      _bodyFilter = bodyFilter;
      _keyQTR = keyQTR;
    }

    public boolean isKeyQTR()
    {
      return _keyQTR;
    }

    boolean isApplicableCore(final AWRContext context, final OracleQuery oracleQuery)
    {
      // indexOf returns -1 only when the substring is absent, so a match at index 0 still counts.
      return oracleQuery.getUpperCaseQueryText().indexOf(_bodyFilter) != -1;
    }

    /**
     * The cluster override searches the cluster query's own upper-cased text instead of checking
     * each instance query through the base loop.
     */
    boolean isApplicableCore(final AWRContext context, final OracleClusterQuery oracleClusterQuery)
    {
      return oracleClusterQuery.getUpperCaseQueryText().indexOf(_bodyFilter) != -1;
    }
  }

  // Matches a paged query's first page: FETCH NEXT is present and the OFFSET clause is absent.
  private static class FirstChunkAWRQueryTypeResults extends FilteredAWRQueryTypeResults
  {
    private static final String OFFSET_STRING = "OFFSET ? ROWS";
    private static final String FETCH_NEXT_STRING = "FETCH NEXT ? ROWS ONLY";
    private boolean _keyQTR;

    public FirstChunkAWRQueryTypeResults(final String fileName, final String htmlHeader, final String h3String, final String flaggedAbbreviation, final boolean keyQTR)
    {
      super(fileName, htmlHeader, h3String, flaggedAbbreviation);
      _keyQTR = keyQTR;
    }

    public boolean isKeyQTR()
    {
      return _keyQTR;
    }

    boolean isApplicableCore(final AWRContext context, final OracleQuery oracleQuery)
    {
      // Example: text ending in "FETCH NEXT ? ROWS ONLY" with no OFFSET matches, while "OFFSET ?
      // ROWS FETCH NEXT ? ROWS ONLY" fails the second condition and belongs to
      // SUBSEQUENT_CHUNK_QUERIES. Both strings must appear exactly, with single spaces and the ?
      // placeholders.
      return ((oracleQuery.getUpperCaseQueryText().contains(FETCH_NEXT_STRING) &&
          !oracleQuery.getUpperCaseQueryText().contains(OFFSET_STRING)));
    }

    boolean isApplicableCore(final AWRContext context, final OracleClusterQuery oracleClusterQuery)
    {
      return ((oracleClusterQuery.getUpperCaseQueryText().contains(FETCH_NEXT_STRING) &&
          !oracleClusterQuery.getUpperCaseQueryText().contains(OFFSET_STRING)));
    }
  }

  // Matches statements whose upper-cased text begins with the prefix filter.
  private static class PrefixFilteredAWRQueryTypeResults extends FilteredAWRQueryTypeResults
  {
    private String _prefixFilter;
    private boolean _keyQTR;

    private PrefixFilteredAWRQueryTypeResults(final String fileName, final String htmlHeader, final String h3String, final String prefixFilter, final String flaggedAbbreviation, final boolean keyQTR)
    {
      super(fileName, htmlHeader, h3String, flaggedAbbreviation);

      _prefixFilter = prefixFilter;
      _keyQTR = keyQTR;
    }

    public boolean isKeyQTR()
    {
      return _keyQTR;
    }

    boolean isApplicableCore(final AWRContext context, final OracleQuery oracleQuery)
    {
      // indexOf(...) == 0 is a starts-with test: "UPDATE T SET X = 1" yields 0 and matches, while
      // " UPDATE T ..." yields 1 and does not.
      return oracleQuery.getUpperCaseQueryText().indexOf(_prefixFilter) == 0;
    }

    boolean isApplicableCore(final AWRContext context, final OracleClusterQuery oracleClusterQuery)
    {
      return oracleClusterQuery.getUpperCaseQueryText().indexOf(_prefixFilter) == 0;
    }

    /**
     * Lets the prefix-and-body subclass reuse the prefix in its own test.
     */
    protected String getPrefixFilter()
    {
      return _prefixFilter;
    }
  }

  // Narrows a prefix match by also requiring a body substring.
  private static class PrefixAndSimpleBodyFilteredAWRQueryTypeResults extends PrefixFilteredAWRQueryTypeResults
  {
    private String _bodyFilter;

    public PrefixAndSimpleBodyFilteredAWRQueryTypeResults(final String fileName, final String htmlHeader, final String h3String, final String prefixFilter, final String bodyFilter, final String flaggedAbbreviation)
    {
      // The key flag is fixed to false, so none of the prefix-and-body constants is a key
      // category.
      super(fileName, htmlHeader, h3String, prefixFilter, flaggedAbbreviation, false);

      _bodyFilter = bodyFilter;
    }

    boolean isApplicableCore(final AWRContext context, final OracleQuery oracleQuery)
    {
      // The body must start at index 2 or later and only its first occurrence is checked. Example:
      // "INSERT INTO T SELECT A FROM B" has INSERT at 0 and " SELECT " at 13, so it matches
      // INSERT_SELECTS.
      return oracleQuery.getUpperCaseQueryText().indexOf(getPrefixFilter()) == 0 &&
        oracleQuery.getUpperCaseQueryText().indexOf(_bodyFilter) > 1;
    }

    boolean isApplicableCore(final AWRContext context, final OracleClusterQuery oracleClusterQuery)
    {
      return oracleClusterQuery.getUpperCaseQueryText().indexOf(getPrefixFilter()) == 0 &&
        oracleClusterQuery.getUpperCaseQueryText().indexOf(_bodyFilter) > 1;
    }
  }

  // Grouping base for kinds driven by execution statistics or cluster placement rather than text;
  // it adds nothing itself.
  private static abstract class StatisticsFilteredAWRQueryTypeResults extends FilteredAWRQueryTypeResults
  {
    public StatisticsFilteredAWRQueryTypeResults(final String fileName, final String htmlHeader, final String h3String, final String flaggedAbbreviation)
    {
      super(fileName, htmlHeader, h3String, flaggedAbbreviation);
    }
  }

  // Flags queries whose aggregated AWR usage reports no rows processed.
  private static class ZeroRowsPerExecutionAWRQueryTypeResults extends StatisticsFilteredAWRQueryTypeResults
  {
    public ZeroRowsPerExecutionAWRQueryTypeResults(final String fileName, final String htmlHeader, final String h3String, final String flaggedAbbreviation)
    {
      super(fileName, htmlHeader, h3String, flaggedAbbreviation);
    }

    boolean isApplicableCore(final AWRContext context, final OracleQuery oracleQuery)
    {
      // Without aggregated usage there is nothing to judge, so the query is left out rather than
      // treated as having zero rows.
      if (oracleQuery.getAWRAggregatedQueryResourceUsage() == null)
      {
        return false;
      }

      // BigDecimal.equals also compares scale, so this holds only when the count equals
      // BigDecimal.ZERO in both value and scale.
      return oracleQuery.getAWRAggregatedQueryResourceUsage().getNumRowsProcessed().equals(BigDecimal.ZERO);
    }

    boolean isApplicableCore(final AWRContext context, final OracleClusterQuery oracleClusterQuery)
    {
      if (oracleClusterQuery.getAggregatedAWRResourceUsage() == null)
      {
        return false;
      }

      return oracleClusterQuery.getAggregatedAWRResourceUsage().getNumRowsProcessed().equals(BigDecimal.ZERO);
    }
  }

  // Flags queries that processed some rows but fewer than one per execution on average.
  private static class LessThan1RowsPerExecutionAWRQueryTypeResults extends StatisticsFilteredAWRQueryTypeResults
  {
    public LessThan1RowsPerExecutionAWRQueryTypeResults(final String fileName, final String htmlHeader, final String h3String, final String flaggedAbbreviation)
    {
      super(fileName, htmlHeader, h3String, flaggedAbbreviation);
    }

    boolean isApplicableCore(final AWRContext context, final OracleQuery oracleQuery)
    {
      if (oracleQuery.getAWRAggregatedQueryResourceUsage() == null)
      {
        return false;
      }

      final AWRQueryResourceUsage resourceUsage = oracleQuery.getAWRAggregatedQueryResourceUsage();
      final BigDecimal rowsProcessed = resourceUsage.getNumRowsProcessedPerExecution();

      // BigDecimal.compareTo returns -1 only when the average is below one, so an average of
      // exactly 1 or more rejects the query. Example: 3 rows over 10 executions gives 0.3, which
      // passes here and then passes the non-zero total check.
      if (rowsProcessed.compareTo(BigDecimal.ONE) != -1)
      {
        return false;
      }

      // Rejecting a zero total leaves those queries to ZERO_ROW_QUERIES, so the two categories
      // never overlap.
      return !resourceUsage.getNumRowsProcessed().equals(BigDecimal.ZERO);
    }

    boolean isApplicableCore(final AWRContext context, final OracleClusterQuery oracleClusterQuery)
    {
      if (oracleClusterQuery.getAggregatedAWRResourceUsage() == null)
      {
        return false;
      }

      // The cluster version reads the cluster query's aggregated usage directly instead of looping
      // over instance queries.
      final AWRQueryResourceUsage resourceUsage = oracleClusterQuery.getAggregatedAWRResourceUsage();
      final BigDecimal rowsProcessed = resourceUsage.getNumRowsProcessedPerExecution();

      if (rowsProcessed.compareTo(BigDecimal.ONE) != -1)
      {
        return false;
      }

      return !resourceUsage.getNumRowsProcessed().equals(BigDecimal.ZERO);
    }
  }

  // Cluster-only kind: the instance test is always false, so neither source check matches an
  // OracleQuery and only the cluster overload can.
  private static class ExecutedOnAllNodesInClusterAWRQueryTypeResults extends StatisticsFilteredAWRQueryTypeResults
  {
    public ExecutedOnAllNodesInClusterAWRQueryTypeResults(final String fileName, final String htmlHeader, final String h3String, final String flaggedAbbreviation)
    {
      super(fileName, htmlHeader, h3String, flaggedAbbreviation);
    }

    boolean isApplicableCore(final AWRContext context, final OracleQuery oracleQuery)
    {
      return false;
    }

    boolean isApplicableCore(final AWRContext context, final OracleClusterQuery oracleClusterQuery)
    {
      // Compares the cluster's instance count with the number of instance queries: 3 instances and
      // 3 instance queries match, while 3 and 2 do not.
      return oracleClusterQuery.getCluster().getAllOracleInstances().size() == oracleClusterQuery.getInstanceQueries().size();
    }
  }

  private static class NotExecutedOnAllNodesInClusterAWRQueryTypeResults extends StatisticsFilteredAWRQueryTypeResults
  {
    public NotExecutedOnAllNodesInClusterAWRQueryTypeResults(final String fileName, final String htmlHeader, final String h3String, final String flaggedAbbreviation)
    {
      super(fileName, htmlHeader, h3String, flaggedAbbreviation);
    }

    boolean isApplicableCore(final AWRContext context, final OracleQuery oracleQuery)
    {
      return false;
    }

    boolean isApplicableCore(final AWRContext context, final OracleClusterQuery oracleClusterQuery)
    {
      // Exact complement of the all-nodes test and gated the same way, so every cluster query
      // found in a source lands in exactly one of the two.
      return oracleClusterQuery.getCluster().getAllOracleInstances().size() != oracleClusterQuery.getInstanceQueries().size();
    }
  }

  private static class ExecutedOnSingleNodeInClusterAWRQueryTypeResults extends StatisticsFilteredAWRQueryTypeResults
  {
    public ExecutedOnSingleNodeInClusterAWRQueryTypeResults(final String fileName, final String htmlHeader, final String h3String, final String flaggedAbbreviation)
    {
      super(fileName, htmlHeader, h3String, flaggedAbbreviation);
    }

    boolean isApplicableCore(final AWRContext context, final OracleQuery oracleQuery)
    {
      return false;
    }

    boolean isApplicableCore(final AWRContext context, final OracleClusterQuery oracleClusterQuery)
    {
      // Exactly one instance query. On a one-instance cluster this overlaps the all-nodes test,
      // because 1 instance equals 1 instance query for both.
      return oracleClusterQuery.getInstanceQueries().size() == 1;
    }
  }

  private static class QueryPlansDifferBetweenNodesInClusterAWRQueryTypeResults extends StatisticsFilteredAWRQueryTypeResults
  {
    public QueryPlansDifferBetweenNodesInClusterAWRQueryTypeResults(final String fileName, final String htmlHeader, final String h3String, final String flaggedAbbreviation)
    {
      super(fileName, htmlHeader, h3String, flaggedAbbreviation);
    }

    boolean isApplicableCore(final AWRContext context, final OracleQuery oracleQuery)
    {
      return false;
    }

    boolean isApplicableCore(final AWRContext context, final OracleClusterQuery oracleClusterQuery)
    {
      // Leaves the comparison of plans across instances entirely to the cluster query.
      return oracleClusterQuery.awrQueryPlansDifferBetweenInstances();
    }
  }


  // Base of the plan kinds: looks only at plans from the interval and reports under the query plan
  // category, which its subclasses inherit.
  private static class PlanOperationAWRQueryTypeResults extends FilteredAWRQueryTypeResults
  {
    private String _operation;

    public PlanOperationAWRQueryTypeResults(final String fileName, final String htmlHeader, final String h3String, final String operation, final String flaggedAbbreviation)
    {
      super(fileName, htmlHeader, h3String, flaggedAbbreviation);

      _operation = operation;
    }

    boolean isApplicableCore(final AWRContext context, final OracleQuery oracleQuery)
    {
      // Only interval plans are read, and there is no cluster override, so a cluster query matches
      // when any of its instance queries has a plan with the operation.
      final Collection<AWRQueryPlan> awrQueryPlans = oracleQuery.getAWRQueryPlansFromInterval();

      for (AWRQueryPlan awrQueryPlan : awrQueryPlans)
      {
        // Stops at the first plan with the operation; an empty plan collection yields false.
        if (awrQueryPlan.hasRowSource(getOperation()))
        {
          return true;
        }
      }

      return false;
    }

    public String getOperation()
    {
      return _operation;
    }

    /**
     * Overrides the category so this kind and both of its subclasses report as query-plan entries.
     */
    public InstrumentationCategory getInstrumentationCategory()
    {
      return InstrumentationCategory.QUERY_PLAN_CATEGORY;
    }
  }

  // Requires a row source that has both the operation and exactly the options text.
  private static class PlanOperationAndOptionsAWRQueryTypeResults extends PlanOperationAWRQueryTypeResults
  {
    private String _options;

    public PlanOperationAndOptionsAWRQueryTypeResults(final String fileName, final String htmlHeader, final String h3String, final String operation, final String options, final String flaggedAbbreviation)
    {
      super(fileName, htmlHeader, h3String, operation, flaggedAbbreviation);

      _options = options;
    }

    boolean isApplicableCore(final AWRContext context, final OracleQuery oracleQuery)
    {
      final Collection<AWRQueryPlan> awrQueryPlans = oracleQuery.getAWRQueryPlansFromInterval();

      for (AWRQueryPlan awrQueryPlan : awrQueryPlans)
      {
        // findMatchingRowSources narrows the plan to row sources with this operation before
        // options are compared.
        final List<AWRRowSource> matchingRowSources = awrQueryPlan.findMatchingRowSources(getOperation());
        for (AWRRowSource rowSource : matchingRowSources)
        {
          // The null check skips row sources without options, and equalsIgnoreCase needs the whole
          // text to match. Example: INDEX with FAST FULL SCAN matches INDEX_FAST_FULL_SCAN_QUERIES
          // but not INDEX_FULL_SCAN_QUERIES, since FULL SCAN is tested for equality, not
          // containment.
          if (rowSource.getOptions() != null && rowSource.getOptions().equalsIgnoreCase(_options))
          {
            return true;
          }
        }
      }

      return false;
    }
  }

  // Requires a row source with the operation whose object name begins with the given prefix.
  private static class PlanOperationAndObjectNamePrefixAWRQueryTypeResults extends PlanOperationAWRQueryTypeResults
  {
    private String _objectNamePrefix;

    private PlanOperationAndObjectNamePrefixAWRQueryTypeResults(final String fileName, final String htmlHeader, final String h3String, final String operation, final String objectNamePrefix, final String flaggedAbbreviation)
    {
      super(fileName, htmlHeader, h3String, operation, flaggedAbbreviation);

      _objectNamePrefix = objectNamePrefix;
    }

    boolean isApplicableCore(final AWRContext context, final OracleQuery oracleQuery)
    {
      final Collection<AWRQueryPlan> awrQueryPlans = oracleQuery.getAWRQueryPlansFromInterval();

      for (AWRQueryPlan awrQueryPlan : awrQueryPlans)
      {
        final List<AWRRowSource> matchingRowSources = awrQueryPlan.findMatchingRowSources(getOperation());
        for (AWRRowSource rowSource : matchingRowSources)
        {
          // startsWith is case-sensitive, unlike the options test, so the lower-case prefix passed
          // by INDEX_JOIN_VIEW_QUERIES must match the object name's case exactly; row sources
          // without an object name are skipped.
          if (rowSource.getObjectName() != null && rowSource.getObjectName().startsWith(_objectNamePrefix))
          {
            return true;
          }
        }
      }

      return false;
    }
  }

  // Flags queries with more than one plan captured during the interval.
  private static class MultiplePlansInIntervalAWRQueryTypeResults extends FilteredAWRQueryTypeResults
  {
    public MultiplePlansInIntervalAWRQueryTypeResults(final String fileName, final String htmlHeader, final String h3String, final String flaggedAbbreviation)
    {
      super(fileName, htmlHeader, h3String, flaggedAbbreviation);
    }

    boolean isApplicableCore(final AWRContext context, final OracleQuery oracleQuery)
    {
      // One plan gives size 1 and fails; two or more pass.
      return oracleQuery.getAWRQueryPlansFromInterval().size() > 1;
    }

    public InstrumentationCategory getInstrumentationCategory()
    {
      return InstrumentationCategory.QUERY_PLAN_CATEGORY;
    }
  }

  private static class MultipleChildCursorsAWRQueryTypeResults extends FilteredAWRQueryTypeResults
  {
    public MultipleChildCursorsAWRQueryTypeResults(final String fileName, final String htmlHeader, final String h3String, final String flaggedAbbreviation)
    {
      super(fileName, htmlHeader, h3String, flaggedAbbreviation);
    }

    boolean isApplicableCore(final AWRContext context, final OracleQuery oracleQuery)
    {
      // Either condition is enough: more than one full row source plan, or any non-empty child
      // cursor reason text, so a query with one plan and a recorded reason still matches.
      return (oracleQuery.getFullRowSourcePlans().size() > 1) || (oracleQuery.getReasonsForChildCursorsAsDisplayString().length() > 0);
    }

    public InstrumentationCategory getInstrumentationCategory()
    {
      return InstrumentationCategory.QUERY_PLAN_CATEGORY;
    }
  }

  private static class HistoricPlansAWRQueryTypeResults extends FilteredAWRQueryTypeResults
  {
    public HistoricPlansAWRQueryTypeResults(final String fileName, final String htmlHeader, final String h3String, final String flaggedAbbreviation)
    {
      super(fileName, htmlHeader, h3String, flaggedAbbreviation);
    }

    boolean isApplicableCore(final AWRContext context, final OracleQuery oracleQuery)
    {
      // Any historic plan is enough; an empty collection means the query is not flagged.
      return oracleQuery.getHistoricAWRQueryPlans().size() > 0;
    }

    public InstrumentationCategory getInstrumentationCategory()
    {
      return InstrumentationCategory.QUERY_PLAN_CATEGORY;
    }
  }

  private static class OptParamAWRQueryTypeResults extends FilteredAWRQueryTypeResults
  {
    public OptParamAWRQueryTypeResults(final String fileName, final String htmlHeader, final String h3String, final String flaggedAbbreviation)
    {
      super(fileName, htmlHeader, h3String, flaggedAbbreviation);
    }

    boolean isApplicableCore(final AWRContext context, final OracleQuery oracleQuery)
    {
      // The || short-circuits, so the AWR copies are only searched when no v$ copy has optimizer
      // parameter settings; the same pattern applies to the other plan-XML tests below.
      return oracleQuery.getOtherXMLWithOptParamSettings(OtherXMLType.OTHER_XML_V$).size() > 0 ||
             oracleQuery.getOtherXMLWithOptParamSettings(OtherXMLType.OTHER_XML_AWR).size() > 0;
    }

    public InstrumentationCategory getInstrumentationCategory()
    {
      return InstrumentationCategory.QUERY_PLAN_CATEGORY;
    }
  }

  private static class SwapJoinInputsAWRQueryTypeResults extends FilteredAWRQueryTypeResults
  {
    public SwapJoinInputsAWRQueryTypeResults(final String fileName, final String htmlHeader, final String h3String, final String flaggedAbbreviation)
    {
      super(fileName, htmlHeader, h3String, flaggedAbbreviation);
    }

    boolean isApplicableCore(final AWRContext context, final OracleQuery oracleQuery)
    {
      return oracleQuery.getOtherXMLWithSwapJoinInputHints(OtherXMLType.OTHER_XML_V$).size() > 0 ||
             oracleQuery.getOtherXMLWithSwapJoinInputHints(OtherXMLType.OTHER_XML_AWR).size() > 0;
    }

    public InstrumentationCategory getInstrumentationCategory()
    {
      return InstrumentationCategory.QUERY_PLAN_CATEGORY;
    }
  }

  private static class DynamicSamplingAWRQueryTypeResults extends FilteredAWRQueryTypeResults
  {
    public DynamicSamplingAWRQueryTypeResults(final String fileName, final String htmlHeader, final String h3String, final String flaggedAbbreviation)
    {
      super(fileName, htmlHeader, h3String, flaggedAbbreviation);
    }

    boolean isApplicableCore(final AWRContext context, final OracleQuery oracleQuery)
    {
      return oracleQuery.getOtherXMLWithDynamicSampling(OtherXMLType.OTHER_XML_V$).size() > 0 ||
             oracleQuery.getOtherXMLWithDynamicSampling(OtherXMLType.OTHER_XML_AWR).size() > 0;
    }

    public InstrumentationCategory getInstrumentationCategory()
    {
      return InstrumentationCategory.QUERY_PLAN_CATEGORY;
    }
  }

  private static class AdaptivePlanAWRQueryTypeResults extends FilteredAWRQueryTypeResults
  {
    public AdaptivePlanAWRQueryTypeResults(final String fileName, final String htmlHeader, final String h3String, final String flaggedAbbreviation)
    {
      super(fileName, htmlHeader, h3String, flaggedAbbreviation);
    }

    boolean isApplicableCore(final AWRContext context, final OracleQuery oracleQuery)
    {
      return oracleQuery.getOtherXMLWithAdaptivePlan(OtherXMLType.OTHER_XML_V$).size() > 0 ||
             oracleQuery.getOtherXMLWithAdaptivePlan(OtherXMLType.OTHER_XML_AWR).size() > 0;
    }

    public InstrumentationCategory getInstrumentationCategory()
    {
      return InstrumentationCategory.QUERY_PLAN_CATEGORY;
    }
  }

  private static class ValidSQLPlanDirectivesAWRQueryTypeResults extends FilteredAWRQueryTypeResults
  {
    public ValidSQLPlanDirectivesAWRQueryTypeResults(final String fileName, final String htmlHeader, final String h3String, final String flaggedAbbreviation)
    {
      super(fileName, htmlHeader, h3String, flaggedAbbreviation);
    }

    /**
     * The considered category uses the valid-directive lookup; a hit in either the v$ or the AWR
     * plan XML is enough.
     */
    boolean isApplicableCore(final AWRContext context, final OracleQuery oracleQuery)
    {
      return oracleQuery.getOtherXMLWithValidSQLPlanDirectives(OtherXMLType.OTHER_XML_V$).size() > 0 ||
             oracleQuery.getOtherXMLWithValidSQLPlanDirectives(OtherXMLType.OTHER_XML_AWR).size() > 0;
    }

    public InstrumentationCategory getInstrumentationCategory()
    {
      return InstrumentationCategory.QUERY_PLAN_CATEGORY;
    }
  }

  private static class UsedSQLPlanDirectivesAWRQueryTypeResults extends FilteredAWRQueryTypeResults
  {
    public UsedSQLPlanDirectivesAWRQueryTypeResults(final String fileName, final String htmlHeader, final String h3String, final String flaggedAbbreviation)
    {
      super(fileName, htmlHeader, h3String, flaggedAbbreviation);
    }

    boolean isApplicableCore(final AWRContext context, final OracleQuery oracleQuery)
    {
      return oracleQuery.getOtherXMLWithUsedSQLPlanDirectives(OtherXMLType.OTHER_XML_V$).size() > 0 ||
             oracleQuery.getOtherXMLWithUsedSQLPlanDirectives(OtherXMLType.OTHER_XML_AWR).size() > 0;
    }

    public InstrumentationCategory getInstrumentationCategory()
    {
      return InstrumentationCategory.QUERY_PLAN_CATEGORY;
    }
  }

  private static class MaterializedViewAWRQueryTypeResults extends FilteredAWRQueryTypeResults
  {
    public MaterializedViewAWRQueryTypeResults(final String fileName, final String htmlHeader, final String h3String, final String flaggedAbbreviation)
    {
      super(fileName, htmlHeader, h3String, flaggedAbbreviation);
    }

    /**
     * Matches when getOtherXMLWithMaterializedViews returns a non-empty list for either source.
     */
    boolean isApplicableCore(final AWRContext context, final OracleQuery oracleQuery)
    {
      return oracleQuery.getOtherXMLWithMaterializedViews(OtherXMLType.OTHER_XML_V$).size() > 0 ||
          oracleQuery.getOtherXMLWithMaterializedViews(OtherXMLType.OTHER_XML_AWR).size() > 0;
    }

    public InstrumentationCategory getInstrumentationCategory()
    {
      return InstrumentationCategory.QUERY_PLAN_CATEGORY;
    }
  }

  private static class OutlineAWRQueryTypeResults extends FilteredAWRQueryTypeResults
  {
    public OutlineAWRQueryTypeResults(final String fileName, final String htmlHeader, final String h3String, final String flaggedAbbreviation)
    {
      super(fileName, htmlHeader, h3String, flaggedAbbreviation);
    }

    boolean isApplicableCore(final AWRContext context, final OracleQuery oracleQuery)
    {
      // Scans the v$ plan XML first and returns on the first document that uses an outline; the
      // AWR documents are read only if none do.
      List<OtherXML> otherXMLs = oracleQuery.getOtherXML(OtherXMLType.OTHER_XML_V$);

      for (OtherXML otherXML : otherXMLs)
      {
        if (otherXML.usesOutline())
        {
          return true;
        }
      }

      // The same list variable is reassigned to the AWR documents for a second pass with the same
      // test.
      otherXMLs = oracleQuery.getOtherXML(OtherXMLType.OTHER_XML_AWR);

      for (OtherXML otherXML : otherXMLs)
      {
        if (otherXML.usesOutline())
        {
          return true;
        }
      }

      return false;
    }

    public InstrumentationCategory getInstrumentationCategory()
    {
      return InstrumentationCategory.QUERY_PLAN_CATEGORY;
    }
  }

  private static class CardinalityFeedbackAWRQueryTypeResults extends FilteredAWRQueryTypeResults
  {
    public CardinalityFeedbackAWRQueryTypeResults(final String fileName, final String htmlHeader, final String h3String, final String flaggedAbbreviation)
    {
      super(fileName, htmlHeader, h3String, flaggedAbbreviation);
    }

    boolean isApplicableCore(final AWRContext context, final OracleQuery oracleQuery)
    {
      // Same two-pass search as the outline test, with usesCardinalityFeedback as the per-document
      // check.
      List<OtherXML> otherXMLs = oracleQuery.getOtherXML(OtherXMLType.OTHER_XML_V$);

      for (OtherXML otherXML : otherXMLs)
      {
        if (otherXML.usesCardinalityFeedback())
        {
          return true;
        }
      }

      otherXMLs = oracleQuery.getOtherXML(OtherXMLType.OTHER_XML_AWR);

      for (OtherXML otherXML : otherXMLs)
      {
        if (otherXML.usesCardinalityFeedback())
        {
          return true;
        }
      }

      return false;
    }

    public InstrumentationCategory getInstrumentationCategory()
    {
      return InstrumentationCategory.QUERY_PLAN_CATEGORY;
    }
  }

  private static class SQLMonitorInMemoryCapturedAWRQueryTypeResults extends FilteredAWRQueryTypeResults
  {
    public SQLMonitorInMemoryCapturedAWRQueryTypeResults(final String fileName, final String htmlHeader, final String h3String, final String flaggedAbbreviation)
    {
      super(fileName, htmlHeader, h3String, flaggedAbbreviation);
    }

    /**
     * Any execution in the in-memory capture list is enough; an empty list leaves the query
     * unflagged.
     */
    boolean isApplicableCore(final AWRContext context, final OracleQuery oracleQuery)
    {
      return oracleQuery.getSQLMonitorInMemoryCapturedExecutions().size() > 0;
    }

    public InstrumentationCategory getInstrumentationCategory()
    {
      return InstrumentationCategory.QUERY_PLAN_CATEGORY;
    }
  }

  private static class SQLMonitorOnDiskCapturedAWRQueryTypeResults extends FilteredAWRQueryTypeResults
  {
    public SQLMonitorOnDiskCapturedAWRQueryTypeResults(final String fileName, final String htmlHeader, final String h3String, final String flaggedAbbreviation)
    {
      super(fileName, htmlHeader, h3String, flaggedAbbreviation);
    }

    boolean isApplicableCore(final AWRContext context, final OracleQuery oracleQuery)
    {
      // Reads only the on-disk capture list, separate from the in-memory one, so a query can match
      // one of the two SQL Monitor categories and not the other.
      return oracleQuery.getSQLMonitorOnDiskCapturedExecutions().size() > 0;
    }

    public InstrumentationCategory getInstrumentationCategory()
    {
      return InstrumentationCategory.QUERY_PLAN_CATEGORY;
    }
  }

  // Backs ALL_QUERIES: it overrides only isKeyQTR, so the base tests accept every query present in
  // the requested source.
  private static class UnfilteredAWRQueryTypeResults extends AWRQueryTypeResults
  {
    private UnfilteredAWRQueryTypeResults(final String fileName, final String htmlHeader, final String h3String)
    {
      // A null abbreviation means the all-queries category is never flagged.
      super(fileName, htmlHeader, h3String, null);
    }

    /**
     * Always key, unlike the filter kinds, whose key flag comes from a constructor argument.
     */
    public boolean isKeyQTR()
    {
      return true;
    }
  }
}
