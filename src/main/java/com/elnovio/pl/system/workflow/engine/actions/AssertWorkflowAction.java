/*
 * Runs the current step's asserts and then sets ENTER as the next action, so the checks happen
 * before the step is entered.
 */
package com.elnovio.pl.system.workflow.engine.actions;

import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.workflow.engine.config.WorkflowProcess;
import com.elnovio.pl.system.workflow.engine.config.WorkflowStep;

import gw.pl.workflow.entity.Workflow;
import gw.pl.workflow.typekey.WorkflowActionType;

class AssertWorkflowAction extends WorkflowAction
{
  AssertWorkflowAction()
  {
  }

  @Override
  protected boolean innerPerform( final Workflow workflow, final WorkflowProcess workflowProcess )
  {
    // perform has already thrown if currentStep is null or names no step in the process.
    final WorkflowStep step = workflowProcess.getStep( workflow );
    step.runAsserts( workflow );
    InternalMethods.asWorkflowInternal( workflow ).setCurrentAction( WorkflowActionType.TC_ENTER.get() );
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
    return WorkflowActionType.TC_ASSERT.get();
  }
}
