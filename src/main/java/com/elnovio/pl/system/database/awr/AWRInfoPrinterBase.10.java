package com.elnovio.pl.system.database.awr;
import com.elnovio.pl.perfdownload.platform.analyzer.html.HTMLContentPrinter;
import com.elnovio.pl.perfdownload.platform.analyzer.html.HTMLSupport;
import com.elnovio.pl.system.database.SQLUtil;
import com.elnovio.pl.system.database.dbmsinstrumentation.DBMSInstrumentationQueryResultColumnMetadata;
import com.elnovio.pl.system.database.dbmsinstrumentation.HTMLCell;
import com.elnovio.pl.system.database.dbmsinstrumentation.InstrumentedInstrumentationQuery;
import com.elnovio.pl.system.database.dbmsinstrumentation.LinkToSafeNamePageDisplay;
import com.elnovio.pl.system.database.dbmsinstrumentation.LinkToSimpleInternalAnchorCellDisplay;
import com.elnovio.pl.system.database.dbmsinstrumentation.OracleCommonInstrumentationSupport;
import com.elnovio.pl.system.database.oracleinstrumentation.ASHWaitEvent;
import com.elnovio.pl.system.database.oracleinstrumentation.AWRSnapshot;
import com.elnovio.pl.system.database.oracleinstrumentation.OracleAction;
import com.elnovio.pl.system.database.oracleinstrumentation.OracleHotObject;
import com.elnovio.pl.system.database.oracleinstrumentation.OracleInstance;
import com.elnovio.pl.system.database.oracleinstrumentation.OracleQuery;

import gw.api.database.DatabaseSnapshotInfo;
import gw.pl.util.StaticInt;
import gw.pl.util.StringUtil;
import java.io.IOException;
import java.io.PrintWriter;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Set;

public class AWRInfoPrinterBase {
  static final DBMSInstrumentationQueryResultColumnMetadata ACTION_MD =
      DBMSInstrumentationQueryResultColumnMetadata.varchar("Action")
                                                  .withDisplayLength(70)
                                                  .withHTMLCellDisplay(new LinkToSafeNamePageDisplay("../"+getActionDirectoryWithinAnInstance()+"/action"))
                                                .create();

  static final DBMSInstrumentationQueryResultColumnMetadata ACTUAL_OBJECT_BLOCK_COUNT_MD =
      DBMSInstrumentationQueryResultColumnMetadata.decimal("Actual Object Block Count").withDisplayLength(10).create();
  static final DBMSInstrumentationQueryResultColumnMetadata BUFFER_BUSY_WAITS_MD =
      DBMSInstrumentationQueryResultColumnMetadata.decimal("Buffer Busy waits").withDisplayLength(10).create();
  static final DBMSInstrumentationQueryResultColumnMetadata CHAIN_ROW_EXCESS_WAITS_MD =
      DBMSInstrumentationQueryResultColumnMetadata.decimal("Chain Row Excess waits").withDisplayLength(10).create();
  private static final DBMSInstrumentationQueryResultColumnMetadata DB_BLOCK_CHANGES_MD =
      DBMSInstrumentationQueryResultColumnMetadata.decimal("DB Block Changes").withDisplayLength(10).create();
  static final DBMSInstrumentationQueryResultColumnMetadata DB_TIME_MD =
      DBMSInstrumentationQueryResultColumnMetadata.decimal("Estimated Total DB Time (sec)").withDisplayLength(20).create();
  static final DBMSInstrumentationQueryResultColumnMetadata GC_BUFFER_BUSY_WAITS_MD =
      DBMSInstrumentationQueryResultColumnMetadata.decimal("GC Buffer Busy waits").withDisplayLength(10).create();
  static final DBMSInstrumentationQueryResultColumnMetadata GC_CR_BLOCKS_RECEIVED_MD =
      DBMSInstrumentationQueryResultColumnMetadata.decimal("GC CR Blocks Received").withDisplayLength(10).create();
  static final DBMSInstrumentationQueryResultColumnMetadata GC_CR_BLOCKS_SERVED_MD =
      DBMSInstrumentationQueryResultColumnMetadata.decimal("GC CR Blocks Served").withDisplayLength(10).create();
  static final DBMSInstrumentationQueryResultColumnMetadata GC_CU_BLOCKS_RECEIVED_MD =
      DBMSInstrumentationQueryResultColumnMetadata.decimal("GC CU Blocks Received").withDisplayLength(10).create();
  static final DBMSInstrumentationQueryResultColumnMetadata GC_CU_BLOCKS_SERVED_MD =
      DBMSInstrumentationQueryResultColumnMetadata.decimal("GC CU Blocks Served").withDisplayLength(10).create();
  static final DBMSInstrumentationQueryResultColumnMetadata ITL_WAITS_MD =
      DBMSInstrumentationQueryResultColumnMetadata.decimal("ITL waits").withDisplayLength(10).create();
  static final DBMSInstrumentationQueryResultColumnMetadata LOGICAL_READS_MD =
      DBMSInstrumentationQueryResultColumnMetadata.decimal("Logical Reads").withDisplayLength(10).create();
  static final DBMSInstrumentationQueryResultColumnMetadata OBJECT_TYPE_MD =
          DBMSInstrumentationQueryResultColumnMetadata.varchar("Object Type").withDisplayLength(20).create();


  static final DBMSInstrumentationQueryResultColumnMetadata SQLID_MD =
      DBMSInstrumentationQueryResultColumnMetadata.varchar("SQLID")
	  												  .withHTMLCellDisplay(getLinkToIndividualQueryPageWithinAnInstance())
		 											  .withHint("Click on SQLID to get details of the query")
			                                          .create();

  static final DBMSInstrumentationQueryResultColumnMetadata SQL_TEXT_MD =
      DBMSInstrumentationQueryResultColumnMetadata.varchar("SQL").withDisplayLength(100).noWrap().create();

  static final DBMSInstrumentationQueryResultColumnMetadata WAIT_EVENT_MD =
      DBMSInstrumentationQueryResultColumnMetadata.varchar("Wait Event")
                                                  .withHTMLCellDisplay(new LinkToSafeNamePageDisplay("../"+getASHDirWithinAnInstance()+"/"))
                                                  .create();

  protected static class ObjectArrayBigDecimalDescendingComparator
      implements Comparator {
    private int bdIndex;

    protected ObjectArrayBigDecimalDescendingComparator(int bdIndex) {
      this.bdIndex = bdIndex;
    }

    public int compare(Object o1, Object o2) {

      Object[] left = (Object[])(Object[]) o1;
      Object[] right = (Object[])(Object[]) o2;

      BigDecimal leftValue = (BigDecimal) left[bdIndex];
      BigDecimal rightValue = (BigDecimal) right[bdIndex];
      return rightValue.compareTo(leftValue);
    }
  }

  private static void printSnapshotPageDetails(AWRContextBase context, OracleCommonInstrumentationSupport ocis, OracleInstance oracleInstance,
                                              AWRSnapshot snapshot, PrintWriter outputFileWriter) throws IOException {
    List<Object[]> data = new ArrayList<>();
    DBMSInstrumentationQueryResultColumnMetadata[] md = null;

    for (OracleAction action : snapshot.getActionCounts().keySet()) {
      BigDecimal count = snapshot.getActionCounts().get(action);
      data.add(new Object[]{action, context.getAshDiskFilterRatio().multiply(count)});
    }

    if (data.size() > 0) {
      Collections.sort(data, new ObjectArrayBigDecimalDescendingComparator(1));
      md = new DBMSInstrumentationQueryResultColumnMetadata[2];
      md[0] = ACTION_MD;
      md[1] = DB_TIME_MD;
      AWRInfoPrinter.printHTMLTable(ocis, md, outputFileWriter, data, "Actions","Actions", "actions");
    }

    // wait events
    data = new ArrayList<>();
    for (ASHWaitEvent waitEvent : snapshot.getWaitEventCounts().keySet()) {
          BigDecimal count = snapshot.getWaitEventCounts().get(waitEvent);
      data.add(new Object[]{waitEvent.getName(), context.getAshDiskFilterRatio().multiply(count)});
    }
    if (data.size() > 0) {
      Collections.sort(data, new ObjectArrayBigDecimalDescendingComparator(1));
      md = new DBMSInstrumentationQueryResultColumnMetadata[2];
	  md[0] = AWRInfoPrinterBase.WAIT_EVENT_MD;
	  md[1] = AWRInfoPrinterBase.DB_TIME_MD;
      AWRInfoPrinter.printHTMLTable(ocis, md, outputFileWriter, data, "Wait Events","Wait Events", "waitevents");
    }

    // queries
    data = new ArrayList<>();
    for (OracleQuery query : snapshot.getQueryCounts().keySet()) {
          BigDecimal count = snapshot.getQueryCounts().get(query);
      data.add(new Object[]{query.getSQLID(), context.getAshDiskFilterRatio().multiply(count), query.getQueryText()});
    }

    if (data.size() > 0) {
      Collections.sort(data, new ObjectArrayBigDecimalDescendingComparator(1));
      md = new DBMSInstrumentationQueryResultColumnMetadata[3];
      md[0] = AWRInfoPrinterBase.SQLID_MD;
      md[1] = AWRInfoPrinterBase.DB_TIME_MD;
      md[2] = AWRInfoPrinterBase.SQL_TEXT_MD;
      AWRInfoPrinter.printHTMLTable(ocis, md, outputFileWriter, data, "Queries", "Queries",  "queries");
    }

    printHotObjects(ocis, snapshot.getHotObjects(), outputFileWriter, "Hot Objects","hotobjects");

    // sysstat info
    data = new ArrayList<>();
    for (String sysstat : snapshot.getSysstatDeltas().keySet()) {
      data.add(new Object[]{sysstat, snapshot.getSysstatDeltas().get(sysstat)});
      md = new DBMSInstrumentationQueryResultColumnMetadata[2];
      md[0] = DBMSInstrumentationQueryResultColumnMetadata.varchar("Stat Name").withDisplayLength(30).noWrap().create();
      md[1] = DBMSInstrumentationQueryResultColumnMetadata.decimal("Delta").create();
    }

    if (data.size() > 0) {
      AWRInfoPrinter.printHTMLTable(ocis, md, outputFileWriter, data, "Info from dba_hist_sysstat","Info from dba_hist_sysstat", "sysstat");
    }
  }

  static void printHotObjects(OracleCommonInstrumentationSupport ocis, Collection<OracleHotObject> hotObjects, PrintWriter outputFileWriter, String tableTitle, String tableAnchor) {
    List<Object[]> data;
    data = new ArrayList<>();
    for (OracleHotObject hotObject : hotObjects) {
      data.add(new Object[]{hotObject.getObjectName(), hotObject.getTablespaceName(),
                            hotObject.getTableName(),
                            hotObject.getObjectType(), hotObject.getLogicalReads(),
                            hotObject.getPhysicalReads(), hotObject.getActualBlockCount(),
                            hotObject.getDbBlockChanges(), hotObject.getPhysicalWrites(),
                            hotObject.getPhysicalReadsDirect(), hotObject.getPhysicalWritesDirect(),
                            hotObject.getItlWaits(), hotObject.getBufferBusyWaits(),
                            hotObject.getChainRowExcess(), hotObject.getGcBufferBusy(),
                            hotObject.getGcCRBlocksReceived(), hotObject.getGcCRBlocksServed(),
                            hotObject.getGcCUBlocksReceived(), hotObject.getGcCUBlocksServed(),
                            hotObject.getOptimizedPhysicalReads()});
    }
    if (data.size() > 0) {
      Collections.sort(data, new ObjectArrayBigDecimalDescendingComparator(4));
      DBMSInstrumentationQueryResultColumnMetadata[] md = new DBMSInstrumentationQueryResultColumnMetadata[20];
      md[0] = AWRInfoPrinterBase.OBJECT_NAME_MD;
      md[1] = AWRInfoPrinterBase.TABLESPACE_NAME_MD;
      md[2] = AWRInfoPrinterBase.TABLE_NAME_MD;
      md[3] = AWRInfoPrinterBase.OBJECT_TYPE_MD;
	  md[4] = AWRInfoPrinterBase.LOGICAL_READS_MD;
      md[5] = AWRInfoPrinterBase.PHYSICAL_READS_MD;
      md[6] = AWRInfoPrinterBase.ACTUAL_OBJECT_BLOCK_COUNT_MD;
      md[7] = AWRInfoPrinterBase.DB_BLOCK_CHANGES_MD;
      md[8] = AWRInfoPrinterBase.PHYSICAL_WRITES_MD;
      md[9] = AWRInfoPrinterBase.PHYSICAL_READS_DIRECT_MD;
      md[10] = AWRInfoPrinterBase.PHYSICAL_WRITES_DIRECT_MD;
      md[11] = AWRInfoPrinterBase.ITL_WAITS_MD;
      md[12] = AWRInfoPrinterBase.BUFFER_BUSY_WAITS_MD;
      md[13] = AWRInfoPrinterBase.CHAIN_ROW_EXCESS_WAITS_MD;
      md[14] = AWRInfoPrinterBase.GC_BUFFER_BUSY_WAITS_MD;
      md[15] = AWRInfoPrinterBase.GC_CR_BLOCKS_RECEIVED_MD;
      md[16] = AWRInfoPrinterBase.GC_CR_BLOCKS_SERVED_MD;
      md[17] = AWRInfoPrinterBase.GC_CU_BLOCKS_RECEIVED_MD;
      md[18] = AWRInfoPrinterBase.GC_CU_BLOCKS_SERVED_MD;
      md[19] = AWRInfoPrinterBase.OPTIMIZED_PHYSICAL_READS_MD;

   	  AWRInfoPrinter.printHTMLTable(ocis, md, outputFileWriter, data, tableTitle, tableTitle, tableAnchor);
    }
  }

  public static void printHTMLTable( OracleCommonInstrumentationSupport ocis,
      DBMSInstrumentationQueryResultColumnMetadata[] md, PrintWriter outputFileWriter, Collection<Object[]> data, String tableTitle, String tableID, String anchor) {
    HTMLCell[] cells;

    if (anchor != null) {
      outputFileWriter.println("<a name=\"" + anchor + "\">" + "</a>");
    }
    new HTMLContentPrinter(tableTitle).withTag("H3").print(outputFileWriter);
    outputFileWriter.println("<table class=\"sortable\" id=\""+tableID +"\" border=\"5\">" + "<tr>");

    for (DBMSInstrumentationQueryResultColumnMetadata columnMetadata : md) {
      outputFileWriter.write(columnMetadata.getHeaderHTML());
    }
    outputFileWriter.println("\n</tr>");

    for (Object[] row : data) {
      cells = new HTMLCell[md.length];

      for (int ctr = 0; ctr < row.length; ctr++) {
        Object value = row[ctr] != null ? row[ctr] : "&nbsp;";
        cells[ctr] = new HTMLCell(ocis, value, null, md[ctr].getHtmlCellDisplay(), md[ctr].isWrappable());
      }
      displayHTMLCells(cells, outputFileWriter, true);
    }
    outputFileWriter.print("</table>\n");
  }

  protected static void displayHTMLCells(HTMLCell[] cells, PrintWriter writer, boolean relativePath) {
    writer.print("<tr>");
    for (HTMLCell cell : cells) {
      writer.print(cell.getHTMLString(relativePath));
    }
    writer.println("</tr>");
  }

  static void printLinksToAnchors(PrintWriter outputFileWriter, List<InternalAnchorTextPair> pairs) throws IOException {
    outputFileWriter.println("<ul>");
    for (InternalAnchorTextPair pair : pairs) {
      outputFileWriter.println("<li>");
      outputFileWriter.println(getLinkToAnchor(pair.getAnchor(), pair.getText()));
      outputFileWriter.println("</li>");
    }
    outputFileWriter.println("</ul>");
  }

  private static String getLinkToAnchor(String anchor, String text) {
    StringBuilder sb = new StringBuilder();
    sb.append("<a href=\"#" + anchor + "\">");
    sb.append(text);
    sb.append("</a>");

    return sb.toString();
  }

  static String getHTMLList(List<String> strings) {
    if (strings.size() == 0) {
      return null;
    }

    StringBuilder sb = new StringBuilder();
    sb.append("<ul>");
    for (String string : strings) {
      sb.append("<li>").append(string).append("</li>");
    }
    sb.append("</ul>");
    return sb.toString();
  }

  public static void printH3(PrintWriter outputFileWriter, String text) {
    new HTMLContentPrinter(text).withTag("H3").print(outputFileWriter);
  }

  protected static void printHTMLList(PrintWriter outputFileWriter, Collection<String> items) {
    outputFileWriter.println("<ul>");
    for (String item : items) {
      outputFileWriter.println("<li>");
      outputFileWriter.println(item);
      outputFileWriter.println("</li>");
    }
    outputFileWriter.println("</ul>");
  }

  protected static void listFlaggedSetsKey(Collection<AWRQueryTypeResults> awrQueryTypeResults, PrintWriter outputFileWriter) throws IOException {
    if (awrQueryTypeResults.size() > 0) {
      printH3(outputFileWriter, "Reasons for flagging:");
      List<String> listItems = new ArrayList<>();
      for (AWRQueryTypeResults qtr : awrQueryTypeResults) {
        StringBuilder sb = new StringBuilder();
        sb.append("<a href=\"").append(qtr.getFileName()).append("\">")
        .append(qtr.getFlaggedAbbreviation()).append("</a> - ")
        .append(qtr.getH3String());
        listItems.add(sb.toString());
      }
      printHTMLList(outputFileWriter, listItems);
    }
  }

  public static void printHTMLHeader(PrintWriter outputFileWriter, String title) {
    HTMLSupport.writeHTMLHeader(outputFileWriter, null, title, true, null);
  }

  static void printInstrumentationQueriesWithAllDetails(OracleCommonInstrumentationSupport ocis, AWRContextBase context, PrintWriter outputFileWriter,
                                                        String instrumentationQueriesTableTitle, String instrumentationQueriesAnchor,
                                                        String accessedObjectsTableTitle, String accessedObjectsAnchor,
                                                        String snapshotsInIntervalTableTitle, String snapshotsInIntervalAnchor,
                                                        String formattedInstrumentationQueriesTableTitle, String formattedInstrumentationQueriesAnchor) {

    DBMSInstrumentationQueryResultColumnMetadata[] md;
    List<Object[]> data=new ArrayList<>();

    // build up instrumentation data
    int ctr=1;
    for (InstrumentedInstrumentationQuery iiq: context.getInstrumentedQueries() ) {
      iiq.setQueryNumber(ctr++);
      Date beginTime = iiq.getStartTime();
      Date endTime = iiq.getEndTime();

      Integer numRowsReturned = StaticInt.get(iiq.getNumRowsReturned());
      BigDecimal duration = iiq.getDurationInSeconds();
      String sql = iiq.getQuery();
      String description = iiq.getDescription();
      Object accessedTablesNames = context.isDisplayMetadataForSystemObjects()?iiq.getAccessedTableNames():StringUtil.join(", ",iiq.getAccessedTableNames()).toString();
      data.add(new Object[]{iiq.getQueryNumber(), accessedTablesNames, beginTime, endTime, duration, numRowsReturned, sql, description});
    }

    md = context.isDisplayMetadataForSystemObjects()? INSTRUMENTATION_QUERIES_WITH_LINKS_TO_TABLES_MD:  INSTRUMENTATION_QUERIES_MD;
    printHTMLTable(ocis, md, outputFileWriter, data, instrumentationQueriesTableTitle, instrumentationQueriesTableTitle,
                   instrumentationQueriesAnchor);

    Set<String> accessedTableNames = context.getAccessedSystemTableNames();
    data = new ArrayList<>();
    for (String accessedTableName : accessedTableNames) {
      boolean first = true;
      StringBuilder sb = new StringBuilder();
      for (InstrumentedInstrumentationQuery iiq: context.getInstrumentedQueries() ) {
        if (iiq.getAccessedTableNames().contains(accessedTableName.toUpperCase())) {
          if (!first) {
            sb.append(", ");
          } else {
            first = false;
          }
          sb.append(iiq.getQueryNumber());
        }
      }
      data.add(new Object[]{sb.toString(), accessedTableName.toUpperCase()});
    }

    if (!context.isDisplayMetadataForSystemObjects()) {
      md = new DBMSInstrumentationQueryResultColumnMetadata[]{
          DBMSInstrumentationQueryResultColumnMetadata.varchar("Accessing Queries").create (),
          DBMSInstrumentationQueryResultColumnMetadata.varchar("Object Name").create ()
      };
    } else {
      md = new DBMSInstrumentationQueryResultColumnMetadata[]{
          DBMSInstrumentationQueryResultColumnMetadata.varchar("Accessing Queries").create (),
          DBMSInstrumentationQueryResultColumnMetadata.varchar("Object Name").withHTMLCellDisplay(new LinkToSimpleInternalAnchorCellDisplay()).create ()
      };
    }

    printHTMLTable(ocis, md, outputFileWriter, data, accessedObjectsTableTitle, accessedObjectsTableTitle,
                   accessedObjectsAnchor);

    data = new ArrayList<>();

    for (DatabaseSnapshotInfo awrInfo : context.getDatabaseSnapshotInfosInRange()) {
      data.add(new Object[]{awrInfo.getId(), awrInfo.getSnapTime(),awrInfo.getStartupTime(),awrInfo.getDescription()});
    }

    printHTMLTable(ocis, AWR_SNAPSHOTS_IN_RANGE_MD, outputFileWriter, data, snapshotsInIntervalTableTitle,
                       snapshotsInIntervalTableTitle, snapshotsInIntervalAnchor);

    data = new ArrayList<>();
    for (InstrumentedInstrumentationQuery iiq : context.getInstrumentedQueries()) {
      String sql = iiq.getQuery();
      String description = iiq.getDescription();
      data.add(new Object[]{iiq.getQueryNumber(), SQLUtil.prettyPrintSQL(sql, true), description});
    }

    md = FORMATTED_INSTRUMENTATION_QUERIES_MD;
    printHTMLTable(ocis, md, outputFileWriter, data, formattedInstrumentationQueriesTableTitle, formattedInstrumentationQueriesTableTitle,
                   formattedInstrumentationQueriesAnchor);

  }
}
