/*
 * Registers a single process-wide provider of default bundle callbacks whose list starts with one
 * TaggedBeansBTC; the list can later be replaced, and readers always get an immutable list.
 */
package com.elnovio.pl.system.transaction;

import com.google.common.collect.ImmutableList;
import com.elnovio.pl.system.bundle.TaggedBeansBTC;
import com.elnovio.pl.system.dependency.ServerDependencies;

import gw.transaction.BundleTransactionCallback;

import java.util.ArrayList;
import java.util.List;

public class DefaultBundleTransactionCallbacksImpl implements DefaultBundleTransactionCallbacks {

  private ImmutableList<BundleTransactionCallback> _callbacks;

  public static void init() {
    ServerDependencies.setDefaultBundleTransactionCallbacks(new DefaultBundleTransactionCallbacksImpl());
  }

  /**
   * Private so instances come only from init(); the empty list set first is overwritten at once by
   * the one-element list.
   */
  private DefaultBundleTransactionCallbacksImpl() {
    _callbacks = new ImmutableList.Builder<BundleTransactionCallback>().build();
    List<BundleTransactionCallback> callbacks = new ArrayList<BundleTransactionCallback>();
    callbacks.add(new TaggedBeansBTC());
    setDefaultCallbacks(callbacks);
  }

  /**
   * A null argument yields an empty list; otherwise the elements are copied into a new immutable
   * list, so later changes to the caller's list are not seen.
   */
  public void setDefaultCallbacks(List<BundleTransactionCallback> callbacks) {
    if (callbacks == null) {
      _callbacks = new ImmutableList.Builder<BundleTransactionCallback>().build();
    } else {
      _callbacks = new ImmutableList.Builder<BundleTransactionCallback>().addAll(callbacks.iterator()).build();
    }
  }

  public ImmutableList<BundleTransactionCallback> getDefaultCallbacks() {
    return _callbacks;
  }

}
