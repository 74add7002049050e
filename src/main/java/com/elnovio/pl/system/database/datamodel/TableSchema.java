package com.elnovio.pl.system.database.datamodel;

import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.support.RawColumnBasedIndexRow;
import com.elnovio.pl.system.database.support.RawForeignKeyConstraintRow;

import gw.util.CiHashMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Representation of a database table schema as loaded from a database.<p>
 *
 * Columns, primary key, foreign keys and column based indexes are all built
 * when the instance is constructed.  Column, foreign key and index lookups by
 * name are case insensitive.<p>
 */
public class TableSchema implements PersistedTableSchema {

  private String _name;
  private String _tablespace;
  private String _lobTablespace;
  private int _objectID;
  private String _compression;

  // Lower and upper case forms of the table name.
  private String _lowerCaseName;
  private String _upperCaseName;

  private DatabaseSchema _dbSchema;
  private ColumnSchema[] _allColumns;
  private Map<String, ColumnSchema> _allColumnsMap = new CiHashMap<String, ColumnSchema>();
  private PrimaryKeyConstraintSchema _primaryKeyConstraintSchema = null;
  private ForeignKeyConstraintSchema[] _foreignKeyConstraintSchemas;
  private Map<String, ForeignKeyConstraintSchema> _allForeignKeyConstraintsByColumnNameMap = new CiHashMap<String, ForeignKeyConstraintSchema>();
  private ColumnBasedIndexSchema[] _columnBasedIndexes;
  private Map<String, ColumnBasedIndexSchema> _allColumnBasedIndexesMap = new CiHashMap<String, ColumnBasedIndexSchema>();
  private Map _allFunctionalIndexesMap = new CiHashMap();
  private String[] _allIndexNames;
  private Map<String, Object> _partitioningDetails;

  /**
   * Construct a table schema instance, given the following:
   * @param dbSchema database schema this table is defined in
   * @param name name of the table
   * @param tablespace tablespace this table is defined in
   * @param lobTablespace tablespace lobs in this table use
   * @param objectID internal database reference to this specific table
   * @param compression compression setting of this table
   * @param rawColumnBasedIndexRows all non function based indexes rows associated with the table
   * @param fkConstraintRows all foreign key constraint rows associated with the table
   * @param partitioningDetails a map of  partitioning details or null if the table is not partitioned.
   * @param indexPartitioningDetails a map of  partitioning details keyed on index name or null if the table is not partitioned.
   */
  public TableSchema(DatabaseSchema dbSchema,
                     String name,
                     String tablespace,
                     String lobTablespace,
                     int objectID,
                     String compression,
                     List<RawColumnBasedIndexRow> rawColumnBasedIndexRows,
                     List<RawForeignKeyConstraintRow> fkConstraintRows,
                     Map<String, Object> partitioningDetails,
                     Map<String, Map<String, Object>> indexPartitioningDetails) {
    _dbSchema = dbSchema;
    _name = name;                                            // Assume case matches exactly
    _tablespace = tablespace;
    _lobTablespace = lobTablespace;
    _objectID = objectID;
    _compression = compression;
    _lowerCaseName = name.toLowerCase();
    _upperCaseName = name.toUpperCase();
    // A null map is replaced with an empty one, so getPartitioningDetails never returns null and
    // the partitioning checks simply find no type.
    if (partitioningDetails == null){
      partitioningDetails = Collections.emptyMap();
    }
    _partitioningDetails = partitioningDetails;
    // These calls create the core schema components
    buildColumnSchemas();
    // The primary key must be built before buildColumnBasedIndexSchemas runs, because that step
    // only claims the unique ID index when _primaryKeyConstraintSchema is non-null. If the order
    // were swapped, the primary key index would be left among the user indexes.
    buildPrimaryKeyConstraintSchema();
    buildForeignKeyConstraintSchemas(fkConstraintRows);

    // If we have constructed a primary key constraint above, then it may well
    // have claimed an column based index in buildColumnBasedIndexSchemas.  If
    // that happened, then _columnBasedIndexes will contain the rest.
    buildColumnBasedIndexSchemas(rawColumnBasedIndexRows, indexPartitioningDetails);

    // Record all the indices that exist on this table
    _allIndexNames = new String[_allColumnBasedIndexesMap.size() + _allFunctionalIndexesMap.size()];
    // The array is sized as the sum of both map sizes and filled in the same order. For example, 3
    // column based and 0 functional indexes give a length 3 array. Every name is lowercased
    // whatever its case in the database, and a table with no indexes gets an empty array, not
    // null.
    int ctr = 0;
    Iterator<String> itr = _allColumnBasedIndexesMap.keySet().iterator();
    while (itr.hasNext()) {
      _allIndexNames[ctr++] = itr.next().toLowerCase();
    }
    itr = _allFunctionalIndexesMap.keySet().iterator();
    while (itr.hasNext()) {
      _allIndexNames[ctr++] = itr.next().toLowerCase();
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getName() {
    return _name;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getLowerCaseName() {
    return _lowerCaseName;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getUpperCaseName() {
    return _upperCaseName;
  }

  public DatabaseSchema getDatabaseSchema() {
    return _dbSchema;
  }

  public String getTablespace() {
    return _tablespace;
  }

  public String getLobTablespace() {
    return _lobTablespace;
  }

  public int getObjectID() {
    return _objectID;
  }

  public String getCompression() {
    return _compression;
  }

  public ColumnSchema[] getColumnSchemas() {
    return _allColumns;
  }

  /**
   * Returns the column schema for the named column or null if that column does not exist
   * @param columnName name of the column to return, case insensitive.
   * @return the column schema for the named column or null if that column does not exist
   */
  @Override
  public ColumnSchema getColumnSchema(String columnName) {
    return _allColumnsMap.get(columnName);
  }

  public ForeignKeyConstraintSchema[] getForeignKeyConstraintSchemas() {
    return _foreignKeyConstraintSchemas;
  }

  /**
   * Returns the foreign key constraint defined for the column with the given name, null
   * if there is no such foreign key constraint
   * @param columnName name of the column for which to retrieve the foreign key constraint, never null
   * @return the foreign key constraint defined for the column with the given name, null
   * if there is no such foreign key constraint
   */
  public ForeignKeyConstraintSchema getForeignKeyConstraintSchemaByColumnName(String columnName) {
    return  _allForeignKeyConstraintsByColumnNameMap.get(columnName);
  }

  public PrimaryKeyConstraintSchema getPrimaryKeyConstraintSchema() {
    return _primaryKeyConstraintSchema;
  }

  public ColumnBasedIndexSchema[] getColumnBasedIndexes() {
    return _columnBasedIndexes;
  }

  public Map<String, Object> getPartitioningDetails() {
    return _partitioningDetails;
  }

  public boolean isHashPartitioned(){
    // The partitioning type is read from the "Partitioning Type" entry and compared case
    // sensitively with "HASH".
    return _partitioningDetails != null && "HASH".equals(_partitioningDetails.get("Partitioning Type"));
  }

  public boolean isRangePartitioned(){
    return _partitioningDetails != null && "RANGE".equals(_partitioningDetails.get("Partitioning Type"));
  }

  public ColumnBasedIndexSchema getColumnBasedIndexSchema(String indexName) {
    return _allColumnBasedIndexesMap.get(indexName);
  }

  /**
   * This overload treats every key column as ascending. For example, ("A", "B") matches only an
   * index on A ASC, B ASC.
   */
  public ColumnBasedIndexSchema getColumnBasedIndexSchemaByKeyColumns(String... keyNames) {
    boolean[] sortAscending = new boolean[keyNames.length];
    for (int i = 0; i < keyNames.length; i++) {
      sortAscending[i] = true;
    }
    return getColumnBasedIndexSchemaByKeyColumns(keyNames, sortAscending);
  }

  public ColumnBasedIndexSchema getColumnBasedIndexSchemaByKeyColumns(String[] keyNames, boolean... sortAscending) {
    // Both arrays must have the same length. If sortAscending is shorter and assertions are off,
    // the loop below throws ArrayIndexOutOfBoundsException.
    assert keyNames.length == sortAscending.length;
    if (_columnBasedIndexes != null) {
      for (int i = 0; i < _columnBasedIndexes.length; i++) {
        ColumnBasedIndexSchema columnBasedIndex = _columnBasedIndexes[i];
        KeyColumnSchema[] keyColumns = columnBasedIndex.getKeyColumns();
        // Key columns must match in count, order, name (ignoring case) and sort direction. An
        // index on (B, A) does not match a request for (A, B).
        if (keyColumns.length == keyNames.length) {
          boolean match = true;
          for (int j = 0; j < keyColumns.length; j++) {
            if (!keyColumns[j].getName().equalsIgnoreCase(keyNames[j])) { // name doesn't match
              match = false;
              break;
            }
            if (keyColumns[j].isAscending() != sortAscending[j]) {  // ascending doesn't match
              match = false;
              break;
            }
          }
          if (match) {
            return columnBasedIndex;
          }
        }
      }
    }
    return null;
  }

  /**
   * Returns all index names, including column based and function based.  An
   * empty array is returned if there are no indexes on this table.
   * @return all index names, including column based and function based
   */
  public String[] getAllIndexNames() {
    return _allIndexNames;
  }

  /**
   * The table matches only if it has the same column count, every physical column exists with the
   * same nullability, and the database reports a matching type. This runs one catalog query per
   * column.
   */
  public boolean matchesColumnsInAbstractDBTable(AbstractDBTable table) {
    SourceColumn[] sourceColumns = table.getPhysicalColumns();

    // Equal counts plus every source column being found means the two column sets correspond one
    // to one, as long as source names are unique ignoring case.
    if (sourceColumns.length != _allColumns.length) {
      return false;
    }

    for (SourceColumn sourceColumn : sourceColumns) {
      ColumnSchema cmd = getColumnSchema(sourceColumn.getName());
      if (cmd == null) {
        return false;
      }

      if (cmd.isNullable() != sourceColumn.isNullableInDatabase()) {
        return false;
      }

      String sql = DatabaseDependencies.getDatabase().getDBCatalogSupport().getColumnTypeMatchesSQL(_name, sourceColumn, true, true);
      if (DatabaseDependencies.getDatabase().selectInteger(sql) == 0) {
        return false;
      }
    }

    return true;
  }

  /**
   * Returns a sql statement to recreate this table.  The resulting sql will include
   * the column definitions, but will NOT include any constraints, indices, or partitioning
   * information if present.
   * @param tableName name to use for the table
   * @return sql statement to recreate this table.
   */
  public String getCreateTableSQL(String tableName) {
    // Column clauses are joined with ", " in the order the catalog returned the columns.
    StringBuilder colList = new StringBuilder();
    boolean firstCol = true;
    for (ColumnSchema columnSchema : _allColumns) {
      if (firstCol) {
        firstCol = false;
      } else {
        colList.append(", ");
      }
      colList.append(columnSchema.getCreateTableClause());
    }
    return DatabaseDependencies.getDatabase().getDBDdlSupport().getCreateTableSQL(tableName, colList.toString(), _tablespace);
  }

  private void buildColumnSchemas() {
    _allColumns = DatabaseDependencies.getDatabase().getDBCatalogSupport().getColumnSchemas(_name);
    for (ColumnSchema column : _allColumns) {
      // Lookups are case insensitive, so two columns whose names differ only in case would leave
      // only the later one in the map.
      _allColumnsMap.put(column.getName(), column);
    }
  }

  private void buildColumnBasedIndexSchemas(List<RawColumnBasedIndexRow> rawColumnBasedIndexRows, Map<String, Map<String, Object>> indexPartitioningDetails) {
    List<ColumnBasedIndexSchema> tmpIndexes = DatabaseDependencies.getDatabase().getDBCatalogSupport().getColumnBasedIndexSchemas(this, rawColumnBasedIndexRows, indexPartitioningDetails);
    List<ColumnBasedIndexSchema> userIndexes;
    // If we have found a primary key, we need to assume that one of the
    // indices is REALLY the primary key index...
    if (_primaryKeyConstraintSchema != null) {
      userIndexes = new ArrayList<ColumnBasedIndexSchema>();
      for (ColumnBasedIndexSchema cbis : tmpIndexes) {
        String[] keyColumnNames = cbis.getKeyColumnNames();
        // An index is taken as the primary key index only if it is unique and keyed on the single
        // column ID, compared case insensitively. If several qualify, the last one wins and none
        // of them stays a user index.
        if (cbis.isUnique() && keyColumnNames.length == 1 && keyColumnNames[0].equalsIgnoreCase("ID")) {
          _primaryKeyConstraintSchema.setColumnBasedIndexSchema(cbis);
        } else {
          userIndexes.add(cbis);
        }
      }
    } else {
      userIndexes = tmpIndexes;
    }
    _columnBasedIndexes = userIndexes.toArray(new ColumnBasedIndexSchema[userIndexes.size()]);

    for (ColumnBasedIndexSchema cbimd : _columnBasedIndexes) {
      _allColumnBasedIndexesMap.put(cbimd.getName(), cbimd);
    }
  }

  private void buildPrimaryKeyConstraintSchema() {
    String pkConstraintName = DatabaseDependencies.getDatabase().getDBCatalogSupport().getPrimaryKeyNameFromDatabase(_name);
    if (pkConstraintName != null) {
        // The primary key is always recorded on the ID column; only the constraint name comes from
        // the database.
        _primaryKeyConstraintSchema = new PrimaryKeyConstraintSchema(_name, pkConstraintName, "ID");
    }
  }

  private void buildForeignKeyConstraintSchemas(List<RawForeignKeyConstraintRow> rawForeignKeyConstraintRows) {
    _foreignKeyConstraintSchemas = new ForeignKeyConstraintSchema[rawForeignKeyConstraintRows.size()];

    for (int ctr = 0; ctr < _foreignKeyConstraintSchemas.length; ctr++) {
      RawForeignKeyConstraintRow rawFKCR = rawForeignKeyConstraintRows.get(ctr);
      _foreignKeyConstraintSchemas[ctr] = new ForeignKeyConstraintSchema(rawFKCR.getTableName(), rawFKCR.getConstraintName(), rawFKCR.getColumnName(), rawFKCR.getReferencedTableName());
      // The map holds one constraint per column name, case insensitive. If two constraints share a
      // column, the array keeps both but the map keeps only the later one.
      _allForeignKeyConstraintsByColumnNameMap.put(rawFKCR.getColumnName(), _foreignKeyConstraintSchemas[ctr]);
    }
  }

  @Override
  public String toString() {
    return getName();
  }

}
