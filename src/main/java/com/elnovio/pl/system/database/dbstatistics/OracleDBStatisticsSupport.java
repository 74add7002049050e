/*
 * Builds and runs Oracle DBMS_STATS calls that gather, or delete, optimizer statistics for one
 * table at a time, using per-table settings from the statistics configuration. The core builder
 * first picks an action per table (update, delete or keep). For update it gathers per-index
 * statements, then groups histogram columns by their shared sampling percentage and degree, and
 * emits one GATHER_TABLE_STATS call per group plus one single-column call per column into a
 * DBStatisticsTableWrapper. Public entry points either return these statements wrapped for
 * execution or run them one transaction at a time. Two further methods return catalog queries that
 * find tables whose recorded modifications warrant a refresh.
 */
package com.elnovio.pl.system.database.dbstatistics;

import com.elnovio.pl.system.database.Database;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.StandardDatabase;
import com.elnovio.pl.system.database.datamodel.AbstractTable;
import com.elnovio.pl.system.database.datamodel.ColumnBasedIndexSchema;
import com.elnovio.pl.system.database.datamodel.DBColumn;
import com.elnovio.pl.system.database.datamodel.DBColumnBasedIndex;
import com.elnovio.pl.system.database.datamodel.DBPrimaryKey;
import com.elnovio.pl.system.database.datamodel.DBTable;
import com.elnovio.pl.system.database.datamodel.SourceColumn;
import com.elnovio.pl.system.database.datamodel.TableSchema;
import com.elnovio.pl.system.database.instrumentation.WrappedSQLStatement;
import com.elnovio.pl.system.database.schema.Upgrader;
import com.elnovio.pl.system.database.upgrade.BeforeUpgradeTableInternalImplDoNotUse;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.system.server.InitTab;
import com.elnovio.pl.system.server.config.database.DatabasestatisticsXMLNode;
import com.elnovio.pl.system.server.config.database.TablestatisticsActionConfigType;

import gw.api.database.upgrade.before.IBeforeUpgradeTable;
import gw.api.system.PLConfigParameters;
import gw.pl.database.typekey.SQLStatementType;
import gw.pl.messaging.entity.Message;
import gw.pl.util.ArgCheck;
import gw.pl.util.Assert;
import gw.pl.util.ExceptionUtil;
import gw.pl.workqueue.entity.WorkItem;
import gw.util.CaseInsensitiveSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Oracle statistics support; statements are plain strings assembled by concatenation, so the
 * prefix and suffix passed in decide whether they come out as JDBC escape calls ("{CALL ...}") or
 * script-style "EXECUTE ..." lines.
 */
public class OracleDBStatisticsSupport extends DBStatisticsSupportBase
{
  /**
   * Bucket count used for a histogram when the column is not flagged to create one; also handed to
   * the base class as its default.
   */
  public static final int DEFAULT_HISTOGRAM_NUM_BUCKETS = 75;
  /**
   * Bucket count used for columns whose createHistogram() flag is set, giving them a finer
   * histogram than the 75-bucket default.
   */
  public static final int DEFAULT_NUM_BUCKETS_FOR_CREATE_HISTOGRAM_OPTION = 254;


  public OracleDBStatisticsSupport( Database database, DatabasestatisticsXMLNode databasestatisticsXMLNode )
  {
    super( database, databasestatisticsXMLNode, DEFAULT_HISTOGRAM_NUM_BUCKETS );
  }

  @Override
  public int getDefaultNumberOfHistogramBuckets()
  {
    return DEFAULT_HISTOGRAM_NUM_BUCKETS;
  }

  /**
   * Chooses the call syntax from forJDBC and delegates to the core builder; noInvalidate is passed
   * through as the flag that suppresses ", NO_INVALIDATE => FALSE" on index statements.
   */
  @Override
  protected DBStatisticsTableWrapper getUpdateStatisticsStatements( TableSchema tableSchema, String schemaName, AbstractTable table, boolean forJDBC, boolean noInvalidate, long inserts, long deletes )
  {
    String prefix;
    String suffix;

    if ( forJDBC )
    {
      prefix = "{CALL ";
      suffix = "}";
    }
    else
    {
      prefix = "EXECUTE ";
      suffix = "";
    }
    return getUpdateStatisticsStatementsCore( schemaName, tableSchema, table, prefix, suffix, noInvalidate );
  }

  /**
   * Same prefix/suffix choice as the update path, then delegates to the single delete_table_stats
   * builder.
   */
  @Override
  protected DBStatisticsTableWrapper getDeleteStatisticsStatements( String schemaName, AbstractTable table, boolean forJDBC )
  {
    String prefix;
    String suffix;

    if ( forJDBC )
    {
      prefix = "{CALL ";
      suffix = "}";
    }
    else
    {
      prefix = "EXECUTE ";
      suffix = "";
    }
    return getDeleteStatisticsStatementsCore( schemaName, table, prefix, suffix );
  }

  /**
   * Maps the index's configured sampling percentage to the ESTIMATE_PERCENT argument text, with
   * the table's own percentage as the fallback: 100 becomes NULL (DBMS_STATS then reads every
   * row), 0 becomes DBMS_STATS.AUTO_SAMPLE_SIZE, and any other value is written as is, e.g. 30
   * gives "30".
   */
  private String getSamplingPercentage( TableStatisticsConfig tableStatsConfig, DBColumnBasedIndex dbColumnBasedIndex)
  {
    int defaultSamplePercentage = (tableStatsConfig.getSamplingPercentage() == 0) ? 0 : tableStatsConfig.getSamplingPercentage();
    IndexStatisticsConfig indexStatsConfig = tableStatsConfig.getIndexStatisticsConfig( dbColumnBasedIndex, defaultSamplePercentage );
    int samplePercentageInt = indexStatsConfig.getSamplingPercentage();
    if ( samplePercentageInt == 100 )
    {
      return "NULL";
    }
    else if ( samplePercentageInt == 0)
    {
      return "DBMS_STATS.AUTO_SAMPLE_SIZE";
    }
    else
    {
      return Integer.toString( samplePercentageInt );
    }
  }

  /**
   * Primary-key counterpart of the index overload; same mapping, e.g. a configured 0 yields
   * "DBMS_STATS.AUTO_SAMPLE_SIZE".
   */
  private String getSamplingPercentage( TableStatisticsConfig tableStatsConfig, DBPrimaryKey dbPrimaryKey)
  {
    int defaultSamplePercentage = (tableStatsConfig.getSamplingPercentage() == 0) ? 0 : tableStatsConfig.getSamplingPercentage();
    IndexStatisticsConfig indexStatsConfig = tableStatsConfig.getIndexStatisticsConfig( dbPrimaryKey, defaultSamplePercentage );
    int samplePercentageInt = indexStatsConfig.getSamplingPercentage();
    if ( samplePercentageInt == 100 )
    {
      return "NULL";
    }
    else if ( samplePercentageInt == 0)
    {
      return "DBMS_STATS.AUTO_SAMPLE_SIZE";
    }
    else
    {
      return Integer.toString( samplePercentageInt );
    }
  }

  /**
   * Returns the optional DEGREE argument for an index; only a degree of exactly 1 omits it, so
   * degree 4 gives ", DEGREE => 4". The histogram builder instead omits it for any degree of 1 or
   * less.
   */
  private String getDegreeString( TableStatisticsConfig tableStatsConfig, DBColumnBasedIndex dbColumnBasedIndex )
  {
    IndexStatisticsConfig indexStatsConfig = tableStatsConfig.getIndexStatisticsConfig( dbColumnBasedIndex, 100 );
    int degree = indexStatsConfig.getDegree();
    if ( degree == 1 )
    {
      return "";
    }
    else
    {
      return ", DEGREE => " + degree;
    }
  }

  /**
   * Primary-key counterpart of the degree helper, with the same rule that only degree 1 is left
   * out.
   */
  private String getDegreeString( TableStatisticsConfig tableStatsConfig, DBPrimaryKey dbPrimaryKey )
  {
    IndexStatisticsConfig indexStatsConfig = tableStatsConfig.getIndexStatisticsConfig( dbPrimaryKey, 100 );
    int degree = indexStatsConfig.getDegree();
    if ( degree == 1 )
    {
      return "";
    }
    else
    {
      return ", DEGREE => " + degree;
    }
  }

  /**
   * Generates SQL statements needed to update statistics on the specified table.
   * This involves the following steps:
   * 1. Figure out which indexes to update
   * 2. For each column, figure out the size of histogram to compute (or not to compute)
   * 3. Build lists of statements required to build histogram for each size
   * 4. Build list of statements required to build statistics for indexes - these are a different form
   */
  private DBStatisticsTableWrapper getUpdateStatisticsStatementsCore( String userName, TableSchema tableSchema, AbstractTable abstractTable, String prefix, String suffix, boolean inStmtCacheUpdated )
  {
    Assert.check( prefix != null ? null : "prefix expected to be non-null" );
    Assert.check( suffix != null ? null : "suffix expected to be non-null" );

    // The wrapper collects table, index and histogram statements separately; getAllStatements()
    // later flattens them for execution.
    DBStatisticsTableWrapper tableWrapper = new DBStatisticsTableWrapper( abstractTable, 0L /* inserts not yet supported in this code-path */, 0L /* deletes not yet supported in this code-path*/ );
    TableStatisticsConfig tableStatsConfig = getDBStatisticsConfig().getTableStatisticsConfig( abstractTable.getName() );

    // Determine if we have a negative config; work item and message tables get delete
    TablestatisticsActionConfigType ai =
            TablestatisticsActionConfigType.update;
    // Tables whose entity type is a work item or message subtype default to having their
    // statistics deleted rather than gathered.
    if ( abstractTable instanceof DBTable &&
            ( ( WorkItem.TYPE.get().isAssignableFrom( ( ( DBTable ) abstractTable ).getType() ) ||
                    ( Message.TYPE.get().isAssignableFrom( ( ( DBTable ) abstractTable ).getType() ) ) ) ) )
    {
      ai = TablestatisticsActionConfigType.delete;
    }
    // Last but not least the configuration file can override.
    if ( tableStatsConfig.getActionConfigType() != null )
    {
      // An explicit action in the table's configuration overrides both the update default and the
      // work-item/message default.
      ai = tableStatsConfig.getActionConfigType();
    }

    // If the action is delete then delete the table stats
    if ( ai.equals( TablestatisticsActionConfigType.delete ) )
    {
      return getDeleteStatisticsStatementsCore( userName, abstractTable, prefix, suffix );
    }

    // If the action is keep then return an empty table wrapper.
    if ( ai.equals( TablestatisticsActionConfigType.keep ) )
    {
      // "keep" returns a wrapper with no statements, so nothing is run and the existing statistics
      // stay as they are.
      return new DBStatisticsTableWrapper( abstractTable, 0L, 0L );
    }

    // Columns are grouped by (sampling percentage, degree) so that each group becomes one
    // GATHER_TABLE_STATS call; the LinkedHashMap keeps groups in the order they were first seen,
    // so statements come out in a repeatable order.
    Map<ParameterValues,Set<String> > mapOfColumnsWithSameParameterValues = new LinkedHashMap<ParameterValues,Set<String>>();

    //// Indexes

    if ( !DatabaseDependencies.getDatabase().isUpgrading() )
    {
      // Index statements are only produced when the database is not upgrading; column histograms
      // are still built during an upgrade.
      createStatisticStatementsForIndexes( userName, tableSchema, abstractTable, prefix, suffix, inStmtCacheUpdated, tableWrapper, tableStatsConfig );
    }

    //// Columns

    for ( DBColumn dbColumn : abstractTable.getDBColumns() )
    {
      if ( dbColumn.isPhysicalColumn() )   // Only physical columns are considered for histograms
      {
        // Passing createHistogram() as the unconditional flag means flagged columns always get a
        // histogram, while other columns only get one if the configuration declares it.
        addColumnToMapByParameterValue( tableStatsConfig, dbColumn, mapOfColumnsWithSameParameterValues, dbColumn.createHistogram() );
      }
    }

    /////// Primary Keys
    DBPrimaryKey primaryKey = abstractTable.getPrimaryKey();
    if ( primaryKey != null )
    {
      SourceColumn dbColumn = ( SourceColumn ) primaryKey.getKeyColumn().getDbColumn();
      // The primary key column is always added, with a single bucket; since groups are sets, a
      // column that is also an index's leading column is still listed once per group.
      addColumnToMapByParameterValue(tableStatsConfig, dbColumn, mapOfColumnsWithSameParameterValues, true, 1 );
    }


    /////// Computing stats on Column based indexes

    // Histograms on the leading column of each index, except the public ID column.
    for ( DBColumnBasedIndex dbColumnBasedIndex : abstractTable.getColumnBasedIndexes() )
    {
      DBColumn dbColumn = dbColumnBasedIndex.getKeyColumns()[0].getDbColumn();
      // Histograms are built on the leading key column of each column-based index, except when
      // that column is the table's public ID column; non-DBTable tables have no such exclusion.
      if ( !(abstractTable instanceof DBTable) || ((  DBTable ) abstractTable).getPublicIDColumn() != dbColumn )
      {
        addColumnToMapByParameterValue(tableStatsConfig, dbColumn, mapOfColumnsWithSameParameterValues, true);
      }
    }

    buildTableStatements( prefix, abstractTable, mapOfColumnsWithSameParameterValues, suffix, tableWrapper );
    return tableWrapper;
  }

  /**
   * Creates statistics statement for indexes that exist in the database.
   */
  private void createStatisticStatementsForIndexes( String userName, TableSchema tableSchema, AbstractTable abstractTable, String prefix, String suffix, boolean inStmtCacheUpdated,
                                                    DBStatisticsTableWrapper tableWrapper, TableStatisticsConfig tableStatsConfig )
  {
    String[] indexNamesInDatabase;
    // Take the index names from the given schema if there is one, otherwise from the database catalog
    if ( tableSchema != null )
    {
      // A supplied schema is trusted for index names; the update entry point passes null, so the
      // database catalog is read instead.
      indexNamesInDatabase = tableSchema.getAllIndexNames();
    }
    else
    {
      indexNamesInDatabase = DatabaseDependencies.getDatabase().getDBCatalogSupport().getNamesOfAllExistingIndexes( abstractTable.getName() );
    }

    // The case-insensitive set lets the upper-cased model names below match catalog names
    // regardless of case.
    Set<String> indexNamesInDb = new CaseInsensitiveSet( Arrays.asList( indexNamesInDatabase ) );

    String primaryKeyNameInDatabase = DatabaseDependencies.getDatabase().getDBCatalogSupport().getPrimaryKeyNameFromDatabase( abstractTable.getName() );
    if ( primaryKeyNameInDatabase != null )
    {
      // The primary key constraint name is added so the primary key's index statement can pass the
      // existence filter.
      indexNamesInDb.add( primaryKeyNameInDatabase );
    }

    for ( DBColumnBasedIndex dbColumnBasedIndex : abstractTable.getColumnBasedIndexes() )
    {
      // Example with owner APP, index IX_A, 30 percent, degree 4 and the flag false: "{CALL
      // DBMS_STATS.GATHER_INDEX_STATS('APP', 'IX_A', ESTIMATE_PERCENT => 30, DEGREE => 4,
      // NO_INVALIDATE => FALSE)}".
      String indexStatisticsStmt = prefix + "DBMS_STATS.GATHER_INDEX_STATS(" + //
              "'" + userName + //  owner of the index, or NULL for current user
              "', '" + dbColumnBasedIndex.getName() + //
              "', ESTIMATE_PERCENT => " + getSamplingPercentage( tableStatsConfig, dbColumnBasedIndex ) + //
              getDegreeString( tableStatsConfig, dbColumnBasedIndex ) + //
              ( inStmtCacheUpdated ? "" : ", NO_INVALIDATE => FALSE" ) + //
              ")" + suffix;

      // Indexes defined in the model but absent from the database are skipped rather than
      // producing a failing call.
      addIndexStatement( tableWrapper, indexNamesInDb, dbColumnBasedIndex.getName().toUpperCase(), indexStatisticsStmt );
    }

    DBPrimaryKey primaryKey = abstractTable.getPrimaryKey();
    if ( null != primaryKey && primaryKey.getIndexName() != null )
    {
      // Unlike the index statements above, this one never appends NO_INVALIDATE, whatever the
      // flag.
      String indexStatisticsStmt = prefix + "DBMS_STATS.GATHER_INDEX_STATS(" + //
              "'" + userName + //  owner of the index, or NULL for current user
              "', '" + primaryKey.getIndexName() + //
              "', ESTIMATE_PERCENT => " + getSamplingPercentage( tableStatsConfig, primaryKey ) + //
              getDegreeString( tableStatsConfig, primaryKey ) + //
              ")" + suffix;

      addIndexStatement( tableWrapper, indexNamesInDb, primaryKey.getIndexName().toUpperCase(), indexStatisticsStmt );
    }
  }

  /**
   * Adds the table-level histogram statements and the per-column histogram statements.
   */
  private void buildTableStatements( String prefix, AbstractTable abstractTable, Map<ParameterValues, Set<String>> mapOfColumnsWithSameParameterValues, String suffix, DBStatisticsTableWrapper tableWrapper )
  {

    // One combined GATHER_TABLE_STATS call per parameter group goes in as a table statement.
    List<String> allTableStatements = generateCalculateHistogramStatements( prefix, suffix, abstractTable, mapOfColumnsWithSameParameterValues );
    for ( String statementToAdd : allTableStatements )
    {
      tableWrapper.addTableStatement( statementToAdd );
    }
    // Column Statistics
    for ( Map.Entry<ParameterValues, Set<String>> parameterToValue : mapOfColumnsWithSameParameterValues.entrySet() )
    {
      for ( String columnName : parameterToValue.getValue() )
      {
        // Each column also gets its own single-column call, stored as a histogram statement keyed
        // by column name so it can be run on its own.
        String columnStatisticsStmt = generateCalculateHistogramStatements( prefix, suffix, abstractTable, parameterToValue.getKey(), columnName );
        // The first statement stored for a column name is kept; a later group that lists the same
        // column does not replace it.
        if ( tableWrapper.getHistogramStatement( columnName ) == null )
        {
          tableWrapper.addHistogramStatement( columnName, columnStatisticsStmt, false );
        }
      }
    }
  }

  /**
   * Add indexStatement if the index is defined in the DB
   */
  private void addIndexStatement(DBStatisticsTableWrapper tableWrapper, Set<String> indexNamesInDb, String indexNameUpperCase, String statementToAdd)
  {
    // Only index names found in the database set are recorded; others are dropped silently.
    if(indexNamesInDb.contains(indexNameUpperCase))
    {
      tableWrapper.addIndexStatement( indexNameUpperCase, statementToAdd );
    }
  }

  @Override
  public void updateDatabaseStatistics( String schemaName, AbstractTable table )
  {
    // Builds the statements via the JDBC path, then runs each one in its own transaction so one
    // failure does not stop the rest.
    List<WrappedSQLStatement> updateStatements = getUpdateDatabaseStatisticsStatements( schemaName, table );
    for ( WrappedSQLStatement sql : updateStatements )
    {
      try
      {
        ((StandardDatabase)DatabaseDependencies.getDatabase()).executeSingleStatementTransaction( sql.getSql(), true );
      }
      catch ( Throwable t )
      {
        // During tests, don't continue on statistics errors. This way they are caught immediately.
        if ( InitTab.isRunningTests() )
        {
          // When tests are running the error is rethrown unchecked, which ends the loop at the
          // first failing statement.
          ExceptionUtil.throwUnchecked( t );
        }

        // Outside tests the failure is logged at info level with the statement and the loop moves
        // on.
        PLLoggerCategory.SERVER_DATABASE.info( "Continuing past error updating statistics (" + sql + ")", t );
      }
    }
  }

  @Override
  public List<WrappedSQLStatement> getUpdateDatabaseStatisticsStatements( String schemaName, AbstractTable table )
  {
    // When query plans are to be discarded the core builder receives false, which adds
    // NO_INVALIDATE => FALSE to index statements so dependent cursors are invalidated.
    boolean discardQueryPlans = PLConfigParameters.DiscardQueryPlansDuringStatsUpdateBatch.getValue();
    List<String> statsStmts = getUpdateStatisticsStatementsCore( schemaName, null, table, "{CALL ", "}", !discardQueryPlans ).getAllStatements();
    List<WrappedSQLStatement> updateStatements = new ArrayList<>( statsStmts.size() );

    for ( String statement : statsStmts )
    {
      // Each statement is wrapped with a description, the update-stats statement type and the
      // table name.
      updateStatements.add( new WrappedSQLStatement( statement, "Update database statistics on " + table.getName(), SQLStatementType.TC_UPDATEDBSTATS.get(), table.getName() ) );
    }
    return updateStatements;
  }

  @Override
  public void deleteDatabaseStatistics( String schemaName, AbstractTable table )
  {
    // Runs the single delete_table_stats call built for the table.
    List<String> statsStmts = getDeleteStatisticsStatementsCore( schemaName, table, "{call ", "}" ).getAllStatements();

    for ( String statement : statsStmts )
    {
      try
      {
        WrappedSQLStatement wrappedSQLStatement = new WrappedSQLStatement( statement, "Delete database statistics on " + table.getName(), SQLStatementType.TC_UPDATEDBSTATS.get(), table.getName() );
        ((StandardDatabase)DatabaseDependencies.getDatabase()).executeSingleStatementTransaction( wrappedSQLStatement.getSql(), true );
      }
      catch ( Throwable t )
      {
        // Delete failures are always logged and skipped, including during tests, unlike the update
        // path.
        PLLoggerCategory.SERVER_DATABASE.info( "Continuing past error deleting database statistics", t );
      }
    }
  }

  /**
   * Produces exactly one statement, e.g. "{CALL dbms_stats.delete_table_stats('APP', 'ORDERS',
   * CASCADE_COLUMNS => TRUE, CASCADE_INDEXES => TRUE)}", which also removes column and index
   * statistics.
   */
  private DBStatisticsTableWrapper getDeleteStatisticsStatementsCore( String userName, AbstractTable abstractTable, String prefix, String suffix )
  {
    ArgCheck.nonNull( prefix, "prefix" );
    ArgCheck.nonNull( suffix, "suffix" );
    DBStatisticsTableWrapper tableWrapper = new DBStatisticsTableWrapper( abstractTable, 0L /* inserts not yet supported in this code-path */, 0L /* deletes not yet supported in this code-path*/ );
    StringBuilder statement = new StringBuilder();
    statement.append( prefix );
    statement.append( "dbms_stats.delete_table_stats('" );
    statement.append( userName ).append( "', '" ).append( abstractTable.getName() );
    statement.append( "', CASCADE_COLUMNS => TRUE, CASCADE_INDEXES => TRUE)" ).append( suffix );
    tableWrapper.addTableStatement( statement.toString() );
    return tableWrapper;
  }

  /* Just update the statistics on an index. */
  public void updateDatabaseStatisticsThruJDBC( TableSchema tableSchema,ColumnBasedIndexSchema  index )
  {
    // Result is "{CALL DBMS_STATS.GATHER_INDEX_STATS(NULL, 'IX_A', ESTIMATE_PERCENT=>NULL)}":
    // current user as owner, every row read; errors from the call are not caught here.
    ArgCheck.nonNull( index, "index" );
    StringBuilder updateIndexStatsStatement = new StringBuilder();
    updateIndexStatsStatement.append( "{CALL " );
    updateIndexStatsStatement.append( "DBMS_STATS.GATHER_INDEX_STATS(" );
    updateIndexStatsStatement.append( "NULL, " ); // owner of the index; NULL for the current user
    updateIndexStatsStatement.append( "'" ).append( index.getName() ).append( "'" );
    updateIndexStatsStatement.append( ", ESTIMATE_PERCENT=>NULL" ); // sample size
    updateIndexStatsStatement.append( ")" ).append( "}" );

    ((StandardDatabase)DatabaseDependencies.getDatabase()).executeSingleStatementTransaction( updateIndexStatsStatement.toString(), true );
  }

  @Override
  public String getIncrementalUpdateStatisticsTableInfoSQL( int incrementalThresholdPercent )
  {
    StringBuilder query = new StringBuilder();
    // The threshold is a fraction of the recorded row count: 10 percent becomes 0.1, so a table
    // with 1000 rows is named only after more than 100 inserts plus deletes. Tables with no row
    // count are named after any modification; all others yield NULL in tname. Tables with locked
    // statistics are excluded.
    query.append( "SELECT CASE WHEN " )
            .append( " (inserts + deletes) > (" ).append( incrementalThresholdPercent * 0.01 ).append( " * uts.num_rows) AND uts.num_rows IS NOT NULL " )
            .append( " THEN uts.table_name WHEN (inserts + deletes) > 0 AND uts.num_rows IS NULL " )
            .append( " THEN uts.table_name ELSE NULL END tname, inserts, deletes " )
            .append( " FROM user_tab_modifications utm, user_tab_statistics uts WHERE utm.table_name=uts.table_name " )
            .append( " AND uts.stattype_locked IS NULL " );
    return query.toString();
  }

  @Override
  public String getUpdateStatisticsTableInfoSQL()
  {
    StringBuilder query = new StringBuilder();
    // Lists every table that has recorded modifications and unlocked statistics, with its insert
    // and delete counts and no threshold.
    query.append( "SELECT uts.table_name, inserts, deletes  " )
            .append( " FROM user_tab_modifications utm, user_tab_statistics uts WHERE utm.table_name=uts.table_name " )
            .append( " AND uts.stattype_locked IS NULL "  );
    return query.toString();
  }

  /**
   * Returns a list of statements required to just update histograms for the given columns.
   *
   * @param schemaName  name of the schema that owns the table
   * @param table       table for which the histograms are being computed
   * @param columnNames columns of the table
   * @return list of statements
   */
  @Override
  public List<String> getUpdateHistogramStatementsForJDBC( String schemaName, AbstractTable table, String... columnNames )
  {
    TableStatisticsConfig tableStatsConfig = getDBStatisticsConfig().getTableStatisticsConfig( table.getName() );
    // A HashMap is used here, so the order of the returned group statements is not fixed.
    Map<ParameterValues, Set<String>> mapOfColumnsWithSameParameterValues = new HashMap<ParameterValues, Set<String>>();
    for ( String column : columnNames )
    {
      // Unknown names and non-physical columns are skipped; the rest always get a histogram.
      addColumnToMapByParameterValue( table, tableStatsConfig, column, mapOfColumnsWithSameParameterValues );
    }

    String prefix = "{CALL ";
    String suffix = "}";
    // Returns only the combined per-group calls, not the single-column statements.
    return  generateCalculateHistogramStatements( "{CALL ", "}", table, mapOfColumnsWithSameParameterValues );
  }

  private List<String> generateCalculateHistogramStatements( String prefix, String suffix, AbstractTable abstractTable, Map<ParameterValues, Set<String>> mapOfColumnsWithSameParameterValues )
  {
    List<String> allTableStatements = new ArrayList<String>();

    // One statement per (sampling, degree) group, covering all of that group's columns.
    for ( Map.Entry<ParameterValues, Set<String>> parameterToColumnNames : mapOfColumnsWithSameParameterValues.entrySet() )
    {
      Set<String> columnNames = parameterToColumnNames.getValue();
      String tableStatisticsStmt = generateCalculateHistogramStatements( prefix, suffix, abstractTable, parameterToColumnNames.getKey(), columnNames.toArray( new String[columnNames.size()] ) );
      allTableStatements.add( tableStatisticsStmt );
    }
    return allTableStatements;
  }

  /**
   * Builds one statement that computes histograms for the given columns of this table
   *
   * @param prefix prefix of a string to construct statement text for individual columns
   * @param suffix suffix of a string to construct statement text for individual columns
   * @param table  for which the call statistics from
   * @param parameterValue sampling percentage and degree shared by the columns
   * @param columns the columns to update histograms for
   */
  private String generateCalculateHistogramStatements( String prefix,
                                                       String suffix,
                                                       AbstractTable table,
                                                       ParameterValues parameterValue,
                                                       String... columns )

  {
    // Bucket counts are read afresh from the table configuration here, not from the values used
    // when the columns were grouped.
    TableStatisticsConfig tableStatsConfig = getDBStatisticsConfig().getTableStatisticsConfig( table.getName() );

    String degreeString = parameterValue._degree > 1 ? ", DEGREE => " + parameterValue._degree : "";

    StringBuilder sb = new StringBuilder();

    String tableEstimatePercent;
    // Sampling 0 means AUTO_SAMPLE_SIZE; unlike the index path, 100 is written as 100 rather than
    // NULL.
    if ( parameterValue._samplingPercentage == 0 )
    {
      tableEstimatePercent = "DBMS_STATS.AUTO_SAMPLE_SIZE";
    }
    else
    {
      tableEstimatePercent = String.valueOf( parameterValue._samplingPercentage );
    }


    // Build the DBMS_STATS.GATHER_TABLE_STATS call
    sb.append( prefix ).append( "DBMS_STATS.GATHER_TABLE_STATS('" ).append( DatabaseDependencies.getDatabase().getSchemaName() );

    sb.append( "', '" ).append( table.getName() );
    // The third positional argument is the partition name; NULL gathers for the whole table.
    sb.append( "', NULL, " );
    sb.append( tableEstimatePercent );
    // CASCADE => FALSE keeps this call from regathering index statistics, which have their own
    // statements.
    sb.append( ", CASCADE => FALSE" );
    sb.append( ", METHOD_OPT => 'FOR COLUMNS " );

    boolean first = true;

    for ( String columnName : columns )
    {
      if ( first )
      {
        first = false;
      }
      else
      {
        sb.append( ", " );
      }

      // Integer.MIN_VALUE acts as a sentinel default, so the assert below catches a column with no
      // bucket count.
      HistogramStatisticsConfig histogramStatsConfig = tableStatsConfig.getHistogramStatisticsConfig( columnName, Integer.MIN_VALUE );

      int numBuckets = histogramStatsConfig.getNumBuckets();

      assert numBuckets != Integer.MIN_VALUE;
      // Example for schema APP, table T, group (0, 4) and columns A and B: "{CALL
      // DBMS_STATS.GATHER_TABLE_STATS('APP', 'T', NULL, DBMS_STATS.AUTO_SAMPLE_SIZE, CASCADE =>
      // FALSE, METHOD_OPT => 'FOR COLUMNS A SIZE 75, B SIZE 254', DEGREE => 4)}".
      sb.append( columnName ).append( " SIZE " ).append( numBuckets );
    }

    sb.append( "'" );
    sb.append( degreeString );
    sb.append( ")" ).append( suffix );

    return sb.toString();
  }

  private void addColumnToMapByParameterValue( AbstractTable table, TableStatisticsConfig tableStatsConfig, String columnName,
                                               Map<ParameterValues, Set<String>> mapOfColumnsWithSameParameterValues )
  {
    // Looks up the column by name; a missing or non-physical column adds nothing.
    DBColumn column = table.getDBColumn( columnName );
    if ( column != null )
    {
      if ( column.isPhysicalColumn() )
      {
        addColumnToMapByParameterValue( tableStatsConfig, column, mapOfColumnsWithSameParameterValues, true );
      }
    }
  }

  /**
   * Chooses the default bucket count from the column's flag (254 if flagged, 75 otherwise) and
   * passes it on as the fallback for configuration lookup.
   */
  private void addColumnToMapByParameterValue( TableStatisticsConfig tableStatsConfig, DBColumn column, Map<ParameterValues, Set<String>> mapOfColumnsWithSameParameterValues, boolean unconditionallyCreateHistogram )
  {
    int numBuckets;
    // Columns flagged to create a histogram get more buckets by default

    if (column.createHistogram())
    {
      numBuckets = DEFAULT_NUM_BUCKETS_FOR_CREATE_HISTOGRAM_OPTION;
    }
    else
    {
      numBuckets = DEFAULT_HISTOGRAM_NUM_BUCKETS;
    }
    addColumnToMapByParameterValue( tableStatsConfig, column, mapOfColumnsWithSameParameterValues, unconditionallyCreateHistogram, numBuckets );
  }


  private void addColumnToMapByParameterValue( TableStatisticsConfig tableStatsConfig, DBColumn column, Map<ParameterValues, Set<String>> mapOfColumnsWithSameParameterValues, boolean unconditionallyCreateHistogram, int numBuckets )
  {
    if ( Upgrader.isUpgradeInProgress() )
    {
      //These are columns that may be added later on during the upgrade, we don't want them included in the upgrade statistics calculations
      IBeforeUpgradeTable beforeUpgradeTable = BeforeUpgradeTableInternalImplDoNotUse.get( column.getTable().getName() );
      // During an upgrade, columns of tables or columns that did not exist before it are left out
      // of the grouping.
      if ( !beforeUpgradeTable.exists() || !beforeUpgradeTable.getColumn( column.getName() ).exists() )
      {
        return;
      }
    }
    assert column.isPhysicalColumn();

    String columnName = column.getName();

    // Unconditional mode always yields a config, falling back to numBuckets; otherwise only a
    // declared config counts.
    HistogramStatisticsConfig histogramStatsConfig = unconditionallyCreateHistogram ?
                                                     tableStatsConfig.getHistogramStatisticsConfig( columnName, numBuckets )
                                                     :
                                                     tableStatsConfig.getDeclaredHistogramStatisticsConfig( columnName );

    // assume that unless instructed by configuration file - never gather histogram statistics
    if ( histogramStatsConfig == null )
    {
      return;
    }

    // Columns sharing the same sampling percentage and degree land in the same set, so duplicates
    // collapse.
    ParameterValues pv = new ParameterValues( histogramStatsConfig.getSamplingPercentage(), histogramStatsConfig.getDegree() );
    Set<String> columnsWithHistograMs = mapOfColumnsWithSameParameterValues.get( pv );
    if ( columnsWithHistograMs == null )
    {
      columnsWithHistograMs = new HashSet<String>();
      mapOfColumnsWithSameParameterValues.put( pv, columnsWithHistograMs );
    }
    columnsWithHistograMs.add( columnName );
  }

  /* Custom class to group parameter values and use map */
  private static class ParameterValues
  {
    public final int _samplingPercentage;
    public final int _degree;

    public ParameterValues( int samplingPercentage, int degree )
    {
      _samplingPercentage = samplingPercentage;
      _degree = degree;
    }

    @Override
    public boolean equals( Object o )
    {
      if ( this == o ) return true;
      if ( o == null || getClass() != o.getClass() ) return false;

      ParameterValues that = ( ParameterValues ) o;

      if ( _degree != that._degree ) return false;
      if ( _samplingPercentage != that._samplingPercentage ) return false;

      return true;
    }

    @Override
    public int hashCode()
    {
      // Example: (30, 1) hashes to 931, (0, 4) to 4.
      int result = _samplingPercentage;
      result = 31 * result + _degree;
      return result;
    }
  }

  @Override
  public boolean canUpdateIndivualColumnHistograms()
  {
    // Single-column histogram statements are produced for each column, so per-column updates are
    // supported.
    return true;
  }

  @Override
  public boolean isColumnStatsOnFirstIndexedColumn()
  {
    // Matches the core builder, which adds histograms on each index's leading column.
    return true;
  }
}
