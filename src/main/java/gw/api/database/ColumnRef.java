package gw.api.database;

import gw.lang.PublishInGosu;

/**
 * Defines a reference to a column, by name.
 */
@PublishInGosu
public interface ColumnRef {

  /**
   * Returns the column name this reference points to.
   */
  public String getName();

}
