/*
 * Holds the state used to turn one event into messages for one destination, and builds those
 * messages. A caller fills the context through the setters, chiefly the event descriptor, message
 * bundle and destination ID. It then calls createBaseMessage, which asks the message generator for
 * a Message in that bundle, sets its event name and root, and appends it to the list from
 * getMessages.
 */
package com.elnovio.pl.domain.messaging.impl;

import com.elnovio.pl.domain.messaging.gen.MessageContextStub;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.integration.messaging.events.EventDescriptor;
import com.elnovio.pl.system.integration.messaging.events.ProfilerWrapper;
import com.elnovio.pl.system.integration.messaging.events.SessionMarker;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.pl.community.entity.User;
import gw.pl.messaging.SessionTool;
import gw.pl.messaging.entity.Message;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.entity.KeyableBean;

import java.util.ArrayList;
import java.util.List;

public class MessageContextImpl extends MessageContextStub implements MessageContextInternal {

  private Object _root;
  private SessionMarker _sessionMarker;
  private EventDescriptor _event;
  /**
   * Stays null until getMessages first runs, so read it only through that method.
   */
  private List<Message> _messages;
  private Bundle _messageBundle;
  private User _currentUser;
  private Message[] _pendingMessages;
  private ProfilerWrapper _profiler;
  private int _destID;

  /**
   * Needs setEventDescriptor to have run first, because the event is dereferenced for the name and
   * root. An unset destination ID stays at 0.
   */
  protected Message createBaseMessage() {
      Message msg = PLDependencies.getMessageGenerator().createMessage(_destID, _event, getMessageBundle());
      // The name goes through getMessageEventName, so a subclass can change how it is derived.
      InternalMethods.asMessageInternal(msg).setEventName(getMessageEventName(_event));
      msg.setPayload("");
      KeyableBean eventRoot = _event.getTopLevelObject();
      msg.setMessageRoot(eventRoot);
      
    getMessages().add(msg);
    return msg;
  }

  public Message createBaseMessage(String payload) {
    if (payload == null) {
      throw new IllegalArgumentException("Payload for message cannot be null");
    }
    Message retVal = createBaseMessage();
    retVal.setPayload(payload);
    return retVal;
  }

  public Message createBaseMessage(Message msg) {
    if (msg == null) {
      throw new IllegalArgumentException("Message cannot be null");
    }
    // The copy is built from the given message but placed in this context's bundle, and is tracked
    // in the list like any created message.
    Message newmsg = PLDependencies.getMessageGenerator().createMessage(msg, getMessageBundle());
    getMessages().add(newmsg);
    return newmsg;
  }

  public String getMessageEventName(EventDescriptor event) {
    return event.getEventName();
  }

  public Object getRoot() {
    return _root;
  }

  public void setRoot(Object root) {
    _root = root;
  }

  public Bundle getMessageBundle() {
    return _messageBundle;
  }

  public void setMessageBundle(Bundle bundle) {
    this._messageBundle = bundle;
  }

  public void setDestID(int destID) {
    _destID = destID;
  }

  public int getDestID() {
    return _destID;
  }

  public SessionTool getSessionMarker() {
    return _sessionMarker;
  }

  public void setSessionMarker(SessionMarker sessionMarker) {
    this._sessionMarker = sessionMarker;
  }

  public String getEventName() {
    return _event.getEventName();
  }


  public void setEventDescriptor(EventDescriptor event) {
    _event = event;
  }

  public User getCurrentUser() {
    return _currentUser;
  }

  public void setCurrentUser(User currentUser) {
    this._currentUser = currentUser;
  }

  public void setPendingMessages(Message[] pending) {
    this._pendingMessages = pending;
  }

  public Message[] getPendingMessages() {
    // Hands back a new zero-length Message array instead of null when nothing was set.
    return _pendingMessages == null ? (Message[]) Message.TYPE.get().makeArrayInstance(0) : _pendingMessages;
  }

  public ProfilerWrapper getProfiler() {
    return _profiler;
  }

  public void setProfiler(ProfilerWrapper profiler) {
    this._profiler = profiler;
  }

  public List<Message> getMessages() {
    if (_messages == null) {
      _messages = new ArrayList<Message>();
    }
    return _messages;
  }
}
