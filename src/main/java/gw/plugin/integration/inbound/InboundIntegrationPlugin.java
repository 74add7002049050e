package gw.plugin.integration.inbound;

import com.elnovio.pl.system.integration.plugins.internal.InternalPlugin;
import com.elnovio.pl.system.integration.plugins.internal.MultiplePlugin;

import gw.api.integration.inbound.WorkAgent;
import gw.api.server.Availability;
import gw.api.server.AvailabilityLevel;
import gw.lang.PublishInGosu;

/**
 * The InboundIntegrationPlugin is the component that in
 * PolicyCenter is mainly responsible for reading inbound
 * messages off a pipe such as a file, a JMS Queue or whatever.
 * Once an incoming message arrives, it may be logged or
 * immediately acted upon in plugin code. It can also be
 * forwarded to an InboundIntegrationHandlerPlugin which
 * can act on it.
 */
@PublishInGosu
@MultiplePlugin
@Availability(AvailabilityLevel.DAEMONS)
public interface InboundIntegrationPlugin extends InternalPlugin, WorkAgent {
  
}
