/*
 * Gives the thread a fresh entity bundle in the boundary's entry operation and clears it in the
 * exit operation, through one shared instance.
 */
package com.elnovio.pl.system.integration.plugins;

import com.elnovio.commons.entity.type.ThreadLocalBundleProvider;
import com.elnovio.pl.system.bundle.EntityBundleImpl;

public class NewBundleCallBoundary extends ReentrantCallBoundary {

  private static final NewBundleCallBoundary _newBundleCallBoundary = new NewBundleCallBoundary();

  /**
   * Package-level access to the single shared instance.
   */
  static NewBundleCallBoundary getInstance() {
    return _newBundleCallBoundary;
  }

  private NewBundleCallBoundary() {
  }

  @Override
  protected void onEntryOp() {
    ThreadLocalBundleProvider.set( new EntityBundleImpl() );
  }

  @Override
  protected void onExitOp() {
    ThreadLocalBundleProvider.clear();
  }
}
