/*
 * Runs a TimeoutRunnable on a daemon thread and waits a bounded time. It returns true if the work
 * finished and false if it is still running, and the rethrow variants also throw whatever
 * runInternal threw.
 */
package com.elnovio.pl.system.util;

public class TimeoutUtil {

  /**
   * The value is in milliseconds, as passed to Thread.join, so the default waits ten seconds.
   */
  private static final int _defaultTimeout = 10000;

  public static boolean callWithTimeoutRethrowExceptions(TimeoutRunnable r) throws Throwable {
    return callWithTimeoutRethrowExceptions(r, _defaultTimeout);
  }

  public static boolean callWithTimeoutRethrowExceptions(TimeoutRunnable r, int timeout) throws Throwable {
    return callWithTimeout(r, timeout, true);
  }

  public static boolean callWithTimeout(TimeoutRunnable r) {
    return callWithTimeout(r, _defaultTimeout);
  }

  /**
   * A failure inside the work yields true here, so callers must check getThrowable themselves.
   */
  public static boolean callWithTimeout(TimeoutRunnable r, int timeout) {
    try {
      return callWithTimeout(r, timeout, false);
    }
    catch (Throwable t) {
      // Exception should have been caught inside of TimeoutRunnable
      return false;
    }
  }

  private static boolean callWithTimeout(TimeoutRunnable r, int timeout, boolean rethrowExceptions) throws Throwable {
    final Thread t = new Thread(r);
    // The thread is a daemon so a worker that never ends doesn't keep the JVM alive, and it keeps
    // running after a false return.
    t.setDaemon(true);
    t.start();
    try {
      // A timeout of 0 makes join wait without limit, and an interrupt just ends the wait early,
      // after which isAlive decides the result.
      t.join(timeout);
    }
    catch (InterruptedException e) {
      // ignore
    }
    if (t.isAlive()) {
      r.setTimedOut();
      return false;
    }
    if (rethrowExceptions) {
      if (r.getThrowable() != null) {
        throw r.getThrowable();
      }
    }
    return true;
  }
}
