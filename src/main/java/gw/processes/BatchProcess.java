package gw.processes;

import gw.lang.PublishInGosu;
import gw.pl.batchprocessing.entity.ProcessHistory;
import gw.pl.batchprocessing.typekey.BatchProcessType;

import java.util.List;

/**
 * A unit of work that can be asked to terminate and reports a consistent set of progress information.
 */
@PublishInGosu
public interface BatchProcess {

  /**
   * see {@link com.elnovio.pl.system.batchprocessing.SinglePhaseBatchProcess#checkInitialConditions}.
   */
  boolean checkInitialConditions();

  /**
   * see {@link com.elnovio.pl.system.batchprocessing.SinglePhaseBatchProcess#isExclusive}.
   */
  boolean isExclusive();

  /**
   * see {@link com.elnovio.pl.system.batchprocessing.SinglePhaseBatchProcess#run}.
   */
  void run() throws InterruptedException;

  /**
   * Returns whether the termination request was accepted.
   */
  boolean requestTermination();

  BatchProcessType getType();

  /**
   * These counters together with isFinished and getProgress make up the progress report that
   * callers read.
   */
  int getOperationsCompleted();

  int getOperationsExpected();

  int getOperationsFailed();

  List<String> getOperationsFailedReasons();

  boolean isFinished();

  String getProgress();

  /**
   * see {@link com.elnovio.pl.system.batchprocessing.SinglePhaseBatchProcess#getDetailedStatus}.
   */
  String getDetailedStatus();

  /**
   * see {@link com.elnovio.pl.system.batchprocessing.SinglePhaseBatchProcess#getProcessHistory}.
   */
  ProcessHistory getProcessHistory();

  /**
   * see {@link com.elnovio.pl.system.batchprocessing.SinglePhaseBatchProcess#setProcessHistory}.
   */
  void setProcessHistory(ProcessHistory processHistory);
}
