/*
 * Extends the public message view with setters, raw keys and internal fields, and is also a
 * KeyableBeanInternal. Several properties appear here with only a setter, such as EventName,
 * DestinationID, Status and the send timestamps. For those properties, this interface is where
 * writes are declared. It holds no state and carries no implementation.
 */
package com.elnovio.pl.domain.messaging.gen;

import com.elnovio.pl.domain.persistence.core.impl.KeyableBeanInternal;
import gw.pl.messaging.typekey.ErrorCategory;
import gw.pl.persistence.core.Key;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Internal view of a message: the setters and raw keys the messaging engine uses and that the
 * public Message view leaves out.
 */
public interface MessageInternalStubI extends MessageStubI, KeyableBeanInternal {
  void setLockingColumn(Integer value);

  String getObjectKey();

  void setObjectKey(String value);

  String getEventRootKey();

  void setEventRootKey(String value);

  Boolean isLateBound();

  void setLateBound(Boolean value);

  String getKeyMap();

  void setKeyMap(String value);

  void setEventName(String value);

  void setDestinationID(Integer value);

  /**
   * Eight separate Date setters follow, covering the query, before-send, send and after-send
   * stages. The before-send and send stages each have lock, locked and plain times.
   */
  void setQueryTime(Date value);

  void setSendTime(Date value);

  void setBeforeSendLockTime(Date value);

  void setBeforeSendLockedTime(Date value);

  void setBeforeSendTime(Date value);

  void setSendLockTime(Date value);

  void setSendLockedTime(Date value);

  void setAfterSendTime(Date value);

  void setStatus(Integer value);

  void setAckCount(Integer value);

  Integer getDuplicateCount();

  void setDuplicateCount(Integer value);

  void setRetryCount(Integer value);

  String getMessageCode();

  void setMessageCode(String value);

  String getAckCode();

  void setAckCode(String value);

  void setSendOrder(Integer value);

  Integer getOptionalInt();

  void setOptionalInt(Integer value);

  BigDecimal getOptionalMoney();

  void setOptionalMoney(BigDecimal value);

  String getOptionalString();

  void setOptionalString(String value);

  void setCreationTime(Date value);

  void setRetryTime(Date value);

  /**
   * UserID is exposed as a raw Key, not as a user entity object.
   */
  Key getUserID();

  void setUserID(Key value);

  void setErrorCategory(ErrorCategory value);
}
