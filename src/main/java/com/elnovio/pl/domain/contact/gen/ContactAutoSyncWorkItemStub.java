/*
 * Exposes a contact auto-sync work item as a single proxy object. It does this by routing every
 * accessor to one of three places. The item's own columns are read and written through the
 * property references in ContactAutoSyncWorkItemStubI, fetched with get() on each call. Queue
 * state such as status, attempts and check-out goes to the WorkItem entity delegate. Event
 * bookkeeping goes to the EventAware delegate. The class declares no fields, so all state sits
 * behind the proxy base class and those delegates.
 */
package com.elnovio.pl.domain.contact.gen;

import com.elnovio.pl.domain.messaging.impl.EventAwareInternal;
import com.elnovio.pl.domain.workqueue.impl.WorkItemInternal;
import com.elnovio.pl.system.entity.BeanEvent;
import com.elnovio.pl.system.entity.proxy.AbstractKeyableBeanProxy;

import gw.pl.batchprocessing.entity.ProcessHistory;
import gw.pl.messaging.entity.EventAware;
import gw.pl.workqueue.entity.WorkItem;
import gw.pl.workqueue.typekey.WorkItemStatusType;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public abstract class ContactAutoSyncWorkItemStub
    extends AbstractKeyableBeanProxy
    implements ContactAutoSyncWorkItemInternalStubI {
  /**
   * AddressBookUID and NewAddressBookUID go through getFieldValueForCodegen and
   * setFieldValueForCodegen, while MinContactRef, MaxContactRef and Skip use plain getFieldValue
   * and setFieldValue; these are distinct base-class methods, so keep each column on the pair it
   * uses now.
   */
  public String getAddressBookUID() {
    return (String) getFieldValueForCodegen(ContactAutoSyncWorkItemStubI.ADDRESSBOOKUID_PROP.get());
  }

  public void setAddressBookUID(String value) {
    setFieldValueForCodegen(ContactAutoSyncWorkItemStubI.ADDRESSBOOKUID_PROP.get(), value);
  }

  /**
   * The cast does not convert anything: whatever object the base class holds for this column is
   * returned as is, and a null passes through the cast unchanged.
   */
  public Long getMinContactRef() {
    return (Long) getFieldValue(ContactAutoSyncWorkItemStubI.MINCONTACTREF_PROP.get());
  }

  public void setMinContactRef(Long value) {
    setFieldValue(ContactAutoSyncWorkItemStubI.MINCONTACTREF_PROP.get(), value);
  }

  public Long getMaxContactRef() {
    return (Long) getFieldValue(ContactAutoSyncWorkItemStubI.MAXCONTACTREF_PROP.get());
  }

  public void setMaxContactRef(Long value) {
    setFieldValue(ContactAutoSyncWorkItemStubI.MAXCONTACTREF_PROP.get(), value);
  }

  public String getNewAddressBookUID() {
    return (String) getFieldValueForCodegen(ContactAutoSyncWorkItemStubI.NEWADDRESSBOOKUID_PROP.get());
  }

  public void setNewAddressBookUID(String value) {
    setFieldValueForCodegen(ContactAutoSyncWorkItemStubI.NEWADDRESSBOOKUID_PROP.get(), value);
  }

  /**
   * Returns a boxed Boolean rather than boolean, so a null value reaches the caller and throws a
   * NullPointerException only where the caller unboxes it.
   */
  public Boolean isSkip() {
    return (Boolean) getFieldValue(ContactAutoSyncWorkItemStubI.SKIP_PROP.get());
  }

  public void setSkip(Boolean value) {
    setFieldValue(ContactAutoSyncWorkItemStubI.SKIP_PROP.get(), value);
  }

  /**
   * From here on, each WorkItem member forwards to the object returned by
   * getEntityDelegate(WorkItem.class). Calls that need WorkItemInternal cast to it; the rest use
   * the WorkItem type directly. Nothing is cached in this proxy, so the delegate is looked up
   * again on every call.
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

  /**
   * AvailableSince is held as a BigDecimal; getAvailableSinceAsLong, getAvailableSinceAsDate and
   * setAvailableSinceAsLong further down are separate delegate calls that take or return Long and
   * Date values.
   */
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
   * initialize, checkOut, checkIn and fail each take the current date from the caller instead of
   * reading a clock here, and pass every argument on to the delegate unchanged.
   */
  public void initialize(Date currentDate) {
    getEntityDelegate(WorkItem.class).initialize(currentDate);
  }

  /**
   * timeout and checkedOutBy are forwarded as given; this proxy performs no range or sign check on
   * them.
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

  public void setProcessHistory(ProcessHistory associatedEntity) {
    ((WorkItemInternal) getEntityDelegate(WorkItem.class)).setProcessHistory(associatedEntity);
  }

  /**
   * The String overload calls the EventAware delegate through its public interface, while the
   * BeanEvent overload and the event getters go through EventAwareInternal.
   */
  public void addEvent(String eventName) {
    getEntityDelegate(EventAware.class).addEvent(eventName);
  }

  public void addEvent(BeanEvent aBeanEvent) {
    ((EventAwareInternal) getEntityDelegate(EventAware.class)).addEvent(aBeanEvent);
  }

  public BeanEvent[] getEvents() {
    return ((EventAwareInternal) getEntityDelegate(EventAware.class)).getEvents();
  }

  /**
   * These return raw Lists straight from the delegate, so their element type is not checked at
   * compile time.
   */
  public List generateInsertEvents() {
    return ((EventAwareInternal) getEntityDelegate(EventAware.class)).generateInsertEvents();
  }

  public List generateUpdateEvents() {
    return ((EventAwareInternal) getEntityDelegate(EventAware.class)).generateUpdateEvents();
  }

  public List generateRemoveEvents() {
    return ((EventAwareInternal) getEntityDelegate(EventAware.class)).generateRemoveEvents();
  }
}
