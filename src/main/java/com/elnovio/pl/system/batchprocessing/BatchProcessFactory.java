package com.elnovio.pl.system.batchprocessing;

import gw.pl.batchprocessing.typekey.BatchProcessType;
import gw.processes.BatchProcess;

/**
 * Creates the batch process that runs a batch process type.
 */
public interface BatchProcessFactory {

  /**
   * @param type the type of batch process to create
   * @param args the arguments the process was started with, or null
   * @return a new batch process for the type
   */
  BatchProcess createBatchProcess(BatchProcessType type, Object[] args);
}
