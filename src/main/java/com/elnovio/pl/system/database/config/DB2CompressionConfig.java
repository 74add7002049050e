package com.elnovio.pl.system.database.config;

/**
 * Interface to interrogate a DB2 Compression Configuration file.
 *
 */
interface DB2CompressionConfig {

  /**
   * Return whether or not we are to build the specified table (provided by fully qualified table name) with DB2 Row compression enabled.
   * @param tableName Fully Qualified table name.
   * @return True if we are to enable DB2 Row Compression for the specified table, false otherwise.
   */
  boolean isTableRowCompressed(String tableName);

  /**
   * Return whether or not we are to build the specified table (provided by fully qualified table name) with DB2 Value compression enabled.
   * @param tableName Fully Qualified table name.
   * @return True if we are to enable DB2 Value Compression for the specified table, false otherwise.
   */
  boolean isTableValueCompressed(String tableName);

  /**
   * Return whether or not we are to build the specified index (as provided by the fully qualified table name and index component column names)
   * with DB2 Index compression enabled.<br><br>
   *
   * @param fullyQualifiedTableName   Fully Qualified table name
   * @param indexComponentColumnNames Array of the index component column names in the index
   * @param indexComponentSortAscending boolean flag indicating if this component column is to be sorted ascending or descending.
   * @return True if we are to enable DB2 Index Compression for the specified index, false otherwise.
   */
  boolean isIndexCompressed(String fullyQualifiedTableName, String[] indexComponentColumnNames, boolean... indexComponentSortAscending);

  /**
   * Return whether or not we are to build the specified index (as provided by the fully qualified table name and index component column names)
   * with DB2 Index compression enabled.<br><br>
   *
   * Note <br>:<br>This form of the method only support the case in which all index component columns are to be sorted ascending.<br>
   *
   * @param fullyQualifiedTableName   Fully Qualified table name
   * @param indexComponentColumnNames Array of the index component column names in the index
   * @return True if we are to enable DB2 Index Compression for the specified index, false otherwise.
   */
  boolean isIndexCompressed(String fullyQualifiedTableName, String... indexComponentColumnNames);
}
