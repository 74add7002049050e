/*
 * Proxy for the archive work item. It stores only Item on itself and hands every other work item
 * property and operation to the WorkItem delegate that getEntityDelegate returns. Delegate calls
 * for members outside the public WorkItem interface first cast the delegate to WorkItemInternal.
 * Calls such as initialize, checkOut, checkIn and fail go straight to the WorkItem interface. The
 * delegate therefore has to implement WorkItemInternal, or those casts throw ClassCastException.
 */
package com.elnovio.pl.domain.archiving.gen;

import com.elnovio.pl.domain.workqueue.impl.WorkItemInternal;
import com.elnovio.pl.system.entity.proxy.AbstractKeyableBeanProxy;

import gw.pl.batchprocessing.entity.ProcessHistory;
import gw.pl.workqueue.entity.WorkItem;
import gw.pl.workqueue.typekey.WorkItemStatusType;

import java.math.BigDecimal;
import java.util.Date;

public abstract class ArchiveWorkItemStub extends AbstractKeyableBeanProxy implements ArchiveWorkItemInternalStubI {
  /**
   * Item is the only field held on this bean. It is read with getFieldValue rather than the
   * codegen accessor the failure stubs use.
   */
  public Long getItem() {
    return (Long) getFieldValue(ITEM_PROP.get());
  }

  public void setItem(Long value) {
    setFieldValue(ITEM_PROP.get(), value);
  }

  /**
   * Status, timing, priority, checkout, attempts and exception fields are not stored here. Each
   * accessor fetches the WorkItem delegate again on every call and reads or writes through it.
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

  /**
   * Lifecycle operations call the WorkItem delegate without a cast, so they need only the public
   * interface.
   */
  public void initialize(Date date) {
    getEntityDelegate(WorkItem.class).initialize(date);
  }

  /**
   * Passes all three arguments through unchanged. The meaning of workerId and the scheduled time
   * is left to the delegate.
   */
  public void checkOut(Date date, int workerId, long nextStageScheduledTime) {
    getEntityDelegate(WorkItem.class).checkOut(date, workerId, nextStageScheduledTime);
  }

  public void checkIn(Date date, Date availableSince) {
    getEntityDelegate(WorkItem.class).checkIn(date, availableSince);
  }

  public void fail(Date date, String threadName) {
    getEntityDelegate(WorkItem.class).fail(date, threadName);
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

  public void setAvailableSinceAsLong(Long l) {
    getEntityDelegate(WorkItem.class).setAvailableSinceAsLong(l);
  }

  /**
   * The cast to WorkItemInternal is needed here because these state queries are reached through
   * the internal interface.
   */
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
   * Written with a fully qualified parameter type, although ProcessHistory is already imported, so
   * the signature is the same as the getter above.
   */
  public void setProcessHistory(gw.pl.batchprocessing.entity.ProcessHistory processHistory) {
    ((WorkItemInternal) getEntityDelegate(WorkItem.class)).setProcessHistory(processHistory);
  }
}
