/*
 * Inbound message-reply plugin built on the integration plugin base. It passes the
 * messaging-destination lifecycle on to its handler whenever that handler implements the
 * reply-handler interface. The destination ID and callback tools are kept in fields because they
 * may arrive before a handler exists, and init, which runs on the first start, hands them over.
 * suspend stops the work agent and then the handler. resume starts the agent, which repeats the
 * lookup and init, and then resumes the handler.
 */
package com.elnovio.pl.integration.inbound.reply;

import com.elnovio.pl.integration.inbound.AbstractIntegrationPlugin;
import com.elnovio.pl.system.logging.PLLoggerCategory;

import gw.api.integration.inbound.work.Handler;
import gw.plugin.PluginCallbackHandler;
import gw.plugin.integration.inbound.InboundIntegrationMessageReply;
import gw.plugin.integration.inbound.InboundIntegrationMessageReplyHandler;
import gw.plugin.messaging.InitializationException;
import gw.plugin.messaging.MessageFinder;

public class AbstractIntegrationMessageReply extends AbstractIntegrationPlugin implements InboundIntegrationMessageReply
{
  private PluginCallbackHandler _handler;
  private MessageFinder _msgFinder;
  private int _destinationID;

  protected AbstractIntegrationMessageReply()
  {
    PLLoggerCategory.INTEGRATION_MSGREPLY.debug( "start: {}", this );
  }

  @Override
  public void init()
  {
    final Handler h = getHandler();
    if( h instanceof InboundIntegrationMessageReplyHandler )
    {
      ( (InboundIntegrationMessageReplyHandler) h ).setDestinationID( _destinationID );
      ( (InboundIntegrationMessageReplyHandler) h ).initTools( _handler, _msgFinder );
    }
  }

  @Override
  public void initTools( PluginCallbackHandler handler, MessageFinder msgFinder )
  {
    // These are only stored; they reach the handler at the next init.
    _handler = handler;
    _msgFinder = msgFinder;
  }

  @Override
  public void shutdown()
  {
    // The work agent is torn down before the handler shuts down.
    super.teardown();
    final Handler h = getHandler();
    if( h instanceof InboundIntegrationMessageReplyHandler )
    {
      ( (InboundIntegrationMessageReplyHandler) h ).shutdown();
    }
  }

  @Override
  public void suspend()
  {
    PLLoggerCategory.INTEGRATION_MSGREPLY.info( "Suspending message reply plugin" );
    super.stop();

    final Handler h = getHandler();
    if( h instanceof InboundIntegrationMessageReplyHandler )
    {
      ( (InboundIntegrationMessageReplyHandler) h ).suspend();
    }
    PLLoggerCategory.INTEGRATION_MSGREPLY.info( "Message reply plugin suspended" );
  }

  @Override
  public void resume() throws InitializationException
  {
    PLLoggerCategory.INTEGRATION_MSGREPLY.info( "Resuming message reply plugin" );
    super.start();

    final Handler h = getHandler();
    if( h instanceof InboundIntegrationMessageReplyHandler )
    {
      ( (InboundIntegrationMessageReplyHandler) h ).resume();
    }
    PLLoggerCategory.INTEGRATION_MSGREPLY.info( "Message reply plugin resumed" );
  }

  @Override
  public void setDestinationID( int i )
  {
    // The ID is stored for a later init and also pushed at once to any current handler, so it
    // reaches the handler whether it is set before or after start.
    _destinationID = i;
    final Handler h = getHandler();
    if( h instanceof InboundIntegrationMessageReplyHandler )
    {
      ( (InboundIntegrationMessageReplyHandler) h ).setDestinationID( i );
    }
  }

}
