/*
 * Adds setters for the step identifier and action. The public action-log interface declares only
 * getters, so these mutators sit on this internal interface next to the internal log-entry
 * contract.
 */
package com.elnovio.pl.domain.workflow.gen;

import com.elnovio.pl.domain.workflow.impl.WorkflowLogEntryInternal;

import gw.pl.workflow.typekey.WorkflowActionType;

@SuppressWarnings({"squid:S1214"})
public interface WorkflowActionLogInternalStubI extends WorkflowActionLogStubI, WorkflowLogEntryInternal
{
  public void setStepId(String value);

  public void setAction(WorkflowActionType value);
}
