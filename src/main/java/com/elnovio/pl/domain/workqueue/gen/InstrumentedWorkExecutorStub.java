/*
 * Implements the executor accessors on top of the keyable bean proxy. Each getter takes the
 * matching *_PROP reference on InstrumentedWorkExecutorStubI, calls get() to obtain the property
 * info, reads the value from the proxy and casts it to the declared type. Each setter writes
 * through the same property info. The class keeps no fields, so all state lives in the proxy base
 * class.
 */
package com.elnovio.pl.domain.workqueue.gen;

import com.elnovio.pl.system.entity.proxy.AbstractKeyableBeanProxy;

import gw.pl.batchprocessing.typekey.BatchProcessType;

import java.util.Date;

/**
 * Abstract, so instances exist only through a subclass.
 */
@SuppressWarnings("UnusedDeclaration")
public abstract class InstrumentedWorkExecutorStub
  extends AbstractKeyableBeanProxy
  implements InstrumentedWorkExecutorInternalStubI
{
  // Property Accessors

  @Override
  public BatchProcessType getWorkQueueID()
  {
    // If the stored value is not a BatchProcessType, this cast throws ClassCastException. A null
    // value is returned as null.
    return (BatchProcessType) this.getFieldValue( InstrumentedWorkExecutorStubI.WORKQUEUEID_PROP.get() );
  }

  @Override
  public void setWorkQueueID( BatchProcessType value )
  {
    this.setFieldValue( InstrumentedWorkExecutorStubI.WORKQUEUEID_PROP.get(), value );
  }

  @Override
  public String getAppServerName()
  {
    // Unlike the other accessors here, AppServerName is read and written through the ForCodegen
    // pair rather than getFieldValue and setFieldValue, so keep the getter and setter matched when
    // editing either one.
    return (String) this.getFieldValueForCodegen( InstrumentedWorkExecutorStubI.APPSERVERNAME_PROP.get() );
  }

  @Override
  public void setAppServerName( String value )
  {
    this.setFieldValueForCodegen( InstrumentedWorkExecutorStubI.APPSERVERNAME_PROP.get(), value );
  }

  @Override
  public Integer getMaxNumberOfWorkers()
  {
    return (Integer) this.getFieldValue( InstrumentedWorkExecutorStubI.MAXNUMBEROFWORKERS_PROP.get() );
  }

  @Override
  public void setMaxNumberOfWorkers( Integer value )
  {
    this.setFieldValue( InstrumentedWorkExecutorStubI.MAXNUMBEROFWORKERS_PROP.get(), value );
  }

  @Override
  public Date getStartTime()
  {
    return (Date) this.getFieldValue( InstrumentedWorkExecutorStubI.STARTTIME_PROP.get() );
  }

  @Override
  public void setStartTime( Date value )
  {
    this.setFieldValue( InstrumentedWorkExecutorStubI.STARTTIME_PROP.get(), value );
  }

  @Override
  public Date getEndTime()
  {
    return (Date) this.getFieldValue( InstrumentedWorkExecutorStubI.ENDTIME_PROP.get() );
  }

  @Override
  public void setEndTime( Date value )
  {
    this.setFieldValue( InstrumentedWorkExecutorStubI.ENDTIME_PROP.get(), value );
  }
}
