/*
 * Base unit of work handed to the transaction manager: a runnable paired with the bundle it works
 * on and the service token it runs under.
 */
package com.elnovio.pl.system.transaction;

import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.service.context.ServiceToken;

import gw.pl.util.GWRunnable;

public abstract class Transaction implements GWRunnable {
  private ServiceToken _serviceToken;

  private EntityBundleImpl _bundle;

  /**
   * Package-private constructors, so only classes in this package can subclass; this one supplies
   * a fresh bundle with new commit options.
   */
  Transaction(ServiceToken token) {
    this(makeBundle(), token);
  }

  Transaction(EntityBundleImpl bundle, ServiceToken token) {
    _bundle = bundle;
    _serviceToken = token;
  }

  private static EntityBundleImpl makeBundle() {
    EntityBundleImpl bundle = new EntityBundleImpl();
    bundle.setCommitOptions(new CommitOptions());
    return bundle;
  }

  protected static ServiceToken getActiveUserToken() {
    return PLDependencies.getCommonDependencies().getServiceToken();
  }

  public abstract void run() throws Exception;

  public ServiceToken getServiceToken() {
    return _serviceToken;
  }

  public EntityBundleImpl getBundle() {
    return _bundle;
  }
}
