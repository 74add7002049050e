/*
 * Exposes the setters that prepare a MessageContext before messages are created, plus access to
 * its bundle, event name lookup and created messages.
 */
package com.elnovio.pl.domain.messaging.impl;

import com.elnovio.pl.domain.messaging.gen.MessageContextInternalStubI;
import com.elnovio.pl.system.integration.messaging.events.EventDescriptor;
import com.elnovio.pl.system.integration.messaging.events.ProfilerWrapper;
import com.elnovio.pl.system.integration.messaging.events.SessionMarker;

import gw.pl.community.entity.User;
import gw.pl.messaging.entity.Message;
import gw.pl.messaging.entity.MessageContext;
import gw.pl.persistence.core.Bundle;

import java.util.List;

public interface MessageContextInternal extends MessageContextInternalStubI, MessageContext {

  String getMessageEventName(EventDescriptor event);

  Bundle getMessageBundle();

  void setMessageBundle(Bundle bundle);

  void setDestID(int destID);

  void setSessionMarker(SessionMarker sessionMarker);

  void setProfiler(ProfilerWrapper profiler);

  void setCurrentUser(User currentUser);

  void setPendingMessages(Message[] pending);

  void setEventDescriptor(EventDescriptor event);

  /**
   * MessageContextImpl returns its own list here, the one createBaseMessage appends to, not a
   * copy.
   */
  List getMessages();
}
