/*
 * Applies acknowledgements, skips, retries and duplicate acks to outbound messages, each inside
 * its own system transaction. Each update is a GWRunnable. executeMessageUpdate runs it in a fresh
 * bundle whose commit options skip bean change events, pre-update rules, version conflicts and
 * validation. When run, the update locks and reloads the message, or loads its history for a
 * duplicate ack, and then changes it. Afterwards the caller reads isUpdated and getOptionalFields
 * to report the result.
 */
package com.elnovio.pl.system.integration.messaging.dispatch;

import com.elnovio.commons.profiler.Profiler;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.bundle.validation.BundleValidationOption;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.dependency.ServerDependencies;
import com.elnovio.pl.system.entity.BeanEvent;
import com.elnovio.pl.system.exception.DBLockNotFoundException;
import com.elnovio.pl.system.exception.TransactionException;
import com.elnovio.pl.system.integration.InboundFieldValueConverter;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.transaction.CommitOptions;
import com.elnovio.pl.system.transaction.ScopedUserTransaction;

import gw.api.profiler.ProfilerFrame;
import gw.api.profiler.ProfilerTag;
import gw.api.system.PLConfigParameters;
import gw.api.webservice.messagingTools.Acknowledgement;
import gw.api.webservice.messagingTools.CustomEvents;
import gw.api.webservice.messagingTools.FieldChangeValue;
import gw.api.webservice.messagingTools.FieldChanges;
import gw.api.webservice.messagingTools.FieldValue;
import gw.api.webservice.messagingTools.MessageOptionalFields;
import gw.pl.logging.LoggerCategory;
import gw.pl.messaging.entity.EventAware;
import gw.pl.messaging.entity.Message;
import gw.pl.messaging.entity.MessageHistory;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.util.GWRunnable;
import gw.plugin.messaging.CommitException;

import java.math.BigDecimal;

@SuppressWarnings("unchecked")
public class AckHelper {

  /**
   * Runs the update as the current user. An IllegalArgumentException that caused the
   * TransactionException, such as an unknown object key in the ack's field changes, is rethrown
   * unwrapped so the caller sees the bad input; any other transaction failure becomes a
   * CommitException. The profiler frame is popped in finally on every path.
   */
  static void executeMessageUpdate(MessageUpdateBase update) throws CommitException, IllegalArgumentException {
    ProfilerFrame frame = Profiler.push(ProfilerTag.MESSAGING_EXECUTE_MESSAGE_UPDATE);
    try {
      executeMessageOperation(update, PLDependencies.getCommonDependencies().getCurrentUserID());
    } catch (TransactionException e) {
      Throwable t = e.getCause();
      if(t != null && t instanceof IllegalArgumentException) {
        throw (IllegalArgumentException)t;
      }
      throw new CommitException("Exception while executing message update", e);
    } finally {
      Profiler.pop(frame);
    }
  }

  /**
   * Replaces the bundle's commit options, so any options already set on it are lost; message
   * status writes then commit without firing bean change events or pre-update rules, without
   * validation and despite version conflicts.
   */
  public static void setCommitOptions(EntityBundleImpl bundle) {
    CommitOptions commitOptions = new CommitOptions();
    commitOptions.setIgnoreBeanChangeEvents(true);
    commitOptions.setIgnorePreUpdateRules(true);
    commitOptions.setIgnoreVersionConflicts(true);
    commitOptions.setValidationOption(BundleValidationOption.DONT_VALIDATE);
    
    bundle.setCommitOptions(commitOptions);    
  }
  
  /**
   * Passing a null user makes the private overload run the operation as the system services user.
   */
  static void executeMessageOperation(GWRunnable operation) throws TransactionException {
    executeMessageOperation(operation, null);
  }

  private static void executeMessageOperation(GWRunnable operation, Key transactionUser) throws TransactionException {
    if (transactionUser == null) {
      transactionUser = PLDependencies.getSuperUserIdentifier().getSystemServicesUserId();
    }
    // Each call commits through a new bundle, so changes from one message operation are never
    // mixed with those of another.
    final EntityBundleImpl commitBundle = new EntityBundleImpl();
    setCommitOptions(commitBundle);
    ScopedUserTransaction tx = new ScopedUserTransaction(commitBundle, transactionUser,  operation);
    ServerDependencies.getTransactionManager().execute(tx);
  }

  /**
   * Must be called inside an open transaction session, because it configures and uses that
   * session's bundle.
   */
  static Message lockAndLoadMessage(long messageId, String whenExecuted) {
    setCommitOptions(ServerDependencies.getTransactionManager().getSession().getBundle());
    return lockAndLoadMessageWithCurrentBundleOptions(messageId, whenExecuted);
  }

  /**
   * Returns null instead of throwing when the lock reports that the message row no longer exists,
   * which MessageUpdate.run turns into isUpdated() == false.
   */
  static Message lockAndLoadMessageWithCurrentBundleOptions(long messageId, String whenExecuted) {
    EntityBundleImpl bundle = ServerDependencies.getTransactionManager().getSession().getBundle();
    // Ensure we're using the database for backing storage, in case we didn't retrieve the message from the database (but instead from clustering)
    bundle.setBackingEntitySource(DatabaseDependencies.getEntitySource());

    try {
      Key messageKey = new Key(Message.TYPE.get(), messageId);
      Key primaryObjectKey = PLDependencies.getMessageFinder().getPrimaryObjectKey(messageKey);
      // The primary object is locked before the message, and only when the finder returns a key
      // and LockPrimaryEntityDuringMessageHandling is on.
      if (primaryObjectKey != null && PLConfigParameters.LockPrimaryEntityDuringMessageHandling.getValue().booleanValue()) {
        LoggerCategory.MESSAGING.debug(whenExecuted + " Acquiring lock on primary object " + primaryObjectKey);
        ServerDependencies.getLockManagerFactory().getLockManager().acquireConcurrentReadLock(primaryObjectKey, "primary entity " + whenExecuted);
      }

      LoggerCategory.MESSAGING.debug(whenExecuted + " Acquiring lock on message " + messageKey);
      ServerDependencies.getLockManagerFactory().getLockManager().acquireConcurrentReadLock(messageKey, "message " + whenExecuted);

      // Evict the message after the lock is acquired so that it is reloaded from the database.
      bundle.evict(messageKey);

      // Because the entry was evicted above, this load reads the message again while holding the
      // lock instead of returning a cached copy.
      return (Message) bundle.loadBean(messageKey);
    } catch (DBLockNotFoundException e) {
      return null;  // Message no longer exists
    }
  }

  /**
   * Unlike lockAndLoadMessage, takes no lock, and switches the backing source to the database only
   * when clustering is enabled.
   */
  static MessageHistory loadMessageHistory(long originalMessageId) {
    setCommitOptions(ServerDependencies.getTransactionManager().getSession().getBundle());
    EntityBundleImpl bundle = ServerDependencies.getTransactionManager().getSession().getBundle();

    // Ensure we're using the database for backing storage, in case we didn't retrieve the message from the database (but instead from clustering)
    if (ServerDependencies.getClusteringComponent().isClusteringEnabled()) {
      bundle.setBackingEntitySource(DatabaseDependencies.getEntitySource());
    }

    MessageHistory mh = PLDependencies.getMessageFinder().getMessageHistory(originalMessageId);
    // Adding the history to the session bundle lets the reportDuplicate change made by
    // AckDupMessageUpdate be committed with the transaction.
    bundle.add(mh);
    return mh;
  }

  /**
   * Callers run an update through executeMessageUpdate and only then read isUpdated and
   * getOptionalFields, which reflect what run found.
   */
  static abstract class MessageUpdateBase implements GWRunnable {
    public abstract boolean isUpdated();
    public abstract MessageOptionalFields getOptionalFields();
  }

  /**
   * Generic message update -- calls a method to execute the actual change
   */
  static abstract class MessageUpdate extends MessageUpdateBase {
    /**
     * Starts true and becomes false only when run finds that the message no longer exists.
     */
    protected boolean _updated = true;
    protected Message _message;
    protected Key _messageID;

    public MessageUpdate(Key messageID) {
      _messageID = messageID;
    }

    public boolean isUpdated() {
      return _updated;
    }

    public Message getMessage () {
      return _message;
    }

    /**
     * Returns an empty MessageOptionalFields before run has loaded a message or when the message
     * was gone.
     */
    public MessageOptionalFields getOptionalFields() {
      if(_message != null) {
        return new MessageOptionalFields(_message.getMessageCode(), _message.getOptionalInt(), _message.getOptionalMoney(), _message.getOptionalString(), _message.getSenderRefID());
      }
      else {
        return new MessageOptionalFields(); //an empty object
      }
    }

    /**
     * Final so that every subclass gets the locking and reload first; runInternal is called only
     * with a non-null, locked _message.
     */
    public final void run() throws Exception {
      _message = lockAndLoadMessage(_messageID.getValue(), "MessageUpdate executed");

      if(_message != null) {
        runInternal();
      }
      else {
        _updated = false;   // Reported through isUpdated()
      }
    }

    protected abstract void runInternal() throws Exception;
  }

  static class SkipMessageUpdate extends MessageUpdate {
    public SkipMessageUpdate(long messageID) {
      super(new Key(Message.TYPE.get(), messageID));
    }

    public void runInternal() throws Exception {
      _message.skip();
    }
  }

  static class RetryMessageUpdate extends MessageUpdate {
    /**
     * Stays null until runInternal completes, so callers must check it after a failed or skipped
     * update.
     */
    private Message _newMessage = null;

    public RetryMessageUpdate(long messageID) {
      super(new Key(Message.TYPE.get(), messageID));
    }

    public Message getNewMessage() {
      return _newMessage;
    }

    public void runInternal() throws Exception {
      _newMessage = _message.retry();
    }
  }

  /**
   * Processes an ack message when the ack has been determined to not be a dupe.
   */
  static class AckMessageUpdate extends MessageUpdate {
    // What we ack
    protected Acknowledgement _ack;

    /**
     * The assert only runs with assertions enabled, so runInternal checks isDuplicate again and
     * does nothing for a duplicate ack.
     */
    public AckMessageUpdate (Acknowledgement ack) {
      super (new Key (Message.TYPE.get(), ack.getMessageID()));
      assert !ack.isDuplicate();
      _ack = ack;
    }

    /**
     * Order: ack code, then status and error description, then field changes, then custom events.
     * An IllegalStateException from any of these steps is logged and swallowed, while the
     * IllegalArgumentException thrown for bad field changes or events propagates and fails the
     * transaction.
     */
    protected void runInternal() throws Exception {
      if (!_ack.isDuplicate()) {
        try{
          _message.setAckCode(_ack.getAckCode());
          if (_ack.isError()) {
            // A retryable error goes through reportError; any other error goes through
            // reportNonRetryableError. Both record the ack's error description.
            if (_ack.isRetryable()) {
              LoggerCategory.MESSAGING.debug("AH.AMU.run setting message status to retryable error");
              _message.reportError();
            } else {
              LoggerCategory.MESSAGING.debug("AH.AMU.run setting message status to error");
              _message.reportNonRetryableError();
            }
            _message.setErrorDescription(_ack.getErrorDescription());
          } else {
            _message.reportAck();
          }

          if (_ack.getFieldChanges() != null) {
            applyFieldUpdates();
          }

          // if there are any custom events to apply, apply them here
          if (_ack.getCustomEvents() != null) {
            applyCustomEvents();
          }
        } catch(IllegalStateException e){
          LoggerCategory.MESSAGING.warn("Ackhandler received ack/error for message in illegal state:", e);
        }
      }
    }

    /**
     * Each objectKey is resolved through the message's named entities. An unknown key, or a bean
     * that is not EventAware, throws IllegalArgumentException; otherwise every event name is
     * queued on that bean as a BeanEvent.
     */
    private void applyCustomEvents() {
      CustomEvents[] allCustomEvents = _ack.getCustomEvents();
      for(CustomEvents events : allCustomEvents) {
        String objectKey = events.getObjectKey();
        KeyableBean bean = _message.getEntityByName(objectKey);
        if(bean == null) {
          throw new IllegalArgumentException("Attempted to fire custom event on object with unrecognized key: " + objectKey);
        }
        if(!(bean instanceof EventAware)) {
          throw new IllegalArgumentException("Can't fire events on a " + bean.getIntrinsicType().getRelativeName());
        }
        EventAware eventAwareBean = (EventAware)bean;
        String[] eventsForBean = events.getEvents();
        for(String eventName : eventsForBean) {
          InternalMethods.asEventAwareInternal(eventAwareBean).addEvent(new BeanEvent(eventName));
        }
      }
    }

    /**
     * Before converting any value, checks every field name of a bean against that bean's type
     * info, so one unknown field rejects all of that bean's changes. Beans that come earlier in
     * the array have already been changed by then.
     */
    private void applyFieldUpdates() throws IllegalArgumentException {
      FieldChanges[] allFieldChanges = _ack.getFieldChanges();
      for (int i = 0; i < allFieldChanges.length; i++) {
        FieldChanges changes = allFieldChanges[i];
        String objectKey = changes.getObjectKey();
        KeyableBean bean = _message.getEntityByName(objectKey);
        if(bean == null) {
          throw new IllegalArgumentException("Attempted to set fields on object with unrecognized key: " + objectKey);
        }
        // One FieldValue per FieldChangeValue, in the same order, which InboundFieldValueConverter
        // then converts and sets on the bean.
        FieldValue[] fvs = new FieldValue[changes.getFieldValues().length];
        FieldChangeValue[] fcvs = changes.getFieldValues();
        for(int f = 0; f < fvs.length; f++) {
          if(bean.getIntrinsicType().getTypeInfo().getProperty(fcvs[f].getName()) == null) {
            throw new IllegalArgumentException("Invalid field change: " + bean.getIntrinsicType().getTypeInfo().getDisplayName() + "." + fcvs[f].getName() + " - field does not exist");
          }
          fvs[f] = new FieldValue(fcvs[f].getName(), fcvs[f].getValue());
        }
        InboundFieldValueConverter.applyFieldValues(bean, fvs);
      }
    }

  }

  /**
   * Handles a repeated ack for a message that has already moved to history: it increments the
   * history's duplicate count and leaves the message status untouched.
   */
  static class AckDupMessageUpdate extends MessageUpdateBase {
    private long originalMessageId;

    protected boolean _updated = true;
    /**
     * Null until run has loaded it, and also null when no history exists for the id.
     */
    MessageHistory messageHistory;

    public AckDupMessageUpdate (long originalMessageId) {
      this.originalMessageId = originalMessageId;
    }

    public void run () throws Exception {
      messageHistory = AckHelper.loadMessageHistory(originalMessageId);
      if(messageHistory != null) {
        LoggerCategory.MESSAGING.debug("AH.AMU.run received duplicate error ack; incrementing duplicate count");
        messageHistory.reportDuplicate();
      } else {
        _updated = false; // Reported through isUpdated()
      }
    }

    public MessageOptionalFields getOptionalFields() {
      if(messageHistory != null) {
        // The history is read by field name, so each value is cast to the type that
        // MessageOptionalFields expects.
        return new MessageOptionalFields((String)messageHistory.getFieldValue("MessageCode"),
            (Integer)messageHistory.getFieldValue("OptionalInt"),
            (BigDecimal)messageHistory.getFieldValue("OptionalMoney"),
            (String)messageHistory.getFieldValue("OptionalString"),
            messageHistory.getSenderRefID());
      } else {
        return new MessageOptionalFields(); //an empty object
      }
    }

    public boolean isUpdated() {
      return _updated;
    }
  }
}
