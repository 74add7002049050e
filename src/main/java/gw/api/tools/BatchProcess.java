/*
 * Wraps one batch process type, starting runs and reading status through the BatchProcessManager
 * from PLDependencies. start records the ProcessID of the run it launched. When that ID is set,
 * getProcessStatus and requestTermination target that run; otherwise they act on the type as a
 * whole. runToCompletion starts a run and polls until it finishes or time runs out, then wakes the
 * type's work-queue executor and waits for its workers, all within one Timer budget. It turns the
 * outcome into a BatchProcessRunResult.
 */
package gw.api.tools;

import com.elnovio.commons.util.Timer;
import com.elnovio.pl.system.batchprocessing.BatchProcessManager;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.exception.AlreadyRunningException;
import com.elnovio.pl.system.workqueue.WorkQueueExecutor;
import com.elnovio.pl.web.controller.UserDisplayableException;

import gw.api.webservice.maintenanceTools.ProcessStatus;
import gw.pl.batchprocessing.typekey.BatchProcessType;

import java.util.Date;
import java.util.Set;

/**
 * A helper binding to BatchProcessManager methods
 */
public class BatchProcess {
  private final BatchProcessType _batchProcessType;
  /**
   * Null until start succeeds, and reset to null when the process is already running, so status
   * queries then fall back to the type.
   */
  private ProcessID _processID;

  /*
   * maximum wait time for workers to finish before returning timeout
   */
  private static final int MAX_WAIT = 5000; //millis
  
  public BatchProcess(BatchProcessType batchProcessType) {
    // Every other method reads the type, so a null type is rejected at once with a user-facing
    // error.
    if (batchProcessType == null) {
      throw new UserDisplayableException("Requires batch process type.");
    }

    _batchProcessType = batchProcessType;
  }
  
  public Boolean getActiveStatus() {
    ProcessStatus processStatus = batchProcessManager().batchProcessStatus(_batchProcessType);
    return processStatus.getRunning();
  }
  
  public String getStatus() {
    String status = batchProcessManager().batchProcessStatus(_batchProcessType).getDetailedStatus();
    // Returns an empty string when there is no detailed status.
    return status == null ? "" : status;
  }

  public BatchProcessType getType(){
    return _batchProcessType;
  }
  
  public Date getNextRun() {
    return getNextRun(_batchProcessType);
  }
  
  public static Date getNextRun(BatchProcessType type) {
    return batchProcessManager().getNextRun(type);
  }
  
  public static Date getLastRun(BatchProcessType type) {
    return batchProcessManager().batchProcessStarted(type);
  }
  
  public static Boolean getLastRunStatus(BatchProcessType type) {
    return batchProcessManager().batchProcessLastRunWasOk(type);
  }
  
  public static String getSchedule(BatchProcessType type) {
    return batchProcessManager().batchProcessSchedule(type);
  }

  public BatchProcessRunResult runToCompletion() {
    return runToCompletion(MAX_WAIT);
  }

  public BatchProcessRunResult runToCompletion(long timeout) {
    return runToCompletion(timeout, null);
  }

  public BatchProcessRunResult runToCompletion(long timeout, Object[] args) {
    // Starts the run, then polls for the time left on the timer. Failed ops are read from the
    // status at that point, and the executor wait uses whatever time is still left. For example,
    // with a 5000 ms timeout and a run that ends at 1200 ms, the workers get about 3800 ms. A run
    // that did not finish gives TIMEOUT even if there were failures; a finished run gives FAILURE
    // when any op failed and SUCCESS otherwise.
    boolean finished = true;
    start(args);
    Timer timer = new Timer(timeout);
    timer.start();
    waitForCompletion(timer.timeRemaining());

    if (!isFinished()) {
      finished = false;
    }

    boolean hasFailures = getProcessStatus().getFailedOps() != 0;

    finished &= notifyExecutorAndWait(getExecutor(), timer);

    BatchProcessRunResult result;
    if (finished) {
      if (hasFailures) {
       result = BatchProcessRunResult.FAILURE;
     } else {
       result = BatchProcessRunResult.SUCCESS;
     }
    } else {
      result = BatchProcessRunResult.TIMEOUT;
    }
    return result;
  }

  private boolean notifyExecutorAndWait(WorkQueueExecutor executor, Timer timer) {
    // When no executor is returned for the type, there are no workers to wait for, so this counts
    // as finished. An interrupted wait returns false, which makes the run count as a timeout.
    if (executor == null) {
      return true;
    }

    try {
      executor.addWorker();
      return executor.waitTillNoWorkersRunning(timer.timeRemaining());
    } catch (InterruptedException e) {
      return false;
    }
  }

  private WorkQueueExecutor getExecutor() {
    return PLDependencies.getDistributedWorkerManager().getExecutor(getType());
  }

  public void start() {
    start(null);
  }

  public void requestTermination() {
    // Ends the specific run started here when known; otherwise it asks the manager to end the
    // type.
    if (_processID != null) {
      batchProcessManager().requestTermination(_processID);
    } else {
      batchProcessManager().requestTermination(_batchProcessType);
    }
  }

  public void notifyExecutor() {
    // Wakes the executor and waits up to MAX_WAIT for its workers; whether they finished is not
    // reported.
    Timer timer = new Timer(MAX_WAIT);
    timer.start();
    notifyExecutorAndWait(getExecutor(), timer);
  }

  public boolean isProcessRunning() {
    final ProcessStatus processStatus = batchProcessManager().batchProcessStatus(_batchProcessType);
    // Both a start date and a running flag of TRUE are required; a null flag counts as not
    // running.
    return processStatus.getStartDate() != null && Boolean.TRUE.equals(processStatus.getRunning());
  }

  public void start(Object[] args) {
    try {
      _processID = batchProcessManager().startBatchProcess(_batchProcessType, args);
    } catch (AlreadyRunningException ae) {
      // Clears any earlier run ID before raising a user-facing error.
      _processID = null;
      throw new UserDisplayableException("Attempting to start already running writer process for " + _batchProcessType);
    }
  }

  private static BatchProcessManager batchProcessManager() {
    return PLDependencies.getBatchProcessManager();
  }

  private void waitForCompletion(long timeout) {
    // Polls every 200 ms and counts elapsed time in sleep steps rather than by clock, so status
    // calls add to the real wait. A 5000 ms timeout allows at most 25 sleeps. An interrupt is
    // ignored and polling carries on.
    long timePast = 0;
    long sleep = 200;
    while (!isFinished() && timePast < timeout) {
      try {
        Thread.sleep(sleep);
      } catch (InterruptedException e) {
        // Do nothing
      }
      timePast += sleep;
    }
  }

  private boolean isFinished() {
    ProcessStatus processStatus = getProcessStatus();
    boolean running = processStatus.getRunning();
    Date startDate = processStatus.getStartDate();
    Date dateCompleted = processStatus.getDateCompleted();
    // Finished means started, given a completion date, and no longer running.
    return ((startDate != null) && (dateCompleted != null) && (!running));
  }

  public ProcessStatus getProcessStatus() {
    ProcessStatus batchProcessStatus;
    if(_processID != null)
      batchProcessStatus = batchProcessManager().batchProcessStatus(_processID);
    else
      batchProcessStatus = batchProcessManager().batchProcessStatus(_batchProcessType);
    return batchProcessStatus;
  }

  public boolean hasWorkQueue() {
    return isBatchProcessWorkQueue(_batchProcessType);
  }

  private String getWorkQueueName() {
    if (_batchProcessType != null && isBatchProcessWorkQueue(_batchProcessType)) {
      return _batchProcessType.getCode();
    } else {
      return null;
    }
  }

  private boolean isBatchProcessWorkQueue(BatchProcessType batchProcessType) {
    // A type has a work queue when its code is one of the distributed worker manager's queue
    // names.
    Set<String> queueNames = PLDependencies.getDistributedWorkerManager().getQueueNames();
    return queueNames.contains(batchProcessType.getCode());
  }
}
