/*
 * Extends the public message history interface with setters for each recorded field, so internal
 * code can store a message's stage timestamps, counters, status, ordering and error category.
 */
package com.elnovio.pl.domain.messaging.gen;

import com.elnovio.pl.domain.persistence.core.impl.KeyableBeanInternal;

import gw.pl.messaging.typekey.ErrorCategory;
import gw.pl.persistence.core.Key;

import java.util.Date;

/**
 * Interface for entity class MessageHistory
 */
public interface MessageHistoryInternalStubI
    extends MessageHistoryStubI , KeyableBeanInternal
{
  // entity properties
  public void setLockingColumn( Integer value);

  /**
   * Object key, event root key and key map are the properties this interface also declares getters
   * for.
   */
  public String getObjectKey();
  public void setObjectKey( String value);

  public String getEventRootKey();
  public void setEventRootKey( String value);

  public String getKeyMap();
  public void setKeyMap( String value);

  public void setEventName( String value);

  public void setDestinationID( Integer value);

  /**
   * These timestamps cover querying, locking before the send, sending, and acknowledgement.
   */
  public void setQueryTime( Date value);

  public void setSendTime( Date value);

  public void setBeforeSendLockTime( Date value);

  public void setBeforeSendLockedTime( Date value);

  public void setBeforeSendTime( Date value);

  public void setSendLockTime( Date value);

  public void setSendLockedTime( Date value);

  public void setAfterSendTime( Date value);

  public void setAckedTime( Date value);

  public void setStatus( Integer value);

  public void setAckCount( Integer value);

  public void setDuplicateCount( Integer value);

  public void setRetryCount( Integer value);

  public void setSendOrder( Integer value);

  public void setCreationTime( Date value);

  public void setRetryTime( Date value);

  /**
   * The original message ID is a Long, while the other numeric fields here are Integer.
   */
  public void setOrigMsgId( Long value);

  /**
   * The user ID is held as a persistence Key rather than as a number.
   */
  public Key getUserID();
  public void setUserID( Key value);

  public void setErrorCategory( ErrorCategory value);
}
