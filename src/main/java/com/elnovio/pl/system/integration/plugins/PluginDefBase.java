/*
 * Holds one configured plugin's name, parameters, enabled flag and internal Java interface, and
 * builds two views of the plugin on first use. Subclasses create the internal plugin in
 * createInternalPlugin, which has to store it through setInternalPlugin or the getter returns
 * null. The external plugin is made by proxying the internal one to the external interface that
 * the bean converter maps the internal interface to. Both stored views are wrapped in the call
 * trace, and both getters synchronize on the definition, so concurrent first calls create each
 * view once.
 */
package com.elnovio.pl.system.integration.plugins;

import com.elnovio.pl.system.entity.external.ExternalClassConverter;
import com.elnovio.pl.system.integration.plugins.internal.InternalPlugin;

import gw.lang.reflect.java.IJavaClassInfo;
import gw.pl.util.ArgCheck;

import java.util.Map;

public abstract class PluginDefBase implements PluginDef {
  private final String _name;
  private final IJavaClassInfo _internalInterface;
  private final Map<String, String> _params;
  private final boolean _enabled;
  private final ExternalClassConverter _beanConverter;
  /**
   * One tracer per definition, used to wrap and unwrap both views.
   */
  private final PluginCallTrace _callTrace;

  private volatile InternalPlugin _internalPlugin;
  private volatile Object         _externalPlugin;

  protected PluginDefBase(String name, IJavaClassInfo pluginInterface, Map<String, String> params,
                          boolean enabled,
                          ExternalClassConverter beanConverter) {
    ArgCheck.nonNull(pluginInterface, "pluginInterface");
    _name = name;
    _internalInterface = pluginInterface;
    _params = params;
    _enabled = enabled;
    _beanConverter = beanConverter;
    _callTrace = new PluginCallTraceImpl();
  }

  public String getName() {
    return _name;
  }

  public Map<String, String> getParams() {
    return _params;
  }

  public IJavaClassInfo getInternalInterface() {
    return _internalInterface;
  }

  public synchronized InternalPlugin getInternalPlugin() {
    if (_internalPlugin == null) {
      createInternalPlugin();
    }

    return _internalPlugin;
  }

  public synchronized Object getExternalPlugin() {
    if (_externalPlugin == null) {
      createExternalPlugin();
    }

    return _externalPlugin;
  }

  public boolean isEnabled() {
    return _enabled;
  }

  abstract void createInternalPlugin();

  void createExternalPlugin() {
    // Reentrant: both getters lock this same object, so calling this from inside getExternalPlugin
    // does not block.
    InternalPlugin internalPlugin = getInternalPlugin();
    // Checked again because creating the internal plugin may already have set an external one,
    // which is then kept.
    if (_externalPlugin == null) {
      setExternalPlugin(wrapInternalAsExternal(internalPlugin),
          getBeanConverter().getPluginInterfaceConverter().getExternalInterface(_internalInterface.getBackingClass()));
    }
  }

  void setInternalPlugin(InternalPlugin internalPlugin) {
    _internalPlugin = (InternalPlugin) _callTrace.wrapWithCallTrace(internalPlugin, _internalInterface.getBackingClass());
  }

  void setExternalPlugin(Object externalPlugin, Class<?> externalInterface) {
    _externalPlugin = _callTrace.wrapWithCallTrace(externalPlugin, externalInterface);
  }

  InternalPlugin wrapExternalAsInternal(Object externalPlugin) {
    // Strips the trace layer so the proxy wraps the plain object; the setters add a fresh trace
    // layer when the result is stored.
    externalPlugin = _callTrace.unwrapCallTrace(externalPlugin);
    return getBeanConverter().getPluginInterfaceConverter().getInternalProxy(_internalInterface.getBackingClass(), externalPlugin, _beanConverter);
  }

  Object wrapInternalAsExternal(Object internalPlugin) {
    internalPlugin = _callTrace.unwrapCallTrace(internalPlugin);
    Class<?> externalInterface = getBeanConverter().getPluginInterfaceConverter().getExternalInterface(_internalInterface.getBackingClass());
    return getBeanConverter().getPluginInterfaceConverter().getExternalProxy(externalInterface, internalPlugin, _beanConverter);
  }

  ExternalClassConverter getBeanConverter() {
    return _beanConverter;
  }
}
