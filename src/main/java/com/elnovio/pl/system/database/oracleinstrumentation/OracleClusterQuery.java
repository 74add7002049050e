/*
 * Declares the cluster-wide view of one SQL statement. Per-instance queries are added one at a
 * time, and their AWR, ASH and V$ presence, DB time and resource usage are folded into cluster
 * totals. It also tracks query-type results, which can be checked for membership or listed when
 * flagged, and gathers the SQL Monitor executions captured on each instance.
 */
package com.elnovio.pl.system.database.oracleinstrumentation;

import com.elnovio.pl.system.database.awr.AWRQueryTypeResults;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.List;

public interface OracleClusterQuery {
  public void addInstanceQuery(OracleQuery oracleQuery);
  public boolean isFoundInAWR();
  public boolean isFoundInASH();
  public boolean isFoundInVDollarTables();
  public AWRQueryResourceUsage getAggregatedAWRResourceUsage();
  public BigDecimal getAggregatedDBTime();
  public List<OracleQuery> getInstanceQueries();
  public String getSQLID();
  public String getQueryText();
  public String getPrettyPrintedQueryText(boolean useHTML);
  /**
   * True when the AWR plan sets of the instances where the statement appears in AWR do not match.
   */
  public boolean awrQueryPlansDifferBetweenInstances();
  public String getUpperCaseQueryText();
  public RACIntervalBasedOracleCluster getCluster();

  public void addQueryTypeResult(AWRQueryTypeResults qtr);
  public Collection<AWRQueryTypeResults> getFlaggedQueryTypeResultsOrderedByAbbrev();
  public boolean belongsToQueryTypeResult(AWRQueryTypeResults qtr);

  public List<SQLMonitorInMemoryCapturedExecution> getInMemorySQLMonitorCapturedExecutions();

  public void setQueryText(String queryText);

  public String getReasonsForChildCursorsAsDisplayString();

  public List<SQLMonitorOnDiskCapturedExecution> getOnDiskSQLMonitorCapturedExecutions();
}
