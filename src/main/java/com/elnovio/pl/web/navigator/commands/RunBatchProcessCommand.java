/*
 * Runs a batch process named by its type code from the quickjump box and blocks until it finishes
 * or a timeout passes. evaluate looks up the type and then takes one of two paths. Types with a
 * work queue have their work items written by a WorkQueueWriterBatchProcess and then worked off
 * through waitFor. Other types are started through the batch process manager and polled by
 * startProcessAndWaitTillFinished. A completion message is added only after either path returns,
 * while bad input and timeouts surface as UserDisplayableException.
 */
package com.elnovio.pl.web.navigator.commands;

import com.elnovio.commons.profiler.ProfilerBackground;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.exception.AlreadyRunningException;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.system.workqueue.DistributedWorkerManager;
import com.elnovio.pl.system.workqueue.WorkItemCreator;
import com.elnovio.pl.system.workqueue.WorkQueue;
import com.elnovio.pl.system.workqueue.WorkQueueExecutor;
import com.elnovio.pl.system.workqueue.WorkQueueTargetFinder;
import com.elnovio.pl.system.workqueue.WorkQueueWriterBatchProcess;
import com.elnovio.pl.web.controller.UserDisplayableException;
import com.elnovio.pl.web.navigation.Location;
import com.elnovio.pl.web.navigation.Navigator;

import gw.api.contact.AutocompleteResult;
import gw.api.system.PLConfigParameters;
import gw.api.tools.ProcessID;
import gw.api.util.LocationUtil;
import gw.pl.batchprocessing.typekey.BatchProcessType;
import gw.pl.util.StringUtil;

import java.io.Writer;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Quickjump command that runs a batch process and waits for it to finish.
 * Supports passing in arguments after the batch process type.
 */
public class RunBatchProcessCommand extends ProgressivelyDisclosedCommand {
  /**
   * Every batch process type key, read once in the constructor and matched against typed text for
   * suggestions.
   */
  private List _batchProcessTypes;
  /**
   * Milliseconds to wait on either path; 100000 is shown to the user as 100 seconds in the timeout
   * messages.
   */
  private static final long DEFAULT_TIMEOUT = 100000;

  public RunBatchProcessCommand(String displayName) {
    super(displayName);
    _batchProcessTypes = BatchProcessType.TYPE.get().getTypeKeys(true);
  }

  protected String getCommandDisplaySuffix() {
    return " batchProcessType";
  }

  /**
   * parsedString[1] is the partial type code typed after the command name, so it must be present.
   * Each cached code that starts with it, ignoring case, is offered as the command name, a space
   * and the full code; typing "ab" offers every code beginning with "ab" or "AB".
   */
  protected void addParameterSuggestions(String[] parsedString, List<AutocompleteResult> returnList, boolean isMidParameter) {
    String suggestionPrefix = getDisplayName() + " ";
    Iterator batchProcessTypeIterator = _batchProcessTypes.iterator();
    while (batchProcessTypeIterator.hasNext()) {
      BatchProcessType batchProcessType = (BatchProcessType) batchProcessTypeIterator.next();
      String code = batchProcessType.getCode();
      if (StringUtil.startsWithIgnoreCase(code, parsedString[1])) {
        String suggestionText = suggestionPrefix + code;
        AutocompleteResult autoCompleteResult = new AutocompleteResult(suggestionText, suggestionText, true);
        returnList.add(autoCompleteResult);
      }
    }
  }

  public void evaluate(String commandText, String[] args, Navigator navigator, Location topLocation, Writer out) {
    PLLoggerCategory.WORK_QUEUE.info("Executing RunBatchProcessCommand.");
    // args[0] must be the type code; any further arguments are passed on to the process or the
    // queue's finder.
    if ((args == null) || (args.length == 0)) {
      throw new UserDisplayableException(PLDisplayKeys.Web_QuickJump_RunBatchProcess_MustSpecifyBatchProcess.localize());
    }

    String code = args[0];
    try {
      BatchProcessType batchProcessType = BatchProcessType.getTypeKey(code);
      if (batchProcessType == null) {
        throw new UserDisplayableException(PLDisplayKeys.Web_QuickJump_RunBatchProcess_CouldNotFindBatchProcess.localize(code));
      }

      DistributedWorkerManager manager = PLDependencies.getDistributedWorkerManager();
      WorkQueue workQueue = manager.getWorkQueue(batchProcessType.getCode());
      if (workQueue == null) {
        //No work queue for this type, run it as a regular batch process
        try {
          // The cast hands over args as the varargs array itself; startProcessAndWaitTillFinished
          // then drops args[0], the type code.
          startProcessAndWaitTillFinished(batchProcessType, DEFAULT_TIMEOUT, (Object[])args);
        } catch (InterruptedException e) {
          throw new RuntimeException(e);
        } catch (AlreadyRunningException e) {
          throw new RuntimeException(e);
        }
      } else {
        // Refuses before any work items are written, so nothing is queued while the worker manager
        // is stopped.
        if (!manager.isStarted()) {
          throw new UserDisplayableException(PLDisplayKeys.Web_QuickJump_RunBatchProcess_WorkManagerStopped.localize());
        }
        // The finder receives every argument, type code included. writer.run() creates the work
        // items on this thread, so they all exist before waitFor starts a worker.
        WorkQueueTargetFinder finder = workQueue.getFinder(args);
        WorkItemCreator creator = workQueue.getWorkItemCreator();
        WorkQueueWriterBatchProcess writer = new WorkQueueWriterBatchProcess(workQueue.getQueueType(), finder, creator);
        try {
          writer.run();
        } catch (InterruptedException e) {
          throw new RuntimeException(e);
        }
        waitFor(workQueue, DEFAULT_TIMEOUT);
      }
      LocationUtil.addRequestScopedInfoMessage(PLDisplayKeys.Web_QuickJump_RunBatchProcess_BatchProcessCompleted.localize(code));
    }
    catch (IllegalArgumentException e) {
      throw new UserDisplayableException(e.getMessage());
    }

  }

  public boolean isPermitted() {
    // Only available in a development server mode with the internal debug tools parameter turned
    // on.
    return PLDependencies.getServerMode().isDev() && PLConfigParameters.EnableInternalDebugTools.getValue();
  }

  /**
   * Starts the queue, adds one worker and waits up to timeoutInMillis for no workers to be
   * running. The finally block stops the queue and waits for it to stop whether the wait
   * succeeded, timed out or threw; an interruption during that stop is dropped.
   */
  public static void waitFor(WorkQueue workQueue, long timeoutInMillis) {
    try {
      DistributedWorkerManager manager = PLDependencies.getDistributedWorkerManager();
      //start the queue
      manager.startQueue(workQueue);

      //add a worker to the queue's executor
      WorkQueueExecutor executor = manager.getExecutor(workQueue);
      executor.addWorker();
      try {
        if (!executor.waitTillNoWorkersRunning(timeoutInMillis)) {
          throw new UserDisplayableException(PLDisplayKeys.Web_QuickJump_RunBatchProcess_WorkersStillRunning.localize(timeoutInMillis / 1000));
        }
      } catch (InterruptedException e) {
        throw new RuntimeException("Thread was interrupted");
      }
      PLLoggerCategory.WORK_QUEUE.info("All workers have finished.");
    } finally {
      try {
        stopQueueAndWaitTillStopped(workQueue.getQueueName());
      } catch (InterruptedException e) {
        // ignored
      }
      ProfilerBackground.flushExecutor();
    }

  }

  public static void stopQueueAndWaitTillStopped(String queueName) throws InterruptedException {
    // Resolves the name through the manager, which throws for a queue name it does not recognise,
    // before stopping and waiting.
    WorkQueue workQueue = PLDependencies.getDistributedWorkerManager().getOrThrowIfInvalidQueueName(queueName);

    PLDependencies.getDistributedWorkerManager().stopQueue(workQueue);
    PLDependencies.getDistributedWorkerManager().waitUntilStopped(workQueue);
  }


  /**
   * args[0] is the type code and is left out of what the process receives, so args needs at least
   * one element. Status is polled every 100 ms until the process stops or the deadline passes;
   * 100000 ms means about 1000 polls. Status is read once more after the loop, so a process ending
   * right at the deadline is not reported as still running.
   */
  public static void startProcessAndWaitTillFinished(BatchProcessType batchProcessType, long timeOut, Object... args) throws InterruptedException, AlreadyRunningException {
    ProcessID pid = PLDependencies.getBatchProcessManager().startBatchProcess(batchProcessType, Arrays.copyOfRange(args, 1, args.length));
    long expiration = System.currentTimeMillis() + timeOut;
    long remaining = expiration - System.currentTimeMillis();
    while (PLDependencies.getBatchProcessManager().batchProcessStatus(pid).getRunning() && remaining > 0) {
      Thread.sleep(100);
      remaining = expiration - System.currentTimeMillis();
    }
    if (PLDependencies.getBatchProcessManager().batchProcessStatus(pid).getRunning()) {
      throw new UserDisplayableException(PLDisplayKeys.Web_QuickJump_RunBatchProcess_BatchProcessStillRunning.localize(timeOut / 1000));
    }

  }
}
