/*
 * Interval choices for the date-interval partitioning interval attribute.
 */
package com.elnovio.pl.system.server.config.database;

public enum OracleDateIntervalPartitioningLength {
  DAILY,
  WEEKLY,
  MONTHLY,
  QUARTERLY,
  YEARLY
}
