/*
 * Carries one foreign-key column row: the table, constraint name, column and referenced table,
 * each set once by the constructor and returned unchanged by its getter.
 */
package com.elnovio.pl.system.database.support;

public class RawForeignKeyConstraintRow {
  private String _tableName;
  private String _constraintName;
  private String _columnName;
  private String _referencedTableName;

  public RawForeignKeyConstraintRow( String tableName, String constraintName, String columnName, String referencedTableName ) {
    _tableName = tableName;
    _constraintName = constraintName;
    _columnName = columnName;
    _referencedTableName = referencedTableName;
  }

  public String getTableName() {
    return _tableName;
  }

  public String getConstraintName() {
    return _constraintName;
  }

  public String getColumnName() {
    return _columnName;
  }

  public String getReferencedTableName() {
    return _referencedTableName;
  }
}
