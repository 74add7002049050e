/*
 * Runs batch processes, each on its own thread, and tracks them from start to completion. A start
 * is refused when an exclusive run of the same type is already live. Otherwise the run is checked
 * against the maintenance-only runlevel rule and its initial conditions, a ProcessHistory row is
 * written, and the run is registered in an in-memory table. Status calls merge the stored history
 * row with live counters from the running process. Schedule calls are handed to the scheduler from
 * PLDependencies.getQuartzScheduler(). On start, history rows left without a complete date are
 * marked failed; on stop, every run is asked to terminate and its thread is joined, sharing a
 * five-minute budget.
 */
package com.elnovio.pl.system.batchprocessing;

import com.elnovio.commons.profiler.ProfilerBackground;
import com.elnovio.commons.util.Timer;
import com.elnovio.pl.domain.batchprocessing.impl.ProcessHistoryInternal;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.dependency.ServerDependencies;
import com.elnovio.pl.system.exception.AlreadyRunningException;
import com.elnovio.pl.system.exception.ServerNotInMaintenanceModeException;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.system.server.AbstractSingletonComponent;
import com.elnovio.pl.system.service.context.ServiceToken;

import gw.api.system.server.Runlevel;
import gw.api.tools.ProcessID;
import gw.api.util.WrapperException;
import gw.api.webservice.maintenanceTools.ProcessStatus;
import gw.pl.batchprocessing.entity.ProcessHistory;
import gw.pl.batchprocessing.typekey.BatchProcessType;
import gw.pl.batchprocessing.typekey.BatchProcessTypeUsage;
import gw.pl.persistence.core.Bundle;
import gw.pl.util.ArgCheck;
import gw.pl.util.ExceptionUtil;
import gw.pl.util.GWRunnable;
import gw.processes.BatchProcess;
import gw.processes.TerminatedException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import org.apache.log4j.MDC;
import org.slf4j.Logger;

/**
 * The actual batch process manager implementation.
 */
public class BatchProcessManagerImpl extends AbstractSingletonComponent
  implements BatchProcessManager
{
  /**
   * Persists ProcessHistory rows: it creates one per accepted start, records completion, and looks
   * up history by type or process ID.
   */
  private ProcessHistoryTableManager _processTableManager;
  /**
   * Holds runs whose thread has been created, until completion recording or reapThreads removes
   * them.
   */
  private ProcessTable _processTable;

  private static final Logger BATCH_LOGGER = PLLoggerCategory.SERVER_BATCHPROCESS;

  /**
   * Uses the standard history table manager; the package-private constructor below lets
   * same-package code supply a different one.
   */
  public BatchProcessManagerImpl()
  {
    this(new StandardProcessHistoryTableManager());
  }

  BatchProcessManagerImpl(ProcessHistoryTableManager processTableManager)
  {
    _processTableManager = processTableManager;
    _processTable = new ProcessTable();
  }

  public ProcessID startBatchProcess(String type, Object[] args)
    throws AlreadyRunningException
  {
    // Each string overload resolves the type code this way; an unknown code gives null, which
    // ArgCheck rejects before anything runs.
    BatchProcessType processType = BatchProcessType.getTypeKey(type);
    ArgCheck.nonNull(processType, "type");

    return startBatchProcess(processType, args);
  }

  public ProcessID startBatchProcess(BatchProcessType type, Object[] args)
    throws AlreadyRunningException
  {

    // Differs from startScheduledBatchProcess only in the wasScheduled flag stored on the history
    // row and in returning the new process ID.
    BatchProcess batchProcess = PLDependencies.getBatchProcessFactory().createBatchProcess(type, args);
    return startThreadForProcess(type, batchProcess, false);
  }

  public void startScheduledBatchProcess(BatchProcessType type, Object[] args)
    throws AlreadyRunningException
  {

    BatchProcess batchProcess = PLDependencies.getBatchProcessFactory().createBatchProcess(type, args);
    startThreadForProcess(type, batchProcess, true);
  }

  public ProcessID startBatchProcess(BatchProcess batchProcess)
    throws AlreadyRunningException
  {
    // The process's own type drives the already-running lookup.
    return startThreadForProcess(batchProcess.getType(), batchProcess, false);
  }

  // Starts a new Java thread for the given batch process.
  protected ProcessID startThreadForProcess(BatchProcessType type,
                                            final BatchProcess batchProcess,
                                            boolean wasScheduled)
    throws AlreadyRunningException
  {
    final ProcessID processId;
    final ServiceToken token;
    final Thread thread;

    // Holding the manager monitor makes the running check, history row creation and table
    // registration one step with respect to other starts, so two concurrent starts of an exclusive
    // type cannot both pass the check.
    synchronized (this)
    {
      BatchProcess process = _processTable.getProcessByType(type);
      // A second run is refused if either the live instance or the new one is exclusive, so two
      // non-exclusive runs of one type may coexist. Only the oldest live run of the type is
      // inspected. A refused start writes no history row.
      if (process != null && (process.isExclusive() || batchProcess.isExclusive()))
      {
        BATCH_LOGGER.warn("Batch process " + type + " is already running.  " +
          "Ignoring request to start it again.");
        throw new AlreadyRunningException(type);
      }

      try
      {
        // A maintenance-only type may start only while the highest cluster runlevel is not later
        // than NODAEMONS; the exception thrown otherwise is caught below and recorded like any
        // other initial-condition failure.
        if (batchProcess.getType().hasCategory(BatchProcessTypeUsage.TC_MAINTENANCEONLY.get()))
        {
          Runlevel runlevel = ServerDependencies.getClusteredInitTabComponent().getClusterRunlevels().getHighestRunlevel();
          if (runlevel.isLater(Runlevel.NODAEMONS))
          {
            throw new ServerNotInMaintenanceModeException(PLDisplayKeys.Java_BatchProcess_ServerNotInMaintenance.localize(batchProcess.getType().getDisplayName()));
          }
        }

        // With no work, a row is still written and immediately completed as successful with zero
        // operations. Its ID is returned without creating a thread or registering in the table.
        if (!batchProcess.checkInitialConditions())
        {
          ProcessHistory processHistory = _processTableManager.createNewProcessRow(batchProcess, wasScheduled);
  
          BATCH_LOGGER.debug("Batch process " + type + " no work.");

          _processTableManager.recordProcessCompletion(processHistory, true, 0, 0, "No work.");

          return InternalMethods.asProcessHistoryInternal(processHistory).getProcessID();
        }
      }
      catch (Throwable t)
      {
        // A throwable from the runlevel check or checkInitialConditions still leaves a failed
        // history row. Its reason is the accumulated failure reasons followed by the exception
        // message, and the caller gets an unchecked exception whose localized text includes the
        // new process ID.
        ProcessHistory processHistory = _processTableManager.createNewProcessRow(batchProcess, wasScheduled);
        
        String accumulatedFailureMessages = combineAccumulatedFailureMessages(t.getLocalizedMessage(), batchProcess.getOperationsFailedReasons());
        
        _processTableManager.recordProcessCompletion(processHistory, false, 0, 0, accumulatedFailureMessages);

        String msg = PLDisplayKeys.Java_BatchProcess_CheckInitConditions.localize(InternalMethods.asProcessHistoryInternal(processHistory).getProcessID(), batchProcess.getType(), t.getLocalizedMessage());

        BATCH_LOGGER.error(msg, t);

        throw new RuntimeException(msg);
      }
   

      // The row for a real run is created only after the checks pass, and it is handed to the
      // process before the thread exists.
      final ProcessHistory processHistory = _processTableManager.createNewProcessRow(batchProcess, wasScheduled);


      batchProcess.setProcessHistory(processHistory);

      // The name falls back to the type code when it is null or empty. The final description is
      // the process ID, the type in brackets, then that name or code.
      String processDescription = type.getName();
      if (null == processDescription || 0 >= processDescription.length())
      {
        processDescription = type.getCode();
      }

      processId = InternalMethods.asProcessHistoryInternal(processHistory).getProcessID();
      // The token is read here on the calling thread and set again inside the worker before the
      // process runs, so the run carries the token of whoever started it.
      token = PLDependencies.getCommonDependencies().getServiceToken();
      processDescription = processId + " [" + type + "] " + processDescription;

      // each batch process runs in its own thread group
      final ThreadGroup threadGroup = new ThreadGroup("Group: " + processDescription);

      // The thread name is the type code, a dash and the process ID.
      thread = new Thread(threadGroup, type.getCode() + "-" + processId)
      {
        @Override
        public void run()
        {
          // finishedCleanly turns true only if the profiled block returns normally; any throwable
          // leaves it false and sets msg.
          boolean finishedCleanly = false;
          String msg = null;

          try
          {
            // Inside the block, the server ID is put into the log4j MDC under "server" for log
            // lines written by this thread.
            BatchProcessProfiler.INSTANCE.maybeProfileBlock(processId, type, new GWRunnable()
            {
              public void run() throws Exception
              {
                String serverId = PLDependencies.getEnvironment().getServerId();
                MDC.put("server", serverId);
                
                PLDependencies.getCommonDependencies().setServiceToken(token);
  
                batchProcess.run();
              }
            });
            finishedCleanly = true;
          }
          catch (Throwable t)
          {
            Throwable cause = ExceptionUtil.unwrapException(t);

            // Interruption and termination count as expected stops: their message becomes the
            // failure reason and no error is logged.
            if (cause instanceof InterruptedException || cause instanceof TerminatedException)
            {
              msg = cause.getMessage();
            }
            else
            {
              // For a WrapperException, the logged cause is its direct cause rather than the
              // unwrapped one. The recorded message uses the root cause from findExceptionCause.
              if (t instanceof WrapperException) 
              {
                cause = t.getCause();
              }

              BATCH_LOGGER.error("Exception thrown by batchprocess: " + batchProcess.getType(), cause);

              msg = "Exception thrown by batch process: " + ExceptionUtil.findExceptionCause(cause).getMessage();
            }
          }
          finally
          {
            // This runs on success and failure alike, so every started thread records completion
            // with the process's final counters and leaves the table. On success msg is null and
            // only the accumulated reasons remain.
            String accumulatedFailureMessages = combineAccumulatedFailureMessages(msg, batchProcess.getOperationsFailedReasons());

            processCompleted(batchProcess, processHistory, finishedCleanly,
              batchProcess.getOperationsCompleted(), batchProcess.getOperationsFailed(), accumulatedFailureMessages);
          }
        }
      };

      // Registration happens inside the monitor, before the thread starts, so a later start's
      // running check already sees this run.
      _processTable.addBatchProcess(batchProcess, processId, thread);
    }
    
    if (BATCH_LOGGER.isTraceEnabled())
    {
      BATCH_LOGGER.trace("Starting up batch process " + type + " with process id: " + processId);
    }
    // The thread is started outside the manager monitor; its completion path uses the table's own
    // lock.
    thread.start();

    return processId;
  }
  
  /**
   * Appends each reason followed by ';', then the message if it is non-null. For example, reasons
   * "a" and "b" with message "x" give "a;b;x"; no reasons and a null message give an empty string.
   */
  private String combineAccumulatedFailureMessages(String message, List<String> operationsFailedReasons)
  {
    StringBuffer sb = new StringBuffer();
    
    for (String failureReason : operationsFailedReasons)
    {
      sb.append(failureReason);
      sb.append(";");
    }
    
    if (message != null)
    {
      sb.append(message);
    }
    
    return sb.toString();
    
  }

  public boolean requestTermination(String type)
  {
    BatchProcessType processType = BatchProcessType.getTypeKey(type);
    ArgCheck.nonNull(processType, "type");

    return requestTermination(processType);
  }

  public boolean requestTermination(BatchProcessType type)
  {
    return requestTermination(_processTable.getProcessByType(type));
  }

  public boolean requestTermination(ProcessID pid)
  {
    return requestTermination(_processTable.getProcessByPID(pid));
  }

  /**
   * With a null process (no live entry for the type or ID) the result is false and nothing is
   * asked. Otherwise the process decides whether to accept, and the outcome is only logged at
   * trace level.
   */
  private boolean requestTermination(BatchProcess process)
  {
    boolean result = false;
    if (process != null)
    {
      result = process.requestTermination();

      if (result)
      {
        if (BATCH_LOGGER.isTraceEnabled())
        {
          BATCH_LOGGER.trace("Termination request successful for batch process " + process.getType());
        }
      }
      else
      {
        if (BATCH_LOGGER.isTraceEnabled())
        {
          BATCH_LOGGER.trace("Batch process " + process.getType() + " could not be terminated");
        }
      }
    }

    return result;
  }

  public ProcessStatus batchProcessStatus(String type)
  {
    BatchProcessType processType = BatchProcessType.getTypeKey(type);
    ArgCheck.nonNull(processType, "type");

    return batchProcessStatus(processType);
  }

  public ProcessStatus batchProcessStatus(BatchProcessType type)
  {
    ProcessHistory history = _processTableManager.getProcessHistory(type);
    BatchProcess process = _processTable.getProcessByType(type);

    return getLatestProcessStatus(history, process, type);
  }

  /**
   * With no live process and no history, a "Never started" status is built only when a type is
   * known; PID lookups pass null and get null. With no live process but a history row, the stored
   * row is reported. A live process reports the row's dates and reason with live counters,
   * expected operations, detail and progress, and the running flag set. That branch reads history
   * without a null check, relying on the row created before registration.
   */
  private ProcessStatus getLatestProcessStatus(ProcessHistory history, BatchProcess process, BatchProcessType type)
  {
    ProcessStatus status;

    if (process == null)
    {
      if (history == null)
      {
        if (type != null)
        {
          status = new ProcessStatus(type.getCode(),
            null,
            null,
            Boolean.valueOf(false),
            Integer.valueOf(0),
            Integer.valueOf(0),
            "Never started",
            false);
        }
        else
        {
          status = null;
        }
      }
      else
      {
        status = new ProcessStatus(history.getProcessType().getCode(),
          history.getStartDate(),
          history.getCompleteDate(),
          history.isRanToCompletion(),
          history.getOpsPerformed(),
          history.getFailedOps(),
          history.getFailureReason(),
          false);
      }
    }
    else
    {
      status = new ProcessStatus(
        history.getProcessType().getCode(),
        history.getStartDate(),
        history.getCompleteDate(),
        history.isRanToCompletion(),
        Integer.valueOf(process.getOperationsCompleted()),
        Integer.valueOf(process.getOperationsFailed()),
        history.getFailureReason(),
        true);

      status.setOpsExpected(process.getOperationsExpected());
      status.setDetailedStatus(process.getDetailedStatus());
      status.setProgress(process.getProgress());
    }

    return status;
  }

  public Date batchProcessStarted(String type)
  {
    BatchProcessType processType = BatchProcessType.getTypeKey(type);
    ArgCheck.nonNull(processType, "type");

    return batchProcessStarted(processType);
  }

  public Date batchProcessStarted(BatchProcessType type)
  {
    // Asks for the single latest run; a type that never ran yields an empty array and so null.
    ProcessHistory[] processHistory = ProcessHistoryInternal.Finder.findLatestRuns(type, 1);
    if (processHistory.length == 1)
    {
      return processHistory[0].getStartDate();
    }
    return null;
  }

  public Boolean batchProcessLastRunWasOk(BatchProcessType type)
  {
    // Returns null rather than false when no run exists, so a type that never ran differs from one
    // whose last run failed.
    ProcessHistory[] processHistory = ProcessHistoryInternal.Finder.findLatestRuns(type, 1);
    if (processHistory.length == 1)
    {
      return processHistory[0].isRanToCompletion();
    }
    return null;
  }

  public Boolean batchProcessLastRunWasOk(String type)
  {
    BatchProcessType processType = BatchProcessType.getTypeKey(type);
    ArgCheck.nonNull(processType, "type");

    return batchProcessLastRunWasOk(processType);
  }

  /**
   * Start a schedule for a particular batch process type
   *
   * @param type     batch process type
   * @param schedule cron line defining the schedule
   */
  public String startSchedule(String type, String schedule)
  {
        // Schedule methods pass straight to the scheduler; this class does not check the cron
        // string.
        BatchProcessType processType = BatchProcessType.getTypeKey(type);
        ArgCheck.nonNull(processType, "type");

    return startSchedule(processType, schedule);
  }

  public String startSchedule(BatchProcessType type, String schedule)
  {
    return PLDependencies.getQuartzScheduler().startSchedule(type, schedule);
  }

  public String getSchedule(BatchProcessType type)
  {
    return PLDependencies.getQuartzScheduler().getSchedule(type);

  }

  public String getSchedule(String type)
  {
    BatchProcessType processType = BatchProcessType.getTypeKey(type);
    ArgCheck.nonNull(processType, "type");

    return PLDependencies.getQuartzScheduler().getSchedule(processType);
  }


  public String startSchedule(String type)
  {
    BatchProcessType processType = BatchProcessType.getTypeKey(type);
    ArgCheck.nonNull(processType, "type");

    return startSchedule(processType);

  }

  public String startSchedule(BatchProcessType type)
  {
    return PLDependencies.getQuartzScheduler().startSchedule(type);
  }

  public String stopSchedule(String type)
  {
    BatchProcessType processType = BatchProcessType.getTypeKey(type);
    ArgCheck.nonNull(processType, "type");

    return stopSchedule(processType);

  }

  public String stopSchedule(BatchProcessType type)
  {
    return PLDependencies.getQuartzScheduler().stopSchedule(type);
  }

  public String batchProcessSchedule(String type)
  {
    BatchProcessType processType = BatchProcessType.getTypeKey(type);
    ArgCheck.nonNull(processType, "type");
    return batchProcessSchedule(processType);

  }

  public String batchProcessSchedule(BatchProcessType type)
  {
    return PLDependencies.getQuartzScheduler().getSchedule(type);
  }

  public ProcessStatus batchProcessStatus(ProcessID pid)
  {
    // The type passed on is null, so an unknown PID with no history yields null rather than a
    // "Never started" status.
    ProcessHistory history = _processTableManager.getProcessHistory(pid);
    BatchProcess process = _processTable.getProcessByPID(pid);

    return getLatestProcessStatus(history, process, null);
  }

  public Date getNextRun(String type)
  {
    BatchProcessType processType = BatchProcessType.getTypeKey(type);
    ArgCheck.nonNull(processType, "type");

    return getNextRun(processType);
  }

  public Date getNextRun(BatchProcessType type)
  {
    return PLDependencies.getQuartzScheduler().getEarliestNextExecution(type);
  }

  public void terminateAllProcesses()
  {
    // A zero limit means no timer, so each thread is joined until it dies.
    terminateAllProcesses(0);
  }

  public void terminateAllProcesses(long millis)
  {
    // request termination from every process. don't use the timer for
    // this part, because this part is just sending the request, though we
    // clearly need to respect the timer when we start joining threads.
    Iterator it = _processTable.getProcessIterator();
    // The loop walks a snapshot of the table. All requests go out before any joining, so runs can
    // wind down in parallel.
    while (it.hasNext())
    {
      BatchProcess bp = (BatchProcess) it.next();
      requestTermination(bp);
    }

    // wait for our threads to exit (or too much time to pass)
    it = _processTable.getThreadIterator();
    long joinTimeout = 0L;
    Timer timer = null;
    // The timer starts only after every request is sent, and it is one budget for all threads, not
    // per thread.
    if (millis != 0L)
    {
      timer = new Timer(millis);
      timer.start();
    }
    while (it.hasNext())
    {
      Thread t = (Thread) it.next();
      // This loops because a join can end early through interruption, which is swallowed below.
      // With a timer, each join waits at most the time left. Once none is left, the loop breaks,
      // the thread is logged as still alive, and each later live thread is skipped and logged the
      // same way.
      while (t.isAlive())
      {
        if (timer != null)
        {
          // if we're doing joins that respect the timer, then ensure we
          // are not out of time before joining.
          long timeRemaining = timer.timeRemaining();
          if (timeRemaining == 0L)
          {
            break;
          }
          joinTimeout = timeRemaining;
          BATCH_LOGGER.info("Waiting at most " + timeRemaining + "ms for batch process thread " + t + " to terminate.");
        }
        else
        {
          BATCH_LOGGER.info("Waiting for batch process thread " + t + " to terminate.");
        }

        try
        {
          // a joinTimeout of 0 waits until the thread dies
          t.join(joinTimeout);
        }
        catch (InterruptedException ignore)
        {
        }
      }

      if (t.isAlive())
      {
        BATCH_LOGGER.warn("Timeout expired while waiting for batch process thread " + t + " to terminate.");
      }
    }

    // clear dead threads from the table.
    _processTable.reapThreads();
  }

  public boolean processExists(ProcessID pid)
  {
    // True when the PID is live now or has a history row.
    boolean retVal = true;
    BatchProcess process = _processTable.getProcessByPID(pid);
    if (process == null)
    {
      retVal = _processTableManager.getProcessHistory(pid) != null;
    }
    return retVal;
  }

  private void processCompleted(final BatchProcess process,
                                final ProcessHistory processHistory,
                                final boolean success,
                                final int numOps,
                                final int failedOps,
                                final String failureReason)
  {
    if (success)
    {
      if (BATCH_LOGGER.isTraceEnabled())
      {
        BATCH_LOGGER.trace("Batch process " + process.getType() + " ran to completion, " +
          "completing " + numOps + " operation" + (numOps == 1 ? "" : "s"));
      }
    }
    else
    {
      if (BATCH_LOGGER.isTraceEnabled())
      {
        BATCH_LOGGER.trace("Batch process " + process.getType() + " failed to complete: " + failureReason);
      }
    }

    // Completion is recorded on the ProfilerBackground executor while the batch thread waits.
    // Removal from the table sits in the task's finally, so a failed history write still frees the
    // type to start again.
    Future<?> recordProcessCompletionTask = ProfilerBackground.getExecutor().submit(new Runnable()
    {
      public void run()
      {
        try
        {
          _processTableManager.recordProcessCompletion(processHistory, success, numOps, failedOps, failureReason);
        }
        finally
        {
          // Even if we fail to record in the process history table, at
          // least remove it from the _processTable (to allow a restart).
          _processTable.removeBatchProcess(process);
        }
      }
    });

    try
    {
      // Blocks until recording finishes. An interrupt is swallowed and the method returns at once,
      // while the task still runs and removes the entry. A failure inside the task is logged with
      // its cause.
      recordProcessCompletionTask.get();
    }
    catch (InterruptedException e)
    {
    }
    catch (ExecutionException e)
    {
      BATCH_LOGGER.error("Exception occurred recording process completion of batch process " + process.getType(), e.getCause());
    }
  }

  @Override
  protected void doStart() throws Exception
  {
    BATCH_LOGGER.info(PLDisplayKeys.Java_BatchProcessManager_Starting.localize());

    // Closes as failed any history row still lacking a complete date, before reporting the manager
    // started.
    failProcessesThatDidntComplete();

    BATCH_LOGGER.info(PLDisplayKeys.Java_BatchProcessManager_Started.localize());
  }

  @Override
  protected void doStop() throws Exception
  {
    BATCH_LOGGER.info(PLDisplayKeys.Java_BatchProcessManager_Stopping.localize());

    // 5 * 60 * 1000 = 300000 ms, shared across all run threads during shutdown.
    final long timeout = 5 * 60 * 1000;   // 5 minutes.
    terminateAllProcesses(timeout);

    BATCH_LOGGER.info(PLDisplayKeys.Java_BatchProcessManager_Stopped.localize());
  }

  /**
   * Finds every history row with a null complete date and loads each into one new bundle. Each is
   * marked not completed, with a fixed reason and the current system time, and the bundle is
   * committed once. With no such rows, the loop is skipped.
   */
  static void failProcessesThatDidntComplete()
  {
    Query q = new QueryImpl(ProcessHistory.TYPE.get());
    q.getPrimaryTableObject().getRestriction()
      .compareEquals(ProcessHistory.COMPLETEDATE_PROP.get(), null, true);

    Bundle bundle = new EntityBundleImpl();

    for (Object o : q.getProcessor())
    {
      ProcessHistory processHistory = (ProcessHistory) o;
      processHistory = (ProcessHistory) bundle.loadBean(processHistory.getID());
      processHistory.setRanToCompletion(false);
      processHistory.setFailureReason("Process did not complete");
      processHistory.setCompleteDate(PLDependencies.getSystemClock().getDateTime());
    }

    bundle.commit();
  }

  /**
   * The table is a plain list scanned in order. Every method locks the table, and the iterators
   * return copies, so callers can walk them while entries are added or removed.
   */
  private static class ProcessTable
  {
    LinkedList<ProcessTableEntry> _entryList = new LinkedList<ProcessTableEntry>();

    public synchronized BatchProcess getProcessByType(BatchProcessType type)
    {
      for (ProcessTableEntry entry : _entryList)
      {
        // The first match wins; entries are kept in insertion order, so the oldest live run of a
        // type is returned.
        if (entry.process.getType().equals(type)) 
        {
          return entry.process;
        }
      }
      return null;
    }

    public synchronized BatchProcess getProcessByPID(ProcessID pid)
    {
      for (ProcessTableEntry entry : _entryList)
      {
        if (entry.pid.equals(pid)) 
        {
          return entry.process;
        }
      }
      return null;
    }

    public synchronized ProcessID getPIDForProcess(BatchProcess process)
    {
      for (ProcessTableEntry entry : _entryList)
      {
        if (entry.process == process)
        {
          return entry.pid;
        }
      }
      return null;
    }

    /**
     * Matches by identity and removes only that entry. It throws if the process is not registered,
     * and that exception surfaces through the completion task's Future.
     */
    public synchronized void removeBatchProcess(BatchProcess process)
    {
      for (ProcessTableEntry entry : _entryList)
      {
        if (entry.process == process)
        {
          _entryList.remove(entry);
          // Returning right after removal stops the for-each before it touches the modified list,
          // which would otherwise throw ConcurrentModificationException.
          return;
        }
      }
      throw new IllegalStateException("No process to remove");
    }

    public synchronized void addBatchProcess(BatchProcess process, ProcessID pid, Thread thread)
    {
      ArgCheck.nonNull(process, "process");
      ArgCheck.nonNull(pid, "pid");
      ArgCheck.nonNull(thread, "thread");

      ProcessTableEntry entry = new ProcessTableEntry(process, pid, thread);
      _entryList.add(entry);
    }

    public synchronized Iterator<BatchProcess> getProcessIterator()
    {
      ArrayList<BatchProcess> list = new ArrayList<BatchProcess>(_entryList.size());
      for (ProcessTableEntry entry : _entryList)
      {
        list.add(entry.process);
      }
      return Collections.unmodifiableList(list).iterator();
    }

    public synchronized Iterator<Thread> getThreadIterator()
    {
      ArrayList<Thread> list = new ArrayList<Thread>(_entryList.size());
      for (ProcessTableEntry entry : _entryList)
      {
        list.add(entry.thread);
      }
      return Collections.unmodifiableList(list).iterator();
    }

    /**
     * Removes each entry whose thread is not alive, using the iterator's own remove so the walk
     * stays valid.
     */
    public synchronized void reapThreads()
    {
      Iterator<ProcessTableEntry> itr = _entryList.iterator();
      while (itr.hasNext())
      {
        ProcessTableEntry entry = itr.next();
        if (!entry.thread.isAlive())
        {
          itr.remove();
        }
      }
    }

    /**
     * Ties one process to its ID and thread; the fields are final and set once.
     */
    private static class ProcessTableEntry
    {
      final BatchProcess process;
      final ProcessID pid;
      final Thread thread;

      public ProcessTableEntry(BatchProcess process, ProcessID pid, Thread thread)
      {
        this.process = process;
        this.pid = pid;
        this.thread = thread;
      }
    }
  }

}
