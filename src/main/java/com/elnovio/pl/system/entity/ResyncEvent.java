/*
 * Event bound to one primary object's key. addToContext finds that object's messages for the
 * event's destination and gives them to the context as pending. afterRuleExecution then adds each
 * message to the bundle, skips it and calls its beforeUpdate hook.
 */
package com.elnovio.pl.system.entity;

import com.elnovio.pl.system.bundle.UpdateCallback;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.api.database.IQueryBeanResult;
import gw.internal.ext.org.apache.commons.collections.IteratorUtils;
import gw.pl.messaging.entity.Message;
import gw.pl.messaging.entity.MessageContext;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.Key;

/**
 * Resync event that picks up the pending messages for a primary object and skips them after rule execution.
 */
public class ResyncEvent extends BeanEvent {
  private Key _primaryObjectId;

  public ResyncEvent(String eventName, Key primaryObjectId) {
    super(eventName);
    _primaryObjectId = primaryObjectId;
  }

  public ResyncEvent(String eventName , int destID, Key primaryObjectId) {
    super(eventName, destID);
    _primaryObjectId = primaryObjectId;
  }


  @Override
  public void addToContext(MessageContext context) {
   IQueryBeanResult query = PLDependencies.getMessageFinder().findMessagesForPrimaryObject(getDestID(), _primaryObjectId.getValue());
   // The array is created with Message's backing class as its component type, which lets the cast
   // to Message[] succeed.
   _pending = (Message[]) IteratorUtils.toArray(query.iterator(), Message.TYPE.get().getBackingClass());
   InternalMethods.asMessageContextInternal(context).setPendingMessages(_pending);
 }

  @Override
  public void afterRuleExecution(Bundle bundle) {
   // Requires addToContext to have run first, since _pending stays null until then.
   for (int i = 0; i < _pending.length; i++) {
     bundle.add(_pending[i]);
     _pending[i].skip();
     ((UpdateCallback) _pending[i]).beforeUpdate();
   }
 }

  private Message[] _pending;

}
