package com.elnovio.pl.system.workqueue;

import com.google.common.util.concurrent.AbstractService;
import com.google.common.util.concurrent.Service;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.system.transaction.ConnectionHandlerFactory;

import org.slf4j.Logger;

/**
 * Thread that does work off a single work queue executor. It keeps checking out and
 * processing work items for as long as it is running and work is found, asking the
 * executor for an additional worker when more work remains.
 *
 */
public class Worker extends AbstractService implements Runnable
{

  protected static Logger _log = PLLoggerCategory.WORK_QUEUE_WORKER;

  private final WorkQueueExecutor _executor;
  private volatile Thread _runsInThread;
  private final boolean _interruptThread;
  private boolean _reservedConnection = false;

  protected Worker(WorkQueueExecutor executor, boolean interruptThread){
    _executor = executor;
    _interruptThread = interruptThread;
  }


  /**
   * Primary worker loop. Starts the service, reserves a connection and processes work
   * while running; afterwards releases the connection and reports to the executor.
   */
  @Override
  public void run()
  {
    try
    {
      try
      {
        start();
        if (isRunning())
        {
          ensureConnectionLoaded();
          actuallyRun();
        }
      }
      finally
      {
        // Freed before the executor is told, so the connection is not held after the worker counts
        // as finished.
        ensureConnectionFree();
        // Runs even when start() or processing throws, so the executor always learns that this
        // worker has ended.
        _executor.workerFinished(this, true);
        notifyStopped();
      }
    }
    catch (Throwable t)
    {
      _log.error("Exception in " + _executor.getWorkQueue().getQueueName() + " worker", t);
    }
  }

  protected void doStart() {
    _runsInThread = Thread.currentThread();
    notifyStarted();
  }

  protected void doStop() {
    if ( _interruptThread ) {
      // Only when configured. Interrupting wakes a worker that is sleeping in maybeThrottle or
      // blocked on I/O.
      _runsInThread.interrupt();
    }
  }

  public void cancel() {
    stop();
    // Reports to the executor here only if the stop has already reached TERMINATED. Otherwise the
    // finally block in run() reports it.
    if ( state() == Service.State.TERMINATED ) {
      _executor.workerFinished( this, false );
    }
  }

  public StackTraceElement[] getStackTrace()
  {
    Thread t = _runsInThread;
    if ( t == null )
    {
      return new StackTraceElement[]{};
    }
    else
    {
      return t.getStackTrace();
    }
  }


  /**
   * Allows subclasses to actually execute their processing routines.
   */
  protected void actuallyRun()
  {
    while ( isRunning() ) {
      final DistributedWorkerController controller = _executor.createController();
      final WorkQueueProfiler profiler = _executor.createProfiler( controller );
      profiler.workerTaskStarted();
      try {
        // false means checkout failed, so the whole loop stops instead of trying again.
        if ( ! runTask( controller, profiler ) ) {
          break;
        }
      } finally {
        profiler.workerTaskCompleted();
      }
      maybeThrottle();
    }
  }

  private boolean runTask( DistributedWorkerController controller, WorkQueueProfiler profiler )
  {
    controller.start();
    try {
      if ( !controller.checkOutWorkItems() ) {
        // something happened; we need to bail out of our loop.
        return false;
      }
      // Asks for another worker whenever more work is left than this checkout took. This is how
      // parallelism grows with the backlog.
      if ( controller.isThereWorkRemaining() ) {
        // boost the parallelism count.
        _executor.addWorker();
      }

      // keep going until we find we're out of work.
      while ( controller.hasMoreWorkItems() ) {
        // Stops early when the service is stopping or an item asks for it, and still reports true
        // so the outer loop can decide from isRunning.
        if ( isRunning() && controller.processNextWorkItem( profiler ) ) {
          continue;
        } else {
          return true;
        }
      }
      return true;
    }
    finally {
      // Always releases the controller, whatever path runTask returns or throws on.
      controller.shutdown();
    }
  }

  private void maybeThrottle() {
    // If this worker needs to throttle itself, do so here
    try {
      long throttleInterval = _executor.getConfig().getThrottleInterval();
      Thread.sleep( throttleInterval );
    }
    catch ( InterruptedException ignore ) {}
  }

  /**
   * Reserves a connection from the connection factory, if we don't already have one.
   */
  private void ensureConnectionLoaded() {
    // Reserves at most once per worker, so a second call holds no extra connection.
    if ( ! _reservedConnection ) {
      ConnectionHandlerFactory.reserve();
      _reservedConnection = true;
    }
  }


  /**
   * Closes our reserved database connection, freeing it to be closed or consumed by others.
   */
  private void ensureConnectionFree() {
    if ( _reservedConnection ) {
      try {
        ConnectionHandlerFactory.release();
      }
      catch (Throwable t) {
        // failures while releasing are ignored
      }
      // Cleared even when release fails, so the reservation is never released twice.
      _reservedConnection = false;
    }
  }

}
