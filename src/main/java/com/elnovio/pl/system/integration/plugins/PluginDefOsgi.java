/*
 * Defines a plugin whose implementation is a service looked up by PID from the service manager.
 * The service reference is fetched on first use and cached. createInternalPlugin casts the service
 * object to InternalPlugin, hands it the configured params when it is an InitializablePlugin, and
 * registers it. No bean converter is passed to the base class, and getType reports the plugin
 * interface rather than an implementation class.
 */
package com.elnovio.pl.system.integration.plugins;

import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.integration.plugins.internal.InternalPlugin;
import com.elnovio.pl.system.service.ServiceReference;

import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.java.IJavaClassInfo;
import gw.plugin.InitializablePlugin;

import java.util.Map;

/**
 * PluginDef for osgi plugins.
 */
public class PluginDefOsgi extends PluginDefBase {
  private final String _servicePid;
  /**
   * volatile, so a reference cached by one thread is visible to others. It stays null until
   * getServiceReference first runs.
   */
  private volatile ServiceReference<?> _serviceReference;

  public PluginDefOsgi(String name,
                       IJavaClassInfo pluginInterface,
                       String servicePid,
                       Map<String, String> params,
                       boolean enabled) {
    super(name, pluginInterface, params, enabled, null);
    _servicePid = servicePid;
  }

  public IType getType() {
    return TypeSystem.get(getInternalInterface());
  }
  
  public String getProperty(String property) {
    return getServiceReference().getProperties().get(property);
  }

  public String getServicePid() {
    return _servicePid;
  }

  @Override
  void createInternalPlugin() {
    InternalPlugin plugin = (InternalPlugin) getServiceReference().get();
    if (plugin instanceof InitializablePlugin) {
      ((InitializablePlugin)plugin).setParameters(getParams());
    }
    setInternalPlugin(plugin);
  }

  private ServiceReference<?> getServiceReference() {
    if(_serviceReference == null) {
      _serviceReference = PLDependencies.getServiceManager().getService(_servicePid);
    }
    return _serviceReference;
  }
}
