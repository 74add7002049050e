/*
 * Builds a downloadable AWR analysis for one Oracle instance name. It lists that instance's
 * snapshots and, for a chosen begin and end snapshot, collects data through AWRInfoBuilder and
 * related helpers. It writes HTML pages, a CSV of ASH events and SQL*Plus scripts into a fixed
 * working directory under the webapp temp dir, then zips that directory and deletes it.
 * downloadAWRInfo can probe GV$ views first, then builds an interval-based cluster from AWR, fills
 * it in two phases around the GV$/AWR merge, and prints per-instance, cluster-wide and RAC pages.
 * downloadUnusedIndexInfo takes a shorter path over a single instance built from the data model.
 * The context object carries settings, snapshot bounds and collected maps from step to step.
 */
package com.elnovio.pl.system.database.awr;

import com.elnovio.commons.collections.NameValuePair;
import com.elnovio.commons.util.ZipUtil;
import com.elnovio.pl.perfdownload.platform.analyzer.html.ASHEventsReportUtil;
import com.elnovio.pl.perfdownload.platform.analyzer.html.HTMLContentPrinter;
import com.elnovio.pl.perfdownload.platform.analyzer.html.HTMLSupport;
import com.elnovio.pl.perfdownload.platform.analyzer.html.SortTableJavaScriptUtil;
import com.elnovio.pl.system.database.Database;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.datamodel.AbstractDBTable;
import com.elnovio.pl.system.database.datamodel.ColumnBasedIndexSchema;
import com.elnovio.pl.system.database.datamodel.DBColumnBasedIndex;
import com.elnovio.pl.system.database.datamodel.DBPrimaryKey;
import com.elnovio.pl.system.database.datamodel.DBTable;
import com.elnovio.pl.system.database.datamodel.DBTypeListTable;
import com.elnovio.pl.system.database.datamodel.PrimaryKeyConstraintSchema;
import com.elnovio.pl.system.database.datamodel.TableSchema;
import com.elnovio.pl.system.database.dbmsinstrumentation.HTMLCell;
import com.elnovio.pl.system.database.dbmsinstrumentation.InstrumentationCategory;
import com.elnovio.pl.system.database.dbmsinstrumentation.OracleCommonInstrumentationSupport;
import com.elnovio.pl.system.database.dbmsinstrumentation.OracleInstrumentationContextBase;
import com.elnovio.pl.system.database.oracleinstrumentation.IOStatisticsBySegment;
import com.elnovio.pl.system.database.oracleinstrumentation.IOStatisticsByTable;
import com.elnovio.pl.system.database.oracleinstrumentation.IOStatisticsByTablespaceAndTable;
import com.elnovio.pl.system.database.oracleinstrumentation.IntervalBasedOracleCluster;
import com.elnovio.pl.system.database.oracleinstrumentation.IntervalBasedOracleInstance;
import com.elnovio.pl.system.database.oracleinstrumentation.OracleAction;
import com.elnovio.pl.system.database.oracleinstrumentation.OracleIndex;
import com.elnovio.pl.system.database.oracleinstrumentation.OracleInstance;
import com.elnovio.pl.system.database.oracleinstrumentation.OraclePersistedIndex;
import com.elnovio.pl.system.database.oracleinstrumentation.OracleQuery;
import com.elnovio.pl.system.database.oracleinstrumentation.OracleTable;
import com.elnovio.pl.system.database.oracleinstrumentation.RACIntervalBasedOracleCluster;
import com.elnovio.pl.system.database.oracleinstrumentation.RowSourcePlanType;
import com.elnovio.pl.system.database.oracleinstrumentation.TimeBasedOracleInstanceImpl;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.exception.DBException;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.logging.PLLoggerCategory;

import gw.api.database.AWRReportUserSettings;
import gw.api.database.DatabaseSnapshotInfo;
import gw.datatype.JdbcType;
import gw.pl.util.FileUtil;
import gw.pl.util.ServletProperties;

import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.sf.cotta.TDirectory;
import net.sf.cotta.TFileFactory;
import net.sf.cotta.TIoException;

import org.apache.commons.io.FileUtils;

/**
 * Holds only the instance name; all report state lives in the per-call context objects, so the
 * methods share nothing but the fixed working and zip paths derived from the webapp temp
 * directory.
 */
public class OracleAWRSupport implements DBAWRSupport, OracleCommonInstrumentationSupport {

  /**
   * File names of the summary pages written into each instance's details directory, plus the
   * script file written into each SQL scripts directory and the cluster's SQL scripts directory.
   */
  private static final String ALL_INDEXES_HTML = "allIndexes.html";
  private static final String ALL_TABLES_HTML = "allTables.html";
  private static final String TRACKED_INDEXES_HTML = "trackedIndexes.html";
  private static final String ORACLE_SCRIPTS_SQL = "oraclescripts.sql";
  private static final String QUERYPLANLINKEXTENSION = "html";
  /**
   * Row limit handed to every context this class creates, in both download paths and in
   * deleteAWRInfo.
   */
  private static final int MAX_ROWS_FOR_ID_QUERIES = 100;
  /**
   * Details subdirectory name that getDetailsDir reports to callers.
   */
  private static String AWRSTATS_SUBDIR = "awrstats";

  /**
   * Instance name that the snapshot queries match case-insensitively against
   * dba_hist_database_instance.instance_name.
   */
  private String _sid;

  public OracleAWRSupport(String sid) {
    this._sid = sid;
  }

  @Override
  public String getDetailsDir() {
    return AWRSTATS_SUBDIR;
  }

  @Override
  public String getQueryPlanLinkExtension() {
    return QUERYPLANLINKEXTENSION;
  }

  @Override
  public DatabaseSnapshotInfo[] getAvailableSnapshots() {
    // Stays null if the read throws DBException, so callers get null rather than an empty array
    // when snapshot data cannot be read.
    DatabaseSnapshotInfo[] snapshots = null;
    try {
      String sql = getSnapshotIdentificationQuery();
      // The column types match the select list of getSnapshotIdentificationQuery: snapshot id,
      // begin and end interval time, an empty string literal, and startup time.
      List<Object[]> rows = getDatabase().read(new JdbcType[]{JdbcType.INTEGER, JdbcType.TIMESTAMP, JdbcType.TIMESTAMP, JdbcType.VARCHAR, JdbcType.TIMESTAMP},
              sql);
      // Rows keep the query's order, newest startup first and then newest end interval first, so
      // index 0 is the most recent snapshot.
      snapshots = new DatabaseSnapshotInfo[rows.size()];
      for (int ctr = 0; ctr < snapshots.length; ctr++) {
        Object[] row = rows.get(ctr);
        // Timestamp values are cast to Date, which works because java.sql.Timestamp extends
        // java.util.Date; the fourth column is always the empty literal from the query.
        snapshots[ctr] = new DatabaseSnapshotInfo((Integer) row[0], (Date) row[1], (Date) row[2], (String) row[3], (Date) row[4]);
      }
    } catch (DBException e) {
      //The Snapshot information is unavailable, return what was read so far (null if nothing).
    }
    return snapshots;
  }

  /**
   * Generates and downloads AWR-based information about the difference in behavior of the database
   * between two snapshots.
   */
  @Override
  public File downloadAWRInfo(AWRReportUserSettings awrReportUserSettings, DatabaseSnapshotInfo beginSnap, DatabaseSnapshotInfo endSnap, 
      DatabaseSnapshotInfo[] availableSnaps) {
    // This local flag alone decides whether the GV$ phase below runs and whether the AWR cluster
    // receives a GV$ cluster to work from.
    boolean probeGV$Tables = awrReportUserSettings.isProbeVDollarTables();
    PLLoggerCategory.SERVER_DATABASE.info("downloadAWRInfo");
    // One context carries the user settings, working directory, row limit and snapshot bounds
    // through every step below.
    AWRContext context = new AWRContext(
        awrReportUserSettings, genTargetDirectory(), MAX_ROWS_FOR_ID_QUERIES, beginSnap, endSnap, availableSnaps);

    // Tracks whether the working directory was already set up in the GV$ branch, because
    // createDirectoryStructure empties an existing root and a second call would erase what the GV$
    // capture wrote.
    boolean createdDirectory = false;
    IntervalBasedOracleCluster gv$oracleCluster = null;
    if (probeGV$Tables) {
      PLLoggerCategory.SERVER_DATABASE.info("getIntervalBasedClusterAndInstances");
      // Passing null builds a cluster without a prior cluster to draw on; this one holds the GV$
      // view data until the merge further down.
      gv$oracleCluster = AWRInfoBuilder.getIntervalBasedClusterAndInstances(context, beginSnap.getId(), endSnap.getId(), null);
      
      PLLoggerCategory.SERVER_DATABASE.info("createDirectoriesAndFiles");
      // Directories are created before the GV$ capture steps rather than at the later point used
      // when GV$ probing is off.
      createDirectoriesAndFiles(context, gv$oracleCluster);
      createdDirectory = true;

      PLLoggerCategory.SERVER_DATABASE.info("captureInfoFromGV$Tables");
      AWRInfoBuilder.captureInfoFromGV$Tables(this, context, gv$oracleCluster);
      
      // In-memory SQL Monitor data is captured only inside the GV$ branch, so that setting has no
      // effect unless GV$ probing is on.
      if (context.isProbeInMemorySQLMonitor()) {
        PLLoggerCategory.SERVER_DATABASE.info("captureInMemoryInfoFromSQLMonitor");
        AWRInfoBuilder.captureInMemoryInfoFromSQLMonitor(context, gv$oracleCluster);
      }
      PLLoggerCategory.SERVER_DATABASE.info("getSysTimeModelStatsFromGV$Tables");
      AWRInfoBuilder.getSysTimeModelStatsFromGV$Tables(context, gv$oracleCluster);
    } 

    //Get instance and database info from table(s)
    PLLoggerCategory.SERVER_DATABASE.info("getIntervalBasedClusterAndInstances");
    // Builds the cluster that all later steps fill and print; it receives the GV$ cluster when one
    // was built, otherwise null.
    IntervalBasedOracleCluster awrOracleCluster = AWRInfoBuilder.getIntervalBasedClusterAndInstances(context, beginSnap.getId(), endSnap.getId(), gv$oracleCluster);

    // Each AWR instance takes the snapshot data held by the context before wait classes and tables
    // are set up.
    for (OracleInstance instance : awrOracleCluster.getAllOracleInstances()) {
      instance.cloneSnapshotsFromContext(context);
    }

    PLLoggerCategory.SERVER_DATABASE.info("initWaitClassesAndEvents");
    awrOracleCluster.initWaitClassesAndEvents(context);

    PLLoggerCategory.SERVER_DATABASE.info("synchIndexNamesInDataModelToOnDiskNames");
    // Index names in the data model are aligned with the on-disk schema before the table and index
    // maps are built from them on the next step.
    synchIndexNamesInDataModelToOnDiskNames(context);
    
    PLLoggerCategory.SERVER_DATABASE.info("buildTableAndIndexMaps");
    context.buildTableAndIndexMaps(awrOracleCluster);
    
    // Without GV$ probing the directories are created here, after the maps exist and just before
    // the first step that writes files.
    if (!createdDirectory) {
      PLLoggerCategory.SERVER_DATABASE.info("createDirectoriesAndFiles");
      createDirectoriesAndFiles(context, awrOracleCluster);
    }

    PLLoggerCategory.SERVER_DATABASE.info("generateInfoNotDependentOnVDollarTables");
    // First phase: reads AWR and ASH data and writes the ASH CSV; it runs before the GV$/AWR
    // merge.
    generateInfoNotDependentOnVDollarTables(context, awrOracleCluster);
    
    // The merge is gated by the context's flag rather than the local one; it combines the GV$
    // cluster built above into the AWR cluster.
    if (context.isProbeGV$Tables()) {
      PLLoggerCategory.SERVER_DATABASE.info("mergeGV$AndAWRInstances");
      AWRInfoMerger.mergeGV$AndAWRInstances(context, gv$oracleCluster, awrOracleCluster);
    }
    
    PLLoggerCategory.SERVER_DATABASE.info("generateInfoDependentOnVDollarTables");
    // Second phase: aggregations and RAC cross-instance objects, which run only after the merge so
    // they see merged data.
    generateInfoDependentOnVDollarTables(context, awrOracleCluster);
    
    // Looks for SQL text still missing after both phases have filled the cluster.
    AWRInfoBuilder.findMissingSQLText(context, awrOracleCluster);
    
    Date dbNow = DatabaseDependencies.getDatabase().getCurrentTimeFromDatabase();
    Date clockNow = PLDependencies.getSystemClock().getDateTime();
    // Offset is database time minus application clock time in milliseconds; positive means the
    // database clock runs ahead.
    long offset = dbNow.getTime() - clockNow.getTime();
    if (offset != 0) {
      // Snapshot times come from the database clock, so subtracting the offset converts them to
      // application time; for example, if the database runs 5000 ms ahead, a snapshot 5000 ms past
      // a minute mark maps to that minute mark. When the clocks agree, nothing is set.
      Date offsetedBeginIntervalTime = new Date(context.getBeginSnap().getSnapTime().getTime()-offset);
      context.setOffsetedBeginIntervalTime(offsetedBeginIntervalTime);
      Date offsetedEndIntervalTime = new Date(context.getEndSnap().getSnapTime().getTime()-offset);
      context.setOffsetedEndIntervalTime(offsetedEndIntervalTime);
    }
    // Each of these optional analyses is enabled by its own context flag and runs after the offset
    // times are set.
    if (context.isConcurrentBatchProcessAndWorkerAnalysis()) {
      PLLoggerCategory.SERVER_DATABASE.info("getConcurrentBatchProcessInfo");
      AWRInfoBuilder.getConcurrentBatchProcessInfo(context, awrOracleCluster);
    }
    if (context.isConcurrentMessagingAnalysis()) {
      PLLoggerCategory.SERVER_DATABASE.info("getConcurrentMessagingInfo");
      AWRInfoBuilder.getConcurrentMessagingInfo(context, awrOracleCluster);
    }
    if (context.isConcurrentHistoryAnalysis()) {
      PLLoggerCategory.SERVER_DATABASE.info("getConcurrentHistoryInfo");
      AWRInfoBuilder.getConcurrentHistoryInfo(context, awrOracleCluster);
    }
    if (context.isIncludeDatabaseStatistics()) {
      PLLoggerCategory.SERVER_DATABASE.info("getDatabaseStatistics");
      AWRInfoBuilder.getDatabaseStatistics(context);
    }
    if (context.isDisplayMetadataForSystemObjects()) {
      PLLoggerCategory.SERVER_DATABASE.info("getMetadataForInstrumentationTables");
      AWRInfoBuilder.getMetadataForInstrumentationTables(context, awrOracleCluster);
    }
    PLLoggerCategory.SERVER_DATABASE.info("printInfo");
    // All collection is finished here; printInfo only renders pages and scripts from the filled
    // cluster and context.
    printInfo(context, awrOracleCluster);
    PLLoggerCategory.SERVER_DATABASE.info("downloadInfo");
    // Returns the zip file; the working directory is deleted once it has been zipped.
    return downloadInfo(context);
  }

  @Override
  public File downloadUnusedIndexInfo(DatabaseSnapshotInfo beginSnap, DatabaseSnapshotInfo endSnap, DatabaseSnapshotInfo[] databaseSnapshotInfos,
      boolean includeInstrumentationTables, boolean includeStagingTables, boolean includeTempTables, boolean includeTypelistTables) {
    try {
      // Uses the smaller base context with the shared working directory and row limit; no user
      // settings are involved in this path.
      AWRContextBase context = new AWRContextBase(beginSnap, endSnap, databaseSnapshotInfos, false, genTargetDirectory(), MAX_ROWS_FOR_ID_QUERIES);

      // This cluster is used only to build the table and index maps and the directory layout; the
      // analysis itself runs on a separate instance.
      IntervalBasedOracleCluster oracleCluster = AWRInfoBuilder.getIntervalBasedClusterAndInstances(context, beginSnap.getId(), endSnap.getId(), null);
  
      synchIndexNamesInDataModelToOnDiskNames(context);
      
      context.buildTableAndIndexMaps(oracleCluster);
  
      createDirectoriesAndFiles(context, oracleCluster);

      // The three flags widen which data-model tables get index entries; staging tables are
      // accepted but not passed on.
      generateInfoForUnusedIndexes(context, includeTypelistTables, includeTempTables, includeInstrumentationTables);
      
      return downloadInfo(context);
    } catch (Exception e) {
      e.printStackTrace();
      throw new RuntimeException(e);
    }
  }

  private void generateInfoForUnusedIndexes(AWRContextBase context, boolean includeTypelistTables, boolean includeTempTables,
      boolean includeInstrumentationTables) {
    // A standalone time-based instance built from the data model rather than taken from the
    // cluster built by the caller.
    OracleInstance oracleInstance = new TimeBasedOracleInstanceImpl(null, null);
    
    // build internal structure
    oracleInstance.initWaitClassesAndEvents(context);
    // Snapshot data is copied from the context before tables and indexes are added.
    oracleInstance.copySnapshotsFromContext(context);
    for (AbstractDBTable table : getDatabase().getDataModel().getAbstractDBTables()) {
      // Typelist tables are skipped unless requested; every other table goes through the
      // instrumentation and temporary checks instead.
      if ( table instanceof DBTypeListTable ) {
        if (!includeTypelistTables) {
          continue;
        }
      } else {
        // Assumes every table that is not a typelist table is a DBTable; any other subtype would
        // fail this cast.
        DBTable dbTable = (DBTable) table;
        boolean instrumentation = dbTable.isInstrumentationTable();
        // A table that is both instrumentation and temporary is skipped if either flag is false.
        if (instrumentation && !includeInstrumentationTables) {
          continue;
        }
        boolean temp = dbTable.isTemporary();
        if (temp && !includeTempTables) {
          continue;
        }
      }
      // Each kept table gets an entry on the instance with one index entry per column-based index
      // and, if present, its primary key index.
      String name = table.getName();
      OracleTable oracleTable = oracleInstance.getTable(name);
      for (DBColumnBasedIndex index : table.getColumnBasedIndexes() ) {
        String indexName = index.getName();
        oracleTable.getIndexOrForceCreation(indexName);
      }
      DBPrimaryKey primaryKey = table.getPrimaryKey();
      if (primaryKey != null) {
        String indexName = primaryKey.getIndexName();
        oracleTable.getIndexOrForceCreation(indexName);
      }
    }
  
    // initialize other dependencies
    AWRInfoBuilder.buildObjectIDToTypeAndNameMap(context);
    AWRAccessPathAnalysisBuilder.analyzeIndexUsage(context, oracleInstance);

    // now generate HTML pages starting with index pages
    AWRAccessPathAnalysisPrinter.printUnusedIndexInfo(this, context, oracleInstance);

    // table pages
    AWRAccessPathAnalysisPrinter.printTablePages(context, this, oracleInstance);

    // query pages
    AWRAccessPathAnalysisPrinter.printQueryPages(context, this, oracleInstance);
    try {
      // Unlike printInfo, this passes the within-instance details path, and an IOException is
      // rethrown unchecked.
      AWRAccessPathAnalysisPrinter.printOtherXML(context, oracleInstance, oracleInstance.getDetailsDirWithinSameInstance());
    } catch (IOException ioe) {
      throw new RuntimeException("Unable to write other_xml from AWR", ioe);
    }
    
    AWRAccessPathAnalysisPrinter.printActionPages(context, this, oracleInstance);
    AWRAccessPathAnalysisPrinter.printParametersAndInstrumentationQueries(this, context, oracleInstance);
    
    AWRAccessPathAnalysisPrinter.printSnapshotPages(context, this, oracleInstance);
    // Written last so it can list the pages produced above.
    AWRAccessPathAnalysisPrinter.printIndexHTMLForInterval(context, oracleInstance);
    
  }

  @Override
  public void deleteAWRInfo(int beginSnap, int endSnap) {
    // Deletes the same fixed working directory the downloads use, whichever snapshots produced it.
    String targetDirectory = genTargetDirectory();
    // This context exists only so genZipFilePath can derive the zip name from the two snapshot
    // ids.
    OracleInstrumentationContextBase context = new OracleInstrumentationContextBase(beginSnap, endSnap, false, targetDirectory, MAX_ROWS_FOR_ID_QUERIES);

    deleteFiles(targetDirectory);
    String zipFile = genZipFilePath(context);
    File file = new File(zipFile);
    // The boolean result of File.delete is not checked, so a zip that is already gone is not
    // reported.
    file.delete();
  }

  @Override
  public String getFunctionalityName() {
    return "AWR";
  }


  @Override
  public String getSnapshotIdentificationQuery() {
    // Lists snapshots whose dbid, instance number and startup time match an instance named like
    // _sid, ignoring case; single quotes in the name are doubled so it stays inside the SQL string
    // literal.
    return "SELECT s.snap_id, BEGIN_INTERVAL_TIME, END_INTERVAL_TIME, '', s.startup_time FROM DBA_HIST_SNAPSHOT s " +
        "WHERE EXISTS (SELECT * FROM dba_hist_database_instance d WHERE s.dbid = d.dbid AND s.instance_number = d.instance_number " +
        "AND s.startup_time = d.startup_time AND LOWER(d.instance_name) = '" +
        _sid.toLowerCase().replace("'", "''") + "') order by s.startup_time desc, s.END_INTERVAL_TIME desc";
  }

  @Override
  public Integer getLastSnapshotIdBeforeStart(Date startTime) {
    // Returns the highest snapshot id whose end interval time is strictly before startTime, for
    // the same instance filter; the timestamp literal is rendered by the database's DB support for
    // the TIMESTAMP type.
    return DatabaseDependencies.getDatabase().selectInteger("SELECT MAX(s.snap_id) FROM DBA_HIST_SNAPSHOT s " +
      "WHERE EXISTS (SELECT * FROM dba_hist_database_instance d WHERE s.dbid = d.dbid AND s.instance_number = d.instance_number " +
      "AND s.startup_time = d.startup_time AND LOWER(d.instance_name) = '" +
      _sid.toLowerCase().replace("'", "''") + "') " +
      "AND END_INTERVAL_TIME < " + getDatabase().getDBSupport().getSQLStringValue(new Timestamp(startTime.getTime()), JdbcType.TIMESTAMP));
  } 

  /**
   * First phase of the full report: sets up tables and indexes on every instance, then reads AWR,
   * ASH, SQL Monitor and statistics data in a fixed order.
   */
  private void generateInfoNotDependentOnVDollarTables(AWRContext context, IntervalBasedOracleCluster oracleCluster) {
    // build internal structure
    for (OracleInstance instance : oracleCluster.getAllOracleInstances()) {
      // Every instance receives the same table and index names from the context maps, so later
      // steps find entries for all data-model tables on each instance.
      for (String tableName : context.getAllTableNames()) {
        OracleTable table = instance.getTable(tableName);
        Set<String> indexNames = context.getTableNameToIndexNamesMap().get(tableName);
        for (String indexName : indexNames) {
          table.getIndexOrForceCreation(indexName);
        }
      }
    }
  
    // initialize other dependencies
    AWRInfoBuilder.buildObjectIDToTypeAndNameMap(context);
    AWRInfoBuilder.getMaxNumCPUsForInterval(context, oracleCluster);
    AWRInfoBuilder.getAllSQLTextWithinInterval(context, oracleCluster);
    // SQL text and query plans for the interval are read before the ASH steps and the
    // bind-variable and outline steps below.
    AWRInfoBuilder.getAWRQueryPlansForInterval(context, oracleCluster);
    // On-disk SQL Monitor data is read only when the setting is on, independently of GV$ probing.
    if (context.isProbeOnDiskSQLMonitor()) {
      AWRInfoBuilder.captureOnDiskInfoFromSQLMonitor(context, oracleCluster);
    }
    AWRInfoBuilder.captureSQLPlanDirectives(context, oracleCluster);
    AWRInfoBuilder.getQueryHistogramsFromASH(context, oracleCluster);
    AWRInfoBuilder.buildSelectListForOnDiskASHEventQueries(context);
    AWRInfoBuilder.getSummaryOfASHEventsForQueryExecutionsInMultipleSamples(context, oracleCluster);
    // The same flag gates two steps: plans outside the interval here, and the search for queries
    // with several plans further down, after the ASH CSV is written.
    if (context.getSearchForQueriesWithMultiplePlans()) {
      AWRInfoBuilder.getAWRQueryPlansOutsideOfInterval(context, oracleCluster);
    }
    if (context.isCapturePeakedBindVariablesFromAWR()) {
      // peeked binds are read through the cluster's first instance
      AWRInfoBuilder.getPeekedBindVariablesPlansFromAWR(context, oracleCluster.getOracleInstance(1));
    }
    // Accessed tables and indexes, outlines, action resource use and IO wait estimates are read
    // before the ASH CSV step.
    AWRInfoBuilder.getAllAccessedTablesAndIndexesWithinInterval(context, oracleCluster);
    AWRInfoBuilder.getAllOutlinesForSQLInInterval(context, oracleCluster);
    AWRInfoBuilder.getResourceUsageInfoForActions(context, oracleCluster);
    AWRInfoBuilder.getEstimatedDBTimeBySQLIDActionWaitEventAndObjectForIO(context, oracleCluster);
    AWRInfoBuilder.getAllSQLBindVariablesWithinInterval(context, oracleCluster);
    // Writes every on-disk ASH event to CSV and then sets DB time on all queries, so later steps
    // see per-query DB time.
    processAllOnDiskASHEventsAndWriteToCSVFile(context, oracleCluster);
    AWRInfoBuilder.getAWRResourceUsageAndLimit(context, oracleCluster);
    if (context.getSearchForQueriesWithMultiplePlans()) {
      AWRInfoBuilder.getAllQueriesWithMultiplePlans(context, oracleCluster);
    }
    // The begin-only and end-only snapshot searches each have their own flag and run after
    // resource usage and limits are read.
    if (context.isSearchForQueriesInBeginButNotEndSnapshot()) {
      AWRInfoBuilder.getAllSQLInBeginButNotEndSnapshot(context, oracleCluster);
    }
    if (context.isSearchForQueriesNewToEndSnapshot()) {
      AWRInfoBuilder.getAllSQLNewToEndSnapshot(context, oracleCluster);
    }
    
    // The AWR IO statistics read here are printed per instance by printInfo.
    AWRInfoBuilder.getIOStatisticsFromAWR(context, oracleCluster);
    AWRInfoBuilder.getAWROptimizerInfo(context, oracleCluster);
    AWRInfoBuilder.getAvailableSQLHints(context,oracleCluster);

    // more in-depth statistics from the DBA_HIST views
    AWRInfoBuilder.getStatisticsFromDbaHistSysstat(context, oracleCluster);
    AWRInfoBuilder.getStatisticsFromDbaHistWaitstat(context, oracleCluster);
    AWRInfoBuilder.getStatisticsFromDbaHistSysTimeModel(context, oracleCluster);
    AWRInfoBuilder.getStatisticsFromDbaHistSqlSummary(context, oracleCluster);
  }

  /**
   * Second phase, after the GV$/AWR merge: aggregates per instance, then across the cluster, then
   * across RAC instances.
   */
  private void generateInfoDependentOnVDollarTables(AWRContext context, IntervalBasedOracleCluster oracleCluster) {
    for (OracleInstance oracleInstance : oracleCluster.getAllOracleInstances()) {
      // Hot objects are aggregated for each instance before the cluster-wide query steps below.
      oracleInstance.aggregateHotObjects(context);
    }
    AWRInfoBuilder.getQueryPlansSharedByMultipleQueries(oracleCluster);
    AWRInfoBuilder.generateAggregatedQueries(oracleCluster);
    
    AWRInfoBuilder.addQueryTypeResultsToQueries(context, oracleCluster);
    // RAC clusters also build cross-instance objects and then add query-type results for those.
    if (oracleCluster.isRACCluster()) {
      RACIntervalBasedOracleCluster racCluster = (RACIntervalBasedOracleCluster)oracleCluster;
      racCluster.buildCrossInstanceObjects(context, racCluster);
      racCluster.addQueryTypeResultsToQueries(context, racCluster);
    }

  }

  /**
   * Reads and writes the ASH events, then sets DB time for all queries; an IOException from the
   * write is rethrown unchecked and DB time is not set.
   */
  private void processAllOnDiskASHEventsAndWriteToCSVFile(AWRContext context, IntervalBasedOracleCluster oracleCluster) {
    try {
      AWRInfoPrinter.printAllOnDiskASHEventsToCSVFile(this, context, oracleCluster);
    } catch (IOException e) {
      throw new RuntimeException("Unable to get or print all ASH events", e);
    }
    AWRInfoBuilder.setDBTimeForAllQueries(context, oracleCluster);
  }

  /**
   * Each print step wraps its IOException in a RuntimeException with its own message, so the first
   * failure stops every later page and the zip step.
   */
  private void printInfo(AWRContext context, IntervalBasedOracleCluster oracleCluster) {
      //User-configurable flags determine which report sections are rendered
    for (OracleInstance oracleInstance : oracleCluster.getAllOracleInstances()) {
      // V$-based row source plans and IO statistics are printed only when the context says GV$
      // views were probed.
      if (context.isProbeGV$Tables()) {
        try {
          AWRInfoQueryPlanPrinter.printDetailedRowSourcePlansFromVDollarTables(this, context, oracleInstance);
          List<IOStatisticsBySegment> objectIOStatistics = oracleInstance.getV$ObjectIOStatistics();
          List<IOStatisticsByTablespaceAndTable> tableAndTableSpaceIOStatistics = oracleInstance.getV$TableAndTableSpaceIOStatistics();
          List<IOStatisticsByTable> tableIOStatistics = oracleInstance.getV$TableIOStatistics();
          // The false argument marks these statistics as coming from the V$ views; the AWR
          // statistics further down pass true.
          AWRInfoPrinterBase.printIOStatistics(context, this, false, oracleInstance,
              objectIOStatistics, tableAndTableSpaceIOStatistics, tableIOStatistics,
              oracleInstance.getAllReferencedTableNames(),
              context.getTargetDirectory() + File.separator + oracleInstance.getTablesDirectory());
        } catch (IOException ioe) {
          throw new RuntimeException("Unable to write details from V$ tables", ioe);
        }
      }
      try {
        // Peeked-bind row source plans from AWR are printed for every instance, whether or not GV$
        // views were probed.
        AWRInfoQueryPlanPrinter.printRowSourcePlans(context, RowSourcePlanType.PEEKED_BINDS_AWR, oracleInstance);
      } catch (IOException ioe) {
        throw new RuntimeException("Unable to write peeked bind variables from AWR tables", ioe);
      }
      try {
        // Passes the instance's details directory as the output location for other_xml.
        AWRInfoPrinterBase.printOtherXML(context, oracleInstance, oracleInstance.getDetailsDir());
      } catch (IOException ioe) {
        throw new RuntimeException("Unable to write other_xml from AWR", ioe);
      }
      try {
        // Writes allIndexes.html, trackedIndexes.html and allTables.html for this instance and
        // registers a link to each.
        printSummaryPagesForTablesAndIndexesAccessedByQueries(context, oracleInstance);
      } catch (IOException e) {
        throw new RuntimeException("Unable to print pages for query plans by tables and indexes", e);
      }
      try {
        AWRInfoQueryPrinter.printSummaryPagesForQueries(context, oracleInstance, this);
        AWRInfoQueryPrinter.printAllIndividualQueryPages(context, oracleInstance, this);
      } catch (IOException e) {
        throw new RuntimeException("Unable to print pages for queries", e);
      }
      
      // Not wrapped in a try block like its neighbours, as it declares no IOException here.
      AWRInfoQueryPrinter.printQueriesInOnlyOneSnapshotOfInterval(context, this, oracleInstance.asIntervalBasedInstance());

      try {
        AWRInfoPrinter.printResourceUsageByAction(context, this, oracleInstance);
      } catch (IOException e) {
        throw new RuntimeException("Unable to print resource usage by action", e);
      }

      try {
        AWRInfoPersistedTablePrinter.printTablePages(context, this, oracleInstance, oracleCluster);
      } catch (IOException ioe) {
        throw new RuntimeException("Unable to print pages for tables", ioe);
      }
      try {
        List<IOStatisticsBySegment> objectIOStatistics = oracleInstance.getAwrObjectIOStatistics();
        List<IOStatisticsByTablespaceAndTable> tableAndTableSpaceIOStatistics = oracleInstance.getAwrTableAndTableSpaceIOStatistics();
        List<IOStatisticsByTable> tableIOStatistics = oracleInstance.getAwrTableIOStatistics();
        // Same printer and table set as the V$ call above, but with AWR statistics and the true
        // flag, writing to the same tables directory.
        AWRInfoPrinterBase.printIOStatistics(context, this, true, oracleInstance,
            objectIOStatistics, tableAndTableSpaceIOStatistics, tableIOStatistics,
            oracleInstance.getAllReferencedTableNames(),
            context.getTargetDirectory() + File.separator + oracleInstance.getTablesDirectory());
      } catch (IOException e) {
        throw new RuntimeException("Unable to print i/o statistics", e);
      }
      try {
        AWRInfoQueryPrinter.printForceMatchingSignatureGroups(this, context, oracleInstance);
      } catch (IOException e) {
        throw new RuntimeException("Unable to print info about force matching signature groups", e);
      }
      try {
        AWRInfoQueryPrinter.printQueriesMatchingOnFullOrFilteredTokenSets(this, context, oracleInstance);
      } catch (IOException e) {
        throw new RuntimeException("Unable to print info about potentially redundant queries", e);
      }
      try {
        AWRInfoQueryPrinter.printQueryPlansSharedByMultipleQueries(this, context, oracleInstance);
      } catch (IOException e) {
        throw new RuntimeException("Unable to print info about query plans shared by multiple queries", e);
      }

      //don't print files relating to specific wait classes if none were found
      try {
        // Checks the wait classes found in ASH for this instance; with none, both wait-event pages
        // are skipped.
        if (oracleInstance.getFoundASHWaitClasses().size() > 0) {
          AWRInfoPrinter.printIndividualWaitClassAndEventsPages(context, this, oracleInstance);
          AWRInfoPrinter.printWaitEventSummary(this, context, oracleInstance);
        }
      } catch (IOException e) {
        throw new RuntimeException("Unable to print wait event summary", e);
      }
      try {
        AWRInfoPrinter.printInstanceResourceUsage(context, this, oracleInstance.asIntervalBasedInstance());
      } catch (IOException e) {
        throw new RuntimeException("Unable to print instance resource usage summary", e);
      }
      try {
        AWRInfoPrinter.printBeanAnalysis(this, context, oracleInstance.asIntervalBasedInstance());
      } catch (IOException e) {
        throw new RuntimeException("Unable to print bean analysis", e);
      }
  
      // After the snapshot pages, oraclescripts.sql is written from the ASH, AWR and ADDM script
      // text, in that order; building that text also registers the report links on the instance.
      AWRInfoPrinter.printSnapshotPages(context, this, oracleInstance);

      // oraclescripts.sql
      AWRInfoPrinter.writeFile(context.getTargetDirectory() + File.separator + oracleInstance.getSQLScriptsDirectory() + File.separator + ORACLE_SCRIPTS_SQL,
          getASHQueryReportSQLScriptForInstance(context, oracleCluster, oracleInstance.asIntervalBasedInstance())
            + getAWRReportSQLScriptForInstance(context, oracleCluster, oracleInstance.asIntervalBasedInstance())
            + getADDMReportSQLScriptForInstance(context, oracleCluster, oracleInstance.asIntervalBasedInstance()));
    }
    // Cluster-wide concurrency pages use the same flags that gated their collection in
    // downloadAWRInfo.
    if (context.isConcurrentMessagingAnalysis()) {
      try {
        AWRInfoPrinter.printConcurrentMessagingAnalysis(this, context, oracleCluster);
      } catch (IOException e) {
        throw new RuntimeException("Unable to print concurrent messaging", e);
      }
    }
    if (context.isConcurrentBatchProcessAndWorkerAnalysis()) {
      try {
        AWRInfoPrinter.printConcurrentBatchProcessHistory(this, context, oracleCluster);
      } catch (IOException e) {
        throw new RuntimeException("Unable to print concurrent batch process history", e);
      }
      try {
        AWRInfoPrinter.printConcurrentWorkerAnalyses(this, context, oracleCluster);
      } catch (IOException e) {
        throw new RuntimeException("Unable to print concurrent worker analysis", e);
      }
    }
    if (context.isConcurrentHistoryAnalysis()) {
      try {
        AWRInfoPrinter.printConcurrentHistoryAnalyses(this, context, oracleCluster);
      } catch (IOException e) {
        throw new RuntimeException("Unable to print concurrent history analysis", e);
      }
    }
    
    // Version, optimizer environment, SQL hints, database parameters and table info are printed
    // once for the whole cluster, after the per-instance loop.
    try {
      AWRInfoPrinter.printVersionInformation(this, context, oracleCluster);
    } catch (IOException e) {
      throw new RuntimeException("Unable to print version information", e);
    }

    try {
      AWRInfoPrinter.printOptimizerSessionEnvironment(this, context, oracleCluster);
    } catch (IOException e) {
      throw new RuntimeException("Unable to print optimizer setting information", e);
    }

    try {
      AWRInfoPrinter.printAvailableSQLHits(this, context, oracleCluster);
    } catch (IOException e) {
      throw new RuntimeException("Unable to print available SQL Hints", e);
    }

    // generate Database specific information
    try {
      AWRInfoPrinter.printDatabaseParametersForInstance(this, context, oracleCluster);
    } catch (IOException e) {
      throw new RuntimeException("Unable to print database parameters", e);
    }
    try {
      AWRInfoPrinter.printDatabaseTableInfoInstance(this, context, oracleCluster);
    } catch (IOException e) {
      throw new RuntimeException("Unable to print database table info", e);
    }

    // RAC clusters get an extra set of cluster-wide pages and scripts, printed after every
    // single-instance page.
    if (oracleCluster.isRACCluster()) {
      RACIntervalBasedOracleCluster racCluster = (RACIntervalBasedOracleCluster) oracleCluster;
      // The false argument requests cluster-wide V$ statistics, mirroring the per-instance V$
      // call.
      if (context.isProbeGV$Tables()) {
        try {
          Collection<IOStatisticsBySegment> objectIOStatistics = racCluster.getObjectIOStatistics(false);
          Collection<IOStatisticsByTablespaceAndTable> tableAndTableSpaceIOStatistics = racCluster.getTableAndTableSpaceIOStatistics(false);
          Collection<IOStatisticsByTable> tableIOStatistics = racCluster.getTableIOStatistics(false);
          AWRInfoPrinterBase.printIOStatistics(context, this, false, racCluster,
              objectIOStatistics, tableAndTableSpaceIOStatistics, tableIOStatistics,
              racCluster.getAllReferencedTableNames(),
              context.getTargetDirectory() + File.separator + racCluster.getTablesDir());
        } catch (IOException ioe) {
          throw new RuntimeException("Unable to write details from V$ tables", ioe);
        }
      }
      try {
        AWRInfoRACClusterPrinter.printSummaryPagesForClusterQueries(context, racCluster, this);
        AWRInfoRACClusterPrinter.printAllIndividualQueryPagesForCluster(context, racCluster, this);
        AWRInfoRACClusterPrinter.printBeanAnalysis(this, context, racCluster);
      } catch (IOException e) {
        throw new RuntimeException("Unable to print oracle cluster queries", e);
      }
      
      try {
        AWRInfoRACClusterPrinter.printSummaryAndIndividualPagesForActions(context, racCluster, this);
      } catch (IOException e) {
        throw new RuntimeException("Unable to print oracle cluster actions", e);
      }
      
      try {
        AWRInfoRACClusterPrinter.printTablePages(context, racCluster, this);
      } catch (IOException e) {
        throw new RuntimeException("Unable to print oracle cluster actions", e);
      }
      
      try {
        AWRInfoRACClusterPrinter.printClusterResourceUsageByInstance(context, racCluster, this);
      } catch (IOException e) {
        throw new RuntimeException("Unable to print oracle cluster actions", e);
      }
      
      try {
        AWRInfoRACClusterPrinter.printSummaryPagesForSnapshots(context, racCluster, this);
      } catch (IOException e) {
        throw new RuntimeException("Unable to print oracle cluster snapshot summaries", e);
      }

      try {
        // The true argument requests the cluster-wide AWR statistics, mirroring the per-instance
        // AWR call.
        Collection<IOStatisticsBySegment> objectIOStatistics = racCluster.getObjectIOStatistics(true);
        Collection<IOStatisticsByTablespaceAndTable> tableAndTableSpaceIOStatistics = racCluster.getTableAndTableSpaceIOStatistics(true);
        Collection<IOStatisticsByTable> tableIOStatistics = racCluster.getTableIOStatistics(true);
        AWRInfoPrinterBase.printIOStatistics(context, this, true, racCluster,
            objectIOStatistics, tableAndTableSpaceIOStatistics, tableIOStatistics,
            racCluster.getAllReferencedTableNames(),
            context.getTargetDirectory() + File.separator + racCluster.getTablesDir());
      } catch (IOException e) {
        throw new RuntimeException("Unable to print i/o statistics", e);
      }

      try {
        AWRInfoRACClusterPrinter.printWaitEventSummary(this, context, racCluster);
      } catch (IOException e) {
        throw new RuntimeException("Unable to print oracle cluster ASH analysis", e);
      }
      
      // After the link to the RAC AWR report is added, the cluster's own oraclescripts.sql is
      // written in the cluster's SQL scripts directory.
      AWRInfoRACClusterPrinter.addLinkToAWRRACReport(context, racCluster);

      // oraclescripts.sql
      AWRInfoPrinter.writeFile(context.getTargetDirectory() + File.separator + racCluster.getSQLScriptsDirectory()
        + File.separator + ORACLE_SCRIPTS_SQL, racCluster.getSQLScriptForCluster(context));
    }

    try {
      // Parameters and instrumentation queries are printed after all instance and RAC pages.
      AWRInfoPrinter.printParametersAndInstrumentationQueries(this, context, oracleCluster);
    } catch (IOException e) {
      throw new RuntimeException("Unable to print instrumentation queries", e);
    }

    // Runs last so the index page is written after every earlier step has registered its links.
    AWRInfoPrinter.printIndexHTMLForInterval(context, oracleCluster);
  }

  /**
   * Writes the all-indexes page, then the tracked-indexes page, then the all-tables page; each
   * call registers its own link.
   */
  private void printSummaryPagesForTablesAndIndexesAccessedByQueries(AWRContext context, OracleInstance oracleInstance) throws IOException {
    printSummaryPageForIndexesAccessedByQueries(context, oracleInstance, true);
    printSummaryPageForIndexesAccessedByQueries(context, oracleInstance, false);
    printSummaryPageForTablesAccessedByQueries(context, oracleInstance);
  }

  /**
   * Writes one sortable HTML table with a row per data-model table, splitting the SQL IDs that
   * touch it into table-only, table-and-index and index-only groups.
   */
  private void printSummaryPageForTablesAccessedByQueries(AWRContext context, OracleInstance oracleInstance) throws IOException {
    // The file is opened before the try block, so a failure here leaves nothing to close; once
    // opened, the finally block flushes and closes it.
    PrintWriter outputFileWriter = new PrintWriter(new BufferedWriter(FileUtil.getFileWriter(
        context.getTargetDirectory() + File.separator + oracleInstance.getDetailsDir() + File.separator + ALL_TABLES_HTML)));
    try {
      // The link is registered before the page content is written, so it stays registered even if
      // writing fails later.
      oracleInstance.addLinkToPage(InstrumentationCategory.QUERY_PLAN_CATEGORY, new NameValuePair<String, String>("Query plans for all tables",
          oracleInstance.getDetailsDirWithinSameInstance() + "/" + ALL_TABLES_HTML));

      DBTable[] dbTables = getDatabase().getDataModel().getDBTables();

      String title = "All Tables";
      HTMLSupport.writeHTMLHeader(outputFileWriter, null, "AWR Report " + title, true, null);
      new HTMLContentPrinter(title).withTag("H3").print(outputFileWriter);
      String[] columnTitles = new String[]{"Table Name", "Indexes", "Query Plans (table only)", "Query Plans (table and index)", "Query plans (indexes only)"};

      outputFileWriter.println("<table class=\"sortable\" id=\"" + title + "\" border=\"5\"><tr>");
      for (String columnTitle : columnTitles) {
        outputFileWriter.print("<td><strong>" + columnTitle + "</strong></td>");
      }
      outputFileWriter.println("\n</tr>");
      for (DBTable dbTable : dbTables) {
        OracleTable oracleTable = oracleInstance.getTable(dbTable.getName());
        Set<OracleQuery> queriesAccessingTable = oracleTable.getAccessingQueries();
        // tablePlanSet holds SQL IDs of queries that access the table; indexPlanSet holds SQL IDs
        // that access any of its indexes.
        Set<String> tablePlanSet = new HashSet<String>();
        Set<String> indexPlanSet = new HashSet<String>();
        for (OracleQuery oracleQuery : queriesAccessingTable) {
          tablePlanSet.add(oracleQuery.getSQLID());
        }
        for (OraclePersistedIndex oracleIndex : oracleTable.getIndexes()) {
          indexPlanSet.addAll(oracleIndex.getAccessingSQLIDs());
        }

        StringBuilder indexSB = new StringBuilder();
        // The schema is looked up by the upper-cased table name.
        TableSchema tableSchema = context.getDatabaseSchema().getTable(dbTable.getName().toUpperCase());
        PrimaryKeyConstraintSchema primaryKeyConstraintSchema = tableSchema.getPrimaryKeyConstraintSchema();
        // The primary key index comes first and takes no leading comma; each column-based index
        // after it is separated by a comma and a space.
        if (primaryKeyConstraintSchema != null) {
          indexSB.append(primaryKeyConstraintSchema.getIndexName())
              .append(primaryKeyConstraintSchema.getKeyColumnDisplayString());
        }
        for (ColumnBasedIndexSchema cbis : tableSchema.getColumnBasedIndexes()) {
          if (indexSB.length() > 0) {
            indexSB.append(", ");
          }
          indexSB.append(cbis.getName());
          indexSB.append(cbis.getKeyColumnDisplayString());
        }

        // Set arithmetic over SQL IDs: with table IDs {a, b} and index IDs {b, c}, table-only is
        // {a}, table-and-index is {b}, and index-only is {c}.
        Set<String> tableOnlyPlanSet = new HashSet<String>();
        tableOnlyPlanSet.addAll(tablePlanSet);
        tableOnlyPlanSet.removeAll(indexPlanSet);

        Set<String> indexOnlyPlanSet = new HashSet<String>();
        indexOnlyPlanSet.addAll(indexPlanSet);
        indexOnlyPlanSet.removeAll(tablePlanSet);

        Set<String> tableAndIndexPlanSet = new HashSet<String>();
        tableAndIndexPlanSet.addAll(tablePlanSet);
        tableAndIndexPlanSet.retainAll(indexPlanSet);

        // The first cell links to the table's page, and the three plan cells link each SQL ID to
        // its query page.
        HTMLCell[] cells = new HTMLCell[]{
          new HTMLCell(this, dbTable.getName(), dbTable.getName(), oracleInstance.getLinkToIndividualTablePageWithinSameInstance(), true),
          new HTMLCell(this, indexSB.toString(), null, null, true),
          new HTMLCell(this, tableOnlyPlanSet, null, oracleInstance.getLinkToCollectionOfQueryPagesWithinSameInstance(), true),
          new HTMLCell(this, tableAndIndexPlanSet, null, oracleInstance.getLinkToCollectionOfQueryPagesWithinSameInstance(), true),
          new HTMLCell(this, indexOnlyPlanSet, null, oracleInstance.getLinkToCollectionOfQueryPagesWithinSameInstance(), true),
        };
        AWRInfoPrinter.displayHTMLCells(cells, outputFileWriter, true);
      }
      outputFileWriter.println("</table>");
      outputFileWriter.println("</body>\n</html>");
    } finally {
      outputFileWriter.flush();
      outputFileWriter.close();
    }
  }

  /**
   * printAllIndexes selects the file, link text and title, and decides whether primary key rows
   * are listed and whether non-tracked indexes appear.
   */
  private void printSummaryPageForIndexesAccessedByQueries(AWRContext context, OracleInstance oracleInstance, boolean printAllIndexes) throws IOException {
    String fileName = printAllIndexes ? ALL_INDEXES_HTML : TRACKED_INDEXES_HTML;
    String linkDisplay = "Query plans for " + (printAllIndexes ? "all indexes" : "tracked indexes");

    PrintWriter outputFileWriter = new PrintWriter(new BufferedWriter(FileUtil.getFileWriter(
      context.getTargetDirectory() + File.separator + oracleInstance.getDetailsDir() + File.separator + fileName)));
    // The link is registered right after the file is opened and before the try block, so it stays
    // in place even if the page fails to write.
    oracleInstance.addLinkToPage(InstrumentationCategory.QUERY_PLAN_CATEGORY,
        new NameValuePair<String, String>(linkDisplay, oracleInstance.getDetailsDirWithinSameInstance() + "/" + fileName));
    try {
      DBTable[] dbTables = getDatabase().getDataModel().getDBTables();

      String title = printAllIndexes ? "All Indexes" : "Tracked Indexes";
      HTMLSupport.writeHTMLHeader(outputFileWriter, null, "AWR Report " + title, true, null);
      new HTMLContentPrinter(title).withTag("H3").print(outputFileWriter);
      String[] columnTitles = new String[] {"Table Name", "Index", "Description", "Query Plans"};

      outputFileWriter.println("<table class=\"sortable\" id=\"" + title + "\" border=\"5\"><tr>");
      for (String columnTitle : columnTitles) {
        outputFileWriter.print("<td><strong>" + columnTitle + "</strong></td>");
      }
      outputFileWriter.println("\n</tr>");
      for (DBTable dbTable : dbTables) {
        OracleTable oracleTable = oracleInstance.getTable(dbTable.getName());
        List<DBColumnBasedIndex> allIndexes = Arrays.asList(dbTable.getColumnBasedIndexes());
        List<DBColumnBasedIndex> indexes;
        // In all-indexes mode every column-based index is listed, preceded by a primary key row
        // when the table has one.
        if (printAllIndexes) {
          indexes = allIndexes;
          DBPrimaryKey primaryKey = dbTable.getPrimaryKey();
          if (primaryKey != null) {
            OracleIndex oracleIndex = oracleTable.getIndexOrForceCreation(primaryKey.getIndexName());
            oracleIndex.getAccessingSQLIDs();
            List<String> queryPlans = oracleIndex.getAccessingSQLIDs();
            // The primary key row shows the index name followed by "(ID)" and describes it as the
            // primary key on the table.
            HTMLCell[] cells = new HTMLCell[]{
                new HTMLCell(this, dbTable.getName(), null,
                    oracleInstance.getLinkToIndividualTablePageWithinSameInstance(), true),
                new HTMLCell(this, primaryKey.getIndexName() + "(ID)",
                    primaryKey.getIndexName(), null, true),
                new HTMLCell(this, "Primary key on " + dbTable.getName(), null, null, true),
                new HTMLCell(this, queryPlans, null, oracleInstance.getLinkToCollectionOfQueryPagesWithinSameInstance(), true)
            };
            AWRInfoPrinter.displayHTMLCells(cells, outputFileWriter, true);
          }
        } else {
          // In tracked mode only indexes flagged to track usage are listed, and the primary key
          // gets no row.
          indexes = new ArrayList<DBColumnBasedIndex>();
          for (DBColumnBasedIndex index : allIndexes) {
            if (index.isTrackUsage()) {
              indexes.add(index);
            }
          }
        }
        for (DBColumnBasedIndex index : indexes) {
          // Each listed index is looked up on the instance's table entry, and the SQL IDs that
          // access it fill the plan column.
          OracleIndex oracleIndex = oracleTable.getIndexOrForceCreation(index.getName());
          List<String> queryPlans = oracleIndex.getAccessingSQLIDs();
          String description = index.getFullDescription();
          HTMLCell[] cells = new HTMLCell[]{
            new HTMLCell(this, dbTable.getName(), null, oracleInstance.getLinkToIndividualTablePageWithinSameInstance(), true),
            new HTMLCell(this, index.getName() + index.getKeyColumnDisplayString(), index.getName(), null, true),
            new HTMLCell(this, description, null, null, true),
            new HTMLCell(this, queryPlans, null, oracleInstance.getLinkToCollectionOfQueryPagesWithinSameInstance(), true)
          };
          AWRInfoPrinter.displayHTMLCells(cells, outputFileWriter, true);
        }
      }
      outputFileWriter.println("</table>");
      outputFileWriter.println("</body>\n</html>");
    } finally {
      outputFileWriter.flush();
      outputFileWriter.close();
    }
  }


  /**
   * Reads the database from DatabaseDependencies on each call rather than holding a reference.
   */
  private Database getDatabase() {
    return DatabaseDependencies.getDatabase();
  }

  /**
   * Zips the context's working directory into the snapshot-named zip, logs whether the zip exists,
   * deletes the working directory and returns the zip file.
   */
  private File downloadInfo(OracleInstrumentationContextBase context) {
    PLLoggerCategory.SERVER_DATABASE.info("genZipFilePath");
    String zipFile = genZipFilePath(context);
    PLLoggerCategory.SERVER_DATABASE.info("zipDirectory");
    String targetDirectory = context.getTargetDirectory();
    ZipUtil.zipDirectory(targetDirectory, zipFile, true);
    File f = new File(zipFile);
    PLLoggerCategory.SERVER_DATABASE.info("File " + zipFile + " exists? " + f.exists());
    // The working directory is deleted even when the log above shows the zip is missing, and the
    // File is returned either way.
    deleteFiles(targetDirectory);
    return f;
  }

  /**
   * Order matters: the directory structure must exist, and be emptied, before the readme and
   * script files are written into it.
   */
  private void createDirectoriesAndFiles(OracleInstrumentationContextBase context, IntervalBasedOracleCluster oracleCluster) {
    createDirectoryStructure(context, oracleCluster);
    oracleCluster.createReadMe(context);
    copyJSFile(context, oracleCluster);
  }

  /**
   * Builds SQL*Plus text that sets the variables read by awrrpti and then runs it from the Oracle
   * home, followed by comparison and per-action ASH scripts.
   */
  private String getAWRReportSQLScriptForInstance(AWRContext context, IntervalBasedOracleCluster oracleCluster, IntervalBasedOracleInstance oracleInstance) {
    StringBuilder strbuf = new StringBuilder();
    strbuf.append("define begin_snap = ").append(oracleCluster.getBeginSnapID()).append(";\n");
    strbuf.append("define end_snap = ").append(oracleCluster.getEndSnapID()).append(";\n");
    strbuf.append("define report_type = html").append(";\n");
    strbuf.append("define num_days = ''").append(";\n");
    strbuf.append("define inst_num = ").append(oracleInstance.getInstanceId()).append(";\n");
    strbuf.append("define dbid = ").append(context.getDbId()).append(";\n");
    strbuf.append("define report_name = ../");
    // For begin snapshot 100 and end snapshot 105 the base name is awrReport_100_105.html; the
    // instance's directory prefix is added for the script path.
    String AWRReportNameBase = "awrReport_" + oracleCluster.getBeginSnapID() + "_" + oracleCluster.getEndSnapID() + ".html";
    String AWRReportName = oracleCluster.getDirectoryPrefix(oracleInstance) + AWRReportNameBase;
    // awrrpti takes the instance number, so it works for single instances and RAC's alike
    strbuf.append(AWRReportName).append(";\n");
    strbuf.append("@?/rdbms/admin/awrrpti;\n");           //OK for RAC

    // Comparison and per-action ASH blocks are appended after the awrrpti call, so they run in the
    // same script.
    strbuf.append(getCompareAllSnapshotIntervalsScriptForInstance(context, oracleCluster, oracleInstance));

    strbuf.append(getsASHReportsForActionsForInstance(context, oracleCluster, oracleInstance));

    StringBuilder sb = new StringBuilder();
    sb.append("AWR report for interval (").append(oracleCluster.getBeginSnapID()).append(", ").append(oracleCluster.getEndSnapID()).append(") (")
        .append(context.getBeginSnap().getSnapTime()).append(", ").append(context.getEndSnap().getSnapTime()).append(")");
    // The link uses the base name without the directory prefix, so it resolves from the instance's
    // own pages.
    oracleInstance.addLinkToPage(InstrumentationCategory.AWR_REPORTS_CATEGORY, new NameValuePair<String, String>(sb.toString(), AWRReportNameBase));
    return strbuf.toString();
  }

  /**
   * Same variable set as the AWR script but with text output and the addmrpti script; exit is
   * appended only for a single-instance cluster.
   */
  private String getADDMReportSQLScriptForInstance(AWRContext context, IntervalBasedOracleCluster oracleCluster, IntervalBasedOracleInstance oracleInstance) {
    StringBuilder strbuf = new StringBuilder();
    strbuf.append("define begin_snap = ").append(oracleCluster.getBeginSnapID()).append(";\n");
    strbuf.append("define end_snap = ").append(oracleCluster.getEndSnapID()).append(";\n");
    strbuf.append("define report_type = txt").append(";\n");
    strbuf.append("define num_days = ''").append(";\n");
    strbuf.append("define inst_num = ").append(oracleInstance.getInstanceId()).append(";\n");
    strbuf.append("define dbid = ").append(context.getDbId()).append(";\n");
    strbuf.append("define report_name = ../");
    // For snapshots 100 and 105 this gives addmReport_100_105.txt, placed under the instance's
    // directory prefix.
    String ADDMReportNameBase = "addmReport_" + oracleCluster.getBeginSnapID() + "_" + oracleCluster.getEndSnapID() + ".txt";
    String ADDMReportName = oracleCluster.getDirectoryPrefix(oracleInstance) + ADDMReportNameBase;
    // for single instance use @?/rdbms/admin/addmrpt
    // for RAC's use @?/rdbms/admin/addmrpti
    strbuf.append(ADDMReportName).append(";\n");
    strbuf.append("@?/rdbms/admin/addmrpti;\n");
    if (!oracleCluster.isRACCluster()) {
      strbuf.append("exit;\n");  // unlike most other scripts, this one is interactive, so we have to explicitly skip the prompt
    }

    StringBuilder sb = new StringBuilder();
    sb.append("ADDM report for interval (").append(oracleCluster.getBeginSnapID()).append(", ").append(oracleCluster.getEndSnapID()).append(") (")
        .append(context.getBeginSnap().getSnapTime()).append(", ").append(context.getEndSnap().getSnapTime()).append(")");
    oracleInstance.addLinkToPage(InstrumentationCategory.AWR_REPORTS_CATEGORY, new NameValuePair<String, String>(sb.toString(), ADDMReportNameBase));
    return strbuf.toString();
  }

  /**
   * Emits one ashrpti block per action in the instance's module, each covering the whole interval
   * and filtering on that action's name.
   */
  private String getsASHReportsForActionsForInstance(AWRContext context, IntervalBasedOracleCluster oracleCluster, IntervalBasedOracleInstance oracleInstance) {
    StringBuilder sb = new StringBuilder();
    String parentPath = "../";
    String reportDir = oracleInstance.getAshReportDirectory() + "/";
    // Reports go into the instance's ASH report directory, one level up from where the script
    // runs.
    String reportPath = parentPath + reportDir;

    // Whole minutes, truncated by integer division; an interval of 5,445,000 ms gives 90.
    long duration = (oracleInstance.getEndIntervalTime().getTime() - oracleInstance.getBeginIntervalTime().getTime()) / 60000 ;
    for (OracleAction oracleAction : oracleInstance.getOurModule().getActions()) {
      String actionName = oracleAction.getName();
      // generates Active Session History report for the action over the interval
      sb.append("define begin_snap = ").append(oracleCluster.getBeginSnapID()).append(";\n");
      sb.append("define end_snap = ").append(oracleCluster.getEndSnapID()).append(";\n");
      sb.append("define report_type = html").append(";\n");
      sb.append("define dbid = ").append(context.getDbId()).append(";\n");
      sb.append("define inst_num = ").append(oracleInstance.getInstanceId()).append(";\n");
      sb.append("define report_type = html").append(";\n");
      sb.append("define begin_time = \"").append(getDateString(oracleInstance.getBeginIntervalTime())).append("\";\n");
      sb.append("define duration = ").append(duration).append(";\n");
      // The action name is cleaned only for the file name, so an action called "Load Page" writes
      // to actionLoad_PageASH.html.
      String ASHReportName = "action" + removeUnsafeCharactersFromAction(actionName) + "ASH" + ".html";
      sb.append("define report_name = ").append(reportPath).append(ASHReportName).append(";\n");
      // The filter uses the action name as given, inside single quotes.
      sb.append("define target_action_name = '").append(actionName).append("';\n");
      sb.append("define target_module_name = ''").append(";\n");
      sb.append("define slot_width = ''").append(";\n");
      sb.append("define target_session_id = ''").append(";\n");
      sb.append("define target_sql_id = ''").append(";\n");
      sb.append("define target_wait_class = ''").append(";\n");
      sb.append("define target_service_hash = ''").append(";\n");
      sb.append("define target_client_id = ''").append(";\n");
      sb.append("define target_plsql_entry = ''").append(";\n");
      sb.append("define target_container = ''").append(";\n");
      sb.append("@?/rdbms/admin/ashrpti;\n");
    }
    return sb.toString();
  }

  /**
   * Emits one awrddrpi comparison block for each pair of adjacent sub-intervals between the begin
   * and end snapshots, registering a link for each report.
   */
  private String getCompareAllSnapshotIntervalsScriptForInstance(AWRContext context, IntervalBasedOracleCluster oracleCluster, IntervalBasedOracleInstance oracleInstance) {
    // Reads distinct snapshot, dbid and instance rows for this instance in the snapshot range, in
    // ascending snapshot order.
    String query = "SELECT DISTINCT s.snap_id, s.dbid, d.instance_number FROM DBA_HIST_SNAPSHOT s, dba_hist_database_instance d WHERE s.dbid = d.dbid AND LOWER(d.instance_name) = '" +
      oracleInstance.getInstanceName().toLowerCase() + "' AND s.snap_id BETWEEN " +
      context.getBeginSnapID() + " AND " + context.getEndSnapID() + " ORDER BY s.snap_id ASC";
    List<Object[]> list = context.read(new JdbcType[]{JdbcType.INTEGER, JdbcType.DECIMAL, JdbcType.INTEGER}, query, "Get information about intermediate snapshots, for use when generating calls to comparison scripts within .sql scripts",
    Arrays.asList("DBA_HIST_SNAPSHOT", "dba_hist_database_instance"));
    // With exactly two rows there are no adjacent sub-intervals to compare; with fewer, the loop
    // below never runs and also returns empty.
    if (list.size() == 2) {
      return "";
    }
    StringBuilder strbuf = new StringBuilder();
    // A three-row sliding window compares (s0, s1) with (s1, s2); for snapshots 100 to 103 this
    // gives two reports: 100-101 against 101-102, and 101-102 against 102-103.
    for (int ctr = 0; ctr < list.size() - 2; ctr++) {
      Object[] beginRow1 = list.get(ctr);
      int beginSnap1 = (Integer) beginRow1[0];
      // The dbid is read as DECIMAL and converted to long; the first and third rows of the window
      // give the two dbid and instance values.
      long beginDBID1 = ((BigDecimal) beginRow1[1]).longValue();
      int beginInstance1 = (Integer) beginRow1[2];
      
      Object[] sharedRow = list.get(ctr+1);
      int sharedSnap = (Integer)sharedRow[0];
      
      Object[] endRow2 = list.get(ctr + 2);
      int endSnap2 = (Integer) endRow2[0];
      long endDBID2 = ((BigDecimal) endRow2[1]).longValue();
      int endInstance2 = (Integer) endRow2[2];

      // define the looping params and making the reports run
      strbuf.append("define dbid = ").append(beginDBID1).append(";\n");
      strbuf.append("define dbid2 = ").append(endDBID2).append(";\n");
      strbuf.append("define inst_num = ").append(beginInstance1).append(";\n");
      strbuf.append("define inst_num2 = ").append(endInstance2).append(";\n");
      strbuf.append("define num_days = '';\n");
      strbuf.append("define num_days2 = '';\n");

      // For window 100, 101, 102 the suffix is 100_101__101_102, so the file is
      // comparisonReport100_101__101_102.html.
      String suffix = beginSnap1 + "_" + sharedSnap + "__" + sharedSnap + "_" + endSnap2;
      String comparisonReportNameBase = "comparisonReport" + suffix + ".html";
      // The prefixed name is used in the script, while the link registered below uses the name
      // without the prefix.
      String comparisonReportName = oracleCluster.getDirectoryPrefix(oracleInstance) + "comparisonReport" + suffix + ".html";
      // Previous reports are in same directory, need to prepend with .. to allow finding the awr report
      strbuf.append("define report_name = ../").append(comparisonReportName).append(";\n");
      // turn on the addm comparison section
      strbuf.append("define report_options=ENABLE_ADDM;\n");
      strbuf.append("define report_type = html").append(";\n");
      strbuf.append("define begin_snap = ").append(beginSnap1).append(";\n");
      strbuf.append("define end_snap = ").append(sharedSnap).append(";\n");
      strbuf.append("define begin_snap2 = ").append(sharedSnap).append(";\n");
      strbuf.append("define end_snap2 = ").append(endSnap2).append(";\n");

      strbuf.append("@?/rdbms/admin/awrddrpi;\n");

      oracleInstance.addLinkToPage(InstrumentationCategory.AWR_REPORTS_CATEGORY, new NameValuePair<String, String>(
        "AWR comparison report for intervals (" + beginSnap1 + ", " + sharedSnap + ") and (" + sharedSnap + ", " + endSnap2 + ")", comparisonReportNameBase));
    }
    return strbuf.toString();
  }

  /**
   * Emits one ashrpti block per query found in ASH, each limited to that SQL ID over the
   * instance's whole interval.
   */
  private String getASHQueryReportSQLScriptForInstance(AWRContext context, IntervalBasedOracleCluster oracleCluster, IntervalBasedOracleInstance oracleInstance) {
    StringBuilder strbuf = new StringBuilder();
    
    Date beginDate = oracleInstance.getBeginIntervalTime();
    Date endDate = oracleInstance.getEndIntervalTime();
    // Whole minutes between the instance's begin and end interval times, truncated by integer
    // division.
    long duration = (endDate.getTime() - beginDate.getTime()) / 60000 ;
    long dbid = context.getDbId();
    int instanceID = oracleInstance.getInstanceId();
    oracleInstance.setInstanceId(instanceID);
    
    //Generate ashrpti.sql code that generate queries on ASH tables
    for (OracleQuery oracleQuery : oracleInstance.getQueries()) {
      // Queries not found in ASH produce no block.
      String sqlidValue = oracleQuery.getSQLID();
      // only queries found in ASH get a query-specific ASH report
      if (oracleQuery.isFoundInASH()) {
        strbuf.append("define dbid = ").append(dbid).append(";\n");
        strbuf.append("define inst_num = ").append(oracleInstance.getInstanceId()).append(";\n");
        strbuf.append("define report_type = html").append(";\n");
        strbuf.append("define begin_time = \"").append(getDateString(beginDate)).append("\";\n");
        strbuf.append("define duration = ").append(duration).append(";\n");
        // The report sits in the instance's details directory as query<sqlid>ASH.html; the script
        // path adds the directory prefix and ../ to it.
        String queryAshReportNameBase = oracleInstance.getDetailsDirWithinSameInstance() + "/query" + sqlidValue + "ASH" + ".html";
        String queryAshReportName = oracleCluster.getDirectoryPrefix(oracleInstance) + queryAshReportNameBase;
        strbuf.append("define report_name = ../").append(queryAshReportName).append(";\n");
        strbuf.append("define target_sql_id = ").append(sqlidValue).append(";\n");
        strbuf.append("define target_module_name = ''").append(";\n");
        strbuf.append("define slot_width = ''").append(";\n");
        strbuf.append("define target_session_id = ''").append(";\n");
        strbuf.append("define target_action_name = ''").append(";\n");
        strbuf.append("define target_wait_class = ''").append(";\n");
        strbuf.append("define target_service_hash = ''").append(";\n");
        strbuf.append("define target_client_id = ''").append(";\n");
        strbuf.append("define target_plsql_entry = ''").append(";\n");
        strbuf.append("define target_container = ''").append(";\n");
        // if you don't want a line to run it's a simple matter of putting -- at start.
        if ( !context.isGenerateCallsToASHScripts()) {
          // The variable definitions are still written; only the report call is commented out.
          strbuf.append("-- ");
        }
        strbuf.append("@?/rdbms/admin/ashrpti;\n");
      }
    }
    return strbuf.toString();
  }

  /**
   * A new formatter is made on each call because SimpleDateFormat instances are not thread-safe;
   * the pattern gives a two-digit year and 24-hour time, which is the begin_time form the ASH
   * scripts here are given.
   */
  private String getDateString(Date beginDate) {
    return new SimpleDateFormat("MM/dd/yy HH:mm:ss").format(beginDate);
  }

  /**
   * Delegates to the data model with the schema held by the context and a false flag.
   */
  private void synchIndexNamesInDataModelToOnDiskNames(AWRContextBase context) {
    getDatabase().getDataModel().synchIndexNamesInDataModelToOnDiskNames(context.getDatabaseSchema(), false);
  }

  private String removeUnsafeCharactersFromAction(String action) {
    // replace every non-word character (anything but letters, digits and underscore) with an underscore
    return action.replaceAll("\\W", "_");
  }

  /**
   * Copies the ASH events workbook and the table-sorting script into the working root, and copies
   * the script again into each of the cluster's JS directories, so pages at any depth can load it.
   */
  private void copyJSFile(OracleInstrumentationContextBase context, IntervalBasedOracleCluster oracleCluster) {
    try {
      TDirectory targetTDirectory = TFileFactory.physicalDir(context.getTargetDirectory());

      // copy the ASH events workbook to the output directory
      ASHEventsReportUtil.copyAshXlsmFileToTarget(targetTDirectory);

      SortTableJavaScriptUtil.copyJsFileToTarget(targetTDirectory);
      
      for (String jsDirectoryName : oracleCluster.getJSDirectoryNames()) {
        SortTableJavaScriptUtil.copyJsFileToTarget(targetTDirectory.dir(jsDirectoryName));
      }
    } catch (TIoException e) {
      // File-system failures are rethrown as DBException carrying the failing path and the
      // original message.
      throw new DBException(PLDisplayKeys.Java_Database_UnableToWriteToFile, e.getPath().toPathString(),
          e.getMessage());
    }
  }

  /**
   * Empties an existing working root, creates it if absent, and then creates each subdirectory the
   * cluster names.
   */
  private void createDirectoryStructure(OracleInstrumentationContextBase context, IntervalBasedOracleCluster oracleCluster) {
    String targetDirectory = context.getTargetDirectory();
    File rootDirectory = new File(targetDirectory);
    // FileUtils.cleanDirectory removes the contents but keeps the root, so the exists check below
    // is false and mkdirs is skipped.
    if (rootDirectory.exists()) {
      try {
        FileUtils.cleanDirectory(rootDirectory);
      } catch (IOException e) {
        throw new DBException(PLDisplayKeys.Java_Database_UnableToCreateDir, rootDirectory.getAbsolutePath());
      }
    }
    // mkdirs also creates any missing parent directories of the root.
    if (!rootDirectory.exists()) {
      boolean success = rootDirectory.mkdirs();
      if (!success) {
        throw new DBException(PLDisplayKeys.Java_Database_UnableToCreateDir, rootDirectory.getAbsolutePath());
      }
    }
    // createSubDir uses mkdir, which creates only the last path element, so any nested name must
    // follow its parent in this list.
    for (String subdir : oracleCluster.getSubDirectoryNames()) {
      createSubDir(rootDirectory, subdir);
    }
  }

  /**
   * Removes the directory and everything in it.
   */
  private void deleteFiles(String targetDirectory) {
    FileUtil.deleteDirectoryRecursively(targetDirectory);
  }

  /**
   * Fixed path: the webapp temp directory plus AWRInfo, shared by every download and by
   * deleteAWRInfo.
   */
  private String genTargetDirectory() {
    return ServletProperties.getWebappContextTempDir().getAbsolutePath()
      + File.separator + getFunctionalityName() + "Info";
  }

  /**
   * Same name as the last part of genTargetDirectory, without the temp path.
   */
  @Override
  public String getFunctionalityDirectoryName() {
    return getFunctionalityName() + "Info";
  }

  /**
   * For snapshots 100 and 105 this gives AWRInfoFrom100To105.zip in the webapp temp directory,
   * beside the working directory.
   */
  private String genZipFilePath(OracleInstrumentationContextBase context) {
    return ServletProperties.getWebappContextTempDir().getAbsolutePath()
      + File.separator + getFunctionalityName() + "InfoFrom" + Integer.toString(context.getBeginSnapID()) + "To" + Integer.toString(context.getEndSnapID()) + ".zip";
  }

  /**
   * An existing subdirectory is left as it is; a failed mkdir raises DBException with the path.
   */
  private void createSubDir(File rootDirectory, String subdir) {
    File subdirFile = new File(rootDirectory, subdir);
    if (!subdirFile.exists()) {
      boolean success = subdirFile.mkdir();
      if (!success) {
        throw new DBException(PLDisplayKeys.Java_Database_UnableToCreateDir, subdirFile.getAbsolutePath());
      }
    }
  }

}
