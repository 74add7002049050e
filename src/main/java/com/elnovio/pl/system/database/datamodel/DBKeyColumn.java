/*
 * Pairs a DBColumn with an index sort direction. Name and nullability come from the wrapped
 * column, and getSortDirection renders the flag as ASC or DESC.
 */
package com.elnovio.pl.system.database.datamodel;

public class DBKeyColumn {

  private DBColumn _dbColumn;

  private boolean _ascending;

  public DBKeyColumn(DBColumn dbColumn, boolean ascending) {
    _dbColumn = dbColumn;
    _ascending = ascending;
  }

  public DBColumn getDbColumn() {
    return _dbColumn;
  }

  public boolean isAscending() {
    return _ascending;
  }

  public String getName() {
    return _dbColumn.getName();
  }

  public boolean isNullableInDatabase() {
    return _dbColumn.isNullableInDatabase();
  }

  public String getSortDirection() {
    if (_ascending) {
      return "ASC";
    } else {
      return "DESC";
    }
  }
}
