package com.elnovio.pl.system.server.config.database;

/**
 * HASH and DATE_INTERVAL are exclusive per table, as enforced in OraTableDdlXMLNode.
 */
public enum OracleTablePartitioningType {
  HASH,
  DATE_INTERVAL
}
