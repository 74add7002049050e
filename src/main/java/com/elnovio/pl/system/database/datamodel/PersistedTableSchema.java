package com.elnovio.pl.system.database.datamodel;

import com.elnovio.commons.util.Nameable;

/**
 * Abstract interface to implement Persisted Table Schema.
 */


public interface PersistedTableSchema extends Nameable {
  /**
   * Upper and lower case forms of the name, for comparison with catalogs that fold case
   * differently.
   */
  public String getUpperCaseName();
  public String getLowerCaseName();
  /**
   * Looks up one column's schema by name.
   */
  public ColumnSchema getColumnSchema(String  columnName);
}
