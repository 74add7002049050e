/*
 * Turns a message generation context into messages, and builds single messages either for a
 * destination and event or by copying an existing message into a bundle.
 */
package com.elnovio.pl.system.integration.messaging.events;

import gw.pl.messaging.entity.Message;
import gw.pl.persistence.core.Bundle;

public interface MessageGenerator {
  Message[] generateMessages(MessageGenerationContext msgCtx);

  Message createMessage(int destID, EventDescriptor eventDescriptor, Bundle bundle);

  Message createMessage(Message msgToCopy, Bundle messageBundle);
}
