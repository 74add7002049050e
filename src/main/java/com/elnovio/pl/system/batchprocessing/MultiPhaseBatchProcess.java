package com.elnovio.pl.system.batchprocessing;

import com.google.common.collect.Lists;
import com.elnovio.pl.system.dependency.ServerDependencies;
import com.elnovio.pl.system.exception.TransactionException;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.system.transaction.SystemServiceTransaction;

import gw.api.profiler.Profiler;
import gw.api.profiler.ProfilerFrame;
import gw.api.profiler.ProfilerTag;
import gw.api.util.WrapperException;
import gw.lang.PublishInGosu;
import gw.pl.batchprocessing.entity.ProcessHistory;
import gw.pl.batchprocessing.typekey.BatchProcessType;
import gw.pl.util.ExceptionUtil;
import gw.pl.util.GWRunnable;
import gw.processes.BatchProcess;

import java.util.ArrayList;
import java.util.List;

/**
 * A Multi Phase Batch process. Each batch process instance defines a list of phases or transactions.
 */
@PublishInGosu
public abstract class MultiPhaseBatchProcess implements BatchProcess {

  /**
   * The profiler property name used to mark the description of a batch process step as it appears in the UI.
   */
  public static final String PHASE_PROPERTY = "PhaseDescription";

  /**
   * Returned by getDetailedStatus until the first phase, setup, has begun.
   */
  private static final String NO_EXECUTION = "Batch process has not started executing yet";

  private final BatchProcessType _batchProcessType;

  /**
   * Volatile fields are read by monitoring threads while run executes on another thread.
   */
  private volatile boolean _isFinished;

  private volatile boolean _terminateRequested;
  private volatile int _operationsCompleted;
  private volatile int _operationsFailed;
  /**
   * The list itself is not synchronized; concurrent adds from several threads are not guarded
   * here.
   */
  private volatile List<String> _operationsFailedReasons = Lists.newArrayList();
  private volatile int _expectedOps;

  private List<BatchProcessAction> _phases;
  private volatile Integer _totalNumPhasesToExecute;
  private volatile int _phasesCompleted;
  private volatile BatchProcessAction _phaseExecuting;

  private volatile ProcessHistory _processHistory;

  /**
   * Create a new batch process.
   *
   * @param batchProcessType the type of the batch process
   */
  protected MultiPhaseBatchProcess(BatchProcessType batchProcessType) {
    _batchProcessType = batchProcessType;
  }

  /**
   * Get the implementation of the {@link gw.processes.BatchProcess#getType()} method. Returned type indicates which
   * batch process runner will execute this process.
   *
   * @return The implementation of the {@link gw.processes.BatchProcess#getType()} method.
   */
  @Override
  public final BatchProcessType getType() {
    return _batchProcessType;
  }

  /**
   * Determine if this running process requires exclusivity (as the only running process.)
   *
   * @return True if the process requires exclusivity
   */
  @Override
  public boolean isExclusive() {
    return true;
  }

  /**
   * Run this process, doing the actual work.  If this method returns without error then the process is considered finished.
   *
   * @throws InterruptedException If this process should not continue executing.
   */
  @Override
  public final void run() throws InterruptedException {
    // Counters are reset per run, but the phase count and failure reasons are not.
    _isFinished = false;
    _operationsCompleted = 0;
    _operationsFailed = 0;

    try {
      runSetup();
      runPhases();
      logEndMessage();
    } catch (InterruptedException x) {
      throw x;
    } catch (Throwable t) {
      // _phaseExecuting is never null here, since runSetup sets it before any work can throw.
      throw new WrapperException("On " + _batchProcessType + " Phase: " + _phaseExecuting.getDescription(), t);
    } finally {
      _isFinished = true;
    }
  }

  /**
   * Setup runs as its own phase so it counts toward progress and shows in the detailed status.
   */
  private void runSetup() {
    _phaseExecuting = new SetupBatchProcessAction();
    actOnCurrentPhase();
  }

  /**
   * Termination is checked before each phase and once more after the last, so a request during the
   * final phase still ends with InterruptedException. A running phase is never cut short.
   */
  private void runPhases() throws InterruptedException {
    for (BatchProcessAction p : _phases) {
      if (isTerminateRequested()) {
        throw new InterruptedException("Terminate requested");
      }

      _phaseExecuting = p;

      actOnCurrentPhase();
    }

    if (isTerminateRequested()) {
      throw new InterruptedException("Terminate requested");
    }
  }

  private void actOnCurrentPhase() {
    ProfilerTag tag = _phaseExecuting.getProfilerTag();
    ProfilerFrame profilerFrame = Profiler.push(tag);

    try {
      profilerFrame.setPropertyValue(PHASE_PROPERTY, _phaseExecuting.getDescription());
      _phaseExecuting.act();
      // Only counted when act returns normally; a failing phase leaves the count unchanged.
      _phasesCompleted++;
    } finally {
      Profiler.pop(profilerFrame);
    }
  }

  private void logEndMessage() {
    PLLoggerCategory.SERVER_BATCHPROCESS.trace("Process " + getType().getCode()
        + " complete. " + getDetailedStatus());
  }

  /**
   * Requests that the process terminate running.
   *
   * @return True if termination was requested, false if the process can not be terminated.
   * @see gw.processes.BatchProcess#requestTermination()
   */
  @Override
  public boolean requestTermination() {
    // Only sets a flag; runPhases acts on it at the next phase boundary.
    _terminateRequested = true;
    return true;
  }

  /**
   * The number of individual operations completed so far in this process
   */
  @Override
  public final int getOperationsCompleted() {
    return _operationsCompleted;
  }

  /**
   * The expected number of operations for this process
   */
  @Override
  public final int getOperationsExpected() {
    return _expectedOps;
  }

  public final void setOperationsExpected(int expectedOps) {
    this._expectedOps = expectedOps;
  }

  protected final void setOperationsCompleted(int operationsCompleted) {
    this._operationsCompleted = operationsCompleted;
  }

  protected final int incrementOperationsCompleted() {
    return ++_operationsCompleted;
  }

  /**
   * Read then write on a volatile is not atomic, so concurrent increments can be lost.
   */
  protected final int incrementOperationsCompletedBy(int operationsCompleted) {
    _operationsCompleted += operationsCompleted;
    return _operationsCompleted;
  }

  /**
   * The number of individual operations that have failed in so far in this process
   */
  @Override
  public final int getOperationsFailed() {
    return _operationsFailed;
  }

  protected final void setOperationsFailed(int operationsFailed) {
    this._operationsFailed = operationsFailed;
  }

  protected final int incrementOperationsFailed() {
    return ++_operationsFailed;
  }

  /**
   * The reasons that operations failed for this process
   */
  @Override
  public final List<String> getOperationsFailedReasons() {
    return _operationsFailedReasons;
  }

  protected final void setOperationsFailedReasons(List<String> operationsFailedReasons) {
    this._operationsFailedReasons = operationsFailedReasons;
  }

  protected final void incrementOperationsFailedReasons(String msg) {
    this._operationsFailedReasons.add(msg);
  }

  /**
   * Returns true when the process was complete, an error occurred, or it has been terminated
   *
   * @return True when the process was complete, an error occurred, or it has been terminated
   * @see gw.processes.BatchProcess#isFinished()
   */
  @Override
  public final boolean isFinished() {
    return _isFinished;
  }

  private int getPhasesCompleted() {
    return _phasesCompleted;
  }

  /**
   * Total is phases plus one for setup, cached once the phases exist. Example: 3 phases gives 4.
   * Before setup returns it reports 1.
   */
  private int getTotalNumPhasesToExecute() {
    if (_totalNumPhasesToExecute == null) {
      if (_phases == null) {
        return 1;
      } else {
        _totalNumPhasesToExecute = _phases.size() + 1;
      }
    }

    return _totalNumPhasesToExecute;
  }

  /**
   * Get the string representation of the progress of this process
   *
   * @return The string representation of the progress of this process
   */
  @Override
  public String getProgress() {
    return PLDisplayKeys.Java_BatchProcess_XOutOfY.localize(getPhasesCompleted(), getTotalNumPhasesToExecute());
  }

  /**
   * Sometimes a process can report finer grained status information such as step x of y.  This status is provided here.
   *
   * @return A detailed status of the process
   */
  @Override
  public String getDetailedStatus() {
    if (_phaseExecuting == null) {
      return NO_EXECUTION;
    }

    return _phaseExecuting.getDescription();
  }

  /**
   * Determine if the builtin initial conditions for a BatchProcess hold
   *
   * @return True if the initial conditions hold else false
   */
  public boolean checkInitialConditions() {
    return true;
  }

  /**
   * Implement this method to add all the phases to this batch process.
   * <p/>
   * The return type is a list of BatchProcessActions. This method is executed within a transaction.
   *
   * @return A list of batch process actions that corresponds to the process phases
   * @throws Exception if an error occurs when executing setup.
   */
  protected abstract List<BatchProcessAction> setup() throws Exception;

  /**
   * Given a list of batch process actions, wrap each of them in their own transaction.
   *
   * @param batchProcessActions the actions to wrap in their own transaction
   *
   * @return a list of batch actions that will properly manage transactions
   */
  protected List<BatchProcessAction> wrapInTransaction(List<BatchProcessAction> batchProcessActions) {

    // Each action gets its own transaction, so a failure rolls back only that phase; earlier
    // phases stay committed.
    List<BatchProcessAction> wrappedProcessActions = new ArrayList<>(batchProcessActions.size());

    for (final BatchProcessAction action : batchProcessActions) {

      wrappedProcessActions.add(

          new BatchProcessAction() {

            @Override
            public void act() {
              try {
                ServerDependencies.getTransactionManager().execute(new SystemServiceTransaction(new GWRunnable() {
                  @Override
                  public void run() {
                    action.act();
                  }
                }));
              } catch (TransactionException e) {
                // Unwraps the checked transaction exception so act can keep its signature without
                // a throws clause.
                throw ExceptionUtil.convertToRuntimeException(e);
              }
            }

            @Override
            public ProfilerTag getProfilerTag() {
              // Wrapped actions report the generic act tag, not the tag of the wrapped action.
              return ProfilerTag.BATCH_PROCESS_ACT;
            }

            @Override
            public String getDescription() {
              return action.getDescription();
            }

          });
    }

    return wrappedProcessActions;
  }

  public final boolean isTerminateRequested() {
    return _terminateRequested;
  }

  private class SetupBatchProcessAction implements BatchProcessAction {

    @Override
    public void act() {
      try {
        ServerDependencies.getTransactionManager().execute(new SystemServiceTransaction(new GWRunnable() {
          @Override
          public void run() throws Exception {
            // setup runs inside a transaction and its result becomes the phases runPhases
            // iterates; returning null would make that loop fail.
            _phases = setup();
          }
        }));
      } catch (Throwable t) {
        throw new WrapperException("Setup for " + _batchProcessType, t);
      }
    }

    @Override
    public ProfilerTag getProfilerTag() {
      return ProfilerTag.BATCH_PROCESS_SETUP;
    }

    @Override
    public String getDescription() {
      return "Setting up " + getType().getDisplayName();
    }
  }

  public ProcessHistory getProcessHistory() {
    return _processHistory;
  }

  public void setProcessHistory(ProcessHistory processHistory) {
    _processHistory = processHistory;
  }
}
