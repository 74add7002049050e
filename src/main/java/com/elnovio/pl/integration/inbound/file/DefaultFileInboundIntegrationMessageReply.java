/*
 * File-package message reply plugin that inherits all behaviour from the default reply.
 */
package com.elnovio.pl.integration.inbound.file;

import com.elnovio.pl.integration.inbound.reply.DefaultInboundIntegrationMessageReply;

public class DefaultFileInboundIntegrationMessageReply extends DefaultInboundIntegrationMessageReply {
}
