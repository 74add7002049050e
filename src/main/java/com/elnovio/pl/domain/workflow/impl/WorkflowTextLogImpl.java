/*
 * Localizes a workflow text log entry from its summary and optional number.
 */
package com.elnovio.pl.domain.workflow.impl;

import com.elnovio.pl.domain.workflow.gen.WorkflowTextLogStub;

public class WorkflowTextLogImpl extends WorkflowTextLogStub implements WorkflowTextLogInternal {
  @Override
  protected Object[] getLocalizeArguments() {
    // a missing argument becomes an empty string
    Integer arg = getArgument();
    return new Object[] { getSummary(), (arg != null ? arg : "")};
  }

  @Override
  public String getLocalizeMessage() {
    String keyStr = getDisplayKey();
    // An entry with no display key shows its summary as is and skips the language lookup.
    return keyStr == null ? getSummary() : super.getLocalizeMessage();
  }
}
