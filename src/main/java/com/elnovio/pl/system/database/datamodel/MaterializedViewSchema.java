/*
 * Describes a materialized view as read from the database catalog. On construction it loads the
 * view's column schemas, then its column-based index schemas, from the database's catalog support.
 * Each is kept both in an array and in a CiHashMap keyed by name. Columns are loaded first, so the
 * column map is already filled when this schema is handed to the index builder.
 */
package com.elnovio.pl.system.database.datamodel;

import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.support.RawColumnBasedIndexRow;

import gw.util.CiHashMap;

import java.util.List;
import java.util.Map;

public class MaterializedViewSchema extends ViewSchema implements PersistedTableSchema {
  /**
   * An array of the column-based index schemas for this view.
   */
  private ColumnBasedIndexSchema[] _columnBasedIndexes;
  private Map<String, ColumnBasedIndexSchema> _allColumnBasedIndexesMap = new CiHashMap<String, ColumnBasedIndexSchema>();

  /** An array holding all of this view's columns. */
  private ColumnSchema[] _allColumns;
  private Map<String, ColumnSchema> _allColumnsMap = new CiHashMap<String, ColumnSchema>();
  
  public MaterializedViewSchema(String name, String definition, List<RawColumnBasedIndexRow> rawColumnBasedIndexRows, Map<String,Map<String,Object>> indexPartitioningDetails) {
    super(name, definition);
    buildColumnSchemas();
    buildColumnBasedIndexSchemas(rawColumnBasedIndexRows, indexPartitioningDetails);
  }

    /**
     * Looks the name up in the map filled from the catalog; a name with no column gives null.
     */
    @Override
  public ColumnSchema getColumnSchema(String columnName) {
    return _allColumnsMap.get(columnName);
  }

  public ColumnBasedIndexSchema[] getColumnBasedIndexes() {
    return _columnBasedIndexes;
  }

  /**
   * Runs once from the constructor, querying the catalog by this view's name.
   */
  private void buildColumnSchemas() {
    _allColumns = DatabaseDependencies.getDatabase().getDBCatalogSupport().getColumnSchemas(getName());
    for (ColumnSchema allColumn : _allColumns) {
      _allColumnsMap.put(allColumn.getName(), allColumn);
    }
  }

  private void buildColumnBasedIndexSchemas(List<RawColumnBasedIndexRow> rawColumnBasedIndexRows,
                                            Map<String, Map<String, Object>> indexPartitioningDetails) {
    List<ColumnBasedIndexSchema> userIndexes = DatabaseDependencies.getDatabase().getDBCatalogSupport().getColumnBasedIndexSchemas(this, rawColumnBasedIndexRows, indexPartitioningDetails);
    // The index list is copied into an array and also entered into the name map.
    _columnBasedIndexes = userIndexes.toArray(new ColumnBasedIndexSchema[userIndexes.size()]);
    for (ColumnBasedIndexSchema cbimd : _columnBasedIndexes) {
      _allColumnBasedIndexesMap.put(cbimd.getName(), cbimd);
    }
  }
}
