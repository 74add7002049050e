/*
 * Distributed variant of the default message reply, adding only the @Distributed marker.
 */
package com.elnovio.pl.integration.inbound.file;

import com.elnovio.pl.integration.inbound.reply.DefaultInboundIntegrationMessageReply;

import gw.lang.Distributed;

@Distributed
public class DefaultDistributedFileInboundIntegrationMessageReply extends DefaultInboundIntegrationMessageReply
{
}
