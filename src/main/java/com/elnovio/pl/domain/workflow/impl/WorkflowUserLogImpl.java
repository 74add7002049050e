/*
 * Localizes a workflow user log entry, passing the user first and then the number or an empty
 * string.
 */
package com.elnovio.pl.domain.workflow.impl;

import com.elnovio.pl.domain.workflow.gen.WorkflowUserLogStub;

public class WorkflowUserLogImpl extends WorkflowUserLogStub implements WorkflowUserLogInternal {
  @Override
  protected Object[] getLocalizeArguments() {
    Integer arg = getArgument();
    return new Object[] { getUser(), arg != null ? arg : ""};
  }
}
