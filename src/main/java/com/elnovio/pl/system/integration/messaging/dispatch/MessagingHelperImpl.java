/*
 * Provides admin messaging operations: destination statistics, suspend, resume, restart and
 * reconfigure, acknowledgement reporting, retry and skip of messages, and per-object message
 * listings. Counts and message lists come from the message finder and the messaging configuration,
 * and are turned into statistics or EventMessage arrays for display. Live destination changes go
 * through the QPlexor from getQPlexor. Restarts and reconfigurations run in a
 * MessageDestinationRestartTask on its own executor thread, with the caller blocked for a bounded
 * wait. Message-level changes wrap an id in an AckHelper update and hand it to
 * AckHelper.executeMessageUpdate. Subclasses must supply firePrimaryObjectResyncEvent and may
 * override the primary-object type and name-lookup hooks that the final methods here consult.
 */
package com.elnovio.pl.system.integration.messaging.dispatch;

import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.bundle.ReadOnlyBundle;
import com.elnovio.pl.system.database.impl.ResultSetChunkingProcessor;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.dependency.ServerDependencies;
import com.elnovio.pl.system.exception.NoBatchServerException;
import com.elnovio.pl.system.exception.TimeoutException;
import com.elnovio.pl.system.exception.TransactionException;
import com.elnovio.pl.system.integration.messaging.config.DestinationConfig;
import com.elnovio.pl.system.integration.messaging.schema.DestinationNode;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.system.transaction.ActiveUserTransaction;
import com.elnovio.pl.system.transaction.Transaction;

import gw.api.admin.DestinationMessageStatistics;
import gw.api.admin.EventMessage;
import gw.api.admin.SafeOrderedObjectMessageStatistics;
import gw.api.database.IQueryBeanResult;
import gw.api.database.IQueryResult;
import gw.api.database.QueryRow;
import gw.api.messaging.ExternalDestinationConfig;
import gw.api.messaging.MessageProcessingDirection;
import gw.api.webservice.exception.SOAPException;
import gw.api.webservice.messagingTools.Acknowledgement;
import gw.api.webservice.messagingTools.MessageOptionalFields;
import gw.entity.IEntityType;
import gw.entity.ILinkPropertyInfo;
import gw.pl.exception.GWLifecycleException;
import gw.pl.logging.LoggerCategory;
import gw.pl.messaging.MessageStatus;
import gw.pl.messaging.entity.EventAware;
import gw.pl.messaging.entity.Message;
import gw.pl.messaging.typekey.ErrorCategory;
import gw.pl.messaging.typekey.MessageDestinationStatus;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.plugin.messaging.CommitException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang.StringUtils;

//
// Utility helper methods for Admin messaging UI
//

public abstract class MessagingHelperImpl implements MessagingHelper {

  /**
   * The name is read straight from the configuration lookup, with no separate check for an unknown
   * id.
   */
  public String getDestinationName(int destId) {
    return PLDependencies.getMessagingConfiguration().getDestination(destId).getName();
  }
  /**
   * A null destination array yields an empty result instead of an exception. Each entry comes from
   * createDestinationMessageStatistics, which also runs a count query per destination.
   */
  public DestinationMessageStatistics[] getDestinationMessageStatistics() throws NoBatchServerException, TimeoutException {
    DestinationConfig[] dests = PLDependencies.getMessagingConfiguration().getDestinations();
    DestinationMessageStatistics[] destinations = new DestinationMessageStatistics[dests == null ? 0 : dests.length];

    for (int i = 0; i < destinations.length; i++) {
      destinations[i] = createDestinationMessageStatistics(dests[i]);
    }

    return destinations;
  }

  /**
   * Looks the destination up in the QPlexor, not the configuration, so an id that is not loaded
   * there is rejected with IllegalArgumentException. The boolean is whatever the destination's own
   * suspend returns.
   */
  public boolean suspendDestination(int destId, MessageProcessingDirection direction) throws NoBatchServerException, TimeoutException {
    MessageDestination dest = getQPlexor().getDestination(destId);
    if (dest == null) {
      throw new IllegalArgumentException("Could not find destination with id " + destId);
    }
    return dest.suspend(direction);
  }

  /**
   * Same lookup and rejection as suspendDestination, delegating to the destination's resume.
   */
  public boolean resumeDestination(int destId, MessageProcessingDirection direction) throws NoBatchServerException, TimeoutException {
    MessageDestination dest = getQPlexor().getDestination(destId);
    if (dest == null) {
      throw new IllegalArgumentException("Could not find destination with id " + destId);
    }
    return dest.resume(direction);
  }

  /**
   * The existence check runs before the task is built because the task constructor dereferences
   * the destination when timeToWaitInSec is below 1. start() blocks the caller until the restart
   * ends or the wait runs out.
   */
  public void restartDestination(int destId, int timeToWaitInSec) throws NoBatchServerException, TimeoutException {
    MessageDestination dest = getQPlexor().getDestination(destId);
    if (dest == null) {
      throw new IllegalArgumentException("Could not find destination with id " + destId);
    }
    new MessageDestinationRestartTask(destId, timeToWaitInSec).start();
  }

  public ExternalDestinationConfig getExternalConfiguration(int destID) throws SOAPException, TimeoutException, NoBatchServerException {
    MessageDestination dest = getQPlexor().getDestination(destID);
    if (dest == null) {
      throw new IllegalArgumentException("Could not find destination with id " + destID);
    }
    return new ExternalDestinationConfig(dest.getConfig());
  }

  /**
   * Each non-null setting is written into the destination's config between shutdown and restart; a
   * null leaves that setting unchanged. The call blocks the same way restartDestination does.
   */
  public void configureDestination(int destID, int timeToWaitInSec, Integer maxretries, Long initialretryinterval, Integer retrybackoffmultiplier, Integer pollinterval, Integer numsenderthreads, Integer chunksize) throws SOAPException, TimeoutException {
    new MessageDestinationRestartTask(destID, timeToWaitInSec, maxretries, initialretryinterval, retrybackoffmultiplier, pollinterval, numsenderthreads, chunksize).start();
  }

  /**
   * Shuts a destination down, applies any config overrides, and restarts it through the QPlexor.
   * start() runs it on a separate thread and waits at most ttl milliseconds.
   */
  private class MessageDestinationRestartTask implements Runnable {
    final int destID;
    /** How long to give the restart task before we throw an error */
    final long ttl;
    /**
     * Set to true by run() or start() when the restart fails, times out or is interrupted; read
     * through failed().
     */
    boolean failed = false;
    /**
     * This and the following overrides are optional, and null means keep the current value. The
     * two-argument constructor leaves all six null.
     */
    private final Integer maxretries;
    private final Long initialretryinterval;
    private final Integer retrybackoffmultiplier;
    private final Integer pollinterval;

    private final Integer numsenderthreads;

    private final Integer chunksize;

    /**
     * Restart with no config changes; the int wait is widened to the long parameter.
     */
    MessageDestinationRestartTask(int destination, int timeToWaitInSec) {
      this(destination, timeToWaitInSec, null, null, null, null, null, null);
    }
    MessageDestinationRestartTask(int destID, long timeToWaitInSec, Integer maxretries, Long initialretryinterval, Integer retrybackoffmultiplier, Integer pollinterval, Integer numsenderthreads, Integer chunksize) {
      this.destID = destID;
      // Example: a wait of 30 gives 30000 ms. A wait of 0 or less uses the destination's
      // configured shutdown timeout as is, and start() treats it as milliseconds.
      this.ttl = timeToWaitInSec < 1 ? MessagingHelperImpl.this.getQPlexor().getDestination(destID).getConfig().getShutdownTimeout() : TimeUnit.SECONDS.toMillis(timeToWaitInSec);
      this.maxretries = maxretries;
      this.initialretryinterval = initialretryinterval;
      this.retrybackoffmultiplier = retrybackoffmultiplier;
      this.pollinterval = pollinterval;
      this.numsenderthreads = numsenderthreads;
      this.chunksize = chunksize;
    }
    public boolean failed() {
      return failed;
    }
    /**
     * The destination is shut down before its config is touched, and restartDestination is called
     * only after every override has been written.
     */
    public void run() {
      MessagingHelperImpl.this.getQPlexor().getDestination(destID).shutdown();
      try {
        // The setters exist on DestinationNode, hence the cast. A ClassCastException is not caught
        // here, so it reaches start() as an ExecutionException.
        DestinationNode config = (DestinationNode) MessagingHelperImpl.this.getQPlexor().getDestination(destID).getConfig();
        if(null != maxretries) {
          config.setMaxRetries(maxretries);
        }
        if(null != initialretryinterval) {
          config.setInitialRetryInterval(initialretryinterval);
        }
        if(null != retrybackoffmultiplier) {
          config.setRetryBackoffMultiplier(retrybackoffmultiplier);
        }
        if(null != pollinterval) {
          config.setPollInterval(pollinterval);
        }
        if(null != numsenderthreads) {
          config.setNumSenderThreads(numsenderthreads);
        }
        if(null != chunksize) {
          config.setChunkSize(chunksize);
        }
        MessagingHelperImpl.this.getQPlexor().restartDestination(destID);
      } catch (GWLifecycleException e) {
        PLLoggerCategory.MESSAGING.warn("The restart messaging destination was unable to be restarted",e);
        MessagingHelperImpl.this.getQPlexor().getDestination(destID).shutdown();
        failed = true;
        throw new IllegalArgumentException("The destination was unable to be restarted", e);
      }
    }
    /**
     * A new single-thread executor is created for each call. Any outcome other than normal
     * completion sets failed and is rethrown: a timeout as the platform TimeoutException, and
     * interruption or task failure as IllegalArgumentException carrying the cause.
     */
    public void start() throws TimeoutException {
      Future<?> job = Executors.newSingleThreadExecutor().submit(this);
      try {
        job.get(ttl, TimeUnit.MILLISECONDS);
      } catch (java.util.concurrent.TimeoutException e) {
        e.printStackTrace();
        failed = true;
        throw new TimeoutException("The restart messaging destination task did not finish in the allotted time", e);
      } catch (InterruptedException e) {
        PLLoggerCategory.MESSAGING.warn("The restart messaging destination task was interrupted", e);
        failed = true;
        throw new IllegalArgumentException("The restart messaging destination task was interrupted", e);
      } catch (ExecutionException e) {
        PLLoggerCategory.MESSAGING.warn("The restart messaging destination task failed to execute", e);
        failed = true;
        throw new IllegalArgumentException("The restart messaging destination task failed to execute", e);
      } finally {
        // Only an unfinished task, after a timeout or interrupt, is cancelled with interruption; a
        // completed task is left alone.
        if (!job.isDone())
          job.cancel(true);
      }
    }
  }

  /**
   * Stop and start run in sequence, so an exception from stop means start is never attempted.
   */
  public void restartQPlexor() throws Exception {
    getQPlexor().stop();
    getQPlexor().start();
  }

  /**
   * A duplicate ack builds an update from the message id alone, and any other ack passes the whole
   * acknowledgement. The optional fields are read from the update only after it has executed.
   */
  public MessageOptionalFields reportAck(Acknowledgement ack) throws CommitException, IllegalArgumentException {
    AckHelper.MessageUpdateBase update;
    if (ack.isDuplicate()) {
      update = new AckHelper.AckDupMessageUpdate(ack.getMessageID());
    } else {
      update = new AckHelper.AckMessageUpdate(ack);
    }
    AckHelper.executeMessageUpdate(update);
    return update.getOptionalFields();
  }

  /**
   * Same dispatch as reportAck, but it returns whether the executed update reports a change
   * instead of its optional fields.
   */
  public boolean reportAcknowledgement(Acknowledgement ack) throws CommitException, IllegalArgumentException {
    AckHelper.MessageUpdateBase update;
    if (ack.isDuplicate()) {
      update = new AckHelper.AckDupMessageUpdate(ack.getMessageID());
    } else {
      update = new AckHelper.AckMessageUpdate(ack);
    }
    AckHelper.executeMessageUpdate(update);
    return update.isUpdated();
  }

/**
 * Returns true only when the message exists, its status is retryable, and the retry commits. A
 * non-retryable status is logged and ignored, and a missing message returns false without logging.
 */
public boolean retryMessage(long messageId) {
    Message msg = getMessage(messageId);

    if (msg != null) {
      if (MessageStatus.isRetryable(msg.getStatus())) {
        return retry(messageId);
      }
      else
        LoggerCategory.MESSAGING.warn("Attempt to retry non-retryable message - ignoring.  ID is " + messageId);
    }
    return false;
  }

  /**
   * Only messages whose status is active are skipped. Unlike the retry paths, a commit failure
   * here is rethrown wrapped in RuntimeException instead of being reported as false.
   */
  public boolean skipMessage(long messageId) {
    Message msg = getMessage(messageId);

    if (msg == null)
      return false;

    if (MessageStatus.isActive(msg.getStatus())) {
      AckHelper.MessageUpdate update;
      update = new AckHelper.SkipMessageUpdate(messageId);
      try {
        AckHelper.executeMessageUpdate(update);
        return true;
      } catch (CommitException e) {
        throw new RuntimeException(e);
      }
    }

    return false;
  }

  /**
   * Rejects an unconfigured destination id first, then retries every message key the finder
   * returns for this destination and retry limit.
   */
  public boolean retryAllRetryableErrorMessages(int destId, int retryLimit) {
    checkValidDestination(destId);
    IQueryBeanResult qp = PLDependencies.getMessageFinder().findRetryableErrorMessages(destId, retryLimit);
    return retryMessagesinQP(qp);
  }

  /**
   * The destination check runs before the category check, so an unknown id is reported even when
   * the category is also null.
   */
  public boolean retryAllRetryableErrorMessagesForCategory(int destId, ErrorCategory category) {
    checkValidDestination(destId);
    if (category == null) {
      throw new IllegalArgumentException("The error category must be specified");
    }
    IQueryBeanResult qp = PLDependencies.getMessageFinder().findRetryableErrorMessages(destId, category);
    return retryMessagesinQP(qp);
  }

  /**
   * Each key gets its own update, so a commit failure on one message is logged and the loop
   * continues with the rest. The result is false if any retry failed, and true for an empty
   * result.
   */
  private boolean retryMessagesinQP(IQueryBeanResult qp)
  {
    boolean success = true;
    Iterator<Key> iterator = qp.keyIterator();
    while (iterator.hasNext()) {
      Key mid = iterator.next();
      try {
        AckHelper.MessageUpdate update;
        update = new AckHelper.RetryMessageUpdate(mid.getValue());
        AckHelper.executeMessageUpdate(update);
      } catch (CommitException e) {
        LoggerCategory.MESSAGING.error("Exception in MessagingHelperImpl.retryAllRetryableErrorMessages", e);
        success = false;
      }
    }
    return success;
  }

  /**
   * Builds a Message key from the raw id and loads the bean through the entity source. A null
   * payload is returned as an empty string.
   */
  public String getMessagePayload(long messageId) {
    Key keyMessage = new Key(Message.TYPE.get(), messageId);
    Message message = (Message) PLDependencies.getCommonDependencies().getEntitySource().loadBean(keyMessage);

    String payload = message.getPayload();
    return payload == null ? "" : payload;
  }

  /**
   * All removal work is delegated to a new MessageCleaner per call.
   */
  public void removeCompletedMessages(Date before) throws TransactionException {
    MessageCleaner cleaner = new MessageCleaner();
    cleaner.removeCompletedMessages(before);
  }

  /**
   * retryMessage and skipMessage treat a null result from this lookup as a message that does not
   * exist.
   */
  public Message getMessage(long messageId) {
    return PLDependencies.getMessageFinder().findById(new Key(Message.TYPE.get(), messageId));
  }


  /**
   * The finder supplies the key of the retryable-error message for this primary object, and a null
   * key returns false without any update.
   */
  public boolean retryRetryableErrorMessage(int destId, long primaryObjectId) {
    checkValidDestination(destId);
    Key msgId = PLDependencies.getMessageFinder().getRetryableErrorMessageForPrimaryObject(destId, primaryObjectId);
    return msgId == null ? false : retry(msgId.getValue());
  }

  /**
   * Same as retryRetryableErrorMessage but uses the finder's retryable-message lookup.
   */
  public boolean retryRetryableMessage(int destId, long primaryObjectId) {
    checkValidDestination(destId);
    Key msgId = PLDependencies.getMessageFinder().getRetryableMessageForPrimaryObject(destId, primaryObjectId);
    return msgId == null ? false : retry(msgId.getValue());
  }

  /**
   * Which message is blocking is decided by the finder; no status check is made here. A commit
   * failure is logged as a warning and reported as false.
   */
  public boolean skipBlockingMessage(int destId, long primaryObjectId) {
    checkValidDestination(destId);
    Key msgId = PLDependencies.getMessageFinder().getBlockingMessageForPrimaryObject(destId, primaryObjectId);
    if (msgId != null) {
      try {
        AckHelper.MessageUpdate update = new AckHelper.SkipMessageUpdate(msgId.getValue());
        AckHelper.executeMessageUpdate(update);
        return true;
      } catch (CommitException ce) {
        LoggerCategory.MESSAGING.warn("Exception in MessagingHelperImpl.skipBlockingMessage", ce);
        return false;
      }

    }
    return false;
  }


  public EventMessage[] getMessagesCrossSafeOrderedObject() {
    // Passes a null destination with -1L, the same id this class uses for messages that have no
    // safe-ordered object.
    return convertMessageTokensToEventMessages(PLDependencies.getMessageFinder().findMessagesForPrimaryObject(null, -1L));
  }

  public EventMessage[] getMessagesCrossSafeOrderedObject(int destId) {
    // Same as the no-argument form, restricted to the given destination id.
    return convertMessageTokensToEventMessages(PLDependencies.getMessageFinder().findMessagesForPrimaryObject(destId, -1L));
  }


  public EventMessage[] getMessagesForSafeOrderedObject(long primaryObjectId) {
    // The null destination id is passed through to the finder with the given primary object id.
    return convertMessageTokensToEventMessages(PLDependencies.getMessageFinder().findMessagesForPrimaryObject(null, primaryObjectId));
  }

  public EventMessage[] getMessagesForSafeOrderedObject(int destId, long primaryObjectId) {
    return convertMessageTokensToEventMessages(PLDependencies.getMessageFinder().findMessagesForPrimaryObject(destId, primaryObjectId));
  }

  /**
   * Returns an entry for each safe-ordered object found by the count query, preceded by a
   * "Non-safe-ordered messages" row when messages without such an object exist. If the destination
   * name is null, the empty array is returned.
   */
  public SafeOrderedObjectMessageStatistics[] getMessageStatisticsForDestination(int destId) {
    String destinationName = getDestinationName(destId);
    ReadOnlyBundle bundle = ReadOnlyBundle.getSharedInstance();
    SafeOrderedObjectMessageStatistics[] statistics = new SafeOrderedObjectMessageStatistics[0];

    if (destinationName != null) {
      IEntityType type = getPrimaryObjectType(destId);
      boolean hasSooName = canFindPrimaryObjectByName(destId);

      // Get data for non-SOO objects
      MessageStatistics statsNonSafeOrdered = getMessageStatistics(destId, -1L);
      // This flag alone decides whether the extra leading row exists.
      boolean bHasNonSafeOrdered = statsNonSafeOrdered.isNonZero();

      // The LinkedHashMap keeps the order in which objects first appear in the query rows, and
      // that order becomes the output order after the leading row.
      HashMap<Long, SafeOrderedObjectMessageStatistics> statisticsList = new LinkedHashMap<Long, SafeOrderedObjectMessageStatistics>();

      // Without a primary object type no per-object entries are built, leaving at most the
      // non-safe-ordered row.
      if (type != null) {
        IQueryResult<? extends Message, QueryRow> qp = PLDependencies.getMessageFinder().getMessageCountsForPrimaryObjects(destId);

        // The IDToErrorDescription list contains all SOO objects which have associated message errors
        HashMap<Long, String> idToErrorDescription = new HashMap<Long, String>();
        HashMap<Long, Date> idToSendTime = new HashMap<Long, Date>();
        // Both maps are filled from one query and keyed by primary object id; objects absent from
        // them get a null error text and send time.
        getIDToErrorDescriptionForPrimaryObjectIds(destId, idToErrorDescription, idToSendTime);

        // Columns are 0 key, 1 name, 2 status and 3 count, one row per object and status. Example:
        // rows (A,1,5) and (A,3,2) give a single entry for A with unsent 5 and error 2, created
        // when the first row is seen.
        for (QueryRow row : qp) {
          Key key = (Key) row.getColumn(0);
          // A null key maps to -1L, the id used elsewhere here for messages with no safe-ordered
          // object.
          Long sooId = key == null ? -1L : key.getValue();
          int status = (Integer) row.getColumn(2);
          int count = (Integer) row.getColumn(3);
          SafeOrderedObjectMessageStatistics sooStats = statisticsList.get(sooId);

          if (sooStats == null) {
            // The name column is used only when the subclass can look objects up by name.
            // Otherwise the bean is loaded through the shared read-only bundle for its display
            // name, once per distinct object.
            String name = hasSooName ? (String) row.getColumn(1) : bundle.loadBean(key).getDisplayName();
            sooStats = new SafeOrderedObjectMessageStatistics();
            sooStats.setSafeOrderedObjectName(name);
            sooStats.setErrorMessage(idToErrorDescription.get(sooId));
            sooStats.setSendTime(idToSendTime.get(sooId));
            sooStats.setSafeOrderedObjectKeyValue(sooId);
            statisticsList.put(sooId, sooStats);
            sooStats.setDestinationId(destId);
          }

          // Status codes other than 1 to 4 are ignored, and a repeated status for the same object
          // overwrites the earlier count instead of adding to it.
          switch (status) {
            case 1: // pending send
              sooStats.setUnsent(count);
              break;
            case 2: // pending ack
              sooStats.setInflight(count);
              break;
            case 3: // error
              sooStats.setError(count);
              break;
            case 4: // retryable error
              sooStats.setRetryableError(count);
              break;
          }
        }
      }

      // Example: three objects plus non-safe-ordered messages give length 4, with the leading row
      // at index 0 and the objects at indexes 1 to 3.
      statistics = new SafeOrderedObjectMessageStatistics[statisticsList.size() + (bHasNonSafeOrdered ? 1 : 0)];

      int offset = 0;
      if (bHasNonSafeOrdered) {
        // Only this row gets a destination name; the per-object entries built above set just the
        // destination id.
        statistics[0] = createSafeOrderedObjectMessageStatistics(destinationName, destId, -1L, "Non-safe-ordered messages", statsNonSafeOrdered);
        offset = 1;
      }

      for (SafeOrderedObjectMessageStatistics stat : statisticsList.values()) {
        statistics[offset++] = stat;
      }

    }

    return statistics;
  }

  /**
   * Statuses with no row in the count query leave the matching counter of the new
   * MessageStatistics untouched.
   */
  public MessageStatistics getTotalStatistics(int destId) {
    checkValidDestination(destId);
    MessageStatistics statistics = new MessageStatistics();
    IQueryResult<? extends Message, QueryRow> processor = PLDependencies.getMessageFinder().getMessageCountsForDestination(destId);
    fillStatistics(processor, statistics);
    return statistics;
  }

  /**
   * Builds the key from the destination's primary object type, then loads the bean and fires the
   * resync event. The work reuses an open session or runs in a new transaction, and any failure is
   * logged, not thrown.
   */
  public void resyncPrimaryObject(final int destID, final long primaryObjectId) {
    checkValidDestination(destID);

    final Key primaryObjectKey = makePrimaryObjectKey(destID, primaryObjectId);

    Transaction update = new ActiveUserTransaction() {
      public void run() throws Exception {
        KeyableBean keyableBean = loadEventAwareBean(primaryObjectKey);
        // A missing primary object is logged and skipped, so no event is fired.
        if (keyableBean == null) {
          LoggerCategory.MESSAGING.error("Attempt to resync non-existent primary object with ID " + primaryObjectId + " - ignoring.");
        }
        else
          firePrimaryObjectResyncEvent((EventAware)keyableBean, destID, primaryObjectKey);
      }
    };

    try {
      // With a session already open the body runs directly in it; otherwise the transaction
      // manager executes it.
      if (ServerDependencies.getTransactionManager().isSessionOpen())
        update.run();
      else
        ServerDependencies.getTransactionManager().execute(update);
    } catch (Exception e) {
      LoggerCategory.MESSAGING.error("resyncPrimaryObject failed for primary object " + primaryObjectKey.getType().getRelativeName() + ":" + primaryObjectId, e);
    }
  }

  /**
   * Subclasses decide what event a resync raises for the loaded primary object.
   */
  protected abstract void firePrimaryObjectResyncEvent(EventAware primaryObject, int destID, Key primaryObjectKey);

  /**
   * Builds an id-to-name map of the configured destinations once, then converts each message. A
   * message whose destination id is not configured gets a null destination name.
   */
  protected EventMessage[] convertMessageTokensToEventMessages(IQueryBeanResult<Message> processor) {
    DestinationConfig[] dests = PLDependencies.getMessagingConfiguration().getDestinations();

    HashMap<Integer, String> hashDest = new HashMap<Integer, String>();
    for (DestinationConfig dest : dests) {
      hashDest.put(dest.getDestID(),dest.getName());
    }

    ArrayList<EventMessage> messages = new ArrayList<EventMessage>();
    String destinationName;
    for (Iterator<Message> i = processor.iterator(); i.hasNext();) {
      Message msg = i.next();

      // Each message may belong to a different destination
      destinationName = hashDest.get(msg.getDestinationID());

      EventMessage message = new EventMessage();
      // The skipable and retryable flags use the same status tests that skipMessage and
      // retryMessage apply before acting.
      message.setSkipable(MessageStatus.isActive(msg.getStatus()));
      message.setRetryable(MessageStatus.isRetryable(msg.getStatus()));
      message.setDestId(msg.getDestinationID());
      message.setDestinationName(destinationName);
      message.setMessageId(msg.getID().getValue());
      message.setSendTime(msg.getSendTime());
      message.setMessageName(msg.getEventName());
      message.setOrder(msg.getSendOrder());
      message.setSenderRef(msg.getSenderRefID());
      message.setResponse(msg.getErrorDescription());
      message.setStatus(MessageStatus.getMessageStatusString(msg.getStatus()));
      message.setDescription(msg.getDescription());

      messages.add(message);
    }

    return messages.toArray(new EventMessage[messages.size()]);
  }

  /**
   * Subclasses can override this; every QPlexor use in this class goes through it except
   * notifyDestination.
   */
  protected QPlexor getQPlexor() {
    return PLDependencies.getQPlexor();
  }

  /**
   * With the QPlexor stopped, only id, name, a shutdown status and the counts are set. With it
   * started but the destination not loaded, the status fields stay unset. The counts come from
   * getTotalStatistics, which throws for an unconfigured id.
   */
  protected DestinationMessageStatistics createDestinationMessageStatistics(DestinationConfig config) {
    DestinationMessageStatistics retval = new DestinationMessageStatistics();
    retval.setDestinationId(config.getDestID());
    retval.setDestinationName(config.getName());

    if (getQPlexor().isStarted()) {
      MessageDestination messageDestination = getQPlexor().getDestination(config.getDestID());

      if (messageDestination != null) {
        retval.setStatus(messageDestination.getStatus().getDescription());
        retval.setSuspendedStatus(messageDestination.getSuspendedStatus());
        // A destination counts as async when its reply plugin name is non-blank.
        retval.setAsync(!StringUtils.isBlank(config.getReplyPlugin()));
        retval.setAwaitingRetry(messageDestination.getWriter().getAwaitingRetryCount());
        retval.setBatchSize(messageDestination.getWriter().getBatchSize());
      }
    }else{
      retval.setStatus(MessageDestinationStatus.TC_SHUTDOWN.get().getDescription());
    }

    MessageStatistics stats = getTotalStatistics(config.getDestID());
    retval.setError(stats.getNumError());
    retval.setRetryableError(stats.getNumRetryableError());
    retval.setUnsent(stats.getNumPendingSend());
    retval.setInflight(stats.getNumPendingAck());

    return retval;
  }

  /**
   * Copies the four counters from stats alongside the identifying fields given by the caller.
   */
  protected SafeOrderedObjectMessageStatistics createSafeOrderedObjectMessageStatistics(String destinationName, int destId, long safeOrderObjectId, String safeOrderObjectName, MessageStatistics stats) {
    SafeOrderedObjectMessageStatistics retval = new SafeOrderedObjectMessageStatistics();
    retval.setDestinationName(destinationName);
    retval.setDestinationId(destId);
    retval.setSafeOrderedObjectKeyValue(safeOrderObjectId);
    retval.setSafeOrderedObjectName(safeOrderObjectName);
    retval.setError(stats.getNumError());
    retval.setRetryableError(stats.getNumRetryableError());
    retval.setInflight(stats.getNumPendingAck());
    retval.setUnsent(stats.getNumPendingSend());
    return retval;
  }

  /**
   * getMessageStatisticsForDestination passes -1L here to count messages that have no safe-ordered
   * object.
   */
  protected MessageStatistics getMessageStatistics(int destId, Long sooKey) {
    MessageStatistics statistics = new MessageStatistics();
    IQueryResult<? extends Message, QueryRow> processor = PLDependencies.getMessageFinder().getMessageCountsForDestinationAndPrimaryObject(destId, sooKey);
    fillStatistics(processor, statistics);
    return statistics;
  }

  /**
   * Loads into the current session's bundle when a session exists; otherwise into a newly created
   * EntityBundleImpl.
   */
  protected KeyableBean loadEventAwareBean(Key primaryObjectKey) {
    EntityBundleImpl bundle;

    if (ServerDependencies.getTransactionManager().getSession() != null)
      bundle = ServerDependencies.getTransactionManager().getSession().getBundle();
    else
      bundle = new EntityBundleImpl();
    return bundle.loadBean(primaryObjectKey);
  }

  /**
   * Fills both caller-supplied maps from one query whose columns are 0 key, 1 error text and 2
   * send time. A repeated key overwrites the earlier values, and the first map is also returned.
   */
  private HashMap<Long, String> getIDToErrorDescriptionForPrimaryObjectIds(int destId,
                                                                           HashMap<Long, String> hashPrimaryObjectToErrorDescription,
                                                                           HashMap<Long, Date> hashPrimaryObjectToSendTime) {// <objectID,ErrorString>
    IQueryResult<? extends Message, QueryRow> qp = PLDependencies.getMessageFinder().getInfoForPrimaryObjects(destId);

    for (QueryRow aQp : qp) {
      QueryRow row = aQp;
      Key id = (Key) row.getColumn(0);
      String error = (String) row.getColumn(1);
      hashPrimaryObjectToErrorDescription.put(id.getValue(), error);
      Date sendTime = (Date) row.getColumn(2);
      hashPrimaryObjectToSendTime.put(id.getValue(), sendTime);
    }

    return hashPrimaryObjectToErrorDescription;
  }

  /**
   * Columns are 0 status and 1 count, using the same status codes 1 to 4 as the per-object switch.
   * Unknown codes are ignored, and a repeated status overwrites the earlier count.
   */
  private void fillStatistics(IQueryResult<? extends Message, QueryRow> processor, MessageStatistics statistics) {
    for (QueryRow aProcessor : processor) {
      QueryRow row = aProcessor;
      int status = (Integer) row.getColumn(0);
      int count = (Integer) row.getColumn(1);
      switch (status) {
        case 1: // pending send
          statistics.setNumPendingSend(count);
          break;
        case 2: // pending ack
          statistics.setNumPendingAck(count);
          break;
        case 3: // error
          statistics.setNumError(count);
          break;
        case 4: // retryable error
          statistics.setNumRetryableError(count);
          break;
      }
    }
  }

  /**
   * Checks the configuration, not the QPlexor, so it accepts configured destinations whether or
   * not they are currently loaded.
   */
  private void checkValidDestination(int destId) {
    DestinationConfig destConfig = PLDependencies.getMessagingConfiguration().getDestination(destId);
    if (destConfig == null)
      throw new IllegalArgumentException("Could not find destination with id " + destId);
  }

  /**
   * A commit failure is logged as an error and reported as false, never thrown.
   */
  private boolean retry(long messageId) {
    try {
      AckHelper.MessageUpdate update;
      update = new AckHelper.RetryMessageUpdate(messageId);
      AckHelper.executeMessageUpdate(update);
      return true;
    } catch (CommitException ce) {
      LoggerCategory.MESSAGING.error("Exception in MessagingHelperImpl.retry", ce);
      return false;
    }
  }

  /**
   * Same QPlexor lookup and rejection rule as suspendDestination.
   */
  public boolean isSuspended(int destId, MessageProcessingDirection direction) throws NoBatchServerException, TimeoutException {
    MessageDestination dest = getQPlexor().getDestination(destId);
    if (dest == null) {
      throw new IllegalArgumentException("Could not find destination with id " + destId);
    }

    return dest.isSuspended(direction);
  }

  /**
   * Same QPlexor lookup and rejection rule as resumeDestination.
   */
  public boolean isResumed(int destId, MessageProcessingDirection direction) throws NoBatchServerException, TimeoutException {
    MessageDestination dest = getQPlexor().getDestination(destId);
    if (dest == null) {
      throw new IllegalArgumentException("Could not find destination with id " + destId);
    }

    return dest.isResumed(direction);
  }

  public void notifyDestination(int destId) throws NoBatchServerException, TimeoutException {
    // Goes to PLDependencies directly, so an override of getQPlexor does not affect this call.
    PLDependencies.getQPlexor().notifyDestination(destId);
  }

  public List<IEntityType> getAlternativePrimaryObjectTypes() {
    // With no override, an empty list is returned.
    return Collections.emptyList();
  }

  public IEntityType getDefaultPrimaryObjectType() {
    // getPrimaryObjectType falls back to this for unconfigured ids; the base version returns null.
    return null;
  }

  public EventMessage[] getMessagesForPrimaryObject(Key primaryObjectId) {
    // No destination filter is applied; the finder result is converted through its internal view
    // into a list.
    IQueryBeanResult<Message> result = PLDependencies.getMessageFinder().findMessagesForPrimaryObject(null, primaryObjectId);
    List<EventMessage> list = InternalMethods.<Message,EventMessage>asIQueryBeanResultInternal(result).getResultsAsList();
    return list.toArray(new EventMessage[list.size()]);
  }

  public final Key makePrimaryObjectKey(int destId, long primaryObjectId) {
    IEntityType primaryObjectType = getPrimaryObjectType(destId);
    // Returns null when the destination resolves to no primary object type.
    return primaryObjectType == null ? null : new Key(primaryObjectType, primaryObjectId);
  }

  public final KeyableBean findPrimaryObjectByName(int destId, String name) {
    IEntityType primaryObjectType = getPrimaryObjectType(destId);
    // Resolves the type first, then calls the overridable type-based lookup; in the base class
    // that lookup returns null.
    return primaryObjectType == null ? null : findPrimaryObjectByName(primaryObjectType, name);
  }

  public KeyableBean findPrimaryObjectByName(IEntityType type, String name) {
    return null;
  }

  public final boolean canFindPrimaryObjectByName(int destId) {
    IEntityType primaryObjectType = getPrimaryObjectType(destId);
    // False unless a subclass overrides the type-based check, which makes
    // getMessageStatisticsForDestination load each bean for its display name.
    return primaryObjectType != null && canFindPrimaryObjectByName(primaryObjectType);
  }

  public boolean canFindPrimaryObjectByName(IEntityType type) {
    return false;
  }

  public final IEntityType getPrimaryObjectType(int destId) {
    // An unconfigured id falls back to the default type, which is null in the base class, so no
    // exception is raised here.
    if (PLDependencies.getMessagingConfiguration().getDestination(destId) == null)
      return getDefaultPrimaryObjectType();
    else
      return PLDependencies.getMessagingConfiguration().getPrimaryObjectType(destId);
  }

  public boolean hasNoPrimaryObjectType() {
    return PLDependencies.getMessagingConfiguration().hasNoPrimaryObjectType();
  }

  public ILinkPropertyInfo getPrimaryObjectColumn(int destinationId) {
    // With the default hooks, an unconfigured id passes a null type to the type-based overload.
    IEntityType primaryObjectType = getPrimaryObjectType(destinationId);
    return getPrimaryObjectColumn(primaryObjectType);
  }

  public IQueryBeanResult<Message> getMessagesCrossSafeOrderedObject(Integer destId, int pageSize) {
    // Passes null as the primary object id where the array-returning variants pass -1L. The
    // chunking processor and the page size both use pageSize.
    IQueryBeanResult<Message> result = PLDependencies.getMessageFinder().findMessagesForPrimaryObject(destId, null);
    InternalMethods.asIQueryResultInternal(result).setChunkingProcessor(new ResultSetChunkingProcessor(pageSize));
    result.setPageSize(pageSize);
    return result;
  }

  public IQueryBeanResult<Message> getMessagesForSafeOrderedObject(Integer destId, Long sooKeyValue, int pageSize) {
    // Same paging setup as the cross-object variant, filtered by the given key value, which may be
    // null.
    IQueryBeanResult<Message> result = PLDependencies.getMessageFinder().findMessagesForPrimaryObject(destId, sooKeyValue);
    InternalMethods.asIQueryResultInternal(result).setChunkingProcessor(new ResultSetChunkingProcessor(pageSize));
    result.setPageSize(pageSize);
    return result;
  }
}
