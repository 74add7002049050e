package com.elnovio.pl.system.workflow.engine.config;

import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.locale.PLDisplayKeys;

import gw.pl.activity.entity.Activity;
import gw.pl.activity.typekey.ActivityStatus;
import gw.pl.util.ArgCheck;
import gw.pl.workflow.entity.Workflow;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * A workflow step that generates activities in the Workflow configuration XML file.
 * <p/>
 */
public class WorkflowActivityStep extends WorkflowAutoStep {

  /**
   * Activities are created in list order, which is the order they appear in the XML.
   */
  protected List<WorkflowActivity> _activities = new ArrayList<WorkflowActivity>();

  public WorkflowActivityStep() {
  }

  public WorkflowActivityStep(String id) {
    super(id);
  }

  @Override
  public void addChild(Object obj) {
    if (obj instanceof WorkflowActivity) {
      _activities.add((WorkflowActivity) obj);
      ((WorkflowActivity) obj).setStep(this);
    } else {
      super.addChild(obj);
    }
  }

  @Override
  public void generateAllActivities(Workflow workflow) {
    super.generateAllActivities(workflow);

    // The counter is one-based, so the log reads 1, 2, 3 for three generated activities.
    int i = 0;
    for (WorkflowActivity workflowActivity : _activities) {
      workflowActivity.newActivity(workflow);
      InternalMethods.asWorkflowInternal(workflow).logActionDebug(PLDisplayKeys.Java_Workflow_Log_Generated_Activity,++i);
    }
  }

  /**
   * Find a branch of this step that can be used to advance the workflow. An applicable trigger or timeout
   * branch is returned immediately. Otherwise all activities of the workflow must be complete, skipped or
   * canceled before one of the step's 'go' branches is returned.
   *
   * @param workflow workflow that this step is a part of.
   * @return a branch that can be taken to advance the workflow from this step, or null if there is
   * none.
   */
  public WorkflowBranch findApplicableBranch(Workflow workflow) {
    ArgCheck.nonNull(workflow, "workflow");

    // Trigger branches win over timeout branches. Either one may leave the step even while
    // activities are still open.
    WorkflowBranch branch = findApplicableTriggerBranch(workflow);
    if (branch == null) {
      branch = findApplicableTimeoutBranch(workflow);
    }
    if (branch != null) {
      return branch;
    }

    // Make sure that all of the activities are complete, skipped or canceled before we move on.

    for (Activity activity : workflow.getActivities()) {
      if (!ActivityStatus.TC_COMPLETE.get().equals(activity.getStatus())
          && !ActivityStatus.TC_SKIPPED.get().equals(activity.getStatus())
          && !ActivityStatus.TC_CANCELED.get().equals(activity.getStatus())) {
        return null;
      }
    }

    // If the activities are done, then evaluate the 'go' branches.
    return super.findApplicableBranch(workflow);
  }


  /**
   * A fresh context is built on each call so that the symbols reflect the workflow's current
   * activities.
   */
  public WorkflowScriptContext getScriptContext(Workflow workflow) {
    return new WorkflowActivityScriptContext(workflow);
  }

  @Override
  public void verify(WorkflowProcessVerificationContext errorContext) {
    verify(errorContext, new WorkflowActivityScriptContext(_workflowProcess));
  }

  @Override
  protected void verify(WorkflowProcessVerificationContext errorContext, WorkflowScriptContext scriptContext) {
    WorkflowActivityScriptContext context = (WorkflowActivityScriptContext) scriptContext;
    // At least one activity is required. Names are registered as null-valued symbols so that later
    // branch scripts that refer to them can be checked.
    if (_activities.isEmpty()) {
      errorContext.addError(this, PLDisplayKeys.Java_Workflow_Activity_AtLeastOne.localize());
    } else {
      HashSet<String> activitynames = new HashSet<String>();
      for (WorkflowActivity activity : _activities) {
        activity.verify(errorContext, _workflowProcess);
        String activityName = activity.getName();
        if (!StringUtils.isBlank(activityName)) {
          context.addOtherActivity(activityName, null);
          if (!activitynames.add(activityName))
            errorContext.addError(this, PLDisplayKeys.Java_Workflow_Activity_Duplicate.localize(activityName));
        }
      }
    }
    // The superclass verifies branches after the names are registered, so this order is required.
    super.verify(errorContext, scriptContext);
  }

  public List<WorkflowActivity> getActivities() {
    return _activities;
  }

}
