package com.elnovio.pl.system.database.dbstatistics;

import com.google.common.base.Function;
import com.google.common.collect.Lists;
import com.elnovio.pl.system.database.Database;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.StandardDatabase;
import com.elnovio.pl.system.database.datamodel.AbstractTable;
import com.elnovio.pl.system.database.datamodel.DBColumn;
import com.elnovio.pl.system.database.datamodel.TableSchema;
import com.elnovio.pl.system.database.instrumentation.WrappedSQLStatement;
import com.elnovio.pl.system.database.schema.SchemaConstants;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.system.server.InitTab;
import com.elnovio.pl.system.server.config.database.DatabasestatisticsXMLNode;
import com.elnovio.pl.system.server.config.database.TablestatisticsActionConfigType;

import gw.pl.database.typekey.SQLStatementType;
import gw.pl.util.ExceptionUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.annotation.Nullable;

/**
 * Microsoft Database Statistics support for MSSQL.
 */
public class MicrosoftDBStatisticsSupport extends DBStatisticsSupportBase {

  private static final int DEFAULT_HISTOGRAM_NUM_BUCKETS = 666;

  public MicrosoftDBStatisticsSupport(Database database, DatabasestatisticsXMLNode databasestatisticsXMLNode) {
    super(database, databasestatisticsXMLNode, DEFAULT_HISTOGRAM_NUM_BUCKETS);
  }

  @Override
  public int getDefaultNumberOfHistogramBuckets() {
    return DEFAULT_HISTOGRAM_NUM_BUCKETS;
  }

  /**
   * @param table the table: non-null
   * @return the list of statements to update the database statistics for a table.
   */
  @Override
  protected DBStatisticsTableWrapper getUpdateStatisticsStatements(TableSchema databaseSchema, String tableOwner,
                                                                   AbstractTable table, boolean forJDBC,
                                                                   boolean noInvalidate, long expectedInserts, long expectedDeletes) {
    DBStatisticsTableWrapper tableWrapper = new DBStatisticsTableWrapper(table, expectedInserts, expectedDeletes);
    TablestatisticsActionConfigType actionType = TablestatisticsActionConfigType.update;
    TableStatisticsConfig tableStatisticsConfig = getDBStatisticsConfig().getTableStatisticsConfig(table.getName());
    // With no configured action the table defaults to update. "delete" and "keep" both return a
    // wrapper with no statements and zero expected inserts and deletes.
    if (tableStatisticsConfig.getActionConfigType() != null) { // use the configured action if one is set
      actionType = tableStatisticsConfig.getActionConfigType();
    }
    if (actionType.equals(TablestatisticsActionConfigType.delete)) {
      return getDeleteStatisticsStatements(tableOwner, table, forJDBC);
    } else if (actionType.equals(TablestatisticsActionConfigType.keep)) {
      return new DBStatisticsTableWrapper(table, 0, 0);
    }
    // update table statistics
    int tableEstimatePercent = tableStatisticsConfig.getSamplingPercentage();
    StringBuilder tableStatementStrBuilder = new StringBuilder();
    tableStatementStrBuilder.append("UPDATE STATISTICS ").append(table.getName()).append(" WITH ");
    // Both 0 and 100 become FULLSCAN, so a configured percentage of 0 never produces "SAMPLE 0
    // PERCENT".
    if (tableEstimatePercent == 100 || tableEstimatePercent == 0) {
      tableStatementStrBuilder.append("FULLSCAN");
    } else {
      tableStatementStrBuilder.append(" SAMPLE ").append(tableEstimatePercent).append(" PERCENT");
    }
    tableWrapper.addTableStatement(tableStatementStrBuilder.toString());

    // for each physical column add a histogram statement if the column needs one or one is declared
    for (DBColumn column : table.getDBColumns()) {
      if (column.isPhysicalColumn()) {
        if (column.createHistogram()) {
          tableWrapper.addHistogramStatement(column.getName(), getBuildColumnStatatisticsSQL(table, column), true);
        } else {
          HistogramStatisticsConfig columnHistogramConfig = tableStatisticsConfig.getDeclaredHistogramStatisticsConfig(column.getName());
          // A column whose createHistogram() is false gets a histogram statement only when a
          // histogram is declared for it in the table configuration. Columns that are not physical
          // never get one.
          if (columnHistogramConfig != null) { // only build a histogram when one is declared
            tableWrapper.addHistogramStatement(column.getName(), getBuildColumnStatatisticsSQL(table, column), true);
          }
        }
      }
    }
    return tableWrapper;
  }

  @Override
  protected DBStatisticsTableWrapper getDeleteStatisticsStatements(String schemaOwner, AbstractTable table, boolean forJDBC) {
    // statistics are not deleted on this database
    return new DBStatisticsTableWrapper(table, 0, 0);
  }

  /**
   * Call Update statistics for a single table
   *
   * @param schemaOwner the owner of the schema
   * @param table       the table for which to update statistics
   */
  @Override
  public void updateDatabaseStatistics(String schemaOwner, AbstractTable table) {
    // Each statement runs in its own transaction, so an earlier statement that succeeded stays
    // applied even if a later one fails.
    List<WrappedSQLStatement> statementList = getUpdateDatabaseStatisticsStatements(schemaOwner, table);
    for (WrappedSQLStatement sqlStatement : statementList) {
      try {
        ((StandardDatabase) DatabaseDependencies.getDatabase()).executeSingleStatementTransaction(sqlStatement.getSql(), true);
      } catch (Throwable t) {
        // During tests the failure is rethrown, which ends the loop. Otherwise it is logged at
        // info level and the remaining statements for the table still run.
        if (InitTab.isRunningTests()) { // if running regression tests don't eat exceptions
          ExceptionUtil.throwUnchecked(t);
        }
        PLLoggerCategory.SERVER_DATABASE.info("Continuing past error updating statistics (" +
            sqlStatement + ")", t);
      }
    }
  }

  @Override
  public List<WrappedSQLStatement> getUpdateDatabaseStatisticsStatements(String schemaOwner, AbstractTable table) {
    List<String> stmts = getUpdateStatisticsStatements(schemaOwner, table).getAllStatements();

    List<WrappedSQLStatement> updateStatements = new ArrayList<WrappedSQLStatement>(stmts.size());
    for (String stmt : stmts) {
      updateStatements.add(new WrappedSQLStatement(stmt, "Update database statistics on " + table.getName(),
          SQLStatementType.TC_UPDATEDBSTATS.get(), table.getName()));
    }
    return updateStatements;
  }

  /**
   * @return the histogram statements of the table for the given columns
   */
  @Override
  public List<String> getUpdateHistogramStatementsForJDBC(String schemaOwner, final AbstractTable table, String... columnNames) {
    final DBStatisticsTableWrapper tableWrapper = getUpdateStatisticsStatementsForJDBC(schemaOwner, table);
    // The list returned is a lazy view, so the histogram lookup runs each time an element is read.
    // A column with no histogram statement yields whatever getHistogramStatement returns for that
    // name.
    return Lists.transform(Arrays.asList(columnNames), new Function<String, String>() {
      @Override
      public String apply(@Nullable String columnName) {
        return tableWrapper.getHistogramStatement(columnName);
      }
    });
  }

  @Override
  public void deleteDatabaseStatistics(String schemaOwner, AbstractTable table) {
    // statistics are not deleted on this database
  }

  /**
   * create a sql statement for creating a column statistic for MSSQL.
   * If the statistic already exists it is updated, otherwise it is created,
   * both with the configured sampling percentage (FULLSCAN for 0 or 100).
   */
  public String getBuildColumnStatatisticsSQL(AbstractTable table, DBColumn column) {
    TableStatisticsConfig tableStatisticsConfig = getDBStatisticsConfig().getTableStatisticsConfig(table.getName());
    // Seventy-five is the sampling percentage passed in when no histogram setting is declared for
    // the column. The table's own percentage is not consulted here.
    int tableEstimatePercent = tableStatisticsConfig.getHistogramStatisticsConfig(column.getName(), 75).getSamplingPercentage();

    StringBuilder sb = new StringBuilder();
    // The statistic is looked up by its own name, which is the column name. Only an entry flagged
    // IsStatistics counts as existing, so an ordinary index with the same name leads to the CREATE
    // branch.
    sb.append("IF EXISTS(SELECT * FROM SYSINDEXES");
    // The object name is cast to VARCHAR(30) before it is compared. A table name longer than 30
    // characters therefore never matches, and the CREATE branch runs instead.
    sb.append(" WHERE CAST(OBJECT_NAME(id) AS VARCHAR(30)) = '").append(table.getName());
    sb.append("' AND name = '").append(column.getName());
    sb.append("' AND INDEXPROPERTY(id, name, 'IsStatistics') = 1) ");
    sb.append("UPDATE STATISTICS ").append(table.getName()).append("(").append(column.getName());
    sb.append(") WITH ");
    // Any percentage other than 0 or 100 is emitted verbatim as "SAMPLE n PERCENT", so the value
    // is not range-checked here. For example, 75 produces "WITH  SAMPLE 75 PERCENT".
    if (tableEstimatePercent == 100 || tableEstimatePercent == 0) { // if zero treat as fullscan
      sb.append("FULLSCAN");
    } else {
      sb.append(" SAMPLE ").append(tableEstimatePercent).append(" PERCENT");
    }
    // The ELSE branch creates a statistic named after the column and uses the same sampling clause
    // as the UPDATE branch. Running the statement repeatedly therefore keeps refreshing one
    // statistic rather than adding new ones.
    sb.append(" ELSE ").append("CREATE STATISTICS ").append(column.getName());
    sb.append(" ON ").append(table.getName()).append(" (").append(column.getName()).append(") WITH ");
    if (tableEstimatePercent == 100 || tableEstimatePercent == 0) { // if zero treat as fullscan
      sb.append("FULLSCAN");
    } else {
      sb.append(" SAMPLE ").append(tableEstimatePercent).append(" PERCENT");
    }
    return sb.toString();
  }

  @Override
  public boolean useCallableStatementToUpdateStatistics() {
    return false;
  }

  /**
   * @param incrementalThresholdPercent percentage of modified rows above which a table is selected
   * @return The statement to fetch table info for incremental statistic update
   */
  @Override
  public String getIncrementalUpdateStatisticsTableInfoSQL(int incrementalThresholdPercent) {
    StringBuilder stmt = new StringBuilder();
    stmt.append("SELECT CASE ");
    // more than the threshold percentage of rows changed
    stmt.append(" WHEN rowmodctr > (").append(incrementalThresholdPercent * 0.01).append(" * rows) AND rows IS NOT NULL ");
    // When the row count is NULL, any modification at all selects the table. Every other row
    // yields a NULL tname.
    stmt.append(" THEN OBJECT_NAME(id) WHEN (rowmodctr) > 0 AND rows IS NULL ");
    stmt.append(" THEN OBJECT_NAME(id) ELSE NULL END tname, rowmodctr, 0 ");
    // Only the heap row (indid 0) or the clustered index row (indid 1) is read, which gives one
    // row per table. The bracketed underscore matches a literal "_" after the prefix, because a
    // bare "_" is a LIKE wildcard.
    stmt.append(" FROM sys.sysindexes WHERE indid IN (0,1) AND object_name(id) LIKE '").append(SchemaConstants.getConstants().getTablePrefix()).append("[_]%'");
    return stmt.toString();
  }

  @Override
  public String getUpdateStatisticsTableInfoSQL() {
    StringBuilder stmt = new StringBuilder();
    stmt.append("SELECT OBJECT_NAME(id), rowmodctr, 0 ");
    stmt.append(" FROM sys.sysindexes WHERE indid IN (0,1) AND object_name(id) LIKE '").append(SchemaConstants.getConstants().getTablePrefix()).append("[_]%'");
    return stmt.toString();
  }

  @Override
  public boolean canUpdateIndivualColumnHistograms() {
    return true;
  }

  @Override
  public boolean isColumnStatsOnFirstIndexedColumn() {
    return true;
  }

}
