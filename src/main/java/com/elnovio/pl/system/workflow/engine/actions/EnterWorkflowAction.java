/*
 * Enters the current step. It clears per-entry flags, logs, stamps the entry time, runs the step's
 * onEnter hook and sets ACTIVITY as the next action. A message step is also marked WAITMESSAGE.
 */
package com.elnovio.pl.system.workflow.engine.actions;

import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.workflow.engine.config.WorkflowMessageStep;
import com.elnovio.pl.system.workflow.engine.config.WorkflowProcess;
import com.elnovio.pl.system.workflow.engine.config.WorkflowStep;

import gw.pl.workflow.entity.Workflow;
import gw.pl.workflow.typekey.WorkflowActionType;
import gw.pl.workflow.typekey.WorkflowActiveState;

class EnterWorkflowAction extends WorkflowAction
{
  EnterWorkflowAction()
  {
  }

  @Override
  protected boolean innerPerform( final Workflow workflow, final WorkflowProcess workflowProcess )
  {
    final WorkflowStep step = workflowProcess.getStep( workflow );

    // special handling for message steps
    if( step instanceof WorkflowMessageStep ) {
      // Other kinds of step keep their active state here; SELECTBRANCH may later set a wait state
      // or RUNNING.
      InternalMethods.asWorkflowInternal( workflow ).setActiveState( WorkflowActiveState.TC_WAITMESSAGE.get() );
    }
    // The invoked trigger and the forced timeout branch are cleared on every entry, so none from
    // an earlier step carries into this one.
    InternalMethods.asWorkflowInternal( workflow ).setTriggerInvoked( null );
    InternalMethods.asWorkflowInternal( workflow ).setForceTimeoutBranch( null );

    InternalMethods.asWorkflowInternal( workflow ).logActionDebug( PLDisplayKeys.Java_Workflow_Log_Entered_Step, null );

    // The entry time comes from the workflow's own clock and is stamped before onEnter runs, so
    // the hook already sees this entry time.
    InternalMethods.asWorkflowInternal( workflow ).setEnteredStep( workflow.getDateTime() );
    step.onEnter( workflow );
    InternalMethods.asWorkflowInternal( workflow ).setCurrentAction( WorkflowActionType.TC_ACTIVITY.get() );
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
    return WorkflowActionType.TC_ENTER.get();
  }
}
