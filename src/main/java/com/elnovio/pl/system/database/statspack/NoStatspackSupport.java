package com.elnovio.pl.system.database.statspack;

import gw.api.database.DatabaseSnapshotInfo;

import java.io.File;

/**
 * An implementation of <code>DBStatspackSupport</code> representing that a <code>DBMSSupport</code> does
 * not have Statspack support.
 */
public class NoStatspackSupport implements DBStatspackSupport {
  /**
   * Always false, so callers can branch away before calling the other methods.
   */
  public boolean supportsStatspack() {
    return false;
  }

  /**
   * Returns an empty array rather than null, so callers can iterate without a null check.
   */
  public DatabaseSnapshotInfo[] getAvailableSnapshots() {
    return new DatabaseSnapshotInfo[0];
  }

  /**
   * Always returns null; callers must not assume a file exists.
   */
  public File downloadStatspackInfo(int beginSnapshot, int endSnapshot) {
    // NoOp
    return null;
  }

  public void deleteStatspackInfo(int beginSnapId, int endSnapId) {
    // NoOp
  }
}
