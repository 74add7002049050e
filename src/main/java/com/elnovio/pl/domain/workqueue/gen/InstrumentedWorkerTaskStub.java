/*
 * Backs every worker task accessor with storage in the keyable bean proxy. Each getter looks up
 * the property info through the matching constant on InstrumentedWorkerTaskStubI, reads the value
 * from the proxy and casts it to its boxed type. Each setter writes through the same property
 * info. Because the values are boxed, a null stored value is returned as null, and a caller that
 * unboxes it gets a NullPointerException. The class keeps no fields of its own.
 */
package com.elnovio.pl.domain.workqueue.gen;

import com.elnovio.pl.system.entity.proxy.AbstractKeyableBeanProxy;

import gw.lang.Blob;

import java.util.Date;

/**
 * Abstract, so instances exist only through a subclass. Implementing the internal interface brings
 * in both the public accessors and the custom instrumentation pair.
 */
@SuppressWarnings("UnusedDeclaration")
public abstract class InstrumentedWorkerTaskStub
  extends AbstractKeyableBeanProxy
  implements InstrumentedWorkerTaskInternalStubI
{
  // Property Accessors

  @Override
  public Long getProcessHistoryID()
  {
    // If the stored value is not a Long, this cast throws ClassCastException. A null value passes
    // through unchanged.
    return (Long) this.getFieldValue( InstrumentedWorkerTaskStubI.PROCESSHISTORYID_PROP.get() );
  }

  @Override
  public void setProcessHistoryID( Long value )
  {
    this.setFieldValue( InstrumentedWorkerTaskStubI.PROCESSHISTORYID_PROP.get(), value );
  }

  @Override
  public Long getInstrumentedWorkExecutorID()
  {
    // The executor is held as a plain Long id rather than an entity, so these accessors return
    // only the number and never fetch the executor itself.
    return (Long) this.getFieldValue( InstrumentedWorkerTaskStubI.INSTRUMENTEDWORKEXECUTORID_PROP.get() );
  }

  @Override
  public void setInstrumentedWorkExecutorID( Long value )
  {
    this.setFieldValue( InstrumentedWorkerTaskStubI.INSTRUMENTEDWORKEXECUTORID_PROP.get(), value );
  }

  @Override
  public Date getStartTime()
  {
    // Start and end times are independent Date properties, and nothing in this class checks that
    // the end comes after the start.
    return (Date) this.getFieldValue( InstrumentedWorkerTaskStubI.STARTTIME_PROP.get() );
  }

  @Override
  public void setStartTime( Date value )
  {
    this.setFieldValue( InstrumentedWorkerTaskStubI.STARTTIME_PROP.get(), value );
  }

  @Override
  public Date getEndTime()
  {
    return (Date) this.getFieldValue( InstrumentedWorkerTaskStubI.ENDTIME_PROP.get() );
  }

  @Override
  public void setEndTime( Date value )
  {
    this.setFieldValue( InstrumentedWorkerTaskStubI.ENDTIME_PROP.get(), value );
  }

  @Override
  public Integer getInstanceNumber()
  {
    return (Integer) this.getFieldValue( InstrumentedWorkerTaskStubI.INSTANCENUMBER_PROP.get() );
  }

  @Override
  public void setInstanceNumber( Integer value )
  {
    this.setFieldValue( InstrumentedWorkerTaskStubI.INSTANCENUMBER_PROP.get(), value );
  }

  @Override
  public Boolean isRanToCompletion()
  {
    // Returns a boxed Boolean. A caller that writes if (task.isRanToCompletion()) throws a
    // NullPointerException when the value is null.
    return (Boolean) this.getFieldValue( InstrumentedWorkerTaskStubI.RANTOCOMPLETION_PROP.get() );
  }

  @Override
  public void setRanToCompletion( Boolean value )
  {
    this.setFieldValue( InstrumentedWorkerTaskStubI.RANTOCOMPLETION_PROP.get(), value );
  }

  @Override
  public Integer getWorkitemsCheckedOut()
  {
    return (Integer) this.getFieldValue( InstrumentedWorkerTaskStubI.WORKITEMSCHECKEDOUT_PROP.get() );
  }

  @Override
  public void setWorkitemsCheckedOut( Integer value )
  {
    // Setters store exactly the value given and never increment anything. To count one more item,
    // a caller reads the value, adds one and writes it back: getWorkitemsCheckedOut() returning 4
    // becomes setWorkitemsCheckedOut(5).
    this.setFieldValue( InstrumentedWorkerTaskStubI.WORKITEMSCHECKEDOUT_PROP.get(), value );
  }

  @Override
  public Integer getWorkitemsSkipped()
  {
    return (Integer) this.getFieldValue( InstrumentedWorkerTaskStubI.WORKITEMSSKIPPED_PROP.get() );
  }

  @Override
  public void setWorkitemsSkipped( Integer value )
  {
    this.setFieldValue( InstrumentedWorkerTaskStubI.WORKITEMSSKIPPED_PROP.get(), value );
  }

  @Override
  public Integer getWorkitemsProcessed()
  {
    return (Integer) this.getFieldValue( InstrumentedWorkerTaskStubI.WORKITEMSPROCESSED_PROP.get() );
  }

  @Override
  public void setWorkitemsProcessed( Integer value )
  {
    this.setFieldValue( InstrumentedWorkerTaskStubI.WORKITEMSPROCESSED_PROP.get(), value );
  }

  @Override
  public Integer getWorkitemsProcessedAfterError()
  {
    return (Integer) this.getFieldValue( InstrumentedWorkerTaskStubI.WORKITEMSPROCESSEDAFTERERROR_PROP.get() );
  }

  @Override
  public void setWorkitemsProcessedAfterError( Integer value )
  {
    this.setFieldValue( InstrumentedWorkerTaskStubI.WORKITEMSPROCESSEDAFTERERROR_PROP.get(), value );
  }

  @Override
  public Integer getWorkitemsProcessedAfterCdc()
  {
    return (Integer) this.getFieldValue( InstrumentedWorkerTaskStubI.WORKITEMSPROCESSEDAFTERCDC_PROP.get() );
  }

  @Override
  public void setWorkitemsProcessedAfterCdc( Integer value )
  {
    this.setFieldValue( InstrumentedWorkerTaskStubI.WORKITEMSPROCESSEDAFTERCDC_PROP.get(), value );
  }

  @Override
  public Integer getExceptions()
  {
    return (Integer) this.getFieldValue( InstrumentedWorkerTaskStubI.EXCEPTIONS_PROP.get() );
  }

  @Override
  public void setExceptions( Integer value )
  {
    this.setFieldValue( InstrumentedWorkerTaskStubI.EXCEPTIONS_PROP.get(), value );
  }

  @Override
  public Integer getCdcs()
  {
    return (Integer) this.getFieldValue( InstrumentedWorkerTaskStubI.CDCS_PROP.get() );
  }

  @Override
  public void setCdcs( Integer value )
  {
    this.setFieldValue( InstrumentedWorkerTaskStubI.CDCS_PROP.get(), value );
  }

  @Override
  public Integer getOrphansAdopted()
  {
    return (Integer) this.getFieldValue( InstrumentedWorkerTaskStubI.ORPHANSADOPTED_PROP.get() );
  }

  @Override
  public void setOrphansAdopted( Integer value )
  {
    this.setFieldValue( InstrumentedWorkerTaskStubI.ORPHANSADOPTED_PROP.get(), value );
  }

  @Override
  public Integer getWorkitemsFailed()
  {
    return (Integer) this.getFieldValue( InstrumentedWorkerTaskStubI.WORKITEMSFAILED_PROP.get() );
  }

  @Override
  public void setWorkitemsFailed( Integer value )
  {
    this.setFieldValue( InstrumentedWorkerTaskStubI.WORKITEMSFAILED_PROP.get(), value );
  }

  @Override
  public Long getWorkElapsed()
  {
    // The elapsed totals are Long, unlike the Integer counters. A stored Integer cast here would
    // throw ClassCastException.
    return (Long) this.getFieldValue( InstrumentedWorkerTaskStubI.WORKELAPSED_PROP.get() );
  }

  @Override
  public void setWorkElapsed( Long value )
  {
    this.setFieldValue( InstrumentedWorkerTaskStubI.WORKELAPSED_PROP.get(), value );
  }

  @Override
  public Long getManagementElapsed()
  {
    return (Long) this.getFieldValue( InstrumentedWorkerTaskStubI.MANAGEMENTELAPSED_PROP.get() );
  }

  @Override
  public void setManagementElapsed( Long value )
  {
    this.setFieldValue( InstrumentedWorkerTaskStubI.MANAGEMENTELAPSED_PROP.get(), value );
  }

  @Override
  public Integer getConsecutiveExceptions()
  {
    return (Integer) this.getFieldValue( InstrumentedWorkerTaskStubI.CONSECUTIVEEXCEPTIONS_PROP.get() );
  }

  @Override
  public void setConsecutiveExceptions( Integer value )
  {
    // This setter adds no range check of its own, so a negative count or null is handed straight
    // to the proxy.
    this.setFieldValue( InstrumentedWorkerTaskStubI.CONSECUTIVEEXCEPTIONS_PROP.get(), value );
  }

  @Override
  public Blob getProfilerData()
  {
    // ProfilerData is held as a Blob. This method returns the object the proxy holds and makes no
    // copy itself.
    return (Blob) this.getFieldValue( InstrumentedWorkerTaskStubI.PROFILERDATA_PROP.get() );
  }

  @Override
  public void setProfilerData( Blob value )
  {
    this.setFieldValue( InstrumentedWorkerTaskStubI.PROFILERDATA_PROP.get(), value );
  }

  @Override
  public String getCustomInstrumentationData()
  {
    // Like AppServerName on the executor, this property goes through the ForCodegen read and write
    // pair instead of getFieldValue and setFieldValue. Keep both sides matched.
    return (String) this.getFieldValueForCodegen( InstrumentedWorkerTaskStubI.CUSTOMINSTRUMENTATIONDATA_PROP.get() );
  }

  @Override
  public void setCustomInstrumentationData( String value )
  {
    this.setFieldValueForCodegen( InstrumentedWorkerTaskStubI.CUSTOMINSTRUMENTATIONDATA_PROP.get(), value );
  }
}
