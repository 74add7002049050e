/*
 * Lets a startable plugin read and write its started/stopped state and run work in a new bundle.
 * The state is a boolean parameter keyed by the plugin definition's name plus "_State". Each
 * execute overload adapts the block through GWRunnableBlockRunnable, which wraps any exception in
 * ExceptionWrapper so it can cross run(Bundle). executeWithMaybeProfiling then unwraps it and
 * rethrows the block's own exception, bracketing the run with StartablePluginProfiler calls when a
 * definition is set. The log methods write to the plugin logger category.
 */
package com.elnovio.pl.system.startableplugin;

import com.elnovio.pl.system.bundle.TransactionUtil;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.integration.plugins.PluginDef;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.system.server.ParameterAccess;

import gw.api.startable.StartablePluginCallbackHandler;
import gw.api.startable.StartablePluginState;
import gw.pl.community.entity.User;
import gw.pl.persistence.core.Bundle;
import gw.pl.util.GWRunnable;
import gw.transaction.Transaction;

public class StartablePluginCallbackHandlerImpl implements StartablePluginCallbackHandler
{
  /**
   * getState and setState call _pluginDef.getName(), so they need an instance built with a
   * definition; execute alone copes with null.
   */
  private final PluginDef _pluginDef;


  public StartablePluginCallbackHandlerImpl( PluginDef pluginDef )
  {
    assert pluginDef != null;
    _pluginDef = pluginDef;
  }

  /**
   * Package-private; leaves the definition null, so execute runs blocks without profiling.
   */
  StartablePluginCallbackHandlerImpl()
  {
    _pluginDef = null;
  }

  @Override
  public StartablePluginState getState()
  {
    // A plugin with no stored parameter therefore reads as Started.
    return getState( StartablePluginState.Started );
  }

  @Override
  public StartablePluginState getState( StartablePluginState defaultState )
  {
    final ParameterAccess parameterAccess = PLDependencies.getParameterAccess();
    // Any state other than Started maps to false, so getState(Stopped) reads a missing parameter
    // as Stopped.
    final boolean defaultVal = StartablePluginState.Started == defaultState;
    // For a plugin named "Foo" the parameter key is "Foo_State".
    final boolean started = parameterAccess.getParameterBoolean( _pluginDef.getName() +"_State", defaultVal );
    return started ? StartablePluginState.Started : StartablePluginState.Stopped;
  }

  @Override
  public void setState( Bundle bundle, StartablePluginState state )
  {
    final ParameterAccess parameterAccess = PLDependencies.getParameterAccess();
    // Written through the caller's bundle; only Started stores true, and every other state stores
    // false.
    parameterAccess.setParameterBoolean( bundle.getBundle(), _pluginDef.getName() +"_State", StartablePluginState.Started == state );
  }

  @Override
  public void execute( final GWRunnable block ) throws Exception
  {
    executeWithMaybeProfiling( new Runnable() {
        @Override
        public void run()
        {
          // The bundle given to GWRunnableBlockRunnable is not passed on, so the block gets no
          // handle to it.
          TransactionUtil.runWithNewBundleAsSuperUser( new GWRunnableBlockRunnable( block ) );
        }
      }
    );
  }

  @Override
  public void execute( final GWRunnable block, final User user ) throws Exception
  {
    executeWithMaybeProfiling( new Runnable() {
        @Override
        public void run()
        {
          // Same as the super-user overload, but the new bundle runs as the given user.
          Transaction.runWithNewBundle( new GWRunnableBlockRunnable( block ), user );
        }
      }
    );
  }

  @Override
  public void execute( final GWRunnable block, final String username ) throws Exception
  {
    executeWithMaybeProfiling( new Runnable() {
        @Override
        public void run()
        {
          Transaction.runWithNewBundle( new GWRunnableBlockRunnable( block ), username );
        }
      }
    );
  }

  // Runs the block, profiling it when a plugin is set, and rethrows the original exception of the block
  private void executeWithMaybeProfiling( Runnable runnable ) throws Exception
  {
    try
    {
      // When profiling, exit runs in finally, so the profiler is unwound even when the block
      // throws.
      if (_pluginDef == null)
      {
        runnable.run();
      } else {
        StartablePluginProfiler profiler = new StartablePluginProfiler(_pluginDef);
        try {
          profiler.maybeEnterProfiling();
          runnable.run();
        } finally {
          profiler.maybeExitProfiling();
        }
      }
    }
    catch( ExceptionWrapper ew )
    {
      // The block's exception, checked or unchecked, reaches the caller unchanged; exceptions from
      // the transaction code itself are not wrapped and pass through as they are.
      throw ew.getWrapped();
    }
  }

  /**
   * Logs a message to the Plugin logger
   * @param message The message to log
   */
  @Override
  public void log( String message )
  {
    PLLoggerCategory.PLUGIN.info(message);
  }

  /**
   * Logs a message to the Plugin logger indicating plugin start
   * @param pluginName The name of the starting plugin
   */
  @Override
  public void logStart( String pluginName )
  {
    PLLoggerCategory.PLUGIN.info("***** " + pluginName + " plugin starting *****");
  }

  /**
   * Logs a message to the Plugin logger indicating plugin stop
   * @param pluginName The name of the stopping plugin
   */
  @Override
  public void logStop( String pluginName )
  {
    PLLoggerCategory.PLUGIN.info("***** " + pluginName + " plugin stopping *****");
  }

  private static class GWRunnableBlockRunnable implements Transaction.BlockRunnable
  {
    private final GWRunnable _block;

    GWRunnableBlockRunnable( GWRunnable block )
    {
      _block = block;
    }

    @Override
    public void run( Bundle b )
    {
      try
      {
        _block.run();
      }
      catch( Exception e )
      {
        // run(Bundle) declares no checked exceptions, so every Exception from the block is carried
        // out inside an unchecked wrapper.
        throw new ExceptionWrapper( e );
      }
    }
  }

  /**
   * Carries the block's exception only through getWrapped; it sets neither a message nor a cause.
   */
  private static class ExceptionWrapper extends RuntimeException
  {
    private final Exception _wrapped;

    ExceptionWrapper( Exception wrapped )
    {
      _wrapped = wrapped;
    }

    public Exception getWrapped(){ return _wrapped; }
  }

}
