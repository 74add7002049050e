/*
 * Provides the MessageHistory entity's typed accessors on top of AbstractKeyableBeanProxy. Each
 * getter and setter passes a property reference, taken from a *_PROP constant in
 * MessageHistoryStubI and resolved with get(), to the base class's field read or write methods.
 * The getters cast the returned Object to the declared type. Every String property goes through
 * getFieldValueForCodegen/setFieldValueForCodegen. All other properties use
 * getFieldValue/setFieldValue, except getUserID, which uses getRawFieldValue. The class keeps no
 * fields of its own, so all state lives in the base proxy's field storage.
 */
package com.elnovio.pl.domain.messaging.gen;

import com.elnovio.pl.system.entity.proxy.AbstractKeyableBeanProxy;

/**
 * Abstract, so a concrete subclass must be instantiated. The *_PROP names used below are referred
 * to unqualified, so they must be inherited through the implemented interface.
 */
public abstract class MessageHistoryStub extends AbstractKeyableBeanProxy
    implements MessageHistoryInternalStubI
  {


    /**
     * The cast to Integer throws ClassCastException if the stored value is of another type. The
     * same holds for every cast in the getters below.
     */
    public java.lang.Integer getLockingColumn()
      {
      return (java.lang.Integer)getFieldValue(LOCKINGCOLUMN_PROP.get());
    }

    /**
     * Writes the value through setFieldValue without any checks here. Any validation or change
     * tracking is whatever the base proxy applies.
     */
    public void setLockingColumn(java.lang.Integer value)
      {
      setFieldValue(LOCKINGCOLUMN_PROP.get(), value);
      }



    public String getObjectKey()
      {
      // String columns use the ForCodegen variants of the base accessors rather than
      // getFieldValue. Keep new String properties on the same pair so that they behave like the
      // rest.
      return (String)getFieldValueForCodegen(OBJECTKEY_PROP.get());
    }

    public void setObjectKey(String value)
      {
      setFieldValueForCodegen(OBJECTKEY_PROP.get(), value);
      }



    public String getEventRootKey()
      {
      return (String)getFieldValueForCodegen(EVENTROOTKEY_PROP.get());
    }

    public void setEventRootKey(String value)
      {
      setFieldValueForCodegen(EVENTROOTKEY_PROP.get(), value);
      }



    /**
     * Returns a Boolean object, not a primitive. Unboxing it directly in a condition throws
     * NullPointerException when the field holds null.
     */
    public java.lang.Boolean isLateBound()
      {
      return (java.lang.Boolean)getFieldValue(LATEBOUND_PROP.get());
    }

    public void setLateBound(java.lang.Boolean value)
      {
      setFieldValue(LATEBOUND_PROP.get(), value);
      }



    /**
     * Reads a String column through the same ForCodegen path as the other text fields. The getter
     * adds no length or format handling of its own.
     */
    public String getPayload()
      {
      return (String)getFieldValueForCodegen(PAYLOAD_PROP.get());
    }

    public void setPayload(String value)
      {
      setFieldValueForCodegen(PAYLOAD_PROP.get(), value);
      }



    public String getKeyMap()
      {
      return (String)getFieldValueForCodegen(KEYMAP_PROP.get());
    }

    public void setKeyMap(String value)
      {
      setFieldValueForCodegen(KEYMAP_PROP.get(), value);
      }



    public String getEventName()
      {
      return (String)getFieldValueForCodegen(EVENTNAME_PROP.get());
    }

    public void setEventName(String value)
      {
      setFieldValueForCodegen(EVENTNAME_PROP.get(), value);
      }



    public String getDescription()
      {
      return (String)getFieldValueForCodegen(DESCRIPTION_PROP.get());
    }

    public void setDescription(String value)
      {
      setFieldValueForCodegen(DESCRIPTION_PROP.get(), value);
      }



    /**
     * Integer-typed column read through plain getFieldValue, unlike the String columns above.
     */
    public java.lang.Integer getDestinationID()
      {
      return (java.lang.Integer)getFieldValue(DESTINATIONID_PROP.get());
    }

    public void setDestinationID(java.lang.Integer value)
      {
      setFieldValue(DESTINATIONID_PROP.get(), value);
      }



    /**
     * The Date returned is whatever object getFieldValue yields. It is cast, with no conversion or
     * time-zone handling here.
     */
    public java.util.Date getQueryTime()
      {
      return (java.util.Date)getFieldValue(QUERYTIME_PROP.get());
    }

    public void setQueryTime(java.util.Date value)
      {
      setFieldValue(QUERYTIME_PROP.get(), value);
      }



    public java.util.Date getSendTime()
      {
      return (java.util.Date)getFieldValue(SENDTIME_PROP.get());
    }

    public void setSendTime(java.util.Date value)
      {
      setFieldValue(SENDTIME_PROP.get(), value);
      }



    /**
     * The lock, send and ack timestamps in this block are independent fields. No ordering between
     * them is enforced by these accessors.
     */
    public java.util.Date getBeforeSendLockTime()
      {
      return (java.util.Date)getFieldValue(BEFORESENDLOCKTIME_PROP.get());
    }

    public void setBeforeSendLockTime(java.util.Date value)
      {
      setFieldValue(BEFORESENDLOCKTIME_PROP.get(), value);
      }



    public java.util.Date getBeforeSendLockedTime()
      {
      return (java.util.Date)getFieldValue(BEFORESENDLOCKEDTIME_PROP.get());
    }

    public void setBeforeSendLockedTime(java.util.Date value)
      {
      setFieldValue(BEFORESENDLOCKEDTIME_PROP.get(), value);
      }



    public java.util.Date getBeforeSendTime()
      {
      return (java.util.Date)getFieldValue(BEFORESENDTIME_PROP.get());
    }

    public void setBeforeSendTime(java.util.Date value)
      {
      setFieldValue(BEFORESENDTIME_PROP.get(), value);
      }



    public java.util.Date getSendLockTime()
      {
      return (java.util.Date)getFieldValue(SENDLOCKTIME_PROP.get());
    }

    public void setSendLockTime(java.util.Date value)
      {
      setFieldValue(SENDLOCKTIME_PROP.get(), value);
      }



    public java.util.Date getSendLockedTime()
      {
      return (java.util.Date)getFieldValue(SENDLOCKEDTIME_PROP.get());
    }

    public void setSendLockedTime(java.util.Date value)
      {
      setFieldValue(SENDLOCKEDTIME_PROP.get(), value);
      }



    public java.util.Date getAfterSendTime()
      {
      return (java.util.Date)getFieldValue(AFTERSENDTIME_PROP.get());
    }

    public void setAfterSendTime(java.util.Date value)
      {
      setFieldValue(AFTERSENDTIME_PROP.get(), value);
      }



    public java.util.Date getAckedTime()
      {
      return (java.util.Date)getFieldValue(ACKEDTIME_PROP.get());
    }

    public void setAckedTime(java.util.Date value)
      {
      setFieldValue(ACKEDTIME_PROP.get(), value);
      }



    /**
     * Returned as a raw Integer. No code here maps it to named states or checks its range.
     */
    public java.lang.Integer getStatus()
      {
      return (java.lang.Integer)getFieldValue(STATUS_PROP.get());
    }

    public void setStatus(java.lang.Integer value)
      {
      setFieldValue(STATUS_PROP.get(), value);
      }



    public java.lang.Integer getAckCount()
      {
      return (java.lang.Integer)getFieldValue(ACKCOUNT_PROP.get());
    }

    public void setAckCount(java.lang.Integer value)
      {
      setFieldValue(ACKCOUNT_PROP.get(), value);
      }



    public java.lang.Integer getDuplicateCount()
      {
      return (java.lang.Integer)getFieldValue(DUPLICATECOUNT_PROP.get());
    }

    public void setDuplicateCount(java.lang.Integer value)
      {
      setFieldValue(DUPLICATECOUNT_PROP.get(), value);
      }



    /**
     * Plain read of the stored count. Nothing in these accessors increments the counts or checks
     * their bounds, so callers that count must read, add and set the value themselves.
     */
    public java.lang.Integer getRetryCount()
      {
      return (java.lang.Integer)getFieldValue(RETRYCOUNT_PROP.get());
    }

    public void setRetryCount(java.lang.Integer value)
      {
      setFieldValue(RETRYCOUNT_PROP.get(), value);
      }



    public String getMessageCode()
      {
      return (String)getFieldValueForCodegen(MESSAGECODE_PROP.get());
    }

    public void setMessageCode(String value)
      {
      setFieldValueForCodegen(MESSAGECODE_PROP.get(), value);
      }



    public String getAckCode()
      {
      return (String)getFieldValueForCodegen(ACKCODE_PROP.get());
    }

    public void setAckCode(String value)
      {
      setFieldValueForCodegen(ACKCODE_PROP.get(), value);
      }



    public String getErrorDescription()
      {
      return (String)getFieldValueForCodegen(ERRORDESCRIPTION_PROP.get());
    }

    public void setErrorDescription(String value)
      {
      setFieldValueForCodegen(ERRORDESCRIPTION_PROP.get(), value);
      }



    public java.lang.Integer getSendOrder()
      {
      return (java.lang.Integer)getFieldValue(SENDORDER_PROP.get());
    }

    public void setSendOrder(java.lang.Integer value)
      {
      setFieldValue(SENDORDER_PROP.get(), value);
      }



    public java.lang.Integer getOptionalInt()
      {
      return (java.lang.Integer)getFieldValue(OPTIONALINT_PROP.get());
    }

    public void setOptionalInt(java.lang.Integer value)
      {
      setFieldValue(OPTIONALINT_PROP.get(), value);
      }



    /**
     * Uses BigDecimal rather than a floating type, so scale and precision come through exactly as
     * stored.
     */
    public java.math.BigDecimal getOptionalMoney()
      {
      return (java.math.BigDecimal)getFieldValue(OPTIONALMONEY_PROP.get());
    }

    public void setOptionalMoney(java.math.BigDecimal value)
      {
      setFieldValue(OPTIONALMONEY_PROP.get(), value);
      }



    public String getOptionalString()
      {
      return (String)getFieldValueForCodegen(OPTIONALSTRING_PROP.get());
    }

    public void setOptionalString(String value)
      {
      setFieldValueForCodegen(OPTIONALSTRING_PROP.get(), value);
      }



    public String getSenderRefID()
      {
      return (String)getFieldValueForCodegen(SENDERREFID_PROP.get());
    }

    public void setSenderRefID(String value)
      {
      setFieldValueForCodegen(SENDERREFID_PROP.get(), value);
      }



    public java.util.Date getCreationTime()
      {
      return (java.util.Date)getFieldValue(CREATIONTIME_PROP.get());
    }

    public void setCreationTime(java.util.Date value)
      {
      setFieldValue(CREATIONTIME_PROP.get(), value);
      }



    public java.util.Date getRetryTime()
      {
      return (java.util.Date)getFieldValue(RETRYTIME_PROP.get());
    }

    public void setRetryTime(java.util.Date value)
      {
      setFieldValue(RETRYTIME_PROP.get(), value);
      }



    /**
     * The only Long-typed property in this class. The other numeric IDs and counts are Integer.
     */
    public java.lang.Long getOrigMsgId()
      {
      return (java.lang.Long)getFieldValue(ORIGMSGID_PROP.get());
    }

    public void setOrigMsgId(java.lang.Long value)
      {
      setFieldValue(ORIGMSGID_PROP.get(), value);
      }



    /**
     * USER_PROP is a link property, and getFieldValue is expected to hand back the linked User
     * entity, cast here.
     */
    public gw.pl.community.entity.User getUser()
      {
      return (gw.pl.community.entity.User)getFieldValue(USER_PROP.get());
    }

    public void setUser(gw.pl.community.entity.User value)
      {
      setFieldValue(USER_PROP.get(), value);
      }



    /**
     * Reads the same USER_PROP as getUser, but through getRawFieldValue, and casts the result to a
     * Key instead of a User. Both views therefore come from one stored link.
     */
    public gw.pl.persistence.core.Key getUserID()
      {
      return (gw.pl.persistence.core.Key)getRawFieldValue(USER_PROP.get());
    }

    /**
     * Passes a Key into the same setFieldValue call that setUser uses with a User. Either setter
     * replaces the single link value that both getters read.
     */
    public void setUserID(gw.pl.persistence.core.Key value)
      {
      setFieldValue(USER_PROP.get(),  value);
      }



    /**
     * ErrorCategory is a typekey property. The getter casts the stored value straight to the
     * typekey class.
     */
    public gw.pl.messaging.typekey.ErrorCategory getErrorCategory()
      {
      return (gw.pl.messaging.typekey.ErrorCategory)getFieldValue(ERRORCATEGORY_PROP.get());
    }

    public void setErrorCategory(gw.pl.messaging.typekey.ErrorCategory value)
      {
      setFieldValue(ERRORCATEGORY_PROP.get(), value);
      }



  }
