/*
 * Collects database catalog statistics, has a page writer save them as a file under the given
 * directory, and returns that file as an InputStream. The writer's files are deleted on every exit
 * path, whether the result is returned or an error is thrown.
 */
package com.elnovio.pl.system.database.perfdownload;

import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.datamodel.statistics.DBStatisticsPageWriter;
import com.elnovio.pl.system.database.datamodel.statistics.DatabaseStatistics;

import gw.api.tools.DatabaseStatisticsHelper;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

class OldStyleStatisticsCollectorUtil
{
  public static InputStream generate(String topLevelDir)
  {

    DatabaseStatistics databaseStats =
        DatabaseDependencies.getDatabase().getDBCatalogSupport().getDatabaseStatistics(false, null);

    DatabaseStatisticsHelper helper = new DatabaseStatisticsHelper();
    DBStatisticsPageWriter writer = new DBStatisticsPageWriter(databaseStats, helper);

    try
    {
      File statsFile = writer.downloadDBCatalogStatistics(topLevelDir);
      return OldStyleCollectorUtil.convertToInputStream(statsFile);
    }
    catch (IOException e)
    {
      throw new RuntimeException("Could not write file", e);
    }
    finally
    {
      // An IOException from deleting is swallowed on purpose. If it escaped this finally block, it
      // would replace the returned stream or hide the original failure.
      try
      {
        writer.deleteFiles();
      }
      catch (IOException ignored)
      {

      }
    }
  }

  private OldStyleStatisticsCollectorUtil()
  {

  }
}
