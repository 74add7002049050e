/*
 * Builds CSV text for cache statistics rollup snapshots: a static header of localized column
 * titles, and one line per snapshot with the slice time and four averages. getCSVLine reads the
 * snapshot's own values and passes them to the static getCSVLineInternal, which can also format
 * values supplied directly. The header and the line share one five-column order, so a column added
 * to one must be added to the other.
 */
package com.elnovio.pl.domain.cache2.impl;

import com.elnovio.pl.domain.cache2.gen.CacheStatisticsRollupSnapshotStub;
import com.elnovio.pl.system.locale.PLDisplayKeys;

import java.text.SimpleDateFormat;
import java.util.Date;

public class CacheStatisticsRollupSnapshotImpl extends CacheStatisticsRollupSnapshotStub implements CacheStatisticsRollupSnapshotInternal {
  /**
   * Formats only hour and minute, so slices on different days at the same time of day print the
   * same.
   */
  private static final SimpleDateFormat DATE_FORMAT_FOR_CSV = new SimpleDateFormat("HH:mm");

  public static String getCSVHeader() {
    return PLDisplayKeys.Web_InternalTools_InfoPages_CacheInfo_TimeOfDay.localize() + "," +
        PLDisplayKeys.Web_InternalTools_InfoPages_CacheInfo_SpaceRetained.localize() + "," +
        PLDisplayKeys.Web_InternalTools_InfoPages_CacheInfo_Hits.localize() + "," +
        PLDisplayKeys.Web_InternalTools_InfoPages_CacheInfo_Misses.localize() + "," +
        PLDisplayKeys.Web_InternalTools_InfoPages_CacheInfo_NumMissesBecauseEvictedWhenCacheFull.localize() +
        "\n";
  }

  public String getCSVLine() {
    // Space retained is divided by 1024 with integer division before printing, so 2048000 becomes
    // 2000 and 1500 becomes 1.
    return getCSVLineInternal(getSliceTimestamp(), getAverageSpaceRetained() / 1024, getAverageNumHits(), getAverageNumMisses(), getAverageNumMissesWhenCacheFull());
  }

  public static String getCSVLineInternal(Date sliceTimestamp, Long averageSpaceRetained, Long averageNumHits, Long averageNumMisses, Long averageNumMissesWhenCacheFull) {
    StringBuilder line = new StringBuilder(50);
    // Each value is appended in its default string form, so a null Long prints as "null". For a
    // 09:30 slice with values 2000, 15, 3 and 1 the result is "09:30,2000,15,3,1" followed by a
    // newline.
    line.append(DATE_FORMAT_FOR_CSV.format(sliceTimestamp)).append(",").append(averageSpaceRetained).append(",").append(averageNumHits).append(",").append(averageNumMisses ).append(",").append(averageNumMissesWhenCacheFull).append("\n");
    return line.toString();
  }
}
