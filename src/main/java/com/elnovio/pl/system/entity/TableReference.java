/*
 * Directed edge from the table holding a foreign key to the table it points at. Equality and hash
 * use both ends, so two references with the same ends compare equal.
 */
package com.elnovio.pl.system.entity;

public class TableReference {
  private TableInfo _foreignKeyTable;
  private TableInfo _primaryKeyTable;

  public TableReference(TableInfo foreignKeyTable, TableInfo primaryKeyTable) {
    _foreignKeyTable = foreignKeyTable;
    _primaryKeyTable = primaryKeyTable;
  }

  /**
   * current table
   */
  public TableInfo getForeignKeyTable() {
    return _foreignKeyTable;
  }

  public TableInfo getPrimaryKeyTable() {
    return _primaryKeyTable;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    TableReference that = (TableReference) o;

    // Both ends must be non-null, because equals and hashCode dereference them without checks.
    if (!_foreignKeyTable.equals(that._foreignKeyTable)) return false;
    if (!_primaryKeyTable.equals(that._primaryKeyTable)) return false;

    return true;
  }

  @Override
  public int hashCode() {
    int result;
    result = _foreignKeyTable.hashCode();
    result = 31 * result + _primaryKeyTable.hashCode();
    return result;
  }
}
