/*
 * Builds Oracle diagnostic reports as DatabaseParameterSet tables. Each set is a query against
 * Oracle dictionary or dynamic performance views, read through getContext() with a JDBC type array
 * that matches the select list position by position, then given a localized heading. Three entry
 * points assemble ordered lists of these sets: one for the database parameters report, one for the
 * storage pages, and one for upgrade, which also tags each storage set with a storage set type
 * and, where needed, key and compare columns. Each entry point calls createContext() before its
 * first query. Table space summaries can be widened with DBMS_COMPRESSION ratio estimates, one
 * stored-procedure call per chosen table, each timed and added to the context's instrumented
 * queries.
 */
package com.elnovio.pl.system.database.parameters;

import com.google.common.collect.ArrayListMultimap;
import com.elnovio.pl.system.database.DBLinguisticSearchSupport;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.datamodel.DBStoredProcedure;
import com.elnovio.pl.system.database.dbmsinstrumentation.InstrumentedInstrumentationQuery;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.exception.DBException;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.transaction.ConnectionHandlerFactory;
import com.elnovio.pl.web.controller.UserDisplayableException;

import gw.api.database.DatabaseParameterSet;
import gw.api.tools.DatabaseStorageHelper;
import gw.datatype.JdbcType;
import gw.pl.upgrader.typekey.UpgradeDBStorageSetType;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Oracle-specific support for the database parameters and database storage pages and for the
 * storage sets reported during upgrade.
 */
public class OracleDatabaseParametersSupport extends AbstractDatabaseParametersSupport {

  /**
   * Localized once, when the class is initialized, rather than on each call. It is passed as the
   * third constructor argument of the compression estimate set built in getCompressionEstimates.
   */
  private static final String TABLE_AND_INDEX = PLDisplayKeys.Java_DatabaseStorage_TableAndIndex.localize();

  /**
   * PARAMETER and VALUE head and order the three NLS sets. NAME heads the two linguistic search
   * sets. V$OPTION is both the queried view and the description of the options set, and V$SGA is
   * the view queried for the SGA summary.
   */
  private static final String PARAMETER = "parameter";
  private static final String VALUE = "value";
  private static final String NAME = "name";
  private static final String V$OPTION = "v$option";
  private static final String V$SGA = "v$sga";

  /**
   * The three NLS views share one column list and one type list. Each name here is used both as
   * the FROM target and as the metrics description.
   */
  private static final String NLS_DATABASE_PARAMETERS = "nls_database_parameters";
  private static final String NLS_INSTANCE_PARAMETERS = "nls_instance_parameters";
  private static final String NLS_SESSION_PARAMETERS = "nls_session_parameters";

  /**
   * The trailing space lets a caller append a report title directly after the prefix.
   */
  private static final String ORACLE = "Oracle ";

  public OracleDatabaseParametersSupport() {
  }

  public boolean supportsDatabaseStorageInfo() {
    return true;
  }

  /**
   * @return the only compression level offered, ADVANCED
   */
  public String[] getAvailableCompressionLevels(gw.api.tools.DatabaseStorageHelper helper) {
    // The helper argument is not consulted. A new one-element array is built on every call, so a
    // caller may change it without affecting later calls.
    return new String[]{"ADVANCED"};
  }

  /**
   * Builds the database parameters report in a fixed order: common sets, Oracle views, the
   * linguistic search sets, scheduler and autotask data, system statistics, the two download query
   * sets, patch history, and installed components. Each section pairs a column-name array with a
   * JdbcType array of the same length, where the i-th type describes the i-th selected column. Any
   * edit must change both arrays together, or values will be read with the wrong type.
   */
  protected List<DatabaseParameterSet> getDatabaseParameterSetsCore() {
    // Called first, ahead of every query this method issues.
    createContext();

    ArrayList<DatabaseParameterSet> setList = new ArrayList<DatabaseParameterSet>();

    // common parameter sets
    getCommonDBParameterSets(setList);

    // Reused for each section, and normally added to setList before it is reassigned. The
    // patch-history set near the end is the exception: it is held here until after the two
    // download sets have been added.
    DatabaseParameterSet set;

    //------------------------------------------------------------------
    // Session init parameters from v$parameter2
    //------------------------------------------------------------------
    String[] parameter2Cols = {"num", "name", "type", "display_value", "isdefault",
        "isses_modifiable", "issys_modifiable", "ismodified", "isadjusted",
        "description", "ordinal", "update_comment"};
    // Twelve types for the twelve columns above. num, type and ordinal are read as integers, and
    // the rest as strings.
    JdbcType[] parameter2Classes = {JdbcType.INTEGER, JdbcType.VARCHAR, JdbcType.INTEGER, JdbcType.VARCHAR, JdbcType.VARCHAR,
        JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR,
        JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.INTEGER, JdbcType.VARCHAR};

    // Composes SELECT num, name, ... FROM v$parameter2 ORDER BY name, with no WHERE clause because
    // the filter argument is null.
    set = getDatabaseParameterSet(parameter2Cols, parameter2Classes,
        "v$parameter2", new String[]{"name"}, null, "v$parameter2 (ordered by name)");
    set.setName(PLDisplayKeys.Java_DatabaseParameters_SessionInitParams.localize());
    setList.add(set);

    //------------------------------------------------------------------
    // DB Options and Features
    //------------------------------------------------------------------
    String[] optionCols = {"parameter", "value",};
    JdbcType[] optionClasses = {JdbcType.VARCHAR, JdbcType.VARCHAR};

    // Orders the options by parameter. The same V$OPTION constant serves as the metrics
    // description.
    set = getDatabaseParameterSet(optionCols, optionClasses, V$OPTION, new String[]{"parameter"}, null, V$OPTION);

    set.setName(PLDisplayKeys.Java_DatabaseParameters_DBOptionsAndFeatures.localize());
    setList.add(set);

    //------------------------------------------------------------------
    // SGA Summary Info
    //------------------------------------------------------------------
    String[] sgaCols = {"name", "value"};
    JdbcType[] sgaClasses = {JdbcType.VARCHAR, JdbcType.VARCHAR};
    // value is read as VARCHAR, so SGA sizes appear as text rather than numbers.
    set = getDatabaseParameterSet(sgaCols, sgaClasses, V$SGA, new String[]{"name"}, null, "v$sga (ordered by name)");
    set.setName(PLDisplayKeys.Java_DatabaseParameters_SGASummaryInfo.localize());
    setList.add(set);

    //------------------------------------------------------------------
    // State of Current Instance
    //------------------------------------------------------------------
    String[] instanceCols = {"instance_number", "instance_name", "host_name", "version", "startup_time", "status", "parallel",
        "thread#", "archiver", "log_switch_wait", "logins", "shutdown_pending", "database_status", "instance_role",
        "active_state"};
    // startup_time is the only TIMESTAMP. instance_number and thread# are read as integers.
    JdbcType[] instanceClasses = {JdbcType.INTEGER, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.TIMESTAMP, JdbcType.VARCHAR, JdbcType.VARCHAR,
        JdbcType.INTEGER, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR,
        JdbcType.VARCHAR};

    // An empty order-by array yields a query with no ORDER BY clause, which gives SELECT
    // instance_number, ... FROM v$instance.
    set = getDatabaseParameterSet(instanceCols, instanceClasses, "v$instance", new String[0], null, "v$instance");
    set.setName(PLDisplayKeys.Java_DatabaseParameters_StateOfCurrentInstance.localize());
    setList.add(set);

    //------------------------------------------------------------------
    // NLS parameter settings
    //------------------------------------------------------------------
    String[] nlsParamsCols = {PARAMETER, VALUE};
    JdbcType[] nlsParamsClasses = {JdbcType.VARCHAR, JdbcType.VARCHAR};
    // The three NLS sets differ only in the view they read, and each is ordered by parameter.
    set = getDatabaseParameterSet(nlsParamsCols, nlsParamsClasses, NLS_DATABASE_PARAMETERS, new String[]{PARAMETER}, null, NLS_DATABASE_PARAMETERS);
    set.setName(PLDisplayKeys.Java_DatabaseParameters_PermanentNlsDbParams.localize());
    setList.add(set);

    set = getDatabaseParameterSet(nlsParamsCols, nlsParamsClasses, NLS_INSTANCE_PARAMETERS, new String[]{PARAMETER}, null, NLS_INSTANCE_PARAMETERS);
    set.setName(PLDisplayKeys.Java_DatabaseParameters_NlsInstanceParams.localize());
    setList.add(set);

    set = getDatabaseParameterSet(nlsParamsCols, nlsParamsClasses, NLS_SESSION_PARAMETERS, new String[]{PARAMETER}, null, NLS_SESSION_PARAMETERS);
    set.setName(PLDisplayKeys.Java_DatabaseParameters_NlsSessionParams.localize());
    setList.add(set);

    //------------------------------------------------------------------
    // Linguistic Search Options
    //------------------------------------------------------------------
    setList.add(getLinguisticSearchOptionsParamaterSet());
    // Follows the options set with one row per stored procedure that DBLinguisticSearchSupport
    // reports. No SQL is issued for either of these two sets.
    setList.add(getLinguisticSearchOraFunctions());
    //------------------------------------------------------------------
    // Scheduler Jobs
    //------------------------------------------------------------------
    String[] jobsCols = {"job_name", "job_subname", "program_name", "last_start_date", "next_run_date"};
    JdbcType[] jobsClasses = {JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.TIMESTAMP, JdbcType.TIMESTAMP};
    // Only jobs with a non-null program_name appear, ordered by last_start_date. The WHERE text is
    // inserted into the query verbatim.
    set = getDatabaseParameterSet(jobsCols, jobsClasses, "dba_scheduler_jobs", new String[]{"last_start_date"}, "program_name IS NOT NULL", "dba_scheduler_jobs");
    set.setName(PLDisplayKeys.Java_DatabaseParameters_DBASchedulerJobs.localize());
    setList.add(set);

    //---------------------------------------------------------------------------------------------------------------------------------------------
    // Auto Background DBA tasks
    String[] autotaskCols = {"client_name", "status", "mean_job_duration", "max_duration_last_7_days", "max_duration_last_30_days",
        "max_window_start_time", "windows_with_autotask_enabled", "last_change"};
    // The three duration columns are converted with TO_CHAR in the SQL below, which is why their
    // types are VARCHAR. windows_with_autotask_enabled is a COUNT(*) read as an integer.
    JdbcType[] autotaskClasses = {JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.TIMESTAMP,
        JdbcType.INTEGER, JdbcType.TIMESTAMP};
    // Uses the overload that runs a complete SQL string. max_window_start_time is a correlated
    // subquery for each client. The enabled-window count has no correlation to c, so every row
    // carries the same count.
    set = getDatabaseParameterSet(autotaskCols, autotaskClasses,
        "SELECT c.client_name," +
            "        c.status," +
            "        TO_CHAR(c.mean_job_duration) mean_job_duration," +
            "        TO_CHAR(c.max_duration_last_7_days) max_duration_last_7_days," +
            "        TO_CHAR(c.max_duration_last_30_days) max_duration_last_30_days," +
            "        ( SELECT MAX(window_start_time)" +
            "          FROM dba_autotask_client_history ch" +
            "          WHERE ch.client_name = c.client_name) max_window_start_time," +
            "        ( SELECT COUNT(*)" +
            "           FROM dba_autotask_window_clients" +
            "          WHERE autotask_status = 'ENABLED') windows_with_autotask_enabled," +
            "        c.last_change " +
            "FROM dba_autotask_client c " +
            "ORDER BY c.client_name",
        "dba_autotask_client");
    set.setName(PLDisplayKeys.Java_DatabaseParameters_DBAAutotasks.localize());
    setList.add(set);

    //----------------------------------------------------------------------------------------------------------------------------
    // System statistics
    String[] systemStatsCols = {"sname", "pname", "pval1", "pval2"};
    JdbcType[] systemStatsClasses = {JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR};
    // Ordered by sname, then pname, so the parameters of each statistics group stay together.
    set = getDatabaseParameterSet(systemStatsCols, systemStatsClasses,
        "sys.aux_stats$", new String[]{"sname", "pname"}, null, "sys.aux_stats$");
    set.setName(PLDisplayKeys.Java_DatabaseParameters_SystemStatistics.localize());
    setList.add(set);

    //----------------------------------------------------------------------------------------------------------------------------
    // Oracle patch history:  DBA_REGISTRY_HISTORY
    //----------------------------------------------------------------------------------------------------------------------------
    String[] oraclePatchesCols = {"action_time", "action", "namespace", "version", "id", "comments"};
    JdbcType[] oracClasses = {JdbcType.TIMESTAMP, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.INTEGER, JdbcType.VARCHAR};
    // Passing the column array as the order-by list sorts on every column in turn, with
    // action_time first.
    set = getDatabaseParameterSet(oraclePatchesCols, oracClasses, "DBA_REGISTRY_HISTORY", oraclePatchesCols, null, "DBA_REGISTRY_HISTORY");
    set.setName(PLDisplayKeys.Java_DatabaseParameters_OraclePatchHistory.localize());

    // The two download query sets go in ahead of the patch-history set built above. That set is
    // still held in set and is added next.
    setList.add(getSummaryOfQueriesExecutedToBuildDownload());
    setList.add(getQueriesExecutedToBuildDownload());

    setList.add(set);

    //---------------------------------------------------------------------------------------------------------------------------
    // Query the installed components in the database
    String[] oraRegistryCols = {"comp_id", "comp_name", "status", "version",};
    JdbcType[] oraRegistryClasses = {JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR};
    // Complete SQL again, ordered by comp_id. DBA_REGISTRY is only the description here, not a
    // table argument.
    set = getDatabaseParameterSet(oraRegistryCols, oraRegistryClasses,
        "SELECT comp_id, comp_name, status, version FROM dba_registry ORDER BY comp_id", "DBA_REGISTRY");
    set.setName(PLDisplayKeys.Java_DatabaseParameters_OracleRegistry.localize());
    setList.add(set);

    return setList;
  }

  /**
   * Builds the list for the storage pages: the tablespace, table, index and LOB definitions first,
   * then their space summaries, then the two download query sets. The helper is passed only to the
   * table space summary, where it can switch on compression estimates.
   */
  @Override
  protected List<DatabaseParameterSet> getDatabaseStorageSetsCore(gw.api.tools.DatabaseStorageHelper databaseStorageHelper) {

    createContext();

    List<DatabaseParameterSet> sets = new ArrayList<DatabaseParameterSet>();

    sets.add(getTablespaceStorageSet());
    sets.add(getUserTableStorageSet());
    sets.add(getUserIndexesStorageSet());
    sets.add(getLobsStorageSet());
    sets.add(getTablespacesSpaceSummaryStorageSet());
    sets.add(getTablesSpaceSummaryStorageSet(databaseStorageHelper));
    sets.add(getIndexesSpaceSummaryStorageSet());
    sets.add(getLobsSpaceSummaryStorageSet());
    sets.add(getSummaryOfQueriesExecutedToBuildDownload());
    sets.add(getQueriesExecutedToBuildDownload());

    return sets;
  }

  /**
   * For upgrade we want to report on tablespace, table, index and lob info as separate sets,
   * each tagged with its storage set type.
   *
   * @param databaseStorageHelper - provides any extra info relevant for the storage info
   * @return array of sets requested for upgrade container
   */
  @Override
  public DatabaseParameterSet[] getDatabaseStorageSetsForUpgrade(DatabaseStorageHelper databaseStorageHelper) {
    // Uses the same order as getDatabaseStorageSetsCore. Each set is given its upgrade storage set
    // type and, where set here, key and compare columns.
    createContext();
    // Ten slots, filled in order from 0 to 9. Adding a set means growing this array, or the last
    // assignment throws ArrayIndexOutOfBoundsException.
    DatabaseParameterSet[] sets = new DatabaseParameterSet[10];
    int idx = 0;
    sets[idx] = getTablespaceStorageSet();
    sets[idx].setKeyColumns(new int[]{0});  // tablespace_name
    sets[idx].setStorageSetType(UpgradeDBStorageSetType.TC_ORACLETABLESPACEDEF.get());
    idx++;
    sets[idx] = getUserTableStorageSet();
    sets[idx].setKeyColumns(new int[]{0});  // table_name
    sets[idx].setStorageSetType(UpgradeDBStorageSetType.TC_ORACLETABLESDEF.get());
    idx++;
    sets[idx] = getUserIndexesStorageSet();
    // Reorders on the key columns {0, 1} that getUserIndexesStorageSet sets before returning.
    sets[idx].reorderAttributeValuesByKeyColumns();  // move table_name and index_name to key columns
    sets[idx].setStorageSetType(UpgradeDBStorageSetType.TC_ORACLEINDEXESDEF.get());
    idx++;
    sets[idx] = getLobsStorageSet();
    // Key columns {0, 1} come from getLobsStorageSet. No reorder and no compare columns are
    // applied to this set.
    sets[idx].setStorageSetType(UpgradeDBStorageSetType.TC_ORACLELOBSDEF.get());
    idx++;
    sets[idx] = getTablespacesSpaceSummaryStorageSet();
    sets[idx].setKeyColumns(new int[]{0});  // tablespace
    sets[idx].setCompareColumns(new int[]{1, 2, 3});  // size_mb, used_mb, free_mb
    sets[idx].setStorageSetType(UpgradeDBStorageSetType.TC_ORACLETABLESPACE.get());
    idx++;
    // A null helper makes estimatingCompression false, so the upgrade report never calls
    // DBMS_COMPRESSION.
    sets[idx] = getTablesSpaceSummaryStorageSet(null);
    sets[idx].setKeyColumns(new int[]{0});  // table_name
    sets[idx].setCompareColumns(new int[]{1});  // table_size_mb
    sets[idx].setStorageSetType(UpgradeDBStorageSetType.TC_ORACLETABLES.get());
    idx++;
    sets[idx] = getIndexesSpaceSummaryStorageSet();
    sets[idx].setKeyColumns(new int[]{0, 1});  // table_name and index_name key columns
    sets[idx].reorderAttributeValuesByKeyColumns();  // move table_name and index_name to key columns
    sets[idx].setCompareColumns(new int[]{3});  // index_size_mb
    sets[idx].setStorageSetType(UpgradeDBStorageSetType.TC_ORACLEINDEXES.get());
    idx++;
    sets[idx] = getLobsSpaceSummaryStorageSet();
    // Here the compare columns are set before the reorder, so the indexes 4 and 6 refer to the
    // column order before the key columns move.
    sets[idx].setKeyColumns(new int[]{1, 2});  // table_name and column_name
    sets[idx].setCompareColumns(new int[]{4, 6});  // lob_size_mb and lob_index_size_mb
    sets[idx].reorderAttributeValuesByKeyColumns();  // move table_name and column_name to key columns
    sets[idx].setStorageSetType(UpgradeDBStorageSetType.TC_ORACLELOBS.get());
    idx++;
    // The two download query sets are returned without a storage set type.
    sets[idx] = getSummaryOfQueriesExecutedToBuildDownload();
    idx++;
    sets[idx] = getQueriesExecutedToBuildDownload();

    return sets;
  }

  /**
   * Produces one row per table chosen in the helper: the table name, the literal <table> marker,
   * the chosen compression level, and the ratio from getCompressionRatio. All validation happens
   * before the first estimate call. A missing DBMS_COMPRESSION procedure raises DBException, and
   * an empty table selection or a null compression level raises UserDisplayableException.
   */
  private DatabaseParameterSet getCompressionEstimates(DatabaseStorageHelper dbStorageHelper) {
    String PLSQL_COMPRESSION_PACKAGE = "DBMS_COMPRESSION";
    // The check uses the package name. Nothing below runs when procedureExists reports false.
    if (!DatabaseDependencies.getDatabase().getDBCatalogSupport().procedureExists(PLSQL_COMPRESSION_PACKAGE)) {
      throw new DBException(PLDisplayKeys.Java_DatabaseStorage_OracleDBMSCompressionPackageNotInstalledErrorMessage.localize());
    }

    // Localized headings. Column 0 is what mergeCompressionEstimates matches against table names,
    // and columns 2 and 3 are the values it appends to each table row.
    String[] spEstCols = {PLDisplayKeys.Java_DatabaseStorage_SamplingTable.localize(),
        PLDisplayKeys.Java_DatabaseStorage_KeyColumns.localize(),
        PLDisplayKeys.Java_DatabaseStorage_CompressionType.localize(),
        PLDisplayKeys.Java_DatabaseStorage_EstimatedCompressionRatio.localize()};
    JdbcType[] spEstClasses = {JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR};

    Set<String> tables = dbStorageHelper.getTablesToAnalyze(dbStorageHelper.isAnalyzeAllTables());
    // This check guarantees that tabs[0] exists below.
    if (tables.size() == 0) {
      throw new UserDisplayableException(PLDisplayKeys.Java_DatabaseStorage_NoTablesSelectedErrorMessage);
    }
    if (dbStorageHelper.getCompressionLevel() == null) {
      throw new UserDisplayableException(PLDisplayKeys.Java_DatabaseStorage_NoCompressionLevelSelectedErrorMessage);
    }

    // The array follows the Set's iteration order, and that order decides the row order of the
    // result.
    Object[] tabs = tables.toArray();
    String schema = DatabaseDependencies.getDatabase().getSchemaName();
    String compressionLevel = dbStorageHelper.getCompressionLevel();
    // Columns 0 and 1, the table name and the <table> marker, are the key columns.
    DatabaseParameterSet compressionEstSet = new DatabaseParameterSet(spEstCols, new int[]{0, 1}, TABLE_AND_INDEX);
    compressionEstSet.setClasses(spEstClasses);

    // The first row is built outside the loop, and the loop starts at index 1. Both build
    // identical rows, so each table gets exactly one row. A table whose call fails with one of the
    // tolerated errors gets a ratio of 0.
    Object[] newRow = {tabs[0], "<table>", compressionLevel,
        getCompressionRatio(schema, (String) tabs[0], "Get Estimated Data Compression Savings")};

    compressionEstSet.add(newRow);

    for (int i = 1; i < tabs.length; i++) {
      Object[] newRowi = {tabs[i], "<table>", compressionLevel,
          getCompressionRatio(schema, (String) tabs[i], "Get Estimated Data Compression Savings")};

      compressionEstSet.add(newRowi);
    }

    compressionEstSet.setName(PLDisplayKeys.Java_DatabaseStorage_OracleEstimatedOLTPCompressionSavings.localize());
    compressionEstSet.setTransformThisSet(true);
    return compressionEstSet;
  }

  /**
   * Reports each LOB segment with its size and the size of its LOB index. Segment sizes from
   * USER_SEGMENTS are joined to USER_LOBS on segment name and on index name. Sizes are bytes
   * divided by 1024*1024, so a 5242880-byte segment shows as 5.0. Tables matching LIKE 'MDRT_%'
   * are left out. ORDER BY 4 DESC, 2 sorts on the fourth select-list column, TABLESPACENAME,
   * descending, and then on TABLENAME.
   */
  private DatabaseParameterSet getLobsSpaceSummaryStorageSet() {
    String[] lobNameAndSizeCols = {PLDisplayKeys.Java_DatabaseStorage_LOBName.localize(),
        PLDisplayKeys.Java_DatabaseStorage_tableName.localize(),
        PLDisplayKeys.Java_DatabaseStorage_ColumnName.localize(),
        PLDisplayKeys.Java_DatabaseStorage_Tablespace.localize(),
        PLDisplayKeys.Java_DatabaseStorage_LOBSizeMb.localize(),
        PLDisplayKeys.Java_DatabaseStorage_LOBIndexName.localize(),
        PLDisplayKeys.Java_DatabaseStorage_LOBIndexSizeMb.localize()};
    // FLOAT is used for the two size columns at positions 4 and 6, which the upgrade report uses
    // as compare columns.
    JdbcType[] lobNameAndSizeClasses = {JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.FLOAT, JdbcType.VARCHAR, JdbcType.FLOAT};
    DatabaseParameterSet parameterSet = getDatabaseParameterSet(
        lobNameAndSizeCols,
        lobNameAndSizeClasses,
        "SELECT LOBNAME, " +
            "TABLENAME, " +
            "COLNAME, " +
            "TABLESPACENAME, " +
            "LOBSIZEMB, " +
            "LOBINDNAME, " +
            "LOBINDSIZEMB " +
            "FROM (SELECT SEGMENT_NAME LOBNAME, " +
            "BYTES / (1024 * 1024) LOBSIZEMB " +
            "FROM USER_SEGMENTS " +
            "WHERE SEGMENT_TYPE = 'LOBSEGMENT' " +
            ") US1, " +
            "(SELECT SEGMENT_NAME LOBINDNAME, " +
            "BYTES / (1024 * 1024) LOBINDSIZEMB " +
            "FROM USER_SEGMENTS " +
            "WHERE SEGMENT_TYPE = 'LOBINDEX' " +
            ") US2, " +
            "(SELECT TABLE_NAME TABLENAME, " +
            "COLUMN_NAME COLNAME, " +
            "TABLESPACE_NAME TABLESPACENAME, " +
            "INDEX_NAME, " +
            "SEGMENT_NAME " +
            "FROM USER_LOBS) UL " +
            "WHERE US1.LOBNAME = UL.SEGMENT_NAME " +
            "AND US2.LOBINDNAME = INDEX_NAME " +
            "AND UL.TABLENAME NOT LIKE 'MDRT_%' " +
            "ORDER BY 4 DESC, 2",
        "Lobsegment and Lobindex names and their sizes based on allocated extents");

    parameterSet.setName(PLDisplayKeys.Java_DatabaseStorage_LOBsSpaceSummary.localize());
    parameterSet.setClasses(lobNameAndSizeClasses);
    return parameterSet;
  }

  /**
   * Lists index segments with their allocated size, largest first, through ORDER BY 4 DESC. The
   * first branch covers ordinary and partitioned indexes and appends the partition name to the
   * segment name. The second covers spatial indexes through USER_SDO_INDEX_INFO, matching segments
   * on SDO_INDEX_TABLE. UNION, unlike UNION ALL, drops rows that appear in both branches. Column 1
   * is selected as a single space, which holds the place of the key columns.
   */
  private DatabaseParameterSet getIndexesSpaceSummaryStorageSet() {
    String[] indexNameAndSizeCols = {PLDisplayKeys.Java_DatabaseStorage_tableName.localize(),
        PLDisplayKeys.Java_DatabaseStorage_KeyColumns.localize(),
        PLDisplayKeys.Java_DatabaseStorage_IndexName.localize(),
        PLDisplayKeys.Java_DatabaseStorage_IndexSizeMb.localize()};
    JdbcType[] indexNameAndSizeClasses = {JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.FLOAT};
    DatabaseParameterSet parameterSet = getDatabaseParameterSet(
        indexNameAndSizeCols,
        indexNameAndSizeClasses,
        "SELECT TABLE_NAME TABLENAME, " +
            "' ', " +
            "SEGMENT_NAME || ' ' || PARTITION_NAME INDEXNAME, " +
            "BYTES / (1024 * 1024) INDEXSIZEMB " +
            "FROM USER_SEGMENTS, USER_INDEXES " +
            "WHERE SEGMENT_NAME = INDEX_NAME " +
            "AND SEGMENT_TYPE IN ('INDEX', 'INDEX PARTITION', 'INDEX SUBPARTITION') " +
            "UNION " +
            "SELECT TABLE_NAME TABLENAME, " +
            "' ', " +
            "INDEX_NAME, " +
            "BYTES / (1024 * 1024) INDEXSIZEMB " +
            "FROM USER_SEGMENTS, USER_SDO_INDEX_INFO " +
            "WHERE SEGMENT_NAME = SDO_INDEX_TABLE " +
            "ORDER BY 4 DESC",
        "Index name and allocated size based on allocated extents for the index");
    parameterSet.setName(PLDisplayKeys.Java_DatabaseStorage_IndexesSpaceSummary.localize());
    parameterSet.setClasses(indexNameAndSizeClasses);
    // The arguments are positions in this set: 0 holds the table name, 2 the index name, and 1 the
    // placeholder column that the query filled with ' '.
    super.addIndexColumnNames(parameterSet, 0, 2, 1);
    return parameterSet;
  }

  /**
   * Lists table and partition segment sizes from USER_SEGMENTS, ordered by name, skipping names
   * that match MDRT_% or MDXT_%. When the helper asks for compression estimates, the set is
   * widened in place by mergeCompressionEstimates. A null helper is allowed and means no
   * estimates.
   */
  private DatabaseParameterSet getTablesSpaceSummaryStorageSet(DatabaseStorageHelper databaseStorageHelper) {
    String[] tableNameAndSizeCols = {PLDisplayKeys.Java_DatabaseStorage_tableName.localize(),
        PLDisplayKeys.Java_DatabaseStorage_TableSizeMb.localize()};
    JdbcType[] tableNameAndSizeClasses = {JdbcType.VARCHAR, JdbcType.FLOAT};
    // The null test comes first, so a null helper never reaches isEstimateCompression.
    boolean estimatingCompression = databaseStorageHelper != null && databaseStorageHelper.isEstimateCompression();
    DatabaseParameterSet parameterSet = getDatabaseParameterSet(
        tableNameAndSizeCols,
        tableNameAndSizeClasses,
        "SELECT SEGMENT_NAME || ' ' || PARTITION_NAME TABLENAME, " +
            "BYTES  / (1024 * 1024) TABLESIZEMB " +
            "FROM USER_SEGMENTS " +
            "WHERE SEGMENT_TYPE IN ('TABLE', 'TABLE PARTITION', 'TABLE SUBPARTITION') " +
            "AND SEGMENT_NAME NOT LIKE 'MDRT_%' " +
            "AND SEGMENT_NAME NOT LIKE 'MDXT_%' " +
            "ORDER BY TABLENAME ASC",
        "Table name and allocated size based on allocated extents for the table");
    // The heading gains ' + ' and the savings label only when estimates are merged in.
    parameterSet.setName(PLDisplayKeys.Java_DatabaseStorage_TablesSpaceSummary.localize() +
        (estimatingCompression ? " + " + PLDisplayKeys.Java_DatabaseStorage_OracleEstimatedOLTPCompressionSavings.localize() : ""));
    parameterSet.setClasses(tableNameAndSizeClasses);
    if (estimatingCompression) { // If the user asked us to do estimate compression: calculate it and graft into the parameter set
      // getCompressionEstimates is evaluated before the merge starts. If it throws, the exception
      // leaves this method and no partly merged set is returned.
      mergeCompressionEstimates(databaseStorageHelper, parameterSet, getCompressionEstimates(databaseStorageHelper));
    }
    return parameterSet;
  }

  /**
   * Gives size, used and free megabytes per tablespace in two UNION ALL branches. Permanent
   * tablespaces come from DBA_DATA_FILES outer-joined to DBA_FREE_SPACE. NVL turns a missing free
   * total into 0 for the subtraction: 100 MB of user bytes with 30 MB free shows used 70, and with
   * no free extents shows used 100 and a null free column. Temporary tablespaces come from
   * DBA_TEMP_FILES joined to V$TEMP_SPACE_HEADER, which supplies used and free directly.
   */
  private DatabaseParameterSet getTablespacesSpaceSummaryStorageSet() {
    String[] tablespaceSpaceSummaryCols = {PLDisplayKeys.Java_DatabaseStorage_TablespaceName.localize(),
        PLDisplayKeys.Java_DatabaseStorage_SizeMb.localize(),
        PLDisplayKeys.Java_DatabaseStorage_UsedMb.localize(),
        PLDisplayKeys.Java_DatabaseStorage_FreeMb.localize()};
    JdbcType[] tablespaceSpaceSummaryClasses = {JdbcType.VARCHAR, JdbcType.FLOAT, JdbcType.FLOAT, JdbcType.FLOAT};
    DatabaseParameterSet parameterSet = getDatabaseParameterSet(
        tablespaceSpaceSummaryCols,
        tablespaceSpaceSummaryClasses,
        "SELECT DDF.TABLESPACE_NAME TBSPNAME, " +
            "SIZEMB, " +
            "USABLESIZEMB - NVL(FREEMB,0) USEDMB, " +
            "FREEMB " +
            "FROM (SELECT SUM(BYTES) / (1024 * 1024) FREEMB, TABLESPACE_NAME" +
            "         FROM DBA_FREE_SPACE" +
            "         GROUP BY TABLESPACE_NAME) DFS, " +
            "       (SELECT SUM(BYTES) / (1024 * 1024) SIZEMB, " +
            "                 SUM(USER_BYTES) / (1024 * 1024) USABLESIZEMB, TABLESPACE_NAME" +
            "         FROM DBA_DATA_FILES GROUP BY TABLESPACE_NAME) DDF " +
            "WHERE DFS.TABLESPACE_NAME (+) = DDF.TABLESPACE_NAME " +
            "UNION ALL " +
            "SELECT DTF.TABLESPACE_NAME TBSPNAME, " +
            "SIZEMB, USEDMB, FREEMB " +
            "FROM (SELECT SUM(BYTES_FREE) / (1024 * 1024) FREEMB," +
            "       SUM(BYTES_USED) / (1024 * 1024) USEDMB, TABLESPACE_NAME" +
            "         FROM V$TEMP_SPACE_HEADER" +
            "         GROUP BY TABLESPACE_NAME) VTSH, " +
            "       (SELECT SUM(BYTES) / (1024 * 1024) SIZEMB, TABLESPACE_NAME" +
            "         FROM DBA_TEMP_FILES" +
            "         GROUP BY TABLESPACE_NAME) DTF " +
            "WHERE VTSH.TABLESPACE_NAME = DTF.TABLESPACE_NAME " +
            "ORDER BY TBSPNAME",
        "tablespace space");
    parameterSet.setName(PLDisplayKeys.Java_DatabaseStorage_TablespaceSpaceSummary.localize());
    parameterSet.setClasses(tablespaceSpaceSummaryClasses);
    return parameterSet;
  }

  /**
   * Lists the storage settings of each LOB in user_lobs, ordered by table and then column,
   * skipping tables that match BIN$% or MDRT_%. chunk, pctversion, retention and freepools are
   * read as integers, and retention_value as DECIMAL. Key columns {0, 1} make table_name and
   * column_name the row key, and the upgrade report keeps that key.
   */
  private DatabaseParameterSet getLobsStorageSet() {
    String[] lobsCols = {"table_name", "column_name", "segment_name", "tablespace_name", "index_name", "chunk", "pctversion",
        "retention", "freepools", "cache", "logging", "in_row", "encrypt", "compression", "deduplication", "format", "partitioned",
        "securefile", "segment_created", "retention_type", "retention_value"
    };
    JdbcType[] lobsClasses = {JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR,
        JdbcType.INTEGER, JdbcType.INTEGER, JdbcType.INTEGER, JdbcType.INTEGER, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR,
        JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR,
        JdbcType.VARCHAR, JdbcType.DECIMAL
    };
    DatabaseParameterSet parameterSet = getDatabaseParameterSet(lobsCols, lobsClasses, "user_lobs",
        new String[]{"table_name", "column_name"},
        "table_name not like 'BIN$%' AND table_name not like 'MDRT_%'", "user_lobs");
    parameterSet.setName(PLDisplayKeys.Java_DatabaseStorage_UserLOBs.localize());
    parameterSet.setClasses(lobsClasses);
    parameterSet.setKeyColumns(new int[]{0, 1});
    return parameterSet;
  }

  /**
   * Lists the storage and statistics attributes of each index in user_indexes, except those whose
   * index_type contains LOB, ordered by table and index name. The second selected value is a
   * literal space under the heading key columns, which addIndexColumnNames fills later.
   */
  private DatabaseParameterSet getUserIndexesStorageSet() {
    String[] userIndexesCols = {"table_name", "key columns", "index_name", "index_type", "table_owner", "table_type", "uniqueness",
        "compression", "prefix_length", "tablespace_name", "ini_trans", "max_trans", "initial_extent", "next_extent",
        "min_extents", "max_extents", "pct_increase", "pct_threshold", "include_column", "freelists", "freelist_groups", "pct_free",
        "logging", "blevel", "leaf_blocks", "distinct_keys", "avg_leaf_blocks_per_key", "avg_data_blocks_per_key", "clustering_factor",
        "status", "num_rows", "sample_size", "last_analyzed", "degree", "instances", "partitioned", "temporary", "generated", "secondary",
        "buffer_pool", "user_stats", "duration", "pct_direct_access", "ityp_owner", "ityp_name", "parameters", "global_stats", "domidx_status",
        "domidx_opstatus", "funcidx_status", "join_index", "iot_redundant_pkey_elim", "dropped"
    };
    // Types are positional against userIndexesCols. last_analyzed, at position 32, is the only
    // TIMESTAMP.
    JdbcType[] userIndexesClasses = {JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR,
        JdbcType.VARCHAR, JdbcType.INTEGER, JdbcType.VARCHAR, JdbcType.INTEGER, JdbcType.INTEGER, JdbcType.INTEGER, JdbcType.INTEGER,
        JdbcType.INTEGER, JdbcType.INTEGER, JdbcType.INTEGER, JdbcType.INTEGER, JdbcType.INTEGER, JdbcType.INTEGER, JdbcType.INTEGER, JdbcType.INTEGER,
        JdbcType.VARCHAR, JdbcType.INTEGER, JdbcType.INTEGER, JdbcType.INTEGER, JdbcType.INTEGER, JdbcType.INTEGER, JdbcType.INTEGER,
        JdbcType.VARCHAR, JdbcType.INTEGER, JdbcType.INTEGER, JdbcType.TIMESTAMP, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR,
        JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.INTEGER, JdbcType.VARCHAR, JdbcType.VARCHAR,
        JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR
    };
    // This is written out in full rather than composed, because the second column is the literal '
    // ' and not a user_indexes column.
    DatabaseParameterSet parameterSet = getDatabaseParameterSet(userIndexesCols, userIndexesClasses,
        "SELECT table_name, ' ', index_name, index_type, table_owner, table_type, uniqueness,\n" +
            "            compression, prefix_length, tablespace_name, ini_trans, max_trans, initial_extent, next_extent,\n" +
            "            min_extents, max_extents, pct_increase, pct_threshold, include_column, freelists, freelist_groups,\n" +
            "            pct_free, logging, blevel, leaf_blocks, distinct_keys, avg_leaf_blocks_per_key, avg_data_blocks_per_key,\n" +
            "            clustering_factor, status, num_rows, sample_size, last_analyzed, degree, instances,\n" +
            "            partitioned, temporary, generated, secondary, buffer_pool, user_stats, duration,\n" +
            "            pct_direct_access, ityp_owner, ityp_name, parameters, global_stats, domidx_status, domidx_opstatus,\n" +
            "            funcidx_status, join_index, iot_redundant_pkey_elim, dropped FROM user_indexes where index_type not like '%LOB%' ORDER BY table_name, index_name",
        "user indexes");
    parameterSet.setName(PLDisplayKeys.Java_DatabaseStorage_UserIndexes.localize());
    parameterSet.setRowItemLabel(PLDisplayKeys.Java_DatabaseStorage_UserIndex.localize());
    parameterSet.setClasses(userIndexesClasses);
    // The key columns are table_name and the key-columns placeholder, at positions 0 and 1.
    parameterSet.setKeyColumns(new int[]{0, 1});
    addIndexColumnNames(parameterSet, 0, 2, 1);  // Add a column to hold the key columns in this index
    return parameterSet;
  }

  /**
   * Lists the storage attributes of every table in user_tables except names matching MDRT_%,
   * ordered by table name. When the table-level TABLESPACE_NAME, COMPRESSION or COMPRESS_FOR is
   * null, each COALESCE falls back to the value from one row of USER_TAB_PARTITIONS, picked with
   * ROWNUM = 1. The widths set below give one "20" to each of the 47 columns.
   */
  private DatabaseParameterSet getUserTableStorageSet() {
    String[] userTablesCols = {"table_name", "tablespace_name", "cluster_name", "iot_name", "pct_free", "pct_used",
        "ini_trans", "max_trans", "initial_extent", "next_extent", "min_extents", "max_extents", "pct_increase",
        "freelists", "freelist_groups", "logging", "backed_up", "num_rows", "blocks",
        "empty_blocks", "avg_space", "chain_cnt", "avg_row_len", "avg_space_freelist_blocks", "num_freelist_blocks", "degree",
        "instances", "cache", "table_lock", "sample_size", "last_analyzed", "partitioned",
        "iot_type", "temporary", "secondary", "nested", "buffer_pool", "row_movement",
        "global_stats", "user_stats", "duration", "skip_corrupt", "monitoring", "cluster_owner", "dependencies",
        "compression", "compress_for"
    };
    // last_analyzed is the one TIMESTAMP. The counts, sizes and extent settings are INTEGER, and
    // the flags are VARCHAR.
    JdbcType[] userTablesClasses = {JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.INTEGER, JdbcType.INTEGER, JdbcType.INTEGER, JdbcType.INTEGER,
        JdbcType.INTEGER, JdbcType.INTEGER, JdbcType.INTEGER, JdbcType.INTEGER, JdbcType.INTEGER, JdbcType.INTEGER, JdbcType.INTEGER,
        JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.INTEGER, JdbcType.INTEGER, JdbcType.INTEGER, JdbcType.INTEGER, JdbcType.INTEGER,
        JdbcType.INTEGER, JdbcType.INTEGER, JdbcType.INTEGER, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.INTEGER,
        JdbcType.TIMESTAMP, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR,
        JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR,
        JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR
    };
    DatabaseParameterSet parameterSet = getDatabaseParameterSet(userTablesCols, userTablesClasses,
        " SELECT   TABLE_NAME," +
            "           COALESCE(UT.TABLESPACE_NAME," +
            "           (" +
            "           SELECT UTP.TABLESPACE_NAME" +
            "           FROM   USER_TAB_PARTITIONS UTP" +
            "           WHERE  UTP.TABLE_NAME = UT.TABLE_NAME" +
            "           AND    ROWNUM = 1" +
            "           )) TABLESPACE_NAME," +
            "           CLUSTER_NAME," +
            "           IOT_NAME," +
            "           PCT_FREE," +
            "           PCT_USED," +
            "           INI_TRANS," +
            "           MAX_TRANS," +
            "           INITIAL_EXTENT," +
            "           NEXT_EXTENT," +
            "           MIN_EXTENTS," +
            "           MAX_EXTENTS," +
            "           PCT_INCREASE," +
            "           FREELISTS," +
            "           FREELIST_GROUPS," +
            "           LOGGING," +
            "           BACKED_UP," +
            "           NUM_ROWS," +
            "           BLOCKS," +
            "           EMPTY_BLOCKS," +
            "           AVG_SPACE," +
            "           CHAIN_CNT," +
            "           AVG_ROW_LEN," +
            "           AVG_SPACE_FREELIST_BLOCKS," +
            "           NUM_FREELIST_BLOCKS," +
            "           DEGREE," +
            "           INSTANCES," +
            "           CACHE," +
            "           TABLE_LOCK," +
            "           SAMPLE_SIZE," +
            "           LAST_ANALYZED," +
            "           PARTITIONED," +
            "           IOT_TYPE," +
            "           TEMPORARY," +
            "           SECONDARY," +
            "           NESTED," +
            "           BUFFER_POOL," +
            "           ROW_MOVEMENT," +
            "           GLOBAL_STATS," +
            "           USER_STATS," +
            "           DURATION," +
            "           SKIP_CORRUPT," +
            "           MONITORING," +
            "           CLUSTER_OWNER," +
            "           DEPENDENCIES," +
            "           COALESCE(UT.COMPRESSION," +
            "           (" +
            "           SELECT UTP.COMPRESSION" +
            "           FROM   USER_TAB_PARTITIONS UTP" +
            "           WHERE  UTP.TABLE_NAME = UT.TABLE_NAME" +
            "           AND    ROWNUM = 1" +
            "           )) COMPRESSION," +
            "           COALESCE(UT.COMPRESS_FOR," +
            "           (" +
            "           SELECT UTP.COMPRESS_FOR" +
            "           FROM   USER_TAB_PARTITIONS UTP" +
            "           WHERE  UTP.TABLE_NAME = UT.TABLE_NAME" +
            "           AND    ROWNUM = 1" +
            "           )) COMPRESS_FOR" +
            "  FROM     USER_TABLES UT" +
            "  WHERE    TABLE_NAME NOT LIKE 'MDRT_%'" +
            "  ORDER BY UT.TABLE_NAME",
        "user_tables (ordered by table_name)");
    parameterSet.setName(PLDisplayKeys.Java_DatabaseStorage_UserTables.localize());
    parameterSet.setRowItemLabel(PLDisplayKeys.Java_DatabaseStorage_UserTables.localize());
    parameterSet.setClasses(userTablesClasses);
    // Fixed column widths
    parameterSet.setWidths(new String[]{"20", "20", "20", "20", "20", "20", "20", "20", "20", "20", "20", "20",
        "20", "20", "20", "20", "20", "20", "20", "20", "20", "20", "20", "20", "20", "20", "20", "20", "20",
        "20", "20", "20", "20", "20", "20", "20", "20", "20", "20", "20", "20", "20", "20", "20", "20", "20",
        "20"});
    return parameterSet;
  }

  /**
   * Merges the compression estimates set into the dbSet, adding the column description for the compression estimates.
   *
   * @param dbStorageHelper the db storage helper that has compression estimate options
   * @param dbSet           the table space summary set obtained by querying user_segments
   * @param compressionSet  a set of compression estimate results for calls to DBMS_COMPRESSION.GET_COMPRESSION_RATIO
   */
  private void mergeCompressionEstimates(DatabaseStorageHelper dbStorageHelper, DatabaseParameterSet dbSet, DatabaseParameterSet compressionSet) {
    // New rows are collected here, one for each row of dbSet and in the same order. dbSet's values
    // are then replaced with them.
    List<Object[]> attributeValues = new ArrayList<Object[]>();
    // Keyed by upper-cased table name so that the lookup below ignores case. The multimap keeps
    // duplicate keys, but only the first matching estimate is used.
    ArrayListMultimap<String, Object[]> compressionMMap = ArrayListMultimap.create();
    // Assign the compression estimates to a multimap for joining on the user's table space query sets
    Object[][] cattrs = compressionSet.getAttributeValues();
    for (Object[] cattr : cattrs) {
      compressionMMap.put(((String) cattr[0]).toUpperCase(), cattr);
    }
    Object[][] dbattrs = dbSet.getAttributeValues();
    for (Object[] dbattr : dbattrs) {
      // For a missing key, ArrayListMultimap.get returns an empty list rather than null. The inner
      // loop then does not run, and the row takes the not-found branch.
      List<Object[]> attrs = compressionMMap.get(((String) dbattr[0]).toUpperCase());
      boolean foundit = false;
      String dbTname = (String) dbattr[0];
      for (Object[] attr : attrs) {
        String coTname = (String) attr[0];
        if (dbTname.equalsIgnoreCase(coTname)) {
          List<Object> attributeRow = new ArrayList<Object>(Arrays.asList(dbattr));   // attributeRow contains tablename, tablesize
          // Add the compressed table size and compression percentage savings estimates at the end of the row
          // Add to attributeRow compressed table size
          Float compressionRatio = (Float) attr[3];
          Float currentTableSize = (Float) dbattr[1];
          // Example: a size of 100.0 and a ratio of 4.0 give 25.0 compressed. A ratio of 0, which
          // getCompressionRatio returns when no estimate was obtained, leaves the size unchanged.
          Float compressedTableSize = compressionRatio > 0 ? currentTableSize / compressionRatio : currentTableSize;
          attributeRow.add(compressedTableSize > 0 ? compressedTableSize : new Float(0.0));
          // Compute and add to attributeRow the savings percent
          double savings;
          if ((currentTableSize > 0) && (compressedTableSize > 0)) {
            // Rounds to one decimal place. (100 - 25) / 100 * 1000 = 750, which divided by 10
            // gives 75.0 percent. With ratio 3 the compressed size is 33.33, which gives 666.67,
            // rounded to 667, so 66.7.
            savings = (Math.round(((double) currentTableSize - compressedTableSize) / currentTableSize * 1000.d) / 10.d);
          } else {
            savings = 0;  // Do not allow infinity % or negative savings
          }
          // Negative savings are clamped to 0. A ratio of 0.5 gives 200 compressed from 100, which
          // would be -100 percent.
          Float percentSavings = new Float(savings > 0 ? savings : 0.0);
          attributeRow.add(percentSavings);
          // Now add the attributes that come from the compressionEstimationSet at the end of the row
          attributeRow.addAll(Arrays.asList(attr).subList(2, attr.length));
          attributeValues.add(attributeRow.toArray(new Object[attributeRow.size()]));
          foundit = true;
          break;
        }
      }
      // Tables with no estimate row still get the same six columns: zeros for compressed size,
      // savings and ratio, with the helper's requested level between them.
      if (!foundit) {
        List<Object> attributeRow = new ArrayList<Object>(Arrays.asList(dbattr));   // attributeRow contains tablename, tablesize
        // Add the compressed table size,and compression estimation-related columns
        attributeRow.add(new Float("0.0"));
        attributeRow.add(new Float("0.0"));
        attributeRow.add(dbStorageHelper.getCompressionLevel());  // No estimate found, so report the requested compression level
        attributeRow.add(new Float("0.0"));
        attributeValues.add(attributeRow.toArray(new Object[attributeRow.size()]));
      }
    }
    // Merge the compression columns into the output set - dbSet
    // Update the column names
    List<String> attributeNames = new ArrayList<String>(Arrays.asList(dbSet.getAttributeNames()));
    // Add the compression columns names into the dbSet from the estSet
    String[] newAttributeNames = {"Estimated Compressed Table Size",
        PLDisplayKeys.Java_DatabaseStorage_PercentSavings.localize(),
        PLDisplayKeys.Java_DatabaseStorage_CompressionType.localize(),
        PLDisplayKeys.Java_DatabaseStorage_EstimatedCompressionRatio.localize()};
    // The heading order matches the four values appended to each row above. The first heading is a
    // fixed English string, and the other three are localized.
    attributeNames.addAll(Arrays.asList(newAttributeNames));
    // Values and names are replaced together, which widens the set from two columns to six.
    dbSet.setAttributeValues(attributeValues);
    dbSet.setAttributeNames(attributeNames);
  }

  /**
   * Lists tablespace definitions from user_tablespaces, ordered by name. block_size and the extent
   * settings are integers, and the rest are strings.
   */
  private DatabaseParameterSet getTablespaceStorageSet() {
    String[] userTableSpacesCols = {"tablespace_name", "block_size", "initial_extent", "next_extent",
        "min_extents", "max_extents", "pct_increase", "min_extlen", "status", "contents", "logging", "force_logging",
        "extent_management", "allocation_type", "segment_space_management", "def_tab_compression", "retention", "bigfile"};
    JdbcType[] userTableSpacesClasses = {JdbcType.VARCHAR, JdbcType.INTEGER, JdbcType.INTEGER, JdbcType.INTEGER, JdbcType.INTEGER, JdbcType.INTEGER,
        JdbcType.INTEGER, JdbcType.INTEGER, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR,
        JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR
    };
    DatabaseParameterSet parameterSet = getDatabaseParameterSet(userTableSpacesCols, userTableSpacesClasses, "user_tablespaces",
        new String[]{"tablespace_name"}, null, "user_table_spaces (ordered by tablespace_name)");
    parameterSet.setName(PLDisplayKeys.Java_DatabaseStorage_Tablespaces.localize());
    parameterSet.setClasses(userTableSpacesClasses);
    return parameterSet;
  }

  /**
   * Returns the prefix used for report titles.
   */
  public String getReportTitlePrefix() {
    return ORACLE;
  }

  /**
   * Returns detail info for the LOBs -- index name, segment name, etc.
   * This is essentially an adjunct to get data that the more generic TableAndIndexNames and LobNameAndSize
   * do not have.
   *
   * @param tableName table name string to filter on, or null if all lobs wanted
   * @return parameter set of LOB detail data columns
   */
  @Override
  public DatabaseParameterSet getLOBDetailsSet(String tableName) {
    // The index heading is upper-cased, while the other localized headings are used as they are.
    String[] detailCols = {PLDisplayKeys.Java_DatabaseStorage_tableName.localize(),
        PLDisplayKeys.Java_DatabaseStorage_ColumnName.localize(),
        "segment_name",
        PLDisplayKeys.Java_DatabaseStorage_Tablespace_Name.localize(),
        PLDisplayKeys.Java_DatabaseStorage_IndexName.localize().toUpperCase(),
        "chunk", "pctversion", "retention", "freepools", "cache", "logging",
        "encrypt", "compression", "deduplication", "in_row", "format", "partitioned",
        "securefile", "segment_created", "retention_type", "retention_value"};
    JdbcType[] detailClasses = {JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR,
        JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.INTEGER, JdbcType.INTEGER,
        JdbcType.INTEGER, JdbcType.INTEGER, JdbcType.VARCHAR, JdbcType.VARCHAR,
        JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR,
        JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR,
        JdbcType.VARCHAR, JdbcType.INTEGER
    };

    // The query lowercases table_name in its output, and ORDER BY 1 sorts on that lowercased
    // value.
    StringBuilder sql = new StringBuilder();
    sql.append("SELECT LOWER(table_name), column_name, ")
        .append("segment_name, tablespace_name, index_name, ")
        .append("chunk, pctversion, retention, freepools, ")
        .append("cache, logging, encrypt, compression, deduplication, in_row, ")
        .append("format, partitioned, securefile, segment_created, retention_type, retention_value ")
        .append("FROM user_lobs");
    if (tableName != null) {
      // The filter compares against the stored upper-case name, so the argument is upper-cased,
      // and any single quote is doubled to stay inside the SQL literal. For example, a'b becomes
      // 'A''B'.
      sql.append(" WHERE table_name = '").append(tableName.toUpperCase().replace("'", "''")).append("'");
    }
    sql.append(" ORDER BY 1");

    // Uses the SQL-string overload. detailCols serve only as headings, which is why localized
    // labels can appear among them.
    DatabaseParameterSet parameterSet = getDatabaseParameterSet(detailCols, detailClasses, sql.toString(),
        "Additional LOB Info");
    parameterSet.setName("Additional LOB Info");
    parameterSet.setClasses(detailClasses);
    return parameterSet;
  }

  @Override
  public DatabaseParameterSet getPartitionedIndexInfoSet(String tableName) {
    // Position of the partitioning_key_columns column in each row
    final int PARTITIONING_KEY_COLUMNS_INDEX = 7;

    // partition_position appears twice because the query selects uip.partition_position twice, and
    // the headings follow the select list one for one.
    String[] partitionCols = {PLDisplayKeys.Java_DatabaseStorage_tableName.localize(), PLDisplayKeys.Java_DatabaseStorage_IndexName.localize(),
        "partitioning_type", "subpartitioning_type", "partitioning_count", "partitioning_key_count", "subpartitioning_key_count",
        "partitioning_key_columns", "locality", "alignment", "composite", "partition_name", "partition_position",
        "subpartition_count", "high_value", "partition_position", "status"
    };
    JdbcType[] partitionClasses = {JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.INTEGER, JdbcType.INTEGER,
        JdbcType.INTEGER, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.INTEGER,
        JdbcType.INTEGER, JdbcType.VARCHAR, JdbcType.INTEGER, JdbcType.VARCHAR
    };

    // Returns one row per index partition. The settings from user_part_indexes repeat on each
    // partition of that index, next to a correlated count of the index's partitions. Table names
    // come back lowercased.
    StringBuilder sql = new StringBuilder(
        "SELECT LOWER(upi.table_name), " +
            "upi.index_name, " +
            "upi.partitioning_type, " +
            "upi.subpartitioning_type," +
            " (SELECT COUNT(*)" +
            " FROM user_ind_partitions uip2" +
            " WHERE uip2.index_name = upi.index_name)," +
            " upi.partitioning_key_count," +
            " upi.subpartitioning_key_count," +
            " CAST(NULL AS VARCHAR(10))," +
            " upi.locality," +
            " upi.alignment," +
            " uip.composite," +
            " uip.partition_name," +
            " uip.partition_position," +
            " uip.subpartition_count," +
            " uip.high_value," +
            " uip.partition_position," +
            " uip.status " +
            "FROM user_part_indexes upi, user_ind_partitions uip " +
            "WHERE upi.index_name = uip.index_name");
    if (tableName != null) {
      // Extends the WHERE clause with the upper-cased, quote-doubled table name. A null tableName
      // means all tables.
      sql.append(" AND upi.table_name = '").append(tableName.toUpperCase().replace("'", "''")).append("' ");
    }
    sql.append(" ORDER BY upi.table_name, upi.index_name, uip.partition_position ");

    DatabaseParameterSet parameterSet = getDatabaseParameterSet(partitionCols, partitionClasses, sql.toString(), "Partition Info");

    // Customize partitioning_key_columns column:
    if (!parameterSet.isEmpty()) {
      sql = new StringBuilder();
      // Reads the key columns of each partitioned index in column_position order. The table name
      // is found through user_part_indexes by index name and lowercased, so it matches column 0 of
      // the main rows.
      sql.append("SELECT (SELECT LOWER(table_name) FROM user_part_indexes upi WHERE upi.index_name = upkc.name), name, column_name, column_position ")
          .append("FROM user_part_key_columns upkc WHERE object_type = 'INDEX' ORDER BY name, column_position");
      JdbcType[] classes = {JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.INTEGER};
      List<Object[]> results = getContext().read(classes, sql.toString(), "Get partitioning column info for partitioned indexes");

      // hashmap of hashmaps:  1st map key == table name, 2nd map key == index name
      Map<String, Map<String, StringBuilder>> partitioningKeys = new HashMap<String, Map<String, StringBuilder>>();
      for (Object[] row : results) {
        // Reuses the tableName parameter as a loop variable. The argument is not needed once the
        // main SQL has been built.
        tableName = (String) row[0];
        Map<String, StringBuilder> indexesForTable = partitioningKeys.get(tableName);
        if (indexesForTable == null) {
          indexesForTable = new HashMap<String, StringBuilder>();
          partitioningKeys.put(tableName, indexesForTable);
        }
        String indexName = (String) row[1];
        StringBuilder sb = indexesForTable.get(indexName);
        if (sb == null) {
          sb = new StringBuilder();
        } else {
          sb.append(", ");
        }
        String columnName = (String) row[2];
        sb.append(columnName);
        // Putting the builder back does nothing new for an existing entry and stores it for a new
        // one.
        indexesForTable.put(indexName, sb);
      }

      // Fill the partitioning_key_columns column with key_columns info:
      Object[][] attributeValues = parameterSet.getAttributeValues();
      // Writes into the row arrays returned by getAttributeValues. A row whose table or index has
      // no key column entry keeps the null placeholder.
      for (Object[] row : attributeValues) {
        // 0 == table_name, 1 == index name
        Map<String, StringBuilder> indexes = partitioningKeys.get(row[0]);
        if (indexes != null) {
          StringBuilder sb = indexes.get(row[1]);
          if (sb != null) {
            row[PARTITIONING_KEY_COLUMNS_INDEX] = sb.toString();
          }
        }
      }
    }

    parameterSet.setName("Partitioned Index Info");
    parameterSet.setClasses(partitionClasses);
    return parameterSet;
  }

  @Override
  public DatabaseParameterSet getPartitionedTableInfoSet(String tableName) {
    // Column of each row that receives the partitioning key columns
    final int PARTITIONING_KEY_COLUMNS_INDEX = 7;

    String[] partitionCols = {PLDisplayKeys.Java_DatabaseStorage_tableName.localize(),
        "partitioning_type", "subpartitioning_type", "partitioning_count", "def_subpartition_count", "partitioning_key_count", "subpartitioning_key_count",
        "partitioning_key_columns",
        "status", "def_tablespace_name", "def_pct_free", "def_pct_used", "def_ini_trans", "def_initial_extent",
        "def_next_extent", "def_min_extents", "def_max_extents", "def_max_size", "def_pct_increase", "def_freelists", "def_freelist_groups",
        "def_logging", "def_compress_for", "def_buffer_pool", "def_flash_cache", "def_cell_flash_cache", "ref_ptn_constraint_name", "interval",
        "is_nested", "def_segment_creation", "composite", "partition_name", "subpartition_count", "high_value", "high_value_length", "partition_position",
        "tablespace_name", "pct_free", "pct_used", "ini_trans", "max_trans", "initial_extent", "next_extent", "min_extent", "max_extent", "max_size",
        "pct_increase", "freelists", "freelist_groups", "logging", "compression", "compress_for", "num_rows", "blocks", "empty_blocks", "avg_space",
        "chain_cnt", "avg_row_len", "sample_size", "last_analyzed", "buffer_pool", "flash_cache", "cell_flash_cache", "global_stats", "user_stats",
        "is_nested", "parent_table_partition", "interval", "segment_created"
    };
    JdbcType[] partitionClasses = {JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.DECIMAL, JdbcType.DECIMAL, JdbcType.DECIMAL, JdbcType.DECIMAL,
        JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.DECIMAL, JdbcType.DECIMAL, JdbcType.DECIMAL, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR,
        JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR,
        JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.DECIMAL, JdbcType.VARCHAR,
        JdbcType.DECIMAL, JdbcType.DECIMAL, JdbcType.VARCHAR, JdbcType.DECIMAL, JdbcType.DECIMAL, JdbcType.DECIMAL, JdbcType.DECIMAL, JdbcType.DECIMAL, JdbcType.DECIMAL,
        JdbcType.DECIMAL, JdbcType.DECIMAL, JdbcType.DECIMAL, JdbcType.DECIMAL, JdbcType.DECIMAL, JdbcType.DECIMAL, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.DECIMAL,
        JdbcType.DECIMAL, JdbcType.DECIMAL, JdbcType.DECIMAL, JdbcType.DECIMAL, JdbcType.DECIMAL, JdbcType.DECIMAL, JdbcType.TIMESTAMP,
        JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR,
        JdbcType.VARCHAR, JdbcType.VARCHAR
    };

    // Returns one row per table partition. The settings from user_part_tables repeat on each
    // partition, next to a correlated partition count. Table names are lowercased.
    StringBuilder sql = new StringBuilder(
        "SELECT LOWER(upt.table_name), " +
            "upt.partitioning_type, " +
            "upt.subpartitioning_type," +
            " (SELECT COUNT(*)" +
            " FROM user_tab_partitions utp" +
            " WHERE utp.table_name = upt.table_name) AS partition_count, " +
            " upt.def_subpartition_count, " +
            "upt.partitioning_key_count," +
            " upt.subpartitioning_key_count," +
            " CAST(NULL AS VARCHAR(10))," +
            " upt.status," +
            " upt.def_tablespace_name," +
            " upt.def_pct_free," +
            " upt.def_pct_used," +
            " upt.def_ini_trans," +
            " upt.def_initial_extent," +
            " upt.def_next_extent," +
            " upt.def_min_extents," +
            " upt.def_max_extents," +
            " upt.def_max_size," +
            " upt.def_pct_increase," +
            " upt.def_freelists," +
            " upt.def_freelist_groups," +
            " upt.def_logging," +
            " upt.def_compress_for," +
            " upt.def_buffer_pool," +
            " upt.def_flash_cache," +
            " upt.def_cell_flash_cache," +
            " upt.ref_ptn_constraint_name," +
            " upt.interval," +
            " upt.is_nested," +
            " upt.def_segment_creation," +
            " utp.composite," +
            " utp.partition_name," +
            " utp.subpartition_count," +
            " utp.high_value," +
            " utp.high_value_length," +
            " utp.partition_position," +
            " utp.tablespace_name," +
            " utp.pct_free," +
            " utp.pct_used," +
            " utp.ini_trans," +
            " utp.max_trans," +
            " utp.initial_extent," +
            " utp.next_extent," +
            " utp.min_extent," +
            " utp.max_extent," +
            " utp.max_size," +
            " utp.pct_increase," +
            " utp.freelists," +
            " utp.freelist_groups," +
            " utp.logging," +
            " utp.compression," +
            " utp.compress_for," +
            " utp.num_rows," +
            " utp.blocks," +
            " utp.empty_blocks," +
            " utp.avg_space," +
            " utp.chain_cnt," +
            " utp.avg_row_len," +
            " utp.sample_size," +
            " utp.last_analyzed," +
            " utp.buffer_pool," +
            " utp.flash_cache," +
            " utp.cell_flash_cache," +
            " utp.global_stats," +
            " utp.user_stats," +
            " utp.is_nested," +
            " utp.parent_table_partition," +
            " utp.interval," +
            " utp.segment_created " +
            "FROM user_part_tables upt INNER JOIN user_tab_partitions utp " +
            "ON upt.table_name = utp.table_name ");
    if (tableName != null) {
      // The SQL ends in the ON clause, so this filter joins the join condition. With an inner join
      // it still limits the rows to the named table.
      sql.append(" AND upt.table_name = '").append(tableName.toUpperCase().replace("'", "''")).append("' ");
    }
    sql.append(" ORDER BY upt.table_name, utp.partition_position ");

    DatabaseParameterSet parameterSet = getDatabaseParameterSet(partitionCols, partitionClasses, sql.toString(), "Table Partition Info");

    // Customize partitioning_key_columns column:
    if (!parameterSet.isEmpty()) {
      // Unlike the index version, keys are held per table only, because TABLE rows in
      // user_part_key_columns carry the table's name.
      sql = new StringBuilder();
      // name is matched against table_name, and the subquery returns the lowercased table name for
      // each key column row.
      sql.append("SELECT (SELECT LOWER(table_name) FROM user_part_tables upt WHERE upt.table_name = upkc.name), column_name, column_position ")
          .append("FROM user_part_key_columns upkc WHERE object_type = 'TABLE' ORDER BY name, column_position");
      JdbcType[] classes = {JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.INTEGER};
      List<Object[]> results = getContext().read(classes, sql.toString(), "Get partitioning column info for partitioned tables");

      // Example: rows (t, A, 1) and (t, B, 2) map t to "A, B".
      Map<String, StringBuilder> partitioningKeys = new HashMap<String, StringBuilder>();
      for (Object[] row : results) {
        tableName = (String) row[0];
        StringBuilder sb = partitioningKeys.get(tableName);
        if (sb == null) {
          sb = new StringBuilder();
        } else {
          sb.append(", ");
        }
        String columnName = (String) row[1];
        sb.append(columnName);
        partitioningKeys.put(tableName, sb);
      }

      // Fill the partitioning key column with key_columns info:
      Object[][] attributeValues = parameterSet.getAttributeValues();
      for (Object[] row : attributeValues) {
        // row[0] is the lowercased name from the main query, so it matches the keys of this map.
        StringBuilder sb = partitioningKeys.get(row[0]);
        if (sb != null) {
          row[PARTITIONING_KEY_COLUMNS_INDEX] = sb.toString();
        }
      }
    }

    parameterSet.setName("Partitioned Table Info");
    parameterSet.setClasses(partitionClasses);
    return parameterSet;
  }

  /**
   * Convenience API for DatabaseParameterSet - shorter to call for Java writers.
   *
   * @param colNames    -- the column names
   * @param colTypes    -- the types for the columns
   * @param tableName   -- the name of the table from which we must extract the values
   * @param orderByCols - the list of column names used to order the records extracted
   * @param whereClause -- the condition for the WHERE clause, or null for none
   * @param description -- the description for the metrics
   * @return the result of the query in the form of a DatabaseParameterSet
   */
  private DatabaseParameterSet getDatabaseParameterSet(String[] colNames, JdbcType[] colTypes, String tableName, String[] orderByCols, String whereClause, String description) {
    // Example: colNames {name, value}, table v$sga, a null whereClause and orderByCols {name} give
    // SELECT name, value FROM v$sga ORDER BY name.
    StringBuilder sb = new StringBuilder();
    sb.append("SELECT ");

    // Column names are inserted verbatim. They must be valid select-list expressions, which is why
    // callers with localized headings use the SQL-string overload instead.
    for (int ctr = 0; ctr < colNames.length; ctr++) {
      String parameter2Col = colNames[ctr];
      if (ctr > 0) {
        sb.append(", ");
      }
      sb.append(parameter2Col);
    }

    sb.append(" FROM ").append(tableName);
    if (whereClause != null) {
      // A space is left after the condition, and the ORDER BY text starts with its own space, so
      // the two never run together.
      sb.append(" WHERE ").append(whereClause).append(" ");
    }
    // orderByCols must not be null. An empty array produces no ORDER BY clause.
    for (int ctr = 0; ctr < orderByCols.length; ctr++) {
      String orderByCol = orderByCols[ctr];
      if (ctr == 0) {
        sb.append(" ORDER BY ");
      } else {
        sb.append(", ");
      }
      sb.append(orderByCol);
    }
    return getDatabaseParameterSet(colNames, colTypes, sb.toString(), description);
  }

  /**
   * Runs the SQL once through the context and copies every returned row, in the order read, into a
   * new set headed by colNames. colTypes must match the select list position by position.
   */
  private DatabaseParameterSet getDatabaseParameterSet(String[] colNames, JdbcType[] colTypes,
                                                       String sql, String description) {
    DatabaseParameterSet set = new DatabaseParameterSet(colNames);
    // read returns a raw List, so each element is cast to Object[] when it is added.
    List rows = getContext().read(colTypes, sql, description);
    for (Object row : rows) {
      set.add((Object[]) row);
    }
    return set;
  }

  // <name and value pair>
  // <Linguistic search strength, <val>>
  // <Linguistic search function name, <val>>
  private DatabaseParameterSet getLinguisticSearchOptionsParamaterSet() {
    // Two rows built from the DBLinguisticSearchSupport settings, with no SQL issued.
    DatabaseParameterSet set = new DatabaseParameterSet(NAME, VALUE);
    DBLinguisticSearchSupport linguisticSearchSupport = DBLinguisticSearchSupport.getInstance();
    set.add("Linguistic search strength", linguisticSearchSupport.getLinguisticSearchStrength());
    set.add("Linguistic search function name", linguisticSearchSupport.getLinguisticFunctionName());
    set.setName(PLDisplayKeys.Java_DatabaseParameters_LinguisticSearchOptions.localize());
    return set;
  }

  // <function name>
  // << procedure type >>
  // <procedure text>
  private DatabaseParameterSet getLinguisticSearchOraFunctions() {
    // The headings are name, procedure type and procedure text, and there is one row per stored
    // procedure in list order. An empty list yields a set with headings only.
    DatabaseParameterSet set = new DatabaseParameterSet(NAME, PLDisplayKeys.Java_DatabaseParameters_ProcedureType.localize(),
                                                                PLDisplayKeys.Java_DatabaseParameters_ProcedureText.localize());
    DBLinguisticSearchSupport linguisticSearchSupport = DBLinguisticSearchSupport.getInstance();
    List<DBStoredProcedure> procedureList = linguisticSearchSupport.getLinguisticSearchDBStoredProcedureObjects();
    String procedureTypeString;
    for (DBStoredProcedure dbStoredProcedure : procedureList) {
      procedureTypeString = dbStoredProcedure.getDbProcType().getDescription();
      set.add(dbStoredProcedure.getName(),
              procedureTypeString,
              dbStoredProcedure.getText());
    }
    set.setName(PLDisplayKeys.Java_DatabaseParameters_LinguisticSearchOracleFunctions.localize());
    return set;
  }

  /** Returns the compression ratio estimate for a table as a float, obtained from
   * DBMS_COMPRESSION.GET_COMPRESSION_RATIO with compression type 2.
   *
   * @param schema - The owner of the objects to analyze
   * @param table - The name of the table to analyze
   * @param description - Description of the purpose of this call to sp_estimate for metrics
   *
   * @return A ratio of the estimated current size of the table vs the size the table will be when compressed,
   *         or 0 if no estimate could be obtained for the table
   */
  private Float getCompressionRatio(String schema, String table, String description) {
    Date startTime = PLDependencies.getSystemClock().getDateTime();   // Keep track of the start time, so that we can later record this query for metrics
    // Only the owner and table are spliced into the call, upper-cased and with quotes doubled. The
    // six ? placeholders are the procedure's output arguments, registered below as parameters 1 to
    // 6 in the same order.
    String sp_EstimateSQL =
        "call DBMS_COMPRESSION.GET_COMPRESSION_RATIO(" +
            "'CC_OP','" + // scratch tablespace
            schema.toUpperCase().replace("'", "''") + "','" +  // owner name
            table.toUpperCase().replace("'", "''") + "'," +  // the name of the table to analyze
            "null," +       // The partition name
            "2," +          // compression type
            "?," +          // blkcnt_cmp
            "?," +          // blkcnt_uncmp
            "?," +          // row_cmp
            "?," +          // row_uncmp
            "?," +          // cmp_ratio
            "?)";           // comptype_str

    // The connection is reserved before try, so the done() and release() in finally always pair
    // with it, whether the call succeeds, is tolerated with ratio 0, or throws DBException.
    ConnectionHandlerFactory.reserveForReadOnly(); // Reserve a read-only connection
    // Stays 0 when a tolerated SQLException skips the read below. mergeCompressionEstimates treats
    // a ratio of 0 as no compression.
    Float ratio = new Float("0.0");
    CallableStatement stmt = null;
    try {
      Connection conn = ConnectionHandlerFactory.getActiveConnection().getConnectionForRead();
      // The JDBC escape braces wrap the call text.
      stmt = conn.prepareCall("{" + sp_EstimateSQL + "}");

      stmt.registerOutParameter(1, Types.INTEGER); // "blkcnt_cmp"   -- Estimate for number of compressed blocks produced.
      stmt.registerOutParameter(2, Types.INTEGER); // "blkcnt_uncmp" -- Number of blocks used sampled uncompressed data
      stmt.registerOutParameter(3, Types.INTEGER); // "row_cmp"      -- Estimate for number of compressed rows produced
      stmt.registerOutParameter(4, Types.INTEGER); // "row_uncmp"    -- Number of rows sampled in uncompressed data
      stmt.registerOutParameter(5, Types.NUMERIC); // "cmp_ratio"    -- Compression ratio for the compressed to uncompressed rows sampled
      stmt.registerOutParameter(6, Types.VARCHAR); // "comptype_str" -- The name of the compression type

      stmt.execute();

      // Only the fifth output, cmp_ratio, is used. A SQL NULL reads back as 0 from getFloat.
      ratio = stmt.getFloat(5);
      stmt.close();
      stmt = null;

    } catch (SQLException e) {
      // avoid closing already closed statement if failed close in line above
      try {
        if (stmt != null) {
          stmt.close();
        }
      } catch (Throwable ignore) {
      }
      // The table may have been dropped, so proceed with processing the batch
      if (e.getSQLState().equals("2000") || e.getErrorCode() == 1403 || e.getErrorCode() == 942 || e.getErrorCode() == 20000) {
        // do nothing
      } else {
        throw new DBException("Problem occurred calling DBMS_COMPRESSION.GET_COMPRESSION_RATIO - " + e.getMessage());
      }
    } finally {
      // Runs on success, on a swallowed error and when DBException is thrown.
      ConnectionHandlerFactory.getActiveConnection().done(); // We must complete the connection
      ConnectionHandlerFactory.release(); // Release the read-only reservation
    }
    // Record this query in the InstrumentedQueries for performance metrics
    Date endTime = PLDependencies.getSystemClock().getDateTime();   // Keep track of the end time for the metrics
    // Adds to the context's running elapsed DB time. A call lasting 2500 ms adds 2500. Timing
    // covers the connection reservation as well as the call.
    getContext().setElapsedDBTime(getContext().getElapsedDBTime() + (endTime.getTime() - startTime.getTime()));
    // Reached only when no DBException was thrown, so failed calls are neither timed nor recorded.
    // The entry records the literal call text with a row count of 1.
    getContext().getInstrumentedQueries().add(
        new InstrumentedInstrumentationQuery(startTime,
            endTime,
            1, // row count recorded for this call
            sp_EstimateSQL,
            description,
            Thread.currentThread().getName(),
            Collections.singletonList("sp_EstimateSQL")));
    return ratio;
  }


}
