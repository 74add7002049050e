/*
 * Database exception with a message and cause that reports itself as a deadlock or lock timeout.
 */
package com.elnovio.pl.system.exception;

public class DBLockTimeoutException extends DBException {
  public DBLockTimeoutException(String message, Throwable except) {
    super(message, except);
  }

  public boolean isDeadlockOrLockTimeOutException() {
    return true;
  }
}
