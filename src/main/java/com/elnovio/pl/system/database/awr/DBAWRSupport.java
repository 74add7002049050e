/*
 * Declares the database-specific operations the AWR code relies on: listing snapshots, writing
 * download files for a snapshot range, deleting AWR data by id range, and finding a snapshot id by
 * time. AwrSnapshots calls getAvailableSnapshots, and AWRReportBatchProcess deletes the file that
 * downloadAWRInfo returns.
 */
package com.elnovio.pl.system.database.awr;

import gw.api.database.AWRReportUserSettings;
import gw.api.database.DatabaseSnapshotInfo;

import java.io.File;
import java.util.Date;

/**
 * This is the interface within the Platform for any database-specific AWR
 * functionality that is required.
 */
public interface DBAWRSupport
{
   DatabaseSnapshotInfo[] getAvailableSnapshots();

   File downloadAWRInfo( AWRReportUserSettings awrReportUserSettings, DatabaseSnapshotInfo beginSnapshot,
                         DatabaseSnapshotInfo endSnapshot, DatabaseSnapshotInfo[] availableSnapshots );

  public File downloadUnusedIndexInfo( DatabaseSnapshotInfo beginSnapshot, DatabaseSnapshotInfo endSnapshot,
                                       DatabaseSnapshotInfo[] availableSnapshots,
                                       boolean ignoreSystemIndexes, boolean ignorePartitionedIndexes,
                                       boolean ignoreTempIndexes, boolean ignoreUniqueIndexes);

   void deleteAWRInfo( int startSnapId, int endSnapId );

  Integer getLastSnapshotIdBeforeStart( Date startTime );
}
