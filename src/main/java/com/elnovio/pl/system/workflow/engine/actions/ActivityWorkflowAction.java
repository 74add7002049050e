/*
 * Runs the activity phase of the current step: it generates the step's activities and then its
 * events, then picks the next action. An outcome step goes straight to FINISH, and any other step
 * goes to SELECTBRANCH, where a branch is chosen or the workflow waits.
 */
package com.elnovio.pl.system.workflow.engine.actions;

import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.workflow.engine.config.WorkflowOutcome;
import com.elnovio.pl.system.workflow.engine.config.WorkflowProcess;
import com.elnovio.pl.system.workflow.engine.config.WorkflowStep;

import gw.pl.workflow.entity.Workflow;
import gw.pl.workflow.typekey.WorkflowActionType;

class ActivityWorkflowAction extends WorkflowAction
{
  ActivityWorkflowAction()
  {
  }

  @Override
  protected boolean innerPerform( final Workflow workflow, final WorkflowProcess workflowProcess )
  {
    final WorkflowStep step = workflowProcess.getStep( workflow );
    // perform has already checked that the current step exists and that no branch is set yet,
    // since this class keeps the default that currentBranch must be null.
    step.generateAllActivities( workflow );
    step.generateEvents( workflow );
    final WorkflowActionType nextAction;

    // there is nothing waiting anyway on the outcome step, so skip the
    // branching
    if( step instanceof WorkflowOutcome )
    {
      nextAction = WorkflowActionType.TC_FINISH.get();
    }
    else
    {
      nextAction = WorkflowActionType.TC_SELECTBRANCH.get();
    }
    InternalMethods.asWorkflowInternal( workflow ).setCurrentAction( nextAction );
    return true;
  }

  @Override
  protected boolean shouldCurrentStepBeDefined()
  {
    return true;
  }

  @Override
  public WorkflowActionType getWorkflowActionType()
  {
    return WorkflowActionType.TC_ACTIVITY.get();
  }
}
