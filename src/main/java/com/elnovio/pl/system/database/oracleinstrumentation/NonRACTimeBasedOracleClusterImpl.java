package com.elnovio.pl.system.database.oracleinstrumentation;

import java.util.Date;

/**
 *  Represents a non-RAC OracleCluster object which has its instrumentation data compiled when a time-range of
 *  instrumentation data is written.
 */
public class NonRACTimeBasedOracleClusterImpl extends NonRACOracleClusterImpl implements TimeBasedOracleCluster
{
  private Date _beginTime;
  private Date _endTime;

  public NonRACTimeBasedOracleClusterImpl( Date beginTime, Date endTime )
  {
    _beginTime = beginTime;
    _endTime = endTime;
  }

  /**
   * The time range is fixed at construction and passed on to the helper, which builds row source
   * plans from last active times.
   */
  public void buildObjectsFromV$SQL()
  {
    VDollarSQLHelper v$SQLHelper = new VDollarSQLHelper( getOurModule() );
    v$SQLHelper.buildFullRowSourcePlansBasedOnLastActiveTime( _beginTime, _endTime, this );
  }
}
