/*
 * Internal executor contract joining the stub interface with the public entity type.
 */
package com.elnovio.pl.domain.workqueue.impl;

import com.elnovio.pl.domain.workqueue.InstrumentedWorkExecutorFinder;
import com.elnovio.pl.domain.workqueue.gen.InstrumentedWorkExecutorInternalStubI;

import gw.pl.workqueue.entity.InstrumentedWorkExecutor;

public interface InstrumentedWorkExecutorInternal extends InstrumentedWorkExecutorInternalStubI,InstrumentedWorkExecutor
{
  /**
   * Interface fields are implicitly public static final, so this single finder instance is shared.
   */
  InstrumentedWorkExecutorFinder Finder = new InstrumentedWorkExecutorFinder(); // Make WorkExecutors finder-able
}
