package com.elnovio.pl.system.database.statspack;

import gw.api.database.DatabaseSnapshotInfo;

import java.io.File;

/**
 * Contract for Statspack access on a DBMS. Callers should check supportsStatspack before relying
 * on snapshot lists or downloads, since an unsupporting implementation returns empty or null
 * results.
 */
public interface DBStatspackSupport {
  /**
   * Indicates whether or not this DBMS supports Statspack
   * @return Whether or not Statspack is supported on this DBMS.
   */
  public boolean supportsStatspack();
  
  /**
   * Retrieves the Statspack snapshot info for the snapshots
   * available in the database
   * @return The snapshot info for the snapshots.
   */
  public DatabaseSnapshotInfo[] getAvailableSnapshots();
  
  /**
   * Downloads a Statspack report for the two snapshots specified.
   * @param beginSnapshot The begin snapshot
   * @param endSnapshot The end snapshot
   * @return A file containing the records from the statspack table.
   */
  public File downloadStatspackInfo(int beginSnapshot, int endSnapshot);

  /**
   * Deletes the snapshots in the given range.
   * @param beginSnapId The begin snapshot ID
   * @param endSnapId The end snapshot ID
   */
  public void deleteStatspackInfo(int beginSnapId, int endSnapId);
}
