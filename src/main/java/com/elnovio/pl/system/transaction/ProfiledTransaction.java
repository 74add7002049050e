/*
 * Wraps another transaction so that running it goes through the profiler under the given
 * entry-point tag and detail, while sharing the wrapped transaction's bundle and service token.
 */
package com.elnovio.pl.system.transaction;

import com.elnovio.commons.profiler.Profiler;

import gw.api.profiler.ProfilerTag;
import gw.pl.util.GWRunnable;

public final class ProfiledTransaction extends Transaction {
  private final GWRunnable _potentiallyProfiledRunnable;

  public ProfiledTransaction(@SuppressWarnings("TypeMayBeWeakened") Transaction transaction,
      ProfilerTag entryPointTag, String entryPointDetail) {
    super(transaction.getBundle(), transaction.getServiceToken());
    _potentiallyProfiledRunnable = Profiler.createPotentiallyProfiledRunnable(entryPointTag, entryPointDetail,
        transaction);
  }

  /**
   * Delegates to the runnable built by the profiler, which runs the wrapped transaction.
   */
  public void run() throws Exception {
    _potentiallyProfiledRunnable.run();
  }
}
