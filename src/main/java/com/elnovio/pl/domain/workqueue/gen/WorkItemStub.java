/*
 * Exposes a work item's stored columns as typed getters and setters, acting as an aspect attached
 * to an owning WorkItem bean. Each accessor resolves its property descriptor against the owner's
 * intrinsic type at call time and then reads or writes the value through the inherited field-value
 * methods. Because of this, the owner's concrete type decides which descriptor is used. The
 * getters cast the stored object to the Java type they declare.
 */
package com.elnovio.pl.domain.workqueue.gen;

import com.elnovio.pl.system.entity.aspect.AspectBase;
import com.elnovio.pl.system.entity.proxy.BeanProxy;

import gw.pl.workqueue.entity.WorkItem;
import gw.pl.workqueue.typekey.WorkItemStatusType;

import java.math.BigDecimal;
import java.util.Date;

public abstract class WorkItemStub extends AspectBase implements WorkItemInternalStubI 
{
  protected WorkItemStub( WorkItem owner )
  {
    // The WorkItem passed in must also be a BeanProxy at runtime, or this cast throws
    // ClassCastException before the aspect is built.
    super( (BeanProxy) owner );
  }

  public WorkItem getOwner()
  {
    // Narrows the inherited owner back to WorkItem; this relies on the owner being the WorkItem
    // handed to the constructor.
    return (WorkItem) super.getOwner();
  }

  public Long getProcessHistoryID()
  {
    // Class.cast passes null through, so an unset column comes back as null, while a stored value
    // of another type throws ClassCastException.
    return Long.class.cast( getFieldValue( PROCESSHISTORYID_DYNPROP.get( getOwner().getIntrinsicType() ) ) );
  }

  public void setProcessHistoryID( Long value )
  {
    setFieldValue( PROCESSHISTORYID_DYNPROP.get( getOwner().getIntrinsicType() ), value );
  }

  public WorkItemStatusType getStatus()
  {
    return WorkItemStatusType.class.cast( getFieldValue( STATUS_DYNPROP.get( getOwner().getIntrinsicType() ) ) );
  }

  public void setStatus( WorkItemStatusType value )
  {
    setFieldValue( STATUS_DYNPROP.get( getOwner().getIntrinsicType() ), value );
  }

  public Date getLastUpdateTime()
  {
    return Date.class.cast( getFieldValue( LASTUPDATETIME_DYNPROP.get( getOwner().getIntrinsicType() ) ) );
  }

  public void setLastUpdateTime( Date value )
  {
    setFieldValue( LASTUPDATETIME_DYNPROP.get( getOwner().getIntrinsicType() ), value );
  }

  /**
   * Availability is held as a BigDecimal rather than a Date, unlike the other time columns here.
   */
  public BigDecimal getAvailableSince()
  {
    return BigDecimal.class.cast( getFieldValue( AVAILABLESINCE_DYNPROP.get( getOwner().getIntrinsicType() ) ) );
  }

  public void setAvailableSince( BigDecimal value )
  {
    setFieldValue( AVAILABLESINCE_DYNPROP.get( getOwner().getIntrinsicType() ), value );
  }

  public Integer getPriority()
  {
    return Integer.class.cast( getFieldValue( PRIORITY_DYNPROP.get( getOwner().getIntrinsicType() ) ) );
  }

  public void setPriority( Integer value )
  {
    setFieldValue( PRIORITY_DYNPROP.get( getOwner().getIntrinsicType() ), value );
  }

  public String getCheckedOutBy()
  {
    // The two String columns, CheckedOutBy and Exception, go through the ForCodegen variants of
    // the field accessors, unlike every other column in this class.
    return String.class.cast( getFieldValueForCodegen( CHECKEDOUTBY_DYNPROP.get( getOwner().getIntrinsicType() ) ) );
  }

  public void setCheckedOutBy( String value )
  {
    setFieldValueForCodegen( CHECKEDOUTBY_DYNPROP.get( getOwner().getIntrinsicType() ), value );
  }

  public Date getCreationTime()
  {
    return Date.class.cast( getFieldValue( CREATIONTIME_DYNPROP.get( getOwner().getIntrinsicType() ) ) );
  }

  public void setCreationTime( Date value )
  {
    setFieldValue( CREATIONTIME_DYNPROP.get( getOwner().getIntrinsicType() ), value );
  }

  public Integer getAttempts()
  {
    return Integer.class.cast( getFieldValue( ATTEMPTS_DYNPROP.get( getOwner().getIntrinsicType() ) ) );
  }

  public void setAttempts( Integer value )
  {
    setFieldValue( ATTEMPTS_DYNPROP.get( getOwner().getIntrinsicType() ), value );
  }

  public String getException()
  {
    return String.class.cast( getFieldValueForCodegen( EXCEPTION_DYNPROP.get( getOwner().getIntrinsicType() ) ) );
  }

  public void setException( String value )
  {
    // Writes through the same ForCodegen path its getter reads from, keeping the pair symmetric.
    setFieldValueForCodegen( EXCEPTION_DYNPROP.get( getOwner().getIntrinsicType() ), value );
  }

}
