/*
 * Static helpers for a page that lists the current database's parameter sets, shows its collation
 * and type, and sends a zip of parameter info to the client.
 */
package gw.api.tools;

import com.elnovio.pl.system.database.DBType;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.parameters.DatabaseParametersSupport;
import com.elnovio.pl.web.util.WebFileUtil;

import gw.api.database.DatabaseParameterSet;

import java.io.File;
import java.io.IOException;

public class DatabaseParametersHelper
{
  private DatabaseParametersHelper() {}  // static helpers only

  /**
   * Returns without sending anything when the database does not support parameters.
   */
  public static void download()
  {
    DatabaseParametersSupport databaseParametersSupport =
        DatabaseDependencies.getDatabase().getDBSupport().getDatabaseParametersSupport();

    // Check if supported
    if (!databaseParametersSupport.supportsDatabaseParameters())
    {
      return;
    }

    try
    {
      // Download the database parameters and info files
      File zipFile = databaseParametersSupport.downloadDatabaseParametersInfo();

      // Copy the zip back to the client
      WebFileUtil.copyFileToClient(zipFile, zipFile.getName(), "application/x-zip-compressed");
    }
    catch (IOException e)
    {
      // An IOException while writing is wrapped in an unchecked exception.
      throw new RuntimeException("Could not write file to HTTP response.", e);
    }
    finally
    {
      // remove any generated files
      databaseParametersSupport.deleteDatabaseParametersInfo();
    }
  }

  public static DatabaseParameterSet[] getParameters()
  {
    return DatabaseDependencies.getDatabase().getDBSupport().getDatabaseParametersSupport().getDatabaseParameterSets();
  }

  /**
   * Returns names in the same order as the given sets, so an index refers to the same set in both
   * arrays.
   */
  public static String[] getParameterSetNames(DatabaseParameterSet[] sets)
  {
    String[] setNames = new String[sets.length];
    for (int i = 0; i < sets.length; i++)
    {
      setNames[i] = sets[i].getName();
    }
    return setNames;
  }

  /**
   * Returns the first set whose name matches, or null if none matches.
   */
  public static DatabaseParameterSet getSetByName(String setName, DatabaseParameterSet[] sets)
  {
    for (DatabaseParameterSet set : sets)
    {
      if (set.getName().equals(setName))
      {
        return set;
      }
    }
    return null;
  }

  public static String getDatabaseCollation() {
    return DatabaseDependencies.getDatabase().getDBSupport().getDatabaseOrSessionCollation();
  }

  public static String getDbType() {
    return DBType.getCurrentType().toString();
  }
}
