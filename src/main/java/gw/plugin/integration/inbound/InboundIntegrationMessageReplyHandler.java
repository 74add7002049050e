package gw.plugin.integration.inbound;

import com.elnovio.pl.system.integration.plugins.internal.InternalPlugin;
import com.elnovio.pl.system.integration.plugins.internal.MultiplePlugin;

import gw.api.server.Availability;
import gw.api.server.AvailabilityLevel;
import gw.lang.PublishInGosu;
import gw.plugin.messaging.MessageReply;

/**
 * This is both an {@link InboundIntegrationHandlerPlugin} and a {@link MessageReply} instance. It will receive a
 * {@link Handler} call when it has incoming messages to write. Since it is also a {@link MessageReply} instance, it
 * will also receive a call to reportReply and reportAck, allowing it to be used to send acknowledgements to an external
 * system. If no external messaging system is needed, the call to process (from the IntegrationHandlerPlugin) can be
 * implemented as simply logging that a message has been received for import. In this scenario, the Handler
 * functionality provides the data used to return acknowledgements via the MessageReply methods.
 */
@PublishInGosu
@MultiplePlugin
@Availability(AvailabilityLevel.DAEMONS)
public interface InboundIntegrationMessageReplyHandler extends InternalPlugin, InboundIntegrationHandlerPlugin, 
  MessageReply {

}
