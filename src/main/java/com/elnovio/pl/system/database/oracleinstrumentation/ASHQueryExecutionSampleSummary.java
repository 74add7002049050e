package com.elnovio.pl.system.database.oracleinstrumentation;

import java.util.Date;

/**
 * Container class for summary information for a specific query executions.  The query execution ID and Query ID uniquely
 * identify a given query execution.  The summary information included here are:
 * a.  Total number of ASH samples for a given execution ID
 * b.  Min and Max ASH sample times for the query execution ID.
 */
public class ASHQueryExecutionSampleSummary {

  private String _sqlid;
  private String _sqlExecId;
  private Integer _count;
  private String _action;
  private String _clientId;
  private Date _minSampleTime;
  private Date _maxSampleTime;

  /**
   * Count and the sample time bounds are stored as given; nothing is checked or derived.
   */
  public ASHQueryExecutionSampleSummary(
      String sqlid,
      String sqlExecId,
      String action,
      String clientId,
      Integer count,
      Date minSampleTime,
      Date maxSampleTime) {
    _sqlid = sqlid;
    _sqlExecId = sqlExecId;
    _count = count;
    _action = action;
    _clientId = clientId;
    _minSampleTime = minSampleTime;
    _maxSampleTime = maxSampleTime;
  }

  public String getSqlid() {
    return _sqlid;
  }

  public String getSqlExecId() {
    return _sqlExecId;
  }

  public String getAction() {
    return _action;
  }

  public String getClientId() {
    return _clientId;
  }

  public Integer getCount() {
    return _count;
  }

  public Date getMinSampleTime() {
    return _minSampleTime;
  }

  public Date getMaxSampleTime() {
    return _maxSampleTime;
  }
}
