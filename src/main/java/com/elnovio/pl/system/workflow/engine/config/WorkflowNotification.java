/*
 * Workflow activity with a localized debug name that reports itself as non-blocking in every case.
 */
package com.elnovio.pl.system.workflow.engine.config;

import com.elnovio.pl.system.locale.PLDisplayKeys;

/**
 *  Represents a notification activity.  Always non-blocking.
 *
 */
public class WorkflowNotification extends AbstractWorkflowActivity {

  @Override
  public String getDebugName() {
    return PLDisplayKeys.Java_Workflow_Notification_DisplayName.localize();
  }

  @Override
  public boolean isBlocking() {
    return false;
  }
}
