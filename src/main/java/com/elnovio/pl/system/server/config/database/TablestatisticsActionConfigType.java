/*
 * Values of the tablestatistics action attribute, looked up by exact constant name.
 */
package com.elnovio.pl.system.server.config.database;

public enum TablestatisticsActionConfigType {
  update,
  delete,
  keep,
}
