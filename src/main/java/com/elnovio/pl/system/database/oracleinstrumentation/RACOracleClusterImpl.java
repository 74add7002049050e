/*
 * Marks the cluster as RAC and prefixes each instance's output paths with that instance's
 * directory name plus a separator.
 */
package com.elnovio.pl.system.database.oracleinstrumentation;

import java.io.File;

public class RACOracleClusterImpl extends OracleClusterImpl {
  @Override
  public String getDirectoryPrefix(OracleInstance oracleInstance) {
    return oracleInstance.getInstanceDirectoryName() + File.separator;
  }

  @Override
  public boolean isRACCluster() {
    return true;
  }
}
