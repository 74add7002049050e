/*
 * Adapts a database-wide config and a table config into the per-table stats view, deriving each
 * preference from the two configs. When the table's action is delete, the six preference getters
 * other than getAction return null.
 */
package com.elnovio.pl.system.database.dbstatistics.oracle;

import com.elnovio.pl.system.server.config.database.TablestatisticsActionConfigType;

/**
 * Provides a simple view of the configured Oracle table statistics preferences.
 */
class OracleTableStatsConfigView implements OracleTableStatsView {
  private final OracleDatabaseStatisticsConfig _databaseConfig;
  private final OracleTableStatisticsConfig _tableConfig;

  public OracleTableStatsConfigView(OracleDatabaseStatisticsConfig databaseConfig, OracleTableStatisticsConfig tableConfig) {
    _databaseConfig = databaseConfig;
    _tableConfig = tableConfig;
  }

  public String getTableName() {
    return _tableConfig.getName();
  }

  public Boolean isNoInvalidate() {
    // No-invalidate is the inverse of discarding query plans during stats updates, so enabling
    // discard gives false.
    return getValueOrNullIfDelete(!_databaseConfig.isDiscardQueryPlansDuringStatsUpdate());
  }

  public Boolean isCascade() {
    // Cascade is always true unless the action is delete.
    return getValueOrNullIfDelete(true);
  }

  public Integer getIncrementalUpdateThresholdPercent() {
    return getValueOrNullIfDelete(_databaseConfig.getIncrementalUpdateThresholdPercent());
  }

  public Integer getSamplingPercentage() {
    return getValueOrNullIfDelete(_tableConfig.getSamplingPercentage());
  }

  public Integer getDegree() {
    return getValueOrNullIfDelete(_tableConfig.getDegree());
  }

  public String getMethodOpt() {
    // The method opt is generated from the table's column configs and upper-cased before it is
    // returned.
    return getValueOrNullIfDelete(OracleTableStatsPreferencesManager.generateMethodOpt(_tableConfig).toUpperCase());
  }

  /**
   * The action is checked on every call, so a delete action turns every value routed through here
   * into null.
   */
  private <T> T getValueOrNullIfDelete(T value) {
    return (getAction() == TablestatisticsActionConfigType.delete) ? null : value;
  }

  public TablestatisticsActionConfigType getAction() {
    return _tableConfig.getActionConfigType();
  }

  public String getOtherParameters() {
    return "";
  }
}
