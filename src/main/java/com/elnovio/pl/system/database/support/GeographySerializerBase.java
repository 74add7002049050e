/*
 * Checks a SpatialPolygon's validity on a background daemon thread while the calling thread blocks
 * until that check ends, then returns the polygon's isValid result. validate skips the thread when
 * the polygon is already validated. Otherwise a GeographyValidatorRunnable is wrapped for the
 * profiler and run on the shared pool, and its lock and condition hand completion back to the
 * waiting caller.
 */
package com.elnovio.pl.system.database.support;

import com.elnovio.commons.profiler.Profiler;
import com.elnovio.pl.system.database.datamodel.spatial.SpatialPolygonAccessor;

import gw.api.database.spatial.SpatialPolygon;
import gw.api.profiler.ProfilerTag;
import gw.api.system.PLLoggerCategory;
import gw.pl.util.ExceptionUtil;
import gw.pl.util.GWRunnable;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

abstract class GeographySerializerBase {

  private static final String THREAD_NAME = "Spatial Geography Validator";
  private static final ProfilerTag SPATIAL_GEOGRAPHY_VALIDATOR_TAG = new ProfilerTag("SpatialGeographyValidator");

  /**
   * With an unbounded LinkedBlockingQueue, a ThreadPoolExecutor never grows past its core size, so
   * tasks run one at a time on a single worker and the rest queue.
   */
  private static Executor THREAD_POOL = new ThreadPoolExecutor(1, 5, 0L,  TimeUnit.MILLISECONDS,
      new LinkedBlockingQueue<Runnable>(),
      new ThreadFactory() {
        public Thread newThread(final Runnable r) {
          Thread t = new Thread(r, THREAD_NAME) {
            public void run() {
              try {
                // Anything escaping a task ends up here and is logged under SERVER_DATABASE rather
                // than reaching the default uncaught-exception handler.
                super.run();
              } catch (Throwable t) {
                PLLoggerCategory.SERVER_DATABASE.error("Unexpected error while validating Spatial Geography: " + t.getMessage(), t);
              }
            }
          };
          // Daemon threads do not keep the JVM alive at shutdown.
          t.setDaemon(true);
          return t;
        }
      });

  private static class GeographyValidatorRunnable implements GWRunnable {

    private final ReentrantLock _lock = new ReentrantLock();
    private final Condition _condition = _lock.newCondition();
    private final SpatialPolygon _spatialPolygon;
    /**
     * Guarded by _lock. It is set once by run, even on failure, so the waiter is never left
     * waiting for a signal that never comes.
     */
    private boolean _done;

    public GeographyValidatorRunnable(SpatialPolygon spatialPolygon) {
      _spatialPolygon = spatialPolygon;
    }

    public void waitForValidation() {

      try {
        _lock.lock();

        // The loop re-checks both conditions under the lock. This covers spurious wake-ups and a
        // signal sent before the caller started waiting.
        while (!_done && !SpatialPolygonAccessor.FRIEND_ACCESS.access().hasBeenValidated(_spatialPolygon)) {
          _condition.await();
        }

      } catch (InterruptedException e) {
        throw new RuntimeException(e);
      } finally {
        _lock.unlock();
      }

    }

    @Override
    public void run() throws Exception {
      try {
        _spatialPolygon.isValid();
      } finally {
        try {
          _lock.lock();
          _done = true;
          _condition.signalAll();
        } finally {
          _lock.unlock();
        }
      }
    }
  }

  protected static boolean validate(final SpatialPolygon spatialPolygon) {
    SpatialPolygonAccessor.FriendAccess friendProxy = SpatialPolygonAccessor.FRIEND_ACCESS.access();

    // A polygon that is already validated is answered on the caller's thread, with no thread
    // hand-off.
    if (friendProxy.hasBeenValidated(spatialPolygon)) {
      return spatialPolygon.isValid();
    }

    GeographyValidatorRunnable validatorRunnable = new GeographyValidatorRunnable(spatialPolygon);
    final GWRunnable runnable = Profiler.createPotentiallyProfiledRunnable(SPATIAL_GEOGRAPHY_VALIDATOR_TAG, spatialPolygon.toString(), validatorRunnable);

    THREAD_POOL.execute(new Runnable() {
      public void run() {
        try {
          runnable.run();
        } catch (Exception e) {
          // GWRunnable.run may throw checked exceptions, which Runnable cannot declare, so they
          // are rethrown unchecked and get logged by the worker thread.
          ExceptionUtil.throwUnchecked(e);
        }
      }
    });

    // This blocks until the polygon is validated or run() has finished, even if it failed.
    validatorRunnable.waitForValidation();

    // The result is read on the caller's thread after the wait.
    return spatialPolygon.isValid();
  }

}
