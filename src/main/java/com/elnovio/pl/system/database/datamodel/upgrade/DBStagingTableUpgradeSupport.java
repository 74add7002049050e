/*
 * Keeps each loadable entity's staging table in step with its main table during a database
 * upgrade. addUpgradeSteps compares the staging table's physical columns with the schema read from
 * the database and queues a drop and a create when a column is missing, extra, or differs in
 * character length or decimal precision and scale. A static listener, once registered on the
 * active UpgraderContext, answers changes to main tables, columns and indexes by queuing drop and
 * re-create steps for the matching staging table. Its optimize pass hands related drop and create
 * steps to UpgradeStepOptimizer, truncates the other existing staging tables once any is
 * re-created, and drops prefixed tables the data model no longer has. Queued steps run later and
 * call back into each staging table's upgrade support or issue SQL directly.
 */
package com.elnovio.pl.system.database.datamodel.upgrade;

import com.elnovio.commons.entity.type2.IEntityTypeInternal;
import com.elnovio.commons.profiler.Profiler;
import com.elnovio.pl.system.database.DBCatalogSupport;
import com.elnovio.pl.system.database.DBDdlSupport;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.datamodel.AbstractStagingColumn;
import com.elnovio.pl.system.database.datamodel.AbstractTable;
import com.elnovio.pl.system.database.datamodel.ColumnSchema;
import com.elnovio.pl.system.database.datamodel.DBColumn;
import com.elnovio.pl.system.database.datamodel.DBColumnBasedIndex;
import com.elnovio.pl.system.database.datamodel.DBStagingTable;
import com.elnovio.pl.system.database.datamodel.DBTable;
import com.elnovio.pl.system.database.datamodel.TableSchema;
import com.elnovio.pl.system.database.schema.ExecOrderKey;
import com.elnovio.pl.system.database.schema.IUpgradeActionListener;
import com.elnovio.pl.system.database.schema.SchemaConstants;
import com.elnovio.pl.system.database.schema.StepCollection;
import com.elnovio.pl.system.database.schema.UpgraderContext;
import com.elnovio.pl.system.database.upgrade.BeforeUpgradeTableInternalImplDoNotUse;
import com.elnovio.pl.system.database.upgrade.DataModelUpgradeUtil;
import com.elnovio.pl.system.database.upgrade.UpgradeOperationUtil;
import com.elnovio.pl.system.database.upgrade.step.UpgradeStep;

import gw.datatype.IPersistentDataType;
import gw.datatype.JdbcType;
import gw.util.CaseInsensitiveSet;
import gw.util.CiHashMap;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This class provides the upgrade support for <code>DBStagingTable</code>.
 */
public class DBStagingTableUpgradeSupport
  extends AbstractTableUpgradeSupport
{
  //
  // public
  //

  @SuppressWarnings( {"unused"} )
  public static void registerActionListener()
  {
    // Registers on whichever context is active at call time, so an UpgraderContext must already be
    // active; a new listener instance is created on every call.
    UpgraderContext.getActiveContext().addActionListener( new StagingTableUpgradeActionListener() );
  }

  public DBStagingTableUpgradeSupport( final DBStagingTable table )
  {
    super( table );
  }

  private DBStagingTable getStagingTable()
  {
    return (DBStagingTable)getTable();
  }

  @Override
  public void addUpgradeSteps( final UpgraderContext upgraderContext )
  {
    // A null result means the staging table is not in the database schema, so the else branch only
    // queues creation.
    final TableSchema tableSchema = upgraderContext.getDatabaseSchema().getTable( getStagingTable().getLowerCaseName() );

    if( tableSchema != null )
    {
      boolean hasDifference = false;

      final ColumnSchema[] columnSchemas = tableSchema.getColumnSchemas();

      // A case-insensitive map lets catalog column names match data-model names whatever case the
      // database reports them in.
      final Map<String, ColumnSchema> columnsInDatabase = new CiHashMap( columnSchemas.length );

      for( final ColumnSchema columnSchema : columnSchemas )
      {
        columnsInDatabase.put( columnSchema.getName(), columnSchema );
      }

      final AbstractStagingColumn[] columns = getStagingTable().getAllColumns();

      final Set<String> targetColumns = new CaseInsensitiveSet( columns.length );

      for( final AbstractStagingColumn sourceColumn : columns )
      {
        // Non-physical columns are neither compared nor added to targetColumns, so a database
        // column sharing a name with one is counted as extra by the second pass.
        if( sourceColumn.isPhysicalColumn() )
        {
          targetColumns.add( sourceColumn.getName() );

          // A missing column ends the scan at once; targetColumns is then incomplete, but the
          // extra-column pass is skipped because hasDifference is already true.
          if( !columnsInDatabase.containsKey( sourceColumn.getName() ) )
          {
            hasDifference = true;

            break;
          }

          final ColumnSchema columnSchema = columnsInDatabase.get(  sourceColumn.getName() );

          final IPersistentDataType dataType = sourceColumn.getDataType().asPersistentDataType();

          // Only length for character types and precision and scale for decimal types are
          // compared; other attributes such as type or nullability do not set hasDifference here.
          // Example: a character column of length 60 in the model against 50 in the database
          // counts as a difference.
          if( (dataType.isCharacterBased()  &&  columnSchema.getLength() != dataType.getLength()) ||
              (dataType.isDecimalBased()    &&
                  (columnSchema.getPrecision() != dataType.getPrecision() ||
                   columnSchema.getScale() != dataType.getScale()) )
            )
          {
            hasDifference = true;

            break;
          }
        }
      }

      if( !hasDifference )
      {
        // This second pass catches columns still present in the database that are no longer
        // physical columns of the staging table.
        for( final String columnInDatabase : columnsInDatabase.keySet() )
        {
          if( !targetColumns.contains( columnInDatabase ) )
          {
            hasDifference = true;

            break;
          }
        }
      }

      // Any single difference leads to a full drop and re-create rather than per-column changes,
      // so rows in the staging table are not kept.
      if( hasDifference )
      {
        final String reason = "Re-creating staging table due to changes in entity.";

        // The drop helper queues a step only when the active context's schema has the table, which
        // holds here since tableSchema was found.
        addStepsToDropStagingTable( getStagingTable(), reason );
        addCreateSteps( upgraderContext, reason );
      }
    }
    else
    {
      addCreateSteps( upgraderContext, "Creating staging table for new entity or existing entity that is now loadable." );
    }
  }

  private void addCreateSteps( final UpgraderContext upgraderContext, final String reason )
  {
    // The step and the creation notice both go to the context passed in, whereas the static
    // helpers below use the active context.
    upgraderContext.addStep( new CreateStagingTableStep( getStagingTable(), reason ) );

    upgraderContext.tableCreated( getStagingTable() );
  }

  /**
   * Create this table in the database.
   */
  public void create()
  {
    // The SQL is built from the current data-model columns, and the table name is set on the
    // current profiler entry before execution.
    final String[] sqls = getCreateTableSql();

    Profiler.peek().setPropertyValue( "TableName", getTableName() );

    UpgradeOperationUtil.executeSQL( sqls );
  }

  private String[] getCreateTableSql()
  {
    final StringBuilder colList = new StringBuilder();

    final DBCatalogSupport dbCatalogSupport = DatabaseDependencies.getDatabase().getDBCatalogSupport();
    final DBDdlSupport dbDdlSupport = DatabaseDependencies.getDatabase().getDBDdlSupport();
    // Names of LOB columns, judged by their JDBC type, are collected apart and passed to
    // getCreateTableSQL together with the column list.
    final List<String> lobColumns = new ArrayList<>();

    for( final AbstractStagingColumn column : getAllColumns() )
    {
      if( column.isPhysicalColumn() )
      {
        // Generate table columns

        final JdbcType jdbcType = column.getDataType().asPersistentDataType().getJdbcType();

        if( dbCatalogSupport.isLobColumn( jdbcType ) )
        {
          lobColumns.add(column.getName());
        }

        // A separator goes before every column except the first, giving "a, b, c"; with no
        // physical columns colList stays empty.
        if( colList.length() > 0 )
        {
          colList.append( ", " );
        }

        colList.append( dbDdlSupport.getCreateColumnSQL( column, !column.isNullableInDatabase(), true ) );
      }
    }

    return dbDdlSupport.getCreateTableSQL( getStagingTable(), getTableName(), colList.toString(), lobColumns );
  }

  private AbstractStagingColumn[] getAllColumns()
  {
    return getStagingTable().getAllColumns();
  }

  /**
   * Drop this table in the database.
   */
  public void drop()
  {
    // The drop is issued without an existence check; DropStagingTableStep, which calls this, is
    // only queued after the schema shows the table exists.
    final String sql = DatabaseDependencies.getDatabase().getDBDdlSupport().getDropTableSQL( getTableName() );

    Profiler.peek().setPropertyValue( "TableName", getTableName() );

    UpgradeOperationUtil.executeSQL( sql );
  }

  /**
   * The drop is queued before the create, while actual running order comes from each step's
   * ExecOrderKey. A table that is no longer loadable gets only the drop.
   */
  private static void addStepsToRecreateStagingTableForTable( final DBTable table, final String reason )
  {
    addStepsToDropStagingTable( table.getStagingTable(), reason );
    addStepsToCreateStagingTable( table, reason );
  }

  /**
   * A null staging table is ignored, as is one absent from the active schema, so callers need not
   * check either case.
   */
  private static void addStepsToDropStagingTable( final DBStagingTable stagingTable, final String reason )
  {
    if( stagingTable != null )
    {
      if( UpgraderContext.getActiveContext().getDatabaseSchema().getTable(
          stagingTable.getName() ) != null )
      {
        UpgraderContext.getActiveContext().addStep( new DropStagingTableStep( stagingTable, reason ) );

        UpgraderContext.getActiveContext().tableDropped( stagingTable.getName() );
      }
    }
  }

  /**
   * Used for tables known only from the database schema with no DBStagingTable; no existence check
   * is needed since the schema supplied them.
   */
  private static void addStepsToDropStagingTable( final TableSchema tableSchema, final String reason )
  {
    UpgraderContext.getActiveContext().addStep( new DropStagingTableBySchemaStep( tableSchema, reason ) );

    UpgraderContext.getActiveContext().tableDropped( tableSchema.getName() );
  }

  private static void addStepsToCreateStagingTable( final DBTable table, final String reason )
  {
    // Types that are not loadable get no create step, and table.getStagingTable() is only read
    // after this check passes.
    if( ((IEntityTypeInternal)table.getType()).isLoadable() )
    {
      final UpgraderContext upgraderContext = UpgraderContext.getActiveContext();

      upgraderContext.addStep( new CreateStagingTableStep( table.getStagingTable(), reason ) );

      UpgraderContext.getActiveContext().tableCreated( table.getStagingTable() );
    }
  }

  /**
   * Queued under CREATE_TABLE; running it delegates the DDL to the staging table's own upgrade
   * support.
   */
  private static class CreateStagingTableStep
    extends UpgradeStep
  {
    public CreateStagingTableStep( final DBStagingTable table, final String reason )
    {
      super( ExecOrderKey.CREATE_TABLE, reason );

      _table = table;
    }

    @Override
    public void execute()
    {
      _table.getUpgradeSupport().create();

      // The existence flag is set only after create returns, so if the DDL throws the flag is left
      // unchanged.
      DataModelUpgradeUtil.setExists( BeforeUpgradeTableInternalImplDoNotUse.getIfAlreadyCreated( _table.getName() ), true );
    }

    public String getTableName()
    {
      return _table.getName();
    }

    public String getColumnName()
    {
      return null;
    }

    public String getDescription()
    {
      final StringBuilder sb = new StringBuilder();

      sb.append( "Create staging table " );
      sb.append( _table.getName() );

      return sb.toString();
    }

    private final DBStagingTable _table;
  }

  /**
   * Lets other classes in the package read the table from a create step without seeing the private
   * class; any other step type gives null.
   */
  static DBStagingTable getDBStagingTableIfCreateStep( final UpgradeStep step )
  {
    return step instanceof CreateStagingTableStep
           ? ((CreateStagingTableStep)step)._table
           : null;
  }

  private static class DropStagingTableStep
    extends UpgradeStep
  {
    public DropStagingTableStep( final DBStagingTable table, final String reason )
    {
      super( ExecOrderKey.DROP_TABLE, reason );

      _table = table;
    }

    @Override
    public void execute()
    {
      _table.getUpgradeSupport().drop();

      DataModelUpgradeUtil.setExists( BeforeUpgradeTableInternalImplDoNotUse.getIfAlreadyCreated( _table.getName() ), false );
    }

    public String getTableName()
    {
      return _table.getName();
    }

    public String getColumnName()
    {
      return null;
    }

    public String getDescription()
    {
      final StringBuilder sb = new StringBuilder();

      sb.append( "Drop staging table " );
      sb.append( _table.getName() );

      return sb.toString();
    }

    private final DBStagingTable _table;
  }

  /**
   * Holds only a TableSchema, so it builds the drop SQL itself rather than delegating;
   * getDBStagingTableIfDropStep and the optimizer's isDrop do not match it.
   */
  private static class DropStagingTableBySchemaStep
    extends UpgradeStep
  {
    public DropStagingTableBySchemaStep( final TableSchema table, final String reason )
    {
      super( ExecOrderKey.DROP_TABLE, reason );

      _table = table;
    }

    @Override
    public void execute()
    {
      final String sql = DatabaseDependencies.getDatabase().getDBDdlSupport().getDropTableSQL(
          _table.getName() );

      Profiler.peek().setPropertyValue( "TableName", getTableName() );

      UpgradeOperationUtil.executeSQL( sql );

      DataModelUpgradeUtil.setExists( BeforeUpgradeTableInternalImplDoNotUse.getIfAlreadyCreated( _table.getName() ), false );
    }

    public String getTableName()
    {
      return _table.getName();
    }

    public String getColumnName()
    {
      return null;
    }

    public String getDescription()
    {
      final StringBuilder sb = new StringBuilder();

      sb.append( "Drop staging table " );
      sb.append( _table.getName() );

      return sb.toString();
    }

    private final TableSchema _table;
  }

  static DBStagingTable getDBStagingTableIfDropStep( final UpgradeStep step )
  {
    return step instanceof DropStagingTableStep
           ? ((DropStagingTableStep)step)._table
           : null;
  }

  /**
   * Ordered under POPULATE_TABLE rather than a DDL key; it removes rows through truncate SQL while
   * keeping the table.
   */
  private static class TruncateStagingTableStep
    extends UpgradeStep
  {
    public TruncateStagingTableStep( final DBStagingTable table, final String reason )
    {
      super( ExecOrderKey.POPULATE_TABLE, reason );

      _table = table;
    }

    @Override
    public void execute()
    {
      final String sql = DatabaseDependencies.getDatabase().getDBCatalogSupport().getTruncateTableSQL( _table.getName() );

      Profiler.peek().setPropertyValue( "TableName", getTableName() );

      UpgradeOperationUtil.executeSQL( sql );
    }

    public String getTableName()
    {
      return _table.getName();
    }

    public String getColumnName()
    {
      return null;
    }

    public String getDescription()
    {
      final StringBuilder sb = new StringBuilder();

      sb.append( "Truncate staging table " );
      sb.append( _table.getName() );

      return sb.toString();
    }

    private final DBStagingTable _table;
  }

  static DBStagingTable getDBStagingTableIfTruncateStep( final UpgradeStep step )
  {
    return step instanceof TruncateStagingTableStep
           ? ((TruncateStagingTableStep)step)._table
           : null;
  }

  //
  // private
  //

  private static class StagingTableUpgradeActionListener
    implements IUpgradeActionListener
  {
    //
    // IUpgradeActionListener
    //

    public String getDescription()
    {
      return "Staging tables";
    }

    /**
     * Only DBTable instances lead to steps; other AbstractTable kinds passed here are ignored.
     */
    public void tableCreated( final AbstractTable table )
    {
      if( table instanceof DBTable )
      {
        addStepsToRecreateStagingTableForTable( (DBTable)table, "Main table was created; creating staging table." );
      }
    }

    public void tableDropped( final String tableName )
    {
      maybeAddStepsToRecreateStagingTableForTable( tableName );
    }

    public void tableRenamed( final String oldName, final String newName )
    {
      // Only the old name is used, so steps are queued only if the data model still has a DBTable
      // by that name.
      maybeAddStepsToRecreateStagingTableForTable( oldName );
    }

    public void columnCreated( final DBColumn column )
    {
      if( column.getTable() instanceof DBTable )
      {
        addStepsToRecreateStagingTableForTable( (DBTable)column.getTable(), "Column created in main table; re-creating staging table." );
      }
    }

    public void columnDropped( final String tableName, final String columnName )
    {
      maybeAddStepsToRecreateStagingTableForTable( tableName );
    }

    public void columnRenamed( final String tableName, final String oldColumnName, final String newColumnName )
    {
      maybeAddStepsToRecreateStagingTableForTable( tableName );
    }

    public void columnAltered( final DBColumn column )
    {
      maybeAddStepsToRecreateStagingTableForTable( column.getTable().getName() );
    }

    public void indexCreated( final DBColumnBasedIndex index )
    {
      // Creating a non-unique index leaves the staging table alone; only unique indexes on a
      // DBTable lead to a re-create.
      if( index.isUnique() )
      {
        if( index.getTable() instanceof DBTable )
        {
          addStepsToRecreateStagingTableForTable( (DBTable)index.getTable(), "Index created in main table; re-creating staging table." );
        }
      }
    }

    public void indexDropped( final String tableName, final String indexName )
    {
      maybeAddStepsToRecreateStagingTableForTable( tableName );
    }

    public void indexRenamed( final String tableName, final String oldIndexName, final String newIndexName )
    {
      // Renaming an index won't require re-creating the staging table.
    }

    private void maybeAddStepsToRecreateStagingTableForTable( final String tableName )
    {
      // Name-based callbacks resolve the DBTable from the data model; a name with no DBTable there
      // is ignored.
      final DBTable dbTable = DatabaseDependencies.getDatabase().getDataModel().getDBTableByName( tableName );

      if( dbTable != null )
      {
        addStepsToRecreateStagingTableForTable( dbTable, "Re-creating staging table due to changes in main table." );
      }
    }

    /**
     * Runs in three phases on the collected steps: pair-wise optimization, truncation of unchanged
     * staging tables, then removal of obsolete ones.
     */
    @SuppressWarnings( {"unchecked"} )
    public void optimize( final StepCollection steps )
    {
      // Optimize drop and create steps directly related to each other.

      new UpgradeStepOptimizer<>( new UpgradeStepOptimizer.OptimizerOperator<String>()
      {
        public ExecOrderKey getDropOrderKey()
        {
          return ExecOrderKey.DROP_TABLE;
        }

        public ExecOrderKey getCreateOrderKey()
        {
          return ExecOrderKey.CREATE_TABLE;
        }

        public boolean isDrop( final UpgradeStep step )
        {
          return step instanceof DropStagingTableStep;
        }

        public boolean isCreate( final UpgradeStep step )
        {
          return step instanceof CreateStagingTableStep;
        }

        // Throws for any other step type, so the optimizer must only call it on steps for which
        // isDrop or isCreate returned true.
        public String getNameInfo( final UpgradeStep step )
        {
          if( step instanceof DropStagingTableStep )
          {
            final DropStagingTableStep registryStep = (DropStagingTableStep)step;

            return registryStep._table.getName();
          }
          else if( step instanceof CreateStagingTableStep )
          {
            final CreateStagingTableStep registryStep = (CreateStagingTableStep)step;

            return registryStep._table.getName();
          }

          throw new IllegalStateException( "Unknown step: " + step );
        }

        public boolean isExistsInitially( final String tableName )
        {
          // Existence is judged against the schema read from the database, not against steps
          // queued during this upgrade.
          return UpgraderContext.getActiveContext().getDatabaseSchema().getTable( tableName ) != null;
        }

        public boolean doesCreateCancelDrop()
        {
          return false;
        }
      } ).optimize( steps );

      // The scan depends on step order: a create counts as re-created only when its drop appears
      // earlier. Example: drop A, create A, create B gives {A}; B, only created, is left out.
      final Set<DBStagingTable> stagingTablesDropped = new HashSet<>();
      final Set<DBStagingTable> stagingTablesDroppedAndReCreated = new HashSet<>();

      for( final UpgradeStep step : steps )
      {
        if( step instanceof DropStagingTableStep )
        {
          stagingTablesDropped.add( ((DropStagingTableStep)step)._table );
        }
        else if( step instanceof CreateStagingTableStep )
        {
          final DBStagingTable table = ((CreateStagingTableStep)step)._table;

          if( stagingTablesDropped.contains( table ) )
          {
            stagingTablesDroppedAndReCreated.add( table );
          }
        }
      }

      // Once any table was re-created, each other staging table found in the schema gets a
      // truncate step; tables not yet in the database are skipped by the null check.
      if( !stagingTablesDroppedAndReCreated.isEmpty() )
      {
        final List<DBStagingTable> stagingTables = DatabaseDependencies.getDatabase().getDataModel().getDBStagingTables();

        for( final DBStagingTable stagingTable : stagingTables )
        {
          if( !stagingTablesDroppedAndReCreated.contains( stagingTable ) )
          {
            final TableSchema tableSchema = UpgraderContext.getActiveContext().getDatabaseSchema().getTable( stagingTable.getName() );

            if( tableSchema != null )
            {
              // Truncate steps are added to the active context rather than to the steps collection
              // being optimized here.
              UpgraderContext.getActiveContext().addStep(
                  new TruncateStagingTableStep(
                      stagingTable,
                      "At least one staging table was modified; truncating all staging tables." ) );
            }
          }
        }
      }

      // Clean up obsolete staging tables.

      final Map<String, DBStagingTable> stagingTableMap = DatabaseDependencies.getDatabase().getDataModel().getDBStagingTablesByName();

      for( final TableSchema tableSchema : UpgraderContext.getActiveContext().getDatabaseSchema().getTableSchemas() )
      {
        // The lower-cased name is used both for the prefix test and for the lookup in
        // stagingTableMap.
        final String tableName = tableSchema.getName().toLowerCase();

        if( tableName.startsWith( SchemaConstants.getConstants().getStagingTablePrefixWith_() ) )
        {
          if( !stagingTableMap.containsKey( tableName ) )
          {
            // The schema-based drop is used because such a table has no DBStagingTable in the data
            // model to hand to DropStagingTableStep.
            addStepsToDropStagingTable(
                tableSchema,
                "Entity is no longer loadable or was deleted; deleting staging table." );
          }
        }
      }
    }
  }
}
