package com.elnovio.pl.system.workflow.engine;

import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.util.DateTimeUtil;

import gw.pl.persistence.core.Key;
import gw.pl.workflow.entity.Workflow;
import gw.pl.workflow.typekey.WorkflowTriggerKey;

import java.util.Date;

import org.apache.commons.lang.ObjectUtils;

/**
 * Test support bound to the workflow recorded by setLastWorkflow when the helper was created;
 * later calls to setLastWorkflow do not affect existing helpers.
 */
public class WorkflowTestHelper {
  static Workflow lastWorkflow;

  private Workflow _workflow;

  public WorkflowTestHelper() {
    _workflow = lastWorkflow;
  }

  public static void setLastWorkflow(Workflow lastWorkflow) {
    WorkflowTestHelper.lastWorkflow = lastWorkflow;
  }


  // returns null for success, or a string for an error message.
  public String verifyStarted(String workflowType) {
    Workflow workflow = getWorkflow();

    // Accepts either the subtype code or its unlocalized name.
    if (!workflowType.equals(workflow.getSubtype().getCode()) && !workflowType.equals(workflow.getSubtype().getUnlocalizedName())) {
      return "Expected a Workflow of type \"" + workflowType + "\" but was of type \"" + workflow.getSubtype().getCode() + "\"";
    } else {
      return null;
    }
  }


  /**
   * Reloads into a fresh bundle and follows the caller id, so checks run against the originating
   * workflow rather than a nested one.
   */
  private Workflow getWorkflow() {
    if (_workflow == null) {
      throw new IllegalArgumentException("No Workflow to get");
    }

    EntityBundleImpl bundle = new EntityBundleImpl();
    Key workflowId = _workflow.getID();
    // load the workflow into a fresh bundle, in case it changed out from under us.
    if (_workflow.getBundle() == null) {
      // Only a workflow detached from any bundle is reloaded here; the later load below always
      // reads it again by id.
      _workflow = (Workflow) bundle.loadBean(workflowId);
    }

    // now check for nested workflow: for test cases, we almost always want to get the originator of the workflow
    Key callerId = InternalMethods.asWorkflowInternal(_workflow).getCallerID();
    _workflow = (Workflow) bundle.loadBean(callerId == null ? workflowId : callerId);
    return _workflow;
  }


  // returns null for success, or a string for an error message.
  public String verifyOnStep(String workflowStep) {
    Workflow workflow = getWorkflow();

    // Null-safe comparison, so a null expected step matches a workflow with no current step.
    if (!ObjectUtils.equals(workflow.getCurrentStep(), workflowStep)) {
      return "Expected Workflow to be on step \"" + workflowStep + "\" but was on step \"" + workflow.getCurrentStep() + "\"";
    } else {
      return null;
    }
  }


  public void invokeTrigger(String triggerId) {
    WorkflowTriggerKey workflowTriggerKey = stringToTrigger(triggerId);

    Workflow workflow = getWorkflow();
    workflow.invokeTrigger(workflowTriggerKey);

    // Commits so the trigger's effects are persisted before the next check reloads the workflow.
    workflow.getBundle().commit();
  }

  private WorkflowTriggerKey stringToTrigger(String triggerId) {
    WorkflowTriggerKey trigger = WorkflowTriggerKey.getTypeKey(triggerId);
    if (trigger == null) {
      throw new IllegalArgumentException("Non-existent trigger ID \"" + triggerId + "\"; ID should be a typecode in the WorkflowTriggerKey typelist");
    }
    return trigger;
  }


  // returns null for success, or a string for an error message.
  public String verifyTriggerAvailable(String triggerId) {
    WorkflowTriggerKey workflowTriggerKey = stringToTrigger(triggerId);

    Workflow workflow = getWorkflow();

    if (! workflow.isTriggerAvailable(workflowTriggerKey)) {
      return "Expected Workflow (step=\"" + workflow.getCurrentStep() + "\") to have available trigger \"" + triggerId + "\", but was unavailable.";
    } else {
      return null;
    }
  }


  // returns null for success, or a string for an error message.
  public String verifyTriggerUnavailable(String triggerId) {
    WorkflowTriggerKey workflowTriggerKey = stringToTrigger(triggerId);

    Workflow workflow = getWorkflow();

    if (workflow.isTriggerAvailable(workflowTriggerKey)) {
      return "Expected Workflow (step=\"" + workflow.getCurrentStep() + "\") not to have available trigger \"" + triggerId + "\", but was available.";
    } else {
      return null;
    }
  }


  public void passTime(String timeDelta) {
    Workflow workflow = getWorkflow();

    Date testTime = workflow.getTestTime();

    // The parsed duration is in seconds and is converted to milliseconds; for example, a 90-second
    // spec adds 90000 to the test time.
    long deltaSeconds = DateTimeUtil.parseTimeDurationSpec(timeDelta)*1000L;

    // Requires the workflow to already have a test time.
    Date newTime = new Date(testTime.getTime() + deltaSeconds);

    // now pass time & advance the workflow....
    InternalMethods.asWorkflowInternal(workflow).setTestTime(newTime);
    // Advances right after moving the clock so time-based transitions fire, then commits the
    // result.
    InternalMethods.asWorkflowInternal(workflow).advanceSynchronously();

    workflow.getBundle().commit();
  }

  public void setTime(Date newTime) {

    Workflow workflow = getWorkflow();

      // now set the time & advance the workflow....
    InternalMethods.asWorkflowInternal(workflow).setTestTime(newTime);
    InternalMethods.asWorkflowInternal(workflow).advanceSynchronously();

    workflow.getBundle().commit();
  }
}
