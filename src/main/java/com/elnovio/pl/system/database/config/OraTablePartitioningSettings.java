package com.elnovio.pl.system.database.config;

import com.elnovio.pl.system.server.config.database.OracleDateIntervalPartitioningLength;
import com.elnovio.pl.system.server.config.database.OracleTablePartitioningType;

/**
 * An Oracle database table partitioning configuration.
 */
public class OraTablePartitioningSettings {
  /**
   * Indicates the type of partitioning - hash, interval, etc.
   */
  private final OracleTablePartitioningType _partitioningType;

  /**
   * The name of the database column that should be used as the table partitioning column.
   */
  private final String _column;

  /**
   * Indicates the number of partitions into which the table should be hash partitioned.
   */
  private final int _numPartitions;

  /**
   * Indicates the filter by which the table should be interval partitioned (weekly, monthly, quarterly, etc.).
   */
  private final OracleDateIntervalPartitioningLength _interval;
  
  /**
   * Builds a hash setting; the interval is left null and must not be read.
   */
  public OraTablePartitioningSettings(String column, int numPartitions) {
    _partitioningType = OracleTablePartitioningType.HASH;
    _column = column;
    _numPartitions = numPartitions;
    _interval = null;
  }

  /**
   * Builds a date interval setting; the partition count is set to -1 as it has no meaning for this
   * type.
   */
  public OraTablePartitioningSettings(String column, OracleDateIntervalPartitioningLength interval) {
    _partitioningType = OracleTablePartitioningType.DATE_INTERVAL;
    _column = column;
    _numPartitions = -1;
    _interval = interval;
  }

  /**
   * @return
   *    The type of partitioning - hash, interval, etc.
   */
  public OracleTablePartitioningType getPartitioningType() {
    return _partitioningType;
  }

  /**
   * Returns the name of the database column that should be used as the table partitioning column.
   */
  public String getColumn() {
    return _column;
  }

  /**
   * Returns the number of partitions into which the table should be hash partitioned.
   */
  public int getNumPartitions() {
    // Only hash settings have a count; with assertions off, a date interval setting returns -1.
    assert _partitioningType == OracleTablePartitioningType.HASH;
    return _numPartitions;
  }
  
  /**
   * An enum indicating the filter by which the table should be interval partitioned (weekly, monthly, quarterly, etc.).
   */
  public OracleDateIntervalPartitioningLength getInterval() {
    // Only date interval settings have an interval; with assertions off, a hash setting returns
    // null.
    assert _partitioningType == OracleTablePartitioningType.DATE_INTERVAL;
    return _interval;
  }
}
