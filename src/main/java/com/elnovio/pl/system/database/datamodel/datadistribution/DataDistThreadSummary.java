/*
 * Sums up a group of DataDistQueryExec records. It tracks the earliest start, the latest end, the
 * total database duration, the total row count and the number of queries. The first record seeds
 * every figure in the constructor, and each later record goes through addQueryExec.
 */
package com.elnovio.pl.system.database.datamodel.datadistribution;

import gw.pl.database.entity.DataDistQueryExec;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Date;

/**
 * Accumulates summary figures over the query executions of a data distribution run.
 */
public class DataDistThreadSummary {
  private Date _minStartTime;
  private Date _maxEndTime;
  private BigDecimal _totalDatabaseTime;
  private Integer _numRows;
  private Integer _numQueries;

  /**
   * Starts from one execution, so the query count is 1 and no field is null afterwards, provided
   * ddqe returns non-null values.
   */
  public DataDistThreadSummary(DataDistQueryExec ddqe) {
    _minStartTime = ddqe.getStartTime();
    _maxEndTime = ddqe.getEndTime();
    _totalDatabaseTime = ddqe.getDuration();
    _numRows = ddqe.getNumRows();
    _numQueries = 1;
  }

  /**
   * Widens the time window to take in this execution and adds its duration, rows and one query to
   * the totals.
   */
  public void addQueryExec(DataDistQueryExec ddqe) {
    if (_minStartTime.compareTo(ddqe.getStartTime()) > 0)
      _minStartTime = ddqe.getStartTime();

    if (_maxEndTime.compareTo(ddqe.getEndTime()) < 0)
      _maxEndTime = ddqe.getEndTime();

    _totalDatabaseTime = _totalDatabaseTime.add(ddqe.getDuration());
    // Unboxing and += on Integer wrap on int overflow.
    _numRows += ddqe.getNumRows();
    _numQueries++;
  }

  public Date getMinStartTime() {
    return _minStartTime;
  }

  public Date getMaxEndTime() {
    return _maxEndTime;
  }

  public Integer getNumRows() {
    return _numRows;
  }

  public Integer getNumQueries() {
    return _numQueries;
  }

  public BigDecimal getTotalDatabaseTime() {
    return _totalDatabaseTime;
  }

  /**
   * Wall-clock span in seconds to three decimals, from earliest start to latest end. For example,
   * a 2345 ms span gives 2.345. Time between or overlapping queries is not subtracted, so this can
   * differ from getTotalDatabaseTime.
   */
  public BigDecimal getTotalElapsedTime() {
    return new BigDecimal(_maxEndTime.getTime() - _minStartTime.getTime())
        .divide(new BigDecimal(1000), 3, RoundingMode.HALF_UP);
  }
}
