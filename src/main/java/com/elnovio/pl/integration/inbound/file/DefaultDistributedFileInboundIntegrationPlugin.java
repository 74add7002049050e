/*
 * Distributed-marked file inbound plugin that inherits all behaviour unchanged.
 */
package com.elnovio.pl.integration.inbound.file;

import gw.lang.Distributed;

@Distributed
public class DefaultDistributedFileInboundIntegrationPlugin extends DefaultFileInboundIntegrationPlugin
{
}
