/*
 * Runs smoke-test checks against the last spawned Workflow by passing each call to
 * WorkflowTestHelper. A returned error message or an IllegalArgumentException becomes a
 * RuntimeException prefixed with "FAILED: ". The constructor throws if
 * WorkflowTestHelper.lastWorkflow is still null, so a workflow must be spawned before a tester is
 * created. verifyOnStep first polls on a background thread for up to 15 seconds, then checks once
 * more on the caller's thread so that a timeout still reports the helper's error.
 */
package com.elnovio.pl.system.workflow.engine;

import com.elnovio.commons.system.smoketest.IWorkflowTester;

import java.util.Date;

/**
 * An implementation of IWorkflowTester.
 * <p/>
 * The checks are delegated to {@link WorkflowTestHelper}.
 */
public class LocalWorkflowTester implements IWorkflowTester
{
  private WorkflowTestHelper _workflowTestHelper;

  public LocalWorkflowTester()
  {
    // Checked before the helper is created, so no tester exists without a spawned workflow.
    if (WorkflowTestHelper.lastWorkflow == null)
    {
      fail("Cannot get last Workflow: no Workflow spawned yet");
    }
    _workflowTestHelper = new WorkflowTestHelper();
  }

  @Override
  public void verifyStarted(String processType)
  {
    try
    {
      final String errorMessage = _workflowTestHelper.verifyStarted(processType);
      // A null message means the check passed; any other value is the failure text.
      if (errorMessage != null) fail(errorMessage);
    }
    catch (IllegalArgumentException e)
    {
      fail(e.getMessage());
    }
  }

  @Override
  public void verifyOnStep(String stepKey)
  {
    // Polling runs on a separate thread so that join can limit the wait.
    WaitAndVerifyThread waitAndVerifyThread = new WaitAndVerifyThread(stepKey);
    waitAndVerifyThread.start();
    try
    {
      // limit wait to 15 seconds
      waitAndVerifyThread.join(15000);
    }
    catch (InterruptedException e)
    {
      throw new RuntimeException("WaitAndVerify thread threw an exception: " + e.getMessage());
    }
    finally
    {
      // Stops the polling loop whether it matched, timed out or the wait was interrupted.
      waitAndVerifyThread.interrupt();
    }

    try
    {
      // The final check on the calling thread decides the result, because a failure inside the
      // polling thread does not reach the caller.
      final String errorMessage = _workflowTestHelper.verifyOnStep(stepKey);
      if (errorMessage != null) fail(errorMessage);
    }
    catch (IllegalArgumentException e)
    {
      fail(e.getMessage());
    }
  }

  private class WaitAndVerifyThread extends Thread
  {
    final String _workflowStep;

    WaitAndVerifyThread(String workflowStep)
    {
      _workflowStep = workflowStep;
    }

    @Override
    public void run()
    {
      super.run();
      while (!isInterrupted())
      {
        try
        {
          final String errorMessage = _workflowTestHelper.verifyOnStep(_workflowStep);
          // Ends polling as soon as the workflow is on the requested step.
          if (errorMessage == null) return;
        }
        catch (IllegalArgumentException e)
        {
          // This throws inside the polling thread only and ends it; the caller learns the outcome
          // from its own later check.
          fail(e.getMessage());
        }

        try
        {
          // With a 100 ms pause, the 15 second wait allows about 150 polls.
          sleep(100);
        }
        catch (InterruptedException e)
        {
          // An interrupt during sleep clears the interrupted flag, so the loop is left explicitly.
          break;
        }
      }
    }
  }

  @Override
  public void invokeTrigger(String triggerName)
  {
    try
    {
      _workflowTestHelper.invokeTrigger(triggerName);
    }
    catch (IllegalArgumentException e)
    {
      fail(e.getMessage());
    }
  }

  @Override
  public void verifyTriggerAvailable(String triggerName)
  {
    try
    {
      final String errorMessage = _workflowTestHelper.verifyTriggerAvailable(triggerName);
      if (errorMessage != null) fail(errorMessage);
    }
    catch (IllegalArgumentException e)
    {
      fail(e.getMessage());
    }
  }

  @Override
  public void verifyTriggerUnvailable(String triggerName)
  {
    try
    {
      final String errorMessage = _workflowTestHelper.verifyTriggerUnavailable(triggerName);
      if (errorMessage != null) fail(errorMessage);
    }
    catch (IllegalArgumentException e)
    {
      fail(e.getMessage());
    }
  }

  @Override
  public void passTime(String deltaString)
  {
    try
    {
      _workflowTestHelper.passTime(deltaString);
    }
    catch (IllegalArgumentException e)
    {
      fail(e.getMessage());
    }
  }

  @Override
  public void setTime(Date newDate)
  {
    try
    {
      _workflowTestHelper.setTime(newDate);
    }
    catch (IllegalArgumentException e)
    {
      fail(e.getMessage());
    }
  }

  /**
   * Turns every failure into an unchecked exception prefixed with "FAILED: ".
   */
  private void fail(String errorMessage)
  {
    throw new RuntimeException("FAILED: " + errorMessage);
  }
}
