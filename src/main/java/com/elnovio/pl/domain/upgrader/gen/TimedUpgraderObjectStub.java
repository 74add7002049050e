/*
 * Aspect base that exposes start time, end time and execution duration on a TimedUpgraderObject
 * owner. Each accessor resolves its dynamic property against the owner's intrinsic type on every
 * call, then reads or writes the field through AspectBase, so the same code serves whatever entity
 * type the owner is.
 */
package com.elnovio.pl.domain.upgrader.gen;

import com.elnovio.pl.system.entity.aspect.AspectBase;
import com.elnovio.pl.system.entity.proxy.BeanProxy;

import gw.pl.upgrader.entity.TimedUpgraderObject;

import java.util.Date;

public abstract class TimedUpgraderObjectStub extends AspectBase implements TimedUpgraderObjectInternalStubI {  protected TimedUpgraderObjectStub(final TimedUpgraderObject owner) {
    // The owner is cast to BeanProxy, so an owner that is not a BeanProxy fails here with a
    // ClassCastException.
    super((BeanProxy)owner);
  }

  public TimedUpgraderObject getOwner() {
    return (TimedUpgraderObject)super.getOwner();
  }

  public Date getStartTime() {
    // The property is resolved afresh on each call rather than cached, because it depends on the
    // owner's type.
    return (Date)getFieldValue(STARTTIME_DYNPROP.get(getOwner().getIntrinsicType()));
  }

  public void setStartTime(Date value) {
    setFieldValue(STARTTIME_DYNPROP.get(getOwner().getIntrinsicType()), value);
  }

  public Date getEndTime() {
    return (Date)getFieldValue(ENDTIME_DYNPROP.get(getOwner().getIntrinsicType()));
  }

  public void setEndTime(Date value) {
    setFieldValue(ENDTIME_DYNPROP.get(getOwner().getIntrinsicType()), value);
  }

  public Integer getExecDuration() {
    return (Integer)getFieldValue(EXECDURATION_DYNPROP.get(getOwner().getIntrinsicType()));
  }

  public void setExecDuration(Integer value) {
    setFieldValue(EXECDURATION_DYNPROP.get(getOwner().getIntrinsicType()), value);
  }

}
