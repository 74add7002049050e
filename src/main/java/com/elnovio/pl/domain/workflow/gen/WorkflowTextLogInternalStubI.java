package com.elnovio.pl.domain.workflow.gen;

import com.elnovio.pl.domain.workflow.impl.WorkflowLogEntryInternal;

/**
 * Write access to the summary and description, kept off the public view.
 */
public interface WorkflowTextLogInternalStubI extends WorkflowTextLogStubI, WorkflowLogEntryInternal {
  /**
   * Setters exist only on this internal view; the public view only reads.
   */
  public void setSummary(String value);

  public void setDescription(String value);
}
