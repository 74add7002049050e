/*
 * Returns the database's table info as an InputStream built from a file written under the given
 * directory. It returns null instead while the database is upgrading.
 */
package com.elnovio.pl.system.database.perfdownload;

import com.elnovio.pl.system.database.DatabaseDependencies;

import gw.api.tools.DatabaseInfo;
import gw.api.tools.DatabaseTableInfoHelper;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

class OldStyleTableInfoCollectorUtil
{
  public static InputStream generate(String topLevelDir)
  {
    // Callers must accept null here; no file is produced during an upgrade.
    if(DatabaseDependencies.getDatabase().isUpgrading())
    {
      return null;
    }
    try
    {
      DatabaseTableInfoHelper tableInfoHelper = new DatabaseTableInfoHelper();
      File tmpFile = tableInfoHelper.downloadTableInfo(new DatabaseInfo(), topLevelDir);
      return OldStyleCollectorUtil.convertToInputStream(tmpFile);
    }
    catch (IOException e)
    {
      // The IOException is rethrown unchecked, so generate declares no checked exceptions.
      throw new RuntimeException("Could not write file", e);
    }
  }

  private OldStyleTableInfoCollectorUtil()
  {

  }

}
