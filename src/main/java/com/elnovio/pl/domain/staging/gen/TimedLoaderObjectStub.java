/*
 * Gives an owner bean StartTime and EndTime date accessors through an aspect. Each call resolves
 * the dynamic property against the owner's intrinsic type and then reads or writes the field
 * through the aspect base, so one stub serves any entity type that carries these two columns.
 */
package com.elnovio.pl.domain.staging.gen;

import com.elnovio.pl.system.entity.aspect.AspectBase;
import com.elnovio.pl.system.entity.proxy.BeanProxy;

import gw.pl.staging.entity.TimedLoaderObject;

import java.util.Date;

public abstract class TimedLoaderObjectStub extends AspectBase implements TimedLoaderObjectInternalStubI {
  /**
   * The owner must also be a BeanProxy, or this cast throws ClassCastException during
   * construction.
   */
  protected TimedLoaderObjectStub(TimedLoaderObject owner) {
    super((BeanProxy) owner);
  }
  
  @Override
  public TimedLoaderObject getOwner() {
    return (TimedLoaderObject) super.getOwner();
  }

  @Override
  public Date getStartTime() {
    return (Date) getFieldValue( STARTTIME_DYNPROP.get( getOwner().getIntrinsicType() ));
  }
    
  @Override
  public void setStartTime(Date value) {
    setFieldValue( STARTTIME_DYNPROP.get( getOwner().getIntrinsicType() ), value);
  }

  @Override
  public Date getEndTime() {
    return (Date) getFieldValue( ENDTIME_DYNPROP.get( getOwner().getIntrinsicType() ));
  }
    
  @Override
  public void setEndTime(Date value) {
    setFieldValue( ENDTIME_DYNPROP.get( getOwner().getIntrinsicType() ), value);
  }

    
}
