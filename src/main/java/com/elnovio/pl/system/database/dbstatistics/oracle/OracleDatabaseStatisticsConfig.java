package com.elnovio.pl.system.database.dbstatistics.oracle;

import gw.util.CiHashMap;

import java.util.Collection;
import java.util.Map;

/**
 * This represents the configuration for statistic generation and incremental update for an Oracle database.
 */
public final class OracleDatabaseStatisticsConfig {
  private final boolean _discardQueryPlansDuringStatsUpdate;
  private final int _samplingPercentage;
  private final int _degree;
  private final int _incrementalUpdateThresholdPercent;
  private final Map<String, OracleTableStatisticsConfig> _tablesByName;

  /**
   * Constructor.
   *
   * @param discardQueryPlansDuringStatsUpdate if true, discards query plans when regenerating statistics
   * @param samplingPercentage                 the default sampling percentage
   * @param degree                             the default degree
   * @param incrementalUpdateThresholdPercent  the percentage of estimated new rows needed in order to update statistics
   */
  OracleDatabaseStatisticsConfig(boolean discardQueryPlansDuringStatsUpdate,
                                 int samplingPercentage,
                                 int degree,
                                 int incrementalUpdateThresholdPercent) {
    _discardQueryPlansDuringStatsUpdate = discardQueryPlansDuringStatsUpdate;
    _samplingPercentage = samplingPercentage;
    _degree = degree;
    _incrementalUpdateThresholdPercent = incrementalUpdateThresholdPercent;
    // The table key is case-insensitive, so "cc_claim" and "CC_CLAIM" are the same table in every
    // lookup.
    _tablesByName = new CiHashMap();
  }

  /**
   * @return true if query plans are discarded during statistics update
   */
  public boolean isDiscardQueryPlansDuringStatsUpdate() {
    return _discardQueryPlansDuringStatsUpdate;
  }

  /**
   * @return the default samping percentage for the database
   */
  public int getSamplingPercentage() {
    return _samplingPercentage;
  }

  /**
   * @return the default degree for the database
   */
  public int getDegree() {
    return _degree;
  }

  /**
   * @return the percentage of estimated new rows needed in order to update statistics
   */
  public int getIncrementalUpdateThresholdPercent() {
    return _incrementalUpdateThresholdPercent;
  }

  /**
   * @return the tables in the database
   */
  public Collection<OracleTableStatisticsConfig> getTableConfigurations() {
    // This is a live view of the map, so tables added later appear in it.
    return _tablesByName.values();
  }

  /**
   * Gets the configuration for a single table.
   *
   * @param tableName the table name
   * @return the table configuration
   */
  public OracleTableStatisticsConfig getTableConfig(String tableName) {
    // Returns null when no config exists for the name.
    return _tablesByName.get(tableName);
  }

  /**
   * Checks for the existence of a configuration for a single table.
   *
   * @param tableName the table name
   * @return true if there is configuration information for that table
   */
  public boolean hasTableConfig(String tableName) {
    return _tablesByName.containsKey(tableName);
  }

  /**
   * Adds table configuration information.
   *
   * @param tableConfig the new table configuration
   */
  public void addTableConfig(OracleTableStatisticsConfig tableConfig) {
    assert !_tablesByName.containsKey(tableConfig.getName());
    _tablesByName.put(tableConfig.getName(), tableConfig);
  }
}
