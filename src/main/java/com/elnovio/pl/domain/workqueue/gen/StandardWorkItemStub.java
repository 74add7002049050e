/*
 * Exposes a standard work item as a persistent bean proxy. Its two own columns, queue type and a
 * numeric Target, are read and written through the proxy base class's getFieldValue and
 * setFieldValue, using property-info references resolved with get() on each call. All shared
 * work-item columns and the lifecycle operations initialize, checkOut, checkIn and fail are
 * forwarded to the delegate from getEntityDelegate(WorkItem.class), which is fetched again on
 * every call. Accessors missing from the public work-item type cast that delegate to
 * WorkItemInternal first, so the class holds no state beyond its base class.
 */
package com.elnovio.pl.domain.workqueue.gen;

import com.elnovio.pl.domain.workqueue.impl.WorkItemInternal;
import com.elnovio.pl.system.entity.proxy.AbstractKeyableBeanProxy;

import gw.pl.batchprocessing.entity.ProcessHistory;
import gw.pl.batchprocessing.typekey.BatchProcessType;
import gw.pl.workqueue.entity.WorkItem;
import gw.pl.workqueue.typekey.WorkItemStatusType;

import java.math.BigDecimal;
import java.util.Date;

/**
 * The internal interface extends StandardWorkItemStubI, which is where QUEUETYPE_PROP and
 * TARGET_PROP come from.
 */
public abstract class StandardWorkItemStub
    extends AbstractKeyableBeanProxy
    implements StandardWorkItemInternalStubI
{
  public BatchProcessType getQueueType()
  {
    // A stored value that is not a BatchProcessType makes this cast throw ClassCastException.
    return (BatchProcessType) getFieldValue(QUEUETYPE_PROP.get());
  }
  public void setQueueType( BatchProcessType value )
  {
    setFieldValue( QUEUETYPE_PROP.get(), value );
  }
  public Long getTarget()
  {
    // Target is a single Long, and a null stored value passes through the cast unchanged, so
    // callers must not unbox it without checking.
    return (Long) getFieldValue(TARGET_PROP.get());
  }
  public void setTarget( Long value )
  {
    setFieldValue( TARGET_PROP.get(), value );
  }
    public Long getProcessHistoryID() {
    // Each shared accessor re-fetches the delegate and casts it to WorkItemInternal, so a delegate
    // lacking that interface throws ClassCastException on the call, not earlier.
    return ((WorkItemInternal) getEntityDelegate(WorkItem.class)).getProcessHistoryID();
  }
  public void setProcessHistoryID(Long value) {
    ((WorkItemInternal) getEntityDelegate(WorkItem.class)).setProcessHistoryID(value);
  }
  public WorkItemStatusType getStatus() {
    return ((WorkItemInternal) getEntityDelegate(WorkItem.class)).getStatus();
  }
  public void setStatus(WorkItemStatusType status) {
    ((WorkItemInternal) getEntityDelegate(WorkItem.class)).setStatus(status);
  }
  public Date getLastUpdateTime() {
    return ((WorkItemInternal) getEntityDelegate(WorkItem.class)).getLastUpdateTime();
  }
  public void setLastUpdateTime(Date lastUpdateTime) {
    ((WorkItemInternal) getEntityDelegate(WorkItem.class)).setLastUpdateTime(lastUpdateTime);
  }
  public BigDecimal getAvailableSince() {
    // AvailableSince is held as a BigDecimal, and its Long and Date forms below are produced by
    // the delegate.
    return ((WorkItemInternal) getEntityDelegate(WorkItem.class)).getAvailableSince();
  }
  public void setAvailableSince(BigDecimal availableSince) {
    ((WorkItemInternal) getEntityDelegate(WorkItem.class)).setAvailableSince(availableSince);
  }
  public Integer getPriority() {
    return ((WorkItemInternal) getEntityDelegate(WorkItem.class)).getPriority();
  }
  public void setPriority(Integer priority) {
    ((WorkItemInternal) getEntityDelegate(WorkItem.class)).setPriority(priority);
  }
  public String getCheckedOutBy() {
    return ((WorkItemInternal) getEntityDelegate(WorkItem.class)).getCheckedOutBy();
  }
  public void setCheckedOutBy(String checkedOutBy) {
    ((WorkItemInternal) getEntityDelegate(WorkItem.class)).setCheckedOutBy(checkedOutBy);
  }
  public Date getCreationTime() {
    return ((WorkItemInternal) getEntityDelegate(WorkItem.class)).getCreationTime();
  }
  public void setCreationTime(Date creationTime) {
    ((WorkItemInternal) getEntityDelegate(WorkItem.class)).setCreationTime(creationTime);
  }
  public Integer getAttempts() {
    return ((WorkItemInternal) getEntityDelegate(WorkItem.class)).getAttempts();
  }
  public void setAttempts(Integer attempts) {
    ((WorkItemInternal) getEntityDelegate(WorkItem.class)).setAttempts(attempts);
  }
  public String getException() {
    return ((WorkItemInternal) getEntityDelegate(WorkItem.class)).getException();
  }
  public void setException(String exception) {
    ((WorkItemInternal) getEntityDelegate(WorkItem.class)).setException(exception);
  }
  public void initialize( Date now)
  {
    // The lifecycle calls use the delegate through WorkItem without a cast, and the arguments
    // reach it unchanged.
    getEntityDelegate(WorkItem.class).initialize(now);
  }
  public void checkOut( Date now, int orderingValueWhenCheckedOut, long checkedOutTimeout)
  {
    // Neither orderingValueWhenCheckedOut nor checkedOutTimeout is checked here.
    getEntityDelegate(WorkItem.class).checkOut(now, orderingValueWhenCheckedOut, checkedOutTimeout);
  }
  public void checkIn( Date now, Date availableSince)
  {
    getEntityDelegate(WorkItem.class).checkIn(now, availableSince);
  }
  public void fail( Date now, String exceptionToRecord)
  {
    // exceptionToRecord is forwarded without a null check.
    getEntityDelegate(WorkItem.class).fail(now, exceptionToRecord);
  }
  public ProcessHistory getProcessHistory() {
    // The getter needs no cast but setProcessHistory at the end does, so only the setter depends
    // on WorkItemInternal.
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
  public void setAvailableSinceAsLong( Long availableSince) {
    // Only a Long setter exists for the alternate forms.
    getEntityDelegate(WorkItem.class).setAvailableSinceAsLong(availableSince);
  }
  public String getProfilingDescription() {
    return ((WorkItemInternal) getEntityDelegate(WorkItem.class)).getProfilingDescription();
  }
  public boolean isCheckedOut() {
    // The state tests rely entirely on the delegate.
    return ((WorkItemInternal) getEntityDelegate(WorkItem.class)).isCheckedOut();
  }
  public boolean isAvailable() {
    return ((WorkItemInternal) getEntityDelegate(WorkItem.class)).isAvailable();
  }
  public boolean isFailed() {
    return ((WorkItemInternal) getEntityDelegate(WorkItem.class)).isFailed();
  }
  public void setProcessHistory( ProcessHistory newProcessHistory) {
    ((WorkItemInternal) getEntityDelegate(WorkItem.class)).setProcessHistory(newProcessHistory);
  }
}
