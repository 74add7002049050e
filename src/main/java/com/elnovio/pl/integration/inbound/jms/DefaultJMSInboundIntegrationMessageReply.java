/*
 * JMS-package message reply plugin that inherits all behaviour from the default reply.
 */
package com.elnovio.pl.integration.inbound.jms;

import com.elnovio.pl.integration.inbound.reply.DefaultInboundIntegrationMessageReply;

public class DefaultJMSInboundIntegrationMessageReply extends DefaultInboundIntegrationMessageReply
{
}
