/*
 * Unchecked error carrying the message of a failed workflow assertion.
 */
package com.elnovio.pl.system.workflow.engine.config;

public class WorkflowAssertionFailedError extends RuntimeException {
  public WorkflowAssertionFailedError(String message) {
    super(message);
  }
}
