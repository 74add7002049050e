/*
 * Holds the filters for a workflow search: state, active state, workflow type, process version,
 * handler, current step, start and update date ranges, a parent workflow and a checked-out flag.
 * Every accessor reads or writes through the inherited generic field store under the matching
 * property reference from the public interface, and casts the stored object back on read. The
 * parent link is reachable as the Workflow entity or as its raw Key, and both setters write the
 * same property.
 */
package com.elnovio.pl.domain.workflow.gen;

import com.elnovio.pl.system.entity.proxy.AbstractVersionableBeanProxy;

import gw.pl.persistence.core.Key;
import gw.pl.workflow.typekey.Workflow;
import gw.pl.workflow.typekey.WorkflowActiveState;
import gw.pl.workflow.typekey.WorkflowHandler;
import gw.pl.workflow.typekey.WorkflowState;

abstract public class WorkflowSearchCriteriaStub extends AbstractVersionableBeanProxy implements WorkflowSearchCriteriaInternalStubI
{
  @Override
  public WorkflowState getState()
  {
    return (WorkflowState) getFieldValue(STATE_PROP.get());
  }

  @Override
  public void setState(WorkflowState value)
  {
    setFieldValue(STATE_PROP.get(), value);
  }

  @Override
  public WorkflowActiveState getActiveState()
  {
    return (WorkflowActiveState) getFieldValue(ACTIVESTATE_PROP.get());
  }

  @Override
  public void setActiveState(WorkflowActiveState value)
  {
    setFieldValue(ACTIVESTATE_PROP.get(), value);
  }

  /**
   * The return type is the Workflow typekey imported at the top, unlike getParent, which returns
   * the Workflow entity and so is fully qualified.
   */
  @Override
  public Workflow getWorkflowtype()
  {
    return (Workflow) getFieldValue(WORKFLOWTYPE_PROP.get());
  }

  @Override
  public void setWorkflowtype(Workflow value)
  {
    setFieldValue(WORKFLOWTYPE_PROP.get(), value);
  }

  /**
   * Process version is a boxed Integer, so an unset filter reads back as null rather than zero.
   */
  @Override
  public Integer getProcessVersion()
  {
    return (Integer) getFieldValue(PROCESSVERSION_PROP.get());
  }

  @Override
  public void setProcessVersion(Integer value)
  {
    setFieldValue(PROCESSVERSION_PROP.get(), value);
  }

  @Override
  public WorkflowHandler getHandler()
  {
    return (WorkflowHandler) getFieldValue(HANDLER_PROP.get());
  }

  @Override
  public void setHandler(WorkflowHandler value)
  {
    setFieldValue(HANDLER_PROP.get(), value);
  }

  @Override
  public String getCurrentStep()
  {
    // The current step string uses the ForCodegen accessor pair, unlike the other filters in this
    // class.
    return (String) getFieldValueForCodegen(CURRENTSTEP_PROP.get());
  }

  @Override
  public void setCurrentStep(String value)
  {
    setFieldValueForCodegen(CURRENTSTEP_PROP.get(), value);
  }

  /**
   * Each date range is two independent fields. Nothing here checks that the from date precedes the
   * to date, or that both are set.
   */
  @Override
  public java.util.Date getStartDateFrom()
  {
    return (java.util.Date) getFieldValue(STARTDATEFROM_PROP.get());
  }

  @Override
  public void setStartDateFrom(java.util.Date value)
  {
    setFieldValue(STARTDATEFROM_PROP.get(), value);
  }

  @Override
  public java.util.Date getStartDateTo()
  {
    return (java.util.Date) getFieldValue(STARTDATETO_PROP.get());
  }

  @Override
  public void setStartDateTo(java.util.Date value)
  {
    setFieldValue(STARTDATETO_PROP.get(), value);
  }

  @Override
  public java.util.Date getUpdateDateFrom()
  {
    return (java.util.Date) getFieldValue(UPDATEDATEFROM_PROP.get());
  }

  @Override
  public void setUpdateDateFrom(java.util.Date value)
  {
    setFieldValue(UPDATEDATEFROM_PROP.get(), value);
  }

  @Override
  public java.util.Date getUpdateDateTo()
  {
    return (java.util.Date) getFieldValue(UPDATEDATETO_PROP.get());
  }

  @Override
  public void setUpdateDateTo(java.util.Date value)
  {
    setFieldValue(UPDATEDATETO_PROP.get(), value);
  }

  @Override
  public gw.pl.workflow.entity.Workflow getParent()
  {
    return (gw.pl.workflow.entity.Workflow) getFieldValue(PARENT_PROP.get());
  }

  @Override
  public void setParent(gw.pl.workflow.entity.Workflow value)
  {
    setFieldValue(PARENT_PROP.get(), value);
  }

  public Key getParentID()
  {
    // Returns the raw stored parent value cast to Key, while getParent returns the same property
    // as an entity.
    return (Key) getRawFieldValue(PARENT_PROP.get());
  }

  public void setParentID(Key value)
  {
    // Passes the Key to the same setFieldValue call and property reference that setParent uses.
    setFieldValue(PARENT_PROP.get(), value);
  }

  /**
   * The flag is a boxed Boolean, so using a null result directly in a condition would throw a
   * NullPointerException on unboxing.
   */
  @Override
  public Boolean isCheckedOut()
  {
    return (Boolean) getFieldValue(CHECKEDOUT_PROP.get());
  }

  @Override
  public void setCheckedOut(Boolean value)
  {
    setFieldValue(CHECKEDOUT_PROP.get(), value);
  }
}
