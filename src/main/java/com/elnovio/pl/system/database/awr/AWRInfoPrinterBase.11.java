package com.elnovio.pl.system.database.awr;
import com.elnovio.commons.collections.NameValuePair;
import com.elnovio.pl.system.database.SQLUtil;
import com.elnovio.pl.system.database.dbmsinstrumentation.DBMSInstrumentationQueryResultColumnMetadata;
import com.elnovio.pl.system.database.dbmsinstrumentation.InstrumentationCategory;
import com.elnovio.pl.system.database.dbmsinstrumentation.OracleCommonInstrumentationSupport;
import com.elnovio.pl.system.database.oracleinstrumentation.AWRPeekedBindRowSourcePlan;
import com.elnovio.pl.system.database.oracleinstrumentation.AWRQueryPlan;
import com.elnovio.pl.system.database.oracleinstrumentation.AWRQueryResourceUsage;
import com.elnovio.pl.system.database.oracleinstrumentation.AWRRowSource;
import com.elnovio.pl.system.database.oracleinstrumentation.OracleInstance;
import com.elnovio.pl.system.database.oracleinstrumentation.OraclePersistedIndex;
import com.elnovio.pl.system.database.oracleinstrumentation.OracleQuery;
import com.elnovio.pl.system.database.oracleinstrumentation.OtherXML;
import com.elnovio.pl.system.database.oracleinstrumentation.OtherXMLType;
import com.elnovio.pl.system.database.oracleinstrumentation.ParsedAWRPeekedBindRowSourcePlan;
import com.elnovio.pl.system.database.oracleinstrumentation.RowSourcePlanType;
import com.elnovio.pl.system.database.oracleinstrumentation.VDollarTablesFullRowSourcePlan;
import gw.pl.util.FileUtil;
import gw.pl.util.StaticInt;

import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public class AWRInfoPrinterBase {
  final static DBMSInstrumentationQueryResultColumnMetadata PLAN_HASH_VALUE_MD = DBMSInstrumentationQueryResultColumnMetadata.decimal("Plan Hash Value").withDisplayLength(20).create();
  final static DBMSInstrumentationQueryResultColumnMetadata NUM_EXECUTIONS_MD = DBMSInstrumentationQueryResultColumnMetadata.decimal("Num Execs").withDisplayLength(20).canBeAggregated().create();
  final static DBMSInstrumentationQueryResultColumnMetadata ROWS_PROCESSED_PER_EXECUTION_MD = DBMSInstrumentationQueryResultColumnMetadata.decimal("Rows Processed/Exec").withDisplayLength(20).create();
  final static DBMSInstrumentationQueryResultColumnMetadata ELAPSED_TIME_PER_EXECUTION_MD = DBMSInstrumentationQueryResultColumnMetadata.decimal("Elapsed Time (ms)/Exec").withDisplayLength(20).create();
  final static DBMSInstrumentationQueryResultColumnMetadata CPU_TIME_PER_EXECUTION_MD = DBMSInstrumentationQueryResultColumnMetadata.decimal("CPU Time (ms)/Exec").withDisplayLength(20).create();
  final static DBMSInstrumentationQueryResultColumnMetadata DISK_READS_PER_EXECUTION_MD = DBMSInstrumentationQueryResultColumnMetadata.decimal("Disk Reads/Exec").withDisplayLength(20).create();
  final static DBMSInstrumentationQueryResultColumnMetadata BUFFER_GETS_PER_EXECUTION_MD = DBMSInstrumentationQueryResultColumnMetadata.decimal("Buffer Gets/Exec").withDisplayLength(20).create();
  final static DBMSInstrumentationQueryResultColumnMetadata USER_IO_WAIT_TIME_PER_EXECUTION_MD = DBMSInstrumentationQueryResultColumnMetadata.decimal("User I/O Wait Time (ms)/Exec").withDisplayLength(20).create();

  final static DBMSInstrumentationQueryResultColumnMetadata TOTAL_ELAPSED_TIME_MD = DBMSInstrumentationQueryResultColumnMetadata.decimal("Total Elapsed Time (sec)").withDisplayLength(20).canBeAggregated().create();
  final static DBMSInstrumentationQueryResultColumnMetadata TOTAL_ROWS_PROCESSED_MD = DBMSInstrumentationQueryResultColumnMetadata.decimal("Total Rows Processed").withDisplayLength(20).canBeAggregated().create();
  final static DBMSInstrumentationQueryResultColumnMetadata TOTAL_BUFFER_GETS_MD = DBMSInstrumentationQueryResultColumnMetadata.decimal("Total Buffer Gets").withDisplayLength(20).canBeAggregated().create();
  final static DBMSInstrumentationQueryResultColumnMetadata TOTAL_DISK_READS_MD = DBMSInstrumentationQueryResultColumnMetadata.decimal("Total Disk Reads").withDisplayLength(20).canBeAggregated().create();
  final static DBMSInstrumentationQueryResultColumnMetadata TOTAL_CPU_TIME_MD = DBMSInstrumentationQueryResultColumnMetadata.decimal("Total CPU Time (sec)").withDisplayLength(20).canBeAggregated().create();
  final static DBMSInstrumentationQueryResultColumnMetadata TOTAL_USER_IO_WAIT_TIME_MD = DBMSInstrumentationQueryResultColumnMetadata.decimal("Total User I/O Wait Time (sec)").withDisplayLength(20).canBeAggregated().create();
  final static DBMSInstrumentationQueryResultColumnMetadata ESTIMATED_TOTAL_DB_TIME_FROM_ASH_MD = DBMSInstrumentationQueryResultColumnMetadata.decimal("Estimated Total DB Time from ASH (sec)").withDisplayLength(20).canBeAggregated().create();

  static void printIndexHTMLForIntervalCore(PrintWriter outputFileWriter, Set<InstrumentationCategory> instrumentationCategories) {
    printHTMLHeader(outputFileWriter, "Links to other pages");
    printH3(outputFileWriter, "Links to other pages");

    for (InstrumentationCategory category : instrumentationCategories) {
      printH3(outputFileWriter, category.getName());
      List<String> listItems = new ArrayList<String>();
      for (NameValuePair pair : category.getPairs()) {
        String linkName = (String) pair.getName();
        String link = (String) pair.getValue();
        StringBuilder sb = new StringBuilder();
        sb.append("<a href=\"").append(link).append("\">");
        sb.append(linkName);
        sb.append("</a>");
        List<? extends Object> comments = pair.getComments();
        if (comments.size() > 0) {
          sb.append(" - ").append(comments.toString());
        }
        listItems.add(sb.toString());
      }
      printHTMLList(outputFileWriter, listItems);
    }
  }

  static void printAccessedIndexes(AWRContextBase context, PrintWriter outputFileWriter, Set<OraclePersistedIndex> accessedIndexes) {
    if (accessedIndexes.size() > 0) {
      printH3(outputFileWriter, "Accessed indexes:");
      List<String> listItems = new ArrayList<String>();
      for (OraclePersistedIndex oracleIndex : accessedIndexes) {
        final String indexName = oracleIndex.getName();
        final String encodedTableName = FileUtil.encodeFileName(oracleIndex.getPersistedTable().getName());
        String displayString = context.getIndexNameToDisplayStringMap().get(indexName);
        if (displayString == null) {
          displayString = indexName;
        }
        String string = getLinkToIndexAnchorWithinAnInstance(encodedTableName, indexName, displayString);
        listItems.add(string);
      }
      printHTMLList(outputFileWriter, listItems);
    }
  }

  protected static void printAWRQueryPlans(final OracleCommonInstrumentationSupport ocis, final AWRContextBase context, OracleQuery oracleQuery, final String detailsDir) throws IOException {
    String sqlid = oracleQuery.getSQLID();
    String queryText = oracleQuery.getQueryText();
    String fileName = "query" + sqlid + ".html";
    PrintWriter outputFileWriter = new PrintWriter(new BufferedWriter(FileUtil.getFileWriter(context.getTargetDirectory() + File.separator + detailsDir + File.separator + fileName)));

    try {
      if (queryText != null) {
        String textLine = "Query for " + sqlid + ": ";
        printHTMLHeader(outputFileWriter, textLine);
        printH3(outputFileWriter, textLine);
        outputFileWriter.println(SQLUtil.prettyPrintSQL(queryText, true));
        outputFileWriter.println();
      }

      List<Object[]> data = new ArrayList<Object[]>();
      for (BigDecimal planHashValue : oracleQuery.getAWRQueryResourceUsagesFromInterval().keySet()) {
        AWRQueryResourceUsage ru = oracleQuery.getAWRQueryResourceUsagesFromInterval().get(planHashValue);

        data.add(new Object[]{
            planHashValue,
            ru.getNumExecutions(),
            ru.getElapsedTimeInSeconds(),
            ru.getElapsedTimePerExecutionInMilliseconds(),
            ru.getCpuTimeInSeconds(),
            ru.getCPUTimePerExecutionInMilliseconds(),
            ru.getNumDiskReads(),
            ru.getNumDiskReadsPerExecution(),
            ru.getNumBufferGets(),
            ru.getNumBufferGetsPerExecution(),
            ru.getUserIOTimeInSeconds(),
            ru.getUserIOTimePerExecutionInMilliseconds(),
            ru.getDbTime(),
            ru.getNumRowsProcessed(),
            ru.getNumRowsProcessedPerExecution()
        });
      }

      DBMSInstrumentationQueryResultColumnMetadata[] md = {
          PLAN_HASH_VALUE_MD,
          NUM_EXECUTIONS_MD,
          TOTAL_ELAPSED_TIME_MD,
          ELAPSED_TIME_PER_EXECUTION_MD,
          TOTAL_CPU_TIME_MD,
          CPU_TIME_PER_EXECUTION_MD,
          TOTAL_DISK_READS_MD,
          DISK_READS_PER_EXECUTION_MD,
          TOTAL_BUFFER_GETS_MD,
          BUFFER_GETS_PER_EXECUTION_MD,
          TOTAL_USER_IO_WAIT_TIME_MD,
          USER_IO_WAIT_TIME_PER_EXECUTION_MD,
          ESTIMATED_TOTAL_DB_TIME_FROM_ASH_MD,
          TOTAL_ROWS_PROCESSED_MD,
          ROWS_PROCESSED_PER_EXECUTION_MD
      };
      String tableTitle = "Resource Usage from AWR by Plan Hash Value";
      printHTMLTable(ocis, md, outputFileWriter, data, tableTitle, tableTitle, null);

      printH3(outputFileWriter, "Query plans executed during interval");
      Collection<AWRQueryPlan> awrQueryPlans = oracleQuery.getAWRQueryPlansFromInterval();
      printAWRQueryPlansCore(ocis, context, oracleQuery, outputFileWriter, awrQueryPlans);

      awrQueryPlans = oracleQuery.getHistoricAWRQueryPlans();
      if (awrQueryPlans.size() > 0) {
        printH3(outputFileWriter, "Historic query plans (not executed during interval)");
        printAWRQueryPlansCore(ocis, context, oracleQuery, outputFileWriter, awrQueryPlans);
      }
    } finally {
      outputFileWriter.flush();
      outputFileWriter.close();
    }
  }

  private static void printAWRQueryPlansCore(final OracleCommonInstrumentationSupport ocis, final AWRContextBase context, final OracleQuery oracleQuery, final PrintWriter outputFileWriter, Collection<AWRQueryPlan> awrQueryPlans) {
    boolean includePlanNumbers = awrQueryPlans.size() > 1;
    int planNumber = 1;
    final String planTableTitle = "Query Plan";
    String tableAnchor;
    final String basePlanTableAnchor = "queryplan";

    for (AWRQueryPlan awrQueryPlan : awrQueryPlans) {
      // Several plans get numbered headings and distinct anchors
      if (includePlanNumbers) {
        String textLine = "Plan #" + planNumber + ":";
        printH3(outputFileWriter, textLine);
        tableAnchor = basePlanTableAnchor + planNumber++;

      } else {
        tableAnchor = basePlanTableAnchor;
      }

      final ParsedAWRPeekedBindRowSourcePlan peekedBindRowSourcePlan;
      ParsedAWRPeekedBindRowSourcePlan peekedBindRowSourcePlanTemp = null;
      final AWRPeekedBindRowSourcePlan rsp = (AWRPeekedBindRowSourcePlan) oracleQuery.getRowSourcePlan(RowSourcePlanType.PEEKED_BINDS_AWR);
      if (rsp != null) {
        peekedBindRowSourcePlanTemp = rsp.getParsedPlan(awrQueryPlan.getPlanHashValue());
      }
      peekedBindRowSourcePlan = peekedBindRowSourcePlanTemp;

      List<String> listItems = new ArrayList<String>();
      listItems.add("Plan hash value: " + awrQueryPlan.getPlanHashValue());
      listItems.add("Timestamp: " + awrQueryPlan.getTimestamp());

      if (peekedBindRowSourcePlan != null) {
        List<String> bindVariableStrings = peekedBindRowSourcePlan.getBindVariableStrings();
        for (String peekedBindString : bindVariableStrings) {
          listItems.add("Peeked Bind Variable " + peekedBindString);
        }
      }

      printHTMLList(outputFileWriter, listItems);

      List<Object[]> data = new ArrayList<Object[]>();
      Collection<AWRRowSource> orderedRowSources = awrQueryPlan.getRowSourcesOrderedByID();
      for (AWRRowSource rowSource : orderedRowSources) {
        String indexDescription = null;
        String objectType = rowSource.getObjectType();
        if (objectType != null) {
          if (objectType.startsWith("INDEX")) {
            indexDescription = context.getIndexNameToDisplayStringMap().get(rowSource.getObjectName());
          }
        }
        Object[] objects = new Object[]{
            StaticInt.get(rowSource.getId()),
            rowSource.getHTMLStringForOperationAndOptions(),
            rowSource.getObjectName(),
            rowSource.getCardinality(),
            rowSource.getBytes(),
            rowSource.getCost(),
            rowSource.getTime(),
            indexDescription,
            rowSource.getSearchColumns(),
            rowSource.getCpuCost(),
            rowSource.getIoCost(),
            rowSource.getTempSpace(),
            rowSource.getAccessPredicates(),
            rowSource.getFilterPredicates()
        };
        data.add(objects);
      }

      printHTMLTable(ocis, AWR_PLAN_MD, outputFileWriter, data, planTableTitle, planTableTitle, tableAnchor);
    }
  }

  protected static void printLinksToPlansPlusAWRQueryPlans(AWRContextBase context, OracleQuery oracleQuery, final OracleCommonInstrumentationSupport ocis, String sqlid, PrintWriter outputFileWriter, final String detailsDir) throws IOException {
    printH3(outputFileWriter, "Plan information:");
    List<String> listItems = new ArrayList<String>();

    boolean foundVDollarOtherXML = oracleQuery.getOtherXML(OtherXMLType.OTHER_XML_V$).size() > 0;
    boolean foundAWROtherXML = oracleQuery.getOtherXML(OtherXMLType.OTHER_XML_AWR).size() > 0;

    if (context.isProbeGV$Tables() && oracleQuery.isFoundInV$Tables()) {
      if (oracleQuery.getFullRowSourcePlans().size() > 0) {
        listItems.add(getLinkToQueryPlanWithinAnInstance(sqlid, "detailedplan", "html", "Detailed row source plan from V$ tables"));
        if (foundVDollarOtherXML) {
          listItems.add(getLinkToQueryPlanWithinAnInstance(sqlid, OtherXMLType.OTHER_XML_V$));
        }
      }

      RowSourcePlanType rspt = RowSourcePlanType.PEEKED_BINDS_V$;
      if (oracleQuery.getRowSourcePlan(RowSourcePlanType.PEEKED_BINDS_V$) != null) {
        listItems.add(getLinkToQueryPlanWithinAnInstance(sqlid, rspt));
      }
    }

    if (oracleQuery.isFoundInAWR()) {
      int numAWRQueryPlans = oracleQuery.getAWRQueryPlansFromInterval().size();
      int numHistoricAWRQueryPlans = oracleQuery.getHistoricAWRQueryPlans().size();
      int totalQueryPlans = numAWRQueryPlans + numHistoricAWRQueryPlans;
      if (totalQueryPlans > 0) {
        StringBuilder sb = new StringBuilder();
        sb.append("AWR Query Plan(s): ").append(numAWRQueryPlans).append(" found in interval ");
        if (numHistoricAWRQueryPlans > 0) {
          sb.append(", ").append(numHistoricAWRQueryPlans).append(" historic plan(s) (not executed in interval)");
        }

        listItems.add(getLinkToQueryPlanWithinAnInstance(sqlid, "", "html", sb.toString()));
        printAWRQueryPlans(ocis, context, oracleQuery, detailsDir);
      }

      RowSourcePlanType rspt = RowSourcePlanType.PEEKED_BINDS_AWR;
      if (oracleQuery.getRowSourcePlan(rspt) != null) {
        listItems.add(getLinkToQueryPlanWithinAnInstance(sqlid, rspt));
      }
      if (foundAWROtherXML) {
        listItems.add(getLinkToQueryPlanWithinAnInstance(sqlid, OtherXMLType.OTHER_XML_AWR));
      }
    }

    if (oracleQuery.isFoundInASH()) {
      listItems.add(getLinkToQueryPlanWithinAnInstance(sqlid, "ASH", "html", "ASH report for query"));
    }

    printHTMLList(outputFileWriter, listItems);

    List<OtherXML> otherXMLs = oracleQuery.getOtherXMLWithOptParamSettings(OtherXMLType.OTHER_XML_V$);
    printOptParamsFromQuery(outputFileWriter, otherXMLs, "Optimizer settings on session from v$ tables");
    otherXMLs = oracleQuery.getOtherXMLWithOptParamSettings(OtherXMLType.OTHER_XML_AWR);
    printOptParamsFromQuery(outputFileWriter, otherXMLs, "Optimizer settings on session from AWR tables");

    otherXMLs = oracleQuery.getOtherXMLWithMaterializedViews(OtherXMLType.OTHER_XML_V$);
    printMaterializedViewsFromQuery(outputFileWriter, otherXMLs, "Materialized views found in plans in v$ tables");
    otherXMLs = oracleQuery.getOtherXMLWithMaterializedViews(OtherXMLType.OTHER_XML_AWR);
    printMaterializedViewsFromQuery(outputFileWriter, otherXMLs, "Materialized views found in plans in AWR tables");
  }

  private static void printOptParamsFromQuery(PrintWriter outputFileWriter, List<OtherXML> otherXMLs, String title) {
    if (otherXMLs.size() > 0) {
      Set<String> listItems = new TreeSet<String>();
      for (OtherXML otherXML : otherXMLs) {
        for (NameValuePair<String, String> pair : otherXML.getOptParamSettings()) {
          StringBuilder sb = new StringBuilder();
          sb.append(pair.getName()).append(" - ").append(pair.getValue());
          listItems.add(sb.toString());
        }
      }
      if (listItems.size() > 0) {
        printH3(outputFileWriter, title);
        printHTMLList(outputFileWriter, listItems);
      }
    }
  }

  private static void printMaterializedViewsFromQuery(PrintWriter outputFileWriter, List<OtherXML> otherXMLs, String title) {
    if (otherXMLs.size() > 0) {
      Set<String> listItems = new TreeSet<String>();
      for (OtherXML otherXML : otherXMLs) {
        for (String materializedView : otherXML.getMaterializedViews()) {
          final String encodedTableName = FileUtil.encodeFileName(materializedView);
          listItems.add(getLinkToTablePageWithinAnInstance(encodedTableName));
        }
      }
      if (listItems.size() > 0) {
        printH3(outputFileWriter, title);
        printHTMLList(outputFileWriter, listItems);
      }
    }
  }

  protected static void printOtherXML(AWRContextBase context, OracleInstance oracleInstance, String detailsDir) throws IOException {
    for (OracleQuery query : oracleInstance.getQueries()) {
      Collection<AWRQueryPlan> queryPlans = query.getAWRQueryPlansFromInterval();
      Collection<VDollarTablesFullRowSourcePlan> fullRowSourcePlans = query.getFullRowSourcePlans();
      if (queryPlans.size() == 0 && fullRowSourcePlans.size() == 0) {
        continue;
      }
      final String sqlid = query.getSQLID();

      if (queryPlans.size() > 0) {
        final String fileName = "query" + sqlid + "AWROtherXML.xml";
        PrintWriter outputFileWriter = new PrintWriter(new BufferedWriter(FileUtil.getFileWriter(context.getTargetDirectory() + File.separator + detailsDir + File.separator + fileName)));
        printOtherXMLContents(outputFileWriter, query, queryPlans);
      }

      if (fullRowSourcePlans.size() > 0) {
        final String fileName = "query" + sqlid + "V$OtherXML.xml";
        PrintWriter outputFileWriter = new PrintWriter(new BufferedWriter(FileUtil.getFileWriter(context.getTargetDirectory() + File.separator + detailsDir + File.separator + fileName)));
        printOtherXMLContents(outputFileWriter, query, fullRowSourcePlans);
      }
    }
  }

}
