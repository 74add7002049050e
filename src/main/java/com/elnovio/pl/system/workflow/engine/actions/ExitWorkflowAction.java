/*
 * Leaves the current step. It runs the step's optional exit script, skips and detaches the step's
 * activities, then sets BRANCH as the next action. It requires the current branch that
 * SELECTBRANCH chose, and BRANCH requires that branch as well.
 */
package com.elnovio.pl.system.workflow.engine.actions;

import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.workflow.engine.config.WorkflowProcess;
import com.elnovio.pl.system.workflow.engine.config.WorkflowScriptContext;
import com.elnovio.pl.system.workflow.engine.config.WorkflowStep;

import gw.pl.workflow.entity.Workflow;
import gw.pl.workflow.typekey.WorkflowActionType;

class ExitWorkflowAction extends WorkflowAction
{
  ExitWorkflowAction()
  {
  }

  @Override
  protected boolean innerPerform( final Workflow workflow, final WorkflowProcess workflowProcess )
  {
    final WorkflowStep step = workflowProcess.getStep( workflow );
    // When getExit returns null, only the activity cleanup and the next action are applied.
    if( step.getExit() != null )
    {
      step.getExit().execute( new WorkflowScriptContext( workflow ) );
    }
    InternalMethods.asWorkflowInternal( workflow ).skipAndDetachActivities();
    InternalMethods.asWorkflowInternal( workflow ).setCurrentAction( WorkflowActionType.TC_BRANCH.get() );
    return true;
  }

  @Override
  protected boolean shouldCurrentStepBeDefined()
  {
    return true;
  }

  @Override
  protected boolean shouldCurrentBranchBeDefined()
  {
    return true;
  }

  @Override
  public WorkflowActionType getWorkflowActionType()
  {
    return WorkflowActionType.TC_EXIT.get();
  }
}
