/*
 * Implements the ConsistencyCheckWorkItem entity as a proxy that holds its values in two places.
 * TableName, CheckType and Fingerprint are read and written through the proxy's own field storage,
 * keyed by the property references declared in ConsistencyCheckWorkItemStubI. Every WorkItem
 * column and work-queue operation is forwarded to the object returned by
 * getEntityDelegate(WorkItem.class). The delegate is fetched again on each call and never stored,
 * so no call order is needed beyond the delegate existing when an accessor runs.
 */
package com.elnovio.pl.domain.checker.gen;

import com.elnovio.pl.domain.workqueue.impl.WorkItemInternal;
import com.elnovio.pl.system.entity.proxy.AbstractKeyableBeanProxy;

import gw.pl.batchprocessing.entity.ProcessHistory;
import gw.pl.database.typekey.ConsistencyCheckType;
import gw.pl.workqueue.entity.WorkItem;
import gw.pl.workqueue.typekey.WorkItemStatusType;

import java.math.BigDecimal;
import java.util.Date;

/**
 * This class is abstract and declares no fields, so each value lives either in the inherited field
 * storage or in the WorkItem delegate.
 */
public abstract class ConsistencyCheckWorkItemStub extends AbstractKeyableBeanProxy implements ConsistencyCheckWorkItemInternalStubI 
{
    @Override
    public String getTableName() {
      // Looks up the TableName property info from TYPE on every call and reads that slot. The cast
      // assumes the stored value is a String or null; any other type throws ClassCastException.
      return (String) getFieldValueForCodegen(TABLENAME_PROP.get());
    }
    @Override
    public void setTableName(String value) {
      setFieldValueForCodegen(TABLENAME_PROP.get(), value);
    }
    @Override
    public ConsistencyCheckType getCheckType() {
      // CheckType uses getFieldValue, while TableName and Fingerprint use the ForCodegen variant.
      // Keep the getter and setter for each property on the same variant so they address the same
      // storage.
      return (ConsistencyCheckType) getFieldValue(CHECKTYPE_PROP.get());
    }
    @Override
    public void setCheckType(ConsistencyCheckType value) {
      setFieldValue(CHECKTYPE_PROP.get(), value);
    }
    @Override
    public String getFingerprint() {
      // Works the same way as TableName, through FINGERPRINT_PROP and the ForCodegen accessors.
      return (String) getFieldValueForCodegen(FINGERPRINT_PROP.get());
    }
    @Override
    public void setFingerprint(String value) {
      setFieldValueForCodegen(FINGERPRINT_PROP.get(), value);
    }
    @Override
    public Long getProcessHistoryID() {
      // From here on, each WorkItem column is read or written on the delegate. The cast to
      // WorkItemInternal throws ClassCastException if the delegate does not implement that
      // interface. Because getter and setter reach the same delegate, a setStatus(s) followed by
      // getStatus() returns whatever the delegate now holds for s.
      return ((WorkItemInternal) getEntityDelegate(WorkItem.class)).getProcessHistoryID();
    }
    @Override
    public void setProcessHistoryID(Long value) {
      ((WorkItemInternal) getEntityDelegate(WorkItem.class)).setProcessHistoryID(value);
    }
    @Override
    public WorkItemStatusType getStatus() {
      return ((WorkItemInternal) getEntityDelegate(WorkItem.class)).getStatus();
    }
    @Override
    public void setStatus(WorkItemStatusType value) {
      ((WorkItemInternal) getEntityDelegate(WorkItem.class)).setStatus(value);
    }
    @Override
    public Date getLastUpdateTime() {
      return ((WorkItemInternal) getEntityDelegate(WorkItem.class)).getLastUpdateTime();
    }
    @Override
    public void setLastUpdateTime(Date value) {
      ((WorkItemInternal) getEntityDelegate(WorkItem.class)).setLastUpdateTime(value);
    }
    @Override
    public BigDecimal getAvailableSince() {
      // AvailableSince has three views: this BigDecimal pair plus the Long and Date accessors
      // further down. All of them reach the same delegate, so any conversion between the views
      // happens there and not in this class.
      return ((WorkItemInternal) getEntityDelegate(WorkItem.class)).getAvailableSince();
    }
    @Override
    public void setAvailableSince(BigDecimal value) {
      ((WorkItemInternal) getEntityDelegate(WorkItem.class)).setAvailableSince(value);
    }
    @Override
    public Integer getPriority() {
      return ((WorkItemInternal) getEntityDelegate(WorkItem.class)).getPriority();
    }
    @Override
    public void setPriority(Integer value) {
      ((WorkItemInternal) getEntityDelegate(WorkItem.class)).setPriority(value);
    }
    @Override
    public String getCheckedOutBy() {
      return ((WorkItemInternal) getEntityDelegate(WorkItem.class)).getCheckedOutBy();
    }
    @Override
    public void setCheckedOutBy(String value) {
      ((WorkItemInternal) getEntityDelegate(WorkItem.class)).setCheckedOutBy(value);
    }
    @Override
    public Date getCreationTime() {
      return ((WorkItemInternal) getEntityDelegate(WorkItem.class)).getCreationTime();
    }
    @Override
    public void setCreationTime(Date value) {
      ((WorkItemInternal) getEntityDelegate(WorkItem.class)).setCreationTime(value);
    }
    @Override
    public Integer getAttempts() {
      return ((WorkItemInternal) getEntityDelegate(WorkItem.class)).getAttempts();
    }
    @Override
    public void setAttempts(Integer value) {
      ((WorkItemInternal) getEntityDelegate(WorkItem.class)).setAttempts(value);
    }
    @Override
    public String getException() {
      return ((WorkItemInternal) getEntityDelegate(WorkItem.class)).getException();
    }
    @Override
    public void setException(String value) {
      ((WorkItemInternal) getEntityDelegate(WorkItem.class)).setException(value);
    }
    @Override
    public void initialize(Date time){ 
      // The work-queue operations are called on the delegate typed as plain WorkItem, without the
      // WorkItemInternal cast. Any column changes they make show up through the getters above,
      // because both paths hit the same delegate.
      getEntityDelegate(WorkItem.class).initialize(time);
    }
    @Override
    public void checkOut(Date starttime,int batchSize,long checkOutMillis){ 
      getEntityDelegate(WorkItem.class).checkOut(starttime,batchSize,checkOutMillis);
    }
    @Override
    public void checkIn(Date dateChecked,Date delayUntil){ 
      getEntityDelegate(WorkItem.class).checkIn(dateChecked,delayUntil);
    }
    @Override
    public void fail(Date now,String exception){ 
      getEntityDelegate(WorkItem.class).fail(now,exception);
    }
    @Override
    public ProcessHistory getProcessHistory(){ 
      // The cast to ProcessHistory throws ClassCastException if the delegate returns another type.
      return (ProcessHistory)getEntityDelegate(WorkItem.class).getProcessHistory();
    }
    @Override
    public Integer getNumRetries(){ 
      return getEntityDelegate(WorkItem.class).getNumRetries();
    }
    @Override
    public Long getAvailableSinceAsLong(){ 
      return getEntityDelegate(WorkItem.class).getAvailableSinceAsLong();
    }
    @Override
    public Date getAvailableSinceAsDate(){ 
      return (Date)getEntityDelegate(WorkItem.class).getAvailableSinceAsDate();
    }
    @Override
    public void setAvailableSinceAsLong(Long v){ 
      getEntityDelegate(WorkItem.class).setAvailableSinceAsLong(v);
    }
    @Override
    public String getProfilingDescription() {
      return ((WorkItemInternal) getEntityDelegate(WorkItem.class)).getProfilingDescription();
    }
    /**
     * These three state checks are answered entirely by the delegate; this class adds no logic of
     * its own.
     */
    @Override
    public boolean isCheckedOut(){ 
      return ((WorkItemInternal) getEntityDelegate(WorkItem.class)).isCheckedOut();
    }
    @Override
    public boolean isAvailable(){ 
      return ((WorkItemInternal) getEntityDelegate(WorkItem.class)).isAvailable();
    }
    @Override
    public boolean isFailed(){ 
      return ((WorkItemInternal) getEntityDelegate(WorkItem.class)).isFailed();
    }
    /**
     * Sets ProcessHistory on the same delegate that serves the ProcessHistoryID accessors, so the
     * delegate decides whether the object and the ID stay in step.
     */
    @Override
    public void setProcessHistory(ProcessHistory value) {
      ((WorkItemInternal) getEntityDelegate(WorkItem.class)).setProcessHistory((ProcessHistory)value);
    }
}
