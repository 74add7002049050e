package com.elnovio.pl.system.database.upgrade;

/**
 * Table cache interface. 
 */
public interface ITableCache
{
  /**
   * Receives notification from the containing database that a table
   * which was previously named {@code oldTableName} is now named
   * {@code newTableName}.
   *
   * @param oldTableName the old name of the table.
   * @param newTableName the new name of the table.
   */
  void tableRenamed(String oldTableName, String newTableName);
}
