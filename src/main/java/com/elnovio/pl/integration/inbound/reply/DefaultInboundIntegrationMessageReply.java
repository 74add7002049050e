package com.elnovio.pl.integration.inbound.reply;

/**
 * Concrete message reply plugin that takes all behaviour from the abstract base.
 */
public class DefaultInboundIntegrationMessageReply extends AbstractIntegrationMessageReply
{
}
