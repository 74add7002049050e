/*
 * Builds a zipped set of HTML and CSV report pages about Oracle query activity between two times,
 * all written into an in-memory file system. The entry method hands a directory to
 * createPagesFromTimes, which reads gv$instance, builds a RAC or non-RAC cluster of time-based
 * instances, and loads SQL and ASH data. It then writes an index page and one detail page per
 * query. Query pages are created first so the index tables can refer to them. Detail pages add
 * resource usage, row source plans and several ASH wait event breakdowns, plus extra pages and CSV
 * files for each event and object name pair. Every method is static and the class has no fields,
 * so state moves only through arguments and returned page objects.
 */
package com.elnovio.pl.system.database.support;

import com.elnovio.pl.perfdownload.platform.analyzer.html.HTMLContentPrinter;
import com.elnovio.pl.perfdownload.platform.analyzer.html.HTMLPagePrinter;
import com.elnovio.pl.perfdownload.platform.analyzer.html.LinkPrinter;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.dbmsinstrumentation.DBMSCounters;
import com.elnovio.pl.system.database.oracleinstrumentation.ForceMatchingSignatureQueryGroup;
import com.elnovio.pl.system.database.oracleinstrumentation.FullASHWaitEvent;
import com.elnovio.pl.system.database.oracleinstrumentation.NonRACTimeBasedOracleClusterImpl;
import com.elnovio.pl.system.database.oracleinstrumentation.OracleDBMSCounters;
import com.elnovio.pl.system.database.oracleinstrumentation.OracleEventHistogram;
import com.elnovio.pl.system.database.oracleinstrumentation.OracleEventHistogramElement;
import com.elnovio.pl.system.database.oracleinstrumentation.OracleQuery;
import com.elnovio.pl.system.database.oracleinstrumentation.RACTimeBasedOracleClusterImpl;
import com.elnovio.pl.system.database.oracleinstrumentation.SQLIDASHIOObjectNameNumBlocksWaitEvent;
import com.elnovio.pl.system.database.oracleinstrumentation.SQLIDASHIOObjectNameWaitEvent;
import com.elnovio.pl.system.database.oracleinstrumentation.SQLIDASHWaitEvent;
import com.elnovio.pl.system.database.oracleinstrumentation.SQLIDVDollarResourceUsage;
import com.elnovio.pl.system.database.oracleinstrumentation.TimeBasedOracleCluster;
import com.elnovio.pl.system.database.oracleinstrumentation.TimeBasedOracleInstance;
import com.elnovio.pl.system.database.oracleinstrumentation.TimeBasedOracleInstanceImpl;
import com.elnovio.pl.system.database.oracleinstrumentation.VDollarTablesFullRowSource;
import com.elnovio.pl.system.database.oracleinstrumentation.VDollarTablesFullRowSourcePlan;
import com.elnovio.pl.web.util.DirectoryPopulator;
import com.elnovio.pl.web.util.ZipFileDownloadAction;
import com.elnovio.pl.web.util.report.CellPrinter;
import com.elnovio.pl.web.util.report.TablePrinter;

import gw.datatype.JdbcType;
import gw.pl.util.StaticInt;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import net.sf.cotta.TDirectory;
import net.sf.cotta.TIoException;
import net.sf.cotta.memory.InMemoryFileSystem;

public class OracleCatalogSupportRenderAspect {
  /**
   * Entry point that returns the zip bytes a ZipFileDownloadAction named DatabaseInfo builds from
   * a fresh in-memory file system once the directory is populated. The three arguments go
   * unchanged to createPagesFromTimes, so its preconditions apply here too. For example, both
   * times must be non-null because their toString values appear in the page headings.
   */
  public static byte[] getInstrumentationPagesCore(final Date beginTime,
                                                   final Date endTime,
                                                   final DBMSCounters initialDBMSCounters) {
    // A new InMemoryFileSystem per call keeps each report's pages apart and writes nothing to
    // disk.
    ZipFileDownloadAction action = new ZipFileDownloadAction("DatabaseInfo", new InMemoryFileSystem());
    return action.getZipBytes(new DirectoryPopulator() {
      @Override
      public void populate(TDirectory directory) throws IOException {
        createPagesFromTimes(directory, beginTime, endTime, initialDBMSCounters);
      }
    });
  }

  /**
   * Builds one summary table for a set of queries, with one row per V$ resource usage record of
   * each query. A query with several records therefore appears several times, and a query with no
   * records gets no row. The page map comes from createIndividualQueryPages, and a query missing
   * from it gets a null page through HashMap.get.
   */
  private static TablePrinter createTableForQueryGroup(String title,
                                                       Collection<OracleQuery> oracleQueries,
                                                       Map<OracleQuery, HTMLPagePrinter> queriesToPagePrinters) {
    TablePrinter queryTable = new TablePrinter(title);
    queryTable.addColumn("SQLID", "DBTime", "Num Executions", "Buffer Gets", "Disk Reads",
                         "Direct Writes", "Rows Processed", "CPU Time (seconds)",
                         "Elapsed Time (seconds)", "Concurrency Wait Time (seconds)",
                         "Cluster Wait Time (seconds)", "User I/O Wait Time (seconds)",
                         "Java Exec Time (seconds)", "PL/SQL Exec Time (seconds)",
                         "Optimizer Cost", "Outline Category", "Outline SID",
                         "SQL Profile", "Last Active Time", "Query");
    for(OracleQuery query : oracleQueries) {
      String id = query.getSQLID();
      List<SQLIDVDollarResourceUsage> resourceUsages =
        query.getSQLIDVDollarResourceUsages();
      for(SQLIDVDollarResourceUsage resourceUsage : resourceUsages) {
        HTMLPagePrinter page = queriesToPagePrinters.get(query);
        // Each null check falls back to zero for numbers and to null for text and dates, so a null
        // entry in the usage list still yields a full row.
        BigDecimal numExecutions = resourceUsage != null ? resourceUsage.getNumQueryExecutions() : BigDecimal.ZERO;
        BigDecimal bufferGets = resourceUsage != null ? resourceUsage.getBufferGets() : BigDecimal.ZERO;
        BigDecimal diskReads = resourceUsage != null ? resourceUsage.getDiskReads() : BigDecimal.ZERO;
        BigDecimal directWrites = resourceUsage != null ? resourceUsage.getDirectWrites() : BigDecimal.ZERO;
        BigDecimal rowsProcessed = resourceUsage != null ? resourceUsage.getRowsProcessed() : BigDecimal.ZERO;
        BigDecimal cpuTime = resourceUsage != null ? resourceUsage.getCpuTime() : BigDecimal.ZERO;
        BigDecimal elapsedTime = resourceUsage != null ? resourceUsage.getElapsedTime() : BigDecimal.ZERO;
        BigDecimal concurrencyWaitTime = resourceUsage != null ? resourceUsage.getConcurrencyWaitTime() : BigDecimal.ZERO;
        BigDecimal clusterWaitTime = resourceUsage != null ? resourceUsage.getClusterWaitTime() : BigDecimal.ZERO;
        BigDecimal userIOWaitTIme = resourceUsage != null ? resourceUsage.getUserIOWaitTime() : BigDecimal.ZERO;
        BigDecimal javaExecTime = resourceUsage != null ? resourceUsage.getJavaExecTime() : BigDecimal.ZERO;
        BigDecimal plsqlExecTime = resourceUsage != null ? resourceUsage.getPlsqlExecTime() : BigDecimal.ZERO;
        BigDecimal optimizerCost = resourceUsage != null ? resourceUsage.getOptimizerCost() : BigDecimal.ZERO;
        String outlineCategory = resourceUsage != null ? resourceUsage.getOutlineCategory() : null;
        BigDecimal outlineSID = resourceUsage != null ? resourceUsage.getOutlineSID() : null;
        String sqlProfile = resourceUsage != null ? resourceUsage.getSqlProfile() : null;
        Date lastActiveTime = resourceUsage != null ? resourceUsage.getLastActiveTime() : null;

        // After the SQLID and page, the cells follow the column order declared above, so adding a
        // column means changing both lists together. Query text goes into a pre cell 200 wide,
        // which keeps its line breaks.
        queryTable.addCells(id, page, query.getDBTime(),
                            numExecutions, bufferGets, diskReads,
                            directWrites, rowsProcessed, cpuTime,
                            elapsedTime, concurrencyWaitTime,
                            clusterWaitTime, userIOWaitTIme,
                            javaExecTime, plsqlExecTime,
                            optimizerCost, outlineCategory,
                            outlineSID, sqlProfile,
                            new CellPrinter(lastActiveTime),
                            new CellPrinter(query.getQueryText())
                              .withWidth(200).withTag("pre"));
      }
      
    }
    return queryTable;
  }

  /**
   * Creates one detail page per query, named after its SQLID, before any index table exists. It
   * returns them keyed by query so createTableForQueryGroup can attach each page to that query's
   * rows.
   */
  private static Map<OracleQuery, HTMLPagePrinter> createIndividualQueryPages(TDirectory directory,
                                                                              Date beginTime,
                                                                              Date endTime,
                                                                              Collection<OracleQuery> oracleQueries) throws TIoException {
    Map<OracleQuery, HTMLPagePrinter> queriesToPagePrinters = new HashMap<OracleQuery, HTMLPagePrinter>();
    for(OracleQuery query : oracleQueries) {
      HTMLPagePrinter page = getQueryPage(directory, query, beginTime, endTime);
      queriesToPagePrinters.put(query, page);
    }
    return queriesToPagePrinters;
  }

  /**
   * Main pipeline, and its order matters. Instances must be added to the cluster before
   * buildObjectsFromV$SQL runs, and ASH data must be loaded on the chosen instance before its
   * queries, groups and counter differences are read. Every table and page hangs off the index
   * page, which is printed last.
   */
  private static void createPagesFromTimes(TDirectory directory,
                                           Date beginTime,
                                           Date endTime,
                                           DBMSCounters initialDBMSCounters) throws TIoException {
    TimeBasedOracleCluster oracleCluster = null;
    TimeBasedOracleInstance instance = null;
    StringBuilder sb = new StringBuilder();
    sb.append("SELECT inst_id, instance_number, instance_name, host_name, version, startup_time, ")
      .append("status, parallel, thread#, archiver, log_switch_wait, logins, shutdown_pending, database_status, ")
      .append("instance_role, active_state, blocked ")
      .append("FROM gv$instance");
    // Holds one JDBC type per selected column, in select order. The casts below rely on INTEGER
    // arriving as Integer, VARCHAR as String and TIMESTAMP as Date.
    JdbcType[] classes = new JdbcType[] { JdbcType.INTEGER, JdbcType.INTEGER, JdbcType.VARCHAR,
      JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.TIMESTAMP,
      JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.INTEGER,
      JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR,
      JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR,
      JdbcType.VARCHAR, JdbcType.VARCHAR };
    // Reads every gv$instance row in one call through the database from DatabaseDependencies.
    List<Object[]> results = DatabaseDependencies.getDatabase().read(classes, sb.toString());

    // More than one row means several instances, so a RAC cluster is built. A single row, or no
    // rows at all, gives the non-RAC variant.
    if (results.size() > 1) {
      // Oracle RAC
      oracleCluster = new RACTimeBasedOracleClusterImpl(beginTime, endTime);
    } else {
      //Oracle Non-RAC
      oracleCluster = new NonRACTimeBasedOracleClusterImpl(beginTime, endTime);
    }

    // Each row becomes a TimeBasedOracleInstanceImpl for the same begin and end times. The asserts
    // only run with assertions enabled; without them, a null instance id or number fails at
    // intValue instead.
    for (Object[] row : results) {
      Integer instanceId = (Integer) row[0];
      assert instanceId != null;
      Integer instanceNumber = (Integer) row[1];
      assert instanceNumber != null;
      String instanceName = (String) row[2];
      String hostName = (String) row[3];
      String version = (String) row[4];
      Date startupTime = (Date)row[5];
      String status = (String) row[6];
      String parallel = (String) row[7];
      assert parallel != null;
      Integer threadNumber = (Integer) row[8];
      String archiver = (String) row[9];
      String logSwitchWait = (String) row[10];
      String logins = (String) row[11];
      String shutdownPending = (String) row[12];
      String databaseStatus = (String) row[13];
      String instanceRole = (String) row[14];
      String activeState = (String) row[15];
      String blocked = (String) row[16];
      instance = new TimeBasedOracleInstanceImpl(instanceId.intValue(), 
                                                 instanceNumber.intValue(), 
                                                 instanceName, hostName,
                                                 version, startupTime,
                                                 status, parallel,
                                                 threadNumber, archiver,
                                                 logSwitchWait, logins,
                                                 shutdownPending, databaseStatus,
                                                 instanceRole, activeState,
                                                 blocked, beginTime, endTime);
      oracleCluster.addOracleInstance(instance);
    }

    // The rest of the report draws queries, groups and counters only from the instance that
    // getOracleInstance(1) returns. The instance left over from the loop is replaced here.
    instance = oracleCluster.getOracleInstance(1).asTimeBasedInstance();
    // build queries
    oracleCluster.buildObjectsFromV$SQL();
    
    // The initial counters are handed to the ASH load. getDiffDBMSCounters below may return null,
    // and then no histogram pages are made.
    instance.buildObjectsFromASH(initialDBMSCounters);
    Collection<OracleQuery> oracleQueries = instance.getQueries();

    // Built before the index tables so each row can carry its query's page.
    Map<OracleQuery, HTMLPagePrinter> queriesToPagePrinters =
      createIndividualQueryPages(directory, beginTime, endTime, oracleQueries);

    String title = "Oracle Instrumentation Page";
    // index.html is also the target of every query page's Up link.
    HTMLPagePrinter mainPage = new HTMLPagePrinter(title, "index.html", directory);

    // Date.toString renders both times in the default time zone.
    String timeRange = " (Begin interval: " + beginTime.toString() + ", End interval: " + endTime.toString() + ")";
    mainPage.addChild(new HTMLContentPrinter(title + timeRange).withTag("H1"));

    TablePrinter queryTable = createTableForQueryGroup("All Queries", oracleQueries, queriesToPagePrinters);
    mainPage.addChild(queryTable);

    Collection<ForceMatchingSignatureQueryGroup> groups =
      instance.getForceMatchingSignatureQueryGroups();
    // Groups of size one are skipped. Every other force matching group gets its own table, using
    // the same page map as All Queries.
    for(ForceMatchingSignatureQueryGroup group : groups) {
      if(group.size() == 1) continue;
      TablePrinter groupTable =
        createTableForQueryGroup("Queries with force matching signature " +
                                 group.getForceMatchingSignature(), group.getQueries(),
                                 queriesToPagePrinters);
      mainPage.addChild(groupTable);
    }

    // The cast assumes the instance returns Oracle counters. A null result skips the whole
    // histogram section.
    OracleDBMSCounters diffDBMSCounters = (OracleDBMSCounters)instance.getDiffDBMSCounters();
    if(diffDBMSCounters != null) {
      // The nested TreeMaps sort wait classes, and event names within each class, alphabetically,
      // which fixes the order of pages and tables. A later histogram with the same class and event
      // name replaces the earlier one.
      Map<String, Map<String, OracleEventHistogram>> waitClassMaps =
        new TreeMap<String, Map<String, OracleEventHistogram>>();
      for(OracleEventHistogram eventHistogram : diffDBMSCounters.getEventHistograms()) {
        String eventName = eventHistogram.getEventName();
        String waitClass = eventHistogram.getWaitClass();
        Map<String, OracleEventHistogram> waitClassMap = waitClassMaps.get(waitClass);
        if(waitClassMap == null) {
          waitClassMap = new TreeMap<String, OracleEventHistogram>();
          waitClassMaps.put(waitClass, waitClassMap);
        }
        waitClassMap.put(eventName, eventHistogram);
      }

      // Each wait class gets its own page under the index page. Its file name comes from
      // waitClassToFileName.
      for(String waitClass : waitClassMaps.keySet()) {
        title = "Event histograms for wait class " + waitClass;
        String fileName = waitClassToFileName(waitClass);
        HTMLPagePrinter waitClassPage = new HTMLPagePrinter(title, fileName, directory);
        mainPage.addChild(waitClassPage);
        
        Map<String, OracleEventHistogram> waitClassMap = waitClassMaps.get(waitClass);
        for(String eventName : waitClassMap.keySet()) {
          OracleEventHistogram eventHistogram = waitClassMap.get(eventName);
          queryTable = new TablePrinter("Event Histogram for " + eventName);

          // Row numbers restart at 1 for each event's histogram table.
          int rowNumber = 1;
          queryTable.addColumn("Wait Time Milli", "Wait Count");
          for(OracleEventHistogramElement element : eventHistogram.getElements()) {
            queryTable.addCells(rowNumber++, element.getWaitTimeMillis(), element.getWaitCount());
          }
          waitClassPage.addChild(queryTable);
        }
      }
    }

    // Printed only after every table and child page has been attached.
    mainPage.print();
  }

  /**
   * Swaps spaces and slashes for underscores and appends .html, keeping every other character. For
   * example, "User I/O" becomes "User_I_O.html".
   */
  private static String waitClassToFileName(String waitClass) {
    return waitClass.replace(' ', '_').replace('/','_') + ".html";
  }

  /**
   * Builds one query's detail page, stored as SQLID.html with an Up link to index.html. It holds
   * the heading, the pretty printed text, one table per V$ resource usage record and one per
   * non-empty child plan. Four ASH tables are always added, even when their lists are empty. Full
   * ASH pages are added only when the query has full ASH events.
   */
  private static HTMLPagePrinter getQueryPage(TDirectory directory,
                                              OracleQuery query,
                                              Date beginTime,
                                              Date endTime) throws TIoException {

    HTMLPagePrinter queryPage = new HTMLPagePrinter("Query Details", query.getSQLID() + ".html",
                                                    directory);
    queryPage.addChild(new LinkPrinter("index.html", "Up"));

    String timeRange = " (Begin interval: " + beginTime.toString() + ", End interval: " + endTime.toString() + ")";

    queryPage.addChild(new HTMLContentPrinter("SQLID: " + query.getSQLID() +
                                              timeRange).withTag("H2"));

    HTMLContentPrinter content = new HTMLContentPrinter(query.getPrettyPrintedQueryText(true));
    queryPage.addChild(content);

    TablePrinter table = null;
    List<SQLIDVDollarResourceUsage> resourceUsages = query.getSQLIDVDollarResourceUsages();
    for(SQLIDVDollarResourceUsage resourceUsage : resourceUsages) {
      table = createVDollarResourceUsageTable(resourceUsage);
      queryPage.addChild(table);
    }
    Collection<VDollarTablesFullRowSourcePlan> fullRowSourcePlans = query.getFullRowSourcePlans();
    for(VDollarTablesFullRowSourcePlan fullRSP : fullRowSourcePlans) {
      Collection<VDollarTablesFullRowSource> orderedRowSources = fullRSP.getOrderedRowSources();
      // Plans without ordered row sources are skipped, so no empty plan table is shown.
      if(orderedRowSources.size() == 0) continue;
      table = createFullRowSourcePlanTable(fullRSP.getChildNumber(), orderedRowSources);
      queryPage.addChild(table);
    }
    // Now do ASH wait events
    table = createASHWaitEventTable(query);
    queryPage.addChild(table);

    // Now do ASH wait events
    table = createASHIOObjectNameNumBlocksWaitEventTable(query);
    queryPage.addChild(table);

    table = createASHIOObjectNameWaitEventTable(query);
    queryPage.addChild(table);

    // Now do ASH wait events
    table = createASHIOObjectNameTable(query);
    queryPage.addChild(table);

    if (query.getFullASHWaitEvents().size() > 0) {
      addFullASHWaitEventTables(directory, queryPage, query);
    }

    return queryPage;
  }

  /**
   * Adds full ASH wait event pages for one query. The first page lists every event and also writes
   * a CSV copy. Then each distinct pair of event and object name gets its own page and CSV. Every
   * page is a child of the query page, and every file name starts with the SQLID.
   */
  private static void addFullASHWaitEventTables(TDirectory directory,
                                                HTMLPagePrinter queryPage,
                                                OracleQuery query) throws TIoException {
    Map<EventObjectNamePair, List<FullASHWaitEvent>> waitEventsByPairs =
      new HashMap<EventObjectNamePair, List<FullASHWaitEvent>>();

    HTMLPagePrinter waitClassPage = new HTMLPagePrinter("Full ASH Wait Events",
                                                        query.getSQLID() +
                                                        "FullASHWaitEvents.html", 
                                                        directory);
    queryPage.addChild(waitClassPage);
    TablePrinter table = new TablePrinter("All ASH Wait Events For Query");
    table.addColumn("Event", "Session State", "Wait Class", "P1 Text",
                    "P1", "P2 Text", "P2", "P3 Text", "P3", 
                    "Object Name", "Current Object #", "Current File #", 
                    "Current Block #", "Wait Time", "Time Waited", 
                    "In Memory ASH Event", "Sample Time");

    List<FullASHWaitEvent> waitEvents = query.getFullASHWaitEvents();
    // ctr is not reset before the pair tables below, so their first cells continue from the full
    // table. For example, with 5 events, the first pair row starts at 5.
    int ctr = 0;
    for(FullASHWaitEvent waitEvent : waitEvents) {
      table.addCells(ctr, waitEvent.getEvent(), waitEvent.getSessionState(),
                     waitEvent.getWaitClass(), waitEvent.getP1Text(),
                     waitEvent.getP1(), waitEvent.getP2Text(),
                     waitEvent.getP2(), waitEvent.getP3Text(),
                     waitEvent.getP3(), waitEvent.getObjectName(),
                     waitEvent.getCurrentObjNum(), waitEvent.getCurrentFileNum(),
                     waitEvent.getCurrentBlockNum(), waitEvent.getWaitTime(),
                     waitEvent.getTimeWaited(), waitEvent.getInMemory(),
                     formatDateTimeForSortability(waitEvent.getSampleTime()));
      ctr++;

      // Grouping happens in the same pass. Each pair's list keeps the order of the query's event
      // list, and a null object name becomes the same key as an empty one.
      EventObjectNamePair pair = new EventObjectNamePair(waitEvent.getEvent(),
                                                         waitEvent.getObjectName());
      List<FullASHWaitEvent> waitEventList = waitEventsByPairs.get(pair);
      if(waitEventList == null) {
        waitEventList = new ArrayList<FullASHWaitEvent>();
        waitEventsByPairs.put(pair, waitEventList);
      }
      waitEventList.add(waitEvent);
    }
    // The CSV file is written and printed before the table is attached to the page.
    table.toCSV(query.getSQLID() + "full ash wait events",
                query.getSQLID() + "FullASHWaitEvents.csv",
                directory).print();
    waitClassPage.addChild(table);

    // Pair pages follow HashMap key order, which is unspecified, so their order under the query
    // page can differ between runs.
    for(EventObjectNamePair pair : waitEventsByPairs.keySet()) {
      // The page and the CSV below share the stem SQLID + "ASHWaitEvents" + safe pair names.
      waitClassPage = new HTMLPagePrinter("ASH Wait Events for " + pair.getTupleName(),
                                          query.getSQLID() + "ASHWaitEvents" +
                                          makeNameSafeForFileName(pair.getConcatentatedNames()) +
                                          ".html", directory);
      queryPage.addChild(waitClassPage);
      table = new TablePrinter("ASH Wait Events for " + pair.getTupleName());
      table.addColumn("Session State", "Wait Class", "P1 Text", 
                      "P1", "P2 Text", "P2", "P3 Text", "P3", 
                      "Current Object #", "Current File #", "Current Block #",
                      "Wait Time", "Time Waited", "In Memory ASH Event",
                      "Sample Time");
      List<FullASHWaitEvent> waitEventsList = waitEventsByPairs.get(pair);
      for(FullASHWaitEvent waitEvent : waitEventsList) {
        // Sample time here comes from getSampleTimeAsSortableString, not from
        // formatDateTimeForSortability as in the full table.
        table.addCells(ctr, waitEvent.getSessionState(), 
                       waitEvent.getWaitClass(), waitEvent.getP1Text(),
                       waitEvent.getP1(), waitEvent.getP2Text(),
                       waitEvent.getP2(), waitEvent.getP3Text(),
                       waitEvent.getP3(), waitEvent.getCurrentObjNum(),
                       waitEvent.getCurrentFileNum(), waitEvent.getCurrentBlockNum(),
                       waitEvent.getWaitTime(), waitEvent.getTimeWaited(),
                       waitEvent.getInMemory(), waitEvent.getSampleTimeAsSortableString());
        ctr++;
      }
      table.toCSV(query.getSQLID() + "full ash wait events for " + pair.getTupleName(),
                  query.getSQLID() + "ASHWaitEvents" +
                  makeNameSafeForFileName(pair.getConcatentatedNames()) +
                  ".csv", directory).print();
      waitClassPage.addChild(table);
    }
  }

  /**
   * Replaces every character that Character.isLetterOrDigit rejects with an underscore, keeping
   * the length. Non-ASCII letters pass through unchanged. For example, "readSCOTT.EMP" becomes
   * "readSCOTT_EMP". Distinct inputs can collide: "A.B" and "A-B" both give "A_B".
   */
  private static String makeNameSafeForFileName(String name) {
    StringBuilder sb = new StringBuilder();
    for(int ctr=0; ctr < name.length(); ctr++) {
      char ch = name.charAt(ctr);
      if(Character.isLetterOrDigit(ch)) {
        sb.append(ch);
      } else {
        sb.append('_');
      }
    }
    return sb.toString();
  }

  /**
   * Formats as month/day/year hour:minute:second in the default time zone. One is added to the
   * month because Calendar.MONTH counts from 0. Hours run 0 to 23 and no field is zero-padded, so
   * minute 7 prints as 7.
   */
  @SuppressWarnings({"deprecation"}) private static String formatDateTimeForSortability(Date date) {
    Calendar dateTime = Calendar.getInstance();
    dateTime.setTime(date);
    return (dateTime.get(Calendar.MONTH) + 1) + "/" +
      dateTime.get(Calendar.DAY_OF_MONTH) + "/" +
      dateTime.get(Calendar.YEAR) + " " +
      dateTime.get(Calendar.HOUR_OF_DAY) + ":" +
      dateTime.get(Calendar.MINUTE) + ":" +
      dateTime.get(Calendar.SECOND);
  }

  /**
   * Builds a one-row table for a single usage record, with row key 1 and its columns in the same
   * order as the per-query columns of the summary table.
   */
  private static TablePrinter createVDollarResourceUsageTable(SQLIDVDollarResourceUsage resourceUsage) {
    TablePrinter table = new TablePrinter("Resource Usage From V$ Tables");
    table.addColumn("Num Executions", "Buffer Gets", "Disk Reads",
                    "Direct Writes", "Rows Processed", "CPU Time (seconds)",
                    "Elapsed Time (seconds)", "Concurrency Wait Time (seconds)",
                    "Cluster Wait Time (seconds)", "User I/O Wait Time (seconds)",
                    "Java Exec Time (seconds)", "PL/SQL Exec Time (seconds)",
                    "Optimizer Cost", "Outline Category", "Outline SID",
                    "SQL Profile", "Last Active Time");
    table.addCells(1, resourceUsage.getNumQueryExecutions(), resourceUsage.getBufferGets(),
                   resourceUsage.getDiskReads(), resourceUsage.getDirectWrites(),
                   resourceUsage.getRowsProcessed(), resourceUsage.getCpuTime(),
                   resourceUsage.getElapsedTime(), resourceUsage.getConcurrencyWaitTime(),
                   resourceUsage.getClusterWaitTime(), resourceUsage.getUserIOWaitTime(),
                   resourceUsage.getJavaExecTime(), resourceUsage.getPlsqlExecTime(),
                   resourceUsage.getOptimizerCost(), resourceUsage.getOutlineCategory(),
                   resourceUsage.getOutlineSID(), resourceUsage.getSqlProfile(),
                   new CellPrinter(resourceUsage.getLastActiveTime()));

    return table;
  }

  /**
   * The table is made unsortable so rows stay in the order getOrderedRowSources gives. The leading
   * cell counts from 0 through StaticInt.get. The Id column shows the row source id plus one, so
   * id 0 shows as 1. The operation cell uses a pre tag so the indentation from
   * getIndentedOperationAndOptions survives.
   */
  private static TablePrinter createFullRowSourcePlanTable(Integer childNumber,
                                                           Collection<VDollarTablesFullRowSource> orderedRowSources) {
    TablePrinter table = new TablePrinter("Full Row Source Plan From V$ Tables (Child # " + childNumber + ")").makeUnsortable();
    table.addColumn("Id", "Operation", "Object Name", 
                    "Starts", "Last Starts", "Estimated Row Count", 
                    "Actual Row Count", "Last Row Count", 
                    "Estimated Time (seconds)", "Elapsed Time (Seconds)", 
                    "Last Elapsed Time (Seconds)", 
                    "CR Buffer Gets", "Last CR Buffer Gets",
                    "CU Buffer Gets", "Last CU Buffer Gets",
                    "Physical Reads", "Last Physical Reads",
                    "Physical Writes", "Last Physical Writes",
                    "Cost", "CPU Cost", "I/O Cost",
                    "Bytes", "Executions", "Search Columns",
                    "Last Temp Segment Size (Bytes)",
                    "Predicates", "Filters");

    int ctr = 0;
    for(VDollarTablesFullRowSource rs : orderedRowSources) {
      table.addCells(StaticInt.get(ctr++), rs.getRowSourceID().intValue() + 1,
                     new CellPrinter(rs.getIndentedOperationAndOptions(false)).withTag("pre"), rs.getObjectName(),
                     rs.getStarts(), rs.getLastStarts(), rs.getCardinality(),
                     rs.getRsOutputRows(), rs.getRsLastOutputRows(),
                     rs.getEstimatedTime(), rs.getRsElapsedTime(),
                     rs.getRsLastElapsedTime(), rs.getRsCRBufferGets(),
                     rs.getRsLastCRBufferGets(), rs.getRsCUBufferGets(),
                     rs.getRsLastCUBufferGets(), rs.getRsReads(),
                     rs.getRsLastReads(), rs.getRsWrites(), rs.getRsLastWrites(),
                     rs.getCost(), rs.getCpuCost(), rs.getIoCost(),
                     rs.getBytes(), rs.getExecutions(), rs.getSearchColumns(),
                     rs.getRsLastTempsegSize(), rs.getAccessPredicates(),
                     rs.getFilterPredicates());
    }
    return table;
  }

  /**
   * Percentage DB time is the event's DB time times 100, divided by the query's DB time, to two
   * decimals with HALF_UP. For example, 3 out of 8 gives 37.50. A zero query DB time yields 0,
   * because BigDecimal.divide would otherwise throw ArithmeticException. Row keys are list indexes
   * from 0.
   */
  private static TablePrinter createASHWaitEventTable(OracleQuery query) {
    List<SQLIDASHWaitEvent> events = query.getASHWaitEvents();
    BigDecimal dbTime = query.getDBTime();

    TablePrinter table = new TablePrinter("ASH Wait Events");
    table.addColumn("Event", "Wait Class", "Session State", "DB Time", "Percentage DB Time");
    for(int i = 0; i < events.size(); i++) {
      SQLIDASHWaitEvent event = events.get(i);
      BigDecimal percentageDBTime = dbTime.compareTo(BigDecimal.ZERO) != 0 ? event.getDbTime().multiply(BigDecimal.TEN).multiply(BigDecimal.TEN).divide(dbTime, 2, RoundingMode.HALF_UP) : BigDecimal.ZERO;
      table.addCells(i, event.getEvent().getName(), event.getWaitClass().getName(), event.getSessionState(), event.getDbTime(), percentageDBTime);
    }

    return table;
  }

  /**
   * One row per event, in list order, including the block count that the two aggregated tables
   * below leave out.
   */
  private static TablePrinter createASHIOObjectNameNumBlocksWaitEventTable(OracleQuery query) {
    List<SQLIDASHIOObjectNameNumBlocksWaitEvent> events = query.getASHIObjectNameNumBlocksWaitEvents();

    TablePrinter table = new TablePrinter("ASH User I/O Wait Events");
    table.addColumn("Event", "Wait Class", "Session State", "Object Name", "# Blocks", "DB Time");
    for(int i = 0; i < events.size(); i++) {
      SQLIDASHIOObjectNameNumBlocksWaitEvent event = events.get(i);
      table.addCells(i, event.getEvent().getName(), event.getWaitClass().getName(), event.getSessionState(),
                     event.getObjectName(), event.getNumBlocks(), event.getDbTime());
    }

    return table;
  }

  /**
   * Collapses the events by getObjectNameWaitEventKey. The first event of each key is copied into
   * a new aggregate with zero blocks and its own DB time, and later events are merged with
   * aggregate. Because the aggregate is a new object, the query's own first event is never
   * mutated. Rows come out in HashMap order, numbered from 0.
   */
  private static TablePrinter createASHIOObjectNameWaitEventTable(OracleQuery query) {
    List<SQLIDASHIOObjectNameNumBlocksWaitEvent> events = query.getASHIObjectNameNumBlocksWaitEvents();
    Map<Comparable, SQLIDASHIOObjectNameWaitEvent> map = new HashMap<Comparable, SQLIDASHIOObjectNameWaitEvent>();
    for(SQLIDASHIOObjectNameWaitEvent event : events) {
      Comparable key = event.getObjectNameWaitEventKey();
      SQLIDASHIOObjectNameWaitEvent agg = map.get(key);
      if(agg == null) {
        agg = new SQLIDASHIOObjectNameNumBlocksWaitEvent(event.getOracleQuery(),
                                                         event.getEvent(),
                                                         event.getSessionState(),
                                                         event.getWaitClass(),
                                                         event.getObjectName(),
                                                         BigDecimal.ZERO,
                                                         event.getDbTime());
        map.put(key, agg);
      } else {
        agg.aggregate(event);
      }
    }
    TablePrinter table = new TablePrinter("ASH User I/O Wait Events by Object Name and Wait Event");
    table.addColumn("Event", "Wait Class", "Session State", "Object Name", "DB Time");
    int ctr = 0;
    for(SQLIDASHIOObjectNameWaitEvent agg : map.values()) {
      table.addCells(ctr++, agg.getEvent().getName(), agg.getWaitClass().getName(),
                     agg.getSessionState(), agg.getObjectName(), agg.getDbTime());
    }
    return table;
  }

  /**
   * Works like the method above but keys only on object name. Null names use "" as the key, so
   * they fall into one group together with empty names. Only the name and the aggregated DB time
   * are shown.
   */
  private static TablePrinter createASHIOObjectNameTable(OracleQuery query) {
    List<SQLIDASHIOObjectNameNumBlocksWaitEvent> events = query.getASHIObjectNameNumBlocksWaitEvents();
    Map<Comparable, SQLIDASHIOObjectNameWaitEvent> map = new HashMap<Comparable, SQLIDASHIOObjectNameWaitEvent>();
    for(SQLIDASHIOObjectNameNumBlocksWaitEvent event : events) {
      Comparable key = event.getObjectName() != null ? event.getObjectName() : "";
      SQLIDASHIOObjectNameWaitEvent agg = map.get(key);
      if(agg == null) {
        agg = new SQLIDASHIOObjectNameNumBlocksWaitEvent(event.getOracleQuery(),
                                                         event.getEvent(),
                                                         event.getSessionState(),
                                                         event.getWaitClass(),
                                                         event.getObjectName(),
                                                         BigDecimal.ZERO,
                                                         event.getDbTime());
        map.put(key, agg);
      } else {
        agg.aggregate(event);
      }
    }
    TablePrinter table = new TablePrinter("ASH User I/O Wait Events by Object Name");
    table.addColumn("Object Name", "DB Time");
    int ctr = 0;
    for(SQLIDASHIOObjectNameWaitEvent agg : map.values()) {
      table.addCells(ctr++, agg.getObjectName(), agg.getDbTime());
    }
    return table;
  }

  /**
   * Map key for grouping full ASH events by event and object name. A null object name is stored as
   * "", so null and empty names compare equal. The tuple name shows only the event when the name
   * was null, for example "(latch free)" versus "(latch free, EMP)". The event must be non-null
   * because hashCode and equals dereference it.
   */
  private static class EventObjectNamePair {
    private String _event;
    private String _objectName;
    private String _tupleName;

    private EventObjectNamePair(String event, String objectName) {
      _event = event;
      _objectName = (objectName != null) ? objectName : "";

      // setup tuple name
      StringBuilder sb = new StringBuilder();
      sb.append("(").append(_event);
      if(objectName != null) {
        sb.append(", ").append(objectName);
      }
      sb.append(")");

      _tupleName = sb.toString();
    }

    public String getEvent() {
      return _event;
    }

    public String getObjectName() {
      return _objectName;
    }

    /**
     * Joins the event and object name with no separator and swaps spaces and colons for
     * underscores. Callers still pass the result through makeNameSafeForFileName.
     */
    public String getConcatentatedNames() {
      return (_event + _objectName).replace(' ', '_').replace(':', '_');
    }

    public String getTupleName() {
      return _tupleName;
    }

    @Override
    public int hashCode() {
      // Adds the two string hashes, which stays consistent with equals since both fields take part
      // in it.
      return _event.hashCode() + _objectName.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
      EventObjectNamePair other = (EventObjectNamePair)obj;
      return _event.equals(other.getEvent()) && _objectName.equals(other.getObjectName());
    }
  }

}
