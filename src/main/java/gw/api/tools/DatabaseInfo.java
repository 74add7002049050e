/*
 * Builds a snapshot of the live database catalog, placed next to the application data model, for
 * reporting. The constructor does all the database reading. It loads the on-disk schema and wraps
 * each table, materialized view and name/value-pair schema in an inner info object. It then
 * precomputes lookups for tables, primary keys, foreign keys, referencing columns, data-model
 * indexes, partitioned-index tables, unused columns and typekey columns. Every nested class is an
 * inner class, so TableInfo reads the enclosing instance's index map when it builds its index
 * list. Per-table index lists and partitioned-index rows are built on first request and cached.
 * The filter methods match table names by case-insensitive substring.
 */
package gw.api.tools;

import com.google.common.collect.Lists;
import com.google.common.collect.TreeMultimap;
import com.elnovio.commons.util.NameableComparator;
import com.elnovio.pl.system.database.DataModel;
import com.elnovio.pl.system.database.Database;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.datamodel.AbstractDBTable;
import com.elnovio.pl.system.database.datamodel.ColumnBasedIndexSchema;
import com.elnovio.pl.system.database.datamodel.ColumnSchema;
import com.elnovio.pl.system.database.datamodel.DBColumn;
import com.elnovio.pl.system.database.datamodel.DBColumnBasedIndex;
import com.elnovio.pl.system.database.datamodel.DBStagingTable;
import com.elnovio.pl.system.database.datamodel.DBTable;
import com.elnovio.pl.system.database.datamodel.DBTypeKeyColumn;
import com.elnovio.pl.system.database.datamodel.DBTypeListTable;
import com.elnovio.pl.system.database.datamodel.DatabaseSchema;
import com.elnovio.pl.system.database.datamodel.ForeignKeyConstraintSchema;
import com.elnovio.pl.system.database.datamodel.KeyColumnSchema;
import com.elnovio.pl.system.database.datamodel.MaterializedViewSchema;
import com.elnovio.pl.system.database.datamodel.PersistedTableSchema;
import com.elnovio.pl.system.database.datamodel.PrimaryKeyConstraintSchema;
import com.elnovio.pl.system.database.datamodel.SourceColumn;
import com.elnovio.pl.system.database.datamodel.TableSchema;
import com.elnovio.pl.system.database.datamodel.upgrade.MaterializedViewNVPairSchema;
import com.elnovio.pl.system.database.schema.SchemaConstants;

import gw.api.database.DatabaseParameterSet;
import gw.api.database.DatabaseRow;
import gw.datatype.JdbcType;
import gw.entity.IEntityType;
import gw.util.CaseInsensitiveSet;
import gw.util.CiHashMap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Building an instance runs catalog queries and data-model scans at once. Several getters return
 * the stored arrays, lists and maps themselves, so a caller that changes them changes this
 * snapshot.
 */
@SuppressWarnings({"deprecation", "UnusedDeclaration"})
public class DatabaseInfo
{
  // One entry per table schema, in the order getTableSchemasOrderedByName returns; entry 0 is what
  // getTableInfo(null) answers with.
  private TableInfo[] _tableInfo;
  private MaterializedViewInfo[] _materializedViewInfos;
  private MaterializedViewNVPairInfo[] _materializedViewNVPairInfos;
  private DatabaseRow[] _databaseRows;
  private List<TableWithUnusedColumnInfo> _tablesWithUnusedColumnInfo;

  // Filled in the first constructor loop. calculatePrimaryKeyConstraints and the unused-column
  // matching both read it, so both must come after that loop.
  private CiHashMap<String, TableInfo> _tablesByName = new CiHashMap<String, TableInfo>();
  // Holds data-model indexes from every abstract table and from each table's staging table; an
  // index put later under a name already present replaces the earlier one.
  private Map<String, DBColumnBasedIndex> _indexesByName;

  // Holds only tables whose schema has a primary key, sorted by natural String order; lookups here
  // go by exact key.
  private TreeMap<String, TableInfo> _primaryKeyConstraintsByTableName = new TreeMap<String, TableInfo>();
  // Holds upper-case table names, at most one entry per table, and is filled only when the catalog
  // reports partitioned-index support.
  private List<String> _tableNamesWithPartitionedIndexInfo = new ArrayList<String>();
  // Keys are sorted as Strings and values by RIConstraintInfo.compareTo, that is by
  // "TABLE.CONSTRAINT" text; a value that compares equal to one already under the same key is
  // stored only once.
  private TreeMultimap<String, ForeignKeyConstraintInfo> _foreignKeyConstraintByTableName = TreeMultimap.create();
  // Taken once from the multimap's key set after it is filled, so it is sorted the same way and is
  // not refreshed later.
  private String[] _tableNamesWithForeignKeyConstraints;
  private DatabaseSchema _databaseSchema;
  // Maps each typelist table to the typekey columns that point at it, in the order the data
  // model's tables and columns are walked.
  private Map<DBTypeListTable, List<DBTypeKeyColumn>> _typeKeyColumnsByTypeListTable = new HashMap<DBTypeListTable, List<DBTypeKeyColumn>>();

  // Steps run in a fixed order: table wrappers and the name map first, then referencing columns,
  // the index map, partitioned-index tables, unused columns, foreign keys, views and typekey
  // columns.
  public DatabaseInfo()
  {
    final Database database = DatabaseDependencies.getDatabase();
    _databaseSchema = database.getDBCatalogSupport().buildDatabaseSchema();
    boolean qualifiedNames = false;
    // Runs before the data model's index names are read into _indexesByName, which getIndexes
    // later matches against the schema's index names.
    DatabaseDependencies.getDatabase().getDataModel().synchIndexNamesInDataModelToOnDiskNames(_databaseSchema, qualifiedNames);
    final TableSchema[] tableSchemas = _databaseSchema.getTableSchemasOrderedByName();
    final MaterializedViewSchema[] mviewSchemas = _databaseSchema.getMViewSchemasOrderedByName();
    final List<MaterializedViewNVPairSchema> materializedViewNVPairSchemas = _databaseSchema.getMaterializedViewNVPairSchemas();
    // Row sizes are computed here with the other catalog reads but stored only after the table
    // loop.
    final DatabaseRow[] rows = database.getDataModel().calculateDatabaseNumColumnsAndRowSizes(null);

    _tableInfo = new TableInfo[tableSchemas.length];
    for (int i = 0; i < _tableInfo.length; i++)
    {
      final TableInfo tableInfo = new TableInfo(tableSchemas[i]);
      _tableInfo[i] = tableInfo;
      final String tableName = tableInfo.getTableSchema().getName();
      _tablesByName.put(tableName, tableInfo);
      // Tables without a primary key constraint schema are left out of the sorted primary key map.
      if (tableInfo.hasPrimaryKeyConstraints())
      {
        _primaryKeyConstraintsByTableName.put(tableName, tableInfo);
      }
    }
    // This needs every table already in _tablesByName. For example, if table B has a foreign key
    // to table A, A's referencing list gets B's constraint.
    calculatePrimaryKeyConstraints();

    _databaseRows = rows;
    final DataModel dataModel = DatabaseDependencies.getDatabase().getDataModel();
    final Map<String, AbstractDBTable> tablesByName = dataModel.getAbstractDBTablesByName();
    _indexesByName = new CiHashMap<String, DBColumnBasedIndex>();
    // Gathers indexes across every abstract table in the data model, not only the tables present
    // in the on-disk schema.
    for (AbstractDBTable abstractDBTable : tablesByName.values())
    {
      DBColumnBasedIndex[] dbColumnBasedIndexes = abstractDBTable.getColumnBasedIndexes();
      for (DBColumnBasedIndex index : dbColumnBasedIndexes)
      {
        _indexesByName.put(index.getName(), index);
      }
      DBTable dbTable = abstractDBTable.getDBTable();
      // The staging table is reached only through a DBTable; its indexes are put after the base
      // table's, so a shared name ends up pointing at the staging index.
      DBStagingTable stagingTable = dbTable != null ? dbTable.getStagingTable() : null;
      if (stagingTable != null)
      {
        dbColumnBasedIndexes = stagingTable.getColumnBasedIndexes();
        for (DBColumnBasedIndex index : dbColumnBasedIndexes)
        {
          _indexesByName.put(index.getName(), index);
        }
      }
    }

    // Partitioned indexes are scanned only when supported. On other databases
    // getTableNamesWithPartitionedIndexInfo returns an empty array.
    if (isPartitionedIndexesSupported())
    {
      for (final TableSchema tableSchema : tableSchemas)
      {
        for (ColumnBasedIndexSchema cb : tableSchema.getColumnBasedIndexes())
        {
          if (cb.isPartitioned())
          {
            _tableNamesWithPartitionedIndexInfo.add(tableSchema.getUpperCaseName());
            // One partitioned index is enough to list the table, so the scan of its indexes stops
            // there.
            break;
          }
        }
      }
    }

    // The list is created even when unsupported, so getTablesWithUnusedColumns always has a list
    // to filter.
    _tablesWithUnusedColumnInfo = new ArrayList<TableWithUnusedColumnInfo>();
    if (isTablesWithUnusedColumnsSupported())
    {
      final String sql = DatabaseDependencies.getDatabase().getDBCatalogSupport().getAllTableNamesUnusedColumnCountsSQL();
      // A null query means the catalog support offers no SQL for this, and the list stays empty.
      if (sql != null)
      {
        // Each result row is read as VARCHAR then INTEGER, so row[0] is cast to String and row[1]
        // to Integer below.
        final List<Object[]> results = DatabaseDependencies.getDatabase().read(new JdbcType[]{JdbcType.VARCHAR, JdbcType.INTEGER}, sql);
        for (Object[] row : results)
        {
          final String tableName = (String) row[0];
          // A non-null name goes through _tablesByName, which the first loop already filled.
          final TableInfo tableInfo = getTableInfo(tableName);
          if (tableInfo != null) // Not every table in the describe tables view table is in the data dictionary
          {
            final int unusedColumnCount = (Integer) row[1];
            // Only tables with at least one unused column are kept; a count of 0 adds nothing.
            if (unusedColumnCount > 0)
            {
              // Stores the schema's spelling of the table name rather than the spelling in the
              // query row, and builds the drop SQL from that name.
              _tablesWithUnusedColumnInfo.add(new TableWithUnusedColumnInfo(
                      tableInfo.getTableSchema().getName(),
                      unusedColumnCount,
                      DatabaseDependencies.getDatabase().getDBDdlSupport().getDropUnusedColumnsSQL(tableInfo.getTableSchema().getName())));
            }
          }
        }
      }
    }

    for (TableInfo tableInfo : _tableInfo)
    {
      ForeignKeyConstraintInfo[] foreignKeyConstraints = tableInfo.getForeignKeyConstraints();
      // Tables with no foreign keys add no key, so they never show up in
      // _tableNamesWithForeignKeyConstraints.
      if (foreignKeyConstraints.length > 0)
      {
        _foreignKeyConstraintByTableName.putAll(
                tableInfo.getTableSchema().getName(),
                Arrays.asList(foreignKeyConstraints));
      }
    }
    final Set<String> tableNameSet = _foreignKeyConstraintByTableName.keySet();
    // This copy reflects the multimap as it stands now, after every table's constraints are in.
    _tableNamesWithForeignKeyConstraints = tableNameSet.toArray(new String[tableNameSet.size()]);


    _materializedViewInfos = new MaterializedViewInfo[mviewSchemas.length];
    for (int ctr = 0; ctr < mviewSchemas.length; ctr++)
    {
      final MaterializedViewInfo materializedViewInfo = new MaterializedViewInfo(mviewSchemas[ctr]);
      _materializedViewInfos[ctr] = materializedViewInfo;
    }

    _materializedViewNVPairInfos = new MaterializedViewNVPairInfo[materializedViewNVPairSchemas.size()];
    for (int ctr = 0; ctr < materializedViewNVPairSchemas.size(); ctr++)
    {
      final MaterializedViewNVPairInfo mvvInfo = new MaterializedViewNVPairInfo(materializedViewNVPairSchemas.get(ctr));
      _materializedViewNVPairInfos[ctr] = mvvInfo;
    }

    // Only DBTable instances are walked here; each typekey column is added under its typelist
    // table, and the list is created on the first hit.
    for (DBTable dbTable : DatabaseDependencies.getDatabase().getDataModel().getDBTables())
    {
      for (DBColumn dbColumn : dbTable.getDBColumns())
      {
        if (dbColumn.isTypeKey())
        {
          DBTypeKeyColumn dbTypeKeyColumn = (DBTypeKeyColumn) dbColumn;
          DBTypeListTable dbTypeKeyColumnTypeListTable = dbTypeKeyColumn.getTypeListTable();
          List<DBTypeKeyColumn> dbTypeKeyColumns = _typeKeyColumnsByTypeListTable.get(dbTypeKeyColumnTypeListTable);
          if (dbTypeKeyColumns == null)
          {
            dbTypeKeyColumns = new ArrayList<DBTypeKeyColumn>();
            _typeKeyColumnsByTypeListTable.put(dbTypeKeyColumnTypeListTable, dbTypeKeyColumns);
          }
          dbTypeKeyColumns.add(dbTypeKeyColumn);
        }
      }
    }
  }

  public TableInfo[] getTableInfos()
  {
    return _tableInfo;
  } 

  // A null name selects the first table name in sorted order. If no table has a primary key, the
  // get(0) throws IndexOutOfBoundsException.
  public TableInfo getPrimaryKeyConstraintsByTable(String tableName)
  {
    if (tableName == null)
    {
      tableName = getTableNamesWithPrimaryKeyContraints().get(0);
    }
    return _primaryKeyConstraintsByTableName.get(tableName);
  }

  public List<TableInfo> getPrimaryKeyContraintsTableInfo()
  {
    Collection<TableInfo> tableInfoCollection = _primaryKeyConstraintsByTableName.values();
    // Returns a new list in the TreeMap's sorted key order.
    return Lists.newArrayList(tableInfoCollection);
  }

  public List<String> getTableNamesWithPrimaryKeyContraints()
  {
    return Lists.newArrayList(_primaryKeyConstraintsByTableName.keySet());
  }

  public String[] getTableNamesWithForeignKeyContraints()
  {
    return _tableNamesWithForeignKeyConstraints;
  }

  public String[] getTableNamesWithPartitionedIndexInfo()
  {
    // A new array on each call, in the order the tables were scanned.
    return _tableNamesWithPartitionedIndexInfo.toArray(new String[_tableNamesWithPartitionedIndexInfo.size()]);
  }

  public Collection<ForeignKeyConstraintInfo> getAllForeignKeyConstraints()
  {
    // Iterates table names in sorted order and, within each table, constraints in
    // "TABLE.CONSTRAINT" order.
    return _foreignKeyConstraintByTableName.values();
  }

  public List<ForeignKeyConstraintInfo> getForeignKeyConstaintsByTableName(String tableName)
  {
    if (tableName == null)
    {
      // A null name selects the first sorted table name that has foreign keys; with none, the
      // array index throws ArrayIndexOutOfBoundsException.
      tableName = _tableNamesWithForeignKeyConstraints[0];
    }
    // A new list, so a caller's changes don't reach the multimap; an unknown name yields an empty
    // list.
    return Lists.newArrayList(_foreignKeyConstraintByTableName.get(tableName));
  }

  public TableInfo getTableInfo(String tableName)
  {
    if (tableName == null)
    {
      // A null name returns the first table in schema order rather than doing a lookup.
      return _tableInfo[0];
    }
    return _tablesByName.get(tableName);
  }


  public List<String> getTableNames()
  {
    // Builds a new list from the keys of _tablesByName on each call.
    return Lists.newArrayList(_tablesByName.keySet());
  }

  public boolean isDatabaseRowSizeSupported()
  {
    // This and the other support checks below ask the catalog support again on each call; nothing
    // is cached.
    return DatabaseDependencies.getDatabase().getDBCatalogSupport().supportsCalculateDatabaseRowSize();
  }

  public boolean isTablesWithUnusedColumnsSupported()
  {
    return DatabaseDependencies.getDatabase().getDBCatalogSupport().supportsTablesWithUnusedColumns();
  }


  public DatabaseRow[] getDatabaseRows(String filterBy)
  {
    // A null or empty filter returns the stored array itself, not a copy.
    if (filterBy == null || filterBy.equals(""))
    {
      return _databaseRows;
    }
    else
    {
      List<DatabaseRow> filteredDatabaseRows = new ArrayList<DatabaseRow>();

      for (DatabaseRow databaseRow : _databaseRows)
      {
        // Both sides are lower-cased, so a filter of "ADDR" keeps a row whose table name contains
        // "addr" anywhere, as in "xx_address".
        if (databaseRow.getTableName().toLowerCase().contains(filterBy.toLowerCase()))
        {
          filteredDatabaseRows.add(databaseRow);
        }
      }
      return filteredDatabaseRows.toArray(new DatabaseRow[filteredDatabaseRows.size()]);
    }
  }

  public TableWithUnusedColumnInfo[] getTablesWithUnusedColumns(String filterBy)
  {
    // Unlike getDatabaseRows, this builds a new array even when there is no filter; matching is
    // the same case-insensitive substring test.
    if (filterBy == null || filterBy.equals(""))
    {
      return _tablesWithUnusedColumnInfo.toArray(new TableWithUnusedColumnInfo[_tablesWithUnusedColumnInfo.size()]);
    }
    else
    {
      List<TableWithUnusedColumnInfo> filteredTablesWithUnusedColumns = new ArrayList<TableWithUnusedColumnInfo>();

      for (TableWithUnusedColumnInfo tableWithUnusedColumns : _tablesWithUnusedColumnInfo)
      {
        if (tableWithUnusedColumns.getTableName().toLowerCase().contains(filterBy.toLowerCase()))
        {
          filteredTablesWithUnusedColumns.add(tableWithUnusedColumns);
        }
      }
      return filteredTablesWithUnusedColumns.toArray(new TableWithUnusedColumnInfo[filteredTablesWithUnusedColumns.size()]);
    }
  }


  public boolean isClusteredIndexesSupported()
  {
    return DatabaseDependencies.getDatabase().getDBCatalogSupport().supportsClusteredIndexes();
  }

  public boolean isPartitionedIndexesSupported()
  {
    return DatabaseDependencies.getDatabase().getDBCatalogSupport().supportsPartitionedIndexes();
  }

  public boolean isPartitionedTablesSupported()
  {
    return DatabaseDependencies.getDatabase().getDBCatalogSupport().supportsPartitionedTables();
  }

  public boolean isMaterializedViewsSupported()
  {
    return DatabaseDependencies.getDatabase().getDBCatalogSupport().supportsMaterializedViews();
  }

  public boolean isReverseIndexesSupported()
  {
    return DatabaseDependencies.getDatabase().getDBCatalogSupport().supportsReverseIndexes();
  }

  public boolean isFilteredIndexesSupported()
  {
    return DatabaseDependencies.getDatabase().getDBCatalogSupport().supportsFilteredIndexes();
  }

  // For each foreign key in each table, adds that constraint to the referencing list of the table
  // it points at; so after this pass each TableInfo knows which columns elsewhere refer to it.
  private void calculatePrimaryKeyConstraints()
  {
    for (TableInfo a_tableInfo : _tableInfo)
    {
      TableSchema tableSchema = a_tableInfo.getTableSchema();
      ForeignKeyConstraintSchema[] fkConstraints = tableSchema.getForeignKeyConstraintSchemas();
      for (ForeignKeyConstraintSchema fkConstraint : fkConstraints)
      {
        // The referenced table is found by name in _tablesByName, which the constructor's first
        // loop has fully filled before this runs.
        TableInfo tableInfo = _tablesByName.get(fkConstraint.getReferencedTableName());
        tableInfo.addReferencingColumn(fkConstraint);
      }
    }
  }

  public MaterializedViewInfo[] getMaterializedViewInfos()
  {
    return _materializedViewInfos;
  }

  public MaterializedViewNVPairInfo[] getMaterializedViewNVPairInfos()
  {
    return _materializedViewNVPairInfos;
  }

  public DatabaseSchema getDatabaseSchema()
  {
    return _databaseSchema;
  }

  public Map<DBTypeListTable, List<DBTypeKeyColumn>> getTypeKeyColumnsByTypeListTable()
  {
    return _typeKeyColumnsByTypeListTable;
  }

  // Common base for tables and materialized views, so that IndexInfo can point back at either one
  // through its persisted schema.
  abstract public class PersistedTableInfo
  {
    private PersistedTableSchema _persistedTableSchema;

    protected PersistedTableInfo(PersistedTableSchema persistedTableSchema)
    {
      _persistedTableSchema = persistedTableSchema;
    }

    public PersistedTableSchema getPersistedTableSchema()
    {
      return _persistedTableSchema;
    }
  }

  // Wraps one on-disk table schema. The constructor derives one ColumnInfo per column from the
  // schema plus the data model. Index lists and partitioned-index rows are built lazily and
  // cached.
  public class TableInfo extends PersistedTableInfo
  {
    private TableSchema _tableSchema;
    /**
     * Foreign key constraints from other tables that point at this table; filled by the enclosing
     * calculatePrimaryKeyConstraints through addReferencingColumn.
     */
    private List<ForeignKeyConstraintSchema> _referencingColumns = new ArrayList<ForeignKeyConstraintSchema>();
    private List<IndexInfo> _indexInfos;
    private List<PartitionedIndexInfo> _partitionedIndexInfos;
    private ForeignKeyConstraintInfo[] _foreignKeyConstraintInfos;
    private PrimaryKeyConstraintInfo _primaryKeyConstraintInfo;
    /**
     * Filled by buildForeignKeyConstraintObjects. If two constraints share a column name, the
     * later one in name order wins.
     */
    private Map<String, ForeignKeyConstraintSchema> _fksByColumnName = new CiHashMap<String, ForeignKeyConstraintSchema>();
    private List<ColumnInfo> _columnInfos = new ArrayList<ColumnInfo>();
    private boolean _typelistTable;

    public TableInfo(TableSchema tableSchema)
    {
      super(tableSchema);
      _tableSchema = tableSchema;
      final String typelistPrefix = SchemaConstants.getConstants().getTypeListTablePrefixWith_();
      // A case-sensitive prefix test on the schema name: a name that starts with the configured
      // typelist prefix marks the table as a typelist table.
      _typelistTable = _tableSchema.getName().startsWith(typelistPrefix);
      if (tableSchema.getPrimaryKeyConstraintSchema() != null)
      {
        _primaryKeyConstraintInfo = new PrimaryKeyConstraintInfo(this,
                tableSchema.getPrimaryKeyConstraintSchema());
      }
      // Must run before the column loop, which reads _fksByColumnName to set each column's
      // referenced table.
      buildForeignKeyConstraintObjects();
      for (ColumnSchema columnSchema : _tableSchema.getColumnSchemas())
      {
        String columnName = columnSchema.getName();
        String dbDataType = columnSchema.getDataType();
        int length = columnSchema.getLength();
        int precision = columnSchema.getPrecision();
        int scale = columnSchema.getScale();
        boolean nullable = columnSchema.isNullable();

        boolean extensionColumn = false;
        boolean denormColumn = false;
        boolean encryptedColumn = false;
        // The DBTable is looked up again by name for every column; a table absent from the data
        // model leaves all three flags false.
        DBTable dbTable = getDBTable();
        if (dbTable != null)
        {
          // Data-model columns of a DBTable are treated as SourceColumn here; a missing column
          // leaves the flags false.
          SourceColumn sourceColumn = (SourceColumn) dbTable.getDBColumn(columnName);
          if (sourceColumn != null)
          {
            extensionColumn = sourceColumn.isExtension();
            denormColumn = sourceColumn.isDenorm();
            encryptedColumn = sourceColumn.isEncrypted();
          }
        }

        String dataModelDataType = null;
        String dataModelADT = null;
        AbstractDBTable abstractDBTable = getAbstractDBTable();
        String typelistTable = null;
        if (abstractDBTable != null)
        {
          DBColumn dbColumn = abstractDBTable.getDBColumn(columnName);
          if (dbColumn != null)
          {
            dataModelDataType = DatabaseDependencies.getDatabase().getDBDdlSupport().getCreateColumnSQL(dbColumn, true, true);
            // The DDL text is expected to start with the column name plus one separator character.
            // With "NAME varchar(30) NOT NULL", cutting 5 characters leaves "varchar(30) NOT
            // NULL".
            dataModelDataType = dataModelDataType.substring(columnName.length() + 1);
            dataModelADT = dbColumn.getDataType().getName();
            if (dbColumn instanceof SourceColumn)
            {
              SourceColumn sourceColumn = (SourceColumn) dbColumn;
              if (sourceColumn.isTypeKey())
              {
                // For a typekey column, the shown typelist is the data model's table for the
                // column's associated typelist.
                DBTypeListTable dbTypeListTable = DatabaseDependencies.getDatabase().getDataModel().getDBTypeListTable(sourceColumn.getAssociatedTypeList());
                typelistTable = dbTypeListTable.getName();
                dbTable = (DBTable) abstractDBTable;
                if (dbTable.getSubTypeColumn() != null)
                {
                  List<IEntityType> allSubTypes = dbTable.getType().getAllSubtypes();
                  for (IEntityType subTypeData : allSubTypes)
                  {
                    if (subTypeData.getSupertype().equals(subTypeData))
                    {
                      String typeDiscriminator = subTypeData.getSupertype().getName();
                    }
                  }
                }
              }
            }
          }

          if (abstractDBTable instanceof DBTypeListTable)
          {
            ((DBTypeListTable) abstractDBTable).getContentsFromDatabase(tableSchema);
          }
        }
        String referencedTable = null;
        // A column is a foreign key only if a constraint on this table names it; the referenced
        // table name comes from that constraint.
        if (_fksByColumnName.containsKey(columnName))
        {
          referencedTable = _fksByColumnName.get(columnName).getReferencedTableName();
        }
        // Columns with no data-model match keep null data-model type and ADT and false extension,
        // denorm and encrypted flags.
        ColumnInfo columnInfo = new ColumnInfo(columnName,
                dataModelDataType,
                dataModelADT,
                dbDataType,
                nullable,
                length,
                precision,
                scale,
                extensionColumn,
                denormColumn,
                encryptedColumn,
                referencedTable,
                typelistTable);
        _columnInfos.add(columnInfo);
      }
    }

    /**
     * @return the number of subtypes defined for this table, including the supertype table itself,
     * or 0 if the table has no subtypes.
     */
    public int getNumberOfSubtypes()
    {
      DBTable dbTable = getDBTable();
      if (dbTable != null)
      {
        if (dbTable.getSubTypeDatas().length > 0)
        {
          // The supertype is counted too: 3 subtype entries give 4.
          return dbTable.getSubTypeDatas().length + 1;
        }
      }
      return 0;
    }

    public int getNumberOfArrays()
    {
      // Tables absent from the data model report 0 arrays.
      DBTable dbTable = getDBTable();
      if (dbTable != null)
      {
        return dbTable.getArrayTables().length;
      }
      return 0;
    }

    public DBTable getDBTable()
    {
      // Not cached, so each call asks the data model again; it returns null for tables the data
      // model does not know.
      return DatabaseDependencies.getDatabase().getDataModel().getDBTableByName(_tableSchema.getName());
    }

    private AbstractDBTable getAbstractDBTable()
    {
      return DatabaseDependencies.getDatabase().getDataModel().getAbstractDBTablesByName().get(_tableSchema.getName());
    }

    public TableSchema getTableSchema()
    {
      return _tableSchema;
    }

    public boolean hasPrimaryKeyConstraints()
    {
      return _primaryKeyConstraintInfo != null;
    }

    public List<ColumnInfo> getColumnInfos()
    {
      return _columnInfos;
    }

    public String getReferencingColumnsString()
    {
      // Joins "TABLE.COLUMN" for each referencing constraint with ", ", as in "T1.A, T2.B"; with
      // no referencing constraints it returns an empty string.
      StringBuilder buffer = new StringBuilder();
      boolean first = true;
      for (ForeignKeyConstraintSchema fk : _referencingColumns)
      {
        if (first)
        {
          first = false;
        }
        else
        {
          buffer.append(", ");
        }
        buffer.append(fk.getTableName()).append('.').append(fk.getColumnName());
      }
      return buffer.toString();
    }

    public List<ForeignKeyConstraintSchema> getReferencingColumns()
    {
      return _referencingColumns;
    }

    public int getNumberOfColumns()
    {
      return _columnInfos.size();
    }

    public int getNumberOfExtensionColumns()
    {
      int cnt = 0;
      for (ColumnInfo columnInfo : _columnInfos)
      {
        if (columnInfo.isExtensionColumn())
        {
          cnt++;
        }
      }
      return cnt;
    }


    /**
     * Counts the column infos whose referenced table was set from this table's foreign key
     * constraints.
     */
    public int getNumberOfForeignKeys()
    {
      int cnt = 0;
      for (ColumnInfo columnInfo : _columnInfos)
      {
        if (columnInfo.isForeignKey())
        {
          cnt++;
        }
      }
      return cnt;
    }

    public int getNumberOfExtensionForeignKeys()
    {
      int cnt = 0;
      for (ColumnInfo columnInfo : _columnInfos)
      {
        if (columnInfo.isForeignKey() && columnInfo.isExtensionColumn())
        {
          cnt++;
        }
      }
      return cnt;
    }

    public int getNumberOfReferencingForeignKeys()
    {
      return _referencingColumns.size();
    }

    /**
     * Checks each referencing column in its own table's data model; referencing tables or columns
     * absent from the data model are not counted.
     */
    public int getNumberOfReferencingExtensionForeignKeys()
    {
      int numReferencingExtensionColumns = 0;
      for (ForeignKeyConstraintSchema fkcs : _referencingColumns)
      {
        String referencingTable = fkcs.getTableName();
        DBTable dbTable = DatabaseDependencies.getDatabase().getDataModel().getDBTableByName(referencingTable);
        if (dbTable != null)
        {
          DBColumn dbColumn = dbTable.getDBColumn(fkcs.getColumnName());
          if (dbColumn != null)
          {
            if (((SourceColumn) dbColumn).isExtension())
              numReferencingExtensionColumns++;
          }
        }
      }
      return numReferencingExtensionColumns;
    }

    /**
     * Counts over the data model's physical columns rather than the schema's columns, and gives 0
     * for tables absent from the data model.
     */
    public int getNumberOfEffDatedForeignKeys()
    {
      int cnt = 0;
      if (getDBTable() != null)
      {
        for (SourceColumn sourceColumn : getDBTable().getPhysicalColumns())
        {
          if (sourceColumn.isEffDatedForeignKey())
          {
            cnt++;
          }
        }
      }
      return cnt;
    }


    public int getNumberOfExtensionEffDatedForeignKeys()
    {
      int cnt = 0;
      if (getDBTable() != null)
      {
        for (SourceColumn sourceColumn : getDBTable().getPhysicalColumns())
        {
          if (sourceColumn.isEffDatedForeignKey() && sourceColumn.isExtension())
          {
            cnt++;
          }
        }
      }
      return cnt;
    }

    /**
     * Reads the encrypted flag from the data model's physical columns, not from the stored
     * ColumnInfo flags.
     */
    public int getNumberOfEncryptedColumns()
    {
      int cnt = 0;
      if (getDBTable() != null)
      {
        for (SourceColumn sourceColumn : getDBTable().getPhysicalColumns())
        {
          if (sourceColumn.isEncrypted())
          {
            cnt++;
          }
        }
      }
      return cnt;
    }

    public List<IndexInfo> getIndexes()
    {
      // Built on the first call and reused afterwards. getNumberOfIndexes,
      // getNumberOfExtensionIndexes and the spatial checks all go through this.
      if (_indexInfos == null)
      {
        ColumnBasedIndexSchema[] indexes = _tableSchema.getColumnBasedIndexes();
        // Sorts the array the schema returned, by name, before wrapping each entry.
        Arrays.sort(indexes, new NameableComparator());
        _indexInfos = new ArrayList<IndexInfo>();
        for (ColumnBasedIndexSchema columnBasedIndexSchema : indexes)
        {
          DBColumnBasedIndex dbColumnBasedIndex = _indexesByName.get(columnBasedIndexSchema.getName());
          // Each schema index is paired with the data-model index of the same name; with no match,
          // the stored text becomes its description.
          _indexInfos.add(new IndexInfo(this, columnBasedIndexSchema, dbColumnBasedIndex, "INDEX NOT FOUND IN DATA MODEL"));
        }
        if (hasPrimaryKeyConstraints())
        {
          // The primary key's backing index goes last, after the sorted indexes. With no
          // data-model index it is never an extension or spatial index.
          _indexInfos.add(new IndexInfo(this, _tableSchema.getPrimaryKeyConstraintSchema().getColumnBasedIndexSchema(), null, "Backing index for primary key"));
        }
      }
      return _indexInfos;
    }

    public int getNumberOfIndexes()
    {
      return getIndexes().size();
    }

    public int getNumberOfExtensionIndexes()
    {
      int cnt = 0;
      // Called for its side effect: it makes sure _indexInfos is built before the loop reads the
      // field directly.
      getIndexes();
      for (IndexInfo indexInfo : _indexInfos)
      {
        if (indexInfo.isExtensionIndex())
        {
          cnt++;
        }
      }
      return cnt;
    }

    public PartitionedIndexInfo[] getPartitionIndexes()
    {
      // Rows are fetched once, for this table's upper-case name, and cached as groups.
      if (_partitionedIndexInfos == null)
      {
        _partitionedIndexInfos = new ArrayList<PartitionedIndexInfo>();
        DatabaseParameterSet set = DatabaseDependencies.getDatabase().getDBSupport()
                .getDatabaseParametersSupport().getPartitionedIndexInfoSet(_tableSchema.getUpperCaseName());
        Object[][] attributeValues = set.getAttributeValues();

        // Combine consecutive rows with the same first value.  The result is a list of PartitionedIndexInfo objects,
        // each of which holds a table name, an index name, and one or more rows of partitioned index info.
        if (attributeValues.length > 0)
        {
          PartitionedIndexInfo curSet = new PartitionedIndexInfo(set.getAttributeNames(), attributeValues[0]);
          _partitionedIndexInfos.add(curSet);
          String curName = (String) attributeValues[0][0];
          // Only neighbouring rows merge. First values A, A, B, A give three groups, A with two
          // rows, then B, then A with one row.
          for (int i = 1; i < attributeValues.length; i++)
          {
            Object[] attr = attributeValues[i];
            if (!curName.equals(attr[0]))
            {
              curSet = new PartitionedIndexInfo(set.getAttributeNames(), attr);
              curName = (String) attr[0];
              _partitionedIndexInfos.add(curSet);
            }
            else
            {
              curSet.addAttributeValues(attr);
            }
          }
        }
      }

      return _partitionedIndexInfos.toArray(new PartitionedIndexInfo[_partitionedIndexInfos.size()]);
    }

    public boolean isTypelistTable()
    {
      return _typelistTable;
    }

    private void buildForeignKeyConstraintObjects()
    {
      ForeignKeyConstraintSchema[] foreignKeyConstraints = _tableSchema.getForeignKeyConstraintSchemas();
      // Sorting by name fixes the order of the info array. It also decides which constraint wins
      // in _fksByColumnName when two share a column.
      Arrays.sort(foreignKeyConstraints, new NameableComparator());
      _foreignKeyConstraintInfos = new ForeignKeyConstraintInfo[foreignKeyConstraints.length];
      for (int i = 0; i < _foreignKeyConstraintInfos.length; i++)
      {
        _foreignKeyConstraintInfos[i] = new ForeignKeyConstraintInfo(this, foreignKeyConstraints[i]);
        _fksByColumnName.put(foreignKeyConstraints[i].getColumnName(), foreignKeyConstraints[i]);
      }
    }

    private ForeignKeyConstraintInfo[] getForeignKeyConstraints()
    {
      return _foreignKeyConstraintInfos;
    }


    PrimaryKeyConstraintInfo getPrimaryKeyConstraintInfo()
    {
      return _primaryKeyConstraintInfo;
    }

    private void addReferencingColumn(ForeignKeyConstraintSchema fkConstraint)
    {
      // Called only from the enclosing calculatePrimaryKeyConstraints, once per constraint that
      // references this table.
      _referencingColumns.add(fkConstraint);
    }

    /**
     * Counts denorm columns that are not a key column of any index, the primary key's backing
     * index included. A match at any key position counts, not only the leading one.
     */
    public int getNumberOfUnindexedDenormColumns()
    {
      int cnt = 0;
      for (ColumnInfo columnInfo : _columnInfos)
      {
        if (columnInfo.isDenormColumn())
        {
          boolean found = false;
          for (IndexInfo indexInfo : getIndexes())
          {
            if (indexInfo.containsKeyColumn(columnInfo.getColumnName()))
            {
              found = true;
              break;
            }
          }
          if (!found)
          {
            cnt++;
          }
        }
      }
      return cnt;
    }

    public boolean hasSpatialIndex()
    {
      for (IndexInfo indexInfo : getIndexes())
      {
        if (indexInfo.isSpatial())
        {
          return true;
        }
      }
      return false;
    }

    public List<IndexInfo> getSpatialIndexes()
    {
      // The assert runs only when assertions are enabled. Without them, calling this on a table
      // with no spatial index just returns an empty list.
      assert hasSpatialIndex() : "Should only be called if there are spatial indexes";

      List<IndexInfo> spatialIndexes = new ArrayList<IndexInfo>(2);
      for (IndexInfo indexInfo : getIndexes())
      {
        if (indexInfo.isSpatial())
        {
          spatialIndexes.add(indexInfo);
        }
      }
      return spatialIndexes;
    }
  }

  // Holds the schema and data-model details of one column. Its foreign key and typelist names are
  // set by the TableInfo constructor.
  public class ColumnInfo
  {
    private String _columnName;
    private String _dataModelDataType;
    private String _dataModelADT;
    private String _dbDataType;
    private boolean _nullable;
    private int _length;
    private int _precision;
    private int _scale;
    private boolean _extensionColumn;
    private boolean _denormColumn;
    private boolean _encryptedColumn;
    private String _referencedTable;
    private String _typelistTable;

    public ColumnInfo(String columnName,
                      String dataModelDataType,
                      String dataModelADT,
                      String dbDataType,
                      boolean nullable,
                      int length,
                      int precision,
                      int scale,
                      boolean extensionColumn,
                      boolean denormColumn,
                      boolean encryptedColumn,
                      String referencedTable,
                      String typelistTable)
    {
      _columnName = columnName;
      _dataModelDataType = dataModelDataType;
      _dataModelADT = dataModelADT;
      _dbDataType = dbDataType;
      _nullable = nullable;
      _length = length;
      _precision = precision;
      _scale = scale;
      _extensionColumn = extensionColumn;
      _denormColumn = denormColumn;
      _encryptedColumn = encryptedColumn;
      _referencedTable = referencedTable;
      _typelistTable = typelistTable;
    }

    public String getColumnName()
    {
      return _columnName;
    }

    public String getDataModelDataType()
    {
      return _dataModelDataType;
    }

    public String getDataModelADT()
    {
      return _dataModelADT;
    }

    public boolean isNullable()
    {
      return _nullable;
    }

    public boolean isExtensionColumn()
    {
      return _extensionColumn;
    }

    public boolean isDenormColumn()
    {
      return _denormColumn;
    }

    public boolean isEncryptedColumn()
    {
      return _encryptedColumn;
    }

    public int getLength()
    {
      return _length;
    }

    public int getPrecision()
    {
      return _precision;
    }

    public String getReferencedTable()
    {
      return _referencedTable;
    }

    public String getTypelistTable()
    {
      return _typelistTable;
    }

    public int getScale()
    {
      return _scale;
    }

    public boolean isForeignKey()
    {
      return _referencedTable != null;
    }

    public String getDBDataTypeString()
    {
      final String datatype;
      // Length takes precedence over precision. varchar, length 30, nullable gives "varchar(30)
      // NULL"; precision 18, scale 2, not nullable gives "(18,2) NOT NULL" after the type; with
      // both 0 only the bare type is used.
      if (_length > 0)
        datatype = _dbDataType + "(" + _length + ")";
      else if (_precision > 0)
        datatype = _dbDataType + "(" + _precision + "," + _scale + ")";
      else
        datatype = _dbDataType;
      return _nullable ? datatype + " NULL" : datatype + " NOT NULL";
    }
  }

  // Wraps a materialized view schema. Its indexes carry no data-model index.
  public class MaterializedViewInfo extends PersistedTableInfo
  {
    private MaterializedViewSchema _mviewSchema;
    private List<IndexInfo> _indexInfos;

    public MaterializedViewInfo(MaterializedViewSchema mviewSchema)
    {
      super(mviewSchema);
      _mviewSchema = mviewSchema;
    }

    public List<IndexInfo> getIndexes()
    {
      if (_indexInfos == null)
      {
        ColumnBasedIndexSchema[] indexes = _mviewSchema.getColumnBasedIndexes();
        Arrays.sort(indexes, new NameableComparator());
        _indexInfos = new ArrayList<IndexInfo>();
        for (ColumnBasedIndexSchema columnBasedIndexSchema : indexes)
        {
          // Both the data-model index and the fallback description are null. getIndexDescription
          // returns null, and the extension, covering and spatial checks are false.
          _indexInfos.add(new IndexInfo(this, columnBasedIndexSchema, null, null));
        }
      }
      return _indexInfos;
    }

    public MaterializedViewSchema getMviewSchema()
    {
      return _mviewSchema;
    }
  }

  // Wraps one materialized-view name/value-pair schema and exposes its name.
  public class MaterializedViewNVPairInfo
  {
    private MaterializedViewNVPairSchema _schema;

    public MaterializedViewNVPairInfo(MaterializedViewNVPairSchema schema)
    {
      _schema = schema;
    }

    public String getName()
    {
      return _schema.getName();
    }

    public MaterializedViewNVPairSchema getSchema()
    {
      return _schema;
    }
  }


  // Describes one index of a table or view. The data-model index is optional; when it is null,
  // getIndexDescription returns the fallback text and the other flags read false.
  public class IndexInfo
  {
    private final PersistedTableInfo _persistedTableInfo;
    private final ColumnBasedIndexSchema _indexSchema;
    private String _keyColumnNamesDisplayString;
    /**
     * Filled once in the constructor from the schema's key columns; containsKeyColumn checks names
     * against it.
     */
    private Set<String> _keyColumnNameSet = new CaseInsensitiveSet<String>();
    private final DBColumnBasedIndex _dbColumnBasedIndex;
    private final String _descriptionIfNoDatamodelIndex;

    public IndexInfo(PersistedTableInfo persistedTableInfo,
                     ColumnBasedIndexSchema indexSchema,
                     DBColumnBasedIndex dbColumnBasedIndex,
                     String descriptionIfNoDatamodelIndex)
    {
      _persistedTableInfo = persistedTableInfo;
      _indexSchema = indexSchema;
      _dbColumnBasedIndex = dbColumnBasedIndex;
      _descriptionIfNoDatamodelIndex = descriptionIfNoDatamodelIndex;
      for (KeyColumnSchema keyColumnSchema : _indexSchema.getKeyColumns())
      {
        _keyColumnNameSet.add(keyColumnSchema.getName());
      }
    }

    public PersistedTableInfo getPersistedTableInfo()
    {
      return _persistedTableInfo;
    }

    public ColumnBasedIndexSchema getIndexSchema()
    {
      return _indexSchema;
    }

    public boolean isExtensionIndex()
    {
      // An index counts as an extension only when it has a matching data-model index marked as an
      // extension.
      return _dbColumnBasedIndex != null && _dbColumnBasedIndex.isExtension();
    }

    public boolean isExpectedToBeConveringIndex()
    {
      return _dbColumnBasedIndex != null && _dbColumnBasedIndex.isExpectedToBeCovering();
    }

    public String getIndexDescription()
    {
      return _dbColumnBasedIndex == null ? _descriptionIfNoDatamodelIndex : _dbColumnBasedIndex.getDescription();
    }

    public boolean isSpatial()
    {
      return _dbColumnBasedIndex != null && _dbColumnBasedIndex.isSpatial();
    }

    public String getDataspace()
    {
      return _indexSchema.getDataspace();
    }

    public String getSpatialIndexParameters()
    {
      assert isSpatial() : "Should only be called for spatial indexes";
      // Only the first key column is passed to the catalog query, together with the table and
      // index names.
      return DatabaseDependencies.getDatabase().getDBCatalogSupport().getSpatialIndexParameter(
              getPersistedTableInfo().getPersistedTableSchema().getName(),
              getIndexSchema().getKeyColumnNames()[0],
              getIndexSchema().getName());
    }

    public String getKeyColumnNamesDisplayString()
    {
      // Built on the first call and cached. Keys A ascending and B descending on a reverse index
      // give "(A, B DESC) REVERSE"; a filtered index then adds " WHERE " and its filter.
      if (_keyColumnNamesDisplayString == null)
      {
        KeyColumnSchema[] keyColumns = _indexSchema.getKeyColumns();
        final StringBuilder sb = new StringBuilder();
        sb.append("(");
        for (int keyCtr = 0; keyCtr < keyColumns.length; keyCtr++)
        {
          if (keyCtr > 0)
          {
            sb.append(", ");
          }
          sb.append(keyColumns[keyCtr].getName());
          if (!keyColumns[keyCtr].isAscending())
          {
            sb.append(" DESC");
          }
        }
        sb.append(")");
        if (_indexSchema.isReverse())
          sb.append(" REVERSE");
        if (_indexSchema.isFiltered())
          sb.append(" WHERE ").append(_indexSchema.getFilter());

        _keyColumnNamesDisplayString = sb.toString();
      }

      return _keyColumnNamesDisplayString;
    }

    public boolean containsKeyColumn(String columnName)
    {
      return _keyColumnNameSet.contains(columnName);
    }
  }

  // Holds one run of partitioned-index rows with the same first value. The first row sets the
  // table and index names, and later rows are appended by getPartitionIndexes.
  public class PartitionedIndexInfo
  {
    private String[] _attributeNames;
    private String _tableName;
    private String _indexName;
    private List<Object[]> _attributeValues = new ArrayList<Object[]>();

    public PartitionedIndexInfo(String[] attributeNames, Object[] attributeValues)
    {
      _attributeNames = attributeNames;
      _attributeValues.add(attributeValues);
      // The first row must have at least two values: element 0 is taken as the table name and
      // element 1 as the index name.
      _tableName = (String) attributeValues[0];
      _indexName = (String) attributeValues[1];
    }

    public String[] getAttributeNames()
    {
      return _attributeNames;
    }

    public Object[][] getAttributeValues()
    {
      // Returns a new array each time, with the rows in the order they were added.
      return _attributeValues.toArray(new Object[_attributeValues.size()][]);
    }

    public void addAttributeValues(Object[] row)
    {
      _attributeValues.add(row);
    }

    public String getTableName()
    {
      return _tableName;
    }

    public String getIndexName()
    {
      return _indexName;
    }
  }

  // Shared base of the primary and foreign key infos. It orders them by their text form, which the
  // foreign key multimap relies on for value order.
  abstract private class RIConstraintInfo implements Comparable
  {
    private TableInfo _tableInfo;

    protected RIConstraintInfo(TableInfo tableInfo)
    {
      _tableInfo = tableInfo;
    }

    public TableInfo getTableInfo()
    {
      return _tableInfo;
    }

    public int compareTo(Object o)
    {
      // Compares the "TABLE.CONSTRAINT" text of this object with that of any other object.
      return this.toString().compareTo(o.toString());
    }

  }

  public class PrimaryKeyConstraintInfo extends RIConstraintInfo
  {
    private PrimaryKeyConstraintSchema _pkConstraintSchema;

    public PrimaryKeyConstraintInfo(TableInfo tableInfo, PrimaryKeyConstraintSchema pkConstraintSchema)
    {
      super(tableInfo);
      _pkConstraintSchema = pkConstraintSchema;
    }

    public PrimaryKeyConstraintSchema getPKConstraintSchema()
    {
      return _pkConstraintSchema;
    }

    public String toString()
    {
      // Text is the table's schema name, a dot and the constraint name; compareTo and the
      // multimap's ordering use this same text.
      return getTableInfo().getTableSchema().getName() + "." + _pkConstraintSchema.getConstraintName();
    }

  }

  public class ForeignKeyConstraintInfo extends RIConstraintInfo
  {
    private ForeignKeyConstraintSchema _fkConstraintSchema;

    public ForeignKeyConstraintInfo(TableInfo tableInfo, ForeignKeyConstraintSchema fkConstraintSchema)
    {
      super(tableInfo);
      _fkConstraintSchema = fkConstraintSchema;
    }

    public ForeignKeyConstraintSchema getFKConstraintSchema()
    {
      return _fkConstraintSchema;
    }

    public String toString()
    {
      return getTableInfo().getTableSchema().getName() + "." + _fkConstraintSchema.getConstraintName();
    }
  }


  // One table found to have unused columns, with the count and the drop statement built in the
  // DatabaseInfo constructor.
  public class TableWithUnusedColumnInfo implements Comparable
  {
    private String _tableName;
    private int _unusedColumnCount;
    private String _dropUnusedColumnsSQL;

    public TableWithUnusedColumnInfo(String tableName, int unusedColumnCount, String dropUnusedColumnsSQL)
    {
      _tableName = tableName;
      _unusedColumnCount = unusedColumnCount;
      _dropUnusedColumnsSQL = dropUnusedColumnsSQL;
    }

    public String getTableName()
    {
      return _tableName;
    }

    public int getUnusedColumnCount()
    {
      return _unusedColumnCount;
    }

    public String getDropUnusedColumnsSQL()
    {
      return _dropUnusedColumnsSQL;
    }

    public String toString()
    {
      return _tableName;
    }

    public int compareTo(Object o)
    {
      // Ordered by table name, since toString returns just the name.
      return this.toString().compareTo(o.toString());
    }
  }
}
