package com.elnovio.pl.system.exception;

import gw.api.webservice.exception.SOAPException;
import gw.pl.batchprocessing.typekey.BatchProcessType;

/**
 * This exception indicates that a job could not be started because it was already running.
 */
public class AlreadyRunningException extends BatchProcessException implements ConvertToSOAPException {

  /**
   * Raised when a batch process of this type is asked to start while it is still running.
   */
  public AlreadyRunningException(BatchProcessType type) {
    super(type);
  }

  /**
   * The SOAP form names the process by its unlocalized name.
   */
  public SOAPException convertToSOAPException() {
    return new gw.api.webservice.exception.BatchProcessException("Batch process " + getType().getUnlocalizedName() + " is already running");
  }
}
