/*
 * Starts a workflow. It marks the workflow RUNNING, sets its step execution time to zero, runs the
 * process's start script, logs and moves to the step that the start element names. perform
 * requires currentStep and currentBranch both to be null, since this class overrides neither
 * check.
 */
package com.elnovio.pl.system.workflow.engine.actions;

import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.workflow.engine.config.WorkflowProcess;
import com.elnovio.pl.system.workflow.engine.config.WorkflowScriptContext;

import gw.pl.workflow.entity.Workflow;
import gw.pl.workflow.typekey.WorkflowActionType;
import gw.pl.workflow.typekey.WorkflowActiveState;

class StartWorkflowAction extends WorkflowAction
{
  StartWorkflowAction()
  {
  }

  @Override
  protected boolean innerPerform( final Workflow workflow, final WorkflowProcess workflowProcess )
  {
    // mark workflow as running
    InternalMethods.asWorkflowInternal( workflow ).setActiveState( WorkflowActiveState.TC_RUNNING.get() );
    // initialize execution time
    InternalMethods.asWorkflowInternal( workflow ).setStepExecTime( 0L );
    // run start
    final WorkflowProcess.Start start = workflowProcess.getStart();
    start.execute( new WorkflowScriptContext( workflow ) );

    InternalMethods.asWorkflowInternal( workflow ).logActionDebug( PLDisplayKeys.Java_Workflow_Log_Started, null );

    // move to this step
    final String nextStep = start.getNextStep();
    // The next step name is read after the start script has run; the action that follows is left
    // to goToStep.
    InternalMethods.asWorkflowInternal( workflow ).goToStep( nextStep );
    return true;
  }

  @Override
  public WorkflowActionType getWorkflowActionType()
  {
    return WorkflowActionType.TC_START.get();
  }
}
