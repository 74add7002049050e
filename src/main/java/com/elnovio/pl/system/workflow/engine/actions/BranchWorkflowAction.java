/*
 * Carries out the branch chosen for the current step. It runs the branch script, records step
 * statistics and logs, then moves the workflow to the step that the branch names. perform requires
 * a current step and a current branch that exists on that step; both are set by the time EXIT
 * hands over.
 */
package com.elnovio.pl.system.workflow.engine.actions;

import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.workflow.engine.config.WorkflowBranch;
import com.elnovio.pl.system.workflow.engine.config.WorkflowProcess;
import com.elnovio.pl.system.workflow.engine.config.WorkflowScriptContext;
import com.elnovio.pl.system.workflow.engine.config.WorkflowStep;

import gw.pl.workflow.entity.Workflow;
import gw.pl.workflow.typekey.WorkflowActionType;

class BranchWorkflowAction extends WorkflowAction
{
  BranchWorkflowAction()
  {
  }

  @Override
  protected boolean innerPerform( final Workflow workflow, final WorkflowProcess workflowProcess )
  {
    final WorkflowStep step = workflowProcess.getStep( workflow );

    // This is the same lookup that perform's check made; if it still yields null, an
    // IllegalStateException names both the step and the branch.
    final WorkflowBranch nextBranch = step.getBranch( workflow.getCurrentBranch() );
    if( nextBranch == null )
    {
      throw new IllegalStateException( "Could not find branch in XML of step " + step + " matching workflow branch "
                                       + workflow.getCurrentBranch() );
    }
    nextBranch.execute( new WorkflowScriptContext( workflow ) );

    // This is called before goToStep, while currentStep still names the step being left.
    InternalMethods.asWorkflowInternal( workflow ).recordStepStats();

    final String nextStep = nextBranch.getNextStep();
    InternalMethods.asWorkflowInternal( workflow ).logActionDebug( PLDisplayKeys.Java_Workflow_Log_Executed_Branch, null );

    // move to this step
    InternalMethods.asWorkflowInternal( workflow ).goToStep( nextStep );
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
    return WorkflowActionType.TC_BRANCH.get();
  }
}
