package com.elnovio.pl.system.server.config.database;

/**
 * Values of the column-selection option for DB2 statistics; "none" still sets key columns and
 * skips secondary statistics.
 */
public enum DB2ColumnSelectionConfigType {

  /**
   * All columns selections are set to key columns - means no secondary statistics are collected.
   */
  none,

  /**
   * Restricts the column selection to the key columns of indexes.
   */
  key,

  /**
   * Sets the column selection to all columns in the table.
   */
  all
}
