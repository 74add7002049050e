/*
 * Builds and runs DB2 statistics commands for one table at a time, based on the per-table
 * statistics configuration. A table is either marked VOLATILE or NOT VOLATILE with an ALTER TABLE,
 * or gets a single RUNSTATS command assembled from sampling, column-selection, histogram and index
 * clauses. Each command goes into a DBStatisticsTableWrapper and is then executed one statement
 * per transaction. A monitor query supplies inserted and deleted row counts per table;
 * incremental, delete and wrapped-statement requests get null or do nothing.
 */
package com.elnovio.pl.system.database.dbstatistics;

import com.elnovio.pl.system.database.Database;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.StandardDatabase;
import com.elnovio.pl.system.database.datamodel.AbstractTable;
import com.elnovio.pl.system.database.datamodel.DBColumn;
import com.elnovio.pl.system.database.datamodel.DBTable;
import com.elnovio.pl.system.database.datamodel.TableSchema;
import com.elnovio.pl.system.database.instrumentation.WrappedSQLStatement;
import com.elnovio.pl.system.database.schema.SchemaConstants;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.system.server.InitTab;
import com.elnovio.pl.system.server.config.database.DB2ColumnSelectionConfigType;
import com.elnovio.pl.system.server.config.database.DatabasestatisticsXMLNode;
import com.elnovio.pl.system.server.config.database.TablestatisticsActionConfigType;

import gw.pl.util.ExceptionUtil;
import gw.pl.workqueue.entity.WorkItem;

import java.util.List;

import org.apache.commons.lang.StringUtils;

public class DB2DBStatisticsSupport extends DBStatisticsSupportBase
{
  /**
   * The default bucket count. In the RUNSTATS builder, a bucket or frequency-value count equal to
   * Integer.MAX_VALUE adds no NUM_QUANTILES or NUM_FREQVALUES clause, so DB2 uses its own
   * defaults.
   */
  public static final int DEFAULT_HISTOGRAM_NUM_BUCKETS = Integer.MAX_VALUE;

  public DB2DBStatisticsSupport( Database database, DatabasestatisticsXMLNode databaseStatsNode )
  {
    super( database, databaseStatsNode, Integer.MAX_VALUE );
  }

  /**
   * Returns a wrapper holding one ALTER TABLE statement and zero insert/delete counts. For
   * example, schema S, table T and isVolatile true give "ALTER TABLE S.T VOLATILE CARDINALITY";
   * false gives "ALTER TABLE S.T NOT VOLATILE CARDINALITY".
   */
  DBStatisticsTableWrapper getVolatileStatementsCore( String schemaName, AbstractTable table, boolean isVolatile )
  {
    DBStatisticsTableWrapper tableWrapper = new DBStatisticsTableWrapper( table, 0L, 0L );
    StringBuilder stmt = new StringBuilder();
    stmt.append( "ALTER TABLE " ).append( schemaName ).append( "." ).append( table.getName() )
            .append( isVolatile ? "" : " NOT" ).append( " VOLATILE CARDINALITY" );
    tableWrapper.addTableStatement( stmt.toString() );
    return tableWrapper;
  }

  @Override
  protected DBStatisticsTableWrapper getUpdateStatisticsStatements( TableSchema tableSchema, String schemaName, AbstractTable table,
                                                                    boolean forJDBC, boolean noInvalidate, long inserts, long deletes )
  {
    DBStatisticsTableWrapper wrapper = new DBStatisticsTableWrapper( table, 0, 0 );
    // The result is used without a null check, so the config must return an entry for every table
    // name.
    TableStatisticsConfig tableStatisticsConfig = getDBStatisticsConfig().getTableStatisticsConfig( table.getName() );
    TablestatisticsActionConfigType actionConfigType = TablestatisticsActionConfigType.update;
    // A DBTable whose entity type is a WorkItem type starts out as delete (volatile). Any other
    // table starts as update (RUNSTATS).
    if( table instanceof DBTable && WorkItem.TYPE.get().isAssignableFrom( ((DBTable) table).getType() ) )
    {
      // Work item tables default to volatile; an explicit config action still overrides this.
      actionConfigType = TablestatisticsActionConfigType.delete;
    }
    if( tableStatisticsConfig.getActionConfigType() != null )
    {
      actionConfigType = tableStatisticsConfig.getActionConfigType();
    }

    // Both volatile branches return early, so no RUNSTATS is built for delete or keep; only update
    // falls through.
    if( actionConfigType.equals( TablestatisticsActionConfigType.delete ) )
    {
      return getVolatileStatementsCore( schemaName, table, true );
    }
    else if( actionConfigType.equals( TablestatisticsActionConfigType.keep ) )
    {
      return getVolatileStatementsCore( schemaName, table, false );
    }

    int tableEstimatePercent = tableStatisticsConfig.getSamplingPercentage();
    // A sampling percentage of 0 is treated as 100, so no TABLESAMPLE clause is added below.
    if( tableEstimatePercent == 0 )
    {
      tableEstimatePercent = 100;
    }
    int indexEstimatePercent = tableStatisticsConfig.getDb2IndexsamplingPercentage();

    String columnSelectionClause = "";
    DB2ColumnSelectionConfigType columnSelectionConfig = tableStatisticsConfig.getDb2ColumnSelection();
    // none adds no clause, all gives "ON ALL COLUMNS " and any other value gives "ON KEY COLUMNS
    // ". Each clause ends in a space so the next one can be appended directly.
    if( columnSelectionConfig != DB2ColumnSelectionConfigType.none )
    {
      columnSelectionClause = "ON " + (columnSelectionConfig == DB2ColumnSelectionConfigType.all ? "ALL " : "KEY ") + "COLUMNS ";
    }

    String tableStatsClause = "";
    // Sampling applies only below 100 percent. For example, 10 with algorithm X gives "TABLESAMPLE
    // X (10) ".
    if( tableEstimatePercent < 100 )
    {
      String algorithm = tableStatisticsConfig.getDb2SamplingAlgorithm().toString().toUpperCase();
      tableStatsClause = "TABLESAMPLE " + algorithm + " (" + tableEstimatePercent + ") ";
    }

    String indexStatsClause = "";
    if( indexEstimatePercent < 100 )
    {
      String algorithm = tableStatisticsConfig.getDb2IndexSamplingAlgorithm().toString().toUpperCase();
      indexStatsClause = "INDEXSAMPLE " + algorithm + " (" + indexEstimatePercent + ") ";
    }

    // First add columns marked for histograms that have no explicit histogram declaration,
    // then the declared histogram columns with their optional quantile / frequency settings.

    String detailedIndexClause = "";
    String distClause = "";
    String comma = "";
    DBColumn[] columns = table.getDBColumns();
    // comma is empty until the first name is added, then ", ", so names are separated without a
    // leading comma. A column declared in the histogram config is skipped here so that it is not
    // listed twice.
    for( DBColumn column : columns )
    {
      if( column.createHistogram() && column.isPhysicalColumn() &&
          null == tableStatisticsConfig.getDeclaredHistogramStatisticsConfig( column.getName() ) )
      {
        distClause += comma + column.getName();
        comma = ", ";
      }
    }
    for( HistogramStatisticsConfig hc : tableStatisticsConfig.getHistogramStatisticsConfigs() )
    {
      distClause += comma + hc.getName() +
                    (hc.getNumBuckets() == Integer.MAX_VALUE ? "" : " NUM_QUANTILES " + hc.getNumBuckets()) +
                    (hc.getNumFreqvals() == Integer.MAX_VALUE ? "" : " NUM_FREQVALUES " + hc.getNumFreqvals());
      comma = ", ";
    }
    if( !StringUtils.isEmpty( distClause ) )
    {
      distClause = "WITH DISTRIBUTION ON COLUMNS (" + distClause + ")";
    }
    String indexClause = "AND " + (tableStatisticsConfig.isDetailedindex() ? "DETAILED " : "") +
                         "INDEXES ALL ";
    // forJDBC wraps the command in SYSPROC.ADMIN_CMD so it can run as an SQL CALL. For example,
    // full sampling, "all" column selection, no histograms and no detailed index give "CALL
    // SYSPROC.ADMIN_CMD('RUNSTATS ON TABLE S.T ON ALL COLUMNS AND INDEXES ALL SET PROFILE')".
    String runstatsCommand =
            (forJDBC ? "CALL SYSPROC.ADMIN_CMD('" : "") +
            "RUNSTATS ON TABLE " + schemaName + "." + table.getName() + " " +
            columnSelectionClause +
            distClause +
            detailedIndexClause +
            indexClause +
            tableStatsClause +
            indexStatsClause +
            "SET PROFILE" +
            (forJDBC ? "')" : "");

    wrapper.addTableStatement( runstatsCommand );

    return wrapper;
  }

  @Override
  public String getIncrementalUpdateStatisticsTableInfoSQL( int incrementalThresholdPercent )
  {
    // incremental runstats is not supported on DB2.
    return null;
  }

  @Override
  public String getUpdateStatisticsTableInfoSQL()
  {
    // Inserted / deleted row counts per table, limited to tables carrying the schema's table prefix
    StringBuilder stmt = new StringBuilder();
    // The underscore after the upper-cased prefix is escaped with a backslash. This makes LIKE
    // match a literal "_" rather than any single character, so only names beginning with prefix
    // plus underscore are returned.
    stmt.append( "SELECT TABNAME, ROWS_INSERTED, ROWS_DELETED  " ).
            append( " FROM TABLE(MON_GET_TABLE(CURRENT SCHEMA, NULL, NULL))" ).
            append( " WHERE TABNAME LIKE '" ).append( SchemaConstants.getConstants().getTablePrefix().toUpperCase() ).append( "\\_%' ESCAPE '\\'");
    return stmt.toString();
  }

  @Override
  protected DBStatisticsTableWrapper getDeleteStatisticsStatements( String schemaName, AbstractTable table, boolean forJDBC )
  {
    return null;
  }

  @Override
  public int getDefaultNumberOfHistogramBuckets()
  {
    return DEFAULT_HISTOGRAM_NUM_BUCKETS;
  }

  @Override
  public void updateDatabaseStatistics( String schemaName, AbstractTable table )
  {
    // Each table statement runs in its own transaction, so a failure in one does not roll back the
    // others.
    DBStatisticsTableWrapper statement = getUpdateStatisticsStatementsForJDBC( schemaName, table );
    for( String sqlStatement : statement.getTableStatements() )
    {
      try
      {
        ((StandardDatabase) DatabaseDependencies.getDatabase()).executeSingleStatementTransaction( sqlStatement, true );
      }
      catch( Throwable t )
      {
        // During tests the failure is rethrown unchecked. Otherwise it is logged and the loop
        // continues with the next statement.
        if( InitTab.isRunningTests() )
        {
          ExceptionUtil.throwUnchecked( t );
        }
        PLLoggerCategory.SERVER_DATABASE.info( "Continuing past error updating statistics (" + sqlStatement + ")", t );
      }
    }
  }

  @Override
  public List<WrappedSQLStatement> getUpdateDatabaseStatisticsStatements( String schemaName, AbstractTable table )
  {
    return null;
  }

  @Override
  public void deleteDatabaseStatistics( String schemaName, AbstractTable table )
  {
  }

  @Override
  public List<String> getUpdateHistogramStatementsForJDBC( String schemaName, AbstractTable table, String... columnNames )
  {
    // Uses the full-table JDBC RUNSTATS with no TableSchema and zero insert/delete counts. DB2
    // updates histograms only as part of that table-wide command.
    return getUpdateStatisticsStatements( null, schemaName, table, true, false, 0, 0 ).getAllStatements();
  }

  @Override
  public boolean canUpdateIndivualColumnHistograms()
  {
    return false;
  }

  @Override
  public boolean isColumnStatsOnFirstIndexedColumn()
  {
    return false;
  }
}
