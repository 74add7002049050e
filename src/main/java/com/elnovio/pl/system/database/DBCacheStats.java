package com.elnovio.pl.system.database;

/**
 * Statistics related to database cache usage.
 * <p>
 * The statistics in this class are best interpreted not by themselves but in two ways:
 * <ol>
 * <li>relative to each other
 * <li>relative to the elapsed time between two instances of {@code DBCacheStats}
 * </ol>
 */
public class DBCacheStats {
  /**
   * Marker value returned instead of a real ratio; compare against this constant rather than
   * testing the range.
   */
  public static final double CACHE_HIT_RATIO_NOT_APPLICABLE = 666.66;

  /**
   * Constructor
   *
   * @param isMeaningful  {@link #isMeaningful()}
   * @param physicalReads {@link #getPhysicalReads()}
   * @param dbBlockGets   {@link #getDbBlockGets()}
   * @param consistentGets {@link #getConsistentGets()}
   * @param hitRatio      {@link #getCacheHitRatio()}
   * @param timestamp     {@link #getTimestamp()}
   */
  public DBCacheStats(boolean isMeaningful, int physicalReads, int dbBlockGets, int consistentGets, double hitRatio, long timestamp) {
    // Values are stored as given; no check ties the ratio to the counters.
    _isMeaningful = isMeaningful;
    _physicalReads = physicalReads;
    _dbBlockGets = dbBlockGets;
    _consistentGets = consistentGets;
    _cacheHitRatio = hitRatio;
    _timestamp = timestamp;
  }

  /**
   * @return {@code true} if the statistics represented by {@code this} are valid/make sense. For instance, if a
   *         broker or driver does not support the tooling required to gather cache statistics, then they will be
   *         garbage values. In this case, this method will return {@code false}.
   */
  public boolean isMeaningful() {
    return _isMeaningful;
  }

  /**
   * Used to turn differences in the counters between two snapshots into rates.
   */
  public long getTimestamp() {
    return _timestamp;
  }

  /**
   * Returns the cache hit ratio, or {@link #CACHE_HIT_RATIO_NOT_APPLICABLE} where no ratio applies.
   *
   * @return the cache hit ratio
   */
  public double getCacheHitRatio() {
    return _cacheHitRatio;
  }

  /**
   * Returns the number of physical reads (that is, the number of blocks which had to be fetched from disk). To get
   * an accurate idea of this statistic, it should be interpreted in two ways:
   * <ol>
   * <li>relative to other instances of {@code DBCacheStats}
   * <li>relative to the difference in {@link #getTimestamp() time} between two instances of {@code DBCacheStats}
   * </ol>
   *
   * @return the aforementioned number of blocks read by the database
   */
  public int getPhysicalReads() {
    return _physicalReads;
  }

  /**
   * Returns the number of db block gets. To get
   * an accurate idea of this statistic, it should be interpreted in two ways:
   * <ol>
   * <li>relative to other instances of {@code DBCacheStats}
   * <li>relative to the difference in {@link #getTimestamp() time} between two instances of {@code DBCacheStats}
   * </ol>
   *
   * @return the aforementioned number of db block gets by the database
   */
  public int getDbBlockGets() {
    return _dbBlockGets;
  }

  /**
   * Returns the number of consistent gets. To get
   * an accurate idea of this statistic, it should be interpreted in two ways:
   * <ol>
   * <li>relative to other instances of {@code DBCacheStats}
   * <li>relative to the difference in {@link #getTimestamp() time} between two instances of {@code DBCacheStats}
   * </ol>
   *
   * @return the aforementioned number of consistent gets read by the database
   */
  public int getConsistentGets() {
    return _consistentGets;
  }

  private int _physicalReads;
  private int _dbBlockGets;
  private int _consistentGets;
  private double _cacheHitRatio;
  private boolean _isMeaningful;
  private long _timestamp;
}
