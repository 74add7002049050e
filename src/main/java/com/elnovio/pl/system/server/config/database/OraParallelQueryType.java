package com.elnovio.pl.system.server.config.database;

/**
 * Type for parallel query
 */
public enum OraParallelQueryType {
  /**
   * Constant names are used as the configuration values, so renaming one changes accepted input.
   */
  disable,
  enable
}
