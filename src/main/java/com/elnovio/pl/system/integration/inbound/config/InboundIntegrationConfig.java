/*
 * Exposes the assembled inbound integration settings as a startable dependency, through
 * getIntegrationConfig.
 */
package com.elnovio.pl.system.integration.inbound.config;

import com.elnovio.pl.system.dependency.Startable;
import com.elnovio.pl.system.integration.inbound.config.assembler.InboundIntegrationAssembly;

public interface InboundIntegrationConfig extends Startable {

	InboundIntegrationAssembly getIntegrationConfig();

}
