/*
 * Runs an operation as the system-services user, built on the scoped user transaction so that
 * user's token is created at construction and removed after the run.
 */
package com.elnovio.pl.system.transaction;

import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.dependency.PLDependencies;

import gw.pl.util.GWRunnable;

public final class SystemServiceTransaction extends ScopedUserTransaction {
  public SystemServiceTransaction(GWRunnable operation) {
    super(makeBundle(), PLDependencies.getSuperUserIdentifier().getSystemServicesUserId(), operation);
  }

  private static EntityBundleImpl makeBundle() {
    EntityBundleImpl bundle = new EntityBundleImpl();
    bundle.setCommitOptions(new CommitOptions());
    return bundle;
  }
}
