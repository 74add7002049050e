/*
 * Adds PL cleanup to type system refreshes: after the base post-refresh cleanup, the PCF service's
 * node map is cleared. A single instance is created lazily on first getInstance call.
 */
package com.elnovio.pl.services;

import com.elnovio.pl.system.dependency.PLDependencies;

import gw.lang.reflect.TypeSystemRefresher;

public class PLTypeSystemRefresher extends TypeSystemRefresher {
  private static PLTypeSystemRefresher _instance;

  public static PLTypeSystemRefresher getInstance() {
    if (_instance == null) {
      _instance = new PLTypeSystemRefresher();
    }
    return _instance;
  }

  @Override
  protected void doPostRefreshCleanup() {
    super.doPostRefreshCleanup();
    PLDependencies.getPCFService().clearNodeMap();
  }
}
