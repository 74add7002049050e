/*
 * Adapts a Bundle to PreUpdateContext for pre-update handlers. Inserted beans are filtered through
 * BundleWriter.filterRuleVisibleBeans, updated beans go through BundleWriter.beforeRules, and
 * removed beans are passed through as they are.
 */
package com.elnovio.pl.system.preupdate;

import com.elnovio.pl.system.bundle.BundleWriter;

import gw.api.preupdate.PreUpdateContext;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.ArrayList;
import java.util.List;

public class PreUpdateContextImpl implements PreUpdateContext {

  private Bundle _bundle;

  public PreUpdateContextImpl(Bundle bundle) {
    _bundle = bundle;
  }

  @Override
  public List<KeyableBean> getInsertedBeans() {
    return BundleWriter.filterRuleVisibleBeans(_bundle.getInsertedBeans());
  }

  @Override
  public List<KeyableBean> getUpdatedBeans() {
    return BundleWriter.beforeRules(_bundle.getUpdatedBeans());
  }

  @Override
  public List<KeyableBean> getRemovedBeans() {
    // Wrapped in a new ArrayList, so the returned list is a separate list from the bundle's
    // collection.
    return new ArrayList<>(_bundle.getRemovedBeans());
  }

  public Bundle getBundle() {
    return _bundle;
  }
}
