/*
 * Gathers SQL Server configuration and storage diagnostics into DatabaseParameterSet tables.
 * getDatabaseParameterSetsCore assembles configuration sets from sp_configure, sys.databases,
 * server info, linguistic search and session properties. getDatabaseStorageSetsCore and
 * getDatabaseStorageSetsForUpgrade assemble space, tempdb, fragmentation, usage and allocation
 * sets. Each of these three entry points calls createContext before any helper reads through
 * getContext(). Index physical stats feed two later steps: the high-fragmentation set is filtered
 * from its rows, and, when requested, per-table estimates from
 * sp_estimate_data_compression_savings are merged in as five extra columns.
 */
package com.elnovio.pl.system.database.parameters;

import com.google.common.collect.ArrayListMultimap;
import com.elnovio.pl.system.database.DBCatalogSupport;
import com.elnovio.pl.system.database.DBLinguisticSearchSupport;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.support.RawColumnBasedIndexRow;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.server.Version;
import com.elnovio.pl.web.controller.UserDisplayableException;

import gw.api.database.DatabaseParameterSet;
import gw.api.tools.DatabaseStorageHelper;
import gw.datatype.JdbcType;
import gw.pl.upgrader.typekey.UpgradeDBStorageSetType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Microsoft DatabaseParametersSupport subtype.
 */
public class MicrosoftDatabaseParametersSupport extends AbstractDatabaseParametersSupport {

  /**
   * Localized titles, each resolved once by localize() when the class is initialized and then
   * reused as the name or row label of the sets built below.
   */
  private static final String TABLE_AND_INDEX =
          PLDisplayKeys.Java_DatabaseStorage_TableAndIndex.localize();
  private static final String TABLES_AND_INDEXES =
          PLDisplayKeys.Java_DatabaseStorage_TablesAndIndexes.localize();
  private static final String SQL_SERVER_SESSION_PROPERTIES =
          PLDisplayKeys.Java_DatabaseParameters_SQLServerSessionProperties.localize();
  private static final String SQL_SERVER_SERVER_INSTANCE_ATTRIBUTES_AND_VALUES =
          PLDisplayKeys.Java_DatabaseParameters_SQLServerServerInstanceAttributesandValues.localize();
  private static final String SQL_SERVER_DATABASE_OPTIONS =
          PLDisplayKeys.Java_DatabaseParameters_SQLServerDatabaseOptions.localize();
  private static final String SQL_SERVER_SERVER_GLOBAL_SERVER_SETTINGS =
          PLDisplayKeys.Java_DatabaseParameters_SQLServerServerGlobalServerSettings.localize();
  private static final String SQL_SERVER_ESTIMATED_DATABASE_ROW_COMPRESSION_SAVINGS =
          PLDisplayKeys.Java_DatabaseParameters_SQLServerEstimatedRowLevelCompressionSavings.localize();
  private static final String SQL_SERVER_ESTIMATED_DATABASE_PAGE_COMPRESSION_SAVINGS =
          PLDisplayKeys.Java_DatabaseParameters_SQLServerEstimatedPageLevelCompressionSavings.localize();
  private static final String INDEX_PHYSICAL_STATISTICS =
          PLDisplayKeys.Java_DatabaseStorage_IndexPhysicalStats.localize();
  private static final String INDEX_USAGE_STATISTICS =
          PLDisplayKeys.Java_DatabaseStorage_IndexUsageStats.localize();
  private static final String INDEXES_WITH_HIGH_FRAGMENTATION =
          PLDisplayKeys.Java_DatabaseStorage_IndexesWithHighFragmentation.localize();
  private static final String TEMP_DB_SUMMARY =
          PLDisplayKeys.Java_DatabaseStorage_TempDBSummary.localize();
  private static final String DATABASE_SPACE =
          PLDisplayKeys.Java_DatabaseStorage_DatabaseSpace.localize();

  /**
   * Upper bound on the table list accepted by appendInlistsForIndexPhysicalStats; selecting 2001
   * tables throws a UserDisplayableException that reports both the count and this limit.
   */
  private static final int MAX_TABLES_TO_SPECIFY_FOR_INDEX_PHYSICAL_STATS = 2000;


  @Override
  public boolean supportsDatabaseStorageInfo() {
    return true;
  }

  /**
   * Reported true because getIndexPhysicalStatsSet honours a selected table list and the helper's
   * analysis level when not analyzing all tables.
   */
  @Override
  public boolean supportsSpecifyingTablesAndModeForIndexPhysicalStats() {
    return true;
  }

  /**
   * Offers exactly the two levels that getCompressionEstimates passes to
   * sp_estimate_data_compression_savings; there any level other than ROW is titled as page
   * compression.
   */
  @Override
  public String[] getAvailableCompressionLevels(DatabaseStorageHelper databaseStorageHelper) {
    return new String[] { "ROW", "PAGE" };
  }

  /**
   * Runs createContext first because the SQL Server helpers below read through getContext().
   * Parent-supplied common sets come first, then the SQL Server sets, and the two query-summary
   * sets are appended last, after every set that issues queries.
   */
  @Override
  protected List<DatabaseParameterSet> getDatabaseParameterSetsCore() {
    createContext();

    ArrayList<DatabaseParameterSet> setList = new ArrayList<DatabaseParameterSet>();

    getCommonDBParameterSets(setList);

    setList.add(getMicrosoftGlobalConfigParameterSet());
    setList.add(getMicrosoftDatabaseOptionsParameterSet());
    setList.add(getMicrosoftServerAttributesParameterSet());
    setList.add(getLinguisticSearchOptionsParamaterSet());
    setList.add(getMicrosoftSessionPropertiesParameterSet());
    setList.add(getSummaryOfQueriesExecutedToBuildDownload());
    setList.add(getQueriesExecutedToBuildDownload());

    return setList;
  }

  private DatabaseParameterSet getMicrosoftSessionPropertiesParameterSet() {
    String sessionPropertySQL =
            "SELECT 'ANSI_NULLS', CONVERT(varchar(100), SESSIONPROPERTY('ANSI_NULLS')) " +
            "UNION ALL " +
            "SELECT 'ANSI_PADDING', CONVERT(varchar(100), SESSIONPROPERTY('ANSI_PADDING')) " +
            "UNION ALL " +
            "SELECT 'ANSI_WARNINGS', CONVERT(varchar(100), SESSIONPROPERTY('ANSI_WARNINGS')) " +
            "UNION ALL " +
            "SELECT 'ANSI_PADDING', CONVERT(varchar(100), SESSIONPROPERTY('ANSI_PADDING')) " +
            "UNION ALL " +
            "SELECT 'ARITHABORT', CONVERT(varchar(100), SESSIONPROPERTY('ARITHABORT')) " +
            "UNION ALL " +
            "SELECT 'CONCAT_NULL_YIELDS_NULL', CONVERT(varchar(100), SESSIONPROPERTY('CONCAT_NULL_YIELDS_NULL')) " +
            "UNION ALL " +
            "SELECT 'NUMERIC_ROUNDABORT', CONVERT(varchar(100), SESSIONPROPERTY('NUMERIC_ROUNDABORT')) " +
            "UNION ALL " +
            "SELECT 'QUOTED_IDENTIFIER', CONVERT(varchar(100), SESSIONPROPERTY('QUOTED_IDENTIFIER')) " +
            "UNION ALL " +
            "SELECT '@@LOCK_TIMEOUT', CONVERT(varchar(100), @@lock_timeout)";
    String[] sessionPropertyCols = {
            PLDisplayKeys.Java_DatabaseParameters_SessionProperty.localize(),
            PLDisplayKeys.Java_DatabaseParameters_Value.localize()};
    JdbcType[] sessionPropertyClasses = {JdbcType.VARCHAR, JdbcType.INTEGER};
    // The boolean argument is false for plain SELECT text here and true for the stored-procedure
    // calls sp_server_info and sp_configure; key columns and row label are left null.
    DatabaseParameterSet sessionPropertiesSet =
            getDatabaseParameterSet(sessionPropertyCols, sessionPropertyClasses, sessionPropertySQL, false, null, null, "Get Session Properties");
    sessionPropertiesSet.setName(SQL_SERVER_SESSION_PROPERTIES);
    return sessionPropertiesSet;
  }

  /**
   * Starts from the rows returned by sp_server_info, then appends SERVERPROPERTY values as extra
   * rows with a NULL attribute id, so both sources appear in one three-column table.
   */
  private DatabaseParameterSet getMicrosoftServerAttributesParameterSet() {
    String[] serverInfoCols = {
            PLDisplayKeys.Java_DatabaseParameters_AttributeId.localize(),
            PLDisplayKeys.Java_DatabaseParameters_AttributeName.localize(),
            PLDisplayKeys.Java_DatabaseParameters_AttributeValue.localize()};
    JdbcType[] serverInfoClasses = {JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR};
    DatabaseParameterSet serverAttributesAndValuesSet =
            getDatabaseParameterSet(serverInfoCols, serverInfoClasses, "sp_server_info", true, null, null, "Get Server Attribute Names");
    String serverPropertySql = "SELECT null, 'Edition', convert(varchar(100), SERVERPROPERTY('Edition')) " +
            "UNION ALL\n" +
            "SELECT NULL, 'ServerName', CONVERT(varchar(100), SERVERPROPERTY('ServerName')) " +
            "UNION ALL\n" +
            "SELECT NULL, 'InstanceName', CONVERT(varchar(100), SERVERPROPERTY('InstanceName')) " +
            "UNION ALL\n" +
            "SELECT NULL, 'ProductVersion', CONVERT(varchar(100), SERVERPROPERTY('ProductVersion')) " +
            "UNION ALL\n" +
            "SELECT NULL, 'ProductLevel', CONVERT(varchar(100), SERVERPROPERTY('ProductLevel')) " +
            "UNION ALL\n" +
            "SELECT NULL, 'Collation', CONVERT(varchar(100), SERVERPROPERTY('Collation')) " +
            "UNION ALL\n" +
            "SELECT NULL, 'IsClustered', CONVERT(varchar(100), SERVERPROPERTY('IsClustered')) " +
            "UNION ALL\n" +
            "SELECT NULL, 'ProcessID', convert(varchar(100), SERVERPROPERTY('ProcessID'))";
    // Issued as a separate statement through the shared context; every column is read as varchar,
    // matching the converted SERVERPROPERTY values and the NULL id.
    List<Object[]> rows = getContext().read(new JdbcType[] {JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR},
            serverPropertySql,
            "Get Server Attribute Names");

    // Added after the sp_server_info rows, so these eight rows follow them in the set.
    for (Object[] row : rows) {
      serverAttributesAndValuesSet.add(row);
    }

    serverAttributesAndValuesSet.setName(SQL_SERVER_SERVER_INSTANCE_ATTRIBUTES_AND_VALUES);

    return serverAttributesAndValuesSet;
  }

  /**
   * Turns the single sys.databases row for the current database into option name/value pairs.
   */
  private DatabaseParameterSet getMicrosoftDatabaseOptionsParameterSet() {
    // Null when DB_NAME() does not return exactly one row.
    String databaseName = getDatabaseNameFromDatabase();

    // The select list, sysDatabasesInfoCols and sysDatabasesInfoClasses must keep the same order
    // and length, 40 entries each, because each value is paired with the label at its position.
    String sysDatabasesInfoSQL = "SELECT name, create_date, compatibility_level, collation_name, " +
                                 "user_access, user_access_desc, is_read_only,  is_auto_close_on, is_auto_shrink_on, state, " +
                                 "state_desc, is_in_standby, is_cleanly_shutdown, is_supplemental_logging_enabled, snapshot_isolation_state, " +
                                 " snapshot_isolation_state_desc, is_read_committed_snapshot_on, recovery_model, recovery_model_desc, " +
                                 "page_verify_option, page_verify_option_desc, is_auto_create_stats_on,  is_auto_update_stats_on, " +
                                 "is_auto_update_stats_async_on, is_ansi_null_default_on, is_ansi_nulls_on, is_ansi_padding_on, " +
                                 "is_ansi_warnings_on, is_arithabort_on,  is_concat_null_yields_null_on, is_numeric_roundabort_on, " +
                                 "is_quoted_identifier_on, is_recursive_triggers_on, is_cursor_close_on_commit_on, " +
                                 "is_local_cursor_default,  is_fulltext_enabled, is_trustworthy_on, is_db_chaining_on, " +
                                 "is_parameterization_forced, is_master_key_encrypted_by_server   " +
                                 "FROM  SYS.DATABASES WHERE name = N'" + escapeSqlLiteral(databaseName) + "' ";

    String[] newInfoCols = new String[] {"Option Name", "Option Value"};
    String[] sysDatabasesInfoCols = {
            "database name", "create_date", "compatibility_level", "collation_name",
            "user_access", "user_access_desc", "is_read_only", "is_auto_close_on", "is_auto_shrink_on", "state",
            "state_desc", "is_in_standby", "is_cleanly_shutdown", "is_supplemental_logging_enabled", "snapshot_isolation_state",
            "snapshot_isolation_state_desc", "is_read_committed_snapshot_on", "recovery_model", "recovery_model_desc",
            "page_verify_option", "page_verify_option_desc", "is_auto_create_stats_on", "is_auto_update_stats_on",
            "is_auto_update_stats_async_on", "is_ansi_null_default_on", "is_ansi_nulls_on", "is_ansi_padding_on",
            "is_ansi_warnings_on", "is_arithabort_on", "is_concat_null_yields_null_on", "is_numeric_roundabort_on",
            "is_quoted_identifier_on", "is_recursive_triggers_on", "is_cursor_close_on_commit_on", "is_local_cursor_default",
            "is_fulltext_enabled", "is_trustworthy_on", "is_db_chaining_on", "is_parameterization_forced", "is_master_key_encrypted_by_server"};
    JdbcType[] sysDatabasesInfoClasses = {
            JdbcType.VARCHAR, JdbcType.TIMESTAMP, JdbcType.INTEGER, JdbcType.VARCHAR,
            JdbcType.INTEGER, JdbcType.VARCHAR, JdbcType.BOOLEAN, JdbcType.BOOLEAN, JdbcType.BOOLEAN, JdbcType.INTEGER,
            JdbcType.VARCHAR, JdbcType.BOOLEAN, JdbcType.BOOLEAN, JdbcType.BOOLEAN, JdbcType.INTEGER,
            JdbcType.VARCHAR, JdbcType.BOOLEAN, JdbcType.INTEGER, JdbcType.VARCHAR,
            JdbcType.INTEGER, JdbcType.VARCHAR, JdbcType.BOOLEAN, JdbcType.BOOLEAN,
            JdbcType.BOOLEAN, JdbcType.BOOLEAN, JdbcType.BOOLEAN, JdbcType.BOOLEAN,
            JdbcType.BOOLEAN, JdbcType.BOOLEAN, JdbcType.BOOLEAN, JdbcType.BOOLEAN,
            JdbcType.BOOLEAN, JdbcType.BOOLEAN, JdbcType.BOOLEAN, JdbcType.BOOLEAN,
            JdbcType.BOOLEAN, JdbcType.BOOLEAN, JdbcType.BOOLEAN, JdbcType.BOOLEAN,
            JdbcType.BOOLEAN};

    // Only the two output headers are shown; the key columns and row label are null.
    DatabaseParameterSet dbOptionsSet = new DatabaseParameterSet(newInfoCols, null, null);
    dbOptionsSet.setClasses(sysDatabasesInfoClasses);

    List rows = getContext().read(sysDatabasesInfoClasses, sysDatabasesInfoSQL, "Database Info From sys.databases for Database " + databaseName);
    // Pivots each result row: one sys.databases row with 40 values yields 40 two-element rows such
    // as {"is_read_only", false}.
    for (Object row : rows) {
      Object[] cols = (Object[]) row;
      for (int i = 0; i < cols.length; i++) {
        Object[] newRow = {sysDatabasesInfoCols[i], cols[i]};
        dbOptionsSet.add(newRow);
      }
    }
    dbOptionsSet.setName(SQL_SERVER_DATABASE_OPTIONS);

    return dbOptionsSet;
  }

  /**
   * Wraps the rows of sp_configure as five columns: option name, minimum, maximum, configured
   * value and running value.
   */
  private DatabaseParameterSet getMicrosoftGlobalConfigParameterSet() {
    String[] spConfigureCols = {"name", "minimum", "maximum", "configure_value", "run_value"};
    JdbcType[] spConfigureClasses = {JdbcType.VARCHAR, JdbcType.INTEGER, JdbcType.INTEGER, JdbcType.INTEGER, JdbcType.INTEGER};
    DatabaseParameterSet globalConfigSet =
            getDatabaseParameterSet(spConfigureCols, spConfigureClasses, "sp_configure",true, null, null, "Get Global Configuration Parameters");
    globalConfigSet.setName(SQL_SERVER_SERVER_GLOBAL_SERVER_SETTINGS);
    return globalConfigSet;
  }

  /**
   * Builds the storage report for the current helper settings. getIndexPhysicalStatsSet runs
   * before getIndexesWithHighFragmentationSet because the latter filters the former's rows, yet
   * the fragmentation summary is placed ahead of the full statistics in the list.
   */
  @Override
  protected List<DatabaseParameterSet> getDatabaseStorageSetsCore(DatabaseStorageHelper databaseStorageHelper) {
    createContext();

    ArrayList<DatabaseParameterSet> dpsList = new ArrayList<DatabaseParameterSet>();

    dpsList.add(getSpaceUsed());
    dpsList.add(getDataspaceSet());
    dpsList.add(getTempdbSpaceSet());
    DatabaseParameterSet physicalStatsSet = getIndexPhysicalStatsSet(databaseStorageHelper);
    dpsList.add(getIndexesWithHighFragmentationSet(physicalStatsSet));
    dpsList.add(physicalStatsSet);
    dpsList.add(getIndexUsageStatsSet());
    dpsList.add(getTablesAndIndexesSpaceSet());
    dpsList.add(getSummaryOfQueriesExecutedToBuildDownload());
    dpsList.add(getQueriesExecutedToBuildDownload());

    return dpsList;
  }

  /**
   * Collects only the sets that have a storage set type assigned (database space, data spaces,
   * tempdb, tables and indexes) plus the two query-summary sets; the helper argument is not read
   * here.
   */
  @Override
  public DatabaseParameterSet[] getDatabaseStorageSetsForUpgrade(DatabaseStorageHelper databaseStorageHelper) {
    createContext();

    ArrayList<DatabaseParameterSet> dpsList = new ArrayList<DatabaseParameterSet>();

    dpsList.add(getSpaceUsed());
    dpsList.add(getDataspaceSet());
    dpsList.add(getTempdbSpaceSet());
    dpsList.add(getTablesAndIndexesSpaceSet());
    dpsList.add(getSummaryOfQueriesExecutedToBuildDownload());
    dpsList.add(getQueriesExecutedToBuildDownload());

    return dpsList.toArray(new DatabaseParameterSet[dpsList.size()]);
  }

  /**
   * Runs sp_estimate_data_compression_savings once per selected table at the helper's compression
   * level and gathers every result into one 11-column set whose index name column is then filled
   * from the catalog. Throws a UserDisplayableException when no tables are selected or no
   * compression level is set.
   */
  private DatabaseParameterSet getCompressionEstimates(DatabaseStorageHelper dbStorageHelper) {
    String[] spEstCols = {
            PLDisplayKeys.Java_DatabaseStorage_tableName.localize(),
            PLDisplayKeys.Java_DatabaseStorage_SchemaName.localize(),
            PLDisplayKeys.Java_DatabaseStorage_KeyColumns.localize(),
            PLDisplayKeys.Java_DatabaseStorage_IndexName.localize(),
            PLDisplayKeys.Java_DatabaseStorage_IndexId.localize(),
            PLDisplayKeys.Java_DatabaseStorage_PartitionNumber.localize(),
            PLDisplayKeys.Java_DatabaseStorage_SizeOfTableIndexWithCurrentCompressionSettingKB.localize(),
            PLDisplayKeys.Java_DatabaseStorage_SizeOfTableIndexWithRequestedCompressionSettingKB.localize(),
            PLDisplayKeys.Java_DatabaseStorage_PercentSavings.localize(),
            PLDisplayKeys.Java_DatabaseStorage_SampleSizeWithCurrentCompressionSettingKB.localize(),
            PLDisplayKeys.Java_DatabaseStorage_SampleSizeWithRequestedCompressionSettingKB.localize()
    };
    // Types of the eight result columns of the stored procedure: object name, schema name, index
    // id, partition number, then four sizes in KB.
    JdbcType[] spEstClasses = {JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.INTEGER,
                               JdbcType.INTEGER, JdbcType.BIGINT, JdbcType.BIGINT,
                               JdbcType.BIGINT, JdbcType.BIGINT};

    // isAnalyzeAllTables is passed through, so which tables are returned follows whether all
    // tables are being analyzed.
    Set<String> tables = dbStorageHelper.getTablesToAnalyze(dbStorageHelper.isAnalyzeAllTables());
    if (tables.size() == 0) {
      throw new UserDisplayableException(PLDisplayKeys.Java_DatabaseStorage_NoTablesSelectedErrorMessage);
    }

    if (dbStorageHelper.getCompressionLevel() == null) {
      throw new UserDisplayableException(PLDisplayKeys.Java_DatabaseStorage_NoCompressionLevelSelectedErrorMessage);
    }

    Object[] tabs = tables.toArray();
    // Arguments are schema, object, index id, partition number and compression level; NULL index
    // id and partition cover all of the table's indexes and partitions. The first table runs here
    // and the rest in the loop below.
    String sp_EstimateSQL = "sp_estimate_data_compression_savings NULL, '" + escapeSqlLiteral(tabs[0]) +
                            "', NULL, NULL, '" + escapeSqlLiteral(dbStorageHelper.getCompressionLevel()) + "' ";

    DatabaseParameterSet compressionEstSet = new DatabaseParameterSet(spEstCols, new int[] { 0, 2 }, TABLE_AND_INDEX);
    compressionEstSet.setClasses(spEstClasses);

    List rows = runStoredProcedure(spEstClasses, sp_EstimateSQL, "Get Estimated Data Compression Savings");
    for (Object row : rows) {
      Object[] cols = (Object[]) row;
      // Positions 4 and 5 are the BIGINT current and requested sizes in KB, cast to Long.
      long currentSize = (Long) cols[4];
      long compressedSize = (Long) cols[5];
      double savings;
      // Percent savings rounded to one decimal: current 1000 KB and compressed 640 KB give
      // round(0.36 * 1000) / 10 = 36.0; a zero size on either side gives 0.
      if (currentSize > 0 && compressedSize > 0) {
        savings = Math.round((((double) currentSize - (double) compressedSize) / (double) currentSize) * 1000) / 10.0;
      }
      else {
        savings = (double) 0;
      }
      // Negative savings, where the compressed size is larger, are shown as 0.
      Float percentSavings = new Float(savings > (double) 0 ? savings : (double) 0);
      // Output layout: table, schema, empty key columns, index id placed twice (slot 3 is
      // overwritten with the index name by addIndexNames, slot 4 keeps the id), partition, current
      // KB, requested KB, percent, then the two sample sizes.
      Object[] newRow = {cols[0], cols[1], "", cols[2], cols[2], cols[3], currentSize, compressedSize,
                         percentSavings, cols[6], cols[7]};
      compressionEstSet.add(newRow);
    }
    compressionEstSet.setKeyColumns(new int[]{0, 2});
    compressionEstSet.setTransformThisSet(true);

    // Remaining tables, from index 1 onward, go through the same conversion and are appended to
    // the same set.
    for (int i = 1; i < tabs.length; i++) {
      sp_EstimateSQL = "sp_estimate_data_compression_savings NULL, '" + escapeSqlLiteral(tabs[i]) +
                       "', NULL, NULL, '" + escapeSqlLiteral(dbStorageHelper.getCompressionLevel()) + "' ";

      rows = runStoredProcedure(spEstClasses, sp_EstimateSQL, "Get Estimated Data Compression Savings");
      for (Object row : rows) {
        Object[] cols = (Object[]) row;
        long currentSize = (Long) cols[4];
        long compressedSize = (Long) cols[5];
        double savings;
        if (currentSize > 0 && compressedSize > 0) {
          savings = Math.round((((double) currentSize - (double) compressedSize) / (double) currentSize) * 1000) / 10.0;
        }
        else {
          savings = (double) 0;
        }
        Float percentSavings = new Float(savings > (double) 0 ? savings : (double) 0);
        Object[] newRow = {cols[0], cols[1], "", cols[2], cols[2], cols[3], currentSize, compressedSize,
                           percentSavings, cols[6], cols[7]};
        compressionEstSet.add(newRow);
      }
    }

    // Any level other than ROW gets the page-compression title.
    compressionEstSet.setName(dbStorageHelper.getCompressionLevel().equals("ROW") ? SQL_SERVER_ESTIMATED_DATABASE_ROW_COMPRESSION_SAVINGS : SQL_SERVER_ESTIMATED_DATABASE_PAGE_COMPRESSION_SAVINGS);
    compressionEstSet.setWidths(new String[]{null, null, "20", "20", "20", "20", "20", "20", "20", "20", "20"});
    compressionEstSet.setKeyColumns(new int[]{0, 2});
    compressionEstSet.setTransformThisSet(true);
    // Looks up each row's table (column 0) and index id (column 4) in the catalog and writes the
    // index name into column 3, leaving an empty string when nothing matches.
    addIndexNames(compressionEstSet, 0, 4, 3);

    return compressionEstSet;
  }

  /**
   * Appends the five compression columns to every row of the physical-stats set. Compression rows
   * are grouped by table name, then matched on index name; unmatched rows get five zeros so every
   * row ends up the same width.
   */
  private void mergeCompressionEstimates(DatabaseParameterSet dbSet, DatabaseParameterSet compressionSet) {
    //cycle through db physical attribute values and find corresponding compression values row
    List<Object[]> attributeValues = new ArrayList<Object[]>();
    ArrayListMultimap<String, Object[]> compressionMMap = ArrayListMultimap.create();
    Object[][] cattrs = compressionSet.getAttributeValues();
    // Multimap key is the table name in column 0; a table with several indexes or partitions
    // contributes several rows under one key.
    for (Object[] cattr : cattrs) {
      compressionMMap.put((String) cattr[0], cattr);
    }

    Object[][] dbattrs = dbSet.getAttributeValues();
    for (Object[] dbattr : dbattrs) {
      List<Object[]> attrs = compressionMMap.get((String) dbattr[0]);
      boolean foundit = false;
      // Column 2 of the physical-stats set holds the index name.
      String dbIname = (String) dbattr[2];
      for (Object[] attr : attrs) {
        String coIname = (String) attr[3];
        // A compression row with no catalog name and index id 0 is renamed <null> so it can match
        // a physical-stats row whose index name reads <null>.
        if (coIname.equals("") && Integer.valueOf(0).equals(attr[4])) {
          coIname = "<null>";
        }
        // Case-insensitive match on index name only; the first matching compression row is used
        // and the search stops, without comparing partition numbers.
        if (dbIname.equalsIgnoreCase(coIname)) {
          List<Object> attributeRow = new ArrayList<Object>(Arrays.asList(dbattr));
          // Copies positions 6 to 10 of the compression row: current KB, requested KB, percent
          // savings and the two sample sizes.
          for (int k = 6; k < attr.length; k++) {
            attributeRow.add(attr[k]);
          }
          attributeValues.add(attributeRow.toArray(new Object[attributeRow.size()]));
          foundit = true;
          break;
        }
      }
      if (!(foundit)) { //add empties
        List<Object> attributeRow = new ArrayList<Object>(Arrays.asList(dbattr));
        for (int k = 0; k < 5; k++) {
          attributeRow.add(0);
        }
        attributeValues.add(attributeRow.toArray(new Object[attributeRow.size()]));
      }
    }

    // Headers and widths are extended by the same five entries so they stay aligned with the
    // widened rows.
    List<String> attributeNames = new ArrayList<String>(Arrays.asList(dbSet.getAttributeNames()));
    List<String> widths = new ArrayList<String>(Arrays.asList(dbSet.getWidths()));

    String[] newAttributeNames = {
            PLDisplayKeys.Java_DatabaseStorage_SizeOfTableIndexWithCurrentCompressionSettingKB.localize(),
            PLDisplayKeys.Java_DatabaseStorage_SizeOfTableIndexWithRequestedCompressionSettingKB.localize(),
            PLDisplayKeys.Java_DatabaseStorage_PercentSavings.localize(),
            PLDisplayKeys.Java_DatabaseStorage_SampleSizeWithCurrentCompressionSettingKB.localize(),
            PLDisplayKeys.Java_DatabaseStorage_SampleSizeWithRequestedCompressionSettingKB.localize()};
    String[] newWidths = {"20", "20", "20", "20", "20"};
    attributeNames.addAll(Arrays.asList(newAttributeNames));
    widths.addAll(Arrays.asList(newWidths));
    dbSet.setAttributeValues(attributeValues);
    dbSet.setAttributeNames(attributeNames);
    dbSet.setWidths(widths.toArray(new String[widths.size()]));
    // Physical stats has 23 columns (0 to 22), so the merged columns sit at 23 to 27; this array
    // lists table, index name, partition, index type and the first three merged columns (both
    // sizes and percent savings).
    dbSet.setSparseColumnSetArray(new int[]{0, 2, 3, 4, 23, 24, 25});
  }

  /**
   * Lists page allocation per table, index, allocation unit and partition, keyed on table and
   * index name and compared on used and allocated pages.
   */
  private DatabaseParameterSet getTablesAndIndexesSpaceSet() {
    String[] allocationCols = {
            PLDisplayKeys.Java_DatabaseStorage_tableName.localize(),
            PLDisplayKeys.Java_DatabaseStorage_IndexName.localize(),
            PLDisplayKeys.Java_DatabaseStorage_KeyColumns.localize(),
            PLDisplayKeys.Java_DatabaseStorage_AllocationType.localize(),
            PLDisplayKeys.Java_DatabaseStorage_UsedPages.localize(),
            PLDisplayKeys.Java_DatabaseStorage_AllocatedPages.localize(),
            PLDisplayKeys.Java_DatabaseStorage_PartitionNumber.localize(),
            PLDisplayKeys.Java_DatabaseStorage_DataCompression.localize()};
    JdbcType[] allocationClasses = {JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR,
                                    JdbcType.VARCHAR, JdbcType.INTEGER, JdbcType.INTEGER, JdbcType.INTEGER,
                                    JdbcType.VARCHAR};
    // Column 2 is selected as an empty string; it is the column addIndexColumnNames receives as
    // its last argument below.
    String commonSelectList = ", '', au.type_desc, au.used_pages, au.total_pages, partition_number, data_compression_desc ";
    String fromList = "FROM sys.allocation_units AS au " +
                      "    JOIN sys.partitions AS p ON au.container_id = p.partition_id " +
                      "    JOIN sys.objects AS o ON p.object_id = o.object_id " +
                      "    JOIN sys.indexes AS i ON p.index_id = i.index_id AND i.object_id = p.object_id ";

    // User tables (type U) are reported under their own name; internal tables (type IT) are
    // reported under their parent table's name, and only when that name starts with the
    // lower-cased application code, so an app code XY matches parents like xy%. UNION drops
    // duplicate rows and ORDER BY 1, 2 sorts by table then index name.
    String allocationSql = "SELECT o.name, i.name" + commonSelectList +
                           fromList +
                           "WHERE o.type = 'U' " +
                           "UNION " +
                           "SELECT OBJECT_NAME(o.parent_object_id), i.name" + commonSelectList +
                           fromList +
                           "WHERE o.type = 'IT' AND OBJECT_NAME(o.parent_object_id) LIKE '" + Version.getAppCode().toLowerCase() + "%' " +
                           "ORDER BY 1, 2";
    DatabaseParameterSet allocationSet = getDatabaseParameterSet(allocationCols, allocationClasses, allocationSql, false, new int[]{0, 1}, TABLE_AND_INDEX, "Get Tables and Indexes Spaces");
    allocationSet.setKeyColumns(new int[]{0, 1});
    allocationSet.setCompareColumns(new int[]{4, 5});
    allocationSet.setStorageSetType(UpgradeDBStorageSetType.TC_SQLSERVERTABLESINDEXES.get());
    allocationSet.setName(TABLES_AND_INDEXES);
    allocationSet.setWidths(new String[]{null, null, "200", null, null, null, null, null});
    addIndexColumnNames(allocationSet, 0, 1, 2);
    return allocationSet;
  }

  /**
   * Reports index usage counters for the current database, restricted by db_id(), busiest index
   * first.
   */
  private DatabaseParameterSet getIndexUsageStatsSet() {
    String[] indexUsageCol = {
            "table_name",
            PLDisplayKeys.Java_DatabaseStorage_KeyColumns.localize(),
            "object_id",
            "idx_name",
            "index_id",
            "total_usage_count",
            "user_seeks", "user_scans", "user_lookups", "user_updates"};
    JdbcType[] indexUsageClasses = {JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.INTEGER,
                                    JdbcType.VARCHAR, JdbcType.INTEGER, JdbcType.BIGINT, JdbcType.BIGINT,
                                    JdbcType.BIGINT, JdbcType.BIGINT, JdbcType.BIGINT};
    String fromList = "FROM sys.dm_db_index_usage_stats ios, sys.indexes i ";
    // total_usage_count sums the four counters: 5 seeks, 2 scans, 0 lookups and 3 updates give 10,
    // and this total drives the descending ORDER BY.
    String commonSelectList =
            ", i.name as 'idx_name', i.index_id, (user_seeks + user_scans + user_lookups + user_updates) AS 'total_usage_count', user_seeks, user_scans, user_lookups, user_updates ";
    // The first branch covers indexes on user tables; the second covers indexes of type 4 whose
    // usage is recorded under an object named extended_index_<object_id>_<index_id>, and reports
    // them under the owning table's name.
    String indexUsagesql = "SELECT OBJECT_NAME(ios.object_id) AS 'TableName', ' ', ios.object_id" + commonSelectList +
                           fromList +
                           "WHERE database_id = db_id() AND objectproperty(ios.object_id, 'IsUserTable') = 1 " +
                           "AND i.object_id = ios.object_id AND i.index_id = ios.index_id " +
                           "UNION " +
                           "SELECT OBJECT_NAME(i.object_id) AS 'TableName', ' ', i.object_id" + commonSelectList +
                           fromList +
                           "WHERE database_id = db_id() AND i.type = 4 AND OBJECT_NAME(ios.object_id) = 'extended_index_' + CAST(i.object_id as VARCHAR(10)) + '_' + CAST(i.index_id as VARCHAR(10)) " +
                           "ORDER BY total_usage_count DESC";
    // Keyed on table name and the key-columns text; addIndexColumnNames then gets table column 0,
    // index name column 3 and target column 1.
    DatabaseParameterSet parameterSet =
            getDatabaseParameterSet(indexUsageCol, indexUsageClasses, indexUsagesql, false, new int[]{0, 1}, null,"Get Index Usage Statistics");
    parameterSet.setName(INDEX_USAGE_STATISTICS);
    addIndexColumnNames(parameterSet, 0, 3, 1);
    return parameterSet;
  }

  /**
   * Reads index physical statistics for the whole database or for a selected table list, in the
   * helper's analysis mode, and optionally merges compression estimates into the result. The 23
   * select columns, headers and types must stay in matching order, since later code reads fixed
   * positions such as 8 for fragmentation.
   */
  private DatabaseParameterSet getIndexPhysicalStatsSet(DatabaseStorageHelper databaseStorageHelper) {
    String[] physicalIndexCols = {
            PLDisplayKeys.Java_DatabaseStorage_tableName.localize(),
            PLDisplayKeys.Java_DatabaseStorage_KeyColumns.localize(),
            PLDisplayKeys.Java_DatabaseStorage_IndexName.localize(),
            PLDisplayKeys.Java_DatabaseStorage_PartitionNumber.localize(),
            PLDisplayKeys.Java_DatabaseStorage_IndexTypeDesc.localize(),
            PLDisplayKeys.Java_DatabaseStorage_AllocUnitTypeDesc.localize(),
            PLDisplayKeys.Java_DatabaseStorage_IndexDepth.localize(),
            PLDisplayKeys.Java_DatabaseStorage_IndexLevel.localize(),
            PLDisplayKeys.Java_DatabaseStorage_AvgFragmentationInPercent.localize(),
            PLDisplayKeys.Java_DatabaseStorage_FragmentCount.localize(),
            PLDisplayKeys.Java_DatabaseStorage_AvgFragmentSizeInPages.localize(),
            PLDisplayKeys.Java_DatabaseStorage_PageCount.localize(),
            "fill_factor",
            "is_padded",
            PLDisplayKeys.Java_DatabaseStorage_AvgPageSpaceUsedInPercent.localize(),
            PLDisplayKeys.Java_DatabaseStorage_RecordCount.localize(),
            PLDisplayKeys.Java_DatabaseStorage_GhostRecordCount.localize(),
            PLDisplayKeys.Java_DatabaseStorage_VersionGhostRecordCount.localize(),
            PLDisplayKeys.Java_DatabaseStorage_MinRecordSizeInBytes.localize(),
            PLDisplayKeys.Java_DatabaseStorage_MaxRecordSizeInBytes.localize(),
            PLDisplayKeys.Java_DatabaseStorage_AvgRecordSizeInBytes.localize(),
            PLDisplayKeys.Java_DatabaseStorage_ForwardedRecordCount.localize(),
            PLDisplayKeys.Java_DatabaseStorage_CompressedPageCount.localize()};

    JdbcType[] physicalIndexClasses = {JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR,
                                       JdbcType.INTEGER, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.INTEGER, JdbcType.INTEGER, JdbcType.FLOAT, JdbcType.INTEGER, JdbcType.FLOAT,
                                       JdbcType.INTEGER, JdbcType.INTEGER, JdbcType.BIT, JdbcType.FLOAT, JdbcType.INTEGER, JdbcType.INTEGER,
                                       JdbcType.INTEGER, JdbcType.INTEGER, JdbcType.INTEGER, JdbcType.FLOAT, JdbcType.INTEGER,
                                       JdbcType.INTEGER};

    StringBuilder physicalIndexSql = new StringBuilder();
    // Whole-database path: dm_db_index_physical_stats with NULL object, index and partition covers
    // every index; rows are joined back to sys.objects and sys.indexes for names and limited to
    // user tables.
    if (databaseStorageHelper.isAnalyzeAllTables()) {
      physicalIndexSql.append("SELECT o.name, ' ', i.name, partition_number, index_type_desc, alloc_unit_type_desc, " +
                              "index_depth, index_level, avg_fragmentation_in_percent, fragment_count, avg_fragment_size_in_pages, " +
                              "page_count, i.fill_factor, i.is_padded, avg_page_space_used_in_percent, record_count, ghost_record_count, " +
                              "version_ghost_record_count, min_record_size_in_bytes, " +
                              "max_record_size_in_bytes, avg_record_size_in_bytes, forwarded_record_count, compressed_page_count " +
                              "FROM sys.dm_db_index_physical_stats(DB_ID(), NULL, NULL, NULL, '").append(escapeSqlLiteral(databaseStorageHelper.getAnalysisLevel())).append("') ps ").
		append("JOIN sys.objects AS o ON ps.object_id = o.object_id ").
		append("JOIN sys.indexes AS i ON ps.index_id = i.index_id AND i.object_id = ps.object_id ").
		append("WHERE o.type = 'U' ");

    }
    else {
      // Selected-tables path: gw_index_physical_stats is applied per user table and index, and the
      // IN list appended below restricts which tables are visited.
      physicalIndexSql.append("SELECT o.name, ' ', i.name, partition_number, index_type_desc, alloc_unit_type_desc, " +
		              "index_depth, index_level, avg_fragmentation_in_percent, fragment_count, avg_fragment_size_in_pages, page_count, " +
		              "i.fill_factor, i.is_padded, avg_page_space_used_in_percent, record_count, ghost_record_count, " +
                              "version_ghost_record_count, min_record_size_in_bytes, " +
		              "max_record_size_in_bytes, avg_record_size_in_bytes, forwarded_record_count, compressed_page_count ").
        append(" FROM sys.objects AS o " +
               " JOIN sys.indexes AS i ON i.object_id = o.object_id " +
               " CROSS APPLY gw_index_physical_stats(DB_ID(), o.object_id, i.index_id, NULL, '").append(escapeSqlLiteral(databaseStorageHelper.getAnalysisLevel())).append("') ps ").
		append("WHERE o.type = 'U' ");

      appendInlistsForIndexPhysicalStats(physicalIndexSql, databaseStorageHelper);
    }

    // Sorts by table name then index name, select positions 1 and 3.
    physicalIndexSql.append(" ORDER BY 1, 3");
    DatabaseParameterSet parameterSet =
            getDatabaseParameterSet(physicalIndexCols, physicalIndexClasses, physicalIndexSql.toString(), false, new int[]{0, 1},
                    TABLES_AND_INDEXES,
                    "Get Physical Index Stats using '" + databaseStorageHelper.getAnalysisLevel() + "' mode");
    parameterSet.setWidths(new String[]{null, null, "200", null, null, null, null, null, null, null, null, null,
                                        null, null, null, null, null, null, null, null, null, null, null});
    // The title gains the ROW or PAGE estimate label only when an estimate is requested and a
    // level is set.
    parameterSet.setName(INDEX_PHYSICAL_STATISTICS +
                         (databaseStorageHelper.isEstimateCompression() && databaseStorageHelper.getCompressionLevel() != null ?
                          " + " + (databaseStorageHelper.getCompressionLevel().equals("ROW") ?
                                   SQL_SERVER_ESTIMATED_DATABASE_ROW_COMPRESSION_SAVINGS :
                                   SQL_SERVER_ESTIMATED_DATABASE_PAGE_COMPRESSION_SAVINGS) :
                          ""));

    parameterSet.setTransformThisSet(true);
    addIndexColumnNames(parameterSet, 0, 2, 1);
    // When an estimate is requested, getCompressionEstimates runs after addIndexColumnNames and
    // throws if no level or no tables are selected; its columns are then appended by
    // mergeCompressionEstimates.
    if (databaseStorageHelper.isEstimateCompression()) {
      mergeCompressionEstimates(parameterSet, getCompressionEstimates(databaseStorageHelper));
    }
    return parameterSet;
  }

  /**
   * Appends an IN list of OBJECT_ID lookups for the selected tables, rejecting an empty selection
   * or one above the table limit. Tables a and b'c produce " AND o.object_id IN (OBJECT_ID('a'),
   * OBJECT_ID('b''c')) ".
   */
  private void appendInlistsForIndexPhysicalStats(final StringBuilder sql,
                                                  final DatabaseStorageHelper databaseStorageHelper) {

    // Passes false, the same flag getCompressionEstimates passes when not analyzing all tables.
    final Set<String> tables = databaseStorageHelper.getTablesToAnalyze(false);
    if (tables.isEmpty()) {
      throw new UserDisplayableException(PLDisplayKeys.Java_DatabaseStorage_NoTablesSelectedErrorMessage);
    }
    final int tableSize = tables.size();
    if (tableSize > MAX_TABLES_TO_SPECIFY_FOR_INDEX_PHYSICAL_STATS) {
      throw new UserDisplayableException(PLDisplayKeys.Java_DatabaseStorage_TooManyTablesSelectedError, tableSize, MAX_TABLES_TO_SPECIFY_FOR_INDEX_PHYSICAL_STATS);
    }
    final Object[] tabs = tables.toArray();
    sql.append(" AND o.object_id IN (");
    // The separator goes before every item except the first, so no trailing comma is produced.
    for (int i = 0; i < tabs.length; i++) {
      if (i > 0) {
        sql.append(", ");
      }
      sql.append("OBJECT_ID('").append(escapeSqlLiteral(tabs[i])).append("')");
    }
    sql.append(") ");
  }

  /**
   * Doubles each single quote for use inside a quoted SQL literal, so O'Brien becomes O''Brien.
   * String.valueOf turns a null argument into the text null.
   */
  private static String escapeSqlLiteral(Object value) {
    return String.valueOf(value).replace("'", "''");
  }

  /**
   * Copies physical-stats rows whose average fragmentation (column 8) is above 10 percent into a
   * five-column set, highest first.
   */
  private DatabaseParameterSet getIndexesWithHighFragmentationSet(DatabaseParameterSet indexPhysicalStatsSet) {

    String[] colNames = {
            PLDisplayKeys.Java_DatabaseStorage_tableName.localize(),
            PLDisplayKeys.Java_DatabaseStorage_KeyColumns.localize(),
            PLDisplayKeys.Java_DatabaseStorage_IndexName.localize(),
            PLDisplayKeys.Java_DatabaseStorage_PartitionNumber.localize(),
            PLDisplayKeys.Java_DatabaseStorage_AvgFragmentationInPercent.localize()};
    int[] keyColumns = null;
    String rowItemLabel = null;
    JdbcType[] colTypes = {JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.INTEGER, JdbcType.FLOAT};
    DatabaseParameterSet set = new DatabaseParameterSet(colNames, keyColumns, rowItemLabel);
    set.setClasses(colTypes);

    // Reads the rows after any compression merge; column 8 is still fragmentation because merged
    // columns are appended at the end.
    List allIndexes = indexPhysicalStatsSet.getAttributeValuesAsList();
    for (Object indexRow : allIndexes) {
      Object[] objects = (Object[]) indexRow;
      // Strictly greater than 10, so a row at exactly 10.0 is left out; column 8 is declared
      // FLOAT, hence the cast to Float.
      if ((Float) objects[8] > 10) {
        Object[] newObjects = {objects[0], objects[1], objects[2], objects[3], objects[8]};
        set.add(newObjects);
      }
    }
    // Sorts the list returned by getAttributeValuesAsList by fragmentation, descending: 12.5, 45.0
    // and 30.0 become 45.0, 30.0, 12.5.
    Collections.sort(set.getAttributeValuesAsList(), new Comparator() {
      public int compare(Object o1, Object o2) {
        Object[] oa1 = (Object[]) o1;
        Object[] oa2 = (Object[]) o2;

        float f1 = (Float) oa1[4];
        float f2 = (Float) oa2[4];

        return f1 > f2 ? -1 : f1 < f2 ? 1 : 0;
      }
    });

    set.setName(INDEXES_WITH_HIGH_FRAGMENTATION);
    addIndexColumnNames(set, 0, 2, 1);
    return set;
  }

  /**
   * Sums tempdb file space counters from sys.dm_db_file_space_usage into one row of page counts
   * and their sizes in MB.
   */
  private DatabaseParameterSet getTempdbSpaceSet() {
    String[] tempdbIndexCols = {
            PLDisplayKeys.Java_DatabaseStorage_FreePages.localize(),
            PLDisplayKeys.Java_DatabaseStorage_FreeSpaceInMB.localize(),
            PLDisplayKeys.Java_DatabaseStorage_VersionStorePagesUsed.localize(),
            PLDisplayKeys.Java_DatabaseStorage_VersionStoreSpaceInMB.localize(),
            PLDisplayKeys.Java_DatabaseStorage_InternalObjectPagesUsed.localize(),
            PLDisplayKeys.Java_DatabaseStorage_InternalObjectSpaceInMB.localize(),
            PLDisplayKeys.Java_DatabaseStorage_UserObjectPagesUsed.localize(),
            PLDisplayKeys.Java_DatabaseStorage_UserObjectSpaceInMB.localize()
    };


    JdbcType[] tempdbIndexClasses = {JdbcType.INTEGER, JdbcType.FLOAT, JdbcType.INTEGER, JdbcType.FLOAT,
                                     JdbcType.INTEGER, JdbcType.FLOAT, JdbcType.INTEGER, JdbcType.FLOAT};
    // Pages are 8 KB, so dividing by 128 gives MB, and *1.0 forces decimal division: 256 free
    // pages show as 2.0 MB.
    String tempdbIndexSql = "SELECT " +
            "SUM(unallocated_extent_page_count), " +
            "(SUM(unallocated_extent_page_count)*1.0/128), " +
            "SUM(version_store_reserved_page_count), " +
            "(SUM(version_store_reserved_page_count)*1.0/128), " +
            "SUM(internal_object_reserved_page_count), " +
            "(SUM(internal_object_reserved_page_count)*1.0/128), " +
            "SUM(user_object_reserved_page_count), " +
            "(SUM(user_object_reserved_page_count)*1.0/128) " +
            "FROM sys.dm_db_file_space_usage;";

    DatabaseParameterSet parameterSet = getDatabaseParameterSet(tempdbIndexCols, tempdbIndexClasses, tempdbIndexSql, false, null,null,"Get Temp DB Space Summary");
    // All eight columns are compared.
    parameterSet.setCompareColumns(new int[]{0, 1, 2, 3, 4, 5, 6, 7});
    parameterSet.setName(TEMP_DB_SUMMARY);
    parameterSet.setStorageSetType(UpgradeDBStorageSetType.TC_SQLSERVERTEMPDB.get());
    return parameterSet;
  }

  /**
   * Two name/value rows taken from the DBLinguisticSearchSupport singleton; no SQL is run through
   * the context.
   */
  private DatabaseParameterSet getLinguisticSearchOptionsParamaterSet() {
    DatabaseParameterSet set = new DatabaseParameterSet("name", VALUE);
    DBLinguisticSearchSupport linguisticSearchSupport = DBLinguisticSearchSupport.getInstance();
    set.add("Linguistic search strength", linguisticSearchSupport.getLinguisticSearchStrength());
    set.add("Linguistic search collation", linguisticSearchSupport.getLinguisticSearchCollation());
    set.setName(PLDisplayKeys.Java_DatabaseParameters_LinguisticSearchOptions.localize());
    return set;
  }

  /**
   * Lists each data space with its files, sizes and growth settings; keyed on the data space name
   * and compared on current size.
   */
  private DatabaseParameterSet getDataspaceSet() {
    String[] filesInfoCols = {
            PLDisplayKeys.Java_DatabaseStorage_DataSpaceName.localize(),
            PLDisplayKeys.Java_DatabaseStorage_Type.localize(),
            PLDisplayKeys.Java_DatabaseStorage_LogicalName.localize(),
            PLDisplayKeys.Java_DatabaseStorage_physicalName.localize(),
            PLDisplayKeys.Java_DatabaseStorage_FileType.localize(),
            PLDisplayKeys.Java_DatabaseStorage_CurrentSizeMB.localize(),
            PLDisplayKeys.Java_DatabaseStorage_MaxSizeMB.localize(),
            PLDisplayKeys.Java_DatabaseStorage_Growth.localize()
    };
    JdbcType[] filesInfoClasses = {JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR,
                                   JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.FLOAT, JdbcType.VARCHAR, JdbcType.VARCHAR};
    // size and max_size are in 8 KB pages: size 1280 gives 1280*8/1024.0 = 10.00 MB. max_size -1
    // shows as until disk full; growth 0 is fixed size, otherwise is_percent_growth labels growth
    // as percent or 8k pages.
    String dataSpaceSql = "SELECT " +
                          "ds.name, " +
                          "CASE ds.type WHEN 'FG' THEN 'Filegroup' WHEN 'PS' THEN 'Partition Schema' END, " +
                          "df.name, " +
                          "df.physical_name, " +
                          "df.type_desc, " +
                          " CAST(df.size*8/1024.0 AS decimal(9,2)) AS 'size in MB', " +
                          " CASE df.max_size WHEN -1 THEN 'until disk full' ELSE CAST(CAST(df.max_size*8/1024.0 AS decimal(9,2)) AS char(10))END AS 'max size in MB', " +
                          " CASE WHEN growth = 0 THEN 'fixed size' WHEN is_percent_growth = 1 THEN CAST(growth AS char(5)) + ' percent' WHEN is_percent_growth = 0 THEN CAST(growth AS char(5)) + ' 8k pages' END AS 'growth' " +
                          "FROM sys.data_spaces ds JOIN sys.database_files df ON ds.data_space_id = df.data_space_id ORDER BY ds.name";
    DatabaseParameterSet parameterSet =
            getDatabaseParameterSet(filesInfoCols, filesInfoClasses, dataSpaceSql, false, null,null,"Get Data Spaces");
    parameterSet.setKeyColumns(new int[]{0});
    parameterSet.setCompareColumns(new int[]{5});
    parameterSet.setName(PLDisplayKeys.Java_DatabaseStorage_DataSpaces.localize());
    parameterSet.setStorageSetType(UpgradeDBStorageSetType.TC_SQLSERVERDATASPACE.get());
    return parameterSet;
  }

  @Override
  public String getReportTitlePrefix() {
    return "Microsoft SQL Server ";
  }

  /**
   * Asks the server for the current database name through DatabaseDependencies.getDatabase()
   * rather than the shared context; returns null unless exactly one row comes back.
   */
  private String getDatabaseNameFromDatabase() {
    String dbname = null;

    List list = DatabaseDependencies.getDatabase().read(new JdbcType[]{JdbcType.VARCHAR}, "SELECT DB_NAME()");
    if (list != null && list.size() == 1) {
      dbname = (String) ((Object[]) list.get(0))[0];
    }

    return dbname;
  }

  /**
   * Fills column indexnameindex of every row with the catalog index name, matching on the table
   * name at tableindex and the index id at indexindex. Writes straight into the arrays returned by
   * getAttributeValues; a row with no catalog match gets an empty string.
   */
  private void addIndexNames(DatabaseParameterSet set, int tableindex, int indexindex, int indexnameindex) {
    DBCatalogSupport dbCatalogSupport = DatabaseDependencies.getDatabase().getDBCatalogSupport();

    Map<String, List<RawColumnBasedIndexRow>> cbiMap = dbCatalogSupport.getAllRawColumnBasedIndexRowsKeyedByTableName(true);

    Object[][] attributeValues = set.getAttributeValues();
    for (int i = 0; i < attributeValues.length; i++) {
      Object[] attributeValue = attributeValues[i];
      String indexName = "";
      List<RawColumnBasedIndexRow> cbiList = cbiMap.get(attributeValue[tableindex]);
      if (cbiList != null) {
        for (RawColumnBasedIndexRow rcbir : cbiList) {
          // The row value must be an Integer for equals to succeed; a Long holding the same number
          // would not match.
          if (Integer.valueOf(rcbir.getIndId()).equals(attributeValue[indexindex])) {
            indexName = rcbir.getIndexName();
            break;
          }
        }
      }
      attributeValues[i][indexnameindex] = indexName;
    }
  }

  /**
   * Combines the two result sets of sp_spaceused into one seven-column row: database name, size
   * and unallocated space from the first, then reserved, data, index and unused sizes from the
   * second.
   */
  private DatabaseParameterSet getSpaceUsed() {
    String[] dbSpaceCols = {
            PLDisplayKeys.Java_DatabaseStorage_DatabaseName.localize(),
            PLDisplayKeys.Java_DatabaseStorage_DatabaseSizeMB.localize(),
            PLDisplayKeys.Java_DatabaseStorage_UnallocatedSpaceMB.localize(),
            PLDisplayKeys.Java_DatabaseStorage_TotalAllocatedKB.localize(),
            PLDisplayKeys.Java_DatabaseStorage_TotalUsedByDataKB.localize(),
            PLDisplayKeys.Java_DatabaseStorage_TotalUsedByIndexesKB.localize(),
            PLDisplayKeys.Java_DatabaseStorage_totalUnusedKB.localize()
    };
    DatabaseParameterSet dbSpaceSet = new DatabaseParameterSet(dbSpaceCols);
    dbSpaceSet.setName(DATABASE_SPACE);
    dbSpaceSet.setClasses(new JdbcType[]{JdbcType.VARCHAR, JdbcType.FLOAT, JdbcType.FLOAT,
                                         JdbcType.FLOAT, JdbcType.FLOAT, JdbcType.FLOAT, JdbcType.FLOAT});
    dbSpaceSet.setKeyColumns(new int[0]);
    dbSpaceSet.setCompareColumns(new int[]{1, 2, 3, 4, 5, 6});
    dbSpaceSet.setStorageSetType(UpgradeDBStorageSetType.TC_SQLSERVERDATABASE.get());


    JdbcType[][] classes = new JdbcType[][]{{JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR},
                                            {JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR, JdbcType.VARCHAR}};
    // call returns one list per result set; only the first row of each is read.
    List<Object[]>[] lists = getContext().call(classes, "sp_spaceused", "Get Space Used");
    Object[] row1 = lists[0].get(0);
    Object[] row2 = lists[1].get(0);

    // 3 + 4 = 7 values, matching the seven headers; the assert checks this only when assertions
    // are enabled.
    Object[] values = new Object[row1.length + row2.length];
    assert dbSpaceCols.length == values.length;

    values[0] = row1[0];
    // sp_spaceused returns sizes as text with a unit, such as 12.50 MB; each is converted to a
    // number without its unit.
    values[1] = convertNumberWithUnitsToFloat((String) row1[1]);
    values[2] = convertNumberWithUnitsToFloat((String) row1[2]);
    values[3] = convertNumberWithUnitsToFloat((String) row2[0]);
    values[4] = convertNumberWithUnitsToFloat((String) row2[1]);
    values[5] = convertNumberWithUnitsToFloat((String) row2[2]);
    values[6] = convertNumberWithUnitsToFloat((String) row2[3]);

    dbSpaceSet.add(values);
    dbSpaceSet.setCompareColumns(new int[]{1, 2, 3, 4, 5, 6});

    return dbSpaceSet;
  }

  /**
   * Replaces every letter with a space and parses the rest, relying on Float.valueOf ignoring
   * surrounding whitespace, so 1024 KB becomes 1024.0. Text that leaves no parsable number, such
   * as only letters, yields 0.0.
   */
  private Float convertNumberWithUnitsToFloat(String value) {
    Float aFloat;
    try {
      value = value.replaceAll("[A-Za-z]", " ");
      aFloat = Float.valueOf(value);
    }
    catch (NumberFormatException nfe) {
      aFloat = 0.0f;
    }
    return aFloat;
  }

}
