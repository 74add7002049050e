/*
 * RAC cluster analysed over a time window rather than a snapshot range; the stored begin and end
 * times go to VDollarSQLHelper, which builds row source plans by last active time.
 */
package com.elnovio.pl.system.database.oracleinstrumentation;

import java.util.Date;

public class RACTimeBasedOracleClusterImpl extends RACOracleClusterImpl implements TimeBasedOracleCluster {
  private Date _beginTime;
  private Date _endTime;

  public RACTimeBasedOracleClusterImpl(Date beginTime, Date endTime) {
    _beginTime = beginTime;
    _endTime = endTime;
  }

  @Override
  public void buildObjectsFromV$SQL() {
    VDollarSQLHelper v$SQLHelper = new VDollarSQLHelper(getOurModule());
    v$SQLHelper.buildFullRowSourcePlansBasedOnLastActiveTime(_beginTime, _endTime, this);
  }
}
