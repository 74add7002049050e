/*
 * Checked workflow exception, built with or without a message, and extended by
 * WorkflowValidationException.
 */
package com.elnovio.pl.system.exception;

import gw.pl.exception.GWCheckedException;

public class WorkflowException extends GWCheckedException {

  public WorkflowException() {
    super();
  }

  public WorkflowException(String message) {
    super(message);
  }
}
