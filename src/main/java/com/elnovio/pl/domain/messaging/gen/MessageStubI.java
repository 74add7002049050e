/*
 * Declares the public contract for the Message entity as a KeyableBean: a type reference to
 * "entity.Message", one property-metadata constant per property, and the accessors callers may
 * use. Each constant pairs TYPE with a property name and a metadata kind (column, link or
 * typekey), and MessageStub's accessors call get() on constants with these names. Several
 * properties have only a getter here. The ones marked @Deprecated still compile, but the compiler
 * warns at each call site. As interface fields, all constants are implicitly public static final
 * and shared by every implementer.
 */
package com.elnovio.pl.domain.messaging.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.community.entity.User;
import gw.pl.messaging.entity.Message;
import gw.pl.messaging.typekey.ErrorCategory;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

import java.math.BigDecimal;
import java.util.Date;

public interface MessageStubI extends KeyableBean {

  /**
   * Must stay declared before the _PROP constants. Interface fields are initialized in textual
   * order and each constant below captures TYPE, so a later TYPE would be an illegal forward
   * reference.
   */
  EntityTypeReference<Message> TYPE = new EntityIntrinsicTypeReference<Message>("entity.Message");

  // BEGIN EntityProperties
  EntityPropertyInfoReference<IColumnPropertyInfo> LOCKINGCOLUMN_PROP = new ColumnPropertyInfoCache(TYPE,"LockingColumn");
  /**
   * The string argument is the property name looked up on TYPE. The constant's Java name can
   * change freely, but editing the string rebinds every accessor that uses the constant.
   */
  EntityPropertyInfoReference<IColumnPropertyInfo> OBJECTKEY_PROP = new ColumnPropertyInfoCache(TYPE,"ObjectKey");
  EntityPropertyInfoReference<IColumnPropertyInfo> EVENTROOTKEY_PROP = new ColumnPropertyInfoCache(TYPE,"EventRootKey");
  EntityPropertyInfoReference<IColumnPropertyInfo> LATEBOUND_PROP = new ColumnPropertyInfoCache(TYPE,"LateBound");
  EntityPropertyInfoReference<IColumnPropertyInfo> PAYLOAD_PROP = new ColumnPropertyInfoCache(TYPE,"Payload");
  EntityPropertyInfoReference<IColumnPropertyInfo> KEYMAP_PROP = new ColumnPropertyInfoCache(TYPE,"KeyMap");
  EntityPropertyInfoReference<IColumnPropertyInfo> EVENTNAME_PROP = new ColumnPropertyInfoCache(TYPE,"EventName");
  EntityPropertyInfoReference<IColumnPropertyInfo> DESCRIPTION_PROP = new ColumnPropertyInfoCache(TYPE,"Description");
  EntityPropertyInfoReference<IColumnPropertyInfo> DESTINATIONID_PROP = new ColumnPropertyInfoCache(TYPE,"DestinationID");
  EntityPropertyInfoReference<IColumnPropertyInfo> QUERYTIME_PROP = new ColumnPropertyInfoCache(TYPE,"QueryTime");
  EntityPropertyInfoReference<IColumnPropertyInfo> SENDTIME_PROP = new ColumnPropertyInfoCache(TYPE,"SendTime");
  EntityPropertyInfoReference<IColumnPropertyInfo> BEFORESENDLOCKTIME_PROP = new ColumnPropertyInfoCache(TYPE,"BeforeSendLockTime");
  EntityPropertyInfoReference<IColumnPropertyInfo> BEFORESENDLOCKEDTIME_PROP = new ColumnPropertyInfoCache(TYPE,"BeforeSendLockedTime");
  EntityPropertyInfoReference<IColumnPropertyInfo> BEFORESENDTIME_PROP = new ColumnPropertyInfoCache(TYPE,"BeforeSendTime");
  EntityPropertyInfoReference<IColumnPropertyInfo> SENDLOCKTIME_PROP = new ColumnPropertyInfoCache(TYPE,"SendLockTime");
  EntityPropertyInfoReference<IColumnPropertyInfo> SENDLOCKEDTIME_PROP = new ColumnPropertyInfoCache(TYPE,"SendLockedTime");
  EntityPropertyInfoReference<IColumnPropertyInfo> AFTERSENDTIME_PROP = new ColumnPropertyInfoCache(TYPE,"AfterSendTime");
  EntityPropertyInfoReference<IColumnPropertyInfo> STATUS_PROP = new ColumnPropertyInfoCache(TYPE,"Status");
  EntityPropertyInfoReference<IColumnPropertyInfo> ACKCOUNT_PROP = new ColumnPropertyInfoCache(TYPE,"AckCount");
  EntityPropertyInfoReference<IColumnPropertyInfo> DUPLICATECOUNT_PROP = new ColumnPropertyInfoCache(TYPE,"DuplicateCount");
  EntityPropertyInfoReference<IColumnPropertyInfo> RETRYCOUNT_PROP = new ColumnPropertyInfoCache(TYPE,"RetryCount");
  EntityPropertyInfoReference<IColumnPropertyInfo> MESSAGECODE_PROP = new ColumnPropertyInfoCache(TYPE,"MessageCode");
  EntityPropertyInfoReference<IColumnPropertyInfo> ACKCODE_PROP = new ColumnPropertyInfoCache(TYPE,"AckCode");
  EntityPropertyInfoReference<IColumnPropertyInfo> ERRORDESCRIPTION_PROP = new ColumnPropertyInfoCache(TYPE,"ErrorDescription");
  EntityPropertyInfoReference<IColumnPropertyInfo> SENDORDER_PROP = new ColumnPropertyInfoCache(TYPE,"SendOrder");
  EntityPropertyInfoReference<IColumnPropertyInfo> OPTIONALINT_PROP = new ColumnPropertyInfoCache(TYPE,"OptionalInt");
  EntityPropertyInfoReference<IColumnPropertyInfo> OPTIONALMONEY_PROP = new ColumnPropertyInfoCache(TYPE,"OptionalMoney");
  EntityPropertyInfoReference<IColumnPropertyInfo> OPTIONALSTRING_PROP = new ColumnPropertyInfoCache(TYPE,"OptionalString");
  EntityPropertyInfoReference<IColumnPropertyInfo> SENDERREFID_PROP = new ColumnPropertyInfoCache(TYPE,"SenderRefID");
  EntityPropertyInfoReference<IColumnPropertyInfo> CREATIONTIME_PROP = new ColumnPropertyInfoCache(TYPE,"CreationTime");
  EntityPropertyInfoReference<IColumnPropertyInfo> RETRYTIME_PROP = new ColumnPropertyInfoCache(TYPE,"RetryTime");
  /**
   * User is the only link property here, so it uses LinkPropertyInfoCache and yields
   * ILinkPropertyInfo instead of column metadata.
   */
  EntityPropertyInfoReference<ILinkPropertyInfo> USER_PROP = new LinkPropertyInfoCache(TYPE,"User");
  /**
   * ErrorCategory is the only typekey property, and it is resolved through
   * TypekeyPropertyInfoCache.
   */
  EntityPropertyInfoReference<ITypekeyPropertyInfo> ERRORCATEGORY_PROP = new TypekeyPropertyInfoCache(TYPE,"ErrorCategory");
  /**
   * ID and PublicID have metadata constants, but this interface declares no accessors for them.
   */
  EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP = new ColumnPropertyInfoCache(TYPE,"ID");
  EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP = new ColumnPropertyInfoCache(TYPE,"PublicID");
  // END EntityProperties


  Integer getLockingColumn();

  /**
   * Deprecated accessors remain part of the contract, so an implementer must still provide them,
   * while callers get a deprecation warning.
   */
  @Deprecated
  Boolean isLateBound();

  @Deprecated
  void setLateBound(Boolean value);

  /**
   * Payload, Description, ErrorDescription, SenderRefID and User are the only non-deprecated
   * properties with setters in this interface. Every other non-deprecated property is exposed
   * read-only.
   */
  String getPayload();

  void setPayload(String value);

  String getEventName();

  String getDescription();

  void setDescription(String value);

  Integer getDestinationID();

  Date getQueryTime();

  Date getSendTime();

  Date getBeforeSendLockTime();

  Date getBeforeSendLockedTime();

  Date getBeforeSendTime();

  Date getSendLockTime();

  Date getSendLockedTime();

  Date getAfterSendTime();

  /**
   * Status is exposed as a raw Integer with no typekey wrapper, so callers interpret the values
   * themselves.
   */
  Integer getStatus();

  Integer getAckCount();

  @Deprecated
  Integer getDuplicateCount();

  Integer getRetryCount();

  @Deprecated
  String getMessageCode();

  @Deprecated
  void setMessageCode(String value);

  @Deprecated
  String getAckCode();

  @Deprecated
  void setAckCode(String value);

  String getErrorDescription();

  void setErrorDescription(String value);

  Integer getSendOrder();

  @Deprecated
  Integer getOptionalInt();

  @Deprecated
  void setOptionalInt(Integer value);

  @Deprecated
  BigDecimal getOptionalMoney();

  @Deprecated
  void setOptionalMoney(BigDecimal value);

  @Deprecated
  String getOptionalString();

  @Deprecated
  void setOptionalString(String value);

  String getSenderRefID();

  void setSenderRefID(String value);

  Date getCreationTime();

  Date getRetryTime();

  /**
   * Only the User object is exposed here. The Key-returning getUserID that MessageStub offers is
   * not declared in this interface.
   */
  User getUser();

  void setUser(User value);

  /**
   * Read-only in this interface, so MessageStub's setErrorCategory cannot be called through a
   * MessageStubI reference.
   */
  ErrorCategory getErrorCategory();

}
