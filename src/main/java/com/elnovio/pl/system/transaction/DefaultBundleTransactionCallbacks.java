package com.elnovio.pl.system.transaction;

import com.google.common.collect.ImmutableList;

import gw.transaction.BundleTransactionCallback;

/**
 * Provides the list of default BundleTransactionCallbacks to be applied on successive transactions.
 */
public interface DefaultBundleTransactionCallbacks {

  /**
   * The list is immutable, so callers cannot change the defaults shared by every transaction.
   */
  public ImmutableList<BundleTransactionCallback> getDefaultCallbacks();

}
