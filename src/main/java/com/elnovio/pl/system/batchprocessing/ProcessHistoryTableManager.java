package com.elnovio.pl.system.batchprocessing;

import gw.api.tools.ProcessID;
import gw.pl.batchprocessing.entity.ProcessHistory;
import gw.pl.batchprocessing.typekey.BatchProcessType;
import gw.processes.BatchProcess;

/**
 * Creates and updates the process history row that records each batch process run.
 */
public interface ProcessHistoryTableManager {

  /**
   * Creates a new ProcessHistory object for the specified batch process.
   *
   * @param batchProcess the batch process for which to create the new process history row
   * @param wasScheduled indicates whether the batch process was executed due to schedule, or started manually
   * @return the new ProcessHistory object
   */
  public ProcessHistory createNewProcessRow(BatchProcess batchProcess, boolean wasScheduled);

  /**
   * Updates the processHistory row with the process's total operations and failed operations.
   *
   * @param processHistory the process history object to update
   * @param success whether the process was run to completion
   * @param totalOps the total operations performed by the process
   * @param failedOps the number of operations that failed
   * @param failureReason the reason the process was unable to run to completion
   */
  public void recordProcessCompletion(ProcessHistory processHistory, boolean success, int totalOps, int failedOps, String failureReason);

  /**
   * Return the ProcessHistory object for the specified batch process.
   *
   * @param pid the batch process PID
   * @return the ProcessHistory object
   */
  public ProcessHistory getProcessHistory(ProcessID pid);

  /**
   * Return the most current ProcessHistory object for a particular batch process type.
   *
   * @param processType the type of process to retrieve
   * @return the ProcessHistory object
   */
  public ProcessHistory getProcessHistory(BatchProcessType processType);

}
