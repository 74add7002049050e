package com.elnovio.pl.system.database.datamodel.upgrade;

import com.elnovio.commons.profiler.Profiler;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.datamodel.AbstractDBTable;
import com.elnovio.pl.system.database.datamodel.AbstractTable;
import com.elnovio.pl.system.database.datamodel.ColumnSchema;
import com.elnovio.pl.system.database.datamodel.DBColumn;
import com.elnovio.pl.system.database.datamodel.DBColumnBasedIndex;
import com.elnovio.pl.system.database.datamodel.DBStagingTable;
import com.elnovio.pl.system.database.datamodel.SourceColumn;
import com.elnovio.pl.system.database.datamodel.TableSchema;
import com.elnovio.pl.system.database.dbstatistics.DBStatisticsTableWrapper;
import com.elnovio.pl.system.database.dbstatistics.TableStatisticsConfig;
import com.elnovio.pl.system.database.schema.ExecOrderKey;
import com.elnovio.pl.system.database.schema.IUpgradeActionListener;
import com.elnovio.pl.system.database.schema.StepCollection;
import com.elnovio.pl.system.database.schema.UpgraderContext;
import com.elnovio.pl.system.database.upgrade.UpgradeOperationUtil;
import com.elnovio.pl.system.database.upgrade.step.UpgradeStep;
import com.elnovio.pl.system.server.config.database.TablestatisticsActionConfigType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This class provides support for the automatic generation of database statistics updates and optimization of database
 * statistics update operations during an upgrade. Most of this functionality is enabled by registering the
 * statistics action listener with the active upgrader context.
 */
public class StatisticsUpgradeSupport
{
  /**
   * Instantiates and registers a specialized upgrade action listener in the active upgrader context for the generation
   * and optimization of statistics updates from all other upgrade operations. 
   */
  static void registerActionListener() {
    // A new listener is created per call, so calling this twice would register two listeners and
    // generate duplicate statistics steps.
    UpgraderContext.getActiveContext().addActionListener(new StatisticsUpgradeActionListener());
  }

  /** Only static functions available; don't instantiate. */
  private StatisticsUpgradeSupport() {}

  /**
   * Abstract superclass to all statistics updating operations. This enables code that needs to check for "any statistics
   * updating operations" without having to check and cast into the full list of instance of subclasses.
   */
  public static abstract class AbstractUpdateDatabaseStatisticsStep extends UpgradeStep
  {
    public AbstractUpdateDatabaseStatisticsStep(String reason) {
      // All statistics steps share one order key, which is what lets optimize group table, column
      // and multi-column steps against each other.
      super(ExecOrderKey.UPDATE_DATABASE_STATISTICS, reason);
    }
    
    /** Gets the table for this upgrade step. Actual implementation depends on the subclass. */
    protected abstract AbstractDBTable getTable();
    
    /**
     * Gets the list of SQL statements to run for this statistics updater step.
     * May be null/empty for an optional statement which may not be available.
     */
    public abstract List<String> getSQLs();
  }

  /**
   * This utility function gets the wrapper holding the database statistics statements for a table.
   */
  private static DBStatisticsTableWrapper getDatabaseStatisticsWrapper(AbstractDBTable table)
  {
    // The live database schema entry is looked up by the table's name, while the data model table
    // itself is passed alongside it.
    return DatabaseDependencies.getDatabase()
             .getDBStatisticsSupport()
             .getUpdateStatisticsStatementsForJDBC(
                 UpgraderContext.getActiveContext().getDatabaseSchema().getTable(table.getName()),
                 DatabaseDependencies.getDatabase().getSchemaName(),
                 table
               );
  }

  /**
   * Step class to update the statistics of a whole table. 
   * {@link StatisticsUpgradeSupport.UpdateDatabaseStatisticsOnColumnStep UpdateDatabaseStatisticsOnColumnStep} may
   * subsequently rebuild histograms on a subset of columns for this same table. 
   */
  private static final class UpdateDatabaseStatisticsOnTableStep extends AbstractUpdateDatabaseStatisticsStep
  {
    private final AbstractDBTable _table;
    
    public UpdateDatabaseStatisticsOnTableStep(AbstractDBTable table, String reason) { 
      super(reason);
      _table = table;
    }

    @Override
    public AbstractDBTable getTable()
    { return _table; }

    public List<String> getSQLs() {
      // Runs every statement for the table; getSingleStatementIfUpdateStatisticsOnTableStep relies
      // on this list normally holding exactly one.
      return getDatabaseStatisticsWrapper(getTable()).getAllStatements();
    }

    public void execute() {
      List<String> sqls = getSQLs();
      
      Profiler.peek().setPropertyValue("TableName", getTableName());
      UpgradeOperationUtil.executeSQL(sqls);
    }

    /** {@inheritDoc} */
    public String getTableName()
    { return _table.getName(); }
    
    /** {@inheritDoc} */
    public String getColumnName()
    { return null; }

    public String getDescription() { 
      return new StringBuilder("Update statistics on table ").append(_table.getName()).toString();
    }
  }
  
  /**
   * This utility function tests if a step is a UpdateStatisticsOnTable step. If it is, the corresponding 
   * table is returned. Otherwise, null is returned.
   */
  static AbstractDBTable getTableIfUpdateStatisticsOnTableStep(UpgradeStep step) 
  {
    // Reads the field directly, so this works on the private step type without a cast on the
    // caller's side.
    if (step instanceof UpdateDatabaseStatisticsOnTableStep)
      return ((UpdateDatabaseStatisticsOnTableStep) step)._table;

    return null;
  }

  /**
   * Gets the single statement if the step is an UpdateStatisticsOnTable step; fails if it has more or fewer statements.
   */
  static String getSingleStatementIfUpdateStatisticsOnTableStep(UpgradeStep step)
  {
    if (step instanceof UpdateDatabaseStatisticsOnTableStep)
    {
      List<String> sqls = ((UpdateDatabaseStatisticsOnTableStep)step).getSQLs();
      // An empty or multi-statement list is treated as an error rather than returning null, so
      // callers can tell "not a table step" apart from a bad step.
      if (sqls.size() == 1)
      {
        return sqls.get(0);
      }
      else
      {
        throw new IllegalStateException("Expected 1 statement, got: " + sqls.size());
      }
    }
    return null;
  }

  /** Helper function for action listener. Adds a step updating the histogram of the specified column. */
  static void addUpdateStatisticsOnColumnStep(DBColumn column, String reason)
  {
    UpgraderContext.getActiveContext().addStep(new UpdateDatabaseStatisticsOnColumnStep(column, reason));
  }
  
  /**
   * Step class to update the histogram statistics of a single column.
   */
  private static final class UpdateDatabaseStatisticsOnColumnStep extends AbstractUpdateDatabaseStatisticsStep
  {
    private final DBColumn _column;
    
    public UpdateDatabaseStatisticsOnColumnStep(DBColumn column, String reason) {
      super(reason);
      _column = column;
    }

    @Override
    protected AbstractDBTable getTable()
    { return (AbstractDBTable)_column.getTable(); }

    public List<String> getSQLs() {
      String sql = getSQL();
      // A column without a histogram statement yields an empty list, never a list containing null.
      if (sql == null) return Collections.emptyList();
      return Arrays.asList(sql);
    }
    
    private String getSQL() {
      return getDatabaseStatisticsWrapper(getTable()).getHistogramStatement(_column.getName());
    }

    public void execute() {
      String sql = getSQL();
      
      Profiler.peek().setPropertyValue("TableName", getTableName());
      // A null histogram statement makes execution a no-op apart from the profiler property.
      if (sql != null) UpgradeOperationUtil.executeSQL(sql);
    }

    /** {@inheritDoc} */
    public String getTableName()
    { return _column.getTable().getName(); }

    /** {@inheritDoc} */
    public String getColumnName()
    { return _column.getName(); }

    @Override
    public String getDescription() {
      StringBuilder sb = new StringBuilder("Update statistics on column ");
      sb.append(_column.getName()).append(" on table ").append(_column.getTable().getName());
      return sb.toString();
    }
  }
  
  /** Helper function for action listener. Deletes the statistics for the specified column. */
  static void addDeleteStatisticsOnColumnStep(DBColumn column)
  {
    UpgraderContext.getActiveContext().addStep(new DeleteDatabaseStatisticsOnColumnStep(column, "Deleting statistics on an existing column."));
  }
  
  /**
   * Step class to perform dbms_stats.delete_column_stats on a column.
   */
  public static final class DeleteDatabaseStatisticsOnColumnStep extends UpgradeStep
  {
    private final DBColumn _column;

    public DeleteDatabaseStatisticsOnColumnStep(DBColumn column, String reason)
    {
      super(ExecOrderKey.DELETE_DATABASE_STATISTICS, reason);
      this._column = column;
    }

    public void execute() {
      String sql = getSQL();
      Profiler.peek().setPropertyValue("TableName", getTableName());
      UpgradeOperationUtil.executeSQL(sql);
    }

    public String getSQL() {
      // Table and column names are upper-cased because the procedure matches stored identifiers by
      // exact case; the schema name is passed as returned.
      return "{CALL DBMS_STATS.DELETE_COLUMN_STATS('" +
             DatabaseDependencies.getDatabase().getSchemaName() +
             "', '" +
             getTableName().toUpperCase() +
             "', '" +
             getColumnName().toUpperCase() +
             "')}";
    }

    /** {@inheritDoc} */
    public String getTableName()
    { return _column.getTable().getName(); }
    
    /** {@inheritDoc} */
    public String getColumnName()
    { return _column.getName(); }

    public String getDescription()
    {
      StringBuilder sb = new StringBuilder("Delete statistics on column ");
      sb.append(_column.getName()).append(" on table ").append(_column.getTable().getName());
      return sb.toString();
    }    
  }

  /**
   * This utility function tests if a step is an UpdateStatisticsOnColumn step. If it is, the corresponding 
   * dbcolumn is returned. Otherwise, null is returned. 
   */
  static DBColumn getColumnIfUpdateStatisticsOnColumnStep(UpgradeStep step)
  {
    if (step instanceof UpdateDatabaseStatisticsOnColumnStep)
      return ((UpdateDatabaseStatisticsOnColumnStep) step)._column;

    return null;
  }

  /**
   * Step class to update the histograms of multiple columns on the *same* table. This is merely 
   * used to implement the optimization by {@link StatisticsUpgradeActionListener#optimize StatisticsUpgradeActionListener.optimize}
   * of promoting multiple UpdateStatisticsOnColumnStep for the same table into a single UpdateStatisticsOnMultipleColumns step.
   * 
   * @see UpdateDatabaseStatisticsOnColumnStep
   */
  public static final class UpdateDatabaseStatisticsOnMultipleColumnsStep extends UpgradeStep
  {
    private final AbstractDBTable _table;
    private final String _columns[]; // Names of the columns.

    public UpdateDatabaseStatisticsOnMultipleColumnsStep(Set<DBColumn> columns, String reason) {
      super(ExecOrderKey.UPDATE_DATABASE_STATISTICS, reason);
      
      _columns = new String[columns.size()];
      AbstractDBTable table = null;
      
      // The set is copied to a list only to index into the name array; the column order follows
      // the set's iteration order.
      List<DBColumn> listColumns = new ArrayList<DBColumn>(columns);
      for (int i = 0; i < listColumns.size(); i++)
      {
        final DBColumn column = listColumns.get(i);
        // Every column must belong to the same table; only the first column sets _table, and an
        // empty set leaves it null.
        if (table == null) table = (AbstractDBTable) column.getTable();
        else assert table == column.getTable();
        
        _columns[i] = column.getName();
      }
      _table = table;
    }

    public List<String> getSQLs()
    {
      return DatabaseDependencies.getDatabase()
          .getDBStatisticsSupport()
          .getUpdateHistogramStatementsForJDBC(
              DatabaseDependencies.getDatabase().getSchemaName(),
              _table,
              _columns
            );
    }

    public void execute() {
      List<String> sqls = getSQLs();
      
      Profiler.peek().setPropertyValue("TableName", getTableName());
      // A null statement list skips execution, unlike the single-table step.
      if (sqls != null) UpgradeOperationUtil.executeSQL(sqls);
    }

    /** {@inheritDoc} */
    public String getTableName()
    { return _table.getName(); }
    
    /** {@inheritDoc} */
    public String getColumnName() {
      StringBuilder sb = new StringBuilder();
      boolean first = true;
      for (String column : _columns)
      {
        if (first) first = false;
        else sb.append(", ");
        sb.append(column);
      }
      return sb.toString();
    }

    public String getDescription() {
      StringBuilder sb = new StringBuilder("Update statistics on multiple columns ");

      boolean first = true;
      for (String column : _columns)
      {
        if (first) first = false;
        else sb.append(", ");
        sb.append(column);
      }
      sb.append(" on table ").append(_table.getName());
      return sb.toString();
    }
  }
  
  /**
   * This utility function tests if a step is a UpdateStatisticsOnMultipleColumns step. If it is, the corresponding 
   * columns are returned. Otherwise, null is returned. 
   */
  static String[] getColumnsIfUpdateStatisticsOnMultipleColumnsStep(UpgradeStep step)
  {
    if (step instanceof UpdateDatabaseStatisticsOnMultipleColumnsStep)
      return ((UpdateDatabaseStatisticsOnMultipleColumnsStep) step)._columns;

    return null;
  }
  
  /**
   * This utility function tests if a table should automatically have statistics computed on it.
   *
   * @param table The table to test.
   *
   * @return True if the table needs to have statistics update statements generated. False otherwise.
   */
  static boolean shouldUpdateStatistics(AbstractTable table)
  {
    // Statistics are only generated when the database supports JDBC statistics updates, the table
    // is not a staging table, and the upgrade is not building a new database.
    if (DatabaseDependencies.getDatabase().getDBStatisticsSupport().supportsUpdateStatisticsThruJDBC()
        && !(table instanceof DBStagingTable)
        && !UpgraderContext.getActiveContext().isNewDatabase())
    {
      TableStatisticsConfig tableStatisticsConfig = DatabaseDependencies.getDatabase().getDBStatisticsSupport().getDBStatisticsConfig().getTableStatisticsConfig(table.getName());
      // A "keep" action configuration leaves the table's existing statistics untouched.
      if (tableStatisticsConfig.getActionConfigType() == TablestatisticsActionConfigType.keep)
        return false;
      
      // No statements means no statistics are gathered for this table.
      List<String> allStatements = getDatabaseStatisticsWrapper((AbstractDBTable) table).getAllStatements();
      // A null or empty statement list means nothing would be gathered, so no step is added.
      return allStatements != null && !allStatements.isEmpty();
    }
    return false;
  }

  /** This function figures out if a source column must generate some statistics gathering through histograms. */
  static boolean shouldColumnHaveHistogram(SourceColumn sourceColumn)
  {
    // A column needs a histogram exactly when the wrapper can produce a histogram statement for
    // it.
    return (getDatabaseStatisticsWrapper(sourceColumn.getTable()).getHistogramStatement(sourceColumn.getName()) != null);
  }
  
  /**
   * This listener automatically generates statistics updating statements on newly changed tables and columns.
   */
  private static class StatisticsUpgradeActionListener implements IUpgradeActionListener
  {
    /** {@inheritDoc} */
    public String getDescription() {
      return "Statistics";
    }

    /** {@inheritDoc} */
    public void tableCreated(AbstractTable createdTable) {
      if (shouldUpdateStatistics(createdTable))
      {
        UpgraderContext.getActiveContext().addStep(new UpdateDatabaseStatisticsOnTableStep((AbstractDBTable)createdTable, "Updating statistics on a newly created table."));
      }
    }

    /** {@inheritDoc} */
    public void tableDropped(String tableName) {
      // Do nothing.
    }

    /** {@inheritDoc} */
    public void tableRenamed(String oldName, String newName) {
      // Do nothing.
    }
    
    /** {@inheritDoc} */
    public void columnCreated(DBColumn column) {
      if (shouldUpdateStatistics(column.getTable()))
      {
        assert(column.isPhysicalColumn());
        // The cast relies on physical columns being source columns; the assertion above guards
        // that assumption.
        if (shouldColumnHaveHistogram((SourceColumn) column))
        {
          addUpdateStatisticsOnColumnStep(column, "Updating statistics on a newly created column.");
        }
      }
    } 

    /** {@inheritDoc} */
    public void columnDropped(String tableName, String columnName) {
      // Do nothing.
    }

    /** {@inheritDoc} */
    public void columnRenamed(String tableName, String oldName, String newName) {
      // Do nothing.
    }

    /** {@inheritDoc} */
    public void columnAltered(DBColumn column) {
    }

    /** {@inheritDoc} */
    public void indexCreated(DBColumnBasedIndex index) {
      if (shouldUpdateStatistics(index.getTable()))
      {
        TableSchema table = UpgraderContext.getActiveContext().getDatabaseSchema().getTable(index.getTable().getName());
        // Only the leading key column is considered, because it is the one whose histogram matters
        // for the new index.
        DBColumn leadingColumn = index.getKeyColumns()[0].getDbColumn();
        
        if (table != null)
        {
          assert(leadingColumn.isPhysicalColumn());
          ColumnSchema columnSchema = table.getColumnSchema(leadingColumn.getName());
          if (columnSchema != null)
          {
            // Compared to Boolean.FALSE so that an unknown (null) histogram state adds no step.
            if (columnSchema.hasHistogram() == Boolean.FALSE && shouldColumnHaveHistogram((SourceColumn) leadingColumn))
            {
              // The leading column of the new index has no histogram yet but should have one.
              UpgraderContext.getActiveContext().addStep(new UpdateDatabaseStatisticsOnColumnStep(leadingColumn, "Updating statistics on leading column of a new index."));
            }
          }
        }
      }
    }

    /** {@inheritDoc} */
    public void indexDropped(String tableName, String indexName) {
      // Do nothing.
    }

    /** {@inheritDoc} */
    public void indexRenamed(String tableName, String oldName, String newName) {
      // Do nothing.
    }

    /**
     * Optimize upgrade steps by removing duplicate UpdateStatistics steps on the same tables/columns.
     */
    public void optimize(StepCollection steps) {

      // Step 1: Eliminate UpdateDatabaseStatisticsStep on a column if there is already an UpdateDatabaseStatisticsStep on the main table.
      Map<String, TableStatisticsSteps> stepMap = new HashMap<String, TableStatisticsSteps>();

      Iterator<UpgradeStep> it = steps.iterator();
      while (it.hasNext())
      {
        final UpgradeStep step = it.next();
        // Steps are visited in collection order, so a column step is removed here only if its
        // table step came earlier; earlier column steps are dropped in step 2.
        if (step instanceof AbstractUpdateDatabaseStatisticsStep)
        {
          String tableName = ((AbstractUpdateDatabaseStatisticsStep) step).getTable().getName();
          TableStatisticsSteps statisticsSteps = stepMap.get(tableName);
          if (statisticsSteps == null)
          {
            statisticsSteps = new TableStatisticsSteps();
            stepMap.put(tableName, statisticsSteps);
          }
          
          if (step instanceof UpdateDatabaseStatisticsOnTableStep)
          {
            statisticsSteps._hasTableStep = true;
          }
          else if (step instanceof UpdateDatabaseStatisticsOnColumnStep)
          {
            if (statisticsSteps._hasTableStep)
            {
              it.remove();
            }
            else
            {
              statisticsSteps._onColumnStep.add((UpdateDatabaseStatisticsOnColumnStep) step);
            }
          }
          else
          {
            // Any new subclass of the abstract step must be handled here, or optimize fails.
            throw new IllegalStateException("Unknown step type: " + step.getClass().getName());
          }
        }
      }
      
      // Step 2: eliminate multiple UpdateDatabaseStatisticsOnColumnStep on the same table and promote to single
      // UpdateDatabaseStatisticsOnMultipleColumnsStep 
      for (TableStatisticsSteps tableStatisticsSteps : stepMap.values())
      {
        if (tableStatisticsSteps._hasTableStep)
        {
          // The table step covers the column level steps seen before it; remove them.
          steps.removeAll(tableStatisticsSteps._onColumnStep);
        }
        else
        {
          // Promote group of column level steps into a single step to rebuild all columns.
          if (tableStatisticsSteps._onColumnStep.size() > 1 
              || (tableStatisticsSteps._onColumnStep.size() > 0 
                  && !DatabaseDependencies.getDatabase().getDBStatisticsSupport().canUpdateIndivualColumnHistograms()))
          {
            Set<DBColumn> columns = new HashSet<DBColumn>(); 
            for(UpdateDatabaseStatisticsOnColumnStep onColumnStep : tableStatisticsSteps._onColumnStep)
            {
              columns.add(onColumnStep._column);
              steps.remove(onColumnStep);
            }
            steps.add(new UpdateDatabaseStatisticsOnMultipleColumnsStep(columns, "Optimization: Consolidating and updating statistics on multiple columns on the same table."));
          }
        }
      }
    }
    
    private static class TableStatisticsSteps
    {
      public boolean _hasTableStep = false;
      public final Set<UpdateDatabaseStatisticsOnColumnStep> _onColumnStep = new HashSet<UpdateDatabaseStatisticsOnColumnStep>();
    }  
  }
}
