/*
 * Combines the inbound integration plugin with the startable plugin contract, so a daemon-only
 * inbound reader can also be started and stopped.
 */
package gw.plugin.integration.inbound;

import com.elnovio.pl.system.integration.plugins.internal.MultiplePlugin;

import gw.api.server.Availability;
import gw.api.server.AvailabilityLevel;
import gw.api.startable.IStartablePlugin;
import gw.lang.PublishInGosu;

@PublishInGosu
@MultiplePlugin
@Availability(AvailabilityLevel.DAEMONS)
public interface InboundIntegrationStartablePlugin extends InboundIntegrationPlugin, IStartablePlugin {
}
