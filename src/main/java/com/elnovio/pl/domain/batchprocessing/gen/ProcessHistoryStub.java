/*
 * Implements the process-history accessors over the versionable bean proxy. Each getter casts what
 * getFieldValue returns for its property handle to the declared type, each setter passes the value
 * to setFieldValue, and the event methods delegate to the bean's EventAware delegate. The record
 * holds the batch process type, start and completion dates, whether the process ran to completion,
 * and the counts of performed and failed operations. It also holds a failure reason, profiler
 * data, and the notification and scheduled flags.
 */
package com.elnovio.pl.domain.batchprocessing.gen;

import java.util.List;
import com.elnovio.pl.system.entity.BeanEvent;
import com.elnovio.pl.domain.messaging.impl.EventAwareInternal;
import com.elnovio.pl.system.entity.proxy.AbstractVersionableBeanProxy;
import gw.lang.Blob;
import gw.pl.batchprocessing.entity.ProcessHistory;
import gw.pl.batchprocessing.typekey.BatchProcessType;
import gw.pl.messaging.entity.EventAware;
import java.util.Date;

/**
 * Proxy for the ProcessHistory entity; each accessor reads or writes its property through the matching
 * property constant.
 */
public abstract class ProcessHistoryStub extends AbstractVersionableBeanProxy implements ProcessHistoryInternalStubI {
  public BatchProcessType getProcessType() {
    return (BatchProcessType) getFieldValue(PROCESSTYPE_PROP.get());
  }

  public void setProcessType(BatchProcessType value) {
    setFieldValue(PROCESSTYPE_PROP.get(), value);
  }

  public Date getStartDate() {
    return (Date) getFieldValue(STARTDATE_PROP.get());
  }

  public void setStartDate(Date value) {
    setFieldValue(STARTDATE_PROP.get(), value);
  }

  public Date getCompleteDate() {
    return (Date) getFieldValue(COMPLETEDATE_PROP.get());
  }

  public void setCompleteDate(Date value) {
    setFieldValue(COMPLETEDATE_PROP.get(), value);
  }

  /**
   * Boolean properties use the is prefix but return the Boolean wrapper, not boolean. A null from
   * getFieldValue is passed straight through, so callers that unbox the result must handle null.
   */
  public Boolean isRanToCompletion() {
    return (Boolean) getFieldValue(RANTOCOMPLETION_PROP.get());
  }

  public void setRanToCompletion(Boolean value) {
    setFieldValue(RANTOCOMPLETION_PROP.get(), value);
  }

  /**
   * The operation counts are Integer wrappers, so a null read is likewise returned unchanged.
   */
  public Integer getOpsPerformed() {
    return (Integer) getFieldValue(OPSPERFORMED_PROP.get());
  }

  public void setOpsPerformed(Integer value) {
    setFieldValue(OPSPERFORMED_PROP.get(), value);
  }

  public Integer getFailedOps() {
    return (Integer) getFieldValue(FAILEDOPS_PROP.get());
  }

  public void setFailedOps(Integer value) {
    setFieldValue(FAILEDOPS_PROP.get(), value);
  }

  public String getFailureReason() {
    return (String) getFieldValue(FAILUREREASON_PROP.get());
  }

  public void setFailureReason(String value) {
    setFieldValue(FAILUREREASON_PROP.get(), value);
  }

  public Blob getProfilerData() {
    return (Blob) getFieldValue(PROFILERDATA_PROP.get());
  }

  public void setProfilerData(Blob value) {
    setFieldValue(PROFILERDATA_PROP.get(), value);
  }

  public Boolean isNotificationSent() {
    return (Boolean) getFieldValue(NOTIFICATIONSENT_PROP.get());
  }

  public void setNotificationSent(Boolean value) {
    setFieldValue(NOTIFICATIONSENT_PROP.get(), value);
  }

  public Boolean isScheduled() {
    return (Boolean) getFieldValue(SCHEDULED_PROP.get());
  }

  public void setScheduled(Boolean value) {
    setFieldValue(SCHEDULED_PROP.get(), value);
  }

  public void addEvent(String value) {
    getEntityDelegate(EventAware.class).addEvent(value);
  }

  /**
   * This method and the event methods after it cast the EventAware delegate to EventAwareInternal,
   * so the delegate must implement both interfaces or the call throws ClassCastException.
   * addEvent(String) needs only EventAware.
   */
  public void addEvent(BeanEvent value) {
    ((EventAwareInternal) getEntityDelegate(EventAware.class)).addEvent(value);
  }

  public BeanEvent[] getEvents() {
    return ((EventAwareInternal) getEntityDelegate(EventAware.class)).getEvents();
  }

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
