/*
 * Statistics support for H2. Every table gets one fixed table-level statement and no index,
 * histogram or delete statements. Statistics through JDBC and incremental updates are reported as
 * unsupported, and the incremental table-info SQL falls back to the full one.
 * updateDatabaseStatistics runs each statement in its own single-statement transaction, logging
 * and skipping failures outside tests.
 */
package com.elnovio.pl.system.database.dbstatistics;

import com.elnovio.pl.system.database.Database;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.StandardDatabase;
import com.elnovio.pl.system.database.datamodel.AbstractTable;
import com.elnovio.pl.system.database.datamodel.ColumnBasedIndexSchema;
import com.elnovio.pl.system.database.datamodel.TableSchema;
import com.elnovio.pl.system.database.instrumentation.WrappedSQLStatement;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.system.server.InitTab;
import com.elnovio.pl.system.server.config.database.DatabasestatisticsXMLNode;

import gw.api.webservice.systemTools.UpdateTableStatisticsData;
import gw.pl.database.typekey.SQLStatementType;
import gw.pl.util.ExceptionUtil;

import java.util.ArrayList;
import java.util.List;

public class H2DBStatisticsSupport extends DBStatisticsSupportBase {

  /**
   * Passed to the base constructor and returned by getDefaultNumberOfHistogramBuckets, so both
   * report the same value.
   */
  private static final int DEFAULT_HISTOGRAM_NUM_BUCKETS = 666;

  public H2DBStatisticsSupport(Database database, DatabasestatisticsXMLNode configNode)
  {
    super(database, configNode, DEFAULT_HISTOGRAM_NUM_BUCKETS);
  }

  @Override
  public int getDefaultNumberOfHistogramBuckets() {
    return DEFAULT_HISTOGRAM_NUM_BUCKETS;
  }

  /**
   * Ignores the schema name and all flags: the wrapper keeps the given insert and delete counts
   * and holds a single table statement, the same text for every table.
   */
  @Override
  protected DBStatisticsTableWrapper getUpdateStatisticsStatements(final TableSchema tableSchema,
      final String tableSchemaName, final AbstractTable table, final boolean forJDBC,
      final boolean noInvalidate, final long inserts, final long deletes)
  {
    final DBStatisticsTableWrapper wrapper = new DBStatisticsTableWrapper(table, inserts, deletes);
    String stmt = new StringBuilder("Analyze sample_size 0 ").toString();
    wrapper.addTableStatement(stmt);
    return wrapper;
  }

  @Override
  protected DBStatisticsTableWrapper getDeleteStatisticsStatements(String tableSchemaName,
      AbstractTable table, boolean forJDBC) {
    // Zero inserts and deletes and no statements, so deleting statistics has nothing to run.
    return new DBStatisticsTableWrapper(table, 0, 0);
  }

  protected void updateDatabaseStatistics(UpdateTableStatisticsData utsd, DBStatisticsStatus dbStatisticsStatus)
  {
  }

  public void updateDatabaseStatisticsThruJDBC(TableSchema tableSchema, ColumnBasedIndexSchema index)
  {
  }

  @Override
  public boolean supportsIncrementalUpdateStatistics()
  {
    return false;
  }

  @Override
  public String getIncrementalUpdateStatisticsTableInfoSQL(int incrementalThresholdPercent)
  {
    return getUpdateStatisticsTableInfoSQL();
  }

  @Override
  public String getUpdateStatisticsTableInfoSQL()
  {
    // A constant one-row query from dual with a null and two zero columns, not drawn from any
    // table.
    return "SELECT null, 0, 0 FROM dual";
  }

  @Override
  public boolean canUpdateIndivualColumnHistograms()
  {
    return true;
  }

  @Override
  public boolean isColumnStatsOnFirstIndexedColumn() {
    return true;   // We always do first column of the index on h2
  }

  @Override
  public boolean supportsUpdateStatisticsThruJDBC()
  {
    return false;
  }

  /**
   * Failures are rethrown unchecked while InitTab reports that tests are running; otherwise each
   * is logged at info and the loop goes on to the next statement.
   */
  @Override
  public void updateDatabaseStatistics(String schemaName, AbstractTable table)
  {

    final List<WrappedSQLStatement> statementList = getUpdateDatabaseStatisticsStatements( schemaName, table );
    for ( final WrappedSQLStatement sqlStatement : statementList )
    {
      try {
        ((StandardDatabase) DatabaseDependencies.getDatabase()).executeSingleStatementTransaction(sqlStatement.getSql(), true);
      } catch (Throwable t) {
        if (InitTab.isRunningTests()) {
          ExceptionUtil.throwUnchecked(t);
        }
        PLLoggerCategory.SERVER_DATABASE.info(
            "Continuing past error updating statistics ("+sqlStatement+")", t);
      }
    }
  }
  @Override
  public List<WrappedSQLStatement> getUpdateDatabaseStatisticsStatements(String schemaName, AbstractTable table)
  {
    List<String> stmts = getUpdateStatisticsStatements(schemaName, table).getAllStatements();
    List<WrappedSQLStatement> updateStatements = new ArrayList<WrappedSQLStatement>(stmts.size());
    for (String stmt : stmts) {
      updateStatements.add(
          new WrappedSQLStatement(stmt,
            "Update database statistics on " + table.getName(),
            SQLStatementType.TC_UPDATEDBSTATS.get(),
            table.getName()));
    }
    return updateStatements;
  }
  @Override
  public void deleteDatabaseStatistics(String schemaName, AbstractTable table)
  {
  }
  @Override
  public List<String> getUpdateHistogramStatementsForJDBC(String schemaName, AbstractTable table, String... columnNames)
  {
    return null;
  }

}
