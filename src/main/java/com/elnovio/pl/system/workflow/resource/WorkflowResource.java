/*
 * Gives a workflow resource a string identifier through getResourceId.
 */
package com.elnovio.pl.system.workflow.resource;

public interface WorkflowResource
{
  public String getResourceId();
}
