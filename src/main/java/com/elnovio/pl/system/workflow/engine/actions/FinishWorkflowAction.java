/*
 * Ends a workflow. It runs the process's optional finish script, logs, records step statistics,
 * clears the current action and completes the workflow.
 */
package com.elnovio.pl.system.workflow.engine.actions;

import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.workflow.engine.config.WorkflowProcess;
import com.elnovio.pl.system.workflow.engine.config.WorkflowScriptContext;

import gw.pl.workflow.entity.Workflow;
import gw.pl.workflow.typekey.WorkflowActionType;

class FinishWorkflowAction extends WorkflowAction
{
  FinishWorkflowAction()
  {
  }

  @Override
  protected boolean innerPerform( final Workflow workflow, final WorkflowProcess workflowProcess )
  {
    // FINISH is reached from ACTIVITY on an outcome step, where no branch is set, which matches
    // perform's rule that currentBranch be null here.
    if( workflowProcess.getFinish() != null )
    {
      workflowProcess.getFinish().execute( new WorkflowScriptContext( workflow ) );
    }
    InternalMethods.asWorkflowInternal( workflow ).logActionDebug( PLDisplayKeys.Java_Workflow_Log_Finished, null );
    InternalMethods.asWorkflowInternal( workflow ).recordStepStats();
    InternalMethods.asWorkflowInternal( workflow ).setCurrentAction( null );
    InternalMethods.asWorkflowInternal( workflow ).complete();
    // Unlike the other actions, this returns false, so the caller is not asked to perform again;
    // the current action is already cleared.
    return false;
  }

  @Override
  protected boolean shouldCurrentStepBeDefined()
  {
    return true;
  }

  @Override
  public WorkflowActionType getWorkflowActionType()
  {
    return WorkflowActionType.TC_FINISH.get();
  }
}
