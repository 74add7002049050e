package com.elnovio.pl.system.server.config.database;

/**
 * Constant names are used as the configuration values, so renaming one changes accepted input.
 */
public enum OracleTableCompressionType {
  NONE,
  BASIC,
  ADVANCED
}
