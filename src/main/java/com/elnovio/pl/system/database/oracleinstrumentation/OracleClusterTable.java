/*
 * Declares a table as seen across the cluster. Per-instance tables are registered with it, and
 * each getter reports a cluster-wide count of bean, key and row activity.
 */
package com.elnovio.pl.system.database.oracleinstrumentation;

import java.math.BigDecimal;

public interface OracleClusterTable extends OracleClusterPersistedTable {

  public void addInstanceTable(OracleTable oracleTable);

  public BigDecimal getNumberOfBeansLoaded();
  public BigDecimal getTotalNumberOfKeysLoadedDirectlyOrThroughArrays();
  public BigDecimal getNumberOfKeysLoadedDirectly();
  public BigDecimal getNumberOfArrayKeysLoaded();
  public BigDecimal getNumberOfArrayMPKeysLoaded();
  public BigDecimal getNumberOfViewBeanKeysLoaded();

  public BigDecimal getNumberOfRowsInserted();
  public BigDecimal getNumberOfRowsUpdated();
  public BigDecimal getNumberOfRowsDeleted();
}
