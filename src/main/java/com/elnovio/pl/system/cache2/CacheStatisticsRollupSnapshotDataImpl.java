/*
 * Holds one slice's timestamp and four averaged statistics, all fixed in the constructor and
 * returned as given by the getters. The CSV line is built by a static helper on the rollup
 * snapshot implementation class, which receives space in kilobytes rather than the stored bytes.
 */
package com.elnovio.pl.system.cache2;

import com.elnovio.pl.domain.cache2.impl.CacheStatisticsRollupSnapshotImpl;

import java.util.Date;

public final class CacheStatisticsRollupSnapshotDataImpl implements CacheStatisticsRollupSnapshotData {

  private final Date _sliceTimestamp;
  private final Long _averageSpaceRetained;
  private final Long _averageNumHits;
  private final Long _averageNumMisses;
  private final Long _averageNumMissesWhenCacheFull;

  /**
   * Nothing is checked for null, and the Date is kept by reference, not copied.
   */
  public CacheStatisticsRollupSnapshotDataImpl(final Date sliceTimestamp,
                                         final Long averageSpaceRetained,
                                         final Long averageNumHits,
                                         final Long averageNumMisses,
                                         final Long averageNumMissesWhenCacheFull) {
    _sliceTimestamp = sliceTimestamp;
    _averageSpaceRetained = averageSpaceRetained;
    _averageNumHits = averageNumHits;
    _averageNumMisses = averageNumMisses;
    _averageNumMissesWhenCacheFull = averageNumMissesWhenCacheFull;
  }

  public Date getSliceTimestamp() {
    return _sliceTimestamp;
  }

  public Long getAverageSpaceRetained() {
    return _averageSpaceRetained;
  }

  public Long getAverageNumHits() {
    return _averageNumHits;
  }

  public Long getAverageNumMisses() {
    return _averageNumMisses;
  }

  public Long getAverageNumMissesWhenCacheFull() {
    return _averageNumMissesWhenCacheFull;
  }

  public String getCSVLine() {
    // Integer division truncates, so 1536 bytes become 1 KB; a null average space unboxes and
    // throws a NullPointerException.
    return CacheStatisticsRollupSnapshotImpl.getCSVLineInternal(getSliceTimestamp(),
        (getAverageSpaceRetained() / 1024),//note bytes -> kbytes
        getAverageNumHits(),
        getAverageNumMisses(),
        getAverageNumMissesWhenCacheFull());
  }
}
