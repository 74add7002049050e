/*
 * Records each system table's column metadata, and which of a shared list of column names of
 * interest the table has. Names of interest are registered first, and each gets a position.
 * addColumnOfInterest then marks that position in a per-table boolean array. The table maps are
 * TreeMaps, so tables iterate in name order.
 */
package com.elnovio.pl.system.database.dbmsinstrumentation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class SystemTableMetadata {
  private Map<String, List<SystemTableColumnMetadata>> _columnMetadataBySystemTable = new TreeMap<String, List<SystemTableColumnMetadata>>();
  private List<String> _columnNamesOfInterest = new ArrayList<String>();
  private Map<String, boolean[]> _columnsOfInterestByTable = new TreeMap<String, boolean[]>();

  private Map<String, Integer> _columnNameToIndex = new HashMap<String, Integer>();
  private Map<Integer, String> _indexToColumnName = new HashMap<Integer, String>();

  public Map<String, List<SystemTableColumnMetadata>> getColumnMetadataBySystemTable() {
    return _columnMetadataBySystemTable;
  }

  /**
   * Indexes continue from the current number of names, so a second call extends the index maps as
   * the name list grows.
   */
  public void addColumnNamesOfInterest(Collection<String> columns) {
    int ctr = _columnNamesOfInterest.size();
    _columnNamesOfInterest.addAll(columns);
    for (String column : columns) {
      _indexToColumnName.put(ctr, column);
      _columnNameToIndex.put(column, ctr++);
    }
  }

  public Collection<String> getColumnNamesOfInterest() {
    return _columnNamesOfInterest;
  }

  public void addColumnOfInterest(String tableName, String columnName) {
    boolean[] foundColumns = _columnsOfInterestByTable.get(tableName);
    if (foundColumns == null) {
      // The array is sized to the names registered so far. Register every name of interest before
      // marking any table, so that each index fits inside every array.
      foundColumns = new boolean[_columnNamesOfInterest.size()];
      _columnsOfInterestByTable.put(tableName, foundColumns);
    }
    // Example: registered names OWNER and NAME get indexes 0 and 1, so marking NAME on table T
    // sets T's array to false, true.
    foundColumns[_columnNameToIndex.get(columnName)] = true;
  }

  public Map<String, boolean[]> getColumnsOfInterestByTable() {
    return _columnsOfInterestByTable;
  }
}
