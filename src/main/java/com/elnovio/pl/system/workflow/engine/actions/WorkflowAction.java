package com.elnovio.pl.system.workflow.engine.actions;

import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.workflow.engine.config.InvalidWorkflowStepException;
import com.elnovio.pl.system.workflow.engine.config.WorkflowProcess;
import com.elnovio.pl.system.workflow.engine.config.WorkflowStep;

import gw.pl.util.ClassUtil;
import gw.pl.workflow.entity.Workflow;
import gw.pl.workflow.typekey.WorkflowActionType;

/**
 * Defines an action to be taken in a workflow.
 */
public abstract class WorkflowAction
{
  /**
   * All the possible actions in a workflow.
   */
  public static final WorkflowAction[] ALL_WORKFLOW_ACTIONS = new WorkflowAction[]
    {
      new StartWorkflowAction(),
      new AssertWorkflowAction(),
      new EnterWorkflowAction(),
      new ActivityWorkflowAction(),
      new SelectBranchWorkflowAction(),
      new ExitWorkflowAction(),
      new BranchWorkflowAction(),
      new FinishWorkflowAction(),
    };

  /**
   * Construct a workflow action
   */
  WorkflowAction()
  {
  }

  /**
   * Perform this workflow action on workflow.
   *
   * @param workflow To perform action on
   * @return true if nothing is waiting and action should be called again
   * immediately
   */
  public final boolean perform( final Workflow workflow, final WorkflowProcess workflowProcess )
  {
    // Step and branch are checked before the timer starts, so a workflow in a bad state throws
    // without starting the timer.
    assertStepAndBranch( workflow, workflowProcess );
    InternalMethods.asWorkflowInternal( workflow ).startStepTimerIfNotRunning();
    return innerPerform( workflow, workflowProcess );
  }

  /**
   * Perform this workflow action on workflow.
   *
   * @param workflow To perform action on
   * @return true if nothing is waiting and action should be called again
   * immediately
   */
  protected abstract boolean innerPerform( Workflow workflow, WorkflowProcess workflowProcess );

  /**
   * Which action occurs in a FlowChart
   */
  public abstract WorkflowActionType getWorkflowActionType();

  /**
   * Whether currentStep is required
   */
  protected boolean shouldCurrentStepBeDefined()
  {
    return false;
  }

  /**
   * Whether currentBranch is required
   */
  protected boolean shouldCurrentBranchBeDefined()
  {
    return false;
  }

  /**
   * Keeps the rule that a workflow's current step and branch match what the action expects. For
   * example, select branch needs a step and no branch, and branch needs both. An action that does
   * not require a value also requires it to be null.
   */
  private void assertStepAndBranch( final Workflow workflow, final WorkflowProcess workflowProcess )
  {
    // check branch and step
    final boolean shouldStepExist = shouldCurrentStepBeDefined();
    final boolean shouldBranchExist = shouldCurrentBranchBeDefined();
    final String currentStep = workflow.getCurrentStep();
    final String currentBranch = workflow.getCurrentBranch();
    if( shouldStepExist )
    {
      if( currentStep == null )
      {
        throw new IllegalStateException( "Expected currentStep to be defined in " +
                                        ClassUtil.getClassNameNoPackage( getClass() ) );
      }
      // A step name the process does not define throws InvalidWorkflowStepException, not
      // IllegalStateException, so callers can tell a config mismatch from a state error.
      final WorkflowStep step = workflowProcess.getStep( currentStep );
      if( step == null )
      {
        throw new InvalidWorkflowStepException( workflowProcess, currentStep );
      }

      // The branch check sits inside the step check because a branch is looked up on its step. An
      // action that asks for a branch without a step only gets the null-branch check below.
      if( shouldBranchExist )
      {
        if( currentBranch == null )
        {
          throw new IllegalStateException( "Expected currentBranch to be defined in " +
                                           ClassUtil.getClassNameNoPackage( getClass() ) );
        }
        if( step.getBranch( currentBranch ) == null )
        {
          throw new IllegalStateException( "Workflow refers to a non-existent branch \"" + currentBranch +
                                           "\" on step \"" + currentStep + "\"" );
        }
      }
    }

    // Start, the only action here that does not require a step, fails if the workflow already has
    // one. This stops a running workflow from being restarted.
    if( !shouldStepExist && currentStep != null )
    {
      throw new IllegalStateException( "Expected currentStep to be null in " +
                                       ClassUtil.getClassNameNoPackage( getClass() ) );
    }
    if( !shouldBranchExist && currentBranch != null )
    {
      throw new IllegalStateException( "Expected currentBranch to be null in " +
                                       ClassUtil.getClassNameNoPackage( getClass() ) );
    }
  }
}
