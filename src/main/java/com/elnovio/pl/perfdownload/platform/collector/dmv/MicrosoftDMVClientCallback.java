package com.elnovio.pl.perfdownload.platform.collector.dmv;

import com.elnovio.pl.perfdownload.platform.collector.DatabaseClientCallback;

/**
 * Callback of the SQL Server DMV collector: the filters that restrict the DMV queries to the
 * client's statements, sessions and tables.
 */
public abstract class MicrosoftDMVClientCallback extends DatabaseClientCallback {
  private final int _numMinutesForCPUUtilization;

  protected MicrosoftDMVClientCallback(boolean includeDatabaseStatistics, int numMinutesForCPUUtilization) {
    super(includeDatabaseStatistics);
    _numMinutesForCPUUtilization = numMinutesForCPUUtilization;
  }

  /**
   * How many minutes of CPU utilization history to read.
   */
  public int getNumMinutesForCPUUtilization() {
    return _numMinutesForCPUUtilization;
  }

  /**
   * A condition on the columns querytext and last_execution_time, or empty for none.
   */
  public abstract StringBuilder getFilterForExecutedQueriesStatisticsQuery();

  /**
   * A condition on the column program_name of the sessions, or empty for none.
   */
  public abstract StringBuilder getFilterForActiveSessionsQuery();

  /**
   * A condition on the given table name expression, or empty for none.
   */
  public abstract StringBuilder getFilterForRestrictingTablesByName(String tableNameExpr);
}
