package gw.plugin.integration.inbound;

import com.elnovio.pl.system.integration.plugins.internal.InternalPlugin;
import com.elnovio.pl.system.integration.plugins.internal.MultiplePlugin;

import gw.api.integration.inbound.work.Handler;
import gw.api.server.Availability;
import gw.api.server.AvailabilityLevel;
import gw.lang.PublishInGosu;

/**
 * Several handlers may be registered, and they are only available at the daemons availability
 * level.
 */
@PublishInGosu
@MultiplePlugin
@Availability(AvailabilityLevel.DAEMONS)
/**
 * Inbound integration handlers process the work or message contained in
 * an inbound integration workItem.
 * The Inbound Integration Framework passes the workItem to the Handler to process,
 * but does not care what the handler does with it.
 */
public interface InboundIntegrationHandlerPlugin extends InternalPlugin, Handler {
  
}
