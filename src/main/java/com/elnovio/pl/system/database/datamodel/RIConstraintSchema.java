/*
 * Holds the table, constraint and column names of a referential integrity constraint. They are
 * fixed at construction, and the constraint name also serves as the Nameable name.
 */
package com.elnovio.pl.system.database.datamodel;

import com.elnovio.commons.util.Nameable;

/**
 * Contains details about a referential integrity (primary or foreign key) constraint
 */
public abstract class RIConstraintSchema implements Nameable {
  private String _tableName;
  private String _constraintName;
  private String _columnName;

  protected RIConstraintSchema( String tableName, String constraintName, String columnName ) {
    _tableName = tableName;
    _constraintName = constraintName;
    _columnName = columnName;
  }

  public String getName() {
    // Because this delegates to getConstraintName, a subclass that overrides that method changes
    // getName as well.
    return getConstraintName();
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
}
