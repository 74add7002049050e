/*
 * Unchecked exception for a request to run a step id that the process does not contain; it keeps
 * both the process and the missing step id for callers.
 */
package com.elnovio.pl.system.workflow.engine.config;

public class InvalidWorkflowStepException extends RuntimeException {

  private WorkflowProcess _process;
  private String _step;

  public InvalidWorkflowStepException(WorkflowProcess process, String step) {
    super("Attempt to execute non-existent step \"" + step + "\" in Workflow process \"" + process + "\"");
    _process = process;
    _step = step;
  }

  public WorkflowProcess getProcess() {
    return _process;
  }

  public String getStep() {
    return _step;
  }

}
