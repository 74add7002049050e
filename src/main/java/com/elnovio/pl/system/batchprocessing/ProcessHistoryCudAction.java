/*
 * Creates a ProcessHistory row inside the given bundle, setting only its process type and whether
 * the run was scheduled; the caller fills in the start date.
 */
package com.elnovio.pl.system.batchprocessing;

import gw.pl.batchprocessing.entity.ProcessHistory;
import gw.pl.batchprocessing.typekey.BatchProcessType;
import gw.pl.persistence.core.Bundle;

public class ProcessHistoryCudAction {
  
  public ProcessHistory create(Bundle entityBundle, BatchProcessType processType, boolean wasScheduled) {
    ProcessHistory history = ProcessHistory.TYPE.newInstance(entityBundle);
    history.setProcessType(processType);
    history.setScheduled(wasScheduled);
    return history;
  }
}
