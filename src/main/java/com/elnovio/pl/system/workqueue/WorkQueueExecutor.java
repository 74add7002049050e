/*
 * Runs a work queue's workers on a caller-supplied thread pool as a Guava service that starts
 * itself on construction. addWorker registers a Worker in a shared set, capped by the configured
 * instance count, before handing it to the pool. workerFinished later drops a worker from that set
 * and counts those that ran. Stopping cancels every registered worker, and the service reaches
 * stopped only when the set empties. Start and stop are also recorded on an
 * InstrumentedWorkExecutor entity committed in its own bundle, and the wait methods block on the
 * worker set's monitor until it changes.
 */
package com.elnovio.pl.system.workqueue;

import com.google.common.base.Stopwatch;
import com.google.common.collect.Lists;
import com.google.common.util.concurrent.AbstractService;
import com.google.common.util.concurrent.Service;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.system.workqueue.config.WorkQueueConfig;

import gw.pl.persistence.core.Bundle;
import gw.pl.profiler.entity.ProfilerConfig;
import gw.pl.workqueue.entity.InstrumentedWorkExecutor;

import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import org.slf4j.Logger;

/**
 * Executor has the following responsibilities:
 * <ul>
 *     <li>start/stop of queue processing</li>
 *     <li>creation of the workers</li>
 * </ul>
 *
 * Executor is a guava {@link Service}. It has the following internal configuration:
 * <ul>
 *     <li>thread pool used for running {@link Worker}s</li>
 *     <li>active workers</li>
 * </ul>
 *
 * Executor has a set of active workers, this set is synchronized. It has methods for checking the
 * current status of the executor (running, stopping, stopped), and can wait till all workers finish or until at least one worker completes running.
 * <br>
 *
 * When executor is stopped, {@link Worker#cancel()} is called on all active workers; the executor becomes
 * stopped once the last of them finishes.
 */
public class WorkQueueExecutor extends AbstractService {

  protected final static Logger logger = PLLoggerCategory.WORK_QUEUE_EXECUTOR;
  protected static final Logger instrumentedLog  = PLLoggerCategory.WORK_QUEUE_INSTRUMENTED;

  private final ThreadPoolExecutor _executorService;
  private final DistributedWorkerManager _manger;
  private final WorkQueue _workQueue;
  private final WorkQueueConfig _config;
  /**
   * Gives each new controller a distinct sequence number, starting at 0 and rising by one per
   * createController call.
   */
  private final AtomicInteger _taskSeqNumber = new AtomicInteger(0);
  private final ProfilerConfig _profilerConfig;

  /**
   * Replaced by registerStart and registerStop and read by createController; volatile makes each
   * replacement visible to other threads.
   */
  private volatile InstrumentedWorkExecutor _instrumentation;

  /**
   * Workers registered but not yet reported finished; its monitor also guards addWorker's size
   * check and is what the wait methods block on.
   */
  private final Set<Worker> _workers = Collections.synchronizedSet(new HashSet());
  /**
   * Counts only workers reported with ran set to true; it is never reset, so it only grows.
   */
  private final AtomicLong _workersCompleted = new AtomicLong(0);

  public WorkQueueExecutor(ThreadPoolExecutor executorService, WorkQueue workQueue, WorkQueueConfig config, DistributedWorkerManager manager, ProfilerConfig profilerConfig) {
    // With AbortPolicy, execute throws RejectedExecutionException when the pool cannot take a
    // worker, which is the failure addWorker catches to undo the registration.
    if (!ThreadPoolExecutor.AbortPolicy.class.isInstance(executorService.getRejectedExecutionHandler())) {
      throw new IllegalArgumentException("Thread pool must have a ThreadPoolExecutor.AbortPolicy set as a rejection policy");
    }
    _workQueue = workQueue;
    _config = config;
    _executorService = executorService;
    _manger = manager;
    _profilerConfig = profilerConfig;
    // start runs doStart, so the executor is already running, with its start recorded, once the
    // constructor returns.
    this.start();
  }


  @Override
  protected void doStart() {
    logger.debug("WQE " + _workQueue.getQueueName() + " start");
    registerStart();
    notifyStarted();
  }

  @Override
  protected void doStop() {
    // Snapshot taken first so cancelling does not iterate the live set while workers remove
    // themselves from it.
    final Worker[] currentWorkersArray = _workers.toArray(new Worker[0]);
    logger.info("WQE " + _workQueue.getQueueName() + " stop, " + currentWorkersArray.length + " workers are active");

    registerStop();

    // With no workers, workerFinished would never be called to complete the stop, so it completes
    // here; otherwise the last worker to finish completes it.
    if (currentWorkersArray.length == 0) {
      notifyStopped();
      logger.info("WQE " + _workQueue.getQueueName() + " stopped");
    }
    for (Worker worker : currentWorkersArray) {
      worker.cancel();
    }
  }

  public boolean addWorker() {
    if (!isRunning()) {
      return false;
    }

    int workersCount;
    Worker runnable;
    // Size check and insert share one lock so concurrent callers cannot exceed the limit; with 3
    // instances and 3 workers registered the call returns false.
    synchronized (_workers) {
      workersCount = _workers.size();
      // Don't grow the number of workers if we're at the maximum
      if (workersCount >= _config.getInstances()) {
        return false;
      }

      runnable = createWorker();
      _workers.add(runnable);
      // Wakes threads blocked in the wait methods so they re-check their condition.
      _workers.notifyAll();
    }

    try {
      logger.debug("WQE " + _workQueue.getQueueName() + " adding new worker to the pool, " + workersCount + " workers are active");
      // Submitted outside the lock, so a slow or failing submit does not hold up workerFinished or
      // other addWorker calls.
      _executorService.execute(runnable);
      return true;
    } catch (Throwable e) {
        if (e instanceof RejectedExecutionException) {
            logger.debug("WQE " + _workQueue.getQueueName() + " thread pool rejected the worker, " + workersCount + " workers are active");
        } else {
          logger.error("WQE " + _workQueue.getQueueName() + " error during initialization of Worker", e);
        }
    }

    // Also remove from the list
    workerFinished(runnable, false);
    return false;
  }

  protected DistributedWorkerController createController() {
    // getAndIncrement hands 0 to the first controller, 1 to the next, and so on.
    return _manger.createWorkerController(_workQueue, _config, _instrumentation, _taskSeqNumber.getAndIncrement());
  }

  protected WorkQueueProfiler createProfiler(DistributedWorkerController controller) {
    return new WorkQueueProfiler(controller, _profilerConfig);
  }

  protected Worker createWorker() {
    return new Worker(this, false);
  }

  void workerFinished(Worker worker, boolean ran) {
    // Only count a worker as finished once
    int workersCount;
    synchronized (_workers) {
      // A worker absent from the set, such as one already reported, is ignored, so repeated calls
      // neither double-count nor trigger stopping again.
      if (!_workers.remove(worker)) {
        return; // nothing to do
      }
      
      if (ran)
        _workersCompleted.incrementAndGet();
      workersCount = _workers.size();
      _workers.notifyAll();
    }
    logger.debug("WQE " + _workQueue.getQueueName() + " worker finished, " + workersCount + " workers are active");

    // The last worker leaving while the service is STOPPING finishes the stop begun in doStop;
    // reaching zero in any other state changes nothing.
    if (workersCount == 0) {
      if (this.state() == State.STOPPING) {
        notifyStopped();
        logger.info("WQE " + _workQueue.getQueueName() + " stopped");
      }
    }
  }

  public WorkQueueConfig getConfig() {
    return _config;
  }

  public WorkQueue getWorkQueue() {
    return _workQueue;
  }

  /**
   * Returns true at once if the set is empty, and false once milis have elapsed with workers still
   * registered.
   */
  public boolean waitTillNoWorkersRunning(long milis) throws InterruptedException {
    Stopwatch stopwatch = new Stopwatch();
    stopwatch.start();
    synchronized (_workers) {
      while (_workers.size() != 0) {
        long remaining = milis - stopwatch.elapsedMillis();
        // Must return before waiting, because wait(0) would block with no timeout.
        if (remaining <= 0) {
          return false;
        }
        _workers.wait(remaining);
      }
    }
    return true;
  }

  public boolean waitTillAtLeastOneWorkerRan(long milis) throws InterruptedException {
    // Deadline in nanoseconds: 250 ms becomes 250,000,000 ns added to the current nanoTime.
    long expiration = System.nanoTime() + (milis * 1000000);
    synchronized (_workers) {
      // Since the counter is never reset, once any worker has run this returns true without
      // waiting.
      while (_workersCompleted.get() == 0) {
        // Integer division truncates, so with 0.6 ms left remaining is 0 and the method returns
        // false rather than waiting.
        long remaining = (expiration - System.nanoTime()) / 1000000;
        if (remaining <= 0) {
          return false;
        }
        _workers.wait(remaining);
      }
    }
    return true;
  }

  public List<StackTraceElement[]> getWorkersStackTraces() {
      // toArray on the synchronized set copies under its lock; the stack traces are then gathered
      // outside it.
      final Worker[] currentWorkersArray = _workers.toArray(new Worker[0]);
      final List<StackTraceElement[]> stacks = Lists.newArrayList();
      for (int i = 0; i < currentWorkersArray.length; i++) {
          stacks.add(currentWorkersArray[i].getStackTrace());
      }
      return stacks;
  }
    
  public void logWorkersStackTraces(final String message) {
      final String newLine = String.format("%n");
      final StringBuilder logMessage = new StringBuilder();
      // Workers are numbered in snapshot order, which follows the hash set and need not match
      // between calls.
      int i = 0;
      for (StackTraceElement[] stacks : getWorkersStackTraces()) {
          logMessage.append("**** Start of the stack trace for worker " + i + ":" + newLine);
          for (StackTraceElement stackElement : stacks) {
              logMessage.append("\t" + stackElement + newLine);
          }
          logMessage.append("**** End of the stack trace for worker " + i + "." + newLine);
          i++;
      }
      logger.
         info("WQE " + _workQueue.getQueueName() + ", " + message + ", workers' stack traces:" + newLine + logMessage);
  }


  /**
   * Workers removed after a rejected or failed submission are not included.
   */
  public long getNumberOfExecutedWorkers() {
    return _workersCompleted.get();
  }

  public int getNumberOfCurrentWorkers() {
      return _workers.size();
  }

  public boolean isStopping() {
    return this.state() == Service.State.STOPPING;
  }

  public boolean isStopped() {
    // Also true once the thread pool has terminated, even if this service is still running.
    return _executorService.isTerminated() || this.state() == State.TERMINATED || this.state() == State.FAILED;
  }

  //
  // Instrumentation
  //

    protected void registerStart() {
    // A failure anywhere here, including the commit, leaves the service starting normally.
    try {
        // Its own bundle is committed at once, so the start record does not depend on any worker's
        // transaction.
        final Bundle bundle = new EntityBundleImpl();
        this._instrumentation = InstrumentedWorkExecutor.TYPE.newInstance(bundle);
        this._instrumentation.setAppServerName(PLDependencies.getEnvironment().getServerId());
        this._instrumentation.setWorkQueueID(_workQueue.getQueueType());
        this._instrumentation.setMaxNumberOfWorkers(_config.getInstances());

        final Date dbNow = PLDependencies.getSystemClock().getDateTime();
        this._instrumentation.setStartTime(dbNow);

        bundle.commit();
        if (instrumentedLog.isTraceEnabled()) {
            instrumentedLog.trace("WQE - start.  Committed.  Instrumented work executor=" + this._instrumentation.getID());
        }
    } catch (Throwable e) {
      //do not propagate instrumentation exception, log error and continue
      logger.error("WQE " + _workQueue.getQueueName() + " - error during updating instrumentation entities.", e);
    }
  }

    protected void registerStop() {
    try {
        final Bundle bundle = new EntityBundleImpl();
        // Adds the bean created at start to a fresh bundle so it can be modified; the field then
        // holds the bean returned by add.
        this._instrumentation = bundle.add(this._instrumentation);
        this._instrumentation.setEndTime(PLDependencies.getSystemClock().getDateTime());

        bundle.commit();
        if (instrumentedLog.isTraceEnabled()) {
            instrumentedLog.trace("WQE - shutdown.  Committed.  Instrumented work executor=" + this._instrumentation.getID());
        }
    } catch (Throwable e) {
      //do not propagate instrumentation exception, log error and continue
      logger.error("WQE " + _workQueue.getQueueName() + " - error during updating instrumentation entities.", e);
    }
  }
}
