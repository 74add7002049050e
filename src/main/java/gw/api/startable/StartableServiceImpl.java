/*
 * Starts and stops startable plugins as the server moves between runlevels, and starts, stops or
 * queries a single plugin by name on request. A plugin is handled on this node only when
 * isBatchServer is true or the plugin is marked distributed, by an OSGi property or by an
 * annotation. With clustering on, by-name start and stop requests go out as cluster messages, and
 * each receiving node's receive applies them locally; a state query for a plugin not handled here
 * is forwarded instead. init must run first so the instance is published and registered as the
 * listener. Each plugin's availability level decides which runlevel starts and stops it.
 */
package gw.api.startable;

import com.elnovio.commons.profiler.Profiler;
import com.elnovio.pl.plugin.StartablePluginMessage;
import com.elnovio.pl.system.cluster.AcceptsForwardedCalls;
import com.elnovio.pl.system.cluster.ChannelNotConnectedException;
import com.elnovio.pl.system.cluster.ClusterChannel;
import com.elnovio.pl.system.cluster.ClusterMember;
import com.elnovio.pl.system.cluster.ClusterMessageListener;
import com.elnovio.pl.system.cluster.ClusteringComponent;
import com.elnovio.pl.system.cluster.ForwardingProxyBase;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.dependency.ServerDependencies;
import com.elnovio.pl.system.integration.plugins.PluginDef;
import com.elnovio.pl.system.integration.plugins.PluginDefOsgi;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.system.startableplugin.StartablePluginCallbackHandlerImpl;

import gw.api.profiler.ProfilerFrame;
import gw.api.profiler.ProfilerTag;
import gw.api.server.Availability;
import gw.api.server.AvailabilityLevel;
import gw.api.system.PLConfigParameters;
import gw.api.system.server.Runlevel;
import gw.api.util.WrapperException;
import gw.lang.Distributed;
import gw.lang.reflect.IAnnotationInfo;
import gw.lang.reflect.IType;
import gw.lang.reflect.ITypeInfo;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.java.JavaTypes;
import gw.util.concurrent.LockingLazyVar;

import java.lang.reflect.Method;
import java.util.List;

/**
 * Callbacks invoked during different runlevels to start/stop instances of IStartablePlugin.
 */
public class StartableServiceImpl extends ForwardingProxyBase implements IStartableService, ClusterMessageListener {

  public static final String DISTRIBUTED_PROPERTY = "gw.distributed";
  /**
   * getAvailabilityFromProperty reads this value into a String, so a value of any other type ends
   * in a caught ClassCastException and the default level.
   */
  public static final String AVAILABILITY_PROPERTY = "gw.availability";   // this property MUST be String
  /**
   * Used when a plugin has no Availability annotation, has no or an empty availability property,
   * or has a property value that cannot be parsed.
   */
  private static final AvailabilityLevel DEFAULT_AVAILABILITY_LEVEL = AvailabilityLevel.MAINTENANCE;
  /**
   * Resolved on first use under the type system's global lock, so the lookup runs once and not
   * when the class loads.
   */
  private static final LockingLazyVar<IType> DISTRIBUTED_ANNO_TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.get( Distributed.class );
    }
  };

  private static final LockingLazyVar<IType> AVAILABILITY_ANNO_TYPE = new LockingLazyVar<IType>( TypeSystem.getGlobalLock() ) {
    @Override
    protected IType init() {
      return TypeSystem.get( Availability.class );
    }
  };

  /**
   * Publishes one instance through PLDependencies, and subscribes it to StartablePluginMessage
   * only when a clustering component exists and reports clustering enabled; otherwise receive is
   * never driven by the cluster.
   */
  public static void init() {
    StartableServiceImpl ssImpl = new StartableServiceImpl();
    PLDependencies.setStartableService( ssImpl );

    ClusteringComponent clusteringComponent = ServerDependencies.getClusteringComponent();
    if ( clusteringComponent != null && clusteringComponent.isClusteringEnabled() ) {
      ClusterChannel channel = ServerDependencies.getClusterChannel();
      channel.registerMessageListener( StartablePluginMessage.class, ssImpl );
    }
  }

  /**
   * The forwarding base resolves forwarded calls by name against IStartableService, so a method
   * such as getPluginState must be declared on that interface to be forwarded.
   */
  @Override
  protected Method getMethodFromName( String methodName, Class[] paramTypes ) throws NoSuchMethodException {
    return IStartableService.class.getMethod( methodName, paramTypes );
  }

  @Override
  protected Class getImplementingClass() {
    return IStartableService.class;
  }

  public void startPluginsAtRunlevel( Runlevel runlevel ) {
    ProfilerFrame profilerFrame = Profiler.push( ProfilerTag.STARTABLE_PLUGINS_START );
    // Runlevels that map to no availability level start nothing.
    AvailabilityLevel enteringLevel = AvailabilityLevel.getAvailabilityLevel( runlevel );
    if ( enteringLevel != null ) {
      try {
        for( PluginDef pluginDef : getStartablePlugins() ) {
          // A start failure here is rethrown as a WrapperException by startStartablePlugin, so it
          // ends the loop and skips the remaining plugins.
          if( pluginDef.isEnabled() && ( isBatchServer() || isDistributed( pluginDef ) ) ) {
            startPlugin( enteringLevel, pluginDef );
          }
        }
      } finally {
        if ( profilerFrame != null ) {
          Profiler.pop( profilerFrame );
        }
      }
    }
  }

  /**
   * Only plugins whose level equals the entering level start; a plugin with no availability
   * setting has MAINTENANCE and starts only on the runlevel that maps to MAINTENANCE.
   */
  private void startPlugin( AvailabilityLevel enteringLevel, PluginDef pluginDef ) {
    if ( enteringLevel.equals( getAvailabilityLevel( pluginDef ) ) ) {
      startStartablePlugin( pluginDef, true /* startingFromRunlevelStart */ );
    }
  }

  public void stopPluginsAtRunlevel( Runlevel runlevel ) {
    AvailabilityLevel leavingLevel = AvailabilityLevel.getAvailabilityLevel( runlevel );
    if ( leavingLevel != null ) {
      ProfilerFrame profilerFrame = Profiler.push( ProfilerTag.STARTABLE_PLUGINS_STOP );
      try {
        List<PluginDef> pluginDefs = getStartablePlugins();
        for( PluginDef pluginDef : pluginDefs ) {
          // Each plugin is stopped inside its own catch, so one failure is logged and the
          // remaining plugins are still stopped.
          try {
            if( pluginDef.isEnabled() && ( isBatchServer() || isDistributed( pluginDef ) ) ) {
              if ( leavingLevel.equals( getAvailabilityLevel( pluginDef ) ) ) {
                stopStartablePlugin( pluginDef, true /*serverShuttingDown */ );
              }
            }
          } catch ( Throwable t ) {
            PLLoggerCategory.SERVER_RUNLEVEL.error( PLDisplayKeys.Java_Plugin_StopError.localize( pluginDef.getName(), t.getMessage() ), t );
          }
        }
      } finally {
        Profiler.pop( profilerFrame );
      }
    }
  }

  /**
   * Answered locally when this node handles the plugin, otherwise forwarded through the base
   * proxy; null for unknown or disabled plugins, or when the plugin instance cannot be obtained.
   */
  @AcceptsForwardedCalls
  public StartablePluginState getPluginState( String pluginName ) {
    PluginDef def = getPluginDef( pluginName );
    if ( def != null && def.isEnabled() ) {
      if ( isBatchServer() || isDistributed( def ) ) {
        IStartablePlugin plugin = getStartablePlugin( def );
        return plugin != null ? plugin.getState() : null;
      }
      else {
        return (StartablePluginState) forwardCallWrapExceptions( "getPluginState", new Class[]{String.class}, new Object[]{pluginName} );
      }
    }
    return null;
  }

  public void startPlugin( String pluginName ) {
    PluginDef def = getPluginDef( pluginName );
    // With clustering off, or on a batch server for a non-distributed plugin, the start runs
    // locally; otherwise it is broadcast. For example, a non-batch node with a non-distributed
    // plugin sends a message, since !false is true.
    if ( def != null && isClusteringEnabled() && ( !isBatchServer() || isDistributed( def ) ) ) {
      sendMessageToCluster( pluginName, StartablePluginMessage.Action.Start );
    }
    else {
      localStartPlugin( pluginName );
    }
  }

  private void localStartPlugin( String pluginName ) {
    // The definition is looked up again because cluster messages carry only the plugin name; the
    // same handling check means a node that does not handle the plugin ignores it.
    PluginDef def = getPluginDef( pluginName );
    if ( def != null && ( isBatchServer() || isDistributed( def ) ) ) {
      startStartablePlugin( def, false /*startingFromRunlevelStart*/ );
    }
  }

  public void stopPlugin( String pluginName ) {
    PluginDef def = getPluginDef( pluginName );
    // Same routing rule as startPlugin, sending a Stop action instead.
    if ( def != null && isClusteringEnabled() && ( !isBatchServer() || isDistributed( def ) ) ) {
      sendMessageToCluster( pluginName, StartablePluginMessage.Action.Stop );
    }
    else {
      localStopPlugin( pluginName );
    }
  }

  private void localStopPlugin( String pluginName ) {
    PluginDef def = getPluginDef( pluginName );
    if ( def != null && ( isBatchServer() || isDistributed( def ) ) ) {
      stopStartablePlugin( def, false /*serverShuttingDown*/ );
    }
  }

  public boolean isStartablePlugin( String pluginName ) {
    return getPluginDef( pluginName ) != null;
  }

  /**
   * Returns the definition only if it is enabled and its internal interface is assignable to
   * IStartablePlugin, so disabled or non-startable plugins look unknown to every caller.
   */
  private PluginDef getPluginDef( String pluginName ) {
    PluginDef def = PLDependencies.getPluginConfig().getPluginDef( pluginName );
    if( def != null && def.isEnabled() && JavaTypes.getSystemType( IStartablePlugin.class ).getBackingClassInfo().isAssignableFrom( def.getInternalInterface() ) ) {
      return def;
    }
    else {
      return null;
    }
  }

  private List<PluginDef> getStartablePlugins() {
    return PLDependencies.getPluginConfig().getStartablePlugins();
  }

  public void receive( Object object, ClusterMember source ) {
    // The cast relies on init registering this listener only for StartablePluginMessage.
    StartablePluginMessage msg = (StartablePluginMessage) object;
    if ( PLLoggerCategory.PLUGIN.isTraceEnabled() ) {
      PLLoggerCategory.PLUGIN.trace( "SSI received message " + msg.getAction() + " for " + msg.getPluginName() + " from " + source);
    }
    // Actions are applied only locally and never re-sent, so a message does not bounce around the
    // cluster; any other action value does nothing.
    switch ( msg.getAction() ) {
      case Stop:
        localStopPlugin( msg.getPluginName() );
        break;
      case Start:
        localStartPlugin( msg.getPluginName() );
        break;
    }
  }

  private boolean isClusteringEnabled() {
    return PLConfigParameters.ClusteringEnabled.getValue();
  }

  private void sendMessageToCluster( String pluginName, StartablePluginMessage.Action action ) {
    if ( PLLoggerCategory.PLUGIN.isTraceEnabled() ) {
      PLLoggerCategory.PLUGIN.trace( "SSI sending message " + action + " for " + pluginName );
    }
    StartablePluginMessage message = new StartablePluginMessage( pluginName, action );
    try {
      PLLoggerCategory.PLUGIN.info( "Sending message: " + pluginName + " " + action);
      // A disconnected channel is logged rather than thrown, so callers of startPlugin and
      // stopPlugin are not told that the request went nowhere.
      ServerDependencies.getClusterChannel().send( message );
    }
    catch( ChannelNotConnectedException e ) {
      PLLoggerCategory.PLUGIN.error( "Failed to " + action + " plugin " + pluginName + ".", e );
    }
  }

  private static boolean isDistributed( PluginDef pluginDef ) {
    if ( pluginDef instanceof PluginDefOsgi ) {
      return isDistributedByProperty( (PluginDefOsgi) pluginDef );
    }
    else {
      return isDistributedByAnnotation( pluginDef );
    }
  }

  private static boolean isDistributedByProperty( PluginDefOsgi pluginDef ) {
    // The check is exact and case-sensitive, for example "true" or Boolean.TRUE is distributed,
    // while "TRUE" or no property is not.
    Object property = pluginDef.getProperty( DISTRIBUTED_PROPERTY );
    //both string and Boolean type "true" will be treated as true.
    return "true".equals( property ) || Boolean.TRUE.equals( property );
  }

  private static boolean isDistributedByAnnotation( PluginDef pluginDef ) {
    ITypeInfo typeInfo = pluginDef.getType().getTypeInfo();
    return typeInfo.getAnnotation( DISTRIBUTED_ANNO_TYPE.get() ) != null;
  }

  /**
   * OSGi-backed plugins are configured by service property; all others by annotation on the plugin
   * type.
   */
  private static AvailabilityLevel getAvailabilityLevel( PluginDef pluginDef ) {
    if ( pluginDef instanceof PluginDefOsgi ) {
      return getAvailabilityFromProperty( (PluginDefOsgi) pluginDef );
    }
    else {
      return getAvailabilityLevelFromAnnotation( pluginDef );
    }
  }

  private static AvailabilityLevel getAvailabilityLevelFromAnnotation( PluginDef pluginDef ) {
    ITypeInfo typeInfo = pluginDef.getType().getTypeInfo();
    IAnnotationInfo annot = typeInfo.getAnnotation( AVAILABILITY_ANNO_TYPE.get() );
    if ( annot == null ) {
      return DEFAULT_AVAILABILITY_LEVEL;
    }
    else {
      return ((Availability) annot.getInstance()).value();
    }
  }

  private static AvailabilityLevel getAvailabilityFromProperty( PluginDefOsgi pluginDef ) {
    // A null level never equals the runlevel's level, so a plugin whose instance cannot be
    // obtained is skipped at both runlevel start and stop.
    if ( getStartablePlugin( pluginDef ) == null ) {
      return null;
    }
    String property;
    try {
      // A non-String property value fails on this assignment with a ClassCastException, which is
      // caught below.
      property = pluginDef.getProperty( AVAILABILITY_PROPERTY );
      if ( property == null || property.isEmpty() ) {
        //if the property doesn't exist then default value is used
        return DEFAULT_AVAILABILITY_LEVEL;
      } else {
        try {
          // valueOf needs the exact constant name, for example "MAINTENANCE" parses but
          // "maintenance" throws, is logged and falls back to the default.
          return AvailabilityLevel.valueOf( property );
        }
        catch ( IllegalArgumentException iae ) {
          PLLoggerCategory.PLUGIN.error( "OSGi service '" + pluginDef.getServicePid() + "' representing plugin '" + pluginDef.getName() + "': "
                  + AVAILABILITY_PROPERTY + " property value ('" + property + "') cannot be converted to AvailabilityLevel enumeration.", iae );
        }
      }
    }
    catch ( ClassCastException ex ) {
      PLLoggerCategory.PLUGIN.error( "OSGi service '" + pluginDef.getServicePid() + "' representing plugin '" + pluginDef.getName() + "': type of "
              + AVAILABILITY_PROPERTY + " property value is illegal (must be a String).", ex );
    }
    //if the value couldn't be converted then use the default value
    return DEFAULT_AVAILABILITY_LEVEL;
  }

  /**
   * Any state other than Started triggers start, so a repeated start of a running plugin is a
   * no-op. Runlevel starts log at debug and rethrow failures; manual starts log at info and only
   * log failures.
   */
  private void startStartablePlugin( PluginDef pluginDef, boolean serverStarting ) {
    IStartablePlugin plugin = getStartablePlugin( pluginDef );
    if( plugin != null ) {
      boolean started = plugin.getState() == StartablePluginState.Started;
      if ( !started ) {
        try {
          // Each start gets a new callback handler bound to this plugin definition.
          plugin.start( new StartablePluginCallbackHandlerImpl( pluginDef ), serverStarting );
          if( serverStarting ) {
            PLLoggerCategory.PLUGIN.debug( "Started {}", pluginDef.getName() );
          }
          else {
            PLLoggerCategory.PLUGIN.info( "Started {}", pluginDef.getName() );
          }
        } catch ( Throwable t ) {
          if ( serverStarting ) {
            throw new WrapperException( PLDisplayKeys.Java_Plugin_StartError, new Object[]{pluginDef.getName(), t.getMessage()}, t );
          } else {
            PLLoggerCategory.PLUGIN.error( PLDisplayKeys.Java_Plugin_StartError.localize( pluginDef.getName(), t.getMessage() ), t );
          }
        }
      }
    }
  }

  /**
   * Only Started plugins are stopped; failures are always logged and never thrown, whether the
   * server is shutting down or not.
   */
  private void stopStartablePlugin( PluginDef pluginDef, boolean serverShuttingDown ) {
    IStartablePlugin plugin = getStartablePlugin( pluginDef );
    if( plugin != null ) {
      boolean started = plugin.getState() == StartablePluginState.Started;
      if ( started ) {
        try {
          plugin.stop( serverShuttingDown );
          if( serverShuttingDown ) {
            PLLoggerCategory.PLUGIN.debug( "Stopped {}", pluginDef.getName() );
          }
          else {
            PLLoggerCategory.PLUGIN.info( "Stopped {}", pluginDef.getName() );
          }
        } catch ( Throwable t ) {
          PLLoggerCategory.PLUGIN.error( PLDisplayKeys.Java_Plugin_StopError.localize( pluginDef.getName(), t.getMessage() ), t );
        }
      }
    }
  }

  /**
   * Any Exception from getInternalPlugin yields null, which every caller treats as no plugin and
   * skips.
   */
  private static IStartablePlugin getStartablePlugin( PluginDef pluginDef ) {
    try {
      return (IStartablePlugin) pluginDef.getInternalPlugin();
    }
    catch ( Exception ex ) {
      // return null
    }
    return null;
  }



}
