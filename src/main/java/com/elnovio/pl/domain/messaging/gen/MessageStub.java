/*
 * Implements the Message entity's typed properties on top of AbstractKeyableBeanProxy. Each getter
 * reads the field named by a _PROP reference and casts it to the declared Java type, and each
 * setter writes the value back through the same reference. The references are constants with the
 * names declared in MessageStubI, and get() is called on them at every access. The class declares
 * no fields of its own. Every String property goes through the
 * getFieldValueForCodegen/setFieldValueForCodegen pair, while every other type uses
 * getFieldValue/setFieldValue.
 */
package com.elnovio.pl.domain.messaging.gen;

import com.elnovio.pl.system.entity.proxy.AbstractKeyableBeanProxy;

import gw.pl.community.entity.User;
import gw.pl.messaging.typekey.ErrorCategory;
import gw.pl.persistence.core.Key;

import java.math.BigDecimal;
import java.util.Date;

/**
 * The class is abstract, so it is only used through a subclass. None of the accessors below is
 * final, so a subclass can override any of them.
 */
public abstract class MessageStub extends AbstractKeyableBeanProxy implements MessageInternalStubI {

  public Integer getLockingColumn() {
    // The cast is checked at run time. If the stored value is not an Integer, this throws
    // ClassCastException instead of converting it.
    return (Integer) getFieldValue(LOCKINGCOLUMN_PROP.get());
  }

  public void setLockingColumn(Integer value) {
    setFieldValue(LOCKINGCOLUMN_PROP.get(),value);
  }

  public String getObjectKey() {
    // String properties use the ForCodegen read and write variants. setObjectKey and every other
    // String setter must stay paired with the matching ForCodegen getter so that reads and writes
    // take the same path.
    return (String) getFieldValueForCodegen(OBJECTKEY_PROP.get());
  }

  public void setObjectKey(String value) {
    setFieldValueForCodegen(OBJECTKEY_PROP.get(), value);
  }

  public String getEventRootKey() {
    return (String) getFieldValueForCodegen(EVENTROOTKEY_PROP.get());
  }

  public void setEventRootKey(String value) {
    setFieldValueForCodegen(EVENTROOTKEY_PROP.get(), value);
  }

  /**
   * Returns the boxed Boolean, so a caller that unboxes it in a plain condition throws
   * NullPointerException whenever the field holds null.
   */
  public Boolean isLateBound() {
    return (Boolean) getFieldValue(LATEBOUND_PROP.get());
  }

  public void setLateBound(Boolean value) {
    setFieldValue(LATEBOUND_PROP.get(),value);
  }

  public String getPayload() {
    return (String) getFieldValueForCodegen(PAYLOAD_PROP.get());
  }

  public void setPayload(String value) {
    setFieldValueForCodegen(PAYLOAD_PROP.get(), value);
  }

  public String getKeyMap() {
    return (String) getFieldValueForCodegen(KEYMAP_PROP.get());
  }

  public void setKeyMap(String value) {
    setFieldValueForCodegen(KEYMAP_PROP.get(), value);
  }

  public String getEventName() {
    return (String) getFieldValueForCodegen(EVENTNAME_PROP.get());
  }

  public void setEventName(String value) {
    setFieldValueForCodegen(EVENTNAME_PROP.get(), value);
  }

  public String getDescription() {
    return (String) getFieldValueForCodegen(DESCRIPTION_PROP.get());
  }

  public void setDescription(String value) {
    setFieldValueForCodegen(DESCRIPTION_PROP.get(), value);
  }

  public Integer getDestinationID() {
    return (Integer) getFieldValue(DESTINATIONID_PROP.get());
  }

  public void setDestinationID(Integer value) {
    setFieldValue(DESTINATIONID_PROP.get(),value);
  }

  /**
   * Every time property is stored and returned as java.util.Date, which is mutable. The getter
   * returns the object that getFieldValue hands back, and no copy is made here.
   */
  public Date getQueryTime() {
    return (Date) getFieldValue(QUERYTIME_PROP.get());
  }

  public void setQueryTime(Date value) {
    setFieldValue(QUERYTIME_PROP.get(),value);
  }

  public Date getSendTime() {
    return (Date) getFieldValue(SENDTIME_PROP.get());
  }

  public void setSendTime(Date value) {
    setFieldValue(SENDTIME_PROP.get(),value);
  }

  public Date getBeforeSendLockTime() {
    return (Date) getFieldValue(BEFORESENDLOCKTIME_PROP.get());
  }

  public void setBeforeSendLockTime(Date value) {
    setFieldValue(BEFORESENDLOCKTIME_PROP.get(),value);
  }

  public Date getBeforeSendLockedTime() {
    return (Date) getFieldValue(BEFORESENDLOCKEDTIME_PROP.get());
  }

  public void setBeforeSendLockedTime(Date value) {
    setFieldValue(BEFORESENDLOCKEDTIME_PROP.get(),value);
  }

  public Date getBeforeSendTime() {
    return (Date) getFieldValue(BEFORESENDTIME_PROP.get());
  }

  public void setBeforeSendTime(Date value) {
    setFieldValue(BEFORESENDTIME_PROP.get(),value);
  }

  public Date getSendLockTime() {
    return (Date) getFieldValue(SENDLOCKTIME_PROP.get());
  }

  public void setSendLockTime(Date value) {
    setFieldValue(SENDLOCKTIME_PROP.get(),value);
  }

  public Date getSendLockedTime() {
    return (Date) getFieldValue(SENDLOCKEDTIME_PROP.get());
  }

  public void setSendLockedTime(Date value) {
    setFieldValue(SENDLOCKEDTIME_PROP.get(),value);
  }

  public Date getAfterSendTime() {
    return (Date) getFieldValue(AFTERSENDTIME_PROP.get());
  }

  public void setAfterSendTime(Date value) {
    setFieldValue(AFTERSENDTIME_PROP.get(),value);
  }

  /**
   * Status is a plain Integer column. This class gives its values no meaning and does no range
   * check on set.
   */
  public Integer getStatus() {
    return (Integer) getFieldValue(STATUS_PROP.get());
  }

  public void setStatus(Integer value) {
    setFieldValue(STATUS_PROP.get(),value);
  }

  public Integer getAckCount() {
    return (Integer) getFieldValue(ACKCOUNT_PROP.get());
  }

  public void setAckCount(Integer value) {
    setFieldValue(ACKCOUNT_PROP.get(),value);
  }

  public Integer getDuplicateCount() {
    return (Integer) getFieldValue(DUPLICATECOUNT_PROP.get());
  }

  public void setDuplicateCount(Integer value) {
    setFieldValue(DUPLICATECOUNT_PROP.get(),value);
  }

  public Integer getRetryCount() {
    return (Integer) getFieldValue(RETRYCOUNT_PROP.get());
  }

  public void setRetryCount(Integer value) {
    setFieldValue(RETRYCOUNT_PROP.get(),value);
  }

  public String getMessageCode() {
    return (String) getFieldValueForCodegen(MESSAGECODE_PROP.get());
  }

  public void setMessageCode(String value) {
    setFieldValueForCodegen(MESSAGECODE_PROP.get(), value);
  }

  public String getAckCode() {
    return (String) getFieldValueForCodegen(ACKCODE_PROP.get());
  }

  public void setAckCode(String value) {
    setFieldValueForCodegen(ACKCODE_PROP.get(), value);
  }

  public String getErrorDescription() {
    return (String) getFieldValueForCodegen(ERRORDESCRIPTION_PROP.get());
  }

  public void setErrorDescription(String value) {
    setFieldValueForCodegen(ERRORDESCRIPTION_PROP.get(), value);
  }

  public Integer getSendOrder() {
    return (Integer) getFieldValue(SENDORDER_PROP.get());
  }

  public void setSendOrder(Integer value) {
    setFieldValue(SENDORDER_PROP.get(),value);
  }

  public Integer getOptionalInt() {
    return (Integer) getFieldValue(OPTIONALINT_PROP.get());
  }

  public void setOptionalInt(Integer value) {
    setFieldValue(OPTIONALINT_PROP.get(),value);
  }

  /**
   * Money is carried as BigDecimal, so compare values with compareTo rather than equals when the
   * scale may differ: 1.0 and 1.00 are equal by compareTo but not by equals.
   */
  public BigDecimal getOptionalMoney() {
    return (BigDecimal) getFieldValue(OPTIONALMONEY_PROP.get());
  }

  public void setOptionalMoney(BigDecimal value) {
    setFieldValue(OPTIONALMONEY_PROP.get(),value);
  }

  public String getOptionalString() {
    return (String) getFieldValueForCodegen(OPTIONALSTRING_PROP.get());
  }

  public void setOptionalString(String value) {
    setFieldValueForCodegen(OPTIONALSTRING_PROP.get(), value);
  }

  public String getSenderRefID() {
    return (String) getFieldValueForCodegen(SENDERREFID_PROP.get());
  }

  public void setSenderRefID(String value) {
    setFieldValueForCodegen(SENDERREFID_PROP.get(), value);
  }

  public Date getCreationTime() {
    return (Date) getFieldValue(CREATIONTIME_PROP.get());
  }

  public void setCreationTime(Date value) {
    setFieldValue(CREATIONTIME_PROP.get(),value);
  }

  public Date getRetryTime() {
    return (Date) getFieldValue(RETRYTIME_PROP.get());
  }

  public void setRetryTime(Date value) {
    setFieldValue(RETRYTIME_PROP.get(),value);
  }

  /**
   * User is a link property. getUser reads it through getFieldValue and casts the result to the
   * User entity, whereas getUserID reads the same USER_PROP field raw.
   */
  public User getUser() {
    return (User) getFieldValue(USER_PROP.get());
  }

  public void setUser(User value) {
    setFieldValue(USER_PROP.get(),value);
  }

  /**
   * Uses getRawFieldValue instead of getFieldValue on the same USER_PROP, and casts the result to
   * Key rather than User.
   */
  public Key getUserID() {
    return (Key) getRawFieldValue(USER_PROP.get());
  }

  /**
   * Writes a Key into the same USER_PROP field that setUser writes a User into. Calling either one
   * replaces what the other set, so the last call wins.
   */
  public void setUserID(Key value) {
    setFieldValue(USER_PROP.get(),value);
  }

  public ErrorCategory getErrorCategory() {
    // ErrorCategory is a typekey property (ERRORCATEGORY_PROP is a TypekeyPropertyInfoCache), and
    // its value is cast to the ErrorCategory typekey class.
    return (ErrorCategory) getFieldValue(ERRORCATEGORY_PROP.get());
  }

  public void setErrorCategory(ErrorCategory value) {
    setFieldValue(ERRORCATEGORY_PROP.get(),value);
  }

}
