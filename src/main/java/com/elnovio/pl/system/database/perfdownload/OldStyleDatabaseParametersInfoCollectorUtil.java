/*
 * Gets the database's parameters info written to a file under the given directory and returns it
 * as an InputStream, wrapping an IOException as an unchecked error. The parameters support's
 * cleanup runs on every exit path.
 */
package com.elnovio.pl.system.database.perfdownload;

import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.parameters.DatabaseParametersSupport;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

class OldStyleDatabaseParametersInfoCollectorUtil
{
  public static InputStream generate(String topLevelDir)
  {
    DatabaseParametersSupport parametersSupport = DatabaseDependencies.getDatabase().getDBSupport().getDatabaseParametersSupport();

    try {
      File tmpFile = parametersSupport.downloadDatabaseParametersInfo(topLevelDir);
      return OldStyleCollectorUtil.convertToInputStream(tmpFile);
    }
    catch (IOException e) {
      throw new RuntimeException("Could not write file", e);
    } finally {
      // This runs after the return expression has been evaluated, so the stream already exists
      // when cleanup happens, and it also runs when the download throws.
      parametersSupport.deleteDatabaseParametersInfo();
    }
  }

  private OldStyleDatabaseParametersInfoCollectorUtil()
  {

  }
}
