package com.elnovio.pl.system.workflow.engine.config;

import com.elnovio.pl.system.locale.PLDisplayKeys;

import gw.pl.util.ArgCheck;
import gw.pl.workflow.entity.Workflow;

/**
 * Represents a manual step in a workflow.xml file.
 *
 */
public class WorkflowManualStep extends WorkflowStep {

  public WorkflowManualStep() {
    super();
  }

  public WorkflowManualStep(String id) {
    super(id);
  }

  /**
   * Returns the first applicable trigger branch, otherwise the first
   * applicable timeout branch, or null if none applies yet.
   */
  @Override
  public WorkflowBranch findApplicableBranch(Workflow workflow) {
    ArgCheck.nonNull(workflow, "workflow");

    // Triggers take precedence, so a timeout branch is considered only when no trigger branch
    // applies.
    WorkflowBranch branch = findApplicableTriggerBranch(workflow);
    if (branch != null)
      return branch;

    return super.findApplicableTimeoutBranch(workflow);
  }

  @Override
  protected void verify(WorkflowProcessVerificationContext errorContext, WorkflowScriptContext context) {
    super.verify(errorContext, context);

    // A manual step is invalid unless it declares at least one trigger or timeout branch.
    if (getTriggers().isEmpty() && getTimeouts().isEmpty()) {
      errorContext.addError(this, PLDisplayKeys.Java_Workflow_Manual_AtLeastOne.localize());
    }
  }
}
