/*
 * Runs one operation as a given user: the constructor creates an authenticated service token for
 * the user id, and run() removes that token once the operation ends, whether it succeeds or
 * throws.
 */
package com.elnovio.pl.system.transaction;

import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.service.context.ServiceToken;

import gw.pl.persistence.core.Key;
import gw.pl.util.GWRunnable;

public class ScopedUserTransaction extends UserTransaction {

  private GWRunnable _operation;

  /**
   * Uses a fresh bundle with default commit options.
   */
  public ScopedUserTransaction(Key userId, GWRunnable operation) {
    this(makeBundle(), userId, operation);
  }

  public ScopedUserTransaction(EntityBundleImpl bundle, Key userId, GWRunnable operation) {
    super(bundle, login(userId));

    if (operation == null) {
      throw new NullPointerException("Expected non-null operation");
    }

    _operation = operation;
  }

  private static EntityBundleImpl makeBundle() {
    EntityBundleImpl bundle = new EntityBundleImpl();
    bundle.setCommitOptions(new CommitOptions());
    return bundle;
  }

  /**
   * Final so subclasses cannot skip the logout; the operation's exception still propagates after
   * the token is removed.
   */
  public final void run() throws Exception {
    try {
      _operation.run();
    } finally {
      logout();
    }
  }

  private static ServiceToken login(Key userId) {
    return PLDependencies.getServiceTokenManager().createAuthenticatedToken(userId);
  }

  private void logout() {
    PLDependencies.getServiceTokenManager().removeToken(getServiceToken());
  }
}
