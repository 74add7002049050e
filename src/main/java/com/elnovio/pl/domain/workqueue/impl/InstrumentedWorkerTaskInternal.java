/*
 * Internal worker-task contract joining the stub interface and the public entity, with a shared
 * finder and a completion hook.
 */
package com.elnovio.pl.domain.workqueue.impl;

import com.elnovio.pl.domain.workqueue.InstrumentedWorkerTaskFinder;
import com.elnovio.pl.domain.workqueue.gen.InstrumentedWorkerTaskInternalStubI;

import gw.pl.workqueue.entity.InstrumentedWorkerTask;

import java.util.Date;

public interface InstrumentedWorkerTaskInternal extends InstrumentedWorkerTaskInternalStubI,InstrumentedWorkerTask
{
  InstrumentedWorkerTaskFinder Finder = new InstrumentedWorkerTaskFinder(); // Make InstrumentedWorkerTask finder-able
  /**
   * Implemented by setting ran-to-completion and recording the given moment as the end time.
   */
  public void complete(Date completionTime);
}
