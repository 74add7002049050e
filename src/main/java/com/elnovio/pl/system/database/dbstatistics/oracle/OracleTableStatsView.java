/*
 * Read-only view of the settings for gathering statistics on one Oracle table. Every getter
 * returns a reference type, so an implementation may return null for any option.
 */
package com.elnovio.pl.system.database.dbstatistics.oracle;

import com.elnovio.pl.system.server.config.database.TablestatisticsActionConfigType;

public interface OracleTableStatsView {
  String getTableName();

  Boolean isNoInvalidate();

  Boolean isCascade();

  Integer getIncrementalUpdateThresholdPercent();

  Integer getSamplingPercentage();

  Integer getDegree();

  String getMethodOpt();

  TablestatisticsActionConfigType getAction();

  String getOtherParameters();
}
