/*
 * Models a work queue item's lifecycle as a status plus timestamps. initialize makes the item
 * available, checkOut claims it for a server instance, checkIn releases it with a retry time, and
 * fail marks it failed and clears its availability time. Availability is stored as a BigDecimal of
 * epoch milliseconds, and the AsLong and AsDate accessors convert it. The linked process history
 * is held only as an ID and is loaded through the item's bundle when asked for.
 */
package com.elnovio.pl.domain.workqueue.impl;

import com.elnovio.pl.domain.workqueue.gen.WorkItemStub;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.pl.batchprocessing.entity.ProcessHistory;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.workqueue.entity.WorkItem;
import gw.pl.workqueue.typekey.WorkItemStatusType;

import java.math.BigDecimal;
import java.util.Date;

/**
 * WorkItem entity implementation class.
 */
public class WorkItemImpl extends WorkItemStub implements WorkItemInternal {
	/**
	 * Constructor
	 * 
	 * @param owner
	 */
	public WorkItemImpl(WorkItem owner) {
		super(owner);
	}

	@Override
	public String getProfilingDescription() {
	  // Reads the raw ID property for the owner's type, casts it to a Key and returns its numeric
	  // value as text; ID 42 gives "42".
	  return String.valueOf(((Key)getRawFieldValue(KeyableBean.ID_DYNPROP.get(getOwner().getIntrinsicType()))).getValue());
	}

	@Override
	public void initialize(Date now) {
		setCreationTime(now);
		// Checking in with now as both the retry time and the update time leaves a new item
		// available at once with no owner.
		checkIn(now, now);
	}

	public static String getCheckedOutByName(long instanceNumber) {
		// Example: server ID "app1" and instance 3 give "app1:3".
		return PLDependencies.getEnvironment().getServerId() + ":" + instanceNumber;
	}

	@Override
	public boolean isCheckedOut() {
		return WorkItemStatusType.TC_CHECKEDOUT.get().equals(getStatus());
	}

	@Override
	public boolean isAvailable() {
		return WorkItemStatusType.TC_AVAILABLE.get().equals(getStatus());
	}

	@Override
	public boolean isFailed() {
		return WorkItemStatusType.TC_FAILED.get().equals(getStatus());
	}

	@Override
	public void checkOut(Date checkoutTime, int instanceNumber, long progressInterval) {
		setStatus(WorkItemStatusType.TC_CHECKEDOUT.get());
		setLastUpdateTime(checkoutTime);
		// Availability is pushed two progress intervals past checkout; checkout at 10000 ms with
		// an interval of 500 gives 11000.
		setAvailableSinceAsLong(checkoutTime.getTime() + 2 * progressInterval);
		setCheckedOutBy(getCheckedOutByName(instanceNumber));
	}
	
	@Override
	public void checkIn(Date retrialTime, Date now) {
		setStatus(WorkItemStatusType.TC_AVAILABLE.get());
		setAvailableSinceAsLong(retrialTime.getTime());
		setCheckedOutBy(null);
		setLastUpdateTime(now);
	}

	@Override
	public void fail(Date failDate, String exception) {
		setStatus(WorkItemStatusType.TC_FAILED.get());
		setLastUpdateTime(failDate);
		setAvailableSince(null);
		// A null exception leaves any previously stored text in place.
		if (exception != null) {
			setException(exception);
		}
	}

	@Override
	public ProcessHistory getProcessHistory() {
		Long processHistoryID = getProcessHistoryID();
		
		if (processHistoryID==null) {
			return null;
		}
		
		// Loads through this item's bundle by a Key built from the ProcessHistory type and the
		// stored ID.
		return (ProcessHistory)this.getBundle().loadBean(new Key(ProcessHistory.TYPE.get(), processHistoryID));
	}
	
	@Override
	public void setProcessHistory(ProcessHistory processHistory) {
		if (processHistory==null) {
			setProcessHistoryID(null);
			return;
		}
		
		// Only a persisted history has its ID stored; a temporary bean raises
		// IllegalArgumentException and the stored ID stays unchanged.
		if (InternalMethods.asProcessHistoryInternal(processHistory).isTemporary()) {
			throw new IllegalArgumentException("Cannot set ProcessHistory while it's a temporary bean");
		}
		
		setProcessHistoryID(processHistory.getID().getValue());
	}

  /** {@inheritDoc} */
  @Override
  public Integer getNumRetries() {
    // Retries are the attempts after the first one, so 1 attempt gives 0 and 3 give 2.
    return getAttempts().intValue() - 1;
  }

  @Override
  public Long getAvailableSinceAsLong() {
  	BigDecimal availableSince = InternalMethods.asWorkItemInternal(this).getAvailableSince();

  	// longValue drops any fraction of the stored value.
  	return availableSince == null ? null : availableSince.longValue();
  }

  @Override
  public Date getAvailableSinceAsDate() {
  	BigDecimal availableSince = InternalMethods.asWorkItemInternal(this).getAvailableSince();

  	return availableSince == null ? null : new Date(availableSince.longValue());
  }
  
  @Override
  public void setAvailableSinceAsLong(Long val) {
    if (val == null) {
      InternalMethods.asWorkItemInternal(this).setAvailableSince(null);
    
    } else {
      InternalMethods.asWorkItemInternal(this).setAvailableSince(BigDecimal.valueOf(val));

    }
  }
}
