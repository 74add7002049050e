/*
 * Holds summary figures for one worker type: a type code, whether it ran to completion, counts of
 * tasks, items processed and items failed, and the earliest start and latest end times. The values
 * are stored as given and only read back.
 */
package com.elnovio.pl.system.database.dbmsinstrumentation;

import java.math.BigDecimal;
import java.util.Date;

public class WorkerAnalysis {
  private String _typecode;
  /**
   * This is a boxed Boolean, so completion may be null as well as true or false.
   */
  private Boolean _ranToCompletion;
  private BigDecimal _numWorkerTasks;
  private BigDecimal _numItemsProcessed;
  private BigDecimal _numItemsFailed;
  /**
   * Dates are mutable and the getters return these same instances, so changing a returned Date
   * changes the value held here.
   */
  private Date _minStartTime;
  private Date _maxEndTime;

  public WorkerAnalysis(
      String typecode,
      Boolean ranToCompletion,
      BigDecimal numWorkerTasks,
      BigDecimal numItemsProcessed,
      BigDecimal numItemsFailed,
      Date minStartTime,
      Date maxEndTime) {
    _typecode = typecode;
    _ranToCompletion = ranToCompletion;
    _numWorkerTasks = numWorkerTasks;
    _numItemsProcessed = numItemsProcessed;
    _numItemsFailed = numItemsFailed;
    _minStartTime = minStartTime;
    _maxEndTime = maxEndTime;
  }

  public String getTypecode() {
    return _typecode;
  }

  public Boolean getRanToCompletion() {
    return _ranToCompletion;
  }

  public BigDecimal getNumWorkerTasks() {
    return _numWorkerTasks;
  }

  public BigDecimal getNumItemsProcessed() {
    return _numItemsProcessed;
  }

  public BigDecimal getNumItemsFailed() {
    return _numItemsFailed;
  }

  public Date getMinStartTime() {
    return _minStartTime;
  }

  public Date getMaxEndTime() {
    return _maxEndTime;
  }
}
