package com.elnovio.pl.system.database.config;

import com.elnovio.pl.system.database.schema.IndexColumns;

/**
 * Provides access to parameters from the db-ddl.xml related to partioning of tables and indexes for Oracle databases.
 * to be retrieved by application code.
 */
public interface OraPartitioningSettings {

  /**
   * @return returns Table Partitioning settings for a particular table, or null,if not enabled
   */
  public OraTablePartitioningSettings getOraTablePartitioningSettings(String tableName);

  /**
   * Lookup method for getting the index partitioning information
   *
   * @param tableName
   * @param indexColumns
   * @return null, if no or null partitioning setting
   */
  public OraIndexPartitioningSettings getOraIndexPartitioningSettings(String tableName, IndexColumns indexColumns);
  /**
   * The variable-argument form takes column names only, without column order flags.
   */
  public OraIndexPartitioningSettings getOraIndexPartitioningSettings(String tableName, String... keyColumns);

}
