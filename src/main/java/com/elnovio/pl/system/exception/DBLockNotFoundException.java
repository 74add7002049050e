/*
 * Database exception built from a message alone that reports itself as a deadlock or lock timeout.
 */
package com.elnovio.pl.system.exception;

public class DBLockNotFoundException extends DBException {
  public DBLockNotFoundException(String message) {
    super(message);
  }

  public boolean isDeadlockOrLockTimeOutException() {
    return true;
  }
}
