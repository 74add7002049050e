/*
 * Declares what a RAC cluster implementation of IntervalBasedOracleCluster must provide: the SQL
 * script and query directory paths, collections of queries, actions and tables, and the names of
 * all referenced tables. It also requires three IO statistics views, at segment,
 * table-and-tablespace and table level, each taking a flag that chooses milliseconds for medians.
 * Two methods take an AWRContext along with another cluster of the same type.
 */
package com.elnovio.pl.system.database.oracleinstrumentation;

import com.elnovio.pl.system.database.awr.AWRContext;

import java.util.Collection;
import java.util.Set;

public interface RACIntervalBasedOracleCluster extends IntervalBasedOracleCluster
{
  public String getSQLScriptForCluster(final AWRContext cluster);
  public String getSQLScriptsDirectory();

  /**
   * Takes both an AWRContext and a second cluster, so implementations can build objects that
   * combine data across the two.
   */
  public void buildCrossInstanceObjects(final AWRContext cluster, final RACIntervalBasedOracleCluster otherCluster);
  Collection<OracleClusterQuery> getAllOracleClusterQueries();
  public String getQueryDirectory();
  Collection<OracleClusterAction> getAllOracleClusterActions();
  Collection<OracleClusterTable> getAllOracleClusterTables();

  public void addQueryTypeResultsToQueries(final AWRContext awrContext, final RACIntervalBasedOracleCluster cluster);

  Set<String> getAllReferencedTableNames();

  Collection<IOStatisticsBySegment> getObjectIOStatistics(boolean medianInMilliseconds);
  Collection<IOStatisticsByTablespaceAndTable> getTableAndTableSpaceIOStatistics(boolean medianInMilliseconds);
  Collection<IOStatisticsByTable> getTableIOStatistics(boolean medianInMilliseconds);
}
