/*
 * Holds the aggregated instrumentation totals for one batch run as built by ProcessHistoryFinder:
 * the latest worker end time and summed counts of checked-out, exceptional, completed and failed
 * work items.
 */
package com.elnovio.pl.system.batchprocessing;

import java.util.Date;

public class WriterCounts {

  private Date _endTime;
  private Integer _checkedOut;
  private Integer _exceptions;
  private Integer _completed;
  private Integer _failed;

  /**
   * Arguments follow the aggregate query's column order, and values are stored exactly as given.
   */
  public WriterCounts(Date endTime, Integer checkedOut, Integer exceptions, Integer completed, Integer failed) {
    this._endTime = endTime;
    this._checkedOut = checkedOut;
    this._exceptions = exceptions;
    this._completed = completed;
    this._failed = failed;
  }

  public Integer getExceptions() {
    return _exceptions;
  }

  public Integer getFailed() {
    return _failed;
  }

  public Integer getCheckedOut() {
    return _checkedOut;
  }

  public Date getEndTime() {
    return _endTime;
  }

  public Integer getCompleted() {
    return _completed;
  }
}
