/*
 * Terminal workflow step with no branches. Asking it for an applicable branch or for a branch by
 * id throws UnsupportedOperationException instead of returning null.
 */
package com.elnovio.pl.system.workflow.engine.config;

import gw.pl.workflow.entity.Workflow;

/**
 * Represents an outcome in the workflow.xml file.
 *
 */
public class WorkflowOutcome extends WorkflowStep {

  public WorkflowOutcome() {
    super();
  }

  public WorkflowOutcome(String id) {
    super(id);
  }

  @Override
  public WorkflowBranch findApplicableBranch(Workflow workflow) {
    throw new UnsupportedOperationException("Workflow outcomes have no branches");
  }

  @Override
  public WorkflowBranch getBranch(String branchId) {
    throw new UnsupportedOperationException("Workflow outcomes have no branches");
  }

}
