/*
 * Static admin helpers over the messaging helper and configuration obtained from PLDependencies:
 * look up messages, skip, retry and resync them, and suspend, resume or restart destinations.
 * Where a safe-ordered-object key is taken, a negative value selects messages across all
 * safe-ordered objects instead of those for one key. The skip operations skip pending-send
 * messages first, then the rest, and afterwards notify each affected destination once. Failures
 * because there is no batch server, or because of a timeout, are turned into user-displayable
 * exceptions.
 */
package gw.api.admin;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.exception.NoBatchServerException;
import com.elnovio.pl.system.exception.TimeoutException;
import com.elnovio.pl.system.exception.TransactionException;
import com.elnovio.pl.system.integration.messaging.config.DestinationConfig;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.web.controller.UserDisplayableException;

import gw.api.database.IQueryBeanResult;
import gw.api.messaging.MessageProcessingDirection;
import gw.lang.PublishInGosu;
import gw.pl.messaging.MessageStatus;
import gw.pl.messaging.entity.Message;
import gw.pl.util.StringUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@PublishInGosu
public class MessagingUtil {

  public static Message getMessage(Long messageId) {
    Message message = null;
    // A null id skips the lookup, and the method returns null.
    if (messageId != null) {
      message = PLDependencies.getMessagingHelper().getMessage(messageId);
    }
    return message;
  }

  public static EventMessage[] getEventMessages(Long sooKeyValue) {
    EventMessage[] messages;
    // A negative key asks for messages across all safe-ordered objects. For example, -1 lists
    // every such message, while 42 lists only the messages for key 42.
    if (sooKeyValue < 0) {
      messages = PLDependencies.getMessagingHelper().getMessagesCrossSafeOrderedObject();
    }
    else {
      messages = PLDependencies.getMessagingHelper().getMessagesForSafeOrderedObject(sooKeyValue);
    }
    return messages;
  }

  public static Map<Integer, String> getEventMessageDestinationMap() {
    DestinationConfig[] dests = PLDependencies.getMessagingConfiguration().getDestinations();
    HashMap<Integer, String> hashDest = new HashMap<Integer, String>();
    for (DestinationConfig dest : dests) {
      // Maps a destination ID to its configured name. If two configs share an ID, the later one's
      // name wins.
      hashDest.put(dest.getDestID(), dest.getName());
    }
    return hashDest;
  }

  public static EventMessage[] getEventMessagesForDestination(Integer destId, Long sooKeyValue) {
    EventMessage[] messages;
    if (sooKeyValue < 0) {
      messages = PLDependencies.getMessagingHelper().getMessagesCrossSafeOrderedObject(destId);
    }
    else {
      messages = PLDependencies.getMessagingHelper().getMessagesForSafeOrderedObject(destId, sooKeyValue);
    }
    return messages;
  }

  /**
   * Paged variant: returns the query result, with pageSize passed to the helper, instead of a
   * loaded array.
   */
  public static IQueryBeanResult<Message> getEventMessagesForDestination(Integer destId,
                                                                         Long sooKeyValue, int pageSize) {
    if (sooKeyValue < 0) {
      return PLDependencies.getMessagingHelper().getMessagesCrossSafeOrderedObject(destId, pageSize);
    }
    else {
      return PLDependencies.getMessagingHelper().getMessagesForSafeOrderedObject(destId, sooKeyValue, pageSize);
    }
  }

  /**
   * Skip one or more messages and notify destination threads that need to unblock
   * on those messages.
   *
   * @param messages the messages to skip
   */
  public static void skipMessages(EventMessage[] messages) {
    List<EventMessage> nonPendingSendMsgs = new ArrayList<EventMessage>();
    // A set, so each destination is notified once. For example, messages on destinations 1, 1 and
    // 2 lead to notifications for 1 and 2 only.
    Set<Integer> destinations = new HashSet<Integer>();

    for (EventMessage message : messages) {
      destinations.add(message.getDestId());
      // An event message whose underlying Message is null counts as not pending-send, so it is
      // skipped in the second pass.
      if (messageIsPendingSend(message)){
        PLDependencies.getMessagingHelper().skipMessage(message.getMessageId());
      }
      else {
        nonPendingSendMsgs.add(message);
      }
    }
    
    // Skip the non-pending-send messages after the pending-send ones.
    for (Object nonPendingSendMsg : nonPendingSendMsgs) {
      EventMessage message = (EventMessage) nonPendingSendMsg;
      PLDependencies.getMessagingHelper().skipMessage(message.getMessageId());

    }
    // Destinations are notified only after every message has been skipped.
    notifyChangedWriters(destinations);
  }


  /**
   * Skip one or more messages and notify destination threads that need to unblock
   *  on those messages.
   *
   * @param messages the messages to skip
   */
  public static void skipMessages(Message [] messages) {
    List<Message> nonPendingSendMsgs = new ArrayList<Message>();
    Set<Integer> destinations = new HashSet<Integer>();

    for (Message message : messages) {
      // Same two-pass order as the EventMessage overload, using the entity's own destination ID
      // and status.
      destinations.add(message.getDestinationID());
      if (MessageStatus.isPendingSend(message.getStatus())) {
        PLDependencies.getMessagingHelper().skipMessage(message.getID().getValue());
      }
      else {
        nonPendingSendMsgs.add(message);
      }
    }

    // Skip the non-pending-send messages after the pending-send ones.
    for (Message message : nonPendingSendMsgs) {
      PLDependencies.getMessagingHelper().skipMessage(message.getID().getValue());
    }
    notifyChangedWriters(destinations);
  }

  /**
   * The first cluster failure stops the loop, so later destinations are not notified. Both failure
   * kinds show the same no-batch-server message.
   */
  private static void notifyChangedWriters(Set<Integer> destinations) {
    try {
      for (Integer destId : destinations) {
        PLDependencies.getMessagingHelper().notifyDestination(destId);
      }
    } catch (NoBatchServerException e) {
      throw new UserDisplayableException(PLDisplayKeys.Java_Cluster_NoBatchServer, e);
    } catch (TimeoutException e) {
      throw new UserDisplayableException(PLDisplayKeys.Java_Cluster_NoBatchServer, e);
    }
  }

  public static void retryMessagesForStats(SafeOrderedObjectMessageStatistics[] stats) {
    for (SafeOrderedObjectMessageStatistics stat : stats) {
      // Retries per destination and safe-ordered-object key, one helper call for each statistic.
      PLDependencies.getMessagingHelper().retryRetryableMessage(stat.getDestinationId(), stat.getSafeOrderedObjectKeyValue());
    }
  }

  public static void retryBlockingMessageForPrimaryObject(int destinationID, int primaryObjectKey) {
    PLDependencies.getMessagingHelper().retryRetryableErrorMessage(destinationID, primaryObjectKey);
  }


  public static void retryRetryableMessages(EventMessage [] messages) {
    for (EventMessage message : messages) {
      // Messages that are not retryable are passed over without error.
      if ( message.isRetryable() ) {
        PLDependencies.getMessagingHelper().retryMessage(message.getMessageId());
      }
    }
  }

  public static void retryRetryableMessages(Message [] messages) {
    for (Message message : messages) {
      // Null entries and messages that are not retryable are passed over.
      if ( null != message && message.isRetryable() ) {
        PLDependencies.getMessagingHelper().retryMessage(message.getID().getValue());
      }
    }
  }


  public static void skipBlockingMessagesForStats(SafeOrderedObjectMessageStatistics[] stats) {
    Set<Integer> destinations = new HashSet<Integer>();
    
    try {
      for (SafeOrderedObjectMessageStatistics stat : stats) {
        int destinationId = stat.getDestinationId();
        destinations.add(destinationId);
        // Each statistic's blocking message is skipped before any destination is notified. Each
        // distinct destination is then notified once.
        PLDependencies.getMessagingHelper().skipBlockingMessage(destinationId, stat.getSafeOrderedObjectKeyValue());
      }

      for (Integer destId : destinations) {
        PLDependencies.getMessagingHelper().notifyDestination(destId);
      }
    } catch (NoBatchServerException e) {
      throw new UserDisplayableException(PLDisplayKeys.Java_Cluster_NoBatchServer, e);
    } catch (TimeoutException e) {
      throw new UserDisplayableException(PLDisplayKeys.Java_Cluster_NoBatchServer, e);
    }
  }


  public static void resyncPrimaryObjectForStats(SafeOrderedObjectMessageStatistics[] stats) {
    for (SafeOrderedObjectMessageStatistics stat : stats) {
      PLDependencies.getMessagingHelper().resyncPrimaryObject(stat.getDestinationId(),
              stat.getSafeOrderedObjectKeyValue());
    }
  }

  public static void resyncPrimaryObject(int destinationID, int primaryObjectKey) {
    PLDependencies.getMessagingHelper().resyncPrimaryObject(destinationID, primaryObjectKey);
  }

  public static void restartMessageEngine() {
    try { 
      // Any failure becomes the restart-failed message, and the original cause is not attached.
      PLDependencies.getMessagingHelper().restartQPlexor();
    } catch (Exception e) {
      throw new UserDisplayableException(PLDisplayKeys.Java_MessageAdmin_RestartEngineFailed);
    }
  }

  public static boolean isEventRegisteredForDestination(int destinationID, String eventName) {
    DestinationConfig config = PLDependencies.getMessagingConfiguration().getDestination(destinationID);
    // Asks the configuration of the given destination whether that event name is registered for
    // it.
    return config.isEventNameRegistered(eventName);
  }
  
  /**
   * Resumes both directions for each destination. Cluster failures abort at once. Other runtime
   * failures are collected by name so the rest are still tried. For example, if B fails among A, B
   * and C, then A and C are resumed and a single error names B.
   */
  public static void resumeDestinations(DestinationMessageStatistics[] dests) {
    List<String> errorDestinations = new ArrayList<String>();
    for (DestinationMessageStatistics destination : dests) {
      try {
        PLDependencies.getMessagingHelper().resumeDestination(destination.getDestinationId(),
            MessageProcessingDirection.both);
      } catch (NoBatchServerException e) {
        throw new UserDisplayableException(PLDisplayKeys.Java_MessageAdmin_ResumeDestinationFailed, e);
      } catch (TimeoutException e) {
        throw new UserDisplayableException(PLDisplayKeys.Java_MessageAdmin_ResumeDestinationFailed, e);
      } catch (RuntimeException e) {
          errorDestinations.add(destination.getDestinationName());
      } 

    }
    if (errorDestinations.size() > 0) {
       String destinations = StringUtil.formatObjectList(errorDestinations, ",");
       throw new UserDisplayableException(PLDisplayKeys.Java_MessageAdmin_ResumeDestinationListFailed, destinations);
    }
  }


  /**
   * Same collect-and-continue pattern as resumeDestinations, with timeToTryInSecs passed through.
   * The failure list is reported under the same message key used for cluster failures.
   */
  public static void restartDestinations(DestinationMessageStatistics[] dests, int timeToTryInSecs) {
    List<String> errorDestinations = new ArrayList<String>();
    for (DestinationMessageStatistics destination : dests) {
      try {
        PLDependencies.getMessagingHelper().restartDestination(destination.getDestinationId(), timeToTryInSecs);
      } catch (NoBatchServerException e) {
        throw new UserDisplayableException(PLDisplayKeys.Java_MessageAdmin_RestartDestinationFailed, e);
      } catch (TimeoutException e) {
        throw new UserDisplayableException(PLDisplayKeys.Java_MessageAdmin_RestartDestinationFailed, e);

      } catch (RuntimeException e) {
        errorDestinations.add(destination.getDestinationName());
      }

    }
    if (errorDestinations.size() > 0) {
      String destinations = StringUtil.formatObjectList(errorDestinations, ",");
      throw new UserDisplayableException(PLDisplayKeys.Java_MessageAdmin_RestartDestinationFailed, destinations);
    }
  }

  /**
   * Unlike resume and restart, no failures are collected: any exception stops the loop at that
   * destination.
   */
  public static void suspendDestinations(DestinationMessageStatistics[] dests) {
    for (DestinationMessageStatistics destination : dests) {
      try {
        PLDependencies.getMessagingHelper().suspendDestination(destination.getDestinationId(),
            MessageProcessingDirection.both);
      } catch (NoBatchServerException e) {
        throw new UserDisplayableException(PLDisplayKeys.Java_MessageAdmin_SuspendDestinationFailed, e);
      } catch (TimeoutException e) {
        throw new UserDisplayableException(PLDisplayKeys.Java_MessageAdmin_SuspendDestinationFailed, e);
      }
    }
  }

  public static void removeMessageHistory(Date before) {
    try {
      // Removes completed messages dated before the given date. A transaction failure becomes the
      // remove-history message.
      PLDependencies.getMessagingHelper().removeCompletedMessages(before);
    } catch (TransactionException e) {
      throw new UserDisplayableException(PLDisplayKeys.Java_MessageAdmin_RemoveMessageHistory, e);
    }
  }

  private MessagingUtil() {
    // Utility class so prevent accidental instantiation.
  }

    private static boolean messageIsPendingSend(EventMessage eventMessage) {
        Message msg = eventMessage.getMessage();
        // A missing Message counts as not pending-send rather than failing.
        if (msg == null) {
            return false;
        }
        else {
            return MessageStatus.isPendingSend(msg.getStatus());
        }
    }
}
