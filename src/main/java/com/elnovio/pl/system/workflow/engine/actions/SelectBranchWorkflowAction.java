/*
 * Decides whether the current step can be left now. If findApplicableBranch returns a branch, it
 * records that branch, marks the workflow RUNNING and sets EXIT next. Otherwise it records what
 * kind of wait this is, sets a timeout and returns false.
 */
package com.elnovio.pl.system.workflow.engine.actions;

import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.workflow.engine.config.WorkflowActivityStep;
import com.elnovio.pl.system.workflow.engine.config.WorkflowBranch;
import com.elnovio.pl.system.workflow.engine.config.WorkflowManualStep;
import com.elnovio.pl.system.workflow.engine.config.WorkflowProcess;
import com.elnovio.pl.system.workflow.engine.config.WorkflowStep;

import gw.pl.workflow.entity.Workflow;
import gw.pl.workflow.typekey.WorkflowActionType;
import gw.pl.workflow.typekey.WorkflowActiveState;

import java.util.Date;

class SelectBranchWorkflowAction extends WorkflowAction
{
  SelectBranchWorkflowAction()
  {
  }

  @Override
  protected boolean innerPerform( final Workflow workflow, final WorkflowProcess workflowProcess )
  {
    final WorkflowStep step = workflowProcess.getStep( workflow );

    final WorkflowBranch nextBranch = step.findApplicableBranch( workflow );
    if( nextBranch == null )
    {
      // A manual step waits as WAITMANUAL and an activity step as WAITACTIVITY; any other step
      // keeps its state, such as WAITMESSAGE set by ENTER.
      if( step instanceof WorkflowManualStep )
      {
        InternalMethods.asWorkflowInternal( workflow ).setActiveState( WorkflowActiveState.TC_WAITMANUAL.get() );
      }
      else if( step instanceof WorkflowActivityStep )
      {
        InternalMethods.asWorkflowInternal( workflow ).setActiveState( WorkflowActiveState.TC_WAITACTIVITY.get() );
      }
      // SELECTBRANCH stays the current action, so a later perform tries again.
      workflow.setTimeoutTime( step.findEarliestTimeoutBranch( workflow ).getFirst() );
      // perform started the timer through startStepTimerIfNotRunning; stopping it here means it is
      // not running while the workflow waits.
      InternalMethods.asWorkflowInternal( workflow ).stopStepTimer();
      return false;
    }
    InternalMethods.asWorkflowInternal( workflow ).setActiveState( WorkflowActiveState.TC_RUNNING.get() );
    // perform requires currentBranch to be null when this action starts, while EXIT and BRANCH
    // require it to be set, so this is where it becomes defined.
    InternalMethods.asWorkflowInternal( workflow ).setCurrentBranch( nextBranch.getId() );
    InternalMethods.asWorkflowInternal( workflow ).setCurrentAction( WorkflowActionType.TC_EXIT.get() );
    workflow.setTimeoutTime( null );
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
    return WorkflowActionType.TC_SELECTBRANCH.get();
  }
}
