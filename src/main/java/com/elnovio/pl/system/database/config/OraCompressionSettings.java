package com.elnovio.pl.system.database.config;

import com.elnovio.pl.system.server.config.database.OracleTableCompressionType;

/**
 * Provides access to parameters from the db-ddl.xml related to compression of tables and indexes for Oracle databases,
 *  to be retrieved by application code.
 * <br>
 */
public interface OraCompressionSettings {
  /**
   * For the supplied table, what is the effective value for compression setting taken from db-ddl.xml, overriding
   * any defaults?
   * @param tableName unquoted name of the table
   * @return OracleTableCompressionType, may be null if db-ddl.xml does not indicate any related setting
   */
  OracleTableCompressionType getTableCompression(String tableName);

  /**
   * Returns true if the supplied index should be compressed, based on information in db-ddl.xml
   * @param tableName unquoted name of the table
   * @param keyColumnNames unqoted names of ordered list of columns referenced by the index
   * @param bAscList for each column, is the index database column ascending or descending?
   * @return true or false, never null
   */
  boolean isIndexCompressed(String tableName, String[] keyColumnNames, boolean... bAscList);

  /**
   * Returns true if the supplied index should be compressed, based on information in db-ddl.xml
   * @param tableName unquoted name of the table
   * @param keyColumnNames unqualified names of ordered list of columns referenced by the index
   * @return true or false, never null
   */
  boolean isIndexCompressed(String tableName, String... keyColumnNames);
}
