/*
 * Page helper for stored database statistics update records: it lists completed runs, downloads
 * one as a zip, or deletes one. Listing selects records whose end time is not null and orders them
 * by start time. Downloading generates the zip for the record's ID and streams it to the client.
 * Deletion goes through the current database's statistics support.
 */
package gw.api.tools;

import com.google.common.collect.Iterables;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.OrderByColumn;
import com.elnovio.pl.system.database.dbstatistics.DBStatisticsSupport;
import com.elnovio.pl.system.database.dbstatistics.UpdateDatabaseStatisticsPageWriter;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.web.util.WebFileUtil;

import gw.api.database.IQueryResult;
import gw.api.database.Queries;
import gw.api.database.Relop;
import gw.api.web.PageHelper;
import gw.pl.database.entity.DatabaseUpdateStats;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

public class UpdateStatsDVHelper implements PageHelper {

  public DatabaseUpdateStats[] getAvailDatabaseUpdateStats() {
    IQueryResult<DatabaseUpdateStats, DatabaseUpdateStats> result = InternalMethods.asIQueryResultInternal(
      Queries.<DatabaseUpdateStats>createQuery( DatabaseUpdateStats.TYPE.get() )
        .compare( DatabaseUpdateStats.ENDTIME_PROP.get(), Relop.NotEquals, null )
        .<DatabaseUpdateStats, DatabaseUpdateStats>select() )
      .orderBy(Arrays.asList(new OrderByColumn[]{
          new OrderByColumn( DatabaseUpdateStats.STARTTIME_PROP.get(), 1 ) }));

    // Copies the query results into an array for the page; no matching records gives an empty
    // array.
    return Iterables.toArray( result, DatabaseUpdateStats.class );
  }

  public void downloadDatabaseUpdateStats(DatabaseUpdateStats databaseUpdateStats) {
    UpdateDatabaseStatisticsPageWriter updateDatabaseStatisticsPageWriter = new UpdateDatabaseStatisticsPageWriter();
    // The writer builds the zip file for this record's ID; its name is reused as the client-side
    // file name.
    File zipFile = updateDatabaseStatisticsPageWriter.downloadUpdateDatabaseStatistics(databaseUpdateStats.getID().getValue());
    try {
      // A failed copy is rethrown unchecked, so callers need not declare `IOException`.
      WebFileUtil.copyFileToClient(zipFile, zipFile.getName(), "application/x-zip-compressed");
    } catch (IOException e) {
      throw new RuntimeException("Download of file failed", e);
    } finally {
      // Runs whether or not the copy succeeded, removing the generated files for this ID so none
      // are left behind.
      updateDatabaseStatisticsPageWriter.deleteUpdateStatsFiles(databaseUpdateStats.getID().getValue());
    }
  }

  public void deleteDatabaseUpdateStats(DatabaseUpdateStats databaseUpdateStats) {
    DBStatisticsSupport dBStatisticsSupport = DatabaseDependencies.getDatabase().getDBStatisticsSupport();
    dBStatisticsSupport.deleteUpdateDatabaseStatistics(databaseUpdateStats.getID());
  }

}
