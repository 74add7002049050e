/*
 * JMS inbound plugin on the default inbound base, with an empty init hook.
 */
package com.elnovio.pl.integration.inbound.jms;

import com.elnovio.pl.integration.inbound.DefaultInboundIntegrationPlugin;

public class DefaultJMSInboundIntegrationPlugin extends DefaultInboundIntegrationPlugin
{
  @Override public void init()
  {
  }
}
