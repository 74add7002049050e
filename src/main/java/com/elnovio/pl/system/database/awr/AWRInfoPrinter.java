/*
 * Writes the HTML pages and CSV files of an AWR and ASH instrumentation report for one interval of
 * an Oracle cluster and its instances. Each print method registers a link to what it wrote under
 * an InstrumentationCategory on the cluster or instance, using paths relative to that owner. Most
 * methods open a buffered PrintWriter under the context's target directory, build Object[] rows
 * whose cells line up one-for-one with a DBMSInstrumentationQueryResultColumnMetadata array, pass
 * both to printHTMLTable from the base class, then flush and close in finally. ASH times are event
 * counts multiplied by the context's ASH disk filter ratio, and percentages divide that product by
 * the instance's or action's ASH time.
 */
package com.elnovio.pl.system.database.awr;

import com.google.gdata.util.common.base.Pair;
import com.elnovio.commons.collections.NameValuePair;
import com.elnovio.pl.perfdownload.platform.analyzer.html.HTMLContentPrinter;
import com.elnovio.pl.system.NameValueCommentsTuple;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.csv.CSVResultSetHandler;
import com.elnovio.pl.system.database.dbmsinstrumentation.BatchProcessAnalysis;
import com.elnovio.pl.system.database.dbmsinstrumentation.DBMSInstrumentationQueryResultColumnMetadata;
import com.elnovio.pl.system.database.dbmsinstrumentation.HistoryAnalysis;
import com.elnovio.pl.system.database.dbmsinstrumentation.InstrumentationCategory;
import com.elnovio.pl.system.database.dbmsinstrumentation.InstrumentedInstrumentationQuery;
import com.elnovio.pl.system.database.dbmsinstrumentation.MessageLockingAnalysis;
import com.elnovio.pl.system.database.dbmsinstrumentation.MessagingAnalysis;
import com.elnovio.pl.system.database.dbmsinstrumentation.MessagingAnalysisRow;
import com.elnovio.pl.system.database.dbmsinstrumentation.OracleCommonInstrumentationSupport;
import com.elnovio.pl.system.database.dbmsinstrumentation.OverallMessagingAnalysis;
import com.elnovio.pl.system.database.dbmsinstrumentation.SystemTableColumnMetadata;
import com.elnovio.pl.system.database.dbmsinstrumentation.SystemTableMetadata;
import com.elnovio.pl.system.database.dbmsinstrumentation.WorkerAnalysis;
import com.elnovio.pl.system.database.oracleinstrumentation.ASHBusyInterval;
import com.elnovio.pl.system.database.oracleinstrumentation.ASHSampleTimeAndID;
import com.elnovio.pl.system.database.oracleinstrumentation.ASHWaitClass;
import com.elnovio.pl.system.database.oracleinstrumentation.ASHWaitEvent;
import com.elnovio.pl.system.database.oracleinstrumentation.AWROptimizerInfo;
import com.elnovio.pl.system.database.oracleinstrumentation.AWRQueryResourceUsage;
import com.elnovio.pl.system.database.oracleinstrumentation.AggregateASHEventListenerByPlanNode;
import com.elnovio.pl.system.database.oracleinstrumentation.AggregatedASHEventListenerByAction;
import com.elnovio.pl.system.database.oracleinstrumentation.AggregatedASHEventListenerByClientID;
import com.elnovio.pl.system.database.oracleinstrumentation.AggregatedASHEventListenerByInstanceID;
import com.elnovio.pl.system.database.oracleinstrumentation.AggregatedASHEventListenerBySQLID;
import com.elnovio.pl.system.database.oracleinstrumentation.AggregatedASHEventListenerBySQLIDAndSQLExecID;
import com.elnovio.pl.system.database.oracleinstrumentation.AggregatedASHEventListenerByWaitEventAndClass;
import com.elnovio.pl.system.database.oracleinstrumentation.IntervalBasedOracleCluster;
import com.elnovio.pl.system.database.oracleinstrumentation.IntervalBasedOracleInstance;
import com.elnovio.pl.system.database.oracleinstrumentation.OracleAction;
import com.elnovio.pl.system.database.oracleinstrumentation.OracleAvailableSQLHint;
import com.elnovio.pl.system.database.oracleinstrumentation.OracleInstance;
import com.elnovio.pl.system.database.oracleinstrumentation.OracleIntervalResourceUsageLimit;
import com.elnovio.pl.system.database.oracleinstrumentation.OracleQuery;
import com.elnovio.pl.system.database.oracleinstrumentation.OracleSessionUsage;
import com.elnovio.pl.system.database.oracleinstrumentation.OracleTable;
import com.elnovio.pl.system.database.parameters.DatabaseParametersSupport;
import com.elnovio.pl.system.database.schema.version.SchemaVersion;
import com.elnovio.pl.system.server.Version;

import gw.api.tools.DatabaseInfo;
import gw.api.tools.DatabaseTableInfoHelper;
import gw.pl.util.FileUtil;
import gw.util.CaseInsensitiveSet;

import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import static com.elnovio.pl.system.database.awr.AWRInfoBuilder.DECIMAL_100;
import static com.elnovio.pl.system.database.dbmsinstrumentation.DBMSInstrumentationQueryResultColumnMetadata.bigint;
import static com.elnovio.pl.system.database.dbmsinstrumentation.DBMSInstrumentationQueryResultColumnMetadata.bool;
import static com.elnovio.pl.system.database.dbmsinstrumentation.DBMSInstrumentationQueryResultColumnMetadata.decimal;
import static com.elnovio.pl.system.database.dbmsinstrumentation.DBMSInstrumentationQueryResultColumnMetadata.integer;
import static com.elnovio.pl.system.database.dbmsinstrumentation.DBMSInstrumentationQueryResultColumnMetadata.timestamp;
import static com.elnovio.pl.system.database.dbmsinstrumentation.DBMSInstrumentationQueryResultColumnMetadata.varchar;

/**
 * Service class for printing htlm reports for instrumentation found in AWR etc.
 * The AWRInfoPrinterBase class contains inner classes and support methods for writing HTML reports, etc.
 */
public class AWRInfoPrinter extends AWRInfoPrinterBase {
  /**
   * Print out the index for the interval, that links to instance-associated index.html files.
   * @param context the AWRContext
   * @param oracleCluster the IntervalBasedOracleCluster
   */
  protected static void printIndexHTMLForInterval(AWRContext context, IntervalBasedOracleCluster oracleCluster) {
    // On a RAC cluster each instance gets its own index page, so a link to it is registered under
    // the instance category before the cluster's categories are read below. For an instance
    // directory named inst1 the link target is inst1/index.html, labelled "Instance information
    // for " plus the instance name, with no comments. A cluster that is not RAC skips this step
    // and gets only the single root index page.
    if (oracleCluster.isRACCluster()) { //only names of instance files when a RAC cluster
      for (OracleInstance oracleInstance : oracleCluster.getAllOracleInstances()) {
        String instanceFileName = oracleInstance.getInstanceDirectoryName() + "/index.html";
        NameValueCommentsTuple tuple = new NameValueCommentsTuple("Instance information for " + oracleInstance.getInstanceName(),
            instanceFileName,
            Collections.<String>emptyList());
        oracleCluster.addLinkToPage(InstrumentationCategory.INSTANCE_CATEGORY, tuple);
      }
    }

    // Declared outside the try so the finally block can flush and close it. It stays null if
    // FileUtil.getFileWriter throws, which is why the close is guarded by the null check.
    PrintWriter outputFileWriter = null;

    try {
      // The cluster-wide page is always written as index.html directly in the context's target
      // directory, and its content comes from the categories gathered on the cluster object.
      outputFileWriter = new PrintWriter(new BufferedWriter(FileUtil.getFileWriter(context.getTargetDirectory() + File.separator + "index.html")));
      Set<InstrumentationCategory> instrumentationCategories = oracleCluster.getInstrumentationCategories();
      printIndexHTMLForIntervalCore(outputFileWriter, instrumentationCategories);
    } catch (IOException ioe) {
      // The checked IOException is rethrown as a RuntimeException with the original cause kept, so
      // a failure to create the page stops the report run instead of being returned to the caller
      // as an IOException.
      throw new RuntimeException("Unable to create index.html", ioe);
    } finally {
      if (outputFileWriter != null) {
        outputFileWriter.flush();
        outputFileWriter.close();
      }
    }
    // Second pass over the RAC instances: each instance's index.html goes into the cluster's
    // directory prefix for that instance and lists that instance's own categories rather than the
    // cluster's. The one writer variable is reassigned for every instance and flushed and closed
    // in that iteration's finally block before the next file is opened.
    if (oracleCluster.isRACCluster()) {
      for (OracleInstance oracleInstance : oracleCluster.getAllOracleInstances()) {
        try {
          String instanceFileName = context.getTargetDirectory() + File.separator + oracleCluster.getDirectoryPrefix(oracleInstance) + "index.html";
          outputFileWriter = new PrintWriter(new BufferedWriter(FileUtil.getFileWriter(instanceFileName)));
          Set<InstrumentationCategory> instrumentationCategories = oracleInstance.getInstrumentationCategories();
          printIndexHTMLForIntervalCore(outputFileWriter, instrumentationCategories);
        } catch (IOException ioe) {
          throw new RuntimeException("Unable to create index.html", ioe);
        } finally {
          outputFileWriter.flush();
          outputFileWriter.close();
        }
      }
    }
  }

  /**
   * Print all of the ASH event data in the interval to a CSV file
   * @param ocis the OracleCommonInstrumentationSupport
   * @param context the AWRContext
   * @param oracleCluster the IntervalBasedOracleCluster
   * @throws IOException thrown when unable to print data
   */
  protected static void printAllOnDiskASHEventsToCSVFile(OracleCommonInstrumentationSupport ocis,
                                                  AWRContext context,
                                                  IntervalBasedOracleCluster oracleCluster) throws IOException {
    // Builds the history query text. The snapshot filter excludes the begin snapshot and includes
    // the end one, so a begin id of 100 and an end id of 104 reads snapshots 101, 102, 103 and
    // 104. Ordering by sample_id, then instance_number, then sql_id delivers the rows of one
    // sample together to every listener.
    StringBuilder sb = new StringBuilder();
    sb.append("SELECT ").append(AWRInfoBuilder.ASH_ON_DISK_CSV_EVENT_SELECT_LIST);
    sb.append(" FROM dba_hist_active_sess_history WHERE snap_id > ").append(oracleCluster.getBeginSnapID());
    sb.append(" AND snap_id <= ").append(oracleCluster.getEndSnapID());
    sb.append(" ORDER BY sample_id, instance_number, sql_id");

    // One handler both writes AllOnDiskASHEvents.csv in the target directory, using the builder's
    // column list, and passes each row to the listeners added below. A single read of
    // dba_hist_active_sess_history therefore produces the CSV file and feeds every per-instance
    // aggregation at the same time.
    CSVResultSetHandler rsHandler = new CSVResultSetHandler(context.getTargetDirectory(), "AllOnDiskASHEvents", AWRInfoBuilder.ASH_ON_DISK_CSV_EVENT_SELECT_COLUMNS);
    // Every instance gets six aggregating listeners on the shared handler: by SQL id, by plan
    // node, by wait event and class, by action, by client id and by instance id. Each is
    // constructed for its own instance, so with three RAC instances eighteen of these listeners
    // see every row.
    for (OracleInstance instance : oracleCluster.getAllOracleInstances()) {
      rsHandler.addResultSetListener(new AggregatedASHEventListenerBySQLID(context, instance));
      rsHandler.addResultSetListener(new AggregateASHEventListenerByPlanNode(instance));
      rsHandler.addResultSetListener(new AggregatedASHEventListenerByWaitEventAndClass(instance));
      rsHandler.addResultSetListener(new AggregatedASHEventListenerByAction(instance));
      rsHandler.addResultSetListener(new AggregatedASHEventListenerByClientID(instance));
      rsHandler.addResultSetListener(new AggregatedASHEventListenerByInstanceID(instance));
      // add event listeners for each query
      for (OracleQuery query : instance.getQueries()) {
        // A per-execution listener is added only for queries that already hold at least one ASH
        // execution sample summary, so queries without such summaries add no listener.
        if (query.getAshQueryExecutionSampleSummaries().size() > 0) {
          rsHandler.addResultSetListener(new AggregatedASHEventListenerBySQLIDAndSQLExecID(context, instance, query, ocis));
        }
      }
    }

    try {
      // The read is passed a description naming the snapshot range and the list of tables it
      // touches. The finally block closes the handler even if the read throws, so the CSV file is
      // closed before the exception propagates out of this method.
      context.read(rsHandler,
          sb.toString(),
          "Download all ASH events for AWR interval (" + oracleCluster.getBeginSnapID() + ", " + oracleCluster.getEndSnapID() + ")",
          Collections.singletonList("dba_hist_active_sess_history"));
    } finally {
      rsHandler.close();
    }
    List<String> comments = new ArrayList<String>();
    // The row count is read from the handler after it has been closed and becomes the link
    // comment, for example "12345 wait events".
    comments.add(rsHandler.getNumResults() + " wait events");
    NameValueCommentsTuple tuple = new NameValueCommentsTuple("All On Disk ASH Wait Events (csv file)", "AllOnDiskASHEvents.csv", comments);
    oracleCluster.addLinkToPage(InstrumentationCategory.ASH_WAIT_EVENT_CATEGORY, tuple);

    //Output all queries that are in the interval
    rsHandler = new CSVResultSetHandler(context.getTargetDirectory(), "AllQueries", "SQL_ID", "TEXT");
    // The set removes duplicate SQL ids across instances: a statement seen on two instances gets a
    // single CSV line whose text comes from the first instance in getAllOracleInstances order. The
    // set's size becomes the query count shown in the link comment.
    Set<String> sqlids = new HashSet<String>();
    for (OracleInstance instance : oracleCluster.getAllOracleInstances()) {
      for (OracleQuery query : instance.getQueries()) {
        String sqlid = query.getSQLID();
        if (sqlids.add(sqlid)) {
          // The query text is wrapped in double quotes so that commas inside the SQL stay within
          // one CSV field.
          rsHandler.writeLine(sqlid, "\"" + query.getQueryText() + "\"");
        }
      }
    }
    // The second handler is closed directly, without a try/finally around the writes above it.
    rsHandler.close();
    comments = new ArrayList<String>();
    comments.add(sqlids.size() + " queries");
    tuple = new NameValueCommentsTuple("All Queries (csv file)", "AllQueries.csv", comments);
    oracleCluster.addLinkToPage(InstrumentationCategory.ASH_WAIT_EVENT_CATEGORY, tuple);
    comments = new ArrayList<String>();
    // Registers a link to ASHEventsReport.xlsm with an empty comment list. This method writes no
    // such file; only the link is added to the ASH wait event category.
    tuple = new NameValueCommentsTuple("ASH Events Report (xlsm file)", "ASHEventsReport.xlsm", comments);
    oracleCluster.addLinkToPage(InstrumentationCategory.ASH_WAIT_EVENT_CATEGORY, tuple);
  }

  /**
   * Print in-memory ASH event data to a CSV file
   * @param ocis the OracleCommonInstrumentationSupport
   * @param context the AWRContext
   * @param oracleCluster the IntervalBasedOracleCluster
   * @throws IOException thrown when unable to print data
   */
  protected static void printAllInMemoryASHEventsToCSVFile(OracleCommonInstrumentationSupport ocis,
                                                           AWRContext context,
                                                           IntervalBasedOracleCluster oracleCluster) throws IOException {
    // The in-memory query reads the whole gv$active_session_history view with no snapshot filter
    // and orders it by sample_id, inst_id and sql_id.
    StringBuilder sb = new StringBuilder();
    sb.append("SELECT ").append(AWRInfoBuilder.ASH_IN_MEMORY_CSV_EVENT_SELECT_LIST);
    sb.append(" FROM gv$active_session_history ");
    sb.append("ORDER BY sample_id, inst_id, sql_id");

    // No listeners are attached to this handler, so the rows only go to AllInMemoryASHEvents.csv;
    // the per-instance aggregations are fed by the on-disk method instead.
    CSVResultSetHandler rsHandler = new CSVResultSetHandler(context.getTargetDirectory(), "AllInMemoryASHEvents", AWRInfoBuilder.ASH_IN_MEMORY_CSV_EVENT_SELECT_COLUMNS);

    // As in the on-disk method, the handler is closed in finally, so the file is closed whether or
    // not the read succeeds.
    try {
      context.read(rsHandler,
          sb.toString(),
          "Download all in memory ASH events",
          Collections.singletonList("gv$active_session_history"));
    } finally {
      rsHandler.close();
    }

    List<String> comments = new ArrayList<String>();
    // The row count after close becomes the link comment under the ASH wait event category.
    comments.add(rsHandler.getNumResults() + " wait events");
    NameValueCommentsTuple tuple = new NameValueCommentsTuple("All In Memory ASH Wait Events (csv file)", "AllInMemoryASHEvents.csv", comments);
    oracleCluster.addLinkToPage(InstrumentationCategory.ASH_WAIT_EVENT_CATEGORY, tuple);
  }

  /**
   * Print instrumentation queries with all details (parameter values, the queries themselves and the tables and snapshots accessed).
   * @param ocis the OracleCommonInstrumentationSupport
   * @param context the AWRContext
   * @param oracleCluster the IntervalBasedOracleCluster
   * @throws IOException thrown when unable to print data
   */
  protected static void printParametersAndInstrumentationQueries(OracleCommonInstrumentationSupport ocis,
                                                                 AWRContext context,
                                                                 IntervalBasedOracleCluster oracleCluster) throws IOException {
    PrintWriter outputFileWriter = null;

    // Each title and anchor pair below names one section of the instrumentation page. An anchor
    // must equal the anchor string later handed to printHTMLTable for that table, or its link at
    // the top of the page points nowhere.
    String parameterValuesTableTitle = "Parameter Values";
    String parameterValuesAnchor = "parametervalues";

    String formattedInstrumentationQueriesTableTitle = "Instrumentation Queries (Formatted)";
    String formattedInstrumentationQueriesAnchor = "formattedinstrumentationqueries";

    String instrumentationQueriesTableTitle = "Instrumentation Queries";
    String instrumentationQueriesAnchor = "instrumentationqueries";

    String accessedObjectsTableTitle = "Accessed System Objects";
    String accessedObjectsAnchor = "accessedobjects";

    String snapshotsInIntervalTableTitle = "AWR Snapshots in Interval";
    String snapshotsInIntervalAnchor = "snapshotsininterval";

    String metadataTableTitle = "Metadata for Instrumentation Tables";
    String metadataAnchor = "metadata";

    // The order of this list sets the order of the links at the top of the page. It is fixed here
    // separately from the order in which the tables are printed, so the formatted-queries link is
    // fourth even though its arguments are passed first below.
    List<InternalAnchorTextPair> anchorPairs = new ArrayList<InternalAnchorTextPair>();
    anchorPairs.add(new InternalAnchorTextPair(parameterValuesAnchor, parameterValuesTableTitle));
    anchorPairs.add(new InternalAnchorTextPair(instrumentationQueriesAnchor, instrumentationQueriesTableTitle));
    anchorPairs.add(new InternalAnchorTextPair(accessedObjectsAnchor, accessedObjectsTableTitle));
    anchorPairs.add(new InternalAnchorTextPair(formattedInstrumentationQueriesAnchor, formattedInstrumentationQueriesTableTitle));
    anchorPairs.add(new InternalAnchorTextPair(snapshotsInIntervalAnchor, snapshotsInIntervalTableTitle));

    // The metadata link is added under the same context flag that printInstrumentationQueries
    // tests before it prints the metadata section, and the literal anchor "metadata" written there
    // must stay equal to metadataAnchor.
    if (context.isDisplayMetadataForSystemObjects()) {
      anchorPairs.add(new InternalAnchorTextPair(metadataAnchor, metadataTableTitle));
    }

    try {
      // The page is written as index.html inside the instrumentation info directory under the
      // target directory, and the summary link registered later points to the same relative path.
      outputFileWriter = new PrintWriter(new BufferedWriter(FileUtil.getFileWriter(context.getTargetDirectory() + File.separator + getInstrumentationInfoDirectory() + "/index.html")));
      printHTMLHeader(outputFileWriter, "Instrumentation Information");
      printLinksToAnchors(outputFileWriter, anchorPairs);

      // The two offseted interval times are appended to the parameter list returned by the
      // context, and each pair then becomes a two-cell row, name then value, for the
      // PARAMETER_VALUES_MD layout.
      List<NameValuePair> pairs = context.getParameterPairs();
      pairs.add(new NameValuePair("Offseted Begin Interval Time", context.getOffsetedBeginIntervalTimeAsTimestamp()));
      pairs.add(new NameValuePair("Offseted End Interval Time", context.getOffsetedEndIntervalTimeAsTimestamp()));
      List<Object[]> data = new ArrayList<Object[]>();
      for (NameValuePair pair : pairs) {
        data.add(new Object[]{pair.getName(), pair.getValue()});
      }

      // The same title is passed twice, once as the displayed table title and once as the second
      // title argument printHTMLTable accepts.
      printHTMLTable(ocis, PARAMETER_VALUES_MD, outputFileWriter, data, parameterValuesTableTitle, parameterValuesTableTitle, parameterValuesAnchor);

      // The open writer is handed to printInstrumentationQueries, which writes into it without
      // closing it; this method keeps ownership and closes the writer in its own finally block.
      printInstrumentationQueries(ocis, context, oracleCluster, outputFileWriter,
          formattedInstrumentationQueriesTableTitle, formattedInstrumentationQueriesAnchor,
          instrumentationQueriesTableTitle, instrumentationQueriesAnchor,
          accessedObjectsTableTitle, accessedObjectsAnchor,
          snapshotsInIntervalTableTitle, snapshotsInIntervalAnchor);
    } catch (IOException ioe) {
      // Any IOException raised while writing is turned into a RuntimeException with the cause
      // attached.
      throw new RuntimeException("Unable to create index.html for instrumentation", ioe);
    } finally {
      if (outputFileWriter != null) {
        outputFileWriter.flush();
        outputFileWriter.close();
      }
    }
  }

  /**
   * printInstrumentationQueries writes the query listings through
   * printInstrumentationQueriesWithAllDetails into the writer it is given, then, when the context
   * asks for it, appends metadata tables for the system objects, and finally registers the "AWR
   * support instrumentation" link under summary info with timing totals and the number of queries
   * executed. It neither opens nor closes the writer.
   */
  @SuppressWarnings("unchecked")

  /**
   * Print the instrumentation queries (and optionally the system table metadata) and link the page from the summary info.
   * @param ocis the OracleCommonInstrumentationSupport
   * @param context the AWRContext
   * @param oracleCluster the IntervalBasedOracleCluster
   * @param outputFileWriter the PrintWriter
   * @param formattedInstrumentationQueriesTableTitle the formatted instrumentation queries table title
   * @param formattedInstrumentationQueriesAnchor the formatted instrumentation queries anchor
   * @param instrumentationQueriesTableTitle the instrumentation queries table title
   * @param instrumentationQueriesAnchor the instrumentation queries anchor
   * @param accessedObjectsTableTitle the accessed system objects table title
   * @param accessedObjectsAnchor the accessed system objects anchor
   * @param snapshotsInIntervalTableTitle the snapshots in the AWR report interval title
   * @param snapshotsInIntervalAnchor the snapshots in the AWR report interval anchor
   */
  private static void printInstrumentationQueries(OracleCommonInstrumentationSupport ocis,
                                                  AWRContext context,
                                                  IntervalBasedOracleCluster oracleCluster,
                                                  PrintWriter outputFileWriter,
                                                  String formattedInstrumentationQueriesTableTitle,
                                                  String formattedInstrumentationQueriesAnchor,
                                                  String instrumentationQueriesTableTitle,
                                                  String instrumentationQueriesAnchor,
                                                  String accessedObjectsTableTitle,
                                                  String accessedObjectsAnchor,
                                                  String snapshotsInIntervalTableTitle,
                                                  String snapshotsInIntervalAnchor) {
    // The list of instrumented queries is fetched here only so its size can be reported in the
    // link comment at the end of the method.
    List<InstrumentedInstrumentationQuery> instrumentationQueries = context.getInstrumentedQueries();
    printInstrumentationQueriesWithAllDetails(ocis, context, outputFileWriter,
        instrumentationQueriesTableTitle, instrumentationQueriesAnchor,
        accessedObjectsTableTitle, accessedObjectsAnchor,
        snapshotsInIntervalTableTitle, snapshotsInIntervalAnchor,
        formattedInstrumentationQueriesTableTitle, formattedInstrumentationQueriesAnchor);
    if (context.isDisplayMetadataForSystemObjects()) {
      // Writes the named anchor by hand because this section heading is printed with
      // HTMLContentPrinter instead of through printHTMLTable.
      outputFileWriter.println("<a name=\"" + "metadata" + "\"></a>");
      new HTMLContentPrinter("Metadata for Instrumentation")
          .withTag("H3")
          .print(outputFileWriter);
      SystemTableMetadata systemTableMetadata = oracleCluster.getSystemTableMetadata();
      Collection<String> columnNamesOfInterest = systemTableMetadata.getColumnNamesOfInterest();

      //Other system objects of interest
      DBMSInstrumentationQueryResultColumnMetadata[] md = new DBMSInstrumentationQueryResultColumnMetadata[1 + columnNamesOfInterest.size()];
      md[0] = varchar("Table Name").create();
      int ctr = 1;
      List<Object[]> data = new ArrayList<Object[]>();
      for (String columnName : columnNamesOfInterest) {
        md[ctr++] = varchar(columnName).create();
      }
      Map<String, boolean[]> columnsOfInterestByTable = systemTableMetadata.getColumnsOfInterestByTable();
      // Each table's boolean array becomes Y and N cells in array order, which must follow the
      // order of getColumnNamesOfInterest for the cells to sit under the right headings. With
      // columns A and B and flags {true, false} for table T the row is [T, Y, N].
      for (String tableName : columnsOfInterestByTable.keySet()) {
        List<Object> values = new ArrayList<Object>();
        values.add(tableName);
        for (boolean value : columnsOfInterestByTable.get(tableName)) {
          if (value) {
            values.add("Y");
          } else {
            values.add("N");
          }
        }
        data.add(values.toArray(new Object[0]));
      }
      // The columns-of-interest table is printed under the fixed anchor othersystemtables.
      printHTMLTable(ocis, md, outputFileWriter, data, "Other System Tables with Columns of Interest", "Other System Tables with Columns of Interest", "othersystemtables");

      // A single seven-column layout is reused for every system table below, with the column id
      // marked secondary.
      md = new DBMSInstrumentationQueryResultColumnMetadata[]{varchar("Column Name").create(),
          varchar("Data Type").create(),
          varchar("Nullable").create(),
          integer("Length").create(),
          integer("Precision").create(),
          integer("Scale").create(),
          integer("Column ID").secondary().create()};

      // One table is printed per system table, and the table name itself serves as the anchor, so
      // every table name becomes an in-page anchor. The map is looked up again by key for each
      // table name inside the loop.
      for (String tableName : systemTableMetadata.getColumnMetadataBySystemTable().keySet()) {
        List<SystemTableColumnMetadata> columnMetadatas = systemTableMetadata.getColumnMetadataBySystemTable().get(tableName);
        data = new ArrayList<Object[]>();
        for (SystemTableColumnMetadata columnMetadata : columnMetadatas) {
          data.add(new Object[]{columnMetadata.getColumnName(),
              columnMetadata.getDataType(),
              columnMetadata.getNullable(),
              columnMetadata.getDataLength(),
              columnMetadata.getPrecision(),
              columnMetadata.getScale(),
              columnMetadata.getColumnID()});
        }
        printHTMLTable(ocis, md, outputFileWriter, data, "Metadata for " + tableName, "Metadata for " + tableName, tableName);
      }
    }
    List<String> comments = new ArrayList<String>();
    // Both context timings are divided by 1000 to give the seconds named in the label; if they are
    // integral values the division truncates, so 2500 becomes 2.
    comments.add("Total elapsed time (seconds) to build zip file: " + context.getTotalElapsedTime() / 1000 +
        ", Total DB time (seconds) to build zip file: " + context.getElapsedDBTime() / 1000 +
        ", Number of queries executed: " + instrumentationQueries.size());
    // The link path is relative to the cluster's pages, pointing at the instrumentation
    // directory's index.html written by printParametersAndInstrumentationQueries.
    NameValueCommentsTuple tuple = new NameValueCommentsTuple("AWR support instrumentation", getInstrumentationInfoDirectory() + "/index.html", comments);
    oracleCluster.addLinkToPage(InstrumentationCategory.SUMMARY_INFO_CATEGORY, tuple);
  }

  /**
   * Print an individual page for each wait class and each wait event found in the instance, listing the queries that spent time in it.
   * @param context the AWRContext
   * @param ocis the OracleCOmmonInstrumentationSupport
   * @param oracleInstance the OracleInstance
   * @throws IOException thrown when unable to print query pages
   */
  protected static void printIndividualWaitClassAndEventsPages(AWRContext context,
                                                               OracleCommonInstrumentationSupport ocis,
                                                               OracleInstance oracleInstance) throws IOException {
    // One case-insensitive set covers the file names of both wait class pages and wait event
    // pages, because both kinds are written to the same ASH report directory. The asserts, which
    // run only when assertions are enabled, check that no two pages would share a file name when
    // case is ignored.
    Set<String> safeNames = new CaseInsensitiveSet<String>();
    for (ASHWaitClass waitClass : oracleInstance.getFoundASHWaitClasses()) {
      String pageTitle = "Info for Wait Class: " + waitClass.getName();
      String safeName = waitClass.getSafeNameForFile();
      assert !safeNames.contains(safeName);
      safeNames.add(safeName);
      // The file name is the encoded safe name plus .html, written inside the instance's ASH
      // report directory.
      String encodedFileName = FileUtil.encodeFileName(safeName) + ".html";
      PrintWriter outputFileWriter = new PrintWriter(new BufferedWriter(FileUtil.getFileWriter(getFullPathToASHReportDirectory(context, oracleInstance) + "/" + encodedFileName)));
      // The writer is created before the try, so it is never null in finally; the class page is
      // closed here before any of its event pages are opened.
      try {
        printHTMLHeader(outputFileWriter, pageTitle);
        printH3(outputFileWriter, pageTitle);

        Collection<OracleQuery> queries = waitClass.getQueries();
        // The query table is printed only when the wait class has queries; otherwise the page
        // carries just its header and heading.
        if (queries.size() > 0) {
          DBMSInstrumentationQueryResultColumnMetadata[] md = new DBMSInstrumentationQueryResultColumnMetadata[]{SQLID_MD, TOTAL_WAIT_CLASS_TIME_FROM_ASH_MD, ESTIMATED_TOTAL_DB_TIME_FROM_ASH_MD, TOTAL_ELAPSED_TIME_FROM_AWR_MD, SQL_TEXT_MD};

          List<Object[]> data = new ArrayList<Object[]>();
          for (OracleQuery oracleQuery : queries) {
            // Five cells per row, matching md: SQL id, this query's DB time for the wait class,
            // its total DB time, its AWR elapsed seconds or zero when it has no AWR aggregated
            // usage, and the query text.
            Object[] dataRow = new Object[5];
            data.add(dataRow);
            dataRow[0] = oracleQuery.getSQLID();
            dataRow[1] = oracleQuery.getDBTime(context, waitClass);
            dataRow[2] = oracleQuery.getDBTime();
            AWRQueryResourceUsage ru = oracleQuery.getAWRAggregatedQueryResourceUsage();
            dataRow[3] = ru != null ? ru.getElapsedTimeInSeconds() : BigDecimal.ZERO;
            dataRow[4] = oracleQuery.getQueryText();
          }
          String tableTitle = "Time Spent by Query for Wait Class";
          String tableAnchor = "queries";
          // Rows are sorted on column 1, the time the query spent in this wait class.
          Collections.sort(data, new ObjectArrayBigDecimalDescendingComparator(1));
          printHTMLTable(ocis, md, outputFileWriter, data, tableTitle, tableTitle, tableAnchor);
        }
      } finally {
        outputFileWriter.flush();
        outputFileWriter.close();
      }
      // Each wait event of the class gets a page of the same shape, whose column 1 holds the
      // query's DB time for that event and whose name is checked against the same set of names.
      for (ASHWaitEvent waitEvent : waitClass.getFoundASHWaitEvents()) {
        pageTitle = "Info for Wait Event: " + waitEvent.getName();
        safeName = waitEvent.getSafeNameForFile();
        assert !safeNames.contains(safeName);
        safeNames.add(safeName);
        encodedFileName = FileUtil.encodeFileName(safeName) + ".html";
        outputFileWriter = new PrintWriter(new BufferedWriter(FileUtil.getFileWriter(getFullPathToASHReportDirectory(context, oracleInstance) + "/" + encodedFileName)));

        try {
          printHTMLHeader(outputFileWriter, pageTitle);
          printH3(outputFileWriter, pageTitle);
          Collection<OracleQuery> queries = waitEvent.getQueries();
          if (queries.size() > 0) {
            DBMSInstrumentationQueryResultColumnMetadata[] md = new DBMSInstrumentationQueryResultColumnMetadata[]{SQLID_MD, TOTAL_WAIT_EVENT_TIME_FROM_ASH_MD, ESTIMATED_TOTAL_DB_TIME_FROM_ASH_MD, TOTAL_ELAPSED_TIME_FROM_AWR_MD, SQL_TEXT_MD};

            List<Object[]> data = new ArrayList<Object[]>();
            for (OracleQuery oracleQuery : queries) {
              Object[] dataRow = new Object[5];
              data.add(dataRow);
              dataRow[0] = oracleQuery.getSQLID();
              dataRow[1] = oracleQuery.getDBTime(context, waitEvent);
              dataRow[2] = oracleQuery.getDBTime();
              AWRQueryResourceUsage ru = oracleQuery.getAWRAggregatedQueryResourceUsage();
              dataRow[3] = ru != null ? ru.getElapsedTimeInSeconds() : BigDecimal.ZERO;
              dataRow[4] = oracleQuery.getQueryText();
            }
            String tableTitle = "Time Spent by Query for Wait Event";
            String tableAnchor = "queries";
            Collections.sort(data, new ObjectArrayBigDecimalDescendingComparator(1));
            printHTMLTable(ocis, md, outputFileWriter, data, tableTitle, tableTitle, tableAnchor);
          }
        } finally {
          outputFileWriter.flush();
          outputFileWriter.close();
        }
      }
    }
  }

  /**
   * Print the wait event summary pages.  There is a main page and several accompanying pages for the instance.
   * @param ocis the OracleCommonInstrumentationSupport
   * @param context the AWRContext
   * @param oracleInstance the OracleInstance
   * @throws IOException thrown when unable to print summary pages for the wait events aspect of the instance
   */
  @SuppressWarnings("unchecked")
  protected static void printWaitEventSummary(OracleCommonInstrumentationSupport ocis, AWRContext context, OracleInstance oracleInstance) throws IOException {
    // printWaitEventSummary writes the instance's ASH index page with seven tables in the order of
    // the anchor list below: wait events, wait classes, actions, client ids above one percent,
    // modules, machine and program, machine and module. It then registers that page and, when some
    // samples exceed the CPU count, writes and registers the busiest-samples page as well.
    PrintWriter htmlFileWriter = null;

    String waitEventsAggregatedAcrossAllDimensionsTitle = "Wait Events Aggregated Across All Dimensions From ASH";
    String waitEventsAggregatedAcrossAllDimensionsAnchor = "waiteventsaggregatedacrossalldimensions";

    String waitClassTimeAggregatedAcrossAllDimensionsTitle = "Wait Time for Wait Classes Aggregated Across All Dimensions";
    String waitClassTimeAggregatedAcrossAllDimensionsAnchor = "waitclassesaggregatedacrossalldimensions";

    String actionTimeAggregatedAcrossAllDimensionsTitle = "Wait Time for Actions Aggregated Across All Dimensions";
    String actionTimeAggregatedAcrossAllDimensionsAnchor = "actionsaggregatedacrossalldimensions";

    String clientIDTimeAggregatedAcrossAllDimensionsTitle = "Wait Time for End Users Aggregated Across All Dimensions (Wait Time > 1% of Total)";
    String clientIDTimeAggregatedAcrossAllDimensionsAnchor = "clientidssaggregatedacrossalldimensions";

    String moduleTimeAggregatedAcrossAllDimensionsTitle = "Wait Time for Modules Aggregated Across All Dimensions";
    String moduleTimeAggregatedAcrossAllDimensionsAnchor = "modulesaggregatedacrossalldimensions";

    String machineAndProgramTimeAggregatedAcrossAllDimensionsTitle = "Wait Time for (Machine, Program) Aggregated Across All Dimensions";
    String machineAndProgramTimeAggregatedAcrossAllDimensionsAnchor = "machineandprogramaggregatedacrossalldimensions";

    String machineAndModuleTimeAggregatedAcrossAllDimensionsTitle = "Wait Time for (Machine, Module) Aggregated Across All Dimensions";
    String machineAndModuleTimeAggregatedAcrossAllDimensionsAnchor = "machineandmoduleaggregatedacrossalldimensions";

    List<InternalAnchorTextPair> anchorPairs = new ArrayList<InternalAnchorTextPair>();
    anchorPairs.add(new InternalAnchorTextPair(waitEventsAggregatedAcrossAllDimensionsAnchor, waitEventsAggregatedAcrossAllDimensionsTitle));
    anchorPairs.add(new InternalAnchorTextPair(waitClassTimeAggregatedAcrossAllDimensionsAnchor, waitClassTimeAggregatedAcrossAllDimensionsTitle));
    anchorPairs.add(new InternalAnchorTextPair(actionTimeAggregatedAcrossAllDimensionsAnchor, actionTimeAggregatedAcrossAllDimensionsTitle));
    anchorPairs.add(new InternalAnchorTextPair(clientIDTimeAggregatedAcrossAllDimensionsAnchor, clientIDTimeAggregatedAcrossAllDimensionsTitle));
    anchorPairs.add(new InternalAnchorTextPair(moduleTimeAggregatedAcrossAllDimensionsAnchor, moduleTimeAggregatedAcrossAllDimensionsTitle));
    anchorPairs.add(new InternalAnchorTextPair(machineAndProgramTimeAggregatedAcrossAllDimensionsAnchor, machineAndProgramTimeAggregatedAcrossAllDimensionsTitle));
    anchorPairs.add(new InternalAnchorTextPair(machineAndModuleTimeAggregatedAcrossAllDimensionsAnchor, machineAndModuleTimeAggregatedAcrossAllDimensionsTitle));

    String pageTitle = "ASH Wait Event Summary Information";
    String busiestASHSamplesPageTitle = "Busiest ASH Sample Times";
    String busiestASHSamplesFileName = "busiest_ash_sample_times.html";
    // firstKey and lastKey throw NoSuchElementException on an empty TreeMap, so this method
    // requires the instance to have at least one ASH sample.
    TreeMap<Date, BigDecimal> allTimestampsAndEventIDs = oracleInstance.getAllASHSampleTimesAndEventIDs();
    Date minDate = allTimestampsAndEventIDs.firstKey();
    Date maxDate = allTimestampsAndEventIDs.lastKey();
    try {
      htmlFileWriter = new PrintWriter(new BufferedWriter(FileUtil.getFileWriter(getFullPathToASHReportDirectory(context, oracleInstance) + "/index.html")));
      printHTMLHeader(htmlFileWriter, pageTitle);
      printH3(htmlFileWriter, pageTitle);
      printLinksToAnchors(htmlFileWriter, anchorPairs);

      List<Object[]> data = new ArrayList<Object[]>();
      // Event counts are summed per wait class while the events are walked, so the class table is
      // built from the same counts as the event table. Two events of one class with counts 30 and
      // 20 give that class 50.
      Map<ASHWaitClass, Integer> waitClassOccurrences = new HashMap<ASHWaitClass, Integer>();
      for (ASHWaitEvent waitEvent : oracleInstance.getFoundASHWaitEvents()) {
        int count = waitEvent.getCount();
        // Wait time is the raw event count scaled by the context's ASH disk filter ratio; a count
        // of 30 with a ratio of 10 gives 300.
        BigDecimal waitTime = new BigDecimal(count).multiply(context.getAshDiskFilterRatio());
        ASHWaitClass waitClass = waitEvent.getWaitClass();
        Integer numNullSQLIDs = waitEvent.getNullSQLIDCount();
        BigDecimal nullSQLIDWaitTime;
        // A null null-SQLID count is treated as zero both for the derived wait time and for the
        // count column.
        if (numNullSQLIDs != null) {
          nullSQLIDWaitTime = new BigDecimal(numNullSQLIDs.intValue()).multiply(context.getAshDiskFilterRatio()) ;
        } else {
          nullSQLIDWaitTime = BigDecimal.ZERO;
        }

        // The percentage is the wait time times DECIMAL_100 divided by the instance's ASH time,
        // rounded half up to two decimals. If DECIMAL_100 holds 100, 300 against an ASH time of
        // 1200 gives 25.00; an ASH time of zero makes BigDecimal.divide throw ArithmeticException.
        BigDecimal percent = waitTime.multiply(DECIMAL_100).divide(oracleInstance.getASHTime(context), 2, RoundingMode.HALF_UP);
        data.add(new Object[]{waitEvent.getName(),
            waitClass.getName(),
            waitTime,
            percent,
            nullSQLIDWaitTime,
            count,
            numNullSQLIDs != null ? numNullSQLIDs.intValue() : 0,
            waitEvent.getFirstSampleTime(),
            waitEvent.getLastSampleTime(),
            waitEvent.getSampleTimeIntervalInSeconds()});

        Integer occurrences = waitClassOccurrences.get(waitClass);
        if (occurrences == null) {
          waitClassOccurrences.put(waitClass, count);
        } else {
          waitClassOccurrences.put(waitClass, count + occurrences.intValue());
        }
      }

      // Ten column definitions, one per cell of the event rows, in the same order as the row array
      // above.
      DBMSInstrumentationQueryResultColumnMetadata[] md = new DBMSInstrumentationQueryResultColumnMetadata[10];
      md[0] = WAIT_EVENT_MD;
      md[1] = WAIT_CLASS_MD;
      md[2] = decimal("Total Wait Time (sec)").withDisplayLength(15).create();
      md[3] = PERCENTAGE_OF_TOTAL_WAIT_TIME_MD;
      md[4] = decimal("Total Wait Time for Null SQLID (sec)").withDisplayLength(10).create();
      md[5] = NUM_WAIT_EVENTS_MD;
      md[6] = decimal("Num Wait Events with Null SQLID").withDisplayLength(10).create();
      md[7] = timestamp("First Sample Time for Wait Event").withDisplayLength(22).create();
      md[8] = timestamp("Last Sample Time for Wait Event").withDisplayLength(22).create();
      md[9] = decimal("Sample Time Interval (sec)").withDisplayLength(20).create();
      // Event rows are sorted on column 2, the scaled total wait time.
      Collections.sort(data, new ObjectArrayBigDecimalDescendingComparator(2));
      printHTMLTable(ocis, md, htmlFileWriter, data, waitEventsAggregatedAcrossAllDimensionsTitle, waitEventsAggregatedAcrossAllDimensionsTitle, waitEventsAggregatedAcrossAllDimensionsAnchor);

      data = new ArrayList<Object[]>();
      // One row per wait class: the summed count scaled by the ratio, and its percentage of the
      // instance's ASH time.
      for (ASHWaitClass waitClass : waitClassOccurrences.keySet()) {
        Integer occurrences = waitClassOccurrences.get(waitClass);
        BigDecimal waitTime = new BigDecimal(occurrences.intValue()).multiply(context.getAshDiskFilterRatio());
        BigDecimal percent = waitTime.multiply(DECIMAL_100).divide(oracleInstance.getASHTime(context), 2, RoundingMode.HALF_UP);
        data.add(new Object[]{waitClass.getName(), waitTime, percent});
      }
      md = new DBMSInstrumentationQueryResultColumnMetadata[3];
      md[0] = WAIT_CLASS_MD;
      md[1] = decimal("Total Wait Time (sec)").withDisplayLength(20).create();
      md[2] = PERCENTAGE_OF_TOTAL_WAIT_TIME_MD;
      // Class rows are sorted on column 1, their wait time.
      Collections.sort(data, new ObjectArrayBigDecimalDescendingComparator(1));
      printHTMLTable(ocis, md, htmlFileWriter, data, waitClassTimeAggregatedAcrossAllDimensionsTitle, waitClassTimeAggregatedAcrossAllDimensionsTitle, waitClassTimeAggregatedAcrossAllDimensionsAnchor);

      // The action table is written into this same page through the helper that the actions index
      // page also uses.
      printWaitEventSummaryForAllActions(ocis, context, oracleInstance, htmlFileWriter, actionTimeAggregatedAcrossAllDimensionsTitle, actionTimeAggregatedAcrossAllDimensionsAnchor);

      data = new ArrayList<Object[]>();
      // Only client ids whose percentage is strictly above 1 are kept, so 1.00 is dropped and 1.01
      // is shown, matching the "> 1% of Total" in the table title.
      BigDecimal threshold = (new BigDecimal(1));
      for (String identifier : oracleInstance.getIdentifierCounts().keySet()) {
        Integer occurrences = oracleInstance.getIdentifierCounts().get(identifier);
        BigDecimal waitTime = new BigDecimal(occurrences.intValue()).multiply(context.getAshDiskFilterRatio());
        BigDecimal percent = waitTime.multiply(DECIMAL_100).divide(oracleInstance.getASHTime(context), 2, RoundingMode.HALF_UP);
        if (percent.compareTo(threshold) > 0) {
          data.add(new Object[]{identifier, waitTime, percent, occurrences});
        }
      }
      md = new DBMSInstrumentationQueryResultColumnMetadata[4];
      md[0] = CLIENT_IDENTIFIER_MD;
      md[1] = decimal("Total Wait Time (sec)").withDisplayLength(20).create();
      md[2] = PERCENTAGE_OF_TOTAL_WAIT_TIME_MD;
      md[3] = NUM_WAIT_EVENTS_MD;
      Collections.sort(data, new ObjectArrayBigDecimalDescendingComparator(1));
      printHTMLTable(ocis, md, htmlFileWriter, data, clientIDTimeAggregatedAcrossAllDimensionsTitle, clientIDTimeAggregatedAcrossAllDimensionsTitle, clientIDTimeAggregatedAcrossAllDimensionsAnchor);

      data = new ArrayList<Object[]>();
      // Module rows use the same scaling and percentage with no threshold.
      for (String module : oracleInstance.getAshEventsByModule().keySet()) {
        Integer occurrences = oracleInstance.getAshEventsByModule().get(module);
        BigDecimal waitTime = new BigDecimal(occurrences.intValue()).multiply(context.getAshDiskFilterRatio());
        BigDecimal percent = waitTime.multiply(DECIMAL_100).divide(oracleInstance.getASHTime(context), 2, RoundingMode.HALF_UP);
        data.add(new Object[]{module, waitTime, percent, occurrences});
      }
      md = new DBMSInstrumentationQueryResultColumnMetadata[4];
      md[0] = MODULE_MD;
      md[1] = decimal("Total Wait Time (sec)").withDisplayLength(20).create();
      md[2] = PERCENTAGE_OF_TOTAL_WAIT_TIME_MD;
      md[3] = NUM_WAIT_EVENTS_MD;
      Collections.sort(data, new ObjectArrayBigDecimalDescendingComparator(1));
      printHTMLTable(ocis, md, htmlFileWriter, data, moduleTimeAggregatedAcrossAllDimensionsTitle, moduleTimeAggregatedAcrossAllDimensionsTitle, moduleTimeAggregatedAcrossAllDimensionsAnchor);

      data = new ArrayList<Object[]>();
      // For each machine and program pair, getName supplies the machine and getValue the program.
      for (NameValuePair<String, String> machineProgramPair : oracleInstance.getWaitEventCountsByMachineAndProgram().keySet()) {
        Integer occurrences = oracleInstance.getWaitEventCountsByMachineAndProgram().get(machineProgramPair);
        BigDecimal waitTime = new BigDecimal(occurrences.intValue()).multiply(context.getAshDiskFilterRatio());
        BigDecimal percent = waitTime.multiply(DECIMAL_100).divide(oracleInstance.getASHTime(context), 2, RoundingMode.HALF_UP);
        data.add(new Object[]{machineProgramPair.getName(),
            machineProgramPair.getValue(),
            waitTime,
            percent,
            occurrences});
      }
      md = new DBMSInstrumentationQueryResultColumnMetadata[5];
      md[0] = varchar("Machine").withDisplayLength(20).create();
      md[1] = varchar("Program").withDisplayLength(20).create();
      md[2] = decimal("Total Wait Time (sec)").withDisplayLength(20).create();
      md[3] = PERCENTAGE_OF_TOTAL_WAIT_TIME_MD;
      md[4] = NUM_WAIT_EVENTS_MD;
      // Sorted on column 2, because two key columns come before the wait time in these rows.
      Collections.sort(data, new ObjectArrayBigDecimalDescendingComparator(2));
      printHTMLTable(ocis, md, htmlFileWriter, data, machineAndProgramTimeAggregatedAcrossAllDimensionsTitle, machineAndProgramTimeAggregatedAcrossAllDimensionsTitle, machineAndProgramTimeAggregatedAcrossAllDimensionsAnchor);

      data = new ArrayList<Object[]>();
      for (NameValuePair<String, String> machineModulePair : oracleInstance.getWaitEventCountsByMachineAndModule().keySet()) {
        Integer occurrences = oracleInstance.getWaitEventCountsByMachineAndModule().get(machineModulePair);
        BigDecimal waitTime = new BigDecimal(occurrences.intValue()).multiply(context.getAshDiskFilterRatio());
        BigDecimal percent = waitTime.multiply(DECIMAL_100).divide(oracleInstance.getASHTime(context), 2, RoundingMode.HALF_UP);
        data.add(new Object[]{machineModulePair.getName(),
            machineModulePair.getValue(),
            waitTime,
            percent,
            occurrences});
      }
      md = new DBMSInstrumentationQueryResultColumnMetadata[5];
      md[0] = varchar("Machine").withDisplayLength(20).create();
      md[1] = MODULE_MD;
      md[2] = decimal("Total Wait Time (sec)").withDisplayLength(20).create();
      md[3] = PERCENTAGE_OF_TOTAL_WAIT_TIME_MD;
      md[4] = NUM_WAIT_EVENTS_MD;
      Collections.sort(data, new ObjectArrayBigDecimalDescendingComparator(2));
      printHTMLTable(ocis, md, htmlFileWriter, data, machineAndModuleTimeAggregatedAcrossAllDimensionsTitle, machineAndModuleTimeAggregatedAcrossAllDimensionsTitle, machineAndModuleTimeAggregatedAcrossAllDimensionsAnchor);

      List<String> comments = new ArrayList<String>();
      // The link path is relative within the same instance, so it resolves from that instance's
      // own index page; the empty comments list is shared with the busiest-samples link.
      NameValueCommentsTuple tuple = new NameValueCommentsTuple(pageTitle, oracleInstance.getAshReportDirectoryWithinSameInstance() + "/index.html", comments);
      oracleInstance.addLinkToPage(InstrumentationCategory.ASH_WAIT_EVENT_CATEGORY, tuple);

      // If we have samples with more events than CPUs, print the "busiest ASH samples" page
      if (oracleInstance.getASHSamplesExceedingCPUCount().size() > 0) {
        // The busiest-samples page is written while the summary page is still open, and is linked
        // only once it has been written.
        printBusiestASHSamplesPage(ocis, context, oracleInstance, busiestASHSamplesFileName, busiestASHSamplesPageTitle);
        tuple = new NameValueCommentsTuple(busiestASHSamplesPageTitle, oracleInstance.getAshReportDirectoryWithinSameInstance() + "/" + busiestASHSamplesFileName, comments);
        oracleInstance.addLinkToPage(InstrumentationCategory.ASH_WAIT_EVENT_CATEGORY, tuple);
      }

    } catch (IOException ioe) {
      // An IOException from either page surfaces as a RuntimeException, and the summary writer is
      // still closed in finally.
      throw new RuntimeException("Unable to create index.html for wait event summary", ioe);
    } finally {
      if (htmlFileWriter != null) {
        htmlFileWriter.flush();
        htmlFileWriter.close();
      }
    }
  }

  /**
   * Writes the per-action wait table into a writer owned by the caller, one row per action plus a
   * final row for events with no action. Called from printWaitEventSummary and from
   * printResourceUsageByAction, so both pages show identical numbers.
   */
  private static void printWaitEventSummaryForAllActions(OracleCommonInstrumentationSupport ocis,
                                                         AWRContext context,
                                                         OracleInstance oracleInstance,
                                                         PrintWriter htmlFileWriter,
                                                         String actionTimeAggregatedAcrossAllDimensionsTitle,
                                                         String actionTimeAggregatedAcrossAllDimensionsAnchor) {
    List<Object[]> data = new ArrayList<Object[]>();
    for (OracleAction action : oracleInstance.getActions()) {
      int occurrences = action.getNumWaitEvents();
      int numNullSQLIDs = action.getNullSQLIDWaitEventCount();
      BigDecimal nullSQLIDWaitTime = new BigDecimal(numNullSQLIDs).multiply(context.getAshDiskFilterRatio());
      BigDecimal waitTime = new BigDecimal(occurrences).multiply(context.getAshDiskFilterRatio());
      BigDecimal percent = waitTime.multiply(DECIMAL_100).divide(oracleInstance.getASHTime(context), 2, RoundingMode.HALF_UP);
      // True when the action's events were counted under more than one raw action name; this flag
      // fills the Multiple Raw Actions column.
      boolean hasMultipleRawActionNames = action.getWaitEventCountsByRawActionName().size() > 1;
      data.add(new Object[]{action.getName(),
              waitTime,
              percent,
              nullSQLIDWaitTime,
              occurrences,
              numNullSQLIDs,
              action.getFirstSampleTime(),
              action.getLastSampleTime(),
              action.getSampleTimeIntervalInSeconds(),
              hasMultipleRawActionNames});
    }
    // The row for events without an action is labelled "null", holds nulls in columns that have no
    // meaning for it and false in the flag column, and is added before sorting, so it lands
    // wherever its wait time places it.
    BigDecimal nullWaitTime = new BigDecimal(oracleInstance.getNumNullActionEvents()).multiply(context.getAshDiskFilterRatio());
    data.add(new Object[]{"null", nullWaitTime, nullWaitTime.multiply(DECIMAL_100).divide(oracleInstance.getASHTime(context), 2, RoundingMode.HALF_UP), null, oracleInstance.getNumNullActionEvents(), null, null, null, null, false});
    DBMSInstrumentationQueryResultColumnMetadata[] md = new DBMSInstrumentationQueryResultColumnMetadata[10];
    md[0] = ACTION_MD;
    md[1] = decimal("Total Wait Time (sec)").withDisplayLength(20).create();
    md[2] = PERCENTAGE_OF_TOTAL_WAIT_TIME_MD;
    md[3] = decimal("Total Wait Time for Null SQLID (sec)").withDisplayLength(20).create();
    md[4] = NUM_WAIT_EVENTS_MD;
    md[5] = decimal("Num Wait Events with Null SQLID").withDisplayLength(20).create();
    md[6] = timestamp("First Sample Time for Action").withDisplayLength(22).create();
    md[7] = timestamp("Last Sample Time for Action").withDisplayLength(22).create();
    md[8] = decimal("Sample Time Interval (sec)").withDisplayLength(20).create();
    md[9] = bool("Multiple Raw Actions").withDisplayLength(20).create();
    // Sorted on column 1, total wait time, before printing under the anchor the caller supplied.
    Collections.sort(data, new ObjectArrayBigDecimalDescendingComparator(1));
    printHTMLTable(ocis, md, htmlFileWriter, data, actionTimeAggregatedAcrossAllDimensionsTitle, actionTimeAggregatedAcrossAllDimensionsTitle, actionTimeAggregatedAcrossAllDimensionsAnchor);
  }

  /**
   * Writes the page of ASH samples whose event count exceeds the instance's CPU count, sorted
   * busiest first, followed by a table of continuous busy intervals. Called only from
   * printWaitEventSummary after it has checked that such samples exist.
   */
  private static void printBusiestASHSamplesPage(OracleCommonInstrumentationSupport ocis, AWRContext context, OracleInstance oracleInstance, String fileName, String pageTitle) throws IOException {
    PrintWriter htmlFileWriter = null;

    String busiestASHSamplesTableTitle = "ASH Samples Where Number of Events Exceed Number of CPUs";
    String busiestASHSamplesTableAnchor = "busiestashsamples";

    String busyASHIntervalsTableTitle = "Continuous Intervals of ASH Samples Where Number of Events Exceed Number of CPUs";
    String busyASHIntervalsTableAnchor = "busiestashsampleintervals";

    List<InternalAnchorTextPair> anchorPairs = new ArrayList<InternalAnchorTextPair>();
    anchorPairs.add(new InternalAnchorTextPair(busiestASHSamplesTableAnchor, busiestASHSamplesTableTitle));
    anchorPairs.add(new InternalAnchorTextPair(busyASHIntervalsTableAnchor, busyASHIntervalsTableTitle));

    try {
      htmlFileWriter = new PrintWriter(new BufferedWriter(FileUtil.getFileWriter(getFullPathToASHReportDirectory(context, oracleInstance) + "/" + fileName)));
      printHTMLHeader(htmlFileWriter, pageTitle);
      printH3(htmlFileWriter, pageTitle);
      printLinksToAnchors(htmlFileWriter, anchorPairs);

      // The map of all samples supplies the sample id for each sample time, because the
      // exceeding-samples map is walked by time and getASHSample needs both the time and the id.
      TreeMap<Date, BigDecimal> allTimestampsAndEventIDs = oracleInstance.getAllASHSampleTimesAndEventIDs();
      TreeMap<Date, BigDecimal> ashSamplesExceedingCPUCount = oracleInstance.getASHSamplesExceedingCPUCount();
      List<Object[]> data = new ArrayList<Object[]>();
      Map<String, OracleAction> actionsSortedByName = new TreeMap<String, OracleAction>();
      for (OracleAction action : oracleInstance.getActions()) {
        actionsSortedByName.put(action.getName(), action);
      }
      Map<String, ASHWaitEvent> waitEventsSortedByName = new TreeMap<String, ASHWaitEvent>();
      for (ASHWaitEvent waitEvent : oracleInstance.getFoundASHWaitEvents()) {
        waitEventsSortedByName.put(waitEvent.getName(), waitEvent);
      }

      for (Date sampleTime : ashSamplesExceedingCPUCount.keySet()) {
        BigDecimal sampleID = allTimestampsAndEventIDs.get(sampleTime);
        ASHSampleTimeAndID ashSample = oracleInstance.getASHSample(sampleTime, sampleID);
        OracleQuery mostCommonQuery = ashSample.getMostCommonQuery();
        // A sample may have no most common query or action; those cells are then null.
        String mostCommonSQLID = mostCommonQuery != null ? mostCommonQuery.getSQLID() : null;
        OracleAction mostCommonAction = ashSample.getMostCommonAction();
        String mostCommonActionName = mostCommonAction != null ? mostCommonAction.getName() : null;
        data.add(new Object[]{sampleTime,
            sampleID,
            ashSample.getNumWaitEvents(),
            ashSample.getMostCommonWaitEvent().getName(),
            ashSample.getWaitEventsAndCountString(),
            mostCommonSQLID,
            ashSample.getSqlidsAndCountString(),
            mostCommonActionName,
            ashSample.getActionsAndCountsString()});
      }

      // Sorted on column 2, the number of wait events, through the Integer comparator defined at
      // the end of this class, so that column must hold Integer values; the largest count comes
      // first.
      Collections.sort(data, new ObjectArrayIntegerDescendingComparator(2));

      DBMSInstrumentationQueryResultColumnMetadata[] md = new DBMSInstrumentationQueryResultColumnMetadata[9];
      md[0] = SAMPLE_TIME_MD;
      md[1] = SAMPLE_ID_MD;
      md[2] = NUM_SESSIONS_MD;
      md[3] = MOST_COMMON_WAIT_EVENT_MD;
      md[4] = ALL_WAIT_EVENTS_WITH_COUNTS_MD;
      md[5] = MOST_COMMON_SQLID_MD;
      md[6] = ALL_SQLIDS_WITH_COUNTS_MD;
      md[7] = MOST_COMMON_ACTION_MD;
      md[8] = ALL_ACTIONS_WITH_COUNTS_MD;
      printHTMLTable(ocis, md, htmlFileWriter, data, busiestASHSamplesTableTitle, busyASHIntervalsTableTitle, busiestASHSamplesTableAnchor);


      // One row per busy interval: start and end sample time and id, the number of samples it
      // spans, and its minimum, maximum and average session counts.
      List<ASHBusyInterval> busyASHIntervals = oracleInstance.getBusyASHIntervals();
      data = new ArrayList<Object[]>();
      for (ASHBusyInterval busyInterval : busyASHIntervals) {
        data.add(new Object[]{busyInterval.getStartSample().getSampleTime(),
            busyInterval.getStartSample().getSampleID(),
            busyInterval.getEndSample().getSampleTime(),
            busyInterval.getEndSample().getSampleID(),
            busyInterval.getAllSamples().size(),
            busyInterval.getMinimumNumberOfSessions(),
            busyInterval.getMaximumNumberOfSessions(),
            busyInterval.getAverageNumberOfSessions()});
      }
      md = new DBMSInstrumentationQueryResultColumnMetadata[8];
      md[0] = FIRST_SAMPLE_TIME_MD;
      // The first and last sample id cells are rendered as links to ASH_events_sample pages, with
      // a hint that those pages exist only if their script was run.
      md[1] = decimal("First Sample ID").withHTMLCellDisplay(getLinkToIndividualQueryPageWithinAnInstance("ASH_events_sample")).withHint(" ASH Events for sample id (if script executed)").create();
      md[2] = LAST_SAMPLE_TIME_MD;
      md[3] = decimal("Last Sample ID").withHTMLCellDisplay(getLinkToIndividualQueryPageWithinAnInstance("ASH_events_sample")).withHint(" ASH Events for sample id (if script executed)").create();
      md[4] = NUM_SAMPLE_TIMES_IN_INTERVAL_MD;
      md[5] = MIN_SESSIONS_IN_INTERVAL_MD;
      md[6] = MAX_SESSIONS_IN_INTERVAL_MD;
      md[7] = AVG_SESSIONS_IN_INTERVAL_MD;
      printHTMLTable(ocis, md, htmlFileWriter, data, busyASHIntervalsTableTitle, busyASHIntervalsTableTitle, busyASHIntervalsTableAnchor);

    } catch (IOException ioe) {
      throw new RuntimeException("Unable to create " + fileName + pageTitle, ioe);
    } finally {
      if (htmlFileWriter != null) {
        htmlFileWriter.flush();
        htmlFileWriter.close();
      }
    }
  }

  /**
   * Print the Version information (version properties and DB schema versions).
   * @param ocis the OracleCommonInstrumentationSupport
   * @param context the AWRContext
   * @param oracleCluster the IntervalBasedOracleCluster
   * @throws IOException thrown if there is trouble writing Version information pages
   */
  @SuppressWarnings("unchecked")
  protected static void printVersionInformation(OracleCommonInstrumentationSupport ocis, AWRContext context, IntervalBasedOracleCluster oracleCluster) throws IOException {
    // Every version property key and value is cast to String, so a property of another type would
    // throw ClassCastException here. The two schema rows come from a schema version read from the
    // database through DatabaseDependencies.
    Object[] keys = Version.getPropertyKeys();
    List<Pair<String, Object>> pairs = new ArrayList<Pair<String,Object>>();
    for(Object key : keys) {
      String keyString = (String) key;
      String value = (String) Version.getPropertyValue(keyString);
      pairs.add(new Pair<String, Object>(keyString, value));
    }
    SchemaVersion schemaVersion = SchemaVersion.readFromDatabase(DatabaseDependencies.getDatabase());
    pairs.add(new Pair<String, Object>("Application Schema Version", schemaVersion.getApplicationMinorVersion()));
    pairs.add(new Pair<String, Object>("Platform Schema Version", schemaVersion.getPlatformMinorVersion()));

    PrintWriter outputFileWriter = null;

    try {
      outputFileWriter = new PrintWriter(new BufferedWriter(FileUtil.getFileWriter(context.getTargetDirectory() + File.separator + oracleCluster.getVersionInfoDirectory() + "/index.html")));
      printHTMLHeader(outputFileWriter, "Version Information");
      String tableTitle = "Version Information";
      String anchor = "versioninformation";
      List<Object[]> data = new ArrayList<Object[]>();
      // Each pair becomes a two-cell row, name then value, for the VERSION_INFORMATION_MD layout.
      for (Pair pair : pairs) {
        data.add(new Object[]{pair.getFirst(), pair.getSecond()});
      }

      printHTMLTable(ocis, VERSION_INFORMATION_MD, outputFileWriter, data, tableTitle, tableTitle, anchor);

      // The link is a plain NameValuePair with no comments, pointing at the version directory's
      // index.html.
      NameValuePair<String, String> tuple = new NameValuePair<String, String>("Version information", oracleCluster.getVersionInfoDirectory() + "/index.html");
      oracleCluster.addLinkToPage(InstrumentationCategory.SUMMARY_INFO_CATEGORY, tuple);
    } catch (IOException ioe) {
      throw new RuntimeException("Unable to create index.html for version information", ioe);
    } finally {
      if (outputFileWriter != null) {
        outputFileWriter.flush();
        outputFileWriter.close();
      }
    }
  }

  /**
   * Print the database session optimization environment for the interval.
   * @param ocis the OracleCommonInstrumentationSupport
   * @param context the AWRContext
   * @param oracleCluster the IntervalBasedOracleCluster
   * @throws IOException thrown if there is trouble writing optimizer session environment pages
   */
  @SuppressWarnings("unchecked")
  protected static void printOptimizerSessionEnvironment(OracleCommonInstrumentationSupport ocis, AWRContext context, IntervalBasedOracleCluster oracleCluster) throws IOException {
    PrintWriter outputFileWriter = null;
    try {
      // The optimizer page is written as index.html in the cluster's optimizer info directory.
      outputFileWriter = new PrintWriter(new BufferedWriter(FileUtil.getFileWriter(context.getTargetDirectory() + File.separator + oracleCluster.getOptimizerInfoDirectory() + "/index.html")));
      printHTMLHeader(outputFileWriter, "Optimizer Session Environment");
      String tableTitle = "Optimizer Session Environment";
      String anchor = "optimizersessionenvironment";
      List<Object[]> data = new ArrayList<Object[]>();
      for (AWROptimizerInfo optimizerInfo : oracleCluster.getOptimizerInfos()) {
        // Four cells per optimizer setting: id, name, value and default, in the order of
        // OPTIMIZER_INFORMATION_MD.
        Object[] row = new Object[]{optimizerInfo.getId(), optimizerInfo.getName(), optimizerInfo.getValue(), optimizerInfo.getDefault()};
        data.add(row);
      }
      printHTMLTable(ocis, OPTIMIZER_INFORMATION_MD, outputFileWriter, data, tableTitle, tableTitle, anchor);

      NameValuePair<String, String> tuple = new NameValuePair<String, String>("Optimizer Session Environment", oracleCluster.getOptimizerInfoDirectory() + "/index.html");
      oracleCluster.addLinkToPage(InstrumentationCategory.SUMMARY_INFO_CATEGORY, tuple);
    } catch (IOException ioe) {
      throw new RuntimeException("Unable to create index.html for optimizer session environment", ioe);
    } finally {
      if (outputFileWriter != null) {
        outputFileWriter.flush();
        outputFileWriter.close();
      }
    }
  }

  /**
   * Print the list of hints available in the database.
   * @param ocis the OracleCommonInstrumentationSupport
   * @param context the AWRContext
   * @param oracleCluster the IntervalBasedOracleCluster
   * @throws IOException thrown if there is trouble writing the available SQL hints page
   */
  @SuppressWarnings("unchecked")
  protected static void printAvailableSQLHits(OracleCommonInstrumentationSupport ocis, AWRContext context, IntervalBasedOracleCluster oracleCluster) throws IOException {
    PrintWriter outputFileWriter = null;
    try {
      // The hints page shares the optimizer info directory with the optimizer index, under its own
      // file name AvailableSQLHints.html.
      outputFileWriter = new PrintWriter(new BufferedWriter(FileUtil.getFileWriter(context.getTargetDirectory() + File.separator + oracleCluster.getOptimizerInfoDirectory() + "/AvailableSQLHints.html")));
      printHTMLHeader(outputFileWriter, "Available SQL Hints");
      String tableTitle = "Available SQL Hints";
      String anchor = "availablesqlhints";
      List<Object[]> data = new ArrayList<Object[]>();
      for (OracleAvailableSQLHint sqlHint : oracleCluster.getAvailableSQLHints()) {
        // Eight cells per hint, in the column order of AVAILABLE_SQL_HINTS_MD.
        Object[] row = new Object[]{sqlHint.getName(), sqlHint.getInverse(), sqlHint.getVersion(), sqlHint.getVersionOutline(), sqlHint.getHintClass(), sqlHint.getSqlFeature(), sqlHint.getTargetLevel(), sqlHint.getProperty()};
        data.add(row);
      }
      printHTMLTable(ocis, AVAILABLE_SQL_HINTS_MD, outputFileWriter, data, tableTitle, tableTitle, anchor);

      NameValuePair<String, String> tuple = new NameValuePair<String, String>("Available SQL Hints", oracleCluster.getOptimizerInfoDirectory() + "/AvailableSQLHints.html");
      oracleCluster.addLinkToPage(InstrumentationCategory.SUMMARY_INFO_CATEGORY, tuple);
    } catch (IOException ioe) {
      throw new RuntimeException("Unable to create AvailableSQLHints.html for available SQL hints", ioe);
    } finally {
      if (outputFileWriter != null) {
        outputFileWriter.flush();
        outputFileWriter.close();
      }
    }
  }
  /**
   * Print all of the BatchProcessAnalyses.
   * @param ocis the OracleCommonInstrumentationSupport
   * @param context the AWRContext
   * @param oracleCluster the IntervalBasedOracleCluster
   * @throws IOException thrown if there is trouble writing batch process pages
   */
  @SuppressWarnings("unchecked")
  protected static void printConcurrentBatchProcessHistory(OracleCommonInstrumentationSupport ocis, AWRContext context, IntervalBasedOracleCluster oracleCluster) throws IOException {
    PrintWriter outputFileWriter = null;
    try {
      // The batch process page is written to the cluster's summary info directory and linked under
      // the application analysis category.
      outputFileWriter = new PrintWriter(new BufferedWriter(FileUtil.getFileWriter(context.getTargetDirectory() + File.separator + oracleCluster.getSummaryInfoDirectory() + "/ConcurrentProcessHistory.html")));
      printHTMLHeader(outputFileWriter, "Concurrent Batch Processes");
      String tableTitle = "Concurrent Batch Processes";
      String anchor = "concurrentbatchprocesses";
      List<Object[]> data = new ArrayList<Object[]>();
      for (BatchProcessAnalysis bpa : oracleCluster.getConcurrentBatchProcessAnalyses()) {
        // Nine cells per process analysis, in the column order of
        // CONCURRENT_BATCH_PROCESS_HISTORY_MD.
        Object[] row = new Object[]{bpa.getProcessID(), bpa.getProcessType(), bpa.getStartDate(), bpa.getCompleteDate(), bpa.getDurationInSeconds(), bpa.getRanToCompletion(), bpa.getOpsPerformed(), bpa.getFailedOps(), bpa.getFailureReason()};
        data.add(row);
      }
      printHTMLTable(ocis, CONCURRENT_BATCH_PROCESS_HISTORY_MD, outputFileWriter, data, tableTitle, tableTitle, anchor);

      NameValuePair<String, String> tuple = new NameValuePair<String, String>("Concurrent Batch Processes", oracleCluster.getSummaryInfoDirectory() + "/ConcurrentProcessHistory.html");
      oracleCluster.addLinkToPage(InstrumentationCategory.APPLICATION_ANALYSIS_CATEGORY, tuple);
    } catch (IOException ioe) {
      throw new RuntimeException("Unable to create ConcurrentProcessHistory.html for concurrent process history", ioe);
    } finally {
      if (outputFileWriter != null) {
        outputFileWriter.flush();
        outputFileWriter.close();
      }
    }
  }

  /**
   * Print the ConcurrentHistoryAnalysis page.
   * @param ocis the OracleCommonInstrumentationSupport
   * @param context the AWRContext
   * @param oracleCluster the IntervalBasedOracleCluster
   * @throws IOException thrown if there is trouble writing history pages
   */
  @SuppressWarnings("unchecked")
  protected static void printConcurrentHistoryAnalyses(OracleCommonInstrumentationSupport ocis, AWRContext context, IntervalBasedOracleCluster oracleCluster) throws IOException {
    PrintWriter outputFileWriter = null;
    HistoryAnalysis historyAnalysis = oracleCluster.getHistoryAnalysis();
    // With no history analysis the method returns before creating any file, so no page exists and
    // no link is registered.
    if (historyAnalysis == null) {
      return; // don't print if there is no history data
    }
    try {
      outputFileWriter = new PrintWriter(new BufferedWriter(FileUtil.getFileWriter(context.getTargetDirectory() + File.separator + oracleCluster.getSummaryInfoDirectory() + "/ConcurrentHistoryAnalysis.html")));
      printHTMLHeader(outputFileWriter, "Concurrent History");

      // Append foreign key column counts
      String tableTitle = "# Distinct Instances of Each Foreign Key";
      String anchor = "fkanalysis";
      Map<String, Long> fkColumnCounts = historyAnalysis.getFkColumnCounts();
      List<Object[]> data = new ArrayList<Object[]>();
      // The foreign key counts form one row whose columns are the foreign key names. Header and
      // cell are filled in the same pass over keySet, so column i's label matches cell i; counts
      // {A=3, B=5} give headers A, B and the row [3, 5], and an empty map gives a table with no
      // columns.
      Object[] row = new Object[fkColumnCounts.size()];
      DBMSInstrumentationQueryResultColumnMetadata[] md = new DBMSInstrumentationQueryResultColumnMetadata[fkColumnCounts.size()];
      int ctr = 0;
      for (String fkColumnName : fkColumnCounts.keySet()) {
        md[ctr] = varchar(fkColumnName).withDisplayLength(20).create();
        row[ctr++] = fkColumnCounts.get(fkColumnName);
      }
      data.add(row);
      printHTMLTable(ocis, md, outputFileWriter, data, tableTitle, tableTitle, anchor);

      // Append table row counts
      tableTitle = "# Rows/History Type";
      anchor = "rowsperhistorytype";
      data = new ArrayList<Object[]>();
      // One two-cell row per history type: its name and its row count.
      for (NameValuePair<String, Long> pair : historyAnalysis.getTypeCountPairs()) {
        data.add(new Object[]{pair.getName(), pair.getValue()});
      }
      md = new DBMSInstrumentationQueryResultColumnMetadata[]{varchar("History Type").withDisplayLength(20).create(), bigint("Num Rows").create()};
      printHTMLTable(ocis, md, outputFileWriter, data, tableTitle, tableTitle, anchor);

      NameValuePair<String, String> tuple = new NameValuePair<String, String>("Concurrent History", oracleCluster.getSummaryInfoDirectory() + "/ConcurrentHistoryAnalysis.html");
      oracleCluster.addLinkToPage(InstrumentationCategory.APPLICATION_ANALYSIS_CATEGORY, tuple);
    } catch (IOException ioe) {
      throw new RuntimeException("Unable to create ConcurrentHistoryAnalysis.html for concurrent history", ioe);
    } finally {
      if (outputFileWriter != null) {
        outputFileWriter.flush();
        outputFileWriter.close();
      }
    }
  }

    /**
     * Print the Concurrent Workers page.
     * @param ocis the OracleCommonInstrumentationSupport
     * @param context the AWRContext
     * @param oracleCluster the IntervalBasedOracleCluster
     * @throws IOException thrown if there is trouble writing the concurrent workers page
     */
    @SuppressWarnings("unchecked")
    protected static void printConcurrentWorkerAnalyses(OracleCommonInstrumentationSupport ocis, AWRContext context, IntervalBasedOracleCluster oracleCluster) throws IOException {
        PrintWriter outputFileWriter = null;
        try {
            outputFileWriter = new PrintWriter(new BufferedWriter(FileUtil.getFileWriter(context.getTargetDirectory() + File.separator + oracleCluster.getSummaryInfoDirectory() + "/ConcurrentWorkerAnalysis.html")));
            printHTMLHeader(outputFileWriter, "Concurrent Workers");

            // Append worker analysis rows
            String tableTitle = "Concurrent Workers";
            String anchor = "concurrentworkers";
            List<Object[]> data = new ArrayList<Object[]>();
            // Seven cells per worker analysis, in the order of the md array built just after the
            // loop.
            for (WorkerAnalysis wa : oracleCluster.getConcurrentWorkAnalyses()) {
                Object[] row = new Object[]{wa.getTypecode(), wa.getRanToCompletion(), wa.getNumWorkerTasks(), wa.getNumItemsProcessed(), wa.getNumItemsFailed(), wa.getMinStartTime(), wa.getMaxEndTime()};
                data.add(row);
            }
            DBMSInstrumentationQueryResultColumnMetadata[] md = new DBMSInstrumentationQueryResultColumnMetadata[]{
                    varchar("Typecode").withDisplayLength(20).create(),
                    bool("Ran to Completion").create(),
                    decimal("Num Worker Tasks").withDisplayLength(10).create(),
                    decimal("Num Items Processed").withDisplayLength(10).create(),
                    decimal("Num Items Failed").withDisplayLength(10).create(),
                    timestamp("Min Start Time").withDisplayLength(10).create(),
                    timestamp("Max End Time").withDisplayLength(10).create()
            };
            printHTMLTable(ocis, md, outputFileWriter, data, tableTitle, tableTitle, anchor);

            NameValuePair<String, String> tuple = new NameValuePair<String, String>("Concurrent Workers", oracleCluster.getSummaryInfoDirectory() + "/ConcurrentWorkerAnalysis.html");
            oracleCluster.addLinkToPage(InstrumentationCategory.APPLICATION_ANALYSIS_CATEGORY, tuple);
        } catch (IOException ioe) {
            throw new RuntimeException("Unable to create ConcurrentWorkerAnalysis.html for concurrent workers", ioe);
        } finally {
            if (outputFileWriter != null) {
                outputFileWriter.flush();
                outputFileWriter.close();
            }
        }
    }

    /**
   * Print the ConcurrentMessaging page.
   * @param ocis the OracleCommonInstrumentationSupport
   * @param context the AWRContext
   * @param oracleCluster the IntervalBasedOracleCluster
   * @throws IOException thrown if there is trouble writing messaging pages
   */
  @SuppressWarnings("unchecked")
  protected static void printConcurrentMessagingAnalysis(OracleCommonInstrumentationSupport ocis, AWRContext context, IntervalBasedOracleCluster oracleCluster) throws IOException {
    PrintWriter outputFileWriter = null;
    List<InternalAnchorTextPair> anchorPairs = new ArrayList<InternalAnchorTextPair>();
    String messageDestinationsTitle = "Message Destinations";
    String messageDestinationsAnchor = "messagedestinations";
    anchorPairs.add(new InternalAnchorTextPair(messageDestinationsAnchor, messageDestinationsTitle));

    OverallMessagingAnalysis overallMessagingAnalysis = oracleCluster.getConcurrentMessagingAnalysis();
    // An empty messaging analysis returns before any file is written or linked, and the anchor
    // list built so far is discarded.
    if (overallMessagingAnalysis.isEmpty()) {
      // no messaging data in the interval
      return;
    }

    List<MessagingAnalysis> messagingAnalyses = overallMessagingAnalysis.getMessagingAnalyses();
    // Anchors are numbered by list position as analysis0, analysis1 and so on. The printing loop
    // below resets the counter and walks the same list in the same order, which keeps each table
    // on its own anchor.
    String[] messagingAnchors = new String[messagingAnalyses.size()];
    int analysisCtr = 0;
    for (MessagingAnalysis messagingAnalysis : messagingAnalyses) {
      messagingAnchors[analysisCtr] = "analysis" + analysisCtr;
      anchorPairs.add(new InternalAnchorTextPair(messagingAnchors[analysisCtr], messagingAnalysis.getDescription()));
      analysisCtr++;
    }

    String messageLockAcquisitionAnalysisTitle = "Message Lock Acquisition Analysis";
    String messageLockAcquisitionAnalysisAnchor = "messagelockacquisitionanalysis";
    anchorPairs.add(new InternalAnchorTextPair(messageLockAcquisitionAnalysisAnchor, messageLockAcquisitionAnalysisTitle));

    String messageLockHeldAnalysisTitle = "Message Lock Held Analysis";
    String messageLockHeldAnalysisAnchor = "messagelockheldanalysis";
    anchorPairs.add(new InternalAnchorTextPair(messageLockHeldAnalysisAnchor, messageLockHeldAnalysisTitle));

    String messageQueueDepthTitle = "Message Queue Depth";
    String messageQueueDepthAnchor = "messagequeuedepth";
    anchorPairs.add(new InternalAnchorTextPair(messageQueueDepthAnchor, messageQueueDepthTitle));

    try {
      outputFileWriter = new PrintWriter(new BufferedWriter(FileUtil.getFileWriter(context.getTargetDirectory() + File.separator + oracleCluster.getSummaryInfoDirectory() + "/ConcurrentMessaging.html")));
      printHTMLHeader(outputFileWriter, "Concurrent Messaging");
      printLinksToAnchors(outputFileWriter, anchorPairs);

      // Append Destination IDs
      List<Object[]> data = new ArrayList<Object[]>();
      // One row per destination id; a destination with no recorded name is shown as UNKNOWN.
      for (Integer destinationID : overallMessagingAnalysis.getDestinationNamesById().keySet()) {
        String destinationName = overallMessagingAnalysis.getDestinationNamesById().get(destinationID);
        if (destinationName == null) {
          destinationName = "UNKNOWN";
        }
        data.add(new Object[]{destinationID, destinationName});
      }
      // These two column definitions are reused in the ten-column layout of the messaging analysis
      // tables below.
      DBMSInstrumentationQueryResultColumnMetadata destinationIDMD = integer("Destination ID").create();
      DBMSInstrumentationQueryResultColumnMetadata destinationNameMD = varchar("Destination Name").create();

      DBMSInstrumentationQueryResultColumnMetadata[] md = new DBMSInstrumentationQueryResultColumnMetadata[]{destinationIDMD, destinationNameMD};
      printHTMLTable(ocis, md, outputFileWriter, data, messageDestinationsTitle, messageDestinationsTitle, messageDestinationsAnchor);

      DBMSInstrumentationQueryResultColumnMetadata leastGranularMD = integer("Hour").create();
      DBMSInstrumentationQueryResultColumnMetadata mostGranularGroupMD = integer("Minute").create();
      DBMSInstrumentationQueryResultColumnMetadata statusMD = varchar("Status").create();
      DBMSInstrumentationQueryResultColumnMetadata numRowsMD = decimal("Num Rows").create();
      DBMSInstrumentationQueryResultColumnMetadata minNumMillisMD = decimal("Min Num Millis").create();
      DBMSInstrumentationQueryResultColumnMetadata maxNumMillisMD = decimal("Max Num Millis").create();
      DBMSInstrumentationQueryResultColumnMetadata avgNumMillisMD = decimal("Avg Num Millis").create();
      DBMSInstrumentationQueryResultColumnMetadata stddevNumMillisMD = decimal("Std Dev Num Millis").create();
      // One ten-column layout is shared by every messaging analysis table; each row's cells follow
      // it from the least granular group through to the standard deviation.
      md = new DBMSInstrumentationQueryResultColumnMetadata[]{leastGranularMD, mostGranularGroupMD, destinationIDMD, destinationNameMD, statusMD, numRowsMD, minNumMillisMD, maxNumMillisMD, avgNumMillisMD, stddevNumMillisMD};

      // Append messaging analyses
      analysisCtr = 0;
      for (MessagingAnalysis messagingAnalysis : messagingAnalyses) {
        data = new ArrayList<Object[]>();
        for (MessagingAnalysisRow mar : messagingAnalysis.getMessagingAnalysisRows()) {
          data.add(new Object[]{mar.getLeastGranularGroup(), mar.getMostGranularGroup(), mar.getDestinationID(),
              mar.getDestinationName(), mar.getStatus(), mar.getNumRows(), mar.getMinNumMillis(), mar.getMaxNumMillis(),
              mar.getAvgNumMillis(), mar.getStddevNumMillis()});
        }
        printHTMLTable(ocis, md, outputFileWriter, data, messagingAnalysis.getDescription(), messagingAnalysis.getDescription(), messagingAnchors[analysisCtr++]);
      }

      // Nineteen columns for the lock acquisition table; cell k of each row below is printed under
      // md[k].
      md = new DBMSInstrumentationQueryResultColumnMetadata[19];
      md[0] = varchar("Table Name").create();
      md[1] = decimal("Num Rows Waiting on Locks During Interval").create();
      md[2] = decimal("Max Messages per Row").create();
      md[3] = decimal("Num Messages for All Rows").create();
      md[4] = decimal("Avg Messages/Row").create();
      md[5] = decimal("Max Time Waiting on Lock (ms) for Any Row").create();
      md[6] = decimal("Total Time Waiting on Locks (ms) for All Rows").create();
      md[7] = decimal("Avg Time Waiting on Lock (ms)/Row").create();
      md[8] = decimal("Num Rows Waiting on Locks < 1 Second").create();
      md[9] = decimal("Num Rows Waiting on Locks [1, 2) Seconds").create();
      md[10] = decimal("Num Rows Waiting on Locks [2, 5) Seconds").create();
      md[11] = decimal("Num Rows Waiting on Locks [5, 10) Seconds").create();
      md[12] = decimal("Num Rows Waiting on Locks [10, 15) Seconds").create();
      md[13] = decimal("Num Rows Waiting on Locks [15, 20) Seconds").create();
      md[14] = decimal("Num Rows Waiting on Locks [20, 50) Seconds").create();
      md[15] = decimal("Num Rows Waiting on Locks [50, 100) Seconds").create();
      md[16] = decimal("Num Rows Waiting on Locks [50, 100) Seconds").create();
      md[17] = decimal("Num Rows Waiting on Locks [100, 1000) Seconds").create();
      md[18] = decimal("Num Rows Waiting on Locks >= 1000 Seconds").create();

      // Append message lock acquisition analyses by table
      data = new ArrayList<Object[]>();
      // One row per table name, built from that table's lock acquisition analysis.
      for (String tableName : overallMessagingAnalysis.getMessageLockAcquiringAnalysesByTableName().keySet()) {
        MessageLockingAnalysis mla = overallMessagingAnalysis.getMessageLockAcquiringAnalysesByTableName().get(tableName);
        data.add(new Object[]{
            tableName,
            mla.getNumObjects(),
            mla.getMaxMessagesPerObject(),
            mla.getNumMessages(),
            mla.getAvgMessagesPerObject(),
            mla.getMaxLockTimeForObjectInMillis(),
            mla.getTotalLockTimeInMillis(),
            mla.getAvgLockTimePerObjectInMillis(),
            mla.getNumObjectsLockedUnder1Second(),
            mla.getNumObjectsLockedBetween1AndUnder2Seconds(),
            mla.getNumObjectsLockedBetween2AndUnder5Seconds(),
            mla.getNumObjectsLockedBetween5AndUnder10Seconds(),
            mla.getNumObjectsLockedBetween10AndUnder15Seconds(),
            mla.getNumObjectsLockedBetween15AndUnder20Seconds(),
            mla.getNumObjectsLockedBetween20AndUnder50Seconds(),
            mla.getNumObjectsLockedBetween50AndUnder100Seconds(),
            mla.getNumObjectsLockedBetween100AndUnder1000Seconds(),
            mla.getNumObjectsLockedBetween100AndUnder1000Seconds(),
            mla.getNumObjectsLocked1000SecondsOrGreater()});
      }
      printHTMLTable(ocis, md, outputFileWriter, data, messageLockAcquisitionAnalysisTitle, messageLockAcquisitionAnalysisTitle, messageLockAcquisitionAnalysisAnchor);

      // The lock held table uses the same nineteen-column shape, with labels describing lock
      // holding.
      md = new DBMSInstrumentationQueryResultColumnMetadata[19];
      md[0] = varchar("Table Name").create();
      md[1] = decimal("Num Rows Locked During Interval").create();
      md[2] = decimal("Max Messages per Row").create();
      md[3] = decimal("Num Messages for All Rows").create();
      md[4] = decimal("Avg Messages/Row").create();
      md[5] = decimal("Max Lock Time (ms) for Any Row").create();
      md[6] = decimal("Total Lock Time (ms) for All Rows").create();
      md[7] = decimal("Avg Lock Time (ms)/Row").create();
      md[8] = decimal("Num Rows Locked < 1 Second").create();
      md[9] = decimal("Num Rows Locked [1, 2) Seconds").create();
      md[10] = decimal("Num Rows Locked [2, 5) Seconds").create();
      md[11] = decimal("Num Rows Locked [5, 10) Seconds").create();
      md[12] = decimal("Num Rows Locked [10, 15) Seconds").create();
      md[13] = decimal("Num Rows Locked [15, 20) Seconds").create();
      md[14] = decimal("Num Rows Locked [20, 50) Seconds").create();
      md[15] = decimal("Num Rows Locked [50, 100) Seconds").create();
      md[16] = decimal("Num Rows Locked [50, 100) Seconds").create();
      md[17] = decimal("Num Rows Locked [100, 1000) Seconds").create();
      md[18] = decimal("Num Rows Locked >= 1000 Seconds").create();

      // Append message lock held analyses by table
      data = new ArrayList<Object[]>();
      // One row per table name, built from that table's lock held analysis.
      for (String tableName : overallMessagingAnalysis.getMessageLockHeldAnalysesByTableName().keySet()) {
        MessageLockingAnalysis mla = overallMessagingAnalysis.getMessageLockHeldAnalysesByTableName().get(tableName);
        data.add(new Object[]{
            tableName,
            mla.getNumObjects(),
            mla.getMaxMessagesPerObject(),
            mla.getNumMessages(),
            mla.getAvgMessagesPerObject(),
            mla.getMaxLockTimeForObjectInMillis(),
            mla.getTotalLockTimeInMillis(),
            mla.getAvgLockTimePerObjectInMillis(),
            mla.getNumObjectsLockedUnder1Second(),
            mla.getNumObjectsLockedBetween1AndUnder2Seconds(),
            mla.getNumObjectsLockedBetween2AndUnder5Seconds(),
            mla.getNumObjectsLockedBetween5AndUnder10Seconds(),
            mla.getNumObjectsLockedBetween10AndUnder15Seconds(),
            mla.getNumObjectsLockedBetween15AndUnder20Seconds(),
            mla.getNumObjectsLockedBetween20AndUnder50Seconds(),
            mla.getNumObjectsLockedBetween50AndUnder100Seconds(),
            mla.getNumObjectsLockedBetween100AndUnder1000Seconds(),
            mla.getNumObjectsLockedBetween100AndUnder1000Seconds(),
            mla.getNumObjectsLocked1000SecondsOrGreater()});
      }
      printHTMLTable(ocis, md, outputFileWriter, data, messageLockHeldAnalysisTitle, messageLockHeldAnalysisTitle, messageLockHeldAnalysisAnchor);

      // Append queue depth table
      Set<Integer> activeDestinationIDs = new TreeSet<Integer>();
      activeDestinationIDs.addAll(overallMessagingAnalysis.getQueueDepthByDestinationId().keySet());
      md = new DBMSInstrumentationQueryResultColumnMetadata[activeDestinationIDs.size()+2];
      md[0] = timestamp("Time").create();
      int ctr = 1;
      for (Integer destinationId : overallMessagingAnalysis.getQueueDepthByDestinationId().keySet()) {
        md[ctr++] = varchar("DestinationID " + destinationId).create();
      }
      md[activeDestinationIDs.size() + 1] = varchar("All DestinationIDs ").create();

      data = new ArrayList<Object[]>();
      // The values list is reused for every timestamp; toArray copies it into a new array before
      // clear, so the rows do not share storage.
      List<Object> values = new ArrayList<Object>();
      for (Date timestamp : overallMessagingAnalysis.getQueueDepthByTimestamp().keySet()) {
        values.add(timestamp);
        for (Integer destinationID : activeDestinationIDs) {
          // Each cell is the depth for this timestamp and destination as returned by
          // getQueueDepth; the final cell is the timestamp's total from getQueueDepthByTimestamp.
          BigDecimal depth = overallMessagingAnalysis.getQueueDepth(timestamp, destinationID);
          values.add(depth);
        }
        values.add(overallMessagingAnalysis.getQueueDepthByTimestamp().get(timestamp));
        data.add(values.toArray(new Object[0]));
        values.clear();
      }
      printHTMLTable(ocis, md, outputFileWriter, data, messageQueueDepthTitle, messageQueueDepthTitle, messageQueueDepthAnchor);

      NameValuePair<String, String> tuple = new NameValuePair<String, String>("Concurrent Messaging", oracleCluster.getSummaryInfoDirectory() + "/ConcurrentMessaging.html");
      oracleCluster.addLinkToPage(InstrumentationCategory.APPLICATION_ANALYSIS_CATEGORY, tuple);
    } catch (IOException ioe) {
      throw new RuntimeException("Unable to create ConcurrentMessaging.html for concurrent messaging", ioe);
    } finally {
      if (outputFileWriter != null) {
        outputFileWriter.flush();
        outputFileWriter.close();
      }
    }
  }

  /**
   * printBeanAnalysis writes one bean and key loading table for the instance into its summary info
   * directory and links it under the application analysis category with a path relative to the
   * same instance.
   */
  @SuppressWarnings("unchecked")
  protected static void printBeanAnalysis(OracleCommonInstrumentationSupport ocis, AWRContext context, IntervalBasedOracleInstance oracleInstance) throws IOException {
    PrintWriter outputFileWriter = null;
    new ArrayList<Object>();
    try {
      outputFileWriter = new PrintWriter(new BufferedWriter(FileUtil.getFileWriter(context.getTargetDirectory() + File.separator + oracleInstance.getSummaryInfoDirectory() + "/BeanAnalysis.html")));
      printHTMLHeader(outputFileWriter, "Bean Analysis");
      List<Object[]> data = new ArrayList<Object[]>();
      for (OracleTable oracleTable : oracleInstance.getTables()) {
      // Tables with both zero beans loaded and zero total keys loaded are skipped.
      // BigDecimal.equals also compares scale, so only a zero of scale 0 counts as zero in this
      // test.
      if(oracleTable.getNumberOfBeansLoaded().equals(BigDecimal.ZERO) &&
             oracleTable.getTotalNumberOfKeysLoadedDirectlyOrThroughArrays().equals(BigDecimal.ZERO))
        continue;
        // Fifteen cells per table, in the same order as the md array built after the loop, from
        // the table name through to the number of view bean queries.
        data.add(new Object[]{oracleTable.getName(),
                              oracleTable.getNumberOfBeansLoaded(),
                              oracleTable.getTotalNumberOfKeysLoadedDirectlyOrThroughArrays(),
                              oracleTable.getNumberOfKeysLoadedDirectly(),
                              oracleTable.getNumberOfArrayKeysLoaded(),
                              oracleTable.getNumberOfArrayMPKeysLoaded(),
                              oracleTable.getNumberOfViewBeanKeysLoaded(),
                              oracleTable.getNumberOfRowsInserted(),
                              oracleTable.getNumberOfRowsUpdated(),
                              oracleTable.getNumberOfRowsDeleted(),
                              oracleTable.getBeanQueries().size(),
                              oracleTable.getDirectKeyLoadQueries().size(),
                              oracleTable.getArrayLoadQueries().size(),
                              oracleTable.getArrayMPLoadQueries().size(),
                              oracleTable.getViewBeanQueries().size()});
      }
      DBMSInstrumentationQueryResultColumnMetadata numBeansLoadedMD = integer("Num Beans Loaded").create();
      DBMSInstrumentationQueryResultColumnMetadata numTotalKeysLoadedMD = integer("Total Num Keys Loaded").withHint("Keys loaded directly or through arrays").create();
      DBMSInstrumentationQueryResultColumnMetadata numKeysLoadedDirectlyMD = integer("Total Num Keys Loaded Directly").withHint("Keys loaded directly").create();
      DBMSInstrumentationQueryResultColumnMetadata numArrayKeysLoadedMD = integer("Num Array Keys Loaded").withHint("Keys loaded through arrays").create();
      DBMSInstrumentationQueryResultColumnMetadata numArrayMPKeysLoadedMD = integer("Num Array MP Keys Loaded").withHint("Keys loaded through array MPs").create();
      DBMSInstrumentationQueryResultColumnMetadata numViewBeanKeysLoadedMD = integer("Num View Bean Keys Loaded").withHint("Keys loaded through View Beans").create();
      DBMSInstrumentationQueryResultColumnMetadata numRowsInsertedMD = integer("Num Rows Inserted").create();
      DBMSInstrumentationQueryResultColumnMetadata numRowsUpdatedMD = integer("Num Rows Updated").create();
      DBMSInstrumentationQueryResultColumnMetadata numRowsDeletedMD = integer("Num Rows Deleted").create();
      DBMSInstrumentationQueryResultColumnMetadata numDistinctBeanLoadQueriesMD = integer("Num Distinct Bean Load Queries").create();
      DBMSInstrumentationQueryResultColumnMetadata numDistinctKeyLoadQueriesMD = integer("Num Distinct Direct Key Load Queries").create();
      DBMSInstrumentationQueryResultColumnMetadata numDistinctArrayLoadQueriesMD = integer("Num Distinct Array Load Queries").create();
      DBMSInstrumentationQueryResultColumnMetadata numDistinctArrayMPLoadQueriesMD = integer("Num Array MP Bean Load Queries").create();
      DBMSInstrumentationQueryResultColumnMetadata numDistinctViewBeanKeyLoadQueriesMD = integer("Num Distinct View Bean Key Load Queries").create();

      DBMSInstrumentationQueryResultColumnMetadata md[] = new DBMSInstrumentationQueryResultColumnMetadata[]{TABLE_NAME_MD,
                                                                                                             numBeansLoadedMD,
                                                                                                             numTotalKeysLoadedMD,
                                                                                                             numKeysLoadedDirectlyMD,
                                                                                                             numArrayKeysLoadedMD,
                                                                                                             numArrayMPKeysLoadedMD,
                                                                                                             numViewBeanKeysLoadedMD,
                                                                                                             numRowsInsertedMD,
                                                                                                             numRowsUpdatedMD,
                                                                                                             numRowsDeletedMD,
                                                                                                             numDistinctBeanLoadQueriesMD,
                                                                                                             numDistinctKeyLoadQueriesMD,
                                                                                                             numDistinctArrayLoadQueriesMD,
                                                                                                             numDistinctArrayMPLoadQueriesMD,
                                                                                                             numDistinctViewBeanKeyLoadQueriesMD};
      printHTMLTable(ocis, md, outputFileWriter, data, "Bean Analysis", "Bean Analysis", "beananalysisbytable");

      // The link path is relative within the same instance, to the BeanAnalysis.html just written.
      NameValuePair<String, String> tuple = new NameValuePair<String, String>("Bean Analysis",
          oracleInstance.getSummaryInfoDirectoryWithinSameInstance() + "/BeanAnalysis.html");
      oracleInstance.addLinkToPage(InstrumentationCategory.APPLICATION_ANALYSIS_CATEGORY, tuple);
    } catch (IOException ioe) {
      throw new RuntimeException("Unable to create BeanAnalysis.html for bean analysis", ioe);
    } finally {
      if (outputFileWriter != null) {
        outputFileWriter.flush();
        outputFileWriter.close();
      }
    }
  }

  /**
   * printResourceUsageByAction writes one page per action through printActionPage, then the
   * actions index page with an ASH table when any action was seen in ASH and an AWR table when any
   * was seen in AWR, and links that index under the actions category with a count summary.
   */
  @SuppressWarnings("unchecked")
  /**
   * Print the pages for actions in the interval.  (There is a main page and one page for each action.)
   */
  protected static void printResourceUsageByAction(AWRContext context,
                                                   OracleCommonInstrumentationSupport ocis,
                                                   OracleInstance oracleInstance) throws IOException {
    // The TreeSet orders actions by their natural ordering, so OracleAction must be Comparable,
    // and actions that compare as equal are kept once.
    Set<OracleAction> allActions = new TreeSet<OracleAction>();
    allActions.addAll(oracleInstance.getActions());

    for (OracleAction action: allActions) {
      // Every action's page is written before the index page is opened.
      printActionPage(context, ocis, action);
    }

    int numInAWR = 0;
    int numInASH = 0;
    int numInBothAWRAndASH = 0;
    int numInV$Tables = 0;

    // An action found in both AWR and ASH is counted in numInAWR, in numInASH and in
    // numInBothAWRAndASH.
    for (OracleAction action : allActions) {
      if (action.isFoundInAWR()) {
        numInAWR++;
      }
      if (action.isFoundInASH()) {
        numInASH++;
      }
      if (action.isFoundInV$Tables()) {
        numInV$Tables++;
      }
      if (action.isFoundInAWR() && action.isFoundInASH()) {
        numInBothAWRAndASH++;
      }
    }

    PrintWriter outputFileWriter = null;
    String parsingActionTableTitle = "Resource Usage Aggregated by Parsing Action";
    String parsingActionTableAnchor = "parsingaction";
    String dbTimeTableTitle = "Estimated DB Time Aggregated by Action";
    String dbTimeTableAnchor = "dbtime";
    List<InternalAnchorTextPair> anchorPairs = new ArrayList<InternalAnchorTextPair>();
    // A link is added only for a table that will be printed, under the same numInASH and numInAWR
    // tests used further down.
    if (numInASH > 0) {
      anchorPairs.add(new InternalAnchorTextPair(dbTimeTableAnchor, dbTimeTableTitle));
    }
    if (numInAWR > 0) {
      anchorPairs.add(new InternalAnchorTextPair(parsingActionTableAnchor, parsingActionTableTitle));
    }
    try {
      outputFileWriter = new PrintWriter(new BufferedWriter(FileUtil.getFileWriter(context.getTargetDirectory() + File.separator +
          oracleInstance.getActionDirectory() + "/index.html")));
      printHTMLHeader(outputFileWriter, "All actions");
      printH3(outputFileWriter, "All actions");
      printLinksToAnchors(outputFileWriter, anchorPairs);

      // print ASH table if necessary
      if (numInASH > 0) {
        // The ASH table reuses the helper from the wait event summary page, so both pages show the
        // same action rows.
        printWaitEventSummaryForAllActions(ocis, context, oracleInstance, outputFileWriter,
                                           dbTimeTableTitle, dbTimeTableAnchor);
      }

      // print AWR table if necessary
      if (numInAWR > 0) {
        List<Object[]> data = new ArrayList<Object[]>();
        for (OracleAction action : allActions) {
          // Only print if AWR queries found
          if (!action.isFoundInAWR()) {
            continue;
          }

          // Each action's row starts from a fresh aggregation instance into which the AWR
          // aggregated usage of every parsed query is folded.
          AWRQueryResourceUsage aggregatedRU = AWRQueryResourceUsage.getNewInstanceForAggregation();
          // Aggregate all stats over all queries
          for (OracleQuery oracleQuery : action.getParsedQueries()) {
            aggregatedRU.aggregateWith(oracleQuery.getAWRAggregatedQueryResourceUsage(),
                BigDecimal.ZERO);
          }
          // The first cell is the OracleAction object itself, not its name; how it is shown
          // depends on the AWR_RESOUCE_USAGE_FOR_ACTIONS_MD layout.
          data.add(new Object[]{action,
              action.getParsedQueries().size(),
              aggregatedRU.getNumExecutions(),
              aggregatedRU.getElapsedTimeInSeconds(),
              aggregatedRU.getCpuTimeInSeconds(),
              aggregatedRU.getNumDiskReads(),
              aggregatedRU.getNumBufferGets(),
              aggregatedRU.getNumDirectWrites(),
              aggregatedRU.getUserIOTimeInSeconds(),
              aggregatedRU.getConcurrencyTimeInSeconds(),
              aggregatedRU.getApplicationTimeInSeconds(),
              aggregatedRU.getClusterTimeInSeconds(),
              aggregatedRU.getJavaTimeInSeconds(),
              action.getASHTime(context),
              aggregatedRU.getNumRowsProcessed(),
              aggregatedRU.getNumLoadsDelta(),
              aggregatedRU.getNumLoadsTotal()});
        }
        // Sort by elapsed time, highest first
        Collections.sort(data, new ObjectArrayBigDecimalDescendingComparator(3));
        printHTMLTable(ocis, AWR_RESOUCE_USAGE_FOR_ACTIONS_MD, outputFileWriter, data, parsingActionTableTitle, parsingActionTableTitle, parsingActionTableAnchor);
      }

      List<String> comments = new ArrayList<String>();
      // With 3 actions found in AWR, 5 in ASH, 2 in both and 0 in the V$ tables the comment reads
      // "3 in AWR, 5 in ASH, 2 in both AWR and ASH, 0 in V$ tables."
      String comment = numInAWR + " in AWR, " + numInASH + " in ASH, " + numInBothAWRAndASH + " in both AWR and ASH, " + numInV$Tables + " in V$ tables.";
      comments.add(comment);
      NameValueCommentsTuple tuple = new NameValueCommentsTuple("All actions", oracleInstance.getActionDirectoryWithinSameInstance() + "/index.html", comments);
      oracleInstance.addLinkToPage(InstrumentationCategory.ACTIONS_CATEGORY, tuple);
    } catch (IOException ioe) {
      throw new RuntimeException("Unable to create index.html for actions", ioe);
    } finally {
      if (outputFileWriter != null) {
        outputFileWriter.flush();
        outputFileWriter.close();
      }
    }
  }

  /**
   * printActionPage writes the page for one action into its instance's action directory: a link to
   * the action's ASH report, then up to three tables depending on whether the action was seen in
   * AWR, has ASH query counts, or was recorded under several raw action names.
   */
  @SuppressWarnings("unchecked")
  private static void printActionPage(AWRContext context, OracleCommonInstrumentationSupport ocis, OracleAction oracleAction) throws IOException {
    String actionName = oracleAction.getName();
    String pageTitle = "Info for action " + actionName;
    // The file name is "action" followed by the encoded safe name and .html; a safe name Foo that
    // encoding leaves unchanged gives actionFoo.html.
    String encodedFileName = "action" + FileUtil.encodeFileName(oracleAction.getSafeNameForFile()) + ".html";

    boolean ashAction = oracleAction.isFoundInASH();
    boolean awrAction = oracleAction.isFoundInAWR();
    Map<String, Integer> actionCountsByRawAction = oracleAction.getWaitEventCountsByRawActionName();
    boolean multipleRawActions = false;
    // The raw action breakdown is shown only when the map exists and holds more than one raw name.
    if ((actionCountsByRawAction != null) && (actionCountsByRawAction.size() > 1)) {
      multipleRawActions = true;
    }

    String awrTableTitle = "Resource Usage for SQLIDs within Parsing Action " + actionName;
    String awrTableAnchor = "parsingaction";
    String dbTimeTableTitle = "Estimated DB Time by sql_id for action " + actionName;
    String dbTimeTableAchor = "dbtime";
    String rawActionTableTitle = "Breakdown by raw action for " + actionName;
    String rawActionTableAnchor = "breakdownbyrawaction";
    List<InternalAnchorTextPair> anchorPairs = new ArrayList<InternalAnchorTextPair>();
    // The DB time link depends on the same condition that later decides whether the DB time table
    // is printed.
    if (ashAction && (oracleAction.getQueryASHEventCounts().size()) > 0) {
      anchorPairs.add(new InternalAnchorTextPair(dbTimeTableAchor, dbTimeTableTitle));
    }
    if (awrAction) {
      anchorPairs.add(new InternalAnchorTextPair(awrTableAnchor, awrTableTitle));
    }
    if (multipleRawActions) {
      anchorPairs.add(new InternalAnchorTextPair(rawActionTableAnchor, rawActionTableTitle));
    }

    // The writer is opened before the try, so a failure to open the file throws IOException
    // straight out of this method and up through printResourceUsageByAction.
    PrintWriter outputFileWriter = new PrintWriter(new BufferedWriter(FileUtil.getFileWriter(context.getTargetDirectory() + File.separator +
        oracleAction.getOracleInstance().getActionDirectory() + File.separator + encodedFileName)));
    try {
      printHTMLHeader(outputFileWriter, pageTitle);
      printH3(outputFileWriter, pageTitle);

      // A one-item list holding the instance's link to the ASH report for this action.
      List<String> listItems = Arrays.asList(new String[]{oracleAction.getOracleInstance().getLinkToASHReportForActionWithinSameInstance(actionName)});
      printHTMLList(outputFileWriter, listItems);

      // The link block is left out when no table will be printed.
      if (anchorPairs.size() > 0) {
        printLinksToAnchors(outputFileWriter, anchorPairs);
      }

      if (awrAction) {
        List<Object[]> data = new ArrayList<Object[]>();
        Set<OracleQuery> parsedQueries = oracleAction.getParsedQueries();
        for (OracleQuery oracleQuery : parsedQueries) {
          AWRQueryResourceUsage resourceUsage = oracleQuery.getAWRAggregatedQueryResourceUsage();
          // One row per parsed query, with totals and per-execution values side by side in the
          // column order of AWR_RESOURCE_USAGE_BY_PARSING_ACTION_MD and the query text last.
          data.add(new Object[]{oracleQuery.getSQLID(),
              resourceUsage.getProfile(),
              resourceUsage.getOutline(),
              resourceUsage.getNumExecutions(),
              resourceUsage.getElapsedTimeInSeconds(),
              resourceUsage.getElapsedTimePerExecutionInMilliseconds(),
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
              resourceUsage.getNumRowsProcessed(),
              resourceUsage.getNumRowsProcessedPerExecution(),
              resourceUsage.getNumLoadsDelta(),
              resourceUsage.getNumLoadsTotal(),
              oracleQuery.getReasonsForChildCursorsAsDisplayString(),
              resourceUsage.getNumInvalidations(),
              resourceUsage.getVersionCount(),
              resourceUsage.getNumCellUncompressedBytes(),
              resourceUsage.getNumCellUncompressedBytesPerExecution(),
              resourceUsage.getNumIOOffloadReturnBytes(),
              resourceUsage.getNumIOOffloadReturnBytesPerExecution(),
              resourceUsage.getNumIOInterconnectBytes(),
              resourceUsage.getNumIOInterconnectBytesPerExecution(),
              oracleQuery.getQueryText()
          });
        }
        // Sorted on column 4, total elapsed time in seconds.
        Collections.sort(data, new ObjectArrayBigDecimalDescendingComparator(4));
        printHTMLTable(ocis, AWR_RESOURCE_USAGE_BY_PARSING_ACTION_MD, outputFileWriter, data, awrTableTitle, awrTableTitle, awrTableAnchor);
      }

      if (ashAction && (oracleAction.getQueryASHEventCounts().size()) > 0) {
        String tableID = "Estimated DB Time by sql_id for action " + actionName;
        DBMSInstrumentationQueryResultColumnMetadata[] md = new DBMSInstrumentationQueryResultColumnMetadata[]{SQLID_MD, ESTIMATED_TOTAL_DB_TIME_FROM_ASH_MD, PERCENTAGE_ESTIMATED_DB_TIME_FOR_ACTION_MD, NUM_WAIT_EVENTS_MD, SQL_TEXT_MD};
        List<Object[]> data = new ArrayList<Object[]>();
        // Percentages here are relative to the action's own ASH time, not the instance's: 40
        // events at a ratio of 10 give 400, which against an action ASH time of 1600 is 25.00 if
        // DECIMAL_100 holds 100.
        BigDecimal ashTime = oracleAction.getASHTime(context);
        for (OracleQuery query : oracleAction.getQueryASHEventCounts().keySet()) {
          int count = oracleAction.getQueryASHEventCounts().get(query);
          BigDecimal waitTime = new BigDecimal(count).multiply(context.getAshDiskFilterRatio());
          BigDecimal percent = waitTime.multiply(DECIMAL_100).divide(ashTime, 2, RoundingMode.HALF_UP);
          data.add(new Object[]{query.getSQLID(), waitTime, percent, count, query.getQueryText()});
        }
        Collections.sort(data, new ObjectArrayBigDecimalDescendingComparator(1));
        printHTMLTable(ocis, md, outputFileWriter, data, dbTimeTableTitle, tableID, dbTimeTableAchor);
      }

      if (multipleRawActions) {
        // Each raw action name gets its scaled wait time and its percentage of the action's ASH
        // time, sorted on column 1.
        BigDecimal ashTime = oracleAction.getASHTime(context);
        String tableID = "Estimated DB Time by raw action for action " + actionName;
        DBMSInstrumentationQueryResultColumnMetadata[] md = new DBMSInstrumentationQueryResultColumnMetadata[]{varchar("Raw Action Name").create(),
            ESTIMATED_TOTAL_DB_TIME_FROM_ASH_MD,
            PERCENTAGE_ESTIMATED_DB_TIME_FOR_ACTION_MD,
            NUM_WAIT_EVENTS_MD};
        List<Object[]> data = new ArrayList<Object[]>();
        for (String rawAction : actionCountsByRawAction.keySet()) {
          Integer count = actionCountsByRawAction.get(rawAction);
          BigDecimal waitTime = new BigDecimal(count.intValue()).multiply(context.getAshDiskFilterRatio());
          BigDecimal percent = waitTime.multiply(DECIMAL_100).divide(ashTime, 2, RoundingMode.HALF_UP);
          data.add(new Object[]{rawAction, waitTime, percent, count});
        }
        Collections.sort(data, new ObjectArrayBigDecimalDescendingComparator(1));
        printHTMLTable(ocis, md, outputFileWriter, data, rawActionTableTitle, tableID, rawActionTableAnchor);
      }
      // Closing tags are written explicitly before the writer is flushed and closed.
      outputFileWriter.println("</body>\n</html>");
    } finally {
      outputFileWriter.flush();
      outputFileWriter.close();
    }
  }

  /**
   * Writes the instance's session high water mark page when session usage is available, and always
   * writes the resource limits and utilization page, registering each link under the resource
   * usage category with a path relative to the same instance.
   */
  public static void printInstanceResourceUsage(AWRContext context, OracleCommonInstrumentationSupport ocis, IntervalBasedOracleInstance oracleInstance) throws IOException {
    PrintWriter outputFileWriter = null;
    // Holds the name of the file being written so the error message names the page that failed.
    String fileName = null;
    try {
      OracleSessionUsage sessionUsage = oracleInstance.getOracleSessionUsage();
      // With no session usage the session page is skipped entirely, and only the resource limits
      // page is produced.
      if (sessionUsage != null) {
        fileName = "sessionHighWaterMark.html";
        outputFileWriter = new PrintWriter(new BufferedWriter(FileUtil.getFileWriter(context.getTargetDirectory() + File.separator +
            oracleInstance.getDetailsDir() + File.separator + fileName)));
        // The link is registered as soon as the file is opened, before its table is printed.
        oracleInstance.addLinkToPage(InstrumentationCategory.RESOURCE_USAGE_CATEGORY, new NameValuePair<String, String>("Session high water mark", oracleInstance.getDetailsDirWithinSameInstance() + "/" + fileName));
        String tableTitle = "Sessions";
        String anchor = "sessionHighWaterMark";
        printHTMLHeader(outputFileWriter, tableTitle);

        DBMSInstrumentationQueryResultColumnMetadata[] md = new DBMSInstrumentationQueryResultColumnMetadata[]{SESSIONS_MAX_MD, SESSIONS_WARNING_MD, SESSIONS_CURRENT_MD, SESSIONS_HIGHWATER_MD};
        List<Object[]> data = new ArrayList<Object[]>();
        data.add(new Object[]{sessionUsage.getSessionsMax(),
            sessionUsage.getSessionsWarning(),
            sessionUsage.getSessionsCurrent(),
            sessionUsage.getSessionsHighwater()});
        printHTMLTable(ocis, md, outputFileWriter, data, tableTitle, tableTitle, anchor);
        // The session writer is closed here because the variable is reassigned below; finally only
        // closes whichever writer the variable holds at the end.
        outputFileWriter.flush();
        outputFileWriter.close();

      }
      // The resource limits page is written whether or not the session page was.
      fileName = "resourceLimitsAndUtilization.html";
      outputFileWriter = new PrintWriter(new BufferedWriter(FileUtil.getFileWriter(context.getTargetDirectory() + File.separator +
          oracleInstance.getDetailsDir() + File.separator + fileName)));
      oracleInstance.addLinkToPage(InstrumentationCategory.RESOURCE_USAGE_CATEGORY, new NameValuePair<String, String>("Resouce limits and utilization", oracleInstance.getDetailsDirWithinSameInstance() + "/" + fileName));
      String tableTitle = "Resource Limits and Allocations";
      String anchor = "resourceLimitsAndUtilization";
      printHTMLHeader(outputFileWriter, tableTitle);
      DBMSInstrumentationQueryResultColumnMetadata[] md = new DBMSInstrumentationQueryResultColumnMetadata[]{RESOURCE_NAME_MD, SNAP_ID_MD, BEGIN_UTILIZATION_MD, END_UTILIZATION_MD,
          BEGIN_MAX_UTILIZATION_MD, END_MAX_UTILIZATION_MD, BEGIN_INITIAL_ALLOCATION_MD, END_INITIAL_ALLOCATION_MD,
          BEGIN_LIMIT_VALUE_MD, END_LIMIT_VALUE_MD};
      List<OracleIntervalResourceUsageLimit> usages = oracleInstance.getOracleIntervalResourceUsageLimits();
      List<Object[]> data = new ArrayList<Object[]>();
      for (OracleIntervalResourceUsageLimit usage : usages) {
        // Ten cells per resource: name, snapshot id, then begin and end values of current
        // utilization, max utilization, initial allocation and limit.
        data.add(new Object[]{usage.getResourceName(),
            usage.getSnapID(),
            usage.getBeginCurrentUtilization(),
            usage.getEndCurrentUtilization(),
            usage.getBeginMaxUtilization(),
            usage.getEndMaxUtilization(),
            usage.getBeginInitialAllocation(),
            usage.getEndInitialAllocation(),
            usage.getBeginLimitValue(),
            usage.getEndLimitValue()});
      }
      printHTMLTable(ocis, md, outputFileWriter, data, tableTitle, tableTitle, anchor);

    } catch (IOException ioe) {
      throw new RuntimeException("Unable to create " + fileName + " for i/o", ioe);
    } finally {
      if (outputFileWriter != null) {
        outputFileWriter.flush();
        outputFileWriter.close();
      }
    }
  }
  /**
   * Renders databaseParameters.html through the database's parameter support into the cluster's
   * parameters directory inside the functionality directory, then links it relative to the cluster
   * under summary info.
   */
  public static void printDatabaseParametersForInstance(OracleCommonInstrumentationSupport ocis, AWRContext context, IntervalBasedOracleCluster oracleCluster) throws IOException {

    DatabaseParametersSupport databaseParametersSupport = context.getDatabase().getDBSupport().getDatabaseParametersSupport();

    String directoryName = ocis.getFunctionalityDirectoryName() + File.separator + oracleCluster.getDatabaseParametersDir();
    databaseParametersSupport.initDirectory(directoryName);
    databaseParametersSupport.renderPage("databaseParameters.html");

    NameValueCommentsTuple tuple = new NameValueCommentsTuple("Database Parameters", oracleCluster.getDatabaseParametersDir() + "/databaseParameters.html", Collections.<String>emptyList());
    oracleCluster.addLinkToPage(InstrumentationCategory.SUMMARY_INFO_CATEGORY, tuple);
  }
  /**
   * Renders the table information pages through DatabaseTableInfoHelper into the cluster's details
   * directory and links DatabaseTableInfo/index.html beneath it under summary info.
   */
  public static void printDatabaseTableInfoInstance(OracleCommonInstrumentationSupport ocis, AWRContext context, IntervalBasedOracleCluster oracleCluster) throws IOException {
    String directoryName = ocis.getFunctionalityDirectoryName() + File.separator + oracleCluster.getDetailsDir();
    DatabaseTableInfoHelper databaseTableInfoHelper = new DatabaseTableInfoHelper();
    databaseTableInfoHelper.initDirectory(directoryName);
    databaseTableInfoHelper.renderDatabaseTableInfo(new DatabaseInfo());
    NameValueCommentsTuple tuple = new NameValueCommentsTuple("Database Table Info", oracleCluster.getDetailsDir() + "/DatabaseTableInfo/index.html", Collections.<String>emptyList());
    oracleCluster.addLinkToPage(InstrumentationCategory.SUMMARY_INFO_CATEGORY, tuple);
  }

  /**
   * Raw Comparator over Object[] rows that orders by the Integer held at one column, largest
   * first; used to sort the busiest ASH samples.
   */
  private static class ObjectArrayIntegerDescendingComparator implements Comparator {
    /**
     * Index of the compared column in each row.
     */
    private int bdIndex;

    private ObjectArrayIntegerDescendingComparator(int bdIndex) {
      this.bdIndex = bdIndex;
    }

    @Override
    public int compare(Object o1, Object o2) {
      // Both arguments must be Object[] rows whose compared cell is a non-null Integer; otherwise
      // the casts throw ClassCastException or compareTo throws NullPointerException.
      Object[] left = (Object[]) o1;
      Object[] right = (Object[]) o2;
      Integer leftValue = (Integer) left[bdIndex];
      Integer rightValue = (Integer) right[bdIndex];
      // Comparing right to left inverts the natural order, so a row holding 12 sorts before one
      // holding 9.
      return rightValue.compareTo(leftValue);
    }
  }

}
