/*
 * Base for inbound integration plugins that hand their work to a work agent found by name.
 * setParameters copies parameters into the property map and takes the name from its
 * 'integrationservice' entry. On the first start of each cycle, start looks up the agent and
 * handler through the inbound integration service, configures the agent with the properties and
 * runs the subclass init; every start then binds the handler and starts the agent. stop discards
 * the agent and clears the initialized flag, so the next start repeats the lookup and init.
 * factory and transactional throw until start has set the agent.
 */
package com.elnovio.pl.integration.inbound;

import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.elnovio.integration.cm.ConfigurationException;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.logging.PLLoggerCategory;

import gw.api.integration.inbound.Factory;
import gw.api.integration.inbound.WorkAgent;
import gw.api.integration.inbound.work.Handler;
import gw.api.system.PLConfigParameters;
import gw.plugin.InitializablePlugin;
import gw.plugin.integration.inbound.InboundIntegrationPlugin;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public abstract class AbstractIntegrationPlugin implements InboundIntegrationPlugin, InitializablePlugin
{
  private static final String INTEGRATION_SERVICE = "integrationservice";
  protected String _name = "unnamed";
  /**
   * Plugin properties keyed by string; setParameters fills them and prepare passes them to the
   * work agent.
   */
  protected Map<String, Object> _p = new HashMap<>();
  protected WorkAgent wa;
  protected Handler _h;
  private boolean initialized = false;

  public AbstractIntegrationPlugin()
  {
    _name = "unnamed";
  }

  protected Handler getHandler()
  {
    return _h;
  }

  /**
   * Renders a map as {k1=v1, k2=v2} in the map's iteration order, or {} when it is empty; the
   * endless loop exits only through the return after the last entry.
   */
  protected static String printProps( Map map )
  {
    Iterator<Map.Entry> i = map.entrySet().iterator();
    if( !i.hasNext() )
    {
      return "{}";
    }

    StringBuilder sb = new StringBuilder();
    sb.append( '{' );
    for( ; ; )
    {
      Map.Entry e = i.next();
      Object key = e.getKey();
      Object value = e.getValue();
      sb.append( key );
      sb.append( '=' );
      sb.append( value );
      if( !i.hasNext() )
      {
        return sb.append( '}' ).toString();
      }
      sb.append( ',' ).append( ' ' );
    }
  }

  public Map<String, Object> getProps()
  {
    return _p;
  }

  abstract public void init();

  /**
   * Resolves the agent and handler by _name; any failure, including a missing agent or handler, is
   * wrapped in a ConfigurationException, logged and rethrown, and the plugin stays uninitialized.
   */
  private void prepare()
  {
    if( !initialized )
    {
      PLLoggerCategory.INTEGRATION.info( "Initializing integration plugin {}", _name );
      try
      {
        wa = PLDependencies.getInboundIntegrationService().getWorkAgentService( _name );
        PLLoggerCategory.INTEGRATION.debug( "{} agent: {}", _name, wa );
        if( wa == null )
        {
          throw new IllegalStateException( "Unable to find Integration service " + _name );
        }
        wa.setup( getProps() );

        _h = PLDependencies.getInboundIntegrationService().getHandler( _name );
        PLLoggerCategory.INTEGRATION.debug( "{} handler: {}", _name, _h );
        if( _h == null )
        {
          throw new IllegalStateException( "Unable to find plugin handler for integration: " + _name );
        }
      }
      catch( Exception e )
      {
        initialized = false;
        ConfigurationException ce = new ConfigurationException( "Initialization failed", e );
        PLLoggerCategory.INTEGRATION.error( "ConfigurationException", ce );
        throw ce;
      }
      initialized = true;
    }
  }

  @Override
  public void setup( Map<String, Object> props )
  {
    PLLoggerCategory.INTEGRATION.info( "{} setup({})", wa, props );
    wa.setup( props );
  }

  @Override
  public void teardown() 
  {
    PLLoggerCategory.INTEGRATION.debug( "{} teardown()", wa );
    wa.teardown();
  }

  @Override
  public void start()
  {
    // The lookup and the subclass init run once per start-stop cycle, and init sees a non-null
    // handler because prepare has already checked it.
    if( !initialized )
    {
      prepare();
      init();
    }
    PLLoggerCategory.INTEGRATION.debug( "{} start()", wa );
    checkWA();
    wa.setHandler( _h );
    wa.start();
  }

  @Override
  public void stop()
  {
    PLLoggerCategory.INTEGRATION.debug( "{} stop()", wa );
    if( wa != null )
    {
      wa.stop();
    }
    // Clearing wa makes factory and transactional throw until the next start.
    wa = null;
    initialized = false;
  }

  @Override
  public Factory factory() 
  {
    checkWA();
    return wa.factory();
  }

  private void checkWA() 
  {
    if( wa == null )
    {
      throw new IllegalStateException( "Work Agent not initialized" );
    }
  }

  @Override
  public boolean transactional() 
  {
    checkWA();
    return wa.transactional();
  }

  private Integer getWaitTimeout() 
  {
    return PLConfigParameters.PluginStartupTimeout.getValue() * 1000;
  }

  @Override
  public void setParameters( Map parameters )
  {
    Map<String, Object> props = getProps();
    // Keys are stored in their String.valueOf form, so a non-string key such as the Integer 5
    // becomes "5", and a later entry overwrites an earlier one with the same key text.
    for( Map.Entry<Object, Object> e: (Set<Map.Entry<Object, Object>>) parameters.entrySet() )
    {
      props.put( String.valueOf( e.getKey() ), e.getValue() );
    }
    setName();
  }

  private void setName()
  {
    String name = getName();
    Preconditions.checkArgument( !Strings.isNullOrEmpty( name ), "The 'integrationservice' parameter not set in integration plugin" );
    setName( name );
  }

  private String getName()
  {
    return String.valueOf( getProps().get( INTEGRATION_SERVICE ) );
  }

  protected void setName( String name )
  {
    _name = name;
  }

  @Override
  public void setHandler( Handler handler ) 
  {
    _h = handler;
  }
}
