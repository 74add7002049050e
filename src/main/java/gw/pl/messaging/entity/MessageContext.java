/*
 * Extends the generated message-context stub with getters for the event being handled, its root
 * object and destination, plus a SessionTool for temporary key-value data.
 */
package gw.pl.messaging.entity;

import com.elnovio.pl.domain.messaging.gen.MessageContextStubI;
import com.elnovio.pl.system.integration.messaging.events.ProfilerWrapper;

import gw.lang.PublishInGosu;
import gw.pl.community.entity.User;
import gw.pl.messaging.SessionTool;

/**
 * MessageContext is the Gosu-level entity exposing <code>MessageContextStubI</code>.
 */
@PublishInGosu
public interface MessageContext extends MessageContextStubI {
  Object getRoot();

  int getDestID();

  SessionTool getSessionMarker();

  String getEventName();

  ProfilerWrapper getProfiler();

  User getCurrentUser();

  Message[] getPendingMessages();
}
