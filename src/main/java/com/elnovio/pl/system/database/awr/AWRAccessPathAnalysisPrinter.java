/*
 * Writes the HTML report pages built from AWR data for one Oracle instance: an interval index, an
 * instrumentation page with parameters and queries, an unused-index summary, and per-table,
 * per-query and per-action pages. Each printer opens its own file under the context's target
 * directory, writes a header and tables through inherited helpers such as printHTMLTable, and
 * closes the writer in a finally block; IOExceptions are wrapped in RuntimeExceptions. Except for
 * printIndexHTMLForInterval, the non-private printers then register a NameValueCommentsTuple link
 * on the OracleInstance under an InstrumentationCategory. printIndexHTMLForInterval writes the
 * categories as they stand when it runs, so links registered after it do not appear in that
 * index.html.
 */
package com.elnovio.pl.system.database.awr;

import com.elnovio.commons.collections.NameValuePair;
import com.elnovio.pl.perfdownload.platform.analyzer.html.HTMLSupport;
import com.elnovio.pl.system.NameValueCommentsTuple;
import com.elnovio.pl.system.database.dbmsinstrumentation.DBMSInstrumentationQueryResultColumnMetadata;
import com.elnovio.pl.system.database.dbmsinstrumentation.InstrumentationCategory;
import com.elnovio.pl.system.database.dbmsinstrumentation.OracleCommonInstrumentationSupport;
import com.elnovio.pl.system.database.oracleinstrumentation.AWRSnapshot;
import com.elnovio.pl.system.database.oracleinstrumentation.OracleAction;
import com.elnovio.pl.system.database.oracleinstrumentation.OracleHotObject;
import com.elnovio.pl.system.database.oracleinstrumentation.OracleInstance;
import com.elnovio.pl.system.database.oracleinstrumentation.OraclePersistedIndex;
import com.elnovio.pl.system.database.oracleinstrumentation.OraclePersistedTable;
import com.elnovio.pl.system.database.oracleinstrumentation.OracleQuery;
import com.elnovio.pl.system.database.oracleinstrumentation.OracleTable;

import gw.pl.util.FileUtil;

import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * Use this class to generate reports for instrumentation of AWR-driven information.
 * 
 */
public class AWRAccessPathAnalysisPrinter extends AWRInfoPrinterBase {

  /**
   * Writes the top-level index.html in the target directory, listing links from the instance's
   * instrumentation categories. The file reflects only links already added through addLinkToPage
   * when this is called.
   */
  protected static void printIndexHTMLForInterval(AWRContextBase context, OracleInstance oracleInstance) {

    PrintWriter outputFileWriter = null;
    try
    {
      outputFileWriter = new PrintWriter(new BufferedWriter(FileUtil.getFileWriter(context.getTargetDirectory() + File.separator + "index.html")));
      printHTMLHeader(outputFileWriter, "Links to other pages");
      printIndexHTMLForIntervalCore(outputFileWriter, oracleInstance.getInstrumentationCategories());
    }
    catch (IOException ioe)
    {
      throw new RuntimeException("Unable to create index.html", ioe);
    }
    finally
    {
      // The writer stays null if opening the file throws, so the null check keeps the finally
      // block from masking the original exception with a NullPointerException.
      if (outputFileWriter != null)
      {
        outputFileWriter.flush();
        outputFileWriter.close();
      }
    }
  }

  /**
   * Writes the instrumentation index page: a list of in-page links, a parameter table, then the
   * instrumentation query sections, and finally registers this page under the summary category
   * with a comment giving elapsed times and the query count.
   */
  protected static void printParametersAndInstrumentationQueries(OracleCommonInstrumentationSupport ocis, AWRContextBase context, OracleInstance oracleInstance) {

    PrintWriter outputFileWriter = null;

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

    // Each anchor here must equal the anchor handed to the matching table printer below, or the
    // link at the top of the page points at nothing; the list order sets only the order of the
    // links.
    List<InternalAnchorTextPair> anchorPairs = new ArrayList<InternalAnchorTextPair>();
    anchorPairs.add(new InternalAnchorTextPair(parameterValuesAnchor, parameterValuesTableTitle));
    anchorPairs.add(new InternalAnchorTextPair(instrumentationQueriesAnchor, instrumentationQueriesTableTitle));
    anchorPairs.add(new InternalAnchorTextPair(accessedObjectsAnchor, accessedObjectsTableTitle));
    anchorPairs.add(new InternalAnchorTextPair(snapshotsInIntervalAnchor, snapshotsInIntervalTableTitle));
    anchorPairs.add(new InternalAnchorTextPair(formattedInstrumentationQueriesAnchor, formattedInstrumentationQueriesTableTitle));

    try
    {
      outputFileWriter = new PrintWriter(new BufferedWriter(FileUtil.getFileWriter(context.getTargetDirectory() + File.separator + getInstrumentationInfoDirectory() + "/index.html")));
      printHTMLHeader(outputFileWriter, "Instrumentation Information");
      printLinksToAnchors(outputFileWriter, anchorPairs);

      // Each NameValuePair becomes a two-element row, name then value, matching the two columns of
      // PARAMETER_VALUES_MD.
      List<NameValuePair> pairs = context.getParameterPairs();
      List<Object[]> data = new ArrayList<Object[]>();
      for (NameValuePair pair : pairs) {
        data.add(new Object[] {pair.getName(), pair.getValue()});
      }
      printHTMLTable(ocis, AWRInfoPrinterBase.PARAMETER_VALUES_MD, outputFileWriter, data, parameterValuesTableTitle, parameterValuesTableTitle, parameterValuesAnchor);
      printInstrumentationQueriesWithAllDetails(ocis, context, outputFileWriter, instrumentationQueriesTableTitle, instrumentationQueriesAnchor,
          accessedObjectsTableTitle, accessedObjectsAnchor, snapshotsInIntervalTableTitle,
          snapshotsInIntervalAnchor, formattedInstrumentationQueriesTableTitle, formattedInstrumentationQueriesAnchor);

      List<String> comments = new ArrayList<String>();
      // Both times are divided by 1000 for the seconds shown in the label, e.g. a total of 12500
      // gives 12 if the values are integral and 12.5 if they are floating point.
      comments.add("Total elapsed time (seconds) to build zip file: " + (context.getTotalElapsedTime() / 1000) + ", Total DB time (seconds) to build zip file: " + (context.getElapsedDBTime() / 1000) + ", Number of queries executed: " + context.getInstrumentedQueries().size());
      // The link path is relative to the instance's pages, while the file above was written under
      // the absolute target directory.
      NameValueCommentsTuple tuple = new NameValueCommentsTuple("AWR support instrumentation", getInstrumentationInfoDirectory()+"/index.html", comments);

      oracleInstance.addLinkToPage(InstrumentationCategory.SUMMARY_INFO_CATEGORY, tuple);

    }
    catch (IOException ioe)
    {
      throw new RuntimeException("Unable to create index.html for instrumentation", ioe);
    }
    finally
    {
      if (outputFileWriter != null)
      {
        outputFileWriter.flush();
        outputFileWriter.close();
      }
    }
  }

  /**
   * Writes tables/unusedindexes.html with one summary row per table, counting indexes that AWR
   * never saw in a query plan or as a hot object, and registers the page under the table category.
   */
  static void printUnusedIndexInfo(OracleCommonInstrumentationSupport ocis, AWRContextBase context, OracleInstance oracleInstance) {

    PrintWriter outputFileWriter = null;
    try
    {
      outputFileWriter = new PrintWriter(new BufferedWriter(FileUtil.getFileWriter(context.getTargetDirectory() + File.separator + getTablesDirectory() + File.separator + "unusedindexes.html")));
      StringBuilder tableTitleSB = new StringBuilder();
      // Produces a title such as "Unused indexes by table for interval (100, 120) (t1, t2)", using
      // the begin and end snapshot IDs and their snapshot times.
      tableTitleSB.append("Unused indexes by table for interval (").append(context.getBeginSnapID()).append(", ").append(context.getEndSnapID()).append(") (").append(context.getBeginSnap().getSnapTime()).append(", ").append(context.getEndSnap().getSnapTime()).append(")");

      HTMLSupport.writeHTMLHeader(outputFileWriter, null, "Unused indexes by table", true, null);
      // The six columns must stay in the same order as the row built in
      // addDataForIndexesForAllTables: name, count, unused count, percent, hot-object count,
      // query-plan count.
      DBMSInstrumentationQueryResultColumnMetadata[] md = new DBMSInstrumentationQueryResultColumnMetadata[6];
      md[0] = TABLE_NAME_MD;
      md[1] = DBMSInstrumentationQueryResultColumnMetadata.integer("Num indexes").withDisplayLength(20).create();
      md[2] = DBMSInstrumentationQueryResultColumnMetadata.integer("Num unused indexes").withDisplayLength(20).create();
      md[3] = DBMSInstrumentationQueryResultColumnMetadata.decimal("Percent unused indexes").withDisplayLength(20).create();
      md[4] = DBMSInstrumentationQueryResultColumnMetadata.integer("Num indexes in AWR hot objects").withDisplayLength(20).create();
      md[5] = DBMSInstrumentationQueryResultColumnMetadata.integer("Num indexes in AWR query plans").withDisplayLength(20).create();

      String tableTitle = tableTitleSB.toString();
      String tableAnchor = "unusedindexesbytable";
      List<Object[]> data = new ArrayList<Object[]>();

      // Tables are visited in name order, so rows come out sorted by table name.
      for (OracleTable oracleTable : oracleInstance.getTablesSortedByName()) {
        addDataForIndexesForAllTables(context, data, oracleTable);
      }

      AWRInfoPrinter.printHTMLTable(ocis, md, outputFileWriter, data, tableTitle, tableTitle, tableAnchor);

      List<String> comments = new ArrayList<String>();
      // The comments list is empty, so the link carries no extra text on the linking page.
      NameValueCommentsTuple tuple = new NameValueCommentsTuple("Unused Index Info (from AWR)", oracleInstance.getTablesDirectoryWithinSameInstance() + File.separator + "unusedindexes.html", comments);

      oracleInstance.addLinkToPage(InstrumentationCategory.TABLE_TYPE_CATEGORY, tuple);

    }
    catch (IOException ioe)
    {
      throw new RuntimeException("Unable to create unusedindexes.html", ioe);
    }
    finally
    {
      if (outputFileWriter != null)
      {
        outputFileWriter.flush();
        outputFileWriter.close();
      }
    }
  }

  /**
   * Builds one summary row for a table by classifying each index. An index is unused only when it
   * has neither AWR plan hash values nor hot-object snapshot IDs; the hot and plan counts can
   * overlap. Example: index A in both, B in plans only, C in neither gives unused 1, hot 1, plans
   * 2.
   */
  private static void addDataForIndexesForAllTables(AWRContextBase context, List<Object[]> data, OraclePersistedTable oraclePersistedTable) {
    int numUnused = 0;
    int numHotObjects = 0;
    int numInAWRPlans = 0;
    for (OraclePersistedIndex index : oraclePersistedTable.getIndexesSortedByName()) {
      if (index.getAWRPlanHashValuesBySnapID().size() == 0 && index.getAwrHotObjectSnapIDs().size() == 0) {
        numUnused++;
      }
      if (index.getAwrHotObjectSnapIDs().size() > 0) {
        numHotObjects++;
      }
      if (index.getAWRPlanHashValuesBySnapID().size() > 0) {
        numInAWRPlans++;
      }
    }

    // The divisor is forced to at least 1 so the percentage division never divides by zero; the
    // same adjusted value is what goes into the "Num indexes" column.
    int numIndexes = oraclePersistedTable.getIndexes().size();
    numIndexes = numIndexes == 0 ? 1 : numIndexes;
    // Percent is unused times 100 over the index count, kept to two decimals with half-even
    // rounding; with 1 unused of 3 indexes, 100/3 gives 33.33.
    BigDecimal percentUnused = (new BigDecimal(numUnused)).multiply(DECIMAL_100).divide(new BigDecimal(numIndexes), 2, BigDecimal.ROUND_HALF_EVEN);
    data.add(new Object[] {oraclePersistedTable.getName(), numIndexes, numUnused, percentUnused, numHotObjects, numInAWRPlans});
  }

  /**
   * Adds one row per index of the table, in name order, for the "Indexes" table on the table page:
   * display name, Y/N for used, hot object and query plan, and the accessing SQL IDs.
   */
  private static void addDataForIndexesForTable(AWRContextBase context, List<Object[]> data, OraclePersistedTable oraclePersistedTable) {
    for (OraclePersistedIndex index : oraclePersistedTable.getIndexesSortedByName()) {
      String used = "N";
      String awrHotObject = "N";
      String awrQueryPlan = "N";
      String indexName = index.getName();

      // The display string comes from the context map keyed by index name; an index with no entry
      // gets null in the first column.
      String fullDisplayString = context.getIndexNameToDisplayStringMap().get(indexName);

      // Used is Y when either AWR source saw the index, and the two specific flags then say which;
      // an index seen in neither keeps all three at N.
      if (index.getAWRPlanHashValuesBySnapID().size() > 0 || index.getAwrHotObjectSnapIDs().size() > 0) {
        used = "Y";
        if (index.getAwrHotObjectSnapIDs().size() > 0) {
          awrHotObject = "Y";
        }
        if (index.getAWRPlanHashValuesBySnapID().size() > 0) {
          awrQueryPlan = "Y";
        }

      }
      data.add(new Object[] {fullDisplayString, used, awrHotObject, awrQueryPlan, (Object) index.getAccessingSQLIDs()});
    }
  }

  /**
   * Writes tables/index.html linking every table page, registers it under the table category, then
   * writes one page per table.
   */
  protected static void printTablePages(AWRContextBase context, OracleCommonInstrumentationSupport ocis, OracleInstance oracleInstance) {

    PrintWriter outputFileWriter = null;
    // Names are upper-cased into a TreeSet, so the link list is sorted and names that differ only
    // in case collapse to one entry.
    Set<String> tableNames = new TreeSet<String>();

    for (OracleTable oracleTable : oracleInstance.getTables())
    {
      tableNames.add(oracleTable.getName().toUpperCase());
    }

    try
    {
      outputFileWriter = new PrintWriter(new BufferedWriter(FileUtil.getFileWriter(context.getTargetDirectory() + File.separator + getTablesDirectory() + File.separator +
          "index.html")));
      printHTMLHeader(outputFileWriter, "All tables");
      printLinksToEachTablePage(context, outputFileWriter, "All tables", tableNames);
    }
    catch (IOException ioe)
    {
      throw new RuntimeException("Unable to create index.html for tables", ioe);
    }
    finally
    {
      if (outputFileWriter != null)
      {
        outputFileWriter.flush();
        outputFileWriter.close();
      }
    }

    // The link is registered only after the index file has been written and closed successfully; a
    // failure above throws before reaching here.
    NameValueCommentsTuple tuple = new NameValueCommentsTuple("All tables", oracleInstance.getTablesDirectoryWithinSameInstance() + File.separator + "index.html", Collections.EMPTY_LIST);

    oracleInstance.addLinkToPage(InstrumentationCategory.TABLE_TYPE_CATEGORY, tuple);

    // Individual pages are written after the index, each in its own file, so one failing table
    // stops the remaining tables.
    for (OracleTable table : oracleInstance.getTables())
    {
      printPersistedTablePage(context, ocis, oracleInstance, table);
    }
  }

  /**
   * Writes one table's page: the index table, and when any AWR snapshot mentions the table or its
   * indexes, per-snapshot hot-object and plan tables plus hot-object details aggregated across
   * snapshots and per snapshot.
   */
  private static void printPersistedTablePage(AWRContextBase context, OracleCommonInstrumentationSupport ocis, OracleInstance oracleInstance, OraclePersistedTable table) {

    String tableName = table.getName();
    // Anything for which isTable() is false is labelled as a materialized view.
    String tableString = table.isTable() ? "Table " : "Materialized View ";

    String pageTitle = "Info for " + tableString + tableName;

    // The table name is passed through FileUtil.encodeFileName to build the file name, e.g.
    // "table" + encoded name + ".html".
    String encodedFileName = "table" + FileUtil.encodeFileName(tableName) + ".html";

    PrintWriter outputFileWriter = null;
    try
    {
      outputFileWriter = new PrintWriter(new BufferedWriter(FileUtil.getFileWriter(context.getTargetDirectory() + File.separator + getTablesDirectory() + File.separator + encodedFileName)));
      printHTMLHeader(outputFileWriter, pageTitle);

      printH3(outputFileWriter, pageTitle);

      List<Object[]> data = new ArrayList<Object[]>();
      addDataForIndexesForTable(context, data, table);

      DBMSInstrumentationQueryResultColumnMetadata[] md = new DBMSInstrumentationQueryResultColumnMetadata[5];

      md[0] = DBMSInstrumentationQueryResultColumnMetadata.varchar("Index name").withDisplayLength(20).create();
      md[1] = DBMSInstrumentationQueryResultColumnMetadata.varchar("Used").withDisplayLength(20).create();
      md[2] = DBMSInstrumentationQueryResultColumnMetadata.varchar("Captured by AWR as hot object").withDisplayLength(20).create();
      md[3] = DBMSInstrumentationQueryResultColumnMetadata.varchar("Captured by AWR in query plan").withDisplayLength(20).create();
      md[4] = ACCESSING_QUERIES_MD;

      String tableTitle = "Indexes";
      String tableAnchor = "indexes";

      AWRInfoPrinter.printHTMLTable(ocis, md, outputFileWriter, data, tableTitle, tableTitle, tableAnchor);

      // Collects every snapshot ID in which the table took part in a plan or any of its indexes
      // appeared in a plan or as a hot object; the TreeSet removes duplicates and keeps the IDs
      // ascending, which fixes the column order below.
      Set<Integer> snapIDsOfInterest = new TreeSet<Integer>();
      snapIDsOfInterest.addAll(table.getAWRParticipatingPlans().keySet());
      for (OraclePersistedIndex index : table.getIndexes()) {
        snapIDsOfInterest.addAll(index.getAWRPlanHashValuesBySnapID().keySet());
        snapIDsOfInterest.addAll(index.getAwrHotObjectSnapIDs());
      }

      // With no snapshot IDs, the snapshot tables and hot-object sections are skipped and the page
      // holds only the index table.
      if (snapIDsOfInterest.size() > 0) {
        {
          tableTitle = "Snapshots in which an index was captured as a hot object";
          tableAnchor = "hotobjectsbysnapid";
          // One column for the index name plus one per snapshot ID, e.g. snapshots {101, 105} give
          // three columns.
          md = new DBMSInstrumentationQueryResultColumnMetadata[snapIDsOfInterest.size() + 1];

          md[0] = DBMSInstrumentationQueryResultColumnMetadata.varchar("Index name").withDisplayLength(20).create();
          int ctr = 1;
          for (Integer snapID : snapIDsOfInterest) {
            md[ctr++] = DBMSInstrumentationQueryResultColumnMetadata.integer("Snap ID " + snapID).withDisplayLength(20).create();
          }

          data = new ArrayList<Object[]>();
          for (OraclePersistedIndex index : table.getIndexes()) {
            List<Object> info = new ArrayList<Object>();
            info.add(context.getIndexNameToDisplayStringMap().get(index.getName()));
            for (Integer snapID : snapIDsOfInterest) {
              // Each cell is Y or N wrapped in a link to that snapshot's page, so every cell is
              // clickable regardless of the value.
              String value = index.getAwrHotObjectSnapIDs().contains(snapID) ? "Y" : "N";
              info.add(getLinkToSnapshotPage(snapID, value, "hotobjects"));
            }
            data.add(info.toArray(new Object[] {}));
          }
          AWRInfoPrinter.printHTMLTable(ocis, md, outputFileWriter, data, tableTitle, tableTitle, tableAnchor);
        }

        {
          // This table reuses the column metadata built for the previous one, which is valid
          // because both rows hold the index name followed by one value per snapshot ID in the
          // same ascending order.
          tableTitle = "Num plans index was used in for each snapshot";
          tableAnchor = "planappearancesbysnapid";

          data = new ArrayList<Object[]>();
          for (OraclePersistedIndex index : table.getIndexes()) {
            List<Object> info = new ArrayList<Object>();
            info.add(context.getIndexNameToDisplayStringMap().get(index.getName()));
            for (Integer snapID : snapIDsOfInterest) {
              // The cell value is how many distinct plan hash values the index had in that
              // snapshot; a snapshot with no entry for the index shows 0.
              Map<BigDecimal, BigDecimal> planHashValueCounts = index.getAWRPlanHashValuesBySnapID().get(snapID);
              int value = planHashValueCounts != null ? planHashValueCounts.size() : 0;
              info.add(getLinkToSnapshotPage(snapID, value, "hotobjects"));
            }
            data.add(info.toArray(new Object[] {}));
          }

          AWRInfoPrinter.printHTMLTable(ocis, md, outputFileWriter, data, tableTitle, tableTitle, tableAnchor);
        }

        // Hot objects are merged by object name across snapshots, while the TreeMap keeps the
        // per-snapshot lists in ascending snapshot order for the sections printed afterwards.
        Map<String, OracleHotObject> aggregatedHotObjects = new HashMap<String, OracleHotObject>();
        Map<Integer, List<OracleHotObject>> hotObjectsBySnapID = new TreeMap<Integer, List<OracleHotObject>>();

        for (Integer snapID : snapIDsOfInterest) {
          List<OracleHotObject> applicableHotObjects = oracleInstance.getSnapshotsByID().get(snapID).getHotObjects(table.getName());
          if (applicableHotObjects != null) {
            hotObjectsBySnapID.put(snapID, applicableHotObjects);
            for (OracleHotObject hotObject : applicableHotObjects) {
              // The first occurrence of a name seeds the aggregate through
              // getInstanceForAggregation, and each later occurrence with the same name is folded
              // into it with aggregate.
              OracleHotObject aggregatedHotObject = aggregatedHotObjects.get(hotObject.getObjectName());
              if (aggregatedHotObject == null) {
                aggregatedHotObject = hotObject.getInstanceForAggregation();
                aggregatedHotObjects.put(hotObject.getObjectName(), aggregatedHotObject);
              }
              else {
                aggregatedHotObject.aggregate(hotObject);
              }
            }
          }
        }

        // The aggregated section is printed only when at least one snapshot returned hot objects
        // for the table; snapshots that returned null get no per-snapshot section.
        if (aggregatedHotObjects.size() > 0) {
          printHotObjects(ocis, aggregatedHotObjects.values(), outputFileWriter, "Aggregated Hot Objects from Table for All Snapshots", "aggregatedhotobjects");
        }
        for (Integer snapID : hotObjectsBySnapID.keySet()) {
          List<OracleHotObject> applicableHotObjects = hotObjectsBySnapID.get(snapID);
          printHotObjects(ocis, applicableHotObjects, outputFileWriter, "Hot Objects from Table for Snapshot " + snapID, "hotobjectsfrom" + snapID);
        }
      }

      // Closes the body and html elements opened by the header; it runs only when every section
      // above succeeded.
      outputFileWriter.println("</body>\n</html>");
    }
    catch (IOException ioe)
    {
      throw new RuntimeException("Unable to create table page for " + tableName, ioe);
    }
    finally
    {
      if (outputFileWriter != null)
      {
        outputFileWriter.flush();
        outputFileWriter.close();
      }
    }
  }

  /**
   * Builds a link to a snapshot page one directory up, e.g. snapID 42, value "Y", anchor
   * "hotobjects" gives <a href="../awrstats/snapid42.html#hotobjects">Y</a>.
   */
  private static String getLinkToSnapshotPage(Integer snapID, Object value, String anchor) {
    // A null or empty anchor yields no fragment, so the link goes to the top of the snapshot page.
    String anchorString = anchor == null || anchor.length() == 0 ? "" : ("#" + anchor);
    return "<a href=\"../awrstats/snapid" + snapID + ".html" + anchorString + "\">" + value + "</a>";
  }

  /**
   * Writes queries/index.html with a header, writes a page for each query of the instance, then
   * registers the index under the query category.
   */
  protected static void printQueryPages(AWRContextBase context, OracleCommonInstrumentationSupport ocis, OracleInstance oracleInstance) {

    PrintWriter outputFileWriter = null;

    try
    {
      outputFileWriter = new PrintWriter(new BufferedWriter(FileUtil.getFileWriter(context.getTargetDirectory() + File.separator + getQueriesDirectory() + File.separator + "index.html")));
      printHTMLHeader(outputFileWriter, "All queries");

      // Query pages throw IOException directly, and any such failure is wrapped by the catch
      // below, stopping the remaining queries.
      for (OracleQuery query : oracleInstance.getQueries())
      {
        printIndividualQueryPage(context, query, ocis);
      }
    }
    catch (IOException ioe)
    {
      throw new RuntimeException("Unable to create index.html for queries", ioe);
    }
    finally
    {
      if (outputFileWriter != null)
      {
        outputFileWriter.flush();
        outputFileWriter.close();
      }
    }

    // Registration happens only after all query pages were written without an exception.
    NameValueCommentsTuple tuple = new NameValueCommentsTuple("All queries", oracleInstance.getQueryDirectoryWithinSameInstance() + File.separator + "index.html", Collections.EMPTY_LIST);

    oracleInstance.addLinkToPage(InstrumentationCategory.QUERY_TYPE_CATEGORY, tuple);
  }

  /**
   * Writes one query page: the pretty-printed text when present, accessed indexes, links to plans,
   * and a table of the snapshots in which the query was found.
   */
  private static void printIndividualQueryPage(AWRContextBase context, OracleQuery oracleQuery, OracleCommonInstrumentationSupport ocis) throws IOException {

    assert oracleQuery != null;
    String sqlid = oracleQuery.getSQLID();

    boolean querySet = oracleQuery.isAggregatedQuery();

    // Aggregated queries are labelled as a query set, and their text heading says it shows a
    // sample from the set.
    String pageTitle = "Info for query " + (querySet ? "set " : "") + sqlid;

    String fileName = "query" + sqlid + ".html";
    // The writer is opened before the try, so a failure to open propagates to the caller and the
    // finally block never sees a null writer.
    PrintWriter outputFileWriter = new PrintWriter(new BufferedWriter(FileUtil.getFileWriter(context.getTargetDirectory() + File.separator + getQueriesDirectory() + File.separator + fileName)));
    try
    {
      printHTMLHeader(outputFileWriter, pageTitle);

      printH3(outputFileWriter, pageTitle);

      // Text is printed only when non-null and non-empty; otherwise the page starts directly with
      // the accessed indexes.
      String text = oracleQuery.getQueryText();
      if (text != null && text.length() > 0)
      {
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

      printAccessedIndexes(context, outputFileWriter, oracleQuery.getAccessedIndexes());

      printLinksToPlansPlusAWRQueryPlans(context, oracleQuery, ocis, sqlid, outputFileWriter, oracleQuery.getOracleInstance().getDetailsDirWithinSameInstance());

      DBMSInstrumentationQueryResultColumnMetadata[] md = new DBMSInstrumentationQueryResultColumnMetadata[] {
          SNAP_ID_MD, MOST_COMMON_ACTION_MD, ESTIMATED_TOTAL_DB_TIME_FROM_ASH_MD
      };

      List<Object[]> data = new ArrayList<Object[]>();
      for (AWRSnapshot awrSnapshot : oracleQuery.getAwrSnapshots()) {
        // A snapshot without a top action shows null in that column.
        String topActionName = awrSnapshot.getTopAction() != null ? awrSnapshot.getTopAction().getName() : null;
        BigDecimal count = awrSnapshot.getQueryCounts().get(oracleQuery);
        // The estimated DB time is the context's ASH disk filter ratio times this query's count in
        // the snapshot; a missing count is treated as zero, so with ratio 10 and count 3 the cell
        // shows 30.
        data.add(new Object[] {awrSnapshot.getId(), topActionName, (context.getAshDiskFilterRatio().multiply(count != null ? count : BigDecimal.ZERO))});
      }
      AWRInfoPrinter.printHTMLTable(ocis, md, outputFileWriter, data, "Found in these snapshots", "Found in these snapshots", "foundinsnapshots");

      outputFileWriter.println("</body>\n</html>");
    }
    finally
    {
      outputFileWriter.flush();
      outputFileWriter.close();
    }

  }

  /**
   * Writes actions/index.html with a header, writes one page per action, then registers the index
   * under the actions category.
   */
  protected static void printActionPages(AWRContextBase context, OracleCommonInstrumentationSupport ocis, OracleInstance oracleInstance) {

    PrintWriter outputFileWriter = null;

    try
    {
      outputFileWriter = new PrintWriter(new BufferedWriter(FileUtil.getFileWriter(context.getTargetDirectory() + File.separator + getActionDirectory() + File.separator + "index.html")));
      printHTMLHeader(outputFileWriter, "All actions");

      // A failure on any action page is wrapped below and stops the remaining actions and the link
      // registration.
      for (OracleAction action : oracleInstance.getActions())
      {
        printIndividualActionPage(context, action, ocis);
      }
    }
    catch (IOException ioe)
    {
      throw new RuntimeException("Unable to create index.html for actions", ioe);
    }
    finally
    {
      if (outputFileWriter != null)
      {
        outputFileWriter.flush();
        outputFileWriter.close();
      }
    }

    NameValueCommentsTuple tuple = new NameValueCommentsTuple("All actions", oracleInstance.getActionDirectoryWithinSameInstance() + File.separator + "index.html", Collections.EMPTY_LIST);

    oracleInstance.addLinkToPage(InstrumentationCategory.ACTIONS_CATEGORY, tuple);
  }

  /**
   * Writes a page for one action holding only its header and title.
   */
  private static void printIndividualActionPage(AWRContextBase context, OracleAction action, OracleCommonInstrumentationSupport ocis) throws IOException {

    String pageTitle = "Info for action " + action.getName();

    // The file name comes from the action's safe file name passed through FileUtil.encodeFileName,
    // prefixed with "action".
    String encodedFileName = "action" + FileUtil.encodeFileName(action.getSafeNameForFile()) + ".html";

    PrintWriter outputFileWriter = new PrintWriter(new BufferedWriter(FileUtil.getFileWriter(context.getTargetDirectory() + File.separator + getActionDirectory() + File.separator + encodedFileName)));
    try
    {
      printHTMLHeader(outputFileWriter, pageTitle);

      printH3(outputFileWriter, pageTitle);

      outputFileWriter.println("</body>\n</html>");

    }
    finally
    {
      outputFileWriter.flush();
      outputFileWriter.close();
    }
  }

}
