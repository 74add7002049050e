package com.elnovio.pl.domain.assignment;

import com.elnovio.pl.system.dependency.ServerDependencies;
import com.elnovio.pl.system.exception.ConcurrentDataChangeException;
import com.elnovio.pl.system.exception.TransactionException;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.system.transaction.SystemServiceTransaction;

import gw.api.profiler.ProfilerTag;

public class RetriableTransactionInNewSession {
  private static final int CONCURRENCY_EXCEPTION_RETRY_MAX_WAIT_PERIOD = 10000;

  // This method has attempted to optimize retries.  It uses a random wait time so that transactions running in parallel
  // don't all end up repeating at the same time and ending up in a livelock scenario
  public void executeWithRetry(SystemServiceTransaction transaction) {
    // Only used in log messages; retryCount below counts down the attempts that remain.
    int maxRetryCount = transaction.getBundle().getCommitOptions().getMaxRetryCount(); // this is only informative, for logging
    int retryCount = maxRetryCount; // this is the count that reflects how many more times to retry
    // First wait is 50 ms plus a random jitter of up to 50 divided by the retry count, floored at
    // 5 ms; with 10 retries that is 50 to 54 ms.
    int retryPeriod = randomizeRetryPeriod( 50, retryCount );
    boolean loop = true;
    while (loop) {
      loop = false;
      try {
        runInNewSession( transaction );
      }
      catch (Exception ex) {
        //Only a ConcurrentDataChangeException, thrown directly or as the cause of another exception, is retried.
        //Any other failure is logged and not retried.
        if (ex instanceof ConcurrentDataChangeException ||
            ex.getCause() instanceof ConcurrentDataChangeException) {

          // A max retry count of 1 or less stops after the first failure.
          retryCount--;
          if (retryCount <= 0) {
            PLLoggerCategory.SERVER.warn( "Assignment failed, too many transaction retries (" + maxRetryCount + "), last exception:", ex );
            // loop is still false at this point, so continue ends the while loop and the exception
            // is only logged.
            continue; // this immediately check loop condition, which exits the loop
          }
          PLLoggerCategory.SERVER.warn( "Assignment failed, retrying with at most (" + retryCount+ ") attempts:", ex );
          loop = true;
          try {
            Thread.sleep( retryPeriod );  // continuously increase the random wait time (fewer retries left, likely more contention...)
            // Doubles the wait, capped at 10000 ms, then adds jitter; the jitter grows as
            // retryCount falls because period is divided by fewer remaining retries.
            retryPeriod = randomizeRetryPeriod( Math.min( retryPeriod * 2, CONCURRENCY_EXCEPTION_RETRY_MAX_WAIT_PERIOD ), retryCount );
          } catch ( InterruptedException ignored ) {
          }
        }
        else {
          // Exceptions that are not concurrency failures are logged and swallowed, so the caller
          // never sees them.
          PLLoggerCategory.ASSIGNMENT.error( "Assignment failure", ex );
        }
      }
    }
  }

  /**
   * A single attempt with no retry; any failure is logged and swallowed.
   */
  public void executeOnce(SystemServiceTransaction transaction) {
    try {
      runInNewSession( transaction );
    }
    catch (Exception ex) {
      PLLoggerCategory.ASSIGNMENT.error( "Assignment failure", ex );
    }
  }

  // Runs the transaction in its own session, in a joined thread if a session is already open.
  private void runInNewSession( SystemServiceTransaction transactionBlock ) throws TransactionException {
    if (ServerDependencies.getTransactionManager().isSessionOpen()) {
      ServerDependencies.getTransactionManager().executeInJoinedThread( transactionBlock, ProfilerTag.ROUND_ROBIN_GROUP_SELECTOR );
    }
    else {
      ServerDependencies.getTransactionManager().execute( transactionBlock );
    }
  }
  
  private int randomizeRetryPeriod(int period, int retryCountLeft) {
    // Floor of 5 keeps the jitter range positive when period is smaller than retryCountLeft.
    int randomizeAmount = Math.max( period / Math.max( retryCountLeft, 1 ), 5 );
    return period + gw.api.util.Math.random( randomizeAmount );
  }
  
}
