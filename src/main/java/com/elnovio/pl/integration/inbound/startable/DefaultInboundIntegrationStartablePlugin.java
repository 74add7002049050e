package com.elnovio.pl.integration.inbound.startable;

/**
 * Adds no initialization beyond the start and stop handling it inherits.
 */
public class DefaultInboundIntegrationStartablePlugin extends AbstractStartablePlugin
{
  @Override
  public void init ( )
  {
    // do any one-time initialization here
  }
}
