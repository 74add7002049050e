/*
 * Base for transactions built with the token from getActiveUserToken, with or without a supplied
 * entity bundle.
 */
package com.elnovio.pl.system.transaction;

import com.elnovio.pl.system.bundle.EntityBundleImpl;

public abstract class ActiveUserTransaction extends UserTransaction {
  protected ActiveUserTransaction() {
    super(getActiveUserToken());
  }

  protected ActiveUserTransaction(EntityBundleImpl bundle) {
    super(bundle, getActiveUserToken());
  }
}
