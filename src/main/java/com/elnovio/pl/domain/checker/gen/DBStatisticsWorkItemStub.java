/*
 * Implements the DBStatisticsWorkItem entity as a proxy. Only TableName is stored in the proxy's
 * own field storage, keyed by TABLENAME_PROP from DBStatisticsWorkItemStubI. Every WorkItem column
 * and work-queue operation is forwarded to the object returned by
 * getEntityDelegate(WorkItem.class), which is looked up anew on each call and never held in a
 * field. Unlike ConsistencyCheckWorkItemStub, there are no CheckType or Fingerprint accessors.
 */
package com.elnovio.pl.domain.checker.gen;

import com.elnovio.pl.domain.workqueue.impl.WorkItemInternal;
import com.elnovio.pl.system.entity.proxy.AbstractKeyableBeanProxy;

import gw.pl.batchprocessing.entity.ProcessHistory;
import gw.pl.workqueue.entity.WorkItem;
import gw.pl.workqueue.typekey.WorkItemStatusType;

import java.math.BigDecimal;
import java.util.Date;

/**
 * This class is abstract and declares no fields, so a value lives either in the inherited field
 * storage or in the WorkItem delegate.
 */
public abstract class DBStatisticsWorkItemStub extends AbstractKeyableBeanProxy implements DBStatisticsWorkItemInternalStubI 
{
    @Override
    public String getTableName() {
      // Resolves the TableName property info from TYPE on each call and reads that slot through
      // the ForCodegen accessor. A stored value that is not a String or null throws
      // ClassCastException here.
      return (String) getFieldValueForCodegen(TABLENAME_PROP.get());
    }
    @Override
    public void setTableName(String value) {
      // Writes through the same ForCodegen path the getter reads, so the pair stays symmetric.
      setFieldValueForCodegen(TABLENAME_PROP.get(), value);
    }
    @Override
    public Long getProcessHistoryID() {
      // From here on, each WorkItem column goes to the delegate. Casting it to WorkItemInternal
      // throws ClassCastException if the delegate does not implement that interface.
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
      // AvailableSince is exposed here as a BigDecimal, and below as a Long and a Date. All three
      // reach the same delegate, which does any conversion between them.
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
      // The queue operations call the delegate typed as WorkItem, with no WorkItemInternal cast.
      // Whatever they change on the delegate is visible through the column getters above.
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
     * These state checks are answered entirely by the delegate.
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
     * delegate governs whether the object and the ID agree.
     */
    @Override
    public void setProcessHistory(ProcessHistory value) {
      ((WorkItemInternal) getEntityDelegate(WorkItem.class)).setProcessHistory((ProcessHistory)value);
    }
}
