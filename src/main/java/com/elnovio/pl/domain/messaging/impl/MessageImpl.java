/*
 * Implements the life cycle of an outgoing message: initial field values, status changes on ack,
 * error, skip and retry, and a named-entity key map stored as an encoded string column. When a
 * bundle update finds the status no longer active, beforeUpdate copies the row into a new
 * MessageHistory, moves the originating workflow to it, and removes the message. The key map is
 * parsed once per instance and cached, and each put writes it straight back to the column.
 */
package com.elnovio.pl.domain.messaging.impl;

import com.elnovio.commons.entity.type2.IEntityTypeInternal;
import com.elnovio.pl.domain.messaging.gen.MessageStub;
import com.elnovio.pl.metadata.datatype.PLDataTypes;
import com.elnovio.pl.system.bundle.Rekey;
import com.elnovio.pl.system.bundle.UpdateCallback;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.entity.KeyUtil;
import com.elnovio.pl.system.integration.messaging.MarkerKeyMap;
import com.elnovio.pl.system.integration.messaging.dispatch.QPlexor;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.api.database.BeanCacheControl;
import gw.api.database.IQueryBeanResult;
import gw.datatype.DataTypes;
import gw.datatype.IDataType;
import gw.entity.IColumnPropertyInfo;
import gw.entity.IEntityPropertyInfo;
import gw.entity.ILinkPropertyInfo;
import gw.lang.reflect.ITypeInfo;
import gw.pl.messaging.MessageStatus;
import gw.pl.messaging.entity.Message;
import gw.pl.messaging.entity.MessageHistory;
import gw.pl.messaging.typekey.ErrorCategory;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.util.StaticInt;
import gw.pl.workflow.entity.Workflow;

import java.util.Date;
import java.util.Iterator;
import java.util.Set;

public class MessageImpl extends MessageStub implements UpdateCallback, MessageInternal {
  /**
   * Replaced by the parsed column on first use in getResolvedKeyMap, and every method here reaches
   * it through that call first, so this initial empty map is not read.
   */
  private MarkerKeyMap marker = new MarkerKeyMap();
  /**
   * Becomes true after the first parse and stays true for the life of this instance.
   */
  private boolean isRestoredFromMessage = false;

  public void initNew() {
    initFields();
    setUserID(PLDependencies.getCommonDependencies().getCurrentUserID());
  }

  public void beforeUpdate() {
    // Only a message that has left the active states is archived; active ones pass through
    // unchanged.
    if (MessageStatus.isActive(getStatus()) == false) {
      // Move a finished message into a MessageHistory row
      final MessageHistory messageHist = MessageHistory.TYPE.newInstance(getBundle());
      InternalMethods.asMessageHistoryInternal(messageHist).setOrigMsgId(getID().getValue());
      // 10 is the status reportAck sets, so only acknowledged messages get an acked time.
      if(getStatus().intValue() == 10)
        InternalMethods.asMessageHistoryInternal(messageHist).setAckedTime(PLDependencies.getSystemClock().getDateTime());
      final ITypeInfo messageHistoryTypeInfo = MessageHistory.TYPE.get().getTypeInfo();
      // Each data-model property of Message is copied by name unless QPlexor marks it to skip.
      for (Iterator it = ((IEntityTypeInternal) Message.TYPE.get()).getDMFileProperties(); it.hasNext();) {
        String name = ((IEntityPropertyInfo) it.next()).getName();
        if (!QPlexor.skipCopyMessageField(name)) {
          Object fieldValue = getFieldValue(name);
          IDataType messageHistoryDataType = DataTypes.get(messageHistoryTypeInfo.getProperty(name));
          // special processing for Message link columns
          if (fieldValue instanceof KeyableBean && messageHistoryDataType != null && PLDataTypes.softentityreference().getName().equals(messageHistoryDataType.getName())) {
            fieldValue = ((KeyableBean)fieldValue).getID().getValue();
          }
          messageHist.setFieldValue(name, fieldValue);
        }
      }
      Workflow workflow = null;
      // 12 is the status retry() gives the original when it hands the workflow to a new copy, so
      // that workflow is not pulled back to this history row.
      if (getStatus().intValue() != 12) {
        // Update Workflow with MessageHistory reference
        workflow = findOriginatingWorkflow();
        if (workflow != null) {
          // The workflow is brought into this bundle so its new links are saved together with the
          // history row.
          workflow = getBundle().add(workflow);
          InternalMethods.asWorkflowInternal(workflow).setMessage(null);
          InternalMethods.asWorkflowInternal(workflow).setMessageHistory(messageHist);
          workflow.advance();
        }
      }
      remove();
    }
  }

  public void initFields() {
    // Status 1 is also what prepareForRetry resets to, so new and retried messages start in the
    // same state.
    setStatus(StaticInt.get(1));
    setAckCount(StaticInt.get(0));
    setDuplicateCount(StaticInt.get(0));
    setRetryCount(StaticInt.get(0));
    setAckCode(null);
    setErrorDescription(null);
  }

  public KeyableBean getPrimaryObject() {
    Key objectKey = getPrimaryObjectKey();
    if (objectKey == null) {
      return null;
    }
    return getBundle().loadBean(objectKey);
  }

  public KeyableBean getMessageRoot() {
    String encodedKey = getObjectKey();
    if (encodedKey == null) {
      return null;
    }
    Key objectKey = KeyUtil.decodeFromString(encodedKey);
    if (objectKey == null) {
      return null;
    }
    return getBundle().loadBean(objectKey);
  }

  public void setMessageRoot(KeyableBean root) {
    if (root != null) {
      String keyStr = KeyUtil.encodeToString(root.getID());
      setObjectKey(keyStr);
    }
  }

  /**
   * Looks the name up in the cached key map and loads the bean in this bundle. An unknown name
   * gives null.
   */
  public KeyableBean getEntityByName(String name) {
    Key objectKey = getResolvedKeyMap().get(name);
    if (objectKey == null) {
      return null;
    }

    return getBundle().loadBean(objectKey);
  }

  /**
   * Writes to the resolved key map, loading it from storage first if it has not been read yet.
   */
  public synchronized void putEntityByName(String name, KeyableBean bean) {
    if(bean != null) {
      getResolvedKeyMap().put(name, bean.getID());
      saveKeyMap();
    }
  }

  public Set getEntityNames() {
    MarkerKeyMap keyMap = getResolvedKeyMap();
    return keyMap.keySet();
  }

  /**
   * Works on a fresh parse of the column rather than the cached map, and writes the rekeyed form
   * straight back.
   */
  public void rekeyKeyMap(Rekey[] keys) {
    MarkerKeyMap map = MarkerKeyMap.fromString(getKeyMap());
    map.rekey(keys);
    setKeyMap(map.toString());
  }

  public boolean isActive() {
    return MessageStatus.isActive(getStatus());
  }

  public boolean isRetryable() {
    return MessageStatus.isRetryable(getStatus());
  }

  /**
   * The count is raised before the state check, so a rejected call still leaves it incremented on
   * the bean.
   */
  public void reportAck() {
    setAckCount(StaticInt.inc(getAckCount()));
    if (MessageStatus.isPending(getStatus())) {
      setStatus(StaticInt.get(10));
    } else {
      throw new IllegalStateException("Attempt to ack message not in pending ack, send, or retry state; state is: " + getStatus());
    }
  }

  public void reportDuplicate() {
    setDuplicateCount(StaticInt.inc(getDuplicateCount()));
  }

  public void reportError() {
    reportError((ErrorCategory)null);
  }

  public void reportError(ErrorCategory category)
  {
    setAckCount(StaticInt.inc(getAckCount()));
    if(category != null)
      setErrorCategory(category);
    if (MessageStatus.isPending(getStatus())) {
      setStatus(StaticInt.get(4));
    } else {
      throw new IllegalStateException("Attempt to report error on message not in pending ack, send, or retry  state; state is: " + getStatus());
    }
  }

  /**
   * Records the error first. With a retry time, it also stores the time and schedules a retry task
   * keyed by this message's ID.
   */
  public void reportError(Date retryTime) {
    reportError();
    if (retryTime != null) {
      setRetryTime(retryTime);
      PLDependencies.getQPlexor().createRetryTask(getID().getValue(), retryTime);
    }
  }

  public void reportNonRetryableError() {
    setAckCount(StaticInt.inc(getAckCount()));
    if (MessageStatus.isPending(getStatus())) {
      setStatus(StaticInt.get(3));
    } else {
      throw new IllegalStateException("Attempt to report error on message not in pending ack, send, or retry state; state is: " + getStatus());
    }
  }

  /**
   * An active message in an error state gets 11 and any other active one gets 13. An inactive
   * message is rejected.
   */
  public void skip() {
    if (MessageStatus.isActive(getStatus())) {
      if (MessageStatus.isError(getStatus())) {
        setStatus(StaticInt.get(11));
      } else {
        setStatus(StaticInt.get(13));
      }
    } else {
      throw new IllegalStateException("Attempt to skip message not in active state; state is: " + getStatus());
    }
  }

  public Message retry() {
    int status = getStatus();
    switch (status) {
      // Status 2 is retried in place: this same row is reset and returned.
      case 2:
        prepareForRetry();
        return this;

      // Status 4, set by reportError, is retried on a copy. The original is marked 12, the copy is
      // reset and loses its sender reference and error text, and the originating workflow is
      // pointed at the copy.
      case 4:
        final MessageImpl newMessage = (MessageImpl) createNewBeanFromData(getBundle(), true);
        setStatus(StaticInt.get(12));
        newMessage.prepareForRetry();
        newMessage.setSenderRefID(null);
        newMessage.setErrorDescription(null);
        Workflow workflow = findOriginatingWorkflow();
        if (workflow != null) {
          workflow = getBundle().add(workflow);
          InternalMethods.asWorkflowInternal(workflow).setMessage(newMessage);
        }
        return newMessage;

      default:
        throw new IllegalStateException("Attempt to retry message not in pending ack or retryable error state; state is: " + getStatus());
    }
  }

  public void putEntityByUniqueName(String namePrefix, KeyableBean bean) {
    if(bean != null) {
      getResolvedKeyMap().putUnique(namePrefix, bean.getID());
      saveKeyMap();
    }
  }

  /**
   * For example, a message with retry count 2 leaves with 3, and its ack and duplicate counts go
   * back to zero.
   */
  private void prepareForRetry() {
    setStatus(StaticInt.get(1));
    setAckCount(StaticInt.get(0));
    setDuplicateCount(StaticInt.get(0));
    setLateBound(Boolean.FALSE);
    setRetryCount(StaticInt.inc(getRetryCount()));
  }

  /**
   * Finds the workflow whose message link is this message, reading past the global bean cache.
   */
  private Workflow findOriginatingWorkflow() {
    Query q = new QueryImpl(Workflow.TYPE.get());
    q.getPrimaryTableObject().getRestriction().compareEquals(Workflow.MESSAGE_PROP.get(), getID(), true);
    IQueryBeanResult processor = q.getProcessor();
    processor.setCacheControl(BeanCacheControl.BYPASS_GLOBAL_CACHE);
    return (Workflow) processor.getOnlyResult();
  }

  private synchronized MarkerKeyMap getResolvedKeyMap() {
    if (!isRestoredFromMessage) {
      marker = MarkerKeyMap.fromString(getKeyMap());
      isRestoredFromMessage = true;
    }

    return marker;
  }

  private void saveKeyMap() {
    setKeyMap(marker.toString());
  }

  public void setErrorDescription(String value) {
    IColumnPropertyInfo propertyInfo = Message.ERRORDESCRIPTION_PROP.get();
    // Example: with a column length of 255 and a 300-character value, only the first 255
    // characters are stored. A null length leaves the value whole.
    Integer size = DataTypes.get(propertyInfo).asConstrainedDataType().getLength(this, propertyInfo);
    if ( size != null && value != null && value.length() > size ){
      value = value.substring(0, size);
    }
    super.setErrorDescription(value);
  }

  public Key getPrimaryObjectKey() {
    // returns primary object key or null if no primary object column is found
    ILinkPropertyInfo column = PLDependencies.getMessagingHelper().getPrimaryObjectColumn(getDestinationID());
    if(column == null) {
      return null;
    }

    Object value = column.getAccessor().getValue(this);
    return (value == null) ? null : ((KeyableBean)value).getID();
  }

}
