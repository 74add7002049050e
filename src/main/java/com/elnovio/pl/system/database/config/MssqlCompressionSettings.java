package com.elnovio.pl.system.database.config;

import com.elnovio.pl.system.server.config.database.MssqlCompressionType;

/**
 * SQL Server compression settings for tables and indexes.
 */
public interface MssqlCompressionSettings
{
  /**
   * Get the compression level for the entire table.
   */
  public MssqlCompressionType getTableCompression( String tableName );

  /**
   * Get the compression level for the table's index on the given attributes.
   */
  public MssqlCompressionType getIndexCompression( String tableName, String[] keyNames, boolean... sortAscending );

  /**
   * Get the compression level for the table's index on the given attributes.
   * All attributes sort ascending.
   */
  public MssqlCompressionType getIndexCompression( String tableName, String... keyNames );

}
