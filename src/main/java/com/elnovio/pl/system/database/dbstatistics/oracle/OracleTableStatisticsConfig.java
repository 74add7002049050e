/*
 * Holds one table's statistics settings (sampling percentage, degree and action, all fixed at
 * construction) and a growing set of per-column configurations keyed by column name. Column
 * entries are added through addColumnConfig after construction and read back by name or as a
 * collection.
 */
package com.elnovio.pl.system.database.dbstatistics.oracle;

import com.elnovio.pl.system.server.config.database.TablestatisticsActionConfigType;

import gw.util.CiHashMap;

import java.util.Collection;
import java.util.Map;

public final class OracleTableStatisticsConfig {

  private final String _name;
  private final int _samplingPercentage;
  private final int _degree;
  private final TablestatisticsActionConfigType _actionConfigType;
  private final Map<String, OracleColumnStatisticsConfig> _columnsByName;

  OracleTableStatisticsConfig(String name,
                              int samplingPercentage,
                              int degree,
                              TablestatisticsActionConfigType actionConfigType) {
    _name = name;
    _samplingPercentage = samplingPercentage;
    _degree = degree;
    _actionConfigType = actionConfigType;
    // The map starts empty and is filled only through addColumnConfig.
    _columnsByName = new CiHashMap<String, OracleColumnStatisticsConfig>();
  }

  public String getName() {
    return _name;
  }

  public int getSamplingPercentage() {
    return _samplingPercentage;
  }

  public int getDegree() {
    return _degree;
  }

  public TablestatisticsActionConfigType getActionConfigType() {
    return _actionConfigType;
  }

  public Collection<OracleColumnStatisticsConfig> getColumnConfigurations() {
    return _columnsByName.values();
  }
  
  /**
   * Returns null when no entry was added for the name, because addColumnConfig never stores null;
   * hasColumnConfig tests the same case directly.
   */
  public OracleColumnStatisticsConfig getColumnConfig(String columnName) {
    return _columnsByName.get(columnName);
  }
  
  public boolean hasColumnConfig(String columnName) {
    return _columnsByName.containsKey(columnName);
  }
  
  /**
   * Adding a name that is already present replaces the earlier entry with a new config holding the
   * new bucket size.
   */
  public void addColumnConfig(String columnName, int bucketSize) {
    _columnsByName.put(columnName, new OracleColumnStatisticsConfig(columnName, bucketSize));
  }
}
