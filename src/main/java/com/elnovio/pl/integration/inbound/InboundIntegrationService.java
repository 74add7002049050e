/*
 * Contract that resolves, by name, the work agent, thread pool and handler plugin for an inbound
 * integration, and also carries the Startable lifecycle.
 */
package com.elnovio.pl.integration.inbound;

import com.elnovio.execution.ThreadPool;
import com.elnovio.pl.system.dependency.Startable;

import gw.api.integration.inbound.WorkAgent;
import gw.plugin.integration.inbound.InboundIntegrationHandlerPlugin;

public interface InboundIntegrationService extends Startable
{
  WorkAgent getWorkAgentService(String inboundIntegrationName);
  ThreadPool getThreadPool(String name);
  InboundIntegrationHandlerPlugin getHandler( String agentName );
}
