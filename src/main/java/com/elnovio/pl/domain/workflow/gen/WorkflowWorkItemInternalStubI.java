package com.elnovio.pl.domain.workflow.gen;

import com.elnovio.pl.domain.persistence.core.impl.KeyableBeanInternal;
import com.elnovio.pl.domain.workqueue.impl.WorkItemInternal;

import gw.pl.persistence.core.Key;

/**
 * Internal view: the workflow link as a raw key, so a work item can be made without loading its
 * workflow.
 */
public interface WorkflowWorkItemInternalStubI extends KeyableBeanInternal, WorkflowWorkItemStubI, WorkItemInternal {
  /**
   * setWorkflowID takes only a Key, so the caller needs just the workflow's ID, not a Workflow
   * object.
   */
  public Key getWorkflowID();

  public void setWorkflowID(Key value);
}
