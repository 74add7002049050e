/*
 * Wraps a MessagingHelper implementation so destination-control calls run on the batch server.
 * Each method annotated @AcceptsForwardedCalls checks isBatchServer from ForwardingProxyBase: on
 * the batch server it calls _impl directly, and elsewhere it passes the method name, the
 * interface's parameter types and the boxed arguments to forwardCall, then casts the returned
 * Object back. The remaining methods (message retry and skip, acknowledgements, queries,
 * primary-object lookups) delegate to _impl on the current server. getImplementingClass and
 * getMethodFromName both point at the MessagingHelper interface, so forwarded names and type
 * arrays must match its declared signatures.
 */
package com.elnovio.pl.system.integration.messaging.dispatch;

import com.elnovio.pl.system.cluster.AcceptsForwardedCalls;
import com.elnovio.pl.system.cluster.ForwardingProxyBase;
import com.elnovio.pl.system.exception.NoBatchServerException;
import com.elnovio.pl.system.exception.TimeoutException;
import com.elnovio.pl.system.exception.TransactionException;

import gw.api.admin.DestinationMessageStatistics;
import gw.api.admin.EventMessage;
import gw.api.admin.SafeOrderedObjectMessageStatistics;
import gw.api.database.IQueryBeanResult;
import gw.api.messaging.ExternalDestinationConfig;
import gw.api.messaging.MessageProcessingDirection;
import gw.api.webservice.exception.SOAPException;
import gw.api.webservice.messagingTools.Acknowledgement;
import gw.api.webservice.messagingTools.MessageOptionalFields;
import gw.entity.IEntityType;
import gw.entity.ILinkPropertyInfo;
import gw.pl.messaging.entity.Message;
import gw.pl.messaging.typekey.ErrorCategory;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.util.StaticInt;
import gw.plugin.messaging.CommitException;

import java.lang.reflect.Method;
import java.util.Date;
import java.util.List;

/**
 * Delegates messaging calls to the implementation, forwarding destination control
 * calls to the batch server when not running on it.
 */
public class MessagingHelperProxy extends ForwardingProxyBase implements MessagingHelper {

  /**
   * The implementation that calls are delegated to.
   */
  protected MessagingHelper _impl = null;

  /**
   * Protected, so instances are made by subclasses or within this package; impl is stored without
   * a null check and every delegating method dereferences it.
   */
  protected MessagingHelperProxy(MessagingHelper impl) {
    _impl = impl;
  }

  /**
   * Returns the interface type rather than the runtime class of _impl.
   */
  @Override
  protected Class getImplementingClass() {
    return MessagingHelper.class;
  }

  /**
   * Class.getMethod finds only public methods with this exact name and parameter types, so a
   * lookup of suspendDestination needs {int.class, MessageProcessingDirection.class}; passing
   * Integer.class instead of int.class throws NoSuchMethodException.
   */
  @Override
  protected Method getMethodFromName(String methodName, Class[] paramTypes) throws NoSuchMethodException {
    return MessagingHelper.class.getMethod(methodName, paramTypes);
  }

  /**
   * Primary-object type, key and lookup methods carry no forwarding annotation and run on
   * whichever server receives the call.
   */
  public IEntityType getPrimaryObjectType(int destId) {
    return _impl.getPrimaryObjectType(destId);
  }

  public EventMessage[] getMessagesForPrimaryObject(Key primaryObjectId) {
    return _impl.getMessagesForPrimaryObject(primaryObjectId);
  }
  
  public Key makePrimaryObjectKey(int destId, long primaryObjectId){
    return _impl.makePrimaryObjectKey(destId, primaryObjectId);
  }
  
  public KeyableBean findPrimaryObjectByName(IEntityType type, String name){
    return _impl.findPrimaryObjectByName(type, name);
  }
  
  public KeyableBean findPrimaryObjectByName(int destId, String name){
    return _impl.findPrimaryObjectByName(destId, name);
  }
  
  public boolean canFindPrimaryObjectByName(int destId){
    return _impl.canFindPrimaryObjectByName(destId);
  }
  
  public boolean canFindPrimaryObjectByName(IEntityType type){
    return _impl.canFindPrimaryObjectByName(type);
  }
  
  public boolean hasNoPrimaryObjectType(){
    return _impl.hasNoPrimaryObjectType();
  }
  
  public ILinkPropertyInfo getPrimaryObjectColumn(IEntityType rootEntityType){
    return _impl.getPrimaryObjectColumn(rootEntityType);
  }

  public ILinkPropertyInfo getPrimaryObjectColumn(int destinationId){
    return _impl.getPrimaryObjectColumn(destinationId);
  }

  /**
   * Repeats the interface's rawtypes suppression because IEntityType is used raw.
   */
  @SuppressWarnings("rawtypes")
  public List<IEntityType> getAlternativePrimaryObjectTypes(){
    return _impl.getAlternativePrimaryObjectTypes();
  }

  public IEntityType getDefaultPrimaryObjectType(){
    return _impl.getDefaultPrimaryObjectType();
  }

  /**
   * On the batch server the call runs locally; elsewhere it is forwarded and the Object result is
   * cast to Boolean and unboxed, so a null result would throw NullPointerException.
   */
  @AcceptsForwardedCalls
  public boolean suspendDestination(int destId, MessageProcessingDirection direction) throws NoBatchServerException, TimeoutException {
    if(isBatchServer()) {
      return _impl.suspendDestination(destId, direction);
    } else {
      // The type array uses int.class to match the interface signature, while the argument array
      // holds the destination id wrapped through StaticInt.get.
      return (Boolean) forwardCall("suspendDestination", new Class[]{int.class, MessageProcessingDirection.class},
        new Object[]{StaticInt.get(destId), direction});
    }
  }

  @AcceptsForwardedCalls
  public boolean resumeDestination(int destId, MessageProcessingDirection direction) throws NoBatchServerException, TimeoutException {
    if(isBatchServer()) {
      return _impl.resumeDestination(destId, direction);
    } else {
      return (Boolean) forwardCall("resumeDestination", new Class[]{int.class, MessageProcessingDirection.class},
        new Object[]{StaticInt.get(destId), direction});
    }
  }

  @AcceptsForwardedCalls
  public void restartDestination(int destId, int timeToWaitInSec) throws NoBatchServerException, TimeoutException {
    if(isBatchServer()) {
      _impl.restartDestination(destId, timeToWaitInSec);
    } else {
      forwardCall("restartDestination", new Class[]{int.class, int.class},
        new Object[]{StaticInt.get(destId), StaticInt.get(timeToWaitInSec)});
    }
  }

  /**
   * The forwarded result is cast to ExternalDestinationConfig; a null result passes the cast and
   * is returned as null.
   */
  @AcceptsForwardedCalls
  public ExternalDestinationConfig getExternalConfiguration(int destID) throws SOAPException, TimeoutException, NoBatchServerException {
    if (isBatchServer()) {
      return _impl.getExternalConfiguration(destID);
    } else {
      return (ExternalDestinationConfig) forwardCall("getExternalConfiguration", new Class[]{int.class},
        new Object[]{StaticInt.get(destID)});
    }
  }

  /**
   * The eight-entry type array mirrors the interface: two int.class entries for destID and
   * timeToWaitInSec, then Long.class for initialretryinterval among Integer.class for the others.
   */
  @AcceptsForwardedCalls
  public void configureDestination(int destID, int timeToWaitInSec, Integer maxretries, Long initialretryinterval, Integer retrybackoffmultiplier, Integer pollinterval, Integer numsenderthreads, Integer chunksize) throws SOAPException, TimeoutException, NoBatchServerException {
    if (isBatchServer()) {
      _impl.configureDestination(destID, timeToWaitInSec, maxretries, initialretryinterval, retrybackoffmultiplier, pollinterval, numsenderthreads, chunksize);
    } else {
      // Only destID goes through StaticInt.get; timeToWaitInSec is autoboxed and the boxed
      // settings, nulls included, are passed as they are.
      forwardCall("configureDestination", new Class[]{int.class, int.class, Integer.class, Long.class, Integer.class, Integer.class, Integer.class, Integer.class},
        new Object[]{StaticInt.get(destID), timeToWaitInSec, maxretries, initialretryinterval, retrybackoffmultiplier, pollinterval, numsenderthreads, chunksize});
    }
  }

  /**
   * Status queries are forwarded too, so off the batch server the answer comes from the batch
   * server's _impl rather than the local one.
   */
  @AcceptsForwardedCalls
  public boolean isSuspended(int destId, MessageProcessingDirection direction)
      throws NoBatchServerException, TimeoutException {
    if (isBatchServer()) {
      return _impl.isSuspended(destId, direction);
    } else {
      return (Boolean) forwardCall("isSuspended", new Class[]{int.class, MessageProcessingDirection.class}, new Object[]{StaticInt.get(destId), direction});
    }
  }

  @AcceptsForwardedCalls
  public boolean isResumed(int destId, MessageProcessingDirection direction)
      throws NoBatchServerException, TimeoutException {
    if (isBatchServer()) {
      return _impl.isResumed(destId, direction);
    } else {
      return (Boolean) forwardCall("isResumed", new Class[]{int.class, MessageProcessingDirection.class}, new Object[]{StaticInt.get(destId), direction});
    }
  }

  /**
   * Takes no arguments, so null is passed for both the type and argument arrays.
   */
  @AcceptsForwardedCalls
  public void restartQPlexor() throws Exception {
    if (isBatchServer()) {
      _impl.restartQPlexor();
    } else {
      forwardCall("restartQPlexor", null, null);
    }
  }

  /**
   * Same no-argument forwarding as restartQPlexor; the result is cast to the array type.
   */
  @AcceptsForwardedCalls
  public DestinationMessageStatistics[] getDestinationMessageStatistics() throws NoBatchServerException, TimeoutException {
    if (isBatchServer()) {
      return _impl.getDestinationMessageStatistics();
    } else {
      return (DestinationMessageStatistics[]) forwardCall("getDestinationMessageStatistics", null, null);
    }
  }

  /**
   * From here on, apart from notifyDestination, calls run locally through _impl with no
   * batch-server check.
   */
  public String getDestinationName(int destId) {
    return _impl.getDestinationName(destId);
  }

  /**
   * Leaves IllegalArgumentException out of the throws clause; it is unchecked, so callers see no
   * difference.
   */
  public MessageOptionalFields reportAck(Acknowledgement ack) throws CommitException {
    return _impl.reportAck(ack);
  }

  public boolean reportAcknowledgement(Acknowledgement ack) throws CommitException, IllegalArgumentException {
    return _impl.reportAcknowledgement(ack);
  }

  /**
   * Retry and skip by message id act on the local server's _impl.
   */
  public boolean retryMessage(long messageId) {
    return _impl.retryMessage(messageId);
  }

  public boolean skipMessage(long messageId) {
    return _impl.skipMessage(messageId);
  }

  public boolean retryAllRetryableErrorMessages(int destId, int retryLimit) {
    return _impl.retryAllRetryableErrorMessages(destId, retryLimit);
  }

  public boolean retryAllRetryableErrorMessagesForCategory(int destId, ErrorCategory errorCategory) {
    return _impl.retryAllRetryableErrorMessagesForCategory(destId, errorCategory);
  }

  public Message getMessage(long messageId) {
    return _impl.getMessage(messageId);
  }

  public String getMessagePayload(long messageId) {
    return _impl.getMessagePayload(messageId);
  }

  /**
   * Not forwarded; a TransactionException from _impl propagates unchanged.
   */
  public void removeCompletedMessages(Date before) throws TransactionException {
    _impl.removeCompletedMessages(before);
  }

  /**
   * Object-level retry, skip and resync calls take the destination id and object id and are not
   * forwarded.
   */
  public boolean retryRetryableErrorMessage(int destId, long objectId) {
    return _impl.retryRetryableErrorMessage(destId, objectId);
  }

  public boolean retryRetryableMessage(int destId, long objectId) {
    return _impl.retryRetryableMessage(destId, objectId);
  }

  public boolean skipBlockingMessage(int destId, long objectId) {
    return _impl.skipBlockingMessage(destId, objectId);
  }

  public void resyncPrimaryObject(int destId, long objectId) {
     _impl.resyncPrimaryObject(destId, objectId);
  }

  /**
   * Query-result and array overloads of the safe-ordered-object listings all delegate without
   * forwarding.
   */
  public IQueryBeanResult<Message> getMessagesCrossSafeOrderedObject(Integer destinationID, int messagesToReturn) {
    return _impl.getMessagesCrossSafeOrderedObject(destinationID, messagesToReturn);
  }

  public IQueryBeanResult<Message> getMessagesForSafeOrderedObject(Integer destinationID, Long objectId, int messagesToReturn) {
    return _impl.getMessagesForSafeOrderedObject(destinationID, objectId, messagesToReturn);
  }

  public EventMessage[] getMessagesCrossSafeOrderedObject() {
    return _impl.getMessagesCrossSafeOrderedObject();
  }

  public EventMessage[] getMessagesCrossSafeOrderedObject(int destinationID) {
    return _impl.getMessagesCrossSafeOrderedObject(destinationID);
  }

  public EventMessage[] getMessagesForSafeOrderedObject(long objectId) {
    return _impl.getMessagesForSafeOrderedObject(objectId);
  }

  public EventMessage[] getMessagesForSafeOrderedObject(int destinationID, long objectId) {
    return _impl.getMessagesForSafeOrderedObject(destinationID, objectId);
  }

  public SafeOrderedObjectMessageStatistics[] getMessageStatisticsForDestination(int destinationID) {
    return _impl.getMessageStatisticsForDestination(destinationID);
  }

  public String getSafeOrderObjectName(KeyableBean obj) {
    return _impl.getSafeOrderObjectName(obj);
  }

  /**
   * Per-destination totals are read through the local _impl.
   */
  public MessageStatistics getTotalStatistics(int destinationID) {
    return _impl.getTotalStatistics(destinationID);
  }

  /**
   * Forwarded like the other destination-control calls, with the id wrapped through StaticInt.get
   * and the void result ignored.
   */
  @AcceptsForwardedCalls
  public void notifyDestination(int destinationID) throws NoBatchServerException, TimeoutException{
    if (isBatchServer()) {
      _impl.notifyDestination(destinationID);
    } else {
      forwardCall("notifyDestination", new Class[]{int.class}, new Object[]{StaticInt.get(destinationID)});
    }
  }

  
}
