/*
 * Keeps one handle per physical table name for schema-upgrade steps, in a static case-insensitive
 * registry, and runs DDL on the table through those handles (create, drop, rename, truncate,
 * temp-table copies, indexes, keys, columns, statistics). init() fills the registry from the
 * active UpgraderContext's database schema. get() hands out cached handles or registers new ones.
 * Each operation runs inside UpgradeOperationUtil.executeInTransaction and then updates cached
 * state: table existence, a per-name column-handle cache and a tri-state primary-key flag.
 * Renaming moves a handle to its new registry key, and resets the existence of any handle it
 * displaces to null.
 */
package com.elnovio.pl.system.database.upgrade;

import com.elnovio.commons.profiler.Profiler;
import com.elnovio.pl.system.database.DBCatalogSupport;
import com.elnovio.pl.system.database.DBDdlSupport;
import com.elnovio.pl.system.database.DBType;
import com.elnovio.pl.system.database.Database;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.datamodel.AbstractTable;
import com.elnovio.pl.system.database.datamodel.ColumnBasedIndexSchema;
import com.elnovio.pl.system.database.datamodel.ColumnSchema;
import com.elnovio.pl.system.database.datamodel.DBColumn;
import com.elnovio.pl.system.database.datamodel.DBPrimaryKey;
import com.elnovio.pl.system.database.datamodel.DBTable;
import com.elnovio.pl.system.database.datamodel.DatabaseSchema;
import com.elnovio.pl.system.database.datamodel.TableSchema;
import com.elnovio.pl.system.database.datamodel.upgrade.AbstractDBTableUpgradeSupport;
import com.elnovio.pl.system.database.dbstatistics.DBStatisticsTableWrapper;
import com.elnovio.pl.system.database.schema.SchemaConstants;
import com.elnovio.pl.system.database.schema.UpgraderContext;
import com.elnovio.pl.system.logging.PLLoggerCategory;

import gw.api.database.upgrade.SchemaTransformationException;
import gw.api.database.upgrade.before.IBeforeUpgradeColumn;
import gw.api.database.upgrade.before.IBeforeUpgradeDeleteBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeInsertBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeInsertSelectBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeSelectBuilder;
import gw.api.database.upgrade.before.IBeforeUpgradeTable;
import gw.api.database.upgrade.before.IBeforeUpgradeUpdateBuilder;
import gw.datatype.IDataType;
import gw.pl.util.ArgCheck;
import gw.pl.util.GWRunnable;
import gw.util.CiHashMap;
import gw.util.Pair;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Implementation of IBeforeUpgradeTable, representing a database table during upgrade.
 */
public final class BeforeUpgradeTableInternalImplDoNotUse extends BaseTableImpl implements IBeforeUpgradeTable
{
  /**
   * Prefix for names produced by generateNewIndexName; the counter is appended directly, with no
   * separator.
   */
  private static final String TEMP_INDEX_NAME_PREFIX = "tmpindex";
  /**
   * Static counter shared by all instances. init() and clear() never reset it, so generated index
   * names keep increasing for the life of the class.
   */
  private static int indexCtr = 0;


  /**
   * Registry of table handles keyed case-insensitively by prefixed table name. It is null until
   * init() or get() creates it, and clear() sets it back to null.
   */
  private static Map<String, BeforeUpgradeTableInternalImplDoNotUse> _tablesByName = null;



  /**
   * Reuses the existing map when there is one, so references to it stay valid, and empties it
   * before loading fresh handles from the active upgrade context. Only tables accepted by
   * UpgradeTableNameUtil.isTableHandled get a handle. Each is built through the TableSchema
   * constructor, so the table and all of its known columns start out marked as existing.
   */
  public static void init()
  {
    if ( _tablesByName == null )
    {
      _tablesByName = new CiHashMap<String, BeforeUpgradeTableInternalImplDoNotUse>();
    }
    else
    {
      _tablesByName.clear();
    }

    // UpgraderContext.getActiveContext() must already have an active context here, otherwise
    // schema loading cannot proceed.
    DatabaseSchema databaseSchema = UpgraderContext.getActiveContext().getDatabaseSchema();
    for ( TableSchema tableSchema : databaseSchema.getTableSchemas() )
    {
      if ( UpgradeTableNameUtil.isTableHandled( tableSchema.getName() ) )
      {
        _tablesByName.put( tableSchema.getName(), new BeforeUpgradeTableInternalImplDoNotUse( tableSchema ) );
      }
    }
  }

  /**
   * Drops the whole registry. The next get() starts with an empty map and no prefilled existence
   * information.
   */
  public static void clear()
  {
    _tablesByName = null;
  }

  /**
   * Returns the single handle for a name, creating and registering it if absent. A handle created
   * here gets no existence flag from this class, unlike those built by init(). Lookups ignore
   * case, so "X_Foo" and "x_foo" return the same handle.
   */
  public static BeforeUpgradeTableInternalImplDoNotUse get( String tableNameWithPrefix )
  {
    ArgCheck.nonNull( tableNameWithPrefix, "tableNameWithPrefix" );

    // Lazily creates the registry, so get() works even if init() was never called.
    if ( _tablesByName == null )
    {
      _tablesByName = new CiHashMap<String, BeforeUpgradeTableInternalImplDoNotUse>();
    }


    BeforeUpgradeTableInternalImplDoNotUse table = _tablesByName.get( tableNameWithPrefix );
    if ( table == null )
    {
      // Building the handle also goes through setTableName, which already puts it into the
      // registry. The put below stores the same instance under the same key.
      table = new BeforeUpgradeTableInternalImplDoNotUse( tableNameWithPrefix );
      _tablesByName.put( tableNameWithPrefix, table );
    }

    return table;
  }
  /**
   * Pure lookup with no side effects: returns null both when the registry does not exist and when
   * no handle exists for the name.
   */
  public static BeforeUpgradeTableInternalImplDoNotUse getIfAlreadyCreated( String tableNameWithPrefix )
    {
      ArgCheck.nonNull( tableNameWithPrefix, "tableNameWithPrefix" );

      if ( _tablesByName == null )
      {
        return null;
      }

      return _tablesByName.get( tableNameWithPrefix );
    }


  //cache of columns defined for this table, indexed by column name
  Map<String, BeforeUpgradeColumnImpl> _columns;
  /**
   * Tri-state cache of whether the table has a primary key. drop() and a successful
   * dropPrimaryKey() set it to FALSE, a successful createPrimaryKey() sets it to TRUE, and
   * setTableName() or a failed key operation reset it to null.
   */
  private Boolean _primaryKey;  // null when unknown


  /**
   * Used by init() for tables found in the schema. The table is marked as existing first because
   * getColumn() throws for a table that does not exist. Each schema column is then cached and
   * marked as existing.
   */
  private BeforeUpgradeTableInternalImplDoNotUse( TableSchema tableSchema )
  {
    this( tableSchema.getName() );
    _exists = true;
    for ( ColumnSchema columnSchema : tableSchema.getColumnSchemas() )
    {
      BeforeUpgradeColumnImpl column = getColumn( columnSchema.getName() );
      column._exists = true;
    }
  }


  /**
   * Package-private so that other upgrade classes and the temp-table methods here can create
   * handles. It relies on setTableName, so the registry map must already be non-null when this
   * runs.
   */
  BeforeUpgradeTableInternalImplDoNotUse( String tableNameWithPrefix )
  {
    super( tableNameWithPrefix ); //calls setTableName
    ArgCheck.nonNull( tableNameWithPrefix, "tableNameWithPrefix" );

    // Column handles are cached with case-insensitive keys, matching the registry.
    _columns = new CiHashMap<String, BeforeUpgradeColumnImpl>();
  }


  /**
   * Keeps the registry in step with the name: it removes the entry under the current name, lets
   * the base class store the new name, then registers this handle under that new name.
   */
  @Override
  protected void setTableName( String tableNameWithPrefix )
  {
    _tablesByName.remove( getName() );

    super.setTableName( tableNameWithPrefix );

    // If another handle was registered under the new name, it is displaced, and its existence is
    // reset to null (unknown) so that it stops claiming a state it no longer tracks.
    BeforeUpgradeTableInternalImplDoNotUse oldTable = _tablesByName.put( getName(), this );
    if ( oldTable != null )
    {
      // Keeping just one handle to the same table.
      oldTable.setExists( null );
    }

    // Table name changed, so clear any data we cached based on the old table name
    setPrimaryKeyExists( null );
  }

  /**
   * Drop this table.
   */
  public IBeforeUpgradeTable drop()
  {
    // The drop only happens when the table is known to exist. Otherwise it is logged as a no-op,
    // so calling drop() twice does not throw.
    UpgradeOperationUtil.executeInTransaction( new GWRunnable()
    {
      @Override
      public void run() throws Exception
      {
        if ( BeforeUpgradeTableInternalImplDoNotUse.this.exists() )
        {
          dropImpl();
        }
        else
        {
          PLLoggerCategory.SERVER_DATABASE_UPGRADE.info( "Attempting to drop a table that does not exist; nothing to do." );
        }
      }
    },  UpgradeProfilerConstants.TABLE_OPERATION, "drop" );
    // Mark all columns as dead. To revive, have to call create() and re-add all columns
    for ( BeforeUpgradeColumnImpl column : _columns.values() )
    {
      // These statements run only if the transaction did not throw. Column handles are invalidated
      // and the cache is emptied, so later getColumn() calls return fresh handles.
      column.setExists( null );
    }
    _columns.clear();
    // Records "known to have no primary key", so dropPrimaryKey() on the recreated table can skip
    // work until createPrimaryKey() runs.
    setPrimaryKeyExists( Boolean.FALSE );
    return this;
  }

  /**
   * Create this table.
   */
  public IBeforeUpgradeTable create()
  {
    // Existence is updated on both paths. On success it is true, including when the table already
    // existed. On failure it is re-read from the database, because the DDL may have partly
    // succeeded before it failed.
    try
    {
      UpgradeOperationUtil.executeInTransaction( new GWRunnable()
      {
        @Override
        public void run() throws Exception
        {
          Profiler.peek().setPropertyValue( "TableName", getName() );
          if ( BeforeUpgradeTableInternalImplDoNotUse.this.exists() )
          {
            PLLoggerCategory.SERVER_DATABASE_UPGRADE.info( "Attempting to create a table that already exists; nothing to do." );
          }
          else
          {
            // Creation needs a datamodel definition. A table known only by name, such as an ad-hoc
            // temp table, cannot be created here.
            AbstractTable dbTable = getDatamodelTable();
            if ( dbTable == null )
            {
              throw new SchemaTransformationException( "Table \"" + BeforeUpgradeTableInternalImplDoNotUse.this.getName() +
                                                       "\" does not have metadata." );
            }

            Profiler.peek().setPropertyValue( "TableName", dbTable.getName() );
            // The created table is reported to the upgrader context after the DDL, so the context
            // only hears about tables whose creation statements ran without throwing.
            dbTable.getUpgradeSupport().create();

            //remember that we created the table
            UpgraderContext.getActiveContext().tableCreated( dbTable );
          }
        }
      },UpgradeProfilerConstants.TABLE_OPERATION, "create" );
      // Set _exists to true only if DDL statements complete successfully
      _exists = true;
    }
    catch ( RuntimeException e )
    {
      // When DDL statements fail, look in the database to find out whether the table exists
      _exists =  checkExistenceByLookingInDB( getName() );
      // The original exception is rethrown after existence is refreshed, so callers still see the
      // failure while this handle reflects what the database now holds.
      throw e;
    }
    return this;
  }

  /**
   * Create a temp table from this table's datamodel definition, keeping track of which of this table's columns exist.
   */
  public IBeforeUpgradeTable createNewTempTableBasedOnThis()
  {
    // Checked before any DDL. The datamodel table is later cast to DBTable, so other AbstractTable
    // kinds fail inside the transaction.
    AbstractTable dbTable = getDatamodelTable();
    if ( dbTable == null )
    {
      throw new SchemaTransformationException( "Table \"" + getName() + "\" does not have metadata." );
    }


    UpgradeOperationUtil.executeInTransaction( new GWRunnable()
    {
      @Override
      public void run() throws Exception
      {
        ( (DBTable) dbTable ).getUpgradeSupport().create( dbTable.getTempTableName() );
      }
    },UpgradeProfilerConstants.TABLE_OPERATION, "createNewTempTableBasedOnThis" );
    UpgraderContext.getActiveContext().setSomeTempTableCreated( true );

    // The temp handle is marked as existing and tied to the same datamodel table, so later
    // getColumn() calls and datamodel lookups on it work at once.
    BeforeUpgradeTableInternalImplDoNotUse tempTable = new BeforeUpgradeTableInternalImplDoNotUse( dbTable.getTempTableName() );
    tempTable._exists = true;
    tempTable._datamodelTable = dbTable;
    _tablesByName.put( dbTable.getTempTableName(), tempTable );

    // When the source table exists, the temp table's columns are trimmed to match it. For example,
    // with datamodel columns A, B and C but only A and C in the live table, the temp table keeps A
    // and C marked as existing and drops B. When the source table does not exist, no trimming
    // occurs and the temp columns are left without cached handles.
    if ( this.exists() )
    {
      for ( DBColumn dbColumn : dbTable.getDBColumns() )
      {
        String columName = dbColumn.getName();
        BeforeUpgradeColumnImpl tempColumn = tempTable.getColumn( columName );
        // Asks the source handle's cache. Each unseen name gets a new handle whose existence
        // depends on BeforeUpgradeColumnImpl's defaults.
        if ( getColumn( columName ).exists() )
        {
          tempColumn._exists = true;
        }
        else
        {
          tempColumn.drop();
        }
      }
    }
    return tempTable;

  }

  /**
   * Create a temp table based on the columns this table currently has in the database.
   */
  public IBeforeUpgradeTable createNewTempTableBasedOnCurrentSchema()
  {
    // Unlike createNewTempTableBasedOnThis, this copies the live column definitions from the
    // database catalog rather than the datamodel. The source table must therefore exist.
    AbstractTable dbTable = getDatamodelTable();
    if ( dbTable == null )
    {
      throw new SchemaTransformationException( "Table \"" + getName() + "\" does not have metadata." );
    }
    if ( !exists() )
    {
      throw new SchemaTransformationException( "Table \"" + getName() + "\" does not exist, so cannot create a new temp table based on its schema." );
    }

    UpgradeOperationUtil.executeInTransaction( new GWRunnable()
    {
      @Override
      public void run() throws Exception
      {
        createNewTempTableBasedOnCurrentSchemaInDB( dbTable );
      }
    },UpgradeProfilerConstants.TABLE_OPERATION, "createNewTempTableBasedOnThis" );

    // The upgrader context is told a temp table exists only after the DDL transaction returned
    // without throwing.
    UpgraderContext.getActiveContext().setSomeTempTableCreated( true );

    // The new handle starts with an empty column cache. No column is marked as existing, even
    // though the table was created with all of the source's columns.
    BeforeUpgradeTableInternalImplDoNotUse tempTable = new BeforeUpgradeTableInternalImplDoNotUse( dbTable.getTempTableName() );
    tempTable._exists = true;
    tempTable._datamodelTable = dbTable;
    _tablesByName.put( dbTable.getTempTableName(), tempTable );
    return tempTable;
  }

  /**
   * Create a temp table based on the current schema of this table, which should exist in the database.
   */
  private void createNewTempTableBasedOnCurrentSchemaInDB( AbstractTable dbTable )
  {
    //get the column definitions of the table in the database
    Database database = DatabaseDependencies.getDatabase();
    // Joins each catalog column's create-table clause with ", ". For columns A and B the result is
    // "<clause A>, <clause B>". A table with no catalog columns yields an empty string.
    DBCatalogSupport catalogSupport = database.getDBCatalogSupport();
    StringBuilder colList = new StringBuilder();
    for ( ColumnSchema columnSchema : catalogSupport.getColumnSchemas( dbTable.getName() ) )
    {
      if ( colList.length() > 0 )
      {
        colList.append( ", " );
      }
      colList.append( columnSchema.getCreateTableClause() );
    }

    //create the temp table
    DBDdlSupport ddlSupport = database.getDBDdlSupport();

    // The last argument is an empty list, so nothing beyond the column clauses is passed for the
    // create statement.
    String[] sqls = ddlSupport.getCreateTableSQL( dbTable, dbTable.getTempTableName(), colList.toString(), Collections.emptyList() );
    for ( String sql : sqls )
    {
      // Every statement from getCreateTableSQL is run in order, through database.update directly.
      database.update( sql );
    }
  }

  /**
   * Create a temp table with the given columns. The table must not already exist
   * and must not belong to the datamodel. Marks the table as existing once created.
   */
  @SafeVarargs
  public final IBeforeUpgradeTable createAsNewTempTable( Pair<String, IDataType>... columns )
  {
    // Tags the profiler frame before validation, so a rejected call is still attributed to this
    // table name.
    Profiler.peek().setPropertyValue( "TableName", getName() );

    if ( this.exists() )
    {
      throw new SchemaTransformationException( "Table \"" + getName() + "\" already exists; no temp table can be created." );
    }

    // Refuses names that belong to a datamodel table, so a datamodel table can never be shadowed
    // by an ad-hoc temp table.
    if ( getDatamodelTable() != null )
    {
      throw new SchemaTransformationException( "Cannot create temp table with the same name as a table associated with an existing datamodel object: " + getName() );
    }

    // This prefix test is case-sensitive, while isTableTemporary compares case-insensitively
    // against the prefix with its underscore. When the prefix is missing, the name is changed
    // through setTableName, which also moves this handle's registry entry to the temp name.
    if ( !getName().startsWith( SchemaConstants.getConstants().getTempTablePrefix() ) )
    {
      String tempName = SchemaConstants.getConstants().transformTableToTempTable( getName() );
      setTableName( tempName );
    }

    //build an SQL "create table" statement specifying column data types
    StringBuilder columnDefinitions = new StringBuilder();
    boolean first = true;
    // Builds "name sqltype" pairs separated by ", ". For example, columns (ID, an integer type)
    // and (CODE, a string type) give "ID <int sql>, CODE <string sql>". With no columns the
    // definition string is empty.
    for ( Pair<String, IDataType> column : columns )
    {
      if ( first )
      {
        first = false;
      }
      else
      {
        columnDefinitions.append( ", " );
      }
      columnDefinitions.append( column.getFirst() )
                       .append( " " )
                       .append( DatabaseDependencies.getDatabase().getDBSupport().getSQLType( column.getSecond() ) );
    }
    // The SQL is generated outside the transaction from the possibly renamed getName(), so the
    // statements target the temp-prefixed name.
    final List<String> sqls = DatabaseDependencies.getDatabase().getDBDdlSupport().getCreateTempTableSQL( getName(), columnDefinitions.toString(), null );

    //create the table in the database
    try
    {
      UpgradeOperationUtil.executeInTransaction( new GWRunnable()
      {
        @Override
        public void run() throws Exception
        {
          Profiler.peek().setPropertyValue( "TableName", BeforeUpgradeTableInternalImplDoNotUse.this.getName() );
          UpgradeOperationUtil.executeSQL( sqls );
        }
      }, UpgradeProfilerConstants.TABLE_OPERATION, "createAsNewTempTable" );
      // The context flag and _exists are set only after every statement ran without throwing.
      UpgraderContext.getActiveContext().setSomeTempTableCreated( true );
      _exists = true;
    }
    catch ( RuntimeException e )
    {
      // When DDL statements fail, look in the database to find out whether the table exists
      _exists =  checkExistenceByLookingInDB( getName() );
      // Rethrown after the existence check, so a failed creation still leaves _exists matching the
      // database.
      throw e;
    }
    return this;
  }


  /**
   * Rename this table to newTableName
   */
  public IBeforeUpgradeTable rename( final String newTableName )
  {
    // The caller passes an unprefixed name. All comparisons and the registry use the prefixed
    // form.
    final String tableName = UpgradeTableNameUtil.getTableNameWithPrefix( newTableName );

    UpgradeOperationUtil.executeInTransaction( new GWRunnable()
    {
      @Override
      public void run() throws Exception
      {
        Profiler.peek().setPropertyValue( "TableName", BeforeUpgradeTableInternalImplDoNotUse.this.getName() );
        // Renaming to the same name is a logged no-op. setTableName still runs afterwards, which
        // re-registers this handle and clears the primary-key cache.
        if ( BeforeUpgradeTableInternalImplDoNotUse.this.getName().equals( tableName ) )
        {
          PLLoggerCategory.SERVER_DATABASE_UPGRADE.info( "Attempting to rename table \"" + BeforeUpgradeTableInternalImplDoNotUse.this.getName() + "\" to itself; nothing to do." );
        }
        else if ( BeforeUpgradeTableInternalImplDoNotUse.this.exists() && !BeforeUpgradeTableInternalImplDoNotUse.get( tableName ).exists() )
        {
          //drop any FKs to this table
          dropAllFKsToMe();
          //drop any FKs defined for this table
          dropAllFKs();

          // Foreign keys in both directions were dropped just before, so the rename statement has
          // no constraints tied to the old name. The index-name cache is cleared afterwards
          // because the names it holds may refer to the old table.
          String sql = DatabaseDependencies.getDatabase().getDBDdlSupport().getRenameTableSQL( getName(), tableName );
          UpgradeOperationUtil.executeSQL( sql );

          //clear cache of index names
          DatabaseDependencies.getDatabase().getDataModel().clearIndexNamesSynched();
        }
        else if ( BeforeUpgradeTableInternalImplDoNotUse.this.exists() && BeforeUpgradeTableInternalImplDoNotUse.get( tableName ).exists() )
        {
          // Both names exist, so the rename would collide. The exception aborts the transaction
          // before setTableName, leaving this handle under its old name.
          throw new SchemaTransformationException( "Attempting to rename a table (\"" + BeforeUpgradeTableInternalImplDoNotUse.this.getName() +
                                                   "\") to another that already exists (\"" + tableName + "\")." );
        }
        else if ( !BeforeUpgradeTableInternalImplDoNotUse.get( tableName ).exists() )
        {
          // This branch is reached only when neither name exists. The earlier branches already
          // covered every case where this table exists.
          throw new SchemaTransformationException( "Attempting to rename a non-existent table: " + BeforeUpgradeTableInternalImplDoNotUse.this.getName() );
        }
        else //this table does not exist but the new table name does exist
        {
          // The source is gone but the target exists, which is treated as a rename that already
          // happened. This handle is marked as existing and then takes over the target name.
          PLLoggerCategory.SERVER_DATABASE_UPGRADE.info( "Attempting to rename a non-existent table (\"" + BeforeUpgradeTableInternalImplDoNotUse.this.getName() +
                                  "\") to another (\"" + tableName + "\") that already exists; assuming nothing to do." );
          _exists = true; //skip to target table
        }
        // The get() calls above may have registered a placeholder under the target name. Here this
        // handle replaces it, and the displaced handle's existence is reset to null.
        setTableName( tableName );
      }
    },UpgradeProfilerConstants.TABLE_OPERATION, "rename" );
    return this;
  }


  /**
   * Truncate this table.
   */
  public IBeforeUpgradeTable truncate()
  {
    // The table must exist, and foreign keys pointing at it are dropped first, since some
    // databases refuse to truncate a table referenced by foreign keys.
    UpgradeOperationUtil.executeInTransaction( new GWRunnable()
    {
      @Override
      public void run() throws Exception
      {
        Profiler.peek().setPropertyValue( "TableName", BeforeUpgradeTableInternalImplDoNotUse.this.getName() );
        if ( !BeforeUpgradeTableInternalImplDoNotUse.this.exists() )
        {
          throw new SchemaTransformationException( "Cannot truncate a table that does not exist: " + BeforeUpgradeTableInternalImplDoNotUse.this.getName() );
        }

        //drop foreign keys to this table
        dropAllFKsToMe();

        //truncate
        String sql = DatabaseDependencies.getDatabase().getDBCatalogSupport().getTruncateTableSQL( BeforeUpgradeTableInternalImplDoNotUse.this.getName() );
        // Foreign keys declared on this table itself are left in place. Only incoming ones were
        // dropped.
        UpgradeOperationUtil.executeSQL( sql );
      }
    },UpgradeProfilerConstants.TABLE_OPERATION, "truncate" );
    return this;
  }


  /**
   * Drops all indexes of the existing table. If the database requires a backing index
   * for constraints, the table's foreign keys are dropped first.
   * Indexes can be re-created later by calling createAllIndexes().
   */
  public IBeforeUpgradeTable dropAllIndexes()
  {
    // The list of indexes comes from the live database catalog, not the datamodel, so indexes
    // added outside the datamodel are dropped too.
    UpgradeOperationUtil.executeInTransaction( new GWRunnable()
    {
      @Override
      public void run() throws Exception
      {
        Profiler.peek().setPropertyValue( "TableName", BeforeUpgradeTableInternalImplDoNotUse.this.getName() );

        if ( !BeforeUpgradeTableInternalImplDoNotUse.this.exists() )
        {
          throw new SchemaTransformationException( "Cannot drop indexes for a table that does not exist: " + BeforeUpgradeTableInternalImplDoNotUse.this.getName() );
        }

        //drop foreign key constraints
        if ( DatabaseDependencies.getDatabase().getDBCatalogSupport().isBackingIndexRequiredForConstraint() )
        {
          // On databases where constraints need a backing index, this table's foreign keys are
          // dropped first, because their indexes could not be dropped while the constraints
          // remain.
          String[] sqls = DatabaseDependencies.getDatabase().getDBDdlSupport().getDropAllForeignKeysSQL( BeforeUpgradeTableInternalImplDoNotUse.this.getName() );
          UpgradeOperationUtil.executeSQL( sqls );
        }

        //drop indexes
        ColumnBasedIndexSchema[] indexes = DatabaseDependencies.getDatabase().getDBCatalogSupport().buildTableSchema( BeforeUpgradeTableInternalImplDoNotUse.this.getName() ).getColumnBasedIndexes();
        // Each drop is reported to the upgrader context with the table and index name, immediately
        // after that index's drop call.
        for ( ColumnBasedIndexSchema index : indexes )
        {
          //drop index
          DatabaseDependencies.getDatabase().getDBDdlSupport().dropIndex( BeforeUpgradeTableInternalImplDoNotUse.this.getName(), index );

          //remember that we dropped the index
          UpgraderContext.getActiveContext().indexDropped( BeforeUpgradeTableInternalImplDoNotUse.this.getName(), index.getName() );
        }
      }
    },UpgradeProfilerConstants.TABLE_OPERATION, "dropAllIndexes" );
    return this;
  }



  /**
   * Creates the indexes defined in the datamodel for this table. Not allowed on temporary tables.
   */
  public IBeforeUpgradeTable createAllIndexes()
  {
    // Checks run in order: existence, then not temporary, then datamodel metadata. The first
    // failing check decides the exception message.
    UpgradeOperationUtil.executeInTransaction( new GWRunnable()
    {
      @Override
      public void run() throws Exception
      {
        if ( !BeforeUpgradeTableInternalImplDoNotUse.this.exists() )
        {
          throw new SchemaTransformationException( "Cannot create indexes for a table that does not exist: " + BeforeUpgradeTableInternalImplDoNotUse.this.getName() );
        }
        if ( isTableTemporary() )
        {
          throw new SchemaTransformationException( "Cannot create indexes for a temporary table: " + BeforeUpgradeTableInternalImplDoNotUse.this.getName() );
        }


        final AbstractTable abstractTable = getDatamodelTable();
        if ( abstractTable == null )
        {
          throw new SchemaTransformationException( "Table \"" + BeforeUpgradeTableInternalImplDoNotUse.this.getName() + "\" does not have metadata." );
        }

        Profiler.peek().setPropertyValue( "TableName", BeforeUpgradeTableInternalImplDoNotUse.this.getName() );
        // Index creation is delegated to the datamodel table's upgrade support, so only indexes it
        // defines are built, using the active upgrader context.
        abstractTable.getUpgradeSupport().executeUpgradeIndexStatements( UpgraderContext.getActiveContext() );
      }
    },UpgradeProfilerConstants.TABLE_OPERATION, "createAllIndexes" );
    return this;
  }

  /**
   * Case-insensitive test against the temp prefix including its underscore. "TMP_X" and "tmp_x"
   * both match whenever the constant's lowercase form is "tmp_".
   */
  private boolean isTableTemporary()
  {
    return getName().toLowerCase().startsWith( SchemaConstants.getConstants().getTempTablePrefixWith_().toLowerCase() );
  }


  /**
   * Post-increment: the first call returns "tmpindex0", the next "tmpindex1", and so on across all
   * tables.
   */
  private String generateNewIndexName()
  {
    return TEMP_INDEX_NAME_PREFIX  + indexCtr++;
  }

  /**
   * Create a new index, unique or not, on the given columns
   */
  public IBeforeUpgradeTable createIndex( final boolean unique, final String...columnNames )
  {
    UpgradeOperationUtil.executeInTransaction( new GWRunnable()
    {
      @Override
      public void run() throws Exception
      {
        Profiler.peek().setPropertyValue( "TableName", BeforeUpgradeTableInternalImplDoNotUse.this.getName() );
        if ( !BeforeUpgradeTableInternalImplDoNotUse.this.exists() )
        {
          throw new SchemaTransformationException( "Cannot create index on non-existent table: " + BeforeUpgradeTableInternalImplDoNotUse.this.getName() );
        }

        // Every column is passed as ascending and nullable, so the index is built with the same
        // flags whatever the columns' real definitions.
        boolean[] columnSortAscending = new boolean[columnNames.length];
        boolean[] columnNullableInDatabases = new boolean[columnNames.length];
        for ( int i = 0; i < columnNames.length; i++ )
        {
          columnSortAscending[i] = true;
          columnNullableInDatabases[i] = true;
        }
        // getDatamodelTable() may be null here, for example for an ad-hoc temp table, and that
        // null is passed through to the DDL support.
        String sql = DatabaseDependencies.getDatabase().getDBDdlSupport().getCreateColumnBasedIndexSQL(
          getDatamodelTable(), BeforeUpgradeTableInternalImplDoNotUse.this.getName(), unique,
          false, generateNewIndexName(), columnNames, columnSortAscending, columnNullableInDatabases, false);
        UpgradeOperationUtil.executeSQL( sql );
      }
    },UpgradeProfilerConstants.TABLE_OPERATION, "createIndex" );
    return this;
  }


  /**
   * This must be a table in the live datamodel
   */
  public IBeforeUpgradeTable updateStatistics()
  {
    // The datamodel table is read first, but existence is checked before it. A missing table is
    // therefore reported as non-existent rather than as lacking metadata.
    final AbstractTable abstractTable = getDatamodelTable();
    if ( !exists() )
    {
      throw new SchemaTransformationException( "Cannot update statistics on non-existent table: " + BeforeUpgradeTableInternalImplDoNotUse.this.getName() );
    }
    if ( abstractTable == null )
    {
      throw new SchemaTransformationException( "Can only update statistics on a table in the datamodel, but not on: " + BeforeUpgradeTableInternalImplDoNotUse.this.getName() );
    }
    if ( !(abstractTable instanceof DBTable) )
    {
      throw new SchemaTransformationException( "Can only update statistics on a main table, but not on: " + BeforeUpgradeTableInternalImplDoNotUse.this.getName() );
    }

    // On databases that do not support statistics updates through JDBC, this method does nothing
    // and returns normally.
    if ( DatabaseDependencies.getDatabase().getDBStatisticsSupport().supportsUpdateStatisticsThruJDBC() )
    {
      UpgradeOperationUtil.executeInTransaction( new GWRunnable()
      {
        @Override
        public void run() throws Exception
        {
          // The statistics statements are built from the schema name and the datamodel table, then
          // run in order.
          DBStatisticsTableWrapper statisticsWrapper = DatabaseDependencies.getDatabase().getDBStatisticsSupport()
            .getUpdateStatisticsStatementsForJDBC( DatabaseDependencies.getDatabase().getSchemaName(),
                                                   abstractTable );

          Profiler.peek().setPropertyValue( "TableName", BeforeUpgradeTableInternalImplDoNotUse.this.getName() );
          List<String> sqls = statisticsWrapper.getAllStatements();
          UpgradeOperationUtil.executeSQL( sqls );
        }
      },UpgradeProfilerConstants.TABLE_OPERATION, "updateStatistics" );
    }

    return this;
  }



  /**
   * Drop primary key from the given table.
   */
  public IBeforeUpgradeTable dropPrimaryKey()
  {
    if ( !exists() )
    {
      throw new SchemaTransformationException( "Cannot drop primary key for a table that does not exist: " + getName() );
    }

    // Only a known FALSE skips the drop. TRUE and null both attempt it. The == comparison holds
    // because autoboxed false is always the shared Boolean.FALSE.
    if ( _primaryKey == Boolean.FALSE )
    {
      PLLoggerCategory.SERVER_DATABASE_UPGRADE.info( "Attempting to drop primary key on table \"" + getName() +
                             "\" without one; nothing to do."  );
    }
    else
    {
      try
      {
        UpgradeOperationUtil.executeInTransaction( new GWRunnable()
        {
          @Override
          public void run() throws Exception
          {
            dropPrimaryKeyImpl();
          }
        },UpgradeProfilerConstants.TABLE_OPERATION, "dropPrimaryKey" );
        // The cache becomes false only after the transaction returned without throwing. On failure
        // it becomes null (unknown) before the exception is rethrown.
        _primaryKey = false;
      }
      catch ( RuntimeException e )
      {
        // In case of errors, just mark primary key information not up to date
        _primaryKey = null;
        throw e;
      }
    }
    return this;
  }


  /**
   * Create primary key on this table, as defined in the datamodel.
   */
  public IBeforeUpgradeTable createPrimaryKey()
  {
    // Only a cached TRUE skips the work. When the state is unknown (null), creation is attempted,
    // and the existence and metadata checks run inside the transaction.
    if ( _primaryKey == Boolean.TRUE )
    {
      // Do not attempt to create primary key if it already exists
      PLLoggerCategory.SERVER_DATABASE_UPGRADE.info( "Attempting to create primary key on table \"" + getName() +
                             "\" already with one; nothing to do." );
    }
    else
    {
      try
      {
        UpgradeOperationUtil.executeInTransaction( new GWRunnable()
        {
          @Override
          public void run() throws Exception
          {
            Profiler.peek().setPropertyValue( "TableName", BeforeUpgradeTableInternalImplDoNotUse.this.getName() );
            if ( !BeforeUpgradeTableInternalImplDoNotUse.this.exists() )
            {
              throw new SchemaTransformationException( "Cannot create primary key for a table that does not exist: " + BeforeUpgradeTableInternalImplDoNotUse.this.getName() );
            }

            //get the primary key definition from the datamodel
            final AbstractTable dbTable = getDatamodelTable();
            if ( dbTable == null )
            {
              throw new SchemaTransformationException( "Table \"" + BeforeUpgradeTableInternalImplDoNotUse.this.getName() + "\" does not have metadata." );
            }

            DBPrimaryKey primaryKey = dbTable.getPrimaryKey();
            if ( primaryKey == null )
            {
              PLLoggerCategory.SERVER_DATABASE_UPGRADE.info( "Attempting to create primary key for table \"" + getName() + "\" that does not have one defined; nothing to do." );
            }
            else
            {
              //create a primary key on the table
              int dop = UpgraderContext.getActiveContext().getDegreeOfParallelismForDDL();
              // The Oracle helper is used only when the DDL degree of parallelism is not 1. For
              // example, a value of 4 on Oracle goes through createPKWithParallelDDLOnOracle,
              // while 1 on Oracle, or any value elsewhere, runs the catalog's primary-key SQL.
              if ( DBType.getCurrentType().isOracle() && dop != 1 )
              {  // With parallel DDL on Oracle, create the primary key through the upgrade support helper
                AbstractDBTableUpgradeSupport.createPKWithParallelDDLOnOracle( dbTable, primaryKey );
              }
              else
              {
                String sql = DatabaseDependencies.getDatabase().getDBCatalogSupport().getCreatePrimaryKeySQL( getName(), dbTable, primaryKey );
                UpgradeOperationUtil.executeSQL( sql );
              }
            }
          }
        },UpgradeProfilerConstants.TABLE_OPERATION, "createPrimaryKey" );
        // Set after the transaction returned without throwing. A RuntimeException resets the cache
        // to null before it is rethrown.
        _primaryKey = true;
      }
      catch ( RuntimeException e )
      {
        // In case of errors, just mark primary key information not up to date
        _primaryKey = null;
        throw e;
      }
    }
    return this;
  }

  /**
   * Setter for the cached primary key existence
   */
  void setPrimaryKeyExists( Boolean primaryKey )
  {
    // Package-private so other upgrade classes can record what they learned. Pass null when the
    // key's presence is no longer known.
    _primaryKey = primaryKey;
  }


  /**
   * Drop all foreign keys that are *from* other tables *to* this table.
   */
  public IBeforeUpgradeTable dropAllFKsToMe()
  {
    // Requires an existing table. The actual constraint lookup and drop are left to
    // dropAllFKsToMeImpl.
    UpgradeOperationUtil.executeInTransaction( new GWRunnable()
    {
      @Override
      public void run() throws Exception
      {
        if ( !BeforeUpgradeTableInternalImplDoNotUse.this.exists() )
        {
          throw new SchemaTransformationException( "Cannot drop foreign keys to a table that does not exist: " + BeforeUpgradeTableInternalImplDoNotUse.this.getName() );
        }

        dropAllFKsToMeImpl();
      }
    },UpgradeProfilerConstants.TABLE_OPERATION, "dropAllFKsToMe" );
    return this;
  }

  /**
   * Drop all foreign keys that are declared in this table.
   */
  public IBeforeUpgradeTable dropAllFKs()
  {
    // Counterpart of dropAllFKsToMe for constraints declared on this table. It also requires the
    // table to exist.
    UpgradeOperationUtil.executeInTransaction( new GWRunnable()
    {
      @Override
      public void run() throws Exception
      {
        if ( !BeforeUpgradeTableInternalImplDoNotUse.this.exists() )
        {
          throw new SchemaTransformationException( "Cannot drop foreign keys in a table that does not exist: " + BeforeUpgradeTableInternalImplDoNotUse.this.getName() );
        }

        dropAllFKsImpl();
      }
    },UpgradeProfilerConstants.TABLE_OPERATION, "dropAllFKsToMe" );
    return this;
  }


  /**
   * Drop multiple columns from the given table.
   * Only works if the columns are BaseColumnImpl objects
   */
  public IBeforeUpgradeTable dropColumns( final IBeforeUpgradeColumn...columns )
  {
    UpgradeOperationUtil.executeInTransaction( new GWRunnable()
    {
      @Override
      public void run() throws Exception
      {
        if ( !(BeforeUpgradeTableInternalImplDoNotUse.this.exists() ) )
        {
          throw new SchemaTransformationException( "Cannot drop columns for a table that does not exist: " + BeforeUpgradeTableInternalImplDoNotUse.this.getName() );
        }

        // Each column is cast to BaseColumnImpl inside the transaction, so any other
        // IBeforeUpgradeColumn implementation fails with ClassCastException there. An empty
        // argument list passes an empty array.
        BaseColumnImpl[] baseColumns = new BaseColumnImpl[columns.length];
        for ( int i = 0; i < columns.length; i++ )
        {
          baseColumns[i] = (BaseColumnImpl) columns[i];
        }

        BeforeUpgradeTableInternalImplDoNotUse.this.dropColumnsImpl( baseColumns );
      }
    },UpgradeProfilerConstants.TABLE_OPERATION, "dropColumns" );
    return this;
  }


  /**
   * Alter multiple column data types on the given table to make them match the current
   * datamodel definitions.  If no columns need to be altered, no alter SQL is executed.
   * @param columns many columns to alter
   */
  public IBeforeUpgradeTable alterMultipleColumnsToMatchDatamodel( final IBeforeUpgradeColumn...columns )
  {
    // For each column in turn: it must exist, every index that includes it is dropped, and a
    // datamodel column is queued only if its live type differs. A single alter batch follows.
    UpgradeOperationUtil.executeInTransaction( new GWRunnable()
    {
      @Override
      public void run() throws Exception
      {
        Profiler.peek().setPropertyValue( "TableName", BeforeUpgradeTableInternalImplDoNotUse.this.getName() );
        if ( !(BeforeUpgradeTableInternalImplDoNotUse.this.exists() ) )
        {
          throw new SchemaTransformationException( "Cannot alter column nullabilities for a table that does not exist: " + BeforeUpgradeTableInternalImplDoNotUse.this.getName() );
        }

        //get the table from the datamodel
        final AbstractTable abstractTable = getDatamodelTable();
        if ( abstractTable == null )
        {
          throw new SchemaTransformationException( "Table \"" + BeforeUpgradeTableInternalImplDoNotUse.this.getName() + "\" does not have metadata." );
        }

        //get the DBColumn object for every column that needs altering
        List<DBColumn> columnsToModify = new ArrayList<DBColumn>( columns.length );
        for ( IBeforeUpgradeColumn column : columns )
        {
          if ( !column.exists() )
          {
            throw new SchemaTransformationException( "Column \"" + column.getName() + "\" does not exist on table " + BeforeUpgradeTableInternalImplDoNotUse.this.getName() );
          }

          //drop all indexes which include the column
          String[] indexNames = DatabaseDependencies.getDatabase().getDBCatalogSupport().getNamesOfColumnBasedIndexesWhichIncludeColumn( BeforeUpgradeTableInternalImplDoNotUse.this.getName(), column.getName() );
          // Index names are read from the catalog per column. These indexes are dropped even when
          // the column's type already matches the datamodel.
          for ( String indexName : indexNames )
          {
            String sql = DatabaseDependencies.getDatabase().getDBDdlSupport().getDropIndexSQL( BeforeUpgradeTableInternalImplDoNotUse.this.getName(), indexName );
            UpgradeOperationUtil.executeSQL( sql );
          }

          // The check compares against the datamodel, so a column can pass the existence check
          // above and still fail here because the datamodel does not define it.
          if ( !column.doesExistingColumnMatchDatamodelDatatype() )
          {
            DBColumn dbColumn = abstractTable.getDBColumn( column.getName() );
            if ( dbColumn == null )
            {
              throw new SchemaTransformationException( "Column \"" + column.getName() + "\" not found on table " + BeforeUpgradeTableInternalImplDoNotUse.this.getName() );
            }
            columnsToModify.add( dbColumn );
          }
        }

        // With no mismatched columns, no alter SQL is generated and nothing is reported to the
        // context.
        if ( !columnsToModify.isEmpty() )
        {
          List<String> sqls = DatabaseDependencies.getDatabase().getDBDdlSupport().getAlterColumnTypeSQL( columnsToModify );
          for ( String sql : sqls )
          {
            UpgradeOperationUtil.executeSQL( sql );
          }

          //remember that we altered the column data type
          for ( DBColumn dbColumn : columnsToModify )
          {
            UpgraderContext.getActiveContext().columnAltered( dbColumn );
          }
        }
      }
    },UpgradeProfilerConstants.TABLE_OPERATION, "alterMultipleColumnsToMatchDatamodel" );
    return this;
  }

  /**
   * The handle is fetched outside the transaction, so calling this on a table that does not exist
   * throws from getColumn before any transaction starts.
   */
  public IBeforeUpgradeColumn createTempColumn( String columnName, final IDataType columnDataType )
  {
    final BeforeUpgradeColumnImpl upgradeColumn = getColumn( columnName );

    UpgradeOperationUtil.executeInTransaction( new GWRunnable()
    {
      @Override
      public void run() throws Exception
      {
        if ( !BeforeUpgradeTableInternalImplDoNotUse.this.exists() )
        {
          throw new SchemaTransformationException( "Table does not exist" );
        }
        // Both branches create the column the same way. For a datamodel table, the column name
        // must not match a datamodel column, so temp columns never clash with datamodel ones.
        if ( BeforeUpgradeTableInternalImplDoNotUse.this.getDatamodelTable() == null )
        {
          //this table does not exist in the live datamodel
          upgradeColumn.create( columnDataType, true, null );
        }
        else
        {
          //this table exists in the live datamodel

          //fail if the column is defined in the datamodel for this table
          DBColumn column = upgradeColumn.getDBColumn();
          if ( column != null )
          {
            throw new SchemaTransformationException( "Cannot create a temp column with the same name as a datamodel column" );
          }
          upgradeColumn.create( columnDataType, true, null );
        }

      }
    },UpgradeProfilerConstants.TABLE_OPERATION, "createTempColumn" );
    return upgradeColumn;
  }

  /**
   * Get the object representing a column by the given column name
   */
  public BeforeUpgradeColumnImpl getColumn( String columnName )
  {
    // Lookups are only valid on an existing table. This is why constructors and temp-table methods
    // set _exists before asking for columns.
    if ( !exists() )
    {
      throw new SchemaTransformationException( "Cannot get column \"" + columnName + "\" for a table that does not exist: " + getName() );
    }

    // Returns the cached handle for the name, or creates and caches a new one without touching the
    // database. Repeated calls with names that differ only by case return the same instance.
    BeforeUpgradeColumnImpl column = _columns.get( columnName );
    if ( column == null )
    {
      //create a new BeforeUpgradeColumnImpl object to represent the column in the database,
      //but do not create the column in the DB
      column = new BeforeUpgradeColumnImpl( this, columnName );
      _columns.put( columnName, column ); //cache it
    }
    return column;
  }

  public IBeforeUpgradeSelectBuilder query()
  {
    return new BeforeUpgradeSelectBuilder( this );
  }

  public IBeforeUpgradeInsertBuilder insert()
  {
    return new BeforeUpgradeInsertBuilder( this );
  }

  public IBeforeUpgradeInsertSelectBuilder insertSelect( IBeforeUpgradeTable sourceTable )
  {
    // The source table is cast to this class, so only handles produced by this registry can be
    // used as the source.
    return new BeforeUpgradeInsertSelectBuilder( this, (BeforeUpgradeTableInternalImplDoNotUse) sourceTable );
  }

  public IBeforeUpgradeInsertSelectBuilder insertSelect( IBeforeUpgradeSelectBuilder sourceQuery )
  {
    // Delegates to the select builder, so an insert-select built this way uses the query's own
    // insertInto logic with this table as the target.
    return sourceQuery.insertInto( this );
  }

  public IBeforeUpgradeDeleteBuilder delete()
  {
    return new BeforeUpgradeDeleteBuilder( this );
  }

  public IBeforeUpgradeUpdateBuilder update()
  {
    return new BeforeUpgradeUpdateBuilder( this );
  }

}
