package com.elnovio.pl.system.transaction;

import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.security.PermCheck;

import gw.pl.util.GWRunnable;

/**
 * A Transaction implementation that can be used in the bootstrap of a profit
 * center environment. There can be a chicken-and-egg problem, of course, when
 * trying to perform permission checks or other lookup operations. Using this
 * Transaction avoids the symptom by passing an already-set PermCheck object
 * to the permission-checking layers.
 */
public final class BootstrapTransaction extends com.elnovio.pl.system.transaction.Transaction {
  /**
   * Runs an operation with PermCheck set, so permission checks work before a user context is
   * available.
   */
  private GWRunnable _operation;

  public BootstrapTransaction(GWRunnable operation) {
    this(operation, makeBundle());
  }

  public BootstrapTransaction(GWRunnable operation, EntityBundleImpl bundle) {
    // No user token is passed.
    super(bundle, null);

    if (operation == null) {
      throw new NullPointerException("Expected non-null operation");
    }
    _operation = operation;
  }

  private static EntityBundleImpl makeBundle() {
    EntityBundleImpl bundle = new EntityBundleImpl();
    // A fresh bundle gets default commit options, for example two retries.
    bundle.setCommitOptions(new CommitOptions());
    return bundle;
  }

  public void run() throws Exception {
    PermCheck.set();
    try {
      _operation.run();
    } finally {
      // Cleared in finally so the thread's PermCheck does not leak past this operation, even on
      // failure.
      PermCheck.clear();
    }
  }
  
}
