package gw.api.tools;

import com.elnovio.pl.system.database.DatabaseDependencies;

import gw.api.database.DatabaseSnapshotInfo;

import java.util.Date;

/**
 * Provide helpers to look up AWR snapshot ranges for Oracle DB.
 */

public class AWRSnapshotHelper {
  /**
   * This constant is the property name under which profiler output records the snapshot range.
   */
  static final public String AWR_SNAPSHOT_RANGE_PROFILER_PROPERTY = "AWR snapshot before start";

  DatabaseSnapshotInfo[] _availableSnapshots;

  public AWRSnapshotHelper() {
    // Snapshots are read once at construction, so snapshots taken afterwards are not seen.
    _availableSnapshots = DatabaseDependencies.getDatabase().getDBSupport().getAWRSupport().getAvailableSnapshots();
  }

  /**
   * @param startTime
   * @param endTime
   * @return the range of snapshot ids for the period, i.e. RangeStart-RangeEnd (where either side may be empty).
   */
  public String getAWRSnapshotRange(Date startTime, Date endTime) {
    // For example, start 12 with no end gives "12-", and no match at all gives "-".
    SnapshotRange snapRange = getSnapshotRangeForPeriod(startTime, endTime);

    return "" + (snapRange.getStartSnapshotId() == null? "" : snapRange.getStartSnapshotId())
            + '-'
            + (snapRange.getEndSnapshotId() == null? "" : snapRange.getEndSnapshotId());
  }

  /**
   * Find the range of snapshots for the time period specified. Note that any or all of the returned
   * snapshot ids in the result may be null.
   * @param startTime
   * @param endTime
   * @return the snapshot range for the time period
   */
  public SnapshotRange getSnapshotRangeForPeriod(Date startTime, Date endTime) {
    DatabaseSnapshotInfo startSnapInfo, endSnapInfo, nextStartSnapInfo, nextEndSnapInfo;
    startSnapInfo = endSnapInfo = nextStartSnapInfo = nextEndSnapInfo = null;

    // The walk goes from newest to oldest, so startSnapInfo and endSnapInfo end as the latest
    // snapshot strictly before each time, and the next values as the earliest one strictly after.
    // This assumes the array is ordered by time.
    if (startTime != null || endTime != null) {
      // Examine the available snapshots from the last one back to the first.
      for (int snapshotIndex = _availableSnapshots.length - 1; snapshotIndex >= 0; --snapshotIndex) {
        DatabaseSnapshotInfo snapshotInfo = _availableSnapshots[snapshotIndex];
        Date snapshotTime = snapshotInfo.getSnapTime();

        if (startTime != null) {
          if (snapshotTime.before(startTime)) {
            startSnapInfo = snapshotInfo;
          }
          if (nextStartSnapInfo == null && snapshotTime.after(startTime)) {
              nextStartSnapInfo = snapshotInfo;
          }
        }

        if (endTime != null) {
          if (snapshotTime.before(endTime)) {
            endSnapInfo = snapshotInfo;
          }
          if (nextEndSnapInfo == null && snapshotTime.after(endTime)) {
            nextEndSnapInfo = snapshotInfo;
          }
        }
      }
    }

    //   start can be the snapshot before the start time
    //            if there is no snapshot after the start, or both share the same server startup,
    //            or the server startup of the snapshot after the start is later than the start time
    Integer startSnapId = null;
    // A snapshot before the start is only usable if no server restart lies between it and the next
    // snapshot, because a difference across a restart is not meaningful.
    if (startSnapInfo != null &&
            (nextStartSnapInfo == null
                    || nextStartSnapInfo.getStartupTime().equals(startSnapInfo.getStartupTime())
                    || nextStartSnapInfo.getStartupTime().after(startTime))) {
      startSnapId = startSnapInfo.getId();
    }
    //   otherwise start can be the snapshot after the start time if its server startup is before
    //              the start time and it is taken before the end time
    if (startSnapId == null && nextStartSnapInfo != null
            && nextStartSnapInfo.getStartupTime().before(startTime) && (endTime == null || nextStartSnapInfo.getSnapTime().before(endTime))) {
      startSnapId = nextStartSnapInfo.getId();
    }

    Integer endSnapId = null;
    //   end is the snapshot after the end time if its server startup is before the end time
    if (nextEndSnapInfo != null && nextEndSnapInfo.getStartupTime().before(endTime)) {
      endSnapId = nextEndSnapInfo.getId();
    }
    //   otherwise end is the snapshot before the end time, if it is after the start time
    if (endSnapId == null && endSnapInfo != null
            && (startTime == null|| endSnapInfo.getSnapTime().after(startTime))) {
      endSnapId = endSnapInfo.getId();
    }

    return new SnapshotRange(startSnapId, endSnapId);
  }

  public class SnapshotRange {
    private Integer _startSnapshotId;
    private Integer _endSnapshotId;

    SnapshotRange(Integer startSnapshotId, Integer endSnapshotId) {
      _startSnapshotId = startSnapshotId;
      _endSnapshotId = endSnapshotId;
    }

    public Integer getStartSnapshotId() {
      return _startSnapshotId;
    }

    public Integer getEndSnapshotId() {
      return _endSnapshotId;
    }
  }
}
