/*
 * Writes the HTML report pages about the SQL statements of one database instance, drawing on AWR,
 * ASH, V$ table and SQL Monitor data held by OracleInstance and OracleQuery objects. It produces
 * one summary page per query type and an aggregated-by-type page. It also writes one page per
 * query, plus one report file per SQL Monitor capture, and pages for force-matching groups,
 * redundant token-set groups and plans shared by several queries. Each page method opens its own
 * writer under the instance's query or details directory and closes it in a finally block. It
 * builds rows as Object arrays kept in step with a column-metadata array and hands both to
 * printHTMLTable. Most page methods then register a link to their page on the instance through
 * addLinkToPage.
 */
package com.elnovio.pl.system.database.awr;

import com.elnovio.pl.system.NameValueCommentsTuple;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.datamodel.DBArrayTable;
import com.elnovio.pl.system.database.datamodel.DBTable;
import com.elnovio.pl.system.database.dbmsinstrumentation.DBMSInstrumentationQueryResultColumnMetadata;
import com.elnovio.pl.system.database.dbmsinstrumentation.InstrumentationCategory;
import com.elnovio.pl.system.database.dbmsinstrumentation.OracleCommonInstrumentationSupport;
import com.elnovio.pl.system.database.oracleinstrumentation.ASHObjectWaitEvent;
import com.elnovio.pl.system.database.oracleinstrumentation.ASHObjectWaitEventCore;
import com.elnovio.pl.system.database.oracleinstrumentation.ASHQueryExecutionHistogram;
import com.elnovio.pl.system.database.oracleinstrumentation.ASHQueryExecutionSampleSummary;
import com.elnovio.pl.system.database.oracleinstrumentation.ASHWaitClass;
import com.elnovio.pl.system.database.oracleinstrumentation.ASHWaitEvent;
import com.elnovio.pl.system.database.oracleinstrumentation.AWRBindVariable;
import com.elnovio.pl.system.database.oracleinstrumentation.AWRHistoricQueryPlanInfo;
import com.elnovio.pl.system.database.oracleinstrumentation.AWRQueryPlan;
import com.elnovio.pl.system.database.oracleinstrumentation.AWRQueryResourceUsage;
import com.elnovio.pl.system.database.oracleinstrumentation.AWRRowSource;
import com.elnovio.pl.system.database.oracleinstrumentation.AggregatedOracleQueryImpl;
import com.elnovio.pl.system.database.oracleinstrumentation.ForceMatchingSignatureQueryGroup;
import com.elnovio.pl.system.database.oracleinstrumentation.IntervalBasedOracleInstance;
import com.elnovio.pl.system.database.oracleinstrumentation.OracleAction;
import com.elnovio.pl.system.database.oracleinstrumentation.OracleInstance;
import com.elnovio.pl.system.database.oracleinstrumentation.OracleMViewImpl;
import com.elnovio.pl.system.database.oracleinstrumentation.OracleMViewIndexImpl;
import com.elnovio.pl.system.database.oracleinstrumentation.OraclePersistedIndex;
import com.elnovio.pl.system.database.oracleinstrumentation.OraclePersistedTable;
import com.elnovio.pl.system.database.oracleinstrumentation.OracleQuery;
import com.elnovio.pl.system.database.oracleinstrumentation.OracleQueryGroup;
import com.elnovio.pl.system.database.oracleinstrumentation.OracleQueryStub;
import com.elnovio.pl.system.database.oracleinstrumentation.OracleTable;
import com.elnovio.pl.system.database.oracleinstrumentation.PlanChildLineOperationOptionsKey;
import com.elnovio.pl.system.database.oracleinstrumentation.PlanLineOperationOptionsKey;
import com.elnovio.pl.system.database.oracleinstrumentation.SQLIDASHIOObjectNameWaitEvent;
import com.elnovio.pl.system.database.oracleinstrumentation.SQLIDActionASHIOWaitEvent;
import com.elnovio.pl.system.database.oracleinstrumentation.SQLMonitorCapturedExecutionCore;
import com.elnovio.pl.system.database.oracleinstrumentation.SQLMonitorInMemoryCapturedExecution;
import com.elnovio.pl.system.database.oracleinstrumentation.SQLMonitorOnDiskCapturedExecution;
import com.elnovio.pl.system.database.oracleinstrumentation.TokenizedQueryGroup;
import com.elnovio.pl.system.database.oracleinstrumentation.VDollarTablesFullRowSource;
import com.elnovio.pl.system.database.oracleinstrumentation.VDollarTablesFullRowSourcePlan;

import gw.api.database.DatabaseSnapshotInfo;
import gw.pl.util.FileUtil;

import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * Every method is static and nothing is statically imported. The unqualified column-metadata
 * constants such as SQLID_MD, and helpers such as printHTMLTable, printH3, printLinksToAnchors and
 * listFlaggedSetsKey, therefore come from AWRInfoPrinterBase.
 */
public class AWRInfoQueryPrinter extends AWRInfoPrinterBase {

  /**
   * Entry point for the query-type pages, run in two passes. The overload below first writes one
   * page per query type from the same map. Then this method writes aggregatedQueries.html, which
   * has one summed row per type, split into a key-type table and an all-types table. A type whose
   * list is empty, or holds only aggregated queries, gets no aggregate and no row. An IOException
   * while writing this page is rethrown as a RuntimeException that names the file.
   */
  public static void printSummaryPagesForQueries(AWRContext context, OracleInstance oracleInstance, OracleCommonInstrumentationSupport oracleAWRSupport)
          throws IOException {
    // Both passes read this one map. The per-type pages use every query in each list, while the
    // aggregated page below keeps only the individual, non-aggregated ones.
    final Map<AWRQueryTypeResults, List<OracleQuery>> qtrToQueries = oracleInstance.getQueriesByQtr();
    printSummaryPagesForQueries(context, oracleAWRSupport, oracleInstance, qtrToQueries);

    // Declared before the try so the finally block can reach it. It stays null if creating the
    // file throws, and the null check then skips the flush and close.
    PrintWriter outputFileWriter = null;
    try {
      outputFileWriter = new PrintWriter(new BufferedWriter(FileUtil.getFileWriter(
              context.getTargetDirectory() + File.separator + oracleInstance.getQueryDirectory()
                      + File.separator + "aggregatedQueries.html")));
      printHTMLHeader(outputFileWriter, "Resource Usage Aggregated by query type");
      // Both maps hold the same aggregate objects. Every type goes into the first, and only types
      // reporting isKeyQTR also go into the second, so the key-type table is always a subset of
      // the all-types table.
      final Map<AWRQueryTypeResults, OracleQuery> aggregateQueriesByQTR = new HashMap<AWRQueryTypeResults, OracleQuery>();
      final Map<AWRQueryTypeResults, OracleQuery> aggregateQueriesByKeyQTR = new HashMap<AWRQueryTypeResults, OracleQuery>();

      for (AWRQueryTypeResults qtr : qtrToQueries.keySet()) {
        final List<OracleQuery> qtrQueries = qtrToQueries.get(qtr);
        if (qtrQueries.size() == 0) {
          continue;
        }
        // Aggregated queries are dropped here, so each aggregate is built only from individual
        // queries. If nothing is left after the filter, the type is skipped.
        final List<OracleQuery> queries = new ArrayList<OracleQuery>();
        for (OracleQuery oracleQuery : qtrQueries) {
          if (oracleQuery.isAggregatedQuery()) {
            continue;
          }
          queries.add(oracleQuery);
        }
        if (queries.size() == 0) {
          continue;
        }
        // The first remaining query lends its SQLID, text, parsing module and parsing action to
        // the aggregate as a representative sample. The resource figures printed later are summed
        // over the aggregate's member queries, not taken from this one query.
        OracleQuery query = queries.get(0);
        AggregatedOracleQueryImpl aggregatedOracleQuery = new AggregatedOracleQueryImpl(oracleInstance, queries,
                query.getSQLID(), query.getQueryText(),
                query.getParsingModule(), query.getParsingAction());

        aggregateQueriesByQTR.put(qtr, aggregatedOracleQuery);
        if (qtr.isKeyQTR()) {
          aggregateQueriesByKeyQTR.put(qtr, aggregatedOracleQuery);
        }
      }

      // The key-type table is printed first, then the all-types table, each under its own anchor
      // on the same page. Both go through the same row builder and sort.
      printTableForAggregatedQueriesByQTR(oracleAWRSupport, outputFileWriter, "Resource Usage Aggregated by key query types",
              "resourceusageaggregatedbykeyquerytypes", aggregateQueriesByKeyQTR);
      printTableForAggregatedQueriesByQTR(oracleAWRSupport, outputFileWriter, "Resource Usage Aggregated by all query types",
              "resourceusageaggregatedbyallquerytypes", aggregateQueriesByQTR);

      final List<String> comments = new ArrayList<String>();
      // The link has an empty comment list. Its path uses the query directory as seen from within
      // the instance, while the file itself was opened under the absolute target directory.
      final NameValueCommentsTuple tuple = new NameValueCommentsTuple(
              "Resource Usage Aggregated by query type",
              oracleInstance.getQueryDirectoryWithinSameInstance() + "/" + "aggregatedQueries.html",
              comments);

      oracleInstance.addLinkToPage(InstrumentationCategory.RESOURCE_USAGE_CATEGORY,
              tuple);

    } catch (IOException ioe) {
      throw new RuntimeException("Unable to create aggregatedQueries.html for queries", ioe);
    } finally {
      if (outputFileWriter != null) {
        outputFileWriter.flush();
        outputFileWriter.close();
      }
    }

  }

  /**
   * Builds one row per query type by summing the member queries of its aggregate. A fresh
   * aggregation instance is folded with each member's AWR usage and ASH DB time, and the totals
   * are then read off. Every map value must be an AggregatedOracleQueryImpl, since it is cast to
   * reach getMemberQueries. The map's iteration order does not matter because the rows are sorted
   * before printing.
   */
  private static void printTableForAggregatedQueriesByQTR(OracleCommonInstrumentationSupport oracleAWRSupport,
                                                          PrintWriter outputFileWriter, String tableTitle, String tableAnchor, Map<AWRQueryTypeResults, OracleQuery> aggregateQueriesByQTR) {
    final List<Object[]> data = new ArrayList<Object[]>();
    for (AWRQueryTypeResults qtr : aggregateQueriesByQTR.keySet()) {
      OracleQuery oracleQuery = aggregateQueriesByQTR.get(qtr);

      AWRQueryResourceUsage ru = AWRQueryResourceUsage.getNewInstanceForAggregation();
      for (OracleQuery memberQuery : ((AggregatedOracleQueryImpl) oracleQuery).getMemberQueries()) {
        // Each member adds its AWR usage together with its estimated DB time, so the row's DB time
        // is the members' sum. For example, members with 4 s and 6 s of DB time give 10 s.
        ru.aggregateWith(memberQuery.getAWRAggregatedQueryResourceUsage(), memberQuery.getDBTime());
      }

      // Sixteen cells. Keep their order in step with AGGREGATED_RESOURCE_USAGE_FOR_QUERY_TYPE_MD,
      // which is passed with the rows below.
      data.add(new Object[]{
              qtr.getH3String(),
              ru.getNumExecutions(),
              ru.getElapsedTimeInSeconds(),
              ru.getCpuTimeInSeconds(),
              ru.getUserIOTimeInSeconds(),
              ru.getNumDiskReads(),
              ru.getNumBufferGets(),
              ru.getDbTime(),
              ru.getNumLoadsDelta(),
              ru.getNumLoadsTotal(),
              ru.getNumDirectWrites(),
              ru.getConcurrencyTimeInSeconds(),
              ru.getApplicationTimeInSeconds(),
              ru.getClusterTimeInSeconds(),
              ru.getJavaTimeInSeconds(),
              ru.getNumRowsProcessed()
      });
    }
    // Column 2 is the elapsed seconds: 0 is the type label, 1 is executions and 2 is elapsed time.
    // Rows are ordered on that value.
    Collections.sort(data, new ObjectArrayBigDecimalDescendingComparator(2));
    printHTMLTable(oracleAWRSupport, AGGREGATED_RESOURCE_USAGE_FOR_QUERY_TYPE_MD, outputFileWriter, data,
            tableTitle, tableTitle, tableAnchor);
  }

  /**
   * Adds the plan history table, anchored "planhistory", to an individual query page. It has one
   * row per historic AWR plan record: plan hash, snapshot id, optimizer cost, startup time and
   * interval bounds. When the query has no records nothing is written, not even the title.
   */
  public static void printPlanHistoryForQuery(AWRContext context, OracleCommonInstrumentationSupport ocis, OracleQuery oracleQuery, PrintWriter outputFileWriter) throws IOException {
    final List<AWRHistoricQueryPlanInfo> awrHistoricQueryPlanInfos = oracleQuery.getAwrHistoricQueryPlanInfos();
    if (awrHistoricQueryPlanInfos.size() > 0) {
      final String tableTitle = "Plan history for query";
      List<Object[]> data = new ArrayList<Object[]>();
      for (AWRHistoricQueryPlanInfo queryPlanInfo : awrHistoricQueryPlanInfos) {
        data.add(new Object[]{queryPlanInfo.getPlanHashValue(),
                queryPlanInfo.getSnapID(),
                queryPlanInfo.getOptimizerCost(),
                queryPlanInfo.getStartupTime(),
                queryPlanInfo.getBeginIntervalTime(),
                queryPlanInfo.getEndIntervalTime()
        });
      }
      printHTMLTable(ocis, PLAN_HISTORY_FOR_QUERY_MD, outputFileWriter, data, tableTitle, tableTitle, "planhistory");
    }

  }

  /**
   * Writes one row per (query, historic plan record) pair, with the SQLID first so rows from
   * different queries can be told apart. A query with no records adds no rows. The table is
   * printed whatever the row count, so the summary page calls this only after its first pass found
   * some query with historic plans.
   */
  private static void printQueriesWithMultipleHistoricPlans(List<OracleQuery> oracleQueries,
                                                            OracleCommonInstrumentationSupport ocis, AWRContext context, PrintWriter outputFileWriter,
                                                            String tableTitle, String tableAnchor) {
    List<Object[]> data = new ArrayList<Object[]>();

    for (OracleQuery oracleQuery : oracleQueries) {
      for (AWRHistoricQueryPlanInfo planInfo : oracleQuery.getAwrHistoricQueryPlanInfos()) {
        data.add(new Object[]{
                oracleQuery.getSQLID(),
                planInfo.getPlanHashValue(),
                planInfo.getSnapID(),
                planInfo.getOptimizerCost(),
                planInfo.getStartupTime(),
                planInfo.getBeginIntervalTime(),
                planInfo.getEndIntervalTime(),
        });
      }
    }

    printHTMLTable(ocis, PLAN_HISTORY_FOR_QUERIES_WITH_MULTIPLE_PLANS_MD, outputFileWriter, data, tableTitle,
            tableTitle, tableAnchor);
  }

  /**
   * Writes one page per entry of ALL_INSTANCE_QUERY_TYPE_RESULTS, named by the type's file name
   * under the instance's query directory. For each type it first counts where the queries were
   * found and collects their flags, then builds the link list. Next it prints the resource table,
   * any type-specific tables, the GV$ filtering tables, the two DB-time tables and the plan
   * history. Last, it registers a link whose comments carry the counts. qtrToQueries must hold a
   * list for every type in that array, since each list is iterated without a null check.
   */
  static void printSummaryPagesForQueries(AWRContext context, OracleCommonInstrumentationSupport ocis, OracleInstance oracleInstance, Map<AWRQueryTypeResults, List<OracleQuery>> qtrToQueries) throws IOException {
    final AWRQueryTypeResults[] queryTypeResults = AWRQueryTypeResults.ALL_INSTANCE_QUERY_TYPE_RESULTS;

    final DBMSInstrumentationQueryResultColumnMetadata[] ASH_ONLY_MD = new DBMSInstrumentationQueryResultColumnMetadata[]{
            SQLID_MD,
            ESTIMATED_TOTAL_DB_TIME_FROM_ASH_MD,
            SQL_TEXT_MD
    };
    final DBMSInstrumentationQueryResultColumnMetadata[] WHERE_FOUND_MD = new DBMSInstrumentationQueryResultColumnMetadata[]{
            SQLID_MD,
            AWR_MD,
            ASH_MD,
            V$_TABLES_MD,
            SQL_TEXT_MD
    };

    // Column metadata for the per-event table is built once and shared by every type's page. It
    // holds the SQLID, one column per wait event found in the instance, then estimated DB time and
    // query text. Each event header links to that event's ASH page through linkToASH, using the
    // event's file-safe name.
    final Collection<ASHWaitEvent> foundWaitEvents = oracleInstance.getFoundASHWaitEvents();
    List<DBMSInstrumentationQueryResultColumnMetadata> mdList = new ArrayList<DBMSInstrumentationQueryResultColumnMetadata>();
    mdList.add(SQLID_MD);
    // The row builder further down walks foundWaitEvents again to fill the cells. Both walks must
    // visit the events in the same order, or each value lands under the wrong header.
    for (ASHWaitEvent waitEvent : foundWaitEvents) {
      mdList.add(DBMSInstrumentationQueryResultColumnMetadata.varchar(waitEvent.getName())
              .withDisplayLength(20).withHTMLCellDisplay(linkToASH(oracleInstance, waitEvent.getSafeNameForFile())).create());
    }

    mdList.add(ESTIMATED_TOTAL_DB_TIME_FROM_ASH_MD);
    mdList.add(SQL_TEXT_MD);

    final DBMSInstrumentationQueryResultColumnMetadata[] DB_TIME_BY_WAIT_EVENT_MD = mdList.toArray(new DBMSInstrumentationQueryResultColumnMetadata[mdList.size()]);

    // Same scheme for wait classes, with the seven AWR time totals added after the ASH estimate.
    // For queries absent from AWR, the row builder pads seven zeros so every row keeps the
    // header's width.
    final Collection<ASHWaitClass> foundWaitClasses = oracleInstance.getFoundASHWaitClasses();
    mdList = new ArrayList<DBMSInstrumentationQueryResultColumnMetadata>();
    mdList.add(SQLID_MD);
    for (ASHWaitClass waitClass : foundWaitClasses) {
      mdList.add(DBMSInstrumentationQueryResultColumnMetadata.varchar(waitClass.getName())
              .withDisplayLength(20).withHTMLCellDisplay(linkToASH(oracleInstance, waitClass.getSafeNameForFile())).create());
    }
    mdList.add(ESTIMATED_TOTAL_DB_TIME_FROM_ASH_MD);
    mdList.add(TOTAL_ELAPSED_TIME_FROM_AWR_MD);
    mdList.add(TOTAL_CPU_TIME_FROM_AWR_MD);
    mdList.add(TOTAL_USER_IO_TIME_FROM_AWR_MD);
    mdList.add(TOTAL_CONCURRENCY_TIME_FROM_AWR_MD);
    mdList.add(TOTAL_APPLICATION_TIME_FROM_AWR_MD);
    mdList.add(TOTAL_CLUSTER_TIME_FROM_AWR_MD);
    mdList.add(TOTAL_JAVA_TIME_FROM_AWR_MD);
    mdList.add(SQL_TEXT_MD);

    final DBMSInstrumentationQueryResultColumnMetadata[] DB_TIME_BY_WAIT_CLASS_MD = mdList.toArray(new DBMSInstrumentationQueryResultColumnMetadata[mdList.size()]);

    // Each title and anchor pair is used twice: once in the link list at the top of the page and
    // once on the table itself. Sharing these locals keeps each link pointing at its table.
    final String awrTableTitle = "Resource Usage Aggregated by SQLID";
    final String awrTableAnchor = "awrresourceusagebysqlid";

    final String beanQueriesAggregatedByTableTitle = "Bean Queries Aggregated by Table";
    final String beanQueriesAggregatedByTableAnchor = "beanqueriesaggregatedbytable";

    final String arrayLoadQueriesAggregatedByTableAndOwnerTitle = "Array Load Queries Aggregated by Table And Owner";
    final String arrayLoadQueriesAggregatedByTableAndOwnerAnchor = "arrayloadqueriesaggregatedbytableandowner";

    final String arrayLoadMPQueriesAggregatedByTableAndOwnerTitle = "Array Load (with Mulitple Parent) Queries Aggregated by Table And Owner";
    final String arrayLoadMPQueriesAggregatedByTableAndOwnerAnchor = "arraymploadqueriesaggregatedbytableandowner";

    final String arrayLoadQueriesAggregatedByTableTitle = "Array Load Queries Aggregated by Table";
    final String arrayLoadQueriesAggregatedByTableAnchor = "arrayloadqueriesaggregatedbytable";

    final String arrayLoadMPQueriesAggregatedByTableTitle = "Array Load (with Mulitple Parent) Queries Aggregated by Table";
    final String arrayLoadMPQueriesAggregatedByTableAnchor = "arraymploadqueriesaggregatedbytable";

    final String deletesAggregatedByTableTitle = "Deletes Aggregated by Table";
    final String deletesAggregatedByTableAnchor = "deletessaggregatedbytable";

    final String insertsAggregatedByTableTitle = "Inserts Aggregated by Table";
    final String insertsAggregatedByTableAnchor = "insertsaggregatedbytable";

    final String updatesAggregatedByTableTitle = "Updates Aggregated by Table";
    final String updatesAggregatedByTableAnchor = "updatesaggregatedbytable";

    final String filteringSortOrderByStopkeyTableTitle = "Queries with a Filtering Sort Order By Stopkey Row Source";
    final String filteringSortOrderByStopkeyTableAnchor = "querieswithasortorderbystopkeyrowsource";

    final String filteringCountStopkeyTableTitle = "Queries with a Filtering Count Stopkey Row Source";
    final String filteringCountStopkeyTableAnchor = "querieswithacountstopkeyrowsource";

    final String filteringHashUniqueTableTitle = "Queries with a Filtering Hash Unique Row Source";
    final String filteringHashUniqueTableAnchor = "querieswithhashuniquerowsource";

    final String filteringTableAccessTableTitle = "Queries with a non-leaf Filtering Table Access Row Source";
    final String filteringTableAccessTableAnchor = "querieswithanonleaffiltertableaccessrowsource";

    final String estimatedDBTimeByEventTableTitle = "Estimated DB Time Aggregated by (SQLID, Event)";
    final String estimatedDBTimeByEventTableAnchor = "estimateddbtimebywaitevent";

    final String estimatedDBTimeByWaitClassTableTitle = "Estimated DB Time Aggregated by (SQLID, Wait Class)";
    final String estimatedDBTimeByWaitClassTableAnchor = "estimateddbtimebywaitclass";


    // This anchor string is also used by printPlanHistoryForQuery, but on the individual query
    // pages, so the two never share a file.
    final String planHistoryForQueriesWithMultiplePlansTableTitle = "Plan history for queries with multiple plans";
    final String planHistoryForQueriesWithMultiplePlansTableAnchor = "planhistory";

    // Each pass writes its own file and keeps its own counters, flag set, link list and writer.
    // Nothing carries over from one type's page to the next.
    for (AWRQueryTypeResults qtr : queryTypeResults) {
      List<InternalAnchorTextPair> anchorPairs = new ArrayList<InternalAnchorTextPair>();
      anchorPairs.add(new InternalAnchorTextPair(awrTableAnchor, awrTableTitle));

      // These equality checks choose the extra per-table analysis for the current type. Each true
      // flag adds both a link and a matching table further down.
      final boolean allBeanQueries = qtr.equals(AWRQueryTypeResults.BEAN_QUERIES);
      final boolean allArrayLoadQueries = qtr.equals(AWRQueryTypeResults.ARRAY_LOAD_QUERIES);
      final boolean allArrayMultipleParentsLoadQueries = qtr.equals(AWRQueryTypeResults.ARRAY_LOAD_MULTIPLE_PARENTS_QUERIES);
      final boolean allDeletes = qtr.equals(AWRQueryTypeResults.DELETES);
      final boolean allInserts = qtr.equals(AWRQueryTypeResults.INSERTS);
      final boolean allUpdates = qtr.equals(AWRQueryTypeResults.UPDATES);
      PrintWriter outputFileWriter = null;
      int numInAWRAndASH = 0;
      int numInASH = 0;
      int numInV$Tables = 0;
      int numInAWR = 0;
      int numQueriesWithMultiplePlansInInterval = 0;
      int numQueriesWithHistoricPlans = 0;
      // The set is ordered and deduplicated by flagged abbreviation alone. Two types sharing an
      // abbreviation count as one entry, and the key printed by listFlaggedSetsKey lists the
      // abbreviations in sorted order.
      final Set<AWRQueryTypeResults> flaggedQTRs = new TreeSet<AWRQueryTypeResults>(new Comparator() {
        public int compare(Object o1, Object o2) {
          AWRQueryTypeResults qtr1 = (AWRQueryTypeResults) o1;
          AWRQueryTypeResults qtr2 = (AWRQueryTypeResults) o2;
          return qtr1.getFlaggedAbbreviation().compareTo(qtr2.getFlaggedAbbreviation());
        }
      });

      // First pass over the type's queries, which only counts and collects flags. It must run
      // before the link list is printed, because the plan-history link depends on whether some
      // query has historic plans.
      for (OracleQuery oracleQuery : qtrToQueries.get(qtr)) {
        if (oracleQuery.getAWRQueryPlansFromInterval().size() > 1) {
          numQueriesWithMultiplePlansInInterval++;
        }

        if (oracleQuery.getHistoricAWRQueryPlans().size() > 0) {
          numQueriesWithHistoricPlans++;
        }

        // Example: a query found in AWR and ASH but not in the V$ tables raises numInAWR,
        // numInAWRAndASH and numInASH by one each. A query found only in ASH raises numInASH
        // alone.
        if (oracleQuery.isFoundInAWR()) {
          numInAWR++;
          if (oracleQuery.isFoundInASH()) {
            numInAWRAndASH++;
          }
        }

        if (oracleQuery.isFoundInASH()) {
          numInASH++;
        }

        if (oracleQuery.isFoundInV$Tables()) {
          numInV$Tables++;
        }
        // Adds each query's flagged types to the page-wide set. Repeats collapse under the
        // comparator above.
        flaggedQTRs.addAll(oracleQuery.getFlaggedQueryTypeResultsOrderedByAbbrev());
      }

      // The four filtering-row-source tables are printed only when GV$ tables were probed. Their
      // links are added under the same condition, so no link points at a missing table.
      if (context.isProbeGV$Tables()) {
        anchorPairs.add(new InternalAnchorTextPair(filteringSortOrderByStopkeyTableAnchor,
                filteringSortOrderByStopkeyTableTitle));
        anchorPairs.add(new InternalAnchorTextPair(filteringCountStopkeyTableAnchor,
                filteringCountStopkeyTableTitle));
        anchorPairs.add(new InternalAnchorTextPair(filteringHashUniqueTableAnchor,
                filteringHashUniqueTableTitle));
        anchorPairs.add(new InternalAnchorTextPair(filteringTableAccessTableAnchor,
                filteringTableAccessTableTitle));

      }
      anchorPairs.add(new InternalAnchorTextPair(estimatedDBTimeByEventTableAnchor,
              estimatedDBTimeByEventTableTitle));
      anchorPairs.add(new InternalAnchorTextPair(estimatedDBTimeByWaitClassTableAnchor,
              estimatedDBTimeByWaitClassTableTitle));


      // The file name comes from the type. The finally block flushes and closes the writer even if
      // building a later table throws.
      try {
        outputFileWriter = new PrintWriter(new BufferedWriter(FileUtil.getFileWriter(
                context.getTargetDirectory() + File.separator + oracleInstance.getQueryDirectory()
                        + File.separator + qtr.getFileName())));
        printHTMLHeader(outputFileWriter, qtr.getHtmlHeader());
        printH3(outputFileWriter, qtr.getH3String());

        // A separate list, so the links for this type's own tables are appended after the shared
        // links without changing anchorPairs.
        List<InternalAnchorTextPair> qtrAnchorPairs = new ArrayList<InternalAnchorTextPair>();
        qtrAnchorPairs.addAll(anchorPairs);

        if (allBeanQueries) {
          qtrAnchorPairs.add(new InternalAnchorTextPair(beanQueriesAggregatedByTableAnchor,
                  beanQueriesAggregatedByTableTitle));
        }

        if (allArrayLoadQueries) {
          qtrAnchorPairs.add(new InternalAnchorTextPair(arrayLoadQueriesAggregatedByTableAndOwnerAnchor,
                  arrayLoadQueriesAggregatedByTableAndOwnerTitle));
          qtrAnchorPairs.add(new InternalAnchorTextPair(arrayLoadQueriesAggregatedByTableAnchor,
                  arrayLoadQueriesAggregatedByTableTitle));
        }

        if (allArrayMultipleParentsLoadQueries) {
          qtrAnchorPairs.add(new InternalAnchorTextPair(arrayLoadMPQueriesAggregatedByTableAndOwnerAnchor,
                  arrayLoadMPQueriesAggregatedByTableAndOwnerTitle));
          qtrAnchorPairs.add(new InternalAnchorTextPair(arrayLoadMPQueriesAggregatedByTableAnchor,
                  arrayLoadMPQueriesAggregatedByTableTitle));
        }

        if (allDeletes) {
          qtrAnchorPairs.add(new InternalAnchorTextPair(deletesAggregatedByTableAnchor,
                  deletesAggregatedByTableTitle));
        }

        if (allInserts) {
          qtrAnchorPairs.add(new InternalAnchorTextPair(insertsAggregatedByTableAnchor,
                  insertsAggregatedByTableTitle));
        }

        if (allUpdates) {
          qtrAnchorPairs.add(new InternalAnchorTextPair(updatesAggregatedByTableAnchor,
                  updatesAggregatedByTableTitle));

        }

        // Added only when the first pass found a query with historic plans, the same condition
        // that prints that table near the end of the page.
        if (numQueriesWithHistoricPlans > 0) {
          qtrAnchorPairs.add(new InternalAnchorTextPair(planHistoryForQueriesWithMultiplePlansTableAnchor,
                  planHistoryForQueriesWithMultiplePlansTableTitle));
        }
        printLinksToAnchors(outputFileWriter, qtrAnchorPairs);

        // The flag key appears only when at least one query on this page carries a flag.
        if (flaggedQTRs.size() > 0) {
          // there were some flags
          listFlaggedSetsKey(flaggedQTRs, outputFileWriter);
        }

        // Main table, with one row per query of this type as built by generateDataForQueryGroup
        // and ordered on elapsed time.
        printAWRResourceUsageForQueries(ocis, awrTableTitle, awrTableAnchor, outputFileWriter,
                qtrToQueries.get(qtr));

        if (allBeanQueries) {
          // The bean analysis draws on the instance-wide by-table map rather than on this type's
          // list from qtrToQueries.
          List<Object[]> data = getDataForBeanQueryAnalysis(oracleInstance.getBeanQueriesByTable());
          printHTMLTable(ocis, AGGREGATED_BEAN_QUERY_MD, outputFileWriter, data,
                  beanQueriesAggregatedByTableTitle, beanQueriesAggregatedByTableTitle,
                  beanQueriesAggregatedByTableAnchor);
        }

        if (allArrayLoadQueries) {
          // The same table-and-owner map feeds two tables. The first has one row per (table, array
          // owner) pair. The second has one row per table, summed over all of its owners.
          List<Object[]> data = getDataForArrayLoadQueryAnalysisByTableAndOwner(oracleInstance.getArrayLoadQueriesByTableAndOwner());
          printHTMLTable(ocis, AGGREGATED_ARRAY_LOAD_QUERY_BY_TABLE_AND_ARRAY_OWNER_MD, outputFileWriter,
                  data, arrayLoadQueriesAggregatedByTableAndOwnerTitle, arrayLoadQueriesAggregatedByTableAndOwnerTitle,
                  arrayLoadQueriesAggregatedByTableAndOwnerAnchor);

          data = getDataForArrayLoadQueryAnalysisByTable(oracleInstance.getArrayLoadQueriesByTableAndOwner());
          printHTMLTable(ocis, AGGREGATED_ARRAY_LOAD_QUERY_BY_TABLE_MD, outputFileWriter,
                  data, arrayLoadQueriesAggregatedByTableTitle, arrayLoadQueriesAggregatedByTableTitle,
                  arrayLoadQueriesAggregatedByTableAnchor);
        }

        if (allArrayMultipleParentsLoadQueries) {
          // Same two-table pattern for array loads with multiple parents, fed from the instance's
          // separate multiple-parent map and printed under its own metadata and anchors.
          List<Object[]> data = getDataForArrayLoadQueryAnalysisByTableAndOwner(oracleInstance.getArrayMPLoadQueriesByTableAndOwner());
          printHTMLTable(ocis, AGGREGATED_ARRAY_MP_LOAD_QUERY_BY_TABLE_AND_ARRAY_OWNER_MD, outputFileWriter,
                  data, arrayLoadMPQueriesAggregatedByTableAndOwnerTitle, arrayLoadMPQueriesAggregatedByTableAndOwnerTitle,
                  arrayLoadMPQueriesAggregatedByTableAndOwnerAnchor);

          data = getDataForArrayLoadQueryAnalysisByTable(oracleInstance.getArrayMPLoadQueriesByTableAndOwner());
          printHTMLTable(ocis, AGGREGATED_ARRAY_MP_LOAD_QUERY_BY_TABLE_MD, outputFileWriter,
                  data, arrayLoadMPQueriesAggregatedByTableTitle, arrayLoadMPQueriesAggregatedByTableTitle,
                  arrayLoadMPQueriesAggregatedByTableAnchor);
        }


        // Inserts, deletes and updates all use getDataForDMLAnalysis. They differ only in the
        // source map, the metadata array and the title.
        if (allInserts) {
          List<Object[]> data = getDataForDMLAnalysis(context, oracleInstance.getInsertsByTable());
          printHTMLTable(ocis, AGGREGATED_INSERT_MD, outputFileWriter, data,
                  insertsAggregatedByTableTitle, insertsAggregatedByTableTitle,
                  insertsAggregatedByTableAnchor);
        }

        if (allDeletes) {
          List<Object[]> data = getDataForDMLAnalysis(context, oracleInstance.getDeletesByTable());
          printHTMLTable(ocis, AGGREGATED_DELETE_MD, outputFileWriter, data,
                  deletesAggregatedByTableTitle, deletesAggregatedByTableTitle,
                  deletesAggregatedByTableAnchor);
        }

        if (allUpdates) {
          List<Object[]> data = getDataForDMLAnalysis(context, oracleInstance.getUpdatesByTable());
          printHTMLTable(ocis, AGGREGATED_UPDATE_MD, outputFileWriter, data,
                  updatesAggregatedByTableTitle, updatesAggregatedByTableTitle,
                  updatesAggregatedByTableAnchor);
        }

        // Each filtering table looks only at the first full row-source plan of queries seen in the
        // V$ tables. A query without such a plan contributes no row to any of the four tables.
        if (context.isProbeGV$Tables()) {

          List<Object[]> data = new ArrayList<Object[]>();
          for (OracleQuery oracleQuery : qtrToQueries.get(qtr)) {
            if (oracleQuery.isFoundInV$Tables()) {
              if (oracleQuery.hasFullRowSourcePlanFromV$Tables()) {
                VDollarTablesFullRowSourcePlan vDollarPlan = oracleQuery.getFirstFullRowSourcePlan();
                final VDollarTablesFullRowSource filteringRowSource = vDollarPlan.getFilteringSortOrderByStopKeyRowSource();
                // A plan without a sort-order-by-stopkey row source adds no row. The continue
                // moves straight on to the next query.
                if (filteringRowSource == null) {
                  continue;
                }
                addRowForFilteringRowSource(data, oracleQuery, filteringRowSource);
              }
            }
          }
          printHTMLTableForFilteringRowSource(ocis, filteringSortOrderByStopkeyTableTitle,
                  filteringSortOrderByStopkeyTableAnchor, outputFileWriter, data);

          data = new ArrayList<Object[]>();
          for (OracleQuery oracleQuery : qtrToQueries.get(qtr)) {
            if (oracleQuery.isFoundInV$Tables()) {
              if (oracleQuery.hasFullRowSourcePlanFromV$Tables()) {
                VDollarTablesFullRowSourcePlan vDollarPlan = oracleQuery.getFirstFullRowSourcePlan();
                // Same check for a count-stopkey row source. A query contributes at most one row
                // to this table.
                final VDollarTablesFullRowSource filteringRowSource = vDollarPlan.getCountStopKeyRowSource();
                if (filteringRowSource == null) {
                  continue;
                }
                addRowForFilteringRowSource(data, oracleQuery, filteringRowSource);
              }
            }
          }
          printHTMLTableForFilteringRowSource(ocis, filteringCountStopkeyTableTitle,
                  filteringCountStopkeyTableAnchor, outputFileWriter, data);


          data = new ArrayList<Object[]>();
          for (OracleQuery oracleQuery : qtrToQueries.get(qtr)) {
            if (oracleQuery.isFoundInV$Tables()) {
              if (oracleQuery.hasFullRowSourcePlanFromV$Tables()) {
                VDollarTablesFullRowSourcePlan vDollarPlan = oracleQuery.getFirstFullRowSourcePlan();
                // A plan may hold several hash-unique row sources, and each gives its own row. A
                // null entry in the list is skipped rather than passed on.
                final List<VDollarTablesFullRowSource> filteringRowSources = vDollarPlan.getHashUniqueRowSources();
                for (VDollarTablesFullRowSource filteringRowSource : filteringRowSources) {
                  if (filteringRowSource == null) {
                    continue;
                  }
                  addRowForFilteringRowSource(data, oracleQuery, filteringRowSource);
                }
              }
            }
          }
          printHTMLTableForFilteringRowSource(ocis, filteringHashUniqueTableTitle,
                  filteringHashUniqueTableAnchor, outputFileWriter, data);

          data = new ArrayList<Object[]>();
          for (OracleQuery oracleQuery : qtrToQueries.get(qtr)) {
            if (oracleQuery.isFoundInV$Tables()) {
              if (oracleQuery.hasFullRowSourcePlanFromV$Tables()) {
                VDollarTablesFullRowSourcePlan vDollarPlan = oracleQuery.getFirstFullRowSourcePlan();
                // Table-access-by-index-rowid sources are kept only when they have predicates and
                // a right-most child, because each row compares this source with that child.
                final List<VDollarTablesFullRowSource> filteringRowSources = vDollarPlan.getFilteringTableAccessByIndexRowidRowSources();
                for (VDollarTablesFullRowSource tableAccessRowSource : filteringRowSources) {
                  if (!tableAccessRowSource.hasPredicates()) {
                    // can't be a filter without predicates
                    continue;
                  }
                  final VDollarTablesFullRowSource rightMostChildRowSource = tableAccessRowSource.getRightMostChildRowSource();
                  if (rightMostChildRowSource == null) {
                    // there should be a right child if it has predicates
                    continue;
                  }
                  // Rows in are the child's output rows and rows out are this source's. This
                  // source's own time is its elapsed time minus the child's: 5.0 s in total with
                  // 3.5 s in the child gives 1.5 s.
                  BigDecimal rsOutputRows = tableAccessRowSource.getRsOutputRows();
                  BigDecimal rsOutputRowsIn = rightMostChildRowSource.getRsOutputRows();
                  BigDecimal filterPercentage = tableAccessRowSource.getFilterPercentage();
                  final AWRQueryResourceUsage awrResourceUsage = oracleQuery.getAWRAggregatedQueryResourceUsage();
                  final List<String> predicateStrings = tableAccessRowSource.getPredicateStrings();
                  final String formattedPredicates = getHTMLList(predicateStrings);
                  // A query without AWR usage shows zero AWR elapsed time rather than a null cell.
                  BigDecimal awrElapsedTime = awrResourceUsage != null ? awrResourceUsage.getElapsedTimeInSeconds() :
                          BigDecimal.ZERO;

                  data.add(new Object[]{oracleQuery.getSQLID(),
                          rsOutputRowsIn,
                          rsOutputRows,
                          tableAccessRowSource.getStarts(),
                          filterPercentage,
                          tableAccessRowSource.getRsElapsedTime().subtract(rightMostChildRowSource.getRsElapsedTime()),
                          tableAccessRowSource.getRsElapsedTime(),
                          rightMostChildRowSource.getRsElapsedTime(),
                          awrElapsedTime,
                          tableAccessRowSource.getObjectName(),
                          rightMostChildRowSource.getObjectName(),
                          formattedPredicates,
                          oracleQuery.getQueryText()
                  });

                }
              }
            }
          }
          printHTMLTable(ocis, FILTERING_TABLE_ACCESS_MD, outputFileWriter, data,
                  filteringTableAccessTableTitle, filteringTableAccessTableTitle,
                  filteringTableAccessTableAnchor);
        }

        // The per-event table lists only queries sampled in ASH. Each row holds the SQLID, one
        // estimated DB time per found event in header order, the query's total DB time and its
        // text.
        List<Object[]> data = new ArrayList<Object[]>();
        for (OracleQuery oracleQuery : qtrToQueries.get(qtr)) {
          if (!oracleQuery.isFoundInASH()) {
            continue;
          }
          List<Object> objectList = new ArrayList<Object>();
          objectList.add(oracleQuery.getSQLID());
          for (ASHWaitEvent waitEvent : foundWaitEvents) {
            objectList.add(oracleQuery.getDBTime(context, waitEvent));
          }
          objectList.add(oracleQuery.getDBTime());
          objectList.add(oracleQuery.getQueryText());

          data.add(objectList.toArray());
        }
        printHTMLTable(ocis, DB_TIME_BY_WAIT_EVENT_MD, outputFileWriter, data,
                estimatedDBTimeByEventTableTitle, estimatedDBTimeByEventTableTitle, estimatedDBTimeByEventTableAnchor);

        // The per-class table has the same shape, plus the seven AWR totals in header order, from
        // elapsed through Java time.
        data = new ArrayList<Object[]>();
        for (OracleQuery oracleQuery : qtrToQueries.get(qtr)) {
          if (!oracleQuery.isFoundInASH()) {
            continue;
          }
          List<Object> objectList = new ArrayList<Object>();
          objectList.add(oracleQuery.getSQLID());
          for (ASHWaitClass waitClass : foundWaitClasses) {
            objectList.add(oracleQuery.getDBTime(context, waitClass));
          }
          objectList.add(oracleQuery.getDBTime());
          // The usage is read without a null check, so this branch relies on a query found in AWR
          // having AWR usage. Otherwise seven zeros keep the row as wide as the header.
          if (oracleQuery.isFoundInAWR()) {
            AWRQueryResourceUsage resourceUsage = oracleQuery.getAWRAggregatedQueryResourceUsage();
            objectList.add(resourceUsage.getElapsedTimeInSeconds());
            objectList.add(resourceUsage.getCpuTimeInSeconds());
            objectList.add(resourceUsage.getUserIOTimeInSeconds());
            objectList.add(resourceUsage.getConcurrencyTimeInSeconds());
            objectList.add(resourceUsage.getApplicationTimeInSeconds());
            objectList.add(resourceUsage.getClusterTimeInSeconds());
            objectList.add(resourceUsage.getJavaTimeInSeconds());
          } else {
            objectList.add(BigDecimal.ZERO);
            objectList.add(BigDecimal.ZERO);
            objectList.add(BigDecimal.ZERO);
            objectList.add(BigDecimal.ZERO);
            objectList.add(BigDecimal.ZERO);
            objectList.add(BigDecimal.ZERO);
            objectList.add(BigDecimal.ZERO);
          }
          objectList.add(oracleQuery.getQueryText());

          data.add(objectList.toArray());
        }
        printHTMLTable(ocis, DB_TIME_BY_WAIT_CLASS_MD, outputFileWriter, data,
                estimatedDBTimeByWaitClassTableTitle, estimatedDBTimeByWaitClassTableTitle,
                estimatedDBTimeByWaitClassTableAnchor);
        // These comments appear beside the page link. The multiple-plans note comes first when
        // present, then the historic-plans note, and the found-where summary is always last.
        final List<String> comments = new ArrayList<String>();
        if (numQueriesWithMultiplePlansInInterval > 0) {
          comments.add(numQueriesWithMultiplePlansInInterval + "(s) queries with multiple plans within the interval");
        }
        // The plan-history table comes after both DB-time tables, at the very end of the page.
        if (numQueriesWithHistoricPlans > 0) {
          printQueriesWithMultipleHistoricPlans(qtrToQueries.get(qtr), ocis, context, outputFileWriter,
                  planHistoryForQueriesWithMultiplePlansTableTitle,
                  planHistoryForQueriesWithMultiplePlansTableAnchor);
          comments.add(numQueriesWithHistoricPlans + "(s) queries with multiple historic plans");
        }

        // Example text: "3 in AWR, 2 in ASH, 1 in both AWR and ASH and 0 in the V$ tables".
        final String comment = numInAWR
                + " in AWR, "
                + numInASH
                + " in ASH, "
                + numInAWRAndASH
                + " in both AWR and ASH and "
                + numInV$Tables
                + " in the V$ tables";


        comments.add(comment);
        final NameValueCommentsTuple tuple = new NameValueCommentsTuple(
                qtr.getHtmlHeader(),
                oracleInstance.getQueryDirectoryWithinSameInstance() + "/" + qtr.getFileName(),
                comments);
        // The link goes under the category that the type itself names, whereas the aggregated page
        // always uses the resource-usage category.
        oracleInstance.addLinkToPage(qtr.getInstrumentationCategory(), tuple);

      } catch (IOException ioe) {
        // An IOException is rethrown as an unchecked exception naming the type's file. The finally
        // block still closes whatever writer was opened.
        throw new RuntimeException("Unable to create " + qtr.getFileName() + " for queries", ioe);
      } finally {
        if (outputFileWriter != null) {
          outputFileWriter.flush();
          outputFileWriter.close();
        }
      }
    }
  }

  /**
   * Shared by the query-type pages and the force-matching group page. Rows come from
   * generateDataForQueryGroup already sorted, and are printed under the given title and anchor.
   */
  static void printAWRResourceUsageForQueries(OracleCommonInstrumentationSupport ocis, String awrTableTitle, String awrTableAnchor, PrintWriter outputFileWriter, Collection<OracleQuery> oracleQueries) {
    List<Object[]> data;

    data = new ArrayList<Object[]>();
    generateDataForQueryGroup(oracleQueries, data);
    printHTMLTable(ocis, AWR_INSTANCE_RESOURCE_USAGE_AGG_BY_SQLID_WITH_HIDDEN_PLAN_HASH_VALUES_MD, outputFileWriter, data,
            awrTableTitle, awrTableTitle, awrTableAnchor);
  }

  /**
   * Appends one row per query to data, then sorts the whole list on column 6, the elapsed seconds.
   * A query without AWR usage gets a fresh aggregation instance, so its usage cells show that
   * instance's values instead of failing on null. Because the whole list is sorted, any rows
   * already in data are reordered as well.
   */
  private static void generateDataForQueryGroup(Collection<OracleQuery> oracleQueries, List<Object[]> data) {
    for (OracleQuery oracleQuery : oracleQueries) {
      AWRQueryResourceUsage ru = oracleQuery.getAWRAggregatedQueryResourceUsage() != null ?
              oracleQuery.getAWRAggregatedQueryResourceUsage() :
              AWRQueryResourceUsage.getNewInstanceForAggregation();
      // A derived column shows plans found in AWR beyond those in the interval: 5 in total with 2
      // in the interval shows 3.
      final int totalNumberOfPlansFoundInAWR = oracleQuery.getTotalNumberOfPlansFoundInAWR();
      final Collection<AWRQueryPlan> awrQueryPlansFromInterval = oracleQuery.getAWRQueryPlansFromInterval();
      final int numQueryPlansInInterval = awrQueryPlansFromInterval.size();
      // Distinct plan hashes of the V$ full row-source plans. The row shows both this distinct
      // count and the raw plan count, and the two differ when several full plans share one hash.
      final Set<BigDecimal> planHashValues = new HashSet<BigDecimal>();
      for (VDollarTablesFullRowSourcePlan fullRowSourcePlan : oracleQuery.getFullRowSourcePlans()) {
        planHashValues.add(fullRowSourcePlan.getPlanHashValue());
      }
      final Set<BigDecimal> awrPlanHashValues = new HashSet<BigDecimal>();
      for (AWRQueryPlan awrQueryPlan : awrQueryPlansFromInterval) {
        awrPlanHashValues.add(awrQueryPlan.getPlanHashValue());
      }

      // No flags leaves the cell null. One flag prints as the bare abbreviation, and several print
      // as the collection's toString.
      String flaggedAbbreviations = null;
      final Collection<String> sortedFlaggedAbbreviations = oracleQuery.getSortedFlaggedAbbreviations();
      if (sortedFlaggedAbbreviations.size() == 1) {
        flaggedAbbreviations = sortedFlaggedAbbreviations.iterator().next();
      } else if (sortedFlaggedAbbreviations.size() > 1) {
        flaggedAbbreviations = sortedFlaggedAbbreviations.toString();
      }

      ASHQueryExecutionHistogram ashHistogram = oracleQuery.getAshHistogram();
      // The raw maximum sampled time is scaled by AWRInfoBuilder.DECIMAL_1000 and rounded half-up
      // to a whole number, so a scaled 1234.5 becomes 1235.
      BigDecimal maxSampledTimeInMilliseconds = oracleQuery.getRawMaxSampledTime().multiply(AWRInfoBuilder.DECIMAL_1000).setScale(0, RoundingMode.HALF_UP);
      // Without an ASH histogram, the surrounding-interval cell is an empty string.
      String surroundingIntervalDisplayString = ashHistogram != null ?
              getDisplayStringForSurroundingAWRInterval(
                      ashHistogram.getSurroundingInterval()) : "";
      // awrPlanHashValues is a HashSet, so with two or more hashes the printed order is not
      // defined. One hash prints as a plain number, and none leaves the cell null.
      String awrPlanHashValuesString = null;
      if (awrPlanHashValues.size() == 1) {
        awrPlanHashValuesString = awrPlanHashValues.iterator().next().toString();
      } else if (awrPlanHashValues.size() > 1) {
        awrPlanHashValuesString = awrPlanHashValues.toString();
      }
      data.add(new Object[]{flaggedAbbreviations,
              awrPlanHashValuesString,
              oracleQuery.getSQLID(),
              oracleQuery.getMostCommonAction(),
              oracleQuery.getOtherActionNames(),
              ru.getNumExecutions(),
              ru.getElapsedTimeInSeconds(),
              ru.getElapsedTimePerExecutionInMilliseconds(),
              oracleQuery.getNumSampledExecutions(),
              maxSampledTimeInMilliseconds,
              surroundingIntervalDisplayString,
              oracleQuery.getSQLMonitorInMemoryCapturedExecutions().size(),
              oracleQuery.getSQLMonitorOnDiskCapturedExecutions().size(),
              ru.getCpuTimeInSeconds(),
              ru.getCPUTimePerExecutionInMilliseconds(),
              ru.getNumDiskReads(),
              ru.getNumDiskReadsPerExecution(),
              ru.getNumBufferGets(),
              ru.getNumBufferGetsPerExecution(),
              ru.getNumDirectWrites(),
              ru.getNumDirectWritesPerExecution(),
              ru.getNumOptimizedPhysicalReads(),
              ru.getNumOptimizedPhysicalReadsPerExecution(),
              ru.getUserIOTimeInSeconds(),
              ru.getUserIOTimePerExecutionInMilliseconds(),
              ru.getConcurrencyTimeInSeconds(),
              ru.getConcurrencyTimePerExecutionInMilliseconds(),
              ru.getApplicationTimeInSeconds(),
              ru.getApplicationTimePerExecutionInMilliseconds(),
              ru.getClusterTimeInSeconds(),
              ru.getClusterTimePerExecutionInMilliseconds(),
              ru.getJavaTimeInSeconds(),
              ru.getJavaTimePerExecutionInMilliseconds(),
              ru.getPlsqlTimeInSeconds(),
              ru.getPlsqlTimePerExecutionInMilliseconds(),
              oracleQuery.getDBTime(),
              ru.getNumRowsProcessed(),
              ru.getNumRowsProcessedPerExecution(),
              ru.getNumLoadsDelta(),
              ru.getNumLoadsTotal(),
              numQueryPlansInInterval,
              totalNumberOfPlansFoundInAWR,
              totalNumberOfPlansFoundInAWR - numQueryPlansInInterval,
              planHashValues.size(),
              oracleQuery.getFullRowSourcePlans().size(),
              oracleQuery.getReasonsForChildCursorsAsDisplayString(),
              ru.getNumInvalidations(),
              ru.getVersionCount(),
              ru.getNumCellUncompressedBytes(),
              ru.getNumCellUncompressedBytesPerExecution(),
              ru.getNumIOOffloadReturnBytes(),
              ru.getNumIOOffloadReturnBytesPerExecution(),
              ru.getNumIOInterconnectBytes(),
              ru.getNumIOInterconnectBytesPerExecution(),
              ru.getProfile(),
              ru.getOutline(),
              oracleQuery.getQueryText()
      });
    }
    // Column 6 is elapsed seconds. The earlier cells are the flags, AWR plan hashes, SQLID, most
    // common action, other actions and executions.
    Collections.sort(data, new ObjectArrayBigDecimalDescendingComparator(6));
  }

  /**
   * Writes up to two pages comparing the start and end snapshots of the interval. Queries missing
   * from the end snapshot go to onlyinfirstsnapshot.html, and queries new to it go to
   * onlyinlastsnapshot.html. Each page is written only when its AWR or ASH list has entries, and
   * within a page each table appears only for a non-empty list.
   */
  protected static void printQueriesInOnlyOneSnapshotOfInterval(AWRContext context, OracleCommonInstrumentationSupport ocis, IntervalBasedOracleInstance oracleInstance) {
    List<OracleQueryStub> queriesMissingFromAWREndSnapshot = oracleInstance.getQueriesMissingFromAWREndSnapshot();
    List<OracleQueryStub> queriesMissingFromASHEndSnapshot = oracleInstance.getQueriesMissingFromASHEndSnapshot();
    if (queriesMissingFromAWREndSnapshot.size() > 0 || queriesMissingFromASHEndSnapshot.size() > 0) {
      printQueriesInOnlyOneSnapshotOfInterval(context, ocis, oracleInstance, queriesMissingFromAWREndSnapshot, queriesMissingFromASHEndSnapshot,
              "onlyinfirstsnapshot.html",
              "Queries that are only in the first snapshot",
              "Queries that are only in the first snapshot",
              "Queries that are only in AWR in the first snapshot", "awr",
              "Queries that are only in ASH in the first snapshot", "ash");
    }

    List<OracleQuery> queriesNewToAWREndSnapshot = oracleInstance.getQueriesNewToAWREndSnapshot();
    List<OracleQuery> queriesNewToASHEndSnapshot = oracleInstance.getQueriesNewToASHEndSnapshot();
    if (queriesNewToAWREndSnapshot.size() > 0 || queriesNewToASHEndSnapshot.size() > 0) {
      printQueriesInOnlyOneSnapshotOfInterval(context, ocis, oracleInstance, queriesNewToAWREndSnapshot, queriesNewToASHEndSnapshot,
              "onlyinlastsnapshot.html",
              "Queries that are only in the last snapshot",
              "Queries that are only in the last snapshot",
              "Queries in AWR that are only in the last snapshot", "awr",
              "Queries in ASH that are only in the last snapshot", "ash");
    }
  }

  /**
   * Takes raw lists so one method serves both calls. Each element is cast to OracleQueryStub to
   * read its SQLID, action name and text for the three columns of INTERVAL_MD.
   */
  private static void printQueriesInOnlyOneSnapshotOfInterval(AWRContext context, OracleCommonInstrumentationSupport ocis,
                                                              OracleInstance oracleInstance,
                                                              List awrQueries,
                                                              List ashQueries,
                                                              String fileName, String htmlHeader, String h3String,
                                                              String awrTableTitle, String awrTableAnchor,
                                                              String ashTableTitle, String ashTableAnchor) {
    final DBMSInstrumentationQueryResultColumnMetadata[] INTERVAL_MD = new DBMSInstrumentationQueryResultColumnMetadata[]{
            SQLID_MD, PARSING_ACTION_MD, SQL_TEXT_MD
    };
    PrintWriter outputFileWriter = null;
    // Links are added only for tables that will be printed, so an empty AWR list leaves out both
    // its link and its table.
    List<InternalAnchorTextPair> anchorPairs = new ArrayList<InternalAnchorTextPair>();
    if (awrQueries.size() > 0) {
      anchorPairs.add(new InternalAnchorTextPair(awrTableAnchor, awrTableTitle));
    }
    if (ashQueries.size() > 0) {
      anchorPairs.add(new InternalAnchorTextPair(ashTableAnchor, ashTableTitle));
    }

    try {
      outputFileWriter = new PrintWriter(new BufferedWriter(FileUtil.getFileWriter(
              context.getTargetDirectory() + File.separator + oracleInstance.getQueryDirectory()
                      + File.separator + fileName)));
      printHTMLHeader(outputFileWriter, htmlHeader);
      printH3(outputFileWriter, h3String);
      if (anchorPairs.size() > 0) {
        printLinksToAnchors(outputFileWriter, anchorPairs);
      }
      if (awrQueries.size() > 0) {
        final List<Object[]> data = new ArrayList<Object[]>();
        for (Object awrQuery : awrQueries) {
          OracleQueryStub oracleQueryStub = (OracleQueryStub) awrQuery;
          data.add(new Object[]{oracleQueryStub.getSQLID(), oracleQueryStub.getActionName(), oracleQueryStub.getQueryText()});
        }
        printHTMLTable(ocis, INTERVAL_MD, outputFileWriter, data, awrTableTitle, awrTableTitle, awrTableAnchor);
      }

      if (ashQueries.size() > 0) {
        final List<Object[]> data = new ArrayList<Object[]>();
        for (Object ashQuery : ashQueries) {
          OracleQueryStub oracleQueryStub = (OracleQueryStub) ashQuery;
          data.add(new Object[]{oracleQueryStub.getSQLID(), oracleQueryStub.getActionName(), oracleQueryStub.getQueryText()});
        }
        printHTMLTable(ocis, INTERVAL_MD, outputFileWriter, data, ashTableTitle, ashTableTitle, ashTableAnchor);
      }
      final List<String> comments = new ArrayList<String>();
      final NameValueCommentsTuple tuple = new NameValueCommentsTuple(
              htmlHeader,
              oracleInstance.getQueryDirectoryWithinSameInstance() + "/" + fileName,
              comments);

      // These pages are linked under the query-type category with an empty comment list.
      oracleInstance.addLinkToPage(InstrumentationCategory.QUERY_TYPE_CATEGORY, tuple);

    } catch (IOException ioe) {
      throw new RuntimeException("Unable to create " + fileName, ioe);
    } finally {
      if (outputFileWriter != null) {
        outputFileWriter.flush();
        outputFileWriter.close();
      }
    }

  }


  /**
   * Writes one page per query of the instance, in the collection's order. An exception on one page
   * stops the loop and propagates to the caller.
   */
  public static void printAllIndividualQueryPages(AWRContext context, OracleInstance oracleInstance, OracleCommonInstrumentationSupport ocis) throws IOException {
    for (OracleQuery oracleQuery : oracleInstance.getQueries()) {
      printIndividualQueryPage(context, oracleQuery, ocis);
    }
  }


  /**
   * Writes query<SQLID>.html with the following sections in order: text, plan links, flag key,
   * child-cursor reasons, accessed objects, the ASH execution histogram, SQL Monitor tables, AWR
   * usage, bind values, ASH breakdowns and plan history. Aggregated query sets get "set" in the
   * title, and their text is marked as a sample. The writer is opened before the try, so a failure
   * to create the file propagates with nothing to close. Once open, the writer is flushed and
   * closed in finally, and IOException is not wrapped here.
   */
  private static void printIndividualQueryPage(AWRContext context, OracleQuery oracleQuery, OracleCommonInstrumentationSupport ocis) throws IOException {
    assert oracleQuery != null;
    String sqlid = oracleQuery.getSQLID();
    boolean querySet = oracleQuery.isAggregatedQuery();
    String pageTitle = "Info for query " + (querySet ? "set " : "") + sqlid;
    String fileName = "query" + sqlid + ".html";
    PrintWriter outputFileWriter = new PrintWriter(new BufferedWriter(FileUtil.getFileWriter(
            getFullPathToQueryDirectory(context, oracleQuery)
                    + File.separator + fileName)));

    try {

      printHTMLHeader(outputFileWriter, pageTitle);
      printH3(outputFileWriter, pageTitle);

      String text = oracleQuery.getQueryText();
      // Text is printed only when present and non-empty. The pretty-printed form goes inside a
      // bold styled span.
      if (text != null && text.length() > 0) {
        String ppText = oracleQuery.getPrettyPrintedQueryText(true);

        outputFileWriter.println("<span style=\"font:bold 8pt Arial,Helvetica,sans-serif;color:#663300; vertical-align:top;margin-top:0pt; margin-bottom:0pt;\">");
        if (!querySet) {
          outputFileWriter.println("Text:");
        } else {
          outputFileWriter.println("Text (sample query from set):");
        }
        outputFileWriter.println(ppText);
        outputFileWriter.println("</span>");
      }

      printLinksToPlansPlusAWRQueryPlans(context, oracleQuery, ocis, sqlid, outputFileWriter,
              oracleQuery.getOracleInstance().getDetailsDir());

      // print QTR info
      final Collection<AWRQueryTypeResults> awrQueryTypeResults = oracleQuery.getFlaggedQueryTypeResultsOrderedByAbbrev();
      // Called without checking for an empty collection, whereas the summary page checks its flag
      // set before printing the key.
      listFlaggedSetsKey(awrQueryTypeResults, outputFileWriter);

      final String reasonsForChildCursors = oracleQuery.getReasonsForChildCursorsAsDisplayString();
      // The reasons form a single display string. It is printed as a one-item list, and only when
      // non-empty.
      if (reasonsForChildCursors.length() > 0) {
        printH3(outputFileWriter, "Reasons for child cursors:");
        printHTMLList(outputFileWriter, Collections.singleton(reasonsForChildCursors));
      }


      final Set<OracleTable> accessedTables = oracleQuery.getAccessedTables();
      final Set<OraclePersistedIndex> accessedIndexes = oracleQuery.getAccessedIndexes();

      // print the participating tables
      final Set<OraclePersistedTable> participatingTables = oracleQuery.getParticipatingTables();
      // Each table, materialized view and mview index name is passed through
      // FileUtil.encodeFileName before its link is built. Each list heading appears only when its
      // set is non-empty.
      if (participatingTables.size() > 0) {
        printH3(outputFileWriter, "Participating tables:");
        List<String> listItems = new ArrayList<String>();
        for (OraclePersistedTable oracleTable : participatingTables) {
          final String encodedTableName = FileUtil.encodeFileName(oracleTable.getName());
          listItems.add(getLinkToTablePageWithinAnInstance(encodedTableName));
        }
        printHTMLList(outputFileWriter, listItems);
      }

      // print the accessed tables
      if (accessedTables.size() > 0) {
        printH3(outputFileWriter, "Accessed tables:");
        List<String> listItems = new ArrayList<String>();
        for (OracleTable oracleTable : accessedTables) {
          final String encodedTableName = FileUtil.encodeFileName(oracleTable.getName());
          listItems.add(getLinkToTablePageWithinAnInstance(encodedTableName));
        }
        printHTMLList(outputFileWriter, listItems);
      }

      // print accessed indexes
      printAccessedIndexes(context, outputFileWriter, accessedIndexes);

      // print the participating mviews
      final Set<OracleMViewImpl> participatingMViews = oracleQuery.getParticipatingMaterializedViews();
      if (participatingMViews.size() > 0) {
        printH3(outputFileWriter, "Participating materialized views:");
        List<String> listItems = new ArrayList<String>();
        for (OracleMViewImpl mView : participatingMViews) {
          final String encodedTableName = FileUtil.encodeFileName(mView.getName());
          listItems.add(getLinkToTablePageWithinAnInstance(encodedTableName));
        }
        printHTMLList(outputFileWriter, listItems);
      }

      // print the accessed mviews
      final Set<OracleMViewImpl> accessedMViews = oracleQuery.getAccessedMViews();
      if (accessedMViews.size() > 0) {
        printH3(outputFileWriter, "Accessed materialized views:");
        List<String> listItems = new ArrayList<String>();
        for (OracleMViewImpl mView : accessedMViews) {
          final String encodedMViewName = FileUtil.encodeFileName(mView.getName());
          listItems.add(getLinkToTablePageWithinAnInstance(encodedMViewName));
        }
        printHTMLList(outputFileWriter, listItems);
      }

      // print the accessed mview indexes

      final Set<OracleMViewIndexImpl> accessedMViewIndexes = oracleQuery.getAccessedMViewIndexes();
      if (accessedMViewIndexes.size() > 0) {
        printH3(outputFileWriter, "Accessed indexes on materialized views:");
        List<String> listItems = new ArrayList<String>();
        for (OracleMViewIndexImpl mViewIndex : accessedMViewIndexes) {
          final String indexName = mViewIndex.getName();
          final String encodedTableName = FileUtil.encodeFileName(mViewIndex.getOracleMView().getName());
          // The index link text is the display string from the context's index map when one
          // exists, else the bare index name.
          final String displayString = context.getIndexNameToDisplayStringMap().get(indexName);
          String string = getLinkToIndexAnchorWithinAnInstance(encodedTableName, indexName,
                  displayString != null ? displayString : indexName);
          listItems.add(string);
        }
        printHTMLList(outputFileWriter, listItems);
      }

      // The ASH histogram table is built column by column. Each mdList.add is paired with an
      // objectList.add, so the two lists must grow together, or values shift under the wrong
      // headers.
      ASHQueryExecutionHistogram ashHistogram = oracleQuery.getAshHistogram();
      if (ashHistogram != null) {
        BigDecimal[] bucketEndPoints = ashHistogram.getBucketEndPoints();
        List<Object[]> histogramInfo = new ArrayList<Object[]>();
        List<Object> objectList = new ArrayList<Object>();
        AWRQueryResourceUsage awrQueryResourceUsage = oracleQuery.getAWRAggregatedQueryResourceUsage();
        // Without AWR usage, the executions column reads zero.
        final BigDecimal numAWRExecutions = awrQueryResourceUsage != null ? awrQueryResourceUsage.getNumExecutions() :
                BigDecimal.ZERO;
        final DBMSInstrumentationQueryResultColumnMetadata maxExecTimeMD = DBMSInstrumentationQueryResultColumnMetadata.decimal("Max (sec)").withHint("Max execution time within ASH samples").create();
        final DBMSInstrumentationQueryResultColumnMetadata sqlExecIdForMaxMD = DBMSInstrumentationQueryResultColumnMetadata.varchar("SQL_EXEC_ID for Max").withHint("SQL_EXEC_ID for max sampled execution time").create();
        final DBMSInstrumentationQueryResultColumnMetadata sqlExecIdForMaxActionMD = DBMSInstrumentationQueryResultColumnMetadata.varchar("Action for SQL_EXEC_ID for Max").withHint("Action for SQL_EXEC_ID for max sampled execution time").create();
        final DBMSInstrumentationQueryResultColumnMetadata sqlExecIdForMaxClientIDMD = DBMSInstrumentationQueryResultColumnMetadata.varchar("Client ID for SQL_EXEC_ID for Max").withHint("Client ID for SQL_EXEC_ID for max sampled execution time").create();
        final DBMSInstrumentationQueryResultColumnMetadata maxStartTimeMD = DBMSInstrumentationQueryResultColumnMetadata.timestamp("Start Time for Max Exec").withHint("Sample time for start of max sampled execution time").create();
        final DBMSInstrumentationQueryResultColumnMetadata maxEndTimeMD = DBMSInstrumentationQueryResultColumnMetadata.timestamp("End Time for Max Exec").withHint("Sample time for end of max sampled execution time").create();

        List<DBMSInstrumentationQueryResultColumnMetadata> mdList = new ArrayList<DBMSInstrumentationQueryResultColumnMetadata>();

        mdList.add(NUM_EXECUTIONS_MD);
        objectList.add(numAWRExecutions);

        mdList.add(NUM_SAMPLED_EXECUTIONS_MD);
        objectList.add(ashHistogram.getCount());

        mdList.add(maxExecTimeMD);
        objectList.add(ashHistogram.getRoundedMax());
        // Min, average and the five bucket columns appear only when at least one execution was
        // sampled, and bucketEndPoints must then hold at least six values. The labels mark bucket
        // 1 as [e0,e1), buckets 2 to 4 as open ranges and bucket 5 as (e4,e5].
        if (ashHistogram.getCount().intValue() > 0) {
          // there were some ASH samples
          mdList.add(DBMSInstrumentationQueryResultColumnMetadata.decimal("Min (sec)").withHint("Min execution time within ASH samples").create());
          objectList.add(ashHistogram.getRoundedMin());
          mdList.add(DBMSInstrumentationQueryResultColumnMetadata.decimal("Avg (sec)").withHint("Avg execution time within ASH samples").create());
          objectList.add(ashHistogram.getRoundedAvg());

          mdList.add(DBMSInstrumentationQueryResultColumnMetadata.integer("Bucket 1 [" + bucketEndPoints[0] + "," + bucketEndPoints[1] + ")").withHint("1st bucket in histogram").create());
          objectList.add(ashHistogram.getNumBucket1());

          mdList.add(DBMSInstrumentationQueryResultColumnMetadata.integer("Bucket 2 (" + bucketEndPoints[1] + "," + bucketEndPoints[2] + ")").withHint("2nd bucket in histogram").create());
          objectList.add(ashHistogram.getNumBucket2());

          mdList.add(DBMSInstrumentationQueryResultColumnMetadata.integer("Bucket 3 (" + bucketEndPoints[2] + "," + bucketEndPoints[3] + ")").withHint("3rd bucket in histogram").create());
          objectList.add(ashHistogram.getNumBucket3());

          mdList.add(DBMSInstrumentationQueryResultColumnMetadata.integer("Bucket 4 (" + bucketEndPoints[3] + "," + bucketEndPoints[4] + ")").withHint("4th bucket in histogram").create());
          objectList.add(ashHistogram.getNumBucket4());

          mdList.add(DBMSInstrumentationQueryResultColumnMetadata.integer("Bucket 5 (" + bucketEndPoints[4] + "," + bucketEndPoints[5] + "]").withHint("5th bucket in histogram").create());
          objectList.add(ashHistogram.getNumBucket5());
        }
        mdList.add(maxStartTimeMD);
        objectList.add(ashHistogram.getMaxStartTime());
        mdList.add(maxEndTimeMD);
        objectList.add(ashHistogram.getMaxEndTime());
        mdList.add(sqlExecIdForMaxMD);
        objectList.add(ashHistogram.getMaxSQLExecID());

        mdList.add(sqlExecIdForMaxActionMD);
        // A null action or client id prints as an empty string instead of a null cell.
        final String maxSQLExecIDAction = ashHistogram.getMaxSQLExecIDAction() != null ? ashHistogram.getMaxSQLExecIDAction() : "";
        objectList.add(maxSQLExecIDAction);

        mdList.add(sqlExecIdForMaxClientIDMD);
        final String maxSQLExecIDClientID = ashHistogram.getMaxSQLExecIDClientID() != null ? ashHistogram.getMaxSQLExecIDClientID() : "";
        objectList.add(maxSQLExecIDClientID);


        DatabaseSnapshotInfo[] surroundingInterval = ashHistogram.getSurroundingInterval();

        // The two interval columns appear when either end of the surrounding interval is known.
        // surroundingInterval must have at least two entries.
        if (surroundingInterval[0] != null || surroundingInterval[1] != null) {
          mdList.add(SURROUNDING_AWR_INTERVAL_FOR_MAX_EXEC);
          objectList.add(getDisplayStringForSurroundingAWRInterval(surroundingInterval));

          mdList.add(DBMSInstrumentationQueryResultColumnMetadata.varchar("AWR Interval").secondary().withHint("AWR Interval for download").create());
          StringBuilder sb = new StringBuilder();
          // The download interval text is built from the context's begin and end snapshot ids and
          // the snapshot times of the begin and end snapshots.
          sb.append(context.getBeginSnapID())
                  .append(" - ")
                  .append(context.getEndSnapID())
                  .append(" (")
                  .append(context.getBeginSnap().getSnapTime())
                  .append(" - ")
                  .append(context.getEndSnap().getSnapTime());
          objectList.add(sb.toString());
        }

        // Adds one linked column per ASH execution sample summary and stops after five. Each cell
        // value is the SQLID, an underscore and the exec id. The hint gives the event count, plus
        // the action, client id and sample time range when known.
        int ctr = 0;
        for (ASHQueryExecutionSampleSummary summary : oracleQuery.getAshQueryExecutionSampleSummaries()) {
          if (ctr == 5) {
            break;
          }
          String sqlExecId = summary.getSqlExecId();
          final String actionString = summary.getAction() != null ? ", action = " + summary.getAction() : "";
          final String clientidString = summary.getClientId() != null ? ", client_id = " + summary.getClientId() : "";
          // When a minimum sample time exists, both ends of the range are formatted through
          // java.sql.Timestamp.toString.
          final String timeRangeString = summary.getMinSampleTime() != null ? ", sample range = (" + new Timestamp(summary.getMinSampleTime().getTime()).toString() + ", " + new Timestamp(summary.getMaxSampleTime().getTime()).toString() + ")" : "";
          mdList.add(DBMSInstrumentationQueryResultColumnMetadata.varchar("ASH Events for sql_exec_id = " + sqlExecId).withHTMLCellDisplay(getLinkToIndividualQueryPageWithinAnInstance()).secondary().withHint(summary.getCount() + " ASH Events for sql_exec_id = " + sqlExecId + actionString + clientidString + timeRangeString).create());
          objectList.add(sqlid + "_" + sqlExecId);

          ctr++;
        }

        // Two fixed link columns follow the per-execution ones, with the values
        // <SQLID>_all_ASH_events and <SQLID>_concurrent_ASH_events.
        mdList.add(DBMSInstrumentationQueryResultColumnMetadata.varchar("All ASH Events for query").withHTMLCellDisplay(getLinkToIndividualQueryPageWithinAnInstance()).secondary().withHint("All ASH Events for query (if script executed)").create());
        objectList.add(sqlid + "_all_ASH_events");

        mdList.add(DBMSInstrumentationQueryResultColumnMetadata.varchar("All concurrent ASH Events during max execution").withHTMLCellDisplay(getLinkToIndividualQueryPageWithinAnInstance()).secondary().withHint("All concurrent ASH Events during max execution").create());
        objectList.add(sqlid + "_concurrent_ASH_events");

        // The whole histogram is one row, and the table is printed with a null anchor.
        histogramInfo.add(objectList.toArray(new Object[objectList.size()]));

        printHTMLTable(ocis, mdList.toArray(new DBMSInstrumentationQueryResultColumnMetadata[mdList.size()]), outputFileWriter,
                histogramInfo, "Sampled Execution Info From ASH", "Sampled Execution Info From ASH", null);
      }


      // Each SQL Monitor section appears only when there are captures of that kind. It also writes
      // one report file per capture.
      if (oracleQuery.getSQLMonitorInMemoryCapturedExecutions().size() > 0) {
        // print SQL Monitor summary info
        printInMemorySQLMonitorInfoForQuery(context, oracleQuery, ocis, sqlid, outputFileWriter);
      }

      if (oracleQuery.getSQLMonitorOnDiskCapturedExecutions().size() > 0) {
        // print SQL Monitor summary info
        printOnDiskSQLMonitorInfoForQuery(context, oracleQuery, ocis, sqlid, outputFileWriter);
      }

      // AWR usage is printed only for queries found in AWR, since printAWRResourceUsageForQuery
      // reads the usage without a null check.
      if (oracleQuery.isFoundInAWR()) {
        // print the aggregated resource usage
        printAWRResourceUsageForQuery(context, ocis, oracleQuery, outputFileWriter);
      }

      printInfoOnSampledBindVariablesForIndividualQuery(oracleQuery, ocis, outputFileWriter);

      // The ASH tables need ASH samples. The plan-node table also needs at least one plan-node
      // count, while the action and wait-event tables need only the samples.
      if (oracleQuery.isFoundInASH()  ) {


        if (oracleQuery.getPlanNodeCounts().size() > 0) {
          // Estimated DB time by plan node
          printASHInfoOnPlanNodesForIndividualQuery(context, oracleQuery, ocis, outputFileWriter);
        }

        // ASH time by action across query
        printDBTimeForQueryByAction(context, ocis, oracleQuery, outputFileWriter);

        // wait event tables
        printWaitEventTablesForQuery(context, ocis, oracleQuery, outputFileWriter);

      }

      // Plan history comes last and prints nothing when there are no historic records. The closing
      // body and html tags are written here rather than by a helper.
      printPlanHistoryForQuery(context, ocis, oracleQuery, outputFileWriter);

      outputFileWriter.println("</body>\n</html>");

    } finally {
      outputFileWriter.flush();
      outputFileWriter.close();
    }
  }

  /**
   * Writes one separate report file per in-memory SQL Monitor capture and a summary table on the
   * query page with one row per capture. The title is singular for exactly one capture, "1
   * Execution captured by SQL Monitor (in memory):", and reads "3 Executions ..." for three.
   */
  private static void printInMemorySQLMonitorInfoForQuery(AWRContext context, OracleQuery oracleQuery, OracleCommonInstrumentationSupport ocis, String sqlid, PrintWriter outputFileWriter) throws IOException {
    final List<SQLMonitorInMemoryCapturedExecution> sqlMonitorInMemoryCapturedExecutions = oracleQuery.getSQLMonitorInMemoryCapturedExecutions();

    final int numCaptured = sqlMonitorInMemoryCapturedExecutions.size();
    final String executions = numCaptured == 1 ? " Execution " : " Executions ";
    final String title = numCaptured + executions + "captured by SQL Monitor (in memory):";

    List<Object[]> data = new ArrayList<Object[]>();
    List<DBMSInstrumentationQueryResultColumnMetadata> mdList = new ArrayList<DBMSInstrumentationQueryResultColumnMetadata>();

    mdList.add(SQL_EXEC_ID_MD);
    mdList.add(ACTION_MD);
    mdList.add(CLIENT_IDENTIFIER_MD);
    mdList.add(DBMSInstrumentationQueryResultColumnMetadata.varchar("Status of Execution").create());
    mdList.add(DBMSInstrumentationQueryResultColumnMetadata.timestamp("Execution Start Time").create());
    mdList.add(DBMSInstrumentationQueryResultColumnMetadata.timestamp("First Refresh Time").tertiary().create());
    mdList.add(DBMSInstrumentationQueryResultColumnMetadata.timestamp("Last Refresh Time").tertiary().create());
    mdList.add(DBMSInstrumentationQueryResultColumnMetadata.decimal("Refresh Count").tertiary().create());
    mdList.add(ELAPSED_TIME_SECONDS_MD);
    mdList.add(CPU_TIME_SECONDS_MD);
    mdList.add(USER_IO_WAIT_TIME_SECONDS_MD);
    mdList.add(QUEUING_TIME_SECONDS_MD);
    mdList.add(APPLICATION_WAIT_TIME_IN_SECONDS_MD);
    mdList.add(CONCURRENCY_WAIT_TIME_IN_SECONDS_MD);
    mdList.add(CLUSTER_WAIT_TIME_IN_SECONDS_MD);
    mdList.add(PLSQL_EXEC_TIME_IN_SECONDS_MD);
    mdList.add(JAVA_EXEC_TIME_IN_SECONDS_MD);
    mdList.add(PHYSICAL_READ_REQUESTS_MD);
    mdList.add(DISK_READS_MD);
    mdList.add(PHYSICAL_READ_BYTES_MD);
    mdList.add(LOGICAL_READS_MD);
    mdList.add(DIRECT_WRITES_MD);
    mdList.add(IO_INTERCONNECT_BYTES_MD);
    mdList.add(PHYSICAL_WRITE_REQUESTS_MD);
    mdList.add(PHYSICAL_WRITE_BYTES_MD);
    mdList.add(FETCHES_MD);
    mdList.add(PLAN_HASH_VALUE_MD);
    mdList.add(DBMSInstrumentationQueryResultColumnMetadata.varchar("Bind Values").create());
    mdList.add(IN_MEMORY_SQL_MONITOR_REPORT_MD);

    for (SQLMonitorInMemoryCapturedExecution execution : sqlMonitorInMemoryCapturedExecutions) {
      // The report file name joins the prefix, SQLID and exec id with nothing between the last
      // two. The same SQLID-plus-exec-id stem goes into the row's last cell.
      String reportFileName = "query_inmemory_SQLMONITOR_" + sqlid + execution.getSqlExecID() + ".html";
      PrintWriter reportFileWriter = new PrintWriter(new BufferedWriter(FileUtil.getFileWriter(
              context.getTargetDirectory() + File.separator + oracleQuery.getOracleInstance().getQueryDirectory()
                      + File.separator + reportFileName
      )));
      // printSQLMonitorReport flushes and closes this writer, so each report file is finished
      // before the next capture is handled.
      printSQLMonitorReport(reportFileWriter, execution);
      data.add(new Object[]{execution.getSqlExecID(),
              execution.getAction(),
              execution.getClientIdentifier(),
              execution.getStatus(),
              execution.getSqlExecStart(),
              execution.getFirstRefreshTime(),
              execution.getLastRefreshTime(),
              execution.getRefreshCount(),
              execution.getElapsedTimeInSeconds(),
              execution.getCpuTimeInSeconds(),
              execution.getUserIOWaitTimeInSeconds(),
              execution.getQueuingTimeInSeconds(),
              execution.getApplicationWaitTimeInSeconds(),
              execution.getConcurrencyWaitTimeInSeconds(),
              execution.getClusterWaitTimeInSeconds(),
              execution.getPlsqlExecTimeInSeconds(),
              execution.getJavaExecTimeInSeconds(),
              execution.getPhysicalReadRequests(),
              execution.getDiskReads(),
              execution.getPhysicalReadBytes(),
              execution.getBufferGets(),
              execution.getDirectWrites(),
              execution.getIoInterconnectBytes(),
              execution.getPhysicalWriteRequests(),
              execution.getPhysicalWriteBytes(),
              execution.getFetches(),
              execution.getSqlPlanHashValue(),
              execution.getBindsXML(),
              sqlid + execution.getSqlExecID()
      });
    }
    // Sorted on column 8, elapsed seconds. Columns 0 to 7 are the exec id, action, client id,
    // status, start time and the three refresh fields.
    Collections.sort(data, new ObjectArrayBigDecimalDescendingComparator(8));
    printHTMLTable(ocis, mdList.toArray(new DBMSInstrumentationQueryResultColumnMetadata[mdList.size()]), outputFileWriter, data, title, title,
            "inmemoryexecutionscapturedbysqlmonitor");
  }

  /**
   * Same pattern for on-disk captures, with report metadata columns in place of execution
   * statistics. No sort is applied, so rows keep the capture collection's order.
   */
  private static void printOnDiskSQLMonitorInfoForQuery(AWRContext context, OracleQuery oracleQuery, OracleCommonInstrumentationSupport ocis, String sqlid, PrintWriter outputFileWriter) throws IOException {
    final Collection<SQLMonitorOnDiskCapturedExecution> sqlMonitorOnDiskCapturedExecutions = oracleQuery.getSQLMonitorOnDiskCapturedExecutions();
    int numCaptured = sqlMonitorOnDiskCapturedExecutions.size();
    String executions = numCaptured == 1 ? " Execution " : " Executions ";
    final String title =
            numCaptured + executions + "captured by SQL Monitor (on disk):";
    List<Object[]> data = new ArrayList<Object[]>();
    List<DBMSInstrumentationQueryResultColumnMetadata> mdList = new ArrayList<DBMSInstrumentationQueryResultColumnMetadata>();
    mdList.add(SQL_EXEC_ID_MD);
    mdList.add(DBMSInstrumentationQueryResultColumnMetadata.varchar("Key3").create());
    mdList.add(DBMSInstrumentationQueryResultColumnMetadata.decimal("Report ID").create());
    mdList.add(DBMSInstrumentationQueryResultColumnMetadata.integer("Session ID").create());
    mdList.add(DBMSInstrumentationQueryResultColumnMetadata.timestamp("Period Start Time").create());
    mdList.add(DBMSInstrumentationQueryResultColumnMetadata.timestamp("Period End Time").create());
    mdList.add(DBMSInstrumentationQueryResultColumnMetadata.timestamp("Generation Time").create());
    mdList.add(DBMSInstrumentationQueryResultColumnMetadata.varchar("Report Parameters").tertiary().create());
    mdList.add(ON_DISK_SQL_MONITOR_REPORT_MD);
    for (SQLMonitorOnDiskCapturedExecution execution : sqlMonitorOnDiskCapturedExecutions) {
      String reportFileName = "query_ondisk_SQLMONITOR_" + sqlid + execution.getSqlExecID() + ".html";
      PrintWriter reportFileWriter = new PrintWriter(new BufferedWriter(FileUtil.getFileWriter(
              context.getTargetDirectory() + File.separator + oracleQuery.getOracleInstance().getQueryDirectory()
                      + File.separator + reportFileName
      )));
      printSQLMonitorReport(reportFileWriter, execution);
      data.add(new Object[]{execution.getSqlExecID(),
              execution.getKey3(),
              execution.getReportID(),
              execution.getSessionID(),
              execution.getPeriodStartTime(),
              execution.getPeriodEndTime(),
              execution.getGenerationTime(),
              execution.getReportParameters(),
              sqlid + execution.getSqlExecID()});
    }
    printHTMLTable(ocis, mdList.toArray(new DBMSInstrumentationQueryResultColumnMetadata[mdList.size()]), outputFileWriter, data, title, title,
            "ondiskexecutionscapturedbysqlmonitor");
  }

  /**
   * Builds the "Wait Event Info By Plan Node" table from ASH sample counts per (plan hash, child,
   * plan line, operation, options) key. Each count becomes an estimated DB time by multiplying it
   * by the context's ASH disk filter ratio, so 12 samples at a ratio of 10 show 120.
   */
  private static void printASHInfoOnPlanNodesForIndividualQuery(AWRContext context, OracleQuery oracleQuery, OracleCommonInstrumentationSupport ocis, PrintWriter outputFileWriter) {
    List<Object[]> data = new ArrayList<Object[]>();
    for (String planHashValue : oracleQuery.getUniquePlanHashValuesFoundInASH()) {
      if (oracleQuery.multipleChildPlansFoundInASH(planHashValue)) {
        final Map<PlanLineOperationOptionsKey, Integer> aggregatedMap = oracleQuery.getPlanChildLineOperationOptionsKeysAggregatedByPlan();
        for (PlanLineOperationOptionsKey key : aggregatedMap.keySet()) {
          Integer count = aggregatedMap.get(key);
          BigDecimal time = new BigDecimal(count).multiply(context.getAshDiskFilterRatio());
          String object = null;
          String indexDescription = null;
          if (key.isValid() && key.getSqlPlanHash().equals(planHashValue)) {
            BigDecimal planHashAsBD = key.getPlanHashAsBD();
            Integer sqlPlanLineIDAsInteger = key.getSqlPlanLineIDAsInteger();
            final AWRQueryPlan awrQueryPlan = oracleQuery.getAWRQueryPlan(planHashAsBD);
            if (awrQueryPlan != null) {
              if (awrQueryPlan.getRowSourceByID(sqlPlanLineIDAsInteger) != null) {
                final AWRRowSource awrRowSource = awrQueryPlan.getRowSourceByID(sqlPlanLineIDAsInteger);
                object = awrRowSource.getObjectName();
                String objectType = awrRowSource.getObjectType();
                if (objectType != null && objectType.startsWith("INDEX")) {
                  Map<String, String> indexNameToDisplayString = context.getIndexNameToDisplayStringMap();
                  indexDescription = indexNameToDisplayString.get(awrRowSource.getObjectName());
                }
              }
            }
          }

          data.add(new Object[]{
                  key.getSqlPlanHash(),
                  key.getSqlPlanLineID(),
                  key.getSqlPlanOperation(),
                  key.getSqlPlanOptions(),
                  object,
                  indexDescription,
                  time,
                  count
          });
        }

        Collections.sort(data, new ObjectArrayBigDecimalDescendingComparator(6));
        DBMSInstrumentationQueryResultColumnMetadata[] md = new DBMSInstrumentationQueryResultColumnMetadata[]{
                PLAN_HASH_VALUE_AS_STRING_MD,
                PLAN_LINE_NUMBER_AS_STRING_MD,
                OPERATION_MD,
                OPTIONS_MD,
                OBJECT_NAME_MD,
                INDEX_DESCRIPTION_MD,
                ESTIMATED_TOTAL_DB_TIME_FROM_ASH_MD,
                NUM_ASH_EVENTS_MD
        };
        data = new ArrayList<Object[]>();
      }
    }

    // When the key parses and the query has the AWR plan with that line, the line's object name is
    // shown. An INDEX object also shows the description from the context's index map. Otherwise
    // both cells stay null.
    for (PlanChildLineOperationOptionsKey key : oracleQuery.getPlanNodeCounts().keySet()) {
      Integer count = oracleQuery.getPlanNodeCounts().get(key);
      BigDecimal time = new BigDecimal(count).multiply(context.getAshDiskFilterRatio());
      String object = null;
      String indexDescription = null;
      if (key.isValid()) {
        BigDecimal planHashAsBD = key.getPlanHashAsBD();
        Integer sqlPlanLineIDAsInteger = key.getSqlPlanLineIDAsInteger();
        final AWRQueryPlan awrQueryPlan = oracleQuery.getAWRQueryPlan(planHashAsBD);
        if (awrQueryPlan != null) {
          if (awrQueryPlan.getRowSourceByID(sqlPlanLineIDAsInteger) != null) {
            final AWRRowSource awrRowSource = awrQueryPlan.getRowSourceByID(sqlPlanLineIDAsInteger);
            object = awrRowSource.getObjectName();
            String objectType = awrRowSource.getObjectType();
            if (objectType != null && objectType.startsWith("INDEX")) {
              Map<String, String> indexNameToDisplayString = context.getIndexNameToDisplayStringMap();
              indexDescription = indexNameToDisplayString.get(awrRowSource.getObjectName());
            }
          }
        }
      }

      data.add(new Object[]{
              key.getSqlPlanHash(),
              key.getSqlChildNumber(),
              key.getSqlPlanLineID(),
              key.getSqlPlanOperation(),
              key.getSqlPlanOptions(),
              object,
              indexDescription,
              time,
              count
      });
    }

    // Column 7 is the estimated DB time. Columns 0 to 6 are the plan hash, child number, line,
    // operation, options, object and index description.
    Collections.sort(data, new ObjectArrayBigDecimalDescendingComparator(7));
    DBMSInstrumentationQueryResultColumnMetadata[] md = new DBMSInstrumentationQueryResultColumnMetadata[]{
            PLAN_HASH_VALUE_AS_STRING_MD,
            CHILD_NUMBER_AS_STRING_MD,
            PLAN_LINE_NUMBER_AS_STRING_MD,
            OPERATION_MD,
            OPTIONS_MD,
            OBJECT_NAME_MD,
            INDEX_DESCRIPTION_MD,
            ESTIMATED_TOTAL_DB_TIME_FROM_ASH_MD,
            NUM_ASH_EVENTS_MD
    };
    printHTMLTable(ocis, md, outputFileWriter, data, "Wait Event Info By Plan Node", "Wait Event Info By Plan Node", null);

  }

  /**
   * The bind variable table appears only when AWR captured values. It has one row per captured
   * variable with its name, value, position, capture time and snapshot id.
   */
  private static void printInfoOnSampledBindVariablesForIndividualQuery(OracleQuery oracleQuery, OracleCommonInstrumentationSupport ocis, PrintWriter outputFileWriter) {
    List<AWRBindVariable> awrBindVariableList = oracleQuery.getAWRBindVariables();

    if (awrBindVariableList.size() > 0) {
      final DBMSInstrumentationQueryResultColumnMetadata[] AWR_SAMPLED_BIND_VARIABLE_MD = new DBMSInstrumentationQueryResultColumnMetadata[]{
              VARIABLE_NAME_MD,
              VARIABLE_VALUE_MD,
              POSITION_MD,
              LAST_CAPTURED_MD,
              SNAP_ID_MD

      };

      List<Object[]> bindVariableInfo = new ArrayList<Object[]>();
      for (AWRBindVariable awrBindVariable : awrBindVariableList) {
        bindVariableInfo.add(new Object[]{awrBindVariable.getVariableName(), awrBindVariable.getVariableValue(),
                awrBindVariable.getVariablePosition(), awrBindVariable.getLastCaptured(), awrBindVariable.getSnapID()});
      }

      printHTMLTable(ocis, AWR_SAMPLED_BIND_VARIABLE_MD, outputFileWriter,
              bindVariableInfo, "Bind variable values from AWR",
              "Bind variable values from AWR", null);
    }
  }

  /**
   * Builds one row per table from the summed AWR usage of its non-aggregated bean queries. Each
   * row also lists the table's array tables and array owners from the data model, both sorted by
   * name. A table name the data model does not know gets two empty lists. The query-count cell is
   * the full list size, including aggregated queries.
   */
  private static List<Object[]> getDataForBeanQueryAnalysis(Map<String, List<OracleQuery>> beanQueriesByTable) {
    List<Object[]> data = new ArrayList<Object[]>();
    for (String tableName : beanQueriesByTable.keySet()) {
      AWRQueryResourceUsage ru = AWRQueryResourceUsage.getNewInstanceForAggregation();

      List<OracleQuery> beanQueries = beanQueriesByTable.get(tableName);
      for (OracleQuery query : beanQueries) {
        if (query.isAggregatedQuery()) {
          continue;
        }
        ru.aggregateWith(query.getAWRAggregatedQueryResourceUsage(), query.getDBTime());
      }

      // The table is looked up in the application data model by the same name the map is keyed on,
      // and a miss returns null.
      DBTable dbTable = DatabaseDependencies.getDatabase().getDataModel().getDBTableByName(tableName);
      List<String> arrays = new ArrayList<String>();
      List<String> arrayOwners = new ArrayList<String>();
      if (dbTable != null) {
        for (DBArrayTable arrayTable : dbTable.getArrayTables()) {
          arrays.add(arrayTable.getArrayTable().getName());
        }
        for (DBTable owner : dbTable.getArrayOwners()) {
          arrayOwners.add(owner.getName());
        }
      }
      Collections.sort(arrays);
      Collections.sort(arrayOwners);

      data.add(new Object[]{
              tableName,
              arrays,
              arrayOwners,
              beanQueries.size(),
              ru.getNumExecutions(),
              ru.getNumRowsProcessed(),
              ru.getNumRowsProcessedPerExecution(),
              ru.getMinRowsProcessedPerExecution(),
              ru.getMaxRowsProcessedPerExecution(),
              ru.getElapsedTimeInSeconds(),
              ru.getNumDiskReads(),
              ru.getNumBufferGets()
      });
    }
    return data;
  }

  /**
   * Builds one row per table for inserts, deletes or updates, depending on which map is passed.
   * Besides the totals, each row shows rows processed per hour, to two places rounded half-up:
   * 1000 rows over 3 hours shows 333.33.
   */
  private static List<Object[]> getDataForDMLAnalysis(AWRContext context, Map<String, List<OracleQuery>> dmlStatementsByTable) {
    List<Object[]> data = new ArrayList<Object[]>();
    for (String tableName : dmlStatementsByTable.keySet()) {
      AWRQueryResourceUsage ru = AWRQueryResourceUsage.getNewInstanceForAggregation();

      List<OracleQuery> inserts = dmlStatementsByTable.get(tableName);
      for (OracleQuery query : inserts) {
        ru.aggregateWith(query.getAWRAggregatedQueryResourceUsage(), query.getDBTime());
      }
      BigDecimal numRowsProcessed = ru.getNumRowsProcessed();
      data.add(new Object[]{
              tableName,
              inserts.size(),
              ru.getNumExecutions(),
              numRowsProcessed,
              ru.getNumRowsProcessedPerExecution(),
              numRowsProcessed.divide(context.getNumHoursInterval(), 2, RoundingMode.HALF_UP),
              ru.getMinRowsProcessedPerExecution(),
              ru.getMaxRowsProcessedPerExecution(),
              ru.getElapsedTimeInSeconds(),
              ru.getNumDiskReads(),
              ru.getNumBufferGets()
      });
    }
    return data;
  }

  /**
   * Builds one row per (table, array owner) pair by summing that pair's load queries. A table with
   * several owners therefore yields several rows.
   */
  private static List<Object[]> getDataForArrayLoadQueryAnalysisByTableAndOwner(Map<String, Map<String, List<OracleQuery>>> loadQueriesByTableAndArray) {
    List<Object[]> data = new ArrayList<Object[]>();
    for (String tableName : loadQueriesByTableAndArray.keySet()) {
      Map<String, List<OracleQuery>> loadQueriesByArray = loadQueriesByTableAndArray.get(tableName);
      for (String arrayOwner : loadQueriesByArray.keySet()) {
        AWRQueryResourceUsage ru = AWRQueryResourceUsage.getNewInstanceForAggregation();

        List<OracleQuery> loadQueries = loadQueriesByArray.get(arrayOwner);
        for (OracleQuery query : loadQueries) {
          ru.aggregateWith(query.getAWRAggregatedQueryResourceUsage(), query.getDBTime());
        }
        data.add(new Object[]{
                tableName,
                arrayOwner,
                loadQueries.size(),
                ru.getNumExecutions(),
                ru.getNumRowsProcessed(),
                ru.getNumRowsProcessedPerExecution(),
                ru.getMinRowsProcessedPerExecution(),
                ru.getMaxRowsProcessedPerExecution(),
                ru.getElapsedTimeInSeconds(),
                ru.getNumDiskReads(),
                ru.getNumBufferGets()
        });
      }
    }
    return data;
  }

  /**
   * Sums every owner's queries into one row per table. numQueries counts list entries, so a query
   * filed under two owners counts twice.
   */
  private static List<Object[]> getDataForArrayLoadQueryAnalysisByTable(Map<String, Map<String, List<OracleQuery>>> loadQueriesByTableAndArray) {
    List<Object[]> data = new ArrayList<Object[]>();
    for (String tableName : loadQueriesByTableAndArray.keySet()) {
      AWRQueryResourceUsage ru = AWRQueryResourceUsage.getNewInstanceForAggregation();

      int numQueries = 0;
      Map<String, List<OracleQuery>> loadQueriesByArray = loadQueriesByTableAndArray.get(tableName);
      for (String arrayOwner : loadQueriesByArray.keySet()) {
        List<OracleQuery> loadQueries = loadQueriesByArray.get(arrayOwner);
        for (OracleQuery query : loadQueries) {
          ru.aggregateWith(query.getAWRAggregatedQueryResourceUsage(), query.getDBTime());
          numQueries++;
        }
      }
      data.add(new Object[]{
              tableName,
              numQueries,
              ru.getNumExecutions(),
              ru.getNumRowsProcessed(),
              ru.getNumRowsProcessedPerExecution(),
              ru.getMinRowsProcessedPerExecution(),
              ru.getMaxRowsProcessedPerExecution(),
              ru.getElapsedTimeInSeconds(),
              ru.getNumDiskReads(),
              ru.getNumBufferGets()
      });
    }
    return data;
  }

  private static void printHTMLTableForFilteringRowSource(OracleCommonInstrumentationSupport ocis, String tableTitle, String tableAnchor, PrintWriter outputFileWriter, List<Object[]> data) {
    printHTMLTable(ocis, FILTERING_ROW_SOURCE_MD, outputFileWriter, data,
            tableTitle, tableTitle, tableAnchor);
  }

  /**
   * Adds one row for a filtering row source. The row compares rows coming in from the right-most
   * child with rows passed on, both in total and per execution, alongside the filter percentage. A
   * source with no right-most child adds nothing, and missing AWR usage shows zero elapsed time.
   */
  private static void addRowForFilteringRowSource(List<Object[]> data, OracleQuery oracleQuery, VDollarTablesFullRowSource filteringRowSource) {
    final VDollarTablesFullRowSource rightMostChildRowSource = filteringRowSource.getRightMostChildRowSource();
    if (rightMostChildRowSource == null) {
      // there should be a right child if it's a direct filter
      return;
    }
    BigDecimal rsRowsOut = filteringRowSource.getRsOutputRows();
    BigDecimal rsRowsIn = rightMostChildRowSource.getRsOutputRows();
    BigDecimal rsNumExecutions = filteringRowSource.getExecutions();
    BigDecimal filterPercentage = filteringRowSource.getFilterPercentage();
    BigDecimal rsRowsOutPerExecution = filteringRowSource.getRsOutputRowsPerExecution();
    BigDecimal rsRowsInPerExecution = rightMostChildRowSource.getRsOutputRowsPerExecution();
    final AWRQueryResourceUsage awrResourceUsage = oracleQuery.getAWRAggregatedQueryResourceUsage();
    BigDecimal awrElapsedTime = awrResourceUsage != null ? awrResourceUsage.getElapsedTimeInSeconds() :
            BigDecimal.ZERO;

    data.add(new Object[]{oracleQuery.getSQLID(),
            rsNumExecutions,
            rsRowsIn,
            rsRowsInPerExecution,
            rsRowsOut,
            rsRowsOutPerExecution,
            filterPercentage,
            awrElapsedTime,
            oracleQuery.getQueryText()
    });
  }

  /**
   * Prints a single-row AWR usage table for one query. For a query set it adds a second table with
   * one row per member, built by generateDataForQueryGroup. The usage is read without a null
   * check, so callers invoke this only for queries found in AWR. The row matches
   * generateDataForQueryGroup's columns from the action onward but ends before the query text.
   */
  private static void printAWRResourceUsageForQuery(AWRContext context, OracleCommonInstrumentationSupport ocis, OracleQuery oracleQuery, PrintWriter outputFileWriter) throws IOException {
    boolean querySet = oracleQuery.isAggregatedQuery();
    String tableTitle = "Resource Usage From AWR" + (querySet ? " for Query Set" : "");

    AWRQueryResourceUsage resourceUsage = oracleQuery.getAWRAggregatedQueryResourceUsage();
    List<Object[]> data = new ArrayList<Object[]>();
    final int totalNumberOfPlansFoundInAWR = oracleQuery.getTotalNumberOfPlansFoundInAWR();
    final int numQueryPlansInInterval = oracleQuery.getAWRQueryPlansFromInterval().size();
    final Set<BigDecimal> planHashValues = new HashSet<BigDecimal>();
    for (VDollarTablesFullRowSourcePlan fullRowSourcePlan : oracleQuery.getFullRowSourcePlans()) {
      planHashValues.add(fullRowSourcePlan.getPlanHashValue());
    }

    ASHQueryExecutionHistogram ashHistogram = oracleQuery.getAshHistogram();
    BigDecimal maxSampledTimeInMilliseconds = oracleQuery.getRawMaxSampledTime().multiply(AWRInfoBuilder.DECIMAL_1000).setScale(0, RoundingMode.HALF_UP);
    String surroundingIntervalDisplayString = ashHistogram != null ?
            getDisplayStringForSurroundingAWRInterval(
                    ashHistogram.getSurroundingInterval()) : "";

    // Shows the action's name, or a null cell when there is no most common action.
    OracleAction mostCommonAction = oracleQuery.getMostCommonAction();
    data.add(new Object[]{mostCommonAction != null ? mostCommonAction.getName() : null,
            oracleQuery.getOtherActionNames(),
            resourceUsage.getNumExecutions(),
            resourceUsage.getElapsedTimeInSeconds(),
            resourceUsage.getElapsedTimePerExecutionInMilliseconds(),
            oracleQuery.getNumSampledExecutions(),
            maxSampledTimeInMilliseconds,
            surroundingIntervalDisplayString,
            oracleQuery.getSQLMonitorInMemoryCapturedExecutions().size(),
            oracleQuery.getSQLMonitorOnDiskCapturedExecutions().size(),
            resourceUsage.getCpuTimeInSeconds(),
            resourceUsage.getCPUTimePerExecutionInMilliseconds(),
            resourceUsage.getNumDiskReads(),
            resourceUsage.getNumDiskReadsPerExecution(),
            resourceUsage.getNumBufferGets(),
            resourceUsage.getNumBufferGetsPerExecution(),
            resourceUsage.getNumDirectWrites(),
            resourceUsage.getNumDirectWritesPerExecution(),
            resourceUsage.getNumOptimizedPhysicalReads(),
            resourceUsage.getNumOptimizedPhysicalReadsPerExecution(),
            resourceUsage.getUserIOTimeInSeconds(),
            resourceUsage.getUserIOTimePerExecutionInMilliseconds(),
            resourceUsage.getConcurrencyTimeInSeconds(),
            resourceUsage.getConcurrencyTimePerExecutionInMilliseconds(),
            resourceUsage.getApplicationTimeInSeconds(),
            resourceUsage.getApplicationTimePerExecutionInMilliseconds(),
            resourceUsage.getClusterTimeInSeconds(),
            resourceUsage.getClusterTimePerExecutionInMilliseconds(),
            resourceUsage.getJavaTimeInSeconds(),
            resourceUsage.getJavaTimePerExecutionInMilliseconds(),
            resourceUsage.getPlsqlTimeInSeconds(),
            resourceUsage.getPlsqlTimePerExecutionInMilliseconds(),
            oracleQuery.getDBTime(),
            resourceUsage.getNumRowsProcessed(),
            resourceUsage.getNumRowsProcessedPerExecution(),
            resourceUsage.getNumLoadsDelta(),
            resourceUsage.getNumLoadsTotal(),
            numQueryPlansInInterval,
            totalNumberOfPlansFoundInAWR,
            totalNumberOfPlansFoundInAWR - numQueryPlansInInterval,
            planHashValues.size(),
            oracleQuery.getFullRowSourcePlans().size(),
            oracleQuery.getReasonsForChildCursorsAsDisplayString(),
            resourceUsage.getNumInvalidations(),
            resourceUsage.getVersionCount(),
            resourceUsage.getNumCellUncompressedBytes(),
            resourceUsage.getNumCellUncompressedBytesPerExecution(),
            resourceUsage.getNumIOOffloadReturnBytes(),
            resourceUsage.getNumIOOffloadReturnBytesPerExecution(),
            resourceUsage.getNumIOInterconnectBytes(),
            resourceUsage.getNumIOInterconnectBytesPerExecution(),
            resourceUsage.getProfile(),
            resourceUsage.getOutline()
    });
    printHTMLTable(ocis, AWR_RESOURCE_USAGE_FOR_INSTANCE_QUERY_MD, outputFileWriter, data, tableTitle, tableTitle, "resourceusagefromawr");
    if (querySet) {
      data = new ArrayList<Object[]>();
      // A query set must be an AggregatedOracleQueryImpl for this cast to succeed. Its members'
      // rows are sorted on elapsed time like any query group.
      generateDataForQueryGroup(((AggregatedOracleQueryImpl) oracleQuery).getMemberQueries(), data);
      tableTitle = "Resource Usage From AWR for Queries in Set";
      printHTMLTable(ocis, AWR_INSTANCE_RESOURCE_USAGE_AGG_BY_SQLID_MD, outputFileWriter, data, tableTitle, tableTitle, "resourceusageforsetfromawr");
    }
  }

  /**
   * Prints one row per action with its ASH sample count and estimated DB time (count times the ASH
   * disk filter ratio). It also shows that time's share of the query's ASH time, scaled by
   * DECIMAL_100 and rounded to two places half-up. For example, 3 samples at a ratio of 10 give
   * 30, a quarter of an ASH time of 120. A null action map prints nothing, and a null action key
   * shows a null name.
   */
  private static void printDBTimeForQueryByAction(AWRContext context, OracleCommonInstrumentationSupport ocis, OracleQuery oracleQuery, PrintWriter outputFileWriter) throws IOException {
    Map<OracleAction, Integer> actionCounts = oracleQuery.getActionCounts();
    if (actionCounts != null) {
      String tableTitle = "Estimated DB Time for query across all actions";
      List<Object[]> data = new ArrayList<Object[]>();
      for (OracleAction action : actionCounts.keySet()) {
        int count = actionCounts.get(action);
        BigDecimal waitTime = new BigDecimal(count).multiply(context.getAshDiskFilterRatio());
        BigDecimal percent = waitTime.multiply(AWRInfoBuilder.DECIMAL_100).divide(oracleQuery.getASHTime(context), 2, RoundingMode.HALF_UP);
        data.add(new Object[]{action != null ? action.getName() : null,
                waitTime,
                percent,
                count});
      }
      // Column 1 is the estimated DB time, so actions with more sampled time are ordered by that
      // value.
      Collections.sort(data, new ObjectArrayBigDecimalDescendingComparator(1));
      printHTMLTable(ocis, ACTION_DBTIME_MD, outputFileWriter, data, tableTitle, tableTitle, "estimateddbtime");
    }
  }

  /**
   * When the query has ASH I/O wait events, prints three tables: estimated DB time by (object,
   * event), by object alone, and the raw rows by (action, event, object). After that it always
   * prints two single-row tables: DB time per found wait event and DB time per found wait class
   * with AWR totals.
   */
  private static void printWaitEventTablesForQuery(AWRContext context, OracleCommonInstrumentationSupport ocis, OracleQuery oracleQuery, PrintWriter outputFileWriter) throws IOException {
    if (oracleQuery.getASHActionIOWaitEvents().size() > 0) {
      final Map<String, Map<ASHWaitEvent, SQLIDASHIOObjectNameWaitEvent>> aggregatedByObjectAndEvent = new TreeMap<String, Map<ASHWaitEvent, SQLIDASHIOObjectNameWaitEvent>>();
      List<SQLIDActionASHIOWaitEvent> waitIOEvents = oracleQuery.getASHActionIOWaitEvents();
      List<Object[]> list = new ArrayList<Object[]>();
      for (SQLIDActionASHIOWaitEvent waitEvent : waitIOEvents) {
        OracleAction action = waitEvent.getAction();
        String actionName = action != null ? action.getName() : null;
        // Twelve cells per row, filled by index in the column order of IO_WAIT_EVENTS_ASH_MD.
        Object[] row = new Object[12];
        list.add(row);
        row[0] = actionName;
        ASHWaitEvent event = waitEvent.getEvent();
        row[1] = event.getName();
        row[2] = waitEvent.getWaitClass().getName();
        row[3] = waitEvent.getSessionState();
        String objectName = waitEvent.getObjectName();
        row[4] = objectName;
        row[5] = waitEvent.getObjectType();
        row[6] = waitEvent.getTableName();
        row[7] = waitEvent.getNumBlocks();
        row[8] = waitEvent.getDbTime();
        row[9] = waitEvent.getMinTimeWaited();
        row[10] = waitEvent.getMaxTimeWaited();
        row[11] = waitEvent.getAvgTimeWaited();
        if (objectName != null) {
          Map<ASHWaitEvent, SQLIDASHIOObjectNameWaitEvent> aggregatedByObject = aggregatedByObjectAndEvent.get(objectName);
          if (aggregatedByObject == null) {
            aggregatedByObject = new HashMap<ASHWaitEvent, SQLIDASHIOObjectNameWaitEvent>();
            aggregatedByObjectAndEvent.put(objectName, aggregatedByObject);
          }
          SQLIDASHIOObjectNameWaitEvent aggregatedByEvent = aggregatedByObject.get(event);
          if (aggregatedByEvent == null) {
            aggregatedByEvent = new SQLIDASHIOObjectNameWaitEvent(oracleQuery, waitEvent.getSessionState(),
                    waitEvent.getWaitClass(),
                    waitEvent.getEvent(),
                    waitEvent.getDbTime(),
                    objectName);
            aggregatedByObject.put(event, aggregatedByEvent);
          } else {
            aggregatedByEvent.aggregate(waitEvent);
          }
        }
      }

      List<Object[]> list2 = new ArrayList<Object[]>();
      // Both object tables take their percentage against this total ASH time for objects, to two
      // places rounded half-up.
      BigDecimal totalObjectWaitTime = oracleQuery.getASHTimeForObjects(context);
      for (ASHObjectWaitEvent ashObjectWaitEvent : oracleQuery.getAshObjectWaitEventCounts().keySet()) {
        String objectType = ashObjectWaitEvent.getObjectType();
        Integer intCnt = oracleQuery.getAshObjectWaitEventCounts().get(ashObjectWaitEvent);
        BigDecimal cnt = new BigDecimal(intCnt);
        // Estimated DB time is the sample count times the ASH disk filter ratio. The table name is
        // shown only when the object maps to a persisted table.
        BigDecimal estimatedDBTime = cnt.multiply(context.getAshDiskFilterRatio());
        String tableName = ashObjectWaitEvent.getPersistedTable() != null ?
                ashObjectWaitEvent.getPersistedTable().getName() : null;
        list2.add(new Object[]{
                tableName,
                ashObjectWaitEvent.getObjectName(),
                ashObjectWaitEvent.getAshWaitEvent().getName(),
                objectType,
                estimatedDBTime,
                estimatedDBTime.multiply(AWRInfoBuilder.DECIMAL_100).divide(totalObjectWaitTime, 2, RoundingMode.HALF_UP),
                intCnt
        });
      }
      // Column 4 is the estimated DB time. In the object-only table below it sits at column 3,
      // because that table has no event column.
      Collections.sort(list2, new ObjectArrayBigDecimalDescendingComparator(4));
      printHTMLTable(ocis,
              new DBMSInstrumentationQueryResultColumnMetadata[]{
                      TABLE_NAME_MD,
                      OBJECT_NAME_MD,
                      EVENT_MD,
                      OBJECT_TYPE_MD,
                      DB_TIME_MD,
                      PERCENTAGE_ESTIMATED_DB_TIME_MD,
                      NUM_ASH_EVENTS_MD
              },
              outputFileWriter, list2, "Estimated DB time by (object, event)",
              "Estimated DB time by (object, event)", "estimateddbtimebyobjectevent");

      list2 = new ArrayList<Object[]>();
      for (ASHObjectWaitEventCore core : oracleQuery.getAshObjectWaitEventCoreCounts().keySet()) {
        String objectType = core.getObjectType();
        Integer intCnt = oracleQuery.getAshObjectWaitEventCoreCounts().get(core);
        BigDecimal cnt = new BigDecimal(intCnt);
        BigDecimal estimatedDBTime = cnt.multiply(context.getAshDiskFilterRatio());
        String tableName = core.getPersistedTable() != null ? core.getPersistedTable().getName() : null;
        list2.add(new Object[]{
                tableName,
                core.getObjectName(),
                objectType,
                estimatedDBTime,
                estimatedDBTime.multiply(AWRInfoBuilder.DECIMAL_100).divide(totalObjectWaitTime, 2, RoundingMode.HALF_UP),
                intCnt
        });
      }
      Collections.sort(list2, new ObjectArrayBigDecimalDescendingComparator(3));
      printHTMLTable(ocis,
              new DBMSInstrumentationQueryResultColumnMetadata[]{
                      TABLE_NAME_MD,
                      OBJECT_NAME_MD,
                      OBJECT_TYPE_MD,
                      DB_TIME_MD,
                      PERCENTAGE_ESTIMATED_DB_TIME_MD,
                      NUM_ASH_EVENTS_MD
              },
              outputFileWriter, list2, "Estimated DB time by (object)",
              "Estimated DB time by (object, event)", "estimateddbtimebyobjectevent");

      printHTMLTable(ocis, IO_WAIT_EVENTS_ASH_MD, outputFileWriter,
              list, "Estimated DB time for i/o by (action, event, object)",
              "Estimated DB time for i/o by (action, event, object)",
              "Estimated DB time for i/o by (action, event, object)");
    }

    // The event and class headers come from the instance-wide found lists, so these single-row
    // tables share their columns with the summary pages. Each value loop must walk the same
    // collection in the same order as its header loop.
    final Collection<ASHWaitEvent> foundWaitEvents = oracleQuery.getOracleInstance().getFoundASHWaitEvents();
    List<DBMSInstrumentationQueryResultColumnMetadata> mdList = new ArrayList<DBMSInstrumentationQueryResultColumnMetadata>();
    for (ASHWaitEvent waitEvent : foundWaitEvents) {
      mdList.add(DBMSInstrumentationQueryResultColumnMetadata.varchar(waitEvent.getName())
              .withDisplayLength(20).withHTMLCellDisplay(linkToASH(oracleQuery.getOracleInstance(), waitEvent.getSafeNameForFile())).create());
    }

    mdList.add(DB_TIME_MD);

    final DBMSInstrumentationQueryResultColumnMetadata[] DB_TIME_BY_WAIT_EVENT_MD = mdList.toArray(new DBMSInstrumentationQueryResultColumnMetadata[mdList.size()]);

    List<Object[]> data = new ArrayList<Object[]>();
    List<Object> objectList = new ArrayList<Object>();
    for (ASHWaitEvent waitEvent : foundWaitEvents) {
      objectList.add(oracleQuery.getDBTime(context, waitEvent));
    }
    objectList.add(oracleQuery.getDBTime());
    data.add(objectList.toArray());
    final String estimatedDBTimeByEventTableTitle = "Estimated DB Time Aggregated by (event)";
    final String estimatedDBTimeByEventTableAnchor = "estimateddbtimebywaitevent";
    printHTMLTable(ocis, DB_TIME_BY_WAIT_EVENT_MD, outputFileWriter, data,
            estimatedDBTimeByEventTableTitle, estimatedDBTimeByEventTableTitle, estimatedDBTimeByEventTableAnchor);

    final Collection<ASHWaitClass> foundWaitClasses = oracleQuery.getOracleInstance().getFoundASHWaitClasses();
    mdList = new ArrayList<DBMSInstrumentationQueryResultColumnMetadata>();
    for (ASHWaitClass waitClass : foundWaitClasses) {
      mdList.add(DBMSInstrumentationQueryResultColumnMetadata.varchar(waitClass.getName())
              .withDisplayLength(20).withHTMLCellDisplay(linkToASH(oracleQuery.getOracleInstance(), waitClass.getSafeNameForFile())).create());
    }
    mdList.add(DB_TIME_MD);
    mdList.add(TOTAL_ELAPSED_TIME_FROM_AWR_MD);
    mdList.add(TOTAL_CPU_TIME_FROM_AWR_MD);
    mdList.add(TOTAL_USER_IO_TIME_FROM_AWR_MD);
    mdList.add(TOTAL_CONCURRENCY_TIME_FROM_AWR_MD);
    mdList.add(TOTAL_APPLICATION_TIME_FROM_AWR_MD);
    mdList.add(TOTAL_CLUSTER_TIME_FROM_AWR_MD);
    mdList.add(TOTAL_JAVA_TIME_FROM_AWR_MD);
    mdList.add(TOTAL_PLSQL_TIME_FROM_AWR_MD);

    final DBMSInstrumentationQueryResultColumnMetadata[] DB_TIME_BY_WAIT_CLASS_MD = mdList.toArray(new DBMSInstrumentationQueryResultColumnMetadata[mdList.size()]);

    data = new ArrayList<Object[]>();
    objectList = new ArrayList<Object>();
    for (ASHWaitClass waitClass : foundWaitClasses) {
      objectList.add(oracleQuery.getDBTime(context, waitClass));
    }
    objectList.add(oracleQuery.getDBTime());
    AWRQueryResourceUsage resourceUsage = oracleQuery.getAWRAggregatedQueryResourceUsage();
    // A query without AWR usage gets eight zeros, one for each of the eight AWR columns including
    // PL/SQL.
    if (resourceUsage != null) {
      objectList.add(resourceUsage.getElapsedTimeInSeconds());
      objectList.add(resourceUsage.getCpuTimeInSeconds());
      objectList.add(resourceUsage.getUserIOTimeInSeconds());
      objectList.add(resourceUsage.getConcurrencyTimeInSeconds());
      objectList.add(resourceUsage.getApplicationTimeInSeconds());
      objectList.add(resourceUsage.getClusterTimeInSeconds());
      objectList.add(resourceUsage.getJavaTimeInSeconds());
      objectList.add(resourceUsage.getPlsqlTimeInSeconds());
    } else {
      objectList.add(BigDecimal.ZERO);
      objectList.add(BigDecimal.ZERO);
      objectList.add(BigDecimal.ZERO);
      objectList.add(BigDecimal.ZERO);
      objectList.add(BigDecimal.ZERO);
      objectList.add(BigDecimal.ZERO);
      objectList.add(BigDecimal.ZERO);
      objectList.add(BigDecimal.ZERO);
    }

    data.add(objectList.toArray());
    final String estimatedDBTimeByWaitClassTableTitle = "Estimated DB Time Aggregated by (wait class)";
    final String estimatedDBTimeByWaitClassTableAnchor = "estimateddbtimebywaitclass";
    printHTMLTable(ocis, DB_TIME_BY_WAIT_CLASS_MD, outputFileWriter, data,
            estimatedDBTimeByWaitClassTableTitle, estimatedDBTimeByWaitClassTableTitle,
            estimatedDBTimeByWaitClassTableAnchor);
  }

  /**
   * Writes the captured report text, then flushes and closes the writer even if getReport throws.
   * From this call on the method owns the writer, which must not be used afterwards.
   */
  private static void printSQLMonitorReport(PrintWriter outputFileWriter, SQLMonitorCapturedExecutionCore execution) throws IOException {
    try {
      outputFileWriter.print(execution.getReport());
    } finally {
      outputFileWriter.flush();
      outputFileWriter.close();
    }


  }

  /**
   * Writes forceMatchingSignatures.html only when some force-matching group has more than one
   * member, and single-member groups are dropped. Groups are numbered from 1 in their collection
   * order. Each gets a member table anchored group<N> and a summary table anchored
   * aggregatedgroup<N>.
   */
  public static void printForceMatchingSignatureGroups(OracleCommonInstrumentationSupport ocis, AWRContext context, OracleInstance oracleInstance) throws IOException {
    Collection<ForceMatchingSignatureQueryGroup> groups = oracleInstance.getForceMatchingSignatureQueryGroups();

    List<ForceMatchingSignatureQueryGroup> interestingGroups = new ArrayList<ForceMatchingSignatureQueryGroup>();
    for (ForceMatchingSignatureQueryGroup group : groups) {
      // the group is interesting if there is more than one member
      if (group.size() > 1) {
        interestingGroups.add(group);
      }
    }
    if (interestingGroups.size() == 0) {
      return;
    }
    final String title = "Queries grouped by force matching signature";

    PrintWriter outputFileWriter = new PrintWriter(
            new BufferedWriter(FileUtil.getFileWriter(
                    context.getTargetDirectory() + File.separator + oracleInstance.getDetailsDir() + File.separator
                            + "forceMatchingSignatures.html")));

    final List<String> comments = new ArrayList<String>();
    final String comment = interestingGroups.size() + " groups of queries";
    comments.add(comment);
    final NameValueCommentsTuple tuple = new NameValueCommentsTuple(
            title,
            oracleInstance.getDetailsDirWithinSameInstance() + "/" + "forceMatchingSignatures.html",
            comments);

    // The link is registered after the file is opened but before any content is written, with a
    // comment giving the number of groups.
    oracleInstance.addLinkToPage(InstrumentationCategory.POTENTIAL_QUERY_TEXT_CATEGORY,
            tuple);
    try {
      printHTMLHeader(outputFileWriter, "AWR Report Queries Grouped by Force Matching Signature");
      printH3(outputFileWriter, title);

      // problemCtr is zero-based for indexing the list, but titles and anchors show it one-based.
      for (int problemCtr = 0; problemCtr < interestingGroups.size(); problemCtr++) {
        String tableTitle = "Group " + (problemCtr + 1);
        ForceMatchingSignatureQueryGroup group = interestingGroups.get(problemCtr);
        printAWRResourceUsageForQueries(ocis, tableTitle,
                ("group" + (problemCtr + 1)), outputFileWriter, group.getQueries());
        tableTitle = "Aggregate Resource Usage for Group " + (problemCtr + 1);
        String tableAnchor = "aggregatedgroup" + (problemCtr + 1);
        printAWRAggregatedResourceUsageForGroup(ocis, outputFileWriter, group, tableTitle, tableAnchor);
      }


      outputFileWriter.println("</body>\n</html>");
    } finally {
      outputFileWriter.flush();
      outputFileWriter.close();
    }

  }

  /**
   * Prints a single-row table of a group's combined usage, taken from the group's own
   * getAggregatedResourceUsage rather than summed here. The first cell is the member count.
   */
  private static void printAWRAggregatedResourceUsageForGroup(OracleCommonInstrumentationSupport ocis, PrintWriter outputFileWriter, OracleQueryGroup group, String tableTitle, String tableAnchor) throws IOException {
    AWRQueryResourceUsage aggregateRU = group.getAggregatedResourceUsage();
    List<Object[]> data;
    data = new ArrayList<Object[]>();
    data.add(new Object[]{
            group.size(),
            aggregateRU.getNumExecutions(),
            aggregateRU.getElapsedTimeInSeconds(),
            aggregateRU.getCpuTimeInSeconds(),
            aggregateRU.getNumDiskReads(),
            aggregateRU.getNumBufferGets(),
            aggregateRU.getNumDirectWrites(),
            aggregateRU.getUserIOTimeInSeconds(),
            aggregateRU.getConcurrencyTimeInSeconds(),
            aggregateRU.getApplicationTimeInSeconds(),
            aggregateRU.getClusterTimeInSeconds(),
            aggregateRU.getDbTime(),
            aggregateRU.getNumRowsProcessed(),
            aggregateRU.getNumLoadsDelta(),
            aggregateRU.getNumLoadsTotal()
    });
    printHTMLTable(ocis, AGGREGATED_QUERY_GROUP_AWR_RESOURCE_USAGEMD,
            outputFileWriter, data, tableTitle, tableTitle, tableAnchor);
  }

  /**
   * For each token group, numbered from 1, prints a member table anchored with the prefix plus the
   * number and a summary anchored with the aggregated prefix plus the number. Missing AWR usage is
   * replaced by a fresh aggregation instance. No sort is applied, so member rows keep the group's
   * order.
   */
  private static void printTokenSetGroups(OracleCommonInstrumentationSupport ocis, PrintWriter outputFileWriter, Collection<TokenizedQueryGroup> groups, String tableTitlePrefix, String tableAnchorPrefix, String aggregatedTableAnchorPrefix) throws IOException {
    final DBMSInstrumentationQueryResultColumnMetadata[] md = new DBMSInstrumentationQueryResultColumnMetadata[]{
            SQLID_MD,
            AWR_PLAN_HASH_VALUES_MD,
            NUM_EXECUTIONS_MD,
            TOTAL_ELAPSED_TIME_MD,
            ELAPSED_TIME_PER_EXECUTION_MD,
            TOTAL_CPU_TIME_MD,
            CPU_TIME_PER_EXECUTION_MD,
            TOTAL_DISK_READS_MD,
            DISK_READS_PER_EXECUTION_MD,
            TOTAL_BUFFER_GETS_MD,
            BUFFER_GETS_PER_EXECUTION_MD,
            TOTAL_DIRECT_WRITES_MD,
            DIRECT_WRITES_PER_EXECUTION_MD,
            TOTAL_USER_IO_WAIT_TIME_MD,
            USER_IO_WAIT_TIME_PER_EXECUTION_MD,
            TOTAL_CONCURRENCY_WAIT_TIME_MD,
            CONCURRENCY_WAIT_TIME_PER_EXECUTION_MD,
            TOTAL_APPLICATION_WAIT_TIME_MD,
            APPLICATION_WAIT_TIME_PER_EXECUTION_MD,
            TOTAL_CLUSTER_WAIT_TIME_MD,
            CLUSTER_WAIT_TIME_PER_EXECUTION_MD,
            TOTAL_JAVA_WAIT_TIME_MD,
            JAVA_WAIT_TIME_PER_EXECUTION_MD,
            TOTAL_PLSQL_WAIT_TIME_MD,
            PLSQL_WAIT_TIME_PER_EXECUTION_MD,
            ESTIMATED_TOTAL_DB_TIME_FROM_ASH_MD,
            TOTAL_ROWS_PROCESSED_MD,
            ROWS_PROCESSED_PER_EXECUTION_MD,
            NUM_LOADS_DELTA_MD,
            NUM_LOADS_TOTAL_MD,
            SQL_TEXT_MD
    };

    int problemCtr = 1;
    for (TokenizedQueryGroup group : groups) {
      String tableTitle = tableTitlePrefix + problemCtr;
      String tableAnchor = tableAnchorPrefix + problemCtr;
      List<Object[]> data;
      data = new ArrayList<Object[]>();
      for (OracleQuery oracleQuery : group.getQueries()) {
        AWRQueryResourceUsage ru = oracleQuery.getAWRAggregatedQueryResourceUsage();
        if (ru == null) {
          ru = AWRQueryResourceUsage.getNewInstanceForAggregation();
        }
        data.add(new Object[]{
                oracleQuery.getSQLID(),
                getAWRPlanHashValuesString(oracleQuery),
                ru.getNumExecutions(),
                ru.getElapsedTimeInSeconds(),
                ru.getElapsedTimePerExecutionInMilliseconds(),
                ru.getCpuTimeInSeconds(),
                ru.getCPUTimePerExecutionInMilliseconds(),
                ru.getNumDiskReads(),
                ru.getNumDiskReadsPerExecution(),
                ru.getNumBufferGets(),
                ru.getNumBufferGetsPerExecution(),
                ru.getNumDirectWrites(),
                ru.getNumDirectWritesPerExecution(),
                ru.getUserIOTimeInSeconds(),
                ru.getUserIOTimePerExecutionInMilliseconds(),
                ru.getConcurrencyTimeInSeconds(),
                ru.getConcurrencyTimePerExecutionInMilliseconds(),
                ru.getApplicationTimeInSeconds(),
                ru.getApplicationTimePerExecutionInMilliseconds(),
                ru.getClusterTimeInSeconds(),
                ru.getClusterTimePerExecutionInMilliseconds(),
                ru.getJavaTimeInSeconds(),
                ru.getJavaTimePerExecutionInMilliseconds(),
                ru.getPlsqlTimeInSeconds(),
                ru.getPlsqlTimePerExecutionInMilliseconds(),
                oracleQuery.getDBTime(),
                ru.getNumRowsProcessed(),
                ru.getNumRowsProcessedPerExecution(),
                ru.getNumLoadsDelta(),
                ru.getNumLoadsTotal(),
                oracleQuery.getQueryText()
        });
      }
      printHTMLTable(ocis, md, outputFileWriter, data, tableTitle, tableTitle, tableAnchor);
      tableTitle = "Aggregate Resource Usage for Group " + problemCtr;
      tableAnchor = aggregatedTableAnchorPrefix + problemCtr;
      printAWRAggregatedResourceUsageForGroup(ocis, outputFileWriter, group, tableTitle, tableAnchor);
      problemCtr++;
    }
  }

  /**
   * Returns the in-interval AWR plan hashes as text: empty for none, the single value for one, and
   * the list's toString such as [111, 222] for more. Being a List, it keeps duplicates and the
   * collection's iteration order.
   */
  private static String getAWRPlanHashValuesString(OracleQuery oracleQuery) {
    final Collection<AWRQueryPlan> awrQueryPlans = oracleQuery.getAWRQueryPlansFromInterval();
    List<BigDecimal> planHashValues = new ArrayList<BigDecimal>();
    for (AWRQueryPlan awrQueryPlan : awrQueryPlans) {
      planHashValues.add(awrQueryPlan.getPlanHashValue());
    }

    if (planHashValues.size() == 0) {
      return "";
    } else if (planHashValues.size() == 1) {
      return planHashValues.get(0).toString();
    } else {
      return planHashValues.toString();
    }
  }

  /**
   * Writes potentialRedundantQueries.html when any token group, full or IN-list-filtered, has
   * several members. The link comment names whichever kinds occur, for example "2 groups of
   * queries with matches on full set of tokens and 1 groups of queries with matches on filtered
   * set of tokens". Full-match groups print before filtered ones, each with its own anchor
   * prefixes, so numbering restarts without anchors clashing.
   */
  public static void printQueriesMatchingOnFullOrFilteredTokenSets(OracleCommonInstrumentationSupport ocis, AWRContext context, OracleInstance oracleInstance) throws IOException {
    final Collection<TokenizedQueryGroup> fullTokenizedGroupsWithMultipleMembers = oracleInstance.getFullTokenizedQueryGroupsWithMultipleMembers();
    int numFullMatches = fullTokenizedGroupsWithMultipleMembers.size();

    final Collection<TokenizedQueryGroup> filteredTokenizedGroupsWithMultipleMembers = oracleInstance.getFilteredINListTokenizedQueryGroupsWithMultipleMembers();
    int numFilteredMatches = filteredTokenizedGroupsWithMultipleMembers.size();

    if (numFullMatches == 0 && numFilteredMatches == 0) {
      return;
    }

    final String pageTitle = "Potential problems with redundant queries";

    PrintWriter outputFileWriter = new PrintWriter(
            new BufferedWriter(FileUtil.getFileWriter(
                    context.getTargetDirectory() + File.separator + oracleInstance.getDetailsDir() + File.separator
                            + "potentialRedundantQueries.html")));

    final List<String> comments = new ArrayList<String>();
    final StringBuilder sb = new StringBuilder();
    if (numFullMatches > 0) {
      sb.append(numFullMatches).append(" groups of queries with matches on full set of tokens");
    }
    if (numFilteredMatches > 0) {
      if (sb.length() > 0) {
        sb.append(" and ");
      }
      sb.append(numFilteredMatches).append(" groups of queries with matches on filtered set of tokens");

    }
    comments.add(sb.toString());
    final NameValueCommentsTuple tuple = new NameValueCommentsTuple(
            pageTitle,
            oracleInstance.getDetailsDirWithinSameInstance() + "/" + "potentialRedundantQueries.html",
            comments);

    oracleInstance.addLinkToPage(InstrumentationCategory.POTENTIAL_QUERY_TEXT_CATEGORY,
            tuple);
    try {
      printHTMLHeader(outputFileWriter, pageTitle);
      printH3(outputFileWriter, pageTitle);

      if (numFullMatches > 0) {
        printTokenSetGroups(ocis, outputFileWriter, fullTokenizedGroupsWithMultipleMembers, "Query set with full token matches #", "fulltokenset", "aggregatedfulltokenset");
      }

      if (numFilteredMatches > 0) {
        printTokenSetGroups(ocis, outputFileWriter, filteredTokenizedGroupsWithMultipleMembers, "Query set with filtered token matches #", "filteredtokenset", "aggregatedfilteredtokenset");
      }

      outputFileWriter.println("</body>\n</html>");
    } finally {
      outputFileWriter.flush();
      outputFileWriter.close();
    }
  }

  /**
   * For each plan hash shared by several queries, prints a member table and a group summary.
   * Groups are ordered by the members' summed ASH DB time. Each plan hash is paired with that sum
   * in a two-element array, and the pairs are sorted on index 1. For example, hash A with 5 + 7 =
   * 12 is ordered against hash B with 30 by those totals. Anchors and titles end with the plan
   * hash's text.
   */
  private static void printPlansSharedByMultipleQueries(OracleCommonInstrumentationSupport ocis, PrintWriter outputFileWriter, Map<BigDecimal, OracleQueryGroup> sharedPlanMap, String tableTitlePrefix, String tableAnchorPrefix, String aggregatedTableAnchorPrefix) throws IOException {
    final DBMSInstrumentationQueryResultColumnMetadata[] md = new DBMSInstrumentationQueryResultColumnMetadata[]{
            SQLID_MD,
            NUM_EXECUTIONS_MD,
            TOTAL_ELAPSED_TIME_MD,
            ELAPSED_TIME_PER_EXECUTION_MD,
            TOTAL_CPU_TIME_MD,
            CPU_TIME_PER_EXECUTION_MD,
            TOTAL_DISK_READS_MD,
            DISK_READS_PER_EXECUTION_MD,
            TOTAL_BUFFER_GETS_MD,
            BUFFER_GETS_PER_EXECUTION_MD,
            TOTAL_DIRECT_WRITES_MD,
            DIRECT_WRITES_PER_EXECUTION_MD,
            TOTAL_USER_IO_WAIT_TIME_MD,
            USER_IO_WAIT_TIME_PER_EXECUTION_MD,
            TOTAL_CONCURRENCY_WAIT_TIME_MD,
            CONCURRENCY_WAIT_TIME_PER_EXECUTION_MD,
            TOTAL_APPLICATION_WAIT_TIME_MD,
            APPLICATION_WAIT_TIME_PER_EXECUTION_MD,
            TOTAL_CLUSTER_WAIT_TIME_MD,
            CLUSTER_WAIT_TIME_PER_EXECUTION_MD,
            TOTAL_JAVA_WAIT_TIME_MD,
            JAVA_WAIT_TIME_PER_EXECUTION_MD,
            TOTAL_PLSQL_WAIT_TIME_MD,
            PLSQL_WAIT_TIME_PER_EXECUTION_MD,
            ESTIMATED_TOTAL_DB_TIME_FROM_ASH_MD,
            TOTAL_ROWS_PROCESSED_MD,
            ROWS_PROCESSED_PER_EXECUTION_MD,
            NUM_LOADS_DELTA_MD,
            NUM_LOADS_TOTAL_MD,
            REASONS_FOR_CHILD_CURSORS_MD,
            NUM_INVALIDATIONS_MD,
            VERSION_COUNT_MD,
            SQL_TEXT_MD
    };

    // sort groups by combined DB time
    List<BigDecimal[]> planHashValueDBTimePairs = new ArrayList<BigDecimal[]>();
    for (BigDecimal planHashValue : sharedPlanMap.keySet()) {
      BigDecimal[] element = new BigDecimal[2];
      planHashValueDBTimePairs.add(element);
      element[0] = planHashValue;
      element[1] = BigDecimal.ZERO;
      for (OracleQuery oracleQuery : sharedPlanMap.get(planHashValue).getQueries()) {
        // Adds each member's estimated DB time to the running total, which starts at zero for
        // every plan hash.
        element[1] = element[1].add(oracleQuery.getDBTime());
      }
    }

    Collections.sort(planHashValueDBTimePairs, new ObjectArrayBigDecimalDescendingComparator(1));

    for (BigDecimal[] planHashValueDBTimePair : planHashValueDBTimePairs) {
      BigDecimal planHashValue = planHashValueDBTimePair[0];
      String tableTitle = tableTitlePrefix + planHashValue;
      String tableAnchor = tableAnchorPrefix + planHashValue;
      List<Object[]> data;
      data = new ArrayList<Object[]>();
      for (OracleQuery oracleQuery : sharedPlanMap.get(planHashValue).getQueries()) {
        AWRQueryResourceUsage ru = oracleQuery.getAWRAggregatedQueryResourceUsage();
        if (ru == null) {
          ru = AWRQueryResourceUsage.getNewInstanceForAggregation();
        }
        data.add(new Object[]{
                oracleQuery.getSQLID(),
                ru.getNumExecutions(),
                ru.getElapsedTimeInSeconds(),
                ru.getElapsedTimePerExecutionInMilliseconds(),
                ru.getCpuTimeInSeconds(),
                ru.getCPUTimePerExecutionInMilliseconds(),
                ru.getNumDiskReads(),
                ru.getNumDiskReadsPerExecution(),
                ru.getNumBufferGets(),
                ru.getNumBufferGetsPerExecution(),
                ru.getNumDirectWrites(),
                ru.getNumDirectWritesPerExecution(),
                ru.getUserIOTimeInSeconds(),
                ru.getUserIOTimePerExecutionInMilliseconds(),
                ru.getConcurrencyTimeInSeconds(),
                ru.getConcurrencyTimePerExecutionInMilliseconds(),
                ru.getApplicationTimeInSeconds(),
                ru.getApplicationTimePerExecutionInMilliseconds(),
                ru.getClusterTimeInSeconds(),
                ru.getClusterTimePerExecutionInMilliseconds(),
                ru.getJavaTimeInSeconds(),
                ru.getJavaTimePerExecutionInMilliseconds(),
                ru.getPlsqlTimeInSeconds(),
                ru.getPlsqlTimePerExecutionInMilliseconds(),
                oracleQuery.getDBTime(),
                ru.getNumRowsProcessed(),
                ru.getNumRowsProcessedPerExecution(),
                ru.getNumLoadsDelta(),
                ru.getNumLoadsTotal(),
                oracleQuery.getReasonsForChildCursorsAsDisplayString(),
                ru.getNumInvalidations(),
                ru.getVersionCount(),
                oracleQuery.getQueryText()
        });
      }
      printHTMLTable(ocis, md, outputFileWriter, data, tableTitle, tableTitle, tableAnchor);
      tableTitle = "Aggregate Resource Usage for Plan Hash Value " + planHashValue;
      tableAnchor = aggregatedTableAnchorPrefix + planHashValue;

      printAWRAggregatedResourceUsageForGroup(ocis, outputFileWriter, sharedPlanMap.get(planHashValue), tableTitle, tableAnchor);
    }
  }

  /**
   * Writes up to two independent pages: AWR plans shared by several queries, and V$ detailed plans
   * shared by several queries. Each is written only when its map is non-empty and is linked under
   * the query-plan category before its content is written. The comment gives the number of shared
   * plans.
   */
  public static void printQueryPlansSharedByMultipleQueries(
          OracleCommonInstrumentationSupport ocis, AWRContext context,
          OracleInstance oracleInstance) throws IOException {
    final Map<BigDecimal, OracleQueryGroup> awrPlansSharedByMultipleQueries = oracleInstance.getAWRQueryPlansSharedByMultipleQueries();
    if (awrPlansSharedByMultipleQueries.size() > 0) {
      final String pageTitle = "AWR query plans shared by multiple queries";
      PrintWriter outputFileWriter = new PrintWriter(
              new BufferedWriter(FileUtil.getFileWriter(
                      context.getTargetDirectory() + File.separator + oracleInstance.getDetailsDir() + File.separator
                              + "awrPlansSharedByMultipleQueries.html")));
      final List<String> comments = new ArrayList<String>();
      final StringBuilder sb = new StringBuilder();
      sb.append(awrPlansSharedByMultipleQueries.size()).append(" query plans shared by multiple queries");
      comments.add(sb.toString());
      final NameValueCommentsTuple tuple = new NameValueCommentsTuple(
              pageTitle,
              oracleInstance.getDetailsDirWithinSameInstance() + "/" + "awrPlansSharedByMultipleQueries.html",
              comments);
      oracleInstance.addLinkToPage(InstrumentationCategory.QUERY_PLAN_CATEGORY,
              tuple);
      try {
        printHTMLHeader(outputFileWriter, pageTitle);
        printH3(outputFileWriter, pageTitle);

        printPlansSharedByMultipleQueries(ocis, outputFileWriter, awrPlansSharedByMultipleQueries, "Queries Sharing AWR Plan ", "queriesSharingAWRPlan", "aggregatedAWRPlanSet");

        outputFileWriter.println("</body>\n</html>");
      } finally {
        outputFileWriter.flush();
        outputFileWriter.close();
      }
    }

    final Map<BigDecimal, OracleQueryGroup> vDollarPlansSharedByMultipleQueries = oracleInstance.getVDollarQueryPlansSharedByMultipleQueries();
    if (vDollarPlansSharedByMultipleQueries.size() > 0) {
      final String pageTitle = "Detailed query plans from v$ tables shared by multiple queries";
      PrintWriter outputFileWriter = new PrintWriter(
              new BufferedWriter(FileUtil.getFileWriter(
                      context.getTargetDirectory() + File.separator + oracleInstance.getDetailsDir() + File.separator
                              + "vDollarPlansSharedByMultipleQueries.html")));
      final List<String> comments = new ArrayList<String>();
      final StringBuilder sb = new StringBuilder();
      sb.append(vDollarPlansSharedByMultipleQueries.size()).append(" query plans shared by multiple queries");
      comments.add(sb.toString());
      final NameValueCommentsTuple tuple = new NameValueCommentsTuple(
              pageTitle,
              oracleInstance.getDetailsDirWithinSameInstance() + "/" + "vDollarPlansSharedByMultipleQueries.html",
              comments);
      oracleInstance.addLinkToPage(InstrumentationCategory.QUERY_PLAN_CATEGORY,
              tuple);
      try {
        printHTMLHeader(outputFileWriter, pageTitle);
        printH3(outputFileWriter, pageTitle);

        printPlansSharedByMultipleQueries(ocis, outputFileWriter, vDollarPlansSharedByMultipleQueries, "Queries Sharing Plan From V$ Tables ", "queriesSharingVDollarPlan", "aggregatedVDollarPlanSet");

        outputFileWriter.println("</body>\n</html>");
      } finally {
        outputFileWriter.flush();
        outputFileWriter.close();
      }
    }


  }


}
