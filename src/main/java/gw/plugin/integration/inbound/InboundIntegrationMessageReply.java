/*
 * Combines the inbound integration plugin with message reply callbacks, so one daemon-only plugin
 * can both read inbound work and report replies.
 */
package gw.plugin.integration.inbound;

import com.elnovio.pl.system.integration.plugins.internal.MultiplePlugin;

import gw.api.server.Availability;
import gw.api.server.AvailabilityLevel;
import gw.lang.PublishInGosu;
import gw.plugin.messaging.MessageReply;

@PublishInGosu
@MultiplePlugin
@Availability(AvailabilityLevel.DAEMONS)
public interface InboundIntegrationMessageReply extends InboundIntegrationPlugin, MessageReply {

}
