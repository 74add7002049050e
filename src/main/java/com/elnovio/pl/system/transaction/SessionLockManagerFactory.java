/*
 * Registers a factory whose lock manager is fetched from the transaction manager's current session
 * on each call, so locks follow the session rather than the factory.
 */
package com.elnovio.pl.system.transaction;

import com.elnovio.pl.system.dependency.ServerDependencies;

public class SessionLockManagerFactory implements DBLockManagerFactory {

  public static void init() {
    ServerDependencies.setLockManagerFactory(new SessionLockManagerFactory());
  }

  public DBLockManager getLockManager() {
    return ServerDependencies.getTransactionManager().getSession().getLockManager();
  }
}
