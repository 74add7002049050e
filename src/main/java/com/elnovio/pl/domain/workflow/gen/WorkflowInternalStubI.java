/*
 * Collects the workflow mutators and raw-key accessors that the public workflow interface lacks,
 * and adds the internal retireable contract. Each link property (caller, message, message history)
 * has a setter that takes the entity plus a getter/setter pair that works with its Key. This
 * matches the log-entry and search-criteria stubs, where the ID getter reads the raw stored value
 * of the same link. The child collections, activities and log entries, change through add/remove
 * pairs rather than setters.
 */
package com.elnovio.pl.domain.workflow.gen;

import com.elnovio.pl.domain.persistence.core.impl.RetireableInternal;

import gw.pl.activity.entity.Activity;
import gw.pl.messaging.entity.Message;
import gw.pl.messaging.entity.MessageHistory;
import gw.pl.persistence.core.Key;
import gw.pl.workflow.entity.WorkflowLogEntry;
import gw.pl.workflow.typekey.Workflow;
import gw.pl.workflow.typekey.WorkflowActionType;
import gw.pl.workflow.typekey.WorkflowActiveState;
import gw.pl.workflow.typekey.WorkflowHandler;
import gw.pl.workflow.typekey.WorkflowState;
import gw.pl.workflow.typekey.WorkflowTriggerKey;

@SuppressWarnings({"squid:S1214"})
public interface WorkflowInternalStubI extends RetireableInternal, WorkflowStubI
{
  // setSubtype takes the Workflow typekey, while setCaller below takes the Workflow entity and so
  // is fully qualified.
  public void setSubtype(Workflow value);

  public void setHandler(WorkflowHandler value);

  public void setState(WorkflowState value);

  public void setActiveState(WorkflowActiveState value);

  public void setCaller(gw.pl.workflow.entity.Workflow value);

  public Key getCallerID();

  public void setCallerID(Key value);

  public void addToActivities(Activity value);

  public void removeFromActivities(Activity value);

  public void addToLog(WorkflowLogEntry value);

  public void removeFromLog(WorkflowLogEntry value);

  // The log entry counter is a boxed Integer, so its getter can return null as well as a count.
  public Integer getLogEntryCounter();

  public void setLogEntryCounter(Integer value);

  public void setProcessVersion(Integer value);

  public void setCurrentAction(WorkflowActionType value);

  public void setCurrentStep(String value);

  public void setPreviousStep(String value);

  public void setCurrentBranch(String value);

  public void setEnteredStep(java.util.Date value);

  // Step execution time is a boxed Long and may be null.
  public void setStepExecTime(Long value);

  public void setTriggerInvoked(WorkflowTriggerKey value);

  public void setMessage(Message value);

  public Key getMessageID();

  public void setMessageID(Key value);

  public void setMessageHistory(MessageHistory value);

  public Key getMessageHistoryID();

  public void setMessageHistoryID(Key value);

  public void setTestTime(java.util.Date value);

  public void setForceTimeoutBranch(String value);
}
