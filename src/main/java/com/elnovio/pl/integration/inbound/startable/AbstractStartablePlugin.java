package com.elnovio.pl.integration.inbound.startable;

import com.elnovio.pl.integration.inbound.AbstractIntegrationPlugin;

import gw.api.server.Availability;
import gw.api.server.AvailabilityLevel;
import gw.api.startable.StartablePluginCallbackHandler;
import gw.api.startable.StartablePluginState;
import gw.pl.persistence.core.Bundle;
import gw.plugin.integration.inbound.InboundIntegrationStartablePlugin;
import gw.transaction.Transaction;

/**
 * Tracks whether this plugin is started, alongside the state the callback handler persists.
 * Subclasses supply init and the work done by super.start and super.stop. Started at DAEMONS, as
 * InboundIntegrationStartablePlugin says (an interface's annotation is not inherited by classes), once
 * the inbound integration service has configured the work agents.
 */
@Availability(AvailabilityLevel.DAEMONS)
public abstract class AbstractStartablePlugin
        extends AbstractIntegrationPlugin
        implements InboundIntegrationStartablePlugin
{
  private StartablePluginState _state;
  protected StartablePluginCallbackHandler _handler;

  protected AbstractStartablePlugin ( )
  {
    _state = StartablePluginState.Stopped;
  }

  @Override
  public void start ( StartablePluginCallbackHandler pluginCallbackHandler, boolean serverStarting )
          throws Exception
  {
    _handler = pluginCallbackHandler;
    // At server start the persisted state is only read and logged, never written. An explicit
    // start writes Started through changeState first.
    if ( serverStarting )
    {
      // The argument is the state assumed when the handler has none recorded.
      _state = _handler.getState( StartablePluginState.Started );
      if ( _state == StartablePluginState.Started )
      {
        _handler.logStart( _name + ":" + "Started" );
      }
      else
      {
        _handler.logStart( _name + ":" + "Stopped" );
        return;
      }
    }

    else
    {
      if ( _handler.getState( ) != StartablePluginState.Started )
      {
         changeState( StartablePluginState.Started );
      }
      _handler.logStart( _name );
    }
    // Skipped when the persisted state at server start was Stopped, so the local state stays
    // Stopped then.
    super.start( );
    _state = StartablePluginState.Started;
  }

  protected void changeState( final StartablePluginState state )
  {
    // A new bundle is committed only when the persisted state differs, so repeated calls write
    // nothing.
    if ( _handler.getState( ) != state )
    {
      Transaction.runWithNewBundle( new Transaction.BlockRunnable( ) {
                  public void run( Bundle bundle )
                  {
                      _handler.setState( bundle, state );
                  }
              } );
    }
    _state = state;
  }

  @Override
  public void stop ( boolean serverShuttingDown )
  {
    // Does nothing if start never ran or a shutdown already cleared the handler. In that case
    // super.stop is skipped.
    if ( _handler != null )
    {
      // On shutdown the persisted state is left alone so the plugin comes back in the same state
      // on restart. Only the local state is logged.
      if ( serverShuttingDown )
      {
        if ( _state == StartablePluginState.Started )
        {
          _handler.logStop( _name + ":" + "Started" );
        }
        else
        {
          _handler.logStop( _name + ":" + "Stopped" );
        }
        _handler = null;
      }

      else
      {
        if ( _handler.getState( ) != StartablePluginState.Stopped )
         {
          changeState( StartablePluginState.Stopped );
          }
        _handler.logStop( _name );
      }
      super.stop();
      _state = StartablePluginState.Stopped;
    }
  }

  @Override
  public StartablePluginState getState( )
  {
    return _state;
  }
}
