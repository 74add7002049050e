package com.elnovio.pl.system.workflow.engine.config;

import com.elnovio.pl.system.locale.PLDisplayKeys;

/**
 * A blocking activity definition in the Workflow XML configuration.
 * <p/>
 */
public class WorkflowActivity extends AbstractWorkflowActivity {

  /**
   * Blocking variant: isBlocking is true, so newActivity creates a regular activity rather than a
   * notification.
   */
  public WorkflowActivity() {
  }

  /**
   * Gets a human-readable name, used in messages and exceptions.
   *
   * @return display name.
   */
  public String getDebugName() {
    return PLDisplayKeys.Java_Workflow_Activity_DisplayName.localize();
  }

  @Override
  public boolean isBlocking() {
    return true;
  }
}
