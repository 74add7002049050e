/*
 * Supplies the action-log fields on top of the shared log-entry implementation. It stores the step
 * identifier and the action through the generic field accessors, under the property references
 * from the public interface.
 */
package com.elnovio.pl.domain.workflow.gen;

import com.elnovio.pl.domain.workflow.impl.WorkflowLogEntryImpl;

import gw.pl.workflow.typekey.WorkflowActionType;

abstract public class WorkflowActionLogStub extends WorkflowLogEntryImpl implements WorkflowActionLogInternalStubI
{
  @Override
  public String getStepId()
  {
    // The string step identifier goes through the ForCodegen variant of the field accessors. The
    // typekey action uses the plain getFieldValue/setFieldValue pair.
    return (String) getFieldValueForCodegen(STEPID_PROP.get());
  }

  @Override
  public void setStepId(String value)
  {
    setFieldValueForCodegen(STEPID_PROP.get(), value);
  }

  @Override
  public WorkflowActionType getAction()
  {
    return (WorkflowActionType) getFieldValue(ACTION_PROP.get());
  }

  @Override
  public void setAction(WorkflowActionType value)
  {
    setFieldValue(ACTION_PROP.get(), value);
  }
}
