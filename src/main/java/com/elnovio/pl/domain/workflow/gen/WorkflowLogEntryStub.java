/*
 * Implements every base workflow log-entry property over the inherited generic field store. Each
 * accessor passes the matching property reference from the public interface and casts the stored
 * object on read. The workflow link is reachable both as an entity and as a raw Key through the
 * same reference.
 */
package com.elnovio.pl.domain.workflow.gen;

import com.elnovio.pl.system.entity.proxy.AbstractVersionableBeanProxy;

import gw.pl.persistence.core.Key;
import gw.pl.workflow.entity.Workflow;
import gw.pl.workflow.typekey.WorkflowLogEntry;

abstract public class WorkflowLogEntryStub extends AbstractVersionableBeanProxy implements WorkflowLogEntryInternalStubI
{
  @Override
  public WorkflowLogEntry getSubtype()
  {
    // getSubtype returns the WorkflowLogEntry typekey imported here, not the entity of that name.
    return (WorkflowLogEntry) getFieldValue(SUBTYPE_PROP.get());
  }

  @Override
  public void setSubtype(WorkflowLogEntry value)
  {
    setFieldValue(SUBTYPE_PROP.get(), value);
  }

  @Override
  public Workflow getWorkflow()
  {
    return (Workflow) getFieldValue(WORKFLOW_PROP.get());
  }

  @Override
  public void setWorkflow(Workflow value)
  {
    setFieldValue(WORKFLOW_PROP.get(), value);
  }

  /**
   * Reads the raw stored value of the workflow link and casts it to Key, whereas getWorkflow
   * returns the Workflow entity.
   */
  public Key getWorkflowID()
  {
    return (Key) getRawFieldValue(WORKFLOW_PROP.get());
  }

  public void setWorkflowID(Key value)
  {
    // The Key goes through the same setFieldValue call and property reference as setWorkflow, so
    // both setters write one stored link.
    setFieldValue(WORKFLOW_PROP.get(), value);
  }

  @Override
  public java.util.Date getLogDate()
  {
    return (java.util.Date) getFieldValue(LOGDATE_PROP.get());
  }

  @Override
  public void setLogDate(java.util.Date value)
  {
    setFieldValue(LOGDATE_PROP.get(), value);
  }

  @Override
  public Integer getSortOrder()
  {
    return (Integer) getFieldValue(SORTORDER_PROP.get());
  }

  @Override
  public void setSortOrder(Integer value)
  {
    setFieldValue(SORTORDER_PROP.get(), value);
  }

  @Override
  public String getDisplayKey()
  {
    // DisplayKey is the only string field in this class and uses the ForCodegen accessor pair. The
    // string step fields in the other stubs do the same.
    return (String) getFieldValueForCodegen(DISPLAYKEY_PROP.get());
  }

  @Override
  public void setDisplayKey(String value)
  {
    setFieldValueForCodegen(DISPLAYKEY_PROP.get(), value);
  }

  @Override
  public Integer getArgument()
  {
    return (Integer) getFieldValue(ARGUMENT_PROP.get());
  }

  @Override
  public void setArgument(Integer value)
  {
    setFieldValue(ARGUMENT_PROP.get(), value);
  }
}
