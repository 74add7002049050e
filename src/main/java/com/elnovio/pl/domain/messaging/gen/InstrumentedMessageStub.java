package com.elnovio.pl.domain.messaging.gen;

import com.elnovio.pl.system.entity.proxy.AbstractKeyableBeanProxy;

import gw.lang.Blob;

import java.util.Date;

/**
 * Entity class for 'InstrumentedMessage'
 * <p />
 * Internal persistent storage for instrumented messages.
 */
public abstract class InstrumentedMessageStub
    extends AbstractKeyableBeanProxy
    implements InstrumentedMessageInternalStubI
{
  /**
   * The ID of the message this message is instrumenting.
   */

  public Integer getDestinationID()
  {
    // Null when the column has no value; the boxed type allows that.
    return (Integer) getFieldValue(DESTINATIONID_PROP.get());
  }
  public void setDestinationID(Integer value)
  {
    setFieldValue(DESTINATIONID_PROP.get(), value);
  }

  /**
   * The Date at which the send of this instrumented message started.
   */

  public Date getStartTime()
  {
    return (Date) getFieldValue(STARTTIME_PROP.get());
  }
  public void setStartTime(Date value)
  {
    setFieldValue(STARTTIME_PROP.get(), value);
  }

  /**
   * The Date at which the sending of this instrumented message ended (or null if it's very recent).
   */

  public Date getEndTime()
  {
    // Null while sending is still recent or unfinished, as the property comment says.
    return (Date) getFieldValue(ENDTIME_PROP.get());
  }
  public void setEndTime(Date value)
  {
    setFieldValue(ENDTIME_PROP.get(), value);
  }

  /**
   * The data this message instruments will be stored here.
   */

  public Blob getProfilerData()
  {
    // Profiler data is the only property whose setter is on the public interface.
    return (Blob) getFieldValue(PROFILERDATA_PROP.get());
  }
  public void setProfilerData(Blob value)
  {
    setFieldValue(PROFILERDATA_PROP.get(), value);
  }
}
