/*
 * Unchecked exception that carries only a message and no cause.
 */
package com.elnovio.pl.system.workflow.engine.config;

public class WorkflowTriggerUnavailableException extends RuntimeException
{
  public WorkflowTriggerUnavailableException(final String msg)
  {
    super(msg);
  }
}
