/*
 * Distributed-marked JMS inbound plugin on the default inbound base, supplying an empty init hook.
 */
package com.elnovio.pl.integration.inbound.jms;

import com.elnovio.pl.integration.inbound.DefaultInboundIntegrationPlugin;

import gw.lang.Distributed;

@Distributed
public class DefaultDistributedJMSInboundIntegrationPlugin extends DefaultInboundIntegrationPlugin
{
  @Override public void init()
  {
  }
}
