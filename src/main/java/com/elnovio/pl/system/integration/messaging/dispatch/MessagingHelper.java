/*
 * Declares the messaging administration operations: controlling destinations (suspend, resume,
 * restart, configure, notify, statistics), acting on single messages (retry, skip, fetch,
 * acknowledge), listing messages by safe-ordered or primary object, and resolving primary object
 * types, keys and columns. It extends MessagingConstants, so implementers inherit those constants.
 * MessagingHelperProxy runs each method that declares NoBatchServerException or TimeoutException,
 * plus restartQPlexor, on the batch server. When called elsewhere, it forwards such a method there
 * by name and parameter types; all other methods go straight to the local implementation.
 */
package com.elnovio.pl.system.integration.messaging.dispatch;

import com.elnovio.pl.system.exception.NoBatchServerException;
import com.elnovio.pl.system.exception.TimeoutException;
import com.elnovio.pl.system.exception.TransactionException;

import gw.api.admin.DestinationMessageStatistics;
import gw.api.admin.EventMessage;
import gw.api.admin.SafeOrderedObjectMessageStatistics;
import gw.api.database.IQueryBeanResult;
import gw.api.messaging.ExternalDestinationConfig;
import gw.api.messaging.MessageProcessingDirection;
import gw.api.messaging.MessagingConstants;
import gw.api.webservice.exception.SOAPException;
import gw.api.webservice.messagingTools.Acknowledgement;
import gw.api.webservice.messagingTools.MessageOptionalFields;
import gw.entity.IEntityType;
import gw.entity.ILinkPropertyInfo;
import gw.pl.messaging.entity.Message;
import gw.pl.messaging.typekey.ErrorCategory;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.plugin.messaging.CommitException;

import java.util.Date;
import java.util.List;

public interface MessagingHelper extends MessagingConstants {

  String getDestinationName(int destId);

  DestinationMessageStatistics[] getDestinationMessageStatistics() throws NoBatchServerException, TimeoutException;

  boolean suspendDestination(int destId, MessageProcessingDirection direction) throws NoBatchServerException, TimeoutException;

  boolean resumeDestination(int destId, MessageProcessingDirection direction) throws NoBatchServerException, TimeoutException;

  ExternalDestinationConfig getExternalConfiguration(int destID) throws SOAPException, TimeoutException, NoBatchServerException;

  /**
   * Every setting after timeToWaitInSec is a boxed type, so a caller can pass null for any of
   * them; the proxy's forwarding type array repeats these exact boxed types, so changing one here
   * means changing it there too.
   */
  void configureDestination(int destID, int timeToWaitInSec, Integer maxretries, Long initialretryinterval, Integer retrybackoffmultiplier, Integer pollinterval, Integer numsenderthreads, Integer chunksize) throws SOAPException, TimeoutException, NoBatchServerException;

  void restartDestination(int destId, int timeToWaitInSec) throws NoBatchServerException, TimeoutException;

  boolean isSuspended(int destId, MessageProcessingDirection direction) throws NoBatchServerException, TimeoutException;

  boolean isResumed(int destId, MessageProcessingDirection direction) throws NoBatchServerException, TimeoutException;

  /**
   * Declares a bare Exception, so callers must catch or rethrow Exception itself; like
   * getDestinationMessageStatistics it takes no arguments, so the proxy forwards it with null type
   * and argument arrays.
   */
  void restartQPlexor() throws Exception;

  MessageOptionalFields reportAck(Acknowledgement ack) throws CommitException, IllegalArgumentException;

  /**
   * Takes the same Acknowledgement as reportAck but returns only a boolean instead of
   * MessageOptionalFields.
   */
  boolean reportAcknowledgement(Acknowledgement ack) throws CommitException, IllegalArgumentException;

  boolean retryMessage(long messageId);

  boolean skipMessage(long messageId);

  boolean retryAllRetryableErrorMessages(int destId, int retryLimit);

  boolean retryAllRetryableErrorMessagesForCategory(int destId, ErrorCategory errorCategory);

  Message getMessage(long messageId);

  String getMessagePayload(long messageId);

  void removeCompletedMessages(Date before) throws TransactionException;

  boolean retryRetryableErrorMessage(int destId, long objectId);

  boolean retryRetryableMessage(int destId, long objectId);

  boolean skipBlockingMessage(int destId, long objectId);

  void resyncPrimaryObject(int destId, long objectId);

  EventMessage[] getMessagesCrossSafeOrderedObject();

  EventMessage[] getMessagesCrossSafeOrderedObject(int destinationID);

  EventMessage[] getMessagesForSafeOrderedObject(long objectId);

  EventMessage[] getMessagesForSafeOrderedObject(int destinationID, long objectId);

  SafeOrderedObjectMessageStatistics[] getMessageStatisticsForDestination(int destinationID);

  String getSafeOrderObjectName(KeyableBean obj);

  MessageStatistics getTotalStatistics(int destinationID);

  void notifyDestination(int destinationID) throws NoBatchServerException, TimeoutException;

  /**
   * IEntityType is used as a raw type here, hence the suppressed rawtypes warning; the proxy
   * repeats the annotation.
   */
  @SuppressWarnings("rawtypes")
  List<IEntityType> getAlternativePrimaryObjectTypes();

  IEntityType getDefaultPrimaryObjectType();

  IEntityType getPrimaryObjectType(int destId);

  EventMessage[] getMessagesForPrimaryObject(Key primaryObjectId);

  Key makePrimaryObjectKey(int destId, long primaryObjectId);

  KeyableBean findPrimaryObjectByName(int destId, String name);

  KeyableBean findPrimaryObjectByName(IEntityType type, String name);

  boolean canFindPrimaryObjectByName(int destId);

  boolean canFindPrimaryObjectByName(IEntityType type);

  boolean hasNoPrimaryObjectType();

  ILinkPropertyInfo getPrimaryObjectColumn(IEntityType rootEntityType);

  ILinkPropertyInfo getPrimaryObjectColumn(int destId);

  /**
   * Unlike the array-returning overloads of the same names, these take boxed ids and a message
   * count and return a query result; with boxed ids a caller can pass null.
   */
  IQueryBeanResult<Message> getMessagesCrossSafeOrderedObject(Integer destinationID, int messagesToReturn);

  IQueryBeanResult<Message> getMessagesForSafeOrderedObject(Integer destinationID, Long objectId, int messagesToReturn);

}
