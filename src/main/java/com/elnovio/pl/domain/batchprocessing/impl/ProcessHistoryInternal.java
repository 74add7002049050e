/*
 * Internal ProcessHistory interface that adds shared Finder and CudAction objects and a
 * getProcessID accessor.
 */
package com.elnovio.pl.domain.batchprocessing.impl;

import com.elnovio.pl.domain.batchprocessing.gen.ProcessHistoryInternalStubI;
import com.elnovio.pl.system.batchprocessing.ProcessHistoryCudAction;
import com.elnovio.pl.system.batchprocessing.ProcessHistoryFinder;

import gw.api.tools.ProcessID;
import gw.pl.batchprocessing.entity.ProcessHistory;

public interface ProcessHistoryInternal extends ProcessHistoryInternalStubI, ProcessHistory
{
  /**
   * Interface fields are implicitly static final, so one Finder and one CudAction instance are
   * shared by all users.
   */
  ProcessHistoryFinder   Finder    = new ProcessHistoryFinder();
  ProcessHistoryCudAction CudAction = new ProcessHistoryCudAction();

  ProcessID getProcessID();
}
