package com.elnovio.pl.system.database.awr;

import com.google.common.collect.Ordering;
import com.google.common.collect.Sets;
import com.elnovio.pl.perfdownload.platform.analyzer.html.HTMLContentPrinter;
import com.elnovio.pl.system.NameValueCommentsTuple;
import com.elnovio.pl.system.database.dbmsinstrumentation.DBMSInstrumentationQueryResultColumnMetadata;
import com.elnovio.pl.system.database.dbmsinstrumentation.InstrumentationCategory;
import com.elnovio.pl.system.database.dbmsinstrumentation.OracleCommonInstrumentationSupport;
import com.elnovio.pl.system.database.oracleinstrumentation.AWRSnapshot;
import com.elnovio.pl.system.database.oracleinstrumentation.AggregatedSysstatMetadata;
import com.elnovio.pl.system.database.oracleinstrumentation.OracleInstance;
import gw.pl.util.FileUtil;

import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AWRInfoPrinterBase {

  final static BigDecimal DECIMAL_1000000 = new BigDecimal(1000000);
  static final DBMSInstrumentationQueryResultColumnMetadata ALL_ACTIONS_WITH_COUNTS_MD =
    DBMSInstrumentationQueryResultColumnMetadata.varchar("All Actions with Counts").withDisplayLength(70).tertiary().create();
  static final DBMSInstrumentationQueryResultColumnMetadata ALL_SQLIDS_WITH_COUNTS_MD =
    DBMSInstrumentationQueryResultColumnMetadata.varchar("All SQLIDs with Counts").withDisplayLength(70).tertiary().create();
  static final DBMSInstrumentationQueryResultColumnMetadata ALL_WAIT_EVENTS_WITH_COUNTS_MD =
    DBMSInstrumentationQueryResultColumnMetadata.varchar("All Wait Events with Counts").withDisplayLength(70).tertiary().create();
  private static final DBMSInstrumentationQueryResultColumnMetadata DESCRIPTION_MD =
    DBMSInstrumentationQueryResultColumnMetadata.varchar("Description").withDisplayLength(100).noWrap().create();
  private static final DBMSInstrumentationQueryResultColumnMetadata DURATION_IN_SECONDS_MD =
    DBMSInstrumentationQueryResultColumnMetadata.decimal("Duration (sec)").create();
  static final DBMSInstrumentationQueryResultColumnMetadata MOST_COMMON_SQLID_MD =
    DBMSInstrumentationQueryResultColumnMetadata.varchar("Most Common SQLID").withHTMLCellDisplay(getLinkToIndividualQueryPageWithinAnInstance()).withHint("Click on SQLID to get details of the query").create();
  static final DBMSInstrumentationQueryResultColumnMetadata SNAP_ID_MD = DBMSInstrumentationQueryResultColumnMetadata
    .integer("Snap Id").withDisplayLength(20).withHTMLCellDisplay(getLinkToIndividualSnapshotPageWithinAnInstance()).withHint("Click on Snap Id to get details of the snapsho").create();

  /** Prints a list of links to the report page of each table */
  protected static void printLinksToEachTablePage(AWRContextBase context, PrintWriter outputFileWriter, String heading, Set<String> tableNames) throws IOException {
    new HTMLContentPrinter(heading).withTag("H3").print(outputFileWriter);
    outputFileWriter.println("<ul>");
    for (String tableName : tableNames) {
      String encodedTableName = FileUtil.encodeFileName(tableName);
      StringBuilder sb = new StringBuilder();
      sb.append("<a href=\"table" + encodedTableName + ".html" + "\">");
      sb.append(tableName);
      sb.append("</a>");
      outputFileWriter.println("<li>");
      outputFileWriter.println(sb.toString());
      outputFileWriter.println("</li>");
    }
    outputFileWriter.println("</ul>");
  }

  protected static void printSnapshotPages(AWRContextBase context, OracleCommonInstrumentationSupport ocis, OracleInstance oracleInstance) {
    PrintWriter outputFileWriter = null;
    try {
      outputFileWriter = new PrintWriter(new BufferedWriter(FileUtil.getFileWriter(context.getTargetDirectory() + File.separator + oracleInstance.getDetailsDir() + File.separator + "index.html")));
      printHTMLHeader(outputFileWriter, "All snapshots");
      DBMSInstrumentationQueryResultColumnMetadata[] md = new DBMSInstrumentationQueryResultColumnMetadata[12];
      md[0] = SNAP_ID_MD;
      md[1] = DBMSInstrumentationQueryResultColumnMetadata.timestamp("Begin Interval Time").withDisplayLength(20).create();
      md[2] = DBMSInstrumentationQueryResultColumnMetadata.timestamp("Snap Time").withDisplayLength(20).create();
      md[3] = DBMSInstrumentationQueryResultColumnMetadata.timestamp("Startup Time").withDisplayLength(20).create();
      md[4] = DURATION_IN_SECONDS_MD;
      md[5] = DESCRIPTION_MD;
      md[6] = MOST_COMMON_ACTION_MD;
      md[7] = ALL_ACTIONS_WITH_COUNTS_MD;
      md[8] = MOST_COMMON_WAIT_EVENT_MD;
      md[9] = ALL_WAIT_EVENTS_WITH_COUNTS_MD;
      md[10] = MOST_COMMON_SQLID_MD;
      md[11] = ALL_SQLIDS_WITH_COUNTS_MD;

      List<Object[]> data = new ArrayList<Object[]>();
      for (Integer snapshotID : oracleInstance.getSnapshotsByID().keySet()) {
        AWRSnapshot snapshot = oracleInstance.getSnapshotsByID().get(snapshotID);
        printSnapshotPage(context, ocis, oracleInstance, snapshot);
        String topActionName = (snapshot.getTopAction() != null ? snapshot.getTopAction().getName() : null);
        String topWaitEventName = (snapshot.getTopWaitEvent() != null ? snapshot.getTopWaitEvent().getName() : null);
        String topSQLID = (snapshot.getTopQuery() != null ? snapshot.getTopQuery().getSQLID() : null);
        data.add(new Object[] {snapshotID, snapshot.getBeginIntervalTime(), snapshot.getSnapTime(), snapshot.getStartupTime(), snapshot.getDurationInSeconds(), snapshot.getDescription(), topActionName, snapshot.getAllActionsAndCountsString(), topWaitEventName, snapshot.getAllWaitEventsAndCountsString(), topSQLID, snapshot.getAllQueriesAndCountsString()});
      }
      AWRInfoPrinter.printHTMLTable(ocis, md, outputFileWriter, data, "All snapshots", "All snapshots", "allsnapshots");
      Map<String, BigDecimal[]> aggregatedWaitstatsByName = oracleInstance.getAggregatedWaitstatsByName();
      if (aggregatedWaitstatsByName.size() > 0) {
        List<Object[]> aggregatedData = new ArrayList<Object[]>();
        for (String className : aggregatedWaitstatsByName.keySet()) {
          BigDecimal[] stats = aggregatedWaitstatsByName.get(className);
          aggregatedData.add(new Object[] {className, stats[0], stats[1]});
        }
        md = new DBMSInstrumentationQueryResultColumnMetadata[3];
        md[0] = DBMSInstrumentationQueryResultColumnMetadata.varchar("Class").withDisplayLength(30).noWrap().create();
        md[1] = DBMSInstrumentationQueryResultColumnMetadata.decimal("Aggregated Wait Count Delta").create();
        md[2] = DBMSInstrumentationQueryResultColumnMetadata.decimal("Aggregated Time Delta (sec)").create();

        AWRInfoPrinter.printHTMLTable(ocis, md, outputFileWriter, aggregatedData, "Aggregated stats from dba_hist_waitstat", "Aggregated stats from dba_hist_waitstat", "aggregatedwaitstats");

        // print all waitstats information
        List<Object[]> rawData = new ArrayList<Object[]>();
        for (String className : aggregatedWaitstatsByName.keySet()) {
          List<Object> row = new ArrayList<Object>();
          List<BigDecimal> waitCountDeltas = new ArrayList<BigDecimal>();
          List<BigDecimal> timeDeltas = new ArrayList<BigDecimal>();
          row.add(className);
          for (Integer snapshotID : oracleInstance.getSnapshotsByID().keySet()) {
            AWRSnapshot snapshot = oracleInstance.getSnapshotsByID().get(snapshotID);
            BigDecimal[] deltas = snapshot.getWaitstatDeltas().get(className);
            waitCountDeltas.add(deltas[0]);
            timeDeltas.add(deltas[1]);
          }
          row.addAll(waitCountDeltas);
          row.addAll(timeDeltas);
          rawData.add(row.toArray(new Object[0]));
        }

        md = new DBMSInstrumentationQueryResultColumnMetadata[(oracleInstance.getSnapshotsByID().size() * 2) + 1];
        md[0] = DBMSInstrumentationQueryResultColumnMetadata.varchar("Stat Name").withDisplayLength(30).noWrap().create();
        int ctr = 1;
        for (Integer snapid : oracleInstance.getSnapshotsByID().keySet()) {
          md[ctr] = DBMSInstrumentationQueryResultColumnMetadata.decimal("Aggregated Wait Count Delta for Snap ID " + snapid).create();
          md[ctr + oracleInstance.getSnapshotsByID().size()] = DBMSInstrumentationQueryResultColumnMetadata.decimal("Aggregated Time Delta (sec) for Snap ID " + snapid).create();
          ctr += 1;
        }
        AWRInfoPrinter.printHTMLTable(ocis, md, outputFileWriter, rawData, "All stats from dba_hist_waitstat", "All stats from dba_hist_waitstat", "allwaitstats");
      }

      List<Object[]> rawData = new ArrayList<Object[]>();
      for (Integer snapshotID : oracleInstance.getSnapshotsByID().keySet()) {
        AWRSnapshot snapshot = oracleInstance.getSnapshotsByID().get(snapshotID);
        List<Object> list = new ArrayList<Object>();
        list.add(snapshotID);
        list.addAll(Arrays.asList(snapshot.getSqlSummary()));
        rawData.add(list.toArray(new Object[0]));
      }
      md = new DBMSInstrumentationQueryResultColumnMetadata[9];
      md[0] = DBMSInstrumentationQueryResultColumnMetadata.integer("Snap ID").withDisplayLength(30).noWrap().create();
      md[1] = DBMSInstrumentationQueryResultColumnMetadata.decimal("Total SQL").withDisplayLength(30).noWrap().create();
      md[2] = DBMSInstrumentationQueryResultColumnMetadata.decimal("Total SQL Delta").withDisplayLength(30).noWrap().create();
      md[3] = DBMSInstrumentationQueryResultColumnMetadata.decimal("Total SQL Mem").withDisplayLength(30).noWrap().create();
      md[4] = DBMSInstrumentationQueryResultColumnMetadata.decimal("Total SQL Mem Delta").withDisplayLength(30).noWrap().create();
      md[5] = DBMSInstrumentationQueryResultColumnMetadata.decimal("Single Use SQL").withDisplayLength(30).noWrap().create();
      md[6] = DBMSInstrumentationQueryResultColumnMetadata.decimal("Single Use SQL Delta").withDisplayLength(30).noWrap().create();
      md[7] = DBMSInstrumentationQueryResultColumnMetadata.decimal("Single Use SQL Mem").withDisplayLength(30).noWrap().create();
      md[8] = DBMSInstrumentationQueryResultColumnMetadata.decimal("Single Use SQL Mem Delta").withDisplayLength(30).noWrap().create();
      AWRInfoPrinter.printHTMLTable(ocis, md, outputFileWriter, rawData, "All stats from dba_hist_sql_summary", "All stats from dba_hist_sql_summary", "allsqlsummary");
      Set<String> allSysstats = Sets.newTreeSet(Ordering.from(String.CASE_INSENSITIVE_ORDER));
      Set<String> allSysTimeModelStats = Sets.newTreeSet(Ordering.from(String.CASE_INSENSITIVE_ORDER));

      allSysTimeModelStats.addAll(oracleInstance.getAggregatedSysTimeModelDeltasByName().keySet());

      for (Integer snapshotID : oracleInstance.getSnapshotsByID().keySet()) {
        AWRSnapshot snapshot = oracleInstance.getSnapshotsByID().get(snapshotID);
        allSysstats.addAll(snapshot.getSysstatDeltas().keySet());
      }
      if (allSysTimeModelStats.size() > 0) {
        List<Object[]> aggregatedData = new ArrayList<Object[]>();
        for (String statName : oracleInstance.getAggregatedSysTimeModelDeltasByName().keySet()) {
          aggregatedData.add(new Object[] {statName, oracleInstance.getAggregatedSysTimeModelDeltasByName().get(statName).divide(DECIMAL_1000000, 3, RoundingMode.HALF_EVEN)});
        }
        md = new DBMSInstrumentationQueryResultColumnMetadata[2];
        md[0] = DBMSInstrumentationQueryResultColumnMetadata.varchar("Stat Name").withDisplayLength(30).noWrap().create();
        md[1] = DBMSInstrumentationQueryResultColumnMetadata.decimal("Aggregated Delta").create();
        AWRInfoPrinter.printHTMLTable(ocis, md, outputFileWriter, aggregatedData, "Aggregated stats from dba_hist_sys_time_model", "Aggregated stats from dba_hist_sys_time_model", "aggregatedsystimemodelstats");
        rawData = new ArrayList<Object[]>();
        for (String name : allSysTimeModelStats) {
          List row = new ArrayList();
          row.add(name);
          for (Integer snapshotID : oracleInstance.getSnapshotsByID().keySet()) {
            AWRSnapshot snapshot = oracleInstance.getSnapshotsByID().get(snapshotID);
            BigDecimal delta = snapshot.getSysTimeModelDeltas().get(name);
            row.add(delta.divide(DECIMAL_1000000, 3, RoundingMode.HALF_EVEN));
          }
          rawData.add(row.toArray(new Object[0]));
        }
        md = new DBMSInstrumentationQueryResultColumnMetadata[oracleInstance.getSnapshotsByID().size() + 1];
        md[0] = DBMSInstrumentationQueryResultColumnMetadata.varchar("Stat Name").withDisplayLength(30).noWrap().create();
        int ctr = 1;
        for (Integer snapid : oracleInstance.getSnapshotsByID().keySet()) {
          md[ctr++] = DBMSInstrumentationQueryResultColumnMetadata.decimal("Delta for Snap ID " + snapid).create();
        }
        AWRInfoPrinter.printHTMLTable(ocis, md, outputFileWriter, rawData, "All stats from dba_hist_sys_time_model", "All stats from dba_hist_sys_time_model", "allsystimemodelstats");
      }
      if (allSysstats.size() > 0) {
        List<Object[]> aggregatedData = new ArrayList<Object[]>();
        for (String statName : oracleInstance.getAggregatedSysstatsByName().keySet()) {
          AggregatedSysstatMetadata sysstatMetadata = oracleInstance.getAggregatedSysstatMetadata().get(statName);
          aggregatedData.add(new Object[] {sysstatMetadata.getDisplayName(), oracleInstance.getAggregatedSysstatsByName().get(statName).divide(sysstatMetadata.getDivisor(), sysstatMetadata.getScale().intValue(), RoundingMode.HALF_EVEN), sysstatMetadata.getDescription()});
        }
        rawData = new ArrayList<Object[]>();
        for (String name : allSysstats) {
          List row = new ArrayList();
          row.add(name);
          for (Integer snapshotID : oracleInstance.getSnapshotsByID().keySet()) {
            AWRSnapshot snapshot = oracleInstance.getSnapshotsByID().get(snapshotID);
            BigDecimal delta = snapshot.getSysstatDeltas().get(name);
            row.add(delta);
          }
          rawData.add(row.toArray(new Object[row.size()]));
        }
        md = new DBMSInstrumentationQueryResultColumnMetadata[3];
        md[0] = DBMSInstrumentationQueryResultColumnMetadata.varchar("Stat Name").withDisplayLength(30).noWrap().create();
        md[1] = DBMSInstrumentationQueryResultColumnMetadata.decimal("Aggregated Delta").create();
        md[2] = DESCRIPTION_MD;
        AWRInfoPrinter.printHTMLTable(ocis, md, outputFileWriter, aggregatedData, "Aggregated stats from dba_hist_sysstat", "Aggregated stats from dba_hist_sysstat", "aggregatedsysstats");
        md = new DBMSInstrumentationQueryResultColumnMetadata[oracleInstance.getSnapshotsByID().size() + 1];
        md[0] = DBMSInstrumentationQueryResultColumnMetadata.varchar("Stat Name").withDisplayLength(30).noWrap().create();
        int ctr = 1;
        for (Integer snapid : oracleInstance.getSnapshotsByID().keySet()) {
          md[ctr++] = DBMSInstrumentationQueryResultColumnMetadata.decimal("Delta for Snap ID " + snapid).create();
        }
        AWRInfoPrinter.printHTMLTable(ocis, md, outputFileWriter, rawData, "All stats from dba_hist_sysstat", "All stats from dba_hist_sysstat", "allsysstats");
      }
    } catch (IOException ioe) {
      throw new RuntimeException("Unable to create index.html for snapshots", ioe);
    } finally {
      if (outputFileWriter != null) {
        outputFileWriter.flush();
        outputFileWriter.close();
      }
    }
    NameValueCommentsTuple tuple = new NameValueCommentsTuple("All snapshots", oracleInstance.getDetailsDirWithinSameInstance() + File.separator + "index.html", Collections.EMPTY_LIST);
    oracleInstance.addLinkToPage(InstrumentationCategory.SUMMARY_INFO_CATEGORY, tuple);
  }

  private static void printSnapshotPage(AWRContextBase context, OracleCommonInstrumentationSupport ocis, OracleInstance oracleInstance, AWRSnapshot snapshot) {
    PrintWriter outputFileWriter = null;
    try {
      outputFileWriter = new PrintWriter(new BufferedWriter(FileUtil.getFileWriter(context.getTargetDirectory() + File.separator + oracleInstance.getDetailsDir() + File.separator + "snapid" + snapshot.getId() + ".html")));
      printHTMLHeader(outputFileWriter, "Snapshot " + snapshot.getId());
      DBMSInstrumentationQueryResultColumnMetadata[] md = new DBMSInstrumentationQueryResultColumnMetadata[11];
      md[0] = DBMSInstrumentationQueryResultColumnMetadata.timestamp("Begin Interval Time").withDisplayLength(20).create();
      md[1] = DBMSInstrumentationQueryResultColumnMetadata.timestamp("Snap Time").withDisplayLength(20).create();
      md[2] = DBMSInstrumentationQueryResultColumnMetadata.timestamp("Startup Time").withDisplayLength(20).create();
      md[3] = DURATION_IN_SECONDS_MD;
      md[4] = DESCRIPTION_MD;
      md[5] = MOST_COMMON_ACTION_MD;
      md[6] = ALL_ACTIONS_WITH_COUNTS_MD;
      md[7] = MOST_COMMON_WAIT_EVENT_MD;
      md[8] = ALL_WAIT_EVENTS_WITH_COUNTS_MD;
      md[9] = MOST_COMMON_SQLID_MD;
      md[10] = ALL_SQLIDS_WITH_COUNTS_MD;

      List<Object[]> data = new ArrayList<Object[]>();
      String topActionName = (snapshot.getTopAction() != null ? snapshot.getTopAction().getName() : null);
      String topWaitEventName = (snapshot.getTopWaitEvent() != null ? snapshot.getTopWaitEvent().getName() : null);
      String topSQLID = (snapshot.getTopQuery() != null ? snapshot.getTopQuery().getSQLID() : null);
      data.add(new Object[] {snapshot.getBeginIntervalTime(), snapshot.getSnapTime(), snapshot.getStartupTime(), snapshot.getDurationInSeconds(), snapshot.getDescription(), topActionName, snapshot.getAllActionsAndCountsString(), topWaitEventName, snapshot.getAllWaitEventsAndCountsString(), topSQLID, snapshot.getAllQueriesAndCountsString()});
      AWRInfoPrinter.printHTMLTable(ocis, md, outputFileWriter, data, "Snapshot " + snapshot.getId(), "Snapshot " + snapshot.getId(), "snapshot" + snapshot.getId());

      printSnapshotPageDetails(context, ocis, oracleInstance, snapshot, outputFileWriter);
    } catch (IOException ioe) {
      throw new RuntimeException("Unable to create html for snapshot" + snapshot.getId(), ioe);
    } finally {
      if (outputFileWriter != null) {
        outputFileWriter.flush();
        outputFileWriter.close();
      }
    }
  }

}
