package com.elnovio.pl.system.transaction;

/**
 * Provides access to Locks.  The Locks available are those held in the current session.
 */
public interface DBLockManagerFactory {
  /**
   * Returns the lock manager of the current session, so locks acquired through it live only as
   * long as that session.
   */
  public DBLockManager getLockManager();
}
