/*
 * Distributed variant of the default message reply in the JMS package, adding only the marker.
 */
package com.elnovio.pl.integration.inbound.jms;

import com.elnovio.pl.integration.inbound.reply.DefaultInboundIntegrationMessageReply;

import gw.lang.Distributed;

@Distributed
public class DefaultDistributedJMSInboundIntegrationMessageReply extends DefaultInboundIntegrationMessageReply
{
}
