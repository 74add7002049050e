package gw.api.webservice.messagingTools;

import gw.api.messaging.ExternalDestinationConfig;
import gw.api.messaging.MessageProcessingDirection;
import gw.api.webservice.exception.SOAPException;
import gw.lang.DoNotPublish;
import gw.lang.PublishInGosu;
import gw.pl.messaging.typekey.ErrorCategory;

import java.util.Calendar;
import java.util.Date;

/**
 * Operations for managing messaging destinations and their messages, published under the API name
 * "messaging".
 */
@PublishInGosu
public interface MessagingToolsBase {
  public static final String API_NAME = "messaging";

  /**
   * Overloaded with a Date form; both take a cutoff for purging completed messages.
   */
  void purgeCompletedMessages(Calendar cutoffDate) throws SOAPException;

  void validateDestination(int destinationID);

  // A SOAP operation is known by its name and number of parameters: the Calendar overload is the one published
  @DoNotPublish
  void purgeCompletedMessages(Date cutoffDate) throws SOAPException;

  /**
   * Has no direction argument and returns nothing, unlike the overload that takes a direction and
   * returns a boolean.
   */
  void suspendDestination(int destinationID) throws SOAPException;

  /**
   * Boxed parameters allow null, unlike destinationID and transportTypeCode.
   */
  void configureDestination(int destinationID, int transportTypeCode, Integer maxRetries,
                            Long retryInterval, Integer maxThreads, Integer threadBatchSize,
                            Integer startupPriority,
                            Integer throttleLimit) throws SOAPException;

  ExternalDestinationConfig getConfiguration(int destinationID) throws SOAPException;

  void resumeDestination(int destinationID) throws SOAPException;

  /**
   * Returns a primitive long, while the sender reference lookup below returns Long and so can
   * yield null.
   */
  long getMessageId(String messageCorrelationKey, int remoteDestinationId) throws SOAPException;

  Long getMessageIdBySenderRefId(String senderRefId, int remoteDestinationId) throws SOAPException;

  /**
   * Returns optional fields of the message, whereas ackMessage returns only a boolean result.
   */
  MessageOptionalFields acknowledgeMessage(Acknowledgement ack) throws SOAPException;

  boolean ackMessage(Acknowledgement ack) throws SOAPException;

  boolean retryMessage(long nMessageID) throws SOAPException;

  boolean skipMessage(long nMessageID) throws SOAPException;

  boolean retryRetryableErrorMessages(int destinationID) throws SOAPException;

  /**
   * Same as the one-argument form but also takes a maxMessages limit.
   */
  boolean retryRetryableErrorMessages(int destinationID, int maxMessages) throws SOAPException;

  /**
   * Restricts the retry to messages whose error category matches the given typekey.
   */
  boolean retryRetryableErrorMessagesForCategory(int destinationID, ErrorCategory errorCategory) throws SOAPException;

  /**
   * Statistics for a single safe-ordered object on the destination, as opposed to
   * getTotalStatistics for the whole destination.
   */
  MessageStatisticsData getMessageStatisticsForSafeOrderedObject(int destinationID, String safeOrderObjectName) throws SOAPException;

  MessageStatisticsData getTotalStatistics(int destinationID) throws SOAPException;

  /**
   * Suspends a destination for the given message process direction.
   *
   * @param destinationID The desired destination id to suspend.
   * @param direction     The desired process direction to suspend.
   *
   * @throws SOAPException
   */
  boolean suspendDestination(int destinationID, MessageProcessingDirection direction) throws SOAPException;

  /**
   * Resume a destination for the given message process direction.
   *
   * @param destinationID The desired destination id to resume.
   * @param direction The desired process direction to resume.
   *
   * @throws SOAPException
   */
  boolean resumeDestination(int destinationID, MessageProcessingDirection direction) throws SOAPException;

  /**
   * Checks whether or not a destination is currently suspended for the given message process direction.
   *
   * @param destinationID The desired destination id to check suspension.
   * @param direction The desired process direction to check suspension.
   *
   * @return  Boolean value indicating suspension status.
   *
   * @throws SOAPException
   */
  boolean isSuspended(int destinationID, MessageProcessingDirection direction) throws SOAPException;

  /**
   * Checks whether or not a destination is currently resumed for the given message process direction.
   *
   * @param destinationID The desired destination id to check resumption.
   * @param direction The desired process direction to check resumption.
   *
   * @return  Boolean value indicating resumption status.
   *
   * @throws SOAPException
   */
  boolean isResumed(int destinationID, MessageProcessingDirection direction) throws SOAPException;

}
