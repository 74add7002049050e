package com.elnovio.pl.system.server.config.database;

//database types in database-config
public enum DbConfigType {
  /**
   * Constant names are matched as written, so they stay lower case.
   */
  db2,
  sqlserver,
  oracle,
  h2
}
