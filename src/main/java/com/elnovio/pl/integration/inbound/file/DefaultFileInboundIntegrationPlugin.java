/*
 * File inbound plugin that takes all behaviour from the default startable inbound plugin.
 */
package com.elnovio.pl.integration.inbound.file;

import com.elnovio.pl.integration.inbound.startable.DefaultInboundIntegrationStartablePlugin;

public class DefaultFileInboundIntegrationPlugin extends DefaultInboundIntegrationStartablePlugin
{
}
