package com.elnovio.commons.system.smoketest;

import java.util.Date;

/**
 * Steps a smoke test uses to drive one workflow and check its state, including control over the
 * current time.
 */
public interface IWorkflowTester {
  /**
   * Checks to see that the specified WF id currently has corresponding WF.
   * @param wfIdname
   */
  public void verifyStarted(String wfIdname);

  /**
   * Checks to see that the specified WF id currently has corresponding WF that is currently sitting in the specified step.
   * @param stepName
   */
  public void verifyOnStep(String stepName);

  /**
   * Invokes the specify trigger for this workflow.
   * @param triggerName
   */
  public void invokeTrigger(String triggerName);

  /**
   * Verifies that the specified trigger is available.
   * @param triggerName
   */
  public void verifyTriggerAvailable(String triggerName);

  /**
   * Verifies that the specified trigger is unavailable.
   * @param triggerName
   */
  public void verifyTriggerUnvailable(String triggerName);

  /**
   * Sets the current time by moving the current time forward by the specified timePeriod.
   * @param timePeriod - any number string supports a GOSU numeric type: e.g., "14hr", "14w", "14d", 14ms, "14sec"...
   */
  public void passTime(String timePeriod);

  /**
   * Sets the current time to the specified time.
   * @param newTime
   */
  public void setTime(Date newTime);   
}
