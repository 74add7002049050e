/*
 * Adds setters for destination ID, start time and end time to the instrumented message interface,
 * together with the internal keyable bean operations.
 */
package com.elnovio.pl.domain.messaging.gen;

import com.elnovio.pl.domain.persistence.core.impl.KeyableBeanInternal;

import java.util.Date;

/**
 * Interface for entity class InstrumentedMessage
 */
public interface InstrumentedMessageInternalStubI
    extends InstrumentedMessageStubI , KeyableBeanInternal
{
  public void setDestinationID( Integer value);

  public void setStartTime( Date value);

  public void setEndTime( Date value);

}
