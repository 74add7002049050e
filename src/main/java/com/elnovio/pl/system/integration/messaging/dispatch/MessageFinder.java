package com.elnovio.pl.system.integration.messaging.dispatch;

import com.elnovio.commons.system.database.QueryColumnBeanPath;
import com.elnovio.commons.system.exception.MultipleMatchesException;

import gw.api.database.IQueryBeanResult;
import gw.api.database.IQueryResult;
import gw.api.database.QueryRow;
import gw.pl.messaging.entity.Message;
import gw.pl.messaging.entity.MessageHistory;
import gw.pl.messaging.typekey.ErrorCategory;
import gw.pl.persistence.core.Key;

import java.util.List;

/**
 * Database queries over messages used by the dispatch engine.
 */
public interface MessageFinder {
  Integer findLastMessageSendOrder();

  Integer findLastMessageSendOrder(Key ceID);

  /**
   * The allowDestCheck flag controls whether destID restricts the search; a
   * MultipleMatchesException is thrown on more than one hit.
   */
  Key findMessageIDBySenderRefID(String senderRefID, int destID, boolean allowDestCheck) throws MultipleMatchesException;

  Message findMessageBySenderRefID(String senderRefID);

  /**
   * The two overloads select retryable error messages by a retry limit or by an error category.
   */
  IQueryBeanResult findRetryableErrorMessages(int destinationID, int maxRetries);

  IQueryBeanResult findRetryableErrorMessages(int destinationID, ErrorCategory category);

  /**
   * This is the standard method to load a set of messages.
   * For best performance the message ids should be ordered by SendOrder.
   * @param ids The message IDs, which are not required to be sorted.
   * @return a large query bean result containing the requested messages.
   */
  IQueryBeanResult findByIdList(Key[] ids);

  Message findById(Key id);

  /**
   * Finds messages for the indicated destination that are ready for first send. Results are returned
   * in send order.
   *
   * The Messages returned are not yet locked and not yet suspended.
   *
   * The result also does not include any messages that are blocked waiting on other messages to complete.
   * This query assumes the results permit parallel processing on independent primary objects.
   *
   * Where multiple messages for the same primary object need to be processed messages are returned
   * 1) In order of SendOrder 2) Acked messages are listed before Unacked ones.
   *
   * @param destId is the Destination externalId. This must be an outbound or bidirectional Destination.
   * @return the pending messages.
   */
  IQueryBeanResult findPendingMessages(int destId);

  /**
   * The cross-primary and primary variants split pending messages by whether they belong to a
   * primary object.
   */
  IQueryBeanResult findPendingCrossPrimaryMessages(int destinationID);

  IQueryBeanResult findPendingPrimaryMessages(int destinationID);

  List<Long> findFirstCrossPrimaryMessage(int destinationID);

  /**
   * @param destinationID destination of the message
   * @param primaryObjectID the ID of the primary object for which to check
   * @return id of the first message found blocking this thread, if any, null otherwise
   */
  Key getBlockingMessageForPrimaryObject(int destinationID, long primaryObjectID) throws IllegalStateException;

  /**
   * Obtains the first retryable message for the given primary object.
   * @param destinationID destination of the message
   * @param primaryObjectID the ID of the primary object for which to check
   * @return  ID of the message
   */
  Key getRetryableMessageForPrimaryObject(int destinationID, long primaryObjectID);

  /**
   * Obtains the first retryable "error" message for the given primary object.
   * @param destinationID destination of the message
   * @param primaryObjectID the ID of the primary object for which to check
   * @return ID of the message
   */
  Key getRetryableErrorMessageForPrimaryObject(int destinationID, long primaryObjectID);

  /**
   * Overloads take the primary object id either as a raw long or as a Key.
   */
  IQueryBeanResult<Message> findMessagesForPrimaryObject(Integer destinationId, long primaryObjectID);

  IQueryBeanResult<Message> findMessagesForPrimaryObject(Integer destinationId, Key primaryObjectID);

  IQueryBeanResult<Message> findPendingMessagesForPrimaryObjects(int destinationID, Long[] primaryObjectIDs);

  /**
   * Returns the ids of primary objects that have messages for the destination.
   */
  Long[] getIDsForPrimaryObjectWithMessages(int destinationId);

  boolean hasPendingMessages(int destinationId);

  IQueryResult<? extends Message, QueryRow> getMessageCountsForDestination(int destinationID);

  IQueryResult<? extends Message, QueryRow> getMessageCountsForPrimaryObjects(int destinationID);

  /**
   * Message counts for one destination restricted to a single primary object id.
   */
  IQueryResult<? extends Message, QueryRow> getMessageCountsForDestinationAndPrimaryObject(int destinationID, Long workID);

  MessageHistory getMessageHistory(long originalMessageId);

  /**
   * Loads the current message for this sender reference id, or if it is complete, the last completed message.
   * @param messageRefID the sender reference ID by which to find the message.
   * @param destID destination ID to which the refId applies.
   * @return message history or null
   */
  MessageHistory findMessageHistoryBySenderRefId(String messageRefID, int destID);

  IQueryResult<? extends Message, QueryRow> getInfoForPrimaryObjects(int destinationID);

  /**
   * Maps a message key to the key of its primary object.
   */
  Key getPrimaryObjectKey(Key key);

  QueryColumnBeanPath getPrimaryObjectBeanPath(int destinationID);
}
