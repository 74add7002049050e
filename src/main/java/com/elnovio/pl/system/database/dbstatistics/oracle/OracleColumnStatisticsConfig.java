package com.elnovio.pl.system.database.dbstatistics.oracle;

/**
 * The configuration for the statistics of a column.
 */
public final class OracleColumnStatisticsConfig {
  private final String _name;
  private final int _numBuckets;

  /**
   * Constructor.
   *
   * @param name       the column name
   * @param numBuckets the number of buckets in the histogram
   */
  OracleColumnStatisticsConfig(String name, int numBuckets) {
    _name = name;
    _numBuckets = numBuckets;
  }

  /**
   * @return the column name
   */
  public String getName() {
    return _name;
  }

  /**
   * @return the number of histogram buckets
   */
  public int getNumBuckets() {
    return _numBuckets;
  }
}
