/*
 * Exposes messaging administration as web-service operations, each a thin wrapper that delegates
 * to a messaging helper to purge messages, configure, suspend, resume or restart destinations,
 * acknowledge, retry or skip messages, and read statistics. All operations but validateDestination
 * first call assertPermission for integration-admin rights, directly or through the overload they
 * delegate to. The class keeps no state, and getMessagingHelper fetches the helper afresh for each
 * call. Helper exceptions are translated into SOAP faults: NoBatchServerException and
 * TimeoutException become BatchProcessException, and IllegalArgumentException usually becomes a
 * SOAPSenderException.
 */
package gw.api.webservice.messagingTools;

import com.elnovio.commons.system.exception.MultipleMatchesException;
import com.elnovio.pl.domain.community.UserBasePermissionKeys;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.exception.InsufficientPermissionException;
import com.elnovio.pl.system.exception.NoBatchServerException;
import com.elnovio.pl.system.exception.TimeoutException;
import com.elnovio.pl.system.exception.TransactionException;
import com.elnovio.pl.system.integration.messaging.dispatch.MessageDestination;
import com.elnovio.pl.system.integration.messaging.dispatch.MessageStatistics;
import com.elnovio.pl.system.integration.messaging.dispatch.MessagingHelper;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.security.PermissionKeys;
import com.elnovio.pl.system.webservices.SOAPServiceUtil;

import gw.api.admin.SafeOrderedObjectMessageStatistics;
import gw.api.messaging.ExternalDestinationConfig;
import gw.api.messaging.MessageProcessingDirection;
import gw.api.webservice.exception.BatchProcessException;
import gw.api.webservice.exception.DataConversionException;
import gw.api.webservice.exception.PermissionException;
import gw.api.webservice.exception.SOAPException;
import gw.api.webservice.exception.SOAPSenderException;
import gw.entity.IEntityType;
import gw.pl.community.entity.User;
import gw.pl.messaging.entity.Message;
import gw.pl.messaging.typekey.ErrorCategory;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.plugin.messaging.CommitException;

import java.util.Calendar;
import java.util.Date;

public abstract class MessagingToolsImpl implements MessagingToolsBase {
 /**
  * Every use of the helper below goes through this public method, so a subclass that overrides it
  * changes the helper for all of them, except the primary-type lookup in
  * getMessageStatisticsForSafeOrderedObject, which calls PLDependencies directly.
  */
 public MessagingHelper getMessagingHelper() {
   return PLDependencies.getMessagingHelper();
 }

 public void restartMessagingEngine() throws SOAPException {
   assertPermission(UserBasePermissionKeys.INTEGRATION_ADMIN);
   // Any exception from the restart is logged as a warning and not rethrown, so the caller returns
   // normally even if the restart failed; a permission failure is raised before the try and does
   // propagate.
   try {
     getMessagingHelper().restartQPlexor();
   } catch (Exception e) {
     SOAPServiceUtil.getLogger().warn("Exception in restartMessagingEngine", e);
   }
 }

 @Override
 public void purgeCompletedMessages(Calendar cutoff) throws SOAPException {
   // The check is needed here because cutoff.getTime() would otherwise throw NullPointerException
   // before the Date overload could report the null.
   if (cutoff == null) {
     throw new SOAPException("purgeCompletedMessages(): Invalid parameter, cutoff passed in is null.");
   }
   purgeCompletedMessages(cutoff.getTime());
 }

 @Override
 public void purgeCompletedMessages(Date cutoff) throws SOAPException {
   // Null is rejected before the permission check, so even a caller without rights gets this fault
   // for a null cutoff.
   if (cutoff == null) {
     throw new SOAPException("purgeCompletedMessages(): Invalid parameter, cutoff passed in is null.");
   }
   assertPermission(UserBasePermissionKeys.INTEGRATION_ADMIN);
   try {
     getMessagingHelper().removeCompletedMessages(cutoff);
   } catch (TransactionException te) {
     SOAPServiceUtil.getLogger().warn("Exception in purgeCompletedMessages", te);
   }
 }

 @Override
 public void validateDestination(int dest) {
   // No permission check is made here; an unknown id such as 99 fails with "Destination id 99 is
   // invalid".
   MessageDestination destination = PLDependencies.getQPlexor().getDestination(dest);
   if(destination == null) {
     throw new IllegalArgumentException("Destination id " + dest + " is invalid");
   }
 }

 @Override
 public void configureDestination(int destID, int timeToWaitInSec, Integer maxretries, Long initialretryinterval, Integer retrybackoffmultiplier, Integer pollinterval, Integer numsenderthreads, Integer chunksize) throws SOAPException {
   assertPermission( UserBasePermissionKeys.INTEGRATION_ADMIN );
   // All failed checks are gathered into one message before throwing, so the caller sees every bad
   // value at once; a null argument skips its check, and destID and timeToWaitInSec are not
   // checked here.
   StringBuilder sb = new StringBuilder();
   if(maxretries != null && maxretries < 0) {
     sb.append("maxretries < 0\n");
   }
   if(initialretryinterval != null && initialretryinterval < 0) {
     sb.append("initialretryinterval < 0\n");
   }
   // Only zero is rejected for the multiplier; a negative value passes this validation.
   if(retrybackoffmultiplier != null && retrybackoffmultiplier == 0) {
     sb.append("retrybackoffmultiplier == 0\n");
   }
   if(pollinterval != null && pollinterval < 1) {
     sb.append("pollinterval < 1\n");
   }
   if(numsenderthreads != null && numsenderthreads < 1) {
     sb.append("numsenderthreads < 1\n");
   }
   if(chunksize != null && chunksize < 1) {
     sb.append("chunksize < 1\n");
   }
   // For example, maxretries -1 and chunksize 0 give the message "maxretries < 0\nchunksize <
   // 1\n".
   if(sb.length() >  0) {
     throw new IllegalArgumentException(sb.toString());
   }
   // Unlike the other destination operations, an IllegalArgumentException from the helper is not
   // converted here and propagates unchanged.
   try {
     getMessagingHelper().configureDestination(destID, timeToWaitInSec, maxretries, initialretryinterval, retrybackoffmultiplier, pollinterval, numsenderthreads, chunksize);
   } catch (NoBatchServerException e) {
     throw new BatchProcessException(e.getMessage());
   } catch (TimeoutException e) {
     throw new BatchProcessException(e.getMessage());
   }
 }

 @Override
 public ExternalDestinationConfig getConfiguration(int destID) throws SOAPException {
   assertPermission( UserBasePermissionKeys.INTEGRATION_ADMIN );
   try {
     // An IllegalArgumentException from the helper, such as one for a bad destination id, is
     // returned to the caller as a sender fault carrying only its message.
     return getMessagingHelper().getExternalConfiguration(destID);
   } catch (NoBatchServerException e) {
     throw new BatchProcessException(e.getMessage());
   } catch (TimeoutException e) {
     throw new BatchProcessException(e.getMessage());
   } catch (IllegalArgumentException e) {
     throw new SOAPSenderException(e.getMessage());
   }
 }

 /**
  * Suspends the destination in both directions; see suspendDestination(int, MessageProcessingDirection).
  */
 @Override
 public void suspendDestination(int destID) throws SOAPException {
   assertPermission( UserBasePermissionKeys.INTEGRATION_ADMIN );
   try {
     // The helper's boolean result is discarded here, whereas the two-argument overload returns
     // it.
     getMessagingHelper().suspendDestination(destID, MessageProcessingDirection.both);
   } catch (NoBatchServerException e) {
     throw new BatchProcessException(e.getMessage());
   } catch (TimeoutException e) {
     throw new BatchProcessException(e.getMessage());
   } catch (IllegalArgumentException e) {
     throw new SOAPSenderException(e.getMessage());
   }
 }

 /**
  * Resumes the destination in both directions; see resumeDestination(int, MessageProcessingDirection).
  */
 @Override
 public void resumeDestination(int destID) throws SOAPException {
   assertPermission( UserBasePermissionKeys.INTEGRATION_ADMIN );
   try {
     // The helper's result is discarded here, as in suspendDestination(int); the two-argument
     // overload returns it.
     getMessagingHelper().resumeDestination(destID, MessageProcessingDirection.both);
   } catch (NoBatchServerException e) {
     throw new BatchProcessException(e.getMessage());
   } catch (TimeoutException e) {
     throw new BatchProcessException(e.getMessage());
   } catch (IllegalArgumentException e) {
     throw new SOAPSenderException(e.getMessage());
   }
 }

 @Override
 public long getMessageId(String senderRefID, int destinationID) throws SOAPException {
   assertPermission( UserBasePermissionKeys.INTEGRATION_ADMIN );
   // A missing message maps to -1; unlike getMessageIdBySenderRefId, a destination id of -1 is not
   // rejected and false is passed as the third argument.
   Key id = PLDependencies.getMessageFinder().findMessageIDBySenderRefID(senderRefID, destinationID, false);
   return id == null ? -1 : id.getValue();
 }

 @Override
 public Long getMessageIdBySenderRefId(String senderRefID, int destinationID) throws SOAPException {
   assertPermission( UserBasePermissionKeys.INTEGRATION_ADMIN );
   // A destination id of -1 is refused as a sender fault before any lookup is made.
   if(destinationID == -1) {
     throw new SOAPSenderException("Invalid destination id " + destinationID);
   }
   Key id;
   try {
     // With true as the third argument, more than one match raises MultipleMatchesException, which
     // becomes a sender fault here. The permission check is done at the start of this method.
     id = PLDependencies.getMessageFinder().findMessageIDBySenderRefID(senderRefID, destinationID, true);
   } catch (MultipleMatchesException mme) {
     throw new SOAPSenderException("There are multiple rows found for the combination senderRefId,destinationID (" + senderRefID + "," + destinationID);
   }
   // No match yields null here rather than the -1 that getMessageId returns.
   if (id==null) {
     return null;
   } else {
     return Long.valueOf(id.getValue());
   }
 }

 @Override
 public MessageOptionalFields acknowledgeMessage(Acknowledgement ack) throws SOAPException {
   // The null check runs before the permission check.
   if(ack == null){
     throw new SOAPSenderException("acknowledgeMessage(): Invalid parameter, acknowledgement passed in is null.");
   }
   assertPermission(UserBasePermissionKeys.INTEGRATION_ADMIN);
   try {
     return getMessagingHelper().reportAck(ack);
   } catch (CommitException e) {
     // The IllegalArgumentException clause must precede the general Exception clause, since a
     // subclass catch after its superclass would not compile; it maps to a sender fault with only
     // the message, while other failures are wrapped with their cause.
     throw new SOAPException(e);
   } catch (IllegalArgumentException e) {
     throw new SOAPSenderException(e.getMessage());
   } catch (Exception e) {
     throw new SOAPException(e);
   }
 }

 @Override
 public boolean ackMessage(Acknowledgement ack) throws SOAPException {
   // The fault text names acknowledgeMessage() even though it is raised from ackMessage.
   if(ack == null){
     throw new SOAPSenderException("acknowledgeMessage(): Invalid parameter, acknowledgement passed in is null.");
   }
   assertPermission(UserBasePermissionKeys.INTEGRATION_ADMIN);
   try {
     // Same translation as acknowledgeMessage, but this returns the helper's boolean instead of
     // optional fields.
     return getMessagingHelper().reportAcknowledgement(ack);
   } catch (CommitException e) {
     throw new SOAPException(e);
   } catch (IllegalArgumentException e) {
     throw new SOAPSenderException(e.getMessage());
   } catch (Exception e) {
     throw new SOAPException(e);
   }
 }

 @Override
 public boolean retryMessage(long messageId) throws SOAPException {
   assertPermission( UserBasePermissionKeys.INTEGRATION_ADMIN );
   // There is no exception translation here, so anything the helper throws reaches the caller
   // unchanged.
   return getMessagingHelper().retryMessage(messageId);
 }

 @Override
 public boolean skipMessage(long messageId) throws SOAPException {
   assertPermission( UserBasePermissionKeys.INTEGRATION_ADMIN );
   try {
     // The message is loaded first to read its destination id, which the notify step needs after
     // the skip; a missing message returns false without calling the helper's skip.
     Message msg = getMessagingHelper().getMessage(messageId);
     if(msg == null) {
       return false;
     }
     Integer destId = msg.getDestinationID();
     // When the helper refuses the skip, false is returned and the destination is not notified.
     if(false == getMessagingHelper().skipMessage(messageId)) {
       return false;
     }
     getMessagingHelper().notifyDestination(destId);
     return true;
   } catch (NoBatchServerException e) {
     throw new BatchProcessException(e.getMessage());
   } catch (TimeoutException e) {
     throw new BatchProcessException(e.getMessage());
   } catch (IllegalArgumentException e) {
     throw new SOAPSenderException(e.getMessage());
   }
 }

 @Override
 public boolean retryRetryableErrorMessages(int destId) throws SOAPException {
   // Delegates with a retry limit of 0; what that limit means is decided by the helper.
   return retryRetryableErrorMessages(destId, 0);
 }

 @Override
 public boolean retryRetryableErrorMessages(int destID, int retryLimit) throws SOAPException {
   assertPermission(UserBasePermissionKeys.INTEGRATION_ADMIN);
   try {
     // Invalid arguments reported by the helper become sender faults; the helper's boolean is
     // returned as is.
     return getMessagingHelper().retryAllRetryableErrorMessages(destID, retryLimit);
   } catch (IllegalArgumentException e) {
     throw new SOAPSenderException(e.getMessage());
   }
 }

 @Override
 public boolean retryRetryableErrorMessagesForCategory(int destID, ErrorCategory category) throws SOAPException {
   assertPermission(UserBasePermissionKeys.INTEGRATION_ADMIN);
   try {
     // Same translation as the unfiltered retry, restricted to one error category.
     return getMessagingHelper().retryAllRetryableErrorMessagesForCategory(destID, category);
   } catch (IllegalArgumentException e) {
     throw new SOAPSenderException(e.getMessage());
   }
 }

 @Override
 public MessageStatisticsData getMessageStatisticsForSafeOrderedObject(int destID, String sooPublicId) throws DataConversionException, SOAPException, PermissionException {
   assertPermission(UserBasePermissionKeys.INTEGRATION_ADMIN);
   // A null primary object type for the destination skips the search and falls through to empty
   // statistics.
   IEntityType classBean = PLDependencies.getMessagingHelper().getPrimaryObjectType(destID);

   if (classBean != null)  {
     // The public id is resolved to an entity so that its key value can be matched against the
     // per-object statistics.
     KeyableBean soo = SOAPServiceUtil.loadByPublicIdOrThrow(classBean, sooPublicId);
     SafeOrderedObjectMessageStatistics[] stats;
     stats = getMessagingHelper().getMessageStatisticsForDestination(destID);
     // The array is scanned in order and the first entry whose key value equals the entity's id is
     // converted; error maps to failed and retryable error to retry.
     for (SafeOrderedObjectMessageStatistics stat : stats) {
       if (stat.getSafeOrderedObjectKeyValue() == (soo.getID().getValue())) {
         MessageStatisticsData data = new MessageStatisticsData();
         data.setFailed(stat.getError());
         data.setInflight(stat.getInflight());
         data.setRetry(stat.getRetryableError());
         data.setUnsent(stat.getUnsent());
         return data;
       }
     }
   }

   // When no entry matches, the caller receives a fresh MessageStatisticsData holding its default
   // values rather than a fault.
   return new MessageStatisticsData();
 }

 @Override
 public MessageStatisticsData getTotalStatistics(int destID) throws SOAPException {
   assertPermission(UserBasePermissionKeys.INTEGRATION_ADMIN);
   MessageStatistics stats;
   try {
     // Unlike most operations here, an IllegalArgumentException becomes a plain SOAPException with
     // its cause, not a sender fault.
     stats = getMessagingHelper().getTotalStatistics(destID);
   } catch (IllegalArgumentException e) {
     throw new SOAPException(e);
   }
   // Counts are renamed: errors become failed, pending acknowledgements become inflight, pending
   // sends become unsent, and retryable errors become retry.
   MessageStatisticsData data = new MessageStatisticsData();
   data.setFailed(stats.getNumError());
   data.setInflight(stats.getNumPendingAck());
   data.setUnsent(stats.getNumPendingSend());
   data.setRetry(stats.getNumRetryableError());
   return data;
 }

 @Override
 public boolean suspendDestination(int destID, MessageProcessingDirection direction) throws SOAPException {
   assertPermission( UserBasePermissionKeys.INTEGRATION_ADMIN );
   try {
     // Returns the helper's result; the one-argument overload calls the helper with both
     // directions and ignores that result.
     return getMessagingHelper().suspendDestination(destID, direction);
   } catch (NoBatchServerException e) {
     throw new BatchProcessException(e.getMessage());
   } catch (TimeoutException e) {
     throw new BatchProcessException(e.getMessage());
   } catch (IllegalArgumentException e) {
     throw new SOAPSenderException(e.getMessage());
   }
 }

 @Override
 public boolean resumeDestination(int destID, MessageProcessingDirection direction) throws SOAPException {
   assertPermission( UserBasePermissionKeys.INTEGRATION_ADMIN );
   try {
     return getMessagingHelper().resumeDestination(destID, direction);
   } catch (NoBatchServerException e) {
     throw new BatchProcessException(e.getMessage());
   } catch (TimeoutException e) {
     throw new BatchProcessException(e.getMessage());
   } catch (IllegalArgumentException e) {
     throw new SOAPSenderException(e.getMessage());
   }
 }

 /**
  * Not marked as an override, but it uses the same permission check and exception translation as
  * the other destination operations.
  */
 public void restartDestination(int destID, int timeToWaitInSecs) throws SOAPException {
   assertPermission( UserBasePermissionKeys.INTEGRATION_ADMIN );
   try {
     getMessagingHelper().restartDestination(destID, timeToWaitInSecs);
   } catch (NoBatchServerException e) {
     throw new BatchProcessException(e.getMessage());
   } catch (TimeoutException e) {
       throw new BatchProcessException(e.getMessage());
   } catch (IllegalArgumentException e) {
     throw new SOAPSenderException(e.getMessage());
   }
 }

 @Override
 public boolean isSuspended(int destID, MessageProcessingDirection direction) throws SOAPException {
   assertPermission( UserBasePermissionKeys.INTEGRATION_ADMIN );
   try {
     // Each helper failure is translated here as in the suspend and resume methods.
     return getMessagingHelper().isSuspended(destID, direction);
   } catch (NoBatchServerException e) {
     throw new BatchProcessException(e.getMessage());
   } catch (TimeoutException e) {
     throw new BatchProcessException(e.getMessage());
   } catch (IllegalArgumentException e) {
     throw new SOAPSenderException(e.getMessage());
   }
 }

 @Override
 public boolean isResumed(int destID, MessageProcessingDirection direction) throws SOAPException {
   assertPermission( UserBasePermissionKeys.INTEGRATION_ADMIN );
   try {
     // Mirrors isSuspended, including the same exception translation.
     return getMessagingHelper().isResumed(destID, direction);
   } catch (NoBatchServerException e) {
     throw new BatchProcessException(e.getMessage());
   } catch (TimeoutException e) {
     throw new BatchProcessException(e.getMessage());
   } catch (IllegalArgumentException e) {
     throw new SOAPSenderException(e.getMessage());
   }
 }

 /**
  * Static and protected so subclasses can guard their own operations the same way; with no current
  * user it throws InsufficientPermissionException itself.
  */
 protected static void assertPermission(final PermissionKeys.StaticPermissionKey permission) throws InsufficientPermissionException {
   User currentUser = PLDependencies.getCommonDependencies().getCurrentUser();
   if (currentUser == null) {
     throw new InsufficientPermissionException("You must be logged in with sufficient permissions to do this!", permission);
   }
   // With a logged-in user, the permission check is handed to the user's internal view, which
   // applies the actual rights rule.
   InternalMethods.asUserInternal(currentUser).assertPermission(permission);
 }
}
