/*
 * Presents a workflow work item as one bean whose own field is only the Workflow link, while all
 * work item state lives in a WorkItem delegate fetched by getEntityDelegate(WorkItem.class) on
 * each call. The Workflow accessors read and write that field through the WORKFLOW_PROP handle,
 * either as the linked entity or as its raw key. Every other accessor and the check-out, check-in
 * and fail operations pass their arguments unchanged to the delegate and return its result, so a
 * change made through this proxy is a change to the delegate. The proxy declares no fields of its
 * own to copy delegate values into.
 */
package com.elnovio.pl.domain.workflow.gen;

import com.elnovio.pl.domain.workqueue.impl.WorkItemInternal;
import com.elnovio.pl.system.entity.proxy.AbstractKeyableBeanProxy;

import gw.pl.batchprocessing.entity.ProcessHistory;
import gw.pl.persistence.core.Key;
import gw.pl.workflow.entity.Workflow;
import gw.pl.workqueue.entity.WorkItem;
import gw.pl.workqueue.typekey.WorkItemStatusType;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Proxy for the WorkflowWorkItem entity. The Workflow link is a field of this bean; every WorkItem
 * column and operation is forwarded to the WorkItem delegate.
 */
public abstract class WorkflowWorkItemStub extends AbstractKeyableBeanProxy implements WorkflowWorkItemInternalStubI {
  /**
   * Resolves the link to the Workflow entity; getWorkflowID reads the same field without resolving
   * it.
   */
  public Workflow getWorkflow() {
    return (Workflow) getFieldValue(WORKFLOW_PROP.get());
  }

  public void setWorkflow(Workflow value) {
    setFieldValue(WORKFLOW_PROP.get(), value);
  }

  /**
   * Returns the link's value as a Key through getRawFieldValue, instead of the Workflow that
   * getFieldValue yields.
   */
  public Key getWorkflowID() {
    return (Key) getRawFieldValue(WORKFLOW_PROP.get());
  }

  /**
   * Writes the same field as setWorkflow, passing a Key where setWorkflow passes the entity.
   */
  public void setWorkflowID(Key value) {
    setFieldValue(WORKFLOW_PROP.get(), value);
  }

  /**
   * Goes through the WorkItemInternal cast of the delegate; the operations further down that have
   * no cast are called on the WorkItem delegate as returned.
   */
  public Long getProcessHistoryID() {
    return ((WorkItemInternal) getEntityDelegate(WorkItem.class)).getProcessHistoryID();
  }

  public void setProcessHistoryID(Long value) {
    ((WorkItemInternal) getEntityDelegate(WorkItem.class)).setProcessHistoryID(value);
  }

  public WorkItemStatusType getStatus() {
    return ((WorkItemInternal) getEntityDelegate(WorkItem.class)).getStatus();
  }

  public void setStatus(WorkItemStatusType value) {
    ((WorkItemInternal) getEntityDelegate(WorkItem.class)).setStatus(value);
  }

  public Date getLastUpdateTime() {
    return ((WorkItemInternal) getEntityDelegate(WorkItem.class)).getLastUpdateTime();
  }

  public void setLastUpdateTime(Date value) {
    ((WorkItemInternal) getEntityDelegate(WorkItem.class)).setLastUpdateTime(value);
  }

  public BigDecimal getAvailableSince() {
    return ((WorkItemInternal) getEntityDelegate(WorkItem.class)).getAvailableSince();
  }

  public void setAvailableSince(BigDecimal value) {
    ((WorkItemInternal) getEntityDelegate(WorkItem.class)).setAvailableSince(value);
  }

  public Integer getPriority() {
    return ((WorkItemInternal) getEntityDelegate(WorkItem.class)).getPriority();
  }

  public void setPriority(Integer value) {
    ((WorkItemInternal) getEntityDelegate(WorkItem.class)).setPriority(value);
  }

  public String getCheckedOutBy() {
    return ((WorkItemInternal) getEntityDelegate(WorkItem.class)).getCheckedOutBy();
  }

  public void setCheckedOutBy(String value) {
    ((WorkItemInternal) getEntityDelegate(WorkItem.class)).setCheckedOutBy(value);
  }

  public Date getCreationTime() {
    return ((WorkItemInternal) getEntityDelegate(WorkItem.class)).getCreationTime();
  }

  public void setCreationTime(Date value) {
    ((WorkItemInternal) getEntityDelegate(WorkItem.class)).setCreationTime(value);
  }

  public Integer getAttempts() {
    return ((WorkItemInternal) getEntityDelegate(WorkItem.class)).getAttempts();
  }

  public void setAttempts(Integer value) {
    ((WorkItemInternal) getEntityDelegate(WorkItem.class)).setAttempts(value);
  }

  public String getException() {
    return ((WorkItemInternal) getEntityDelegate(WorkItem.class)).getException();
  }

  public void setException(String value) {
    ((WorkItemInternal) getEntityDelegate(WorkItem.class)).setException(value);
  }

  public void initialize(Date currentDate) {
    getEntityDelegate(WorkItem.class).initialize(currentDate);
  }

  /**
   * The date, timeout and checkedOutBy reach the delegate as given; checkedOutBy is a long here
   * while getCheckedOutBy returns a String, and the proxy converts neither.
   */
  public void checkOut(Date currentDate, int timeout, long checkedOutBy) {
    getEntityDelegate(WorkItem.class).checkOut(currentDate, timeout, checkedOutBy);
  }

  public void checkIn(Date currentDate, Date availableSince) {
    getEntityDelegate(WorkItem.class).checkIn(currentDate, availableSince);
  }

  public void fail(Date currentDate, String exceptionMessage) {
    getEntityDelegate(WorkItem.class).fail(currentDate, exceptionMessage);
  }

  public ProcessHistory getProcessHistory() {
    return getEntityDelegate(WorkItem.class).getProcessHistory();
  }

  public Integer getNumRetries() {
    return getEntityDelegate(WorkItem.class).getNumRetries();
  }

  public Long getAvailableSinceAsLong() {
    return getEntityDelegate(WorkItem.class).getAvailableSinceAsLong();
  }

  public Date getAvailableSinceAsDate() {
    return getEntityDelegate(WorkItem.class).getAvailableSinceAsDate();
  }

  public void setAvailableSinceAsLong(Long availableSince) {
    getEntityDelegate(WorkItem.class).setAvailableSinceAsLong(availableSince);
  }

  public String getProfilingDescription() {
    return ((WorkItemInternal) getEntityDelegate(WorkItem.class)).getProfilingDescription();
  }

  public boolean isCheckedOut() {
    return ((WorkItemInternal) getEntityDelegate(WorkItem.class)).isCheckedOut();
  }

  public boolean isAvailable() {
    return ((WorkItemInternal) getEntityDelegate(WorkItem.class)).isAvailable();
  }

  public boolean isFailed() {
    return ((WorkItemInternal) getEntityDelegate(WorkItem.class)).isFailed();
  }

  /**
   * Pairs with getProcessHistoryID and getProcessHistory above; all three are answered by the same
   * delegate.
   */
  public void setProcessHistory(ProcessHistory associatedEntity) {
    ((WorkItemInternal) getEntityDelegate(WorkItem.class)).setProcessHistory(associatedEntity);
  }
}
