/*
 * Exposes a phone-normalizer work item as a persistent bean proxy whose fields come from two
 * places. Its own columns (queue type, entity type name, target IDs) are read and written through
 * the proxy base class's field-value methods, keyed by property-info references resolved with
 * get() on each call. Every shared work-item column and each lifecycle operation is forwarded to
 * the delegate returned by getEntityDelegate(WorkItem.class), which is fetched again on every
 * call. Accessors missing from the public work-item type cast that delegate to WorkItemInternal
 * first, so the class keeps no state of its own beyond its base class.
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
 * The *_PROP constants used below are inherited rather than declared here, and the class is
 * abstract, so a concrete subclass must supply whatever the base proxy and the implemented
 * interface leave open.
 */
public abstract class PhoneNormalizerWorkItemStub
    extends AbstractKeyableBeanProxy
    implements PhoneNormalizerWorkItemInternalStubI
{
  public BatchProcessType getQueueType()
  {
    // The typekey is fetched with getFieldValue and cast, so a stored value that is not a
    // BatchProcessType throws ClassCastException here, while a null passes through the cast as
    // null.
    return (BatchProcessType) getFieldValue(QUEUETYPE_PROP.get());
  }
  public void setQueueType( BatchProcessType value )
  {
    setFieldValue( QUEUETYPE_PROP.get(), value );
  }
  public String getEntityTypeName()
  {
    // The two string columns go through getFieldValueForCodegen and setFieldValueForCodegen rather
    // than the plain getFieldValue used for QueueType.
    return (String) getFieldValueForCodegen(ENTITYTYPENAME_PROP.get());
  }
  public void setEntityTypeName( String value )
  {
    setFieldValueForCodegen(ENTITYTYPENAME_PROP.get(), value);
  }
  public String getTargetIDs()
  {
    // TargetIDs is held as one String column, and nothing in this class splits it into separate
    // IDs.
    return (String) getFieldValueForCodegen(TARGETIDS_PROP.get());
  }
  public void setTargetIDs( String value )
  {
    setFieldValueForCodegen(TARGETIDS_PROP.get(), value);
  }
  public Long getProcessHistoryID() {
    // From here on each shared accessor re-fetches the delegate and casts it to WorkItemInternal,
    // so a delegate lacking that interface fails with ClassCastException when the accessor is
    // called, not when the proxy is built.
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
    // AvailableSince is kept as a BigDecimal, and the Long and Date forms further down are
    // requested from the delegate rather than converted here.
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
  /**
   * The lifecycle calls use the delegate through the WorkItem type without a cast and pass their
   * arguments on unchanged, so any state they change is changed inside the delegate.
   */
  public void initialize( Date now)
  {
    getEntityDelegate(WorkItem.class).initialize(now);
  }
  public void checkOut( Date now, int orderingValueWhenCheckedOut, long checkedOutTimeout)
  {
    // orderingValueWhenCheckedOut and checkedOutTimeout are forwarded as given, and this class
    // neither checks nor rescales them.
    getEntityDelegate(WorkItem.class).checkOut(now, orderingValueWhenCheckedOut, checkedOutTimeout);
  }
  public void checkIn( Date now, Date availableSince)
  {
    getEntityDelegate(WorkItem.class).checkIn(now, availableSince);
  }
  public void fail( Date now, String exceptionToRecord)
  {
    // exceptionToRecord reaches the delegate as is, with no null check or truncation here.
    getEntityDelegate(WorkItem.class).fail(now, exceptionToRecord);
  }
  public ProcessHistory getProcessHistory() {
    // The ProcessHistory getter needs no cast but its setter at the end of the class does, so a
    // delegate without WorkItemInternal would break only the setter.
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
    // The alternate AvailableSince forms have only a Long setter, with none taking a Date.
    getEntityDelegate(WorkItem.class).setAvailableSinceAsLong(availableSince);
  }
  public String getProfilingDescription() {
    return ((WorkItemInternal) getEntityDelegate(WorkItem.class)).getProfilingDescription();
  }
  public boolean isCheckedOut() {
    // These three state tests are answered by the delegate alone, because this class stores no
    // status to compare against.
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
