/*
 * Holds database-wide statistics settings and a registry of per-table configs; a lookup of an
 * unknown table builds a config from these defaults and keeps it for later lookups.
 */
package com.elnovio.pl.system.database.dbstatistics;

import gw.util.CiHashMap;

import java.util.Collection;
import java.util.Map;

public class DatabaseStatisticsConfig
{
  private int _samplingPercentage;
  private int _degree;
  private int _numAppServerThreads;
  private int _incrementalUpdateThresholdPercent;
  private int _defaultNumHistogramBuckets;
  private Map<String, TableStatisticsConfig> _tablesByName = new CiHashMap();

  public DatabaseStatisticsConfig(int samplingPercentage,
    int degree,
    int numAppServerThreads,
    int incrementalUpdateThresholdPercent,
    int defaultNumHistogramBuckets)
  {
    _samplingPercentage = samplingPercentage;
    _degree = degree;
    _numAppServerThreads = numAppServerThreads;
    _incrementalUpdateThresholdPercent = incrementalUpdateThresholdPercent;
    _defaultNumHistogramBuckets = defaultNumHistogramBuckets;
  }

  public int getSamplingPercentage()
  {
    return _samplingPercentage;
  }

  public int getDegree()
  {
    return _degree;
  }

  public int getNumAppServerThreads()
  {
    return _numAppServerThreads;
  }

  public int getIncrementalUpdateThresholdPercent()
  {
    return _incrementalUpdateThresholdPercent;
  }

  public int getDefaultNumHistogramBuckets()
  {
    return _defaultNumHistogramBuckets;
  }

  /**
   * Stores the config under its own name, replacing any earlier config with that name, and sets
   * the config's back-reference to this object.
   */
  public void addTableStatisticsConfig(TableStatisticsConfig tableStatisticsConfig)
  {
    _tablesByName.put(tableStatisticsConfig.getName(), tableStatisticsConfig);
    tableStatisticsConfig.setDatabaseStatisticsConfig(this);
  }

  /**
   * Never returns null. A missing table gets a config that uses this object's sampling percentage
   * for both sampling arguments, its degree, and the DB2 defaults for the rest. It is registered,
   * so later lookups and getTableStatisticsConfigs see the same instance.
   */
  public TableStatisticsConfig getTableStatisticsConfig(String tableName)
  {
    TableStatisticsConfig tableConfig = _tablesByName.get(tableName);
    if (tableConfig == null)
    {
      tableConfig = new TableStatisticsConfig(tableName, _samplingPercentage, _degree,
       DB2DBStatisticsSupport.DEFAULT_DB2DETAILEDINDEX, DB2DBStatisticsSupport.DEFAULT_DB2SAMPLINGALGORITHM,
       _samplingPercentage, DB2DBStatisticsSupport.DEFAULT_DB2SAMPLINGALGORITHM, DB2DBStatisticsSupport.DEFAULT_DB2COLUMNSELECTION,
       null);
      addTableStatisticsConfig(tableConfig);
    }
    return tableConfig;
  }

  /**
   * Returns the map's values view, so it reflects later additions, including configs created by
   * lookups.
   */
  public Collection<TableStatisticsConfig> getTableStatisticsConfigs()
  {
    return _tablesByName.values();
  }
}
