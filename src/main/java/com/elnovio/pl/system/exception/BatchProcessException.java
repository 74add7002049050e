/*
 * Checked exception that carries the batch process type of a job, set once in the constructor and
 * read back through getType.
 */
package com.elnovio.pl.system.exception;

import gw.pl.batchprocessing.typekey.BatchProcessType;

/**
 * Exceptions in processing batch jobs.
 */
public class BatchProcessException extends Exception {
  private BatchProcessType _type;

  public BatchProcessException(BatchProcessType type) {
    _type = type;
  }

  public BatchProcessType getType() {
    return _type;
  }
}
