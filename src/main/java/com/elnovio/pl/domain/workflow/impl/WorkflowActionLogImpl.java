/*
 * Builds the arguments for localizing a workflow action log entry, in the order step name, action,
 * argument.
 */
package com.elnovio.pl.domain.workflow.impl;

import com.elnovio.pl.domain.workflow.gen.WorkflowActionLogStub;

public class WorkflowActionLogImpl extends WorkflowActionLogStub implements WorkflowActionLogInternal {
  @Override
  protected Object[] getLocalizeArguments() {
    Integer arg = getArgument();
    // With no step id the name is empty instead of being looked up through the workflow.
    String stepName = getStepId() != null ? getWorkflow().localizedStepName(getStepId()) : "";
    return new Object[] { stepName, getAction(), (arg == null ? "" : arg )};
  }
}
