package com.elnovio.pl.system.server.config.database;

/**
 * Type for parallel dml
 */
public enum OraParallelDmlType {
  /**
   * Constant names are used as the configuration values, so renaming one changes accepted input.
   */
  disable,
  enable,
  enable_all
}
