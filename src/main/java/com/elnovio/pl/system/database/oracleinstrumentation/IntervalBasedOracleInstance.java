/*
 * Contract for an Oracle instance whose data covers one interval bounded by a begin and an end
 * snapshot ID. It adds the interval's start and end times, resource usage limits, and system
 * time-model statistics with shortcuts to the CPU and DB time entries. It also keeps lists of
 * queries that appear in only one of the begin and end AWR or ASH snapshots.
 */
package com.elnovio.pl.system.database.oracleinstrumentation;

import java.util.Date;
import java.util.List;

/**
 *  Represents an OracleInstance object which has its instrumentation data compiled when an interval of instrumentation data is
 *  written
 */
public interface IntervalBasedOracleInstance extends com.elnovio.pl.system.database.oracleinstrumentation.OracleInstance
{
  public int getBeginSnapID();

  public int getEndSnapID();

  public void addOracleIntervalResourceUsageLimit( OracleIntervalResourceUsageLimit oracleIntervalResourceUsageLimit );

  public List<OracleQueryStub> getQueriesMissingFromAWREndSnapshot();

  public List<OracleQueryStub> getQueriesMissingFromASHEndSnapshot();

  public List<OracleQuery> getQueriesNewToAWREndSnapshot();

  public List<OracleQuery> getQueriesNewToASHEndSnapshot();

  public List<OracleIntervalResourceUsageLimit> getOracleIntervalResourceUsageLimits();

  /**
   * Takes the concrete stub implementation, while the matching getters expose the lists typed as
   * OracleQueryStub.
   */
  public void addQueryMissingFromEndAWRSnapshot( OracleQueryStubImpl oracleQueryStub );

  public void addQueryMissingFromEndASHSnapshot( OracleQueryStubImpl oracleQueryStub );

  public void addQueryNewToAWREndSnapshot( OracleQuery oracleQuery );

  public void addQueryNewToASHEndSnapshot( OracleQuery oracleQuery );

  public void setBeginIntervalTime( Date beginIntervalTime );

  public Date getBeginIntervalTime();

  public void setEndIntervalTime( Date endIntervalTime );

  public Date getEndIntervalTime();

  public List<OracleSysTimeModelStat> getHistSysTimeModelStats();

  public void addHistSysTimeModeStats( OracleSysTimeModelStat oracleSysTimeModelStat );

  public OracleSysTimeModelStat getCpuTimeStat();

  public OracleSysTimeModelStat getDbTimeStat();
}
