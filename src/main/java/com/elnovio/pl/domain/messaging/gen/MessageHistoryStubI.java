/*
 * Defines the MessageHistory entity's metadata handles and its public accessor contract. TYPE
 * names the entity "entity.MessageHistory". Each *_PROP constant pairs TYPE with one property name
 * in a cache object whose get() the stub implementation calls to obtain the property info. The
 * constants use three cache kinds, for plain columns, the User link and the ErrorCategory typekey.
 * Some properties expose only a getter here, and several accessors are marked deprecated.
 */
package com.elnovio.pl.domain.messaging.gen;

import com.elnovio.commons.metadata.types.ColumnPropertyInfoCache;
import com.elnovio.commons.metadata.types.EntityIntrinsicTypeReference;
import com.elnovio.commons.metadata.types.LinkPropertyInfoCache;
import com.elnovio.commons.metadata.types.TypekeyPropertyInfoCache;

import gw.entity.IColumnPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.persistence.type.EntityPropertyInfoReference;
import gw.pl.persistence.type.EntityTypeReference;

/**
 * Extends KeyableBean, so implementations must satisfy that contract in addition to the accessors
 * declared here.
 */
public interface MessageHistoryStubI
  extends KeyableBean
  {
  
  /**
   * Interface fields are implicitly final. Every *_PROP initializer below refers to TYPE by simple
   * name, so TYPE must stay declared first. A forward reference in an initializer does not
   * compile.
   */
  public static EntityTypeReference<gw.pl.messaging.entity.MessageHistory> TYPE
    = new EntityIntrinsicTypeReference<gw.pl.messaging.entity.MessageHistory>("entity.MessageHistory");

  /**
   * The string must match the entity's property name exactly. A misspelling is not caught at
   * compile time and only shows when get() resolves it.
   */
  public static EntityPropertyInfoReference<IColumnPropertyInfo> LOCKINGCOLUMN_PROP
    = new ColumnPropertyInfoCache(TYPE, "LockingColumn");



  /**
   * Only the getter is declared here. The stub also defines setLockingColumn, which callers typed
   * as this interface cannot reach.
   */
  public java.lang.Integer getLockingColumn();


  /**
   * No accessors for ObjectKey, EventRootKey or KeyMap are declared in this interface, although
   * the stub implements them.
   */
  public static EntityPropertyInfoReference<IColumnPropertyInfo> OBJECTKEY_PROP
    = new ColumnPropertyInfoCache(TYPE, "ObjectKey");


  public static EntityPropertyInfoReference<IColumnPropertyInfo> EVENTROOTKEY_PROP
    = new ColumnPropertyInfoCache(TYPE, "EventRootKey");


  public static EntityPropertyInfoReference<IColumnPropertyInfo> LATEBOUND_PROP
    = new ColumnPropertyInfoCache(TYPE, "LateBound");

  /**
   * Both LateBound accessors are deprecated, and the stub still implements them.
   */
  @Deprecated
  public java.lang.Boolean isLateBound();
  @Deprecated
  public void setLateBound(java.lang.Boolean value);


  public static EntityPropertyInfoReference<IColumnPropertyInfo> PAYLOAD_PROP
    = new ColumnPropertyInfoCache(TYPE, "Payload");

  public String getPayload();
  public void setPayload(String value);


  public static EntityPropertyInfoReference<IColumnPropertyInfo> KEYMAP_PROP
    = new ColumnPropertyInfoCache(TYPE, "KeyMap");


  public static EntityPropertyInfoReference<IColumnPropertyInfo> EVENTNAME_PROP
    = new ColumnPropertyInfoCache(TYPE, "EventName");

  /**
   * getter-only here, although the stub also implements setEventName.
   */
  public String getEventName();


  public static EntityPropertyInfoReference<IColumnPropertyInfo> DESCRIPTION_PROP
    = new ColumnPropertyInfoCache(TYPE, "Description");

  public String getDescription();
  public void setDescription(String value);


  public static EntityPropertyInfoReference<IColumnPropertyInfo> DESTINATIONID_PROP
    = new ColumnPropertyInfoCache(TYPE, "DestinationID");

  public java.lang.Integer getDestinationID();


  public static EntityPropertyInfoReference<IColumnPropertyInfo> QUERYTIME_PROP
    = new ColumnPropertyInfoCache(TYPE, "QueryTime");

  public java.util.Date getQueryTime();


  public static EntityPropertyInfoReference<IColumnPropertyInfo> SENDTIME_PROP
    = new ColumnPropertyInfoCache(TYPE, "SendTime");

  public java.util.Date getSendTime();


  public static EntityPropertyInfoReference<IColumnPropertyInfo> BEFORESENDLOCKTIME_PROP
    = new ColumnPropertyInfoCache(TYPE, "BeforeSendLockTime");

  /**
   * The send-time properties in this block all follow the same pattern: a column cache plus a
   * getter, with no setter declared here.
   */
  public java.util.Date getBeforeSendLockTime();


  public static EntityPropertyInfoReference<IColumnPropertyInfo> BEFORESENDLOCKEDTIME_PROP
    = new ColumnPropertyInfoCache(TYPE, "BeforeSendLockedTime");

  public java.util.Date getBeforeSendLockedTime();


  public static EntityPropertyInfoReference<IColumnPropertyInfo> BEFORESENDTIME_PROP
    = new ColumnPropertyInfoCache(TYPE, "BeforeSendTime");

  public java.util.Date getBeforeSendTime();


  public static EntityPropertyInfoReference<IColumnPropertyInfo> SENDLOCKTIME_PROP
    = new ColumnPropertyInfoCache(TYPE, "SendLockTime");

  public java.util.Date getSendLockTime();


  public static EntityPropertyInfoReference<IColumnPropertyInfo> SENDLOCKEDTIME_PROP
    = new ColumnPropertyInfoCache(TYPE, "SendLockedTime");

  public java.util.Date getSendLockedTime();


  public static EntityPropertyInfoReference<IColumnPropertyInfo> AFTERSENDTIME_PROP
    = new ColumnPropertyInfoCache(TYPE, "AfterSendTime");

  public java.util.Date getAfterSendTime();


  public static EntityPropertyInfoReference<IColumnPropertyInfo> ACKEDTIME_PROP
    = new ColumnPropertyInfoCache(TYPE, "AckedTime");

  public java.util.Date getAckedTime();


  public static EntityPropertyInfoReference<IColumnPropertyInfo> STATUS_PROP
    = new ColumnPropertyInfoCache(TYPE, "Status");

  public java.lang.Integer getStatus();


  public static EntityPropertyInfoReference<IColumnPropertyInfo> ACKCOUNT_PROP
    = new ColumnPropertyInfoCache(TYPE, "AckCount");

  public java.lang.Integer getAckCount();


  public static EntityPropertyInfoReference<IColumnPropertyInfo> DUPLICATECOUNT_PROP
    = new ColumnPropertyInfoCache(TYPE, "DuplicateCount");

  public java.lang.Integer getDuplicateCount();


  public static EntityPropertyInfoReference<IColumnPropertyInfo> RETRYCOUNT_PROP
    = new ColumnPropertyInfoCache(TYPE, "RetryCount");

  public java.lang.Integer getRetryCount();


  public static EntityPropertyInfoReference<IColumnPropertyInfo> MESSAGECODE_PROP
    = new ColumnPropertyInfoCache(TYPE, "MessageCode");

  /**
   * MessageCode and AckCode accessors are deprecated. Their property constants stay undeprecated
   * and can still be used for metadata lookups.
   */
  @Deprecated
  public String getMessageCode();
  @Deprecated
  public void setMessageCode(String value);


  public static EntityPropertyInfoReference<IColumnPropertyInfo> ACKCODE_PROP
    = new ColumnPropertyInfoCache(TYPE, "AckCode");

  @Deprecated
  public String getAckCode();
  @Deprecated
  public void setAckCode(String value);


  public static EntityPropertyInfoReference<IColumnPropertyInfo> ERRORDESCRIPTION_PROP
    = new ColumnPropertyInfoCache(TYPE, "ErrorDescription");

  public String getErrorDescription();
  public void setErrorDescription(String value);


  public static EntityPropertyInfoReference<IColumnPropertyInfo> SENDORDER_PROP
    = new ColumnPropertyInfoCache(TYPE, "SendOrder");

  public java.lang.Integer getSendOrder();


  public static EntityPropertyInfoReference<IColumnPropertyInfo> OPTIONALINT_PROP
    = new ColumnPropertyInfoCache(TYPE, "OptionalInt");

  /**
   * All three Optional* accessor pairs are deprecated.
   */
  @Deprecated
  public java.lang.Integer getOptionalInt();
  @Deprecated
  public void setOptionalInt(java.lang.Integer value);


  public static EntityPropertyInfoReference<IColumnPropertyInfo> OPTIONALMONEY_PROP
    = new ColumnPropertyInfoCache(TYPE, "OptionalMoney");

  @Deprecated
  public java.math.BigDecimal getOptionalMoney();
  @Deprecated
  public void setOptionalMoney(java.math.BigDecimal value);


  public static EntityPropertyInfoReference<IColumnPropertyInfo> OPTIONALSTRING_PROP
    = new ColumnPropertyInfoCache(TYPE, "OptionalString");

  @Deprecated
  public String getOptionalString();
  @Deprecated
  public void setOptionalString(String value);


  public static EntityPropertyInfoReference<IColumnPropertyInfo> SENDERREFID_PROP
    = new ColumnPropertyInfoCache(TYPE, "SenderRefID");

  public String getSenderRefID();
  public void setSenderRefID(String value);


  public static EntityPropertyInfoReference<IColumnPropertyInfo> CREATIONTIME_PROP
    = new ColumnPropertyInfoCache(TYPE, "CreationTime");

  public java.util.Date getCreationTime();


  public static EntityPropertyInfoReference<IColumnPropertyInfo> RETRYTIME_PROP
    = new ColumnPropertyInfoCache(TYPE, "RetryTime");

  public java.util.Date getRetryTime();


  public static EntityPropertyInfoReference<IColumnPropertyInfo> ORIGMSGID_PROP
    = new ColumnPropertyInfoCache(TYPE, "OrigMsgId");

  public java.lang.Long getOrigMsgId();


  /**
   * Uses LinkPropertyInfoCache, so get() yields ILinkPropertyInfo rather than column info. The
   * stub reads this same property both as a User and as a raw Key.
   */
  public static EntityPropertyInfoReference<ILinkPropertyInfo> USER_PROP
    = new LinkPropertyInfoCache(TYPE, "User");

  public gw.pl.community.entity.User getUser();
  public void setUser(gw.pl.community.entity.User value);


  /**
   * Typekey properties get their own cache kind, yielding ITypekeyPropertyInfo.
   */
  public static EntityPropertyInfoReference<ITypekeyPropertyInfo> ERRORCATEGORY_PROP
    = new TypekeyPropertyInfoCache(TYPE, "ErrorCategory");

  public gw.pl.messaging.typekey.ErrorCategory getErrorCategory();


  /**
   * ID and PublicID have property constants but no accessors in this interface. They are available
   * for metadata lookups only.
   */
  public static EntityPropertyInfoReference<IColumnPropertyInfo> ID_PROP
    = new ColumnPropertyInfoCache(TYPE, "ID");

  public static EntityPropertyInfoReference<IColumnPropertyInfo> PUBLICID_PROP
    = new ColumnPropertyInfoCache(TYPE, "PublicID");
}
