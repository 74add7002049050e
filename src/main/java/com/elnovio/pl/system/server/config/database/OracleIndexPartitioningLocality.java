/*
 * Names two index partitioning localities, global and local.
 */
package com.elnovio.pl.system.server.config.database;

public enum OracleIndexPartitioningLocality {
  GLOBAL,
  LOCAL
}
