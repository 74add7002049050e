/*
 * Backs the Workflow entity's properties with the field storage of
 * AbstractEditableRetireableBeanProxy, using property references from WorkflowInternalStubI.
 * Typekeys, dates and counters map to getFieldValue/setFieldValue, and String fields map to the
 * ForCodegen pair. The Activities and Log arrays change through addArrayElement/removeArrayElement
 * rather than a setter. The Caller, Message and MessageHistory links each have two accessor pairs
 * over one property: one typed as the entity, the other as its Key.
 */
package com.elnovio.pl.domain.workflow.gen;

import com.elnovio.pl.system.entity.proxy.AbstractEditableRetireableBeanProxy;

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

@SuppressWarnings("all")
public abstract class WorkflowStub extends AbstractEditableRetireableBeanProxy implements WorkflowInternalStubI {
  /**
   * Subtype is the Workflow typekey, which is a different type from the Workflow entity returned
   * by getCaller. Because the two share a simple name, the entity type is written fully qualified.
   */
  public Workflow getSubtype() {
    return ((Workflow)this.getFieldValue(SUBTYPE_PROP.get()));
  }

  public void setSubtype(Workflow value) {
    this.setFieldValue(SUBTYPE_PROP.get(), value);
  }

  public WorkflowHandler getHandler() {
    return ((WorkflowHandler)this.getFieldValue(HANDLER_PROP.get()));
  }

  public void setHandler(WorkflowHandler value) {
    this.setFieldValue(HANDLER_PROP.get(), value);
  }

  public WorkflowState getState() {
    return ((WorkflowState)this.getFieldValue(STATE_PROP.get()));
  }

  public void setState(WorkflowState value) {
    this.setFieldValue(STATE_PROP.get(), value);
  }

  public WorkflowActiveState getActiveState() {
    return ((WorkflowActiveState)this.getFieldValue(ACTIVESTATE_PROP.get()));
  }

  public void setActiveState(WorkflowActiveState value) {
    this.setFieldValue(ACTIVESTATE_PROP.get(), value);
  }

  public gw.pl.workflow.entity.Workflow getCaller() {
    return ((gw.pl.workflow.entity.Workflow)this.getFieldValue(CALLER_PROP.get()));
  }

  public void setCaller(gw.pl.workflow.entity.Workflow value) {
    this.setFieldValue(CALLER_PROP.get(), value);
  }

  /**
   * Reads the same CALLER_PROP as getCaller, but through getRawFieldValue, so it yields the stored
   * Key instead of the linked Workflow entity.
   */
  public Key getCallerID() {
    return ((Key)this.getRawFieldValue(CALLER_PROP.get()));
  }

  /**
   * Writes into the same property as setCaller, passing a Key where setCaller passes an entity, so
   * the two setters overwrite each other.
   */
  public void setCallerID(Key value) {
    this.setFieldValue(CALLER_PROP.get(), value);
  }

  /**
   * This class offers no setter for the array; its membership changes through addToActivities and
   * removeFromActivities, one element at a time.
   */
  public Activity[] getActivities() {
    return ((Activity[])this.getFieldValue(ACTIVITIES_PROP.get()));
  }

  public void addToActivities(Activity value) {
    this.addArrayElement(ACTIVITIES_PROP.get(), value);
  }

  public void removeFromActivities(Activity value) {
    this.removeArrayElement(ACTIVITIES_PROP.get(), value);
  }

  /**
   * Log works like Activities: it is read as a whole array and changed one entry at a time.
   */
  public WorkflowLogEntry[] getLog() {
    return ((WorkflowLogEntry[])this.getFieldValue(LOG_PROP.get()));
  }

  public void addToLog(WorkflowLogEntry value) {
    this.addArrayElement(LOG_PROP.get(), value);
  }

  public void removeFromLog(WorkflowLogEntry value) {
    this.removeArrayElement(LOG_PROP.get(), value);
  }

  /**
   * LogEntryCounter is a separate Integer field that addToLog does not touch. Any numbering of log
   * entries has to update it separately.
   */
  public Integer getLogEntryCounter() {
    return ((Integer)this.getFieldValue(LOGENTRYCOUNTER_PROP.get()));
  }

  public void setLogEntryCounter(Integer value) {
    this.setFieldValue(LOGENTRYCOUNTER_PROP.get(), value);
  }

  public Integer getProcessVersion() {
    return ((Integer)this.getFieldValue(PROCESSVERSION_PROP.get()));
  }

  public void setProcessVersion(Integer value) {
    this.setFieldValue(PROCESSVERSION_PROP.get(), value);
  }

  public WorkflowActionType getCurrentAction() {
    return ((WorkflowActionType)this.getFieldValue(CURRENTACTION_PROP.get()));
  }

  public void setCurrentAction(WorkflowActionType value) {
    this.setFieldValue(CURRENTACTION_PROP.get(), value);
  }

  /**
   * CurrentStep, PreviousStep, CurrentBranch and ForceTimeoutBranch are the String fields here,
   * and they use the ForCodegen accessors, as the String fields of WorkflowStepStatsStub do.
   */
  public String getCurrentStep() {
    return ((String)this.getFieldValueForCodegen(CURRENTSTEP_PROP.get()));
  }

  public void setCurrentStep(String value) {
    this.setFieldValueForCodegen(CURRENTSTEP_PROP.get(), value);
  }

  public String getPreviousStep() {
    return ((String)this.getFieldValueForCodegen(PREVIOUSSTEP_PROP.get()));
  }

  public void setPreviousStep(String value) {
    this.setFieldValueForCodegen(PREVIOUSSTEP_PROP.get(), value);
  }

  public String getCurrentBranch() {
    return ((String)this.getFieldValueForCodegen(CURRENTBRANCH_PROP.get()));
  }

  public void setCurrentBranch(String value) {
    this.setFieldValueForCodegen(CURRENTBRANCH_PROP.get(), value);
  }

  /**
   * EnteredStep is stored independently of CurrentStep; setCurrentStep does not stamp this date,
   * so code that moves a workflow to a new step has to set both.
   */
  public java.util.Date getEnteredStep() {
    return ((java.util.Date)this.getFieldValue(ENTEREDSTEP_PROP.get()));
  }

  public void setEnteredStep(java.util.Date value) {
    this.setFieldValue(ENTEREDSTEP_PROP.get(), value);
  }

  public Long getStepExecTime() {
    return ((Long)this.getFieldValue(STEPEXECTIME_PROP.get()));
  }

  public void setStepExecTime(Long value) {
    this.setFieldValue(STEPEXECTIME_PROP.get(), value);
  }

  public WorkflowTriggerKey getTriggerInvoked() {
    return ((WorkflowTriggerKey)this.getFieldValue(TRIGGERINVOKED_PROP.get()));
  }

  public void setTriggerInvoked(WorkflowTriggerKey value) {
    this.setFieldValue(TRIGGERINVOKED_PROP.get(), value);
  }

  /**
   * TimeoutTime is a plain Date field; this class does not link it to TestTime or
   * ForceTimeoutBranch.
   */
  public java.util.Date getTimeoutTime() {
    return ((java.util.Date)this.getFieldValue(TIMEOUTTIME_PROP.get()));
  }

  public void setTimeoutTime(java.util.Date value) {
    this.setFieldValue(TIMEOUTTIME_PROP.get(), value);
  }

  /**
   * Message and MessageHistory follow the Caller pattern. The entity getter uses getFieldValue,
   * the Key getter uses getRawFieldValue, and both setters write the same property.
   */
  public Message getMessage() {
    return ((Message)this.getFieldValue(MESSAGE_PROP.get()));
  }

  public void setMessage(Message value) {
    this.setFieldValue(MESSAGE_PROP.get(), value);
  }

  public Key getMessageID() {
    return ((Key)this.getRawFieldValue(MESSAGE_PROP.get()));
  }

  public void setMessageID(Key value) {
    this.setFieldValue(MESSAGE_PROP.get(), value);
  }

  public MessageHistory getMessageHistory() {
    return ((MessageHistory)this.getFieldValue(MESSAGEHISTORY_PROP.get()));
  }

  public void setMessageHistory(MessageHistory value) {
    this.setFieldValue(MESSAGEHISTORY_PROP.get(), value);
  }

  public Key getMessageHistoryID() {
    return ((Key)this.getRawFieldValue(MESSAGEHISTORY_PROP.get()));
  }

  public void setMessageHistoryID(Key value) {
    this.setFieldValue(MESSAGEHISTORY_PROP.get(), value);
  }

  public java.util.Date getTestTime() {
    return ((java.util.Date)this.getFieldValue(TESTTIME_PROP.get()));
  }

  public void setTestTime(java.util.Date value) {
    this.setFieldValue(TESTTIME_PROP.get(), value);
  }

  /**
   * ForceTimeoutBranch is a String, so it shares the ForCodegen accessors. Nothing here checks its
   * value against the workflow's branches.
   */
  public String getForceTimeoutBranch() {
    return ((String)this.getFieldValueForCodegen(FORCETIMEOUTBRANCH_PROP.get()));
  }

  public void setForceTimeoutBranch(String value) {
    this.setFieldValueForCodegen(FORCETIMEOUTBRANCH_PROP.get(), value);
  }
}
