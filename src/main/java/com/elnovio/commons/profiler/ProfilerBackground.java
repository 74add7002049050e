/*
 * Manages one static single-thread executor whose worker is a non-daemon thread named
 * ProfilerBackground. start creates it, stop drains it, and flushExecutor lets callers wait for
 * work already queued. Tasks run one at a time in submission order. The executor is null before
 * start and after stop, so getExecutor can return null, and flushExecutor needs start to have run.
 */
package com.elnovio.commons.profiler;

import gw.pl.logging.LoggerCategory;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Holds the single-threaded executor that runs the Profiler's background work.
 */
public class ProfilerBackground
{
  private static ThreadPoolExecutor executor;

  static void start()
  {
    // One core thread, one maximum thread and an unbounded LinkedBlockingQueue, so tasks queue
    // without a capacity limit and run strictly in order.
    executor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS,
            new LinkedBlockingQueue<Runnable>(), new ThreadFactory() {
      public Thread newThread(Runnable r) {
        return new ProfilerThread(r);
      }
    });
  }

  /**
   * shutdown lets queued tasks finish. The wait lasts up to 300 seconds before logging a warning,
   * and an interrupt ends it early. The field is cleared in finally either way.
   */
  static void stop() {
    int timeout = 300; // 5 minutes
    if (executor != null) {
      try {
        executor.shutdown();
        try {
          if (!executor.awaitTermination(timeout, TimeUnit.SECONDS)) {
            LoggerCategory.API.warn("Profiler background thread did not finish execution within " + timeout + " seconds.");
          }
        } catch (InterruptedException e) {
          // ignore
        }
      } finally {
        executor = null;
      }
    }
  }

  public static ThreadPoolExecutor getExecutor() {
    return executor;
  }

  /**
   * Blocks until all tasks queued on the background executor before this call have run.
   */
  public static void flushExecutor() {
    // A one-element array serves as both the monitor and a flag the anonymous task can set.
    // Because one thread takes tasks first in, first out, the marker runs only after every earlier
    // task. The loop guards against spurious wakeups, and an interrupt returns early.
    final boolean[] done = {false};
    executor.execute(new Runnable() {
      public void run() {
        synchronized(done) {
          done[0] = true;
          done.notifyAll();
        }
      }
    });
    synchronized(done) {
      try {
        while(!done[0])
          done.wait();
      } catch (InterruptedException ignored) {
        // ignore
      }
    }
  }

  public static boolean isInProfilerThread() {
    return Thread.currentThread() instanceof ProfilerThread;
  }

  ////////////////////////////////////////////////////////////////////////////
  // Inner classes
  ////////////////////////////////////////////////////////////////////////////
  private static class ProfilerThread extends Thread {

    private static final String PROFILER_THREAD_NAME = "ProfilerBackground";

    ProfilerThread(Runnable r) {
      super(r, PROFILER_THREAD_NAME);
      // Non-daemon, so the worker keeps the JVM alive until stop shuts the executor down.
      setDaemon(false);
    }

    /**
     * An exception escaping a task ends this worker's run and is logged here. The pool then starts
     * a replacement worker for later tasks.
     */
    public void run() {
      try {
        super.run();
      } catch (Throwable t) {
        LoggerCategory.PROFILER.error("Unexpected error while performing profiler operation: " + t.getMessage(), t);
      }
    }

  }
}
