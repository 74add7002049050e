/*
 * Describes one column of an index: the wrapped column schema, its sort direction and whether the
 * database allows nulls in it. The name and the string form both come from the wrapped column, so
 * it must not be null.
 */
package com.elnovio.pl.system.database.datamodel;

import com.elnovio.commons.util.Nameable;

/**
 * Representation of a column within an index.
 */
public class KeyColumnSchema implements Nameable
{
  private ColumnSchema _columnSchema;
  private boolean _ascending;
  private boolean _isNullableInDatabase;

  public KeyColumnSchema(ColumnSchema columnSchema, boolean ascending, boolean isNullableInDatabase)
  {
    _columnSchema = columnSchema;
    _ascending = ascending;
    _isNullableInDatabase = isNullableInDatabase;
  }

  public ColumnSchema getColumnSchema()
  {
    return _columnSchema;
  }

  public boolean isAscending()
  {
    return _ascending;
  }

  public boolean isNullableInDatabase() {
    return _isNullableInDatabase;
  }

  public String getName()
  {
    return _columnSchema.getName();
  }

  public String getSortDirection() {
    if (_ascending) {
      return "ASC";
    } else {
      return "DESC";
    }
  }

  /**
   * For a column named ID sorted descending this yields "ID DESC".
   */
  public String toString() {
    return _columnSchema.getName() + " " + getSortDirection();
  }

}
