/*
 * Implements the geocode work item as a keyable bean proxy that stores only its own address link
 * and hands everything else to a WorkItem delegate. The address accessors use the proxy's field
 * storage, as other entities do. Each work-item property and operation first calls
 * getEntityDelegate(WorkItem.class) and then forwards the call with its arguments unchanged. The
 * delegate is fetched again on each call rather than held in a field. Where the code casts the
 * delegate to WorkItemInternal, the delegate must implement that interface, or the cast throws
 * ClassCastException at runtime.
 */
package com.elnovio.pl.domain.contact.gen;

import com.elnovio.pl.domain.workqueue.impl.WorkItemInternal;
import com.elnovio.pl.system.entity.proxy.AbstractKeyableBeanProxy;

import gw.pl.batchprocessing.entity.ProcessHistory;
import gw.pl.contact.entity.Address;
import gw.pl.persistence.core.Key;
import gw.pl.workqueue.entity.WorkItem;
import gw.pl.workqueue.typekey.WorkItemStatusType;

import java.math.BigDecimal;
import java.util.Date;

public abstract class GeocodeWorkItemStub extends AbstractKeyableBeanProxy implements GeocodeWorkItemInternalStubI {
   public Address getAddress() {
      return (Address)this.getFieldValue(GeocodeWorkItemStubI.ADDRESS_PROP.get());
   }

   public void setAddress(Address value) {
      this.setFieldValue(GeocodeWorkItemStubI.ADDRESS_PROP.get(), value);
   }

   /**
    * Reads the raw stored value of the address link as a Key, whereas getAddress reads it through
    * getFieldValue as an Address; both setters write the same ADDRESS_PROP.
    */
   public Key getAddressID() {
      return (Key)this.getRawFieldValue(GeocodeWorkItemStubI.ADDRESS_PROP.get());
   }

   public void setAddressID(Key value) {
      this.setFieldValue(GeocodeWorkItemStubI.ADDRESS_PROP.get(), value);
   }

   /**
    * From here on, each getter and setter pair reads or writes through the delegate, so the value
    * comes from whatever the delegate holds; this class keeps no copy of its own.
    */
   public Long getProcessHistoryID() {
      return ((WorkItemInternal)this.getEntityDelegate(WorkItem.class)).getProcessHistoryID();
   }

   public void setProcessHistoryID(Long value) {
      ((WorkItemInternal)this.getEntityDelegate(WorkItem.class)).setProcessHistoryID(value);
   }

   public WorkItemStatusType getStatus() {
      return ((WorkItemInternal)this.getEntityDelegate(WorkItem.class)).getStatus();
   }

   public void setStatus(WorkItemStatusType value) {
      ((WorkItemInternal)this.getEntityDelegate(WorkItem.class)).setStatus(value);
   }

   public Date getLastUpdateTime() {
      return ((WorkItemInternal)this.getEntityDelegate(WorkItem.class)).getLastUpdateTime();
   }

   public void setLastUpdateTime(Date value) {
      ((WorkItemInternal)this.getEntityDelegate(WorkItem.class)).setLastUpdateTime(value);
   }

   /**
    * AvailableSince is exposed here as a BigDecimal; the Long and Date views further down are also
    * served entirely by the delegate.
    */
   public BigDecimal getAvailableSince() {
      return ((WorkItemInternal)this.getEntityDelegate(WorkItem.class)).getAvailableSince();
   }

   public void setAvailableSince(BigDecimal value) {
      ((WorkItemInternal)this.getEntityDelegate(WorkItem.class)).setAvailableSince(value);
   }

   public Integer getPriority() {
      return ((WorkItemInternal)this.getEntityDelegate(WorkItem.class)).getPriority();
   }

   public void setPriority(Integer value) {
      ((WorkItemInternal)this.getEntityDelegate(WorkItem.class)).setPriority(value);
   }

   public String getCheckedOutBy() {
      return ((WorkItemInternal)this.getEntityDelegate(WorkItem.class)).getCheckedOutBy();
   }

   public void setCheckedOutBy(String value) {
      ((WorkItemInternal)this.getEntityDelegate(WorkItem.class)).setCheckedOutBy(value);
   }

   public Date getCreationTime() {
      return ((WorkItemInternal)this.getEntityDelegate(WorkItem.class)).getCreationTime();
   }

   public void setCreationTime(Date value) {
      ((WorkItemInternal)this.getEntityDelegate(WorkItem.class)).setCreationTime(value);
   }

   public Integer getAttempts() {
      return ((WorkItemInternal)this.getEntityDelegate(WorkItem.class)).getAttempts();
   }

   public void setAttempts(Integer value) {
      ((WorkItemInternal)this.getEntityDelegate(WorkItem.class)).setAttempts(value);
   }

   public String getException() {
      return ((WorkItemInternal)this.getEntityDelegate(WorkItem.class)).getException();
   }

   public void setException(String value) {
      ((WorkItemInternal)this.getEntityDelegate(WorkItem.class)).setException(value);
   }

   /**
    * The lifecycle operations initialize, checkOut, checkIn and fail call the delegate typed as
    * WorkItem, with no cast. Their arguments are passed through in the same order, and this class
    * makes no checks on them.
    */
   public void initialize(Date date) {
      this.getEntityDelegate(WorkItem.class).initialize(date);
   }

   public void checkOut(Date date, int intArg, long longArg) {
      this.getEntityDelegate(WorkItem.class).checkOut(date, intArg, longArg);
   }

   public void checkIn(Date firstDate, Date secondDate) {
      this.getEntityDelegate(WorkItem.class).checkIn(firstDate, secondDate);
   }

   public void fail(Date date, String message) {
      this.getEntityDelegate(WorkItem.class).fail(date, message);
   }

   /**
    * getProcessHistory and getNumRetries are called on the delegate typed as WorkItem. Only
    * getProcessHistory has a matching setter in this class, at the end.
    */
   public ProcessHistory getProcessHistory() {
      return this.getEntityDelegate(WorkItem.class).getProcessHistory();
   }

   public Integer getNumRetries() {
      return this.getEntityDelegate(WorkItem.class).getNumRetries();
   }

   /**
    * The Long and Date views of AvailableSince come from the delegate's own conversions; this
    * class converts nothing itself.
    */
   public Long getAvailableSinceAsLong() {
      return this.getEntityDelegate(WorkItem.class).getAvailableSinceAsLong();
   }

   public Date getAvailableSinceAsDate() {
      return this.getEntityDelegate(WorkItem.class).getAvailableSinceAsDate();
   }

   public void setAvailableSinceAsLong(Long value) {
      this.getEntityDelegate(WorkItem.class).setAvailableSinceAsLong(value);
   }

   /**
    * getProfilingDescription and the isCheckedOut, isAvailable and isFailed checks go through the
    * WorkItemInternal cast and report whatever the delegate computes.
    */
   public String getProfilingDescription() {
      return ((WorkItemInternal)this.getEntityDelegate(WorkItem.class)).getProfilingDescription();
   }

   public boolean isCheckedOut() {
      return ((WorkItemInternal)this.getEntityDelegate(WorkItem.class)).isCheckedOut();
   }

   public boolean isAvailable() {
      return ((WorkItemInternal)this.getEntityDelegate(WorkItem.class)).isAvailable();
   }

   public boolean isFailed() {
      return ((WorkItemInternal)this.getEntityDelegate(WorkItem.class)).isFailed();
   }

   /**
    * Unlike getProcessHistory, which calls the delegate as a WorkItem, this setter goes through
    * the WorkItemInternal cast; both still act on the same delegate object.
    */
   public void setProcessHistory(ProcessHistory value) {
      ((WorkItemInternal)this.getEntityDelegate(WorkItem.class)).setProcessHistory(value);
   }
}
