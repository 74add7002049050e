/*
 * Writes the HTML report pages that describe the tables and materialized views of one Oracle
 * instance. printTablePages first writes an index page that splits table names into referenced and
 * unreferenced groups, then an equivalent page for materialized views when any exist, and then one
 * detail page per table and per materialized view. Each detail page builds its list of in-page
 * links before writing the sections, so a section's anchor string must match the anchor it is
 * printed under. The summary pages share one column-metadata array built from the cluster's SQL
 * plan directive reasons, and populateDataForAllTablesHtmlTable fills rows in that same column
 * order.
 */
package com.elnovio.pl.system.database.awr;

import com.elnovio.pl.system.NameValueCommentsTuple;
import com.elnovio.pl.system.database.SQLUtil;
import com.elnovio.pl.system.database.datamodel.statistics.DBStatisticsPageWriter;
import com.elnovio.pl.system.database.dbmsinstrumentation.DBMSInstrumentationQueryResultColumnMetadata;
import com.elnovio.pl.system.database.dbmsinstrumentation.InstrumentationCategory;
import com.elnovio.pl.system.database.dbmsinstrumentation.OracleCommonInstrumentationSupport;
import com.elnovio.pl.system.database.oracleinstrumentation.ASHWaitEvent;
import com.elnovio.pl.system.database.oracleinstrumentation.AWRQueryResourceUsage;
import com.elnovio.pl.system.database.oracleinstrumentation.IOStatisticsBySegment;
import com.elnovio.pl.system.database.oracleinstrumentation.IntervalBasedOracleCluster;
import com.elnovio.pl.system.database.oracleinstrumentation.OracleAction;
import com.elnovio.pl.system.database.oracleinstrumentation.OracleInstance;
import com.elnovio.pl.system.database.oracleinstrumentation.OracleMViewImpl;
import com.elnovio.pl.system.database.oracleinstrumentation.OraclePersistedIndex;
import com.elnovio.pl.system.database.oracleinstrumentation.OraclePersistedTable;
import com.elnovio.pl.system.database.oracleinstrumentation.OracleQuery;
import com.elnovio.pl.system.database.oracleinstrumentation.OracleTable;
import com.elnovio.pl.system.database.oracleinstrumentation.SQLIDActionASHIOWaitEvent;
import com.elnovio.pl.system.database.oracleinstrumentation.SQLPlanDirective;
import com.elnovio.pl.system.database.oracleinstrumentation.SQLPlanDirectiveGroup;

import gw.api.database.TableStatistics;
import gw.pl.util.FileUtil;
import gw.pl.util.HTMLEscapeUtil;

import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * Helpers such as printHTMLHeader, printH3 and printHTMLTable, and metadata constants such as
 * TABLE_NAME_MD, are used unqualified and come from the supertypes; every method here is static
 * and keeps no state between calls.
 */
public class AWRInfoPersistedTablePrinter extends AWRInfoPrinterBase {

  /**
   * Writes tables/index.html, then tables/allmviews.html if the instance has materialized views,
   * then one detail page per table and per materialized view. The summary columns are table name,
   * total directive count, one count per directive reason, accessing-query count and index count.
   * With two reasons A and B the metadata has 6 columns: name, Num SQL Plan Directives, Num A, Num
   * B, Num Accessing Queries, Num Indexes.
   */
  protected static void printTablePages(AWRContext context,
                                        OracleCommonInstrumentationSupport ocis,
                                        OracleInstance oracleInstance,
                                        IntervalBasedOracleCluster oracleCluster)
      throws IOException {
    // Declared outside the try so the finally block can close it; the same variable is reused for
    // the materialized view page.
    PrintWriter outputFileWriter = null;

    List<DBMSInstrumentationQueryResultColumnMetadata> mdList = new ArrayList<DBMSInstrumentationQueryResultColumnMetadata>();
    mdList.add(TABLE_NAME_MD);
    mdList.add(DBMSInstrumentationQueryResultColumnMetadata.integer("Num SQL Plan Directives").create());
    // The same reason set is passed to populateDataForAllTablesHtmlTable, so row values come out
    // in the header order as long as the set is not changed between the two iterations.
    Set<String> sqlPlanDirectiveReasons = oracleCluster.getSqlPlanDirectiveIDsByReason().keySet();
    for (String reason : sqlPlanDirectiveReasons) {
      mdList.add(DBMSInstrumentationQueryResultColumnMetadata.integer("Num " + reason).create());
    }
    mdList.add(DBMSInstrumentationQueryResultColumnMetadata.integer("Num Accessing Queries").create());
    mdList.add(DBMSInstrumentationQueryResultColumnMetadata.integer("Num Indexes").create());
    DBMSInstrumentationQueryResultColumnMetadata[] md = mdList.toArray(new DBMSInstrumentationQueryResultColumnMetadata[0]);
    Set<String> referencedTableNames = oracleInstance.getAllReferencedTableNames();
    // Copies into a TreeSet so removeAll does not touch the context's set and the unreferenced
    // names print sorted. For example, all {A, B, C} with referenced {B} leaves {A, C}.
    Set<String> unreferencedTableNames = new TreeSet<String>(context.getAllTableNames());
    unreferencedTableNames.removeAll(referencedTableNames);

    // Create the main index.html file with all tables
    try {
      // The path is the target directory, the instance's tables directory and index.html; the
      // tables directory must already exist for the writer to open.
      outputFileWriter = new PrintWriter(new BufferedWriter(FileUtil.getFileWriter(context.getTargetDirectory()
          + File.separator + oracleInstance.getTablesDirectory() + "/index.html")));
      printHTMLHeader(outputFileWriter, "All Tables");
      printH3(outputFileWriter, "All Tables");

      // Start with referenced tables
      List<Object[]> data = new ArrayList<Object[]>();
      // Names that resolve to neither a table nor a materialized view are skipped, so a printed
      // table can hold fewer rows than the count in the link comment below.
      populateDataForAllTablesHtmlTable(oracleInstance, referencedTableNames, data, sqlPlanDirectiveReasons);
      printHTMLTable(ocis, md, outputFileWriter, data,
          "All Referenced Tables", "All Referenced Tables", "referencedtables");

      // Now print unreferenced tables
      data = new ArrayList<Object[]>();
      populateDataForAllTablesHtmlTable(oracleInstance, unreferencedTableNames, data, sqlPlanDirectiveReasons);
      printHTMLTable(ocis, md, outputFileWriter, data,
          "All Unreferenced Tables", "All Unreferenced Tables", "unreferencedtables");

      // The link comment counts names, not rows, giving text such as "12 referenced tables, 3
      // unreferenced tables".
      List<String> comments = new ArrayList<String>();
      String comment = referencedTableNames.size() + " referenced tables, "
          + unreferencedTableNames.size() + " unreferenced tables";
      comments.add(comment);
      // The link uses the path relative within the instance, not the absolute path used to write
      // the file, and is registered only after both tables were written without an IOException.
      NameValueCommentsTuple tuple = new NameValueCommentsTuple(
          "All tables",
          oracleInstance.getTablesDirectoryWithinSameInstance() + "/index.html", comments);
      oracleInstance.addLinkToPage(InstrumentationCategory.TABLE_TYPE_CATEGORY, tuple);
    } catch (IOException ioe) {
      // An IOException here becomes unchecked, so the method's throws clause only covers failures
      // from the detail pages written later.
      throw new RuntimeException("Unable to create index.html for tables", ioe);
    } finally {
      // The writer stays null if opening the file threw, so the null check keeps the finally block
      // from failing in that case.
      if (outputFileWriter != null) {
        outputFileWriter.flush();
        outputFileWriter.close();
      }
    }

    // Now create a file for all materialized views in the instance
    Set<OracleMViewImpl> allMViews = oracleInstance.getAllMViews();
    // Materialized views are split by membership in the accessed set rather than by the referenced
    // table names used for plain tables.
    Set<OracleMViewImpl> accessedMViews = oracleInstance.getAccessedMViews();
    // With no materialized views, neither allmviews.html nor its link is produced.
    if (allMViews.size() > 0) {
      // TreeSets keep both name lists sorted and free of duplicate names.
      Set<String> referencedMViewNames = new TreeSet<String>();
      Set<String> unreferencedMViewNames = new TreeSet<String>();
      for (OracleMViewImpl mView : allMViews) {
        if (accessedMViews.contains(mView)) {
          referencedMViewNames.add(mView.getName());
        } else {
          unreferencedMViewNames.add(mView.getName());
        }
      }
      // The same column metadata as the table index page is reused, since
      // populateDataForAllTablesHtmlTable also resolves materialized view names.
      try {
        outputFileWriter = new PrintWriter(new BufferedWriter(FileUtil.getFileWriter(context.getTargetDirectory()
            + File.separator + oracleInstance.getTablesDirectory() + "/allmviews.html")));
        printHTMLHeader(outputFileWriter, "All materialized views");
        printH3(outputFileWriter, "All materialized views");

        List<Object[]> data = new ArrayList<Object[]>();
        populateDataForAllTablesHtmlTable(oracleInstance, referencedMViewNames, data, sqlPlanDirectiveReasons);
        printHTMLTable(ocis, md, outputFileWriter, data,
            "All Referenced Materialized Views", "All Referenced Materialized Views", "referencedmviews");

        data = new ArrayList<Object[]>();
        populateDataForAllTablesHtmlTable(oracleInstance, unreferencedMViewNames, data, sqlPlanDirectiveReasons);
        printHTMLTable(ocis, md, outputFileWriter, data,
            "All Unreferenced Materialized Views", "All Unreferenced Materialized Views", "unreferencedmviews");

        List<String> comments = new ArrayList<String>();
        // Pluralises each part on its own count. With 1 referenced and 0 unreferenced views the
        // text is "1 referenced materialized view, 0 unreferenced materialized views".
        String referencedMaterializedViewsString = " referenced materialized view"
            + (referencedMViewNames.size() != 1 ? "s, " : ", ");
        String unreferencedMaterializedViewsString = " unreferenced materialized view"
            + (unreferencedMViewNames.size() != 1 ? "s" : "");
        String comment = referencedMViewNames.size() + referencedMaterializedViewsString
            + unreferencedMViewNames.size() + unreferencedMaterializedViewsString;
        comments.add(comment);
        NameValueCommentsTuple tuple = new NameValueCommentsTuple(
            "All materialized views",
            oracleInstance.getTablesDirectoryWithinSameInstance() + "/allmviews.html", comments);
        oracleInstance.addLinkToPage(InstrumentationCategory.TABLE_TYPE_CATEGORY, tuple);
      } catch (IOException ioe) {
        // Same handling as the table index page: the failure is rethrown unchecked and no link is
        // registered.
        throw new RuntimeException("Unable to create allmviews.html for materialized views", ioe);
      } finally {
        // Closes allmviews.html; by this point the index.html writer has already been closed.
        if (outputFileWriter != null) {
          outputFileWriter.flush();
          outputFileWriter.close();
        }
      }
    }

    // Now loop through all the tables
    for (OracleTable table : oracleInstance.getTables()) {
      printPersistedTablePage(context, ocis, oracleInstance, table, oracleCluster);
    }
    // Loop through all the MVs, not just the accessed ones
    for (OraclePersistedTable mView : allMViews) {
      printPersistedTablePage(context, ocis, oracleInstance, mView, oracleCluster);
    }
  }

  /**
   * Adds one row per name: name, total SQL plan directive IDs, the count for each reason in the
   * reason set's iteration order, accessing-query count and index count. A table lookup is tried
   * before a materialized view lookup. With one reason, a table with 3 directives (2 of that
   * reason), 5 accessing queries and 1 index gives the row [name, 3, 2, 5, 1].
   */
  private static void populateDataForAllTablesHtmlTable(OracleInstance oracleInstance, Set<String> persistedTableNames,
                                                        List<Object[]> data, Set<String> sqlPlanDirectiveReasons) {
    for (String persistedTableName : persistedTableNames) {
      List<Object> list = new ArrayList<Object>();
      OraclePersistedTable persistedTable = oracleInstance.returnExistingOracleTable(persistedTableName);
      if (persistedTable == null) {
        persistedTable = oracleInstance.returnExistingOracleMViewImpl(persistedTableName);
        if (persistedTable == null) {
          // A name that matches neither kind of object adds no row, so the table can be shorter
          // than the name set.
          continue;
        }
      }
      list.add(persistedTableName);
      list.add(persistedTable.getSQLPlanDirectiveIDs().size());
      for (String reason : sqlPlanDirectiveReasons) {
        list.add(persistedTable.getNumSQLPlanDirectives(reason));
      }
      Set<OracleQuery> accessingQueries = persistedTable.getAccessingQueries();
      list.add(accessingQueries.size());
      list.add(persistedTable.getIndexes().size());
      // The row length must equal the column metadata length built in printTablePages, which
      // depends on both methods using the same reason set.
      data.add(list.toArray());
    }
  }

  /**
   * Writes one detail page for a table or materialized view. It collects per-table data, builds
   * the anchor list, then writes the optional materialized view definition, the statistics link,
   * the in-page links and each section in turn. Sections are written in roughly the order the
   * anchors were added.
   */
  private static void printPersistedTablePage(AWRContext context,
                                              OracleCommonInstrumentationSupport ocis,
                                              OracleInstance oracleInstance,
                                              OraclePersistedTable table,
                                              IntervalBasedOracleCluster oracleCluster)
      throws IOException {
    String tableName = table.getName();
    // A nameless object gets no page, and no file is opened for it.
    if (tableName == null) {
      return;
    }
    // The trailing space lets titles read "Info for Table FOO" or "Info for Materialized View
    // FOO".
    String tableString = table.isTable() ? "Table " : "Materialized View ";
    String pageTitle = "Info for " + tableString + tableName;
    // File name is "table" plus the encoded safe name plus ".html". The same stem without the
    // extension is passed to the statistics writer as the parent reference.
    String encodedFileName = "table" + FileUtil.encodeFileName(table.getSafeNameForFile()) + ".html";
    String parentOfStatisticsPage = "../table" + FileUtil.encodeFileName(table.getSafeNameForFile());

    // These two sets decide both whether anchors are added and whether the wait-event sections are
    // printed later.
    Set<ASHWaitEvent> ioWaitEventsForTable = table.getIOWaitEventsForTable();
    Set<String> indexesWithASHIOWaitEvents = table.getIndexNamesWithASHIOWaitEvents();

    table.getIOWaitEventsForLOBs();
    // The segment-statistics maps are keyed by the name as returned, while the query maps further
    // down are keyed by the lower-cased name.
    List<IOStatisticsBySegment> awrObjectIOForTable = oracleInstance.getAwrTableNameToObjectIOStatistics().get(tableName);
    List<IOStatisticsBySegment> v$ObjectIOForTable = oracleInstance.getV$TableNameToObjectIOStatistics().get(tableName);
    // A null result means no catalog statistics, which skips the statistics link and page.
    TableStatistics tableStatistics = context.getTableStatisticsByName().get(table.getName());

    // Opened before the try block; the finally block at the end of the method flushes and closes
    // it.
    PrintWriter outputFileWriter = new PrintWriter(new BufferedWriter(FileUtil.getFileWriter(
        getFullPathToTablesDirectory(context, oracleInstance)  + "/" + encodedFileName)));

    // Each title is used both as the link text in the anchor list and as the caption of the
    // matching HTML table.
    String indexesTableTitle = "Indexes on " + tableString + tableName;
    String indexesTableAnchor = "indexes";
    String updatedColumnsTableTitle = "Updated Columns";
    String updatedColumnsTableAnchor = "updatedcolumns";
    String columnsWithIsNullPredicatesTableTitle = "Columns with IS NULL Predicates";
    String columnsWithIsNullPredicatesTableAnchor = "columnswithisnull";
    String resourceUsageTableTitle = "Resource Usage of Queries Accessing "
        + tableString + tableName + " Aggregated by SQLID";
    String resourceUsageTableAnchor = "resourceusage";
    String beanQueryTableTitle = "Bean Queries for " + tableName;
    String beanQueryTableAnchor = "beanqueries";
    String deletesTableTitle = "Deletes for " + tableName;
    String deletesTableAnchor = "deletes";
    String insertsTableTitle = "Inserts for " + tableName;
    String insertsTableAnchor = "inserts";
    String isNullsTableTitle = "Queries with IS NULL Predicates";
    String isNullsTableAnchor = "isnulls";
    String updatesTableTitle = "Updates for " + tableName;
    String updatesTableAnchor = "updates";
    String arrayLoadQueryTableTitle = "Array Load Queries for " + tableName;
    String arrayLoadQueryTableAnchor = "arrayloadqueries";
    String arrayLoadMPQueryTableTitle = "Array Load (with multiple parent ids) Queries for " + tableName;
    String arrayLoadMPQueryTableAnchor = "arraymploadqueries";
    String queriesMakingObjectsHotTableTitle = "Number of ASH Events by (object, query) for " + tableName;
    String queriesMakingObjectsHotTableAnchor = "asheventsbyobjectandquery";
    String ashIOAndEnqueueTableTitle = "I/O and Enqueue Wait Events for " + tableString;
    String ashIOAndEnqueueTableAnchor = "ioandenquewaiteventsfortable";
    String awrIOTableTitle = "I/O statistics by segment from AWR";
    String awrIOTableAnchor = "awrsegment";
    String v$IOTableTitle = "I/O statistics by segment from V$ tables";
    String v$IOTableAnchor = "v$segment";
    String tableStatisticsTitle = "Database statistics for table";
    String tableStatisticsAnchor = "databasestatistics";
    String sqlPlanDirectivesTitle = "SQL Plan Directives";
    String sqlPlanDirectivesAnchor = "sqlplandirectives";

    // Only OracleTable carries IS NULL and update queries; for a materialized view both flags are
    // false, and they guard every later cast to OracleTable.
    boolean hasIsNullQueries = table instanceof OracleTable ? !((OracleTable) table).getIsNullQueries().isEmpty() : false;
    boolean hasUpdateQueries = table instanceof OracleTable ? !((OracleTable) table).getUpdateQueries().isEmpty() : false;

    // List order becomes the order of the links at the top of the page; the indexes and resource
    // usage anchors are always added because those sections always print.
    List<InternalAnchorTextPair> anchorPairs = new ArrayList<InternalAnchorTextPair>();
    anchorPairs.add(new InternalAnchorTextPair(indexesTableAnchor, indexesTableTitle));
    if (hasUpdateQueries) {
      anchorPairs.add(new InternalAnchorTextPair(updatedColumnsTableAnchor, updatedColumnsTableTitle));
    }
    if (hasIsNullQueries) {
      anchorPairs.add(new InternalAnchorTextPair(columnsWithIsNullPredicatesTableAnchor, columnsWithIsNullPredicatesTableTitle));
    }
    anchorPairs.add(new InternalAnchorTextPair(resourceUsageTableAnchor, resourceUsageTableTitle));
    // A null lookup means no queries of that kind for the table; the same null check later decides
    // whether the section prints.
    List<OracleQuery> beanQueries = oracleInstance.getBeanQueriesByTable().get(tableName.toLowerCase());
    List<OracleQuery> deletes = oracleInstance.getDeletesByTable().get(tableName.toLowerCase());
    List<OracleQuery> inserts = oracleInstance.getInsertsByTable().get(tableName.toLowerCase());
    List<OracleQuery> updates = oracleInstance.getUpdatesByTable().get(tableName.toLowerCase());
    Map<String, List<OracleQuery>> arrayLoadQueriesByOwner = oracleInstance.getArrayLoadQueriesByTableAndOwner().get(tableName.toLowerCase());
    Map<String, List<OracleQuery>> arrayMPLoadQueriesByOwner = oracleInstance.getArrayMPLoadQueriesByTableAndOwner().get(tableName.toLowerCase());
    if (beanQueries != null) {
      anchorPairs.add(new InternalAnchorTextPair(beanQueryTableAnchor, beanQueryTableTitle));
    }
    if (arrayLoadQueriesByOwner != null) {
      anchorPairs.add(new InternalAnchorTextPair(arrayLoadQueryTableAnchor, arrayLoadQueryTableTitle));
    }
    if (arrayMPLoadQueriesByOwner != null) {
      anchorPairs.add(new InternalAnchorTextPair(arrayLoadMPQueryTableAnchor, arrayLoadMPQueryTableTitle));
    }
    if (hasIsNullQueries) {
      anchorPairs.add(new InternalAnchorTextPair(isNullsTableAnchor, isNullsTableTitle));
    }
    if (deletes != null) {
      anchorPairs.add(new InternalAnchorTextPair(deletesTableAnchor, deletesTableTitle));
    }
    if (inserts != null) {
      anchorPairs.add(new InternalAnchorTextPair(insertsTableAnchor, insertsTableTitle));
    }
    if (updates != null) {
      anchorPairs.add(new InternalAnchorTextPair(updatesTableAnchor, updatesTableTitle));
    }
    if (table.getAccessingQueriesFromASH().size() > 0) {
      anchorPairs.add(new InternalAnchorTextPair(queriesMakingObjectsHotTableAnchor, queriesMakingObjectsHotTableTitle));
    }
    if (ioWaitEventsForTable.size() > 0) {
      anchorPairs.add(new InternalAnchorTextPair(ashIOAndEnqueueTableAnchor, ashIOAndEnqueueTableTitle));
    }
    // Index anchors are built as "ioandenqueuewaiteventsforindex" plus the raw index name, and the
    // title uses the display string when one is mapped. The index loop further down rebuilds both
    // identically so the links resolve.
    for (String indexName : indexesWithASHIOWaitEvents) {
      String indexDesc = context.getIndexNameToDisplayStringMap().get(indexName);
      String tableTitle = "I/O and Enqueue Wait Events for Index " + (indexDesc != null ? indexDesc : indexName);
      String tableAnchor = "ioandenqueuewaiteventsforindex" + indexName;
      anchorPairs.add(new InternalAnchorTextPair(tableAnchor, tableTitle));
    }
    if (awrObjectIOForTable != null) {
      anchorPairs.add(new InternalAnchorTextPair(awrIOTableAnchor, awrIOTableTitle));
    }
    if (v$ObjectIOForTable != null) {
      anchorPairs.add(new InternalAnchorTextPair(v$IOTableAnchor, v$IOTableTitle));
    }
    if (table.getSQLPlanDirectives().size() > 0) {
      anchorPairs.add(new InternalAnchorTextPair(sqlPlanDirectivesAnchor, sqlPlanDirectivesTitle));
    }

    try {
      printHTMLHeader(outputFileWriter, pageTitle);
      printH3(outputFileWriter, pageTitle);

      // A non-table object is cast to OracleMViewImpl, so isTable() returning false must imply
      // that type.
      if (!table.isTable()) {
        OracleMViewImpl mView = (OracleMViewImpl) table;
        printH3(outputFileWriter, "Materialized View Definition");
        // The definition query is printed before its metadata table, directly under the heading.
        outputFileWriter.println(SQLUtil.prettyPrintSQL(mView.getQuery(), true));
        outputFileWriter.println();
        List<Object[]> data = new ArrayList<Object[]>();
        // A single row whose 13 values must stay in the column order of
        // ORACLE_METADATA_FOR_MVIEWS_MD.
        data.add(new Object[] {
            mView.getContainerName(),
            mView.getUpdatable(),
            mView.getRewriteEnabled(),
            mView.getRewriteCapability(),
            mView.getRefreshMode(),
            mView.getRefreshMethod(),
            mView.getBuildMethod(),
            mView.getFastRefreshable(),
            mView.getLastRefreshType(),
            mView.getLastRefreshDate(),
            mView.getStateness(),
            mView.getAfterFastRefresh(),
            mView.getCompileState(),
        });
        printHTMLTable(ocis, ORACLE_METADATA_FOR_MVIEWS_MD,
            outputFileWriter, data, "Metadata for Materialized View", "Metadata for Materialized View", "metadataformview");
      }

      // Print link to table statistics
      if (tableStatistics != null) {
        // Prints a heading that links to the statistics page, named from the encoded name of the
        // table held by the statistics object.
        printH3(outputFileWriter,
            getLinkToTableStatisticsPageWithinAnInstance(
                FileUtil.encodeFileName(tableStatistics.getTable().getName())
            )
        );
        // One writer per instance is obtained from the context. The first table with statistics
        // sets its directory to functionality name plus "Info", the tables directory and
        // "statistics", and later tables reuse it.
        DBStatisticsPageWriter dbStatisticsPageWriter = context.getDBStatisticsPageWriter(oracleInstance);
        if (dbStatisticsPageWriter.getDbCatStatsDir() == null) {
          dbStatisticsPageWriter.initDirectory(
              ocis.getFunctionalityName() + "Info" + File.separator +
                  oracleInstance.getTablesDirectory() + File.separator + "statistics");
        }
        // The statistics page is written as a separate file; this page only carries the link
        // printed above.
        dbStatisticsPageWriter.writeTableCatalogStatisticsPage(tableStatistics, parentOfStatisticsPage, null);
      }
      // Now print links to anchors of the various tables we'll be printing
      printLinksToAnchors(outputFileWriter, anchorPairs);

      // Start with indexes
      List<Object[]> data = new ArrayList<Object[]>();
      // The indexes section always prints, even with zero rows, because its anchor is always in
      // the list.
      for (OraclePersistedIndex index : table.getIndexes()) {
        String indexName = index.getName();
        String displayName = context.getIndexNameToDisplayStringMap().get(indexName);
        // Drops everything up to and including the first '.' of the display string, so "owner.ix1"
        // shows as "ix1". With no '.', indexOf gives -1 and substring(0) keeps the whole string;
        // without a mapping the raw index name is shown.
        displayName = displayName != null
            ? displayName.substring(displayName.indexOf('.') + 1)
            : indexName;
        data.add(new Object[] {
            displayName,
            index.getAccessingSQLIDs(),
        });
      }
      printHTMLTable(ocis, INDEX_ACCESSING_QUERIES_MD,
          outputFileWriter, data, indexesTableTitle, indexesTableTitle, indexesTableAnchor);

      // Maps each column of this table to the display strings of indexes that contain it, looked
      // up by the original-case table name; when null, both column sections are skipped even if
      // their anchors were added.
      Map<String, Set<String>> columnNameToContainingIndexDisplayStrings
          = context.getTableNameToColumnNameToContainingIndexDisplayStringsMap().get(tableName);
      // Now print update columns
      if (hasUpdateQueries && columnNameToContainingIndexDisplayStrings != null) {
        // For each updated column, builds a comma-joined list of containing indexes and the set of
        // SQLIDs of the updating queries. A column in indexes "ix1" and "ix2" gives "ix1, ix2"; a
        // column in no index gives an empty string.
        Map<String, Set<OracleQuery>> updateQueriesByColumnName = ((OracleTable) table).getUpdateQueriesByColumnName();
        OracleTable oracleTable = (OracleTable) table;
        data = new ArrayList<Object[]>();
        for (String columnName : updateQueriesByColumnName.keySet()) {
          Set<String> containingIndexDisplayStrings = columnNameToContainingIndexDisplayStrings.get(columnName);
          boolean first = true;
          StringBuilder sb = new StringBuilder();
          if (containingIndexDisplayStrings != null) {
            for (String displayString : containingIndexDisplayStrings) {
              if (first) {
                first = false;
              } else {
                sb.append(", ");
              }
              sb.append(displayString);
            }
          }
          Set<OracleQuery> oracleQueries = oracleTable.getUpdateQueriesByColumnName().get(columnName);
          // The TreeSet sorts the SQLIDs and collapses queries that share one.
          Set<String> sqlids = new TreeSet<String>();
          for (OracleQuery oracleQuery : oracleQueries) {
            sqlids.add(oracleQuery.getSQLID());
          }
          data.add(new Object[] {columnName, sb.toString(), sqlids,});
        }
        // Rows have three values (column, indexes, SQLIDs) and reuse the same metadata as the IS
        // NULL columns section.
        printHTMLTable(ocis, IS_NULL_PREDICATES_INDEXES_QUERIES_MD, outputFileWriter, data,
            updatedColumnsTableTitle, updatedColumnsTableTitle, updatedColumnsTableAnchor);
      }
      // Now print columns with isnull predicates
      if (hasIsNullQueries && columnNameToContainingIndexDisplayStrings != null) {
        // Same construction as the updated-columns section, driven by IS NULL predicates instead
        // of updates.
        Map<String, Set<OracleQuery>> isNullQueriesByColumnName = ((OracleTable) table).getIsNullQueriesByColumnName();
        OracleTable oracleTable = (OracleTable) table;
        data = new ArrayList<Object[]>();
        for (String columnName : isNullQueriesByColumnName.keySet()) {
          Set<String> containingIndexDisplayStrings = columnNameToContainingIndexDisplayStrings.get(columnName);
          boolean first = true;
          StringBuilder sb = new StringBuilder();
          if (containingIndexDisplayStrings != null) {
            for (String displayString : containingIndexDisplayStrings) {
              if (first) {
                first = false;
              } else {
                sb.append(", ");
              }
              sb.append(displayString);
            }
          }
          Set<OracleQuery> oracleQueries = oracleTable.getIsNullQueriesByColumnName().get(columnName);
          Set<String> sqlids = new TreeSet<String>();
          for (OracleQuery oracleQuery : oracleQueries) {
            sqlids.add(oracleQuery.getSQLID());
          }
          data.add(new Object[] {columnName, sb.toString(), sqlids,});
        }
        printHTMLTable(ocis, IS_NULL_PREDICATES_INDEXES_QUERIES_MD, outputFileWriter, data,
            columnsWithIsNullPredicatesTableTitle, columnsWithIsNullPredicatesTableTitle,
            columnsWithIsNullPredicatesTableAnchor);
      }
      // Next up the resource usage table
      data = new ArrayList<Object[]>();
      // One row per query that touches the table or any of its indexes. accessesTable is true only
      // when the query reads the table itself, not just an index.
      for (OracleQuery oracleQuery : table.getQueriesAccessingTableOrIndexes()) {
        boolean accessesTable = oracleQuery.getAccessedPersistedTables().contains(table);
        Set<OraclePersistedIndex> accessedIndexes = oracleQuery.getAccessedIndexes(table);
        StringBuilder accessedIndexesSB = new StringBuilder();
        if (accessedIndexes == null || accessedIndexes.size() == 0) {
          // "&nbsp;" keeps the HTML cell from being empty when the query uses no index of this
          // table.
          accessedIndexesSB.append("&nbsp;");
        } else {
          boolean first = true;
          for (OraclePersistedIndex oraclePersistedIndex : accessedIndexes) {
            String indexName = oraclePersistedIndex.getName();
            if (!first) {
              accessedIndexesSB.append(", ");
            } else {
              first = false;
            }
            // Index names are shortened the same way as in the indexes section: text after the
            // first '.' of the display string, or the raw name.
            String fullDisplayName = context.getIndexNameToDisplayStringMap().get(indexName);
            accessedIndexesSB.append(fullDisplayName != null
                ? fullDisplayName.substring(fullDisplayName.indexOf('.') + 1)
                : indexName);
          }
        }
        AWRQueryResourceUsage resourceUsage = oracleQuery.getAWRAggregatedQueryResourceUsage();
        OracleAction mostCommonAction = oracleQuery.getMostCommonAction();
        // Values must stay in the column order of ALL_QUERIES_ACCESSING_TABLE_OR_INDEXES_MD. The
        // max process time is the raw maximum sampled time times AWRInfoBuilder.DECIMAL_1000,
        // rounded half-up to zero decimals, so 12.5 becomes 13.
        data.add(new Object[] {
            oracleQuery.getSQLID(),
            accessesTable,
            accessedIndexesSB.toString(),
            resourceUsage.getProfile(),
            resourceUsage.getOutline(),                                                                      // Baseline outline
            mostCommonAction != null ? mostCommonAction.getName() : null,                                    // Most Common Action
            oracleQuery.getOtherActionNames(),                                                               // Other actions
            resourceUsage.getNumExecutions(),                                                                // Num Executions
            resourceUsage.getElapsedTimeInSeconds(),                                                         // Elapsed runtimes (sec)
            resourceUsage.getElapsedTimePerExecutionInMilliseconds(),                                        // Elapsed time per execution (ms)
            oracleQuery.getRawMaxSampledTime().multiply(AWRInfoBuilder.DECIMAL_1000)
                .setScale(0, RoundingMode.HALF_UP),                                                          // Max process time (ms)
            resourceUsage.getCpuTimeInSeconds(),                                                             // CPU Runtimes (sec)
            resourceUsage.getConcurrencyTimePerExecutionInMilliseconds(),                                    // Concurrency time per exec. (ms)
            resourceUsage.getNumDiskReads(),                                                                 // Disk Reads
            resourceUsage.getNumDiskReadsPerExecution(),                                                     // Disk Reads per execution
            resourceUsage.getNumBufferGets(),                                                                // Buffer Gets
            resourceUsage.getNumBufferGetsPerExecution(),                                                    // Buffer Gets per execution
            resourceUsage.getNumDirectWrites(),                                                              // Direct Writes
            resourceUsage.getNumDirectWritesPerExecution(),                                                  // Direct Writes per execution
            resourceUsage.getNumOptimizedPhysicalReads(),                                                    // Optimized Physical Reads
            resourceUsage.getNumOptimizedPhysicalReadsPerExecution(),                                        // Optimized Physical Reads per execution
            resourceUsage.getUserIOTimeInSeconds(),                                                          // User I/O Time (sec)
            resourceUsage.getUserIOTimePerExecutionInMilliseconds(),                                         // User I/O Time per execution (ms)
            resourceUsage.getConcurrencyTimeInSeconds(),                                                     // Concurrency Time (sec)
            resourceUsage.getConcurrencyTimePerExecutionInMilliseconds(),                                    // Concurrency Time per execution (ms)
            resourceUsage.getApplicationTimeInSeconds(),                                                     // Application Time (sec)
            resourceUsage.getApplicationTimePerExecutionInMilliseconds(),                                    // Application Time per execution (ms)
            resourceUsage.getClusterTimeInSeconds(),                                                         // Cluster Time (sec)
            resourceUsage.getClusterTimePerExecutionInMilliseconds(),                                        // Cluster Time per execution (ms)
            resourceUsage.getJavaTimeInSeconds(),                                                            // Java Time (sec)
            resourceUsage.getJavaTimePerExecutionInMilliseconds(),                                           // Java Time per execution (ms)
            resourceUsage.getPlsqlTimeInSeconds(),                                                           // PL/SQL Time (sec)
            resourceUsage.getPlsqlTimePerExecutionInMilliseconds(),                                          // PL/SQL Time per execution (ms)
            oracleQuery.getDBTime(),                                                                         // DB Time
            resourceUsage.getNumRowsProcessed(),                                                             // Rows Processed
            resourceUsage.getNumRowsProcessedPerExecution(),                                                 // Rows Processed per execution
            resourceUsage.getNumLoadsDelta(),                                                                // Number of loads (delta)
            resourceUsage.getNumLoadsTotal(),                                                                // Number of loads (total)
            oracleQuery.getReasonsForChildCursorsAsDisplayString(),                                          // Child cursor reasons
            resourceUsage.getNumInvalidations(),                                                             // Number of invalidations
            resourceUsage.getVersionCount(),                                                                 // Version count
            resourceUsage.getNumCellUncompressedBytes(),                                                     // Uncompressed bytes
            resourceUsage.getNumCellUncompressedBytesPerExecution(),                                         // Uncompressed bytes per execution
            resourceUsage.getNumIOOffloadReturnBytes(),                                                      // Offload return bytes
            resourceUsage.getNumIOOffloadReturnBytesPerExecution(),                                          // Offload return bytes per execution
            resourceUsage.getNumIOInterconnectBytes(),                                                       // I/O interconnect bytes
            resourceUsage.getNumIOInterconnectBytesPerExecution(),                                           // I / O interconnect bytes per execution
            oracleQuery.getQueryText(),
        });
      }
      // Need to sort by elapsed time desc
      Collections.sort(data,
          new ObjectArrayBigDecimalDescendingComparator(8));
      // The rows were just sorted on array index 8, the elapsed-seconds entry (SQLID, table flag,
      // indexes, profile, outline, action, other actions and executions come first). Inserting a
      // column before it requires changing that index.
      printHTMLTable(ocis, ALL_QUERIES_ACCESSING_TABLE_OR_INDEXES_MD,
          outputFileWriter, data, resourceUsageTableTitle, resourceUsageTableTitle, resourceUsageTableAnchor);

      // Begin printing conditional tables
      if (beanQueries != null) {
        // Each conditional section reuses the title and anchor added to the link list under the
        // same null or flag check.
        AWRInfoQueryPrinter.printAWRResourceUsageForQueries(ocis, beanQueryTableTitle, beanQueryTableAnchor,
            outputFileWriter, beanQueries);
      }
      if (arrayLoadQueriesByOwner != null) {
        // Flattens the owner-keyed lists into one list, so rows are no longer grouped by owner and
        // follow the map's value order.
        List<OracleQuery> arrayLoadQueries = new ArrayList<OracleQuery>();
        for (List<OracleQuery> queries : arrayLoadQueriesByOwner.values()) {
          arrayLoadQueries.addAll(queries);
        }
        AWRInfoQueryPrinter.printAWRResourceUsageForQueries(ocis, arrayLoadQueryTableTitle, arrayLoadQueryTableAnchor,
            outputFileWriter, arrayLoadQueries);
      }
      if (arrayMPLoadQueriesByOwner != null) {
        // Same flattening for array loads with multiple parent IDs.
        List<OracleQuery> arrayLoadQueries = new ArrayList<OracleQuery>();
        for (List<OracleQuery> queries : arrayMPLoadQueriesByOwner.values()) {
          arrayLoadQueries.addAll(queries);
        }
        AWRInfoQueryPrinter.printAWRResourceUsageForQueries(ocis, arrayLoadMPQueryTableTitle, arrayLoadMPQueryTableAnchor,
            outputFileWriter, arrayLoadQueries);
      }
      if (hasIsNullQueries) {
        // The cast is guarded by hasIsNullQueries, which is only true for an OracleTable.
        AWRInfoQueryPrinter.printAWRResourceUsageForQueries(ocis, isNullsTableTitle, isNullsTableAnchor,
            outputFileWriter, ((OracleTable) table).getIsNullQueries());
      }
      if (deletes != null) {
        AWRInfoQueryPrinter.printAWRResourceUsageForQueries(ocis, deletesTableTitle, deletesTableAnchor,
            outputFileWriter, deletes);
      }
      if (inserts != null) {
        AWRInfoQueryPrinter.printAWRResourceUsageForQueries(ocis, insertsTableTitle, insertsTableAnchor,
            outputFileWriter, inserts);
      }
      if (updates != null) {
        AWRInfoQueryPrinter.printAWRResourceUsageForQueries(ocis, updatesTableTitle, updatesTableAnchor,
            outputFileWriter, updates);
      }
      // Builds an object-by-query matrix of ASH counts. Column 0 is the object name and then one
      // column per query, ordered by descending occurrence. The first row is the table, followed
      // by one row per index. With 2 queries the metadata has 3 columns, giving rows like [T, 7,
      // 3] and [ix1, null, 4].
      if (table.getAshQueryWaitEventCounts().size() > 0) {
        Collection<OracleQuery> accessingQueries = table.getAccessingQueriesFromASHOrderedByNumOccurrencesDesc();
        DBMSInstrumentationQueryResultColumnMetadata[] md
            = new DBMSInstrumentationQueryResultColumnMetadata[accessingQueries.size() + 1];
        md[0] = OBJECT_NAME_MD;
        data = new ArrayList<Object[]>();
        List<Object> dataList = new ArrayList<Object>();
        dataList.add(table.getName());
        Map<OracleQuery, Integer> countsByQuery = table.getCountsByQuery();
        // Starts at 1 because slot 0 holds the object-name column; each query column links to that
        // query's page and shows its text as a hint.
        int ctr = 1;
        for (OracleQuery accessingQuery : accessingQueries) {
          Integer cnt = countsByQuery.get(accessingQuery);
          dataList.add(cnt);
          String sqlid = accessingQuery.getSQLID();
          md[ctr++] = DBMSInstrumentationQueryResultColumnMetadata.varchar("SQLID: " + sqlid)
              .withHTMLCellDisplay(getLinkToSpecifiedQueryPageWithinAnInstance(sqlid))
              .withHint(accessingQuery.getQueryText()).create();
        }
        data.add(dataList.toArray());
        // Now create a row for every index
        for (OraclePersistedIndex index : table.getIndexes()) {
          // For an index, we only have a count of queries if the index was accessed
          countsByQuery = table.getCountsByQueryAndIndex().get(index);
          dataList = new ArrayList<Object>();
          dataList.add(index.getName());
          for (OracleQuery accessingQuery : accessingQueries) {
            Integer cnt = null;
            if (countsByQuery != null) {
              cnt = countsByQuery.get(accessingQuery);
            }
            dataList.add(cnt);
          }
          data.add(dataList.toArray());
        }
        printHTMLTable(ocis, md, outputFileWriter, data,
            queriesMakingObjectsHotTableTitle, queriesMakingObjectsHotTableTitle, queriesMakingObjectsHotTableAnchor);
      }
      // Columns are SQLID, one decimal column per wait event and the SQL text, hence size + 2;
      // three events give five columns.
      if (ioWaitEventsForTable.size() > 0) {
        DBMSInstrumentationQueryResultColumnMetadata[] md
            = new DBMSInstrumentationQueryResultColumnMetadata[ioWaitEventsForTable.size() + 2];
        md[0] = SQLID_MD;
        int ctr = 1;
        for (ASHWaitEvent event : ioWaitEventsForTable) {
          md[ctr++] = DBMSInstrumentationQueryResultColumnMetadata.decimal(event.getName())
              .withDisplayLength(20).canBeAggregated().create();
        }
        // After the loop ctr equals size + 1, the last slot, which takes the SQL text column.
        md[ctr] = SQL_TEXT_MD;
        // These rows come from the table object and must list event values in the same order this
        // loop walked the event set.
        data = table.getAggregatedDBTimeForQueriesByIOWaitEvents();
        printHTMLTable(ocis, md, outputFileWriter, data,
            ashIOAndEnqueueTableTitle, ashIOAndEnqueueTableTitle, ashIOAndEnqueueTableAnchor);
      }
      // Now the index-related wait events
      Set<ASHWaitEvent> ioWaitEventsForIndexes = table.getIOWaitEventsForIndexes();
      if (ioWaitEventsForIndexes.size() > 0) {
        DBMSInstrumentationQueryResultColumnMetadata[] md
            = new DBMSInstrumentationQueryResultColumnMetadata[ioWaitEventsForIndexes.size() + 2];
        md[0] = SQLID_MD;
        int ctr = 1;
        for (ASHWaitEvent event : ioWaitEventsForIndexes) {
          md[ctr++] = DBMSInstrumentationQueryResultColumnMetadata.decimal(event.getName())
              .withDisplayLength(20).canBeAggregated().create();
        }
        md[ctr] = SQL_TEXT_MD;
        // Each index has its own table of I/O wait events, which we'll print here
        for (String indexName : indexesWithASHIOWaitEvents) {
          List<SQLIDActionASHIOWaitEvent> ashIOWaitEvents = table.getASHIOWaitEventsForIndex(indexName);
          // Sums DB time per query and event for one index. Each query's map starts with zero for
          // every event in the shared set, so the add below finds a value when the sample's event
          // is in that set. Two samples of 0.5 and 1.5 for the same query and event give 2.0.
          Map<OracleQuery, Map<ASHWaitEvent, BigDecimal>> aggregatedDBTimeEventsByOracleQuery
              = new HashMap<OracleQuery, Map<ASHWaitEvent, BigDecimal>>();
          for (SQLIDActionASHIOWaitEvent ashIOWaitEvent : ashIOWaitEvents) {
            OracleQuery oracleQuery = ashIOWaitEvent.getOracleQuery();
            if (oracleQuery == null) {
              // Samples without a resolved query are left out of the sums.
              continue;
            }
            Map<ASHWaitEvent, BigDecimal> aggregatedDBTimeByWaitEvent
                = aggregatedDBTimeEventsByOracleQuery.get(oracleQuery);
            if (aggregatedDBTimeByWaitEvent == null) {
              aggregatedDBTimeByWaitEvent = new HashMap<>();
              for (ASHWaitEvent event : ioWaitEventsForIndexes) {
                aggregatedDBTimeByWaitEvent.put(event, BigDecimal.ZERO);
              }
              aggregatedDBTimeEventsByOracleQuery.put(oracleQuery, aggregatedDBTimeByWaitEvent);
            }
            ASHWaitEvent event = ashIOWaitEvent.getEvent();
            BigDecimal aggregatedTime = aggregatedDBTimeByWaitEvent.get(event).add(ashIOWaitEvent.getDbTime());
            aggregatedDBTimeByWaitEvent.put(event, aggregatedTime);
          }
          data = new ArrayList<Object[]>();
          // Rows follow HashMap key order, so their order is unspecified; the cells follow
          // ioWaitEventsForIndexes, the same order the columns were built in.
          for (OracleQuery oracleQuery : aggregatedDBTimeEventsByOracleQuery.keySet()) {
            Map<ASHWaitEvent, BigDecimal> aggregatedDBTimeByWaitEvent
                = aggregatedDBTimeEventsByOracleQuery.get(oracleQuery);
            // Sized like the metadata: SQLID, one cell per event, then the query text.
            Object[] dataRow = new Object[ioWaitEventsForIndexes.size() + 2];
            data.add(dataRow);
            dataRow[0] = oracleQuery.getSQLID();
            ctr = 1;
            for (ASHWaitEvent event : ioWaitEventsForIndexes) {
              dataRow[ctr++] = aggregatedDBTimeByWaitEvent.get(event);
            }
            dataRow[ctr] = oracleQuery.getQueryText();
          }
          // Rebuilt exactly as when the anchors were added, so the link at the top reaches this
          // table.
          String indexDesc = context.getIndexNameToDisplayStringMap().get(indexName);
          String tableTitle = "I/O and Enqueue Wait Events for Index " + (indexDesc != null ? indexDesc : indexName);
          String tableAnchor = "ioandenqueuewaiteventsforindex" + indexName;
          printHTMLTable(ocis, md, outputFileWriter, data, tableTitle, tableTitle, tableAnchor);
        }
      }

      // Both segment-statistics sections use the same null checks that decided their anchors.
      if (awrObjectIOForTable != null) {
        printSegmentStatisticsForTable(ocis, outputFileWriter, awrObjectIOForTable,
            awrIOTableTitle, awrIOTableAnchor);
      }
      if (v$ObjectIOForTable != null) {
        printSegmentStatisticsForTable(ocis, outputFileWriter, v$ObjectIOForTable,
            v$IOTableTitle, v$IOTableAnchor);
      }
      // Groups are fetched from the cluster by table name, and the section prints only when at
      // least one group contains this table.
      Collection<SQLPlanDirectiveGroup> sqlPlanDirectiveGroups
          = oracleCluster.getSQLPlanDirectiveGroupsContainingTable(table.getName());
      if (sqlPlanDirectiveGroups.size() > 0) {
        printSQLPlanDirectivesForTable(ocis, oracleCluster, outputFileWriter,
            sqlPlanDirectiveGroups, table, sqlPlanDirectivesTitle, sqlPlanDirectivesAnchor);
      }
      // Closes the body and html elements after the last section.
      outputFileWriter.println("</body>\n</html>");
    } finally {
      // Runs even when a section throws, so the file is flushed and released before the exception
      // leaves the method.
      outputFileWriter.flush();
      outputFileWriter.close();
    }
  }

  /**
   * Prints the table's own SQL plan directives in one table keyed by directive ID. It then prints
   * one table per directive group listing every directive in that group, with the table name in
   * place of the ID. Group anchors are "directivegroup" plus the group's directive ID.
   */
  private static void printSQLPlanDirectivesForTable(OracleCommonInstrumentationSupport ocis,
                                                     IntervalBasedOracleCluster oracleCluster,
                                                     PrintWriter outputFileWriter,
                                                     Collection<SQLPlanDirectiveGroup> sqlPlanDirectiveGroups,
                                                     OraclePersistedTable oraclePersistedTable, String tableTitle, String anchor) {
    List<Object[]> data = new ArrayList<Object[]>();
    for (SQLPlanDirective directive : oraclePersistedTable.getSQLPlanDirectives()) {
      // Notes are HTML-escaped so any markup in them shows as text; the 11 values follow
      // SQL_PLAN_DIRECTIVES_FOR_TABLE_MD.
      data.add(new Object[] {
          directive.getDirectiveID(),
          directive.getSubobjectName(),
          directive.getObjectType(),
          directive.getType(),
          directive.getState(),
          directive.getReason(),
          directive.getCreated(),
          directive.getLastModified(),
          directive.getLastUsed(),
          directive.getAutoDrop(),
          HTMLEscapeUtil.escape(directive.getNotes()),
      });
    }
    printHTMLTable(ocis, SQL_PLAN_DIRECTIVES_FOR_TABLE_MD, outputFileWriter, data, tableTitle, tableTitle, anchor);
    for (SQLPlanDirectiveGroup group : sqlPlanDirectiveGroups) {
      data = new ArrayList<Object[]>();
      String directiveID = group.getDirectiveID();
      for (SQLPlanDirective directive : group.getAllDirectives()) {
        // Same 11-value layout, with the table name first since a group can span several tables;
        // it must match SQL_PLAN_DIRECTIVES_FOR_GROUP_MD.
        data.add(new Object[] {
            directive.getTableName(),
            directive.getSubobjectName(),
            directive.getObjectType(),
            directive.getType(),
            directive.getState(),
            directive.getReason(),
            directive.getCreated(),
            directive.getLastModified(),
            directive.getLastUsed(),
            directive.getAutoDrop(),
            HTMLEscapeUtil.escape(directive.getNotes()),
        });
      }
      printHTMLTable(ocis, SQL_PLAN_DIRECTIVES_FOR_GROUP_MD, outputFileWriter, data,
          "Directive Group " + directiveID, "Directive Group " + directiveID, "directivegroup" + directiveID);
    }
  }

  /**
   * Each segment's statistics object supplies its own row, which must line up with
   * SEGMENT_STATISTICS_FOR_TABLE_MD; the AWR and V$ sections both use this method.
   */
  private static void printSegmentStatisticsForTable(OracleCommonInstrumentationSupport ocis,
                                                     PrintWriter outputFileWriter,
                                                     List<IOStatisticsBySegment> objectIOForTable,
                                                     String tableTitle, String anchor) {
    List<Object[]> data = new ArrayList<Object[]>();
    for (IOStatisticsBySegment ioStats : objectIOForTable) {
      data.add(ioStats.getObjectArray());
    }
    printHTMLTable(ocis, SEGMENT_STATISTICS_FOR_TABLE_MD, outputFileWriter, data, tableTitle, tableTitle, anchor);
  }
}
