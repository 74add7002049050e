/*
 * Abstract base that joins the startable-plugin behaviour with the startable inbound integration
 * plugin contract and adds no members.
 */
package com.elnovio.pl.integration.inbound;

import com.elnovio.pl.integration.inbound.startable.AbstractStartablePlugin;

import gw.plugin.integration.inbound.InboundIntegrationStartablePlugin;

public abstract class DefaultInboundIntegrationPlugin extends AbstractStartablePlugin implements InboundIntegrationStartablePlugin
{
}
