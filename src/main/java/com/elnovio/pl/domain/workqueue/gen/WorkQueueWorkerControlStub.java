/*
 * Gives typed access to a worker control's lock name and last execution time. Each accessor reads
 * or writes through the inherited keyable-bean field methods, using the fixed property references
 * from the stub interface and casting the result on read.
 */
package com.elnovio.pl.domain.workqueue.gen;

import com.elnovio.pl.system.entity.proxy.AbstractKeyableBeanProxy;

import java.util.Date;

public abstract class WorkQueueWorkerControlStub extends AbstractKeyableBeanProxy implements WorkQueueWorkerControlInternalStubI 
{
  public String getLockName()
  {
    return String.class.cast( getFieldValueForCodegen( LOCKNAME_PROP.get() ) );
  }

  public void setLockName( String value )
  {
    setFieldValueForCodegen( LOCKNAME_PROP.get(), value );
  }

  public Date getLastExecutionTime()
  {
    return Date.class.cast( getFieldValue( LASTEXECUTIONTIME_PROP.get() ) );
  }

  public void setLastExecutionTime( Date value )
  {
    setFieldValue( LASTEXECUTIONTIME_PROP.get(), value );
  }

}
